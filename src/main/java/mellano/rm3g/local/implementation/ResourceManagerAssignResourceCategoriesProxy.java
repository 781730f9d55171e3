/*
 * Delegates one resource-category operation and a close operation to a flow-control object created
 * in the constructor, and wraps each call in customization hooks. Each public call first switches
 * to any dynamic customization key and pushes the customization context. It then runs a pre hook,
 * the delegated call and either a post or an error hook, and pops the context in a finally block.
 * The assign path also validates mandatory inputs, converts public datatypes into internal "Ext"
 * types by reflection, and clones results back to public form. Failures are mapped to RMException
 * subtypes, and in resubmit mode they may be re-wrapped as resubmittable resource errors.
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
import mellano.rm3g.customizationexits.coreobjects.ResourceManagerAssignResourceCategoriesCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerAssignResourceCategoriesFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.ResourceValueDataExt;
import mellano.rm3g.local.interfaces.api.ResourceManagerAssignResourceCategoriesLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Acts as both the local API and the core object handed to customizations through
 * "setResourceManagerAssignResourceCategoriesCoreObject", so customization code can call back into
 * this proxy.
 */
public class ResourceManagerAssignResourceCategoriesProxy extends BasicProxy implements ResourceManagerAssignResourceCategoriesLocalInterface, ResourceManagerAssignResourceCategoriesCoreObject 
{
	/**
	 * Assigned once in the constructor; close and assignResourceCategories both call it and
	 * getImplementor exposes it.
	 */
	private UnifiedResourceManagerAssignResourceCategoriesFC fc = null;
	/**
	 * Used as the customization context name when autoSetName is true; the same text is passed as
	 * a literal to the dynamic customization key lookups below.
	 */
	protected String getFlowName()
	{
		return "ResourceManagerAssignResourceCategories";
	}
	/**
	* Construct an instance of ResourceManagerAssignResourceCategoriesProxy
	*
	* @param applicationContext  An instance of ApplicationContext.
	* @param autoSetName        Whether to automatic set the name of facade using getFlowName().
	* @exception  RMException  Thrown in case of error.
	*/
	public ResourceManagerAssignResourceCategoriesProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException
	{
		super(applicationContext);
		logger().enter();
		try
		{
			// When autoSetName is false, setCustomizationContext is not called here and the
			// context is left as it is.
			if (autoSetName)
				setCustomizationContext(getFlowName());
			// The push comes before the flow-control object is built, so construction runs with
			// customization active; the finally block pops it on success and on every failure.
			pushCustomization();		
			fc = new UnifiedResourceManagerAssignResourceCategoriesFC((RMApplicationContext)applicationContext);
		    // Registering this proxy as the core object happens only after fc is assigned, so a
		    // customization that calls back through it during registration already finds fc set.
		    getCustomizationContext().callCustomization("setResourceManagerAssignResourceCategoriesCoreObject",new Object[]{this});
		}
		catch(RMException e)
		{
			//no need to wrap RMException
			logACMException(e);
			// An RMException is rethrown as is, after logging, formatting and publishing.
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)
		{
			RMException eWrapper;
			// Client-visible errors become RMValidateException and keep the original message
			// repository and parameters; all others become RMApplicationException.
			if (acme.isClientVisible())
				eWrapper= new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException rte)
		{
			// Runtime exceptions are wrapped in RMApplicationException, while Errors are only
			// logged as fatal and rethrown unwrapped.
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
			popCustomization();
		}
		// Reached only when no exception was thrown, so exit is logged only for a successful
		// construction.
		logger().exit();
	}
	/**
	 * The getImplementor method gets the implementing object.
	 * @return  The implementing flow control object.
	 */
	public Object getImplementor()
	{
		return fc;
	}
	/**
	* Close method
	*
	* @exception  RMException  Thrown in case of error.
	*/
	public void close() throws RMException
	{
		logger().enter();
		if(ioLogger().isDebugEnabled())
		{
			ioLogger().debug("The input parameters: \n"+""+"None"+"");
		}
		try
		{
			// A dynamic key may replace the customization context before the push; the new context
			// gets this proxy registered again as its core object.
			if(fc.hasDynamicCustomizationKey("ResourceManagerAssignResourceCategories", "close"))
			{
				Object key = fc.getDynamicCustomizationKey("ResourceManagerAssignResourceCategories", "close", new Object[]{});
				if (key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setResourceManagerAssignResourceCategoriesCoreObject",new Object[]{this});
				}
			}				
			pushCustomization();		
			// The pre hook runs before fc.close; an exception from the hook skips the error hook
			// and goes straight to the outer handlers.
			getCustomizationContext().callCustomization("apiPreResourceManagerAssignResourceCategoriesClose", new Object[]{});
			try
			{
				
				fc.close();
				
			}
			catch(RMException e)
			{
				// The error hook sees each failure of fc.close, already wrapped as an RMException;
				// the outer catch then logs, formats and publishes the same exception.
				getCustomizationContext().callCustomization("apiErrorResourceManagerAssignResourceCategoriesClose", new Object[]{e});
				throw e;
			}
			catch(ACMException e)
			{
				RMException eWrapper;
				if (e.isClientVisible())
					eWrapper= new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				else
					eWrapper = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorResourceManagerAssignResourceCategoriesClose", new Object[]{eWrapper});				
				throw eWrapper;
			}
			catch(RuntimeException e)
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorResourceManagerAssignResourceCategoriesClose", new Object[]{eRMApplicationException});				
				throw eRMApplicationException;
			}
			// The post hook runs only when fc.close returned normally.
			getCustomizationContext().callCustomization("apiPostResourceManagerAssignResourceCategoriesClose", new Object[]{});
			logger().exit();
		}
		catch(RMException e)
		{
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)
		{
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper= new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException rte)
		{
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
			popCustomization();
		}
	}
	/**
	* Assigns resources categories.
	*
	* @param adminData  The administrative data; its session id is mandatory.
	* @param rscValue   The resource value; its value and type are mandatory.
	* @return  An array of category value data corresponding to the assigned resources.
	* @exception  RMException  Thrown in case of error.
	*/
	public CategoryValueData[] assignResourceCategories(AdminData adminData, ResourceValueData rscValue) throws RMException
	{
		logger().enter();
		if(ioLogger().isDebugEnabled())
		{
			ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<adminData ( "+ (adminData!=null? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")+") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<rscValue ( "+ (rscValue!=null? rscValue.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceValueData")+") >>> \n").append(String.valueOf(rscValue)).append("\n").toString());
		}
		try
		{

			// Checks run in order and the first failure wins. For example, an adminData with an
			// unassigned session id throws FIELD_MISSING with parameters {"sessionId","adminData"}
			// before rscValue is examined.
			if (adminData == null)
			{
				String[] params ={"mellano.rm3g.interfaces.datatypes.AdminData","adminData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			if (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())
			{
				String[] errorParams ={"sessionId","adminData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
			if (rscValue == null)
			{
				String[] params ={"mellano.rm3g.interfaces.datatypes.ResourceValueData","rscValue"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			if (rscValue.isRscValueNull() || rscValue.isRscValueUnAssigned())
			{
				String[] errorParams ={"rscValue","rscValue"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
			if (rscValue.isRscTypeNull() || rscValue.isRscTypeUnAssigned())
			{
				String[] errorParams ={"rscType","rscValue"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
		// Missing values are completed on the caller's objects before conversion, so the
		// reflective conversion below works on completed data; the null guards are always true
		// after the validation above.
		pushCustomization();
	 	if (adminData != null)
			adminData.completeNotAssignedData();
		if (rscValue != null)
			rscValue.completeNotAssignedData();
		AdminData adminDataExt = null;
		ResourceValueData rscValueExt = null;
		try
		{
			// A caller's public datatype is replaced by its internal counterpart, found by name:
			// "mellano.rm3g.interfaces.datatypes.AdminData" gives short name "AdminData" and class
			// "mellano.rm3g.internaldatatypes.AdminDataExt". The constructor must take exactly the
			// runtime class of the argument, so a subclass maps to its own short name. A name with
			// no dot yields index -1 + 1 = 0, so the whole name is kept.
			if(adminData != null && !(adminData instanceof InternalDatatype))
			{
				String TypeName = adminData.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
				Class[] parameters = new Class[]{adminData.getClass()};
				Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
				Object[] args = new Object[]{adminData};
				adminDataExt = (AdminData)ctor.newInstance(args);
			}
			// Arguments that are already internal datatypes are used unchanged and no reflection
			// is done.
			if (adminData instanceof InternalDatatype)
				adminDataExt = adminData;

			if(rscValue != null && !(rscValue instanceof InternalDatatype))
			{
				String TypeName = rscValue.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
				Class[] parameters = new Class[]{rscValue.getClass()};
				Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
				Object[] args = new Object[]{rscValue};
				rscValueExt = (ResourceValueData)ctor.newInstance(args);
			}
			if (rscValue instanceof InternalDatatype)
				rscValueExt = rscValue;
		}
		catch(Exception e)
		{
			logger().error(e);
			// Any reflection failure, such as a missing Ext class, a missing constructor or a
			// constructor that throws, ends up here and is logged, published and formatted before
			// being thrown.
			ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
			publishACMExceptionToBean(exc);
			formatMessage(exc);			
			throw exc;
		}
		// Only the conversion runs under the first push. The dynamic key lookup that follows
		// receives the converted arguments, and the call runs under a second push that the outer
		// finally pops.
		popCustomization();
			if(fc.hasDynamicCustomizationKey("ResourceManagerAssignResourceCategories", "assignResourceCategories"))
			{
				Object key = fc.getDynamicCustomizationKey("ResourceManagerAssignResourceCategories", "assignResourceCategories", new Object[]{adminDataExt, rscValueExt});
				if (key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setResourceManagerAssignResourceCategoriesCoreObject",new Object[]{this});
				}
			}				
			pushCustomization();	
			// Hooks receive the converted internal arguments, not the caller's originals.
			getCustomizationContext().callCustomization("apiPreResourceManagerAssignResourceCategoriesAssignResourceCategories", new Object[]{adminDataExt, rscValueExt});
			CategoryValueData[] retValue;
			try
			{	
				
				// The casts require the Ext types; an internal datatype of another class fails
				// with ClassCastException, which the RuntimeException catch below wraps.
				CategoryValueData[] ret = fc.assignResourceCategories((AdminDataExt)adminDataExt, (ResourceValueDataExt)rscValueExt);
				
				// Each element is cloned to public form and keeps its index. For example, a result
				// of length 3 with a null at index 1 gives a length-3 array with a null at index
				// 1, and a null result stays null.
				if (ret != null)
				{
					retValue = new CategoryValueData[ret.length];
					for (int i = 0; i < ret.length; i++)
					{
						if (ret[i] != null)
							retValue[i] = (CategoryValueData) ret[i].cloneToPublic();
						else
							retValue[i] = null;
					}
				}
				else
					retValue = null;
				
			}
			catch(RMException e)
			{
				// In resubmit mode, an already resubmittable exception is always re-wrapped as
				// JF1_RESUBMITABLE_ERROR with category RESOURCE. A non-resubmittable one is
				// re-wrapped only when ErrorUtils reports it resubmittable; outside resubmit mode
				// the original is thrown.
				RMException eWrapper = e;
				
				if (isResubmitModeEnabled())
				{
					if (eWrapper.isResubmitable() == false)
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
				
				
				// The error hook here receives the original exception e, while the thrown
				// exception may be the wrapper.
				getCustomizationContext().callCustomization("apiErrorResourceManagerAssignResourceCategoriesAssignResourceCategories", new Object[]{adminDataExt, rscValueExt, e});
				throw eWrapper;
			}
			catch(ACMException e)
			{
				RMException eWrapper;
				if (e.isClientVisible())
					eWrapper= new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				else
					eWrapper = new RMApplicationException(e);
				
				
				
				if (isResubmitModeEnabled())
				{
					if (eWrapper.isResubmitable() == false)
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
				
				// Unlike the RMException branch, this error hook receives the wrapper that is
				// about to be thrown.
				getCustomizationContext().callCustomization("apiErrorResourceManagerAssignResourceCategoriesAssignResourceCategories", new Object[]{adminDataExt, rscValueExt, eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e)
			{
				// Runtime failures are wrapped without any resubmit check.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorResourceManagerAssignResourceCategoriesAssignResourceCategories", new Object[]{adminDataExt, rscValueExt, eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook may supply a replacement result; a non-null return is cloned element
			// by element to public form, while a null return keeps the flow-control result.
			CategoryValueData[] ret = (CategoryValueData[]) getCustomizationContext().callCustomization("apiPostResourceManagerAssignResourceCategoriesAssignResourceCategories", new Object[]{adminDataExt, rscValueExt, retValue});
			if (ret != null)
			{
				retValue = new CategoryValueData[ret.length];
				for (int i = 0; i < ret.length; i++)
				{
					if (ret[i] != null)			
						retValue[i] = (CategoryValueData) ret[i].cloneToPublic();
					else
						retValue[i] = null;			
				}
			}

			if(ioLogger().isDebugEnabled())
			{
				// The logged value is the final result after any post-hook replacement.
				ioLogger().debug(new StringBuffer().append("The return value: \n\n<<<").append(" mellano.rm3g.interfaces.datatypes.CategoryValueData[] ").append(">>>\n").append((ArrayUtils.arrayToString(retValue))).toString());
			}
			logger().exit();
			return retValue;
		}
		catch(RMException e)
		{
			// The same resubmit rule is applied again at the outer level. A wrapper marked
			// resubmittable by the inner catch takes the else branch here and is wrapped again
			// with the same message and category.
			RMException eWrapper = e;
			
			if (isResubmitModeEnabled())
			{
				if(eWrapper.isResubmitable() == false)
				{
					try
					{
						// If the resubmittable check itself fails, the failure is only logged and
						// the current exception is kept.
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
				
			// The original exception is logged, but the wrapper is the one formatted, published
			// and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(ACMException acme)
		{
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper= new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);
			
			
			
			if (isResubmitModeEnabled())
			{
				if(eWrapper.isResubmitable() == false)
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
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException rte)
		{
			// Runtime exceptions from validation, conversion or the hooks reach this catch, and
			// are wrapped without any resubmit handling.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch(Error e)
		{
			// Errors are logged as fatal and rethrown unchanged.
			logger().fatal(e);
			throw e;
		}
		finally
		{
			// Pops the context pushed before the delegated call, whether the call succeeded or
			// failed.
			popCustomization();
		}
	}

}
