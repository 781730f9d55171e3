/*
 * Fronts a flow-control object that fetches unified resource history with export, wrapping each
 * call in customization hooks and uniform exception handling. The constructor creates the flow
 * control and hands this proxy to the customization layer. Each business call first checks its
 * input, then converts a public input datatype to its internal "Ext" class by reflection. It then
 * runs pre, error and post hooks around the flow-control call and turns results back into public
 * objects. Every failure is mapped to an RMException subtype, which is logged, formatted and
 * published before it is rethrown, and the customization stack is popped in a finally block.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceHistoryWithExportCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceHistoryWithExportFC;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceHistoryInputInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Serves both as the local interface callers use and as the core object that customization code
 * receives through the setUnifiedResourceServicesGetUnifiedResourceHistoryWithExportCoreObject
 * hook.
 */
public class UnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface,UnifiedResourceServicesGetUnifiedResourceHistoryWithExportCoreObject{

	/**
	 * Set once in the constructor; close and getUnifiedResourceHistoryWithExport delegate to it,
	 * and getImplementor hands it out.
	 */
	private UnifiedResourceServicesGetUnifiedResourceHistoryWithExportFC fc = null;
	 
	/**
	 * An RMException is rethrown as it is. Any other ACMException is wrapped: a client-visible one
	 * becomes an RMValidateException that keeps its message repository and parameters, and any
	 * other becomes an RMApplicationException. RuntimeExceptions are wrapped as application
	 * errors, while Errors are logged as fatal and rethrown unchanged.
	 */
	public  UnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy(ApplicationContext applicationContext , boolean autoSetName) throws RMException
	{	
		super(applicationContext);	
		logger().enter();
	    try
	    {
		    // The customization context must be chosen before it is pushed, so the flow name from
		    // getFlowName is set first when autoSetName is true.
		    if (autoSetName) 
  		        setCustomizationContext(getFlowName());
				
  	   		// Pushed before the flow control is built so that its construction and the
  	   		// registration hook run inside this context; the finally block pops it even when
  	   		// construction fails.
  	   		pushCustomization();
	  	    fc = new UnifiedResourceServicesGetUnifiedResourceHistoryWithExportFC((RMApplicationContext)applicationContext );
				
   	   		/*
			HookMethod
		*/
		
			getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHistoryWithExportCoreObject",new Object[]{this});
		                        
	    }
	    catch(RMException e)
		{
		    	logACMException(e);
				formatMessage(e);
		   		publishACMExceptionToBean( e);
		    	throw e;
		}
		catch(ACMException acme)
		{
			RMException eWrapper = null;
					
		    if (acme.isClientVisible())
		    {
		    	eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
		    }
		    else
		    {
		    	eWrapper = new RMApplicationException(acme);
		    }
		    logACMException(acme);
		    formatMessage(eWrapper);
		    publishACMExceptionToBean(eWrapper );
		    throw  eWrapper;
		} 
	    catch (RuntimeException rte)
	    {
	    	logger().error(rte );
	    	RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
	    }
	    catch (Error e)
	    {
	    	logger().fatal(e );
	    	throw e;
	    }
		finally
	    {
	       	popCustomization();
	    } 		
		
		// Reached only on success, because every catch branch rethrows.
		logger().exit();
	}
	/**
	 * The same literal is passed as the service name when close and
	 * getUnifiedResourceHistoryWithExport ask the flow control for a dynamic customization key.
	 */
	protected String getFlowName()
	{
		return "UnifiedResourceServicesGetUnifiedResourceHistoryWithExport";
	}	
	
	public Object getImplementor() 
	{
		return fc;
	}		
	
	
	/**
	 * Lets customization swap the context, runs the pre hook, closes the flow control and then
	 * runs the post hook. Failures from fc.close reach the error hook first and the outer handlers
	 * after that.
	 */
	public void close() throws RMException
	{
		logger().enter();
				
		if (ioLogger().isDebugEnabled())
			ioLogger().debug("The input parameters: \nNone");
							
		try
		{
			
			  	// A dynamic key switches the customization context only when the flow control both
			  	// reports a key and returns a non-null one. The proxy is then registered again so
			  	// that the new context holds this core object.
			  	if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHistoryWithExport", "close"))
				{
  					Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHistoryWithExport","close",new Object[]{});
  					if (key != null)
  					{
				 		setCustomizationContext(key);
						getCustomizationContext() .callCustomization("setUnifiedResourceServicesGetUnifiedResourceHistoryWithExportCoreObject",new Object[]{this});
   					}
				}       
			
		   	pushCustomization();
				
				
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceHistoryWithExportClose",new Object[]{});
			                   	    	
			// The inner handlers convert an ACMException or RuntimeException to an RMException
			// before the error hook sees it, and pass an RMException through unchanged. The outer
			// RMException branch then logs, formats and publishes whatever they rethrow.
			try
			{
				fc.close();
			}
			catch(RMException e)
			{
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryWithExportClose",new Object[]{e});
			   	throw e;
			}
			catch(ACMException e)
			{
				RMException eWrapper = null;
					
		        if (e.isClientVisible())
		        {
		          	eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
		        }
		        else
		        {
		           	eWrapper = new RMApplicationException(e);
		        }
		        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryWithExportClose",new Object[]{eWrapper});
		        throw eWrapper;
			}
			catch (RuntimeException e )
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryWithExportClose",new Object[]{eRMApplicationException});
			   	throw eRMApplicationException;
			}
				
			getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceHistoryWithExportClose",new Object[]{});
			
						
			// Like the constructor, exit is logged only when the close path completes normally.
			logger().exit();
		}
		catch(RMException e)
		{
			logACMException(e);
			formatMessage(e);
		  	publishACMExceptionToBean( e);
		   	throw e;
		}
		catch(ACMException acme)
		{
			RMException eWrapper = null;
			if (acme.isClientVisible())
			{
			   	eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
		    else
		    {
		      	eWrapper = new RMApplicationException(acme);
			}
		     				  
		    logACMException(acme);
		    formatMessage(eWrapper);
		    publishACMExceptionToBean(eWrapper );
		    throw eWrapper;
		} 
		catch (RuntimeException rte)
		{
			logger().error(rte );
		    RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error e)
		{
		   	logger().fatal(e );
		   	throw e;
		}			
		finally
		{
		   	popCustomization();
		}
	}
	/**
	 * Checks are done before anything is pushed. A missing input, or an input whose
	 * unifiedEntityIdInfo is null or unassigned, raises an RMValidateException that names the
	 * missing item. That exception is then handled by the outer RMException branch.
	 */
	public  UnifiedResourceHistoryOutputInfo getUnifiedResourceHistoryWithExport(UnifiedResourceHistoryInputInfo unifiedResourceHistoryInputInfo) throws RMException
	{		
		logger().enter();
					
		// When the input is null, the declared type name is logged instead of the runtime class
		// name.
		if (ioLogger().isDebugEnabled())
			ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<unifiedResourceHistoryInputInfo ( ").append( unifiedResourceHistoryInputInfo != null ? unifiedResourceHistoryInputInfo.getClass().getName(): "mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo" ).append( ") >>> \n").append(unifiedResourceHistoryInputInfo).append("\n").toString());
											
			
		try 
		{
			if (unifiedResourceHistoryInputInfo == null)
			{
	   			String []  params = {"mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo", "unifiedResourceHistoryInputInfo"};
	    		throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
				if ((unifiedResourceHistoryInputInfo.isUnifiedEntityIdInfoNull()) || (unifiedResourceHistoryInputInfo.isUnifiedEntityIdInfoUnAssigned()))
				{
   					String []  errorParams =  {"unifiedEntityIdInfo", "unifiedResourceHistoryInputInfo"}; 
   					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			
			pushCustomization();    
			
				  
			 // Unassigned fields are completed before conversion, so the internal copy is built
			 // from the completed object.
			 if (unifiedResourceHistoryInputInfo != null) 
			 	unifiedResourceHistoryInputInfo.completeNotAssignedData();
					
			UnifiedResourceHistoryInputInfo unifiedResourceHistoryInputInfoExt = null;
		
			try
			{
				if (unifiedResourceHistoryInputInfo != null) 
				{
					// Public datatypes are converted by reflection to the internal class of the
					// same short name plus "Ext", using a constructor that takes the runtime
					// class. For example, UnifiedResourceHistoryInputInfo becomes
					// mellano.rm3g.internaldatatypes.UnifiedResourceHistoryInputInfoExt.
					if(!(unifiedResourceHistoryInputInfo instanceof InternalDatatype))
					{
		 				String TypeName= unifiedResourceHistoryInputInfo.getClass().getName();		
						// If the class name holds no dot, lastIndexOf returns -1 and adding 1
						// gives 0, so the whole name becomes the short name.
						String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
						// The constructor is looked up by the runtime class, so a subclass input
						// needs an Ext constructor that accepts that subclass.
						Class [] parameters = {unifiedResourceHistoryInputInfo.getClass()};
						Constructor ctor = getDataTypeConstructor(new StringBuffer()
								.append("mellano.rm3g.internaldatatypes.")
								.append(shortTypeName).append("Ext").toString(), parameters);
						Object [] args = {unifiedResourceHistoryInputInfo};
						unifiedResourceHistoryInputInfoExt = (UnifiedResourceHistoryInputInfo)ctor.newInstance(args);
					}
		  		}   
		   		// Inputs that already implement InternalDatatype are passed on as they are,
		   		// without conversion.
		   		if(unifiedResourceHistoryInputInfo instanceof InternalDatatype)
			  	{
				 	unifiedResourceHistoryInputInfoExt = unifiedResourceHistoryInputInfo;
		  		}
	    	}
	    	catch (Exception e)
    		{
		   		// Any failure in the lookup or the constructor becomes an
		   		// ArchApplicationException, which is published and formatted here before it is
		   		// rethrown.
		   		logger().error(e );
			    ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String []{ "Reflected Class"},e);
		  		publishACMExceptionToBean(exc);
			    formatMessage(exc);
		   		throw exc;
			}
			 	
			// The conversion-phase context is popped before a dynamic key may change the context,
			// and a fresh push follows at 283, so the finally block always has one push to undo.
			popCustomization();
			
				if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHistoryWithExport", "getUnifiedResourceHistoryWithExport"))
				{
  					// Unlike close, the key is computed from the converted input, so customization
  					// can route by its content.
  					Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHistoryWithExport","getUnifiedResourceHistoryWithExport",new Object[]{unifiedResourceHistoryInputInfoExt});
  					if (key != null)
  					{
  						
 				  		setCustomizationContext(key);
						getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHistoryWithExportCoreObject",new Object[]{this});
					
						
  					}
			   	}
			  	pushCustomization();
			   
				getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceHistoryWithExportGetUnifiedResourceHistoryWithExport",new Object[]{unifiedResourceHistoryInputInfoExt});
UnifiedResourceHistoryOutputInfo retValue = null;	  
			try
	   		{
	   			UnifiedResourceHistoryOutputInfo ret = null;
	  			// An InternalDatatype input that is not a UnifiedResourceHistoryInputInfoExt fails
	  			// this cast and is handled as a RuntimeException.
	  			ret = fc.getUnifiedResourceHistoryWithExport((UnifiedResourceHistoryInputInfoExt) unifiedResourceHistoryInputInfoExt);
				
						                      
	   			// The internal result is cloned into its public form, and a null result stays
	   			// null.
	   			if (ret != null)
	   				retValue = ret.cloneToPublic();
	    	}
	    	catch(RMException e)
	    	{
	    		// In resubmit mode an exception that is already resubmitable is rewrapped as a
	    		// JF1_RESUBMITABLE_ERROR in the RESOURCE category. One that is not is rewrapped
	    		// the same way only if ErrorUtils judges it resubmitable; otherwise the original
	    		// exception is thrown.
	    		RMException eWrapper = e;
	   			if (isResubmitModeEnabled())
   				{
					if (!eWrapper.isResubmitable())
   					{
		 				if (ErrorUtils.isResumbitableException(e)) 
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
			    // The error hook receives the original exception rather than the resubmit wrapper.
			    getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryWithExportGetUnifiedResourceHistoryWithExport",new Object[]{unifiedResourceHistoryInputInfoExt, e });
	    		throw eWrapper;
		    }
			catch (ACMException e)
				    {
   			RMException eWrapper = null;
			  	if (e.isClientVisible())
			 	{
			    	eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
			  	}
	  			else
			    {
			    	eWrapper = new RMApplicationException(e);
			  	}
			  		
			 	// Follows the same resubmit rules as the RMException branch, but here the error
			 	// hook gets the wrapper.
			 	if (isResubmitModeEnabled())
			  	{
		 			if (!eWrapper.isResubmitable())
		 			{					
	 	 				if (ErrorUtils.isResumbitableException(e)) 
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
			   	getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryWithExportGetUnifiedResourceHistoryWithExport",new Object[]{unifiedResourceHistoryInputInfoExt, eWrapper });
				throw eWrapper;
		   	}
			catch (RuntimeException e)
	   		{
			   	RMApplicationException eRMApplicationException = new RMApplicationException(e);
		    	getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryWithExportGetUnifiedResourceHistoryWithExport",new Object[]{unifiedResourceHistoryInputInfoExt, eRMApplicationException });
			   	throw eRMApplicationException;
			}
	   	 
   			// The post hook may return a replacement output. A non-null one is cloned to public
   			// form and replaces the flow result, while null keeps the flow result.
   			UnifiedResourceHistoryOutputInfo ret = (UnifiedResourceHistoryOutputInfo)getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceHistoryWithExportGetUnifiedResourceHistoryWithExport",new Object[]{unifiedResourceHistoryInputInfoExt, retValue});
   			
   			if (ret != null)
   				retValue = ret.cloneToPublic(); 
	   				
	   		if (ioLogger().isDebugEnabled())
			  	ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo >>>\n").append(retValue).toString());
			logger().exit();
			return retValue;
					}
		catch(RMException e)
		{
			// Exceptions rethrown from the inner block come through here again. One the inner
			// block already made resubmitable is wrapped once more with the same resubmit message
			// and RESOURCE category.
			RMException eWrapper = e;
			if (isResubmitModeEnabled())
  			{
				if (!eWrapper.isResubmitable())
				{				
		    		// The ErrorUtils check may itself throw an ACMException. That exception is
		    		// only logged, and eWrapper stays the exception that was caught.
		    		try
	    		   	{
	     				if (ErrorUtils.isResumbitableException(e)) 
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
			// The original exception is logged, while the possibly rewrapped exception is the one
			// that is formatted, published and thrown.
			logACMException(e);
		  	formatMessage(eWrapper);
		  	publishACMExceptionToBean( eWrapper);
		  	throw eWrapper;
	 	}
		catch(ACMException acme)
		{
			RMException eWrapper = null;
			if (acme.isClientVisible())
			{
		  		eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
			else
			{
		  		eWrapper = new RMApplicationException(acme);
			}
  	  		
	 		// Applies the same resubmit rules to ACMExceptions that are not RMExceptions, starting
	 		// from the client-visible or application wrapper built above.
	 		if (isResubmitModeEnabled())
	  		{
				if (!eWrapper.isResubmitable())
				{			
					try
					{						
						if (ErrorUtils.isResumbitableException(acme)) 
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
			publishACMExceptionToBean(eWrapper );
			throw eWrapper;
		} 
		catch (RuntimeException rte)
	 	{
			// RuntimeExceptions skip the resubmit check and are always thrown as a plain
			// RMApplicationException.
			logger().error(rte );
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
	 	catch (Error e)
		{
		   	// Errors are never wrapped or published; they are only logged as fatal.
		   	logger().fatal(e );
		   	throw e;
		}			
		finally
		{
			// Runs on every exit, including early validation failures.
			popCustomization();
		}

	
	}	
 
}
