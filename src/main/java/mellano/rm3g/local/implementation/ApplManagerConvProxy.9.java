package mellano.rm3g.local.implementation;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;

import java.lang.reflect.Constructor;

/**
 * Proxy in front of ApplManagerFC. Each public method follows one fixed order: validate mandatory
 * input, convert public datatypes to their internal Ext form, run the api-pre hook, call fc, pass
 * the result through cloneToPublic, run the api-post hook. Inner handlers around the fc call feed
 * failures to the api-error hook. The outer handlers log, format and publish them. Keep both
 * methods in step when changing this flow.
 */
public class ApplManagerConvProxy extends mellano.acmarch.core.BasicProxy
    implements mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface, 
    mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject
{
   
   /**
    * Starts null and is dereferenced without a check in every method, so it must be assigned
    * before any call. Otherwise the NullPointerException surfaces from the outer RuntimeException
    * handler as an RMApplicationException.
    */
   private mellano.rm3g.flowcontrol.ApplManagerFC fc = 
    null;

/**
 * adminData may be null, but when present its sessionId is mandatory. packageIdInputData and its
 * value are always mandatory. The result is null only when fc returns null and the post hook also
 * returns null.
 */
public  mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageByComponent(
    mellano.rm3g.interfaces.datatypes.AdminData adminData,
    mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputData) 
    throws mellano.rm3g.exceptions.RMException 
{  
  logger().enter();

  // The string is built only when debug is on. For a null argument the declared interface name is
  // printed, and String.valueOf gives "null".
  if (ioLogger().isDebugEnabled()) {
    ioLogger().debug(new StringBuffer()
      .append("The input parameters: \n\n")
      .append("<<<adminData ( " 
        + (adminData != null ? 
          adminData.getClass().getName() :
          "mellano.rm3g.interfaces.datatypes.AdminData")
        + ") >>> \n" + String.valueOf(adminData) + "\n")
      .append("\n<<<packageIdInputData ( " 
        + (packageIdInputData != null ? 
          packageIdInputData.getClass().getName() :
          "mellano.rm3g.interfaces.datatypes.PackageIdInputData")
        + ") >>> \n" + String.valueOf(packageIdInputData) + "\n")
      .toString());
  }    

  try {
    
    // Mandatory Validations
    //
      if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
        // Parameters name the missing field and its holder. A missing whole argument, below, uses
        // its type name and argument name instead.
        String[] errorParams = new String[] {"sessionId", "adminData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }

      if (packageIdInputData == null) {
        String[] params = new String[] {
                  "mellano.rm3g.interfaces.datatypes.PackageIdInputData", "packageIdInputData"};
        throw new RMValidateException(
                  mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
                  params);
      }
      // The null check above must stay first, or these calls throw NullPointerException instead of
      // a validation error.
      if (packageIdInputData.isValueNull() || packageIdInputData.isValueUnAssigned()) {
        String[] errorParams = new String[] {"value", "packageIdInputData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }



    // prevent use from customization
    //
    this.pushCustomization();
    
    // prepare data object for internal functions use
    
    
    // complete not assigned data item
    if (adminData != null) {
        // Runs only after validation, so mandatory fields are checked as the caller sent them.
        adminData.completeNotAssignedData();
    }
    if (packageIdInputData != null) {
        packageIdInputData.completeNotAssignedData();
    }
      
    
    // These stay null when the argument is null, and null is then what the hooks and fc receive.
    mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null ;
    mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputDataExt = null ;
    try {
      
      //create Ext object for adminData or use it as is if it implements InternalDatatype interface
      //
        if ( !((adminData == null) || (adminData instanceof mellano.acmarch.core.InternalDatatype)) )
        {
            // The Ext class is found by naming convention: the runtime class's simple name plus
            // "Ext" in mellano.rm3g.internaldatatypes. For example, x.y.AdminDataImpl maps to
            // mellano.rm3g.internaldatatypes.AdminDataImplExt. For a name with no dot, lastIndexOf
            // gives -1, so the whole name is kept.
            String TypeName = adminData.getClass().getName();
            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
            //get the specific constructor for the specific type name
            Class[] parameters = new Class[]{adminData.getClass()};
            // The constructor is requested with the exact runtime class of the argument as its
            // single parameter type.
            Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
            Object[] args = new Object[]{adminData};
            adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
        }
        // Objects already marked InternalDatatype are passed through unchanged, so the caller's
        // own instance reaches the hooks and fc.
        if (adminData instanceof mellano.acmarch.core.InternalDatatype) {
                adminDataExt = adminData;
        }
      //create Ext object for packageIdInputData or use it as is if it implements InternalDatatype interface
      //
        if ( !((packageIdInputData == null) || (packageIdInputData instanceof mellano.acmarch.core.InternalDatatype)) )
        {
            String TypeName = packageIdInputData.getClass().getName();
            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
            //get the specific constructor for the specific type name
            Class[] parameters = new Class[]{packageIdInputData.getClass()};
            Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
            Object[] args = new Object[]{packageIdInputData};
            packageIdInputDataExt = (mellano.rm3g.interfaces.datatypes.PackageIdInputData)ctor.newInstance(args);
        }
        if (packageIdInputData instanceof mellano.acmarch.core.InternalDatatype) {
                packageIdInputDataExt = packageIdInputData;
        }
    }
    catch(Exception e) {
      // Any failure here becomes a GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS error. This covers a
      // missing Ext class or constructor, a constructor that throws, or a failed cast. Throwing
      // skips the pop below, and only the finally block pops.
      logger().error(e);
      ArchApplicationException exc =   new ArchApplicationException(
              ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
              new String[]{"Reflected Class"},
              e);
      this.publishACMExceptionToBean(exc);
      this.formatMessage(exc);
      throw exc;
    }
    // Ends the state pushed before conversion, so the dynamic key lookup and context switch run
    // outside it. The push before the pre hook is then matched by the single pop in finally.
    this.popCustomization();
    
    
    //
    //if dynamic customization key exists, allow customization mapping change
    //
    if (this.fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageByComponent")) {
      // The key is computed from the converted arguments. A null key leaves the current
      // customization context in place. A non-null key switches it and hands this proxy to the new
      // context as its ApplManagerConvCoreObject.
      Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageByComponent", new Object[] {adminDataExt, packageIdInputDataExt});
      if (key != null) {
        this.setCustomizationContext(key);
        getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {this});
      }
    }
    // api pre
    this.pushCustomization();
    // The pre hook receives the same Ext objects that are then passed to fc, so changes it makes
    // to them are what fc sees.
    this.getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageByComponent",new Object[] {adminDataExt, packageIdInputDataExt});

    // actual api call
    mellano.rm3g.interfaces.datatypes.PackageDetailData retValue;
    
    try {
      // The casts require the converted objects to be AdminDataExt and PackageIdInputDataExt. A
      // passed-through InternalDatatype of another class fails here with ClassCastException, which
      // the RuntimeException handler below wraps. Null values cast without error.
      mellano.rm3g.interfaces.datatypes.PackageDetailData ret = fc.getPackageByComponent((mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,(mellano.rm3g.internaldatatypes.PackageIdInputDataExt)packageIdInputDataExt) ;
      if (ret != null) {
        retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData) ret.cloneToPublic();
      }
      else {
        retValue = null;
      }
    } catch(mellano.rm3g.exceptions.RMException e) {
          
          mellano.rm3g.exceptions.RMException 
                                eWrapper = e;
                            
        // In resubmit mode the exception is replaced by a resource-category, resubmitable
        // JF1_RESUBMITABLE_ERROR when it is already resubmitable, or when ErrorUtils classes it as
        // resubmitable. Otherwise it is rethrown as is. Outside resubmit mode it is never replaced
        // here.
        if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
            
        if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))  {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
          
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);

        }
        }
        else {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
          
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);

        }
        }
          
          // exception post
        this.getCustomizationContext().callCustomization(
                                "apiErrorApplManagerConvGetPackageByComponent",
                                new Object[]{adminDataExt, packageIdInputDataExt, e});

      // The error hook above was given the original e. The ACMException and RuntimeException
      // handlers pass their wrapper instead.
      throw eWrapper;
    } 
    catch (mellano.acmarch.exceptions.ACMException e) {
      // wrap as validation or application exception; in resubmit mode
      // resource errors are marked as resubmitable
      
      
      RMException 
                                eWrapper;
                            
      // Client-visible errors keep their message repository and parameters as a validation
      // exception. All others become application exceptions. Resubmit handling then follows the
      // same rules as for RMException.
      if (e.isClientVisible()) {
        eWrapper = 
                                              new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) ;
                                        
      } else {
        eWrapper = 
                                            new RMApplicationException(e);  // mark as application 
                        
      }
                        

      
      
    if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
      // check if it is allowed to resubmit
      if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( e ))  {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
                                
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);
      }
        }
        else    {
            eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
            
            
            eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable(true);
        }
        
    }
                        
      // exception post
      this.getCustomizationContext().callCustomization(
                                "apiErrorApplManagerConvGetPackageByComponent",
                                new Object[]{adminDataExt, packageIdInputDataExt, eWrapper});
      // Exceptions thrown from these inner handlers are caught again by the outer handlers, which
      // log, format and publish them. In resubmit mode a resubmitable wrapper is wrapped once more
      // there.
      throw eWrapper;  
    }
    // wrap runtime exceptions as application exceptions
    catch(RuntimeException e) {
        // Runtime failures from fc or the casts are wrapped as application exceptions. No resubmit
        // rules are applied at this level.
        RMApplicationException eRMApplicationException = 
                                    new RMApplicationException(e);
      // api customized error
      
      this.getCustomizationContext().callCustomization(
                                  "apiErrorApplManagerConvGetPackageByComponent",
                                  new Object[]{adminDataExt, packageIdInputDataExt, eRMApplicationException});
      throw eRMApplicationException;
    }   
    
    mellano.rm3g.interfaces.datatypes.PackageDetailData ret;
    // A non-null value from the post hook replaces fc's result and is passed through
    // cloneToPublic. A null value keeps fc's result, so the hook cannot turn a result into null.
    ret = (mellano.rm3g.interfaces.datatypes.PackageDetailData) this
                            .getCustomizationContext().callCustomization(
                                                "apiPostApplManagerConvGetPackageByComponent",
                                                new Object[]{adminDataExt, packageIdInputDataExt, retValue});
    if (ret != null) {
    
        retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData) ret.cloneToPublic();
    }
    
    if (ioLogger().isDebugEnabled()) 
     {
        ioLogger().debug(new StringBuffer()
          .append("The return value: \n\n")
          .append("<<< mellano.rm3g.interfaces.datatypes.PackageDetailData >>>\n" + 
          String.valueOf(retValue))
          .toString());
    }

    logger().exit(); 
    return retValue;

  } 
  
  catch (mellano.rm3g.exceptions.RMException e) {
    
        RMException 
                                    eWrapper = e;
        // Same resubmit rules as the inner handler. Here, though, a failure of the ErrorUtils
        // check is only logged and the current exception kept, whereas the inner handler lets it
        // propagate.
        if (this.isResubmitModeEnabled()) {
                
                if (!eWrapper.isResubmitable()) {
          try {
            // check if it is allowed to resubmit
            if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( e))  {
                    eWrapper = new RMApplicationException(
                                    mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                            e );
                    
                    
                    eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                    eWrapper.setIsResubmitable(true);
            } 
          } catch (mellano.acmarch.exceptions.ACMException acme) {
            logger().error( acme );
          }
                }
                else {
                    eWrapper = new RMApplicationException(
                                    mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                            e );
                    
                    
                    eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                    eWrapper.setIsResubmitable(true);
                }
        }
    
    // The original exception is logged. The wrapper is what gets formatted, published to the bean
    // and thrown.
    logACMException(e);
    this.formatMessage(eWrapper); 
    
    this.publishACMExceptionToBean(eWrapper);
    throw eWrapper;
  } 
  catch (mellano.acmarch.exceptions.ACMException acme) {
    RMException eWrapper;
    // Same client-visible mapping as the inner ACMException handler. It also covers ACMExceptions
    // raised outside the fc call.
    if (acme.isClientVisible()) {
      eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
    }
    else {
      eWrapper = new RMApplicationException(acme); // mark as application
    }
    
    if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
        try {
          // check if it is allowed to resubmit
          if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( acme))  {
            eWrapper = new RMApplicationException(
                mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
            eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable(true);
          } 
        } catch (mellano.acmarch.exceptions.ACMException e) {
          logger().error( e );
        }
            }
            else {
          eWrapper = new RMApplicationException(
                          mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);
            }        
    }
    
    logACMException(acme);
    this.formatMessage(eWrapper);
    
    this.publishACMExceptionToBean(eWrapper);
    throw eWrapper;
  } 
  catch(RuntimeException rte) {
    // Unlike the checked handlers, this one publishes before formatting.
    logger().error(rte); 
    RMApplicationException e = new RMApplicationException(rte);
    this.publishACMExceptionToBean(e); 
    this.formatMessage(e);
    throw e;
  }
  catch(Error e) {
    // Errors are logged and rethrown unwrapped.
    logger().fatal(e);
    
    throw e;
  }
  finally {
    // Runs on every exit, including validation failures thrown before anything was pushed. On the
    // normal path it pairs with the push before the pre hook.
    this.popCustomization();
  }
}

/**
 * Same flow as getPackageByComponent. packageData must be present with both packageValue and
 * packageName. Its converted form must be a PackageDataExt when it reaches fc, or the cast fails
 * as a runtime error.
 */
public  mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageDetails(
    mellano.rm3g.interfaces.datatypes.AdminData adminData,
    mellano.rm3g.interfaces.datatypes.PackageData packageData) 
    throws mellano.rm3g.exceptions.RMException 
{  
  logger().enter();

  if (ioLogger().isDebugEnabled()) {
    ioLogger().debug(new StringBuffer()
      .append("The input parameters: \n\n")
      .append("<<<adminData ( " 
        + (adminData != null ? 
          adminData.getClass().getName() :
          "mellano.rm3g.interfaces.datatypes.AdminData")
        + ") >>> \n" + String.valueOf(adminData) + "\n")
      .append("\n<<<packageData ( " 
        + (packageData != null ? 
          packageData.getClass().getName() :
          "mellano.rm3g.interfaces.datatypes.PackageData")
        + ") >>> \n" + String.valueOf(packageData) + "\n")
      .toString());
  }    

  try {
    
    // Mandatory Validations
    //
      if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
        String[] errorParams = new String[] {"sessionId", "adminData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }

      if (packageData == null) {
        String[] params = new String[] {
                  "mellano.rm3g.interfaces.datatypes.PackageData", "packageData"};
        throw new RMValidateException(
                  mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
                  params);
      }
      // Checked before packageName, so when both are missing the error names packageValue.
      if (packageData.isPackageValueNull() || packageData.isPackageValueUnAssigned()) {
        String[] errorParams = new String[] {"packageValue", "packageData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }


      if (packageData.isPackageNameNull() || packageData.isPackageNameUnAssigned()) {
        String[] errorParams = new String[] {"packageName", "packageData"};
        throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }



    // prevent use from customization
    //
    this.pushCustomization();
    
    // prepare data object for internal functions use
    
    
    // complete not assigned data item
    if (adminData != null) {
        adminData.completeNotAssignedData();
    }
    if (packageData != null) {
        packageData.completeNotAssignedData();
    }
      
    
    mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null ;
    mellano.rm3g.interfaces.datatypes.PackageData packageDataExt = null ;
    try {
      
      //create Ext object for adminData or use it as is if it implements InternalDatatype interface
      //
        if ( !((adminData == null) || (adminData instanceof mellano.acmarch.core.InternalDatatype)) )
        {
            String TypeName = adminData.getClass().getName();
            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
            //get the specific constructor for the specific type name
            Class[] parameters = new Class[]{adminData.getClass()};
            Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
            Object[] args = new Object[]{adminData};
            adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
        }
        if (adminData instanceof mellano.acmarch.core.InternalDatatype) {
                adminDataExt = adminData;
        }
      //create Ext object for packageData or use it as is if it implements InternalDatatype interface
      //
        if ( !((packageData == null) || (packageData instanceof mellano.acmarch.core.InternalDatatype)) )
        {
            String TypeName = packageData.getClass().getName();
            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
            //get the specific constructor for the specific type name
            Class[] parameters = new Class[]{packageData.getClass()};
            Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);
            Object[] args = new Object[]{packageData};
            packageDataExt = (mellano.rm3g.interfaces.datatypes.PackageData)ctor.newInstance(args);
        }
        if (packageData instanceof mellano.acmarch.core.InternalDatatype) {
                packageDataExt = packageData;
        }
    }
    catch(Exception e) {
      logger().error(e);
      ArchApplicationException exc =   new ArchApplicationException(
              ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
              new String[]{"Reflected Class"},
              e);
      this.publishACMExceptionToBean(exc);
      this.formatMessage(exc);
      throw exc;
    }
    // Must precede the push before the pre hook so that the single pop in finally balances it.
    this.popCustomization();
    
    
    //
    //if dynamic customization key exists, allow customization mapping change
    //
    if (this.fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageDetails")) {
      Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageDetails", new Object[] {adminDataExt, packageDataExt});
      if (key != null) {
        this.setCustomizationContext(key);
        getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {this});
      }
    }
    // api pre
    this.pushCustomization();
    this.getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageDetails",new Object[] {adminDataExt, packageDataExt});

    // actual api call
    mellano.rm3g.interfaces.datatypes.PackageDetailData retValue;
    
    try {
      mellano.rm3g.interfaces.datatypes.PackageDetailData ret = fc.getPackageDetails((mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,(mellano.rm3g.internaldatatypes.PackageDataExt)packageDataExt) ;
      if (ret != null) {
        retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData) ret.cloneToPublic();
      }
      else {
        retValue = null;
      }
    } catch(mellano.rm3g.exceptions.RMException e) {
          
          mellano.rm3g.exceptions.RMException 
                                eWrapper = e;
                            
        if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
            
        if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))  {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
          
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);

        }
        }
        else {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
          
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);

        }
        }
          
          // exception post
        this.getCustomizationContext().callCustomization(
                                "apiErrorApplManagerConvGetPackageDetails",
                                new Object[]{adminDataExt, packageDataExt, e});

      throw eWrapper;
    } 
    catch (mellano.acmarch.exceptions.ACMException e) {
      // wrap as validation or application exception; in resubmit mode
      // resource errors are marked as resubmitable
      
      
      RMException 
                                eWrapper;
                            
      if (e.isClientVisible()) {
        eWrapper = 
                                              new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) ;
                                        
      } else {
        eWrapper = 
                                            new RMApplicationException(e);  // mark as application 
                        
      }
                        

      
      
    if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
      // check if it is allowed to resubmit
      if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( e ))  {
          eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
                                
          
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);
      }
        }
        else    {
            eWrapper = new RMApplicationException(
                        mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                e );
            
            
            eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable(true);
        }
        
    }
                        
      // exception post
      this.getCustomizationContext().callCustomization(
                                "apiErrorApplManagerConvGetPackageDetails",
                                new Object[]{adminDataExt, packageDataExt, eWrapper});
      throw eWrapper;  
    }
    // wrap runtime exceptions as application exceptions
    catch(RuntimeException e) {
        RMApplicationException eRMApplicationException = 
                                    new RMApplicationException(e);
      // api customized error
      
      this.getCustomizationContext().callCustomization(
                                  "apiErrorApplManagerConvGetPackageDetails",
                                  new Object[]{adminDataExt, packageDataExt, eRMApplicationException});
      throw eRMApplicationException;
    }   
    
    mellano.rm3g.interfaces.datatypes.PackageDetailData ret;
    // As in getPackageByComponent, a null from the post hook keeps fc's result.
    ret = (mellano.rm3g.interfaces.datatypes.PackageDetailData) this
                            .getCustomizationContext().callCustomization(
                                                "apiPostApplManagerConvGetPackageDetails",
                                                new Object[]{adminDataExt, packageDataExt, retValue});
    if (ret != null) {
    
        retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData) ret.cloneToPublic();
    }
    
    if (ioLogger().isDebugEnabled()) 
     {
        ioLogger().debug(new StringBuffer()
          .append("The return value: \n\n")
          .append("<<< mellano.rm3g.interfaces.datatypes.PackageDetailData >>>\n" + 
          String.valueOf(retValue))
          .toString());
    }

    logger().exit(); 
    return retValue;

  } 
  
  catch (mellano.rm3g.exceptions.RMException e) {
    
        RMException 
                                    eWrapper = e;
        if (this.isResubmitModeEnabled()) {
                
                if (!eWrapper.isResubmitable()) {
          try {
            // check if it is allowed to resubmit
            if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( e))  {
                    eWrapper = new RMApplicationException(
                                    mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                            e );
                    
                    
                    eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                    eWrapper.setIsResubmitable(true);
            } 
          } catch (mellano.acmarch.exceptions.ACMException acme) {
            logger().error( acme );
          }
                }
                else {
                    eWrapper = new RMApplicationException(
                                    mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                                            e );
                    
                    
                    eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
                    eWrapper.setIsResubmitable(true);
                }
        }
    
    logACMException(e);
    this.formatMessage(eWrapper); 
    
    this.publishACMExceptionToBean(eWrapper);
    throw eWrapper;
  } 
  catch (mellano.acmarch.exceptions.ACMException acme) {
    RMException eWrapper;
    if (acme.isClientVisible()) {
      eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
    }
    else {
      eWrapper = new RMApplicationException(acme); // mark as application
    }
    
    if (this.isResubmitModeEnabled()) {
            
            if (!eWrapper.isResubmitable()) {
        try {
          // check if it is allowed to resubmit
          if (mellano.jf.fw.utils.ErrorUtils.isResumbitableException( acme))  {
            eWrapper = new RMApplicationException(
                mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
            eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable(true);
          } 
        } catch (mellano.acmarch.exceptions.ACMException e) {
          logger().error( e );
        }
            }
            else {
          eWrapper = new RMApplicationException(
                          mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable(true);
            }        
    }
    
    logACMException(acme);
    this.formatMessage(eWrapper);
    
    this.publishACMExceptionToBean(eWrapper);
    throw eWrapper;
  } 
  catch(RuntimeException rte) {
    logger().error(rte); 
    RMApplicationException e = new RMApplicationException(rte);
    this.publishACMExceptionToBean(e); 
    this.formatMessage(e);
    throw e;
  }
  catch(Error e) {
    logger().fatal(e);
    
    throw e;
  }
  finally {
    this.popCustomization();
  }
}

 

} /* end of class ApplManagerConvProxy */
