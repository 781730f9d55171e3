package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMAttributeData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMResourceAttributes interface contains methods for the resource attribute.
 *
 */
public interface PMResourceAttributes
{
  /**
   * This method stores the resource attribute.
   *
   * @param inAppContext is of type <code>RMApplicationContext</code> object.
   * @param inRmAttributesDataInfo <code>PMAttributeData</code>.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   */
  void storeResourceAttribute(RMApplicationContext inAppContext,
    PMAttributeData inRmAttributesDataInfo)
    throws ACMException;

  /**
   * In this method we select all the resource attributes for a particular
   * entityID from
   * <code>RM_PM_Resource_ATTR</code> and  <code>RM_PM_Resource_ATTR_H</code> tables.
   * And it is used for details view for a particular resource instance.
   *
   * @param inAppContext
   * @param inRmEntityIdInfoExt
   * @throws ACMException if any JDBC exception is occurred.
   * @return object representing the <code>PMAttributeData</code> containing the data of the resources.
   */
  PMAttributeData getResourceAttributeByEntity(RMApplicationContext inAppContext,
    RMEntityIdInfoExt inRmEntityIdInfoExt)
    throws ACMException;

  /**
   * This method is used to load bulk attributes information from
   * temporary table RM_PM_ATTRIBUTE_BULK_GTT.
   *
   * @param inRmAppContext
   * @throws ACMException if any JDBC exception is occurred.
   */
  void getBulkResourceAttribute(RMApplicationContext inRmAppContext)
    throws ACMException;
}
