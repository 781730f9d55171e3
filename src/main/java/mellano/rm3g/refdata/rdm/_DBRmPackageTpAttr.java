/*
 * Reads rows of the RM_PACKAGE_TP_ATTR table into AttributesDataExt objects. Each public query
 * method builds a fixed SQL string that selects the same nine columns in the same order. It traces
 * the SQL when debug mode is on and passes it to one of the two exeSQLStatement overloads. Those
 * overloads open a connection through the inherited getConnection, run the query and hand the
 * result set to translate, which maps columns by position. Single-row lookups return the first
 * matching row, or null when nothing matches.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Wrapping M3G internal data objects
 */
public class _DBRmPackageTpAttr extends DataSourceGetter {
	/**
	 * Read once, when the class loads, from the factory singleton; it switches the SQL and
	 * row-count tracing in every query method.
	 */
	private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();

	/**
	 * Function to execute SQL statement
	 * @exception SQLException
	 */
	protected AttributesDataExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException {
		// A new connection is taken for each call. The inner finally closes the statement before
		// the outer finally closes the connection, so both are released even when executeQuery or
		// translate throws.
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
		} //end try
		finally {
			conn.close();
		} //end finally
	}

	/**
	 * Function to execute SQL statement with string bind parameters
	 * @exception SQLException
	 */
	protected AttributesDataExt[] exeSQLStatement(String sql, String[] params, UserProfile env) throws SQLException {
		Connection conn = getConnection(env);
		try {
			PreparedStatement stmt = conn.prepareStatement(sql);
			try {
				// Every value is bound as a string, and JDBC parameter indexes start at 1, so
				// params[0] fills the first '?'. The array length must equal the number of
				// placeholders in sql.
				for (int i = 0; i < params.length; i++)
					stmt.setString(i + 1, params[i]);
				ResultSet rSet = stmt.executeQuery();
				AttributesDataExt[] result = translate(rSet, env);
				rSet.close();
				return result;
			} finally {
				stmt.close();
			}
		} //end try
		finally {
			conn.close();
		} //end finally
	}

	/**
	 * Function to translate Result Set to M3G data object
	 * @exception SQLException
	 */
	protected AttributesDataExt[] translate(ResultSet rSet, UserProfile env) throws SQLException {
		AttributesDataExt row = null;
		String str = null;

		// Rows are collected in a Vector because their count is unknown until the result set is
		// exhausted; an empty result yields a zero-length array, never null.
		Vector rows = new Vector();
		while (rSet.next()) {
			row = new AttributesDataExt();

			// wasNull reports only on the most recently read column, so it must be checked right
			// after each get. A SQL NULL is replaced by the matching default from env.
			str = rSet.getString(1);
			if (rSet.wasNull())
				row.setAttrName(env.getDefaultString());
			else
				row.setAttrName(str);

			str = rSet.getString(2);
			if (rSet.wasNull())
				row.setAttrDesc(env.getDefaultString());
			else
				row.setAttrDesc(str);
				
			// For the indicator columns, only the first character is kept, cast to a byte; for
			// example "Y" becomes 89. A non-null empty string would make charAt(0) throw
			// StringIndexOutOfBoundsException.
			str = rSet.getString(3);
			if (rSet.wasNull())
				row.setAttrQueryInd(env.getDefaultByte());
			else
				row.setAttrQueryInd((byte) str.charAt(0));

			str = rSet.getString(4);
			if (rSet.wasNull())
				row.setAttrUpdateInd(env.getDefaultByte());
			else
				row.setAttrUpdateInd((byte) str.charAt(0));
				
			str = rSet.getString(5);
			if (rSet.wasNull())
				row.setAttrRscInd(env.getDefaultByte());
			else
				row.setAttrRscInd((byte) str.charAt(0));

			// getInt returns 0 for SQL NULL, so the value is set first and then overwritten with
			// the env default when the column was null.
			row.setAttrId(rSet.getInt(6));
			if (rSet.wasNull())
				row.setAttrId(env.getDefaultInt());
				
			row.setTypeId(rSet.getInt(7));
			if (rSet.wasNull())
				row.setTypeId(env.getDefaultInt());

			// Holds RPTA_POPULATE_LVL, which the filtered queries restrict to 'MANUAL' or
			// 'AUTOMATIC'.
			str = rSet.getString(8);
			if (rSet.wasNull())
				row.setPopulateLevel(env.getDefaultString());
			else
				row.setPopulateLevel(str);

			// Column 9 is RPTA_SRCH_KEY1_IND; it must stay last in every SELECT list.
			str = rSet.getString(9);
			if (rSet.wasNull())
				row.setSearchKey1Ind(env.getDefaultByte());
			else
				row.setSearchKey1Ind((byte) str.charAt(0));


			rows.addElement(row);
		}
		// The array is sized to the exact row count, so toArray fills it in place.
		AttributesDataExt[] list = new AttributesDataExt[rows.size()];
		rows.toArray(list);
		return list;
	}

	/**
	 * Function to get list of manual attributes from RM_PACKAGE_TP_ATTR table
	 * @exception SQLException
	 */
	
   public AttributesDataExt[] getList(UserProfile env) throws SQLException {
		// Selects only MANUAL rows, ordered by package type id, so attributes of one package type
		// come out together.
		String DLsql = "SELECT " + "RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, " + "RM_PACKAGE_TP_ATTR.RPTA_DESC, " + 
		"RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, " +
		"RM_PACKAGE_TP_ATTR.RPTA_ID, " + "RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, " + "RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, " +
		"RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND " + "FROM " + "RM_PACKAGE_TP_ATTR " + "WHERE RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = 'MANUAL' ORDER BY rm_package_tp_attr.rpta_pckg_tp_id";
		
		if (debugMode)
			env.trace("Method getList: " + DLsql);
		// Uses the overload without parameters, because the filter value is a literal inside the
		// SQL.
		AttributesDataExt[] result = exeSQLStatement(DLsql, env);
		if (debugMode)
			env.trace("Method getList: " + result.length + " row(s) selected");
		return result;
	}
	
	
	/**
	 * Function to get list of automatic attributes from RM_PACKAGE_TP_ATTR table
	 * @exception SQLException
	 */
	
   public AttributesDataExt[] getAutomaticAttributesList(UserProfile env) throws SQLException {
		// Same column list as getList; only the populate-level literal differs, selecting
		// AUTOMATIC rows.
		String DLsql = "SELECT " + "RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, " + "RM_PACKAGE_TP_ATTR.RPTA_DESC, " + 
		"RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, " +
		"RM_PACKAGE_TP_ATTR.RPTA_ID, " + "RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, " + "RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, " +
		"RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND " + "FROM " + "RM_PACKAGE_TP_ATTR " + "WHERE RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = 'AUTOMATIC' ORDER BY RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID";
		
		if (debugMode)
			env.trace("Method getAutomaticAttributesList: " + DLsql);
		AttributesDataExt[] result = exeSQLStatement(DLsql, env);
		if (debugMode)
			env.trace("Method getAutomaticAttributesList: " + result.length + " row(s) selected");
		return result;
	}
	

	/**
	 * Function to select all attributes from RM_PACKAGE_TP_ATTR table
	 * @exception SQLException
	 */
   public AttributesDataExt[] selectAllAttributes(UserProfile env) throws SQLException {
		// Returns every row whatever its populate level, ordered by package type id.
		String DLsql = "SELECT " + "RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, " + "RM_PACKAGE_TP_ATTR.RPTA_DESC, " + 
		"RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, " +
		"RM_PACKAGE_TP_ATTR.RPTA_ID, " + "RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, " + "RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, " +
		"RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND " + "FROM " + "RM_PACKAGE_TP_ATTR ORDER BY RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID";
		
		if (debugMode)
			env.trace("Method selectAllAttributes: " + DLsql);
		AttributesDataExt[] result = exeSQLStatement(DLsql, env);
		if (debugMode)
			env.trace("Method selectAllAttributes: " + result.length + " row(s) selected");
		return result;
	}
	
	
	/**
	 * Function to get attribute info by id
	 * @exception SQLException
	 */
	public AttributesDataExt getInfoByID (UserProfile env, GeneralIdInfoExt generalIdInfo) throws SQLException {
		String DLsql = "SELECT " + "RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, " + "RM_PACKAGE_TP_ATTR.RPTA_DESC, " +
		"RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, " +
		"RM_PACKAGE_TP_ATTR.RPTA_ID, " + "RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, " + "RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, " +
		"RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND " + 
		"FROM " + "RM_PACKAGE_TP_ATTR " + "WHERE " + "rm_package_tp_attr.RPTA_ID=?" + " AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = 'MANUAL'" + "";
		// The numeric id is passed as text, e.g. 42 becomes "42", and the database compares it
		// with RPTA_ID.
		String[] params = { String.valueOf(generalIdInfo.getGeneralId()) };


		if (debugMode)
			env.trace("Method getInfoByID: " + DLsql);
		AttributesDataExt[] result = exeSQLStatement(DLsql, params, env);
		if (debugMode)
			env.trace("Method getInfoByID: " + result.length + " row(s) selected");
		// When several rows match, only the first is returned. With no ORDER BY, which row comes
		// first is up to the database.
		if (result.length == 0)
			return null;
		return result[0];
		
	}
	
	/**
	 * Function to get attribute info by package type id and attribute name
	 * @exception SQLException
	 */
	
	public AttributesDataExt getInfoByPackageTypeAndAttrName (UserProfile env, GeneralIdInfoExt generalIdInfo, ValueInfoExt valueInfo) throws SQLException {
		String DLsql = "SELECT RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, RM_PACKAGE_TP_ATTR.RPTA_DESC, " + "RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, " + "RM_PACKAGE_TP_ATTR.RPTA_ID, RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND " + "FROM "
		+ "RM_PACKAGE_TP_ATTR WHERE rm_package_tp_attr.rpta_pckg_tp_id=? and RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME=? AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = 'MANUAL'";
		// The first value binds to rpta_pckg_tp_id and the second to RPTA_ATTR_NAME, which matches
		// the order of the placeholders.
		String[] params = { String.valueOf(generalIdInfo.getGeneralId()), String.valueOf(valueInfo.getValue()) };
		if (debugMode)
			env.trace("Method getInfoByPackageTypeAndAttrName: " + DLsql);
		AttributesDataExt[] result = exeSQLStatement(DLsql, params, env);
		if (debugMode)
			env.trace("Method getInfoByPackageTypeAndAttrName: " + result.length + " row(s) selected");
		// A null return means no MANUAL attribute with this package type id and name exists.
		if (result.length == 0)
			return null;
		return result[0];
	}
	
	
	/**
	 * Function to get automatic attribute by package type id and attribute name
	 * @exception SQLException
	 */
		
	public AttributesDataExt getAutomaticAttributeByResTpAndAttrName (UserProfile env, AttributesDataExt attributesDataExt) throws SQLException {
		// Filters on package type id and attribute name, limited to AUTOMATIC rows.
		String DLsql = "SELECT " + 
		"RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, " +
		"RM_PACKAGE_TP_ATTR.RPTA_DESC, " +
		"RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, " +
		"RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, " +
		"RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, " +
		"RM_PACKAGE_TP_ATTR.RPTA_ID, " +
		"RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, " +
		"RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, " +
		"RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND " +
		"FROM RM_PACKAGE_TP_ATTR " +
		"WHERE RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID = ?" +
		" AND RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME = ?" +
		" AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = 'AUTOMATIC'" + "";
		// Only the type id and the attribute name of the passed object are read; the type id fills
		// the RPTA_PCKG_TP_ID placeholder.
		String[] params = { String.valueOf(attributesDataExt.getTypeId()), String.valueOf(attributesDataExt.getAttrName()) };
		if (debugMode)
			env.trace("Method getAutomaticAttributeByResTpAndAttrName: " + DLsql);
		AttributesDataExt[] result = exeSQLStatement(DLsql, params, env);
		if (debugMode)
			env.trace("Method getAutomaticAttributeByResTpAndAttrName: " + result.length + " row(s) selected");
		// Returns null when there is no match, otherwise the first row.
		if (result.length == 0)
			return null;
		return result[0];
	}
	
	
}
