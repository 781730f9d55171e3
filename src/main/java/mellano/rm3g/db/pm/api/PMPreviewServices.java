package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMPreviewServicesData;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMPreviewServices interface contains methods which are used for getting a list of
 * resources or packages on the basis of their categories details and other description.<br>
 *
 * In order to search a resource, a set of criteria are used as elements in the where
 * conditions of the search clause, for example, Category details of the resources, pool id, package type, label.
 * Based on these input details, a list of resources and packages are displayed.
 */
public interface PMPreviewServices
{
  /**
   * This method provide a list of resources after searching for all the resources against the
   * given set of entity Ids, Keywords, Type Id, and UR Criteria found in
   * <code>UnifiedResourceCriteriaInfoExt</code> object. It will be searched against a
   * given range, specify the range of the data, set in <code>UnifiedResourceRangeInfoExt</code>
   * class.<br>
   *
   * @param  inAppContext is of type <code>RMApplicationContext</code>.
   * @param  inResourceCriteria is object of class UnifiedResourceCriteriaInfoExt.This is an
   * object searched for all the resources against the given set of entity ids, keywords,
   * type id, and UR criteria.
   * @param  inRange is object of class UnifiedResourceRangeInfoExt.This object is used to specify the range of the data.
   * @return array of class <code>PMPreviewServicesData[] </code>containing a list of the resources.
   * @throws mellano.acmarch.exceptions.ACMException for any JDBC exception.
   */
  PMPreviewServicesData[] selectMatchingResources(RMApplicationContext inAppContext,
    UnifiedResourceCriteriaInfoExt inResourceCriteria,
    UnifiedResourceRangeInfoExt inRange)
    throws ACMException;

  /**
   * This method provides a list of packages after searching for all the packages against the
   * given set of entity Ids, Keywords, Package Type Id, and UR Criteria founded in
   * <code>UnifiedResourceCriteriaInfoExt</code> object.It will be searched
   * against the given range, specify the range of the data, set in <code>UnifiedResourceRangeInfoExt</code> class.
   *
   * @param  inAppContext is of type <code>RMApplicationContext</code>.
   * @param  inResourceCriteria is object of class UnifiedResourceCriteriaInfoExt.This is
   * an object searched for all the packages against the given set of entity ids,
   * keywords, package type ids, and UR criteria.
   * @param  inRange is object of class UnifiedResourceRangeInfoExt.This object is used
   * to specify the range of the data.
   * @return array of class PMPreviewServicesData[].This object contains a list of
   * the matching packages.
   * @throws mellano.acmarch.exceptions.ACMException for any JDBC exception.
   */
  PMPreviewServicesData[] selectMatchingPackages(RMApplicationContext inAppContext,
    UnifiedResourceCriteriaInfoExt inResourceCriteria,
    UnifiedResourceRangeInfoExt inRange)
    throws ACMException;

}
