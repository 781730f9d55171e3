/*
 * Returns the status lists kept for a general id. Each DBRmPackageCmpStatus result is cached in
 * the factory's shared reference cache under a key of class prefix, method name, market code and
 * id. The overload without a profile uses the factory's environment, so it shares those entries.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

public class _DLRmPackageCmpStatus
{
    protected static final String dlName = "RmPackageCmpStatus";
    protected static final DBRmPackageCmpStatus db = new DBRmPackageCmpStatus();
    protected static int minToLive = 0;
    protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();   
    
    public StatusInfoExt[] getStatusesList(
    		UserProfile env, GeneralIdInfoExt generalIdInfoExt) 
        throws Exception
    {
        Cacheable cachedObject = null;
        StatusInfoExt[] ret = null;
        String key = dlName + "getStatusesList";
        key += env.getMarketCode();
        // Market M1 and id 9 give RmPackageCmpStatusgetStatusesListM1,9; a null generalIdInfoExt
        // throws before the cache is read.
        key = key + "," + generalIdInfoExt.getGeneralId();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getStatusesList(env, generalIdInfoExt);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (StatusInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public StatusInfoExt[] getStatusesList(
    		GeneralIdInfoExt generalIdInfoExt) 
        throws Exception
    {
        return getStatusesList(factory.environment, generalIdInfoExt);
    }
    
    
    
    
   
}
