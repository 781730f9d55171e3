/*
 * Wraps a flow-control object that fetches unified resource hierarchy details. Each call gets
 * logging, customization hooks and exception translation around it. The constructor builds the
 * flow object and registers the proxy with the customization context. Each operation may then
 * switch that context through a dynamic key, calls a pre hook, delegates to the flow, calls an
 * error or post hook, and converts whatever is thrown into an RMException subtype. The hierarchy
 * lookup also validates its arguments, converts public datatypes to internal Ext types before
 * delegating, and clones the result back to a public type.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsFC;
import mellano.rm3g.interfaces.datatypes.MaskInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo;
import mellano.rm3g.internaldatatypes.MaskInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Serves as the local interface for callers and as the core object for customizations; the same
 * instance is passed to customization code through the set...CoreObject hook.
 */
public class UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface, UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsCoreObject{
	/**
	 * The flow object that does the actual work; the constructor sets it once, and close,
	 * getImplementor and the lookup all use it without a null check.
	 */
	private UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsFC fc = null;

	/**
	 * When autoSetName is true the customization context is named from getFlowName; otherwise the
	 * current context is kept. An RMException is rethrown unchanged after logging, formatting and
	 * publishing. Any other ACMException becomes an RMValidateException when client-visible and an
	 * RMApplicationException otherwise, and a runtime exception becomes an RMApplicationException.
	 * An Error is only logged as fatal.
	 */
	public UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy(ApplicationContext context, boolean autoSetName)
			throws RMException {
		super(context);
		logger().enter();
		try {
			if (autoSetName) {
				setCustomizationContext(getFlowName());
			}
			pushCustomization();
			fc = new UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsFC((RMApplicationContext) context);
			// Registration comes after fc is assigned, so a customization that receives this proxy
			// finds getImplementor already returning the new flow.
			getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsCoreObject", new Object[] { this });

		} catch (RMException e) {
			logACMException(e);
			formatMessage((ACMException) e);
			publishACMExceptionToBean((ACMException) e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			logACMException(acme);
			formatMessage((ACMException) eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage((ACMException) e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Undoes the push above whether construction succeeds or fails.
			popCustomization();
		}
		// Reached only on success, because every catch above rethrows.
		logger().exit();
	}

	/**
	 * Protected so a subclass can supply another name; the constructor uses it only when
	 * autoSetName is true.
	 */
	protected String getFlowName() {
		return "UnifiedResourceServicesGetUnifiedResourceHierarchyDetails";
	}

	/**
	 * Returns the flow object built by the constructor.
	 */
	public Object getImplementor() {
		return fc;
	}

	public void close() throws RMException {
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \nNone");
		}
		try {

			// The flow may supply a key that moves this call to another customization context. The
			// proxy is registered with that new context before the pre hook runs. A key that comes
			// back null leaves the current context in place.
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHierarchyDetails", "close")) {

				Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHierarchyDetails", "close", new Object[] 	{ });
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsCoreObject", new Object[] { this });
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsClose",	new 		Object[] { });
			;
			// The inner handlers report the failure to the error hook and rethrow it as an
			// RMException. The outer handlers guard this whole block, so they then log, format and
			// publish that exception. For an RMException the hook receives the original; for the
			// other cases it receives the wrapper.
			try {
				fc.close();
			} catch (RMException e) {
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsClose", new Object[] { e });
				throw e;
			} catch (ACMException e) {
				RMException eWrapper = null;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsClose", new Object[] { eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsClose", new Object[] { eRMApplicationException });
				throw eRMApplicationException;
			}
			// Runs only after fc.close has returned normally.
			getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsClose", new Object[] { });
			;

			logger().exit();
		} catch (RMException e) {
			logACMException(e);
			formatMessage((ACMException) e);
			publishACMExceptionToBean((ACMException) e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			logACMException(acme);
			formatMessage((ACMException) eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage((ACMException) e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			popCustomization();
		}
	}

	public UnifiedResourceHierarchyDetailsInfo  getUnifiedResourceHierarchyDetails(RMSessionData rmSessionData  ,RMEntityIdInfo rmEntityIdInfo  ,MaskInfo mask ) throws RMException{
	logger().enter();
		if (ioLogger().isDebugEnabled()) {
			// Logs each argument with its runtime class, or with its declared type name when it is
			// null, so a null argument still shows in the trace.
			ioLogger().debug(new StringBuffer()
			.append("The input parameters: \n\n<<<rmSessionData ( ").append((rmSessionData!=null?rmSessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData")).append(") >>> \n")
			.append(rmSessionData).append("\n")
			.append("\n<<<rmEntityIdInfo ( ").append((rmEntityIdInfo!=null?rmEntityIdInfo.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMEntityIdInfo")).append(") >>> \n")
			.append(rmEntityIdInfo).append("\n")
			.append("\n<<<mask ( ").append((mask!=null?mask.getClass().getName():"mellano.rm3g.interfaces.datatypes.MaskInfo")).append(") >>> \n")
			.append(mask).append("\n").toString());
		}
		try{
			pushCustomization();
			// Only rmEntityIdInfo and its type and value fields are mandatory; the session data
			// and mask may be null.
			if (rmEntityIdInfo == null){
				String[] params ={"mellano.rm3g.interfaces.datatypes.RMEntityIdInfo","rmEntityIdInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params); 
			}
			// A field counts as missing both when it is null and when it was never assigned; the
			// error parameters name the field first and then the argument.
			if (rmEntityIdInfo.isTypeNull() || rmEntityIdInfo.isTypeUnAssigned()){
				String[] errorParams = {"type","rmEntityIdInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if (rmEntityIdInfo.isValueNull() || rmEntityIdInfo.isValueUnAssigned()){
				String[] errorParams = {"value","rmEntityIdInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
		// The flow is initialised with the session data as supplied, before any argument has its
		// unassigned data completed.
		fc.init(rmSessionData);
		if(rmSessionData != null) rmSessionData.completeNotAssignedData();  
		if(rmEntityIdInfo != null) rmEntityIdInfo.completeNotAssignedData();  
		if(mask != null) mask.completeNotAssignedData();  
			RMSessionData rmSessionDataExt = null;  
		RMEntityIdInfo rmEntityIdInfoExt = null;  
		MaskInfo maskExt = null;  
	

	try {  
		// Public datatypes are converted to internal ones by naming convention. For example,
		// a.b.MaskInfo becomes mellano.rm3g.internaldatatypes.MaskInfoExt, built through a
		// constructor that takes exactly the argument's runtime class.
		if(rmSessionData!=null &&!(rmSessionData instanceof InternalDatatype)){
			String TypeName = rmSessionData.getClass().getName(); 
			String shortTypeName=TypeName.substring(TypeName.lastIndexOf(".") + 1); 
			Class[] parameters = {rmSessionData.getClass()};
			Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName +"Ext", parameters);
			Object[] args = {rmSessionData};
			rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
		}
		// An argument that is already an InternalDatatype is used as it is; a null argument leaves
		// its Ext variable null.
		if(rmSessionData instanceof InternalDatatype){
			rmSessionDataExt = rmSessionData;
		}
		if(rmEntityIdInfo!=null &&!(rmEntityIdInfo instanceof InternalDatatype)){
			String TypeName = rmEntityIdInfo.getClass().getName(); 
			String shortTypeName=TypeName.substring(TypeName.lastIndexOf(".") + 1); 
			Class[] parameters = {rmEntityIdInfo.getClass()};
			Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName +"Ext", parameters);
			Object[] args = {rmEntityIdInfo};
			rmEntityIdInfoExt = (RMEntityIdInfo) ctor.newInstance(args);
		}
		if(rmEntityIdInfo instanceof InternalDatatype){
			rmEntityIdInfoExt = rmEntityIdInfo;
		}
		if(mask!=null &&!(mask instanceof InternalDatatype)){
			String TypeName = mask.getClass().getName(); 
			String shortTypeName=TypeName.substring(TypeName.lastIndexOf(".") + 1); 
			Class[] parameters = {mask.getClass()};
			Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName +"Ext", parameters);
			Object[] args = {mask};
			maskExt = (MaskInfo) ctor.newInstance(args);
		}
		if(mask instanceof InternalDatatype){
			maskExt = mask;
		}
	}catch(Exception e) {
		logger().error(e);
		ArchApplicationException exc = 
		new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, 
			new String[] { "Reflected Class" }, e);
		publishACMExceptionToBean(exc);
		formatMessage((ACMException) exc);
		throw exc;
	}
			UnifiedResourceHierarchyDetailsInfo retValue = null; 

			// Closes the scope opened for validation and conversion. A dynamic key computed from
			// the converted arguments can then set a new context before the second push below; the
			// finally block pops that second push.
			popCustomization();


			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHierarchyDetails", "getUnifiedResourceHierarchyDetails")) {

				Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHierarchyDetails", "getUnifiedResourceHierarchyDetails", new Object[] 	{ rmSessionDataExt, rmEntityIdInfoExt, maskExt });
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsCoreObject", new Object[] { this });
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsGetUnifiedResourceHierarchyDetails",	new 		Object[] { rmSessionDataExt, rmEntityIdInfoExt, maskExt });
			;
			try {
				// The casts need each converted argument to be an instance of its Ext class. An
				// InternalDatatype of another class fails with a ClassCastException, which the
				// runtime handler below turns into an RMApplicationException. A null result stays
				// null; otherwise the internal result is cloned to its public form.
				UnifiedResourceHierarchyDetailsInfo ret = fc.getUnifiedResourceHierarchyDetails((RMSessionDataExt) rmSessionDataExt ,(RMEntityIdInfoExt) rmEntityIdInfoExt ,(MaskInfoExt) maskExt );
				if(ret != null)retValue = (UnifiedResourceHierarchyDetailsInfo)ret.cloneToPublic();
				} catch (RMException e) {
					// With resubmit mode on, the failure is rewrapped as a resubmitable
					// RESOURCE-category RMApplicationException if it is already resubmitable or
					// ErrorUtils classes it as such; otherwise it is rethrown as it is. This
					// branch gives the error hook the original exception, while the two branches
					// below give it the wrapper.
					RMException eWrapper = e; 
					if (isResubmitModeEnabled()){
				if (eWrapper.isResubmitable() == false){
					if(ErrorUtils.isResumbitableException(e)){
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
					}
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsGetUnifiedResourceHierarchyDetails", new Object[] { rmSessionDataExt, rmEntityIdInfoExt, maskExt, e });
					throw eWrapper;
				} catch (ACMException e) {
					RMException eWrapper = null;
					if (e.isClientVisible()) {
						eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
					} else {
						eWrapper = new RMApplicationException(e);
					}
					if (isResubmitModeEnabled()){
				if (eWrapper.isResubmitable() == false){
					if(ErrorUtils.isResumbitableException(e)){
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
					}
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsGetUnifiedResourceHierarchyDetails", new Object[] { rmSessionDataExt, rmEntityIdInfoExt, maskExt, eWrapper });
					throw eWrapper;
				} catch (RuntimeException e) {
					RMApplicationException eRMApplicationException = new RMApplicationException(e);
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsGetUnifiedResourceHierarchyDetails", new Object[] { rmSessionDataExt, rmEntityIdInfoExt, maskExt, eRMApplicationException });
					throw eRMApplicationException;
				}
			// The post hook sees the public result and may replace it. A non-null return is cloned
			// to public form and returned instead; null keeps the flow's result.
			UnifiedResourceHierarchyDetailsInfo ret = (UnifiedResourceHierarchyDetailsInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsGetUnifiedResourceHierarchyDetails", new Object[] { rmSessionDataExt, rmEntityIdInfoExt, maskExt, retValue });
			if(ret != null)retValue = (UnifiedResourceHierarchyDetailsInfo)ret.cloneToPublic();
						if (ioLogger().isDebugEnabled()) {
				ioLogger().debug(new StringBuffer()
				.append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo >>>\n")
				.append(retValue).toString());
			}

		logger().exit();
		return retValue;

		}catch (RMException e) {
			// These outer handlers also catch the RMExceptions rethrown by the inner handlers, so
			// the resubmit rule runs again on them. If the ErrorUtils check itself throws here,
			// the failure is only logged and the exception goes on unwrapped.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()){
				if (eWrapper.isResubmitable() == false){
					try{
						if(ErrorUtils.isResumbitableException(e)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}catch(ACMException acme){
						logger().error(acme);
					}
				}
				else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is logged, while the possibly rewrapped one is formatted,
			// published and thrown.
			logACMException(e);
		 formatMessage((ACMException) eWrapper);
			publishACMExceptionToBean((ACMException) eWrapper);
			throw eWrapper;
		} catch (ACMException acme) {
			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			// The same resubmit rule as in the RMException branch, applied after the
			// client-visible split.
			if (isResubmitModeEnabled()){
				if (eWrapper.isResubmitable() == false){
					try{
						if(ErrorUtils.isResumbitableException(acme)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}catch(ACMException e){
						logger().error(e);
					}
				}
				else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(acme);
			formatMessage((ACMException) eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			// Runtime failures outside the inner try, for example from fc.init or argument
			// completion, are wrapped as an RMApplicationException without the resubmit check.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage((ACMException)e);
			throw e;
		} catch(Error e){
			// An Error is never wrapped; it is only logged as fatal and rethrown.
			logger().fatal(e);
			throw e;
		} finally {
			popCustomization();
		}
	}
}
