/*
 * Wraps the flow-control object that removes a phoneword behind a proxy that checks the inputs,
 * copies public data types into internal Ext types, and runs customization hooks around each call.
 * The constructor builds the flow-control object and registers the proxy as the customization's
 * core object. close and removePhoneword follow one pattern: optionally switch the customization
 * context from a dynamic key, push the customization, run a pre hook, delegate to the flow-control
 * object, then run either an error hook or a post hook, and pop in finally. Failures leave as
 * RMException or its subclasses, except that Errors are logged as fatal and rethrown.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourcePhonewordServicesRemovePhonewordCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourcePhonewordServicesRemovePhonewordFC;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

public class UnifiedResourcePhonewordServicesRemovePhonewordProxy extends BasicProxy implements UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface , UnifiedResourcePhonewordServicesRemovePhonewordCoreObject{
	
	
	/**
	 * Flow-control object that every public operation delegates to and that getImplementor
	 * returns; it is assigned only in the constructor.
	 */
	private UnifiedResourcePhonewordServicesRemovePhonewordFC fc = null;
	
	public UnifiedResourcePhonewordServicesRemovePhonewordProxy(ApplicationContext applicationContext, boolean autoSetName)
			throws RMException {
		
		super(applicationContext);
		logger().enter();
		try{
			if (autoSetName) {
				// When autoSetName is true, the customization context is keyed by getFlowName, so
				// a subclass overriding that method changes which customization set is used.
				setCustomizationContext(getFlowName());
			}
			pushCustomization();		  
			fc = new UnifiedResourcePhonewordServicesRemovePhonewordFC((RMApplicationContext)applicationContext);
			
			
			// Registers this proxy as the customization's core object while the customization is
			// pushed and after fc exists, so hooks can call back into the proxy.
			getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesRemovePhonewordCoreObject", new Object[] { this });
				
		}
		catch (RMException e) {
			// An RMException is logged, formatted and published, then rethrown unchanged.
			logACMException(e);
			
			formatMessage(e);
			
			publishACMExceptionToBean(e);

			throw e;
		}
		catch (ACMException acme) {
			// A client-visible ACMException becomes an RMValidateException that keeps its message
			// repository and parameters; any other becomes an RMApplicationException.
			RMException eWrapper;
			if (acme.isClientVisible())
			eWrapper = new RMValidateException(acme.getMessageRepository(), acme
			.getErrorParameters(), acme);
			else
			eWrapper = new RMApplicationException(acme);

			logACMException(acme);

			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);

			throw eWrapper;
		}
		catch (RuntimeException rte) {
			logger().error(rte);

			// Runtime failures are wrapped as RMApplicationException; here publishing comes before
			// formatting, the reverse of the other branches.
			RMApplicationException e = new RMApplicationException(rte);

			publishACMExceptionToBean(e);

			formatMessage(e);

			throw e;
		}
		catch (Error e) {
			// Errors are logged as fatal and propagate without wrapping.
			logger().fatal(e);
			throw e;
		}
		finally {
			// Runs on every exit from the constructor, including failures.
			popCustomization();
		}
		// Reached only when construction succeeds; the catch branches all rethrow.
		logger().exit();
	}
	
	/**
	 * @return the flow name
	 */
	protected String getFlowName() {
		// Equals the flow identifier passed as a literal to the dynamic customization key lookups
		// in close and removePhoneword.
		return "UnifiedResourcePhonewordServicesRemovePhoneword";
		}
	
	public Object getImplementor() {
		return fc;
	}

	public void close()
	throws RMException
	{
		logger().enter();

		if (ioLogger().isDebugEnabled())
		ioLogger().debug("The input parameters: \nNone");

		try {
		
		// If fc reports a dynamic key for this flow and operation, the context switches to that
		// key and the proxy is registered again with it; a null key keeps the current context.
		if(fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesRemovePhoneword","close")){
		Object key = fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesRemovePhoneword","close",new Object[]{});
		if(key!=null){
		setCustomizationContext(key);
		getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesRemovePhonewordCoreObject", new Object[] { this });
		}
		}

		pushCustomization();
		

			// The post hook runs only when fc.close returns normally; on failure the error hook
			// runs instead and the exception continues to the outer catches.
			getCustomizationContext().callCustomization("apiPreUnifiedResourcePhonewordServicesRemovePhonewordClose",new Object[]{});
			try {
				fc.close();
			} catch (RMException e) {
				// The error hook sees the exception already normalized to an RMException, the same
				// object the outer catches then log, format and publish.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesRemovePhonewordClose",new Object[]{e});
				throw e;
			} catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible())
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
				else
					eWrapper = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesRemovePhonewordClose",new Object[]{eWrapper});
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(
						e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesRemovePhonewordClose",new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}
			getCustomizationContext().callCustomization("apiPostUnifiedResourcePhonewordServicesRemovePhonewordClose",new Object[]{});

			// Logged only on the success path.
			logger().exit();
		}
		catch (RMException e) {
			// Outer catches do the logging, formatting and publishing for both hook failures and
			// delegated failures.
			logACMException(e);
			
			formatMessage(e);
			
			publishACMExceptionToBean(e);

			throw e;
		}
		catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible())
			eWrapper = new RMValidateException(acme.getMessageRepository(), acme
			.getErrorParameters(), acme);
			else
			eWrapper = new RMApplicationException(acme);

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
			// Pops on every exit, whether or not the method returned normally.
			popCustomization();
		}
	}

	public void removePhoneword(RMSessionData rmSessionData, PhonewordInfo phonewordInfo)
	throws RMException
	{
		logger().enter();

		RMSessionData rmSessionDataExt=null;
		PhonewordInfo phonewordInfoExt=null;

		if (ioLogger().isDebugEnabled())
		ioLogger().debug(new StringBuffer().append("The input parameters: \n\n")
		.append("<<<rmSessionData ( ").append(rmSessionData!=null?rmSessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n")
		.append(String.valueOf(rmSessionData)).append("\n")
	.append("\n")
		.append("<<<phonewordInfo ( ").append(phonewordInfo!=null?phonewordInfo.getClass().getName():"mellano.rm3g.interfaces.datatypes.PhonewordInfo").append(") >>> \n")
		.append(String.valueOf(phonewordInfo)).append("\n")
	.toString());

		try {
		// Checks run before any customization is pushed: phonewordInfo must be present, and its
		// unifiedResourceTypeName and phonewordName must be neither null nor unassigned;
		// rmSessionData may be null.
		if (phonewordInfo == null) {
		String[] params = new String[2];
		params[0] = "mellano.rm3g.interfaces.datatypes.PhonewordInfo";
		params[1] = "phonewordInfo";

		// Error parameters give the expected type and the argument name of the missing parameter.
		throw new RMValidateException(
			ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
	}
		if(phonewordInfo!=null && (phonewordInfo.isUnifiedResourceTypeNameNull() || phonewordInfo.isUnifiedResourceTypeNameUnAssigned()))
	{
		// Error parameters name the missing field and then the argument that holds it.
		String[] errorParams = { "unifiedResourceTypeName", "phonewordInfo" };
		throw new RMValidateException(
		ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
		errorParams);
	}
		if(phonewordInfo!=null && (phonewordInfo.isPhonewordNameNull() || phonewordInfo.isPhonewordNameUnAssigned()))
	{
		String[] errorParams = { "phonewordName", "phonewordInfo" };
		throw new RMValidateException(
		ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
		errorParams);
	}

		pushCustomization();
		
		
		// fc.init gets the caller's session data before it is completed or copied.
		fc.init(rmSessionData);
		if(rmSessionData!=null)
		rmSessionData.completeNotAssignedData();
		if(phonewordInfo!=null)
		phonewordInfo.completeNotAssignedData();
		

		
		
		try {
			// Public data types are copied into their internal Ext form by naming convention. For
			// example, a PhonewordInfo becomes mellano.rm3g.internaldatatypes.PhonewordInfoExt,
			// built through a constructor that takes the runtime class. A subclass passed in is
			// looked up by its own short name. Objects that are already internal are used as they
			// are.
			if (rmSessionData != null && !(rmSessionData instanceof InternalDatatype))
			{
				Constructor ctor;
				String TypeName = rmSessionData.getClass().getName();
				// For a class in the default package, lastIndexOf returns -1, so the +1 gives 0
				// and the whole class name is kept as the short name.
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
				
				Class[] parameters = { rmSessionData.getClass() };
				ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
				Object[] args = { rmSessionData };
			  		rmSessionDataExt =(RMSessionData) ctor.newInstance(args);
			}
			// When rmSessionData is null, rmSessionDataExt stays null and is passed as null to fc
			// and to every hook.
			if (rmSessionData instanceof InternalDatatype){
					rmSessionDataExt = rmSessionData;
			}
			if (phonewordInfo != null && !(phonewordInfo instanceof InternalDatatype))
			{
				Constructor ctor;
				String TypeName = phonewordInfo.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
				
				Class[] parameters = { phonewordInfo.getClass() };
				ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
				Object[] args = { phonewordInfo };
			  		phonewordInfoExt =(PhonewordInfo) ctor.newInstance(args);
			}
			if (phonewordInfo instanceof InternalDatatype){
					phonewordInfoExt = phonewordInfo;
			}
		}
		catch (Exception e) {
			// Any reflection failure, including an exception thrown by the Ext constructor,
			// becomes an ArchApplicationException that is published and formatted here before it
			// reaches the outer catches.
			logger().error(e);
			ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
			publishACMExceptionToBean(exc);
			formatMessage(exc);
			throw exc;
		}

		// The customization pushed for conversion is popped before the dynamic key lookup, which
		// receives the converted arguments, so a context chosen from the key is the one pushed
		// again for the hooks.
		popCustomization();
		
		if(fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesRemovePhoneword","removePhoneword")){
			Object key = fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesRemovePhoneword","removePhoneword",new Object[]{rmSessionDataExt, phonewordInfoExt});
			if(key!=null){
			setCustomizationContext(key);
			getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesRemovePhonewordCoreObject", new Object[] { this });
			}
			}

		pushCustomization();

		getCustomizationContext().callCustomization("apiPreUnifiedResourcePhonewordServicesRemovePhonewordRemovePhoneword",new Object[]{rmSessionDataExt, phonewordInfoExt});
			try {
			
			// The casts need the converted objects to be the Ext types; a ClassCastException is a
			// RuntimeException and takes the wrapping branch below.
			fc.removePhoneword((RMSessionDataExt)rmSessionDataExt, (PhonewordInfoExt)phonewordInfoExt);
			
			}
		catch (RMException e) {
			// With resubmit mode on, an exception already flagged resubmitable is wrapped in a new
			// JF1_RESUBMITABLE_ERROR with RESOURCE category; an unflagged one is wrapped that way
			// only if ErrorUtils judges it resubmitable; otherwise the original is kept.
			RMException eWrapper=e;
			if (isResubmitModeEnabled())
			{
			if(!eWrapper.isResubmitable()){
			if (ErrorUtils.isResumbitableException(e)){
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
			getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesRemovePhonewordRemovePhoneword",
				new Object[] { rmSessionDataExt, phonewordInfoExt, e });
			throw eWrapper;
			}
		catch (ACMException e) {
			RMException eWrapper;
			if (e.isClientVisible())
				eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
			else
				eWrapper = new RMApplicationException(e);
			if (isResubmitModeEnabled())
			{
			if(!eWrapper.isResubmitable()){
			if (ErrorUtils.isResumbitableException(e)){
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
			getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesRemovePhonewordRemovePhoneword",
				new Object[] { rmSessionDataExt, phonewordInfoExt, eWrapper });
			throw eWrapper;
			}
		catch (RuntimeException e) {
			RMApplicationException eRMApplicationException = new RMApplicationException(
					e);
			getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesRemovePhonewordRemovePhoneword",
				new Object[] { rmSessionDataExt, phonewordInfoExt, eRMApplicationException });
			throw eRMApplicationException;
			}
		// The post hook runs only after fc.removePhoneword returns normally.
		getCustomizationContext().callCustomization("apiPostUnifiedResourcePhonewordServicesRemovePhonewordRemovePhoneword",
				new Object[] { rmSessionDataExt, phonewordInfoExt });

		logger().exit();
		}
		catch (RMException e) {
			// The resubmit rule is applied again, so an exception the inner catch already flagged
			// resubmitable is wrapped once more around that wrapper.
			RMException eWrapper=e;
			if (isResubmitModeEnabled())
			{
			if(!eWrapper.isResubmitable()){
			try {
			if (ErrorUtils.isResumbitableException(e)){
			eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
			eWrapper.setCategory(ACMErrorCategory.RESOURCE);
			eWrapper.setIsResubmitable(true);
			}
			} catch (ACMException acme) {
				// A failure while checking resubmitability is only logged, and the exception as
				// wrapped so far is the one thrown.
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
			// The caught exception is logged, but the wrapper is formatted, published and thrown.
			logACMException(e);
			
			formatMessage(eWrapper);
			
			publishACMExceptionToBean(eWrapper);

			throw eWrapper;
		}
		catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible())
			eWrapper = new RMValidateException(acme.getMessageRepository(), acme
			.getErrorParameters(), acme);
			else
			eWrapper = new RMApplicationException(acme);
			// Normalization comes first, so the resubmit check sees the RMValidateException or
			// RMApplicationException built from the ACMException.
			if (isResubmitModeEnabled())
			{
			if(!eWrapper.isResubmitable()){
			try {
			if (ErrorUtils.isResumbitableException(acme)){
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
		catch (RuntimeException rte) {
			logger().error(rte);

			// Runtime failures skip the resubmit rule and are wrapped directly as
			// RMApplicationException.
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
			// Runs on every exit, including validation failures thrown before any push.
			popCustomization();
		}
	}
}
