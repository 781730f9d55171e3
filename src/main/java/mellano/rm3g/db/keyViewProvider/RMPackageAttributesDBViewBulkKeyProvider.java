/*
 * Turns package-attribute view rows into cache entries keyed by the package entity id, and builds
 * matching lookup keys. createCacheData hands the rows and the shared helper to the DVM cache
 * manager, which calls back into the helper for each record's key, equality and existence.
 * createCacheKeyData yields the same space, key name and boxed id from an RMEntityIdInfoExt, so a
 * lookup meets the entry stored from a row with that id.
 */
package mellano.rm3g.db.keyViewProvider;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.ICacheData;
import mellano.jf.dbutils.dvm.ICacheKeyData;
import mellano.jf.dbutils.dvm.ICreateCacheKeyDataHelper;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.rm3g.db.views.data.RMPackageAttributesDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * Bulk key view provider for package attributes.
 * key = package entity id
 */
public class RMPackageAttributesDBViewBulkKeyProvider {
	/**
	 * Stored entries and lookup keys must use this exact space and key name pair or they will not
	 * meet.
	 */
	private static final String LOGICAL_SPACE_NAME = "RM1_PACKAGE_ATTRIBUTES";
	private static final String KEY_NAME = "PACKAGE_ATTRIBUTES_BY_ENTITY";
	
	public static ICacheData[] createCacheData(RMPackageAttributesDBViewData[] resultFromDB, IToolkitContext context){
		IDVMToolkit dvmTk = KeyViewProviderHelper.createDVMToolkit(context);
		return dvmTk.getCacheManager().createCacheData(resultFromDB, CREATE_CACHE_KEY_DATA_HELPER);
	}

    protected static final ICreateCacheKeyDataHelper CREATE_CACHE_KEY_DATA_HELPER = new ICreateCacheKeyDataHelper() {
    	public ICacheKeyData[] getCacheKeyData(Object viewData,
    			IToolkitContext context) {
    		// One key per record, the boxed entity id: entity id 42 gives Integer 42 in
    		// RM1_PACKAGE_ATTRIBUTES.
    		ICacheKeyData[] cacheKeyData = new ICacheKeyData[1];
    		int key = ((RMPackageAttributesDBViewData) viewData)
    				.getRMEntityIdInfoExt().getEntityId();
    		cacheKeyData[0] = KeyViewProviderHelper.createDVMToolkit(context).getCacheManager()
    				.createCacheKeyData(LOGICAL_SPACE_NAME, KEY_NAME,
    						new Integer(key));
    		return cacheKeyData;
    	}

    	/*
    	 * Compare by entity id
    	 */
    	public int compare(Object o1, Object o2) {
    		// The result only separates equal ids (0) from different ids (1), in either argument
    		// order.
    		if (((RMPackageAttributesDBViewData) o1).getRMEntityIdInfoExt()
    				.getEntityId() == ((RMPackageAttributesDBViewData) o2)
    				.getRMEntityIdInfoExt().getEntityId())
    			return 0;
    		return 1;
    	}

    	/**
    	 *  Records whose attribute indicator is 'N' are treated as not existing
    	 */
    	public boolean isExist(Object object) {
    		// Only a record whose indicator matches this byte constant reports as absent; any
    		// other indicator value counts as existing.
    		if (DOMAINyesnoind.equal((byte) 78,
    				((RMPackageAttributesDBViewData) object)
    						.getAttributesDataExt().getAttrInd()))
    			return false;
    		return true;
    	}
    };
	
    public static ICacheKeyData createCacheKeyData( RMEntityIdInfoExt resultFromDB, IToolkitContext context){
    	int key = resultFromDB.getEntityId(); 
    	// Same factory lookup KeyViewProviderHelper performs, written inline.
    	IDVMToolkit dvmTk = DVMToolkitFactoryBuilder.getFactory(
    			context.getUserKey()).createToolkit(context);
    	return dvmTk.getCacheManager().createCacheKeyData(LOGICAL_SPACE_NAME,KEY_NAME,
    				new Integer(key));
    }
	
}
