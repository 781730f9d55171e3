package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMEntityListData;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMUnifiedResourceServices interface contain methods for the management of Unified Resource.
 *
 */
public interface PMUnifiedResourceServices {
  /**
   * Get the list of the Unified Resources based on with UR Criteria.<br>
   * The list of AppId, which are applicable, are present in the <code>UnifiedResourceCriteriaInfoExt</code> class.
   * This class can hold a lot of values. These values may be added to a list of values as provided in the input parameters.<br>
   *
   * @param inAppContext is @link RMApplicationContext object.
   * @param inCriteriaInfo is an object of type <code>UnifiedResourceCriteriaInfoExt</code>,
   *        which contains the information based on which the resources would be searched.
   * @param inURType is the type of the resources to be searched as in a class of type <code>UnifiedResourceTypeInfoExt</code>.
   * @param inLevels is object of class UnifiedResourceLevelsAttributesInfo.
   *                 applicable level attribute information would be set within this class.
   * @param inPaginationInfo is object of class PAginationInfoExt.
   *                page information would be set within this class.
   * @return List of Unified Resources data as an array of type <code>PMEntityListData</code>.
   * @throws mellano.acmarch.exceptions.ACMException for any error found, whose messages have been documented.
   */
  PMEntityListData[] getUnifiedResourceList(final RMApplicationContext inAppContext,
    final UnifiedResourceCriteriaInfoExt inCriteriaInfo,
    final UnifiedResourceTypeInfoExt inURType,
    final UnifiedResourceLevelsAttributesInfo inLevels,
    final PaginationInfoExt inPaginationInfo)
  throws ACMException;
}
