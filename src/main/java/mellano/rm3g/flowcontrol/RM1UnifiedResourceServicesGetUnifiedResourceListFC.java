/*
 * Lists unified resources matching a criteria object, with pagination. getUnifiedResourceList
 * checks whether the criteria names a service. If it does, it completes the service info and
 * routes to the randomization, sequential or phoneword handler. Otherwise
 * internalGetUnifiedResourceList runs the plain query: it resets pagination, resolves the resource
 * type, splits the criteria into level attributes and merges pool ids. It then counts category
 * types, queries the persistence layer chosen by the type's TP type, and converts the rows while
 * recording first and last cursors. The caller's criteria and pagination objects are modified in
 * place, and several outcomes return null instead of an empty list.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.rm3g.db.pm.api.PMUnifiedResourceServices;
import mellano.rm3g.db.pm.data.PMEntityListData;
import mellano.rm3g.domains.DOMAINurm1srvname;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.ServicesHelper;

public class RM1UnifiedResourceServicesGetUnifiedResourceListFC extends RM1UnifiedResourceServicesUnifiedResourceListFC {

	
	public RMApplicationContext getRMApplicationContext(){
		return  (RMApplicationContext )getApplicationContext();
	}

	public RM1UnifiedResourceServicesGetUnifiedResourceListFC(ApplicationContext rmAplicationContext)
			throws ACMException {
		super(rmAplicationContext);
	}

	public UnifiedResourceListInfoExt getUnifiedResourceList(RMSessionDataExt rmSessionDataExt,
				UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
				PaginationInfoExt paginationInfo)throws ACMException{
			logger().enter();
			UnifiedResourceListInfoExt unifiedResourceListInfoExt=null;
			
			//check if service for input criteria
			ServiceInfo inputServiceInfo= unifiedResourceCriteriaInfo.getServiceInfo();
			// The service branch is taken only when service info exists and its name is non-empty
			// by DOMAINurm1srvname.isEmpty.
			if (inputServiceInfo!=null && !DOMAINurm1srvname.isEmpty(inputServiceInfo.getServiceName())){
				//Service info was supplied by caller
				ServiceInfoExt serviceInfoExt = new ServiceInfoExt(inputServiceInfo);
		
				//Save unified resource type in the service info
				serviceInfoExt.setUnifiedResourceTypeName(unifiedResourceCriteriaInfo.getType());
				
				//Get all information regrading the service
				ServicesHelper.validateAndCompleteServiceInfo(getRMApplicationContext(),serviceInfoExt);
				
				
				//Act according to service type
				if (DOMAINurm1srvname.equal(serviceInfoExt.getServiceName(),"RANDOMIZATION")){
					// The randomization handler is given null in place of the caller's pagination
					// info.
					unifiedResourceListInfoExt = getRandomUnifiedResourceList(rmSessionDataExt,
							unifiedResourceCriteriaInfo,
							null,
							serviceInfoExt);
				}else if(DOMAINurm1srvname.equal(serviceInfoExt.getServiceName(),"SEQUENTIAL_VALUES")){
					unifiedResourceListInfoExt = getSequentialUnifiedResourceList(rmSessionDataExt,
							unifiedResourceCriteriaInfo,
							paginationInfo,
							serviceInfoExt);
				}
				else if(DOMAINurm1srvname.equal(serviceInfoExt.getServiceName(),"PHONEWORD")){
					unifiedResourceListInfoExt = getPhonewordUnifiedResourceList(rmSessionDataExt,
							unifiedResourceCriteriaInfo,
							paginationInfo,
							serviceInfoExt);
				}
				
			}else{
				//No service information
				unifiedResourceListInfoExt = internalGetUnifiedResourceList(rmSessionDataExt,
																			unifiedResourceCriteriaInfo,
																			paginationInfo,
																			null);
			}
			logger().exit();
			// A service name other than the three handled leaves the result null.
			return unifiedResourceListInfoExt;
		
	}

	public UnifiedResourceListInfoExt internalGetUnifiedResourceList(RMSessionDataExt rmSessionDataExt,
			UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
			PaginationInfoExt paginationInfo,
			UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt)		
		throws ACMException {
		logger().enter();
		UnifiedResourceListInfoExt unifiedResourceListInfoRet = null;
		//Reset pagination data
		resetPaginationInfoForFirstQuery(paginationInfo);
		PMUnifiedResourceServices pmUnifiedServices = null;
		
		//Get Unified Resource Type
    	UnifiedResourceTypeInfoExt unifiedResType = getUnifiedResourceTypeByName(unifiedResourceCriteriaInfo);
  		// The TP type decides which persistence implementation createPMResourceServices returns
  		// for the query.
  		String resourceTpType= unifiedResType.getTpType();
  		
  		UnifiedResourceLevelsAttributesInfo unifiedResourceLevelsAttributesInfo = ServicesHelper.splitUnifiedResourceCriteriaInfoToUnifiedResourceLevelsAttributesInfo((RMApplicationContext )getApplicationContext(), unifiedResourceCriteriaInfo);
  		
  		// Combines caller-supplied pool ids with those matched by pool attribute values. An empty
  		// array means nothing matched and the method ends with null. A null array instead lets the
  		// query continue with an empty array.
  		int[] unifiedPoolIds = getUnifyUserPoolIDsAndPoolAttrsPoolIDs(unifiedResourceCriteriaInfo.getPoolId(),
																   (AttributesDataExt[])unifiedResourceLevelsAttributesInfo.getPoolAttsValues(),
	 															   unifiedResourceLevelsAttributesInfo.getPoolAttsIdsNum());
		if(unifiedPoolIds!=null && unifiedPoolIds.length == 0){
			if (logger().isDebugEnabled()){
				logger().debug("RM1UnifiedResourceServicesGetUnifiedResourceListFC.getUnifiedResourceList: not found unify Pool IDs");
			}
			return unifiedResourceListInfoRet;
		}
		if(unifiedPoolIds==null){
			unifiedPoolIds=new int[0];
		}
		
		// Overwrites the caller's pool ids, so the one-element array set by the pool lookup may be
		// replaced here.
		unifiedResourceCriteriaInfo.setPoolId(unifiedPoolIds);
		unifiedResourceLevelsAttributesInfo.setUniqueCategoriesTypesNum(getCategoryTypesCountByCategoryValues(unifiedResourceCriteriaInfo, unifiedResType));
		// -1 is the sentinel for category values that map to no category type; the method then
		// returns null rather than querying.
		if(unifiedResourceLevelsAttributesInfo.getUniqueCategoriesTypesNum() == -1){
			//case of RM1UnifiedResourceServicesGetUnifiedResourceListFC.getUnifiedResourceList: Error with Categories Value: The input Categories Value/s have no Categories Types !!!
			logger().debug("Error with Categories Value: The input Categories Value/s have no Categories Types !!!");
			logger().exit();
			return unifiedResourceListInfoRet;
		}
			
		pmUnifiedServices = createPMResourceServices(resourceTpType);
		// 'N'
		unifiedResourceCriteriaInfo.setFilterHasNoParent((byte) 78);

		// The criteria, resolved type, level attributes and pagination are all passed so that the
		// persistence layer builds the paged query.
		PMEntityListData[] pmEntityListDataArr = pmUnifiedServices.getUnifiedResourceList((RMApplicationContext )getApplicationContext(),
																	unifiedResourceCriteriaInfo,unifiedResType, unifiedResourceLevelsAttributesInfo,paginationInfo);
		
		// A null query result ends the method with null, and the pagination cursors are left
		// unchanged.
		if(pmEntityListDataArr==null){
			logger().debug("RM1UnifiedResourceServicesGetUnifiedResourceListFC.getUnifiedResourceList: return from main query pmEntityListDataArr == null");
  			return unifiedResourceListInfoRet;
		}
    	
		// Each persistence row is mapped to a UnifiedResourceInfoExt through the
		// PM_ENTITY_DATA_TO_UNIFIED_RESOURCE_INFO converter.
		UnifiedResourceInfoExt[] unifiedResourceInfoExtArr = (UnifiedResourceInfoExt[])ArrayUtils.convert(pmEntityListDataArr, 
				   UnifiedResourceInfoExt.class.getName(), PM_ENTITY_DATA_TO_UNIFIED_RESOURCE_INFO);
    	
		
    	CursorInfoExt cursorInfoFirstRecord = null;
    	CursorInfoExt cursorInfoLastRecord = null;
    	
    	// Page boundaries come from the first and last rows, each cursor stamped with its row's
    	// entity id value; with three rows, rows 0 and 2 are used. An empty array leaves both
    	// cursors null.
    	if(pmEntityListDataArr!=null && pmEntityListDataArr.length>0){
    		cursorInfoFirstRecord=pmEntityListDataArr[0].getCursorInfoExt();
    		cursorInfoFirstRecord.setValue(pmEntityListDataArr[0].getRMEntityIdInfoExt().getValue());
    		cursorInfoLastRecord=pmEntityListDataArr[pmEntityListDataArr.length-1].getCursorInfoExt();
    		cursorInfoLastRecord.setValue(pmEntityListDataArr[pmEntityListDataArr.length-1].getRMEntityIdInfoExt().getValue());
       	}
    	
    	unifiedResourceListInfoRet = new UnifiedResourceListInfoExt();
		unifiedResourceListInfoRet.setUnifiedResourceInfoArr(unifiedResourceInfoExtArr);
		// The caller's pagination object is updated in place and also returned inside the result.
		paginationInfo.getPaginationCursorInfoExt().setFirstRecord(cursorInfoFirstRecord);
		paginationInfo.getPaginationCursorInfoExt().setLastRecord(cursorInfoLastRecord);
		unifiedResourceListInfoRet.setPaginationInfo(paginationInfo);

    	logger().exit();
    	return unifiedResourceListInfoRet;
	}
}
