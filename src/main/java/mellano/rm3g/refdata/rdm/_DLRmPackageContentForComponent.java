/*
 * Finds the package type content for a given component type within a named package, caching each
 * DBRmPackageContentForComponent result in the factory's shared reference cache. The key joins the
 * market code with the package name and the component's type and id. Each distinct combination is
 * therefore queried once and later served from the cache while it is kept there. The overload
 * without a profile uses the factory's environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

public class _DLRmPackageContentForComponent
{
    protected static final String dlName = "RmPackageContentForComponent";
    protected static final DBRmPackageContentForComponent db = new DBRmPackageContentForComponent();
    protected static int minToLive = 0;
    protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();   
    
    public PackageTypeContentExt getPackageContentByComponent(
    		UserProfile env, ValueInfoExt packageName, 
    		UnifiedResourceTypeInfoExt componentType) 
        throws Exception
    {
        Cacheable cachedObject = null;
        PackageTypeContentExt ret = null;
        String key = dlName + "getPackageContentByComponent";
        key += env.getMarketCode();
        key = key + "," + packageName.getValue();
        // Both getTpType and getId of componentType go into the key, so component types that share
        // an id but differ in type get separate entries, for example
        // RmPackageContentForComponentgetPackageContentByComponentM1,P,2,10 versus M1,P,3,10.
        key = key + "," + componentType.getTpType();
        key = key + "," + componentType.getId();
        
        if((cachedObject = factory.refCache.getCache(key)) == null) {
            ret = db.getPackageContentByComponent(env, packageName, componentType);
            //Create a CachedObject with Wrapper of the new data returned
            CachedObject object = new CachedObject(ret, key, minToLive);
          
            //Save the object to the Cache
            factory.refCache.putCache(object);
        }
        else
            ret = (PackageTypeContentExt)cachedObject.getObject();
        
            
        return ret;
    }
    public PackageTypeContentExt getPackageContentByComponent(
    		ValueInfoExt packageName, UnifiedResourceTypeInfoExt componentType) 
        throws Exception
    {
        // Passes the factory's environment, so results are shared with direct calls that supply
        // that same profile.
        return getPackageContentByComponent(factory.environment, packageName, componentType);
    }
    
   
}
