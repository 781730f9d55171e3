package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

/**
 * Base class - cached data layer over DBRmResourcePoolAttr.
 */
public class    _DLRmResourcePoolAttr
{
    /**
     * Prefix of every cache key here. It separates this class's getList entry from the getList
     * entries of other classes.
     */
    protected static final String               dlName = "RmResourcePoolAttr";
    protected static final   DBRmResourcePoolAttr         db     = new DBRmResourcePoolAttr();
    /**
     * Passed to every CachedObject created by the three lookups below.
     */
    protected static int                        minToLive   = 0;
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * Get all resource pool attributes.
     *
     * @param env           user profile.
     * @return all resource pool attributes.
     * @exception           Exception - any exception thrown while retrieving
     *                      information.
     */
    public  AttributesDataExt[]  getList(UserProfile env)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt[]    ret    = null;
        String          key    = null;

        // One entry per market, e.g. "RmResourcePoolAttrgetListM" for market M.
        key = dlName + "getList" + env.getMarketCode();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // An exception propagates before putCache, so nothing is stored for the market.
            ret = db.getList(env);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get all resource pool attributes.
     *
     * @return all resource pool attributes.
     * @exception           Exception - any exception thrown while retrieving
     *                      information.
     */
    public  AttributesDataExt[]  getList()
                                      throws Exception

    {
        // Uses the factory's default profile and its market code.
        return getList(factory.environment);
    }

    /*
     * Get attributes information by resource id.
     *
     * @param env           user profile.
     * @param generalIdInfo - general id info - resource id.
     * @return attributes information by resource id.
     * @exception           Exception - any exception thrown while retrieving
     *                      information.
     */
    public  AttributesDataExt[]  getListByResourceId(UserProfile env,GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt[]    ret    = null;
        String          key    = null;

        // For market M and resource id 7 the key is "RmResourcePoolAttrgetListByResourceIdM,7".
        // The method name keeps it apart from getByPoolIdAndAttrName entries for the same id.
        key = dlName + "getListByResourceId" + env.getMarketCode();
        key = key + "," + generalIdInfo.getGeneralId();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Reached only on a miss for this market and resource id.
            ret = db.getListByResourceId(env,generalIdInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get attributes information by resource id.
     *
     * @param generalIdInfo - general id info - resource id.
     * @return attributes information by resource id.
     * @exception           Exception - any exception thrown while retrieving
     *                      information.
     */
    public  AttributesDataExt[]  getListByResourceId(GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        // Shares entries with the two-argument form for profiles whose market code matches the
        // default one.
        return getListByResourceId(factory.environment,generalIdInfo);
    }

    /*
     * Get attribute information by pool id and attribute name.
     *
     * @param env           user profile.
     * @param generalIdInfo - general id info - pool id.
     * @param generalInfo   - general info - attribute name.
     * @return attribute information by pool id and attribute name.
     * @exception           Exception - any exception thrown while retrieving
     *                      information.
     */
    public  AttributesDataExt  getByPoolIdAndAttrName(UserProfile env,GeneralIdInfoExt generalIdInfo,GeneralInfoExt generalInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt    ret    = null;
        String          key    = null;

        // Key is the market code, the pool id and the attribute name from getExtendedValue. For
        // market M, pool 7 and name SIZE it is "RmResourcePoolAttrgetByPoolIdAndAttrNameM,7,SIZE".
        key = dlName + "getByPoolIdAndAttrName" + env.getMarketCode();
        key = key + "," + generalIdInfo.getGeneralId();
        key = key + "," + generalInfo.getExtendedValue();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Both argument objects reach the database, but only their two key fields distinguish
            // cache entries.
            ret = db.getByPoolIdAndAttrName(env,generalIdInfo,generalInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt) cachedObject.getObject();

        return ret;
    }

    /*
     * Get attribute information by pool id and attribute name.
     *
     * @param generalIdInfo - general id info - pool id.
     * @param generalInfo   - general info - attribute name.
     * @return attribute information by pool id and attribute name.
     * @exception           Exception - any exception thrown while retrieving
     *                      information.
     */
    public  AttributesDataExt  getByPoolIdAndAttrName(GeneralIdInfoExt generalIdInfo,GeneralInfoExt generalInfo)
                                      throws Exception

    {
        // Uses the factory's default profile for the market code part of the key.
        return getByPoolIdAndAttrName(factory.environment,generalIdInfo,generalInfo);
    }

}
