/*
 * Caches category attribute lists for a category and a resource type, going to
 * DBRmCategoryAttributes only on a miss in the shared reference cache. The key joins the DL name,
 * method name, market code, the category info's extended value and the resource type's general id.
 * The overload without a profile passes the factory's default environment.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

/**
 * @carbon.dl name="RmCategoryAttributes"
 */

public class _DLRmCategoryAttributes {

	/**
	* DL Name is used for cache key
	*/
	protected static final String dlName = "RmCategoryAttributes";

	/**
	* DB layer Reference 
	*/
	protected static final DBRmCategoryAttributes db = new DBRmCategoryAttributes();
	
	/**
	* minToLive is used for cache
	*/
	protected static int minToLive = 0;

	/**
	* factory for the general cache instance
	*/
	protected static ReferenceDataDLFactory factory = ReferenceDataDLFactory.getInstance();
	/**
	 * getCatAttributesList()
	 * @carbon.dl.method
	 * @carbon.dl.parameter name="context" type="UserContext" direction="IN"
	 * @carbon.dl.parameter name="catData" type="GeneralInfoExt" direction="IN"
	 * @carbon.dl.parameter name="resCatTypeId" type="GeneralIdInfoExt" direction="IN"
	 * @carbon.dl.parameter name="catAttrList" type="AttributesDataExt[]" direction="OUT"
	 **/


	public AttributesDataExt[] getCatAttributesList(UserProfile env, GeneralInfoExt generalInfo, GeneralIdInfoExt resTypeGenID) throws Exception
	{
		Cacheable cachedObject = null;
		AttributesDataExt[] ret = null;
		String key = new StringBuffer().append(dlName).append("getCatAttributesList").toString();
		key = new StringBuffer().append(key).append(env.getMarketCode()).toString();
		// The extended value and the general id each follow a comma; with extended value E and
		// general id 6 in market "M1", the key ends "M1,E,6".
		key = new StringBuffer().append(key).append(",").append(generalInfo.getExtendedValue()).toString();
		key = new StringBuffer().append(key).append(",").append(resTypeGenID.getGeneralId()).toString();
		if((cachedObject = factory.refCache.getCache(key)) == null)
		{
			// On a miss both argument objects go to the database as given. Fields of them other
			// than the two in the key do not affect which cached result later calls receive.
			ret = db.getCatAttributesList(env, generalInfo, resTypeGenID);
			CachedObject object = new CachedObject(ret, key, minToLive);
			factory.refCache.putCache(object);
		}
		else {
		ret = (AttributesDataExt[])cachedObject.getObject();
		}
	return ret;
	}

	public AttributesDataExt[] getCatAttributesList(GeneralInfoExt generalInfo, GeneralIdInfoExt resTypeGenID) throws Exception
	{
		return getCatAttributesList(factory.environment, generalInfo, resTypeGenID);
	}

}
