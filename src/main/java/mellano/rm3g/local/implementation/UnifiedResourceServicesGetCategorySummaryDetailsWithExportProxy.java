/*
 * Puts the public local interface for the category-summary lookup in front of a flow-control
 * object, and runs every call inside a customization context. Each operation pushes a context,
 * runs an "apiPre" exit, calls the flow control, then runs an "apiError" or "apiPost" exit, and
 * pops the context in a finally block. For the lookup, mandatory input fields are checked and
 * missing data is completed. Public argument objects are then converted by reflection into
 * internal Ext types, and the flow-control result is cloned back to public form. ACMException and
 * RuntimeException failures are turned into RMException subtypes, which are logged, formatted and
 * published before they are rethrown; when resubmit mode is on they may be wrapped as
 * resubmitable.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetCategorySummaryDetailsWithExportCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetCategorySummaryDetailsWithExportFC;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailInputDataExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 *	Description : Proxy of the public APIs of the artifact "UnifiedResourceServicesGetCategorySummaryDetailsWithExport"; validates input, runs the customization exits and delegates to the flow control.
 */
public class UnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy
  extends BasicProxy
  implements
  UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface,
  UnifiedResourceServicesGetCategorySummaryDetailsWithExportCoreObject {

	 /**
	 *	Description  : Constructor using the parent constructor.
	 *	Parameters description : 
	 *	param applicationContext
	 *	param autoSetName
	 *	throws RMException 
	 */
	public UnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy(
		ApplicationContext applicationContext,
		boolean autoSetName)
		throws RMException {
		super(applicationContext);
		logger().enter();
		try {
			// When autoSetName is true, the customization context is keyed by the flow name from
			// getFlowName; otherwise the context is left as it is.
			if (autoSetName) {
				setCustomizationContext(getFlowName());
			}
			// This push is balanced by popCustomization in the finally block, so the context is
			// popped even when construction fails.
			pushCustomization();
			// The application context is cast to RMApplicationContext; a different subtype makes
			// the cast fail, and the RuntimeException branch below turns that into an
			// RMApplicationException.
			fc =
				new UnifiedResourceServicesGetCategorySummaryDetailsWithExportFC(
					(RMApplicationContext) applicationContext);
			// Passes this proxy, which implements the core-object interface, to the customization
			// exit's setter for the current context.
			getCustomizationContext().callCustomization(
				"setUnifiedResourceServicesGetCategorySummaryDetailsWithExportCoreObject",
				new Object[] { this });
		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper = null;
			// A client-visible ACMException becomes an RMValidateException that keeps its message
			// repository and parameters; any other becomes an RMApplicationException.
			if (acme.isClientVisible()) {
				eWrapper =
					new RMValidateException(
						acme.getMessageRepository(),
						acme.getErrorParameters(),
						acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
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
		// Reached only on success; failure paths leave by throwing.
		logger().exit();
	}
	/**
	 *	Description  : Returns the relevant flow's name (the methodd is used in order to setup the relevant customization context)
	 */
	protected String getFlowName() {
		return "UnifiedResourceServicesGetCategorySummaryDetailsWithExport";
	}
	/**
	 *	Description  : Returns the FC instance.
	 */
	public Object getImplementor() {
		return fc;
	}
	/**
	 * Delegates close to the flow control between pre and post exits; there are no arguments, so
	 * the dynamic-key lookup and the exits receive empty arrays.
	 */
	public void close() throws RMException {
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug(
				"The input parameters: "
					+ "\nNone");
		}
		try {
			// If the flow control defines a dynamic key for this operation, a non-null key selects
			// a new customization context before the push, and this proxy is registered with that
			// context as the constructor does.
			if (fc.hasDynamicCustomizationKey(
				"UnifiedResourceServicesGetCategorySummaryDetailsWithExport",
				"close")) {
				Object key =
					fc.getDynamicCustomizationKey(
						"UnifiedResourceServicesGetCategorySummaryDetailsWithExport",
						"close",
						new Object[] {
		});
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization(
						"setUnifiedResourceServicesGetCategorySummaryDetailsWithExportCoreObject",
						new Object[] { this });
				}

			}
			// The push comes after any context switch, so the pre, error and post exits all run in
			// the selected context.
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetCategorySummaryDetailsWithExportClose",new Object[] { 
 });
			// Each failure first goes to the "apiError" exit and is then rethrown to the outer
			// handlers, which log, format and publish it. An RMException reaches the exit as it
			// is; other failures reach it already wrapped.
			try {
				fc.close();
			} catch (RMException e) {
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetCategorySummaryDetailsWithExportClose",new Object[] {e});
				throw e; 
			} catch (ACMException e) {
				RMException eWrapper = null;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetCategorySummaryDetailsWithExportClose",new Object[] {eWrapper});
				throw eWrapper; 
				} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException =new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetCategorySummaryDetailsWithExportClose",new Object[] {eRMApplicationException });
				throw eRMApplicationException;
			}
			// The post exit runs only when fc.close returned normally.
			getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetCategorySummaryDetailsWithExportClose",new Object[] { 
 });
			logger().exit();
		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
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
	 	 *	Description : Retrieves a Category summary- including selected export information  
	 */
	public CategorySummaryDetailOutputInfo getCategorySummaryDetailsWithExport(CategorySummaryDetailInputData inputData, RMSessionData sessionData) throws RMException {
		logger().enter();
		// A null argument is logged with its declared type name, and String.valueOf prints it as
		// "null".
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug(
				"The input parameters: "
					+ "\n\n<<<CategorySummaryDetailInputData ( "+
					(inputData!=null?inputData.getClass().getName():"mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData") +
					") >>> \n" +String.valueOf(inputData)
					+ "\n" +
					"\n<<<RMSessionData ( "+
					(sessionData!=null?sessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData") +
					") >>> \n" +String.valueOf(sessionData)
 + "\n");
		}
		try {
			pushCustomization();
			// Validation runs only for non-null input; a null inputData skips these checks and
			// reaches the flow control as null. The first missing field is reported. For example,
			// an unassigned catType throws with parameters {"catType",
			// "CategorySummaryDetailInputData"}, and the outer RMException catch handles it.
			if (inputData != null) {
				if (inputData.isRscTypeNull()
					|| inputData.isRscTypeUnAssigned()) {
					String[] errorParams = { "rscType", "CategorySummaryDetailInputData" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
				if (inputData.isCatTypeNull()
					|| inputData.isCatTypeUnAssigned()) {
					String[] errorParams = { "catType", "CategorySummaryDetailInputData" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
				if (inputData.isCatValueNull()
					|| inputData.isCatValueUnAssigned()) {
					String[] errorParams = { "catValue", "CategorySummaryDetailInputData" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
			}
			// Completion runs after validation, so the checks above see the caller's raw
			// assignment state.
			if (inputData != null) {
				inputData.completeNotAssignedData();
			}
			if (sessionData != null) {
				sessionData.completeNotAssignedData();
			}
			// Each Ext variable stays null when its argument is null.
			CategorySummaryDetailInputData inputDataExt = null;
			RMSessionData sessionDataExt = null;
			try {
				if (inputData != null && !(inputData instanceof InternalDatatype)) {
					String typeName = inputData.getClass().getName();
					String shortTypeName = typeName.substring(typeName.lastIndexOf(".")+1);
					Class [] parameters = {inputData.getClass()};
					// Maps the caller's class to an internal extension by short name. For example,
					// a.b.CategorySummaryDetailInputData resolves to
					// mellano.rm3g.internaldatatypes.CategorySummaryDetailInputDataExt. The lookup
					// uses the runtime class as the constructor parameter type, so a subclass of
					// the input type needs its own Ext class with a matching constructor.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object [] args = {inputData};
					inputDataExt = (CategorySummaryDetailInputData) ctor.newInstance(args);
				}
				// Objects that are already internal are used as they are; no Ext instance is
				// built.
				if (inputData instanceof InternalDatatype) {
					inputDataExt = inputData;
				}
				if (sessionData != null && !(sessionData instanceof InternalDatatype)) {
					String typeName = sessionData.getClass().getName();
					String shortTypeName = typeName.substring(typeName.lastIndexOf(".")+1);
					Class [] parameters = {sessionData.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object [] args = {sessionData};
					sessionDataExt = (RMSessionData) ctor.newInstance(args);
				}
				if (sessionData instanceof InternalDatatype) {
					sessionDataExt = sessionData;
				}
			}catch(Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String []{"Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Pops before the dynamic-key lookup so that a key-selected customization context is
			// set before the next push. The push that follows is balanced by the finally block.
			popCustomization();
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetCategorySummaryDetailsWithExport", "getCategorySummaryDetailsWithExport")) {
				Object key = fc.getDynamicCustomizationKey(
					"UnifiedResourceServicesGetCategorySummaryDetailsWithExport",
					"getCategorySummaryDetailsWithExport",
					new Object[] { inputDataExt	, sessionDataExt
				 });
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization(
						"setUnifiedResourceServicesGetCategorySummaryDetailsWithExportCoreObject",
						new Object[] { this });
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetCategorySummaryDetailsWithExportGetCategorySummaryDetailsWithExport",new Object[] { inputDataExt	, sessionDataExt
 });
			// Stays null when the flow control returns null.
			CategorySummaryDetailOutputInfo retValue = null;
			try {
				// Arguments are cast to the Ext types; an internal object of another class fails
				// the cast and is wrapped by the RuntimeException branch.
				CategorySummaryDetailOutputInfo ret = fc.getCategorySummaryDetailsWithExport((CategorySummaryDetailInputDataExt)inputDataExt	,(RMSessionDataExt)sessionDataExt);
				if (ret != null) {
					// The internal result is cloned to public form before the post exit sees it.
					retValue = ret.cloneToPublic();
					}
				} catch (RMException e) {
				// With resubmit mode on, an exception already flagged resubmitable is wrapped as
				// JF1_RESUBMITABLE_ERROR with category RESOURCE. An unflagged one is wrapped the
				// same way only if ErrorUtils judges it resubmitable. The error exit receives the
				// original exception, not the wrapper.
				RMException eWrapper = e;
				if (isResubmitModeEnabled()) {
						if (!eWrapper.isResubmitable()) {
								if (ErrorUtils.isResumbitableException(e)) {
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
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetCategorySummaryDetailsWithExportGetCategorySummaryDetailsWithExport",new Object[] { inputDataExt	,sessionDataExt ,e });
				throw eWrapper; 
			} catch (ACMException e ) {
				// Converted as in the constructor, then given the same resubmit check; here the
				// error exit receives the wrapper. An ACMException thrown by ErrorUtils inside
				// these handlers is not caught by the sibling catches but by the outer ones.
				RMException eWrapper = null;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
						if (!eWrapper.isResubmitable()) {
								if (ErrorUtils.isResumbitableException(e)) {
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
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetCategorySummaryDetailsWithExportGetCategorySummaryDetailsWithExport",new Object[] {inputDataExt	,sessionDataExt , eWrapper });
				throw eWrapper; 
			} catch (RuntimeException e) {
				// Runtime failures from the flow control are wrapped without a resubmit check.
				RMApplicationException eRMApplicationException =new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetCategorySummaryDetailsWithExportGetCategorySummaryDetailsWithExport",new Object[] { inputDataExt	,sessionDataExt, eRMApplicationException });
				throw eRMApplicationException ;				
			} 
			// The post exit can replace the result. A non-null return is cloned and returned
			// instead; a null return keeps the flow-control value. For example, if the flow
			// control yields X and the exit returns null, the caller gets X's public clone.
			CategorySummaryDetailOutputInfo ret = (CategorySummaryDetailOutputInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetCategorySummaryDetailsWithExportGetCategorySummaryDetailsWithExport",new Object[] { inputDataExt	,
				sessionDataExt,
 retValue }); 	
			if (ret != null) {
				retValue  = ret.cloneToPublic();
			}
			if (ioLogger().isDebugEnabled()) {
				ioLogger().debug(
					"The return value: "
						+ "\n\n<<< mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo >>>\n" +String.valueOf(retValue)
 );
			}
			logger().exit();
			return retValue;
		} catch (RMException e) {
			// Exceptions rethrown by the inner handlers arrive here as well, so the resubmit check
			// runs again, and one already flagged is wrapped once more. If ErrorUtils itself
			// fails, that failure is only logged and the current wrapper is kept. The original
			// exception is logged, but the wrapper is formatted and published.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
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
				}	else{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (ACMException acme) {
			// Catches ACMExceptions raised outside the flow-control call, such as from exits, the
			// dynamic-key lookup or ErrorUtils in the inner handlers, and converts them before the
			// resubmit check.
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
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}catch (ACMException e) {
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
				// Pops the context pushed after the dynamic-key step; the push before validation
				// was already popped ahead of that step.
				popCustomization();
		}	
}
 	 /**
 	  * Field initializers run before the constructor body, so the assignment in the constructor
 	  * replaces this null; every operation reads the field afterwards.
 	  */
 	 private UnifiedResourceServicesGetCategorySummaryDetailsWithExportFC fc = null;
}
