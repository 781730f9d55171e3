/*
 * Builds and runs filtered queries over the URM1_ORDERS table and maps its rows to
 * OrderServicesDBViewData objects. Each list or count method builds a WHERE clause from the
 * conditions a GetOrderListMask switches on. It then binds values from an
 * OrderSelectionCriteriaInfoExt in the same fixed order, binding SQL NULL for any value that is
 * null or equals the environment's default sentinel. The list methods run the row query and
 * prepare a matching count statement, handing both and the open result set to an
 * OrderServicesCursor; the count methods run a SELECT COUNT(1) wrapper and return one long. When
 * no connection is passed in, one is opened from the connection toolkit: the count methods close
 * it, and the list methods hand it to the cursor.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.OrderServicesDBViewData;
import mellano.rm3g.internaldatatypes.OrderSelectionCriteriaInfoExt;
import mellano.rm3g.db.helpers.ViewServices;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Carries no instance fields; each query method works only from its arguments and the static
 * fields, and the list methods hand this instance to the cursor they build.
 */
public class OrderServicesDBView
{
   private static final String serviceCode = "---"; 

   /**
    * Environment that supplies the default sentinel values standing for "no value" (string, int,
    * date) and the trace output. It is taken from the view factory when the class loads and
    * replaced by init; being static, a replacement affects every instance and every later call.
    */
   private static AppEnviroment env = ViewFactory.getInstance().getEnv();
   /**
    * Read once at class load; when true, each query method traces its SQL text and bound values
    * through env before running it.
    */
   private static final boolean debugMode = ViewFactory.getInstance().getDebugMode(); 


   public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
   /**
    * Cache of reflected methods keyed by method name, filled lazily by getArrayProcessingMethod
    * and never cleared.
    */
   private static HashMap arrayProcessingMethods = new HashMap();

   /**
    * Full column list in a fixed order; readSingleResultSet reads columns 1 to 8 by position, so
    * reordering or adding columns here must be matched there. replaceCountPure searches for this
    * exact text to swap it for SELECT_NO_FIELDS.
    */
   private static final String SELECT = "SELECT URM1_ORDERS.ORDER_ID, URM1_ORDERS.ORDER_STATUS, URM1_ORDERS.UNIFIED_RES_TYPE, URM1_ORDERS.FILE_NAME, URM1_ORDERS.SUCCESS_COUNT, URM1_ORDERS.ERROR_COUNT, URM1_ORDERS.LAST_ORDER_STATUS, URM1_ORDERS.LAST_ACTIVITY_DATE FROM URM1_ORDERS";
   /**
    * Column-free form of SELECT with the same FROM clause, used when only the number of rows
    * matters.
    */
   private static final String SELECT_NO_FIELDS = "SELECT 1 FROM URM1_ORDERS";

   /**
    * Looks up a public method of this class by name and caches it. The signature is context,
    * connection, list and string, plus a trailing HashMap when isDynamic is true. A missing or
    * inaccessible method is rethrown as an ArchRuntimeException carrying the name and the
    * signature text.
    */
   private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
   {
      // The cache is keyed by name alone: once a name is stored, later calls return that Method
      // whatever isDynamic they pass.
      if (arrayProcessingMethods.get(processingMethodName) == null)
      {
         // Lookup happens only on this class, so the name must be a public method declared or
         // inherited here.
         Class owner = OrderServicesDBView.class;
         Class[] parameterTypes;
         String parameterTypesString;

         if (! isDynamic)
         {
            parameterTypes = new Class[] { IToolkitContext.class, Connection.class, List.class, String.class };
            // Readable form of the signature, used only in the error message.
            parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
         }
         else
         {
            parameterTypes = new Class[] { IToolkitContext.class, Connection.class, List.class, String.class, HashMap.class };
            parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
         }

         try
         {
            // Class.getMethod matches parameter types exactly, so the target must declare these
            // very types, for example a HashMap parameter and not a Map.
            arrayProcessingMethods.put(processingMethodName, owner.getMethod(processingMethodName, parameterTypes));
         }
         catch (SecurityException e)
         {
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
         }
         catch (NoSuchMethodException e)
         {
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
         }
      }
      // Reads back from the cache, so the first successful lookup is reused by every later call
      // with that name.
      return (Method)arrayProcessingMethods.get(processingMethodName);
   }

   /**
    * Replaces the shared static environment; every later query, default-value check and trace in
    * any instance uses the new one.
    */
   public static void init(AppEnviroment otherEnv)
   {
      env = otherEnv;
   }

   /**
    * Returns the bare column-list query, with no WHERE clause, as a new string.
    */
   public static String getPureSelectStatement()
   {
      return new StringBuffer().append(SELECT).toString();
   }

   /**
    * Lists orders through a cursor, preparing the row query and its count statement on the given
    * connection or on one opened for the context. Which conditions appear is decided by the mask
    * created below, not by the caller. orderSelectionInfoExt is dereferenced only inside
    * mask-guarded or null-checked code.
    */
   public OrderServicesCursor getOrderList(IToolkitContext context,Connection con,OrderSelectionCriteriaInfoExt orderSelectionInfoExt)throws SQLException,ACMException
   {
      // DVM toolkit used only to set the fetch size; it stays null when context is null, and the
      // driver's fetch size is then left as it is.
      IDVMToolkit   tk = null;

      if (context != null)
          tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
       // The statement is the column list, a space, then the WHERE text gathered in
       // nonPureStatement.
       String getOrderListStatement =  SELECT + " "; 
       /* Keys of the optional parameters whose condition was added to the statement; binding follows the same keys. */
       HashMap dynamicParams = new HashMap();
       /* WHERE clause built from the optional conditions selected by the mask. */
 String nonPureStatement = "";
       /* Bound values, collected for the debug trace. */
       StringBuffer dynamicBindValues = new StringBuffer();
       // A new mask has all eight flags false and none is set here, so no condition is added. The
       // statement is the full select plus WHERE 1=1, nothing is bound, and the cursor covers
       // every row of the table.
       GetOrderListMask mask = new GetOrderListMask();
   /* ****************** Section 1 ******************/
     String section = "WHERE   1=1  " ; 
    // The always-true 1=1 lets every optional condition start with AND, whichever subset is
    // switched on.
    nonPureStatement += section;
    // Conditions are appended in a fixed order under keys 1 to 8, and the binding code walks the
    // keys in that same order so placeholder positions line up. Example: with the resource-type
    // flag, the multiple-file-names flag over two names and the to-date flag, the resource type is
    // bound at 1, the names at 2 and 3, and the to date at 4.
    if (mask.getFilterByUnifiedResTypeFlag())
    {
    nonPureStatement += "  AND UNIFIED_RES_TYPE = ?  ";
    dynamicParams.put("1",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterBySingleFileNameFlag())
    {
    nonPureStatement += "  AND FILE_NAME = ?  ";
    dynamicParams.put("2",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByMultipleFileNamesFlag())
    {
    nonPureStatement += "  AND FILE_NAME IN (";
    // Writes one placeholder per array element, comma separated, so three names give IN (? , ? ,
    // ?); a null array writes no placeholder at all.
    if (orderSelectionInfoExt.getFileNameArray() != null)
              {
    for (int i = 0; i < orderSelectionInfoExt.getFileNameArray().length; ++i)
        {
    nonPureStatement += "?";
    // Putting the key again on later passes changes nothing; the key only records that the list
    // got at least one placeholder, so a null or empty array leaves it unset.
    dynamicParams.put("3",Boolean.TRUE);
              // No separator after the last element, so n elements give n placeholders and n-1
              // commas.
              if (i < orderSelectionInfoExt.getFileNameArray().length-1)
    nonPureStatement += " , ";
            }
        }
    nonPureStatement += ")  ";
    }
    nonPureStatement += "  ";
    if (mask.getFilterByFileNamePatternFlag())
    {
    nonPureStatement += "  AND FILE_NAME LIKE  ?  ";
    dynamicParams.put("4",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterBySingleStatusFlag())
    {
    nonPureStatement += "  AND ORDER_STATUS = ?  ";
    dynamicParams.put("5",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByMulitpleStatusesFlag())
    {
    nonPureStatement += "  AND ORDER_STATUS IN (";
    if (orderSelectionInfoExt.getOrderStatusArray() != null)
              {
    for (int i = 0; i < orderSelectionInfoExt.getOrderStatusArray().length; ++i)
        {
    nonPureStatement += "?";
    dynamicParams.put("6",Boolean.TRUE);
              if (i < orderSelectionInfoExt.getOrderStatusArray().length-1)
    nonPureStatement += " , ";
            }
        }
    nonPureStatement += ")  ";
    }
    nonPureStatement += "  ";
    if (mask.getFilterByFromDateFlag())
    {
    // TRUNC drops the time of day from the column, so each row is compared by its date at midnight
    // against the full bound timestamp. A bound at midnight of a given day keeps every row of that
    // day for >=, and for <= keeps rows up to and including that day.
    nonPureStatement += "  AND TRUNC(LAST_ACTIVITY_DATE) >= ?   ";
    dynamicParams.put("7",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByToDateFlag())
    {
    nonPureStatement += "  AND TRUNC(LAST_ACTIVITY_DATE) <= ?   ";
    dynamicParams.put("8",Boolean.TRUE);
    }

      // nonPureStatement is kept apart because the count statement is later built from SELECT plus
      // this same WHERE text.
      getOrderListStatement += nonPureStatement;
    // Records whether this method opened the connection itself; that decides who closes it.
    boolean implicitConnectionHandling = false;
       // With no connection passed in, one is obtained from the connection toolkit for the
       // context, which must then be non-null. This happens before the try block, so a failure
       // here leaves nothing to release.
       if(con == null)
       {
           implicitConnectionHandling = true;
           con = getConnection(context, con);
       }
       // psOriginal ends up holding the executed row query and ps the count statement; both, with
       // the result set, go to the cursor or are closed on failure.
       PreparedStatement	ps	= null;
       ResultSet  rSet = null;
       PreparedStatement	psOriginal = null;
       try
       {
       // The text holds only constant SQL pieces and placeholders; every caller value is bound,
       // not concatenated.
       ps	= con.prepareStatement(getOrderListStatement );
       // Fetch size comes from the DVM toolkit only when a context was given.
       if (tk != null)
           ps.setFetchSize(tk.getFetchSize());
  // psIndex counts placeholders from 1 and moves on once per bound value, so it must advance
  // exactly as the placeholders were written above.
  int psIndex = 1;
    /* Reset Dynamic Bind*/
    dynamicBindValues = new StringBuffer();
    if(dynamicParams.get("1") != null)
    {
    // A null value or one equal to the environment's default string is bound as SQL NULL; an
    // equality test against NULL is not true in SQL, so that condition then lets no row through.
    if(orderSelectionInfoExt.getUnifiedResourceType() != null && !(orderSelectionInfoExt.getUnifiedResourceType().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getUnifiedResourceType());
    dynamicBindValues.append(orderSelectionInfoExt.getUnifiedResourceType()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("2") != null)
    {
    // Single-name filtering reads element 0 of the file-name array, so when key 2 is set the array
    // must be non-null with at least one element, or this line throws.
    if(orderSelectionInfoExt.getFileNameArray()[0] != null && !(orderSelectionInfoExt.getFileNameArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    // Visits every element but binds only when key 3 shows the IN list was written; with the flag
    // off it binds nothing.
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getFileNameArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getFileNameArray().length; arrayIndex++)
        {
    if(dynamicParams.get("3") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[arrayIndex] != null && !(orderSelectionInfoExt.getFileNameArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    // The pattern is bound as an ordinary string, so any % or _ inside it acts as a LIKE wildcard.
    if(dynamicParams.get("4") != null)
    {
    if(orderSelectionInfoExt.getFileNamePattern() != null && !(orderSelectionInfoExt.getFileNamePattern().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNamePattern());
    dynamicBindValues.append(orderSelectionInfoExt.getFileNamePattern()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("5") != null)
    {
    // Single-status filtering reads element 0 of the status array, under the same non-null,
    // non-empty rule as the single file name.
    if(orderSelectionInfoExt.getOrderStatusArray()[0] != null && !(orderSelectionInfoExt.getOrderStatusArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    // Walks every status element; binds only when key 6 shows the IN list was written.
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getOrderStatusArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getOrderStatusArray().length; arrayIndex++)
        {
    if(dynamicParams.get("6") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex] != null && !(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("7") != null)
    {
    // A date equal to the environment's default date is bound as NULL; any other is bound as a
    // Timestamp built from its milliseconds, keeping the time of day.
    if(orderSelectionInfoExt.getActivityFromDate() != null && !(orderSelectionInfoExt.getActivityFromDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityFromDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityFromDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
    if(dynamicParams.get("8") != null)
    {
    if(orderSelectionInfoExt.getActivityToDate() != null && !(orderSelectionInfoExt.getActivityToDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityToDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityToDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }

       // dynamicBindValues holds each bound value followed by a comma, such as "A,null,"; the last
       // comma becomes a space before tracing, giving "A,null ".
       if(dynamicBindValues.length() > 0)
       {
           dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
           if(debugMode)
              env.trace("Method " + "getOrderList" + ": " + getOrderListStatement + "    bind => [" + dynamicBindValues.toString()  +"]");
       }
       else if(debugMode)
           env.trace("Method " + "getOrderList" + ": " + getOrderListStatement + "");
           // The row query runs first; its statement is then kept in psOriginal so ps can take the
           // count statement.
           rSet = ps.executeQuery();
           psOriginal = ps;
              // Count statement over the same WHERE text but with the full column list, so its
              // placeholders are identical. It is prepared and bound here but not executed.
              ps = con.prepareStatement("SELECT COUNT(1) FROM (" + SELECT + " " + nonPureStatement +")");

  // Binding restarts at index 1 for the new statement and repeats the row query's binding step for
  // step; a change to one sequence must be made to the other.
  psIndex = 1;
    /* Reset Dynamic Bind*/
    dynamicBindValues = new StringBuffer();
    if(dynamicParams.get("1") != null)
    {
    if(orderSelectionInfoExt.getUnifiedResourceType() != null && !(orderSelectionInfoExt.getUnifiedResourceType().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getUnifiedResourceType());
    dynamicBindValues.append(orderSelectionInfoExt.getUnifiedResourceType()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("2") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[0] != null && !(orderSelectionInfoExt.getFileNameArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getFileNameArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getFileNameArray().length; arrayIndex++)
        {
    if(dynamicParams.get("3") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[arrayIndex] != null && !(orderSelectionInfoExt.getFileNameArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("4") != null)
    {
    if(orderSelectionInfoExt.getFileNamePattern() != null && !(orderSelectionInfoExt.getFileNamePattern().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNamePattern());
    dynamicBindValues.append(orderSelectionInfoExt.getFileNamePattern()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("5") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[0] != null && !(orderSelectionInfoExt.getOrderStatusArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getOrderStatusArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getOrderStatusArray().length; arrayIndex++)
        {
    if(dynamicParams.get("6") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex] != null && !(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("7") != null)
    {
    if(orderSelectionInfoExt.getActivityFromDate() != null && !(orderSelectionInfoExt.getActivityFromDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityFromDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityFromDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
    if(dynamicParams.get("8") != null)
    {
    if(orderSelectionInfoExt.getActivityToDate() != null && !(orderSelectionInfoExt.getActivityToDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityToDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityToDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
       // When this method opened the connection, it goes to the cursor with both statements and
       // the result set; otherwise the caller keeps its own connection.
       if(implicitConnectionHandling && con != null)
           return new OrderServicesCursor( psOriginal, rSet, ps, this, con);   
       else
           return new OrderServicesCursor( psOriginal, rSet, ps, this);   
       }
       catch (SQLException | RuntimeException e)
       {
           // Closes whatever was opened so far, the connection only when this method opened it,
           // then rethrows the original exception.
           ViewServices.closeAfterFailure(rSet, psOriginal, ps, implicitConnectionHandling ? con : null);
           throw e;
       }
}
    /**
     * Counts the rows the maskless list query would return. As there, every flag of the new mask
     * is false, so the count covers the whole table and nothing is bound.
     */
    public long getOrderListCount(IToolkitContext context,Connection con,OrderSelectionCriteriaInfoExt orderSelectionInfoExt)throws SQLException,ACMException
   {
       // Same WHERE construction and binding as getOrderList; only the outer query and the
       // resource handling differ.
       String getOrderListStatement =  SELECT + " "; 
       /* Keys of the optional parameters whose condition was added to the statement; binding follows the same keys. */
       HashMap dynamicParams = new HashMap();
       /* WHERE clause built from the optional conditions selected by the mask. */
 String nonPureStatement = "";
       /* Bound values, collected for the debug trace. */
       StringBuffer dynamicBindValues = new StringBuffer();
       GetOrderListMask mask = new GetOrderListMask();
   /* ****************** Section 1 ******************/
     String section = "WHERE   1=1  " ; 
    nonPureStatement += section;
    if (mask.getFilterByUnifiedResTypeFlag())
    {
    nonPureStatement += "  AND UNIFIED_RES_TYPE = ?  ";
    dynamicParams.put("1",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterBySingleFileNameFlag())
    {
    nonPureStatement += "  AND FILE_NAME = ?  ";
    dynamicParams.put("2",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByMultipleFileNamesFlag())
    {
    nonPureStatement += "  AND FILE_NAME IN (";
    if (orderSelectionInfoExt.getFileNameArray() != null)
              {
    for (int i = 0; i < orderSelectionInfoExt.getFileNameArray().length; ++i)
        {
    nonPureStatement += "?";
    dynamicParams.put("3",Boolean.TRUE);
              if (i < orderSelectionInfoExt.getFileNameArray().length-1)
    nonPureStatement += " , ";
            }
        }
    nonPureStatement += ")  ";
    }
    nonPureStatement += "  ";
    if (mask.getFilterByFileNamePatternFlag())
    {
    nonPureStatement += "  AND FILE_NAME LIKE  ?  ";
    dynamicParams.put("4",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterBySingleStatusFlag())
    {
    nonPureStatement += "  AND ORDER_STATUS = ?  ";
    dynamicParams.put("5",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByMulitpleStatusesFlag())
    {
    nonPureStatement += "  AND ORDER_STATUS IN (";
    if (orderSelectionInfoExt.getOrderStatusArray() != null)
              {
    for (int i = 0; i < orderSelectionInfoExt.getOrderStatusArray().length; ++i)
        {
    nonPureStatement += "?";
    dynamicParams.put("6",Boolean.TRUE);
              if (i < orderSelectionInfoExt.getOrderStatusArray().length-1)
    nonPureStatement += " , ";
            }
        }
    nonPureStatement += ")  ";
    }
    nonPureStatement += "  ";
    if (mask.getFilterByFromDateFlag())
    {
    nonPureStatement += "  AND TRUNC(LAST_ACTIVITY_DATE) >= ?   ";
    dynamicParams.put("7",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByToDateFlag())
    {
    nonPureStatement += "  AND TRUNC(LAST_ACTIVITY_DATE) <= ?   ";
    dynamicParams.put("8",Boolean.TRUE);
    }

 getOrderListStatement += nonPureStatement;
       PreparedStatement	ps = null ;
       ResultSet	countResult = null;
       long size;
       boolean implicitConnectionHandling = false;
       try
       {
       	// The connection is obtained inside the try, so the finally block closes it if anything
       	// later fails; context must be non-null in this case.
       	if(con == null)
       	{
       	    implicitConnectionHandling = true;
       	    con = getConnection(context, con);
       	}
       	// replaceCountPure swaps the column list for SELECT 1, so the database counts rows without
       	// producing the eight columns, e.g. SELECT COUNT(1) FROM (SELECT 1 FROM URM1_ORDERS WHERE
       	// 1=1 ...).
       	ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getOrderListStatement) + ")");

  // The count statement has the same placeholders in the same order as the list query, so this
  // binding repeats that sequence exactly.
  int psIndex = 1;
    /* Reset Dynamic Bind*/
    dynamicBindValues = new StringBuffer();
    if(dynamicParams.get("1") != null)
    {
    if(orderSelectionInfoExt.getUnifiedResourceType() != null && !(orderSelectionInfoExt.getUnifiedResourceType().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getUnifiedResourceType());
    dynamicBindValues.append(orderSelectionInfoExt.getUnifiedResourceType()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("2") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[0] != null && !(orderSelectionInfoExt.getFileNameArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getFileNameArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getFileNameArray().length; arrayIndex++)
        {
    if(dynamicParams.get("3") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[arrayIndex] != null && !(orderSelectionInfoExt.getFileNameArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("4") != null)
    {
    if(orderSelectionInfoExt.getFileNamePattern() != null && !(orderSelectionInfoExt.getFileNamePattern().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNamePattern());
    dynamicBindValues.append(orderSelectionInfoExt.getFileNamePattern()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("5") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[0] != null && !(orderSelectionInfoExt.getOrderStatusArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getOrderStatusArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getOrderStatusArray().length; arrayIndex++)
        {
    if(dynamicParams.get("6") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex] != null && !(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("7") != null)
    {
    if(orderSelectionInfoExt.getActivityFromDate() != null && !(orderSelectionInfoExt.getActivityFromDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityFromDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityFromDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
    if(dynamicParams.get("8") != null)
    {
    if(orderSelectionInfoExt.getActivityToDate() != null && !(orderSelectionInfoExt.getActivityToDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityToDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityToDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
            // The traced text is rebuilt from its pieces, but it is the same SQL that was
            // prepared, since replaceCountPure(SELECT) is SELECT_NO_FIELDS.
            if(dynamicBindValues.length() > 0)
            {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                if(debugMode)
                   env.trace("Method "  + "getOrderListCount" + ": " + "SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " +nonPureStatement +")    bind => [" + dynamicBindValues.toString() + "]");
            }
            else if(debugMode)
                env.trace("Method " + "getOrderListCount" + ": " + "SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " +nonPureStatement +")");
            countResult = ps.executeQuery();
            // A COUNT without GROUP BY yields exactly one row, so the result of next() is not
            // checked before reading column 1.
            countResult.next();
            // COUNT(1) counts every matching row; it is read as a long.
            size = countResult.getLong(1);
       }
       finally{
            // Resources are closed in reverse order of opening, the connection only when this
            // method opened it, so a caller's connection stays open.
            if(countResult != null)
            {
                countResult.close();
            }
            if(ps != null)
            {
                ps.close();
            }
            if(implicitConnectionHandling && con != null)
            con.close();
       }
        // size is assigned only on the success path; an exception skips this return once the
        // finally block has run.
        return size;
    }
    
    /**
     * Same steps as the maskless getOrderList, but the caller's mask selects the conditions. Every
     * flag reads orderSelectionInfoExt, which must then be non-null. The single file-name and
     * single-status flags also need their array to hold at least one element.
     */
    public OrderServicesCursor getOrderList(IToolkitContext context,Connection con,OrderSelectionCriteriaInfoExt orderSelectionInfoExt,GetOrderListMask mask)throws SQLException,ACMException
   {
      IDVMToolkit   tk = null;

      if (context != null)
          tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
       String getOrderListStatement =  SELECT + " "; 
       /* Keys of the optional parameters whose condition was added to the statement; binding follows the same keys. */
       HashMap dynamicParams = new HashMap();
       /* WHERE clause built from the optional conditions selected by the mask. */
 String nonPureStatement = "";
       /* Bound values, collected for the debug trace. */
       StringBuffer dynamicBindValues = new StringBuffer();
   /* ****************** Section 1 ******************/
     String section = "WHERE   1=1  " ; 
    nonPureStatement += section;
    // Each flag adds its condition and records its key; the binding steps later test those keys,
    // not the mask.
    if (mask.getFilterByUnifiedResTypeFlag())
    {
    nonPureStatement += "  AND UNIFIED_RES_TYPE = ?  ";
    dynamicParams.put("1",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterBySingleFileNameFlag())
    {
    nonPureStatement += "  AND FILE_NAME = ?  ";
    dynamicParams.put("2",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByMultipleFileNamesFlag())
    {
    nonPureStatement += "  AND FILE_NAME IN (";
    // Appends one placeholder per element: two names give IN (? , ?).
    if (orderSelectionInfoExt.getFileNameArray() != null)
              {
    for (int i = 0; i < orderSelectionInfoExt.getFileNameArray().length; ++i)
        {
    nonPureStatement += "?";
    dynamicParams.put("3",Boolean.TRUE);
              if (i < orderSelectionInfoExt.getFileNameArray().length-1)
    nonPureStatement += " , ";
            }
        }
    // An empty list is written as (NULL), which matches no row.
    if (dynamicParams.get("3") == null)
    nonPureStatement += "NULL";
    nonPureStatement += ")  ";
    }
    nonPureStatement += "  ";
    if (mask.getFilterByFileNamePatternFlag())
    {
    nonPureStatement += "  AND FILE_NAME LIKE  ?  ";
    dynamicParams.put("4",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterBySingleStatusFlag())
    {
    nonPureStatement += "  AND ORDER_STATUS = ?  ";
    dynamicParams.put("5",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByMulitpleStatusesFlag())
    {
    nonPureStatement += "  AND ORDER_STATUS IN (";
    if (orderSelectionInfoExt.getOrderStatusArray() != null)
              {
    for (int i = 0; i < orderSelectionInfoExt.getOrderStatusArray().length; ++i)
        {
    nonPureStatement += "?";
    dynamicParams.put("6",Boolean.TRUE);
              if (i < orderSelectionInfoExt.getOrderStatusArray().length-1)
    nonPureStatement += " , ";
            }
        }
    // Key 6 is set only inside the loop, so a null or empty status array leaves it absent, the
    // list is written as (NULL), and the binding loop binds nothing for it.
    if (dynamicParams.get("6") == null)
    nonPureStatement += "NULL";
    nonPureStatement += ")  ";
    }
    nonPureStatement += "  ";
    if (mask.getFilterByFromDateFlag())
    {
    nonPureStatement += "  AND TRUNC(LAST_ACTIVITY_DATE) >= ?   ";
    dynamicParams.put("7",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByToDateFlag())
    {
    nonPureStatement += "  AND TRUNC(LAST_ACTIVITY_DATE) <= ?   ";
    dynamicParams.put("8",Boolean.TRUE);
    }

      getOrderListStatement += nonPureStatement;
    boolean implicitConnectionHandling = false;
       if(con == null)
       {
           implicitConnectionHandling = true;
           con = getConnection(context, con);
       }
       PreparedStatement	ps	= null;
       ResultSet  rSet = null;
       PreparedStatement	psOriginal = null;
       try
       {
       // The text depends on the mask and on array lengths, so each call prepares it anew.
       ps	= con.prepareStatement(getOrderListStatement );
       if (tk != null)
           ps.setFetchSize(tk.getFetchSize());
  int psIndex = 1;
    /* Reset Dynamic Bind*/
    dynamicBindValues = new StringBuffer();
    if(dynamicParams.get("1") != null)
    {
    if(orderSelectionInfoExt.getUnifiedResourceType() != null && !(orderSelectionInfoExt.getUnifiedResourceType().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getUnifiedResourceType());
    dynamicBindValues.append(orderSelectionInfoExt.getUnifiedResourceType()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("2") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[0] != null && !(orderSelectionInfoExt.getFileNameArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getFileNameArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getFileNameArray().length; arrayIndex++)
        {
    if(dynamicParams.get("3") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[arrayIndex] != null && !(orderSelectionInfoExt.getFileNameArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("4") != null)
    {
    if(orderSelectionInfoExt.getFileNamePattern() != null && !(orderSelectionInfoExt.getFileNamePattern().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNamePattern());
    dynamicBindValues.append(orderSelectionInfoExt.getFileNamePattern()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("5") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[0] != null && !(orderSelectionInfoExt.getOrderStatusArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getOrderStatusArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getOrderStatusArray().length; arrayIndex++)
        {
    if(dynamicParams.get("6") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex] != null && !(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("7") != null)
    {
    if(orderSelectionInfoExt.getActivityFromDate() != null && !(orderSelectionInfoExt.getActivityFromDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityFromDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityFromDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
    if(dynamicParams.get("8") != null)
    {
    if(orderSelectionInfoExt.getActivityToDate() != null && !(orderSelectionInfoExt.getActivityToDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityToDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityToDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }

       if(dynamicBindValues.length() > 0)
       {
           dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
           if(debugMode)
              env.trace("Method " + "getOrderList" + ": " + getOrderListStatement + "    bind => [" + dynamicBindValues.toString()  +"]");
       }
       else if(debugMode)
           env.trace("Method " + "getOrderList" + ": " + getOrderListStatement + "");
           rSet = ps.executeQuery();
           psOriginal = ps;
              // As in the maskless overload, the count statement keeps the full column list and is
              // bound again below in the same order.
              ps = con.prepareStatement("SELECT COUNT(1) FROM (" + SELECT + " " + nonPureStatement +")");

  psIndex = 1;
    /* Reset Dynamic Bind*/
    dynamicBindValues = new StringBuffer();
    if(dynamicParams.get("1") != null)
    {
    if(orderSelectionInfoExt.getUnifiedResourceType() != null && !(orderSelectionInfoExt.getUnifiedResourceType().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getUnifiedResourceType());
    dynamicBindValues.append(orderSelectionInfoExt.getUnifiedResourceType()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("2") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[0] != null && !(orderSelectionInfoExt.getFileNameArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getFileNameArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getFileNameArray().length; arrayIndex++)
        {
    if(dynamicParams.get("3") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[arrayIndex] != null && !(orderSelectionInfoExt.getFileNameArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("4") != null)
    {
    if(orderSelectionInfoExt.getFileNamePattern() != null && !(orderSelectionInfoExt.getFileNamePattern().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNamePattern());
    dynamicBindValues.append(orderSelectionInfoExt.getFileNamePattern()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("5") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[0] != null && !(orderSelectionInfoExt.getOrderStatusArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getOrderStatusArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getOrderStatusArray().length; arrayIndex++)
        {
    if(dynamicParams.get("6") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex] != null && !(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("7") != null)
    {
    if(orderSelectionInfoExt.getActivityFromDate() != null && !(orderSelectionInfoExt.getActivityFromDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityFromDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityFromDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
    if(dynamicParams.get("8") != null)
    {
    if(orderSelectionInfoExt.getActivityToDate() != null && !(orderSelectionInfoExt.getActivityToDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityToDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityToDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
       // An implicitly opened connection passes to the cursor here; on any failure the catch below
       // closes it instead.
       if(implicitConnectionHandling && con != null)
           return new OrderServicesCursor( psOriginal, rSet, ps, this, con);   
       else
           return new OrderServicesCursor( psOriginal, rSet, ps, this);   
       }
       catch (SQLException | RuntimeException e)
       {
           // The connection is closed here only when this method opened it; a caller's connection
           // is left open.
           ViewServices.closeAfterFailure(rSet, psOriginal, ps, implicitConnectionHandling ? con : null);
           throw e;
       }
}
    /**
     * Counts rows for the caller's mask; the WHERE text and binding order match the mask-taking
     * getOrderList, so for the same mask and criteria it counts the rows that list query selects.
     */
    public long getOrderListCount(IToolkitContext context,Connection con,OrderSelectionCriteriaInfoExt orderSelectionInfoExt,GetOrderListMask mask)throws SQLException,ACMException
   {
       String getOrderListStatement =  SELECT + " "; 
       /* Keys of the optional parameters whose condition was added to the statement; binding follows the same keys. */
       HashMap dynamicParams = new HashMap();
       /* WHERE clause built from the optional conditions selected by the mask. */
 String nonPureStatement = "";
       /* Bound values, collected for the debug trace. */
       StringBuffer dynamicBindValues = new StringBuffer();
   /* ****************** Section 1 ******************/
     String section = "WHERE   1=1  " ; 
    nonPureStatement += section;
    if (mask.getFilterByUnifiedResTypeFlag())
    {
    nonPureStatement += "  AND UNIFIED_RES_TYPE = ?  ";
    dynamicParams.put("1",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterBySingleFileNameFlag())
    {
    nonPureStatement += "  AND FILE_NAME = ?  ";
    dynamicParams.put("2",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByMultipleFileNamesFlag())
    {
    nonPureStatement += "  AND FILE_NAME IN (";
    // A null file-name array adds no placeholder, just like an empty one, so both end up as IN
    // (NULL).
    if (orderSelectionInfoExt.getFileNameArray() != null)
              {
    for (int i = 0; i < orderSelectionInfoExt.getFileNameArray().length; ++i)
        {
    nonPureStatement += "?";
    dynamicParams.put("3",Boolean.TRUE);
              if (i < orderSelectionInfoExt.getFileNameArray().length-1)
    nonPureStatement += " , ";
            }
        }
    // An empty list is written as (NULL), which matches no row.
    if (dynamicParams.get("3") == null)
    nonPureStatement += "NULL";
    nonPureStatement += ")  ";
    }
    nonPureStatement += "  ";
    if (mask.getFilterByFileNamePatternFlag())
    {
    nonPureStatement += "  AND FILE_NAME LIKE  ?  ";
    dynamicParams.put("4",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterBySingleStatusFlag())
    {
    nonPureStatement += "  AND ORDER_STATUS = ?  ";
    dynamicParams.put("5",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByMulitpleStatusesFlag())
    {
    nonPureStatement += "  AND ORDER_STATUS IN (";
    if (orderSelectionInfoExt.getOrderStatusArray() != null)
              {
    for (int i = 0; i < orderSelectionInfoExt.getOrderStatusArray().length; ++i)
        {
    nonPureStatement += "?";
    dynamicParams.put("6",Boolean.TRUE);
              if (i < orderSelectionInfoExt.getOrderStatusArray().length-1)
    nonPureStatement += " , ";
            }
        }
    // As for file names, a null or empty status array leaves key 6 unset and the list is written
    // as (NULL).
    if (dynamicParams.get("6") == null)
    nonPureStatement += "NULL";
    nonPureStatement += ")  ";
    }
    nonPureStatement += "  ";
    if (mask.getFilterByFromDateFlag())
    {
    nonPureStatement += "  AND TRUNC(LAST_ACTIVITY_DATE) >= ?   ";
    dynamicParams.put("7",Boolean.TRUE);
    }
    nonPureStatement += "  ";
    if (mask.getFilterByToDateFlag())
    {
    nonPureStatement += "  AND TRUNC(LAST_ACTIVITY_DATE) <= ?   ";
    dynamicParams.put("8",Boolean.TRUE);
    }

 getOrderListStatement += nonPureStatement;
       PreparedStatement	ps = null ;
       ResultSet	countResult = null;
       long size;
       boolean implicitConnectionHandling = false;
       try
       {
       	if(con == null)
       	{
       	    implicitConnectionHandling = true;
       	    con = getConnection(context, con);
       	}
       	// Count over the column-free form of the query, bound from index 1 in the same order as
       	// the list query.
       	ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getOrderListStatement) + ")");

  int psIndex = 1;
    /* Reset Dynamic Bind*/
    dynamicBindValues = new StringBuffer();
    if(dynamicParams.get("1") != null)
    {
    if(orderSelectionInfoExt.getUnifiedResourceType() != null && !(orderSelectionInfoExt.getUnifiedResourceType().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getUnifiedResourceType());
    dynamicBindValues.append(orderSelectionInfoExt.getUnifiedResourceType()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("2") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[0] != null && !(orderSelectionInfoExt.getFileNameArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getFileNameArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getFileNameArray().length; arrayIndex++)
        {
    if(dynamicParams.get("3") != null)
    {
    if(orderSelectionInfoExt.getFileNameArray()[arrayIndex] != null && !(orderSelectionInfoExt.getFileNameArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNameArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getFileNameArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("4") != null)
    {
    if(orderSelectionInfoExt.getFileNamePattern() != null && !(orderSelectionInfoExt.getFileNamePattern().equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getFileNamePattern());
    dynamicBindValues.append(orderSelectionInfoExt.getFileNamePattern()+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if(dynamicParams.get("5") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[0] != null && !(orderSelectionInfoExt.getOrderStatusArray()[0].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[0]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[0]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
    if((orderSelectionInfoExt != null) && (orderSelectionInfoExt.getOrderStatusArray() != null))
    {
    for(int arrayIndex = 0; arrayIndex < orderSelectionInfoExt.getOrderStatusArray().length; arrayIndex++)
        {
    if(dynamicParams.get("6") != null)
    {
    if(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex] != null && !(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex].equals(env.getDefaultString())))
             {
    ps.setString(psIndex, orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]);
    dynamicBindValues.append(orderSelectionInfoExt.getOrderStatusArray()[arrayIndex]+ ",");
             }
        else
    {
    ps.setNull(psIndex, Types.VARCHAR);
    dynamicBindValues.append("null" + ",");
    }
     psIndex++;
    }
        }
    }
    if(dynamicParams.get("7") != null)
    {
    if(orderSelectionInfoExt.getActivityFromDate() != null && !(orderSelectionInfoExt.getActivityFromDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityFromDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityFromDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
    if(dynamicParams.get("8") != null)
    {
    if(orderSelectionInfoExt.getActivityToDate() != null && !(orderSelectionInfoExt.getActivityToDate().equals(env.getDefaultDate())))
    {               ps.setTimestamp(psIndex, new Timestamp((orderSelectionInfoExt.getActivityToDate().getTime())));
    dynamicBindValues.append(orderSelectionInfoExt.getActivityToDate() + ",");
             }
    else
    {
    ps.setNull(psIndex, Types.TIMESTAMP);
    dynamicBindValues.append("null" + ",");
    }
      psIndex++;
    }
            if(dynamicBindValues.length() > 0)
            {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                if(debugMode)
                   env.trace("Method "  + "getOrderListCount" + ": " + "SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " +nonPureStatement +")    bind => [" + dynamicBindValues.toString() + "]");
            }
            else if(debugMode)
                env.trace("Method " + "getOrderListCount" + ": " + "SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " +nonPureStatement +")");
            countResult = ps.executeQuery();
            countResult.next();
            size = countResult.getLong(1);
       }
       finally{
            if(countResult != null)
            {
                countResult.close();
            }
            if(ps != null)
            {
                ps.close();
            }
            // Only a connection opened by this method is closed; a caller-supplied one is left for
            // the caller.
            if(implicitConnectionHandling && con != null)
            con.close();
       }
        return size;
    }
    

/**
 * Drains the result set from its current position into an array, one OrderServicesDBViewData per
 * remaining row in result-set order; an exhausted or empty result set gives a zero-length array.
 */
private OrderServicesDBViewData[] readResultSet(ResultSet rSet) throws SQLException 
{
      Vector         rows = new Vector();
      OrderServicesDBViewData   row = null;

      // readSingleResultSet advances the cursor itself and returns null once no row is left, which
      // ends the loop.
      while ((row = readSingleResultSet(rSet)) != null)
         rows.addElement(row);

      OrderServicesDBViewData[]   list = new OrderServicesDBViewData[rows.size()];
      rows.toArray(list);

      return list;
   }

   /**
    * Advances the result set by one row and maps its eight columns by position into a new
    * OrderServicesDBViewData, returning null when there is no next row. SQL NULL in any column
    * becomes the matching environment default, so callers see sentinels rather than nulls or
    * zeros.
    */
   protected OrderServicesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException 
{
      // Returning null is how readResultSet detects the end.
      if (!rSet.next())
          return null;

      String                  value = null;
      OrderServicesDBViewData           row = new OrderServicesDBViewData();

      //rs.ORDER_ID.to.gooi.order.id
      row.getOrderGeneralInfoExt().setOrderId(rSet.getInt(1));
      // wasNull is needed because getInt returns 0 for SQL NULL; without the check a NULL id could
      // not be told apart from 0.
      if (rSet.wasNull())
          row.getOrderGeneralInfoExt().setOrderId(env.getDefaultInt());
	  //rs.ORDER_STATUS.to.gooi.order.order.status
      value = rSet.getString(2);
      if (rSet.wasNull())
          row.getOrderGeneralInfoExt().setOrderStatus(env.getDefaultString());
      else
          row.getOrderGeneralInfoExt().setOrderStatus(value);

			  //rs.UNIFIED_RES_TYPE.to.gooi.order.unified.res.type
      value = rSet.getString(3);
      if (rSet.wasNull())
          row.getOrderGeneralInfoExt().setUnifiedResType(env.getDefaultString());
      else
          row.getOrderGeneralInfoExt().setUnifiedResType(value);

			  //rs.FILE_NAME.to.gooi.order.file.name
      value = rSet.getString(4);
      if (rSet.wasNull())
          row.getOrderGeneralInfoExt().setFileName(env.getDefaultString());
      else
          row.getOrderGeneralInfoExt().setFileName(value);

			  //rs.SUCCESS_COUNT.to.gooi.order.success.count
      row.getOrderGeneralInfoExt().setSuccessCount(rSet.getInt(5));
      if (rSet.wasNull())
          row.getOrderGeneralInfoExt().setSuccessCount(env.getDefaultInt());
	  //rs.ERROR_COUNT.to.gooi.order.error.count
      row.getOrderGeneralInfoExt().setErrorCount(rSet.getInt(6));
      if (rSet.wasNull())
          row.getOrderGeneralInfoExt().setErrorCount(env.getDefaultInt());
	  //rs.LAST_ORDER_STATUS.to.gooi.order.last.order.status
      value = rSet.getString(7);
      if (rSet.wasNull())
          row.getOrderGeneralInfoExt().setLastOrderStatus(env.getDefaultString());
      else
          row.getOrderGeneralInfoExt().setLastOrderStatus(value);

			  //rs.LAST_ACTIVITY_DATE.to.gooi.order.last.activity.date
      row.getOrderGeneralInfoExt().setLastActivityDate(rSet.getDate(8));
      // A NULL date column is replaced by the environment's default date, the same sentinel the
      // query binding treats as "no date".
      if (rSet.wasNull())
          row.getOrderGeneralInfoExt().setLastActivityDate(env.getDefaultDate());

      return row;
   }

private void populateUrm1OrdersPrepareStatement(PreparedStatement ps, OrderServicesDBViewData data) throws SQLException 
   {
   }

      /**
       * Replaces the first occurrence of the full SELECT text with SELECT_NO_FIELDS, keeping what
       * precedes and follows it; a string without it comes back unchanged. Example: SELECT + "
       * WHERE 1=1" becomes "SELECT 1 FROM URM1_ORDERS WHERE 1=1".
       */
      private String replaceCountPure(String sqlStatement){
      int selectInd = sqlStatement.indexOf(SELECT);
      if( selectInd != -1){
         return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
      }else{
        return sqlStatement;
      }
   }


      /**
       * Variant for a statement that may carry an optimizer hint comment right after the SELECT
       * keyword. Any hint is first cut out so the full column list can be found. The column-free
       * select is then rebuilt with the hint placed after SELECT.
       */
      private String replaceCountPure(String sqlStatement, String oracleHint){
         if(sqlStatement.indexOf(oracleHint) != -1){
             sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(16+oracleHint.length());
         }
         int selectInd = sqlStatement.indexOf(SELECT);
         String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " +   SELECT_NO_FIELDS.substring(7);
         if( selectInd != -1){
             return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
         }
         else{
             return sqlStatement;
         }
      }
      

         /**
          * Obtains a new connection from the connection toolkit created for the context's user
          * key; the con argument is not consulted. The caller owns the result, which the list and
          * count methods release through the cursor or their finally block.
          */
         private final java.sql.Connection getConnection(IToolkitContext context,java.sql.Connection con)
      throws ACMException{

   		    IConnectionToolkit conToolkit;
   		    conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
           return conToolkit.getConnection();
       }


               

       /**
        * Eight independent switches, all false on creation; each one, when true, adds one
        * condition to the WHERE clause of the mask-taking list and count methods. Conditions
        * combine with AND, so turning on both the single and multiple file-name flags requires a
        * row to meet both.
        */
       public static class GetOrderListMask{
          
               /**
                * Adds TRUNC(LAST_ACTIVITY_DATE) <= ? bound from getActivityToDate.
                */
               private  boolean filterByToDateFlag = false;
               public boolean getFilterByToDateFlag(){
                    return filterByToDateFlag;
               }
               public void setFilterByToDateFlag(boolean flag){
                    filterByToDateFlag = flag;
               }
               
          
               /**
                * Adds TRUNC(LAST_ACTIVITY_DATE) >= ? bound from getActivityFromDate.
                */
               private  boolean filterByFromDateFlag = false;
               public boolean getFilterByFromDateFlag(){
                    return filterByFromDateFlag;
               }
               public void setFilterByFromDateFlag(boolean flag){
                    filterByFromDateFlag = flag;
               }
               
          
               /**
                * Adds ORDER_STATUS IN (...) with one placeholder per element of
                * getOrderStatusArray.
                */
               private  boolean filterByMulitpleStatusesFlag = false;
               public boolean getFilterByMulitpleStatusesFlag(){
                    return filterByMulitpleStatusesFlag;
               }
               public void setFilterByMulitpleStatusesFlag(boolean flag){
                    filterByMulitpleStatusesFlag = flag;
               }
               
          
               /**
                * Adds ORDER_STATUS = ? bound from element 0 of getOrderStatusArray.
                */
               private  boolean filterBySingleStatusFlag = false;
               public boolean getFilterBySingleStatusFlag(){
                    return filterBySingleStatusFlag;
               }
               public void setFilterBySingleStatusFlag(boolean flag){
                    filterBySingleStatusFlag = flag;
               }
               
          
               /**
                * Adds UNIFIED_RES_TYPE = ? bound from getUnifiedResourceType.
                */
               private  boolean filterByUnifiedResTypeFlag = false;
               public boolean getFilterByUnifiedResTypeFlag(){
                    return filterByUnifiedResTypeFlag;
               }
               public void setFilterByUnifiedResTypeFlag(boolean flag){
                    filterByUnifiedResTypeFlag = flag;
               }
               
          
               /**
                * Adds FILE_NAME IN (...) with one placeholder per element of getFileNameArray.
                */
               private  boolean filterByMultipleFileNamesFlag = false;
               public boolean getFilterByMultipleFileNamesFlag(){
                    return filterByMultipleFileNamesFlag;
               }
               public void setFilterByMultipleFileNamesFlag(boolean flag){
                    filterByMultipleFileNamesFlag = flag;
               }
               
          
               /**
                * Adds FILE_NAME = ? bound from element 0 of getFileNameArray.
                */
               private  boolean filterBySingleFileNameFlag = false;
               public boolean getFilterBySingleFileNameFlag(){
                    return filterBySingleFileNameFlag;
               }
               public void setFilterBySingleFileNameFlag(boolean flag){
                    filterBySingleFileNameFlag = flag;
               }
               
          
               /**
                * Adds FILE_NAME LIKE ? bound from getFileNamePattern.
                */
               private  boolean filterByFileNamePatternFlag = false;
               public boolean getFilterByFileNamePatternFlag(){
                    return filterByFileNamePatternFlag;
               }
               public void setFilterByFileNamePatternFlag(boolean flag){
                    filterByFileNamePatternFlag = flag;
               }
               

       /**
        * Lists all eight flags as "[name=value]" entries, each followed by a newline.
        */
       public String toString(){
                 StringBuffer stringBuffer = new StringBuffer();
                 stringBuffer.append("[filterByToDateFlag="+filterByToDateFlag+"]" + "\n");
                 stringBuffer.append("[filterByFromDateFlag="+filterByFromDateFlag+"]" + "\n");
                 stringBuffer.append("[filterByMulitpleStatusesFlag="+filterByMulitpleStatusesFlag+"]" + "\n");
                 stringBuffer.append("[filterBySingleStatusFlag="+filterBySingleStatusFlag+"]" + "\n");
                 stringBuffer.append("[filterByUnifiedResTypeFlag="+filterByUnifiedResTypeFlag+"]" + "\n");
                 stringBuffer.append("[filterByMultipleFileNamesFlag="+filterByMultipleFileNamesFlag+"]" + "\n");
                 stringBuffer.append("[filterBySingleFileNameFlag="+filterBySingleFileNameFlag+"]" + "\n");
                 stringBuffer.append("[filterByFileNamePatternFlag="+filterByFileNamePatternFlag+"]" + "\n");
                 return stringBuffer.toString();
        }
	}
}
