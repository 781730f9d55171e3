/*
 * Returns category-value lists for a general id, keeping each DBRmCategoryValuesList result in the
 * factory's shared reference cache under a key built from the request. The single-argument
 * overload passes the factory's environment profile and therefore reads the same entries.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

public class _DLRmCategoryValuesList
{
    protected static final String dlName = "RmCategoryValuesList";
    protected static final DBRmCategoryValuesList db = new DBRmCategoryValuesList();
    protected static int minToLive = 0;
    protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();   
    
    public CategoryValueDataExt[] getList(
    		UserProfile env, GeneralIdInfoExt generalIdInfo) 
        throws Exception
    {
        Cacheable cachedObject = null;
        CategoryValueDataExt[] ret = null;
        String key = dlName + "getList";
        key += env.getMarketCode();
        key = key + "," + generalIdInfo.getGeneralId();
        // Run date and date format are appended without separators, so the same id read under
        // another run date or date format is fetched and cached separately instead of reusing an
        // entry built for different dates.
        key += env.getRunDate();
        key += env.getDateFormat();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getList(env, generalIdInfo);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (CategoryValueDataExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public CategoryValueDataExt[] getList(GeneralIdInfoExt generalIdInfo) 
        throws Exception
    {
        return getList(factory.environment, generalIdInfo);
    }
    
   
}
