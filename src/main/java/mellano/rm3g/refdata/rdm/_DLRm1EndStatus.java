/*
 * Read-through cache over DBRm1EndStatus. Each lookup builds a string key from the DL name, the
 * method name, the profile's market code and the identifying parts of the arguments. If the shared
 * reference cache holds that key, the stored object is returned. Otherwise the database layer is
 * queried and its answer is stored under the key. The overloads without a profile pass the
 * factory's default environment, so both forms share one entry for the same market and arguments.
 * All state is static and shared by every instance.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.RMEndStatusInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * @carbon.dl name="Rm1EndStatus"
 */

public class _DLRm1EndStatus {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "Rm1EndStatus";

	/**
	* DB layer Reference 
	*/
	protected static final DBRm1EndStatus db = new DBRm1EndStatus();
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
	 * @carbon.dl.parameter name="endStatus" type="RMEndStatusInfoExt[]" direction="OUT"
	 **/


	public RMEndStatusInfoExt[] getList(UserProfile env) throws Exception
	{
		Cacheable cachedObject = null;
		RMEndStatusInfoExt[] ret = null;
		// The key starts with the DL name and the method name, so it stays apart from keys of
		// other methods here; e.g. market code "M1" gives "Rm1EndStatusgetListM1".
		String key = new StringBuffer().append(dlName).append("getList").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		// On a miss the database is called and its result is cached as returned. Later calls with
		// the same market code read it back without a query while the cache keeps the entry.
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			ret = db.getList(env);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (RMEndStatusInfoExt[])cachedObject.getObject();
		}
	return ret;
	}

	public RMEndStatusInfoExt[] getList() throws Exception
	{
		return getList(factory.environment);
	}



	/**
	 * getEndStatusByEntityAndStatus()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="rmEntityId" type="RMEntityIdInfoExt" direction="IN"
	 * @carbon.dl.parameter name="currStateId" type="GeneralIdInfoExt" direction="IN"
	 * @carbon.dl.parameter name="endStatus" type="RMEndStatusInfoExt" direction="OUT"
	 **/


	public RMEndStatusInfoExt getEndStatusByEntityAndStatus(UserProfile env, RMEntityIdInfoExt entityId, GeneralIdInfoExt status) throws Exception
	{
		Cacheable cachedObject = null;
		RMEndStatusInfoExt ret = null;
		String key = new StringBuffer().append(dlName).append("getEndStatusByEntityAndStatus").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		// Only the entity type, type id and general id of the arguments go into the key, each
		// after a comma, e.g. "...M1,3,7,12". Calls that differ only in other fields of these
		// objects therefore share one cached result.
		key = new StringBuffer().append(key).append(",").append(entityId.getEntityType()).toString();
		key = new StringBuffer().append(key).append(",").append(entityId.getTypeId()).toString();
		key = new StringBuffer().append(key).append(",").append(status.getGeneralId()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			ret = db.getEndStatusByEntityAndStatus(env, entityId, status);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (RMEndStatusInfoExt)cachedObject.getObject();
		}
	return ret;
	}

	public RMEndStatusInfoExt getEndStatusByEntityAndStatus(RMEntityIdInfoExt entityId, GeneralIdInfoExt status) throws Exception
	{
		return getEndStatusByEntityAndStatus(factory.environment, entityId, status);
	}

}
