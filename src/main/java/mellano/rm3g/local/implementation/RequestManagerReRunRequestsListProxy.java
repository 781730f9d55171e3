/*
 * Fronts a flow-control object that re-runs a list of requests, wrapping each public call in
 * customization hooks, input checks and exception translation. The constructor creates the
 * flow-control object and registers this proxy with the customization context. close and
 * reRunRequestList may then switch to a dynamic customization key chosen by the flow-control
 * object, push the context, call a pre hook, delegate, and call a post or error hook, popping the
 * context in finally. Exceptions leave as RMException subtypes: client-visible ACMExceptions
 * become RMValidateException, other ACMExceptions and runtime exceptions become
 * RMApplicationException, and Errors are logged and rethrown unchanged.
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
import mellano.rm3g.customizationexits.coreobjects.RequestManagerReRunRequestsListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RequestManagerReRunRequestsListFC;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.RequestManagerReRunRequestsListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * The proxy pattern delegates calls to an implementation class
 */
public class RequestManagerReRunRequestsListProxy extends BasicProxy implements RequestManagerReRunRequestsListLocalInterface
	,RequestManagerReRunRequestsListCoreObject
{
	/**
	 * Flow-control object created once in the constructor; every operation delegates to it, and
	 * getImplementor exposes it.
	 */
	private RequestManagerReRunRequestsListFC fc = null;

	//Constructor for customization intialisation
	public RequestManagerReRunRequestsListProxy(ApplicationContext applicationContext,boolean autoSetName) throws RMException	{
		super(applicationContext);
		logger().enter();
		try{
			// With autoSetName the customization context is keyed by getFlowName; otherwise the
			// context is left as it is.
			if(autoSetName){
				setCustomizationContext(getFlowName());
			}
			// Pushed before the flow-control object and the hook run; the pop in finally balances
			// it even when construction throws.
			pushCustomization();
			fc = new RequestManagerReRunRequestsListFC((RMApplicationContext)applicationContext);
			// Passes this proxy, which implements the core-object interface, to the
			// customization's setter hook.
			getCustomizationContext().callCustomization("setRequestManagerReRunRequestsListCoreObject",new Object[]{this});
		}
		catch(RMException e) {
			// RMExceptions are logged, formatted, published and rethrown unchanged.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch (ACMException acme) {
			RMException eWrapper;
			// A client-visible error keeps its message repository and parameters in the validate
			// exception, so the caller sees the original message; anything else becomes an
			// application exception.
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
			}
			else {
				eWrapper = new RMApplicationException(acme);
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte) {
			// Runtime exceptions are logged as plain errors rather than through logACMException
			// before being wrapped.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error e) {
			// Errors are not wrapped or published, only logged as fatal.
			logger().fatal(e);
			throw e;
		}
		finally {
			popCustomization();
		}
		// Reached only on success; an exception skips the exit log.
		logger().exit();
	}

	protected String getFlowName(){
		// Also passed as the first argument of the dynamic-key lookups in both operations.
		return "RequestManagerReRunRequestsList";
	}
	public Object getImplementor() {
		return fc;
	}

	/**
	* close method
	*
	*/
	public void close() throws RMException{
		logger().enter();
		if (ioLogger().isDebugEnabled()){
			ioLogger().debug("The input parameters: \n"+"None");
		}
		try {
			 // If the flow-control object supplies a key for close, the context switches to it and
			 // the core object is registered again, because the newly selected context has not yet
			 // received it. A null key keeps the current context.
			 if(fc.hasDynamicCustomizationKey("RequestManagerReRunRequestsList","close")) {
				 Object key = fc.getDynamicCustomizationKey("RequestManagerReRunRequestsList","close",new Object[]{});
				 if(key != null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRequestManagerReRunRequestsListCoreObject",new Object[]{this});
				 }
			}
			// Pushed after the possible switch so the pre, post and error hooks all run in the
			// selected context.
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreRequestManagerReRunRequestsListClose",new Object[]{});

			try {
				fc.close();
			}
			catch (RMException e) {
				// The error hook sees the exception before the outer handlers log and publish it.
				getCustomizationContext().callCustomization("apiErrorRequestManagerReRunRequestsListClose",new Object[]{e});
				throw e;
			}
			catch (ACMException e) {
				// Converted here so the error hook always receives an RMException; the rethrown
				// wrapper is then handled by the outer RMException catch.
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),e);
				}
				else {
					eWrapper = new RMApplicationException(e);
				}
				
				getCustomizationContext().callCustomization("apiErrorRequestManagerReRunRequestsListClose",new Object[]{eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorRequestManagerReRunRequestsListClose",new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook runs only when fc.close returned normally.
			getCustomizationContext().callCustomization("apiPostRequestManagerReRunRequestsListClose",new Object[]{});
			logger().exit();
		}
		catch(RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
			}
			else {
				eWrapper = new RMApplicationException(acme);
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
		catch (Error e) {
			logger().fatal(e);
			throw e;
		}
		finally {
			popCustomization();
		}
	}

	/**
	* reRunRequestList method
	*
	* @param rmSessionData
	* @param requestList
	*/
	public void reRunRequestList(RMSessionData rmSessionData,RMRequestIdInfo[] requestList) throws RMException{
		logger().enter();
		if (ioLogger().isDebugEnabled()){
			// When an argument is null, the declared type name is printed instead of a runtime
			// class.
			ioLogger().debug("The input parameters: \n\n<<<rmSessionData ( "+(rmSessionData!=null?rmSessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData")+") >>> \n"+rmSessionData+"\n"+"\n<<<requestList ("+(requestList!=null?requestList.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMRequestIdInfo[]")+") \n"+ArrayUtils.arrayToString(requestList)+"\n");
		}
		try {
			
			//check mandatory inputs
			
			if(requestList==null){
				// A null list is rejected first; an empty array passes every check and reaches the
				// flow-control object with no elements.
				String[] params = {"mellano.rm3g.interfaces.datatypes.RMRequestIdInfo","requestList"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			
			// Rejects null elements first, so the later loops can dereference without checks.
			// Fields are checked one at a time across the whole list: if element 0 lacks requestId
			// and element 1 lacks requestPeriodKey, the reported field is requestPeriodKey.
			for (int i=0 ;i<requestList.length;i++) 
			{
				if(requestList[i]==null || requestList[i].isRequestPeriodKeyNull() || requestList[i].isRequestPeriodKeyUnAssigned())
				{
					String[] errorParams = {"requestPeriodKey","requestList[i]"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			}
			for (int i=0 ;i<requestList.length;i++) 
			{
				if(requestList[i].isEntityTypeKeyNull() || requestList[i].isEntityTypeKeyUnAssigned())
				{
					String[] errorParams = {"entityTypeKey","requestList[i]"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			}
			for (int i=0 ;i<requestList.length;i++) 
			{
				if(requestList[i].isEntityValueKeyNull() || requestList[i].isEntityValueKeyUnAssigned())
				{
					String[] errorParams = {"entityValueKey","requestList[i]"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			}
			for (int i=0 ;i<requestList.length;i++) 
			{
				if(requestList[i].isRequestIdNull() || requestList[i].isRequestIdUnAssigned())
				{
					String[] errorParams = {"requestId","requestList[i]"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			}
			// This push covers init and conversion; it is popped before the dynamic-key lookup and
			// pushed again afterwards, and the finally pops the second push. If conversion throws,
			// the finally does the single pop.
			pushCustomization();
			// rmSessionData is not checked for null before init.
			fc.init(rmSessionData);
			if(rmSessionData!=null) {
				// Defaults are filled on the caller's objects before conversion, so the internal
				// copies start from completed data.
				rmSessionData.completeNotAssignedData();
			}
			if(requestList!=null) {
				for (int i = 0; i < requestList.length; i++) {
					if(requestList[i]!=null) {
						requestList[i].completeNotAssignedData();
					}
				}

			}

			RMSessionData rmSessionDataExt =null;
			RMRequestIdInfo[] requestListExt =null;
			try {
				if (rmSessionData!=null && !(rmSessionData instanceof InternalDatatype)) {
					String TypeName=rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters={rmSessionData.getClass()};
					Constructor ctor = null;
					// Public types are converted by naming convention: a caller's RMSessionData is
					// rebuilt through the constructor
					// "mellano.rm3g.internaldatatypes.RMSessionDataExt(RMSessionData)". The runtime
					// class is used, so a subclass named Foo needs a FooExt.
					ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
					Object[] args={rmSessionData};
					rmSessionDataExt =(RMSessionData)ctor.newInstance(args);

				}
				// Values that are already internal datatypes are used as they are; a null session
				// stays null.
				if (rmSessionData instanceof InternalDatatype)
					rmSessionDataExt = rmSessionData;
				if (requestList!=null) {
					// The array's runtime type is RMRequestIdInfoExt[], which the cast before
					// delegation relies on; null elements stay null.
					requestListExt = new RMRequestIdInfoExt[requestList.length];
					for (int i = 0; i < requestList.length; i++) {
						if (requestList[i]!=null && !(requestList[i] instanceof InternalDatatype) ) {
							String TypeName=requestList[i].getClass().getName();
							String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
							Class[] parameters={requestList[i].getClass()};
							Constructor ctor = null;
							// Same naming convention as for the session data, applied per element
							// using each element's own runtime class.
							ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
							Object[] args={requestList[i]};
							requestListExt[i] =(RMRequestIdInfo)ctor.newInstance(args);
						}
						if(requestList[i] instanceof InternalDatatype )
							requestListExt[i] = requestList[i];
					}
				}
			}
			catch (Exception e) {
				// Any failure to find or call an Ext constructor becomes ArchApplicationException,
				// published and formatted here before it is thrown to the outer handlers.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			popCustomization();
			 if(fc.hasDynamicCustomizationKey("RequestManagerReRunRequestsList","reRunRequestList")) {
				 // The key is computed from the converted arguments, not the caller's originals.
				 Object key = fc.getDynamicCustomizationKey("RequestManagerReRunRequestsList","reRunRequestList",new Object[]{rmSessionDataExt,requestListExt});
				 if(key != null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRequestManagerReRunRequestsListCoreObject",new Object[]{this});
				 }
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreRequestManagerReRunRequestsListReRunRequestList",new Object[]{rmSessionDataExt,requestListExt});

			try {
				// The casts assume conversion produced Ext types; a ClassCastException here takes
				// the RuntimeException path below.
				fc.reRunRequestList((RMSessionDataExt)rmSessionDataExt,(RMRequestIdInfoExt[])requestListExt);
			}
			catch (RMException e) {
				RMException eWrapper = e;
				// In resubmit mode, an exception already marked resubmitable is always rewrapped
				// as JF1_RESUBMITABLE_ERROR with RESOURCE category; an unmarked one is rewrapped
				// only when ErrorUtils judges it resubmitable. Outside resubmit mode it passes
				// unchanged.
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if(ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);

						}
					}
					else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				// This hook receives the original exception, whereas the ACMException branch below
				// passes the converted wrapper.
				getCustomizationContext().callCustomization("apiErrorRequestManagerReRunRequestsListReRunRequestList",new Object[]{rmSessionDataExt,requestListExt,e});

				throw eWrapper;
			}
			catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),e);
				}
				else {
					eWrapper = new RMApplicationException(e);
				}
				// Same resubmit rule as above, applied after the visible/application conversion.
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if(ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);

						}
					}
					else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				getCustomizationContext().callCustomization("apiErrorRequestManagerReRunRequestsListReRunRequestList",new Object[]{rmSessionDataExt,requestListExt,eWrapper});

				throw eWrapper;
			}
			catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				// Runtime failures get no resubmit handling, here or in the outer handler.
				getCustomizationContext().callCustomization("apiErrorRequestManagerReRunRequestsListReRunRequestList",new Object[]{rmSessionDataExt,requestListExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			getCustomizationContext().callCustomization("apiPostRequestManagerReRunRequestsListReRunRequestList",new Object[]{rmSessionDataExt,requestListExt});

			logger().exit();
		}
		catch(RMException e) {
			RMException eWrapper = e;
			// The same resubmit rule runs again here, so an exception the inner handler already
			// marked resubmitable gets another JF1_RESUBMITABLE_ERROR wrapper around it.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					// Unlike the inner handlers, a failure of the resubmit check is only logged
					// here, and the exception so far is kept.
					try{
						if(ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					catch( ACMException acme){
						logger().error( acme);
					}
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is logged, but the wrapper is what gets formatted, published
			// and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
			}
			else {
				eWrapper = new RMApplicationException(acme);
			}
			// Resubmit handling for ACMExceptions that reach this level, such as the reflection
			// failure above; a failing check is again only logged.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try{
						if(ErrorUtils.isResumbitableException(acme)) {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				catch( ACMException e){
					logger().error( e);
				}
			} else {
				eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				eWrapper.setIsResubmitable(true);
			}}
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
		catch (Error e) {
			logger().fatal(e);
			throw e;
		}
		finally {
			// Balances the most recent push on every exit path, including validation failures that
			// happen before any push.
			popCustomization();
		}
	}
}
