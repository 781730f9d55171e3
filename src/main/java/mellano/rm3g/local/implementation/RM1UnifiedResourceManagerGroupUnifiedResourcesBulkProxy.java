/*
 * Exposes the groupUnifiedResourcesBulk flow and its close step through a proxy that checks and
 * converts arguments, then calls a flow controller between customization exits. The constructor
 * builds the controller and hands this proxy to the customization context; the two public methods
 * can switch that context with a dynamic key from the controller, push the customization, call the
 * pre exit, call the controller, then call the post exit on success or the error exit on failure.
 * Client-visible ACMExceptions become RMValidateException, other ACMExceptions and runtime
 * exceptions become RMApplicationException, and Errors pass through after a fatal log. Each public
 * method pops the customization in its outermost finally block.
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
import mellano.rm3g.customizationexits.coreobjects.RM1UnifiedResourceManagerGroupUnifiedResourcesBulkCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerGroupUnifiedResourcesBulkFC;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.GroupUnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/* <p>
 * Proxy class for the method groupUnifiedResourcesBulk .
 **/

public class RM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy extends BasicProxy implements RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface, RM1UnifiedResourceManagerGroupUnifiedResourcesBulkCoreObject

{
  /**
   * The application flow controller object. This object holds all the flow's core logic. This object
   * is created when the proxy is created.
   */

  private UnifiedResourceManagerGroupUnifiedResourcesBulkFC fc = null;

  /**
   * Constructs a new Proxy instance using the context provided.
   * 
   * @param applicationContext
   * @throws RMException
   */
  public RM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy(ApplicationContext applicationContext, boolean
      autoSetName) throws RMException
  {
    // The context must be an RMApplicationContext because it is cast below to build the
    // controller; any other type causes a ClassCastException, which the RuntimeException handler
    // wraps as an RMApplicationException.
    super(applicationContext);
    logger().enter();
    try
    {
      // When true, the customization context is chosen by the flow name from getFlowName, which a
      // subclass can override; when false, the context the base class already holds is kept.
      if (autoSetName)
      {
        setCustomizationContext(getFlowName());
      }

      // Pushed before the controller is built, and popped in the finally block whether
      // construction succeeds or throws.
      pushCustomization();
      fc = new UnifiedResourceManagerGroupUnifiedResourcesBulkFC((RMApplicationContext) applicationContext);

      // Gives the customization the proxy itself as its core object; the same call follows each
      // later context switch so the newly selected context also receives this proxy.
      getCustomizationContext().callCustomization(
          "setRM1UnifiedResourceManagerGroupUnifiedResourcesBulkCoreObject", new Object[]
          { this });
    } 
	catch (RMException e)
    {
      // An RMException is already of the domain type, so it is only logged, formatted and
      // published before being rethrown unchanged.
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);
      throw e;
    } 
	catch (ACMException acme)
    {
      // Client-visible errors keep their message repository and parameters in an
      // RMValidateException; all others are wrapped as an RMApplicationException.
      RMException eWrapper;
      if (acme.isClientVisible())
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
	catch (RuntimeException rte)
    {
      // Unchecked exceptions are logged and wrapped as an RMApplicationException so that callers
      // see only RMException types.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    } 
	catch (Error e)
    {
      // Errors are not wrapped: they are logged as fatal and rethrown as they are.
      logger().fatal(e);
      throw e;
    } 
	finally
    {
      popCustomization();
    }
    // Reached only when no exception was thrown, so a failed construction logs no exit.
    logger().exit();
  }

  /**
   * The same string is the first argument of every dynamic key lookup in this class.
   */
  protected String getFlowName()
  {
    return "RM1UnifiedResourceManagerGroupUnifiedResourcesBulk";
  }

  /**
   * For any constructed proxy this is non-null, since the constructor either assigns the
   * controller or throws.
   */
  public Object getImplementor()
  {
    return fc;
  }

  /**
   * Closes the underlying flow controller.
   * 
   * @throws RMException
   */
  public void close() throws RMException
  {
    logger().enter();
    if (ioLogger().isDebugEnabled())
    {
      ioLogger().debug("The input parameters: \nNone");
    }
    try
    {
      // A dynamic key can redirect the customization context for this call only when the
      // controller reports one and returns a non-null key; otherwise the current context stays in
      // use.
      if (fc.hasDynamicCustomizationKey("RM1UnifiedResourceManagerGroupUnifiedResourcesBulk", "close"))
      {
        Object key = fc.getDynamicCustomizationKey("RM1UnifiedResourceManagerGroupUnifiedResourcesBulk", "close", new Object[0]);
        if (key != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setRM1UnifiedResourceManagerGroupUnifiedResourcesBulkCoreObject", new Object[] { this });
        }
      }

      pushCustomization();
      // The close exits take no arguments because close has none.
      getCustomizationContext().callCustomization("apiPreRM1UnifiedResourceManagerGroupUnifiedResourcesBulkClose", new Object[0]);

      try
      {
        // A failure here reaches the error exit once, already wrapped, and is then rethrown; for
        // example a RuntimeException becomes an RMApplicationException, goes to the error exit,
        // and is caught by the outer RMException handler, which logs, formats and publishes it
        // without wrapping it again.
        fc.close();

      } catch (RMException e)
      {
        getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerGroupUnifiedResourcesBulkClose", new Object[] { e });
        throw e;
      } catch (ACMException e)
      {
        RMException eWrapper;
        if (e.isClientVisible())
        {
          eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
        } else
        {
          eWrapper = new RMApplicationException(e);
        }
        getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerGroupUnifiedResourcesBulkClose", new Object[] { eWrapper });
        throw eWrapper;
      } catch (RuntimeException e)
      {
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerGroupUnifiedResourcesBulkClose", new Object[] { eRMApplicationException });
        throw eRMApplicationException;

      }
      // The post exit and the exit log run only when the controller closed without throwing.
      getCustomizationContext().callCustomization("apiPostRM1UnifiedResourceManagerGroupUnifiedResourcesBulkClose", new Object[0]);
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
      // Pops the customization pushed above; it also runs when the key lookup or the pre exit
      // throws.
      popCustomization();
    }
  }

  /**
   * Validates the input, converts it to internal datatypes and delegates to the flow controller,
   * running the customization exits around the call.
   * 
   * @param rmSessionData
   *          The session data.
   * @param bulkSelectionCriteria
   *          This is the search criteria for the activities .
   * @param requestDataInfo
   *          This is the request data .
   */
  public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(RMSessionData rmSessionData,
      GroupUnifiedResourceBulkInfo bulkSelectionCriteria, RMRequestDataInfo requestDataInfo) throws RMException
  {
    // Fails fast on missing mandatory input, then converts arguments, runs the exits around the
    // controller, and returns a public clone of the result.
    logger().enter();
    if (ioLogger().isDebugEnabled())
    {
      // Each argument is logged with its runtime class name, or with its declared type name when
      // it is null; String.valueOf prints a null argument as "null".
      ioLogger().debug(
          new StringBuffer().append("The input parameters: \n\n").append("<<<rmSessionData ( ")
              .append(rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n").append(
                  String.valueOf(rmSessionData)).append("\n").append("\n").append("<<<bulkSelectionCriteria ( ").append(
                  bulkSelectionCriteria != null ? bulkSelectionCriteria.getClass().getName() : "mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo").append(
                  ") >>> \n").append(String.valueOf(bulkSelectionCriteria)).append("\n").append("\n").append("<<<requestDataInfo ( ").append(
                  requestDataInfo != null ? requestDataInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMRequestDataInfo").append(") >>> \n").append(
                  String.valueOf(requestDataInfo)).append("\n").toString());

    }
    try
    {
      // Validation runs before any customization is pushed. The thrown RMValidateException goes to
      // the outer RMException handler, which logs, formats and publishes it.
      if (bulkSelectionCriteria == null)
      {
        String[] params =
        { "mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo", "bulkSelectionCriteria" };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
      }
      // Each required field must be both non-null and assigned, and the first failing field is
      // reported; for example an unassigned maxQuantity gives the parameters {"maxQuantity",
      // "bulkSelectionCriteria"}.
      if ((bulkSelectionCriteria.isParentUnifiedResourceActivityInfoNull()) || (bulkSelectionCriteria.isParentUnifiedResourceActivityInfoUnAssigned()))
      {
        String[] errorParams =
        { "parentUnifiedResourceActivityInfo", "bulkSelectionCriteria" };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      if ((bulkSelectionCriteria.isChildrenBulkInfoListNull()) || (bulkSelectionCriteria.isChildrenBulkInfoListUnAssigned()))
      {
        String[] errorParams =
        { "childrenBulkInfoList", "bulkSelectionCriteria" };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      if ((bulkSelectionCriteria.isMaxQuantityNull()) || (bulkSelectionCriteria.isMaxQuantityUnAssigned()))
      {
        String[] errorParams =
        { "maxQuantity", "bulkSelectionCriteria" };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      // requestDataInfo itself is optional, but when it is supplied its requestsGeneral field is
      // required; rmSessionData is not checked and may be null.
      if (requestDataInfo != null
              && (requestDataInfo.isRequestsGeneralNull() || requestDataInfo.isRequestsGeneralUnAssigned()))
      {
        String[] errorParams =
        { "requestsGeneral", "requestDataInfo" };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }

      pushCustomization();

      // The controller is initialised with the caller's session data as it was passed in, before
      // defaults are filled and before conversion.
      fc.init(rmSessionData);

      if (rmSessionData != null)
      {
        // Defaults are filled only after validation, so the checks above see unassigned fields as
        // the caller sent them.
        rmSessionData.completeNotAssignedData();
      }
      if (bulkSelectionCriteria != null)
      {
        bulkSelectionCriteria.completeNotAssignedData();
      }
      if (requestDataInfo != null)
      {
        requestDataInfo.completeNotAssignedData();
      }

      // These stay null for null arguments, and the nulls are passed on to the exits and the
      // controller.
      RMSessionData rmSessionDataExt = null;
      GroupUnifiedResourceBulkInfo bulkSelectionCriteriaExt = null;
      RMRequestDataInfo requestDataInfoExt = null;

      try
      {
        // A public argument is converted by reflection to the class named by its short runtime
        // name plus "Ext" in mellano.rm3g.internaldatatypes. The constructor must take exactly that
        // runtime class. For example, RMSessionData becomes
        // mellano.rm3g.internaldatatypes.RMSessionDataExt built from the original. A subclass of
        // the public type needs its own matching Ext class.
        if ((rmSessionData != null) && (!(rmSessionData instanceof InternalDatatype)))
        {
          String TypeName = rmSessionData.getClass().getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters =
          { rmSessionData.getClass() };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
          Object[] args =
          { rmSessionData };
          rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
        }
        // An argument that is already an internal datatype is used as it is, with no reflective
        // copy.
        if (rmSessionData instanceof InternalDatatype)
        {
          rmSessionDataExt = rmSessionData;
        }
        if ((bulkSelectionCriteria != null) && (!(bulkSelectionCriteria instanceof InternalDatatype)))
        {
          String TypeName = bulkSelectionCriteria.getClass().getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters =
          { bulkSelectionCriteria.getClass() };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
          Object[] args =
          { bulkSelectionCriteria };
          bulkSelectionCriteriaExt = (GroupUnifiedResourceBulkInfo) ctor.newInstance(args);
        }
        if (bulkSelectionCriteria instanceof InternalDatatype)
        {
          bulkSelectionCriteriaExt = bulkSelectionCriteria;
        }
        if ((requestDataInfo != null) && (!(requestDataInfo instanceof InternalDatatype)))
        {
          String TypeName = requestDataInfo.getClass().getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters =
          { requestDataInfo.getClass() };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
          Object[] args =
          { requestDataInfo };
          requestDataInfoExt = (RMRequestDataInfo) ctor.newInstance(args);
        }
        if (requestDataInfo instanceof InternalDatatype)
        {
          requestDataInfoExt = requestDataInfo;
        }
      } 
	  catch (Exception e)
      {
        // Any failure while finding or calling the Ext constructor, including an exception thrown
        // inside that constructor, is reported as a single failed-instance error naming "Reflected
        // Class".
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(
            ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]
            { "Reflected Class" }, e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }

      // The pop here and the push below surround the possible context switch, so the context
      // pushed for the exits and the controller is the one selected by the dynamic key.
      popCustomization();

      // The dynamic key is computed from the converted arguments, so the key logic sees the same
      // objects the exits and the controller will receive.
      if (fc.hasDynamicCustomizationKey("RM1UnifiedResourceManagerGroupUnifiedResourcesBulk", "RM1GroupUnifiedResourcesBulk"))
      {
        Object key = fc.getDynamicCustomizationKey("RM1UnifiedResourceManagerGroupUnifiedResourcesBulk", "RM1GroupUnifiedResourcesBulk", new Object[]
                {
                    rmSessionDataExt, bulkSelectionCriteriaExt, requestDataInfoExt });
        if (key != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setRM1UnifiedResourceManagerGroupUnifiedResourcesBulkCoreObject", new Object[] { this });
        }
      }

      pushCustomization();
      // The pre exit receives the converted arguments and runs before the controller.
      getCustomizationContext().callCustomization(
          "apiPreRM1UnifiedResourceManagerGroupUnifiedResourcesBulkRM1GroupUnifiedResourcesBulk",

          new Object[]
          { rmSessionDataExt, bulkSelectionCriteriaExt, requestDataInfoExt });

      RMBulkRequestResponseInfo retValue;
      try
      {
        // The casts assume that conversion produced the Ext types; a null argument casts without
        // error, while any other class fails with a ClassCastException, which the RuntimeException
        // handler below wraps.
        RMBulkRequestResponseInfo ret = fc.groupUnifiedResourcesBulk((RMSessionDataExt) rmSessionDataExt, (GroupUnifiedResourceBulkInfoExt) bulkSelectionCriteriaExt,
            (RMRequestDataInfoExt) requestDataInfoExt);
        if (ret != null)
        {
          // The controller's result is cloned to its public form before it is passed to the post
          // exit.
          retValue = ret.cloneToPublic();
        } else
        {
          retValue = null;
        }
      } catch (RMException e)
      {
        // With resubmit mode off, the exception passes through unchanged. With it on, an exception
        // already flagged resubmitable, or one that ErrorUtils classifies as resubmitable, is
        // rewrapped as JF1_RESUBMITABLE_ERROR with RESOURCE category and the resubmitable flag
        // set; any other stays as it is.
        RMException eWrapper = e;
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
          } else
          {
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }

        }

        // This error exit receives the original exception e, while the ACMException branch below
        // passes its wrapper.
        getCustomizationContext().callCustomization(
            "apiErrorRM1UnifiedResourceManagerGroupUnifiedResourcesBulkRM1GroupUnifiedResourcesBulk",

            new Object[]
            { rmSessionDataExt, bulkSelectionCriteriaExt, requestDataInfoExt, e });
        throw eWrapper;
      } 
	  catch (ACMException e)
      {
        // The same client-visible split as elsewhere is applied first, and the resubmit check then
        // runs on that wrapper.
        RMException eWrapper;
        if (e.isClientVisible())
        {
          eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
        } 
		else
        {
          eWrapper = new RMApplicationException(e);
        }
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

        getCustomizationContext().callCustomization(
            "apiErrorRM1UnifiedResourceManagerGroupUnifiedResourcesBulkRM1GroupUnifiedResourcesBulk",
            new Object[]
            { rmSessionDataExt, bulkSelectionCriteriaExt, requestDataInfoExt, eWrapper });
        throw eWrapper;
      } 
	  catch (RuntimeException e)
      {
        // Unchecked controller failures are wrapped as an RMApplicationException before they reach
        // the error exit.
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorRM1UnifiedResourceManagerGroupUnifiedResourcesBulkRM1GroupUnifiedResourcesBulk",
            new Object[]{ rmSessionDataExt, bulkSelectionCriteriaExt, requestDataInfoExt, eRMApplicationException });
        throw eRMApplicationException;

      }
      RMBulkRequestResponseInfo ret;
      // The post exit can replace the result: a non-null return is cloned to public form and used
      // instead, while a null return leaves the controller's cloned result in place.
      ret = (RMBulkRequestResponseInfo) getCustomizationContext().callCustomization("apiPostRM1UnifiedResourceManagerGroupUnifiedResourcesBulkRM1GroupUnifiedResourcesBulk",
          new Object[]
          { rmSessionDataExt, bulkSelectionCriteriaExt, requestDataInfoExt, retValue });

      if (ret != null)
      {
        retValue = ret.cloneToPublic();
      }
      if (ioLogger().isDebugEnabled())
      {
        ioLogger().debug(
            new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo >>>\n").append(
                String.valueOf(retValue)).toString());
      }
      logger().exit();
      // The returned value may be null when both the controller and the post exit return null.
      return retValue;
    } 
	catch (RMException e)
    {
      // The resubmit check is repeated for exceptions from validation, conversion and the inner
      // handlers; an exception the inner handler already flagged resubmitable is therefore wrapped
      // once more here, with the earlier wrapper as its cause.
      RMException eWrapper = e;
      if (isResubmitModeEnabled())
      {
        if (!eWrapper.isResubmitable())
        {
          // Unlike in the inner handlers, an ACMException from the classification call is caught
          // here and only logged, and eWrapper stays as it was.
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
      // The original exception is logged, but the wrapper is the one formatted, published and
      // thrown.
      logACMException(e);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper;
    } 
	catch (ACMException acme)
    {
      // Covers ACMExceptions raised outside the inner handlers, including one thrown by the
      // classification call inside those handlers.
      RMException eWrapper;
      if (acme.isClientVisible())
      {
        eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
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
      // As in the constructor, unchecked exceptions at this level are published and formatted as
      // an RMApplicationException.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    } 
	catch (Error e)
    {
      // Errors skip all wrapping and resubmit handling.
      logger().fatal(e);
      throw e;
    } 
	finally
    {
      // Pops the customization pushed before the exits; this block also runs when validation
      // throws before any push in this call.
      popCustomization();
    }
  }

}
