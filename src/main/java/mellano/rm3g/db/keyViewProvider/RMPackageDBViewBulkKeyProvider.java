/*
 * Turns package view rows into cache entries keyed by a string of the package value and type id,
 * and rebuilds that string from an RMEntityIdInfoExt for lookups. Unlike the entity-id providers,
 * createCacheData goes through the cache manager's createSingleCacheData, again with the shared
 * helper supplying key, equality and existence per record. The helper and createCacheKeyData must
 * format the string identically for lookups to hit.
 */
package mellano.rm3g.db.keyViewProvider;

import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.ICacheData;
import mellano.jf.dbutils.dvm.ICacheKeyData;
import mellano.jf.dbutils.dvm.ICreateCacheKeyDataHelper;
import mellano.rm3g.db.views.data.RMPackageDBViewData;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * Bulk key view provider for packages.
 * key = package value and type id
 */
public class RMPackageDBViewBulkKeyProvider {
	
	private static final String LOGICAL_SPACE_NAME = "RM1_PACKAGE";
    private static final String KEY_NAME = "PACKAGE_TYPE_ID_VALUE";
    private static final String DELIMITER = "##";

    public static ICacheData[] createCacheData(RMPackageDBViewData[] resultFromDB, IToolkitContext context)
    {
		return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createSingleCacheData(resultFromDB, CREATE_CACHE_KEY_DATA_HELPER);
	}

    protected final static ICreateCacheKeyDataHelper CREATE_CACHE_KEY_DATA_HELPER = new ICreateCacheKeyDataHelper() {
        public ICacheKeyData[] getCacheKeyData(Object viewData, IToolkitContext context) {

    		ICacheKeyData[] cacheKeyData = new ICacheKeyData[1];
            int key = ((RMPackageDBViewData)viewData).getRMEntityIdInfoExt().getTypeId();
            // Value first, then the delimiter, then the type id: value "PKG1" with type 3 gives
            // "PKG1##3"; a null value becomes "null##3" through string concatenation.
            String valueKey = ((RMPackageDBViewData)viewData).getRMEntityIdInfoExt().getValue();
        
            	cacheKeyData[0] = KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData( 
                		LOGICAL_SPACE_NAME ,
                		KEY_NAME, 
                		valueKey+DELIMITER+key);
            return cacheKeyData;
        }
        
        /*
         * Compare by type id and value
         * */
        public int compare(Object o1, Object o2) {
            // Equal only when type ids match and the values are equal strings; any mismatch gives
            // 1, and a null value on o1 throws NullPointerException at equals.
            if (((RMPackageDBViewData) o1).getRMEntityIdInfoExt().getTypeId()
            		== ((RMPackageDBViewData)o2).getRMEntityIdInfoExt().getTypeId()){
            	if (((RMPackageDBViewData) o1).getRMEntityIdInfoExt().getValue().equals(((RMPackageDBViewData) o2).getRMEntityIdInfoExt().getValue())){
                	return 0;
            	}
            	else {
            		return 1;
            	}
            }
            return 1;
        }

        public boolean isExist(Object object) {
            // Status NOT_EXIST makes the record report as absent; every other status counts as
            // present.
            if (DOMAINrmstatus.equal("NOT_EXIST", ((RMPackageDBViewData)object).getStatusInfoExt().getStatus())) 
            	return false;
            
            return true;
        }

    };
    
    public static ICacheKeyData createCacheKeyData( RMEntityIdInfoExt resultFromDB, IToolkitContext context){
    	int key = resultFromDB.getTypeId(); 
    	String valueKey = resultFromDB.getValue();
    		// Must build the string in the same order as getCacheKeyData, or lookups miss the
    		// stored entries.
    		return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData( 
 				   LOGICAL_SPACE_NAME ,
 				   KEY_NAME, 
 				   valueKey+DELIMITER+key);
   	}
}
