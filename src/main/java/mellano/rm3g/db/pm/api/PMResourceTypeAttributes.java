package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMResourceTypeAttributesData;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMResourceTypeAttributes interface contains methods for the resource
 * attribute data.
 *
 */
public interface PMResourceTypeAttributes
{
  /**
   * This method load the resource type attributes according to the resource type and attribute name.
   *
   * @param inAppContext is of type <code>RMApplicationContext</code> object.
   * @param inRmAttributesDataExt is object of class AttributesDataExt.
   * @return object of class PMResourceTypeAttributesData. This object contains resource type attribute data.
   * @throws ACMException however raise an exception according to exception occurred.
   */
  PMResourceTypeAttributesData getAutomaticResAttrByResTpAndAttrName(RMApplicationContext inAppContext,
    AttributesDataExt inRmAttributesDataExt)
    throws ACMException;

  /**
   * This method will select all the attributes for a resourcentype.
   *
   * @param inAppContext is of type <code>RMApplicationContext</code> object.
   * @return PMResourceTypeAttributesData is the object containing the list of the resource type attribute.
   * @throws mellano.acmarch.exceptions.ACMException
   */
  PMResourceTypeAttributesData[] selectAllAttributes(RMApplicationContext inAppContext)
    throws ACMException;

}
