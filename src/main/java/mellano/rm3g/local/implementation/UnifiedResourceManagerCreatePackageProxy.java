/*
 * Wraps one flow controller, created in the constructor, behind a local API with customization
 * exits around each operation. Each operation pushes a customization context, calls a pre hook,
 * the flow, then a post hook on success or an error hook on failure, and pops the context in a
 * finally block. Flow failures are turned into RMValidateException or RMApplicationException, then
 * logged, formatted and published before being rethrown. groupUnifiedResources first validates its
 * input, calls fc.init, and wraps the public datatypes into their internal Ext types by
 * reflection. The flow may pick a dynamic customization context per call, and resubmit mode may
 * rewrap errors as resubmittable resource errors.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerCreatePackageCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerCreatePackageFC;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerCreatePackageLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * This class acts as a proxy for the UnifiedResourceManagerCreatePackage flow.<br>
 * It calls the flow, handles the exceptions and publishes them.
 */
public class UnifiedResourceManagerCreatePackageProxy
    extends BasicProxy
    implements UnifiedResourceManagerCreatePackageLocalInterface, UnifiedResourceManagerCreatePackageCoreObject
{

  /**
   * The instance of the UnifiedResourceManagerCreatePackage flow.
   */

private UnifiedResourceManagerCreatePackageFC fc = null;

  /**
   * Constructor.<br>
   * It creates the flow and registers this proxy as its core object.
   *
   * @param applicationContext The application context created for this thread.
   * @param autoSetName Whether the customization context is set from the flow name.
   * @exception RMException If something fails.
   */

public UnifiedResourceManagerCreatePackageProxy(ApplicationContext applicationContext,boolean autoSetName)
      throws RMException
  {

    super(applicationContext);
    logger().enter();
    try
    {
      if (autoSetName)
      {
        // The context key is the string from getFlowName, so a subclass that overrides getFlowName
        // changes which customization is selected.
        setCustomizationContext(getFlowName());
      }// else customization context should be set outside the proxy

      // Balanced by the pop in the finally block, so the previous context is current again whether
      // construction succeeds or throws.
      pushCustomization(); //pushes current customization
      
      //initialize fc
      fc = new UnifiedResourceManagerCreatePackageFC((RMApplicationContext) applicationContext);
      // Runs after fc is assigned, so the customization exits can reach this proxy as their core
      // object; this must be repeated whenever the context changes, as close and
      // groupUnifiedResources do.
      getCustomizationContext().callCustomization("setUnifiedResourceManagerCreatePackageCoreObject", new Object[] {this});
    }

    catch (RMException e)
    {
      // An RMException already has the module's type, so it is logged, formatted, published and
      // rethrown unchanged.
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);
      throw e;
    }
    catch (ACMException acme)
     {
       RMException eWrapper = null;
       // Client-visible errors become validation exceptions that keep the original message
       // repository and parameters; all others become application exceptions wrapping the
       // original.
       if (acme.isClientVisible())
       {
         eWrapper = new RMValidateException(acme.getMessageRepository(),
                                         acme.getErrorParameters(),acme);
       }
       else
       {
         eWrapper = new RMApplicationException(acme);
       }
       // The original exception is logged, but the wrapper is what gets formatted, published and
       // thrown to the caller.
       logACMException(acme);
       formatMessage(eWrapper);
       publishACMExceptionToBean(eWrapper);
       throw eWrapper;
     }
    catch (RuntimeException rte)
     {
       logger().error(rte);
       RMApplicationException e = new RMApplicationException(rte);
       publishACMExceptionToBean(e);
       formatMessage(e);
       throw e;
     }
    catch (Error e)
     {
       // Errors are only logged as fatal and rethrown, with no wrapping or publishing.
       logger().fatal(e);
       throw   e;
     }
     finally
     {
       popCustomization(); // pops current customization context and makes previous customization context current

     }
     // Reached only on success, because every catch block above rethrows.
     logger().exit();
  }

/**
 * Used by the constructor as the customization context key when autoSetName is true.
 */
protected String getFlowName()
  {
    return "UnifiedResourceManagerCreatePackage";
  }

  /**
   * Returns the handled flow instance.
   */

public Object getImplementor()
  {
    // Never null once the constructor has returned, since fc is assigned before any step that can
    // throw.
    return fc;
  }

  /**
   * Close operation.
   *
   * @exception RMException If something fails.
   */

public void close()
      throws RMException
  {
    logger().enter();
    // Input logging happens only at debug level; close has no parameters to show.
    if (ioLogger().isDebugEnabled())
       ioLogger().debug("The input parameters: "+ "\nNone");

    try
    {
    // When the flow supplies a dynamic key for close, the context switches to it and the proxy
    // re-registers itself there, so the hooks below run in that context; a null key keeps the
    // current context.
    if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerCreatePackage", "close")) {
      Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerCreatePackage", "close", new Object[]{});
      if (key != null){
        setCustomizationContext(key);
       getCustomizationContext().callCustomization("setUnifiedResourceManagerCreatePackageCoreObject", new Object[] {this});
      }
    }

      pushCustomization(); // pushes current customization

     // The pre hook is outside the inner try, so if it throws, the error hook is not called and
     // the outer catches handle it.
     getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerCreatePackageClose", new Object[] {});

     try
     {
       // Each failure of the flow passes through the error hook before being rethrown to the outer
       // catches, which then log, format and publish it.
       fc.close();
     }

     catch (RMException e)
     {
      getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerCreatePackageClose", new Object[] {e});
      throw e;
     }
     catch (ACMException e)
     {
      RMException eWrapper = null;
      if (e.isClientVisible())
      {
        eWrapper = new RMValidateException( e.getMessageRepository(), e.getErrorParameters(),e);
      }
      else
      {
        eWrapper = new RMApplicationException(e);
      }

      getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerCreatePackageClose", new Object[] {eWrapper});
      throw eWrapper;

     }
     catch (RuntimeException e)
     {
      RMApplicationException eRMApplicationException = new RMApplicationException(e);
      getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerCreatePackageClose", new Object[] {eRMApplicationException});
      throw eRMApplicationException;
     }

     // The post hook runs only when fc.close returns normally.
     getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerCreatePackageClose", new Object[] {});

     logger().exit();

    }

    catch (RMException e)
    {
      // Exceptions rethrown by the inner catches are RMException subtypes, so they arrive here;
      // the ACMException and RuntimeException branches below catch failures from the hooks or the
      // key lookup.
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);
      throw e;
    }
    catch (ACMException acme)
     {
       RMException eWrapper = null;
       if (acme.isClientVisible())
       {
         eWrapper = new RMValidateException(acme.getMessageRepository(),
                                         acme.getErrorParameters(),acme);
       }
       else
       {
         eWrapper = new RMApplicationException(acme);
       }
       logACMException(acme);
       formatMessage(eWrapper);
       publishACMExceptionToBean(eWrapper);
       throw eWrapper;
     }
    catch (RuntimeException rte)
     {
       logger().error(rte);
       RMApplicationException e = new RMApplicationException(rte);
       publishACMExceptionToBean(e);
       formatMessage(e);
       throw e;
     }
    catch (Error e)
     {
       logger().fatal(e);
       throw   e;
     }
     finally
    {
     // Pairs with the push before the pre hook.
     popCustomization(); // pops current customization context and makes previous customization context current

   }
  }

  /**
   * GroupUnifiedResources operation.<br>
   * Validates the input, wraps it into the internal datatypes and calls the flow.
   *
   * @exception RMException If something fails.
   */

 public void groupUnifiedResources(
    RMSessionData sessionData, NewPackageInfo newPackageData)
      throws RMException
  {
    logger().enter();
    // String.valueOf prints "null" for a missing argument, and the declared type name is shown in
    // place of the runtime class name.
    if (ioLogger().isDebugEnabled())
       ioLogger().debug("The input parameters: "+
       "\n\n<<<sessionData ( "+(sessionData !=null ? sessionData.getClass().getName() :"mellano.rm3g.interfaces.datatypes.RMSessionData")+") >>> "+"\n"+String.valueOf(sessionData)+"\n"+
       "\n<<<newPackageData ( "+(newPackageData !=null ? newPackageData.getClass().getName() :"mellano.rm3g.interfaces.datatypes.NewPackageInfo")+") >>> "+"\n"+String.valueOf(newPackageData)+"\n");

    try
    {
     // This first push covers validation and wrapping and is popped before the dynamic key lookup;
     // if validation or wrapping throws, that pop is skipped and the finally block pops this push
     // instead.
     pushCustomization(); //pushes current customization
     // Only newPackageData is mandatory here; sessionData may be null and is passed on as null to
     // the flow, the hooks and the key lookup.
     if (newPackageData==null)
      {
       String[] params = {"mellano.rm3g.interfaces.datatypes.NewPackageInfo",
          "newPackageData"};
       throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
      }
      // A field that is null or never assigned is rejected, with the field name and its parent
      // parameter as the message parameters.
      if (newPackageData.isPackageInfoNull() || newPackageData.isPackageInfoUnAssigned())
      {
       String[] errorParams = new String[] {"packageInfo", "newPackageData"};
       throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      if (newPackageData.isComponentsNull() || newPackageData.isComponentsUnAssigned())
      {
       String[] errorParams = new String[] {"components", "newPackageData"};
       throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
     // The flow is initialised with the caller's public sessionData, before it is completed or
     // wrapped.
     fc.init(sessionData);

     //TODO: consider whether completeNotAssignedData operations should be generated, if input
        //TODO: structures have primitive types whith the unassigned default value.
        if(sessionData != null)
        {
          // Completed on the public objects so the Ext objects are built from the completed data.
          sessionData.completeNotAssignedData();
        }

        if(newPackageData != null)
        {
          newPackageData.completeNotAssignedData();
        }

      // wrap the public datatypes into their internal "Ext" counterparts
      RMSessionData sessionDataExt = null;
      NewPackageInfo newPackageDataExt = null;
      try
      {
        // The Ext class name comes from the argument's runtime class. For example, NewPackageInfo
        // maps to mellano.rm3g.internaldatatypes.NewPackageInfoExt. The constructor must accept
        // exactly that runtime class, so a subclass of a public type needs its own matching Ext
        // class.
        if(sessionData != null && !(sessionData instanceof InternalDatatype))
        {
        // For a sessionData of class mellano.rm3g.interfaces.datatypes.RMSessionData, the short
        // name is RMSessionData and the target is mellano.rm3g.internaldatatypes.RMSessionDataExt;
        // a class name without a dot gives lastIndexOf -1, so the whole name is kept.
        String TypeName = sessionData.getClass().getName();
        String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
        Class[] parameters =
          { sessionData.getClass() };
        Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
        Object[] args =
          {sessionData};
        sessionDataExt = (RMSessionData) ctor.newInstance(args);
        }
        // An argument that is already an InternalDatatype is used as is, with no reflection.
        if(sessionData instanceof InternalDatatype)
        sessionDataExt = sessionData;
        if(newPackageData != null && !(newPackageData instanceof InternalDatatype))
        {
        String TypeName = newPackageData.getClass().getName();
        String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
        Class[] parameters =
          { newPackageData.getClass() };
        Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
        Object[] args =
          {newPackageData};
        newPackageDataExt = (NewPackageInfo) ctor.newInstance(args);
        }
        if(newPackageData instanceof InternalDatatype)
        newPackageDataExt = newPackageData;
      }
      catch (Exception e)
      {
        logger().error(e);
        // Any reflection failure, such as a missing Ext class, no constructor for the exact
        // runtime class, or a constructor that throws, becomes this exception with the parameter
        // "Reflected Class".
        ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[]
        {
          "Reflected Class"
        }
        , e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }
      // Ends the validation scope before the dynamic key may change the customization context.
      popCustomization(); // pops current customization context and makes previous customization context current


    if (fc.hasDynamicCustomizationKey("UnifiedResourceManagerCreatePackage", "groupUnifiedResources")) {
      // The lookup receives the wrapped Ext arguments, so the chosen context can depend on the
      // input data.
      Object key = fc.getDynamicCustomizationKey("UnifiedResourceManagerCreatePackage", "groupUnifiedResources", new Object[]{ sessionDataExt,newPackageDataExt});
      if (key != null){
        setCustomizationContext(key);
       getCustomizationContext().callCustomization("setUnifiedResourceManagerCreatePackageCoreObject", new Object[] {this});
      }
    }

      pushCustomization(); // pushes current customization

     getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerCreatePackageGroupUnifiedResources", new Object[] { sessionDataExt,newPackageDataExt});

     try
     {
       // An InternalDatatype argument that is not the expected Ext class fails this cast with a
       // ClassCastException, which the RuntimeException branch wraps and passes to the error hook.
       fc.groupUnifiedResources(
        (RMSessionDataExt) sessionDataExt, (NewPackageInfoExt) newPackageDataExt );
     }

     catch (RMException e)
     {
      RMException eWrapper = e;
      // In resubmit mode, an exception already flagged resubmittable is rewrapped as
      // JF1_RESUBMITABLE_ERROR with category RESOURCE; an unflagged one is rewrapped only if
      // ErrorUtils.isResumbitableException judges it so; otherwise it is thrown unchanged.
      if (isResubmitModeEnabled())
      {
        if (!eWrapper.isResubmitable())
        {
          if (ErrorUtils.isResumbitableException(e))
          {
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }
        }
        else
        {
          eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
          eWrapper.setCategory(ACMErrorCategory.RESOURCE);
          eWrapper.setIsResubmitable(true);
        }
      }

      // The error hook receives the original exception, while the thrown one may be the
      // resubmittable wrapper.
      getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerCreatePackageGroupUnifiedResources", new Object[] {sessionDataExt,newPackageDataExt, e});
      throw eWrapper;
     }
     catch (ACMException e)
     {
      RMException eWrapper = null;
      if (e.isClientVisible())
      {
        eWrapper = new RMValidateException( e.getMessageRepository(), e.getErrorParameters(),e);
      }
      else
      {
        eWrapper = new RMApplicationException(e);
      }
      // The same resubmit decision applies to the wrapper, but the resubmittable test checks the
      // original exception.
      if (isResubmitModeEnabled())
      {
        if (!eWrapper.isResubmitable())
        {
          if (ErrorUtils.isResumbitableException(e))
          {
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }
        }
        else
        {
          eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
          eWrapper.setCategory(ACMErrorCategory.RESOURCE);
          eWrapper.setIsResubmitable(true);
        }
      }

      getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerCreatePackageGroupUnifiedResources", new Object[] { sessionDataExt,newPackageDataExt,eWrapper});
      throw eWrapper;

     }
     catch (RuntimeException e)
     {
      RMApplicationException eRMApplicationException = new RMApplicationException(e);
      getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerCreatePackageGroupUnifiedResources", new Object[] { sessionDataExt,newPackageDataExt, eRMApplicationException});
      throw eRMApplicationException;
     }

     getCustomizationContext().callCustomization("apiPostUnifiedResourceManagerCreatePackageGroupUnifiedResources", new Object[] { sessionDataExt,newPackageDataExt});

     logger().exit();

    }

    catch (RMException e)
    {
      // Wrappers thrown by the inner catches arrive here and go through the resubmit check again;
      // one already flagged resubmittable takes the else branch and is wrapped in another
      // JF1_RESUBMITABLE_ERROR.
      RMException eWrapper = e;
      if (isResubmitModeEnabled())
      {
        if (!eWrapper.isResubmitable())
        {
          // The resubmittable test can throw; its failure is only logged, and the exception
          // continues without the resubmittable wrapper.
          try
          {
            if (ErrorUtils.isResumbitableException(e))
            {
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }
          catch (ACMException acme)
          {
            logger().error(acme);
          }
        }
        else
        {
          eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
          eWrapper.setCategory(ACMErrorCategory.RESOURCE);
          eWrapper.setIsResubmitable(true);
        }
      }
      // The original exception is logged, while the possibly rewrapped one is formatted, published
      // and thrown.
      logACMException(e);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper;
    }
    catch (ACMException acme)
     {
       RMException eWrapper = null;
       if (acme.isClientVisible())
       {
         eWrapper = new RMValidateException(acme.getMessageRepository(),
                                         acme.getErrorParameters(),acme);
       }
       else
       {
         eWrapper = new RMApplicationException(acme);
       }
       if (isResubmitModeEnabled())
       {
         if (!eWrapper.isResubmitable())
         {
           try
           {
             // Checks the original exception, not the wrapper built just above.
             if (ErrorUtils.isResumbitableException(acme))
             {
               eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
               eWrapper.setCategory(ACMErrorCategory.RESOURCE);
               eWrapper.setIsResubmitable(true);
             }
           }
           catch (ACMException e)
           {
             logger().error(e);
           }
         }
         else
         {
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
    catch (RuntimeException rte)
     {
       // Runtime exceptions from outside the flow call, such as from a hook or the key lookup, are
       // wrapped here without any resubmit check.
       logger().error(rte);
       RMApplicationException e = new RMApplicationException(rte);
       publishACMExceptionToBean(e);
       formatMessage(e);
       throw e;
     }
    catch (Error e)
     {
       // Errors are logged as fatal and rethrown without wrapping.
       logger().fatal(e);
       throw   e;
     }
     finally
    {
     // Pops the second push on the normal path, or the first push when validation or wrapping
     // failed before the mid-method pop.
     popCustomization(); // pops current customization context and makes previous customization context current

   }
  }
}
