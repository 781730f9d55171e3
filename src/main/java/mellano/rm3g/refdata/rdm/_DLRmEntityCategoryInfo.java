/*
 * Returns resource category info for a category index. DBRmEntityCategoryInfo is read only when
 * the factory's shared reference cache has no entry for the key built from the market code and the
 * index. The overload without a profile uses the factory's environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt;

public class _DLRmEntityCategoryInfo
{
    protected static final String dlName = "RmEntityCategoryInfo";
    protected static final DBRmEntityCategoryInfo db = new DBRmEntityCategoryInfo();
    protected static int minToLive = 0;
    protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();   
    
    public UnifiedResourceCategoryInfoExt[] getList(
    		UserProfile env, CategoryIndexInfoExt categoryIndexInfoExt) 
        throws Exception
    {
        Cacheable cachedObject = null;
        UnifiedResourceCategoryInfoExt[] ret = null;
        String key = dlName + "getList";
        key += env.getMarketCode();
        // The category index is the only request-specific part, so market M1 and index 3 give
        // RmEntityCategoryInfogetListM1,3; a null categoryIndexInfoExt fails here before any cache
        // read.
        key = key + "," + categoryIndexInfoExt.getCategoryIndex();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getList(env, categoryIndexInfoExt);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (UnifiedResourceCategoryInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public UnifiedResourceCategoryInfoExt[] getList(
    		CategoryIndexInfoExt categoryIndexInfoExt) 
        throws Exception
    {
        return getList(factory.environment, categoryIndexInfoExt);
    }
    
    
    
    
   
}
