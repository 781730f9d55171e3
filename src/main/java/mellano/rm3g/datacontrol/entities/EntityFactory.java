package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.datacontrol.attributes.OrderGeneral;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.db.pm.api.PMOrderServices;
import mellano.rm3g.db.pm.data.PMOrderData;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.internaldatatypes.OrderSelectionCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.ParamsDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.ServicesHelper;

/**
 * This class is a singleton that is a generic factory for entity objects.
 * It either returns the entity from the cache (if already there)
 * or creates a new one
 */
public class EntityFactory
{
	/**
	 * internal entity factory instance for manufactoring entities
	 */
	protected static final EntityFactory instance = new EntityFactory();
	/**
	 * constructor. Empty
	 *
	 */
	protected EntityFactory() {}
	/**
	 * Method returns EntityFactory instance
	 * @return EntityFactory instance
	 */
	public static EntityFactory getInstance()
	{
		// The instance is created eagerly when the class loads and holds no state of its own. All
		// entity caching lives in the application context's entity cache, not in this factory.
		return instance;
	}
	/**
	 * Method returns Unified Resource according to the given unified resource activity
	 * @param applicationContext RMApplicationContext object
	 * @param aUnifiedResourceActivitity UnifiedResourceActivityInfoExt object holding Unified Resource key
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntity according to the unified resource activity
	 */
	public UnifiedEntity getEntity(RMApplicationContext applicationContext,UnifiedResourceActivityInfoExt aUnifiedResourceActivitity)
	throws ACMException
	{
	
		applicationContext.logger().enter();
		// The activity's resource and parameters are cast to their Ext types, so other
		// implementations throw ClassCastException. The parameters are passed on so that a pool
		// scoped resource can take its pool from the target pool parameter.
		UnifiedEntity unifiedEntity = getEntity(applicationContext,(RMEntityIdInfoExt)aUnifiedResourceActivitity.getUnifiedResource(),
				(ParamsDataExt[])aUnifiedResourceActivitity.getActivityParameters(),
				applicationContext.shouldUseCacheIndicator());
		
		applicationContext.logger().exit();
		return unifiedEntity;
	
	}

	/**
	 * Method returns Unified Resource according to RMEntityIdInfoExt key
	 * @param applicationContext RMApplicationContext object
	 * @param entityId RMEntityIdInfoExt object holding Unified Resource key
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntity according to RMEntityIdInfoExt key
	 */
	public UnifiedEntity getEntity(RMApplicationContext applicationContext,RMEntityIdInfoExt entityId)
	throws ACMException
	{
		applicationContext.logger().enter();
		// With no activity parameters here, a pool scoped resource must already carry a source
		// pool id, or getPoolId rejects it.
		UnifiedEntity unifiedEntity = getEntity(applicationContext,entityId,null,applicationContext.shouldUseCacheIndicator());		
		applicationContext.logger().exit();
		return unifiedEntity;
	}
	
	/**
	 * Method returns Unified Resource view according to RMEntityIdInfoExt key
	 * @param applicationContext RMApplicationContext object
	 * @param entityId RMEntityIdInfoExt object holding Unified Resource key
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntityView according to RMEntityIdInfoExt key
	 */
	public UnifiedEntityView getEntityView(RMApplicationContext applicationContext,RMEntityIdInfoExt entityId)
		throws ACMException
	{
		applicationContext.logger().enter();
		// Returns the entity itself, seen through its view type. Cache use follows the context's
		// indicator.
		UnifiedEntity unifiedEntity = getEntity(applicationContext,entityId);		
		applicationContext.logger().exit();
		return unifiedEntity;
	}
	/**
	 * Method returns Unified Resource according to RMEntityIdInfoExt key
	 * @param applicationContext RMApplicationContext object
	 * @param entityId RMEntityIdInfoExt object holding Unified Resource key
	 * @param useCacheIndicator boolean indicating if to load from cache if the object is there or from DB.
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntity according to RMEntityIdInfoExt key
	 */
	public UnifiedEntity getEntity(RMApplicationContext applicationContext,RMEntityIdInfoExt entityId, boolean useCacheIndicator)
	throws ACMException
	{
		applicationContext.logger().enter();
		// No parameters, so a pool scoped resource needs its own source pool id.
		UnifiedEntity unifiedEntity = getEntity(applicationContext,entityId,null,useCacheIndicator);
		applicationContext.logger().exit();
		return unifiedEntity;
		
	}

	/**
	 * Method returns Unified Resource according to the given unified resource activity
	 * @param applicationContext RMApplicationContext object
	 * @param aUnifiedResourceActivitity UnifiedResourceActivityInfoExt object holding Unified Resource key
	 * @param useCacheIndicator boolean indicating if to load from cache if the object is there or from DB.
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntity according to the unified resource activity
	 */
	public UnifiedEntity getEntity(RMApplicationContext applicationContext,UnifiedResourceActivityInfoExt aUnifiedResourceActivitity,
			boolean useCacheIndicator)
	throws ACMException
	{
	
		applicationContext.logger().enter();
		// Same as the overload above, but the caller decides on the cache instead of the context.
		UnifiedEntity unifiedEntity = getEntity(applicationContext,(RMEntityIdInfoExt)aUnifiedResourceActivitity.getUnifiedResource(),
				(ParamsDataExt[])aUnifiedResourceActivitity.getActivityParameters(),
				useCacheIndicator);
		
		applicationContext.logger().exit();
		return unifiedEntity;
	
	}
	
	/**
	 * Method returns Unified Resource view according to RMEntityIdInfoExt key
	 * @param applicationContext RMApplicationContext object
	 * @param entityId RMEntityIdInfoExt object holding Unified Resource key
	 * @param useCacheIndicator boolean indicating if to load from cache if the object is there or from DB.
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntityView according to RMEntityIdInfoExt key
	 */
	public UnifiedEntityView getEntityView(RMApplicationContext applicationContext, RMEntityIdInfoExt entityId, boolean useCacheIndicator) 
				throws ACMException 
	{
		applicationContext.logger().enter();
		// Calls the private overload directly with no parameters, so pool rules are the same as in
		// getEntity without an activity.
		UnifiedEntity unifiedEntity = getEntity(applicationContext,entityId,null,useCacheIndicator);		
		applicationContext.logger().exit();
		return unifiedEntity;
	}	
	/**
	 * Method returns Unified Resource according to RMEntityIdInfoExt key and list Of Params for that resource
	 * @param applicationContext RMApplicationContext object
	 * @param entityId RMEntityIdInfoExt object holding Unified Resource key
	 * @param paramList Array of ParamsDataExt params of the activity
	 * @param useCacheIndicator boolean indicating if to load from cache if the object is there or from DB.
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntity according to RMEntityIdInfoExt key and list Of Params
	 */
	private UnifiedEntity getEntity(RMApplicationContext applicationContext,RMEntityIdInfoExt entityId, ParamsDataExt[] paramList, boolean useCacheIndicator)
			throws ACMException
	{
		applicationContext.logger().enter();
		UnifiedEntity unifiedEntity = null;
		// The id is completed before its type and scope are read below, since those checks use the
		// completed fields.
		ServicesHelper.rmEntityDataComplete(applicationContext,entityId);
		// entityId is changed in place below, so the caller's object ends up holding the resolved
		// pool id.
		RMEntityIdentifier entityIdentifier = new RMEntityIdentifier(entityId);

		// Only RESOURCE and PACKAGE are accepted. Any other type falls through to the
		// RMValidateException at the end.
		if(DOMAINrmtype.equal(entityId.getEntityType(),"RESOURCE"))
		{	
			// pool scoped resources need a pool id, the others get the default one
			if(DOMAINrmresscp.equal(entityId.getEntityScope(),DOMAINrmresscp.VV_UNIQUE_IN_POOL))
			{
				// Throws when neither a source pool id nor a target pool parameter is given.
				entityId.setPoolId(getPoolId(applicationContext, entityId.getPoolId(), paramList));
			}
			else
			{
				// Any pool id the caller supplied is overwritten with the default here.
				entityId.setPoolId(DOMAINentseqno.getDefaultValue());
			}
			unifiedEntity = getResource(applicationContext,entityIdentifier, useCacheIndicator);
			applicationContext.logger().exit();
			return unifiedEntity;
		}
		else if(DOMAINrmtype.equal(entityId.getEntityType(),"PACKAGE"))
		{
			
			unifiedEntity = getPackage(applicationContext,entityIdentifier, useCacheIndicator);
			applicationContext.logger().exit();
			return unifiedEntity;
		}
		//invalid entity type
	    throw new  RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE, new Object[] {entityId.getEntityType()});
	   
	}

	/**
	 * Method returns Resource from cache based on a given RMEntityIdentifier. if resource is not in cache then it is added to cache.
	 * @param applicationContext RMApplicationContext object
	 * @param aRMEntityIdentifier RMEntityIdentifier object holding Resource key
	 * @param useCacheIndicator boolean indicating if to load from cache if the object is there or from DB.
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return Resource object according to RMEntityIdentifier 
	 */
	private Resource getResource(RMApplicationContext applicationContext,
							RMEntityIdentifier aRMEntityIdentifier,
							boolean useCacheIndicator) throws ACMException
							
	{
		applicationContext.logger().enter();
		
		Resource resourceEntity;
		
		// With the cache on, one instance per identifier is shared through the context cache, and
		// a miss builds and registers it so later calls get the same object. With the cache off, a
		// new Resource is built on every call and never registered.
		if(useCacheIndicator)
		{
			if (applicationContext.getEntityCache().containsEntity(aRMEntityIdentifier))
			{
				// Throws ClassCastException if the entity cached under this identifier is not a
				// Resource.
				resourceEntity = (Resource)applicationContext.getEntityCache().getEntity(aRMEntityIdentifier);
			}
			else
			{
				resourceEntity = new  Resource(applicationContext, aRMEntityIdentifier);
				applicationContext.getEntityCache().addEntity(resourceEntity);
			}
		}
		else
		{
			resourceEntity = new  Resource(applicationContext, aRMEntityIdentifier);
		}
		
		applicationContext.logger().exit();
		return resourceEntity;
	}
	/**
	 * Method returns Package from cache based on a given RMEntityIdentifier. if Package is not in cache then it is added to cache.
	 * @param applicationContext RMApplicationContext object
	 * @param aRMEntityIdentifier RMEntityIdentifier object holding Resource key
	 * @param useCacheIndicator boolean indicating if to load from cache if the object is there or from DB.
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return Package object according to RMEntityIdentifier 
	 */
	private Package getPackage(RMApplicationContext applicationContext,
			RMEntityIdentifier aRMEntityIdentifier, boolean useCacheIndicator) throws ACMException
							
	{
		applicationContext.logger().enter();
		Package packageEntity;
		
		// Same caching rules as getResource. A cached entity under this identifier that is not a
		// Package throws ClassCastException.
		if(useCacheIndicator)
		{
			if (applicationContext.getEntityCache().containsEntity(aRMEntityIdentifier))
			{
				packageEntity = (Package)applicationContext.getEntityCache().getEntity(aRMEntityIdentifier);
			}
			else
			{
				packageEntity = new Package(applicationContext, aRMEntityIdentifier);
				applicationContext.getEntityCache().addEntity(packageEntity);
			}
		}
		else
		{
			packageEntity = new Package(applicationContext, aRMEntityIdentifier);
		}
		
		applicationContext.logger().exit();
		return packageEntity;
	}
		
	/**
	 * Method returns Pool_id from the given source pool id or, if that is missing, from the target pool in the params list.
	 * @param applicationContext RMApplicationContext object
	 * @param aSourcePoolId source pool id of the entity.
	 * @param aParamsList params list holding the target pool id.
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return Pool_id to use for the entity
	 */
	private int getPoolId(RMApplicationContext applicationContext,int aSourcePoolId, ParamsDataExt[] aParamsList)
		throws ACMException
	{
		applicationContext.logger().enter();
		// This default is never returned: each branch below either overwrites it or throws.
		int poolId = DOMAINentseqno.getDefaultValue();
		// The target pool is read even when a source pool exists, only so the conflict can be
		// logged.
		int targetPoolId = ServicesHelper.getTargetPoolId(applicationContext,aParamsList);
		
		// The source pool wins over the target. For example, source 12 and target 40 give 12 plus
		// a debug message; no source and target 40 give 40; neither one throws.
		if (DOMAINentseqno.isNull(aSourcePoolId))
		{
			if (DOMAINentseqno.isNull(targetPoolId))
				throw new RMValidateException(ErrorMessages.MISSING_MISSING_MANDATORY_FIELD_TARGET_AND_SOURCE_POOL_ID);
			else
				poolId = targetPoolId;
		}
		else
		{
			poolId = aSourcePoolId;
			if (!DOMAINentseqno.isNull(targetPoolId))
				applicationContext.logger().debug("Both TARGET_POOL and source pool was entered, the source pool was taken.");
		}
		applicationContext.logger().exit();
		return poolId;
	}
	/**
	 * This will be used in case the entity exists and we have an OrderGeneral
	 * that will indicate if the entity exists 
	 */
	public Order getExistingOrderEntity
		(RMApplicationContext applicationContext,OrderGeneralInfoExt orderGeneralInfoExt)
		throws ACMException
	{
		applicationContext.logger().enter();
		Order orderEntity = null;
		OrderGeneral orderGeneral = new OrderGeneral(applicationContext,orderGeneralInfoExt);
		
		// Unlike resources and packages, orders always go through the cache, whatever
		// shouldUseCacheIndicator says.
		if (applicationContext.getEntityCache().containsEntity(orderGeneral))
		{
			orderEntity = (Order)applicationContext.getEntityCache().getEntity(orderGeneral);
		}
		else
		{
			// we build the object using the corresponding constructor
			orderEntity = new  Order(applicationContext,orderGeneral);
			// Sets the identifier explicitly before addEntity, so the cached order carries the
			// same OrderGeneral it was looked up by.
			orderEntity.setEntityIdentifier(orderGeneral);
			applicationContext.getEntityCache().addEntity(orderEntity);
		}
		
		applicationContext.logger().exit();
		return orderEntity;
	}
	
	/**
	 * Method return a new Order UnifiedEntity.
	 * @param applicationContext RMApplicationContext object
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntity order
	 */
	
	public Order createOrderEntity(RMApplicationContext applicationContext)
			throws ACMException
	{
			
		Order orderEntity = null;
			
		// The constructor draws a fresh order id from the sequence, so no cache lookup is needed
		// before registering it.
		orderEntity = new  Order(applicationContext);
		applicationContext.getEntityCache().addEntity(orderEntity);
			
		return orderEntity;
	}
	
	/**
	 * Method return a array of Order UnifiedEntity based on an OrderGeneralInfoExt
	 * @param applicationContext RMApplicationContext object
	 * @param orderGeneralInfoExt OrderGeneralInfoExt holding the order selection values
	 * @throws ACMException any exception is ACM framework will be thrown as an ACMException
	 * @return UnifiedEntity array of Order
	 */
	
	public Order[] createOrderEntityArray
	(RMApplicationContext applicationContext,OrderGeneralInfoExt orderGeneralInfoExt)
	throws ACMException
	{
		Order[] orderEntityArray = null;
		Order orderEntity = null;
		
		OrderSelectionCriteriaInfoExt orderSelectionCriteriaInfoExt = new OrderSelectionCriteriaInfoExt();
		// An empty file name or status is left out of the criteria and so does not filter. The
		// resource type is always set, even when empty.
		if(!RMApplicationUtils.isEmpty(orderGeneralInfoExt.getFileName()))
		{
			orderSelectionCriteriaInfoExt.setFileNameArray(new String[]{orderGeneralInfoExt.getFileName()});
		}
		
		orderSelectionCriteriaInfoExt.setUnifiedResourceType(orderGeneralInfoExt.getUnifiedResType());
			
		if(!RMApplicationUtils.isEmpty(orderGeneralInfoExt.getOrderStatus()))
		{
			orderSelectionCriteriaInfoExt.setOrderStatusArray(new String[]{orderGeneralInfoExt.getOrderStatus()});
		}
					
		PMOrderServices pmOrderServices = applicationContext.getPMFactory().createPMOrderServices();
		PMOrderData[] pmOrderDataArray = pmOrderServices.getOrderList
					(applicationContext, orderSelectionCriteriaInfoExt , null);
			
		// The result has the same length and order as the query rows. No rows give an empty array,
		// not null.
		orderEntityArray = new Order[pmOrderDataArray.length];
		OrderGeneralInfoExt orderInfoExt = null;
		for(int i = 0;i<pmOrderDataArray.length;i++)
		{
			orderInfoExt = pmOrderDataArray[i].getOrderGeneralInfoExt();
			OrderGeneral orderGeneral = new OrderGeneral(applicationContext,orderInfoExt);
			// An order already in the cache is returned as is, instead of the freshly read row.
			if (applicationContext.getEntityCache().containsEntity(orderGeneral))
			{
				orderEntity = (Order)applicationContext.getEntityCache().getEntity(orderGeneral);
			}
			else
			{
				// This constructor builds from the row already read and does not reload from the
				// database. It also does not set the identifier, which is why the next line does.
				orderEntity = new  Order(applicationContext,orderInfoExt);
				orderEntity.setEntityIdentifier(orderGeneral);
				applicationContext.getEntityCache().addEntity(orderEntity);			
			}
			orderEntityArray[i] = orderEntity;
		}
			
		return orderEntityArray;
	}
	
}
