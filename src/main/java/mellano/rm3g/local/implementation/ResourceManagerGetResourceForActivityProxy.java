/*
 * Fronts a flow-control object for the "get resource for activity" operation. Each call is wrapped
 * with logging, customization hooks and exception translation. The constructor builds the
 * flow-control object and registers this proxy as the core object of the customization context.
 * close and getResourceForActivity follow the same sequence: push customization, optionally switch
 * the customization context by a dynamic key obtained from the flow-control object, call the pre
 * hook, forward the call, call the error hook on failure or the post hook on success, and pop
 * customization in a finally block. Any RMException, ACMException or RuntimeException leaves as an
 * RMException subtype, while an Error is logged as fatal and rethrown unchanged.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.InvokeResourceBulkActDataExt;

import java.lang.reflect.Constructor;

/**
 * Proxy class implementation.
 *  <br>
 */



public class ResourceManagerGetResourceForActivityProxy extends mellano.acmarch.core.BasicProxy implements mellano.rm3g.local.interfaces.api.ResourceManagerGetResourceForActivityLocalInterface,mellano.rm3g.customizationexits.coreobjects.ResourceManagerGetResourceForActivityCoreObject {
/**
 * FCImplementator class instance variable.
 */

private mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceForActivityFC fc = null;



/**
 * Constructor.
 * @param applicationContext Application Context
 * @param autoSetName If true,the flow name will be automatically set as the customization context name
 */
public ResourceManagerGetResourceForActivityProxy(mellano.acmarch.core.ApplicationContext applicationContext,boolean autoSetName) throws mellano.rm3g.exceptions.RMException{
	super(applicationContext);
	logger().enter();
	try{
		
		// With autoSetName, the customization context becomes the flow name before the push, so
		// the pushed customization and the registration below use that context.
		if (autoSetName) {
			setCustomizationContext(getFlowName());
		}
		// The push is matched by popCustomization in the finally block, which also runs when
		// construction fails.
		pushCustomization();
		// Passing any ApplicationContext that is not an RMApplicationContext makes this cast throw
		// ClassCastException. That reaches the RuntimeException branch and leaves the constructor
		// as an RMApplicationException.
		fc = new mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceForActivityFC((mellano.rm3g.utils.RMApplicationContext)applicationContext);
		
		// Registers this proxy with the customization context so customization code can call back
		// into it.
		getCustomizationContext().callCustomization("setResourceManagerGetResourceForActivityCoreObject", new Object[]{this});
	}catch (mellano.rm3g.exceptions.RMException rmE) {
		// An RMException is logged, formatted and published, then rethrown as the same object.
		logACMException(rmE);
		formatMessage(rmE);
		publishACMExceptionToBean(rmE);
		throw rmE;
 	}catch (ACMException acme) {
		RMException eWrapper;
 		// A client-visible ACMException becomes an RMValidateException that keeps its message
 		// repository and parameters; any other becomes an RMApplicationException. The original is
 		// logged, but the wrapper is formatted, published and thrown.
 		if(acme.isClientVisible()){
			eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
		}else{
			eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
		}
		logACMException(acme);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw eWrapper;

	}catch(RuntimeException rte){
		logger().error(rte);
		mellano.rm3g.exceptions.RMApplicationException rmAE = new mellano.rm3g.exceptions.RMApplicationException(rte);
		publishACMExceptionToBean(rmAE);
		formatMessage(rmAE);
		throw rmAE;
	}catch(Error error){
		// Errors are not wrapped or published; they are only logged as fatal.
		logger().fatal(error);
		throw error;
	}finally{
			popCustomization();
	}
	// Every catch block rethrows, so exit is logged only when construction succeeds.
	logger().exit();
}
	
/**
 * implemented method to retrieve the Flow name.
 * @return the corresponding Flow name
 */
protected String getFlowName(){
	// The close and getResourceForActivity methods pass the same literal as the flow key to the
	// dynamic customization key lookups.
	return "ResourceManagerGetResourceForActivity";
}


/**
 * @return a reference (not copy)to the implementing object to which the method is forwarded.
 */
public Object getImplementor() {
     // Returns the fc field itself. After a successful constructor call it is set, because the
     // constructor throws before returning if its creation fails.
     return fc;
} 	       


/**
 * Frees allocated resources and ends the use of the current instance of the proxy class.
 * @throws RMException 
 */
public void close() throws mellano.rm3g.exceptions.RMException{
	logger().enter();
	// The debug message is built only when debug is enabled; close takes no inputs to show.
	if(ioLogger().isDebugEnabled()){
		ioLogger().debug("The input parameters: \nNone" );
	}
	try{
		// The lookup uses the method name "close" and no arguments. A non-null key replaces the
		// customization context, and the proxy re-registers with the new context before the push,
		// so the hooks below run under that key.
		if(fc.hasDynamicCustomizationKey("ResourceManagerGetResourceForActivity", "close") ) {
			Object key = fc.getDynamicCustomizationKey("ResourceManagerGetResourceForActivity", "close", new Object[]{});
			if(key != null) {
				setCustomizationContext(key);
				getCustomizationContext().callCustomization("setResourceManagerGetResourceForActivityCoreObject", new Object[]{this});
			}
		} 
		pushCustomization();

		// Pre and post hooks for close receive an empty argument array.
		getCustomizationContext().callCustomization("apiPreResourceManagerGetResourceForActivityClose", new Object[]{} );

		try{

			fc.close();

		} catch (mellano.rm3g.exceptions.RMException rme) {

			// The error hook receives the original RMException. The rethrow then reaches the outer
			// RMException catch, which logs, formats and publishes it.
			getCustomizationContext().callCustomization("apiErrorResourceManagerGetResourceForActivityClose", new Object[]{rme});

			throw(rme);
		}catch (ACMException e) {
			RMException eWrapper;
			// Non-RMException ACM errors are wrapped before the error hook, so the hook and the
			// caller see the same RMException object.
			if(e.isClientVisible()){
				eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
			}else{
				eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
			}
			getCustomizationContext().callCustomization("apiErrorResourceManagerGetResourceForActivityClose", new Object[]{eWrapper});

			throw(eWrapper);
		}catch(RuntimeException rte){
			// Runtime failures from fc.close are wrapped as RMApplicationException before the
			// error hook.
			RMApplicationException rmAE = new RMApplicationException(rte);

			getCustomizationContext().callCustomization("apiErrorResourceManagerGetResourceForActivityClose", new Object[]{rmAE});

			throw rmAE;
		}

		// Reached only when fc.close and the pre hook complete without throwing.
		getCustomizationContext().callCustomization("apiPostResourceManagerGetResourceForActivityClose", new Object[]{} );

		logger().exit();
	}
	catch (mellano.rm3g.exceptions.RMException rmE) {
		logACMException(rmE);
		formatMessage(rmE);
		publishACMExceptionToBean(rmE);
		throw rmE;
 	}catch (ACMException acme) {
		RMException eWrapper;
 		if(acme.isClientVisible()){
			eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
		}else{
			eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
		}
		logACMException(acme);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw eWrapper;

	}catch(RuntimeException rte){
		logger().error(rte);
		mellano.rm3g.exceptions.RMApplicationException rmAE = new mellano.rm3g.exceptions.RMApplicationException(rte);
		publishACMExceptionToBean(rmAE);
		formatMessage(rmAE);
		throw rmAE;
	}catch(Error error){
		logger().fatal(error);
		throw error;
	}finally{
			popCustomization();
	}
}

/**
 * @param adminData adminData
 * @param rscBulkAct rscBulkAct
 * @return resourceInStockList
 * @throws RMException 
 */
public ResourceInStockListData getResourceForActivity(AdminData adminData, InvokeResourceBulkActData rscBulkAct) throws mellano.rm3g.exceptions.RMException{
	logger().enter();
	if(ioLogger().isDebugEnabled()){
		// For each argument, logs its runtime class name, or the declared type name when it is
		// null, followed by its string value.
		ioLogger().debug(new StringBuffer()
			.append("The input parameters: \n")
			.append("\n<<<adminData ( ")
			.append(adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
			.append(") >>> \n")
			.append(String.valueOf(adminData))
			.append("\n")
			.append("\n<<<rscBulkAct ( ")
			.append(rscBulkAct != null ? rscBulkAct.getClass().getName() : "mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData")
			.append(") >>> \n")
			.append(String.valueOf(rscBulkAct))
			.append("\n")
		.toString());
	}
	try{
		// This push covers validation and conversion only. It is popped before the dynamic key
		// lookup and pushed again afterwards, so the hooks run under the possibly switched
		// context.
		pushCustomization();

		//Validation 
		if (adminData == null) {
			String [] params = {"mellano.rm3g.interfaces.datatypes.AdminData", "adminData" };
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
		} else {
			if (adminData.isSessionIdNull() ||
				  adminData.isSessionIdUnAssigned() ) {
				String [] errorParams = {"sessionId", "adminData"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
		}
		if (rscBulkAct == null) {
			String [] params = {"mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData", "rscBulkAct" };
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
		} else {
			if (rscBulkAct.isRscTypeNull() ||
				  rscBulkAct.isRscTypeUnAssigned() ) {
				String [] errorParams = {"rscType", "rscBulkAct"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if (rscBulkAct.isActNameNull() ||
				  rscBulkAct.isActNameUnAssigned() ) {
				String [] errorParams = {"actName", "rscBulkAct"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
		}

		// Validation has already thrown on null, so both calls run here, before conversion, and
		// the internal forms are built from the completed objects.
		if(adminData!=null)
			adminData.completeNotAssignedData();
		if(rscBulkAct!=null)
			rscBulkAct.completeNotAssignedData();
		AdminData adminDataExt = null;
		InvokeResourceBulkActData rscBulkActExt = null;
		try{
			// Public datatypes are converted to their internal form by naming convention: the
			// short runtime class name plus "Ext" under mellano.rm3g.internaldatatypes, built from
			// a constructor taking the runtime class. For example, AdminData maps to
			// mellano.rm3g.internaldatatypes.AdminDataExt(AdminData).
			if (adminData != null && !(adminData instanceof InternalDatatype)) {
				String TypeName = adminData.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
				// The constructor is looked up with the argument's runtime class as its parameter
				// type, not the declared interface type.
				Class[] parameters = {adminData.getClass()};
				Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes." + shortTypeName).append("Ext").toString(),parameters);
				Object[] args = {adminData};
				adminDataExt = (AdminData)ctor.newInstance(args);
			}
            // An argument that is already an InternalDatatype is used as it is, with no
            // conversion.
            if(adminData instanceof InternalDatatype){
		adminDataExt = adminData;
				}
			if (rscBulkAct != null && !(rscBulkAct instanceof InternalDatatype)) {
				String TypeName = rscBulkAct.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
				Class[] parameters = {rscBulkAct.getClass()};
				Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes." + shortTypeName).append("Ext").toString(),parameters);
				Object[] args = {rscBulkAct};
				rscBulkActExt = (InvokeResourceBulkActData)ctor.newInstance(args);
			}
            if(rscBulkAct instanceof InternalDatatype){
		rscBulkActExt = rscBulkAct;
				}
		}catch(Exception e){
			// Any failure of the reflective lookup or instantiation is logged and reported as
			// GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS with the parameter "Reflected Class", then
			// published, formatted and thrown.
			logger().error(e);
			ArchApplicationException exc =new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e) ;
			publishACMExceptionToBean(exc);
			formatMessage(exc);
			throw exc;
		}
		popCustomization();
if(fc.hasDynamicCustomizationKey("ResourceManagerGetResourceForActivity", "getResourceForActivity")){ 
			// The dynamic key is computed from the converted internal arguments, not from the
			// caller's objects.
			Object key = fc.getDynamicCustomizationKey("ResourceManagerGetResourceForActivity", "getResourceForActivity", new Object[]{ adminDataExt, rscBulkActExt});
if(key != null) {
    setCustomizationContext(key);
    getCustomizationContext().callCustomization("setResourceManagerGetResourceForActivityCoreObject", new Object[]{this});
     }
}
 	pushCustomization();

// Pre, error and post hooks receive the internal forms of both arguments.
getCustomizationContext().callCustomization("apiPreResourceManagerGetResourceForActivityGetResourceForActivity", new Object[]{ adminDataExt, rscBulkActExt} );


						ResourceInStockListData retValue;
						
						try{
							// The arguments are cast to the Ext classes, so a passed-through
							// InternalDatatype of another class fails here with ClassCastException
							// and is wrapped by the RuntimeException branch. A non-null result is
							// cloned to its public form, and null stays null.
							ResourceInStockListData ret  =fc.getResourceForActivity( (AdminDataExt) adminDataExt, (InvokeResourceBulkActDataExt) rscBulkActExt);
							if (ret != null) retValue = (ResourceInStockListData) ret.cloneToPublic();
							else retValue =null;	
						} catch (RMException e) {
							// In resubmit mode, an exception already marked resubmitable, or one
							// ErrorUtils judges resubmitable, is replaced by a RESOURCE-category
							// resubmitable RMApplicationException with JF1_RESUBMITABLE_ERROR.
							// Outside resubmit mode it is rethrown unchanged. This hook receives
							// the original e, not the wrapper.
							RMException eWrapper = e;
							if (isResubmitModeEnabled()) {
								if (!eWrapper.isResubmitable())	{
									if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e)) {
										eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);	
										eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
									}	
								} else {
										eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
										eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
								}
							}											
							getCustomizationContext().callCustomization("apiErrorResourceManagerGetResourceForActivityGetResourceForActivity", new Object[]{ adminDataExt, rscBulkActExt,  e} );
							throw(eWrapper);
						}catch (ACMException e) {
							RMException eWrapper;
							// Same resubmit handling as above, except that this error hook
							// receives the wrapper rather than the original ACMException.
							if(e.isClientVisible()){
								eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
							}else{
								eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
							}
							if (isResubmitModeEnabled()) {
								if (!eWrapper.isResubmitable())	{
									if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e)) {
										eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);	
										eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
									}	
								} else {
										eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
										eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
								}
							}											
							getCustomizationContext().callCustomization("apiErrorResourceManagerGetResourceForActivityGetResourceForActivity", new Object[]{ adminDataExt,  rscBulkActExt, eWrapper} );
							throw(eWrapper);
						}catch(RuntimeException rte){
							// Runtime failures get no resubmit handling, only wrapping before the
							// error hook.
							RMApplicationException rmAE = new RMApplicationException(rte);
							getCustomizationContext().callCustomization("apiErrorResourceManagerGetResourceForActivityGetResourceForActivity", new Object[]{ adminDataExt,  rscBulkActExt, rmAE} );
							throw rmAE;
						}
						// The post hook can replace the result: a non-null return is cloned to
						// public form and returned instead, while null keeps the flow-control
						// result. For example, if fc returns list A and the hook returns null, the
						// caller still gets the public clone of A.
						ResourceInStockListData ret =(ResourceInStockListData) getCustomizationContext().callCustomization("apiPostResourceManagerGetResourceForActivityGetResourceForActivity", new Object[]{ adminDataExt, rscBulkActExt, retValue} );
						if(ret != null) retValue = (ResourceInStockListData) ret.cloneToPublic();
							
							if(ioLogger().isDebugEnabled()){
								ioLogger().debug(new StringBuffer()
												.append("The return value: \n")
												.append("\n<<< mellano.rm3g.interfaces.datatypes.ResourceInStockListData >>>\n")
												.append(String.valueOf(retValue))
												.toString());
							}		
							logger().exit();
							return retValue;

        }catch (mellano.rm3g.exceptions.RMException e) {
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					// If the resubmit check itself throws an ACMException, it is only logged and
					// eWrapper keeps its current value.
					try{
						if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e)) {
							eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);	
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}	
					} catch (ACMException acme) {
						logger().error(acme);
					}
				} else {
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
				}
			}		
		
			// The original exception is logged, while the possibly re-wrapped one is formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw(eWrapper);
		}catch (ACMException acme) {
			RMException eWrapper;
			if(acme.isClientVisible()){
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
			}else{
				eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
			}

			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try{
						if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(acme)) {
							eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);	
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}	
					} catch (ACMException e1) {
						logger().error(e1);
					}
				} else {
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
						eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
				}
			} 

			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;

		}catch(RuntimeException rte){
			// Runtime failures here include the ClassCastException from the constructor-level
			// casts and the failures of the customization calls outside the inner try.
			logger().error(rte);
			mellano.rm3g.exceptions.RMApplicationException rmAE = new mellano.rm3g.exceptions.RMApplicationException(rte);
			publishACMExceptionToBean(rmAE);
			formatMessage(rmAE);
			throw rmAE;
		}catch(Error error){
			logger().fatal(error);
			throw error;
		}finally{
				// Pops the customization pushed at the second push site, or at the first if the
				// method failed before the first pop.
				popCustomization();
		}
}

}
