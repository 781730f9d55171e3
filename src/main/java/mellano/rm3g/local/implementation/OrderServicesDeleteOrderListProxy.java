/*
 * Exposes the order-list delete and close operations by delegating to a flow control object
 * (`fc`), and wraps each call in customization hooks and uniform exception translation. The
 * constructor builds `fc` under a pushed customization context and registers the proxy through
 * "setOrderServicesDeleteOrderListCoreObject". Each public method may first switch to a per-call
 * customization context, using a dynamic key that `fc` supplies. It then runs a pre hook,
 * delegates to `fc`, and runs an error hook on failure or a post hook on success. Failures leave
 * as `RMException` subtypes after being logged, formatted and published, and every push of the
 * customization context is matched by a pop in a finally block.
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
import mellano.rm3g.customizationexits.coreobjects.OrderServicesDeleteOrderListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.OrderServicesDeleteOrderListFC;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.internaldatatypes.DeleteOrderListInputInfoExt;
import mellano.rm3g.local.interfaces.api.OrderServicesDeleteOrderListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Acts both as the local API and as the core object handed to customizations, so hooks can call
 * back into the same instance that is serving the request.
 */
public class OrderServicesDeleteOrderListProxy extends BasicProxy
  implements OrderServicesDeleteOrderListLocalInterface, OrderServicesDeleteOrderListCoreObject
{
  /**
   * Set only by the constructor; `close`, `deleteOrderList` and `getImplementor` all use this one
   * instance.
   */
  private OrderServicesDeleteOrderListFC fc = null;

  public OrderServicesDeleteOrderListProxy(ApplicationContext applicationContext, boolean autoSetName)
    throws RMException
  {
    super(applicationContext);
    logger().enter();
    try {
        // With `autoSetName` true the context is keyed by the flow name from `getFlowName`;
        // otherwise the context left by the base constructor is kept.
        if (autoSetName) {
            setCustomizationContext(getFlowName());
        }
        pushCustomization();
        fc = new OrderServicesDeleteOrderListFC((RMApplicationContext) applicationContext);
        // Registration happens after `fc` exists, so a customization that calls back into this
        // proxy at once finds a working implementor.
        getCustomizationContext().callCustomization("setOrderServicesDeleteOrderListCoreObject", new Object[] { this });
    } catch (RMException e)	{	logACMException(e);	formatMessage(e);	publishACMExceptionToBean(e);	throw e;	} 
    catch (ACMException acme)	{ 	
        	// Client-visible errors become `RMValidateException` carrying the original message
        	// repository and parameters, so the caller sees the specific message; all others
        	// become a generic `RMApplicationException`.
        	RMException eWrapper;	
        	if(acme.isClientVisible()) {
        		eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
        	} else {    	
        		eWrapper = new RMApplicationException(acme);
        	} 	
        	// The log receives the original `ACMException`, while the formatted and published
        	// exception is the wrapper that is thrown.
        	logACMException(acme);	formatMessage(eWrapper);
        	publishACMExceptionToBean(eWrapper);	
        	throw eWrapper;	} 
    catch (RuntimeException rte)	{ 	logger().error(rte);	
        	RMApplicationException e = new RMApplicationException(rte);
        	publishACMExceptionToBean(e);
        	formatMessage(e);
        	throw e;	} 
    catch (Error e){ 	logger().fatal(e);	throw e;	} 
    finally	 { 		
    	  // Balances the push at the start of the constructor whether construction succeeds or
    	  // fails.
    	  popCustomization();
    }
    // Reached only on success, because every catch branch rethrows.
    logger().exit();
  }

  /**
   * The same string is passed to `fc` as the flow argument of the dynamic customization key
   * lookups.
   */
  protected String getFlowName()
  {
    return "OrderServicesDeleteOrderList";
  }

  public Object getImplementor()
  {
    return fc;
  }

  public void close()
    throws RMException
  {
    logger().enter();

    if (ioLogger().isDebugEnabled()) ioLogger().debug("The input parameters: \nNone");
    try
    {
      Object key;
      
      // The context is replaced only when `fc` reports a key for this flow and method and that key
      // is non-null; the proxy is then re-registered so the newly selected customization also
      // holds a reference to it.
      if (fc.hasDynamicCustomizationKey("OrderServicesDeleteOrderList", "close"))
        if ((key = fc.getDynamicCustomizationKey("OrderServicesDeleteOrderList", "close", new Object[0])) != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setOrderServicesDeleteOrderListCoreObject", new Object[] { this });
        }
      pushCustomization();
      // Pre, error and post hooks all run inside the context pushed just above, which the finally
      // block pops.
      getCustomizationContext().callCustomization("apiPreOrderServicesDeleteOrderListClose", new Object[0]);
      try
      {
        fc.close();
      }
      catch (RMException e) {
    	  getCustomizationContext().callCustomization("apiErrorOrderServicesDeleteOrderListClose", new Object[] { e });
    	  throw e;
      } catch (ACMException e) {
    	RMException eWrapper;
    	if(e.isClientVisible()) {
        		eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
        } else {    	
    	    	eWrapper = new RMApplicationException(e);
    	} 	
        getCustomizationContext().callCustomization("apiErrorOrderServicesDeleteOrderListClose", new Object[] { eWrapper });        
        throw eWrapper;
      } catch (RuntimeException e) {        
      	RMApplicationException eRMApplicationException = new RMApplicationException(e);
      	getCustomizationContext().callCustomization("apiErrorOrderServicesDeleteOrderListClose", new Object[] { eRMApplicationException });        
      	throw eRMApplicationException;      	
      }
      

      // The post hook runs only when `fc.close` returns normally.
      getCustomizationContext().callCustomization("apiPostOrderServicesDeleteOrderListClose", new Object[0]);
      logger().exit();
    } catch (RMException e) {
      logACMException(e);
      formatMessage(e);
      publishACMExceptionToBean(e);

      throw e;
    } catch (ACMException acme) {
    	RMException eWrapper;
    	if(acme.isClientVisible()) {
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
    }
    finally
    {
      popCustomization();
    }
  }

  public DeleteOrderListOutputInfo deleteOrderList(DeleteOrderListInputInfo deleteOrderListInputInfo)
    throws RMException
  {
    logger().enter();

    // Logs the runtime class of the input, or the declared type name when the input is null.
    if (ioLogger().isDebugEnabled()) {
      ioLogger().debug(
        new StringBuffer()
          .append(
          "The input parameters: \n\n<<<deleteOrderListInputInfo ( ")
          .append(
          deleteOrderListInputInfo != null ? deleteOrderListInputInfo
          .getClass().getName()
          : "mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo")
          .append(") >>> \n")
          .append(
          String.valueOf(deleteOrderListInputInfo))
          .append("\n").toString());
    }
    try {
      // This first push covers validation and conversion. It is popped before the dynamic key
      // lookup so the context can be replaced, then pushed again; whichever push is active when
      // the method leaves is popped by the finally block.
      pushCustomization();

      // A null input is rejected as a missing mandatory parameter.
      if (deleteOrderListInputInfo == null) {
        String[] params = { "mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo",
          "deleteOrderListInputInfo" };

        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
      }
      // The list must be both non-null and assigned. For example, an input whose listOfOrders was
      // never set fails with parameters "listOfOrders" and "deleteOrderListInputInfo".
      if ((deleteOrderListInputInfo.isListOfOrdersNull()) || (deleteOrderListInputInfo.isListOfOrdersUnAssigned())) {
        String[] errorParams = { "listOfOrders", "deleteOrderListInputInfo" };

        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }

      DeleteOrderListOutputInfo retValue = null;

      // The input is non-null here, because the null case has already thrown.
      if (deleteOrderListInputInfo != null) {
        deleteOrderListInputInfo.completeNotAssignedData();
      }
      DeleteOrderListInputInfo deleteOrderListInputInfoExt = null;
      try {
        // Inputs that are not already InternalDatatype are converted by reflection into the
        // internal type. The class name is built from the runtime class's short name. For example,
        // DeleteOrderListInputInfo becomes
        // mellano.rm3g.internaldatatypes.DeleteOrderListInputInfoExt, whose constructor must accept
        // that exact runtime class.
        if ((deleteOrderListInputInfo != null) && (!(deleteOrderListInputInfo instanceof InternalDatatype))) {
          String typeName = deleteOrderListInputInfo.getClass().getName();
          // If the class name has no dot, `lastIndexOf` returns -1 and the whole name is used.
          String shortTypeName = typeName.substring(typeName.lastIndexOf(".") + 1);

          Class[] parameters = { deleteOrderListInputInfo.getClass() };

          Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);

          Object[] args = { deleteOrderListInputInfo };
          deleteOrderListInputInfoExt = (DeleteOrderListInputInfo)ctor.newInstance(args);
        }
        else if (deleteOrderListInputInfo instanceof InternalDatatype)
        {
          // An input that is already internal is passed on as the same instance.
          deleteOrderListInputInfoExt = deleteOrderListInputInfo;
        }
      }
      catch (Exception e) {
        // Any failure to find or call the Ext constructor is reported as one failure to create the
        // reflected class, with the cause attached.
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] { "Reflected Class" }, e);

        publishACMExceptionToBean(exc);
        formatMessage(exc);

        throw exc;
      }
      popCustomization();
      Object key;
      // The key lookup receives the converted input, so the customization can be chosen per
      // request.
      if (fc.hasDynamicCustomizationKey("OrderServicesDeleteOrderList", "deleteOrderList"))
        if ((key = fc.getDynamicCustomizationKey("OrderServicesDeleteOrderList", "deleteOrderList", new Object[] { deleteOrderListInputInfoExt })) != null)
        {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setOrderServicesDeleteOrderListCoreObject", new Object[] { this });
        }
      pushCustomization();

      getCustomizationContext().callCustomization(
        "apiPreOrderServicesDeleteOrderListDeleteOrderList",
        new Object[] { deleteOrderListInputInfoExt });
      try
      {
        // The converted input must be a `DeleteOrderListInputInfoExt`; any other type fails the
        // cast, and the `RuntimeException` branch below turns that into an
        // `RMApplicationException`.
        DeleteOrderListOutputInfo ret = fc.deleteOrderList((DeleteOrderListInputInfoExt)deleteOrderListInputInfoExt);

        if (ret != null) {
          // The result from `fc` is returned as its public clone; a null result stays null.
          retValue = ret.cloneToPublic();
        }
        else
        {
          retValue = null;
        }
      } catch (RMException e) {
        // In resubmit mode, an exception already marked resubmitable, or one that `ErrorUtils`
        // classifies as such, is replaced by a RESOURCE-category `RMApplicationException` marked
        // resubmitable. Outside resubmit mode the original is rethrown. The error hook still
        // receives the original `e`.
        RMException eWrapper = e;
        if (isResubmitModeEnabled()) {
          if (!(eWrapper.isResubmitable())) {
            if (ErrorUtils.isResumbitableException(e)){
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
        getCustomizationContext().callCustomization(
          "apiErrorOrderServicesDeleteOrderListDeleteOrderList",
          new Object[] { deleteOrderListInputInfoExt, e });      

        throw eWrapper;
      } catch (ACMException e) {
    	  RMException eWrapper;
    	if(e.isClientVisible()) {
        		eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
        } else {
    	    	eWrapper = new RMApplicationException(e);
    	} 	    
        // The resubmit check tests the wrapper's flag, but the classification uses the original
        // `ACMException`. Here the error hook receives the wrapper.
        if (isResubmitModeEnabled()) {
          if (!(eWrapper.isResubmitable())) {
            if (ErrorUtils.isResumbitableException(e)){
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
        getCustomizationContext().callCustomization(
          "apiErrorOrderServicesDeleteOrderListDeleteOrderList",
          new Object[] { deleteOrderListInputInfoExt, eWrapper });        
        throw eWrapper;
      } catch (RuntimeException e) {
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorOrderServicesDeleteOrderListDeleteOrderList",
        		new Object[] {deleteOrderListInputInfoExt, eRMApplicationException});					
        throw eRMApplicationException;        	
      }
      

      // The post hook gets the input and the public result. A non-null return replaces the result
      // with its public clone; a null return keeps the result from `fc`.
      DeleteOrderListOutputInfo ret = (DeleteOrderListOutputInfo)getCustomizationContext().callCustomization("apiPostOrderServicesDeleteOrderListDeleteOrderList", new Object[] { deleteOrderListInputInfoExt, retValue });

      if (ret != null) {
        retValue = ret.cloneToPublic();
      }
      if (ioLogger().isDebugEnabled()) {
        ioLogger()
          .debug(
          new StringBuffer()
            .append(
            "The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo >>>\n")
            .append(String.valueOf(retValue))
            .toString());
      }
      logger().exit();

      // The resubmit rule is applied again here. If the classification call itself throws an
      // `ACMException`, that is only logged and the current wrapper is kept.
      return retValue; } catch (RMException e) {
      RMException eWrapper = e;
      if (isResubmitModeEnabled()) {
        if (!(eWrapper.isResubmitable()))
        {
          try {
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

      // The original exception is logged, while the possibly rewrapped one is formatted, published
      // and thrown.
      logACMException(e);

      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      
      throw eWrapper;
    }
    catch (ACMException acme) {
    	// Reached by `ACMException`s that are not `RMException`s, such as those raised by
    	// customization calls, the key lookup or the conversion step.
    	RMException eWrapper;
    	if(acme.isClientVisible()){
    		eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
    	}else{
    		eWrapper = new RMApplicationException(acme);
    	}	
    	if (isResubmitModeEnabled()) {
        if (!(eWrapper.isResubmitable()))
        {
          try {
            if (ErrorUtils.isResumbitableException(acme)) {
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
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
    } catch (RuntimeException rte) {
      // Covers unchecked failures that no inner catch already converted.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);

      throw e;
    } catch (Error e) {
      logger().fatal(e);
      throw e;
    }

    finally
    {
      // Pops the second push, or the first one if the method failed before re-pushing.
      popCustomization();
    }
  }
}
