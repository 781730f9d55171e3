package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMPackageTypeData;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMPackageType interface contain methods related to the package type.
 */
public interface PMPackageType extends PMUnifiedResourceType
{
  /**
   * This method loads the package type information based on the package type name.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inRmTypeInfoExt is bject of class TypeInfoExt i.e. type Name
   * @return an object of <code>PMPackageTypeData</code> class.
   * @throws mellano.acmarch.exceptions.ACMException   any JDBC exception.
   **/
  PMPackageTypeData getPackageTypeInfoByPackageName(RMApplicationContext inAppContext,
    TypeInfoExt inRmTypeInfoExt)
    throws ACMException;

}
