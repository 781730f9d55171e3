package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMPackageTypeAttributesData;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMPackageTypeAttributes interface contains methods for the package type attribute data.
 *
 */
public interface PMPackageTypeAttributes
{
  /**
   * This method loads the package type attributes according to the package type and
   * attribute name.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inRmAttributesDataExt is object of class AttributesDataExt.
   * @return object of class PMPackageTypeAttributesData. This object contains package
   * type attributes data.
   * @throws mellano.acmarch.exceptions.ACMException  for any JDBC exception.
   **/
  PMPackageTypeAttributesData getAutomaticPckgAttrByPckgTpAndAttrName(RMApplicationContext inAppContext,
    AttributesDataExt inRmAttributesDataExt)
    throws ACMException;

  /**
   * This method will select all the attributes for a package type.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @return object of type PMPackageTypeAttributesData contains the
   * list of package type attributes.
   * @throws mellano.acmarch.exceptions.ACMException  for any JDBC exception.
   */
  PMPackageTypeAttributesData[] selectAllAttributes(RMApplicationContext inAppContext) throws ACMException;

}
