package mellano.rm3g.customizationexits.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.customizationexits.nonflow.handlers.UnifiedResourceCustomization;
import mellano.rm3g.customizationexits.utils.RMCoreImplUnifiedResourceCustomizationHandler;
import mellano.rm3g.exceptions.UrmCustomizationException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;
import mellano.rm3g.interfaces.datatypes.PackageIdData;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceRangeDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.util.Date;

/**
 * This class implements the <code>mellano.rm3g.customizationexits.nonflow.handlers.UnifiedResourceCustomization</code> 
 * interface and contains implementation of the common functionality 
 * for all different URM <code> UnifiedResource </code> objects.
 * 
 */
public abstract class AbstractPackageType extends RMCoreImplUnifiedResourceCustomizationHandler implements PackageHandler, 
																						UnifiedResourceCustomization{
	
    /**
     * Format code characters visible to subclasses; this class itself never reads them.
     */
    protected static final char ALPHANUMERIC = 'A';
    
    protected static final char NUMERIC = 'N';
    
    /**
     * Sets the extended value of the given value, as produced by
     * <code>generateExtendedPackageValue</code> with a maximum size of 40.
     * 
     * @param  originalValue the value whose extended value is replaced
     * @throws  ACMException
     */
	public final void generateExtendedValue(GeneralInfoExt originalValue) 
													throws ACMException{
	// The result depends on any override of generateExtendedPackageValue; the default returns the
	// value unchanged and does not apply the 40 limit.
	originalValue.setExtendedValue(generateExtendedPackageValue(originalValue.
											getExtendedValue(), 40));
	}

/**
 * Returns no dependent attributes.
 * 
 *  @param attributeName the attribute to check
 *  @throws ACMException 
 *
 */
	public final AttributesDataExt getDependedAttributes(AttributesDataExt attributeName) 
															throws ACMException {
	return null;
	
	}
/** 
 * Does nothing after the activity.
 * @throws ACMException
 */
	public final void postActivity() 
												throws ACMException {
	return;
	}
/**
* Validates the package activity against the existing package details.
* Does nothing if no package details are found.
* @throws ACMException 
*/
	public final void validate() throws ACMException {
		
		getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		
		PackageDetailData packageDetails=getPackageDetailData();
		// When no package is found, nothing is validated, and the logger is still exited so enter
		// and exit stay paired.
		if( packageDetails == null) {
			getApplicationCustomizationUtils().getCommonUtils().logger().exit();
			return ;
		}
		// Building the activity data looks up the package details a second time.
		InvokePackageActData pkgActData = getInvokePackageActData();
		
		// Admin data is passed as null, so overrides of validatePackageActivity receive no admin
		// data from this path.
		validatePackageActivity(null,pkgActData,packageDetails);
 		getApplicationCustomizationUtils().getCommonUtils().logger().exit();

		}
		
	
  /**
   * Returns the package attribute values for update.
   * @return the package attribute values
   * @throws ACMException 
   */
    public final AttributesDataExt[] getUpdateAttributes()
					  						 throws ACMException {			
    	    
        getApplicationCustomizationUtils().getCommonUtils().logger().enter();
        // The logger is exited before the attributes are read, so the lookup and cast below run
        // outside the enter/exit pair.
        getApplicationCustomizationUtils().getCommonUtils().logger().exit();			
		// This array cast fails with ClassCastException unless the returned array's runtime type
		// is AttributesDataExt[] or a subtype.
		return 	(AttributesDataExt[])getPackageAttr().getPckgAttrValue();
	}
/**
 * Range validity check; does nothing.
 * @throws ACMException  
 * @param  range the range to check
 */
	public final void checkRangeValidity(ResourceRangeDataExt range)
													 throws ACMException {
	}
	
	 /**
	   * Returns no attributes for adding.
	   * @throws ACMException 
	   * @return null
	   */
		public final AttributesDataExt[] getAddAttributes()
													throws ACMException {
			return null;
		}
	/**
	 * Returns the expiration date of the package, or null if there is no package.
	 * @return the package expiration date
	 * @exception ACMException 
	 */
		public final Date getEndStatusDate()
			throws ACMException  {
			
			getApplicationCustomizationUtils().getCommonUtils().logger().enter();
			Date endStatusDate = null;
			
			PackageCustomData packageCustomData = 
				getPackage();
			// With no package, the end date stays null.
			if (packageCustomData!=null){
				endStatusDate = packageCustomData.getPackageExpDate();
			}
			getApplicationCustomizationUtils().getCommonUtils().logger().exit();
			return endStatusDate;
		}
	/**
	 *  Builds the package creation data from the activity's unified resource and
	 *  attributes and validates it with <code>validateCreatePackage</code>.
	 *  @throws ACMException 
	 */
		public final void preActivity(UnifiedResourceActivityInfoExt unifiedResourceActivity)
																		 throws ACMException{
		getApplicationCustomizationUtils().getCommonUtils().logger().enter();	
		
		CreatePackageData createPackageData = new CreatePackageData();
		// Without a unified resource, nothing is built or validated.
		if(null != unifiedResourceActivity.getUnifiedResource()){
			// The resource must be an RMEntityIdInfoExt, or this cast throws ClassCastException.
			RMEntityIdInfoExt entityId = (RMEntityIdInfoExt)unifiedResourceActivity.getUnifiedResource();
			PackageData packageData = new PackageData();
			// The entity type becomes the package name, and the entity value becomes the package
			// value.
			packageData.setPackageName(entityId.getType());
			packageData.setPackageValue(entityId.getValue());
			packageData.setPoolId(entityId.getPoolId());
			createPackageData.setPackageData(packageData);
			createPackageData.setPackageAttr(unifiedResourceActivity.getActivityAttributes());
			// Admin data is null here as well, so overrides of validateCreatePackage receive a
			// null adminData.
			validateCreatePackage(null, createPackageData);
		}
		getApplicationCustomizationUtils().getCommonUtils().logger().exit();
	}

	/**
	   * Returns no attributes for removing.
	   * @throws ACMException 
	   * @return null
	   */
	
		public final AttributesDataExt[] getRemoveAttributes()
									throws ACMException {
			return null;
		}
	
  /**
    * Validating extended value; the default implementation returns null.
    * 
    * @param    packageValue the package data
    * @throws UrmCustomizationException
    * @return  null
    */        
    protected String validateFormatExtension(AdminData admin, PackageIdData packageValue) 
                                                             throws UrmCustomizationException{
        return null;
        
        
    }
/**
 * Allows the customization code to override default validation logic.
 * This default implementation does nothing.
 * @throws UrmCustomizationException  
 * @param createPackageData  
 */

     public void  validateCreatePackage(AdminData adminData, CreatePackageData createPackageData)
                                                                throws UrmCustomizationException {
           return;
        
    }
     /**
      * Returns the original package value unchanged; may be overridden.
      * 
      * @param  originalPackageValue the original package value
      * @param  maxSize the maximum allowed length of the extended value
      * @return [String] the extended package value
      */
     public String generateExtendedPackageValue(String originalPackageValue, int maxSize) {
        return originalPackageValue;
    }
     
     
    /**
 * Allows the customization code to override default logic.
 * This default implementation does nothing!
 */
     public void checkClearPool(AdminData admin, String sts) {
        
        return;
    }
     	
	/**
	 * The handler is cast to AbstractPackageType, so a handler of any other type fails inside the
	 * try and is reported as a UrmCustomizationException.
	 */
	public void invokePackageActivity(AdminData admin, 
											InvokePackageActData pckgActData,
											String targetSts, CustomizationHandler handler)
											throws UrmCustomizationException {
		// failures of the handler reach the caller as a UrmCustomizationException
		try{
			((AbstractPackageType) handler).checkClearPool(admin, targetSts);	
		}catch(Exception exception) {
			throw new UrmCustomizationException(exception, exception.getMessage());
		}
		// This runs only when checkClearPool succeeded.
		try{
			((AbstractPackageType) handler).invokePackageActivity(admin,pckgActData);
		}catch(Exception exception){
			throw new UrmCustomizationException(exception, exception.getMessage());
		}
	}	
	
	/**
	 * Admin data carrying only the application id of the persistence profile.
	 */
	private AdminData createAdminData() 
							throws ACMException{
		AdminData adminData = new AdminData();
		adminData.setApplicationId(getApplicationCustomizationUtils().
				getCommonUtils().getPersistenceProfile().getApplicationId());
		return adminData;
	}
		
	/**
	 * Looks up the stored package for the current entity; returns null when no package matches.
	 */
	private PackageDetailData getPackageDetailData() 
											throws ACMException{
		getApplicationCustomizationUtils().getCommonUtils().
				logger().enter();		
		PackageData packageData = new PackageData();
		
		packageData.setPackageName
						(getRMCustomizationUnifiedResourceNonFlowCoreObject().
											getUnifiedResourceEntityIDExt().getType());
		packageData.setPackageValue
					(getRMCustomizationUnifiedResourceNonFlowCoreObject().
							getUnifiedResourceEntityIDExt().getValue());
		packageData.setPoolId
						(getRMCustomizationUnifiedResourceNonFlowCoreObject().
										getUnifiedResourceEntityIDExt().getPoolId());
		ApplManagerConvLocalInterface applManagerLI = 
										getCustomizationUtils().
					getLocalInterfaceFactory().createApplManagerConvLocalInterface();
	
				// getPackageDetails always receives null admin data from this method.
				AdminData adminData=null;
				
		PackageDetailData packageDetails = 
							applManagerLI.getPackageDetails(adminData,packageData);		
		// Null means no matching package, and callers treat it as nothing to validate or copy.
		if( packageDetails == null) {
		    getApplicationCustomizationUtils().getCommonUtils().logger().
												debug("@@@ AbstractPackageType.getPackageDetailData() found" +
				  										" no PackageDetailData. packageDetails == null, return !" );
		    getApplicationCustomizationUtils().getCommonUtils().logger().exit();
		   
			return null;
		}
	
		getApplicationCustomizationUtils().getCommonUtils().logger().
												exit();		
			return packageDetails;
	}
	
	/**
	 * Builds the activity request from the current entity, the current activity and its
	 * parameters.
	 */
	private InvokePackageActData getInvokePackageActData() 
		throws ACMException{

               	getApplicationCustomizationUtils().getCommonUtils().
                logger().enter();   
			
               	InvokePackageActData pkgActData = new InvokePackageActData();
               pkgActData.setPackageType
               				(getRMCustomizationUnifiedResourceNonFlowCoreObject().
								getUnifiedResourceEntityIDExt().getType());
               pkgActData.setPackageId
               				(getRMCustomizationUnifiedResourceNonFlowCoreObject().
								getUnifiedResourceEntityIDExt().getValue());
	
               pkgActData.setActivity(getUnifiedResourceActivityInfo().
										getActivity().getActivityName());
               pkgActData.setActivityDate(getUnifiedResourceActivityInfo().
										getActivity().getActivityDate());
               
               // The source pool stays unset when DOMAINentseqno reports the entity's pool id as
               // null.
               if (!DOMAINentseqno.isNull(
				getRMCustomizationUnifiedResourceNonFlowCoreObject().
                               		getUnifiedResourceEntityIDExt().getPoolId()))
               {
				pkgActData.setSourcePoolId(getRMCustomizationUnifiedResourceNonFlowCoreObject().
											getUnifiedResourceEntityIDExt().getPoolId());
               	}
               PackageDetailData packageDetailData = getPackageDetailData();
		
               // Component attributes are copied only when both the details and their package info
               // exist.
               if ((packageDetailData != null) && 
										(packageDetailData.getPackageInfo() != null)) {
				pkgActData.setComponentAttr(packageDetailData.getPackageInfo().getPckgAttr());
               	}
			  pkgActData.setParamsList(getUnifiedResourceActivityInfo().
									 getActivityParameters());
			  getApplicationCustomizationUtils().getCommonUtils().
                                       logger().exit();
			return pkgActData ; 
	}
	

}
