package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.UnifiedResourceLifeCycleExt;

public class _DLRMUnifiedResourceLifeCycle {
  protected static final String dlName = "RMUnifiedResourceLifeCycle";
  protected static final DBRMUnifiedResourceLifeCycle db = new DBRMUnifiedResourceLifeCycle();
  protected static int minToLive = 0;

  /* reference the Singleton Factory object */
  protected static ReferenceDataDLFactory factory =
	  ReferenceDataDLFactory.getInstance();
 
  /**
   * The method retrieve LifeCycle For Unified Resource
   * @param  env  The UserProfile
   * @return UnifiedResourceLifeCycleExt[]
   * @exception Exception throws in case of any problem
   */
   public UnifiedResourceLifeCycleExt[] getUnifiedResourceLifeCycles(UserProfile env)
     throws Exception {
  
     Cacheable cachedObject = null;
     UnifiedResourceLifeCycleExt[] ret = null;
     String key = _DLRMUnifiedResourceLifeCycle.dlName + "getUnifiedResourceLifeCycles" + env.getMarketCode();
     if ((cachedObject = factory.refCache.getCache(key)) 
          == null) {
        ret = db.getUnifiedResourceLifeCycles(env);
        CachedObject object = new CachedObject(ret, key, _DLRMUnifiedResourceLifeCycle.minToLive);
        factory.refCache.putCache(object);
     } else {
       ret = (UnifiedResourceLifeCycleExt[])cachedObject.getObject();
     }
     
     return ret;
   }
   
   /**
   * The method retrieve LifeCycle For Unified Resource
   * @return UnifiedResourceLifeCycleExt[]
   * @exception Exception throws in case of any problem
   */
   public UnifiedResourceLifeCycleExt[] getUnifiedResourceLifeCycles()
     throws Exception {
  
      return  getUnifiedResourceLifeCycles(factory.environment);
   }
   
}
