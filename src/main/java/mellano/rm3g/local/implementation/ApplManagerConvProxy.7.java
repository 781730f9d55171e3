package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.AvailableResourceCriteriaSetDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy for the ApplManagerConv local interface: it validates and converts public inputs, runs
 * customization exits around the flow control, and returns public copies.
 */
public class ApplManagerConvProxy extends BasicProxy implements  ApplManagerConvLocalInterface, ApplManagerConvCoreObject  {
    /**
     * Must be set before getNextAvailableResource is called, because it is used without a null
     * check.
     */
    private ApplManagerFC fc = null;

    /**
     * Returns the available resources that match the given criteria.
     * The inputs are validated and converted to their internal types,
     * the customization exits are called before and after the flow control,
     * and the results are returned as public copies.
     *
     * @param   adminData The administrative criteria for the request.
     * @param   availableResourceData The criteria for choosing a resource from the stock (type,quantity).
     *
     * @return       The matching resources, or null if none were returned.
     * @throws  RMException If validation, conversion or the lookup fails.
     */
    public ResourceInStockData[] getNextAvailableResource(AdminData adminData, AvailableResourceCriteriaSetData availableResourceData) throws RMException {
	logger().enter();
	if (ioLogger().isDebugEnabled())
        	ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<adminData ( ").append((( (adminData != null) ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
) ).append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<availableResourceData ( ").append((( (availableResourceData != null) ? availableResourceData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData")
) ).append(") >>> \n").append(String.valueOf(availableResourceData)).append("\n").toString());
        try {
        // adminData is optional; its sessionId is checked only when adminData is present.
        if ((adminData != null))
        {
        if ( ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() )) {
            String [] errorParams =  { "sessionId","adminData"  };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        }
        if ( (availableResourceData == null) ) {
            String[ ] params = {"mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData","availableResourceData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
        }
        // These checks run on the caller's values, before completeNotAssignedData is called on the
        // inputs.
        if (( availableResourceData.isRscTypeNull() || availableResourceData.isRscTypeUnAssigned() )) {
            String [] errorParams =  { "rscType","availableResourceData"  };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        if (( availableResourceData.isRscQuantityNull() || availableResourceData.isRscQuantityUnAssigned() )) {
            String [] errorParams =  { "rscQuantity","availableResourceData"  };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        if (( availableResourceData.isActNameNull() || availableResourceData.isActNameUnAssigned() )) {
            String [] errorParams =  { "actName","availableResourceData"  };
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
        }
        pushCustomization();
        if ((adminData != null))
            adminData.completeNotAssignedData();
        if ((availableResourceData != null))
            availableResourceData.completeNotAssignedData();
        AdminData adminDataExt = null;
        AvailableResourceCriteriaSetData availableResourceDataExt = null;
        try {
            if ( (adminData != null) && !(adminData instanceof InternalDatatype)) {
                String TypeName = adminData.getClass().getName();
                // For example, a class named x.y.AdminData gives "AdminData", which becomes
                // "AdminDataExt" in the internaldatatypes package. A name with no dot is used
                // whole, since -1 + 1 is 0.
                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                Class[] parameters = new Class[1];
                parameters[0] = adminData.getClass();
                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                Object[] args = new Object[1];
                args[0] = adminData;
                adminDataExt = (AdminData)ctor.newInstance(args);
            }
            // Inputs that are already internal types are used as they are, with no copy.
            if (adminData instanceof InternalDatatype)
                adminDataExt = (AdminData)adminData;
            if ( (availableResourceData != null) && !(availableResourceData instanceof InternalDatatype)) {
                String TypeName = availableResourceData.getClass().getName();
                String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                Class[] parameters = new Class[1];
                parameters[0] = availableResourceData.getClass();
                Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                Object[] args = new Object[1];
                args[0] = availableResourceData;
                availableResourceDataExt = (AvailableResourceCriteriaSetData)ctor.newInstance(args);
            }
            if (availableResourceData instanceof InternalDatatype)
                availableResourceDataExt = (AvailableResourceCriteriaSetData)availableResourceData;
        } catch(Exception e) {
            logger().error(e);
            ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"},e);
            publishACMExceptionToBean(exc);
            formatMessage(exc);
            throw exc;
        } 
        popCustomization();
        // The dynamic key is chosen from the converted inputs. If it is null, the current
        // customization context stays in place.
        if(fc.hasDynamicCustomizationKey("ApplManagerConv","getNextAvailableResourceWithUpdateMode")) {
            Object key = fc.getDynamicCustomizationKey("ApplManagerConv","getNextAvailableResourceWithUpdateMode", new Object[]{adminDataExt,availableResourceDataExt});
            if(key != null) {
                setCustomizationContext(key);
                // The chosen context receives this proxy as its core object before any exit runs.
                getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
            }
        }
        pushCustomization();
        getCustomizationContext().callCustomization("apiPreApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt}  );
        ResourceInStockData[]  retValue ;
        try {
            
            // An internal input that is not of the Ext class throws ClassCastException here, and
            // the RuntimeException branch wraps it.
            ResourceInStockData[]  ret = fc.getNextAvailableResource((AdminDataExt)adminDataExt, (AvailableResourceCriteriaSetDataExt)availableResourceDataExt);
            
            // Null elements stay null at the same index, so the copy has the same length and
            // positions as the result. A null result stays null.
            if(ret != null) {
            	retValue = new ResourceInStockData[ret.length];
            	for(int i = 0; i < ret.length; i++) {
                        
                	if (ret[i] != null) {
                    	retValue[i] = (ResourceInStockData)ret[i].cloneToPublic();
                	} else
                    	retValue[i] = null;
        	}
    	} else
        	retValue = null;

        } catch(RMException e) {
            RMException eWrapper = e;
            // In resubmit mode, an exception that is already resubmittable, or that ErrorUtils
            // classifies as resubmittable, is replaced by a RESOURCE-category resubmittable
            // wrapper. Otherwise the original exception is thrown.
            if(isResubmitModeEnabled()) {
		if(!eWrapper.isResubmitable()) {
		    if(ErrorUtils.isResumbitableException(e)) {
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
            
            getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt,e}  );
            throw eWrapper;
        } catch(ACMException e) {
            // Client-visible errors become validation exceptions that keep their message and
            // parameters. All other errors become application exceptions.
            RMException eWrapper;
            if(e.isClientVisible())
                eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),e);
            else
                eWrapper = new RMApplicationException(e);
            if(isResubmitModeEnabled()) {
        	if(!eWrapper.isResubmitable()) {
            	    if(ErrorUtils.isResumbitableException(e)) {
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
            
            getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt,eWrapper}  );
            throw eWrapper;
        } catch(RuntimeException e) {
            RMApplicationException eRMApplicationException = new RMApplicationException(e);
            
            getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt,eRMApplicationException}  );
            throw eRMApplicationException;
        }
        
        // The post exit may replace the result, and its array is cloned to public again. If the
        // exit returns null, the flow-control result is kept.
        ResourceInStockData[]  ret = (ResourceInStockData[])getCustomizationContext().callCustomization("apiPostApplManagerConvGetNextAvailableResourceWithUpdateMode", new Object[] {adminDataExt,availableResourceDataExt,retValue}  );
        
        if(ret != null) {
            retValue = new ResourceInStockData[ret.length];
            for(int i = 0; i < ret.length; i++) {
                
                if (ret[i] != null) {
                    retValue[i] = (ResourceInStockData)ret[i].cloneToPublic();
                } else
                    retValue[i] = null;
            }
        }
        if (ioLogger().isDebugEnabled())
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.ResourceInStockData[] >>>\n").append(ArrayUtils.arrayToString(retValue)).toString());
        logger().exit();
    return retValue;
        } catch(RMException e) {
	    RMException eWrapper = e;
            
	    if(isResubmitModeEnabled()) {
	        if(!eWrapper.isResubmitable()) {
		    // If classifying the exception fails, the failure is only logged and the current
		    // wrapper is thrown.
		    try {
		        if(ErrorUtils.isResumbitableException(e)) {
			    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
		            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    	    eWrapper.setIsResubmitable(true);
		    	}
		    } catch(ACMException acme) {
			logger().error(acme);
		    }
		} else {
		    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
		    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    eWrapper.setIsResubmitable(true);
		}
            }
	    // The original exception is logged, while the wrapper is formatted and published.
	    logACMException(e);
	    formatMessage(eWrapper);
	    publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch(ACMException acme) {
            RMException eWrapper;
            if(acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else
                eWrapper = new RMApplicationException(acme);
            if(isResubmitModeEnabled()) {
        	if(!eWrapper.isResubmitable()) {
            	    try {
		        if(ErrorUtils.isResumbitableException(acme)) {
			    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
		            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		    	    eWrapper.setIsResubmitable(true);
		    	}
            	    } catch(ACMException e) {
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
	    // Runs on every exit path, including validation failures.
	    popCustomization();
	}
    } 
}
