/*
 * Validates a bulk-activity request, wraps its public argument types in internal counterparts, and
 * delegates to a flow-control object, surrounding each call with customization hooks. The
 * constructor creates that flow-control object and registers this proxy with the customization
 * context as its core object. invokeBulkActivity checks the mandatory fields, initialises the flow
 * control with the session and completes unassigned data. It then wraps the arguments by
 * reflection, may switch the customization context through a dynamic key, and runs the pre, call,
 * error and post hook sequence. Every failure leaves as an RMException subtype or an Error, after
 * being logged, formatted and published to the bean.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RM1UnifiedResourceManagerInvokeBulkActivityCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerInvokeBulkActivityByCriteriaFC;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkInfoExt;
import mellano.rm3g.local.interfaces.api.RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * BasicProxy for Unified Resource Manager Invoke Bulk Activity
 */
public class RM1UnifiedResourceManagerInvokeBulkActivityProxy
	extends BasicProxy
	implements RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface, RM1UnifiedResourceManagerInvokeBulkActivityCoreObject	{
	/**
	 * The customization context is renamed to the flow name only when autoSetName is true;
	 * otherwise it is not changed here. A context that is not an RMApplicationContext fails the
	 * cast below with a ClassCastException, which the RuntimeException branch turns into an
	 * RMApplicationException.
	 */
	public RM1UnifiedResourceManagerInvokeBulkActivityProxy(ApplicationContext applicationContext, boolean autoSetName)
		throws RMException	{
		super(applicationContext);
		logger().enter();
		try	{
			if (autoSetName)
				setCustomizationContext(getFlowName());
      pushCustomization();
			fc = new UnifiedResourceManagerInvokeBulkActivityByCriteriaFC((RMApplicationContext)applicationContext);
			// Registering this proxy lets customization code call back into it through the
			// core-object interface it implements.
			getCustomizationContext().callCustomization("setRM1UnifiedResourceManagerInvokeBulkActivityCoreObject", new Object[] { this });
		}
		catch(RMException e) {
			// An RMException is logged, formatted, published and rethrown unchanged.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)	{			
			// Client-visible ACMExceptions become RMValidateException, keeping the message
			// repository and parameters; all others are wrapped as RMApplicationException. The
			// original is logged, but the wrapper is formatted, published and thrown.
			RMException eWrapper;
			if (acme.isClientVisible() == true)		
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);				
			else				
				eWrapper	= new RMApplicationException(acme);
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;		
		}	
		catch(RuntimeException rte)	//treat it as an internal error		
		{			
      logger().error(rte);			
      RMApplicationException e = new RMApplicationException(rte);			
      publishACMExceptionToBean(e);			
      formatMessage(e);			
      throw e;		
    }
  catch(Error e)
  {
    // Errors are logged as fatal and rethrown without wrapping.
    logger().fatal(e);
    throw e;
  }
    finally
    {
      popCustomization();
    }
    // Reached only on success, since every catch branch rethrows.
    logger().exit();
	}
	protected String getFlowName()		{
	 // The same literal is used as the first key part in the dynamic customization lookups of
	 // close and invokeBulkActivity.
	 return "RM1UnifiedResourceManagerInvokeBulkActivity";
	}
	/**
	 * Exposes the flow-control object created in the constructor.
	 */
	public java.lang.Object getImplementor(){
		return fc;
	}
    /**
     * There are no inputs, so the debug log records "None". An optional dynamic key for "close"
     * can switch the customization context first. The pre hook, fc.close and the post hook then
     * run in that order.
     */
    public void close()
		throws RMException	
	{
		logger().enter();
        if (ioLogger().isDebugEnabled())
		{
			StringBuffer ioText = new StringBuffer(1024);
			ioText.append("The input parameters: \nNone");
			ioLogger().debug(ioText.toString());
		}
    try
    {
		if (fc.hasDynamicCustomizationKey("RM1UnifiedResourceManagerInvokeBulkActivity", "close"))		
		{			
			Object customizationKey = fc.getDynamicCustomizationKey("RM1UnifiedResourceManagerInvokeBulkActivity", "close", new Object[0]);			
			// A key that is present but resolves to null leaves the current context in place; a
			// new context gets this proxy registered again.
			if (customizationKey != null)			
			{				
				setCustomizationContext(customizationKey);				
				getCustomizationContext().callCustomization("setRM1UnifiedResourceManagerInvokeBulkActivityCoreObject", new Object[] { this });			
			}		
		}      
		pushCustomization();
      getCustomizationContext().callCustomization("apiPreRM1UnifiedResourceManagerInvokeBulkActivityClose", new Object[0]);
      
        // The inner handlers only notify the error hook and rethrow. Logging, formatting and
        // publishing happen in the outer handlers, which also catch failures raised by the hooks
        // themselves.
        try
        {
          fc.close();
		}
		catch(RMException e) {
			// The error hook receives the original RMException; the two branches below pass the
			// converted exception instead.
			getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerInvokeBulkActivityClose", new Object[] {e});
			throw e;
		}
		catch(ACMException acme)	{
			RMException eWrapper;
			if (acme.isClientVisible() == true)		
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);				
			else				
				eWrapper	= new RMApplicationException(acme);
			getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerInvokeBulkActivityClose", new Object[] {eWrapper});
			throw eWrapper;	
		}
		catch(RuntimeException e)	//treat it as an internal error		
		{			
			RMApplicationException eRMApplicationException = new RMApplicationException(e);			
			getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerInvokeBulkActivityClose", new Object[] {eRMApplicationException});
			throw eRMApplicationException;		
		}
		// The post hook runs only when fc.close completed without throwing.
		getCustomizationContext().callCustomization("apiPostRM1UnifiedResourceManagerInvokeBulkActivityClose", new Object[0]);

		logger().exit();
      
      
	}
	catch(RMException e) {
		// Catches both errors rethrown by the inner block and errors from the pre or post hooks,
		// and reports each one once here.
		logACMException(e);
		formatMessage(e);
		publishACMExceptionToBean(e);
		throw e;
	}
	catch(ACMException acme)	{			
		RMException eWrapper;
		if (acme.isClientVisible() == true)		
			eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);				
		else				
			eWrapper	= new RMApplicationException(acme);
		logACMException(acme);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw eWrapper;		
	}	
	catch(RuntimeException rte)	//treat it as an internal error		
	{			
		logger().error(rte);			
		RMApplicationException e = new RMApplicationException(rte);			
		publishACMExceptionToBean(e);			
		formatMessage(e);			
		throw e;		
	}
  catch(Error e)
  {
    logger().fatal(e);
    throw e;
  }
    finally
    {
      popCustomization();
    }
    }
    /**
     * Returns the flow control's result converted by cloneToPublic, or the post hook's replacement
     * when that hook returns non-null. If both are null, the result is null. rmSessionData is not
     * checked for null; requestDataInfo is optional.
     */
    public RMBulkRequestResponseInfo invokeBulkActivity( RMSessionData rmSessionData, UnifiedResourceBulkInfo unifiedResourceBulkInfo, RMRequestDataInfo requestDataInfo)
				throws RMException	{
		logger().enter();
		// For a null argument the declared type name is printed, followed by "null"; for example a
		// null session gives "<<<rmSessionData ( mellano.rm3g.interfaces.datatypes.RMSessionData)
		// >>>" and then "null".
		if (ioLogger().isDebugEnabled()) {
			StringBuffer ioText = new StringBuffer(1024);
			ioText.append("The input parameters: \n\n");
			ioText.append("<<<rmSessionData ( ").append((rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData")).append(") >>> \n").append(String.valueOf(rmSessionData)).append("\n");
			ioText.append("\n");
			ioText.append("<<<unifiedResourceBulkInfo ( ").append((unifiedResourceBulkInfo != null ? unifiedResourceBulkInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo")).append(") >>> \n").append(String.valueOf(unifiedResourceBulkInfo)).append("\n");
			ioText.append("\n");
			ioText.append("<<<requestDataInfo ( ").append((requestDataInfo != null ? requestDataInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMRequestDataInfo")).append(") >>> \n").append(String.valueOf(requestDataInfo)).append("\n");
				ioLogger().debug(ioText.toString());
		}
		// Checks run in a fixed order and the first failure throws an RMValidateException, which
		// the outer RMException handler reports. Example: a bulk info whose quantity is unassigned
		// fails at the second field check, with parameters "unifiedResourceQuantity" and
		// "unifiedResourceBulkInfo".
		try {
			//check, if the mandatory parameter "unifiedResourceBulkInfo" is not null.
			if (unifiedResourceBulkInfo == null)	{
				String[] params = new String[] { "mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo", "unifiedResourceBulkInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			//check, if the mandatory parameter "unifiedResourceBulkInfo.unifiedResourceActivityInfo" is not null/unAssigned.
			if (unifiedResourceBulkInfo.isUnifiedResourceActivityInfoNull() || unifiedResourceBulkInfo.isUnifiedResourceActivityInfoUnAssigned())	{
				String[] errorParams = new String[] { "unifiedResourceActivityInfo", "unifiedResourceBulkInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			//check, if the mandatory parameter "unifiedResourceBulkInfo.unifiedResourceQuantity" is not null/unAssigned.
			if (unifiedResourceBulkInfo.isUnifiedResourceQuantityNull() || unifiedResourceBulkInfo.isUnifiedResourceQuantityUnAssigned())	{
				String[] errorParams = new String[] { "unifiedResourceQuantity", "unifiedResourceBulkInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			//check, if the mandatory parameter "unifiedResourceBulkInfo.bulkSelectionCriteria" is not null/unAssigned.
			if (unifiedResourceBulkInfo.isBulkSelectionCriteriaNull() || unifiedResourceBulkInfo.isBulkSelectionCriteriaUnAssigned())	{
				String[] errorParams = new String[] { "bulkSelectionCriteria", "unifiedResourceBulkInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			//check, if the mandatory parameter "requestDataInfo.requestsGeneral" is not null/unAssigned.
			if (requestDataInfo != null && (requestDataInfo.isRequestsGeneralNull() || requestDataInfo.isRequestsGeneralUnAssigned()))	{
				String[] errorParams = new String[] { "requestsGeneral", "requestDataInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			pushCustomization();
			// The flow control is initialised with the session as received, before its unassigned
			// fields are completed.
			fc.init(rmSessionData);
            // Each non-null argument has its unassigned data completed before wrapping, so the
            // wrappers are built from the completed objects.
            if (rmSessionData != null)
                rmSessionData.completeNotAssignedData();
            if (unifiedResourceBulkInfo != null)
                unifiedResourceBulkInfo.completeNotAssignedData();
            if (requestDataInfo != null)
                requestDataInfo.completeNotAssignedData();
			RMSessionData rmSessionDataExt = null;
			UnifiedResourceBulkInfo unifiedResourceBulkInfoExt = null;
			RMRequestDataInfo requestDataInfoExt = null;
			try	{
				// Public datatypes are wrapped in their internal counterpart, found by naming
				// convention. For example, mellano.rm3g.interfaces.datatypes.RMSessionData gives
				// short name RMSessionData and the class
				// mellano.rm3g.internaldatatypes.RMSessionDataExt, whose constructor takes the
				// public class. An InternalDatatype instance is passed through as is, and a null
				// stays null.
				if (rmSessionData != null && !(rmSessionData instanceof mellano.acmarch.core.InternalDatatype))				{					
					String TypeName = rmSessionData.getClass().getName();					
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+ 1);					
					Class[] parameters = {rmSessionData.getClass()} ;					
					java.lang.reflect.Constructor ctor=getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);					
					Object[] args = {rmSessionData};					
					// The cast requires the Ext class to implement the public type; a
					// ClassCastException here is caught with the other reflection failures below.
					rmSessionDataExt = (RMSessionData)ctor.newInstance(args);				
				}				
				if (rmSessionData instanceof mellano.acmarch.core.InternalDatatype)				
				{					
					rmSessionDataExt = rmSessionData;				
				}				
				if (unifiedResourceBulkInfo != null && !(unifiedResourceBulkInfo instanceof mellano.acmarch.core.InternalDatatype))				{					
					String TypeName = unifiedResourceBulkInfo.getClass().getName();					
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+ 1);					
					Class[] parameters = {unifiedResourceBulkInfo.getClass()} ;					
					java.lang.reflect.Constructor ctor=getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);					
					Object[] args = {unifiedResourceBulkInfo};					
					unifiedResourceBulkInfoExt = (UnifiedResourceBulkInfo)ctor.newInstance(args);				
				}				
				if (unifiedResourceBulkInfo instanceof mellano.acmarch.core.InternalDatatype)				
				{					
					unifiedResourceBulkInfoExt = unifiedResourceBulkInfo;				
				}				
				if (requestDataInfo != null && !(requestDataInfo instanceof mellano.acmarch.core.InternalDatatype))				{					
					String TypeName = requestDataInfo.getClass().getName();					
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+ 1);					
					Class[] parameters = {requestDataInfo.getClass()} ;					
					java.lang.reflect.Constructor ctor=getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);					
					Object[] args = {requestDataInfo};					
					requestDataInfoExt = (RMRequestDataInfo)ctor.newInstance(args);				
				}				
				if (requestDataInfo instanceof mellano.acmarch.core.InternalDatatype)				
				{					
					requestDataInfoExt = requestDataInfo;				
				}
			}
			catch (Exception e) {
				// Any reflection failure, such as a missing Ext class, no matching constructor, a
				// constructor that throws or a failed cast, is reported as
				// GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS. It is published and formatted before
				// being thrown.
				logger().error(e);
				ArchApplicationException exc =
					new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
											new String[] { "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// The pop here and the push after the lookup mean that a context chosen from the
			// wrapped arguments is the one pushed for the hooks and the call.
			popCustomization();
			if (fc.hasDynamicCustomizationKey("RM1UnifiedResourceManagerInvokeBulkActivity", "RM1InvokeBulkActivity"))			
			{				
				// The key is computed from the wrapped arguments; a null key keeps the current
				// context, while a new one gets this proxy registered as core object.
				Object customizationKey = fc.getDynamicCustomizationKey("RM1UnifiedResourceManagerInvokeBulkActivity", "RM1InvokeBulkActivity", new Object[] { rmSessionDataExt,unifiedResourceBulkInfoExt,requestDataInfoExt });				
				if (customizationKey != null)				
				{					
					setCustomizationContext(customizationKey);					
					getCustomizationContext().callCustomization("setRM1UnifiedResourceManagerInvokeBulkActivityCoreObject", new Object[] { this });				
				}			
			}			
			pushCustomization();
			// All hooks receive the wrapped arguments, not the caller's originals.
			getCustomizationContext().callCustomization("apiPreRM1UnifiedResourceManagerInvokeBulkActivityRM1InvokeBulkActivity", new Object[] { rmSessionDataExt,unifiedResourceBulkInfoExt,requestDataInfoExt });
			RMBulkRequestResponseInfo retValue;
			try	{
				// A wrapped argument that is an InternalDatatype but not the expected Ext class
				// fails this cast, and the RuntimeException branch reports it as
				// RMApplicationException; null arguments pass through the casts.
				RMBulkRequestResponseInfo ret = fc.invokeBulkActivity((RMSessionDataExt)rmSessionDataExt,(UnifiedResourceBulkInfoExt)unifiedResourceBulkInfoExt,(RMRequestDataInfoExt)requestDataInfoExt);
				//convert it to public
				if(ret != null) retValue = ret.cloneToPublic(); else retValue = null;
			}
			catch(RMException e) {
				// With resubmit mode on, an exception already marked resubmitable is rewrapped as
				// a RESOURCE-category JF1_RESUBMITABLE_ERROR. A non-resubmitable one is rewrapped
				// the same way only if ErrorUtils reports it as resubmitable. With the mode off it
				// passes unchanged. An ACMException from that ErrorUtils check escapes to the
				// outer ACMException handler.
				RMException eWrapper = e;
				if (isResubmitModeEnabled() == true) {
					if (eWrapper.isResubmitable() == false)
					{
						if (ErrorUtils.isResumbitableException(e))	{
							eWrapper	= new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory (ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else {
						eWrapper	= new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory (ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The error hook gets the original exception here, while the ACMException and
				// RuntimeException branches pass their wrappers; the rethrown exception then
				// passes through the outer handler, which applies the resubmit rule again.
				getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerInvokeBulkActivityRM1InvokeBulkActivity", new Object[] { rmSessionDataExt,unifiedResourceBulkInfoExt,requestDataInfoExt, e});
				throw eWrapper;
			}
			catch(ACMException acme) {
				RMException eWrapper;
				// Client-visible ACMExceptions become RMValidateException, others
				// RMApplicationException, before the same resubmit rule is applied.
				if (acme.isClientVisible() == true)		
					eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);				
				else				
					eWrapper	= new RMApplicationException(acme);
				if (isResubmitModeEnabled() == true) {
					if (eWrapper.isResubmitable() == false)
					{
						if (ErrorUtils.isResumbitableException(acme))	{
							eWrapper	= new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory (ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else {
						eWrapper	= new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
						eWrapper.setCategory (ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerInvokeBulkActivityRM1InvokeBulkActivity", new Object[] { rmSessionDataExt,unifiedResourceBulkInfoExt,requestDataInfoExt,eWrapper });
				throw eWrapper;
			}
			catch(RuntimeException e)	//treat it as an internal error		
			{			
				RMApplicationException eRMApplicationException = new RMApplicationException(e);			
				getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerInvokeBulkActivityRM1InvokeBulkActivity", new Object[] { rmSessionDataExt,unifiedResourceBulkInfoExt,requestDataInfoExt,eRMApplicationException });
				throw eRMApplicationException;		
			}
			// A non-null return from the post hook replaces the result after its own
			// cloneToPublic; a return that is not an RMBulkRequestResponseInfo fails the cast and
			// ends up as RMApplicationException.
			Object ret = getCustomizationContext().callCustomization("apiPostRM1UnifiedResourceManagerInvokeBulkActivityRM1InvokeBulkActivity", new Object[] { rmSessionDataExt,unifiedResourceBulkInfoExt,requestDataInfoExt, retValue});
			//update return value, if customization already update it
			if (ret != null) retValue = ((RMBulkRequestResponseInfo)ret).cloneToPublic();
			// The logged value is the final result, after any replacement by the post hook.
			if (ioLogger().isDebugEnabled()) {
				StringBuffer ioText = new StringBuffer(1024);
				ioText.append("The return value: \n\n");
					ioText.append("<<< mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo >>>\n").append(String.valueOf(retValue));
				ioLogger().debug(ioText.toString());
			}
			logger().exit();
			return retValue;
		}

		catch(RMException e) {
			// Handles validation failures, errors rethrown from the inner block and hook failures.
			// If the resubmit check itself throws, that exception is only logged and the current
			// wrapper is kept. The original is logged, but the wrapper is published and thrown.
			RMException eWrapper = e;
			if (isResubmitModeEnabled() == true) {
				if (eWrapper.isResubmitable() == false)	{
					try {
						if (ErrorUtils.isResumbitableException(e))	{
							eWrapper	= new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory (ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
				catch(ACMException acme) {
					logger().error(acme);
				}
				}
				else {
					eWrapper	= new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory (ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(ACMException acme)	{			
			// Same conversion and resubmit rule as the inner ACMException branch, except that a
			// failing resubmit check is logged rather than propagated.
			RMException eWrapper;
			if (acme.isClientVisible() == true)		
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);				
			else				
				eWrapper	= new RMApplicationException(acme);
			if (isResubmitModeEnabled() == true) {
				if (eWrapper.isResubmitable() == false)
				{
					try {
					if (ErrorUtils.isResumbitableException(acme))	{
						eWrapper	= new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
						eWrapper.setCategory (ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				catch(ACMException e) {
					logger().error(e);
				}
				}
				else {
					eWrapper	= new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory (ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;		
		}	
		catch(RuntimeException rte)	//treat it as an internal error		
		{			
			// Any other unchecked failure becomes an RMApplicationException and is published
			// before being formatted.
			logger().error(rte);			
			RMApplicationException e = new RMApplicationException(rte);			
			publishACMExceptionToBean(e);			
			formatMessage(e);			
			throw e;		
		}
		catch(Error e) {
			// Errors are logged as fatal and rethrown unwrapped.
			logger().fatal(e);
			throw e;
		}
		finally {
			// Runs on every exit, successful or thrown, popping the customization that is current
			// at that point.
			popCustomization();
		}
    }
	/**
	 * Created once in the constructor and shared by close and invokeBulkActivity; getImplementor
	 * exposes the same instance.
	 */
	private UnifiedResourceManagerInvokeBulkActivityByCriteriaFC fc = null;
}
