package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMGeneralIdData;
import mellano.rm3g.internaldatatypes.CategoryValueExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMResourceTpCategoryValues interface contains methods related to the resource category value
 * details.
 *
 */
public interface PMResourceTpCategoryValues
{
  /**
   * To get all the resource type ids matching the given category and category value combination
   * from the table RM_PM_XXX_CAT_VAL. This API used to fetch all the resource type ids for a given set of
   * category and category value pair.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inCategoryValueExt is of type array with type of <code>CategoryValueExt</code>.
   * @param inEntityId is of type RMEntityIdInfoExt.
   * @return object of class PMGeneralIdData containing all the valid resource type id.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   */
  PMGeneralIdData[] getCategoryTypesCountByCategoryValues( RMApplicationContext inAppContext,
    CategoryValueExt[] inCategoryValueExt,
    RMEntityIdInfoExt inEntityId)
    throws ACMException;

}
