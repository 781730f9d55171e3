/*
 * A proxy that fronts a flow-control object for fetching a unified resource list. It wraps every
 * call in customization hooks and normalizes exceptions. The constructor creates the flow-control
 * object `fc` and registers the proxy with the customization context, so `fc` must exist before
 * `close` or `getUnifiedResourceList` can run. `getUnifiedResourceList` checks its mandatory
 * arguments, fills in unassigned data, and converts the public datatypes to their internal `Ext`
 * forms by reflection. It may then switch the customization context by a dynamic key and calls
 * pre, error and post hooks around `fc`, cloning results back to public form. Failures become
 * RMException subclasses that are logged, formatted and published before being rethrown.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RM1UnifiedResourceServicesGetUnifiedResourceListFC;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Implements both the local interface and the core-object interface; the instance passes itself to
 * the customization layer as the core object, so hooks can call back into the same proxy that
 * serves callers.
 */
public class UnifiedResourceServicesGetUnifiedResourceListProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceListLocalInterface, UnifiedResourceServicesGetUnifiedResourceListCoreObject
{
  /**
   * Set once by the constructor; `getImplementor`, `close` and `getUnifiedResourceList` all
   * dereference it without a null check, relying on construction having succeeded.
   */
  private RM1UnifiedResourceServicesGetUnifiedResourceListFC fc = null;

  /**
   * When `autoSetName` is true the customization context is keyed by the flow name from
   * `getFlowName` before anything else runs; otherwise whatever context the base class holds is
   * used.
   */
  public UnifiedResourceServicesGetUnifiedResourceListProxy(ApplicationContext applicationContext, boolean autoSetName)
    throws RMException
  {
    super(applicationContext);
    logger().enter();
    try
    {
      if (autoSetName)
        setCustomizationContext(getFlowName());
      // Paired with `popCustomization` in the finally block, so the pop runs whether construction
      // succeeds or throws.
      pushCustomization();
      this.fc = new RM1UnifiedResourceServicesGetUnifiedResourceListFC((RMApplicationContext)applicationContext);

      // Registers this proxy as the core object under the current customization context; `close`
      // and `getUnifiedResourceList` repeat this after switching to a dynamic key.
      getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListCoreObject", new Object[] { this });
    }
    catch (RMException e)
    {
      // An RMException is already in this module's exception family, so it is rethrown unchanged
      // after being logged, formatted and published.
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);
      throw e;
    }
    catch (ACMException acme)
    {
      // A client-visible ACMException becomes an RMValidateException carrying the same message
      // repository and parameters; any other becomes an RMApplicationException. The original is
      // logged, but the wrapper is what gets formatted, published and thrown.
      RMException eWrapper;
      if (acme.isClientVisible())
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
      else
        eWrapper = new RMApplicationException(acme);
      logACMException(acme);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper;
    }
    catch (RuntimeException rte)
    {
      // Unchecked exceptions are logged through the general logger and always surface as
      // RMApplicationException.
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
      throw e;
    }
    finally
    {
      popCustomization();
    }
    // Reached only when no exception was thrown above.
    logger().exit();
  }

  /**
   * Used as the customization context name when the constructor is given `autoSetName` true, and
   * matches the flow name passed to the dynamic-key lookups.
   */
  protected String getFlowName()
  {
    return "UnifiedResourceServicesGetUnifiedResourceList";
  }

  /**
   * Exposes the flow-control object that does the real work behind this proxy.
   */
  public Object getImplementor() {
    return this.fc;
  }

  public void close()
    throws RMException
  {
    logger().enter();

    // `close` takes no arguments, so the input log only ever reports none.
    if (ioLogger().isDebugEnabled()) {
      ioLogger().debug("The input parameters: \nNone");
    }
    try
    {
      RMException eWrapper;
      // A dynamic key is looked up for this flow and the "close" operation. Only a non-null key
      // switches the customization context and re-registers this proxy with it; a null key leaves
      // the existing context in place.
      if (this.fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceList", "close"))
      {
        Object key = this.fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceList", "close", new Object[0]);
        if (key != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListCoreObject", new Object[] { this });
        }
      }
      // The pre hook runs before `fc.close`; the post hook runs only if `fc.close` returns
      // normally.
      pushCustomization();
      getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceListClose", new Object[0]);
      try
      {
        this.fc.close();
      }
      catch (RMException e)
      {
        // The error hook sees the exception first, then it is rethrown to the outer catch, which
        // logs, formats and publishes it. Each failure of `fc.close` therefore passes through both
        // layers.
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListClose", new Object[] { e });
        throw e;
      }
      catch (ACMException e)
      {
        // Converted the same way as in the constructor, so the error hook receives the RMException
        // form rather than the raw ACMException.
        if (e.isClientVisible())
          eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
        else
          eWrapper = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListClose", new Object[] { eWrapper });
        throw eWrapper;
      }
      catch (RuntimeException e)
      {
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListClose", new Object[] { eRMApplicationException });
        throw eRMApplicationException;
      }
      // Skipped whenever `fc.close` throws, because every inner catch rethrows.
      getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceListClose", new Object[0]);

      logger().exit();
    }
    catch (RMException e)
    {
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);
      throw e;
    }
    catch (ACMException acme)
    {
      RMException eWrapper;
      if (acme.isClientVisible())
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
      else
        eWrapper = new RMApplicationException(acme);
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
      throw e;
    }
    finally
    {
      // Paired with the push before the pre hook.
      popCustomization();
    }
  }

  /**
   * Only `rmSessionData` may be null; a null criteria or pagination argument, or a criteria whose
   * `type` is null or unassigned, is rejected with an RMValidateException before `fc` is touched.
   */
  public UnifiedResourceListInfo getUnifiedResourceList(RMSessionData rmSessionData, UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo, PaginationInfo paginationInfo)
    throws RMException
  {
    logger().enter();
    if (ioLogger().isDebugEnabled()) {
      // Each argument is logged with its runtime class name, or its declared interface name when
      // null; `String.valueOf` prints "null" for the value in that case.
      ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<rmSessionData ( ").append(rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n").append(String.valueOf(rmSessionData)).append("\n").append("\n<<<UnifiedResourceCriteriaInfo ( ").append(unifiedResourceCriteriaInfo != null ? unifiedResourceCriteriaInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo").append(") >>> \n").append(String.valueOf(unifiedResourceCriteriaInfo)).append("\n").append("\n<<<PaginationInfo ( ").append(paginationInfo != null ? paginationInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PaginationInfo").append(") >>> \n").append(String.valueOf(paginationInfo)).append("\n").toString());
    }

    try
    {
      if (unifiedResourceCriteriaInfo == null) {
        // The parameters are the fully qualified type name and the short name used in the
        // mandatory-parameter message. The thrown RMValidateException is handled by the outer
        // RMException catch.
        String[] params = { "mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo", "UnifiedResourceCriteriaInfo" };

        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
      }

      // Presence alone is not enough for the criteria; its `type` field must also be assigned and
      // non-null.
      if ((unifiedResourceCriteriaInfo.isTypeNull()) || (unifiedResourceCriteriaInfo.isTypeUnAssigned())) {
        String[] errorParams = { "type", "UnifiedResourceCriteriaInfo" };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      if (paginationInfo == null) {
        String[] params = { "mellano.rm3g.interfaces.datatypes.PaginationInfo", "PaginationInfo" };

        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
      }
      pushCustomization();
      // `fc.init` receives the session data before it is completed and may receive null.
      this.fc.init(rmSessionData);
      // The public objects are completed before conversion, so the internal copies built below see
      // the filled-in values. The criteria and pagination null checks always pass at this point,
      // because null values were rejected above.
      if (rmSessionData != null)
        rmSessionData.completeNotAssignedData();
      if (unifiedResourceCriteriaInfo != null)
        unifiedResourceCriteriaInfo.completeNotAssignedData();
      if (paginationInfo != null)
      {
        paginationInfo.completeNotAssignedData();
      }

      // These hold the internal forms passed to `fc` and to every hook; the session variable stays
      // null when no session data was given.
      RMSessionData rmSessionDataExt = null;
      UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfoExt = null;
      PaginationInfo paginationInfoExt = null;
      try
      {
        // Each public argument is converted to its internal form by reflection. The target class
        // is mellano.rm3g.internaldatatypes plus the runtime class's simple name plus "Ext". For
        // example, a runtime class named PaginationInfo maps to
        // mellano.rm3g.internaldatatypes.PaginationInfoExt. That class needs a constructor taking
        // exactly the runtime class.
        if ((rmSessionData != null) && (!(rmSessionData instanceof InternalDatatype)))
        {
          // Example: a runtime class `a.b.RMSessionData` has its last dot at index 3, so
          // `substring(4)` yields `RMSessionData`. A class in the default package gives -1 + 1 = 0
          // and keeps the whole name.
          String typeName = rmSessionData.getClass().getName();
          String shortTypeName = typeName.substring(typeName.lastIndexOf(".") + 1);
          Class[] parameters = new Class[] { rmSessionData.getClass() };

          Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);

          Object[] args = new Object[1];
          args[0] = rmSessionData;

          rmSessionDataExt = (RMSessionData)ctor.newInstance(args);
        }if ((rmSessionData instanceof InternalDatatype)) {
          rmSessionDataExt = rmSessionData;
        }
        if ((unifiedResourceCriteriaInfo != null) && (!(unifiedResourceCriteriaInfo instanceof InternalDatatype)))
        {
          String typeName = unifiedResourceCriteriaInfo.getClass().getName();
          String shortTypeName = typeName.substring(typeName.lastIndexOf(".") + 1);
          Class[] parameters = new Class[] { unifiedResourceCriteriaInfo.getClass() };

          Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);

          Object[] args = new Object[1];
          args[0] = unifiedResourceCriteriaInfo;

          unifiedResourceCriteriaInfoExt = (UnifiedResourceCriteriaInfo)ctor.newInstance(args);
        }if ((unifiedResourceCriteriaInfo instanceof InternalDatatype)) {
          unifiedResourceCriteriaInfoExt = unifiedResourceCriteriaInfo;
        }
        if ((paginationInfo != null) && (!(paginationInfo instanceof InternalDatatype)))
        {
          String typeName = paginationInfo.getClass().getName();
          String shortTypeName = typeName.substring(typeName.lastIndexOf(".") + 1);
          Class[] parameters = new Class[] { paginationInfo.getClass() };

          Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);

          Object[] args = new Object[1];
          args[0] = paginationInfo;

          paginationInfoExt = (PaginationInfo)ctor.newInstance(args);
        }if ((paginationInfo instanceof InternalDatatype)) {
          paginationInfoExt = paginationInfo;
        }
      }
      catch (Exception e) {
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] { "Reflected Class" }, e);

        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }
      // The conversion ran under the pushed customization; it is popped before the dynamic-key
      // lookup so that a possibly new context can be pushed next.
      popCustomization();

      if (this.fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceList", "getUnifiedResourceList"))
      {
        // Unlike `close`, the key lookup receives the converted arguments, so the choice of
        // customization context can depend on the request data.
        Object key = this.fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceList", "getUnifiedResourceList", new Object[] { rmSessionDataExt, unifiedResourceCriteriaInfoExt, paginationInfoExt });

        if (key != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListCoreObject", new Object[] { this });
        }
      }
      pushCustomization();
      getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceListGetUnifiedResourceList", new Object[] { rmSessionDataExt, unifiedResourceCriteriaInfoExt, paginationInfoExt });

      UnifiedResourceListInfo retValue;
      try
      {
        // The casts require each converted argument to be the exact internal class; a mismatch
        // throws ClassCastException, which the RuntimeException catch below wraps.
        UnifiedResourceListInfo ret = this.fc.getUnifiedResourceList((RMSessionDataExt)rmSessionDataExt, (UnifiedResourceCriteriaInfoExt)unifiedResourceCriteriaInfoExt, (PaginationInfoExt)paginationInfoExt);

        // The internal result is cloned to its public form; a null result stays null.
        if (ret != null)
          retValue = ret.cloneToPublic();
        else {
          retValue = null;
        }
      }
      catch (RMException e)
      {
        // In resubmit mode, an exception already marked resubmitable is always re-wrapped as a
        // RESOURCE-category JF1_RESUBMITABLE_ERROR marked resubmitable. An unmarked one is
        // re-wrapped only if ErrorUtils judges it resubmitable. With the mode off it is thrown
        // unchanged.
        RMException eWrapper = e;
        if (isResubmitModeEnabled()) {
          if (!eWrapper.isResubmitable()) {
            if (ErrorUtils.isResumbitableException(e)) {
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);

              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }
          else {
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);

            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }
        }
        // The error hook here is given the original exception `e`, while the possibly re-wrapped
        // `eWrapper` is what gets thrown.
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListGetUnifiedResourceList", new Object[] { rmSessionDataExt, unifiedResourceCriteriaInfoExt, paginationInfoExt, e });

        throw eWrapper;
      }
      catch (ACMException e)
      {
        // Converted as in the constructor, then given the same resubmit rule; here the error hook
        // receives the converted wrapper.
        RMException eWrapper;
        if (e.isClientVisible())
          eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
        else {
          eWrapper = new RMApplicationException(e);
        }
        if (isResubmitModeEnabled()) {
          if (!eWrapper.isResubmitable()) {
            if (ErrorUtils.isResumbitableException(e)) {
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);

              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }
          else {
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);

            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }
        }
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListGetUnifiedResourceList", new Object[] { rmSessionDataExt, unifiedResourceCriteriaInfoExt, paginationInfoExt, eWrapper });

        throw eWrapper;
      }
      catch (RuntimeException e)
      {
        // Unchecked failures from `fc`, including cast failures, are wrapped without any resubmit
        // handling.
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListGetUnifiedResourceList", new Object[] { rmSessionDataExt, unifiedResourceCriteriaInfoExt, paginationInfoExt, eRMApplicationException });

        throw eRMApplicationException;
      }

      // The post hook can replace the result. A non-null return is cloned to public form and
      // returned instead; a null return keeps the clone of `fc`'s result.
      UnifiedResourceListInfo ret = (UnifiedResourceListInfo)getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceListGetUnifiedResourceList", new Object[] { rmSessionDataExt, unifiedResourceCriteriaInfoExt, paginationInfoExt, retValue });

      if (ret != null) {
        retValue = ret.cloneToPublic();
      }
      if (ioLogger().isDebugEnabled()) {
        // Only the final value, after any post-hook replacement, is logged.
        ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo >>>\n").append(String.valueOf(retValue)).toString());
      }
      logger().exit();
      return retValue;
    }
    catch (RMException e)
    {
      // The resubmit rule is applied again at this level. An exception already re-wrapped by an
      // inner catch is marked resubmitable, so in resubmit mode it is wrapped once more.
      RMException eWrapper = e;
      if (isResubmitModeEnabled()) {
        if (!eWrapper.isResubmitable()) {
          try {
            if (ErrorUtils.isResumbitableException(e)) {
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);

              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }
          catch (ACMException acme) {
            // If the resubmit check itself throws, the failure is logged and the current
            // `eWrapper` is kept.
            logger().error(acme);
          }
        }
        else {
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
    catch (ACMException acme)
    {
      // Validation and conversion failures that are ACMExceptions arrive here and follow the same
      // client-visible and resubmit rules as the inner catch.
      RMException eWrapper;
      if (acme.isClientVisible())
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
      else {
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
          }
          catch (ACMException e) {
            // A failure of the resubmit check is logged, leaving the converted wrapper in effect.
            logger().error(e);
          }
        }
        else {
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
      // Unchecked exceptions from anywhere in the method are logged and wrapped as
      // RMApplicationException, with no resubmit handling.
      logger().error(rte);

      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch (Error e)
    {
      // Errors are logged as fatal and propagate unwrapped.
      logger().fatal(e);
      throw e;
    }
    finally
    {
      // Runs on every exit path, including the validation failures thrown before any push.
      popCustomization();
    }
  }
}
