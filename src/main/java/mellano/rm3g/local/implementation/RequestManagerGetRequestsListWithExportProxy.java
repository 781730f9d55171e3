package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RequestManagerGetRequestsListWithExportCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RequestManagerGetRequestsListWithExportFC;
import mellano.rm3g.interfaces.datatypes.RequestListInputInfo;
import mellano.rm3g.interfaces.datatypes.RequestListOutputInfo;
import mellano.rm3g.internaldatatypes.RequestListInputInfoExt;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestsListWithExportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * This class is the proxy implementation of the 
 * RequestManagerGetRequestsListWithExportLocalInterface interface.
 * @see RequestManagerGetRequestsListWithExportLocalInterface
 */

public class RequestManagerGetRequestsListWithExportProxy extends BasicProxy
                                                    implements 
                                                    RequestManagerGetRequestsListWithExportLocalInterface,
                                                    RequestManagerGetRequestsListWithExportCoreObject
{
                                                       
    /**
     * Created by the constructor. getImplementor returns it, and every service call delegates to
     * it.
     */
    private RequestManagerGetRequestsListWithExportFC fc = null;

    /**
     * The constructor of the RequestManagerGetRequestsListWithExportProxy
     * class.  This constructor receives an application context and
     * calls the appropriate super constructor.
     * In addition, it initializes the 'fc' private reference 
     * by casting the given application context object to
     * RMApplicationContext object and using the result object to initialize the
     * RequestManagerGetRequestsListWithExportFC object.
     * Finally, this constructor calls the 'setRequestManagerGetRequestsListWithExportCoreObject'
     * customization point to set the RequestManagerGetRequestsListWithExportCoreObject.
     * 
     * @param applicationContext an object of
     *         ApplicationContext
     * @param autoSetName indicates that the customization context name is to be set automatically base on 
     * the proxy's flow name or not.
     * @exception RMException in case of failure
     * @see RMException
     */
    public RequestManagerGetRequestsListWithExportProxy( ApplicationContext applicationContext,boolean autoSetName)
             throws RMException
    {
        
        super(applicationContext);
        logger().enter();
        try
        {
            // The context name is set before pushCustomization, so the pushed context is the one
            // named after the flow.
            if (autoSetName) {
                setCustomizationContext(getFlowName());
            }
            pushCustomization();
            // A context that is not an RMApplicationContext fails this cast. The RuntimeException
            // handler below reports that as an RMApplicationException.
            fc = new RequestManagerGetRequestsListWithExportFC(
                (RMApplicationContext)
                applicationContext);
            // Registers this proxy as the core object for the customization layer.
            getCustomizationContext().callCustomization("setRequestManagerGetRequestsListWithExportCoreObject",new Object[]{this});
        }
        catch (RMException e)
        {
            // RMException is rethrown unchanged after logging, formatting and publishing.
            logACMException(e);
            formatMessage (e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch (ACMException acme)
        {
            RMException eWrapper;
            // Client-visible errors become RMValidateException and keep their message repository
            // and parameters. All others become RMApplicationException.
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
            } 
            else {
                eWrapper = new RMApplicationException(acme );
            }
            logACMException(acme);
            formatMessage (eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (RuntimeException rte)
        {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage (e);
            throw e;
        }
        catch (Error e)
        {
            // Errors are logged as fatal and rethrown without wrapping or publishing.
            logger().fatal(e);
            throw e;
        }
        finally{
            // Runs on every exit, balancing the push above.
            popCustomization();
        }
        // Reached only when construction succeeds.
        logger().exit();
    }
    
    /**
     * Used as the customization context name when autoSetName is true, and as the dynamic
     * customization flow key.
     */
    protected String getFlowName() {
        return "RequestManagerGetRequestsListWithExport";
    }
    
    /**
     * The 'getImplementor' method implements the
     * BasicProxy abstract method. This method returns a
     * reference to the RequestManagerGetRequestsListWithExportFC object
     * by returning the private instance "fc".
     * @return Object
     * @see mellano.acmarch.core.BasicProxy#getImplementor()
     */
    public Object getImplementor()
    {
        return fc;
    }

        
    /**
     * The close method does the following: 
     * It performs pre-request and post-request handling by invoking
     * the customization callback 'apiPreRequestManagerGetRequestsListWithExportClose' before the general flow is started and the 
     * 'apiPostRequestManagerGetRequestsListWithExportClose' after the flow' successful completion. In case 
     * of failure (throwing an exception), the method is invoking
     * the 'apiErrorRequestManagerGetRequestsListWithExportClose' callback .
     * The method then calls the implementor's 'close' method
     * to perform the service. in case of an exception thrown 
     * by the implementor, the method handles the exception by wrapping it 
     * in an RMException.  The exceptions are logged and 
     * re-thrown to the caller.
     * @exception RMException in case of failure
     * @see RMException
     */
    public void close()
        throws 
            RMException
    {
        logger().enter();
        if (ioLogger().isDebugEnabled())
        {
            ioLogger().debug("The input parameters: \n"+
                             "None");
        }
        try{
        // A non-null dynamic key switches the customization context for this call. The core object
        // is then registered again in the new context. A null key keeps the current context.
        if (fc.hasDynamicCustomizationKey("RequestManagerGetRequestsListWithExport","close")){
            Object key=fc.getDynamicCustomizationKey("RequestManagerGetRequestsListWithExport","close",new Object[]{});
            if (key != null){
                setCustomizationContext(key);
                getCustomizationContext().callCustomization("setRequestManagerGetRequestsListWithExportCoreObject",new Object[]{this});
            }
        }
               // Pushed after any context switch, so the pre, error and post callbacks run in the
               // selected context.
               pushCustomization();
        getCustomizationContext().callCustomization("apiPreRequestManagerGetRequestsListWithExportClose",new Object[]{});
        try
        {
            fc.close();
        }
        //Catching the signaling exception, is the default behaviour///
        catch (RMException e)
        {
            // The error callback runs before the rethrow. The outer handler then logs, formats and
            // publishes the exception.
            getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListWithExportClose",new Object[]{e});
            throw e;
        } 
        //Catching the generic ApplicationException///
        catch (ACMException e)
        {
            RMException eWrapper;
            if (e.isClientVisible()) {
                eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
            } 
            else {
                eWrapper = new RMApplicationException(e );
            }
            getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListWithExportClose",new Object[]{eWrapper});
            throw eWrapper; 
        }
        //Catching the Runtime exception///
        catch (RuntimeException e)
        {
            RMApplicationException eRMApplicationException= new RMApplicationException(e);
            getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListWithExportClose",new Object[]{eRMApplicationException});
            throw eRMApplicationException;
        }
        // The post callback runs only after close succeeds. A failure in the pre callback skips
        // the error callback and goes straight to the outer handlers.
        getCustomizationContext().callCustomization("apiPostRequestManagerGetRequestsListWithExportClose",new Object[]{});
        logger().exit();
        }
        catch (RMException e)
        {
            logACMException(e);
            formatMessage (e);
            publishACMExceptionToBean(e);
            throw e;
        }
        catch (ACMException acme)
        {
            RMException eWrapper;
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
            } 
            else {
                eWrapper = new RMApplicationException(acme );
            }
            logACMException(acme);
            formatMessage (eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (RuntimeException rte)
        {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage (e);
            throw e;
        }
        catch (Error e)
        {
            logger().fatal(e);
            throw e;
        }
        finally{
            // Pops the customization pushed for this call on every exit path.
            popCustomization();
        }
    }


    /**
     * The getRequestsListWithExport method does the following: 
     * It first validates the input parameters. It checks if the input required parameters are null and in that case it throws a validation application exception.
     * The input parameters are converted to their extended internal datatypes. 
     * The method also checks whether resubmit mode is enabled.
     * The method then performs pre-request and post-request handling by invoking the  
     * customization callback 'apiPreRequestManagerGetRequestsListWithExportGetRequestsListWithExport' before the general flow is started and the 
     * 'apiPostRequestManagerGetRequestsListWithExportGetRequestsListWithExport' after its successful completion. In case of failure 
     * (throwing an exception), the method invokes the 'apiErrorRequestManagerGetRequestsListWithExportGetRequestsListWithExport' callback.  
     * After the call returns and before the response is sent 'apiPostRequestManagerGetRequestsListWithExportGetRequestsListWithExport' is called and, if not null, its return value 
     * is passed back to the Callee.
     * The method then calls the implementor's 'getRequestsListWithExport' method with the appropriate parameters, to
     * perform the service.  
     * In case an exception is thrown by the implementor, the method handles the
     * exception by wrapping it in an RMException and handling
     * resubmit of the exception when in resubmitMode.
     * If a RuntimeException is thrown from the implementor it is wrapped in an RMApplicationException.
     * @param requestListInputInfo an object of
     *         RequestListInputInfo
     * @return RequestListOutputInfo -
     *         A returned value
     * @exception RMException in case of failure
     * @see RequestListInputInfo
     * @see RequestListOutputInfo
     * @see RMException
     */
    public RequestListOutputInfo getRequestsListWithExport(
        RequestListInputInfo 
            requestListInputInfo)
        throws RMException
    {
        logger().enter();
        if (ioLogger().isDebugEnabled())
        {
            // When the input is null, the declared type name is logged in place of the runtime
            // class.
            ioLogger().debug("The input parameters: "+"\n"
                             +"\n<<<requestListInputInfo ( "+(requestListInputInfo!=null?requestListInputInfo.getClass().getName():"mellano.rm3g.interfaces.datatypes.RequestListInputInfo")+") >>> \n"+
                                requestListInputInfo+"\n");
        }
     
        try
        {
            // A null input is rejected with the declared type name and the parameter name as error
            // parameters.
            if (requestListInputInfo == null)
            {
                String[] params={"mellano.rm3g.interfaces.datatypes.RequestListInputInfo","requestListInputInfo"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
            }
                    
                    // The selection criteria are mandatory. They are rejected whether null or
                    // never assigned, with the field and parameter names as error parameters.
                    if (requestListInputInfo.isRequestSelectionCriteriaNull() || requestListInputInfo.isRequestSelectionCriteriaUnAssigned()){
                          String[] errorParams={"requestSelectionCriteria","requestListInputInfo"};
                          throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
         }    
                    // This push covers only completeNotAssignedData and the conversion, and line
                    // 320 pops it again. Validation above runs before any push.
                    pushCustomization();
                if (requestListInputInfo != null){
                    // Unassigned data is completed before conversion, so the internal copy is
                    // built from the completed input. The null check always passes here because
                    // null input was rejected above.
                    requestListInputInfo.completeNotAssignedData();
                }
                RequestListInputInfo requestListInputInfoExt=null;
            try {
                        				  
            	    // The internal type name comes from the runtime class. For example,
            	    // "x.y.RequestListInputInfo" becomes
            	    // "mellano.rm3g.internaldatatypes.RequestListInputInfoExt", and a constructor
            	    // taking exactly that runtime class is required. A subclass therefore needs
            	    // its own Ext class.
            	    if (requestListInputInfo != null &&   !(requestListInputInfo instanceof InternalDatatype)){                 	
                    String TypeName=requestListInputInfo.getClass().getName();
                    String shortTypeName=TypeName.substring(TypeName.lastIndexOf(".")+1);
	                Class[] parameters ={requestListInputInfo.getClass()};
                    Constructor ctor=getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
             	    Object[] args = new Object[]{requestListInputInfo};
                    requestListInputInfoExt=(RequestListInputInfo) ctor.newInstance(args);
           	    }
                        // if parameters implements the InternalDatatype interface it is assumed that
                           // no need to create a new implementation object using reflection but we can just
                       // use the object itself
                if (requestListInputInfo instanceof InternalDatatype){
                    // An input that already implements InternalDatatype is used as it is, with no
                    // copy.
                    requestListInputInfoExt=requestListInputInfo;
                }  
	        }   
	        catch (Exception e){
	            logger().error(e);
	            ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[]{"Reflected Class"},e);
	            publishACMExceptionToBean(exc);
	            formatMessage (exc);
	            throw  exc;
            }
			       // The conversion context is popped before the dynamic key lookup. The key can
			       // then switch the context that is pushed for the pre, error and post callbacks.
			       popCustomization();
            if (fc.hasDynamicCustomizationKey("RequestManagerGetRequestsListWithExport","getRequestsListWithExport")){
                // The dynamic key is computed from the converted internal input.
                Object key=fc.getDynamicCustomizationKey("RequestManagerGetRequestsListWithExport","getRequestsListWithExport",new Object[]{requestListInputInfoExt});
                if (key != null){
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setRequestManagerGetRequestsListWithExportCoreObject",new Object[]{this});
                }
            }
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreRequestManagerGetRequestsListWithExportGetRequestsListWithExport",new Object[]{requestListInputInfoExt});
                RequestListOutputInfo retValue;			
            try
                    {
                        // prepare for implementor invocation by casting public interface to internal datatypes//
                retValue = fc.getRequestsListWithExport((RequestListInputInfoExt)requestListInputInfoExt);
                // handle return value casting to public interface/////
                if (retValue != null) {
                	// The implementor's result is converted to its public form before callbacks or
                	// the caller see it.
                	retValue = retValue.cloneToPublic();
                }
                }
				catch (RMException e)
	    {
		    // In resubmit mode an already resubmitable exception is always rewrapped as
		    // JF1_RESUBMITABLE_ERROR with RESOURCE category. A non-resubmitable one is rewrapped
		    // only when ErrorUtils classifies it as resubmitable. Otherwise the original is
		    // rethrown.
		    RMException eWrapper = e;
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()){
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
                    }
                    else{
                           eWrapper =        new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
              // This error callback receives the original exception, not eWrapper, unlike the
              // ACMException path below.
              getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListWithExportGetRequestsListWithExport",new Object[]{requestListInputInfoExt,e});
		    throw eWrapper;
		} 
	    catch (ACMException e)
	    {
                RMException eWrapper;
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
                } 
		 else {
                    eWrapper = new RMApplicationException(e );
		}               
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()){
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
                    }
                    else{
                           eWrapper =        new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
              getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListWithExportGetRequestsListWithExport",new Object[]{requestListInputInfoExt,eWrapper});
  	      throw eWrapper; 
	    }
	    //Catching the Runtime exception///
                catch (RuntimeException e)
	    {
                RMApplicationException eRMApplicationException = new RMApplicationException(e );
                getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListWithExportGetRequestsListWithExport",new Object[]{requestListInputInfoExt,eRMApplicationException});
                throw eRMApplicationException;
            }
			//Doing the post///
            	RequestListOutputInfo ret = (RequestListOutputInfo) getCustomizationContext().callCustomization("apiPostRequestManagerGetRequestsListWithExportGetRequestsListWithExport",new Object[]{requestListInputInfoExt,retValue});
			if (ret != null) {
                	retValue = ret.cloneToPublic();
            	}
	
            if (ioLogger().isDebugEnabled())
            {
                // String.valueOf prints "null" for a null result.
                ioLogger().debug("The return value: \n\n" + "<<< mellano.rm3g.interfaces.datatypes.RequestListOutputInfo >>>\n" + String.valueOf(retValue));
            }
            logger().exit();
            return retValue;
        }
        catch (RMException e)
        {
                // Exceptions thrown by the inner handlers, including resubmit wrappers, arrive
                // here and go through the resubmit check again. The original exception is the one
                // logged, but the wrapper is the one formatted, published and thrown.
                RMException eWrapper = e;
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()){
                    	// If the resubmit classification itself fails, that failure is only
                    	// logged, and eWrapper stays as the caught exception.
                    	try {
							if (ErrorUtils.isResumbitableException(e)) {
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
							}
						} catch (ACMException acme) {
							logger().error(acme);
						}
                    }
                    else{
                           eWrapper =        new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }

            logACMException(e);
            formatMessage (eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (ACMException acme)
        {
                RMException eWrapper;
                if (acme.isClientVisible()) {
                    eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
                } 
                else {
                    eWrapper = new RMApplicationException(acme );
                }
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()){
                    	try {
							if (ErrorUtils.isResumbitableException(acme)) {
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
							}
						} catch (ACMException e) {
							logger().error(e);
						}
                    }
                    else{
                           eWrapper =        new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
           
            logACMException(acme);
            formatMessage (eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (RuntimeException rte)
        {
            // Runtime exceptions outside the inner try, for example from the pre or post
            // callbacks, are wrapped without any resubmit check.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage (e);
            throw e;
        }
        catch (Error e)
        {
            logger().fatal(e);
            throw e;
        }
        finally{
            // This runs on every exit path, including validation failures that happen before any
            // push.
            popCustomization();

        }
    }

}
