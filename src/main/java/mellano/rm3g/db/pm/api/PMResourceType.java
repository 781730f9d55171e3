package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMResourceTypeData;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMResourceType interface contain methods related to the resource type.
 *
 */
public interface PMResourceType extends PMUnifiedResourceType
{
  /**
   * This method loads the resource type and its information based on the resource type name.
   *
   * @param inAppContext         is of type <code>RMApplicationContext</code> object.
   * @param inRmTypeInfoExt is TypeInfoExt object i.e. type name.
   * @return object of class PMResourceTypeData contains the Resource Type, Resource Type Description,
   *          Resource Type Id  and Resource Type Visibility of a particular Resource Type Name.
   * @throws mellano.acmarch.exceptions.ACMException If any JDBC exception is occurred.
   */
  PMResourceTypeData getResourceTypeInfoByResourceName(RMApplicationContext inAppContext,
    TypeInfoExt inRmTypeInfoExt)
    throws ACMException;

}
