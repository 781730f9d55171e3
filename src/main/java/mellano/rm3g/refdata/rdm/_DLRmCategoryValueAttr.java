/*
 * Caches a single category attribute looked up by category index, attribute name and entity type
 * id, loading from DBRmCategoryValueAttr only when the shared reference cache has no entry. The
 * key joins the DL name, method name, market code and those three values. The overload without a
 * profile uses the factory's default environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * @carbon.dl name="RmCategoryValueAttr"
 */

public class _DLRmCategoryValueAttr {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmCategoryValueAttr";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmCategoryValueAttr db = new DBRmCategoryValueAttr();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();
	/**
	 * getCategoryAttrByCategoryIndexAndAttrName()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="categoryIndex" type="int" direction="IN"
	 * @carbon.dl.parameter name="attr" type="AttributesDataExt" direction="IN"
	 * @carbon.dl.parameter name="entityId" type="RMEntityIdInfoExt" direction="IN"
	 * @carbon.dl.parameter name="currentAttr" type="AttributesDataExt" direction="OUT"
	 **/


	public AttributesDataExt getCategoryAttrByCategoryIndexAndAttrName(UserProfile env, int categoryIndex, AttributesDataExt attrData, RMEntityIdInfoExt rmEntityId) throws Exception
	{
		Cacheable cachedObject = null;
		AttributesDataExt ret = null;
		String key = new StringBuffer().append(dlName).append("getCategoryAttrByCategoryIndexAndAttrName").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		key = new StringBuffer().append(key).append(",").append(categoryIndex).toString();
		// Only the attribute name of attrData and the type id of rmEntityId enter the key; e.g.
		// index 1, name "COLOR" and type 8 in market "M1" end the key with "M1,1,COLOR,8". Other
		// fields of these objects, including the entity type, do not change the entry.
		key = new StringBuffer().append(key).append(",").append(attrData.getAttrName()).toString();
		key = new StringBuffer().append(key).append(",").append(rmEntityId.getTypeId()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			// On a miss all arguments are passed to the database, and the single AttributesDataExt
			// it returns is cached.
			ret = db.getCategoryAttrByCategoryIndexAndAttrName(env, categoryIndex, attrData, rmEntityId);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (AttributesDataExt)cachedObject.getObject();
		}
	return ret;
	}

	public AttributesDataExt getCategoryAttrByCategoryIndexAndAttrName(int categoryIndex, AttributesDataExt attrData, RMEntityIdInfoExt rmEntityId) throws Exception
	{
		return getCategoryAttrByCategoryIndexAndAttrName(factory.environment, categoryIndex, attrData, rmEntityId);
	}

}
