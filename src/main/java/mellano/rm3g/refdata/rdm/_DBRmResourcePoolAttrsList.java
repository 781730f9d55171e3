/*
 * Finds attribute definitions in RM_RESOURCE_POOL_ATR by attribute name and returns the name,
 * description and id of each match. getList binds the name and calls the parameterized
 * exeSQLStatement. That method gets a connection from the inherited getConnection, closes the
 * statement and connection in finally blocks, and passes the rows to translate. translate reads
 * columns by position, so the SELECT order name, description, id must match it.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmResourcePoolAttrsList extends DataSourceGetter {
	private static final boolean debugMode = ReferenceDataDLFactory	.getInstance().getDebugMode();

protected AttributesDataExt[] exeSQLStatement(String sql,UserProfile env)
	throws SQLException {
	Connection conn = getConnection(env);
	try {
		Statement stmt = conn.createStatement();
		try {
			ResultSet rSet = stmt.executeQuery(sql);
			AttributesDataExt[] result = translate(rSet, env);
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
protected AttributesDataExt[] exeSQLStatement(String sql,String[] params,UserProfile env)
	throws SQLException {
	Connection conn = getConnection(env);
	try {
		PreparedStatement stmt = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				stmt.setString(i + 1, params[i]);
			}
			ResultSet rSet = stmt.executeQuery();
			// If translate throws, closing the statement in the finally block still closes this
			// ResultSet.
			AttributesDataExt[] result = translate(rSet, env);
			rSet.close();
			return result;
		} finally {
			stmt.close();
		}
	} finally {
		conn.close();
	}
}

protected AttributesDataExt[] translate(ResultSet rSet,UserProfile env)
	throws SQLException {
	AttributesDataExt row = null;
	String value = null;
	Vector rows = new Vector();
	while (rSet.next()) {
		row = new AttributesDataExt();
		// The column order differs from the joined attribute queries: here the name is column 1
		// and the description column 2.
		value = rSet.getString (1);
		if (rSet.wasNull()) { 
			row.setAttrName (env.getDefaultString());
		} else {
			row.setAttrName (value);
		}

		value = rSet.getString (2);
		if (rSet.wasNull()) { 
			row.setAttrDesc (env.getDefaultString());
		} else {
			row.setAttrDesc (value);
		}



		// getInt gives 0 for NULL, so the wasNull check is what puts the profile's default int in
		// place of a missing id.
		row.setAttrId (rSet.getInt(3));
		if (rSet.wasNull()) { 
			row.setAttrId (env.getDefaultInt());
		}






		rows.addElement(row);
	}


	AttributesDataExt[] list = new AttributesDataExt[rows.size()];
	rows.toArray(list);
	return list;
}
	






/**
 * Returns all definitions whose RRPA_ATTR_NAME equals the given value, in whatever order the
 * database returns them. No match gives an empty array, not null.
 */
public AttributesDataExt[] getList(UserProfile env,GeneralInfoExt generalInfo) 
	throws SQLException {
	String sql =
			"SELECT RM_RESOURCE_POOL_ATR.RRPA_ATTR_NAME, RM_RESOURCE_POOL_ATR.RRPA_ATTR_DESC, RM_RESOURCE_POOL_ATR.RRPA_ID FROM RM_RESOURCE_POOL_ATR WHERE rm_resource_pool_atr.rrpa_attr_name=?";
	String[] params = new String[] {String.valueOf(generalInfo.getExtendedValue())};

	if (debugMode) {
			env.trace(new StringBuffer().append("Method getList: ").append(sql).append(" ; rrpa_attr_name=").append(params[0]).toString());
	}
	AttributesDataExt[] result =  exeSQLStatement(sql,params,env);

	if (debugMode) {
		env.trace(new StringBuffer().append("Method getList: ").append(result.length).append(" row(s) selected").toString());
	}
		return  result;
}

}
