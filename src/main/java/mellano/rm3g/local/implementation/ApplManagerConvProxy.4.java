package mellano.rm3g.local.implementation;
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
import mellano.rm3g.interfaces.datatypes.IsAvailableResourceData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.IsAvailableResourceDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * <p>
 * Proxy of the Application Manager Conv API. Its methods validate the input,
 * run the customization hooks and forward the call to the equivalent method
 * in the FlowController layer.
 * </p>
 * 
 */
public class ApplManagerConvProxy extends BasicProxy implements
		ApplManagerConvLocalInterface, ApplManagerConvCoreObject {

	/**
	 * {@link ApplManagerFC} a reference to FlowController object corresponding
	 * to this Proxy.
	 */
	private ApplManagerFC fc = null;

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
			// When a parameter is null, the declared type name is logged in place of the runtime
			// class.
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
		// The finally block at the end pops the customization, even when validation fails before
		// the first push below.
		try {
			// Validate mandatory parameter fields indication if any fields of a
			// mandatory business parameter are missing.
			if ((adminData != null)
					&& (adminData.isSessionIdNull() || adminData
							.isSessionIdUnAssigned())) {
				// adminData is optional, but when it is given, its sessionId must be set.
				String[] errorParams = { "sessionId", "adminData" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			// Validate mandatory parameters for null values.
			if (checkAvailabilityData == null) {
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
				String[] errorParams = { "actName", "checkAvailabilityData" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			pushCustomization();
			if (adminData != null) {
				// Defaults are filled only after the mandatory checks. Filling them first could
				// let a default hide an unassigned mandatory field.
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
					final Constructor ctor = getDataTypeConstructor(
							new StringBuffer(53).append(
									"mellano.rm3g.internaldatatypes.").append(
									shortTypeName).append("Ext").toString(),
							parameters);
					Object[] args = { adminData };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// Internal types pass through unchanged. A null adminData fails both tests and
				// stays null.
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
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// The customization is popped before the dynamic key lookup and pushed again
			// afterwards. This way the pre, error and post hooks run in whatever context
			// setCustomizationContext selected.
			popCustomization();
			// Look up a dynamic customization context key for this service and
			// api and, if found, switch to that context.
			if (fc.hasDynamicCustomizationKey("ApplManagerConv",
					"checkResourceAvailability")) {
				final Object key = fc.getDynamicCustomizationKey(
						"ApplManagerConv", "checkResourceAvailability",
						new Object[] {adminDataExt,
								checkAvailabilityDataExt});

				if (key != null) {
					setCustomizationContext(key);
					// The newly selected context gets this proxy as its core object before any
					// hook runs in it.
					getCustomizationContext().callCustomization(
							"setApplManagerConvCoreObject",
							new Object[] { this });
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization(
					"apiPreApplManagerConvCheckResourceAvailability",
					new Object[] { adminDataExt,
							checkAvailabilityDataExt });

			boolean ret = false;
			try {
				// The flow controller needs the Ext types. An object of another type fails the
				// cast with a ClassCastException, which ends up as an RMApplicationException
				// below.
				ret = fc.checkResourceAvailability(
						(AdminDataExt) adminDataExt,
						(IsAvailableResourceDataExt) checkAvailabilityDataExt);
			} catch (RMException e) {
				// In resubmit mode, an exception that is already resubmitable, or that ErrorUtils
				// judges resubmitable, is wrapped as JF1_RESUBMITABLE_ERROR. The wrapper has
				// category RESOURCE and the resubmit flag set. Otherwise the exception is thrown
				// as is.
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
				// This hook gets the caught exception, not eWrapper.
				getCustomizationContext().callCustomization(
						"apiErrorApplManagerConvCheckResourceAvailability",
						new Object[] { adminDataExt,
								checkAvailabilityDataExt, e });
				throw eWrapper;
			} catch (ACMException e) {
				RMException eWrapper;
				// Client-visible errors keep their message repository and parameters as a
				// validation error. All others become application errors.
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
				// Unlike the RMException branch, this hook gets the wrapper.
				getCustomizationContext().callCustomization(
						"apiErrorApplManagerConvCheckResourceAvailability",
						new Object[] { adminDataExt,
								checkAvailabilityDataExt, eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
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

			// The post hook was given the caller's original objects, not the converted ones. A
			// null result keeps the flow controller's value.
			if (clientRet != null) {
				if (ioLogger().isDebugEnabled()) {
					ioLogger().debug(
							new StringBuffer(22).append(
									"The return value: \n").append(
									String.valueOf(clientRet)).toString());
				}
				logger().exit();
				return ((Boolean) clientRet).booleanValue();
			}
			if (ioLogger().isDebugEnabled()) {
				ioLogger().debug(
						new StringBuffer(34).append("The return value: \n\n")
								.append("<<< boolean >>>\n").append(
										String.valueOf(ret)).toString());
			}
			logger().exit();
			return ret;
		} catch (final RMException e) {
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					// If the resubmit check itself throws, that failure is only logged and the
					// exception built so far is still thrown.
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
			// The original exception is logged, while the wrapper is the one that is formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (final ACMException acme) {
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
			logger().error(rte);
			final RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (final Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			popCustomization();
		}
	}

}
