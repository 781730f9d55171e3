package mellano.rm3g.db.views;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.internaldatatypes.CategorySelectionInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Builds and runs the count query behind the category index list, filtering assignment indexes by
 * resource type, category values and category attribute values as the mask selects.
 */
public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView {

	/** Application Environoment */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	
	/** Debug mode flag (fetched from Environoment)*/
	private static final boolean debugMode =  ViewFactory.getInstance().getDebugMode();


	
	/**
	 * 
	 * Retrieves the total number of indexes that match the categorySelectionInfoExt passed 
	 * 
	 * @param		context IToolkitContext context
	 * @param		con the db con
	 * @param		categorySelectionInfoExt contains the needed categoryTypeIds and categoryValues for this query
	 * @param		mask the mask denoting what kind of request this is
	 * @return      long the resulting count  
	 * @throws      SQLException if a sql error occurs
	 * @throws		ACMException if the connection assignment failed 
	 * 
	 */	
	public long getCategoryIndicesCount(IToolkitContext context,		
			Connection con,
			CategorySelectionInfoExt categorySelectionInfoExt,
			GetCategoryIndicesMask mask)
		     throws SQLException, ACMException {
		
		// String holder for the statement
		String getCategoryIndicesStatement = new StringBuffer()
				.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
		   		.toString();
		
		// Keys "1" to "11" record which placeholders were written into the SQL text. The binding
		// section checks the same keys in the same order, so a fragment added or moved here must
		// be matched there, or values bind to the wrong positions.
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		
		StringBuffer dynamicBindValues = new StringBuffer();
		
		// The mask flags pick independent fragments. Each fragment writes its own WHERE or FROM
		// text, and the flags set together must form valid SQL.
		if (mask.getFilterBySingleResourceTypeFlag()) {
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?")
				.toString();
				dynamicParams.put("1", Boolean.TRUE);
		}
		


		// The padding spaces between fragments keep keywords from running into the previous
		// fragment's text.
		nonPureStatement = new StringBuffer()
			.append(nonPureStatement)
			.append("  ")
			.toString();

		if (mask.getFilterByCategoryValuesFlag()) {
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("  WHERE RCAS_CATEGORY_VALUE IN  (")
				.toString();

			if (categorySelectionInfoExt.getCategoryValues() != null) {
				// One placeholder is written per category value, comma separated, so the IN list
				// has exactly as many placeholders as the array has entries.
				for (int i=0; i<categorySelectionInfoExt.getCategoryValues().length; i++) {
					nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append("?")
						.toString();
					dynamicParams.put("2", Boolean.TRUE);
					
				 
					
					 

					if (i < categorySelectionInfoExt.getCategoryValues().length - 1 ) {
						nonPureStatement = new StringBuffer()
							.append(nonPureStatement)
							.append(" , ")
							.toString();
					}
				}
			}

			
			// An index qualifies only if it matched as many assignment rows as the bound number.
			// For example, binding 2 keeps indexes that hold two of the listed values.
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append(")    GROUP BY RCAS_INDEX  HAVING COUNT(1) = ?" )
				.toString();
			dynamicParams.put("3", Boolean.TRUE);
			
		 
		}
			
		 
		nonPureStatement = new StringBuffer()
			.append(nonPureStatement)
			.append("  ")
			.toString();
		
		if (mask.getFilterByCategoryValuesAndAttributesFlag()) {
			// The INTERSECT keeps only indexes returned both by the preceding part and by the
			// attribute query below.
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("  INTERSECT  ")
				.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
				.append(" FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS ")
				.append(" WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ? ")
				.append(" AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID ")
				.append(" AND  (")
				.toString();
			dynamicParams.put("4", Boolean.TRUE);
			
			
			
				
			if (categorySelectionInfoExt.getCategoryAttributesExt() != null) {
				for (int i=0; i<categorySelectionInfoExt.getCategoryAttributesExt().length; i++) {
					// Each attribute adds an "(id = ? AND value = ?)" pair joined by OR. Binding
					// walks the same array and sets id then value, so that pair order must stay.
					nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)")
					.toString();
					dynamicParams.put("5", Boolean.TRUE);
					dynamicParams.put("6", Boolean.TRUE);
 
					 

					if (i < categorySelectionInfoExt.getCategoryAttributesExt().length - 1 ) {
						nonPureStatement = new StringBuffer()
							.append(nonPureStatement)
							.append(" OR ")
							.toString();
					}
				}
			}

			
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append(") ")
				.append(" GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
				.append(" HAVING COUNT(1) = ?")
				.toString();
			dynamicParams.put("7", Boolean.TRUE);
		}

		

		nonPureStatement = new StringBuffer()
			.append(nonPureStatement)
			.append("  ")
			.toString();

		if (mask.getFilterByOnlyCategoryAttributesFlag()) {
			// This fragment adds a second table to the FROM list. It is only valid SQL when it
			// directly follows the base FROM clause, with no WHERE appended before it.
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("  ,RM_CATEGORY_ATTR_VAL  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ? ")
				.append(" AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID ")
				.append(" AND (")
				.toString();
			dynamicParams.put("8", Boolean.TRUE);
			
			if (categorySelectionInfoExt.getCategoryAttributesExt() != null) {
				for (int i=0; i<categorySelectionInfoExt.getCategoryAttributesExt().length; i++) {
					nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)")
					.toString();
					dynamicParams.put("9", Boolean.TRUE);
					dynamicParams.put("10", Boolean.TRUE);

					if (i < categorySelectionInfoExt.getCategoryAttributesExt().length - 1 ) {
						nonPureStatement = new StringBuffer()
							.append(nonPureStatement)
							.append(" OR ")
							.toString();
					}
				}
			}
				
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append(") ")
				.append(" GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
			.append(" HAVING COUNT(1) = ?")
			.toString();
			dynamicParams.put("11", Boolean.TRUE);
 
		}
		// ORDER BY 1 always ends the inner query, whichever flags are set.
		nonPureStatement = new StringBuffer()
			.append(nonPureStatement)
			.append("  ORDER BY 1")
			.toString();
		
		// Append the pureStatement with the nonpure statement
		
		getCategoryIndicesStatement = new StringBuffer()
		.append(getCategoryIndicesStatement)
		.append(nonPureStatement)
		.toString();
		
		// prepare the statement
		PreparedStatement ps = null;
		ResultSet countResult = null;
		// Only a connection obtained here is closed in the finally block. A connection passed in
		// by the caller stays open.
		boolean implicitConnectionHandling = false; 
		try {
			if (con==null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			
			// The selected column is swapped for a constant and wrapped in COUNT, so the database
			// returns the number of matching indexes rather than the rows themselves.
			ps = con.prepareStatement(new StringBuffer()
					.append("SELECT COUNT(1) FROM (")
					.append(replaceCountPure(getCategoryIndicesStatement))
					.append(")")
					.toString());
			
			// JDBC parameter positions start at 1. psIndex moves on after every bind, including
			// NULL binds, so it tracks the placeholder order.
			int psIndex = 1;
			
			
			if (dynamicParams.get("1") != null) {
				// The environment default int is treated as "no value" and bound as SQL NULL.
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getUnifiedResourceTypeId())
					.append(",")
					.toString());
				}
				psIndex++;
			}
			
						
			if (categorySelectionInfoExt != null &&
					categorySelectionInfoExt.getCategoryValues() != null) {
				// Binds one value per IN placeholder. A null entry or the environment default
				// string is bound as VARCHAR NULL.
				for (int arrayIndex=0; arrayIndex<categorySelectionInfoExt.getCategoryValues().length; arrayIndex++) {

					if (dynamicParams.get("2") != null) {
						if (categorySelectionInfoExt.getCategoryValues()[arrayIndex] != null && 
								!categorySelectionInfoExt.getCategoryValues()[arrayIndex]
								       .equals(env.getDefaultString())) {
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryValues()[arrayIndex]);
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryValues()[arrayIndex])
							.append(",")
							.toString());
						}
						else {
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues
							.append("null,");
						}
						psIndex++;
					}
				}
			}

			if (dynamicParams.get("3") != null) {
				// This is the count for the first HAVING clause.
				if (categorySelectionInfoExt.getDistinctCatTypesForCatValues() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatValues());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getDistinctCatTypesForCatValues())
					.append(",")
					.toString());
				}
				psIndex++;
			}

			
			if (dynamicParams.get("4") != null) {
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getUnifiedResourceTypeId())
					.append(",")
					.toString());
				}
				psIndex++;
			}
			
			if (categorySelectionInfoExt != null &&
					categorySelectionInfoExt.getCategoryAttributesExt() != null) {
				// Binding order per attribute is id then value, matching the placeholder pair
				// written for keys 5 and 6.
				for (int arrayIndex=0; arrayIndex<categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
					
					if (dynamicParams.get("5") != null) {
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt()) {
							ps.setNull(psIndex, Types.INTEGER);
							dynamicBindValues
							.append("null,");
						}
						else {
							ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId())
							.append(",")
							.toString());
						}
						psIndex++;
					}
					if (dynamicParams.get("6") != null) {
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null && 
								!categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()
								.equals(env.getDefaultString())) {
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue())
							.append(",")
							.toString());
						}
						else {
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues
							.append("null,");
						}
						psIndex++;
					}
				}
			}


			
			if (dynamicParams.get("7") != null) {
				if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs())
					.append(",")
					.toString());
				}
				psIndex++;
			}

			if (dynamicParams.get("8") != null) {
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getUnifiedResourceTypeId())
					.append(",")
					.toString());
				}
				psIndex++;
			}

			if (categorySelectionInfoExt != null &&
					categorySelectionInfoExt.getCategoryAttributesExt() != null) {
				// Same binding as for keys 5 and 6, but for the attribute-only fragment written
				// for keys 9 and 10.
				for (int arrayIndex=0; arrayIndex<categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
					if (dynamicParams.get("9") != null) {
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt()) {
							ps.setNull(psIndex, Types.INTEGER);
							dynamicBindValues
							.append("null,");
						}
						else {
							ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId())
							.append(",")
							.toString());
						}
						psIndex++;
					}
					if (dynamicParams.get("10") != null) {
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null && 
								!categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()
								.equals(env.getDefaultString())) {
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue())
							.append(",")
							.toString());
						}
						else {
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues
							.append("null,");
						}
						psIndex++;
					}
				}
			}

			if (dynamicParams.get("11") != null) {
				if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
					dynamicBindValues
						.append(new StringBuffer()
								.append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs())
								.append(",")
								.toString());
				}
				psIndex++;
			}

		
			// dynamicBindValues serves only the trace output. Each bound value appended a trailing
			// comma, and the last one is turned into a space.
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if (debugMode) {
					// The traced text is rebuilt from the base SELECT plus the appended fragments.
					// It is not the exact string passed to prepareStatement.
					env.trace(new StringBuffer()
					.append("Method getCategoryIndicesCount: ")
					.append("SELECT COUNT(1) FROM (")
					.append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS"))
					.append(" ")
					.append(nonPureStatement)
					.append(")    bind => [")
					.append(dynamicBindValues.toString())
					.append("]")
					.toString());
				}
						
			} 
			else if (debugMode) {
				env.trace(new StringBuffer()
				.append("Method getCategoryIndicesCount: ")
				.append("SELECT COUNT(1) FROM (")
				.append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS"))
				.append(" ")
				.append(nonPureStatement)
				.append(")")
				.toString());
			}

			countResult = ps.executeQuery();
			// COUNT with no GROUP BY in the outer query always returns exactly one row, so the
			// return value of next() is not checked.
			countResult.next();
			long size = countResult.getLong(1);
			
			return size;
		}
		finally {
			// Resources are released in reverse order of opening: result set, then statement, then
			// the connection if it was opened here.
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	
	}
	
	/**
	 * Obtain a collection of objects, sets.
	 *
	 * @param  resultSet result set from the query
	 * @return           objects, sets.
	 * @throws SQLException if a sql error occurs
	 */

	private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] readResultSet(ResultSet resultSet)
			throws SQLException {
		// Drains the result set one row at a time. No rows yields a zero-length array, never null.
		Vector rows = new Vector();
		
		RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData row = null; 
		while ((row = readSingleResultSet(resultSet)) != null) {
			rows.addElement(row);
		}
		RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] list = new RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[rows
				.size()];
		rows.toArray(list);
		return list;
	}

	/**
	 * Obtain a objects from a single tuple in rm1_category_assignments.
	 *
	 * @param  resultSet result set from the query
	 * @return  RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData element - Null if no next() found
	 * @throws SQLException if a sql error occurs
	 */
	protected RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData readSingleResultSet(ResultSet resultSet)
			throws SQLException {
		if (!resultSet.next()) {
			return null; // No more records found 
		}

		String text = null;
		
		RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData row = new RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData();
		
 
		row.getCategoryIndexInfoExt().setCategoryIndex(resultSet.getInt(1));
		// getInt returns 0 for SQL NULL, so wasNull is checked and NULL is mapped to the
		// environment default int instead.
		if(resultSet.wasNull()) { row.getCategoryIndexInfoExt().setCategoryIndex(env.getDefaultInt()); }
		 
		return row;
	}

	/**
	 * Binds no parameters for rm1_category_assignments in this view.
	 *
	 * @param ps the statement to populate
	 * @param data the row data
	 * @throws SQLException if a sql error occurs
	 */
	
	private void populateRm1CategoryAssignmentsPrepareStatement(PreparedStatement ps, RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData data) throws SQLException {
	}

	/**
	 * Replaces the selected column with the constant 1 so that an outer COUNT counts rows. Only
	 * the first exact occurrence of the column text is replaced. If it is not found, the statement
	 * is returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		    // replace the selected column with a constant for counting
			int selectInd = sqlStatement.indexOf("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS");
			if (selectInd != -1) {
				return new StringBuffer()
					.append(sqlStatement.substring(0, selectInd))
					.append("SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS")
					.append(sqlStatement.substring(selectInd + "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS".length()))
					.toString();
			}
			return sqlStatement;
	 
	}


	private String replaceCountPure(String sqlStatement, String oracleHint) {
	    // strip an existing hint, then replace the selected column with a hinted constant for counting
		if (sqlStatement.indexOf(oracleHint) != -1) {
			sqlStatement = new StringBuffer()
				.append(sqlStatement.substring(0, "SELECT ".length()))
				.append(sqlStatement.substring("SELECT ".length() + " /*+ ".length() + oracleHint.length() + " */ ".length()))
				.toString();
		}
		int selectInd = sqlStatement.indexOf("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS");
		String selectNoFields = new StringBuffer()
			.append("SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS".substring(0, "SELECT ".length()))
			.append(" /*+ ")
			.append(oracleHint)
			.append(" */ ")
			.append("SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS".substring("SELECT ".length()))
			.toString();
		if (selectInd != -1) {
			return new StringBuffer()
				.append(sqlStatement.substring(0, selectInd))
				.append(selectNoFields)
				.append(sqlStatement.substring(selectInd + "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS".length()))
				.toString();
		}
		return sqlStatement;
	 
	}

}
