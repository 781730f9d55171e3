/*
 * Exposes the get-next-available-unified-resource-list interaction as a local proxy. It checks the
 * caller's arguments, converts them to internal datatypes and hands them to a flow controller,
 * running customization hooks around that work. The constructor creates the flow controller and
 * registers this proxy with the customization context. After that,
 * getNextAvailableUnifiedResourceList and close each run a pre hook, then the flow controller
 * call, then an error hook on failure or a post hook on success. Customization is pushed before
 * each phase and popped after it, so pushes and pops must stay paired. Failures become RMException
 * subtypes and are logged, formatted and published before they are rethrown.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetNextAvailableUnifiedResourceListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Class contains the functionality for handling Interaction
 * UnifiedResourceServicesGetNextAvailableUnifiedResourceList available in Local mode only.
 */
public class UnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy extends BasicProxy implements UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface,UnifiedResourceServicesGetNextAvailableUnifiedResourceListCoreObject {

    /**
     * Set once in the constructor and used by every later call. A constructor that fails rethrows
     * its exception, so any proxy that was actually built holds a flow controller here.
     */
    private RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC fc = null;

    /**
    * Creates an instance of UnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy
    *
    * @throws RMException
    */
    public UnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(ApplicationContext applicationContext,boolean autoSetName) throws RMException {
        // The call to super must come first, so logging and customization only start after
        // BasicProxy has received the application context.
        super(applicationContext);
        logger().enter();
        try {
            // With autoSetName true, the customization context is keyed by getFlowName(), so a
            // subclass that overrides that method changes which customization is loaded. With
            // false, setCustomizationContext is not called here.
            if(autoSetName){
                 setCustomizationContext(getFlowName());
            }
            // This push is matched by the pop in the finally block. It is therefore undone whether
            // creating the flow controller succeeds or throws.
            pushCustomization();
            // create Flow controller object
            fc = new RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC((RMApplicationContext)applicationContext);
            //set Interaction object in EAI customization
            getCustomizationContext().callCustomization("setUnifiedResourceServicesGetNextAvailableUnifiedResourceListCoreObject", new Object[]{this});
        } catch (RMException e) {
            // An RMException already has the declared type, so it is only logged, formatted and
            // published, then rethrown as it is.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        } catch (ACMException acme) {
            // Other ACMExceptions are wrapped. Client-visible ones keep their message repository
            // and parameters inside an RMValidateException, and all others become an
            // RMApplicationException. The original is logged, but the wrapper is what gets
            // formatted, published and thrown.
            RMException eWrapper;
            if(acme.isClientVisible()){
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
            } else {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }catch (RuntimeException rte) {
            // Unexpected runtime failures are logged and wrapped in an RMApplicationException, so
            // callers only ever see the declared RMException type.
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
            popCustomization();
       }
       // Reached only when no exception was thrown, so exit is logged only when construction
       // succeeds.
       logger().exit();
    }

    /**
     * Returns the flow name for UnifiedResourceServicesGetNextAvailableUnifiedResourceList interface .
     * Subclasses should override this method if they use different flow name for this interface.
     */
    protected String getFlowName() {
        // The same literal is used as the interaction name in the flow controller's dynamic-key
        // lookups below. Those calls use their own copy of the string, so overriding this method
        // does not change them.
        return "UnifiedResourceServicesGetNextAvailableUnifiedResourceList";
    }





    /**
      * Returns the implementation object of the specified component. (should be
      * casted and used only for specific cases, when the component developer
      * need to get access to well known underline implementations eg: framework
      * flow controller interface ("fc")
      * @return the implementation object
      */
    public Object getImplementor() {
       // Returns the same flow controller the proxy delegates to. A caller that casts it gets the
       // very object that later proxy calls use.
       return fc;
    }
    /**
     * Completes the lifecycle of UnifiedResourceServicesGetNextAvailableUnifiedResourceList component
     */
    public void close() throws RMException {
        logger().enter();
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug("The input parameters: \nNone");
        }
        try {
            //switch the customization context if a dynamic key is defined
            if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetNextAvailableUnifiedResourceList",
                                    "close")) {
                // When the flow controller reports a dynamic key for close, the key is fetched
                // with no arguments. A non-null key replaces the customization context, and the
                // proxy registers itself again with the new one. A null key leaves the current
                // context in place.
                Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetNextAvailableUnifiedResourceList",
                            "close",
                            new Object[]{});

                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setUnifiedResourceServicesGetNextAvailableUnifiedResourceListCoreObject",
                        new Object[]{this});
                }
            }
            // Pushed after the possible context switch, so the pre, error and post hooks all run
            // in the context chosen for this call.
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetNextAvailableUnifiedResourceListClose",
                new Object[]{});

            try {
                // The inner catches let the error hook see each failure first. The rethrown
                // exception then reaches the outer catches, which log, format and publish it.
                fc.close();
            } catch (RMException e) {
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetNextAvailableUnifiedResourceListClose",
                    new Object[]{e});
                throw e;
            } catch (ACMException e) {
                RMException eWrapper;
                // Same client-visible split as in the constructor. It is applied before the error
                // hook so the hook receives the RMException subtype.
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e.getMessageRepository(),
                        e.getErrorParameters(), e);
                } else {
                    eWrapper = new RMApplicationException(e);
                }
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetNextAvailableUnifiedResourceListClose",
                    new Object[]{eWrapper});
                throw eWrapper;
            } catch (RuntimeException e) {
                // Runtime failures reach the error hook already wrapped. The outer RMException
                // catch then handles the wrapper rather than the RuntimeException catch.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetNextAvailableUnifiedResourceListClose",
                    new Object[]{eRMApplicationException});
                throw eRMApplicationException;
            }
            // The post hook runs only when fc.close() returned normally.
            getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetNextAvailableUnifiedResourceListClose",
                new Object[]{});
            // Exit is logged only on the success path. Every failure leaves through a catch below.
            logger().exit();

        } catch (RMException e) {
            // Exceptions rethrown from the inner catches, and failures from the hooks or the
            // dynamic-key lookup, are all logged, formatted and published here.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        } catch (ACMException acme) {
            RMException eWrapper;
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
            // Runs on every exit from the try block.
            popCustomization();
        }
    }
    /**
     * Returns the next available unified resources.<br>
     * This method receives a filters criteria, a Pagination Info and optional activity information,
     * and returns a list of available unified resources.
     *
     * @param rmSessionData the session data used by the flow controller
     * @param unifiedResourceCriteriaInfo the search criteria; its type is mandatory
     * @param paginationInfo the pagination info; page size and direction are mandatory
     * @param unifiedResourceActivityInfo optional activity info; when given, activity and unified resource are mandatory
     * @return A list containing the available unified resources, or null.
     */
    public UnifiedResourceListInfo getNextAvailableUnifiedResourceList(RMSessionData rmSessionData, UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo, PaginationInfo paginationInfo, UnifiedResourceActivityInfo unifiedResourceActivityInfo) throws RMException {
        logger().enter();
        // Each argument is printed with its runtime class, or with the declared interface name
        // when it is null. The log therefore shows whether an internal or a public type was
        // passed.
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: \n").append("\n<<<rmSessionData ( ").append(rmSessionData != null ? rmSessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n").append(rmSessionData).append("\n").append("\n<<<unifiedResourceCriteriaInfo ( ").append(unifiedResourceCriteriaInfo != null ? unifiedResourceCriteriaInfo.getClass().getName():"mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo").append(") >>> \n").append(unifiedResourceCriteriaInfo).append("\n").append("\n<<<paginationInfo ( ").append(paginationInfo != null ? paginationInfo.getClass().getName():"mellano.rm3g.interfaces.datatypes.PaginationInfo").append(") >>> \n").append(paginationInfo).append("\n").append("\n<<<UnifiedResourceActivityInfo ( ").append(unifiedResourceActivityInfo != null ? unifiedResourceActivityInfo.getClass().getName():"mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo").append(") >>> \n").append(unifiedResourceActivityInfo).append("\n").toString());
        }
        // Validation runs right after the customization push. The first missing item wins, in this
        // order: criteria, criteria type, pagination, page size, direction, then activity and
        // unified resource. rmSessionData is never checked and may be null.
        try {
            // This is the first of two pushes. It covers validation, completion and conversion and
            // is popped before the dynamic-key switch; the second push is popped in the finally
            // block.
            pushCustomization();
            //validate mandatory parameter unifiedResourceCriteriaInfo
            if(unifiedResourceCriteriaInfo==null) 
            {
               // A missing whole parameter reports its declared type and its name. A missing
               // field, checked below, reports the field name and the parameter that owns it.
               String[] params = {"mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo", "unifiedResourceCriteriaInfo"};
               throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
            }

            //validate mandatory field type in unifiedResourceCriteriaInfo
            if(unifiedResourceCriteriaInfo.isTypeNull() || unifiedResourceCriteriaInfo.isTypeUnAssigned()) 
            {
                // A field counts as missing when it is either explicitly null or was never
                // assigned. Both checks are needed because either state alone fails the rule.
                String[] errorParams = {"type", "unifiedResourceCriteriaInfo"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }

            //validate mandatory parameter paginationInfo
            if(paginationInfo==null) 
            {
               String[] params = {"mellano.rm3g.interfaces.datatypes.PaginationInfo", "paginationInfo"};
               throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
            }

            //validate mandatory field pageSize in paginationInfo
            if(paginationInfo.isPageSizeNull() || paginationInfo.isPageSizeUnAssigned()) 
            {
                String[] errorParams = {"pageSize", "paginationInfo"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }

            //validate mandatory field direction in paginationInfo
            if(paginationInfo.isDirectionNull() || paginationInfo.isDirectionUnAssigned()) 
            {
                String[] errorParams = {"direction", "paginationInfo"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }

            //validate optional parameter unifiedResourceActivityInfo
            if(unifiedResourceActivityInfo!=null) 
            {
               //validate mandatory field activity in unifiedResourceActivityInfo
              if(unifiedResourceActivityInfo.isActivityNull() || unifiedResourceActivityInfo.isActivityUnAssigned()) 
              {
                  // The activity info is optional, but once it is supplied both of its fields are
                  // required. Its error parameters name the owner as UnifiedResourceActivityInfo,
                  // with a capital U, unlike the other messages.
                  String[] errorParams = {"activity", "UnifiedResourceActivityInfo"};
                  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
              }

               //validate mandatory field unifiedResource in unifiedResourceActivityInfo
              if(unifiedResourceActivityInfo.isUnifiedResourceNull() || unifiedResourceActivityInfo.isUnifiedResourceUnAssigned()) 
              {
                  String[] errorParams = {"unifiedResource", "UnifiedResourceActivityInfo"};
                  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
              }

            }
            //init the flow controller
            // The flow controller is initialised with the raw session data before any argument is
            // completed or converted.
            fc.init(rmSessionData); 
            //complete not assigned data
            if(rmSessionData != null) {
                // completeNotAssignedData runs only after validation, so filling in unassigned
                // data cannot hide a missing mandatory field from the checks above.
                rmSessionData.completeNotAssignedData();
            }
            // unifiedResourceCriteriaInfo and paginationInfo cannot be null here because
            // validation has already rejected that case. Of the four arguments, only rmSessionData
            // and the activity info can still be null.
            if(unifiedResourceCriteriaInfo != null) {
                unifiedResourceCriteriaInfo.completeNotAssignedData();
            }
            if(paginationInfo != null) {
                paginationInfo.completeNotAssignedData();
            }
            if(unifiedResourceActivityInfo != null) {
                unifiedResourceActivityInfo.completeNotAssignedData();
            }

            //switch to internal types and instanciate internal types implementation by reflection
            RMSessionData rmSessionDataExt = null;
            // These locals are declared with the public interface types so the pass-through
            // branches can assign an argument directly. They are cast to the concrete Ext classes
            // only at the flow controller call.
            UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfoExt = null;
            PaginationInfo paginationInfoExt = null;
            UnifiedResourceActivityInfo unifiedResourceActivityInfoExt = null;
            try {
                // Each public argument is converted to its internal counterpart by name. The short
                // runtime class name gets "Ext" appended inside mellano.rm3g.internaldatatypes,
                // with the argument's own runtime class as the constructor parameter. For example,
                // mellano.rm3g.interfaces.datatypes.PaginationInfo maps to
                // mellano.rm3g.internaldatatypes.PaginationInfoExt(PaginationInfo). An argument
                // that already implements InternalDatatype is passed through unchanged, and null
                // stays null.
                if (rmSessionData!=null && ! (rmSessionData instanceof InternalDatatype)) {
                      String TypeName = rmSessionData.getClass().getName();
                      // lastIndexOf returns -1 for a name with no dot. The +1 then starts at index
                      // 0, so the whole name is kept as the short name.
                      String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                      // The constructor parameter type is the argument's runtime class, not the
                      // declared interface.
                      Class[] parameters = new Class[]{rmSessionData.getClass()};
                      Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(),  parameters);
                      Object[] args =new Object[]{rmSessionData};
                      // If the Ext class that is found does not implement RMSessionData, this cast
                      // throws ClassCastException. Like a missing class or constructor, that lands
                      // in the catch below.
                      rmSessionDataExt = (RMSessionData)ctor.newInstance(args);
                }

                 // This check is separate from the one above. For a non-null argument exactly one
                 // of the two branches applies; for null neither does, and the local stays null.
                 if (rmSessionData instanceof InternalDatatype) {
                     rmSessionDataExt = rmSessionData;
                }
                if (unifiedResourceCriteriaInfo!=null && ! (unifiedResourceCriteriaInfo instanceof InternalDatatype)) {
                      String TypeName = unifiedResourceCriteriaInfo.getClass().getName();
                      String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                      Class[] parameters = new Class[]{unifiedResourceCriteriaInfo.getClass()};
                      Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(),  parameters);
                      Object[] args =new Object[]{unifiedResourceCriteriaInfo};
                      unifiedResourceCriteriaInfoExt = (UnifiedResourceCriteriaInfo)ctor.newInstance(args);
                }

                 if (unifiedResourceCriteriaInfo instanceof InternalDatatype) {
                     unifiedResourceCriteriaInfoExt = unifiedResourceCriteriaInfo;
                }
                if (paginationInfo!=null && ! (paginationInfo instanceof InternalDatatype)) {
                      String TypeName = paginationInfo.getClass().getName();
                      String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                      Class[] parameters = new Class[]{paginationInfo.getClass()};
                      Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(),  parameters);
                      Object[] args =new Object[]{paginationInfo};
                      paginationInfoExt = (PaginationInfo)ctor.newInstance(args);
                }

                 if (paginationInfo instanceof InternalDatatype) {
                     paginationInfoExt = paginationInfo;
                }
                // The optional activity info follows the same rules. When it was not supplied, its
                // Ext local stays null and null is passed to the hooks and the flow controller.
                if (unifiedResourceActivityInfo!=null && ! (unifiedResourceActivityInfo instanceof InternalDatatype)) {
                      String TypeName = unifiedResourceActivityInfo.getClass().getName();
                      String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                      Class[] parameters = new Class[]{unifiedResourceActivityInfo.getClass()};
                      Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(),  parameters);
                      Object[] args =new Object[]{unifiedResourceActivityInfo};
                      unifiedResourceActivityInfoExt = (UnifiedResourceActivityInfo)ctor.newInstance(args);
                }

                 if (unifiedResourceActivityInfo instanceof InternalDatatype) {
                     unifiedResourceActivityInfoExt = unifiedResourceActivityInfo;
                }

            } catch(Exception e) {
                // Any reflection failure becomes an ArchApplicationException whose only parameter
                // is "Reflected Class". That covers a missing Ext class, a missing constructor, a
                // constructor that throws and a failed cast. The exception is published and
                // formatted here, then rethrown into the outer handlers.
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[]{"Reflected Class"},e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);

                throw exc;
            }
            // Ends the first push. The dynamic-key lookup that follows runs outside any push made
            // by this method.
            popCustomization();

                    //switch the customization context if a dynamic key is defined
            if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetNextAvailableUnifiedResourceList",
                                    "getNextAvailableUnifiedResourceList")) {                        Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetNextAvailableUnifiedResourceList",
                            "getNextAvailableUnifiedResourceList",
                            new Object[]{rmSessionDataExt,unifiedResourceCriteriaInfoExt,paginationInfoExt,unifiedResourceActivityInfoExt});

                // The dynamic key is computed from the converted arguments, so the choice of
                // customization can depend on the caller's criteria or pagination. A null key
                // keeps the current context.
                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setUnifiedResourceServicesGetNextAvailableUnifiedResourceListCoreObject",
                        new Object[]{this});
                }
            }
//call api start method
            pushCustomization();
            // The pre hook receives the same internal argument objects that are later given to the
            // flow controller. Any changes it makes to them therefore reach the flow call.
            getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetNextAvailableUnifiedResourceListGetNextAvailableUnifiedResourceList",
                  new Object[]{rmSessionDataExt,unifiedResourceCriteriaInfoExt,paginationInfoExt,unifiedResourceActivityInfoExt});
            UnifiedResourceListInfo retValue;
            // call flow

            try {
                    // The casts assume every non-null argument is now the matching Ext class. An
                    // InternalDatatype that was passed through but is not that class fails here
                    // with ClassCastException, which the RuntimeException catch wraps.
                    UnifiedResourceListInfo ret = fc.getNextAvailableUnifiedResourceList((RMSessionDataExt)rmSessionDataExt,(UnifiedResourceCriteriaInfoExt)unifiedResourceCriteriaInfoExt,(PaginationInfoExt)paginationInfoExt,(UnifiedResourceActivityInfoExt)unifiedResourceActivityInfoExt);

                if(ret != null) {
                    // cloneToPublic converts the flow result to the public type before the post
                    // hook sees it. A null result is passed to the hook as null.
                    retValue = ret.cloneToPublic();
                }else{
                    retValue = null;
                }
            }catch (RMException e) {
                RMException eWrapper = e;
                // In resubmit mode, an exception already marked resubmitable is rewrapped as a
                // resubmitable RESOURCE error. One not marked is rewrapped the same way only when
                // ErrorUtils judges it resubmitable. Outside resubmit mode, the exception is
                // rethrown unchanged.
                if(isResubmitModeEnabled()){
                   if (!eWrapper.isResubmitable()) {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(
                                    ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }else{
                        eWrapper = new RMApplicationException(
                                ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }

                // The error hook runs after the resubmit decision and before the throw.
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetNextAvailableUnifiedResourceListGetNextAvailableUnifiedResourceList",
                          new Object[]{rmSessionDataExt,unifiedResourceCriteriaInfoExt,paginationInfoExt,unifiedResourceActivityInfoExt,e});
                throw eWrapper;
            }catch (ACMException e) {
                RMException eWrapper;
                // The client-visible split happens before the resubmit check, so isResubmitable()
                // is read from the new wrapper rather than from the original exception.
                if(e.isClientVisible()) {
                     eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
                } else {
                     eWrapper= new RMApplicationException(e);
                }

                if(isResubmitModeEnabled()){
                   if (!eWrapper.isResubmitable()) {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(
                                    ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }else{
                        eWrapper = new RMApplicationException(
                                ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }

                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetNextAvailableUnifiedResourceListGetNextAvailableUnifiedResourceList",
                          new Object[]{rmSessionDataExt,unifiedResourceCriteriaInfoExt,paginationInfoExt,unifiedResourceActivityInfoExt,eWrapper });
                throw eWrapper;
            } catch(RuntimeException e) {
                // Runtime failures from the flow call skip the resubmit check entirely.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetNextAvailableUnifiedResourceListGetNextAvailableUnifiedResourceList",
                          new Object[]{rmSessionDataExt,unifiedResourceCriteriaInfoExt,paginationInfoExt,unifiedResourceActivityInfoExt,eRMApplicationException});
                throw eRMApplicationException;
            }

            // The post hook may return a replacement list. A non-null return is cloned to the
            // public type and replaces the flow result. A null return keeps retValue as it was,
            // including a null result.
            UnifiedResourceListInfo ret = (UnifiedResourceListInfo)getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetNextAvailableUnifiedResourceListGetNextAvailableUnifiedResourceList",
                          new Object[]{rmSessionDataExt,unifiedResourceCriteriaInfoExt,paginationInfoExt,unifiedResourceActivityInfoExt,retValue});
            if(ret != null) {
                retValue = ret.cloneToPublic();
            }
            // The value logged and returned is always the public clone, or null.
            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: \n").append("\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo >>>\n").append(retValue).toString());
            }
            logger().exit();
            return retValue;

            }catch (RMException e) {
            // Validation failures, exceptions rethrown by the inner catches and hook failures of
            // type RMException all arrive here. A wrapper already marked resubmitable, in resubmit
            // mode, is wrapped once more with the same message, category and flag.
            RMException eWrapper = e;
            if(isResubmitModeEnabled()){
               if (!eWrapper.isResubmitable()) {
                // Unlike in the inner catches, a failure inside ErrorUtils is logged and ignored
                // here, so the current eWrapper is still thrown.
                try {
                    if (ErrorUtils.isResumbitableException(e)) {
                        eWrapper = new RMApplicationException(
                                ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }catch(ACMException acme) {
                  logger().error(acme);
                }
                }else{
                    eWrapper = new RMApplicationException(
                            ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            
            // The original e is logged, while the possibly rewrapped eWrapper is formatted,
            // published and thrown.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;

        }catch (ACMException acme) {
            // Reached by ACMExceptions that are not RMExceptions. They get the same client-visible
            // split and resubmit rules as in the inner catch, with ErrorUtils failures logged and
            // ignored.
            RMException eWrapper;
            if(acme.isClientVisible()) {
                 eWrapper= new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
            } else {
                 eWrapper= new RMApplicationException(acme);
            }

            if(isResubmitModeEnabled()){
               if (!eWrapper.isResubmitable()) {
                try {
                    if (ErrorUtils.isResumbitableException(acme)) {
                        eWrapper = new RMApplicationException(
                                ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }catch(ACMException e) {
                 logger().error(e);
                }
                }else{
                    eWrapper = new RMApplicationException(
                            ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }

            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch (RuntimeException rte) {
            // Runtime failures outside the flow call, such as one thrown by a hook, are wrapped
            // without any resubmit check.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch (Error e) {
            // Errors are logged as fatal and rethrown as they are, so the caller may receive a
            // non-RMException throwable.
            logger().fatal(e);
            throw e;
        } finally {
            // When validation or conversion throws, this pops the first push, which has not been
            // popped yet. After the flow runs, it pops the second push.
            popCustomization();
       }
     }
  }
