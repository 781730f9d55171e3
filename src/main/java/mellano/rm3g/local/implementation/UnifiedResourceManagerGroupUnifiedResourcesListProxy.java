/*
 * Wraps the group-unified-resources-list flow control object behind the local interface,
 * surrounding each call with customization exits, logging and exception translation. The
 * constructor builds the flow control object and registers this proxy as the core object of the
 * customization context. close and groupUnifiedResourcesList then delegate to it in a fixed order:
 * optionally switch the customization context from a dynamic key, push the customization, call the
 * pre exit, call the flow control, call the error exit on failure or the post exit on success, and
 * pop the customization in a finally block. Checked and runtime failures from these steps are
 * logged, formatted, published to the bean and rethrown as RM exceptions, while an Error is logged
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerGroupUnifiedResourcesListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerGroupUnifiedResourcesListFC;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * The same instance serves as the local interface for callers and as the core object handed to
 * customization exits through setUnifiedResourceManagerGroupUnifiedResourcesListCoreObject.
 */
public class UnifiedResourceManagerGroupUnifiedResourcesListProxy extends BasicProxy implements UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface, UnifiedResourceManagerGroupUnifiedResourcesListCoreObject {

    /**
     * Flow control that does the real work. It is set once in the constructor and used by every
     * later call, so a proxy whose constructor threw never reaches close or
     * groupUnifiedResourcesList.
     */
    private UnifiedResourceManagerGroupUnifiedResourcesListFC fc = null;

    /**
     * Constructs a proxy class instance
     * @param applicationContext current application context
     * @param autoSetName whether to set the customization context to the flow name
     * @throws RMException
     */
    public UnifiedResourceManagerGroupUnifiedResourcesListProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
        super(applicationContext);
        logger().enter();
        try {
            // With autoSetName the context is named after getFlowName(); otherwise
            // setCustomizationContext is not called here.
            if (autoSetName)
                setCustomizationContext(getFlowName());
            // Pushed before the flow control is built and the core object registered, and popped
            // in the finally block whether or not construction succeeds.
            pushCustomization();
            // The cast requires an RMApplicationContext. Any other ApplicationContext raises
            // ClassCastException, which the RuntimeException handler below wraps in an
            // RMApplicationException.
            fc = new UnifiedResourceManagerGroupUnifiedResourcesListFC((RMApplicationContext) applicationContext);
            // Hands this proxy to the current customization as its core object. The same call is
            // repeated whenever a dynamic key switches the context.
            getCustomizationContext().callCustomization("setUnifiedResourceManagerGroupUnifiedResourcesListCoreObject", new Object[]{this});
        }
        catch (RMException e) {
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw (e);
        }
        catch (ACMException acme) {
            // A client-visible ACMException becomes an RMValidateException that carries its
            // message repository and parameters, so the caller sees a validation error. Any other
            // ACMException becomes an RMApplicationException.
            RMException eWrapper = acme.isClientVisible() ? (RMException) new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : (RMException) new RMApplicationException(acme);
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw (eWrapper);
        }
        catch (RuntimeException rte) {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw (e);
        }
        catch (Error e) {
            // Errors are logged at fatal level and rethrown unwrapped, without formatting or
            // publishing.
            logger().fatal(e);
            throw (e);
        }
        finally {
            popCustomization();
        }
        // Reached only when construction succeeds, since every catch rethrows.
        logger().exit();
    }

    /**
     * Used as the customization context name when autoSetName is true. The same literal is passed
     * as the flow name in the dynamic key checks below.
     */
    protected String getFlowName() {
        return "UnifiedResourceManagerGroupUnifiedResourcesList";
    }

    /**
     * Returns the implementor instance of the BasicProxy(FC/ZC)
     *
     * @return Object that is the implementor
     */
    public Object getImplementor() {
        // Exposes the flow control created in the constructor, not the proxy itself.
        return fc;
    }

    /**
     * @throws RMException
     */
    public void close() throws RMException {
        logger().enter();
        if (ioLogger().isDebugEnabled()) {
            // close takes no arguments, hence the fixed None.
            ioLogger().debug("The input parameters: " + "\n" + "None");
        }
        try {
            //Checking for dynamic customization key returned at closing time
            if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerGroupUnifiedResourcesList", "close")) {
                // The key is computed with no arguments. A null key leaves the current
                // customization context unchanged.
                Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerGroupUnifiedResourcesList", "close", new Object[]{});
                if (key != null) {
                    // A newly set context has not yet received this proxy, so the core object is
                    // registered again before the push.
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setUnifiedResourceManagerGroupUnifiedResourcesListCoreObject", new Object[]{this});
                }
            }
            // Pushed after any context switch, so the exits below run in the chosen context.
            pushCustomization();

            getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerGroupUnifiedResourcesListClose", new Object[]{});
            try {
                fc.close();
            }
            catch (RMException e) {
                // The error exit sees the exception that will be thrown. It then propagates to the
                // outer handlers for logging, formatting and publishing.
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesListClose", new Object[]{e});
                throw (e);
            }
            catch (ACMException e) {
                RMException eWrapper;
                eWrapper = (e.isClientVisible() ? new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) : (RMException) new RMApplicationException(e));
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesListClose", new Object[]{eWrapper});
                throw (eWrapper);
            }
            catch (RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesListClose", new Object[]{eRMApplicationException});
                throw (eRMApplicationException);
            }
            // The post exit runs only when fc.close() returned normally.
            getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerGroupUnifiedResourcesListClose", new Object[]{});

            logger().exit();
        }
        catch (RMException e) {
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw (e);
        }
        catch (ACMException acme) {
            RMException eWrapper = acme.isClientVisible() ? (RMException) new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : (RMException) new RMApplicationException(acme);
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw (eWrapper);
        }
        catch (RuntimeException rte) {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw (e);
        }
        catch (Error e) {
            logger().fatal(e);
            throw (e);
        }
        finally {
            popCustomization();
        }
    }

    /**
     * Runs the group unified resources list flow, calling the customization exits around the flow control call.
     *
     * @param session the session for the process
     * @param list the bulk info holding the group list
     * @return the public copy of the resulting status info, or null
     * @throws RMException
     */
    public RMInvokeActivityListStatusInfo groupUnifiedResourcesList(RMSessionData session, CreateGroupUnifiedResourcesListBulkInfo list) throws RMException {
        logger().enter();
        if (ioLogger().isDebugEnabled()) {
            // Each argument is printed with its runtime class name, or with its declared type name
            // when it is null, followed by its string form.
            ioLogger().debug("The input parameters: " +
                    "\n" + "\n" + "<<<" + "session" + " ( " + ((session != null) ? session.getClass().getName(): "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> " + "\n" + session + "\n" + "\n" +
                    "<<<" + "list" + " ( " + ((list != null) ? list.getClass().getName(): "mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo") + ") >>> " + "\n" + list + "\n" +
                    "");
        }
        try {
            pushCustomization();
            // list is mandatory. session may be null and is then passed through as null.
            if (list == null){
                String[] params={"mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo", "list"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }
            // The group list must also be set. Both a null and an unassigned groupList are
            // rejected before the flow control is initialized.
            if (list.isGroupListNull() || list.isGroupListUnAssigned()){
                String[] errorParams ={"groupList","list"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }

            // Initialized with the caller's session before completeNotAssignedData is called on
            // the inputs.
            fc.init(session);

            if(session != null)session.completeNotAssignedData();
            if(list != null)list.completeNotAssignedData();

            RMInvokeActivityListStatusInfo ret, retValue;

            /* Create instance of input parameter type */
            RMSessionData sessionExt = null;
            CreateGroupUnifiedResourcesListBulkInfo listExt = null;
            try {
                if (session != null && !(session instanceof InternalDatatype)) {
                    String TypeName = session.getClass().getName();
                    // Derives the internal type by naming convention. A runtime class
                    // mellano.rm3g.interfaces.datatypes.RMSessionData maps to
                    // mellano.rm3g.internaldatatypes.RMSessionDataExt, built through a constructor
                    // that takes the runtime class. A caller subclass therefore needs its own
                    // matching Ext class, or the lookup fails.
                    String shortTypeName =TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class[] parameters = new Class[] {session.getClass()};
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                    Object[] args = new Object[] {session};
                    sessionExt = (RMSessionData) ctor.newInstance(args);
                }
                // An argument that already implements InternalDatatype is used as-is instead of
                // being copied into an Ext instance. A null session leaves sessionExt null.
                if (session instanceof InternalDatatype) {
                    sessionExt = session;
                }
                if (list != null && !(list instanceof InternalDatatype)) {
                    String TypeName = list.getClass().getName();
                    String shortTypeName =TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class[] parameters = new Class[] {list.getClass()};
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                    Object[] args = new Object[] {list};
                    listExt = (CreateGroupUnifiedResourcesListBulkInfo) ctor.newInstance(args);
                }
                if (list instanceof InternalDatatype) {
                    listExt = list;
                }
            }
            catch (Exception e) {
                // Any reflection failure, such as a failed constructor lookup or an exception
                // thrown by the Ext constructor, is turned into an ArchApplicationException naming
                // a reflected class.
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;
            }
            // Closes the push from the start of the try, so that a dynamic key can replace the
            // customization context before the second push below. The finally block pops that
            // second push.
            popCustomization();

            //Checking for dynamic customization key returned at API service call time
            if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerGroupUnifiedResourcesList", "groupUnifiedResourcesList")) {
                // Unlike in close, the key is computed from the converted session and list.
                Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerGroupUnifiedResourcesList", "groupUnifiedResourcesList", new Object[]{sessionExt, listExt});
                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setUnifiedResourceManagerGroupUnifiedResourcesListCoreObject", new Object[]{this});
                }
            }
            pushCustomization();

            getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerGroupUnifiedResourcesListGroupUnifiedResourcesList", new Object[]{sessionExt, listExt});
            try {
                // The casts expect the Ext types. An InternalDatatype argument of another class
                // fails here with ClassCastException, which is wrapped as an
                // RMApplicationException.
                ret = fc.groupUnifiedResourcesList((RMSessionDataExt) sessionExt, (CreateGroupUnifiedResourcesListBulkInfoExt) listExt);
                // The flow result is converted with cloneToPublic before it reaches the post exit.
                // A null result stays null.
                retValue = (ret != null ? ret.cloneToPublic() : null);
            }
            catch (RMException e) {
                RMException eWrapper = e;
                // In resubmit mode the exception is replaced by a resource-category
                // JF1_RESUBMITABLE_ERROR marked resubmittable when it is already resubmittable or
                // ErrorUtils judges it so. Otherwise it is thrown unchanged, as it is whenever
                // resubmit mode is off.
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
                // The error exit receives the original exception e, not the possibly rewrapped
                // eWrapper.
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesListGroupUnifiedResourcesList", new Object[]{sessionExt, listExt, e});
                throw (eWrapper);
            }
            catch (ACMException e) {
                RMException eWrapper;
                // Same client-visible split as in the outer handlers, followed by the same
                // resubmit rewrapping. Here the error exit is given eWrapper.
                eWrapper = (e.isClientVisible() ? new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) : (RMException) new RMApplicationException(e));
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
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesListGroupUnifiedResourcesList", new Object[]{sessionExt, listExt, eWrapper});
                throw (eWrapper);
            }
            catch (RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesListGroupUnifiedResourcesList", new Object[]{sessionExt, listExt, eRMApplicationException});
                throw (eRMApplicationException);
            }
            // The post exit may substitute a result. A non-null return is cloned to public and
            // replaces the flow's result, while null keeps it. For example, when the flow returns
            // status S and the exit returns null, the caller gets S's public clone; when the exit
            // returns T, the caller gets T's public clone.
            ret = (RMInvokeActivityListStatusInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerGroupUnifiedResourcesListGroupUnifiedResourcesList", new Object[]{sessionExt, listExt, retValue});
            retValue = (ret != null ? ret.cloneToPublic() : retValue);
            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(
                        "The return value: " + "\n" + "\n" + "<<<" +
                        " mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo " + ">>>" + "\n" + retValue);
            }
            logger().exit();
            return retValue;
        }
        catch (RMException e) {
            // An exception already rewrapped as resubmittable by the inner handler reports
            // isResubmitable true here. In resubmit mode it is therefore wrapped once more, and
            // the thrown exception nests the earlier one.
            RMException eWrapper = e;
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    try {
                        // If ErrorUtils itself throws, the failure is only logged and eWrapper
                        // keeps its current form.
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
            // The original exception is logged, while the possibly wrapped one is formatted and
            // published.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw (eWrapper);
        }
        catch (ACMException acme) {
            RMException eWrapper = acme.isClientVisible() ? (RMException) new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : (RMException) new RMApplicationException(acme);
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    try {
                        // Mirrors the RMException handler for framework exceptions that were not
                        // already RM exceptions.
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
            throw (eWrapper);
        }
        catch (RuntimeException rte) {
            // Runtime failures, including the ClassCastException cases above, are logged and
            // wrapped without any resubmit handling.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw (e);
        }
        catch (Error e) {
            // Errors skip formatting and publishing and leave unwrapped.
            logger().fatal(e);
            throw (e);
        }
        finally {
            // Pops the second push on the normal path, or the first push when validation or
            // reflection failed before the pop above.
            popCustomization();
        }
    }

}
