/*
 * Looks up a single row of RM_RESOURCE_POOL by its RRP_ID and maps it to a ResourcePoolInfoExt.
 * getInfo builds the SQL and binds the id. The parameterized exeSQLStatement gets a connection
 * from the inherited getConnection, runs the query and closes the statement and connection in
 * finally blocks. translate turns each result row into an object, reading columns by position, so
 * the SELECT must keep the order description, expiry date, id, type.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourcePoolInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmResourcePool extends DataSourceGetter {
	/**
	 * Read once when the class is loaded, so later changes to the factory's debug setting have no
	 * effect on this class.
	 */
	private static final boolean debugMode = ReferenceDataDLFactory	.getInstance().getDebugMode();

protected ResourcePoolInfoExt[] exeSQLStatement(String sql,UserProfile env)
	throws SQLException {
	Connection conn = getConnection(env);
	try {
		Statement stmt = conn.createStatement();
		try {
			ResultSet rSet = stmt.executeQuery(sql);
			// If translate throws, the ResultSet is not closed here, but closing the statement in
			// the finally block also closes its current ResultSet.
			ResourcePoolInfoExt[] result = translate(rSet, env);
			rSet.close();
			return result;
		} finally {
			stmt.close();
		}
	} finally {
		conn.close();
	}
}

// Runs the query with the given values bound, in order, to its '?' placeholders.
protected ResourcePoolInfoExt[] exeSQLStatement(String sql,String[] params,UserProfile env)
	throws SQLException {
	Connection conn = getConnection(env);
	try {
		PreparedStatement stmt = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				stmt.setString(i + 1, params[i]);
			}
			ResultSet rSet = stmt.executeQuery();
			ResourcePoolInfoExt[] result = translate(rSet, env);
			rSet.close();
			return result;
		} finally {
			stmt.close();
		}
	} finally {
		conn.close();
	}
}

/**
 * Each SQL NULL is replaced by the UserProfile default for that column's type. wasNull only
 * reports on the most recent read, so each check must come right after its getter.
 */
protected ResourcePoolInfoExt[] translate(ResultSet rSet,UserProfile env)
	throws SQLException {
	ResourcePoolInfoExt row = null;
	String value = null;
	Vector rows = new Vector();
	while (rSet.next()) {
		row = new ResourcePoolInfoExt();
		value = rSet.getString (1);
		if (rSet.wasNull()) { 
			row.setPoolDescription (env.getDefaultString());
		} else {
			row.setPoolDescription (value);
		}



		row.setPoolExpDate (rSet.getTimestamp(2));
		if (rSet.wasNull()) { 
			row.setPoolExpDate (env.getDefaultDate());
		}






		// getInt returns 0 for a NULL column, so only wasNull separates a stored 0 from a missing
		// id.
		row.setPoolId (rSet.getInt(3));
		if (rSet.wasNull()) { 
			row.setPoolId (env.getDefaultInt());
		}



		value = rSet.getString (4);
		if (rSet.wasNull()) { 
			row.setPoolType (env.getDefaultByte());
		} else {
			// Only the first character is kept, cast to a byte; a pool type of "P" is stored as
			// 80.
			row.setPoolType ((byte)value.charAt(0));
		}










		rows.addElement(row);
	}


	ResourcePoolInfoExt[] list = new ResourcePoolInfoExt[rows.size()];
	rows.toArray(list);
	return list;
}
	




public ResourcePoolInfoExt getInfo(UserProfile env,GeneralIdInfoExt generalIdInfo) 
	throws SQLException {
	String sql =
			"SELECT RM_RESOURCE_POOL.RRP_POOL_DESC, RM_RESOURCE_POOL.RRP_EXP_DATE,"
				+ " RM_RESOURCE_POOL.RRP_ID, RM_RESOURCE_POOL.RRP_POOL_TYPE FROM"
				+ " RM_RESOURCE_POOL where RM_RESOURCE_POOL.RRP_ID=? ";
	String[] params = new String[] {String.valueOf(generalIdInfo.getGeneralId())};

	if (debugMode) {
			env.trace(new StringBuffer().append("Method getInfo: ").append(sql).append(" ; RRP_ID=").append(params[0]).toString());
	}
	ResourcePoolInfoExt[] result =  exeSQLStatement(sql,params,env);

	if (debugMode) {
		env.trace(new StringBuffer().append("Method getInfo: ").append(result.length).append(" row(s) selected").toString());
	}
	// No match gives null rather than an empty object, and if several rows share the id, the first
	// row the database returns is used.
	if (result.length == 0) {
		return null;
	} else {
		return result[0];
	}
}

}
