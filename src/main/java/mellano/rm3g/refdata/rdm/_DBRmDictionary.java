/*
 * Looks up RM_DICTIONARY entries as id and text pairs held in RmGenericNameIdExt objects. Each
 * getter builds its SQL, traces it when the debug flag is set, and runs it through one of two
 * exeSQLStatement overloads. The full listing uses a plain Statement, while the single-entry
 * lookups bind their keys to '?' markers. Both overloads share translate, which maps the first
 * column to the id and the second to the name and uses the profile's defaults for SQL NULL. The
 * single-entry getters return the first row found, or null when nothing matches.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.RmGenericNameIdExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/** 
 * _DBRmDictionary
 * 
 * _DataBase_RM_Dictionary
 * 
 */
public class _DBRmDictionary
		extends DataSourceGetter
{
//***************************** HELPER METHODS  *******************************/
	private static final boolean debugMode = 
			ReferenceDataDLFactory.getInstance().getDebugMode();
	
	/**
	 * Gets a fresh connection on each call and closes the result set, statement and connection in
	 * that order. The finally blocks release the statement and connection even when the query or
	 * translate throws.
	 */
	protected RmGenericNameIdExt[] exeSQLStatement(String sql, UserProfile env) 
			throws SQLException 
	{
		Connection conn = getConnection(env);
		try
		{
			Statement      stmt = null;
			ResultSet      rSet = null;
			RmGenericNameIdExt[] result = null;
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
	protected RmGenericNameIdExt[] exeSQLStatement(String sql, UserProfile env, String... params) 
			throws SQLException 
	{
		Connection conn = getConnection(env);
		try
		{
			PreparedStatement stmt = conn.prepareStatement(sql);
			try
			{
				// Markers are numbered from 1, so params[i] fills marker i + 1, and every value is
				// bound with setString.
				for (int i = 0; i < params.length; i++)
					stmt.setString(i + 1, params[i]);
				ResultSet rSet = stmt.executeQuery();
				RmGenericNameIdExt[] result = translate(rSet, env);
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

	protected RmGenericNameIdExt[] translate(ResultSet rSet, UserProfile env) 
			throws SQLException 
	{
		RmGenericNameIdExt row = null;
		String         str = null;
		Vector v   = new Vector();
		while (rSet.next())
		{
		    row = new RmGenericNameIdExt();
		    // A SQL NULL reads as 0 from getInt, so wasNull, checked before the next column is
		    // read, decides whether the profile's default id replaces it.
		    row.setRdId(rSet.getInt(1));
		    if (rSet.wasNull())
		        row.setRdId(env.getDefaultInt());
		    // The queries in this class select RD_VALUE as the second column, so that text is what
		    // lands in the name field.
		    str = rSet.getString(2);
		    if (rSet.wasNull())
		        row.setRdName(env.getDefaultString());
		    else row.setRdName(str);
		    v.addElement(row);
		}
		// Copying into a typed array gives an empty array, never null, when no rows match, and the
		// getters rely on this when they read result.length.
		RmGenericNameIdExt[] list = new RmGenericNameIdExt[v.size()];
		v.toArray(list);
		return list;
	}

//*********************************************************************************
//*****************************  GETTERS  *****************************************
//*********************************************************************************

/**
 * Returns all dictionary entries.
 **/
public RmGenericNameIdExt[] getList(UserProfile env)
                                                        throws SQLException
{
	// The query has no WHERE clause, so every row of the table is returned.
	String sql = new StringBuffer()
            .append("")
            .append("SELECT RM_DICTIONARY.RD_ID, RM_DICTIONARY.RD_VALUE ")
            .append("FROM RM_DICTIONARY ")
            .append("").toString();
	
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getList")
                .append(": ")
                .append(sql).toString());
	}
	// With no extra arguments Java picks the fixed-arity overload, so this query runs through a
	// plain Statement.
	RmGenericNameIdExt[] result = exeSQLStatement(sql, env);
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

/**
 * Returns the dictionary entry with the given id, or null if there is none.
 **/
public RmGenericNameIdExt getDictionaryById(UserProfile env, GeneralIdInfoExt generalIdInfo)
                                                        throws SQLException
{
	String sql = new StringBuffer()
            .append("")
            .append("SELECT RM_DICTIONARY.RD_ID, RM_DICTIONARY.RD_VALUE FROM RM_DICTIONARY where RM_DICTIONARY.RD_ID=?")
            .append("").toString();
	
	if (debugMode)
	{
	    env.trace(new StringBuffer()
	            .append("Method ")
                .append("getDictionaryById")
                .append(": ")
                .append(sql).toString());
	}
		
	// The id is converted to text because every marker is bound as a string.
	RmGenericNameIdExt[] result = exeSQLStatement(sql, env, String.valueOf(generalIdInfo.getGeneralId()));
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getDictionaryById")
                .append(": ")
                .append(result.length)
                .append(" row(s) selected")
                .toString());
	}
	// When several rows share the id, only the first is returned. An empty result gives null
	// rather than an exception.
	if(result.length==0)
		return null;
	return result[0];
}

/**
 * Returns the dictionary entry with the given name and value, or null if there is none.
 **/
public RmGenericNameIdExt getDictionaryByNameAndValue(UserProfile env, ValueInfoExt valueInfoName, ValueInfoExt valueInfoValue)
                                                        throws SQLException
{
	// Filters on RD_NAME but returns RD_VALUE as the second column, so the returned name field
	// holds the matched value.
	String sql = new StringBuffer()
            .append("")
            .append("SELECT RM_DICTIONARY.RD_ID, RM_DICTIONARY.RD_VALUE FROM RM_DICTIONARY where RM_DICTIONARY.RD_NAME=?")
            .append(" and RM_DICTIONARY.RD_VALUE=?")
            .append("").toString();
	
	if (debugMode)
	{
	    env.trace(new StringBuffer()
	            .append("Method ")
                .append("getDictionaryByNameAndValue")
                .append(": ")
                .append(sql).toString());
	}
		
	// Name and value are passed in the same order as their markers appear in the WHERE clause.
	RmGenericNameIdExt[] result = exeSQLStatement(sql, env,
			String.valueOf(valueInfoName.getValue()), String.valueOf(valueInfoValue.getValue()));
	if (debugMode)
	{
	    env.trace(new StringBuffer()
                .append("Method ")
                .append("getDictionaryByNameAndValue")
                .append(": ")
                .append(result.length)
                .append(" row(s) selected")
                .toString());
	}
	if(result.length==0)
		return null;
	return result[0];
}

}
