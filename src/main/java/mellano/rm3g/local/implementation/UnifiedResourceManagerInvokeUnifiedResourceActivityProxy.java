/*
 * Exposes an invoke-unified-resource-activity operation and a close operation as a proxy that
 * checks input and delegates the work to fc, with customization hooks around each call. The
 * constructor creates fc and registers the proxy as core object with the customization context.
 * Each public method may switch to a per-call customization context looked up through fc, pushes
 * it, runs a pre hook, delegates, runs a post hook or an error hook, and pops the context in a
 * finally block. Failures leave as RMException subtypes or as the original Error: client-visible
 * ACM exceptions become RMValidateException, other ACM and runtime exceptions become
 * RMApplicationException. With resubmit mode on, the invoke path can turn failures into
 * resubmittable resource-category errors.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerInvokeUnifiedResourceActivityCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerInvokeUnifiedResourceActivityFC;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Extends BasicProxy, whose logging, customization-stack and exception-publishing helpers every
 * method here relies on, and passes itself to each customization context it switches to.
 */
@SuppressWarnings("unchecked")
/**
 * Proxy implementing UnifiedResourceManagerInvokeUnifiedResourceActivity API interface.
 * 
 * InvokeUnifiedResourceActivity API will be used to invoke unified resource activity on a unified resource.
 * 
 */
public class UnifiedResourceManagerInvokeUnifiedResourceActivityProxy extends BasicProxy implements UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface,UnifiedResourceManagerInvokeUnifiedResourceActivityCoreObject{

	/**
	 * Assigned once in the constructor and used by every later call; getImplementor hands out this
	 * same object.
	 */
	private UnifiedResourceManagerInvokeUnifiedResourceActivityFC fc = null;

	/**
	 * When autoSetName is true, the context comes from getFlowName before the push; when false,
	 * the context BasicProxy already holds is used. The push lasts only for construction and is
	 * popped in finally on every exit.
	 */
	public UnifiedResourceManagerInvokeUnifiedResourceActivityProxy(ApplicationContext applicationContext,boolean autoSetName) throws mellano.rm3g.exceptions.RMException {

		super(applicationContext);
		logger().enter();
		try {

			if (autoSetName)
				setCustomizationContext(getFlowName());
			pushCustomization();
			fc=new UnifiedResourceManagerInvokeUnifiedResourceActivityFC((RMApplicationContext) applicationContext);
			// Runs after fc is assigned, so a hook that calls getImplementor on the proxy it
			// receives gets fc and not null.
			this.getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeUnifiedResourceActivityCoreObject",new Object[]{this});

		} catch (mellano.rm3g.exceptions.RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}catch (ACMException acme) {

			// A client-visible error keeps its message repository and parameters in an
			// RMValidateException; any other becomes an RMApplicationException wrapping the cause,
			// so callers only see the declared RMException type.
			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			logger().error(rte);

			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			popCustomization();
		}

		logger().exit();

	}

	/**
	 * Used as the customization context key when the constructor gets autoSetName true; the same
	 * string is the flow name in the dynamic key lookups below.
	 */
	protected String getFlowName() {
		return "UnifiedResourceManagerInvokeUnifiedResourceActivity";
	}

	public Object getImplementor() {
		return fc;
	}

	public void close()throws mellano.rm3g.exceptions.RMException{
		logger().enter();
		if(ioLogger().isDebugEnabled()){
			ioLogger().debug(new StringBuffer("The input parameters: \n").append("None").toString());
		}
		
		try{

			
			// A non-null key from fc replaces the customization context for this call, and the
			// proxy registers itself again because the following hooks run in that new context; a
			// null key keeps the current one.
			if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerInvokeUnifiedResourceActivity","close")){
				Object key=fc.getDynamicCustomizationKey("UnifiedResourceManagerInvokeUnifiedResourceActivity","close", new Object[]{});
				if (key!=null){
					setCustomizationContext(key);
					this.getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeUnifiedResourceActivityCoreObject",new Object[]{this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerInvokeUnifiedResourceActivityClose",new Object[]{});
			try{
				fc.close();
			}catch (mellano.rm3g.exceptions.RMException e) {
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityClose",new Object[]{e});
				throw e;
				
			} catch(ACMException e){
				RMException eWrapper = null;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(),
							e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityClose",new Object[]{eWrapper});
				throw eWrapper;
				
			} catch (RuntimeException e) {
				RMApplicationException appException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityClose",new Object[]{appException});
				throw appException;
			}
			// Reached only when fc.close returned normally, so pre and post hooks pair up only on
			// success.
			getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerInvokeUnifiedResourceActivityClose",new Object[]{});
			logger().exit();
		} catch (mellano.rm3g.exceptions.RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}catch (ACMException acme) {

			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			logger().error(rte);

			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Runs on every exit path.
			popCustomization();
		}
	}

	/**
	 * InvokeUnifiedResourceActivity API will be used to invoke unified resource activity on a unified resource.
	 * @param sessionData RMSessionData containing credentials
	 * @param unifiedResourceActivity UnifiedResourceActivityInfo containing the activity and the unified resource; mandatory
	 */
	public void invokeUnifiedResourceActivity(RMSessionData sessionData,UnifiedResourceActivityInfo unifiedResourceActivity)throws mellano.rm3g.exceptions.RMException{
		// sessionData may be null; unifiedResourceActivity is required together with its activity
		// and unifiedResource fields.
		logger().enter();
		if(ioLogger().isDebugEnabled()){
			ioLogger().debug(new StringBuffer("The input parameters: \n\n<<<RMSessionData ( ").append((sessionData!=null)?sessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n").append(String.valueOf(sessionData)).append("\n").append("\n<<<unifiedResourceActivity ( ").append((unifiedResourceActivity!=null)?unifiedResourceActivity.getClass().getName():"mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo").append(") >>> \n").append(String.valueOf(unifiedResourceActivity)).append("\n").toString());
		}
		try {

			// Checks run before any customization is pushed; the RMValidateException thrown here
			// goes straight to the outer RMException handler.
			if (unifiedResourceActivity==null){
				String[] params = {"mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo","unifiedResourceActivity"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			// A field counts as missing when it is null or never assigned; activity is checked
			// first, so when both fields are missing the error names activity.
			if (   (unifiedResourceActivity.isActivityNull()) ||  (unifiedResourceActivity.isActivityUnAssigned())){
				String[] errorParams = {"activity","unifiedResourceActivity"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
			if (   ( unifiedResourceActivity.isUnifiedResourceNull()) ||  (unifiedResourceActivity.isUnifiedResourceUnAssigned())){
				String[] errorParams = {"unifiedResource","unifiedResourceActivity"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
			
			pushCustomization();
			// fc.init receives the caller's session object, and completeNotAssignedData runs on
			// both arguments before conversion, so the Ext constructors receive the objects after
			// that call.
			fc.init(sessionData);
			if (sessionData!=null)
				sessionData.completeNotAssignedData();
			if (unifiedResourceActivity!=null)
				unifiedResourceActivity.completeNotAssignedData();
			RMSessionData sessionDataExt =null;
			UnifiedResourceActivityInfo unifiedResourceActivityExt =null;
			try{
				// Caller-supplied public types are converted to internal Ext instances by
				// reflection, because fc only accepts the Ext types.
				if ((sessionData!=null)&&(! (sessionData instanceof InternalDatatype)) )
				{
					String eTypeName = sessionData.getClass().getName();
					String shortTypeName = eTypeName.substring(eTypeName.lastIndexOf(".")+1);
					Class[] parameters = new Class[] { sessionData.getClass() };
					// The Ext class name comes from the runtime class's short name. For example,
					// mellano.rm3g.interfaces.datatypes.RMSessionData becomes
					// mellano.rm3g.internaldatatypes.RMSessionDataExt, whose constructor must take
					// exactly that runtime class. A subclass passed in needs its own matching Ext
					// class.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
					Object[] args = new Object[]{sessionData};
					sessionDataExt = (RMSessionData)ctor.newInstance(args);					
				}
				// An argument that already implements InternalDatatype is passed through
				// unconverted; a null session stays null, so fc then receives a null session.
				if (sessionData instanceof InternalDatatype){
					sessionDataExt = sessionData;
				}
				// Same conversion for the activity argument; its runtime class decides the Ext
				// class name, e.g. UnifiedResourceActivityInfo maps to
				// mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt.
				if ((unifiedResourceActivity!=null)&&(! (unifiedResourceActivity instanceof InternalDatatype)) )
				{
					String eTypeName = unifiedResourceActivity.getClass().getName();
					String shortTypeName = eTypeName.substring(eTypeName.lastIndexOf(".")+1);
					Class[] parameters = new Class[] { unifiedResourceActivity.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
					Object[] args = new Object[]{unifiedResourceActivity};
					unifiedResourceActivityExt = (UnifiedResourceActivityInfo)ctor.newInstance(args);					
				}
				if (unifiedResourceActivity instanceof InternalDatatype){
					unifiedResourceActivityExt = unifiedResourceActivity;
				}
			}catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc =  new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] {"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Closes the push made before conversion so that a dynamic key can replace the
			// context; the push that follows pairs with the pop in the outer finally.
			popCustomization();
		if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerInvokeUnifiedResourceActivity","invokeUnifiedResourceActivity")){
			// The key lookup receives the converted Ext arguments, not the caller's objects.
			Object key=fc.getDynamicCustomizationKey("UnifiedResourceManagerInvokeUnifiedResourceActivity","invokeUnifiedResourceActivity", new Object[]{sessionDataExt,unifiedResourceActivityExt});
			if (key!=null){
				setCustomizationContext(key);
				this.getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeUnifiedResourceActivityCoreObject",new Object[]{this});
			}
		}
		pushCustomization();
		getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerInvokeUnifiedResourceActivityInvokeUnifiedResourceActivity",new Object[]{sessionDataExt,unifiedResourceActivityExt});
		try{
			// The casts hold for arguments converted above and for InternalDatatype arguments that
			// are already Ext types; a null session casts to null.
			fc.invokeUnifiedResourceActivity((RMSessionDataExt)sessionDataExt,(UnifiedResourceActivityInfoExt)unifiedResourceActivityExt);
		}catch (mellano.rm3g.exceptions.RMException e) {
			// With resubmit mode on, an exception already flagged resubmittable is rewrapped as
			// JF1_RESUBMITABLE_ERROR with category RESOURCE and the flag set. An unflagged one
			// gets the same rewrap only if ErrorUtils.isResumbitableException accepts it, and is
			// otherwise rethrown as is. With the mode off, the original is rethrown.
			RMException eWrapper = e;
			if(this.isResubmitModeEnabled())
			{
				if (!(eWrapper.isResubmitable())){
					if(ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The error hook receives the original exception while the caller receives eWrapper,
			// which may be the resubmittable wrapper.
			getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityInvokeUnifiedResourceActivity",new Object[]{sessionDataExt,unifiedResourceActivityExt,e});
			throw eWrapper;
			
		} catch(ACMException e){
			// Same client-visible split as in the constructor, applied before the resubmit rule so
			// that rule sees an RMException.
			RMException eWrapper = null;
			if (e.isClientVisible()) {
				eWrapper = new RMValidateException(e.getMessageRepository(),
						e.getErrorParameters(), e);
			} else {
				eWrapper = new RMApplicationException(e);
			}
			if(this.isResubmitModeEnabled())
			{
				if (!(eWrapper.isResubmitable())){
					if(ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}

			}
			// Unlike the RMException branch above, this hook receives the converted wrapper.
			getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityInvokeUnifiedResourceActivity",new Object[]{sessionDataExt,unifiedResourceActivityExt,eWrapper});
			throw eWrapper;
			
		} catch (RuntimeException e) {
			RMApplicationException appException = new RMApplicationException(e);
			getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityInvokeUnifiedResourceActivity",new Object[]{sessionDataExt,unifiedResourceActivityExt,appException});
			throw appException;
		}
		// Runs only when fc returned normally.
		getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerInvokeUnifiedResourceActivityInvokeUnifiedResourceActivity",new Object[]{sessionDataExt, unifiedResourceActivityExt});
		logger().exit();
		} catch (mellano.rm3g.exceptions.RMException e) {
			// Handles validation errors and everything rethrown from the inner handlers, applying
			// the resubmit rule again. Here an ACMException from
			// ErrorUtils.isResumbitableException is logged and the exception chosen so far is
			// still thrown.
			RMException eWrapper = e;
			if(this.isResubmitModeEnabled())
			{
				if (!(eWrapper.isResubmitable())){
					try{
						if(ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}catch (ACMException acme) {
						logger().error(acme);
					}
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// Logs the caught exception but formats and publishes the wrapper that is thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}catch (ACMException acme) {

			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			// Same resubmit rule as the RMException handler, with the converted client-visible or
			// application wrapper as its starting point.
			if(this.isResubmitModeEnabled())
			{
				if (!(eWrapper.isResubmitable())){
					try{
						if(ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}

				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			// Runtime failures are wrapped, published and formatted but skip the resubmit rule.
			logger().error(rte);

			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			// Errors are logged as fatal and rethrown without wrapping or publishing.
			logger().fatal(e);
			throw e;
		} finally {
			// Pops the context on every exit, including validation failures thrown before any push
			// in this method.
			popCustomization();
		}
	}
}
