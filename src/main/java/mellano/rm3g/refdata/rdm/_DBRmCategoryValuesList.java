/*
 * Lists the category values of one category type that are still active as of the profile's run
 * date, ordered by ascending id. getList builds the SQL, traces it in debug mode and runs it
 * through the private prepared-statement runner. That runner binds the type id, run date and date
 * format as strings, then closes the statement and connection in finally blocks. translate fills a
 * CategoryValueDataExt from the three selected columns and uses the profile's defaults where a
 * column is NULL.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmCategoryValuesList extends DataSourceGetter
{
      /**
       * Set once at class load from the factory's debug flag.
       */
      private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();

      /**
       * Runner for SQL without bind markers. The statement is closed before the connection, even
       * on failure.
       */
      protected CategoryValueDataExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException
      {
      	Connection conn = getConnection(env);
      	try
      	{
      		Statement stmt = conn.createStatement();
      		try
      		{
      			ResultSet rSet = stmt.executeQuery(sql);
      			CategoryValueDataExt[] result = translate(rSet, env);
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
       * Binds values by position, so the array order must match the ? markers.
       */
      private CategoryValueDataExt[] exeSQLStatement(String sql, String[] params, UserProfile env) throws SQLException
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
      			CategoryValueDataExt[] result = translate(rSet, env);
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
       * Reads id, value and expiry date by position. getInt returns 0 and getTimestamp returns
       * null for NULL columns, so wasNull decides whether the defaults replace them.
       */
      protected CategoryValueDataExt[] translate(ResultSet rSet, UserProfile env) throws SQLException
      {
	      CategoryValueDataExt row = null;
	      String text = null;
	      Vector rows = new Vector();
	      
	      while (rSet.next())
	      {
		 row = new CategoryValueDataExt();
		 row.setCategorySeqId(rSet.getInt(1));
	 	if (rSet.wasNull())
			row.setCategorySeqId(env.getDefaultInt());
		text = rSet.getString(2);
	 	if (rSet.wasNull())
			row.setCatValue(env.getDefaultString());
		else
			row.setCatValue(text);
		row.setExpDate(rSet.getTimestamp(3));
	 	if (rSet.wasNull())
			row.setExpDate(env.getDefaultDate());
		rows.addElement(row);
	      }
	      CategoryValueDataExt list[] = new CategoryValueDataExt[rows.size()]; 
	      rows.toArray(list);
	      return list;
      }

      /**
       * Values whose expiry is on or after the run date, or that have no expiry, are returned. The
       * ascending rcv_id order gives callers a stable list order.
       */
      public CategoryValueDataExt[] getList(UserProfile env, GeneralIdInfoExt generalIdInfo)	throws SQLException
      {
      	String sql = new StringBuffer().append("")
      		.append( "SELECT RM_CATEGORY_VALUES.RCV_ID, RM_CATEGORY_VALUES.RCV_VALUE, RM_CATEGORY_VALUES.RCV_EXP_DATE " )
      		.append( "FROM RM_CATEGORY_VALUES " )
		.append( "WHERE rm_category_values.rcv_category_tp_id=? " )
      		.append("and ((RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE(?, ?)) ")
      		.append("Or (RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) ) ")
      		.append( "ORDER BY RM_CATEGORY_VALUES.rcv_id ASC" )
      		.append("").toString();
		if(debugMode)
			env.trace("Method getList: " + sql );
	     	CategoryValueDataExt[] result = exeSQLStatement(sql, new String[] { String.valueOf(generalIdInfo.getGeneralId()), String.valueOf(env.getRunDate()), String.valueOf(env.getDateFormat()) }, env);
	      	if (debugMode)
			env.trace("Method getList: " + result.length + " row(s) selected");
		return result;
      } // end of getList


} // end of class
