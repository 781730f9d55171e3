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
import mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

// Proxy for the reference data manager. Each list-retrieval operation validates the admin data,
// converts it to its internal form, runs customization hooks, calls the flow control layer,
// copies the results and maps any failures to application errors.
public class RefDataManagerProxy extends BasicProxy implements RefDataManagerLocalInterface, RefDataManagerCoreObject {

	// class variables
	private RefDataManagerFC fc = null;

	// ***************************************************************
	// ************ API Operations: ************
	// ***************************************************************

	public PackageTypeDetailsData[] getPackageTypeList(AdminData adminData)
			throws RMException {
		logger().enter();

		// IO logging
		if (ioLogger().isDebugEnabled()){
			ioLogger().debug(new StringBuffer().append(
					"The input parameters: \n\n<<<adminData ( "
							+ (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n"
							+ adminData
							+ "\n").toString());
		}

		try {
			// Check SessionId
			if(adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
							new String[] { "sessionId", "adminData" });

			pushCustomization();
			AdminData adminDataExt = null;

			// complete not assigned data attributes
			if (adminData != null) {
				adminData.completeNotAssignedData();
			}

			// Create instance of Transfer Object of adminData and pass as a parameter
			// in method getPackageTypeList of the FlowControl layer
			try {
				// Only public AdminData instances are converted. The internal class name is built
				// from the runtime short name plus "Ext", so
				// mellano.rm3g.interfaces.datatypes.AdminData maps to
				// mellano.rm3g.internaldatatypes.AdminDataExt. A subclass needs its own matching
				// Ext class with a constructor taking exactly that subclass.
				if(adminData != null && !(adminData instanceof InternalDatatype)) {
					String TypeName = ((AdminData) adminData).getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = { ((AdminData) adminData).getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",
							parameters);
					Object[] args = { ((AdminData) adminData) };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// An internal instance is passed on as is. When adminData is null, adminDataExt
				// stays null and null reaches the hooks and the flow control call.
				if(adminData instanceof InternalDatatype){
					adminDataExt = ((AdminData) adminData);
				}
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);
				// Publish exception to Local interface
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// The customization stack is popped before the dynamic key lookup and pushed again
			// after it. The key is computed from adminDataExt, so conversion has to come first.
			popCustomization();

			// check if the customization key was discoverred
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageTypeList")) {
				Object key = fc.getDynamicCustomizationKey(
						"RefDataManager", //Extension Interface Name
						"getPackageTypeList", // Extension Interface Name Method Type.
						new Object[] { adminDataExt }); //method parameters

				// This proxy is handed to the customization as its core object only when a key was
				// found and the context was switched.
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization(
							"setRefDataManagerCoreObject",
							new Object[]{this});
				}
			}

			pushCustomization();

			getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetPackageTypeList", 
					new Object[] { adminDataExt }); // method parameters

			PackageTypeDetailsData[] retValue;

			try {

				// calling the FlowControl layer
				PackageTypeDetailsData[] ret = fc.getPackageTypeList(
						
						(AdminDataExt)adminDataExt );

				// generate return value
				if (ret != null) {
					// The caller receives cloneToPublic copies in a new array. Null entries stay
					// null at the same index, and a null result stays null.
					retValue = new PackageTypeDetailsData[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null){
							retValue[i] = (PackageTypeDetailsData) ret[i].cloneToPublic();
						} else { 
							retValue[i] = null; 
						}
					}
				} else {
					retValue = null;
				}

			} catch (RMException e) {

				RMException eWrapper = e;

				// In resubmit mode we need to map any non-resumitable
				// exception to resubmitablr exception.
				// This is done since the resubmitable mechanism is dependent
				// on resource failure exceptions.

				if (isResubmitModeEnabled()) {
					// Exceptions already marked resubmitable are always rewrapped as a RESOURCE
					// resubmitable error. Others are rewrapped only if ErrorUtils classifies them
					// as resubmitable.
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							((RMApplicationException) eWrapper)
									.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
						((RMApplicationException) eWrapper)
								.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				// This error hook receives the original exception, not eWrapper.
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPackageTypeList", 
						new Object[] { adminDataExt,//method parameters 
						e });

				// The rethrown exception is an RMException, so it passes through the outer
				// RMException handler as well. If it is resubmitable there, it is wrapped once
				// more.
				throw eWrapper; // Throw wrapper Exception

			} catch (ACMException e) {

				RMException eWrapper = null;

				// Client-visible errors become validation exceptions that keep the original
				// message and parameters. All others become application exceptions.
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e
							.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}

				// In resubmit mode we need to map any non-resumitable
				// exception to resubmitablr exception.
				// This is done since the resubmitable mechanism is dependent
				// on resource
				// failure exceptions.
				if (isResubmitModeEnabled()) {
					if ((!eWrapper.isResubmitable())) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							((RMApplicationException) eWrapper)
									.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
						((RMApplicationException) eWrapper)
								.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				// Unlike the RMException branch, this hook receives the wrapped exception.
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPackageTypeList", 
						new Object[] { adminDataExt,//method parameters 
								eWrapper });

				throw eWrapper;

			} catch (RuntimeException e) {

				// A runtime failure from flow control becomes an RMApplicationException, which the
				// outer RMException handler then processes.
				RMApplicationException eRMApplicationException = null;
				eRMApplicationException = new RMApplicationException(e);

				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPackageTypeList", 
						new Object[] { adminDataExt,//method parameters 
								eRMApplicationException });

				throw eRMApplicationException;
			}
			
			// The post hook may replace the result. If it returns null, the flow control result is
			// kept. A non-null replacement is copied again with cloneToPublic.
			PackageTypeDetailsData[] ret = (PackageTypeDetailsData[])
					getCustomizationContext().callCustomization(
					"apiPostRefDataManagerGetPackageTypeList", 
					new Object[] { //method parameters
				
							adminDataExt,retValue }
			);
			if (ret != null) {
				retValue = new PackageTypeDetailsData[ret.length];
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null){
						retValue[i] = (PackageTypeDetailsData) ret[i].cloneToPublic();
					} else { 
						retValue[i] = null;
					}
				}
			}

			// IO logging
			if (ioLogger().isDebugEnabled()){
				ioLogger().debug(new StringBuffer().append(
						"The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData[] >>>\n"
								+ ArrayUtils.arrayToString(retValue))
						.toString());
			}

			logger().exit();
			return retValue;

		}

		catch (RMException e) {

			RMException eWrapper = e;

			// In resubmit mode we need to map any non-resumitable
			// exception to resubmitablr exception.
			// This is done since the resubmitable mechanism is dependent
			// on resource
			// failure exceptions.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					// Here a failure of the classification itself is only logged, and the
					// unwrapped exception is thrown.
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							((RMApplicationException) eWrapper)
									.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					((RMApplicationException) eWrapper)
							.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			// The original exception is logged, while the wrapper is formatted and published.
			logACMException(e);
			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		catch (ACMException acme) {

			RMException eWrapper = null;

			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme
						.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}

			// In resubmit mode we need to map any non-resumitable
			// exception to resubmitablr exception.
			// This is done since the resubmitable mechanism is dependent
			// on resource
			// failure exceptions.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils
								.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									acme);
							((RMApplicationException) eWrapper)
									.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
							acme);
					((RMApplicationException) eWrapper)
							.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(acme);
			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// Wrap Runtime Exception
		catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		// Log Java Error
		catch (Error e) {
			// Errors are logged and rethrown unchanged.
			logger().fatal(e);
			throw e;

		}
		// close popCustomization
		finally {
			// Runs on every exit, including exceptions and Errors, to balance the last
			// pushCustomization.
			popCustomization();
		}

	}

	public PoolData[] getPoolList(AdminData adminData)
			throws RMException {
		logger().enter();

		// IO logging
		if (ioLogger().isDebugEnabled()){
			ioLogger().debug(new StringBuffer().append(
					"The input parameters: \n\n<<<adminData ( "
							+ (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n"
							+ adminData
							+ "\n").toString());
		}

		try {
			// Check SessionId
			if(adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
							new String[] { "sessionId", "adminData" });

			pushCustomization();
			AdminData adminDataExt = null;

			// complete not assigned data attributes
			if (adminData != null) {
				adminData.completeNotAssignedData();
			}

			// Create instance of Transfer Object of adminData and pass as a parameter
			// in method getPoolList of the FlowControl layer
			try {
				// Same reflective conversion as in getPackageTypeList. For example, AdminData maps
				// to mellano.rm3g.internaldatatypes.AdminDataExt.
				if(adminData != null && !(adminData instanceof InternalDatatype)) {
					String TypeName = ((AdminData) adminData).getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = { ((AdminData) adminData).getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",
							parameters);
					Object[] args = { ((AdminData) adminData) };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				if(adminData instanceof InternalDatatype){
					adminDataExt = ((AdminData) adminData);
				}
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);
				// Publish exception to Local interface
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Popped before the dynamic key lookup and pushed again afterwards, as in
			// getPackageTypeList.
			popCustomization();

			// check if the customization key was discoverred
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getPoolList")) {
				Object key = fc.getDynamicCustomizationKey(
						"RefDataManager", //Extension Interface Name
						"getPoolList", // Extension Interface Name Method Type.
						new Object[] { adminDataExt }); //method parameters

				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization(
							"setRefDataManagerCoreObject",
							new Object[]{this});
				}
			}

			pushCustomization();

			getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetPoolList", 
					new Object[] { adminDataExt }); // method parameters

			PoolData[] retValue;

			try {

				// calling the FlowControl layer
				PoolData[] ret = fc.getPoolList(
						
						(AdminDataExt)adminDataExt );

				// generate return value
				if (ret != null) {
					// The caller receives cloneToPublic copies. Null entries and a null array are
					// preserved.
					retValue = new PoolData[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null){
							retValue[i] = (PoolData) ret[i].cloneToPublic();
						} else { 
							retValue[i] = null; 
						}
					}
				} else {
					retValue = null;
				}

			} catch (RMException e) {

				RMException eWrapper = e;

				// In resubmit mode we need to map any non-resumitable
				// exception to resubmitablr exception.
				// This is done since the resubmitable mechanism is dependent
				// on resource failure exceptions.

				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							((RMApplicationException) eWrapper)
									.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
						((RMApplicationException) eWrapper)
								.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				// This hook receives the original exception, not eWrapper.
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPoolList", 
						new Object[] { adminDataExt,//method parameters 
						e });

				throw eWrapper; // Throw wrapper Exception

			} catch (ACMException e) {

				RMException eWrapper = null;

				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e
							.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}

				// In resubmit mode we need to map any non-resumitable
				// exception to resubmitablr exception.
				// This is done since the resubmitable mechanism is dependent
				// on resource
				// failure exceptions.
				if (isResubmitModeEnabled()) {
					if ((!eWrapper.isResubmitable())) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							((RMApplicationException) eWrapper)
									.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
						((RMApplicationException) eWrapper)
								.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				// This hook receives the wrapped exception.
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPoolList", 
						new Object[] { adminDataExt,//method parameters 
								eWrapper });

				throw eWrapper;

			} catch (RuntimeException e) {

				RMApplicationException eRMApplicationException = null;
				eRMApplicationException = new RMApplicationException(e);

				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPoolList", 
						new Object[] { adminDataExt,//method parameters 
								eRMApplicationException });

				throw eRMApplicationException;
			}
			
			// A null return from the post hook keeps the flow control result. A non-null return is
			// copied again.
			PoolData[] ret = (PoolData[])
					getCustomizationContext().callCustomization(
					"apiPostRefDataManagerGetPoolList", 
					new Object[] { //method parameters
				
							adminDataExt,retValue }
			);
			if (ret != null) {
				retValue = new PoolData[ret.length];
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null){
						retValue[i] = (PoolData) ret[i].cloneToPublic();
					} else { 
						retValue[i] = null;
					}
				}
			}

			// IO logging
			if (ioLogger().isDebugEnabled()){
				ioLogger().debug(new StringBuffer().append(
						"The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PoolData[] >>>\n"
								+ ArrayUtils.arrayToString(retValue))
						.toString());
			}

			logger().exit();
			return retValue;

		}

		catch (RMException e) {

			RMException eWrapper = e;

			// In resubmit mode we need to map any non-resumitable
			// exception to resubmitablr exception.
			// This is done since the resubmitable mechanism is dependent
			// on resource
			// failure exceptions.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					// A failure of the classification is only logged, and the unwrapped exception
					// is thrown.
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							((RMApplicationException) eWrapper)
									.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					((RMApplicationException) eWrapper)
							.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(e);
			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		catch (ACMException acme) {

			RMException eWrapper = null;

			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme
						.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}

			// In resubmit mode we need to map any non-resumitable
			// exception to resubmitablr exception.
			// This is done since the resubmitable mechanism is dependent
			// on resource
			// failure exceptions.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils
								.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									acme);
							((RMApplicationException) eWrapper)
									.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
							acme);
					((RMApplicationException) eWrapper)
							.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(acme);
			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// Wrap Runtime Exception
		catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		// Log Java Error
		catch (Error e) {
			logger().fatal(e);
			throw e;

		}
		// close popCustomization
		finally {
			// Runs on every exit to balance the last pushCustomization.
			popCustomization();
		}

	}

}
