package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourcePoolInfoExt;

/**
 * Base class - cached data layer over DBRmResourcePool.
 */
public class    _DLRmResourcePool
{
    /**
     * Prefix of every cache key here. It keeps getInfo entries apart from those of other data
     * layer classes.
     */
    protected static final String               dlName = "RmResourcePool";
    protected static final   DBRmResourcePool         db     = new DBRmResourcePool();
    protected static int                        minToLive   = 0;
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * Get pool information by pool id.
     *
     * @param env           user profile.
     * @param generalIdInfo - general id info - pool id.
     * @return a pool information by pool id.
     * @exception           Exception - any exception thrown while retrieving
     *                      the pool information.
     */
    public  ResourcePoolInfoExt  getInfo(UserProfile env,GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        ResourcePoolInfoExt    ret    = null;
        String          key    = null;

        // For market M and pool id 7 the key is "RmResourcePoolgetInfoM,7". A null generalIdInfo
        // throws NullPointerException before the lookup.
        key = dlName + "getInfo" + env.getMarketCode();
        key = key + "," + generalIdInfo.getGeneralId();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Only a miss reaches the database. An exception leaves the key uncached, and a null
            // result is stored as it is.
            ret = db.getInfo(env,generalIdInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (ResourcePoolInfoExt) cachedObject.getObject();

        return ret;
    }

    /*
     * Get pool information by pool id.
     *
     * @param generalIdInfo - general id info - pool id.
     * @return a pool information by pool id.
     * @exception           Exception - any exception thrown while retrieving
     *                      the pool information.
     */
    public  ResourcePoolInfoExt  getInfo(GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        // Uses the factory's default profile, so it shares entries with getInfo(env, id) for that
        // market code.
        return getInfo(factory.environment,generalIdInfo);
    }

}
