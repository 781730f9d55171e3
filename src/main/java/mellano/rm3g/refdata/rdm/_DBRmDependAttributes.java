/*
 * Reads rows of RM_DEPEND_ATTR into DependAttrInfoExt arrays, each row holding an activity id, a
 * parameter value and a parameter name. Each public getter first splits a quoted id list into
 * separate values. It then builds an IN clause with one '?' per value and passes the SQL and the
 * values to the bound exeSQLStatement overload. That overload gets a connection through
 * getConnection, runs the query and hands the result set to translate, which replaces SQL NULL
 * columns with the profile's defaults. The debug flag is read once, when the class loads, and
 * decides whether the SQL and row counts are traced.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.DependAttrInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/** 
 * _DBRmDependAttributes
 * 
 * _DataBase_RM_Depend_Attributes
 * 
 */
public class _DBRmDependAttributes
		extends DataSourceGetter
{
//***************************** HELPER METHODS  *******************************/
	private static final boolean debugMode = 
			ReferenceDataDLFactory.getInstance().getDebugMode();
	
	/**
	 * Closes the result set, then the statement, then the connection, and the finally blocks still
	 * release the statement and connection when the query or translate throws. Closing the
	 * statement also closes a result set left open by such a failure.
	 */
	protected DependAttrInfoExt[] exeSQLStatement(String sql, UserProfile env) 
			throws SQLException 
	{
		Connection conn = getConnection(env);
		try
		{
			Statement      stmt = null;
			ResultSet      rSet = null;
			DependAttrInfoExt[] result = null;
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
	protected DependAttrInfoExt[] exeSQLStatement(String sql, UserProfile env, String... params) 
			throws SQLException 
	{
		Connection conn = getConnection(env);
		try
		{
			PreparedStatement stmt = conn.prepareStatement(sql);
			try
			{
				// JDBC markers are numbered from 1, so params[0] fills the first '?'. Every value
				// is bound as a string, and any type conversion is left to the database.
				for (int i = 0; i < params.length; i++)
					stmt.setString(i + 1, params[i]);
				ResultSet rSet = stmt.executeQuery();
				DependAttrInfoExt[] result = translate(rSet, env);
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
	 * Splits the body of a quoted IN list (such as 1','2','3) into its values.
	 */
	private static String[] splitQuotedList(String list)
	{
		// String.valueOf turns a null list into the text "null" instead of throwing. The limit -1
		// keeps empty trailing items, so a list with two commas always yields three values.
		// Example: 1','2','3 splits into 1', '2' and '3, which the loop strips to 1, 2 and 3.
		String[] items = String.valueOf(list).split(",", -1);
		for (int i = 0; i < items.length; i++)
		{
			String item = items[i].trim();
			// Only one quote is removed from each end, so quotes inside a value are kept.
			if (item.startsWith("'"))
				item = item.substring(1);
			if (item.endsWith("'"))
				item = item.substring(0, item.length() - 1);
			items[i] = item.trim();
		}
		return items;
	}

	/**
	 * Builds the comma-separated markers for an IN list: placeholders(3) gives "?, ?, ?" and
	 * placeholders(0) gives no markers at all.
	 */
	private static String placeholders(int count)
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < count; i++)
		{
			if (i > 0)
				b.append(", ");
			b.append("?");
		}
		return b.toString();
	}

	protected DependAttrInfoExt[] translate(ResultSet rSet, UserProfile env) 
			throws SQLException 
	{
		DependAttrInfoExt row = null;
		String         str = null;
		Vector v   = new Vector();
		while (rSet.next())
		{
		    row = new DependAttrInfoExt();
		    row.setActivityId(rSet.getInt(1));
		    // getInt returns 0 for SQL NULL, so wasNull, checked before the next column is read,
		    // is what tells a stored 0 from a missing id.
		    if (rSet.wasNull())
		        row.setActivityId(env.getDefaultInt());
		    str = rSet.getString(2);
		    if (rSet.wasNull())
		        row.setAttrValue(env.getDefaultString());
		    else row.setAttrValue(str);
		    str = rSet.getString(3);
		    if (rSet.wasNull())
		        row.setAttrName(env.getDefaultString());
		    else row.setAttrName(str);
		    v.addElement(row);
		}
		DependAttrInfoExt[] list = new DependAttrInfoExt[v.size()];
		v.toArray(list);
		return list;
	}

//*********************************************************************************
//*****************************  GETTERS  *****************************************
//*********************************************************************************

/**
 * Returns the dependent attributes of the given activities; actIdList holds the body of a quoted IN list.
 **/
public DependAttrInfoExt[] getListByActivityIDs(UserProfile env, String actIdList)
                                                        throws SQLException
{
	// The number of split values sets both the marker count and the number of bound values, which
	// keeps the two in step.
	String[] ids = splitQuotedList(actIdList);
	String sql = new StringBuffer()
            .append("")
            .append("SELECT RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT, RM_DEPEND_ATTR.RDA_PARAM_VALUE, RM_DEPEND_ATTR.RDA_PARAM_NAME ")
            .append("FROM RM_DEPEND_ATTR WHERE RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT IN (")
            .append(placeholders(ids.length))
            .append(")")
            .append("").toString();
	
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getListByActivityIDs")
                .append(": ")
                .append(sql).toString());
	}
	// ids is passed as the varargs array itself, so each id binds to its own marker in list order.
	DependAttrInfoExt[] result = exeSQLStatement(sql, env, ids);
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getListByActivityIDs")
                .append(": ")
                .append(result.length)
                .append(" row(s) selected")
                .toString());
	}
	return result;
}

/**
 * Returns the dependent attributes of the given activities that have the given parameter value.
 **/
public DependAttrInfoExt[] getListByParamValue(UserProfile env, String actIdList, String paramVal)
                                                        throws SQLException
{
	String[] ids = splitQuotedList(actIdList);
	String sql = new StringBuffer()
            .append("")
            .append("SELECT RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT, RM_DEPEND_ATTR.RDA_PARAM_VALUE, RM_DEPEND_ATTR.RDA_PARAM_NAME ")
            .append("FROM RM_DEPEND_ATTR WHERE RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT IN (")
            .append(placeholders(ids.length))
            .append(") AND RM_DEPEND_ATTR.RDA_PARAM_VALUE = ?")
            .append("").toString();
	// The parameter value's marker follows the IN list in the SQL, so it goes last; with three ids
	// it binds at index 4.
	String[] params = new String[ids.length + 1];
	System.arraycopy(ids, 0, params, 0, ids.length);
	// String.valueOf gives the text "null" for a null value, so the query compares against that
	// text, not against SQL NULL.
	params[ids.length] = String.valueOf(paramVal);
	
	if (debugMode)
	{
	    env.trace(new StringBuffer()
	            .append("Method ")
                .append("getListByParamValue")
                .append(": ")
                .append(sql).toString());
	}
		
	DependAttrInfoExt[] result = exeSQLStatement(sql, env, params);
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getListByParamValue")
                .append(": ")
                .append(result.length)
                .append(" row(s) selected")
                .toString());
	}
	return result;
}

}
