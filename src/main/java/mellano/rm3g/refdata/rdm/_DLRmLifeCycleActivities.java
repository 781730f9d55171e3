/*
 * Returns life-cycle activity lists for resources and for packages, each narrowed by type alone,
 * by type and activity, or by type, activity and status. Every method builds a cache key from the
 * class prefix, its method name, the market code and the id fields it uses. On a hit it returns
 * the entry from the factory's shared reference cache; on a miss it calls the matching
 * DBRmLifeCycleActivities method and stores the result. Overloads of one method share a key prefix
 * and differ only in how many comma-separated ids follow. The versions without a profile pass the
 * factory's environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

public class _DLRmLifeCycleActivities
{
    protected static final String dlName = "RmLifeCycleActivities";
    protected static final DBRmLifeCycleActivities db = new DBRmLifeCycleActivities();
    protected static int minToLive = 0;
    /**
     * Obtained once when the class loads. Its refCache holds every entry written here, and its
     * environment supplies the profile for overloads called without one.
     */
    protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();   
    
    
    public LifeCycleInfoExt[] getResourceActivityList(
    		UserProfile env, RMEntityIdInfoExt entityId, 
    		ActivityInfoExt activity, StatusInfoExt status) 
        throws Exception
    {
        Cacheable cachedObject = null;
        LifeCycleInfoExt[] ret = null;
        // This prefix is shared by all three getResourceActivityList overloads. Entries stay apart
        // because this one ends with three ids (type, activity and status), as in
        // RmLifeCycleActivitiesgetResourceActivityListM1,5,7,2.
        String key = dlName + "getResourceActivityList";
        key += env.getMarketCode();
        // Only the type id is taken from entityId, so two entity ids with the same type id,
        // activity and status read the same cached list.
        key = key + "," + entityId.getTypeId();
        key = key + "," + activity.getActivityId();
        key = key + "," + status.getStatusId();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            // On a miss the database result is stored under this key, so later calls with the same
            // arguments read it from the cache instead of the database while the cache keeps it.
            ret = db.getResourceActivityList(env, entityId, activity, status);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (LifeCycleInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public LifeCycleInfoExt[] getResourceActivityList(
    		RMEntityIdInfoExt entityId, 
    		ActivityInfoExt activity, StatusInfoExt status) 
        throws Exception
    {
        // Delegates with factory.environment, so it reads the same entry as a direct call with
        // that profile.
        return getResourceActivityList(factory.environment, entityId, activity, status);
    }
    
    public LifeCycleInfoExt[] getPackageActivityList(
    		UserProfile env, RMEntityIdInfoExt entityId, 
    		ActivityInfoExt activity, StatusInfoExt status) 
        throws Exception
    {
        Cacheable cachedObject = null;
        LifeCycleInfoExt[] ret = null;
        // Package and resource lookups use different method names in the key, so type id 5 for a
        // package and type id 5 for a resource never share an entry.
        String key = dlName + "getPackageActivityList";
        key += env.getMarketCode();
        key = key + "," + entityId.getTypeId();
        key = key + "," + activity.getActivityId();
        key = key + "," + status.getStatusId();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getPackageActivityList(env, entityId, activity, status);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (LifeCycleInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public LifeCycleInfoExt[] getPackageActivityList(
    		RMEntityIdInfoExt entityId, 
    		ActivityInfoExt activity, StatusInfoExt status) 
        throws Exception
    {
        return getPackageActivityList(factory.environment, entityId, activity, status);
    }
    
    public LifeCycleInfoExt[] getResourceActivityList(
    		UserProfile env, RMEntityIdInfoExt entityId, ActivityInfoExt activity) 
        throws Exception
    {
        Cacheable cachedObject = null;
        LifeCycleInfoExt[] ret = null;
        // Two ids follow the market code here, as in
        // RmLifeCycleActivitiesgetResourceActivityListM1,5,7, one fewer than in the status
        // overload. A list fetched without a status filter is therefore stored apart from the
        // filtered ones.
        String key = dlName + "getResourceActivityList";
        key += env.getMarketCode();
        key = key + "," + entityId.getTypeId();
        key = key + "," + activity.getActivityId();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getResourceActivityList(env, entityId, activity);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (LifeCycleInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public LifeCycleInfoExt[] getResourceActivityList(
    		RMEntityIdInfoExt entityId, ActivityInfoExt activity) 
        throws Exception
    {
        return getResourceActivityList(factory.environment, entityId, activity);
    }
    
    public LifeCycleInfoExt[] getPackageActivityList(
    		UserProfile env, RMEntityIdInfoExt entityId, ActivityInfoExt activity) 
        throws Exception
    {
        Cacheable cachedObject = null;
        LifeCycleInfoExt[] ret = null;
        String key = dlName + "getPackageActivityList";
        key += env.getMarketCode();
        // Type and activity ids only, giving RmLifeCycleActivitiesgetPackageActivityListM1,5,7,
        // which stays distinct from the package overload that also appends a status id.
        key = key + "," + entityId.getTypeId();
        key = key + "," + activity.getActivityId();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getPackageActivityList(env, entityId, activity);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (LifeCycleInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public LifeCycleInfoExt[] getPackageActivityList(
    		RMEntityIdInfoExt entityId, ActivityInfoExt activity) 
        throws Exception
    {
        return getPackageActivityList(factory.environment, entityId, activity);
    }
    
    
    public LifeCycleInfoExt[] getResourceActivityList(
    		UserProfile env, int resourceTypeId) 
        throws Exception
    {
        Cacheable cachedObject = null;
        LifeCycleInfoExt[] ret = null;
        String key = dlName + "getResourceActivityList";
        key += env.getMarketCode();
        // A bare int adds a single id, giving RmLifeCycleActivitiesgetResourceActivityListM1,5 for
        // type 5. This is the shortest of the three key shapes under this prefix.
        key = key + "," + resourceTypeId;
      
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getResourceActivityList(env, resourceTypeId);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (LifeCycleInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public LifeCycleInfoExt[] getResourceActivityList(
    		int resourceTypeId) 
        throws Exception
    {
        return getResourceActivityList(factory.environment, resourceTypeId);
    }
    
    public LifeCycleInfoExt[] getPackageActivityList(
    		UserProfile env, int packageTypeId) 
        throws Exception
    {
        Cacheable cachedObject = null;
        LifeCycleInfoExt[] ret = null;
        String key = dlName + "getPackageActivityList";
        key += env.getMarketCode();
        // Same single-id shape as the resource version, kept apart by the getPackageActivityList
        // name, for example RmLifeCycleActivitiesgetPackageActivityListM1,5.
        key = key + "," + packageTypeId;
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getPackageActivityList(env, packageTypeId);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (LifeCycleInfoExt[])cachedObject.getObject();
        
            
        return ret;
    }
    public LifeCycleInfoExt[] getPackageActivityList(
    		int packageTypeId) 
        throws Exception
    {
        return getPackageActivityList(factory.environment, packageTypeId);
    }
    
    
   
}
