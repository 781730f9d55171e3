package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RefDataManagerCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RefDataManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.PackageDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy class that forwards package activity list requests to the flow
 * control layer. It wraps each call with validation, customization hooks,
 * data type conversion, and error translation.
 */
public class RefDataManagerProxy extends BasicProxy implements
		RefDataManagerLocalInterface, RefDataManagerCoreObject
{
	/**
		This is a reference to the FlowControl of the current API
		
	*/
	private RefDataManagerFC fc = null;
	/**
		This method is used to query the Life Cycle Activities data of a package.
		@throws RMException
		@throws RMValidateException
		@throws RMApplicationException
		@param adminData The SessionId, LoggerId, Password, System Version
		@param packageType The concrete package
		@return Array of LifeCycleActivitiesData
	*/
	
	public LifeCycleActivitiesData[] getPackageActivitiesList(
			AdminData adminData, PackageData packageType)
			throws RMException
	{
		logger().enter();
		if (ioLogger().isDebugEnabled())
		{
			// A null argument is logged with its declared type name and the text "null".
			ioLogger().debug(
					new StringBuffer()
							.append("The input parameters: \n\n")
							.append("<<<adminData ( ").append(
									(adminData != null) ? adminData.getClass()
											.getName()
											: "mellano.rm3g.interfaces.datatypes.AdminData")
							.append(") >>> \n").append(
									String.valueOf(adminData)).append("\n")
							.append("\n").append("<<<packageType ( ").append(
									(packageType != null) ? packageType
											.getClass().getName()
											: "mellano.rm3g.interfaces.datatypes.PackageData")
							.append(") >>> \n").append(
									String.valueOf(packageType)).append("\n")
							.toString());
		}
		try
		{
			/* Mandatory field validation */
			if( adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) ) 
			{
			  String[] errorParams = new String[]{"sessionId","adminData"};
			  // Error parameters name the missing field first, then the argument that holds it.
			  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			if ( packageType != null )
			{
			
				if ( packageType.isPackageValueNull() || packageType.isPackageValueUnAssigned() ) 
				{
					String[] errorParams = new String[]{"packageValue","packageType"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			
				if ( packageType.isPackageNameNull() || packageType.isPackageNameUnAssigned() ) 
				{
					String[] errorParams = new String[]{"packageName","packageType"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			
			}
			/* Fill in default values for fields that were not assigned */
			pushCustomization();
			
      		// Defaults are written into the caller's objects before conversion, so the converted
      		// objects are built from the completed data.
      		if (adminData != null) {
				adminData.completeNotAssignedData();
      		}			
      		if (packageType != null) {
				packageType.completeNotAssignedData();
      		}			
			AdminData adminDataExt = null;
			PackageData packageTypeExt = null;

			try
			{
				/* A public input data type is converted to its internal data type by
				   reflection: the internal class has the public class's short name with
				   an "Ext" suffix and a constructor taking the public instance. */
								
				if ((adminData != null) && !(adminData instanceof InternalDatatype))
				{
				
					// Example: a runtime class mellano.rm3g.interfaces.datatypes.AdminData gives
					// the short name AdminData and the target
					// mellano.rm3g.internaldatatypes.AdminDataExt. Both the name and the
					// constructor parameter come from the runtime class, not the declared
					// parameter type, so a subclass of the public type maps to an Ext class named
					// after the subclass.
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
				
					Class[] parameters = new Class[]
					{ adminData.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[]
					{ adminData };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}

				// Inputs that are already internal are used as they are, without conversion.
				if (adminData instanceof InternalDatatype)
				{
					adminDataExt = adminData;
				}

				if ((packageType != null)
						&& !(packageType instanceof InternalDatatype))
				{
					String TypeName = packageType.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = new Class[]
					{ packageType.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[]
					{ packageType };
					packageTypeExt = (PackageData) ctor.newInstance(args);
				}

				if (packageType instanceof InternalDatatype)
				{
					packageTypeExt = packageType;
				}				
			}
			catch (Exception e)
			{
				// Any exception thrown during conversion is reported as a failure to create an
				// instance.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[]
					{ "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Pops the context pushed before defaults were filled, so the dynamic key lookup runs
			// outside it. The push below is balanced by the finally block.
			popCustomization();
			
			// The dynamic key is looked up from the converted inputs. When it yields a key, the
			// customization context is switched before the pre, error and post hooks run. This
			// proxy is handed to that context as the core object, so customization code can call
			// back into it.
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList2"))
			{
				Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList2", 
				new Object[]{adminDataExt, packageTypeExt});
				if(key!=null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
				}
			}
			
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageActivitiesList2", 
									new Object[]{adminDataExt, packageTypeExt});
			LifeCycleActivitiesData[] retValue;
			try
			{
			// A converted object that is not of the Ext class fails here with ClassCastException,
			// which the RuntimeException handler below wraps. A null input stays null.
			LifeCycleActivitiesData[] ret = fc.getPackageActivitiesList( (AdminDataExt) adminDataExt, (PackageDataExt) packageTypeExt	);
			
				// Internal results are cloned to public form one index at a time. Null elements
				// stay null at the same index, and a null array is returned as null.
				if (ret != null) {
					retValue = new LifeCycleActivitiesData[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null)
							retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
						 else
							retValue[i] = null;
					}
				} else {
					retValue = null;
				}
			}
			catch (RMException rmex)
			{
				// Rethrown RMException subclasses, including the wrappers built in these handlers,
				// also pass through the outer RMException handler, which logs, formats and
				// publishes them and runs its resubmit check again on the wrapper.
				RMException eWrapper = rmex;
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable())
					{
						// In resubmit mode, an error that is flagged resubmittable, or that
						// ErrorUtils classifies as such, is replaced by a RESOURCE-category
						// wrapper marked resubmittable. Otherwise the exception is thrown as it
						// is.
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,rmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if (ErrorUtils.isResumbitableException(rmex))
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,rmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// This hook gets the original exception, while the ACMException handler below
				// passes its wrapper instead.
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList2", 
							new Object[]{adminDataExt, packageTypeExt, rmex});
				throw eWrapper;
			}
			catch (ACMException acmex) 
			{
				RMException eWrapper;
				// Client-visible errors become RMValidateException and keep their message
				// repository and parameters. All others become RMApplicationException.
				if ( acmex.isClientVisible() )
				{
					eWrapper = new RMValidateException (acmex.getMessageRepository(), acmex.getErrorParameters(), acmex);
				}
				else
				{
					eWrapper = new RMApplicationException(acmex);
				}
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(acmex) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList2", 
								new Object[]{adminDataExt, packageTypeExt, eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException rte) {
				RMApplicationException eRMApplicationException = new RMApplicationException(rte);
								
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList2", 
					new Object[]{adminDataExt, packageTypeExt, eRMApplicationException});
				
				throw eRMApplicationException;
			}
			
			/******************** Prepare to return value *****************/
			LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[]) getCustomizationContext().callCustomization
										("apiPostRefDataManagerGetPackageActivitiesList2", 
										new Object[]{adminDataExt, packageTypeExt, retValue });
			
			// The post hook may replace the result. If it returns null, the flow-control result,
			// already public, is returned. Otherwise the hook's elements are cloned to public form
			// again.
			if ( ret != null )
			{
				retValue = new LifeCycleActivitiesData[ret.length];
				for (int i=0;i<ret.length;i++) 
					if (ret[i] != null)
						retValue[i] = (LifeCycleActivitiesData)ret[i].cloneToPublic();
					else 
						retValue[i] = null;
			}
			
			if (ioLogger().isDebugEnabled())
			{
				ioLogger().debug(
						new StringBuffer()
								.append("The return value: \n\n")
								.append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n")
								.append(ArrayUtils.arrayToString(retValue))
								.toString());
			}
			logger().exit();
			return retValue;
		}
		catch (RMException e)
		{
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				// isResubmitable may throw ACMException here. It is only logged, and the exception
				// chosen so far is thrown.
				try {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(e) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} 
				catch (ACMException acme) {
					logger().error(acme);
				}
			}
			// The original exception is logged, while the wrapper is formatted, published and
			// thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (ACMException acme)
		{
			RMException eWrapper;
			if (acme.isClientVisible()) 
			{
				eWrapper = new RMValidateException (acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} 
			else 
			{
				
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				try {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(acme) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} 
				catch (ACMException e) {
					logger().error(e);
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error err) {
			// Errors are logged as fatal and rethrown without wrapping.
			logger().fatal(err);
			throw err;
		}
		finally {
			// Balances the push made before the flow-control call, or the earlier push if that
			// call was not reached.
			popCustomization();
		}
	}
	
	/**
	 * Same flow as the PackageData overload, but the package type only has to carry packageName.
	 * Dynamic customization and hooks use names ending in 3 instead of 2.
	 */
	public LifeCycleActivitiesData[] getPackageActivitiesList(
			AdminData adminData, PackageTypeData packageType)
			throws RMException
	{
		logger().enter();
		if (ioLogger().isDebugEnabled())
		{
			ioLogger().debug(
					new StringBuffer()
							.append("The input parameters: \n\n")
							.append("<<<adminData ( ").append(
									(adminData != null) ? adminData.getClass()
											.getName()
											: "mellano.rm3g.interfaces.datatypes.AdminData")
							.append(") >>> \n").append(
									String.valueOf(adminData)).append("\n")
							.append("\n").append("<<<packageType ( ").append(
									(packageType != null) ? packageType
											.getClass().getName()
											: "mellano.rm3g.interfaces.datatypes.PackageTypeData")
							.append(") >>> \n").append(
									String.valueOf(packageType)).append("\n")
							.toString());
		}
		try
		{
			/* Mandatory field validation */
			if( adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) ) 
			{
			  String[] errorParams = new String[]{"sessionId","adminData"};
			  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			// Unlike the PackageData overload, packageValue is not checked here.
			if( packageType != null && (packageType.isPackageNameNull() || packageType.isPackageNameUnAssigned() ) 
			) 
			{
			  String[] errorParams = new String[]{"packageName","packageType"};
			  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			/* Fill in default values for fields that were not assigned */
			pushCustomization();
			
      		if (adminData != null) {
				adminData.completeNotAssignedData();
      		}			
      		if (packageType != null) {
				packageType.completeNotAssignedData();
      		}			
			AdminData adminDataExt = null;
			PackageTypeData packageTypeExt = null;

			try
			{
				/* A public input data type is converted to its internal data type by
				   reflection: the internal class has the public class's short name with
				   an "Ext" suffix and a constructor taking the public instance. */
								
				if ((adminData != null) && !(adminData instanceof InternalDatatype))
				{
				
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
				
					Class[] parameters = new Class[]
					{ adminData.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[]
					{ adminData };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}

				if (adminData instanceof InternalDatatype)
				{
					adminDataExt = adminData;
				}

				if ((packageType != null)
						&& !(packageType instanceof InternalDatatype))
				{
					String TypeName = packageType.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = new Class[]
					{ packageType.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[]
					{ packageType };
					packageTypeExt = (PackageTypeData) ctor.newInstance(args);
				}

				if (packageType instanceof InternalDatatype)
				{
					packageTypeExt = packageType;
				}				
			}
			catch (Exception e)
			{
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[]
					{ "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			popCustomization();
			
			// Keyed by getPackageActivitiesList3, so customizations registered for the PackageData
			// overload do not apply here.
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList3"))
			{
				Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList3", 
				new Object[]{adminDataExt, packageTypeExt});
				if(key!=null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
				}
			}
			
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageActivitiesList3", 
									new Object[]{adminDataExt, packageTypeExt});
			LifeCycleActivitiesData[] retValue;
			try
			{
			// A converted package type that is not a PackageTypeDataExt fails here with
			// ClassCastException, which the handler below wraps.
			LifeCycleActivitiesData[] ret = fc.getPackageActivitiesList( (AdminDataExt) adminDataExt, (PackageTypeDataExt) packageTypeExt	);
			
				if (ret != null) {
					retValue = new LifeCycleActivitiesData[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null)
							retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
						 else
							retValue[i] = null;
					}
				} else {
					retValue = null;
				}
			}
			catch (RMException rmex)
			{
				RMException eWrapper = rmex;
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,rmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if (ErrorUtils.isResumbitableException(rmex))
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,rmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// As in the other overload, this hook gets the original exception, not the
				// wrapper.
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList3", 
							new Object[]{adminDataExt, packageTypeExt, rmex});
				throw eWrapper;
			}
			catch (ACMException acmex) 
			{
				RMException eWrapper;
				if ( acmex.isClientVisible() )
				{
					eWrapper = new RMValidateException (acmex.getMessageRepository(), acmex.getErrorParameters(), acmex);
				}
				else
				{
					eWrapper = new RMApplicationException(acmex);
				}
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(acmex) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList3", 
								new Object[]{adminDataExt, packageTypeExt, eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException rte) {
				RMApplicationException eRMApplicationException = new RMApplicationException(rte);
								
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList3", 
					new Object[]{adminDataExt, packageTypeExt, eRMApplicationException});
				
				throw eRMApplicationException;
			}
			
			/******************** Prepare to return value *****************/
			LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[]) getCustomizationContext().callCustomization
										("apiPostRefDataManagerGetPackageActivitiesList3", 
										new Object[]{adminDataExt, packageTypeExt, retValue });
			
			if ( ret != null )
			{
				retValue = new LifeCycleActivitiesData[ret.length];
				for (int i=0;i<ret.length;i++) 
					if (ret[i] != null)
						retValue[i] = (LifeCycleActivitiesData)ret[i].cloneToPublic();
					else 
						retValue[i] = null;
			}
			
			if (ioLogger().isDebugEnabled())
			{
				ioLogger().debug(
						new StringBuffer()
								.append("The return value: \n\n")
								.append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n")
								.append(ArrayUtils.arrayToString(retValue))
								.toString());
			}
			logger().exit();
			return retValue;
		}
		catch (RMException e)
		{
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				try {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(e) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} 
				catch (ACMException acme) {
					logger().error(acme);
				}
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (ACMException acme)
		{
			RMException eWrapper;
			if (acme.isClientVisible()) 
			{
				eWrapper = new RMValidateException (acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} 
			else 
			{
				
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				try {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(acme) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} 
				catch (ACMException e) {
					logger().error(e);
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error err) {
			logger().fatal(err);
			throw err;
		}
		finally {
			popCustomization();
		}
	}
}
