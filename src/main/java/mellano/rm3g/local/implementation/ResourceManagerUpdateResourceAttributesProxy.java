/*
 * Guards the resource-attribute update flow with input checks, customization hooks and exception
 * translation before handing work to a flow-control object. The constructor builds the
 * flow-control object `fc`, which `close` and `updateResourceAttributes` both delegate to, so an
 * instance is usable only after construction succeeds. Each public method optionally switches the
 * customization context by a dynamic key, then runs a pre hook, the delegated call and a post
 * hook. On failure it runs an error hook instead and converts framework and runtime failures into
 * `RMException` subclasses that are logged, formatted and published. `updateResourceAttributes`
 * also copies public data types into internal Ext types by reflection before delegating.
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
import mellano.rm3g.customizationexits.coreobjects.ResourceManagerUpdateResourceAttributesCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ResourceManagerUpdateResourceAttributesFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.UpdateResourceAttrDataExt;
import mellano.rm3g.local.interfaces.api.ResourceManagerUpdateResourceAttributesLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * This class is the core Proxy
 */
public class ResourceManagerUpdateResourceAttributesProxy extends BasicProxy implements ResourceManagerUpdateResourceAttributesLocalInterface,ResourceManagerUpdateResourceAttributesCoreObject {
    /**
     * Flow-control implementor that receives every business call; it is assigned once in the
     * constructor and then shared by `getImplementor`, `close` and `updateResourceAttributes`.
     */
    private ResourceManagerUpdateResourceAttributesFC fc = null;


    /**
     * This Constructor is the core Proxy Constructor
     * @param applicationContext is the RMApplicationContext
     * @param autoSetName is boolean flag indicating whether to set the flow name in the context
     * @exception <code>RMException</code>.
     */
    public ResourceManagerUpdateResourceAttributesProxy
        (ApplicationContext applicationContext, boolean autoSetName)
        throws RMException {
        // The superclass receives the context first because the logger, customization and
        // publishing helpers used below come from `BasicProxy`.
        super(applicationContext);
        logger().enter();

        try {

            // Set href to customization context

            if (autoSetName)
                setCustomizationContext(getFlowName());
            // Makes the customization context active while the flow-control object is built and
            // the core object is registered; the `finally` block pops it again on every exit path.
            pushCustomization();

            // The context must be an `RMApplicationContext`; any other kind fails this cast with a
            // `ClassCastException`, which the `RuntimeException` handler below wraps in an
            // `RMApplicationException`.
            fc = new ResourceManagerUpdateResourceAttributesFC((RMApplicationContext)applicationContext);

            // Registers this proxy with the active customization so that exits can call back into
            // it as the core object.
            getCustomizationContext().callCustomization("setResourceManagerUpdateResourceAttributesCoreObject", new Object[] {this});


        } catch (RMException e){
            // An `RMException` already has the declared type, so it is logged, formatted,
            // published and rethrown unchanged.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch (ACMException acme) {
            // A client-visible `ACMException` becomes an `RMValidateException` that keeps its
            // message repository and parameters; any other becomes an `RMApplicationException`.
            // The original is logged, but the wrapper is formatted and published.
            RMException eWrapper;
            if(acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else
                eWrapper = new RMApplicationException(acme);
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }

        catch (RuntimeException rte) {

            // Unexpected runtime failures are logged and then surfaced as an
            // `RMApplicationException`, so callers only see the declared exception family.
            logger().error(rte);
            // Some internal error occured, wrap the runtime exception in an RMApplicationException
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch (Error e) {

            // An `Error` is logged as fatal and rethrown untouched, without wrapping or
            // publishing.
            logger().fatal(e);

            throw e;
        }
        finally {
            popCustomization();
        }

        // The exit trace is reached only when no exception escaped.
        logger().exit();
    }

    /**
     * Serves as the customization context name when the constructor is called with `autoSetName`
     * true, and matches the flow name passed to the dynamic key lookups.
     */
    protected String getFlowName() {
        return "ResourceManagerUpdateResourceAttributes";
    }

    /*
     * Get a reference to the implementor internal class
     */
    public Object getImplementor() {
        // Exposes the flow-control object behind the proxy, so callers can reach the
        // implementation directly.
        return fc;
    }


    /**
     * This method is the core close
     * @exception <code>RMException</code>.
     */
    public void close()
        throws RMException {
        logger().enter();

        if (ioLogger().isDebugEnabled()) {

            ioLogger().debug("The input parameters: \nNone");
        }

        try {

            // When the flow-control object reports a dynamic key for this flow and method, the
            // context switches to that key, and the proxy is registered again so that exits bound
            // to the new context can reach it. A null key leaves the current context as it is.
            if (fc.hasDynamicCustomizationKey
                ("ResourceManagerUpdateResourceAttributes", "close")) {
                Object key =
                    fc.getDynamicCustomizationKey("ResourceManagerUpdateResourceAttributes", "close", new Object[] {});
                if (key != null) {
                    // Set href to customization context
                    setCustomizationContext(key);
                   getCustomizationContext().callCustomization("setResourceManagerUpdateResourceAttributesCoreObject", new Object[] {this});
                }
            }

            // The pre hook runs after any context switch, so it belongs to whichever context the
            // key selected.
            pushCustomization();
                getCustomizationContext().callCustomization("apiPreResourceManagerUpdateResourceAttributesClose", new Object[] { });

                    // Each failure of `fc.close` is reported to the error hook and then rethrown
                    // to the outer handlers. The post hook at the end runs only when `close`
                    // returns normally.
                    try {

                //The close is delegated to the implementor
                fc.close();
            }
            catch(RMException e) {

                // The error hook receives the original `RMException` here, but receives the
                // wrapper in the two handlers below.
                getCustomizationContext().callCustomization("apiErrorResourceManagerUpdateResourceAttributesClose", new Object[]{e});
                throw e;
            }
            catch(ACMException e) {
                
                // Client visibility decides the wrapper type in the same way as in the
                // constructor.
                RMException eWrapper;
                if(e.isClientVisible())
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                else
                    eWrapper = new RMApplicationException(e);


                getCustomizationContext().callCustomization("apiErrorResourceManagerUpdateResourceAttributesClose", new Object[]{eWrapper});
                throw eWrapper;
            }
            catch(RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                
                getCustomizationContext().callCustomization("apiErrorResourceManagerUpdateResourceAttributesClose", new Object[]{eRMApplicationException});
                throw eRMApplicationException;
            }

            getCustomizationContext().callCustomization("apiPostResourceManagerUpdateResourceAttributesClose", new Object[] { });

            logger().exit();
        }
        catch (RMException e){
            // Every failure from the block above, including those already passed to the error
            // hook, is logged, formatted and published here once before it leaves the method.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch (ACMException acme) {
            RMException eWrapper;
            if(acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else
                eWrapper = new RMApplicationException(acme);
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }

        catch (RuntimeException rte) {

            logger().error(rte);
            // Some internal error occured, wrap the runtime exception in an RMApplicationException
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
            // Pops the push made before the pre hook, on every exit path.
            popCustomization();
        }
    }



    /**
     * Update resource attr information
     * @param adminData - admin data
     * @param resourceAttrData - update resource attr Data
     * @exception <code>RMException</code>.
     */
    public void updateResourceAttributes(AdminData adminData,UpdateResourceAttrData resourceAttrData)
        throws RMException {
        logger().enter();

        if (ioLogger().isDebugEnabled()) {

            // Dumps both arguments; when an argument is null, the declared type name is printed in
            // place of its runtime class.
            ioLogger().debug(
                new StringBuffer()
                    .append("The input parameters: \n\n<<<adminData ( ")
                    .append((adminData != null) ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
                    .append(") >>> \n")
                    .append(String.valueOf(adminData))
                    .append("\n")
                    .append("\n<<<resourceAttrData ( ")
                    .append((resourceAttrData != null) ? resourceAttrData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData")
                    .append(") >>> \n")
                    .append(String.valueOf(resourceAttrData))
                    .append("\n")
                    .toString());
        }

        try {

            // `adminData` itself is optional, and only a non-null one lacking a session id is
            // rejected. For example, a null `adminData` passes, while one with an unassigned
            // session id fails with parameters {"sessionId", "adminData"}.
            if (((adminData != null) && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))){
                String[] errorParams = new String[] {"sessionId", "adminData"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING , errorParams);
            }
                          
        // `resourceAttrData` is mandatory; null fails with the type name and parameter name as
        // error parameters.
        if (resourceAttrData == null)
            {
                String[] params = new String[]{"mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData", "resourceAttrData"};
                throw new RMValidateException(
                        ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);

            }
            else
            {
               // Once `resourceAttrData` is known to be non-null, its resource type must be set.
               if((resourceAttrData.isResourceTypeNull() || resourceAttrData.isResourceTypeUnAssigned()))
               {
                  String[] errorParams = new String[] {"resourceType", "resourceAttrData"};
                  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING , errorParams);
               }
            }

            // The attribute buffer must also be set; this check runs only for a non-null
            // `resourceAttrData`, because null was rejected above.
            if((resourceAttrData.isAttrBufferNull() || resourceAttrData.isAttrBufferUnAssigned()))
            {
                String[] errorParams = new String[] {"attrBuffer", "resourceAttrData"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING , errorParams);
            }

            //push jf customization
            pushCustomization();

            // Unassigned fields are completed before the Ext copies are made, so the copies carry
            // the completed values.
            if(adminData != null)
               adminData.completeNotAssignedData();

            if(resourceAttrData != null)
               resourceAttrData.completeNotAssignedData();

            //Initialization the extention data types
            AdminData adminDataExt = null;

            // Both Ext references stay null when their source is null, and that null is then
            // passed to the hooks and to `fc`.
            UpdateResourceAttrData resourceAttrDataExt = null;

            try {

                // A public data type is copied into its internal Ext counterpart by name. For
                // example, a runtime class a.b.AdminData maps to
                // mellano.rm3g.internaldatatypes.AdminDataExt, built through a constructor that
                // takes exactly a.b.AdminData. A subclass of the public type needs its own
                // matching Ext class.
                if((adminData != null) && (!(adminData instanceof InternalDatatype))) {
                    // For example, a runtime class x.y.UpdateResourceAttrData gives the short name
                    // UpdateResourceAttrData after the last dot. The lookup then targets
                    // mellano.rm3g.internaldatatypes.UpdateResourceAttrDataExt with a constructor
                    // taking x.y.UpdateResourceAttrData.
                    String TypeName = adminData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
                    Class[] parameters = new Class[] { adminData.getClass() };
                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
                    Object[] args = new Object[] { adminData };
                    adminDataExt = (AdminData)ctor.newInstance(args);
                }

                // An argument that is already internal is used as is, with no copy.
                if(adminData instanceof InternalDatatype)
                    adminDataExt = adminData;

                if((resourceAttrData != null) && (!(resourceAttrData instanceof InternalDatatype))) {
                    String TypeName = resourceAttrData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
                    Class[] parameters = new Class[] { resourceAttrData.getClass() };
                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
                    Object[] args = new Object[] { resourceAttrData };
                    resourceAttrDataExt = (UpdateResourceAttrData)ctor.newInstance(args);
                }

                if(resourceAttrData instanceof InternalDatatype)
                    resourceAttrDataExt = resourceAttrData;

            }
            catch(Exception e) {

                // Any failure in the reflective copy becomes an `ArchApplicationException` with
                // `GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS` and the parameter "Reflected Class".
                // This includes a missing Ext class, a missing constructor, a constructor that
                // throws, or a failed cast.
                logger().error(e);
                
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;
            }

            // Closes the customization scope opened for completion and copying; a new scope is
            // pushed after any dynamic context switch below.
            popCustomization();

            // The dynamic key is computed from the Ext copies, not from the caller's objects.
            if (fc.hasDynamicCustomizationKey
                ("ResourceManagerUpdateResourceAttributes", "updateResourceAttributes")) {
                Object key =
                    fc.getDynamicCustomizationKey("ResourceManagerUpdateResourceAttributes", "updateResourceAttributes", new Object[] { adminDataExt, resourceAttrDataExt});
                if (key != null) {
                    // Set href to customization context
                    setCustomizationContext(key);
                   getCustomizationContext().callCustomization("setResourceManagerUpdateResourceAttributesCoreObject", new Object[] {this});
                }
            }

            // The pre hook, the delegated call and the post hook all receive the Ext objects.
            pushCustomization();
                getCustomizationContext().callCustomization("apiPreResourceManagerUpdateResourceAttributesUpdateResourceAttributes", new Object[] { adminDataExt, resourceAttrDataExt });

                    // The Ext references are cast to the concrete Ext classes. An internal object
                    // of another class fails with a `ClassCastException`, which is handled as a
                    // `RuntimeException` below.
                    try {

                //The updateResourceAttributes is delegated to the implementor
                fc.updateResourceAttributes((AdminDataExt)adminDataExt, (UpdateResourceAttrDataExt)resourceAttrDataExt );
            }
            catch(RMException e) {
                // In resubmit mode, an exception that is already resubmitable is always rewrapped
                // as a `RESOURCE`-category resubmitable `JF1_RESUBMITABLE_ERROR`. A
                // non-resubmitable one is rewrapped only if `ErrorUtils` classifies it as
                // resubmitable; otherwise the exception is kept as is.
                RMException eWrapper = e;
                if(isResubmitModeEnabled() )
                {
                    if(!eWrapper.isResubmitable()){
                        // Unlike the outer handler, a failure of this classification call is not
                        // caught here and propagates to the outer handlers.
                        if(ErrorUtils.isResumbitableException(e)){
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }else{
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }

                // The error hook receives the original exception rather than the resubmit wrapper,
                // while the caller gets the wrapper.
                getCustomizationContext().callCustomization("apiErrorResourceManagerUpdateResourceAttributesUpdateResourceAttributes", new Object[]{adminDataExt,resourceAttrDataExt,e});
                throw eWrapper;
            }
            catch(ACMException e) {
                
                // The wrapper is chosen by client visibility first, and the resubmit rules are
                // then applied to it.
                RMException eWrapper;
                if(e.isClientVisible())
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                else
                    eWrapper = new RMApplicationException(e);

                if(isResubmitModeEnabled() )
                {
                    if(!eWrapper.isResubmitable()){
                        //Check if this exception need to be converted to RESUBMITABLE EXCEPTION
                        if(ErrorUtils.isResumbitableException(e)){
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }else{
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }


                // In this path the error hook receives the final wrapper.
                getCustomizationContext().callCustomization("apiErrorResourceManagerUpdateResourceAttributesUpdateResourceAttributes", new Object[]{adminDataExt,resourceAttrDataExt,eWrapper});
                throw eWrapper;
            }
            catch(RuntimeException e) {
                // Runtime failures of the delegated call are wrapped without any resubmit
                // conversion.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorResourceManagerUpdateResourceAttributesUpdateResourceAttributes", new Object[]{adminDataExt,resourceAttrDataExt,eRMApplicationException});
                throw eRMApplicationException;
            }

            // The post hook runs only after `fc.updateResourceAttributes` returns normally.
            getCustomizationContext().callCustomization("apiPostResourceManagerUpdateResourceAttributesUpdateResourceAttributes", new Object[] { adminDataExt, resourceAttrDataExt });

            logger().exit();
        }
        catch (RMException e){
            // The resubmit rules are applied again here to everything that reaches this handler.
            // For example, a wrapper built above with resubmitable set to true arrives here
            // resubmitable and is wrapped once more.
            RMException eWrapper = e;
            if(isResubmitModeEnabled() )
            {
                if(!eWrapper.isResubmitable()){
                    
                    // If the resubmit classification itself fails, the failure is only logged and
                    // the exception continues unconverted.
                    try{
                        if(ErrorUtils.isResumbitableException(e)){
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }catch (ACMException acme) {
                        logger().error(acme);
                    }
                }else{
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            // The original exception is logged, while the possibly converted wrapper is formatted,
            // published and thrown.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (ACMException acme) {
            // `ACMException`s from validation, reflection or customization calls are wrapped by
            // client visibility, then put through the same resubmit rules.
            RMException eWrapper;
            if(acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else
                eWrapper = new RMApplicationException(acme);

            if(isResubmitModeEnabled() )
            {
                if(!eWrapper.isResubmitable()){
                    
                    try{
                        // The classification is based on the original `ACMException`, not on the
                        // wrapper chosen just above.
                        if(ErrorUtils.isResumbitableException(acme)){
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }catch (ACMException e) {
                        logger().error(e);
                    }
                }else{
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            // As in the `RMException` handler, the original is logged and the wrapper is
            // published.
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }

        catch (RuntimeException rte) {

            // Runtime failures outside the delegated call, such as those from hooks or logging,
            // are wrapped without resubmit handling.
            logger().error(rte);
            // Some internal error occured, wrap the runtime exception in an RMApplicationException
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch (Error e) {

            // An `Error` is logged as fatal and passed through unchanged.
            logger().fatal(e);

            throw e;
        }
        finally {
            // Runs on every exit, including validation failures that are raised before any push in
            // this method.
            popCustomization();
        }
    }

}
