/*
 * Fronts the UpdateAttributes functional component (fc) behind customization hooks, input checks
 * and uniform exception handling. The constructor must run first: it creates fc and registers the
 * proxy as core object with the customization context. Each public method pushes a customization
 * frame and pops it in finally. A dynamic key from fc may switch the context per call, and the
 * proxy then re-registers. Pre, error and post hooks surround each fc call. Exceptions come out as
 * RMException subclasses after logging, formatting and publishing, and Errors are logged as fatal
 * and rethrown unchanged.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerUpdateAttributesCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerUpdateAttributesFC;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Access layer (proxy level) to the 'UnifiedResourceManagerUpdateAttributes' service.
 * <br>
 * The proxy registers itself as the service's CoreObject with the customization context.
 */
public class UnifiedResourceManagerUpdateAttributesProxy extends BasicProxy implements UnifiedResourceManagerUpdateAttributesLocalInterface,UnifiedResourceManagerUpdateAttributesCoreObject{
	
	/**
	 * Functional component that does the real work; it is set only by the constructor and every
	 * other method dereferences it, so it is null only if construction failed.
	 */
	private UnifiedResourceManagerUpdateAttributesFC fc = null;
	
	/**
	 * The constructor of the access layer object.
	 * @param applicationContext
	 * @param autoSetName
	 */
	public UnifiedResourceManagerUpdateAttributesProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();
		try {
			// When autoSetName is false the context already held by the BasicProxy is kept;
			// otherwise getFlowName() selects it.
			if(autoSetName) {
				setCustomizationContext(getFlowName());
			}
			pushCustomization();
			
			// The cast requires an RMApplicationContext; any other context throws
			// ClassCastException, which the RuntimeException handler below wraps into an
			// RMApplicationException.
			fc = new UnifiedResourceManagerUpdateAttributesFC((RMApplicationContext)applicationContext);
			
			
			// register this proxy as the core object for customizations
			getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesCoreObject", new Object[]{this});
			
		} catch (RMException e) {

				logACMException(e);
				formatMessage(e);
				publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
				// A client-visible ACMException becomes an RMValidateException carrying the same
				// message repository and parameters, with the original as cause; any other becomes
				// an RMApplicationException. The original is logged, but the wrapper is formatted,
				// published and thrown.
				RMException eWrapper = (acme.isClientVisible() ? new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : new RMApplicationException(acme));
				logACMException(acme);
				formatMessage(eWrapper);
				publishACMExceptionToBean(eWrapper);

			throw eWrapper;
		}catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Always runs, so the frame pushed above is released whether construction succeeds or
			// fails.
			popCustomization();
		}
		// Reached only on success, because every catch branch rethrows.
		logger().exit();
	}
	
/**
 * Default customization context name, used by the constructor when autoSetName is true.
 */
protected String getFlowName() {
	return "UnifiedResourceManagerUpdateAttributes";
}	

	// Implement functional component
	public Object getImplementor() {
		// Exposes fc as the object that actually implements the service.
		return fc;
	}
	
	
	/**
	* close method. This method closes the instance of the Business object.
	*@throws mellano.rm3g.exceptions.RMException ACM Exception.
	*/
	public void close () throws RMException {
		logger().enter();


		// close takes no inputs, so the debug log records "None".
		if (ioLogger().isDebugEnabled()) {
			StringBuffer logBuf = new StringBuffer("The input parameters: ").append("\n").append("None");
			ioLogger().debug(logBuf.toString());
		}
			try {

				// Get dynamic customization context
				if(fc.hasDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributes", "close")) {
					// The key is resolved before pushCustomization so that a switched context
					// applies to the frame pushed next. The proxy is then registered again because
					// the new context has not seen it yet.
					Object contextKey2 = fc.getDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributes", "close", new Object[0]);	
					if (contextKey2 != null) {
						setCustomizationContext(contextKey2);
						getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesCoreObject", new Object[]{this});
					}
				}


			pushCustomization();
			
					// Order per call: pre hook, fc call, then post hook on success, or the error
					// hook with the converted exception on failure.
					getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerUpdateAttributesClose", new Object[0]);
				try {
						// call the functional component
						fc.close();
				} catch (RMException e) {
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesClose", new Object[]{e});
					throw e;
				} catch (ACMException e) {
				// Converts the ACMException as the constructor does, passes the wrapper to the
				// error hook and throws it.
				RMException eWrapper = (e.isClientVisible() ? new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) : new RMApplicationException(e));getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesClose", new Object[]{eWrapper});					throw eWrapper;
				} catch (RuntimeException e) {
					RMApplicationException eRMApplicationException = new RMApplicationException(e);getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesClose", new Object[]{eRMApplicationException});
					throw eRMApplicationException;
	       	 }	
					// Skipped whenever fc.close() or a hook throws, so post hooks see only
					// successful closes.
					getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerUpdateAttributesClose", new Object[0]);

		logger().exit();

		} catch (RMException e) {

				// Reached by exceptions from the hooks, from fc or rethrown by the inner handlers;
				// they are logged, formatted and published once here.
				logACMException(e);
				formatMessage(e);
				publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
				RMException eWrapper = (acme.isClientVisible() ? new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : new RMApplicationException(acme));
				logACMException(acme);
				formatMessage(eWrapper);
				publishACMExceptionToBean(eWrapper);

			throw eWrapper;
		}catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			popCustomization();
		}
	}
	
	/**
	* UpdateAttributes method. Validates the input and passes it to the functional component.
	*@param rmSessionData of type mellano.rm3g.interfaces.datatypes.RMSessionData
	*@param unifiedResourceAttributesInfo of type mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo; its unifiedResource and activityAttributes are mandatory.
	*@throws mellano.rm3g.exceptions.RMException ACM Exception.
	*/
	public void UpdateAttributes (RMSessionData rmSessionData,UnifiedResourceAttributesInfo unifiedResourceAttributesInfo) throws RMException {
		logger().enter();


		if (ioLogger().isDebugEnabled()) {
			// Writes each argument's runtime class name, or the declared type name when it is
			// null, followed by its toString value.
			StringBuffer logBuf = new StringBuffer("The input parameters: ").append("\n").append("\n").append("<<<rmSessionData ( ").append((rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData")).append(") >>> ").append("\n").append(rmSessionData).append("\n").append("\n").append("<<<unifiedResourceAttributesInfo ( ").append((unifiedResourceAttributesInfo != null ? unifiedResourceAttributesInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo")).append(") >>> ").append("\n").append(unifiedResourceAttributesInfo).append("\n");
		ioLogger().debug(logBuf.toString());
		}
			try {

			// Perform API pre-validation
			
			if (unifiedResourceAttributesInfo == null) {
			// Only the attributes info is mandatory; rmSessionData may be null and is then passed
			// on as null.
			String[] params = {"mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo", "unifiedResourceAttributesInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			
			// A field counts as missing when it is null or was never assigned, and either case
			// fails with the field name and its owning parameter.
			if (unifiedResourceAttributesInfo.isUnifiedResourceNull() || unifiedResourceAttributesInfo.isUnifiedResourceUnAssigned()) {
			String[] errorParams = {"unifiedResource", "unifiedResourceAttributesInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			
			if (unifiedResourceAttributesInfo.isActivityAttributesNull() || unifiedResourceAttributesInfo.isActivityAttributesUnAssigned()) {
			String[] errorParams = {"activityAttributes", "unifiedResourceAttributesInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			

		// This frame covers fc.init and the datatype conversion; it is popped before the dynamic
		// key is resolved.
		pushCustomization();
		// fc is initialised with the caller's session data before completeNotAssignedData fills
		// its unassigned fields.
		fc.init(rmSessionData);
		if (rmSessionData != null){
			rmSessionData.completeNotAssignedData();
		}
		if (unifiedResourceAttributesInfo != null){
			unifiedResourceAttributesInfo.completeNotAssignedData();
		}			
		
		//  create internalDatatypes from Datatypes
		RMSessionData rmSessionDataExt = null;
		UnifiedResourceAttributesInfo unifiedResourceAttributesInfoExt = null;
		
		//  Create Instances of Externals
		
		try {
		  // Objects that already implement InternalDatatype are used as they are; others are
		  // wrapped in a new Ext instance, and null stays null.
		  if (rmSessionData != null && !(rmSessionData instanceof InternalDatatype)){
			  String TypeName;
			  String shortTypeName;
			  
			  TypeName = rmSessionData.getClass().getName();
			  shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") +1);
			  Class[] parameters = new Class[]
						 {rmSessionData.getClass()};
			  	 // The Ext class is found by name: the runtime class's simple name plus "Ext" in
			  	 // mellano.rm3g.internaldatatypes. For example, RMSessionData maps to
			  	 // mellano.rm3g.internaldatatypes.RMSessionDataExt. Its constructor must take that
			  	 // exact runtime class, so a subclass needs its own matching Ext type.
			  	 Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
				 Object[] args = new Object[]
					 {rmSessionData};
			  	 rmSessionDataExt = (RMSessionData)ctor.newInstance(args);
		  }
		  
		  if (rmSessionData instanceof InternalDatatype)
			rmSessionDataExt = rmSessionData;
		  
		  
		  
		  if (unifiedResourceAttributesInfo != null && !(unifiedResourceAttributesInfo instanceof InternalDatatype)){
			  String TypeName;
			  String shortTypeName;
			  
			  TypeName = unifiedResourceAttributesInfo.getClass().getName();
			  shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") +1);
			  Class[] parameters = new Class[]
						 {unifiedResourceAttributesInfo.getClass()};
			  	 // Same mapping as above, e.g. UnifiedResourceAttributesInfo becomes
			  	 // mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt.
			  	 Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
				 Object[] args = new Object[]
					 {unifiedResourceAttributesInfo};
			  	 unifiedResourceAttributesInfoExt = (UnifiedResourceAttributesInfo)ctor.newInstance(args);
		  }
		  
		  if (unifiedResourceAttributesInfo instanceof InternalDatatype)
			unifiedResourceAttributesInfoExt = unifiedResourceAttributesInfo;
		  
		  
		  
		}
		catch (Exception e) {
		  // Any reflection failure (missing class, no matching constructor, constructor exception)
		  // is logged and turned into a single ArchApplicationException naming "Reflected Class".
		  logger().error(e);
		  ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
		  publishACMExceptionToBean(exc);
		  formatMessage(exc);
		  throw exc;
		}
		  

			// Closes the conversion frame so a dynamic context switch below can take effect for
			// the frame pushed at the next step.
			popCustomization();
			
				// get dynamic customization context.
				if(fc.hasDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributes", "UpdateAttributes")) {
					// Unlike close, the key lookup receives the converted arguments, so the chosen
					// context can depend on the request data.
					Object contextKey2 = fc.getDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributes", "UpdateAttributes", new java.lang.Object[]{rmSessionDataExt,unifiedResourceAttributesInfoExt});	
					if (contextKey2 != null) {
						setCustomizationContext(contextKey2);
						getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesCoreObject", new Object[]{this});
					}
				}
			

			pushCustomization();
			
					// Hooks receive the Ext objects, not the caller's originals.
					getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerUpdateAttributesUpdateAttributes", new Object[]{rmSessionDataExt,unifiedResourceAttributesInfoExt});
				try {
						// call the functional component
						fc.UpdateAttributes((RMSessionDataExt)rmSessionDataExt,(UnifiedResourceAttributesInfoExt)unifiedResourceAttributesInfoExt);
				} catch (RMException e) {
					RMException eWrapper = e;
					// In resubmit mode, an exception already marked resubmitable, or one that
					// ErrorUtils judges resubmitable, is replaced by a new RESOURCE-category
					// RMApplicationException marked resubmitable; all others pass unchanged. If
					// isResumbitableException throws an ACMException here, it reaches the outer
					// ACMException handler.
					if (isResubmitModeEnabled()) {
					
					    if (!eWrapper.isResubmitable()) {
						    if (ErrorUtils.isResumbitableException(e)) {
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
					// The error hook receives the original exception e, while the possibly
					// rewrapped eWrapper is what is thrown.
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesUpdateAttributes", new Object[]{rmSessionDataExt,unifiedResourceAttributesInfoExt, e});
					throw eWrapper;
				} catch (ACMException e) {

					// The ACMException is converted first, then the resubmit rules run on it; the
					// hook and the caller both get the final wrapper.
					RMException eWrapper = (e.isClientVisible() ? new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) : new RMApplicationException(e));
					
				if (isResubmitModeEnabled()) {
			
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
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
					
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesUpdateAttributes", new Object[]{rmSessionDataExt,unifiedResourceAttributesInfoExt, eWrapper});					throw eWrapper;
				} catch (RuntimeException e) {
					RMApplicationException eRMApplicationException = new RMApplicationException(e);getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesUpdateAttributes", new Object[]{rmSessionDataExt,unifiedResourceAttributesInfoExt, eRMApplicationException});
					throw eRMApplicationException;
	       	 }	
					// Runs only when fc.UpdateAttributes and the pre hook completed without
					// throwing.
					getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerUpdateAttributesUpdateAttributes", new Object[]{rmSessionDataExt,unifiedResourceAttributesInfoExt});

		logger().exit();

		} catch (RMException e) {

			RMException eWrapper = e;
			
					
			// The resubmit rules run again here. A wrapper from the inner handler is already
			// resubmitable, so it takes the else branch and is wrapped once more. An ACMException
			// thrown by the resubmit check is only logged, and the unwrapped exception continues.
			if (isResubmitModeEnabled()) {
			
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);						
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}else {					
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}				
			}
			
			// The original exception is logged, while the final wrapper is formatted, published
			// and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);

			throw eWrapper;
		} catch (ACMException acme) {
				// Same conversion and resubmit handling as for RMException, applied to
				// ACMExceptions raised outside the fc call, such as from hooks or reflection.
				RMException eWrapper = (acme.isClientVisible() ? new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : new RMApplicationException(acme));
				
				if (isResubmitModeEnabled()) {
			
					if (!eWrapper.isResubmitable()) {
						try {
							if (ErrorUtils.isResumbitableException(acme)) {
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
		}catch (RuntimeException rte) {
			// Runtime failures are not checked for resubmission; they are always wrapped as a
			// plain RMApplicationException.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Releases the frame pushed before the fc call, or the conversion frame if the
			// reflection step failed.
			popCustomization();
		}
	}
	
}
