/*
 * Exposes a request-details lookup and a close operation through a proxy that wraps a flow-control
 * object and runs customization hooks around each call. The constructor chooses the customization
 * context, builds the flow control, and registers this proxy with the customization layer as its
 * core object. Each operation may first switch the customization context using a dynamic key the
 * flow control computes. It then calls a pre hook, delegates to the flow control, and calls an
 * error hook on failure or a post hook on success. Failures are turned into RMException
 * subclasses, logged, formatted and published before rethrow; Errors are logged as fatal and
 * rethrown unchanged.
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
import mellano.rm3g.customizationexits.coreobjects.RequestManagerGetRequestDetailsCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RequestManagerGetRequestDetailsFC;
import mellano.rm3g.interfaces.datatypes.RMRequestFullDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestDetailsLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Implements both the local client interface and the core-object interface, so the same instance
 * serves callers and is handed to customization code through
 * setRequestManagerGetRequestDetailsCoreObject.
 */
public class RequestManagerGetRequestDetailsProxy
extends BasicProxy
implements RequestManagerGetRequestDetailsLocalInterface, RequestManagerGetRequestDetailsCoreObject
{

    /**
     * Delegate for every operation, assigned once in the constructor; getImplementor returns it.
     */
    private RequestManagerGetRequestDetailsFC fc = null;

    public

    RequestManagerGetRequestDetailsProxy ( 

    	ApplicationContext applicationContext,
    	boolean autoSetName )

    
    throws RMException
    {
    	// applicationContext is later cast to RMApplicationContext; any other context type fails
    	// with a ClassCastException, which the RuntimeException handler below wraps in
    	// RMApplicationException.
    	super( applicationContext );

        logger().enter (  );

        try
            {
                        // With autoSetName true the context is keyed by the flow name
                        // "RequestManagerGetRequestDetails"; with false, whatever context the base
                        // proxy already holds is used.
                        if (autoSetName)
                            {
                            setCustomizationContext ( getFlowName() );
                            }
                        // Paired with popCustomization in the finally block, so the frame is
                        // closed whether construction succeeds or throws.
                        pushCustomization();
			fc = new RequestManagerGetRequestDetailsFC( (RMApplicationContext) applicationContext );


			// Runs after fc is assigned, so a hook that reaches getImplementor during this call
			// gets the flow control rather than null.
			getCustomizationContext().callCustomization ("setRequestManagerGetRequestDetailsCoreObject", new Object[] {this});
            }
        catch ( RMException e )
            {
             // An RMException keeps its own type; it is only logged, formatted and published
             // before rethrow.
             logACMException (  e );
            formatMessage (  e );
            publishACMExceptionToBean (  e );

             throw e;
            }

        catch ( ACMException acme )
            {
            RMException eWrapper;
            // Client-visible ACMExceptions become validation exceptions that keep the original
            // message repository and parameters; all others become application exceptions wrapping
            // the cause.
            if (acme.isClientVisible())
            {
                eWrapper = new RMValidateException  (acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }



             // The original exception is logged, but the wrapper is what gets formatted, published
             // and thrown.
             logACMException (  acme );
            formatMessage (  eWrapper );
            publishACMExceptionToBean (  eWrapper );

             throw eWrapper;
            }
        catch ( RuntimeException rte )
            {
             logger().error (  rte );

            /* Wrap the runtime exception in RMApplicationException */
            RMApplicationException e =  new RMApplicationException (  rte );
            publishACMExceptionToBean (  e );
            formatMessage (  e );


            throw e;

            }
        catch ( Error e )
            {
             // Errors are not wrapped, so callers see the JVM error itself.
             logger().fatal (  e );

            throw e;
            }
            finally
                {
                        popCustomization();
                }

             // Reached only on success; an exception leaves the constructor without the exit log
             // entry.
             logger().exit (  );

    }

    protected

    String getFlowName (  )
    {
        // Used as the customization context key when autoSetName is true; the same literal
        // identifies this flow in the dynamic key lookups.
        return  "RequestManagerGetRequestDetails";
    }

    public

    Object getImplementor (  )

    {
    	// Returns the flow control, not this proxy.
    	return fc;
    }

    public void close() throws RMException
    {
            logger().enter (  );

        if ( ioLogger().isDebugEnabled() )
            {
             // close takes no inputs, so the trace always prints "None".
             ioLogger().debug (  "The input parameters: " +

                                "\n" +
                                "None"
                                );
            }

        try
            {

            // When the flow control has a dynamic key for this flow and operation, it computes one
            // (from no arguments here). A non-null key replaces the customization context, and the
            // proxy is registered again with the new context; a null key keeps the current one.
            if (fc.hasDynamicCustomizationKey("RequestManagerGetRequestDetails", "close"))
                {
                Object actual_cx_key_tmp = fc.getDynamicCustomizationKey("RequestManagerGetRequestDetails", "close",
                                                                       new Object[] {});
                if (actual_cx_key_tmp != null)
                    {
                    setCustomizationContext(actual_cx_key_tmp);
                    getCustomizationContext().callCustomization("setRequestManagerGetRequestDetailsCoreObject", new Object[] {this});
                    }
                }
                        // Pushed after any context switch, so the pre, post and error hooks all
                        // run in the chosen context; popped in the outer finally.
                        pushCustomization();
            // The pre hook sits outside the inner try, so if it throws, no error hook runs and
            // only the outer handlers translate the exception.
            getCustomizationContext().callCustomization("apiPreRequestManagerGetRequestDetailsClose", new Object[] {});
            try
            {
            
            

                fc.close();

            	
            }
            catch ( RMException e )
				{
				// The error hook sees the exception that is about to be rethrown; the outer
				// RMException handler then logs, formats and publishes it.
				getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestDetailsClose", new Object[] {e});
				throw e;
				}
			catch ( ACMException e )
				{
				// Same wrapping rule as the constructor, so the error hook always receives an
				// RMException.
				RMException eWrapper;
				if (e.isClientVisible())
				{
    				eWrapper = new RMValidateException (e.getMessageRepository(), e.getErrorParameters(), e);
				}       
				else    
				{
    				eWrapper = new RMApplicationException(e);
				}

				getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestDetailsClose", new Object[] {eWrapper});
				throw eWrapper;
				}
			catch ( RuntimeException e )
				{
				// Runtime exceptions are wrapped before the hook, so the hook gets an
				// RMApplicationException rather than the raw exception.
				RMApplicationException eRMApplicationException = new RMApplicationException (e);
				getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestDetailsClose", new Object[] {eRMApplicationException});
				throw eRMApplicationException;
				}
            // Runs only after fc.close returns normally; an exception from the post hook goes to
            // the outer handlers.
            getCustomizationContext().callCustomization("apiPostRequestManagerGetRequestDetailsClose", new Object[] {});
             logger().exit (  );
                }
        catch ( RMException e )
            {
             // Exceptions already wrapped in the inner block arrive here as RMException and are
             // not wrapped a second time.
             logACMException (  e );
            formatMessage (  e );
            publishACMExceptionToBean (  e );

             throw e;
            }

        catch ( ACMException acme )
            {
            RMException eWrapper;
            if (acme.isClientVisible())
            {
                eWrapper = new RMValidateException  (acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }



             logACMException (  acme );
            formatMessage (  eWrapper );
            publishACMExceptionToBean (  eWrapper );

             throw eWrapper;
            }
        catch ( RuntimeException rte )
            {
             logger().error (  rte );

            /* Wrap the runtime exception in RMApplicationException */
            RMApplicationException e =  new RMApplicationException (  rte );
            publishACMExceptionToBean (  e );
            formatMessage (  e );


            throw e;

            }
        catch ( Error e )
            {
             logger().fatal (  e );

            throw e;
            }
            finally
                {
                        popCustomization();
                }
    }


    /**
     * Checks the required request-id fields, converts both public arguments to internal datatypes,
     * and delegates to the flow control inside pre, error and post hooks. It returns a public
     * clone of the result, or null when neither the flow control nor the post hook supplies one.
     */
    public RMRequestFullDetailsInfo getRequestDetails(RMSessionData rmSessionData,RMRequestIdInfo requestIdInfo)
        throws RMException
    {
        // Hold the internal counterparts of the two arguments; each stays null when its public
        // argument is null, which is allowed only for rmSessionData.
        RMSessionData rmSessionDataExt = null;
        RMRequestIdInfo requestIdInfoExt = null;
            logger().enter (  );

        if ( ioLogger().isDebugEnabled() )
            {
             // A null argument is shown under its declared type name, because the runtime class
             // cannot be read.
             ioLogger().debug (  "The input parameters: " +
                                "\n\n" +
                                "<<<rmSessionData ( " + (rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> " + "\n" + rmSessionData + "\n" +
                                "\n<<<requestIdInfo ( " + (requestIdInfo != null ? requestIdInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMRequestIdInfo") + ") >>> " + "\n" + requestIdInfo + "\n"
                                );
            }
        RMRequestFullDetailsInfo retValue = null;

        try
            {
            /* framework required null checking before call to flow control */
            if( requestIdInfo == null )
                {
                // A null requestIdInfo is rejected before any customization frame or flow-control
                // call, naming its type and parameter.
                String [] params={"mellano.rm3g.interfaces.datatypes.RMRequestIdInfo","requestIdInfo"};
                throw new RMValidateException (ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
                }

            if (requestIdInfo != null)
                {
                // The four key fields are checked in a fixed order: requestPeriodKey,
                // entityTypeKey, entityValueKey, requestId. The first that is null or unassigned
                // stops the call; for example, with entityTypeKey and requestId both unassigned,
                // the error names only entityTypeKey.
                if (requestIdInfo.isRequestPeriodKeyNull() || requestIdInfo.isRequestPeriodKeyUnAssigned())
                    {
                    String[] errorParams = {"requestPeriodKey", "requestIdInfo"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, 
										  errorParams);
                    }
                }

            if (requestIdInfo != null)
                {
                if (requestIdInfo.isEntityTypeKeyNull() || requestIdInfo.isEntityTypeKeyUnAssigned())
                    {
                    String[] errorParams = {"entityTypeKey", "requestIdInfo"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, 
										  errorParams);
                    }
                }

               if (requestIdInfo != null)
                {
                if (requestIdInfo.isEntityValueKeyNull() || requestIdInfo.isEntityValueKeyUnAssigned())
                    {
                    String[] errorParams = {"entityValueKey", "requestIdInfo"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, 
										  errorParams);
                    }
                }

               if (requestIdInfo != null)
                {
                if (requestIdInfo.isRequestIdNull() || requestIdInfo.isRequestIdUnAssigned())
                    {
                    String[] errorParams = {"requestId", "requestIdInfo"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, 
										  errorParams);
                    }
                }

            // This frame covers only init and the datatype conversion; it is popped again before
            // the dynamic key lookup.
            pushCustomization();
            // init receives the caller's public session data, possibly null, before its unassigned
            // fields are completed.
            fc.init(rmSessionData);
            /* framework requires complete all not assigned data from the public client side object */
            if (rmSessionData != null)
                {
                // Completion runs on the caller's public objects before conversion, so the
                // internal copies are built from completed values.
                rmSessionData.completeNotAssignedData();
                }
            if (requestIdInfo != null)
                {
                requestIdInfo.completeNotAssignedData();
                }
            try
                {
                // Maps the runtime class to its internal counterpart by name. For example,
                // mellano.rm3g.interfaces.datatypes.RMSessionData becomes
                // mellano.rm3g.internaldatatypes.RMSessionDataExt, whose constructor must accept
                // that exact runtime class. A subclass therefore needs its own Ext class.
                if( rmSessionData != null && !(rmSessionData instanceof InternalDatatype))
                    {
                    String TypeName = rmSessionData.getClass().getName();
                    // For a class in the default package, lastIndexOf returns -1, so the +1 gives
                    // 0 and the full name is used.
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
                    // invoke the internal datatypes constructor that receives one
                    // public datatypes interface
                    Class[] parameters = new Class[] {rmSessionData.getClass()};
                     // Any exception from the constructor lookup or from newInstance is caught
                     // below and reported as a failure to create the reflected class.
                     Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
                    Object[] args = new Object[] {rmSessionData}; //create the instance of the internal datatypes object
                    rmSessionDataExt = (RMSessionData)ctor.newInstance(args);


                    }
                // Objects that are already internal datatypes are passed on as they are, without
                // conversion.
                if (rmSessionData instanceof InternalDatatype)
                    {
                    rmSessionDataExt = rmSessionData;
                    }
                if( requestIdInfo != null && !(requestIdInfo instanceof InternalDatatype))
                    {
                    String TypeName = requestIdInfo.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
                    // invoke the internal datatypes constructor that receives one
                    // public datatypes interface
                    Class[] parameters = new Class[] {requestIdInfo.getClass()};
                     Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
                    Object[] args = new Object[] {requestIdInfo}; //create the instance of the internal datatypes object
                    requestIdInfoExt = (RMRequestIdInfo)ctor.newInstance(args);


                    }
                if (requestIdInfo instanceof InternalDatatype)
                    {
                    requestIdInfoExt = requestIdInfo;
                    }

                }
            catch (Exception e)
                {
                // Every conversion failure is reduced to one
                // GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS error with the parameter "Reflected
                // Class". The cause is kept only as the wrapped exception.
                logger().error(e);
                ArchApplicationException exc = new  ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                                                                            new String[] {"Reflected Class"}, e);
                publishACMExceptionToBean (  exc );
                formatMessage (  exc );


                throw exc;
                }
            // Closes the conversion frame before the dynamic key may change the customization
            // context.
            popCustomization();

            // The dynamic key is computed from the internal objects, not the caller's public ones.
            if (fc.hasDynamicCustomizationKey("RequestManagerGetRequestDetails", "getRequestDetails"))
                {
                Object actual_cx_key = fc.getDynamicCustomizationKey("RequestManagerGetRequestDetails", "getRequestDetails",
                                                                       new Object[] {rmSessionDataExt,requestIdInfoExt});
                if (actual_cx_key != null)
                    {
                    setCustomizationContext(actual_cx_key);
                    getCustomizationContext().callCustomization("setRequestManagerGetRequestDetailsCoreObject", new Object[] {this});
                    }
                }
            
            // Matched by the popCustomization in the finally block.
            pushCustomization();
            // The pre hook gets the same internal objects later passed to the flow control, so
            // changes it makes to them reach the call.
            getCustomizationContext().callCustomization("apiPreRequestManagerGetRequestDetailsGetRequestDetails", new Object[] {rmSessionDataExt,requestIdInfoExt});
            try
            {
            RMRequestFullDetailsInfo ret;

	        // A passed-through InternalDatatype of another class fails these casts with a
	        // ClassCastException, which is wrapped by the RuntimeException handler below.
	        ret =  fc.getRequestDetails((RMSessionDataExt)rmSessionDataExt,(RMRequestIdInfoExt)requestIdInfoExt);

            if (ret != null)
            {
                // A null result stays null; a non-null result is cloned to its public form before
                // the post hook sees it.
                retValue = ret.cloneToPublic();
            }
        }
        catch ( RMException e )
				{
				RMException eWrapper = e;
				// In resubmit mode, an exception already marked resubmitable, or one ErrorUtils
				// judges resubmitable, is replaced by a RESOURCE-category RMApplicationException
				// flagged resubmitable, with the original as cause. Otherwise the original is
				// rethrown unchanged.
				if (isResubmitModeEnabled())
		  		{
					if (!eWrapper.isResubmitable())  
					{
						
						if (ErrorUtils.isResumbitableException(e))
					  	{
					    eWrapper = new RMApplicationException (ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					    eWrapper.setIsResubmitable(true);
					 	}
					}
					else   
					{
					    eWrapper = new RMApplicationException (ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					    eWrapper.setIsResubmitable(true);
                                  
					}
		     	}
              	// The error hook receives the internal arguments and the caught exception before
              	// rethrow.
              	getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestDetailsGetRequestDetails", new Object[] {rmSessionDataExt,requestIdInfoExt,e});
				throw eWrapper;
				}
			catch ( ACMException e )
				{
				// Client visibility decides the wrapper type first; the resubmit rule below may
				// then replace that wrapper.
				RMException eWrapper;
				if (e.isClientVisible())
				{
    				eWrapper = new RMValidateException (e.getMessageRepository(), e.getErrorParameters(), e);
				} 
				else
				{
    				eWrapper = new RMApplicationException(e);
				}

				if (isResubmitModeEnabled())
		  		{
					if (!eWrapper.isResubmitable())  
					{
						if (ErrorUtils.isResumbitableException(e))
						{
						    eWrapper = new RMApplicationException (ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						    eWrapper.setIsResubmitable(true);
						}
					}
					else 
					{
					    eWrapper = new RMApplicationException (ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					    eWrapper.setIsResubmitable(true);
					}

				}
			    getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestDetailsGetRequestDetails", new Object[] {rmSessionDataExt,requestIdInfoExt,eWrapper});
				throw eWrapper;
				}
			catch ( RuntimeException e )
				{
				RMApplicationException eRMApplicationException = new RMApplicationException (e);
				getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestDetailsGetRequestDetails", new Object[] {rmSessionDataExt,requestIdInfoExt,eRMApplicationException});
				throw eRMApplicationException;
				}
            // The post hook may supply a replacement result: a non-null return is cloned to public
            // form and replaces retValue, while null keeps the flow control's result.
            RMRequestFullDetailsInfo output = (RMRequestFullDetailsInfo)
            getCustomizationContext().callCustomization("apiPostRequestManagerGetRequestDetailsGetRequestDetails", new Object[] {rmSessionDataExt,requestIdInfoExt,retValue});
            if (output != null)
            {
                    retValue = output.cloneToPublic();
            }
           
            if ( ioLogger().isDebugEnabled() )
            {
                ioLogger().debug (  "The return value: " +
                                    "\n\n" +
                                    "<<< mellano.rm3g.interfaces.datatypes.RMRequestFullDetailsInfo >>>" + "\n" + retValue
                                    );
            }
           logger().exit (  );
           return  retValue;

            }
        catch ( RMException e )
            {
            // Same resubmit rule as the inner handler, but an ACMException raised while
            // classifying is only logged and the current wrapper is kept. In resubmit mode, an
            // exception the inner handler already flagged arrives resubmitable and is wrapped once
            // more with the previous wrapper as cause.
            RMException eWrapper = e;
       
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable())
				{
					try {
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException (ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					catch (ACMException acme)
					{
						logger().error(acme);
					}
				}
				else
				{
					eWrapper = new RMApplicationException (ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

             // Logs the caught exception, while the possibly replaced wrapper is formatted,
             // published and thrown.
             logACMException (  e );
            formatMessage (  eWrapper );
            publishACMExceptionToBean (  eWrapper );

             throw eWrapper;
            }

        catch ( ACMException acme )
            {
            // Same client-visibility mapping as the other handlers, followed by the same resubmit
            // rule.
            RMException eWrapper;
            if (acme.isClientVisible())
            {
                eWrapper = new RMValidateException  (acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }


		    if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable())
				{
					try {
						if (ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException (ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					catch (ACMException e)
					{
						logger().error(e);
					}
				}
				else
				{
					eWrapper = new RMApplicationException (ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

             logACMException (  acme );
            formatMessage (  eWrapper );
            publishACMExceptionToBean (  eWrapper );

             throw eWrapper;
            }
        catch ( RuntimeException rte )
            {
             // Runtime exceptions reaching this point are wrapped without the resubmit check.
             logger().error (  rte );

            /* Wrap the runtime exception in RMApplicationException */
            RMApplicationException e =  new RMApplicationException (  rte );
            publishACMExceptionToBean (  e );
            formatMessage (  e );


            throw e;

            }
        catch ( Error e )
            {
             // Errors are logged as fatal and rethrown without wrapping.
             logger().fatal (  e );

            throw e;
            }
            finally
                {
                        // Runs on every exit, including validation failures and reflection
                        // failures.
                        popCustomization();
                }
    }


}
