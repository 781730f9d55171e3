/*
 * Dispatches a lookup by type id to the package-type or resource-type implementation according to
 * the request's is-package flag, and returns either result as the shared PMUnifiedResourceTypeData
 * type.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.db.pm.api.PMUnifiedResourceType;
import mellano.rm3g.db.pm.data.PMUnifiedResourceTypeData;
import mellano.rm3g.internaldatatypes.TypeInfoExt;

public class PMUnifiedResourceTypeImpl extends RMBasicPMImpl
  implements PMUnifiedResourceType
{
  public static PMUnifiedResourceTypeData getUnifiedResourceTpInfoByTpId(ApplicationContext applicationContext, TypeInfoExt typeInfoExt) throws ACMException
  {
    applicationContext.logger().enter();

    PMUnifiedResourceTypeData pmUnifiedResourceTypeData = null;
    // 89 is 'Y': the type is a package type
    if (DOMAINyesnoind.equal(typeInfoExt.getIsPackage(), (byte) 89))
    {
      pmUnifiedResourceTypeData = PMPackageTypeImpl.getPackageTypeInfoByPackageTypeId(applicationContext, typeInfoExt);
    }
    else
    {
      // Any flag value other than the one tested above, including an empty one, is looked up as a
      // resource type.
      pmUnifiedResourceTypeData = PMResourceTypeImpl.getResourceTypeInfoByResourceTypeId(applicationContext, typeInfoExt);
    }
    applicationContext.logger().exit();
    return pmUnifiedResourceTypeData;
  }

}
