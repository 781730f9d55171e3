/*
 * Looks up the next available resources or packages in stock for a named activity. Each public
 * method first checks that the requested type is of the right kind through ServicesHelper. It then
 * builds search criteria from the request: type, activity name, attributes, and an optional pool
 * and start value. It also builds a forward pagination whose page size is the requested quantity
 * or the domain default, and hands both to a new next-available flow controller. The unified list
 * that comes back is converted element by element into in-stock records and wrapped with a row
 * count.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.InvokeBulkPackageActDataExt;
import mellano.rm3g.internaldatatypes.InvokeResourceBulkActDataExt;
import mellano.rm3g.internaldatatypes.PackageInStockDataExt;
import mellano.rm3g.internaldatatypes.PackageInStockListDataExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceInStockDataExt;
import mellano.rm3g.internaldatatypes.ResourceInStockListDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.ServicesHelper;

/**
 * This class get package / resource in stock for activity.
 */
public class UnifiedResourceServicesGetUnifiedResourceForActivityFC extends UnifiedFlowController {
	
	/**
	 * The pseudo-constructor.
	 * 
	 * @param rmApplicationContext The RM global context.
	 * @throws ACMException If unable to create the super-class.
	 */
	public UnifiedResourceServicesGetUnifiedResourceForActivityFC(ApplicationContext rmApplicationContext) throws ACMException {
		super(rmApplicationContext);
	}
	
	/**
	 * Casting and returning the application context in order to access 
	 * RM methods that are not defined in the super classes.
	 * 
	 * @return The RM global context.
	 */	
	public RMApplicationContext getRMApplicationContext() {
		// When the application context is not an RMApplicationContext, this cast throws
		// ClassCastException.
		return (RMApplicationContext) getApplicationContext();
	}
	
	/**
	 * The type check comes before anything else, so a type that is not a resource throws
	 * RMValidateException before any lookup is made.
	 */
	public ResourceInStockListDataExt getResourceForActivity(
			AdminDataExt adminData, InvokeResourceBulkActDataExt rscBulkAct)
			throws ACMException{

		if (!ServicesHelper.isResource(getRMApplicationContext(), rscBulkAct.getRscType()))
			throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED, new String[] {" resource type is not a resource ."});

		UnifiedResourceListInfoExt unifiedResourceListInfoExt = null;
		UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt = new UnifiedResourceCriteriaInfoExt();
		PaginationInfoExt paginationInfoExt = new PaginationInfoExt();

	
		// A new next-available controller is built on each call, sharing this controller's RM
		// context.
		RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC getNextAvailableFC = new RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC(getRMApplicationContext());
		
		unifiedResourceCriteriaInfoExt.setType(rscBulkAct.getRscType());
		unifiedResourceCriteriaInfoExt.setActName(rscBulkAct.getActName());		
		unifiedResourceCriteriaInfoExt.setAttributesValues(rscBulkAct.getAttributesExt());
				
		// The pool filter is set only when DOMAINentseqno does not report the pool id as empty,
		// and it is wrapped in a one-element array because the criteria take a list of pools.
		if (!DOMAINentseqno.isEmpty(rscBulkAct.getPoolId()))
			unifiedResourceCriteriaInfoExt.setPoolId(new int[] {rscBulkAct.getPoolId()});

		// range
		if( rscBulkAct.getRscRangeExt() != null )
		{
			// A range sets both bounds of the search, from the range's from and to resource
			// values.
			RMEntityIdInfoExt fromValue = new RMEntityIdInfoExt();
			fromValue.setValue( rscBulkAct.getRscRangeExt().getFromRscValue().getRscValue() );
			RMEntityIdInfoExt toValue = new RMEntityIdInfoExt();
			toValue.setValue( rscBulkAct.getRscRangeExt().getToRscValue().getRscValue() );
			unifiedResourceCriteriaInfoExt.setFromValue( fromValue );
			unifiedResourceCriteriaInfoExt.setToValue( toValue );
		}
		
		// first resource
		if( rscBulkAct.getFirstRscValue() != null )
		{
			// This block runs after the range block, so when both a range and a first resource
			// value are given, the first value replaces the range's lower bound while the range's
			// upper bound stays.
			RMEntityIdInfoExt fromValue = new RMEntityIdInfoExt();
			fromValue.setValue( rscBulkAct.getFirstRscValue() );
			unifiedResourceCriteriaInfoExt.setFromValue( fromValue );
		}
		
		// A category is added only when it is non-null and non-empty, so an empty string adds no
		// category filter.
		if (rscBulkAct.getRscCategory() != null && rscBulkAct.getRscCategory().length() > 0)
			unifiedResourceCriteriaInfoExt.setCategoriesValues(new String[] {rscBulkAct.getRscCategory()});
		
		// quantity not set - use the domain's default page size
		if (DOMAINrmrsrqty.equal( DOMAINrmrsrqty.NULL, rscBulkAct.getRscQuantity()))
			paginationInfoExt.setPageSize(DOMAINrmrsrqty.getDefaultValue());
		else 
			paginationInfoExt.setPageSize( rscBulkAct.getRscQuantity() );
		
		paginationInfoExt.setDirection(DOMAINrm1pgndrct.VV_FORWARD);
		
		// The first and last arguments are passed as null; a null result leaves the output array
		// null.
		unifiedResourceListInfoExt = getNextAvailableFC.getNextAvailableUnifiedResourceList(null,unifiedResourceCriteriaInfoExt,paginationInfoExt,null);
		
		ResourceInStockData[] resourceInStockDataArr = null;
		
		// process output 
		if (unifiedResourceListInfoExt != null && unifiedResourceListInfoExt.getUnifiedResourceInfoArr() != null)
		{
			// The cast to ResourceInStockDataExt[] relies on convert building its array of the
			// class named by the string argument.
			resourceInStockDataArr = (ResourceInStockDataExt[])ArrayUtils.convert(unifiedResourceListInfoExt.getUnifiedResourceInfoArrExt(), "mellano.rm3g.internaldatatypes.ResourceInStockDataExt",
			ConvertingFunctions.UNIFIED_RES_INFO_TO_RESOURCE_IN_STOCK_DATA);			
		}
		
		ResourceInStockListDataExt resourceInStockListData = new ResourceInStockListDataExt();
		resourceInStockListData.setRscInStock(resourceInStockDataArr);
		// The row count is the number of converted records, for example 5 for five found, and 0
		// when nothing was returned.
		resourceInStockListData.setRowCount( (resourceInStockDataArr == null) ? 0: resourceInStockDataArr.length );
		
		return resourceInStockListData;
	}
	
	/**
	 * Works like getResourceForActivity, but for packages; there is no range or category
	 * criterion, only an optional first package id as the lower bound.
	 */
	public PackageInStockListDataExt getPackageForActivity(
			AdminDataExt adminData, InvokeBulkPackageActDataExt bulkPckgActData)
			throws ACMException {
				
		UnifiedResourceListInfoExt unifiedResourceListInfoExt = null;
		UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt = new UnifiedResourceCriteriaInfoExt();
		PaginationInfoExt paginationInfoExt = new PaginationInfoExt();	
		
		// A type that is not a package throws RMValidateException before the next-available
		// controller is created or queried.
		if (!ServicesHelper.isPackage(getRMApplicationContext(), bulkPckgActData.getPackageType()))
			throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED, new String[] {" package type is not a package ."});
		
		RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC getNextAvailableFC = new RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC(getRMApplicationContext());
		
		unifiedResourceCriteriaInfoExt.setType(bulkPckgActData.getPackageType());
		unifiedResourceCriteriaInfoExt.setActName(bulkPckgActData.getActivity());
		
		unifiedResourceCriteriaInfoExt.setAttributesValues(bulkPckgActData.getComponentAttrExt());

		if (!DOMAINentseqno.isEmpty(bulkPckgActData.getSourcePoolId()))
			unifiedResourceCriteriaInfoExt.setPoolId(new int[] {bulkPckgActData.getSourcePoolId()});

		// The first package id sets only the lower bound; no upper bound is set for packages.
		if( bulkPckgActData.getFirstPackageId() != null )
		{
			RMEntityIdInfoExt fromValue = new RMEntityIdInfoExt();
			fromValue.setValue( bulkPckgActData.getFirstPackageId() );
			unifiedResourceCriteriaInfoExt.setFromValue( fromValue );
		}
		
		// quantity not set - use the domain's default page size
		if (DOMAINrmrsrqty.equal(DOMAINrmrsrqty.NULL, bulkPckgActData.getQuantity()) )
			paginationInfoExt.setPageSize(DOMAINrmrsrqty.getDefaultValue());
		else 
			paginationInfoExt.setPageSize( bulkPckgActData.getQuantity());
		
		paginationInfoExt.setDirection(DOMAINrm1pgndrct.VV_FORWARD);
		
		unifiedResourceListInfoExt = getNextAvailableFC.getNextAvailableUnifiedResourceList(null,unifiedResourceCriteriaInfoExt,paginationInfoExt,null);
		
		PackageInStockDataExt[] packageInStockData = null;
		
		// process output 
		if (unifiedResourceListInfoExt != null && unifiedResourceListInfoExt.getUnifiedResourceInfoArrExt() != null)
		{
			packageInStockData= (PackageInStockDataExt[])ArrayUtils.convert(unifiedResourceListInfoExt.getUnifiedResourceInfoArrExt(), "mellano.rm3g.internaldatatypes.PackageInStockDataExt",
			ConvertingFunctions.UNIFIED_RES_INFO_TO_PACKAGE_IN_STOCK_DATA);	
		}

		PackageInStockListDataExt packageInStockListData = new PackageInStockListDataExt();
		packageInStockListData.setPckgInStock(packageInStockData);
		// The row count is 0 when no packages came back, otherwise the length of the converted
		// array.
		packageInStockListData.setRowCount( (packageInStockData == null) ? 0: packageInStockData.length );
		
		
		return packageInStockListData;
	}

}
