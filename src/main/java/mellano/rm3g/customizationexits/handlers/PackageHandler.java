package mellano.rm3g.customizationexits.handlers;

import mellano.rm3g.exceptions.UrmCustomizationException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;

/**
 * This interface will define methods for creating Package Type handlers.
 */

public interface PackageHandler extends CustomizationHandler {
	
	/**
	 * This is intended to invoke any custom activity given the package details and the activity details.
	 * 
	 * @param  adminData
	 * @param 	packageActData
	 * @param  targetSts
	 * @param  packageType
 	 * 
 	 * @exception UrmCustomizationException
	 */

	void invokePackageActivity(AdminData adminData,	InvokePackageActData packageActData, String targetSts,
									CustomizationHandler packageType) throws UrmCustomizationException;

	/**
	 * This is intended to invoke any custom activity given the package details and the activity details.
	 * 
	 * @param  adminData
	 * @param packageActData
	 * @exception UrmCustomizationException
	 */
	void invokePackageActivity(AdminData adminData,	InvokePackageActData packageActData)  throws UrmCustomizationException;
	
	
	/**
	 *	This should return a data type named "PackageCustomData" in order to customize the package details.
	 * 
	 * @return	PackageCustomData
	 */
	PackageCustomData getPackage();
	
	/** 
	 *	This should validate the package creation request.
	 * 
	 * @param  adminData
	 * @param  packageData
	 * @exception UrmCustomizationException
	 */
	void validateCreatePackage(AdminData adminData, CreatePackageData packageData)  throws UrmCustomizationException;
	

	/**
	 * This should validate the custom activity given the package details and the activity details.
	 * 
	 * @param  adminData
	 * @param packageActData
	 * @param packageDetailData
	 * @exception UrmCustomizationException
	 */
	void validatePackageActivity(AdminData adminData, InvokePackageActData packageActData,	PackageDetailData packageDetailData)
			throws UrmCustomizationException;
	
	
	/**
	 *	Returns a data type named "PackageAttrCustomData" in order to customize the package attributes.
	 * 
	 * @return	PackageAttrCustomData
	 */
	PackageAttrCustomData getPackageAttr();
	
	/**
	   *
	   * The method receives the original string of the package value and the maximal size of an extended package value.
	   * 
	   * @param packageValue - Original package value.
	   * @param maxSize - The maximal size of an extended package value represented as a String
	   * @return A String representing the extended package value.
	   */
	String generateExtendedPackageValue (String packageValue, int maxSize);
	
	/**
	 * Handles the clear pool flag (cleanPool) for the given target status.
	 * 
	 * @param   adminData  AdminData
	 * @param   targetStatus - String
	 * 
	 */
	void checkClearPool(AdminData adminData, String targetStatus);

    
	
}
