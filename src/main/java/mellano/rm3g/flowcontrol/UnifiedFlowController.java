package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.EntityFC;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class is responsible for initiating a UnifiedEntity or a UnifiedEntityView [according to Resource type - Single / Bulk] 
 * by given data.
 */
public class UnifiedFlowController extends EntityFC {

	public UnifiedFlowController(ApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	public RMApplicationContext getRMApplicationContext() {
		// The cast requires the context given to the constructor to be an RMApplicationContext.
		// Otherwise every caller of this method gets a ClassCastException.
		return (RMApplicationContext) getApplicationContext();
	}

	/**
	 * Initialization of the flow controller with a given activity data,
	 * indication of whether the entity cache should be used, validation will
	 * occur and appropriate UnifiedEntity associated to the FC will be
	 * returned.
	 * 
	 * The EntityFactory will use this given entity container in order to
	 * perform the required initialization. Following properties must be filled
	 * for the given entity id :
	 * 
	 * type, value, poolId
	 * 
	 * @param activityData
	 *            filled entity id data container
	 * @param useEntityCacheIndicator
	 *            whether the entity cache is used
	 * @throws ACMException
	 * @return UnifiedEntity the initialized unified entity data container
	 */
	public UnifiedEntity init(UnifiedResourceActivityInfoExt activityData,
			boolean useEntityCacheIndicator) throws ACMException {

		// The factory receives the shared RM context, the activity data and the cache flag. The
		// entity it returns becomes the controller's current entity.
		UnifiedEntity unifiedResource = EntityFactory
				.getInstance().getEntity(getRMApplicationContext(),
						activityData, useEntityCacheIndicator);
		// This replaces any entity set by an earlier init call on the same controller, so
		// getUnifiedEntity always reflects the latest init.
		this.setEntity(unifiedResource);

		return unifiedResource;
	}

	/**
	 * Initialization of the flow controller with a given activity data, default
	 * value - true for useEntityCacheIndicator will be used.
	 * 
	 * For parameters description,see init(activityData, useEntityCacheIndicator)
	 * 
	 * @throws ACMException
	 * @param activityData
	 *            filled entity id data container
	 * 
	 * @return UnifiedEntity the initialized unified entity data container
	 * 
	 */
	public UnifiedEntity init(UnifiedResourceActivityInfoExt activityData)
			throws ACMException {

		// Delegates with the entity cache enabled.
		return this.init(activityData, true);
	}

	/**
	 * Initialization of the flow controller with a given entity id,
	 * indication of whether the entity cache should be used, validation will
	 * occur and appropriate UnifiedEntityView associated to the FC will be
	 * returned.
	 * 
	 * The EntityFactory will use this given entity container in order to
	 * perform the required initialization. Following properties must be filled
	 * for the given entity id :
	 * 
	 * type, value, poolId
	 * 
	 * @param rmEntityIdInfo
	 *            filled entity id data container
	 * @param useEntityCacheIndicator
	 *            whether the entity cache is used
	 * @throws ACMException
	 * @return UnifiedEntityView the initialized unified entity view data
	 *         container
	 */
	public UnifiedEntityView init(RMEntityIdInfoExt rmEntityIdInfo,
			boolean useEntityCacheIndicator) throws ACMException {

		UnifiedEntityView unifiedEntityView = EntityFactory
				.getInstance().getEntityView(getRMApplicationContext(),
						rmEntityIdInfo, useEntityCacheIndicator);
		// The view is stored through a cast to UnifiedEntity. The object the factory returns must
		// implement both types, or a ClassCastException is thrown here.
		this.setEntity((UnifiedEntity) unifiedEntityView);

		return unifiedEntityView;
	}

	/**
	 * Initialization of the flow controller with a given entity id, default
	 * value - true for useEntityCacheIndicator will be used.
	 * 
	 * For parameters description, see init(rmEntityIdInfo, useEntityCacheIndicator).
	 * 
	 * @param rmEntityIdInfo
	 *            filled entity id data container
	 *            
	 * @return UnifiedEntityView the initialized unified entity view data
	 *         container
	 * 
	 */
	public UnifiedEntityView init(RMEntityIdInfoExt rmEntityIdInfo)
			throws ACMException {

		// Delegates with the entity cache enabled.
		return this.init(rmEntityIdInfo, true);
	}

	/**
	 * @return returns the UnifiedEntityView instance for the entity set in the Flow controller
	 * This method must be called only after calling one of the following Flow Controller methods:
	 * init (RMEntityIdInfoExt, boolean)
	 * init (RMEntityIdInfoExt)
	 */
	public UnifiedEntityView getUnifiedEntityView() {
		// Throws ClassCastException if the current entity was set by an init overload that does
		// not produce a UnifiedEntityView.
		return (UnifiedEntityView) super.getEntity();
	}

	/**
	 * 
	 * @return returns the UnifiedEntity instance for the entity set in the Flow controller
	 * This method must be called only after calling one of the following Flow Controller methods:
	 * init (UnifiedResourceActivityInfoExt, boolean)
	 * init (UnifiedResourceActivityInfoExt)
	 */
	public UnifiedEntity getUnifiedEntity() {
		// Throws ClassCastException if the current entity is not a UnifiedEntity.
		return (UnifiedEntity) super.getEntity();
	}

	/**
	 * Should be called at the beginning of l3g flow in current initial flow controller
	 * 
	 * @param rmSessionData
	 *            RMSessionData data container for client supported features
	 *            data
	 * @throws ACMException
	 */
	public void init(RMSessionData rmSessionData) throws ACMException {
		logger().enter();
		// Unlike the other init overloads, this one only hands session data to the context and
		// sets no entity on the controller.
		getRMApplicationContext().handleRMSessionData(rmSessionData);
		logger().exit();
	}
}
