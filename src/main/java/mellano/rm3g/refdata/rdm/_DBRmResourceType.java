package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This is the base class for the Database Layer of RM3G RmResourceType
 */
public class _DBRmResourceType extends DataSourceGetter {
   private static final boolean debugMode = 
       ReferenceDataDLFactory.getInstance().getDebugMode();

       /**
        * A helping method to execute SQL statement
	* @param  sql		Statement to be executed
    * @param  env 		UserProfile
    * @return UnifiedResourceTypeInfoExt[]  UnifiedResourceTypeInfoExts
    * @exception  SQLException
    */
   protected UnifiedResourceTypeInfoExt[] exeSQLStatement(String sql, UserProfile env)
   		throws SQLException {
		 
		  Connection conn = getConnection(env);
		  
		  try{
			  Statement stmt = conn.createStatement();
			  ResultSet rSet = null;
			  UnifiedResourceTypeInfoExt[] result;
			  try{
				  rSet = stmt.executeQuery(sql);
				  result = translate(rSet, env);
			  }finally{
				  if (rSet != null) rSet.close();
				  stmt.close();
			  }
			  return result;			  
			 
		  }finally{
			 conn.close();
		  }
 		  
                                
	 
   }
  		  
   /**
    * A helping method to translate ResultSet into an array 
 	*  of the  DataLayer  objects
    * @param  rSet 		ResultSet (after executing the statement)
    * @param  env 		UserProfile
    * @return UnifiedResourceTypeInfoExt[]  UnifiedResourceTypeInfoExts
    */
   protected UnifiedResourceTypeInfoExt[] translate(ResultSet rSet, UserProfile env)
		throws SQLException {
		UnifiedResourceTypeInfoExt row = null;
		String value = null;
		Vector rows = new Vector();
		while (rSet.next()) {
            row = new UnifiedResourceTypeInfoExt();
			value = rSet.getString(1);
			if (rSet.wasNull()) {
				row.setType(env.getDefaultString());
			} else {
				row.setType(value);
			}
			value = rSet.getString(2);
			if (rSet.wasNull()) {
				row.setDbFormat(env.getDefaultString());
			} else {
				row.setDbFormat(value);
			}
			value = rSet.getString(3);
			if (rSet.wasNull()) {
				row.setDescription(env.getDefaultString());
			} else {
				row.setDescription(value);
			}
			value = rSet.getString(4);
			if (rSet.wasNull()) {
				row.setDisplayFormat(env.getDefaultString());
			} else {
				row.setDisplayFormat(value);
			}
               row.setExpirationDate(rSet.getTimestamp(5));
			if (rSet.wasNull()) {
				row.setExpirationDate(env.getDefaultDate());
			}
               row.setId(rSet.getInt(6));
			if (rSet.wasNull()) {
				row.setId(env.getDefaultInt());
			}
               row.setMaxLength(rSet.getInt(7));
			if (rSet.wasNull()) {
				row.setMaxLength(env.getDefaultInt());
			}
               row.setMinLength(rSet.getInt(8));
			if (rSet.wasNull()) {
				row.setMinLength(env.getDefaultInt());
			}
			value = rSet.getString(9);
			if (rSet.wasNull()) {
				row.setDeviceInd(env.getDefaultByte());
			} else {
				row.setDeviceInd((byte)value.charAt(0));
			}
			value = rSet.getString(10);
			if (rSet.wasNull()) {
				row.setPoolScopeInd(env.getDefaultByte());
			} else {
				row.setPoolScopeInd((byte)value.charAt(0));
			}
               row.setPartitionTypeKey(rSet.getInt(11));
			if (rSet.wasNull()) {
				row.setPartitionTypeKey(env.getDefaultInt());
			}
			rows.addElement(row);
		}	
		UnifiedResourceTypeInfoExt[] list = new 
				 UnifiedResourceTypeInfoExt[rows.size()];
				 rows.toArray(list);
		return (list);
   }

   /**
    * This method retrieves list of all UnifiedResourceTypes
    *
    * @param     env           		the user profile object
    * @return    UnifiedResourceTypeInfoExt []  list UnifiedResourceTypeInfo
    * @exception SQLException 
    */
	
   public UnifiedResourceTypeInfoExt[] getUnifiedResourceTypeList(UserProfile env) throws SQLException{

	  String sql = "SELECT RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_ID, RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_PARTITON_KEY FROM RM_RESOURCE_TYPE " ;

	 if (debugMode) {
         env.trace("Method getUnifiedResourceTypeList: " + sql);		
	 }
	 	 
	 UnifiedResourceTypeInfoExt[] result = exeSQLStatement(sql, env);

     if (debugMode) {		
         env.trace("Method getUnifiedResourceTypeList: " + result.length +
			" row(s) selected");
	 }
	 return result;
   
   }
   
   /**
    * This method retrieves info UnifiedResourceType by id
    *
    * @param  env		the user profile object
    * @param generalIdInfo  an id of UnifiedResourceType which you want to retrieve
    * @return  UnifiedResourceTypeInfo object, or null if none was found
    * @exception SQLException 
    */
	public UnifiedResourceTypeInfoExt
	 getInfoByResourceTypeId(
	 				UserProfile env,
            
					GeneralIdInfoExt generalIdInfo)
	 throws SQLException  {

	 String sql = "SELECT RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_ID, RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_PARTITON_KEY FROM RM_RESOURCE_TYPE " 
			 + "WHERE  rm_resource_type.rrt_id={param}" ;

	 StringBuffer sqlNbu = new StringBuffer(sql);
	  int $indexof=sqlNbu.toString().indexOf("{param}") ;
       // quotes are doubled so the value stays inside the SQL string literal
       sqlNbu = sqlNbu.replace($indexof,$indexof+("{param}").length(),"'"+
          String.valueOf(generalIdInfo.getGeneralId()).replace("'", "''")+"' ") ;

	  sql = sqlNbu.toString();
       if (debugMode) {
         env.trace("Method getInfoByResourceTypeId: " + sql + "");
	 }
	 
	 UnifiedResourceTypeInfoExt[] result = exeSQLStatement(sql, env);

     if (debugMode) {
		 env.trace("Method getInfoByResourceTypeId: " + result.length +
				" row(s) selected");
	 }
	 //return null if nothing was found
	 if (result.length == 0) return null ;

	 return result[0];

	}


   /**
    * This method retrieves info UnifiedResourceType by name
    *
    * @param  env		the user profile object
    * @param valueInfo  an name of UnifiedResourceType which you want to retrieve
    * @return  UnifiedResourceTypeInfo object, or null if none was found
    * @exception SQLException 
    */
	public UnifiedResourceTypeInfoExt
	 getInfoByResourceName(
	 				UserProfile env,
            
					ValueInfoExt valueInfo)
	 throws SQLException  {

	 String sql = "SELECT RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_ID, RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_PARTITON_KEY FROM RM_RESOURCE_TYPE " 
			 + "WHERE  rm_resource_type.rrt_type={param}" ;

	 StringBuffer sqlNbu = new StringBuffer(sql);
	  int $indexof=sqlNbu.toString().indexOf("{param}") ;
       // quotes are doubled so the value stays inside the SQL string literal
       sqlNbu = sqlNbu.replace($indexof,$indexof+("{param}").length(),"'"+
          String.valueOf(valueInfo.getValue()).replace("'", "''")+"' ") ;

	  sql = sqlNbu.toString();
       if (debugMode) {
         env.trace("Method getInfoByResourceName: " + sql + "");
	 }
	 
	 UnifiedResourceTypeInfoExt[] result = exeSQLStatement(sql, env);

     if (debugMode) {
		 env.trace("Method getInfoByResourceName: " + result.length +
				" row(s) selected");
	 }
	 //return null if nothing was found
	 if (result.length == 0) return null ;

	 return result[0];

	}

}
