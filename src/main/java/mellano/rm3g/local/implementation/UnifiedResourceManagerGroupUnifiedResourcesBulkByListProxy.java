/*
 * Wraps a flow-control object so callers reach it through one local API while a customization
 * layer can run hooks around each call. The constructor builds the flow-control object and
 * registers this proxy as the core object with the customization context. Each operation follows
 * the same path: optionally switch the customization context from a dynamic key, push
 * customization, call the pre hook, delegate to the flow-control object, then call the post hook
 * or the error hook, and pop customization in a finally block. The bulk operation first checks
 * mandatory inputs and converts public datatypes to internal Ext types by reflection. It converts
 * the result back with cloneToPublic. Failures reach the caller as RMException subtypes, apart
 * from Error, which is rethrown as is.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerGroupUnifiedResourcesBulkByListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerGroupUnifiedResourcesBulkByListFC;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Local Proxy for UnifiedResourceManagerGroupUnifiedResourcesBulkByList
 */
public class UnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy extends BasicProxy implements UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface, UnifiedResourceManagerGroupUnifiedResourcesBulkByListCoreObject {
	
	/**
	 * The real implementor
	 */
	private UnifiedResourceManagerGroupUnifiedResourcesBulkByListFC fc = null;
	
	/**
	 * Constructs an instance of UnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy object.
	 * initializes the real implementor
	 * @param applicationContext the application context
	 * @param autoSetName whether to set the customization context to the flow name
	 * @throws RMException 
	 */
	public UnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy(ApplicationContext applicationContext, boolean autoSetName)
	throws RMException
	{ 
		super(applicationContext);
		logger().enter();
		try	
		{
			// When autoSetName is true, the context is set to the fixed flow name before the push;
			// otherwise the context that BasicProxy already holds is kept.
			if (autoSetName)
			{
				setCustomizationContext(getFlowName());
			}
			pushCustomization();
			// The context must be an RMApplicationContext; any other type throws
			// ClassCastException, which the RuntimeException branch below rethrows as
			// RMApplicationException.
			fc = new UnifiedResourceManagerGroupUnifiedResourcesBulkByListFC((RMApplicationContext)applicationContext);
			// Registers this proxy as the core object so hooks can call back into it; the same
			// call is repeated whenever a dynamic key replaces the context.
			getCustomizationContext().callCustomization("setUnifiedResourceManagerGroupUnifiedResourcesBulkByListCoreObject",new Object[]{this});
		}
		catch (RMException e)
		{
			// RMException is already the API's checked type, so it is logged, formatted, published
			// and rethrown without wrapping.
			logACMException(e);
			formatMessage(e);
			this.publishACMExceptionToBean(e);
			throw e;
		}
		catch (ACMException acme)
		{
			// Client-visible ACM errors become RMValidateException, keeping their message
			// repository and parameters; all others become RMApplicationException wrapping the
			// cause.
			RMException eWrapper;			
			if (acme.isClientVisible())
			{
				eWrapper = new RMValidateException( acme.getMessageRepository(), acme.getErrorParameters(),acme);
			}
			else
			{
				eWrapper = new RMApplicationException( acme );
			}
			logACMException(acme);
			formatMessage(eWrapper);
			this.publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte)
		{
			// Unchecked exceptions are wrapped so callers only ever see RMException from this
			// constructor.
			logger().error(rte);        	
			RMApplicationException e = new RMApplicationException(rte);
			this.publishACMExceptionToBean(e);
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
			// Runs on success and failure alike, balancing the push made in the try block.
			this.popCustomization();
		}	
		logger().exit();
	}
	/**
	 * get flow name 
	 * @return the flow name
	 */
	protected String getFlowName()
	{
		// Same literal that close and groupUnifiedResourcesBulk pass as the first argument of
		// their dynamic-key lookups.
		return "UnifiedResourceManagerGroupUnifiedResourcesBulkByList";	
	}
	/**
	 * return the implementor
	 * @return the implementor
	 */
	public Object getImplementor()
	{
		return fc;
	}
	/**
	 * The close method.
	 */
	public void close()
	throws RMException 
	{
		logger().enter();
		if (ioLogger().isDebugEnabled()) ioLogger().debug("The input parameters: \nNone" );
		try
		{
			// A dynamic key reported by fc replaces the customization context before the push, so
			// the pre, post and error hooks run in that context; a null key keeps the current
			// context.
			if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerGroupUnifiedResourcesBulkByList", "close")) 
			{
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerGroupUnifiedResourcesBulkByList", "close", new Object[]{});
				
				if (key != null) 
				{
					this.setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourceManagerGroupUnifiedResourcesBulkByListCoreObject",new Object[]{this});
				}
			}
			pushCustomization();
			// The pre hook runs before fc.close. The post hook runs only if close returns
			// normally; otherwise the error hook receives the failure in its RMException form
			// before it is rethrown.
			getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerGroupUnifiedResourcesBulkByListClose",new Object[]{});
			
			try
			{
				fc.close();
			}
			catch (RMException e)
			{
				// An RMException from fc reaches the error hook and the caller unchanged.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesBulkByListClose",new Object[]{e});
				throw e;
			}
			catch (ACMException e)
			{
				RMException eWrapper;				
				if (e.isClientVisible())
				{
					eWrapper = new RMValidateException( e.getMessageRepository(), e.getErrorParameters(),e);
				}
				else
				{
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesBulkByListClose",new Object[]{eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException e)
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e); 
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesBulkByListClose",new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}
			getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerGroupUnifiedResourcesBulkByListClose",new Object[]{});
			
			logger().exit( );
			
		}
		catch (RMException e)
		{
			// This outer handler catches both the rethrows of the inner block and failures raised
			// by the hooks themselves. Each reaches the caller after one round of logging,
			// formatting and publishing.
			logACMException(e);
			formatMessage(e);
			this.publishACMExceptionToBean(e);
			throw e;
		}
		catch (ACMException acme)
		{
			RMException eWrapper;			
			if (acme.isClientVisible())
			{
				eWrapper = new RMValidateException( acme.getMessageRepository(), acme.getErrorParameters(),acme);
			}
			else
			{
				eWrapper = new RMApplicationException( acme );
			}
			logACMException(acme);
			formatMessage(eWrapper);
			this.publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte)
		{
			logger().error(rte);        	
			RMApplicationException e = new RMApplicationException(rte);
			this.publishACMExceptionToBean(e);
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
			// Pops the customization pushed in the try block on every exit path.
			this.popCustomization();
		}
	}
	/**
	 * Used for creating groups with list of unified resources in a bulk.
	 */
	public mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo groupUnifiedResourcesBulk(
		mellano.rm3g.interfaces.datatypes.RMSessionData sessionData,
		mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo bulkList,
		mellano.rm3g.interfaces.datatypes.RMRequestDataInfo requestDataInfo)
	throws RMException 
	{
		
		logger().enter();
		// For a null argument the declared type name is printed instead of a runtime class, and
		// String.valueOf prints "null" for the value.
		if (ioLogger().isDebugEnabled()) ioLogger().debug("The input parameters: \n"
	+ "\n<<<sessionData ( " + (sessionData != null ? sessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> \n" + String.valueOf(sessionData) 
	+ "\n" 
	+ "\n<<<bulkList ( " + (bulkList != null ? bulkList.getClass().getName() : "mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo") + ") >>> \n" + String.valueOf(bulkList) 
	+ "\n" 
	+ "\n<<<requestDataInfo ( " + (requestDataInfo != null ? requestDataInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMRequestDataInfo") + ") >>> \n" + String.valueOf(requestDataInfo) 
	+ "\n" 
 );
		try
		{
			String[] params = null;
			// Validation runs before any customization is pushed. bulkList is mandatory, and its
			// groupList must be neither null nor unassigned.
			if (bulkList == null)
			{
				params = new String[]{ "mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo", "bulkList"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			
			if (bulkList.isGroupListNull() || bulkList.isGroupListUnAssigned())
			{
				String[] errorParams = new String[]{"groupList", "bulkList"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			
			// requestDataInfo is optional: null passes, but a non-null value whose requestsGeneral
			// is null or unassigned fails with parameters {"requestsGeneral", "requestDataInfo"}.
			if (requestDataInfo != null && (requestDataInfo.isRequestsGeneralNull() || requestDataInfo.isRequestsGeneralUnAssigned()) )
			{
				String[] errorParams = new String[]{"requestsGeneral", "requestDataInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			
			this.pushCustomization();	
			
			// fc is initialised with the session data, which may be null. Each non-null argument
			// then gets completeNotAssignedData before it is converted.
			fc.init(sessionData);
			if (sessionData != null) sessionData.completeNotAssignedData();
			if (bulkList != null) bulkList.completeNotAssignedData();
			if (requestDataInfo != null) requestDataInfo.completeNotAssignedData();
			
			RMSessionData sessionDataExt = null;
			CreateGroupUnifiedResourcesListBulkInfo bulkListExt = null;
			RMRequestDataInfo requestDataInfoExt = null;
			try
			{
				// Arguments that already implement InternalDatatype are used as they are (see the
				// assignments after each block); others are wrapped in a new Ext instance. A null
				// argument leaves its Ext variable null.
				if (sessionData != null && (!(sessionData instanceof InternalDatatype)))
				{
					String TypeName = sessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[] { sessionData.getClass() };
					// The internal type is found by naming convention: the runtime class's simple
					// name plus "Ext" in the internaldatatypes package, with a constructor taking
					// that exact runtime class. For example, RMSessionData maps to
					// mellano.rm3g.internaldatatypes.RMSessionDataExt. A name with no dot is used
					// whole, since lastIndexOf gives -1 and the substring starts at 0.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = new Object[] { sessionData };
					sessionDataExt = (RMSessionData) ctor.newInstance(args); 
				}
				if (sessionData instanceof InternalDatatype) sessionDataExt = sessionData;
				if (bulkList != null && (!(bulkList instanceof InternalDatatype)))
				{
					String TypeName = bulkList.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[] { bulkList.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = new Object[] { bulkList };
					bulkListExt = (CreateGroupUnifiedResourcesListBulkInfo) ctor.newInstance(args); 
				}
				if (bulkList instanceof InternalDatatype) bulkListExt = bulkList;
				if (requestDataInfo != null && (!(requestDataInfo instanceof InternalDatatype)))
				{
					String TypeName = requestDataInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[] { requestDataInfo.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = new Object[] { requestDataInfo };
					requestDataInfoExt = (RMRequestDataInfo) ctor.newInstance(args); 
				}
				if (requestDataInfo instanceof InternalDatatype) requestDataInfoExt = requestDataInfo;
			}
			catch (Exception e)
			{
				// Any exception thrown while finding or invoking an Ext constructor is reported as
				// GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS with the parameter "Reflected Class".
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(  
				ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, 
				new String[] {"Reflected Class"}, e);
				this.publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			
			
			// Closes the push made before conversion, so the dynamic key is looked up outside it.
			// The push that follows is the one the finally block pops.
			popCustomization();
			
			if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerGroupUnifiedResourcesBulkByList", "groupUnifiedResourcesBulk")) 
			{
				// The key lookup receives the converted Ext arguments, so the chosen context can
				// depend on request content.
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerGroupUnifiedResourcesBulkByList", "groupUnifiedResourcesBulk", new Object[]{sessionDataExt, bulkListExt, requestDataInfoExt});
				
				if (key != null) 
				{
					this.setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourceManagerGroupUnifiedResourcesBulkByListCoreObject",new Object[]{this});
				}
			}
			
			pushCustomization();
			RMBulkRequestResponseInfo ret = null;
			getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerGroupUnifiedResourcesBulkByListGroupUnifiedResourcesBulk",new Object[]{sessionDataExt, bulkListExt, requestDataInfoExt});
			RMBulkRequestResponseInfo retValue = null;
			try
			{
				// The casts need the converted arguments to be the Ext classes. An
				// InternalDatatype of another class throws ClassCastException, which the
				// RuntimeException branch turns into RMApplicationException.
				ret = fc.groupUnifiedResourcesBulk((RMSessionDataExt)sessionDataExt, (CreateGroupUnifiedResourcesListBulkInfoExt)bulkListExt, (RMRequestDataInfoExt)requestDataInfoExt);
				if (ret != null)
				{
					// fc's internal result is turned back into its public form; a null result
					// stays null.
					retValue = ret.cloneToPublic();
				}
				else
				{
					retValue = null;
				}
			}
			catch (RMException e)
			{
				RMException eWrapper = e;
				// With resubmit mode on, an exception already flagged resubmitable, or one
				// ErrorUtils judges resubmitable, is replaced by a RESOURCE-category
				// RMApplicationException flagged resubmitable. Otherwise the original is kept, and
				// with the mode off nothing changes.
				if (isResubmitModeEnabled() )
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
				// This branch gives the error hook the original exception, while the ACMException
				// branch below gives it the wrapper.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesBulkByListGroupUnifiedResourcesBulk",new Object[]{sessionDataExt, bulkListExt, requestDataInfoExt, e});
				throw eWrapper;
			}
			catch (ACMException e)
			{
				RMException eWrapper;
				// The same client-visible mapping as the constructor applies, then the same
				// resubmit rule, before the hook sees the result.
				if (e.isClientVisible())
				{
					eWrapper = new RMValidateException( e.getMessageRepository(), e.getErrorParameters(), e );
				}
				else
				{
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled() )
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
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesBulkByListGroupUnifiedResourcesBulk",new Object[]{sessionDataExt, bulkListExt, requestDataInfoExt, eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException e)
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e); 
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerGroupUnifiedResourcesBulkByListGroupUnifiedResourcesBulk",new Object[]{sessionDataExt, bulkListExt, requestDataInfoExt, eRMApplicationException});
				throw eRMApplicationException;
			}
			
			
			// The post hook receives the public result and may return a replacement. A non-null
			// replacement is cloned to public form, and null keeps fc's result.
			ret = (RMBulkRequestResponseInfo)getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerGroupUnifiedResourcesBulkByListGroupUnifiedResourcesBulk",new Object[]{sessionDataExt, bulkListExt, requestDataInfoExt, retValue});
			
			if (ret != null)
			{
				//a customization returned a value - use it as return value.
				retValue = ret.cloneToPublic();
			}


			if (ioLogger().isDebugEnabled()) ioLogger().debug(new StringBuffer().append("The return value: \n")
			.append("\n<<< mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo >>>\n").append(String.valueOf(retValue)).toString());
			
			logger().exit( );
			
			return retValue;
			
		}
		catch (RMException e)
		{
			// Exceptions from validation, reflection, hooks and the inner rethrows all land here.
			// An exception the inner handler already flagged resubmitable takes the else branch
			// and is wrapped once more.
			RMException eWrapper = e;
			if (isResubmitModeEnabled() )
			{
				if (!eWrapper.isResubmitable())
				{
					// If the ErrorUtils check itself throws, the failure is logged and the current
					// wrapper is kept.
					try
					{
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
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
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is logged, while the possibly replaced wrapper is formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			this.publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (ACMException acme)
		{
			RMException eWrapper;			
			if (acme.isClientVisible())
			{
				eWrapper = new RMValidateException( acme.getMessageRepository(), acme.getErrorParameters(),acme);
			}
			else
			{
				eWrapper = new RMApplicationException( acme );
			}
			if (isResubmitModeEnabled() )
			{
				if (!eWrapper.isResubmitable())
				{
					try
					{
						if (ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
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
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			this.publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte)
		{
			// Unchecked failures, including the ClassCastException from the Ext casts, are wrapped
			// as RMApplicationException without the resubmit check.
			logger().error(rte);        	
			RMApplicationException e = new RMApplicationException(rte);
			this.publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error e)
		{        	
			// Errors skip wrapping and publishing and are only logged as fatal.
			logger().fatal(e);
			throw e;
		}
		finally
		{
			// Pops on every exit path, including validation failures thrown before any push in
			// this method.
			this.popCustomization();
		}
	}
}
