/*
 * Exposes the request-list lookup through a proxy that surrounds each call to the
 * RequestManagerGetRequestsListFC flow-control object with customization hooks, logging and
 * exception translation. The constructor creates the flow-control object and registers this proxy
 * as the core object of the current customization context. close and getRequestList both follow
 * the same steps: optionally switch to a dynamic customization context, push it, call a pre hook,
 * call the flow control, call an error hook or a post hook, and pop the context in a finally
 * block. getRequestList also checks its mandatory inputs and converts public datatypes to internal
 * ones by reflection before the call, then converts the result back to its public form. Every
 * failure leaves as an RMException subtype, except an Error, which is logged and rethrown
 * unchanged.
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
import mellano.rm3g.customizationexits.coreobjects.RequestManagerGetRequestsListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RequestManagerGetRequestsListFC;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestSelectionCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestsListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Acts as both the local interface that callers use and the core object handed to customization
 * exits, so an exit can call back into the same proxy that invoked it.
 */
public class RequestManagerGetRequestsListProxy
      extends BasicProxy
      implements RequestManagerGetRequestsListLocalInterface,
      RequestManagerGetRequestsListCoreObject
{

	/**
	 * Set once by the constructor and returned by getImplementor; close and getRequestList
	 * dereference it without a null check, so they rely on construction having succeeded.
	 */
	private RequestManagerGetRequestsListFC fc = null;
  /**
  * Constructor
  * @param ctx Application Context
  * @param autoSetName boolean
  * @exception mellano.rm3g.exceptions.RMException
  */
  public RequestManagerGetRequestsListProxy(ApplicationContext ctx, boolean autoSetName)
  throws mellano.rm3g.exceptions.RMException
  {
      // ctx is later cast to RMApplicationContext, so any other ApplicationContext type fails with
      // ClassCastException, which the RuntimeException handler wraps into RMApplicationException.
      super(ctx);
      logger().enter();
      try
      {
       // When autoSetName is true, the customization context is named
       // "RequestManagerGetRequestsList" from getFlowName; otherwise whatever context BasicProxy
       // already holds is used.
       if (autoSetName)
       	setCustomizationContext(getFlowName());

       // The push is matched by the popCustomization in the finally block, so the context is
       // restored whether construction succeeds or fails.
       pushCustomization();



        fc = new RequestManagerGetRequestsListFC((RMApplicationContext)ctx);

      		// Registers this proxy with the current customization so the exits receive the core
      		// object before any API hook runs.
      		getCustomizationContext().callCustomization("setRequestManagerGetRequestsListCoreObject", new Object[] {this});
              }
              catch(RMException e)
              {
      	// An RMException keeps its own type; it is only logged, formatted and published before
      	// being rethrown.
      	logACMException(e);
      	formatMessage(e);
      	publishACMExceptionToBean(e);
      	throw e;
              }
              catch (ACMException acme)
              {
      	RMException eWrapper;
      	// A client-visible ACMException becomes an RMValidateException that keeps the original
      	// message repository and parameters; any other becomes a generic RMApplicationException.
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
      	// Unexpected runtime failures are logged with their stack and wrapped, so callers only see
      	// RMException subtypes.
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

      // Exit is logged only on success; every exception path skips it.
      logger().exit();
  }

	/**
	 * Supplies the context name used by the constructor and matches the flow name passed to the
	 * dynamic-key lookups in close and getRequestList.
	 */
	protected String getFlowName(){
		return "RequestManagerGetRequestsList";
	}

  public Object getImplementor(){return fc;}

    public void close()
      throws mellano.rm3g.exceptions.RMException
  {

              logger().enter();

                          // close takes no arguments, so the input log only records "None".
                          if (ioLogger().isDebugEnabled())
              {
      	ioLogger().debug("The input parameters: "+ "\n" +"None");
              }



              try
              {
          // If the flow control reports a dynamic key for this flow and method, that key replaces
          // the customization context, and the proxy registers itself again with the new context
          // before pushing it; a null key leaves the current context in place.
          if (fc.hasDynamicCustomizationKey("RequestManagerGetRequestsList", "close"))
          {
              Object key = fc.getDynamicCustomizationKey("RequestManagerGetRequestsList", "close", new Object[] {} );
              if (key != null)  {
                  setCustomizationContext(key);
      		getCustomizationContext().callCustomization("setRequestManagerGetRequestsListCoreObject", new Object[] {this});
              }
          }
          pushCustomization();



      		// The pre hook runs before fc.close; the post hook further down runs only if fc.close
      		// returns normally.
      		getCustomizationContext().callCustomization("apiPreRequestManagerGetRequestsListClose", new Object[] {});

              try
  {
fc.close();
              }
              catch (RMException e)
              {
      		// The error hook receives the original RMException; the rethrow then reaches the outer
      		// handler, which logs, formats and publishes it, so each failure passes through both.
      		getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListClose", new Object[] {e});
      throw e;
  }
  catch (ACMException e)
  {
      // ACMException is wrapped first so that the error hook and the outer handler both receive
      // the same RMException subtype.
      RMException eWrapper;
      if (e.isClientVisible())
         eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
      else
         eWrapper = new RMApplicationException(e);
      		getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListClose", new Object[] {eWrapper});
          throw eWrapper;
  }
  catch (RuntimeException e)
  {
      // Runtime failures from fc.close are wrapped before the error hook is called.
      RMApplicationException eRMApplicationException = new RMApplicationException(e);
      		getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListClose", new Object[] {eRMApplicationException});
      throw eRMApplicationException;
  }
  

      		getCustomizationContext().callCustomization("apiPostRequestManagerGetRequestsListClose", new Object[] {});
      



              // Reached only when the pre hook, fc.close and the post hook all complete without
              // throwing.
              logger().exit();
          }
          catch(RMException e)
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
      	// Pops the context pushed after the optional dynamic-key switch.
      	popCustomization();
      }
  }

  /**
   * Returns the public form of the flow control's result, or whatever non-null result the post
   * hook returns in its place; it may return null when both are null.
   */
  public RMRequestIdListInfo getRequestList(RMSessionData rmSessionData, RMRequestSelectionCriteriaInfo requestListCriteria, PaginationInfo pageOfRequests)
      throws mellano.rm3g.exceptions.RMException
  {

	  logger().enter();

	  // For each argument the log prints its runtime class name, or the declared type name when
	  // the argument is null, followed by String.valueOf of the value ("null" for null).
	  if (ioLogger().isDebugEnabled())
	  {
		  ioLogger().debug("The input parameters: "+ "\n"
				  +"\n<<<rmSessionData ( " + ((rmSessionData!=null)?rmSessionData.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> " + "\n"
				  + String.valueOf( rmSessionData) + "\n"
				  + "\n<<<requestListCriteria ( " + ((requestListCriteria!=null)?requestListCriteria.getClass().getName():"mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo") + ") >>> " + "\n"
				  + String.valueOf( requestListCriteria) + "\n"
				  + "\n<<<pageOfRequests ( " + ((pageOfRequests!=null)?pageOfRequests.getClass().getName():"mellano.rm3g.interfaces.datatypes.PaginationInfo") + ") >>> " + "\n"
				  + String.valueOf( pageOfRequests) + "\n");
	  }


	  try
	  {
          // Checks run in order: criteria present, criteria dateRange assigned, page present, page
          // pageSize assigned; the first failure throws RMValidateException before any
          // customization is pushed. rmSessionData is not checked and may be null.
          if (requestListCriteria == null)
          {
              // For a missing argument the error parameters are its declared type and its name;
              // for a missing field (next checks) they are the field name and the argument name.
              String[] params = { "mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo",
          			"requestListCriteria"};
              throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
          }
            if (requestListCriteria.isDateRangeNull() || requestListCriteria.isDateRangeUnAssigned())
            {
              	String[] errorParams =  { "dateRange",
                  "requestListCriteria"};
  	            throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
  	}
          if (pageOfRequests == null)
          {
              String[] params = { "mellano.rm3g.interfaces.datatypes.PaginationInfo",
          			"pageOfRequests"};
              throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
          }
            if (pageOfRequests.isPageSizeNull() || pageOfRequests.isPageSizeUnAssigned())
            {
              	String[] errorParams =  { "pageSize",
                  "pageOfRequests"};
  	            throw new RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
  	}
      pushCustomization();

	  // The flow control is initialised with the session exactly as given, before any conversion
	  // and even when it is null.
	  fc.init(rmSessionData);

	  if ( rmSessionData != null ) {
	      // Each non-null argument has completeNotAssignedData called on it before conversion, so
	      // the converted copies are built from the completed objects.
	      rmSessionData.completeNotAssignedData();
	   }

	  // By this point requestListCriteria and pageOfRequests are non-null from the checks above;
	  // only rmSessionData can be null here.
	  if ( requestListCriteria != null ) {
	      requestListCriteria.completeNotAssignedData();
	   }

	  if ( pageOfRequests != null ) {
	      pageOfRequests.completeNotAssignedData();
	   }

	  RMSessionData rmSessionDataExt = null;
	  RMRequestSelectionCriteriaInfo requestListCriteriaExt = null;
	  PaginationInfo pageOfRequestsExt = null;



	  // Each public argument is converted by reflection to its internal counterpart: the same
	  // simple class name plus "Ext" in mellano.rm3g.internaldatatypes, built from a constructor
	  // that takes the public object. For example, PaginationInfo becomes
	  // mellano.rm3g.internaldatatypes.PaginationInfoExt. Arguments that are already
	  // InternalDatatype are used as they are, and a null session stays null.
	  try 
	  {
		  if( rmSessionData != null && !(rmSessionData instanceof InternalDatatype) ){
			 // The lookup uses the runtime class, so a subclass of RMSessionData maps to its own
			 // Ext class name and needs a constructor taking that exact subclass; if none exists,
			 // the call fails into the catch below.
			 final String TypeName = rmSessionData.getClass().getName();
			 final String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
			 final Class[] parameters = {rmSessionData.getClass()};

			 final Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
			 final Object[] args = {rmSessionData}; 
			 rmSessionDataExt = (RMSessionData)ctor.newInstance(args);

		  }

		  // An argument that is already internal is passed through without conversion.
		  if( rmSessionData instanceof InternalDatatype ) {
			  rmSessionDataExt = rmSessionData;
		  }

		  if( requestListCriteria != null && !(requestListCriteria instanceof InternalDatatype) ){
			 final String TypeName = requestListCriteria.getClass().getName();
			 final String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
			 final Class[] parameters = {requestListCriteria.getClass()};

			 final Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
			 final Object[] args = {requestListCriteria}; 
			 requestListCriteriaExt = (RMRequestSelectionCriteriaInfo)ctor.newInstance(args);

		  }

		  if( requestListCriteria instanceof InternalDatatype ) {
			  requestListCriteriaExt = requestListCriteria;
		  }

		  if( pageOfRequests != null && !(pageOfRequests instanceof InternalDatatype) ){
			 final String TypeName = pageOfRequests.getClass().getName();
			 final String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
			 final Class[] parameters = {pageOfRequests.getClass()};

			 final Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
			 final Object[] args = {pageOfRequests}; 
			 pageOfRequestsExt = (PaginationInfo)ctor.newInstance(args);

		  }

		  if( pageOfRequests instanceof InternalDatatype ) {
			  pageOfRequestsExt = pageOfRequests;
		  }

	  }
	  catch (Exception e)
	  {
		// Any failure in the conversion block, whether a missing class or constructor or an
		// exception thrown by the constructor, is reported as
		// GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS with the single parameter "Reflected Class".
		logger().error(e);
	    ArchApplicationException exc = new ArchApplicationException(mellano.acmarch.exceptions.ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[]{"Reflected Class"},e);
		publishACMExceptionToBean(exc);
	    formatMessage(exc);
	    throw exc;
	  }
	  
      // Balances the push made before conversion, so the dynamic-key switch below starts from the
      // context as it was before this call.
      popCustomization();

	  
	  if (fc.hasDynamicCustomizationKey("RequestManagerGetRequestsList", "getRequestList"))
	  {
		  // The dynamic key is computed from the converted arguments, so it sees the internal
		  // types and the completed data.
		  Object key = fc.getDynamicCustomizationKey("RequestManagerGetRequestsList", "getRequestList", new Object[] {rmSessionDataExt, requestListCriteriaExt, pageOfRequestsExt});
		  if (key != null)
		  {
			  setCustomizationContext(key);
			  getCustomizationContext().callCustomization("setRequestManagerGetRequestsListCoreObject", new Object[] {this});
		  }
	  }
      // This push is the one popped by the finally block of the method.
      pushCustomization();




      //process pre api customization
      getCustomizationContext().callCustomization("apiPreRequestManagerGetRequestsListGetRequestList", new Object[] {rmSessionDataExt, requestListCriteriaExt, pageOfRequestsExt});

	  RMRequestIdListInfo ret, retValue;
	  try {
		  // The flow control takes the Ext types; a converted or passed-through argument of any
		  // other internal class fails the cast, and the RuntimeException handler below wraps it.
		  ret = fc.getRequestList(  (RMSessionDataExt) rmSessionDataExt, (RMRequestSelectionCriteriaInfoExt) requestListCriteriaExt, (PaginationInfoExt) pageOfRequestsExt );
		  if( ret != null ){
			  // The internal result is cloned to its public form; a null result stays null.
			  retValue = ret.cloneToPublic();

		  } else {
			  retValue = null;
		  }

	  }
	  catch (RMException e)
	  {
		RMException eWrapper=e;
            // In resubmit mode, an exception already flagged resubmittable, or one that ErrorUtils
            // classifies as resubmittable, is replaced by a new RMApplicationException carrying
            // JF1_RESUBMITABLE_ERROR, category RESOURCE and the resubmittable flag; otherwise the
            // original is kept.
            if(isResubmitModeEnabled())
            {
            	if( !eWrapper.isResubmitable() )
            	{
            		if(ErrorUtils.isResumbitableException(e))
            		{
            			eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
            			eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            			eWrapper.setIsResubmitable(true);
            		}
            	}else
            	{
            		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
            		eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            		eWrapper.setIsResubmitable(true);
            	}
            }
		// This error hook receives the original RMException, not the possibly replaced wrapper,
		// whereas the ACMException and runtime branches pass their wrapper.
		getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListGetRequestList", new Object[] {rmSessionDataExt, requestListCriteriaExt, pageOfRequestsExt, e});
        throw eWrapper;
	  }
	  catch(ACMException e)
	  {
		// Wrapped the same way as in the constructor, then passed through the same resubmit rule
		// before the error hook and the rethrow.
		RMException eWrapper;
		  if(e.isClientVisible())
		   	eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
		else
			  eWrapper = new RMApplicationException(e);

            if(isResubmitModeEnabled())
            {
            	if( !eWrapper.isResubmitable() )
            	{
            		if(ErrorUtils.isResumbitableException(e))
            		{
            			eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
            			eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            			eWrapper.setIsResubmitable(true);
            		}
            	}else
            	{
            		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
            		eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            		eWrapper.setIsResubmitable(true);
            	}
            }
		getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListGetRequestList", new Object[] {rmSessionDataExt, requestListCriteriaExt, pageOfRequestsExt, eWrapper});
        throw eWrapper;
	  }
	  catch (RuntimeException e)
	  {
	      RMApplicationException eRMApplicationException = new RMApplicationException(e);
		getCustomizationContext().callCustomization("apiErrorRequestManagerGetRequestsListGetRequestList", new Object[] {rmSessionDataExt, requestListCriteriaExt, pageOfRequestsExt, eRMApplicationException});
	      throw eRMApplicationException;
	  }

	  // The post hook receives the public result and may return a replacement. A non-null return
	  // is cloned to public form and replaces the result; a null return keeps the flow-control
	  // result. For example, if the hook returns null, the caller gets the clone made from fc's
	  // result.
	  ret = (RMRequestIdListInfo) getCustomizationContext().callCustomization("apiPostRequestManagerGetRequestsListGetRequestList", new Object[]{ rmSessionDataExt, requestListCriteriaExt, pageOfRequestsExt, retValue});

	  if (ret != null) {
		  retValue = ret.cloneToPublic();
	  }

      if (ioLogger().isDebugEnabled())
      {
	      ioLogger().debug("The return value: \n" +
	  		"\n<<< mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo >>>\n"+
	  		String.valueOf(retValue));

      }

	  logger().exit();
    return retValue;
    }
	  catch(RMException e)
	  {
		// Every exception raised in the try block ends up here or in the handlers below, including
		// those already processed by the inner handlers, so the resubmit rule is applied again at
		// this level.
		RMException eWrapper = e;

            if (isResubmitModeEnabled())
            {
          	if (!eWrapper.isResubmitable())
          	{
                      // The resubmit classification is guarded here: if ErrorUtils itself throws,
                      // the failure is only logged and the current wrapper is kept.
                      try
                      {
          	if (ErrorUtils.isResumbitableException(e))
          	{
          		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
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
          	eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
          	eWrapper.setCategory(ACMErrorCategory.RESOURCE);
          	eWrapper.setIsResubmitable(true);
          }
            }

      	// The original exception is logged, while the possibly replaced wrapper is formatted,
      	// published and thrown.
      	logACMException(e);
      	formatMessage(eWrapper);
      	publishACMExceptionToBean(eWrapper);
      	throw eWrapper;
      }
      catch(ACMException acme)
    {
      	RMException eWrapper;
      	// Same client-visible split as elsewhere, followed by the same guarded resubmit rule.
      	if(acme.isClientVisible())
    {
      		eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
      	}
      	else
      	{
      		eWrapper = new RMApplicationException(acme);
      	}

            if(isResubmitModeEnabled())
            {
          	if( !eWrapper.isResubmitable() )
          	{
                      try
                      {
                  		if(ErrorUtils.isResumbitableException(acme))
          	{
                  			eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                  			eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                  			eWrapper.setIsResubmitable(true);
          	}
                      }
                      catch(ACMException e)
                      {
                  		logger().error(e);
          	}
          }else
          {
          		eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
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
      	// Runtime failures skip the resubmit rule and always become a plain
      	// RMApplicationException.
      	logger().error(rte);
      	RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      	formatMessage(e);
      	throw e;
      }
      catch (Error e)
      {
      	// Errors are logged as fatal and rethrown as they are, with no publishing.
      	logger().fatal(e);
      	throw e;
      }
   finally
   {
      // On success this pops the context pushed after the dynamic-key switch; if conversion fails,
      // the pop that follows conversion is skipped and this one pops the earlier push instead.
      popCustomization();
   }
}
}
