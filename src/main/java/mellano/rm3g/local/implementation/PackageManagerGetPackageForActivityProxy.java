/*
 * Wraps the flow-control object that finds in-stock packages for an activity, adding argument
 * checks, datatype conversion, customization hooks and exception mapping around each call. The
 * constructor builds the flow-control object and registers the proxy as core object with the
 * customization context. getPackageForActivity and close then run the same sequence: optionally
 * switch to a dynamic customization context picked by the flow-control object, push the
 * customization, call a pre hook, delegate, call an error or post hook, and pop in a finally
 * block. Client-visible ACMExceptions leave as RMValidateException, while other ACMExceptions and
 * runtime exceptions leave as RMApplicationException.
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
import mellano.rm3g.customizationexits.coreobjects.PackageManagerGetPackageForActivityCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceForActivityFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.InvokeBulkPackageActDataExt;
import mellano.rm3g.local.interfaces.api.PackageManagerGetPackageForActivityLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

public class PackageManagerGetPackageForActivityProxy extends BasicProxy
implements PackageManagerGetPackageForActivityLocalInterface,
		   PackageManagerGetPackageForActivityCoreObject {

	// FC implementation
	private UnifiedResourceServicesGetUnifiedResourceForActivityFC fc =
		  null;

	/**
	 * With autoSetName true, the customization context is named after getFlowName before the push.
	 * A context that is not an RMApplicationContext fails the cast at the flow-control
	 * construction; that is a RuntimeException and leaves as RMApplicationException. Whatever
	 * happens, the finally block pops the customization pushed here.
	 */
	public PackageManagerGetPackageForActivityProxy(ApplicationContext applicationContext,boolean autoSetName) throws RMException{
		super(applicationContext);

		logger().enter();

		try {
			if (autoSetName)
				setCustomizationContext(getFlowName());
			pushCustomization();
			fc = new UnifiedResourceServicesGetUnifiedResourceForActivityFC((RMApplicationContext)applicationContext);


			// Passes this proxy to the customization so hooks can call back into it as the core
			// object. It runs after fc is assigned, so a callback can already reach
			// getImplementor.
			getCustomizationContext().callCustomization("setPackageManagerGetPackageForActivityCoreObject",
						 new Object[] {this});

		}
		catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException e){ // catches exceptions thrown by the fc
			// A client-visible error keeps its message repository and parameters in an
			// RMValidateException. Any other error is wrapped as an RMApplicationException. Either
			// way the original is logged, while the wrapper is formatted and published.
			RMException eWrapper = null;
			if (e.isClientVisible())
				eWrapper =
					new RMValidateException(
						e.getMessageRepository(),
						e.getErrorParameters(),
						e);
			else
				eWrapper = new RMApplicationException(e);
			logACMException(e);
			formatMessage( eWrapper );
			publishACMExceptionToBean(	eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e =  new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		}
		finally {
			popCustomization();
		}

		logger().exit();
	}

	/**
	 * The same string is passed literally as the flow name in each dynamic customization key
	 * lookup below.
	 */
	protected String getFlowName() {
		return "PackageManagerGetPackageForActivity";
	}

	public Object getImplementor() {
		return fc;
	}


/**
 * Destroy the resources associated with the proxy
 */
public void close() throws mellano.rm3g.exceptions.RMException {

	logger().enter();

	if (ioLogger().isDebugEnabled()) {
		ioLogger().debug("The input parameters: \nNone");
	}

	try {

		// Only a non-null key replaces the current customization context. The new context must
		// then get this proxy again as core object, because it is a different context from the one
		// set up in the constructor.
		if (fc.hasDynamicCustomizationKey("PackageManagerGetPackageForActivity","close")) {
			Object key = fc.getDynamicCustomizationKey("PackageManagerGetPackageForActivity","close",new Object[] { });
			// Set the customization manager
			if (key != null)
			{
				setCustomizationContext(key);
			    getCustomizationContext().
					callCustomization("setPackageManagerGetPackageForActivityCoreObject",
				    new Object[] {this});
			}
		}

		pushCustomization();
        getCustomizationContext().callCustomization("apiPrePackageManagerGetPackageForActivityClose",
									new Object[] {});

		// The error hook receives the exception that is about to be thrown. Because that throw
		// happens inside the outer try, the outer catches then log, format and publish it, so
		// hooks run before logging.
		try {
			fc.close(); 													  
		} catch (RMException e) {											
				getCustomizationContext().callCustomization("apiErrorPackageManagerGetPackageForActivityClose",
									new Object[] {e});
			throw e; 														
		} catch (ACMException e){ 											
			RMException eWrapper = null;
			if (e.isClientVisible())
				eWrapper =
					new RMValidateException(
						e.getMessageRepository(),
						e.getErrorParameters(),
						e);
			else
				eWrapper = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorPackageManagerGetPackageForActivityClose",
									new Object[] {eWrapper});
				throw eWrapper; 										  
		} catch (RuntimeException e) {										
			RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorPackageManagerGetPackageForActivityClose",
									new Object[] {eRMApplicationException});
				throw eRMApplicationException;								 
		}
				// The post hook runs only when fc.close returned normally.
				getCustomizationContext().callCustomization("apiPostPackageManagerGetPackageForActivityClose",
									new Object[] {});
		logger().exit();

	}catch (RMException e) {
		logACMException(e);
		formatMessage(e);
		publishACMExceptionToBean(e);
		throw e;
	} catch (ACMException e){ 
		RMException eWrapper = null;
		if (e.isClientVisible())
			eWrapper =
				new RMValidateException(
					e.getMessageRepository(),
					e.getErrorParameters(),
					e);
		else
			eWrapper = new RMApplicationException(e);
		logACMException(e);
		formatMessage( eWrapper );
		publishACMExceptionToBean(	eWrapper);
		throw eWrapper;
	} catch (RuntimeException e) {
		logger().error(e);
		RMApplicationException eRMApplicationException =  new RMApplicationException(e);
		publishACMExceptionToBean(eRMApplicationException);
		formatMessage(eRMApplicationException);
		throw eRMApplicationException;
	} catch (Error e) {
		logger().fatal(e);
		throw e;
	} finally {
		popCustomization();
	}
}

/**
 * Get all packages for an activity
 */
public mellano.rm3g.interfaces.datatypes.PackageInStockListData getPackageForActivity(mellano.rm3g.interfaces.datatypes.AdminData adminData, mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData bulkpckgActData)
														throws mellano.rm3g.exceptions.RMException {

	logger().enter();

	if ( ioLogger().isDebugEnabled() )
		ioLogger().debug("The input parameters: \n"  +
				"\n<<<adminData ( " + (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") +
				") >>> \n" + (adminData) + "\n\n<<<bulkpckgActData ( " + (bulkpckgActData != null ? bulkpckgActData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData") +
				") >>> \n" + (bulkpckgActData) + "\n");


	try {

		// Checks run in a fixed order and the first failure wins. For example, a valid adminData
		// with a session id and a null bulkpckgActData throws
		// JF1_PROXY_MANDATORY_PARAMETER_MISSING with the parameters
		// {"mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData", "bulkpckgActData"}. A
		// missing field instead yields JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING with {field,
		// argument}. A field counts as missing when it is null or unassigned.
		if (adminData == null) {
			String[] params = new String[2];

			params[0] = "mellano.rm3g.interfaces.datatypes.AdminData";
			params[1] = "adminData";
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
		}



		if ((adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()) ) {
			String[] errorParams = new String[2];
			errorParams[0] = "sessionId";
			errorParams[1] = "adminData";
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams );
		}




		if (bulkpckgActData == null) {
			String[] params = new String[2];

			params[0] = "mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData";
			params[1] = "bulkpckgActData";
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
		}



		if ((bulkpckgActData.isPackageTypeNull() || bulkpckgActData.isPackageTypeUnAssigned()) ) {
			String[] errorParams = new String[2];
			errorParams[0] = "packageType";
			errorParams[1] = "bulkpckgActData";
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams );
		}



		if ((bulkpckgActData.isActivityNull() || bulkpckgActData.isActivityUnAssigned()) ) {
			String[] errorParams = new String[2];
			errorParams[0] = "activity";
			errorParams[1] = "bulkpckgActData";
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams );
		}




		// No customization is pushed until every mandatory argument has passed its check.
		pushCustomization();


		if (adminData != null)	{
			// Called on the caller's own objects, before they are turned into Ext objects.
			adminData.completeNotAssignedData();
		}


		if (bulkpckgActData != null)	{
			bulkpckgActData.completeNotAssignedData();
		}






		// Convert the public datatypes to their internal Ext counterparts
		AdminData adminData_Ext = null;
		InvokeBulkPackageActData bulkpckgActData_Ext = null;
		try {

		    // Objects that already implement InternalDatatype are passed on as they are. Anything
		    // else is rebuilt through reflection.
		    if (adminData != null && !(adminData instanceof InternalDatatype)) {
				String TypeName = adminData.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
		        Class[] parameters = new Class[1];
		        parameters[0] = adminData.getClass();
		        // The Ext class comes from the runtime class name, not the declared type. For
		        // example, mellano.rm3g.interfaces.datatypes.AdminData gives
		        // mellano.rm3g.internaldatatypes.AdminDataExt, which needs a constructor taking
		        // exactly that runtime class. A caller subclass without a matching Ext class fails
		        // here.
		        Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
		        Object[] args = new Object[1];
			    args[0] = adminData;
		        adminData_Ext = (AdminData) ctor.newInstance(args);
		    }

		    if (adminData instanceof InternalDatatype)
			    adminData_Ext = adminData;

		    if (bulkpckgActData != null && !(bulkpckgActData instanceof InternalDatatype)) {
				String TypeName = bulkpckgActData.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
		        Class[] parameters = new Class[1];
		        parameters[0] = bulkpckgActData.getClass();
		        Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
		        Object[] args = new Object[1];
			    args[0] = bulkpckgActData;
		        bulkpckgActData_Ext = (InvokeBulkPackageActData) ctor.newInstance(args);
		    }

		    if (bulkpckgActData instanceof InternalDatatype)
			    bulkpckgActData_Ext = bulkpckgActData;



		} catch (Exception e) {
			logger().error(e);
			ArchApplicationException exc = new ArchApplicationException( ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
			publishACMExceptionToBean(exc);
			formatMessage(exc);
			throw exc;
		}

		// The pop here and the push at the next step bracket the dynamic key lookup. A key chosen
		// from the converted arguments therefore sets the context that is pushed next. The lookup
		// receives the Ext objects, so the context can depend on the request data.
		popCustomization();
		if (fc.hasDynamicCustomizationKey("PackageManagerGetPackageForActivity","getPackageForActivity")) {
			Object key = fc.getDynamicCustomizationKey("PackageManagerGetPackageForActivity","getPackageForActivity",new Object[] { adminData_Ext,bulkpckgActData_Ext });
			// Set the customization manager
			if (key != null)
			{
				setCustomizationContext(key);
			    getCustomizationContext().
					callCustomization("setPackageManagerGetPackageForActivityCoreObject",
				    new Object[] {this});
			}
		}

		pushCustomization();

		mellano.rm3g.interfaces.datatypes.PackageInStockListData retValue = null;


        getCustomizationContext().callCustomization("apiPrePackageManagerGetPackageForActivityGetPackageForActivity",
									new Object[] { adminData_Ext,bulkpckgActData_Ext });

		try {

			// The downcasts to the Ext classes require the converted or passed-through objects to
			// be those classes. An InternalDatatype of another class throws ClassCastException,
			// which the RuntimeException catch wraps.
			PackageInStockListData ret = fc.getPackageForActivity((AdminDataExt)adminData_Ext,(InvokeBulkPackageActDataExt)bulkpckgActData_Ext
									);
			// A null result stays null. Any other result is converted to its public form before
			// the post hook sees it.
			if (ret != null) {
				retValue = (PackageInStockListData) ret.cloneToPublic();
			}
		} catch (RMException e) {
			// In resubmit mode there are two cases. An exception that is already resubmitable is
			// always wrapped in a new JF1_RESUBMITABLE_ERROR exception with category RESOURCE. A
			// non-resubmitable one is wrapped the same way only when ErrorUtils judges it
			// resubmitable. The error hook is given the original exception e, not eWrapper.
			RMException eWrapper = e;
			// In case of Resubmit mode we must ensure that the exception we throw
			// will be resubmitable.
			if(isResubmitModeEnabled())
			{
				if(!eWrapper.isResubmitable())
				{
					if(ErrorUtils.isResumbitableException(e))
					{
						 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						 eWrapper.setIsResubmitable(true);
					}
				}
				else
				{
					 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					 eWrapper.setIsResubmitable(true);
				}
			}
		getCustomizationContext().callCustomization("apiErrorPackageManagerGetPackageForActivityGetPackageForActivity",
									new Object[] { adminData_Ext,bulkpckgActData_Ext,e});
		throw eWrapper;														 
		} catch (ACMException e){ 												   
			// Mapped to an RM type as in the constructor, then passed through the same resubmit
			// rules as the RMException branch. Unlike that branch, the error hook here receives
			// the wrapper.
			RMException eWrapper = null;
			if (e.isClientVisible())
				eWrapper =
					new RMValidateException(
						e.getMessageRepository(),
						e.getErrorParameters(),
						e);
			else
				eWrapper = new RMApplicationException(e);
				// In case of Resubmit mode we must ensure that the exception we throw
				// will be resubmitable.
				if(isResubmitModeEnabled())
				{
					if(!eWrapper.isResubmitable())
					{
						if(ErrorUtils.isResumbitableException(e))
						{
							 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							 eWrapper.setIsResubmitable(true);
						}
					}
					else
					{
						 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
	 					 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
	 					 eWrapper.setIsResubmitable(true);
					}
				}
			getCustomizationContext().callCustomization("apiErrorPackageManagerGetPackageForActivityGetPackageForActivity",
									new Object[] { adminData_Ext,bulkpckgActData_Ext,eWrapper});
			throw eWrapper;														 
		} catch (RuntimeException e) {											
			RMApplicationException eRMApplicationException = new RMApplicationException(e);
			getCustomizationContext().callCustomization("apiErrorPackageManagerGetPackageForActivityGetPackageForActivity",
									new Object[] { adminData_Ext,bulkpckgActData_Ext,eRMApplicationException});
			throw eRMApplicationException;								 
		}

		// A non-null value returned by the post hook replaces the result, again after
		// cloneToPublic. A null return keeps the delegate's result, so a hook that returns nothing
		// leaves the answer unchanged.
		PackageInStockListData ret = (PackageInStockListData)getCustomizationContext().callCustomization("apiPostPackageManagerGetPackageForActivityGetPackageForActivity",
									new Object[] { adminData_Ext,bulkpckgActData_Ext,retValue});
		if (ret != null)
			retValue = (PackageInStockListData) ret.cloneToPublic();

		if ( ioLogger().isDebugEnabled() )
			ioLogger().debug("The return value: \n"  +
					"\n<<< mellano.rm3g.interfaces.datatypes.PackageInStockListData >>>\n" + (retValue));

		logger().exit();
		return retValue;

	} catch (RMException e) { // catches exceptions thrown by the fc
		// Validation failures, the RMExceptions rethrown by the inner catches and direct RM
		// failures all arrive here. A wrapper rethrown from an inner catch is already
		// resubmitable, so in resubmit mode it is wrapped once more by the else branch.
		RMException eWrapper = e;

		// In case of Resubmit mode we must ensure that the exception we throw
		// will be resubmitable.
		if(isResubmitModeEnabled())
		{
			if(!eWrapper.isResubmitable())
			{
				// If ErrorUtils itself fails, its ACMException is logged and the pending exception
				// is thrown without being wrapped.
				try {
					if(ErrorUtils.isResumbitableException(e))
					{
						 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						 eWrapper.setIsResubmitable(true);
					}
				} catch (ACMException acme) {
					logger().error(acme);
				}
			}
			else
			{
				 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
				 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				 eWrapper.setIsResubmitable(true);
			}
		}
		// The original exception is logged, but the possibly wrapped exception is formatted,
		// published and thrown.
		logACMException(e);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw eWrapper;
	} catch (ACMException e){ // catches exceptions thrown by the fc
		RMException eWrapper = null;
		if (e.isClientVisible())
			eWrapper =
				new RMValidateException(
					e.getMessageRepository(),
					e.getErrorParameters(),
					e);
		else
			eWrapper = new RMApplicationException(e);
		// In case of Resubmit mode we must ensure that the exception we throw
	    // will be resubmitable.
		if(isResubmitModeEnabled())
		{
			if(!eWrapper.isResubmitable())
			{
				try {
					if(ErrorUtils.isResumbitableException(e))
					{
						 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						 eWrapper.setIsResubmitable(true);
					}
				} catch (ACMException acme) {
					logger().error(acme);
				}
			}
			else
			{
				eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				eWrapper.setIsResubmitable(true);
			}
		}
		logACMException(e);
		formatMessage( eWrapper );
		publishACMExceptionToBean(	eWrapper);
		throw eWrapper;
	} catch (RuntimeException rte) {
		logger().error(rte);
		RMApplicationException e =  new RMApplicationException(rte);
		publishACMExceptionToBean(e);
		formatMessage(e);
		throw e;
	} catch (Error e) {
		logger().fatal(e);
		throw e;
	} finally {

		// This pop runs on every exit, including the validation failures that are thrown before
		// the first push.
		popCustomization();
	}
}




}
