/*
 * Resolves hierarchy details for an entity. It first loads the given entity into the unified
 * entity view and returns null if the view reports it as new. Otherwise it reloads the view with
 * that entity's root parent and asks the view for hierarchy details, filtered by the mask.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt;

/**
 * Flow Controller for the getUnifiedResourceHierarchyDetails API.
 *
 */
public class UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsFC extends UnifiedFlowController{

	public UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsFC(ApplicationContext rmApplicationContext)
			throws ACMException {
		super(rmApplicationContext);
	}

	
	public UnifiedResourceHierarchyDetailsInfo getUnifiedResourceHierarchyDetails(
			RMSessionDataExt rmSessionDataExt, RMEntityIdInfoExt unifiedEntetyIdInfo, MaskInfoExt maskExt)
			throws RMException, ACMException {
		
		logger().enter();
		
		UnifiedResourceHierarchyDetailsInfoExt unifiedResourceHierarchyDetailsInfoExt = null;
		// get relevant hierarchy info data
		RMEntityIdInfoExt rmEntityIdInfoExt = null;
		
		init(unifiedEntetyIdInfo);
		// An entity the view reports as new yields null rather than details.
		if (getUnifiedEntityView().isNew())
			return unifiedResourceHierarchyDetailsInfoExt;
		rmEntityIdInfoExt = getUnifiedEntityView().getRootParentInfo();
		// The second init switches the view to the root parent, so the details are read from the
		// root rather than from the requested entity.
		init(rmEntityIdInfoExt);
		unifiedResourceHierarchyDetailsInfoExt =getUnifiedEntityView().getEntityHierarchyDetailsInfo(maskExt);
		logger().exit();
		return unifiedResourceHierarchyDetailsInfoExt;

	}

}
