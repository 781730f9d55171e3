/*
 * Provides dictionary entries as a full list, by id, or by a name and value pair, each through the
 * factory's shared reference cache. Every method forms a key from the class prefix, its own method
 * name, the profile's market code and its arguments. On a hit it returns the cached object;
 * otherwise it calls DBRmDictionary and stores the result. Overloads without a profile pass the
 * factory's environment, so they share entries with calls given that profile.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.RmGenericNameIdExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

public class _DLRmDictionary
{
    protected static final String dlName = "RmDictionary";
    protected static final DBRmDictionary db = new DBRmDictionary();
    protected static int minToLive = 0;
    protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();   
    
    public RmGenericNameIdExt[] getList(UserProfile env) 
        throws Exception
    {
        Cacheable cachedObject = null;
        RmGenericNameIdExt[] ret = null;
        // Only the market code varies this key, so the whole list is fetched once per market code
        // and then served from the cache.
        String key = dlName + "getList";
        key += env.getMarketCode();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getList(env);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (RmGenericNameIdExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public RmGenericNameIdExt[] getList() 
        throws Exception
    {
        return getList(factory.environment);
    }
    
    
    public RmGenericNameIdExt getDictionaryById(
    		UserProfile env, GeneralIdInfoExt generalIdInfo) 
        throws Exception
    {
        Cacheable cachedObject = null;
        RmGenericNameIdExt ret = null;
        String key = dlName + "getDictionaryById";
        key += env.getMarketCode();
        // Market M1 and id 4 give RmDictionarygetDictionaryByIdM1,4; a null generalIdInfo throws
        // before any cache access.
        key = key + "," + generalIdInfo.getGeneralId();
                
        // A single entry is cached the same way as a list, and the cast to RmGenericNameIdExt
        // below matches the type this method stores under its own key.
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getDictionaryById(env, generalIdInfo);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (RmGenericNameIdExt)cachedObject.getObject();
        
            
        return ret;
    }
    public RmGenericNameIdExt getDictionaryById(
    		GeneralIdInfoExt generalIdInfo) 
        throws Exception
    {
        return getDictionaryById(factory.environment, generalIdInfo);
    }
    
    
    
    public RmGenericNameIdExt getDictionaryByNameAndValue(
    		UserProfile env, ValueInfoExt valueInfoName, ValueInfoExt valueInfoValue) 
        throws Exception
    {
        Cacheable cachedObject = null;
        RmGenericNameIdExt ret = null;
        String key = dlName + "getDictionaryByNameAndValue";
        key += env.getMarketCode();
        // Both getValue results go in, in order, so name N and value V under market M1 give
        // RmDictionarygetDictionaryByNameAndValueM1,N,V; swapping the two arguments makes a
        // different key and a separate database call.
        key = key + "," + valueInfoName.getValue();
        key = key + "," + valueInfoValue.getValue();
                
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getDictionaryByNameAndValue(env, valueInfoName, valueInfoValue);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (RmGenericNameIdExt)cachedObject.getObject();
        
            
        return ret;
    }
    public RmGenericNameIdExt getDictionaryByNameAndValue(
    		ValueInfoExt valueInfoName, ValueInfoExt valueInfoValue) 
        throws Exception
    {
        // Uses the factory's environment, so it shares cache entries with direct calls that pass
        // that same profile.
        return getDictionaryByNameAndValue(factory.environment, valueInfoName, valueInfoValue);
    }

    
   
}
