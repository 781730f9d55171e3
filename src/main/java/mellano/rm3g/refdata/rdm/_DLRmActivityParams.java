/*
 * Caches activity parameter lists for an activity combined with either a resource type or a
 * package type, loading from DBRmActivityParams only on a cache miss. Keys are built from the DL
 * name, method name, market code and both ids, so each activity and type pair in each market has
 * its own entry. The overload without a profile supplies the factory's default environment, so it
 * shares entries with the explicit form for the same market.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.ActvParamsDataExt;

/**
 * @carbon.dl name="RmActivityParams"
 */

public class _DLRmActivityParams {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmActivityParams";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmActivityParams db = new DBRmActivityParams();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();
	/**
	 * getResourceActivityParams()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="actvId" type="int" direction="IN"
	 * @carbon.dl.parameter name="resCatType" type="int" direction="IN"
	 * @carbon.dl.parameter name="activityParams" type="ActvParamsDataExt[]" direction="OUT"
	 **/


	public ActvParamsDataExt[] getResourceActivityParams(UserProfile env, int activityId, int resourceTypeId) throws Exception
	{
		Cacheable cachedObject = null;
		ActvParamsDataExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getResourceActivityParams").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		// The activity id comes before the type id, each after a comma. Activity 4 with type 9
		// gives "...M1,4,9", which cannot be confused with activity 9 with type 4 ("...M1,9,4").
		key = new StringBuffer().append(key).append(",").append(activityId).toString();
		key = new StringBuffer().append(key).append(",").append(resourceTypeId).toString();
		// The key is built before the lookup, so env must not be null. A null profile throws
		// NullPointerException from getMarketCode before the cache or the database is touched.
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			ret = db.getResourceActivityParams(env, activityId, resourceTypeId);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (ActvParamsDataExt[])cachedObject.getObject();
		}
	return ret;
	}

	public ActvParamsDataExt[] getResourceActivityParams(int activityId, int resourceTypeId) throws Exception
	{
		return getResourceActivityParams(factory.environment, activityId, resourceTypeId);
	}



	/**
	 * getPackageActivityParams()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="actvId" type="int" direction="IN"
	 * @carbon.dl.parameter name="resCatType" type="int" direction="IN"
	 * @carbon.dl.parameter name="activityParams" type="ActvParamsDataExt[]" direction="OUT"
	 **/


	public ActvParamsDataExt[] getPackageActivityParams(UserProfile env, int activityId, int packageTypeId) throws Exception
	{
		Cacheable cachedObject = null;
		ActvParamsDataExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getPackageActivityParams").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		key = new StringBuffer().append(key).append(",").append(activityId).toString();
		key = new StringBuffer().append(key).append(",").append(packageTypeId).toString();
		// As in the resource variant, the database result is stored as returned. Later calls with
		// the same market, activity and package type get it from the cache.
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			ret = db.getPackageActivityParams(env, activityId, packageTypeId);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (ActvParamsDataExt[])cachedObject.getObject();
		}
	return ret;
	}

	public ActvParamsDataExt[] getPackageActivityParams(int activityId, int packageTypeId) throws Exception
	{
		return getPackageActivityParams(factory.environment, activityId, packageTypeId);
	}

}
