/*
 * Adapts the unified resource customization entry points to the ResourceHandler callbacks
 * (invokeActivity, validateActivity, postActivity, createRangeOfResources,
 * getResourceStockCustomData, getResourceAttrCustomData), which this class does not define itself.
 * Most entry methods read the current unified resource's entity id and activity from the core
 * object held by the superclass. They copy those fields into the older resource data types, fetch
 * the stored details through the application manager local interface where needed, and pass the
 * result to a callback. Final methods fix this translation, so subclasses only supply the
 * callbacks and may override generateExtendedResourceValue, checkClearPool and
 * validateFormatExtension. Logger enter and exit calls bracket most methods.
 */
package mellano.rm3g.customizationexits.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.customizationexits.nonflow.handlers.UnifiedResourceCustomization;
import mellano.rm3g.customizationexits.utils.RMCoreImplUnifiedResourceCustomizationHandler;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.exceptions.UrmCustomizationException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceActData;
import mellano.rm3g.interfaces.datatypes.ResourceDetailsData;
import mellano.rm3g.interfaces.datatypes.ResourceRangeData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.InvokeResourceActDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceInStockDataExt;
import mellano.rm3g.internaldatatypes.ResourceRangeDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.util.Date;

/**
* This class is the base implementation for creation of Unified Resource Types.
*/
public abstract class AbstractResourceType extends RMCoreImplUnifiedResourceCustomizationHandler implements ResourceHandler,UnifiedResourceCustomization
{

	protected static final char ALPHANUMERIC = 'A';
	protected static final char NUMERIC = 'N';

	/**
	 * Replaces the extended value in place with the result of generateExtendedResourceValue, using
	 * a maximum size of 40. With the default identity implementation, a value such as "ABC" stays
	 * "ABC".
	 */
	public final void generateExtendedValue(GeneralInfoExt originalValue) throws ACMException {
		originalValue.setExtendedValue(this.generateExtendedResourceValue(originalValue.getExtendedValue(), 40));

	}

	/**
	 * Final, so subclasses cannot change the null result.
	 */
	public final AttributesDataExt getDependedAttributes(AttributesDataExt attributeName) throws ACMException{
		return null;
	}

	/**
	 * Copies type, value, status, pool data, partition and attributes from the stored resource
	 * info into new stock data, then calls the postActivity callback with a null admin. When no
	 * details or no resource info are found, the callback is skipped and only a debug line is
	 * logged.
	 */
	public final void postActivity() throws ACMException {
	
		this.getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		  
		ResourceInStockDataExt rscStockData = new ResourceInStockDataExt();
		
		ResourceDetailsData resourceDetailsData = getResourceDetailsData();
		if (resourceDetailsData != null && resourceDetailsData.getRscInfo() != null) {

			rscStockData.setRscType(resourceDetailsData.getRscInfo().getRscType());
			rscStockData.setRscValue(resourceDetailsData.getRscInfo().getRscValue());		
			rscStockData.setRscStatus(resourceDetailsData.getRscInfo().getRscStatus());
			rscStockData.setRscPoolData(resourceDetailsData.getRscInfo().getRscPoolData());		
			rscStockData.setPartitionId(resourceDetailsData.getRscInfo().getPartitionId());  
			rscStockData.setRscAttributes(resourceDetailsData.getRscInfo().getRscAttributes());
						
		 	this.postActivity(null, rscStockData);
		  
		} else {
		
			this.getApplicationCustomizationUtils().getCommonUtils().logger().debug("@@@ resourceDetailsData.getRscInfo() == null, return !");
		}
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();
	}	

	/**
	 * Returns before validateActivity when the stored details cannot be found, so a missing
	 * resource is not reported as a validation error here.
	 */
	public final void validate() throws ACMException {
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		
		ResourceDetailsData resourceDetailsData = getResourceDetailsData();
		if (resourceDetailsData == null) {
			this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();
			return;
		}
		
		// Building the activity data looks up the resource details a second time, to copy their
		// attributes.
		InvokeResourceActDataExt rscActData = getInvokeResourceActData();
	
		this.validateActivity(null, rscActData, resourceDetailsData);
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();

	}

	/**
	 * The array cast succeeds only if the runtime array returned by the subclass is an
	 * AttributesDataExt[] or a subtype array. A plain AttributesData[] throws ClassCastException.
	 * A null custom data object yields null.
	 */
	public final AttributesDataExt[] getUpdateAttributes() throws ACMException  {
		 
		ResourceAttrCustomData resourceAttrCustomData;
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		resourceAttrCustomData = this.getResourceAttrCustomData(); 
		this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();
		 
	  
	   
		if (resourceAttrCustomData != null)
			return (AttributesDataExt[])resourceAttrCustomData.getRscAttrValue();
		else
			return null;
	}	

	/**
	 * No-op default, and a separate overload from the Boolean-returning ResourceHandler method,
	 * which takes ResourceRangeData.
	 */
	public void checkRangeValidity(ResourceRangeDataExt range) throws ACMException {
	}

	public final AttributesDataExt[] getAddAttributes() throws ACMException {
		return null;
	}
	
	/**
	 * The java.sql.Date held by the custom stock data is returned as a java.util.Date. The result
	 * is null when the subclass returns no custom data or sets no date.
	 */
	public final Date getEndStatusDate() throws ACMException {
		Date endStatusDate = null;

		this.getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		ResourceStockCustomData resourceStockCustomData = this.getResourceStockCustomData(); 
	  
		if (resourceStockCustomData != null) {
			endStatusDate = resourceStockCustomData.getStatusEndDate(); 
		}
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();
		
		return endStatusDate;  
	}	

	/**
	 * Converts the range ends, calls the createRangeOfResources callback, and maps each returned
	 * value back to an entity id in the same order. For example, three returned values give three
	 * ids. unifiedResourceRange must not be null. A null or empty callback result gives null, not
	 * an empty array.
	 */
	public RMEntityIdInfoExt[] createRangeOfResource(UnifiedResourceRangeInfoExt unifiedResourceRange, Integer quantity)	throws ACMException	{
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		RMEntityIdInfoExt[] rmEntityIdInfoArr = null;
		
      	
		ResourceRangeData resourceRangeData = new ResourceRangeData();
		
		/* convert argument type unifiedResourceRange --> resourceRangeData */
		if (unifiedResourceRange.getFromValue() != null) { 
			// A missing end is left unset on resourceRangeData rather than filled with an empty
			// value.
			ResourceValueData resourceValueDataFrom = new ResourceValueData();
			resourceValueDataFrom.setRscType(unifiedResourceRange.getFromValue().getType());
			resourceValueDataFrom.setRscValue(unifiedResourceRange.getFromValue().getValue());
			resourceValueDataFrom.setPoolId(unifiedResourceRange.getFromValue().getPoolId());
			
			resourceRangeData.setFromRscValue(resourceValueDataFrom);
		}
		
		if (unifiedResourceRange.getToValue() != null) { 
			ResourceValueData resourceValueDataTo = new ResourceValueData();
				  
			resourceValueDataTo.setRscType(unifiedResourceRange.getToValue().getType());
			resourceValueDataTo.setRscValue(unifiedResourceRange.getToValue().getValue());
			resourceValueDataTo.setPoolId(unifiedResourceRange.getToValue().getPoolId());
			resourceRangeData.setToRscValue(resourceValueDataTo);
		}
   	  
    
		
		// The quantity is passed through unchanged, including null.
		ResourceValueData[] resourceValueDataArray = this.createRangeOfResources(resourceRangeData, quantity); 
		
		/* convert the created values back to entity ids */
		if (resourceValueDataArray != null && resourceValueDataArray.length > 0) {
			rmEntityIdInfoArr = new RMEntityIdInfoExt[resourceValueDataArray.length];
			
			for (int i=0; i<resourceValueDataArray.length; i++) {
				rmEntityIdInfoArr[i] = new RMEntityIdInfoExt(); 
				rmEntityIdInfoArr[i].setEntityType(resourceValueDataArray[i].getRscType());
				rmEntityIdInfoArr[i].setPoolId(resourceValueDataArray[i].getPoolId());
				rmEntityIdInfoArr[i].setValue(resourceValueDataArray[i].getRscValue());
			}; 
		}
		
				
		this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();

		return rmEntityIdInfoArr;
	}
	

	/**
	 * Requires getUnifiedResource to return an RMEntityIdInfoExt; any other type throws
	 * ClassCastException. The two-argument invokeActivity callback is called with a null admin, so
	 * this path never runs checkClearPool.
	 */
	public final void preActivity(UnifiedResourceActivityInfoExt unifiedResourceActivity) throws ACMException {

		this.getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		InvokeResourceActData invokeResourceActData = new InvokeResourceActData();
		RMEntityIdInfoExt entityId = (RMEntityIdInfoExt)unifiedResourceActivity.getUnifiedResource(); 

		if (entityId != null) { 
			 
			invokeResourceActData.setRscType(entityId.getType());
			invokeResourceActData.setRscValue(entityId.getValue());
			// The sequence id is always 0 on this path.
			invokeResourceActData.setSeqId(0);		
			invokeResourceActData.setSourcePoolId(entityId.getPoolId());
			// The partition id is converted through ViewServices, whereas getInvokeResourceActData
			// copies the raw partition id.
			invokeResourceActData.setPartitionId(ViewServices.getRm1ResourcePartitionKey(entityId.getPartitionId())); 
			    	
	       	if (unifiedResourceActivity.getActivity() != null ) { 
	       		
		    	invokeResourceActData.setActName(unifiedResourceActivity.getActivity().getActivityName());
		    	invokeResourceActData.setActivityDate(unifiedResourceActivity.getActivity().getActivityDate());		    	
		    	invokeResourceActData.setParamList(unifiedResourceActivity.getActivityParameters());
		    	invokeResourceActData.setRscAttr(unifiedResourceActivity.getActivityAttributes());
		    	
		    	// The application id is set only when a persistence profile exists; otherwise it
		    	// keeps its default.
		    	if (this.getApplicationCustomizationUtils().getCommonUtils().getPersistenceProfile()!=null)
		    		invokeResourceActData.setApplicationId(this.getApplicationCustomizationUtils().getCommonUtils().getPersistenceProfile().getApplicationId());
		
		    	

		    	this.invokeActivity(invokeResourceActData, null); 
				
		 	} else {
		 		
		 		this.getApplicationCustomizationUtils().getCommonUtils().logger().debug("@@@ AbstractResourceType.preActivity - unifiedResourceActivity.getActivity() == null, return !");
		 	}
		  
		} else {
		
			this.getApplicationCustomizationUtils().getCommonUtils().logger().debug("@@@ AbstractResourceType.preActivity - unifiedResourceActivity.getUnifiedResource() == null, return !");
		}
		this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();
	}	

	public final AttributesDataExt[] getRemoveAttributes() throws ACMException {
		return null;
	}
	
	/**
	 * Does nothing by default; override this to act on the target status before an activity runs
	 * through the four-argument invokeActivity.
	 */
	public void checkClearPool(AdminData admin, String sts) {
		return;
	}

	/**
	 * The checks run on the handler argument, not on this instance, and targetSts is passed to
	 * checkClearPool as its status.
	 */
	public void invokeActivity(InvokeResourceActData rscActData, AdminData admin, String targetSts, CustomizationHandler handler) throws UrmCustomizationException {
		// Any exception, including a ClassCastException when handler is not an AbstractResourceType,
		// reaches the caller as a UrmCustomizationException; the activity runs only if the pool check succeeded.
		try { ((AbstractResourceType)handler).checkClearPool(admin, targetSts); } catch(Exception e) { throw new UrmCustomizationException(e, e.getMessage()); }
		try { ((AbstractResourceType)handler).invokeActivity(rscActData, admin); } catch(Exception e) { throw new UrmCustomizationException(e, e.getMessage()); }
		return;
	}

	/**
	 * Null by default; subclasses override this to return their own result.
	 */
	protected String validateFormatExtension(AdminData admin, ResourceValueData resourceValue) throws UrmCustomizationException {
		return null;
    }

    /**
     * Identity by default: maxSize is ignored and the original value is returned as is.
     */
    public String generateExtendedResourceValue (String originalResourceValue, int maxSize){
    	// if you are a concrete strategy you should override this method and perform your own function
    	return originalResourceValue;
    }
    
    
    /*  
     * Function name: createAdminData
     * 
     * Description:	return AdminData object. 
     * 
     * Input parameters:
     *   - none 
     * 
     * Output parameters:
     *   -  AdminData object
     */
    private AdminData createAdminData() throws ACMException {
		AdminData adminData = new AdminData();
		// Requires a persistence profile; unlike preActivity, there is no null check before the
		// application id is read.
		adminData.setApplicationId(this.getApplicationCustomizationUtils().getCommonUtils().getPersistenceProfile().getApplicationId());
		
		return adminData;
    }
    
    
    /*  
     * Function name: getResourceDetailsData
     * 
     * Description: get the details of the current unified resource
     * 
     * Input parameters:
     *   - none
     * 
     * Output parameters:
     *   -  ResourceDetailsData object, or null if none was found
     */
	private ResourceDetailsData getResourceDetailsData() throws ACMException {
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().enter();

		ResourceDetailsData resourceDetailsData;
		
		/* retrieve resource details */
		ResourceValueData resourceValue  = new ResourceValueData();
		
		// The lookup key holds only type, value and pool; the partition id of the entity is not
		// part of it.
		resourceValue.setRscType(this.getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt().getType());
		resourceValue.setRscValue(this.getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt().getValue());
		resourceValue.setPoolId(this.getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt().getPoolId());
		
		// A new local interface is created on each call, and the admin argument passed to
		// getResourceDetails is null.
		ApplManagerConvLocalInterface applManagerLI = this.getCustomizationUtils().getLocalInterfaceFactory().createApplManagerConvLocalInterface();
		resourceDetailsData = applManagerLI.getResourceDetails(null, resourceValue);
		
		// Even a non-null result may have null resource info, so callers also check getRscInfo.
		if (resourceDetailsData == null){
			this.getApplicationCustomizationUtils().getCommonUtils().logger().debug("@@@ AbstractResourceType.getResourceDetailsData() found no ResourceDetailsData. resourceDetailsData == null, return !");
			this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();
			return null;
		}
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().exit(); 

		return resourceDetailsData;	
	}

	
	/*  
     * Function name: getInvokeResourceActData
     * 
     * Description:	build the activity data of the current unified resource activity
     * 
     * Input parameters:
     *   - none
     * 
     * Output parameters:
     *   -  InvokeResourceActDataExt object
     */
	private InvokeResourceActDataExt getInvokeResourceActData() throws ACMException {
		
		this.getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		// Requires an activity on the unified resource activity info, because getActivity is
		// dereferenced without a null check, unlike in preActivity.
		InvokeResourceActDataExt rscActData = new InvokeResourceActDataExt();
		
		/* translate the unified resource activity info --> rscActData structure */
		rscActData.setRscType(this.getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt().getType());  
		rscActData.setRscValue(this.getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt().getValue());  
		rscActData.setActName(this.getUnifiedResourceActivityInfo().getActivity().getActivityName());
		rscActData.setActivityDate(this.getUnifiedResourceActivityInfo().getActivity().getActivityDate()); 
	 	rscActData.setPartitionId(this.getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt().getPartitionId());
	  	// The source pool is set only when the pool id is not null by DOMAINentseqno.isNull;
	  	// otherwise it keeps its default.
	  	if (!DOMAINentseqno.isNull(this.getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt().getPoolId())){
	  		rscActData.setSourcePoolId(this.getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt().getPoolId()); 
	  	}
	    	
		// get resource details
		ResourceDetailsData resourceDetailsData = this.getResourceDetailsData();
		
		// Attributes are copied only when details and resource info were found; otherwise they
		// stay unset.
		if (resourceDetailsData !=null && resourceDetailsData.getRscInfo() != null){
			rscActData.setRscAttr(resourceDetailsData.getRscInfo().getRscAttributes());
		}
		
		// Parameters are copied whether or not the details lookup succeeded.
		rscActData.setParamList(this.getUnifiedResourceActivityInfo().getActivityParameters());				

		this.getApplicationCustomizationUtils().getCommonUtils().logger().exit();

		return rscActData;
	}    

	
}
