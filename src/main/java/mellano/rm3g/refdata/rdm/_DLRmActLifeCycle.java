/*
 * Caches lifecycle activity lists per resource type and per package type, reading from
 * DBRmActLifeCycle only when the shared reference cache has no entry for the key. Each key joins
 * the DL name, method name, market code and type id, so resource and package lookups with equal
 * ids stay in separate entries. The overloads without a profile use the factory's default
 * environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;

/**
 * @carbon.dl name="RmActLifeCycle"
 */

public class _DLRmActLifeCycle {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmActLifeCycle";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmActLifeCycle db = new DBRmActLifeCycle();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();

	/**
	 * getResourceActivity()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="currStateId" type="int" direction="IN"
	 * @carbon.dl.parameter name="resourceActivity" type="LifeCycleInfoExt[]" direction="OUT"
	 **/


	public LifeCycleInfoExt[] getResourceActivity(UserProfile env, int resourceTypeId) throws Exception
	{
		Cacheable cachedObject = null;
		LifeCycleInfoExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getResourceActivity").toString();
		// The market code is appended straight after the method name with no separator, and the
		// type id follows a comma; e.g. market "M1" and id 5 give
		// "RmActLifeCyclegetResourceActivityM1,5".
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		key = new StringBuffer().append(key).append(",").append(resourceTypeId).toString();
		// On a miss the database result is cached under the key with minToLive, the static value
		// shared by every entry this class creates. On a hit the stored object is cast back to an
		// array of LifeCycleInfoExt.
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			ret = db.getResourceActivity(env, resourceTypeId);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (LifeCycleInfoExt[])cachedObject.getObject();
		}
	return ret;
	}

	public LifeCycleInfoExt[] getResourceActivity(int resourceTypeId) throws Exception
	{
		return getResourceActivity(factory.environment, resourceTypeId);
	}



	/**
	 * getPackageActivity()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="currStateId" type="int" direction="IN"
	 * @carbon.dl.parameter name="packageActivity" type="LifeCycleInfoExt[]" direction="OUT"
	 **/


	public LifeCycleInfoExt[] getPackageActivity(UserProfile env, int packageTypeId) throws Exception
	{
		Cacheable cachedObject = null;
		LifeCycleInfoExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getPackageActivity").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		key = new StringBuffer().append(key).append(",").append(packageTypeId).toString();
		// This is the same lookup-or-load step as the resource variant. The method name in the key
		// keeps package entries apart from resource entries with the same id.
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			ret = db.getPackageActivity(env, packageTypeId);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (LifeCycleInfoExt[])cachedObject.getObject();
		}
	return ret;
	}

	public LifeCycleInfoExt[] getPackageActivity(int packageTypeId) throws Exception
	{
		return getPackageActivity(factory.environment, packageTypeId);
	}

}
