/*
 * Serves a bulk attribute update over a list of values, plus a close call, by passing each call to
 * a flow controller (fc) and wrapping it in named customization hooks. The constructor creates fc
 * and registers this proxy with the customization context. Each business call may then switch that
 * context using a dynamic key from fc. It runs a pre hook, the fc call, then a post hook, or an
 * error hook if the fc call fails. Failures are turned into RMException subtypes, then logged,
 * formatted and published. Every push of the customization context is matched by a pop in a
 * finally block.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerUpdateAttributesBulkByListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerUpdateAttributesBulkByListFC;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkAttributeListInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

public class UnifiedResourceManagerUpdateAttributesBulkByListProxy extends BasicProxy implements UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface,UnifiedResourceManagerUpdateAttributesBulkByListCoreObject{
	
    /*
	* A member holding flow controller implementing all business methods   
	*/ 
	private UnifiedResourceManagerUpdateAttributesBulkByListFC fc = null; 
	/** 
	* The constructor
	*
	* @throws RMException Thrown if construction fails 
	*/
	public UnifiedResourceManagerUpdateAttributesBulkByListProxy(ApplicationContext applicationContext,boolean autoSetName) throws RMException { 
		super(applicationContext);
		logger().enter();
	    try { 
	        // With autoSetName true, the context is keyed by the flow name from getFlowName before
	        // the push; otherwise whatever context BasicProxy already holds is used.
	        if (autoSetName) {
			    setCustomizationContext(getFlowName());
	        }
			// Pushing before fc is built makes its construction and the registration call below
			// run inside this context; the finally block pops it on success and on every failure
			// path.
			pushCustomization();
			fc  = new UnifiedResourceManagerUpdateAttributesBulkByListFC((RMApplicationContext)applicationContext); 
	    	// The proxy passes itself as the core object, so customization code in this context
	    	// can call back into it.
	    	getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesBulkByListCoreObject", new Object[]{this}); 
		} catch (RMException e) { 
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
		    throw e; 
		} catch(ACMException acme) { 
			RMException eWrapper; 
			// A client-visible ACMException becomes an RMValidateException that keeps the original
			// message repository and parameters; any other becomes an RMApplicationException.
			if (acme.isClientVisible()) { 
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme); 
			} else { 
				eWrapper = new RMApplicationException(acme);  
			} 
			logACMException(acme); 
			formatMessage(eWrapper); 
			publishACMExceptionToBean(eWrapper); 
			throw eWrapper;
		} catch(RuntimeException rte) { 
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e; 
		} catch(Error e) { 
			// Errors are only logged as fatal and rethrown unchanged, with no wrapping or
			// publishing.
			logger().fatal(e); 
			throw e; 
		} finally { 
			popCustomization();
	    } 
		logger().exit();
	} 
	/** 
	* The method returns the flow name
	*/
	protected String getFlowName(){ 
		// This string is also the first argument to the dynamic customization key lookups in close
		// and updateAttributesBulkByList.
		return "UnifiedResourceManagerUpdateAttributesBulkByList";
	} 
	/**
	* The method returns the implementation when using local implementation
	*
	* @return The implementation of this business method
	*/
	public Object getImplementor(){ 
	    return fc;
	 } 
	 /**
	  * The close API closes the flow controller.
	  */ 
	public  void close() throws RMException{ 
		logger().enter();
        if (ioLogger().isDebugEnabled()){
	        ioLogger().debug( "The input parameters: \nNone");
		}
		try {
			/**
	    	* Get the dynamic customization key and set it.
	    	*/
	    	if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesBulkByList","close")) {
	    		Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesBulkByList","close",new Object[0]);
	    		if (key != null) {
	    			setCustomizationContext(key);
	    	    	getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesBulkByListCoreObject", new Object[]{this}); 
	    		}
	    	}
			// The push comes after the possible context switch so the hooks and fc.close run in
			// the chosen context; it is popped in the finally block at the end of the method.
			pushCustomization();
			// The order is pre hook, then fc.close, then post hook; the post hook runs only if
			// fc.close returned normally.
			getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerUpdateAttributesBulkByListClose", new Object[0]); 
			try { 
				fc.close();
			} catch (RMException e) { 
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkByListClose", new Object[]{e}); 
				throw e;
			} catch (ACMException e) { 
		        RMException eWrapper = null; 
				if (e.isClientVisible()) { 
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				} else { 
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkByListClose", new Object[]{eWrapper});
				throw eWrapper; 
			} catch (RuntimeException e) { 
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkByListClose", new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			} 
			getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerUpdateAttributesBulkByListClose", new Object[0]); 
			logger().exit();
        } catch(RMException e) { 
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
		    throw e; 
		} catch(ACMException acme) { 
			RMException eWrapper; 
			if (acme.isClientVisible()) { 
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme); 
			} else { 
				eWrapper = new RMApplicationException(acme);  
			} 
			logACMException(acme); 
			formatMessage(eWrapper); 
			publishACMExceptionToBean(eWrapper); 
			throw eWrapper;
		} catch(RuntimeException rte) { 
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e; 
		} catch(Error e) { 
			logger().fatal(e); 
		    throw e; 
		} finally {
			popCustomization();
	    } 
	}
	 /**
	  * Updates attributes in bulk for the given list.
	  *
	  * @param rmSessionData RMSessionData
	  * @param list The list holding the values whose attributes are to be updated
	  * @param requestDataInfo Detailed parameters for a request processing
	  * @return The bulk response
	  * @throws RMException Thrown if operation fails  
	  */ 
	public  RMBulkRequestResponseInfo updateAttributesBulkByList(RMSessionData  rmSessionData,UnifiedResourceBulkAttributeListInfo  list,RMRequestDataInfo  requestDataInfo) throws RMException{ 
	logger().enter();
	if (ioLogger().isDebugEnabled()){
		ioLogger().debug( new StringBuffer()  
				.append("The input parameters: \n\n") 
				.append("<<<rmSessionData ( ") 
				.append((rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData"))
				.append(") >>> ")
				.append("\n")
				.append(String.valueOf(rmSessionData))
				.append("\n")
				.append("\n<<<list ( ")
				.append((list != null ? list.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo"))
				.append(") >>> ")
				.append("\n")
				.append(String.valueOf(list))
				.append("\n")
				.append("\n<<<requestDataInfo ( ")
				.append((requestDataInfo != null ? requestDataInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMRequestDataInfo"))
				.append(") >>> ")
				.append("\n")
				.append(String.valueOf(requestDataInfo))
				.append("\n")
				.toString());

	}
	// Stays null when fc returns null and the post hook also returns null; the caller then
	// receives null.
	RMBulkRequestResponseInfo retValue = null;
		try {
			// list and its listOfValues are required; rmSessionData may be null; requestDataInfo
			// is optional, but when present its requestsGeneral must be set. A null field and an
			// unassigned field are both rejected.
			if (null == list) {
				String[] params ={"mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo","list"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			if (list.isListOfValuesNull() || list.isListOfValuesUnAssigned()) {
				String[] errorParams = {"listOfValues","list"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if (null != requestDataInfo) {
				if (requestDataInfo.isRequestsGeneralNull() || requestDataInfo.isRequestsGeneralUnAssigned()) {
					String[] errorParams = {"requestsGeneral","requestDataInfo"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
			}
			// This first push covers fc.init and the completion of unassigned data on each
			// non-null argument, which happen before the arguments are wrapped.
			pushCustomization();
			fc.init( rmSessionData );
			if( rmSessionData != null ) {
			    rmSessionData.completeNotAssignedData();
			}
			if( list != null ) {
			    list.completeNotAssignedData();
			}
			if( requestDataInfo != null ) {
			    requestDataInfo.completeNotAssignedData();
			}
			RMSessionData rmSessionDataExt = null;
			UnifiedResourceBulkAttributeListInfo listExt = null;
			RMRequestDataInfo requestDataInfoExt = null;
			try {
				// A public datatype is wrapped in an internal type found by name: the package
				// mellano.rm3g.internaldatatypes plus the simple class name plus "Ext". The
				// constructor takes the exact runtime class. For example, a public RMSessionData
				// instance needs mellano.rm3g.internaldatatypes.RMSessionDataExt(RMSessionData).
				if( rmSessionData != null && !( rmSessionData instanceof InternalDatatype )) {
				    String TypeName =  rmSessionData.getClass().getName();
				    // For example, "mellano.rm3g.interfaces.datatypes.RMSessionData" yields
				    // "RMSessionData" and the lookup name
				    // "mellano.rm3g.internaldatatypes.RMSessionDataExt". A name with no dot gives
				    // lastIndexOf -1, so the substring starts at 0 and the whole name is kept.
				    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") +1);
				    // The lookup name is built from the runtime class, so an instance of a
				    // subclass of the public type needs an Ext class named after that subclass.
				    Class[] parameters = new Class[]{ rmSessionData.getClass() };
				    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
				    Object[] args =  new Object[]{ rmSessionData };
				    rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
				}
				// An argument that is already an InternalDatatype is passed on as it is. A null
				// argument leaves its Ext variable null, and that null reaches the hooks and fc.
				if(rmSessionData instanceof InternalDatatype) {
				    rmSessionDataExt = rmSessionData;
				}
				if( list != null && !( list instanceof InternalDatatype )) {
				    String TypeName =  list.getClass().getName();
				    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") +1);
				    Class[] parameters = new Class[]{ list.getClass() };
				    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
				    Object[] args =  new Object[]{ list };
				    listExt = (UnifiedResourceBulkAttributeListInfo) ctor.newInstance(args);
				}
				if(list instanceof InternalDatatype) {
				    listExt = list;
				}
				if( requestDataInfo != null && !( requestDataInfo instanceof InternalDatatype )) {
				    String TypeName =  requestDataInfo.getClass().getName();
				    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") +1);
				    Class[] parameters = new Class[]{ requestDataInfo.getClass() };
				    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
				    Object[] args =  new Object[]{ requestDataInfo };
				    requestDataInfoExt = (RMRequestDataInfo) ctor.newInstance(args);
				}
				if(requestDataInfo instanceof InternalDatatype) {
				    requestDataInfoExt = requestDataInfo;
				}
			} catch(Exception e) { 
				logger().error(e);		
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Closes the first phase; the dynamic key is looked up outside any pushed context,
			// with the wrapped arguments, before the second push brackets the hooks and the fc
			// call.
			popCustomization();
	    	/**
	    	* Get the dynamic customization key and set it.
	    	*/
	    	if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesBulkByList","updateAttributesBulkByList")) {
			    Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesBulkByList","updateAttributesBulkByList", new Object[]{ rmSessionDataExt, listExt, requestDataInfoExt });
			    if (key != null) {
				    setCustomizationContext(key);
		  		    getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesBulkByListCoreObject", new Object[]{this}); 
			    }
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerUpdateAttributesBulkByListUpdateAttributesBulkByList", new Object[]{ rmSessionDataExt, listExt, requestDataInfoExt });
			try {
				// The casts require each non-null argument to be the matching Ext class; any other
				// class fails with ClassCastException, which is handled as a RuntimeException. A
				// non-null result is converted with cloneToPublic before leaving the proxy.
				RMBulkRequestResponseInfo ret = fc.updateAttributesBulkByList((RMSessionDataExt) rmSessionDataExt,(UnifiedResourceBulkAttributeListInfoExt) listExt,(RMRequestDataInfoExt) requestDataInfoExt);
				if (null != ret) {
			       		retValue = ret.cloneToPublic();
				} 
			} catch (RMException e) { 
				// Only in resubmit mode: an exception already flagged as resubmittable, or one
				// that ErrorUtils judges resubmittable, is replaced by a new
				// RMApplicationException with the resubmittable-error message, category RESOURCE
				// and the flag set; otherwise the original is kept.
				RMException eWrapper = e; 
				if (isResubmitModeEnabled()){
				   if (!eWrapper.isResubmitable()){
				       if (ErrorUtils.isResumbitableException(e)){
				           eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
				           eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				           eWrapper.setIsResubmitable(true);
				       }
				   }else {
					    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					    eWrapper.setIsResubmitable(true);
					}
				}
				// Unlike the ACMException branch below, the error hook here receives the original
				// exception e, while the caller receives eWrapper.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkByListUpdateAttributesBulkByList", new Object[]{ rmSessionDataExt, listExt, requestDataInfoExt, e }); 
				throw eWrapper;
			} catch (ACMException e) { 
				RMException eWrapper; 
				if (e.isClientVisible()) { 
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				} else { 
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()){ 
				   if (!eWrapper.isResubmitable()){
				       if (ErrorUtils.isResumbitableException(e)){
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
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkByListUpdateAttributesBulkByList", new Object[]{rmSessionDataExt, listExt, requestDataInfoExt, eWrapper});
				throw eWrapper; 
			} catch (RuntimeException e) { 
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkByListUpdateAttributesBulkByList", new Object[]{rmSessionDataExt, listExt, requestDataInfoExt, eRMApplicationException});
				throw eRMApplicationException;
			} 
			// The post hook gets the cloned result, or null, and may return a replacement; a
			// non-null replacement is cloned to public form again and returned, while a null
			// return keeps fc's result.
			RMBulkRequestResponseInfo ret = (RMBulkRequestResponseInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerUpdateAttributesBulkByListUpdateAttributesBulkByList", new Object[]{rmSessionDataExt, listExt, requestDataInfoExt, retValue}); 
	    	if( ret != null ) {
		    		 retValue = ret.cloneToPublic();
	    	}
			if (ioLogger().isDebugEnabled() ){
				ioLogger().debug( new StringBuffer() 
				 .append("The return value: \n\n")
				 .append("<<< mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo >>>\n")
				 .append(String.valueOf(retValue)).toString());
			} 
			logger().exit();
			return retValue;
		} catch(RMException e) { 
				RMException eWrapper = e; 
				if (isResubmitModeEnabled()){ 
				   if (!eWrapper.isResubmitable()){
				       // Here the ErrorUtils check is guarded: if it throws an ACMException, that
				       // is only logged and eWrapper is left as it was.
				       try {
				           if (ErrorUtils.isResumbitableException(e)){
				               eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
				               eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				               eWrapper.setIsResubmitable(true);
				           }
				       } catch(ACMException acme) {
				           logger().error(acme);			      
				       }
				   }else {
				        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
				        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				        eWrapper.setIsResubmitable(true);
				   }
				}
				// The original exception is logged, but the wrapper is the one formatted,
				// published and thrown.
				logACMException(e);
				formatMessage(eWrapper);
				publishACMExceptionToBean(eWrapper);
				throw eWrapper; 
			} catch(ACMException acme) { 
				RMException eWrapper; 
				if (acme.isClientVisible()) { 
					eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme); 
				} else { 
					eWrapper = new RMApplicationException(acme);  
				}
				if (isResubmitModeEnabled()){
				   if (!eWrapper.isResubmitable()){
				       try {
				           if (ErrorUtils.isResumbitableException(acme)){
				               eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
				               eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				               eWrapper.setIsResubmitable(true);
				           }
				       } catch(ACMException e) {
				           logger().error(e);
				       }
				   }else {
				        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
				        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				        eWrapper.setIsResubmitable(true);
				   }
				}
				logACMException(acme); 
				formatMessage(eWrapper); 
				publishACMExceptionToBean(eWrapper); 
				throw eWrapper;
			} catch(RuntimeException rte) { 
				// Runtime failures get no resubmit handling; they are only logged, wrapped,
				// published and formatted.
				logger().error(rte);
				RMApplicationException e = new RMApplicationException(rte);
				publishACMExceptionToBean(e);
				formatMessage(e);
				throw e; 
			} catch(Error e) { 
				logger().fatal(e); 
				throw e; 
			} finally { 
				// Pops the context pushed for the hooks and the fc call; it runs on every exit
				// path.
				popCustomization();
			} 
	}
}
