package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMPoolIdData;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMPoolAttributes interface contains methods related to the entity pool attribute.
 *
 */
public interface PMPoolAttributes
{
  /**
   * Get the pool Ids having the passed pool attributes/values.
   * Return only pool attributes values which are not reserved by a package.
   *
   *
   * @param inRmAppContext  is of class type RMApplicationContext.
   * @param inRmAttributesData is an input array of type AttributesDataExt.
   * @param inRmGeneralIdInfoExt is object of class GeneralIdInfoExt.
   * @return array of class PMPoolIdData[]
   * @throws mellano.acmarch.exceptions.ACMException for any JDBC exception.
   */
  PMPoolIdData[] getPoolIDsByPoolAttrbsValue(RMApplicationContext inRmAppContext,
    AttributesDataExt[] inRmAttributesData,
    GeneralIdInfoExt inRmGeneralIdInfoExt)
    throws ACMException;

}
