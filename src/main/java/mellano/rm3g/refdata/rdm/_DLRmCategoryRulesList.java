package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;

/**
 * @carbon.dl name="RmCategoryRulesList"
 */

public class _DLRmCategoryRulesList {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmCategoryRulesList";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmCategoryRulesList db = new DBRmCategoryRulesList();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();
	/**
	 * getRmCategoryList()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="rmCategoryList" type="RuleValueInfoExt[]" direction="OUT"
	 **/


	public RuleValueInfoExt[] getRmCategoryList(UserProfile env) throws Exception
	{
		// One list per market code. The profile is the only input, so for market "M1" the key is
		// "RmCategoryRulesListgetRmCategoryListM1".
		Cacheable cachedObject = null;
		RuleValueInfoExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getRmCategoryList").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			// If this throws, nothing is cached and the next call queries again.
			ret = db.getRmCategoryList(env);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (RuleValueInfoExt[])cachedObject.getObject();
		}
	return ret;
	}

	public RuleValueInfoExt[] getRmCategoryList() throws Exception
	{
		// Uses the factory's shared profile.
		return getRmCategoryList(factory.environment);
	}

}
