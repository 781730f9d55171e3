package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;

/**
 * Caching wrapper over DBRmResourceTypeCategories. Its entries also depend on the run date and
 * date format of env.
 */
public class _DLRmResourceTypeCategories   {

    protected static final String dlName= "RmResourceTypeCategories";
    protected static final DBRmResourceTypeCategories db= new DBRmResourceTypeCategories();
    protected static int minToLive= 0;
    protected static ReferenceDataDLFactory factory= ReferenceDataDLFactory.getInstance();

    /**
     * Get List of resource type categories for specific resource type
     *
     * @param resourceTypeId
     * @return list of resource type categories which matches to the search criteria
     */
    public ResourceTypeCategoryInfoExt[] getList(UserProfile env ,		TypeInfoExt resourceTypeId	 )throws Exception {
        Cacheable cachedObject=null;
        ResourceTypeCategoryInfoExt [] ret=null;
        //getting the dlId key
        String key= dlName+ "getList";
        //adding the 'environment' key
        key=key+ env.getMarketCode();
        //adding the method's parameters to the key, 
        //to assure that each call returns and distinguishes the right value
        key=key+","+ resourceTypeId.getEntityType();
        //runDate and dateFormat are part of the key, so results are cached per effective date
        key=key+env.getRunDate();
        key=key+env.getDateFormat();
        // With market "M1", entity type "T", run date "D" and format "F", the key is
        // "RmResourceTypeCategoriesgetListM1,TDF". A changed run date gives a new key and
        // therefore a database read.
        if ((cachedObject= factory.refCache.getCache(key))==null){
            ret= db.getList(env,		resourceTypeId		);
            CachedObject object= new CachedObject(ret, key, minToLive);
            factory.refCache.putCache(object);
        }else{
            ret= (ResourceTypeCategoryInfoExt [])cachedObject.getObject();
        }
        return ret;
    }	
    public ResourceTypeCategoryInfoExt[] getList(	TypeInfoExt resourceTypeId )throws Exception{
        return getList(factory.environment,resourceTypeId);
    }
  
}
