/*
 * Fronts the unified-resource history flow. Each public call pushes a customization scope, runs
 * pre, core and post customization hooks around the flow-control object created in the
 * constructor, and pops the scope in a finally block. The flow-control object held in fc is the
 * only state, and close and getUnifiedResourceHistory share it, so the constructor must finish
 * before either runs. getUnifiedResourceHistory validates the entity id, converts its arguments to
 * internal Ext types by reflection, calls the flow control and clones the results back to public
 * UnifiedResourceInfo objects. Failures are logged, formatted, published to the bean and mapped to
 * RMException subtypes, with optional resubmit marking.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceHistoryCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceHistoryFC;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/*----------------------------------------------------------------------
 This class is the external class of the UnifiedResourceServicesGetUnifiedResourceHistory Proxy.
 //----------------------------------------------------------------------*/

public class UnifiedResourceServicesGetUnifiedResourceHistoryProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface, 
                                                                                                 UnifiedResourceServicesGetUnifiedResourceHistoryCoreObject
{
  
  //--------------------------------------------------------------------
  // The implementor of the Flow Control      
  //--------------------------------------------------------------------  
  private UnifiedResourceServicesGetUnifiedResourceHistoryFC fc = null;       
    
  //--------------------------------------------------------------------
  // Class constructor 
  //-------------------------------------------------------------------- 
  public UnifiedResourceServicesGetUnifiedResourceHistoryProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException
  {    
    // The base class receives the context unchanged; the same object is cast to
    // RMApplicationContext below, so a context of another type fails with ClassCastException,
    // which the RuntimeException handler wraps.
    super(applicationContext);
    logger().enter();         
    try
    {
      // With autoSetName the customization context is named after getFlowName(),
      // "UnifiedResourceServicesGetUnifiedResourceHistory"; otherwise no context name is set here.
      if(autoSetName)
        setCustomizationContext(getFlowName());      
      pushCustomization();      
      fc = new UnifiedResourceServicesGetUnifiedResourceHistoryFC((RMApplicationContext)applicationContext);
       
      // Registers this proxy with the customization layer as the core object; close and
      // getUnifiedResourceHistory repeat this call whenever they switch to a dynamic context.
      getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHistoryCoreObject", new Object[]{this});
     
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
      // Client-visible ACMExceptions become RMValidateException and keep their message repository
      // and parameters; all others become RMApplicationException. The original is logged, while
      // the wrapper is formatted and published.
      RMException eWrapper = (acme.isClientVisible()) ? new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : new RMApplicationException(acme);
      logACMException(acme);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper;                
    }    
    catch(RuntimeException rte)    
    {
      // Runtime failures, such as the context cast failing, are wrapped so that callers of the
      // constructor see an RMException.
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
      // Runs on success and on failure, closing the scope opened by pushCustomization.
      popCustomization();
    } 
    
   
    // Exit is logged only when construction succeeds; every failure leaves through one of the
    // throws above.
    logger().exit();
  } 
  
  //---------------------------------------------------------------- 
  // Function name: getFlowName
  // This function returns the flow name.
  //-----------------------------------------------------------------   
  protected String getFlowName()
  {    
    // The same text appears as a literal in the dynamic-key lookups of close and
    // getUnifiedResourceHistory.
    return "UnifiedResourceServicesGetUnifiedResourceHistory";
  }  
   
  // End of getFlowName  
  
  //---------------------------------------------------------------- 
  // Function name: getImplementor
  // This function returns the implementor of the proxy.
  //----------------------------------------------------------------    
  public Object getImplementor()
  {
    // Returns the flow-control object built in the constructor.
    return fc;
  } // End of getImplementor 
  
 
  
  //---------------------------------------------------------------- 
  // Function name: close
  // This function closes the proxy.
  //----------------------------------------------------------------     
  public void close() throws RMException
  {
    logger().enter();

    // Log the input parameters.
    if (ioLogger().isDebugEnabled())
      ioLogger().debug("The input parameters: \nNone");
    
    // The outer handlers log, format and publish whatever leaves this block; wrappers rethrown by
    // the inner handlers are RMExceptions and arrive in the first handler.
    try
    {
    	//-----------------------------------------------------------------
			// Perform logic necessary to determine names of dynamic customization contexts.
			//-----------------------------------------------------------------
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHistory", "close")) {
			  // When the flow control reports a dynamic key for "close", the context is switched
			  // to that key and this proxy is re-registered before the scope is pushed; a null key
			  // keeps the current context.
			  Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHistory", "close", new Object[]{});
        if (key!=null) {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHistoryCoreObject", new Object[]{this});
        }
      }
    
      //-----------------------------------------------------------------
      // Perform the correct processing:
      //----------------------------------------------------------------- 
      pushCustomization();
      
        //-----------------------------------------------------------------
        // Perform apiPre customization.
        //----------------------------------------------------------------- 
        getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceHistoryClose", new Object[]{});
        
        // Only fc.close() is guarded by the inner handlers, which report to the apiError hook
        // before rethrowing; a failure in the apiPre hook goes straight to the outer handlers
        // without apiError.
        try
        {      
          //-----------------------------------------------------------------
          // Invoke the functional implementation.
          //----------------------------------------------------------------- 
          fc.close();
        }
        catch (RMException e)
        {
          // Invoke the apiError customization.
          getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryClose", new Object[]{e});
          // RMExceptions pass through unchanged after the hook has seen them.
          throw e;
        }
        catch (ACMException e)
        {
          // Uses the same client-visibility mapping as the constructor; the apiError hook receives
          // the wrapper, not the original.
          RMException eWrapper = (e.isClientVisible()) ? new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) : new RMApplicationException(e);
          // Invoke the apiError customization.
          getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryClose", new Object[]{eWrapper});
          throw eWrapper;
        }     
        catch(RuntimeException e)
        {
          RMApplicationException appException = new RMApplicationException(e);
          // Invoke the apiError customization.
          getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryClose", new Object[]{appException});
          throw appException;
        }
        //-----------------------------------------------------------------
        // Perform apiPost customization.
        //----------------------------------------------------------------- 
        getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceHistoryClose", new Object[]{});
        // Reached only when fc.close() and the apiPost hook both succeed.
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
      RMException eWrapper = (acme.isClientVisible()) ? new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : new RMApplicationException(acme);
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
    catch (Error e)    
    {
      logger().fatal(e);
      throw e;
    }
    finally
    {                
      //-----------------------------------------------------------------
      // Perform the correct processing:
      //----------------------------------------------------------------- 
      popCustomization(); 
 		} 
  }
  
  
  
  //---------------------------------------------------------------- 
  // Function name: getUnifiedResourceHistory
  // This function gets the unifiedResourceHistory.
  // Input params: sessionData (RMSessionData), entityIdInfo (RMEntityIdInfo)
  // Output params: None
  // Return value: UnifiedResourceInfo[]     
  //----------------------------------------------------------------  
  public UnifiedResourceInfo[] getUnifiedResourceHistory (RMSessionData sessionData, RMEntityIdInfo entityIdInfo) throws RMException
  {
    logger().enter();
    
    // Log the input parameters.
    if (ioLogger().isDebugEnabled())
		 ioLogger().debug("The input parameters: " + "\n" + 
				  "\n"  + "<<<RMSessionData ( " + (sessionData != null ? sessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData")+ ") >>> " + "\n" + (sessionData) +
				  "\n"  + "\n"  + "<<<entityIdInfo ( " + (entityIdInfo != null ? entityIdInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMEntityIdInfo")+ ") >>> " + "\n" + (entityIdInfo) +
				  "\n");
    
    // Two customization scopes are used. The first covers validation, fc.init and argument
    // conversion and is popped when that phase ends; the second covers the hooks and the flow call
    // and is popped by the finally block.
    try
    {
     pushCustomization();

    //---------------------
    // validate parameters
    //---------------------        
     if(entityIdInfo == null){
      // sessionData may be null; only entityIdInfo is mandatory, and its type and value fields are
      // checked next.
      String[] params = {"mellano.rm3g.interfaces.datatypes.RMEntityIdInfo","entityIdInfo"};
      // Validation errors are thrown before fc.init and before any hook runs. As RMExceptions they
      // reach the outer RMException handler, where resubmit mode may still rewrap them.
      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
     }

     // A field counts as missing when it is null or never assigned. For example, an entityIdInfo
     // whose type was never set fails here with parameters {"type","entityIdInfo"} before its
     // value is examined.
     if(entityIdInfo.isTypeNull() || entityIdInfo.isTypeUnAssigned()){
      String[] errorParams = {"type","entityIdInfo"};
      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING ,errorParams);
     }

     if(entityIdInfo.isValueNull() || entityIdInfo.isValueUnAssigned()){
      String[] errorParams = {"value","entityIdInfo"};
      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING ,errorParams);
     }

  
      //-----------------------------------------------------------------
      // Initialize the implementor.
      //----------------------------------------------------------------- 
      // fc is initialised before the unassigned fields of the arguments are completed.
      fc.init(sessionData);
      
      //-----------------------------------------------------------------
      // Complete the data that was not assigned.
      //-----------------------------------------------------------------       
      
      if (sessionData!=null)
         sessionData.completeNotAssignedData();
         
      if (entityIdInfo!=null)
         entityIdInfo.completeNotAssignedData();
         
      
      //----------------------------------------------------------------- 
      // Create the external data (Ext) objects from the public data 
      // objects in case the data type does not implement the InternalDatatype interface.
      //-----------------------------------------------------------------  
      RMSessionData sessionDataExt = null;
      // Each Ext variable stays null when the matching argument is null, and the casts at the flow
      // call accept null.
      RMEntityIdInfo entityIdInfoExt = null;
      
      try
      {
        // An argument that already implements InternalDatatype is used as it is; any other
        // non-null argument is passed to the constructor of a new Ext object, which then stands in
        // for it.
        if (sessionData!=null && !(sessionData instanceof InternalDatatype))
        {      
          String TypeName = sessionData.getClass().getName();
          // The short name is the text after the last dot; a class with no package gives
          // lastIndexOf -1, so the whole name is used.
          String shortTypeName= TypeName.substring(TypeName.lastIndexOf(".")+1);         
          Class[] parameters = new Class[] {sessionData.getClass()};
          // The Ext class is found by naming convention from the argument's runtime class. For
          // example, "mellano.rm3g.interfaces.datatypes.RMSessionData" gives the short name
          // "RMSessionData", so the lookup is for "mellano.rm3g.internaldatatypes.RMSessionDataExt"
          // with a constructor taking that runtime class. A subclass passed in is looked up under
          // its own short name.
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);       
          Object[] args = new Object[] {sessionData};      
          // Constructor.newInstance reports a failing constructor as InvocationTargetException;
          // that and any failure in the lookup land in the catch below.
          sessionDataExt = (RMSessionData)ctor.newInstance(args);                  
        }
        
        if (sessionData instanceof InternalDatatype)
        {         
          sessionDataExt = sessionData;
        }
        if (entityIdInfo!=null && !(entityIdInfo instanceof InternalDatatype))
        {      
          String TypeName = entityIdInfo.getClass().getName();
          String shortTypeName= TypeName.substring(TypeName.lastIndexOf(".")+1);         
          Class[] parameters = new Class[] {entityIdInfo.getClass()};
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);       
          Object[] args = new Object[] {entityIdInfo};      
          entityIdInfoExt = (RMEntityIdInfo)ctor.newInstance(args);                  
        }
        if (entityIdInfo instanceof InternalDatatype)
        {         
          entityIdInfoExt = entityIdInfo;
        }
      }
      catch(Exception e)
      {
         logger().error(e);
         // Any exception in the conversion block is reported as a failure to create an instance of
         // "Reflected Class", without naming the class that was tried.
         ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);  
         publishACMExceptionToBean(exc);
         formatMessage(exc);
         throw exc;
      }
      // Closes the first scope. Any dynamic key is resolved and set between the two scopes, so the
      // push that follows uses the context as switched.
      popCustomization();
  	 		//-----------------------------------------------------------------
       // Perform logic necessary to determine names of dynamic customization contexts.
       //-----------------------------------------------------------------
       if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHistory", "getUnifiedResourceHistory")) {
         // The key is computed from the converted Ext arguments, not from the caller's original
         // objects.
         Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceHistory", "getUnifiedResourceHistory", new Object[]{sessionDataExt, entityIdInfoExt});
         if (key!=null) {
         setCustomizationContext(key);
         getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceHistoryCoreObject", new Object[]{this});
       }
      }
    
    //-----------------------------------------------------------------
    // Perform the correct processing:
    //----------------------------------------------------------------- 
    pushCustomization();
     //-----------------------------------------------------------------
     // Perform apiPre customization.
     //-----------------------------------------------------------------    
     getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceHistoryGetUnifiedResourceHistory", 
     new Object[]{sessionDataExt, entityIdInfoExt});
      
     //-----------------------------------------------------------------
     // Declare the output variables.
     //-----------------------------------------------------------------
     UnifiedResourceInfo[] retValue = null;
          
      
      // The casts accept null, but an InternalDatatype that is not the Ext class fails with
      // ClassCastException, which the RuntimeException handler below catches. Only the flow call
      // and the result copy are guarded here.
      try
      {
        //-----------------------------------------------------------------
        // Invoke the functional implementation.
        //-----------------------------------------------------------------    
        UnifiedResourceInfo[] ret = fc.getUnifiedResourceHistory((RMSessionDataExt)sessionDataExt, (RMEntityIdInfoExt)entityIdInfoExt);
        
       //-----------------------------------------------------------------
       // Convert the private data objects in the returned value to public data objects.
       //----------------------------------------------------------------- 
       if (ret!=null)
       {
        // The copy keeps the length and the null slots. A flow result {a, null, b} becomes {a',
        // null, b'}, each non-null entry replaced by its cloneToPublic(); a null result stays
        // null.
        retValue = new UnifiedResourceInfo[ret.length];
        for (int i = 0;i < ret.length; i++ )
        {
          if (ret[i]!=null)
          {      
            retValue[i] =  ret[i].cloneToPublic();
          }
          else
            retValue[i] = null;
        }
       }
       else
        retValue = null;
      } 
      catch (RMException e)
      {
        // Set isResubmitable exception.
        RMException eWrapper = e;
        // With resubmit mode on, an exception already marked resubmitable is always rewrapped as
        // JF1_RESUBMITABLE_ERROR with category RESOURCE. An unmarked one is rewrapped only when
        // ErrorUtils judges it resubmitable and otherwise passes through. With the mode off, the
        // original is thrown.
        if (isResubmitModeEnabled())
        {
          if (!eWrapper.isResubmitable()) {
            // The check is not guarded here, so an ACMException it raises leaves this handler and
            // reaches the outer ACMException handler.
            if(ErrorUtils.isResumbitableException(e)){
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
        // Invoke the apiError customization.
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryGetUnifiedResourceHistory", 
        new Object[]{sessionDataExt, entityIdInfoExt, e});
        // The apiError hook above was given the original exception e, while the caller receives
        // eWrapper.
        throw eWrapper;
      }
      catch (ACMException e)
      {
        // The client-visibility mapping runs first and the resubmit rules second; in this handler
        // the apiError hook receives the final wrapper.
        RMException eWrapper = (e.isClientVisible()) ? new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e) : new RMApplicationException(e);
        if (isResubmitModeEnabled())
        {
          if (!eWrapper.isResubmitable()) {
            if(ErrorUtils.isResumbitableException(e)){
                eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                eWrapper.setIsResubmitable(true);
               
              }
          } else {
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR , e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }
        }
        // Invoke the apiError customization.
        getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryGetUnifiedResourceHistory", 
        new Object[]{sessionDataExt, entityIdInfoExt, eWrapper});
        throw eWrapper;
      }
      catch(RuntimeException e)
      {
          // Runtime failures, including a ClassCastException from the Ext casts, are wrapped
          // without any resubmit check.
          RMApplicationException appException = new RMApplicationException(e);
          // Invoke the apiError customization.
          getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceHistoryGetUnifiedResourceHistory", 
          new Object[]{sessionDataExt, entityIdInfoExt, appException});
          throw appException;
      }
     //-----------------------------------------------------------------
     // Perform apiPost customization.
     //-----------------------------------------------------------------   
     UnifiedResourceInfo[] ret = (UnifiedResourceInfo[])getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceHistoryGetUnifiedResourceHistory", 
     new Object[]{sessionDataExt, entityIdInfoExt,retValue});
     // A non-null array returned by the apiPost hook replaces the flow result and is cloned to
     // public again, while a null return keeps retValue as built from the flow. For example, a
     // hook that returns an empty array makes the method return an empty array even when the flow
     // found entries. A non-array return fails the cast with ClassCastException.
     if (ret!=null)
     {
       retValue = new UnifiedResourceInfo[ret.length];
       for (int i = 0;i < ret.length; i++ )
       {
         if (ret[i]!=null)
         {      
           retValue[i] =  ret[i].cloneToPublic();
         }
         else
           retValue[i] = null;
       }
      }

       //-----------------------------------------------------------------
       // Log the return value.
       //----------------------------------------------------------------- 
       if (ioLogger().isDebugEnabled())
 ioLogger().debug("The return value: " + "\n" + 
 "\n"  + "<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo[] >>>" + "\n" + ArrayUtils.arrayToString(retValue));
       
   // Exit is logged only on the successful path.
   logger().exit();
   return retValue;
  }
  catch (RMException e)
  {
   // Set isResubmitable exception.
   RMException eWrapper = e;
   // Wrappers rethrown by the inner handlers arrive here as RMExceptions and go through the
   // resubmit rules again. With resubmit mode on, an already resubmitable wrapper is wrapped a
   // second time around the inner one.
   if (isResubmitModeEnabled())
   {
     if (!eWrapper.isResubmitable()) {
       // Here the check is guarded, so a failure inside it is only logged and the current wrapper
       // is kept.
       try {
         if(ErrorUtils.isResumbitableException(e)){
           eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
           eWrapper.setCategory(ACMErrorCategory.RESOURCE);
           eWrapper.setIsResubmitable(true);
         }
       }
       catch (ACMException acme) { logger().error(acme); }
     } else {
       eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
       eWrapper.setCategory(ACMErrorCategory.RESOURCE);
       eWrapper.setIsResubmitable(true);
     }
   } 
   // The original exception is logged; the possibly rewrapped one is formatted, published and
   // thrown.
   logACMException(e);
   formatMessage(eWrapper);
   publishACMExceptionToBean(eWrapper);
   throw eWrapper;
  }
  catch (ACMException acme)
  {
   // Handles ACMExceptions that are not RMExceptions, with the same visibility mapping and
   // resubmit rules as the handler above.
   RMException eWrapper = (acme.isClientVisible()) ? new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme) : new RMApplicationException(acme);
   if (isResubmitModeEnabled())
   {
     if (!eWrapper.isResubmitable()) {
       try {
         if(ErrorUtils.isResumbitableException(acme)){
           eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
           eWrapper.setCategory(ACMErrorCategory.RESOURCE);
           eWrapper.setIsResubmitable(true);
         }
       }
       catch (ACMException e) { logger().error(e); }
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
  catch(RuntimeException rte)
  {
   // Runtime failures outside the inner try, such as the apiPost result cast, are wrapped without
   // any resubmit check; as in the constructor, the wrapper is published before it is formatted.
   logger().error(rte);
   RMApplicationException e = new RMApplicationException(rte);
   publishACMExceptionToBean(e);
   formatMessage(e);
   throw e;
  }
  catch (Error e)
  {
   // Errors skip all wrapping and customization hooks; they are logged as fatal and rethrown after
   // the finally block pops the scope.
   logger().fatal(e);
   throw e;
  }
  finally
  {          
   //-----------------------------------------------------------------
   // Perform the correct processing:
   //----------------------------------------------------------------- 
   popCustomization();
  }
  
  
  
  }
  
  
}
