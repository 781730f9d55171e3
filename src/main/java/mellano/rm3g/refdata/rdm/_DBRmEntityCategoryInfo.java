/*
 * Fetches the category values assigned under one category index by joining the assignment,
 * category value and resource type category tables. getList binds the index to the query's single
 * marker and runs it through the bound exeSQLStatement overload. That overload gets a connection,
 * passes the rows to translate and closes what it opened. translate reads four columns per row
 * into UnifiedResourceCategoryInfoExt and uses the profile's defaults for SQL NULL.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/** 
 * _DBRmEntityCategoryInfo
 * 
 * _DataBase_RM_Category_Values
 * 
 */
public class _DBRmEntityCategoryInfo
		extends DataSourceGetter
{
//***************************** HELPER METHODS  *******************************/
	private static final boolean debugMode = 
			ReferenceDataDLFactory.getInstance().getDebugMode();
	
	/**
	 * Closes the result set, statement and connection in that order, and the finally blocks still
	 * release the statement and connection if the query or translate throws.
	 */
	protected UnifiedResourceCategoryInfoExt[] exeSQLStatement(String sql, UserProfile env) 
			throws SQLException 
	{
		Connection conn = getConnection(env);
		try
		{
			Statement      stmt = null;
			ResultSet      rSet = null;
			UnifiedResourceCategoryInfoExt[] result = null;
			stmt = conn.createStatement();
			try
			{
				rSet = stmt.executeQuery(sql);
				result = translate(rSet, env);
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
	 * Runs a query whose '?' markers are bound, in order, to the given values.
	 */
	protected UnifiedResourceCategoryInfoExt[] exeSQLStatement(String sql, UserProfile env, String... params) 
			throws SQLException 
	{
		Connection conn = getConnection(env);
		try
		{
			PreparedStatement stmt = conn.prepareStatement(sql);
			try
			{
				// Markers are numbered from 1, so params[0] fills the first '?', and each value is
				// bound with setString.
				for (int i = 0; i < params.length; i++)
					stmt.setString(i + 1, params[i]);
				ResultSet rSet = stmt.executeQuery();
				UnifiedResourceCategoryInfoExt[] result = translate(rSet, env);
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

	protected UnifiedResourceCategoryInfoExt[] translate(ResultSet rSet, UserProfile env) 
			throws SQLException 
	{
		UnifiedResourceCategoryInfoExt row = null;
		String         str = null;
		Vector v   = new Vector();
		while (rSet.next())
		{
		    row = new UnifiedResourceCategoryInfoExt();
		    // Columns are read by position, so their order must match the SELECT list: category
		    // type id, value text, value id, then the joined resource type category's type id,
		    // which becomes the category id.
		    row.setCategoryTypeId(rSet.getInt(1));
		    // getInt returns 0 for SQL NULL, so wasNull must be checked right after each read to
		    // tell a stored 0 from a missing id.
		    if (rSet.wasNull())
		        row.setCategoryTypeId(env.getDefaultInt());
		    str = rSet.getString(2);
		    if (rSet.wasNull())
		        row.setCategoryValue(env.getDefaultString());
		    else row.setCategoryValue(str);
		    row.setCategoryValueId(rSet.getInt(3));
		    if (rSet.wasNull())
		        row.setCategoryValueId(env.getDefaultInt());
		    row.setCategoryId(rSet.getInt(4));
		    if (rSet.wasNull())
		        row.setCategoryId(env.getDefaultInt());
		    v.addElement(row);
		}
		UnifiedResourceCategoryInfoExt[] list = new UnifiedResourceCategoryInfoExt[v.size()];
		v.toArray(list);
		return list;
	}

//*********************************************************************************
//*****************************  GETTERS  *****************************************
//*********************************************************************************

/**
 * Returns the category values assigned under the given category index.
 **/
public UnifiedResourceCategoryInfoExt[] getList(UserProfile env, CategoryIndexInfoExt categoryIndexInfoExt)
                                                        throws SQLException
{
	// An assignment row links to a value through RCAS_CATEGORY_VAL_ID, and the value links to a
	// resource type category through RCV_CATEGORY_TP_ID. A row is returned only when both joins
	// hold and the index matches.
	String sql = new StringBuffer()
            .append("")
            .append("SELECT RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID, RM_CATEGORY_VALUES.RCV_VALUE, ")
            .append("RM_CATEGORY_VALUES.RCV_ID, RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID FROM RM_CATEGORY_VALUES, ")
            .append("RM_RESOURCE_TP_CAT , RM1_CATEGORY_ASSIGNMENTS WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID=RM_CATEGORY_VALUES.RCV_ID")
            .append(" AND RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX= ?")
            .append(" AND RM_CATEGORY_VALUES. RCV_CATEGORY_TP_ID = RM_RESOURCE_TP_CAT.RRTC_ID")
            .append("").toString();
	
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getList")
                .append(": ")
                .append(sql).toString());
	}
	// The index is converted to text because the marker is bound with setString.
	UnifiedResourceCategoryInfoExt[] result = exeSQLStatement(sql, env,
			String.valueOf(categoryIndexInfoExt.getCategoryIndex()));
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getList")
                .append(": ")
                .append(result.length)
                .append(" row(s) selected")
                .toString());
	}
	return result;
}

}
