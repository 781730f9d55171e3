/*
 * Looks up dependent-attribute lists by an activity id list, optionally narrowed by a parameter
 * value, and keeps each result in the factory's shared reference cache. Each method builds its key
 * from the class prefix, the method name, the market code and the raw arguments. It reads the
 * cache first and calls DBRmDependAttributes only on a miss. The overloads without a profile
 * delegate with the factory's environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.DependAttrInfoExt;

public class _DLRmDependAttributes
{
    protected static final String dlName = "RmDependAttributes";
    protected static final DBRmDependAttributes db = new DBRmDependAttributes();
    protected static int minToLive = 0;
    protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();   
    
    public DependAttrInfoExt[] getListByActivityIDs(
    		UserProfile env, String actIdList) 
        throws Exception
    {
        Cacheable cachedObject = null;
        DependAttrInfoExt[] ret = null;
        String key = dlName + "getListByActivityIDs";
        key += env.getMarketCode();
        // actIdList goes into the key exactly as given, so the same ids written in another order
        // or spacing, such as 1,2 and 2,1, make separate entries and separate database calls.
        key = key + "," + actIdList;
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getListByActivityIDs(env, actIdList);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (DependAttrInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public DependAttrInfoExt[] getListByActivityIDs(
    		String actIdList) 
        throws Exception
    {
        return getListByActivityIDs(factory.environment, actIdList);
    }
    
    public DependAttrInfoExt[] getListByParamValue(
    		UserProfile env, String actIdList, String paramVal) 
        throws Exception
    {
        Cacheable cachedObject = null;
        DependAttrInfoExt[] ret = null;
        String key = dlName + "getListByParamValue";
        key += env.getMarketCode();
        key = key + "," + actIdList;
       	// Parts are joined with commas, so list 1,2 with value 3 gives
       	// RmDependAttributesgetListByParamValueM1,1,2,3, and a null paramVal becomes the text
       	// null. The method name in the prefix keeps these keys apart from getListByActivityIDs
       	// keys.
       	key = key + "," + paramVal;
               
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getListByParamValue(env, actIdList, paramVal);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (DependAttrInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public DependAttrInfoExt[] getListByParamValue(
    		String actIdList, String paramVal) 
        throws Exception
    {
        return getListByParamValue(factory.environment, actIdList, paramVal);
    }
    
    
   
}
