package mellano.rm3g.db.views;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView {
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once when the class loads; later changes to the factory's debug setting are not seen
     * here.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    public long selectCount(IToolkitContext context,
            Connection con,
            UnifiedResourceCriteriaInfo unifdRsrcCriteria,
            UnifiedResourceLevelsAttributesInfo unifdRsrcLvlAttrs,
            UnifiedResourceTypeInfoExt unifdRsrcType) throws SQLException, ACMException {
        String selectStatementPure = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";
        // Marks which placeholder groups were written into the SQL text, so binding never sets a
        // parameter that has no placeholder. Each key is stored once per group, however many
        // placeholders the group holds; the binding loops then bind once per array element while
        // the key is present.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        // Which fragments are appended depends only on the flags of this locally created mask.
        SelectMask mask = new SelectMask();

        if (mask.getFilterByCategoryValuesFlag()) {
            nonPureStatement = new StringBuffer(nonPureStatement).append("    WHERE RCAS_CATEGORY_VALUE IN  (").toString();
            if (unifdRsrcCriteria.getCategoriesValues() != null) {
                // One placeholder per category value, comma separated. For values {"A","B"} the
                // text becomes "IN  (? , ? )". A null or empty array leaves nothing between the
                // parentheses.
                for (int valueIndex = 0; valueIndex < unifdRsrcCriteria.getCategoriesValues().length; valueIndex++) {
                    nonPureStatement = new StringBuffer(nonPureStatement).append("?").toString();
                    dynamicParams.put("1", Boolean.TRUE);
                    if (valueIndex < unifdRsrcCriteria.getCategoriesValues().length - 1) {
                        nonPureStatement = new StringBuffer(nonPureStatement).append(" , ").toString();
                    }
                }

            }

            // Keeps only indexes whose number of matching assignment rows equals the bound
            // getUniqueCategoriesTypesNum.
            nonPureStatement = new StringBuffer(nonPureStatement).append(" )     group by RCAS_INDEX  having COUNT(1) = ?   ").toString();
            dynamicParams.put("2", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer(nonPureStatement).append("    ").toString();
        if (mask.getFilterByCategoryValuesANDAttributesFlag()) {
            // INTERSECT keeps only indexes that also pass the attribute filter. Attribute values
            // are joined to assignments through the category value id.
            nonPureStatement = new StringBuffer(nonPureStatement).append("     INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX    FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS     WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?     AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID           AND  (").toString();
            dynamicParams.put("3", Boolean.TRUE);
            if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
                for (int attrIndex = 0; attrIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; attrIndex++) {
                    // Attributes are OR-ed together. Each one's two placeholders are bound as
                    // getAttrDesc then getAttrValue.
                    nonPureStatement = new StringBuffer(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?    AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
                    dynamicParams.put("4", Boolean.TRUE);
                    dynamicParams.put("5", Boolean.TRUE);
                    if (attrIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1) {
                        nonPureStatement = new StringBuffer(nonPureStatement).append(" OR ").toString();
                    }
                }

            }

            nonPureStatement = new StringBuffer(nonPureStatement).append(")    group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? ").toString();
            dynamicParams.put("6", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer(nonPureStatement).append("    ").toString();
        if (mask.getFilterByOnlyCategoryAttributesFlag()) {
            // This fragment starts with a comma, so it extends the FROM list of the outer
            // statement and brings its own WHERE. It is only well formed when it directly follows
            // the FROM clause, with no earlier fragment having added a WHERE.
            nonPureStatement = new StringBuffer(nonPureStatement).append(",RM_CATEGORY_ATTR_VAL   WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?   AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID         AND  (").toString();
            dynamicParams.put("7", Boolean.TRUE);
            if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
                for (int attrIndex = 0; attrIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; attrIndex++) {
                    nonPureStatement = new StringBuffer(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
                    dynamicParams.put("8", Boolean.TRUE);
                    dynamicParams.put("9", Boolean.TRUE);
                    if (attrIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1) {
                        nonPureStatement = new StringBuffer(nonPureStatement).append(" OR ").toString();
                    }
                }

            }

            nonPureStatement = new StringBuffer(nonPureStatement).append(")  group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? ").toString();
            dynamicParams.put("10", Boolean.TRUE);
        }
        // ORDER BY 1 sorts on RCAS_INDEX, the only selected column.
        nonPureStatement = new StringBuffer(nonPureStatement).append("    ORDER BY 1  ").toString();
        selectStatementPure = new StringBuffer(selectStatementPure).append(nonPureStatement).toString();
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            // The assembled query is nested inside SELECT COUNT(1), so the method returns how many
            // rows the inner statement yields.
            ps = con.prepareStatement(new StringBuffer("SELECT COUNT(1) FROM (").append(replaceCountPure(selectStatementPure)).append(")").toString());
            // JDBC parameter positions start at 1. The binding below must visit placeholders in
            // exactly the order they were appended to the text: category values, their count,
            // resource type id, attribute id/value pairs, their count, then type id, pairs and
            // count again for the attribute-only fragment. Any mismatch shifts every later value
            // onto the wrong placeholder.
            int psIndex = 1;
            if (unifdRsrcCriteria != null) {
                if (unifdRsrcCriteria.getCategoriesValues() != null) {
                    for (int arrayIndex = 0; arrayIndex < unifdRsrcCriteria.getCategoriesValues().length; arrayIndex++) {
                        if (dynamicParams.get("1") != null) {
                            // Null and the environment's default string are both bound as SQL
                            // NULL. A NULL in an IN list matches no row.
                            if (unifdRsrcCriteria.getCategoriesValues()[arrayIndex] != null && !unifdRsrcCriteria.getCategoriesValues()[arrayIndex].equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcCriteria.getCategoriesValues()[arrayIndex]);
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcCriteria.getCategoriesValues()[arrayIndex]).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                    }

                }

            }
            if (dynamicParams.get("2") != null) {
                // The environment's default int marks an unset count and is bound as NULL.
                // COUNT(1) = NULL is never true, so the HAVING clause then keeps no group.
                if (unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("3") != null) {
                // A default-int type id is bound as NULL, which equals no RCAS_RESOURCE_TP_ID.
                if (unifdRsrcType.getId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcType.getId());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
                }
                psIndex++;
            }
            if (unifdRsrcLvlAttrs != null) {
                if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
                    for (int arrayIndex = 0; arrayIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++) {
                        if (dynamicParams.get("4") != null) {
                            if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc());
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                        if (dynamicParams.get("5") != null) {
                            if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue());
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                    }

                }

            }
            if (dynamicParams.get("6") != null) {
                if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("7") != null) {
                if (unifdRsrcType.getId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcType.getId());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
                }
                psIndex++;
            }
            if (unifdRsrcLvlAttrs != null) {
                if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
                    for (int arrayIndex = 0; arrayIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++) {
                        if (dynamicParams.get("8") != null) {
                            if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc());
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                        if (dynamicParams.get("9") != null) {
                            if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue());
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                    }

                }

            }
            if (dynamicParams.get("10") != null) {
                if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicBindValues.length() > 0) {
                // Turns the comma after the last bind value into a space. This buffer feeds only
                // the trace message.
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                if (debugMode) {
                    // The traced text is rebuilt from the base SELECT and the fragments, so its
                    // spacing can differ from the string given to prepareStatement.
                    env.trace(new StringBuffer("Method selectCount: SELECT COUNT(1) FROM (").append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS")).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) {
                    env.trace(new StringBuffer("Method selectCount: SELECT COUNT(1) FROM (").append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS")).append(" ").append(nonPureStatement).append(")").toString());
                }
            }
            countResult = ps.executeQuery();
            // An aggregate without GROUP BY returns exactly one row, so the result of next() is
            // not checked.
            countResult.next();
            long size = countResult.getLong(1);

            return size;
        } finally {
            // Closing runs in reverse order of creation, and still runs when binding or execution
            // throws.
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            // A connection supplied by the caller is left open; only one obtained here is closed.
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Returns rows from the shared view cache and calls _selectInternal only on a miss. The key
     * text is built from every value the query binds plus the mask, so a result is reused only by
     * calls producing the same key text.
     */
    public RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] select(IToolkitContext context, java.sql.Connection pCon, mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo unifdRsrcCriteria, mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo unifdRsrcLvlAttrs, mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt unifdRsrcType, SelectMask mask) throws java.sql.SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] ret = null;
        // Example: values {"A","B"}, unique count 2, one attribute ("x","y"), attribute count 1
        // and type id 5 give
        // "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.select(id=0),A,B,2,x,y,1,x,y,1,5,5".
        // The mask's string form follows directly, with no separator.
        String key = "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.select";

        // id = 0 -> RMCategoryIndexListByCategoryValueCategoryAttributeDBView 
        key = new StringBuffer(key).append("(id=0)").toString();
        // Unlike selectCount, these loops have no null checks. getCategoriesValues and
        // getCategoryAttsValues must be non-null here, or building the key throws.
        for (int i = 0; i < unifdRsrcCriteria.getCategoriesValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcCriteria.getCategoriesValues()[i]).toString();
        }
        key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).toString();
        for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc()).toString();
        }

        for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue()).toString();
        }
        key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).toString();
        // The attribute pairs, their count and the type id appear twice in the key, mirroring the
        // two query fragments that bind them.
        for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc()).toString();
        }

        for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue()).toString();
        }
        key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).toString();
        key = new StringBuffer(key).append(",").append(unifdRsrcType.getId()).toString();
        key = new StringBuffer(key).append(",").append(unifdRsrcType.getId()).toString();

        // mask
        key = new StringBuffer(key).append(mask).toString();

        // On a hit the database is not touched, and pCon is not used.
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _selectInternal(context, pCon, unifdRsrcCriteria, unifdRsrcLvlAttrs, unifdRsrcType, mask);
            cachedObject = new CachedObject(ret, key, 0);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[]) (cachedObject.getObject());
        }

        return ret;
    }
}
