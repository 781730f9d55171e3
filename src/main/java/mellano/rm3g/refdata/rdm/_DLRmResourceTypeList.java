/*
 * Serves the resource type list from the factory's shared reference cache, querying the DB
 * accessor only when the key is missing. The key joins dlName, the method name and the market
 * code, so each market has its own cached array. The no-argument overload uses the factory's
 * default environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.ResourceTypeDetailsDataExt;

public class _DLRmResourceTypeList   {

    protected static final String dlName= "RmResourceTypeList";
    protected static final DBRmResourceTypeList db= new DBRmResourceTypeList();
    /**
     * Passed as the lifetime of every cache entry this class creates.
     */
    protected static int minToLive= 0;
    protected static ReferenceDataDLFactory factory= ReferenceDataDLFactory.getInstance();

    /**
     * Get list of Resource Types
     *
     * @return List of Resource Type objects.
     */
    public ResourceTypeDetailsDataExt[] getList(UserProfile env )throws Exception {
        Cacheable cachedObject=null;
        ResourceTypeDetailsDataExt [] ret=null;
        //getting the dlId key
        String key= dlName+ "getList";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        // A miss loads from the database and stores the result under the same key, so later calls
        // for that market skip the query.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getList(env);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (ResourceTypeDetailsDataExt [])cachedObject.getObject();
        }
        return ret;
    }	
    public ResourceTypeDetailsDataExt[] getList( )throws Exception{
        return getList(factory.environment);
    }
   
}
