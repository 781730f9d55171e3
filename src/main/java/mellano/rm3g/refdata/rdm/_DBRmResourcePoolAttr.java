/*
 * Reads resource-pool attribute definitions joined with their per-pool values from
 * RM_RESOURCE_POOL_ATR and RM_POOL_ATTR_VALUES, and maps each row to an AttributesDataExt. All
 * three public queries select the same five columns in the same order, because translate reads
 * them by position; a new query must keep that order. Each query goes through exeSQLStatement,
 * which gets a connection from the inherited getConnection, closes the statement and connection in
 * finally blocks, and hands the ResultSet to translate. NULL columns become the UserProfile's
 * default values.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmResourcePoolAttr extends DataSourceGetter {
	/**
	 * Fixed when the class is loaded; toggling debug mode in the factory afterwards does not
	 * change tracing here.
	 */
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
			// JDBC placeholder indexes start at 1, hence i + 1; numeric ids arrive here as text
			// from String.valueOf and are bound as strings.
			for (int i = 0; i < params.length; i++) {
				stmt.setString(i + 1, params[i]);
			}
			ResultSet rSet = stmt.executeQuery();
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
		value = rSet.getString (1);
		// NULL handling follows one pattern throughout: read the column, call wasNull immediately,
		// then store either the value or the UserProfile default for that type.
		if (rSet.wasNull()) { 
			row.setAttrDesc (env.getDefaultString());
		} else {
			row.setAttrDesc (value);
		}




		value = rSet.getString (2);
		if (rSet.wasNull()) { 
			row.setAttrName (env.getDefaultString());
		} else {
			row.setAttrName (value);
		}







		value = rSet.getString (3);
		if (rSet.wasNull()) { 
			row.setAttrRscInd (env.getDefaultByte());
		} else {
			// The resource indicator keeps only its first character, as a byte; "Y" becomes 89.
			row.setAttrRscInd ((byte)value.charAt(0));
		}



		value = rSet.getString (4);
		if (rSet.wasNull()) { 
			row.setAttrValue (env.getDefaultString());
		} else {
			row.setAttrValue (value);
		}



		// Column 5 is RPAV_POOL_ID in every query of this class, so the type id set here holds the
		// pool id. A NULL reads as 0 from getInt, and wasNull swaps in the default.
		row.setTypeId (rSet.getInt(5));
		if (rSet.wasNull()) { 
			row.setTypeId (env.getDefaultInt());
		}









		rows.addElement(row);
	}


	AttributesDataExt[] list = new AttributesDataExt[rows.size()];
	rows.toArray(list);
	return list;
}
	






/**
 * Returns every attribute value of every pool, ordered by pool id so that the rows of one pool are
 * adjacent. Empty tables give an empty array, not null.
 */
public AttributesDataExt[] getList(UserProfile env) 
	throws SQLException {
	String sql = 
		"SELECT RM_RESOURCE_POOL_ATR.RRPA_ATTR_DESC, RM_RESOURCE_POOL_ATR.RRPA_ATTR_NAME, RM_RESOURCE_POOL_ATR.RRPA_RESOURCE_IND, RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE, RM_POOL_ATTR_VALUES.RPAV_POOL_ID FROM RM_RESOURCE_POOL_ATR, RM_POOL_ATTR_VALUES where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id ORDER BY rm_pool_attr_values.rpav_pool_id   ";

	if (debugMode) {
			env.trace("Method getList: "+sql);
	}
	AttributesDataExt[] result =  exeSQLStatement(sql,env);

	if (debugMode) {
		env.trace(new StringBuffer().append("Method getList: ").append(result.length).append(" row(s) selected").toString());
	}
		return  result;
}

/**
 * Filters on rrpa_id, the attribute definition's own id, not on a pool id. The result is therefore
 * that one attribute's values across all pools.
 */
public AttributesDataExt[] getListByResourceId(UserProfile env,GeneralIdInfoExt generalIdInfo) 
	throws SQLException {
	String sql =
			"SELECT RM_RESOURCE_POOL_ATR.RRPA_ATTR_DESC, RM_RESOURCE_POOL_ATR.RRPA_ATTR_NAME, RM_RESOURCE_POOL_ATR.RRPA_RESOURCE_IND, RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE, RM_POOL_ATTR_VALUES.RPAV_POOL_ID FROM RM_RESOURCE_POOL_ATR, RM_POOL_ATTR_VALUES where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id and  rm_resource_pool_atr.rrpa_id=?  ";
	String[] params = new String[] {String.valueOf(generalIdInfo.getGeneralId())};

	if (debugMode) {
			env.trace(new StringBuffer().append("Method getListByResourceId: ").append(sql).append(" ; rrpa_id=").append(params[0]).toString());
	}
	AttributesDataExt[] result =  exeSQLStatement(sql,params,env);

	if (debugMode) {
		env.trace(new StringBuffer().append("Method getListByResourceId: ").append(result.length).append(" row(s) selected").toString());
	}
		return  result;
}

/**
 * Matches both the pool id and the attribute name, with the name taken from getExtendedValue.
 * Returns null when nothing matches, and the first row the database returns when several do.
 */
public AttributesDataExt getByPoolIdAndAttrName(UserProfile env,GeneralIdInfoExt generalIdInfo,GeneralInfoExt generalInfo) 
	throws SQLException {
	String sql =
			"SELECT RM_RESOURCE_POOL_ATR.RRPA_ATTR_DESC, RM_RESOURCE_POOL_ATR.RRPA_ATTR_NAME, RM_RESOURCE_POOL_ATR.RRPA_RESOURCE_IND, RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE, RM_POOL_ATTR_VALUES.RPAV_POOL_ID FROM RM_RESOURCE_POOL_ATR, RM_POOL_ATTR_VALUES where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id and  rm_pool_attr_values.rpav_pool_id=?  and rm_resource_pool_atr.rrpa_attr_name=?";
	String[] params = new String[] {String.valueOf(generalIdInfo.getGeneralId()),
			String.valueOf(generalInfo.getExtendedValue())};

	if (debugMode) {
			env.trace(new StringBuffer().append("Method getByPoolIdAndAttrName: ").append(sql).append(" ; rpav_pool_id=").append(params[0]).append(", rrpa_attr_name=").append(params[1]).toString());
	}
	AttributesDataExt[] result =  exeSQLStatement(sql,params,env);

	if (debugMode) {
		env.trace(new StringBuffer().append("Method getByPoolIdAndAttrName: ").append(result.length).append(" row(s) selected").toString());
	}
	if (result.length == 0) {
		return null;
	} else {
		return result[0];
	}
}

}
