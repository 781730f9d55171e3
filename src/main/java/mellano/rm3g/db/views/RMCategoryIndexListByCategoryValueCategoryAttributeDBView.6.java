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
import java.util.HashMap;

public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView {
  /**
   * Read once when the class loads and shared by every call, so later changes to the ViewFactory
   * environment are not seen here.
   */
  private static AppEnviroment env = ViewFactory.getInstance().getEnv();

  /**
   * Also fixed at class load; the trace calls below only run when this was true at that moment.
   */
  private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

  /**
   * Returns the category indices matching the given selection.
   * 
   * @param context
   *          IToolkitContext
   * @param con
   *          database connection; if null, the view acquires a new one and closes it afterwards
   * @param categorySelectionInfoExt
   *          the selection criteria
   */
  private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] _getCategoryIndicesInternal(
      IToolkitContext context, Connection con, CategorySelectionInfoExt categorySelectionInfoExt)
      throws SQLException, ACMException {

    // -----------------------------------------------------------------------------------------------
    // Start of Common Parameters
    // -----------------------------------------------------------------------------------------------

    IDVMToolkit tk = null;
    // Without a context there is no toolkit, so no fetch size is set and the customization exit
    // point below is never called.
    if (context != null) {
      tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }

    // -----------------------------------------------------------------------------------------------
    // End of Common Parameters
    // -----------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------
    // Start of View Related Parameters
    // -----------------------------------------------------------------------------------------------

    // Query Statement
    String getCategoryIndicesStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";

    // Statement Variable declaration
    HashMap dynamicParams = new HashMap();
    // Holds everything after the fixed SELECT ... FROM prefix; it is kept apart so the trace can
    // print it after that prefix.
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();

    // -----------------------------------------------------------------------------------------------
    // End of View Related Parameters
    // -----------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------
    // Start of SQL Tokens parameters
    // -----------------------------------------------------------------------------------------------

    // SQL Tokens Parameters
    GetCategoryIndicesMask mask = new GetCategoryIndicesMask();

    // -----------------------------------------------------------------------------------------------
    // End of SQL Tokens Parameters
    // -----------------------------------------------------------------------------------------------

    if (mask.getFilterBySingleResourceTypeFlag()) {
      // Each block appends its own two-space separator, so fragments never fuse into one token.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          "  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?").toString();
      // The map keys only mark which placeholder groups were emitted; the binding section checks
      // the same keys and must bind in exactly this emission order: 1, 2 per value, 3, 4, 5 and 6
      // per attribute, 7, 8, 9 and 10 per attribute, 11.
      dynamicParams.put("1", Boolean.TRUE);
    }

    // This section represents the case in which the category values are given.
    // -------------------------------------------------------------------------------------------------
    nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

    // With values A and B this produces "WHERE RCAS_CATEGORY_VALUE IN (? , ?) GROUP BY RCAS_INDEX
    // HAVING COUNT(1) = ?", so three parameters in this block.
    if (mask.getFilterByCategoryValuesFlag()) {
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          "  WHERE RCAS_CATEGORY_VALUE IN  (").toString();
      // A null or empty value array leaves an empty "IN ()" and never sets key "2".
      if (categorySelectionInfoExt.getCategoryValues() != null) {
        for (int valueIndex = 0; valueIndex < categorySelectionInfoExt.getCategoryValues().length; valueIndex++) {
          nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
          dynamicParams.put("2", Boolean.TRUE);
          if (valueIndex < categorySelectionInfoExt.getCategoryValues().length - 1) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
          }
        }
      }
      // An index is returned only when its number of matching rows equals the bound count, so the
      // count decides whether all of the given values must be present.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          ")    GROUP BY RCAS_INDEX  HAVING COUNT(1) = ?").toString();
      dynamicParams.put("3", Boolean.TRUE);
    }
    // -------------------------------------------------------------------------------------------------
    nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

    if (mask.getFilterByCategoryValuesAndAttributesFlag()) {
      // INTERSECT keeps only indices returned by both the part before it and this attribute
      // subquery.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          "  INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND  (").toString();
      dynamicParams.put("4", Boolean.TRUE);
      // Attributes become OR-ed pairs, e.g. two attributes give "(.. = ? AND .. = ?) OR (.. = ?
      // AND .. = ?)", which is four placeholders plus the resource type and the count.
      if (categorySelectionInfoExt.getCategoryAttributesExt() != null) {
        for (int attrIndex = 0; attrIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; attrIndex++) {
          nonPureStatement = new StringBuffer().append(nonPureStatement).append(
              "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
          dynamicParams.put("5", Boolean.TRUE);
          dynamicParams.put("6", Boolean.TRUE);
          if (attrIndex < categorySelectionInfoExt.getCategoryAttributesExt().length - 1) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
          }
        }
      }
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          ")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?").toString();
      dynamicParams.put("7", Boolean.TRUE);
    }

    // -------------------------------------------------------------------------------------------------
    nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

    // This section represents the case in which only the category attributes are filtered on
    if (mask.getFilterByOnlyCategoryAttributesFlag()) {
      // This fragment continues the FROM list of the base SELECT with a comma, so it only forms
      // valid SQL when nothing before it has added a WHERE.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          "  ,RM_CATEGORY_ATTR_VAL  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?"
              + "  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = "
              + "RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND (").toString();
      dynamicParams.put("8", Boolean.TRUE);
      if (categorySelectionInfoExt.getCategoryAttributesExt() != null) {
        for (int attrIndex = 0; attrIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; attrIndex++) {
          nonPureStatement = new StringBuffer().append(nonPureStatement).append(
              "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
          dynamicParams.put("9", Boolean.TRUE);
          dynamicParams.put("10", Boolean.TRUE);
          if (attrIndex < categorySelectionInfoExt.getCategoryAttributesExt().length - 1) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
          }
        }
      }
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          ")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?").toString();
      dynamicParams.put("11", Boolean.TRUE);
    }

    // Order by Clause
    nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ORDER BY 1").toString();

    getCategoryIndicesStatement = new StringBuffer().append(getCategoryIndicesStatement).append(
        nonPureStatement).toString();

    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    try {

      // Only a connection opened here is closed in the finally block; a connection passed in by
      // the caller is left open.
      if (con == null) {
        // Ask the toolkit for a connection
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

      ps = con.prepareStatement(getCategoryIndicesStatement);
      if (tk != null) {
        ps.setFetchSize(tk.getFetchSize());
      }

      // Bind Variables
      int psIndex = 1;
      // Bind Variable - 1
      if (dynamicParams.get("1") != null) {
        // The environment's default int marks "not set" and is bound as SQL NULL; in SQL a
        // comparison with NULL matches no row.
        if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
        }
        // psIndex must advance once per placeholder emitted above, otherwise every later value
        // shifts to the wrong parameter.
        psIndex++;
      }

      // Loops over the same array as the SQL builder, so the number of bound values equals the
      // number of "?" emitted in the IN list.
      if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryValues() != null) {
        for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryValues().length; arrayIndex++) {
          // Bind Variable - 2
          if (dynamicParams.get("2") != null) {
            // A null value and the environment's default string are both bound as a VARCHAR NULL.
            if (categorySelectionInfoExt.getCategoryValues()[arrayIndex] != null
                && !categorySelectionInfoExt.getCategoryValues()[arrayIndex].equals(env.getDefaultString())) {
              ps.setString(psIndex, categorySelectionInfoExt.getCategoryValues()[arrayIndex]);
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryValues()[arrayIndex]).append(",").toString());
            } else {
              ps.setNull(psIndex, java.sql.Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      }
      // Bind Variable - 3
      if (dynamicParams.get("3") != null) {
        // The count for the value filter is its own field, separate from the count used by the
        // attribute filters.
        if (categorySelectionInfoExt.getDistinctCatTypesForCatValues() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatValues());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getDistinctCatTypesForCatValues()).append(",").toString());
        }
        psIndex++;
      }

      // Intersect
      // Bind Variable - 4
      if (dynamicParams.get("4") != null) {
        // The resource type is bound again because the INTERSECT subquery carries its own
        // placeholder for it.
        if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
        }
        psIndex++;
      }

      if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null) {
        // Each attribute binds its id, then its value, matching the order inside each "( ... AND
        // ... )" pair.
        for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
          // Bind Variable - 5
          if (dynamicParams.get("5") != null) {
            if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt()) {
              ps.setNull(psIndex, java.sql.Types.INTEGER);
              dynamicBindValues.append("null,");
            } else {
              ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId()).append(",").toString());
            }
            psIndex++;
          }
          // Bind Variable - 6
          if (dynamicParams.get("6") != null) {
            if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null
                && !categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(
                    env.getDefaultString())) {
              ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()).append(",").toString());
            } else {
              ps.setNull(psIndex, java.sql.Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      }
      // Bind Variable - 7
      if (dynamicParams.get("7") != null) {
        // Keys 7 and 11 both bind the attribute count field.
        if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).append(",").toString());
        }
        psIndex++;
      }
      // ONLY attribute
      // Bind Variable - 8
      if (dynamicParams.get("8") != null) {
        // The attributes-only block repeats the resource type, the pair loop and the count so its
        // placeholders line up the same way.
        if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
        }
        psIndex++;
      }

      if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null) {
        for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
          // Bind Variable - 9
          if (dynamicParams.get("9") != null) {
            if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt()) {
              ps.setNull(psIndex, java.sql.Types.INTEGER);
              dynamicBindValues.append("null,");
            } else {
              ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId()).append(",").toString());
            }
            psIndex++;
          }
          // Bind Variable - 10
          if (dynamicParams.get("10") != null) {
            if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null
                && !categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(
                    env.getDefaultString())) {
              ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()).append(",").toString());
            } else {
              ps.setNull(psIndex, java.sql.Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      }
      // Bind Variable - 11
      if (dynamicParams.get("11") != null) {
        if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).append(",").toString());
        }
        psIndex++;
      }

      // Trace the final query syntax
      if (dynamicBindValues.length() > 0) {
        // Replaces the trailing comma, e.g. "5,null," is traced as "5,null ".
        dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');

        if (debugMode)
          env
              .trace(new StringBuffer()
                  .append(
                      "Method getCategoryIndices: SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
                  .append(nonPureStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]")
                  .toString());
      } else {
        // Without bind values only the statement text is traced.
        if (debugMode)
          env
              .trace(new StringBuffer()
                  .append(
                      "Method getCategoryIndices: SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
                  .append(nonPureStatement).append("").toString());
      }

      rSet = ps.executeQuery();

      RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] result = readResultSet(rSet);

      if (debugMode)
        env.trace(new StringBuffer()
            .append("Method getCategoryIndices: ").append(result.length).append(" row(s) selected").toString());

      // Now call the customization
      if (context != null) {
        // The customization receives the same array that is returned to the caller.
        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
            context);
        if (epToolkit != null) {
          epToolkit.callCustomization("dbPostSelectRMCategoryIndexListByCategoryValueCategoryAttributeDBViewDataList",
              new Object[] { result });
        }
      }
      return result;
    } finally {
      // Resources are closed in reverse order of opening; an exception from the query still passes
      // through after cleanup.
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
      if (implicitConnectionHandling) {
        if (con != null)
          con.close();
      }
    }
  }

}
