/*
 * Reads and writes RM1_PACKAGE_HISTORY rows as RMPackageDBViewData objects through three queries:
 * by package keys and period keys, by package value, and the latest row up to a date. Each query
 * has a COUNT twin, and there are single and batched inserts. Every public method takes an
 * optional Connection: when it is null, one is fetched through the context's connection toolkit
 * and closed in the finally block, while a supplied one stays open. Fields equal to the env
 * default values are bound as SQL NULL, and NULL columns are read back as those defaults. When the
 * DVM toolkit is in array processing, inserts are queued together with
 * insertPackageHistoryProcessing2, found by reflection, instead of being executed.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.views.data.RMPackageDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * Instances keep no state of their own; everything shared lives in static fields (env, debugMode,
 * the reflection cache and the cached Class objects), so any instance behaves the same as any
 * other.
 */
public class RMPackageHistoryDBView
{
  /**
   * Bound into DL_SERVICE_CODE at control position index + 3 by both populateControlFields
   * overloads, so every row written by the insert paths carries it.
   */
  private static final String    serviceCode = "RM008";
  /**
   * Supplies the default sentinels that stand for SQL NULL, the application id and the trace sink;
   * init replaces it for all instances at once.
   */
  private static AppEnviroment   env = ViewFactory.getInstance().getEnv();
  /**
   * Read once at class load and not reread by init; it gates every env.trace call, while the
   * bind-value text in the select methods is still built either way.
   */
  private static final boolean   debugMode = ViewFactory.getInstance().getDebugMode();

    /**
    * Flag notifying the Array Processing mechanism
    * to accumulate the DB operation
    */
  public static final int        ARRAY_PROCESSING_ACCUMULATED = -1;

    /**
    * Accumulation methods cache to minimize invocation overhead
    */
  private static HashMap arrayProcessingMethods = new HashMap();

  /**
   * Column order is the contract with readSingleResultSet, which reads positions 1 to 23; column
   * 17 is a scalar subquery giving the RPT_PACKAGE_NAME of the parent package type. The select
   * methods append WHERE and ORDER BY text to it, and replaceCountPure searches for this exact
   * string to swap it out.
   */
  private static final String    SELECT = "SELECT RM1_PACKAGE_HISTORY.PACKAGE_ID, RM1_PACKAGE_HISTORY.PACKAGE_TYPE_ID, RM1_PACKAGE_HISTORY.PACKAGE_VALUE, RM1_PACKAGE_HISTORY.PACKAGE_POOL_ID, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_NAME, RM1_PACKAGE_HISTORY.PACKAGE_STATUS, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_VALUE, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_DATE, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_PERIOD_KEY, RM1_PACKAGE_HISTORY.END_STATUS_REQ_ID, RM1_PACKAGE_HISTORY.SEARCH_KEY1, RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY, RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY, (SELECT RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE WHERE RM_PACKAGE_TYPE.RPT_ID = RM1_PACKAGE_HISTORY.PACKAGE_PARENT_TYPE_ID), RM1_PACKAGE_HISTORY.SYS_UPDATE_DATE, RM1_PACKAGE_HISTORY.SYS_CREATION_DATE, RM1_PACKAGE_HISTORY.DL_SERVICE_CODE, RM1_PACKAGE_HISTORY.APPLICATION_ID, RM1_PACKAGE_HISTORY.DL_UPDATE_STAMP, RM1_PACKAGE_HISTORY.OPERATOR_ID FROM RM1_PACKAGE_HISTORY";
  /**
   * Stands in for SELECT inside count queries so the inner query yields one constant per row
   * instead of all 23 columns, while the appended WHERE text still filters RM1_PACKAGE_HISTORY.
   */
  private static final String    SELECT_NO_FIELDS = "SELECT 1 FROM RM1_PACKAGE_HISTORY";
  /**
   * Has twenty placeholders: 1 to 16 are filled by populateRm1PackageHistoryPrepareStatement and
   * 17 to 20 (operator, application id, service code, update stamp) by populateControlFields
   * called with index 16. PACKAGE_HISTORY_ID comes from the sequence, SYS_CREATION_DATE from
   * SYSDATE, and SYS_UPDATE_DATE is written as NULL.
   */
  private static final String    INSERT_RM1_PACKAGE_HISTORY = "INSERT INTO RM1_PACKAGE_HISTORY (RM1_PACKAGE_HISTORY.PACKAGE_ID, RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID, RM1_PACKAGE_HISTORY.PACKAGE_TYPE_ID, RM1_PACKAGE_HISTORY.PACKAGE_VALUE, RM1_PACKAGE_HISTORY.PACKAGE_POOL_ID, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_NAME, RM1_PACKAGE_HISTORY.PACKAGE_STATUS, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_VALUE, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_DATE, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_PERIOD_KEY, RM1_PACKAGE_HISTORY.END_STATUS_REQ_ID, RM1_PACKAGE_HISTORY.SEARCH_KEY1, RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY, RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, RM1_PACKAGE_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)";

  /**
   * Finds and caches the public method of this class with the given name whose parameters are
   * (IToolkitContext, Connection, List, String), with a trailing HashMap when isDynamic is true.
   * The Method is passed to the DVM toolkit's accumulateStatement by the insert methods. Lookup
   * failures are rethrown as ArchRuntimeException carrying the name and a readable parameter list.
   */
  private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {

      // Only the first request for a name does the reflective lookup; later calls return the
      // cached Method whatever isDynamic they pass.
      if (arrayProcessingMethods.get(processingMethodName) == null) {
          // The static Class fields are filled on first use through classForName and reused on
          // later lookups.
          Class viewClass        = rmPackageHistoryDBViewClass == null ? rmPackageHistoryDBViewClass = classForName("mellano.rm3g.db.views.RMPackageHistoryDBView") : rmPackageHistoryDBViewClass;

		  Class parameterTypes[] =  null;
		  String parameterTypesString = null;

		  if(!isDynamic)
		  {
		    // This is the signature of insertPackageHistoryProcessing2, which both insert methods
		    // request with isDynamic false.
		    parameterTypes = new Class[] {
                                                          iToolkitContextClass == null ? iToolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext") : iToolkitContextClass,
                                                          connectionClass == null ? connectionClass = classForName("java.sql.Connection") : connectionClass,
                                                          listClass == null ? listClass = classForName("java.util.List") : listClass,
                                                          stringClass == null ? stringClass = classForName("java.lang.String") : stringClass
      		};

			// This text is used only in the error arguments if the lookup fails.
			parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
		  }
		  else
		  {
			  // The dynamic variant adds a HashMap parameter, and getMethod fails unless a public
			  // method with exactly that signature exists.
			  parameterTypes =   new Class[] {
                                                          iToolkitContextClass == null ? iToolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext") : iToolkitContextClass,
                                                          connectionClass == null ? connectionClass = classForName("java.sql.Connection") : connectionClass,
                                                          listClass == null ? listClass = classForName("java.util.List") : listClass,
                                                          stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
                                                          hashMapClass == null ? hashMapClass = classForName("java.util.HashMap") : hashMapClass
      		};

			  parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";

		  }

          try {
              // getMethod sees only public methods, so a target method has to stay public for the
              // lookup to succeed.
              arrayProcessingMethods.put(processingMethodName,
                  viewClass.getMethod(processingMethodName,parameterTypes));
          } catch (SecurityException se) {
              // A SecurityException and a missing method both surface as the same unchecked error
              // code, so insert callers get a runtime exception rather than SQLException or
              // ACMException.
              throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED
                                             , new Object[] {processingMethodName
                                                            ,parameterTypesString}, se);
          } catch (java.lang.NoSuchMethodException nsme) {
              throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED
                                             , new Object[] {processingMethodName
                                                            ,parameterTypesString}, nsme);
          }
      }

      return (Method) arrayProcessingMethods.get(processingMethodName);
  }

  /**
   * Replaces the shared environment, and with it the defaults used for NULL mapping, for every
   * instance; debugMode keeps the value it got at class load.
   */
  public static void init(AppEnviroment otherEnv)
  {
    env = otherEnv;
  }

  /**
   * Gives the bare column list without any WHERE clause, in the column order readSingleResultSet
   * expects.
   */
  public static String getPureSelectStatement()
  {
    return SELECT;
  }

    /**
     * Returns the history rows whose PACKAGE_TYPE_KEY, PACKAGE_VALUE_KEY and PACKAGE_ID equal the
     * partition type id, partition id and entity id of rmEntityIdInfo, and whose
     * PACKAGE_HISTORY_PERIOD_KEY is one of periodKeys, highest PACKAGE_HISTORY_ID first. The array
     * passes through the dbPostSelectRMPackageDBViewDataList exit point before it is returned. An
     * empty array, not null, comes back when nothing matches.
     */
    public RMPackageDBViewData[] selectPackageHistory(IToolkitContext context,Connection con,RMEntityIdInfoExt rmEntityIdInfo,int [] periodKeys) throws SQLException, ACMException {

    IDVMToolkit tk = null;
	// The toolkit is used here only to set the fetch size; with a null context the driver's
	// default fetch size applies.
	if (context !=null)
	{
				tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	}
	// The trailing space separates the column list from the WHERE text appended below.
	String selectPackageHistoryStatement = SELECT + " ";
    // Records which bind groups exist: groups 1 to 3 are fixed, and group 4 is present only when
    // at least one period key exists. The binding code below checks the same keys, so statement
    // text and binds stay aligned.
    HashMap dynamicParams = new HashMap();
    String nonPureStatement = "";
    // Collects the bound values as text, and is used only for the trace line.
    StringBuffer dynamicBindValues = new StringBuffer();

    nonPureStatement = nonPureStatement + "WHERE  RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY =? AND RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY = ? AND RM1_PACKAGE_HISTORY.PACKAGE_ID=? AND RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_PERIOD_KEY in (";
    dynamicParams.put("1",Boolean.TRUE);
    dynamicParams.put("2",Boolean.TRUE);
    dynamicParams.put("3",Boolean.TRUE);

    // Adds one placeholder per period key. For periodKeys {3, 4} the text becomes "in (?  , ? )
    // ORDER BY ...", and the keys are bound at positions 4 and 5. A null or empty array leaves the
    // list with no placeholders.
    if (periodKeys != null){
      for(int i =0; i < periodKeys.length; i++) {
        nonPureStatement = nonPureStatement + "? " ;
        dynamicParams.put("4",Boolean.TRUE);
        if (i < periodKeys.length - 1) 
          nonPureStatement = nonPureStatement + " , ";
      }
    }

    // Descending PACKAGE_HISTORY_ID puts the row with the highest sequence id first in the result
    // array.
    nonPureStatement =nonPureStatement + ") ORDER BY RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID DESC";


    // The full text is kept whole for prepareStatement and for the trace.
    selectPackageHistoryStatement = selectPackageHistoryStatement + nonPureStatement;


    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;

    try {
                // A null connection means this call owns one. It is fetched through the context,
                // so context must be non-null here, and the flag makes the finally block close it.
                if (con == null)
                {
                        implicitConnectionHandling = true;
                        con = getConnection(context,con);
                }

                ps = con.prepareStatement(selectPackageHistoryStatement);
		if (tk != null) ps.setFetchSize(tk.getFetchSize());

        // psIndex advances once per bound value, so the three fixed keys take positions 1 to 3 and
        // the period keys follow from 4.
        int psIndex = 1;
        // The partition type id binds PACKAGE_TYPE_KEY. A value equal to env.getDefaultInt() is
        // bound as NULL, and since SQL equality with NULL is not true, such a call returns no
        // rows.
        if(dynamicParams.get("1") != null) {
            // # columns 1
                    if(rmEntityIdInfo.getPartitionTypeId()  == env.getDefaultInt()) {
            ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex,rmEntityIdInfo.getPartitionTypeId()) ;
                        dynamicBindValues.append(rmEntityIdInfo.getPartitionTypeId() + ",");
                    }

	    psIndex++;
        }
        // The partition id binds PACKAGE_VALUE_KEY, with the same rule of turning the default into
        // NULL.
        if(dynamicParams.get("2") != null) {
            // # columns 1
                    if(rmEntityIdInfo.getPartitionId()  == env.getDefaultInt()) {
            ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex,rmEntityIdInfo.getPartitionId()) ;
                        dynamicBindValues.append(rmEntityIdInfo.getPartitionId() + ",");
                    }

	    psIndex++;
        }
        // The entity id binds PACKAGE_ID; the default int again becomes NULL.
        if(dynamicParams.get("3") != null) {
            // # columns 1
                    if(rmEntityIdInfo.getEntityId()  == env.getDefaultInt()) {
            ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex,rmEntityIdInfo.getEntityId()) ;
                        dynamicBindValues.append(rmEntityIdInfo.getEntityId() + ",");
                    }

	    psIndex++;
        }

        // Each period key fills the next placeholder of the IN list in array order. A key equal to
        // the default int becomes NULL and so matches no row, though the other keys still can.
        if (periodKeys != null){
	    for(int arrayIndex =0; arrayIndex < periodKeys.length; arrayIndex++) {
          if(dynamicParams.get("4") != null) {
            // # columns 1
                    if(periodKeys[arrayIndex]  == env.getDefaultInt()) {
              ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex,periodKeys[arrayIndex]) ;
                        dynamicBindValues.append(periodKeys[arrayIndex] + ",");
                    }

	      psIndex++;
          }
        }
      }

        // Turns the trailing comma into a space, so bind text "7,12,3," is traced as "7,12,3 ".
        if (dynamicBindValues.length() > 0) {
                    dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
          if(debugMode)
            env.trace("Method selectPackageHistory: " + selectPackageHistoryStatement + "    bind => [" + dynamicBindValues.toString() + "]");
        } else {
          if(debugMode)
            env.trace("Method selectPackageHistory: " + selectPackageHistoryStatement + "");
        }

	// The query runs before any exit point is called; readResultSet then maps every row.
	rSet = ps.executeQuery();

          // readResultSet drains the cursor, so the fetch size set above governs how many round
          // trips that takes.
          RMPackageDBViewData[] result = readResultSet(rSet);
          if(debugMode)
                        env.trace("Method selectPackageHistory: " + result.length + " row(s) selected");

                // EXIT POINT - POST SELECT DB DATA
		if (context !=null)
		{
			// The exit point runs only when a context exists, after the row-count trace, and it
			// receives the same array object that is returned.
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit != null)
                        	{
                                        epToolkit.callCustomization("dbPostSelectRMPackageDBViewDataList", new Object[]{result});
                        	}
		}
                // END EXIT POINT

            return result;
                }
                finally {
                // Resources are closed as result set, then statement, then the connection only if
                // this call opened it; a connection passed in by the caller is left open.
                if(rSet != null)
                                rSet.close();
                        if(ps != null)
                                ps.close();
                if( implicitConnectionHandling && con != null )
                    con.close();
	}
}
/**
 * Counts the rows that selectPackageHistory would return for the same arguments by wrapping the
 * same WHERE and ORDER BY text in SELECT COUNT(1). It binds in the same order, but sets no fetch
 * size and calls no exit point.
 */
public long selectPackageHistoryCount(IToolkitContext context,Connection con,RMEntityIdInfoExt rmEntityIdInfo,int [] periodKeys) throws SQLException, ACMException {

  // The full statement is built first so that replaceCountPure can find SELECT in it and cut the
  // column list down.
  String selectPackageHistoryStatement = SELECT + " ";
  HashMap dynamicParams = new HashMap();
  String nonPureStatement = "";
  StringBuffer dynamicBindValues = new StringBuffer();

  nonPureStatement = nonPureStatement + "WHERE  RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY =? AND RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY = ? AND RM1_PACKAGE_HISTORY.PACKAGE_ID=? AND RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_PERIOD_KEY in (";
  dynamicParams.put("1",Boolean.TRUE);
  dynamicParams.put("2",Boolean.TRUE);
  dynamicParams.put("3",Boolean.TRUE);

  // As in selectPackageHistory, there is one placeholder per period key, and a null or empty array
  // leaves the IN list with none.
  if (periodKeys != null){
    for(int i =0; i < periodKeys.length; i++) {
      nonPureStatement = nonPureStatement + "? " ;
      dynamicParams.put("4",Boolean.TRUE);
      if (i < periodKeys.length - 1) 
        nonPureStatement = nonPureStatement + " , ";
    }
  }

  nonPureStatement =nonPureStatement + ") ORDER BY RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID DESC";


  selectPackageHistoryStatement = selectPackageHistoryStatement + nonPureStatement;

  PreparedStatement ps = null;
  ResultSet countResult = null;
  boolean implicitConnectionHandling = false;

  try{
		   if (con == null)
		   {
					implicitConnectionHandling = true;
					con = getConnection(context,con);
		   }

		   // replaceCountPure turns this into "SELECT COUNT(1) FROM (SELECT 1 FROM
		   // RM1_PACKAGE_HISTORY WHERE ... ORDER BY ...)", so only the count row is fetched.
		   ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(selectPackageHistoryStatement)+")");

  
      // Binding mirrors selectPackageHistory: the three keys go at positions 1 to 3 and the period
      // keys from 4, with defaults sent as NULL.
      int psIndex = 1;
      if(dynamicParams.get("1") != null) {
          // # columns 1
              if(rmEntityIdInfo.getPartitionTypeId()  == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
                  dynamicBindValues.append("null,");
              } else {
                  ps.setInt(psIndex,rmEntityIdInfo.getPartitionTypeId()) ;
                  dynamicBindValues.append(rmEntityIdInfo.getPartitionTypeId() + ",");
              }

    psIndex++;
      }
      if(dynamicParams.get("2") != null) {
          // # columns 1
              if(rmEntityIdInfo.getPartitionId()  == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
                  dynamicBindValues.append("null,");
              } else {
                  ps.setInt(psIndex,rmEntityIdInfo.getPartitionId()) ;
                  dynamicBindValues.append(rmEntityIdInfo.getPartitionId() + ",");
              }

    psIndex++;
      }
      if(dynamicParams.get("3") != null) {
          // # columns 1
              if(rmEntityIdInfo.getEntityId()  == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
                  dynamicBindValues.append("null,");
              } else {
                  ps.setInt(psIndex,rmEntityIdInfo.getEntityId()) ;
                  dynamicBindValues.append(rmEntityIdInfo.getEntityId() + ",");
              }

    psIndex++;
      }

      if (periodKeys != null){
    for(int arrayIndex =0; arrayIndex < periodKeys.length; arrayIndex++) {
        if(dynamicParams.get("4") != null) {
          // # columns 1
                if(periodKeys[arrayIndex]  == env.getDefaultInt()) {
            ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex,periodKeys[arrayIndex]) ;
                    dynamicBindValues.append(periodKeys[arrayIndex] + ",");
                }

      psIndex++;
        }
      }
    }

      // The trace rebuilds the text from SELECT and nonPureStatement, which yields the same string
      // that was prepared.
      if (dynamicBindValues.length() > 0) {
      dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
            if(debugMode)
                env.trace("Method selectPackageHistoryCount: SELECT COUNT(1) FROM ("+replaceCountPure(SELECT)+" " + nonPureStatement + ")    bind => [" + dynamicBindValues.toString() + "]");
            } else
            {
                  if(debugMode)
                          env.trace("Method selectPackageHistoryCount: SELECT COUNT(1) FROM ("+replaceCountPure(SELECT)+" " + nonPureStatement + ")");
            }

                // COUNT(1) without GROUP BY returns exactly one row, so column 1 is read without
                // checking the result of next().
                countResult = ps.executeQuery();
                countResult.next();
            return countResult.getLong(1);
    }
    finally {
            if(countResult != null)
                countResult.close();
                if(ps != null)
                        ps.close();
        if( implicitConnectionHandling && con != null )
                    con.close();
      }
}

/**
 * Returns the one history row for the three keys whose LAST_ACTIVITY_DATE is at or before
 * backDateAct and whose PACKAGE_HISTORY_ID is the highest, or null when none qualifies. Only the
 * first row of the ordered result is read. The result, possibly null, is handed to the
 * dbPostSelectRMPackageDBViewData exit point.
 */
public RMPackageDBViewData selectLastPackageHistoryByDate(IToolkitContext context,Connection con,RMEntityIdInfoExt rmEntityIdInfo,Date backDateAct) throws SQLException, ACMException {

                IDVMToolkit tk = null;
                if (context !=null)
                {
                                tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                }
                // The statement has four fixed placeholders: the keys at 1 to 3 and the date at 4.
                String selectLastPackageHistoryByDateStatement = SELECT +
                                " " +
                                "WHERE RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY =? AND RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY = ? AND RM1_PACKAGE_HISTORY.PACKAGE_ID=? AND RM1_PACKAGE_HISTORY.LAST_ACTIVITY_DATE<=? ORDER BY RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID DESC";
                PreparedStatement ps = null;
                ResultSet rSet = null;
                boolean implicitConnectionHandling = false;

                try {
                if (con == null)
                {
                        implicitConnectionHandling = true;
                        con = getConnection(context,con);
                }

                // Each key equal to the env default int is bound as NULL. A null or default
                // backDateAct makes the date condition NULL too, so then no row matches.
                ps = con.prepareStatement(selectLastPackageHistoryByDateStatement);

                //   PACKAGE_TYPE_KEY =?

		     if(rmEntityIdInfo.getPartitionTypeId()  == env.getDefaultInt()) {
                                                ps.setNull(1, Types.INTEGER);
                                } else {
                                                ps.setInt(1, rmEntityIdInfo.getPartitionTypeId()) ;
                                }
                //   PACKAGE_VALUE_KEY = ?

		     if(rmEntityIdInfo.getPartitionId()  == env.getDefaultInt()) {
                                                ps.setNull(2, Types.INTEGER);
                                } else {
                                                ps.setInt(2, rmEntityIdInfo.getPartitionId()) ;
                                }
                //   PACKAGE_ID=?

		     if(rmEntityIdInfo.getEntityId()  == env.getDefaultInt()) {
                                                ps.setNull(3, Types.INTEGER);
                                } else {
                                                ps.setInt(3, rmEntityIdInfo.getEntityId()) ;
                                }
                //   RM1_PACKAGE_HISTORY.LAST_ACTIVITY_DATE<=?
		     if (backDateAct != null && !backDateAct.equals(env.getDefaultDate()))
                                {
                                                // The Timestamp keeps the full millisecond value of
                                                // backDateAct, so its time of day also limits which
                                                // rows qualify.
                                                ps.setTimestamp(4,new Timestamp(backDateAct.getTime()));
                                }
                                else
                                        ps.setNull(4, Types.TIMESTAMP);

		
                // Unlike the list queries, this trace prints the raw key values, defaults
                // included, rather than the NULLs that were actually bound.
                if(debugMode)
                env.trace("Method selectLastPackageHistoryByDate: " + selectLastPackageHistoryByDateStatement + "    bind => [" + rmEntityIdInfo.getPartitionTypeId() + ", " + rmEntityIdInfo.getPartitionId() + ", "  + rmEntityIdInfo.getEntityId() + ", " + backDateAct + "]");

                rSet = ps.executeQuery();

                // Reads only the first row. With descending id order this is the latest qualifying
                // entry, and any further rows are discarded when the result set closes.
                RMPackageDBViewData result = readSingleResultSet(rSet);

                if(debugMode)
                        env.trace("Method selectLastPackageHistoryByDate: " + (result == null ? 0 : 1) + " row(s) selected");

                // EXIT POINT - POST SELECT DB DATA
                if (context !=null)
                {
                        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                        if(epToolkit != null)
                                {
                                        epToolkit.callCustomization("dbPostSelectRMPackageDBViewData", new Object[]{result});
                                }
                }
                // END EXIT POINT

                return result;
                }
                finally {
                        if (rSet != null)
                                rSet.close();
                        if (ps != null)
                                ps.close();
                        if( implicitConnectionHandling && con != null )
                                con.close();
                }
}
/**
 * Counts every row matching the same four conditions, not only the single latest row that
 * selectLastPackageHistoryByDate returns. It follows the same NULL binding rules and uses no
 * toolkit and no exit point.
 */
public long selectLastPackageHistoryByDateCount(IToolkitContext context,Connection con,RMEntityIdInfoExt rmEntityIdInfo,Date backDateAct) throws SQLException, ACMException {

  String selectLastPackageHistoryByDateStatement = SELECT +
  " " +
  "WHERE RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY =? AND RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY = ? AND RM1_PACKAGE_HISTORY.PACKAGE_ID=? AND RM1_PACKAGE_HISTORY.LAST_ACTIVITY_DATE<=? ORDER BY RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID DESC";
  PreparedStatement ps = null;
  ResultSet countResult = null;
  boolean implicitConnectionHandling = false;

  try {
    if (con == null)
    {
			       implicitConnectionHandling = true;
		         con = getConnection(context,con);
    }

    // The statement contains SELECT verbatim, so replaceCountPure cuts it down to SELECT 1 inside
    // the COUNT wrapper.
    ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(selectLastPackageHistoryByDateStatement)+")");

    //   PACKAGE_TYPE_KEY =?

          if(rmEntityIdInfo.getPartitionTypeId()  == env.getDefaultInt()) {
                             ps.setNull(1, Types.INTEGER);
                     } else {
                             ps.setInt(1, rmEntityIdInfo.getPartitionTypeId()) ;
                     }
    //   PACKAGE_VALUE_KEY = ?

          if(rmEntityIdInfo.getPartitionId()  == env.getDefaultInt()) {
                             ps.setNull(2, Types.INTEGER);
                     } else {
                             ps.setInt(2, rmEntityIdInfo.getPartitionId()) ;
                     }
    //   PACKAGE_ID=?

          if(rmEntityIdInfo.getEntityId()  == env.getDefaultInt()) {
                             ps.setNull(3, Types.INTEGER);
                     } else {
                             ps.setInt(3, rmEntityIdInfo.getEntityId()) ;
                     }
    //   RM1_PACKAGE_HISTORY.LAST_ACTIVITY_DATE<=?
          if (backDateAct != null && !backDateAct.equals(env.getDefaultDate()))
                                     {
                             ps.setTimestamp(4,new Timestamp(backDateAct.getTime()));
                                     }
                                     else
                             ps.setNull(4, Types.TIMESTAMP);


     if(debugMode)
       env.trace("Method selectLastPackageHistoryByDateCount: SELECT COUNT(1) FROM ("+replaceCountPure(selectLastPackageHistoryByDateStatement)+")" + "    bind => [" + rmEntityIdInfo.getPartitionTypeId() + ", " + rmEntityIdInfo.getPartitionId() + ", " + rmEntityIdInfo.getEntityId() + ", "  + backDateAct + "]");

     // The single count row is read without checking whether next() succeeded.
     countResult = ps.executeQuery();
     countResult.next();
     return countResult.getLong(1);
  }
  finally {
    if(countResult != null)
      countResult.close();
    if(ps != null)
      ps.close();
    if( implicitConnectionHandling && con != null )
      con.close();
  }
}
/**
 * Inserts one history row and returns the driver's update count, or ARRAY_PROCESSING_ACCUMULATED
 * when the DVM toolkit is collecting statements. The pre-insert exit point runs before that
 * choice, so it sees the data in both cases.
 */
public int insertPackageHistory(IToolkitContext context,Connection con,RMPackageDBViewData data) throws SQLException, ACMException {

                IDVMToolkit tk = null;
                if (context !=null)
                {
                                tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                }

                // EXIT POINT - PRE INSERT DB DATA
                if (context !=null)
                {
                        // The exit point receives the same data object that is bound afterwards,
                        // before any field is read for binding.
                        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                        if(epToolkit != null)
                                {
                                        epToolkit.callCustomization("dbPreInsertRMPackageDBViewData", new Object[]{data});
                                }
                }
                // END EXIT POINT


		if (tk != null && tk.isInArrayProcessing()) {
			// The FALSE flag tells insertPackageHistoryProcessing2 that params[1] is a single
			// RMPackageDBViewData rather than an array.
			Object[] params = { Boolean.FALSE, data };

                        // Queues the parameters, this instance, the reflected
                        // insertPackageHistoryProcessing2 and the insert text under the view name;
                        // insertPackageHistoryProcessing2 reads each list element as an array
                        // shaped like params. No connection is opened and nothing is written here.
                        tk.accumulateStatement("RMPackageHistoryDBView", params, this, getArrayProcessingMethod("insertPackageHistoryProcessing2", false), "INSERT INTO RM1_PACKAGE_HISTORY (RM1_PACKAGE_HISTORY.PACKAGE_ID, RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID, RM1_PACKAGE_HISTORY.PACKAGE_TYPE_ID, RM1_PACKAGE_HISTORY.PACKAGE_VALUE, RM1_PACKAGE_HISTORY.PACKAGE_POOL_ID, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_NAME, RM1_PACKAGE_HISTORY.PACKAGE_STATUS, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_VALUE, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_DATE, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_PERIOD_KEY, RM1_PACKAGE_HISTORY.END_STATUS_REQ_ID, RM1_PACKAGE_HISTORY.SEARCH_KEY1, RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY, RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, RM1_PACKAGE_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)");
			return(ARRAY_PROCESSING_ACCUMULATED);
		}
                PreparedStatement ps = null;
                boolean implicitConnectionHandling = false;

                try {
                // A connection is obtained only on the direct path, after the accumulation check
                // has returned for queued inserts.
                if (con == null)
                {
                        implicitConnectionHandling = true;
                        con = getConnection(context,con);
                }

                ps = con.prepareStatement(INSERT_RM1_PACKAGE_HISTORY);

                // Fills placeholders 1 to 16 from the data fields.
                populateRm1PackageHistoryPrepareStatement(ps, data);

		// Fills placeholders 17 to 20; the returned text only feeds the trace.
		String controlFieldsValues = populateControlFields(tk, ps, data, 16);

		if(debugMode)
                env.trace("Method insertPackageHistory: " + INSERT_RM1_PACKAGE_HISTORY + "    bind => [" + data.getRMEntityIdInfoExt().getEntityId() + ", " + data.getRMEntityIdInfoExt().getTypeId() + ", " + data.getRMEntityIdInfoExt().getValue() + ", " + ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) + ", " +  data.getStatusInfoExt().getActivity() + ", "  + data.getStatusInfoExt().getStatus() + ", "  + data.getParentId().getTypeId() + ", "  + data.getParentId().getValue() + ", "  + data.getParentId().getEntityId() + ", "  + data.getStatusInfoExt().getLastActivityDate() + ", "  + data.getStatusInfoExt().getStatusIssueDate() + ", "  + ViewServices.getRm1PackageHistoryPeriodKey(data.getStatusInfoExt().getStatusIssueDate()) + ", "  + data.getStatusInfoExt().getEndStatusReqId() + ", "  + data.getGeneralInfoExt().getSearchKey1() + ", "  + data.getRMEntityIdInfoExt().getPartitionTypeId() + ", "  + data.getRMEntityIdInfoExt().getPartitionId() + ", "  + controlFieldsValues + "]");

                int result = ps.executeUpdate();

                if(debugMode)
                        env.trace("Method insertPackageHistory: " + result + " row(s) were changed using executeUpdate");

                return result;
                }
                finally {
                                                if(ps != null)
                                                    ps.close();
                                                if( implicitConnectionHandling && con != null )
                                                    con.close();
                                }

}

/**
 * Replays queued inserts as one JDBC batch. Each element of paramList is an Object[] whose first
 * entry says whether the second is an RMPackageDBViewData[] (TRUE) or a single RMPackageDBViewData
 * (FALSE). Every row from every element is bound on one prepared INSERT_RM1_PACKAGE_HISTORY and
 * sent by one executeBatch. sqlStatement is only printed in traces.
 */
public void insertPackageHistoryProcessing2(IToolkitContext context,Connection con,List paramList,String sqlStatement) throws SQLException, ACMException {

  IDVMToolkit tk = null;
  if (context !=null)
  {
    tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
  }
  
  // A null list returns before any connection is opened or any statement prepared.
  if (paramList == null) return;
  PreparedStatement ps = null;
  boolean implicitConnectionHandling = false;
  
  try {
    if (con == null)
    {
      implicitConnectionHandling = true;
      con = getConnection(context,con);
    }
    
    // The class constant is prepared, not sqlStatement, so the batch always runs this view's
    // insert text.
    ps = con.prepareStatement(INSERT_RM1_PACKAGE_HISTORY);
    
    // Entries are replayed in list order, so rows enter the batch in the order in which they were
    // queued.
    for (ListIterator iter = paramList.listIterator(); iter.hasNext();) {
      
      Object[] params = (Object[])iter.next();
      
    // TRUE entries come from the array insert and add one batch row per array element.
    if (((Boolean)params[0]).booleanValue() == true)
    {
      RMPackageDBViewData[] data =  (RMPackageDBViewData[])params[1];
      for (int i=0; i < data.length; i++)
      {
        populateRm1PackageHistoryPrepareStatement(ps, data[i]);

    	// Control fields start at index 16. An operator id of 0 or the default falls back to the
    	// toolkit's operator id, or to 0 without a toolkit.
    	String controlFieldsValues = populateControlFields(tk, ps, data[i], 16);
       
	      if(debugMode)
          env.trace("Method insertPackageHistory: " + sqlStatement + "    bind => [" +  data[i].getRMEntityIdInfoExt().getEntityId() + ", "  +  data[i].getRMEntityIdInfoExt().getTypeId() + ", "  +  data[i].getRMEntityIdInfoExt().getValue() + ", "  +  ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + ", "  +  data[i].getStatusInfoExt().getActivity() + ", "  +  data[i].getStatusInfoExt().getStatus() + ", "  +  data[i].getParentId().getTypeId() + ", "  +  data[i].getParentId().getValue() + ", "  +  data[i].getParentId().getEntityId() + ", "  +  data[i].getStatusInfoExt().getLastActivityDate() + ", "  +  data[i].getStatusInfoExt().getStatusIssueDate() + ", "  +  ViewServices.getRm1PackageHistoryPeriodKey(data[i].getStatusInfoExt().getStatusIssueDate()) + ", "  +  data[i].getStatusInfoExt().getEndStatusReqId() + ", "  +  data[i].getGeneralInfoExt().getSearchKey1() + ", "  +  data[i].getRMEntityIdInfoExt().getPartitionTypeId() + ", "  +  data[i].getRMEntityIdInfoExt().getPartitionId() + ", "  + data[i].getUpdateStamp() + ", "  + data[i].getOperatorID() + ", "  + controlFieldsValues + "]");
      // Each addBatch captures the current bind values, so the same statement can be refilled for
      // the next row.
      ps.addBatch();
    }
      
    } else {
      // FALSE entries come from the single insert and add exactly one batch row.
      RMPackageDBViewData data =  (RMPackageDBViewData)params[1];
      populateRm1PackageHistoryPrepareStatement(ps, data);
      
      String controlFieldsValues = populateControlFields(tk, ps, data, 16);
      
      if(debugMode)
        env.trace("Method insertPackageHistory: " + sqlStatement + "    bind => [" +  data.getRMEntityIdInfoExt().getEntityId() + ", "  +  data.getRMEntityIdInfoExt().getTypeId() + ", "  +  data.getRMEntityIdInfoExt().getValue() + ", "  +  ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) + ", "  +  data.getStatusInfoExt().getActivity() + ", "  +  data.getStatusInfoExt().getStatus() + ", "  +  data.getParentId().getTypeId() + ", "  +  data.getParentId().getValue() + ", "  +  data.getParentId().getEntityId() + ", "  +  data.getStatusInfoExt().getLastActivityDate() + ", "  +  data.getStatusInfoExt().getStatusIssueDate() + ", "  +  ViewServices.getRm1PackageHistoryPeriodKey(data.getStatusInfoExt().getStatusIssueDate()) + ", "  +  data.getStatusInfoExt().getEndStatusReqId() + ", "  +  data.getGeneralInfoExt().getSearchKey1() + ", "  +  data.getRMEntityIdInfoExt().getPartitionTypeId() + ", "  +  data.getRMEntityIdInfoExt().getPartitionId() + ", "  + controlFieldsValues + "]");
      ps.addBatch();
    }
    
    }
    // A single execution sends every queued row, and the per-row counts are only traced. With an
    // empty list nothing was added before this call.
    int[] result = ps.executeBatch();
    
    if(debugMode)
      env.trace("Method insertPackageHistory: " + result.length + " operations were invoked using executeBatch");
  }
  finally {
    if(ps != null)
      ps.close();
    if( implicitConnectionHandling && con != null )
      con.close();
  }
}

/**
 * Inserts all rows of data in one JDBC batch and returns the per-row counts from executeBatch, or
 * a one-element array holding ARRAY_PROCESSING_ACCUMULATED when the toolkit is collecting
 * statements. data must be non-null, since its length sizes the loop. A failing row surfaces from
 * the driver as BatchUpdateException.
 */
public int[] insertPackageHistory(IToolkitContext context,Connection con,RMPackageDBViewData[] data) throws BatchUpdateException, SQLException, ACMException {

                IDVMToolkit tk = null;
                if (context !=null)
                {
                                tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                }

                if (context !=null)
                {
                        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                        if(epToolkit != null)
                                {
                                        // The batch exit point gets the whole array once, before
                                        // the accumulation check and before any binding.
                                        epToolkit.callCustomization("dbPreInsertRMPackageDBViewDataBatch", new Object[]{data});
                                }
                }

		if (tk != null && tk.isInArrayProcessing()) {
			// TRUE marks params[1] as an array for insertPackageHistoryProcessing2.
			Object[] params = { Boolean.TRUE, data };

			tk.accumulateStatement("RMPackageHistoryDBView", params, this, getArrayProcessingMethod("insertPackageHistoryProcessing2", false), "INSERT INTO RM1_PACKAGE_HISTORY (RM1_PACKAGE_HISTORY.PACKAGE_ID, RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID, RM1_PACKAGE_HISTORY.PACKAGE_TYPE_ID, RM1_PACKAGE_HISTORY.PACKAGE_VALUE, RM1_PACKAGE_HISTORY.PACKAGE_POOL_ID, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_NAME, RM1_PACKAGE_HISTORY.PACKAGE_STATUS, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_VALUE, RM1_PACKAGE_HISTORY.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_DATE, RM1_PACKAGE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_PERIOD_KEY, RM1_PACKAGE_HISTORY.END_STATUS_REQ_ID, RM1_PACKAGE_HISTORY.SEARCH_KEY1, RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY, RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, RM1_PACKAGE_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)");
			return new int[] { ARRAY_PROCESSING_ACCUMULATED };
		}
                PreparedStatement ps = null;
                boolean implicitConnectionHandling = false;

                try {
                                // As in the single insert, the connection is obtained only when
                                // the rows are written now.
                                if (con == null)
                                {
                        implicitConnectionHandling = true;
                        con = getConnection(context,con);
                                }

                ps = con.prepareStatement(INSERT_RM1_PACKAGE_HISTORY);

                // This array only sizes the loop and is replaced by the array that executeBatch
                // returns.
                int[] result = new int[data.length];

                for(int i=0; i < result.length; i++)
                {
                        // Binding is the same as for the single insert: placeholders 1 to 16 from
                        // the row, then 17 to 20 from the control fields starting at index 16.
                        populateRm1PackageHistoryPrepareStatement(ps, data[i]);

		      String controlFieldsValues = populateControlFields(tk, ps, data[i], 16);

			if(debugMode)
						env.trace("Method insertPackageHistory: " + INSERT_RM1_PACKAGE_HISTORY + "    bind => [" +  data[i].getRMEntityIdInfoExt().getEntityId() + ", "  +  data[i].getRMEntityIdInfoExt().getTypeId() + ", "  +  data[i].getRMEntityIdInfoExt().getValue() + ", "  +  ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + ", "  +  data[i].getStatusInfoExt().getActivity() + ", "  +  data[i].getStatusInfoExt().getStatus() + ", "  +  data[i].getParentId().getTypeId() + ", "  +  data[i].getParentId().getValue() + ", "  +  data[i].getParentId().getEntityId() + ", "  +  data[i].getStatusInfoExt().getLastActivityDate() + ", "  +  data[i].getStatusInfoExt().getStatusIssueDate() + ", "  +  ViewServices.getRm1PackageHistoryPeriodKey(data[i].getStatusInfoExt().getStatusIssueDate()) + ", "  +  data[i].getStatusInfoExt().getEndStatusReqId() + ", "  +  data[i].getGeneralInfoExt().getSearchKey1() + ", "  +  data[i].getRMEntityIdInfoExt().getPartitionTypeId() + ", "  +  data[i].getRMEntityIdInfoExt().getPartitionId() + ", "  + data[i].getUpdateStamp() + ", "  + data[i].getOperatorID() + ", "  + controlFieldsValues + "]");

                        ps.addBatch();
                }

                // A single execution covers all rows; for example, three rows give a three-element
                // array of update counts.
                result = ps.executeBatch();

		if(debugMode)
						env.trace("Method insertPackageHistory: " + result.length + " operations were invoked using executeBatch");

                return result;
                }
                finally {
                                        if(ps != null)
                                                ps.close();
                                        if( implicitConnectionHandling && con != null )
                                                con.close();
                }
}
/**
 * Same query shape as selectPackageHistory, but the third condition matches PACKAGE_VALUE against
 * the string value of rmEntityIdInfo instead of PACKAGE_ID against its entity id. Rows come back
 * highest PACKAGE_HISTORY_ID first and pass through the dbPostSelectRMPackageDBViewDataList exit
 * point.
 */
public RMPackageDBViewData[] selectPackageHistoryByValue(IToolkitContext context,Connection con,RMEntityIdInfoExt rmEntityIdInfo,int [] periodKeys) throws SQLException, ACMException {

    IDVMToolkit tk = null;
	if (context !=null)
	{
				tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	}
	String selectPackageHistoryByValueStatement = SELECT + " ";
    HashMap dynamicParams = new HashMap();
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();

    nonPureStatement = nonPureStatement + "WHERE  RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY =? AND RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY = ? AND RM1_PACKAGE_HISTORY.PACKAGE_VALUE=? AND RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_PERIOD_KEY in (";
    dynamicParams.put("1",Boolean.TRUE);
    dynamicParams.put("2",Boolean.TRUE);
    dynamicParams.put("3",Boolean.TRUE);

    // One placeholder is added per period key, numbered after the three fixed binds, so with two
    // keys they sit at positions 4 and 5.
    if (periodKeys != null){
      for(int i =0; i < periodKeys.length; i++) {
        nonPureStatement = nonPureStatement + "? " ;
        dynamicParams.put("4",Boolean.TRUE);
        if (i < periodKeys.length - 1) 
          nonPureStatement = nonPureStatement + " , ";
      }
    }

    nonPureStatement =nonPureStatement + ") ORDER BY RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID DESC";


    selectPackageHistoryByValueStatement = selectPackageHistoryByValueStatement + nonPureStatement;


    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;

    try {
                if (con == null)
                {
                        implicitConnectionHandling = true;
                        con = getConnection(context,con);
                }

                ps = con.prepareStatement(selectPackageHistoryByValueStatement);
		if (tk != null) ps.setFetchSize(tk.getFetchSize());

        int psIndex = 1;
        if(dynamicParams.get("1") != null) {
            // # columns 1
                    if(rmEntityIdInfo.getPartitionTypeId()  == env.getDefaultInt()) {
            ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex,rmEntityIdInfo.getPartitionTypeId()) ;
                        dynamicBindValues.append(rmEntityIdInfo.getPartitionTypeId() + ",");
                    }

	    psIndex++;
        }
        if(dynamicParams.get("2") != null) {
            // # columns 1
                    if(rmEntityIdInfo.getPartitionId()  == env.getDefaultInt()) {
            ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex,rmEntityIdInfo.getPartitionId()) ;
                        dynamicBindValues.append(rmEntityIdInfo.getPartitionId() + ",");
                    }

	    psIndex++;
        }
        // The value is bound as VARCHAR. When it is null or equals env.getDefaultString() it
        // becomes NULL, which matches no row.
        if(dynamicParams.get("3") != null) {
            // # columns 1
                    if(rmEntityIdInfo.getValue() == null || rmEntityIdInfo.getValue().equals(env.getDefaultString())) {
            ps.setNull(psIndex, Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setString(psIndex,rmEntityIdInfo.getValue()) ;
                        dynamicBindValues.append(rmEntityIdInfo.getValue() + ",");
                    }

	    psIndex++;
        }

        if (periodKeys != null){
	    for(int arrayIndex =0; arrayIndex < periodKeys.length; arrayIndex++) {
          if(dynamicParams.get("4") != null) {
            // # columns 1
                    if(periodKeys[arrayIndex]  == env.getDefaultInt()) {
              ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex,periodKeys[arrayIndex]) ;
                        dynamicBindValues.append(periodKeys[arrayIndex] + ",");
                    }

	      psIndex++;
          }
        }
      }

        // The trailing comma of the collected bind text is turned into a space before tracing.
        if (dynamicBindValues.length() > 0) {
                    dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
          if(debugMode)
            env.trace("Method selectPackageHistoryByValue: " + selectPackageHistoryByValueStatement + "    bind => [" + dynamicBindValues.toString() + "]");
        } else {
          if(debugMode)
            env.trace("Method selectPackageHistoryByValue: " + selectPackageHistoryByValueStatement + "");
        }

	rSet = ps.executeQuery();

          // An empty result gives a zero-length array, which is still passed to the exit point.
          RMPackageDBViewData[] result = readResultSet(rSet);
          if(debugMode)
                        env.trace("Method selectPackageHistoryByValue: " + result.length + " row(s) selected");

                // EXIT POINT - POST SELECT DB DATA
		if (context !=null)
		{
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit != null)
                        	{
                                        epToolkit.callCustomization("dbPostSelectRMPackageDBViewDataList", new Object[]{result});
                        	}
		}
                // END EXIT POINT

            return result;
                }
                finally {
                if(rSet != null)
                                rSet.close();
                        if(ps != null)
                                ps.close();
                if( implicitConnectionHandling && con != null )
                    con.close();
	}
}
/**
 * Counts the rows that selectPackageHistoryByValue would return, using the same binds inside a
 * SELECT COUNT(1) wrapper, without a fetch size and without an exit point.
 */
public long selectPackageHistoryByValueCount(IToolkitContext context,Connection con,RMEntityIdInfoExt rmEntityIdInfo,int [] periodKeys) throws SQLException, ACMException {

  String selectPackageHistoryByValueStatement = SELECT + " ";
  HashMap dynamicParams = new HashMap();
  String nonPureStatement = "";
  StringBuffer dynamicBindValues = new StringBuffer();

  nonPureStatement = nonPureStatement + "WHERE  RM1_PACKAGE_HISTORY.PACKAGE_TYPE_KEY =? AND RM1_PACKAGE_HISTORY.PACKAGE_VALUE_KEY = ? AND RM1_PACKAGE_HISTORY.PACKAGE_VALUE=? AND RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_PERIOD_KEY in (";
  dynamicParams.put("1",Boolean.TRUE);
  dynamicParams.put("2",Boolean.TRUE);
  dynamicParams.put("3",Boolean.TRUE);

  if (periodKeys != null){
    for(int i =0; i < periodKeys.length; i++) {
      nonPureStatement = nonPureStatement + "? " ;
      dynamicParams.put("4",Boolean.TRUE);
      if (i < periodKeys.length - 1) 
        nonPureStatement = nonPureStatement + " , ";
    }
  }

  nonPureStatement =nonPureStatement + ") ORDER BY RM1_PACKAGE_HISTORY.PACKAGE_HISTORY_ID DESC";


  selectPackageHistoryByValueStatement = selectPackageHistoryByValueStatement + nonPureStatement;

  PreparedStatement ps = null;
  ResultSet countResult = null;
  boolean implicitConnectionHandling = false;

  try{
		   if (con == null)
		   {
					implicitConnectionHandling = true;
					con = getConnection(context,con);
		   }

		   // Produces "SELECT COUNT(1) FROM (SELECT 1 FROM RM1_PACKAGE_HISTORY WHERE ...
		   // PACKAGE_VALUE=? ... ORDER BY ...)".
		   ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(selectPackageHistoryByValueStatement)+")");

  
      int psIndex = 1;
      if(dynamicParams.get("1") != null) {
          // # columns 1
              if(rmEntityIdInfo.getPartitionTypeId()  == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
                  dynamicBindValues.append("null,");
              } else {
                  ps.setInt(psIndex,rmEntityIdInfo.getPartitionTypeId()) ;
                  dynamicBindValues.append(rmEntityIdInfo.getPartitionTypeId() + ",");
              }

    psIndex++;
      }
      if(dynamicParams.get("2") != null) {
          // # columns 1
              if(rmEntityIdInfo.getPartitionId()  == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
                  dynamicBindValues.append("null,");
              } else {
                  ps.setInt(psIndex,rmEntityIdInfo.getPartitionId()) ;
                  dynamicBindValues.append(rmEntityIdInfo.getPartitionId() + ",");
              }

    psIndex++;
      }
      // The value follows the same null-or-default rule as in selectPackageHistoryByValue, so both
      // methods agree on which rows count.
      if(dynamicParams.get("3") != null) {
          // # columns 1
              if(rmEntityIdInfo.getValue() == null || rmEntityIdInfo.getValue().equals(env.getDefaultString())) {
          ps.setNull(psIndex, Types.VARCHAR);
                  dynamicBindValues.append("null,");
              } else {
                  ps.setString(psIndex,rmEntityIdInfo.getValue()) ;
                  dynamicBindValues.append(rmEntityIdInfo.getValue() + ",");
              }

    psIndex++;
      }

      if (periodKeys != null){
    for(int arrayIndex =0; arrayIndex < periodKeys.length; arrayIndex++) {
        if(dynamicParams.get("4") != null) {
          // # columns 1
                if(periodKeys[arrayIndex]  == env.getDefaultInt()) {
            ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex,periodKeys[arrayIndex]) ;
                    dynamicBindValues.append(periodKeys[arrayIndex] + ",");
                }

      psIndex++;
        }
      }
    }

      // The trace text is rebuilt from SELECT and nonPureStatement and matches the prepared
      // statement.
      if (dynamicBindValues.length() > 0) {
      dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
            if(debugMode)
                env.trace("Method selectPackageHistoryByValueCount: SELECT COUNT(1) FROM ("+replaceCountPure(SELECT)+" " + nonPureStatement + ")    bind => [" + dynamicBindValues.toString() + "]");
            } else
            {
                  if(debugMode)
                          env.trace("Method selectPackageHistoryByValueCount: SELECT COUNT(1) FROM ("+replaceCountPure(SELECT)+" " + nonPureStatement + ")");
            }

                // The single count row is read without checking next().
                countResult = ps.executeQuery();
                countResult.next();
            return countResult.getLong(1);
    }
    finally {
            if(countResult != null)
                countResult.close();
                if(ps != null)
                        ps.close();
        if( implicitConnectionHandling && con != null )
                    con.close();
      }
}

  /**
   * Drains the result set through readSingleResultSet until it returns null, so the array keeps
   * database order; a result with no rows gives a zero-length array.
   */
  private RMPackageDBViewData[] readResultSet(ResultSet rSet) throws SQLException, ACMException {
    Vector v = new Vector();
    RMPackageDBViewData row = null;

    while((row = readSingleResultSet(rSet)) != null)
      v.addElement(row);

    RMPackageDBViewData[] list = new RMPackageDBViewData[v.size()];
    v.toArray(list);
    return list;
  }

    /**
     * Advances the cursor one row and maps it, or returns null once the cursor is past the last
     * row. Columns are read by position in SELECT order, and a SQL NULL is replaced by the
     * matching env default int, short, String or Date. It is protected, so a subclass can change
     * the mapping.
     */
    protected RMPackageDBViewData readSingleResultSet(ResultSet rSet) throws SQLException, ACMException {
        if(!rSet.next())
            return null;

    String text = null;
    RMPackageDBViewData row = new RMPackageDBViewData();
    // Columns 1 to 16 map back onto the same fields that populateRm1PackageHistoryPrepareStatement
    // binds at positions 1 to 16.
    row.getRMEntityIdInfoExt().setEntityId(rSet.getInt(1));

    // wasNull refers to the last getter called, so it has to come right after each read. getInt
    // returns 0 for NULL, which is why the default is set afterwards.
    if (rSet.wasNull()) row.getRMEntityIdInfoExt().setEntityId(env.getDefaultInt());

        row.getRMEntityIdInfoExt().setTypeId(rSet.getInt(2));

        if (rSet.wasNull()) row.getRMEntityIdInfoExt().setTypeId(env.getDefaultInt());

        text = rSet.getString(3);
        if (rSet.wasNull())
        {
            row.getRMEntityIdInfoExt().setValue(env.getDefaultString());
        } else {
            row.getRMEntityIdInfoExt().setValue(text);
        }

        // The stored pool id is converted to the data-type pool id, and a NULL column goes through
        // that conversion as the default int.
        int poolId = rSet.getInt(4);

        if (rSet.wasNull()) {
            poolId = env.getDefaultInt();
        }

        row.getRMEntityIdInfoExt().setPoolId(
                ViewServices.getDataTypePoolIdFromDataBasePoolId(poolId));

        text = rSet.getString(5);
        if (rSet.wasNull())
        {
            row.getStatusInfoExt().setActivity(env.getDefaultString());
        } else {
            row.getStatusInfoExt().setActivity(text);
        }

        text = rSet.getString(6);
        if (rSet.wasNull())
        {
            row.getStatusInfoExt().setStatus(env.getDefaultString());
        } else {
            row.getStatusInfoExt().setStatus(text);
        }

        row.getParentId().setTypeId(rSet.getInt(7));

        if (rSet.wasNull()) row.getParentId().setTypeId(env.getDefaultInt());

        text = rSet.getString(8);
        if (rSet.wasNull())
        {
            row.getParentId().setValue(env.getDefaultString());
        } else {
            row.getParentId().setValue(text);
        }

        row.getParentId().setEntityId(rSet.getInt(9));

        if (rSet.wasNull()) row.getParentId().setEntityId(env.getDefaultInt());

        // A NULL LAST_ACTIVITY_DATE first stores null and is then overwritten with the default
        // date.
        row.getStatusInfoExt().setLastActivityDate(rSet.getTimestamp(10));
        if (rSet.wasNull())
        {
            row.getStatusInfoExt().setLastActivityDate(env.getDefaultDate());
        }

    // The issue date (column 11) and the period key (column 12) are combined by
    // ViewServices.getActivityDate into the status issue date. On insert the period key is instead
    // derived from that date.
    Date statusIssueDate = rSet.getTimestamp(11);
        if(rSet.wasNull())
      statusIssueDate = env.getDefaultDate();

        short statusIssueDateShort = rSet.getShort(12);
        if(rSet.wasNull())
            statusIssueDateShort = env.getDefaultShort();

    row.getStatusInfoExt().setStatusIssueDate(ViewServices.getActivityDate(statusIssueDate,statusIssueDateShort));

        row.getStatusInfoExt().setEndStatusReqId(rSet.getInt(13));
        if (rSet.wasNull()) row.getStatusInfoExt().setEndStatusReqId(env.getDefaultInt());

        text = rSet.getString(14);
        if (rSet.wasNull())
        {
            row.getGeneralInfoExt().setSearchKey1(env.getDefaultString());
        } else {
            row.getGeneralInfoExt().setSearchKey1(text);
        }

        row.getRMEntityIdInfoExt().setPartitionTypeId(rSet.getInt(15));

        if (rSet.wasNull()) row.getRMEntityIdInfoExt().setPartitionTypeId(env.getDefaultInt());

        row.getRMEntityIdInfoExt().setPartitionId(rSet.getInt(16));

        if (rSet.wasNull()) row.getRMEntityIdInfoExt().setPartitionId(env.getDefaultInt());

        // Column 17 is the parent type name from the RM_PACKAGE_TYPE subquery, trimmed. It is
        // NULL, and so the default string, when no RM_PACKAGE_TYPE row matches the parent type id.
        text = rSet.getString(17);
        if (rSet.wasNull())
        {
            row.getParentId().setType(env.getDefaultString());
        } else {
            row.getParentId().setType(text.trim());
        }


    // Columns 18 and 19 are the dates that the insert writes as NULL and SYSDATE. Columns 20 and
    // 21 come from serviceCode and env.getApplicationId() on insert, not from the data fields.
    row.setSysUpdateDate(rSet.getTimestamp(18));
    if (rSet.wasNull())
      row.setSysUpdateDate(env.getDefaultDate());

    row.setSysCreationDate(rSet.getTimestamp(19));
    if (rSet.wasNull())
      row.setSysCreationDate(env.getDefaultDate());
    text = rSet.getString(20);
    if (rSet.wasNull())
      row.setServiceCode(env.getDefaultString());
    else
      row.setServiceCode(text.trim());

    text = rSet.getString(21);
    if (rSet.wasNull())
      row.setApplicationId(env.getDefaultString());
    else
      row.setApplicationId(text.trim());

    // The update stamp is read as a short, and NULL gives env.getDefaultShort().
    row.setUpdateStamp(rSet.getShort(22));
    if (rSet.wasNull()) row.setUpdateStamp(env.getDefaultShort());

        // The operator id is read last, and NULL gives the default int.
        row.setOperatorID(rSet.getInt(23));
    	    if (rSet.wasNull()) row.setOperatorID(env.getDefaultInt());


            return row;
    }

        /**
         * Binds insert placeholders 1 to 16 from data in the column order of
         * INSERT_RM1_PACKAGE_HISTORY: entity, type, value, pool, activity, status, three parent
         * fields, two dates, period key, end status request, search key, partition type and
         * partition. A field equal to its env default, or a null String or Date, is bound as a
         * typed NULL. The batch paths reuse one PreparedStatement, and every position is rewritten
         * on each call.
         */
        private void populateRm1PackageHistoryPrepareStatement(PreparedStatement ps, RMPackageDBViewData data) throws SQLException, ACMException {

                        if(data.getRMEntityIdInfoExt().getEntityId() == env.getDefaultInt()) {
                                ps.setNull(1, Types.INTEGER);
                        } else {
                                ps.setInt(1, data.getRMEntityIdInfoExt().getEntityId()) ;
                        }
                        if(data.getRMEntityIdInfoExt().getTypeId() == env.getDefaultInt()) {
                                ps.setNull(2, Types.INTEGER);
                        } else {
                                ps.setInt(2, data.getRMEntityIdInfoExt().getTypeId()) ;
                        }
                                        // String fields become NULL when they are null or equal to
                                        // the default string.
                                        if(data.getRMEntityIdInfoExt().getValue() == null || data.getRMEntityIdInfoExt().getValue().equals(env.getDefaultString())) {
                                ps.setNull(3, Types.VARCHAR);
                        } else {
                                ps.setString(3, data.getRMEntityIdInfoExt().getValue()) ;
                        }

                        // The pool id is converted to its database form before the default check,
                        // so the check applies to the converted value.
                        if(ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) == env.getDefaultInt()) {
                                ps.setNull(4, Types.INTEGER);
                        } else {
                                ps.setInt(4, ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId())) ;
                        }
                                        if(data.getStatusInfoExt().getActivity() == null || data.getStatusInfoExt().getActivity().equals(env.getDefaultString())) {
                                ps.setNull(5, Types.VARCHAR);
                        } else {
                                ps.setString(5, data.getStatusInfoExt().getActivity()) ;
                        }
                                        if(data.getStatusInfoExt().getStatus() == null || data.getStatusInfoExt().getStatus().equals(env.getDefaultString())) {
                                ps.setNull(6, Types.VARCHAR);
                        } else {
                                ps.setString(6, data.getStatusInfoExt().getStatus()) ;
                        }
                        // The three parent fields fill the parent type id, parent value and parent
                        // value id columns, matching columns 7 to 9 on read.
                        if(data.getParentId().getTypeId() == env.getDefaultInt()) {
                                ps.setNull(7, Types.INTEGER);
                        } else {
                                ps.setInt(7, data.getParentId().getTypeId()) ;
                        }
                                        if(data.getParentId().getValue() == null || data.getParentId().getValue().equals(env.getDefaultString())) {
                                ps.setNull(8, Types.VARCHAR);
                        } else {
                                ps.setString(8, data.getParentId().getValue()) ;
                        }
                        if(data.getParentId().getEntityId() == env.getDefaultInt()) {
                                ps.setNull(9, Types.INTEGER);
                        } else {
                                ps.setInt(9, data.getParentId().getEntityId()) ;
                        }
                                        // Dates become Timestamps with their millisecond value; a
                                        // null or default date writes NULL.
                                        if (data.getStatusInfoExt().getLastActivityDate() != null && !data.getStatusInfoExt().getLastActivityDate().equals(env.getDefaultDate()))
                                {
                                                ps.setTimestamp(10,new Timestamp(data.getStatusInfoExt().getLastActivityDate().getTime()));
                                }
                                else
                                        ps.setNull(10, Types.TIMESTAMP);

                                        if (data.getStatusInfoExt().getStatusIssueDate() != null && !data.getStatusInfoExt().getStatusIssueDate().equals(env.getDefaultDate()))
                                {
                                                ps.setTimestamp(11,new Timestamp(data.getStatusInfoExt().getStatusIssueDate().getTime()));
                                }
                                else
                                        ps.setNull(11, Types.TIMESTAMP);

                        // The period key is derived from the status issue date rather than read
                        // from a field. A derived value equal to the default short writes NULL.
                        if(ViewServices.getRm1PackageHistoryPeriodKey(data.getStatusInfoExt().getStatusIssueDate()) == env.getDefaultShort()) {
                                ps.setNull(12, Types.SMALLINT);
                        } else {
                                ps.setShort(12, ViewServices.getRm1PackageHistoryPeriodKey(data.getStatusInfoExt().getStatusIssueDate())) ;
                        }
                        // The end status request id becomes NULL when it equals the default int.
                        if(data.getStatusInfoExt().getEndStatusReqId() == env.getDefaultInt()) {
                                ps.setNull(13, Types.INTEGER);
                        } else {
                                ps.setInt(13, data.getStatusInfoExt().getEndStatusReqId()) ;
                        }
                                        if(data.getGeneralInfoExt().getSearchKey1() == null || data.getGeneralInfoExt().getSearchKey1().equals(env.getDefaultString())) {
                                ps.setNull(14, Types.VARCHAR);
                        } else {
                                ps.setString(14, data.getGeneralInfoExt().getSearchKey1()) ;
                        }
                        // The partition type id and partition id fill PACKAGE_TYPE_KEY and
                        // PACKAGE_VALUE_KEY, the same columns the select methods filter on.
                        if(data.getRMEntityIdInfoExt().getPartitionTypeId() == env.getDefaultInt()) {
                                ps.setNull(15, Types.INTEGER);
                        } else {
                                ps.setInt(15, data.getRMEntityIdInfoExt().getPartitionTypeId()) ;
                        }
                        if(data.getRMEntityIdInfoExt().getPartitionId() == env.getDefaultInt()) {
                                ps.setNull(16, Types.INTEGER);
                        } else {
                                ps.setInt(16, data.getRMEntityIdInfoExt().getPartitionId()) ;
                        }

        }

      /**
       * Binds the four control placeholders at index + 1 to index + 4 (operator id, application
       * id, service code, update stamp) and returns their values as text for tracing. An operator
       * id or update stamp equal to its env default is bound as NULL.
       */
      private String populateControlFields(PreparedStatement ps, RMPackageDBViewData data, int index) throws SQLException
      {
		StringBuffer controlFieldsBinding = new StringBuffer();

        if (data.getOperatorID() != env.getDefaultInt())
        {
		ps.setInt(index + 1, data.getOperatorID());
                controlFieldsBinding.append(data.getOperatorID());
        }
	else
        {
		ps.setNull(index + 1, Types.INTEGER);
                controlFieldsBinding.append("null");
        }

		// The application id comes from env rather than from data, so the value read back as
		// column 21 reflects the environment at insert time.
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());

		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);

		// The update stamp is taken from data, and only the default short turns it into NULL.
		if ((data.getUpdateStamp()) != env.getDefaultShort())
		{
			ps.setShort(index + 4, data.getUpdateStamp());
                	controlFieldsBinding.append(", " + data.getUpdateStamp());
		}
		else
		{
			ps.setNull(index + 4, Types.SMALLINT);
                	controlFieldsBinding.append(", null");
		}
		index+=5;
		return controlFieldsBinding.toString();
	}

	/**
	 * Binds the same four control placeholders, but an operator id of 0 or the default is replaced
	 * by the toolkit's operator id, or by 0 when there is no toolkit, so OPERATOR_ID is not
	 * written as NULL. For example, data with operator id 0 and a toolkit reporting 42 binds 42 at
	 * index + 1.
	 */
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMPackageDBViewData data, int index) throws SQLException , ACMException
	{
		StringBuffer controlFieldsBinding = new StringBuffer();

		if (data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt())
		{
			ps.setInt(index + 1, data.getOperatorID());
                	controlFieldsBinding.append(data.getOperatorID());
		}
		else if (tk != null)
		{
			ps.setInt(index + 1, tk.getOperatorId());
                	controlFieldsBinding.append(tk.getOperatorId());
		}
		else
		{
			ps.setInt(index + 1, 0);
                	controlFieldsBinding.append(0);
		}
		// The application id and the service code are bound the same way as in the three-argument
		// overload.
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());

		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);

		// The update stamp still becomes NULL when it equals the default short.
		if ((data.getUpdateStamp()) != env.getDefaultShort())
		{
			ps.setShort(index + 4, data.getUpdateStamp());
                	controlFieldsBinding.append(", " + data.getUpdateStamp());
		}
		else
		{
			ps.setNull(index + 4, Types.SMALLINT);
                	controlFieldsBinding.append(", null");
		}
		index+=5;
		return controlFieldsBinding.toString();
	}

/**
 * Replaces the first occurrence of SELECT in sqlStatement with SELECT_NO_FIELDS and keeps the text
 * before and after it, so the WHERE and ORDER BY clauses survive. When SELECT is absent the
 * statement is returned unchanged, and the COUNT wrapper then counts over the full column list.
 */
private String replaceCountPure (String sqlStatement)
  {
    int selectInd = sqlStatement.indexOf(SELECT);
    if (selectInd != -1)
    return sqlStatement.substring(0,selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
    else
    return sqlStatement;  
}
private String replaceCountPure (String sqlStatement, String oracleHint)
{
    if (sqlStatement.indexOf(oracleHint) != -1) 
      sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(16 + oracleHint.length());
    int selectInd = sqlStatement.indexOf(SELECT);
    String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);

    if (selectInd != -1)
        return sqlStatement.substring(0,selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
    else
        return sqlStatement;  
}

/**
 * Ignores its con argument and returns the connection from the connection toolkit built for the
 * context's user key, so context must be non-null. Callers mark such connections as implicit and
 * close them in their finally blocks.
 */
private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException
{
	IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	return conToolkit.getConnection();
        
	
}

/**
 * These Class caches are filled lazily by getArrayProcessingMethod and are written only inside
 * that synchronized method.
 */
static Class rmPackageHistoryDBViewClass;
static Class iToolkitContextClass;
static Class connectionClass;
static Class listClass;
static Class stringClass;
static Class hashMapClass;

/**
 * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError with the
 * original exception as its cause, so the lookups in getArrayProcessingMethod need no
 * checked-exception handling.
 */
static Class classForName(String className) {
   try {
     return Class.forName(className);
   } catch (java.lang.ClassNotFoundException e) {
     throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
   }
 }

}
