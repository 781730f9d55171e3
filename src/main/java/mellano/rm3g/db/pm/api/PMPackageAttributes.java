package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMAttributeData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMPackageAttributes interface contains methods for the package attribute data.
 *
 */
public interface PMPackageAttributes
{

  /**
   * This method load the package attribute by entityId.
   * If this method fails to retrieve any record by providing entityID, then it will
   * retrieve the package attributes record by the pool id a reserved by the package.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inRMEntityIdInfoExt  is of type RMEntityIdInfoExt.
   * @return an object of <code>PMAttributeData</code> which will echo the details of the
   * package attributes.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   */
  PMAttributeData getPackageAttributeByEntity(RMApplicationContext inAppContext,
    RMEntityIdInfoExt inRMEntityIdInfoExt)
    throws ACMException;

  /**
   * This method stores the package attribute.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inPMAttributeData is of type PMAttributeData.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   */

  void storePackageAttribute(RMApplicationContext inAppContext,
    PMAttributeData inPMAttributeData)
    throws ACMException;

  /**
   * This method do a bulk load of package attribute data,
   * from the database table for the passed
   * insert inputs.
   *
   * @param inRmAppContext  is of type RMApplicationContext.
   * @throws mellano.acmarch.exceptions.ACMException  for any JDBC exception.
   */
  void getBulkPackageAttribute(RMApplicationContext inRmAppContext)
    throws ACMException;

}
