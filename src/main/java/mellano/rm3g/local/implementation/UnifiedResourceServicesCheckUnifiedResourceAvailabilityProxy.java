/*
 * Validates and prepares the arguments for a unified-resource availability check, then hands them
 * to a flow-control object surrounded by customization hooks. The constructor builds that flow
 * control and registers this object with the customization context. Both close and
 * checkUnifiedResourceAvailability follow the same pattern: optionally switch the customization
 * context by a dynamic key, push customization, call the pre hook, call the flow control, call the
 * error or post hook, and pop customization in finally. Checked ACMException and RuntimeException
 * failures become RMValidateException or RMApplicationException before being logged, formatted,
 * published and rethrown, while Errors are logged as fatal and rethrown unchanged.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesCheckUnifiedResourceAvailabilityCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

public class UnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy extends BasicProxy implements UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface, UnifiedResourceServicesCheckUnifiedResourceAvailabilityCoreObject {

	/**
	 * Flow control that does the real work; it is set once in the constructor, and close,
	 * checkUnifiedResourceAvailability and getImplementor all read it.
	 */
	private UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC fc = null;

	public UnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();
		
		try {
			// When autoSetName is true, the customization context is named by getFlowName before
			// push, so a subclass overriding getFlowName selects its own customizations.
			if (autoSetName) {
				setCustomizationContext(getFlowName());
			}
			pushCustomization();
			fc = new UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC((RMApplicationContext)applicationContext);
			// Passing this lets customization code reach the proxy through its core-object
			// interface; close and checkUnifiedResourceAvailability repeat this call whenever they
			// switch context.
			getCustomizationContext().callCustomization("setUnifiedResourceServicesCheckUnifiedResourceAvailabilityCoreObject", new Object[]{this});
			
		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;

		} catch (ACMException acme) {
			// Client-visible ACMExceptions keep their message repository and error parameters in
			// an RMValidateException; any other ACMException becomes an RMApplicationException.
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
			// Runtime failures are always wrapped as RMApplicationException, and here it is
			// published before it is formatted.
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
		// Reached only when construction succeeds, because every catch branch rethrows.
		logger().exit();
	}
	
	/**
	* Gets the flow name.
	* @return the flow name.
	*/
	protected String getFlowName() {
		// The dynamic key lookups in close and checkUnifiedResourceAvailability pass this same
		// text as a literal rather than calling this method.
		return "UnifiedResourceServicesCheckUnifiedResourceAvailability";
	}

	/**
	* Gets the implementor object.
	* @return the implementor object.
	*/
	public Object getImplementor() {
		return fc;
	}
	
	/**
	* Closes the underlying flow control, calling the pre, error and post customization hooks.
	* @exception RMException if closing fails
	*/
	public void close() throws RMException {
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			// close takes no arguments, so the debug line records "None".
			ioLogger().debug("The input parameters: \n" + 

				"None"); 
		}
		try {
			// If the flow control supplies a non-null key for this flow and method, the context
			// switches to it and the core object is registered again, so the hooks below run in
			// that context; a null key leaves the current context in place.
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesCheckUnifiedResourceAvailability", "close")) {
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesCheckUnifiedResourceAvailability", "close",
						new Object[]{}
				);
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourceServicesCheckUnifiedResourceAvailabilityCoreObject", new Object[]{this});
				}
			}
			
			// The finally block at the end of close pops this push.
			pushCustomization();			

			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesCheckUnifiedResourceAvailabilityClose", new Object[]{}
			);
			
			// The inner try runs the error hook with the exception that is about to be thrown; the
			// outer catches then log, format and publish that same exception. The post hook runs
			// only if fc.close returns normally.
			try {
				fc.close( );

			} catch (RMException e) {
				// Exception is already RMException - no wrap is needed				

				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesCheckUnifiedResourceAvailabilityClose", new Object[]{e});
				throw e;
				
			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}

				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesCheckUnifiedResourceAvailabilityClose", new Object[]{eWrapper});

				throw eWrapper;

			} catch (RuntimeException e) {
				RMApplicationException appWrapper = new RMApplicationException(e);

				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesCheckUnifiedResourceAvailabilityClose", new Object[]{appWrapper});
				
				throw appWrapper;
			}

			getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesCheckUnifiedResourceAvailabilityClose", new Object[]{}
			);
			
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
			popCustomization();
		}
	}
	
	/**
	* Checks the availability of a unified resource.
	* @param sessionData the session data.
	* @param unifiedResourceCriteriaInfo the search criteria; its type is mandatory.
	* @param activityInfo the activity information; its activity and unified resource are mandatory.
	* @exception RMException on validation, resubmittable or internal errors
	*/
	public void checkUnifiedResourceAvailability(RMSessionData sessionData, UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo, UnifiedResourceActivityInfo activityInfo ) throws RMException {
		// Arguments are validated before any customization is pushed. The order is: criteria
		// present, criteria type set, activity present, activity field set, unified resource set.
		// The first failure throws RMValidateException; for example, a missing type gives the
		// parameters {"type", "unifiedResourceCriteriaInfo"}. sessionData has no check and may be
		// null.
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \n" + 
				"\n<<<RMSessionData ( " + (sessionData != null ? sessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> \n" + String.valueOf(sessionData) + "\n" + 
				"\n<<<unifiedResourceCriteriaInfo ( " + (unifiedResourceCriteriaInfo != null ? unifiedResourceCriteriaInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo") + ") >>> \n" + String.valueOf(unifiedResourceCriteriaInfo) + "\n" + 
				"\n<<<UnifiedResourceActivityInfoExt ( " + (activityInfo != null ? activityInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo") + ") >>> \n" + String.valueOf(activityInfo) + "\n");
		}
		try {
			if (unifiedResourceCriteriaInfo == null) {
				String[] params = {"mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo", "unifiedResourceCriteriaInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			if (unifiedResourceCriteriaInfo.isTypeNull() || unifiedResourceCriteriaInfo.isTypeUnAssigned()) {
				String[] errorParams = {"type", "unifiedResourceCriteriaInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if (activityInfo == null) {
				String[] params = {"mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo", "UnifiedResourceActivityInfoExt"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			if (activityInfo.isActivityNull() || activityInfo.isActivityUnAssigned()) {
				String[] errorParams = {"activity", "UnifiedResourceActivityInfoExt"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if (activityInfo.isUnifiedResourceNull() || activityInfo.isUnifiedResourceUnAssigned()) {
				String[] errorParams = {"unifiedResource", "UnifiedResourceActivityInfoExt"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			pushCustomization();
			// The flow control is initialized with the caller's sessionData before its unassigned
			// fields are completed; null is passed through unchanged.
			fc.init(sessionData);
			
			// completeNotAssignedData runs on the caller's objects, so the Ext wrappers built
			// below see the completed values.
			if (sessionData != null) {
				sessionData.completeNotAssignedData();
			}
			if (unifiedResourceCriteriaInfo != null) {
				unifiedResourceCriteriaInfo.completeNotAssignedData();
			}
			if (activityInfo != null) {
				activityInfo.completeNotAssignedData();
			}
			
			// Each Ext variable stays null when its input is null, and that null reaches the key
			// lookup, the hooks and fc.
			RMSessionData sessionDataExt = null;
			UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfoExt = null;
			UnifiedResourceActivityInfo activityInfoExt = null;

			// Wrap external datatypes in their internal "Ext" counterparts
			try {
				// Example of deriving the Ext class name: a runtime class
				// `mellano.rm3g.interfaces.datatypes.RMSessionData` gives the short name
				// `RMSessionData` and the class `mellano.rm3g.internaldatatypes.RMSessionDataExt`.
				// The constructor is looked up with the runtime class as its only parameter type.
				// Objects that are already InternalDatatype are used as they are, and null stays
				// null.
				if (sessionData != null && !(sessionData instanceof InternalDatatype)) {
					String TypeName = sessionData.getClass().getName();
					// For a class with no package, lastIndexOf returns -1, so the substring starts
					// at 0 and keeps the whole name. The runtime class is used, so a caller's
					// subclass needs an Ext class matching its own short name.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {sessionData.getClass()};
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
					Object[] args = {sessionData};
					sessionDataExt = (RMSessionData) ctor.newInstance(args);
				}
				// An argument that already implements InternalDatatype is passed on as the same
				// object rather than wrapped again.
				if (sessionData instanceof InternalDatatype) {
					sessionDataExt = sessionData;
				}
				if (unifiedResourceCriteriaInfo != null && !(unifiedResourceCriteriaInfo instanceof InternalDatatype)) {
					String TypeName = unifiedResourceCriteriaInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {unifiedResourceCriteriaInfo.getClass()};
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
					Object[] args = {unifiedResourceCriteriaInfo};
					unifiedResourceCriteriaInfoExt = (UnifiedResourceCriteriaInfo) ctor.newInstance(args);
				}
				if (unifiedResourceCriteriaInfo instanceof InternalDatatype) {
					unifiedResourceCriteriaInfoExt = unifiedResourceCriteriaInfo;
				}
				if (activityInfo != null && !(activityInfo instanceof InternalDatatype)) {
					String TypeName = activityInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {activityInfo.getClass()};
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
					Object[] args = {activityInfo};
					activityInfoExt = (UnifiedResourceActivityInfo) ctor.newInstance(args);
				}
				if (activityInfo instanceof InternalDatatype) {
					activityInfoExt = activityInfo;
				}
	
			} catch (Exception e) {
				// Any failure while wrapping, such as a missing Ext class, no matching
				// constructor, a throwing constructor or a failed cast, is reported as
				// GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS with the parameter "Reflected Class",
				// after being published and formatted here.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[ ]{"Reflected Class"}, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Customization is popped before the dynamic key lookup, so the key is chosen outside
			// the pushed context. It is pushed again before the pre hook, and that second push is
			// the one the final finally pops.
			popCustomization();	
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesCheckUnifiedResourceAvailability", "checkUnifiedResourceAvailability")) {
				// The key lookup receives the wrapped Ext objects, not the caller's originals.
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesCheckUnifiedResourceAvailability", "checkUnifiedResourceAvailability",
						new Object[]{  sessionDataExt, unifiedResourceCriteriaInfoExt, activityInfoExt  }
				);
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourceServicesCheckUnifiedResourceAvailabilityCoreObject", new Object[]{this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesCheckUnifiedResourceAvailabilityCheckUnifiedResourceAvailability", new Object[]{   sessionDataExt, unifiedResourceCriteriaInfoExt, activityInfoExt}
			);
			try {
				// The casts require each wrapper to be exactly the matching Ext type or null; any
				// other InternalDatatype passed straight through fails with ClassCastException,
				// which the RuntimeException branch below wraps.
				fc.checkUnifiedResourceAvailability((RMSessionDataExt) sessionDataExt, (UnifiedResourceCriteriaInfoExt) unifiedResourceCriteriaInfoExt, (UnifiedResourceActivityInfoExt) activityInfoExt );

			} catch (RMException e) {
				// Exception is already RMException - no wrap is needed				
				RMException eWrapper = e;
				// When resubmit mode is off, the exception is thrown unchanged. When it is on, an
				// exception already marked resubmitable is rewrapped as JF1_RESUBMITABLE_ERROR
				// with category RESOURCE and the resubmitable flag set; otherwise it is rewrapped
				// the same way only if ErrorUtils judges it resubmitable.
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						// Check if the exception is fit for re-submission
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// This error hook receives the original e rather than eWrapper, while the
				// ACMException and RuntimeException branches below pass their wrapper.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesCheckUnifiedResourceAvailabilityCheckUnifiedResourceAvailability", new Object[]{sessionDataExt, unifiedResourceCriteriaInfoExt, activityInfoExt, e});
				throw eWrapper;
				
			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						// Check if the exception is fit for re-submission
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesCheckUnifiedResourceAvailabilityCheckUnifiedResourceAvailability", new Object[]{sessionDataExt, unifiedResourceCriteriaInfoExt, activityInfoExt, eWrapper});
				throw eWrapper;

			} catch (RuntimeException e) {
				RMApplicationException appWrapper = new RMApplicationException(e);

				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesCheckUnifiedResourceAvailabilityCheckUnifiedResourceAvailability", new Object[]{sessionDataExt, unifiedResourceCriteriaInfoExt, activityInfoExt, appWrapper});
				
				throw appWrapper;
			}

			// The post hook runs only after fc returns normally, and it receives the same Ext
			// objects as the pre hook.
			getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesCheckUnifiedResourceAvailabilityCheckUnifiedResourceAvailability", new Object[]{ sessionDataExt, unifiedResourceCriteriaInfoExt, activityInfoExt}
			);
			logger().exit();
		} catch (RMException e) {
			// Exceptions from the inner catches arrive here and go through the resubmit rules a
			// second time. For example, with resubmit mode on, an inner wrapper already marked
			// resubmitable is wrapped once more in a new JF1_RESUBMITABLE_ERROR.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					// Check is the exception is fit for re-submission
					try {
						// At this level an ACMException from the resubmit check is only logged,
						// and eWrapper is thrown as it was before the check.
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					catch (ACMException acme) {
						logger().error(acme);
					}
				}
				else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is logged, but the possibly rewrapped eWrapper is the one
			// formatted, published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (ACMException acme) {
			RMException eWrapper;
			// Validation failures thrown above are RMValidateException, so they reach the
			// RMException branch; this branch handles ACMExceptions that are not RMExceptions, for
			// example from the key lookup or the hooks.
			if(acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					catch (ACMException e) {
						logger().error(e);
					}
				}
				else {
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
			// As in the constructor, runtime failures are published before formatting and get no
			// resubmit handling.
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Pops the push made before the pre hook; the finally block runs on success and after
			// every rethrow.
			popCustomization();
		}	
	}
}
