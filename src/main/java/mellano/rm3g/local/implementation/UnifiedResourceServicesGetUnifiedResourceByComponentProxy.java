/*
 * Builds the local entry point for the UnifiedResourceServicesGetUnifiedResourceByComponent flow
 * by wrapping a flow control object that the constructor creates and stores in fc. Each public
 * call follows the same path. It runs any dynamic customization lookup, pushes the customization
 * scope, calls a "pre" hook, delegates to fc and calls a "post" hook, or an "error" hook on
 * failure. Every failure is turned into an RMException subtype that is logged, formatted and
 * published before it is rethrown. The lookup call converts its public arguments reflectively into
 * internal Ext datatypes and checks the mandatory identifier fields before fc sees them. fc is
 * assigned only in the constructor, so the other calls rely on construction having succeeded.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceByComponentCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceByComponentFC;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

public class UnifiedResourceServicesGetUnifiedResourceByComponentProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface, UnifiedResourceServicesGetUnifiedResourceByComponentCoreObject {
	
	/**
	 * The instance of the Flow Control to be called as the backing object for this UnifiedResourceServicesGetUnifiedResourceByComponent.
	 */
	private UnifiedResourceServicesGetUnifiedResourceByComponentFC fc = null;

	/**
	 * Constructor
	 * 
	 * @param applicationContext
	 * @param autoSetName
	 * @throws RMException 
	 */
	public UnifiedResourceServicesGetUnifiedResourceByComponentProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
		// The superclass receives the context first, because the logger, the customization context
		// and the exception publishing below all come from BasicProxy.
		super(applicationContext);
		logger().enter();
		try {
			if (autoSetName) {
				// With autoSetName true, the customization context is named after getFlowName()
				// before the scope is pushed, so the hooks resolve for this flow; with false the
				// context is left as BasicProxy set it.
				setCustomizationContext(getFlowName());
			}
			pushCustomization();
			// The cast requires an RMApplicationContext; any other context type raises
			// ClassCastException, which the RuntimeException branch below turns into an
			// RMApplicationException.
			fc = new UnifiedResourceServicesGetUnifiedResourceByComponentFC((RMApplicationContext)applicationContext);
			// Registers this proxy as the core object on the customization context, so hooks can
			// call back into the proxy.
			getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceByComponentCoreObject", new Object[] { this });
		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException (acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
			else {
				eWrapper = new RMApplicationException (acme);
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
		} finally  {
			popCustomization();
		}
		// Reached only on success, because every catch branch rethrows.
		logger().exit();
	}
	
	/**
	* Returns the flowName of this UnifiedResourceServicesGetUnifiedResourceByComponent. 
	* If AutoSetName is true in constructor, the returned FlowName will be 
	* used to set the customizationContext of this UnifiedResourceServicesGetUnifiedResourceByComponent.
	* 
	* @return String flowName
	*/
	protected String getFlowName() {
		// The same string appears literally as the flow key in the dynamic customization lookups
		// of close and getUnifiedResourceByComponent.
		return "UnifiedResourceServicesGetUnifiedResourceByComponent";
	}
    
    /**
     * Returns the implementor object for this UnifiedResourceServicesGetUnifiedResourceByComponent,
     * the Flow Control object backing this Flow.
     * @return the implementor object for this Flow.
     */
    public Object getImplementor() {
        // Non-null on any proxy whose constructor returned, since the constructor either assigns
        // fc or throws.
        return fc;
    }

	/**
	 * Closes the backing flow control, wrapped in the same sequence of dynamic lookup, push, pre
	 * hook, delegate, post hook and pop used for the lookup call; it takes no arguments, so the
	 * hooks receive empty arrays.
	 */
	public void close () throws RMException {
		logger().enter();
		if(ioLogger().isDebugEnabled())
			ioLogger().debug("The input parameters: \nNone");
		try {
			// A dynamic key may swap in another customization context for this call; when it does,
			// the proxy registers itself on that new context before pushing.
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceByComponent", "close")) {
				Object obj = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceByComponent", "close", new Object[] { });
				if (obj != null) {
					setCustomizationContext(obj);
					getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceByComponentCoreObject", new Object[] { this });
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceByComponentClose", new Object[] { });
			// The inner handlers give the error hook the wrapped exception; the RMException branch
			// passes the original. The outer handlers then log, format and publish it.
			try {
				fc.close ();
			} catch (RMException e) {
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceByComponentClose", new Object[] { e });
				throw e;
			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException (e.getMessageRepository(), e.getErrorParameters(), e);
				}
				else {
					eWrapper = new RMApplicationException (e);
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceByComponentClose", new Object[] { eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceByComponentClose", new Object[] { eRMApplicationException });
				throw eRMApplicationException;
			} 
			getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceByComponentClose", new Object[] { });
			logger().exit();
		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException (acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
			else {
				eWrapper = new RMApplicationException (acme);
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
		} finally  {
			popCustomization();
		}	
	}  
    
	public UnifiedResourceInfo getUnifiedResourceByComponent (
		RMSessionData rmSessionData,
		RMEntityIdInfo unifiedEntetyIdInfo) throws RMException {
	
		logger().enter();
		// For a null argument, the declared type name is printed in place of the runtime class,
		// and String.valueOf prints "null".
		if(ioLogger().isDebugEnabled())
			ioLogger().debug(new StringBuffer().append("The input parameters: \n\n")
					.append("<<<RMSessionData ( ").append(rmSessionData != null? rmSessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n")
					.append(String.valueOf(rmSessionData)).append("\n")
					.append("\n<<<unifiedEntetyIdInfo ( ").append(unifiedEntetyIdInfo != null? unifiedEntetyIdInfo.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMEntityIdInfo").append(") >>> \n")
					.append(String.valueOf(unifiedEntetyIdInfo)).append("\n").toString());
		try {
			//check mandatory parameters
			
   	 		if (unifiedEntetyIdInfo == null) {
					String[] params = {"mellano.rm3g.interfaces.datatypes.RMEntityIdInfo", "unifiedEntetyIdInfo"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
	   		// Null and unassigned are both rejected. For example, an id whose type is set but
	   		// whose value is unassigned fails at the next check with the parameters {"value",
	   		// "unifiedEntetyIdInfo"}.
	   		if (unifiedEntetyIdInfo.isTypeNull() || unifiedEntetyIdInfo.isTypeUnAssigned()) { 
						String[] params = {"type", "unifiedEntetyIdInfo"};
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, params);
			}
			if (unifiedEntetyIdInfo.isValueNull() || unifiedEntetyIdInfo.isValueUnAssigned()) { 
						String[] params = {"value", "unifiedEntetyIdInfo"};
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, params);
			}
			
			pushCustomization();
            // fc is initialised with the raw session data before either argument has its
            // unassigned fields completed or is converted.
            fc.init(rmSessionData);

            if(rmSessionData != null) {
                rmSessionData.completeNotAssignedData();
            }
            if(unifiedEntetyIdInfo != null) {
                unifiedEntetyIdInfo.completeNotAssignedData();
            }
			// A null session data stays null here and is passed to fc as null; the Ext casts
			// accept null.
			RMSessionData rmSessionDataExt = null;
			RMEntityIdInfo unifiedEntetyIdInfoExt = null;
			try {
				// Public datatypes are converted reflectively to their internal twin. The class is
				// found by short name plus "Ext", and its constructor takes the exact runtime
				// class. For example, RMSessionData becomes
				// mellano.rm3g.internaldatatypes.RMSessionDataExt(RMSessionData).
				if (rmSessionData != null && !(rmSessionData instanceof InternalDatatype)) {
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					// Because the exact runtime class is used, a public subclass named FooData
					// needs a FooDataExt constructor that takes FooData.
					Class[] parameters = { rmSessionData.getClass() };
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
					Object[] args = { rmSessionData };
					rmSessionDataExt = (RMSessionData)ctor.newInstance(args);
				}
				// An argument that is already internal is used as is, without a copy.
				if(rmSessionData instanceof InternalDatatype) {
					rmSessionDataExt = rmSessionData;
					} 
				if (unifiedEntetyIdInfo != null && !(unifiedEntetyIdInfo instanceof InternalDatatype)) {
					String TypeName = unifiedEntetyIdInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = { unifiedEntetyIdInfo.getClass() };
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
					Object[] args = { unifiedEntetyIdInfo };
					unifiedEntetyIdInfoExt = (RMEntityIdInfo)ctor.newInstance(args);
				}
				if(unifiedEntetyIdInfo instanceof InternalDatatype) {
					unifiedEntetyIdInfoExt = unifiedEntetyIdInfo;
					} 
			} catch (Exception e) {
			    logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String []{ "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			} 
			
			// The conversion scope is popped before the dynamic lookup, which may replace the
			// customization context; the chosen context is pushed again just after, and the
			// finally block pops that second push.
			popCustomization();
			
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceByComponent", "getUnifiedResourceByComponent")) {
					// The lookup receives the converted arguments, so the customization can be
					// chosen per request from the internal data.
					Object obj = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceByComponent", "getUnifiedResourceByComponent", new Object[] { rmSessionDataExt, unifiedEntetyIdInfoExt });
					if (obj != null) {
						setCustomizationContext(obj);
						getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceByComponentCoreObject", new Object[] { this });
					}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceByComponentGetUnifiedResourceByComponent", new Object[] {rmSessionDataExt, unifiedEntetyIdInfoExt });
			
			UnifiedResourceInfo retValue;
			try {
				
				// The casts require the conversion to have produced Ext instances; any other type
				// raises ClassCastException, which the RuntimeException branch wraps.
				UnifiedResourceInfo ret = fc.getUnifiedResourceByComponent ( 
					(RMSessionDataExt)rmSessionDataExt, 
					(RMEntityIdInfoExt)unifiedEntetyIdInfoExt );
				// cloneToPublic turns the internal result back into its public form; a null result
				// is passed on as null.
				if (ret != null) {
					retValue = ret.cloneToPublic();
				}
				else {
					retValue = null;
				}
			} catch (RMException e) {
				RMException eWrapper = e;
				// In resubmit mode, an exception already marked resubmitable is always rewrapped
				// as JF1_RESUBMITABLE_ERROR in category RESOURCE, and an unmarked one is rewrapped
				// only when ErrorUtils judges it resubmitable. Outside resubmit mode the exception
				// passes through unchanged.
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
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
				// The error hook receives the original exception, but the possibly rewrapped
				// eWrapper is what is thrown.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceByComponentGetUnifiedResourceByComponent", new Object[] { rmSessionDataExt, unifiedEntetyIdInfoExt, e });
				throw eWrapper;
			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException (e.getMessageRepository(), e.getErrorParameters(), e);
				}
				else {
					eWrapper = new RMApplicationException (e);
				}
				// Client visibility picks the wrapper type first; the resubmit rules then apply to
				// that wrapper exactly as in the RMException branch.
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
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
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceByComponentGetUnifiedResourceByComponent", new Object[] { rmSessionDataExt, unifiedEntetyIdInfoExt, eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
				// Unchecked failures from fc or from the casts become an RMApplicationException
				// before the error hook sees them.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceByComponentGetUnifiedResourceByComponent", new Object[] { rmSessionDataExt, unifiedEntetyIdInfoExt, eRMApplicationException });
				throw eRMApplicationException;
			} 
			// The post hook may replace the result. A non-null return is cloned to public form and
			// wins; a null return keeps the flow control's result.
			UnifiedResourceInfo ret = (UnifiedResourceInfo)getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceByComponentGetUnifiedResourceByComponent", new Object[] { rmSessionDataExt, unifiedEntetyIdInfoExt, retValue });
			if (ret != null) {
				retValue = ret.cloneToPublic();
			}

			if(ioLogger().isDebugEnabled())
				ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo >>>\n").append(String.valueOf(retValue)).toString());
			logger().exit();
			return retValue;
		} catch (RMException e) {
			RMException eWrapper = e;
			// The outer branch applies the same resubmit rules to any RMException from the
			// validation, the conversion or the inner handlers.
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
				}
				else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is logged, while the wrapper is formatted, published and
			// thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException (acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
			else {
				eWrapper = new RMApplicationException (acme);
			}
			// Here a failing resubmit check is caught and logged, whereas in the inner
			// ACMException branch it propagates to the outer handlers.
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
            // Unchecked exceptions are published and formatted as an RMApplicationException and
            // are not passed through the resubmit rules.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
			throw e;
        } catch (Error e) {
            logger().fatal(e);
			throw e;
		} finally  {
			// Runs on every exit, success or failure, to close the customization scope pushed for
			// the call.
			popCustomization(); 
		}
	}
}
