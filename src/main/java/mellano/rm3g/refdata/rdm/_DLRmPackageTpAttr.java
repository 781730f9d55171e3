package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

/**
 * Base class - cached data layer over DBRmPackageTpAttr.
 */
public class    _DLRmPackageTpAttr
{
    /**
     * Prefix of every cache key built here. It keeps these entries apart from those of other data
     * layer classes that use the same method names, such as getList.
     */
    protected static final String               dlName = "RmPackageTpAttr";
    /**
     * One DBRmPackageTpAttr instance is shared by every instance of this class and is called only
     * on a cache miss.
     */
    protected static final   DBRmPackageTpAttr         db     = new DBRmPackageTpAttr();
    /**
     * Passed to every CachedObject this class creates, so a change affects only entries stored
     * after it.
     */
    protected static int                        minToLive   = 0;
    /**
     * Set when the class initialises. Its refCache holds the entries, and its environment is the
     * profile used by the overloads that take no UserProfile.
     */
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * Get the list of all package types and attributes.
     *
     * @param env           user profile.
     * @return a list of all package types and attributes.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  AttributesDataExt[]  getList(UserProfile env)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt[]    ret    = null;
        String          key    = null;

        // The key joins the prefix, the method name and the market code with no separator, e.g.
        // "RmPackageTpAttrgetListM" for market code M. Profiles with the same market code share
        // one entry, and nothing else from env affects it. A null env throws NullPointerException
        // here, before the cache or the database is touched.
        key = dlName + "getList" + env.getMarketCode();
        // The assignment inside the test keeps the found entry for the else branch, so the cache
        // is looked up only once.
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // An exception from the database propagates before putCache, so a failed read caches
            // nothing and the next call tries again.
            ret = db.getList(env);
            // A null result is wrapped and stored like any other value.
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get the list of all package types and attributes.
     *
     * @return a list of all package types and attributes.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  AttributesDataExt[]  getList()
                                      throws Exception

    {
        // Uses the factory's default profile, so this reads and fills the same entry as
        // getList(env) for a profile with the same market code.
        return getList(factory.environment);
    }

    /*
     * Get attribute information by general ID info (packge type and attribute ID).
     *
     * @param env           user profile.
     * @param generalIdInfo - general id info extended - package type and attribute id.
     * @return a attribute information by general ID info.
     * @exception           Exception - any exception thrown while retrieving
     *                      the attribute.
     */
    public  AttributesDataExt  getInfoByID(UserProfile env,GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt    ret    = null;
        String          key    = null;

        // The method name in the key keeps this entry apart from getInfoByPackageTypeAndAttrName,
        // which also keys on the market code and general id.
        key = dlName + "getInfoByID" + env.getMarketCode();
        // Id parts follow the market code after a comma. For market M and general id 7 the key is
        // "RmPackageTpAttrgetInfoByIDM,7". A null generalIdInfo throws NullPointerException here.
        key = key + "," + generalIdInfo.getGeneralId();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Only a miss reaches the database, and an exception here leaves the key uncached.
            ret = db.getInfoByID(env,generalIdInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt) cachedObject.getObject();

        return ret;
    }

    /*
     * Get attribute information by general ID info (packge type and attribute ID).
     *
     * @param generalIdInfo - general id info extended - package type and attribute id.
     * @return a attribute information by general ID info.
     * @exception           Exception - any exception thrown while retrieving
     *                      the attribute.
     */
    public  AttributesDataExt  getInfoByID(GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        // Shares cache entries with the two-argument form for any profile whose market code
        // matches the default one.
        return getInfoByID(factory.environment,generalIdInfo);
    }

    /*
     * Get attribute information package type and attribute name.
     *
     * @param env           user profile.
     * @param generalIdInfo - general id info ext - package type.
     * @param valueInfo     - value info ext - attribute name.
     * @return a attribute information by package type and attribute name.
     * @exception           Exception - any exception thrown while retrieving
     *                      the attribute.
     */
    public  AttributesDataExt  getInfoByPackageTypeAndAttrName(UserProfile env,GeneralIdInfoExt generalIdInfo,ValueInfoExt valueInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt    ret    = null;
        String          key    = null;

        // Key is the market code, the package type id and the attribute name, comma separated. For
        // market M, id 7 and name SIZE it is
        // "RmPackageTpAttrgetInfoByPackageTypeAndAttrNameM,7,SIZE".
        key = dlName + "getInfoByPackageTypeAndAttrName" + env.getMarketCode();
        key = key + "," + generalIdInfo.getGeneralId();
        key = key + "," + valueInfo.getValue();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // Called only when no entry exists for this exact id and name pair.
            ret = db.getInfoByPackageTypeAndAttrName(env,generalIdInfo,valueInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt) cachedObject.getObject();

        return ret;
    }

    /*
     * Get attribute information package type and attribute name.
     *
     * @param generalIdInfo - general id info ext - package type.
     * @param valueInfo     - value info ext - attribute name.
     * @return a attribute information by package type and attribute name.
     * @exception           Exception - any exception thrown while retrieving
     *                      the attribute.
     */
    public  AttributesDataExt  getInfoByPackageTypeAndAttrName(GeneralIdInfoExt generalIdInfo,ValueInfoExt valueInfo)
                                      throws Exception

    {
        return getInfoByPackageTypeAndAttrName(factory.environment,generalIdInfo,valueInfo);
    }

    /*
     * Get automatic attribute by resource type and attribute name.
     *
     * @param env               user profile.
     * @param attributesDataExt - attribute information data ext - resource type and attribute name.
     * @return a automatic attribute information by resource type and attribute name.
     * @exception               Exception - any exception thrown while retrieving
     *                          the attribute.
     */
    public  AttributesDataExt  getAutomaticAttributeByResTpAndAttrName(UserProfile env,AttributesDataExt attributesDataExt)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt    ret    = null;
        String          key    = null;

        // Only getTypeId and getAttrName of the argument go into the key. Calls whose arguments
        // differ only in other fields get the entry stored by whichever call came first.
        key = dlName + "getAutomaticAttributeByResTpAndAttrName" + env.getMarketCode();
        key = key + "," + attributesDataExt.getTypeId();
        key = key + "," + attributesDataExt.getAttrName();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // The whole argument object reaches the database here, although only two of its fields
            // identify the cache entry.
            ret = db.getAutomaticAttributeByResTpAndAttrName(env,attributesDataExt);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt) cachedObject.getObject();

        return ret;
    }

    /*
     * Get automatic attribute by resource type and attribute name.
     *
     * @param attributesDataExt - attribute information data ext - resource type and attribute name.
     * @return a automatic attribute information by resource type and attribute name.
     * @exception               Exception - any exception thrown while retrieving
     *                          the attribute.
     */
    public  AttributesDataExt  getAutomaticAttributeByResTpAndAttrName(AttributesDataExt attributesDataExt)
                                      throws Exception

    {
        return getAutomaticAttributeByResTpAndAttrName(factory.environment,attributesDataExt);
    }

    /*
     * Get automatic attributes list.
     *
     * @param env               user profile.
     * @return automatic attributes list.
     * @exception               Exception - any exception thrown while retrieving
     *                          the attributes.
     */
    public  AttributesDataExt[]  getAutomaticAttributesList(UserProfile env)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt[]    ret    = null;
        String          key    = null;

        // Same market-only key shape as getList. The method name alone keeps the two lists in
        // separate entries.
        key = dlName + "getAutomaticAttributesList" + env.getMarketCode();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            ret = db.getAutomaticAttributesList(env);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get automatic attributes list.
     *
     * @return automatic attributes list.
     * @exception               Exception - any exception thrown while retrieving
     *                          the attributes.
     */
    public  AttributesDataExt[]  getAutomaticAttributesList()
                                      throws Exception

    {
        return getAutomaticAttributesList(factory.environment);
    }

    /*
     * Get all attributes.
     *
     * @param env               user profile.
     * @return all attributes.
     * @exception               Exception - any exception thrown while retrieving
     *                          the attributes.
     */
    public  AttributesDataExt[]  selectAllAttributes(UserProfile env)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        AttributesDataExt[]    ret    = null;
        String          key    = null;

        // Keyed only on the market code, so one array per market is held until the cache drops it.
        key = dlName + "selectAllAttributes" + env.getMarketCode();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            ret = db.selectAllAttributes(env);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get all attributes.
     *
     * @return all attributes.
     * @exception               Exception - any exception thrown while retrieving
     *                          the attributes.
     */
    public  AttributesDataExt[]  selectAllAttributes()
                                      throws Exception

    {
        return selectAllAttributes(factory.environment);
    }

}
