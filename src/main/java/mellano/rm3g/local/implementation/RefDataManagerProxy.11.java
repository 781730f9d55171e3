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
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

// Local proxy of the reference data manager: converts the inputs to their
// internal types, calls the customization hooks and wraps the errors.
public class RefDataManagerProxy extends BasicProxy implements
		RefDataManagerLocalInterface, RefDataManagerCoreObject {
	/**
	 * Both methods dereference fc without a null check, so it must be assigned before either is
	 * called.
	 */
	private RefDataManagerFC fc = null;

	/**
	 * Returns the UnifiedRT list according to the given session data.
	 * 
	 * @param rmSessionData
	 *            An RMSessionData object, which contains collection of session
	 *            related information
	 * @throws mellano.rm3g.exceptions.RMException
	 *             An application error has been occurred. In resubmit mode, a
	 *             resubmitable error is wrapped with the category "RESOURCE".
	 * @return UnifiedResourceTypeInfo[] A collection of UnifiedRT objects.
	 */
	public UnifiedResourceTypeInfo[] getUnifiedResourceTypeList(
			RMSessionData rmSessionData) throws RMException {
		logger().enter();

		// When the input is null, the declared type name is logged instead of a runtime class.
		if (ioLogger().isDebugEnabled()) {
			ioLogger()
					.debug(
							new StringBuffer()
									.append("The input parameters: \n\n")
									.append(
											"<<<rmSessionData ( ")
									.append(
											rmSessionData != null ? rmSessionData
													.getClass().getName()
													: "mellano.rm3g.interfaces.datatypes.RMSessionData")
									.append(") >>> \n").append(
											String.valueOf(rmSessionData))
									.append("\n").toString());
		}

		try {

			pushCustomization();

			// The following code would complete the initialized default
			// value(s) of the complex object(s) to equals values of it's fields
			if (rmSessionData != null) {
				rmSessionData.completeNotAssignedData();
			}

			RMSessionData rmSessionDataExt = null;
			try {
				if (rmSessionData != null
						&& !(rmSessionData instanceof InternalDatatype)) {
					// Derives the internal type from the runtime class name. For example,
					// mellano.rm3g.interfaces.datatypes.RMSessionData becomes
					// mellano.rm3g.internaldatatypes.RMSessionDataExt, with a constructor that
					// takes the runtime class. A subclass with another short name looks up its own
					// "<ShortName>Ext" class.
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = { rmSessionData.getClass() };
					Constructor ctor = getDataTypeConstructor(
							new StringBuffer().append(
									"mellano.rm3g.internaldatatypes.").append(
									shortTypeName).append("Ext").toString(),
							parameters);
					Object[] args = { rmSessionData };
					rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
				}
				// Instances that are already internal pass through unchanged. A null input leaves
				// rmSessionDataExt null, and null is then passed to fc and to every hook.
				if (rmSessionData instanceof InternalDatatype) {
					rmSessionDataExt = rmSessionData;
				}

			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);

				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// The key lookup and any context replacement happen between this pop and the push
			// below. That way the context pushed there is the one the pre, error and post hooks
			// run in.
			popCustomization();

			// In order to allow rebuilding the customization context of type
			// FLOW in
			// a dynamic way at runtime, pass it from the factory.
			if (fc.hasDynamicCustomizationKey("RefDataManager",
					"getUnifiedResourceTypeList")) {
				Object key = fc.getDynamicCustomizationKey("RefDataManager",
						"getUnifiedResourceTypeList",
						new Object[] { rmSessionDataExt });
				if (key != null) {
					// The proxy implements RefDataManagerCoreObject, so the exit of the new FLOW
					// context gets this object as its core object.
					setCustomizationContext(key); // create new FLOW
													// customization context
													// based on new key
					// Pass this flow object to the customization exit instance
					getCustomizationContext().callCustomization(
							"setRefDataManagerCoreObject", new Object[] { this });
				}
			}

			pushCustomization();

			getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetUnifiedResourceTypeList",
					new Object[] { rmSessionDataExt });

			UnifiedResourceTypeInfo[] retValue;

			try {

				// The cast cannot fail for a non-null value, because any input that was not
				// internal was converted above.
				UnifiedResourceTypeInfo[] ret = fc
						.getUnifiedResourceTypeList((RMSessionDataExt) rmSessionDataExt);

				// Each element is converted with cloneToPublic so callers get public types. A null
				// array stays null, and null elements stay null at the same index.
				if (ret != null) {
					retValue = new UnifiedResourceTypeInfo[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null) {
							retValue[i] = ret[i].cloneToPublic();
						} else {
							retValue[i] = null;
						}
					}
				} else {
					retValue = null;
				}

			} catch (RMException e) {
				RMException eWrapper = e;
				// In resubmit mode, an error that is already resubmitable or that ErrorUtils marks
				// as resubmitable is rewrapped as JF1_RESUBMITABLE_ERROR in category RESOURCE.
				// Otherwise it is thrown unchanged.
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable()) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} else if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The error hook receives the original e, while the exception thrown may be the
				// resubmit wrapper.
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetUnifiedResourceTypeList",
						new Object[] { rmSessionDataExt, e });
				throw eWrapper;

			} catch (ACMException e) {
				RMException eWrapper;
				// Client-visible errors keep their message repository and parameters in an
				// RMValidateException. All other errors become RMApplicationException.
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e
							.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable()) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} else if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetUnifiedResourceTypeList",
						new Object[] { rmSessionDataExt, eWrapper });
				throw eWrapper;

			} catch (RuntimeException e) {
				// Unchecked failures from fc are turned into RMApplicationException before the
				// error hook is called.
				RMApplicationException eRMApplicationException = new RMApplicationException(
						e);
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetUnifiedResourceTypeList",
						new Object[] { rmSessionDataExt,
								eRMApplicationException });
				throw eRMApplicationException;
			}

			// A null result from the post hook keeps the value returned by fc. A non-null result
			// replaces it and is converted to public types again.
			UnifiedResourceTypeInfo[] ret = (UnifiedResourceTypeInfo[]) getCustomizationContext()
					.callCustomization(
							"apiPostRefDataManagerGetUnifiedResourceTypeList",
							new Object[] { rmSessionDataExt, retValue });

			if (ret != null) {
				retValue = new UnifiedResourceTypeInfo[ret.length];
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null) {
						retValue[i] = ret[i].cloneToPublic();
					} else {
						retValue[i] = null;
					}
				}

			}

			if (ioLogger().isDebugEnabled()) {
				ioLogger()
						.debug(
								new StringBuffer()
										.append(
												"The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo[] >>>\n")
										.append(
												ArrayUtils
														.arrayToString(retValue))
										.toString());
			}
			logger().exit();
			return retValue;

		}

		// catch block for declared (in the throws part of the interface) business exceptions
		catch (RMException e) {
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable()) {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				} else {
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
				}
			}
			// The original exception is logged, while the wrapper is the one formatted, published
			// and thrown.
			logACMException(e); // In order to be free of format, the method logs an
								// ACMException information
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// catch block for undeclared (not in the throws part of the interface) business exceptions
		catch (ACMException acme) {
			// This block covers errors outside RMException, for example from the hooks or from the
			// reflection step.
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable()) {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				} else {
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
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// catch block for other runtime exceptions
		catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		// catch block for other errors
		catch (Error e) {
			// Errors are logged as fatal and rethrown without wrapping.
			logger().fatal(e);
			throw e;
		}

		finally {
			// On the normal path this pairs with the push before the pre hook.
			popCustomization();
		}
	}

	/**
	 * Returns a collection of all services of the given UnifiedRT type.
	 * 
	 * @param unifiedResourceTypeInfo
	 *            A UnifiedResourceTypeInfo object; its type is mandatory
	 * @throws mellano.rm3g.exceptions.RMException
	 *             An application error has been occurred. In resubmit mode, a
	 *             resubmitable error is wrapped with the category "RESOURCE".
	 * @return ServiceInfo[] A collection of ServiceInfo objects
	 */
	public ServiceInfo[] getServicesList(
			UnifiedResourceTypeInfo unifiedResourceTypeInfo)
			throws RMException {
		logger().enter();

		if (ioLogger().isDebugEnabled()) {
			ioLogger()
					.debug(
							new StringBuffer()
									.append("The input parameters: \n\n")
									.append(
											"<<<unifiedResourceTypeInfo ( ")
									.append(
											unifiedResourceTypeInfo != null ? unifiedResourceTypeInfo
													.getClass().getName()
													: "mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo")
									.append(") >>> \n")
									.append(
											String
													.valueOf(unifiedResourceTypeInfo))
									.append("\n").toString());
		}

		try {

			// Performing basic validations operations on the received input parameters
			if (unifiedResourceTypeInfo == null) {
				String[] params = new String[] {
						"mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo",
						"unifiedResourceTypeInfo" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
						params);
			} else if (unifiedResourceTypeInfo.isTypeNull()
					|| unifiedResourceTypeInfo.isTypeUnAssigned()) {
				String[] errorParams = { "type", "unifiedResourceTypeInfo" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			pushCustomization();

			// The following code would complete the initialized default
			// value(s) of the complex object(s) to equals values of it's fields
			if (unifiedResourceTypeInfo != null) {
				unifiedResourceTypeInfo.completeNotAssignedData();
			}

			UnifiedResourceTypeInfo unifiedResourceTypeInfoExt = null;
			try {
				if (unifiedResourceTypeInfo != null
						&& !(unifiedResourceTypeInfo instanceof InternalDatatype)) {
					// Example: mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo resolves
					// to mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt.
					String TypeName = unifiedResourceTypeInfo.getClass()
							.getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = { unifiedResourceTypeInfo.getClass() };
					Constructor ctor = getDataTypeConstructor(
							new StringBuffer().append(
									"mellano.rm3g.internaldatatypes.").append(
									shortTypeName).append("Ext").toString(),
							parameters);
					Object[] args = { unifiedResourceTypeInfo };
					unifiedResourceTypeInfoExt = (UnifiedResourceTypeInfo) ctor
							.newInstance(args);
				}
				if (unifiedResourceTypeInfo instanceof InternalDatatype) {
					unifiedResourceTypeInfoExt = unifiedResourceTypeInfo;
				}

			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);

				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// As in getUnifiedResourceTypeList, the dynamic FLOW key is resolved while popped, so
			// the later push uses the context in effect after any replacement.
			popCustomization();

			// In order to allow rebuilding the customization context of type
			// FLOW in
			// a dynamic way at runtime, pass it from the factory.
			if (fc.hasDynamicCustomizationKey("RefDataManager",
					"getServicesList")) {
				Object key = fc.getDynamicCustomizationKey("RefDataManager",
						"getServicesList",
						new Object[] { unifiedResourceTypeInfoExt });
				if (key != null) {
					setCustomizationContext(key); // create new FLOW
													// customization context
													// based on new key
					// Pass this flow object to the customization exit instance
					getCustomizationContext().callCustomization(
							"setRefDataManagerCoreObject", new Object[] { this });
				}
			}

			pushCustomization();

			getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetServicesList",
					new Object[] { unifiedResourceTypeInfoExt });

			ServiceInfo[] retValue;

			try {

				ServiceInfo[] ret = fc
						.getServicesList((UnifiedResourceTypeInfoExt) unifiedResourceTypeInfoExt);

				if (ret != null) {
					retValue = new ServiceInfo[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null) {
							retValue[i] = ret[i].cloneToPublic();
						} else {
							retValue[i] = null;
						}
					}
				} else {
					retValue = null;
				}

			} catch (RMException e) {
				RMException eWrapper = e;
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable()) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} else if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The hook receives the original e, while the thrown exception may be the resubmit
				// wrapper.
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetServicesList",
						new Object[] { unifiedResourceTypeInfoExt, e });
				throw eWrapper;

			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e
							.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable()) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} else if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetServicesList",
						new Object[] { unifiedResourceTypeInfoExt, eWrapper });
				throw eWrapper;

			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(
						e);
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetServicesList",
						new Object[] { unifiedResourceTypeInfoExt,
								eRMApplicationException });
				throw eRMApplicationException;
			}

			// A null result from the post hook keeps the list returned by fc.
			ServiceInfo[] ret = (ServiceInfo[]) getCustomizationContext()
					.callCustomization(
							"apiPostRefDataManagerGetServicesList",
							new Object[] { unifiedResourceTypeInfoExt,
									retValue });

			if (ret != null) {
				retValue = new ServiceInfo[ret.length];
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null) {
						retValue[i] = ret[i].cloneToPublic();
					} else {
						retValue[i] = null;
					}
				}

			}

			if (ioLogger().isDebugEnabled()) {
				ioLogger()
						.debug(
								new StringBuffer()
										.append(
												"The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.ServiceInfo[] >>>\n")
										.append(
												ArrayUtils
														.arrayToString(retValue))
										.toString());
			}
			logger().exit();
			return retValue;

		}

		// catch block for declared (in the throws part of the interface) business exceptions
		catch (RMException e) {
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable()) {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				} else {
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
				}
			}
			logACMException(e); // In order to be free of format, the method logs an
								// ACMException information
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// catch block for undeclared (not in the throws part of the interface) business exceptions
		catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable()) {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				} else {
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
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// catch block for other runtime exceptions
		catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		// catch block for other errors
		catch (Error e) {
			logger().fatal(e);
			throw e;
		}

		finally {
			popCustomization();
		}
	}

}
