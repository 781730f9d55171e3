/*
 * Exposes the unified resource list export call and a close call on top of a flow-control object,
 * wrapping each call in customization hooks and exception translation. The constructor creates the
 * flow object and hands this proxy to the customization context, so later hooks can reach it. Each
 * public method may switch the customization context using a dynamic key from the flow object,
 * then calls the pre hook, delegates to the flow object, and calls the error or post hook.
 * Failures are logged, formatted, published and rethrown as RMException subtypes. Every method
 * pushes a customization before its work and pops it in a finally block.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceListWithExportCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceListWithExportFC;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInputInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Acts both as the local interface callers use and as the core object passed to customization code
 * through the set...CoreObject customization call.
 */
public class UnifiedResourceServicesGetUnifiedResourceListWithExportProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface, UnifiedResourceServicesGetUnifiedResourceListWithExportCoreObject {
    //this is the flow implementor
    private UnifiedResourceServicesGetUnifiedResourceListWithExportFC fc = null;
    
    public UnifiedResourceServicesGetUnifiedResourceListWithExportProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException{
        super(applicationContext);
        logger().enter();
        try{
            // When autoSetName is true, the customization context is named by getFlowName;
            // otherwise the context left by the BasicProxy constructor stays in use.
            if(autoSetName){ 
                setCustomizationContext(getFlowName());
            }
            // Pushed before the flow object is built and registered; the finally block pops it on
            // both normal and exceptional exit, so the push/pop pair stays balanced.
            pushCustomization();
            fc = new UnifiedResourceServicesGetUnifiedResourceListWithExportFC((RMApplicationContext)applicationContext);
            // Registration comes after fc is assigned, so a hook that calls getImplementor during
            // it gets the flow object rather than null.
            getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListWithExportCoreObject", new Object[]{this});
            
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
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
            }
            else{
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch(RuntimeException rte) {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);            
            throw e;
        } catch(Error e) {
            logger().fatal(e);
    		throw e;
        }
        finally{
            popCustomization();
        }
        // Reached only when no exception escaped, so the exit trace marks successful construction.
        logger().exit();
    }
    protected  String getFlowName(){
        
        // The same literal is passed as the flow name in the dynamic customization key lookups in
        // close and getUnifiedResourceListWithExport.
        return "UnifiedResourceServicesGetUnifiedResourceListWithExport";
    }
    public Object getImplementor(){
        
        return fc;
    }
    /**
     * Runs the close hooks around fc.close(): it selects an optional dynamic context, then calls
     * the pre hook, the flow call and the post hook, or the error hook on failure.
     */
    public void close()
         throws RMException
    {
        logger().enter();
        if(ioLogger().isDebugEnabled()) 
            ioLogger().debug("The input parameters: \nNone");
        try{
            // The key check happens before the push, so the pushed customization belongs to the
            // selected context. A non-null key replaces the context, and the proxy is registered
            // again because the new context has not received it yet. A null key keeps the current
            // context.
            if(fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListWithExport", "close")){
                Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListWithExport", "close", new Object[]{});
                if(key!=null){
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListWithExportCoreObject", new Object[]{this});
                }
            }
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceListWithExportClose", new Object[]{});
            // The inner handlers call the error hook before the outer handlers log and publish. An
            // RMException reaches the hook as it is; ACM and runtime exceptions reach it already
            // translated.
            try{
                fc.close();
            }
            catch(RMException e){                
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListWithExportClose", new Object[]{e});
                throw e;
            }
            catch(ACMException e){
                RMException eWrapper = null;
                if(e.isClientVisible()){
                    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
                }
                else{
                    eWrapper = new RMApplicationException(e);
                }
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListWithExportClose", new Object[]{eWrapper});
                throw eWrapper;
            }
            catch(RuntimeException e){
            	RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListWithExportClose", new Object[]{eRMApplicationException});
                throw eRMApplicationException;
            }
            // The post hook runs only after fc.close() returns normally, and its return value is
            // ignored.
            getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceListWithExportClose", new Object[]{});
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
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
            }
            else{
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch(RuntimeException rte) {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch(Error e) {
			logger().fatal(e);
			throw e;
        }
        finally{        
            // Pops the customization pushed at the start of the try, whichever path left it.
            popCustomization();
        }
    }

    /**
     * Validates the input, converts it to the internal Ext type, selects an optional dynamic
     * context, and runs the pre hook, the flow call and the post hook. It returns a public clone
     * of the result, or null when both the flow and the post hook give null.
     */
    public UnifiedResourceListOutputInfo getUnifiedResourceListWithExport(UnifiedResourceListInputInfo unifiedResourceListInputInfo)
         throws RMException
    {
        logger().enter();
        if(ioLogger().isDebugEnabled()) 
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<unifiedResourceListInputInfo ( ").append(unifiedResourceListInputInfo != null ? unifiedResourceListInputInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo").append(") >>> \n").append(String.valueOf(unifiedResourceListInputInfo)).append("\n").toString());
        try{
            pushCustomization();
            // Both validation errors are thrown inside the outer try, so they pass through the
            // outer RMException handler. There they are logged and published, and in resubmit mode
            // they may be rewrapped.
            if(unifiedResourceListInputInfo == null){
                String params[] = { "mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo", "unifiedResourceListInputInfo" };
            	throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }
            else if(unifiedResourceListInputInfo.isUnifiedResourceCriteriaInfoNull() || unifiedResourceListInputInfo.isUnifiedResourceCriteriaInfoUnAssigned()){
                String errorParams[]={"unifiedResourceCriteriaInfo","unifiedResourceListInputInfo"};
            	throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }

            // Unassigned fields are completed before conversion, so the Ext copy is built from the
            // completed data.
            if(unifiedResourceListInputInfo != null)
                           unifiedResourceListInputInfo.completeNotAssignedData();
            mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo unifiedResourceListInputInfoExt = null;
            try{
                // Only public types go through reflection; an input that already implements
                // InternalDatatype is used as it is. The Ext constructor is looked up by the
                // input's runtime class.
                if(unifiedResourceListInputInfo != null && !(unifiedResourceListInputInfo instanceof InternalDatatype)){
                    String TypeName = unifiedResourceListInputInfo.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
                    Class parameters[] ={unifiedResourceListInputInfo.getClass()};
                    // The target class comes from the runtime class's simple name plus "Ext" in
                    // the internaldatatypes package. For example, a.b.UnifiedResourceListInputInfo
                    // maps to mellano.rm3g.internaldatatypes.UnifiedResourceListInputInfoExt. A
                    // subclass with another simple name therefore needs its own Ext class, or the
                    // catch below reports a failed instance creation.
                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
                    Object args[] = {unifiedResourceListInputInfo};
                    unifiedResourceListInputInfoExt = (mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo)ctor.newInstance(args);
                }
                if(unifiedResourceListInputInfo instanceof InternalDatatype)
                    unifiedResourceListInputInfoExt = unifiedResourceListInputInfo;
            }
            catch(Exception e){
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{ "Reflected Class" },e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;
            }
            // The pop ends the customization pushed for validation and conversion, so a dynamic
            // key can set a new context before the next push. If an exception is thrown before
            // this point, the finally block pops that first push instead.
            popCustomization();
            if(fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListWithExport", "getUnifiedResourceListWithExport")){
                // The key is computed from the converted input, so the context chosen can depend
                // on the request contents.
                Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListWithExport", "getUnifiedResourceListWithExport", new Object[]{unifiedResourceListInputInfoExt});
                if(key!=null){
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListWithExportCoreObject", new Object[]{this});
                }
            }
            pushCustomization();

            getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceListWithExportGetUnifiedResourceListWithExport", new Object[]{unifiedResourceListInputInfoExt});
            UnifiedResourceListOutputInfo retValue;
            try{
                UnifiedResourceListOutputInfo tmp = null;
                // The cast requires the converted input to be a UnifiedResourceListInputInfoExt. A
                // non-null flow result is cloned to its public form; a null result stays null.
                tmp = fc.getUnifiedResourceListWithExport(((UnifiedResourceListInputInfoExt)(unifiedResourceListInputInfoExt)));
                retValue = null;
                if(tmp != null)
                    retValue = tmp.cloneToPublic();
            }
            catch(RMException e){
                // In resubmit mode an exception is rewrapped as a RESOURCE-category, resubmitable
                // JF1_RESUBMITABLE_ERROR in two cases: it is already resubmitable, or ErrorUtils
                // classifies it as resubmitable. Otherwise it passes unchanged. The error hook
                // here receives the original e, while the thrown exception is eWrapper.
                RMException eWrapper = e;
                if(isResubmitModeEnabled()){
                    if(!eWrapper.isResubmitable()){
                        if(ErrorUtils.isResumbitableException(e)){
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else{
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListWithExportGetUnifiedResourceListWithExport", new Object[]{unifiedResourceListInputInfoExt, e});
                throw eWrapper;
            }
            catch(ACMException e){
                RMException eWrapper = null;
                if(e.isClientVisible()){
                    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
                }
                else{
                    eWrapper = new RMApplicationException(e);
                }
                // The ACMException is first translated by the client-visibility rule, then the
                // same resubmit rule is applied to the translated exception; the hook receives
                // that final wrapper.
                if(isResubmitModeEnabled()){
                    if(!eWrapper.isResubmitable()){
                        if(ErrorUtils.isResumbitableException(e)){
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else{
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListWithExportGetUnifiedResourceListWithExport", new Object[]{unifiedResourceListInputInfoExt, eWrapper});
                throw eWrapper;
            }
            catch(RuntimeException e){
            	RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListWithExportGetUnifiedResourceListWithExport", new Object[]{unifiedResourceListInputInfoExt, eRMApplicationException});
                throw eRMApplicationException;
            }
            // The post hook may return a replacement result. For example, a non-null return R
            // makes R.cloneToPublic() the value returned, while a null return keeps the flow's
            // clone.
            UnifiedResourceListOutputInfo ret = (UnifiedResourceListOutputInfo)getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceListWithExportGetUnifiedResourceListWithExport", new Object[]{unifiedResourceListInputInfoExt, retValue});
            if(ret != null)
                retValue = ret.cloneToPublic();
            if(ioLogger().isDebugEnabled()) 
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo >>>\n").append(String.valueOf(retValue)).toString());
            logger().exit();
            return retValue;
        }
        catch(RMException e){
            RMException eWrapper = e;
            if(isResubmitModeEnabled()){
                if(!eWrapper.isResubmitable()){
                    // The ErrorUtils check can itself throw an ACMException. That exception is
                    // only logged, and eWrapper keeps its earlier value.
                    try{
                        if(ErrorUtils.isResumbitableException(e)){
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme){
                        logger().error(acme);
                    }
                }
                else{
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
        }
        
        catch(ACMException acme){	
            RMException eWrapper;
            if (acme.isClientVisible()){
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
            }
            else{
                eWrapper = new RMApplicationException(acme);
            }
            // Same resubmit rule as the RMException handler above, applied after the
            // client-visibility translation.
            if(isResubmitModeEnabled()){
                if(!eWrapper.isResubmitable()){
                    try{
                        
                        if(ErrorUtils.isResumbitableException(acme)){
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException e){
                        logger().error(e);
                    }
                }
                else{
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch(RuntimeException rte) {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch(Error e) {
			logger().fatal(e);
			throw e;
        }
        finally{        
            // Pops the second push, or the first one if an exception occurred before the pop that
            // precedes the dynamic key selection.
            popCustomization();
        }
    }

}
