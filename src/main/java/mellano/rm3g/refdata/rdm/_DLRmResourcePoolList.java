package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.PoolDataExt;

/**
 * Base class - cached data layer over DBRmResourcePoolList.
 */
public class    _DLRmResourcePoolList
{
    /**
     * Prefix of every cache key here. It keeps this getList entry apart from the getList entries
     * of other classes.
     */
    protected static final String               dlName = "RmResourcePoolList";
    protected static final   DBRmResourcePoolList         db     = new DBRmResourcePoolList();
    protected static int                        minToLive   = 0;
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * Get all pool type list.
     *
     * @param env           user profile.
     * @return a all pool type list.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  PoolDataExt[]  getList(UserProfile env)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        PoolDataExt[]    ret    = null;
        String          key    = null;

        // Keyed only on the market code, e.g. "RmResourcePoolListgetListM", so there is one cached
        // array per market.
        key = dlName + "getList" + env.getMarketCode();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Called only on a miss. A failure propagates before putCache, so the next call
            // retries.
            ret = db.getList(env);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (PoolDataExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get all pool type list.
     *
     * @return a all pool type list.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  PoolDataExt[]  getList()
                                      throws Exception

    {
        // Reads the entry for the default profile's market code.
        return getList(factory.environment);
    }

}
