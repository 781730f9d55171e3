package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;

/**
 * Resolves a component to its root parent and returns the id, status and parent info of that root.
 */
public class UnifiedResourceServicesGetUnifiedResourceByComponentFC extends
		UnifiedFlowController {

	/**
	 * @param applicationContext
	 * @throws ACMException
	 */
	public UnifiedResourceServicesGetUnifiedResourceByComponentFC(
			ApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}
	/**
	 * 
	 * Gets the unified resource of the root parent of the given component,
	 * with its id, status and parent info. Returns null when no entity is
	 * found for the input.
	 * 
	 * @param sessionData
	 *            RMSessionDataExt
	 * @param unifiedEntityIdInfo
	 *            RMEntityIdInfoExt
	 * @return UnifiedResourceInfo
	 * @throws ACMException
	 */
	public UnifiedResourceInfo getUnifiedResourceByComponent(
			RMSessionDataExt sessionData,
			RMEntityIdInfoExt unifiedEntityIdInfo) throws ACMException {
		
		logger().enter();
		
		// validateInput has an empty body, so the input reaches init unchecked.
		validateInput(unifiedEntityIdInfo);
		UnifiedResourceInfoExt unifiedResourceInfoExt = null;
        
		RMEntityIdInfoExt unifiedEntityInfo =  null;
        
		UnifiedEntityView unifiedEntityView =  null;

		//Load Unified Entity View
		init( unifiedEntityIdInfo );
		
		//return null if no entity view was found for the input fields
        if( getUnifiedEntityView().isNew() )
            return unifiedResourceInfoExt;
        
        //Resolve the root parent of the entity
		unifiedEntityInfo = getUnifiedEntityView().getRootParentInfo();

		// A second view is loaded for the root parent. All the fields set below describe the root,
		// not the component that was passed in.
		unifiedEntityView = EntityFactory.getInstance().getEntityView(
				getRMApplicationContext(), unifiedEntityInfo);
		
		unifiedResourceInfoExt = new UnifiedResourceInfoExt();
		unifiedResourceInfoExt.setUnifiedResourceIdInfo(unifiedEntityView.getEntityIDExt());

		unifiedResourceInfoExt.setStatusInfo(unifiedEntityView.
				getEntityStatusInfo());
		unifiedResourceInfoExt.setParentIdInfo(unifiedEntityView.
				getEntityParentInfo());
		
		logger().exit();		

		return unifiedResourceInfoExt;
	}
	/**
	 * Performs no validation.
	 */
	public void validateInput(RMEntityIdInfo unifiedEntetyIdInfo)throws ACMException {
		
	}

}
