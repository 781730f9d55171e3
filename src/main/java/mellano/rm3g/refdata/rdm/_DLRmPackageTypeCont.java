package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;

/**
 * Base class - cached data layer over DBRmPackageTypeCont.
 */
public class    _DLRmPackageTypeCont
{
    /**
     * Prefix of every cache key built in this class.
     */
    protected static final String               dlName = "RmPackageTypeCont";
    protected static final   DBRmPackageTypeCont         db     = new DBRmPackageTypeCont();
    protected static int                        minToLive   = 0;
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * Get package type content list by package type id.
     *
     * @param env           user profile.
     * @param generalIdInfo - general id info - package type id.
     * @return package type content list by package type id.
     * @exception           Exception - any exception thrown while retrieving
     *                      the package type content list.
     */
    public  PackageTypeContentExt[]  getListByPackageTypeId(UserProfile env,GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        PackageTypeContentExt[]    ret    = null;
        String          key    = null;

        // For market M and package type id 7 the key is
        // "RmPackageTypeContgetListByPackageTypeIdM,7". Each package type id gets its own entry
        // per market.
        key = dlName + "getListByPackageTypeId" + env.getMarketCode();
        key = key + "," + generalIdInfo.getGeneralId();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Reached only on a miss. An exception leaves the key uncached, and a null result is
            // stored as it is.
            ret = db.getListByPackageTypeId(env,generalIdInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (PackageTypeContentExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get package type content list by package type id.
     *
     * @param generalIdInfo - general id info - package type id.
     * @return package type content list by package type id.
     * @exception           Exception - any exception thrown while retrieving
     *                      the package type content list.
     */
    public  PackageTypeContentExt[]  getListByPackageTypeId(GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        // Uses the factory's default profile, sharing entries with calls for the same market code.
        return getListByPackageTypeId(factory.environment,generalIdInfo);
    }

}
