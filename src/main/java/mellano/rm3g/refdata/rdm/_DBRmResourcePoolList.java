/*
 * Loads every row of RM_RESOURCE_POOL, ordered by RRP_ID ascending, as PoolDataExt objects.
 * getList calls exeSQLStatement, which runs the fixed query on a connection from the inherited
 * getConnection and closes the statement and connection in finally blocks. translate maps the
 * columns by position and replaces NULLs with UserProfile defaults.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.PoolDataExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmResourcePoolList extends DataSourceGetter {
	/**
	 * Captured once at class load; later changes to the factory's debug flag are not seen.
	 */
	private static final boolean debugMode = ReferenceDataDLFactory	.getInstance().getDebugMode();

protected PoolDataExt[] exeSQLStatement(String sql,UserProfile env)
	throws SQLException {
	Connection conn = getConnection(env);
	try {
		Statement stmt = conn.createStatement();
		try {
			ResultSet rSet = stmt.executeQuery(sql);
			PoolDataExt[] result = translate(rSet, env);
			rSet.close();
			return result;
		} finally {
			stmt.close();
		}
	} finally {
		conn.close();
	}
}

protected PoolDataExt[] translate(ResultSet rSet,UserProfile env)
	throws SQLException {
	PoolDataExt row = null;
	String value = null;
	Vector rows = new Vector();
	while (rSet.next()) {
		row = new PoolDataExt();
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






		row.setPoolId (rSet.getInt(3));
		if (rSet.wasNull()) { 
			row.setPoolId (env.getDefaultInt());
		}



		value = rSet.getString (4);
		if (rSet.wasNull()) { 
			row.setPoolType (env.getDefaultByte());
		} else {
			// Only the first character of the pool type is kept, as a byte; "P" is stored as 80.
			row.setPoolType ((byte)value.charAt(0));
		}










		rows.addElement(row);
	}


	PoolDataExt[] list = new PoolDataExt[rows.size()];
	rows.toArray(list);
	return list;
}
	






/**
 * There is no filter, so the whole table is read into memory; an empty table gives an empty array,
 * not null.
 */
public PoolDataExt[] getList(UserProfile env) 
	throws SQLException {
	String sql = 
		"SELECT RM_RESOURCE_POOL.RRP_POOL_DESC, RM_RESOURCE_POOL.RRP_EXP_DATE, RM_RESOURCE_POOL.RRP_ID, RM_RESOURCE_POOL.RRP_POOL_TYPE FROM RM_RESOURCE_POOL ORDER BY rm_resource_pool.rrp_id ASC ";

	if (debugMode) {
			env.trace("Method getList: "+sql);
	}
	PoolDataExt[] result =  exeSQLStatement(sql,env);

	if (debugMode) {
		env.trace(new StringBuffer().append("Method getList: ").append(result.length).append(" row(s) selected").toString());
	}
		return  result;
}

}
