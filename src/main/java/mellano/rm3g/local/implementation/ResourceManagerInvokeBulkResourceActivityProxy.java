/*
 * Fronts a flow-control object for bulk resource activity calls and adds input validation,
 * customization hooks and uniform exception translation around each call. The constructor creates
 * the flow-control delegate and registers this proxy as the core object of the current
 * customization context. close and invokeBulkResourceActivity then delegate to it, calling a pre
 * hook before the delegate and then a post hook on success or an error hook on failure.
 * invokeBulkResourceActivity also converts public data types to internal Ext types by reflection
 * and returns public clones of results. Each method pairs pushCustomization with popCustomization
 * in a finally block, and checked failures leave as RMException subtypes after being logged,
 * formatted and published to the bean.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ResourceManagerInvokeBulkResourceActivityCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ResourceManagmentInvokeBulkResourceActivityFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.InvokeResourceBulkActDataExt;
import mellano.rm3g.local.interfaces.api.ResourceManagerInvokeBulkResourceActivityLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Acts both as the local API and as the core object handed to customization code, so hooks can
 * call back into it.
 */
public class ResourceManagerInvokeBulkResourceActivityProxy
	extends BasicProxy
	implements ResourceManagerInvokeBulkResourceActivityLocalInterface, ResourceManagerInvokeBulkResourceActivityCoreObject
{

    /**
     * Flow-control delegate set by the constructor; close and invokeBulkResourceActivity
     * dereference it without a null check.
     */
    private ResourceManagmentInvokeBulkResourceActivityFC fc = null;

    /**
     * When autoSetName is true, the customization context is named by getFlowName before the push.
     * An RMException is rethrown unchanged. Any other ACMException becomes RMValidateException if
     * client-visible, otherwise RMApplicationException. A RuntimeException becomes
     * RMApplicationException, and an Error is only logged as fatal and rethrown.
     */
    public ResourceManagerInvokeBulkResourceActivityProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException
    {
		super(applicationContext);
		
        logger().enter();
        
        try
        {
			if (autoSetName){
				setCustomizationContext(getFlowName());
			}
			pushCustomization();

			// A context that is not an RMApplicationContext fails this cast with a
			// ClassCastException, which the RuntimeException handler below turns into
			// RMApplicationException.
			fc = new mellano.rm3g.flowcontrol.ResourceManagmentInvokeBulkResourceActivityFC((RMApplicationContext)applicationContext);
			// Registration must follow fc creation so that customization code reaching back
			// through this proxy finds a usable delegate.
			getCustomizationContext().callCustomization("setResourceManagerInvokeBulkResourceActivityCoreObject",new Object[]{this});
        }
		catch (RMException e)
		{
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)
		{
			// A client-visible exception keeps its message repository and parameters, so the
			// caller sees the original validation text rather than a generic application error.
			RMException eWrapper;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}

			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte)
		{
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
            formatMessage(e);
			throw e;
		}
		catch (java.lang.Error e)
		{
			logger().fatal(e);
			throw e;
        }
		finally
		{
			popCustomization();
		}
		
		logger().exit();
    }
	
	/**
	 * Protected, so a subclass can supply another context name; it is only used when the
	 * constructor runs with autoSetName true.
	 */
	protected String getFlowName() {
		return "ResourceManagerInvokeBulkResourceActivity";
	}

    /**
     * Exposes the flow-control delegate created in the constructor.
     */
    public Object getImplementor() 
    {
		return fc;
    }

    /**
     * Runs the pre hook, fc.close and the post hook in order; the post hook is reached only when
     * fc.close returns normally. The inner catches report the failure to the error hook and
     * rethrow, and the outer catches then log, format and publish it.
     */
    public void close() throws RMException
    {
		logger().enter();
				
		if (ioLogger().isDebugEnabled())
		{
			ioLogger().debug("The input parameters: "+"\nNone");
		}
		try {
			// If the delegate supplies a dynamic customization key for this flow and operation,
			// the context is switched to it and this proxy is registered again so the new context
			// also has a core object. A null key leaves the current context in place.
			if (fc.hasDynamicCustomizationKey("ResourceManagerInvokeBulkResourceActivity","close")){
				Object key = fc.getDynamicCustomizationKey("ResourceManagerInvokeBulkResourceActivity", "close", new Object[]{});
				if (key!=null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setResourceManagerInvokeBulkResourceActivityCoreObject",new Object[]{this});
				}
			}

			pushCustomization();

			getCustomizationContext().callCustomization("apiPreResourceManagerInvokeBulkResourceActivityClose",new Object[]{});

			try {
				fc.close();
			}
			catch (mellano.rm3g.exceptions.RMException e)
			{
				// The error hook receives the original RMException here, but ACMException and
				// RuntimeException reach it already wrapped.
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeBulkResourceActivityClose",new Object[]{e});
				throw e;
			}
			catch (ACMException e)
			{
				RMException eWrapper;
				if(e.isClientVisible())
				{
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeBulkResourceActivityClose",new Object[]{eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException e)
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeBulkResourceActivityClose",new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}
			getCustomizationContext().callCustomization("apiPostResourceManagerInvokeBulkResourceActivityClose",new Object[]{});

			logger().exit();
		}
		catch (RMException e)
		{
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)
		{
			RMException eWrapper;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}

			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte)
		{
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
            formatMessage(e);
			throw e;
		}
		catch (java.lang.Error e)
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
     * Validates the inputs, fills unassigned data, converts both arguments to internal types,
     * optionally switches context by a dynamic key, and calls the delegate between the pre hook
     * and the post hook. The result is returned as a public clone, and the post hook may replace
     * it.
     */
    public QuantityProcessedData invokeBulkResourceActivity(AdminData adminData, InvokeResourceBulkActData rscBulkAct) throws RMException
	{
		logger().enter();
				
		if (ioLogger().isDebugEnabled())
		{
			ioLogger().debug("The input parameters: \n\n" + 
                       "<<<" + "adminData"  + " ( " + (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n" + 
                       String.valueOf(adminData) + "\n" + 
                       "\n<<<" + "rscBulkAct"  + " ( " + (rscBulkAct != null ? rscBulkAct.getClass().getName() : "mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData") + ") >>> \n" + 
                       String.valueOf(rscBulkAct) + "\n" + 
                       "");
		}
		try {
			//AdminData required fields validation
			if ((adminData != null)&&
			(adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())){


				// Error parameters are the missing field name followed by the owning parameter
				// name.
				String errorParams[] = {"sessionId", "adminData"};
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
					errorParams);
			}

			//InvokeResourceBulkActData required fields validation
			if (rscBulkAct == null){
				String params[] = {"mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData", "rscBulkAct"};
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
					params);
			} else {
				if ((rscBulkAct.isRscTypeNull() || rscBulkAct.isRscTypeUnAssigned())){


					String errorParams[] = {"rscType", "rscBulkAct"};
					throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
				}
				if ((rscBulkAct.isActNameNull() || rscBulkAct.isActNameUnAssigned())){


					String errorParams[] = {"actName", "rscBulkAct"};
					throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
				}
			}
			// All mandatory checks have passed before the push, so completeNotAssignedData only
			// ever sees inputs that carry these fields.
			pushCustomization();
			
			if (adminData != null){
				adminData.completeNotAssignedData();
			}
			if (rscBulkAct != null){
				rscBulkAct.completeNotAssignedData();
			}

			AdminData adminDataExt = null;
			InvokeResourceBulkActData rscBulkActExt = null;

			try {
				// Public types are wrapped reflectively in their internal counterpart, looked up
				// by name. For example, a runtime class ending in AdminData resolves to
				// mellano.rm3g.internaldatatypes.AdminDataExt, whose constructor must take that
				// exact runtime class.
				if ((adminData != null) && !(adminData instanceof InternalDatatype)) {
					String TypeName = adminData.getClass().getName();
					// Strips the package: for a.b.AdminData the last dot is at index 3, and
					// substring(4) gives AdminData. A name with no dot gives -1 + 1 = 0, so the
					// whole name is kept.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
						// The constructor is looked up by the exact runtime class, so a caller
						// subclass named MyAdminData would need a MyAdminDataExt taking
						// MyAdminData.
						Class parameters[] = { adminData.getClass() };
						Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
						Object args[] = { adminData}; 
						adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// An argument that already implements InternalDatatype is used as it is, without
				// reflection.
				if ((adminData instanceof InternalDatatype))
				{
					adminDataExt = adminData;
				}	
				if ((rscBulkAct != null) && !(rscBulkAct instanceof InternalDatatype)) {
					String TypeName = rscBulkAct.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
						Class parameters[] = { rscBulkAct.getClass() };
						Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
						Object args[] = { rscBulkAct}; 
						rscBulkActExt = (InvokeResourceBulkActData) ctor.newInstance(args);
				}
				if ((rscBulkAct instanceof InternalDatatype))
				{
					rscBulkActExt = rscBulkAct;
				}
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException( ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
							new String[]{"Reflected Class"},
							e );
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Popping here and pushing again after the key lookup means the pushed context is the
			// one chosen by any dynamic key.
			popCustomization();

			if (fc.hasDynamicCustomizationKey("ResourceManagerInvokeBulkResourceActivity","invokeBulkResourceActivity")){
				// The key is computed from the converted arguments, so the choice of context can
				// depend on request content.
				Object key = fc.getDynamicCustomizationKey("ResourceManagerInvokeBulkResourceActivity", "invokeBulkResourceActivity", new Object[]{adminDataExt,rscBulkActExt});
				if (key!=null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setResourceManagerInvokeBulkResourceActivityCoreObject",new Object[]{this});
				}
			}

			pushCustomization();

			getCustomizationContext().callCustomization("apiPreResourceManagerInvokeBulkResourceActivityInvokeBulkResourceActivity",new Object[]{adminDataExt,rscBulkActExt});
			QuantityProcessedData retValue;
			try {
				// These casts expect the converted arguments to be exactly the Ext types. Another
				// InternalDatatype would raise ClassCastException, which is wrapped below as
				// RMApplicationException, while a null adminData passes through as null.
				AdminDataExt adminDataDAO;
				adminDataDAO=(AdminDataExt)adminDataExt;
				InvokeResourceBulkActDataExt rscBulkActDAO;
				rscBulkActDAO=(InvokeResourceBulkActDataExt)rscBulkActExt;
				QuantityProcessedData ret = fc.invokeBulkResourceActivity(adminDataDAO,rscBulkActDAO);
				if (ret != null)
				{
					// The internal result is cloned to its public form before hooks or callers see
					// it; a null result stays null.
					retValue = ret.cloneToPublic();
				} else {
						retValue = null;
				}
			}
			catch (RMException e)
			{
				// With resubmit mode on, an exception that is already resubmitable, or one
				// ErrorUtils judges resubmitable, is replaced by an RMApplicationException marked
				// resubmitable in the RESOURCE category. Otherwise the original is kept.
				RMException eWrapper = e;
					if(isResubmitModeEnabled())
					{
					if ( !eWrapper.isResubmitable() )
					{
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				// The error hook is given the original e rather than eWrapper, unlike the
				// ACMException branch below.
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeBulkResourceActivityInvokeBulkResourceActivity",new Object[]{adminDataExt,rscBulkActExt,e});
				throw eWrapper;
			}
			catch (ACMException e)
			{
				RMException eWrapper;
				if(e.isClientVisible())
				{
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}

				if(isResubmitModeEnabled())
				{
					if ( !eWrapper.isResubmitable() )
					{
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeBulkResourceActivityInvokeBulkResourceActivity",new Object[]{adminDataExt,rscBulkActExt,eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException e)
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeBulkResourceActivityInvokeBulkResourceActivity",new Object[]{adminDataExt,rscBulkActExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// A non-null hook return replaces the result and is cloned to public form; a null
			// return keeps the delegate's result.
			Object retVal = getCustomizationContext().callCustomization("apiPostResourceManagerInvokeBulkResourceActivityInvokeBulkResourceActivity",new Object[]{adminDataExt,rscBulkActExt,retValue});
			if (retVal != null)
			{
				retValue = ((QuantityProcessedData) retVal).cloneToPublic();
			}

			if (ioLogger().isDebugEnabled())
			{
				ioLogger().debug("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.QuantityProcessedData >>>\n"+String.valueOf(retValue));
			}
			logger().exit();
			return retValue;
		}
		catch (RMException e)
		{
			// Applies the same resubmit rewrapping as the inner handler. An ACMException raised by
			// the resubmit check itself is only logged, so the exception already chosen is still
			// thrown.
			RMException eWrapper = e;
			if(isResubmitModeEnabled())
			{
				if ( !eWrapper.isResubmitable() )
				{
					try {
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} 
					catch (ACMException acme){
						logger().error(acme);
					}
				}
				else
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			// The original exception is logged, while the possibly rewrapped eWrapper is
			// formatted, published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(ACMException acme)
		{
			RMException eWrapper;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}

			// Failures that did not pass through the inner handlers, for example reflection errors
			// or failing hooks, get their resubmit classification here.
			if(isResubmitModeEnabled())
			{
				if ( !eWrapper.isResubmitable() )
				{
					try {
						if(ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} 
					catch(ACMException e){
						logger().error(e);
					}
				}
				else
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte)
		{
			// Runtime failures skip resubmit classification and are published before formatting,
			// the reverse of the order used for checked exceptions.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (java.lang.Error e)
		{
			logger().fatal(e);
			throw e;
        }
		finally
		{
			// Runs on every exit, including validation failures thrown before the first push.
			popCustomization();
		}
	}
}
