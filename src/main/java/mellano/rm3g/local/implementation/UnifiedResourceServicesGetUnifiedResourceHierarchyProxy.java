/*
 * Serves one hierarchy lookup and a close through a flow-control object, wrapping each call in
 * customization hooks and error mapping. The constructor builds the flow-control object in the
 * shared field and registers this proxy with the customization context as its core object. The
 * lookup method checks its id argument, turns both public arguments into internal Ext types, runs
 * pre, flow and post hooks, and returns a public clone of the result. close runs pre and post
 * hooks around the flow's own close. Each public method turns a non-RM ACMException into a
 * validate or application exception, depending on whether it is client-visible, and pops the
 * customization context it pushed in a finally block.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceHierarchyCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceHierarchyFC;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * 
 * This is the local facade for the UnifiedResourceServicesGetUnifiedResourceHierarchy flow.
 */
public class UnifiedResourceServicesGetUnifiedResourceHierarchyProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface,UnifiedResourceServicesGetUnifiedResourceHierarchyCoreObject {

	/**
	 * Created in the constructor and used by close, getImplementor and
	 * getUnifiedResourceHierarchy; it stays null until the constructor reaches its creation.
	 */
	private UnifiedResourceServicesGetUnifiedResourceHierarchyFC fc = null;

	/**
	 * Customization is pushed while the flow object is built and the proxy is registered, and
	 * popped in the finally block whether or not construction fails.
	 */
	public UnifiedResourceServicesGetUnifiedResourceHierarchyProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();

		try {
			if (autoSetName) {
				// The context key is the plain flow name from getFlowName, set before the push so
				// that the pushed context uses it.
				setCustomizationContext(getFlowName());
			}
			pushCustomization();

			// The context is cast to RMApplicationContext; a context of another type raises
			// ClassCastException, which the RuntimeException branch wraps as
			// RMApplicationException.
			fc = new UnifiedResourceServicesGetUnifiedResourceHierarchyFC((RMApplicationContext)applicationContext);

			// constructs UnifiedResourceServicesGetUnifiedResourceHierarchy callback objects.
			getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHierarchyCoreObject", new Object[]{this});
		}
		catch( RMException e ){
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch( ACMException acme ){

			RMException eWrapper;
			if (acme.isClientVisible()){
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(),acme);
			}
			else {
				eWrapper = new RMApplicationException(acme);
			}

			logACMException(acme);

			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);

			throw eWrapper;
		}
		catch ( RuntimeException rte ){
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch ( Error e ){
			// Errors are only logged as fatal and rethrown without wrapping.
			logger().fatal(e);
			throw e;
		}
		finally {
      popCustomization();
		}

		logger().exit();
	}

	// Overrides.
	protected String getFlowName(){

		// The same name is passed as a literal to the dynamic-key lookups in close and
		// getUnifiedResourceHierarchy.
		return "UnifiedResourceServicesGetUnifiedResourceHierarchy";
	}

	// Gets the flow implementor.
	public Object getImplementor(){

		return fc;
	}

	// Closes the flow.
	public void close() throws RMException {

		logger().enter();

		// close takes no arguments, so the debug entry lists None.
		if(ioLogger().isDebugEnabled()){
			StringBuffer buffer = new StringBuffer();
			buffer.append("The input parameters: \nNone");

			ioLogger().debug(buffer.toString());
		}

		try{

			//check if dynamic Customization key was defined by user
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHierarchy", "close")) {

				// The key is asked for with no arguments. A non-null key replaces the
				// customization context, and the proxy registers itself again in that context so
				// the hooks below run there; a null key keeps the current context.
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHierarchy", "close",new Object[0]);
				//key returned by user is not null
				if (key !=null){
					setCustomizationContext(key);
					// constructs UnifiedResourceServicesGetUnifiedResourceHierarchy callback objects
					getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHierarchyCoreObject", new Object[]{this});
				}
			}
			// The push comes after any context switch, so the context selected by the key is
			// pushed; the finally block pops it.
			pushCustomization();
			//Begin of work
			//call pre customization
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceHierarchyClose", new Object[0]);
			// Each failure of the flow's close goes to the error hook before it is rethrown. RM
			// errors go as they are, others as their wrappers. The outer handlers then log, format
			// and publish them, and the post hook runs only when close returns normally.
			try {
				fc.close();
			}
			catch (RMException e) {

				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyClose", new Object[]{e});
				throw  e;
			}
			catch (ACMException e) {

				RMException eWrapper;
				if( e.isClientVisible() ){
					eWrapper = new RMValidateException( e.getMessageRepository(), e.getErrorParameters(), e );
				}
				else{
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyClose", new Object[]{eWrapper});
				throw eWrapper;

			}catch (RuntimeException e) {

				RMApplicationException wrapper = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyClose", new Object[]{wrapper});

				throw wrapper;
			}
			//call post customization
			getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceHierarchyClose", new Object[0]);

			// The exit is logged only on the normal path; failures are logged by the handlers
			// below.
			logger().exit();
		}
		catch( RMException e ){
			logACMException(e);

			formatMessage(e);

			publishACMExceptionToBean(e);

			throw e;
		}
		catch( ACMException acme ){
			RMException eWrapper;
			if (acme.isClientVisible()){
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(),acme);
			}
			else {
				eWrapper = new RMApplicationException(acme);
			}

			logACMException(acme);

			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);

			throw eWrapper;
		}
		catch ( RuntimeException rte ){
			logger().error(rte);

			RMApplicationException e = new RMApplicationException(rte);

			publishACMExceptionToBean(e);

			formatMessage(e);

			throw e;
		}
		catch ( Error e ){
			logger().fatal(e);

			throw e;
		}
		finally{
			popCustomization();
		}
	}// close
	// Runs the flow and returns the unified resource hierarchy.
	public UnifiedResourceHierarchyInfo getUnifiedResourceHierarchy(RMSessionData sessionData,
			RMEntityIdInfo unifiedEntetyIdInfo) throws RMException {

    logger().enter();

		// Stays null if the flow returns null and the post hook returns null too.
		UnifiedResourceHierarchyInfo retValue = null;

		if(ioLogger().isDebugEnabled()){
			StringBuffer buffer = new StringBuffer();
			// Each argument's runtime class name is shown, or the declared type name when the
			// argument is null.
			buffer.append( "The input parameters: \n" + "\n<<<RMSessionData ( " + (sessionData !=null ? sessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> \n" + sessionData			 + "\n" + "\n<<<unifiedEntetyIdInfo ( " + (unifiedEntetyIdInfo !=null ? unifiedEntetyIdInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMEntityIdInfo") + ") >>> \n" + unifiedEntetyIdInfo			 + "\n" );

			ioLogger().debug(buffer.toString());
		}

		try{
			// On success this push is balanced by the pop after the Ext conversion. If validation
			// or conversion throws first, the finally block pops it instead.
			pushCustomization();

			// Only the id info is checked: it must be non-null, and its type and value must each
			// be neither null nor unassigned. Each failure raises RMValidateException naming the
			// field and the argument. sessionData is not checked and may be null.
			if(unifiedEntetyIdInfo==null){
				String[] params = {"mellano.rm3g.interfaces.datatypes.RMEntityIdInfo", "unifiedEntetyIdInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			if ((unifiedEntetyIdInfo.isTypeNull()) || (unifiedEntetyIdInfo.isTypeUnAssigned())) {
				String[] errorParams = {"type", "unifiedEntetyIdInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if ((unifiedEntetyIdInfo.isValueNull()) || (unifiedEntetyIdInfo.isValueUnAssigned())) {
				String[] errorParams = {"value", "unifiedEntetyIdInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}

			// The flow is initialised with the session data even when it is null.
			fc.init(sessionData);
			// Each if guards only the single statement after it; the conversion below runs in
			// every case. The id info cannot be null here, because the null case threw above.
			if(sessionData != null)
				sessionData.completeNotAssignedData();
				if(unifiedEntetyIdInfo != null)
					unifiedEntetyIdInfo.completeNotAssignedData();

					// Extract the explicit datatypes of the incoming objects to cast to the correct internaldatatypes
					// since we don't know the actual datatypes of the incoming objects.
					// If incoming datatype is already Ext Type, there's no need to create a new Ext Objet since incoming reference might
					// indicate on this object.
					RMSessionData sessionDataExt = null;
					// Both stay null when their argument is null, and that null is passed on to
					// the hooks and the flow.
					RMEntityIdInfo unifiedEntetyIdInfoExt = null;
					try {
						// Create and initialize the datatypes to their Ext counterpart.
						if (sessionData !=null && !(sessionData instanceof InternalDatatype))
						{
							// The Ext class is found by name, and its constructor is looked up
							// with the argument's exact runtime class as the only parameter type.
							// A runtime class named CustomSession would therefore need
							// mellano.rm3g.internaldatatypes.CustomSessionExt.
							String TypeName = sessionData.getClass().getName();
							// The text after the last dot is kept, for example
							// "mellano.rm3g.interfaces.datatypes.RMSessionData" gives
							// "RMSessionData" and so
							// "mellano.rm3g.internaldatatypes.RMSessionDataExt". A name with no dot
							// is used whole, since -1 + 1 is 0.
							String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class[] parameters = new Class[] {sessionData.getClass()};
							Constructor ctor = getDataTypeConstructor(
									"mellano.rm3g.internaldatatypes." +shortTypeName+"Ext", parameters );
							Object[] args= {sessionData};
							sessionDataExt = (RMSessionData)  ctor.newInstance(args);
						}
						// An argument that is already internal is used as it is, so the flow works
						// on the caller's object.
						if ( sessionData instanceof InternalDatatype )
						{
							sessionDataExt = sessionData;
						}
						if (unifiedEntetyIdInfo !=null && !(unifiedEntetyIdInfo instanceof InternalDatatype))
						{
							String TypeName = unifiedEntetyIdInfo.getClass().getName();
							// The same naming rule applies, so RMEntityIdInfo maps to
							// RMEntityIdInfoExt, the type the flow call below casts to.
							String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class[] parameters = new Class[] {unifiedEntetyIdInfo.getClass()};
							Constructor ctor = getDataTypeConstructor(
									"mellano.rm3g.internaldatatypes." +shortTypeName+"Ext", parameters );
							Object[] args= {unifiedEntetyIdInfo};
							unifiedEntetyIdInfoExt = (RMEntityIdInfo)  ctor.newInstance(args);
						}
						if ( unifiedEntetyIdInfo instanceof InternalDatatype )
						{
							unifiedEntetyIdInfoExt = unifiedEntetyIdInfo;
						}

					}  catch (Exception e) {

						// Any failure here, such as a missing class or constructor, an exception
						// inside the constructor or a failed cast, is logged. It is reported as
						// ArchApplicationException with the parameter Reflected Class, then
						// published, formatted and thrown.
						logger().error(e);

						ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);

						publishACMExceptionToBean(exc);
						formatMessage(exc);
						throw exc;

					}
					// The context is popped before the dynamic-key lookup and pushed again after
					// it, so a context chosen by the key becomes the pushed one.
					popCustomization();

					//check if dynamic Customization key was defined by user
					if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHierarchy", "getUnifiedResourceHierarchy")) {

						// The key is computed from the converted Ext arguments, not the public
						// ones.
						Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHierarchy", "getUnifiedResourceHierarchy",new Object[]{sessionDataExt,unifiedEntetyIdInfoExt});
						//key returned by user is not null
						if (key !=null){
							setCustomizationContext(key);
							// constructs UnifiedResourceServicesGetUnifiedResourceHierarchy callback objects
							getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHierarchyCoreObject", new Object[]{this});
						}
					}
					pushCustomization();
					//Begin of work
					//call pre customization
					getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceHierarchyGetUnifiedResourceHierarchy", new Object []{sessionDataExt,unifiedEntetyIdInfoExt});
					try {
						// The arguments are cast to the Ext classes; a converted object of another
						// class raises ClassCastException and reaches the RuntimeException branch.
						// A non-null result is cloned to its public form.
						UnifiedResourceHierarchyInfo ret= fc.getUnifiedResourceHierarchy((RMSessionDataExt)sessionDataExt,(RMEntityIdInfoExt)unifiedEntetyIdInfoExt);
						//Cast return value to the datatype in the container package
						if (ret != null) {
							retValue = (UnifiedResourceHierarchyInfo) ret.cloneToPublic();
						} else {
							retValue = null;
						}
					}
					catch (RMException e) {

						// Outside resubmit mode the error passes unchanged. In resubmit mode, an
						// error already marked resubmitable is always wrapped as
						// JF1_RESUBMITABLE_ERROR with the RESOURCE category. An unmarked one is
						// wrapped only when ErrorUtils reports it as resubmitable.
						RMException eWrapper= e;
						if (isResubmitModeEnabled()) {
							if (! eWrapper.isResubmitable()) {
								if (ErrorUtils.isResumbitableException(e))
								{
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

						//call error customization
						getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyGetUnifiedResourceHierarchy", new Object[]{sessionDataExt,unifiedEntetyIdInfoExt,e});
						throw  eWrapper;
					}
					catch (ACMException e) {

						// The error is first wrapped by client visibility and then goes through
						// the same resubmit rule as RM errors.
						RMException eWrapper;
						if( e.isClientVisible() ){
							eWrapper = new RMValidateException( e.getMessageRepository(), e.getErrorParameters(), e );
						}
						else{
							eWrapper = new RMApplicationException(e);
						}
						if (isResubmitModeEnabled()) {
							if (! eWrapper.isResubmitable()) {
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

						//call error customization
						getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyGetUnifiedResourceHierarchy", new Object[]{sessionDataExt,unifiedEntetyIdInfoExt,eWrapper});
						throw eWrapper;
					}
					catch (RuntimeException e) {

						// Runtime failures of the flow are wrapped and passed to the error hook
						// without any resubmit check.
						RMApplicationException wrapper = new RMApplicationException(e);
						//call error customization
						getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHierarchyGetUnifiedResourceHierarchy", new Object[]{sessionDataExt,unifiedEntetyIdInfoExt,wrapper});

						throw wrapper;
					}

					//call post customization
					UnifiedResourceHierarchyInfo ret = (UnifiedResourceHierarchyInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceHierarchyGetUnifiedResourceHierarchy", new Object [] {sessionDataExt,unifiedEntetyIdInfoExt, retValue});
					//Cast return value to the datatype in the container package
					if (ret != null) {
						retValue = (UnifiedResourceHierarchyInfo) ret.cloneToPublic();
					}
					if(ioLogger().isDebugEnabled()){
						StringBuffer buffer = new StringBuffer();
						buffer.append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo >>>\n" + retValue);

						ioLogger().debug(buffer.toString());
					}

					logger().exit();
					return retValue;
		}

		catch( RMException e ){

			// This applies the resubmit rule to failures from anywhere in the method, validation
			// errors included. An error already wrapped by the inner handler is marked
			// resubmitable, so in resubmit mode it is wrapped once more here.
			RMException eWrapper= e;
			if (isResubmitModeEnabled())
			{
				if (! eWrapper.isResubmitable())
				{
					// If the resubmit check itself throws, that failure is only logged and the
					// error stays as it was.
					try {
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}
				else
				{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			// The original exception is logged, while the wrapper is formatted, published and
			// thrown.
			logACMException(e);

			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);

			throw eWrapper;
		}
		catch( ACMException acme ){
			// The mapping by client visibility matches the inner handler, followed by the same
			// resubmit rule.
			RMException eWrapper;
			if( acme.isClientVisible() ){
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme );
			}
			else{
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled())
			{
				if (! eWrapper.isResubmitable())
				{
					try {
						if (ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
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
		catch ( RuntimeException rte ){

			// Runtime failures get no resubmit check; they are logged, wrapped, published and
			// formatted.
			logger().error(rte);

			RMApplicationException e = new RMApplicationException(rte);

			publishACMExceptionToBean(e);

			formatMessage(e);

			throw e;
		}
		catch( Error e ){
			// Errors are logged as fatal and rethrown unwrapped.
			logger().fatal(e);

			throw e;
		}
		finally{
			// Pops the most recently pushed context on every exit, normal or exceptional.
			popCustomization();
		}
	}// getUnifiedResourceHierarchy
}
