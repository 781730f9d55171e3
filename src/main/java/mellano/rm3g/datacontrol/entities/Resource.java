package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.datacontrol.BasicAttribute;
import mellano.acmarch.datacontrol.DynamicallyLoadedData;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.datacontrol.attributes.CategoryID;
import mellano.rm3g.datacontrol.attributes.General;
import mellano.rm3g.datacontrol.attributes.RMEntityID;
import mellano.rm3g.datacontrol.attributes.Status;
import mellano.rm3g.datacontrol.managers.ResourceTypeCategoriesManager;
import mellano.rm3g.datacontrol.views.ResourceView;
import mellano.rm3g.db.pm.api.PMResource;
import mellano.rm3g.db.pm.data.PMResourceData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.CategoryValueInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyDetailsInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Resource entity that adds a category index to the unified entity. The category attribute is
 * loaded lazily and is checked for dirtiness together with the base attributes.
 */
public class Resource extends UnifiedEntity implements ResourceView{
	protected DynamicallyLoadedData resourceCategoryID;

	public Resource(RMApplicationContext applicationContext,
			RMEntityIdentifier entityId) throws ACMException {
		//when entity id exist in db, load entity using the loadRMEntity method,
		//otherwise create new.
		super(applicationContext, entityId);
	}

	/**
	 * Loads the basic entity data on first access. The cast requires resourceCategoryID to hold a
	 * CategoryID, which both loadRMEntity and initNewResource ensure.
	 */
	protected CategoryID getCategoryID() throws ACMException
	{
		if (shouldBeLoaded(resourceCategoryID))
			loadEntityBasic();

		return (CategoryID)resourceCategoryID;
	}

	public CategoryIndexInfoExt getEntityCategory()
			throws ACMException 
	{
				return getCategoryID().getCategoryIndex();
		
	}
	
	/**
	 * When no row matches entityIdInfo, the entity becomes a new resource instead of failing.
	 * Otherwise the id is completed and every attribute is rebuilt from the loaded data.
	 */
	public void loadRMEntity(RMEntityIdInfoExt entityIdInfo) throws ACMException 
	{
		logger().enter();
        PMResourceData 			pmResourceData 	= null;
        PMResource 				pmResource		= null;

	    pmResource = ((RMApplicationContext)
	    getApplicationContext()).getPMFactory().createPMResource();
 	    pmResourceData = (PMResourceData) pmResource.loadEntity(((RMApplicationContext)
				getApplicationContext()), entityIdInfo);
        
		 if(pmResourceData == null)
		 {
				initNewResource();
		}else
		{
			entityID.completeEntityIdInfo(pmResourceData.getRMEntityIdInfoExt());
			status = new Status(getRMApplicationContext(), this,pmResourceData.getStatusInfoExt());
			general = new General(getRMApplicationContext(), this, pmResourceData.getGeneralInfoExt());
			resourceCategoryID = new CategoryID(getRMApplicationContext(), this,pmResourceData.getCategoryInfoExt());
		    parent = new RMEntityID(getRMApplicationContext(), this, pmResourceData.getParentInfoExt(),true);
		    
			}

        logger().exit();
	}
	
	/**
	 * 
	 *	method that will be implemented in this derived class of resource
	 * with some specific operations
	 */
	public void applyActivityOnUnifiedResource(LifeCycleInfoExt lifeCycle,UnifiedResourceActivityInfoExt unifiedResourceActivity)throws ACMException
	{
		logger().enter();
		
		super.applyActivityOnUnifiedResource(lifeCycle,unifiedResourceActivity);

		//checking if assign category idx is in action.
		if (DOMAINyesnoind.equal(lifeCycle.getAssignCategoryInd(), (byte) 'Y'))
		{
			//calling to the rule execution mechanism to determine appropriate category
			CategoryAssignmentsInfoExt categoryIndex = ResourceTypeCategoriesManager.getInstance().getCategoryIndex(getRMApplicationContext(),this);
			//setting the entitiy category index
			//by calling setCategoryIDIndex data member of entityCategory AttributesManager
			getCategoryID().setCategoryIDIndex (categoryIndex.getCategoryIndex());
		}
		logger().exit();
	}
	
	public CategoryAssignmentsInfoExt getEntityCategoryAssignment() throws ACMException
	{
		//get category assignment info by categoryids, using rules mechanism
		return ResourceTypeCategoriesManager.getInstance().getCategoryIndex(getRMApplicationContext(), this);
	}
	
	/**
	 * Does nothing unless the entity is dirty, and always returns obj unchanged.
	 */
	protected Object entitySpecificStore(Object obj) throws ACMException {
		logger().enter();
		if(isDirty())
		{
			//delete attached data only in delete operation
			if(isDelete()) {
				//delete the entityId from the database
				getEntityID().remove();
				getGeneral().remove();
				getStatus().remove();
				getCategoryID().remove();
				getAttributesManager().removeAllAttributes();			
			}
			PMResource pm = null;
			PMResourceData pmData = new PMResourceData(getRMApplicationContext());
			//set the item data to the ResourceData object
			pmData.setRMEntityIdPMItem(getEntityID().toPMItem());
			//set the general item data to the ResourceData object
			pmData.setGeneralPMItem(getGeneral().toPMItem());
			//set the status item data to the ResourceData object
			pmData.setStatusPMItem(getStatus().toPMItem());
			//set the category item data to the ResourceData object

			pmData.setCategoryIndexIDPMItem(getCategoryID().toPMItem());
			//set the parent item data to the ResourceData object
			pmData.setParentPMItem(getParent().toPMItem());

			// The entity is stored before its history is written. The base call then clears the
			// dirty state, so it must stay last.
			pm = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMResource();
			pm.storeEntity(((RMApplicationContext)getApplicationContext()),pmData);
			pm.storeHistory(getRMApplicationContext(), pmData);
			// changing the dirty of the entityId object to false afetr the persistency
			super.entitySpecificStore(null);
		}
		logger().exit();
		return obj;
	}
 
	/**
	 * The entity is dirty if any own attribute or any unified resource manager is dirty.
	 */
	public boolean isDirty() throws ACMException {
		return isDirtyResource() || super.isDirtyUnifiedResourceManagers();
	}
	
	public boolean isDirtyResource(){
		 return isDirtyUnifiedResource() || BasicAttribute.isDirty((BasicAttribute) resourceCategoryID);
	}

	/**
	 * Takes the next sequence id from the persistence layer and assigns it to the entity id.
	 */
	protected void setNewUnifiedEntityId() throws ACMException {

		RMApplicationContext rmApplicationContext = getRMApplicationContext();		
		
		int seqID = rmApplicationContext.getPMFactory().createPMResource().getEntityID(getRMApplicationContext());
		getEntityID().setSeqID(seqID);
	}

	/**
	 * Base initialisation runs first, then the category starts as an empty CategoryID.
	 */
	protected void initNewResource() throws ACMException{
		super.initNewUnifiedResource();
		resourceCategoryID = new CategoryID(getRMApplicationContext(),this);
	}
	

	
	/**
	 * returns the hierarchy details, adding the category info when the mask is empty or asks for it (101)
	 */
	public UnifiedResourceHierarchyDetailsInfoExt 
					getEntityHierarchyDetailsInfo(MaskInfoExt maskInfo)
	throws ACMException
	{
		logger().enter();

		//Temporary variable for return value
		UnifiedResourceHierarchyDetailsInfoExt unifiedResourceHierarchyDetailsInfoExt;

		unifiedResourceHierarchyDetailsInfoExt = super.getEntityHierarchyDetailsInfo(maskInfo);

		// Category info is added when there is no mask, the mask is empty, or the mask contains
		// FI_CATEGORY_INFO.
		if( maskInfo == null || maskInfo.getMask() == null || maskInfo.getMask().length == 0 ||
			ArrayUtils.contains 
				(maskInfo.getMask(), UnifiedResourceHierarchyDetailsInfoExt.FI_CATEGORY_INFO))
		{
			unifiedResourceHierarchyDetailsInfoExt.setCategoryInfo(getEntityCategoryInfo());
		} 

		logger().exit();
		return unifiedResourceHierarchyDetailsInfoExt;
	} 

	/**
	 * returns  UnifiedResourceDetailsInfoExt
	 */
	public UnifiedResourceDetailsInfoExt getUnifiedResourceDetails() throws ACMException {
		logger().enter();

		// temporary varaibles st ore the results
		UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt =
			null;

		//gets the category details and populates the return object
		unifiedResourceDetailsInfoExt = super.getUnifiedResourceDetails();
		// Unlike the hierarchy details, these details always carry the category info.
		unifiedResourceDetailsInfoExt.setCategoryInfo(getEntityCategoryInfo());

		logger().exit();
		return unifiedResourceDetailsInfoExt;
	}



	/**
	 * get Resource category Info
	 */
	public UnifiedResourceCategoryInfoExt []
	    getEntityCategoryInfo() throws ACMException
	{
		logger().enter();
			
		// temporary variables that store the category id
		CategoryIndexInfoExt categoryIndexInfoExt = null;
		// temporary variables that store the category values
		UnifiedResourceCategoryInfoExt [] unifiedResourceCategoryInfoExt = null;

		// This may trigger loading of the basic entity data.
		categoryIndexInfoExt = getEntityCategory();

		unifiedResourceCategoryInfoExt = getRMApplicationContext().getRMRefDataManager().
				getEntityCategoryValueByIndex(categoryIndexInfoExt);

		logger().exit();
		return unifiedResourceCategoryInfoExt;
	}
	
	/*
	 * Returns the entity name used for locking.
	 */
	public String getLockEntityName() throws ACMException {
		return "RM1_RESOURCE";
	}
	
	/**
	 * Return a hashtable with values of primary keys.
	 *
	 *@return Hashtable
	 */
	public Hashtable getLockPkValues() throws ACMException{
		// Built once and cached, so a later change to the entity id is not reflected. Each id goes
		// through double into BigDecimal, so an id of 42 becomes BigDecimal 42.
		if (lockPkValues == null){
			lockPkValues = new Hashtable();
			lockPkValues.put("RESOURCE_ID",
					new BigDecimal((double) entityID.getEntityIdInfo().getEntityId()));
			lockPkValues.put("RESOURCE_TYPE_KEY",
					new BigDecimal((double) entityID.getEntityIdInfo().getPartitionTypeId()));
			lockPkValues.put("RESOURCE_VALUE_KEY",
					new BigDecimal((double) entityID.getEntityIdInfo().getPartitionId()));
		}
		return lockPkValues;
	}
	
	//specific method which overrides the unified method
	/**
	 * <p>checks if the given input category values of present resource , matchs the current category
	 *  , calls the super method to check for more detailed checks.
	 * </p>
	 * @param unifiedResourceCriteriaInfoExt UnifiedResourceCriteriaInfoExt
	 * @param unifiedResourceActivityInfo UnifiedResourceActivityInfoExt
	 * @throws ACMException
	 */
	public void checkUnifiedResourceAvailability(
		UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
		UnifiedResourceActivityInfoExt unifiedResourceActivityInfo)throws ACMException{

		logger().enter();
		//setting the cache indicator to false for setting a new value;
		getRMApplicationContext().setUseCacheIndicator(false);
		
		super.checkUnifiedResourceAvailability(unifiedResourceCriteriaInfoExt,
				unifiedResourceActivityInfo);

		CategoryValueInfoExt[] inputcatValuesList = null;
		CategoryValueInfoExt currentCategory = null;

		//getting the input category values
		String [] categoryValues = null;
		// The labelled loop body runs at most once. Each break leaves it early or at the end.
		category: for (;;)
		{
			categoryValues = unifiedResourceCriteriaInfoExt.getCategoriesValues();
			
			//exit if no category values for check availability;
			if (categoryValues==null||categoryValues.length==0)
				break category;
				
			//copying the input category values to CategoryValueInfoExt 
			inputcatValuesList = new CategoryValueInfoExt[categoryValues.length];
			// Each input string becomes a CategoryValueInfoExt with only its value set.
			for (int i = 0; i < inputcatValuesList.length; i++) {
				currentCategory = new CategoryValueInfoExt();
				currentCategory.setCategoryValue(categoryValues[i]);
				inputcatValuesList[i] = currentCategory;
			}

			// Matches the input values against the current category index of this entity. A null
			// or empty result means the values do not fit this resource.
			CategoryAssignmentsInfoExt availibleCategoryAssignmentsInfoExt[] = 
			getRMApplicationContext().getRMRefDataManager().
			getCategoryValuesIndex(inputcatValuesList,
					getEntityCategory(),
					getEntityIDExt());
		
			//in the case of input category value/s , doesnt exist in the current resource category
			if (availibleCategoryAssignmentsInfoExt == null
					|| availibleCategoryAssignmentsInfoExt.length == 0) 
			{
				if( logger().isDebugEnabled() )
					logger().debug("The category value input is not compatible with current resource index.");

				//building error message
				StringBuffer categoryValuesCombination = new StringBuffer("(");
				if(categoryValues.length>0)
				{
					categoryValuesCombination.append(categoryValues[0]);
					for (int i=1;i<categoryValues.length;i++)
						categoryValuesCombination.append(","+categoryValues[i]);
				}
				categoryValuesCombination.append(")");
				throw new RMValidateException(ErrorMessages.INVALID_CHECK_AVAILABILITY_INVALID_CATEGORY_VALUE_INPUT,
						new Object[] {categoryValuesCombination.toString()});
			}
			break category;
		}
		//resets the cache indicator to its primary value;
		getRMApplicationContext().resetUseCacheIndicator();
		logger().exit();
	}
}
