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
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.AvailablePackageCriteriaSetDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

/**
 * Proxy for getNextAvailablePackage: it validates the input, converts public data types to their
 * internal Ext counterparts, runs customization hooks around the flow-control call, and returns
 * public clones of the result.
 */
public class ApplManagerConvProxy extends BasicProxy
	implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject
{
	/**
	 * Must be assigned before getNextAvailablePackage is called; it is dereferenced without a null
	 * check.
	 */
	private ApplManagerFC fc = null;

  /**
    * Retrieves the available packages matching the given criteria.
    * @param adminData
    * @param availablePackageData
    * @return PackageDetailData[]
    * @throws RMException
    */					public mellano.rm3g.interfaces.datatypes.PackageDetailData[] getNextAvailablePackage(mellano.rm3g.interfaces.datatypes.AdminData adminData, mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData availablePackageData) throws mellano.rm3g.exceptions.RMException
	  {
		logger().enter();

		if(ioLogger().isDebugEnabled())
			ioLogger().debug(new StringBuffer()
			.append("The input parameters: \n\n<<<adminData ( ")
			.append((adminData != null)?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData")
			.append(") >>> \n")
			.append( String.valueOf(adminData))
			.append("\n")
.append("\n<<<availablePackageData ( ")
			.append((availablePackageData != null)?availablePackageData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData")
			.append(") >>> \n")
			.append( String.valueOf(availablePackageData))
			.append("\n")
	.toString());


		 try {
// test for not null and not unassigned
if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
    String[] errorParams = {"sessionId", "adminData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
}
// availablePackageData is mandatory and is checked first, so the field checks below can
// dereference it.
if (availablePackageData == null) {
    String[] params = {"mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData", "availablePackageData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
}	if (availablePackageData.isPckgTypeNull() || availablePackageData.isPckgTypeUnAssigned()) {
    String[] errorParams = {"pckgType", "availablePackageData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
}
if (availablePackageData.isPckgQuantityNull() || availablePackageData.isPckgQuantityUnAssigned()) {
    String[] errorParams = {"pckgQuantity", "availablePackageData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
}
if (availablePackageData.isActNameNull() || availablePackageData.isActNameUnAssigned()) {
    String[] errorParams = {"actName", "availablePackageData"};
    throw new mellano.rm3g.exceptions.RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
}
// This push is paired with the popCustomization after the conversion block on the normal path.
pushCustomization();		if (adminData != null)
			adminData.completeNotAssignedData();

		if (availablePackageData != null)
			availablePackageData.completeNotAssignedData();
mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null;
mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData availablePackageDataExt = null;

try {
// Builds the internal type by name: for a runtime class AdminData this loads
// mellano.rm3g.internaldatatypes.AdminDataExt. The constructor must take exactly the runtime class
// of the argument.
if (adminData != null && !(adminData instanceof InternalDatatype)) {
String TypeName = adminData.getClass().getName();
String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
Class[] parameters = { adminData.getClass() };
java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
Object[] args = {adminData};
adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
}
			// Objects that are already internal are passed through without conversion.
			if (adminData instanceof InternalDatatype)
			adminDataExt = adminData;
if (availablePackageData != null && !(availablePackageData instanceof InternalDatatype)) {
String TypeName = availablePackageData.getClass().getName();
String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
Class[] parameters = { availablePackageData.getClass() };
java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
Object[] args = {availablePackageData};
availablePackageDataExt = (mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData)ctor.newInstance(args);
}
			if (availablePackageData instanceof InternalDatatype)
			availablePackageDataExt = availablePackageData;
} catch (Exception e) {
					logger().error(e);
                    // Any reflection failure is reported as a failed instance creation. The
                    // exception is published and formatted before it is thrown.
                    ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] {"Reflected Class"}, e);
                    publishACMExceptionToBean(exc);
                    formatMessage(exc);
                    throw exc;
                }popCustomization();                
                   
	// A dynamic key switches the customization context only when it is non-null. The proxy then
	// registers itself as the core object so that customizations can call back into it.
	if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getNextAvailablePackage")){
    	Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getNextAvailablePackage",
    	new Object[]{adminDataExt, availablePackageDataExt});
				if (key!= null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {this});
												}
			}
			pushCustomization();
getCustomizationContext().callCustomization("apiPreApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt});
		 	mellano.rm3g.interfaces.datatypes.PackageDetailData[] retValue;
			try {
			    // The casts rely on the conversion above. A failing cast is a RuntimeException and
			    // is wrapped by the catch below.
			    mellano.rm3g.interfaces.datatypes.PackageDetailData[] ret = fc.getNextAvailablePackage((AdminDataExt)adminDataExt, (AvailablePackageCriteriaSetDataExt)availablePackageDataExt);
				// Each element is cloned to its public form. A null array and null elements stay
				// null.
				if (ret != null) {
					retValue = new mellano.rm3g.interfaces.datatypes.PackageDetailData[ret.length];
				   	for (int i=0; i<ret.length; i++)
                    {
				  		if(ret[i] != null)
				   			retValue[i]=(mellano.rm3g.interfaces.datatypes.PackageDetailData)ret[i].cloneToPublic();
				  		else
				  			retValue[i]=null;
				   	}
				} else
					retValue = null;
		} catch (RMException e) {
					mellano.rm3g.exceptions.RMException eWrapper = e;
					// In resubmit mode, an exception that is already resubmitable is always
					// rewrapped as a resubmitable RESOURCE error. Other exceptions are rewrapped
					// only if ErrorUtils classifies them as resubmitable.
					if(isResubmitModeEnabled()) {
				        if(!eWrapper.isResubmitable()){
				    	    if(ErrorUtils.isResumbitableException(e)){
						    	eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						    	eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						    	eWrapper.setIsResubmitable(true);
					       	}					    	
			    		}else{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);				
						}
					}

					// The error hook receives the original exception here, not the wrapper that is
					// thrown.
					getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt, e});
					throw eWrapper;
		} catch (ACMException e) {
                    mellano.rm3g.exceptions.RMException  eWrapper;

					// Client-visible errors keep their message repository and parameters as a
					// validation error. All others become application errors.
					if (e.isClientVisible())
						eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
					else
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
					if(isResubmitModeEnabled()) { 
					        if(!eWrapper.isResubmitable()){
					    	    if(ErrorUtils.isResumbitableException(e)){
							    	eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							    	eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							    	eWrapper.setIsResubmitable(true);
						       	}					    	
				    		}else{
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);				
							}
					}
					// Here the error hook receives the wrapper.
					getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt, eWrapper});
                    throw eWrapper;
		} catch (RuntimeException e) {
			mellano.rm3g.exceptions.RMApplicationException eRMApplicationException = new mellano.rm3g.exceptions.RMApplicationException(e);
			getCustomizationContext().callCustomization("apiErrorApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt, eRMApplicationException});
			throw eRMApplicationException;
		}
			// The post hook may replace the result. A non-null replacement is cloned to public
			// form; a null one leaves the earlier result in place.
			mellano.rm3g.interfaces.datatypes.PackageDetailData[] ret = (mellano.rm3g.interfaces.datatypes.PackageDetailData[])getCustomizationContext().callCustomization("apiPostApplManagerConvGetNextAvailablePackage", new Object[] {adminDataExt, availablePackageDataExt, retValue});
				if(ret != null) {
					retValue = new mellano.rm3g.interfaces.datatypes.PackageDetailData[ret.length];
				   	for (int i=0; i<ret.length; i++)
                    {
				  		if(ret[i] != null)
				   			retValue[i]=(mellano.rm3g.interfaces.datatypes.PackageDetailData)ret[i].cloneToPublic();
				  		else
				  			retValue[i]=null;
				   	}
				}


		if(ioLogger().isDebugEnabled())
			ioLogger().debug(new StringBuffer()
			.append("The return value: \n\n")
			.append("<<< mellano.rm3g.interfaces.datatypes.PackageDetailData[] >>>\n")
			.append(ArrayUtils.arrayToString(retValue))
	.toString());



		logger().exit();

		return retValue;

		} catch (mellano.rm3g.exceptions.RMException e) {
					mellano.rm3g.exceptions.RMException  eWrapper = e;
					if(isResubmitModeEnabled()) { 
				        if(!eWrapper.isResubmitable()){
				    		// The classification may itself throw. In that case the failure is
				    		// logged and the current wrapper is kept.
				    		try{
				    	    	if(ErrorUtils.isResumbitableException(e)){
						    		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						    		eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						    		eWrapper.setIsResubmitable(true);
					       		}					    	
				    		}catch(ACMException acme){
				    	    	logger().error(acme);	
				    		}
			    		}else{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);				
						}
					}
					logACMException(e);
					formatMessage(eWrapper);
                    publishACMExceptionToBean(eWrapper);
                    throw eWrapper;
		} catch (ACMException acme) {
            mellano.rm3g.exceptions.RMException  eWrapper;
			if (acme.isClientVisible()) {
					eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
				} else {
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
				}
				if(isResubmitModeEnabled()) {
			        if(!eWrapper.isResubmitable()){
			    		try{    		
			    	    	if(ErrorUtils.isResumbitableException(acme)){
					    		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
					    		eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					    		eWrapper.setIsResubmitable(true);
				       		}					    	
			    		}catch(ACMException e){
			    			logger().error(e);
			    		}
		    		}else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);				
					}
				}
				logACMException(acme);
				formatMessage(eWrapper);
	            publishACMExceptionToBean(eWrapper);
    	        throw eWrapper;
		} catch (RuntimeException rte) {
			logger().error(rte);
			mellano.rm3g.exceptions.RMApplicationException e = new mellano.rm3g.exceptions.RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		}
		finally{
		// Runs on every exit, including validation failures.
		popCustomization();
		}
	}

}
