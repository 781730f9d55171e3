/*
 * Wraps a flow-control object behind a proxy that checks input, converts it to the internal
 * datatype, runs customization hooks around each call and rethrows exceptions as RMException
 * subtypes; an Error is logged and rethrown unchanged. The constructor builds the flow-control
 * object and registers the proxy as the core object in the customization context. close and
 * getUnifiedResourceDetailsWithExport share one shape: optionally switch to a dynamic context
 * chosen by the flow-control object, push it, run the pre hook, call the flow-control method, run
 * the error hook on failure or the post hook on success, and pop in finally.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceDetailsWithExportCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInputInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Also acts as the core object that customization code receives through
 * setUnifiedResourceServicesGetUnifiedResourceDetailsWithExportCoreObject, so hooks can call back
 * into this proxy.
 */
public class UnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface, UnifiedResourceServicesGetUnifiedResourceDetailsWithExportCoreObject{


	/**
	 * Created once in the constructor; both business methods call it without a null check, so they
	 * rely on construction having succeeded.
	 */
	private UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC fc = null;
	
	/**
	 * The applicationContext must be an RMApplicationContext, since it is cast for the
	 * flow-control object; a ClassCastException here reaches the RuntimeException branch and
	 * leaves as an RMApplicationException.
	 */
	public UnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy(ApplicationContext applicationContext,boolean autoSetName) throws RMException{
		//Call super constructor
		super(applicationContext);
		logger().enter();
		try{
			if (autoSetName) {    //get customization context name automatically
				setCustomizationContext (getFlowName()); 
			}
			// Paired with the popCustomization in finally, so the context is restored whether
			// construction succeeds or throws.
			pushCustomization();
			fc = new UnifiedResourceServicesGetUnifiedResourceDetailsWithExportFC((RMApplicationContext)applicationContext);
			//Set the core object into the customization context
			getCustomizationContext ().callCustomization ("setUnifiedResourceServicesGetUnifiedResourceDetailsWithExportCoreObject", new Object[]{this});
		}
		catch(RMException e){
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException e){
			// Client-visible errors keep their message repository and parameters in an
			// RMValidateException; all others are wrapped as RMApplicationException.
			RMException eWrapper;
			if (e.isClientVisible()){
				eWrapper=new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
			}
			else{
				eWrapper=new RMApplicationException(e);
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException e){
			logger().error(e);
			RMApplicationException eRMApplicationException= new RMApplicationException(e);
			publishACMExceptionToBean(eRMApplicationException);
			formatMessage(eRMApplicationException);
			throw eRMApplicationException;
	    }
		catch(Error e){
			// Errors are only logged, never wrapped, so they escape with their original type.
			logger().fatal(e);
			throw e;	
		}
		finally{
			popCustomization();    
		}
		// Reached only on success; every failure path leaves through a throw.
		logger().exit();
	}

	/**
	 * Used as the customization context name when the constructor is called with autoSetName true,
	 * and as the service key in the dynamic customization lookups.
	 */
	protected java.lang.String getFlowName() {
		return "UnifiedResourceServicesGetUnifiedResourceDetailsWithExport";
	}
	
	public Object getImplementor(){
		return fc;
	}
	/**
	 * Takes no input, so the debug log records "None" and the dynamic key lookup receives an empty
	 * argument array.
	 */
	public void close() throws mellano.rm3g.exceptions.RMException{
		logger().enter();
		if(ioLogger().isDebugEnabled()){
			ioLogger().debug(new StringBuffer()
				.append("The input parameters: \n")
				.append("None")
				.toString());
		}
		try
		{
			// switch into customization context (if applicable)
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceDetailsWithExport", "close")){
				
				// A null key leaves the current context in place; a non-null key switches to it
				// and registers this proxy again, so the new context also has the core object
				// before its hooks run.
				Object key=fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceDetailsWithExport", "close",new Object[] { });
				if (key!=null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization ("setUnifiedResourceServicesGetUnifiedResourceDetailsWithExportCoreObject", new Object[]{this});
				}
			}
			pushCustomization();
			getCustomizationContext ().callCustomization ("apiPreUnifiedResourceServicesGetUnifiedResourceDetailsWithExportClose", new Object[]{ });
			try
			{

				// Calling  the implementation method
				fc.close();
			}
			catch (RMException e) {
				// The error hook sees the exception first; rethrowing it then lets the outer
				// RMException branch log, format and publish it.
				getCustomizationContext ().callCustomization ("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsWithExportClose", new Object[]{e});
				throw e;
				}
			catch (ACMException e) {
				// The wrapper is an RMException, so after rethrow it is handled by the outer
				// RMException catch rather than the outer ACMException one.
				RMException eWrapper;
				if (e.isClientVisible())
					eWrapper= new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				else
					eWrapper= new RMApplicationException(e);
				getCustomizationContext ().callCustomization ("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsWithExportClose", new Object[]{eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException e) {
				RMApplicationException eRMApplicationException=new RMApplicationException(e);
				getCustomizationContext ().callCustomization ("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsWithExportClose", new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}
			// Runs only when fc.close returned normally; any failure above skips the post hook.
			getCustomizationContext ().callCustomization ("apiPostUnifiedResourceServicesGetUnifiedResourceDetailsWithExportClose", new Object[]{});
			logger().exit();
		}
		catch(RMException e){
			// Logs, formats and publishes before rethrowing, so the failure reaches the bean
			// exactly once per call path.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException e){
			RMException eWrapper;
			if (e.isClientVisible()){
				eWrapper=new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
			}
			else{
				eWrapper=new RMApplicationException(e);
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException e){
			logger().error(e);
			RMApplicationException eRMApplicationException= new RMApplicationException(e);
			publishACMExceptionToBean(eRMApplicationException);
			formatMessage(eRMApplicationException);
			throw eRMApplicationException;
	    }
		catch(Error e){
			logger().fatal(e);
			throw e;	
		}
		finally{
			popCustomization();    
		}
	}

	/**
	 * Returns a public clone of the flow-control result, or of the post hook's result when that
	 * hook returns non-null; null when both give null.
	 */
	public mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo getUnifiedResourceDetailsWithExport(mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo unifiedResourceDetailsInputInfo) throws mellano.rm3g.exceptions.RMException{	
		logger().enter();
		if(ioLogger().isDebugEnabled()){
			// A null input is logged with the declared type name in place of a runtime class name.
			ioLogger().debug(new StringBuffer()
				.append("The input parameters: \n")
				.append("\n<<<unifiedResourceDetailsInputInfo ( ").append(unifiedResourceDetailsInputInfo != null ? unifiedResourceDetailsInputInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo").append(") >>> \n").append(String.valueOf(unifiedResourceDetailsInputInfo)).append("\n")
				.toString());
		}
		try {

			//Validate that mandatory parameters are not null
			if (unifiedResourceDetailsInputInfo == null ) {
				// The parameters name the expected type and the parameter; this
				// RMValidateException is handled by the outer RMException catch.
				String [] params = {"mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo","unifiedResourceDetailsInputInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING ,
												params);
			}
			/*	begin: null/unassigned checks of mandatory fields */
			    if ((unifiedResourceDetailsInputInfo.isUnifiedEntityIdInfoNull()) || (unifiedResourceDetailsInputInfo.isUnifiedEntityIdInfoUnAssigned())) {
					// The check covers both an explicit null and a field that was never assigned.
					String[] errorParams = {"unifiedEntityIdInfo","unifiedResourceDetailsInputInfo"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
			/*	end:	null/unassigned checks of mandatory fields */
			//	switching to customization context in order to initialize all the not assigned fields of the main object
			pushCustomization();
			// completeNotAssignedData runs inside the pushed customization context, so default
			// values for unassigned fields can come from customization.
			if (unifiedResourceDetailsInputInfo != null) {
				unifiedResourceDetailsInputInfo.completeNotAssignedData();
			}

			// Holds the internal form passed to every hook and to the flow-control method.
			UnifiedResourceDetailsInputInfo unifiedResourceDetailsInputInfoExt = null;
			try {
			    if (unifiedResourceDetailsInputInfo != null && !(unifiedResourceDetailsInputInfo instanceof InternalDatatype)) {
					String TypeName = unifiedResourceDetailsInputInfo.getClass().getName();
					// lastIndexOf returns -1 when the name has no dot, so adding one yields index
					// 0 and the whole name is kept.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					 //invoking constructor that gets as input the generated main dataType.
					Class[] parameters = {unifiedResourceDetailsInputInfo.getClass()};
					// The internal type is found by naming convention: the package
					// mellano.rm3g.internaldatatypes, the simple class name, then "Ext". For
					// example, UnifiedResourceDetailsInputInfo maps to
					// mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInputInfoExt. The
					// constructor must accept the exact runtime class of the input.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
					Object[] args = {unifiedResourceDetailsInputInfo};
					// Any failure here, such as a missing class, no matching constructor, a
					// constructor that throws or a result that is not a
					// UnifiedResourceDetailsInputInfo, lands in the catch below.
					unifiedResourceDetailsInputInfoExt = (UnifiedResourceDetailsInputInfo) ctor.newInstance(args);					
				}

				// Input that is already an InternalDatatype is passed through without copying.
				if( unifiedResourceDetailsInputInfo instanceof InternalDatatype ){
                    unifiedResourceDetailsInputInfoExt = unifiedResourceDetailsInputInfo;
				}

			} 
			catch (Exception e) {
				logger().error(e);
				// The checked reflection exceptions are reduced to one creation failure with a
				// fixed parameter; the cause is kept for logging.
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			} 
			//	switching back to standard context 
			popCustomization();
			

			// switch into customization context (if applicable)
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceDetailsWithExport", "getUnifiedResourceDetailsWithExport")){
				
				// Receives the converted input, so the choice of context can depend on the request
				// content.
				Object key=fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceDetailsWithExport", "getUnifiedResourceDetailsWithExport",new Object[] { unifiedResourceDetailsInputInfoExt});
				if (key!=null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization ("setUnifiedResourceServicesGetUnifiedResourceDetailsWithExportCoreObject", new Object[]{this});
				}
			}
			// Paired with the pop in the outer finally; the earlier push was already popped after
			// the conversion step.
			pushCustomization();
			getCustomizationContext ().callCustomization ("apiPreUnifiedResourceServicesGetUnifiedResourceDetailsWithExportGetUnifiedResourceDetailsWithExport", new Object[]{unifiedResourceDetailsInputInfoExt});
			UnifiedResourceDetailsOutputInfo retValue = null;
			try
			{

				// actual invocation of  'getUnifiedResourceDetailsWithExport' FC method
				UnifiedResourceDetailsOutputInfo ret = fc.getUnifiedResourceDetailsWithExport((UnifiedResourceDetailsInputInfoExt)unifiedResourceDetailsInputInfoExt);
				if (ret != null)
					retValue=ret.cloneToPublic();
				else
					retValue=null;
			}
			catch (RMException e) {
				// In resubmit mode, an exception that is resubmitable, or that ErrorUtils
				// classifies as such, is replaced by a new RMApplicationException with the
				// resubmitable message, RESOURCE category and the resubmit flag set; otherwise the
				// original is rethrown.
				RMException eWrapper = e;
				if (this.isResubmitModeEnabled())
				{
					if(eWrapper.isResubmitable())
					{
						eWrapper=new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if(ErrorUtils.isResumbitableException(e))
					{
						eWrapper=new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The error hook here receives the original exception e, while the ACMException
				// and RuntimeException branches pass the wrapper.
				getCustomizationContext ().callCustomization ("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsWithExportGetUnifiedResourceDetailsWithExport", new Object[]{unifiedResourceDetailsInputInfoExt, e});
				throw eWrapper;
				}
			catch (ACMException e) {
				RMException eWrapper;
				if (e.isClientVisible())
					eWrapper= new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				else
					eWrapper= new RMApplicationException(e);
			    // Same resubmit rule as above, applied after the client-visible or application
			    // wrapping has been chosen.
			    if (this.isResubmitModeEnabled())
			    {
			    	if(eWrapper.isResubmitable())
			    	{
			    		eWrapper=new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
			    	}
			    	else if(ErrorUtils.isResumbitableException(e))
					{
						eWrapper=new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
			    }
				getCustomizationContext ().callCustomization ("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsWithExportGetUnifiedResourceDetailsWithExport", new Object[]{unifiedResourceDetailsInputInfoExt, eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException e) {
				RMApplicationException eRMApplicationException=new RMApplicationException(e);
				getCustomizationContext ().callCustomization ("apiErrorUnifiedResourceServicesGetUnifiedResourceDetailsWithExportGetUnifiedResourceDetailsWithExport", new Object[]{unifiedResourceDetailsInputInfoExt, eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook may substitute a result; a non-null return is cloned to public and
			// replaces the flow-control result, while null keeps the flow-control result.
			UnifiedResourceDetailsOutputInfo ret=(UnifiedResourceDetailsOutputInfo)getCustomizationContext ().callCustomization ("apiPostUnifiedResourceServicesGetUnifiedResourceDetailsWithExportGetUnifiedResourceDetailsWithExport", new Object[]{unifiedResourceDetailsInputInfoExt, retValue});
			if (ret!=null)
				retValue=ret.cloneToPublic();
			if(ioLogger().isDebugEnabled()){
				ioLogger().debug(new StringBuffer()
				.append("The return value: \n")
				.append("\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo >>>\n")
				.append(String.valueOf(retValue))
				.toString());
			}
			// Exit is logged only on success; failures leave through the catches below.
			logger().exit();
			return retValue;
		
		}
		catch(RMException e){
			// Exceptions from the inner catches arrive here as RMException; one already flagged
			// resubmitable by the inner catch has isResubmitable true and is wrapped once more
			// with the same message and category.
			RMException eWrapper = e;
            if (this.isResubmitModeEnabled())
            {
            	if(eWrapper.isResubmitable())
            	{
            		eWrapper=new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
            	}
            	else
				{
            		// If the resubmit check itself throws ACMException, it is only logged and
            		// eWrapper stays as it was.
            		try
					{
                        if(ErrorUtils.isResumbitableException(e))
                        {
                              eWrapper=new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                              eWrapper.setIsResubmitable(true);
                        }
					}
					catch(ACMException ae)
					{
						logger().error(ae);
					}
				}
            }
				// The original exception is logged, while the wrapper is the one formatted,
				// published and thrown.
				logACMException(e);
				formatMessage(eWrapper);
				publishACMExceptionToBean(eWrapper);
				throw eWrapper;
			}			
		catch(ACMException e){
			// Reached by checked ACMExceptions that skipped the inner catches, such as failures
			// raised before the flow-control call.
			RMException eWrapper;
			if (e.isClientVisible()){
				eWrapper=new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
			}
			else{
				eWrapper=new RMApplicationException(e);
			}
            // Follows the same resubmit rule as the RMException branch, including logging a failed
            // classification.
            if (this.isResubmitModeEnabled())
            {
            	if(eWrapper.isResubmitable())
            	{
            		eWrapper=new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
            	}
            	else
				{
					try
					{
                            if(ErrorUtils.isResumbitableException(e))
                            {
                                  eWrapper=new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                                  eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                  eWrapper.setIsResubmitable(true);
                            }
					}
					catch(ACMException ae)
					{
						logger().error(ae);
					}
				}
            }
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		catch(RuntimeException e){
			// Runtime failures get no resubmit check; they always become a plain
			// RMApplicationException.
			logger().error(e);
			RMApplicationException eRMApplicationException= new RMApplicationException(e);
			publishACMExceptionToBean(eRMApplicationException);
			formatMessage(eRMApplicationException);
			throw eRMApplicationException;	
		}
		catch(Error e){
			logger().fatal(e);
			throw e;	
		}
		finally{
			// Restores the context pushed before the flow-control call; on a validation failure it
			// also runs, because that path never reaches either push.
			popCustomization();    
		}
	}

}
