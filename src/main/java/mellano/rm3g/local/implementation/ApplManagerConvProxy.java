package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.ResourceValueDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Proxy for the "ApplManagerConv" flow. Each call pushes a customization context, runs the pre
 * hook, the flow control call and the post hook, and converts failures into RMException
 * subclasses.
 */
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject
{

	protected String getFlowName()
    {
    	return "ApplManagerConv";
    }

	private ApplManagerFC 	fc = null;
	/**
     * 	Creates a new instance of ApplManagerConvProxy.
     *	The proxy uses the <code>ApplicationContext</code> object that was 
     *	created by an external application.
     * @param applicationContext An <code>ApplicationContext</code> that will be used by all objects
     * 							along the application chain.
     * @param autoSetName A boolean that indicates whether the proxy should 
     * 					set its customization context to the default flow name
     * @throws RMException An exception is thrown when an internal error occurs.
     */
	public ApplManagerConvProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException 
	{
		// The same application context is cast to RMApplicationContext below, so callers must pass
		// an RMApplicationContext.
		super(applicationContext);
		logger().enter();
		try 
		{
			if( autoSetName ) 
			{
				setCustomizationContext(getFlowName());
			}
			// Registering this proxy as the core object runs inside a pushed context; the finally
			// block pops it on every path.
			pushCustomization();
			fc = new ApplManagerFC((RMApplicationContext)applicationContext);
			getCustomizationContext().callCustomization("setApplManagerConvCoreObject" ,new Object[]{this});
		}
		catch(RMException e)
		{
			logACMException(e); formatMessage(e); publishACMExceptionToBean(e); throw e;
		}
		catch(ACMException acme)
		{
			// Client-visible ACM errors keep their message repository and parameters as
			// RMValidateException; all others become RMApplicationException.
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
			else
				eWrapper = new RMApplicationException(acme);
			
			logACMException(acme); formatMessage(eWrapper); publishACMExceptionToBean(eWrapper); throw eWrapper;			
		}
		catch(RuntimeException rte)
		{
			logger().error(rte);														
			RMApplicationException e = new RMApplicationException(rte); 
			publishACMExceptionToBean(e);
			formatMessage(e); throw e;
		}
		catch(Error e)
		{
			// Errors are only logged as fatal and rethrown unwrapped.
			logger().fatal(e); throw e;
		}
    	finally 
    	{
    		popCustomization();
    	}
		// Reached only when construction succeeds.
		logger().exit();
	}

	public Object getImplementor()
	{
		return fc;
	}



	/**
	 * Closes the underlying flow control, invoking the close customization hooks
	 * before and after it, and the error hook when closing fails.
	 *
     * @throws RMException An error occurred while closing.
	 */
    public void close() throws RMException
    {
		logger().enter();
       
		
        if( ioLogger().isDebugEnabled() )
        {
            ioLogger().debug("The input parameters: \nNone" );
        }
		try
		{
		
            // The dynamic key must be chosen before pushCustomization, so that the pushed context
            // is the keyed one. A null key keeps the current context.
            if( fc.hasDynamicCustomizationKey("ApplManagerConv" ,"close" ) )
            {
                Object key = fc.getDynamicCustomizationKey("ApplManagerConv" ,"close" ,new Object[] {});
                if( key != null )
                {
                     setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setApplManagerConvCoreObject" ,new Object[]{this});
    			}
            }
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreApplManagerConvClose" ,new Object[]{});

			try
			{
				fc.close();
			}
			    catch(RMException e)
			                {
			                    // The error hook runs before the exception leaves, and the outer
			                    // catch then logs, formats and publishes it.
			                    getCustomizationContext().callCustomization("apiErrorApplManagerConvClose" ,new Object[]{e});
			                    throw e;
			                }
			                catch(ACMException e)
			                {
			                    RMException eWrapper;
			                    if (e.isClientVisible() )
			                        eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
			                    else
			                        eWrapper = new RMApplicationException(e);
			                		getCustomizationContext().callCustomization("apiErrorApplManagerConvClose" ,new Object[]{eWrapper});
			                    throw eWrapper;
			                }
			                catch(RuntimeException e)
			                {
			                    RMApplicationException eRMApplicationException = new RMApplicationException(e);
			                    getCustomizationContext().callCustomization("apiErrorApplManagerConvClose" ,new Object[]{eRMApplicationException});
			                    throw eRMApplicationException;
			                }
            // The post hook runs only when fc.close() returned normally.
            getCustomizationContext().callCustomization("apiPostApplManagerConvClose" ,new Object[]{});

			logger().exit();

		}
		catch(RMException e)
		{
			logACMException(e); formatMessage(e); publishACMExceptionToBean(e); throw e;
		}
		catch(ACMException acme)
		{
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
			else
				eWrapper = new RMApplicationException(acme);
			
			logACMException(acme); formatMessage(eWrapper); publishACMExceptionToBean(eWrapper); throw eWrapper;			
		}		
		catch(RuntimeException rte)
		{
			logger().error(rte);														
			RMApplicationException e = new RMApplicationException(rte); 
			publishACMExceptionToBean(e);
			formatMessage(e); throw e;
		}
		catch(Error e)
		{
			logger().fatal(e); throw e;
		}
		finally 
		{
			popCustomization();
		}
	}



	/**
	 * Returns the history of the given resource value.
	 *
	 * @param adminData the session data of the caller
     * @param resourceValue the resource value whose history is requested
	 * @return ResourceInStockListData
	 * @see ApplManagerConvLocalInterface#getResourceHistory(AdminData,ResourceValueData)
	 */
 
    public ResourceInStockListData getResourceHistory(AdminData adminData,ResourceValueData resourceValue) throws RMException
    {
		logger().enter();

		
        if( ioLogger().isDebugEnabled() )
        {
            ioLogger().debug("The input parameters: \n" + 
			"\n<<<adminData ( " + (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n" + String.valueOf(adminData) + "\n" + 
			"\n<<<resourceValue ( " + (resourceValue != null ? resourceValue.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceValueData") + ") >>> \n" + String.valueOf(resourceValue) + "\n");
        }
        try
        {
                 		
                // adminData may be null; only a non-null one must carry a session id.
                if( adminData != null && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) )
                {
                    String[] mandatoryFieldParamList = {"sessionId","adminData"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, mandatoryFieldParamList);
                }
                if( resourceValue == null )
                {
                    String[] mandatoryParamList = {"mellano.rm3g.interfaces.datatypes.ResourceValueData","resourceValue"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, mandatoryParamList);
                }
                if( resourceValue.isRscValueNull() || resourceValue.isRscValueUnAssigned() )
                {
                    String[] mandatoryFieldParamList = {"rscValue","resourceValue"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, mandatoryFieldParamList);
                }
                if( resourceValue.isRscTypeNull() || resourceValue.isRscTypeUnAssigned() )
                {
                    String[] mandatoryFieldParamList = {"rscType","resourceValue"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, mandatoryFieldParamList);
                }
            // This push is balanced by the pop below, before the dynamic key lookup. A failure
            // between the two is balanced by the finally block.
            pushCustomization();
		    if( adminData != null )
		    {
		        adminData.completeNotAssignedData();
		    }
		    if( resourceValue != null )
		    {
		        resourceValue.completeNotAssignedData();
		    }
            
            AdminData adminDataExt = null;
            ResourceValueData resourceValueExt = null;
            try
            {
                // A public datatype is wrapped in its internal "Ext" twin. The class name is the
                // short runtime name plus "Ext", for example
                // mellano.rm3g.interfaces.datatypes.AdminData gives
                // mellano.rm3g.internaldatatypes.AdminDataExt. The constructor is looked up by the
                // argument's runtime class.
                if( adminData != null && !(adminData instanceof InternalDatatype))
                {
                    String TypeName = adminData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class[] parameters = {adminData.getClass()};
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
                    Object[] args = {adminData};
                    adminDataExt = (AdminData)ctor.newInstance(args);
                }
                // Objects that already implement InternalDatatype are passed through unchanged.
                if( adminData instanceof InternalDatatype )
                {
                    adminDataExt = adminData;
                }
                if( resourceValue != null && !(resourceValue instanceof InternalDatatype))
                {
                    String TypeName = resourceValue.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class[] parameters = {resourceValue.getClass()};
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
                    Object[] args = {resourceValue};
                    resourceValueExt = (ResourceValueData)ctor.newInstance(args);
                }
                if( resourceValue instanceof InternalDatatype )
                {
                    resourceValueExt = resourceValue;
                }
            }
            catch(Exception e)
            {
                logger().error(e); 
                
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] {"Reflected Class"}, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                
                throw exc;            
            }
			 
			  
            // The context is popped so that a dynamic key chosen from the wrapped arguments can
            // replace it before the next push.
            popCustomization();
            if( fc.hasDynamicCustomizationKey("ApplManagerConv" ,"getResourceHistory" ) )
            {
                Object key = fc.getDynamicCustomizationKey("ApplManagerConv" ,"getResourceHistory" ,new Object[] {adminDataExt,resourceValueExt});
                if( key != null )
                {
                     setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setApplManagerConvCoreObject" ,new Object[]{this});
				}
            }
			pushCustomization();

			getCustomizationContext().callCustomization("apiPreApplManagerConvGetResourceHistory" ,new Object[]{(AdminData)adminDataExt,(ResourceValueData)resourceValueExt});
			ResourceInStockListData retValue;

			try
			{
				// The flow control needs the Ext types. A wrapped or internal argument of another
				// class fails this cast with a RuntimeException, which ends as
				// RMApplicationException.
				ResourceInStockListData ret = fc.getResourceHistory((AdminDataExt)adminDataExt,(ResourceValueDataExt)resourceValueExt);
				if( ret != null )
				{
				    // Results are handed back as public datatypes, never as the internal ones.
				    retValue = (ResourceInStockListData)ret.cloneToPublic();
				}
				else
                {
                    retValue = null;
                }
			}
			catch(RMException e)
			{
				// In resubmit mode, an exception already marked resubmitable is always rewrapped
				// as JF1_RESUBMITABLE_ERROR in category RESOURCE. Other exceptions are rewrapped
				// only when ErrorUtils classifies them as resubmitable.
				RMException eWrapper = e;
                                if(isResubmitModeEnabled())
                                { 
					if(!eWrapper.isResubmitable())
					{
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
				    	}
					else
					{	
					    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					    eWrapper.setIsResubmitable(true);
					}
				}
				// The error hook receives the original exception here, while the one thrown may be
				// the resubmit wrapper.
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceHistory" ,new Object[]{(AdminData)adminDataExt,(ResourceValueData)resourceValueExt,e});
				throw eWrapper;
			}
			catch(ACMException e)
			{
				RMException eWrapper;
				if (e.isClientVisible() )
				    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				else
				    eWrapper = new RMApplicationException(e);
				
                                if(isResubmitModeEnabled())
                                {
    					if(!eWrapper.isResubmitable())
					{
						// If this classification throws an ACMException, it leaves this catch and
						// is handled by the outer ACMException catch.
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
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceHistory" ,new Object[]{(AdminData)adminDataExt,(ResourceValueData)resourceValueExt,eWrapper});
				throw eWrapper;
			}

			catch(RuntimeException e)
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceHistory" ,new Object[]{(AdminData)adminDataExt,(ResourceValueData)resourceValueExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook may replace the result. A null from the hook keeps the flow control's
			// result.
			ResourceInStockListData ret = (ResourceInStockListData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetResourceHistory" ,new Object[]{(AdminData)adminDataExt,(ResourceValueData)resourceValueExt,(ResourceInStockListData)retValue});

			if( ret != null )
			{
				retValue = (ResourceInStockListData)ret.cloneToPublic();
			}

			if( ioLogger().isDebugEnabled() )
			{
			    ioLogger().debug("The return value: \n" +
			    "\n<<< mellano.rm3g.interfaces.datatypes.ResourceInStockListData >>>\n" + String.valueOf(retValue) + "" );
			}

			logger().exit();

			return retValue;
        }
        catch(RMException e)
        {
			RMException eWrapper = e;
			// Same resubmit rule as above. A failure while classifying is only logged, and the
			// exception is then thrown without the resubmit wrapper.
			if(isResubmitModeEnabled())
        	                                {
				if(!eWrapper.isResubmitable())
				{
				    try
				    {
					if(ErrorUtils.isResumbitableException(e))
					{	
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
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
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is logged, but the possibly rewrapped one is formatted,
			// published and thrown.
			logACMException(e); formatMessage(eWrapper); publishACMExceptionToBean(eWrapper); throw eWrapper;
        }
        catch(ACMException acme)
        {
            RMException eWrapper;
            if (acme.isClientVisible() )
                eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
            else
                eWrapper = new RMApplicationException(acme);
			if(isResubmitModeEnabled())
                        {
				if(!eWrapper.isResubmitable())
				{
					try
					{
					    if(ErrorUtils.isResumbitableException(acme))
					    {   
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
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
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(acme); formatMessage(eWrapper); publishACMExceptionToBean(eWrapper); throw eWrapper;
		}

		catch(RuntimeException rte)
		{
			logger().error(rte);														
			RMApplicationException e = new RMApplicationException(rte); 
			publishACMExceptionToBean(e);
			formatMessage(e); throw e;
		}
		catch(Error e)
		{
			logger().fatal(e); throw e;
		}
		finally 
		{
			// Pops the context pushed after the dynamic key lookup. If the reflection step failed,
			// it pops the first push instead.
			popCustomization();
		}
    }


 
}
