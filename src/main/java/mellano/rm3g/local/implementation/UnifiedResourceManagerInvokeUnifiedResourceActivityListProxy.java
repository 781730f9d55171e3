/*
 * Wraps a flow-control object, fc, behind a layer of customization hooks and exception
 * translation, and exposes two operations: close and invokeUnifiedResourceActivityList. Each
 * operation pushes a customization context and may first switch that context to a key that fc
 * picks. It then calls a pre hook, delegates to fc, and calls an error hook on failure or a post
 * hook on success. The context is popped in a finally block. Errors leave as RMException
 * subclasses: an RMException keeps its type, other ACMExceptions and RuntimeExceptions are
 * wrapped, and an Error is logged and rethrown unchanged. fc is created only in the constructor,
 * so both operations need an instance whose construction succeeded.
 */
package mellano.rm3g.local.implementation;

/**
 * Implements the core-object interface as well as the local API, so customization code can be
 * handed this proxy through setUnifiedResourceManagerInvokeUnifiedResourceActivityListCoreObject
 * and call back into it.
 */
public  class  UnifiedResourceManagerInvokeUnifiedResourceActivityListProxy extends mellano.acmarch.core.BasicProxy 
	implements mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface, mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerInvokeUnifiedResourceActivityListCoreObject
{
   
   
    /**
     * Assigned once, in the constructor; close and invokeUnifiedResourceActivityList dereference
     * it with no null check, and getImplementor returns it.
     */
    private mellano.rm3g.flowcontrol.UnifiedResourceManagerInvokeUnifiedResourceActivityListFC fc = null;

    /**
     * When autoSetName is true, the context is named from getFlowName before the push, so the
     * context that receives the core object is the one selected by the flow name.
     */
    public  UnifiedResourceManagerInvokeUnifiedResourceActivityListProxy(mellano.acmarch.core.ApplicationContext applicationContext, boolean autoSetName)
		throws mellano.rm3g.exceptions.RMException 
    {
        super(applicationContext);
        logger().enter();
               
        try 
        {
			if (autoSetName){
				
				// getFlowName is protected and non-final, so a subclass can change which default
				// context a new proxy selects.
				setCustomizationContext(getFlowName());
			    
			}
			
			pushCustomization();
	
            // The cast to RMApplicationContext throws ClassCastException for any other context
            // type; that is caught below as a RuntimeException and rethrown as
            // RMApplicationException.
            this.fc = new mellano.rm3g.flowcontrol.UnifiedResourceManagerInvokeUnifiedResourceActivityListFC((mellano.rm3g.utils.RMApplicationContext)applicationContext);
			
			// Registration happens only after fc exists, so a customization that calls back
			// through the core object finds the flow-control object in place.
			getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeUnifiedResourceActivityListCoreObject", new Object[]{this});
			
        } 
        
    	catch (mellano.rm3g.exceptions.RMException e)
        {
            // An RMException is already the declared type, so it is logged, formatted, published
            // and rethrown without wrapping.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        }
		
		catch (mellano.acmarch.exceptions.ACMException acme)
		{
			mellano.rm3g.exceptions.RMException eWrapper  = null;
			
			// A client-visible ACMException becomes an RMValidateException that carries the
			// original message repository and error parameters, so the same user-facing message
			// survives; any other becomes a generic RMApplicationException.
			if (acme.isClientVisible())
			{
				eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
			else
			{
				eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
			}
			
			// The original exception is logged, but the wrapper is the one formatted, published
			// and thrown.
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		
        catch (RuntimeException rte)
        {
            // A RuntimeException is logged with logger().error instead of logACMException, because
            // it is not an ACMException.
            logger().error(rte);
            mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
        }
	    catch (Error e)
	    {
		    // Errors are neither wrapped nor published; they only get a fatal log entry.
		    logger().fatal(e);
		    throw e;
	    }
	    
	    finally
	    {
			popCustomization();
	    }

		// Reached only on the normal path; every catch block rethrows before this point.
		logger().exit();
		
    } 
    
    protected String getFlowName()
    {
		// The same literal is passed as the flow name to fc's dynamic-key lookups in both
		// operations.
		return "UnifiedResourceManagerInvokeUnifiedResourceActivityList";
    }

    public Object getImplementor()
    {
	    return  fc ;
	}
    
    
    /**
     * Order: the dynamic key is chosen, the context is pushed, the pre hook runs, then fc.close,
     * then the post hook. The inner catches only notify the error hook and rethrow, and the outer
     * catches log, format and publish.
     */
    public void close ( )throws mellano.rm3g.exceptions.RMException
	{
		logger().enter();
		if (ioLogger().isDebugEnabled()){ioLogger().debug(  "The input parameters: " + "\nNone");}
		
		try 
		{
			
				// If no dynamic key exists, or the lookup returns null, the current context stays
				// selected.
				if ( fc.hasDynamicCustomizationKey("UnifiedResourceManagerInvokeUnifiedResourceActivityList", "close" ) ){
				
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerInvokeUnifiedResourceActivityList", "close", new Object[]{});
				
				if(key != null){
					
					// Switching happens before the push, so the context that is pushed and
					// receives the hooks is the one the key selected; the proxy re-registers
					// itself with that context.
					setCustomizationContext(key);
			
					getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeUnifiedResourceActivityListCoreObject", new Object[]{this});
			
				}

			}
				
			pushCustomization();
			 getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerInvokeUnifiedResourceActivityListClose", new Object[]{ });
			
			try{
			 
			
				fc.close ();
			
			} catch (mellano.rm3g.exceptions.RMException e)
			{		
				
				// The error hook receives the raw RMException, while the two branches below pass
				// the wrapper they build.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityListClose", new Object[]{e});
				throw e;
			}						
			catch (mellano.acmarch.exceptions.ACMException e)
			{	
            	mellano.rm3g.exceptions.RMException  eWrapper  = null;
	            if (e.isClientVisible())
		        {
			        eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
		        }
            	else
		        {
			        eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
		        }
            	
            	getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityListClose", new Object[]{eWrapper});
            	
				// Because the wrapper is an RMException, the outer RMException handler logs,
				// formats and publishes it.
				throw eWrapper;
				
			}
			catch (RuntimeException e)
			{				
				mellano.rm3g.exceptions.RMApplicationException eRMApplicationException = new mellano.rm3g.exceptions.RMApplicationException(e);
				
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityListClose", new Object[]{eRMApplicationException});

				throw eRMApplicationException;
			}

			// Runs only when fc.close returns normally.
			getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerInvokeUnifiedResourceActivityListClose", new Object[]{ });

			
			logger().exit();
		}
		    
			catch (mellano.rm3g.exceptions.RMException e)
			{
				// The outer handlers also catch exceptions from the dynamic-key lookup and the pre
				// and post hooks, not just those from fc.close.
				logACMException(e);
				formatMessage(e);
				publishACMExceptionToBean(e);
				throw e;
			}

			catch (mellano.acmarch.exceptions.ACMException acme)
			{
				mellano.rm3g.exceptions.RMException eWrapper  = null;
				
				if (acme.isClientVisible())
				{
					eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
				}
				else
				{
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
				}
				
				logACMException(acme);
				formatMessage(eWrapper);
				publishACMExceptionToBean(eWrapper);
				throw eWrapper;
			}

			catch (RuntimeException rte)
			{
				logger().error(rte);
				mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException(rte);
				publishACMExceptionToBean(e);
				formatMessage(e);
				throw e;
			}
			catch (Error e)
			{
				logger().fatal(e);
				throw e;
			}
			
			finally
			{
				// Pairs with the push before the pre hook.
				popCustomization();	
			}
		
	}
	
	
	/**
	 * Validates list, pushes a context for fc.init and the conversion of the arguments into
	 * internal Ext types, then pops it. It may choose a dynamic context with the converted
	 * arguments, pushes again and runs pre hook, fc call and post hook. The result is returned as
	 * a public object.
	 */
	public mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo invokeUnifiedResourceActivityList ( mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo list)throws mellano.rm3g.exceptions.RMException
	{
		logger().enter();
		// The debug string is built only when IO debug logging is on; a null argument is labelled
		// with its declared type name.
		if (ioLogger().isDebugEnabled()){ioLogger().debug(  "The input parameters: " + "\n\n" + "<<<rmSessionDataExt ( " + (rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> " + "\n" +  String.valueOf(rmSessionData) + "\n" + "\n<<<list ( " + (list != null ? list.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo") + ") >>> " + "\n" +  String.valueOf(list) + "\n");}
		try{
			
			/*****************************
						MANDATORY CHECKS
			******************************/
			if (list == null) { 
				// Only list is mandatory; rmSessionData may be null and then stays null through
				// conversion.
				String[] params = {"mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo", "list"};
				throw new mellano.rm3g.exceptions.RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			// A list whose listOfValues is null or never assigned fails here with error parameters
			// {"listOfValues", "list"}, before any context is pushed.
			if (list.isListOfValuesNull() || list.isListOfValuesUnAssigned())	{
				String[] errorParams = {"listOfValues", "list"};
				throw new mellano.rm3g.exceptions.RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			
			pushCustomization();
			
			

			// fc.init receives the caller's session data before completeNotAssignedData runs on
			// it.
			fc.init(rmSessionData);
			
			
		
			if (rmSessionData != null)
			{
				// Completion runs before the reflective conversion below, so the Ext constructors
				// receive the completed objects.
				rmSessionData.completeNotAssignedData();
			}
			
		
			if (list != null)
			{
				list.completeNotAssignedData();
			}
		
		
			/*****************************
			INTERNAL OBJECTS CREATION
			******************************/
			mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionDataExt = null;
			mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo listExt = null;
			
			try{
			
				// Public datatypes are rebuilt as internal ones by reflection. The class name is
				// "mellano.rm3g.internaldatatypes." plus the simple name of the runtime class plus
				// "Ext", and its constructor must take that exact runtime class. For example,
				// x.y.RMSessionData maps to mellano.rm3g.internaldatatypes.RMSessionDataExt.
				if(rmSessionData!=null && !(rmSessionData instanceof mellano.acmarch.core.InternalDatatype)) {

					String TypeName = rmSessionData.getClass().getName();
				
					// With no dot in the name, lastIndexOf returns -1 and substring(0) keeps the
					// whole name.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
				
					Class[] parameters =  new Class[]{ rmSessionData.getClass() };
				
					java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName + "Ext", parameters);			

					Object[] args = new Object[]{ rmSessionData };
			
					rmSessionDataExt = (mellano.rm3g.interfaces.datatypes.RMSessionData)ctor.newInstance( args );	
					}
			
				// An argument that is already an InternalDatatype is used as is, with no copy.
				if(rmSessionData instanceof mellano.acmarch.core.InternalDatatype){
					 rmSessionDataExt = rmSessionData;
				}
						
			
				if(list!=null && !(list instanceof mellano.acmarch.core.InternalDatatype)) {

					String TypeName = list.getClass().getName();
				
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
				
					Class[] parameters =  new Class[]{ list.getClass() };
				
					java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName + "Ext", parameters);			

					Object[] args = new Object[]{ list };
			
					listExt = (mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo)ctor.newInstance( args );	
					}
			
				if(list instanceof mellano.acmarch.core.InternalDatatype){
					 listExt = list;
				}
						
			}
			catch(Exception e){
				// Any failure in the reflective conversion is logged and published here as an
				// ArchApplicationException, then thrown on to the outer handlers.
				logger().error(e);
				
				mellano.acmarch.exceptions.ArchApplicationException exc = new mellano.acmarch.exceptions.ArchApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[]{"Reflected Class"}, e);			
				
				publishACMExceptionToBean(exc);

				formatMessage(exc);
				throw exc;
			}
			
			// The customization pushed above is popped here so that a dynamic key can select a
			// different context. The context is then pushed again below, and the finally block
			// pops that second push.
			popCustomization();

			if ( fc.hasDynamicCustomizationKey("UnifiedResourceManagerInvokeUnifiedResourceActivityList", "invokeUnifiedResourceActivityList" ) )
			{
			
				// The key lookup sees the converted Ext objects, not the caller's public ones.
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerInvokeUnifiedResourceActivityList", "invokeUnifiedResourceActivityList", new Object[]{ 	rmSessionDataExt,listExt });
				
				if(key != null)
				{	
					setCustomizationContext(key);
			
					getCustomizationContext().callCustomization("setUnifiedResourceManagerInvokeUnifiedResourceActivityListCoreObject", new Object[]{this});
				}
			}
			pushCustomization();
			// The pre hook also gets the Ext objects, so any change it makes to them is visible to
			// the fc call below.
			getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerInvokeUnifiedResourceActivityListInvokeUnifiedResourceActivityList", new Object[]{ 	rmSessionDataExt,listExt });
			
			
			
			mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo retValue;
			
			try {
			 
			
				
			
				// The casts succeed only if the converted objects are exactly these Ext classes or
				// null; any other class raises ClassCastException, which is handled by the
				// RuntimeException branch.
				mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo ret = fc.invokeUnifiedResourceActivityList ((mellano.rm3g.internaldatatypes.RMSessionDataExt) rmSessionDataExt,(mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt) listExt);
			
				if(ret != null) 
				{
					// The internal result is turned back into a public object; a null result stays
					// null.
					retValue = ret.cloneToPublic();
				}
				else
				{
					retValue = null;
				}
		
			
				
			} catch (mellano.rm3g.exceptions.RMException e)
			{		
				
				
				mellano.rm3g.exceptions.RMException eWrapper = e;
		
				// With resubmit mode on, an exception already marked resubmitable is wrapped in a
				// new RESOURCE-category JF1_RESUBMITABLE_ERROR. One that is not marked is wrapped
				// only if ErrorUtils reports it as resubmitable, and otherwise passes through.
				// With the mode off, e is thrown unchanged.
				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable())
					{
						if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
				
				
					}
					else
					{
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
		
				}
		
				// The error hook here receives the original e, not eWrapper.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityListInvokeUnifiedResourceActivityList", new Object[]{ 	rmSessionDataExt,listExt,e});
				
				throw eWrapper;
			} catch (mellano.acmarch.exceptions.ACMException e)
			{	
				
            	mellano.rm3g.exceptions.RMException  eWrapper  = null;
	            if (e.isClientVisible())
		        {
			        eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
		        }
            	else
		        {
			        eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
		        }
            	
				
				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable())
					{
						if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
				
				
					}
					else
					{
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
		
				}


				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityListInvokeUnifiedResourceActivityList", new Object[]{ 	rmSessionDataExt,listExt,eWrapper});
            	
				throw eWrapper;
				
			}
			catch (RuntimeException e)
			{				
				mellano.rm3g.exceptions.RMApplicationException eRMApplicationException = new mellano.rm3g.exceptions.RMApplicationException(e);
				
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerInvokeUnifiedResourceActivityListInvokeUnifiedResourceActivityList", new Object[]{ 	rmSessionDataExt,listExt,eRMApplicationException});

				throw eRMApplicationException;
			}


			// The post hook gets the public result and may return a replacement. A non-null return
			// is cloned to public and replaces retValue; null keeps the flow result.
			mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo ret = (mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerInvokeUnifiedResourceActivityListInvokeUnifiedResourceActivityList", new Object[]{ 	rmSessionDataExt,listExt,retValue});
			if (ret != null)
			{
				retValue = ret.cloneToPublic();
			}
			
			
			if (ioLogger().isDebugEnabled()){ioLogger().debug(  "The return value: " + "\n\n" +  "<<< mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo >>>\n" + String.valueOf(retValue));}
			logger().exit();

			return retValue;
		}
			
			catch (mellano.rm3g.exceptions.RMException e)
			{
				mellano.rm3g.exceptions.RMException eWrapper  = e;
				
                 if (isResubmitModeEnabled())
		            {    
				        if (!eWrapper.isResubmitable())
				        {
                    // The resubmitable check is guarded here: if it throws an ACMException, that
                    // is only logged and eWrapper keeps its current value.
                    try{
                         if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))
                         {
                            eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                         }
                      }

                    catch (mellano.acmarch.exceptions.ACMException acme)
                     {
                             logger().error(acme);
                     }//end try catch
				        
				        
				        }
				        else
				        {
				        	eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					        eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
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

			catch (mellano.acmarch.exceptions.ACMException acme)
			{
				mellano.rm3g.exceptions.RMException eWrapper  = null;
				
				if (acme.isClientVisible())
				{
					eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
				}
				else
				{
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
				}
				
                 // Applies the same resubmit rules as above to the wrapper built from the
                 // ACMException.
                 if (isResubmitModeEnabled())
		            {    
				        if (!eWrapper.isResubmitable())
				        {
                    try{
                         if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(acme))
                         {
                            eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                         }
                      }

                    catch (mellano.acmarch.exceptions.ACMException acmeInner)
                     {
                             logger().error(acmeInner);
                     }//end try catch
				        
				        
				        }
				        else
				        {
				        	eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					        eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
				        	eWrapper.setIsResubmitable(true);
				        }
				    
                   				
		            }

				logACMException(acme);
				formatMessage(eWrapper);
				publishACMExceptionToBean(eWrapper);
				throw eWrapper;
			}

			catch (RuntimeException rte)
			{
				// Also covers RuntimeExceptions from validation-free steps such as fc.init and
				// completeNotAssignedData.
				logger().error(rte);
				mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException(rte);
				publishACMExceptionToBean(e);
				formatMessage(e);
				throw e;
			}
			catch (Error e)
			{
				// Errors are logged as fatal and rethrown unwrapped.
				logger().fatal(e);
				throw e;
			}
			
			finally
			{
				// Pops the second push, the one made after the dynamic key was chosen.
				popCustomization();	
			}
		
	}
     



	
}
