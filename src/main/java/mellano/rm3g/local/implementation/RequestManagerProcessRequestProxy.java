/*
 * Local proxy in front of the Request Manager process-request flow control, which the constructor
 * creates and keeps in fc while registering the proxy as core object with the customization
 * context. close and processRequest share one pattern: optionally switch to a dynamic
 * customization context supplied by fc, push a customization, call a pre exit, delegate to fc,
 * call an error or post exit, and pop the customization in a finally block. processRequest also
 * validates mandatory request fields, wraps public datatypes into internal Ext types by reflection
 * before delegating, and clones results back to public form. Failures become RMException subtypes
 * that are logged, formatted and published before rethrow, and in resubmit mode some become
 * resubmitable resource errors.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RequestManagerProcessRequestCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RequestManagerProcessRequestFC;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.RequestManagerProcessRequestLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * <p>
 * Local implementation of the Request Manager Process Request proxy.
 * </p>
 */
public class RequestManagerProcessRequestProxy extends BasicProxy implements
        RequestManagerProcessRequestLocalInterface,
        RequestManagerProcessRequestCoreObject {

    /**
     * <p>
     * this is the flow control of the bean RequestManagerProcessRequest
     * </p>
     */
    private RequestManagerProcessRequestFC fc = null;

    /**
     * Creates the flow control of RequestManagerProcessRequest and registers
     * this proxy as core object with the customization context.
     * 
     * @param applicationContext
     *            application context
     * @param autoSetName
     *            whether the customization context is set to the flow name
     * 
     */
    public RequestManagerProcessRequestProxy(ApplicationContext applicationContext, boolean autoSetName)
            throws RMException {
        // The base proxy receives the context first, because logger() and the customization
        // helpers used below are inherited from it.
        super(applicationContext);
        logger().enter();

        try {
            // With autoSetName the customization context is named after getFlowName() before
            // anything is pushed; otherwise the context the base proxy already holds is used.
            if (autoSetName)
            setCustomizationContext(getFlowName());
            // Balanced by the popCustomization in the finally block, which runs on success and on
            // every failure path.
            pushCustomization();
            /*
             * The init process creates the flow control object of Request
             * Manager Process Request
             */
            fc = new RequestManagerProcessRequestFC(
                    (RMApplicationContext) applicationContext);
            // Registering the proxy lets the customization exits call back into it, since the
            // proxy implements RequestManagerProcessRequestCoreObject.
            getCustomizationContext().callCustomization(
                    "setRequestManagerProcessRequestCoreObject",
                    new Object[] { this });

        }
        catch (RMException e) {
            // An RMException is already in the proxy's own error type, so it is logged, formatted,
            // published and rethrown unchanged.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch (ACMException acme) {
            // Client-visible ACM errors keep their message repository and parameters as an
            // RMValidateException; all others become an RMApplicationException. The original is
            // logged, and the wrapper is formatted and published.
            RMException eWrapper;
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(
                        acme.getMessageRepository(), acme.getErrorParameters(),
                        acme);
            }
            else {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (RuntimeException rte) {
            // Unchecked exceptions are wrapped so callers only see RMException types; here
            // publishing comes before formatting, the reverse of the other branches.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch (Error e) {
			// Errors are logged as fatal and rethrown without wrapping.
			logger().fatal(e);
			throw e; 
		}finally {
            popCustomization();
        }
        // Only reached on success; the exceptional paths leave without logging the exit.
        logger().exit();
    }

    /**
     * Returns the logical name of the flow
     * @return String
     */
    protected String getFlowName() {
        // The same text is passed literally as the flow name to fc's dynamic-key lookups in close
        // and processRequest.
        return "RequestManagerProcessRequest";
    }

    /**
     * Returns the implementor object
     * @return java.lang.Object
     */
    public Object getImplementor() {
        // Exposes the flow control object created in the constructor, or null if construction
        // failed before it was assigned.
        return fc;
    }

    /**
     * This operation is responsible for performing close operation.
     * 
     * 
     * @throws RMException
     *             RMException
     */
    public void close() throws RMException {
        logger().enter();
        // close takes no arguments, so the debug output only states that there are none.
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug("The input parameters: \nNone");

        }
        try {
            // If fc declares a dynamic customization key for close, a non-null key replaces the
            // customization context and the proxy is registered again so the new context's exits
            // also receive it; a null key leaves the current context in place.
            if (fc
                    .hasDynamicCustomizationKey("RequestManagerProcessRequest",
                            "close")) {
                Object key = fc
                        .getDynamicCustomizationKey(
                                "RequestManagerProcessRequest", "close",
                                new Object[] {});
                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization(
                            "setRequestManagerProcessRequestCoreObject",
                            new Object[] { this });
                }
            }
            // Pushed after the context switch and popped in the finally block.
            pushCustomization();
            // The pre exit runs before fc.close; the post exit runs only if close returns
            // normally, and the error exit only if it throws.
            getCustomizationContext().callCustomization(
                    "apiPreRequestManagerProcessRequestClose", new Object[] {});
            try {
                fc.close();
            }
            catch (RMException e) {
                // Inner handlers notify the error exit and then rethrow to the outer handlers,
                // which do the logging, formatting and publishing.
                getCustomizationContext().callCustomization(
                        "apiErrorRequestManagerProcessRequestClose",
                        new Object[] { e });

                throw e;
            }
            catch (ACMException e) {
                // Same client-visible split as in the constructor, done here so the error exit
                // receives the converted exception.
                RMException eWrapper;
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e
                            .getMessageRepository(), e.getErrorParameters(), e);
                }
                else {
                    eWrapper = new RMApplicationException(e);
                }
                getCustomizationContext().callCustomization(
                        "apiErrorRequestManagerProcessRequestClose",
                        new Object[] { eWrapper });
                throw eWrapper;
            }
            catch (RuntimeException e) {
                // Wrapped before the error exit sees it, so the exit always gets an RMException
                // subtype.
                RMApplicationException eRMApplicationException = new RMApplicationException(
                        e);
                getCustomizationContext().callCustomization(
                        "apiErrorRequestManagerProcessRequestClose",
                        new Object[] { eRMApplicationException });
                throw eRMApplicationException;
            }
            // Not reached when fc.close threw, because each inner handler rethrows.
            getCustomizationContext().callCustomization(
                    "apiPostRequestManagerProcessRequestClose", new Object[] {});
            logger().exit();
        }
        catch (RMException e) {
            // Receives the RMExceptions rethrown by the inner handlers and any thrown by the
            // customization calls themselves.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch (ACMException acme) {
            // ACMExceptions raised outside the inner try, for example by the dynamic-key lookup,
            // are converted here.
            RMException eWrapper;
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(
                        acme.getMessageRepository(), acme.getErrorParameters(),
                        acme);
            }
            else {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (RuntimeException rte) {
            // Runtime failures from the key lookup or the exits are wrapped like those in the
            // constructor.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch (Error e) {
			// Errors skip the customization exits entirely and are only logged.
			logger().fatal(e);
			throw e; 
		}finally {
            // Pops the customization pushed above, on every way out of close.
            popCustomization();
        }
    }

    /**
     * This operation is responsible for performing process request operation.
     * 
     * @param rmRequestIds
     *            rmRequestIds
     * @param rmSessionData
     *            rmSessionData
     * @return mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo[]
     * @throws RMException
     *             RMException
     */
    public RMRequestReturnStatusDetailsInfo[] processRequest(
            RMSessionData rmSessionData, RMRequestIdInfo[] rmRequestIds)
            throws RMException {
        logger().enter();
        // When an argument is null, its declared type name is printed in place of the runtime
        // class name.
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(
                "The input parameters: \n\n<<<rmSessionData ( "
                        + (rmSessionData != null ? rmSessionData.getClass()
                                .getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData")
                        + ") >>> \n" + rmSessionData
                        + "\n" + "\n<<<rmRequestIds ("
                        + (rmRequestIds != null ? rmRequestIds.getClass()
                                .getName() : "mellano.rm3g.interfaces.datatypes.RMRequestIdInfo[]")
                        + ") \n" + ArrayUtils.arrayToString(rmRequestIds)
                        + "\n");

        }
        try {
            // This first push covers validation and wrapping; it is popped before the dynamic
            // context is chosen.
            pushCustomization();

            // mandatory parameter validation
            if (rmRequestIds == null) {
                // A null array is rejected outright; an empty array passes every check and reaches
                // fc with zero elements.
                String[] params = { "mellano.rm3g.interfaces.datatypes.RMRequestIdInfo",
                        "rmRequestIds" };
                throw new RMValidateException(
                        ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
                        params);
            }

            // This loop also rejects null elements, which is why the later loops dereference each
            // element without a null check.
            for (int i = 0; i < rmRequestIds.length; i++) {
                if (rmRequestIds[i] == null || rmRequestIds[i].isRequestPeriodKeyNull()
                        || rmRequestIds[i].isRequestPeriodKeyUnAssigned()) {
                    String[] errorParams = { "requestPeriodKey", "rmRequestIds[i]" };
                    throw new RMValidateException(
                            ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
                            errorParams);

                }

            }

            // Each field is checked across all elements before the next field is checked. With two
            // elements, where element 0 lacks entityTypeKey and element 1 lacks requestPeriodKey,
            // the reported error is for requestPeriodKey.
            for (int i = 0; i < rmRequestIds.length; i++) {
                if (rmRequestIds[i].isEntityTypeKeyNull()
                        || rmRequestIds[i].isEntityTypeKeyUnAssigned()) {
                    String[] errorParams = { "entityTypeKey", "rmRequestIds[i]" };
                    throw new RMValidateException(
                            ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
                            errorParams);

                }

            }

            // A key that is null or only unassigned counts as missing in each of these loops.
            for (int i = 0; i < rmRequestIds.length; i++) {
                if (rmRequestIds[i].isEntityValueKeyNull()
                        || rmRequestIds[i].isEntityValueKeyUnAssigned()) {
                    String[] errorParams = { "entityValueKey", "rmRequestIds[i]" };
                    throw new RMValidateException(
                            ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
                            errorParams);

                }

            }

            // requestId is the last mandatory field; once this loop passes, every element has all
            // four fields set.
            for (int i = 0; i < rmRequestIds.length; i++) {
                if (rmRequestIds[i].isRequestIdNull()
                        || rmRequestIds[i].isRequestIdUnAssigned()) {
                    String[] errorParams = { "requestId", "rmRequestIds[i]" };
                    throw new RMValidateException(
                            ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
                            errorParams);

                }

            }

            // populate common data model, session data
            fc.init(rmSessionData);
            // The session data is optional: fc.init receives it as given, and completion runs only
            // when it is present. Completion runs after validation, so the UnAssigned checks above
            // see the data exactly as the caller passed it.
            if (rmSessionData != null) {
                rmSessionData.completeNotAssignedData();
            }

            // After validation the array and each element are known to be non-null, so every
            // element is completed.
            if (rmRequestIds != null) {
                for (int i = 0; i < rmRequestIds.length; i++) {
                    if (rmRequestIds[i] != null)
                    rmRequestIds[i].completeNotAssignedData();
                }
            }

            // wrap public datatypes into their internal "Ext" counterparts
            RMSessionData rmSessionDataExt = null;
            // Both Ext values start null, so a null session stays null in everything passed to fc
            // and the exits.
            RMRequestIdInfo[] rmRequestIdsExt = null;
            try {
                // The Ext class name is derived from the runtime class, not the declared type.
                // Example: an argument of class mellano.rm3g.interfaces.datatypes.RMSessionData
                // yields mellano.rm3g.internaldatatypes.RMSessionDataExt, looked up with a
                // constructor taking exactly that class.
                if (rmSessionData != null
                        && !(rmSessionData instanceof InternalDatatype)) {
                    // The short name is the text after the last dot; a class with no package gives
                    // lastIndexOf -1, and the whole name is used.
                    String TypeName = rmSessionData.getClass().getName();
                    String shortTypeName = TypeName
                            .substring(TypeName.lastIndexOf(".") + 1);
                    // The constructor is looked up with the exact runtime class as its single
                    // parameter type, so a subclass argument needs an Ext class and constructor
                    // matching its own name and class.
                    Class[] parameters = { rmSessionData.getClass() };
                    Constructor ctor = getDataTypeConstructor(
                            "mellano.rm3g.internaldatatypes." + shortTypeName
                                    + "Ext", parameters);
                    Object[] args = { rmSessionData };
                    rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
                }

                // An argument that is already an InternalDatatype is passed on as is, without
                // copying.
                if (rmSessionData instanceof InternalDatatype) {
                    rmSessionDataExt = rmSessionData;
                }

                if (rmRequestIds != null) {

                    // The array's runtime type must be RMRequestIdInfoExt[], because the call to
                    // fc casts the whole array to that type. Storing an element of any other class
                    // would raise ArrayStoreException, which the catch below reports.
                    rmRequestIdsExt = new RMRequestIdInfoExt[rmRequestIds.length];

                    for (int i = 0; i < rmRequestIds.length; i++) {
                        if (rmRequestIds[i] != null
                        && !(rmRequestIds[i] instanceof InternalDatatype)) {
                            // Each element is wrapped by the same naming rule as the session data.
                            String TypeName = rmRequestIds[i].getClass()
                                    .getName();
                            String shortTypeName = TypeName
                                    .substring(TypeName.lastIndexOf(".") + 1);
                            Class[] parameters = { rmRequestIds[i].getClass() };
                            Constructor ctor = getDataTypeConstructor(
                                    "mellano.rm3g.internaldatatypes."
                                            + shortTypeName + "Ext", parameters);
                            Object[] args = { rmRequestIds[i] };
                            rmRequestIdsExt[i] = (RMRequestIdInfo) ctor
                                    .newInstance(args);
                        }
                        // Internal elements are reused as they are, as with the session data.
                        if (rmRequestIds[i] instanceof InternalDatatype)
                        rmRequestIdsExt[i] = rmRequestIds[i];

                    }
                }
            }
            catch (Exception e) {
                // Any reflection failure, such as a missing Ext class, no matching constructor or
                // a throwing constructor, is reported as failure to create an instance of
                // "Reflected Class". It is published and formatted before being rethrown to the
                // outer handlers.
                logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;

            }

            // The first push is popped here so that the following push belongs to whichever
            // context the dynamic key selects. The finally block pops that second push.
            popCustomization();

            // The key lookup receives the wrapped arguments, so the chosen context can depend on
            // the request data. A null key keeps the current context.
            if (fc
                    .hasDynamicCustomizationKey("RequestManagerProcessRequest",
                            "processRequest")) {
                Object key = fc
                        .getDynamicCustomizationKey(
                                "RequestManagerProcessRequest",
                                "processRequest", new Object[] {
                                        rmSessionDataExt, rmRequestIdsExt, });
                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization(
                            "setRequestManagerProcessRequestCoreObject",
                            new Object[] { this });
                }
            }

            // From here on, the pre, error and post exits all receive the Ext objects rather than
            // the caller's originals.
            pushCustomization();
            // Exits run under the pushed customization, in this order: pre, then fc, then error or
            // post.
            getCustomizationContext()
                    .callCustomization(
                            "apiPreRequestManagerProcessRequestProcessRequest",
                            new Object[] { rmSessionDataExt, rmRequestIdsExt, });
            RMRequestReturnStatusDetailsInfo[] retValue;
            try {
                // the call to FC
                RMRequestReturnStatusDetailsInfo[] ret = fc
                        .processRequest(
                                (RMSessionDataExt) rmSessionDataExt,
                                (RMRequestIdInfoExt[]) rmRequestIdsExt);

                // clone object
                if (ret != null) {
                    // Results are cloned to public form element by element, keeping positions and
                    // nulls. For example, three results with a null middle entry give a length-3
                    // array with a null middle entry, and a null array stays null.
                    retValue = new RMRequestReturnStatusDetailsInfo[ret.length];
                    for (int i = 0; i < ret.length; i++) {
                        if (ret[i] != null) {
                            retValue[i] = ret[i]
                                    .cloneToPublic();
                        }
                        else {
                            retValue[i] = null;
                        }
                    }
                }
                else {
                    retValue = null;
                }
            }
            catch (RMException e) {
            	// In resubmit mode an RMException that is already resubmitable, or that ErrorUtils
            	// treats as resubmitable, is rethrown as a new resubmitable JF1_RESUBMITABLE_ERROR
            	// in the RESOURCE category. Otherwise the original is thrown. The error exit still
            	// receives the original e. An ACMException thrown by ErrorUtils here leaves this
            	// handler and reaches the outer ACMException handler.
            	RMException eWrapper = e;
            	if(isResubmitModeEnabled()){
            		if(!eWrapper.isResubmitable()){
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
            	getCustomizationContext()
                        .callCustomization(
                                "apiErrorRequestManagerProcessRequestProcessRequest",
                                new Object[] { rmSessionDataExt, rmRequestIdsExt, e });
                throw eWrapper;
            }
            catch (ACMException e) {
                // The ACMException is first converted by the client-visible rule, and the resubmit
                // rules then apply to that wrapper.
                RMException eWrapper;
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e
                            .getMessageRepository(), e.getErrorParameters(), e);
                }
                else {
                    eWrapper = new RMApplicationException(e);
                }
            	// Same resubmit decision as for RMException; here the error exit receives the
            	// final wrapper rather than the original.
            	if(isResubmitModeEnabled()){
            		if(!eWrapper.isResubmitable()){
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
                getCustomizationContext()
                        .callCustomization(
                                "apiErrorRequestManagerProcessRequestProcessRequest",
                                new Object[] { rmSessionDataExt, rmRequestIdsExt, eWrapper });
                throw eWrapper;
            }
            catch (RuntimeException e) {
                // Runtime failures from fc get no resubmit handling; they are wrapped and sent to
                // the error exit.
                RMApplicationException eRMApplicationException = new RMApplicationException(
                        e);
                getCustomizationContext()
                        .callCustomization(
                                "apiErrorRequestManagerProcessRequestProcessRequest",
                                new Object[] { rmSessionDataExt, rmRequestIdsExt,
                                        eRMApplicationException });
                throw eRMApplicationException;
            }
            // The post exit can replace the result. A non-null array it returns is cloned to
            // public form again, and a null return keeps fc's cloned result. The return must be an
            // RMRequestReturnStatusDetailsInfo[], otherwise the cast fails and the outer handler
            // wraps it as a runtime failure.
            RMRequestReturnStatusDetailsInfo[] ret = (RMRequestReturnStatusDetailsInfo[]) getCustomizationContext()
                    .callCustomization(
                            "apiPostRequestManagerProcessRequestProcessRequest",
                            new Object[] { rmSessionDataExt, rmRequestIdsExt,
                                    retValue });
            if (ret != null) {
                retValue = new RMRequestReturnStatusDetailsInfo[ret.length];
                for (int i = 0; i < ret.length; i++) {
                    if (ret[i] != null) {
                        retValue[i] = ret[i]
                                .cloneToPublic();
                    }
                    else {
                        retValue[i] = null;
                    }
                }
            }

            // Logs the value actually returned, after the post exit has had its say.
            if (ioLogger().isDebugEnabled()) {
                ioLogger()
                        .debug(
                                "The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo[] >>>\n"
                                        + ArrayUtils.arrayToString(retValue));
            }

            // The exit is logged only on the success path.
            logger().exit();
            return retValue;
        }
        catch (RMException e) {
            // Outer handling applies the resubmit rules once more. Here an ACMException from
            // ErrorUtils is only logged, and the exception built so far is kept.
            RMException eWrapper = e;
        	if(isResubmitModeEnabled()){
        		if(!eWrapper.isResubmitable()){
        			try {
						if(ErrorUtils.isResumbitableException(e)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
        		}else{
        			eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
    				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    				eWrapper.setIsResubmitable(true);
        		}
        	}
            // The original exception is logged, while the possibly wrapped one is formatted,
            // published and thrown.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (ACMException acme) {
            // ACMExceptions from validation, the key lookup or the exits are converted by the
            // client-visible rule before the resubmit rules.
            RMException eWrapper;
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(
                        acme.getMessageRepository(), acme.getErrorParameters(),
                        acme);
            }
            else {
                eWrapper = new RMApplicationException(acme);
            }
        	// Mirrors the RMException branch; a failure inside ErrorUtils keeps the converted
        	// wrapper.
        	if(isResubmitModeEnabled()){
        		if(!eWrapper.isResubmitable()){
        			try {
						if(ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
        		}else{
        			eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
    				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    				eWrapper.setIsResubmitable(true);
        		}
        	}
            // As above, the original is logged and the wrapper is what callers see.
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (RuntimeException rte) {
            // Runtime failures are wrapped without resubmit handling, with publishing before
            // formatting.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch (Error e) {
			// Errors are logged as fatal and rethrown unwrapped.
			logger().fatal(e);
			throw e; 
		}finally {
            // Pops the most recent push on every way out of processRequest.
            popCustomization();
        }
    }
}
