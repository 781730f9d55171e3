/*
 * Loads a batch of entity ids into a temporary table (GTT) through PMBulkServices, then asks the
 * resource and package persistence objects to read the bulk entities. The public load overloads
 * take activity, attribute or new-package arrays, turn them into an RMEntityIdInfoExt array with
 * the Function constants, and pass it to the id-array overload. That overload numbers and
 * completes each id and stores it with its components. It then always reads resources, and reads
 * packages only when some id has entity type PACKAGE. deleteFromGTT clears the table, and
 * getMatchedUnifiedResourceInfoList runs a preview query chosen by the range's starting entity
 * type.
 */
package mellano.rm3g.flowcontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.Function;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.rm3g.db.pm.api.PMBulkServices;
import mellano.rm3g.db.pm.api.PMPackage;
import mellano.rm3g.db.pm.api.PMPreviewServices;
import mellano.rm3g.db.pm.api.PMResource;
import mellano.rm3g.db.pm.data.PMBulkServicesData;
import mellano.rm3g.db.pm.data.PMPreviewServicesData;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.ServicesHelper;

import java.io.Serializable;

public class BulkPMHelper implements Serializable

{


	private RMApplicationContext applicationContext;

    /**
     * Created once in the constructor from the context's PM factory; the insert, store and delete
     * of GTT data all go through this one instance.
     */
    private PMBulkServices pmBulkServices ;

	/**
	 * Maps one activity info to its unified resource id, for use with ArrayUtils.convert when
	 * turning an activity array into an id array.
	 */
	public final Function ACTIVITY_INFO_TO_RM_ENTITY_INFO_FUNC = new Function()
	{
		public Object eval(Object obj) throws ACMException
		{
			UnifiedResourceActivityInfoExt activityInfoExt = (UnifiedResourceActivityInfoExt) obj;
			return activityInfoExt.getUnifiedResourceExt();
		}
	};
	
	

	/**
	 * Same mapping as the activity function, but reading the id from an attributes info.
	 */
	public final Function ATTRIBUTES_TO_RM_ENTITY_INFO_FUNC = new Function()
	{
		public Object eval(Object obj) throws ACMException
		{
			UnifiedResourceAttributesInfoExt attributesInfoExt = (UnifiedResourceAttributesInfoExt) obj;
			return attributesInfoExt.getUnifiedResourceExt();
		}
	};
	
	/**
	 * Flattens one new package into its component ids followed by the package's own id, so the
	 * result has components+1 entries; for example, two components give [c0, c1, package].
	 */
	public final Function NEW_PACKAGE_TO_RM_ENTITY_INFO_FUNC = new Function()
	{
		public Object eval(Object obj) throws ACMException
		{
			NewPackageInfoExt newPackageInfoExt = (NewPackageInfoExt) obj;

			UnifiedResourceActivityInfoExt[] componentsArray = newPackageInfoExt.getComponentsExt();
			RMEntityIdInfoExt[] ret = new RMEntityIdInfoExt[componentsArray.length + 1];

			for(int i = 0; i<componentsArray.length; i++)
			{
				UnifiedResourceActivityInfoExt activityInfoExt = componentsArray[i];
				RMEntityIdInfoExt rmEntityIdInfoExt = activityInfoExt.getUnifiedResourceExt();
				ret[i] = rmEntityIdInfoExt;
			}

			RMEntityIdInfoExt parent =  newPackageInfoExt.getPackageInfoExt().getUnifiedResourceExt();
			// The package id always takes the last slot, index componentsArray.length, after every
			// component.
			ret[componentsArray.length] = parent;

			return ret;
		}
	};
	
	
	
	public BulkPMHelper( RMApplicationContext applicationContext ) throws ACMException
	{
		this.applicationContext = applicationContext;
	    pmBulkServices = applicationContext.getPMFactory().createPMBulkServices();
	}

	protected CustomizedLogger logger()
	{
		return applicationContext.logger("mellano.app.rm.bulk");
	} // logger
	
	public void insertUnifiedResourcesToGTT(RMEntityIdInfoExt[] unifiedResourceIDs)
	throws ACMException 
	{
	    PMBulkServicesData pmBulkSrvData 	= new PMBulkServicesData(applicationContext);
	    // Completion runs before the array is attached to the data object, so row numbers and
	    // completed fields are already set when the ids are inserted.
	    completeRMEntityIdInfoExt(unifiedResourceIDs);

	    // prepare the data according object pmBulkSrvData, then fill it.
	    pmBulkSrvData.setEntityIdDataExt		(unifiedResourceIDs);

	    // populate resources:
	    pmBulkServices.insertGTTData(applicationContext, pmBulkSrvData);

	}

	public UnifiedResourceInfoExt[] getMatchedUnifiedResourceInfoList(UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo, UnifiedResourceRangeInfoExt range) throws ACMException
	{
		PMPreviewServices pmPreviewServices = applicationContext.getPMFactory().createPMPreviewServices();
	    PMPreviewServicesData[] pmPreviewSrvData = null;
	    // The entity type of the range's start value picks the query: RESOURCE selects resources,
	    // and any other type selects packages.
	    if (DOMAINrmtype.equal(range.getFromValueExt().getEntityType(), "RESOURCE"))
	    	pmPreviewSrvData = pmPreviewServices.selectMatchingResources(applicationContext, unifiedResourceCriteriaInfo, range);
	    else
	    	pmPreviewSrvData = pmPreviewServices.selectMatchingPackages(applicationContext, unifiedResourceCriteriaInfo, range);
	    //pmPreviewSrvData[] contains the matched resources
	    UnifiedResourceInfoExt[] returnedUnifiedResources = new UnifiedResourceInfoExt[pmPreviewSrvData.length];
	    // One result per preview row, copied index by index; an empty preview gives an empty
	    // array.
	    for (int i = 0; i < returnedUnifiedResources.length; i++)
	    	returnedUnifiedResources[i] = pmPreviewSrvData[i].getUnifiedResourceDataExt();
	    return returnedUnifiedResources; 
	}

	private void loadBulkUnifiedResourcesToGTTWithComponents(RMEntityIdInfoExt[] unifiedResourceArray, boolean loadChildren)
	throws ACMException 
	{
	    PMBulkServicesData pmBulkSrvData 	= new PMBulkServicesData(applicationContext);
	    // Sets row numbers on, and completes, the caller's own array elements in place before they
	    // are stored with their components.
	    completeRMEntityIdInfoExt(unifiedResourceArray);

	    // prepare the data according object pmBulkSrvData, then fill it.
	    pmBulkSrvData.setEntityIdDataExt		(unifiedResourceArray);

	    // populate resources:
	    pmBulkServices.storeGTTDataWithComponents(applicationContext, pmBulkSrvData);
	}

	/**
	 * This method gets Array of Resources IDs, loads their data
	 *  and stores it in GTT.
	 * @param unifiedResourceArray
	 * @throws ACMException
	 */
	public void loadBulkUnifiedResourcesToGTT(RMEntityIdInfoExt[] unifiedResourceArray, boolean loadChildren)
	throws ACMException {

		logger().enter();
		
		
		loadBulkUnifiedResourcesToGTTWithComponents(unifiedResourceArray,  loadChildren);
		// Resource bulk entities are always read after the store; package bulk entities are read
		// only when shouldLoadPackages finds a PACKAGE id in the array.
		loadUnifiedResourceBulkToCache( shouldLoadPackages(unifiedResourceArray));
		

		logger().exit();
	}
	
	

	public void loadBulkUnifiedResourcesToGTT(UnifiedResourceActivityInfoExt[] unifiedResourceArray,boolean loadChildren)
	throws ACMException {

		logger().enter();
		
		RMEntityIdInfoExt[] rmEntityIdInfoArray = null;
		// Converts with the activity function and then delegates to the id-array overload, so the
		// storing and bulk reads are shared with it.
		rmEntityIdInfoArray = (RMEntityIdInfoExt[]) ArrayUtils.convert(unifiedResourceArray, RMEntityIdInfoExt.class.getName(), ACTIVITY_INFO_TO_RM_ENTITY_INFO_FUNC);
		loadBulkUnifiedResourcesToGTT(rmEntityIdInfoArray, loadChildren);

		logger().exit();
	}


	public void loadBulkUnifiedResourcesToGTT(UnifiedResourceAttributesInfoExt[] unifiedResourceAttributesArray,boolean loadChildren)
	throws ACMException {

		logger().enter();
		
		RMEntityIdInfoExt[] rmEntityIdInfoArray = null;
		// Converts with the attributes function and then delegates in the same way as the activity
		// overload.
		rmEntityIdInfoArray = (RMEntityIdInfoExt[]) ArrayUtils.convert(unifiedResourceAttributesArray, RMEntityIdInfoExt.class.getName(), ATTRIBUTES_TO_RM_ENTITY_INFO_FUNC);
		loadBulkUnifiedResourcesToGTT(rmEntityIdInfoArray, loadChildren);

		logger().exit();
	}
	
	public void loadBulkUnifiedResourcesToGTT(NewPackageInfoExt[] newPackageInfoExtArray, boolean loadChildren)
	throws ACMException
	{
		logger().enter();
		
		RMEntityIdInfoExt[] rmEntityIdInfoArray = null;
		// With the new-package function, each input element yields an array of ids (components,
		// then package) rather than a single id.
		rmEntityIdInfoArray = (RMEntityIdInfoExt[]) ArrayUtils.convert(newPackageInfoExtArray, RMEntityIdInfoExt.class.getName(), NEW_PACKAGE_TO_RM_ENTITY_INFO_FUNC);
		loadBulkUnifiedResourcesToGTT(rmEntityIdInfoArray, loadChildren);

		logger().exit();
	}

	public void deleteFromGTT() throws ACMException 
	{
		logger().enter();
		
	    // delete all data from temporary table.
	    pmBulkServices.deleteGTTData(applicationContext);

	    logger().exit();
	}

	/**
	 * The flag only decides whether the package bulk read runs; the resource bulk read happens in
	 * every case.
	 */
	private void loadUnifiedResourceBulkToCache(boolean loadPacakgesInd) throws ACMException
	{
		PMResource pmResource = applicationContext.getPMFactory().createPMResource();
		pmResource.getBulkEntity(applicationContext);
		if(loadPacakgesInd){
			PMPackage pmPackage = applicationContext.getPMFactory().createPMPackage();
			pmPackage.getBulkEntity(applicationContext);
		}

	}
	
	/**
	 * Changes the caller's elements: each id's row number becomes its array index, so the third
	 * element gets 2, and each is then completed through ServicesHelper. An empty array does
	 * nothing.
	 */
	private void completeRMEntityIdInfoExt(RMEntityIdInfoExt[] unifiedResourceIDs) 
	throws ACMException 
	{
		applicationContext.logger().enter();

		for (int i=0; i<unifiedResourceIDs.length; i++){
			unifiedResourceIDs[i].setRowNumber(i);
			ServicesHelper.rmEntityDataCompleteForBulk(applicationContext,unifiedResourceIDs[i]);
		}
		applicationContext.logger().exit();
	}

	private static final boolean shouldLoadPackages(RMEntityIdInfoExt[] unifiedResourceIDs) 	
	{
		boolean shouldLoadInd=false;
		// Stops at the first PACKAGE id; an empty array, or one with no PACKAGE id, returns false.
		for(int i=0;i<unifiedResourceIDs.length;i++)
		{
			if(DOMAINrmtype.equal(unifiedResourceIDs[i].getEntityType(),"PACKAGE"))
			{
				shouldLoadInd=true;
				break;
			}
		}
		return shouldLoadInd;
	}
	
	
	
} // class BulkPMHelper
