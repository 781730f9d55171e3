/*
 * Wraps a flow-control object with customization hooks, logging and exception translation. The
 * constructor builds the RM1RefreshAgentFC and registers this proxy with the customization context
 * as its core object. Every public operation follows the same sequence: optionally switch the
 * customization context through a dynamic key, push the customization, call a pre hook, delegate
 * to the flow-control object, then call an error hook or a post hook, and pop the customization in
 * a finally block. Failures are turned into RMException subtypes, then logged, formatted and
 * published before they are rethrown. The six operations that return an InvocationResponse also
 * let the post hook replace the result, and re-mark failures as resubmittable when resubmit mode
 * is enabled.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.persistency.datatypes.InvocationResponse;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RM1RefreshAgentCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RM1RefreshAgentFC;
import mellano.rm3g.local.interfaces.api.RM1RefreshAgentLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * Implements both the local interface and the core-object interface, so the instance callers
 * invoke is also the object handed to customization code through setRM1RefreshAgentCoreObject.
 */
public class RM1RefreshAgentProxy
extends BasicProxy
implements RM1RefreshAgentLocalInterface, RM1RefreshAgentCoreObject
{

    /**
     * Supplies the context name the constructor selects when autoSetName is true. The operations
     * below pass the same string literally to the dynamic-key lookups instead of calling this
     * method, so a subclass override changes only the constructor path.
     */
    protected String getFlowName()
    {
        return "RM1RefreshAgent";
    }

    /**
     * Flow-control object that does the actual work. It is assigned only in the constructor, and
     * every operation dereferences it without a null check, so construction must have succeeded
     * before any operation runs.
     */
    private RM1RefreshAgentFC fc = null;

    /**
     * Builds the flow-control object inside a pushed customization and registers this proxy as the
     * core object. Any failure is translated the same way the operations translate theirs, and the
     * pushed customization is always popped.
     */
    public RM1RefreshAgentProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException
    {
        super(applicationContext);
        logger().enter();
        try
        {
            // When autoSetName is false, no context is selected here, and whatever context the
            // base proxy already holds is the one pushed.
            if(autoSetName)
            {
                setCustomizationContext(getFlowName());
            }
            // Pushed before fc is created, so both the flow-control construction and the
            // registration call run under this proxy's customization. The finally block pops it
            // again.
            pushCustomization();
            // The context is cast to RMApplicationContext. If a different ApplicationContext
            // subtype is passed, the cast throws ClassCastException, which the RuntimeException
            // handler below turns into an RMApplicationException.
            fc = new RM1RefreshAgentFC((RMApplicationContext)applicationContext);
            // Hands this proxy to the customization layer, so hooks invoked later can call back
            // into the same instance.
            getCustomizationContext().callCustomization("setRM1RefreshAgentCoreObject", new Object[]{this} );
        }
        catch(RMException e)
        {
            // An RMException is already the module's own type, so it is logged, formatted,
            // published and rethrown unchanged.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch(ACMException acme)
        {
            // A client-visible ACMException becomes an RMValidateException that keeps its message
            // repository and error parameters. Any other ACMException becomes an
            // RMApplicationException wrapping the cause. The original is logged, while the wrapper
            // is formatted, published and thrown.
            RMException eWrapper;
            if(acme.isClientVisible())
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Unchecked failures, such as a failed cast above, are logged and wrapped, so callers
            // only ever see the declared RMException.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            // Errors are logged as fatal and rethrown as they are, with no wrapping or publishing.
            logger().fatal(e);
            throw e;
        }
        finally
        {
            // Runs on every exit path, so the customization stack is popped even when construction
            // fails.
            popCustomization();
        }
        // Reached only when construction succeeds; every failure path leaves through a throw
        // before this call.
        logger().exit();
    }

    /**
     * Exposes the wrapped flow-control object. Code that calls it directly bypasses the hooks and
     * the exception translation this proxy adds.
     */
    public Object getImplementor()
    {
        return fc;
    }

    /**
     * Runs fc.close() inside the common hook sequence. Unlike the other operations it returns
     * nothing, ignores whatever the post hook returns, and applies no resubmit wrapping.
     */
    public void close() throws RMException
    {
        logger().enter();
        // Inputs are logged as "None" because the operation takes no parameters. The message is
        // only written when debug output is enabled.
        if(ioLogger().isDebugEnabled())
        {
            ioLogger().debug("The input parameters: \nNone");
        }
        try
        {
            //Always support the DCK
            if( fc.hasDynamicCustomizationKey("RM1RefreshAgent", "close"))
            {
                // When fc reports a dynamic customization key for this flow and operation, the key
                // it returns becomes the customization context. The key is requested with an empty
                // argument array, since there are no inputs. This proxy is then registered again
                // as core object in that new context. A null key leaves the current context in
                // place.
                Object dynamicKey = fc.getDynamicCustomizationKey("RM1RefreshAgent", "close", new Object[]{});
                if( dynamicKey != null)
                {
                    setCustomizationContext(dynamicKey);
                    getCustomizationContext().callCustomization("setRM1RefreshAgentCoreObject", new Object[]{this} );
                }
            }
            // The push comes after the dynamic-key switch, so the customization pushed is the one
            // chosen for this call; popCustomization in the finally block undoes it.
            pushCustomization();
            // The pre hook runs before fc is touched. If it throws, fc.close() is never called and
            // the error hook is skipped, because only the delegate call sits inside the inner try.
            getCustomizationContext().callCustomization("apiPreRM1RefreshAgentClose",new Object[] {  } );
            try
            {
                fc.close();
            }
            catch(RMException e)
            {
                // Each inner handler calls the error hook and then rethrows. Every exception it
                // throws is an RMException, so the outer RMException handler catches it again and
                // does the logging, formatting and publishing.
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentClose", new Object[]{ e } );
                throw e;
            }
            catch(ACMException e)
            {
                // Applies the same client-visible split as the constructor before calling the
                // error hook, so the hook sees the wrapper rather than the raw ACMException.
                RMException eWrapper;
                if(e.isClientVisible())
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    eWrapper = new RMApplicationException(e);
                }
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentClose", new Object[]{ eWrapper } );
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                // Unchecked failures from fc.close() are wrapped before the error hook runs, so
                // the hook never receives a raw RuntimeException.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentClose", new Object[]{ eRMApplicationException } );
                throw eRMApplicationException;
            }
            // The post hook runs only after fc.close() has returned normally.
            getCustomizationContext().callCustomization("apiPostRM1RefreshAgentClose",new Object[] {  } );
            // Exit is logged only on success; a failed call leaves through one of the handlers
            // below without this entry.
            logger().exit();
        }
        catch(RMException e)
        {
            // Catches failures from fc.close() after the inner handlers have rethrown them, plus
            // any RMException raised by the dynamic-key lookup, the push or the hooks.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch(ACMException acme)
        {
            // Catches ACMExceptions raised outside the inner try, such as from the dynamic-key
            // lookup or the hook calls, and applies the same client-visible split.
            RMException eWrapper;
            if(acme.isClientVisible())
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Only unchecked failures from outside the inner try reach here, because the inner
            // handler has already wrapped those from fc.close().
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            // Errors are not wrapped or published; they are logged as fatal and rethrown.
            logger().fatal(e);
            throw e;
        }
        finally
        {
            // Pops after every outcome, including a failure in the dynamic-key lookup or in the
            // push itself.
            popCustomization();
        }
    }

    /**
     * Delegates to fc.refreshAll() using the same hook sequence as close. In addition, the post
     * hook may replace the result, and failures are re-marked as resubmittable when resubmit mode
     * is enabled.
     */
    public InvocationResponse refreshAll() throws RMException
    {
        // Holds the exception that will actually be thrown. It can differ from the caught
        // exception when a handler swaps in a resubmittable wrapper.
        RMException eWrapper = null;
        logger().enter();
        if(ioLogger().isDebugEnabled())
        {
            ioLogger().debug("The input parameters: \nNone");
        }
        try
        {
            //Always support the DCK
            if( fc.hasDynamicCustomizationKey("RM1RefreshAgent", "refreshAll"))
            {
                // Same dynamic-key switch as in close, keyed by the operation name refreshAll.
                // Because the context is changed before the push, the pre, error and post hooks
                // all resolve against the selected context.
                Object dynamicKey = fc.getDynamicCustomizationKey("RM1RefreshAgent", "refreshAll", new Object[]{});
                if( dynamicKey != null)
                {
                    setCustomizationContext(dynamicKey);
                    getCustomizationContext().callCustomization("setRM1RefreshAgentCoreObject", new Object[]{this} );
                }
            }
            pushCustomization();
            // The pre hook gets an empty argument array. A failure here bypasses the error hook
            // and goes straight to the outer handlers.
            getCustomizationContext().callCustomization("apiPreRM1RefreshAgentRefreshAll",new Object[] {  } );
            // clientRet receives what the post hook returns, and ret receives what fc returns. The
            // caller gets clientRet when it is not null, and ret otherwise.
            InvocationResponse clientRet;
            InvocationResponse ret;
            try
            {
                ret = fc.refreshAll();
            }
            catch(RMException e)
            {
                // Starts from the caught exception itself, which is rethrown unchanged unless
                // resubmit mode is enabled. In resubmit mode, an exception that is already marked
                // resubmittable, or that ErrorUtils reports as resubmittable, is replaced. The
                // replacement is a new RMApplicationException with the JF1_RESUBMITABLE_ERROR
                // message, category RESOURCE and the resubmittable flag set, wrapping the
                // original.
                eWrapper = e;
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            // Example: in resubmit mode, a non-resubmittable exception that
                            // ErrorUtils accepts leaves as a RESOURCE wrapper flagged
                            // resubmittable, while one that ErrorUtils rejects is thrown exactly
                            // as caught.
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // The error hook here receives the exception as caught while eWrapper is what gets
                // thrown. The ACM and runtime branches pass the wrapper to the hook instead.
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshAll", new Object[]{ e } );
                throw eWrapper;
            }
            catch(ACMException e)
            {
                // The client-visible split runs first. The resubmit check then tests the resulting
                // wrapper's flag and passes the original ACMException to ErrorUtils.
                if(e.isClientVisible())
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    eWrapper = new RMApplicationException(e);
                }
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshAll", new Object[]{ eWrapper } );
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                // Unchecked failures skip the resubmit check in this handler. The wrapper thrown
                // here is an RMException, so the outer RMException handler still applies the check
                // to it.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshAll", new Object[]{ eRMApplicationException } );
                throw eRMApplicationException;
            }
            // The post hook receives fc's result and may return a replacement. The result is cast
            // to InvocationResponse, so a hook returning any other type causes a
            // ClassCastException, which the outer RuntimeException handler wraps.
            clientRet = (InvocationResponse)getCustomizationContext().callCustomization("apiPostRM1RefreshAgentRefreshAll",new Object[] { ret } );
            // Example: if fc returns response A and the hook returns B, the caller gets B; if the
            // hook returns null, the caller gets A.
            if(clientRet != null)
            {
                if(ioLogger().isDebugEnabled())
                {
                    ioLogger().debug(new StringBuffer().append("The return value: \n").append(String.valueOf(clientRet)).toString());
                }
                logger().exit();
                return clientRet;
            }
            // Only this path logs the declared return type name alongside the value; the
            // replacement path above logs the value alone.
            if(ioLogger().isDebugEnabled())
            {
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< ")
                    .append("mellano.acmarch.persistency.datatypes.InvocationResponse").append(" >>>\n")
                    .append(String.valueOf(ret)).toString());
            }
            logger().exit();
            return ret;
        }
        catch(RMException e)
        {
            // Receives everything the inner handlers rethrow, so the resubmit check runs again on
            // what may already be the resubmittable wrapper. A wrapper already flagged
            // resubmittable takes the else branch and is wrapped once more.
            eWrapper = e;
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    // Here the ErrorUtils call is guarded. If it throws an ACMException, that
                    // exception is only logged and eWrapper keeps its current value, so the
                    // failure being handled is still the one thrown.
                    try
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme)
                    {
                        logger().error(acme);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            // The caught exception is logged, while the possibly replaced eWrapper is formatted,
            // published and thrown.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(ACMException acme)
        {
            // Handles ACMExceptions from outside the inner try: the client-visible split first,
            // then the same guarded resubmit check, which passes the original ACMException to
            // ErrorUtils.
            if(acme.isClientVisible())
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    // A failure inside the resubmittability check is logged and the wrapper built
                    // above is kept.
                    try
                    {
                        if(ErrorUtils.isResumbitableException(acme)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException e)
                    {
                        logger().error(e);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Unchecked failures from the lookup, push, hooks or the post-hook cast end here
            // without any resubmit check; the wrapper is published before it is formatted.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            // Errors pass through unwrapped after a fatal log entry.
            logger().fatal(e);
            throw e;
        }
        finally
        {
            // Pops on success, on every rethrow and on Errors alike.
            popCustomization();
        }
    }

    /**
     * Same sequence as refreshAll, delegating to fc.refreshReference() and using the
     * RefreshReference pre, error and post hooks.
     */
    public InvocationResponse refreshReference() throws RMException
    {
        // May end up as the caught exception, a client-visible split result, or a resubmittable
        // wrapper, depending on which handler runs.
        RMException eWrapper = null;
        logger().enter();
        if(ioLogger().isDebugEnabled())
        {
            ioLogger().debug("The input parameters: \nNone");
        }
        try
        {
            //Always support the DCK
            if( fc.hasDynamicCustomizationKey("RM1RefreshAgent", "refreshReference"))
            {
                // The lookup is keyed by the operation name refreshReference, so a dynamic key
                // registered for another operation has no effect here.
                Object dynamicKey = fc.getDynamicCustomizationKey("RM1RefreshAgent", "refreshReference", new Object[]{});
                if( dynamicKey != null)
                {
                    setCustomizationContext(dynamicKey);
                    getCustomizationContext().callCustomization("setRM1RefreshAgentCoreObject", new Object[]{this} );
                }
            }
            pushCustomization();
            // Runs before delegation; if it throws, fc.refreshReference() is never called and the
            // error hook is skipped.
            getCustomizationContext().callCustomization("apiPreRM1RefreshAgentRefreshReference",new Object[] {  } );
            InvocationResponse clientRet;
            InvocationResponse ret;
            try
            {
                ret = fc.refreshReference();
            }
            catch(RMException e)
            {
                // Resubmit handling for failures of the delegate: unchanged without resubmit mode,
                // otherwise replaced by a RESOURCE-category resubmittable wrapper whenever the
                // exception is flagged resubmittable or ErrorUtils accepts it.
                eWrapper = e;
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // The hook sees the original RMException; the caller sees eWrapper.
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshReference", new Object[]{ e } );
                throw eWrapper;
            }
            catch(ACMException e)
            {
                if(e.isClientVisible())
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    eWrapper = new RMApplicationException(e);
                }
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // Unlike the RMException branch, the hook here receives the exception that will be
                // thrown.
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshReference", new Object[]{ eWrapper } );
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshReference", new Object[]{ eRMApplicationException } );
                throw eRMApplicationException;
            }
            // A non-null value from the post hook replaces fc's result; a null value keeps it.
            clientRet = (InvocationResponse)getCustomizationContext().callCustomization("apiPostRM1RefreshAgentRefreshReference",new Object[] { ret } );
            if(clientRet != null)
            {
                if(ioLogger().isDebugEnabled())
                {
                    ioLogger().debug(new StringBuffer().append("The return value: \n").append(String.valueOf(clientRet)).toString());
                }
                logger().exit();
                return clientRet;
            }
            if(ioLogger().isDebugEnabled())
            {
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< ")
                    .append("mellano.acmarch.persistency.datatypes.InvocationResponse").append(" >>>\n")
                    .append(String.valueOf(ret)).toString());
            }
            logger().exit();
            return ret;
        }
        catch(RMException e)
        {
            eWrapper = e;
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        // Guarded so that an ACMException from ErrorUtils is only logged and does
                        // not replace the failure being reported.
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme)
                    {
                        logger().error(acme);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(ACMException acme)
        {
            // ACM failures raised outside the inner try take the client-visible split and then the
            // guarded resubmit check.
            if(acme.isClientVisible())
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(acme)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException e)
                    {
                        logger().error(e);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Unchecked failures outside the delegate are wrapped as RMApplicationException with
            // no resubmit check.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            logger().fatal(e);
            throw e;
        }
        finally
        {
            // Always undoes the push made for this call.
            popCustomization();
        }
    }

    /**
     * Same sequence as refreshAll, delegating to fc.updateLogicalDate() and using the
     * UpdateLogicalDate pre, error and post hooks.
     */
    public InvocationResponse updateLogicalDate() throws RMException
    {
        RMException eWrapper = null;
        logger().enter();
        if(ioLogger().isDebugEnabled())
        {
            ioLogger().debug("The input parameters: \nNone");
        }
        try
        {
            //Always support the DCK
            if( fc.hasDynamicCustomizationKey("RM1RefreshAgent", "updateLogicalDate"))
            {
                // The dynamic key is requested with an empty argument array, because the operation
                // has no inputs to choose a context by.
                Object dynamicKey = fc.getDynamicCustomizationKey("RM1RefreshAgent", "updateLogicalDate", new Object[]{});
                if( dynamicKey != null)
                {
                    setCustomizationContext(dynamicKey);
                    getCustomizationContext().callCustomization("setRM1RefreshAgentCoreObject", new Object[]{this} );
                }
            }
            // The push happens after any dynamic-key switch, so the context chosen for this
            // operation is the one pushed.
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreRM1RefreshAgentUpdateLogicalDate",new Object[] {  } );
            InvocationResponse clientRet;
            InvocationResponse ret;
            try
            {
                ret = fc.updateLogicalDate();
            }
            catch(RMException e)
            {
                // In resubmit mode, an exception already flagged resubmittable is still replaced
                // by a new wrapper. Example: a flagged RMException from fc becomes a
                // RESOURCE-category RMApplicationException around it.
                eWrapper = e;
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // The error hook is called after the resubmit decision but receives the caught
                // exception rather than that decision.
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentUpdateLogicalDate", new Object[]{ e } );
                throw eWrapper;
            }
            catch(ACMException e)
            {
                // Client-visible ACM failures keep their message repository and parameters as an
                // RMValidateException; all others become an RMApplicationException.
                if(e.isClientVisible())
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    eWrapper = new RMApplicationException(e);
                }
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentUpdateLogicalDate", new Object[]{ eWrapper } );
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                // Wrapped before the error hook so the hook only sees RMException types.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentUpdateLogicalDate", new Object[]{ eRMApplicationException } );
                throw eRMApplicationException;
            }
            // Post hook output is cast to InvocationResponse before the null test, so a wrong type
            // fails here rather than at the caller.
            clientRet = (InvocationResponse)getCustomizationContext().callCustomization("apiPostRM1RefreshAgentUpdateLogicalDate",new Object[] { ret } );
            if(clientRet != null)
            {
                if(ioLogger().isDebugEnabled())
                {
                    ioLogger().debug(new StringBuffer().append("The return value: \n").append(String.valueOf(clientRet)).toString());
                }
                logger().exit();
                return clientRet;
            }
            if(ioLogger().isDebugEnabled())
            {
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< ")
                    .append("mellano.acmarch.persistency.datatypes.InvocationResponse").append(" >>>\n")
                    .append(String.valueOf(ret)).toString());
            }
            logger().exit();
            return ret;
        }
        catch(RMException e)
        {
            // Handles both rethrows from the inner handlers and RMExceptions from the lookup, push
            // or hooks, with one more resubmit check.
            eWrapper = e;
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme)
                    {
                        logger().error(acme);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            // Logs the exception as caught but publishes the final wrapper.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(ACMException acme)
        {
            if(acme.isClientVisible())
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        // Checked against the original ACMException, not the wrapper built above.
                        if(ErrorUtils.isResumbitableException(acme)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException e)
                    {
                        logger().error(e);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Reached only for unchecked failures outside the delegate call, because the inner
            // handler has already wrapped those from fc.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            logger().fatal(e);
            throw e;
        }
        finally
        {
            // Pops regardless of how the call ends.
            popCustomization();
        }
    }

    /**
     * Same sequence as refreshAll, delegating to fc.refreshApplication() and using the
     * RefreshApplication pre, error and post hooks.
     */
    public InvocationResponse refreshApplication() throws RMException
    {
        RMException eWrapper = null;
        logger().enter();
        if(ioLogger().isDebugEnabled())
        {
            ioLogger().debug("The input parameters: \nNone");
        }
        try
        {
            //Always support the DCK
            if( fc.hasDynamicCustomizationKey("RM1RefreshAgent", "refreshApplication"))
            {
                // This operation's key is looked up under the name refreshApplication.
                Object dynamicKey = fc.getDynamicCustomizationKey("RM1RefreshAgent", "refreshApplication", new Object[]{});
                if( dynamicKey != null)
                {
                    setCustomizationContext(dynamicKey);
                    // Registers this proxy again after the switch, so the newly selected context
                    // also knows its core object before the push.
                    getCustomizationContext().callCustomization("setRM1RefreshAgentCoreObject", new Object[]{this} );
                }
            }
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreRM1RefreshAgentRefreshApplication",new Object[] {  } );
            InvocationResponse clientRet;
            InvocationResponse ret;
            try
            {
                // Only this call is covered by the inner handlers that invoke the error hook.
                ret = fc.refreshApplication();
            }
            catch(RMException e)
            {
                // Without resubmit mode, the caught exception itself is rethrown after the error
                // hook.
                eWrapper = e;
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshApplication", new Object[]{ e } );
                throw eWrapper;
            }
            catch(ACMException e)
            {
                if(e.isClientVisible())
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    // Non-client-visible ACM failures are wrapped as RMApplicationException, which
                    // is then subject to the resubmit check.
                    eWrapper = new RMApplicationException(e);
                }
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshApplication", new Object[]{ eWrapper } );
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentRefreshApplication", new Object[]{ eRMApplicationException } );
                // This throw reaches the outer RMException handler, not the RuntimeException one.
                throw eRMApplicationException;
            }
            // Example: a post hook that returns null leaves fc.refreshApplication()'s response as
            // the result.
            clientRet = (InvocationResponse)getCustomizationContext().callCustomization("apiPostRM1RefreshAgentRefreshApplication",new Object[] { ret } );
            if(clientRet != null)
            {
                if(ioLogger().isDebugEnabled())
                {
                    ioLogger().debug(new StringBuffer().append("The return value: \n").append(String.valueOf(clientRet)).toString());
                }
                logger().exit();
                return clientRet;
            }
            if(ioLogger().isDebugEnabled())
            {
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< ")
                    .append("mellano.acmarch.persistency.datatypes.InvocationResponse").append(" >>>\n")
                    .append(String.valueOf(ret)).toString());
            }
            logger().exit();
            return ret;
        }
        catch(RMException e)
        {
            // The second resubmit pass runs on whatever the inner handler threw.
            eWrapper = e;
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme)
                    {
                        logger().error(acme);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            // The logged exception can differ from the one published and thrown when a
            // resubmittable wrapper has been substituted.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(ACMException acme)
        {
            if(acme.isClientVisible())
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(acme)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException e)
                    {
                        logger().error(e);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Unchecked failures are logged, then published and formatted as an
            // RMApplicationException.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            logger().fatal(e);
            throw e;
        }
        finally
        {
            // Pops after any outcome of refreshApplication.
            popCustomization();
        }
    }

    /**
     * Same sequence as refreshAll, delegating to fc.lockServer() and using the LockServer pre,
     * error and post hooks.
     */
    public InvocationResponse lockServer() throws RMException
    {
        RMException eWrapper = null;
        logger().enter();
        if(ioLogger().isDebugEnabled())
        {
            ioLogger().debug("The input parameters: \nNone");
        }
        try
        {
            //Always support the DCK
            if( fc.hasDynamicCustomizationKey("RM1RefreshAgent", "lockServer"))
            {
                // The lookup is keyed by the operation name lockServer; a null key keeps the
                // context already in place.
                Object dynamicKey = fc.getDynamicCustomizationKey("RM1RefreshAgent", "lockServer", new Object[]{});
                if( dynamicKey != null)
                {
                    setCustomizationContext(dynamicKey);
                    getCustomizationContext().callCustomization("setRM1RefreshAgentCoreObject", new Object[]{this} );
                }
            }
            pushCustomization();
            // A failure here means fc.lockServer() is not called.
            getCustomizationContext().callCustomization("apiPreRM1RefreshAgentLockServer",new Object[] {  } );
            InvocationResponse clientRet;
            InvocationResponse ret;
            try
            {
                // The delegate's result is held in ret until the post hook has had a chance to
                // replace it.
                ret = fc.lockServer();
            }
            catch(RMException e)
            {
                // Resubmit handling here uses an unguarded ErrorUtils call. An ACMException it
                // throws leaves this catch block and is handled by the outer ACMException handler.
                eWrapper = e;
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // The hook receives the exception as caught, while eWrapper is thrown.
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentLockServer", new Object[]{ e } );
                throw eWrapper;
            }
            catch(ACMException e)
            {
                if(e.isClientVisible())
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    eWrapper = new RMApplicationException(e);
                }
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentLockServer", new Object[]{ eWrapper } );
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                // Wrapped so the error hook and the outer handler both work with an RMException.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentLockServer", new Object[]{ eRMApplicationException } );
                throw eRMApplicationException;
            }
            // A non-null post-hook result replaces what fc.lockServer() returned.
            clientRet = (InvocationResponse)getCustomizationContext().callCustomization("apiPostRM1RefreshAgentLockServer",new Object[] { ret } );
            if(clientRet != null)
            {
                if(ioLogger().isDebugEnabled())
                {
                    ioLogger().debug(new StringBuffer().append("The return value: \n").append(String.valueOf(clientRet)).toString());
                }
                logger().exit();
                return clientRet;
            }
            if(ioLogger().isDebugEnabled())
            {
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< ")
                    .append("mellano.acmarch.persistency.datatypes.InvocationResponse").append(" >>>\n")
                    .append(String.valueOf(ret)).toString());
            }
            logger().exit();
            return ret;
        }
        catch(RMException e)
        {
            // The outer resubmit check repeats on the exception the inner handler already
            // processed.
            eWrapper = e;
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme)
                    {
                        logger().error(acme);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            // Formatting and publishing act on the final wrapper.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(ACMException acme)
        {
            if(acme.isClientVisible())
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        // A failing check only logs and keeps the wrapper from the client-visible
                        // split.
                        if(ErrorUtils.isResumbitableException(acme)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException e)
                    {
                        logger().error(e);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Runtime failures from outside the delegate call are wrapped without a resubmit
            // check.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            logger().fatal(e);
            throw e;
        }
        finally
        {
            // Pops on every exit path.
            popCustomization();
        }
    }

    /**
     * Same sequence as refreshAll, delegating to fc.unlockServer() and using the UnlockServer pre,
     * error and post hooks.
     */
    public InvocationResponse unlockServer() throws RMException
    {
        RMException eWrapper = null;
        logger().enter();
        if(ioLogger().isDebugEnabled())
        {
            ioLogger().debug("The input parameters: \nNone");
        }
        try
        {
            //Always support the DCK
            if( fc.hasDynamicCustomizationKey("RM1RefreshAgent", "unlockServer"))
            {
                // The lookup is keyed by the operation name unlockServer, with an empty argument
                // array.
                Object dynamicKey = fc.getDynamicCustomizationKey("RM1RefreshAgent", "unlockServer", new Object[]{});
                if( dynamicKey != null)
                {
                    setCustomizationContext(dynamicKey);
                    getCustomizationContext().callCustomization("setRM1RefreshAgentCoreObject", new Object[]{this} );
                }
            }
            // Pushed after any context switch and popped in the finally block.
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreRM1RefreshAgentUnlockServer",new Object[] {  } );
            InvocationResponse clientRet;
            InvocationResponse ret;
            try
            {
                // Only failures from this call pass through the inner handlers and the error hook.
                ret = fc.unlockServer();
            }
            catch(RMException e)
            {
                // In resubmit mode, a flagged or ErrorUtils-accepted exception is replaced by a
                // RESOURCE-category resubmittable wrapper; otherwise the exception is rethrown as
                // caught.
                eWrapper = e;
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // The hook gets the caught RMException; the thrown value is eWrapper.
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentUnlockServer", new Object[]{ e } );
                throw eWrapper;
            }
            catch(ACMException e)
            {
                if(e.isClientVisible())
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    eWrapper = new RMApplicationException(e);
                }
                if(isResubmitModeEnabled())
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentUnlockServer", new Object[]{ eWrapper } );
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorRM1RefreshAgentUnlockServer", new Object[]{ eRMApplicationException } );
                throw eRMApplicationException;
            }
            // A non-null return from the post hook is what the caller receives; null falls back to
            // fc's result.
            clientRet = (InvocationResponse)getCustomizationContext().callCustomization("apiPostRM1RefreshAgentUnlockServer",new Object[] { ret } );
            if(clientRet != null)
            {
                if(ioLogger().isDebugEnabled())
                {
                    ioLogger().debug(new StringBuffer().append("The return value: \n").append(String.valueOf(clientRet)).toString());
                }
                logger().exit();
                return clientRet;
            }
            if(ioLogger().isDebugEnabled())
            {
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< ")
                    .append("mellano.acmarch.persistency.datatypes.InvocationResponse").append(" >>>\n")
                    .append(String.valueOf(ret)).toString());
            }
            logger().exit();
            return ret;
        }
        catch(RMException e)
        {
            // Applies the resubmit check again, then logs, formats and publishes before
            // rethrowing.
            eWrapper = e;
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(e)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme)
                    {
                        logger().error(acme);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(ACMException acme)
        {
            if(acme.isClientVisible())
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }
            if(isResubmitModeEnabled()) 
            {
                if(!eWrapper.isResubmitable()) 
                {
                    // An ACMException from ErrorUtils is logged and does not replace the wrapper.
                    try
                    {
                        if(ErrorUtils.isResumbitableException(acme)) 
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException e)
                    {
                        logger().error(e);
                    }
                }
                else 
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme); 
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE); 
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Unchecked failures outside the delegate are wrapped as RMApplicationException
            // without a resubmit check.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            // Errors are logged as fatal and rethrown unwrapped.
            logger().fatal(e);
            throw e;
        }
        finally
        {
            // Pops the customization pushed for unlockServer on every outcome.
            popCustomization();
        }
    }

}
