package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

/**
 * Caching wrapper over DBRmResourceType. Lookups by id, by name and of the full list each keep
 * separate entries in factory.refCache.
 */
public class _DLRmResourceType   {

    protected static final String dlName= "RmResourceType";
    protected static final DBRmResourceType db= new DBRmResourceType();
    /**
     * This field is static and mutable. Its value at the moment of each store is what the new
     * CachedObject receives.
     */
    protected static int minToLive= 0;
    protected static ReferenceDataDLFactory factory= ReferenceDataDLFactory.getInstance();

    /**
     * Get the Unified Resource Type information according to a resource type ID
     *
     * @param resourceId.
     * @return Resource Type object.
     */
    public UnifiedResourceTypeInfoExt getInfoByResourceTypeId(UserProfile env ,		GeneralIdInfoExt resourceId	 )throws Exception {
        Cacheable cachedObject=null;
        UnifiedResourceTypeInfoExt ret=null;
        //getting the dlId key
        String key= dlName+ "getInfoByResourceTypeId";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        //adding the method's parameters to the key, 
        //to assure that each call returns and distinguishes the right value
        key=key+","+ resourceId.getGeneralId();
        // The key is "RmResourceTypegetInfoByResourceTypeId" plus the market code, a comma and the
        // general id, so id 5 in market "M1" ends in "M1,5". A null resourceId throws before the
        // cache is read.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getInfoByResourceTypeId(env,		resourceId		);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (UnifiedResourceTypeInfoExt)cachedObject.getObject();
        }
        return ret;
    }	
    /**
     * The market code of factory.environment at call time selects the entry.
     */
    public UnifiedResourceTypeInfoExt getInfoByResourceTypeId(	GeneralIdInfoExt resourceId )throws Exception{
        return getInfoByResourceTypeId(factory.environment,resourceId);
    }
    /**
     * Get the Unified Resource Type information according to a resource name
     *
     * @param resourceName.
     * @return Resource Type object.
     */
    public UnifiedResourceTypeInfoExt getInfoByResourceName(UserProfile env ,		ValueInfoExt resourceName	 )throws Exception {
        Cacheable cachedObject=null;
        UnifiedResourceTypeInfoExt ret=null;
        //getting the dlId key
        String key= dlName+ "getInfoByResourceName";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        //adding the method's parameters to the key, 
        //to assure that each call returns and distinguishes the right value
        key=key+","+ resourceName.getValue();
        // Lookups by name are cached apart from lookups by id, even for the same type. Each form
        // is loaded from the database once per market and value.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getInfoByResourceName(env,		resourceName		);
            // A null result from the database is wrapped and stored as well.
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (UnifiedResourceTypeInfoExt)cachedObject.getObject();
        }
        return ret;
    }	
    public UnifiedResourceTypeInfoExt getInfoByResourceName(	ValueInfoExt resourceName )throws Exception{
        return getInfoByResourceName(factory.environment,resourceName);
    }
    /**
     * get list of all resource types
     *
     * @return All resource types
     */
    public UnifiedResourceTypeInfoExt[] getUnifiedResourceTypeList(UserProfile env )throws Exception {
        Cacheable cachedObject=null;
        UnifiedResourceTypeInfoExt [] ret=null;
        //getting the dlId key
        String key= dlName+ "getUnifiedResourceTypeList";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        // There is one full list per market code, and it is kept apart from the single-type
        // entries by its method name.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getUnifiedResourceTypeList(env);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (UnifiedResourceTypeInfoExt [])cachedObject.getObject();
        }
        return ret;
    }	
    public UnifiedResourceTypeInfoExt[] getUnifiedResourceTypeList( )throws Exception{
        return getUnifiedResourceTypeList(factory.environment);
    }
   
}
