/*
 * Caches category value data per resource category type id, reading from
 * DBRmCategoryValueAndResourceTpCat only on a miss in the shared reference cache. The key holds
 * the DL name, method name, market code and the argument's general id. The overload without a
 * profile supplies the factory's default environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

/**
 * @carbon.dl name="RmCategoryValueAndResourceTpCat"
 */

public class _DLRmCategoryValueAndResourceTpCat {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmCategoryValueAndResourceTpCat";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmCategoryValueAndResourceTpCat db = new DBRmCategoryValueAndResourceTpCat();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();
	/**
	 * getListByCatTpId()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="resourceCatTypeId" type="GeneralIdInfoExt" direction="IN"
	 * @carbon.dl.parameter name="categoryData" type="CategoryValueDataExt[]" direction="OUT"
	 **/


	public CategoryValueDataExt[] getListByCatTpId(UserProfile env, GeneralIdInfoExt categoryTypeID) throws Exception
	{
		Cacheable cachedObject = null;
		CategoryValueDataExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getListByCatTpId").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		// Only getGeneralId() identifies the type in the key; e.g. id 11 in market "M1" gives
		// "RmCategoryValueAndResourceTpCatgetListByCatTpIdM1,11".
		key = new StringBuffer().append(key).append(",").append(categoryTypeID.getGeneralId()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			// A missing entry is filled with the database result as returned. A hit casts the
			// stored object back to CategoryValueDataExt[], the type this method stores under the
			// key.
			ret = db.getListByCatTpId(env, categoryTypeID);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (CategoryValueDataExt[])cachedObject.getObject();
		}
	return ret;
	}

	public CategoryValueDataExt[] getListByCatTpId(GeneralIdInfoExt categoryTypeID) throws Exception
	{
		return getListByCatTpId(factory.environment, categoryTypeID);
	}

}
