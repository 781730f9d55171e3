/*
 * Hooks for customizing unified-resource handling, built on the default handler. Two pieces of
 * state drive it: the non-flow core object set through the setter, and the activity info stored by
 * preActivity. Numeric-id validation reads the entity id from the core object, so the setter must
 * be called before validateIfNumeric(). getUpdateAttributes reads the stored activity info.
 * Partition lookup and numeric range creation are passed on to CustomizationServicesHelper
 * together with this handler's customization utils.
 */
package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.customization.CustomizationLogger;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.coreobjects.RMCustomizationUnifiedResourceNonFlowCoreObject;
import mellano.rm3g.customizationexits.nonflow.handlers.helpers.UnifiedResourceCustomizationDefaultHandler;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;
import mellano.rm3g.utils.CustomizationServicesHelper;
import mellano.rm3g.utils.RMEnvironment;

public class RMCoreImplUnifiedResourceCustomizationHandler extends UnifiedResourceCustomizationDefaultHandler
{
	/**
	 * Null until preActivity stores an activity, and each later preActivity call replaces it;
	 * getUpdateAttributes and getUnifiedResourceActivityInfo read this field.
	 */
	UnifiedResourceActivityInfoExt mUnifiedResourceActivityInfo = null;
	
	protected RMCustomizationUnifiedResourceNonFlowCoreObject mRMCustomizationUnifiedResourceNonFlowCoreObject = null;	
	
	public void setRMCustomizationUnifiedResourceNonFlowCoreObject(RMCustomizationUnifiedResourceNonFlowCoreObject coreObject)
	throws ACMException
	{		
		mRMCustomizationUnifiedResourceNonFlowCoreObject = coreObject;	
	}
	
	public RMCustomizationUnifiedResourceNonFlowCoreObject getRMCustomizationUnifiedResourceNonFlowCoreObject() throws ACMException
	{
		return mRMCustomizationUnifiedResourceNonFlowCoreObject;
	}	
	
	protected UnifiedResourceActivityInfoExt getUnifiedResourceActivityInfo()
	{		
		return mUnifiedResourceActivityInfo;
	}	
	
	public AttributesDataExt[] getUpdateAttributes() throws ACMException
	{
		// Before preActivity, or after it is called with null, this returns null instead of
		// throwing.
		if (mUnifiedResourceActivityInfo != null)
		{
			return mUnifiedResourceActivityInfo.getActivityAttributesExt();
		}
		
		return null;			
	}
		
	public void getPartition(RMEntityIdInfoExt entityId) throws ACMException
	{
		// The method returns nothing, so any result shows up only through entityId or through the
		// helper's side effects.
		CustomizationServicesHelper.populatePartitionIdfromValue(entityId,getCustomizationUtils());
	}	
		
	public void validateIfNumeric() throws ACMException
	{
		getApplicationCustomizationUtils().getCommonUtils().logger().enter();
		
		// In case of existing resource we can check only according to 'key'
		// In case of new resource we can check all ids according to 'value'.	
		if (!mRMCustomizationUnifiedResourceNonFlowCoreObject.isNewUnifiedResource())
		{
			// An existing resource returns here without any check, so only a new resource's id
			// value is tested for being numeric.
			return;
		}	
		
		// Reads the entity id from the core object, which must already have been set through
		// setRMCustomizationUnifiedResourceNonFlowCoreObject.
		RMEntityIdInfoExt rmEntityIdInfo = getRMCustomizationUnifiedResourceNonFlowCoreObject().getUnifiedResourceEntityIDExt();
		
		// Calls the one-argument overload, which throws RMValidateException when the id value is
		// not numeric.
		validateIfNumeric(rmEntityIdInfo);
		
		getApplicationCustomizationUtils().getCommonUtils().logger().exit();	
	}
	
	public void preActivity(UnifiedResourceActivityInfoExt unifiedResourceActivity) throws ACMException
	{
		mUnifiedResourceActivityInfo = unifiedResourceActivity;
	}
	
	public RMEntityIdInfoExt[] createRangeOfResourceIfNumeric(UnifiedResourceRangeInfoExt resourceRange, Integer quantity) throws ACMException
	{
		// Builds the range in ascending order; createDescendingRangeOfResourceIfNumeric below
		// takes the same inputs and builds it in descending order.
		return CustomizationServicesHelper.createRangeOfResourceForNumeric(resourceRange,quantity,getCustomizationUtils());
	}
	
	public RMEntityIdInfoExt[] createDescendingRangeOfResourceIfNumeric(UnifiedResourceRangeInfoExt resourceRange, Integer quantity) throws ACMException
	{
		return CustomizationServicesHelper.createDescendingRangeOfResourceForNumeric(resourceRange,quantity,getCustomizationUtils());
	}	
	
	public void validateIfNumeric(RMEntityIdInfoExt rmEntityIdInfoExt) throws ACMException
	{
		CustomizationLogger customizationLogger = getApplicationCustomizationUtils().getCommonUtils().logger();
		
		customizationLogger.enter();        
		
        // The check looks only at the id value, but the error arguments carry both type and value,
        // so the message can name both.
        if (!CustomizationServicesHelper.isNumeric(rmEntityIdInfoExt.getValue()))
        {
        	throw new RMValidateException(ErrorMessages.INVALID_INVALID_NUMERIC_VALUE, new Object[]{rmEntityIdInfoExt.getType(), rmEntityIdInfoExt.getValue()});
        }

		customizationLogger.exit();
	}
	
	/**
	 * Returns the name of the cancel activity. 
	 * The implementation just returns the file load cancel activity specified in the environment.
	 * 
	 * @return the cancel activity name
	 * @throws ACMException an unrecoverable infrastructure exception
	 */
	public String getCancelActivityName() throws ACMException 
	{
		// Reads the environment singleton on every call instead of caching the name.
		RMEnvironment environment = RMEnvironment.getInstance();
		return environment.getFileLoadCancelActivity();
	}	
}
