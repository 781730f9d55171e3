/*
 * Builds and runs one paged Oracle query over RM1_RESOURCE for a resource type. buildStatement
 * writes the SQL and fills a bind list in placeholder order. selectResourceList and
 * selectResourceListCount then bind that list, and readRow turns each row into a data object whose
 * cursor can be passed back for the next page. The package-level helpers marks, bind, intValue,
 * stringValue and close are also imported by the package list view. In this query, ordering index
 * 1 uses CATEGORY_INDEX, and the category filter takes an int array.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.views.data.RMResourceServicesListDBViewData;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Reads one page of RM1_RESOURCE rows of a resource type for the unified resource list. The
 * conditions are chosen by a SelectResourceListMask; the page follows the last record (forward)
 * or precedes the first record (backward) of the previous page in the order of the index the
 * mask names: 1 = category index, 2 = pool, 3 = resource value, each followed by the value.
 */
public class RMResourceServicesListDBView
{
    /**
     * Read once when the class loads; supplies the NULL defaults used by intValue, stringValue and
     * readRow, and receives the trace output.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /**
     * Read once at class load; when true, each statement with its binds and the selected row count
     * are traced.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * readRow reads these eighteen columns by position, so a column added or moved here must be
     * matched there. Column 15 is the parent type name taken from RM_PACKAGE_TYPE. The leading
     * "SELECT " lets buildStatement insert a hint at offset 7.
     */
    private static final String SELECT = "SELECT RM1_RESOURCE.RESOURCE_ID, RM1_RESOURCE.RESOURCE_TYPE_ID, RM1_RESOURCE.RESOURCE_VALUE, "
            + "RM1_RESOURCE.RESOURCE_POOL_ID, RM1_RESOURCE.RESOURCE_VALUE_KEY, RM1_RESOURCE.RESOURCE_TYPE_KEY, RM1_RESOURCE.RESOURCE_STATUS, "
            + "RM1_RESOURCE.LAST_ACTIVITY_NAME, RM1_RESOURCE.LAST_ACTIVITY_DATE, RM1_RESOURCE.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE.END_STATUS_REQ_ID, "
            + "RM1_RESOURCE.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE.RESOURCE_PARENT_VALUE, "
            + "(SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID), "
            + "RM1_RESOURCE.SYS_UPDATE_DATE, RM1_RESOURCE.DL_UPDATE_STAMP, RM1_RESOURCE.CATEGORY_INDEX FROM RM1_RESOURCE";

    /**
     * Returns the page of resources that the mask, the category indexes and the cursors select.
     */
    public RMResourceServicesListDBViewData[] selectResourceList(IToolkitContext context, Connection con,
            UnifiedResourceTypeInfoExt typeInfo, UnifiedResourceCriteriaInfoExt criteria, int[] categoryIndexes,
            UnifiedResourceLevelsAttributesInfo levelsAttributes, PaginationInfoExt paginationInfo,
            CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo, String oracleHint, SelectResourceListMask mask)
            throws SQLException, ACMException
    {
        // The statement and its bind list are built before any connection is opened.
        List binds = new ArrayList();
        String statement = buildStatement(typeInfo, criteria, categoryIndexes, levelsAttributes, paginationInfo,
                lastCursorInfo, firstCursorInfo, oracleHint, mask, binds);
        IDVMToolkit tk = null;
        if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try
        {
            // The context must be non-null when no connection is passed. A connection passed in is
            // left open; one fetched here is closed in finally.
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context).getConnection();
            }
            ps = con.prepareStatement(statement);
            if (tk != null)
            {
                ps.setFetchSize(tk.getFetchSize());
            }
            // The bind values must be in the same order as the ? marks buildStatement wrote.
            bind(ps, binds);
            if (debugMode)
            {
                env.trace("Method selectResourceList: " + statement + "    bind => " + binds);
            }
            rSet = ps.executeQuery();
            Vector rows = new Vector();
            // A backward page is read in descending order; its rows are handed on in ascending order.
            boolean backward = mask.isBackward();
            // A backward read returning 30, 20, 10 is stored as [30], then [20, 30], then [10, 20,
            // 30].
            while (rSet.next())
            {
                rows.insertElementAt(readRow(rSet, typeInfo), backward ? 0 : rows.size());
            }
            RMResourceServicesListDBViewData[] result = new RMResourceServicesListDBViewData[rows.size()];
            rows.toArray(result);
            if (debugMode)
            {
                env.trace("Method selectResourceList: " + result.length + " row(s) selected");
            }
            // The customization exit point sees the finished array before it is returned.
            if (context != null)
            {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null)
                {
                    epToolkit.callCustomization("dbPostSelectRMResourceServicesListDBViewDataList", new Object[] { result });
                }
            }
            return result;
        }
        finally
        {
            // Passing null for a caller's connection keeps it open; only a connection opened here
            // is closed.
            close(rSet, ps, implicitConnectionHandling ? con : null);
        }
    }

    /**
     * Counts the rows that selectResourceList reads for the same arguments, without the page size
     * limit when the mask's row number flag is off.
     */
    public long selectResourceListCount(IToolkitContext context, Connection con,
            UnifiedResourceTypeInfoExt typeInfo, UnifiedResourceCriteriaInfoExt criteria, int[] categoryIndexes,
            UnifiedResourceLevelsAttributesInfo levelsAttributes, PaginationInfoExt paginationInfo,
            CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo, String oracleHint, SelectResourceListMask mask)
            throws SQLException, ACMException
    {
        List binds = new ArrayList();
        // Wrapping the page statement makes the count honour every filter and cursor condition;
        // with the row number flag on it is capped at the page size.
        String statement = "SELECT COUNT(1) FROM (" + buildStatement(typeInfo, criteria, categoryIndexes, levelsAttributes,
                paginationInfo, lastCursorInfo, firstCursorInfo, oracleHint, mask, binds) + ")";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context).getConnection();
            }
            ps = con.prepareStatement(statement);
            bind(ps, binds);
            if (debugMode)
            {
                env.trace("Method selectResourceListCount: " + statement + "    bind => " + binds);
            }
            rSet = ps.executeQuery();
            // COUNT over a subquery always returns one row, so the result of next() is not
            // checked.
            rSet.next();
            return rSet.getLong(1);
        }
        finally
        {
            close(rSet, ps, implicitConnectionHandling ? con : null);
        }
    }

    /**
     * Appends one condition per set mask flag and adds each value to binds as its ? is written, so
     * the caller must pass an empty list. Arguments are read only for the flags that use them.
     */
    private String buildStatement(UnifiedResourceTypeInfoExt typeInfo, UnifiedResourceCriteriaInfoExt criteria,
            int[] categoryIndexes, UnifiedResourceLevelsAttributesInfo levelsAttributes, PaginationInfoExt paginationInfo,
            CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo, String oracleHint, SelectResourceListMask mask,
            List binds) throws ACMException
    {
        StringBuffer sql = new StringBuffer(SELECT);
        if (oracleHint != null && oracleHint.length() > 0)
        {
            sql.insert(7, " /*+ " + oracleHint + " */ ");
        }
        sql.append(" WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = ?");
        // The type id is always the first bind value; the attribute subquery binds it again.
        binds.add(Integer.valueOf(typeInfo.getId()));
        if (mask.filterByStatusFlag)
        {
            sql.append(" AND RM1_RESOURCE.RESOURCE_STATUS IN (").append(marks(criteria.getStatus().length)).append(")");
            for (int i = 0; i < criteria.getStatus().length; i++)
            {
                binds.add(criteria.getStatus()[i]);
            }
        }
        if (mask.filterByPoolIDFlag)
        {
            sql.append(" AND RM1_RESOURCE.RESOURCE_POOL_ID IN (").append(marks(criteria.getPoolId().length)).append(")");
            for (int i = 0; i < criteria.getPoolId().length; i++)
            {
                // Criteria pool ids are converted to database pool ids before binding, the reverse
                // of the conversion readRow applies for the entity.
                binds.add(Integer.valueOf(ViewServices.getDataBasePoolIdFromDataTypePoolId(criteria.getPoolId()[i])));
            }
        }
        if (mask.filterByPatternFlag)
        {
            // Prefix match: "AB" matches every value that starts with AB, and wildcards inside the
            // pattern still apply.
            sql.append(" AND RM1_RESOURCE.RESOURCE_VALUE LIKE (? || '%')");
            binds.add(criteria.getPattern());
        }
        if (mask.filterHasNoParentFlag)
        {
            sql.append(" AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL");
        }
        if (mask.filterByFromValueFlag)
        {
            sql.append(" AND RM1_RESOURCE.RESOURCE_VALUE >= ?");
            binds.add(criteria.getFromValue().getValue());
        }
        if (mask.filterByToValueFlag)
        {
            sql.append(" AND RM1_RESOURCE.RESOURCE_VALUE <= ?");
            binds.add(criteria.getToValue().getValue());
        }
        // Skipped when the array is null even if the flag is set. An array {4, 7} writes "IN (?,
        // ?)" and binds 4 and 7.
        if (mask.filterByCategoryValuesORAttributesFlag && categoryIndexes != null)
        {
            sql.append(" AND RM1_RESOURCE.CATEGORY_INDEX IN (").append(marks(categoryIndexes.length)).append(")");
            for (int i = 0; i < categoryIndexes.length; i++)
            {
                binds.add(Integer.valueOf(categoryIndexes[i]));
            }
        }
        if (mask.filterBySingleResourceAttributeFlag || mask.filterByMultipleResourceAttributeFlag)
        {
            AttributesData[] attributes = levelsAttributes.getResourceAttsValues();
            sql.append(" AND RM1_RESOURCE.RESOURCE_ID IN (SELECT RRA.RESOURCE_VALUE_ID FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA")
               .append(" WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID AND RRTA.RTAT_RSC_TP_ID = ? AND (");
            binds.add(Integer.valueOf(typeInfo.getId()));
            for (int i = 0; i < attributes.length; i++)
            {
                sql.append(i > 0 ? " OR " : "").append("(RRTA.RTAT_ATTR_NAME = ? AND RRA.RESOURCE_ATTR_VALUE LIKE ?)");
                binds.add(attributes[i].getAttrName());
                binds.add(attributes[i].getAttrValue());
            }
            // A resource is kept when the number of its attribute rows that match any listed name
            // and LIKE value equals the bound count. With two pairs and a count of 2, a resource
            // matching both is kept and one matching only one is dropped.
            sql.append(") GROUP BY RRA.RESOURCE_VALUE_ID HAVING COUNT(1) = ?)");
            binds.add(Integer.valueOf(levelsAttributes.getResourceAttsIdsNum()));
        }
        // Index 1 orders by category index and index 2 by pool, each followed by the value. Index
        // 3 leaves key null and orders by value alone.
        String key = null;
        if (mask.orderByIndex1ForwardFlag || mask.orderByIndex1BackwardFlag)
        {
            key = "RM1_RESOURCE.CATEGORY_INDEX";
        }
        else if (mask.orderByIndex2ForwardFlag || mask.orderByIndex2BackwardFlag)
        {
            key = "RM1_RESOURCE.RESOURCE_POOL_ID";
        }
        boolean forward = mask.orderByIndex1ForwardFlag || mask.orderByIndex2ForwardFlag || mask.orderByIndex3ForwardFlag;
        boolean backward = mask.isBackward();
        CursorInfoExt cursor = forward ? lastCursorInfo : firstCursorInfo;
        // A null cursor starts from the first page in that direction and writes only the ordering.
        if ((forward || backward) && cursor != null)
        {
            String op = forward ? " > " : " < ";
            if (key == null)
            {
                sql.append(" AND RM1_RESOURCE.RESOURCE_VALUE").append(op).append("?");
            }
            else
            {
                // Forward on category with cursor index 3 and value "X9" keeps rows with category
                // above 3, or category 3 with a value above "X9"; the bind values are 3, 3, "X9".
                sql.append(" AND (").append(key).append(op).append("? OR (").append(key)
                   .append(" = ? AND RM1_RESOURCE.RESOURCE_VALUE").append(op).append("?))");
                // The key appears in both halves of the condition, so its value is bound twice.
                // The pool id is the database id that readRow stored in the cursor.
                Integer keyValue = Integer.valueOf(key.endsWith("CATEGORY_INDEX") ? cursor.getCategoryIndex() : cursor.getPoolId());
                binds.add(keyValue);
                binds.add(keyValue);
            }
            binds.add(cursor.getValue());
        }
        if (forward || backward)
        {
            String direction = forward ? " ASC" : " DESC";
            // Forward on index 2 gives "ORDER BY RM1_RESOURCE.RESOURCE_POOL_ID ASC,
            // RM1_RESOURCE.RESOURCE_VALUE ASC"; backward uses DESC on both.
            sql.append(" ORDER BY ").append(key == null ? "" : key + direction + ", ").append("RM1_RESOURCE.RESOURCE_VALUE").append(direction);
        }
        if (mask.filterByRowNumFlag)
        {
            binds.add(Integer.valueOf(paginationInfo.getPageSize()));
            // ROWNUM is applied outside the ordered subquery, so the page holds the first
            // page-size rows of the sorted result; the page size is the last bind value.
            return "SELECT * FROM (" + sql + ") WHERE ROWNUM <= ?";
        }
        return sql.toString();
    }

    /**
     * Writes count comma-separated marks for an IN list: 3 gives "?, ?, ?", and 0 or less gives an
     * empty string.
     */
    static String marks(int count)
    {
        StringBuffer marks = new StringBuffer();
        for (int i = 0; i < count; i++)
        {
            marks.append(i > 0 ? ", ?" : "?");
        }
        return marks.toString();
    }

    /**
     * Sets each value at JDBC position i + 1, since JDBC parameters count from 1. Integers go
     * through setInt, null through setNull as VARCHAR, and anything else is cast to String. The
     * list may therefore hold only Integer, String or null; any other type throws
     * ClassCastException.
     */
    static void bind(PreparedStatement ps, List binds) throws SQLException
    {
        for (int i = 0; i < binds.size(); i++)
        {
            Object value = binds.get(i);
            if (value instanceof Integer)
            {
                ps.setInt(i + 1, ((Integer) value).intValue());
            }
            else if (value == null)
            {
                ps.setNull(i + 1, Types.VARCHAR);
            }
            else
            {
                ps.setString(i + 1, (String) value);
            }
        }
    }

    /**
     * Reads the columns by their SELECT positions. NULL numbers and strings become environment
     * defaults, and NULL timestamps become the default date.
     */
    private RMResourceServicesListDBViewData readRow(ResultSet rSet, UnifiedResourceTypeInfoExt typeInfo) throws SQLException, ACMException
    {
        RMResourceServicesListDBViewData row = new RMResourceServicesListDBViewData();
        row.getRMEntityIdInfoExt().setEntityId(intValue(rSet, 1));
        row.getRMEntityIdInfoExt().setTypeId(intValue(rSet, 2));
        row.getRMEntityIdInfoExt().setType(typeInfo.getType());
        row.getRMEntityIdInfoExt().setEntityType(typeInfo.getTpType());
        row.getRMEntityIdInfoExt().setValue(stringValue(rSet, 3));
        // The raw database pool id is kept for the cursor; the entity gets the converted data-type
        // id.
        int poolId = intValue(rSet, 4);
        row.getRMEntityIdInfoExt().setPoolId(ViewServices.getDataTypePoolIdFromDataBasePoolId(poolId));
        row.getRMEntityIdInfoExt().setPartitionId(intValue(rSet, 5));
        row.getRMEntityIdInfoExt().setPartitionTypeId(intValue(rSet, 6));
        row.getStatusInfoExt().setStatus(stringValue(rSet, 7));
        row.getStatusInfoExt().setActivity(stringValue(rSet, 8));
        row.getStatusInfoExt().setLastActivityDate(rSet.getTimestamp(9) == null ? env.getDefaultDate() : rSet.getTimestamp(9));
        row.getStatusInfoExt().setStatusIssueDate(rSet.getTimestamp(10) == null ? env.getDefaultDate() : rSet.getTimestamp(10));
        row.getStatusInfoExt().setEndStatusReqId(intValue(rSet, 11));
        row.getParentRMEntityIdInfoExt().setEntityId(intValue(rSet, 12));
        row.getParentRMEntityIdInfoExt().setTypeId(intValue(rSet, 13));
        row.getParentRMEntityIdInfoExt().setValue(stringValue(rSet, 14));
        row.getParentRMEntityIdInfoExt().setType(stringValue(rSet, 15));
        row.getGeneralInfoExt().setStUpdateDate(rSet.getTimestamp(16) == null ? env.getDefaultDate() : rSet.getTimestamp(16));
        // getShort returns 0 for NULL, so wasNull is checked before any other column is read.
        short stamp = rSet.getShort(17);
        row.getGeneralInfoExt().setLastUpdateStamp(rSet.wasNull() ? env.getDefaultShort() : stamp);
        // Column 18 feeds only the cursor, with NULL mapped to the default int, so the next page
        // can continue after this category index.
        row.getCursorInfoExt().setCategoryIndex(intValue(rSet, 18));
        row.getCursorInfoExt().setPoolId(poolId);
        row.getCursorInfoExt().setValue(row.getRMEntityIdInfoExt().getValue());
        return row;
    }

    /**
     * getInt returns 0 for NULL, so wasNull tells a stored 0 apart from NULL, which maps to the
     * environment's default int.
     */
    static int intValue(ResultSet rSet, int column) throws SQLException
    {
        int value = rSet.getInt(column);
        return rSet.wasNull() ? env.getDefaultInt() : value;
    }

    /**
     * getString already returns null for NULL, so no wasNull check is needed here.
     */
    static String stringValue(ResultSet rSet, int column) throws SQLException
    {
        String value = rSet.getString(column);
        return value == null ? env.getDefaultString() : value;
    }

    /**
     * Closes the result set, then the statement, then the connection, skipping any that are null.
     * Callers pass null for a connection they do not own.
     */
    static void close(ResultSet rSet, PreparedStatement ps, Connection con) throws SQLException
    {
        if (rSet != null)
        {
            rSet.close();
        }
        if (ps != null)
        {
            ps.close();
        }
        if (con != null)
        {
            con.close();
        }
    }

    /**
     * Switches for the conditions and the ordering of the resource list. All start false.
     */
    public static class SelectResourceListMask
    {
        private boolean filterByStatusFlag = false;
        private boolean filterByPoolIDFlag = false;
        private boolean filterByPatternFlag = false;
        private boolean filterByMultipleResourceAttributeFlag = false;
        private boolean filterBySingleResourceAttributeFlag = false;
        private boolean dontFilterByAttributesFlag = false;
        private boolean filterHasNoParentFlag = false;
        private boolean filterByFromValueFlag = false;
        private boolean filterByToValueFlag = false;
        private boolean filterByRowNumFlag = false;
        /**
         * When set, the category index filter is written only if buildStatement also receives a
         * non-null array.
         */
        private boolean filterByCategoryValuesORAttributesFlag = false;
        /**
         * At most one ordering index is used; the forward flags select the last cursor and
         * ascending order.
         */
        private boolean orderByIndex1ForwardFlag = false;
        private boolean orderByIndex2ForwardFlag = false;
        private boolean orderByIndex3ForwardFlag = false;
        private boolean orderByIndex1BackwardFlag = false;
        private boolean orderByIndex2BackwardFlag = false;
        private boolean orderByIndex3BackwardFlag = false;

        public void setFilterByStatusFlag(boolean flag) { filterByStatusFlag = flag; }
        public void setFilterByPoolIDFlag(boolean flag) { filterByPoolIDFlag = flag; }
        public void setFilterByPatternFlag(boolean flag) { filterByPatternFlag = flag; }
        public void setFilterByMultipleResourceAttributeFlag(boolean flag) { filterByMultipleResourceAttributeFlag = flag; }
        public void setFilterBySingleResourceAttributeFlag(boolean flag) { filterBySingleResourceAttributeFlag = flag; }
        public void setDontFilterByAttributesFlag(boolean flag) { dontFilterByAttributesFlag = flag; }
        public void setFilterHasNoParentFlag(boolean flag) { filterHasNoParentFlag = flag; }
        public void setFilterByFromValueFlag(boolean flag) { filterByFromValueFlag = flag; }
        public void setFilterByToValueFlag(boolean flag) { filterByToValueFlag = flag; }
        public void setFilterByRowNumFlag(boolean flag) { filterByRowNumFlag = flag; }
        public void setFilterByCategoryValuesORAttributesFlag(boolean flag) { filterByCategoryValuesORAttributesFlag = flag; }
        public void setOrderByIndex1ForwardFlag(boolean flag) { orderByIndex1ForwardFlag = flag; }
        public void setOrderByIndex2ForwardFlag(boolean flag) { orderByIndex2ForwardFlag = flag; }
        public void setOrderByIndex3ForwardFlag(boolean flag) { orderByIndex3ForwardFlag = flag; }
        public void setOrderByIndex1BackwardFlag(boolean flag) { orderByIndex1BackwardFlag = flag; }
        public void setOrderByIndex2BackwardFlag(boolean flag) { orderByIndex2BackwardFlag = flag; }
        public void setOrderByIndex3BackwardFlag(boolean flag) { orderByIndex3BackwardFlag = flag; }

        /**
         * Read both by buildStatement for the cursor and ordering and by selectResourceList to
         * reverse the rows read.
         */
        boolean isBackward() { return orderByIndex1BackwardFlag || orderByIndex2BackwardFlag || orderByIndex3BackwardFlag; }
    }
}
