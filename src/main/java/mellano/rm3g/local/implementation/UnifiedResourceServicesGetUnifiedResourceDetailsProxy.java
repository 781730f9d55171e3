/*
 * Wraps a flow-control object that fetches unified resource details, adding input validation,
 * conversion of public datatypes to internal Ext forms, customization hooks and uniform exception
 * handling around each call. The constructor names the customization context, creates the flow
 * control and registers this proxy as the core object with the customization. Each public
 * operation may switch the customization context using a dynamic key obtained from the flow
 * control. It then pushes customization, calls a pre hook, delegates to the flow control, calls an
 * error hook on failure or a post hook on success, and pops customization in a finally block.
 * Exceptions leave as RMException subtypes except Error, which is logged as fatal and rethrown
 * unchanged.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceDetailsCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceDetailsFC;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * The UnifiedResourceServicesGetUnifiedResourceDetails is the local implementation of UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface interface.
 */
public class UnifiedResourceServicesGetUnifiedResourceDetailsProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface, UnifiedResourceServicesGetUnifiedResourceDetailsCoreObject {
    /**
     * Flow control that does the real work; created once in the constructor, returned by
     * getImplementor and used by both operations.
     */
    private UnifiedResourceServicesGetUnifiedResourceDetailsFC fc = null;

    /**
     * Constructor.
     *
     * @param applicationContext The application context.
     * @param autoSetName specifies if to call setCustomizationContext.
     * @exception RMException
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsProxy(ApplicationContext applicationContext,
			boolean autoSetName) throws RMException {
        super(applicationContext);
        logger().enter();
        try {
            if (autoSetName) {
                 // With autoSetName the customization context is keyed by the flow name from
                 // getFlowName; otherwise it stays as the base class left it.
                 setCustomizationContext(getFlowName());
            }

            // Customization is pushed while the flow control is created and the core object is
            // registered, and popped in the finally block whether or not construction succeeds.
            pushCustomization();
            // create a reference to the flow control
            fc = new UnifiedResourceServicesGetUnifiedResourceDetailsFC((RMApplicationContext)applicationContext);

            // Hands this proxy to the customization as its core object so customization code can
            // call back into it.
            getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceDetailsCoreObject", new Object[] {this});
         }
        catch (RMException e) {
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch (ACMException acme) {
            // A client-visible ACMException keeps its message repository and parameters in an
            // RMValidateException; any other becomes an RMApplicationException wrapping the
            // original.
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

        }
        catch (RuntimeException rte) {
            // Runtime exceptions are logged and converted to RMApplicationException, so callers
            // only see the declared RMException type.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch (Error e) {
            // Errors are logged as fatal but never wrapped.
            logger().fatal(e);
            throw e;
        }

        finally {
            popCustomization();
        }
        // Reached only when construction succeeds, because each catch rethrows.
        logger().exit();
    }

    /**
     * Matches the literal flow name passed to the dynamic customization key lookups in close and
     * getUnifiedResourceDetails.
     */
    protected String getFlowName() {
        return "UnifiedResourceServicesGetUnifiedResourceDetails";
    }

   /**
    * This mehtod returns the implementor of this interface.
    *
    * @return The implementor of this interface.
    */
    public Object getImplementor() {
        // Returns the flow control object rather than this proxy.
        return fc;
    }


    /**
     * This method closes the underlying flow control.
     * 
     * @exception RMException
     */
    public void close() throws RMException {
        logger().enter();

        // close takes no parameters, so the debug message always reports "None".
        if(ioLogger().isDebugEnabled()) {
            StringBuffer inputMessage = new StringBuffer();
            inputMessage.append("The input parameters: \n");
            inputMessage.append("None");
            ioLogger().debug(inputMessage.toString());
        }
        try {


            // Lookup the dynamic customization using a dynamic key
            if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceDetails", "close")) {
                Object __dynamicKey = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceDetails", "close", new Object[] {  });
                if( __dynamicKey != null ) {
                  setCustomizationContext(__dynamicKey);
                  getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceDetailsCoreObject", new Object[] {this});
                }
            }
            // Pushed after any context switch, so the hooks below run in the selected context; the
            // outer finally pops it.
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceDetailsClose", new Object[] {  });
            try {
            fc.close();
            }
            catch(RMException e) {
                // The error hook sees the original RMException before it is rethrown to the outer
                // handler.
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsClose", new Object[] { e });
                throw e;
            }
            catch(ACMException e) {
                // Same wrapping rule as in the constructor, applied before the error hook so the
                // hook always receives an RMException.
                RMException eWrapper;
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                } else {
                    eWrapper = new RMApplicationException(e);
                }
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsClose", new Object[] { eWrapper });
                throw eWrapper;
            }
            catch(RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsClose", new Object[] { eRMApplicationException });
                throw eRMApplicationException;
            }
            // The post hook runs only when fc.close returned normally.
            getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceDetailsClose", new Object[] {  } );


            logger().exit();
        }
        catch (RMException e) {
            // Exceptions rethrown by the inner handlers arrive here and are logged, formatted and
            // published before leaving close.
            logACMException(e);
        formatMessage(e);
        publishACMExceptionToBean(e);
        throw e;
        }
        catch (ACMException acme) {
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
        }
        catch (RuntimeException rte) {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch (Error e) {
            logger().fatal(e);
            throw e;
        }
        finally {
            // Runs on every exit path, including validation-free failures before the push.
            popCustomization();
        }
    }

    /**
     * This method retrieves the details of the unified resource identified by the given entity id.
     * 
     * @param unifiedEntetyIdInfo  Resource Object that defines unique identifier for Unified Resources Attributes.
     * @param sessionData  Resource Object that has authentication data.
     * @return mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo
     * @exception RMException
     */
    public UnifiedResourceDetailsInfo getUnifiedResourceDetails(RMSessionData sessionData, RMEntityIdInfo unifiedEntetyIdInfo) throws RMException {
        logger().enter();

        // Null arguments are logged under their declared type name; non-null ones under their
        // runtime class.
        if(ioLogger().isDebugEnabled()) {
            StringBuffer inputMessage = new StringBuffer();
            inputMessage.append("The input parameters: ").append("\n\n");
            inputMessage.append("<<<RMSessionData ( " ).append(sessionData != null ? sessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> ").append("\n");
            inputMessage.append(String.valueOf(sessionData)).append("\n");
            inputMessage.append("\n");
            inputMessage.append("<<<unifiedEntetyIdInfo ( " ).append(unifiedEntetyIdInfo != null ? unifiedEntetyIdInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMEntityIdInfo").append(") >>> ").append("\n");
            inputMessage.append(String.valueOf(unifiedEntetyIdInfo)).append("\n");
            ioLogger().debug(inputMessage.toString());
        }

        try {
            // first perform basic validations for the IO
            if (unifiedEntetyIdInfo == null) {
                // Parameters name the expected type and the argument, for the
                // JF1_PROXY_MANDATORY_PARAMETER_MISSING message.
                String[] params = new String[2];
                params[0] = "mellano.rm3g.interfaces.datatypes.RMEntityIdInfo";
                params[1] = "unifiedEntetyIdInfo";
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }
            // The type field must be both set and assigned; either a null or an unassigned type
            // fails with the field-missing message naming "type".
            if (unifiedEntetyIdInfo.isTypeNull() || unifiedEntetyIdInfo.isTypeUnAssigned()) {
                String[] errorParams = new String[2];
                errorParams[0] = "type";
                errorParams[1] = "unifiedEntetyIdInfo";
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            // Same check for the value field, so an id needs both type and value to reach the flow
            // control.
            if (unifiedEntetyIdInfo.isValueNull() || unifiedEntetyIdInfo.isValueUnAssigned()) {
                String[] errorParams = new String[2];
                errorParams[0] = "value";
                errorParams[1] = "unifiedEntetyIdInfo";
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }



            // This push covers init, default completion and conversion, and is popped before the
            // dynamic key lookup.
            pushCustomization();

            // perform the call to the init method
            fc.init(sessionData);

            // complete the not-assigned data on the IO's iterations
            if (sessionData != null) {
                // Unassigned fields are completed before conversion so that the Ext copies carry
                // the completed values.
                sessionData.completeNotAssignedData();
        }
            if (unifiedEntetyIdInfo != null) {
                unifiedEntetyIdInfo.completeNotAssignedData();
        }

            // convert all the IO's to internal form
            RMSessionData sessionDataExt = null;
            RMEntityIdInfo unifiedEntetyIdInfoExt = null;
        try {
            // The internal class name is the short runtime class name plus "Ext" in the
            // internaldatatypes package. For example,
            // mellano.rm3g.interfaces.datatypes.RMSessionData maps to
            // mellano.rm3g.internaldatatypes.RMSessionDataExt. The Ext constructor is looked up
            // with the argument's runtime class as its parameter type.
            if (sessionData != null &&
                 !(sessionData instanceof InternalDatatype)) {
                // The short name is the text after the last dot of the runtime class name, so a
                // subclass of RMSessionData maps to its own Ext class.
                String TypeName = sessionData.getClass().getName();
                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                Class[] parameters = new Class[1];
                parameters[0] = sessionData.getClass();

                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                Object[] args = new Object[1];
                args[0] = sessionData;

                // The constructed Ext instance must also be an RMSessionData, or this cast throws
                // and the catch below reports it.
                sessionDataExt = (RMSessionData)ctor.newInstance(args);
            }
            // Arguments that are already internal datatypes are used as they are; a null argument
            // leaves its Ext variable null.
            if (sessionData instanceof InternalDatatype) {
                sessionDataExt = sessionData;
        }
            if (unifiedEntetyIdInfo != null &&
                 !(unifiedEntetyIdInfo instanceof InternalDatatype)) {
                // For example mellano.rm3g.interfaces.datatypes.RMEntityIdInfo gives
                // "RMEntityIdInfo", so the constructor of
                // mellano.rm3g.internaldatatypes.RMEntityIdInfoExt that takes an RMEntityIdInfo is
                // used.
                String TypeName = unifiedEntetyIdInfo.getClass().getName();
                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                Class[] parameters = new Class[1];
                parameters[0] = unifiedEntetyIdInfo.getClass();

                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                Object[] args = new Object[1];
                args[0] = unifiedEntetyIdInfo;

                unifiedEntetyIdInfoExt = (RMEntityIdInfo)ctor.newInstance(args);
            }
            if (unifiedEntetyIdInfo instanceof InternalDatatype) {
                unifiedEntetyIdInfoExt = unifiedEntetyIdInfo;
        }
        }
        catch (Exception e)
        {
            // Any exception from the constructor lookup, instantiation or cast is logged and
            // reported as a failure to create an instance of "Reflected Class", with the cause
            // attached.
            logger().error(e);
            ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
            publishACMExceptionToBean(exc);
            formatMessage(exc);
            throw exc;
        }
            // Popped before the dynamic key lookup so that a context switch does not happen while
            // the conversion push is still active.
            popCustomization();
            // Lookup the dynamic customization using a dynamic key
            if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceDetails", "getUnifiedResourceDetails")) {
                // The dynamic key is computed from the converted Ext arguments, not the caller's
                // public objects.
                Object __dynamicKey = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceDetails", "getUnifiedResourceDetails", new Object[] { sessionDataExt, unifiedEntetyIdInfoExt } );
                if( __dynamicKey != null ) {
                  setCustomizationContext(__dynamicKey);
                  getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceDetailsCoreObject", new Object[] {this});
                }
            }
            // Covers the pre hook, the flow control call and the post hook; the matching pop is in
            // the outer finally.
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceDetailsGetUnifiedResourceDetails", new Object[] { sessionDataExt, unifiedEntetyIdInfoExt } );

            // perform the call to the getUnifiedResourceDetails method
            UnifiedResourceDetailsInfo retValue = null;
            try
            {
                // The casts rely on the conversion above having produced Ext instances; the result
                // is cloned to its public form, and a null result stays null.
                UnifiedResourceDetailsInfo ret = fc.getUnifiedResourceDetails((RMSessionDataExt)sessionDataExt, (RMEntityIdInfoExt)unifiedEntetyIdInfoExt);
                if (ret != null)
                    retValue = (UnifiedResourceDetailsInfo)ret.cloneToPublic();
            }
            catch(RMException e) {
                // When resubmit mode is on, an exception already marked resubmitable is always
                // rewrapped as JF1_RESUBMITABLE_ERROR in the RESOURCE category. One not yet marked
                // is rewrapped only if ErrorUtils classifies it as resubmitable.
                RMException eWrapper = e;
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
                // The error hook gets the original exception, while the possibly rewrapped one is
                // what is thrown.
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsGetUnifiedResourceDetails", new Object[] { sessionDataExt, unifiedEntetyIdInfoExt, e });
                throw eWrapper;
            }
            catch(ACMException e) {
                // Client-visible errors become RMValidateException, others RMApplicationException,
                // before the same resubmit treatment is applied.
                RMException eWrapper;
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                } else {
                    eWrapper = new RMApplicationException(e);
                }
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
                // Unlike the RMException branch, the error hook here receives the wrapper that
                // will be thrown.
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsGetUnifiedResourceDetails", new Object[] { sessionDataExt, unifiedEntetyIdInfoExt, eWrapper });
                throw eWrapper;
            }
            catch(RuntimeException e) {
                // Runtime exceptions get no resubmit treatment; they are wrapped and passed to the
                // error hook.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsGetUnifiedResourceDetails", new Object[] { sessionDataExt, unifiedEntetyIdInfoExt, eRMApplicationException });
                throw eRMApplicationException;
            }
            // The post hook may supply a replacement result; a non-null return replaces the flow
            // control result after cloning to public form, and a null return keeps the flow
            // control result.
            UnifiedResourceDetailsInfo ret = (UnifiedResourceDetailsInfo)getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceDetailsGetUnifiedResourceDetails", new Object[] { sessionDataExt, unifiedEntetyIdInfoExt, retValue } );
            if (ret != null) {
                retValue = (UnifiedResourceDetailsInfo)ret.cloneToPublic();
        }

            // The return value is logged only after any post-hook replacement, so the log shows
            // what the caller receives.
            if(ioLogger().isDebugEnabled()) {
                StringBuffer returnMessage = new StringBuffer();
                returnMessage.append("The return value: ").append("\n\n");
                returnMessage.append("<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo >>>").append("\n");
                returnMessage.append(String.valueOf(retValue));
                ioLogger().debug(returnMessage.toString());
            }

            logger().exit();
            return retValue;
        } catch (RMException e) {
            // Handles RMExceptions from validation, from the inner handlers and from the hooks,
            // applying the resubmit rule again before logging, formatting and publishing.
            RMException eWrapper = e;
           if (isResubmitModeEnabled()) {
                  if (!eWrapper.isResubmitable()) {
                      // Classification can itself throw an ACMException; it is only logged, and
                      // the exception is left as it was.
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
        }
        catch (ACMException acme) {
            // Covers ACMExceptions raised outside the inner handlers, such as from hooks or the
            // conversion failure path, wrapped by the same client-visible rule.
            RMException eWrapper;
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            } else {
                eWrapper = new RMApplicationException(acme);
            }
           if (isResubmitModeEnabled()) {
                  if (!eWrapper.isResubmitable()) {
                      try {
                          // Classification uses the original ACMException, not its wrapper.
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
        }
        catch (RuntimeException rte) {
            // Runtime exceptions from any step are logged and wrapped without resubmit treatment.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch (Error e) {
            // Errors pass through unwrapped after being logged as fatal.
            logger().fatal(e);
            throw e;
        }
        finally {
            // Pops the customization pushed for the pre hook, the call and the post hook.
            popCustomization();
        }
    }

    
}
