/*
 * Fronts a flow-control object that adds a phoneword, and wraps each call in customization hooks,
 * input checks, data conversion and shared error handling. The constructor builds the flow control
 * and registers this proxy as the core object with the customization context, and close and
 * addPhoneword then delegate to it. Each public call pushes a customization scope, may switch the
 * context by a dynamic key, fires a pre hook, calls the flow control, fires an error or post hook,
 * and pops the scope in finally. Failures are reported as RMException subtypes, and addPhoneword
 * can rewrap errors as resubmittable.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourcePhonewordServicesAddPhonewordCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourcePhonewordServicesAddPhonewordFC;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesAddPhonewordLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Proxy codebase for the UnifiedResourcePhonewordServicesAddPhoneword application
 */
public class UnifiedResourcePhonewordServicesAddPhonewordProxy extends BasicProxy implements
		UnifiedResourcePhonewordServicesAddPhonewordLocalInterface,
		UnifiedResourcePhonewordServicesAddPhonewordCoreObject {
	/**
	 * Set once by the constructor and used by close, addPhoneword and getImplementor, so it is
	 * non-null in any proxy that was built without an exception.
	 */
	private UnifiedResourcePhonewordServicesAddPhonewordFC fc = null;

	/**
	 * Constructor for UnifiedResourcePhonewordServicesAddPhonewordProxy
	 * @param applicationContext applicationContext
	 * @param autoSetName an indication of the way the constructor should be used.
	 * 		  true means the contructor will setup the customization context key. 
	 * 	      false means no need for the key.
	 * @throws RMException RMException
	 */
	public UnifiedResourcePhonewordServicesAddPhonewordProxy(
			ApplicationContext applicationContext,
			boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();
		try {
			// With autoSetName false, no context is set here, and the push and the core-object
			// registration below use whatever context the proxy already holds.
			if (autoSetName)
				setCustomizationContext(getFlowName());
			// The push comes before the flow control is built, so its construction and the
			// registration hook run inside this customization scope, and the finally block pops it
			// on every path.
			pushCustomization();

			// The cast needs an RMApplicationContext; any other context raises a
			// ClassCastException, which the RuntimeException handler below turns into an
			// RMApplicationException.
			fc = new UnifiedResourcePhonewordServicesAddPhonewordFC(
					(RMApplicationContext) applicationContext);
			// RUNTIME POINTCUT
			getCustomizationContext().callCustomization(
					"setUnifiedResourcePhonewordServicesAddPhonewordCoreObject",
					new Object[] { this });

		} catch (RMException e) {
			// An RMException is already of the declared type, so it is only logged, formatted,
			// published and rethrown as it is.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			// A client-visible ACM error becomes an RMValidateException that keeps its message
			// repository and parameters; any other becomes an RMApplicationException.
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			// Errors are logged as fatal and rethrown without wrapping or publishing.
			logger().fatal(e);
			throw e;
		} finally {
			popCustomization();
		}
		// Reached only when no exception was thrown, so failed construction logs no exit.
		logger().exit();

	}

	/**
	 * Returning the flow name.
	 * 
	 * @return the flow name - UnifiedResourcePhonewordServicesAddPhoneword.
	 */
	protected String getFlowName() {
		// The dynamic-key lookups in close and addPhoneword use their own copy of this literal, so
		// overriding this method changes only the context set by the constructor.
		return "UnifiedResourcePhonewordServicesAddPhoneword";
	}

	/**
	 * Get the FC implementor.
	 * 
	 * @return the flow control implementor
	 */
	public Object getImplementor() {
		// Returns the flow control built in the constructor.
		return fc;
	}

	/**
	 * close
	 * 
	 * @throws RMException
	 */
	public void close() throws RMException {

		logger().enter();

		// close takes no arguments, so the debug trace prints a fixed text.
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \nNone");
		}

		try {
			// The dynamic key is looked up with an empty argument array, because close has no
			// parameters to choose by.
			if (fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesAddPhoneword", "close")) {
				Object key = fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesAddPhoneword",
						"close", new Object[] {});
				// A null key leaves the current customization context in place, and no
				// re-registration happens.
				if (key != null) {
					setCustomizationContext(key);
					// The new context is given this proxy as its core object before any hook runs
					// on it.
					getCustomizationContext()
							.callCustomization(
									"setUnifiedResourcePhonewordServicesAddPhonewordCoreObject",
									new Object[] { this });
				}
			}
			pushCustomization();
			// RUNTIME POINTCUT
			getCustomizationContext()
					.callCustomization(
							"apiPreUnifiedResourcePhonewordServicesAddPhonewordClose",
							new Object[] {});
			// The inner try lets the error hook see the failure before the outer handlers log,
			// format and publish it; errors thrown by fc.close skip the hook.
			try {
				fc.close();
			} catch (RMException e) {
				// RUNTIME POINTCUT
				getCustomizationContext()
						.callCustomization(
								"apiErrorUnifiedResourcePhonewordServicesAddPhonewordClose",
								new Object[] { e });
				throw e;
			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible())
					eWrapper = new RMValidateException(e.getMessageRepository(),
							e.getErrorParameters(), e);
				else
					eWrapper = new RMApplicationException(e);
				// RUNTIME POINTCUT
				getCustomizationContext()
						.callCustomization(
								"apiErrorUnifiedResourcePhonewordServicesAddPhonewordClose",
								new Object[] { eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				// RUNTIME POINTCUT
				getCustomizationContext()
						.callCustomization(
								"apiErrorUnifiedResourcePhonewordServicesAddPhonewordClose",
								new Object[] { eRMApplicationException });
				throw eRMApplicationException;
			}
			// RUNTIME POINTCUT
			getCustomizationContext()
					.callCustomization(
							"apiPostUnifiedResourcePhonewordServicesAddPhonewordClose",
							new Object[] {});

			// Reached only on success, after the post hook.
			logger().exit();

		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			popCustomization();
		}

	}

	/**
	 * addPhoneword
	 * 
	 * @throws RMException
	 */
	public void addPhoneword(RMSessionData rmSessionData,
			PhonewordInfo phonewordInfo) throws RMException {

		logger().enter();

		// For a null argument the declared type name is printed in place of the runtime class, and
		// String.valueOf prints null.
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug(
					new StringBuffer()
							.append("The input parameters: \n")
							.append("\n<<<rmSessionData ( ")
							.append(
									rmSessionData != null ? rmSessionData
											.getClass().getName()
											: "mellano.rm3g.interfaces.datatypes.RMSessionData")
							.append(") >>> \n").append(
									String.valueOf(rmSessionData)).append("\n")
							.append("\n<<<phonewordInfo ( ")
							.append(
									phonewordInfo != null ? phonewordInfo
											.getClass().getName()
											: "mellano.rm3g.interfaces.datatypes.PhonewordInfo")
							.append(") >>> \n").append(
									String.valueOf(phonewordInfo)).append("\n")
							.toString());
		}

		try {
			// This first scope covers the checks and the conversion, and the pop after the
			// conversion ends it.
			pushCustomization();

			// perform validation
			if (phonewordInfo == null) {
				String[] params = new String[] {
						"mellano.rm3g.interfaces.datatypes.PhonewordInfo",
						"phonewordInfo" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
						params);
			}

			// A field that was never assigned is rejected just like an explicit null, and the
			// error parameters name the field and then its parameter.
			if (phonewordInfo.isUnifiedResourceTypeNameNull()
					|| phonewordInfo.isUnifiedResourceTypeNameUnAssigned()) {
				String[] errorParams = new String[] { "unifiedResourceTypeName",
						("phonewordInfo") };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			if (phonewordInfo.isPhonewordNameNull()
					|| phonewordInfo.isPhonewordNameUnAssigned()) {
				String[] errorParams = new String[] { "phonewordName",
						("phonewordInfo") };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			if (phonewordInfo.isPhonewordValueNull()
					|| phonewordInfo.isPhonewordValueUnAssigned()) {
				String[] errorParams = new String[] { "phonewordValue",
						("phonewordInfo") };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			// init context
			// rmSessionData is not validated and may be null. In that case rmSessionDataExt stays
			// null and null is passed to the hooks and the flow control.
			fc.init(rmSessionData);

			// complete parameters according to meta defaults
			if (rmSessionData != null)
				rmSessionData.completeNotAssignedData();

			// Completion runs only after the mandatory checks, so meta defaults can never satisfy
			// a required field. phonewordInfo cannot be null at this point.
			if (phonewordInfo != null)
				phonewordInfo.completeNotAssignedData();

			// Cast parameters
			RMSessionData rmSessionDataExt = null;
			// phonewordInfoExt is always set below, because phonewordInfo is non-null;
			// rmSessionDataExt stays null when rmSessionData is null.
			PhonewordInfo phonewordInfoExt = null;

			try {
				// Each public datatype is rebuilt as its internal counterpart by reflection. The
				// constructor must take the argument's runtime class. Example: a runtime class
				// a.b.PhonewordInfo gives shortTypeName "PhonewordInfo" and loads
				// mellano.rm3g.internaldatatypes.PhonewordInfoExt. A name without a dot is used
				// whole, because lastIndexOf returns -1.
				if ((rmSessionData != null)
						&& !(rmSessionData instanceof InternalDatatype)) {
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = new Class[] { rmSessionData
							.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[] { rmSessionData };
					rmSessionDataExt = (RMSessionData) ctor.newInstance(args);

				}

				// An argument that is already an InternalDatatype is passed on unchanged; null
				// matches neither this branch nor the reflective one.
				if (rmSessionData instanceof InternalDatatype) {
					rmSessionDataExt = rmSessionData;
				}
				if ((phonewordInfo != null)
						&& !(phonewordInfo instanceof InternalDatatype)) {
					String TypeName = phonewordInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = new Class[] { phonewordInfo.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[] { phonewordInfo };
					phonewordInfoExt = (PhonewordInfo) ctor.newInstance(args);

				}

				if (phonewordInfo instanceof InternalDatatype) {
					phonewordInfoExt = phonewordInfo;
				}

			} catch (Exception e) {
				// Any failure here, such as a missing Ext class, no constructor for the runtime
				// class, or a constructor that throws, is logged with its cause and reported as a
				// single class-creation error. That error is published and formatted before it is
				// thrown on.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// This pop closes the validation scope, so a dynamic key, if any, is applied between
			// the two push and pop pairs.
			popCustomization();

			// Here the key lookup receives the converted arguments, so the key can depend on their
			// values.
			if (fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesAddPhoneword", "addPhoneword")) {
				Object key = fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesAddPhoneword",
						"addPhoneword", new Object[] { rmSessionDataExt,
								phonewordInfoExt });
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext()
							.callCustomization(
									"setUnifiedResourcePhonewordServicesAddPhonewordCoreObject",
									new Object[] { this });
				}
			}

			// This second scope covers the hooks and the flow-control call, and the finally block
			// pops it.
			pushCustomization();
			// RUNTIME POINTCUT
			getCustomizationContext()
					.callCustomization(
							"apiPreUnifiedResourcePhonewordServicesAddPhonewordAddPhoneword",
							new Object[] { rmSessionDataExt, phonewordInfoExt });

			try {
				// The casts need the Ext types; an argument of any other type raises a
				// ClassCastException, which the RuntimeException handler below wraps and passes to
				// the error hook.
				fc.addPhoneword((RMSessionDataExt) rmSessionDataExt,
						(PhonewordInfoExt) phonewordInfoExt);
			} catch (RMException e) {
				// With resubmit mode off, the exception is thrown unchanged. With it on, an
				// exception already marked resubmittable is always rewrapped, and one that is not
				// is rewrapped only if ErrorUtils judges it resubmittable. The new
				// RMApplicationException carries JF1_RESUBMITABLE_ERROR, category RESOURCE and the
				// resubmittable flag.
				RMException eWrapper = e;

				// automated resubmission
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable() == false) {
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

				// RUNTIME POINTCUT
				getCustomizationContext()
						.callCustomization(
								"apiErrorUnifiedResourcePhonewordServicesAddPhonewordAddPhoneword",
								new Object[] { rmSessionDataExt,
										phonewordInfoExt, e });
				// The error hook is given the original exception e, while the caller gets
				// eWrapper.
				throw eWrapper;

			} catch (ACMException e) {
				// The ACM error is first wrapped by client visibility and then goes through the
				// same resubmission check, and this time the hook is given the wrapper.
				RMException eWrapper;
				if (e.isClientVisible())
					eWrapper = new RMValidateException(e.getMessageRepository(),
							e.getErrorParameters(), e);
				else
					eWrapper = new RMApplicationException(e);

				// automated resubmission
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable() == false) {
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

				// RUNTIME POINTCUT
				getCustomizationContext()
						.callCustomization(
								"apiErrorUnifiedResourcePhonewordServicesAddPhonewordAddPhoneword",
								new Object[] { rmSessionDataExt,
										phonewordInfoExt, eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
				// Runtime failures, casts included, are wrapped without any resubmission check.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				// RUNTIME POINTCUT
				getCustomizationContext()
						.callCustomization(
								"apiErrorUnifiedResourcePhonewordServicesAddPhonewordAddPhoneword",
								new Object[] { rmSessionDataExt,
										phonewordInfoExt, eRMApplicationException });
				throw eRMApplicationException;
			}
			// RUNTIME POINTCUT
			getCustomizationContext()
					.callCustomization(
							"apiPostUnifiedResourcePhonewordServicesAddPhonewordAddPhoneword",
							new Object[] { rmSessionDataExt, phonewordInfoExt });

			// Reached only on success, after the post hook.
			logger().exit();

		} catch (RMException e) {
			// The same resubmission rules apply to every RMException that reaches here, including
			// validation and conversion errors and exceptions already rewrapped inside.
			RMException eWrapper = e;
			// automated resubmission
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable() == false) {
					// If the resubmittability check itself throws, the failure is logged and the
					// exception so far is kept.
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
			// The original exception is logged, while the wrapper is what gets formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;

		} catch (ACMException acme) {
			// An ACMException that reaches here is wrapped by client visibility before the
			// resubmission check, as in the inner handler.
			RMException eWrapper;
			if (acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			else
				eWrapper = new RMApplicationException(acme);
			// automated resubmission
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable() == false) {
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
		} catch (RuntimeException rte) {
			// Runtime failures here get no resubmission check, and they are published before
			// formatting.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			// Errors are logged as fatal and rethrown without wrapping.
			logger().fatal(e);
			throw e;
		} finally {
			// Pops the second scope, or the first one when the method fails before the pop after
			// the conversion.
			popCustomization();
		}

	}

}
