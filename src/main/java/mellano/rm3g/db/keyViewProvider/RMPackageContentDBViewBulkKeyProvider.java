/*
 * Turns package-content view rows into cache entries keyed by each row's parent entity id, and
 * builds the matching lookup key from an RMEntityIdInfoExt. The cache manager receives the rows
 * with the shared helper and asks it per record for the key, for equality and for existence.
 * Because the key is the parent id, all rows with the same parent id share one key.
 */
package mellano.rm3g.db.keyViewProvider;

import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.ICacheData;
import mellano.jf.dbutils.dvm.ICacheKeyData;
import mellano.jf.dbutils.dvm.ICreateCacheKeyDataHelper;
import mellano.rm3g.db.views.data.RMPackageContentDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * Bulk key view provider for package content.
 * key = package entity id
 */
public class RMPackageContentDBViewBulkKeyProvider {
	
	private static final String LOGICAL_SPACE_NAME = "RM1_PACKAGE_CONTENT";
    private static final String KEY_NAME = "PACKAGE_VALUE_KEY";

	
    public static ICacheData[] createCacheData(RMPackageContentDBViewData[] resultFromDB, IToolkitContext context){
		return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheData(resultFromDB, CREATE_CACHE_KEY_DATA_HELPER);
	}

    protected final static ICreateCacheKeyDataHelper CREATE_CACHE_KEY_DATA_HELPER = new ICreateCacheKeyDataHelper() {
        public ICacheKeyData[] getCacheKeyData(Object viewData, IToolkitContext context) {

    		ICacheKeyData[] cacheKeyData = new ICacheKeyData[1];
            // The key is the parent's id, not the row's own: two rows with parent id 10 both map
            // to Integer 10.
            int key = ((RMPackageContentDBViewData)viewData).getParentId().getEntityId();
            cacheKeyData[0] = KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData(
            		LOGICAL_SPACE_NAME,
            		KEY_NAME,
            		new Integer(key));
            return cacheKeyData;
        }
        
        /*
         * Compare by parent entity id
         * */
        public int compare(Object o1, Object o2) {
            if (((RMPackageContentDBViewData) o1).getParentId().getEntityId() 
            		== ((RMPackageContentDBViewData)o2).getParentId().getEntityId())
                return 0;
            return 1;
        }

        // No row is filtered out here; every record counts as existing.
        public boolean isExist(Object object) {
            return true;
        }

    };
    
    /**
     * Pass the parent's RMEntityIdInfoExt here, since stored keys are built from parent ids.
     */
    public static ICacheKeyData createCacheKeyData( RMEntityIdInfoExt resultFromDB, IToolkitContext context){
    	int key = resultFromDB.getEntityId();
    	return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData(LOGICAL_SPACE_NAME,KEY_NAME,
    			new Integer(key));
    }
}
