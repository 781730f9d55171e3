package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RefDataManagerCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RefDataManagerFC;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.CategoryTypeDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Proxy for the reference data manager. Each operation is wrapped with
 * customization hooks, logging and error translation.
 */
public class RefDataManagerProxy
	 extends BasicProxy
	 implements RefDataManagerLocalInterface, RefDataManagerCoreObject
{
	private RefDataManagerFC fc=null;
	/**
	 * Runs every setup step between pushCustomization and a popCustomization in finally, so the
	 * customization stack is restored even when construction fails. logger().exit() is reached
	 * only when no exception escapes.
	 */
	public RefDataManagerProxy(ApplicationContext applicationContext,
								  boolean autoSetName)
		throws RMException
	{
		super(applicationContext);
		logger().enter();
		try
		{
			// With autoSetName false the customization context is left as the base class set it,
			// not switched to "RefDataManager".
			if(autoSetName)
				setCustomizationContext( getFlowName() );
			pushCustomization();
			fc  = new RefDataManagerFC((RMApplicationContext)applicationContext);
			// Hands this proxy to the customization layer only after fc exists, so hooks that call
			// back through the core object find a flow control in place.
			getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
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
			// Client-visible errors keep their message repository and parameters as a validation
			// error; all others become a generic application error.
			RMException eWrapper;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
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
			logger().error(rte);
			RMApplicationException e =  new RMApplicationException(rte);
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
		logger().exit();
	}
	protected String getFlowName(){return "RefDataManager";}
	public java.lang.Object getImplementor()
	{
		return fc;
	}
	public void close() throws RMException
	{
		logger().enter();
		if(ioLogger().isDebugEnabled()) ioLogger().debug("The input parameters: \nNone");
		try
		{
			// The dynamic key is looked up before pushCustomization, so the pushed context is the
			// one the key selects. A null key keeps the current context.
			if(fc.hasDynamicCustomizationKey("RefDataManager","close"))
			{
				Object key=fc.getDynamicCustomizationKey("RefDataManager","close",new Object[]{});
				if( key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreRefDataManagerClose",new Object[]{});
			try
			{
				fc.close();
			}
			catch(mellano.rm3g.exceptions.RMException e)
			{
				getCustomizationContext().callCustomization("apiErrorRefDataManagerClose",new Object[]{e});
				throw e;
			}
			catch(ACMException e)
			{
				RMException eWrapper;
				if(e.isClientVisible())
				{
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				}
				else
				{
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorRefDataManagerClose",new Object[]{eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e)
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorRefDataManagerClose",new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook runs only when fc.close() returns normally. Every failure path calls
			// the error hook instead.
			getCustomizationContext().callCustomization("apiPostRefDataManagerClose",new Object[]{});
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
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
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
			logger().error(rte);
			RMApplicationException e =  new RMApplicationException(rte);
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
	public mellano.rm3g.interfaces.datatypes.CategoryValueData[] getCategoryTypeValues(mellano.rm3g.interfaces.datatypes.AdminData adminData,mellano.rm3g.interfaces.datatypes.CategoryTypeData catType) 
		throws RMException
	{
		logger().enter();
		if(ioLogger().isDebugEnabled()) 
		{
			ioLogger().debug("The input parameters: \n" + 
							 "\n<<<adminData ( "+((adminData!=null)?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData")+") >>> \n"+adminData+"\n"+
							 "\n<<<catType ( "+((catType!=null)?catType.getClass().getName():"mellano.rm3g.interfaces.datatypes.CategoryTypeData")+") >>> \n"+catType+"\n");
		}
		try
		{
			// Validation applies only to arguments that are present. A null adminData or catType
			// passes through unchecked.
			if ( (adminData != null) && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ))
			{
				String[] errorParams = new String[] { "sessionId", "adminData" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if ( (catType != null) && ( catType.isCatTypeNull() || catType.isCatTypeUnAssigned()))
			{
				String[] errorParams = new String[] { "catType", "catType" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			pushCustomization();
			if(adminData!=null) adminData.completeNotAssignedData();
			if(catType!=null) catType.completeNotAssignedData();
			mellano.rm3g.interfaces.datatypes.AdminData adminDataExt  = null;
			mellano.rm3g.interfaces.datatypes.CategoryTypeData catTypeExt  = null;
			try
			{
				// Public datatypes are wrapped in an internal class found by naming convention. It
				// must have a constructor taking exactly the runtime class of the argument. For
				// example, x.y.AdminData maps to "mellano.rm3g.internaldatatypes.AdminDataExt".
				// With no dot in the name, lastIndexOf gives -1 and the full name is used.
				if(adminData!=null && !(adminData instanceof InternalDatatype))
				{
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class []parameters = new Class[] { adminData.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
					Object[] args = new Object[]{ adminData};
					adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
				}
				// Objects that are already internal are passed on as they are, without wrapping.
				if (adminData instanceof InternalDatatype )
				{
					adminDataExt = adminData;
				}
				if(catType!=null && !(catType instanceof InternalDatatype))
				{
					String TypeName = catType.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class []parameters = new Class[] { catType.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
					Object[] args = new Object[]{ catType};
					catTypeExt = (mellano.rm3g.interfaces.datatypes.CategoryTypeData)ctor.newInstance(args);
				}
				if (catType instanceof InternalDatatype )
				{
					catTypeExt = catType;
				}
			}
			catch(Exception e)
			{
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Closes the bracket opened for conversion so the dynamic key below can switch the
			// context before the next push.
			popCustomization();
			if(fc.hasDynamicCustomizationKey("RefDataManager","getCategoryTypeValues"))
			{
				Object key=fc.getDynamicCustomizationKey("RefDataManager","getCategoryTypeValues",new Object[]{adminDataExt,catTypeExt});
				if( key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt});
			mellano.rm3g.interfaces.datatypes.CategoryValueData retValue[];
			try
			{
				// The casts require the converted values to be AdminDataExt and
				// CategoryTypeDataExt. Any other internal type fails with ClassCastException and
				// is reported as an RMApplicationException.
				mellano.rm3g.interfaces.datatypes.CategoryValueData ret[] = fc.getCategoryTypeValues((AdminDataExt)adminDataExt,(CategoryTypeDataExt)catTypeExt);
				// A null result stays null. Null elements stay null, and every other element is
				// returned through cloneToPublic.
				if(ret!=null)
				{
					retValue = new mellano.rm3g.interfaces.datatypes.CategoryValueData[ret.length];
					for(int i=0;i<ret.length;i++)
					{
						if(ret[i]!=null)
							retValue[i] = ((mellano.rm3g.interfaces.datatypes.CategoryValueData)(ret[i]).cloneToPublic());
						else
							retValue[i]= null;
					}
				}
				else retValue = null;
			}
			catch(RMException e)
			{
				// In resubmit mode, an exception already flagged resubmitable, or one ErrorUtils
				// classes as resubmitable, is replaced by a JF1_RESUBMITABLE_ERROR of RESOURCE
				// category. This error hook receives the original exception, not the replacement.
				RMException eWrapper = e;
				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable())
					{
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt,e});
				throw eWrapper;
			}
			catch(ACMException e)
			{
				RMException eWrapper;
				if(e.isClientVisible())
				{
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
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
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt,eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e)
			{
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook may replace the result. If it returns null, the value already
			// converted is kept. A non-null replacement is cloned to public form again.
			mellano.rm3g.interfaces.datatypes.CategoryValueData ret[] = (mellano.rm3g.interfaces.datatypes.CategoryValueData[])getCustomizationContext().callCustomization("apiPostRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt,retValue});
			if(ret!=null)
			{
				retValue = new mellano.rm3g.interfaces.datatypes.CategoryValueData[ret.length];
				for(int i=0;i<ret.length;i++)
				{
					if(ret[i]!=null)
						retValue[i] = ((mellano.rm3g.interfaces.datatypes.CategoryValueData)(ret[i]).cloneToPublic());
					else
						retValue[i]= null;
				}
			}
			if(ioLogger().isDebugEnabled()) ioLogger().debug("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.CategoryValueData[] >>>\n" + ArrayUtils.arrayToString(retValue));
			logger().exit();
			return(retValue);
		}
		catch(RMException e)
		{
			// Exceptions from the inner handlers land here as well. One already flagged
			// resubmitable is wrapped again through the else branch.
			RMException eWrapper = e;
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable())
				{
					// A failure while classifying the exception is only logged, and the current
					// wrapper is still thrown.
					try
					{
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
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
					eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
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
			RMException eWrapper;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
			}
			else
			{
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable())
				{
					try
					{
						if (ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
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
					eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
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
			logger().error(rte);
			RMApplicationException e =  new RMApplicationException(rte);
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
			// This pop also runs when validation throws before any push in this method.
			popCustomization();
		}
	}
}
