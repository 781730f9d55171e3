/*
 * Exposes an order-list lookup through a flow-control object, adding customization hooks, logging
 * and exception mapping around each call. The constructor builds the flow control and registers
 * this proxy with the customization layer. getOrderList converts public input to the internal Ext
 * type by reflection and may switch to a dynamic customization context. It then runs pre, error
 * and post hooks around the flow call and returns the result in public form. Failures leave as
 * RMException subtypes or Error, with client-visible ACM errors becoming validation errors and, in
 * resubmit mode, resubmittable errors re-wrapped in the resource category.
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
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.OrderListInputInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class OrderServicesGetOrderListProxy  extends BasicProxy implements
    mellano.rm3g.local.interfaces.api.OrderServicesGetOrderListLocalInterface,mellano.rm3g.customizationexits.coreobjects.OrderServicesGetOrderListCoreObject
{

  /**
   * Flow control that does the real work; close and getOrderList dereference it without a null
   * check, and getImplementor returns it.
   */
  private mellano.rm3g.flowcontrol.OrderServicesGetOrderListFC fc = null;

  /** Creates a new proxy for OrderServicesGetOrderList
 * @param applicationContext the rm3g application context
 * @param autoSetName indicator if the proxy should auto set customization context


 * @throws RMException */
  public OrderServicesGetOrderListProxy( ApplicationContext applicationContext,boolean autoSetName) throws RMException
  {
    // The base proxy must be initialised first, because logger and customization-context access
    // below depend on it.
    super(applicationContext);
    logger().enter();
    try
    {
        // With autoSetName the context becomes "OrderServicesGetOrderList"; otherwise whatever
        // context the base class holds is kept.
        if (autoSetName)
            setCustomizationContext(getFlowName());
        // A context is pushed before any customization call and popped in the finally block, even
        // when construction fails.
        pushCustomization();
        fc = new mellano.rm3g.flowcontrol.OrderServicesGetOrderListFC((RMApplicationContext)applicationContext);
        

                // Registers this proxy as the core object, so customization hooks can call back
                // into it.
                getCustomizationContext().callCustomization("setOrderServicesGetOrderListCoreObject", new Object[]{this });
    }
    catch (RMException e)
    {
        // An RMException is passed through unchanged after it is logged, formatted and published.
        logACMException(e);
        formatMessage(e);
        publishACMExceptionToBean(e);
        throw(e);
    }
    catch (ACMException acme)
    {
        // Client-visible ACM errors become RMValidateException, keeping message repository and
        // parameters; all others are wrapped as RMApplicationException.
        RMException eWrapper = null;
        if (acme.isClientVisible())
        {
        eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
        }
        else
        {
        eWrapper = new RMApplicationException(acme);
        }
        logACMException(acme);
        formatMessage(eWrapper);
        publishACMExceptionToBean(eWrapper);
        throw(eWrapper);
    }
    catch (java.lang.RuntimeException rte)
    {
      // Unchecked exceptions are wrapped so callers only see RMException; this branch publishes
      // before formatting.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw (e);
    }
    catch (java.lang.Error e) {
        // Errors are logged as fatal and rethrown without wrapping.
        logger().fatal(e);
        throw(e);
    }
    finally{
        popCustomization();
    }
    // Reached only when no exception escaped, so the exit trace is missing on failure.
    logger().exit();
  }
  
  /**
   * @return the flowName
   */
  protected String getFlowName()
  {
    // Used only when autoSetName is true; the dynamic-key lookups in close and getOrderList pass
    // their own literal flow name.
    return "OrderServicesGetOrderList";
  }

  
  public Object getImplementor()
  {
    // Returns the flow control rather than the proxy itself.
    return fc;
  }
  /** 
	 * Closes the underlying flow control.
	 */
    public void close() throws RMException
    {
    logger().enter();
	// close takes no arguments, so the debug trace always reports "None".
	if (ioLogger().isDebugEnabled())
		{
			StringBuffer sb  = new StringBuffer();
			sb.append("The input parameters: \n");
			sb.append("None");
			ioLogger().debug(sb.toString());
		}
    try
    {
    
      Object dynamicCustomizationKey = null;
      // When the flow control has a key for this flow and method, that key replaces the context
      // and the proxy re-registers as core object; a null key leaves the current context.
      if (fc.hasDynamicCustomizationKey("OrderServicesGetOrderList", "close"))
      {
        dynamicCustomizationKey = fc.getDynamicCustomizationKey("OrderServicesGetOrderList", "close", new Object[]{});
        if (dynamicCustomizationKey != null)
        {
          setCustomizationContext(dynamicCustomizationKey);
          getCustomizationContext().callCustomization("setOrderServicesGetOrderListCoreObject", new Object[]{ this });
        }
      }
          
      pushCustomization();
      // The pre hook runs before the flow call; the post hook runs only if close succeeds.
      getCustomizationContext().callCustomization("apiPreOrderServicesGetOrderListClose", new Object [] {});
        
      try
      {
        fc.close();
      }
      catch (RMException e)
      {
        // The error hook sees the original exception before it is rethrown to the outer handlers
        // below.
        getCustomizationContext().callCustomization("apiErrorOrderServicesGetOrderListClose", new Object [] {e});
        throw(e);
      }
      catch (ACMException e)
      {
        RMException eWrapper = null;
        if (e.isClientVisible())
        {
          eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
        }
        else
        {
          eWrapper = new RMApplicationException(e);
        }
        // The error hook receives the RMException wrapper, not the raw ACM exception.
        getCustomizationContext().callCustomization("apiErrorOrderServicesGetOrderListClose", new Object [] {eWrapper});
        throw(eWrapper);
      }
      catch (RuntimeException e)
      {
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorOrderServicesGetOrderListClose", new Object [] {eRMApplicationException});
        throw(eRMApplicationException);
      }
      getCustomizationContext().callCustomization("apiPostOrderServicesGetOrderListClose", new Object [] {});
    
      logger().exit();
    }
    catch (RMException e)
    {
        // The RMException rethrown by the inner handlers ends up here, so logging, formatting and
        // publishing happen once, at this level.
        logACMException(e);
        formatMessage(e);
        publishACMExceptionToBean(e);
        throw(e);
    }
    catch (ACMException acme)
    {
        RMException eWrapper = null;
        if (acme.isClientVisible())
        {
        eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
        }
        else
        {
        eWrapper = new RMApplicationException(acme);
        }
        logACMException(acme);
        formatMessage(eWrapper);
        publishACMExceptionToBean(eWrapper);
        throw(eWrapper);
    }
    catch (java.lang.RuntimeException rte)
    {
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw (e);
    }
    catch (java.lang.Error e) {
        logger().fatal(e);
        throw(e);
    }
    finally{
        popCustomization();
    }
    }
    
  /** 
	 * Fetches the order list for the given input.
	 */
    public mellano.rm3g.interfaces.datatypes.OrderListOutputInfo getOrderList( mellano.rm3g.interfaces.datatypes.OrderListInputInfo orderListInputInfo)
            throws RMException
    {
    logger().enter();
	// When input is null, the declared type name is printed and String.valueOf writes "null".
	if (ioLogger().isDebugEnabled())
		{
			StringBuffer sb  = new StringBuffer();
			sb.append("The input parameters: \n");
            sb.append("\n<<<orderListInputInfo ( ");
            sb.append((orderListInputInfo != null) ? orderListInputInfo.getClass().getName() : (mellano.rm3g.interfaces.datatypes.OrderListInputInfo.class.getName()) );
            sb.append(") >>> \n");
            sb.append	(String.valueOf(orderListInputInfo));
            sb.append("\n");
			ioLogger().debug(sb.toString());
		}
    try
    {
          pushCustomization();
          if (orderListInputInfo != null)
          {
              // Fills unassigned data on the caller's input before conversion; skipped for null
              // input.
              orderListInputInfo.completeNotAssignedData();          
          }
          mellano.rm3g.interfaces.datatypes.OrderListInputInfo orderListInputInfoExt = null;
          

				try
				{
					// Null and already-internal inputs pass through unchanged, so a null input
					// reaches the flow call as null.
					if (orderListInputInfo == null || orderListInputInfo instanceof InternalDatatype)
					{
						orderListInputInfoExt = orderListInputInfo;
					}
					else
					{
						String TypeName = orderListInputInfo.getClass().getName();
						// For example "a.b.OrderListInputInfo" has its last dot at index 3, giving
						// "OrderListInputInfo"; a name with no dot gives index -1, so substring(0)
						// keeps the whole name.
						String shortTypeName = TypeName.substring( TypeName.lastIndexOf(".")+1);
						Class paramsClasses[] = {orderListInputInfo.getClass() };
						// Looks up the internal class by the short class name plus "Ext", taking
						// the caller's concrete class as the constructor argument. For example, a
						// public OrderListInputInfo input becomes
						// mellano.rm3g.internaldatatypes.OrderListInputInfoExt.
						java.lang.reflect.Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", paramsClasses );			
						Object params[] = {orderListInputInfo };
						// Any failure from the reflective constructor is caught by the handler
						// below.
						orderListInputInfoExt = (mellano.rm3g.interfaces.datatypes.OrderListInputInfo )ctor.newInstance(params);
					}
					// Repeats the internal-type check; it gives the same value as the first
					// branch.
					if (orderListInputInfo instanceof InternalDatatype)
					{
						orderListInputInfoExt = orderListInputInfo;
					}

				}
				catch(Exception e)
				{
					logger().error(e);
					// Every failure in the reflective conversion is reported as an
					// instance-creation error naming "Reflected Class", then passes on to the
					// outer handlers.
					ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
					publishACMExceptionToBean(exc);
					formatMessage(exc);
					throw(exc);
				}
          // Closes the conversion scope so a dynamic key can set a new context before the next
          // push.
          popCustomization();

          

      Object dynamicCustomizationKey = null;
      if (fc.hasDynamicCustomizationKey("OrderServicesGetOrderList", "getOrderList"))
      {
        // The converted input is passed, so the chosen context may depend on the request content.
        dynamicCustomizationKey = fc.getDynamicCustomizationKey("OrderServicesGetOrderList", "getOrderList", new Object[]{orderListInputInfoExt });
        if (dynamicCustomizationKey != null)
        {
          setCustomizationContext(dynamicCustomizationKey);
          getCustomizationContext().callCustomization("setOrderServicesGetOrderListCoreObject", new Object[]{ this });
        }
      }
          
      pushCustomization();
      getCustomizationContext().callCustomization("apiPreOrderServicesGetOrderListGetOrderList", new Object [] {orderListInputInfoExt });
        
      mellano.rm3g.interfaces.datatypes.OrderListOutputInfo retValue        = null;
      try
      {
        mellano.rm3g.interfaces.datatypes.OrderListOutputInfo ret;
        // The input is cast to the internal type; null stays null.
        ret = fc.getOrderList((OrderListInputInfoExt) orderListInputInfoExt);
        if (ret != null)
        {
          // The flow result is returned in public form via cloneToPublic; a null result stays
          // null.
          retValue = ret.cloneToPublic();
        }
      }
      catch (RMException e)
      {
        RMException eWrapper = e;
        // In resubmit mode, an exception already marked resubmittable, or one that ErrorUtils
        // judges resubmittable, is re-wrapped as JF1_RESUBMITABLE_ERROR with RESOURCE category and
        // the flag set; any other exception is kept.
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
        // This error hook receives the original exception, while the ACM branch below passes the
        // wrapper.
        getCustomizationContext().callCustomization("apiErrorOrderServicesGetOrderListGetOrderList", new Object [] {orderListInputInfoExt,e});
        throw(eWrapper);
      }
      catch (ACMException e)
      {
        RMException eWrapper = null;
        if (e.isClientVisible())
        {
          eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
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
        getCustomizationContext().callCustomization("apiErrorOrderServicesGetOrderListGetOrderList", new Object [] {orderListInputInfoExt,eWrapper});
        throw(eWrapper);
      }
      catch (RuntimeException e)
      {
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorOrderServicesGetOrderListGetOrderList", new Object [] {orderListInputInfoExt,eRMApplicationException});
        throw(eRMApplicationException);
      }
                   
      // a null result from the post customization keeps the flow's value
      mellano.rm3g.interfaces.datatypes.OrderListOutputInfo postRetValue = (mellano.rm3g.interfaces.datatypes.OrderListOutputInfo)getCustomizationContext().callCustomization("apiPostOrderServicesGetOrderListGetOrderList", new Object [] {orderListInputInfoExt,retValue });

            // A hook's replacement result is also converted with cloneToPublic, so callers get the
            // public form either way.
            if (postRetValue != null)
            {
              retValue = postRetValue.cloneToPublic();
            }
          if (ioLogger().isDebugEnabled())
          	{
			StringBuffer retValueSb  = new StringBuffer();
			retValueSb.append("The return value: \n");
            retValueSb.append("\n<<< mellano.rm3g.interfaces.datatypes.OrderListOutputInfo >>>\n");
            retValueSb.append	(String.valueOf(retValue));
			ioLogger().debug(retValueSb.toString());
          	}
          logger().exit();
          return retValue;
    }
    catch (RMException e)
    {
      // The resubmit mapping runs again here, so an exception already wrapped as resubmittable
      // inside the flow-call handlers is wrapped a second time.
      RMException eWrapper = e;
      if (this.isResubmitModeEnabled())
      {
        if (!eWrapper.isResubmitable())
        {
          try
          {
            // ErrorUtils may throw ACMException here; it is only logged, and the unwrapped
            // exception is kept.
            if (ErrorUtils.isResumbitableException(e))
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
      // The original exception is logged, while the wrapper is formatted, published and thrown.
      logACMException(e);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw(eWrapper);
    }
    catch (ACMException acme)
    {
        // Reached by ACM exceptions thrown outside the flow-call handlers, such as from
        // customization hooks, which get the same validation-or-application wrapping.
        RMException eWrapper = null;
        if (acme.isClientVisible())
        {
        eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
        }
        else
        {
        eWrapper = new RMApplicationException(acme);
        }
      if (this.isResubmitModeEnabled())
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
        throw(eWrapper);
    }
    catch (java.lang.RuntimeException rte)
    {
      // Unchecked exceptions skip the resubmit mapping and are always wrapped as
      // RMApplicationException.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw (e);
    }
    catch (java.lang.Error e) {
        logger().fatal(e);
        throw(e);
    }
    finally{
        // Matches the push before the flow call, or the first push when input conversion failed
        // before the earlier pop.
        popCustomization();
    }
    }
    
}
