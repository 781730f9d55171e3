/*
 * Reads a single category attribute value from the database, given a category index, an attribute
 * code and a resource type. The public lookup builds its SQL, traces it when debug mode is on, and
 * passes it with its bind values to the prepared-statement runner. That runner opens a connection
 * from the inherited data source, binds each value as a string and hands the result set to
 * translate. translate turns every row into an AttributesDataExt holding only the value column,
 * and the lookup keeps just the first of these.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmCategoryValueAttr extends DataSourceGetter
{
      /**
       * Read once when the class loads, so later changes to the factory's debug setting do not
       * reach this class.
       */
      private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();

      /**
       * Runs SQL that has no bind markers. The nested finally blocks close the statement before
       * the connection, even when the query or translate throws.
       */
      protected AttributesDataExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException
      {
      	Connection conn = getConnection(env);
      	try
      	{
      		Statement stmt = conn.createStatement();
      		try
      		{
      			ResultSet rSet = stmt.executeQuery(sql);
      			AttributesDataExt[] result = translate(rSet, env);
      			rSet.close();
      			return result;
      		}
      		finally
      		{
      			stmt.close();
      		}

		 }  
		 finally
		  {
		   conn.close();
		  }

      }

      private AttributesDataExt[] exeSQLStatement(String sql, String[] params, UserProfile env) throws SQLException
      {
      	Connection conn = getConnection(env);
      	try
      	{
      		PreparedStatement stmt = conn.prepareStatement(sql);
      		try
      		{
      			// JDBC parameter positions start at 1, so params[0] fills the first ? marker in
      			// the SQL text.
      			for (int i = 0; i < params.length; i++)
      				stmt.setString(i + 1, params[i]);
      			ResultSet rSet = stmt.executeQuery();
      			AttributesDataExt[] result = translate(rSet, env);
      			rSet.close();
      			return result;
      		}
      		finally
      		{
      			stmt.close();
      		}
      	}
      	finally
      	{
      		conn.close();
      	}
      }

      /**
       * Reads the value from column 1. A SQL NULL becomes the profile's default string rather than
       * a null attribute value. No rows give an empty array, never null.
       */
      protected AttributesDataExt[] translate(ResultSet rSet, UserProfile env) throws SQLException
      {
	      AttributesDataExt row = null;
	      String text = null;
	      Vector rows = new Vector();
	      
	      while (rSet.next())
	      {
		 row = new AttributesDataExt();
		 text = rSet.getString(1);
	 	if (rSet.wasNull())
			row.setAttrValue(env.getDefaultString());
		else
			row.setAttrValue(text);
		rows.addElement(row);
	      }
	      AttributesDataExt list[] = new AttributesDataExt[rows.size()]; 
	      rows.toArray(list);
	      return list;
      }

      /**
       * The category index is written into the SQL text as a quoted literal. The attribute name
       * and the entity's type id fill the two ? markers, in that order.
       */
      public AttributesDataExt getCategoryAttrByCategoryIndexAndAttrName(UserProfile env, int categoryIndex, AttributesDataExt attrData, RMEntityIdInfoExt rmEntityId)	throws SQLException
      {
      	String sql = new StringBuffer().append("")
      		.append( "SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE " )
      		.append( "FROM RM_CATEGORY_ATTR_VAL " )
      		.append( "WHERE  RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID in  " )
      		.append( " (SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  " )
		.append("  FROM RM1_CATEGORY_ASSIGNMENTS  " )
		.append(" WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX = '").append(categoryIndex ).append("' ")
		.append(") AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID =  ") 
		.append(" (SELECT ")
		.append(" RM_CATEGORY_ATTR.RCA_ID  ")
		.append(" FROM ")
		.append(" RM_CATEGORY_ATTR , RM_RESOURCE_TP_CAT   ")
		.append(" WHERE RM_CATEGORY_ATTR.RCA_ATTR_CODE = ? ")
		.append(" AND RM_CATEGORY_ATTR.RCA_CATEGORY_TP_ID = RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID ")
		.append(" AND  RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = ? ")
		.append("  ) ")
		.append("").toString();
		if(debugMode)
			env.trace("Method getCategoryAttrByCategoryIndexAndAttrName: " + sql );
	     	AttributesDataExt[] result = exeSQLStatement(sql, new String[] { String.valueOf(attrData.getAttrName()), String.valueOf(rmEntityId.getTypeId()) }, env);
	      	if (debugMode)
			env.trace("Method getCategoryAttrByCategoryIndexAndAttrName: " + result.length + " row(s) selected");
		// An empty result is reported as null, so callers must check for it. When several rows
		// match, only the first in result-set order is returned.
		if (result.length == 0)
		  	return null;
		else
			return result[0];
		
      } // end of getCategoryAttrByCategoryIndexAndAttrName


} // end of class
