/*
 * Loads every row of RM_RESOURCE_TYPE, ordered by id, into ResourceTypeDetailsDataExt objects.
 * getList builds the fixed query and traces it when debug mode is on. exeSQLStatement opens a
 * connection from the user profile, runs the query and hands the result set to translate.
 * translate copies ten columns per row by position and replaces SQL NULLs with the profile's
 * default values. The select list in getList must keep the same column order that translate reads.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.ResourceTypeDetailsDataExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This is the base class for the Database Layer of RM3G RmResourceTypeList
 */
public class _DBRmResourceTypeList extends DataSourceGetter {
   /**
    * Read once when the class loads, from the factory singleton, so every instance traces or stays
    * silent alike.
    */
   private static final boolean debugMode = 
       ReferenceDataDLFactory.getInstance().getDebugMode();

       /**
        * A helping method to execute SQL statement
	* @param  sql		Statement to be executed
    * @param  env 		UserProfile
    * @return ResourceTypeDetailsDataExt[]  ResourceTypeDetailsDataExts
    * @exception  SQLException
    */
   protected ResourceTypeDetailsDataExt[] exeSQLStatement(String sql, UserProfile env)
   		throws SQLException {
		 
		  // A new connection is taken on each call; the outer finally closes it even when the
		  // query or translate throws.
		  Connection conn = getConnection(env);
		  
		  try{
			  Statement stmt = conn.createStatement();
			  try{
			  	ResultSet rSet = stmt.executeQuery(sql);
			  	ResourceTypeDetailsDataExt[] result = translate(rSet, env);
			  	rSet.close();
			  	return result;			  
			  }finally{
			  	// The statement is closed before the connection, because the inner finally runs
			  	// before the outer one.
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
    * @return ResourceTypeDetailsDataExt[]  ResourceTypeDetailsDataExts
    */
   protected ResourceTypeDetailsDataExt[] translate(ResultSet rSet, UserProfile env)
		throws SQLException {
		ResourceTypeDetailsDataExt row = null;
		String value = null;
		Vector rows = new Vector();
		while (rSet.next()) {
            row = new ResourceTypeDetailsDataExt();
               // getInt gives 0 for NULL, so wasNull is checked right after each read, before the
               // next column, to tell a real 0 from a missing value.
               row.setResourceMaxLength(rSet.getInt(1));
			if (rSet.wasNull()) {
				row.setResourceMaxLength(env.getDefaultInt());
			}
               row.setResourceMinLength(rSet.getInt(2));
			if (rSet.wasNull()) {
				row.setResourceMinLength(env.getDefaultInt());
			}
			value = rSet.getString(3);
			if (rSet.wasNull()) {
				row.setRscDbFormat(env.getDefaultString());
			} else {
				row.setRscDbFormat(value);
			}
			value = rSet.getString(4);
			if (rSet.wasNull()) {
				row.setRscDescription(env.getDefaultString());
			} else {
				row.setRscDescription(value);
			}
			value = rSet.getString(5);
			if (rSet.wasNull()) {
				row.setRscDeviceInd(env.getDefaultByte());
			} else {
				// Only the first character of the indicator is kept, cast to a byte; for example
				// "Y" is stored as 89.
				row.setRscDeviceInd((byte)value.charAt(0));
			}
			value = rSet.getString(6);
			if (rSet.wasNull()) {
				row.setRscDisplayFormat(env.getDefaultString());
			} else {
				row.setRscDisplayFormat(value);
			}
               row.setRscExpDate(rSet.getTimestamp(7));
			if (rSet.wasNull()) {
				row.setRscExpDate(env.getDefaultDate());
			}
			value = rSet.getString(8);
			if (rSet.wasNull()) {
				row.setRscScope(env.getDefaultByte());
			} else {
				row.setRscScope((byte)value.charAt(0));
			}
			value = rSet.getString(9);
			if (rSet.wasNull()) {
				row.setRscType(env.getDefaultString());
			} else {
				row.setRscType(value);
			}
               // Column 10 is RRT_ID, which is stored as the sequence id.
               row.setRscSeqId(rSet.getInt(10));
			if (rSet.wasNull()) {
				row.setRscSeqId(env.getDefaultInt());
			}
			rows.addElement(row);
		}	
		// The Vector is copied into an array of exactly its size, so a query with no rows yields a
		// zero-length array rather than null, and getList can read its length.
		ResourceTypeDetailsDataExt[] list = new 
				 ResourceTypeDetailsDataExt[rows.size()];
				 rows.toArray(list);
		return (list);
   }

   /**
    * This method retrieves a list of all ResourceTypeList  sorted by 
    * ResourceTypeId
    *
    * @param     env           		the user profile object
    * @return    ResourceTypeDetailsDataExt []  list ResourceTypeDetailsData
    * @exception SQLException 
    */
	
   public ResourceTypeDetailsDataExt[] getList(UserProfile env) throws SQLException{

	  // ORDER BY rrt_id fixes the order of the returned array.
	  String sql = "SELECT RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_ID FROM RM_RESOURCE_TYPE ORDER BY rm_resource_type.rrt_id" ;

	 if (debugMode) {
         env.trace("Method getList: " + sql);		
	 }
	 	 
	 ResourceTypeDetailsDataExt[] result = exeSQLStatement(sql, env);

     if (debugMode) {		
         env.trace("Method getList: " + result.length +
			" row(s) selected");
	 }
	 return result;
   
   }
   

}
