/*
 * Puts the phoneword-list lookup behind a local interface by wrapping a flow-control object, built
 * once in the constructor, with logging, customization hooks and exception translation. Each
 * public call pushes a customization context, fires a pre hook, delegates to the flow-control
 * object, fires an error hook on failure or a post hook on success, and pops the context in a
 * finally block. getPhonewordList also checks its mandatory input, converts public inputs into
 * their internal Ext types by reflection and returns a public clone of the result. Framework
 * exceptions become RMValidateException when client visible and RMApplicationException otherwise,
 * and may be marked resubmittable.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourcePhonewordServicesGetPhonewordListCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourcePhonewordServicesGetPhonewordListFC;
import mellano.rm3g.interfaces.datatypes.PhonewordListInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * The proxy also registers itself as the core object with the customization context, so
 * customization code can call back into it.
 */
public class UnifiedResourcePhonewordServicesGetPhonewordListProxy extends BasicProxy
		implements
			UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface,
			UnifiedResourcePhonewordServicesGetPhonewordListCoreObject {
	/**
	 * Assigned once in the constructor; after construction succeeds it is non-null, and close and
	 * getPhonewordList dereference it without a check.
	 */
	private UnifiedResourcePhonewordServicesGetPhonewordListFC fc = null;

	public UnifiedResourcePhonewordServicesGetPhonewordListProxy(final ApplicationContext applicationContext, final boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();
		try {
			// With autoSetName, the context is selected by getFlowName(), the same literal that
			// close and getPhonewordList pass when they look up dynamic customization keys.
			if (autoSetName) setCustomizationContext(getFlowName());
			pushCustomization();
			// Creates the flow-control object before the customization call below, so a hook that
			// calls getImplementor during registration sees a non-null value.
			fc = new UnifiedResourcePhonewordServicesGetPhonewordListFC((RMApplicationContext)applicationContext);
			getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesGetPhonewordListCoreObject", new Object[] {this});
		} catch (RMException e) {
			// RMException is logged, formatted and published, then rethrown unchanged; only the
			// other branches build a new exception.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper;
			// Client-visible errors keep their message repository and parameters in an
			// RMValidateException; all other ACMExceptions are wrapped in an
			// RMApplicationException.
			if(acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else eWrapper = new RMApplicationException(acme);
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
		} catch ( Error e ){				
			// Errors are logged as fatal and rethrown unwrapped, so they are neither formatted nor
			// published.
			logger().fatal(e);
			throw e;
		}finally{
			// Runs on success and on every failure path, so the context pushed above is always
			// popped.
			popCustomization();
		}
		// Reached only when construction succeeds, because every catch branch rethrows.
		logger().exit();
	}

	protected String getFlowName(){
		return "UnifiedResourcePhonewordServicesGetPhonewordList";
	}

	/**
	 * Hands out the flow-control object itself, not a copy.
	 */
	public Object getImplementor(){
		return  fc ;
	}

	public void close() throws RMException{
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: " + "\nNone");
		}
		try {
			// A dynamic key is fetched with an empty argument list; a non-null key switches the
			// customization context and registers this proxy again before the pre hook fires.
			if(fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesGetPhonewordList", "close")){		
				Object key=fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesGetPhonewordList", "close", new Object[]{});
				if (key!=null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesGetPhonewordListCoreObject", new Object[] {this});				
				}
			}
			pushCustomization();		
			getCustomizationContext().callCustomization("apiPreUnifiedResourcePhonewordServicesGetPhonewordListClose", new Object[]{});
			try {
				// Every failure from the flow-control close first reaches the error hook as an
				// RMException and is then rethrown to the outer handlers, which log, format and
				// publish it.
				fc.close();
			}catch (RMException e){
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesGetPhonewordListClose", new Object[]{e});
				throw e;
			} catch (ACMException e) {
				RMException eWrapper;
				if(e.isClientVisible()){
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				}else{
					eWrapper = new RMApplicationException(e); 
				}
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesGetPhonewordListClose", new Object[]{eWrapper});
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesGetPhonewordListClose", new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook fires only when close finishes without an exception.
			getCustomizationContext().callCustomization("apiPostUnifiedResourcePhonewordServicesGetPhonewordListClose", new Object[]{});
			logger().exit();
		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		} catch (ACMException acme) {
			RMException eWrapper;
			if(acme.isClientVisible())
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else eWrapper = new RMApplicationException(acme);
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
		} catch ( Error e ){				
			logger().fatal(e);
			throw e;
		}finally{
			popCustomization();
		}		
	}

	public mellano.rm3g.interfaces.datatypes.PhonewordListInfo getPhonewordList(mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData ,mellano.rm3g.interfaces.datatypes.PhonewordInfo phonewordInfo ,mellano.rm3g.interfaces.datatypes.PaginationInfo paginationInfo ) throws RMException{
		logger().enter();
		if (ioLogger().isDebugEnabled()) {
			StringBuffer stringBuffer = new StringBuffer(100);
			stringBuffer.append("The input parameters: ");
			stringBuffer.append("\n");
			stringBuffer.append("\n");
			stringBuffer.append("<<<rmSessionData ( ");
			stringBuffer.append(rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData");
			stringBuffer.append(") >>> ");
			stringBuffer.append("\n");
			stringBuffer.append(rmSessionData);
			stringBuffer.append("\n");

			stringBuffer.append("\n");
			stringBuffer.append("<<<phonewordInfo ( ");
			stringBuffer.append(phonewordInfo != null ? phonewordInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PhonewordInfo");
			stringBuffer.append(") >>> ");
			stringBuffer.append("\n");
			stringBuffer.append(phonewordInfo);
			stringBuffer.append("\n");

			stringBuffer.append("\n");
			stringBuffer.append("<<<paginationInfo ( ");
			stringBuffer.append(paginationInfo != null ? paginationInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PaginationInfo");
			stringBuffer.append(") >>> ");
			stringBuffer.append("\n");
			stringBuffer.append(paginationInfo);
			stringBuffer.append("\n");

			ioLogger().debug(stringBuffer.toString());
		}
		try{
			// Rejected before fc.init and before any conversion; the error parameters name the
			// expected type and the parameter, for example PhonewordInfo and phonewordInfo. The
			// other two inputs may be null.
			if(phonewordInfo == null) {
				String[] params = new String[]{"mellano.rm3g.interfaces.datatypes.PhonewordInfo","phonewordInfo"};
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}

			pushCustomization();
			// The flow-control object is initialised with the raw session data before any input is
			// completed or converted.
			fc.init((rmSessionData));		
			if (rmSessionData != null){
				// Each non-null input is completed in place before conversion, so the Ext copies
				// built below are made from the completed objects.
				rmSessionData.completeNotAssignedData();
			}
			if (phonewordInfo != null){
				phonewordInfo.completeNotAssignedData();
			}
			if (paginationInfo != null){
				paginationInfo.completeNotAssignedData();
			}
			mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionDataExt = null;
			mellano.rm3g.interfaces.datatypes.PhonewordInfo phonewordInfoExt = null;
			mellano.rm3g.interfaces.datatypes.PaginationInfo paginationInfoExt = null;


			/* start of section for constructing the internal data types from the input data
			 * for flow control mellano.rm3g.flowcontrol.UnifiedResourcePhonewordServicesGetPhonewordListFC method getPhonewordList. */
			try{
				// Public inputs are copied into internal types by reflection. The target class is
				// the input's simple class name plus "Ext" in mellano.rm3g.internaldatatypes. For
				// example, an input of class x.y.PhonewordInfo is passed to the
				// PhonewordInfoExt(PhonewordInfo) constructor. Inputs that are already
				// InternalDatatype are passed through as they are.
				if ((rmSessionData != null) && !(rmSessionData instanceof InternalDatatype)){
					String TypeName = rmSessionData.getClass().getName();
					// Keeps the text after the last dot; for x.y.PaginationInfo, lastIndexOf
					// returns 3 and the result is PaginationInfo. A name with no dot gives -1 + 1
					// = 0, which keeps the whole name.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1 );
					// The constructor is looked up with the input's runtime class, so a subclass
					// input needs an Ext constructor that takes that subclass.
					Class[] parameters = new Class[]{rmSessionData.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = new Object[]{rmSessionData};
					rmSessionDataExt = (mellano.rm3g.interfaces.datatypes.RMSessionData) ctor.newInstance(args);
				}
				// A null input matches neither branch, so its Ext variable stays null and null is
				// passed on to the flow-control object.
				if (rmSessionData instanceof InternalDatatype){
					rmSessionDataExt = (rmSessionData);
				}
				if ((phonewordInfo != null) && !(phonewordInfo instanceof InternalDatatype)){
					String TypeName = phonewordInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1 );
					Class[] parameters = new Class[]{phonewordInfo.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = new Object[]{phonewordInfo};
					phonewordInfoExt = (mellano.rm3g.interfaces.datatypes.PhonewordInfo) ctor.newInstance(args);
				}
				if (phonewordInfo instanceof InternalDatatype){
					phonewordInfoExt = (phonewordInfo);
				}
				if ((paginationInfo != null) && !(paginationInfo instanceof InternalDatatype)){
					String TypeName = paginationInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1 );
					Class[] parameters = new Class[]{paginationInfo.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = new Object[]{paginationInfo};
					paginationInfoExt = (mellano.rm3g.interfaces.datatypes.PaginationInfo) ctor.newInstance(args);
				}
				if (paginationInfo instanceof InternalDatatype){
					paginationInfoExt = (paginationInfo);
				}
			}
			catch (Exception e){
				// Any failure to find the class or constructor, or to create the instance, ends up
				// here; it is rethrown as a single ArchApplicationException with the parameter
				// "Reflected Class", which does not name the class that failed.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			/* end of section for constructing the internal data types from the input data
			 * for flow control mellano.rm3g.flowcontrol.UnifiedResourcePhonewordServicesGetPhonewordListFC method getPhonewordList. */

			popCustomization();
			// The context pushed earlier has just been popped, so a dynamic key, computed here
			// from the converted inputs, can replace the context before it is pushed again for the
			// hooks and the delegate call.
			if(fc.hasDynamicCustomizationKey("UnifiedResourcePhonewordServicesGetPhonewordList", "getPhonewordList")){		
				Object key=fc.getDynamicCustomizationKey("UnifiedResourcePhonewordServicesGetPhonewordList", "getPhonewordList", new Object[]{rmSessionDataExt,phonewordInfoExt,paginationInfoExt});
				if (key!=null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setUnifiedResourcePhonewordServicesGetPhonewordListCoreObject", new Object[] {this});				
				}
			}
			mellano.rm3g.interfaces.datatypes.PhonewordListInfo retValue = null;
			pushCustomization();


			getCustomizationContext().callCustomization("apiPreUnifiedResourcePhonewordServicesGetPhonewordListGetPhonewordList", new Object[]{rmSessionDataExt,phonewordInfoExt,paginationInfoExt});
			try {
				// The casts require each non-null input to be its matching Ext class; an
				// InternalDatatype input of another class throws ClassCastException, which the
				// RuntimeException branch wraps.
				retValue =fc.getPhonewordList(((mellano.rm3g.internaldatatypes.RMSessionDataExt)rmSessionDataExt),((mellano.rm3g.internaldatatypes.PhonewordInfoExt)phonewordInfoExt),((mellano.rm3g.internaldatatypes.PaginationInfoExt)paginationInfoExt));
				if (retValue!= null)
				{
					// The caller gets a public clone of the flow-control result; a null result
					// stays null.
					retValue = retValue.cloneToPublic();
				}
			}catch (RMException e){
				// With resubmit mode on, an exception already marked resubmittable, or one that
				// ErrorUtils reports as resubmittable, is replaced by a new RESOURCE-category
				// RMApplicationException flagged resubmittable; otherwise the original is
				// rethrown.
				RMException eWrapper=e; 
				if(isResubmitModeEnabled()){
					if(!eWrapper.isResubmitable()){
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// In this branch the error hook receives the original exception, while the
				// ACMException and RuntimeException branches pass the wrapper.
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesGetPhonewordListGetPhonewordList", new Object[]{rmSessionDataExt,phonewordInfoExt,paginationInfoExt,e});
				throw eWrapper; 
			} catch (ACMException e) {
				RMException eWrapper;
				if(e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				}
				else {
					eWrapper = new RMApplicationException(e);
				}
				if(isResubmitModeEnabled()){
					if(!eWrapper.isResubmitable())
					{
						// Here a failing resubmit check is not caught locally, so its ACMException
						// goes on to the outer handlers.
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}			
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesGetPhonewordListGetPhonewordList", new Object[]{rmSessionDataExt,phonewordInfoExt,paginationInfoExt,eWrapper});
				throw eWrapper; 
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorUnifiedResourcePhonewordServicesGetPhonewordListGetPhonewordList", new Object[]{rmSessionDataExt,phonewordInfoExt,paginationInfoExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// A non-null value returned by the post hook replaces the flow-control result and is
			// cloned to a public type; null keeps the result already computed.
			mellano.rm3g.interfaces.datatypes.PhonewordListInfo ret = (mellano.rm3g.interfaces.datatypes.PhonewordListInfo) getCustomizationContext().callCustomization("apiPostUnifiedResourcePhonewordServicesGetPhonewordListGetPhonewordList", new Object[]{rmSessionDataExt,phonewordInfoExt,paginationInfoExt,retValue});
			if (ret != null) {
				retValue = ret.cloneToPublic();
			}
			if (ioLogger().isDebugEnabled()) {
				StringBuffer stringBuffer = new StringBuffer(100);
				stringBuffer.append("The return value: ").append("\n");
				stringBuffer.append("\n");
				stringBuffer.append("<<< mellano.rm3g.interfaces.datatypes.PhonewordListInfo >>>");
				stringBuffer.append("\n");
				stringBuffer.append(retValue);
				ioLogger().debug(stringBuffer.toString());
			}
			logger().exit();
			return retValue;
		} catch (RMException e) {
			// Repeats the resubmit check for exceptions thrown anywhere in the method, including
			// those already wrapped and rethrown by the inner handlers.
			RMException eWrapper=e; 
			if(isResubmitModeEnabled()){
				if(!eWrapper.isResubmitable()){
					try {
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						// If the resubmit check itself fails, the failure is only logged and the
						// exception is rethrown without the resubmit wrapper.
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
			// The original exception is logged, while the wrapper, which may differ, is formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch (ACMException acme) {
			RMException eWrapper;
			// Builds the same client-visible or application wrapper as the constructor before
			// applying the resubmit rules.
			if( acme.isClientVisible() )
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			else eWrapper = new RMApplicationException(acme);
			if(isResubmitModeEnabled()){
				if(!eWrapper.isResubmitable()){
					try {
						if(ErrorUtils.isResumbitableException(acme))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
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
		} catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			// Runtime failures are wrapped without any resubmit check, so they are never flagged
			// resubmittable by this method.
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch ( Error e ){				
			logger().fatal(e);
			throw e;
		}finally{
			// Balances the push made before the hooks; it also runs when the mandatory-parameter
			// check fails before any push.
			popCustomization();
		}		
	}
}
