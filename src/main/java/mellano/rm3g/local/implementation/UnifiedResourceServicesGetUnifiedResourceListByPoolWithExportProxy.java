/*
 * Acts as the local entry point for listing unified resources by pool with export, wrapping a
 * flow-control object built once in the constructor and kept in the fc field. Each public call
 * runs the same sequence: optional switch to a dynamic customization context supplied by fc, a pre
 * hook, the fc call, an error hook on failure, a post hook on success. Customization state is
 * pushed before the hooked work and popped in a finally block. Failures leave as RMException
 * subtypes after being logged, formatted and published, while Errors pass through unwrapped.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportFC;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceListByPoolInputInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Extends BasicProxy for logging, customization and error publishing, and implements the
 * core-object interface so it can hand itself to customizations through the
 * setUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportCoreObject hook.
 */
public class UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy extends BasicProxy
                                                                               implements UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface,
                                                                                          UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportCoreObject
{
  /**
   * Assigned only in the constructor, and only when construction succeeds; close and
   * getUnifiedResourceListByPoolWithExport dereference it directly, and getImplementor exposes it.
   */
  private UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportFC fc = null;

  /**
   * When autoSetName is true, the customization context is named after getFlowName() before
   * anything else runs. The application context is cast to RMApplicationContext for the
   * flow-control object, so any other ApplicationContext fails here with a ClassCastException that
   * the RuntimeException branch wraps.
   */
  public UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy(ApplicationContext applicationContext, boolean autoSetName)
    throws RMException
  {
    super(applicationContext);
    logger().enter();
    try
    {
      if(autoSetName)
      {
        setCustomizationContext(getFlowName());
      }
      // The matching popCustomization sits in the finally block, so it runs on the failure paths
      // as well as on success.
      pushCustomization();
      fc = new UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportFC((RMApplicationContext) applicationContext);
      // Registers this proxy with the active customization so hooks can call back into it as the
      // core object.
      getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportCoreObject", new Object[]{this});
    }
    catch(RMException e)
    {
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);
      throw e;
    }
    catch(ACMException acme)
    {
      // A client-visible ACMException becomes an RMValidateException that keeps its message
      // repository and parameters; any other becomes an RMApplicationException. The same mapping
      // is repeated in every catch block below.
      RMException eWrapper;
      if(acme.isClientVisible())
      {
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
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
    catch(RuntimeException rte)
    {
      // Runtime failures are logged through the general logger rather than logACMException, then
      // wrapped, published and formatted.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch(Error e)
    {
      // Errors are logged as fatal and rethrown unchanged, without wrapping or publishing.
      logger().fatal(e);
      throw e;
    }
    finally
    {
      popCustomization();
    }

    // Reached only when no exception escaped, so the exit trace marks a successful construction.
    logger().exit();
  }

  /**
   * The returned literal is also the flow key passed to hasDynamicCustomizationKey and
   * getDynamicCustomizationKey in both public methods.
   */
  protected String getFlowName()
  {
    return "UnifiedResourceServicesGetUnifiedResourceListByPoolWithExport";
  }

  public Object getImplementor()
  {
    return fc;
  }

  public void close()
    throws RMException
  {
    logger().enter();

    if (ioLogger().isDebugEnabled())
    {
      ioLogger().debug("The input parameters: \nNone");
    }

    try
    {
      // If fc supplies a non-null key for this flow and the close method, the customization
      // context switches to it, and this proxy is registered again so the newly selected
      // customization receives it as its core object.
      if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListByPoolWithExport", "close"))
      {
        Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListByPoolWithExport", "close", new Object[]
          {
          });

        if (key != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportCoreObject",new Object[]{this});
        }
      }

      pushCustomization();
      getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportClose", new Object[]
      {
      });
      try
      {
        // Exceptions from fc.close() are first wrapped and sent to the error hook here, then
        // rethrown into the outer catches, which log, format and publish them.
        fc.close();
      }
      catch (RMException e)
      {
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportClose", new Object[]
          { e });
        throw e;
      }
      catch (ACMException e)
      {
        RMException eWrapper;
        if (e.isClientVisible())
        {
          eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
        }
        else
        {
          eWrapper = new RMApplicationException(e);
        }

        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportClose", new Object[]
          { eWrapper });
        throw eWrapper;
      }
      catch (RuntimeException e)
      {
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportClose", new Object[]
          { eRMApplicationException });
        throw eRMApplicationException;
      }
      // The post hook and the exit trace run only when fc.close() returned normally.
      getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportClose", new Object[]
      {
      });
      logger().exit();
    }
    catch(RMException e)
    {
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);
      throw e;
    }
    catch(ACMException acme)
    {
      RMException eWrapper;
      if(acme.isClientVisible())
      {
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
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
    catch(RuntimeException rte)
    {
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch(Error e)
    {
      logger().fatal(e);
      throw e;
    }
    finally
    {
      popCustomization();
    }
  }

  public UnifiedResourceListByPoolOutputInfo getUnifiedResourceListByPoolWithExport(final UnifiedResourceListByPoolInputInfo unifiedResourceListByPoolInputInfo)
    throws RMException
  {
    logger().enter();

    // When the input is null, the declared type name is logged in place of a runtime class name.
    if (ioLogger().isDebugEnabled())
    {
      ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<unifiedResourceListByPoolInputInfo ( ").append((unifiedResourceListByPoolInputInfo != null) ? unifiedResourceListByPoolInputInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo").append(") >>> \n").append(unifiedResourceListByPoolInputInfo).append("\n").toString());
    }

    try
    {

      // A null input is rejected with the declared type name and the parameter name as message
      // parameters.
      if (unifiedResourceListByPoolInputInfo == null)
      {
        final String params[] = new String[]
        { "mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo", "unifiedResourceListByPoolInputInfo" };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
      }

      // poolIdInfo must be both non-null and assigned; the error names the field and its enclosing
      // parameter.
      if (unifiedResourceListByPoolInputInfo.isPoolIdInfoNull() || unifiedResourceListByPoolInputInfo.isPoolIdInfoUnAssigned())
      {
        final String[] errorParams = {"poolIdInfo","unifiedResourceListByPoolInputInfo"};
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }

      pushCustomization();
      // Runs on the public object before it is copied, so whatever it sets is carried into the
      // internal copy.
      if(unifiedResourceListByPoolInputInfo != null) unifiedResourceListByPoolInputInfo.completeNotAssignedData();
      UnifiedResourceListByPoolInputInfo unifiedResourceListByPoolInputInfoExt = null;
      try
      {
        // A public input is copied into its internal class by reflection. The name is built from
        // the caller's concrete class, so UnifiedResourceListByPoolInputInfo maps to
        // mellano.rm3g.internaldatatypes.UnifiedResourceListByPoolInputInfoExt. A subclass with
        // another short name needs its own Ext class with a constructor taking that subclass.
        if (unifiedResourceListByPoolInputInfo != null && !(unifiedResourceListByPoolInputInfo instanceof InternalDatatype))
        {
          final String TypeName = unifiedResourceListByPoolInputInfo.getClass().getName();
          final String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

          // The constructor is looked up with the exact runtime class as its parameter type.
          final Class[] parameters = {unifiedResourceListByPoolInputInfo.getClass()};
          final Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
          final Object[] args = {unifiedResourceListByPoolInputInfo};
          unifiedResourceListByPoolInputInfoExt = (UnifiedResourceListByPoolInputInfo) ctor.newInstance(args);
        }

        // Input that is already an internal datatype is used as is, without a copy.
        if (unifiedResourceListByPoolInputInfo instanceof InternalDatatype)
          unifiedResourceListByPoolInputInfoExt = unifiedResourceListByPoolInputInfo;

      }
      catch (final Exception e)
      {
        // Any failure in the reflective copy (missing class, missing constructor, failed cast or
        // constructor exception) is reported as GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, published
        // and formatted here before it is thrown.
        logger().error(e);
        final ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]
          { "Reflected Class" }, e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }

      // Pops the state pushed for the conversion before a dynamic customization key can replace
      // the context; a fresh push follows for the hooked call.
      popCustomization();
      if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListByPoolWithExport", "getUnifiedResourceListByPoolWithExport"))
      {
        // The dynamic key is chosen from the internal copy, not from the caller's object.
        final Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListByPoolWithExport", "getUnifiedResourceListByPoolWithExport", new Object[]
          { unifiedResourceListByPoolInputInfoExt });

        if (key != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportCoreObject", new Object[]
            { this });
        }
      }

      pushCustomization();
      getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportGetUnifiedResourceListByPoolWithExport", new Object[]
        { unifiedResourceListByPoolInputInfoExt });

      UnifiedResourceListByPoolOutputInfo retValue;
      try
      {
        // A public input was replaced by its Ext copy above, so this cast can fail only for an
        // internal datatype that is not an Ext; that ClassCastException is wrapped by the
        // RuntimeException branch below. A non-null result is converted back to the public form,
        // and null stays null.
        UnifiedResourceListByPoolOutputInfo ret = fc.getUnifiedResourceListByPoolWithExport((UnifiedResourceListByPoolInputInfoExt) unifiedResourceListByPoolInputInfoExt);
        if (ret != null)
          retValue = ret.cloneToPublic();
        else
          retValue = null;
      }
      catch (final RMException e)
      {
        RMException eWrapper = e;
        // With resubmit mode on, an exception already flagged resubmitable is rewrapped as
        // JF1_RESUBMITABLE_ERROR with category RESOURCE. An unflagged one is rewrapped the same
        // way only when ErrorUtils classifies it as resubmitable; otherwise the original is
        // thrown.
        if(isResubmitModeEnabled())
        {
          if(!eWrapper.isResubmitable())
          {
            if(mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))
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
        // In this branch the error hook receives the original exception, while the ACMException
        // and RuntimeException branches pass the wrapper.
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportGetUnifiedResourceListByPoolWithExport", new Object[]
          { unifiedResourceListByPoolInputInfoExt, e });
        throw eWrapper;
      }
      catch (final ACMException e)
      {
        RMException eWrapper;
        if (e.isClientVisible())
        {
          eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
        }
        else
        {
          eWrapper = new RMApplicationException(e);
        }

        if(isResubmitModeEnabled())
        {
          if(!eWrapper.isResubmitable())
          {
            if(mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))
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
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportGetUnifiedResourceListByPoolWithExport", new Object[]
          { unifiedResourceListByPoolInputInfoExt, eWrapper });
        throw eWrapper;
      }
      catch (final RuntimeException e)
      {
        final RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportGetUnifiedResourceListByPoolWithExport", new Object[]
          { unifiedResourceListByPoolInputInfoExt, eRMApplicationException });
        throw eRMApplicationException;
      }

      // The post hook may return a replacement output; a non-null one is converted with
      // cloneToPublic and replaces retValue, while null keeps the fc result.
      final UnifiedResourceListByPoolOutputInfo ret = (UnifiedResourceListByPoolOutputInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportGetUnifiedResourceListByPoolWithExport", new Object[]
        { unifiedResourceListByPoolInputInfoExt, retValue });
      if(ret != null)
      {
        retValue = ret.cloneToPublic();
      }

      if (ioLogger().isDebugEnabled())
      {
        ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo >>>\n").append(retValue).toString());
      }

      logger().exit();
      return retValue;
    }
    catch(RMException e)
    {
      RMException eWrapper = e;
      // This applies the resubmit check a second time to exceptions coming from the inner catches.
      // For example, a wrapper already marked resubmitable there takes the else branch and is
      // wrapped once more as JF1_RESUBMITABLE_ERROR.
      if(isResubmitModeEnabled())
      {
        if(!eWrapper.isResubmitable())
        {
          // A failure of the resubmit classification is only logged, so the exception being
          // handled still propagates.
          try
          {
            if(mellano.jf.fw.utils.ErrorUtils.isResumbitableException(e))
            {
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }
          catch(ACMException acme)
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
    catch(ACMException acme)
    {
      RMException eWrapper;
      if(acme.isClientVisible())
      {
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
      }
      else
      {
        eWrapper = new RMApplicationException(acme);
      }
      if(isResubmitModeEnabled())
      {
        if(!eWrapper.isResubmitable())
        {
          try
          {
            if(mellano.jf.fw.utils.ErrorUtils.isResumbitableException(acme))
            {
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }
          catch(ACMException e)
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
    catch(RuntimeException rte)
    {
      // Runtime exceptions reaching this point are wrapped without any resubmit classification.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch(Error e)
    {
      logger().fatal(e);
      throw e;
    }
    finally
    {
      // Runs on every exit path. For input rejected by the null or poolIdInfo checks, it runs
      // although no push was made in this call.
      popCustomization();
    }
  }
}
