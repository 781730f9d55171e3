package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.IsAvailablePackageData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.IsAvailablePackageDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy for the ApplManagerConv local API. It also serves as the core object passed to
 * customizations through setApplManagerConvCoreObject.
 */
public class ApplManagerConvProxy
		extends BasicProxy
		implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject {

	private ApplManagerFC fc = null;

	/**
	 * Checks package availability: validates the inputs, wraps the data in internal types,
	 * runs the customization hooks, calls the flow control and maps any failure to a client
	 * or application exception.
	 */
	public boolean checkPackageAvailability(
			mellano.rm3g.interfaces.datatypes.AdminData adminData,
			mellano.rm3g.interfaces.datatypes.IsAvailablePackageData checkAvailabilityData)
			throws RMException {
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \n"
					+"\n<<<adminData ( "+(adminData != null ?
							adminData.getClass().getName() :
							"mellano.rm3g.interfaces.datatypes.AdminData")
							+") >>> \n"+String.valueOf(adminData)  + "\n"
					+"\n<<<checkAvailabilityData ( "+(checkAvailabilityData != null ?
							checkAvailabilityData.getClass().getName() :
							"mellano.rm3g.interfaces.datatypes.IsAvailablePackageData")
							+") >>> \n"+String.valueOf(checkAvailabilityData)  + "\n"
							);
		}
		try {
			// adminData may be null; its sessionId is checked only when the object is present.
			if (adminData!= null && 
				(adminData.isSessionIdNull()
			 || adminData.isSessionIdUnAssigned())) {
				String[] errorParams = {
					"sessionId"
					, "adminData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING
				, errorParams);
			}
			// This null check must come before the field checks below, which call methods on
			// checkAvailabilityData.
			if (checkAvailabilityData == null ) {
				String[] params = {
					"mellano.rm3g.interfaces.datatypes.IsAvailablePackageData"
					, "checkAvailabilityData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING
				, params);
			}
			if (checkAvailabilityData.isPckgTypeNull()
			 || checkAvailabilityData.isPckgTypeUnAssigned()) {
				String[] errorParams = {
					"pckgType"
					, "checkAvailabilityData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING
				, errorParams);
			}
			if (checkAvailabilityData.isPckgValueNull()
			 || checkAvailabilityData.isPckgValueUnAssigned()) {
				String[] errorParams = {
					"pckgValue"
					, "checkAvailabilityData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING
				, errorParams);
			}
			if (checkAvailabilityData.isActNameNull()
			 || checkAvailabilityData.isActNameUnAssigned()) {
				String[] errorParams = {
					"actName"
					, "checkAvailabilityData"
				};
				throw new   RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING
				, errorParams);
			}
			
			// This push is popped before the dynamic key lookup and pushed again afterwards, so
			// the pop in the finally block closes the second push.
			pushCustomization();
			
			if (adminData != null) {
	            // This runs after the mandatory-field checks, so those checks see the unassigned
	            // flags as the caller sent them.
	            adminData.completeNotAssignedData();
	        }
			if (checkAvailabilityData != null) {
	            checkAvailabilityData.completeNotAssignedData();
	        }
			AdminData adminDataExt = null;
			IsAvailablePackageData checkAvailabilityDataExt = null;
			
	        
	        
	        try {
		        if (adminData != null) {
		        	// An external type is wrapped by reflection, using its short class name plus
		        	// "Ext" and a constructor whose parameter is the exact runtime class. For
		        	// example, x.y.AdminData becomes
		        	// mellano.rm3g.internaldatatypes.AdminDataExt(x.y.AdminData).
		        	if ((adminData instanceof InternalDatatype) == false) {  //check if 'adminData' is an external datatype
		                String TypeName = adminData.getClass().getName();
		                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
		                Class [] parameters = new Class[]{adminData.getClass()};
		                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
		                
		                Object[] args = new Object[]{adminData};
		                adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
		            }
		            if (adminData instanceof InternalDatatype) {  //check if 'adminData' is an internal datatype
		                adminDataExt = adminData;
		            }
		        }
		 	    if (checkAvailabilityData != null) {
		         	if ((checkAvailabilityData instanceof InternalDatatype) == false) {  //check if 'checkAvailabilityData' is an external datatype
		                String TypeName = checkAvailabilityData.getClass().getName();
		                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
		                Class [] parameters = new Class[]{checkAvailabilityData.getClass()};
		                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
		                
		                Object[] args = new Object[]{checkAvailabilityData};
		                checkAvailabilityDataExt = (mellano.rm3g.interfaces.datatypes.IsAvailablePackageData)ctor.newInstance(args);
		            }
		            if (checkAvailabilityData instanceof InternalDatatype) {  //check if 'checkAvailabilityData' is an internal datatype
		                checkAvailabilityDataExt = checkAvailabilityData;
		            }
		        }
	        } catch (Exception e) {
	        	// A missing class or constructor, or a failing constructor, ends up here. It is
	        	// logged, published and formatted before the outer catches see it.
	        	logger().error(e);
	        	ArchApplicationException exc = new ArchApplicationException(
	        			ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
	        	throw exc;
	        }
	        
			popCustomization();
			// The dynamic key is computed from the wrapped data. When a key is returned, the
			// customization context switches to it and this proxy is handed over as the core
			// object.
			if (fc.hasDynamicCustomizationKey("ApplManagerConv", "checkPackageAvailability")) {
				Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "checkPackageAvailability", new Object[]{adminDataExt, checkAvailabilityDataExt});
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
				}
			}
			pushCustomization();
		    
			
			getCustomizationContext().callCustomization("apiPreApplManagerConvCheckPackageAvailability",
					
					new Object[]{adminDataExt, checkAvailabilityDataExt});
	        boolean ret;
	      
			try {
				
				// These casts need the Ext internal types. Any other internal datatype raises
				// ClassCastException, which the RuntimeException catch below turns into
				// RMApplicationException.
				ret = 
		fc.checkPackageAvailability((AdminDataExt)adminDataExt, (IsAvailablePackageDataExt)checkAvailabilityDataExt);
				
				
			} catch (RMException e) {
				RMException eWrapper = e;
	            // With resubmit mode on, an exception that is already resubmittable, or that
	            // ErrorUtils classes as resubmittable, is rewrapped as JF1_RESUBMITABLE_ERROR in
	            // the RESOURCE category. Otherwise the original is rethrown.
	            if(isResubmitModeEnabled()){
					if (!eWrapper.isResubmitable())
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
				// This error hook receives the original exception, while the ACMException branch
				// below passes the wrapper.
				getCustomizationContext().callCustomization("apiErrorApplManagerConvCheckPackageAvailability",
						new Object[]{adminDataExt, checkAvailabilityDataExt, e});
				throw eWrapper;
			} catch (ACMException e) {
				RMException eWrapper;
				// Client-visible errors keep their message repository and parameters as a
				// validation error. All others become application errors.
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				}
				else {
					eWrapper = new RMApplicationException(e);
					
				}
				if(isResubmitModeEnabled()){
					if (!eWrapper.isResubmitable())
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
				getCustomizationContext().callCustomization("apiErrorApplManagerConvCheckPackageAvailability",
						new Object[]{adminDataExt, checkAvailabilityDataExt, eWrapper});
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorApplManagerConvCheckPackageAvailability",
						new Object[]{adminDataExt, checkAvailabilityDataExt, eRMApplicationException});
				throw eRMApplicationException;
			}
			Boolean clientRet;
			// The post hook receives the caller's objects, not the wrapped ones. A non-null
			// Boolean it returns replaces the flow control result.
			clientRet = (Boolean)getCustomizationContext().callCustomization("apiPostApplManagerConvCheckPackageAvailability",
					new Object[]{adminData, checkAvailabilityData, new Boolean(ret)});
			if (clientRet != null) {
				if (ioLogger().isDebugEnabled()) {
					ioLogger().debug("The return value: \n"
							+String.valueOf(clientRet));
				}
				logger().exit();
				return clientRet.booleanValue();
			}
	
			if (ioLogger().isDebugEnabled()) {
				ioLogger().debug("The return value: \n"
						+"\n<<< boolean >>>\n"+String.valueOf(ret));
			}
			logger().exit();
			return ret;
		} catch (RMException e) {
			// Validation errors and exceptions rethrown by the inner catches arrive here. An
			// exception already flagged resubmittable, including one wrapped by the inner catch,
			// is wrapped again here.
			if (isResubmitModeEnabled()) {
				RMException eWrapper = e;
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					        eWrapper.setIsResubmitable(true);						
						}					
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}	
				else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
			        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
			        eWrapper.setIsResubmitable(true);					
				}
				// The original exception is logged, while the wrapper is formatted and published.
				logACMException(e);
				formatMessage(eWrapper);
				publishACMExceptionToBean(eWrapper);
				throw eWrapper;
			}
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);	
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper; 
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
			else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					        eWrapper.setIsResubmitable(true);						
						}					
					}	
					catch (ACMException e) {
						logger().error(e);
					}
				}	
				else {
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
		
		
		catch(RuntimeException rte){
			// Runtime exceptions escaping outside the flow control call, such as from hooks, are
			// wrapped as application errors.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch(Error e){
			// Errors are logged as fatal and rethrown unwrapped.
			logger().fatal(e);
			throw e;
		}
	    
		finally{
			
		    popCustomization();
		}
		
	}

	
}
