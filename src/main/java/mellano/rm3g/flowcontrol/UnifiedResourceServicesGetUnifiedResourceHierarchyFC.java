/*
 * Returns the hierarchy of an entity. It loads the entity into the unified entity view and returns
 * null if the view reports it as new. Otherwise it switches the view to the root parent and
 * returns that root's hierarchy info, without any mask.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyInfoExt;

/**
 * Flow Controller for the getUnifiedResourceHierarchy API.
 */
public class UnifiedResourceServicesGetUnifiedResourceHierarchyFC extends UnifiedFlowController{

	/**
	 * pseudo-constructor.
	 * 
	 * @param rmApplicationContext The RM global context.
	 * @throws ACMException If unable to create super-class
	 */
	public UnifiedResourceServicesGetUnifiedResourceHierarchyFC(ApplicationContext rmApplicationContext)
									throws ACMException {
		super(rmApplicationContext);		
	}	


	public UnifiedResourceHierarchyInfoExt getUnifiedResourceHierarchy(
			RMSessionDataExt rmSessionDataExt, RMEntityIdInfoExt unifiedEntetyIdInfo) throws ACMException {		
		logger().enter();		
		validateInput(unifiedEntetyIdInfo);
		UnifiedResourceHierarchyInfoExt unifiedResourceHierarchyInfoExt = null;
		RMEntityIdInfoExt rmEntityIdInfoExt = null;
		
		init(unifiedEntetyIdInfo);
		// A new entity gives null instead of a hierarchy.
		if (getUnifiedEntityView().isNew())
			return unifiedResourceHierarchyInfoExt;
		
		rmEntityIdInfoExt = getUnifiedEntityView().getRootParentInfo(); 
		// Re-initialising with the root parent's id makes the following hierarchy call start from
		// the top of the tree.
		init(rmEntityIdInfoExt);
		unifiedResourceHierarchyInfoExt =getUnifiedEntityView().getEntityHierarchyInfo();
				
		logger().exit();
		return unifiedResourceHierarchyInfoExt;
		
	}

	public void validateInput(RMEntityIdInfo unifiedEntetyIdInfo) throws ACMException {
	}

}
