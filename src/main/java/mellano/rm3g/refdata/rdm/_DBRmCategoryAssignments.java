/*
 * Loads the category assignment rows for one category index and turns each row into a
 * CategoryAssignmentsInfoExt. getCategoryValuesByIndex builds a SELECT with one bind parameter and
 * passes it to the private exeSQLStatement. That method takes a connection from DataSourceGetter,
 * runs the query and hands the result set to translate. translate maps columns by position and
 * puts the profile's defaults in place of SQL NULLs. The static debugMode flag, read once from the
 * factory, turns on the traces written before and after the query.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 *
 * This class executes and translates queries specific to SQL statement for RmCategoryAssignments
 *
 */
public class _DBRmCategoryAssignments extends DataSourceGetter 
{
	/**
	* debugMode of this class, activate in case the developer needs to see debug messages.
	*/
	private   static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode(); 

	/**
	 * Runs a literal SQL string with no bind parameters. The nested finally blocks close the
	 * statement and then the connection, even when the query or translate throws.
	 */
	protected CategoryAssignmentsInfoExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException 
	{
		Connection conn=getConnection(env);
		try
		{
			Statement stmt=conn.createStatement();
			try
			{
				ResultSet rSet =stmt.executeQuery(sql);
				CategoryAssignmentsInfoExt[] result = translate(rSet,env);
				rSet.close();
				return result;
			}
			finally
			{
				stmt.close();
			}
		}
		finally
		{ conn.close();
		}
	}

	private CategoryAssignmentsInfoExt[] exeSQLStatement(String sql, UserProfile env, String[] params) throws SQLException 
	{
		Connection conn=getConnection(env);
		try
		{
			PreparedStatement stmt=conn.prepareStatement(sql);
			try
			{
				// JDBC parameter indexes start at 1, so params[0] fills the first '?'. Every value
				// is bound as a string; for example, category index 7 is bound as "7".
				for (int i = 0; i < params.length; i++) stmt.setString(i + 1, params[i]);
				ResultSet rSet =stmt.executeQuery();
				CategoryAssignmentsInfoExt[] result = translate(rSet,env);
				rSet.close();
				return result;
			}
			finally
			{
				stmt.close();
			}
		}
		finally
		{ conn.close();
		}
	}
	        
	/**
	 * Maps each row to one object by column position, so the order of getters here must match the
	 * SELECT list. When there are no rows, the result is a zero-length array, not null.
	 */
	protected CategoryAssignmentsInfoExt[] translate(ResultSet rSet,UserProfile env) throws SQLException
	{
		CategoryAssignmentsInfoExt row=null;
		String value=null;
		Vector rows=new Vector();
		while (rSet.next())
		{
			row=new CategoryAssignmentsInfoExt();
			row.setCategoryIndex(rSet.getInt(1));
			// getInt returns 0 for SQL NULL. wasNull, checked right after the getter it refers to,
			// tells a real 0 from a NULL and swaps in the profile's default int.
			if (rSet.wasNull()) row.setCategoryIndex(env.getDefaultInt());
			value =rSet.getString(2);
			if (rSet.wasNull()) row.setCategoryValue(env.getDefaultString()); else row.setCategoryValue(value);
			row.setCategoryValueId(rSet.getInt(3));
			if (rSet.wasNull()) row.setCategoryValueId(env.getDefaultInt());
			row.setResourceTypeId(rSet.getInt(4));
			if (rSet.wasNull()) row.setResourceTypeId(env.getDefaultInt());
			rows.addElement(row);
		}
		// The array is sized to the collected row count, so toArray fills this array in place.
		CategoryAssignmentsInfoExt[] list = new CategoryAssignmentsInfoExt[rows.size()];
		rows.toArray(list);
		return list;
	}
	
	
	





	public CategoryAssignmentsInfoExt[] getCategoryValuesByIndex(UserProfile env, CategoryIndexInfoExt categoryIndex) throws SQLException
	{
		String sql = new StringBuffer("SELECT ")
		.append("RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX").append(", ")
		.append("RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VALUE").append(", ")
		.append("RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID").append(", ")
		.append("RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID").append(" ")
		.append("FROM RM1_CATEGORY_ASSIGNMENTS ")
.append("WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX = ?").toString();
		String[] params = { String.valueOf(categoryIndex.getCategoryIndex()) };
		
		if(debugMode){
			env.trace(new StringBuffer("Method getCategoryValuesByIndex: ").append(sql).append("").toString());
		}		
		CategoryAssignmentsInfoExt[] result=exeSQLStatement(sql, env, params);
		if(debugMode){
			// result.length is safe to read here because translate returns an array even when no
			// row matched.
			env.trace(new StringBuffer("Method getCategoryValuesByIndex: ").append(result.length).append(" row(s) selected").toString());
		}
		return result;
	}



}
