package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.NextAvailableResourceData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.NextAvailableResourceDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject
{
	public ResourceInStockData[] getNextAvailableResource(AdminData adminData, NextAvailableResourceData availableResourceData) throws RMException
	{

		logger().enter();


		/* print IO*/
		if (ioLogger().isDebugEnabled())
		{
			// For a null argument the declared type name is printed in place of a runtime class
			// name.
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


			// adminData itself is optional, but when it is given it must carry a sessionId.
			if ( adminData != null &&
				 (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()) )
			{
				String[] errorParams = { "sessionId", "adminData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}

			// availableResourceData is mandatory, along with its rscType, rscQuantity and actName.
			if (availableResourceData == null)
			{
				String [] params = {"mellano.rm3g.interfaces.datatypes.NextAvailableResourceData", "availableResourceData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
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

			pushCustomization();

			/*
			 * build internal datatypes from public and copy data 
			 * according to customizer object key
			 */

			// Init fields with null values
			if (adminData != null) adminData.completeNotAssignedData();
			// Init fields with null values
			if (availableResourceData != null) availableResourceData.completeNotAssignedData();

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
				logger().error(e);
				// Any reflection failure, whether a missing class, a missing constructor or a
				// constructor exception, is reported as a single instance-creation error.
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// The context pushed for conversion is popped here so that a dynamic customization
			// key, if one is configured, can be set before the context is pushed again for the
			// hooks and the call. The finally block pops that second push.
			popCustomization();


			// Registering this core object with the dynamic customization context.
			if ( fc.hasDynamicCustomizationKey ("ApplManagerConv", "getNextAvailableResourceWithoutUpdateMode") )
			{

				// The key is computed from the converted arguments. This proxy is registered as
				// the core object only when a key is returned.
				Object key = fc.getDynamicCustomizationKey ("ApplManagerConv", "getNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt });

				if (key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization ("setApplManagerConvCoreObject", new Object [] { this } );
				}
			}

			pushCustomization();

			// Pre, error and post hooks all receive the internal argument objects, not the
			// caller's public ones.
			getCustomizationContext().callCustomization ("apiPreApplManagerConvGetNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt });

			ResourceInStockData[] retValue;


			try{ 
				ResourceInStockData[] ret = fc.getNextAvailableResource(( AdminDataExt )adminDataExt, ( NextAvailableResourceDataExt )availableResourceDataExt);
				if (ret != null)
				{
					// Each element is converted to its public type with cloneToPublic. A null
					// array stays null and null entries stay null.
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
				// In resubmit mode, an exception already marked resubmitable, or one ErrorUtils
				// judges resubmitable, is replaced by a JF1_RESUBMITABLE_ERROR wrapper in the
				// RESOURCE category. Any other exception is passed on unchanged.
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
				// The thrown exception is still inside the outer try, so the outer RMException
				// handler runs on it again and logs, formats and publishes it.
				throw eWrapper;
			}
			catch (ACMException e)
			{
				// Client-visible errors keep their message and parameters as validation errors.
				// All others become application errors.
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
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				// executes error customization on RuntimeException
				getCustomizationContext().callCustomization ("apiErrorApplManagerConvGetNextAvailableResourceWithoutUpdateMode", new Object[] { adminDataExt, availableResourceDataExt, eRMApplicationException } );
				throw eRMApplicationException;
			}

			// The post hook may replace the result. A null return keeps the result already
			// computed, and a non-null array is converted back to public types.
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

			RMException eWrapper = e;
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable())
				{
					// If the resubmit check itself fails, the failure is only logged and the
					// current wrapper is thrown.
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

			// The original exception is logged, but the wrapper is what is formatted, published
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
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;

		}
		catch(Error e)
		{
			// Errors are logged as fatal and rethrown without wrapping.
			logger().fatal(e);
			throw e;
		}
		finally
		{
			popCustomization();
		}
	}

	private ApplManagerFC fc = null;
}
