/*
 * Wraps a flow controller for order-list processing with customization hooks, input checks and
 * uniform exception translation. The constructor creates the flow controller and registers this
 * proxy with the customization context. close and processOrderList each may switch context by a
 * dynamic key, call a pre hook, delegate to the controller, then call an error hook on failure or
 * a post hook on success. Each method pushes customization and pops it in a finally block. Service
 * exceptions pass through; other framework exceptions become validation or application exceptions,
 * runtime exceptions become application exceptions, and Errors are logged fatal and rethrown.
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
import mellano.rm3g.customizationexits.coreobjects.OrderServicesProcessOrderListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.OrderServicesProcessOrderListFC;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;
import mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt;
import mellano.rm3g.local.interfaces.api.OrderServicesProcessOrderListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Proxy which represents the service.
 *
 */
public class OrderServicesProcessOrderListProxy extends BasicProxy
  implements OrderServicesProcessOrderListLocalInterface,
  OrderServicesProcessOrderListCoreObject
{


  /**
   * Constructor
   * @param applicationContext The application context.
   * @param autoSetName True if we want to set the customization context.
   * @throws RMException if an error has occurred.
   */
  public OrderServicesProcessOrderListProxy
    (ApplicationContext applicationContext, boolean autoSetName)
    throws RMException
  {
    super(applicationContext);
    logger().enter();
    try {
      if (autoSetName)
      {
        // Runs before the push below, so the pushed context is the one selected by the flow name.
        setCustomizationContext(getFlowName()); 
      }
      pushCustomization();
      // A context that is not an RMApplicationContext raises ClassCastException, which the
      // RuntimeException branch wraps as an application exception.
      fc = new OrderServicesProcessOrderListFC((RMApplicationContext)
        applicationContext);
      // Gives the customization layer this proxy as its core object, so hooks in that context can
      // call back into the service.
      getCustomizationContext().callCustomization(
        "setOrderServicesProcessOrderListCoreObject", new Object[]
        {this });
    }
    catch (RMException e)
    {
      // Already the service's exception type, so it is logged, formatted, published and rethrown
      // unchanged.
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);
      throw e;
    }
    catch (ACMException acme)
    {
      RMException eWrapper;
      // Client-visible errors keep their message repository and parameters as a validation
      // exception; all others become an application exception.
      if (acme.isClientVisible())
      {
        eWrapper = new RMValidateException(
          acme.getMessageRepository(), acme.getErrorParameters(),
          acme);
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
      // Unlike the checked branches, the wrapper is published before its message is formatted.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch (Error e)
    {
      // Errors are not wrapped, only logged at fatal level and rethrown.
      logger().fatal(e);      
      throw e;
    }
    finally
    {
      // Runs on success and on every failure path.
      popCustomization();
    }

    // Reached only on success, so a failed construction logs entry without exit.
    logger().exit();
  }

  /**
   * Gets the name of the flow of the service.
   * @return The flow name.
   */
  protected String getFlowName()
  {
    // The same name is the flow key for dynamic customization lookups in close and
    // processOrderList.
    return FLOW_NAME;
  }

  /**
   * Gets the implementor of the proxy.
   * @return Returns the implementor (flow controller).
   */
  public Object getImplementor()
  {
    // The flow controller created in the constructor.
    return fc;
  }

  /**
   * Closes the service.
   * @throws RMException if an error occurs during closing.
   */
  public void close() throws RMException
  {
    logger().enter();
    // close takes no arguments, so the input log only says None.
    if (ioLogger().isDebugEnabled())
    {
      ioLogger().debug(
        "The input parameters: \n"+
        "None");
    }

    try
    {
    // The controller may supply a context key for this method; a non-null key switches context and
    // re-registers this proxy there, while a null key keeps the current context.
    if (fc.hasDynamicCustomizationKey(FLOW_NAME, "close"))
    {
      Object key = fc.getDynamicCustomizationKey(FLOW_NAME, "close",
          new Object[] {});
      if (key != null)
      {
        setCustomizationContext(key);
        getCustomizationContext().callCustomization(
          "setOrderServicesProcessOrderListCoreObject", new Object[]{this});
      }
    }
    // Pushed after any context switch, so the pre, error and post hooks below all run in the
    // chosen context.
    pushCustomization();
    getCustomizationContext().callCustomization(
     "apiPreOrderServicesProcessOrderListClose", new Object[]
    {
     });
    try
    {
      // Inner catches call the error hook with a service-typed exception and rethrow it, and the
      // outer catches then log, format and publish it.
      fc.close();
    }
    catch (RMException
     e)
    {
      // This hook receives the controller's own exception unchanged.
      getCustomizationContext().callCustomization(
        "apiErrorOrderServicesProcessOrderListClose",
        new Object[]{e});
      throw e;
    }
    catch (ACMException e)
    {
      RMException eWrapper;
      if (e.isClientVisible())
      {
       eWrapper =
        new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),
        e);
      }
      else
      {
       eWrapper = new RMApplicationException(e);
      }
      getCustomizationContext().callCustomization(
        "apiErrorOrderServicesProcessOrderListClose",
        new Object[]{eWrapper});
      throw eWrapper;
    }
    catch (RuntimeException e)
    {
      RMApplicationException eRMApplicationException =
         new RMApplicationException(e);
      getCustomizationContext().callCustomization(
        "apiErrorOrderServicesProcessOrderListClose",
         new Object[]{eRMApplicationException});
      throw eRMApplicationException;
    }
    // Runs only after fc.close succeeded; the hook's return value is ignored.
    getCustomizationContext().callCustomization(
     "apiPostOrderServicesProcessOrderListClose", new Object[]
    {
     });
    logger().exit();
    }
    catch (RMException e)
    {
      // Inner failures arrive here already as RMException; failures from hooks or key lookup
      // arrive as thrown and take whichever branch matches.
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
        eWrapper = new RMValidateException(
          acme.getMessageRepository(), acme.getErrorParameters(),
          acme);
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
      // Pops the customization pushed before the pre hook.
      popCustomization();
    }
  }
/**
     * Processes the order list.
     *
     */

  public ProcessOrderListOutputInfo processOrderList(ProcessOrderListInputInfo
    processOrderListInputInfo)
    throws RMException
  {
    logger().enter();
    if (ioLogger().isDebugEnabled())
    {
      // Logs the runtime class of the argument, or the declared type name when it is null,
      // followed by its string form.
      ioLogger().debug(new StringBuffer().append("The input parameters: ")
           .append("\n\n").append("<<<processOrderListInputInfo ( ")
           .append( processOrderListInputInfo != null ?
          processOrderListInputInfo.getClass().getName() :
          PROCESS_ORDER_LIST_INPUT_INFO_TYPE ).append(") >>> \n").append("" +
          processOrderListInputInfo ).append("\n").toString());
    }

    try
    {
      // The mandatory fields of processOrderListInputInfo must not be
      // null or unassigned.
      if(processOrderListInputInfo!=null)
      {


        // A field counts as missing when null or unassigned; the parameters name the field and its
        // container, e.g. listOfOrders in processOrderListInputInfo. A null argument skips these
        // checks entirely.
        if (processOrderListInputInfo.isListOfOrdersNull() ||
          processOrderListInputInfo.isListOfOrdersUnAssigned())
        {
          String[] errorParams = {"listOfOrders", "processOrderListInputInfo"};
          throw new
            RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
              errorParams);
        }
        // Same mandatory-field rule applied to orderActivity.
        if (processOrderListInputInfo.isOrderActivityNull() ||
          processOrderListInputInfo.isOrderActivityUnAssigned())
        {
          String[] errorParams = {"orderActivity", "processOrderListInputInfo"};
          throw new
            RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
              errorParams);
        }

      }
      pushCustomization();
      // Called after the mandatory checks, so those checks see the caller's own assignment state.
      if (processOrderListInputInfo != null)
        processOrderListInputInfo.completeNotAssignedData();
      // Stays null when the argument is null, and the controller then receives null.
      ProcessOrderListInputInfo processOrderListInputInfoExt = null;
      // Create a datatype of the type "ProcessOrderListInputInfoExt" from the public datatype
      // type, using reflection.
      try
      {
        // if the passed data type is of type "InternalDatatype", then there is no need to create a
        // Ext datatype.
        if ( processOrderListInputInfo != null && !(processOrderListInputInfo instanceof InternalDatatype) )
        {
          // The Ext class name comes from the runtime class, not the declared type. For example,
          // "mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo" becomes
          // "mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt". A subclass of the public
          // type therefore needs its own Ext class taking it as the constructor argument, or the
          // lookup fails into the catch below.
          String TypeName = processOrderListInputInfo.getClass().getName();
          // Takes the text after the last dot; a name without a dot gives lastIndexOf -1 and so
          // the whole name.
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          // The constructor is looked up by the argument's exact runtime class, not by a
          // supertype.
          Class[] parameters =
            new Class[] {processOrderListInputInfo.getClass()};
          Constructor ctor =
             getDataTypeConstructor(DATATYPES_PACKAGE_INTERNAL +
            shortTypeName + INTERNAL_DATA_TYPE_EXTENSION, parameters);
          // The caller's object becomes the single constructor argument of the Ext instance.
          Object[] args=new Object[]{processOrderListInputInfo};
          processOrderListInputInfoExt = (mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo)
            ctor.newInstance(args);
        }
        // Internal datatypes are handed to the controller as they are, without conversion.
        if ( processOrderListInputInfo instanceof InternalDatatype)
        {
          processOrderListInputInfoExt = processOrderListInputInfo;
        }
      }
      catch (Exception e)
      {
        // Any failure of lookup or construction, including an exception inside the Ext
        // constructor, is logged and rethrown as an application exception with the parameter
        // Reflected Class.
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(
          ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
          new String[]{"Reflected Class"}, e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }
      // Popped before choosing a dynamic customization key, so the push below applies to
      // whichever context the key selects. The pop in the finally block balances that second push.
      popCustomization();
      // The key is computed from the converted input, so the selected context can depend on its
      // content.
      if (fc.hasDynamicCustomizationKey(FLOW_NAME, PROCESS_ORDER_LIST))
      {
        Object key = fc.getDynamicCustomizationKey(FLOW_NAME,
           PROCESS_ORDER_LIST,
          new Object[]
          {processOrderListInputInfoExt});
        if (key != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization(
            "setOrderServicesProcessOrderListCoreObject", new Object[]{this});
        }
      }
      pushCustomization();
      // The pre hook sees the converted input, not the caller's original object.
      getCustomizationContext().callCustomization(
         "apiPreOrderServicesProcessOrderListProcessOrderList", new Object[]
        {processOrderListInputInfoExt });
      ProcessOrderListOutputInfo retValue;
      ProcessOrderListOutputInfo ret;
      try
      {
          // An internal datatype that is not a ProcessOrderListInputInfoExt fails this cast with
          // ClassCastException, which the RuntimeException branch below wraps.
          ret = fc.processOrderList((ProcessOrderListInputInfoExt)
          processOrderListInputInfoExt);
        if (ret != null)
        {
          // The controller's result is returned in public form; a null result stays null.
          retValue = ret.cloneToPublic();
        }
        else
        {
          retValue = null;
        }
      }
      catch (RMException e)
      {
        RMException eWrapper = e;
        // In resubmit mode an exception already flagged resubmitable is always rewrapped as a
        // resubmitable resource error, and an unflagged one only when ErrorUtils classifies it so;
        // outside resubmit mode it passes unchanged.
        if (isResubmitModeEnabled())
        {
          if (!eWrapper.isResubmitable())
          {
            if (ErrorUtils.isResumbitableException(e))
            {
              eWrapper =
                new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                  e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }
          else
          {
            eWrapper =
              new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
                e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }
        }
        // This hook receives the original exception, whereas the other two branches pass the
        // wrapper.
        getCustomizationContext().callCustomization(
          "apiErrorOrderServicesProcessOrderListProcessOrderList",
         new Object[]{processOrderListInputInfoExt, e});
        throw eWrapper;
      }
      catch (ACMException e)
      {
        RMException eWrapper;
        // Same client-visible rule as the constructor, applied before the resubmit check.
        if (e.isClientVisible())
        {
          eWrapper =
            new RMValidateException(e.getMessageRepository(),
              e.getErrorParameters(), e);
        }
        else
        {
          eWrapper = new RMApplicationException(e);
        }

        if (isResubmitModeEnabled())
        {
          if ( !eWrapper.isResubmitable() )
          {
            if ( ErrorUtils.isResumbitableException(e) )
            {
              eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e );
              eWrapper.setCategory( ACMErrorCategory.RESOURCE );
              eWrapper.setIsResubmitable( true );
            }
          }
          else
          {
            eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e );
            eWrapper.setCategory( ACMErrorCategory.RESOURCE );
            eWrapper.setIsResubmitable( true );
          }
        }
        getCustomizationContext().callCustomization(
          "apiErrorOrderServicesProcessOrderListProcessOrderList",
          new Object[]{processOrderListInputInfoExt, eWrapper});
        throw eWrapper;
      }
      catch (RuntimeException e)
      {
        RMApplicationException eRMApplicationException = new
          RMApplicationException(e);
        // Runtime failures reach the error hook already wrapped as an application exception.
        getCustomizationContext().callCustomization(
          "apiErrorOrderServicesProcessOrderListProcessOrderList",
           new Object[]{ processOrderListInputInfoExt, eRMApplicationException});
        throw eRMApplicationException;
      }
      // The post hook may return a replacement output; a non-null one is converted to public form,
      // while null keeps the controller's result.
      ret = (mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo)
         getCustomizationContext().callCustomization(
          "apiPostOrderServicesProcessOrderListProcessOrderList",
           new Object[]{processOrderListInputInfoExt, retValue});
      if (ret != null)
      {
        retValue = ret.cloneToPublic();
      }
      if (ioLogger().isDebugEnabled())
      {
        // Logs the returned output after any replacement by the post hook.
        ioLogger().debug(new StringBuffer().append("The return value: ")
             .append("\n\n")
             .append(PROCESS_ORDER_LIST_OUTPUT_INFO_DATATYPE)
             .append("\n").append("" + retValue)
             .toString());
      }
      logger().exit();
        return retValue;
      }
    catch (RMException e)
    {
      // Wrappers flagged resubmitable by the inner catches take the else branch in resubmit mode
      // and are wrapped a second time around the first wrapper.
      RMException eWrapper = e;
      if (isResubmitModeEnabled())
      {
        if ( !eWrapper.isResubmitable() )
        {
          // If classification itself fails, the failure is only logged and the current exception
          // is kept.
          try
          {
            if ( ErrorUtils.isResumbitableException(e) )
            {
              eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e );
              eWrapper.setCategory( ACMErrorCategory.RESOURCE );
              eWrapper.setIsResubmitable( true );
            }
          }
          catch (ACMException acme)
          {
            logger().error(acme);
          }
        }
        else
        {
          eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e );
          eWrapper.setCategory( ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable( true );
        }
      }
      // Logs the exception as caught, while the possibly rewrapped one is formatted, published and
      // thrown.
      logACMException(e);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper;
    }
    catch (ACMException acme)
    {
      RMException eWrapper;
      if (acme.isClientVisible())
      {
        eWrapper = new RMValidateException(
          acme.getMessageRepository(), acme.getErrorParameters(),
          acme);
      }
      else
      {
        eWrapper = new RMApplicationException(acme);
      }
      // Same resubmit rules as the RMException branch, applied to the converted wrapper.
      if (isResubmitModeEnabled())
      {
        if ( !eWrapper.isResubmitable() )
        {
          try
          {
            if (ErrorUtils.isResumbitableException(acme))
            {
              eWrapper =
                  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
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
          eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme );
          eWrapper.setCategory( ACMErrorCategory.RESOURCE );
          eWrapper.setIsResubmitable( true );
        }
      }
      // The original framework exception is logged; its wrapper is what callers receive.
      logACMException(acme);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper;
    }
    catch (RuntimeException rte)
    {
      // Runtime failures outside the inner block, such as from hooks or key lookup, are wrapped
      // here without resubmit handling.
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
      // Pops the push made after the context-key selection.
      popCustomization();
    }
  }


  //Members
  private OrderServicesProcessOrderListFC fc = null;

  /**
   * Package prefix of the Ext class name built in processOrderList.
   */
  private static final String DATATYPES_PACKAGE_INTERNAL =
    "mellano.rm3g.internaldatatypes.";
  /**
   * Suffix appended to the input's short class name to name its internal extension class.
   */
  private static final String INTERNAL_DATA_TYPE_EXTENSION = "Ext";
  private static final String FLOW_NAME =
    "OrderServicesProcessOrderList";
  /**
   * Printed in the input log when the argument is null and no runtime class is available.
   */
  private static final String PROCESS_ORDER_LIST_INPUT_INFO_TYPE =
    "mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo";
  /**
   * Fixed label printed before the return value in the output log.
   */
  private static final String PROCESS_ORDER_LIST_OUTPUT_INFO_DATATYPE =
    "<<< mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo >>>";
  /**
   * Method key for the dynamic customization lookup in processOrderList.
   */
  private static final String PROCESS_ORDER_LIST =
    "processOrderList";
}
