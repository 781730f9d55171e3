/*
 * Fronts a flow-control object for invoking a bulk activity from a list of values, surrounding
 * each call to it with customization hooks and uniform exception handling. The constructor builds
 * the flow-control object and registers this proxy with the customization context, so close and
 * invokeBulkActivity can only run on a fully built instance. Each public operation may switch the
 * customization context through a dynamic key, pushes it, runs pre, error and post hooks around
 * the delegated call, and pops it in a finally block. invokeBulkActivity also validates its
 * inputs, wraps public datatypes into internal Ext types by reflection, and converts the result
 * back to a public copy. Every failure leaves as an RMException subtype, or as the original Error,
 * after being logged, formatted and published to the bean.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerInvokeBulkActivityByListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerInvokeBulkActivityByListFC;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeBulkActivityByListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Implements both the local API and the core-object interface, and passes itself to customization
 * code through setUnifiedResourceManagerInvokeBulkActivityByListCoreObject, so hook
 * implementations can call back into this proxy.
 */
public class UnifiedResourceManagerInvokeBulkActivityByListProxy extends BasicProxy implements UnifiedResourceManagerInvokeBulkActivityByListLocalInterface, UnifiedResourceManagerInvokeBulkActivityByListCoreObject {
    
    /**
     * Assigned once in the constructor and dereferenced by both operations without a null check;
     * getImplementor exposes it.
     */
    private UnifiedResourceManagerInvokeBulkActivityByListFC fc = null;
    
    
    /**
     * Builds the flow-control object under a pushed customization context; any failure is mapped
     * to an RMException subtype before leaving.
     */
    public UnifiedResourceManagerInvokeBulkActivityByListProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
        super(applicationContext);
        logger().enter();
        try {                 
            // With autoSetName the customization context is keyed by getFlowName, so a subclass
            // overriding that method changes which customization is loaded.
            if (autoSetName) {
                setCustomizationContext(getFlowName());
            }
            pushCustomization();
            fc = new UnifiedResourceManagerInvokeBulkActivityByListFC((RMApplicationContext)applicationContext);
            // Registration happens after fc is built, so customization code that calls back
            // through this proxy finds a flow-control object to delegate to.
            getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeBulkActivityByListCoreObject", new Object[]{this});
        }
        catch (RMException e) {
            // An RMException is already in the target family, so it is rethrown unchanged after
            // logging, formatting and publishing.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        } // end of catch
        catch (ACMException acme) {
            // A client-visible ACMException becomes an RMValidateException that keeps its message
            // repository and parameters; any other becomes an RMApplicationException wrapping it.
            // The same mapping recurs in both operations below.
            RMException eWrapper = null;
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } // end of catch
        catch (RuntimeException rte) {
            // A RuntimeException goes to the general logger rather than logACMException and is
            // wrapped in an RMApplicationException before publishing.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch (Error e) {
            // Errors are logged as fatal and rethrown without wrapping.
            logger().fatal(e);
            throw e;
        } // end of catch
        finally {
            // Runs on every exit from the constructor, matching the push above.
            popCustomization();
        } // end of finally
        // Reached only when construction succeeded, since every catch branch rethrows.
        logger().exit();
    } // end of the Constructor
    
    
    /**
     * Returns the same text that both operations use as the flow name in their dynamic
     * customization key lookups.
     */
    protected String getFlowName() {
        return "UnifiedResourceManagerInvokeBulkActivityByList";
    }
    
    /**
     * Returns the flow-control object created in the constructor, the object that actually carries
     * out close and invokeBulkActivity.
     */
    public Object getImplementor() {
        return fc;
    } // end of getImplementor

    /**
     * Delegates close to fc between the pre and post hooks; failures from fc go to the error hook
     * and are then mapped by the outer handlers.
     */
    public void close() throws RMException {
        
        
        logger().enter();
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug("The input parameters: \nNone");
        } // end of if
        
        try {

            // When fc reports a dynamic key for this operation, a non-null key replaces the
            // customization context and this proxy is registered with it again. This must precede
            // the push so that the hooks below run under the new context.
            if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerInvokeBulkActivityByList", "close")) {
                Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerInvokeBulkActivityByList", "close", new Object[]{});
                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeBulkActivityByListCoreObject", new Object[]{this});
                } // end of if
            } // end of if
                
            pushCustomization();
            
            // The pre hook runs before any work by fc; an exception it throws skips the error hook
            // and goes straight to the outer handlers.
            getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerInvokeBulkActivityByListClose", new Object[]{});

            // The inner handlers only notify the error hook and rethrow; the outer handlers then
            // log, format and publish. An RMException reaches the hook as it is, while other
            // exceptions reach it already wrapped.
            try {
                fc.close();
            } // end of try
            catch (RMException e) {
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeBulkActivityByListClose", new Object[]{e});
                throw e;
            } // end of catch
            catch (ACMException e) {
                RMException eWrapper = null;
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
                }
                else {
                    eWrapper = new RMApplicationException(e);
                }                    
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeBulkActivityByListClose", new Object[]{eWrapper});
                throw eWrapper;
            } // end of catch
            catch (RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeBulkActivityByListClose", new Object[]{eRMApplicationException});
                throw eRMApplicationException;
            } // end of catch
            // The post hook runs only when fc.close returned normally.
            getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerInvokeBulkActivityByListClose", new Object[]{});
            
            logger().exit();
        }
        catch (RMException e) {
            // Exceptions rethrown by the inner handlers arrive here too, so a failure of fc.close
            // is logged, formatted and published once, at this level.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        } // end of catch
        catch (ACMException acme) {
            // Same client-visible mapping as in the constructor, applied to failures from the
            // hooks, the key lookup or the ACMException branch inside.
            RMException eWrapper = null;
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } // end of catch
        catch (RuntimeException rte) {
            // Covers runtime failures from the hook calls themselves; runtime failures from
            // fc.close arrive here already wrapped, as RMExceptions, in the branch above.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch (Error e) {
            logger().fatal(e);
            throw e;
        } // end of catch
        finally {
            // Matches the push before the pre hook.
            popCustomization();
        } // end of finally
    } // end of close
    

    /**
     * Validates the inputs, completes their unassigned data, converts them to Ext types, and calls
     * fc with them. The result is returned as a public copy, which the post hook may replace. When
     * resubmit mode is on, failures may be rewrapped as resubmittable resource errors.
     */
    public RMBulkRequestResponseInfo invokeBulkActivity(RMSessionData sessionData, UnifiedResourceBulkActivityListInfo bulkActivity, RMRequestDataInfo requestDataInfo) throws RMException {
        
        
        logger().enter();

        // For each argument the log shows its runtime class name, or the declared type name when
        // the argument is null, followed by its string form.
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: \n")
                                               .append("\n<<<RMSessionData ( ").append(sessionData != null ? sessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n").append(String.valueOf(sessionData))
                                               .append("\n")
                                               .append("\n<<<bulkActivity ( ").append(bulkActivity != null ? bulkActivity.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo").append(") >>> \n").append(String.valueOf(bulkActivity))
                                               .append("\n")
                                               .append("\n<<<requestDataInfo ( ").append(requestDataInfo != null ? requestDataInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMRequestDataInfo").append(") >>> \n").append(String.valueOf(requestDataInfo))
                                               .append("\n").toString());
        } // end of if
        
        
        try {
            // bulkActivity is the only mandatory argument; sessionData may be null and is passed
            // on as null.
            if (bulkActivity == null) {
                String[] params = { "mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo", "bulkActivity" };
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            } // end of if
            // listOfValues must be both assigned and non-null; either state is reported as a
            // missing field named listOfValues of bulkActivity.
            if (bulkActivity.isListOfValuesNull() || bulkActivity.isListOfValuesUnAssigned()) {            String[] errorParams = { "listOfValues" , "bulkActivity" };            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);       } // end of if

            // requestDataInfo is optional, but when given, its requestsGeneral field is mandatory
            // in the same way.
            if (requestDataInfo != null) {
                if (requestDataInfo.isRequestsGeneralNull() || requestDataInfo.isRequestsGeneralUnAssigned()) {
                    String[] errorParams = { "requestsGeneral" , "requestDataInfo" };                    
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
                } // end of if 
            }

            // This push covers initialisation and conversion; it is popped below before the
            // dynamic key lookup and pushed again afterwards, so the finally block pops only the
            // second push on success.
            pushCustomization();
            
            // fc is initialised with the raw session data, before that data is completed or
            // converted.
            fc.init(sessionData);
            
            if (sessionData != null) {
                // Filling unassigned fields before conversion means the Ext copies built below see
                // the completed values.
                sessionData.completeNotAssignedData();
            }if (bulkActivity != null) {
                bulkActivity.completeNotAssignedData();
            }if (requestDataInfo != null) {
                requestDataInfo.completeNotAssignedData();
            }
            
            // Each stays null when its argument is null, so fc may receive null for the session
            // and request data.
            RMSessionData sessionDataExt = null; 
            UnifiedResourceBulkActivityListInfo bulkActivityExt = null; 
            RMRequestDataInfo requestDataInfoExt = null; 
            
            try {
                // A public datatype is wrapped in an internal Ext class found by naming
                // convention. The name is the short runtime class name plus "Ext" in
                // mellano.rm3g.internaldatatypes. For example, RMSessionData maps to
                // mellano.rm3g.internaldatatypes.RMSessionDataExt. The constructor is looked up
                // with the argument's runtime class.
                if (sessionData != null && !(sessionData instanceof InternalDatatype)) {
                    String typeName = sessionData.getClass().getName();
                    // Takes the text after the last dot, for example "Foo" from "a.b.Foo"; for a
                    // name without a dot, lastIndexOf gives -1, so the whole name is kept.
                    String shortTypeName = typeName.substring(typeName.lastIndexOf(".")+1);
                    Class[] parameters = {sessionData.getClass()};
                    
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." +shortTypeName+"Ext",parameters);
                    Object[] args ={sessionData};
                    // The new Ext object is cast to the public interface; if it does not implement
                    // that interface, the ClassCastException is caught by the handler below.
                    sessionDataExt = (RMSessionData) ctor.newInstance(args);
                    
                } // end of if
                // An argument that is already an internal datatype is used as it is, without
                // building a new wrapper.
                if (sessionData instanceof InternalDatatype) {
                    sessionDataExt = sessionData;
                } // end of if
                
                if (bulkActivity != null && !(bulkActivity instanceof InternalDatatype)) {
                    String typeName = bulkActivity.getClass().getName();
                    String shortTypeName = typeName.substring(typeName.lastIndexOf(".")+1);
                    Class[] parameters = {bulkActivity.getClass()};
                    
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." +shortTypeName+"Ext",parameters);
                    Object[] args ={bulkActivity};
                    bulkActivityExt = (UnifiedResourceBulkActivityListInfo) ctor.newInstance(args);
                    
                } // end of if
                if (bulkActivity instanceof InternalDatatype) {
                    bulkActivityExt = bulkActivity;
                } // end of if
                
                if (requestDataInfo != null && !(requestDataInfo instanceof InternalDatatype)) {
                    String typeName = requestDataInfo.getClass().getName();
                    String shortTypeName = typeName.substring(typeName.lastIndexOf(".")+1);
                    Class[] parameters = {requestDataInfo.getClass()};
                    
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." +shortTypeName+"Ext",parameters);
                    Object[] args ={requestDataInfo};
                    requestDataInfoExt = (RMRequestDataInfo) ctor.newInstance(args);
                    
                } // end of if
                if (requestDataInfo instanceof InternalDatatype) {
                    requestDataInfoExt = requestDataInfo;
                } // end of if
            } // end of try
            catch (Exception e) {
                // Any failure in this conversion, whether a missing class or constructor, a failed
                // instantiation or a failed cast, is reported as a failure to create an instance
                // of "Reflected Class".
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
                publishACMExceptionToBean(exc);    
                formatMessage(exc);            
                throw exc;
            } // end of catch
            
            // Popping here lets a dynamic key chosen below take effect through the push that
            // follows.
            popCustomization();
            
            if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerInvokeBulkActivityByList", "invokeBulkActivity")) {
                // The converted Ext objects are passed to the key lookup, so the selected
                // customization can depend on the request contents.
                Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerInvokeBulkActivityByList", "invokeBulkActivity", new Object[]{sessionDataExt, bulkActivityExt, requestDataInfoExt});
                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeBulkActivityByListCoreObject", new Object[]{this});
                } // end of if
            } // end of if
                
            pushCustomization();
            
            // The hooks receive the internal Ext objects, not the caller's originals.
            getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerInvokeBulkActivityByListInvokeBulkActivity", new Object[]{sessionDataExt, bulkActivityExt, requestDataInfoExt});
            RMBulkRequestResponseInfo retValue;

            try {
                // The casts to the concrete Ext classes fail with a ClassCastException for an
                // internal datatype of another class; that failure is handled by the
                // RuntimeException branch below.
                RMBulkRequestResponseInfo ret = fc.invokeBulkActivity((RMSessionDataExt)sessionDataExt, (UnifiedResourceBulkActivityListInfoExt)bulkActivityExt, (RMRequestDataInfoExt)requestDataInfoExt);
                if (ret != null) {
                    // The internal result is handed out as a public copy; a null result stays
                    // null.
                    retValue = ret.cloneToPublic();
                }
                else {
                    retValue = null;
                }
            } // end of try
            catch (RMException e) {
                // With resubmit mode on, an exception already marked resubmittable is always
                // rewrapped as a resubmittable error of category RESOURCE. An unmarked one is
                // rewrapped only when ErrorUtils judges it resubmittable; otherwise, or with the
                // mode off, e is thrown unchanged.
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
                // Here the hook receives the original exception e, while the thrown exception may
                // be the resubmittable wrapper.
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeBulkActivityByListInvokeBulkActivity", new Object[]{sessionDataExt, bulkActivityExt, requestDataInfoExt, e});
                throw eWrapper;
            } // end of catch
            catch (ACMException e) {
                // First mapped by client visibility as elsewhere, then run through the same
                // resubmit rule; the hook receives the mapped or rewrapped exception.
                RMException eWrapper = null;
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
                }
                else {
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
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeBulkActivityByListInvokeBulkActivity", new Object[]{sessionDataExt, bulkActivityExt, requestDataInfoExt, eWrapper});
                throw eWrapper;
            } // end of catch
            catch (RuntimeException e) {
                // Runtime failures from fc are wrapped without any resubmit check.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeBulkActivityByListInvokeBulkActivity", new Object[]{sessionDataExt, bulkActivityExt, requestDataInfoExt, eRMApplicationException});
                throw eRMApplicationException;
            } // end of catch
            
            // The post hook sees the public result and may return a replacement, which is cloned
            // to public again. A null return keeps the existing result, so the hook cannot turn a
            // result into null.
            RMBulkRequestResponseInfo ret = (RMBulkRequestResponseInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerInvokeBulkActivityByListInvokeBulkActivity", new Object[]{sessionDataExt, bulkActivityExt, requestDataInfoExt, retValue });
            if (ret != null) {
                retValue = ret.cloneToPublic();
            }
            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: \n")
                                                   .append("\n<<< mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo >>>\n").append(String.valueOf(retValue))
                                                   .toString());
            } // end of if
            logger().exit();
            return retValue;
        }
        catch (RMException e) {
            // Exceptions thrown by the inner handlers arrive here too and pass through the
            // resubmit rule a second time. One already marked resubmittable takes the else branch
            // and is wrapped once more around the previous wrapper.
            RMException eWrapper = e;
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    // If the resubmit check itself throws, the failure is only logged and eWrapper
                    // keeps its previous value.
                    try {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }                    
                    } // end of try
                    catch (ACMException acme) {
                        logger().error(acme);
                    } // end of catch
                }
                else {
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
        } // end of catch
        catch (ACMException acme) {
            // Handles ACMExceptions raised outside the call to fc, such as failures of the hooks
            // or the key lookup, with the same mapping and resubmit rule as the inner handler.
            RMException eWrapper = null;
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else {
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
                    } // end of try
                    catch (ACMException e) {
                        logger().error(e);
                    } // end of catch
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
        } // end of catch
        catch (RuntimeException rte) {
            // Runtime failures outside the call to fc, for example from the hooks or from
            // completeNotAssignedData, are wrapped without a resubmit check.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch (Error e) {
            // Errors are never wrapped and carry no resubmit flag.
            logger().fatal(e);
            throw e;
        } // end of catch
        finally {
            // Pops the push made after the key lookup, or the first push when a failure occurred
            // before the mid-method pop.
            popCustomization();
        } // end of finally
    } // end of invokeBulkActivity
    
} // end of UnifiedResourceManagerInvokeBulkActivityByListProxy
