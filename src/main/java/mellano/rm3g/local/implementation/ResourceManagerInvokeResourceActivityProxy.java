/*
 * Fronts a flow-control object with customization hooks and uniform exception handling. The
 * constructor builds the flow-control object inside a pushed customization context and registers
 * the proxy as that context's core object. Each API method logs its inputs and may switch to a
 * context keyed dynamically by the flow-control object. It then pushes customization, calls a pre
 * hook, delegates, and calls a post hook on success or an error hook on failure. Failures are
 * mapped to RMException subtypes, logged, formatted and published to the bean, and
 * popCustomization runs in every finally. invokeResourceActivity also validates mandatory fields,
 * converts inputs to internal Ext datatypes by reflection, and in resubmit mode rewraps errors as
 * resubmittable.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Service proxy for the ResourceManagerInvokeResourceActivity flow.
 **/
public class ResourceManagerInvokeResourceActivityProxy extends mellano.acmarch.core.BasicProxy implements mellano.rm3g.local.interfaces.api.ResourceManagerInvokeResourceActivityLocalInterface, mellano.rm3g.customizationexits.coreobjects.ResourceManagerInvokeResourceActivityCoreObject{

	/**
	 * Flow-control object that every API call delegates to. It is set only in the constructor, so
	 * a proxy whose constructor returned normally holds a non-null value here.
	 */
	private mellano.rm3g.flowcontrol.UnifiedResourceManagerInvokeUnifiedResourceActivityFC fc = null;

	/**
	 * When autoSetName is true, the customization context named by getFlowName is selected before
	 * the push. Registering this proxy through setResourceManagerInvokeResourceActivityCoreObject
	 * gives customization code a handle on it. Client-visible ACMExceptions become
	 * RMValidateException and other ACMExceptions become RMApplicationException. A
	 * RuntimeException becomes RMApplicationException, and an Error is logged as fatal and
	 * rethrown unchanged.
	 */
	public ResourceManagerInvokeResourceActivityProxy(mellano.acmarch.core.ApplicationContext applicationContext, boolean autoSetName) throws mellano.rm3g.exceptions.RMException{
		super( applicationContext);
		logger().enter();
		try{
			if(autoSetName)
				setCustomizationContext(getFlowName());
			pushCustomization();
			fc = new mellano.rm3g.flowcontrol.UnifiedResourceManagerInvokeUnifiedResourceActivityFC((RMApplicationContext)applicationContext);
			getCustomizationContext().callCustomization("setResourceManagerInvokeResourceActivityCoreObject",new Object[]{this});		
		}
		catch(mellano.rm3g.exceptions.RMException e){
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(mellano.acmarch.exceptions.ACMException acme)
		{
			mellano.rm3g.exceptions.RMException eWrapper = null;
			if (acme.isClientVisible())
				eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
			else
				eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException rte){
			logger().error(rte);
			mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}catch(Error e) {
			logger().fatal(e);
			throw e;
		}
		finally{
			popCustomization();
		}
		logger().exit();
	}

	/**
	 * Context name the constructor uses when autoSetName is true; being protected, a subclass can
	 * return another name.
	 */
	protected String getFlowName() {
		return "ResourceManagerInvokeResourceActivity";
	}

	/**
	 * Exposes the flow-control object built in the constructor rather than the proxy itself.
	 */
	public Object getImplementor() {
		return fc;
	}
	
	/**
	 * Takes no inputs, so the debug log reports "None" and the dynamic key lookup receives an
	 * empty argument array.
	 */
	public void close()throws mellano.rm3g.exceptions.RMException{
		logger().enter();
		if(ioLogger().isDebugEnabled()){			
			ioLogger().debug(	"The input parameters: \nNone");			
		}
		try{
			// A dynamic key from the flow-control object replaces the current context before the
			// push, and the proxy is registered again so the new context also holds it as core
			// object. A null key leaves the current context in place.
			if (fc.hasDynamicCustomizationKey("ResourceManagerInvokeResourceActivity", "close")) {
				Object key = fc.getDynamicCustomizationKey("ResourceManagerInvokeResourceActivity", "close", new Object[]{});
				if(key!=null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setResourceManagerInvokeResourceActivityCoreObject",new Object[]{this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreResourceManagerInvokeResourceActivityClose", new Object[]{});
			// Exceptions from the flow-control object are first mapped and passed to the error
			// hook, then rethrown to the outer handlers below. The post hook therefore runs only
			// when close succeeds.
			try {
				fc.close();
				
			} catch (mellano.rm3g.exceptions.RMException e) {
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeResourceActivityClose",new Object[]{e});
				throw e;
			} catch (mellano.acmarch.exceptions.ACMException e) {
				mellano.rm3g.exceptions.RMException eWrapper = null;
				if (e.isClientVisible())
					eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				else 
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeResourceActivityClose", new Object[] {eWrapper});
				throw eWrapper;
			} catch (RuntimeException e) {
				mellano.rm3g.exceptions.RMApplicationException eRMApplicationException = new mellano.rm3g.exceptions.RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeResourceActivityClose", new Object[] {eRMApplicationException});
				throw eRMApplicationException;
			}			
			getCustomizationContext().callCustomization("apiPostResourceManagerInvokeResourceActivityClose", new Object[]{});
			logger().exit();
		}
		catch(mellano.rm3g.exceptions.RMException e){
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(mellano.acmarch.exceptions.ACMException acme)
		{
			mellano.rm3g.exceptions.RMException eWrapper = null;
			if (acme.isClientVisible())
				eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
			else
				eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException rte){
			logger().error(rte);
			mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}catch(Error e) {
			logger().fatal(e);
			throw e;
		}
		finally{
			popCustomization();
		}
	}

	
	
	/**
	 * Validates its inputs, converts them to internal datatypes, and then runs the same hook
	 * sequence as close, with the converted inputs passed to every hook.
	 */
	public void invokeResourceActivity(mellano.rm3g.interfaces.datatypes.AdminData adminData,mellano.rm3g.interfaces.datatypes.InvokeResourceActData invRscAct)throws mellano.rm3g.exceptions.RMException{
		logger().enter();
		if(ioLogger().isDebugEnabled()){
			// For each parameter, prints the runtime class name, or the declared type name when
			// the argument is null, followed by String.valueOf of the argument, which prints
			// "null" for null.
			ioLogger().debug(new StringBuffer().append("The input parameters: \n").append("\n").append("<<<adminData ( ").append((adminData!=null)?(adminData.getClass().getName()):("mellano.rm3g.interfaces.datatypes.AdminData")).append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n").append("<<<invRscAct ( ").append((invRscAct!=null)?(invRscAct.getClass().getName()):("mellano.rm3g.interfaces.datatypes.InvokeResourceActData")).append(") >>> \n").append(String.valueOf(invRscAct)).append("\n").toString());
		}
		try{
			// Validation runs before any customization push, so the hooks never see invalid input.
			// Each failure throws RMValidateException with parameters naming the missing item and
			// its owner; for example, a null sessionId yields {"sessionId","adminData"}. The outer
			// RMException handler then processes that exception.
			if (adminData == null) {
				String[] params = {"mellano.rm3g.interfaces.datatypes.AdminData","adminData"};
				throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			if(adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()){
				String[] errorParams = {"sessionId","adminData"};
				throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			
			if (invRscAct == null) {
				String[] params = {"mellano.rm3g.interfaces.datatypes.InvokeResourceActData","invRscAct"};
				throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			if(invRscAct.isRscValueNull() || invRscAct.isRscValueUnAssigned()){
				String[] errorParams = {"rscValue","invRscAct"};
				throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if(invRscAct.isRscTypeNull() || invRscAct.isRscTypeUnAssigned()){
				String[] errorParams = {"rscType","invRscAct"};
				throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if(invRscAct.isActNameNull() || invRscAct.isActNameUnAssigned()){
				String[] errorParams = {"actName","invRscAct"};
				throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			// completeNotAssignedData is called on both inputs first, so any Ext object built
			// below is constructed from the object after that call.
			pushCustomization();
			if(adminData!=null)
			adminData.completeNotAssignedData();
			if(invRscAct!=null)
			invRscAct.completeNotAssignedData();
			mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null; 
			mellano.rm3g.interfaces.datatypes.InvokeResourceActData invRscActExt = null; 
			try{
				
				// A caller datatype is converted to its internal counterpart by naming convention.
				// For example, x.y.AdminData becomes mellano.rm3g.internaldatatypes.AdminDataExt,
				// built through a constructor that takes the caller's concrete class.
				if((adminData!=null) && (!(adminData instanceof mellano.acmarch.core.InternalDatatype))){
					// For "x.y.AdminData", lastIndexOf(".") is 3 and substring(4) gives
					// "AdminData". The constructor is looked up by the argument's concrete runtime
					// class, so a caller subclass needs an Ext class matching its own simple name
					// and constructor parameter type.
					String  TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[] { adminData.getClass() };
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
					Object[] args = new Object[] { adminData };
					adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
				}				
				// An input that already implements InternalDatatype is used as is, without
				// reflection.
				if((adminData instanceof mellano.acmarch.core.InternalDatatype)){
					adminDataExt = adminData;
				}

				if((invRscAct!=null) && (!(invRscAct instanceof mellano.acmarch.core.InternalDatatype))){
					String  TypeName = invRscAct.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[] { invRscAct.getClass() };
					Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
					Object[] args = new Object[] { invRscAct };
					invRscActExt = (mellano.rm3g.interfaces.datatypes.InvokeResourceActData)ctor.newInstance(args);
				}				
				if((invRscAct instanceof mellano.acmarch.core.InternalDatatype)){
					invRscActExt = invRscAct;
				}

			}
			catch (Exception e) {
				// Any failure in the lookup, instantiation or cast above is logged, published and
				// rethrown as ArchApplicationException with a generic "Reflected Class" parameter.
				logger().error(e);
				mellano.acmarch.exceptions.ArchApplicationException exc= new mellano.acmarch.exceptions.ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}			
			// The conversion context is popped before the dynamic key lookup, which receives the
			// converted inputs, so the selected context may depend on their contents.
			popCustomization();
			if (fc.hasDynamicCustomizationKey("ResourceManagerInvokeResourceActivity", "invokeResourceActivity")) {
				Object key = fc.getDynamicCustomizationKey("ResourceManagerInvokeResourceActivity", "invokeResourceActivity", new Object[]{adminDataExt,invRscActExt});
				if(key!=null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setResourceManagerInvokeResourceActivityCoreObject",new Object[]{this});		
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreResourceManagerInvokeResourceActivityInvokeResourceActivity",new Object[]{adminDataExt,invRscActExt});
			try {
				// Both inputs are cast to the concrete Ext classes. A passed-through
				// InternalDatatype of another class fails here with ClassCastException, which the
				// RuntimeException handler below wraps.
				fc.invokeResourceActivity((mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,(mellano.rm3g.internaldatatypes.InvokeResourceActDataExt)invRscActExt);
				
			} catch (mellano.rm3g.exceptions.RMException e) {
				// In resubmit mode, an exception already flagged resubmittable, or one that
				// ErrorUtils classifies as resubmittable, is replaced by an RMApplicationException
				// with JF1_RESUBMITABLE_ERROR, category RESOURCE and the flag set. Any other
				// exception passes through unchanged. The error hook receives the original
				// exception e, not er.
				mellano.rm3g.exceptions.RMException er = e;
    	if (isResubmitModeEnabled()) {
       	 	if (!er.isResubmitable()){
       	 		if(mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e)){
     				 er =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
    				 er.setCategory(ACMErrorCategory.RESOURCE);
    				 er.setIsResubmitable(true);}
			}
     		else{
   	 			er = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
		   	 	er.setCategory(ACMErrorCategory.RESOURCE);
     			er.setIsResubmitable(true);
     		}
		}
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeResourceActivityInvokeResourceActivity",new Object[]{adminDataExt,invRscActExt,e});
				throw er;
			} catch (mellano.acmarch.exceptions.ACMException e) {
				mellano.rm3g.exceptions.RMException eWrapper = null;
				if (e.isClientVisible())
					eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				else 
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
				
				// Same resubmit rule as for RMException, applied to the wrapper, except that here
				// the error hook receives the possibly rewrapped eWrapper.
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()){
						if(mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e)){
	     					 eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
	    					 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
	    					 eWrapper.setIsResubmitable(true);}
					}
         			else{
   	 					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
		   	 			eWrapper.setCategory(ACMErrorCategory.RESOURCE);
     					eWrapper.setIsResubmitable(true);
     				}
				}						
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeResourceActivityInvokeResourceActivity", new Object[] {adminDataExt,invRscActExt,eWrapper});
				throw eWrapper;
			} catch (RuntimeException e) {
				// Runtime failures get no resubmit treatment; they are wrapped as
				// RMApplicationException and passed to the error hook.
				mellano.rm3g.exceptions.RMApplicationException eRMApplicationException = new mellano.rm3g.exceptions.RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorResourceManagerInvokeResourceActivityInvokeResourceActivity", new Object[] {adminDataExt,invRscActExt,eRMApplicationException});
				throw eRMApplicationException;
			}			
			getCustomizationContext().callCustomization("apiPostResourceManagerInvokeResourceActivityInvokeResourceActivity",new Object[]{adminDataExt,invRscActExt});
			logger().exit();
		}
		catch(mellano.rm3g.exceptions.RMException e){
			mellano.rm3g.exceptions.RMException er = e;
		  	if (isResubmitModeEnabled()) {
		       	 if (!er.isResubmitable())
		       	 	try {
		       	 		if(mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e)){
		     				 er =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
		    				 er.setCategory(ACMErrorCategory.RESOURCE);
		    				 er.setIsResubmitable(true);}
		       	 	} catch (mellano.acmarch.exceptions.ACMException acme) {
		       	 		logger().error(acme);
		       	 	}	
		     	 else{
	   	 			er = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
		   	 		er.setCategory(ACMErrorCategory.RESOURCE);
	     			er.setIsResubmitable(true);
		     	 }
		    }
			logACMException(e);
			formatMessage(er);
			publishACMExceptionToBean(er);
			throw er;
		}
		catch(mellano.acmarch.exceptions.ACMException acme)
		{
			// ACMExceptions not mapped earlier, such as the ArchApplicationException from
			// conversion if it is one, are wrapped by client visibility and then put through the
			// same resubmit rule.
			mellano.rm3g.exceptions.RMException eWrapper = null;
			if (acme.isClientVisible())
				eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
			else
				eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable())
					try {
						if(mellano.jf.fw.utils.ErrorUtils.isResumbitableException(acme)){
		     					 eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , acme);
		    					 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    					 eWrapper.setIsResubmitable(true);}
					} catch (mellano.acmarch.exceptions.ACMException e) {
						logger().error(e);
					}
         		else{
   	 				eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , acme);
		   	 		eWrapper.setCategory(ACMErrorCategory.RESOURCE);
     				eWrapper.setIsResubmitable(true);
     	    	}
			}						
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException rte){
			logger().error(rte);
			mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}catch(Error e) {
			logger().fatal(e);
			throw e;
		}
		finally{
			// Pops the context pushed for the hook sequence; popCustomization also runs when
			// validation fails before any push.
			popCustomization();
		}
	}
}
