package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

public class _DLPackageCmpActivity {
  protected static final String dlName = "PackageCmpActivity";
  protected static final DBPackageCmpActivity db = new DBPackageCmpActivity();
  protected static int minToLive = 0;

  /* reference the Singleton Factory object */
  protected static ReferenceDataDLFactory factory =
	  ReferenceDataDLFactory.getInstance();
 
  /**
   * The method returns an ActivityInfoExt object representing an existing Package Component Activities
   * @param  env  The UserProfile
   * @param  packageName PACNAME
   * @param  packageActivity an activity on the Package level
   * @param  componentId PACKAGE OR CATEGORY ID
   * @return ActivityInfoExt
   * @exception Exception throws in case of any problem
   */
   public ActivityInfoExt getComponentActivity(UserProfile env,
                        RMEntityIdInfoExt packageName, ActivityInfoExt packageActivity, RMEntityIdInfoExt componentId)
     throws Exception {
  
     Cacheable cachedObject = null;
     ActivityInfoExt ret = null;
     String key = _DLPackageCmpActivity.dlName + "getComponentActivity" + env.getMarketCode();
     key+=","+ packageName.getType() ;
    key+=","+ packageActivity.getActivityId() ;
    key+=","+ componentId.getTypeId()  ;
    key+=","+ componentId.getEntityType() ;
     if ((cachedObject = factory.refCache.getCache(key)) 
          == null) {
        ret = db.getComponentActivity(env,packageName, packageActivity, componentId);
        CachedObject object = new CachedObject(ret, key, _DLPackageCmpActivity.minToLive);
        factory.refCache.putCache(object);
     } else {
       ret = (ActivityInfoExt)cachedObject.getObject();
     }
     
     return ret;
   }
   
   /**
   * The method returns an ActivityInfoExt object representing an existing Package Component Activities
   * @param  packageName PACNAME
   * @param  packageActivity an activity on the Package level
   * @param  componentId PACKAGE OR CATEGORY ID
   * @return ActivityInfoExt
   * @exception Exception throws in case of any problem
   */
   public ActivityInfoExt getComponentActivity(RMEntityIdInfoExt packageName, ActivityInfoExt packageActivity, RMEntityIdInfoExt componentId)
     throws Exception {
  
      return  getComponentActivity(factory.environment,  packageName, packageActivity, componentId);
   }
   
}
