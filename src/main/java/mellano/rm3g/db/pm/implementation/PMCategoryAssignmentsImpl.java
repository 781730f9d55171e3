/*
 * Looks up category assignments and category indices through database views and copies the
 * returned rows into internal data types. Each public method gets a read connection, queries one
 * view, closes the connection in finally and then maps the rows in order. An SQLException becomes
 * an RMResourceException with INFRA_SQL_ERROR. getCategoryIndices first builds its filter mask in
 * prepareCategoryIndicesMask from the fields of the selection that are filled in.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.db.pm.api.PMCategoryAssignments;
import mellano.rm3g.db.pm.data.PMCategoryAssignmentsData;
import mellano.rm3g.db.views.RMCategoryAssignmentsDBView;
import mellano.rm3g.db.views.RMCategoryIndexListByCategoryValueCategoryAttributeDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMCategoryAssignmentsDBViewData;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.CategorySelectionInfoExt;
import mellano.rm3g.internaldatatypes.CategoryValueInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.sql.Connection;
import java.sql.SQLException;

public class PMCategoryAssignmentsImpl extends RMBasicPMImpl implements
        PMCategoryAssignments {

    public CategoryAssignmentsInfoExt[] getCategoryValuesIndex(
            RMApplicationContext applicationContext,
            CategoryValueInfoExt[] catValues, CategoryIndexInfoExt categoryIndex,
            RMEntityIdInfoExt entityIdInfo) throws ACMException {
        logger(applicationContext).enter();
        Connection con = getReadConnection(applicationContext);
        RMCategoryAssignmentsDBViewData[] rMCategoryAssignmentsDBViewData;
        try {
            RMCategoryAssignmentsDBView.GetCategoryValuesIndexMask catIndexFilter =
                    new RMCategoryAssignmentsDBView.GetCategoryValuesIndexMask();

            // With an index given, the view filters by that index; with null, it gets an empty
            // CategoryIndexInfoExt and the not-index filter instead.
            if (categoryIndex != null) {
                catIndexFilter.setFilterByIndexFlag(true);
                catIndexFilter.setFilterByNotIndexFlag(false);
            } else {
                categoryIndex = new CategoryIndexInfoExt();
                catIndexFilter.setFilterByIndexFlag(false);
                catIndexFilter.setFilterByNotIndexFlag(true);
            }
            // catValues must not be null: its length is read here, and the resulting
            // NullPointerException is not caught, though finally still closes the connection.
            rMCategoryAssignmentsDBViewData =
                    ViewFactory
                            .getInstance()
                            .getRMCategoryAssignmentsDBView()
                            .getCategoryValuesIndex(applicationContext, con,
                                    catValues, entityIdInfo, categoryIndex,
                                    catValues.length, catIndexFilter);
        } catch (SQLException sqle) {
            close(con);
            con = null;

            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, sqle);
        } finally {
            close(con);
            con = null;
        }

        // Each row gives one CategoryAssignmentsInfoExt in the same position; zero rows give an
        // empty array.
        int length = rMCategoryAssignmentsDBViewData.length;
        CategoryAssignmentsInfoExt[] categoryAssignmentsInfoExtArray =
                new CategoryAssignmentsInfoExt[length];

        for (int i = 0; i < length; i++) {
            categoryAssignmentsInfoExtArray[i] =
                    rMCategoryAssignmentsDBViewData[i]
                            .getCategoryAssignmentsInfoExt();
        }
        logger(applicationContext).exit();
        return categoryAssignmentsInfoExtArray;
    }

    /**
     * The mask is built before the connection is taken, so an error while building it leaves no
     * connection open.
     */
    public PMCategoryAssignmentsData getCategoryIndices(RMApplicationContext rmApplicationContext,
                                                        CategorySelectionInfoExt categorySelectionInfoExt) throws ACMException {
        logger(rmApplicationContext).enter();

        RMCategoryIndexListByCategoryValueCategoryAttributeDBView.GetCategoryIndicesMask getCategoryIndicesMask =
                prepareCategoryIndicesMask(rmApplicationContext, categorySelectionInfoExt);

        RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] dbViewData = null;
        Connection con = getReadConnection(rmApplicationContext);

        try {
            dbViewData = ViewFactory.getInstance().getRMCategoryIndexListByCategoryValueCategoryAttributeDBView()
                    .getCategoryIndices(rmApplicationContext, con, categorySelectionInfoExt, getCategoryIndicesMask);
        } catch (SQLException sqle) {
            // The connection is released by the finally block below rather than in this catch.
            throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                    new String[]{"RMCategoryIndexListByCategoryValueCategoryAttributeDBView.getCategoryIndices"}, sqle);
        } finally {
            close(con);
            con = null;
        }
        //copy the data from DBView to PM
        PMCategoryAssignmentsData pmAssignmentsData = new PMCategoryAssignmentsData(rmApplicationContext);
        // Results are copied row by row into a new array, keeping the view's order.
        CategoryIndexInfoExt[] categoryIndexInfoExtArray = new CategoryIndexInfoExt[dbViewData.length];

        for (int i =0; i<dbViewData.length; i++){
            categoryIndexInfoExtArray[i] = dbViewData[i].getCategoryIndexInfoExt();
        }

        pmAssignmentsData.setCategoryIndexInfoExts(categoryIndexInfoExtArray);
        logger(rmApplicationContext).exit();
        return pmAssignmentsData;
    }

    /**
     * Works out the filter flags from which selection fields are non-empty. With values and
     * attributes given, the values flag and the values-and-attributes flag are true. With
     * attributes only, only the only-attributes flag is true. With values only, only the values
     * flag is true. With neither, all three are false.
     */
    protected RMCategoryIndexListByCategoryValueCategoryAttributeDBView.GetCategoryIndicesMask prepareCategoryIndicesMask (
            RMApplicationContext applicationContext,
            CategorySelectionInfoExt categorySelectionInfoExt) throws ACMException {
        applicationContext.logger().enter();

        RMCategoryIndexListByCategoryValueCategoryAttributeDBView.GetCategoryIndicesMask getCategoryIndicesMask =
                new RMCategoryIndexListByCategoryValueCategoryAttributeDBView.GetCategoryIndicesMask();
        // Emptiness is tested by RMApplicationUtils.isEmpty on each list, not by a null check
        // alone.
        boolean filterByCategoryValues = !RMApplicationUtils.isEmpty(categorySelectionInfoExt.getCategoryValues());
        boolean filterByCategoryAttributes = !RMApplicationUtils.isEmpty(categorySelectionInfoExt.getCategoryAttributes());
        boolean filterByCategoryValuesANDCategoryAttributes = filterByCategoryValues && filterByCategoryAttributes;
        boolean filterByOnlyCategoryAttributes = !filterByCategoryValues && filterByCategoryAttributes;
        // The resource type counts as given when DOMAINentseqno.isEmpty is false for its id.
        boolean isResourceTypeNotNull = !DOMAINentseqno.isEmpty(categorySelectionInfoExt.getUnifiedResourceTypeId());

        // filter mask setting
        getCategoryIndicesMask.setFilterByCategoryValuesFlag(filterByCategoryValues);
        getCategoryIndicesMask.setFilterByCategoryValuesAndAttributesFlag(filterByCategoryValuesANDCategoryAttributes);
        getCategoryIndicesMask.setFilterByOnlyCategoryAttributesFlag(filterByOnlyCategoryAttributes);
        // Set exactly when a resource type is given and neither category values nor attributes
        // are, as their filters hold the type themselves. It is never set to false here.
        if (isResourceTypeNotNull && (!filterByCategoryValues && !filterByOnlyCategoryAttributes))
            getCategoryIndicesMask.setFilterBySingleResourceTypeFlag(true);

        applicationContext.logger().exit();
        return getCategoryIndicesMask;
    }

}
