/*
 * Fronts a logical-date flow-control object with a proxy that exposes getting the current date and
 * time and closing, and wraps each call in customization and error handling. The constructor
 * pushes a customization context, creates the flow-control object and registers this proxy as the
 * core object, then pops the context. Each operation may switch to a dynamically keyed
 * customization context, runs pre, error and post hooks around the delegated call, and converts
 * failures into RM exceptions that are logged, formatted and published. getCurrentDateTime also
 * converts public session data to its internal form before the call and converts the internal
 * result back to public form afterwards.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.LogicalDateGetLogicalDateFC;
import mellano.rm3g.interfaces.datatypes.DateInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.utils.RMApplicationContext;

public class RMGeneralUtilsGetCurrentDateTimeProxy extends mellano.acmarch.core.BasicProxy implements mellano.rm3g.local.interfaces.api.RMGeneralUtilsGetCurrentDateTimeLocalInterface, mellano.rm3g.customizationexits.coreobjects.RMGeneralUtilsGetCurrentDateTimeCoreObject{

    /**
     * Set only by the constructor. close, getCurrentDateTime and getImplementor all use it, and
     * the first two dereference it without a null check.
     */
    private LogicalDateGetLogicalDateFC fc = null;

    /**
     * When autoSetName is true, the customization context is named after getFlowName before it is
     * pushed. Otherwise the context inherited from the application context is used.
     */
    public RMGeneralUtilsGetCurrentDateTimeProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException{
        super(applicationContext);
        logger().enter();
        try{
            if (autoSetName)
                setCustomizationContext(getFlowName());
            // The finally block pops this push on every exit, so the customization stack stays
            // balanced even when construction fails.
            pushCustomization();
            fc = new LogicalDateGetLogicalDateFC((RMApplicationContext)applicationContext);
            // Passes this proxy to the customization layer so hooks can call back into the same
            // object they customize.
            getCustomizationContext().callCustomization("setRMGeneralUtilsGetCurrentDateTimeCoreObject",new Object[]{this});
        }
         catch(RMException e){
             // An RMException keeps its identity: it is logged, formatted, published and rethrown
             // unchanged.
             logACMException(e);

           formatMessage(e);
           publishACMExceptionToBean(e);
           throw e;
        }
        catch(ACMException acme){
        RMException eWrapper;
	// Client-visible framework exceptions become validation exceptions that keep the message
	// repository and parameters. All others are wrapped as application exceptions.
	if (acme.isClientVisible()){
		eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
	}else{
		eWrapper = new RMApplicationException(acme);
	}
	logACMException(acme);

           formatMessage(eWrapper);
           publishACMExceptionToBean(eWrapper);
           throw eWrapper;
        }
        catch(RuntimeException rte){

         // Unchecked exceptions are logged and wrapped as application exceptions. Note that here
         // publishing happens before formatting.
         logger().error(rte);
            RMApplicationException e=  new RMApplicationException(rte);

         publishACMExceptionToBean(e);
         formatMessage(e);
         throw e;
        }
        catch(Error e){
              // Errors are logged as fatal and rethrown without wrapping.
              logger().fatal(e);
              throw e;
        }
        finally{
        popCustomization();
        }
        // Reached only on success, because every catch branch rethrows.
        logger().exit();
    }

    protected String getFlowName(){
        return "RMGeneralUtilsGetCurrentDateTime";
    }

    /**
     * Exposes the flow-control object that does the actual work behind this proxy.
     */
    public java.lang.Object getImplementor(){
        return fc;
    }

    public void close()throws RMException{
        logger().enter();
        if (ioLogger().isDebugEnabled())
            ioLogger().debug("The input parameters: \nNone");
        try{
            if (fc.hasDynamicCustomizationKey("RMGeneralUtilsGetCurrentDateTime","close")){
                Object key = fc.getDynamicCustomizationKey("RMGeneralUtilsGetCurrentDateTime","close",new Object[]{});
                if (key != null){
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setRMGeneralUtilsGetCurrentDateTimeCoreObject",new Object[]{this});
                }
            }

            pushCustomization();

            // The pre hook runs before the delegated close. The error hook sees each failure
            // before it is rethrown, and the post hook runs only if close succeeds.
            getCustomizationContext().callCustomization("apiPreRMGeneralUtilsGetCurrentDateTimeClose",new Object[]{});
            try{
                fc.close();
            } catch(RMException e){
                // The error hook receives the RMException as is. The outer catch then logs,
                // formats and publishes that same exception.
                getCustomizationContext().callCustomization("apiErrorRMGeneralUtilsGetCurrentDateTimeClose",new Object[]{e});
                throw e;
            } catch(ACMException e){
                RMException eWrapper;
                if (e.isClientVisible()){
                        eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
                }else{
                        eWrapper = new RMApplicationException(e);
                }
                getCustomizationContext().callCustomization("apiErrorRMGeneralUtilsGetCurrentDateTimeClose",new Object[]{eWrapper});
                throw eWrapper;
            } catch(RuntimeException e){
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRMGeneralUtilsGetCurrentDateTimeClose",new Object[]{eRMApplicationException});
                throw eRMApplicationException;
            }
            getCustomizationContext().callCustomization("apiPostRMGeneralUtilsGetCurrentDateTimeClose",new Object[]{});
        // Logs exit only on success; failures leave through the catch branches.
        logger().exit();
        }
         catch(RMException e){
             logACMException(e);

           formatMessage(e);
           publishACMExceptionToBean(e);
           throw e;
        }
        catch(ACMException acme){
        RMException eWrapper;
	if (acme.isClientVisible()){
		eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
	}else{
		eWrapper = new RMApplicationException(acme);
	}
	logACMException(acme);

           formatMessage(eWrapper);
           publishACMExceptionToBean(eWrapper);
           throw eWrapper;
        }
        catch(RuntimeException rte){

         logger().error(rte);
            RMApplicationException e=  new RMApplicationException(rte);

         publishACMExceptionToBean(e);
         formatMessage(e);
         throw e;
        }
        catch(Error e){
              logger().fatal(e);
              throw e;
        }
        finally{
        popCustomization();
        }
    }
    /**
     * Null session data is accepted. It then skips completion and conversion, and null is passed
     * on to the flow-control object.
     */
    public mellano.rm3g.interfaces.datatypes.DateInfo getCurrentDateTime(mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData)throws RMException{
        logger().enter();
        if (ioLogger().isDebugEnabled())
            ioLogger().debug("The input parameters: \n\n" + "<<<rmSessionData ( " + (rmSessionData != null? rmSessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>>" + " \n" + rmSessionData +"\n");
        try{
            pushCustomization();
                if (rmSessionData != null){
                    // Fills unset fields of the caller's object before it is copied, so the
                    // internal copy sees the completed values.
                    rmSessionData.completeNotAssignedData();
            }
            mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionDataExt = null;
            try{
                    // A public datatype is wrapped in its internal counterpart by reflection. The
                    // counterpart's name is the short class name plus "Ext" in
                    // mellano.rm3g.internaldatatypes, and its constructor takes the public type.
                    // For example, a.b.RMSessionData maps to
                    // mellano.rm3g.internaldatatypes.RMSessionDataExt.
                    if (rmSessionData != null && !(rmSessionData instanceof InternalDatatype)){
                            String TypeName = rmSessionData.getClass().getName();
                            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                            Class[] __objects = {rmSessionData.getClass()};
                            // The constructor is found through the runtime class of the argument,
                            // so a subclass of the session type maps by its own short name.
                            java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",__objects);
                            Object[] __params = {rmSessionData};
                            rmSessionDataExt = (mellano.rm3g.interfaces.datatypes.RMSessionData)ctor.newInstance(__params);
                    }
                    if (rmSessionData instanceof InternalDatatype){
                            // Data that is already internal is used directly, without creating a
                            // new wrapper.
                            rmSessionDataExt = rmSessionData;
                    }
           }catch(Exception e){
                // Any reflection failure is reported as a failure to create the reflected class,
                // covering a missing class, a missing constructor, or an exception thrown inside
                // that constructor.
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[]{"Reflected Class"},e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;
            }
            popCustomization();
            if (fc.hasDynamicCustomizationKey("RMGeneralUtilsGetCurrentDateTime","getCurrentDateTime")){
                // The key is computed from the converted session data, so a customization can
                // choose its context by session content.
                Object key = fc.getDynamicCustomizationKey("RMGeneralUtilsGetCurrentDateTime","getCurrentDateTime",new Object[]{rmSessionDataExt});
                if (key != null){
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setRMGeneralUtilsGetCurrentDateTimeCoreObject",new Object[]{this});
                }
            }
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreRMGeneralUtilsGetCurrentDateTimeGetCurrentDateTime",new Object[]{rmSessionDataExt});

            mellano.rm3g.interfaces.datatypes.DateInfo retValue;
            try{
                // The flow-control object takes the internal type. A null session stays null
                // through the cast.
                DateInfo ret = fc.getCurrentDateTime((RMSessionDataExt)rmSessionDataExt);
                if (ret    !=    null){
                    // The internal result is returned to callers only as a public clone. A null
                    // result stays null.
                    retValue = ret.cloneToPublic();
                } else {
                    retValue = null;
                }
            } catch(RMException e){
                RMException eWrapper = e;
                // Resubmit rewrapping applies only in resubmit mode. If the exception is already
                // resubmittable, it is always rewrapped as a resubmittable resource error. If not,
                // it is rewrapped only when ErrorUtils reports it resubmittable; otherwise the
                // original is thrown.
                if (isResubmitModeEnabled()){
                    if (!eWrapper.isResubmitable()){
                        if (ErrorUtils.isResumbitableException(e)){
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
                // Unlike the other two branches, the error hook here receives the original
                // exception, not the possibly rewrapped one.
                getCustomizationContext().callCustomization("apiErrorRMGeneralUtilsGetCurrentDateTimeGetCurrentDateTime",new Object[]{rmSessionDataExt,e});
                throw eWrapper;
            } catch(ACMException e){
                RMException eWrapper;
                // Same client-visible split as elsewhere, applied before the resubmit check. A
                // newly created wrapper then goes through the same resubmit rules.
                if (e.isClientVisible()){
                        eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
                }else{
                        eWrapper = new RMApplicationException(e);
                }
                if (isResubmitModeEnabled()){
                    if (!eWrapper.isResubmitable()){
                        if (ErrorUtils.isResumbitableException(e)){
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
                getCustomizationContext().callCustomization("apiErrorRMGeneralUtilsGetCurrentDateTimeGetCurrentDateTime",new Object[]{rmSessionDataExt,eWrapper});
                throw eWrapper;
            } catch(RuntimeException e){
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRMGeneralUtilsGetCurrentDateTimeGetCurrentDateTime",new Object[]{rmSessionDataExt,eRMApplicationException});
                throw eRMApplicationException;
            }
            // The post hook may return a replacement result, which is converted to public form. A
            // null return keeps the delegated result.
            DateInfo ret = (DateInfo)getCustomizationContext().callCustomization("apiPostRMGeneralUtilsGetCurrentDateTimeGetCurrentDateTime",new Object[]{rmSessionDataExt,retValue});
            if (ret != null){
                retValue = ret.cloneToPublic();
            }
        if (ioLogger().isDebugEnabled())
            ioLogger().debug("The return value: \n\n" + "<<< mellano.rm3g.interfaces.datatypes.DateInfo >>>" + "\n" + retValue);
        logger().exit();
        return retValue;
        }
         catch(RMException e){
               // Exceptions from the inner branches arrive here too. For example, one already
               // rewrapped as resubmittable takes the else branch and is wrapped once more around
               // the previous wrapper.
               RMException eWrapper = e;
               if (isResubmitModeEnabled()){
                     if (!eWrapper.isResubmitable()){
                           // If the resubmit check itself throws, that failure is only logged and
                           // eWrapper stays as it was.
                           try{
                                 if (ErrorUtils.isResumbitableException(e)){
                                       eWrapper  =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                                       eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                       eWrapper.setIsResubmitable(true);
                                 }
                           }catch(ACMException acme){
                                 logger().error(acme);
                           }
                     } else {
                           eWrapper  =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                           eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                           eWrapper.setIsResubmitable(true);
                     }
               }	
	// The original exception is logged, while the possibly rewrapped one is formatted, published
	// and thrown.
	logACMException(e);
	formatMessage(eWrapper);
	publishACMExceptionToBean(eWrapper);
	throw eWrapper;
}
catch(ACMException acme){
        RMException eWrapper;
	if (acme.isClientVisible()){
		eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
	}else{
		eWrapper = new RMApplicationException(acme);
	}
        // Repeats the resubmit rules for framework exceptions that escape outside the inner
        // delegated call, such as those from hooks or the dynamic key lookup.
        if (isResubmitModeEnabled()){
                if (!eWrapper.isResubmitable()){
                        try{
                                if (ErrorUtils.isResumbitableException(acme)){
                                        eWrapper  =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                        eWrapper.setIsResubmitable(true);
                                }
                        }catch(ACMException e){
                                logger().error(e);
                        }
                } else {
                        eWrapper  =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                }
    }
    logACMException(acme);
    formatMessage(eWrapper);
    publishACMExceptionToBean(eWrapper);
    throw eWrapper;
}
catch(RuntimeException rte){
	// Unchecked failures from hooks or conversion are wrapped as application exceptions, after any
	// error hook has already run for delegated-call failures.
	logger().error(rte);
	RMApplicationException e = new RMApplicationException(rte);
	publishACMExceptionToBean(e);
	formatMessage(e);
	throw e;
}
catch(Error e){
    logger().fatal(e);
    throw e;
}
finally{
    popCustomization();
}
    }
}
