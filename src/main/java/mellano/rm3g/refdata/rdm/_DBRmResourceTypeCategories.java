package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This is the base class for the Database Layer of RM3G RmResourceTypeCategories
 */
public class _DBRmResourceTypeCategories extends DataSourceGetter {
   private static final boolean debugMode = 
       ReferenceDataDLFactory.getInstance().getDebugMode();

       /**
        * A helping method to execute SQL statement
	* @param  sql		Statement to be executed
    * @param  env 		UserProfile
    * @return ResourceTypeCategoryInfoExt[]  ResourceTypeCategoryInfoExts
    * @exception  SQLException
    */
   protected ResourceTypeCategoryInfoExt[] exeSQLStatement(String sql, UserProfile env)
   		throws SQLException {
		 
		  Connection conn = getConnection(env);
		  
		  try{
			  Statement stmt = conn.createStatement();
			  try{
			  	ResultSet rSet = stmt.executeQuery(sql);
			  	ResourceTypeCategoryInfoExt[] result = translate(rSet, env);
			  	rSet.close();
			  	return result;			  
			  }finally{
			  	stmt.close();
			  }
			 
		  }finally{
			 conn.close();
		  }
 		  
                                
	 
   }
  		  
   /**
    * A helping method to translate ResultSet into an array 
 	*  of the  DataLayer  objects
    * @param  rSet 		ResultSet (after executing the statement)
    * @param  env 		UserProfile
    * @return ResourceTypeCategoryInfoExt[]  ResourceTypeCategoryInfoExts
    */
   protected ResourceTypeCategoryInfoExt[] translate(ResultSet rSet, UserProfile env)
		throws SQLException {
		ResourceTypeCategoryInfoExt row = null;
		String value = null;
		Vector rows = new Vector();
		while (rSet.next()) {
            row = new ResourceTypeCategoryInfoExt();
               row.setCategoryTypeId(rSet.getInt(1));
			if (rSet.wasNull()) {
				row.setCategoryTypeId(env.getDefaultInt());
			}
               row.setRelationId(rSet.getInt(2));
			if (rSet.wasNull()) {
				row.setRelationId(env.getDefaultInt());
			}
               row.setResourceTypeId(rSet.getInt(3));
			if (rSet.wasNull()) {
				row.setResourceTypeId(env.getDefaultInt());
			}
               row.setRscExpDate(rSet.getTimestamp(4));
			if (rSet.wasNull()) {
				row.setRscExpDate(env.getDefaultDate());
			}
			rows.addElement(row);
		}	
		ResourceTypeCategoryInfoExt[] list = new 
				 ResourceTypeCategoryInfoExt[rows.size()];
				 rows.toArray(list);
		return (list);
   }

   /**
    * This method retrieves a list of <code>ResourceTypeCategoryInfo</code>
    * based upon <code>TypeInfoExt</code> parameter
    *
    * @param     env        		the user profile object
    * @param     resourceType 		the resource TypeInfo <code>TypeInfoExt</code> object 
    * @return    ResourceTypeCategoryInfoExt []  list ResourceTypeCategoryInfo
    * @exception SQLException 
    */
	public ResourceTypeCategoryInfoExt[]
	 getList(
	 				UserProfile env,
            
					TypeInfoExt resourceType)
	 throws SQLException  {

	 // quotes in the type are doubled so the value stays inside the SQL string literal
	 String sql = "SELECT RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID, RM_RESOURCE_TP_CAT.RRTC_ID, RM_RESOURCE_TYPE.RRT_ID, RM_RESOURCE_TP_CAT.RRTC_EXP_DATE FROM RM_RESOURCE_TP_CAT, RM_RESOURCE_TYPE " 
			 + "WHERE  RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = RM_RESOURCE_TYPE.RRT_ID AND RM_RESOURCE_TYPE.RRT_TYPE = '"
			 + String.valueOf(resourceType.getEntityType()).replace("'", "''")
			 + "' AND ((RM_RESOURCE_TP_CAT.RRTC_EXP_DATE IS NULL) OR " 
			+ "  (RM_RESOURCE_TP_CAT.RRTC_EXP_DATE >=  TO_DATE('" + env.getRunDate() + "','" + env.getDateFormat() + "'))) " ;

       if (debugMode) {
         env.trace("Method getList: " + sql + "");
	 }
	 
	 ResourceTypeCategoryInfoExt[] result = exeSQLStatement(sql, env);

     if (debugMode) {
		 env.trace("Method getList: " + result.length +
				" row(s) selected");
	 }

	 return result;

	}

}
