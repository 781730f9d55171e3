/*
 * Implements the update-attributes-list service as a proxy that wraps the flow-control object
 * built in the constructor, with customization hooks around each call. Each public call optionally
 * switches the customization context through a dynamic key from the flow control, pushes it, runs
 * a pre hook, delegates, then runs a post or error hook and pops the context in finally.
 * updateAttributesList also validates its input, converts public datatypes to their internal Ext
 * forms by reflection, and clones the result back to public form. Every failure is mapped to an
 * RMException subtype, logged, formatted and published before being rethrown.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerUpdateAttributesListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerUpdateAttributesListFC;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkAttributeListInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * Acts both as the local API and as the core object handed to customizations, which is why it
 * passes itself through the setter hook.
 */
public class UnifiedResourceManagerUpdateAttributesListProxy extends BasicProxy implements UnifiedResourceManagerUpdateAttributesListLocalInterface, UnifiedResourceManagerUpdateAttributesListCoreObject
{

	//	Private Fields
    private UnifiedResourceManagerUpdateAttributesListFC fc = null;

	//	Constructor

    /**
     * Constructor
     */
    public UnifiedResourceManagerUpdateAttributesListProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException
    {
        // The context is cast to RMApplicationContext further down, so a context of any other type
        // fails with a ClassCastException, which the RuntimeException branch wraps.
        super(applicationContext);
        logger().enter();

        try{
			// Call to customization
			if(autoSetName) setCustomizationContext(getFlowName());
			pushCustomization();
			// The flow control is built while the customization is pushed, and it exists before
			// the setter hook runs, so a customization may reach it through getImplementor.
			fc = new UnifiedResourceManagerUpdateAttributesListFC((RMApplicationContext)applicationContext);
			// Gives the customization a reference to this proxy so later hooks can call back into
			// it.
			getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesListCoreObject", new Object[]{this});  
        }catch (RMException e){
            // An RMException is already in the service's own type, so it is logged, formatted and
            // published unchanged.
            logACMException (e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }catch(ACMException acme){
        	// Client-visible errors become validation exceptions that keep the message repository
        	// and parameters, and all others become application exceptions wrapping the cause.
        	RMException eWrapper;
        	if(acme.isClientVisible())
        		eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
        	else
        		eWrapper = new RMApplicationException(acme);
            logACMException (acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }catch(RuntimeException rte){
        	logger().error(rte);
        	RMApplicationException e = new RMApplicationException(rte);
        	publishACMExceptionToBean(e);
            formatMessage(e);
        	throw e;
        }catch(Error e){
            logger().fatal(e);
            throw e;
		}finally{
			// Runs on every exit path, so the push above is always matched by a pop.
			popCustomization();
    	}

        logger().exit();
    }


//	Protected Methods
    protected String getFlowName(){
        // Serves as the customization context name when autoSetName is set, and matches the flow
        // name passed when looking up dynamic customization keys.
        return "UnifiedResourceManagerUpdateAttributesList";
    }

	/**
	* Returns an instance of the implementor class.
	*/
	public Object getImplementor(){
		// Exposes the flow control to customizations, which receive this proxy through the setter
		// hook.
		return fc;
	}

	/**
	* Free the resources in the Implementor.
	*/
	public void close() throws RMException 
	{	 
		// The outer try mirrors the constructor's mapping, and the inner try only adds the error
		// hook before rethrowing.
		logger().enter();
		if(ioLogger().isDebugEnabled()) 
			ioLogger().debug("The input parameters: \nNone");

		try 
		{
				// Call to customization
				if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesList", "close")) 				{
					// With no arguments to close, the key is looked up from the flow and method
					// names alone, and a null key keeps the current context.
					Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesList", "close", new Object[] {  });
					if (key != null) {
						setCustomizationContext(key);
						getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesListCoreObject", new Object[]{this});
					}
				}
				// Pushed after any context switch, so the pre, error and post hooks all run in the
				// selected context.
				pushCustomization();
				getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerUpdateAttributesListClose", new Object[] {  });
				try 
				{

						// Delegates the actual release of resources to the flow control.
						fc.close();
				} 
				catch(RMException e)
				{

						// The error hook sees the exception before it reaches the outer handler,
						// which then logs, formats and publishes it.
						getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesListClose", new Object[] {  e  });
						throw e;
				} 
				catch(ACMException e)
				{
						// Uses the same client-visible split as the outer handler, so the error
						// hook receives the same exception type that is finally thrown.
						RMException eWrapper;
						if(e.isClientVisible())
							eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
						else
							eWrapper = new RMApplicationException(e);
						getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesListClose", new Object[] {  eWrapper  });
						throw eWrapper;
				} 
				catch(RuntimeException e)
				{

						// Hands the wrapped RMApplicationException to the error hook, and the
						// outer RMException branch then processes the same object.
						RMApplicationException eRMApplicationException = new RMApplicationException(e);
						getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesListClose", new Object[] {  eRMApplicationException  });
						throw eRMApplicationException;
				}
				// Runs only when fc.close returned normally.
				getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerUpdateAttributesListClose", new Object[] {  });
				logger().exit();
				return ;
		}  
		catch (RMException e){
            // Also receives the exceptions rethrown by the inner catches, so every failure of
            // close is logged and published exactly once here.
            logACMException (e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }catch(ACMException acme){
        	RMException eWrapper;
        	if(acme.isClientVisible())
        		eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
        	else
        		eWrapper = new RMApplicationException(acme);
            logACMException (acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }catch(RuntimeException rte){
        	logger().error(rte);
        	RMApplicationException e = new RMApplicationException(rte);
        	publishACMExceptionToBean(e);
            formatMessage(e);
        	throw e;
        }catch(Error e){
            logger().fatal(e);
            throw e;
		}finally{
			// Balances the push inside the try.
			popCustomization();
    	}

	}


	/**
	* This service updates attributes list of a specified resource in an  unified RM inventory system. 
	*/
	public RMInvokeActivityListStatusInfo updateAttributesList(RMSessionData rmSessionData, UnifiedResourceBulkAttributeListInfo list) throws RMException 
	{	 
		// Assigned on both branches of the inner try, and may be replaced by the post hook's
		// result.
		RMInvokeActivityListStatusInfo retValue;
		logger().enter();
		// For a null argument the declared type name is printed in place of the runtime class
		// name.
		if(ioLogger().isDebugEnabled()) 
			ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<rmSessionData ( ").append(rmSessionData!=null?rmSessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n").append(String.valueOf(rmSessionData)).append("\n").append("\n<<<list ( ").append(list!=null?list.getClass().getName():"mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo").append(") >>> \n").append(String.valueOf(list)).append("\n").toString());				try 
		{

		   	// Validation failures are thrown inside the outer try, so they pass through its
		   	// RMException branch and are logged and published like other errors.
		   	if (list == null)
		   	{
			 	String[] params;
			 	params = new String[]{"mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo","list"};
			 	throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params); 
		   	}
		   	else if(list.isListOfValuesNull() || list.isListOfValuesUnAssigned())
		   	{
			 	// A list whose listOfValues is null or never assigned is rejected in the same way
			 	// as a missing list, with the field and parameter names as message parameters.
			 	String[] errorParams;
			 	errorParams = new String[]{"listOfValues","list"};
			 	throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
		   	}

			// This push covers initialization and datatype conversion, and it is popped before the
			// dynamic key is checked so the call can run in a different context.
			pushCustomization();
			// The flow control is initialized with the public session data, before any conversion,
			// and accepts a null session.
			fc.init(rmSessionData);
			// Fills fields the caller left unassigned, so the Ext copies built next see completed
			// data.
			if(rmSessionData != null) rmSessionData.completeNotAssignedData();
			if(list != null) list.completeNotAssignedData();
			// Stays null when the session data is null, so the flow control then receives a null
			// session.
			RMSessionData rmSessionDataExt = null;
			UnifiedResourceBulkAttributeListInfo listExt = null;
			
			try
			{
				// Public datatypes are converted to their internal form by naming convention: the
				// class mellano.rm3g.internaldatatypes.<SimpleName>Ext, built through a constructor
				// that takes the public instance. For example, RMSessionData maps to
				// mellano.rm3g.internaldatatypes.RMSessionDataExt. If the name has no dot,
				// lastIndexOf gives -1, so the whole name is used.
				if(rmSessionData != null && !(rmSessionData instanceof InternalDatatype)){
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") +1);
					Class[] parameters = new Class[]{rmSessionData.getClass()};
					java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
					Object[] args = new Object[]{rmSessionData};
					rmSessionDataExt = (RMSessionData)ctor.newInstance(args);
				}
				// Values that are already internal are passed through without copying.
				if( rmSessionData instanceof InternalDatatype){
					rmSessionDataExt = rmSessionData;
				}
				if(list != null && !(list instanceof InternalDatatype)){
					String TypeName = list.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") +1);
					Class[] parameters = new Class[]{list.getClass()};
					java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
					Object[] args = new Object[]{list};
					listExt = (UnifiedResourceBulkAttributeListInfo)ctor.newInstance(args);
				}
				// Same pass-through for the list when it is already an internal datatype.
				if( list instanceof InternalDatatype){
					listExt = list;
				}
			}
			catch(Exception e){
				// Any failure here, whether a missing Ext class, a missing constructor or an
				// exception inside it, is reported as one failure to create a reflected class.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"} , e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Closes the conversion phase before a dynamic customization key may switch the
			// context.
			popCustomization();

			// Call to customization
			if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesList", "updateAttributesList")) {
				// The key is computed from the internal forms, so a customization can choose a
				// context based on the request contents.
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesList", "updateAttributesList", new Object[]{ rmSessionDataExt, listExt });
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesListCoreObject", new Object[]{this});
				}
			}
			pushCustomization();
			// The pre hook receives the same Ext objects that are then passed to the flow control.
			getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerUpdateAttributesListUpdateAttributesList", new Object[]{ rmSessionDataExt, listExt });
			try 
			{
					
					// The casts require the internal objects to be the Ext types; any other
					// InternalDatatype raises a ClassCastException, which is wrapped by the
					// RuntimeException branch below.
					RMInvokeActivityListStatusInfo ret = fc.updateAttributesList((RMSessionDataExt)rmSessionDataExt,(UnifiedResourceBulkAttributeListInfoExt)listExt);
					// The internal result is cloned to its public form; a null result stays null.
					if(ret!=null)
						retValue = ret.cloneToPublic();
					else 
						retValue = null;
					
			} 
			catch(RMException e)
			{
					// With resubmit mode off, the exception is rethrown unchanged.
					RMException eWrapper  = e;
					// In resubmit mode, an exception already marked resubmitable is always
					// rewrapped, and an unmarked one is rewrapped only when ErrorUtils reports it
					// as resubmitable; each wrapper has the RESOURCE category and the resubmitable
					// flag.
					if( isResubmitModeEnabled() )
					{
						if( !eWrapper.isResubmitable() )  // No Resubmitable defined
						{				
							if( ErrorUtils.isResumbitableException(e) )
							{
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
							}
						}
						else
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						} 
					}

					// This hook receives the caught exception e, while the wrapper is what is
					// thrown.
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesListUpdateAttributesList", new Object[]{ rmSessionDataExt, listExt, e });
					throw eWrapper;
			} 
			catch(ACMException e)
			{
					// The ACMException is first mapped by client visibility, and the resubmit
					// check then starts from that mapped exception's flag.
					RMException eWrapper ;
					if(e.isClientVisible())
						eWrapper  = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
					else
						eWrapper  = new RMApplicationException(e);
					
					if( isResubmitModeEnabled() )
					{
						if( !eWrapper.isResubmitable() )  // No Resubmitable defined
						{				
							if( ErrorUtils.isResumbitableException(e) )
							{						
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
							}
						}
						else
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}	
					}

					// Unlike the RMException branch, the error hook here receives the mapped
					// wrapper.
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesListUpdateAttributesList", new Object[]{ rmSessionDataExt, listExt, eWrapper });
					throw eWrapper;
			} 
			catch(RuntimeException e)
			{

					// Also covers the ClassCastException from the casts above.
					RMApplicationException eRMApplicationException = new RMApplicationException(e);
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesListUpdateAttributesList", new Object[]{ rmSessionDataExt, listExt, eRMApplicationException });
					throw eRMApplicationException;
			}
			// A non-null result from the post hook replaces the flow control's result, after
			// cloning to public form; null keeps the current value. For example, a hook that
			// returns nothing leaves the cloned flow result in place.
			RMInvokeActivityListStatusInfo ret =(RMInvokeActivityListStatusInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerUpdateAttributesListUpdateAttributesList", new Object[]{ rmSessionDataExt, listExt, retValue });
			if(ret!=null)
				retValue = ret.cloneToPublic();

		// The return value is logged before logger().exit, only when debug is enabled.
		if(ioLogger().isDebugEnabled())
			ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo >>>\n").append(String.valueOf(retValue)).toString());

			logger().exit();
			return retValue;
		}  
		catch (RMException e){
            
            // Also receives what the inner catches throw. In resubmit mode, an exception the inner
            // branch already wrapped as resubmitable is wrapped once more here, because its flag
            // is set.
            RMException eWrapper  = e;

            if( isResubmitModeEnabled() )
            {
                if( !eWrapper.isResubmitable() )  // No Resubmitable defined
                {                
                    // Here the ErrorUtils check has its own try, so an ACMException from it is
                    // only logged and the current wrapper is still thrown.
                    try
                    {
                        if( ErrorUtils.isResumbitableException(e) )
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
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
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            
            // The original exception is logged, while the wrapper is the one formatted, published
            // and thrown.
            logACMException (e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }catch(ACMException acme){
        	// Reached by client-visible or other ACMExceptions thrown outside the inner block, for
        	// example by the dynamic key lookup or by the customization calls.
        	RMException eWrapper ;
            if(acme.isClientVisible())
                eWrapper  = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else
                eWrapper  = new RMApplicationException(acme);
           
            if( isResubmitModeEnabled() )
           {
               if( !eWrapper.isResubmitable() )  // No Resubmitable defined
               {                
                   try
                   {
                       if( ErrorUtils.isResumbitableException(acme) )
                       {
                           eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , acme);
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
                   eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , acme);
                   eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                   eWrapper.setIsResubmitable(true);
               }
           }
            
            // As in the RMException branch, the original is logged and the wrapper is published
            // and thrown.
            logACMException (acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }catch(RuntimeException rte){
        	// Covers unchecked exceptions from outside the inner block, such as failures in the
        	// debug logging or in the pre and post hooks.
        	logger().error(rte);
        	RMApplicationException e = new RMApplicationException(rte);
        	publishACMExceptionToBean(e);
            formatMessage(e);
        	throw e;
        }catch(Error e){
            // Errors skip wrapping and publishing in this method as well.
            logger().fatal(e);
            throw e;
		}finally{
			// Runs on every exit path, including validation failures thrown before the first push.
			popCustomization();
    	}

	}


}
