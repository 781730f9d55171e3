/*
 * Caches rule value lists per category relation, loading from DBRmCategoryRules only when the
 * shared reference cache lacks the key. Besides the market code and relation id, the key includes
 * the profile's run date and date format. A new run date therefore leads to a new entry and a
 * fresh database query.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;

/**
 * @carbon.dl name="RmCategoryRules"
 */

public class _DLRmCategoryRules {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmCategoryRules";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmCategoryRules db = new DBRmCategoryRules();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();
	/**
	 * getList()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="categoryTypeID" type="ResourceTypeCategoryInfoExt" direction="IN"
	 * @carbon.dl.parameter name="rulesList" type="RuleValueInfoExt[]" direction="OUT"
	 **/


	public RuleValueInfoExt[] getList(UserProfile env, ResourceTypeCategoryInfoExt categoryTypeID) throws Exception
	{
		Cacheable cachedObject = null;
		RuleValueInfoExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getList").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		key = new StringBuffer().append(key).append(",").append(categoryTypeID.getRelationId()).toString();
		// The run date and date format are appended with no separator after the relation id. The
		// key reads like "RmCategoryRulesgetListM1,3", followed directly by the run date text and
		// then the date format text.
		key = new StringBuffer().append(key).append(env.getRunDate()).toString();
		key = new StringBuffer().append(key).append(env.getDateFormat()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			ret = db.getList(env, categoryTypeID);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (RuleValueInfoExt[])cachedObject.getObject();
		}
	return ret;
	}

	public RuleValueInfoExt[] getList(ResourceTypeCategoryInfoExt categoryTypeID) throws Exception
	{
		// This overload delegates with the factory's default environment, whose run date and date
		// format then shape the key.
		return getList(factory.environment, categoryTypeID);
	}

}
