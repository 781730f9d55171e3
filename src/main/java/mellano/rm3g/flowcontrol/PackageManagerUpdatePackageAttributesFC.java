package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UpdatePackageAttrDataExt;

/**
*
* <p>
* 
* Implements the business logic of "Update Package Attributes".
* 
* @xit.from-to actor="CSR" target="Unified Resource"
*/
public class PackageManagerUpdatePackageAttributesFC extends UnifiedFlowController  {

	/**
	 * Default constructor.
	 * 
	 * @param         ctxp  Application context
	 * @throws               ACMException Thrown when the base flow controller cannot be created.
	 */
	public PackageManagerUpdatePackageAttributesFC(
			ApplicationContext ctxp) throws ACMException {
		// Only passes the context to the base flow controller.
		super(ctxp);
	}

	/**
	 * This is the entry point for the "Update Package Attributes" use case.
	 * 
	 * @param         adminData Administration data.
	 * @param         packageAttrData Packages and attributes to update.
	 * @throws         ACMException If updating the attributes fails.
	 */
	public void updatePackageAttributes(AdminDataExt adminData,  
										UpdatePackageAttrDataExt packageAttrData) throws  ACMException {		

		logger().enter();
		

		UnifiedResourceCriteriaInfoExt selectionCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
		UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo = new UnifiedResourceAttributesInfoExt();

		/* for each entry in the attribute buffer call updateAttributeBulk
		 * with fresh criteria and attribute data
		 * */

    	UnifiedResourceManagerUpdateAttributesBulkFC fc = new UnifiedResourceManagerUpdateAttributesBulkFC(getRMApplicationContext());
    	
		// A null attribute buffer does nothing, and so does an empty one: no bulk update is sent.
		if(packageAttrData.getAttrBuffer() != null) {
			for(int i = 0; i <packageAttrData.getAttrBuffer().length; i++ ) {
				// The converter writes entry i into the two objects passed in, so both must be
				// fresh for each entry.
				ConvertingFunctions.convertToUpdateAttributePackage(packageAttrData,
									selectionCriteriaInfo,
									unifiedResourceAttributesInfo,
									i);
				
				// Each buffer entry is its own bulk update through the one shared controller. If
				// entry i throws, updates already sent for earlier entries are not undone here.
				fc.updateAttributeBulk(null, selectionCriteriaInfo, unifiedResourceAttributesInfo, null);
				// Fresh objects keep values from entry i out of entry i + 1 when the converter
				// leaves fields unset.
				selectionCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
				unifiedResourceAttributesInfo = new UnifiedResourceAttributesInfoExt();
			}
		}

		logger().exit();

	}
}
