/*
 * Loads category values from RM_CATEGORY_VALUES, either by a value's own id or by its category
 * type id. Only rows that have not expired as of the profile's run date are kept. Each public
 * method builds its SQL, traces it in debug mode, and runs it through the private
 * prepared-statement runner with three string binds: the id, the run date and the date format that
 * TO_DATE uses to parse that run date. translate builds one CategoryValueExt per row and puts the
 * profile's defaults in place of SQL NULLs.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.CategoryValueExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmCategoryValues extends DataSourceGetter
{
      /**
       * Fixed when the class loads, from the factory's debug setting.
       */
      private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();

      /**
       * Runner for SQL without bind markers. Statement and connection are closed in finally
       * blocks, inner first.
       */
      protected CategoryValueExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException
      {
      	Connection conn = getConnection(env);
      	try
      	{
      		Statement stmt = conn.createStatement();
      		try
      		{
      			ResultSet rSet = stmt.executeQuery(sql);
      			CategoryValueExt[] result = translate(rSet, env);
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

      private CategoryValueExt[] exeSQLStatement(String sql, String[] params, UserProfile env) throws SQLException
      {
      	Connection conn = getConnection(env);
      	try
      	{
      		PreparedStatement stmt = conn.prepareStatement(sql);
      		try
      		{
      			// Binds are set in array order, so the caller's array must follow the order of the
      			// ? markers in the SQL.
      			for (int i = 0; i < params.length; i++)
      				stmt.setString(i + 1, params[i]);
      			ResultSet rSet = stmt.executeQuery();
      			CategoryValueExt[] result = translate(rSet, env);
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
       * Columns are read by position, so the SELECT must list id, value, expiry date and type id
       * in that order. For the numeric columns the value is set first and replaced when wasNull
       * reports NULL. This is needed because getInt returns 0 for NULL, which could not otherwise
       * be told apart from a real zero.
       */
      protected CategoryValueExt[] translate(ResultSet rSet, UserProfile env) throws SQLException
      {
	      CategoryValueExt row = null;
	      String text = null;
	      Vector rows = new Vector();
	      
	      while (rSet.next())
	      {
		 row = new CategoryValueExt();
		 row.setCategorySeqId(rSet.getInt(1));
	 	if (rSet.wasNull())
			row.setCategorySeqId(env.getDefaultInt());
		text = rSet.getString(2);
	 	if (rSet.wasNull())
			row.setCatValue(env.getDefaultString());
		else
			row.setCatValue(text);
		// getTimestamp gives null for a NULL column, and the profile's default date replaces it.
		row.setExpDate(rSet.getTimestamp(3));
	 	if (rSet.wasNull())
			row.setExpDate(env.getDefaultDate());
		row.setCategoryTpId(rSet.getInt(4));
	 	if (rSet.wasNull())
			row.setCategoryTpId(env.getDefaultInt());
		rows.addElement(row);
	      }
	      CategoryValueExt list[] = new CategoryValueExt[rows.size()]; 
	      rows.toArray(list);
	      return list;
      }

      public CategoryValueExt[] getListByCategoryValueId(UserProfile env, GeneralIdInfoExt generalIdInfo)	throws SQLException
      {
      	// The >= comparison keeps a value that expires on the run date itself. A NULL expiry date
      	// means the value never expires and is always kept.
      	String sql = new StringBuffer().append("")
      		.append( "SELECT RM_CATEGORY_VALUES.RCV_ID, RM_CATEGORY_VALUES.RCV_VALUE, RM_CATEGORY_VALUES.RCV_EXP_DATE, RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID " )
      		.append( "FROM RM_CATEGORY_VALUES " )
      		.append("where RM_CATEGORY_VALUES.RCV_ID=? ")
      		.append("and ( (RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE(?, ?)) ")
      		.append("Or (RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) ) ")
      		.append("").toString();
		if(debugMode)
			env.trace("Method getListByCategoryValueId: " + sql );
	     	// The run date and format are both sent as text, so the run date's string form must
	     	// match the pattern in getDateFormat, or TO_DATE fails.
	     	CategoryValueExt[] result = exeSQLStatement(sql, new String[] { String.valueOf(generalIdInfo.getGeneralId()), String.valueOf(env.getRunDate()), String.valueOf(env.getDateFormat()) }, env);
	      	if (debugMode)
			env.trace("Method getListByCategoryValueId: " + result.length + " row(s) selected");
		return result;
      } // end of getListByCategoryValueId


      /**
       * Same expiry filter and binds as getListByCategoryValueId, but matched on category type id,
       * so it can return many values.
       */
      public CategoryValueExt[] getListByCategoryTypeId(UserProfile env, GeneralIdInfoExt generalIdInfo)	throws SQLException
      {
      	String sql = new StringBuffer().append("")
      		.append( "SELECT RM_CATEGORY_VALUES.RCV_ID, RM_CATEGORY_VALUES.RCV_VALUE, RM_CATEGORY_VALUES.RCV_EXP_DATE, RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID " )
      		.append( "FROM RM_CATEGORY_VALUES " )
		.append( "WHERE rm_category_values.rcv_category_tp_id=? " )
      		.append("and ((RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE(?, ?)) ")
      		.append("Or (RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) )")
      		.append("").toString();
		if(debugMode)
			env.trace("Method getListByCategoryTypeId: " + sql );
	     	CategoryValueExt[] result = exeSQLStatement(sql, new String[] { String.valueOf(generalIdInfo.getGeneralId()), String.valueOf(env.getRunDate()), String.valueOf(env.getDateFormat()) }, env);
	      	if (debugMode)
			env.trace("Method getListByCategoryTypeId: " + result.length + " row(s) selected");
		return result;
      } // end of getListByCategoryTypeId


} // end of class
