/*
 * Exposes one bulk package activity operation by delegating to a flow-control object, wrapping
 * each call in customization hooks and uniform exception translation. The constructor creates the
 * flow-control object and registers this proxy with the customization context as the core object.
 * Before each delegated call, close and invokeBulkPackageActivity may switch to a dynamic
 * customization context, then fire pre, error and post hooks around the call.
 * invokeBulkPackageActivity also validates mandatory input, converts public arguments to internal
 * types by reflection and returns a public clone of the result. Every public method ends by
 * logging, formatting and publishing any failure as an RMException subtype, and pops customization
 * in a finally block.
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
import mellano.rm3g.customizationexits.coreobjects.PackageManagerInvokeBulkPackageActivityCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.PackageManagerInvokeBulkPackageActivityFC;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.local.interfaces.api.PackageManagerInvokeBulkPackageActivityLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;


/**
 * Acts both as the local API and as the core object handed to customization exits, so a registered
 * customization can call back into this same instance.
 */
public class PackageManagerInvokeBulkPackageActivityProxy  extends BasicProxy implements PackageManagerInvokeBulkPackageActivityLocalInterface,PackageManagerInvokeBulkPackageActivityCoreObject {

    
	/**
	 * Created once in the constructor and used by every later call; getImplementor exposes it.
	 */
	private PackageManagerInvokeBulkPackageActivityFC fc                = null;


    
	/**
	 * When autoSetName is true, the customization context is keyed by getFlowName before the
	 * flow-control object is built. Any failure is reported through the same log, format and
	 * publish steps used by the other methods.
	 */
	public PackageManagerInvokeBulkPackageActivityProxy (ApplicationContext applicationContext,boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();
		try {

			if(autoSetName) {
				setCustomizationContext( getFlowName() );
			}
			
			pushCustomization();
			fc = new PackageManagerInvokeBulkPackageActivityFC((RMApplicationContext)applicationContext);
			// Registration happens after fc is assigned, so a customization that calls back
			// through this core object already finds a flow-control object in place.
			getCustomizationContext().callCustomization("setPackageManagerInvokeBulkPackageActivityCoreObject",new Object[]{this});

		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;

		} catch (ACMException acme) {
			// A client-visible ACMException becomes an RMValidateException that keeps its message
			// repository and parameters; any other becomes an RMApplicationException.
			RMException eWrapper = null;
			if ( acme.isClientVisible() ) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (RuntimeException rte) {
			// Unchecked failures are logged and wrapped in RMApplicationException so callers only
			// see RMException types.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);	
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
 			// Errors are logged as fatal and rethrown unwrapped.
 			logger().fatal(e);	
 			throw e;
		} finally {
		    popCustomization();
		}
		logger().exit();
	}
	/**
	 * Default customization name used when autoSetName is true; a subclass may override it.
	 */
	protected String getFlowName(){
	    return "PackageManagerInvokeBulkPackageActivity";
	}
	
	public java.lang.Object getImplementor(){
		return fc;
	}
	/**
	 * Follows the same hook sequence as invokeBulkPackageActivity, but with no arguments and no
	 * result.
	 */
	public void close() throws RMException {
		logger().enter();
		if (ioLogger().isDebugEnabled()){
			ioLogger().debug("The input parameters: \nNone");
		}
        try {
			
//set dynamic customization context
if (fc.hasDynamicCustomizationKey("PackageManagerInvokeBulkPackageActivity", "close")) {
	// A non-null key from fc replaces the customization context for this call. This proxy is then
	// registered again so hooks in the new context also receive it. A null key leaves the current
	// context unchanged.
	Object key = fc.getDynamicCustomizationKey("PackageManagerInvokeBulkPackageActivity", "close",new Object[] {});
	if(key != null) {
		setCustomizationContext(key);
		getCustomizationContext().callCustomization("setPackageManagerInvokeBulkPackageActivityCoreObject",new Object[]{this});
	}
}
        	
pushCustomization();
// The pre hook runs before fc.close. The post hook runs only if close returns normally.
getCustomizationContext().callCustomization("apiPrePackageManagerInvokeBulkPackageActivityClose",new Object[]{});
try{
      	fc.close();
} catch (RMException e) {
  // The error hook sees the RMException as thrown by fc. ACMException and RuntimeException are
  // first wrapped, as in the constructor, and the hook receives the wrapper.
  getCustomizationContext().callCustomization("apiErrorPackageManagerInvokeBulkPackageActivityClose",new Object[]{e});
  throw e;
} catch (ACMException e) {
   RMException eWrapper = null;
   if ( e.isClientVisible() ) {
	eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
   } else {
	eWrapper = new RMApplicationException(e);
   }
   getCustomizationContext().callCustomization("apiErrorPackageManagerInvokeBulkPackageActivityClose",new Object[]{eWrapper});
   throw eWrapper;
} catch (RuntimeException e) {
   RMApplicationException eRMApplicationException = new RMApplicationException(e);
   getCustomizationContext().callCustomization("apiErrorPackageManagerInvokeBulkPackageActivityClose",new Object[]{eRMApplicationException});
   throw eRMApplicationException;
}
getCustomizationContext().callCustomization("apiPostPackageManagerInvokeBulkPackageActivityClose",new Object[]{});

		         logger().exit();
				} catch (RMException e) {
					// The outer catches also handle exceptions rethrown by the inner block, so
					// every failure is logged, formatted and published once here before it leaves
					// the method.
					logACMException(e);
					formatMessage(e);
					publishACMExceptionToBean(e);
					throw e;
		        } catch (ACMException acme) {
		        	RMException eWrapper = null;
			        if ( acme.isClientVisible() ) {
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
    public mellano.rm3g.interfaces.datatypes.QuantityProcessedData invokeBulkPackageActivity(mellano.rm3g.interfaces.datatypes.AdminData adminData,mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData bulkpckgActData) throws RMException {
		logger().enter();
		if (ioLogger().isDebugEnabled()){
			// When an argument is null, its declared class name is logged instead of the runtime
			// class.
			ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<adminData ( ").append(adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append( String.valueOf(adminData) ).append("\n").append("\n<<<bulkpckgActData ( ").append(bulkpckgActData != null ? bulkpckgActData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData").append(") >>> \n").append( String.valueOf(bulkpckgActData) ).append("\n").toString());
		}
        try {

			//Client Mandatory checks		    	
			//Parameter Name:adminData		    	
			if(adminData != null) {		    	
				// adminData may be null, but if it is given its sessionId must be assigned and
				// non-null.
				if(adminData.isSessionIdNull()||adminData.isSessionIdUnAssigned()) {		    	
					String[] errorParams = {"sessionId","adminData"};		    	
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);		    	
				}		    	
			}		    	

			//Parameter Name:bulkpckgActData		    	
			if(bulkpckgActData == null ) {		    	
				// Unlike adminData, bulkpckgActData is required; a null value fails with the
				// missing-parameter message rather than the missing-field one.
				String[] params = {"mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData","bulkpckgActData"};		    	
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);		    	
			}		    	

			//Client Mandatory fields checks		    	
			//Parameter Name:bulkpckgActData		    	
			if(bulkpckgActData != null){		    	
				//Data Type: InvokeBulkPackageActData		    	
				if(bulkpckgActData.isPackageTypeNull()||bulkpckgActData.isPackageTypeUnAssigned()) {		    	
					// Example: if bulkpckgActData has packageType set but activity unassigned,
					// this check passes and the next one throws with parameters
					// {"activity","bulkpckgActData"}.
					String[] errorParams = {"packageType","bulkpckgActData"};		    	
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);		    	
				}		    	
				//Data Type: InvokeBulkPackageActData		    	
				if(bulkpckgActData.isActivityNull()||bulkpckgActData.isActivityUnAssigned()) {		    	
					String[] errorParams = {"activity","bulkpckgActData"};		    	
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);		    	
				}		    	
			}		

        	
// Customization is pushed only around the data completion and conversion below, then popped before
// the dynamic key lookup.
pushCustomization();
if (null != adminData){ 
 // Runs on the caller's own objects after validation, so the conversion below sees its effect.
 adminData.completeNotAssignedData();
}
if (null != bulkpckgActData){ 
 bulkpckgActData.completeNotAssignedData();
}
mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null;
mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData bulkpckgActDataExt = null;
try {
// Each public argument is swapped for its internal "Ext" type by naming convention: the package
// mellano.rm3g.internaldatatypes, plus the short class name, plus "Ext", built through a
// constructor that takes the public object. For example, AdminData becomes
// mellano.rm3g.internaldatatypes.AdminDataExt. Arguments that already implement InternalDatatype
// are passed through unchanged, and null stays null.
if (null != adminData && ! (adminData instanceof InternalDatatype)) { 
  String TypeName = adminData.getClass().getName();
  String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1 );
  Class[] parameters = new Class[]{adminData.getClass()};
  java.lang.reflect.Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(),parameters);
  Object[] args = new Object[] {adminData};
  adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
 }
 if (adminData instanceof InternalDatatype){ 
  adminDataExt = adminData; 
 } 
if (null != bulkpckgActData && ! (bulkpckgActData instanceof InternalDatatype)) { 
  String TypeName = bulkpckgActData.getClass().getName();
  String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1 );
  Class[] parameters = new Class[]{bulkpckgActData.getClass()};
  java.lang.reflect.Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(),parameters);
  Object[] args = new Object[] {bulkpckgActData};
  bulkpckgActDataExt = (mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData)ctor.newInstance(args);
 }
 if (bulkpckgActData instanceof InternalDatatype){ 
  bulkpckgActDataExt = bulkpckgActData; 
 } 
 } catch (Exception e) {
	 // Any failure while locating or invoking the Ext constructor, including a failed cast, is
	 // reported as a single instance-creation error that names "Reflected Class".
	 logger().error(e);
	 ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[]{"Reflected Class"},e);
	 publishACMExceptionToBean(exc);
	 formatMessage(exc);
	 throw exc;
}
popCustomization();

			
//set dynamic customization context
if (fc.hasDynamicCustomizationKey("PackageManagerInvokeBulkPackageActivity", "invokeBulkPackageActivity")) {
	// The dynamic key is computed from the converted Ext arguments, not from the caller's public
	// objects.
	Object key = fc.getDynamicCustomizationKey("PackageManagerInvokeBulkPackageActivity", "invokeBulkPackageActivity",new Object[] {adminDataExt,bulkpckgActDataExt});
	if(key != null) {
		setCustomizationContext(key);
		getCustomizationContext().callCustomization("setPackageManagerInvokeBulkPackageActivityCoreObject",new Object[]{this});
	}
}
        	
pushCustomization();
// Pre, error and post hooks all receive the converted arguments, so any changes a hook makes to
// them are visible to fc.
getCustomizationContext().callCustomization("apiPrePackageManagerInvokeBulkPackageActivityInvokeBulkPackageActivity",new Object[]{adminDataExt,bulkpckgActDataExt});
QuantityProcessedData retValue ;
try{
      	// The casts require the concrete Ext classes. A null argument passes through as null. An
      	// InternalDatatype of another class would raise ClassCastException, which the
      	// RuntimeException branch wraps.
      	QuantityProcessedData ret = fc.invokeBulkPackageActivity((mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,(mellano.rm3g.internaldatatypes.InvokeBulkPackageActDataExt)bulkpckgActDataExt);
        if(null != ret) {        
		// Callers get a public copy instead of the internal object fc returned; a null result
		// stays null.
		retValue = ret.cloneToPublic();
        } else {
			retValue = null;		
		}		
} catch (RMException e) {
  // In resubmit mode, an exception already marked resubmitable is always rewrapped. One not yet
  // marked is rewrapped only if ErrorUtils reports it resubmitable. In both cases the wrapper gets
  // the JF1_RESUBMITABLE_ERROR message, category RESOURCE and the resubmitable flag. With resubmit
  // mode off, the original exception is rethrown.
  RMException eWrapper = e; 
  if ( isResubmitModeEnabled() ) { 
	 if ( ! eWrapper.isResubmitable() ) { 
		if ( ErrorUtils.isResumbitableException(e) ) { 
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
  // This hook receives the original exception rather than the resubmit wrapper, while the
  // ACMException branch below passes the wrapper.
  getCustomizationContext().callCustomization("apiErrorPackageManagerInvokeBulkPackageActivityInvokeBulkPackageActivity",new Object[]{adminDataExt,bulkpckgActDataExt,e});
  throw eWrapper;
} catch (ACMException e) {
   // Client-visible wrapping happens first. The resubmit rules are then applied to the wrapper, so
   // a client-visible error can still be replaced by a resubmitable RMApplicationException.
   RMException eWrapper = null;
   if ( e.isClientVisible() ) {
	eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
   } else {
	eWrapper = new RMApplicationException(e);
   }
   if ( isResubmitModeEnabled() ) { 
	 if ( ! eWrapper.isResubmitable() ) { 
		if ( ErrorUtils.isResumbitableException(e) ) { 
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
   getCustomizationContext().callCustomization("apiErrorPackageManagerInvokeBulkPackageActivityInvokeBulkPackageActivity",new Object[]{adminDataExt,bulkpckgActDataExt,eWrapper});
   throw eWrapper;
} catch (RuntimeException e) {
   RMApplicationException eRMApplicationException = new RMApplicationException(e);
   getCustomizationContext().callCustomization("apiErrorPackageManagerInvokeBulkPackageActivityInvokeBulkPackageActivity",new Object[]{adminDataExt,bulkpckgActDataExt,eRMApplicationException});
   throw eRMApplicationException;
}
// A non-null value from the post hook replaces fc's result and is cloned to public. Example: if
// the hook returns null, the clone made from fc's result is returned unchanged.
QuantityProcessedData ret = (QuantityProcessedData)getCustomizationContext().callCustomization("apiPostPackageManagerInvokeBulkPackageActivityInvokeBulkPackageActivity",new Object[]{adminDataExt,bulkpckgActDataExt,retValue});
  if(null != ret) {
    retValue = ret.cloneToPublic();
  }

			if (ioLogger().isDebugEnabled()){
		ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.QuantityProcessedData >>>\n").append(String.valueOf(retValue)).toString());
	}
	         logger().exit();
	        return retValue;
		} catch (RMException e) {
			// Validation errors thrown above also arrive here, so the resubmit rules can apply to
			// them too.
			RMException eWrapper = e;
			if ( isResubmitModeEnabled() ) {
				if ( ! eWrapper.isResubmitable() ) {
				 // Here a failure of the resubmitable check is only logged, and the unmodified
				 // exception is kept as eWrapper.
				 try {
					if ( ErrorUtils.isResumbitableException(e) ) {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} 	
				 } catch (ACMException acme){
					logger().error(acme);
				 }
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			
			// The original exception is logged, but the possibly rewrapped one is formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
        } catch (ACMException acme) {
        	RMException eWrapper = null;
	        if ( acme.isClientVisible() ) {
	        	eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
	        } else {
	        	eWrapper = new RMApplicationException(acme);
	        }
			if ( isResubmitModeEnabled() ) {
				if ( ! eWrapper.isResubmitable() ) {
				 try {
					if ( ErrorUtils.isResumbitableException(acme) ) {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} 	
				 } catch (ACMException e){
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
	    	// Unchecked failures skip the resubmit rules and are always wrapped as plain
	    	// RMApplicationException.
	    	logger().error(rte);
	    	RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
	    	throw e;
        } catch (Error e) {
		
		logger().fatal(e);
	            			
	    throw e;
        } finally {
            	// Runs on every exit path, including validation failures thrown before the second
            	// push.
            	popCustomization();
            }
    }
}
