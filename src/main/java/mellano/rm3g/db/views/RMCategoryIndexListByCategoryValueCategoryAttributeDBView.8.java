package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.internaldatatypes.CategorySelectionInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;

public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView
{

	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Retrieves category indices matching the provided category values and
	 * category attributes according to the filters specified in the mask.
	 */
	private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] _getCategoryIndicesInternal(IToolkitContext context,
																										Connection con,
																										CategorySelectionInfoExt categorySelectionInfoExt,
																										GetCategoryIndicesMask mask)
			throws SQLException, ACMException
	{

		// Stays null without a context, so the statement keeps the driver's default fetch size and
		// no customization is called. mask must not be null, and categorySelectionInfoExt must not
		// be null when any filter flag is set, since both are dereferenced while the text is
		// built.
		IDVMToolkit tk = null;

		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey())
					.createToolkit(context);
		}

		String getCategoryIndicesStatement = 
			"SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX " +
			"FROM RM1_CATEGORY_ASSIGNMENTS ";
		// Keys "1" to "11" record which placeholder groups went into the text. The bind phase
		// checks the same keys in the same order, so every "?" appended here needs a matching key
		// and bind step at the same position.
		HashMap<String, Boolean> dynamicParams = new HashMap<String, Boolean>();
		// Holds everything after the FROM clause so the debug trace can print it after a copied
		// SELECT/FROM head. Changing the head above means changing the trace text too.
		String nonPureStatement = "";
		// Collects the bound values as "v1,v2," for the trace only; it is never sent to the
		// database.
		StringBuffer dynamicBindValues = new StringBuffer();

		if (mask.getFilterBySingleResourceTypeFlag())
		{

			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?")
					.toString();
			dynamicParams.put("1", Boolean.TRUE);
		}

		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ")
				.toString();

		// Emits one "?" per category value, comma-separated. With 3 values this gives "IN  (? , ?
		// , ?)" followed by "HAVING COUNT(1) = ?", so 4 parameters after the optional
		// resource-type one.
		if (mask.getFilterByCategoryValuesFlag())
		{

			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  WHERE RCAS_CATEGORY_VALUE IN  (")
					.toString();

			if (categorySelectionInfoExt.getCategoryValues() != null)
			{

				for (int i = 0; i < categorySelectionInfoExt.getCategoryValues().length; i++)
				{

					nonPureStatement = new StringBuffer().append(nonPureStatement)
							.append("?").toString();
					dynamicParams.put("2", Boolean.TRUE);

					if (i < categorySelectionInfoExt.getCategoryValues().length - 1)
					{

						nonPureStatement = new StringBuffer().append(nonPureStatement)
								.append(" , ")
								.toString();
					}

				}

			}

			// The HAVING count is bound from getDistinctCatTypesForCatValues. Only indexes whose
			// matching row count equals it are kept.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")    GROUP BY RCAS_INDEX  HAVING COUNT(1) = ?")
					.toString();
			dynamicParams.put("3", Boolean.TRUE);
		}

		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ")
				.toString();

		// INTERSECT keeps only indexes returned by both the preceding query and this attribute
		// query. Each attribute adds an (id, value) placeholder pair, and the pairs are joined by
		// OR.
		if (mask.getFilterByCategoryValuesAndAttributesFlag())
		{

			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND  (")
					.toString();
			dynamicParams.put("4", Boolean.TRUE);

			if (categorySelectionInfoExt.getCategoryAttributesExt() != null)
			{

				for (int i = 0; i < categorySelectionInfoExt.getCategoryAttributesExt().length; i++)
				{

					nonPureStatement = new StringBuffer().append(nonPureStatement)
							.append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)")
							.toString();
					dynamicParams.put("5", Boolean.TRUE); 
					dynamicParams.put("6", Boolean.TRUE);

					if (i < categorySelectionInfoExt.getCategoryAttributesExt().length - 1)
					{

						nonPureStatement = new StringBuffer().append(nonPureStatement)
								.append(" OR ")
								.toString();
					}

				}

			}

			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?")
					.toString();
			dynamicParams.put("7", Boolean.TRUE);
		}

		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ")
				.toString();

		// Starts with a comma so it extends the outer FROM list with RM_CATEGORY_ATTR_VAL, which
		// means it has to follow the FROM clause text directly.
		if (mask.getFilterByOnlyCategoryAttributesFlag())
		{

			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  ,RM_CATEGORY_ATTR_VAL  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND (")
					.toString();
			dynamicParams.put("8", Boolean.TRUE);

			if (categorySelectionInfoExt.getCategoryAttributesExt() != null)
			{

				for (int i = 0; i < categorySelectionInfoExt.getCategoryAttributesExt().length; i++)
				{

					nonPureStatement = new StringBuffer().append(nonPureStatement)
							.append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)")
							.toString();
					dynamicParams.put("9", Boolean.TRUE); 
					dynamicParams.put("10", Boolean.TRUE);

					if (i < categorySelectionInfoExt.getCategoryAttributesExt().length - 1)
					{

						nonPureStatement = new StringBuffer().append(nonPureStatement)
								.append(" OR ")
								.toString();
					}

				}

			}

			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?")
					.toString();
			dynamicParams.put("11", Boolean.TRUE);
		}

		// Sorts by the only selected column, RCAS_INDEX.
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ORDER BY 1")
				.toString();

		getCategoryIndicesStatement = new StringBuffer().append(getCategoryIndicesStatement)
				.append(nonPureStatement)
				.toString();

		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		int psIndex, arrayIndex;

		try
		{
			// A connection opened here is closed in the finally block. A caller-supplied
			// connection is left open for the caller.
			if (con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);

			}

			ps = con.prepareStatement(getCategoryIndicesStatement);

			if (tk != null)
			{
				ps.setFetchSize(tk.getFetchSize());
			}

			// JDBC parameters are 1-based. psIndex advances once per bound "?" and must end one
			// past the last placeholder.
			psIndex = 1;

			if (dynamicParams.get("1") != null)
			{

				// The environment's default int marks "not set" and is bound as SQL NULL instead
				// of as a number.
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryValues() != null)
			{

				for (arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryValues().length; arrayIndex++)
				{

					// The flag is checked per element, so values are bound only when their
					// placeholders were emitted.
					if (dynamicParams.get("2") != null)
					{

						// A null value or the environment's default string is bound as a VARCHAR
						// NULL.
						if (!(categorySelectionInfoExt.getCategoryValues()[arrayIndex] == null || categorySelectionInfoExt.getCategoryValues()[arrayIndex].equals(env.getDefaultString())))
						{
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryValues()[arrayIndex]);
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryValues()[arrayIndex])
											.append(",")
												.toString());
										}
						else
						{
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}

						psIndex++;
					} // end if

				}

			}

			// Binds the HAVING count that follows the IN list, so it must come after all category
			// values.
			if (dynamicParams.get("3") != null)
			{

				if (categorySelectionInfoExt.getDistinctCatTypesForCatValues() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatValues());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatValues())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (dynamicParams.get("4") != null)
			{

				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null)
			{

				// Binds each attribute's id then value, matching the "(ID = ? AND VALUE = ?)"
				// order in the text.
				for (arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++)
				{

					if (dynamicParams.get("5") != null)
					{

						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt())
						{
							ps.setNull(psIndex, Types.INTEGER);
							dynamicBindValues.append("null,");
						}
						else
						{
							ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId())
									.append(",")
									.toString());
						}

						psIndex++;
					} // end if

					if (dynamicParams.get("6") != null)
					{

						if (!(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() == null || categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(env.getDefaultString())))
						{
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue())
											.append(",")
												.toString());
										}
						else
						{
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}

						psIndex++;
					} // end if

				}

			}

			if (dynamicParams.get("7") != null)
			{

				if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			// Same resource-type binding as groups "1" and "4", here for the attributes-only
			// filter.
			if (dynamicParams.get("8") != null)
			{

				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null)
			{

				// Loops over the same attribute array a second time, for the placeholders of
				// groups "9" and "10".
				for (arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++)
				{

					if (dynamicParams.get("9") != null)
					{

						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt())
						{
							ps.setNull(psIndex, Types.INTEGER);
							dynamicBindValues.append("null,");
						}
						else
						{
							ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId())
									.append(",")
									.toString());
						}

						psIndex++;
					} // end if

					if (dynamicParams.get("10") != null)
					{

						if (!(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() == null || categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(env.getDefaultString())))
						{
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue())
											.append(",")
												.toString());
										}
						else
						{
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}

						psIndex++;
					} // end if

				}

			}

			if (dynamicParams.get("11") != null)
			{

				if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			// logging
			if (dynamicBindValues.length() > 0)
			{
				// Replaces the trailing comma with a space, e.g. "7,A,2," becomes "7,A,2 ".
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				

				if (debugMode)
				{

					env.trace(new StringBuffer().append("Method getCategoryIndices: ")
							.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
							.append("FROM RM1_CATEGORY_ASSIGNMENTS ")
							.append(nonPureStatement)
							.append("")
							.append("    bind")
							.append(" => [")
							.append(dynamicBindValues.toString())
							.append("]")
							.toString());
				}

			}
			else
			{

				if (debugMode)
				{
					env.trace(new StringBuffer().append("Method getCategoryIndices: ")
							.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
							.append("FROM RM1_CATEGORY_ASSIGNMENTS ")
							.append(nonPureStatement)
							.append("")
							.toString());
				}

			}

			RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] result;

			rSet = ps.executeQuery();

			result = readResultSet(rSet);

			// logging
			if (debugMode)
			{

				env.trace(new StringBuffer().append("Method getCategoryIndices: ")
						.append(result.length)
						.append(" row(s) selected")
						.toString());
			}

			// The result array is passed to the dbPost customization before it is returned.
			if (context != null)
			{
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey())
						.createToolkit(context);

				if (epToolkit != null)
				{
					Object[] methodParams = new Object[] { result };
					epToolkit.callCustomization("dbPostSelectRMCategoryIndexListByCategoryValueCategoryAttributeDBViewDataList",
												methodParams);

				}

			}

			return result;
		} finally
		{

			// Runs on success and on exception, closing in reverse order of opening.
			if (rSet != null)
			{
				rSet.close();
			}

			if (ps != null)
			{
				ps.close();
			}

			// If the connection was allocated by this method, close it.
			if (implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}

}
