/*
 * Builds and runs one paged Oracle query over RM1_PACKAGE for a single package type.
 * buildStatement turns the mask, criteria, attribute values and cursors into SQL text. While doing
 * so it fills a bind list in the same order as the ? marks. selectPackageList and
 * selectPackageListCount each call it, then bind that list with the bind helper shared from
 * RMResourceServicesListDBView. selectPackageList maps each row through readRow, which also fills
 * the row's cursor so it can be handed back as the last or first cursor of the next call. Only the
 * mask's flags decide which conditions and which ordering are written.
 */
package mellano.rm3g.db.views;

import static mellano.rm3g.db.views.RMResourceServicesListDBView.marks;
import static mellano.rm3g.db.views.RMResourceServicesListDBView.bind;
import static mellano.rm3g.db.views.RMResourceServicesListDBView.intValue;
import static mellano.rm3g.db.views.RMResourceServicesListDBView.stringValue;
import static mellano.rm3g.db.views.RMResourceServicesListDBView.close;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.views.data.RMPackageServicesListDBViewData;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Reads one page of RM1_PACKAGE rows of a package type for the unified resource list. The
 * conditions are chosen by a SelectPackageListMask; the page follows the last record (forward)
 * or precedes the first record (backward) of the previous page in the order of the index the
 * mask names: 1 = search key 1, 2 = pool, 3 = package value, each followed by the value.
 */
public class RMPackageServicesListDBView
{
    /**
     * Read once when the class loads; supplies the default values stored in place of SQL NULL
     * columns and receives the trace output.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /**
     * Read once at class load; when true, each statement, its bind list and the selected row count
     * are traced.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * readRow reads these eighteen columns by position, so a column added or moved here must be
     * matched there. Column 15 is the parent type's package name looked up in RM_PACKAGE_TYPE. The
     * text must keep starting with "SELECT " because buildStatement inserts a hint at offset 7.
     */
    private static final String SELECT = "SELECT RM1_PACKAGE.PACKAGE_ID, RM1_PACKAGE.PACKAGE_TYPE_ID, RM1_PACKAGE.PACKAGE_VALUE, "
            + "RM1_PACKAGE.PACKAGE_POOL_ID, RM1_PACKAGE.PACKAGE_VALUE_KEY, RM1_PACKAGE.PACKAGE_TYPE_KEY, RM1_PACKAGE.PACKAGE_STATUS, "
            + "RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE.END_STATUS_REQ_ID, "
            + "RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE.PACKAGE_PARENT_VALUE, "
            + "(SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID), "
            + "RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.SEARCH_KEY1 FROM RM1_PACKAGE";

    /**
     * Returns the page of packages that the mask and the cursors select.
     */
    public RMPackageServicesListDBViewData[] selectPackageList(IToolkitContext context, Connection con,
            UnifiedResourceTypeInfoExt typeInfo, UnifiedResourceCriteriaInfoExt criteria,
            UnifiedResourceLevelsAttributesInfo levelsAttributes, PaginationInfoExt paginationInfo,
            CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo, String oracleHint, SelectPackageListMask mask)
            throws SQLException, ACMException
    {
        // The statement is built before any connection is opened, and this list then holds its
        // bind values in placeholder order.
        List binds = new ArrayList();
        String statement = buildStatement(typeInfo, criteria, levelsAttributes, paginationInfo,
                lastCursorInfo, firstCursorInfo, oracleHint, mask, binds);
        IDVMToolkit tk = null;
        // The DVM toolkit is used only for the fetch size; without a context the driver's default
        // fetch size is kept.
        if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try
        {
            // When no connection is passed, one is taken through the context's user key and closed
            // in the finally block, so the context must then be non-null. A connection passed in
            // is left open for the caller.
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
            // Binds every collected value by position; the list must match the order in which
            // buildStatement wrote the ? marks.
            bind(ps, binds);
            if (debugMode)
            {
                env.trace("Method selectPackageList: " + statement + "    bind => " + binds);
            }
            rSet = ps.executeQuery();
            Vector rows = new Vector();
            // A backward page is read in descending order; its rows are handed on in ascending order.
            boolean backward = mask.isBackward();
            // For a backward read returning C, B, A, the list grows as [C], then [B, C], then [A,
            // B, C].
            while (rSet.next())
            {
                rows.insertElementAt(readRow(rSet, typeInfo), backward ? 0 : rows.size());
            }
            RMPackageServicesListDBViewData[] result = new RMPackageServicesListDBViewData[rows.size()];
            rows.toArray(result);
            if (debugMode)
            {
                env.trace("Method selectPackageList: " + result.length + " row(s) selected");
            }
            // The customization exit point receives the finished array before it is returned, so
            // it can act on its elements.
            if (context != null)
            {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null)
                {
                    epToolkit.callCustomization("dbPostSelectRMPackageServicesListDBViewDataList", new Object[] { result });
                }
            }
            return result;
        }
        finally
        {
            // The caller's connection is passed on as null so that only a connection opened here
            // is closed.
            close(rSet, ps, implicitConnectionHandling ? con : null);
        }
    }

    /**
     * Counts the rows that selectPackageList reads for the same arguments, without the page size
     * limit when the mask's row number flag is off.
     */
    public long selectPackageListCount(IToolkitContext context, Connection con,
            UnifiedResourceTypeInfoExt typeInfo, UnifiedResourceCriteriaInfoExt criteria,
            UnifiedResourceLevelsAttributesInfo levelsAttributes, PaginationInfoExt paginationInfo,
            CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo, String oracleHint, SelectPackageListMask mask)
            throws SQLException, ACMException
    {
        List binds = new ArrayList();
        // The page statement becomes a subquery, so with the row number flag on the count is
        // capped at the page size. The ORDER BY inside it does not change the count, and the same
        // bind list serves both forms.
        String statement = "SELECT COUNT(1) FROM (" + buildStatement(typeInfo, criteria, levelsAttributes,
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
                env.trace("Method selectPackageListCount: " + statement + "    bind => " + binds);
            }
            rSet = ps.executeQuery();
            // COUNT over a subquery always yields exactly one row, so the result of next() is not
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
     * Appends one condition per set mask flag to SELECT and adds each value to binds at the moment
     * its ? is written, which keeps text and list in step; the caller must pass an empty list.
     * Criteria, levelsAttributes and paginationInfo are read only for flags that are set. Parts
     * that no set flag uses are never touched.
     */
    private String buildStatement(UnifiedResourceTypeInfoExt typeInfo, UnifiedResourceCriteriaInfoExt criteria,
            UnifiedResourceLevelsAttributesInfo levelsAttributes, PaginationInfoExt paginationInfo,
            CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo, String oracleHint, SelectPackageListMask mask,
            List binds) throws ACMException
    {
        StringBuffer sql = new StringBuffer(SELECT);
        if (oracleHint != null && oracleHint.length() > 0)
        {
            sql.insert(7, " /*+ " + oracleHint + " */ ");
        }
        sql.append(" WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = ?");
        // The type id is always the first bind value, and the attribute subquery binds it again.
        binds.add(Integer.valueOf(typeInfo.getId()));
        if (mask.filterByStatusFlag)
        {
            // One ? per status: a status array of length 2 gives "IN (?, ?)" and adds both
            // strings.
            sql.append(" AND RM1_PACKAGE.PACKAGE_STATUS IN (").append(marks(criteria.getStatus().length)).append(")");
            for (int i = 0; i < criteria.getStatus().length; i++)
            {
                binds.add(criteria.getStatus()[i]);
            }
        }
        if (mask.filterByPoolIDFlag)
        {
            sql.append(" AND RM1_PACKAGE.PACKAGE_POOL_ID IN (").append(marks(criteria.getPoolId().length)).append(")");
            for (int i = 0; i < criteria.getPoolId().length; i++)
            {
                // Pool ids from the criteria are converted to database pool ids before binding;
                // readRow applies the reverse conversion for the entity.
                binds.add(Integer.valueOf(ViewServices.getDataBasePoolIdFromDataTypePoolId(criteria.getPoolId()[i])));
            }
        }
        if (mask.filterByPatternFlag)
        {
            // The pattern is a prefix: "AB" matches every value beginning with AB, and any % or _
            // inside the pattern still acts as a wildcard.
            sql.append(" AND RM1_PACKAGE.PACKAGE_VALUE LIKE (? || '%')");
            binds.add(criteria.getPattern());
        }
        if (mask.filterHasNoParentFlag)
        {
            sql.append(" AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL");
        }
        if (mask.filterByFromValueFlag)
        {
            // The from and to bounds are inclusive and compare PACKAGE_VALUE against the bound
            // value.
            sql.append(" AND RM1_PACKAGE.PACKAGE_VALUE >= ?");
            binds.add(criteria.getFromValue().getValue());
        }
        if (mask.filterByToValueFlag)
        {
            sql.append(" AND RM1_PACKAGE.PACKAGE_VALUE <= ?");
            binds.add(criteria.getToValue().getValue());
        }
        if (mask.filterBySearchKey1Flag)
        {
            sql.append(" AND RM1_PACKAGE.SEARCH_KEY1 IN (").append(marks(levelsAttributes.getSearchKey1Values().length)).append(")");
            for (int i = 0; i < levelsAttributes.getSearchKey1Values().length; i++)
            {
                binds.add(levelsAttributes.getSearchKey1Values()[i]);
            }
        }
        // The single and the multiple attribute flags write the same subquery.
        if (mask.filterBySinglePackageAttributeFlag || mask.filterByMultiplePackageAttributesFlag)
        {
            AttributesData[] attributes = levelsAttributes.getResourceAttsValues();
            sql.append(" AND RM1_PACKAGE.PACKAGE_ID IN (SELECT RPA.PACKAGE_VALUE_ID FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA")
               .append(" WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID AND RPTA.RPTA_PCKG_TP_ID = ? AND (");
            binds.add(Integer.valueOf(typeInfo.getId()));
            for (int i = 0; i < attributes.length; i++)
            {
                sql.append(i > 0 ? " OR " : "").append("(RPTA.RPTA_ATTR_NAME = ? AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?)");
                binds.add(attributes[i].getAttrName());
                binds.add(attributes[i].getAttrValue());
            }
            // A package is kept when the number of its attribute rows that match any listed name
            // and value equals the bound count. With pairs COLOR/RED% and SIZE/L and a count of 2,
            // a package matching both gives 2 and is kept; one matching only COLOR gives 1 and is
            // dropped. Values go to LIKE as given.
            sql.append(") GROUP BY RPA.PACKAGE_VALUE_ID HAVING COUNT(1) = ?)");
            binds.add(Integer.valueOf(levelsAttributes.getResourceAttsIdsNum()));
        }
        // Index 1 orders by search key 1 and index 2 by pool, each followed by the value. Index 3
        // leaves key null, so the value alone orders. If flags for both index 1 and index 2 are
        // set, index 1 is used.
        String key = null;
        if (mask.orderByIndex1ForwardFlag || mask.orderByIndex1BackwardFlag)
        {
            key = "RM1_PACKAGE.SEARCH_KEY1";
        }
        else if (mask.orderByIndex2ForwardFlag || mask.orderByIndex2BackwardFlag)
        {
            key = "RM1_PACKAGE.PACKAGE_POOL_ID";
        }
        // A forward page continues after the last cursor and a backward page ends before the first
        // cursor. With no order flag set, neither a cursor condition nor an ORDER BY is written.
        boolean forward = mask.orderByIndex1ForwardFlag || mask.orderByIndex2ForwardFlag || mask.orderByIndex3ForwardFlag;
        boolean backward = mask.isBackward();
        CursorInfoExt cursor = forward ? lastCursorInfo : firstCursorInfo;
        // A null cursor means the first page in that direction, so only the ordering is written.
        if ((forward || backward) && cursor != null)
        {
            String op = forward ? " > " : " < ";
            if (key == null)
            {
                sql.append(" AND RM1_PACKAGE.PACKAGE_VALUE").append(op).append("?");
            }
            else
            {
                // Forward on pool with cursor pool 5 and value "A10" writes "(POOL_ID > ? OR
                // (POOL_ID = ? AND VALUE > ?))" and binds 5, 5, "A10". That selects rows in later
                // pools, or rows in the same pool with a higher value.
                sql.append(" AND (").append(key).append(op).append("? OR (").append(key)
                   .append(" = ? AND RM1_PACKAGE.PACKAGE_VALUE").append(op).append("?))");
                // The key value is bound twice because it appears in both halves. The cursor's
                // pool id is the database id that readRow stored, so it is bound without
                // conversion.
                Object keyValue = key.endsWith("SEARCH_KEY1") ? (Object) cursor.getSearchKey1() : Integer.valueOf(cursor.getPoolId());
                binds.add(keyValue);
                binds.add(keyValue);
            }
            // In both the keyed and the value-only forms, the cursor's value is the last of its
            // bind values.
            binds.add(cursor.getValue());
        }
        if (forward || backward)
        {
            String direction = forward ? " ASC" : " DESC";
            // Backward on index 1 gives "ORDER BY RM1_PACKAGE.SEARCH_KEY1 DESC,
            // RM1_PACKAGE.PACKAGE_VALUE DESC", the order that selectPackageList reverses.
            sql.append(" ORDER BY ").append(key == null ? "" : key + direction + ", ").append("RM1_PACKAGE.PACKAGE_VALUE").append(direction);
        }
        if (mask.filterByRowNumFlag)
        {
            // The page size is added last, matching the ? that closes the wrapper.
            binds.add(Integer.valueOf(paginationInfo.getPageSize()));
            // ROWNUM is applied outside the ordered subquery, so it keeps the first page-size rows
            // of the sorted result.
            return "SELECT * FROM (" + sql + ") WHERE ROWNUM <= ?";
        }
        return sql.toString();
    }

    /**
     * Reads the columns by their SELECT positions. NULL numbers and strings become environment
     * defaults through intValue and stringValue, and NULL timestamps become the default date.
     */
    private RMPackageServicesListDBViewData readRow(ResultSet rSet, UnifiedResourceTypeInfoExt typeInfo) throws SQLException, ACMException
    {
        RMPackageServicesListDBViewData row = new RMPackageServicesListDBViewData();
        row.getRMEntityIdInfoExt().setEntityId(intValue(rSet, 1));
        row.getRMEntityIdInfoExt().setTypeId(intValue(rSet, 2));
        row.getRMEntityIdInfoExt().setType(typeInfo.getType());
        row.getRMEntityIdInfoExt().setEntityType(typeInfo.getTpType());
        row.getRMEntityIdInfoExt().setValue(stringValue(rSet, 3));
        // The raw database pool id is kept so the cursor can be bound directly on the next page.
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
        // getShort returns 0 for NULL, so wasNull must be checked right after it, before any other
        // column is read.
        short stamp = rSet.getShort(17);
        row.getGeneralInfoExt().setLastUpdateStamp(rSet.wasNull() ? env.getDefaultShort() : stamp);
        row.getGeneralInfoExt().setSearchKey1(stringValue(rSet, 18));
        // The cursor takes the raw search key, keeping null as null, while the general info gets
        // the default string for NULL.
        row.getCursorInfoExt().setSearchKey1(rSet.getString(18));
        row.getCursorInfoExt().setPoolId(poolId);
        // The cursor value is the entity value already read, including the default string for a
        // NULL value.
        row.getCursorInfoExt().setValue(row.getRMEntityIdInfoExt().getValue());
        return row;
    }

    /**
     * Switches for the conditions and the ordering of the package list. All start false.
     */
    public static class SelectPackageListMask
    {
        private boolean filterByStatusFlag = false;
        private boolean filterByPoolIDFlag = false;
        private boolean filterByPatternFlag = false;
        private boolean filterByMultiplePackageAttributesFlag = false;
        private boolean filterBySinglePackageAttributeFlag = false;
        private boolean filterBySearchKey1Flag = false;
        private boolean dontFilterByAttributesFlag = false;
        private boolean filterHasNoParentFlag = false;
        private boolean filterByFromValueFlag = false;
        private boolean filterByToValueFlag = false;
        /**
         * When set, the page statement is wrapped in a ROWNUM limit of the pagination page size.
         */
        private boolean filterByRowNumFlag = false;
        /**
         * At most one ordering index is used; a forward flag selects the last cursor and ascending
         * order.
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
        public void setFilterByMultiplePackageAttributesFlag(boolean flag) { filterByMultiplePackageAttributesFlag = flag; }
        public void setFilterBySinglePackageAttributeFlag(boolean flag) { filterBySinglePackageAttributeFlag = flag; }
        public void setFilterBySearchKey1Flag(boolean flag) { filterBySearchKey1Flag = flag; }
        public void setDontFilterByAttributesFlag(boolean flag) { dontFilterByAttributesFlag = flag; }
        public void setFilterHasNoParentFlag(boolean flag) { filterHasNoParentFlag = flag; }
        public void setFilterByFromValueFlag(boolean flag) { filterByFromValueFlag = flag; }
        public void setFilterByToValueFlag(boolean flag) { filterByToValueFlag = flag; }
        public void setFilterByRowNumFlag(boolean flag) { filterByRowNumFlag = flag; }
        public void setOrderByIndex1ForwardFlag(boolean flag) { orderByIndex1ForwardFlag = flag; }
        public void setOrderByIndex2ForwardFlag(boolean flag) { orderByIndex2ForwardFlag = flag; }
        public void setOrderByIndex3ForwardFlag(boolean flag) { orderByIndex3ForwardFlag = flag; }
        public void setOrderByIndex1BackwardFlag(boolean flag) { orderByIndex1BackwardFlag = flag; }
        public void setOrderByIndex2BackwardFlag(boolean flag) { orderByIndex2BackwardFlag = flag; }
        public void setOrderByIndex3BackwardFlag(boolean flag) { orderByIndex3BackwardFlag = flag; }

        /**
         * Used both by buildStatement for the cursor and ordering, and by selectPackageList to
         * reverse the rows read.
         */
        boolean isBackward() { return orderByIndex1BackwardFlag || orderByIndex2BackwardFlag || orderByIndex3BackwardFlag; }
    }
}
