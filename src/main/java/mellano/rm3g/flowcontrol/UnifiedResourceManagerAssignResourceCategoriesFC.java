/*
 * Looks up a resource's category assignment and expands it into the category values that belong to
 * it, each with its attributes. The resource is loaded through the inherited
 * init(RMEntityIdInfoExt), which sets a view on the controller; getUnifiedEntityView then returns
 * that view cast to ResourceView, so init must come first. The category index read from that view
 * drives two reference-data lookups: first the values for the index, then the attributes of each
 * value by its id.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.views.ResourceView;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * This class is responsible for responding to the
 * UnifiedResourceManagerAssignResourceCategories service.
 */
public class UnifiedResourceManagerAssignResourceCategoriesFC extends
		UnifiedFlowController {

	public UnifiedResourceManagerAssignResourceCategoriesFC(
			ApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}

	/**
	 * The method assigns categories to a resource. The resource identification
	 * is done by the pool id, resource type and the resource value.
	 * 
	 * @param adminData
	 *            general data
	 * @param rscValue
	 *            resource data
	 * 
	 * @return CategoryValueData[]
	 */
	public CategoryValueData[] assignResourceCategories(AdminData adminData,
			ResourceValueData rscValue) throws ACMException {
		logger().enter();

		CategoryValueDataExt[] categoryValueData= null;
		
		RMEntityIdInfoExt rmEntityIdInfoExt = new RMEntityIdInfoExt();
		rmEntityIdInfoExt.setType(rscValue.getRscType());
		rmEntityIdInfoExt.setValue(rscValue.getRscValue());
		rmEntityIdInfoExt.setPoolId(rscValue.getPoolId());
		// Must run before getUnifiedEntityView below, because that getter only returns the view
		// this call sets on the controller; this overload uses the entity cache.
		this.init(rmEntityIdInfoExt);
		CategoryAssignmentsInfoExt categoryIndex = ((ResourceView)getUnifiedEntityView()).getEntityCategoryAssignment();
		
		// A resource type without a category index yields null rather than an empty array, so
		// callers must handle a null result.
		if(categoryIndex == null){
			logger().debug("The Resource Type: " + rscValue.getRscType()+" has no Category Index");
			return categoryValueData;	
		}
		
		// Get the Category Values by Category Index.
		CategoryIndexInfoExt categoryIndexInfoExt = new CategoryIndexInfoExt();
		categoryIndexInfoExt.setCategoryIndex(categoryIndex.getCategoryIndex());
		CategoryAssignmentsInfoExt[] categoryAssignmentsInfoExtArray = getRMApplicationContext().
												getRMRefDataManager().getCategoryValuesByIndex(categoryIndexInfoExt);
		
		// Generate the category attributes data
		categoryValueData = new CategoryValueDataExt[categoryAssignmentsInfoExtArray.length];
		// One id container is reused across iterations; its id is overwritten with the current
		// value's id just before each attribute lookup.
		GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
		for (int i = 0; i< categoryAssignmentsInfoExtArray.length; i++){
			// The result keeps the length and order of the reference-data array: three assignments
			// give three entries, and entry i holds value i together with its attributes.
			categoryValueData[i] = new CategoryValueDataExt();
			categoryValueData[i].setCatValue(categoryAssignmentsInfoExtArray[i].getCategoryValue());
			generalIdInfoExt.setGeneralId(categoryAssignmentsInfoExtArray[i].getCategoryValueId());
			categoryValueData[i].setCatAttriutes(getRMApplicationContext()
													.getRMRefDataManager().
													getCategoryValuesAttrByCategoryValueId(generalIdInfoExt));
				
		}
		
	logger().exit();
	return categoryValueData;
	}

}
