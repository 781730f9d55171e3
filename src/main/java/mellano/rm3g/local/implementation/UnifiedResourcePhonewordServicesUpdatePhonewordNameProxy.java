/*
 * Wraps a flow-control object that performs the phoneword-name update, so that each call passes
 * through customization hooks and ends with a uniform exception mapping. The constructor builds
 * the flow-control object and registers this proxy as the customization core object. After that,
 * both close and updatePhonewordName follow the same path: optionally switch to a dynamic
 * customization context, push it, run the pre hook, delegate to the flow-control object, then run
 * the error hook or the post hook. Failures become RMValidateException or RMApplicationException
 * and are logged, formatted and published before being rethrown. The customization stack is popped
 * in a finally block.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourcePhonewordServicesUpdatePhonewordNameCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourcePhonewordServicesUpdatePhonewordNameFC;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
* Customizable implementation of UnifiedResourcePhonewordServicesUpdatePhonewordName.
*/
public
class UnifiedResourcePhonewordServicesUpdatePhonewordNameProxy extends BasicProxy  implements UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface , UnifiedResourcePhonewordServicesUpdatePhonewordNameCoreObject {

  /**
   * Set only by the constructor. close and updatePhonewordName dereference it without a null
   * check, so they rely on construction having completed. getImplementor also returns it.
   */
  private UnifiedResourcePhonewordServicesUpdatePhonewordNameFC fc = null;


 /**
  * When autoSetName is true, the customization context is keyed by getFlowName() before anything
  * is pushed. Any non-Error failure is turned into an RMException that is logged, formatted and
  * published before it propagates.
  */
 public UnifiedResourcePhonewordServicesUpdatePhonewordNameProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
    super(applicationContext);
    logger().enter();
    try {
      if(autoSetName) {
        setCustomizationContext(getFlowName());
      }
      // Paired with popCustomization in the finally block, so the pushed context is removed on
      // every exit, including a thrown exception.
      pushCustomization();
       this.fc = new UnifiedResourcePhonewordServicesUpdatePhonewordNameFC           ((RMApplicationContext) applicationContext);

      // register this proxy as the core object of the customization
      getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesUpdatePhonewordNameCoreObject", new Object[] {this});
    }
      catch (RMException acme) {
      logACMException(acme);
      formatMessage(acme);
      publishACMExceptionToBean(acme);
      throw acme;
    }
      catch (ACMException acme) {
      RMException eWrapper;
      // A client-visible error keeps its message repository and parameters inside an
      // RMValidateException, so the caller still receives the original message. Any other
      // ACMException becomes a generic RMApplicationException.
      if (acme.isClientVisible()) {
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
      } else {
        eWrapper = new RMApplicationException(acme);
      }
      logACMException(acme);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper;
    }
      catch (RuntimeException rte) {
        logger().error(rte);
        RMApplicationException e = new RMApplicationException(rte);
        publishACMExceptionToBean(e); 
        formatMessage(e);
        throw e;
    }
      catch (Error e) {
        // Errors are logged as fatal and rethrown unwrapped, so they bypass formatting and
        // publishing.
        logger().fatal(e) ;
        throw e;
    }
      finally {
      popCustomization();
    }
    // Reached only on normal completion, so exit is not logged when an exception is thrown.
    logger().exit(); 
  }

  /**
   * Used as the customization context name when the constructor is called with autoSetName true.
   */
  protected String getFlowName() {
    return "UnifiedResourcePhonewordServicesUpdatePhonewordName";
  }

  public Object getImplementor() {
    return fc;
  }


  /**
   * Calls the hooks in this order: dynamic key selection, pre hook, fc.close, then either the
   * error hook or the post hook. The inner catches run the error hook first and rethrow; the outer
   * catches then log, format and publish.
   */
  public void close() throws RMException {
    logger().enter();
    if (ioLogger().isDebugEnabled()) {
      ioLogger().debug("The input parameters: " + "\nNone");
    }
    try {

          // get the relevant customization key and set the correct family object (if necessary)
          if (fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesUpdatePhonewordName" , "close")) {
          Object key = fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesUpdatePhonewordName" , "close", new Object[0]);
          if (key != null) {
            // Replacing the context means the new customization has not yet seen this proxy, so
            // the core object is registered again before any hook runs.
            setCustomizationContext(key);
            getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesUpdatePhonewordNameCoreObject", new Object[] {this});
          }
        } 

        // Pushed only after key selection, so the hooks run in the chosen context. The finally
        // block at the end of the method pops it.
        pushCustomization();
            getCustomizationContext().callCustomization("apiPreUnifiedResourcePhonewordServicesUpdatePhonewordNameClose",  new Object[0]);
          try {
            fc.close();
          } catch (RMException acme) {
            // An RMException reaches the error hook unchanged, whereas an ACMException or
            // RuntimeException reaches it already wrapped.
            getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordNameClose", new Object[] { acme });
            throw acme;
          } catch (ACMException acme) {
          RMException eWrapper;
          if (acme.isClientVisible()) {
            eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
          } else {
            eWrapper = new RMApplicationException(acme);
          }

          getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordNameClose", new Object[] { eWrapper });

            throw eWrapper;
          } catch (RuntimeException e) {
          RMApplicationException eRMApplicationException = new RMApplicationException(e);
          getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordNameClose", new Object[] { eRMApplicationException });
          throw eRMApplicationException;
          }

          // Runs only when fc.close returned normally, because every inner catch rethrows.
          getCustomizationContext().callCustomization("apiPostUnifiedResourcePhonewordServicesUpdatePhonewordNameClose",  new Object[0]);



      logger().exit();
     } catch (RMException acme) {
      logACMException(acme);
      formatMessage(acme);
      publishACMExceptionToBean(acme);
      throw acme;
    } catch (ACMException acme) {
      RMException eWrapper;
      if (acme.isClientVisible()) {
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
      } else {
        eWrapper = new RMApplicationException(acme);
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
    } catch (Error e) {
      logger().fatal(e);
      throw e;
    } finally {
      popCustomization();
    }
  }

  

  /**
   * Validates the arguments, completes and converts them to internal Ext datatypes, selects the
   * customization context, then delegates to fc between pre and post hooks. When resubmit mode is
   * on, failures may be re-wrapped as resubmitable.
   */
  public void updatePhonewordName(RMSessionData rmSessionData, PhonewordInfo oldPhonewordInfo, PhonewordInfo newPhonewordInfo) throws RMException {
    logger().enter();
    if (ioLogger().isDebugEnabled()) {  
      // For each argument, the dump shows its runtime class name, or the declared type name when
      // it is null, followed by its string form.
      ioLogger().debug(new StringBuffer().append("The input parameters: " + "\n" )
 
.append("\n<<<rmSessionData ( " + (rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> \n"+ rmSessionData + "\n")

.append("\n<<<oldPhonewordInfo ( " + (oldPhonewordInfo != null ? oldPhonewordInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PhonewordInfo") + ") >>> \n"+ oldPhonewordInfo + "\n")

.append("\n<<<newPhonewordInfo ( " + (newPhonewordInfo != null ? newPhonewordInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PhonewordInfo") + ") >>> \n"+ newPhonewordInfo + "\n")
.toString());
    }
     // Validation happens before any push, and rmSessionData is not checked at all, so a null
     // session is passed on to fc.init and the later steps.
     try {
 

        // Operation Mandatory Input validation
        if( oldPhonewordInfo == null)
        {
            String[] oldPhonewordInfoParms = new String[] {"mellano.rm3g.interfaces.datatypes.PhonewordInfo", "oldPhonewordInfo"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, oldPhonewordInfoParms);
        }
        // oldPhonewordInfo needs both a type name and a phoneword name, while newPhonewordInfo
        // needs only the name. For example, an old info whose type name is unassigned throws
        // FIELD_MISSING with parameters {"unifiedResourceTypeName","oldPhonewordInfo"}, and the
        // name check is never reached.
        if (oldPhonewordInfo.isUnifiedResourceTypeNameNull() || oldPhonewordInfo.isUnifiedResourceTypeNameUnAssigned())
        {
            String[] oldPhonewordInfoErrorParams = {"unifiedResourceTypeName","oldPhonewordInfo"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, oldPhonewordInfoErrorParams);
        }
        if (oldPhonewordInfo.isPhonewordNameNull() || oldPhonewordInfo.isPhonewordNameUnAssigned())
        {
            String[] oldPhonewordInfoErrorParams = {"phonewordName","oldPhonewordInfo"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, oldPhonewordInfoErrorParams);
        }


        // Operation Mandatory Input validation
        if( newPhonewordInfo == null)
        {
            String[] newPhonewordInfoParms = new String[] {"mellano.rm3g.interfaces.datatypes.PhonewordInfo", "newPhonewordInfo"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, newPhonewordInfoParms);
        }
        if (newPhonewordInfo.isPhonewordNameNull() || newPhonewordInfo.isPhonewordNameUnAssigned())
        {
            String[] newPhonewordInfoErrorParams = {"phonewordName","newPhonewordInfo"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, newPhonewordInfoErrorParams);
        }

     pushCustomization();
     // fc receives the raw session data before the arguments are completed and converted.
     fc.init(rmSessionData);

      if (rmSessionData != null)
      {
        // Each non-null argument is completed in place before conversion, so the Ext wrappers are
        // built from the completed objects.
        rmSessionData.completeNotAssignedData();
       }

      if (oldPhonewordInfo != null)
      {
        oldPhonewordInfo.completeNotAssignedData();
       }

      if (newPhonewordInfo != null)
      {
        newPhonewordInfo.completeNotAssignedData();
       }

      RMSessionData rmSessionDataExt = null;
      PhonewordInfo oldPhonewordInfoExt = null;
      PhonewordInfo newPhonewordInfoExt = null;

      try
      {
      // An argument that already implements InternalDatatype is reused as is, and a null argument
      // stays null. Only other objects are wrapped through reflection.
      if (rmSessionData != null && !(rmSessionData instanceof InternalDatatype)) 
      {
        String TypeName =    rmSessionData.getClass().getName();
        String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

        Class[] parameters = new Class[] { rmSessionData.getClass() };
        // The wrapper class is found by name: the short class name plus "Ext" in
        // mellano.rm3g.internaldatatypes, with a constructor taking the exact runtime class. For
        // example, an argument of class mellano.rm3g.interfaces.datatypes.RMSessionData maps to
        // mellano.rm3g.internaldatatypes.RMSessionDataExt(RMSessionData). A subclass needs its own
        // Ext class, because the lookup uses the subclass, not the interface type.
        Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
        Object[] args = new Object[] { rmSessionData  };
        // The new instance is cast to the interface type, so the Ext class must implement
        // RMSessionData.
        rmSessionDataExt = (RMSessionData)ctor.newInstance(args);
      }
      if (rmSessionData instanceof InternalDatatype)
      {
        rmSessionDataExt = rmSessionData;
      }

      if (oldPhonewordInfo != null && !(oldPhonewordInfo instanceof InternalDatatype)) 
      {
        String TypeName =    oldPhonewordInfo.getClass().getName();
        String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

        Class[] parameters = new Class[] { oldPhonewordInfo.getClass() };
        Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
        Object[] args = new Object[] { oldPhonewordInfo  };
        oldPhonewordInfoExt = (PhonewordInfo)ctor.newInstance(args);
      }
      if (oldPhonewordInfo instanceof InternalDatatype)
      {
        oldPhonewordInfoExt = oldPhonewordInfo;
      }

      if (newPhonewordInfo != null && !(newPhonewordInfo instanceof InternalDatatype)) 
      {
        String TypeName =    newPhonewordInfo.getClass().getName();
        String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

        Class[] parameters = new Class[] { newPhonewordInfo.getClass() };
        Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
        Object[] args = new Object[] { newPhonewordInfo  };
        newPhonewordInfoExt = (PhonewordInfo)ctor.newInstance(args);
      }
      if (newPhonewordInfo instanceof InternalDatatype)
      {
        newPhonewordInfoExt = newPhonewordInfo;
      }

      } catch(Exception e)
      {
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }

        // Pops the context pushed before conversion, so that a dynamic key can replace it. The
        // push a few lines below is the one matched by the finally block.
        popCustomization();
      if (fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesUpdatePhonewordName" , "updatePhonewordName")) {
          // The key is computed from the converted Ext arguments, so the choice of customization
          // can depend on the input data.
          Object key = fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesUpdatePhonewordName" , "updatePhonewordName", new Object[] { rmSessionDataExt , oldPhonewordInfoExt , newPhonewordInfoExt});
        if (key != null) {
          setCustomizationContext(key); // will overwrite the last customization context
          getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesUpdatePhonewordNameCoreObject", new Object[] {this});
        }
      }

      pushCustomization();

      // The pre hook receives the converted arguments, and these are the same objects later passed
      // to fc and to the error and post hooks.
      getCustomizationContext().callCustomization("apiPreUnifiedResourcePhonewordServicesUpdatePhonewordNameUpdatePhonewordName",  new Object[] { rmSessionDataExt , oldPhonewordInfoExt , newPhonewordInfoExt });
    try {
      // The casts require the converted objects to be RMSessionDataExt and PhonewordInfoExt
      // instances. Any other class throws ClassCastException, which the RuntimeException catch
      // below wraps before running the error hook.
      fc.updatePhonewordName((RMSessionDataExt)rmSessionDataExt, (PhonewordInfoExt)oldPhonewordInfoExt, (PhonewordInfoExt)newPhonewordInfoExt);
    }
    catch (RMException acme) {
         RMException eWrapper = acme;
      // When resubmit mode is off, the exception is rethrown as is. When it is on, an exception
      // already marked resubmitable is always re-wrapped as JF1_RESUBMITABLE_ERROR with category
      // RESOURCE. An exception not marked resubmitable is re-wrapped the same way only if
      // ErrorUtils classifies it as resubmitable.
      if (isResubmitModeEnabled())
      {
      if (!eWrapper.isResubmitable()) {
        boolean isResumbitableException = ErrorUtils.isResumbitableException(acme);
        if (isResumbitableException) {
          eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          eWrapper.setCategory(ACMErrorCategory.RESOURCE);
          eWrapper.setIsResubmitable(true);
        }        
      } else {
        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
        eWrapper.setIsResubmitable(true);
      }

      }
      // This branch passes the original exception to the error hook, while the ACMException branch
      // below passes the wrapper.
      getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordNameUpdatePhonewordName", new Object[] { rmSessionDataExt , oldPhonewordInfoExt , newPhonewordInfoExt , acme });
        throw eWrapper;
    } catch (ACMException acme) {
    RMException eWrapper;
    if (acme.isClientVisible()) {
      eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
        
    } else {
      eWrapper = new RMApplicationException(acme);
        
    }
    if (isResubmitModeEnabled())
    {
    if (!eWrapper.isResubmitable()) {
      boolean isResumbitableException = ErrorUtils.isResumbitableException(acme);
      if (isResumbitableException) {
        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
        eWrapper.setIsResubmitable(true);
      }        
    } else {
      eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
      eWrapper.setCategory(ACMErrorCategory.RESOURCE);
      eWrapper.setIsResubmitable(true);
    }
    }

    // The hook sees the final wrapper, including any resubmitable wrapping applied just above.
    getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordNameUpdatePhonewordName", new Object[] { rmSessionDataExt , oldPhonewordInfoExt , newPhonewordInfoExt , eWrapper });

      throw eWrapper;
    } catch (RuntimeException e) {
    RMApplicationException eRMApplicationException = new RMApplicationException(e);
    getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesUpdatePhonewordNameUpdatePhonewordName", new Object[] { rmSessionDataExt , oldPhonewordInfoExt , newPhonewordInfoExt , eRMApplicationException });
    throw eRMApplicationException;
    }

      // Runs only when fc.updatePhonewordName returned normally.
      getCustomizationContext().callCustomization("apiPostUnifiedResourcePhonewordServicesUpdatePhonewordNameUpdatePhonewordName",  new Object[] { rmSessionDataExt , oldPhonewordInfoExt , newPhonewordInfoExt });

      logger().exit();
     }
     catch (RMException acme) {
       // The resubmit check is repeated here. An exception that the inner catch already marked
       // resubmitable takes the else branch and is wrapped once more, with the inner wrapper as
       // its cause. A validation failure from the checks above also arrives here.
       RMException eWrapper = acme;
      if (isResubmitModeEnabled())
      {
       if (!eWrapper.isResubmitable()) {
        // In this outer handler, a failure of the classification itself is only logged, and the
        // exception keeps its unwrapped form.
        try {
            boolean isResumbitableException = ErrorUtils.isResumbitableException(acme);
            if (isResumbitableException) {
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }        
           } catch (ACMException acme2) {
            logger().error(acme2);
           }
       } else {
          eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          eWrapper.setCategory(ACMErrorCategory.RESOURCE);
          eWrapper.setIsResubmitable(true);
        }
       }
      // The original exception is logged, while the possibly re-wrapped one is formatted,
      // published and thrown.
      logACMException(acme);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper;
    }
    catch (ACMException acme) {
      RMException eWrapper;
       if (acme.isClientVisible()) {
      eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
        } else {
      eWrapper = new RMApplicationException(acme);
        }
        // Follows the same resubmit rules as the RMException handler above, applied after the
        // client-visible or application wrapping has been chosen.
        if (isResubmitModeEnabled())
        {
         if (!eWrapper.isResubmitable()) {
        try {
              boolean isResumbitableException = ErrorUtils.isResumbitableException(acme);
              if (isResumbitableException) {
                eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                acme);
                eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                eWrapper.setIsResubmitable(true);
              }        
           } catch (ACMException e) {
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
    }
    catch (RuntimeException rte) {
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch (Error e) {
      // As in the constructor, Errors are logged as fatal and rethrown without wrapping.
      logger().fatal(e);
      throw e;
    }
    finally {
      // Pops the context pushed just before the pre hook, and runs on every exit path, including
      // exceptions.
      popCustomization();
    }
  }

}
