package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.db.views.data.RMResourceStatusPoolSummaryDBViewData;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.PoolSummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMResource interface provide access to the entity's resource.
 */
public interface PMResource extends PMEntity
{
  /**
   * This method returns the resource summary details for whole of the categories available for it.
   * It fetches the summary data information as per the category type provided.
   * Returns the size of category elements and count of the various category elements.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inCategoryName is category name
   * @param inResourceCount is number of resources.
   * @return array of type CategorySummaryDetailsDataExt.
   * @throws ACMException if any JDBC exception is occurred.
   */
  CategorySummaryDetailsDataExt[] getCategorySummaryDetails(RMApplicationContext inAppContext,
    String inCategoryName, int inResourceCount)
    throws ACMException;

  /**
   * This method returns the resource count information according to
   * the category type provided.
   * It fetches the resource count and status as per the category type provided.
   *
   * @param inAppContext is appcontext.
   * @param inPoolSummaryDetailsDataExt is pool summary details info.
   * @param inResourceTypeInfoExt is resource type info.
   * @throws mellano.acmarch.exceptions.ACMException
   * @return array of RMResourceStatusPoolSummaryDBViewData.
   */
  RMResourceStatusPoolSummaryDBViewData[] getResourceStatusPoolSummary(RMApplicationContext inAppContext,
    PoolSummaryDetailsDataExt inPoolSummaryDetailsDataExt,
    UnifiedResourceTypeInfoExt inResourceTypeInfoExt)
    throws ACMException;

  /**
   * This method returns the resource with the highest value among the resources of the
   * given type whose value begins with the given prefix.
   *
   * @param inAppContext is appcontext.
   * @param inResourceTypeId is resource type id.
   * @param inPrefix is the beginning of the value.
   * @return the resource, or null when no resource matches.
   * @throws ACMException if any JDBC exception is occurred.
   */
  PMEntityData getResourceMaxValue(RMApplicationContext inAppContext,
    int inResourceTypeId, String inPrefix)
    throws ACMException;
}
