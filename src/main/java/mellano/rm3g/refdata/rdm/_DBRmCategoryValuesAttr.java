/*
 * Reads category attributes joined with their stored values: either every pair, or only the pairs
 * of one category value. Both public methods build SQL, trace it in debug mode and call a runner
 * that opens a connection, runs the query and closes statement and connection in finally blocks.
 * getList uses the plain-statement runner and the id lookup uses the prepared one. translate maps
 * the five selected columns of each row into an AttributesDataExt, and the profile's defaults
 * replace SQL NULLs.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmCategoryValuesAttr extends DataSourceGetter
{
      /**
       * Evaluated once at class load from the factory.
       */
      private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();

      /**
       * Used by getList, whose SQL has no bind markers.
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

      /**
       * Binds each parameter as a string, in order, starting at JDBC position 1.
       */
      private AttributesDataExt[] exeSQLStatement(String sql, String[] params, UserProfile env) throws SQLException
      {
      	Connection conn = getConnection(env);
      	try
      	{
      		PreparedStatement stmt = conn.prepareStatement(sql);
      		try
      		{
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
       * Columns are read by position: description, code, resource indicator, attribute id, value.
       * The SELECT lists in both public methods must keep this order.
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
			row.setAttrDesc(env.getDefaultString());
		else
			row.setAttrDesc(text);
		text = rSet.getString(2);
	 	if (rSet.wasNull())
			row.setAttrName(env.getDefaultString());
		else
			row.setAttrName(text);
		text = rSet.getString(3);
	 	if (rSet.wasNull())
			row.setAttrRscInd(env.getDefaultByte());
		else
			row.setAttrRscInd((byte)text.charAt(0));
		// getInt yields 0 for NULL, so wasNull decides whether the default int overwrites it.
		row.setAttrId(rSet.getInt(4));
	 	if (rSet.wasNull())
			row.setAttrId(env.getDefaultInt());
		text = rSet.getString(5);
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
       * The inner join leaves out attributes that have no value row. Ordering by category value id
       * keeps the rows of each category value next to each other.
       */
      public AttributesDataExt[] getList(UserProfile env)	throws SQLException
      {
      	String sql = new StringBuffer().append("")
      		.append( "SELECT RM_CATEGORY_ATTR.RCA_ATTR_DESC, RM_CATEGORY_ATTR.RCA_ATTR_CODE, RM_CATEGORY_ATTR.RCA_RESOURCE_IND, RM_CATEGORY_ATTR.RCA_ID, RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE " )
      		.append( "FROM RM_CATEGORY_ATTR, RM_CATEGORY_ATTR_VAL " )
      		.append( "WHERE rm_category_attr.rca_id = rm_category_attr_val.rcav_cat_attr_id " )
      		.append( "ORDER BY rm_category_attr_val.rcav_cat_value_id" )
      		.append("").toString();
		if(debugMode)
			env.trace("Method getList: " + sql );
	     	AttributesDataExt[] result = exeSQLStatement(sql, env);
	      	if (debugMode)
			env.trace("Method getList: " + result.length + " row(s) selected");
		return result;
      } // end of getList


      /**
       * The category value id is bound as a string through String.valueOf.
       */
      public AttributesDataExt[] getListByCategoryValueId(UserProfile env, GeneralIdInfoExt generalIdInfo)	throws SQLException
      {
      	String sql = new StringBuffer().append("")
      		.append( "SELECT RM_CATEGORY_ATTR.RCA_ATTR_DESC, RM_CATEGORY_ATTR.RCA_ATTR_CODE, RM_CATEGORY_ATTR.RCA_RESOURCE_IND, RM_CATEGORY_ATTR.RCA_ID, RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE " )
      		.append( "FROM RM_CATEGORY_ATTR, RM_CATEGORY_ATTR_VAL " )
      		.append( "WHERE rm_category_attr.rca_id = rm_category_attr_val.rcav_cat_attr_id " )
		.append( "AND rm_category_attr_val.rcav_cat_value_id = ? " )
      		.append("").toString();
		if(debugMode)
			env.trace("Method getListByCategoryValueId: " + sql );
	     	AttributesDataExt[] result = exeSQLStatement(sql, new String[] { String.valueOf(generalIdInfo.getGeneralId()) }, env);
	      	if (debugMode)
			env.trace("Method getListByCategoryValueId: " + result.length + " row(s) selected");
		return result;
      } // end of getListByCategoryValueId


} // end of class
