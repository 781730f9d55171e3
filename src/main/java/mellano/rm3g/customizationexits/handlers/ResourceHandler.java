package mellano.rm3g.customizationexits.handlers;

import mellano.rm3g.exceptions.UrmCustomizationException;
import mellano.rm3g.exceptions.ValidationException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceActData;
import mellano.rm3g.interfaces.datatypes.ResourceDetailsData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.interfaces.datatypes.ResourceRangeData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;

/**
 * This interface will define methods for resource type handlers.
 */
public interface ResourceHandler extends CustomizationHandler {
	/**
	 * This is intended to invoke any custom activity given the resource details and the activity details.
	 * 
	 * @param 	rscActData
	 * @param  adminData
	 * @param  currentRscStatus
	 * @param  resource
 	 * 
 	 * @exception UrmCustomizationException
	 */

	void invokeActivity(InvokeResourceActData rscActData, AdminData adminData, String currentRscStatus, CustomizationHandler resource)	
			throws UrmCustomizationException;

	/**
	 * This is intended to invoke any custom activity given the resource details and the activity details.
	 * 
	 * @param 	rscActData
	 * @param  adminData
	 * 
 	 * @exception UrmCustomizationException
	 */
	void invokeActivity(InvokeResourceActData rscActData, AdminData adminData)	
			throws UrmCustomizationException;

	
	/**
	 * This is intended to invoke any custom activity given the resource (after action) details and the activity details.
	 * 
	 * @param 	adminData
	 * @param  resourceInStock
 	 * 
 	 * @exception UrmCustomizationException
	 */

	void postActivity(AdminData adminData, ResourceInStockData resourceInStock) 	throws UrmCustomizationException;
	

	
	
	
	/**
	 * This should validate the custom activity given the resource details and the activity details.
	 * 
	 * @param 	adminData
	 * @param  rscActData
	 * @param  resourceDetails
 	 * 
 	 * @exception UrmCustomizationException
	 */

	void validateActivity(AdminData adminData, InvokeResourceActData rscActData, ResourceDetailsData resourceDetails) throws UrmCustomizationException; 

	
	/**
	 * This should return a data type named ResourceStockCustomData in order to customize the resource stock details.
	 * 
	 * 
	 * @return ResourceStockCustomData
	 */

	ResourceStockCustomData getResourceStockCustomData();
	

	/**
	 * This should return a data type named ResourceAttrCustomData in order to customize the resource additional attributes.
	 *
	 * 
	 * @return ResourceAttrCustomData
	 */

	ResourceAttrCustomData getResourceAttrCustomData();
	

	
	
	/**
	 * This method is used to call the customized create resource range.
	 * the method needs to create a number of instances according to the quantity argument and to the resourceRange argument.
	 * 
	 * @param  resourceRange
	 * @param  quantity
 	 * 
 	 * @return ResourceValueData[]
	 * 
 	 * @exception ValidationException
	 */

	ResourceValueData[] createRangeOfResources (ResourceRangeData resourceRange, Integer quantity) throws ValidationException;
	
	
	/**
	 * This method is used to validate customized range resource parameters.
	 *
	 * @param  resourceRange
	 *  
 	 * @return Boolean
	 */

	Boolean checkRangeValidity(ResourceRangeData resourceRange);
	
	
	
	/**
	 * The method receives the original string of the resource value and the maximal size of an extended resource value.
	 * 
	 * @param originalResourceValue - Original Resource value.
	 * @param maxSize - The maximal size of an extended resource value represented as a String
 	 * 
 	 * @return String
	 */
	String generateExtendedResourceValue (String originalResourceValue, int maxSize);

	
	/**
	 * Handles the clear pool flag (cleanPool) for the given target status.
	 * 
	 * @param   adminData  AdminData
	 * @param   targetStatus - String
	 * 
	 */
	void checkClearPool(AdminData adminData, String targetStatus);

	
	
}
