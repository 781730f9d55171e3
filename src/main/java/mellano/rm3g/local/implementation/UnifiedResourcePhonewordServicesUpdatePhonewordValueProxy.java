/*
 * Exposes an update of a phoneword's value as a proxy in front of a flow-control object (fc),
 * wrapping each call with logging, customization hooks and exception translation. The constructor
 * builds fc and registers the proxy as the core object with the customization context. close and
 * updatePhonewordValue each follow the same order: an optional dynamic customization key from fc,
 * a push, a pre hook, the delegated fc call, then an error or post hook, with a pop in finally.
 * updatePhonewordValue also checks mandatory inputs, completes unassigned data and turns the
 * arguments into internal "Ext" types by reflection before delegating. Failures leave as
 * RMException subclasses, except Errors, which are only logged and rethrown.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourcePhonewordServicesUpdatePhonewordValueCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourcePhonewordServicesUpdatePhonewordValueFC;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * @see mellano.rm3g.flowcontrol.UnifiedResourcePhonewordServicesUpdatePhonewordValueFC
 */
public class UnifiedResourcePhonewordServicesUpdatePhonewordValueProxy extends BasicProxy implements UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface, UnifiedResourcePhonewordServicesUpdatePhonewordValueCoreObject {

	//Business Flow Data
    private UnifiedResourcePhonewordServicesUpdatePhonewordValueFC fc = null;

	/**
	 * The Proxy constructor.
	 * @param applicationContext The application context.
	 * @param autoSetName If true, the customization context is set to the flow name.
	 */
	public UnifiedResourcePhonewordServicesUpdatePhonewordValueProxy(ApplicationContext applicationContext, boolean autoSetName)	throws RMException {
		// The context is later cast to RMApplicationContext to build fc, so a context of another
		// class fails with ClassCastException, which the RuntimeException branch below turns into
		// RMApplicationException.
		super(applicationContext);
		logger().enter();
		try {
			// With autoSetName the customization context is keyed by getFlowName(), so
			// customizations registered under the flow name apply; otherwise the context set up by
			// BasicProxy stays.
			if( autoSetName )
				setCustomizationContext(getFlowName());
			// The pop in the finally block runs on every exit path, normal or exceptional.
			pushCustomization();
			fc = new UnifiedResourcePhonewordServicesUpdatePhonewordValueFC((RMApplicationContext)applicationContext);
			// The proxy hands itself to the customization layer as the core object, so exits can
			// call back into it; this happens after fc is assigned, so getImplementor already
			// returns the flow control by then.
			getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesUpdatePhonewordValueCoreObject", new Object[]{this});
		} catch (RMException e) {
			// An RMException is already the domain type, so it is only logged, formatted,
			// published and rethrown unchanged.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			// A client-visible ACMException becomes RMValidateException with its message
			// repository and parameters kept, so the caller sees the original validation message;
			// any other becomes RMApplicationException. The original is logged while the wrapper
			// is formatted and published.
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme
						.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			// Unexpected runtime failures are wrapped in RMApplicationException; here the wrapper
			// is published before it is formatted.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			// Errors are not wrapped, only logged as fatal and rethrown; the finally pop still
			// runs.
			logger().fatal(e);		
			throw e;
		}  finally {
			popCustomization();
		}
		 // Exit is logged only when construction completes normally.
		 logger().exit();
	}

	/**
	 * Used as the customization context when autoSetName is true; the same literal is the first
	 * argument of every dynamic-key lookup in this class.
	 */
	protected String getFlowName() {
		return "UnifiedResourcePhonewordServicesUpdatePhonewordValue";
	}

    /**
     * Returns the flow control built in the constructor.
     */
    public Object getImplementor() {
        return fc;
    }

	/**
	 * Closes the underlying flow control.
	 * 
	 * @throws RMException
	 */
    public void close() throws RMException {
		// Start Logging
		logger().enter();
		
		// IO Logging - input parameters
		if (ioLogger().isDebugEnabled()) {
			// close takes no parameters, so the IO log prints "None".
			ioLogger().debug("The input parameters: \n" + "None");

		}

		try {
			// dynamic customization - get customization key
        if(fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesUpdatePhonewordValue", "close")) {
				Object key = fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesUpdatePhonewordValue", "close", new Object[]{});
				if (key != null) {
					// set customization key
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesUpdatePhonewordValueCoreObject", new Object[]{this});
				}
			}
			pushCustomization();

		// The pre hook always runs before fc.close, and the post hook below only when fc.close
		// returns normally.
		getCustomizationContext().callCustomization("apiPreUnifiedResourcePhonewordServicesUpdatePhonewordValueClose", new Object[]{});
		try {
			fc.close();
		}catch(RMException e) {
			getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordValueClose", new Object[]{e});
			throw e;
		}catch(ACMException e) {
			RMException eWrapper;
			if (e.isClientVisible()) {
				eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
			} else {
				eWrapper =new RMApplicationException(e);
			}
			getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordValueClose", new Object[]{eWrapper});
			throw eWrapper;
		} catch(RuntimeException e) {
			RMApplicationException eRMApplicationException = new RMApplicationException(e);
			getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordValueClose", new Object[]{eRMApplicationException});

			throw eRMApplicationException;
        }
		// Reached only after fc.close succeeded and the pre hook did not throw.
		getCustomizationContext().callCustomization("apiPostUnifiedResourcePhonewordServicesUpdatePhonewordValueClose", new Object[]{});

		// Log Out
		logger().exit();
		}catch (RMException e) {
			// Outer handlers map failures the same way as the constructor does; inner
			// ACMExceptions arrive here already as RMException.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme
						.getMessageRepository(), acme.getErrorParameters(), acme);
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
		}  finally {
			popCustomization();
		}
	}	
	
	/** 
	 * The flow update Phoneword value 
	 * @param rmSessionData reference to the RMSessionData data type
	 * @param oldPhonewordInfo reference to the PhonewordInfo data type
	 * @param newPhonewordInfo reference to the PhonewordInfo data type
	 * @throws RMException
	 */
	public void updatePhonewordValue(RMSessionData rmSessionData, PhonewordInfo oldPhonewordInfo, PhonewordInfo newPhonewordInfo) throws RMException {
		// Start Logging
		logger().enter();
		
		// IO Logging - input parameters
		if (ioLogger().isDebugEnabled()) {
			// Each argument is logged with its runtime class name, or the declared interface name
			// when null, followed by String.valueOf, which prints "null" for a null argument.
			ioLogger().debug(
            "The input parameters: \n\n"
			+ "<<<rmSessionData ( "
			+ (rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData")
			+ ") >>> \n" + String.valueOf(rmSessionData) + "\n"
			+ "\n<<<oldPhonewordInfo ( "
			+ (oldPhonewordInfo != null ? oldPhonewordInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PhonewordInfo")
			+ ") >>> \n" + String.valueOf(oldPhonewordInfo) + "\n"
			+ "\n<<<newPhonewordInfo ( "
			+ (newPhonewordInfo != null ? newPhonewordInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PhonewordInfo")
			+ ") >>> \n" + String.valueOf(newPhonewordInfo) + "\n"
			);
		}

		try {
			// Checking mandatories of input parameters
            if (oldPhonewordInfo == null) {
                String[] params = {"mellano.rm3g.interfaces.datatypes.PhonewordInfo", "oldPhonewordInfo"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }	
            else {
            	// A field counts as missing when it is null or unassigned; oldPhonewordInfo needs
            	// both unifiedResourceTypeName and phonewordName.
            	if ((oldPhonewordInfo.isUnifiedResourceTypeNameNull()) || (oldPhonewordInfo.isUnifiedResourceTypeNameUnAssigned())){
            		String[] errorParams = {"unifiedResourceTypeName","oldPhonewordInfo"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            	}
            	if ((oldPhonewordInfo.isPhonewordNameNull()) || (oldPhonewordInfo.isPhonewordNameUnAssigned())){
            		String[] errorParams = {"phonewordName","oldPhonewordInfo"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            	}
			}

            // newPhonewordInfo needs only phonewordValue; rmSessionData is not checked and may be
            // null.
            if (newPhonewordInfo == null) {
                String[] params = {"mellano.rm3g.interfaces.datatypes.PhonewordInfo", "newPhonewordInfo"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }	
            else {
            	if ((newPhonewordInfo.isPhonewordValueNull()) || (newPhonewordInfo.isPhonewordValueUnAssigned())){
            		String[] errorParams = {"phonewordValue","newPhonewordInfo"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            	}
			}

			// Push customization	 	
			pushCustomization();
			// Init the input api
			fc.init(rmSessionData);

			// Complete not assigned data
			if (rmSessionData != null)
				rmSessionData.completeNotAssignedData();
			// Both PhonewordInfo arguments are non-null here after the checks above; only
			// rmSessionData can actually skip completion. Completion happens before conversion, so
			// the Ext constructors receive the completed objects.
			if (oldPhonewordInfo != null)
				oldPhonewordInfo.completeNotAssignedData();
			if (newPhonewordInfo != null)
				newPhonewordInfo.completeNotAssignedData();

			// obtain data handlers for business specific data types 
			RMSessionData rmSessionDataExt = null;
			// These hold the internal forms passed to hooks and to fc; rmSessionDataExt stays null
			// when rmSessionData is null.
			PhonewordInfo oldPhonewordInfoExt = null;
			PhonewordInfo newPhonewordInfoExt = null;
			try {
				// Caller-supplied types are swapped for their internal counterparts found by
				// naming rule: the simple class name plus "Ext" in mellano.rm3g.internaldatatypes,
				// built through a constructor taking the argument's exact runtime class. For
				// example, PhonewordInfo becomes mellano.rm3g.internaldatatypes.PhonewordInfoExt. A
				// value that is already an InternalDatatype is passed through as is, and a null
				// rmSessionData stays null.
				if ((rmSessionData != null) && (!(rmSessionData instanceof InternalDatatype))) {
					String TypeName = rmSessionData.getClass().getName();
					// The simple name is the text after the last dot, e.g.
					// "mellano.rm3g.interfaces.datatypes.PhonewordInfo" gives "PhonewordInfo";
					// with no dot, lastIndexOf gives -1 and the whole name is kept.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					// The constructor is looked up by the argument's runtime class, not by the
					// declared interface.
					Class[] parameters = new Class[]{rmSessionData.getClass()};
                	Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);					
					Object[] args = new Object[]{rmSessionData};
					rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
				}
				// Internal values skip reflection and are used directly.
				if (rmSessionData instanceof InternalDatatype)
					rmSessionDataExt = rmSessionData;
				if ((oldPhonewordInfo != null) && (!(oldPhonewordInfo instanceof InternalDatatype))) {
					String TypeName = oldPhonewordInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = new Class[]{oldPhonewordInfo.getClass()};
                	Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);					
					Object[] args = new Object[]{oldPhonewordInfo};
					oldPhonewordInfoExt = (PhonewordInfo) ctor.newInstance(args);
				}
				if (oldPhonewordInfo instanceof InternalDatatype)
					oldPhonewordInfoExt = oldPhonewordInfo;
				if ((newPhonewordInfo != null) && (!(newPhonewordInfo instanceof InternalDatatype))) {
					String TypeName = newPhonewordInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = new Class[]{newPhonewordInfo.getClass()};
                	Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);					
					Object[] args = new Object[]{newPhonewordInfo};
					newPhonewordInfoExt = (PhonewordInfo) ctor.newInstance(args);
				}
				if (newPhonewordInfo instanceof InternalDatatype)
					newPhonewordInfoExt = newPhonewordInfo;
			} catch (Exception e) {
					// Any reflection failure, such as a missing Ext class or constructor or an
					// exception inside the constructor, becomes ArchApplicationException with the
					// generic instance-creation code and is published and formatted before it is
					// rethrown.
					logger().error(e);
					
					ArchApplicationException exc = new ArchApplicationException(
							ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
							new String[] { "Reflected Class" }, e);
					publishACMExceptionToBean(exc);
					formatMessage(exc);
					throw exc;
			}

			// This pop matches the push made before fc.init, so the dynamic key below can switch
			// the context before the next push.
			popCustomization();

			// dynamic customization - get customization key
			if(fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesUpdatePhonewordValue", "updatePhonewordValue")) {
				Object key = fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesUpdatePhonewordValue", "updatePhonewordValue",
					new Object[]{rmSessionDataExt, oldPhonewordInfoExt, newPhonewordInfoExt});
				if (key != null) {
					// set customization key
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesUpdatePhonewordValueCoreObject", new Object[]{this});
				}
			}
			
			pushCustomization();

			// Hooks receive the converted arguments, in the same order as the flow call.
			getCustomizationContext().callCustomization("apiPreUnifiedResourcePhonewordServicesUpdatePhonewordValueUpdatePhonewordValue", new Object[]{rmSessionDataExt, oldPhonewordInfoExt, newPhonewordInfoExt});

            // execute the flow
            try {
				// The casts require the converted objects to be RMSessionDataExt and
				// PhonewordInfoExt; another internal class fails with ClassCastException, caught
				// as a runtime failure below. A null session casts to null.
				fc.updatePhonewordValue((RMSessionDataExt)rmSessionDataExt, (PhonewordInfoExt)oldPhonewordInfoExt, (PhonewordInfoExt)newPhonewordInfoExt);
			}catch(RMException e) {
				// In resubmit mode, an exception already marked resubmitable, or one ErrorUtils
				// classifies as resubmitable, is rewrapped with JF1_RESUBMITABLE_ERROR, category
				// RESOURCE and the resubmitable flag set; otherwise it is thrown as is. The error
				// hook receives the original e, not the wrapper.
				RMException eWrapper = e;
				if (isResubmitModeEnabled()) {
					if(!eWrapper.isResubmitable()) {
						if(ErrorUtils.isResumbitableException(e)) {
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
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordValueUpdatePhonewordValue", new Object[]{rmSessionDataExt, oldPhonewordInfoExt, newPhonewordInfoExt, e});
				throw eWrapper;
			}catch(ACMException e) {
				// The ACMException is first mapped as in the constructor, then the same resubmit
				// rule is checked against the wrapper's flag; here the hook gets the wrapper.
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper =new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if(!eWrapper.isResubmitable()) {
						if(ErrorUtils.isResumbitableException(e)) {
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
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordValueUpdatePhonewordValue", new Object[]{rmSessionDataExt, oldPhonewordInfoExt, newPhonewordInfoExt,eWrapper});
				throw eWrapper;
			} catch(RuntimeException e) {
				// Runtime failures get no resubmit handling, only wrapping.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordValueUpdatePhonewordValue", new Object[]{rmSessionDataExt, oldPhonewordInfoExt, newPhonewordInfoExt,eRMApplicationException});

				throw eRMApplicationException;
            }

			// The post hook runs only after the flow returned normally.
			getCustomizationContext().callCustomization("apiPostUnifiedResourcePhonewordServicesUpdatePhonewordValueUpdatePhonewordValue", new Object[]{rmSessionDataExt, oldPhonewordInfoExt, newPhonewordInfoExt});

			logger().exit();
		}catch (RMException e) {
			// The resubmit rule is applied again here, so an exception already marked resubmitable
			// by the inner handler takes the else branch and is wrapped once more. If ErrorUtils
			// itself throws, that is logged and the exception continues unwrapped. The original is
			// logged, while the wrapper is formatted and published.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if(!eWrapper.isResubmitable()) {
					try {
						if(ErrorUtils.isResumbitableException(e)) {
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}
				else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (ACMException acme) {
			// Same mapping and resubmit rule as the inner ACMException branch, with classifier
			// failures logged and ignored.
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme
						.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if(!eWrapper.isResubmitable()) {
					try {
						if(ErrorUtils.isResumbitableException(acme)) {
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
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
			// Runtime failures outside the flow call, for example from completeNotAssignedData,
			// are wrapped without resubmit handling.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			// Errors pass through unchanged after fatal logging.
			logger().fatal(e);		
			throw e;
		}  finally {
			// Runs on every exit, including failed mandatory checks.
			popCustomization();
		}
	}
	
}
