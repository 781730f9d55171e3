/*
 * Counts rows of the resource-type/category link table for one resource type, optionally
 * restricted to a list of category values, and returns one count per category group or the number
 * of such groups. Each select variant builds its SQL text by appending WHERE fragments chosen by a
 * SelectRsrcTpCategoryCountMask, then binds placeholders in a fixed order: category values first,
 * resource type id last. The public selects put the row array in the shared ViewFactory cache
 * under a key built from every argument, and call the uncached internal query only on a miss. The
 * count variants wrap the same text in an outer COUNT and bypass the cache. Both open and close
 * their own connection when the caller passes none.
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
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMResourceTpCategoryValuesDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Holds no per-instance state: every query method works only on its arguments and on the static
 * environment, debug flag and lookup tables below.
 */
public class RMResourceTpCategoryValuesDBView
{

  private static final String serviceCode           = "---";

  /**
   * Taken from the ViewFactory singleton when the class loads and replaceable through init; it
   * supplies the default-string and default-int sentinels that are bound as SQL NULL, and the
   * trace sink.
   */
  private static AppEnviroment env                  = ViewFactory.getInstance().getEnv();

  /**
   * Read once at class load, so switching debug mode in ViewFactory later does not affect tracing
   * here.
   */
  private static final boolean debugMode            = ViewFactory.getInstance().getDebugMode();
  /**
   * Used twice: as the "(id=0)" text inside every cache key and as the lifetime argument given to
   * each CachedObject.
   */
  private static final int minToLive                = 0;

  public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

  /**
   * Maps a method name to the reflected Method found for it, so each name is resolved by
   * getArrayProcessingMethod at most once while the entry stays in the map.
   */
  private static HashMap arrayProcessingMethods     = new HashMap();

  /**
   * Marker that replaceCountPure searches for; every statement built below starts with exactly
   * this text, which is what lets the count variants swap it out.
   */
  private static final String SELECT = "SELECT COUNT(1) FROM RM_RESOURCE_TP_CAT";
  /**
   * Replacement for the marker: it selects a constant per grouped row, so an outer COUNT(1) counts
   * groups rather than adding up counts.
   */
  private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_RESOURCE_TP_CAT";

  // lazily resolved classes used for the reflective method lookup
  static Class RMResourceTpCategoryValuesDBViewClass;
  static Class iToolkitContextClass;
  static Class connectionClass;
  static Class listClass;
  static Class stringClass;
  static Class hashMapClass;

  /**
   * Returns a public method of this class with the given name, looked up reflectively on first
   * request and served from arrayProcessingMethods afterwards; isDynamic only affects the first
   * lookup for a name, since later calls return whatever was stored.
   */
  private static Method getArrayProcessingMethod( String processingMethodName, boolean isDynamic) {
    Class[] parameterTypes;
    // A miss on this name triggers the reflective lookup; a hit skips straight to the return.
    if ( arrayProcessingMethods.get( processingMethodName) == null) {
      // Each Class field is resolved through classForName on first use and reused afterwards, so a
      // missing class surfaces as NoClassDefFoundError here.
      Class viewClass = ( ( RMResourceTpCategoryValuesDBViewClass == null) ? (RMResourceTpCategoryValuesDBViewClass = classForName( "mellano.rm3g.db.views.RMResourceTpCategoryValuesDBView")): RMResourceTpCategoryValuesDBViewClass);
      String parameterTypesString;
      if ( !isDynamic) {
        // Non-dynamic signature: (IToolkitContext, Connection, List, String).
        parameterTypes = new Class[] { ( ( iToolkitContextClass == null) ? (iToolkitContextClass = classForName( "mellano.jf.common.toolkit.IToolkitContext")): iToolkitContextClass), ( ( connectionClass == null) ? (connectionClass = classForName( "java.sql.Connection")): connectionClass), ( ( listClass == null) ? (listClass = classForName( "java.util.List")): listClass), ( ( stringClass == null) ? (stringClass = classForName( "java.lang.String")): stringClass)};
        // Human-readable form of the signature, used only as an argument to the error raised when
        // the lookup fails.
        parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
      }
      else {
        // Dynamic signature: the same four parameters plus a trailing HashMap.
        parameterTypes = new Class[] { ( ( iToolkitContextClass == null) ? (iToolkitContextClass = classForName( "mellano.jf.common.toolkit.IToolkitContext")): iToolkitContextClass), ( ( connectionClass == null) ? (connectionClass = classForName( "java.sql.Connection")): connectionClass), ( ( listClass == null) ? (listClass = classForName( "java.util.List")): listClass), ( ( stringClass == null) ? (stringClass = classForName( "java.lang.String")): stringClass), ( ( hashMapClass == null) ? (hashMapClass = classForName( "java.util.HashMap")): hashMapClass)};
        parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
      }
      try {
        // Class.getMethod finds only public methods, so a private method of the right name and
        // signature still ends in NoSuchMethodException.
        arrayProcessingMethods.put( processingMethodName, viewClass.getMethod( processingMethodName, parameterTypes));
      }
      catch ( SecurityException e) {
        // Both reflective failures are rethrown as the same unchecked ArchRuntimeException,
        // carrying the method name and signature text and the original exception as cause.
        throw new ArchRuntimeException( ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString}, e);
      }
      catch ( NoSuchMethodException e) {
        throw new ArchRuntimeException( ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString}, e);
      }

    }
    // Reads back the stored entry rather than the local lookup result, so the first call and later
    // calls take the same path here.
    return (( Method) arrayProcessingMethods.get( processingMethodName));
  }

  /**
   * Sets the env
   * @param otherEnv the environment used by this class
   */
  public static void init( AppEnviroment otherEnv )
  {
    // Replaces the class-wide environment, which changes the NULL sentinels and trace target for
    // every later call in the process.
    env = otherEnv;
  }

  /**
   * Returns the pure (that is without dynamic filters and paramemters select statement)
   * @return  String
   */
  public static String getPureSelectStatement()
  {
    // Identical text to the SELECT marker, that is, the statement before any join, WHERE or GROUP
    // BY fragment is appended.
    return "SELECT COUNT(1) FROM RM_RESOURCE_TP_CAT";
  }

 /**
  * -----------------------------------------------------------------------------------------------------------
  * begin view population for selectRsrcTpCategoryCount 
  * -----------------------------------------------------------------------------------------------------------
  */
 /**
  * selectRsrcTpCategoryCount
  * @param context - context for getting Toolkits
  * @param con optional connection
  * @param CategoryValue
  * @param entityId
  * @throws SQLException
  * @return RMResourceTpCategoryValuesDBViewData[] rows found by the where criteria
  */
 public  RMResourceTpCategoryValuesDBViewData[] selectRsrcTpCategoryCount( 
       IToolkitContext context, 
       Connection con, 
       mellano.rm3g.internaldatatypes.CategoryValueExt[] CategoryValue,  
       mellano.rm3g.internaldatatypes.RMEntityIdInfoExt entityId) throws java.sql.SQLException, ACMException
  {
    
    // get IDVMToolkit
    IDVMToolkit tk = null;
    if ( context != null)
      tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context);
      
    Cacheable cachedObject = null;
    RMResourceTpCategoryValuesDBViewData[] ret = null;
    // Key example: values "A","B" and type id 7 give
    // "RMResourceTpCategoryValuesDBView.selectRsrcTpCategoryCount(id=0),A,B,7"; a null category
    // value appears as the text "null".
    String key = "RMResourceTpCategoryValuesDBView.selectRsrcTpCategoryCount";
    key = key + "(id="+minToLive+")";
    // CategoryValue and entityId are dereferenced here before any null check, so this public entry
    // needs a non-null array and a non-null entityId, unlike the internal method, which tolerates
    // a null array.
    for (int i=0; i < CategoryValue.length; i++)
    {    
      key = key + ","+ CategoryValue[i].getCatValue();
    }
    key = key + "," + entityId.getTypeId(); 
    // Try to find already fetched information in DV, and if not found - call the internal select
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
    {
      // On a miss the query runs with the caller's connection if given, and its result, even a
      // zero-length array, is stored so a repeated identical call is answered from the cache.
      ret = _selectRsrcTpCategoryCountInternal( context, 
       con, CategoryValue, entityId);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    }
    else
      ret =(RMResourceTpCategoryValuesDBViewData[])cachedObject.getObject();
    return( ret);   
   }
   
   /**
    * Runs the query without caching: it assembles the SQL, opens a connection if needed, binds
    * parameters, reads every row and hands the array to the post-select exit point before
    * returning it.
    */
   private RMResourceTpCategoryValuesDBViewData[] _selectRsrcTpCategoryCountInternal( 
       IToolkitContext context, 
       Connection con, 
       mellano.rm3g.internaldatatypes.CategoryValueExt[] CategoryValue,  
       mellano.rm3g.internaldatatypes.RMEntityIdInfoExt entityId) throws java.sql.SQLException, ACMException 
   {
    // get IDVMToolkit for the fetch size
    IDVMToolkit tk = null;
    if ( context != null)
      tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context);
      
    // Must begin with the SELECT marker text so that replaceCountPure in the count variant can
    // find it at offset 0.
    String selectRsrcTpCategoryCountStatement = "SELECT COUNT(1) FROM RM_RESOURCE_TP_CAT ";
    HashMap dynamicParams = new HashMap();
  
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();
    // A fresh mask has both flags false, so this overload always builds only the type-id
    // condition: the SQL becomes the base text, then "WHERE", then "RRTC_RSC_TP_ID = ?" and the
    // GROUP BY, and the category values are never bound.
    SelectRsrcTpCategoryCountMask mask = new SelectRsrcTpCategoryCountMask(); 
    
    // Adds the second table to the FROM list; the join condition added under the other flag names
    // this table's columns.
    if (mask.getFilterByCategoryValuesFlag())
        nonPureStatement = nonPureStatement + ", RM_CATEGORY_VALUES ";
        
    nonPureStatement = nonPureStatement + " WHERE  ";
    // Adds the IN list and the join on RRTC_ID = RCV_CATEGORY_TP_ID, ending with AND so the
    // type-id condition appended next follows it.
    if (mask.getFilterByCategoryValues1Flag())
      {
        nonPureStatement = nonPureStatement + "   RM_CATEGORY_VALUES.RCV_VALUE " +" IN (";
      
        
        // One "?" per array element, comma-separated: three values give "? , ? , ?".
        if (CategoryValue != null)
        {
          for( int valueIndex = 0 ; valueIndex < CategoryValue.length; valueIndex++ )
          {
            nonPureStatement = nonPureStatement + "? ";
            // Marks that category values must be bound; it is set only inside the loop, so a null
            // or empty array leaves it unset and no value is bound later.
            dynamicParams.put( "1", Boolean.TRUE);
    
            if (valueIndex < CategoryValue.length -1)                                  
              nonPureStatement = nonPureStatement + " , ";
                 
          }
      }
      
      
        nonPureStatement = nonPureStatement + " ) AND   RM_RESOURCE_TP_CAT.RRTC_ID = RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID AND ";    
    }
    
    
    
     // The type-id condition is always present, and GROUP BY RRTC_ID makes the query return one
     // COUNT(1) row per category id rather than a single total.
     nonPureStatement = nonPureStatement + "    RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID" + " = " + " ? " + " GROUP BY RM_RESOURCE_TP_CAT.RRTC_ID ";

     // Always set, so the type id is always bound, and always as the last parameter.
     dynamicParams.put( "2", Boolean.TRUE);
     
     selectRsrcTpCategoryCountStatement = selectRsrcTpCategoryCountStatement + nonPureStatement;
 
        PreparedStatement ps = null; 
        ResultSet rSet = null;

        boolean implicitConnectionHandling = false;
        try
        {
          // A missing connection is fetched through the connection toolkit, which needs a non-null
          // context, and the flag records that this method owns it and must close it.
          if (con == null)
          {
            implicitConnectionHandling = true;
            con = getConnection( context, con);
          }
          // Fetch size comes from the DVM toolkit and is applied only when a context was given;
          // otherwise the driver default stays.
          ps = con.prepareStatement( selectRsrcTpCategoryCountStatement);
          if (tk != null)
            ps.setFetchSize( tk.getFetchSize());
        
            // Placeholder indexes start at 1 and follow the order of the "?" in the text: category
            // values at 1..n, then the type id at n+1.
            int psIndex = 1;
            
            if (CategoryValue != null)
            {
              for( int arrayIndex = 0 ; arrayIndex < CategoryValue.length; arrayIndex++ ) {
                
                // Checked per element but constant across the loop; it is true only when the IN
                // list was emitted, keeping binds aligned with placeholders.
                if ( dynamicParams.get( "1") != null )
                {
                  
                    // A null value or one equal to the environment's default string is bound as
                    // SQL NULL of type VARCHAR, so the sentinel never reaches the database as
                    // literal text.
                    if ((CategoryValue[arrayIndex].getCatValue() == null ) ||  (CategoryValue[arrayIndex].getCatValue().equals(env.getDefaultString())))
                    {
                      ps.setNull( psIndex, java.sql.Types.VARCHAR);
                      dynamicBindValues.append( "null,");
                    }
                    else{
                      ps.setString(  psIndex, CategoryValue[arrayIndex].getCatValue());
                      dynamicBindValues.append( CategoryValue[arrayIndex].getCatValue() + ",");
                    }
                    psIndex++;
                  }
              }
            }

        if ( dynamicParams.get( "2") != null )
        {
          // A type id equal to the environment's default int is bound as INTEGER NULL instead of
          // the sentinel number.
          if ( entityId.getTypeId() == env.getDefaultInt() )
          {
            ps.setNull( psIndex, java.sql.Types.INTEGER);
            dynamicBindValues.append( "null,");
          }
          else
          {
            ps.setInt( psIndex, entityId.getTypeId());
            dynamicBindValues.append( entityId.getTypeId() + ",");
          }
          psIndex++;
        }
           
            // The bind trace is built with a trailing comma after each value; replacing the last
            // character with a space turns "A,B,7," into "A,B,7 ".
            if (dynamicBindValues.length() > 0)
            {
            
                dynamicBindValues.setCharAt( dynamicBindValues.length() - 1, ' ');
                              
                if (debugMode)
                  env.trace("Method selectRsrcTpCategoryCount: " + selectRsrcTpCategoryCountStatement + "    bind => [" + dynamicBindValues.toString() + "]");
            }
            else
            {
                if (debugMode)
                  env.trace("Method selectRsrcTpCategoryCount: " + selectRsrcTpCategoryCountStatement + "");
            }

            // Binding must be complete before this call, since every placeholder counted above
            // needs a value.
            rSet = ps.executeQuery();
            
            // Each row holds one grouped COUNT(1) value read from column 1.
            RMResourceTpCategoryValuesDBViewData[] result = readResultSet( rSet);

            if (debugMode)
              env.trace( "Method selectRsrcTpCategoryCount: " + result.length + " row(s) selected");
            //EP call for collection as a whole
            if (context != null)
            {
              // The exit-point hook receives the whole array as a single argument after all rows
              // are read, and the same array reference is what gets returned and, in the caller,
              // cached.
              IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context);
                 if ( epToolkit != null ) {
                     epToolkit.callCustomization( "dbPostSelectRMResourceTpCategoryValuesDBViewDataList", new Object[] { result });
                }
              }
                return( result);
                }
        finally
        {
          // Closing order is result set, statement, then connection; a caller-supplied connection
          // is never closed here.
          if ( rSet != null)
            rSet.close();
          if ( ps != null)
            ps.close();
          if (implicitConnectionHandling)
          {
            if (con != null)
            con.close();
          }

        }

      }
  /**
   * Returns how many groups the select would produce, using the same text and binds inside an
   * outer COUNT; it skips the cache, the fetch size and the exit point.
   */
  public long selectRsrcTpCategoryCountCount(
    IToolkitContext context, 
      Connection con,
       mellano.rm3g.internaldatatypes.CategoryValueExt[] CategoryValue,  
       mellano.rm3g.internaldatatypes.RMEntityIdInfoExt entityId
        ) throws java.sql.SQLException, ACMException {
          
       String selectRsrcTpCategoryCountStatement = "SELECT COUNT(1) FROM RM_RESOURCE_TP_CAT ";
      HashMap dynamicParams = new HashMap();
      String nonPureStatement = "";
      StringBuffer dynamicBindValues = new StringBuffer();
      SelectRsrcTpCategoryCountMask mask = new SelectRsrcTpCategoryCountMask(); 
      
      if (mask.getFilterByCategoryValuesFlag())
        nonPureStatement = nonPureStatement + ", RM_CATEGORY_VALUES ";
        
      nonPureStatement = nonPureStatement + " WHERE  ";
      if (mask.getFilterByCategoryValues1Flag())
      {
        nonPureStatement = nonPureStatement + "   RM_CATEGORY_VALUES.RCV_VALUE " +" IN (";
      
        
        if (CategoryValue != null)
        {
          for( int valueIndex = 0 ; valueIndex < CategoryValue.length; valueIndex++ )
          {
            nonPureStatement = nonPureStatement + "? ";
            dynamicParams.put( "1", Boolean.TRUE);
    
            if (valueIndex < CategoryValue.length -1)                                  
              nonPureStatement = nonPureStatement + " , ";
                 
          }
      }
      
      
        nonPureStatement = nonPureStatement + " ) AND   RM_RESOURCE_TP_CAT.RRTC_ID = RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID AND ";    
    }
      nonPureStatement = nonPureStatement + "    RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID" + " = " + " ? " + " GROUP BY RM_RESOURCE_TP_CAT.RRTC_ID ";
      dynamicParams.put( "2", Boolean.TRUE);
      
      selectRsrcTpCategoryCountStatement = selectRsrcTpCategoryCountStatement + nonPureStatement;
      PreparedStatement ps = null; 
      ResultSet countResult = null;
      
      boolean implicitConnectionHandling = false;
      try
      {
        if (con == null)
        {
          implicitConnectionHandling = true;
          con = getConnection( context, con);
        }
        // replaceCountPure turns the leading "SELECT COUNT(1) FROM RM_RESOURCE_TP_CAT" into
        // "SELECT 1 FROM RM_RESOURCE_TP_CAT", and the outer "SELECT COUNT(1)
        // FROM ( ... )" counts the grouped rows. Placeholder order is unchanged, so binding
        // matches the select method.
        ps = con.prepareStatement( new StringBuffer().append( "SELECT COUNT(1) FROM (").append( replaceCountPure( selectRsrcTpCategoryCountStatement))
        
        .append( ")").toString());
        // Binding mirrors the select method exactly, because the wrapping and the prefix swap add
        // no placeholders.
        int psIndex = 1;
        
        if (CategoryValue!= null)
        {
          for( int arrayIndex = 0 ; arrayIndex < CategoryValue.length; arrayIndex++ ) {
            
            if ( dynamicParams.get( "1") != null )
            {
              
            if ((CategoryValue[arrayIndex].getCatValue() == null ) ||  (CategoryValue[arrayIndex].getCatValue().equals(env.getDefaultString())))
              {
                ps.setNull( psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append( "null,");
              }
              else{
                ps.setString(  psIndex, CategoryValue[arrayIndex].getCatValue());
                dynamicBindValues.append( CategoryValue[arrayIndex].getCatValue() + ",");
              }
              psIndex++;
            }
            }
        }
        
        if ( dynamicParams.get( "2") != null )
        {
          if ( entityId.getTypeId() == env.getDefaultInt() )
          {
            ps.setNull( psIndex, java.sql.Types.INTEGER);
            dynamicBindValues.append( "null,");
          }
          else
          {
            ps.setInt( psIndex, entityId.getTypeId());
            dynamicBindValues.append( entityId.getTypeId() + ",");
          }
          psIndex++;
        }
        
         if (dynamicBindValues.length() > 0)
          {
            dynamicBindValues.setCharAt( dynamicBindValues.length() - 1, ' ');
            
            if (debugMode)
              env.trace( new StringBuffer().append( "Method selectRsrcTpCategoryCountCount: SELECT COUNT(1) FROM (").
                append( replaceCountPure( SELECT) ).append( " ").
                append( nonPureStatement).append( ")    bind => [").append( dynamicBindValues.toString()).append( "]").toString());
          }
          else
          {
            if (debugMode)
              env.trace(  new StringBuffer().append( "Method selectRsrcTpCategoryCountCount: SELECT COUNT(1) FROM (").
                append( replaceCountPure( SELECT) ).append( " ").
                append( nonPureStatement).append( ")").toString());
          }
         
         // An aggregate COUNT without GROUP BY at the outer level returns one row even when the
         // inner query has none, so next() positions on a row and the result is 0 in that case.
         countResult = ps.executeQuery();
         countResult.next();
         return countResult.getLong( 1);
      }
      finally
      {
        if ( countResult != null)
          countResult.close();
        if ( ps != null)
          ps.close();
        if (implicitConnectionHandling)
        {
          if (con != null)
          con.close();
        }

      }
  }

  
 /**
  * -----------------------------------------------------------------------------------------------------------
  * end view population for selectRsrcTpCategoryCount 
  * -----------------------------------------------------------------------------------------------------------
  */
  
 /**
  * -----------------------------------------------------------------------------------------------------------
  * begin view population for selectRsrcTpCategoryCount With Mask
  * -----------------------------------------------------------------------------------------------------------
  */
 /**
  * selectRsrcTpCategoryCount
  * @param context - context for getting Toolkits
  * @param con optional connection
  * @param CategoryValue
  * @param entityId
  * @param mask filters to apply
  * @throws SQLException
  * @return RMResourceTpCategoryValuesDBViewData[] rows found by the where criteria
  */
 public  RMResourceTpCategoryValuesDBViewData[] selectRsrcTpCategoryCount( 
       IToolkitContext context, 
       Connection con, 
       mellano.rm3g.internaldatatypes.CategoryValueExt[] CategoryValue,  
       mellano.rm3g.internaldatatypes.RMEntityIdInfoExt entityId,
           SelectRsrcTpCategoryCountMask mask
           ) throws java.sql.SQLException, ACMException
  {
    
    // get IDVMToolkit
    IDVMToolkit tk = null;
    if ( context != null)
      tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context);
      
    Cacheable cachedObject = null;
    RMResourceTpCategoryValuesDBViewData[] ret = null;
    String key = "RMResourceTpCategoryValuesDBView.selectRsrcTpCategoryCount";
    key = key + "(id="+minToLive+")";
    for (int i=0; i < CategoryValue.length; i++)
    {    
      key = key + ","+ CategoryValue[i].getCatValue();
    }
    key = key + "," + entityId.getTypeId(); 
    // The mask's toString, for example
    // "[filterByCategoryValues1Flag=true]\n[filterByCategoryValuesFlag=true]\n", ends the key, so
    // calls differing only in flags get separate cache entries.
    key = key + mask;
    // Try to find already fetched information in DV, and if not found - call the internal select
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
    {
      // The mask object is passed on unchanged; the internal method reads its flags once while
      // building the text.
      ret = _selectRsrcTpCategoryCountInternal( context, 
       con, CategoryValue, entityId,mask);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    }
    else
      ret =(RMResourceTpCategoryValuesDBViewData[])cachedObject.getObject();
    return( ret);   
   }
   
   /**
    * Identical to the maskless internal query except that the flags come from the caller's mask,
    * which must be non-null because its getters are called directly.
    */
   private RMResourceTpCategoryValuesDBViewData[] _selectRsrcTpCategoryCountInternal( 
       IToolkitContext context, 
       Connection con, 
       mellano.rm3g.internaldatatypes.CategoryValueExt[] CategoryValue,  
       mellano.rm3g.internaldatatypes.RMEntityIdInfoExt entityId,
           SelectRsrcTpCategoryCountMask mask
           ) throws java.sql.SQLException, ACMException 
   {
    // get IDVMToolkit for the fetch size
    IDVMToolkit tk = null;
    if ( context != null)
      tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context);
      
    String selectRsrcTpCategoryCountStatement = "SELECT COUNT(1) FROM RM_RESOURCE_TP_CAT ";
    HashMap dynamicParams = new HashMap();
  
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();
    
    // Worked example with both flags set, values "A","B" and type id 7: the SQL joins the two
    // tables with "RCV_VALUE IN (? , ?)", and the binds are 1="A", 2="B", 3=7.
    if (mask.getFilterByCategoryValuesFlag())
        nonPureStatement = nonPureStatement + ", RM_CATEGORY_VALUES ";
        
    nonPureStatement = nonPureStatement + " WHERE  ";
    // The IN list and join added here name RM_CATEGORY_VALUES columns, and the FROM list only has
    // that table when the flag at the previous step is also set.
    if (mask.getFilterByCategoryValues1Flag())
      {
        nonPureStatement = nonPureStatement + "   RM_CATEGORY_VALUES.RCV_VALUE " +" IN (";
      
        
        if (CategoryValue != null)
        {
          for( int valueIndex = 0 ; valueIndex < CategoryValue.length; valueIndex++ )
          {
            nonPureStatement = nonPureStatement + "? ";
            dynamicParams.put( "1", Boolean.TRUE);
    
            if (valueIndex < CategoryValue.length -1)                                  
              nonPureStatement = nonPureStatement + " , ";
                 
          }
      }
      
      
        nonPureStatement = nonPureStatement + " ) AND   RM_RESOURCE_TP_CAT.RRTC_ID = RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID AND ";    
    }
    
    
    
     nonPureStatement = nonPureStatement + "    RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID" + " = " + " ? " + " GROUP BY RM_RESOURCE_TP_CAT.RRTC_ID ";

     dynamicParams.put( "2", Boolean.TRUE);
     
     selectRsrcTpCategoryCountStatement = selectRsrcTpCategoryCountStatement + nonPureStatement;
 
        PreparedStatement ps = null; 
        ResultSet rSet = null;

        boolean implicitConnectionHandling = false;
        try
        {
          if (con == null)
          {
            implicitConnectionHandling = true;
            // Same connection ownership rule as above: only a connection obtained here is closed
            // in the finally block.
            con = getConnection( context, con);
          }
          ps = con.prepareStatement( selectRsrcTpCategoryCountStatement);
          if (tk != null)
            ps.setFetchSize( tk.getFetchSize());
        
            int psIndex = 1;
            
            if (CategoryValue != null)
            {
              for( int arrayIndex = 0 ; arrayIndex < CategoryValue.length; arrayIndex++ ) {
                
                // The value binds depend on the flag set while the "?" markers were emitted, not
                // on the mask, so text and binds cannot drift apart.
                if ( dynamicParams.get( "1") != null )
                {
                  
                    if ((CategoryValue[arrayIndex].getCatValue() == null ) ||  (CategoryValue[arrayIndex].getCatValue().equals(env.getDefaultString())))
                    {
                      ps.setNull( psIndex, java.sql.Types.VARCHAR);
                      dynamicBindValues.append( "null,");
                    }
                    else{
                      ps.setString(  psIndex, CategoryValue[arrayIndex].getCatValue());
                      dynamicBindValues.append( CategoryValue[arrayIndex].getCatValue() + ",");
                    }
                    psIndex++;
                  }
              }
            }

        if ( dynamicParams.get( "2") != null )
        {
          if ( entityId.getTypeId() == env.getDefaultInt() )
          {
            ps.setNull( psIndex, java.sql.Types.INTEGER);
            dynamicBindValues.append( "null,");
          }
          else
          {
            ps.setInt( psIndex, entityId.getTypeId());
            dynamicBindValues.append( entityId.getTypeId() + ",");
          }
          psIndex++;
        }
           
            if (dynamicBindValues.length() > 0)
            {
            
                dynamicBindValues.setCharAt( dynamicBindValues.length() - 1, ' ');
                              
                if (debugMode)
                  env.trace("Method selectRsrcTpCategoryCount: " + selectRsrcTpCategoryCountStatement + "    bind => [" + dynamicBindValues.toString() + "]");
            }
            else
            {
                if (debugMode)
                  env.trace("Method selectRsrcTpCategoryCount: " + selectRsrcTpCategoryCountStatement + "");
            }

            rSet = ps.executeQuery();
            
            // An empty result gives a zero-length array, so result.length in the trace below is
            // always defined.
            RMResourceTpCategoryValuesDBViewData[] result = readResultSet( rSet);

            if (debugMode)
              env.trace( "Method selectRsrcTpCategoryCount: " + result.length + " row(s) selected");
            //EP call for collection as a whole
            if (context != null)
            {
              // No exit point is called when context is null, because the exit-point factory is
              // obtained from the context's user key.
              IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context);
                 if ( epToolkit != null ) {
                     epToolkit.callCustomization( "dbPostSelectRMResourceTpCategoryValuesDBViewDataList", new Object[] { result });
                }
              }
                return( result);
                }
        finally
        {
          if ( rSet != null)
            rSet.close();
          if ( ps != null)
            ps.close();
          if (implicitConnectionHandling)
          {
            if (con != null)
            con.close();
          }

        }

      }
  /**
   * Group count for a caller-supplied mask; the mask is not part of any cache key here because
   * this method does not cache.
   */
  public long selectRsrcTpCategoryCountCount(
    IToolkitContext context, 
      Connection con,
       mellano.rm3g.internaldatatypes.CategoryValueExt[] CategoryValue,  
       mellano.rm3g.internaldatatypes.RMEntityIdInfoExt entityId,
           SelectRsrcTpCategoryCountMask mask
        ) throws java.sql.SQLException, ACMException {
          
       String selectRsrcTpCategoryCountStatement = "SELECT COUNT(1) FROM RM_RESOURCE_TP_CAT ";
      HashMap dynamicParams = new HashMap();
      String nonPureStatement = "";
      StringBuffer dynamicBindValues = new StringBuffer();
      
      if (mask.getFilterByCategoryValuesFlag())
        nonPureStatement = nonPureStatement + ", RM_CATEGORY_VALUES ";
        
      nonPureStatement = nonPureStatement + " WHERE  ";
      if (mask.getFilterByCategoryValues1Flag())
      {
        nonPureStatement = nonPureStatement + "   RM_CATEGORY_VALUES.RCV_VALUE " +" IN (";
      
        
        if (CategoryValue != null)
        {
          for( int valueIndex = 0 ; valueIndex < CategoryValue.length; valueIndex++ )
          {
            nonPureStatement = nonPureStatement + "? ";
            dynamicParams.put( "1", Boolean.TRUE);
    
            if (valueIndex < CategoryValue.length -1)                                  
              nonPureStatement = nonPureStatement + " , ";
                 
          }
      }
      
      
        nonPureStatement = nonPureStatement + " ) AND   RM_RESOURCE_TP_CAT.RRTC_ID = RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID AND ";    
    }
      nonPureStatement = nonPureStatement + "    RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID" + " = " + " ? " + " GROUP BY RM_RESOURCE_TP_CAT.RRTC_ID ";
      dynamicParams.put( "2", Boolean.TRUE);
      
      selectRsrcTpCategoryCountStatement = selectRsrcTpCategoryCountStatement + nonPureStatement;
      PreparedStatement ps = null; 
      ResultSet countResult = null;
      
      boolean implicitConnectionHandling = false;
      try
      {
        if (con == null)
        {
          implicitConnectionHandling = true;
          con = getConnection( context, con);
        }
        // The inner statement after the prefix swap starts "SELECT 1 FROM RM_RESOURCE_TP_CAT", so
        // the outer COUNT(1) counts one row per RRTC_ID group.
        ps = con.prepareStatement( new StringBuffer().append( "SELECT COUNT(1) FROM (").append( replaceCountPure( selectRsrcTpCategoryCountStatement))
        
        .append( ")").toString());
        int psIndex = 1;
        
        if (CategoryValue!= null)
        {
          for( int arrayIndex = 0 ; arrayIndex < CategoryValue.length; arrayIndex++ ) {
            
            if ( dynamicParams.get( "1") != null )
            {
              
            if ((CategoryValue[arrayIndex].getCatValue() == null ) ||  (CategoryValue[arrayIndex].getCatValue().equals(env.getDefaultString())))
              {
                ps.setNull( psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append( "null,");
              }
              else{
                ps.setString(  psIndex, CategoryValue[arrayIndex].getCatValue());
                dynamicBindValues.append( CategoryValue[arrayIndex].getCatValue() + ",");
              }
              psIndex++;
            }
            }
        }
        
        if ( dynamicParams.get( "2") != null )
        {
          // The same sentinel rule as the select: the default int stands for "no type id" and
          // becomes INTEGER NULL.
          if ( entityId.getTypeId() == env.getDefaultInt() )
          {
            ps.setNull( psIndex, java.sql.Types.INTEGER);
            dynamicBindValues.append( "null,");
          }
          else
          {
            ps.setInt( psIndex, entityId.getTypeId());
            dynamicBindValues.append( entityId.getTypeId() + ",");
          }
          psIndex++;
        }
        
         if (dynamicBindValues.length() > 0)
          {
            dynamicBindValues.setCharAt( dynamicBindValues.length() - 1, ' ');
            
            if (debugMode)
              env.trace( new StringBuffer().append( "Method selectRsrcTpCategoryCountCount: SELECT COUNT(1) FROM (").
                append( replaceCountPure( SELECT) ).append( " ").
                append( nonPureStatement).append( ")    bind => [").append( dynamicBindValues.toString()).append( "]").toString());
          }
          else
          {
            if (debugMode)
              env.trace(  new StringBuffer().append( "Method selectRsrcTpCategoryCountCount: SELECT COUNT(1) FROM (").
                append( replaceCountPure( SELECT) ).append( " ").
                append( nonPureStatement).append( ")").toString());
          }
         
         // The count is read as a long from column 1 of the single outer row.
         countResult = ps.executeQuery();
         countResult.next();
         return countResult.getLong( 1);
      }
      finally
      {
        if ( countResult != null)
          countResult.close();
        if ( ps != null)
          ps.close();
        if (implicitConnectionHandling)
        {
          if (con != null)
          con.close();
        }

      }
  }
 /**
  * -----------------------------------------------------------------------------------------------------------
  * end view population for selectRsrcTpCategoryCount With Mask
  * -----------------------------------------------------------------------------------------------------------
  */
  
  
/**
   * Read results set.
   *
   * @param rSet
   *            the result set
   *
   * @return the rows read
   *
   * @throws SQLException
   *             the sQL exception
   */
  	private RMResourceTpCategoryValuesDBViewData[] readResultSet( ResultSet rSet) throws SQLException
  	{
    	// Collects rows until readSingleResultSet signals the end with null, then copies them into
    	// a typed array sized to the row count.
    	Vector rows = new Vector();
    	RMResourceTpCategoryValuesDBViewData row = null;
	
    	// Each call advances the cursor by one row, so this loop consumes the whole result set and
    	// leaves it exhausted.
    	while ((row = readSingleResultSet( rSet)) != null)
    	{
      	rows.addElement( row);
    	}
    	// Passing a correctly sized array makes toArray fill and return that same array instead of
    	// allocating a new one.
    	RMResourceTpCategoryValuesDBViewData[] list = new RMResourceTpCategoryValuesDBViewData[rows.size()];
    	rows.toArray( list);
    	return( list);  
  	}

	/**
	 * Read single result set.
	 *
	 * @param rSet the result set
	 *
	 * @return the row read, or null when there are no more rows
	 *
	 * @throws SQLException the sQL exception
	 */
	protected RMResourceTpCategoryValuesDBViewData readSingleResultSet( ResultSet rSet) throws SQLException
	{	
  		// Returns null once the cursor is past the last row; readResultSet relies on this as its
  		// only stop condition.
  		if ( !rSet.next())
  			return( null);
			
  		String value = null;
  
  		RMResourceTpCategoryValuesDBViewData row = new RMResourceTpCategoryValuesDBViewData();
  		// The count in column 1 is stored as the row's general id, read with getInt.
  		row.getGeneralIdInfoExt().setGeneralId( rSet.getInt( 1));			
  			// getInt returns 0 for SQL NULL, so wasNull is checked to store the environment's
  			// default int instead and keep a null distinguishable from a real 0.
  			if ( rSet.wasNull())
  				row.getGeneralIdInfoExt().setGeneralId( env.getDefaultInt());

  	return(row);
	}	
	
	private void populateRmResourceTpCatPrepareStatement( PreparedStatement ps,
		RMResourceTpCategoryValuesDBViewData data) throws java.sql.SQLException
	{
			}
							
	private void populateRmCategoryValuesPrepareStatement( PreparedStatement ps,
		RMResourceTpCategoryValuesDBViewData data) throws java.sql.SQLException
	{
		
	}							


  	
  /**
   * Swaps the first occurrence of the SELECT marker for SELECT_NO_FIELDS, keeping the text before
   * and after it; a statement without the marker is returned unchanged.
   */
  private String replaceCountPure( String sqlStatement)
	{
		int selectInd = sqlStatement.indexOf( SELECT);
		if ( selectInd != -1)
		{
			// For a built statement the marker sits at index 0, so the result is "SELECT 1 FROM
			// RM_RESOURCE_TP_CAT" followed by the join, WHERE and GROUP BY suffix untouched.
			return( new StringBuffer().append( sqlStatement.substring( 0, selectInd)).append( 
				SELECT_NO_FIELDS) . append( sqlStatement.substring( selectInd + SELECT.length())).toString());
		}
		return( sqlStatement);
	}
	private String replaceCountPure( String sqlStatement, String oracleHint)
	{
		// When the hint text already appears, the statement keeps its first 7 characters and drops
		// everything from there up to offset 16 plus the hint length, before the marker search
		// runs on the shortened text.
		if ( sqlStatement.indexOf( oracleHint) != -1)
			sqlStatement  =  new StringBuffer().append( sqlStatement.substring( 0, 7)).
					append( sqlStatement.substring( 16 + oracleHint.length())).toString();
		int selectInd = sqlStatement.indexOf( SELECT);
		String selectNoFields = new StringBuffer().append( SELECT_NO_FIELDS.substring( 0, 7)).
				                            				 append( " /*+ ").append( oracleHint).append( " */ ").
				                            				 append( SELECT_NO_FIELDS.substring( 7)).toString();
		// As in the single-argument form, a statement without the marker comes back unchanged,
		// even if the hint removal above has already altered it.
		if ( selectInd != -1)
		{
			return( new StringBuffer().append( sqlStatement.substring( 0, selectInd)). append( 
				selectNoFields). append( sqlStatement.substring( selectInd + SELECT.length())).toString());
		}
		return( sqlStatement);
	}

  /**
   * Gets the connection.
   *
   * @param context the context
   * @param con the con
   *
   * @return the connection
   *
   * @throws ACMException the aCM exception
   */
  private final Connection getConnection( IToolkitContext context, Connection con) throws ACMException
  {
    // Builds a connection toolkit for the context's user key on every call; the con argument is
    // ignored, and a null context fails here.
    IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context);
    return( conToolkit.getConnection());
  }

/**
 * Converts a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
 * original exception as its cause, so the lazy Class lookups above can be written as plain
 * expressions.
 */
static Class classForName(String className) {
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
  }
}

/**
 * Pair of filter switches read by the masked select and count methods; both start false, which
 * gives the query with only the resource type condition.
 */
public static class SelectRsrcTpCategoryCountMask {

	/**
	 *  filterByCategoryValues1
	 *  RM_CATEGORY_VALUES.RCV_VALUE 
	 */
	private boolean filterByCategoryValues1Flag = false;

	/**
	 * getter filterByCategoryValues1
	 * @return boolean
	 */
	public boolean getFilterByCategoryValues1Flag() {
		return filterByCategoryValues1Flag;
	}

	/**
	 * setter filterByCategoryValues1
	 */
	public void setFilterByCategoryValues1Flag(boolean flag) {
		// Setting this alone adds the IN list and join condition but not the second table in the
		// FROM list.
		filterByCategoryValues1Flag = flag;
	}
	/**
	 *  filterByCategoryValues
	 */
	private boolean filterByCategoryValuesFlag = false;

	/**
	 * getter filterByCategoryValues
	 * @return boolean
	 */
	public boolean getFilterByCategoryValuesFlag() {
		return filterByCategoryValuesFlag;
	}

	/**
	 * setter filterByCategoryValues
	 */
	public void setFilterByCategoryValuesFlag(boolean flag) {
		// Controls only whether RM_CATEGORY_VALUES is added to the FROM list; on its own it adds
		// no condition on that table.
		filterByCategoryValuesFlag = flag;
	}
	/**
	 * The output is part of the cache key in the masked select, so two masks with equal flags
	 * produce equal text and share cached results.
	 */
	public String toString() 
	{
		StringBuffer stringBuffer = new StringBuffer();

		// Each flag is written as a bracketed name=value pair ending in a newline, always in the
		// same order.
		stringBuffer.append(new StringBuffer().append("[filterByCategoryValues1Flag=").
			append(String.valueOf(filterByCategoryValues1Flag)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[filterByCategoryValuesFlag=").
			append(String.valueOf(filterByCategoryValuesFlag)).append("]\n").toString());
		
		return stringBuffer.toString();
	}	
}	
}
