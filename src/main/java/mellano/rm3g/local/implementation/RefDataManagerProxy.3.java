package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RefDataManagerCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RefDataManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.FilterDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

/**
 * RefDataManagerProxy is the proxy facade class for RefDataManager operations.
  */
public class RefDataManagerProxy extends BasicProxy implements RefDataManagerLocalInterface, RefDataManagerCoreObject {

    /// Flow controller
    private RefDataManagerFC fc = null;
   
    /**
     *  The method getPackageActivitiesList returns a list of Life Cycle Activities
     *  based on input Package Type.  It validates the mandatory fields of the
     *  supplied arguments, converts them to their internal data types, runs the
     *  customization hooks and delegates the call to the flow controller.
     *
     * @return A List of all potential Life Cycle Activities, or null if the
     *         flow controller returns none.
     *
     * @throws RMValidateException if a supplied argument lacks one of the following mandatory field(s):
     *         <ul>
     *         <li> adminData.sessionId </li>
     *         <li> packageType.packageName </li>
     *         <li> filter.filterIndicator </li>
     *         </ul>
     * @throws RMException if the underlying operation fails.
     */

    public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData, PackageTypeData packageType, FilterData filter) throws RMException {


        logger().enter();
        // Log the IO
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n")
            .append("<<<adminData ( ")
            .append(adminData!= null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
            .append(") >>> \n")
            .append(String.valueOf(adminData))
            .append("\n")
            .append("\n")
            .append("<<<packageType ( ")
            .append(packageType!= null ? packageType.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PackageTypeData")
            .append(") >>> \n")
            .append(String.valueOf(packageType))
            .append("\n")
            .append("\n")
            .append("<<<filter ( ")
            .append(filter!= null ? filter.getClass().getName() : "mellano.rm3g.interfaces.datatypes.FilterData")
            .append(") >>> \n")
            .append(String.valueOf(filter))
            .append("\n")
            .toString());
        }

        try {

        // Check the mandatory parameters
        if (adminData != null 
                    && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
                {
                    String[] errorParams = { "sessionId", "adminData" };
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
                }
        if (packageType != null 
                    && (packageType.isPackageNameNull() || packageType.isPackageNameUnAssigned()))
                {
                    String[] errorParams = { "packageName", "packageType" };
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
                }
        if (filter != null 
                    && (filter.isFilterIndicatorNull() || filter.isFilterIndicatorUnAssigned()))
                {
                    String[] errorParams = { "filterIndicator", "filter" };
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
                }

        // These push/pop pairs bracket the defaulting and conversion steps. The last push is
        // undone by the finally block, so it runs on every exit.
        pushCustomization();

        // Default all not assigned field
        if (adminData != null) {
            adminData.completeNotAssignedData();
        }
        if (packageType != null) {
            packageType.completeNotAssignedData();
        }
        if (filter != null) {
            filter.completeNotAssignedData();
        }

            AdminData adminDataExt = null;
            PackageTypeData packageTypeExt = null;
            FilterData filterExt = null;


        try {


        // Transform input to internal data type
        if (adminData != null && !(adminData instanceof InternalDatatype)) {

            // Convert adminData
          String TypeName = adminData.getClass().getName();
	  // If the name has no dot, lastIndexOf returns -1 and the whole name is kept.
	  String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class []parameters = { adminData.getClass() };
          // The internal type name comes from the runtime class's simple name plus "Ext" in
          // mellano.rm3g.internaldatatypes. For example, a runtime AdminData gives
          // mellano.rm3g.internaldatatypes.AdminDataExt. The constructor is looked up by the exact
          // runtime class, so a subclass needs its own Ext type.
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
          Object [] args = {adminData};

          adminDataExt = (AdminData) ctor.newInstance(args);
         }
           // Arguments that are already internal are reused as they are, not copied.
           if (adminData instanceof InternalDatatype) {
            adminDataExt = adminData;
         }
        if (packageType != null && !(packageType instanceof InternalDatatype)) {

            // Convert packageType
          String TypeName = packageType.getClass().getName();
	  String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class []parameters = { packageType.getClass() };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
          Object [] args = {packageType};

          packageTypeExt = (PackageTypeData) ctor.newInstance(args);
         }
           if (packageType instanceof InternalDatatype) {
            packageTypeExt = packageType;
         }
        if (filter != null && !(filter instanceof InternalDatatype)) {

            // Convert filter
          String TypeName = filter.getClass().getName();
	  String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class []parameters = { filter.getClass() };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
          Object [] args = {filter};

          filterExt = (FilterData) ctor.newInstance(args);
         }
           if (filter instanceof InternalDatatype) {
            filterExt = filter;
         }
        } catch (Exception e) {
             // Any lookup, instantiation or cast failure during conversion is reported as one
             // failure to create the reflected class.
             logger().error(e);
             ArchApplicationException exc = new ArchApplicationException(
				ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
			    new String[] { "Reflected Class" }, e);
		    	publishACMExceptionToBean(exc);
			formatMessage(exc);
			throw exc;
	}
        popCustomization();
        // Check if existed the dynamic customization key for getPackageActivitiesList
        if (fc.hasDynamicCustomizationKey("RefDataManager","getPackageActivitiesList1")){
            Object key = fc.getDynamicCustomizationKey("RefDataManager","getPackageActivitiesList1",new Object[]{adminDataExt,
            packageTypeExt,
            filterExt
        });

            // A null key leaves the current customization context in place.
            if (key != null) {
                setCustomizationContext(key);
                // Set the core object interface
                getCustomizationContext().callCustomization("setRefDataManagerCoreObject" , new Object[]{this});

            }
        }
        
        
		pushCustomization();
        getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageActivitiesList1"
        , new Object[]{adminDataExt , packageTypeExt , filterExt});
        
        LifeCycleActivitiesData[] retValue; 
        try {
            // Delegate the method to FC
            LifeCycleActivitiesData[] ret = fc.getPackageActivitiesList(((AdminDataExt)adminDataExt) , ((PackageTypeDataExt)packageTypeExt) , ((FilterDataExt)filterExt));
         if (ret != null) {
    	   // The caller gets public copies, not the flow controller's objects. Length and
    	   // positions are kept, and null entries stay null.
    	   retValue = new LifeCycleActivitiesData[ret.length];
	         for (int i = 0; i< ret.length; i++)
	         {
	         if (ret[i] != null) {
	    	 retValue[i]=  (LifeCycleActivitiesData) ret[i].cloneToPublic();
	     }else {
	    	retValue[i] = null;
	     }
	     }
	         
	     } else {
	     // A null result from the flow controller is passed on as null, not as an empty array.
	     retValue = null;
	    }
        } catch (RMException e) {
            RMException eWrapper = e;
            // With resubmit mode on, an exception already marked resubmittable is always rewrapped
            // as a RESOURCE resubmittable error. Others are rewrapped only if ErrorUtils
            // classifies them as resubmittable. With the mode off, the exception is left
            // unchanged.
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    if (ErrorUtils.isResumbitableException(e)) {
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
            // This error hook receives the original exception, not the wrapper that is thrown.
            getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList1", new Object[]{
            adminDataExt, packageTypeExt, filterExt , e
             });
            throw eWrapper;
        } catch (ACMException e) {
            RMException eWrapper;

            // Client-visible framework errors become validation exceptions that keep their message
            // and parameters. All others become application exceptions.
            if (e.isClientVisible()) {
                eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
            } else {
                eWrapper = new RMApplicationException(e);
            }

            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    if (ErrorUtils.isResumbitableException(e)) {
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
            // Here the error hook receives the wrapper that is about to be thrown.
            getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList1", new Object[]{
            adminDataExt, packageTypeExt, filterExt , eWrapper
             });
            throw eWrapper;
        } catch (RuntimeException e) {
            RMApplicationException eRMApplicationException = new  RMApplicationException(e);
            getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList1", new Object[]{
            adminDataExt, packageTypeExt, filterExt , eRMApplicationException
             });
            throw eRMApplicationException;
        }
        // The post hook may replace the result. Only a non-null return replaces it, and its
        // entries are copied to public types the same way. A null return keeps the flow
        // controller's result.
        LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[])getCustomizationContext().callCustomization("apiPostRefDataManagerGetPackageActivitiesList1"
        , new Object[]{adminDataExt , packageTypeExt , filterExt , retValue});
           if(ret != null)
           {
    	  retValue = new LifeCycleActivitiesData[ret.length];
	      for (int i =0; i< ret.length; i++)
	      {
	      if(ret[i] != null) {
	    		retValue[i]=  (LifeCycleActivitiesData) ret[i].cloneToPublic();
	      } else {
	    	  retValue[i] = null;
	      }
	     }
	      
	    }
         // Log the IO
         if (ioLogger().isDebugEnabled()) {
               ioLogger().debug(new StringBuffer().append("The return value: \n\n")
               .append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n")
               .append( ArrayUtils.arrayToString(retValue))
               .toString());
        }
        
        logger().exit();
        return retValue;

      } catch (RMException e) {
            // This also receives RMExceptions thrown by the inner handlers and validation above,
            // so they are logged, formatted and published here before being rethrown.
            RMException eWrapper = e;
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    try {
                        // If the resubmit classification itself fails, the failure is logged and
                        // the unwrapped exception is still thrown.
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                                eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    } catch (ACMException acme) {
                        logger().error(acme);
                    }
                } else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
        // The original exception is logged, while the wrapper is formatted, published and thrown.
        logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);

            throw eWrapper;

      } catch (ACMException acme) {
            RMException eWrapper;

            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            } else {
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
                    } catch (ACMException e) {logger().error(e);}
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
            logger().error(rte);
            RMApplicationException e = new  RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
      } catch (Error e) {
          // Errors are logged and rethrown without wrapping.
          logger().fatal(e);
          throw e;
      } finally {
            // This runs on every exit, including validation failures thrown before any push.
            popCustomization();
      } 
}
  

    
    
}
