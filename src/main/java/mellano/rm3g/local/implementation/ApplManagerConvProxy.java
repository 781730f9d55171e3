/*
 * Fronts an ApplManagerFC flow controller for resource, package and pool queries, adding input
 * checks, type conversion, customization hooks and exception mapping around each delegated call.
 * Every query method takes the same path: check mandatory parameters and fields, fill unassigned
 * fields, turn public data objects into internal Ext types by reflection, possibly switch the
 * customization context through a dynamic key from the flow controller, then run the pre hook, the
 * flow call and the post hook, and hand back public clones. The only state is the flow controller
 * built in the constructor and the customization context held by BasicProxy, which each method
 * pushes and pops around these steps.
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
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData;
import mellano.rm3g.internaldatatypes.PackageDataExt;
import mellano.rm3g.interfaces.datatypes.IsAvailablePackageData;
import mellano.rm3g.internaldatatypes.IsAvailablePackageDataExt;
import mellano.rm3g.interfaces.datatypes.IsAvailableResourceData;
import mellano.rm3g.internaldatatypes.IsAvailableResourceDataExt;
import mellano.acmarch.utils.ArrayUtils;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.internaldatatypes.AvailablePackageCriteriaSetDataExt;
import mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.internaldatatypes.AvailableResourceCriteriaSetDataExt;
import mellano.rm3g.interfaces.datatypes.NextAvailableResourceData;
import mellano.rm3g.internaldatatypes.NextAvailableResourceDataExt;
import mellano.rm3g.interfaces.datatypes.StatusDateData;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;
import mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData;
import mellano.rm3g.internaldatatypes.PoolSummaryDetailsDataExt;
import mellano.rm3g.interfaces.datatypes.PaginationData;
import mellano.rm3g.interfaces.datatypes.PoolIdData;
import mellano.rm3g.internaldatatypes.PaginationDataExt;
import mellano.rm3g.internaldatatypes.PoolIdDataExt;
import mellano.rm3g.interfaces.datatypes.ResourceListData;
import mellano.rm3g.internaldatatypes.ResourceListDataExt;
import mellano.rm3g.interfaces.datatypes.ResourceMaxValueData;
import mellano.rm3g.internaldatatypes.ResourceMaxValueDataExt;

/**
 * Serves both as the local API that callers use and as the core object that customization code
 * receives through the setApplManagerConvCoreObject hook. Hooks in any context therefore reach
 * this proxy rather than the flow controller directly.
 */
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject
{

	/**
	 * Returns the fixed flow name that the constructor installs as the customization context when
	 * autoSetName is true. The same text appears literally as the service name in every dynamic
	 * customization key lookup in this class.
	 */
	protected String getFlowName()
    {
    	return "ApplManagerConv";
    }

	/**
	 * Flow controller that carries out each business call and answers the dynamic customization
	 * key lookups. It is assigned once in the constructor; every method reads it, and
	 * getImplementor hands it out.
	 */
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
		super(applicationContext);
		logger().enter();
		try 
		{
			// With autoSetName false no context name is set here, so creation runs under whatever
			// customization context BasicProxy already holds.
			if( autoSetName ) 
			{
				setCustomizationContext(getFlowName());
			}
			// The push brackets flow controller creation and core object registration; the finally
			// block pops it on every exit, including failures.
			pushCustomization();
			// The cast requires an RMApplicationContext. Any other ApplicationContext raises
			// ClassCastException, which the RuntimeException handler below logs, publishes and
			// turns into an RMApplicationException.
			fc = new ApplManagerFC((RMApplicationContext)applicationContext);
			// Registers this proxy as the core object in the current customization context. Each
			// method repeats this call after switching to a dynamic context, so hooks in that
			// context get the proxy as well.
			getCustomizationContext().callCustomization("setApplManagerConvCoreObject" ,new Object[]{this});
		}
		catch(RMException e)
		{
			// An RMException leaves exactly as it was thrown, after it has been logged, given a
			// formatted message and published.
			logACMException(e); formatMessage(e); publishACMExceptionToBean(e); throw e;
		}
		catch(ACMException acme)
		{
			// Client-visible ACM errors become an RMValidateException with the same message
			// repository and error parameters; other ACM errors become an RMApplicationException.
			// The original is logged, while the wrapper is formatted, published and thrown.
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
			else
				eWrapper = new RMApplicationException(acme);
			
			logACMException(acme); formatMessage(eWrapper); publishACMExceptionToBean(eWrapper); throw eWrapper;			
		}
		catch(RuntimeException rte)
		{
			// A runtime failure, such as a failed context cast above, is logged as an error and
			// rethrown as an RMApplicationException that is published first and then formatted.
			logger().error(rte);														
			RMApplicationException e = new RMApplicationException(rte); 
			publishACMExceptionToBean(e);
			formatMessage(e); throw e;
		}
		catch(Error e)
		{
			// Errors are only logged at fatal level and rethrown unchanged, with no wrapping and
			// no publishing.
			logger().fatal(e); throw e;
		}
    	finally 
    	{
    		popCustomization();
    	}
		// Reached only when creation succeeds; every failure leaves through one of the handlers
		// above without an exit log.
		logger().exit();
	}

	/**
	 * Returns the flow controller object itself. Code that calls it directly bypasses this proxy's
	 * validation, Ext conversion, hooks and exception mapping.
	 */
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
       
		
        // close takes no arguments, so the debug dump is a fixed text.
        if( ioLogger().isDebugEnabled() )
        {
            ioLogger().debug("The input parameters: \nNone" );
        }
		try
		{
		
            // The key lookup for close gets an empty argument array because there is nothing to
            // pass. A non-null key switches the proxy's context and registers this proxy as core
            // object there before the pre hook runs. A null key, or no key at all, leaves the
            // current context in place.
            if( fc.hasDynamicCustomizationKey("ApplManagerConv" ,"close" ) )
            {
                Object key = fc.getDynamicCustomizationKey("ApplManagerConv" ,"close" ,new Object[] {});
                if( key != null )
                {
                     setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setApplManagerConvCoreObject" ,new Object[]{this});
    			}
            }
            // Pushed before the hooks run; the finally block at the end pops it.
            pushCustomization();
            // The pre hook runs with no arguments. If it throws, fc.close is never reached and the
            // outer handlers map the failure.
            getCustomizationContext().callCustomization("apiPreApplManagerConvClose" ,new Object[]{});

			try
			{
				// Unlike the query methods, close has no resubmit handling. Each failure of
				// fc.close goes to the error hook and is thrown on, and the outer handlers then
				// log, format and publish it.
				fc.close();
			}
			    catch(RMException e)
			                {
			                    // The error hook receives the RMException as thrown, and that same
			                    // instance is rethrown.
			                    getCustomizationContext().callCustomization("apiErrorApplManagerConvClose" ,new Object[]{e});
			                    throw e;
			                }
			                catch(ACMException e)
			                {
			                    // Client-visible errors become RMValidateException and others
			                    // RMApplicationException; the error hook receives this wrapper,
			                    // not the original ACMException.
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
			                    // Runtime failures are wrapped before the error hook sees them, so
			                    // the hook is only handed RMException types.
			                    RMApplicationException eRMApplicationException = new RMApplicationException(e);
			                    getCustomizationContext().callCustomization("apiErrorApplManagerConvClose" ,new Object[]{eRMApplicationException});
			                    throw eRMApplicationException;
			                }
            // Runs only when fc.close returned normally; whatever it returns is ignored.
            getCustomizationContext().callCustomization("apiPostApplManagerConvClose" ,new Object[]{});

			logger().exit();

		}
		catch(RMException e)
		{
			// Also catches what the inner handlers rethrow, so a failed close is logged, formatted
			// and published here after the error hook has already run.
			logACMException(e); formatMessage(e); publishACMExceptionToBean(e); throw e;
		}
		catch(ACMException acme)
		{
			// An ACMException raised outside the inner try, for instance by a hook or the key
			// lookup, is mapped here with the same client-visible rule.
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
			else
				eWrapper = new RMApplicationException(acme);
			
			logACMException(acme); formatMessage(eWrapper); publishACMExceptionToBean(eWrapper); throw eWrapper;			
		}		
		catch(RuntimeException rte)
		{
			// Runtime failures outside the inner try, such as a hook throwing one, are wrapped
			// here without calling the error hook.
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
			// Runs on every exit from close, including failures of the dynamic key lookup or of
			// the hooks.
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

		
        // The debug dump names each argument's runtime class, or the declared interface name when
        // it is null, followed by String.valueOf of the argument, so a null prints as the word
        // null.
        if( ioLogger().isDebugEnabled() )
        {
            ioLogger().debug("The input parameters: \n" + 
			"\n<<<adminData ( " + (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n" + String.valueOf(adminData) + "\n" + 
			"\n<<<resourceValue ( " + (resourceValue != null ? resourceValue.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceValueData") + ") >>> \n" + String.valueOf(resourceValue) + "\n");
        }
        try
        {
                 		
                // adminData itself may be null; only when it is given must its sessionId be
                // assigned. The checks run in this order and the first failure is thrown. For
                // example, an adminData with an unassigned sessionId together with a null
                // resourceValue is reported as the sessionId error.
                if( adminData != null && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) )
                {
                    String[] mandatoryFieldParamList = {"sessionId","adminData"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, mandatoryFieldParamList);
                }
                // The two parameters of a missing-parameter error are the declared type name and
                // the argument name, unlike the field errors, which give the field and then the
                // argument.
                if( resourceValue == null )
                {
                    String[] mandatoryParamList = {"mellano.rm3g.interfaces.datatypes.ResourceValueData","resourceValue"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, mandatoryParamList);
                }
                // rscValue is checked before rscType, so an object missing both is reported with
                // the parameters {"rscValue","resourceValue"}.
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
            // This push covers only the field completion and the Ext wrapping. It is popped before
            // the dynamic key lookup and pushed again for the hooks and the flow call.
            pushCustomization();
		    if( adminData != null )
		    {
		        // completeNotAssignedData is called on the caller's own objects, before any
		        // wrapping, so the Ext objects are built from the completed data.
		        adminData.completeNotAssignedData();
		    }
		    if( resourceValue != null )
		    {
		        resourceValue.completeNotAssignedData();
		    }
            
            // Each stays null when its argument is null, and that null goes on to the key lookup,
            // the hooks and the flow controller.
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
                    // Every failure here ends in the catch below, whether the class is missing,
                    // has no constructor for the runtime class, its constructor throws, or the
                    // cast fails.
                    adminDataExt = (AdminData)ctor.newInstance(args);
                }
                // An argument that already implements InternalDatatype is passed on as is, so the
                // flow controller works on the caller's own object.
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
                
                // The error names only "Reflected Class"; the real cause survives as the wrapped
                // exception and in the error log line above.
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] {"Reflected Class"}, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                
                // Thrown inside the outer try, so one of the outer handlers passes it on or
                // converts it to an RMException before it leaves the method.
                throw exc;            
            }
			 
			  
            // Pops the conversion push so the dynamic key lookup and any context switch happen
            // outside it.
            popCustomization();
            // Each operation asks under its own key name, here getResourceHistory, and the flow
            // controller sees the converted arguments when choosing the key.
            if( fc.hasDynamicCustomizationKey("ApplManagerConv" ,"getResourceHistory" ) )
            {
                Object key = fc.getDynamicCustomizationKey("ApplManagerConv" ,"getResourceHistory" ,new Object[] {adminDataExt,resourceValueExt});
                if( key != null )
                {
                     // Switches to the context the key names and registers this proxy as core
                     // object there, so the pre, error and post hooks below all run in that
                     // context.
                     setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setApplManagerConvCoreObject" ,new Object[]{this});
				}
            }
			pushCustomization();

			// The pre hook gets the same internal objects that go to the flow controller next, so
			// any changes it makes to them are seen by that call.
			getCustomizationContext().callCustomization("apiPreApplManagerConvGetResourceHistory" ,new Object[]{adminDataExt,resourceValueExt});
			ResourceInStockListData retValue;

			try
			{
				// The casts need AdminDataExt and ResourceValueDataExt. An internal object of
				// another class raises ClassCastException, which the RuntimeException branch below
				// reports through the error hook.
				ResourceInStockListData ret = fc.getResourceHistory((AdminDataExt)adminDataExt,(ResourceValueDataExt)resourceValueExt);
				if( ret != null )
				{
				    // The internal result is turned into its public form with cloneToPublic before
				    // it reaches the post hook or the caller; a null result stays null.
				    retValue = (ResourceInStockListData)ret.cloneToPublic();
				}
				else
                {
                    retValue = null;
                }
			}
			catch(RMException e)
			{
				// With resubmit mode off the original is rethrown. With it on, an exception
				// already flagged resubmitable is always rewrapped, and an unflagged one only when
				// ErrorUtils judges it resubmitable. For example, a flagged RMException becomes
				// RMApplicationException(JF1_RESUBMITABLE_ERROR, e) with category RESOURCE and the
				// flag set.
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
				// The error hook sees the original RMException, not the possibly rewrapped one
				// that is thrown next.
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceHistory" ,new Object[]{adminDataExt,resourceValueExt,e});
				throw eWrapper;
			}
			catch(ACMException e)
			{
				// Client-visible ACM errors keep their message repository and parameters in an
				// RMValidateException; others become RMApplicationException. The resubmit rules
				// below then apply to that wrapper.
				RMException eWrapper;
				if (e.isClientVisible() )
				    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				else
				    eWrapper = new RMApplicationException(e);
				
                                if(isResubmitModeEnabled())
                                {
    					if(!eWrapper.isResubmitable())
					{
						// ErrorUtils is asked about the original ACMException, while the flag
						// tested just above belongs to the wrapper.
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
				// For ACM failures the hook gets the wrapper, unlike the RMException branch above,
				// which passes the original.
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceHistory" ,new Object[]{adminDataExt,resourceValueExt,eWrapper});
				throw eWrapper;
			}

			catch(RuntimeException e)
			{
				// Runtime failures get no resubmit handling; they are wrapped as
				// RMApplicationException and reported to the error hook before being thrown.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceHistory" ,new Object[]{adminDataExt,resourceValueExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook receives the public result. A non-null return replaces it after its
			// own cloneToPublic; a null return keeps the flow controller's result, which may
			// itself be null.
			ResourceInStockListData ret = (ResourceInStockListData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetResourceHistory" ,new Object[]{adminDataExt,resourceValueExt,retValue});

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
			// Also catches what the inner handlers rethrow. Because a rewrapped exception carries
			// the resubmitable flag, in resubmit mode it is wrapped once more here. The ErrorUtils
			// call sits in a try so that an ACMException from it is only logged and the current
			// exception is still reported.
			RMException eWrapper = e;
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
			// The exception as caught is logged, while the one actually thrown is formatted and
			// published.
			logACMException(e); formatMessage(eWrapper); publishACMExceptionToBean(eWrapper); throw eWrapper;
        }
        catch(ACMException acme)
        {
            RMException eWrapper;
            // Reached by ACM failures from outside the inner try, including the reflection error
            // built above, which becomes RMValidateException or RMApplicationException here by its
            // client visibility.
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
			// Runtime failures from validation, completion, hooks or the key lookup end here,
			// published and formatted as RMApplicationException but never passed to the error
			// hook.
			logger().error(rte);														
			RMApplicationException e = new RMApplicationException(rte); 
			publishACMExceptionToBean(e);
			formatMessage(e); throw e;
		}
		catch(Error e)
		{
			// Errors are logged at fatal level and leave unchanged.
			logger().fatal(e); throw e;
		}
		finally 
		{
			// Runs on every exit from the method, after whichever handler above was taken.
			popCustomization();
		}
    }
    /**
         * Returns the history of a package. Validates the inputs, builds internal
         * copies of the data objects, runs the customization hooks around the call
         * to the flow controller and maps failures to the proper exception types.
         *
         * @param data
         *            AdminData
         * @param packageData
         *            PackageData
         * @return the package history, or null
         *
         * @throws RMException
         */
    public PackageHistoryDetailData getPackageHistory(AdminData data, PackageData packageData) throws RMException {
        // Starts null; the flow call sets it, and the post hook's result may then replace it.
        PackageHistoryDetailData retValue = null;

        logger().enter();

        // StringBuffer.append writes the word null for a null object, so the dump is still built
        // when either argument is missing.
        if (ioLogger().isDebugEnabled())
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n").append("<<<").append("adminData ( ").append(((data != null) ? data.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")).append(") >>> \n").append(data).append("\n").append("\n").append("<<<").append("packageData ( ").append(((packageData != null) ? packageData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PackageData")).append(") >>> \n").append(packageData).append("\n").toString());

        try {
            // Checks run sessionId (only when adminData is given), then packageData itself, then
            // packageValue, then packageName, and the first missing item is thrown. A packageData
            // lacking both value and name therefore reports packageValue.
            if ((data != null) && ((data.isSessionIdNull()) || (data.isSessionIdUnAssigned())))
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "sessionId", "adminData" });

            if (packageData == null)
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, new String[] { "mellano.rm3g.interfaces.datatypes.PackageData", "packageData" });

            if ((packageData.isPackageValueNull()) || (packageData.isPackageValueUnAssigned()))
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "packageValue", "packageData" });

            if ((packageData.isPackageNameNull()) || (packageData.isPackageNameUnAssigned()))
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "packageName", "packageData" });

            // This push covers completion and wrapping only; the pop after the wrapping catch ends
            // it.
            pushCustomization();
            if (data != null)
                data.completeNotAssignedData();

            if (packageData != null)
                packageData.completeNotAssignedData();

            // These hold the internal forms; the parameters data and packageData keep referring to
            // the caller's objects.
            AdminData adminData = null;
            PackageData _packageData = null;

            try {
                // The internal class name is built from the short name of the runtime class. For
                // example, x.y.AdminData becomes mellano.rm3g.internaldatatypes.AdminDataExt. That
                // class needs a constructor taking exactly the runtime class.
                if ((data != null) && (!(data instanceof InternalDatatype))) {
                    String TypeName = data.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                    Class[] parameters = { data.getClass() };

                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);

                    Object[] args = { data };
                    adminData = (AdminData) ctor.newInstance(args);
                }
                // An internal object supplied by the caller is shared with the flow controller
                // rather than wrapped.
                if (data instanceof InternalDatatype)
                    adminData = data;

                if ((packageData != null) && (!(packageData instanceof InternalDatatype))) {
                    String TypeName = packageData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                    Class[] parameters = { packageData.getClass() };

                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);

                    Object[] args = { packageData };
                    _packageData = (PackageData) ctor.newInstance(args);
                }
                if (packageData instanceof InternalDatatype)
                    _packageData = packageData;
            }
            catch (Exception e) {
                logger().error(e);
                // Any reflection failure is reported as GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS
                // naming only "Reflected Class", with the cause attached, and is then converted by
                // the outer handlers.
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] { "Reflected Class" }, e);

                publishACMExceptionToBean(exc);

                formatMessage(exc);
                throw exc;
            }

            popCustomization();
            // The lookup for getPackageHistory gets the internal objects; a non-null key switches
            // the context and registers this proxy there before the hooks run.
            if (fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageHistory")) {
                Object _key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageHistory", new Object[] { adminData, _packageData });
                if (_key != null) {
                    setCustomizationContext(_key);
                    getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] { this });
                }
            }

            pushCustomization();
            // The pre hook sees exactly the internal objects passed to the flow controller on the
            // next line.
            getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData });
            try {
                // The casts need AdminDataExt and PackageDataExt; an internal object of another
                // class ends in the RuntimeException branch with the error hook called.
                PackageHistoryDetailData _ret_tag = fc.getPackageHistory((AdminDataExt) adminData, (PackageDataExt) _packageData);

                if (_ret_tag != null)
                    retValue = (PackageHistoryDetailData) _ret_tag.cloneToPublic();
                else
                    retValue = null;
            }
            catch (RMException e) {
                // With resubmit mode on, a flagged RMException is always rewrapped as a
                // resubmitable RMApplicationException of category RESOURCE, and an unflagged one
                // only if ErrorUtils says so. With it off, the original is thrown.
                RMException eWrapper = e;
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
                // The hook gets the original exception e, even when eWrapper is a new wrapper
                // around it.
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData, e });
                throw eWrapper;
            }
            catch (ACMException e) {
                // ACM failures are first split by client visibility and then put through the same
                // resubmit rules as above.
                RMException eWrapper;
                if (e.isClientVisible())
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                else {
                    eWrapper = new RMApplicationException(e);
                }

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

                // Here the hook receives eWrapper, the exception that is actually thrown.
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData, eWrapper });

                throw eWrapper;
            }
            catch (RuntimeException e) {
                // Runtime failures are wrapped with no resubmit check before the hook sees them.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);

                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData, eRMApplicationException });

                throw eRMApplicationException;
            }

            // A non-null post hook result replaces retValue after cloneToPublic; null keeps what
            // the flow controller returned, including a null.
            PackageHistoryDetailData _ret_tag = (PackageHistoryDetailData) getCustomizationContext().callCustomization("apiPostApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData, retValue });

            if (_ret_tag != null)
                retValue = (PackageHistoryDetailData) _ret_tag.cloneToPublic();

            if (ioLogger().isDebugEnabled())
                ioLogger().debug(new StringBuffer().append("The return value: \n\n").append("<<<").append(" mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData >>>\n").append(retValue).toString());

            logger().exit();
            return retValue;
        }
        catch (RMException e) {
            // Also reached by the exceptions the inner handlers rethrow. An ACMException raised by
            // ErrorUtils is logged and does not stop the report.
            RMException eWrapper = e;
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable())
                    try {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }

                    }
                    catch (ACMException acme) {
                        logger().error(acme);
                    }
                else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }

            // Logs e but formats and publishes eWrapper, which may be a new wrapper around e.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (ACMException acme) {
            // Reflection failures and other ACM errors from outside the inner try are mapped here
            // by client visibility and the resubmit rules.
            RMException eWrapper;
            if (acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else {
                eWrapper = new RMApplicationException(acme);
            }

            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable())
                    try {
                        if (ErrorUtils.isResumbitableException(acme)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }

                    }
                    catch (ACMException e) {
                        logger().error(e);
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
            throw eWrapper;
        }
        catch (RuntimeException rte) {
            // Runtime failures outside the inner try skip the error hook and are only published,
            // formatted and rethrown as RMApplicationException.
            logger().error(rte);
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
            // Runs on every exit from the method.
            popCustomization();
        }
    }

	/**
	 * Checks package availability: validates the inputs, wraps the data in internal types,
	 * runs the customization hooks, calls the flow control and maps any failure to a client
	 * or application exception.
	 */
	public boolean checkPackageAvailability(
			mellano.rm3g.interfaces.datatypes.AdminData adminData,
			mellano.rm3g.interfaces.datatypes.IsAvailablePackageData checkAvailabilityData)
			throws RMException {
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \n"
					+"\n<<<adminData ( "+(adminData != null ?
							adminData.getClass().getName() :
							"mellano.rm3g.interfaces.datatypes.AdminData")
							+") >>> \n"+String.valueOf(adminData)  + "\n"
					+"\n<<<checkAvailabilityData ( "+(checkAvailabilityData != null ?
							checkAvailabilityData.getClass().getName() :
							"mellano.rm3g.interfaces.datatypes.IsAvailablePackageData")
							+") >>> \n"+String.valueOf(checkAvailabilityData)  + "\n"
							);
		}
		try {
			// sessionId is checked only when adminData is given; a null adminData passes
			// validation and travels on as null.
			if (adminData!= null && 
				(adminData.isSessionIdNull()
			 || adminData.isSessionIdUnAssigned())) {
				String[] errorParams = {
					"sessionId"
					, "adminData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING
				, errorParams);
			}
			// A missing parameter is reported with the declared type name and the argument name,
			// while field errors give the field and then the argument, for example
			// {"pckgType","checkAvailabilityData"}.
			if (checkAvailabilityData == null ) {
				String[] params = {
					"mellano.rm3g.interfaces.datatypes.IsAvailablePackageData"
					, "checkAvailabilityData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING
				, params);
			}
			// Fields are checked pckgType, pckgValue, actName, in that order; the first missing
			// one is thrown.
			if (checkAvailabilityData.isPckgTypeNull()
			 || checkAvailabilityData.isPckgTypeUnAssigned()) {
				String[] errorParams = {
					"pckgType"
					, "checkAvailabilityData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING
				, errorParams);
			}
			if (checkAvailabilityData.isPckgValueNull()
			 || checkAvailabilityData.isPckgValueUnAssigned()) {
				String[] errorParams = {
					"pckgValue"
					, "checkAvailabilityData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING
				, errorParams);
			}
			if (checkAvailabilityData.isActNameNull()
			 || checkAvailabilityData.isActNameUnAssigned()) {
				String[] errorParams = {
					"actName"
					, "checkAvailabilityData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING
				, errorParams);
			}
			
			// This push covers completion and wrapping; it is popped before the dynamic key
			// lookup.
			pushCustomization();
			
			if (adminData != null) {
	            adminData.completeNotAssignedData();
	        }
			if (checkAvailabilityData != null) {
	            checkAvailabilityData.completeNotAssignedData();
	        }
			AdminData adminDataExt = null;
			IsAvailablePackageData checkAvailabilityDataExt = null;
			
	        
	        
	        try {
		        if (adminData != null) {
		        	// An external type is wrapped by reflection, using its short class name plus
		        	// "Ext" and a constructor whose parameter is the exact runtime class. For
		        	// example, x.y.AdminData becomes
		        	// mellano.rm3g.internaldatatypes.AdminDataExt(x.y.AdminData).
		        	if ((adminData instanceof InternalDatatype) == false) {  //check if 'adminData' is an external datatype
		                String TypeName = adminData.getClass().getName();
		                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
		                Class [] parameters = new Class[]{adminData.getClass()};
		                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
		                
		                Object[] args = new Object[]{adminData};
		                adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
		            }
		            // Internal objects skip reflection and reach the flow controller as the caller
		            // passed them.
		            if (adminData instanceof InternalDatatype) {  //check if 'adminData' is an internal datatype
		                adminDataExt = adminData;
		            }
		        }
		 	    if (checkAvailabilityData != null) {
		         	if ((checkAvailabilityData instanceof InternalDatatype) == false) {  //check if 'checkAvailabilityData' is an external datatype
		                String TypeName = checkAvailabilityData.getClass().getName();
		                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
		                Class [] parameters = new Class[]{checkAvailabilityData.getClass()};
		                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
		                
		                Object[] args = new Object[]{checkAvailabilityData};
		                checkAvailabilityDataExt = (mellano.rm3g.interfaces.datatypes.IsAvailablePackageData)ctor.newInstance(args);
		            }
		            if (checkAvailabilityData instanceof InternalDatatype) {  //check if 'checkAvailabilityData' is an internal datatype
		                checkAvailabilityDataExt = checkAvailabilityData;
		            }
		        }
	        } catch (Exception e) {
	        	// The reflection failure is logged, then published and formatted as an
	        	// ArchApplicationException before the outer handlers convert it.
	        	logger().error(e);
	        	ArchApplicationException exc = new ArchApplicationException(
	        			ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
	        	throw exc;
	        }
	        
			// Pops the conversion push so that the key lookup and any context switch run outside
			// it.
			popCustomization();
			if (fc.hasDynamicCustomizationKey("ApplManagerConv", "checkPackageAvailability")) {
				// The flow controller chooses the key from the internal objects; a null key, or
				// none at all, keeps the current context.
				Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "checkPackageAvailability", new Object[]{adminDataExt, checkAvailabilityDataExt});
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
				}
			}
			pushCustomization();
		    
			
			// The pre hook receives the internal objects that are handed to the flow controller
			// below.
			getCustomizationContext().callCustomization("apiPreApplManagerConvCheckPackageAvailability",
					
					new Object[]{adminDataExt, checkAvailabilityDataExt});
	        // A primitive result, so nothing needs cloning; the post hook below works with it
	        // boxed as a Boolean.
	        boolean ret;
	      
			try {
				
				// The casts require AdminDataExt and IsAvailablePackageDataExt; other internal
				// classes end in the RuntimeException branch.
				ret = 
		fc.checkPackageAvailability((AdminDataExt)adminDataExt, (IsAvailablePackageDataExt)checkAvailabilityDataExt);
				
				
			} catch (RMException e) {
				// Resubmit mode rewraps a flagged exception always and an unflagged one only when
				// ErrorUtils judges it resubmitable; with the mode off the original is thrown.
				RMException eWrapper = e;
	            if(isResubmitModeEnabled()){
					if (!eWrapper.isResubmitable())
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
				// The error hook receives the original exception, not eWrapper.
				getCustomizationContext().callCustomization("apiErrorApplManagerConvCheckPackageAvailability",
						new Object[]{adminDataExt, checkAvailabilityDataExt, e});
				throw eWrapper;
			} catch (ACMException e) {
				// ACM failures are wrapped by client visibility before the resubmit rules apply to
				// the wrapper.
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				}
				else {
					eWrapper = new RMApplicationException(e);
					
				}
				if(isResubmitModeEnabled()){
					if (!eWrapper.isResubmitable())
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
				// The hook receives the same wrapper that is thrown.
				getCustomizationContext().callCustomization("apiErrorApplManagerConvCheckPackageAvailability",
						new Object[]{adminDataExt, checkAvailabilityDataExt, eWrapper});
				throw eWrapper;
			} catch (RuntimeException e) {
				// Runtime failures are wrapped with no resubmit check before the hook call.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorApplManagerConvCheckPackageAvailability",
						new Object[]{adminDataExt, checkAvailabilityDataExt, eRMApplicationException});
				throw eRMApplicationException;
			}
			// A non-null Boolean from the post hook overrides the flow result: for example, the
			// flow returns false and the hook returns TRUE, so true is returned. Unlike the pre
			// and error hooks, this hook receives the caller's original adminData and
			// checkAvailabilityData, not the internal objects, together with the flow result
			// boxed.
			Boolean clientRet;
			clientRet = (Boolean)getCustomizationContext().callCustomization("apiPostApplManagerConvCheckPackageAvailability",
					new Object[]{adminData, checkAvailabilityData, new Boolean(ret)});
			// The override path logs only the Boolean's text, without the "<<< boolean >>>" header
			// used on the path below.
			if (clientRet != null) {
				if (ioLogger().isDebugEnabled()) {
					ioLogger().debug("The return value: \n"
							+String.valueOf(clientRet));
				}
				logger().exit();
				return clientRet.booleanValue();
			}
	
			// Reached when the post hook returned null, so the flow controller's result is
			// returned unchanged.
			if (ioLogger().isDebugEnabled()) {
				ioLogger().debug("The return value: \n"
						+"\n<<< boolean >>>\n"+String.valueOf(ret));
			}
			logger().exit();
			return ret;
		} catch (RMException e) {
			// Here all resubmit handling sits inside the mode check. With resubmit mode on, the
			// wrapper is logged, formatted, published and thrown; with it off, the code after this
			// block reports and rethrows the caught RMException itself.
			if (isResubmitModeEnabled()) {
				RMException eWrapper = e;
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					        eWrapper.setIsResubmitable(true);						
						}					
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}	
				else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
			        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
			        eWrapper.setIsResubmitable(true);					
				}
				logACMException(e);
				formatMessage(eWrapper);
				publishACMExceptionToBean(eWrapper);
				throw eWrapper;
			}
			// Resubmit mode off: the exception is reported and rethrown exactly as caught.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);	
			throw e;
		} catch (ACMException acme) {
			// ACM failures from outside the inner try, including the reflection error, are mapped
			// by client visibility and then by the resubmit rules.
			RMException eWrapper; 
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
			else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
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
			throw eWrapper;
		}
		
		
		catch(RuntimeException rte){
			// Runtime failures here skip the error hook and are only published, formatted and
			// rethrown as RMApplicationException.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch(Error e){
			logger().fatal(e);
			throw e;
		}
	    
		finally{
			
		    // Runs on every exit from the method.
		    popCustomization();
		}
		
	}

	/**
	 * 
	 * Checks whether the requested resource is available.
	 * <p>
	 * Validates the mandatory input, converts it to the internal data types,
	 * calls the pre, error and post customizations and delegates the check to
	 * the flow controller.
	 * <p>
	 * 
	 * @param adminData
	 *            administrative data; when given, its session id is mandatory
	 * @param checkAvailabilityData
	 *            NotNull Business Parameters
	 * @return whether the resource is available, as returned by the post
	 *         customization or else by the flow controller
	 */
	public boolean checkResourceAvailability(final AdminData adminData,
			final IsAvailableResourceData checkAvailabilityData)
			throws RMException {

		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			// StringBuffer(981) only presizes the buffer; it still grows when the dump is longer.
			ioLogger().debug(
					new StringBuffer(981).append("The input parameters: \n")
							.append("\n<<<adminData ( ").append(
									(adminData != null) ? adminData.getClass()
											.getName()
											: "mellano.rm3g.interfaces.datatypes.AdminData")
							.append(") >>> \n").append(
									String.valueOf(adminData)).append("\n")
							.append("\n<<<checkAvailabilityData ( ").append(
									(checkAvailabilityData != null) ? checkAvailabilityData
											.getClass().getName()
											: "mellano.rm3g.interfaces.datatypes.IsAvailableResourceData")
							.append(") >>> \n").append(
									String.valueOf(checkAvailabilityData))
							.append("\n").toString());
		}
		try {
			// Validate mandatory parameter fields indication if any fields of a
			// mandatory business parameter are missing.
			if ((adminData != null)
					&& (adminData.isSessionIdNull() || adminData
							.isSessionIdUnAssigned())) {
				// The two parameters give the missing field and the argument that should hold it.
				String[] errorParams = { "sessionId", "adminData" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			// Validate mandatory parameters for null values.
			if (checkAvailabilityData == null) {
				// For a missing parameter the pair is the declared type name and the argument
				// name; the trailing comma adds no third element.
				String[] params = {
						"mellano.rm3g.interfaces.datatypes.IsAvailableResourceData",
						"checkAvailabilityData", };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
						params);
			}

			// Validate mandatory parameter fields indication if any fields of
			// this parameter are unassigned.
			if (checkAvailabilityData.isRscTypeNull()
					|| checkAvailabilityData.isRscTypeUnAssigned()) {
				// rscType is checked before rscValue, the reverse of getResourceHistory, so an
				// object missing both reports rscType.
				String[] errorParams = { "rscType", "checkAvailabilityData" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}
			if (checkAvailabilityData.isRscValueNull()
					|| checkAvailabilityData.isRscValueUnAssigned()) {
				String[] errorParams = { "rscValue", "checkAvailabilityData" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}
			if (checkAvailabilityData.isActNameNull()
					|| checkAvailabilityData.isActNameUnAssigned()) {
				// actName is the last mandatory field; once it passes, the inputs are complete
				// enough to convert.
				String[] errorParams = { "actName", "checkAvailabilityData" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			// This push covers completion and wrapping; it is popped once wrapping has succeeded.
			pushCustomization();
			if (adminData != null) {
				adminData.completeNotAssignedData(); // sets unassigned data with
				// default value
			}
			if (checkAvailabilityData != null) {
				checkAvailabilityData.completeNotAssignedData(); // sets
				// unassigned
				// data with
				// default
				// value
			}

			// convert the api types to fc types.
			AdminData adminDataExt = null;
			IsAvailableResourceData checkAvailabilityDataExt = null;
			try {
				// Non-internal types are wrapped by reflection. The class
				// "mellano.rm3g.internaldatatypes." + simple name + "Ext" must have a constructor
				// taking the runtime class. For example, a class named AdminData maps to
				// mellano.rm3g.internaldatatypes.AdminDataExt.
				if ((adminData != null)
						&& !(adminData instanceof InternalDatatype)) {
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = { adminData.getClass() };
					// StringBuffer(53) only sizes the buffer for the class name; longer names
					// still fit.
					final Constructor ctor = getDataTypeConstructor(
							new StringBuffer(53).append(
									"mellano.rm3g.internaldatatypes.").append(
									shortTypeName).append("Ext").toString(),
							parameters);
					Object[] args = { adminData };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// An argument already implementing InternalDatatype replaces any wrapper and goes
				// to the flow controller as passed.
				if (adminData instanceof InternalDatatype) {
					adminDataExt = adminData;
				}
				if ((checkAvailabilityData != null)
						&& !(checkAvailabilityData instanceof InternalDatatype)) {
					String TypeName = checkAvailabilityData.getClass()
							.getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = { checkAvailabilityData.getClass() };
					final Constructor ctor = getDataTypeConstructor(
							new StringBuffer(53).append(
									"mellano.rm3g.internaldatatypes.").append(
									shortTypeName).append("Ext").toString(),
							parameters);
					Object[] args = { checkAvailabilityData };
					checkAvailabilityDataExt = (IsAvailableResourceData) ctor
							.newInstance(args);
				}
				if (checkAvailabilityData instanceof InternalDatatype) {
					checkAvailabilityDataExt = checkAvailabilityData;
				}
			} catch (Exception e) {
				// Reflection failures are logged, published and formatted before being thrown on
				// to the outer handlers.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion push before the context may be switched by a dynamic key.
			popCustomization();
			// Look up a dynamic customization context key for this service and
			// api and, if found, switch to that context.
			if (fc.hasDynamicCustomizationKey("ApplManagerConv",
					"checkResourceAvailability")) {
				// The key is chosen from the internal objects, so the flow controller sees the
				// completed and wrapped data.
				final Object key = fc.getDynamicCustomizationKey(
						"ApplManagerConv", "checkResourceAvailability",
						new Object[] {adminDataExt,
								checkAvailabilityDataExt});

				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization(
							"setApplManagerConvCoreObject",
							new Object[] { this });
				}
			}
			// Pushed again for the hooks and the flow call; the finally block pops it.
			pushCustomization();
			getCustomizationContext().callCustomization(
					"apiPreApplManagerConvCheckResourceAvailability",
					new Object[] { adminDataExt,
							checkAvailabilityDataExt });

			// ret is read only after the flow call returns normally, since every failure branch
			// below throws.
			boolean ret = false;
			try {
				// The casts require AdminDataExt and IsAvailableResourceDataExt; an internal
				// object of another class raises ClassCastException, handled by the
				// RuntimeException branch.
				ret = fc.checkResourceAvailability(
						(AdminDataExt) adminDataExt,
						(IsAvailableResourceDataExt) checkAvailabilityDataExt);
			} catch (RMException e) {
				// In resubmit mode a flagged exception is always rewrapped as a resubmitable
				// RMApplicationException of category RESOURCE, an unflagged one only if ErrorUtils
				// agrees.
				RMException eWrapper = e;
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);

							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);

						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The error hook gets the original exception e rather than eWrapper.
				getCustomizationContext().callCustomization(
						"apiErrorApplManagerConvCheckResourceAvailability",
						new Object[] { adminDataExt,
								checkAvailabilityDataExt, e });
				throw eWrapper;
			} catch (ACMException e) {
				// ACM failures are wrapped by client visibility before the resubmit rules run on
				// the wrapper.
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(
							e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);

							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);

						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization(
						"apiErrorApplManagerConvCheckResourceAvailability",
						new Object[] { adminDataExt,
								checkAvailabilityDataExt, eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
				// Runtime failures, a bad cast included, are wrapped before the hook sees them and
				// get no resubmit handling.
				RMApplicationException eRMApplicationException = new RMApplicationException(
						e);
				getCustomizationContext().callCustomization(
						"apiErrorApplManagerConvCheckResourceAvailability",
						new Object[] { adminDataExt,
								checkAvailabilityDataExt,
								eRMApplicationException });
				throw eRMApplicationException;
			}

			// a non-null result of the post customization replaces the
			// flow controller's result
			Boolean clientRet = (Boolean) getCustomizationContext()
					.callCustomization(
							"apiPostApplManagerConvCheckResourceAvailability",
							new Object[] { adminData,
									checkAvailabilityData,
									new Boolean(ret) });

			// As in checkPackageAvailability, the post hook here is given the caller's original
			// adminData and checkAvailabilityData rather than the internal objects; only a
			// non-null Boolean it returns is used.
			if (clientRet != null) {
				if (ioLogger().isDebugEnabled()) {
					ioLogger().debug(
							new StringBuffer(22).append(
									"The return value: \n").append(
									String.valueOf(clientRet)).toString());
				}
				logger().exit();
				return clientRet.booleanValue();
			}
			// Reached when the post hook returned null, so the flow controller's answer is
			// returned.
			if (ioLogger().isDebugEnabled()) {
				ioLogger().debug(
						new StringBuffer(34).append("The return value: \n\n")
								.append("<<< boolean >>>\n").append(
										String.valueOf(ret)).toString());
			}
			logger().exit();
			return ret;
		} catch (final RMException e) {
			// Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is
			// logged and the current exception is still reported.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);

							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);

					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (final ACMException acme) {
			// ACM failures from outside the inner try, such as the reflection error, are mapped
			// here.
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(
						acme.getMessageRepository(), acme.getErrorParameters(),
						acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									acme);

							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);

					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (final RuntimeException rte) {
			// Runtime failures outside the inner try are published, formatted and rethrown without
			// calling the error hook.
			logger().error(rte);
			final RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (final Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Runs on every exit from the method.
			popCustomization();
		}
	}



	/**
	 * This API is used for retrieving the category detailed information. 
	 * <br/>
	 * Notes:
	 * <br/>
	 *  
	 * @param adminData 
	 * A UPF E2E business dataType that contains session information.
	 * @param categoryInputData 
	 * A IORM interface business datatype that contains category data required input data:
	 * - rscType (mandatory) 
	 * The name of the resource type 
	 * - catType (mandatory) 
	 * Category Type
	 * - catValue (mandatory) 
	 * Category Value 
	 *  
	 * @return CategorySummaryDetailsData[] 
	 *  An array of category summary details data information,
	 *  or null when the flow controller returns none.
	 * @throws RMException 
	 *                 An exception of type RMException will be thrown when a mandatory parameter
	 *                 or field is missing, or in case of any application specific exception.
	 */
	public mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] getCategorySummaryDetails
			(mellano.rm3g.interfaces.datatypes.AdminData adminData, mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData categoryInputData) throws mellano.rm3g.exceptions.RMException{
		logger().enter();
		if(ioLogger().isDebugEnabled())
		{
			ioLogger().debug("The input parameters: \n\n<<<adminData ( "
								+ ((adminData!=null)?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n"
								+ String.valueOf( adminData ) + "\n"
					+"\n<<<categoryInputData ( "
								+ ((categoryInputData!=null)?categoryInputData.getClass().getName():"mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData") + ") >>> \n"
								+ String.valueOf( categoryInputData ) + "\n"
					);
		}		
		try
		{
			// adminData is optional; when given, its sessionId must be assigned.
			if( adminData != null  && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
			{
				// Field errors carry two parameters, the field name and then the argument name,
				// for example {"sessionId","adminData"}.
				String[] errorParams = new String[2];

				errorParams[0] = "sessionId";
				errorParams[1] = "adminData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
			
			if( categoryInputData == null )
			{
				String[] params = new String[2];
				params[0] = "mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData";
				params[1] = "categoryInputData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			
			// The three mandatory fields are checked rscType, catType, catValue in that order; the
			// first missing one is thrown.
			if( categoryInputData.isRscTypeNull() || categoryInputData.isRscTypeUnAssigned() )
			{
				String[] errorParams = new String[2];

				errorParams[0] = "rscType";
				errorParams[1] = "categoryInputData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			if( categoryInputData.isCatTypeNull() || categoryInputData.isCatTypeUnAssigned() )
			{
				String[] errorParams = new String[2];

				errorParams[0] = "catType";
				errorParams[1] = "categoryInputData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			if( categoryInputData.isCatValueNull() || categoryInputData.isCatValueUnAssigned() )
			{
				String[] errorParams = new String[2];

				errorParams[0] = "catValue";
				errorParams[1] = "categoryInputData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}


			// This push covers completion and wrapping; it is popped after the wrapping catch.
			pushCustomization();
			
			if( adminData != null )
			{
				adminData.completeNotAssignedData();
			}

			if( categoryInputData != null )
			{
				categoryInputData.completeNotAssignedData();
			}

			// These stay null for a null argument; only adminData can be null at this point, since
			// a null categoryInputData was rejected above.
			mellano.rm3g.interfaces.datatypes.AdminData adminDataExt =
					null;
			mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData categoryInputDataExt =
					null;

			try
			{
				if(adminData != null && !(adminData instanceof InternalDatatype))
				{
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {adminData.getClass()};
					// The Ext class is looked up by the short runtime class name, and its
					// constructor must take that runtime class. For example, a public AdminData
					// maps to mellano.rm3g.internaldatatypes.AdminDataExt(AdminData).
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);

					Object args[] = new Object[1];
					args[0] = adminData;

					adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
				}
				// An internal adminData is used as is instead of a reflected wrapper.
				if(adminData instanceof InternalDatatype )
				{
					adminDataExt = adminData;
				}
				if(categoryInputData != null && !(categoryInputData instanceof InternalDatatype))
				{
					String TypeName = categoryInputData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {categoryInputData.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);

					Object args[] = new Object[1];
					args[0] = categoryInputData;

					categoryInputDataExt = (mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData)ctor.newInstance(args);
				}
				if(categoryInputData instanceof InternalDatatype )
				{
					categoryInputDataExt = categoryInputData;
				}
			}
			catch (Exception e)
			{
				// Reflection failures become an ArchApplicationException that is published and
				// formatted here and then converted by the outer handlers.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] {"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion push so that the dynamic key lookup runs outside it.
			popCustomization();

			if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getCategorySummaryDetails"))
			{
				// The key for getCategorySummaryDetails is chosen from the internal objects; a
				// non-null key switches the context and re-registers this proxy.
				Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt});
				if(key!=null) 
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
				}
			}

			pushCustomization();
			// The pre hook receives the internal objects passed to the flow controller next.
			getCustomizationContext().callCustomization("apiPreApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt});

			mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] retValue;

			try
			{
				// The casts require AdminDataExt and CategorySummaryDetailInputDataExt; another
				// internal class ends in the RuntimeException branch.
				mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] ret = fc.getCategorySummaryDetails((mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,(mellano.rm3g.internaldatatypes.CategorySummaryDetailInputDataExt)categoryInputDataExt);
				// copy return value to non internal datatypes
				if(ret != null) 
				{
					// A new public array of the same length is built. Each non-null element is
					// cloned with cloneToPublic and null elements stay null, so [a, null, b] gives
					// [a', null, b']. A null array from the flow controller stays null.
					retValue = new CategorySummaryDetailsData[ret.length];
					for(int i =0 ; i < ret.length;i++)
					{
						if(ret[i] != null)
						{
							retValue[i] = (mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData)ret[i].cloneToPublic();
						} 
						else 
						{
							retValue[i] = null;
						}
					}
				} else {
					retValue = null;
				}
			}

			catch( RMException e )
			{
				// Resubmit mode rewraps a flagged exception always and an unflagged one only when
				// ErrorUtils calls it resubmitable.
				RMException eWrapper = e;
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
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				//call on error customization
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt, e});
				throw eWrapper;
			}
			catch( ACMException e )
			{
				// ACM failures are first wrapped by client visibility, then put through the
				// resubmit rules.
				RMException eWrapper;
				if(e.isClientVisible())
				{
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				} else {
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
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				//call on error customization
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt, eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e)
			{
				// Runtime failures are wrapped and reported to the hook with no resubmit check.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				//call on error customization
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt, eRMApplicationException});

				throw eRMApplicationException;
			}
			// The post hook receives the public array. A null return keeps it; a non-null return
			// is copied element by element as above.
			mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] ret = (mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[])getCustomizationContext().callCustomization("apiPostApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt,retValue});
			// copy the customized return value to non internal datatypes
			if(ret != null)
			{
				retValue = new CategorySummaryDetailsData[ret.length];
				for(int i =0 ; i < ret.length;i++)
				{
					if(ret[i] != null)
					{
						retValue[i] = (mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData)ret[i].cloneToPublic();
					} 
					else 
					{
						retValue[i] = null;
					}
				}
			} 

			// ArrayUtils.arrayToString renders the final public array for the dump.
			if(ioLogger().isDebugEnabled())
			{
				ioLogger().debug("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] >>>\n"
						+  ArrayUtils.arrayToString(retValue) );
			}

			logger().exit();

			return retValue;
		}
		catch( RMException e )
		{
			// Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is
			// logged without stopping the report.
			RMException eWrapper = e;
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
					} catch(ACMException acme)
					{
						logger().error(acme);
					}
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException( e );
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper ;
		}
		catch( ACMException acme )
		{
			// ACM failures from outside the inner try, such as the reflection error, are mapped
			// here.
			RMException eWrapper;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
			} else {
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
					} catch(ACMException e)
					{
						logger().error(e);
					}
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper ;
		}
		catch(RuntimeException rte)
		{
			// Runtime failures outside the inner try are published and formatted, with no error
			// hook.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;

		} catch(Error e)
		{
			logger().fatal(e);
			throw e;
		} finally {
			// Runs on every exit from the method.
			popCustomization();
		}
	}

  /**
    * Retrieves the available packages matching the given criteria.
    * @param adminData
    * @param availablePackageData
    * @return PackageDetailData[]
    * @throws RMException
    */					public mellano.rm3g.interfaces.datatypes.PackageDetailData[] getNextAvailablePackage(mellano.rm3g.interfaces.datatypes.AdminData adminData, mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData availablePackageData) throws mellano.rm3g.exceptions.RMException
	  {
		logger().enter();

		// The dump names each argument's runtime class or, for null, the declared type.
		if(ioLogger().isDebugEnabled())
			ioLogger().debug(new StringBuffer()
			.append("The input parameters: \n\n<<<adminData ( ")
			.append((adminData != null)?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData")
			.append(") >>> \n")
			.append( String.valueOf(adminData))
			.append("\n")
.append("\n<<<availablePackageData ( ")
			.append((availablePackageData != null)?availablePackageData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData")
			.append(") >>> \n")
			.append( String.valueOf(availablePackageData))
			.append("\n")
	.toString());


		 // Validation runs sessionId (when adminData is given), then the criteria object,
		 // pckgType, pckgQuantity and actName; the first missing item is thrown.
		 try {
// test for not null and not unassigned
if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
    String[] errorParams = {"sessionId", "adminData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
}
if (availablePackageData == null) {
    String[] params = {"mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData", "availablePackageData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
}	if (availablePackageData.isPckgTypeNull() || availablePackageData.isPckgTypeUnAssigned()) {
    String[] errorParams = {"pckgType", "availablePackageData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
}
if (availablePackageData.isPckgQuantityNull() || availablePackageData.isPckgQuantityUnAssigned()) {
    String[] errorParams = {"pckgQuantity", "availablePackageData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
}
if (availablePackageData.isActNameNull() || availablePackageData.isActNameUnAssigned()) {
    String[] errorParams = {"actName", "availablePackageData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
}
// The push covers completion and wrapping; the pop after the wrapping catch ends it.
pushCustomization();		if (adminData != null)
			adminData.completeNotAssignedData();

		if (availablePackageData != null)
			availablePackageData.completeNotAssignedData();
// These hold the internal forms and stay null for null arguments.
mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null;
mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData availablePackageDataExt = null;

try {
// Builds the internal type by name: for a runtime class AdminData this loads
// mellano.rm3g.internaldatatypes.AdminDataExt. The constructor must take exactly the runtime class
// of the argument.
if (adminData != null && !(adminData instanceof InternalDatatype)) {
String TypeName = adminData.getClass().getName();
String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
Class[] parameters = { adminData.getClass() };
java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
Object[] args = {adminData};
adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
}
			// An internal adminData is passed on as is, without reflection.
			if (adminData instanceof InternalDatatype)
			adminDataExt = adminData;
if (availablePackageData != null && !(availablePackageData instanceof InternalDatatype)) {
String TypeName = availablePackageData.getClass().getName();
String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
Class[] parameters = { availablePackageData.getClass() };
java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
Object[] args = {availablePackageData};
availablePackageDataExt = (mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData)ctor.newInstance(args);
}
			if (availablePackageData instanceof InternalDatatype)
			availablePackageDataExt = availablePackageData;
} catch (Exception e) {
					// Reflection failures are logged, published and formatted, then converted by
					// the outer handlers.
					logger().error(e);
                    ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] {"Reflected Class"}, e);
                    publishACMExceptionToBean(exc);
                    formatMessage(exc);
                    throw exc;
                }popCustomization();                
                   
	// The key for getNextAvailablePackage is chosen from the internal objects; a non-null key
	// switches the context and registers this proxy as core object there.
	if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getNextAvailablePackage")){
    	Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getNextAvailablePackage",
    	new Object[]{adminDataExt, availablePackageDataExt});
				if (key!= null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {this});
												}
			}
			// Pushed again for the hooks and the flow call; the finally block pops it.
			pushCustomization();
// The pre hook receives the same internal objects passed to the flow controller.
getCustomizationContext().callCustomization("apiPreApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt});
		 	mellano.rm3g.interfaces.datatypes.PackageDetailData[] retValue;
			try {
			    // The casts require AdminDataExt and AvailablePackageCriteriaSetDataExt; another
			    // internal class ends in the RuntimeException branch.
			    mellano.rm3g.interfaces.datatypes.PackageDetailData[] ret = fc.getNextAvailablePackage((AdminDataExt)adminDataExt, (AvailablePackageCriteriaSetDataExt)availablePackageDataExt);
				if (ret != null) {
					// Each non-null element is cloned to public form and each null element stays
					// null, keeping the array length; a null array stays null.
					retValue = new mellano.rm3g.interfaces.datatypes.PackageDetailData[ret.length];
				   	for (int i=0; i<ret.length; i++)
                    {
				  		if(ret[i] != null)
				   			retValue[i]=(mellano.rm3g.interfaces.datatypes.PackageDetailData)ret[i].cloneToPublic();
				  		else
				  			retValue[i]=null;
				   	}
				} else
					retValue = null;
		} catch (RMException e) {
					// In resubmit mode a flagged exception is always rewrapped, an unflagged one
					// only if ErrorUtils judges it resubmitable; otherwise the original is thrown.
					mellano.rm3g.exceptions.RMException eWrapper = e;
					if(isResubmitModeEnabled()) {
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

					// The error hook receives the original exception e.
					getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt, e});
					throw eWrapper;
		} catch (ACMException e) {
                    // ACM failures are wrapped by client visibility, then by the resubmit rules;
                    // the hook below gets the wrapper.
                    mellano.rm3g.exceptions.RMException  eWrapper;

					if (e.isClientVisible())
						eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
					else
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
					if(isResubmitModeEnabled()) { 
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
					getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt, eWrapper});
                    throw eWrapper;
		} catch (RuntimeException e) {
			// Runtime failures are wrapped with no resubmit check before the hook call.
			mellano.rm3g.exceptions.RMApplicationException eRMApplicationException = new mellano.rm3g.exceptions.RMApplicationException(e);
			getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt, eRMApplicationException});
			throw eRMApplicationException;
		}
			// A non-null array from the post hook replaces the result element by element; a null
			// return keeps the flow result.
			mellano.rm3g.interfaces.datatypes.PackageDetailData[] ret = (mellano.rm3g.interfaces.datatypes.PackageDetailData[])getCustomizationContext().callCustomization("apiPostApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt, retValue});
				if(ret != null) {
					retValue = new mellano.rm3g.interfaces.datatypes.PackageDetailData[ret.length];
				   	for (int i=0; i<ret.length; i++)
                    {
				  		if(ret[i] != null)
				   			retValue[i]=(mellano.rm3g.interfaces.datatypes.PackageDetailData)ret[i].cloneToPublic();
				  		else
				  			retValue[i]=null;
				   	}
				}


		// The dump shows the final public array as rendered by ArrayUtils.arrayToString.
		if(ioLogger().isDebugEnabled())
			ioLogger().debug(new StringBuffer()
			.append("The return value: \n\n")
			.append("<<< mellano.rm3g.interfaces.datatypes.PackageDetailData[] >>>\n")
			.append(ArrayUtils.arrayToString(retValue))
	.toString());



		logger().exit();

		return retValue;

		} catch (mellano.rm3g.exceptions.RMException e) {
					// Also catches what the inner handlers rethrow; an ACMException from
					// ErrorUtils is logged and the report continues.
					mellano.rm3g.exceptions.RMException  eWrapper = e;
					if(isResubmitModeEnabled()) { 
				        if(!eWrapper.isResubmitable()){
				    		try{
				    	    	if(ErrorUtils.isResumbitableException(e)){
						    		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						    		eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						    		eWrapper.setIsResubmitable(true);
					       		}					    	
				    		}catch(ACMException acme){
				    	    	logger().error(acme);	
				    		}
			    		}else{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);				
						}
					}
					logACMException(e);
					formatMessage(eWrapper);
                    publishACMExceptionToBean(eWrapper);
                    throw eWrapper;
		} catch (ACMException acme) {
            // ACM failures from outside the inner try, including the reflection error, are mapped
            // here.
            mellano.rm3g.exceptions.RMException  eWrapper;
			if (acme.isClientVisible()) {
					eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
				} else {
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
				}
				if(isResubmitModeEnabled()) {
			        if(!eWrapper.isResubmitable()){
			    		try{    		
			    	    	if(ErrorUtils.isResumbitableException(acme)){
					    		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
					    		eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					    		eWrapper.setIsResubmitable(true);
				       		}					    	
			    		}catch(ACMException e){
			    			logger().error(e);
			    		}
		    		}else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);				
					}
				}
				logACMException(acme);
				formatMessage(eWrapper);
	            publishACMExceptionToBean(eWrapper);
    	        throw eWrapper;
		} catch (RuntimeException rte) {
			// Runtime failures outside the inner try skip the error hook.
			logger().error(rte);
			mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		}
		finally{
		// Runs on every exit from the method.
		popCustomization();
		}
	}

    /**
     * Returns the available resources that match the given criteria.
     * The inputs are validated and converted to their internal types,
     * the customization exits are called before and after the flow control,
     * and the results are returned as public copies.
     *
     * @param   adminData The administrative criteria for the request.
     * @param   availableResourceData The criteria for choosing a resource from the stock (type,quantity).
     *
     * @return       The matching resources, or null if none were returned.
     * @throws  RMException If validation, conversion or the lookup fails.
     */
    public ResourceInStockData[] getNextAvailableResource(AdminData adminData, AvailableResourceCriteriaSetData availableResourceData) throws RMException {
	logger().enter();
	if (ioLogger().isDebugEnabled())
        	ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<adminData ( ").append((( (adminData != null) ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
) ).append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<availableResourceData ( ").append((( (availableResourceData != null) ? availableResourceData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData")
) ).append(") >>> \n").append(String.valueOf(availableResourceData)).append("\n").toString());
        try {
        // sessionId is checked only when adminData is present.
        if ((adminData != null))
        {
        if ( ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() )) {
            String [] errorParams =  { "sessionId","adminData"  };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        }
        // The criteria object itself is mandatory; its fields are checked only after this.
        if ( (availableResourceData == null) ) {
            String[ ] params = {"mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData","availableResourceData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
        }
        // Fields are checked rscType, rscQuantity, actName, in that order.
        if (( availableResourceData.isRscTypeNull() || availableResourceData.isRscTypeUnAssigned() )) {
            String [] errorParams =  { "rscType","availableResourceData"  };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        if (( availableResourceData.isRscQuantityNull() || availableResourceData.isRscQuantityUnAssigned() )) {
            String [] errorParams =  { "rscQuantity","availableResourceData"  };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        if (( availableResourceData.isActNameNull() || availableResourceData.isActNameUnAssigned() )) {
            String [] errorParams =  { "actName","availableResourceData"  };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        // This push covers completion and wrapping; it is popped after the wrapping catch.
        pushCustomization();
        if ((adminData != null))
            adminData.completeNotAssignedData();
        if ((availableResourceData != null))
            availableResourceData.completeNotAssignedData();
        AdminData adminDataExt = null;
        AvailableResourceCriteriaSetData availableResourceDataExt = null;
        // Non-internal arguments are wrapped by a constructor found from the short class name, so
        // an AvailableResourceCriteriaSetData instance becomes
        // mellano.rm3g.internaldatatypes.AvailableResourceCriteriaSetDataExt, built by a
        // constructor taking the argument's runtime class.
        try {
            if ( (adminData != null) && !(adminData instanceof InternalDatatype)) {
                String TypeName = adminData.getClass().getName();
                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                Class[] parameters = new Class[1];
                parameters[0] = adminData.getClass();
                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                Object[] args = new Object[1];
                args[0] = adminData;
                adminDataExt = (AdminData)ctor.newInstance(args);
            }
            // An internal adminData goes on to the flow controller as passed.
            if (adminData instanceof InternalDatatype)
                adminDataExt = adminData;
            if ( (availableResourceData != null) && !(availableResourceData instanceof InternalDatatype)) {
                String TypeName = availableResourceData.getClass().getName();
                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                Class[] parameters = new Class[1];
                parameters[0] = availableResourceData.getClass();
                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                Object[] args = new Object[1];
                args[0] = availableResourceData;
                availableResourceDataExt = (AvailableResourceCriteriaSetData)ctor.newInstance(args);
            }
            if (availableResourceData instanceof InternalDatatype)
                availableResourceDataExt = availableResourceData;
        } catch(Exception e) {
            // Reflection failures are logged, published and formatted, then converted by the outer
            // handlers.
            logger().error(e);
            ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"},e);
            publishACMExceptionToBean(exc);
            formatMessage(exc);
            throw exc;
        } 
        // Ends the conversion push so that the dynamic key lookup runs outside it.
        popCustomization();
        // The customization names for this overload end in WithUpdateMode, while the
        // NextAvailableResourceData overload uses WithoutUpdateMode, so the two overloads have
        // separate keys and hooks.
        if(fc.hasDynamicCustomizationKey("ApplManagerConv","getNextAvailableResourceWithUpdateMode")) {
            Object key = fc.getDynamicCustomizationKey("ApplManagerConv","getNextAvailableResourceWithUpdateMode", new Object[]{adminDataExt,availableResourceDataExt});
            if(key != null) {
                setCustomizationContext(key);
                getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
            }
        }
        pushCustomization();
        // The pre hook receives the internal objects passed to the flow controller next.
        getCustomizationContext().callCustomization("apiPreApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt}  );
        ResourceInStockData[]  retValue ;
        try {
            
            // The cast to AvailableResourceCriteriaSetDataExt selects the flow controller overload
            // for these criteria; another internal class raises ClassCastException, handled below.
            ResourceInStockData[]  ret = fc.getNextAvailableResource((AdminDataExt)adminDataExt, (AvailableResourceCriteriaSetDataExt)availableResourceDataExt);
            
            if(ret != null) {
            	// A public array of the same length is built, cloning non-null elements and
            	// keeping nulls in place.
            	retValue = new ResourceInStockData[ret.length];
            	for(int i = 0; i < ret.length; i++) {
                        
                	if (ret[i] != null) {
                    	retValue[i] = (ResourceInStockData)ret[i].cloneToPublic();
                	} else
                    	retValue[i] = null;
        	}
    	} else
        	retValue = null;

        } catch(RMException e) {
            // Resubmit mode rewraps a flagged exception always, an unflagged one only if
            // ErrorUtils agrees; with the mode off the original is thrown.
            RMException eWrapper = e;
            if(isResubmitModeEnabled()) {
		if(!eWrapper.isResubmitable()) {
		    if(ErrorUtils.isResumbitableException(e)) {
			eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
		        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    	eWrapper.setIsResubmitable(true);
		    }
		} else {
		    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
		    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    eWrapper.setIsResubmitable(true);
		}
            }
            
            // The error hook receives the original exception e.
            getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt,e}  );
            throw eWrapper;
        } catch(ACMException e) {
            // ACM failures are wrapped by client visibility before the resubmit rules apply; the
            // hook then gets the wrapper.
            RMException eWrapper;
            if(e.isClientVisible())
                eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),e);
            else
                eWrapper = new RMApplicationException(e);
            if(isResubmitModeEnabled()) {
        	if(!eWrapper.isResubmitable()) {
            	    if(ErrorUtils.isResumbitableException(e)) {
			eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
		        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    	eWrapper.setIsResubmitable(true);
            	    }
		} else {
		    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
		    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    eWrapper.setIsResubmitable(true);
		}
            }
            
            getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt,eWrapper}  );
            throw eWrapper;
        } catch(RuntimeException e) {
            // Runtime failures are wrapped without any resubmit check.
            RMApplicationException eRMApplicationException = new RMApplicationException(e);
            
            getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt,eRMApplicationException}  );
            throw eRMApplicationException;
        }
        
        // A non-null array from the post hook replaces the result element by element; a null
        // return keeps the flow result.
        ResourceInStockData[]  ret = (ResourceInStockData[])getCustomizationContext().callCustomization("apiPostApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt,retValue}  );
        
        if(ret != null) {
            retValue = new ResourceInStockData[ret.length];
            for(int i = 0; i < ret.length; i++) {
                
                if (ret[i] != null) {
                    retValue[i] = (ResourceInStockData)ret[i].cloneToPublic();
                } else
                    retValue[i] = null;
            }
        }
        // The dump shows the final public array.
        if (ioLogger().isDebugEnabled())
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.ResourceInStockData[] >>>\n").append(ArrayUtils.arrayToString(retValue)).toString());
        logger().exit();
    return retValue;
        } catch(RMException e) {
	    // Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is logged
	    // and reporting continues.
	    RMException eWrapper = e;
            
	    if(isResubmitModeEnabled()) {
	        if(!eWrapper.isResubmitable()) {
		    try {
		        if(ErrorUtils.isResumbitableException(e)) {
			    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
		            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    	    eWrapper.setIsResubmitable(true);
		    	}
		    } catch(ACMException acme) {
			logger().error(acme);
		    }
		} else {
		    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
		    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    eWrapper.setIsResubmitable(true);
		}
            }
	    logACMException(e);
	    formatMessage(eWrapper);
	    publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch(ACMException acme) {
            // ACM failures from outside the inner try are mapped here.
            RMException eWrapper;
            if(acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else
                eWrapper = new RMApplicationException(acme);
            if(isResubmitModeEnabled()) {
        	if(!eWrapper.isResubmitable()) {
            	    try {
		        if(ErrorUtils.isResumbitableException(acme)) {
			    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
		            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    	    eWrapper.setIsResubmitable(true);
		    	}
            	    } catch(ACMException e) {
			logger().error(e);
            	    }
		} else {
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
	    // Runtime failures outside the inner try are published and formatted without the error
	    // hook.
	    logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
	    formatMessage(e);
            throw e;
        } catch(Error e) {
	    logger().fatal(e);
	    throw e;
        } finally { 
	    // Runs on every exit from the method.
	    popCustomization();
	}
    }
	/**
	 * Overload taking NextAvailableResourceData criteria. It requires the same fields as the other
	 * overload, rscType, rscQuantity and actName, but its key and hook names end in
	 * WithoutUpdateMode and it calls the flow controller overload taking
	 * NextAvailableResourceDataExt.
	 */
	public ResourceInStockData[] getNextAvailableResource(AdminData adminData, NextAvailableResourceData availableResourceData) throws RMException
	{

		logger().enter();


		/* print IO*/
		if (ioLogger().isDebugEnabled())
		{
			ioLogger().debug(new StringBuffer()
							.append("The input parameters: \n\n")
							.append("<<<adminData ( ")
							.append((adminData != null)? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
							.append(") >>> \n")
							.append(String.valueOf(adminData)).append("\n")
							.append("\n")
							.append("<<<availableResourceData ( ")
							.append((availableResourceData != null)? availableResourceData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.NextAvailableResourceData")
							.append(") >>> \n")
							.append(String.valueOf(availableResourceData)).append("\n")
							.toString()
							);
		}

		try
		{


			// adminData may be null; when given, its sessionId must be assigned.
			if ( adminData != null &&
				 (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()) )
			{
				String[] errorParams = { "sessionId", "adminData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}

			// A null criteria object is reported before any of its fields are examined.
			if (availableResourceData == null)
			{
				String [] params = {"mellano.rm3g.interfaces.datatypes.NextAvailableResourceData", "availableResourceData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			// Fields are checked rscType, rscQuantity, actName in that order, and the first
			// missing one is thrown.
			if (availableResourceData.isRscTypeNull() || availableResourceData.isRscTypeUnAssigned())
			{
				String[] errorParams = { "rscType", "availableResourceData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if (availableResourceData.isRscQuantityNull() || availableResourceData.isRscQuantityUnAssigned())
			{
				String[] errorParams = { "rscQuantity", "availableResourceData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if (availableResourceData.isActNameNull() || availableResourceData.isActNameUnAssigned())
			{
				String[] errorParams = { "actName", "availableResourceData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}

			// This push covers completion and wrapping; the pop after the wrapping catch ends it.
			pushCustomization();

			/*
			 * build internal datatypes from public and copy data 
			 * according to customizer object key
			 */

			// Init fields with null values
			if (adminData != null) adminData.completeNotAssignedData();
			// Init fields with null values
			if (availableResourceData != null) availableResourceData.completeNotAssignedData();

			// These stay null when their arguments are null.
			AdminData adminDataExt = null;
			NextAvailableResourceData availableResourceDataExt = null;

			try
			{
				// PUBLIC --> INTERNAL
				if ( adminData!=null && !(adminData instanceof InternalDatatype) )
				{
					// The internal type is found by naming convention: the runtime simple name
					// plus "Ext" in mellano.rm3g.internaldatatypes, e.g. AdminData becomes
					// mellano.rm3g.internaldatatypes.AdminDataExt. Its constructor must take the
					// argument's exact runtime class.
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[1];
					parameters[0] = adminData.getClass();
					Constructor ctor = getDataTypeConstructor ("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
					Object[] args = new Object[1];
					args[0] =  adminData;
					adminDataExt = (AdminData) ctor.newInstance ( args );
				}

				// Hybrid, no need to build internal data type
				if (adminData instanceof InternalDatatype)
					adminDataExt = adminData;

				// PUBLIC --> INTERNAL
				if ( availableResourceData!=null && !(availableResourceData instanceof InternalDatatype) )
				{
					// The same lookup for the criteria: a NextAvailableResourceData instance needs
					// mellano.rm3g.internaldatatypes.NextAvailableResourceDataExt with a
					// constructor taking its runtime class.
					String TypeName = availableResourceData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[1];
					parameters[0] = availableResourceData.getClass();
					Constructor ctor = getDataTypeConstructor ("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
					Object[] args = new Object[1];
					args[0] =  availableResourceData;
					availableResourceDataExt = (NextAvailableResourceData) ctor.newInstance ( args );
				}

				// Hybrid, no need to build internal data type
				if (availableResourceData instanceof InternalDatatype)
					availableResourceDataExt = availableResourceData;

			}
			catch ( Exception e )
			{
				// Reflection failures are logged, published and formatted, then converted by the
				// outer handlers.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion push before the dynamic key lookup.
			popCustomization();


			// Registering this core object with the dynamic customization context.
			if ( fc.hasDynamicCustomizationKey ("ApplManagerConv", "getNextAvailableResourceWithoutUpdateMode") )
			{

				// The key is chosen from the internal objects; a null key keeps the current
				// context.
				Object key = fc.getDynamicCustomizationKey ("ApplManagerConv", "getNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt });

				if (key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization ("setApplManagerConvCoreObject", new Object [] { this } );
				}
			}

			// Pushed again for the hooks and the flow call; the finally block pops it.
			pushCustomization();

			// The pre hook receives the same internal objects the flow controller gets.
			getCustomizationContext().callCustomization ("apiPreApplManagerConvGetNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt });

			ResourceInStockData[] retValue;


			try{ 
				// The cast to NextAvailableResourceDataExt picks the flow controller overload for
				// these criteria; another internal class ends in the RuntimeException branch.
				ResourceInStockData[] ret = fc.getNextAvailableResource(( AdminDataExt )adminDataExt, ( NextAvailableResourceDataExt )availableResourceDataExt);
				if (ret != null)
				{
					// Each non-null element is cloned to public form, nulls stay in place, and a
					// null array stays null.
					retValue = new ResourceInStockData[ret.length];
					for(int i=0;i<ret.length; i++)
					{
						if(ret[i] != null)
						{
							retValue[i] = (ResourceInStockData) ret[i].cloneToPublic();
						}else{
							retValue[i] = null;
						}
					}
				}else{
					retValue = null;
				}
			}
			catch (RMException e)
			{
				// Resubmit mode rewraps a flagged exception always and an unflagged one only when
				// ErrorUtils judges it resubmitable.
				RMException eWrapper = e;
				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable())
					{
						if (ErrorUtils.isResumbitableException(e))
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
				// executes error customization on RMException
				getCustomizationContext().callCustomization ("apiErrorApplManagerConvGetNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt, e } );
				throw eWrapper;
			}
			catch (ACMException e)
			{
				// ACM failures are wrapped by client visibility, then by the resubmit rules; the
				// hook receives the wrapper.
				RMException eWrapper;
				if (e.isClientVisible())
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				else
					eWrapper = new RMApplicationException(e);

				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable())
					{
						if (ErrorUtils.isResumbitableException(e))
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
				// executes error customization on ACMException
				getCustomizationContext().callCustomization ("apiErrorApplManagerConvGetNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt, eWrapper } );
				throw eWrapper;
			}
			catch (RuntimeException e)
			{
				// Runtime failures are wrapped without a resubmit check before the hook is called.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				// executes error customization on RuntimeException
				getCustomizationContext().callCustomization ("apiErrorApplManagerConvGetNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt, eRMApplicationException } );
				throw eRMApplicationException;
			}

			// A non-null array from the post hook replaces the result element by element; null
			// keeps the flow result.
			ResourceInStockData[] ret = ( ResourceInStockData[] ) getCustomizationContext().callCustomization ("apiPostApplManagerConvGetNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt, retValue } ) ;
			if (ret != null)
			{
				retValue = new ResourceInStockData[ret.length];
				for(int i=0;i<ret.length; i++)
				{
					if(ret[i] != null)
					{
						retValue[i] = (ResourceInStockData) ret[i].cloneToPublic();
					}else{
						retValue[i] = null;
					}
				}
			}

			if (ioLogger().isDebugEnabled())
			{
				ioLogger().debug(new StringBuffer().append("The return value: \n\n")
						.append("<<< mellano.rm3g.interfaces.datatypes.ResourceInStockData[] >>>")
						.append('\n').append(ArrayUtils.arrayToString(retValue)).toString());
			}

			logger().exit();

			return retValue;

		}
		catch(RMException e)
		{

			// Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is
			// logged and reporting continues.
			RMException eWrapper = e;
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable())
				{
					try {
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) { logger().error(acme); }
				}
				else
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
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
			// ACM failures from outside the inner try, including the reflection error, are mapped
			// here.
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);

			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable())
				{
					try {
						if (ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) { logger().error(e); }
				}
				else
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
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
			// Runtime failures outside the inner try are published and formatted without the error
			// hook.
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
			// Runs on every exit from the method.
			popCustomization();
		}
	}

/**
 * Delegates to the flow controller's getPackageByComponent. Only the value field of
 * packageIdInputData is mandatory, and the result is a single PackageDetailData cloned to public
 * form, or null.
 */
public  mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageByComponent(
    mellano.rm3g.interfaces.datatypes.AdminData adminData,
    mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputData) 
    throws mellano.rm3g.exceptions.RMException 
{  
  logger().enter();

  if (ioLogger().isDebugEnabled()) {
    ioLogger().debug(new StringBuffer()
      .append("The input parameters: \n\n")
      .append("<<<adminData ( " 
        + (adminData != null ? 
          adminData.getClass().getName() :
          "mellano.rm3g.interfaces.datatypes.AdminData")
        + ") >>> \n" + String.valueOf(adminData) + "\n")
      .append("\n<<<packageIdInputData ( " 
        + (packageIdInputData != null ? 
          packageIdInputData.getClass().getName() :
          "mellano.rm3g.interfaces.datatypes.PackageIdInputData")
        + ") >>> \n" + String.valueOf(packageIdInputData) + "\n")
      .toString());
  }    

  try {
    
    // Mandatory Validations
    //
      if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
        // Field errors carry the field name and then the argument name.
        String[] errorParams = new String[] {"sessionId", "adminData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }

      // A missing packageIdInputData is reported with its declared type name and argument name.
      if (packageIdInputData == null) {
        String[] params = new String[] {
                  "mellano.rm3g.interfaces.datatypes.PackageIdInputData", "packageIdInputData"};
        throw new RMValidateException(
                  mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
                  params);
      }
      // value is the only mandatory field of packageIdInputData.
      if (packageIdInputData.isValueNull() || packageIdInputData.isValueUnAssigned()) {
        String[] errorParams = new String[] {"value", "packageIdInputData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }



    // prevent use from customization
    //
    this.pushCustomization();
    
    // prepare data object for internal functions use
    
    
    // complete not assigned data item
    if (adminData != null) {
        adminData.completeNotAssignedData();
    }
    if (packageIdInputData != null) {
        packageIdInputData.completeNotAssignedData();
    }
      
    
    // These stay null for a null argument; only adminData can be null here.
    mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null ;
    mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputDataExt = null ;
    try {
      
      //create Ext object for adminData or use it as is if it implements InternalDatatype interface
      //
        if ( !((adminData == null) || (adminData instanceof mellano.acmarch.core.InternalDatatype)) )
        {
            // The Ext class is found by naming convention: the runtime class's simple name plus
            // "Ext" in mellano.rm3g.internaldatatypes. For example, x.y.AdminDataImpl maps to
            // mellano.rm3g.internaldatatypes.AdminDataImplExt. For a name with no dot, lastIndexOf
            // gives -1, so the whole name is kept.
            String TypeName = adminData.getClass().getName();
            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
            //get the specific constructor for the specific type name
            Class[] parameters = new Class[]{adminData.getClass()};
            Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
            Object[] args = new Object[]{adminData};
            adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
        }
        // An internal adminData is passed on as is, replacing no wrapper.
        if (adminData instanceof mellano.acmarch.core.InternalDatatype) {
                adminDataExt = adminData;
        }
      //create Ext object for packageIdInputData or use it as is if it implements InternalDatatype interface
      //
        if ( !((packageIdInputData == null) || (packageIdInputData instanceof mellano.acmarch.core.InternalDatatype)) )
        {
            String TypeName = packageIdInputData.getClass().getName();
            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
            //get the specific constructor for the specific type name
            Class[] parameters = new Class[]{packageIdInputData.getClass()};
            Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
            Object[] args = new Object[]{packageIdInputData};
            packageIdInputDataExt = (mellano.rm3g.interfaces.datatypes.PackageIdInputData)ctor.newInstance(args);
        }
        if (packageIdInputData instanceof mellano.acmarch.core.InternalDatatype) {
                packageIdInputDataExt = packageIdInputData;
        }
    }
    catch(Exception e) {
      // Reflection failures are logged, published and formatted, then converted by the outer
      // handlers.
      logger().error(e);
      ArchApplicationException exc =   new ArchApplicationException(
              ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
              new String[]{"Reflected Class"},
              e);
      this.publishACMExceptionToBean(exc);
      this.formatMessage(exc);
      throw exc;
    }
    // Ends the conversion push before the dynamic key lookup.
    this.popCustomization();
    
    
    //
    //if dynamic customization key exists, allow customization mapping change
    //
    if (this.fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageByComponent")) {
      // The key for getPackageByComponent is chosen from the internal objects.
      Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageByComponent", new Object[] {adminDataExt, packageIdInputDataExt});
      if (key != null) {
        this.setCustomizationContext(key);
        getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {this});
      }
    }
    // api pre
    this.pushCustomization();
    // The pre hook receives the internal objects that the flow controller gets next.
    this.getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageByComponent",new Object[] {adminDataExt, packageIdInputDataExt});

    // actual api call
    mellano.rm3g.interfaces.datatypes.PackageDetailData retValue;
    
    try {
      // The casts need AdminDataExt and PackageIdInputDataExt; another internal class raises
      // ClassCastException, handled by the RuntimeException branch.
      mellano.rm3g.interfaces.datatypes.PackageDetailData ret = fc.getPackageByComponent((mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,(mellano.rm3g.internaldatatypes.PackageIdInputDataExt)packageIdInputDataExt) ;
      if (ret != null) {
        // The internal result is cloned to public form before the post hook or the caller see it.
        retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData) ret.cloneToPublic();
      }
      else {
        retValue = null;
      }
    } catch(mellano.rm3g.exceptions.RMException e) {
          
          // In resubmit mode a flagged exception is always rewrapped as a resubmitable
          // RMApplicationException of category RESOURCE; an unflagged one only if ErrorUtils
          // agrees.
          mellano.rm3g.exceptions.RMException 
                                eWrapper = e;
                            
        if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
            
        if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))  {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
          
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);

        }
        }
        else {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
          
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);

        }
        }
          
          // exception post
        this.getCustomizationContext().callCustomization(
                                "apiErrorApplManagerConvGetPackageByComponent",
                                new Object[]{adminDataExt, packageIdInputDataExt, e});

      // The hook above got the original e, while eWrapper is what is thrown.
      throw eWrapper;
    } 
    catch (mellano.acmarch.exceptions.ACMException e) {
      // wrap as validation or application exception; in resubmit mode
      // resource errors are marked as resubmitable
      
      
      RMException 
                                eWrapper;
                            
      // The wrapper carries the original's message repository and parameters only on the
      // client-visible branch.
      if (e.isClientVisible()) {
        eWrapper = 
                                              new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) ;
                                        
      } else {
        eWrapper = 
                                            new RMApplicationException(e);  // mark as application 
                        
      }
                        

      
      
    if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
      // check if it is allowed to resubmit
      if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( e ))  {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
                                
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);
      }
        }
        else    {
            eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
            
            
            eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable(true);
        }
        
    }
                        
      // exception post
      this.getCustomizationContext().callCustomization(
                                "apiErrorApplManagerConvGetPackageByComponent",
                                new Object[]{adminDataExt, packageIdInputDataExt, eWrapper});
      throw eWrapper;  
    }
    // wrap runtime exceptions as application exceptions
    catch(RuntimeException e) {
        // Runtime failures are wrapped and handed to the error hook without a resubmit check.
        RMApplicationException eRMApplicationException = 
                                    new RMApplicationException(e);
      // api customized error
      
      this.getCustomizationContext().callCustomization(
                                  "apiErrorApplManagerConvGetPackageByComponent",
                                  new Object[]{adminDataExt, packageIdInputDataExt, eRMApplicationException});
      throw eRMApplicationException;
    }   
    
    mellano.rm3g.interfaces.datatypes.PackageDetailData ret;
    // The post hook receives the public result; a non-null return replaces it after cloneToPublic.
    ret = (mellano.rm3g.interfaces.datatypes.PackageDetailData) this
                            .getCustomizationContext().callCustomization(
                                                "apiPostApplManagerConvGetPackageByComponent",
                                                new Object[]{adminDataExt, packageIdInputDataExt, retValue});
    // A null from the post hook keeps the flow controller's result, which may itself be null.
    if (ret != null) {
    
        retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData) ret.cloneToPublic();
    }
    
    if (ioLogger().isDebugEnabled()) 
     {
        ioLogger().debug(new StringBuffer()
          .append("The return value: \n\n")
          .append("<<< mellano.rm3g.interfaces.datatypes.PackageDetailData >>>\n" + 
          String.valueOf(retValue))
          .toString());
    }

    logger().exit(); 
    return retValue;

  } 
  
  catch (mellano.rm3g.exceptions.RMException e) {
    
        // Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is logged
        // and reporting continues.
        RMException 
                                    eWrapper = e;
        if (this.isResubmitModeEnabled()) {
                
                if (!eWrapper.isResubmitable()) {
          try {
            // check if it is allowed to resubmit
            if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( e))  {
                    eWrapper = new RMApplicationException(
                                    mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                            e );
                    
                    
                    eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                    eWrapper.setIsResubmitable(true);
            } 
          } catch (mellano.acmarch.exceptions.ACMException acme) {
            logger().error( acme );
          }
                }
                else {
                    eWrapper = new RMApplicationException(
                                    mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                            e );
                    
                    
                    eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                    eWrapper.setIsResubmitable(true);
                }
        }
    
    logACMException(e);
    this.formatMessage(eWrapper); 
    
    this.publishACMExceptionToBean(eWrapper);
    throw eWrapper;
  } 
  catch (mellano.acmarch.exceptions.ACMException acme) {
    // ACM failures from outside the inner try are mapped here by client visibility and the
    // resubmit rules.
    RMException eWrapper;
    if (acme.isClientVisible()) {
      eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
    }
    else {
      eWrapper = new RMApplicationException(acme); // mark as application
    }
    
    if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
        try {
          // check if it is allowed to resubmit
          if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( acme))  {
            eWrapper = new RMApplicationException(
                mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
            eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable(true);
          } 
        } catch (mellano.acmarch.exceptions.ACMException e) {
          logger().error( e );
        }
            }
            else {
          eWrapper = new RMApplicationException(
                          mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);
            }        
    }
    
    logACMException(acme);
    this.formatMessage(eWrapper);
    
    this.publishACMExceptionToBean(eWrapper);
    throw eWrapper;
  } 
  catch(RuntimeException rte) {
    // Runtime failures outside the inner try skip the error hook.
    logger().error(rte); 
    RMApplicationException e = new RMApplicationException(rte);
    this.publishACMExceptionToBean(e); 
    this.formatMessage(e);
    throw e;
  }
  catch(Error e) {
    logger().fatal(e);
    
    throw e;
  }
  finally {
    // Runs on every exit from the method.
    this.popCustomization();
  }
}

/**
 * Delegates to the flow controller's getPackageDetails. It requires the same PackageData fields as
 * getPackageHistory, packageValue and packageName, and returns a single PackageDetailData cloned
 * to public form, or null.
 */
public  mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageDetails(
    mellano.rm3g.interfaces.datatypes.AdminData adminData,
    mellano.rm3g.interfaces.datatypes.PackageData packageData) 
    throws mellano.rm3g.exceptions.RMException 
{  
  logger().enter();

  if (ioLogger().isDebugEnabled()) {
    ioLogger().debug(new StringBuffer()
      .append("The input parameters: \n\n")
      .append("<<<adminData ( " 
        + (adminData != null ? 
          adminData.getClass().getName() :
          "mellano.rm3g.interfaces.datatypes.AdminData")
        + ") >>> \n" + String.valueOf(adminData) + "\n")
      .append("\n<<<packageData ( " 
        + (packageData != null ? 
          packageData.getClass().getName() :
          "mellano.rm3g.interfaces.datatypes.PackageData")
        + ") >>> \n" + String.valueOf(packageData) + "\n")
      .toString());
  }    

  try {
    
    // Mandatory Validations
    //
      if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
        String[] errorParams = new String[] {"sessionId", "adminData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }

      // A null packageData is reported before its fields are examined.
      if (packageData == null) {
        String[] params = new String[] {
                  "mellano.rm3g.interfaces.datatypes.PackageData", "packageData"};
        throw new RMValidateException(
                  mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
                  params);
      }
      // packageValue is checked before packageName, so an object missing both reports
      // packageValue.
      if (packageData.isPackageValueNull() || packageData.isPackageValueUnAssigned()) {
        String[] errorParams = new String[] {"packageValue", "packageData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }


      if (packageData.isPackageNameNull() || packageData.isPackageNameUnAssigned()) {
        String[] errorParams = new String[] {"packageName", "packageData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }



    // prevent use from customization
    //
    this.pushCustomization();
    
    // prepare data object for internal functions use
    
    
    // complete not assigned data item
    if (adminData != null) {
        // Called on the caller's own objects before wrapping, so the Ext objects see the completed
        // fields.
        adminData.completeNotAssignedData();
    }
    if (packageData != null) {
        packageData.completeNotAssignedData();
    }
      
    
    mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null ;
    mellano.rm3g.interfaces.datatypes.PackageData packageDataExt = null ;
    try {
      
      //create Ext object for adminData or use it as is if it implements InternalDatatype interface
      //
        if ( !((adminData == null) || (adminData instanceof mellano.acmarch.core.InternalDatatype)) )
        {
            // Non-internal arguments are wrapped through a constructor found from the short class
            // name; a PackageData instance of class mellano.rm3g.interfaces.datatypes.PackageData
            // leads to mellano.rm3g.internaldatatypes.PackageDataExt with a constructor taking
            // that class.
            String TypeName = adminData.getClass().getName();
            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
            //get the specific constructor for the specific type name
            Class[] parameters = new Class[]{adminData.getClass()};
            Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
            Object[] args = new Object[]{adminData};
            adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
        }
        if (adminData instanceof mellano.acmarch.core.InternalDatatype) {
                adminDataExt = adminData;
        }
      //create Ext object for packageData or use it as is if it implements InternalDatatype interface
      //
        if ( !((packageData == null) || (packageData instanceof mellano.acmarch.core.InternalDatatype)) )
        {
            String TypeName = packageData.getClass().getName();
            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
            //get the specific constructor for the specific type name
            Class[] parameters = new Class[]{packageData.getClass()};
            Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
            Object[] args = new Object[]{packageData};
            packageDataExt = (mellano.rm3g.interfaces.datatypes.PackageData)ctor.newInstance(args);
        }
        // An internal packageData is passed on as is, without a wrapper.
        if (packageData instanceof mellano.acmarch.core.InternalDatatype) {
                packageDataExt = packageData;
        }
    }
    catch(Exception e) {
      // Reflection failures are logged, published and formatted, then converted by the outer
      // handlers.
      logger().error(e);
      ArchApplicationException exc =   new ArchApplicationException(
              ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
              new String[]{"Reflected Class"},
              e);
      this.publishACMExceptionToBean(exc);
      this.formatMessage(exc);
      throw exc;
    }
    // Ends the conversion push before the dynamic key lookup.
    this.popCustomization();
    
    
    //
    //if dynamic customization key exists, allow customization mapping change
    //
    if (this.fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageDetails")) {
      // The key for getPackageDetails is chosen from the internal objects; a non-null key switches
      // the context and re-registers this proxy.
      Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageDetails", new Object[] {adminDataExt, packageDataExt});
      if (key != null) {
        this.setCustomizationContext(key);
        getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {this});
      }
    }
    // api pre
    this.pushCustomization();
    // The pre hook receives the internal objects the flow controller gets next.
    this.getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageDetails",new Object[] {adminDataExt, packageDataExt});

    // actual api call
    mellano.rm3g.interfaces.datatypes.PackageDetailData retValue;
    
    try {
      // The casts need AdminDataExt and PackageDataExt; another internal class ends in the
      // RuntimeException branch.
      mellano.rm3g.interfaces.datatypes.PackageDetailData ret = fc.getPackageDetails((mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,(mellano.rm3g.internaldatatypes.PackageDataExt)packageDataExt) ;
      if (ret != null) {
        retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData) ret.cloneToPublic();
      }
      else {
        retValue = null;
      }
    } catch(mellano.rm3g.exceptions.RMException e) {
          
          // Resubmit mode rewraps a flagged exception always and an unflagged one only when
          // ErrorUtils judges it resubmitable.
          mellano.rm3g.exceptions.RMException 
                                eWrapper = e;
                            
        if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
            
        if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))  {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
          
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);

        }
        }
        else {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
          
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);

        }
        }
          
          // exception post
        this.getCustomizationContext().callCustomization(
                                "apiErrorApplManagerConvGetPackageDetails",
                                new Object[]{adminDataExt, packageDataExt, e});

      throw eWrapper;
    } 
    catch (mellano.acmarch.exceptions.ACMException e) {
      // wrap as validation or application exception; in resubmit mode
      // resource errors are marked as resubmitable
      
      
      RMException 
                                eWrapper;
                            
      // Client visibility decides between RMValidateException, which keeps the message repository
      // and parameters, and RMApplicationException.
      if (e.isClientVisible()) {
        eWrapper = 
                                              new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) ;
                                        
      } else {
        eWrapper = 
                                            new RMApplicationException(e);  // mark as application 
                        
      }
                        

      
      
    if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
      // check if it is allowed to resubmit
      if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( e ))  {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
                                
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);
      }
        }
        else    {
            eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
            
            
            eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable(true);
        }
        
    }
                        
      // exception post
      this.getCustomizationContext().callCustomization(
                                "apiErrorApplManagerConvGetPackageDetails",
                                new Object[]{adminDataExt, packageDataExt, eWrapper});
      throw eWrapper;  
    }
    // wrap runtime exceptions as application exceptions
    catch(RuntimeException e) {
        // Runtime failures are wrapped and reported to the error hook with no resubmit check.
        RMApplicationException eRMApplicationException = 
                                    new RMApplicationException(e);
      // api customized error
      
      this.getCustomizationContext().callCustomization(
                                  "apiErrorApplManagerConvGetPackageDetails",
                                  new Object[]{adminDataExt, packageDataExt, eRMApplicationException});
      throw eRMApplicationException;
    }   
    
    mellano.rm3g.interfaces.datatypes.PackageDetailData ret;
    // The post hook receives the public result.
    ret = (mellano.rm3g.interfaces.datatypes.PackageDetailData) this
                            .getCustomizationContext().callCustomization(
                                                "apiPostApplManagerConvGetPackageDetails",
                                                new Object[]{adminDataExt, packageDataExt, retValue});
    // A non-null post hook result replaces retValue after cloneToPublic; null keeps the flow
    // result.
    if (ret != null) {
    
        retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData) ret.cloneToPublic();
    }
    
    if (ioLogger().isDebugEnabled()) 
     {
        ioLogger().debug(new StringBuffer()
          .append("The return value: \n\n")
          .append("<<< mellano.rm3g.interfaces.datatypes.PackageDetailData >>>\n" + 
          String.valueOf(retValue))
          .toString());
    }

    logger().exit(); 
    return retValue;

  } 
  
  catch (mellano.rm3g.exceptions.RMException e) {
    
        // Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is logged
        // and reporting continues.
        RMException 
                                    eWrapper = e;
        if (this.isResubmitModeEnabled()) {
                
                if (!eWrapper.isResubmitable()) {
          try {
            // check if it is allowed to resubmit
            if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( e))  {
                    eWrapper = new RMApplicationException(
                                    mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                            e );
                    
                    
                    eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                    eWrapper.setIsResubmitable(true);
            } 
          } catch (mellano.acmarch.exceptions.ACMException acme) {
            logger().error( acme );
          }
                }
                else {
                    eWrapper = new RMApplicationException(
                                    mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                            e );
                    
                    
                    eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                    eWrapper.setIsResubmitable(true);
                }
        }
    
    logACMException(e);
    this.formatMessage(eWrapper); 
    
    this.publishACMExceptionToBean(eWrapper);
    throw eWrapper;
  } 
  catch (mellano.acmarch.exceptions.ACMException acme) {
    // ACM failures from outside the inner try are mapped here.
    RMException eWrapper;
    if (acme.isClientVisible()) {
      eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
    }
    else {
      eWrapper = new RMApplicationException(acme); // mark as application
    }
    
    if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
        try {
          // check if it is allowed to resubmit
          if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( acme))  {
            eWrapper = new RMApplicationException(
                mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
            eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable(true);
          } 
        } catch (mellano.acmarch.exceptions.ACMException e) {
          logger().error( e );
        }
            }
            else {
          eWrapper = new RMApplicationException(
                          mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);
            }        
    }
    
    logACMException(acme);
    this.formatMessage(eWrapper);
    
    this.publishACMExceptionToBean(eWrapper);
    throw eWrapper;
  } 
  catch(RuntimeException rte) {
    // Runtime failures outside the inner try skip the error hook.
    logger().error(rte); 
    RMApplicationException e = new RMApplicationException(rte);
    this.publishACMExceptionToBean(e); 
    this.formatMessage(e);
    throw e;
  }
  catch(Error e) {
    logger().fatal(e);
    
    throw e;
  }
  finally {
    // Runs on every exit from the method.
    this.popCustomization();
  }
}
	

		 /*********************************************************************************************************************
		  *
		  * Retrieves the package hierarchy details for the given package id.
		  * &lt;p&gt;
		  * @param adminData  mellano.rm3g.interfaces.datatypes.AdminData	
		  * @param packageIdInputData  mellano.rm3g.interfaces.datatypes.PackageIdInputData	
		  * @return mellano.rm3g.interfaces.datatypes.PackageDetailData
		  *
		  * &lt;p&gt;
		  ********************************************************************************************************************/
		  public  mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageHierarchy(mellano.rm3g.interfaces.datatypes.AdminData adminData,
		  																  mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputData)
			throws RMException
			{
				logger().enter();
				if (ioLogger().isDebugEnabled()){
					ioLogger().debug(
												new StringBuffer()
					.append("The input parameters: \n")
					.append("\n<<<adminData ( ")
					.append((null!=adminData)?adminData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.AdminData")
					.append(") >>> \n").append(adminData)
					.append("\n")
					.append("\n<<<packageIdInputData ( ")
					.append((null!=packageIdInputData)?packageIdInputData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.PackageIdInputData")
					.append(") >>> \n").append(packageIdInputData)
					.append("\n")
													.toString());
					}//if
					// adminData is optional; when given, its sessionId must be assigned.
					try {
						//Handling mandatory attributes sessionId in adminData
					if((adminData!= null) &&
							(adminData.isSessionIdNull() ||
					adminData.isSessionIdUnAssigned())){						
						String[] errorParams ={"sessionId","adminData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if
					// A null packageIdInputData is reported with its declared type name and
					// argument name.
					if (packageIdInputData == null){
						String[] params = {"mellano.rm3g.interfaces.datatypes.PackageIdInputData","packageIdInputData"}; //no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
					}//end if
					
								
					//Handling mandatory attributes value in packageIdInputData
					if((packageIdInputData!= null) &&
							(packageIdInputData.isValueNull() ||
					packageIdInputData.isValueUnAssigned())){						
						// value is the only mandatory field of packageIdInputData.
						String[] errorParams ={"value","packageIdInputData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if

					// This push covers completion and wrapping; the pop after the wrapping catch
					// ends it.
					pushCustomization();
									if(adminData != null)
									{	
										adminData.completeNotAssignedData();
									}
									if(packageIdInputData != null)
									{	
										packageIdInputData.completeNotAssignedData();
									}
					// These stay null for a null argument and are passed on as null.
					mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null;
					mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputDataExt = null;
					try
					{																												
						if((adminData!= null) && !(adminData instanceof InternalDatatype))
						{
							java.lang.String TypeName = adminData.getClass().getName();
							// Gives the simple class name of the runtime class. For example
							// "mellano.rm3g.interfaces.datatypes.AdminData" becomes "AdminData", so
							// the lookup below asks for "mellano.rm3g.internaldatatypes.AdminDataExt". A
							// name with no dot gives lastIndexOf -1, and +1 is 0, so the whole
							// name is kept.
							java.lang.String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class []parameters = {adminData.getClass() };

							java.lang.reflect.Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
							Object[] args = { adminData };
							adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
						}
						// An internal adminData is used as is.
						if(adminData instanceof InternalDatatype)
						{
							adminDataExt = adminData;
						}
																										
						if((packageIdInputData!= null) && !(packageIdInputData instanceof InternalDatatype))
						{
							// The same lookup for the input: a PackageIdInputData instance needs
							// mellano.rm3g.internaldatatypes.PackageIdInputDataExt with a
							// constructor taking its runtime class.
							java.lang.String TypeName = packageIdInputData.getClass().getName();
							java.lang.String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class []parameters = {packageIdInputData.getClass() };

							java.lang.reflect.Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
							Object[] args = { packageIdInputData };
							packageIdInputDataExt = (mellano.rm3g.interfaces.datatypes.PackageIdInputData)ctor.newInstance(args);
						}
						if(packageIdInputData instanceof InternalDatatype)
						{
							packageIdInputDataExt = packageIdInputData;
						}
					}																														
					catch (Exception e)
					{
						// Reflection failures are logged, published and formatted, then converted
						// by the outer handlers.
						logger().error(e);
						ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
																							  new String[]{"Reflected Class"},e);
						
						publishACMExceptionToBean(exc);
						formatMessage(exc);
						throw exc;
					}
				
					// Ends the conversion push before the key lookup.
					popCustomization();
					//**********************************//
					// select customization context by dynamic key
					//**********************************//
					
					if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageHierarchy")) 
					{
						// The key for getPackageHierarchy is chosen from the internal objects.
						Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageHierarchy", new Object[]{ adminDataExt,packageIdInputDataExt});
						if (key != null)
						{
							this.setCustomizationContext(key);
							getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
						}
					}
					pushCustomization(); 
					// The pre hook receives the internal objects the flow controller gets next.
					getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageHierarchy", new Object[]{adminDataExt,packageIdInputDataExt});

					mellano.rm3g.interfaces.datatypes.PackageDetailData _retValue;
					try
					{
																															// The casts need AdminDataExt and
																															// PackageIdInputDataExt; another internal class ends
																															// in the RuntimeException branch.
																															mellano.rm3g.interfaces.datatypes.PackageDetailData ret = 	fc.getPackageHierarchy( (mellano.rm3g.internaldatatypes.AdminDataExt) adminDataExt,  (mellano.rm3g.internaldatatypes.PackageIdInputDataExt) packageIdInputDataExt);
				
						if (ret != null)
						{
							
							// The internal result is cloned to public form; a null result stays
							// null.
							_retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData)ret.cloneToPublic();													
						}
						else
						{
							_retValue = null;
						}
					}
					catch (RMException e)
					{	
						// In resubmit mode a flagged exception is always rewrapped, an unflagged
						// one only if ErrorUtils agrees; otherwise the original is thrown.
						RMException eWrapper = e;
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())	
							{
								if (ErrorUtils.isResumbitableException(e))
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
						
						// The error hook receives the original e rather than eWrapper.
						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHierarchy", new Object[]{adminDataExt,packageIdInputDataExt,e});
						throw eWrapper;
					}
					catch (ACMException e)
					{
						// ACM failures are wrapped by client visibility, then by the resubmit
						// rules, and the hook below gets the wrapper.
						RMException eWrapper;
						if (e.isClientVisible())
						{
							eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
						}
						else
						{
							eWrapper = new RMApplicationException(e);
						}
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())	
							{
								if (ErrorUtils.isResumbitableException(e))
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

						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHierarchy", new Object[]{adminDataExt,packageIdInputDataExt,eWrapper});
						throw eWrapper;
					}
					catch (RuntimeException e)
					{
						// Runtime failures are wrapped without a resubmit check.
						RMApplicationException eRMApplicationException = new RMApplicationException(e);
						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHierarchy", new Object[]{adminDataExt,packageIdInputDataExt,eRMApplicationException});
						throw eRMApplicationException;
					}
				
					// A non-null post hook result replaces _retValue after cloneToPublic; null
					// keeps the flow result.
					mellano.rm3g.interfaces.datatypes.PackageDetailData ret = (mellano.rm3g.interfaces.datatypes.PackageDetailData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetPackageHierarchy", new Object[]{ adminDataExt,packageIdInputDataExt,_retValue});
					if(ret != null)
						_retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData)ret.cloneToPublic();

					if (ioLogger().isDebugEnabled())
					{
						ioLogger().debug(new StringBuffer()
										.append("The return value: \n")
										.append("\n<<< mellano.rm3g.interfaces.datatypes.PackageDetailData >>>\n")
										.append(_retValue)
										.toString());
					}
					logger().exit();
					return _retValue;
				}
				catch (RMException e) 
				{
					 {
						// Also catches what the inner handlers rethrow; an ACMException from
						// ErrorUtils is logged and reporting continues.
						RMException eWrapper = e;
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())
							{	try
								{
									if (ErrorUtils.isResumbitableException(e))
									{
										eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
									
										eWrapper.setCategory(ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
									}
								}catch(ACMException acme)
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
						logACMException(e);
						formatMessage(eWrapper);
						publishACMExceptionToBean(eWrapper);
						throw eWrapper;
					}
				}
				catch (ACMException acme)
				{
					// ACM failures from outside the inner try are mapped here.
					RMException eWrapper;
					if (acme.isClientVisible())
					{
						eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
					}
					else
					{
						eWrapper = new RMApplicationException(acme);
					}
				
					if (isResubmitModeEnabled())	
					{
						if(!eWrapper.isResubmitable())	
						{
							try
							{
								if (ErrorUtils.isResumbitableException(acme))
								{
									eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
									eWrapper.setCategory(ACMErrorCategory.RESOURCE);
									eWrapper.setIsResubmitable(true);
								}	
							}catch(ACMException e)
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
					logACMException(acme);
					formatMessage(eWrapper);
					publishACMExceptionToBean(eWrapper);

					throw eWrapper;
				}
				catch (RuntimeException rte)
				{
					// Runtime failures outside the inner try skip the error hook.
					logger().error(rte);
					RMApplicationException e = new RMApplicationException(rte);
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
					// Runs on every exit from the method.
					popCustomization();
				}
		}

		 /*********************************************************************************************************************
		  *
		  * Retrieves a page of packages matching the given package list criteria.
		  * &lt;p&gt;
		  * @param pageData  mellano.rm3g.interfaces.datatypes.PaginationData	
		  * @param packageListData  mellano.rm3g.interfaces.datatypes.PackageListData	
		  * @return mellano.rm3g.interfaces.datatypes.PackageInStockListData
		  *
		  * &lt;p&gt;
		  ********************************************************************************************************************/
		  public  mellano.rm3g.interfaces.datatypes.PackageInStockListData getPackageList(mellano.rm3g.interfaces.datatypes.PaginationData pageData,
		  										 						  										 mellano.rm3g.interfaces.datatypes.PackageListData packageListData)
			throws RMException
			{
				logger().enter();
				if (ioLogger().isDebugEnabled()){
					ioLogger().debug(
												new StringBuffer()
					.append("The input parameters: \n")
					.append("\n<<<pageData ( ")
					.append((null!=pageData)?pageData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.PaginationData")
					.append(") >>> \n").append(pageData)
					.append("\n")
					.append("\n<<<packageListData ( ")
					.append((null!=packageListData)?packageListData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.PackageListData")
					.append(") >>> \n").append(packageListData)
					.append("\n")
													.toString());
					}//if
					// This method takes no adminData; pageData is the first mandatory parameter.
					try {
						if (pageData == null){
						String[] params = {"mellano.rm3g.interfaces.datatypes.PaginationData","pageData"}; //no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
					}//end if
					
								
					//Handling mandatory attributes pageSize in pageData
					if((pageData!= null) &&
							(pageData.isPageSizeNull() ||
					pageData.isPageSizeUnAssigned())){						
						// pageSize and then numPagesInSection must be assigned; the first missing
						// one is thrown.
						String[] errorParams ={"pageSize","pageData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if
					//Handling mandatory attributes numPagesInSection in pageData
					if((pageData!= null) &&
							(pageData.isNumPagesInSectionNull() ||
					pageData.isNumPagesInSectionUnAssigned())){						
						String[] errorParams ={"numPagesInSection","pageData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if
					// packageListData is checked after all of pageData's fields.
					if (packageListData == null){
						String[] params = {"mellano.rm3g.interfaces.datatypes.PackageListData","packageListData"}; //no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
					}//end if
					
								
					//Handling mandatory attributes pckgType in packageListData
					if((packageListData!= null) &&
							(packageListData.isPckgTypeNull() ||
					packageListData.isPckgTypeUnAssigned())){						
						// pckgType is the only mandatory field of packageListData.
						String[] errorParams ={"pckgType","packageListData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if

					// This push covers completion and wrapping; it is popped after the wrapping
					// catch.
					pushCustomization();
									if(pageData != null)
									{	
										pageData.completeNotAssignedData();
									}
									if(packageListData != null)
									{	
										packageListData.completeNotAssignedData();
									}
					// These hold the internal forms of the pagination and list criteria.
					mellano.rm3g.interfaces.datatypes.PaginationData pageDataExt = null;
					mellano.rm3g.interfaces.datatypes.PackageListData packageListDataExt = null;
					try
					{																												
						if((pageData!= null) && !(pageData instanceof InternalDatatype))
						{
							java.lang.String TypeName = pageData.getClass().getName();
							// For example "mellano.rm3g.interfaces.datatypes.PaginationData"
							// resolves to "mellano.rm3g.internaldatatypes.PaginationDataExt", with
							// a constructor that takes the runtime class.
							java.lang.String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class []parameters = {pageData.getClass() };

							java.lang.reflect.Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
							Object[] args = { pageData };
							pageDataExt = (mellano.rm3g.interfaces.datatypes.PaginationData)ctor.newInstance(args);
						}
						if(pageData instanceof InternalDatatype)
						{
							pageDataExt = pageData;
						}
																										
						if((packageListData!= null) && !(packageListData instanceof InternalDatatype))
						{
							// The list criteria follow the same rule: a PackageListData instance
							// needs mellano.rm3g.internaldatatypes.PackageListDataExt with a
							// constructor taking its runtime class.
							java.lang.String TypeName = packageListData.getClass().getName();
							java.lang.String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class []parameters = {packageListData.getClass() };

							java.lang.reflect.Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
							Object[] args = { packageListData };
							packageListDataExt = (mellano.rm3g.interfaces.datatypes.PackageListData)ctor.newInstance(args);
						}
						if(packageListData instanceof InternalDatatype)
						{
							packageListDataExt = packageListData;
						}
					}																														
					catch (Exception e)
					{
						// Reflection failures are logged, published and formatted, then converted
						// by the outer handlers.
						logger().error(e);
						ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
																							  new String[]{"Reflected Class"},e);
						
						publishACMExceptionToBean(exc);
						formatMessage(exc);
						throw exc;
					}
				
					// Ends the conversion push before the key lookup.
					popCustomization();
					//**********************************//
					// select customization context by dynamic key
					//**********************************//
					
					if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageList")) 
					{
						// The key is computed from the converted arguments, before the push
						// below, so the pre hook runs in the selected context.
						Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageList", new Object[]{ pageDataExt,packageListDataExt});
						if (key != null)
						{
							this.setCustomizationContext(key);
							getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
						}
					}
					// Pushed again for the hooks and the flow call; the finally block pops it.
					pushCustomization(); 
					// The pre hook receives the internal objects the flow controller gets next.
					getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageList", new Object[]{pageDataExt,packageListDataExt});

					mellano.rm3g.interfaces.datatypes.PackageInStockListData _retValue;
					try
					{
																															// The casts need PaginationDataExt and
																															// PackageListDataExt; another internal class ends in
																															// the RuntimeException branch.
																															mellano.rm3g.interfaces.datatypes.PackageInStockListData ret = 	fc.getPackageList( (mellano.rm3g.internaldatatypes.PaginationDataExt) pageDataExt,  (mellano.rm3g.internaldatatypes.PackageListDataExt) packageListDataExt);
				
						if (ret != null)
						{
							
							_retValue = (mellano.rm3g.interfaces.datatypes.PackageInStockListData)ret.cloneToPublic();													
						}
						else
						{
							_retValue = null;
						}
					}
					catch (RMException e)
					{	
						// Resubmit mode rewraps a flagged exception always and an unflagged one
						// only when ErrorUtils judges it resubmitable.
						RMException eWrapper = e;
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())	
							{
								if (ErrorUtils.isResumbitableException(e))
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
						
						// The error hook receives the original e.
						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageList", new Object[]{pageDataExt,packageListDataExt,e});
						throw eWrapper;
					}
					catch (ACMException e)
					{
						// ACM failures are wrapped by client visibility; the hook below receives
						// the wrapper.
						RMException eWrapper;
						if (e.isClientVisible())
						{
							eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
						}
						else
						{
							eWrapper = new RMApplicationException(e);
						}
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())	
							{
								if (ErrorUtils.isResumbitableException(e))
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

						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageList", new Object[]{pageDataExt,packageListDataExt,eWrapper});
						throw eWrapper;
					}
					catch (RuntimeException e)
					{
						// Runtime failures are wrapped and passed to the hook with no resubmit
						// check.
						RMApplicationException eRMApplicationException = new RMApplicationException(e);
						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageList", new Object[]{pageDataExt,packageListDataExt,eRMApplicationException});
						throw eRMApplicationException;
					}
				
					// A non-null post hook result replaces _retValue after cloneToPublic; null
					// keeps the flow result.
					mellano.rm3g.interfaces.datatypes.PackageInStockListData ret = (mellano.rm3g.interfaces.datatypes.PackageInStockListData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetPackageList", new Object[]{ pageDataExt,packageListDataExt,_retValue});
					if(ret != null)
						_retValue = (mellano.rm3g.interfaces.datatypes.PackageInStockListData)ret.cloneToPublic();

					if (ioLogger().isDebugEnabled())
					{
						ioLogger().debug(new StringBuffer()
										.append("The return value: \n")
										.append("\n<<< mellano.rm3g.interfaces.datatypes.PackageInStockListData >>>\n")
										.append(_retValue)
										.toString());
					}
					logger().exit();
					return _retValue;
				}
				catch (RMException e) 
				{
					 {
						// Also catches what the inner handlers rethrow; an ACMException from
						// ErrorUtils is logged and reporting continues.
						RMException eWrapper = e;
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())
							{	try
								{
									if (ErrorUtils.isResumbitableException(e))
									{
										eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
									
										eWrapper.setCategory(ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
									}
								}catch(ACMException acme)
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
						logACMException(e);
						formatMessage(eWrapper);
						publishACMExceptionToBean(eWrapper);
						throw eWrapper;
					}
				}
				catch (ACMException acme)
				{
					// ACM failures from outside the inner try are mapped here.
					RMException eWrapper;
					if (acme.isClientVisible())
					{
						eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
					}
					else
					{
						eWrapper = new RMApplicationException(acme);
					}
				
					if (isResubmitModeEnabled())	
					{
						if(!eWrapper.isResubmitable())	
						{
							try
							{
								if (ErrorUtils.isResumbitableException(acme))
								{
									eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
									eWrapper.setCategory(ACMErrorCategory.RESOURCE);
									eWrapper.setIsResubmitable(true);
								}	
							}catch(ACMException e)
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
					logACMException(acme);
					formatMessage(eWrapper);
					publishACMExceptionToBean(eWrapper);

					throw eWrapper;
				}
				catch (RuntimeException rte)
				{
					// Runtime failures outside the inner try skip the error hook.
					logger().error(rte);
					RMApplicationException e = new RMApplicationException(rte);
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
					// Runs on every exit from the method.
					popCustomization();
				}
		}
   
   /**
    * Retrieve a list of packages according to status and date.
    * 
    * @param adminData Information required for all operations 
    * @param statusDateData package status and date 
    * @return an array containing package details 
    * @throws RMException When an error occurred
    */
   public PackageData[] getPackagesByStsAndDate(
      AdminData adminData, StatusDateData statusDateData) throws RMException {
      
      logger().enter();	  

      if (ioLogger().isDebugEnabled()) {
         
         // The dump names each argument's runtime class or, for null, the declared type.
         ioLogger().debug(
            new StringBuffer("The input parameters: \n\n").append(
            	"<<<adminData ( "+ 
               (
                  (adminData != null) ? (adminData.getClass().getName()) : 
                     ("mellano.rm3g.interfaces.datatypes.AdminData")
                     )+
                 	") >>>" ).append(" \n").append( adminData ).append( "\n" ).append(
                  
               "\n<<<statusDateData ( "+ 
               (
                  (statusDateData != null) ? (statusDateData.getClass().getName()) : 
                     ("mellano.rm3g.interfaces.datatypes.StatusDateData")
                     )+
                 	") >>>" ).append(" \n").append( statusDateData ).append( "\n" ).
            	toString());   
      }

      try {
       	
         // adminData is optional; when given, its sessionId must be assigned.
         if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
            
            String [] errorParams = {"sessionId", "adminData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            
         }
         
         // A null statusDateData is reported before its fields are examined.
         if (statusDateData == null) {
            
            String[] params = {"mellano.rm3g.interfaces.datatypes.StatusDateData", "statusDateData" };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            
         }
         // status is checked before date, so an object missing both reports status.
         if (statusDateData.isStatusNull() || statusDateData.isStatusUnAssigned()) {
            
            String [] errorParams = {"status", "statusDateData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            
         }
         
         if (statusDateData.isDateNull() || statusDateData.isDateUnAssigned()) {
            
            String [] errorParams = {"date", "statusDateData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            
         }
         

         // Popped below once wrapping succeeds. If wrapping throws, the finally block pops it
         // instead.
         pushCustomization();

         // Completion runs on the caller's objects before they are wrapped.
         if(adminData != null)
            adminData.completeNotAssignedData();
         if(statusDateData != null)
            statusDateData.completeNotAssignedData();
         // These stay null for a null argument.
         AdminData adminDataExt=  null;
         StatusDateData statusDateDataExt=  null;
         
         try {
            
            // Public data types are wrapped by reflection into their internal "Ext" counterparts
            if (adminData != null && !(adminData instanceof InternalDatatype)) {            
              

               // The internal type name is derived from the runtime class. For example,
               // mellano.rm3g.interfaces.datatypes.AdminData maps to
               // mellano.rm3g.internaldatatypes.AdminDataExt, whose constructor must take exactly
               // that runtime class.
               String TypeName = adminData.getClass().getName();
               String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
               Class[]  parameters = {adminData.getClass()};
               Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName +"Ext", parameters);
                             Object[] args = { adminData };
               adminDataExt = (AdminData)ctor.newInstance(args);
               
            }
            // An internal adminData is used as is.
            if (adminData instanceof InternalDatatype) {            
              adminDataExt = adminData;
            }

            if (statusDateData != null && !(statusDateData instanceof InternalDatatype)) {            
              

               // The same lookup for the status and date: a StatusDateData instance needs
               // mellano.rm3g.internaldatatypes.StatusDateDataExt with a constructor taking its
               // runtime class.
               String TypeName = statusDateData.getClass().getName();
               String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
               Class[]  parameters = {statusDateData.getClass()};
               Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName +"Ext", parameters);
                             Object[] args = { statusDateData };
               statusDateDataExt = (StatusDateData)ctor.newInstance(args);
               
            }
            if (statusDateData instanceof InternalDatatype) {            
              statusDateDataExt = statusDateData;
            }
         
         } catch(Exception e) {
              // Reflection failures are logged, published and formatted, then converted by the
              // outer handlers.
              logger().error(e);
              ArchApplicationException exc = new ArchApplicationException(
                            ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, 
                            new String[] { "Reflected Class"}, e);
                            publishACMExceptionToBean(exc);
              formatMessage(exc);
              throw (exc);
            }

         
         popCustomization();
          /* ------------------------------------------------------------------

         
           CUSTOMIZATION MODIFICATION START
         
           ------------------------------------------------------------------ */
		   Object[] args;
           // args is reused for the key lookup, the core object registration and the pre and post
           // hooks, and is rebuilt before each use.
           if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackagesByStsAndDate")){
                    // A trailing comma in an array initializer adds no element, so the lookup
                    // receives two arguments.
                    args = new Object[] {adminDataExt ,statusDateDataExt ,};
                  Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackagesByStsAndDate", args);
                  if(key != null){
                      setCustomizationContext(key);
                           args = new Object[]{ this };
                           getCustomizationContext().callCustomization("setApplManagerConvCoreObject", args );
                  }
           }

         pushCustomization();
         // Rebuilt because the registration above may have replaced it with {this}.
         args = new Object[] {adminDataExt ,statusDateDataExt ,};
         getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackagesByStsAndDate", args );
           // Stays null when the flow controller returns null, since there is no else branch.
           PackageData[] retValue = null;
           try {
           
			// The casts need AdminDataExt and StatusDateDataExt; another internal class ends in
			// the RuntimeException branch.
			PackageData[] ret = fc.getPackagesByStsAndDate(
				(AdminDataExt)adminDataExt,(StatusDateDataExt)statusDateDataExt);
			 if ( ret != null ){
				// A public array of the same length is built, cloning non-null elements and
				// keeping nulls.
				retValue = new PackageData[ret.length];	  
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null)
								  retValue[i] = (PackageData)(ret[i].cloneToPublic());
					else
								  retValue[i] = null;
				}
		 }
         
         
           
      } catch(RMException e) {
      	// In resubmit mode a flagged exception is always rewrapped, an unflagged one only if
      	// ErrorUtils agrees.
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

        /* ------------------------------------------------------------------

 
           CUSTOMIZATION MODIFICATION START
 
           ------------------------------------------------------------------ */

        getCustomizationContext().callCustomization(
                  "apiErrorApplManagerConvGetPackagesByStsAndDate",
                  new Object[] {adminDataExt,statusDateDataExt,e});
        
        /* ------------------------------------------------------------------ 

          
          CUSTOMIZATION MODIFICATION END
          
             ------------------------------------------------------------------ */ 
        

            throw eWrapper;
          
      } catch(ACMException e) {
         	// ACM failures are wrapped by client visibility, then by the resubmit rules; the hook
         	// receives the wrapper.
         	RMException eWrapper = null;
         if (e.isClientVisible())
         {
            eWrapper = new RMValidateException(e.getMessageRepository(),
                      e.getErrorParameters(),e);
         } else
         {
         	eWrapper = new RMApplicationException(e);
         }
         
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

        /* ------------------------------------------------------------------

 
           CUSTOMIZATION MODIFICATION START
 
           ------------------------------------------------------------------ */

        getCustomizationContext().callCustomization(
                  "apiErrorApplManagerConvGetPackagesByStsAndDate",
                  new Object[] {adminDataExt,statusDateDataExt,eWrapper});
        
        /* ------------------------------------------------------------------ 

          
          CUSTOMIZATION MODIFICATION END
          
             ------------------------------------------------------------------ */ 
        

            throw eWrapper;
              
      } catch(RuntimeException e) {
         // Runtime failures are wrapped and reported to the hook with no resubmit check.
         RMApplicationException eRMApplicationException = new RMApplicationException(e);

        /* ------------------------------------------------------------------

 
           CUSTOMIZATION MODIFICATION START
 
           ------------------------------------------------------------------ */

        getCustomizationContext().callCustomization(
                  "apiErrorApplManagerConvGetPackagesByStsAndDate",
                  new Object[] {adminDataExt,statusDateDataExt,eRMApplicationException});
        
        /* ------------------------------------------------------------------ 

          
          CUSTOMIZATION MODIFICATION END
          
             ------------------------------------------------------------------ */ 
        

            throw eRMApplicationException;
              
      }
         
          // The post hook receives the public array produced above.
          args = new Object[] {adminDataExt ,statusDateDataExt ,retValue };
		  PackageData[] ret = (PackageData[]) getCustomizationContext().callCustomization(
           "apiPostApplManagerConvGetPackagesByStsAndDate", args );
		  // A null result from the post hook keeps the value returned by the flow control
		  if ( ret != null ){
			 retValue = new PackageData[ret.length];	  
			 for (int i=0;i<ret.length;i++) {
			  if (ret[i] != null)
			    retValue[i] = (PackageData)(ret[i].cloneToPublic());
			  else
			    retValue[i] = null;
			 }
		   }
           
   
        /* ------------------------------------------------------------------ 

         
            CUSTOMIZATION END 
         
             ------------------------------------------------------------------ */ 
      if (ioLogger().isDebugEnabled()) {
         
         // The dump shows the final public array.
         ioLogger().debug(
            new StringBuffer("The return value: \n\n").append(
            	"<<< mellano.rm3g.interfaces.datatypes.PackageData[]"+" >>>\n").
             append( ArrayUtils.arrayToString(retValue) ).
            	toString());   
      }
      logger().exit();
      return retValue;
      
      
   } catch(RMException e) {
   	// Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is logged and
   	// reporting continues.
   	RMException eWrapper = e;
	if (isResubmitModeEnabled())
   	{
	    	if (!eWrapper.isResubmitable())
	    	{
	    		try {
				if (ErrorUtils.isResumbitableException(e))
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);	
				}
	    		} catch (ACMException acme) {logger().error(acme);}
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
   } catch(ACMException e) {
      	// ACM failures from outside the inner try are mapped here.
      	RMException eWrapper = null;
      if (e.isClientVisible())
      {
         eWrapper = new RMValidateException(e.getMessageRepository(),
                   e.getErrorParameters(),e);
      } else
      {
      	eWrapper = new RMApplicationException(e);
      }

	if (isResubmitModeEnabled())
  	{
	    	if (!eWrapper.isResubmitable())
	    	{
	    		try {
				if (ErrorUtils.isResumbitableException(e))
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);	
				}
	    		} catch (ACMException acme) {logger().error(acme);}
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
      
   } catch(RuntimeException rte) {
      // Runtime failures outside the inner try skip the error hook.
      logger().error(rte);

      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);

         throw(e);
   
   } catch(Error e) {
        logger().fatal(e);
        throw e;
   } finally {
   		// Runs on every exit from the method.
   		popCustomization();
   }

}

    /**
     * Delegates to the flow controller's getPoolSummaryDetails. Only poolId of
     * poolSummaryDetailsData is mandatory, and the result is an array of
     * PoolSummaryStatusCountData cloned to public form element by element, or null.
     */
    public PoolSummaryStatusCountData[] getPoolSummaryDetails(
            AdminData adminData,
            PoolSummaryDetailsData poolSummaryDetailsData)
            throws RMException
    {
        logger().enter();
        if(ioLogger().isDebugEnabled())
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<adminData ( ").append(adminData != null?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<poolSummaryDetailsData ( ").append(poolSummaryDetailsData != null?poolSummaryDetailsData.getClass().getName():"mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData").append(") >>> \n").append(String.valueOf(poolSummaryDetailsData)).append("\n").toString());
        try
        {
            // adminData is optional; when given, its sessionId must be assigned.
            if(adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
            {
                String errorParams[] = {
                    "sessionId", "adminData"
                };
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            // A null poolSummaryDetailsData is reported before its poolId is examined.
            if(poolSummaryDetailsData == null)
            {
                String params[] = {
                    "mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData", "poolSummaryDetailsData"
                };
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }
            if(poolSummaryDetailsData.isPoolIdNull() || poolSummaryDetailsData.isPoolIdUnAssigned())
            {
                String errorParams[] = {
                    "poolId", "poolSummaryDetailsData"
                };
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            // This push covers completion and wrapping; it is popped after the wrapping catch.
            pushCustomization();
            if(adminData != null)
                adminData.completeNotAssignedData();
            if(poolSummaryDetailsData != null)
                poolSummaryDetailsData.completeNotAssignedData();
            AdminData adminDataExt = null;
            PoolSummaryDetailsData poolSummaryDetailsDataExt = null;
            // Public data types are wrapped in their internal "Ext" counterparts via reflection
            try
            {
                // The internal type name comes from the runtime class's short name plus "Ext" in
                // the internaldatatypes package. For example, AdminData maps to
                // mellano.rm3g.internaldatatypes.AdminDataExt, whose constructor must accept that
                // exact runtime class. A subclass with another short name needs its own Ext class.
                if(adminData != null && !(adminData instanceof InternalDatatype))
                {
                    String TypeName = adminData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class parameters[] = {
                        adminData.getClass()
                    };
                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
                    Object args[] = {
                        adminData
                    };
                    adminDataExt = (AdminData)ctor.newInstance(args);
                }
                // An internal adminData is used as is.
                if(adminData instanceof InternalDatatype)
                    adminDataExt = adminData;
                if(poolSummaryDetailsData != null && !(poolSummaryDetailsData instanceof InternalDatatype))
                {
                    String TypeName = poolSummaryDetailsData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class parameters[] = {
                        poolSummaryDetailsData.getClass()
                    };
                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
                    Object args[] = {
                        poolSummaryDetailsData
                    };
                    poolSummaryDetailsDataExt = (PoolSummaryDetailsData)ctor.newInstance(args);
                }
                if(poolSummaryDetailsData instanceof InternalDatatype)
                    poolSummaryDetailsDataExt = poolSummaryDetailsData;
            }
            catch(Exception e)
            {
                // Reflection failures are logged, published and formatted, then converted by the
                // outer handlers.
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {
                    "Reflected Class"
                }, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;
            }
            // Ends the conversion push before the key lookup.
            popCustomization();
            if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getPoolSummaryDetails"))
            {
                // The key for getPoolSummaryDetails is chosen from the internal objects.
                Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPoolSummaryDetails", new Object[] {
                    adminDataExt, poolSummaryDetailsDataExt
                });
                if(key != null)
                {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {
                        this
                    });
                }
            }
            pushCustomization();
            // The pre hook receives the internal objects the flow controller gets next.
            getCustomizationContext().callCustomization("apiPreApplManagerConvGetPoolSummaryDetails", new Object[] {
                adminDataExt, poolSummaryDetailsDataExt
            });
            PoolSummaryStatusCountData retValue[];
            try
            {
                // The casts need AdminDataExt and PoolSummaryDetailsDataExt; another internal
                // class ends in the RuntimeException branch.
                PoolSummaryStatusCountData ret[] = fc.getPoolSummaryDetails((AdminDataExt)adminDataExt, (PoolSummaryDetailsDataExt)poolSummaryDetailsDataExt);
                if(ret != null)
                {
                    // Non-null elements are cloned to public form, nulls stay in place, and the
                    // length is kept.
                    retValue = new PoolSummaryStatusCountData[ret.length];
                    for(int i = 0; i < ret.length; i++)
                        if(ret[i] != null)
                            retValue[i] = (PoolSummaryStatusCountData)ret[i].cloneToPublic();
                        else
                            retValue[i] = null;

                } else
                {
                    retValue = null;
                }
            }
            catch(RMException e)
            {
                // This tests the flag first, with the same outcome as the other methods: in
                // resubmit mode a flagged exception is always rewrapped, an unflagged one only
                // when ErrorUtils judges it resubmitable.
                RMException eWrapper = e;
                if(isResubmitModeEnabled())
                {
                    if(eWrapper.isResubmitable())
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    } else
                    if(ErrorUtils.isResumbitableException(e))
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // The error hook receives the original e.
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPoolSummaryDetails", new Object[] {
                    adminDataExt, poolSummaryDetailsDataExt, e
                });
                throw eWrapper;
            }
            catch(ACMException e)
            {
                // ACM failures are wrapped by client visibility; the hook receives the wrapper.
                RMException eWrapper;
                if(e.isClientVisible())
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                else
                    eWrapper = new RMApplicationException(e);
                if(isResubmitModeEnabled())
                {
                    if(eWrapper.isResubmitable())
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    } else
                    if(ErrorUtils.isResumbitableException(e))
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPoolSummaryDetails", new Object[] {
                    adminDataExt, poolSummaryDetailsDataExt, eWrapper
                });
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                // Runtime failures are wrapped without a resubmit check.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPoolSummaryDetails", new Object[] {
                    adminDataExt, poolSummaryDetailsDataExt, eRMApplicationException
                });
                throw eRMApplicationException;
            }
            // A non-null array from the post hook replaces the result element by element; null
            // keeps the flow result.
            PoolSummaryStatusCountData ret[] = (PoolSummaryStatusCountData[])getCustomizationContext().callCustomization("apiPostApplManagerConvGetPoolSummaryDetails", new Object[] {
                adminDataExt, poolSummaryDetailsDataExt, retValue
            });
            if(ret != null)
            {
                retValue = new PoolSummaryStatusCountData[ret.length];
                for(int i = 0; i < ret.length; i++)
                    if(ret[i] != null)
                        retValue[i] = (PoolSummaryStatusCountData)ret[i].cloneToPublic();
                    else
                        retValue[i] = null;

            }
            if(ioLogger().isDebugEnabled())
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData[] >>>\n").append(ArrayUtils.arrayToString(retValue)).toString());
            logger().exit();
            return retValue;
        }
        catch(RMException e)
        {
            // Also catches what the inner handlers rethrow. Only the ErrorUtils call sits in a
            // try, so an ACMException from it is logged and reporting continues.
            RMException eWrapper = e;
            if(isResubmitModeEnabled())
            {
                if(eWrapper.isResubmitable())
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                } else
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
            }
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(ACMException acme)
        {
            // ACM failures from outside the inner try are mapped here.
            RMException eWrapper;
            if(acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else
                eWrapper = new RMApplicationException(acme);
            if(isResubmitModeEnabled())
            {
                if(eWrapper.isResubmitable())
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                } else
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
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            // Runtime failures outside the inner try skip the error hook.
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
            // Runs on every exit from the method.
            popCustomization();
        }
    }

    /**
     * Delegates to the flow controller's getResourceDetails. It requires the same
     * ResourceValueData fields as getResourceHistory, rscValue and rscType, and returns one
     * ResourceDetailsData cloned to public form, or null.
     */
    public mellano.rm3g.interfaces.datatypes.ResourceDetailsData getResourceDetails(mellano.rm3g.interfaces.datatypes.AdminData adminData, mellano.rm3g.interfaces.datatypes.ResourceValueData resourceValue) throws mellano.rm3g.exceptions.RMException {
        logger().enter();
        if (ioLogger().isDebugEnabled()) {
            // StringBuffer.append writes the word null for a null argument.
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<adminData ( ").append((adminData != null) ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(adminData).append("\n").append("\n<<<resourceValue ( ").append((resourceValue != null) ? resourceValue.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceValueData").append(") >>> \n").append(resourceValue).append("\n").toString());
        }
        try {
            // Mapping methods validations
            if ( adminData != null && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) ) {

                // Field errors carry the field name and then the argument name.
                String ObjFields[] = { "sessionId", "adminData" };
                throw new mellano.rm3g.exceptions.RMValidateException( mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, ObjFields );

            } // end if ( adminData != null )

            // rscValue is checked in the else branch of the null test, then rscType below, so an
            // object missing both reports rscValue.
            if ( resourceValue == null ) {

                String ObjParam[] = { "mellano.rm3g.interfaces.datatypes.ResourceValueData", "resourceValue" };
                throw new mellano.rm3g.exceptions.RMValidateException( mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, ObjParam );
            } else if (  resourceValue.isRscValueNull() || resourceValue.isRscValueUnAssigned()  ) {

                String ObjFields[] = { "rscValue", "resourceValue" };
                throw new mellano.rm3g.exceptions.RMValidateException( mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, ObjFields );

            } // end if ( resourceValue != null )

            if ( resourceValue != null  ) {
                if  (  resourceValue.isRscTypeNull() || resourceValue.isRscTypeUnAssigned()  ) {

                    String ObjFields[] = { "rscType", "resourceValue" };
                    throw new mellano.rm3g.exceptions.RMValidateException( mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, ObjFields );
                } // end if ( resourceValue != null )
            }
            
            // This push covers completion and wrapping; it is popped after the wrapping catch.
            pushCustomization();
            // complete not assign datatype fields
            if ( adminData != null )
                adminData.completeNotAssignedData();
            if ( resourceValue != null )
                resourceValue.completeNotAssignedData();

            // These stay null for a null argument.
            mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null;
            mellano.rm3g.interfaces.datatypes.ResourceValueData resourceValueExt = null;
            try
            {
                // wrap a public datatype in its internal Ext counterpart
                if  (   adminData != null && !(adminData instanceof InternalDatatype)  )
                {

                    String TypeName = adminData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                    java.lang.reflect.Constructor ctor;
                    Class[] parameters = { adminData.getClass() };

                    // The internal class name is built from the runtime class's simple name plus
                    // "Ext". For example, an argument of class
                    // mellano.rm3g.interfaces.datatypes.AdminData leads to
                    // mellano.rm3g.internaldatatypes.AdminDataExt with a constructor taking
                    // AdminData. The parameter type is the runtime class, so a subclass needs its
                    // own matching Ext class and constructor.
                    ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters );

                    Object[] args = { adminData };
                    adminDataExt = ( mellano.rm3g.interfaces.datatypes.AdminData ) ctor.newInstance( args );
                }

                // An internal adminData is used as is.
                if  (  adminData instanceof InternalDatatype  )
                {

                    adminDataExt = adminData;
                }

                // wrap a public datatype in its internal Ext counterpart
                if  (   resourceValue != null && !(resourceValue instanceof InternalDatatype)  )
                {

                    // The same lookup for resourceValue, giving
                    // mellano.rm3g.internaldatatypes.ResourceValueDataExt for a ResourceValueData
                    // instance.
                    String TypeName = resourceValue.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                    java.lang.reflect.Constructor ctor;
                    Class[] parameters = { resourceValue.getClass() };

                    ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters );

                    Object[] args = { resourceValue };
                    resourceValueExt = ( mellano.rm3g.interfaces.datatypes.ResourceValueData ) ctor.newInstance( args );
                }

                if  (  resourceValue instanceof InternalDatatype  )
                {

                    resourceValueExt = resourceValue;
                }

            }
            catch  (  Exception e  )
            {

                // Reflection failures are logged, published and formatted, then converted by the
                // outer handlers.
                logger().error( e );
                mellano.acmarch.exceptions.ArchApplicationException exc =
                    new mellano.acmarch.exceptions.ArchApplicationException( mellano.acmarch.exceptions.ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{ "Reflected Class" }, e );
                publishACMExceptionToBean( exc );
                formatMessage( exc );
                throw exc;
            }
            // Ends the conversion push before the key lookup.
            popCustomization();

            // set CustomizationKey           
            if  (   fc.hasDynamicCustomizationKey( "ApplManagerConv", "getResourceDetails" )  )
            {

                // The key for getResourceDetails is chosen from the internal objects.
                Object key = fc.getDynamicCustomizationKey( "ApplManagerConv", "getResourceDetails", new Object[]{ adminDataExt, resourceValueExt } );
                if  (  key != null  )
                {

                    setCustomizationContext( key );
                    getCustomizationContext().callCustomization( "setApplManagerConvCoreObject", new Object[]{ this } );
                }
            }

            pushCustomization();
            // The pre hook receives the internal objects the flow controller gets next.
            getCustomizationContext().callCustomization( "apiPreApplManagerConvGetResourceDetails", new Object[]{ adminDataExt, resourceValueExt } );

            // Starts null and stays null when the flow controller returns null, since the branch
            // below has no else.
            mellano.rm3g.interfaces.datatypes.ResourceDetailsData retValue = null;

            try
            {
                // The casts need AdminDataExt and ResourceValueDataExt; another internal class
                // ends in the RuntimeException branch.
                mellano.rm3g.interfaces.datatypes.ResourceDetailsData ret = fc.getResourceDetails((mellano.rm3g.internaldatatypes.AdminDataExt) adminDataExt, (mellano.rm3g.internaldatatypes.ResourceValueDataExt) resourceValueExt );

                if ( ret != null ){

                     retValue = ( mellano.rm3g.interfaces.datatypes.ResourceDetailsData ) ret.cloneToPublic();

                } // end if ( ret != null )


            }

               catch (
mellano.rm3g.exceptions.RMException e) {
                    // In resubmit mode a flagged exception is always rewrapped, an unflagged one
                    // only if ErrorUtils agrees.
                    RMException eWrapper = e;
                    if ( isResubmitModeEnabled() ) {
                        if ( !eWrapper.isResubmitable() )  {
                                if ( mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e) ) {
                                        eWrapper = new RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                        eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                        eWrapper.setIsResubmitable(true);
                                }
                        }
                        else  {
                                eWrapper = new RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                eWrapper.setIsResubmitable(true);
                        }

                    } // end if ( resubmitModeEnabled /

                                        // The error hook receives the original e.
                                        getCustomizationContext().callCustomization( "apiErrorApplManagerConvGetResourceDetails", new Object[]{ adminDataExt, resourceValueExt, e} );
                                        throw eWrapper;
                } catch (mellano.acmarch.exceptions.ACMException e){
                                // ACM failures are wrapped by client visibility; the hook receives
                                // the wrapper.
                                RMException eWrapper;
                                if (e.isClientVisible()) {
                                    eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(),
                                                                               e.getErrorParameters(),
                                                                               e);

                                } else {
                                    eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
                                }

                                if ( isResubmitModeEnabled() ) {
                                        if ( !eWrapper.isResubmitable() )  {

                                                if ( mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e) ) {

                                                        eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                                eWrapper.setIsResubmitable(true);
                                                }
                                        }
                                        else  {

                                                eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                                eWrapper.setIsResubmitable(true);
                                        }

                                    } // end if ( resubmitModeEnabled

                                        getCustomizationContext().callCustomization( "apiErrorApplManagerConvGetResourceDetails",
                                                                                new Object[]{ adminDataExt, resourceValueExt, eWrapper} );
                                        throw eWrapper;

                } catch (java.lang.RuntimeException e) {
                                        // Runtime failures are wrapped without a resubmit check.
                                        mellano.rm3g.exceptions.RMApplicationException eRMApplicationException =
                                                new mellano.rm3g.exceptions.RMApplicationException(e);
                                        getCustomizationContext().callCustomization( "apiErrorApplManagerConvGetResourceDetails",
                                                                                new Object[]{ adminDataExt, resourceValueExt,
                                                                                eRMApplicationException} );
                                        throw eRMApplicationException;

                } // end catch  ( runtimeException ) 


            // execute the post customization code

            mellano.rm3g.interfaces.datatypes.ResourceDetailsData ret = ( mellano.rm3g.interfaces.datatypes.ResourceDetailsData ) getCustomizationContext().callCustomization( "apiPostApplManagerConvGetResourceDetails", new Object[]{ adminDataExt, resourceValueExt, retValue } );
            // A non-null post hook result replaces retValue after cloneToPublic; null keeps the
            // flow result.
            if  (  ret != null  )
            {

                retValue = ( mellano.rm3g.interfaces.datatypes.ResourceDetailsData ) ret.cloneToPublic();
            }

            // end of post customization code

            // debug the return value
            if  (  ioLogger().isDebugEnabled()  )
            {

                ioLogger().debug( new StringBuffer().append( "The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.ResourceDetailsData >>>\n" ).append( retValue ).toString() );

            } // debug output

            logger().exit();
            return( retValue );

        } catch (mellano.rm3g.exceptions.RMException e) {
                // Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is
                // logged and reporting continues.
                RMException eWrapper = e;
                if ( isResubmitModeEnabled() ) {
                        if ( !eWrapper.isResubmitable() )  {
                                try {
                                        if ( mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e) ) {
                                                eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                        eWrapper.setIsResubmitable(true);
                                        }
                                } catch (mellano.acmarch.exceptions.ACMException acme){
                                        logger().error(acme);
                                }
                        }
                        else  {
                                eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                eWrapper.setIsResubmitable(true);
                        }

                    } // end if ( resubmitModeEnabled /
                    logACMException(e);
                    formatMessage(eWrapper);
                    publishACMExceptionToBean(eWrapper);
                    throw eWrapper;

        }  catch (mellano.acmarch.exceptions.ACMException acme){
                        // ACM failures from outside the inner try are mapped here.
                        RMException eWrapper;
                        if (acme.isClientVisible()) {
                            eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(),
                                                                       acme.getErrorParameters(),
                                                                       acme);

                        } else {
                            eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
                        }

                        if ( isResubmitModeEnabled() ) {
                                if ( !eWrapper.isResubmitable() )  {

                                        try {
                                                if ( mellano.jf.fw.utils.ErrorUtils.isResumbitableException(acme) ) {

                                                        eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                                                eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                                eWrapper.setIsResubmitable(true);
                                                }

                                        } catch (mellano.acmarch.exceptions.ACMException e) {
                                                logger().error(e);
                                        }

                                }
                                else  {
                                        eWrapper = new mellano.rm3g.exceptions.RMApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                                        eWrapper.setCategory( mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                                        eWrapper.setIsResubmitable(true);
                                }

                            } // end if ( resubmitModeEnabled

                            logACMException(acme);
                            formatMessage(eWrapper);
                            publishACMExceptionToBean(eWrapper);
                            throw eWrapper;

        } // end catch  ( ACMException ) 

        catch (  java.lang.RuntimeException rte  )
        {
            // Runtime failures outside the inner try skip the error hook.
            logger().error( rte );
            mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException( rte );
            publishACMExceptionToBean( e );
            formatMessage( e );
            throw e;
        }
        // Throw the Java errors as they are
        catch ( java.lang.Error internalArchetypeException )
        {

            logger().fatal( internalArchetypeException );
            throw ( internalArchetypeException );

        }
        finally
        {
            // Runs on every exit from the method.
            popCustomization();

        } // end of try-catch

    } // end getResourceDetails
/*Returns the resources in stock that belong to the given pool, one page at a time. */
    public ResourceInStockListData getResourceListByPool(AdminData adminData, PaginationData pagingData, PoolIdData poolId) throws RMException {

        logger().enter();

        if (ioLogger().isDebugEnabled()) {
            // The dump names each of the three arguments' runtime class or, for null, the declared
            // type.
            ioLogger().debug(new StringBuffer()
                .append("The input parameters: \n")
                .append("\n<<<")
                .append("adminData")
                .append(" ( ")
                .append((adminData != null)?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData")
                .append(") >>> \n")
                .append(String.valueOf(adminData))
                .append("\n")
                .append("\n<<<")
                .append("pagingData")
                .append(" ( ")
                .append((pagingData != null)?pagingData.getClass().getName():"mellano.rm3g.interfaces.datatypes.PaginationData")
                .append(") >>> \n")
                .append(String.valueOf(pagingData))
                .append("\n")
                .append("\n<<<")
                .append("poolId")
                .append(" ( ")
                .append((poolId != null)?poolId.getClass().getName():"mellano.rm3g.interfaces.datatypes.PoolIdData")
                .append(") >>> \n")
                .append(String.valueOf(poolId))
                .append("\n")
                .toString());
            }
		/* Start of Try - Catch Wrapper */
		try
        	{
        		
        {
        	// adminData is optional; when given, its sessionId must be assigned.
        	if (adminData != null) {
            if (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()) 
            {
            	String [] errorParams = new String[2];
		    	errorParams[0] = "sessionId";
		    	errorParams[1] = "adminData";     	
            			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
                
        }
        }
        {
            //javadoc - verifying input parameters are properly set.
            if (pagingData == null) {
            	// pagingData is mandatory; pageSize and then numPagesInSection are checked only
            	// after it is known to be present.
            	String[] params = {"mellano.rm3g.interfaces.datatypes.PaginationData", "pagingData"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }

            else if (pagingData.isPageSizeNull() || pagingData.isPageSizeUnAssigned()) {
            	String [] errorParams = new String[2];
    	    	errorParams[0] = "pageSize";
    	    	errorParams[1] = "pagingData";
        	    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
	    }
            else if (pagingData.isNumPagesInSectionNull() || pagingData.isNumPagesInSectionUnAssigned()) {
            	String [] errorParams = new String[2];
    	    	errorParams[0] = "numPagesInSection";
    	    	errorParams[1] = "pagingData";
        	    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
	    }
            
            //javadoc - verifying input parameters are properly set.
            if (poolId == null) {
            	// poolId is mandatory; its poolId field and then resourceType are checked after
            	// that.
            	String[] params = {"mellano.rm3g.interfaces.datatypes.PoolIdData", "poolId"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }

            else if (poolId.isPoolIdNull() || poolId.isPoolIdUnAssigned()) {
            	// The field and the argument share the name poolId, so both parameters read
            	// poolId.
            	String [] errorParams = new String[2];
	    	errorParams[0] = "poolId";
	    	errorParams[1] = "poolId";
            		throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }

            else if (poolId.isResourceTypeNull() || poolId.isResourceTypeUnAssigned()) {
            	// resourceType is the last check; a poolId missing both fields reports poolId.
            	String [] errorParams = new String[2];
	    	errorParams[0] = "resourceType";
	    	errorParams[1] = "poolId";
	    		throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            
        }
        /* Start of Pre Section */
		pushCustomization();
    	
    	//===========================================================
    	// START PRE SECTION
    	//===========================================================
    	{
    		
    		if ( adminData!=null || pagingData!=null || poolId!=null ) 
    		{
    		
    			
    			
    			// Completion runs on the caller's objects before they are wrapped.
    			if (adminData!=null) adminData.completeNotAssignedData();
    			if (pagingData!=null) pagingData.completeNotAssignedData();
    			if (poolId!=null) poolId.completeNotAssignedData();
    		}
    	
    		

    	}
    	//===========================================================
    	// END PRE SECTION
    	//===========================================================
    	






    	
    	AdminData adminDataExt = null;
    	// These stay null for a null argument.
    	PaginationData pagingDataExt = null;
    	PoolIdData poolIdExt = null;
    	try 
        	{
        		
        		// Turns a public data object into its internal type, found by the runtime class's
        		// short name. For example, mellano.rm3g.interfaces.datatypes.AdminData becomes
        		// mellano.rm3g.internaldatatypes.AdminDataExt, built with a constructor that takes
        		// the runtime class. A null argument stays null.
        		if  ( adminData == null || (adminData instanceof InternalDatatype) ) {
        		//do nothing
        		} else {
            		String TypeName = adminData.getClass().getName();
            		String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);  
            		Class [] parameters; //Class arr of 1 elt
	        		Constructor ctor;
            		parameters = new Class[] { adminData.getClass() };
	        		ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
            		Object[] args = {adminData};
            		adminDataExt = (AdminData) ctor.newInstance(args);//create ext
        		}

        		// An internal adminData is used as is.
        		if (adminData instanceof InternalDatatype) {
        			adminDataExt = adminData;	
        		}

        		if  ( pagingData == null || (pagingData instanceof InternalDatatype) ) {
        		//do nothing
        		} else {
            		String TypeName = pagingData.getClass().getName();
            		String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);  
            		Class [] parameters; //Class arr of 1 elt
	        		Constructor ctor;
            		parameters = new Class[] { pagingData.getClass() };
	        		ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
            		Object[] args = {pagingData};
            		pagingDataExt = (PaginationData) ctor.newInstance(args);//create ext
        		}

        		if (pagingData instanceof InternalDatatype) {
        			pagingDataExt = pagingData;	
        		}

        		if  ( poolId == null || (poolId instanceof InternalDatatype) ) {
        		//do nothing
        		} else {
            		String TypeName = poolId.getClass().getName();
            		String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);  
            		Class [] parameters; //Class arr of 1 elt
	        		Constructor ctor;
        		    parameters = new Class[] { poolId.getClass() };
	        		ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
            		Object[] args = {poolId};
            		poolIdExt = (PoolIdData) ctor.newInstance(args);//create ext
        		}

        		if (poolId instanceof InternalDatatype) {
        			poolIdExt = poolId;	
        		}

        	}catch(Exception e) {
        		// Reflection failures are logged, published and formatted, then converted by the
        		// outer handlers.
        		logger().error(e);
            	ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String [] {"Reflected Class"}, e);
	        	publishACMExceptionToBean(exc);	
				formatMessage(exc);
				throw exc;
    			}
    	// Ends the conversion push before the key lookup.
    	popCustomization();
        
        
        if (fc.hasDynamicCustomizationKey("ApplManagerConv", "getResourceListByPool")) {
            // The key for getResourceListByPool is chosen from all three internal objects.
            Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getResourceListByPool", new Object[] { adminDataExt, pagingDataExt, poolIdExt });
            if (key !=null) {
                setCustomizationContext(key);
                this.getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] { this });
            }
        }

        pushCustomization();
        // The pre hook receives the three internal objects the flow controller gets next.
        this.getCustomizationContext().callCustomization(
            "apiPreApplManagerConvGetResourceListByPool",
            new Object[] { adminDataExt, pagingDataExt, poolIdExt });
        
    /* Start of Body Section */
    	ResourceInStockListData retValue;
    	try {
    		// The casts need AdminDataExt, PaginationDataExt and PoolIdDataExt; another internal
    		// class ends in the RuntimeException branch.
    		ResourceInStockListData ret = fc.getResourceListByPool((AdminDataExt)adminDataExt,(PaginationDataExt)pagingDataExt,(PoolIdDataExt)poolIdExt);
    		if (ret != null) {
    			retValue = (ResourceInStockListData)ret.cloneToPublic();

    		} else {
    			retValue = null;
    		}
    	} catch (RMException e) {
    		/* Start of Exception Section */
    		RMException eWrapper = e;
    		// In resubmit mode a flagged exception is always rewrapped, an unflagged one only if
    		// ErrorUtils agrees.
    		if (isResubmitModeEnabled()) {
    			if (!eWrapper.isResubmitable()) {
    				if (ErrorUtils.isResumbitableException(e)) {
    					eWrapper = new RMApplicationException(
    							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
    					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    					eWrapper.setIsResubmitable(true);
    				}
    			} else {
    				eWrapper = new RMApplicationException(
    						ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
    				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    				eWrapper.setIsResubmitable(true);
    			}
    		}
    		// The error hook receives the original e.
    		getCustomizationContext().callCustomization(
    				"apiErrorApplManagerConvGetResourceListByPool",
    				new Object[] { adminDataExt, pagingDataExt, poolIdExt, e });
    		throw eWrapper;
    	} catch (ACMException e) {
    		/* Start of ACMException Section */
    		RMException eWrapper;
    		// ACM failures are wrapped by client visibility; the hook receives the wrapper.
    		if (e.isClientVisible()) {
    			eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e); 
    		} else {
    			eWrapper = new RMApplicationException(e);
    		}
    		if (isResubmitModeEnabled()) {
    			if (!eWrapper.isResubmitable()) {
    				if (ErrorUtils.isResumbitableException(e)) {
    					eWrapper = new RMApplicationException(
    							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
    					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    					eWrapper.setIsResubmitable(true);
    				}
    			} else {
    				eWrapper = new RMApplicationException(
    						ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
    				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    				eWrapper.setIsResubmitable(true);
    			}
    		}
    		getCustomizationContext().callCustomization(
    				"apiErrorApplManagerConvGetResourceListByPool",
    				new Object[] { adminDataExt, pagingDataExt, poolIdExt, eWrapper });
    		throw eWrapper;
    	} catch (RuntimeException e) {
    		/* Start of RuntimeException Section */
    		RMApplicationException eRMApplicationException = new RMApplicationException(e);
    		// Runtime failures are wrapped without a resubmit check.
    		getCustomizationContext().callCustomization(
    				"apiErrorApplManagerConvGetResourceListByPool",
    				new Object[] { adminDataExt, pagingDataExt, poolIdExt, eRMApplicationException });
    		throw eRMApplicationException;
    	}
    	
		// A non-null post hook result replaces retValue after cloneToPublic; null keeps the flow
		// result.
		ResourceInStockListData ret = (ResourceInStockListData)this.getCustomizationContext().callCustomization(
		    "apiPostApplManagerConvGetResourceListByPool",
		    new Object[] { adminDataExt, pagingDataExt, poolIdExt, retValue });
		if (ret != null) {
			retValue = (ResourceInStockListData) ret.cloneToPublic();
		}
        
        if(ioLogger().isDebugEnabled()) {
        	ioLogger().debug(new StringBuffer()
	                .append("The return value: \n\n")
	                .append("<<< mellano.rm3g.interfaces.datatypes.ResourceInStockListData >>>\n")
	                .append(String.valueOf(retValue))
	                .toString());
        } 
            
        logger().exit();   
             
        return retValue;
	/* End of Body Section */
	
	/* Start of Exception Section */
	} catch (RMException e) {
		// Also catches what the inner handlers rethrow. Here the whole resubmit decision sits in
		// the try, so an ACMException from ErrorUtils is logged and reporting continues.
		RMException eWrapper = e;
		if (isResubmitModeEnabled()) {
			try {
				if (!eWrapper.isResubmitable()) {
					if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			} catch (ACMException acme) {
				logger().error(acme);
			}
		}
		logACMException(e);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw eWrapper;
	} catch (ACMException e) {
		// ACM failures from outside the inner try are mapped here.
		RMException eWrapper;
		if (e.isClientVisible()) {
			eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
		} else {
			eWrapper = new RMApplicationException(e);
		}
		if (isResubmitModeEnabled()) {
			try {
				if (!eWrapper.isResubmitable()) {
					if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			} catch (ACMException acme) {
				logger().error(acme);
			}
		}
		logACMException(e);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw eWrapper;
	} catch (RuntimeException rte) {
        	// Runtime failures outside the inner try skip the error hook.
        	logger().error(rte);
		RMApplicationException e = new RMApplicationException(rte);
		publishACMExceptionToBean(e);
		formatMessage(e);
		throw e;
	} catch (Error e) {
        	logger().fatal(e);
		throw e;
	}
	
	/* End of Exception Section */
	
	/* Start of Finally Section */
	finally {
	    popCustomization();//should always be called last
    	}
       
	/* End Of Finally Section */
	}

/**
 * Proxy method to getResourceListInStock of bean ApplManagerConv
 *
 * @param pageData mellano.rm3g.interfaces.datatypes.PaginationData
 * @param resourceListData mellano.rm3g.interfaces.datatypes.ResourceListData
 * @returns mellano.rm3g.interfaces.datatypes.ResourceInStockListData
 */
public ResourceInStockListData getResourceListInStock(PaginationData pageData, ResourceListData resourceListData)
throws RMException{


    /**
     * DECLARE RETURN VALUE
     */
    ResourceInStockListData retValue = null;
	// retValue is declared before the try at the top of the method with a null value, so it stays
	// null when the flow controller returns null.
	logger().enter(); 

	if (ioLogger().isDebugEnabled()){
		// The dump names each argument's runtime class or, for null, the declared type.
		ioLogger().debug(new StringBuffer()
		.append("The input parameters: \n")
		.append("\n<<<pageData ( ")
		.append((pageData != null) ? pageData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PaginationData")
		.append(") >>> \n")
		.append(pageData)
		.append("\n")
		.append("\n<<<resourceListData ( ")
		.append((resourceListData != null) ? resourceListData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceListData")
		.append(") >>> \n")
		.append(resourceListData)
		.append("\n")
		.toString());
	}

        try {// Inner try block for handling explicitly declared API exceptions.

                // validate that no mandatory null parameter is passed
                if (pageData == null) {

                    String[] params = new String[2];
                    params[0] = "mellano.rm3g.interfaces.datatypes.PaginationData";
                    params[1] = "pageData";

                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
                }

                // Check that mandatory fields are not null
                if (pageData.isPageSizeNull() || pageData.isPageSizeUnAssigned()) {
                    // pageSize is checked before numPagesInSection.
                    String[] errorParams = new String[2];
                    errorParams[0] = "pageSize";
                    errorParams[1] = "pageData";
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
                }

                // Check that mandatory fields are not null
                if (pageData.isNumPagesInSectionNull() || pageData.isNumPagesInSectionUnAssigned()) {
                    String[] errorParams = new String[2];
                    errorParams[0] = "numPagesInSection";
                    errorParams[1] = "pageData";
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
                }
                // validate that no mandatory null parameter is passed
                if (resourceListData == null) {

                    // resourceListData is checked only after all of pageData's fields.
                    String[] params = new String[2];
                    params[0] = "mellano.rm3g.interfaces.datatypes.ResourceListData";
                    params[1] = "resourceListData";

                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
                }

                // Check that mandatory fields are not null
                if (resourceListData.isRscTypeNull() || resourceListData.isRscTypeUnAssigned()) {
                    // rscType is the only mandatory field of resourceListData.
                    String[] errorParams = new String[2];
                    errorParams[0] = "rscType";
                    errorParams[1] = "resourceListData";
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
                }

        		//Convert External to Internal Data Types
                pushCustomization();

                // Completion runs on the caller's objects before they are wrapped.
                if ( pageData != null )
                {
                    // Make sure that after receiving a value object from a client
                    // all fields are assigned.
                    pageData.completeNotAssignedData();
                }

                if ( resourceListData != null )
                {
                    // Make sure that after receiving a value object from a client
                    // all fields are assigned.
                    resourceListData.completeNotAssignedData();
                }

                /** INPUT PARAMATERS */
                PaginationData pageDataExt = null;
                // These stay null for a null argument.
                ResourceListData resourceListDataExt = null;

                    try{
                          // Maps a public class to the internal one by short name plus "Ext". For
                          // example, a pageData of class ...PaginationData needs the constructor
                          // mellano.rm3g.internaldatatypes.PaginationDataExt(PaginationData). The
                          // constructor is looked up by the argument's runtime class.
                          if ((pageData != null) && ! ( pageData instanceof InternalDatatype)) {
                            String TypeName = pageData.getClass().getName();

                            //Get short name - without the package's name
                            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                            Class[] parameters = new Class[1];
                            parameters[0] = pageData.getClass();

                            Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
                            Object[] args = new Object[1];
                            args[0] = pageData;
                            pageDataExt = (PaginationData)ctor.newInstance(args);
                          }
                          // An internal pageData is used as is.
                          if (pageData instanceof InternalDatatype) {
                              pageDataExt = pageData;
                          }
                          if ((resourceListData != null) && ! ( resourceListData instanceof InternalDatatype)) {
                            String TypeName = resourceListData.getClass().getName();

                            //Get short name - without the package's name
                            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                            Class[] parameters = new Class[1];
                            parameters[0] = resourceListData.getClass();

                            Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
                            Object[] args = new Object[1];
                            args[0] = resourceListData;
                            resourceListDataExt = (ResourceListData)ctor.newInstance(args);
                          }
                          if (resourceListData instanceof InternalDatatype) {
                              resourceListDataExt = resourceListData;
                          }

                    } catch (Exception e) {
                        // Reflection failures are logged, published and formatted, then converted
                        // by the outer handlers.
                        logger().error(e);
                        ArchApplicationException exc =
                        new ArchApplicationException(
                            ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                            new String[] {"Reflected Class"}, e);
                    publishACMExceptionToBean(exc);
                    formatMessage(exc);
                    throw exc;
                }
                // Ends the conversion push before the key lookup.
                popCustomization();

                /**
                 * Set Conversation Core Object if necessary.
                 */
                //Check if there is a dynamic customization key for this operation and, if so, switch the customization context.

                if (fc.hasDynamicCustomizationKey("ApplManagerConv", "getResourceListInStock")) {
                    // The key for getResourceListInStock is chosen from the internal objects.
                    Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getResourceListInStock",new Object[]  {pageDataExt, resourceListDataExt});
                    if (key != null) {
                        setCustomizationContext(key);
                        getCustomizationContext().callCustomization("setApplManagerConvCoreObject",new Object[]{this});
                    }
                }

                // Pushed again for the hooks and the flow call; the finally block pops it.
                pushCustomization();
                //Pre-operation customization
                getCustomizationContext().callCustomization("apiPreApplManagerConvGetResourceListInStock",new Object[]
                    {pageDataExt, resourceListDataExt});
                // The flow call needs PaginationDataExt and ResourceListDataExt; another internal
                // class ends in the RuntimeException branch.
                try {

                    /**
                     * ACTUAL METHOD CALL
                     */
                    ResourceInStockListData ret = fc.getResourceListInStock((PaginationDataExt)pageDataExt, (ResourceListDataExt)resourceListDataExt);

                    //Convert Internal to External Data Type
                    if (ret != null) {
                         // No else branch: retValue keeps its initial null when the flow
                         // controller returns null.
                         retValue = (ResourceInStockListData) ret.cloneToPublic();
                    }

                } catch (RMException e) {
                    // In resubmit mode a flagged exception is always rewrapped, an unflagged one
                    // only if ErrorUtils agrees.
                    RMException eWrapper = e;
                    if (isResubmitModeEnabled()) {
                       if (!eWrapper.isResubmitable()) {
                                 if (ErrorUtils.isResumbitableException(e)) {

                                     eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                                     eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                     eWrapper.setIsResubmitable(true);
                               }
                           } else {
                                 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                                 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                 eWrapper.setIsResubmitable(true);
                            }
                        }
                        // The error hook receives the original e.
                        getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceListInStock",new Object[]
                        {pageDataExt, resourceListDataExt, e});
                    throw eWrapper;

                } catch (ACMException e) {
                    // ACM failures are wrapped by client visibility; the hook receives the
                    // wrapper.
                    RMException eWrapper = null;
                    if (e.isClientVisible()) {
                      eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                    } else {
                     eWrapper = new RMApplicationException(e);
                    }
                   if (isResubmitModeEnabled()) {
                       if (!eWrapper.isResubmitable()) {
                                 if (ErrorUtils.isResumbitableException(e)) {

                                     eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                                     eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                     eWrapper.setIsResubmitable(true);
                               }
                           } else {
                                 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                                 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                 eWrapper.setIsResubmitable(true);
                            }
                        }
                        getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceListInStock",new Object[]
                        {pageDataExt, resourceListDataExt, eWrapper});
                    throw eWrapper;

                } catch (RuntimeException e) {
                    // Runtime failures are wrapped without a resubmit check.
                    RMApplicationException  eRMApplicationException = new RMApplicationException(e);
                    getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceListInStock",new Object[]
                    {pageDataExt, resourceListDataExt, eRMApplicationException});
                    throw eRMApplicationException;
                }
                //Generic Customization for API Pre and Post Methods
                ResourceInStockListData ret = (ResourceInStockListData) getCustomizationContext().callCustomization(
                        "apiPostApplManagerConvGetResourceListInStock",new
                        Object[]{pageDataExt, resourceListDataExt, retValue});
                if (ret != null){ //Overriding the original returned value by the API
                        retValue = (ResourceInStockListData) ret.cloneToPublic();
                }
            // The dump shows the final public result.
            if (ioLogger().isDebugEnabled()){
            ioLogger().debug(new StringBuffer()
                    .append("The return value: \n")
            .append("\n<<< mellano.rm3g.interfaces.datatypes.ResourceInStockListData >>>\n")
            .append(retValue)
            .toString());
            }
            logger().exit();
            return retValue;
        } catch (RMException e) {
             // Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is
             // logged and reporting continues.
             RMException eWrapper = e;
            if (isResubmitModeEnabled()) {
             if (!eWrapper.isResubmitable()) {
                  try {
                     if (ErrorUtils.isResumbitableException(e)) {

                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                       }
                  } catch (ACMException acme) {
                      logger().error(acme);
                   }
            } else {
                  eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                  eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                  eWrapper.setIsResubmitable(true);
                 }
             }

            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }catch (ACMException acme) {
             // ACM failures from outside the inner try are mapped here.
             RMException eWrapper = null;
             if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
             } else {
                eWrapper = new RMApplicationException(acme);
             }
             if (isResubmitModeEnabled()) {
                   if (!eWrapper.isResubmitable()) {
                      try {
                           if (ErrorUtils.isResumbitableException(acme)) {

                                eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                                eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                eWrapper.setIsResubmitable(true);
                           }
                       } catch (ACMException e) {
                           logger().error(e);
                       }
                   } else {
                       eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                       eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                       eWrapper.setIsResubmitable(true);
                 }
              }

             logACMException(acme);
             formatMessage(eWrapper);
             publishACMExceptionToBean(eWrapper);
             throw eWrapper;

        } catch (RuntimeException rte) {
                // Runtime failures outside the inner try skip the error hook.
                logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);

            throw e;

        } catch (Error e) {
                logger().fatal(e);
            throw e;
        } finally {
            // Runs on every exit from the method.
            popCustomization();
        }
}
    /**
     * Gets the already used resource Max value of defined resourceType and resourcePrefix
     * @param adminData
     * @param resourceMaxValue
     * @return mellano.rm3g.interfaces.datatypes.ResourceValueData
     * @throws mellano.rm3g.exceptions.RMException
     */

    public ResourceValueData getResourceMaxValue(AdminData adminData, ResourceMaxValueData resourceMaxValue) throws RMException {
        logger().enter();

        // The dump names each argument's runtime class or, for null, the declared type.
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: ").append(
                    '\n').append('\n').append(
                    "<<<" + "adminData" + " ( " + ((adminData != null? (adminData.getClass().getName()) : "mellano.rm3g.interfaces.datatypes.AdminData")) + ") >>> " + '\n').append(
                    String.valueOf(adminData)).append(
                    '\n').append('\n').append(
                    "<<<" + "resourceMaxValue" + " ( " + ((resourceMaxValue != null? (resourceMaxValue.getClass().getName()) : "mellano.rm3g.interfaces.datatypes.ResourceMaxValueData")) + ") >>> " + '\n').append(
                    String.valueOf(resourceMaxValue)).append(
                    '\n').toString());
        }
        
        try {
            
            // adminData is optional; when given, its sessionId must be assigned.
            if(adminData != null) {
                if(adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()) {
                    String[]eParams = {"sessionId" , "adminData"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,eParams);
                }
            }
            
            // A null resourceMaxValue is reported before its fields are examined.
            if(resourceMaxValue == null) {
                String[]params = {"mellano.rm3g.interfaces.datatypes.ResourceMaxValueData", "resourceMaxValue"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING , params);
            }
            
            if(resourceMaxValue != null) {
                // rscType is checked before rscPrefix, so an object missing both reports rscType.
                if(resourceMaxValue.isRscTypeNull() || resourceMaxValue.isRscTypeUnAssigned()) {
                    String[]eParams = {"rscType" , "resourceMaxValue"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,eParams);
                }
            }
            
            if(resourceMaxValue != null) {
                if(resourceMaxValue.isRscPrefixNull() || resourceMaxValue.isRscPrefixUnAssigned()) {
                    String[]eParams = {"rscPrefix" , "resourceMaxValue"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,eParams);
                }
            }
            
            // This push covers completion and wrapping; it is popped after the wrapping catch.
            pushCustomization();
            
            if (adminData != null) adminData.completeNotAssignedData();
            if (resourceMaxValue != null) resourceMaxValue.completeNotAssignedData();
            //prepare internal datatypes for the BL
            AdminData adminDataExt = null;
            ResourceMaxValueData resourceMaxValueExt = null;
            
            try {
            	// The Ext class name comes from the runtime class's simple name. An AdminData
            	// instance looks up mellano.rm3g.internaldatatypes.AdminDataExt with a constructor
            	// taking that runtime class, so a caller subclass named Foo would look up FooExt.
            	if (adminData != null && !(adminData instanceof InternalDatatype)) {
	                String TypeName = adminData.getClass().getName();
	                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
	                
	                Class[] parameters = new Class[] {adminData.getClass()};
	                Constructor ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
	                Object[] args = new Object[] {adminData};
	                adminDataExt = (AdminData)ctor.newInstance(args);
	            }
	            // An internal adminData is used as is.
	            if (adminData instanceof InternalDatatype) {
	                adminDataExt = adminData;
	            }
	
	            if (resourceMaxValue != null && !(resourceMaxValue instanceof InternalDatatype)) {
	                String TypeName = resourceMaxValue.getClass().getName();
	                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
	                
	                Class[] parameters = new Class[] {resourceMaxValue.getClass()};
	                Constructor ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
	                Object[] args = new Object[] {resourceMaxValue};
	                resourceMaxValueExt = (ResourceMaxValueData)ctor.newInstance(args);
	            }
	            if (resourceMaxValue instanceof InternalDatatype) {
	                resourceMaxValueExt = resourceMaxValue;
	            }
            } catch (Exception e) {
                // Reflection failures are logged, published and formatted, then converted by the
                // outer handlers.
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] { "Reflected Class"},e);
                this.publishACMExceptionToBean(exc);
    	    	this.formatMessage(exc);
    	    	throw exc;
            }
            
            // Ends the conversion push before the key lookup.
            popCustomization();     
	    	if (fc.hasDynamicCustomizationKey("ApplManagerConv" , "getResourceMaxValue")) {
    		    // find a dynamic customization
    	        Object key = fc.getDynamicCustomizationKey("ApplManagerConv" , "getResourceMaxValue" ,new Object[] {adminDataExt , resourceMaxValueExt });
    	        if (key != null){
    	            // found a dynamic customization - will be used only in this operation.
    	            setCustomizationContext(key);
    	            getCustomizationContext().callCustomization("setApplManagerConvCoreObject" , new Object[] {this} );
                }
	    	} 
	    	// Pushed again for the hooks and the flow call; the finally block pops it.
	    	pushCustomization();
            //call the apiPre
            getCustomizationContext().callCustomization("apiPreApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt ,
					 resourceMaxValueExt});
	    	
	    	ResourceValueData retValue;
            try {
                // The casts need AdminDataExt and ResourceMaxValueDataExt; another internal class
                // ends in the RuntimeException branch.
                ResourceValueData ret = fc.getResourceMaxValue(
                (AdminDataExt)adminDataExt ,(ResourceMaxValueDataExt)resourceMaxValueExt );
                
                if (ret != null) retValue = ret.cloneToPublic();
                else retValue = null;
            }
            catch (RMException e) {
            	// In resubmit mode a flagged exception is always rewrapped, an unflagged one only
            	// if ErrorUtils agrees.
            	RMException eWrapper;
                eWrapper = e;
                
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()) {
                        // check if resubmit type
                        if (ErrorUtils.isResumbitableException(e)) {
                            // re-create exception in order to pass resubmit vars
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    } else {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                
                //call apiError
            	getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt,
									 resourceMaxValueExt , e});
            	
                throw eWrapper;
            } catch (ACMException e) {
            	// ACM failures are wrapped by client visibility; the hook receives the wrapper.
            	RMException eWrapper;
                if (e.isClientVisible()){
                    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
                } else {
                    eWrapper = new RMApplicationException(e);
                }
                
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()) {
                        // check if resubmit type
                        if (ErrorUtils.isResumbitableException(e)) {
                            // re-create exception in order to pass resubmit vars
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    } else {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                
                //call apiError
            	getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt,
									 resourceMaxValueExt , eWrapper});
            	
                throw eWrapper;
            } catch (RuntimeException e) {
            	// Runtime failures are wrapped without a resubmit check.
            	RMApplicationException eRMApplicationException = new RMApplicationException(e);
                //call apiError
            	getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt,
									 resourceMaxValueExt , eRMApplicationException});
            	
                throw eRMApplicationException;
            }
            
            //call apiPost ...
			ResourceValueData ret = (ResourceValueData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt,
									 resourceMaxValueExt , retValue});
			// A non-null post hook result replaces retValue after cloneToPublic; null keeps the
			// flow result.
			if ( ret != null ) retValue = ret.cloneToPublic();

			
            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: ").append(
                        '\n').append('\n').append(
                        "<<< mellano.rm3g.interfaces.datatypes.ResourceValueData >>>").append(
                        '\n').append(String.valueOf(retValue)).toString());
            }
            
            logger().exit();
            return retValue;
        } catch (RMException e) {

        	// Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is
        	// logged and reporting continues.
        	RMException eWrapper;
            eWrapper = e;
            
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    try {
                        // check if resubmit type
                        if (ErrorUtils.isResumbitableException(e)) {
                            // re-create exception in order to pass resubmit vars
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch (ACMException f) {
                        logger().error(f);
                    }
                } else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            
            logACMException(e);
            this.formatMessage(eWrapper);
            this.publishACMExceptionToBean(eWrapper);
            throw eWrapper;
            
        } catch (ACMException acme) {
        	
        	// ACM failures from outside the inner try are mapped here.
        	RMException eWrapper;
            if (acme.isClientVisible()){
                eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
            } else {
                eWrapper = new RMApplicationException(acme);
            }
            
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    try {
                        // check if resubmit type
                        if (ErrorUtils.isResumbitableException(acme)) {
                            // re-create exception in order to pass resubmit vars
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch (ACMException f) {
                        logger().error(f);
                    }
                } else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            
            logACMException(acme);
            this.formatMessage(eWrapper);
            this.publishACMExceptionToBean(eWrapper);
            throw eWrapper;
            
    	} catch (RuntimeException rte) {
            // Runtime failures outside the inner try skip the error hook.
            logger().error(rte);
            RMApplicationException e = 
                new RMApplicationException(rte);
            this.publishACMExceptionToBean(e);
            this.formatMessage(e);
        	throw e;
        }  catch (Error e) {
            logger().fatal(e);
            throw e;            
        } finally {
        	
        	// Runs on every exit from the method.
        	popCustomization();
        }
    }

	/* (non-Javadoc)
	 * @see mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface#getResourcesByStsAndDate(mellano.rm3g.interfaces.datatypes.AdminData, mellano.rm3g.interfaces.datatypes.StatusDateData)
	 */
	public mellano.rm3g.interfaces.datatypes.ResourceInStockListData getResourcesByStsAndDate(
			mellano.rm3g.interfaces.datatypes.AdminData adminData ,mellano.rm3g.interfaces.datatypes.StatusDateData statusDateData )
			throws mellano.rm3g.exceptions.RMException
	{
		logger().enter();

		 if( ioLogger().isDebugEnabled() )
		 {
		 	// The dump names each argument's runtime class or, for null, the declared type.
		 	ioLogger().debug(
			new StringBuffer()
				.append( "The input parameters: " )
				.append( "\n\n<<<adminData ( " + ( adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData" ) + ") >>> \n" + adminData )
				.append( "\n" )
				.append( "\n<<<statusDateData ( " + ( statusDateData != null ? statusDateData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.StatusDateData" ) + ") >>> \n" + statusDateData )
				.append( "\n" )
			.toString() );
		}

		try
		{
			// adminData is optional; when given, its sessionId must be assigned.
			if ( adminData != null && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) )
			{
				String[] errorParams = new String[] { "sessionId", "adminData" };
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
					errorParams );
			}

			// A null statusDateData is reported before its fields are examined.
			if ( statusDateData == null )
			{
				String[] params = new String[] { "mellano.rm3g.interfaces.datatypes.StatusDateData", "statusDateData" };
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
					params );
			}
			// status is checked before date, as in getPackagesByStsAndDate.
			if ( statusDateData.isStatusNull() || statusDateData.isStatusUnAssigned() )
			{
				String[] errorParams = new String[] { "status", "statusDateData" };
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
					errorParams );
			}
			if ( statusDateData.isDateNull() || statusDateData.isDateUnAssigned() )
			{
				String[] errorParams = new String[] { "date", "statusDateData" };
				throw new RMValidateException(
					ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
					errorParams );
			}

			// This push covers completion and wrapping; it is popped after the wrapping catch.
			pushCustomization();
			if ( adminData != null ) adminData.completeNotAssignedData();
			if ( statusDateData != null ) statusDateData.completeNotAssignedData();

			// Wrap public datatypes in their internal "Ext" counterparts via reflection
		 	AdminData adminDataExt;
		 	// Declared without a value; the else branches below assign null, so Java treats both
		 	// as definitely assigned on every path.
		 	StatusDateData statusDateDataExt;
		 	// A single constructor variable, reassigned for each argument that needs wrapping.
		 	Constructor ctor = null;
			try
			{
				if( adminData != null && !(adminData instanceof InternalDatatype) )
				{
					// Derives the internal type from the runtime class's simple name, e.g.
					// a.b.AdminData becomes mellano.rm3g.internaldatatypes.AdminDataExt, whose
					// constructor must take exactly that runtime class.
					final String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring( TypeName.lastIndexOf( "." ) + 1 );
					Class[] parameters = {adminData.getClass()};
					ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {adminData};
					adminDataExt = (AdminData)ctor.newInstance( args );
				}
				else
				{
					// A null adminData, or an internal one, gets null here; the next test then
					// sets the internal object.
					adminDataExt = null;
				}
				if( adminData instanceof InternalDatatype )
				{
					adminDataExt = adminData;
				}
				if( statusDateData != null && !(statusDateData instanceof InternalDatatype) )
				{
					final String TypeName = statusDateData.getClass().getName();
					String shortTypeName = TypeName.substring( TypeName.lastIndexOf( "." ) + 1 );
					Class[] parameters = {statusDateData.getClass()};
					ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {statusDateData};
					statusDateDataExt = (StatusDateData)ctor.newInstance( args );
				}
				else
				{
					// A null or internal statusDateData gets null here; an internal one is set on
					// the next test.
					statusDateDataExt = null;
				}
				if( statusDateData instanceof InternalDatatype )
				{
					statusDateDataExt = statusDateData;
				}
		    } catch (Exception e){

				// Reflection failures are logged, published and formatted, then converted by the
				// outer handlers.
				logger().error(e);
				final ArchApplicationException exc = new ArchApplicationException(
							ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
							new String[] { "Reflected Class" }, e );
				publishACMExceptionToBean( exc );
				formatMessage( exc );
				throw exc;
			}

			// Ends the conversion push before the key lookup.
			popCustomization();
			// The key for getResourcesByStsAndDate is chosen from the internal objects.
			boolean hasCustom = fc.hasDynamicCustomizationKey("ApplManagerConv", "getResourcesByStsAndDate");
			if (hasCustom)
			{
				Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getResourcesByStsAndDate", new Object[] {adminDataExt, statusDateDataExt});
				if (key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {this});
				}
			}
			pushCustomization();


			// The pre hook receives the internal objects the flow controller gets next.
			getCustomizationContext().callCustomization("apiPreApplManagerConvGetResourcesByStsAndDate", 
				new Object[] {adminDataExt, statusDateDataExt});
		    ResourceInStockListData retValue;
			try
			{
			    // The casts need AdminDataExt and StatusDateDataExt; another internal class ends
			    // in the RuntimeException branch.
			    ResourceInStockListData ret = fc.getResourcesByStsAndDate ((AdminDataExt)adminDataExt, (StatusDateDataExt)statusDateDataExt);
                if(ret != null)
                {
				    retValue = (ResourceInStockListData)ret.cloneToPublic();
                }
                else
                {
                    retValue = null;
                }
			}
			catch ( RMException e )
			{
				// In resubmit mode a flagged exception is always rewrapped, an unflagged one only
				// if ErrorUtils agrees.
				RMException eWrapper = e;
				if ( isResubmitModeEnabled() )
				{
					if ( !eWrapper.isResubmitable() )
					{
						if ( ErrorUtils.isResumbitableException( e ) )
						{
							eWrapper = new RMApplicationException(
										ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
										e );
							eWrapper.setCategory( ACMErrorCategory.RESOURCE );
							eWrapper.setIsResubmitable( true );
						}
					}
					else
					{
						eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e );
						eWrapper.setCategory( ACMErrorCategory.RESOURCE );
						eWrapper.setIsResubmitable( true );
					}
				}
				// The error hook receives the original e.
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourcesByStsAndDate", 
				  new Object[] {adminDataExt, statusDateDataExt, e});
				throw eWrapper;
			}
			catch ( mellano.acmarch.exceptions.ACMException e )
			{
				// ACM failures are wrapped by client visibility; the hook receives the wrapper.
				RMException eWrapper;
				if ( e.isClientVisible() )
				{
					eWrapper = new RMValidateException(
								e.getMessageRepository(),
								e.getErrorParameters(),
								e );
				}
				else
				{
					eWrapper = new RMApplicationException( e );
				}
				if ( isResubmitModeEnabled() )
				{
					if ( !eWrapper.isResubmitable() )
					{
						if ( ErrorUtils.isResumbitableException( e ) )
						{
							eWrapper = new RMApplicationException(
										ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
										e );
							eWrapper.setCategory( ACMErrorCategory.RESOURCE );
							eWrapper.setIsResubmitable( true );
						}
					}
					else
					{
						eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e );
						eWrapper.setCategory( ACMErrorCategory.RESOURCE );
						eWrapper.setIsResubmitable( true );
					}
				}
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourcesByStsAndDate", 
				  new Object[] {adminDataExt, statusDateDataExt, eWrapper});
				throw eWrapper;
			}
			catch ( RuntimeException e )
			{
				// Runtime failures are wrapped without a resubmit check.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourcesByStsAndDate", 
				  new Object[] {adminDataExt, statusDateDataExt, eRMApplicationException});
				throw eRMApplicationException;
			}


		    // A non-null post hook result replaces retValue after cloneToPublic; null keeps the
		    // flow result.
		    ResourceInStockListData ret= (ResourceInStockListData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetResourcesByStsAndDate", 
		      new Object[] {adminDataExt, statusDateDataExt, retValue});

		    if(ret != null)
		    {

		    retValue = (ResourceInStockListData)ret.cloneToPublic();
		    }

		    // The dump shows the final public result.
		    if( ioLogger().isDebugEnabled() )
				{
					ioLogger().debug(
						new StringBuffer()
							.append( "The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.ResourceInStockListData >>>\n" )
							.append( retValue )
						.toString() );
			}

			logger().exit();
			return retValue;

		}
		catch ( RMException e )
		{
			// Also catches what the inner handlers rethrow; an ACMException from ErrorUtils is
			// logged and reporting continues.
			RMException eWrapper = e;
			if ( isResubmitModeEnabled() )
			{
				if ( !eWrapper.isResubmitable() )
				{
					try
					{
						if ( ErrorUtils.isResumbitableException( e ) )
						{
							eWrapper = new RMApplicationException(
										ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
										e );
							eWrapper.setCategory( ACMErrorCategory.RESOURCE );
							eWrapper.setIsResubmitable( true );
						}
					}
					catch( ACMException acme )
					{
						logger().error( acme );
					}
				}
				else
				{
					eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e );
	  				eWrapper.setCategory( ACMErrorCategory.RESOURCE );
	  				eWrapper.setIsResubmitable( true );
				}
			}
			logACMException( e );
			formatMessage( eWrapper );
			publishACMExceptionToBean( eWrapper );
			throw eWrapper;
		}
		catch ( mellano.acmarch.exceptions.ACMException acme )
		{
			// ACM failures from outside the inner try are mapped here.
			RMException eWrapper;
			if ( acme.isClientVisible() )
			{
				eWrapper = new RMValidateException(
							acme.getMessageRepository(),
							acme.getErrorParameters(),
							acme );
			}
			else
			{
				eWrapper = new RMApplicationException( acme );
			}
			if ( isResubmitModeEnabled() )
			{
				if ( !eWrapper.isResubmitable() )
				{
					try
					{
						if ( ErrorUtils.isResumbitableException( acme ) )
						{
							eWrapper = new RMApplicationException(
										ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
										acme );
							eWrapper.setCategory( ACMErrorCategory.RESOURCE );
							eWrapper.setIsResubmitable( true );
						}
					}
					catch( ACMException e )
					{
						logger().error( e );
					}
				}
				else
				{
					eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								acme );
	  				eWrapper.setCategory( ACMErrorCategory.RESOURCE );
	  				eWrapper.setIsResubmitable( true );
				}
			}
			logACMException( acme );
			formatMessage( eWrapper );
			publishACMExceptionToBean( eWrapper );
			throw eWrapper;
		}
		catch ( RuntimeException rte )
		{
			// Runtime failures outside the inner try skip the error hook.
			logger().error( rte );

			RMApplicationException e = new RMApplicationException( rte );
			publishACMExceptionToBean( e );
			formatMessage( e );
			throw e;
		}
		catch ( Error e )
		{
			logger().fatal( e );
			throw e;
		}
		finally
		{
			// Runs on every exit from the method.
			popCustomization();
		}
	}


 
}
