package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.PackageTypeDetailsDataExt;

/**
 * Base class - cached data layer over DBRmPackageTypeList.
 */
public class    _DLRmPackageTypeList
{
    /**
     * Prefix of every cache key here. It keeps this getList entry apart from other classes'
     * getList entries.
     */
    protected static final String               dlName = "RmPackageTypeList";
    protected static final   DBRmPackageTypeList         db     = new DBRmPackageTypeList();
    protected static int                        minToLive   = 0;
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * get package types list.
     *
     * @param env           user profile.
     * @return a package types list.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list
     */
    public  PackageTypeDetailsDataExt[]  getList(UserProfile env)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        PackageTypeDetailsDataExt[]    ret    = null;
        String          key    = null;

        // The key is only prefix, method name and market code, e.g. "RmPackageTypeListgetListM",
        // so there is one list per market.
        key = dlName + "getList" + env.getMarketCode();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Called only on a miss. An exception propagates before anything is cached.
            ret = db.getList(env);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (PackageTypeDetailsDataExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * get package types list.
     *
     * @return a package types list.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list
     */
    public  PackageTypeDetailsDataExt[]  getList()
                                      throws Exception

    {
        // Reads the entry for the default profile's market code.
        return getList(factory.environment);
    }

}
