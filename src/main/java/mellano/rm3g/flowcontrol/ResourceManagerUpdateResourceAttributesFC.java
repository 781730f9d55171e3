package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UpdateResourceAttrDataExt;

/**
 * Update attributes of multiple resources with new values by l3G flow.
 * 
 */
public class ResourceManagerUpdateResourceAttributesFC extends
		UnifiedFlowController {

	/**
	 * Constructor.
	 * 
	 * @param applicationContext
	 *            the application context
	 * @throws ACMException
	 */
	public ResourceManagerUpdateResourceAttributesFC(
			ApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}

	/**
	 * get from l3g flow data - the attribute buffer of UpdateResourceAttrDataExt
	 * iterate on buffer.
	 * for each buffer entry convert to 2g flow actors:
	 * 
	 * 	convert to request and <br>
	 *  call :public void updateAttributeBulk(RMSessionDataExt rmSessionDataExt,
	 *UnifiedResourceCriteriaInfoExt selectionCriteria,
	 *UnifiedResourceAttributesInfoExt attributesInfo,
	 *RMRequestDataInfoExt requestDataInfo)
	 * 
	 * @param adminData
	 *            general data		
	 * @param resourceAttrData
	 *            UpdateResourceAttrDataExt data container
	 */    
	public void updateResourceAttributes(AdminDataExt adminData,
			UpdateResourceAttrDataExt resourceAttrData) throws ACMException {
		logger().enter();		
		UnifiedResourceCriteriaInfoExt selectionCriteriaInfo;
		selectionCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
		UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo = new UnifiedResourceAttributesInfoExt();		

		 // One bulk controller is built per call and reused for every buffer entry, so all entries
		 // run against the same application context.
		 UnifiedResourceManagerUpdateAttributesBulkFC fc = new UnifiedResourceManagerUpdateAttributesBulkFC(getRMApplicationContext());
		//see if there is any resource to update	
		if (resourceAttrData.getAttrBuffer() != null)
		{		
			// A null buffer skips the loop, and so does an empty one. In both cases the method
			// returns without an error or any update.
			for (int i = 0; i < resourceAttrData.getAttrBuffer().length;i++)			
			{	
				ConvertingFunctions.convertToUpdateAttributeResource(resourceAttrData,selectionCriteriaInfo,unifiedResourceAttributesInfo,i);
				// Each buffer entry makes its own bulk call, so three entries mean three separate
				// updates. Session and request data are passed as null, and adminData is never
				// read.
				fc.updateAttributeBulk(null,selectionCriteriaInfo,unifiedResourceAttributesInfo,null);		
				//reset the data for next resource
				selectionCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
				// New containers are created after each call, so entry i+1 never starts from the
				// objects already handed over for entry i.
				unifiedResourceAttributesInfo = new UnifiedResourceAttributesInfoExt();
				
			  
			} // end for			
		}// end if
				
	logger().exit();	
	}//updateResourceAttributes



}
