/*
 * Wraps the LogicalDateFC delegate so that every call runs inside a customization chain. The
 * constructor builds the delegate and hands this proxy to the customization context through
 * "setLogicalDateCoreObject". Each API method follows the same flow: log the inputs at debug
 * level, optionally switch to a dynamic customization context, push the chain, call the "apiPre"
 * hook, delegate to the FC, then call either the "apiError" hook and rethrow or the "apiPost" hook
 * and return. Outer handlers turn ACMException and RuntimeException into RMException subtypes, log
 * fatal Errors and rethrow them, and always pop the chain in finally.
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
import mellano.rm3g.customizationexits.coreobjects.LogicalDateCoreObject;
import mellano.rm3g.exceptions.DataNotFoundException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.exceptions.UrmApplicationException;
import mellano.rm3g.exceptions.UrmSystemException;
import mellano.rm3g.flowcontrol.LogicalDateFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.LogicalDateTypeExt;
import mellano.rm3g.local.interfaces.api.LogicalDateLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/*
 * The Interface Proxy class implementing the business interface LogicalDateLocalInterface.
 */
public class LogicalDateProxy extends BasicProxy implements LogicalDateLocalInterface, LogicalDateCoreObject {

	/*
	 * The reference to the delegate to which this proxy forwards calls to
	 */
	private LogicalDateFC fc = null ;

	/**
	 * When autoSetName is true, the customization context is named by getFlowName() before the
	 * chain is pushed, so the FC and the core-object registration see that context; the finally
	 * pop runs even when construction fails, and logger().exit() is reached only on success.
	 */
	public LogicalDateProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();
		try {
			if(autoSetName){
				setCustomizationContext(getFlowName());
			}
			pushCustomization();
			fc = new LogicalDateFC((RMApplicationContext) applicationContext);
			getCustomizationContext().callCustomization("setLogicalDateCoreObject", new Object[] {this});
		}
		catch(RMException e)	{
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)	{
			RMException eWrapper = null;
			// Client-visible ACMExceptions become RMValidateException with the same message
			// repository and parameters; all others are wrapped as RMApplicationException.
			if(acme.isClientVisible()){
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
			}else{
				eWrapper = new RMApplicationException(acme);
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(RuntimeException rte)	{
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error e){
			// Errors are logged as fatal and rethrown unwrapped, with no formatting or publishing.
			logger().fatal(e);
			throw e;
		}
		finally {
			popCustomization();
		}
		logger().exit();
	}

	/**
	 * Protected so that a subclass can supply another context name when autoSetName is true.
	 */
	protected String getFlowName() {
		return "LogicalDate";
	}
	
	/**
	 * Returns the FC delegate assigned in the constructor.
	 */
	public Object getImplementor() {
		return fc;
	}
	
	/**
	 * Closes the delegate inside the hook sequence; any exception from fc.close() reaches the
	 * error hook as an RMException subtype and is then logged, formatted and published by the
	 * outer RMException handler.
	 */
	public void close()throws RMException {
		logger().enter();
		/*
		 * This is how the IO is printed to the log 
		 */
		if(ioLogger().isDebugEnabled()){
			ioLogger().debug("The input parameters: \nNone");
		}
		try {
			// A dynamic key is looked up only if the FC says one exists; a null key leaves the
			// current context in place, and a non-null one gets this proxy registered again in the
			// new context before the hooks run.
			if(fc.hasDynamicCustomizationKey("LogicalDate", "close")){
				Object key = fc.getDynamicCustomizationKey("LogicalDate", "close", new Object[] {});
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setLogicalDateCoreObject", new Object[] {this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreLogicalDateClose", new Object[] {});
			try {
				fc.close();
			}
			catch(RMException e) {
				// The error hook runs before the rethrow, so customizations see every failure of
				// fc.close().
				getCustomizationContext().callCustomization("apiErrorLogicalDateClose", new Object[] {e});
				throw e;
			}
			catch(ACMException e) {
				RMException eWrapper = null;
				if(e.isClientVisible()){
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
				}else{
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorLogicalDateClose", new Object[] {eWrapper});
				throw eWrapper;				
			}
			catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorLogicalDateClose", new Object[] {eRMApplicationException});
				throw eRMApplicationException;
			}
			// Reached only when fc.close() returned normally.
			getCustomizationContext().callCustomization("apiPostLogicalDateClose", new Object[] {});
			logger().exit();
		}
		catch(RMException e)	{
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)	{
			RMException eWrapper = null;
			if(acme.isClientVisible()){
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
			}else{
				eWrapper = new RMApplicationException(acme);
			}			
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;			
		}
		catch(RuntimeException rte)	{
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error e){
			logger().fatal(e);
			throw e;
		}
		finally {
			popCustomization();
		}		
	}

	/**
	 * Validates the mandatory fields, converts public datatypes to internal ones, delegates to the
	 * FC and lets the post hook replace the result; when resubmit mode is enabled, failures can be
	 * rewrapped as resubmittable resource errors.
	 */
	public java.sql.Date getLogicalDate(mellano.rm3g.interfaces.datatypes.AdminData adminData,mellano.rm3g.interfaces.datatypes.LogicalDateType dateChar)throws DataNotFoundException,UrmSystemException,UrmApplicationException {
		logger().enter();
		/*
		 * This is how the IO is printed to the log 
		 */
		if(ioLogger().isDebugEnabled()){
			ioLogger().debug("The input parameters: \n"+"\n<<<adminData ( "+(adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")+") >>> \n"+adminData+"\n"+"\n<<<dateChar ( "+(dateChar != null ? dateChar.getClass().getName() : "mellano.rm3g.interfaces.datatypes.LogicalDateType")+") >>> \n"+dateChar+"\n");
		}
		try {
			/*
			 * Before calling the customization on API Pre, FC level
			 *  validate mandatory fields
			 */
			/*
			 * Mandatory field Check
			 */
			if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
			    String[] errorParams = {"sessionId","adminData"};
			    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			
			/*
			 * Mandatory field Check
			 */
			if (dateChar != null && (dateChar.isDateTypeNull() || dateChar.isDateTypeUnAssigned())) {
			    String[] errorParams = {"dateType","dateChar"};
			    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}/*
			 * Push the ChainingContext so the customizations in the chain can be called
			 */
			pushCustomization();
			/*
			 *  Do Both in order to enforce default values in values setter.
			 */
			if (adminData != null) {
				adminData.completeNotAssignedData();
			}
			if (dateChar != null) {
				dateChar.completeNotAssignedData();
			}
			// Both stay null when the matching argument is null; instances that already implement
			// InternalDatatype are reused as they are, and public ones are rebuilt through
			// reflection.
			AdminData adminDataExt = null ;
			LogicalDateType dateCharExt = null ;
			try {
				if (adminData != null && !(adminData instanceof InternalDatatype)) {
				// adminData is instance of public class and not of internal Data Class, convert the value to internal DC.
					String TypeName = adminData.getClass().getName();
					// Example: "x.y.AdminData" gives "AdminData", so the target is
					// mellano.rm3g.internaldatatypes.AdminDataExt. With no dot, lastIndexOf returns
					// -1 and the whole name is used.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[]{adminData.getClass()};
					// The constructor is looked up with the argument's exact runtime class as its
					// single parameter type, so the Ext class needs a constructor accepting that
					// class.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = new Object[]{adminData}; 
					adminDataExt = (AdminData)ctor.newInstance(args);
				}
				if (adminData instanceof InternalDatatype) {
				// type is instance of internal Data Class, use as is.
					adminDataExt = adminData;
				}
				if (dateChar != null && !(dateChar instanceof InternalDatatype)) {
				// dateChar is instance of public class and not of internal Data Class, convert the value to internal DC.
					String TypeName = dateChar.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = new Class[]{dateChar.getClass()};
					// For example, a dateChar of class
					// mellano.rm3g.interfaces.datatypes.LogicalDateType becomes a new
					// mellano.rm3g.internaldatatypes.LogicalDateTypeExt built from it.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = new Object[]{dateChar}; 
					dateCharExt = (LogicalDateType)ctor.newInstance(args);
				}
				if (dateChar instanceof InternalDatatype) {
				// type is instance of internal Data Class, use as is.
					dateCharExt = dateChar;
				}
			} catch (Exception e) {
				// Any failure here, such as a missing class, a constructor that throws or a failed
				// cast, is reported as GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS with the cause
				// attached, then published and formatted before it is thrown.
				logger().error(e);
				// failed to convert public DC to internal.
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] {"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}			
			// The chain used during conversion is popped before the dynamic key lookup, which
			// receives the converted internal values, and a fresh push follows once the context is
			// settled.
			popCustomization();
			if(fc.hasDynamicCustomizationKey("LogicalDate", "getLogicalDate")){
				Object key = fc.getDynamicCustomizationKey("LogicalDate", "getLogicalDate",  new Object[] {adminDataExt,dateCharExt});
				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setLogicalDateCoreObject", new Object[] {this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreLogicalDateGetLogicalDate", new Object[] {adminDataExt,dateCharExt});
			java.sql.Date ret;
			try {
				// The casts need the internal values to be AdminDataExt and LogicalDateTypeExt;
				// any other type raises a ClassCastException, which the RuntimeException handler
				// below wraps.
				ret = fc.getLogicalDate((AdminDataExt) adminDataExt, (LogicalDateTypeExt) dateCharExt);
			}
			catch(RMException e) {
				RMException eWrapper = e;
				// With resubmit mode on, an exception already marked resubmitable is always
				// rewrapped as JF1_RESUBMITABLE_ERROR in the RESOURCE category; an unmarked one is
				// rewrapped only if ErrorUtils judges it resubmittable, and otherwise it passes
				// through unchanged.
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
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
				// The error hook receives the original RMException, while the possibly rewrapped
				// eWrapper is the one thrown.
				getCustomizationContext().callCustomization("apiErrorLogicalDateGetLogicalDate", new Object[] {adminDataExt,dateCharExt,e});
				throw eWrapper;
			}
			catch(ACMException e) {
				RMException eWrapper = null;
				if(e.isClientVisible()){
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
				}else{
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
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
				// In this path the error hook receives the wrapper, not the original ACMException.
				getCustomizationContext().callCustomization("apiErrorLogicalDateGetLogicalDate", new Object[] {adminDataExt,dateCharExt, eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorLogicalDateGetLogicalDate", new Object[] {adminDataExt,dateCharExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook receives the original public arguments, not the internal copies,
			// together with the FC result; a non-null return replaces the result and null keeps
			// it, so a hook returning null leaves ret as the FC produced it.
			java.sql.Date clientRet = (java.sql.Date)getCustomizationContext().callCustomization("apiPostLogicalDateGetLogicalDate", new Object[] {adminData,dateChar,ret});
			if(clientRet != null){
				if(ioLogger().isDebugEnabled()){
					ioLogger().debug("The return value: \n"+clientRet);
				}
				logger().exit();
				return clientRet;
			}
			if(ioLogger().isDebugEnabled()){
				ioLogger().debug("The return value: \n"+"\n<<< java.sql.Date >>>\n"+ret);
			}
			logger().exit();
			return ret;
		}
		catch(RMException e)	{
			RMException eWrapper = e;
			// Same resubmit rule as in the inner handlers, except that an ACMException thrown by
			// the resubmittability check is only logged and the current eWrapper is kept.
			if (isResubmitModeEnabled()) {
			    if (!eWrapper.isResubmitable()) {
				try {
				if (ErrorUtils.isResumbitableException(e)) {
				    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
				    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				    eWrapper.setIsResubmitable(true);
				}
				}catch(ACMException acme) {
				logger().error(acme);
				}
			    } else {
				eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
				eWrapper.setCategory(ACMErrorCategory.RESOURCE);
				eWrapper.setIsResubmitable(true);
			    }
			}
			// The original exception is logged, while the wrapper is the one formatted, published
			// and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(ACMException acme)	{
			RMException eWrapper = null;
			if(acme.isClientVisible()){
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
			}else{
				eWrapper = new RMApplicationException(acme);
			}
			// The ACMException is first mapped to a validate or application exception, and only
			// then is the resubmit rule applied to that result.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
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
		}
		catch(RuntimeException rte)	{
			logger().error(rte);
			// Runtime failures outside the delegate call, such as a failure in a hook or in
			// completeNotAssignedData, are wrapped here as RMApplicationException.
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error e){
			logger().fatal(e);
			throw e;
		}
		finally {
			// Runs on every path, success, validation failure, conversion failure or delegate
			// error, so each call ends by popping the customization chain.
			popCustomization();
		}
	}
}
