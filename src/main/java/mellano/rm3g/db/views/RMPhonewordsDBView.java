/*
 * Reads and writes rows of the URM1_PHONEWORDS table through JDBC prepared statements: one insert,
 * prefix-filtered list queries with optional rowid cursor paging, lookups by name or by value,
 * deletes, matching COUNT(1) queries and sequence draws. Each data method uses the caller's
 * Connection or, when it is null, borrows one from the connection toolkit and closes it in its
 * finally block. Values equal to the environment's default string, int or short are bound as SQL
 * NULL, and NULL columns are read back as those defaults. Under the DVM toolkit's array
 * processing, insert and delete only queue their parameters and return -1; the toolkit later
 * invokes the reflected processing methods, which replay the queue as one JDBC batch.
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
import mellano.rm3g.db.views.data.RMPhonewordsDBViewData;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * Instances have no fields of their own; every shared value (env, the debug flag, the
 * reflected-method cache and the cached Class objects) is static. Any instance therefore behaves
 * like any other, and a call to init changes the environment seen by all of them. The two nested
 * mask classes choose which optional WHERE conditions the query and delete builders append.
 */
public class RMPhonewordsDBView
{
   /**
    * Bound as DL_SERVICE_CODE, position 8 of the insert, by both populateControlFields overloads.
    * Every row inserted through this class gets this value whatever the data object holds.
    */
   private static final String serviceCode = "RM37";

   /**
    * Shared by every method for tracing and for the default sentinels (getDefaultString,
    * getDefaultInt, getDefaultShort, getDefaultDate). These decide when a bind becomes SQL NULL
    * and what a NULL column is read back as. Taken from ViewFactory when the class loads; init can
    * replace it later.
    */
   private static AppEnviroment env = ViewFactory.getInstance().getEnv();
   /**
    * Read once when the class initialises and final afterwards, so changing the factory's debug
    * setting later does not affect this class. Every trace below is guarded by this flag, so no
    * trace string is built when it is false.
    */
   private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
   
   
   /**
    * The following code represents the implementation of Accumulated ArrayProcessing Methods
    */
   
/** Value returned when a statement was accumulated for array processing instead of being executed */   
public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

/** Map that holds the Accumulated Array Processing Methods according to their names */
private static HashMap arrayProcessingMethods = new HashMap();

/**
 * Resolves, once per name, the public method of this class that the DVM toolkit will invoke to
 * replay queued statements. The static form takes (IToolkitContext, Connection, List, String); the
 * dynamic form adds a trailing HashMap for the dynamicParams presence map. The result is cached in
 * arrayProcessingMethods under the name alone, so the first call's isDynamic fixes the signature
 * for that name from then on. The method is synchronized because the plain HashMap could be
 * corrupted by concurrent first lookups.
 */
private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
       if (arrayProcessingMethods.get(processingMethodName) == null) {
          // Loads the Class object through class$ on first use and stores it in a static field, so
          // later lookups skip Class.forName. The same idiom fills each parameter-type slot below.
          Class c = classRMPhonewordsDBView == null ? classRMPhonewordsDBView = class$("mellano.rm3g.db.views.RMPhonewordsDBView") : classRMPhonewordsDBView;
          
          Class[] parameterTypes;
          String parameterTypesString;
          
          // insertPhonewordProcessing0 is requested with isDynamic false and
          // deletePhonewordProcessing2 with true, matching their four- and five-parameter
          // signatures.
          if (!isDynamic) {
             parameterTypes = new Class[] {
                classIToolkitContext == null ? classIToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext,
                classConnection == null ? classConnection = class$("java.sql.Connection") : classConnection,
                classList == null ? classList = class$("java.util.List") : classList,
                classString == null ? classString = class$("java.lang.String") : classString
             };
             // Used only in the error arguments, so a lookup failure reports which parameter list
             // was expected.
             parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
          }
          else {
             parameterTypes = new Class[] {
                classIToolkitContext == null ? classIToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext,
                classConnection == null ? classConnection = class$("java.sql.Connection") : classConnection,
                classList == null ? classList = class$("java.util.List") : classList,
                classString == null ? classString = class$("java.lang.String") : classString,
                classHashMap == null ? classHashMap = class$("java.util.HashMap") : classHashMap
             };
             parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";   
          }
                                      
          try {
             // Class.getMethod finds public methods only, which is why both processing methods are
             // public. They are instance methods, so the toolkit needs the instance that is passed
             // to accumulateStatement as the receiver.
             arrayProcessingMethods.put (processingMethodName, c.getMethod (processingMethodName, parameterTypes));
          }
          catch (SecurityException e) {
             // SecurityException and NoSuchMethodException map to the same error code and
             // arguments. Each keeps the original exception as the cause of the unchecked
             // ArchRuntimeException.
             throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
          } catch (NoSuchMethodException e) {
             throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
          }
       }
          
       // Reads the value back from the cache, so a hit and a fresh lookup leave through one return
       // path.
       return (Method)arrayProcessingMethods.get(processingMethodName);
}
   

   
   
   
   /**
    * This method is used in order to set the RM's environment object
    *  into the view.
    * 
    * If it's not used, the environment is taken from ViewFactory
    * when the view is loaded.
    *
    * @param otherEnv the environment to be used in this view
    */
   public static void init(AppEnviroment otherEnv)
   {
      // Replaces the static env for all instances and all later calls. This includes the default
      // sentinels used when binding parameters and when reading NULL columns, so both sides should
      // use the same environment.
      env = otherEnv;
   }
	   
   /**
    * Nine placeholders. Positions 1 to 5 come from populateUrm1PhonewordsPrepareStatement (id,
    * type, type id, name, value). Positions 6 to 9 come from populateControlFields called with
    * index 5 (operator, application id, service code, update stamp). The database sets
    * SYS_CREATION_DATE to SYSDATE and leaves SYS_UPDATE_DATE NULL, so neither comes from the data
    * object.
    */
   private static final String INSERT_URM1_PHONEWORDS="INSERT INTO URM1_PHONEWORDS (URM1_PHONEWORDS.PHONEWORD_ID, URM1_PHONEWORDS.UNIFIED_RES_TYPE, URM1_PHONEWORDS.UNIFIED_RES_TPID, URM1_PHONEWORDS.PHONEWORD_NAME, URM1_PHONEWORDS.PHONEWORD_VALUE, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)";
	   /**
	    * The column order fixes the JDBC indexes that readSingleResultSet reads: 1 is
	    * SYS_UPDATE_DATE and 11 is DL_UPDATE_STAMP. Reordering columns requires renumbering there.
	    * replaceCountPure looks for this exact text inside built statements, so the two must stay
	    * in step.
	    */
	   private static final String SELECT="SELECT URM1_PHONEWORDS.SYS_UPDATE_DATE, URM1_PHONEWORDS.SYS_CREATION_DATE, URM1_PHONEWORDS.DL_SERVICE_CODE, URM1_PHONEWORDS.APPLICATION_ID, URM1_PHONEWORDS.OPERATOR_ID, URM1_PHONEWORDS.PHONEWORD_ID, URM1_PHONEWORDS.UNIFIED_RES_TYPE, URM1_PHONEWORDS.UNIFIED_RES_TPID, URM1_PHONEWORDS.PHONEWORD_NAME, URM1_PHONEWORDS.PHONEWORD_VALUE, URM1_PHONEWORDS.DL_UPDATE_STAMP FROM URM1_PHONEWORDS";
	   /**
	    * Substituted for SELECT by replaceCountPure, so the COUNT(1) wrapper only needs to produce
	    * a constant per row instead of all eleven columns.
	    */
	   private static final String SELECT_NO_FIELDS="SELECT 1 FROM URM1_PHONEWORDS";
	   /**
	    * Has no WHERE clause of its own; both deletePhoneword overloads always append at least the
	    * type and type id conditions.
	    */
	   private static final String DELETE_URM1_PHONEWORDS="DELETE FROM URM1_PHONEWORDS";
	   
	   /** a statement for getting a new sequence number **/
	   private static final String getPhonewordSeqStatement = "Select URM1_PHONEWORD_SEQ.NEXTVAL from DUAL";
	   /** a statement for getting an array of new sequence numbers **/
	   private static final String getPhonewordSeqArrayStatement = "Select URM1_PHONEWORD_SEQ.NEXTVAL from RM1_SEQ_ARRAY";
		
	/**
	* Returns the pure select statement (includes all fields and the columns order that will be used in this object)
	*/
	public static String getPureSelectStatement() 
	{
		// Returns the same text that replaceCountPure searches for and whose column positions
		// readSingleResultSet depends on.
		return(SELECT);
	}
	
	
	
    /**
    * Inserts a phoneword.
    *
    * @return The number of rows that have been changed
    */
	public int insertPhoneword(IToolkitContext context, Connection con, RMPhonewordsDBViewData data)
		throws SQLException, ACMException
	{
    /* +++++ Start Of Array Processing Data +++++ */
    IDVMToolkit tk = null;
       
    // The DVM toolkit exists only when a context is given. Without one, array processing is off,
    // and the operator fallback in populateControlFields binds 0.
    if (context != null) {
       tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    /* +++++ End Of Array Processing Data +++++ */
   
    if (context != null) {
       // The pre-insert customization runs before the array-processing check, so it sees the data
       // object whether the insert is executed now or only queued. On the direct path binding
       // happens after this call, so changes the customization makes to data are what gets
       // inserted.
       IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
       if (epToolkit != null) {
          epToolkit.callCustomization("dbPreInsertRMPhonewordsDBViewData", new Object[] {data});
       }
    }

    /* +++++ Start Of Array Processing Implementation +++++ */
    if (tk != null && tk.isInArrayProcessing()) {
         
       // Boolean.FALSE tells insertPhonewordProcessing0 that the second element is a single
       // RMPhonewordsDBViewData rather than an array.
       Object[] params = new Object[] {Boolean.FALSE, data};
         
       // Passes the toolkit the params, this instance as the receiver, the reflected
       // four-parameter processing method and the SQL text. Nothing reaches the database here, and
       // the caller receives -1 instead of a row count.
       tk.accumulateStatement ("RMPhonewordsDBView",
                               params,
                               this,
                               getArrayProcessingMethod("insertPhonewordProcessing0", false),
                               INSERT_URM1_PHONEWORDS);
         
       //The INSERT_URM1_PHONEWORDS should not be executed, return -1
       return RMPhonewordsDBView.ARRAY_PROCESSING_ACCUMULATED;
    }
    /* +++++ End Of Array Processing Implementation +++++ */
		PreparedStatement ps=null;
		int returnInt;
		boolean implicitConnectionHandling=false;
		try {
			
			// A null connection means this call owns the connection. It is fetched from the
			// connection toolkit, so context must then be non-null, and it is closed in finally. A
			// connection supplied by the caller is left open.
			if(con==null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(INSERT_URM1_PHONEWORDS);
			
			
			// Fills positions 1 to 5. The control-field call that follows starts at index 5, so
			// its first bind lands on position 6.
			populateUrm1PhonewordsPrepareStatement(ps, data);
			
			
			//Control fields population
			String controlFieldsValues = populateControlFields(tk, ps, data, 5);
			
			
	
			// The bind list in this trace covers the five data columns plus the control values
			// returned by populateControlFields, in the same order as the placeholders.
			if (debugMode)
			{
				env.trace("Method insertPhoneword: " + INSERT_URM1_PHONEWORDS +
					  "    bind => [" + 
					  data.getPhonewordInfoExt().getPhonewordId() + ", " + 
					  data.getPhonewordInfoExt().getUnifiedResourceType() + ", " + 
					  data.getPhonewordInfoExt().getUnifiedResourceTypeId() + ", " + 
					  data.getPhonewordInfoExt().getPhonewordName() + ", " + 
					  data.getPhonewordInfoExt().getPhonewordValue() + ", " + 
					  controlFieldsValues +
					  "]");
			}
		
        	       // Returns the number of inserted rows, which for this single-row INSERT ...
        	       // VALUES is 1 when it succeeds.
        	       returnInt = ps.executeUpdate();
		
			if (debugMode)
			{
				env.trace("Method insertPhoneword: " + returnInt + " row(s) were changed using executeUpdate");
			}
	
			return returnInt;
		} finally {
			// Closes the statement before the owned connection. If prepareStatement threw, ps is
			// still null and only the connection is closed.
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con!=null) {
				con.close();
			}
		}		
	}
	


   /* +++++ Code for array processing starts here +++++ */

/**
 * This method is the accumulated method base for array processing
 * In case of Array Processing, when trying to invoke the insertPhoneword method,
 * the insertPhoneword statement and bind parameters will be accumulated and will
 * be sent to this method via the processing methods map.
 * 
 * @param context The request context
 * @param con The connection
 * @param paramList The accumulated bind parameters
 * @param sqlStatement The insertPhoneword SQL Statement pre-compiled
 */      
public void insertPhonewordProcessing0(IToolkitContext context, Connection con, List paramList, String sqlStatement)
		throws SQLException, ACMException
{
	// Replays every queued insert on one prepared statement. Each paramList element is an Object[]
	// whose first entry says whether the second is an array of data objects (TRUE) or a single one
	// (FALSE). Every row is bound the same way as in the direct insert, added to the batch, and
	// one executeBatch sends them all. The toolkit here only supplies the operator fallback for
	// populateControlFields.
	IDVMToolkit tk = null;
       
	if (context != null) {
		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	}
       
    // A null list returns before any connection is borrowed. An empty, non-null list still
    // prepares the statement and runs executeBatch with no entries.
    if (paramList == null)
       return;

	PreparedStatement ps=null;
	boolean implicitConnectionHandling=false;
	try {
			
		if(con == null) {
			implicitConnectionHandling = true;
			con = getConnection(context, con);
		}
			
		// Prepares the class constant. The sqlStatement argument appears only in the trace text.
		ps = con.prepareStatement(INSERT_URM1_PHONEWORDS);

		for (ListIterator iter = paramList.listIterator(); iter.hasNext();) {
			Object[] params = (Object[])iter.next();
			// TRUE marks a bulk entry: params[1] is an RMPhonewordsDBViewData[] and each element
			// becomes its own batch entry. For example, an array of three objects adds three
			// entries.
			if (((Boolean)params[0]).booleanValue()) {
				RMPhonewordsDBViewData[] data = (RMPhonewordsDBViewData[])params[1];
				for (int i=0; i<data.length; i++) {
								
					populateUrm1PhonewordsPrepareStatement(ps, data[i]);
					
					//Control fields population
					String controlFieldsValues = populateControlFields(tk, ps, data[i], 5);

					if (debugMode)
					{
						env.trace("Method insertPhoneword: " + sqlStatement +
								  "    bind => [" + 
								  data[i].getOperatorID() + ", " + 
								  data[i].getPhonewordInfoExt().getPhonewordId() + ", " + 
								  data[i].getPhonewordInfoExt().getUnifiedResourceType() + ", " + 
								  data[i].getPhonewordInfoExt().getUnifiedResourceTypeId() + ", " + 
								  data[i].getPhonewordInfoExt().getPhonewordName() + ", " + 
								  data[i].getPhonewordInfoExt().getPhonewordValue() + ", " + 
								  data[i].getUpdateStamp() + ", " + 
								  controlFieldsValues +
								  "]");
					}
					
					// addBatch records the current bind values as one entry, so the same statement
					// can be rebound for the next row without clearing it.
					ps.addBatch();
				}
			}
			else {
				// FALSE is what insertPhoneword queues, so each direct call that was intercepted
				// contributes exactly one batch entry here.
				RMPhonewordsDBViewData data = (RMPhonewordsDBViewData)params[1];
							
				populateUrm1PhonewordsPrepareStatement(ps, data);
				
				//Control fields population
				String controlFieldsValues = populateControlFields(tk, ps, data, 5);

				if (debugMode)
				{
					env.trace("Method insertPhoneword: " + sqlStatement +
							  "    bind => [" + 
							  data.getPhonewordInfoExt().getPhonewordId() + ", " + 
							  data.getPhonewordInfoExt().getUnifiedResourceType() + ", " + 
							  data.getPhonewordInfoExt().getUnifiedResourceTypeId() + ", " + 
							  data.getPhonewordInfoExt().getPhonewordName() + ", " + 
							  data.getPhonewordInfoExt().getPhonewordValue() + ", " + 
							  controlFieldsValues +
							  "]");
				}

				ps.addBatch();
			}
		}
	    
		// Sends all queued rows in one round trip. result holds one update count per entry, in
		// queue order; it is only traced, and the method returns nothing to its caller.
		int[] result = ps.executeBatch();
		if (debugMode)
		{
			env.trace("Method insertPhoneword: " + result.length + " operations were invoked using executeBatch");
		}
	}
	finally {
		if (ps != null) {
			ps.close();
		}
		if (implicitConnectionHandling && con !=null) {
			con.close();
		}
	}		
}
   /* +++++ Code for array processing ends here +++++ */


    /**
    * Get a list of RMPhonewordsDBViewData filtered by a PhonewordInfoExt and returns as static list.
    *
    * @return An array of RMPhonewordsDBViewData that met the filter criteria
    */
	public RMPhonewordsDBViewData[] getPhonewordList(IToolkitContext context, 
	                                                 Connection con, 
	                                                 PhonewordInfoExt phonewordInfoExt, 
	                                                 PaginationInfoExt paginationInfo, 
	                                                 String oracleHint)
		throws SQLException, ACMException
	{
	// Builds a SELECT from two fixed equality conditions plus optional filters chosen by a mask.
	// This overload creates its own GetPhonewordListMask, whose flags all start false, so only
	// UNIFIED_RES_TYPE and UNIFIED_RES_TPID filter the rows and paginationInfo is never read. The
	// DVM toolkit here only provides the fetch size.
	IDVMToolkit tk = null;
           
	if (context != null) {
		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	}
       
		String SELECT1 = SELECT;
		if (oracleHint != null && oracleHint != "")
			SELECT1 = SELECT.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT.substring(7);
			
		// The trailing space separates FROM URM1_PHONEWORDS from the WHERE text appended below.
		String getPhonewordListStatement = SELECT1 + " ";
		
		// Keys "1" to "11" record which placeholders the SQL contains. The binding code walks the
		// keys in numeric order and advances psIndex only for keys that are present, so JDBC
		// positions follow the SQL text. For example, with only the value filter on, keys 1, 2 and
		// 4 are present and the value binds at position 3.
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		GetPhonewordListMask mask = new GetPhonewordListMask();

		//Add static where clause
		nonPureStatement += "WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  ";
		// Keys 1 and 2 are always present, so type and type id always take positions 1 and 2.
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordNameFlag()) { 
			// Prefix match: SQL appends % to the bound name, so binding AB matches AB, ABC and
			// AB12 but not XAB.
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_NAME like (? || '%')";
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordValueFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE like (? || '%')";
			dynamicParams.put("4", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
          //Pagination
          if (mask.getFilterByRowNumFlag()) {
            // Caps the rows Oracle returns at the bound page size; binding 20 yields at most 20
            // rows.
            nonPureStatement += "   AND ROWNUM <= ? ";
            dynamicParams.put("5", Boolean.TRUE);
          }
	  
	  
	  nonPureStatement += "  ";
		
    //Cursor
    if (mask.getFilterByForwardFlagFlag()) { 
          // Forward page after the last shown record. Rows with a value at or above its value
          // qualify. DECODE requires rows that share its exact value to have a larger ROWID than
          // its rowid, while rows with other values are compared against a fixed literal rowid.
          // Positions 6 and 7 both bind the last record's value and 8 binds its rowid string. Rows
          // come back in ascending PHONEWORD_VALUE order.
          nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE >= ?  AND URM1_PHONEWORDS.ROWID > DECODE ( URM1_PHONEWORDS.PHONEWORD_VALUE,  ?, CHARTOROWID( ?)," +
            "CHARTOROWID('" +  "AAAAAAAAAAAAAAAAAA" + "'))  " +
            "ORDER BY URM1_PHONEWORDS.PHONEWORD_VALUE  " + "ASC" + "  ";
          dynamicParams.put("6", Boolean.TRUE);
          dynamicParams.put("7", Boolean.TRUE);
          dynamicParams.put("8", Boolean.TRUE);
    }
    nonPureStatement += "  ";

    if (mask.getFilterByBackwardFlagFlag()) { 
          // Mirrors the forward cursor for the previous page. It keeps values up to the first
          // shown record's value, requires a smaller ROWID on ties and sorts in descending order.
          // Positions 9 and 10 bind that record's value and 11 its rowid, so the caller receives
          // this page in descending order.
          nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE <= ?  AND URM1_PHONEWORDS.ROWID < DECODE ( URM1_PHONEWORDS.PHONEWORD_VALUE, ?, CHARTOROWID(?), " +
            "CHARTOROWID( '" +  "FFFFFFFFFFFFFFFFFF" + "'))  " +
            "ORDER BY URM1_PHONEWORDS.PHONEWORD_VALUE " + "DESC" + "  ";
          dynamicParams.put("9", Boolean.TRUE);
          dynamicParams.put("10", Boolean.TRUE);
          dynamicParams.put("11", Boolean.TRUE);
    }

		
		
		// The finished text is prepared as it stands; the placeholders it contains must match the
		// keys placed in dynamicParams above, one for one.
		getPhonewordListStatement = getPhonewordListStatement + nonPureStatement;

		PreparedStatement ps=null;
		ResultSet rSet=null;
		RMPhonewordsDBViewData[] result;
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getPhonewordListStatement);
			    	  
        // Fetch size comes from the DVM toolkit only when a context was given; otherwise the
        // driver default applies.
        if (tk != null)
           ps.setFetchSize(tk.getFetchSize());
			
			
			
			//Dynamic bind following the DynamicParams order
			int psIndex=1;   	
			//Bound value for: phonewordInfoExt.getUnifiedResourceType()
			if(dynamicParams.get("1")!=null){
				// Type is bound as VARCHAR NULL when it is null or equals env's default string. In
				// SQL, UNIFIED_RES_TYPE = NULL is never true, so a defaulted type returns no rows
				// rather than all rows.
				if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getUnifiedResourceType());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceType() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getUnifiedResourceTypeId()
			if(dynamicParams.get("2")!=null){
				// An int cannot be null, so env's default int stands for an unset value and is
				// bound as INTEGER NULL. Any other value is bound as given, including 0 unless 0
				// is the default.
				if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, phonewordInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceTypeId() + ",");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordName()
			if(dynamicParams.get("3")!=null){
				if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordName());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordName() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordValue()
			if(dynamicParams.get("4")!=null){
				if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordValue());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordValue() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
	  //Bound value for: paginationInfo.getPageSize()  
          if(dynamicParams.get("5")!=null){
             // A default page size is bound as NULL, and ROWNUM <= NULL is never true, so the
             // query would then return no rows.
             if (paginationInfo.getPageSize() == env.getDefaultInt())
             {
                ps.setNull(psIndex, Types.INTEGER);
                dynamicBindValues.append("null,");
             }
             else
             {
                ps.setInt(psIndex, paginationInfo.getPageSize());
                dynamicBindValues.append(paginationInfo.getPageSize() + ",");
             }
             psIndex++;
          }
          
          if (dynamicParams.get("6") != null) {
             // When the forward flag is set, paginationInfo, its cursor info and its last record
             // must all be non-null, because they are dereferenced here without checks. Only the
             // record's value and rowid strings are read.
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("7") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("8") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("9") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("10") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("11") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
		
			// Replaces the comma after the last appended value with a space. For example, LOCAL,7,
			// becomes LOCAL,7 in the trace. The buffer only feeds the trace and never changes the
			// SQL.
			if (dynamicBindValues.length() > 0)
			{
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
				if (debugMode)
				{	
					env.trace("Method getPhonewordList: " + SELECT1 + 
					  " " + nonPureStatement +
  	  				  "    bind => [" + 
		  			  dynamicBindValues.toString() + 
 					  "]");
				}
			}
			else
			{	
				if (debugMode)
				{
					env.trace("Method getPhonewordList: " + SELECT1 + 
					  " " + nonPureStatement);
				}
			}
			
			//get query result
			rSet = ps.executeQuery();		
			// readResultSet advances the cursor itself. An empty result gives a zero-length array,
			// never null, so result.length is safe in the trace.
			result = readResultSet(rSet);
			if (debugMode)
			{
				env.trace("Method getPhonewordList: " + result.length + " row(s) selected");
			}
	
			// The post-select customization receives the same array that is returned. The rows it
			// sees already carry env defaults in place of NULL columns.
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRMPhonewordsDBViewDataList", new Object[] {result});
				}
			}
	
			return(result);
		} finally {
			// Closes in reverse order of opening: result set, then statement, then the connection
			// only if this call borrowed it.
			if (rSet != null) {
				rSet.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
	}
	

	/**
	 * Counts the rows the matching getPhonewordList overload would select. It builds the same
	 * WHERE text and bind sequence, then wraps it as SELECT COUNT(1) FROM (...) with the column
	 * list replaced by 1. Like that overload it uses a fresh all-false mask, so only type and type
	 * id are bound. It creates no DVM toolkit and sets no fetch size, since one row comes back.
	 */
	public long getPhonewordListCount(IToolkitContext context, 
	                                  Connection con, 
	                                  PhonewordInfoExt phonewordInfoExt, 
	                                  PaginationInfoExt paginationInfo, 
	                                  String oracleHint)
		throws SQLException, ACMException
	{
        String SELECT1 = SELECT;
        if (oracleHint != null && oracleHint != "")
        	SELECT1 = SELECT.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT.substring(7);
			
		String getPhonewordListStatement = SELECT1 + " ";

		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		GetPhonewordListMask mask = new GetPhonewordListMask();

		//Add static where clause
		nonPureStatement += "WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  ";
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordNameFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_NAME like (? || '%')";
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordValueFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE like (? || '%')";
			dynamicParams.put("4", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
          //Pagination
          if (mask.getFilterByRowNumFlag()) {
            nonPureStatement += "   AND ROWNUM <= ? ";
            dynamicParams.put("5", Boolean.TRUE);
          }
	  
	  
	  nonPureStatement += "  ";
		
    //Cursor
    if (mask.getFilterByForwardFlagFlag()) { 
          nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE >= ?  AND URM1_PHONEWORDS.ROWID > DECODE ( URM1_PHONEWORDS.PHONEWORD_VALUE,  ?, CHARTOROWID( ?)," +
            "CHARTOROWID('" +  "AAAAAAAAAAAAAAAAAA" + "'))  " +
            "ORDER BY URM1_PHONEWORDS.PHONEWORD_VALUE  " + "ASC" + "  ";
          dynamicParams.put("6", Boolean.TRUE);
          dynamicParams.put("7", Boolean.TRUE);
          dynamicParams.put("8", Boolean.TRUE);
    }
    nonPureStatement += "  ";

    if (mask.getFilterByBackwardFlagFlag()) { 
          nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE <= ?  AND URM1_PHONEWORDS.ROWID < DECODE ( URM1_PHONEWORDS.PHONEWORD_VALUE, ?, CHARTOROWID(?), " +
            "CHARTOROWID( '" +  "FFFFFFFFFFFFFFFFFF" + "'))  " +
            "ORDER BY URM1_PHONEWORDS.PHONEWORD_VALUE " + "DESC" + "  ";
          dynamicParams.put("9", Boolean.TRUE);
          dynamicParams.put("10", Boolean.TRUE);
          dynamicParams.put("11", Boolean.TRUE);
    }

		
		
		getPhonewordListStatement = getPhonewordListStatement + nonPureStatement;

		PreparedStatement ps=null;
		ResultSet countResult=null;
		long size;
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + 
				replaceCountPure(getPhonewordListStatement, oracleHint) + ")");
				
			//Dynamic bind following the DynamicParams order
			int psIndex=1;   	
			//Bound value for: phonewordInfoExt.getUnifiedResourceType()
			if(dynamicParams.get("1")!=null){
				if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getUnifiedResourceType());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceType() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getUnifiedResourceTypeId()
			if(dynamicParams.get("2")!=null){
				if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, phonewordInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceTypeId() + ",");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordName()
			if(dynamicParams.get("3")!=null){
				if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordName());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordName() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordValue()
			if(dynamicParams.get("4")!=null){
				if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordValue());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordValue() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
	  //Bound value for: paginationInfo.getPageSize()  
          if(dynamicParams.get("5")!=null){
             if (paginationInfo.getPageSize() == env.getDefaultInt())
             {
                ps.setNull(psIndex, Types.INTEGER);
                dynamicBindValues.append("null,");
             }
             else
             {
                ps.setInt(psIndex, paginationInfo.getPageSize());
                dynamicBindValues.append(paginationInfo.getPageSize() + ",");
             }
             psIndex++;
          }
          
          if (dynamicParams.get("6") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("7") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("8") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("9") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("10") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("11") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
		
			if (dynamicBindValues.length() > 0)
			{
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
				if (debugMode)
				{
					// The trace rebuilds the count text from SELECT1 and nonPureStatement rather
					// than reusing the prepared string. It prints the same bind values that were
					// set above.
					env.trace("Method getPhonewordListCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT1, oracleHint) + 
					  " " + nonPureStatement + ")" +
  					  "    bind => [" + 
					  dynamicBindValues.toString() + 
			  		  "]");
				}
			}
			else
			{	
				if (debugMode)
				{
					env.trace("Method getPhonewordListCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT1, oracleHint) + 
					  " " + nonPureStatement + ")");
				}
			}
		
			countResult = ps.executeQuery();		
			// An aggregate with no GROUP BY always yields exactly one row, so next() is called
			// without checking its result.
			countResult.next();
			size = (countResult.getLong(1));
		} finally {
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
		// size is assigned only on the normal path, so any failure leaves through the exception
		// after finally has released the resources.
		return(size);
	}
	

    /**
    * Get a list of RMPhonewordsDBViewData filtered by a PhonewordInfoExt and the given mask and returns as static list.
    *
    * @return An array of RMPhonewordsDBViewData that met the filter criteria
    */
	public RMPhonewordsDBViewData[] getPhonewordList(IToolkitContext context, 
	                                                 Connection con, 
	                                                 PhonewordInfoExt phonewordInfoExt, 
	                                                 PaginationInfoExt paginationInfo, 
	                                                 String oracleHint, 
	                                                 GetPhonewordListMask mask)
		throws SQLException, ACMException
	{
	// Same query builder as the overload above, but the caller's mask can switch on the name and
	// value prefix filters, the ROWNUM cap and the forward or backward cursor. mask must be
	// non-null. paginationInfo must be non-null when the row-cap or either cursor flag is set.
	IDVMToolkit tk = null;
           
	if (context != null) {
		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	}
       
		String SELECT1 = SELECT;
		if (oracleHint != null && oracleHint != "")
			SELECT1 = SELECT.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT.substring(7);
			
		String getPhonewordListStatement = SELECT1 + " ";
		
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		//Add static where clause
		nonPureStatement += "WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  ";
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordNameFlag()) { 
			// Example with the name and row-cap flags set: keys 1, 2, 3 and 5 are present, so the
			// positions are 1 type, 2 type id, 3 name and 4 page size.
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_NAME like (? || '%')";
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordValueFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE like (? || '%')";
			dynamicParams.put("4", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
          //Pagination
          if (mask.getFilterByRowNumFlag()) {
            nonPureStatement += "   AND ROWNUM <= ? ";
            dynamicParams.put("5", Boolean.TRUE);
          }
	  
	  
	  nonPureStatement += "  ";
		
    //Cursor
    if (mask.getFilterByForwardFlagFlag()) { 
          // With only this cursor flag set among the optional ones, the last record's value binds
          // at positions 3 and 4 and its rowid at 5, because positions shift down past the filters
          // that are off.
          nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE >= ?  AND URM1_PHONEWORDS.ROWID > DECODE ( URM1_PHONEWORDS.PHONEWORD_VALUE,  ?, CHARTOROWID( ?)," +
            "CHARTOROWID('" +  "AAAAAAAAAAAAAAAAAA" + "'))  " +
            "ORDER BY URM1_PHONEWORDS.PHONEWORD_VALUE  " + "ASC" + "  ";
          dynamicParams.put("6", Boolean.TRUE);
          dynamicParams.put("7", Boolean.TRUE);
          dynamicParams.put("8", Boolean.TRUE);
    }
    nonPureStatement += "  ";

    if (mask.getFilterByBackwardFlagFlag()) { 
          nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE <= ?  AND URM1_PHONEWORDS.ROWID < DECODE ( URM1_PHONEWORDS.PHONEWORD_VALUE, ?, CHARTOROWID(?), " +
            "CHARTOROWID( '" +  "FFFFFFFFFFFFFFFFFF" + "'))  " +
            "ORDER BY URM1_PHONEWORDS.PHONEWORD_VALUE " + "DESC" + "  ";
          dynamicParams.put("9", Boolean.TRUE);
          dynamicParams.put("10", Boolean.TRUE);
          dynamicParams.put("11", Boolean.TRUE);
    }

		
		
		getPhonewordListStatement = getPhonewordListStatement + nonPureStatement;

		PreparedStatement ps=null;
		ResultSet rSet=null;
		RMPhonewordsDBViewData[] result;
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getPhonewordListStatement);
			    	  
        // As in the other overload, the fetch size follows the DVM toolkit only when a context was
        // given.
        if (tk != null)
           ps.setFetchSize(tk.getFetchSize());
			
			
			
			//Dynamic bind following the DynamicParams order
			int psIndex=1;   	
			//Bound value for: phonewordInfoExt.getUnifiedResourceType()
			if(dynamicParams.get("1")!=null){
				if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getUnifiedResourceType());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceType() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getUnifiedResourceTypeId()
			if(dynamicParams.get("2")!=null){
				if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, phonewordInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceTypeId() + ",");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordName()
			if(dynamicParams.get("3")!=null){
				if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordName());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordName() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordValue()
			if(dynamicParams.get("4")!=null){
				if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordValue());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordValue() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
	  //Bound value for: paginationInfo.getPageSize()  
          if(dynamicParams.get("5")!=null){
             if (paginationInfo.getPageSize() == env.getDefaultInt())
             {
                ps.setNull(psIndex, Types.INTEGER);
                dynamicBindValues.append("null,");
             }
             else
             {
                ps.setInt(psIndex, paginationInfo.getPageSize());
                dynamicBindValues.append(paginationInfo.getPageSize() + ",");
             }
             psIndex++;
          }
          
          if (dynamicParams.get("6") != null) {
             // A last record whose value is null or default is bound as NULL. PHONEWORD_VALUE >=
             // NULL is never true, so such a cursor returns no rows.
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("7") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("8") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("9") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("10") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("11") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
		
			if (dynamicBindValues.length() > 0)
			{
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
				if (debugMode)
				{	
					env.trace("Method getPhonewordList: " + SELECT1 + 
					  " " + nonPureStatement +
  	  				  "    bind => [" + 
		  			  dynamicBindValues.toString() + 
 					  "]");
				}
			}
			else
			{	
				if (debugMode)
				{
					env.trace("Method getPhonewordList: " + SELECT1 + 
					  " " + nonPureStatement);
				}
			}
			
			//get query result
			rSet = ps.executeQuery();		
			// readResultSet turns every row into an RMPhonewordsDBViewData through
			// readSingleResultSet until the cursor runs out.
			result = readResultSet(rSet);
			if (debugMode)
			{
				env.trace("Method getPhonewordList: " + result.length + " row(s) selected");
			}
	
			// The customization hook is the same one the other overload calls, so it cannot tell
			// which mask produced the rows.
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRMPhonewordsDBViewDataList", new Object[] {result});
				}
			}
	
			return(result);
		} finally {
			if (rSet != null) {
				rSet.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
	}
	

	/**
	 * Counts with the caller's mask, using the same WHERE building and bind order as the masked
	 * getPhonewordList. This keeps a count and its page consistent when both receive the same
	 * arguments. Like the other count methods, it creates no DVM toolkit.
	 */
	public long getPhonewordListCount(IToolkitContext context, 
	                                  Connection con, 
	                                  PhonewordInfoExt phonewordInfoExt, 
	                                  PaginationInfoExt paginationInfo, 
	                                  String oracleHint, 
	                                  GetPhonewordListMask mask)
		throws SQLException, ACMException
	{
        String SELECT1 = SELECT;
        if (oracleHint != null && oracleHint != "")
        	SELECT1 = SELECT.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT.substring(7);
			
		String getPhonewordListStatement = SELECT1 + " ";

		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		//Add static where clause
		nonPureStatement += "WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  ";
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordNameFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_NAME like (? || '%')";
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordValueFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE like (? || '%')";
			dynamicParams.put("4", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
          //Pagination
          if (mask.getFilterByRowNumFlag()) {
            nonPureStatement += "   AND ROWNUM <= ? ";
            dynamicParams.put("5", Boolean.TRUE);
          }
	  
	  
	  nonPureStatement += "  ";
		
    //Cursor
    if (mask.getFilterByForwardFlagFlag()) { 
          nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE >= ?  AND URM1_PHONEWORDS.ROWID > DECODE ( URM1_PHONEWORDS.PHONEWORD_VALUE,  ?, CHARTOROWID( ?)," +
            "CHARTOROWID('" +  "AAAAAAAAAAAAAAAAAA" + "'))  " +
            "ORDER BY URM1_PHONEWORDS.PHONEWORD_VALUE  " + "ASC" + "  ";
          dynamicParams.put("6", Boolean.TRUE);
          dynamicParams.put("7", Boolean.TRUE);
          dynamicParams.put("8", Boolean.TRUE);
    }
    nonPureStatement += "  ";

    if (mask.getFilterByBackwardFlagFlag()) { 
          nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE <= ?  AND URM1_PHONEWORDS.ROWID < DECODE ( URM1_PHONEWORDS.PHONEWORD_VALUE, ?, CHARTOROWID(?), " +
            "CHARTOROWID( '" +  "FFFFFFFFFFFFFFFFFF" + "'))  " +
            "ORDER BY URM1_PHONEWORDS.PHONEWORD_VALUE " + "DESC" + "  ";
          dynamicParams.put("9", Boolean.TRUE);
          dynamicParams.put("10", Boolean.TRUE);
          dynamicParams.put("11", Boolean.TRUE);
    }

		
		
		getPhonewordListStatement = getPhonewordListStatement + nonPureStatement;

		PreparedStatement ps=null;
		ResultSet countResult=null;
		long size;
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// The count wrapper keeps every placeholder of the inner query in place, so the
			// dynamicParams walk below binds exactly as the list query does.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + 
				replaceCountPure(getPhonewordListStatement, oracleHint) + ")");
				
			//Dynamic bind following the DynamicParams order
			int psIndex=1;   	
			//Bound value for: phonewordInfoExt.getUnifiedResourceType()
			if(dynamicParams.get("1")!=null){
				if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getUnifiedResourceType());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceType() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getUnifiedResourceTypeId()
			if(dynamicParams.get("2")!=null){
				if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, phonewordInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceTypeId() + ",");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordName()
			if(dynamicParams.get("3")!=null){
				if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordName());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordName() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordValue()
			if(dynamicParams.get("4")!=null){
				if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordValue());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordValue() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
	  //Bound value for: paginationInfo.getPageSize()  
          if(dynamicParams.get("5")!=null){
             if (paginationInfo.getPageSize() == env.getDefaultInt())
             {
                ps.setNull(psIndex, Types.INTEGER);
                dynamicBindValues.append("null,");
             }
             else
             {
                ps.setInt(psIndex, paginationInfo.getPageSize());
                dynamicBindValues.append(paginationInfo.getPageSize() + ",");
             }
             psIndex++;
          }
          
          if (dynamicParams.get("6") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("7") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("8") != null) {
             if (paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId() != null && !paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("9") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("10") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getValue() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
          if (dynamicParams.get("11") != null) {
             if (paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId() != null && !paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId().equals(env.getDefaultString()))
             {
                ps.setString(psIndex, paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId());
                dynamicBindValues.append(paginationInfo.getPaginationCursorInfo().getFirstRecord().getRowId() + ",");
             }
             else
             {
                ps.setNull(psIndex, Types.VARCHAR);
                dynamicBindValues.append("null,");
             }
             psIndex++;
          }
		
			if (dynamicBindValues.length() > 0)
			{
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
				if (debugMode)
				{
					env.trace("Method getPhonewordListCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT1, oracleHint) + 
					  " " + nonPureStatement + ")" +
  					  "    bind => [" + 
					  dynamicBindValues.toString() + 
			  		  "]");
				}
			}
			else
			{	
				if (debugMode)
				{
					env.trace("Method getPhonewordListCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT1, oracleHint) + 
					  " " + nonPureStatement + ")");
				}
			}
		
			countResult = ps.executeQuery();		
			countResult.next();
			// The result is a long, so counts above the int range are reported in full.
			size = (countResult.getLong(1));
		} finally {
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
		return(size);
	}
	

   /**
    * Delete a phoneword.
    *
    * @return The number of records that have been deleted
    */
	public int deletePhoneword(IToolkitContext context, Connection con, PhonewordInfoExt phonewordInfoExt)
		throws SQLException, ACMException
	{
    /* +++++ Start Of Array Processing Data +++++ */
    IDVMToolkit tk = null;
       
    // Deletes rows that match type and type id. This overload builds its own DeletePhonewordMask,
    // whose flags start false, so every row with that type and type id is removed. Unlike the list
    // queries, the optional name and value filters in deletes use equality, not prefix matching.
    if (context != null) {
       tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    /* +++++ End Of Array Processing Data +++++ */
   
		String deletePhonewordStatement = DELETE_URM1_PHONEWORDS + " ";

		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		DeletePhonewordMask mask = new DeletePhonewordMask();

		//Add static where clause
		nonPureStatement += "WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  ";
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordNameFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_NAME = ?";
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordValueFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE = ?";
			dynamicParams.put("4", Boolean.TRUE);
		}
			
		// The statement is complete before the array-processing branch, because the queued entry
		// carries the finished SQL together with the dynamicParams map it was built from.
		deletePhonewordStatement += nonPureStatement;

    /* +++++ Start Of Array Processing Implementation +++++ */
    if (tk != null && tk.isInArrayProcessing()) {
         
       // FALSE marks a single PhonewordInfoExt, which the replay method binds through the
       // accompanying dynamicParams. That is why this delete is queued with the five-parameter
       // dynamic processing method.
       Object[] params = new Object[] {Boolean.FALSE, phonewordInfoExt};
         
       tk.accumulateStatement ("RMPhonewordsDBView",
                               params,
                               this,
                               getArrayProcessingMethod("deletePhonewordProcessing2", true),
                               deletePhonewordStatement,
                               dynamicParams);
         
       //The deletePhonewordStatement should not be executed, return -1
       return RMPhonewordsDBView.ARRAY_PROCESSING_ACCUMULATED;
    }
    /* +++++ End Of Array Processing Implementation +++++ */

		PreparedStatement ps=null;
		int returnInt;
		boolean implicitConnectionHandling=false;
		try {
			
			if(con==null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// From here the direct path binds the key fields the same way the list queries do,
			// including the NULL-on-default rule.
			ps = con.prepareStatement(deletePhonewordStatement);

			//Dynamic bind following the DynamicParams order
			int psIndex=1;   	
			//Bound value for: phonewordInfoExt.getUnifiedResourceType()
			if(dynamicParams.get("1")!=null){
				if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getUnifiedResourceType());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceType() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getUnifiedResourceTypeId()
			if(dynamicParams.get("2")!=null){
				if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, phonewordInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceTypeId() + ",");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordName()
			if(dynamicParams.get("3")!=null){
				if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordName());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordName() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordValue()
			if(dynamicParams.get("4")!=null){
				if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordValue());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordValue() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
	
			if (dynamicBindValues.length() > 0)
			{
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
				if (debugMode)
				{	
					env.trace("Method deletePhoneword: " + deletePhonewordStatement +
  	  				  "    bind => [" + 
		  			  dynamicBindValues.toString() + 
 					  "]");
				}
			}
			else
			{	
				if (debugMode)
				{
					env.trace("Method deletePhoneword: " + deletePhonewordStatement);
				}
			}
	
			// Returns the number of deleted rows; zero means nothing matched and is not treated as
			// an error.
			returnInt = ps.executeUpdate();		
	
			if (debugMode)
			{
				env.trace("Method deletePhoneword: " + returnInt + " row(s) were changed using executeUpdate");
			}

			return(returnInt);
		} finally {
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con!=null) {
				con.close();
			}
		}
	}


   	/* +++++ Code for array processing starts here +++++ */

/**
 * This method is the accumulated method base for array processing
 * In case of Array Processing, when trying to invoke the deletePhoneword method,
 * the deletePhoneword statement and bind parameters will be accumulated and will
 * be sent to this method via the processing methods map.
 * 
 * @param context The request context
 * @param con The connection
 * @param paramList The accumulated bind parameters
 * @param deletePhonewordStatement The deletePhoneword SQL statement
 * @param dynamicParams The dynamicParams map
 */      
public void deletePhonewordProcessing2(IToolkitContext context, Connection con, List paramList, String deletePhonewordStatement, HashMap dynamicParams)
		throws SQLException, ACMException
{
	// Replays queued deletes on one statement prepared from the queued SQL. Single entries, with
	// params[0] FALSE, bind through dynamicParams exactly as deletePhoneword does. Bulk entries,
	// with TRUE, carry a PhonewordInfoExt[] and bind each element at fixed positions 1 to 4 (type,
	// type id, name, value), so the queued SQL must then contain all four placeholders.
	IDVMToolkit tk = null;
       
 	if (context != null) {
		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	}
       
    // A null list returns before any connection is borrowed; an empty list runs an empty batch.
    if (paramList == null)
       return;

	StringBuffer dynamicBindValues = new StringBuffer();	
	PreparedStatement ps=null;
	boolean implicitConnectionHandling=false;
	try {
		
		if(con==null) {
			implicitConnectionHandling = true;
			con = getConnection(context, con);
		}
		// Every entry in paramList is bound against this one statement text.
		ps = con.prepareStatement(deletePhonewordStatement);

		for (ListIterator iter = paramList.listIterator(); iter.hasNext();) {
			Object[] params = (Object[])iter.next();
			
			if (((Boolean)params[0]).booleanValue()) {
				PhonewordInfoExt[] phonewordInfoExt = (PhonewordInfoExt[])params[1];
				if (params.length > 1) {
					for (int i=0; i<((Object[])params[1]).length; i++) {
					
						// Bulk binding uses the same NULL-on-default rules as the single path but
						// writes nothing to the trace buffer.
						if (phonewordInfoExt[i].getUnifiedResourceType()!=null && !phonewordInfoExt[i].getUnifiedResourceType().equals(env.getDefaultString()))
						{
							ps.setString(1, phonewordInfoExt[i].getUnifiedResourceType());
						}
						else
						{
							ps.setNull(1, Types.VARCHAR);
						}
						
						if (phonewordInfoExt[i].getUnifiedResourceTypeId() == env.getDefaultInt())
						{
							ps.setNull(2, Types.INTEGER);
						}
						else
						{
							ps.setInt(2, phonewordInfoExt[i].getUnifiedResourceTypeId());
						}
						
						if (phonewordInfoExt[i].getPhonewordName()!=null && !phonewordInfoExt[i].getPhonewordName().equals(env.getDefaultString()))
						{
							ps.setString(3, phonewordInfoExt[i].getPhonewordName());
						}
						else
						{
							ps.setNull(3, Types.VARCHAR);
						}
						
						if (phonewordInfoExt[i].getPhonewordValue()!=null && !phonewordInfoExt[i].getPhonewordValue().equals(env.getDefaultString()))
						{
							ps.setString(4, phonewordInfoExt[i].getPhonewordValue());
						}
						else
						{
							ps.setNull(4, Types.VARCHAR);
						}
						
						if (debugMode)
						{
							env.trace("Method deletePhoneword: " + null);
						}

						ps.addBatch();
					}
				}
			}
			else {
				// The single-entry path walks keys "1" to "4" and advances psIndex only for keys
				// that are present, just as the direct delete does.
				PhonewordInfoExt phonewordInfoExt = (PhonewordInfoExt)params[1];
				
				//Dynamic bind following the DynamicParams order
				int psIndex=1;   	
				//Bound value for: phonewordInfoExt.getUnifiedResourceType()
				if(dynamicParams.get("1")!=null){
					if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
					{
						ps.setString(psIndex, phonewordInfoExt.getUnifiedResourceType());
						dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceType() + ",");
					}
					else
					{
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				
				//Bound value for: phonewordInfoExt.getUnifiedResourceTypeId()
				if(dynamicParams.get("2")!=null){
					if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
					{
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					}
					else
					{
						ps.setInt(psIndex, phonewordInfoExt.getUnifiedResourceTypeId());
						dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceTypeId() + ",");
					}
					psIndex++;
				}
				
				//Bound value for: phonewordInfoExt.getPhonewordName()
				if(dynamicParams.get("3")!=null){
					if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
					{
						ps.setString(psIndex, phonewordInfoExt.getPhonewordName());
						dynamicBindValues.append(phonewordInfoExt.getPhonewordName() + ",");
					}
					else
					{
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				
				//Bound value for: phonewordInfoExt.getPhonewordValue()
				if(dynamicParams.get("4")!=null){
					if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
					{
						ps.setString(psIndex, phonewordInfoExt.getPhonewordValue());
						dynamicBindValues.append(phonewordInfoExt.getPhonewordValue() + ",");
					}
					else
					{
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				
		
				if (dynamicBindValues.length() > 0)
				{
					dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
					if (debugMode)
					{	
						env.trace("Method deletePhoneword: " + deletePhonewordStatement +
  		  				  "    bind => [" + 
			  			  dynamicBindValues.toString() + 
 						  "]");
					}
				}
				else
				{	
					if (debugMode)
					{
						env.trace("Method deletePhoneword: " + deletePhonewordStatement);
					}
				}
				
				// Each single entry adds one batch entry after its binds, so the order of the
				// batch follows the order of the queue.
				ps.addBatch();
			}
		}
	    
		// One round trip runs every queued delete. The per-entry counts in result are only traced.
		int[] result = ps.executeBatch();
		if (debugMode)
		{
			env.trace("Method deletePhoneword: " + result.length + " operations were invoked using executeBatch");
		}
	}
	finally {
		if (ps != null) {
			ps.close();
		}
		if (implicitConnectionHandling && con !=null) {
			con.close();
		}
	}		
}

   	/* +++++ Code for array processing ends here +++++ */

	/* Variant of deletePhoneword with a caller-supplied mask */
	public int deletePhoneword(IToolkitContext context, Connection con, PhonewordInfoExt phonewordInfoExt, DeletePhonewordMask mask)
		throws SQLException, ACMException
	{
    /* +++++ Start Of Array Processing Data +++++ */
    IDVMToolkit tk = null;
       
    // Same as the overload above, but the caller's mask adds equality filters on name and value.
    // Name binds at position 3; value binds at 4, or at 3 when the name filter is off. mask must
    // be non-null. Queued entries use the same five-parameter replay method together with this
    // call's dynamicParams.
    if (context != null) {
       tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    /* +++++ End Of Array Processing Data +++++ */
   
		String deletePhonewordStatement = DELETE_URM1_PHONEWORDS + " ";
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		//Add static where clause
		nonPureStatement += "WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  ";
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordNameFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_NAME = ?";
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement += "  ";
		
		//Add dynamic where clause
		if (mask.getFilterByPhonewordValueFlag()) { 
			nonPureStatement += "  AND URM1_PHONEWORDS.PHONEWORD_VALUE = ?";
			dynamicParams.put("4", Boolean.TRUE);
		}
		// No separating space is appended after the value filter, and none is needed because it is
		// the last condition.
		deletePhonewordStatement = deletePhonewordStatement + nonPureStatement;
   
       /* +++++ Start Of Array Processing Implementation +++++ */
       if (tk != null && tk.isInArrayProcessing()) {
         
          Object[] params = new Object[] {Boolean.FALSE, phonewordInfoExt};
         
          tk.accumulateStatement ("RMPhonewordsDBView",
                                    params,
                                    this,
                                    getArrayProcessingMethod("deletePhonewordProcessing2", true),
                                    deletePhonewordStatement,
                                    dynamicParams);
         
          //The deletePhonewordStatement should not be executed, return -1
          return RMPhonewordsDBView.ARRAY_PROCESSING_ACCUMULATED;
       }
       /* +++++ End Of Array Processing Implementation +++++ */
		

		PreparedStatement ps=null;
		int returnInt;
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Binding follows the same dynamicParams walk as the overload without a mask, so
			// toggling a mask flag shifts the positions of later binds only.
			ps = con.prepareStatement(deletePhonewordStatement);
			//Dynamic bind following the DynamicParams order
			int psIndex=1;   	
			//Bound value for: phonewordInfoExt.getUnifiedResourceType()
			if(dynamicParams.get("1")!=null){
				if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getUnifiedResourceType());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceType() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getUnifiedResourceTypeId()
			if(dynamicParams.get("2")!=null){
				if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, phonewordInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(phonewordInfoExt.getUnifiedResourceTypeId() + ",");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordName()
			if(dynamicParams.get("3")!=null){
				if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordName());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordName() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			//Bound value for: phonewordInfoExt.getPhonewordValue()
			if(dynamicParams.get("4")!=null){
				if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
				{
					ps.setString(psIndex, phonewordInfoExt.getPhonewordValue());
					dynamicBindValues.append(phonewordInfoExt.getPhonewordValue() + ",");
				}
				else
				{
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
	
			if (dynamicBindValues.length() > 0)
			{
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
				if (debugMode)
				{	
					env.trace("Method deletePhoneword: " + deletePhonewordStatement +
  	  				  "    bind => [" + 
		  			  dynamicBindValues.toString() + 
 					  "]");
				}
			}
			else
			{	
				if (debugMode)
				{
					env.trace("Method deletePhoneword: " + deletePhonewordStatement);
				}
			}
	
			returnInt = ps.executeUpdate();		
	
			if (debugMode)
			{
				env.trace("Method deletePhoneword: " + returnInt + " row(s) were changed using executeUpdate");
			}
      	return(returnInt);
		} finally {
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
	}

    
    /**
    * Get a RMPhonewordsDBViewData by the unique key
    * (resource type, resource type id and phoneword name).
    *
    * @return A RMPhonewordsDBViewData that met the filter criteria
    */
	public RMPhonewordsDBViewData getPhonewordByName(IToolkitContext context, 
	                                                 Connection con, 
	                                                 PhonewordInfoExt phonewordInfoExt, 
	                                                 String oracleHint)
		throws SQLException, ACMException
	{
    // Looks up rows by type, type id and exact name, binding fixed positions 1 to 3.
    // readSingleResultSet reads only the first row, so if several rows match, the others are
    // ignored, and with no ORDER BY the database decides which comes first. When no row matches
    // the result is null, and that null is also passed to the post-select customization.
    IDVMToolkit tk = null;
    if (context != null) {
       tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
       
    String SELECT1 = SELECT;
    if (oracleHint != null && oracleHint != "")
    	SELECT1 = SELECT.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT.substring(7);
			

		// Unlike the list queries there is no mask and no dynamicParams; the three placeholders
		// are always present.
		String getPhonewordByNameStatement = SELECT1 + " WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  AND URM1_PHONEWORDS.PHONEWORD_NAME = ?";
		PreparedStatement ps=null;
		ResultSet rSet=null;
		RMPhonewordsDBViewData result;
		
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getPhonewordByNameStatement);
        
			
			
			//Bind unique key: phonewordInfoExt.getUnifiedResourceType(), phonewordInfoExt.getUnifiedResourceTypeId(), phonewordInfoExt.getPhonewordName()
			if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
			{
				ps.setString(1, phonewordInfoExt.getUnifiedResourceType());
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			
			if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
			{
				ps.setNull(2, Types.INTEGER);
			}
			else
			{
				ps.setInt(2, phonewordInfoExt.getUnifiedResourceTypeId());
			}
			
			if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
			{
				ps.setString(3, phonewordInfoExt.getPhonewordName());
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			
        
			if (debugMode)
			{
				env.trace("Method getPhonewordByName: " + getPhonewordByNameStatement + 
				  "    bind => [" + 
				  phonewordInfoExt.getUnifiedResourceType() + ", " + 
				  phonewordInfoExt.getUnifiedResourceTypeId() + ", " + 
				  phonewordInfoExt.getPhonewordName() + 
				  "]");
			}
        
			//get query result
			rSet = ps.executeQuery();
			// Null when nothing matched; the trace then reports 0 rows instead of 1.
			result = readSingleResultSet(rSet);
        
			if (debugMode)
			{
				env.trace("Method getPhonewordByName: " + (result==null?0:1) + " row(s) selected");
			}
        
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRMPhonewordsDBViewData", new Object[] {result});
				}
			}

			return(result);
		} finally {
			if (rSet != null) {
				rSet.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
	}

	/**
	 * Counts the rows that getPhonewordByName's WHERE clause matches. A result above 1 shows that
	 * the lookup would silently return only one of several rows.
	 */
	public long getPhonewordByNameCount(IToolkitContext context, 
	                                    Connection con, 
	                                    PhonewordInfoExt phonewordInfoExt, 
	                                    String oracleHint)
		throws SQLException, ACMException
	{
		String SELECT1 = SELECT;
		if (oracleHint != null && oracleHint != "")
				SELECT1 = SELECT.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT.substring(7);
			
        String getPhonewordByNameStatement = SELECT1 + " WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  AND URM1_PHONEWORDS.PHONEWORD_NAME = ?";

        
		PreparedStatement ps=null;
		ResultSet countResult=null;
		long size;
		
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Uses the same count wrapper as the list counts. No matching rows gives 0 rather than
			// an error.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + 
							replaceCountPure(getPhonewordByNameStatement, oracleHint) + ")");
			
			
			//Bind unique key: phonewordInfoExt.getUnifiedResourceType(), phonewordInfoExt.getUnifiedResourceTypeId(), phonewordInfoExt.getPhonewordName()
			if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
			{
				ps.setString(1, phonewordInfoExt.getUnifiedResourceType());
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			
			if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
			{
				ps.setNull(2, Types.INTEGER);
			}
			else
			{
				ps.setInt(2, phonewordInfoExt.getUnifiedResourceTypeId());
			}
			
			if (phonewordInfoExt.getPhonewordName()!=null && !phonewordInfoExt.getPhonewordName().equals(env.getDefaultString()))
			{
				ps.setString(3, phonewordInfoExt.getPhonewordName());
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			
           
			if (debugMode)
			{
				env.trace("Method getPhonewordByNameCount: SELECT COUNT(1) FROM (" + replaceCountPure(getPhonewordByNameStatement, oracleHint) + ")" + 
						  "    bind => [" + 
						  phonewordInfoExt.getUnifiedResourceType() + ", " + 
						  phonewordInfoExt.getUnifiedResourceTypeId() + ", " + 
						  phonewordInfoExt.getPhonewordName() + 
						  "]");
			}
          
			countResult = ps.executeQuery();		
			countResult.next();
			size = (countResult.getLong(1));
		} finally {
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
		return(size);
	}
	

    
    /**
    * Get a RMPhonewordsDBViewData by the unique key
    * (resource type, resource type id and phoneword value).
    *
    * @return A RMPhonewordsDBViewData that met the filter criteria
    */
	public RMPhonewordsDBViewData getPhonewordByValue(IToolkitContext context, 
	                                                  Connection con, 
	                                                  PhonewordInfoExt phonewordInfoExt, 
	                                                  String oracleHint)
		throws SQLException, ACMException
	{
    // The value-keyed twin of getPhonewordByName: identical binding and single-row reading, with
    // PHONEWORD_VALUE compared by equality at position 3 instead of the name.
    IDVMToolkit tk = null;
    if (context != null) {
       tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
       
    String SELECT1 = SELECT;
    if (oracleHint != null && oracleHint != "")
    	SELECT1 = SELECT.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT.substring(7);
			

		String getPhonewordByValueStatement = SELECT1 + " WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  AND URM1_PHONEWORDS.PHONEWORD_VALUE = ?";
		PreparedStatement ps=null;
		ResultSet rSet=null;
		RMPhonewordsDBViewData result;
		
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getPhonewordByValueStatement);
        
			
			
			//Bind unique key: phonewordInfoExt.getUnifiedResourceType(), phonewordInfoExt.getUnifiedResourceTypeId(), phonewordInfoExt.getPhonewordValue()
			if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
			{
				ps.setString(1, phonewordInfoExt.getUnifiedResourceType());
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			
			if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
			{
				ps.setNull(2, Types.INTEGER);
			}
			else
			{
				ps.setInt(2, phonewordInfoExt.getUnifiedResourceTypeId());
			}
			
			if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
			{
				ps.setString(3, phonewordInfoExt.getPhonewordValue());
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			
        
			if (debugMode)
			{
				env.trace("Method getPhonewordByValue: " + getPhonewordByValueStatement + 
				  "    bind => [" + 
				  phonewordInfoExt.getUnifiedResourceType() + ", " + 
				  phonewordInfoExt.getUnifiedResourceTypeId() + ", " + 
				  phonewordInfoExt.getPhonewordValue() + 
				  "]");
			}
        
			//get query result
			rSet = ps.executeQuery();
			// As in the name lookup, only the first matching row is read and the cursor is then
			// closed in finally.
			result = readSingleResultSet(rSet);
        
			if (debugMode)
			{
				env.trace("Method getPhonewordByValue: " + (result==null?0:1) + " row(s) selected");
			}
        
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRMPhonewordsDBViewData", new Object[] {result});
				}
			}

			return(result);
		} finally {
			if (rSet != null) {
				rSet.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
	}

	/**
	 * Counts the rows that match type, type id and exact value, with the same wrapper and bind
	 * positions as the value lookup.
	 */
	public long getPhonewordByValueCount(IToolkitContext context, 
	                                     Connection con, 
	                                     PhonewordInfoExt phonewordInfoExt, 
	                                     String oracleHint)
		throws SQLException, ACMException
	{
		String SELECT1 = SELECT;
		if (oracleHint != null && oracleHint != "")
				SELECT1 = SELECT.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT.substring(7);
			
        String getPhonewordByValueStatement = SELECT1 + " WHERE URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  AND URM1_PHONEWORDS.PHONEWORD_VALUE = ?";

        
		PreparedStatement ps=null;
		ResultSet countResult=null;
		long size;
		
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + 
							replaceCountPure(getPhonewordByValueStatement, oracleHint) + ")");
			
			
			//Bind unique key: phonewordInfoExt.getUnifiedResourceType(), phonewordInfoExt.getUnifiedResourceTypeId(), phonewordInfoExt.getPhonewordValue()
			if (phonewordInfoExt.getUnifiedResourceType()!=null && !phonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
			{
				ps.setString(1, phonewordInfoExt.getUnifiedResourceType());
			}
			else
			{
				ps.setNull(1, Types.VARCHAR);
			}
			
			if (phonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
			{
				ps.setNull(2, Types.INTEGER);
			}
			else
			{
				ps.setInt(2, phonewordInfoExt.getUnifiedResourceTypeId());
			}
			
			if (phonewordInfoExt.getPhonewordValue()!=null && !phonewordInfoExt.getPhonewordValue().equals(env.getDefaultString()))
			{
				ps.setString(3, phonewordInfoExt.getPhonewordValue());
			}
			else
			{
				ps.setNull(3, Types.VARCHAR);
			}
			
           
			if (debugMode)
			{
				env.trace("Method getPhonewordByValueCount: SELECT COUNT(1) FROM (" + replaceCountPure(getPhonewordByValueStatement, oracleHint) + ")" + 
						  "    bind => [" + 
						  phonewordInfoExt.getUnifiedResourceType() + ", " + 
						  phonewordInfoExt.getUnifiedResourceTypeId() + ", " + 
						  phonewordInfoExt.getPhonewordValue() + 
						  "]");
			}
          
			countResult = ps.executeQuery();		
			countResult.next();
			size = (countResult.getLong(1));
		} finally {
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
		return(size);
	}
	

	
	
    /**
    * get phoneword sequence number
    * 
    * Runs the SQL statement getPhonewordSeqStatement.
    *
    * @return sequence number
    */
	public int getPhonewordSeq(Connection con) throws SQLException
	{
		// Draws one value from URM1_PHONEWORD_SEQ on the caller's connection, which must be
		// non-null because this overload never borrows one. Each call advances the sequence, so a
		// value is used up even if the caller never stores it.
		PreparedStatement ps = null;
		ResultSet rs=null;
		try {
			ps = con.prepareStatement(getPhonewordSeqStatement);
			
			if (debugMode)
			{
				env.trace("Method getPhonewordSeq: " + getPhonewordSeqStatement + " ");
		  	}
	  
			rs = ps.executeQuery();
			
			// A query on DUAL returns a single row. An empty result is still turned into an
			// SQLException that names the statement.
			if (!rs.next()) throw new SQLException("Failed getting sequence number using query:" + getPhonewordSeqStatement);
	  
			int res = rs.getInt(1);
			
			if (debugMode)
			{
				env.trace("Method getPhonewordSeq: The sequence number is " + res);
			} 
				
			return (res);
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
		}
	}

	/* Variant of getPhonewordSeq that can obtain its own connection */
	public int getPhonewordSeq(IToolkitContext context, Connection con) throws SQLException, ACMException
	{
		// Same draw as the overload above, but a null connection is borrowed and closed in
		// finally, which requires a non-null context.
		PreparedStatement ps=null;
		ResultSet rs=null;
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getPhonewordSeqStatement);
			
			if (debugMode)
			{
				env.trace("Method getPhonewordSeq: " + getPhonewordSeqStatement + " ");
		  	}
	  
			rs = ps.executeQuery();
			
			if (!rs.next()) throw new SQLException("Failed getting sequence number using query:" + getPhonewordSeqStatement);
	  
			int res = rs.getInt(1);
			
			if (debugMode)
			{
				env.trace("Method getPhonewordSeq: The sequence number is " + res);
			} 
				
			return (res);
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
	}

	
	
    /**
    * get phoneword sequence array
    * 
    * Runs the SQL statement getPhonewordSeqArrayStatement.
    *
    * Inputs:
    *    param          - number of wanted sequence numbers
    *
    * @return array of sequence numbers
    */
	public int[] getPhonewordSeqArray(Connection con, int param) throws SQLException
	{
		// Fetches param sequence values in one query by selecting NEXTVAL once per row of
		// RM1_SEQ_ARRAY, capped by ROWNUM <= param; for param 3 it returns three values. The table
		// must hold at least param rows, otherwise fewer values come back and the check below
		// throws. The connection must be non-null.
		PreparedStatement ps = null;
		ResultSet rs=null;
		try {
			ps = con.prepareStatement(getPhonewordSeqArrayStatement + " where ROWNUM <= ?");
			// A fetch size of 100 lets up to 100 values arrive per round trip instead of the
			// driver default.
			ps.setFetchSize(100);
			ps.setInt(1, param);
			
			if (debugMode)
			{
				env.trace("Method getPhonewordSeqArray: " + getPhonewordSeqArrayStatement + " where ROWNUM <= ?" + 
						"    bind => [" + 
						param + 
						"]");
			}
						
			rs = ps.executeQuery();
	   		
			// Sized to the request. Since ROWNUM caps the rows at param, i never passes the array
			// length. A negative param fails here with NegativeArraySizeException after the query
			// has run.
			int res[]= new int[param];
			int i = 0;
			while(rs.next())
			{
				res[i++] = rs.getInt(1);
		  	}

			// Zero rows, or fewer rows than requested, is an error, so param 0 always throws and a
			// partial set is never returned. For example, asking for 5 when only 3 rows exist
			// raises SQLException.
			if (i==0 || i != param) throw new SQLException("Failed getting sequence number using query:" + getPhonewordSeqArrayStatement);

			if (debugMode)
			{
				env.trace("Method getPhonewordSeqArray: " + res.length + " sequences retrieved");
			}
	
			return (res);
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
		}
	}

	/**
	 * Same as the overload above, except that a null connection is borrowed through the context
	 * and closed in finally.
	 */
	public int[] getPhonewordSeqArray(IToolkitContext context, Connection con, int param) throws SQLException, ACMException
	{
		PreparedStatement ps=null;
		ResultSet rs=null;
		boolean implicitConnectionHandling=false;
		try {
			
			if(con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getPhonewordSeqArrayStatement + " where ROWNUM <= ?");
			ps.setFetchSize(100);
			ps.setInt(1, param);
			
			if (debugMode)
			{
				env.trace("Method getPhonewordSeqArray: " + getPhonewordSeqArrayStatement + " where ROWNUM <= ?" + 
						"    bind => [" + 
						param + 
						"]");
			}
						
			rs = ps.executeQuery();
	   		
			int res[]= new int[param];
			int i = 0;
			while(rs.next())
			{
				res[i++] = rs.getInt(1);
		  	}

			if (i==0 || i != param) throw new SQLException("Failed getting sequence number using query:" + getPhonewordSeqArrayStatement);

			if (debugMode)
			{
				env.trace("Method getPhonewordSeqArray: " + res.length + " sequences retrieved");
			}
	
			return (res);
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con !=null) {
				con.close();
			}
		}
	}

	/**
	 * Collects rows by calling readSingleResultSet until it returns null, which leaves the cursor
	 * exhausted. The Vector is then copied into a typed array of exactly the row count.
	 */
	private RMPhonewordsDBViewData[] readResultSet(ResultSet rSet) throws SQLException
	{
		RMPhonewordsDBViewData row = null;
		java.util.Vector rows = new Vector();

		
		while ((row = readSingleResultSet(rSet)) != null )
		{
			rows.addElement(row);
		}


		RMPhonewordsDBViewData[] list = new RMPhonewordsDBViewData[rows.size()];

		rows.toArray(list);
		
		return(list);
	  }

	/**
	 * Advances the cursor one row and maps it by column position in SELECT order, returning null
	 * when no row remains. Each NULL column becomes env's matching default (date, string, int or
	 * short) through wasNull, which must be checked right after its get call. Service code and
	 * application id are trimmed; type, name and value are kept as stored. readResultSet and both
	 * single-row lookups read through this method.
	 */
	protected RMPhonewordsDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
	{
	   String columnValue = null;
	   if(!rSet.next())
	   {
	      return null;
	   }

	   RMPhonewordsDBViewData row = new RMPhonewordsDBViewData();

	         	  	// getTimestamp returns null for SQL NULL, so the setter first stores null and
	         	  	// the wasNull branch then replaces it with the default date.
	         	  	row.setSysUpdateDate(rSet.getTimestamp(1)); 
	      if (rSet.wasNull())
	      {
	         row.setSysUpdateDate(env.getDefaultDate());
	      }
	         	  	row.setSysCreationDate(rSet.getTimestamp(2)); 
	      if (rSet.wasNull())
	      {
	         row.setSysCreationDate(env.getDefaultDate());
	      }
	         	  	columnValue = rSet.getString(3); 
	      if (rSet.wasNull())
	      {
	         row.setServiceCode(env.getDefaultString());
	      }
	      else
	      {
	         // Trimming applies only to these two string columns, so trailing blanks in
	         // DL_SERVICE_CODE or APPLICATION_ID are dropped.
	         row.setServiceCode(columnValue.trim()); 
	      }
	         	  	columnValue = rSet.getString(4); 
	      if (rSet.wasNull())
	      {
	         row.setApplicationId(env.getDefaultString());
	      }
	      else
	      {
	         row.setApplicationId(columnValue.trim()); 
	      }
	         	  	// getInt returns 0 for SQL NULL, and wasNull tells that apart from a stored 0.
	         	  	// A NULL OPERATOR_ID therefore becomes env's default int, while a stored 0
	         	  	// stays 0.
	         	  	row.setOperatorID(rSet.getInt(5)); 
	      if (rSet.wasNull())
	      {
	         row.setOperatorID(env.getDefaultInt());
	      }
	         	  	row.getPhonewordInfoExt().setPhonewordId(rSet.getInt(6)); 
	      if (rSet.wasNull())
	      {
	         row.getPhonewordInfoExt().setPhonewordId(env.getDefaultInt());
	      }
	         	  	columnValue = rSet.getString(7); 
	      if (rSet.wasNull())
	      {
	         row.getPhonewordInfoExt().setUnifiedResourceType(env.getDefaultString());
	      }
	      else
	      {
	         row.getPhonewordInfoExt().setUnifiedResourceType(columnValue); 
	      }
	         	  	row.getPhonewordInfoExt().setUnifiedResourceTypeId(rSet.getInt(8)); 
	      if (rSet.wasNull())
	      {
	         row.getPhonewordInfoExt().setUnifiedResourceTypeId(env.getDefaultInt());
	      }
	         	  	columnValue = rSet.getString(9); 
	      if (rSet.wasNull())
	      {
	         row.getPhonewordInfoExt().setPhonewordName(env.getDefaultString());
	      }
	      else
	      {
	         row.getPhonewordInfoExt().setPhonewordName(columnValue); 
	      }
	         	  	columnValue = rSet.getString(10); 
	      if (rSet.wasNull())
	      {
	         row.getPhonewordInfoExt().setPhonewordValue(env.getDefaultString());
	      }
	      else
	      {
	         row.getPhonewordInfoExt().setPhonewordValue(columnValue); 
	      }
	         	  	// getShort behaves like getInt here: NULL reads as 0 until wasNull swaps in
	         	  	// env's default short.
	         	  	row.setUpdateStamp(rSet.getShort(11)); 
	      if (rSet.wasNull())
	      {
	         row.setUpdateStamp(env.getDefaultShort());
	      }



		return row;
	}

	/**
   	* 	This method populates part of the prepare statement for the URM1_PHONEWORDS table.
    *	Sets values to all setters from the RMPhonewordsDBViewData
    */
	private void populateUrm1PhonewordsPrepareStatement(PreparedStatement ps, RMPhonewordsDBViewData data) throws SQLException 
	{
		//Set PS values
	
		if (data.getPhonewordInfoExt().getPhonewordId() == env.getDefaultInt())
		{
			// PHONEWORD_ID is never generated here. A default int id is bound as INTEGER NULL, so
			// the caller supplies the id, for example from getPhonewordSeq.
			ps.setNull(1, Types.INTEGER);
		}
		else
		{
			ps.setInt(1, data.getPhonewordInfoExt().getPhonewordId());
		}
		
		// Strings that are null or equal to env's default string are bound as VARCHAR NULL, at
		// positions 2, 4 and 5.
		if (data.getPhonewordInfoExt().getUnifiedResourceType() != null && !data.getPhonewordInfoExt().getUnifiedResourceType().equals(env.getDefaultString()))
		{
			ps.setString(2, data.getPhonewordInfoExt().getUnifiedResourceType());
		}
		else
		{
			ps.setNull(2, Types.VARCHAR);
		}
		
		if (data.getPhonewordInfoExt().getUnifiedResourceTypeId() == env.getDefaultInt())
		{
			ps.setNull(3, Types.INTEGER);
		}
		else
		{
			ps.setInt(3, data.getPhonewordInfoExt().getUnifiedResourceTypeId());
		}
		
		if (data.getPhonewordInfoExt().getPhonewordName() != null && !data.getPhonewordInfoExt().getPhonewordName().equals(env.getDefaultString()))
		{
			ps.setString(4, data.getPhonewordInfoExt().getPhonewordName());
		}
		else
		{
			ps.setNull(4, Types.VARCHAR);
		}
		
		if (data.getPhonewordInfoExt().getPhonewordValue() != null && !data.getPhonewordInfoExt().getPhonewordValue().equals(env.getDefaultString()))
		{
			ps.setString(5, data.getPhonewordInfoExt().getPhonewordValue());
		}
		else
		{
			ps.setNull(5, Types.VARCHAR);
		}
		
	}

	
	/**
	 * Binds positions index+1 to index+4: the operator id (NULL if default), env's application id,
	 * the serviceCode constant and the update stamp (SMALLINT NULL if default). It returns the
	 * same values joined by commas for the trace; operator 12 with no stamp gives 12, <application
	 * id>, RM37, null.
	 */
	private String populateControlFields(PreparedStatement ps, RMPhonewordsDBViewData data, int index) throws SQLException 
	{
		StringBuffer controlFieldsBinding = new StringBuffer();
	
		if (data.getOperatorID() != env.getDefaultInt())
		{
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		}
		else
		{
			ps.setNull(index + 1, java.sql.Types.INTEGER);
			controlFieldsBinding.append("null");
		}
	
	
		// The application id always comes from env and the service code from the constant, never
		// from the data object.
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);
	
		if (data.getUpdateStamp() != env.getDefaultShort())
		{
			ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		}
		else
		{
			ps.setNull(index + 4, java.sql.Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
		
		int nextIndex = index + 5;
		
		return(controlFieldsBinding.toString());
	}
	
	
	/**
	 * Differs from the overload above only in the operator id. An id that is 0 or env's default is
	 * replaced by the DVM toolkit's operator id, or by 0 when there is no toolkit, so this
	 * overload never binds the operator as NULL. Both insert paths call it with index 5.
	 */
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMPhonewordsDBViewData data, int index) throws SQLException, ACMException 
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
	
		
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);
	
		// The update stamp is passed through unchanged; this insert neither increments nor checks
		// it.
		if (data.getUpdateStamp() != env.getDefaultShort())
		{
			ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		}
		else
		{
			ps.setNull(index + 4, java.sql.Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
		
		int nextIndex = index + 5;
		
		return(controlFieldsBinding.toString());
	}
	
	/**
	 * Replaces the first occurrence of the full SELECT text with SELECT_NO_FIELDS. If the
	 * statement carries a hint, the SELECT text no longer appears verbatim, and the input is
	 * returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement)
	{
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1)
		{
			return (sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd+SELECT.length()));
		}
		
		return (sqlStatement);
	}
	
	private String replaceCountPure(String sqlStatement, String oracleHint)
	{
		// Strip the hint that was inserted right after "SELECT " in the original statement
		if (oracleHint != null && oracleHint.length() > 0 && sqlStatement.indexOf(oracleHint) != -1)
		{
			sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16+oracleHint.length());
		}
		
		// After stripping, the statement starts with the exact SELECT constant, so this search
		// succeeds and the hint is carried over to the count form.
		int selectInd = sqlStatement.indexOf(SELECT);
	        String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		
		if (selectInd != -1)
		{
			return (sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd+SELECT.length()));
	   	}
		
		return (sqlStatement);
	}

	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {

		// Builds a connection toolkit for the context's user key, so context must be non-null.
		// Every caller in this class closes the returned connection in its own finally block.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

/**
 * Two equality filters for deletes, both off by default. The builders place the name condition
 * before the value condition in the SQL, whatever order the setters are called in.
 */
public static class DeletePhonewordMask
  {
	private boolean filterByPhonewordValueFlag = false;
	public boolean getFilterByPhonewordValueFlag() { return filterByPhonewordValueFlag; }
	public void setFilterByPhonewordValueFlag(boolean flag) { filterByPhonewordValueFlag = flag; }
	private boolean filterByPhonewordNameFlag = false;
	public boolean getFilterByPhonewordNameFlag() { return filterByPhonewordNameFlag; }
	public void setFilterByPhonewordNameFlag(boolean flag) { filterByPhonewordNameFlag = flag; }

	/**
	 * Prints the mask paramters in a string for debugging
	 * 
	 * @return the mask parameters string
	 */
	public String toString()
	{
	    StringBuffer stringBuffer = new StringBuffer();
	    // One bracketed line per flag, for example [filterByPhonewordValueFlag=true] followed by a
	    // newline.
	    stringBuffer.append("[filterByPhonewordValueFlag=" + String.valueOf(filterByPhonewordValueFlag) + "]\n");
	    stringBuffer.append("[filterByPhonewordNameFlag=" + String.valueOf(filterByPhonewordNameFlag) + "]\n");
	    return stringBuffer.toString();
	}
  }
/**
 * Five flags for the list and count queries, all off by default: name and value prefix filters, a
 * ROWNUM cap taken from paginationInfo's page size, and forward or backward rowid cursors read
 * from its last or first record. The order of the filters in the SQL is fixed by the builders
 * (name, value, row cap, forward, backward), not by this class.
 */
public static class GetPhonewordListMask
  {
	private boolean filterByRowNumFlag = false;
	public boolean getFilterByRowNumFlag() { return filterByRowNumFlag; }
	public void setFilterByRowNumFlag(boolean flag) { filterByRowNumFlag = flag; }
	private boolean filterByPhonewordValueFlag = false;
	public boolean getFilterByPhonewordValueFlag() { return filterByPhonewordValueFlag; }
	public void setFilterByPhonewordValueFlag(boolean flag) { filterByPhonewordValueFlag = flag; }
	private boolean filterByForwardFlagFlag = false;
	public boolean getFilterByForwardFlagFlag() { return filterByForwardFlagFlag; }
	public void setFilterByForwardFlagFlag(boolean flag) { filterByForwardFlagFlag = flag; }
	private boolean filterByBackwardFlagFlag = false;
	public boolean getFilterByBackwardFlagFlag() { return filterByBackwardFlagFlag; }
	public void setFilterByBackwardFlagFlag(boolean flag) { filterByBackwardFlagFlag = flag; }
	private boolean filterByPhonewordNameFlag = false;
	public boolean getFilterByPhonewordNameFlag() { return filterByPhonewordNameFlag; }
	public void setFilterByPhonewordNameFlag(boolean flag) { filterByPhonewordNameFlag = flag; }

	/**
	 * Prints the mask paramters in a string for debugging
	 * 
	 * @return the mask parameters string
	 */
	public String toString()
	{
	    StringBuffer stringBuffer = new StringBuffer();
	    // Lists the flags in declaration order, one bracketed line each, for debug output.
	    stringBuffer.append("[filterByRowNumFlag=" + String.valueOf(filterByRowNumFlag) + "]\n");
	    stringBuffer.append("[filterByPhonewordValueFlag=" + String.valueOf(filterByPhonewordValueFlag) + "]\n");
	    stringBuffer.append("[filterByForwardFlagFlag=" + String.valueOf(filterByForwardFlagFlag) + "]\n");
	    stringBuffer.append("[filterByBackwardFlagFlag=" + String.valueOf(filterByBackwardFlagFlag) + "]\n");
	    stringBuffer.append("[filterByPhonewordNameFlag=" + String.valueOf(filterByPhonewordNameFlag) + "]\n");
	    return stringBuffer.toString();
	}
  }

/** Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError */
   static Class class$(String className) {
   try {
      // Class.forName also initialises the named class. A missing class becomes
      // NoClassDefFoundError with the ClassNotFoundException kept as its cause; being an Error, it
      // passes through getArrayProcessingMethod's catch blocks.
      return Class.forName(className);
      } catch (ClassNotFoundException e) {
           throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    }
   
   	/* +++++ Code for array processing starts here +++++ */
static Class classConnection;
/**
 * Each of these holds a Class that getArrayProcessingMethod loads on first use; null means it has
 * not been looked up yet. They are static, so every instance shares them.
 */
static Class classIToolkitContext;
static Class classList;
static Class classString;
static Class classRMPhonewordsDBView;
static Class classHashMap;
   	/* +++++ Code for array processing ends here +++++ */


}
