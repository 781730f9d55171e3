package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.coreobjects.RMCustomizationUnifiedResourceNonFlowCoreObject;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * Every getter delegates straight to the UnifiedEntityView given at construction. Results
 * therefore reflect the view at call time, and nothing is cached here.
 */
public class RMCustomizationUnifiedResourceNonFlowCoreObjectImpl implements RMCustomizationUnifiedResourceNonFlowCoreObject
{
	private RMApplicationContext mApplicationContext;
	private UnifiedEntityView mUnifiedEntityView;
	
	public RMCustomizationUnifiedResourceNonFlowCoreObjectImpl(RMApplicationContext aApplicationContext, UnifiedEntityView aUnifiedEntityView) throws ACMException
	{
		mApplicationContext = aApplicationContext;
		// The view is not checked for null; a null view makes every getter fail.
		mUnifiedEntityView = aUnifiedEntityView;		
	}
	
	/**
	 * Returns the Entity id.
	 * @throws ACMException
	 * @return The Entity id
	 */
	public RMEntityIdInfoExt getUnifiedResourceEntityIDExt() throws ACMException
	{
		return mUnifiedEntityView.getEntityIDExt();
	}
	
	/**
	 * return the Attributes of the unified resource
	 * @return Attributes bag
	 * @throws ACMException
	 */
	public AttributesDataExt[] getUnifiedResourceAttributes() throws ACMException
	{
		return mUnifiedEntityView.getAttributes();
	}
	
	/**
	 * return the resource status info as stored in the resource view 	
	 * @return the resource status info
	 * @throws ACMException
	 */
	public StatusInfoExt getUnifiedResourceStatusInfo() throws ACMException
	{
		return mUnifiedEntityView.getEntityStatusInfo();
	}
	
	/**
	 * Returns the general info as stored in the Entity.   
	 * @return the general info
	 */
	public GeneralInfoExt getUnifiedResourceGeneralInfo() throws ACMException
	{
		return mUnifiedEntityView.getEntityGeneralInfo();
	}
	
	/**
	 * Returns whether the unified resource is new.
	 * @return true if the unified resource is new
	 * @throws ACMException
	 */
	public boolean isNewUnifiedResource() throws ACMException
	{
		// This decides whether the numeric check in RMCoreImplUnifiedResourceCustomizationHandler
		// runs at all, since existing resources skip it.
		return mUnifiedEntityView.isNew();
	}
	
	/**
	 * return the Value of a single given attribute based on  'Attribute Name' as sent in the criteria.
	 * @param aAttributeData the criteria for the requested attribute
	 * @return the Value of a single given attribute based on  'Attribute Name' as sent in the criteria.
	 * @throws ACMException
	 */
	public AttributesDataExt getUnifiedResourceAttribute(AttributesDataExt aAttributeData) throws ACMException
	{
	    // Matches by attribute name only; the hierarchy variant also takes the group name into
	    // account. Whatever the view returns, including null, is passed back.
	    return mUnifiedEntityView.getAttribute(aAttributeData);
	}
	
	/**
	 * return the Value of a single given attribute based on  'Attribute Name and attribute group name' as sent in the criteria.
	 * @param aAttributeData the criteria for the requested attribute
	 * @return the Value of a single given attribute based on  'Attribute Name' as sent in the criteria.
	 * @throws ACMException
	 */
	public AttributesDataExt getUnifiedResourceAttributeByHierarchy(AttributesDataExt aAttributeData) throws ACMException
	{
	    return mUnifiedEntityView.getAttributeByHierarchy(aAttributeData);
	}
	
	/**
	 * Returns the parent Entity info.
	 * @return The parent Entity info
	 * @throws ACMException
	 */
	public RMEntityIdInfoExt getUnifiedResourceParentInfo() throws ACMException
	{
		return mUnifiedEntityView.getEntityParentInfo();
	}
	
	/**
	 * Returns the Root Entity Info.
	 * @return The Root Entity Info if exists
	 * @throws ACMException
	 */
	public RMEntityIdInfoExt getUnifiedResourceRootParentInfo() throws ACMException
	{
		return mUnifiedEntityView.getRootParentInfo();
	}
	
	/**
	 * return of the Hierarchy Details struct which contains the Nodes Info fitting the given criteria.
	 * @param maskInfoExt the available results for certain entity's hierarchy iteration 
	 * @return the Hierarchy Details
	 */
	public UnifiedResourceHierarchyDetailsInfoExt getUnifiedResourceHierarchyDetailsInfo(MaskInfoExt maskInfoExt) throws ACMException
	{
		return mUnifiedEntityView.getEntityHierarchyDetailsInfo(maskInfoExt);
	}
	
	/**
	 * return the Hierarchy info which contains information regarding the hierarchy location of the Entity
	 * @return the Hierarchy info 
	 */
	public UnifiedResourceHierarchyInfoExt getUnifiedResourceHierarchyInfo() throws ACMException
	{
		return mUnifiedEntityView.getEntityHierarchyInfo();
	}
	
	/**
	 * return of Unified Resource Details 
	 * @return the unified Resource Details 
	 */
	public UnifiedResourceDetailsInfoExt getUnifiedResourceDetailsInfo() throws ACMException
	{
		return mUnifiedEntityView.getUnifiedResourceDetails();
	}
	
	/**
	 * return information regarding the Unified Resource
	 * @return the unified Resource Info
	 */
	public UnifiedResourceInfoExt getUnifiedResourceInfo() throws ACMException
	{
		return mUnifiedEntityView.getUnifiedResourceInfo();
	}	
}
