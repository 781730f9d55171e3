/*
 * Exposes a package-activity request through a proxy that checks inputs, runs customization hooks
 * around a flow-control object, and turns every failure into an RMException subtype. The
 * constructor builds the flow-control object held in fc, which close and invokePackageActivity
 * then call. Each public call optionally switches the customization context to a dynamic key
 * supplied by fc. It then pushes that context and fires pre, error and post hooks around the fc
 * call. Its outer handlers log, format and publish the resulting exception, and a finally block
 * pops the context. invokePackageActivity also wraps public datatypes into internal "Ext" types by
 * reflection and, in resubmit mode, can re-mark failures as resubmitable resource errors.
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
import mellano.rm3g.customizationexits.coreobjects.PackageManagerInvokePackageActivityCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerInvokeUnifiedResourceActivityFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.InvokePackageActDataExt;
import mellano.rm3g.local.interfaces.api.PackageManagerInvokePackageActivityLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

public class PackageManagerInvokePackageActivityProxy extends BasicProxy implements PackageManagerInvokePackageActivityLocalInterface, PackageManagerInvokePackageActivityCoreObject { 
	
	/**
	 * Set only by the constructor, and a constructor that fails throws, so any proxy a caller
	 * holds has a non-null fc.
	 */
	private UnifiedResourceManagerInvokeUnifiedResourceActivityFC fc = null;
	
	/**
	 * When autoSetName is true, the customization context is named after getFlowName() before it
	 * is pushed. The proxy registers itself as the core object so customization code can call back
	 * into it.
	 */
	public PackageManagerInvokePackageActivityProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException 
	{
		super(applicationContext);
		logger().enter();
		try {
			if(autoSetName){
				this.setCustomizationContext(getFlowName());
			}
			this.pushCustomization();
			// The cast requires an RMApplicationContext. Any other context type throws
			// ClassCastException, which the RuntimeException handler below turns into an
			// RMApplicationException.
			fc = new UnifiedResourceManagerInvokeUnifiedResourceActivityFC((RMApplicationContext)applicationContext);
			this.getCustomizationContext().callCustomization("setPackageManagerInvokePackageActivityCoreObject",new Object[]{this});
		} catch (RMException e) { 
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper; 
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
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
			this.popCustomization();
		}
		// Reached only when construction succeeds, so exit is not logged on failure.
		logger().exit();
	}
	
	
	/**
	 * Protected, so a subclass can supply another context name. It is read only by the
	 * constructor; the dynamic-key lookups below use their own literal flow name.
	 */
	protected String getFlowName() { 
		return "PackageManagerInvokePackageActivity";
	} 
	
	/**
	 * Returns the flow-control object that both operations delegate to.
	 */
	public Object getImplementor() {
		return fc;
	}
	
	public void close () throws RMException { 
		logger().enter();
		if(ioLogger().isDebugEnabled()) {
			ioLogger().debug((new StringBuffer()).append("The input parameters: ").append("\n").append("None").toString() );
		}
		try {
			// If fc has a dynamic key for this flow and operation, the context switches to it and
			// this proxy is registered with the new context. A null key leaves the current context
			// in place.
			if(fc.hasDynamicCustomizationKey("PackageManagerInvokePackageActivity","close")){
				Object key = fc.getDynamicCustomizationKey("PackageManagerInvokePackageActivity","close",new Object[] 
				{
				});
				if(key != null){
					this.setCustomizationContext(key);
					this.getCustomizationContext().callCustomization("setPackageManagerInvokePackageActivityCoreObject",new Object[]{this});
				}
			}
			this.pushCustomization(); 
			getCustomizationContext().callCustomization("apiPrePackageManagerInvokePackageActivityClose",new Object[]{});
			// The error hook sees the wrapped exception before it is rethrown. The post hook at
			// the end runs only after fc.close returns normally.
			try {
				fc.close(); 
			} catch (RMException e) {
				this.getCustomizationContext().callCustomization("apiErrorPackageManagerInvokePackageActivityClose",new Object[]{e});
				throw e;
			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				this.getCustomizationContext().callCustomization("apiErrorPackageManagerInvokePackageActivityClose",new Object[]{eWrapper});
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				this.getCustomizationContext().callCustomization("apiErrorPackageManagerInvokePackageActivityClose",new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}			
			this.getCustomizationContext().callCustomization("apiPostPackageManagerInvokePackageActivityClose",new Object[]{});
			logger().exit();
		} catch (RMException e) { 
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper; 
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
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
			// Pairs with the push above. It also runs when the dynamic-key lookup throws before
			// that push.
			this.popCustomization();
		}
	}
	 
	
	/**
	 * adminData may be null, but a non-null one needs a sessionId. pkgActData is mandatory and
	 * needs packageType, packageId and activity. Each failed check throws RMValidateException,
	 * which the outer RMException handler processes.
	 */
	public void invokePackageActivity ( AdminData adminData, InvokePackageActData pkgActData) throws RMException { 
		logger().enter();
		if(ioLogger().isDebugEnabled()) {
			ioLogger().debug((new StringBuffer()).append("The input parameters: ").append("\n").append("\n<<<adminData ( ").append(adminData != null ? adminData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<pkgActData ( ").append(pkgActData != null ? pkgActData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.InvokePackageActData").append(") >>> \n").append(String.valueOf(pkgActData)).append("\n").toString() );
		}
		try {
			// A null adminData passes validation, leaves adminDataExt null, and reaches fc as
			// null.
			if (adminData != null)  
			{   
				if (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) 
				{
					String[] errorParams = {"sessionId", "adminData"};
					throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
			} 
			if(pkgActData==null) 
			{ 
				// The error parameters name the expected type and the missing parameter.
				String[] params = {"mellano.rm3g.interfaces.datatypes.InvokePackageActData","pkgActData"};
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			else 
			{ 
				if (pkgActData.isPackageTypeNull() || pkgActData.isPackageTypeUnAssigned() ) 
				{
					String[] errorParams = {"packageType", "pkgActData"};
					throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				} 
				if (pkgActData.isPackageIdNull() || pkgActData.isPackageIdUnAssigned() ) 
				{
					String[] errorParams = {"packageId", "pkgActData"};
					throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				} 
				if (pkgActData.isActivityNull() || pkgActData.isActivityUnAssigned() ) 
				{
					String[] errorParams = {"activity", "pkgActData"};
					throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				} 
			}
			// This push covers completion and wrapping. It is popped before the dynamic-key switch
			// so the possibly new context can be pushed afterwards.
			this.pushCustomization(); 
			
			if (adminData != null){
				// Runs after the mandatory checks, so those checks saw the fields exactly as the
				// caller set them.
				adminData.completeNotAssignedData();
			} 
			
			if (pkgActData != null){
				pkgActData.completeNotAssignedData();
			} 
			
			AdminData adminDataExt = null;
			InvokePackageActData pkgActDataExt = null;
			// Wrap public datatypes in their internal "...Ext" counterparts, located by class name
			try
			{ 
				if (adminData != null && !(adminData instanceof InternalDatatype)) {
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {adminData.getClass()};
					// The name comes from the runtime class, for example
					// mellano.rm3g.interfaces.datatypes.AdminData becomes
					// mellano.rm3g.internaldatatypes.AdminDataExt, with a constructor taking that
					// same runtime class.
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters); 
					Object[] args = {adminData};
					adminDataExt = (AdminData) ctor.newInstance(args);
				}	
				// An argument that is already internal is used as is, with no wrapper built.
				if (adminData instanceof InternalDatatype)
				{
					adminDataExt = adminData;
				}
				if (pkgActData != null && !(pkgActData instanceof InternalDatatype)) {
					String TypeName = pkgActData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {pkgActData.getClass()};
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters); 
					Object[] args = {pkgActData};
					pkgActDataExt = (InvokePackageActData) ctor.newInstance(args);
				}	
				if (pkgActData instanceof InternalDatatype)
				{
					pkgActDataExt = pkgActData;
				}
			}
			catch(Exception e){
				logger().error(e);
				// Every reflection failure becomes the same error: class not found, no matching
				// constructor, or a constructor that throws.
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);    			
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			this.popCustomization(); 
			// The lookup receives the wrapped arguments, so the chosen key can depend on the
			// request data.
			if(fc.hasDynamicCustomizationKey("PackageManagerInvokePackageActivity","invokePackageActivity")){
				Object key = fc.getDynamicCustomizationKey("PackageManagerInvokePackageActivity","invokePackageActivity",new Object[] 
				{
					adminDataExt, pkgActDataExt
				});
				if(key != null){
					this.setCustomizationContext(key);
					this.getCustomizationContext().callCustomization("setPackageManagerInvokePackageActivityCoreObject",new Object[]{this});
				}
			}
			this.pushCustomization(); 
			getCustomizationContext().callCustomization("apiPrePackageManagerInvokePackageActivityInvokePackageActivity",new Object[]{adminDataExt, pkgActDataExt});
			try
			{ 
				// The casts require the wrapped objects to be AdminDataExt and
				// InvokePackageActDataExt. Any other type raises ClassCastException, which the
				// RuntimeException handler below wraps.
				fc.invokePackageActivity((AdminDataExt)adminDataExt,(InvokePackageActDataExt)pkgActDataExt); 
			} catch (RMException e) {
				// In resubmit mode, an exception already marked resubmitable is rewrapped as a
				// resubmitable RESOURCE error. An unmarked one is rewrapped only if ErrorUtils
				// judges it resubmitable; otherwise the original is thrown. Outside resubmit mode,
				// e passes through unchanged.
				RMException eWrapper = e;
				if (isResubmitModeEnabled()) {
					if(!eWrapper.isResubmitable()){
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
							eWrapper.setIsResubmitable(true);
						}
					}else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
						eWrapper.setIsResubmitable(true);
					}
				}
				// The error hook receives the original exception, not eWrapper, whereas the
				// ACMException path below passes the wrapper.
				this.getCustomizationContext().callCustomization("apiErrorPackageManagerInvokePackageActivityInvokePackageActivity",new Object[]{adminDataExt, pkgActDataExt, e});
				throw eWrapper;
			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if(!eWrapper.isResubmitable()){
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
							eWrapper.setIsResubmitable(true);
						}
					}else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
						eWrapper.setIsResubmitable(true);
					}
				}
				this.getCustomizationContext().callCustomization("apiErrorPackageManagerInvokePackageActivityInvokePackageActivity",new Object[]{adminDataExt, pkgActDataExt, eWrapper});
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				this.getCustomizationContext().callCustomization("apiErrorPackageManagerInvokePackageActivityInvokePackageActivity",new Object[]{adminDataExt, pkgActDataExt, eRMApplicationException});
				throw eRMApplicationException;
			}
			this.getCustomizationContext().callCustomization("apiPostPackageManagerInvokePackageActivityInvokePackageActivity",new Object[]{adminDataExt, pkgActDataExt});
			logger().exit();
		} catch (RMException e) { 
			// The same resubmit rules apply to whatever arrives here. An exception already marked
			// resubmitable, including one set by an inner handler, takes the else branch and is
			// wrapped once more.
			RMException eWrapper =e;
			if (isResubmitModeEnabled()) {
				if(!eWrapper.isResubmitable()){
					try {
						// If this check itself throws, the failure is only logged and eWrapper
						// stays unchanged.
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is logged, while the possibly rewrapped one is formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (ACMException acme) {
			RMException eWrapper; 
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if(!eWrapper.isResubmitable()){
					try {
						if (ErrorUtils.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
				}else{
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
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Pops the context pushed second, or the first push when a failure occurs before that
			// first context is popped.
			this.popCustomization();
		}
	}
	 
}
