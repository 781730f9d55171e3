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
import mellano.rm3g.interfaces.datatypes.PackageTypeContent;
import mellano.rm3g.interfaces.datatypes.PackageTypeContentData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeDataExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy in front of the RefDataManager flow control. Each method checks mandatory fields, converts
 * public datatypes to their internal Ext form, runs the pre, error and post customization hooks
 * around the flow-control call, and clones results back to public types. Every failure leaves as
 * an RMException or an Error.
 */
public class RefDataManagerProxy extends BasicProxy    implements RefDataManagerLocalInterface, RefDataManagerCoreObject     {

  private RefDataManagerFC fc = null;

  /**
   * A null adminData or packName is passed through unchecked. Only a present object whose
   * mandatory field is null or unassigned is rejected.
   */
  public PackageTypeContentData getPackageTypeContent(AdminData adminData, PackageTypeData packName)
  throws RMException {
    logger().enter();
    if (ioLogger().isDebugEnabled()) {
      // When an argument is null, the declared interface name is logged in place of its runtime
      // class.
      ioLogger().debug((new StringBuffer()).append("The input parameters: \n\n<<<adminData ( ").append(adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<packName ( ").append(packName != null ? packName.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PackageTypeData").append(") >>> \n").append(String.valueOf(packName)).append("\n").toString());
    }
    try {
      // This check runs before pushCustomization, so a missing sessionId fails fast without
      // calling any customization.
      if ((adminData != null) && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
         String[] errorParams = {"sessionId", "adminData"
        };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      if ((packName != null) && (packName.isPackageNameNull() || packName.isPackageNameUnAssigned())) {
         String[] errorParams = {"packageName", "packName"
        };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      // Customization is pushed around completeNotAssignedData and the Ext conversion, and popped
      // again before the dynamic context is chosen.
      pushCustomization();
      if (adminData != null) {
        adminData.completeNotAssignedData();
      }
      if (packName != null) {
        packName.completeNotAssignedData();
      }
      // These stay null when the matching argument is null, and the flow control then receives
      // null.
      AdminData adminDataExt = null;
      PackageTypeData packNameExt = null;
      try {
        if ((adminData != null) && !(adminData instanceof InternalDatatype)) {
          String TypeName = (adminData.getClass()).getName();
          // The Ext class name comes from the runtime class's simple name. For example,
          // mellano.rm3g.interfaces.datatypes.AdminData maps to
          // mellano.rm3g.internaldatatypes.AdminDataExt. The constructor is looked up with the
          // runtime class as its parameter type.
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters = {adminData.getClass()
        };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
           Object[] args = {adminData
          };
          adminDataExt = (AdminData) ctor.newInstance(args);
        }
        // Objects that are already internal are used as they are, without a new wrapper.
        if (adminData instanceof InternalDatatype) {
          adminDataExt = adminData;
        }
        if ((packName != null) && !(packName instanceof InternalDatatype)) {
          String TypeName = (packName.getClass()).getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters = {packName.getClass()
        };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
           Object[] args = {packName
          };
          packNameExt = (PackageTypeData) ctor.newInstance(args);
        }
        if (packName instanceof InternalDatatype) {
          packNameExt = packName;
        }
      } catch (Exception e) {
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }
      popCustomization();
      // The dynamic key is resolved from the converted Ext arguments. Only a non-null key replaces
      // the current customization context.
      if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageTypeContent")) {
         Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageTypeContent", new Object[] {adminDataExt, packNameExt
        });
        
        // switch to the dynamic customization context when a key was resolved
        if (key != null) {
          setCustomizationContext(key);
          // The new context receives this proxy as its core object before any hook in that context
          // runs.
          getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
          
        }
      }
       PackageTypeContentData retValue;
      // This push follows any context switch. The finally block pops it on every exit path.
      pushCustomization();

      getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt
        });
      try {
         // The casts require the internal objects to be the Ext types. Any other InternalDatatype
         // fails here with a ClassCastException, which is reported as an RMApplicationException.
         PackageTypeContentData ret = fc.getPackageTypeContent((AdminDataExt) adminDataExt, (PackageTypeDataExt) packNameExt);
        if (ret != null) {
          // Callers get a public clone, never the internal result object.
          retValue = ret.cloneToPublic();
        }
        else
          retValue = null;
      } 
       catch (RMException e) {
        // The error hook below receives the original exception, not the wrapper that is thrown.
        RMException eWrapper = e;
        // In resubmit mode, an exception already marked resubmitable is always rewrapped as
        // JF1_RESUBMITABLE_ERROR in the RESOURCE category. Other exceptions are rewrapped only
        // when ErrorUtils classes them as resubmitable. With the mode off, the exception passes
        // through unchanged.
        if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }  
          }else{
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }
        }
        getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt, e});
        throw eWrapper; 
      } catch (ACMException e) {
          RMException eWrapper;
         // Client-visible errors become RMValidateException and keep their message repository and
         // parameters. All others become RMApplicationException.
         if(e.isClientVisible()){
             eWrapper =  new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),e);
         }else{
           eWrapper =  new RMApplicationException(e);
         }
        if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }else{
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          } 
        }
        getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt, eWrapper});
        throw eWrapper;
      } catch (RuntimeException e) {
        // Unchecked exceptions from the flow control are wrapped so that the error hook and the
        // caller always see an RMException.
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt, eRMApplicationException});
        throw eRMApplicationException;
      }
      // The post hook may replace the result. A null return keeps the flow-control result, while a
      // non-null one is cloned to public again.
      PackageTypeContentData ret = (PackageTypeContentData) getCustomizationContext().callCustomization("apiPostRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt, retValue
      });
      if (ret != null)
        retValue = ret.cloneToPublic();
      if (ioLogger().isDebugEnabled()) {
        ioLogger().debug((new StringBuffer()).append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PackageTypeContentData >>>\n").append(String.valueOf(retValue)).toString());
      }
      logger().exit();
      return retValue;
    } 
     catch (RMException e) {
      // Exceptions rethrown by the inner catch blocks also arrive here. In resubmit mode, a
      // wrapper already marked resubmitable is therefore wrapped once more.
      RMException eWrapper = e;
      if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            // If classifying the exception fails, the failure is only logged and the current
            // wrapper is still thrown.
            try{
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
            }catch(ACMException acme){
                logger().error(acme);
            }
          }else{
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
    } catch (ACMException acme) {
       RMException eWrapper;
       if(acme.isClientVisible()){
           eWrapper =  new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
       }else{
           eWrapper =  new RMApplicationException(acme);
       }
      if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            try{ 
            if(ErrorUtils.isResumbitableException(acme)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          	  eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
            }catch(ACMException e){
                logger().error(e);
            }
          }else{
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
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch (Error e) {
      // Errors are logged as fatal and rethrown unwrapped.
      logger().fatal(e);
      throw e;
    }
     finally {
      // Balances the latest push on every path, including exceptions thrown before the pop that
      // precedes the context switch.
      popCustomization();
    }
  }



  /**
   * Same flow as getPackageTypeContent, but it returns an array and has no mandatory-field check
   * on rmSessionData.
   */
  public PackageTypeContent[] getPackageTypeContentByPackageName(RMSessionData rmSessionData, PackageTypeData packName)
  throws RMException {
    logger().enter();
    if (ioLogger().isDebugEnabled()) {
      ioLogger().debug((new StringBuffer()).append("The input parameters: \n\n<<<rmSessionData ( ").append(rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n").append(String.valueOf(rmSessionData)).append("\n").append("\n<<<packName ( ").append(packName != null ? packName.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PackageTypeData").append(") >>> \n").append(String.valueOf(packName)).append("\n").toString());
    }
    try {
      // Only packName is validated. rmSessionData may be null or incomplete.
      if ((packName != null) && (packName.isPackageNameNull() || packName.isPackageNameUnAssigned())) {
         String[] errorParams = {"packageName", "packName"
        };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      pushCustomization();
      if (rmSessionData != null) {
        rmSessionData.completeNotAssignedData();
      }
      if (packName != null) {
        packName.completeNotAssignedData();
      }
      RMSessionData rmSessionDataExt = null;
      PackageTypeData packNameExt = null;
      try {
        if ((rmSessionData != null) && !(rmSessionData instanceof InternalDatatype)) {
          String TypeName = (rmSessionData.getClass()).getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters = {rmSessionData.getClass()
        };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
           Object[] args = {rmSessionData
          };
          rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
        }
        if (rmSessionData instanceof InternalDatatype) {
          rmSessionDataExt = rmSessionData;
        }
        if ((packName != null) && !(packName instanceof InternalDatatype)) {
          String TypeName = (packName.getClass()).getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters = {packName.getClass()
        };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
           Object[] args = {packName
          };
          packNameExt = (PackageTypeData) ctor.newInstance(args);
        }
        if (packName instanceof InternalDatatype) {
          packNameExt = packName;
        }
      } catch (Exception e) {
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }
      popCustomization();
      if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageTypeContentByPackageName")) {
         Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt
        });
        
        // switch to the dynamic customization context when a key was resolved
        if (key != null) {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
          
        }
      }
       PackageTypeContent[] retValue;
      pushCustomization();

      getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt
        });
      try {
         PackageTypeContent[] ret = fc.getPackageTypeContentByPackageName((RMSessionDataExt) rmSessionDataExt, (PackageTypeDataExt) packNameExt);
        if (ret != null) {
          // Each element is cloned to public and null elements stay null. An empty array yields an
          // empty array, and a null array yields null.
          retValue = new PackageTypeContent[ret.length];
            for (int i = 0; i < ret.length; i++) {
              if (ret[i] != null) {
                retValue[i] = ret[i].cloneToPublic();
              }
              else
                retValue[i] = null;
            }
        }
        else
          retValue = null;
      } 
       catch (RMException e) {
        RMException eWrapper = e;
        if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }else{
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
            }
         }
         getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt, e});
         throw eWrapper; 
      } catch (ACMException e) {
          RMException eWrapper;
          if(e.isClientVisible()){
              eWrapper =  new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),e);
          }else{
              eWrapper =  new RMApplicationException(e);
          }
          if (isResubmitModeEnabled()){
               if (!eWrapper.isResubmitable()){
                 if(ErrorUtils.isResumbitableException(e)){
                   eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                   eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                   eWrapper.setIsResubmitable(true);
                 }
               }else{
                   eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                   eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                   eWrapper.setIsResubmitable(true);
               }  
          }
          getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt, eWrapper});
          throw eWrapper;
      } catch (RuntimeException e) {
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt, eRMApplicationException});
        throw eRMApplicationException;
      }
      PackageTypeContent[] ret = (PackageTypeContent[]) getCustomizationContext().callCustomization("apiPostRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt, retValue
      });
      // A null array from the post hook keeps the flow-control result. A non-null array replaces
      // it, element by element.
      if (ret != null) {
        retValue = new PackageTypeContent[ret.length];
          for (int i = 0; i < ret.length; i++) {
            if (ret[i] != null) {
              retValue[i] = ret[i].cloneToPublic();
            }
            else
              retValue[i] = null;
          }
      }
      if (ioLogger().isDebugEnabled()) {
        ioLogger().debug((new StringBuffer()).append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PackageTypeContent[] >>>\n").append(ArrayUtils.arrayToString(retValue)).toString());
      }
      logger().exit();
      return retValue;
    } 
     catch (RMException e) {
      RMException eWrapper = e;
      if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            try{
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
            }catch(ACMException acme){
                logger().error(acme);
            }
          }else{
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
           }
      }
      logACMException(e);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper; 
    } catch (ACMException acme) {
      RMException eWrapper;
      if(acme.isClientVisible()){
          eWrapper =  new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
      }else{
          eWrapper =  new RMApplicationException(acme);
      }
      if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            try{ 
            if(ErrorUtils.isResumbitableException(acme)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          	  eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
            }catch(ACMException e){
            	logger().error(e);
            }
          }else{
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
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch (Error e) {
      logger().fatal(e);
      throw e;
    }
     finally {
      popCustomization();
    }
  }

}
