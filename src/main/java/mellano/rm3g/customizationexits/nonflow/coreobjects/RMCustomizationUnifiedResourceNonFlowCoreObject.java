package mellano.rm3g.customizationexits.nonflow.coreobjects;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;

/**
 * Getter-only view of one unified resource as seen by non-flow customizations; every method may
 * throw ACMException. The two attribute lookups take an AttributesDataExt that names the wanted
 * attribute, not a String, and the names are marked unique. One lookup is direct and the other
 * goes by hierarchy. Parent and root-parent come back as entity IDs, not full resource objects.
 * Hierarchy details are resolved against the MaskInfoExt passed in.
 */
public interface RMCustomizationUnifiedResourceNonFlowCoreObject {

	/**
	 * Retrieves the unified resource entity ID for this unified resource
	 * 
	 */
	RMEntityIdInfoExt getUnifiedResourceEntityIDExt() throws ACMException;

	/**
	 * Retrieves the attributes for this unified resource
	 * 
	 */
	AttributesDataExt[] getUnifiedResourceAttributes() throws ACMException;

	/**
	 * Retrieves the status info for this unified resource
	 * 
	 */
	StatusInfoExt getUnifiedResourceStatusInfo() throws ACMException;

	/**
	 * Retrieves the general info for this unified resource
	 * 
	 */
	GeneralInfoExt getUnifiedResourceGeneralInfo() throws ACMException;

	/**
	 * @return flag if this is new unified resource
	 * 
	 */
	boolean isNewUnifiedResource() throws ACMException;

	/**
	 * @param attributeName
	 *            (UNIQUE)
	 * @return specific attribute
	 * 
	 */
	AttributesDataExt getUnifiedResourceAttribute(
			AttributesDataExt attributeName) throws ACMException;

	/**
	 * @param attributeName
	 *            (UNIQUE)
	 * @return specific attribute
	 * 
	 */
	AttributesDataExt getUnifiedResourceAttributeByHierarchy(
			AttributesDataExt attributeName) throws ACMException;

	/**
	 * Retrieves the unified resource parent info for this unified resource
	 * 
	 */
	RMEntityIdInfoExt getUnifiedResourceParentInfo() throws ACMException;

	/**
	 * Retrieves the unified resource root info for this unified resource
	 * 
	 */
	RMEntityIdInfoExt getUnifiedResourceRootParentInfo() throws ACMException;

	/**
	 * Retrieves the unified resource hierarchy details info for the given mask
	 * info
	 * 
	 * @param maskInfo
	 * 
	 */
	UnifiedResourceHierarchyDetailsInfoExt getUnifiedResourceHierarchyDetailsInfo(
			MaskInfoExt maskInfo) throws ACMException;

	/**
	 * Retrieves the unified resource hierarchy info for this unified resource
	 * 
	 */
	UnifiedResourceHierarchyInfoExt getUnifiedResourceHierarchyInfo()
			throws ACMException;

	/**
	 * Retrieves the unified resource details info for this unified resource
	 * 
	 */
	UnifiedResourceDetailsInfoExt getUnifiedResourceDetailsInfo()
			throws ACMException;

	/**
	 * Retrieves the unified resource info for this unified resource
	 * 
	 */
	UnifiedResourceInfoExt getUnifiedResourceInfo() throws ACMException;

}
