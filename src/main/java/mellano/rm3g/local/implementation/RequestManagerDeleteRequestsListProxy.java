/*
 * Fronts a flow-control object that deletes a list of requests, wrapping each call with logging,
 * customization hooks and exception translation. The constructor builds the flow-control object
 * and registers the proxy with the customization context. Each of close and deleteRequestList may
 * switch to a dynamic customization context supplied by the flow-control object. Each then pushes
 * customization, runs a pre hook, delegates, runs a post hook, and pops in a finally block.
 * deleteRequestList first validates the list, fills unassigned data, and converts public data
 * types to internal Ext types by reflection. ACM exceptions become RMValidateException when client
 * visible and RMApplicationException otherwise; in resubmit mode, resubmitable failures are
 * rewrapped with the RESOURCE category.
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
import mellano.rm3g.customizationexits.coreobjects.RequestManagerDeleteRequestsListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RequestManagerDeleteRequestsListFC;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.RequestManagerDeleteRequestsListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Serves both as the local API called by clients and as the core object handed to customizations,
 * so hooks receive this same proxy.
 */
public class RequestManagerDeleteRequestsListProxy extends
		BasicProxy implements 
	RequestManagerDeleteRequestsListLocalInterface,
		RequestManagerDeleteRequestsListCoreObject {	
	/**
	 * When autoSetName is true, the customization context is keyed by getFlowName(); otherwise the
	 * context set up by the superclass is kept.
	 */
	public RequestManagerDeleteRequestsListProxy(
			ApplicationContext applicationContext, boolean autoSetName)
			throws RMException {
		super(applicationContext);
		logger().enter();
		try {
			if (autoSetName)
				setCustomizationContext(getFlowName());
			// Pushed before the flow-control object is created and before the constructor hook
			// runs, and popped by the finally block whether construction succeeds or fails.
			pushCustomization();
			// The context is cast to RMApplicationContext; any other context type throws
			// ClassCastException, which reaches the RuntimeException handler and is rethrown as
			// RMApplicationException.
			fc = new RequestManagerDeleteRequestsListFC(
					(RMApplicationContext) applicationContext);
			/** call extension of constructor */
			getCustomizationContext().callCustomization(
					"setRequestManagerDeleteRequestsListCoreObject",
					new Object[] { this });
			
		} catch (RMException e) {
			// An RMException is logged, formatted and published, then rethrown unchanged.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			// Client-visible ACM errors keep their message repository and parameters in an
			// RMValidateException; all others are wrapped as RMApplicationException.
			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme
						.getMessageRepository(), acme.getErrorParameters(),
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
			// Errors are logged as fatal and rethrown as they are, without being formatted or
			// published.
			logger().fatal(e);
			throw e;
		} finally {
			popCustomization();
		}
		// Reached only when no exception escaped, so the exit trace marks a successful
		// construction.
		logger().exit();
	}

	
	/**
	 * Returns the same string used as the flow identifier in every dynamic-customization lookup in
	 * this class.
	 */
	protected String getFlowName () {
		return "RequestManagerDeleteRequestsList";
	}
	
	
	
	/**
	 * return an instance of  FlowControl 
	 */
	public Object getImplementor(){
		// Returns the flow-control object assigned in the constructor; the field initializer runs
		// before the constructor body, so that assignment is not overwritten.
		return fc;
	}

	public void close() throws RMException {
		java.lang.String methodName = "close";
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \nNone");
		}
		try {
			/** Handling of nested customizations */
			boolean hasDynCustKey = false;
			// A dynamic key is fetched only when the flow-control object reports one for this flow
			// and method; a null key leaves the current context in place.
			Object dynamicCustomizationKey = null;
			
			// fetch the dynamic customization key
			if (fc.hasDynamicCustomizationKey("RequestManagerDeleteRequestsList", methodName)) {
				dynamicCustomizationKey = fc.getDynamicCustomizationKey("RequestManagerDeleteRequestsList", methodName, new Object[] {});
				hasDynCustKey = (dynamicCustomizationKey != null);
			}

			// if customization key is valid set to context and recreate non-context objects
			if (hasDynCustKey) {
				// After switching context, the proxy is registered again so the new context's
				// customizations hold a reference to it.
				setCustomizationContext(dynamicCustomizationKey);
				getCustomizationContext().callCustomization("setRequestManagerDeleteRequestsListCoreObject",
						new Object[] { this });
			}
			// Pushed after any switch, so the pre, error and post hooks all run under the chosen
			// context.
			pushCustomization();
			/* call extension of pre method */
			getCustomizationContext().callCustomization(
					"apiPreRequestManagerDeleteRequestsListClose", new Object[0]);
			// Each failure from fc.close() is passed to the error hook before it leaves.
			// RMException goes through unchanged, ACMException is wrapped first, and
			// RuntimeException becomes RMApplicationException, so the outer handlers then see an
			// RMException.
			try {
				fc.close();
			} catch (RMException e) {
				/* call extension of error method */
				getCustomizationContext().callCustomization(
						"apiErrorRequestManagerDeleteRequestsListClose",
						new Object[] { e });
				throw e;
			} catch (ACMException e) {
				RMException eWrapper = null;
				// ACMException max is warnings ot errors then convert it to Exception
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				/* call extension of error method */
				getCustomizationContext().callCustomization(
						"apiErrorRequestManagerDeleteRequestsListClose",
						new Object[] { eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
				/* error in API method thrown as AppLication Exception to client */
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				/* call extension of error method */
				getCustomizationContext().callCustomization(
						"apiErrorRequestManagerDeleteRequestsListClose",
						new Object[] { eRMApplicationException });
				throw eRMApplicationException;
			}
			/* call extension of post method */
			getCustomizationContext().callCustomization(
					"apiPostRequestManagerDeleteRequestsListClose",
					new Object[0]);
			// The post hook and exit trace run only when fc.close() returned normally.
			logger().exit();
		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper = null;
			// ACMException max is warnings ot errors then convert it to Exception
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
			// Balances the push made inside the try block.
			popCustomization();
		}
	}
	
	
	public void deleteRequestList(RMSessionData rmSessionData,RMRequestIdInfo[] requestList)
			throws RMException {
		java.lang.String methodName = "deleteRequestList";
		logger().enter();
		// For a null argument, the debug text names the declared type instead of a runtime class.
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug(
					"The input parameters: \n\n" + "<<<"
							+ "rmSessionData" + " ( "
							+ (rmSessionData!=null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> "
							+ "\n" + rmSessionData + "\n" + "\n<<<"
							+ "requestList" + " ("
							+ (requestList!=null ? requestList.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMRequestIdInfo[]") + ") "
							+ "\n" + ArrayUtils.arrayToString(requestList) + "\n");
		}
		try {
			// client tier's validations
			
		if(requestList == null)
			throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING , 	 new String[] {  "mellano.rm3g.interfaces.datatypes.RMRequestIdInfo" ,"requestList"  });
		// Null elements are rejected here, which lets the next three loops dereference each
		// element without checking. The loops run field by field, not element by element. With
		// element 0 missing entityTypeKey and element 1 missing requestPeriodKey, the
		// requestPeriodKey error is thrown first. An empty array passes every loop and reaches the
		// flow-control object with length zero.
		for (int i = 0; i < requestList .length; i++) {
			if(requestList [i] == null || requestList [i].isRequestPeriodKeyNull() || requestList [i].isRequestPeriodKeyUnAssigned())
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "requestPeriodKey" , "requestList[i]" });
		}
		for (int i = 0; i < requestList .length; i++) {
			if(requestList [i].isEntityTypeKeyNull() || requestList [i].isEntityTypeKeyUnAssigned())
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "entityTypeKey" , "requestList[i]" });
		}
		for (int i = 0; i < requestList .length; i++) {
			if(requestList [i].isEntityValueKeyNull() || requestList [i].isEntityValueKeyUnAssigned())
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "entityValueKey" , "requestList[i]" });
		}
		for (int i = 0; i < requestList .length; i++) {
			if(requestList [i].isRequestIdNull() || requestList [i].isRequestIdUnAssigned())
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "requestId" , "requestList[i]" });
		}
			
			
			Object dynamicCustomizationKey=null;
			// This push covers session initialisation and data conversion and is popped before the
			// dynamic key lookup; rmSessionData is not validated, so fc.init may receive null.
			pushCustomization();
			// init local context with session data
			fc.init(rmSessionData);
			// Handling of nested customizations
			boolean hasDynCustKey = false;
			
			// complete the data
			if (rmSessionData != null)
				rmSessionData.completeNotAssignedData();
			if (requestList != null) {
				for (int i = 0; i < requestList .length; i++) {
				if (requestList  [i]!= null)
				         requestList [i].completeNotAssignedData();			}
			}
			
			RMSessionData rmSessionDataExt;
			RMRequestIdInfo[] requestListExt;
			try {
			// convert if needed all complex-data-type to internal representation
				// converting rmSessionData 
				rmSessionDataExt = null;
				// Only objects not already internal are converted; the target class name is built
				// from the simple runtime class name plus "Ext".
				if (rmSessionData != null && ! (rmSessionData instanceof InternalDatatype)) {
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1); 
					Class[] parameters = { rmSessionData.getClass() };
					// The internal type is found by name from the runtime class. An argument of
					// class RMSessionData maps to mellano.rm3g.internaldatatypes.RMSessionDataExt,
					// built with a constructor that takes the original object.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);				
					Object[] args = { rmSessionData };
					rmSessionDataExt = (RMSessionData) ctor.newInstance(args); 
				}
				if (rmSessionData instanceof InternalDatatype) 
					rmSessionDataExt = rmSessionData;
						// converting requestList 
				requestListExt = null;
				if (requestList != null) {
					// The array's runtime type is RMRequestIdInfoExt[], which the cast in the
					// delegation call needs. Storing any other type throws ArrayStoreException,
					// which the catch below turns into an instance-creation failure.
					requestListExt = new RMRequestIdInfoExt[requestList.length];
					for (int i=0; i <requestList.length; i++) {					
						// Example: an element of class
						// mellano.rm3g.interfaces.datatypes.RMRequestIdInfo gives the short name
						// RMRequestIdInfo. That resolves to
						// mellano.rm3g.internaldatatypes.RMRequestIdInfoExt, built with a
						// constructor taking the element.
						if (requestList[i] != null && (!(requestList [i] instanceof InternalDatatype))) {
							String TypeName = requestList [i].getClass().getName();
							String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1); 
							Class[] parameters = { requestList [i].getClass() };
							Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);				
							Object[] args = { requestList [i] };
							requestListExt[i] = (RMRequestIdInfo) ctor.newInstance(args); 
						} 
						// Elements that are already internal are reused as is, without copying.
						if (requestList [i] instanceof InternalDatatype)
							requestListExt [i] = requestList [i];
					}
				}
			} catch(Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, 
							new String[] { "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Closes the push made before initialisation, so the dynamic key lookup runs outside
			// any pushed customization.
			popCustomization();
		
		
			/** Handling of nested customizations */
			
			// fetch the dynamic customization key
			if (fc.hasDynamicCustomizationKey("RequestManagerDeleteRequestsList", methodName)) {
				
				// The converted arguments are passed so the chosen customization key can depend on
				// the session and request data.
				dynamicCustomizationKey = fc.getDynamicCustomizationKey("RequestManagerDeleteRequestsList", methodName, new Object[] {rmSessionDataExt,requestListExt});
				hasDynCustKey = (dynamicCustomizationKey != null);
			}

			// if customization key is valid set to context and recreate non-context objects
			if (hasDynCustKey) {
				setCustomizationContext(dynamicCustomizationKey);
				getCustomizationContext().callCustomization("setRequestManagerDeleteRequestsListCoreObject",
						new Object[] { this });
			}
			// Pushed again after any context switch; the finally block at the end pops this second
			// push.
			pushCustomization();
			/* call extension of pre method */
			getCustomizationContext().callCustomization(
					"apiPreRequestManagerDeleteRequestsListDeleteRequestList",
					new Object[] {rmSessionDataExt,requestListExt});
			try {
				// A null session stays null through the cast. An internal session object that is
				// not an RMSessionDataExt throws ClassCastException, which the RuntimeException
				// branch wraps.
				fc.deleteRequestList((RMSessionDataExt)rmSessionDataExt,(RMRequestIdInfoExt[])requestListExt);
			} catch (RMException e) {
				// In resubmit mode, an exception already marked resubmitable is always wrapped in
				// a new RESOURCE-category resubmitable RMApplicationException. Otherwise it is
				// wrapped only when ErrorUtils classifies it as resubmitable. The error hook here
				// receives the original exception, not the wrapper.
				RMException eWrapper = e;
				// For method with resubmit mode -- if exception is resubmitable
				// build new recoverable exception
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				/* call extension of error method */
				getCustomizationContext().callCustomization(
						"apiErrorRequestManagerDeleteRequestsListDeleteRequestList",
						new Object[] {rmSessionDataExt,requestListExt, e });
				throw eWrapper;
			} catch (ACMException e) {
				// Unlike the RMException branch, this error hook receives the wrapper built from
				// the ACM exception.
				RMException eWrapper = null;
				// ACMException max is warnings ot errors then convert it to Exception
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				// For method with resubmit mode -- if exception is resubmitable
				// build new recoverable exception
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);	
							eWrapper.setIsResubmitable(true);	
						}
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);	
						eWrapper.setIsResubmitable(true);	
					}
				}
				/* call extension of error method */
				getCustomizationContext().callCustomization(
						"apiErrorRequestManagerDeleteRequestsListDeleteRequestList",
						new Object[] {rmSessionDataExt,requestListExt, eWrapper });
				throw eWrapper;
			} catch (RuntimeException e) {
				/* error in API method thrown as AppLication Exception to client */
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				/* call extension of error method */
				getCustomizationContext().callCustomization(
						"apiErrorRequestManagerDeleteRequestsListDeleteRequestList",
						new Object[] {rmSessionDataExt,requestListExt, eRMApplicationException });
				throw eRMApplicationException;
			}
			/* call extension of post method */
			getCustomizationContext().callCustomization(
					"apiPostRequestManagerDeleteRequestsListDeleteRequestList",
					new Object[] {rmSessionDataExt,requestListExt});
			logger().exit();
		} catch (RMException e) {
			// Validation failures, conversion failures and rethrown inner exceptions all arrive
			// here. The same resubmit rules are applied again before the exception is formatted
			// and published.
			RMException eWrapper = e;
			// For method with resubmit mode -- if exception is resubmitable
			// build new recoverable exception
			
			if(isResubmitModeEnabled()) 
			{
				if(!eWrapper.isResubmitable()) 
				{
					// If the resubmit classification itself throws ACMException, it is only logged
					// and the exception thrown stays the unwrapped original.
					try {
						if(ErrorUtils.isResumbitableException(e)) {
							eWrapper =   new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}				
					}catch(ACMException acme) {
						logger().error(acme);
					}
				}else {
					eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is logged, while the possibly rewrapped one is formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (ACMException acme) {
			RMException eWrapper = null;
			// ACMException max is warnings ot errors then convert it to Exception
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			// For method with resubmit mode -- if exception is resubmitable
			// build new recoverable exception
			if(isResubmitModeEnabled()) 
			{
				if(!eWrapper.isResubmitable()) 
				{
					try {
						if(ErrorUtils.isResumbitableException(acme)) {
							eWrapper =   new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}				
					}catch(ACMException e) {
						logger().error(e);
					}
				}else {
					eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			// Runtime failures outside the inner delegation block, such as casts or errors from
			// hooks, are wrapped as RMApplicationException without the resubmit check.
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
	 * Created once in the constructor and shared by every call on this proxy for initialisation,
	 * dynamic key lookup and delegation.
	 */
	private RequestManagerDeleteRequestsListFC  fc =null;
}
