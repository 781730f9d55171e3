package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

/**
 * Base class - cached data layer over DBRmResourcePoolAttrsList.
 */
public class    _DLRmResourcePoolAttrsList
{
    /**
     * Prefix of every cache key built in this class.
     */
    protected static final String               dlName = "RmResourcePoolAttrsList";
    protected static final   DBRmResourcePoolAttrsList         db     = new DBRmResourcePoolAttrsList();
    protected static int                        minToLive   = 0;
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * Get resource pool attributes list, cached per market and extended value.
     *
     * @param env           user profile.
     * @param generalInfo   - general info - extended value used as lookup key.
     * @return resource pool attributes list.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  AttributesDataExt[]  getList(UserProfile env,GeneralInfoExt generalInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt[]    ret    = null;
        String          key    = null;

        // Key is the market code plus generalInfo's extended value, e.g.
        // "RmResourcePoolAttrsListgetListM,SIZE". Other fields of generalInfo do not affect which
        // entry is used.
        key = dlName + "getList" + env.getMarketCode();
        key = key + "," + generalInfo.getExtendedValue();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // The full generalInfo is passed on, though only its extended value is in the key. An
            // exception here caches nothing.
            ret = db.getList(env,generalInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get resource pool attributes list for the default environment.
     *
     * @param generalInfo   - general info - extended value used as lookup key.
     * @return resource pool attributes list.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  AttributesDataExt[]  getList(GeneralInfoExt generalInfo)
                                      throws Exception

    {
        // Uses the factory's default profile, so it shares entries with the two-argument form for
        // the same market code.
        return getList(factory.environment,generalInfo);
    }

}
