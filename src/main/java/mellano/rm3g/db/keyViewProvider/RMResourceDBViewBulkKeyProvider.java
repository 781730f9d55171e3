/*
 * Turns resource view rows into cache entries keyed by a string built from type id and value, with
 * the pool id added for resources scoped VV_UNIQUE_IN_POOL, and rebuilds that string from an
 * RMEntityIdInfoExt for lookups. createCacheData passes rows to the cache manager's
 * createSingleCacheData with the shared helper, which supplies per record the key, a comparison
 * and an existence check. The two key formats differ in order as well as length, so the helper and
 * createCacheKeyData must branch on scope the same way.
 */
package mellano.rm3g.db.keyViewProvider;

import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.ICacheData;
import mellano.jf.dbutils.dvm.ICacheKeyData;
import mellano.jf.dbutils.dvm.ICreateCacheKeyDataHelper;
import mellano.jf.dbutils.dvm.IDVMToolkitContext;
import mellano.rm3g.db.views.data.RMResourceDBViewData;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * Bulk key view provider for resources.
 * key = resource type id and value (plus pool id for pool scoped resources)
 */
public class RMResourceDBViewBulkKeyProvider {
	
	private static final String LOGICAL_SPACE_NAME = "RM1_RESOURCE";
    private static final String KEY_NAME = "RESOURCE_TYPE_ID_VALUE";
    private static final String DELIMITER = "##";

    /**
     * The context is passed on to KeyViewProviderHelper as its IToolkitContext parameter.
     */
    public static ICacheData[] createCacheData(RMResourceDBViewData[] resultFromDB, IDVMToolkitContext context)
    {
		return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createSingleCacheData(resultFromDB, CREATE_CACHE_KEY_DATA_HELPER);
	}

    protected final static ICreateCacheKeyDataHelper CREATE_CACHE_KEY_DATA_HELPER = new ICreateCacheKeyDataHelper() {
        public ICacheKeyData[] getCacheKeyData(Object viewData, IToolkitContext context) {
    		ICacheKeyData[] cacheKeyData = new ICacheKeyData[1];
            int key = ((RMResourceDBViewData)viewData).getRMEntityIdInfoExt().getTypeId();
            String valueKey = ((RMResourceDBViewData)viewData).getRMEntityIdInfoExt().getValue();
    		// When entity scope is VV_UNIQUE_IN_POOL the value comes first and the pool id is appended
    		// after the type id, separated by the delimiter: value "ABC", type 5, pool 7 gives
    		// "ABC##5##7".
    		if (DOMAINrmresscp.equal(DOMAINrmresscp.VV_UNIQUE_IN_POOL, ((RMResourceDBViewData)viewData).getRMEntityIdInfoExt().getEntityScope())){
            	// The pool id is read only in this branch; for other scopes it plays no part in
            	// the key.
            	int resoucePoolId = ((RMResourceDBViewData)viewData).getRMEntityIdInfoExt().getPoolId();
            	cacheKeyData[0] = KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData( 
	            		LOGICAL_SPACE_NAME ,
	            		KEY_NAME, 
	            		valueKey+DELIMITER+key+DELIMITER+resoucePoolId);
           }else{
        	   // Other scopes put the type id first: type 5, value "ABC" gives "5##ABC", so the
        	   // same type and value key differently with and without pool scope.
        	   cacheKeyData[0] = KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData( 
	            		LOGICAL_SPACE_NAME ,
	            		KEY_NAME, 
	            		key+DELIMITER+valueKey);
           }
           return cacheKeyData;
        }
        
        /* Compare by entity id, value and, for pool scoped resources, pool id */
        public int compare(Object o1, Object o2) {
            // Compares entity id first; the nonzero results name the first difference found: 1 for
            // entity id, 2 for value, 3 for pool id.
            if (((RMResourceDBViewData) o1).getRMEntityIdInfoExt().getEntityId() 
            		== ((RMResourceDBViewData)o2).getRMEntityIdInfoExt().getEntityId()){
            	// A null value on o1 throws NullPointerException here.
            	if (((RMResourceDBViewData) o1).getRMEntityIdInfoExt().getValue().equals(((RMResourceDBViewData) o2).getRMEntityIdInfoExt().getValue())){
            		// Pool ids are checked only when both records have scope VV_UNIQUE_IN_POOL; if only
            		// one does, equal entity id and value still give 0.
            		if (DOMAINrmresscp.equal(DOMAINrmresscp.VV_UNIQUE_IN_POOL, ((RMResourceDBViewData) o1).getRMEntityIdInfoExt().getEntityScope())){
                		if (DOMAINrmresscp.equal(DOMAINrmresscp.VV_UNIQUE_IN_POOL, (((RMResourceDBViewData)o2).getRMEntityIdInfoExt().getEntityScope()))){
                			if (((RMResourceDBViewData) o1).getRMEntityIdInfoExt().getPoolId() != ((RMResourceDBViewData)o2).getRMEntityIdInfoExt().getPoolId()){
                				return 3;
                			}
                		}
                	}
                	return 0;
            	}
            	else {
            		return 2;
            	}
            }
            return 1;
        }

        public boolean isExist(Object object) {
            // NOT_EXIST status marks the record absent; every other status counts as present.
            if (DOMAINrmstatus.equal("NOT_EXIST", ((RMResourceDBViewData)object).getStatusInfoExt().getStatus())) 
            	return false;
            return true;
        }

    };
    
    public static ICacheKeyData createCacheKeyData( RMEntityIdInfoExt resultFromDB, IToolkitContext context){
    	int key = resultFromDB.getTypeId(); 
    	String valueKey = resultFromDB.getValue();
    	// Same branch as getCacheKeyData: value "ABC", type 5, pool 7 looks up "ABC##5##7", while
    	// an unscoped entry looks up "5##ABC".
    	if (DOMAINrmresscp.equal(DOMAINrmresscp.VV_UNIQUE_IN_POOL,resultFromDB.getEntityScope())){
    		int resoucePoolId = resultFromDB.getPoolId();
    		return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData( 
 				   LOGICAL_SPACE_NAME ,
 				   KEY_NAME, 
 				   valueKey+DELIMITER+key+DELIMITER+resoucePoolId);
    }else{
    	return KeyViewProviderHelper.createDVMToolkit(context).getCacheManager().createCacheKeyData( 
    				   LOGICAL_SPACE_NAME ,
    				   KEY_NAME, 
    				   key+DELIMITER+valueKey);
    }
   }
	
}
