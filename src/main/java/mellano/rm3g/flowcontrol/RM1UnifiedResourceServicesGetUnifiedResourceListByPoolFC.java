/*
 * Turns a pool id and resource type into a unified-resource search criteria and hands it, with the
 * caller's session and pagination, to the general list flow controller. That controller's result,
 * which may be null, is returned unchanged.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PoolIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class RM1UnifiedResourceServicesGetUnifiedResourceListByPoolFC extends RMBasicFlowController {

	
	/**
	 * The cast throws ClassCastException if the context given to the constructor is not an
	 * RMApplicationContext.
	 */
	public RMApplicationContext getRMApplicationContext(){
		return  (RMApplicationContext )getApplicationContext();
	}

	public RM1UnifiedResourceServicesGetUnifiedResourceListByPoolFC(ApplicationContext rmAplicationContext)
            throws ACMException {
        super(rmAplicationContext);
	}

	public UnifiedResourceListInfoExt getUnifiedResourceListByPool(RMSessionDataExt rmSessionDataExt,
			PoolIdInfoExt poolIdInfo,
			PaginationInfoExt paginationInfo)throws ACMException{
		logger().enter();
		UnifiedResourceListInfoExt unifiedResourceListInfoRet = null;
		
		//convert Pool ID info to criteria info
		UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
		// The criteria holds an array of pool ids, so the single pool is wrapped; pool 7 becomes
		// {7}.
		unifiedResourceCriteriaInfo.setPoolId(new int[]{poolIdInfo.getPoolId()});
		unifiedResourceCriteriaInfo.setType(poolIdInfo.getResourceType());


		
		// A fresh list controller is built on each call and shares this controller's application
		// context.
		RM1UnifiedResourceServicesGetUnifiedResourceListFC fcGetResourceList = new RM1UnifiedResourceServicesGetUnifiedResourceListFC((RMApplicationContext )getApplicationContext());
		unifiedResourceListInfoRet = fcGetResourceList.getUnifiedResourceList(rmSessionDataExt, unifiedResourceCriteriaInfo, paginationInfo);

		logger().exit();
		return unifiedResourceListInfoRet;
	}
}
