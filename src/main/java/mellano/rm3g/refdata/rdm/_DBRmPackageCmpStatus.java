/*
 * Lists the status ids recorded in RM_PACKAGE_CMP_STS for one package type id. getStatusesList
 * binds that id to the query's single marker and passes the SQL to the bound exeSQLStatement
 * overload. That overload gets a connection, runs the query, hands the rows to translate and
 * closes the result set, statement and connection. translate fills only the status id of each
 * StatusInfoExt and uses the profile's default int when the column is SQL NULL.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/** 
 * _DBRmPackageCmpStatus
 * 
 * _DataBase_RM_Package_Cmp_Status
 * 
 */
public class _DBRmPackageCmpStatus
		extends DataSourceGetter
{
//***************************** HELPER METHODS  *******************************/
	private static final boolean debugMode = 
			ReferenceDataDLFactory.getInstance().getDebugMode();
	
	/**
	 * Closes the result set, statement and connection in that order, and the finally blocks still
	 * release the statement and connection when a step throws.
	 */
	protected StatusInfoExt[] exeSQLStatement(String sql, UserProfile env) 
			throws SQLException 
	{
		Connection conn = getConnection(env);
		try
		{
			Statement      stmt = null;
			ResultSet      rSet = null;
			StatusInfoExt[] result = null;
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
	protected StatusInfoExt[] exeSQLStatement(String sql, UserProfile env, String... params) 
			throws SQLException 
	{
		Connection conn = getConnection(env);
		try
		{
			PreparedStatement stmt = conn.prepareStatement(sql);
			try
			{
				// JDBC markers start at 1, so params[i] fills marker i + 1, and every value is
				// bound as a string.
				for (int i = 0; i < params.length; i++)
					stmt.setString(i + 1, params[i]);
				ResultSet rSet = stmt.executeQuery();
				StatusInfoExt[] result = translate(rSet, env);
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

	protected StatusInfoExt[] translate(ResultSet rSet, UserProfile env) 
			throws SQLException 
	{
		StatusInfoExt row = null;
		String         str = null;
		Vector v   = new Vector();
		while (rSet.next())
		{
		    row = new StatusInfoExt();
		    // Only the first column is read. getInt returns 0 for SQL NULL, and wasNull is what
		    // tells that case from a stored 0.
		    row.setStatusId(rSet.getInt(1));
		    if (rSet.wasNull())
		        row.setStatusId(env.getDefaultInt());
		    v.addElement(row);
		}
		// A query with no matching rows yields an empty array, never null.
		StatusInfoExt[] list = new StatusInfoExt[v.size()];
		v.toArray(list);
		return list;
	}

//*********************************************************************************
//*****************************  GETTERS  *****************************************
//*********************************************************************************

/**
 * Returns the statuses configured for the given package type.
 **/
public StatusInfoExt[] getStatusesList(UserProfile env, GeneralIdInfoExt generalIdInfoExt)
                                                        throws SQLException
{
	String sql = new StringBuffer()
            .append("")
            .append("SELECT RM_PACKAGE_CMP_STS.RPCS_STATUS_ID FROM RM_PACKAGE_CMP_STS where RM_PACKAGE_CMP_STS.RPCS_PACKAGE_TP_ID=?")
            .append("").toString();
	
	if (debugMode)
	{
	    env.trace(new StringBuffer()
	            .append("Method ")
                .append("getStatusesList")
                .append(": ")
                .append(sql).toString());
	}
		
	// The package type id is passed as text because each marker is bound with setString. A type
	// with no statuses gives an empty array.
	StatusInfoExt[] result = exeSQLStatement(sql, env, String.valueOf(generalIdInfoExt.getGeneralId()));
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getStatusesList")
                .append(": ")
                .append(result.length)
                .append(" row(s) selected")
                .toString());
	}
	return result;
}

}
