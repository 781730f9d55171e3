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
import mellano.rm3g.interfaces.datatypes.ResourceMaxValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.ResourceMaxValueDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy for getResourceMaxValue. It validates the arguments, converts public datatypes to their
 * internal Ext counterparts by reflection, runs the customization hooks around the flow-control
 * call, and turns every failure into an RMException subtype.
 */
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject {
    private ApplManagerFC fc = null;
    /**
     * Gets the already used resource Max value of defined resourceType and resourcePrefix
     * @param adminData
     * @param resourceMaxValue
     * @return mellano.rm3g.interfaces.datatypes.ResourceValueData
     * @throws mellano.rm3g.exceptions.RMException
     */

    public ResourceValueData getResourceMaxValue(AdminData adminData, ResourceMaxValueData resourceMaxValue) throws RMException {
        logger().enter();

        // The message is built only when debug is on. For a null argument it prints the declared
        // type name and String.valueOf gives "null".
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: ").append(
                    '\n').append('\n').append(
                    "<<<" + "adminData" + " ( " + ((adminData != null? (adminData.getClass().getName()) : "mellano.rm3g.interfaces.datatypes.AdminData")) + ") >>> " + '\n').append(
                    String.valueOf(adminData)).append(
                    '\n').append('\n').append(
                    "<<<" + "resourceMaxValue" + " ( " + ((resourceMaxValue != null? (resourceMaxValue.getClass().getName()) : "mellano.rm3g.interfaces.datatypes.ResourceMaxValueData")) + ") >>> " + '\n').append(
                    String.valueOf(resourceMaxValue)).append(
                    '\n').toString());
        }
        
        try {
            
            // A null adminData is accepted, but if one is supplied its sessionId must be assigned.
            if(adminData != null) {
                if(adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()) {
                    String[]eParams = {"sessionId" , "adminData"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,eParams);
                }
            }
            
            // resourceMaxValue is mandatory, and its rscType and rscPrefix must both be assigned.
            if(resourceMaxValue == null) {
                String[]params = {"mellano.rm3g.interfaces.datatypes.ResourceMaxValueData", "resourceMaxValue"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING , params);
            }
            
            if(resourceMaxValue != null) {
                if(resourceMaxValue.isRscTypeNull() || resourceMaxValue.isRscTypeUnAssigned()) {
                    String[]eParams = {"rscType" , "resourceMaxValue"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,eParams);
                }
            }
            
            if(resourceMaxValue != null) {
                if(resourceMaxValue.isRscPrefixNull() || resourceMaxValue.isRscPrefixUnAssigned()) {
                    String[]eParams = {"rscPrefix" , "resourceMaxValue"};
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,eParams);
                }
            }
            
            pushCustomization();
            
            // Unassigned fields are completed only after validation, so the checks above see
            // exactly what the caller set.
            if (adminData != null) adminData.completeNotAssignedData();
            if (resourceMaxValue != null) resourceMaxValue.completeNotAssignedData();
            //prepare internal datatypes for the BL
            AdminData adminDataExt = null;
            ResourceMaxValueData resourceMaxValueExt = null;
            
            try {
            	// The Ext class name comes from the runtime class's simple name. An AdminData
            	// instance looks up mellano.rm3g.internaldatatypes.AdminDataExt with a constructor
            	// taking that runtime class, so a caller subclass named Foo would look up FooExt.
            	if (adminData != null && !(adminData instanceof InternalDatatype)) {
	                String TypeName = adminData.getClass().getName();
	                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
	                
	                Class[] parameters = new Class[] {adminData.getClass()};
	                Constructor ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
	                Object[] args = new Object[] {adminData};
	                adminDataExt = (AdminData)ctor.newInstance(args);
	            }
	            // Arguments that are already internal datatypes are passed through without
	            // conversion.
	            if (adminData instanceof InternalDatatype) {
	                adminDataExt = adminData;
	            }
	
	            if (resourceMaxValue != null && !(resourceMaxValue instanceof InternalDatatype)) {
	                String TypeName = resourceMaxValue.getClass().getName();
	                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
	                
	                Class[] parameters = new Class[] {resourceMaxValue.getClass()};
	                Constructor ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
	                Object[] args = new Object[] {resourceMaxValue};
	                resourceMaxValueExt = (ResourceMaxValueData)ctor.newInstance(args);
	            }
	            if (resourceMaxValue instanceof InternalDatatype) {
	                resourceMaxValueExt = resourceMaxValue;
	            }
            } catch (Exception e) {
                logger().error(e);
                // Any reflection failure, such as a missing class, missing constructor or a
                // throwing constructor, is reported as a failed instance creation.
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] { "Reflected Class"},e);
                this.publishACMExceptionToBean(exc);
    	    	this.formatMessage(exc);
    	    	throw exc;
            }
            
            // The customization is popped and pushed again so that a dynamic customization key
            // found here becomes the context for this call only. The key is chosen from the
            // converted arguments.
            popCustomization();     
	    	if (fc.hasDynamicCustomizationKey("ApplManagerConv" , "getResourceMaxValue")) {
    		    // find a dynamic customization
    	        Object key = fc.getDynamicCustomizationKey("ApplManagerConv" , "getResourceMaxValue" ,new Object[] {adminDataExt , resourceMaxValueExt });
    	        if (key != null){
    	            // found a dynamic customization - will be used only in this operation.
    	            setCustomizationContext(key);
    	            getCustomizationContext().callCustomization("setApplManagerConvCoreObject" , new Object[] {this} );
                }
	    	} 
	    	pushCustomization();
            //call the apiPre
            getCustomizationContext().callCustomization("apiPreApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt ,
					 resourceMaxValueExt});
	    	
	    	ResourceValueData retValue;
            try {
                // The casts rely on the conversion above producing Ext instances. A null adminData
                // stays null and casts without error.
                ResourceValueData ret = fc.getResourceMaxValue(
                (AdminDataExt)adminDataExt ,(ResourceMaxValueDataExt)resourceMaxValueExt );
                
                // The flow-control result is cloned to its public form before apiPost sees it.
                if (ret != null) retValue = ret.cloneToPublic();
                else retValue = null;
            }
            catch (RMException e) {
            	// In resubmit mode an exception already marked resubmittable is always rewrapped
            	// as a RESOURCE resubmittable error. Otherwise it is rewrapped only when
            	// ErrorUtils classifies it as resubmittable.
            	RMException eWrapper;
                eWrapper = e;
                
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()) {
                        // check if resubmit type
                        if (ErrorUtils.isResumbitableException(e)) {
                            // re-create exception in order to pass resubmit vars
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    } else {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                
                //call apiError
            	getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt,
									 resourceMaxValueExt , e});
            	
                // This branch hands apiError the original exception, while the ACMException and
                // RuntimeException branches hand it the wrapper.
                throw eWrapper;
            } catch (ACMException e) {
            	// Client-visible errors keep their message repository and parameters as validation
            	// errors. All others become application errors.
            	RMException eWrapper;
                if (e.isClientVisible()){
                    eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
                } else {
                    eWrapper = new RMApplicationException(e);
                }
                
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()) {
                        // check if resubmit type
                        if (ErrorUtils.isResumbitableException(e)) {
                            // re-create exception in order to pass resubmit vars
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    } else {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                
                //call apiError
            	getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt,
									 resourceMaxValueExt , eWrapper});
            	
                throw eWrapper;
            } catch (RuntimeException e) {
            	// Unchecked failures from the flow-control call are wrapped so that callers only
            	// ever see RMException subtypes.
            	RMApplicationException eRMApplicationException = new RMApplicationException(e);
                //call apiError
            	getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt,
									 resourceMaxValueExt , eRMApplicationException});
            	
                throw eRMApplicationException;
            }
            
            //call apiPost ...
			ResourceValueData ret = (ResourceValueData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetResourceMaxValue", new Object[] { adminDataExt,
									 resourceMaxValueExt , retValue});
			// A non-null apiPost result replaces the flow-control result. A null result keeps it.
			if ( ret != null ) retValue = ret.cloneToPublic();

			
            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: ").append(
                        '\n').append('\n').append(
                        "<<< mellano.rm3g.interfaces.datatypes.ResourceValueData >>>").append(
                        '\n').append(String.valueOf(retValue)).toString());
            }
            
            logger().exit();
            return retValue;
        } catch (RMException e) {

        	// This handler receives the validation exceptions thrown above and the wrappers
        	// rethrown by the inner handlers.
        	RMException eWrapper;
            eWrapper = e;
            
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    // A failure while classifying the exception is only logged, so the wrapper
                    // built so far still propagates.
                    try {
                        // check if resubmit type
                        if (ErrorUtils.isResumbitableException(e)) {
                            // re-create exception in order to pass resubmit vars
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch (ACMException f) {
                        logger().error(f);
                    }
                } else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            
            // The original exception is logged, while the wrapper is formatted, published and
            // thrown.
            logACMException(e);
            this.formatMessage(eWrapper);
            this.publishACMExceptionToBean(eWrapper);
            throw eWrapper;
            
        } catch (ACMException acme) {
        	
        	RMException eWrapper;
            if (acme.isClientVisible()){
                eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
            } else {
                eWrapper = new RMApplicationException(acme);
            }
            
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    try {
                        // check if resubmit type
                        if (ErrorUtils.isResumbitableException(acme)) {
                            // re-create exception in order to pass resubmit vars
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch (ACMException f) {
                        logger().error(f);
                    }
                } else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            
            logACMException(acme);
            this.formatMessage(eWrapper);
            this.publishACMExceptionToBean(eWrapper);
            throw eWrapper;
            
    	} catch (RuntimeException rte) {
            // A RuntimeException raised outside the flow-control call, for example from a hook or
            // from the argument handling, ends up here and is wrapped as an application error.
            logger().error(rte);
            RMApplicationException e = 
                new RMApplicationException(rte);
            this.publishACMExceptionToBean(e);
            this.formatMessage(e);
        	throw e;
        }  catch (Error e) {
            // Errors are logged as fatal and rethrown unchanged, without wrapping.
            logger().fatal(e);
            throw e;            
        } finally {
        	
        	// Runs on every exit and pops the most recently pushed customization.
        	popCustomization();
        }
    }
}
