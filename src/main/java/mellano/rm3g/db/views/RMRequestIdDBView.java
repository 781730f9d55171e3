/*
 * Reads request identifier rows from the RM1_REQUEST table on Oracle, filtered by a request date
 * upper bound, lists of period keys and statuses, and inclusive ranges of entity type and entity
 * value keys. getRequests returns the matching rows, at most maxRowNum of them, in sorted order.
 * getRequestsCount returns their count, capped the same way. Both methods build the SQL text and
 * the bind calls in the same order, and they track each placeholder group with a numbered flag in
 * a HashMap. When no connection is passed, a connection is taken from the connection toolkit and
 * closed in the finally block, while a caller's connection is left open. The default values
 * supplied by the shared AppEnviroment stand for "no value": they are bound as SQL NULL, and NULL
 * columns are read back as those defaults.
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
import mellano.rm3g.db.views.data.RMRequestIdDBViewData;
import mellano.rm3g.internaldatatypes.PartitionInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class RMRequestIdDBView {
    private static final String serviceCode = "---";
    
    /**
     * Shared by every instance and taken from the ViewFactory singleton when the class loads. It
     * supplies the default date, int and string values used as null markers, and it does the
     * tracing; init replaces it for all later calls.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads. init does not change it, so tracing stays on or off for the
	 * life of the class.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	/**
	 * Cache from method name to the reflected Method, filled lazily by getArrayProcessingMethod.
	 * It is static, so every instance shares it.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();
    /**
     * Looks a public method of this class up by name the first time, stores it in
     * arrayProcessingMethods, and returns the cached Method on later calls. The cache key is the
     * name alone, so a second call with the same name returns the first lookup whatever isDynamic
     * is.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic){
        if (arrayProcessingMethods.get(processingMethodName) == null){
            Class viewClass = RMRequestIdDBView.class;
            Class[] parameterTypes;
            String parameterTypesString;
            // The plain signature has four parameters, and the dynamic one adds a trailing
            // HashMap. The text form exists only to fill the error message.
            if (!isDynamic){
                parameterTypes = new Class[] {IToolkitContext.class, Connection.class, List.class, String.class};
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {
                parameterTypes = new Class[] {IToolkitContext.class, Connection.class, List.class, String.class, HashMap.class};
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            // Class.getMethod finds only public methods, declared here or inherited. Both a
            // security refusal and a missing method surface as the same ArchRuntimeException,
            // carrying the method name and the parameter list.
            try {
            arrayProcessingMethods.put(processingMethodName,
            viewClass.getMethod(processingMethodName,
                                parameterTypes));
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new Object[] { processingMethodName, parameterTypesString }, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new Object[] { processingMethodName, parameterTypesString }, e);
            }
        }
        return (Method)arrayProcessingMethods.get(processingMethodName);
    }
		
    
    // initializes the env variable
	public static void init(AppEnviroment otherEnv) {
		// Assigns the static field, so the new environment applies to every instance and to every
		// later query, trace and null-default mapping.
		env = otherEnv;	
	}
	
    /**
     * The column order here fixes the positions 1 to 7 that readSingleResultSet reads, so adding
     * or moving a column means changing that method too. replaceCountPure finds this exact text
     * inside built statements, so it must appear unchanged at the start of every query.
     */
    private static final String SELECT =
        "SELECT RM1_REQUEST.REQUEST_PERIOD_KEY, RM1_REQUEST.REQUEST_ID, RM1_REQUEST.ENTITY_VALUE_KEY, RM1_REQUEST.ENTITY_TYPE_KEY, RM1_REQUEST.ENTITY_TYPE_ID, RM1_REQUEST.ENTITY_TYPE, RM1_REQUEST.ENTITY_ID FROM RM1_REQUEST";
    
    /**
     * Stands in for SELECT in count queries, so the database counts rows without fetching the
     * seven columns.
     */
    private static final String SELECT_NO_FIELDS =
        "SELECT 1 FROM RM1_REQUEST";
	
	/**
	 * Returns the pure select statement used by the view, before
	 * applying dynamic queries
	 * @return the pure select statement used by the view
    */
	public static String getPureSelectStatement() {
		return SELECT;
	}
	
	/**
	 * Returns the matching rows as an array, which is empty when none match. Array elements or
	 * arguments equal to the environment defaults are bound as NULL, and such a condition matches
	 * no row. partitions is dereferenced during binding, so it and both of its key range objects
	 * must be non-null.
	 */
	public RMRequestIdDBViewData[] getRequests(IToolkitContext context,
                                                   Connection con,
                                                   Date date,
                                                   int[] periodKeys,
                                                   String[] status,
                                                   PartitionInfoExt partitions,
                                                   int maxRowNum) throws SQLException,
                                                                         ACMException {
        
        
        // The toolkit is used only to set the fetch size, so a null context leaves the driver's
        // default fetch size in place.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        
        String getRequestsStatement =
            SELECT + " ";
        
        // Flags keyed "1" to "8" record which placeholder groups were written into the SQL text.
        // The binding section checks the same keys in the same order, so every "?" receives
        // exactly one value.
        HashMap dynamicParams = new HashMap();
        
        String nonPureStatement = "";
        
        // Collects the bound values as comma-separated text, and it is used only in the debug
        // trace.
        StringBuffer dynamicBindValues = new StringBuffer();

        // The date upper bound is always the first placeholder, so it is bound at index 1.
        nonPureStatement = nonPureStatement + "where  RM1_REQUEST.REQUEST_DATE <= ?  ";
        
        
        nonPureStatement = nonPureStatement + "and RM1_REQUEST.REQUEST_PERIOD_KEY in ("; 
         
        dynamicParams.put("1",Boolean.TRUE);
         
        
        // Writes one placeholder per element, for example three keys give "? , ? , ? ". The
        // binding loop below binds exactly one value per element, so positions stay aligned. A
        // null or empty array writes NULL instead, which matches no row, and leaves flag "2" unset.
        if (periodKeys == null || periodKeys.length == 0) {
            nonPureStatement = nonPureStatement + "NULL ";
        }
        if (periodKeys!= null) {
                for (int periodKeyIndex=0;periodKeyIndex < periodKeys.length; periodKeyIndex++) {
            
            nonPureStatement = nonPureStatement + "? ";
           
              dynamicParams.put("2",Boolean.TRUE);
            
             if (periodKeyIndex < periodKeys.length - 1) {
                nonPureStatement = nonPureStatement + " , ";
             }
          }
        }
        
        // Status values follow the same rule as period keys. For example, {"A","B"} writes "? , ?
        // ", and a null or empty array writes NULL and leaves flag "3" unset.
        nonPureStatement = nonPureStatement + ") and RM1_REQUEST.REQUEST_STATUS in (";
        
        if (status == null || status.length == 0) {
            nonPureStatement = nonPureStatement + "NULL ";
        }
        if (status!= null) {
            for (int statusIndex=0;statusIndex < status.length; statusIndex++) {
                
                nonPureStatement = nonPureStatement + "? ";
               
                  dynamicParams.put("3",Boolean.TRUE);
                
                 if (statusIndex < status.length - 1) {
                    nonPureStatement = nonPureStatement + " , ";
                 }
              }
        }
        
        // BETWEEN is inclusive at both ends. The two placeholders take the from and to values of
        // the partition type key range, in that order.
        nonPureStatement = nonPureStatement + ") and RM1_REQUEST.ENTITY_TYPE_KEY BETWEEN ? AND ?";
         
        
        dynamicParams.put("4" ,Boolean.TRUE);
        dynamicParams.put("5" ,Boolean.TRUE);
        
        // Same inclusive form for the entity value key range, bound from the partition value key
        // range after the type key pair.
        nonPureStatement = nonPureStatement + " and  RM1_REQUEST.ENTITY_VALUE_KEY BETWEEN ? AND ?";
         
        
        dynamicParams.put("6" ,Boolean.TRUE);
        dynamicParams.put("7" ,Boolean.TRUE);
        
        // Oracle assigns ROWNUM before ORDER BY is applied, so the ROWNUM limit is put around the
        // ordered statement when it is prepared, and its placeholder stays the last one.
         
        dynamicParams.put("8" ,Boolean.TRUE);
         
         
        // This order is the order in which rows are returned, and it decides which rows survive
        // the ROWNUM cap.
        nonPureStatement = nonPureStatement + " ORDER BY RM1_REQUEST.REQUEST_DATE,  RM1_REQUEST.REQUEST_PRIORITY,  RM1_REQUEST.ENTITY_TYPE,  RM1_REQUEST.ENTITY_TYPE_ID,  RM1_REQUEST.REQUEST_STATUS ";

        
        getRequestsStatement =
                getRequestsStatement + nonPureStatement;
        
        
        PreparedStatement ps = null;
        ResultSet rSet = null;

        // we initialize the implicitConnectionHandling
        // flag which will eventually determine whether to
        // close the connection object
        boolean implicitConnectionHandling = false;
        try {

            // if no Connection is specified, we will retrieve one explicitly from
            // our connection pool
            if (con == null) {

                implicitConnectionHandling = true;

                // we will retrieve our connection from our connection pool
                con = getConnection(context,con);

            }

            // The full placeholder order is: date, each period key, each status, type key from and
            // to, value key from and to, then the row limit. For example, two period keys and one
            // status give index 1 for the date, 2 to 3 for the keys, 4 for the status, 5 to 8 for
            // the ranges and 9 for the limit. With maxRowNum 50, the first 50 rows in ORDER BY
            // order are kept.
            ps = con.prepareStatement ("SELECT * FROM (" + getRequestsStatement + ") WHERE ROWNUM <= ?");

        if (tk != null) {
            ps.setFetchSize(tk.getFetchSize());
        }
    
        
        // Advances by one after each bind, so it must follow exactly the order in which the "?"
        // marks were appended above.
        int psIndex = 1;
        
        if (dynamicParams.get("1") != null){
            
            // A null date or the environment's default date is bound as NULL. In SQL, REQUEST_DATE
            // <= NULL is never true, so the query then returns no rows.
            if ((date == null) || date.equals(env.getDefaultDate())) {
                ps.setNull(psIndex,java.sql.Types.TIMESTAMP);

                dynamicBindValues.append("null,");

            } else {
                ps.setTimestamp (psIndex,
                                        new Timestamp(date.getTime()));

                dynamicBindValues.append(date + ",");

            }

        psIndex++;
            
        }
        
        if (periodKeys != null) {
        for (int arrayIndex = 0; arrayIndex < periodKeys.length; arrayIndex++) {
            if (dynamicParams.get("2") != null){
              
                // An element equal to the default int is bound as NULL, and a NULL inside an IN
                // list never matches a row. Other keys in the same list still match.
                if (periodKeys[arrayIndex] == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, periodKeys[arrayIndex]);
                    
                    dynamicBindValues.append(periodKeys[arrayIndex] + ",");

                }
                psIndex++;
            }
          }
        }
        
        if (status != null) {
        for (int arrayIndex = 0; arrayIndex < status.length; arrayIndex++) {
            if (dynamicParams.get("3") != null){
              
                // A null status or one equal to the default string is bound as NULL, which matches
                // no row.
                if ((status[arrayIndex] == null) || status[arrayIndex].equals(env.getDefaultString())){
                    ps.setNull(psIndex,Types.VARCHAR);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setString (psIndex, status[arrayIndex]);
                    
                    dynamicBindValues.append(status[arrayIndex]+ ",");

                }
                psIndex++;
            }
          }
        }
        
        if (dynamicParams.get("4") != null){
              
                // Calls getPartitionTypeKeyExt on partitions without a null check. A default from
                // value becomes NULL, and BETWEEN with a NULL bound is not true for any row.
                if (partitions.getPartitionTypeKeyExt().getFrom() == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, partitions.getPartitionTypeKeyExt().getFrom());
                    
                    dynamicBindValues.append(partitions.getPartitionTypeKeyExt().getFrom()+ ",");

                }
                psIndex++;
            }
            
       if (dynamicParams.get("5") != null){
              
                if (partitions.getPartitionTypeKeyExt().getTo() == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, partitions.getPartitionTypeKeyExt().getTo());
                    
                    dynamicBindValues.append(partitions.getPartitionTypeKeyExt().getTo()+ ",");

                }
                psIndex++;
            }
            
       if (dynamicParams.get("6") != null){
              
                if (partitions.getPartitionValueKeyExt().getFrom() == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, partitions.getPartitionValueKeyExt().getFrom());
                    
                    dynamicBindValues.append(partitions.getPartitionValueKeyExt().getFrom()+ ",");

                }
                psIndex++;
            }
       if (dynamicParams.get("7") != null){
              
                if (partitions.getPartitionValueKeyExt().getTo() == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, partitions.getPartitionValueKeyExt().getTo());
                    
                    dynamicBindValues.append(partitions.getPartitionValueKeyExt().getTo()+ ",");

                }
                psIndex++;
            }
       if (dynamicParams.get("8") != null){
              
                // A default maxRowNum is bound as NULL, and ROWNUM <= NULL keeps no rows. Any
                // other value caps the rows returned, and zero or a negative value also yields
                // none.
                if (maxRowNum == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, maxRowNum);
                    
                    dynamicBindValues.append(maxRowNum+ ",");

                }
                psIndex++;
            }
        // Replaces the trailing comma of the last value with a space; for example, "5,7," becomes
        // "5,7 ".
        if (dynamicBindValues.length() > 0)
            {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1,' ');
                if (debugMode) {
                    // The trace shows the inner statement only. The prepared text also carries the
                    // outer ROWNUM wrapper whose "?" takes the last bind value.
                    env.trace("Method getRequests: " + SELECT + " " + nonPureStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                }
            } else {
                if (debugMode) {
                    env.trace("Method getRequests: " + SELECT + " " + nonPureStatement + "");
                }
            }

        
            rSet = ps.executeQuery();


            // Reads every remaining row, so the returned array holds the whole result, capped by
            // the row limit.
            RMRequestIdDBViewData[] result =
                readResultSet(rSet);

            if (debugMode) {
                env.trace("Method getRequests: " + result.length + (" row(s) selected"));
            }    

            // Passes the result array to the customization exit point, and the same array object
            // is then returned to the caller. With a null context, or when no toolkit is created,
            // this step is skipped.
            if (context != null) {
              IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
              if (epToolkit != null) {
                epToolkit.callCustomization("dbPostSelectRMRequestIdDBViewDataList", new Object[] {result});
              }
            }
            



            return result;
        } finally {
            // Closes in the reverse order of opening. The connection is closed only when this
            // method obtained it itself, so a connection passed in by the caller stays open for
            // further work.
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

 /**
  * Runs the same filters as getRequests and returns the number of matching rows. Here ROWNUM sits
  * inside the WHERE clause, so the count is capped: 120 matching rows with maxRowNum 50 give 50.
  * No fetch size is set, because only one row comes back.
  */
 public long getRequestsCount(IToolkitContext context,
                                          Connection con,
                                          Date date,
                                          int[] periodKeys,
                                          String[] status,
                                          PartitionInfoExt partitions,
                                          int maxRowNum) throws SQLException,
                                                                ACMException {
        
        
        String getRequestsStatement =
            SELECT + " ";
        
        HashMap dynamicParams = new HashMap();
        
        String nonPureStatement = "";
        
        StringBuffer dynamicBindValues = new StringBuffer();

        nonPureStatement = nonPureStatement + "where  RM1_REQUEST.REQUEST_DATE <= ?  ";
        
        
        nonPureStatement = nonPureStatement + "and RM1_REQUEST.REQUEST_PERIOD_KEY in ("; 
         
        dynamicParams.put("1",Boolean.TRUE);
         
        
        // Unlike getRequests, a null or empty array writes nothing between the parentheses, and it
        // leaves flag "2" unset, so no period key is bound.
        if (periodKeys!= null) {
                for (int periodKeyIndex=0;periodKeyIndex < periodKeys.length; periodKeyIndex++) {
            
            nonPureStatement = nonPureStatement + "? ";
           
              dynamicParams.put("2",Boolean.TRUE);
            
             if (periodKeyIndex < periodKeys.length - 1) {
                nonPureStatement = nonPureStatement + " , ";
             }
          }
        }
        
        nonPureStatement = nonPureStatement + ") and RM1_REQUEST.REQUEST_STATUS in (";
        
        if (status!= null) {
            for (int statusIndex=0;statusIndex < status.length; statusIndex++) {
                
                nonPureStatement = nonPureStatement + "? ";
               
                  dynamicParams.put("3",Boolean.TRUE);
                
                 if (statusIndex < status.length - 1) {
                    nonPureStatement = nonPureStatement + " , ";
                 }
              }
        }
        
        nonPureStatement = nonPureStatement + ") and RM1_REQUEST.ENTITY_TYPE_KEY BETWEEN ? AND ?";
         
        
        dynamicParams.put("4" ,Boolean.TRUE);
        dynamicParams.put("5" ,Boolean.TRUE);
        
        nonPureStatement = nonPureStatement + " and  RM1_REQUEST.ENTITY_VALUE_KEY BETWEEN ? AND ?";
         
        
        dynamicParams.put("6" ,Boolean.TRUE);
        dynamicParams.put("7" ,Boolean.TRUE);
        
        // The limit is a plain WHERE condition here, so Oracle stops counting after maxRowNum
        // rows. Its placeholder still comes after the four range bounds, which keeps the same bind
        // order as getRequests.
        nonPureStatement = nonPureStatement + " and ROWNUM <= ? "; 
         
        dynamicParams.put("8" ,Boolean.TRUE);
         
         
        nonPureStatement = nonPureStatement + " ORDER BY RM1_REQUEST.REQUEST_DATE,  RM1_REQUEST.REQUEST_PRIORITY,  RM1_REQUEST.ENTITY_TYPE,  RM1_REQUEST.ENTITY_TYPE_ID,  RM1_REQUEST.REQUEST_STATUS ";

        
        getRequestsStatement =
                getRequestsStatement + nonPureStatement;
        
        
        PreparedStatement ps = null;
        ResultSet countResult = null;

        // we initialize the implicitConnectionHandling
        // flag which will eventually determine whether to
        // close the connection object
        boolean implicitConnectionHandling = false;
        try {

            // if no Connection is specified, we will retrieve one explicitly from
            // our connection pool
            if (con == null) {

                implicitConnectionHandling = true;

                // we will retrieve our connection from our connection pool
                con = getConnection(context,con);

            }

            // replaceCountPure swaps the column list for "SELECT 1 FROM RM1_REQUEST". The outer
            // COUNT(1) then counts the inner rows, and the inner ORDER BY has no effect on the
            // number.
            ps = con.prepareStatement ("SELECT COUNT(1) FROM (" + replaceCountPure(getRequestsStatement) + ")");

        
    
        
        int psIndex = 1;
        
        // The binding steps repeat those in getRequests one for one, and any change to the SQL
        // building above must be mirrored both here and there.
        if (dynamicParams.get("1") != null){
            
            if ((date == null) || date.equals(env.getDefaultDate())) {
                ps.setNull(psIndex,java.sql.Types.TIMESTAMP);

                dynamicBindValues.append("null,");

            } else {
                ps.setTimestamp (psIndex,
                                        new Timestamp(date.getTime()));

                dynamicBindValues.append(date + ",");

            }

        psIndex++;
            
        }
        
        if (periodKeys != null) {
        for (int arrayIndex = 0; arrayIndex < periodKeys.length; arrayIndex++) {
            if (dynamicParams.get("2") != null){
              
                if (periodKeys[arrayIndex] == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, periodKeys[arrayIndex]);
                    
                    dynamicBindValues.append(periodKeys[arrayIndex] + ",");

                }
                psIndex++;
            }
          }
        }
        
        if (status != null) {
        for (int arrayIndex = 0; arrayIndex < status.length; arrayIndex++) {
            if (dynamicParams.get("3") != null){
              
                if ((status[arrayIndex] == null) || status[arrayIndex].equals(env.getDefaultString())){
                    ps.setNull(psIndex,Types.VARCHAR);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setString (psIndex, status[arrayIndex]);
                    
                    dynamicBindValues.append(status[arrayIndex]+ ",");

                }
                psIndex++;
            }
          }
        }
        
        if (dynamicParams.get("4") != null){
              
                if (partitions.getPartitionTypeKeyExt().getFrom() == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, partitions.getPartitionTypeKeyExt().getFrom());
                    
                    dynamicBindValues.append(partitions.getPartitionTypeKeyExt().getFrom()+ ",");

                }
                psIndex++;
            }
            
       if (dynamicParams.get("5") != null){
              
                if (partitions.getPartitionTypeKeyExt().getTo() == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, partitions.getPartitionTypeKeyExt().getTo());
                    
                    dynamicBindValues.append(partitions.getPartitionTypeKeyExt().getTo()+ ",");

                }
                psIndex++;
            }
            
       if (dynamicParams.get("6") != null){
              
                if (partitions.getPartitionValueKeyExt().getFrom() == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, partitions.getPartitionValueKeyExt().getFrom());
                    
                    dynamicBindValues.append(partitions.getPartitionValueKeyExt().getFrom()+ ",");

                }
                psIndex++;
            }
       if (dynamicParams.get("7") != null){
              
                if (partitions.getPartitionValueKeyExt().getTo() == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, partitions.getPartitionValueKeyExt().getTo());
                    
                    dynamicBindValues.append(partitions.getPartitionValueKeyExt().getTo()+ ",");

                }
                psIndex++;
            }
       if (dynamicParams.get("8") != null){
              
                if (maxRowNum == env.getDefaultInt()){
                    ps.setNull(psIndex,Types.INTEGER);

                    dynamicBindValues.append("null,");

                } else {
                    ps.setInt (psIndex, maxRowNum);
                    
                    dynamicBindValues.append(maxRowNum+ ",");

                }
                psIndex++;
            }
        if (dynamicBindValues.length() > 0)
            {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1,' ');
                if (debugMode) {
                    // Rebuilds the traced text from SELECT and nonPureStatement, so it shows the
                    // same SQL that was prepared, apart from the constant text being assembled
                    // separately.
                    env.trace("Method getRequestsCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")    bind => [" + dynamicBindValues.toString() + "]");
                }
            } else {
                if (debugMode) {
                    env.trace("Method getRequestsCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")");
                }
            }

        
            countResult = ps.executeQuery();

            // COUNT(1) without GROUP BY always yields exactly one row, so the result of next() is
            // not checked before getLong(1).
            countResult.next();
            return countResult.getLong(1);
         } finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Calls readSingleResultSet until it returns null and collects the rows in order. An empty
     * result gives a zero-length array, never null.
     */
    private RMRequestIdDBViewData[] readResultSet(ResultSet rSet) throws SQLException {

        Vector v = new Vector();
        RMRequestIdDBViewData row = null;

        while ((row = readSingleResultSet(rSet)) != null) {

            v.addElement(row);

        }

        RMRequestIdDBViewData[] list = new RMRequestIdDBViewData[v.size()];
        v.toArray(list);

        return list;

    }
    
    
    /**
     * Advances the cursor itself and returns null once the rows are exhausted, which is the stop
     * signal for readResultSet. It is protected, so a subclass can change how a row is mapped.
     */
    protected RMRequestIdDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {

        if (!rSet.next()) {
            return null;
        }
        
        
         String entityType =null;
        
        
        
        
         RMRequestIdDBViewData row = new RMRequestIdDBViewData();
         
        // getInt returns 0 for SQL NULL, so wasNull has to be checked right after each getter and
        // before the next one. That check replaces the 0 with the environment default, so a NULL
        // period key reads back as the default int and not as 0.
        row.getRMRequestIdInfoExt().setRequestPeriodKey(rSet.getInt(1));
        
        if (rSet.wasNull()) {
    
           row.getRMRequestIdInfoExt().setRequestPeriodKey(env.getDefaultInt()); 
    
        }
        
        
        
        row.getRMRequestIdInfoExt().setRequestId(rSet.getInt(2));
        
        if (rSet.wasNull()) {
    
           row.getRMRequestIdInfoExt().setRequestId(env.getDefaultInt()); 
    
        }
        
        
        
        row.getRMRequestIdInfoExt().setEntityValueKey(rSet.getInt(3));
        
        if (rSet.wasNull()) {
    
           row.getRMRequestIdInfoExt().setEntityValueKey(env.getDefaultInt()); 
    
        }
        
        
        
        row.getRMRequestIdInfoExt().setEntityTypeKey(rSet.getInt(4));
        
        if (rSet.wasNull()) {
    
           row.getRMRequestIdInfoExt().setEntityTypeKey(env.getDefaultInt()); 
    
        }
        
        
        
        row.getRMRequestIdInfoExt().setEntityTypeId(rSet.getInt(5));
        
        if (rSet.wasNull()) {
    
           row.getRMRequestIdInfoExt().setEntityTypeId(env.getDefaultInt()); 
    
        }
        
        
        
        // The string is held in a local first, so that wasNull can decide between the column value
        // and the default string before anything is stored.
        entityType = rSet.getString(6);
        
        if (rSet.wasNull()) {
    
           row.getRMRequestIdInfoExt().setEntityType(env.getDefaultString()); 
    
        } else {
    
           row.getRMRequestIdInfoExt().setEntityType(entityType); 
    
        }
        
        
        
        // Column 7 is ENTITY_ID from SELECT, and it is stored as the entity value id.
        row.getRMRequestIdInfoExt().setEntityValueId(rSet.getInt(7));
        
        if (rSet.wasNull()) {
    
           row.getRMRequestIdInfoExt().setEntityValueId(env.getDefaultInt()); 
    
        }
        
        
        
        return row;
    }


	private void populateRm1RequestPrepareStatement(PreparedStatement ps, 
	        RMRequestIdDBViewData data) throws SQLException {
	}
				


     /**
     * The method change the selet statement of the view to 
     * select countRequestsStatement of the view's ResultSet
     * @param sqlStatement - the complete sql statement
     */
     
	private String replaceCountPure (String sqlStatement) {
		
		// Replaces only the first occurrence of the exact SELECT text. For example, "SELECT
		// RM1_REQUEST.REQUEST_PERIOD_KEY, ... FROM RM1_REQUEST where ..." becomes "SELECT 1 FROM
		// RM1_REQUEST where ...". When the text is not found, the statement is returned unchanged
		// and the count still runs, only with the full column list.
		int selectInd = sqlStatement.indexOf (SELECT);
		
		if (selectInd != -1)
            return sqlStatement.substring(0,selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
		    
		return sqlStatement;
		
	}
	
    private String replaceCountPure(String sqlStatement, String oracleHint){
        // looking for the hint - it's expected at the beginning of the select
        if (sqlStatement.indexOf(oracleHint) != -1){
            // eliminating the hint
            sqlStatement = sqlStatement.substring(0, 7) +
                           sqlStatement.substring(7+9+oracleHint.length());
        }
        
        int selectInd = sqlStatement.indexOf (SELECT);
        
        String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + 
            " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
        
        // Like the one-argument form, it replaces the first match of SELECT and otherwise returns
        // the statement as it stands after the hint step.
        if (selectInd != -1)
            return sqlStatement.substring(0,selectInd) + selectNoFields + 
                   sqlStatement.substring(selectInd + SELECT.length());
            
        return sqlStatement;
    }
     
    

    
    /**
      * Retrieves a connection from the connection toolkit of the given context
      * @param context - the tool kit context
      * @param con - not used, a new connection is always retrieved
      * @return the connection
      * @throws mellano.acmarch.exceptions.ACMException
      */
    private final java.sql.Connection getConnection(IToolkitContext context,java.sql.Connection con) throws ACMException {
    
        // The con argument is ignored, and each call asks a toolkit built for the context's user
        // key for a connection. The caller owns the result and must close it, which both query
        // methods do in their finally blocks through implicitConnectionHandling.
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.
            getFactory(context.getUserKey()).createToolkit(context);
    
        return  conToolkit.getConnection();
    }

}
