/*
 * Exposes resource-report generation and close as proxy calls that hand the work to one
 * flow-control object, fc, and wrap each call in customization hooks. Each public method pushes a
 * customization, may switch to a customization context chosen by a dynamic key from fc, and calls
 * named pre, error and post hooks around fc's method. Failures are turned into RMException
 * subtypes: RMValidateException for client-visible ACMExceptions and RMApplicationException
 * otherwise. Each wrapped exception is logged, formatted and published before it is rethrown. For
 * generateResourceReport, public inputs are converted to internal Ext objects by reflection, and
 * results are cloned back to the public type.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGenerateResourceReportCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceServicesGenerateResourceReportFC;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGenerateResourceReportLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * The customization context re-registers this proxy as its core object whenever it is set, so
 * hooks can call back into the proxy.
 */
public class UnifiedResourceServicesGenerateResourceReportProxy
	extends BasicProxy
	implements UnifiedResourceServicesGenerateResourceReportLocalInterface,UnifiedResourceServicesGenerateResourceReportCoreObject
{

	/**
	 * Built once by the constructor and shared by close, generateResourceReport and
	 * getImplementor.
	 */
	private UnifiedResourceServicesGenerateResourceReportFC fc = null;


	/**
	 * Constructor
	 */	
	public UnifiedResourceServicesGenerateResourceReportProxy(ApplicationContext applicationContext,boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();
		try {
			// When autoSetName is true, the customization context is keyed by the string from
			// getFlowName.
			if(autoSetName)
					setCustomizationContext(getFlowName());
						pushCustomization(); 
			 // The context is cast to RMApplicationContext. A ClassCastException is a
			 // RuntimeException, so it surfaces from the handler below as an
			 // RMApplicationException.
			 fc = new UnifiedResourceServicesGenerateResourceReportFC((RMApplicationContext) applicationContext);
			//call setXXXCoreObject with the proxy as parameter.
			   getCustomizationContext().callCustomization("setUnifiedResourceServicesGenerateResourceReportCoreObject",new Object[]{this});
	     }
		catch (RMException e) 
		{
			// An RMException is rethrown unchanged after it is logged, formatted and published.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch (ACMException acme)
		{
			RMException eWrapper = null;
			// A client-visible error keeps its message repository and parameters in an
			// RMValidateException. Any other error is wrapped whole in an RMApplicationException.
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
		catch (RuntimeException rte)
		{
			// Unchecked exceptions are logged and wrapped in an RMApplicationException before
			// being published and rethrown.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error e)
		{
			// Errors are logged as fatal and rethrown unwrapped.
			logger().fatal(e);
			throw e;
		}
		finally {popCustomization();}			
		// Reached only on success, since every catch branch rethrows.
		logger().exit();
	}

	protected String getFlowName()
	{
		// Equals the literal flow name that close and generateResourceReport pass when they look
		// up a dynamic customization key.
		return "UnifiedResourceServicesGenerateResourceReport";
	}

	public Object getImplementor()
	{
		// Returns the flow-control object that performs the work, not this proxy.
		return this.fc;
	}


	public void close() throws RMException {

		 	logger().enter();
			// close takes no parameters, so the input dump is just "None".
			if (ioLogger().isDebugEnabled()){
				ioLogger().debug("The input parameters: \n" + "None");
			}

	try
	{
		// The key is looked up for this flow and method with no arguments. A non-null key switches
		// the customization context and registers this proxy on it, so the hooks below run in that
		// context.
		if(fc.hasDynamicCustomizationKey("UnifiedResourceServicesGenerateResourceReport","close"))
		{
			Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGenerateResourceReport","close",new Object[]{});
			if(key!=null)
			{
				setCustomizationContext(key);
				   getCustomizationContext().callCustomization("setUnifiedResourceServicesGenerateResourceReportCoreObject",new Object[]{this});
			}
		}
		// The push comes after any context switch, so the pre, error and post hooks use the chosen
		// context. The finally block pops it.
		pushCustomization();
		getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGenerateResourceReportClose",new Object[]{});

		// A failure in fc.close first goes to the error hook here and is then rethrown. The outer
		// handlers then log, format and publish it.
		try
		{
			fc.close();		}
		catch (RMException e) 
		{
			// An RMException reaches the error hook and the caller as the same object.
			getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGenerateResourceReportClose",new Object[]{e});
			throw e;
 		}
		catch (ACMException e) 
		{
			RMException eWrapper = null;
			if(e.isClientVisible())
			{
				eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
			}
			else
			{
				eWrapper = new RMApplicationException(e);
			}
			
			getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGenerateResourceReportClose", new Object[] { eWrapper });
			throw eWrapper;
		}
		catch(RuntimeException e)
		{
			RMApplicationException eRMApplicationException =  new RMApplicationException(e);
			getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGenerateResourceReportClose", new Object[] { eRMApplicationException });
			throw eRMApplicationException;
		}
		
		// The post hook runs only when fc.close finished without throwing.
		getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGenerateResourceReportClose",new Object[]{});

			logger().exit();
			return;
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
			RMException eWrapper = null;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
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
		finally {popCustomization();}	
		}




	 public mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo generateResourceReport(mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData, mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo unifiedResourceReportInputInfo) throws RMException 
	 { 

	 	logger().enter();
		// Each argument is dumped with its runtime class name, or its declared type name when it
		// is null. String.valueOf prints null as "null".
		if (ioLogger().isDebugEnabled()){
			StringBuffer buffer = new StringBuffer();
			buffer.append("The input parameters: \n");
			buffer.append("\n");
			buffer.append("<<<rmSessionData ( ");
			buffer.append(rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData");
			buffer.append(") >>> \n");
			buffer.append(String.valueOf(rmSessionData));
			buffer.append("\n");
			buffer.append("\n");
			buffer.append("<<<unifiedResourceReportInputInfo ( ");
			buffer.append(unifiedResourceReportInputInfo != null ? unifiedResourceReportInputInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo");
			buffer.append(") >>> \n");
			buffer.append(String.valueOf(unifiedResourceReportInputInfo));
			buffer.append("\n");
			ioLogger().debug(buffer.toString());
		}

		try
		{
			// This first push covers init, input completion and the reflective conversion, and is
			// popped before the dynamic key lookup.
			pushCustomization();
			// fc.init gets the caller's session data before any completion or conversion, and is
			// called even when that data is null.
			fc.init(rmSessionData);
			if(rmSessionData != null)
			{
				// Inputs are completed before conversion, so the Ext objects are built from the
				// completed inputs.
				rmSessionData.completeNotAssignedData();
			}
			if(unifiedResourceReportInputInfo != null)
			{
				unifiedResourceReportInputInfo.completeNotAssignedData();
			}
			

			RMSessionData rmSessionDataExt = null;
			UnifiedResourceReportInputInfo unifiedResourceReportInputInfoExt = null;
			// Each input ends up null when it was null, the same object when it is already an
			// InternalDatatype, or a new Ext instance otherwise.
			try
			{
				// wrap public datatypes in their internal "Ext" counterparts via reflection
				if((rmSessionData != null) && !(rmSessionData instanceof InternalDatatype))
				{					
					// The internal class name comes from the runtime class's simple name. For
					// example, mellano.rm3g.interfaces.datatypes.RMSessionData gives
					// mellano.rm3g.internaldatatypes.RMSessionDataExt. Its constructor must accept
					// exactly that runtime class.
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = new Class[]{rmSessionData.getClass()}; 
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters); 
					Object[] args = new Object[] {rmSessionData};
					rmSessionDataExt =  (RMSessionData)ctor.newInstance(args);
				}
				// This check is separate from the one above. A null input is not an instance of
				// anything, so it stays null.
				if(rmSessionData instanceof InternalDatatype)
				{
					rmSessionDataExt = rmSessionData;
				}
				if((unifiedResourceReportInputInfo != null) && !(unifiedResourceReportInputInfo instanceof InternalDatatype))
				{					
					String TypeName = unifiedResourceReportInputInfo.getClass().getName();
					// For example,
					// mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo gives
					// UnifiedResourceReportInputInfo, so the class loaded is
					// mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = new Class[]{unifiedResourceReportInputInfo.getClass()}; 
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters); 
					Object[] args = new Object[] {unifiedResourceReportInputInfo};
					unifiedResourceReportInputInfoExt =  (UnifiedResourceReportInputInfo)ctor.newInstance(args);
				}
				if(unifiedResourceReportInputInfo instanceof InternalDatatype)
				{
					unifiedResourceReportInputInfoExt = unifiedResourceReportInputInfo;
				}

			}
			catch(Exception e)
			{
				// Any failure while converting lands here, including a missing class, no matching
				// constructor, a throwing constructor or a failed cast. It is reported as a
				// failure to create an instance of "Reflected Class" and thrown to the outer
				// handlers.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Popping here lets the dynamic-key lookup and any context switch happen before the
			// second push. That push then receives the pre, error and post hooks.
			popCustomization();
			if(fc.hasDynamicCustomizationKey("UnifiedResourceServicesGenerateResourceReport","generateResourceReport"))
			{
				// Here the key lookup receives the converted inputs, so the chosen context can
				// depend on them.
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGenerateResourceReport","generateResourceReport",new Object[]{rmSessionDataExt,unifiedResourceReportInputInfoExt});
				if(key!=null)
				{
					setCustomizationContext(key);
					   getCustomizationContext().callCustomization("setUnifiedResourceServicesGenerateResourceReportCoreObject",new Object[]{this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGenerateResourceReportGenerateResourceReport", new Object[] { rmSessionDataExt,unifiedResourceReportInputInfoExt});

			UnifiedResourceReportOutputInfo retValue = null;

			try
			{
				// The casts need the converted inputs to be the Ext classes. A caller's
				// InternalDatatype of another class fails with a ClassCastException, which the
				// RuntimeException branch wraps.
				UnifiedResourceReportOutputInfo ret = fc.generateResourceReport((RMSessionDataExt)rmSessionDataExt, (UnifiedResourceReportInputInfoExt)unifiedResourceReportInputInfoExt);
				// A null result from fc stays null. Otherwise the internal result is cloned to its
				// public form.
				if(ret != null)
					retValue = ret.cloneToPublic();
				else
					retValue = null;	}

		catch (RMException e) 
		{
			RMException eWrapper = e;
			// In resubmit mode, the exception is replaced by a new RESOURCE-category, resubmitable
			// RMApplicationException that wraps the original. This happens when the exception is
			// already flagged resubmitable, or when ErrorUtils.isResumbitableException says it is.
			// Outside resubmit mode it is rethrown as caught.
			if(isResubmitModeEnabled())
			{
				if(!eWrapper.isResubmitable())
				{
					if(ErrorUtils.isResumbitableException(e))
					{
				       	eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
				        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		                eWrapper.setIsResubmitable(true);
					}
				}
				else
				{
				       	eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
				        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		                eWrapper.setIsResubmitable(true);				
				}
			}

			// The error hook receives the caught exception e, while the caller receives eWrapper.
			getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGenerateResourceReportGenerateResourceReport",new Object[]{rmSessionDataExt,unifiedResourceReportInputInfoExt,e});
			throw eWrapper;
 		}
 		catch (ACMException e) 
		{
			RMException eWrapper = null;
			// The client-visible split happens first; the resubmit rule then acts on the wrapper
			// that results.
			if(e.isClientVisible())
			{
				eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
			}
			else
			{
				eWrapper = new RMApplicationException(e);
			}
			
			if(isResubmitModeEnabled())
			{
				if(!eWrapper.isResubmitable())
				{
					if(ErrorUtils.isResumbitableException(e))
					{
				       	eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
				        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		                eWrapper.setIsResubmitable(true);
					}
				}
				else
				{
				       	eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
				        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		                eWrapper.setIsResubmitable(true);				
				}
			}

			getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGenerateResourceReportGenerateResourceReport", new Object[] { rmSessionDataExt,unifiedResourceReportInputInfoExt,eWrapper });
			throw eWrapper;
		}
		catch(RuntimeException e)
		{
			// Unchecked failures skip the resubmit check and become a plain
			// RMApplicationException.
			RMApplicationException eRMApplicationException =  new RMApplicationException(e);
			getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGenerateResourceReportGenerateResourceReport", new Object[] { rmSessionDataExt,unifiedResourceReportInputInfoExt,eRMApplicationException });
			throw eRMApplicationException;
		}
		// The post hook sees the current result and may return a replacement, which is cloned to
		// the public type. A null return keeps fc's result. Any other return type fails the cast.
		UnifiedResourceReportOutputInfo ret = (UnifiedResourceReportOutputInfo )getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGenerateResourceReportGenerateResourceReport", new Object[] { rmSessionDataExt,unifiedResourceReportInputInfoExt,retValue });
		if(ret != null)
			retValue = ret.cloneToPublic();
		if (ioLogger().isDebugEnabled()){
			StringBuffer buffer = new StringBuffer();
			buffer.append("The return value: \n");
			buffer.append("\n");
			buffer.append("<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo >>>\n");
			buffer.append(String.valueOf(retValue));
			ioLogger().debug(buffer.toString());
		}
			logger().exit();
			return retValue;
	}
	catch (RMException e) 
		{
			// The resubmit rule is applied again here, to RMExceptions from any step of the
			// method, including those rethrown by the inner handlers.
			RMException eWrapper = e;
			if(isResubmitModeEnabled())
			{
				try
				{
					if(!eWrapper.isResubmitable())
					{
						if(ErrorUtils.isResumbitableException(e))
						{
				       		eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
				            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		                    eWrapper.setIsResubmitable(true);						
						}
					}	
					else
					{
				       	eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
				        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		                eWrapper.setIsResubmitable(true);				
					}
				}catch( ACMException acme)
				{
					// A failure while checking resubmittability is only logged, and eWrapper keeps
					// whatever value it had by then.
					logger().error(acme);
				}
			}		
				
			// The original exception is what gets logged, while the wrapper is formatted,
			// published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (ACMException acme)
		{
			// This branch handles ACMExceptions raised outside the inner fc call, with the same
			// client-visible split and resubmit rule.
			RMException eWrapper = null;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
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
						if(ErrorUtils.isResumbitableException(acme))
						{
				       		eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
				            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
		                    eWrapper.setIsResubmitable(true);						
						}
					}catch(ACMException e)
					{
						// As in the RMException branch, a failed check only logs and leaves the
						// wrapper as it was.
						logger().error(e);
					}
				}	
				else
				{
				       	eWrapper =  new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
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
			// Unchecked exceptions from any step are logged and wrapped with no resubmit check.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error e)
		{
			// Errors pass through unwrapped after fatal logging, and the finally block still pops
			// the customization.
			logger().fatal(e);
			throw e;
		}
		finally {popCustomization();}	
	 }


}
