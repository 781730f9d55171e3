/*
 * Caches category assignment values per category index, loading from DBRmCategoryAssignments only
 * when the shared reference cache lacks the key. The key is built from the DL name, method name,
 * market code and index. The overload without a profile uses the factory's default environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;

/**
 * @carbon.dl name="RmCategoryAssignments"
 */

public class _DLRmCategoryAssignments {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmCategoryAssignments";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmCategoryAssignments db = new DBRmCategoryAssignments();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();
	/**
	 * getCategoryValuesByIndex()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="categoryIndex" type="CategoryIndexInfoExt" direction="IN"
	 * @carbon.dl.parameter name="categoryValuesList" type="CategoryAssignmentsInfoExt[]" direction="OUT"
	 **/


	public CategoryAssignmentsInfoExt[] getCategoryValuesByIndex(UserProfile env, CategoryIndexInfoExt categoryIndex) throws Exception
	{
		Cacheable cachedObject = null;
		CategoryAssignmentsInfoExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getCategoryValuesByIndex").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		// Only getCategoryIndex() of the argument enters the key, so other fields of categoryIndex
		// do not change which entry is used; e.g. index 2 in market "M1" gives
		// "RmCategoryAssignmentsgetCategoryValuesByIndexM1,2".
		key = new StringBuffer().append(key).append(",").append(categoryIndex.getCategoryIndex()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			// The whole CategoryIndexInfoExt is passed to the database, but only its index decides
			// whether the stored result is reused by later calls.
			ret = db.getCategoryValuesByIndex(env, categoryIndex);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (CategoryAssignmentsInfoExt[])cachedObject.getObject();
		}
	return ret;
	}

	public CategoryAssignmentsInfoExt[] getCategoryValuesByIndex(CategoryIndexInfoExt categoryIndex) throws Exception
	{
		return getCategoryValuesByIndex(factory.environment, categoryIndex);
	}

}
