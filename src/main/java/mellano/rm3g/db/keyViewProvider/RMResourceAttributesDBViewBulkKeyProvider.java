/*
 * Turns resource-attribute view rows into cache entries keyed by the resource entity id, and
 * builds matching lookup keys from an RMEntityIdInfoExt. The cache manager gets the rows with the
 * shared helper, which supplies one boxed-id key per record, an equality test on entity id, and an
 * existence check on the attribute indicator. It mirrors the package-attributes provider with its
 * own logical space and key name.
 */
package mellano.rm3g.db.keyViewProvider;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.ICacheData;
import mellano.jf.dbutils.dvm.ICacheKeyData;
import mellano.jf.dbutils.dvm.ICreateCacheKeyDataHelper;
import mellano.rm3g.db.views.data.RMResourceAttributesDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * Bulk key view provider for resource attributes.
 * key = resource entity id
 */
public class RMResourceAttributesDBViewBulkKeyProvider {
	private static final String LOGICAL_SPACE_NAME = "RM1_RESOURCE_ATTRIBUTES";
	private static final String KEY_NAME = "RESOURCE_ATTRIBUTES_BY_ENTITY";
	
	public static ICacheData[] createCacheData(RMResourceAttributesDBViewData[] resultFromDB, IToolkitContext context){
		return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheData(resultFromDB, CREATE_CACHE_KEY_DATA_HELPER);
	}

    protected final static ICreateCacheKeyDataHelper CREATE_CACHE_KEY_DATA_HELPER = new ICreateCacheKeyDataHelper() {
        public ICacheKeyData[] getCacheKeyData(Object viewData, IToolkitContext context) {
    		ICacheKeyData[] cacheKeyData = new ICacheKeyData[1];
            // Entity id 42 gives key Integer 42 in RM1_RESOURCE_ATTRIBUTES; one key per record.
            int key = ((RMResourceAttributesDBViewData)viewData).getRMEntityIdInfoExt().getEntityId();
            cacheKeyData[0] = KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData(
            		LOGICAL_SPACE_NAME,
            		KEY_NAME,
            		new Integer(key));
            return cacheKeyData;
        }
        
        /* Compare by entity id */
        public int compare(Object o1, Object o2) {
            // Returns 0 for equal ids and 1 otherwise, so it tests equality rather than ordering.
            if (((RMResourceAttributesDBViewData) o1).getRMEntityIdInfoExt().getEntityId() 
            		== ((RMResourceAttributesDBViewData)o2).getRMEntityIdInfoExt().getEntityId())
                return 0;
            return 1;
        }

        //records whose attribute indicator is 'N' are treated as not existing
        public boolean isExist(Object object) {
            // Only the indicator matching the byte constant marks a record absent; any other value
            // keeps it.
            if (DOMAINyesnoind.equal((byte) 78, ((RMResourceAttributesDBViewData)object).getAttributesDataExt().getAttrInd()))
            	return false;
            return true;
        }

    };
    
    public static ICacheKeyData createCacheKeyData( RMEntityIdInfoExt resultFromDB, IToolkitContext context){
    	// Must box the same entity id as getCacheKeyData so lookups meet the stored entries.
    	int key = resultFromDB.getEntityId();
    	return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData(LOGICAL_SPACE_NAME,KEY_NAME,
    			new Integer(key));
    }
	
}
