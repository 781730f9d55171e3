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
import mellano.rm3g.interfaces.datatypes.PaginationData;
import mellano.rm3g.interfaces.datatypes.PoolIdData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.PaginationDataExt;
import mellano.rm3g.internaldatatypes.PoolIdDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

// Local proxy for ApplManagerConv: checks the inputs, turns public data objects into internal ones,
// runs the customization hooks around the flow control calls and maps failures to RM exceptions.
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject {
    private ApplManagerFC fc = null;
/*Returns the resources in stock that belong to the given pool, one page at a time. */
    public ResourceInStockListData getResourceListByPool(AdminData adminData, PaginationData pagingData, PoolIdData poolId) throws RMException {

        logger().enter();

        // The dump is built only when debug is on. A null argument is shown under its declared
        // type name.
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer()
                .append("The input parameters: \n")
                .append("\n<<<")
                .append("adminData")
                .append(" ( ")
                .append((adminData != null)?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData")
                .append(") >>> \n")
                .append(String.valueOf(adminData))
                .append("\n")
                .append("\n<<<")
                .append("pagingData")
                .append(" ( ")
                .append((pagingData != null)?pagingData.getClass().getName():"mellano.rm3g.interfaces.datatypes.PaginationData")
                .append(") >>> \n")
                .append(String.valueOf(pagingData))
                .append("\n")
                .append("\n<<<")
                .append("poolId")
                .append(" ( ")
                .append((poolId != null)?poolId.getClass().getName():"mellano.rm3g.interfaces.datatypes.PoolIdData")
                .append(") >>> \n")
                .append(String.valueOf(poolId))
                .append("\n")
                .toString());
            }
		/* Start of Try - Catch Wrapper */
		try
        	{
        		
        {
        	// adminData is optional, but when present its sessionId must be set.
        	if (adminData != null) {
            if (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()) 
            {
            	String [] errorParams = new String[2];
		    	errorParams[0] = "sessionId";
		    	errorParams[1] = "adminData";     	
            			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
                
        }
        }
        {
            //javadoc - verifying input parameters are properly set.
            if (pagingData == null) {
            	// For a missing argument, the message parameters are the declared type name
            	// followed by the argument name.
            	String str1 = "mellano.rm3g.interfaces.datatypes.PaginationData";
                String str2 = "pagingData";
                String[] params = {str1, str2};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }

            else if (pagingData.isPageSizeNull() || pagingData.isPageSizeUnAssigned()) {
            	// For a missing field, the message parameters are the field name followed by the
            	// name of the argument that owns it.
            	String [] errorParams = new String[2];
    	    	errorParams[0] = "pageSize";
    	    	errorParams[1] = "pagingData";
        	    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
	    }
            else if (pagingData.isNumPagesInSectionNull() || pagingData.isNumPagesInSectionUnAssigned()) {
            	String [] errorParams = new String[2];
    	    	errorParams[0] = "numPagesInSection";
    	    	errorParams[1] = "pagingData";
        	    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
	    }
            
            //javadoc - verifying input parameters are properly set.
            if (poolId == null) {
            	String str1 = "mellano.rm3g.interfaces.datatypes.PoolIdData";
                String str2 = "poolId";
                String[] params = {str1, str2};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }

            else if (poolId.isPoolIdNull() || poolId.isPoolIdUnAssigned()) {
            	String [] errorParams = new String[2];
	    	errorParams[0] = "poolId";
	    	// The field and the argument that owns it share the name poolId.
	    	errorParams[1] = "poolId";
            		throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }

            else if (poolId.isResourceTypeNull() || poolId.isResourceTypeUnAssigned()) {
            	String [] errorParams = new String[2];
	    	errorParams[0] = "resourceType";
	    	errorParams[1] = "poolId";
	    		throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            
        }
        /* Start of Pre Section */
		pushCustomization();
    	
    	//===========================================================
    	// START PRE SECTION
    	//===========================================================
    	{
    		
    		// Runs only after validation has passed, so missing fields are filled in only once the
    		// mandatory ones are known to be present. Any non-null argument gets its unassigned
    		// fields completed.
    		if ( adminData!=null || pagingData!=null || poolId!=null ) 
    		{
    		
    			
    			
    			if (adminData!=null) adminData.completeNotAssignedData();
    			if (pagingData!=null) pagingData.completeNotAssignedData();
    			if (poolId!=null) poolId.completeNotAssignedData();
    		}
    	
    		

    	}
    	//===========================================================
    	// END PRE SECTION
    	//===========================================================
    	






    	
    	AdminData adminDataExt = null;
    	PaginationData pagingDataExt = null;
    	PoolIdData poolIdExt = null;
    	try 
        	{
        		
        		// Turns a public data object into its internal type, found by the runtime class's
        		// short name. For example, mellano.rm3g.interfaces.datatypes.AdminData becomes
        		// mellano.rm3g.internaldatatypes.AdminDataExt, built with a constructor that takes
        		// the runtime class. A null argument stays null.
        		if  ( adminData == null || (adminData instanceof InternalDatatype) ) {
        		//do nothing
        		} else {
            		String TypeName = adminData.getClass().getName();
            		String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);  
            		Class [] parameters; //Class arr of 1 elt
	        		Constructor ctor;
            		parameters = new Class[] { adminData.getClass() };
	        		ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
            		Object[] args = {adminData};
            		adminDataExt = (AdminData) ctor.newInstance(args);//create ext
        		}

        		// An object that is already internal is passed on as it is, with no copy.
        		if (adminData instanceof InternalDatatype) {
        			adminDataExt = adminData;	
        		}

        		if  ( pagingData == null || (pagingData instanceof InternalDatatype) ) {
        		//do nothing
        		} else {
            		String TypeName = pagingData.getClass().getName();
            		String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);  
            		Class [] parameters; //Class arr of 1 elt
	        		Constructor ctor;
            		parameters = new Class[] { pagingData.getClass() };
	        		ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
            		Object[] args = {pagingData};
            		pagingDataExt = (PaginationData) ctor.newInstance(args);//create ext
        		}

        		if (pagingData instanceof InternalDatatype) {
        			pagingDataExt = pagingData;	
        		}

        		if  ( poolId == null || (poolId instanceof InternalDatatype) ) {
        		//do nothing
        		} else {
            		String TypeName = poolId.getClass().getName();
            		String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);  
            		Class [] parameters; //Class arr of 1 elt
	        		Constructor ctor;
        		    parameters = new Class[] { poolId.getClass() };
	        		ctor = this.getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
            		Object[] args = {poolId};
            		poolIdExt = (PoolIdData) ctor.newInstance(args);//create ext
        		}

        		if (poolId instanceof InternalDatatype) {
        			poolIdExt = poolId;	
        		}

        	}catch(Exception e) {
        		logger().error(e);
            	ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String [] {"Reflected Class"}, e);
	        	publishACMExceptionToBean(exc);	
				formatMessage(exc);
				throw exc;
    			}
    	// Balances the push before the pre section, so the dynamic key lookup below runs outside
    	// that customization scope.
    	popCustomization();
        
        
        // The dynamic key is worked out from the converted arguments. A non-null key switches the
        // customization context and hands this proxy to it as the core object.
        if (fc.hasDynamicCustomizationKey("ApplManagerConv", "getResourceListByPool")) {
            Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getResourceListByPool", new Object[] { adminDataExt, pagingDataExt, poolIdExt });
            if (key !=null) {
                setCustomizationContext(key);
                this.getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] { this });
            }
        }

        // This push is balanced by the pop in the finally block, on success and on every exception
        // path.
        pushCustomization();
        this.getCustomizationContext().callCustomization(
            "apiPreApplManagerConvGetResourceListByPool",
            new Object[] { adminDataExt, pagingDataExt, poolIdExt });
        
    /* Start of Body Section */
    	ResourceInStockListData retValue;
    	try {
    		// The casts require the converted arguments to be the Ext types; null arguments go
    		// through as null.
    		ResourceInStockListData ret = fc.getResourceListByPool((AdminDataExt)adminDataExt,(PaginationDataExt)pagingDataExt,(PoolIdDataExt)poolIdExt);
    		if (ret != null) {
    			// The flow control result is cloned to its public form before it reaches the post
    			// hook or the caller.
    			retValue = (ResourceInStockListData)ret.cloneToPublic();

    		} else {
    			retValue = null;
    		}
    	} catch (RMException e) {
    		/* Start of Exception Section */
    		RMException eWrapper = e;
    		// Only in resubmit mode: an exception already marked resubmittable, or one ErrorUtils
    		// classifies as resubmittable, is wrapped as a RESOURCE error flagged resubmittable.
    		// Otherwise the exception goes on unchanged.
    		if (isResubmitModeEnabled()) {
    			if (!eWrapper.isResubmitable()) {
    				if (ErrorUtils.isResumbitableException(e)) {
    					eWrapper = new RMApplicationException(
    							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
    					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    					eWrapper.setIsResubmitable(true);
    				}
    			} else {
    				eWrapper = new RMApplicationException(
    						ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
    				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    				eWrapper.setIsResubmitable(true);
    			}
    		}
    		// This error hook gets the original exception, not the wrapper.
    		getCustomizationContext().callCustomization(
    				"apiErrorApplManagerConvGetResourceListByPool",
    				new Object[] { adminDataExt, pagingDataExt, poolIdExt, e });
    		throw eWrapper;
    	} catch (ACMException e) {
    		/* Start of ACMException Section */
    		RMException eWrapper;
    		// A client-visible error keeps its message and parameters as a validation error. Any
    		// other error becomes an application error.
    		if (e.isClientVisible()) {
    			eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e); 
    		} else {
    			eWrapper = new RMApplicationException(e);
    		}
    		if (isResubmitModeEnabled()) {
    			if (!eWrapper.isResubmitable()) {
    				if (ErrorUtils.isResumbitableException(e)) {
    					eWrapper = new RMApplicationException(
    							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
    					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    					eWrapper.setIsResubmitable(true);
    				}
    			} else {
    				eWrapper = new RMApplicationException(
    						ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
    				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
    				eWrapper.setIsResubmitable(true);
    			}
    		}
    		// Here the hook gets the wrapper rather than the original exception.
    		getCustomizationContext().callCustomization(
    				"apiErrorApplManagerConvGetResourceListByPool",
    				new Object[] { adminDataExt, pagingDataExt, poolIdExt, eWrapper });
    		throw eWrapper;
    	} catch (RuntimeException e) {
    		/* Start of RuntimeException Section */
    		RMApplicationException eRMApplicationException = new RMApplicationException(e);
    		getCustomizationContext().callCustomization(
    				"apiErrorApplManagerConvGetResourceListByPool",
    				new Object[] { adminDataExt, pagingDataExt, poolIdExt, eRMApplicationException });
    		throw eRMApplicationException;
    	}
    	
		// A non-null result from the post hook replaces the body's result. A null result keeps the
		// body's result.
		ResourceInStockListData ret = (ResourceInStockListData)this.getCustomizationContext().callCustomization(
		    "apiPostApplManagerConvGetResourceListByPool",
		    new Object[] { adminDataExt, pagingDataExt, poolIdExt, retValue });
		if (ret != null) {
			retValue = (ResourceInStockListData) ret.cloneToPublic();
		}
        
        if(ioLogger().isDebugEnabled()) {
        	ioLogger().debug(new StringBuffer()
	                .append("The return value: \n\n")
	                .append("<<< mellano.rm3g.interfaces.datatypes.ResourceInStockListData >>>\n")
	                .append(String.valueOf(retValue))
	                .toString());
        } 
            
        logger().exit();   
             
        return retValue;
	/* End of Body Section */
	
	/* Start of Exception Section */
	} catch (RMException e) {
		RMException eWrapper = e;
		if (isResubmitModeEnabled()) {
			// A failure while checking or marking resubmittability is only logged, and the wrapper
			// built so far is thrown.
			try {
				if (!eWrapper.isResubmitable()) {
					if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			} catch (ACMException acme) {
				logger().error(acme);
			}
		}
		// The original exception is logged, while the wrapper is the one formatted, published and
		// thrown.
		logACMException(e);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw eWrapper;
	} catch (ACMException e) {
		RMException eWrapper;
		if (e.isClientVisible()) {
			eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
		} else {
			eWrapper = new RMApplicationException(e);
		}
		if (isResubmitModeEnabled()) {
			try {
				if (!eWrapper.isResubmitable()) {
					if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			} catch (ACMException acme) {
				logger().error(acme);
			}
		}
		logACMException(e);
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
	}
	
	/* End of Exception Section */
	
	/* Start of Finally Section */
	finally {
	    popCustomization();//should always be called last
    	}
       
	/* End Of Finally Section */
	}
	}
