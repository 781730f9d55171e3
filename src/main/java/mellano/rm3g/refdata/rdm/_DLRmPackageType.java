package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

/**
 * Base class - cached data layer over DBRmPackageType.
 */
public class    _DLRmPackageType
{
    /**
     * Prefix of every cache key here. It separates these entries from those of other data layer
     * classes.
     */
    protected static final String               dlName = "RmPackageType";
    protected static final   DBRmPackageType         db     = new DBRmPackageType();
    /**
     * Passed unchanged to every CachedObject created by this class.
     */
    protected static int                        minToLive   = 0;
    /**
     * Set when the class initialises. Its environment backs the overloads without a UserProfile.
     */
    protected static ReferenceDataDLFactory     factory = ReferenceDataDLFactory.getInstance();

    /*
     * Get package type information by package type ID.
     *
     * @param env           user profile.
     * @param generalIdInfo - general id info - package type id.
     * @return a package type information by package type ID.
     * @exception           Exception - any exception thrown while retrieving
     *                      the PackageTypeInfo.
     */
    public  UnifiedResourceTypeInfoExt  getInfoByPacakgeTypeId(UserProfile env,GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        UnifiedResourceTypeInfoExt    ret    = null;
        String          key    = null;

        // For market M and general id 7 the key is "RmPackageTypegetInfoByPacakgeTypeIdM,7". A
        // null env or generalIdInfo throws NullPointerException before any lookup.
        key = dlName + "getInfoByPacakgeTypeId" + env.getMarketCode();
        key = key + "," + generalIdInfo.getGeneralId();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            // An exception here propagates before putCache, so nothing is cached for this id.
            ret = db.getInfoByPacakgeTypeId(env,generalIdInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (UnifiedResourceTypeInfoExt) cachedObject.getObject();

        return ret;
    }

    /*
     * Get package type information by package type ID.
     *
     * @param generalIdInfo - general id info - package type id.
     * @return a package type information by package type ID.
     * @exception           Exception - any exception thrown while retrieving
     *                      the PackageTypeInfo.
     */
    public  UnifiedResourceTypeInfoExt  getInfoByPacakgeTypeId(GeneralIdInfoExt generalIdInfo)
                                      throws Exception

    {
        // Shares entries with the two-argument form for profiles whose market code matches the
        // default one.
        return getInfoByPacakgeTypeId(factory.environment,generalIdInfo);
    }

    /*
     * Get package type information by package type name.
     *
     * @param env           user profile.
     * @param valueInfo - value info ext - package type name.
     * @return a package type information by package type name.
     * @exception           Exception - any exception thrown while retrieving
     *                      the PackageTypeInfo.
     */
    public  UnifiedResourceTypeInfoExt  getInfoByPackageName(UserProfile env,ValueInfoExt valueInfo)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        UnifiedResourceTypeInfoExt    ret    = null;
        String          key    = null;

        // Keyed on the name from getValue. A package type read both by id and by name is therefore
        // stored twice, under separate keys.
        key = dlName + "getInfoByPackageName" + env.getMarketCode();
        key = key + "," + valueInfo.getValue();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            ret = db.getInfoByPackageName(env,valueInfo);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (UnifiedResourceTypeInfoExt) cachedObject.getObject();

        return ret;
    }

    /*
     * Get package type information by package type name.
     *
     * @param valueInfo - value info ext - package type name.
     * @return a package type information by package type name.
     * @exception           Exception - any exception thrown while retrieving
     *                      the PackageTypeInfo.
     */
    public  UnifiedResourceTypeInfoExt  getInfoByPackageName(ValueInfoExt valueInfo)
                                      throws Exception

    {
        return getInfoByPackageName(factory.environment,valueInfo);
    }

    /*
     * Get all package types.
     *
     * @param env           user profile.
     * @return all package types.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  UnifiedResourceTypeInfoExt[]  getUnifiedPackageTypeList(UserProfile env)
                                      throws Exception

    {
        Cacheable       cachedObject = null;
        UnifiedResourceTypeInfoExt[]    ret    = null;
        String          key    = null;

        // Keyed only on the market code, so each market has one cached list.
        key = dlName + "getUnifiedPackageTypeList" + env.getMarketCode();
        if ((cachedObject = factory.refCache.getCache(key)) == null)
        {
            ret = db.getUnifiedPackageTypeList(env);
            CachedObject object = new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }
        else
            ret = (UnifiedResourceTypeInfoExt[]) cachedObject.getObject();

        return ret;
    }

    /*
     * Get all package types.
     *
     * @return all package types.
     * @exception           Exception - any exception thrown while retrieving
     *                      the list.
     */
    public  UnifiedResourceTypeInfoExt[]  getUnifiedPackageTypeList()
                                      throws Exception

    {
        // Uses the factory's default profile and its market code.
        return getUnifiedPackageTypeList(factory.environment);
    }

}
