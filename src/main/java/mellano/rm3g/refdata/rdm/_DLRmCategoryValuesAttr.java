/*
 * Serves attribute lists for category values through a read-through cache. Each lookup builds a
 * string key from the class prefix, the method name, the profile's market code and any id. It asks
 * the factory's shared reference cache for that key and queries DBRmCategoryValuesAttr only on a
 * miss, storing the result under the same key. The overloads without a profile pass the factory's
 * environment to the profile-taking versions, so both read and fill the same cache entries.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

public class _DLRmCategoryValuesAttr
{
    /**
     * Prefix for every cache key built here, so entries from this class stay apart from those of
     * the other data-layer classes that use the same factory cache.
     */
    protected static final String dlName = "RmCategoryValuesAttr";
    protected static final DBRmCategoryValuesAttr db = new DBRmCategoryValuesAttr();
    /**
     * Passed unchanged to each CachedObject this class creates; nothing in this class changes it.
     */
    protected static int minToLive = 0;
    protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();   
    
    public AttributesDataExt[] getList(UserProfile env) 
        throws Exception
    {
        Cacheable cachedObject = null;
        AttributesDataExt[] ret = null;
        // The market code is appended with no separator, so market M1 gives
        // RmCategoryValuesAttrgetListM1 and each market code gets its own entry.
        String key = dlName + "getList";
        key += env.getMarketCode();
        
        // A null from the cache is the only miss case; the database result is then stored whatever
        // it holds, and the cast in the else branch relies on this key holding only this method's
        // array type.
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getList(env);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public AttributesDataExt[] getList() 
        throws Exception
    {
        return getList(factory.environment);
    }
    
    public AttributesDataExt[] getListByCategoryValueId(
    		UserProfile env, GeneralIdInfoExt generalIdInfo) 
        throws Exception
    {
        Cacheable cachedObject = null;
        AttributesDataExt[] ret = null;
        String key = dlName + "getListByCategoryValueId";
        key += env.getMarketCode();
        // Market M1 and id 7 give RmCategoryValuesAttrgetListByCategoryValueIdM1,7; a null
        // generalIdInfo fails here before the cache is read.
        key = key + "," + generalIdInfo.getGeneralId();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getListByCategoryValueId(env, generalIdInfo);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (AttributesDataExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public AttributesDataExt[] getListByCategoryValueId(
    		GeneralIdInfoExt generalIdInfo) 
        throws Exception
    {
        return getListByCategoryValueId(factory.environment, generalIdInfo);
    }
    
   
}
