/*
 * Caches category value lists read either by category value id or by category type id, querying
 * DBRmCategoryValues only on a miss in the shared reference cache. Both keys include the market
 * code, the argument's general id, and the profile's run date and date format, so each run date
 * gets its own entries. The two lookups put different method names in their keys, so the same
 * general id yields a separate entry for each. The overloads without a profile use the factory's
 * default environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.CategoryValueExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

/**
 * @carbon.dl name="RmCategoryValues"
 */

public class _DLRmCategoryValues {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmCategoryValues";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmCategoryValues db = new DBRmCategoryValues();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();
	/**
	 * getListByCategoryValueId()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="resourceCatId" type="GeneralIdInfoExt" direction="IN"
	 * @carbon.dl.parameter name="catgory" type="CategoryValueExt[]" direction="OUT"
	 **/


	public CategoryValueExt[] getListByCategoryValueId(UserProfile env, GeneralIdInfoExt generalIdInfo) throws Exception
	{
		Cacheable cachedObject = null;
		CategoryValueExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getListByCategoryValueId").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		key = new StringBuffer().append(key).append(",").append(generalIdInfo.getGeneralId()).toString();
		// The run date follows the general id with no comma, and the date format comes right after
		// it; e.g. id 12 gives "...M1,12" followed by the run date and format text.
		key = new StringBuffer().append(key).append(env.getRunDate()).toString();
		key = new StringBuffer().append(key).append(env.getDateFormat()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			// The cached entry is whatever the database returned for this id, market and run date.
			// A later call with a different run date builds another key and queries again.
			ret = db.getListByCategoryValueId(env, generalIdInfo);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (CategoryValueExt[])cachedObject.getObject();
		}
	return ret;
	}

	public CategoryValueExt[] getListByCategoryValueId(GeneralIdInfoExt generalIdInfo) throws Exception
	{
		return getListByCategoryValueId(factory.environment, generalIdInfo);
	}



	/**
	 * getListByCategoryTypeId()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="resourceCatTypeId" type="GeneralIdInfoExt" direction="IN"
	 * @carbon.dl.parameter name="catgory" type="CategoryValueExt[]" direction="OUT"
	 **/


	public CategoryValueExt[] getListByCategoryTypeId(UserProfile env, GeneralIdInfoExt generalIdInfo) throws Exception
	{
		Cacheable cachedObject = null;
		CategoryValueExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getListByCategoryTypeId").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		key = new StringBuffer().append(key).append(",").append(generalIdInfo.getGeneralId()).toString();
		// The key has the same shape as in getListByCategoryValueId. The method name at the front
		// keeps type lookups apart from value lookups with an equal id.
		key = new StringBuffer().append(key).append(env.getRunDate()).toString();
		key = new StringBuffer().append(key).append(env.getDateFormat()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			ret = db.getListByCategoryTypeId(env, generalIdInfo);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (CategoryValueExt[])cachedObject.getObject();
		}
	return ret;
	}

	public CategoryValueExt[] getListByCategoryTypeId(GeneralIdInfoExt generalIdInfo) throws Exception
	{
		return getListByCategoryTypeId(factory.environment, generalIdInfo);
	}

}
