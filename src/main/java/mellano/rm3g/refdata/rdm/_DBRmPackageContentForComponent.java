package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This class retrieves the RM_PACKAGE_TYPE_CONT from the RDM
 */

public class _DBRmPackageContentForComponent extends DataSourceGetter
{

	/**
	 * Read once when the class loads, so later changes to the factory setting are not seen.
	 */
	private static final boolean debugMode =
		ReferenceDataDLFactory.getInstance().getDebugMode();

	/**
	* This method executes the query to retrieve the RM_PACKAGE_TYPE_CONT rows from the
	* RDM
	* @param sql - the SQL statement to execute
	* @param env - the UserProfile used
	*/
	protected PackageTypeContentExt[] exeSQLStatement(String sql, UserProfile env)
			throws SQLException
	{
		Connection conn = getConnection(env);
		try
		{
			Statement stmt = conn.createStatement();
			try
			{
				ResultSet resultSet = stmt.executeQuery(sql);

				PackageTypeContentExt[] result = translate(resultSet, env);
				resultSet.close();
				return result;
			}
			finally
			{
				stmt.close();
			}
		}
		finally
		{
			// The connection is closed even when the query or translation throws.
			conn.close();
		}

	}

	/** This method translates table rows into Package Component Type info objects.
	* @param resultSet - the result set retrieved from the RDM
	* @param env - the UserProfile used
	* @return PackageTypeContentExt[] - an array of type PackageTypeContentExt
	* constructed from the result set.
	*/
	protected PackageTypeContentExt[] translate(ResultSet resultSet, UserProfile env)
			throws SQLException
	{
		PackageTypeContentExt row = null;
		String text = null;
		Vector rows = new Vector();

		while (resultSet.next())
		{
			row = new PackageTypeContentExt();
			// getInt() returns 0 for a NULL column, so wasNull() is what tells a real 0 from a
			// missing value that should take the profile default.
			row.setSeqId(resultSet.getInt(1));
			if (resultSet.wasNull() == true)
			{
				row.setSeqId(env.getDefaultInt());
			}
			text = resultSet.getString(2);

			if (resultSet.wasNull() == true)
			{
				row.setComponentType(env.getDefaultString());
			}
			else
			{
				row.setComponentType(text);
			}
			row.setComponentQuantity(resultSet.getInt(3));
			if (resultSet.wasNull() == true)
			{
				row.setComponentQuantity(env.getDefaultInt());
			}
            
			text = resultSet.getString(4);
			if (resultSet.wasNull() == true)
			{
                row.setPopolateValueIndicator(
                     env.getDefaultByte());
			}
			else
			{
				// Only the first character of the indicator is kept, cast to a byte.
				row.setPopolateValueIndicator((byte)text.charAt(0));
			}

			text = resultSet.getString(5);
			if (resultSet.wasNull() == true)
			{
                row.setGenerateByComponentType(env.getDefaultString());
			}
			else
			{
				row.setGenerateByComponentType(text.trim());
			}

			row.setComponentNameId(resultSet.getInt(7));
			if (resultSet.wasNull() == true)
			{
                row.setComponentNameId(env.getDefaultInt());
			}
            
			// Column 6 is read after column 7 on purpose: wasNull() only reports on the last
			// column read, so each wasNull() check must come right after its own get call.
			text = resultSet.getString(6);

			if (resultSet.wasNull() == true)
			{
                row.setComponentName(env.getDefaultString());
			}
			else
			{
				row.setComponentName(text.trim());
			}

			rows.addElement(row);
		}
		// An empty result set gives a zero-length array, never null.
		PackageTypeContentExt[] list = new PackageTypeContentExt[rows.size()];
		rows.toArray(list);
		return list;
	}

	/**
	* This method retrieves the RM_PACKAGE_TYPE_CONT components from
	* the RDM with condition package name and component type.
	* @param env - the UserProfile used
	* @param packageName - value of type ValueInfoExt
	* @param componentType - value of type UnifiedResourceTypeInfoExt
	* @return PackageTypeContentExt represents package component info.
	*/
	public PackageTypeContentExt getPackageContentByComponent(UserProfile env, ValueInfoExt packageName, UnifiedResourceTypeInfoExt componentType)
			throws SQLException
	{
		StringBuffer sQLBuf = new StringBuffer();
		sQLBuf.append("SELECT RM_PACKAGE_TYPE_CONT.RPTC_ID, ");
		sQLBuf.append("RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE, ");
		sQLBuf.append("RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_QTY, ");
		sQLBuf.append("RM_PACKAGE_TYPE_CONT.RPTC_POPULATE_IND, ");
		sQLBuf.append("RM_PACKAGE_TYPE_CONT.RPTC_GEN_BY_CMP_TP, ");
		// The name comes from RM_RESOURCE_TYPE for 'RESOURCE' components or RM_PACKAGE_TYPE for
		// 'PACKAGE' ones; any other component type yields NULL here, which translate() maps to the
		// default string.
		sQLBuf.append("( decode (  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE, 'RESOURCE',( select RM_RESOURCE_TYPE.RRT_TYPE ");
		sQLBuf.append(" from RM_RESOURCE_TYPE ");
		sQLBuf.append(" where RM_RESOURCE_TYPE.RRT_ID =  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ) , 'PACKAGE', ");
		sQLBuf.append("( select RM_PACKAGE_TYPE.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE ");
		sQLBuf.append("where RM_PACKAGE_TYPE.RPT_ID =  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ) )), ");
		sQLBuf.append("RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ");
		sQLBuf.append("FROM RM_PACKAGE_TYPE_CONT , RM_PACKAGE_TYPE where ");
		sQLBuf.append("RM_PACKAGE_TYPE.RPT_PACKAGE_NAME='").append(quote(packageName.getValue())).append("' ");
		sQLBuf.append("and RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE='").append(quote(componentType.getTpType())).append("' and ");
        sQLBuf.append("RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID='").append(quote(componentType.getId())).append("' and ");		
        sQLBuf.append("RM_PACKAGE_TYPE_CONT.RPTC_PACKAGE_TP_ID=RM_PACKAGE_TYPE.RPT_ID");
            
		if (debugMode)
		{
			env.trace(
				"Method getPackageContentByComponent: "
                    + sQLBuf.toString()
                    + "");
		}

		PackageTypeContentExt[] result = exeSQLStatement(sQLBuf.toString(), env);

		if (debugMode)
		{
			env.trace(
				"Method getPackageContentByComponent: "
					+ result.length
					+ " row(s) selected");
		}

		// No matching row gives null; if several rows match, only the first is returned.
		if (result.length == 0)
		{
			return null;
		}
		return result[0];
	}

	/**
	* Escapes single quotes so the value can be embedded in an SQL string literal.
	*/
	private static String quote(Object value)
	{
		// Doubling quotes turns O'Neil into O''Neil; a null value becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}

}
