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
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.FilterDataExt;
import mellano.rm3g.internaldatatypes.PackageDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy for the RefDataManager local interface. It checks mandatory fields, converts public data
 * types to their internal Ext types and calls the flow control layer. It runs the pre, post and
 * error customization hooks around that call and turns every failure into an RMException.
 */
public class RefDataManagerProxy extends BasicProxy
   implements RefDataManagerLocalInterface, RefDataManagerCoreObject {

   /**
    * Dereferenced with no null check, so it must be set before any API call. If it is null, the
    * call fails with a NullPointerException, which is reported as an RMApplicationException.
    */
   private RefDataManagerFC fc = null;




   /**
    * Validates the inputs, converts them to internal types, calls the flow control layer
    * and wraps, logs and publishes any errors.
    */
   public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData, PackageData packageType, FilterData filter) throws RMException {
      logger().enter();
      // For a null argument, the declared type name is printed instead of the runtime class.
      if(ioLogger().isDebugEnabled()){
         ioLogger().debug( new StringBuffer().append("The input parameters: \n\n")
         .append("<<<").append("adminData").append(" ( ").append(adminData != null? adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(adminData).append("\n").append(
         "\n").append("<<<").append("packageType").append(" ( ").append(packageType != null? packageType.getClass().getName():"mellano.rm3g.interfaces.datatypes.PackageData").append(") >>> \n").append(packageType).append("\n").append(
         "\n").append("<<<").append("filter").append(" ( ").append(filter != null? filter.getClass().getName():"mellano.rm3g.interfaces.datatypes.FilterData").append(") >>> \n").append(filter).append("\n").toString());
      }

      try{
         //perform data-validations
         if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
            // Checks apply only to non-null arguments. Null arguments are passed on unchanged. The
            // error parameters are the field name, then the argument name.
            String[] errorParams = {"sessionId", "adminData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
         }
         if (packageType != null){
            if (packageType.isPackageValueNull() || packageType.isPackageValueUnAssigned()) {
               String[] errorParams = {"packageValue", "packageType"};
               throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            if (packageType.isPackageNameNull() || packageType.isPackageNameUnAssigned()) {
               String[] errorParams = {"packageName", "packageType"};
               throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
         }
         if (filter != null && (filter.isFilterIndicatorNull() || filter.isFilterIndicatorUnAssigned())) {
            String[] errorParams = {"filterIndicator", "filter"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
         }

         // This push is paired with the pop after conversion. The second push, made just before
         // the pre hook, is popped in the finally block on every exit path.
         pushCustomization();

         //Complete all the attributes of the inputs which are null or unassigned
         if (adminData != null) adminData.completeNotAssignedData();
         if (packageType != null) packageType.completeNotAssignedData();
         if (filter != null) filter.completeNotAssignedData();
         AdminData adminDataExt = null;
         PackageData packageTypeExt = null;
         FilterData filterExt = null;
            try {
               // A public type is mapped by its short runtime class name. For example, AdminData
               // becomes mellano.rm3g.internaldatatypes.AdminDataExt, whose constructor must take
               // that exact runtime class. A null input stays null, and an input that is already
               // an InternalDatatype is reused as is.
               if (!(adminData instanceof InternalDatatype) && adminData != null){
                  String TypeName = adminData.getClass().getName();
                  String shortTypeName = TypeName.substring( TypeName.lastIndexOf(".")+1);
                  Class[] parameters  = {adminData.getClass()};
                  Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                  Object [] args= {adminData};
                  adminDataExt = (AdminData) ctor.newInstance(args);
               }
               if (adminData instanceof InternalDatatype){
                  adminDataExt = adminData;
               }
               if (!(packageType instanceof InternalDatatype) && packageType != null){
                  String TypeName = packageType.getClass().getName();
                  String shortTypeName = TypeName.substring( TypeName.lastIndexOf(".")+1);
                  Class[] parameters  = {packageType.getClass()};
                  Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                  Object [] args= {packageType};
                  packageTypeExt = (PackageData) ctor.newInstance(args);
               }
               if (packageType instanceof InternalDatatype){
                  packageTypeExt = packageType;
               }
               if (!(filter instanceof InternalDatatype) && filter != null){
                  String TypeName = filter.getClass().getName();
                  String shortTypeName = TypeName.substring( TypeName.lastIndexOf(".")+1);
                  Class[] parameters  = {filter.getClass()};
                  Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                  Object [] args= {filter};
                  filterExt = (FilterData) ctor.newInstance(args);
               }
               if (filter instanceof InternalDatatype){
                  filterExt = filter;
               }
            }
            catch (Exception e){
               // Any reflection failure becomes GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS. It is
               // published and formatted before being thrown.
               logger().error(e);
               ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
               publishACMExceptionToBean(exc);
               formatMessage(exc);
               throw exc;
            }


         popCustomization();
         // The key is computed from the converted inputs. Only a non-null key switches the
         // customization context and hands this proxy to it as the core object. This must happen
         // before the pre hook runs.
         if(fc.hasDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList")) {
           Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList", new Object[] {adminDataExt, packageTypeExt, filterExt});
           if(key != null) {
             setCustomizationContext(key);
             getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
           }
         }
              pushCustomization();
              getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageActivitiesList", new Object[]{adminDataExt, packageTypeExt, filterExt});
         LifeCycleActivitiesData[] retValue;
         try {
            // These casts need the converted inputs to be the Ext classes. Any other
            // InternalDatatype fails with a ClassCastException, which the RuntimeException handler
            // below reports.
            LifeCycleActivitiesData[] ret = fc.getPackageActivitiesList((AdminDataExt) adminDataExt, (PackageDataExt) packageTypeExt, (FilterDataExt) filterExt);
            //convert (ret) to be of public-type.
            if(ret != null) {
              // Length and null slots are kept. For example, {a, null} becomes {a', null}, and a
              // null array stays null.
              retValue = new LifeCycleActivitiesData[ret.length];
              for(int i = 0; i < ret.length; i++) {
                if(ret[i] != null) retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
                else retValue[i] = null;
              }
            } else
              retValue = null;

                   // catch RMException
              } catch (RMException e) {

                   // In resubmit mode, an exception already marked resubmitable is always
                   // rewrapped as JF1_RESUBMITABLE_ERROR with category RESOURCE. Any other
                   // exception is rewrapped only if ErrorUtils classifies it as resubmitable.
                   RMException eWrapper = e;
                   if (isResubmitModeEnabled()) {
                      if (!eWrapper.isResubmitable()) {
                         if(ErrorUtils.isResumbitableException(e)) {
                            //first wrap the RMException with an RMApplicationException error.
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
                    // The error hook receives the original exception here. The ACMException
                    // handler below passes it the wrapper instead.
                    getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList", new Object[]{adminDataExt, packageTypeExt, filterExt, e});
                    throw eWrapper;
              }
                   // catch ACMException
              catch (ACMException e) {
                   RMException eWrapper;

                   //first wrap the ACMException with an RMException error.
                   if(e.isClientVisible())
                      eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                   else
                      eWrapper = new RMApplicationException(e);

                   if (isResubmitModeEnabled()) {
                        if (!eWrapper.isResubmitable()) {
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
                    getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList", new Object[]{adminDataExt, packageTypeExt, filterExt, eWrapper});
                    throw eWrapper;
              }
              catch (RuntimeException e) {
                   RMApplicationException eRMApplicationException = new RMApplicationException(e);
                    getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList", new Object[]{adminDataExt, packageTypeExt, filterExt, eRMApplicationException});
                    throw eRMApplicationException;
              }
              // A null result from the post hook keeps the flow control result. A non-null array
              // replaces it and is converted to public types again.
              LifeCycleActivitiesData[]  ret = (LifeCycleActivitiesData [])getCustomizationContext().callCustomization("apiPostRefDataManagerGetPackageActivitiesList", new Object[]{ adminDataExt, packageTypeExt, filterExt, retValue });
              if (ret != null)
              {
                    retValue = new LifeCycleActivitiesData[ret.length];
                    for(int i = 0; i < ret.length; i++) {
                        if(ret[i] != null) retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
                        else retValue[i] = null;
                    }
              }

               if(ioLogger().isDebugEnabled()){
                  ioLogger().debug( new StringBuffer().append("The return value: \n\n")
                 .append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n").append(ArrayUtils.arrayToString(retValue)).toString());
               }

      // Reached only on success. The error paths do not log an exit.
      logger().exit();
      return retValue;
      }

         // catch RMException
    catch (RMException e) {
         // Exceptions thrown by the inner handlers also arrive here, so the resubmit check runs on
         // them a second time.
         RMException eWrapper = e;

         if (isResubmitModeEnabled()) {
             if (!eWrapper.isResubmitable()) {
                 // A failure while classifying the exception is only logged, so the wrapper built
                 // so far is still thrown.
                 try {
                 if(ErrorUtils.isResumbitableException(e)) {
                     //first wrap the RMException with an RMApplicationException error.
                     eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                     eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                     eWrapper.setIsResubmitable(true);
                 }
                 }catch(ACMException acme){ logger().error(acme); }
              } else {
                 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                 eWrapper.setIsResubmitable(true);
              }
        }

         // The original exception is logged, but the wrapper is formatted, published and thrown.
         logACMException(e);
         formatMessage(eWrapper);
         publishACMExceptionToBean(eWrapper);
         throw eWrapper;
    }
         // catch ACMException
    catch (ACMException acme) {
         RMException eWrapper;

         //first wrap the ACMException with an RMException error.
         if(acme.isClientVisible())
             eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
         else
             eWrapper = new RMApplicationException(acme);

         if (isResubmitModeEnabled()) {
             if (!eWrapper.isResubmitable()) {
                 try {
                 if(ErrorUtils.isResumbitableException(acme)) {
                     //first wrap the RMException with an RMApplicationException error.
                     eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                     eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                     eWrapper.setIsResubmitable(true);
                 }
                 }catch(ACMException e) { logger().error(e); }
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
    }
    catch(RuntimeException rte){
              logger().error(rte);
              RMApplicationException e = new RMApplicationException(rte);
              publishACMExceptionToBean(e);
         formatMessage(e);
              throw e;
    }
    catch(Error e){
               logger().fatal(e);
               throw e;
    }finally{
          popCustomization();
    }
   }




}
