package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RefDataManagerCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RefDataManagerFC;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.CategoryTypeDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.internaldatatypes.FilterDataExt;
import mellano.rm3g.internaldatatypes.PackageDataExt;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.internaldatatypes.PackageTypeDataExt;
import mellano.rm3g.interfaces.datatypes.PackageTypeContent;
import mellano.rm3g.interfaces.datatypes.PackageTypeContentData;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData;
import mellano.rm3g.internaldatatypes.ResourceTypeDataExt;
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeActData;
import mellano.rm3g.internaldatatypes.ResourceTypeActDataExt;
import mellano.rm3g.interfaces.datatypes.CategoryData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;

/**
 * Proxy for the reference data manager. Each operation is wrapped with
 * customization hooks, logging and error translation.
 */
public class RefDataManagerProxy
	 extends BasicProxy
	 implements RefDataManagerLocalInterface, RefDataManagerCoreObject
{

	/**
	 * The flow-control object that every operation delegates to and that getImplementor returns.
	 * It is assigned only when the constructor reaches the RefDataManagerFC creation, so a failure
	 * in an earlier constructor step ends construction with an exception and leaves no usable
	 * proxy.
	 */
	private RefDataManagerFC fc=null;
	/**
	 * Creates the flow-control object inside a pushed customization and hands this proxy to the
	 * customization exit through setRefDataManagerCoreObject. Any failure is logged, formatted,
	 * published to the bean and rethrown as an RMException, except an Error, which is rethrown as
	 * it is.
	 */
	public RefDataManagerProxy(ApplicationContext applicationContext,
								  boolean autoSetName)
		throws RMException
	{
		// The base class receives the application context first; the RefDataManagerFC creation
		// below then needs that same context to be an RMApplicationContext.
		super(applicationContext);
		logger().enter();
		try
		{
			// With autoSetName the customization context is named by getFlowName,
			// "RefDataManager", which is the same interface name each method passes to the dynamic
			// key lookup; without it this constructor sets no context name of its own.
			if(autoSetName)
				setCustomizationContext( getFlowName() );
			// This push is matched by the pop in the finally block, so it is undone whether
			// construction succeeds or throws.
			pushCustomization();
			// A context that is not an RMApplicationContext fails this cast with a
			// ClassCastException, which the RuntimeException handler below wraps in an
			// RMApplicationException before rethrowing.
			fc  = new RefDataManagerFC((RMApplicationContext)applicationContext);
			// Registers this proxy as the core object with the current customization context so
			// hook code can call back into it; each method repeats this call right after switching
			// to a dynamic context, so the context in use has the proxy registered.
			getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
		}
		catch(RMException e)
		{
			// An RMException leaves as the same object: it is logged, its message is formatted, it
			// is published to the bean and then rethrown.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)
		{
			// Other ACMExceptions are mapped by visibility. A client-visible one becomes an
			// RMValidateException that keeps the same message repository and error parameters, and
			// any other one becomes an RMApplicationException. The original is logged, and the
			// wrapper is formatted, published and thrown.
			RMException eWrapper;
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
		catch(RuntimeException rte)
		{
			// Runtime failures are logged as errors and wrapped in RMApplicationException; here
			// publishing happens before formatting, the opposite order to the two ACMException
			// branches.
			logger().error(rte);
			RMApplicationException e =  new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch(Error e)
		{
			// Errors are only logged at fatal level and rethrown unwrapped, so nothing is
			// published to the bean for them.
			logger().fatal(e);
			throw e;
		}
		finally
		{
			popCustomization();
		}
		// Reached only when the try block completes, since every catch branch rethrows.
		logger().exit();
	}
	/**
	 * Name used for the customization context when the constructor runs with autoSetName true;
	 * being protected and non-final, a subclass can override it.
	 */
	protected String getFlowName(){return "RefDataManager";}
	/**
	 * Exposes the flow-control object itself rather than this proxy, so calls made on it bypass
	 * the validation, hooks and exception translation done here.
	 */
	public java.lang.Object getImplementor()
	{
		return fc;
	}
	/**
	 * Closes the flow-control object between the apiPre and apiPost close hooks. Unlike the query
	 * methods it has no inputs to validate or convert and no resubmit handling, so an RMException
	 * from fc.close reaches the caller as the same object after the error hook and the outer
	 * logging.
	 */
	public void close() throws RMException
	{
		logger().enter();
		if(ioLogger().isDebugEnabled()) ioLogger().debug("The input parameters: \nNone");
		try
		{
			// The dynamic key is looked up with an empty argument array because close has no
			// parameters; a null key leaves the current context in place.
			if(fc.hasDynamicCustomizationKey("RefDataManager","close"))
			{
				Object key=fc.getDynamicCustomizationKey("RefDataManager","close",new Object[]{});
				if( key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
				}
			}
			// Single push for the whole close call; the finally block pops it.
			pushCustomization();
			// Pre hook with no arguments; if it throws, fc.close is skipped and the exception goes
			// straight to the outer handlers.
			getCustomizationContext().callCustomization("apiPreRefDataManagerClose",new Object[]{});
			try
			{
				fc.close();
			}
			catch(mellano.rm3g.exceptions.RMException e)
			{
				// The error hook sees the RMException before it is rethrown unchanged; the outer
				// RMException handler then logs, formats and publishes it.
				getCustomizationContext().callCustomization("apiErrorRefDataManagerClose",new Object[]{e});
				throw e;
			}
			catch(ACMException e)
			{
				// An ACMException from fc.close is converted before the error hook, so the hook
				// and the caller see the same RMException wrapper.
				RMException eWrapper;
				if(e.isClientVisible())
				{
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				}
				else
				{
					eWrapper = new RMApplicationException(e);
				}
				getCustomizationContext().callCustomization("apiErrorRefDataManagerClose",new Object[]{eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e)
			{
				// Runtime failures from fc.close are wrapped first, and the error hook receives
				// the wrapper that is then thrown.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorRefDataManagerClose",new Object[]{eRMApplicationException});
				throw eRMApplicationException;
			}
			// Runs only when fc.close returned normally; whatever the hook returns is ignored
			// because close returns nothing.
			getCustomizationContext().callCustomization("apiPostRefDataManagerClose",new Object[]{});
			logger().exit();
		}
		catch(RMException e)
		{
			// Handles an RMException from any step of the try block the same way: log, format,
			// publish, rethrow the same object.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}
		catch(ACMException acme)
		{
			// ACMExceptions from fc.close are already converted inside, so an ACMException here
			// comes from a step outside the fc.close call and gets the visibility mapping before
			// being published.
			RMException eWrapper;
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
		catch(RuntimeException rte)
		{
			// A runtime exception here comes from outside the inner try, since one from fc.close
			// would already have been wrapped into an RMApplicationException.
			logger().error(rte);
			RMApplicationException e =  new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch(Error e)
		{
			// Errors pass through with only a fatal log entry.
			logger().fatal(e);
			throw e;
		}
		finally
		{
			// The only pop in close, paired with the push made before the pre hook; it also runs
			// when the pre hook or fc.close throws.
			popCustomization();
		}
	}
	/**
	 * Returns the values of a category type. Either argument may be null and is then passed to fc
	 * as null. A supplied adminData must carry a sessionId and a supplied catType its catType
	 * field; otherwise an RMValidateException is thrown before any hook runs.
	 */
	public mellano.rm3g.interfaces.datatypes.CategoryValueData[] getCategoryTypeValues(mellano.rm3g.interfaces.datatypes.AdminData adminData,mellano.rm3g.interfaces.datatypes.CategoryTypeData catType) 
		throws RMException
	{
		logger().enter();
		if(ioLogger().isDebugEnabled()) 
		{
			ioLogger().debug("The input parameters: \n" + 
							 "\n<<<adminData ( "+((adminData!=null)?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData")+") >>> \n"+adminData+"\n"+
							 "\n<<<catType ( "+((catType!=null)?catType.getClass().getName():"mellano.rm3g.interfaces.datatypes.CategoryTypeData")+") >>> \n"+catType+"\n");
		}
		try
		{
			// Example: an adminData with an unassigned sessionId gives errorParams {"sessionId",
			// "adminData"}, the missing field first and then the argument that should hold it. The
			// check runs before completeNotAssignedData, so a default cannot stand in for a
			// missing session id.
			if ( (adminData != null) && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ))
			{
				String[] errorParams = new String[] { "sessionId", "adminData" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			// catType is checked only after adminData passes, so when both fields are missing the
			// error names sessionId.
			if ( (catType != null) && ( catType.isCatTypeNull() || catType.isCatTypeUnAssigned()))
			{
				String[] errorParams = new String[] { "catType", "catType" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			// Opens the customization scope for defaulting and conversion; the pop after the
			// conversion block closes it on success.
			pushCustomization();
			// Defaults are completed on the caller's objects before conversion, so the Ext copies
			// are built from completed data.
			if(adminData!=null) adminData.completeNotAssignedData();
			if(catType!=null) catType.completeNotAssignedData();
			// These stay null for a null argument, and null is then what the key lookup, the hooks
			// and fc receive.
			mellano.rm3g.interfaces.datatypes.AdminData adminDataExt  = null;
			mellano.rm3g.interfaces.datatypes.CategoryTypeData catTypeExt  = null;
			try
			{
				// Public datatypes are wrapped in an internal class found by naming convention. It
				// must have a constructor taking exactly the runtime class of the argument. For
				// example, x.y.AdminData maps to "mellano.rm3g.internaldatatypes.AdminDataExt".
				// With no dot in the name, lastIndexOf gives -1 and the full name is used.
				if(adminData!=null && !(adminData instanceof InternalDatatype))
				{
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class []parameters = new Class[] { adminData.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
					Object[] args = new Object[]{ adminData};
					adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
				}
				// An argument that is already an InternalDatatype is passed on as the same object,
				// so fc works on the caller's instance rather than on a copy.
				if (adminData instanceof InternalDatatype )
				{
					adminDataExt = adminData;
				}
				if(catType!=null && !(catType instanceof InternalDatatype))
				{
					String TypeName = catType.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class []parameters = new Class[] { catType.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
					Object[] args = new Object[]{ catType};
					catTypeExt = (mellano.rm3g.interfaces.datatypes.CategoryTypeData)ctor.newInstance(args);
				}
				if (catType instanceof InternalDatatype )
				{
					catTypeExt = catType;
				}
			}
			catch(Exception e)
			{
				// Any failure in the constructor lookup, the reflective construction or the cast
				// lands here. It becomes an ArchApplicationException with
				// GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS and the single parameter "Reflected
				// Class". It is thrown inside the outer try, so an outer handler processes and
				// publishes it, or its wrapper, once more.
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Closes the conversion scope before the dynamic key lookup, so the lookup and any
			// context switch happen outside it.
			popCustomization();
			// fc decides whether "RefDataManager" with "getCategoryTypeValues" has a dynamic key.
			// The converted arguments are passed so that the key can depend on their contents, and
			// a null key leaves the current context unchanged.
			if(fc.hasDynamicCustomizationKey("RefDataManager","getCategoryTypeValues"))
			{
				Object key=fc.getDynamicCustomizationKey("RefDataManager","getCategoryTypeValues",new Object[]{adminDataExt,catTypeExt});
				if( key != null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
				}
			}
			// Second scope, covering the pre hook, the fc call, the error hooks and the post hook;
			// the finally block pops it.
			pushCustomization();
			// The pre hook gets the same converted objects that fc receives next, so changes it
			// makes to those objects reach fc.
			getCustomizationContext().callCustomization("apiPreRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt});
			mellano.rm3g.interfaces.datatypes.CategoryValueData retValue[];
			try
			{
				// A null argument passes these casts as null. An InternalDatatype argument of some
				// other class throws ClassCastException, which the RuntimeException handler below
				// turns into an RMApplicationException.
				mellano.rm3g.interfaces.datatypes.CategoryValueData ret[] = fc.getCategoryTypeValues((AdminDataExt)adminDataExt,(CategoryTypeDataExt)catTypeExt);
				// Example: fc returns [a, null, b], and retValue becomes a new length-3 array [a',
				// null, b'] where a' and b' come from cloneToPublic, so the caller receives
				// cloneToPublic results rather than fc's own elements. A null array from fc stays
				// null.
				if(ret!=null)
				{
					retValue = new mellano.rm3g.interfaces.datatypes.CategoryValueData[ret.length];
					for(int i=0;i<ret.length;i++)
					{
						if(ret[i]!=null)
							retValue[i] = ((mellano.rm3g.interfaces.datatypes.CategoryValueData)(ret[i]).cloneToPublic());
						else
							retValue[i]= null;
					}
				}
				else retValue = null;
			}
			catch(RMException e)
			{
				// Resubmit rule used throughout the file. When resubmit mode is on, an exception
				// already marked resubmitable, or one that ErrorUtils classifies as resubmitable,
				// is replaced by a new RMApplicationException with JF1_RESUBMITABLE_ERROR,
				// category RESOURCE and the resubmitable flag set. Any other exception passes
				// unchanged, and with resubmit mode off nothing is rewrapped.
				RMException eWrapper = e;
				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable())
					{
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The error hook gets the original exception e, not eWrapper, while the caller
				// receives eWrapper.
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt,e});
				// Example: resubmit mode is on and fc throws a resubmitable RMException E. This
				// block wraps E in a resubmitable W1 and throws it. The outer RMException handler
				// sees W1 marked resubmitable and wraps it again into W2. It logs W1, then
				// formats, publishes and throws W2.
				throw eWrapper;
			}
			catch(ACMException e)
			{
				// Visibility decides the wrapper type: a client-visible ACMException keeps its
				// message repository and parameters in an RMValidateException, and anything else
				// becomes an RMApplicationException.
				RMException eWrapper;
				if(e.isClientVisible())
				{
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				}
				else
				{
					eWrapper = new RMApplicationException(e);
				}
				// Same resubmit rule, judged on the wrapper's flag first and then on ErrorUtils'
				// classification of the original ACMException.
				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable())
					{
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// Here the hook receives the wrapper, whereas the RMException branch above passes
				// the original.
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt,eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e)
			{
				// Runtime failures from fc or from the result cloning are wrapped without any
				// resubmit check, and the hook and the caller get the same RMApplicationException.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook gets the already-cloned result and may return a replacement. A
			// non-null return is cloned again element by element and replaces retValue, and a null
			// return keeps retValue, so a hook cannot turn a result into null this way. A return
			// of any other type fails this cast with ClassCastException.
			mellano.rm3g.interfaces.datatypes.CategoryValueData ret[] = (mellano.rm3g.interfaces.datatypes.CategoryValueData[])getCustomizationContext().callCustomization("apiPostRefDataManagerGetCategoryTypeValues",new Object[]{adminDataExt,catTypeExt,retValue});
			if(ret!=null)
			{
				retValue = new mellano.rm3g.interfaces.datatypes.CategoryValueData[ret.length];
				for(int i=0;i<ret.length;i++)
				{
					if(ret[i]!=null)
						retValue[i] = ((mellano.rm3g.interfaces.datatypes.CategoryValueData)(ret[i]).cloneToPublic());
					else
						retValue[i]= null;
				}
			}
			// The result is rendered through ArrayUtils.arrayToString only when debug logging is
			// on, so the string is never built otherwise.
			if(ioLogger().isDebugEnabled()) ioLogger().debug("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.CategoryValueData[] >>>\n" + ArrayUtils.arrayToString(retValue));
			logger().exit();
			return(retValue);
		}
		catch(RMException e)
		{
			// Applies the resubmit rule to RMExceptions from anywhere in the try, including the
			// rethrows of the inner handlers. If ErrorUtils itself throws an ACMException, that
			// exception is logged and eWrapper keeps its current value, so this branch still ends
			// by throwing an RMException.
			RMException eWrapper = e;
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable())
				{
					try
					{
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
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
					eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			// The original exception is what gets logged, while the possibly rewrapped one is
			// formatted, published and thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch(ACMException acme)
		{
			// ACMExceptions from the fc call are converted to RMExceptions inside, so one reaching
			// this handler came from a step outside that call. It gets the visibility mapping and
			// then the resubmit rule.
			RMException eWrapper;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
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
							eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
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
					eWrapper.setCategory(mellano.acmarch.exceptions.ACMErrorCategory.RESOURCE);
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
			// Runtime exceptions reaching this handler come from outside the inner try, for
			// example a ClassCastException from the cast of the post hook's return value.
			logger().error(rte);
			RMApplicationException e =  new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch(Error e)
		{
			// Errors are logged at fatal level and rethrown without wrapping or publishing.
			logger().fatal(e);
			throw e;
		}
		finally
		{
			// Pops the scope opened before the pre hook; it also runs on every exception path.
			popCustomization();
		}
	}




   /**
    * Validates the inputs, converts them to internal types, calls the flow control layer
    * and wraps, logs and publishes any errors.
    */
   public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData, PackageData packageType, FilterData filter) throws RMException {
      // This overload takes a PackageData plus a filter. Its hooks and dynamic key use the
      // unsuffixed name "getPackageActivitiesList", while the other overloads use the suffixes 1,
      // 2 and 3, which keeps their customizations apart.
      logger().enter();
      if(ioLogger().isDebugEnabled()){
         ioLogger().debug( new StringBuffer().append("The input parameters: \n\n")
         .append("<<<").append("adminData").append(" ( ").append(adminData != null? adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(adminData).append("\n").append(
         "\n").append("<<<").append("packageType").append(" ( ").append(packageType != null? packageType.getClass().getName():"mellano.rm3g.interfaces.datatypes.PackageData").append(") >>> \n").append(packageType).append("\n").append(
         "\n").append("<<<").append("filter").append(" ( ").append(filter != null? filter.getClass().getName():"mellano.rm3g.interfaces.datatypes.FilterData").append(") >>> \n").append(filter).append("\n").toString());
      }

      try{
         //perform data-validations
         if (adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
            String[] errorParams = {"sessionId", "adminData"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
         }
         // A supplied PackageData needs both packageValue and packageName, checked in that order,
         // so when both are missing the error names packageValue. The PackageTypeData overloads
         // check packageName only.
         if (packageType != null){
            if (packageType.isPackageValueNull() || packageType.isPackageValueUnAssigned()) {
               String[] errorParams = {"packageValue", "packageType"};
               throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            if (packageType.isPackageNameNull() || packageType.isPackageNameUnAssigned()) {
               String[] errorParams = {"packageName", "packageType"};
               throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
         }
         // A supplied filter must have filterIndicator set; a null filter skips the check and
         // reaches fc as null.
         if (filter != null && (filter.isFilterIndicatorNull() || filter.isFilterIndicatorUnAssigned())) {
            String[] errorParams = {"filterIndicator", "filter"};
            throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
         }

         // Opens the scope for defaulting and conversion; it is popped right after the conversion
         // block.
         pushCustomization();

         //Complete all the attributes of the inputs which are null or unassigned
         if (adminData != null) adminData.completeNotAssignedData();
         // Defaulting runs after validation, so completeNotAssignedData cannot mask a missing
         // mandatory field.
         if (packageType != null) packageType.completeNotAssignedData();
         if (filter != null) filter.completeNotAssignedData();
         // Each Ext local stays null when its argument is null.
         AdminData adminDataExt = null;
         PackageData packageTypeExt = null;
         FilterData filterExt = null;
            // The three arguments are converted one after another in one try, so a failure on
            // adminData stops the conversion of packageType and filter.
            try {
               // A public type is mapped by its short runtime class name. For example, AdminData
               // becomes mellano.rm3g.internaldatatypes.AdminDataExt, whose constructor must take
               // that exact runtime class. A null input stays null, and an input that is already
               // an InternalDatatype is reused as is.
               if (!(adminData instanceof InternalDatatype) && adminData != null){
                  String TypeName = adminData.getClass().getName();
                  String shortTypeName = TypeName.substring( TypeName.lastIndexOf(".")+1);
                  Class[] parameters  = {adminData.getClass()};
                  Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                  Object [] args= {adminData};
                  adminDataExt = (AdminData) ctor.newInstance(args);
               }
               // An InternalDatatype argument is reused directly instead of being copied.
               if (adminData instanceof InternalDatatype){
                  adminDataExt = adminData;
               }
               if (!(packageType instanceof InternalDatatype) && packageType != null){
                  String TypeName = packageType.getClass().getName();
                  String shortTypeName = TypeName.substring( TypeName.lastIndexOf(".")+1);
                  Class[] parameters  = {packageType.getClass()};
                  Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                  Object [] args= {packageType};
                  packageTypeExt = (PackageData) ctor.newInstance(args);
               }
               if (packageType instanceof InternalDatatype){
                  packageTypeExt = packageType;
               }
               if (!(filter instanceof InternalDatatype) && filter != null){
                  String TypeName = filter.getClass().getName();
                  String shortTypeName = TypeName.substring( TypeName.lastIndexOf(".")+1);
                  Class[] parameters  = {filter.getClass()};
                  Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                  Object [] args= {filter};
                  filterExt = (FilterData) ctor.newInstance(args);
               }
               if (filter instanceof InternalDatatype){
                  filterExt = filter;
               }
            }
            catch (Exception e){
               // Reflection failures for any of the three arguments are reported the same way,
               // with "Reflected Class" as the only parameter, so the message alone does not tell
               // which argument failed.
               logger().error(e);
               ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
               publishACMExceptionToBean(exc);
               formatMessage(exc);
               throw exc;
            }


         // Ends the conversion scope before the key lookup.
         popCustomization();
         // The key lookup uses the converted adminData, packageType and filter; a non-null key
         // switches the context and registers this proxy with the new one.
         if(fc.hasDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList")) {
           Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList", new Object[] {adminDataExt, packageTypeExt, filterExt});
           if(key != null) {
             setCustomizationContext(key);
             getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
           }
         }
              // Scope for the hooked call, popped by the finally block.
              pushCustomization();
              // The pre hook and fc receive the same three converted objects.
              getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageActivitiesList", new Object[]{adminDataExt, packageTypeExt, filterExt});
         // Assigned on every normal exit of the inner try, because every catch below ends with a
         // throw.
         LifeCycleActivitiesData[] retValue;
         try {
            // The packageType argument is cast to PackageDataExt here and to PackageTypeDataExt in
            // the PackageTypeData overloads. An InternalDatatype of a mismatched class throws
            // ClassCastException, which is handled as a runtime failure below.
            LifeCycleActivitiesData[] ret = fc.getPackageActivitiesList((AdminDataExt) adminDataExt, (PackageDataExt) packageTypeExt, (FilterDataExt) filterExt);
            //convert (ret) to be of public-type.
            if(ret != null) {
              retValue = new LifeCycleActivitiesData[ret.length];
              for(int i = 0; i < ret.length; i++) {
                if(ret[i] != null) retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
                else retValue[i] = null;
              }
            } else
              retValue = null;

                   // catch RMException
              } catch (RMException e) {

                   // Resubmit rule for the fc exception: in resubmit mode a resubmitable or
                   // ErrorUtils-eligible exception is replaced by a RESOURCE-category resubmitable
                   // RMApplicationException, and otherwise e itself is rethrown.
                   RMException eWrapper = e;
                   if (isResubmitModeEnabled()) {
                      if (!eWrapper.isResubmitable()) {
                         if(ErrorUtils.isResumbitableException(e)) {
                            //first wrap the RMException with an RMApplicationException error.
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
                    // The error hook sees the original e, not the wrapper that is thrown.
                    getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList", new Object[]{adminDataExt, packageTypeExt, filterExt, e});
                    throw eWrapper;
              }
                   // catch ACMException
              catch (ACMException e) {
                   // The same visibility mapping as in the outer handler, applied here so the
                   // error hook already gets the RMException the caller will see.
                   RMException eWrapper;

                   //first wrap the ACMException with an RMException error.
                   if(e.isClientVisible())
                      eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                   else
                      eWrapper = new RMApplicationException(e);

                   if (isResubmitModeEnabled()) {
                        if (!eWrapper.isResubmitable()) {
                            if(ErrorUtils.isResumbitableException(e)) {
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
                    // The ACMException branch hands the hook the wrapper it is about to throw.
                    getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList", new Object[]{adminDataExt, packageTypeExt, filterExt, eWrapper});
                    throw eWrapper;
              }
              catch (RuntimeException e) {
                   // Runtime failures skip the resubmit rule entirely.
                   RMApplicationException eRMApplicationException = new RMApplicationException(e);
                    getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList", new Object[]{adminDataExt, packageTypeExt, filterExt, eRMApplicationException});
                    throw eRMApplicationException;
              }
              // A non-null post-hook return replaces the result after element-wise cloneToPublic,
              // and a null return keeps the fc result.
              LifeCycleActivitiesData[]  ret = (LifeCycleActivitiesData [])getCustomizationContext().callCustomization("apiPostRefDataManagerGetPackageActivitiesList", new Object[]{ adminDataExt, packageTypeExt, filterExt, retValue });
              if (ret != null)
              {
                    retValue = new LifeCycleActivitiesData[ret.length];
                    for(int i = 0; i < ret.length; i++) {
                        if(ret[i] != null) retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
                        else retValue[i] = null;
                    }
              }

               if(ioLogger().isDebugEnabled()){
                  ioLogger().debug( new StringBuffer().append("The return value: \n\n")
                 .append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n").append(ArrayUtils.arrayToString(retValue)).toString());
               }

      // Reached only after the post hook and the return-value logging succeed.
      logger().exit();
      return retValue;
      }

         // catch RMException
    catch (RMException e) {
         // Example: resubmit mode is off and fc throws RMException E. The inner catch rethrows E,
         // and this block logs E, formats and publishes it, then throws E unchanged.
         RMException eWrapper = e;

         if (isResubmitModeEnabled()) {
             if (!eWrapper.isResubmitable()) {
                 try {
                 if(ErrorUtils.isResumbitableException(e)) {
                     //first wrap the RMException with an RMApplicationException error.
                     eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                     eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                     eWrapper.setIsResubmitable(true);
                 }
                 }catch(ACMException acme){ logger().error(acme); }
              } else {
                 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                 eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                 eWrapper.setIsResubmitable(true);
              }
        }

         logACMException(e);
         formatMessage(eWrapper);
         publishACMExceptionToBean(eWrapper);
         throw eWrapper;
    }
         // catch ACMException
    catch (ACMException acme) {
         // Same visibility mapping as inside, applied to ACMExceptions raised outside the fc call.
         RMException eWrapper;

         //first wrap the ACMException with an RMException error.
         if(acme.isClientVisible())
             eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
         else
             eWrapper = new RMApplicationException(acme);

         if (isResubmitModeEnabled()) {
             if (!eWrapper.isResubmitable()) {
                 try {
                 if(ErrorUtils.isResumbitableException(acme)) {
                     //first wrap the RMException with an RMApplicationException error.
                     eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                     eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                     eWrapper.setIsResubmitable(true);
                 }
                 }catch(ACMException e) { logger().error(e); }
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
    catch(RuntimeException rte){
              // Runtime exceptions here come from steps outside the inner try, such as the cast of
              // the post hook's return value.
              logger().error(rte);
              RMApplicationException e = new RMApplicationException(rte);
              publishACMExceptionToBean(e);
         formatMessage(e);
              throw e;
    }
    catch(Error e){
               logger().fatal(e);
               throw e;
    }finally{
          // Pops the hooked-call scope on every exit path.
          popCustomization();
    }
   }
   
    /**
     *  The method getPackageActivitiesList returns a list of Life Cycle Activities
     *  based on input Package Type.  It validates the mandatory fields of the
     *  supplied arguments, converts them to their internal data types, runs the
     *  customization hooks and delegates the call to the flow controller.
     *
     * @return A List of all potential Life Cycle Activities, or null if the
     *         flow controller returns none.
     *
     * @throws RMValidateException if a supplied argument lacks one of the following mandatory field(s):
     *         <ul>
     *         <li> adminData.sessionId </li>
     *         <li> packageType.packageName </li>
     *         <li> filter.filterIndicator </li>
     *         </ul>
     * @throws RMException if the underlying operation fails.
     */

    public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData, PackageTypeData packageType, FilterData filter) throws RMException {


        // Same pipeline as the PackageData overload but with a PackageTypeData argument; its hooks
        // and key use the name "getPackageActivitiesList1".
        logger().enter();
        // Log the IO
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n")
            .append("<<<adminData ( ")
            .append(adminData!= null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
            .append(") >>> \n")
            .append(String.valueOf(adminData))
            .append("\n")
            .append("\n")
            .append("<<<packageType ( ")
            .append(packageType!= null ? packageType.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PackageTypeData")
            .append(") >>> \n")
            .append(String.valueOf(packageType))
            .append("\n")
            .append("\n")
            .append("<<<filter ( ")
            .append(filter!= null ? filter.getClass().getName() : "mellano.rm3g.interfaces.datatypes.FilterData")
            .append(") >>> \n")
            .append(String.valueOf(filter))
            .append("\n")
            .toString());
        }

        // Validation, conversion and the hooked call all sit in this try, so an exception from any
        // of them reaches the outer handlers below.
        try {

        // Check the mandatory parameters
        if (adminData != null 
                    && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
                {
                    String[] errorParams = { "sessionId", "adminData" };
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
                }
        // Only packageName is mandatory for a supplied PackageTypeData; this overload has no
        // packageValue check.
        if (packageType != null 
                    && (packageType.isPackageNameNull() || packageType.isPackageNameUnAssigned()))
                {
                    String[] errorParams = { "packageName", "packageType" };
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
                }
        if (filter != null 
                    && (filter.isFilterIndicatorNull() || filter.isFilterIndicatorUnAssigned()))
                {
                    String[] errorParams = { "filterIndicator", "filter" };
                    throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
                }

        // Opens the defaulting and conversion scope, popped once conversion succeeds.
        pushCustomization();

        // Default all not assigned field
        if (adminData != null) {
            adminData.completeNotAssignedData();
        }
        if (packageType != null) {
            packageType.completeNotAssignedData();
        }
        if (filter != null) {
            filter.completeNotAssignedData();
        }

            // Each local stays null when its argument is null and is passed on as null.
            AdminData adminDataExt = null;
            PackageTypeData packageTypeExt = null;
            FilterData filterExt = null;


        try {


        // Transform input to internal data type
        if (adminData != null && !(adminData instanceof InternalDatatype)) {

            // Convert adminData
          String TypeName = adminData.getClass().getName();
	  String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class []parameters = { adminData.getClass() };
          // The internal type name comes from the runtime class's simple name plus "Ext" in
          // mellano.rm3g.internaldatatypes. For example, a runtime AdminData gives
          // mellano.rm3g.internaldatatypes.AdminDataExt. The constructor is looked up by the exact
          // runtime class, so a subclass needs its own Ext type.
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
          Object [] args = {adminData};

          adminDataExt = (AdminData) ctor.newInstance(args);
         }
           // An argument that is already internal is reused as the same object.
           if (adminData instanceof InternalDatatype) {
            adminDataExt = adminData;
         }
        if (packageType != null && !(packageType instanceof InternalDatatype)) {

            // Convert packageType
          String TypeName = packageType.getClass().getName();
	  String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class []parameters = { packageType.getClass() };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
          Object [] args = {packageType};

          // Cast to the PackageTypeData interface. A constructed object that does not implement it
          // throws ClassCastException, which the catch below reports as a conversion failure.
          packageTypeExt = (PackageTypeData) ctor.newInstance(args);
         }
           if (packageType instanceof InternalDatatype) {
            packageTypeExt = packageType;
         }
        if (filter != null && !(filter instanceof InternalDatatype)) {

            // Convert filter
          String TypeName = filter.getClass().getName();
	  String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class []parameters = { filter.getClass() };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
          Object [] args = {filter};

          filterExt = (FilterData) ctor.newInstance(args);
         }
           if (filter instanceof InternalDatatype) {
            filterExt = filter;
         }
        } catch (Exception e) {
             // The failure is logged, published and formatted here before the throw, and an outer
             // handler then processes it again.
             logger().error(e);
             ArchApplicationException exc = new ArchApplicationException(
				ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
			    new String[] { "Reflected Class" }, e);
		    	publishACMExceptionToBean(exc);
			formatMessage(exc);
			throw exc;
	}
        // Ends the conversion scope before the key lookup.
        popCustomization();
        // Check if existed the dynamic customization key for getPackageActivitiesList
        if (fc.hasDynamicCustomizationKey("RefDataManager","getPackageActivitiesList1")){
            // The "1" suffix keeps this overload's dynamic key and hooks apart from the
            // PackageData overload that shares the method name.
            Object key = fc.getDynamicCustomizationKey("RefDataManager","getPackageActivitiesList1",new Object[]{adminDataExt,
            packageTypeExt,
            filterExt
        });

            if (key != null) {
                setCustomizationContext(key);
                // Set the core object interface
                getCustomizationContext().callCustomization("setRefDataManagerCoreObject" , new Object[]{this});

            }
        }
        
        
		// Scope for the hooked call, popped in finally.
		pushCustomization();
        // Pre hook for this overload; it receives the converted objects that fc gets next.
        getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageActivitiesList1"
        , new Object[]{adminDataExt , packageTypeExt , filterExt});
        
        LifeCycleActivitiesData[] retValue; 
        try {
            // Delegate the method to FC
            LifeCycleActivitiesData[] ret = fc.getPackageActivitiesList(((AdminDataExt)adminDataExt) , ((PackageTypeDataExt)packageTypeExt) , ((FilterDataExt)filterExt));
         // Element-wise cloneToPublic keeps nulls at their positions, so the result has the same
         // length as fc's result; for example, [x, null] becomes [x', null].
         if (ret != null) {
    	   retValue = new LifeCycleActivitiesData[ret.length];
	         for (int i = 0; i< ret.length; i++)
	         {
	         if (ret[i] != null) {
	    	 retValue[i]=  (LifeCycleActivitiesData) ret[i].cloneToPublic();
	     }else {
	    	retValue[i] = null;
	     }
	     }
	         
	     } else {
	     retValue = null;
	    }
        } catch (RMException e) {
            // Resubmit rule applied to the fc exception; the hook below gets the original, and the
            // caller gets eWrapper.
            RMException eWrapper = e;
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
            getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList1", new Object[]{
            adminDataExt, packageTypeExt, filterExt , e
             });
            throw eWrapper;
        } catch (ACMException e) {
            RMException eWrapper;

            // isClientVisible chooses between RMValidateException and RMApplicationException.
            if (e.isClientVisible()) {
                eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
            } else {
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
            // The hook gets the wrapper here.
            getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList1", new Object[]{
            adminDataExt, packageTypeExt, filterExt , eWrapper
             });
            throw eWrapper;
        } catch (RuntimeException e) {
            // Runtime failures are wrapped without resubmit handling.
            RMApplicationException eRMApplicationException = new  RMApplicationException(e);
            getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList1", new Object[]{
            adminDataExt, packageTypeExt, filterExt , eRMApplicationException
             });
            throw eRMApplicationException;
        }
        // The post hook may replace the result; a null return keeps the fc result.
        LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[])getCustomizationContext().callCustomization("apiPostRefDataManagerGetPackageActivitiesList1"
        , new Object[]{adminDataExt , packageTypeExt , filterExt , retValue});
           if(ret != null)
           {
    	  retValue = new LifeCycleActivitiesData[ret.length];
	      for (int i =0; i< ret.length; i++)
	      {
	      if(ret[i] != null) {
	    		retValue[i]=  (LifeCycleActivitiesData) ret[i].cloneToPublic();
	      } else {
	    	  retValue[i] = null;
	      }
	     }
	      
	    }
         // Log the IO
         if (ioLogger().isDebugEnabled()) {
               ioLogger().debug(new StringBuffer().append("The return value: \n\n")
               .append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n")
               .append( ArrayUtils.arrayToString(retValue))
               .toString());
        }
        
        logger().exit();
        return retValue;

      } catch (RMException e) {
            // Outer resubmit rule, with the ErrorUtils call guarded: a failure in the
            // classification is logged and the exception is thrown as it stands.
            RMException eWrapper = e;
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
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
        logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);

            throw eWrapper;

      } catch (ACMException acme) {
            // ACMExceptions from outside the fc call get the visibility mapping and then the
            // resubmit rule before publishing.
            RMException eWrapper;

            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            } else {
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
                    } catch (ACMException e) {logger().error(e);}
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
            // Runtime exceptions from outside the inner try are logged, wrapped, published and
            // formatted.
            logger().error(rte);
            RMApplicationException e = new  RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
      } catch (Error e) {
          logger().fatal(e);
          throw e;
      } finally {
            // Pops the scope opened before the pre hook.
            popCustomization();
      } 
}
	/**
		This method is used to query the Life Cycle Activities data of a package.
		@throws RMException
		@throws RMValidateException
		@throws RMApplicationException
		@param adminData The SessionId, LoggerId, Password, System Version
		@param packageType The concrete package
		@return Array of LifeCycleActivitiesData
	*/
	
	public LifeCycleActivitiesData[] getPackageActivitiesList(
			AdminData adminData, PackageData packageType)
			throws RMException
	{
		// This two-argument PackageData overload has no filter; its hooks and key use
		// "getPackageActivitiesList2".
		logger().enter();
		if (ioLogger().isDebugEnabled())
		{
			ioLogger().debug(
					new StringBuffer()
							.append("The input parameters: \n\n")
							.append("<<<adminData ( ").append(
									(adminData != null) ? adminData.getClass()
											.getName()
											: "mellano.rm3g.interfaces.datatypes.AdminData")
							.append(") >>> \n").append(
									String.valueOf(adminData)).append("\n")
							.append("\n").append("<<<packageType ( ").append(
									(packageType != null) ? packageType
											.getClass().getName()
											: "mellano.rm3g.interfaces.datatypes.PackageData")
							.append(") >>> \n").append(
									String.valueOf(packageType)).append("\n")
							.toString());
		}
		try
		{
			/* Mandatory field validation */
			if( adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) ) 
			{
			  String[] errorParams = new String[]{"sessionId","adminData"};
			  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			// Same two PackageData checks as the three-argument form, with packageValue checked
			// before packageName.
			if ( packageType != null )
			{
			
				if ( packageType.isPackageValueNull() || packageType.isPackageValueUnAssigned() ) 
				{
					String[] errorParams = new String[]{"packageValue","packageType"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			
				if ( packageType.isPackageNameNull() || packageType.isPackageNameUnAssigned() ) 
				{
					String[] errorParams = new String[]{"packageName","packageType"};
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			
			}
			/* Fill in default values for fields that were not assigned */
			pushCustomization();
			
      		// Defaults are filled only for supplied arguments; a null argument stays null.
      		if (adminData != null) {
				adminData.completeNotAssignedData();
      		}			
      		if (packageType != null) {
				packageType.completeNotAssignedData();
      		}			
			// Ext locals start null and are set only for supplied arguments.
			AdminData adminDataExt = null;
			PackageData packageTypeExt = null;

			try
			{
				/* A public input data type is converted to its internal data type by
				   reflection: the internal class has the public class's short name with
				   an "Ext" suffix and a constructor taking the public instance. */
								
				if ((adminData != null) && !(adminData instanceof InternalDatatype))
				{
				
					// Example: a runtime class mellano.rm3g.interfaces.datatypes.AdminData gives
					// the short name AdminData and the target
					// mellano.rm3g.internaldatatypes.AdminDataExt. Both the name and the
					// constructor parameter come from the runtime class, not the declared
					// parameter type, so a subclass of the public type maps to an Ext class named
					// after the subclass.
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
				
					Class[] parameters = new Class[]
					{ adminData.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[]
					{ adminData };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}

				// An InternalDatatype packageType or adminData is used directly.
				if (adminData instanceof InternalDatatype)
				{
					adminDataExt = adminData;
				}

				if ((packageType != null)
						&& !(packageType instanceof InternalDatatype))
				{
					String TypeName = packageType.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = new Class[]
					{ packageType.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[]
					{ packageType };
					packageTypeExt = (PackageData) ctor.newInstance(args);
				}

				if (packageType instanceof InternalDatatype)
				{
					packageTypeExt = packageType;
				}				
			}
			catch (Exception e)
			{
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[]
					{ "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion scope.
			popCustomization();
			
			// The "2" suffix separates this overload's dynamic key and hooks from the other
			// package-activity overloads.
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList2"))
			{
				Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList2", 
				new Object[]{adminDataExt, packageTypeExt});
				if(key!=null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
				}
			}
			
			// Scope for the hooked call; the finally block pops it.
			pushCustomization();
			// The pre hook receives the two converted objects passed to fc next.
			getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageActivitiesList2", 
									new Object[]{adminDataExt, packageTypeExt});
			LifeCycleActivitiesData[] retValue;
			try
			{
			// Delegates to fc's two-argument variant, so no filter object reaches fc at all.
			LifeCycleActivitiesData[] ret = fc.getPackageActivitiesList( (AdminDataExt) adminDataExt, (PackageDataExt) packageTypeExt	);
			
				// A null array stays null, and otherwise each non-null element is cloned to its
				// public form at the same index.
				if (ret != null) {
					retValue = new LifeCycleActivitiesData[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null)
							retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
						 else
							retValue[i] = null;
					}
				} else {
					retValue = null;
				}
			}
			catch (RMException rmex)
			{
				// This overload tests the flag first and ErrorUtils second. The outcome matches
				// the other methods: either condition produces the same RESOURCE resubmitable
				// wrapper, and ErrorUtils is consulted only when the flag is false.
				RMException eWrapper = rmex;
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,rmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if (ErrorUtils.isResumbitableException(rmex))
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,rmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The hook receives the original rmex, not eWrapper.
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList2", 
							new Object[]{adminDataExt, packageTypeExt, rmex});
				throw eWrapper;
			}
			catch (ACMException acmex) 
			{
				RMException eWrapper;
				if ( acmex.isClientVisible() )
				{
					eWrapper = new RMValidateException (acmex.getMessageRepository(), acmex.getErrorParameters(), acmex);
				}
				else
				{
					eWrapper = new RMApplicationException(acmex);
				}
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(acmex) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The hook receives the wrapper that is then thrown.
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList2", 
								new Object[]{adminDataExt, packageTypeExt, eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException rte) {
				// Runtime failures from fc or cloning are wrapped and passed to the hook before
				// the throw.
				RMApplicationException eRMApplicationException = new RMApplicationException(rte);
								
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList2", 
					new Object[]{adminDataExt, packageTypeExt, eRMApplicationException});
				
				throw eRMApplicationException;
			}
			
			/******************** Prepare to return value *****************/
			LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[]) getCustomizationContext().callCustomization
										("apiPostRefDataManagerGetPackageActivitiesList2", 
										new Object[]{adminDataExt, packageTypeExt, retValue });
			
			// A non-null post-hook array replaces the result after cloning, and a null one leaves
			// it as it is.
			if ( ret != null )
			{
				retValue = new LifeCycleActivitiesData[ret.length];
				for (int i=0;i<ret.length;i++) 
					if (ret[i] != null)
						retValue[i] = (LifeCycleActivitiesData)ret[i].cloneToPublic();
					else 
						retValue[i] = null;
			}
			
			if (ioLogger().isDebugEnabled())
			{
				ioLogger().debug(
						new StringBuffer()
								.append("The return value: \n\n")
								.append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n")
								.append(ArrayUtils.arrayToString(retValue))
								.toString());
			}
			logger().exit();
			return retValue;
		}
		catch (RMException e)
		{
			// Here the try covers the whole flag check and the ErrorUtils call; an ACMException
			// from ErrorUtils is logged and eWrapper keeps its current value.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				try {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(e) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} 
				catch (ACMException acme) {
					logger().error(acme);
				}
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (ACMException acme)
		{
			// ACMExceptions from outside the fc call are mapped by visibility before the resubmit
			// rule is applied.
			RMException eWrapper;
			if (acme.isClientVisible()) 
			{
				eWrapper = new RMValidateException (acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} 
			else 
			{
				
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				try {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(acme) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} 
				catch (ACMException e) {
					logger().error(e);
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte) {
			// Runtime exceptions here come from outside the inner try, such as the post hook's
			// array cast.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error err) {
			logger().fatal(err);
			throw err;
		}
		finally {
			// Pops the scope opened before the pre hook.
			popCustomization();
		}
	}
	
	/**
	 * This two-argument PackageTypeData overload has no filter. Only packageName is required of a
	 * supplied packageType, and hooks and key use "getPackageActivitiesList3".
	 */
	public LifeCycleActivitiesData[] getPackageActivitiesList(
			AdminData adminData, PackageTypeData packageType)
			throws RMException
	{
		logger().enter();
		if (ioLogger().isDebugEnabled())
		{
			ioLogger().debug(
					new StringBuffer()
							.append("The input parameters: \n\n")
							.append("<<<adminData ( ").append(
									(adminData != null) ? adminData.getClass()
											.getName()
											: "mellano.rm3g.interfaces.datatypes.AdminData")
							.append(") >>> \n").append(
									String.valueOf(adminData)).append("\n")
							.append("\n").append("<<<packageType ( ").append(
									(packageType != null) ? packageType
											.getClass().getName()
											: "mellano.rm3g.interfaces.datatypes.PackageTypeData")
							.append(") >>> \n").append(
									String.valueOf(packageType)).append("\n")
							.toString());
		}
		try
		{
			/* Mandatory field validation */
			if( adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() ) ) 
			{
			  String[] errorParams = new String[]{"sessionId","adminData"};
			  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			// Example: a packageType with an unassigned packageName yields errorParams
			// {"packageName", "packageType"}.
			if( packageType != null && (packageType.isPackageNameNull() || packageType.isPackageNameUnAssigned() ) 
			) 
			{
			  String[] errorParams = new String[]{"packageName","packageType"};
			  throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			/* Fill in default values for fields that were not assigned */
			pushCustomization();
			
      		if (adminData != null) {
				adminData.completeNotAssignedData();
      		}			
      		if (packageType != null) {
				packageType.completeNotAssignedData();
      		}			
			// Null arguments keep these locals null all the way to fc.
			AdminData adminDataExt = null;
			PackageTypeData packageTypeExt = null;

			try
			{
				/* A public input data type is converted to its internal data type by
				   reflection: the internal class has the public class's short name with
				   an "Ext" suffix and a constructor taking the public instance. */
								
				if ((adminData != null) && !(adminData instanceof InternalDatatype))
				{
				
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
				
					Class[] parameters = new Class[]
					{ adminData.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[]
					{ adminData };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}

				// An internal adminData is reused, not copied.
				if (adminData instanceof InternalDatatype)
				{
					adminDataExt = adminData;
				}

				if ((packageType != null)
						&& !(packageType instanceof InternalDatatype))
				{
					String TypeName = packageType.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = new Class[]
					{ packageType.getClass() };
					Constructor ctor = getDataTypeConstructor(
							"mellano.rm3g.internaldatatypes." + shortTypeName
									+ "Ext", parameters);
					Object[] args = new Object[]
					{ packageType };
					packageTypeExt = (PackageTypeData) ctor.newInstance(args);
				}

				if (packageType instanceof InternalDatatype)
				{
					packageTypeExt = packageType;
				}				
			}
			catch (Exception e)
			{
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[]
					{ "Reflected Class" }, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion scope before the key lookup.
			popCustomization();
			
			// The "3" suffix gives this overload its own dynamic key and hook names.
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList3"))
			{
				Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageActivitiesList3", 
				new Object[]{adminDataExt, packageTypeExt});
				if(key!=null)
				{
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject",new Object[]{this});
				}
			}
			
			// Scope for the hooked call, closed in finally.
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageActivitiesList3", 
									new Object[]{adminDataExt, packageTypeExt});
			LifeCycleActivitiesData[] retValue;
			try
			{
			// packageType is cast to PackageTypeDataExt; a mismatched InternalDatatype fails here
			// as a runtime exception.
			LifeCycleActivitiesData[] ret = fc.getPackageActivitiesList( (AdminDataExt) adminDataExt, (PackageTypeDataExt) packageTypeExt	);
			
				if (ret != null) {
					retValue = new LifeCycleActivitiesData[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null)
							retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
						 else
							retValue[i] = null;
					}
				} else {
					retValue = null;
				}
			}
			catch (RMException rmex)
			{
				// Same flag-then-ErrorUtils order as the PackageData two-argument overload, with
				// the same outcome as the other methods.
				RMException eWrapper = rmex;
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,rmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if (ErrorUtils.isResumbitableException(rmex))
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,rmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The hook sees the original rmex.
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList3", 
							new Object[]{adminDataExt, packageTypeExt, rmex});
				throw eWrapper;
			}
			catch (ACMException acmex) 
			{
				// Client-visible ACMExceptions become RMValidateException and others become
				// RMApplicationException.
				RMException eWrapper;
				if ( acmex.isClientVisible() )
				{
					eWrapper = new RMValidateException (acmex.getMessageRepository(), acmex.getErrorParameters(), acmex);
				}
				else
				{
					eWrapper = new RMApplicationException(acmex);
				}
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(acmex) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acmex);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList3", 
								new Object[]{adminDataExt, packageTypeExt, eWrapper});
				throw eWrapper;
			}
			catch (RuntimeException rte) {
				// Runtime failures are wrapped without resubmit handling.
				RMApplicationException eRMApplicationException = new RMApplicationException(rte);
								
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageActivitiesList3", 
					new Object[]{adminDataExt, packageTypeExt, eRMApplicationException});
				
				throw eRMApplicationException;
			}
			
			/******************** Prepare to return value *****************/
			LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[]) getCustomizationContext().callCustomization
										("apiPostRefDataManagerGetPackageActivitiesList3", 
										new Object[]{adminDataExt, packageTypeExt, retValue });
			
			// The post-hook result replaces retValue only when it is non-null.
			if ( ret != null )
			{
				retValue = new LifeCycleActivitiesData[ret.length];
				for (int i=0;i<ret.length;i++) 
					if (ret[i] != null)
						retValue[i] = (LifeCycleActivitiesData)ret[i].cloneToPublic();
					else 
						retValue[i] = null;
			}
			
			if (ioLogger().isDebugEnabled())
			{
				ioLogger().debug(
						new StringBuffer()
								.append("The return value: \n\n")
								.append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n")
								.append(ArrayUtils.arrayToString(retValue))
								.toString());
			}
			logger().exit();
			return retValue;
		}
		catch (RMException e)
		{
			// Outer resubmit rule; a failure inside ErrorUtils is logged and does not stop the
			// throw.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				try {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(e) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} 
				catch (ACMException acme) {
					logger().error(acme);
				}
			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (ACMException acme)
		{
			// Visibility mapping for ACMExceptions from outside the fc call.
			RMException eWrapper;
			if (acme.isClientVisible()) 
			{
				eWrapper = new RMValidateException (acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} 
			else 
			{
				
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				try {
					if (eWrapper.isResubmitable())
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					else if ( ErrorUtils.isResumbitableException(acme) )
					{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				} 
				catch (ACMException e) {
					logger().error(e);
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte) {
			// Runtime exceptions from outside the inner try are wrapped, published and formatted.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}
		catch (Error err) {
			logger().fatal(err);
			throw err;
		}
		finally {
			// Pops the scope opened before the pre hook.
			popCustomization();
		}
	}

  /**
   * Returns the content of one package type as a single object rather than an array, so both the
   * conversion to public form and the post-hook replacement are a single cloneToPublic call.
   */
  public PackageTypeContentData getPackageTypeContent(AdminData adminData, PackageTypeData packName)
  throws RMException {
    logger().enter();
    if (ioLogger().isDebugEnabled()) {
      ioLogger().debug((new StringBuffer()).append("The input parameters: \n\n<<<adminData ( ").append(adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<packName ( ").append(packName != null ? packName.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PackageTypeData").append(") >>> \n").append(String.valueOf(packName)).append("\n").toString());
    }
    try {
      // A supplied adminData must carry a sessionId, checked before packName.
      if ((adminData != null) && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())) {
         String[] errorParams = {"sessionId", "adminData"
        };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      // The error names "packName", the argument, as the owner of packageName.
      if ((packName != null) && (packName.isPackageNameNull() || packName.isPackageNameUnAssigned())) {
         String[] errorParams = {"packageName", "packName"
        };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      // Opens the defaulting and conversion scope.
      pushCustomization();
      if (adminData != null) {
        adminData.completeNotAssignedData();
      }
      if (packName != null) {
        packName.completeNotAssignedData();
      }
      // Both locals stay null when their arguments are null.
      AdminData adminDataExt = null;
      PackageTypeData packNameExt = null;
      try {
        if ((adminData != null) && !(adminData instanceof InternalDatatype)) {
          String TypeName = (adminData.getClass()).getName();
          // The Ext class name comes from the runtime class's simple name. For example,
          // mellano.rm3g.interfaces.datatypes.AdminData maps to
          // mellano.rm3g.internaldatatypes.AdminDataExt. The constructor is looked up with the
          // runtime class as its parameter type.
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters = {adminData.getClass()
        };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
           Object[] args = {adminData
          };
          adminDataExt = (AdminData) ctor.newInstance(args);
        }
        // Internal arguments are reused as the same objects.
        if (adminData instanceof InternalDatatype) {
          adminDataExt = adminData;
        }
        if ((packName != null) && !(packName instanceof InternalDatatype)) {
          String TypeName = (packName.getClass()).getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters = {packName.getClass()
        };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
           Object[] args = {packName
          };
          packNameExt = (PackageTypeData) ctor.newInstance(args);
        }
        if (packName instanceof InternalDatatype) {
          packNameExt = packName;
        }
      } catch (Exception e) {
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }
      // Ends the conversion scope before the key lookup.
      popCustomization();
      // The key lookup for "getPackageTypeContent" receives the converted arguments.
      if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageTypeContent")) {
         Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageTypeContent", new Object[] {adminDataExt, packNameExt
        });
        
        // switch to the dynamic customization context when a key was resolved
        if (key != null) {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
          
        }
      }
       // Declared before the second push and set on every normal exit of the inner try.
       PackageTypeContentData retValue;
      // Scope for the hooked call; the finally block pops it.
      pushCustomization();

      // The pre hook gets the converted objects that fc receives.
      getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt
        });
      try {
         // adminData is cast to AdminDataExt and packName to PackageTypeDataExt; a mismatched
         // internal object fails here with ClassCastException.
         PackageTypeContentData ret = fc.getPackageTypeContent((AdminDataExt) adminDataExt, (PackageTypeDataExt) packNameExt);
        // A null result from fc stays null; otherwise the caller gets the cloneToPublic result.
        if (ret != null) {
          retValue = ret.cloneToPublic();
        }
        else
          retValue = null;
      } 
       catch (RMException e) {
        // Resubmit rule for the fc exception; the hook gets the original e.
        RMException eWrapper = e;
        if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }  
          }else{
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          }
        }
        getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt, e});
        throw eWrapper; 
      } catch (ACMException e) {
          // Visibility mapping, after which the hook receives the wrapper.
          RMException eWrapper;
         if(e.isClientVisible()){
             eWrapper =  new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),e);
         }else{
           eWrapper =  new RMApplicationException(e);
         }
        if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }else{
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          } 
        }
        getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt, eWrapper});
        throw eWrapper;
      } catch (RuntimeException e) {
        // Runtime failures are wrapped and passed to the hook.
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt, eRMApplicationException});
        throw eRMApplicationException;
      }
      // A non-null hook return is cloned and replaces the result; null keeps fc's answer.
      PackageTypeContentData ret = (PackageTypeContentData) getCustomizationContext().callCustomization("apiPostRefDataManagerGetPackageTypeContent", new Object[] {adminDataExt, packNameExt, retValue
      });
      if (ret != null)
        retValue = ret.cloneToPublic();
      // String.valueOf prints "null" for a null result instead of throwing.
      if (ioLogger().isDebugEnabled()) {
        ioLogger().debug((new StringBuffer()).append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PackageTypeContentData >>>\n").append(String.valueOf(retValue)).toString());
      }
      logger().exit();
      return retValue;
    } 
     catch (RMException e) {
      // Outer resubmit rule; an ACMException from ErrorUtils is logged and eWrapper keeps its
      // current value.
      RMException eWrapper = e;
      if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            try{
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
            }catch(ACMException acme){
                logger().error(acme);
            }
          }else{
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
          } 
      }
      logACMException(e);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper; 
    } catch (ACMException acme) {
       // ACMExceptions from outside the fc call are mapped by visibility, then checked for
       // resubmit.
       RMException eWrapper;
       if(acme.isClientVisible()){
           eWrapper =  new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
       }else{
           eWrapper =  new RMApplicationException(acme);
       }
      if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            try{ 
            if(ErrorUtils.isResumbitableException(acme)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          	  eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
            }catch(ACMException e){
                logger().error(e);
            }
          }else{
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
      // Runtime exceptions from outside the inner try are wrapped and published.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch (Error e) {
      logger().fatal(e);
      throw e;
    }
     finally {
      // Pops the scope opened before the pre hook.
      popCustomization();
    }
  }



  /**
   * Looks up package type contents by package name, with an RMSessionData instead of an AdminData.
   * The session object is not validated; only a supplied packName must carry packageName.
   */
  public PackageTypeContent[] getPackageTypeContentByPackageName(RMSessionData rmSessionData, PackageTypeData packName)
  throws RMException {
    logger().enter();
    if (ioLogger().isDebugEnabled()) {
      ioLogger().debug((new StringBuffer()).append("The input parameters: \n\n<<<rmSessionData ( ").append(rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData").append(") >>> \n").append(String.valueOf(rmSessionData)).append("\n").append("\n<<<packName ( ").append(packName != null ? packName.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PackageTypeData").append(") >>> \n").append(String.valueOf(packName)).append("\n").toString());
    }
    try {
      // With no session check, this is the only validation, and a null packName skips it.
      if ((packName != null) && (packName.isPackageNameNull() || packName.isPackageNameUnAssigned())) {
         String[] errorParams = {"packageName", "packName"
        };
        throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
      }
      // Opens the defaulting and conversion scope.
      pushCustomization();
      if (rmSessionData != null) {
        rmSessionData.completeNotAssignedData();
      }
      if (packName != null) {
        packName.completeNotAssignedData();
      }
      // Null inputs leave these null.
      RMSessionData rmSessionDataExt = null;
      PackageTypeData packNameExt = null;
      try {
        if ((rmSessionData != null) && !(rmSessionData instanceof InternalDatatype)) {
          String TypeName = (rmSessionData.getClass()).getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters = {rmSessionData.getClass()
        };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
           Object[] args = {rmSessionData
          };
          rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
        }
        // An internal rmSessionData is reused as it is.
        if (rmSessionData instanceof InternalDatatype) {
          rmSessionDataExt = rmSessionData;
        }
        if ((packName != null) && !(packName instanceof InternalDatatype)) {
          String TypeName = (packName.getClass()).getName();
          String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
          Class[] parameters = {packName.getClass()
        };
          Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
           Object[] args = {packName
          };
          packNameExt = (PackageTypeData) ctor.newInstance(args);
        }
        if (packName instanceof InternalDatatype) {
          packNameExt = packName;
        }
      } catch (Exception e) {
        logger().error(e);
        ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
        publishACMExceptionToBean(exc);
        formatMessage(exc);
        throw exc;
      }
      // Ends the conversion scope.
      popCustomization();
      // The key lookup receives the converted session and packName.
      if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageTypeContentByPackageName")) {
         Object key = fc.getDynamicCustomizationKey("RefDataManager", "getPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt
        });
        
        // switch to the dynamic customization context when a key was resolved
        if (key != null) {
          setCustomizationContext(key);
          getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
          
        }
      }
       // Set on every normal exit of the inner try.
       PackageTypeContent[] retValue;
      pushCustomization();

      // The pre hook sees the converted arguments.
      getCustomizationContext().callCustomization("apiPreRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt
        });
      try {
         // The session argument is cast to RMSessionDataExt and packName to PackageTypeDataExt.
         PackageTypeContent[] ret = fc.getPackageTypeContentByPackageName((RMSessionDataExt) rmSessionDataExt, (PackageTypeDataExt) packNameExt);
        // The elements are assigned without a cast, so cloneToPublic here returns a
        // PackageTypeContent; nulls keep their index.
        if (ret != null) {
          retValue = new PackageTypeContent[ret.length];
            for (int i = 0; i < ret.length; i++) {
              if (ret[i] != null) {
                retValue[i] = ret[i].cloneToPublic();
              }
              else
                retValue[i] = null;
            }
        }
        else
          retValue = null;
      } 
       catch (RMException e) {
        // Resubmit rule; the error hook gets the original e.
        RMException eWrapper = e;
        if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
          }else{
            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
            eWrapper.setIsResubmitable(true);
            }
         }
         getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt, e});
         throw eWrapper; 
      } catch (ACMException e) {
          // Visibility mapping; the error hook gets the wrapper.
          RMException eWrapper;
          if(e.isClientVisible()){
              eWrapper =  new RMValidateException(e.getMessageRepository(), e.getErrorParameters(),e);
          }else{
              eWrapper =  new RMApplicationException(e);
          }
          if (isResubmitModeEnabled()){
               if (!eWrapper.isResubmitable()){
                 if(ErrorUtils.isResumbitableException(e)){
                   eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                   eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                   eWrapper.setIsResubmitable(true);
                 }
               }else{
                   eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                   eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                   eWrapper.setIsResubmitable(true);
               }  
          }
          getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt, eWrapper});
          throw eWrapper;
      } catch (RuntimeException e) {
        // Runtime failures are wrapped without a resubmit check.
        RMApplicationException eRMApplicationException = new RMApplicationException(e);
        getCustomizationContext().callCustomization("apiErrorRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt, eRMApplicationException});
        throw eRMApplicationException;
      }
      // The post-hook result replaces retValue only when it is non-null.
      PackageTypeContent[] ret = (PackageTypeContent[]) getCustomizationContext().callCustomization("apiPostRefDataManagerGetPackageTypeContentByPackageName", new Object[] {rmSessionDataExt, packNameExt, retValue
      });
      // Example: a hook return of length 1 replaces a length-3 fc result with a single cloned
      // element.
      if (ret != null) {
        retValue = new PackageTypeContent[ret.length];
          for (int i = 0; i < ret.length; i++) {
            if (ret[i] != null) {
              retValue[i] = ret[i].cloneToPublic();
            }
            else
              retValue[i] = null;
          }
      }
      if (ioLogger().isDebugEnabled()) {
        ioLogger().debug((new StringBuffer()).append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PackageTypeContent[] >>>\n").append(ArrayUtils.arrayToString(retValue)).toString());
      }
      logger().exit();
      return retValue;
    } 
     catch (RMException e) {
      // Outer resubmit rule with the ErrorUtils call guarded by its own catch.
      RMException eWrapper = e;
      if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            try{
            if(ErrorUtils.isResumbitableException(e)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
            }catch(ACMException acme){
                logger().error(acme);
            }
          }else{
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
              eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
           }
      }
      logACMException(e);
      formatMessage(eWrapper);
      publishACMExceptionToBean(eWrapper);
      throw eWrapper; 
    } catch (ACMException acme) {
      // Visibility mapping for ACMExceptions from outside the fc call.
      RMException eWrapper;
      if(acme.isClientVisible()){
          eWrapper =  new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(),acme);
      }else{
          eWrapper =  new RMApplicationException(acme);
      }
      if (isResubmitModeEnabled()){
          if (!eWrapper.isResubmitable()){
            try{ 
            if(ErrorUtils.isResumbitableException(acme)){
              eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
          	  eWrapper.setCategory(ACMErrorCategory.RESOURCE);
              eWrapper.setIsResubmitable(true);
            }
            }catch(ACMException e){
            	logger().error(e);
            }
          }else{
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
      // Runtime exceptions from outside the inner try, such as the post-hook cast, are wrapped
      // here.
      logger().error(rte);
      RMApplicationException e = new RMApplicationException(rte);
      publishACMExceptionToBean(e);
      formatMessage(e);
      throw e;
    }
    catch (Error e) {
      logger().fatal(e);
      throw e;
    }
     finally {
      // Pops the scope opened before the pre hook.
      popCustomization();
    }
  }

	// ***************************************************************
	// ************ API Operations: ************
	// ***************************************************************

	public PackageTypeDetailsData[] getPackageTypeList(AdminData adminData)
			throws RMException {
		// Lists package type details for a session. adminData is the only argument, so the dynamic
		// key lookup and every hook receive just the converted adminData, plus the exception or
		// result.
		logger().enter();

		// IO logging
		if (ioLogger().isDebugEnabled()){
			ioLogger().debug(new StringBuffer().append(
					"The input parameters: \n\n<<<adminData ( "
							+ (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n"
							+ adminData
							+ "\n").toString());
		}

		// A supplied adminData without a sessionId is rejected before any push or defaulting.
		try {
			// Check SessionId
			if(adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
							new String[] { "sessionId", "adminData" });

			// The push comes before defaulting, so completeNotAssignedData runs inside the
			// conversion scope.
			pushCustomization();
			// Stays null for a null adminData, and fc then receives null.
			AdminData adminDataExt = null;

			// complete not assigned data attributes
			if (adminData != null) {
				adminData.completeNotAssignedData();
			}

			// Create instance of Transfer Object of adminData and pass as a parameter
			// in method getPackageTypeList of the FlowControl layer
			try {
				// Only public AdminData instances are converted. The internal class name is built
				// from the runtime short name plus "Ext", so
				// mellano.rm3g.interfaces.datatypes.AdminData maps to
				// mellano.rm3g.internaldatatypes.AdminDataExt. A subclass needs its own matching
				// Ext class with a constructor taking exactly that subclass.
				if(adminData != null && !(adminData instanceof InternalDatatype)) {
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = { adminData.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",
							parameters);
					Object[] args = { (adminData) };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// An internal adminData is passed through unchanged.
				if(adminData instanceof InternalDatatype){
					adminDataExt = adminData;
				}
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);
				// Publish exception to Local interface
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion scope.
			popCustomization();

			// check if the customization key was discoverred
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getPackageTypeList")) {
				// A non-null key switches the context, after which this proxy is registered with
				// it.
				Object key = fc.getDynamicCustomizationKey(
						"RefDataManager", //Extension Interface Name
						"getPackageTypeList", // Extension Interface Name Method Type.
						new Object[] { adminDataExt }); //method parameters

				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization(
							"setRefDataManagerCoreObject",
							new Object[]{this});
				}
			}

			// Scope for the hooked call; the finally block pops it.
			pushCustomization();

			// The pre hook gets the converted adminData, the same object fc receives.
			getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetPackageTypeList", 
					new Object[] { adminDataExt }); // method parameters

			// Set on every normal exit of the inner try.
			PackageTypeDetailsData[] retValue;

			try {

				// calling the FlowControl layer
				PackageTypeDetailsData[] ret = fc.getPackageTypeList(
						
						(AdminDataExt)adminDataExt );

				// generate return value
				if (ret != null) {
					// Same length as fc's array; null elements remain null at the same positions.
					retValue = new PackageTypeDetailsData[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null){
							retValue[i] = (PackageTypeDetailsData) ret[i].cloneToPublic();
						} else { 
							retValue[i] = null; 
						}
					}
				} else {
					retValue = null;
				}

			} catch (RMException e) {

				// In resubmit mode eWrapper replaces e when e is flagged or classified
				// resubmitable; the hook below still gets e.
				RMException eWrapper = e;

				// In resubmit mode we need to map any non-resumitable
				// exception to resubmitablr exception.
				// This is done since the resubmitable mechanism is dependent
				// on resource failure exceptions.

				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPackageTypeList", 
						new Object[] { adminDataExt,//method parameters 
						e });

				throw eWrapper; // Throw wrapper Exception

			} catch (ACMException e) {

				// Visibility mapping first; the resubmit check then reads the wrapper's flag.
				RMException eWrapper = null;

				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e
							.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}

				// In resubmit mode we need to map any non-resumitable
				// exception to resubmitablr exception.
				// This is done since the resubmitable mechanism is dependent
				// on resource
				// failure exceptions.
				if (isResubmitModeEnabled()) {
					if ((!eWrapper.isResubmitable())) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPackageTypeList", 
						new Object[] { adminDataExt,//method parameters 
								eWrapper });

				throw eWrapper;

			} catch (RuntimeException e) {

				// Runtime failures from fc or cloning are wrapped without resubmit handling.
				RMApplicationException eRMApplicationException = null;
				eRMApplicationException = new RMApplicationException(e);

				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPackageTypeList", 
						new Object[] { adminDataExt,//method parameters 
								eRMApplicationException });

				throw eRMApplicationException;
			}
			
			// The post hook receives the cloned result and may return a replacement.
			PackageTypeDetailsData[] ret = (PackageTypeDetailsData[])
					getCustomizationContext().callCustomization(
					"apiPostRefDataManagerGetPackageTypeList", 
					new Object[] { //method parameters
				
							adminDataExt,retValue }
			);
			// A non-null replacement is cloned element by element; a null one keeps the current
			// result.
			if (ret != null) {
				retValue = new PackageTypeDetailsData[ret.length];
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null){
						retValue[i] = (PackageTypeDetailsData) ret[i].cloneToPublic();
					} else { 
						retValue[i] = null;
					}
				}
			}

			// IO logging
			if (ioLogger().isDebugEnabled()){
				ioLogger().debug(new StringBuffer().append(
						"The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData[] >>>\n"
								+ ArrayUtils.arrayToString(retValue))
						.toString());
			}

			logger().exit();
			return retValue;

		}

		catch (RMException e) {

			// RMExceptions from the whole try, including the inner rethrows, pass through the
			// resubmit rule again here.
			RMException eWrapper = e;

			// In resubmit mode we need to map any non-resumitable
			// exception to resubmitablr exception.
			// This is done since the resubmitable mechanism is dependent
			// on resource
			// failure exceptions.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(e);
			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		catch (ACMException acme) {

			// ACMExceptions from outside the fc call are mapped by visibility, then checked for
			// resubmit.
			RMException eWrapper = null;

			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme
						.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}

			// In resubmit mode we need to map any non-resumitable
			// exception to resubmitablr exception.
			// This is done since the resubmitable mechanism is dependent
			// on resource
			// failure exceptions.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils
								.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
							acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(acme);
			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// Wrap Runtime Exception
		catch (RuntimeException rte) {
			// Wraps runtime exceptions from outside the inner try.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		// Log Java Error
		catch (Error e) {
			logger().fatal(e);
			throw e;

		}
		// close popCustomization
		finally {
			// Pops the scope opened before the pre hook.
			popCustomization();
		}

	}

	/**
	 * Lists pools for a session. The flow mirrors getPackageTypeList, with "getPoolList" in the
	 * key lookup and in the hook names.
	 */
	public PoolData[] getPoolList(AdminData adminData)
			throws RMException {
		logger().enter();

		// IO logging
		if (ioLogger().isDebugEnabled()){
			ioLogger().debug(new StringBuffer().append(
					"The input parameters: \n\n<<<adminData ( "
							+ (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n"
							+ adminData
							+ "\n").toString());
		}

		// A supplied adminData must carry a sessionId; a null adminData is accepted.
		try {
			// Check SessionId
			if(adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
							new String[] { "sessionId", "adminData" });

			// The push precedes defaulting and conversion.
			pushCustomization();
			AdminData adminDataExt = null;

			// complete not assigned data attributes
			if (adminData != null) {
				adminData.completeNotAssignedData();
			}

			// Create instance of Transfer Object of adminData and pass as a parameter
			// in method getPoolList of the FlowControl layer
			try {
				// Same reflective conversion as in getPackageTypeList. For example, AdminData maps
				// to mellano.rm3g.internaldatatypes.AdminDataExt.
				if(adminData != null && !(adminData instanceof InternalDatatype)) {
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = { adminData.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",
							parameters);
					Object[] args = { (adminData) };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// An internal adminData is used as the same object.
				if(adminData instanceof InternalDatatype){
					adminDataExt = adminData;
				}
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);
				// Publish exception to Local interface
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion scope.
			popCustomization();

			// check if the customization key was discoverred
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getPoolList")) {
				// The dynamic key depends only on the converted adminData.
				Object key = fc.getDynamicCustomizationKey(
						"RefDataManager", //Extension Interface Name
						"getPoolList", // Extension Interface Name Method Type.
						new Object[] { adminDataExt }); //method parameters

				if (key != null) {
					setCustomizationContext(key);
					getCustomizationContext().callCustomization(
							"setRefDataManagerCoreObject",
							new Object[]{this});
				}
			}

			// Scope for the hooked call, popped in finally.
			pushCustomization();

			getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetPoolList", 
					new Object[] { adminDataExt }); // method parameters

			// Assigned on every normal exit of the inner try.
			PoolData[] retValue;

			try {

				// calling the FlowControl layer
				PoolData[] ret = fc.getPoolList(
						
						(AdminDataExt)adminDataExt );

				// generate return value
				if (ret != null) {
					// Each non-null pool is replaced by its public clone at the same index.
					retValue = new PoolData[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null){
							retValue[i] = (PoolData) ret[i].cloneToPublic();
						} else { 
							retValue[i] = null; 
						}
					}
				} else {
					retValue = null;
				}

			} catch (RMException e) {

				// Resubmit rule for fc's RMException; the hook receives the original.
				RMException eWrapper = e;

				// In resubmit mode we need to map any non-resumitable
				// exception to resubmitablr exception.
				// This is done since the resubmitable mechanism is dependent
				// on resource failure exceptions.

				if (isResubmitModeEnabled()) {
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPoolList", 
						new Object[] { adminDataExt,//method parameters 
						e });

				throw eWrapper; // Throw wrapper Exception

			} catch (ACMException e) {

				// Visibility mapping, after which the resubmit rule reads the wrapper's flag.
				RMException eWrapper = null;

				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e
							.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}

				// In resubmit mode we need to map any non-resumitable
				// exception to resubmitablr exception.
				// This is done since the resubmitable mechanism is dependent
				// on resource
				// failure exceptions.
				if (isResubmitModeEnabled()) {
					if ((!eWrapper.isResubmitable())) {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
								e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}

				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPoolList", 
						new Object[] { adminDataExt,//method parameters 
								eWrapper });

				throw eWrapper;

			} catch (RuntimeException e) {

				// Runtime failures are wrapped and reported to the error hook.
				RMApplicationException eRMApplicationException = null;
				eRMApplicationException = new RMApplicationException(e);

				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetPoolList", 
						new Object[] { adminDataExt,//method parameters 
								eRMApplicationException });

				throw eRMApplicationException;
			}
			
			// A non-null post-hook array replaces the result after cloning.
			PoolData[] ret = (PoolData[])
					getCustomizationContext().callCustomization(
					"apiPostRefDataManagerGetPoolList", 
					new Object[] { //method parameters
				
							adminDataExt,retValue }
			);
			if (ret != null) {
				retValue = new PoolData[ret.length];
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null){
						retValue[i] = (PoolData) ret[i].cloneToPublic();
					} else { 
						retValue[i] = null;
					}
				}
			}

			// IO logging
			if (ioLogger().isDebugEnabled()){
				ioLogger().debug(new StringBuffer().append(
						"The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PoolData[] >>>\n"
								+ ArrayUtils.arrayToString(retValue))
						.toString());
			}

			logger().exit();
			return retValue;

		}

		catch (RMException e) {

			// Outer resubmit rule, with the ErrorUtils call guarded.
			RMException eWrapper = e;

			// In resubmit mode we need to map any non-resumitable
			// exception to resubmitablr exception.
			// This is done since the resubmitable mechanism is dependent
			// on resource
			// failure exceptions.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(e);
			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		catch (ACMException acme) {

			// ACMExceptions from outside the fc call are mapped and checked here.
			RMException eWrapper = null;

			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme
						.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}

			// In resubmit mode we need to map any non-resumitable
			// exception to resubmitablr exception.
			// This is done since the resubmitable mechanism is dependent
			// on resource
			// failure exceptions.
			if (isResubmitModeEnabled()) {
				if (!eWrapper.isResubmitable()) {
					try {
						if (ErrorUtils
								.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
				} else {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
							acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(acme);
			formatMessage(eWrapper);

			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// Wrap Runtime Exception
		catch (RuntimeException rte) {
			// Runtime exceptions from outside the inner try are wrapped, published and formatted.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		// Log Java Error
		catch (Error e) {
			logger().fatal(e);
			throw e;

		}
		// close popCustomization
		finally {
			// Pops the scope opened before the pre hook.
			popCustomization();
		}

	}


    /**
     * Lists resource type details for a session, with the same single-argument flow as getPoolList
     * under the name "getResourceTypeList".
     */
    public ResourceTypeDetailsData[] getResourceTypeList(
            AdminData                   adminData)
        throws RMException
    {
        logger().enter();

        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n").append("<<<adminData ( ").append( adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData" ).append(") >>> \n").append(String.valueOf(adminData)).append("\n").toString());

        }

        try {
            // Only a supplied adminData is checked, for its sessionId.
            if(adminData != null)
            {
                if ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() )
                  {
                      String[] errorParams = {"sessionId", "adminData"};

                      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);

                  }

            }

            // Stays null for a null adminData.
            AdminData   adminDataExt     = null;

            // Starts as null before the push; the inner try replaces it on success.
            ResourceTypeDetailsData[] retValue = null;

            // Opens the defaulting and conversion scope.
            pushCustomization();

            // supply default data for any attribute not supplied by the customer

            if(adminData != null)
            {
                adminData.completeNotAssignedData();

            }

            //Instantiate External Data Types

            try
            {
                if(adminData != null && !(adminData instanceof InternalDatatype))
                {
                    String TypeName = adminData.getClass().getName();

                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);

                    Class[] parameters = { adminData.getClass() };

                    // Maps the caller's class to its internal counterpart by simple name. For
                    // example, mellano.rm3g.interfaces.datatypes.AdminData gives
                    // mellano.rm3g.internaldatatypes.AdminDataExt. The constructor is looked up by
                    // the caller's runtime class, so a subclass with another simple name maps to
                    // another Ext name.
                    Constructor ctor=getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);

                    Object[] args = {adminData};

                    // newInstance returns Object; the cast on the next line can throw
                    // ClassCastException, which the catch below reports as a conversion failure.
                    Object instance = ctor.newInstance(args);

                    adminDataExt = (AdminData)instance;

                }

                // An internal adminData is reused as is.
                if(adminData instanceof InternalDatatype)
                {
                    adminDataExt = adminData;

                }

            }
            catch (Exception e) {
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;

            }

            // Ends the conversion scope before the key lookup.
            popCustomization();


            // get customization context if required before and after calls to customized backend implementation methods

            if (fc.hasDynamicCustomizationKey("RefDataManager","getResourceTypeList"))
            {
                // The key lookup receives the converted adminData; a null key keeps the current
                // context.
                Object key = fc.getDynamicCustomizationKey("RefDataManager","getResourceTypeList", new Object[]{adminDataExt});
                if(key!=null)
                {
                    setCustomizationContext(key);

                    getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[]{this});
                }
            }


            // call the pre customized method

            pushCustomization();

            // The pre hook sees the converted adminData.
            getCustomizationContext().callCustomization("apiPreRefDataManagerGetResourceTypeList", new Object[]{adminDataExt});

            try
            {
                // call concrete implementation

                ResourceTypeDetailsData[] ret = fc.getResourceTypeList((AdminDataExt)adminDataExt);

                // A null array from fc stays null; otherwise elements are cloned to public form in
                // place order.
                if(ret != null)
                {
                    retValue = new ResourceTypeDetailsData[ret.length];

                    for(int i=0; i<ret.length; i++)
                    {
                        if(ret[i] != null)
                        {
                            retValue[i] = (ResourceTypeDetailsData)ret[i].cloneToPublic();

                        }
                        else
                        {
                            retValue[i] = null;

                        }

                    }

                }
                else
                {
                    retValue = null;

                }

            }
            catch(RMException e)
            {
                // Resubmit rule; the error hook gets the original e.
                RMException eWrapper = e;

                if( isResubmitModeEnabled() )
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e))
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

                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetResourceTypeList", new Object[]{adminDataExt, e});

                throw eWrapper;
            }
            catch(ACMException e)
            {
                // Visibility mapping; the error hook gets the wrapper.
                RMException eWrapper = null;

                if( e.isClientVisible() )
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    eWrapper = new RMApplicationException(e);
                }

                if( isResubmitModeEnabled() )
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e))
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

                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetResourceTypeList", new Object[]{adminDataExt, eWrapper});

                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                // Runtime failures are wrapped without a resubmit check.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);

                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetResourceTypeList", new Object[]{adminDataExt, eRMApplicationException});

                throw eRMApplicationException;
            }

            // call the post customized method

            ResourceTypeDetailsData[] ret = (ResourceTypeDetailsData[])getCustomizationContext().callCustomization("apiPostRefDataManagerGetResourceTypeList", new Object[]{adminDataExt, retValue});

            // The post-hook result replaces retValue only when non-null, after cloning.
            if(ret != null)
            {
                retValue = new ResourceTypeDetailsData[ret.length];

                for(int i=0; i<ret.length; i++)
                {
                    if(ret[i] != null)
                    {
                        retValue[i] = (ResourceTypeDetailsData)ret[i].cloneToPublic();

                    }
                    else
                    {
                        retValue[i] = null;

                    }

                }

            }

            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: \n").append("\n<<< mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData[] >>>\n").append( ArrayUtils.arrayToString(retValue)).toString());

            }

            logger().exit();

            return retValue;
        }
        catch(RMException e)
        {
            // Outer resubmit rule; an ErrorUtils failure is logged and the current eWrapper is
            // thrown.
            RMException eWrapper = e;

            if( isResubmitModeEnabled() )
            {
                if(!eWrapper.isResubmitable())
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(e))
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

            logACMException(e);

            formatMessage(eWrapper);

            publishACMExceptionToBean(eWrapper);

            throw eWrapper;
        }
        catch(ACMException acme)
        {
            // ACMExceptions from outside the fc call are mapped by visibility and checked for
            // resubmit.
            RMException eWrapper = null;

            if( acme.isClientVisible() )
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }

            if( isResubmitModeEnabled() )
            {
                if(!eWrapper.isResubmitable())
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(acme))
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme2)
                    {
                        logger().error(acme2);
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
            // Runtime exceptions from outside the inner try are wrapped.
            logger().error(rte);

            RMApplicationException e = new RMApplicationException(rte);

            publishACMExceptionToBean(e);

            formatMessage(e);

            throw e;
        }
        catch (Error e) {
            logger().fatal(e);

            throw e;
        }
        finally {
            // Pops the scope opened before the pre hook.
            popCustomization();
        }

    } // getResourceTypeList()


    /**
     * Lists life cycle activities for a resource type with a filter. Supplied arguments are
     * checked in the order adminData, resourceType, filter, and the first missing field found is
     * the one reported.
     */
    public LifeCycleActivitiesData[] getRscActivitiesList(
            AdminData                   adminData,
            ResourceTypeData            resourceType,
            FilterData                  filter)
        throws RMException
    {
        logger().enter();

        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n").append("<<<adminData ( ").append( adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData" ).append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<resourceType ( ").append( resourceType != null ? resourceType.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceTypeData" ).append(") >>> \n").append(String.valueOf(resourceType)).append("\n").append("\n<<<filter ( ").append( filter != null ? filter.getClass().getName() : "mellano.rm3g.interfaces.datatypes.FilterData" ).append(") >>> \n").append(String.valueOf(filter)).append("\n").toString());

        }

        try {
            // A supplied adminData must carry a sessionId.
            if(adminData != null)
            {
                if ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() )
                  {
                      String[] errorParams = {"sessionId", "adminData"};

                      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);

                  }

            }

            // A supplied resourceType must carry rscType; the error then carries {"rscType",
            // "resourceType"}.
            if(resourceType != null)
            {
                if ( resourceType.isRscTypeNull() || resourceType.isRscTypeUnAssigned() )
                  {
                      String[] errorParams = {"rscType", "resourceType"};

                      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);

                  }

            }

            // A supplied filter must carry filterIndicator.
            if(filter != null)
            {
                if ( filter.isFilterIndicatorNull() || filter.isFilterIndicatorUnAssigned() )
                  {
                      String[] errorParams = {"filterIndicator", "filter"};

                      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);

                  }

            }

            // Each Ext local stays null when its argument is null.
            AdminData   adminDataExt     = null;

            ResourceTypeData    resourceTypeExt      = null;

            FilterData  filterExt    = null;

            // Starts null and is set by the inner try on success.
            LifeCycleActivitiesData[] retValue = null;

            // Opens the defaulting and conversion scope.
            pushCustomization();

            // supply default data for any attribute not supplied by the customer

            if(adminData != null)
            {
                adminData.completeNotAssignedData();

            }

            if(resourceType != null)
            {
                resourceType.completeNotAssignedData();

            }

            if(filter != null)
            {
                filter.completeNotAssignedData();

            }

            //Instantiate External Data Types

            try
            {
                // Only non-internal, non-null arguments go through reflection.
                if(adminData != null && !(adminData instanceof InternalDatatype))
                {
                    String TypeName = adminData.getClass().getName();

                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);

                    Class[] parameters = { adminData.getClass() };

                    Constructor ctor=getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);

                    Object[] args = {adminData};

                    Object instance = ctor.newInstance(args);

                    adminDataExt = (AdminData)instance;

                }

                if(adminData instanceof InternalDatatype)
                {
                    adminDataExt = adminData;

                }

                if(resourceType != null && !(resourceType instanceof InternalDatatype))
                {
                    String TypeName = resourceType.getClass().getName();

                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);

                    Class[] parameters = { resourceType.getClass() };

                    Constructor ctor=getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);

                    Object[] args = {resourceType};

                    Object instance = ctor.newInstance(args);

                    resourceTypeExt = (ResourceTypeData)instance;

                }

                // An internal resourceType is reused as the same object.
                if(resourceType instanceof InternalDatatype)
                {
                    resourceTypeExt = resourceType;

                }

                if(filter != null && !(filter instanceof InternalDatatype))
                {
                    String TypeName = filter.getClass().getName();

                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);

                    Class[] parameters = { filter.getClass() };

                    Constructor ctor=getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);

                    Object[] args = {filter};

                    Object instance = ctor.newInstance(args);

                    filterExt = (FilterData)instance;

                }

                if(filter instanceof InternalDatatype)
                {
                    filterExt = filter;

                }

            }
            catch (Exception e) {
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;

            }

            // Ends the conversion scope.
            popCustomization();


            // get customization context if required before and after calls to customized backend implementation methods

            if (fc.hasDynamicCustomizationKey("RefDataManager","getRscActivitiesList"))
            {
                // The key for "getRscActivitiesList" can depend on all three converted arguments.
                Object key = fc.getDynamicCustomizationKey("RefDataManager","getRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt});
                if(key!=null)
                {
                    setCustomizationContext(key);

                    getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[]{this});
                }
            }


            // call the pre customized method

            pushCustomization();

            // The pre hook sees the same objects that fc gets.
            getCustomizationContext().callCustomization("apiPreRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt});

            try
            {
                // call concrete implementation

                LifeCycleActivitiesData[] ret = fc.getRscActivitiesList((AdminDataExt)adminDataExt, (ResourceTypeDataExt)resourceTypeExt, (FilterDataExt)filterExt);

                // Element-wise cloneToPublic; a null array stays null.
                if(ret != null)
                {
                    retValue = new LifeCycleActivitiesData[ret.length];

                    for(int i=0; i<ret.length; i++)
                    {
                        if(ret[i] != null)
                        {
                            retValue[i] = (LifeCycleActivitiesData)ret[i].cloneToPublic();

                        }
                        else
                        {
                            retValue[i] = null;

                        }

                    }

                }
                else
                {
                    retValue = null;

                }

            }
            catch(RMException e)
            {
                // Resubmit rule; the hook gets the original e.
                RMException eWrapper = e;

                if( isResubmitModeEnabled() )
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e))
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

                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt, e});

                throw eWrapper;
            }
            catch(ACMException e)
            {
                // Visibility mapping; the hook gets the wrapper.
                RMException eWrapper = null;

                if( e.isClientVisible() )
                {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                }
                else
                {
                    eWrapper = new RMApplicationException(e);
                }

                if( isResubmitModeEnabled() )
                {
                    if(!eWrapper.isResubmitable())
                    {
                        if(ErrorUtils.isResumbitableException(e))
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

                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt, eWrapper});

                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                // Runtime failures are wrapped and reported to the hook.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);

                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt, eRMApplicationException});

                throw eRMApplicationException;
            }

            // call the post customized method

            LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[])getCustomizationContext().callCustomization("apiPostRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt, retValue});

            // A non-null post-hook return replaces the result after cloning.
            if(ret != null)
            {
                retValue = new LifeCycleActivitiesData[ret.length];

                for(int i=0; i<ret.length; i++)
                {
                    if(ret[i] != null)
                    {
                        retValue[i] = (LifeCycleActivitiesData)ret[i].cloneToPublic();

                    }
                    else
                    {
                        retValue[i] = null;

                    }

                }

            }

            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: \n").append("\n<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n").append( ArrayUtils.arrayToString(retValue)).toString());

            }

            logger().exit();

            return retValue;
        }
        catch(RMException e)
        {
            // Outer resubmit rule, with the ErrorUtils call guarded.
            RMException eWrapper = e;

            if( isResubmitModeEnabled() )
            {
                if(!eWrapper.isResubmitable())
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(e))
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

            logACMException(e);

            formatMessage(eWrapper);

            publishACMExceptionToBean(eWrapper);

            throw eWrapper;
        }
        catch(ACMException acme)
        {
            // ACMExceptions from outside the fc call are mapped and checked.
            RMException eWrapper = null;

            if( acme.isClientVisible() )
            {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            }
            else
            {
                eWrapper = new RMApplicationException(acme);
            }

            if( isResubmitModeEnabled() )
            {
                if(!eWrapper.isResubmitable())
                {
                    try
                    {
                        if(ErrorUtils.isResumbitableException(acme))
                        {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    catch(ACMException acme2)
                    {
                        logger().error(acme2);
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
            // Runtime exceptions from outside the inner try are wrapped.
            logger().error(rte);

            RMApplicationException e = new RMApplicationException(rte);

            publishACMExceptionToBean(e);

            formatMessage(e);

            throw e;
        }
        catch (Error e) {
            logger().fatal(e);

            throw e;
        }
        finally {
            // Pops the scope opened before the pre hook.
            popCustomization();
        }

    } // getRscActivitiesList()

    /** 
     * get a list of Lifecycle activities 
     *
     * @param adminData administrative data
     * @param resourceType resource type data
     * @return A list of RM lifecycle activities 
     * @throws RMException 
     */
    public LifeCycleActivitiesData[] getRscActivitiesList(AdminData adminData, ResourceTypeData resourceType) throws RMException {
    	// This two-argument overload has no filter; its dynamic key and hooks use
    	// "getRscActivitiesList1", so they stay apart from the three-argument version.
    	logger().enter();

		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug(new StringBuffer()
					.append("The input parameters: ")
					.append("\n")
					.append("\n")
					.append("<<<adminData ( ")
					.append(adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")
					.append(") >>> \n")
					.append(String.valueOf(adminData))
					.append("\n")
					.append(
					"\n<<<resourceType ( ")
					.append(resourceType != null ? resourceType.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceTypeData")
					.append(") >>> \n")
					.append(String.valueOf(resourceType))
					.append("\n")
					.toString());

		}


		// Validation throws before any push.
		try {
			if ((adminData != null) && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
			{
				String[] errorParams = { "sessionId", "adminData" };
				throw new mellano.rm3g.exceptions.RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			// A supplied resourceType must carry rscType.
			if ((resourceType != null) && (resourceType.isRscTypeNull() || resourceType.isRscTypeUnAssigned()))
			{
				String[] errorParams = { "rscType", "resourceType" };
				throw new mellano.rm3g.exceptions.RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			
			// Opens the defaulting and conversion scope.
			pushCustomization();
			
			// complete not assigned public interface datatype fields before cloning to internal
			if (adminData != null)
				adminData.completeNotAssignedData();
			// Defaults are filled only for a supplied resourceType.
			if (resourceType != null)
				resourceType.completeNotAssignedData();

			// Null arguments leave these locals null.
			AdminData adminDataExt = null;
			ResourceTypeData resourceTypeExt = null;
			try {

				if ((adminData != null) && (!(adminData instanceof InternalDatatype))) {
					// The following code clone the Public Interface instance
					// to a corresponding implementation class
					// which doesn't extend other application datatypes
					// It is used to reference implementation specific methods
					String TypeName = adminData.getClass().getName();
					// The Ext class name comes from the simple name of the runtime class. For
					// example, "mellano.rm3g.interfaces.datatypes.AdminData" becomes "AdminData",
					// which maps to "mellano.rm3g.internaldatatypes.AdminDataExt". A name with no
					// dot gives index 0, so the whole name is used.
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

					Class[] parameters = {	adminData.getClass()};
					Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = { adminData};
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// An internal adminData is reused.
				if (adminData instanceof InternalDatatype)
					adminDataExt = adminData;
				if ((resourceType != null) && (!(resourceType instanceof InternalDatatype))) {
					// The following code clone the Public Interface instance
					// to a corresponding implementation class
					// which doesn't extend other application datatypes
					// It is used to reference implementation specific methods
					String TypeName = resourceType.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

					Class[] parameters = {	resourceType.getClass()};
					Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = { resourceType};
					resourceTypeExt = (ResourceTypeData) ctor.newInstance(args);
				}
				// An internal resourceType is reused.
				if (resourceType instanceof InternalDatatype)
					resourceTypeExt = resourceType;
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] { "Reflected Class" }, e);
				this.publishACMExceptionToBean(exc);
				this.formatMessage(exc);
				throw exc;
			}
			
			// Ends the conversion scope before the key lookup.
			popCustomization();

	    	if (fc.hasDynamicCustomizationKey(
	    			"RefDataManager",
	    			"getRscActivitiesList1"))
	    	{
	    		// The "1" suffix selects this overload's own key.
	    		Object key = fc.getDynamicCustomizationKey(
	    			"RefDataManager",
	    			"getRscActivitiesList1",
	    			new Object[]
	    			 { adminDataExt,
	    			   resourceTypeExt
	    			});
	    		if (key!=null){
	    			this.setCustomizationContext(key);
	    			this.getCustomizationContext().callCustomization(
	    					"setRefDataManagerCoreObject",
							new Object[] {this});
	    		}
	    	}
			// The first push is already balanced by the pop above. This push is undone by the
			// finally block.
			this.pushCustomization();
				
		   	// call pre customization for LifeCycleActivitiesList
			this.getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetRscActivitiesList1",
					new Object[] {
						adminDataExt,
						resourceTypeExt  });
			// Starts null and is set by the inner try on success.
			LifeCycleActivitiesData[] retValue = null;

			try {
				// Calls fc's two-argument variant, so no filter reaches fc.
				LifeCycleActivitiesData[] ret = fc.getRscActivitiesList(
					(mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,
					(mellano.rm3g.internaldatatypes.ResourceTypeDataExt)resourceTypeExt);
				
				// A null array stays null; non-null elements are cloned to public form at the same
				// index.
				if (ret != null) {
					retValue = new LifeCycleActivitiesData[ret.length];
					for(int i=0; i < ret.length; i++) {
						if (ret[i] != null) {
							retValue[i] = (LifeCycleActivitiesData) ret[i].cloneToPublic();
						} else {
							retValue[i] = null;
						}
					}
				} else {
					retValue = null;
				}
			}
			catch (mellano.rm3g.exceptions.RMException e) {
				// Resubmit rule; the hook gets the original e.
				RMException eWrapper = e;
				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else 
					{
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}

				}
				this.getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscActivitiesList1",
					new Object[] {
						adminDataExt,
						resourceTypeExt,  e });
				throw eWrapper;
			}
			catch (mellano.acmarch.exceptions.ACMException e) {
				// Visibility mapping; the hook gets the wrapper.
				RMException eWrapper = null;
				if (e.isClientVisible()) {
					eWrapper = new mellano.rm3g.exceptions.RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
				}
				else {
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(e);
				}
				if (isResubmitModeEnabled())
				{
					if (!eWrapper.isResubmitable()) {
						if (ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					}
					else 
					{
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}

				}
				this.getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscActivitiesList1",
					new Object[] {
						adminDataExt,
						resourceTypeExt,  eWrapper });
					throw eWrapper;
			}
			catch (RuntimeException e) {
				// Runtime failures are wrapped without a resubmit check.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				this.getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscActivitiesList1",
					new Object[] {
						adminDataExt,
						resourceTypeExt,
						eRMApplicationException });
				throw eRMApplicationException;
			}
			
			// call post customization method
			LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[])
				this.getCustomizationContext().callCustomization(
					"apiPostRefDataManagerGetRscActivitiesList1",
					new Object[] {
						adminDataExt,
						resourceTypeExt,
						retValue });

			// A non-null post-hook return replaces the result after cloning.
			if (ret != null){
				retValue = new LifeCycleActivitiesData[ret.length];
				for(int i=0; i < ret.length; i++) {
					if (ret[i] != null) {
						retValue[i] = (LifeCycleActivitiesData)ret[i].cloneToPublic();
					} else {
						retValue[i] = null;
					}
				}				
				
			}
			
			if (ioLogger().isDebugEnabled()) {
				ioLogger().debug(new StringBuffer()
				.append("The return value:")
				.append("\n") 
				.append("\n") 
				.append("<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>")
				.append("\n") 
				.append(mellano.acmarch.utils.ArrayUtils.arrayToString(retValue))
				.toString());
			}
			
			logger().exit();
			return(retValue);
		}
		catch (mellano.rm3g.exceptions.RMException e) {
			// Outer resubmit rule; an ErrorUtils failure is logged and the current eWrapper is
			// thrown.
			RMException eWrapper = e;
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable()) {
					try {
					if (ErrorUtils.isResumbitableException(e))
					{
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}
				else 
				{
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}

			}
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (mellano.acmarch.exceptions.ACMException acme) {
			// ACMExceptions from outside the fc call are mapped and checked.
			RMException eWrapper = null;
			if (acme.isClientVisible()) {
				eWrapper = new mellano.rm3g.exceptions.RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			}
			else {
				eWrapper = new mellano.rm3g.exceptions.RMApplicationException(acme);
			}
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable()) {
					try {
					if (ErrorUtils.isResumbitableException(acme))
					{
						eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
					} catch (ACMException e) {
						logger().error(e);
					}
				}
				else 
				{
					eWrapper = new mellano.rm3g.exceptions.RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}

			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (RuntimeException rte) {
			// Runtime exceptions from outside the inner try are wrapped, published and formatted.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			this.publishACMExceptionToBean(e);
			this.formatMessage(e);
			throw e;
		} 	
		catch (Error e) {
			// Errors get only a fatal log entry.
			logger().fatal(e);
			throw e;
		} finally {
			// Runs on every exit path to pop the customization pushed before the pre hook.
			this.popCustomization();
		}
    }

	/**
	 * Get resource activity parameter list 
	 * <p>
	 * Retrieves the list of activity parameters for resource activities according to the given activity name and resource type.
	 * </p>
	 *
	 * @param adminData contains sessionId, which is mandatory when adminData is given
	 * @param rscTypeAct resource activity type and activity name to look up 
	 *
	 * @return the list of activity parameters of the resource activity
	 */
    @Override
	public ActvParamsData[] getRscActvParamList(AdminData adminData, ResourceTypeActData rscTypeAct)
                                throws  RMException {
		// Returns activity parameters for a resource type and activity name. A supplied rscTypeAct
		// must carry both rscType and activityName, checked in that order.
		logger().enter();

		if (ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \n" + "\n" + "<<<" + "adminData ( " + (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n" + adminData + "\n" + "\n" + "<<<" + "rscTypeAct ( " + (rscTypeAct != null ? rscTypeAct.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceTypeActData") + ") >>> \n" + rscTypeAct + "\n");
		}

		try {
			// Validation
			if (adminData != null) {
				// A supplied adminData must carry a sessionId.
				if ((adminData.isSessionIdNull()) || (adminData.isSessionIdUnAssigned())) {
					String[] errorParams = { "sessionId", "adminData" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
			}

			// rscType is checked before activityName, so when both are missing the error names
			// rscType.
			if (rscTypeAct != null) {
				if ((rscTypeAct.isRscTypeNull()) || (rscTypeAct.isRscTypeUnAssigned())) {
					String[] errorParams = { "rscType", "rscTypeAct" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
				// The error then carries {"activityName", "rscTypeAct"}.
				if ((rscTypeAct.isActivityNameNull()) || (rscTypeAct.isActivityNameUnAssigned())) {
					String[] errorParams = { "activityName", "rscTypeAct" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
			}

			// Opens the defaulting and conversion scope.
			pushCustomization();

			if (adminData != null) adminData.completeNotAssignedData();
			if (rscTypeAct != null) rscTypeAct.completeNotAssignedData();

			// Null arguments leave these null.
			AdminData adminDataExt = null;
			ResourceTypeActData rscTypeActExt = null;
			try {
				// Public types are swapped for internal ones by naming convention. For example,
				// the runtime class AdminData maps to mellano.rm3g.internaldatatypes.AdminDataExt,
				// and its constructor must take exactly that runtime class.
				if (adminData != null && !(adminData instanceof InternalDatatype)) {
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = new Class[] {	adminData.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
					Object[] args = new Object[] { adminData };
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// Internal arguments are reused as the same objects.
				if (adminData instanceof InternalDatatype) {
					adminDataExt = adminData;
				}
				if (rscTypeAct != null && !(rscTypeAct instanceof InternalDatatype)) {
					String TypeName = rscTypeAct.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = new Class[] {	rscTypeAct.getClass() };
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext", parameters);
					Object[] args = new Object[] { rscTypeAct };
					rscTypeActExt = (ResourceTypeActData) ctor.newInstance(args);
				}
				if (rscTypeAct instanceof InternalDatatype) {
					rscTypeActExt = rscTypeAct;
				}
			} catch(Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
			// Ends the conversion scope.
			popCustomization();

			// The key for "getRscActvParamList" receives both converted arguments.
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getRscActvParamList")) {
				Object key = fc.getDynamicCustomizationKey("RefDataManager", "getRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt });
				if (key != null) {
					setCustomizationContext(key);	
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] { this });
				}
			}

    		// Scope for the hooked call, closed in finally.
    		pushCustomization();
    		// The pre hook receives the converted arguments that fc gets next.
    		getCustomizationContext().callCustomization("apiPreRefDataManagerGetRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt });
    		ActvParamsData[] retValue;
    		try {
				// rscTypeAct is cast to ResourceTypeActDataExt; a mismatched internal object fails
				// with ClassCastException.
				ActvParamsData[] ret = fc.getRscActvParamList((AdminDataExt) adminDataExt ,(ResourceTypeActDataExt) rscTypeActExt );
				// A null array stays null; otherwise each non-null element is cloned in place
				// order.
				if(ret != null) {
		            retValue = new ActvParamsData[ret.length];
					for(int i=0; i<ret.length; i++)
					{
						if (ret[i] != null) {
							retValue[i] = (ActvParamsData) ret[i].cloneToPublic();
						} else {
							retValue[i] = null;
						}
					}
				} else {
				   retValue = null;
				}
			} catch (RMException e) {		
				// Resubmit rule; the hook gets the original e.
				RMException eWrapper = e;
				 if (isResubmitModeEnabled())
				 {
					 if (!eWrapper.isResubmitable())
					 {
						 if (ErrorUtils.isResumbitableException(e))
						 {	

							 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							 eWrapper.setCategory( ACMErrorCategory.RESOURCE);
							 eWrapper.setIsResubmitable(true);

						 }
					 }
					 else
					 {
						 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						 eWrapper.setCategory( ACMErrorCategory.RESOURCE);
						 eWrapper.setIsResubmitable(true);
					 }
				 }				
				 getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt , e });
				throw eWrapper;		
			} catch (ACMException e) {

				// Visibility mapping; the hook gets the wrapper.
				RMException eWrapper;
				if (e.isClientVisible()) eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                else eWrapper = new RMApplicationException(e);

                 if (isResubmitModeEnabled())
                 {
                     if (!eWrapper.isResubmitable())
                     {
                         if (ErrorUtils.isResumbitableException(e))
                         {

                             eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                             eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                             eWrapper.setIsResubmitable(true);

                         }
                     }
                     else
                     {
                         eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                         eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                         eWrapper.setIsResubmitable(true);
                     }
                 }
                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt , eWrapper });
				throw eWrapper;	
			} catch(RuntimeException e) { 
				// Runtime failures are wrapped and reported.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt , eRMApplicationException });
				throw eRMApplicationException;
			}	
			// The post hook may return a replacement array.
			ActvParamsData[] ret = (ActvParamsData[]) getCustomizationContext().callCustomization("apiPostRefDataManagerGetRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt , retValue });

			// A non-null replacement is cloned element by element; a null one keeps the result.
			if (ret != null) {
				retValue = new ActvParamsData[ret.length];
				for (int i=0; i<ret.length; i++) {
					if (ret[i] != null) {
						retValue[i] = (ActvParamsData) ret[i].cloneToPublic();
					} else {
						retValue[i] = null;
					}
				}
			}

        	if (ioLogger().isDebugEnabled()) {
				ioLogger().debug("The return value: \n" + "\n" + "<<< mellano.rm3g.interfaces.datatypes.ActvParamsData[] >>>\n" + ArrayUtils.arrayToString(retValue));
			}
			logger().exit();

			return retValue;

		} catch (RMException e) {		
			// Outer resubmit rule with a guarded ErrorUtils call.
			RMException eWrapper = e;
			 if (isResubmitModeEnabled())
			 {
				 if (!eWrapper.isResubmitable())
				 {
					 try {
					 if (ErrorUtils.isResumbitableException(e))
					 {	
						 
						 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						 eWrapper.setCategory( ACMErrorCategory.RESOURCE);
						 eWrapper.setIsResubmitable(true);
						 
					 }
					 }catch (ACMException acme){
						 logger().error(acme);
					 }
				 }
				 else
				 {
					 eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					 eWrapper.setCategory( ACMErrorCategory.RESOURCE);
					 eWrapper.setIsResubmitable(true);
				 }
			 }				
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;		
		} catch (ACMException acme) {
            // ACMExceptions from outside the fc call are mapped and checked.
            RMException eWrapper;
            if (acme.isClientVisible()) eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else eWrapper = new RMApplicationException(acme);

             if (isResubmitModeEnabled())
             {
                 if (!eWrapper.isResubmitable())
                 {
                     try
                     {
                         if (ErrorUtils.isResumbitableException(acme))
                         {
                         
                             eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                             eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                             eWrapper.setIsResubmitable(true);
                         
                         }
                     }catch(ACMException e){
                         logger().error(e);
                     }
                 }
                 else
                 {
                     eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                     eWrapper.setCategory( ACMErrorCategory.RESOURCE);
                     eWrapper.setIsResubmitable(true);
                 }
             }
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		} catch(RuntimeException rte)
		{
			// Runtime exceptions from outside the inner try are wrapped.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch(Error e)
		{
			logger().fatal(e);
			throw e;
		} finally {
			// Pops the scope opened before the pre hook.
			popCustomization();
		}
	}
	
		/**
		 * Lists categories for a resource type; the same sessionId and rscType checks as
		 * getRscActivitiesList apply to supplied arguments.
		 */
		public CategoryData[] getRscCategoryList(AdminData adminData, ResourceTypeData resourceType)
	throws RMException {
		logger().enter();
		if( ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \n" +
				"\n" + "<<<" + "adminData ( " + (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n" + String.valueOf(adminData) + "\n" +
				"\n" + "<<<" + "resourceType ( " + (resourceType != null ? resourceType.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceTypeData") + ") >>> \n" + String.valueOf(resourceType) + "\n");}
		try {
		// A supplied adminData must carry a sessionId; the resourceType check follows.
		if((adminData != null) && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())){
			String[] errorParams = {"sessionId","adminData"};
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
		}		if((resourceType != null) && (resourceType.isRscTypeNull() || resourceType.isRscTypeUnAssigned())){
			// The error then carries {"rscType", "resourceType"}.
			String[] errorParams = {"rscType","resourceType"};
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
		}
		// Opens the defaulting and conversion scope.
		pushCustomization();
		//assign defaults to the unassigned fields of the input parameters
		if(adminData != null){
			adminData.completeNotAssignedData();
		}
		if(resourceType != null){
			resourceType.completeNotAssignedData();
		}
			// Both locals stay null for null arguments.
			mellano.rm3g.interfaces.datatypes.AdminData  adminDataExt = null;
			mellano.rm3g.interfaces.datatypes.ResourceTypeData  resourceTypeExt = null;
			try {
				if((adminData != null) && !(adminData instanceof InternalDatatype)){
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = {adminData.getClass()};
					// The target class name is built from the runtime class, not the declared
					// type. For example, a plain AdminData maps to
					// mellano.rm3g.internaldatatypes.AdminDataExt with a constructor taking
					// AdminData. A caller subclass named Foo maps to FooExt. Any lookup,
					// construction or cast failure ends up as
					// GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {adminData};
					adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData )ctor.newInstance(args);
				}
				// An internal adminData is reused.
				if(adminData instanceof InternalDatatype){
					adminDataExt = adminData;
				}
				if((resourceType != null) && !(resourceType instanceof InternalDatatype)){
					String TypeName = resourceType.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = {resourceType.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {resourceType};
					resourceTypeExt = (mellano.rm3g.interfaces.datatypes.ResourceTypeData )ctor.newInstance(args);
				}
				if(resourceType instanceof InternalDatatype){
					resourceTypeExt = resourceType;
				}
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc =  new ArchApplicationException(
					ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
					new String[] {"Reflected Class"}, e
					);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
		// Ends the conversion scope.
		popCustomization();
			// The key for "getRscCategoryList" can depend on both converted arguments.
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getRscCategoryList")){
				Object key = fc.getDynamicCustomizationKey("RefDataManager","getRscCategoryList", new Object[] {adminDataExt,resourceTypeExt});
				if (key != null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
				}
			}
		// Scope for the hooked call; the finally block pops it.
		pushCustomization();
			getCustomizationContext().callCustomization(
				"apiPreRefDataManagerGetRscCategoryList", new Object[] {
				adminDataExt,resourceTypeExt});
		// Set on every normal exit of the inner try.
		mellano.rm3g.interfaces.datatypes.CategoryData[]   retValue;
			try {
				// Casts to the internal Ext classes; null arguments pass as null.
				mellano.rm3g.interfaces.datatypes.CategoryData[] ret = fc.getRscCategoryList((mellano.rm3g.internaldatatypes.AdminDataExt )adminDataExt,(mellano.rm3g.internaldatatypes.ResourceTypeDataExt )resourceTypeExt);
				// A null array stays null; otherwise each category is cloned to public form.
				if(ret != null){
					retValue = new CategoryData [ret.length];
					for (int i=0;i<ret.length;i++)
					{
						if(ret[i]!=null)
						{
							retValue[i] = (CategoryData) ret[i].cloneToPublic();
						}
						else
						{
							retValue[i] = null;
						}
					}
				}
				else{
					retValue = null;
				}
			}
			catch(RMException e){
					// Resubmit rule; the hook gets the original e.
					RMException eWrapper = e;
				if (this.isResubmitModeEnabled()){
					if (!eWrapper.isResubmitable()){
						if(ErrorUtils.isResumbitableException(e)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable( true );
						}
					}
					else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable( true );
					}
				}
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscCategoryList", new Object[] {
					adminDataExt,resourceTypeExt,e});
				throw eWrapper;
			}
			catch(ACMException e){
				// Visibility mapping; the hook gets the wrapper.
				RMException eWrapper;
				if(e.isClientVisible()){
					eWrapper = new RMValidateException( e.getMessageRepository(), e.getErrorParameters(), e );
				}
				else{
					eWrapper = new RMApplicationException(e);
				}
			if (this.isResubmitModeEnabled()){
					if (!eWrapper.isResubmitable()){
						if(ErrorUtils.isResumbitableException(e)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable( true );
						}
					}
					else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable( true );
					}
				}
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscCategoryList", new Object[] {
					adminDataExt,resourceTypeExt,eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e){
				// Runtime failures are wrapped without a resubmit check.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscCategoryList", new Object[] {
					adminDataExt,resourceTypeExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook receives the cloned categories and may return a replacement.
			mellano.rm3g.interfaces.datatypes.CategoryData[] ret = (mellano.rm3g.interfaces.datatypes.CategoryData[] ) getCustomizationContext().callCustomization(
				"apiPostRefDataManagerGetRscCategoryList", new Object[] {
				adminDataExt,resourceTypeExt,retValue});
		// A non-null replacement is cloned again element by element.
		if(ret != null){
				
					retValue = new CategoryData [ret.length];
					for (int i=0;i<ret.length;i++)
					{
						if(ret[i]!=null)
						{
							retValue[i] = (CategoryData) ret[i].cloneToPublic();
						}
						else
						{
							retValue[i] = null;
						}
					}
				
			}
		if(ioLogger().isDebugEnabled())
		{
			ioLogger().debug("The return value: \n" + "\n"
				+ "<<< mellano.rm3g.interfaces.datatypes.CategoryData[] >>>\n" + ArrayUtils.arrayToString(retValue));
		}
		logger().exit();
		return retValue;
		}
		catch (RMException e) {
					// Outer resubmit rule with the ErrorUtils call guarded.
					RMException eWrapper = e;
		if (this.isResubmitModeEnabled()){
				if (!eWrapper.isResubmitable()){
					try {
						if(ErrorUtils.isResumbitableException(e)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);

							eWrapper.setIsResubmitable( true );
						}
					} catch(ACMException acme){
						logger().error(acme);
					}
				}
				else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable( true );
				}
			}
				logACMException( e );
				formatMessage(eWrapper);
				publishACMExceptionToBean( eWrapper );
				throw eWrapper;
		} 
		catch (ACMException acme) {
					// ACMExceptions from outside the fc call are mapped and checked.
					RMException eWrapper;
				if(acme.isClientVisible()){
					eWrapper = new RMValidateException( acme.getMessageRepository(), acme.getErrorParameters(), acme );
				}
				else{
					eWrapper = new RMApplicationException(acme);
				}
			if (this.isResubmitModeEnabled()){
				if (!eWrapper.isResubmitable()){
					try {
						if(ErrorUtils.isResumbitableException(acme)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable( true );
						}
					} catch(ACMException e){
						logger().error(e);
					}
				}
				else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable( true );
				}
			}
				logACMException( acme );
				formatMessage(eWrapper);
				publishACMExceptionToBean( eWrapper );
				throw eWrapper;
		} 
		catch (RuntimeException rte) {
				// Runtime exceptions from outside the inner try are wrapped.
				logger().error(rte);
				RMApplicationException e =  new RMApplicationException(rte);
				publishACMExceptionToBean(e);
				formatMessage(e);
				throw e;
		} 
		catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
				// Pops the scope opened before the pre hook.
				popCustomization();
			}
		}

		/**
		 * Returns unified resource type information for one entity id as a single object. Only a
		 * supplied unifiedEntityIdInfo is validated, for its type field; the session data is not
		 * checked.
		 */
		public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(RMSessionData rmSessionData, RMEntityIdInfo unifiedEntityIdInfo)
	throws RMException {
		logger().enter();
		if( ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \n" +
				"\n" + "<<<" + "rmSessionData ( " + (rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> \n" + String.valueOf(rmSessionData) + "\n" +
				"\n" + "<<<" + "unifiedEntityIdInfo ( " + (unifiedEntityIdInfo != null ? unifiedEntityIdInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMEntityIdInfo") + ") >>> \n" + String.valueOf(unifiedEntityIdInfo) + "\n");}
		try {
		// The error then carries {"type", "unifiedEntityIdInfo"}.
		if((unifiedEntityIdInfo != null) && (unifiedEntityIdInfo.isTypeNull() || unifiedEntityIdInfo.isTypeUnAssigned())){
			String[] errorParams = {"type","unifiedEntityIdInfo"};
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
		}
		// Opens the defaulting and conversion scope.
		pushCustomization();
		//assign defaults to the unassigned fields of the input parameters
		if(rmSessionData != null){
			rmSessionData.completeNotAssignedData();
		}
		if(unifiedEntityIdInfo != null){
			unifiedEntityIdInfo.completeNotAssignedData();
		}
			// Null arguments leave these null.
			mellano.rm3g.interfaces.datatypes.RMSessionData  rmSessionDataExt = null;
			mellano.rm3g.interfaces.datatypes.RMEntityIdInfo  unifiedEntityIdInfoExt = null;
			try {
				if((rmSessionData != null) && !(rmSessionData instanceof InternalDatatype)){
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = {rmSessionData.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {rmSessionData};
					rmSessionDataExt = (mellano.rm3g.interfaces.datatypes.RMSessionData )ctor.newInstance(args);
				}
				// An internal rmSessionData is reused.
				if(rmSessionData instanceof InternalDatatype){
					rmSessionDataExt = rmSessionData;
				}
				if((unifiedEntityIdInfo != null) && !(unifiedEntityIdInfo instanceof InternalDatatype)){
					String TypeName = unifiedEntityIdInfo.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = {unifiedEntityIdInfo.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {unifiedEntityIdInfo};
					unifiedEntityIdInfoExt = (mellano.rm3g.interfaces.datatypes.RMEntityIdInfo )ctor.newInstance(args);
				}
				if(unifiedEntityIdInfo instanceof InternalDatatype){
					unifiedEntityIdInfoExt = unifiedEntityIdInfo;
				}
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc =  new ArchApplicationException(
					ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
					new String[] {"Reflected Class"}, e
					);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}
		// Ends the conversion scope.
		popCustomization();
			// The key lookup receives both converted arguments.
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getUnifiedResourceTypeInfo")){
				Object key = fc.getDynamicCustomizationKey("RefDataManager","getUnifiedResourceTypeInfo", new Object[] {rmSessionDataExt,unifiedEntityIdInfoExt});
				if (key != null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
				}
			}
		// Scope for the hooked call, closed in finally.
		pushCustomization();
			getCustomizationContext().callCustomization(
				"apiPreRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
				rmSessionDataExt,unifiedEntityIdInfoExt});
		// Set on every normal exit of the inner try.
		mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo   retValue;
			try {
				// The session is cast to RMSessionDataExt and the entity id to RMEntityIdInfoExt.
				mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo   ret = fc.getUnifiedResourceTypeInfo((mellano.rm3g.internaldatatypes.RMSessionDataExt )rmSessionDataExt,(mellano.rm3g.internaldatatypes.RMEntityIdInfoExt )unifiedEntityIdInfoExt);
				// A null result stays null; otherwise the caller gets a public clone.
				if(ret != null){
					retValue = ret.cloneToPublic();
				}
				else{
					retValue = null;
				}
			}
			catch(RMException e){
					// Resubmit rule; the hook gets the original e.
					RMException eWrapper = e;
				if (this.isResubmitModeEnabled()){
					if (!eWrapper.isResubmitable()){
						if(ErrorUtils.isResumbitableException(e)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable( true );
						}
					}
					else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable( true );
					}
				}
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
					rmSessionDataExt,unifiedEntityIdInfoExt,e});
				throw eWrapper;
			}
			catch(ACMException e){
				// Visibility mapping; the hook gets the wrapper.
				RMException eWrapper;
				if(e.isClientVisible()){
					eWrapper = new RMValidateException( e.getMessageRepository(), e.getErrorParameters(), e );
				}
				else{
					eWrapper = new RMApplicationException(e);
				}
			if (this.isResubmitModeEnabled()){
					if (!eWrapper.isResubmitable()){
						if(ErrorUtils.isResumbitableException(e)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable( true );
						}
					}
					else{
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable( true );
					}
				}
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
					rmSessionDataExt,unifiedEntityIdInfoExt,eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e){
				// Runtime failures are wrapped without a resubmit check.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
					rmSessionDataExt,unifiedEntityIdInfoExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook may return a replacement object.
			mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo ret = (mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo ) getCustomizationContext().callCustomization(
				"apiPostRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
				rmSessionDataExt,unifiedEntityIdInfoExt,retValue});
		// A non-null replacement is cloned before it replaces the result.
		if(ret != null){
				
					retValue = ret.cloneToPublic();
				
			}
		if(ioLogger().isDebugEnabled())
		{
			// String concatenation prints "null" for a null result.
			ioLogger().debug("The return value: \n" + "\n"
				+ "<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo >>>\n" + retValue);
		}
		logger().exit();
		return retValue;
		}
		catch (RMException e) {
					// Outer resubmit rule with a guarded ErrorUtils call.
					RMException eWrapper = e;
		if (this.isResubmitModeEnabled()){
				if (!eWrapper.isResubmitable()){
					try {
						if(ErrorUtils.isResumbitableException(e)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);

							eWrapper.setIsResubmitable( true );
						}
					} catch(ACMException acme){
						logger().error(acme);
					}
				}
				else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable( true );
				}
			}
				logACMException( e );
				formatMessage(eWrapper);
				publishACMExceptionToBean( eWrapper );
				throw eWrapper;
		} 
		catch (ACMException acme) {
					// ACMExceptions from outside the fc call are mapped and checked.
					RMException eWrapper;
				if(acme.isClientVisible()){
					eWrapper = new RMValidateException( acme.getMessageRepository(), acme.getErrorParameters(), acme );
				}
				else{
					eWrapper = new RMApplicationException(acme);
				}
			if (this.isResubmitModeEnabled()){
				if (!eWrapper.isResubmitable()){
					try {
						if(ErrorUtils.isResumbitableException(acme)){
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable( true );
						}
					} catch(ACMException e){
						logger().error(e);
					}
				}
				else{
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable( true );
				}
			}
				logACMException( acme );
				formatMessage(eWrapper);
				publishACMExceptionToBean( eWrapper );
				throw eWrapper;
		} 
		catch (RuntimeException rte) {
				// Runtime exceptions from outside the inner try are wrapped.
				logger().error(rte);
				RMApplicationException e =  new RMApplicationException(rte);
				publishACMExceptionToBean(e);
				formatMessage(e);
				throw e;
		} 
		catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
				// Pops the scope opened before the pre hook.
				popCustomization();
			}
		}

	/**
	 * Returns the UnifiedRT list according to the given session data.
	 * 
	 * @param rmSessionData
	 *            An RMSessionData object, which contains collection of session
	 *            related information
	 * @throws mellano.rm3g.exceptions.RMException
	 *             An application error has been occurred. In resubmit mode, a
	 *             resubmitable error is wrapped with the category "RESOURCE".
	 * @return UnifiedResourceTypeInfo[] A collection of UnifiedRT objects.
	 */
	public UnifiedResourceTypeInfo[] getUnifiedResourceTypeList(
			RMSessionData rmSessionData) throws RMException {
		// Lists unified resource types for a session. There is no validation step, so the first
		// action after input logging is the push.
		logger().enter();

		if (ioLogger().isDebugEnabled()) {
			ioLogger()
					.debug(
							new StringBuffer()
									.append("The input parameters: \n\n")
									.append(
											"<<<rmSessionData ( ")
									.append(
											rmSessionData != null ? rmSessionData
													.getClass().getName()
													: "mellano.rm3g.interfaces.datatypes.RMSessionData")
									.append(") >>> \n").append(
											String.valueOf(rmSessionData))
									.append("\n").toString());
		}

		// With no checks, a null rmSessionData goes through to fc as null.
		try {

			// Opens the defaulting and conversion scope.
			pushCustomization();

			// The following code would complete the initialized default
			// value(s) of the complex object(s) to equals values of it's fields
			if (rmSessionData != null) {
				rmSessionData.completeNotAssignedData();
			}

			// Stays null for a null argument.
			RMSessionData rmSessionDataExt = null;
			try {
				if (rmSessionData != null
						&& !(rmSessionData instanceof InternalDatatype)) {
					// Derives the internal type from the runtime class name. For example,
					// mellano.rm3g.interfaces.datatypes.RMSessionData becomes
					// mellano.rm3g.internaldatatypes.RMSessionDataExt, with a constructor that
					// takes the runtime class. A subclass with another short name looks up its own
					// "<ShortName>Ext" class.
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = { rmSessionData.getClass() };
					Constructor ctor = getDataTypeConstructor(
							new StringBuffer().append(
									"mellano.rm3g.internaldatatypes.").append(
									shortTypeName).append("Ext").toString(),
							parameters);
					Object[] args = { rmSessionData };
					rmSessionDataExt = (RMSessionData) ctor.newInstance(args);
				}
				// An internal rmSessionData is reused as the same object.
				if (rmSessionData instanceof InternalDatatype) {
					rmSessionDataExt = rmSessionData;
				}

			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);

				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion scope.
			popCustomization();

			// In order to allow rebuilding the customization context of type
			// FLOW in
			// a dynamic way at runtime, pass it from the factory.
			if (fc.hasDynamicCustomizationKey("RefDataManager",
					"getUnifiedResourceTypeList")) {
				// The key depends only on the converted session data.
				Object key = fc.getDynamicCustomizationKey("RefDataManager",
						"getUnifiedResourceTypeList",
						new Object[] { rmSessionDataExt });
				if (key != null) {
					setCustomizationContext(key); // create new FLOW
													// customization context
													// based on new key
					// Pass this flow object to the customization exit instance
					getCustomizationContext().callCustomization(
							"setRefDataManagerCoreObject", new Object[] { this });
				}
			}

			// Scope for the hooked call, closed in finally.
			pushCustomization();

			getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetUnifiedResourceTypeList",
					new Object[] { rmSessionDataExt });

			// Set on every normal exit of the inner try.
			UnifiedResourceTypeInfo[] retValue;

			try {

				// The session is cast to RMSessionDataExt; null passes as null.
				UnifiedResourceTypeInfo[] ret = fc
						.getUnifiedResourceTypeList((RMSessionDataExt) rmSessionDataExt);

				// A null array stays null; non-null elements are cloned to public form.
				if (ret != null) {
					retValue = new UnifiedResourceTypeInfo[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null) {
							retValue[i] = ret[i].cloneToPublic();
						} else {
							retValue[i] = null;
						}
					}
				} else {
					retValue = null;
				}

			} catch (RMException e) {
				// The flag is tested first and ErrorUtils second; either condition yields the same
				// RESOURCE resubmitable wrapper.
				RMException eWrapper = e;
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable()) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} else if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The hook gets the original e.
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetUnifiedResourceTypeList",
						new Object[] { rmSessionDataExt, e });
				throw eWrapper;

			} catch (ACMException e) {
				// Visibility mapping; the hook gets the wrapper.
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e
							.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable()) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} else if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetUnifiedResourceTypeList",
						new Object[] { rmSessionDataExt, eWrapper });
				throw eWrapper;

			} catch (RuntimeException e) {
				// Runtime failures are wrapped without a resubmit check.
				RMApplicationException eRMApplicationException = new RMApplicationException(
						e);
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetUnifiedResourceTypeList",
						new Object[] { rmSessionDataExt,
								eRMApplicationException });
				throw eRMApplicationException;
			}

			// The post hook may return a replacement array.
			UnifiedResourceTypeInfo[] ret = (UnifiedResourceTypeInfo[]) getCustomizationContext()
					.callCustomization(
							"apiPostRefDataManagerGetUnifiedResourceTypeList",
							new Object[] { rmSessionDataExt, retValue });

			// A non-null replacement is cloned element by element.
			if (ret != null) {
				retValue = new UnifiedResourceTypeInfo[ret.length];
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null) {
						retValue[i] = ret[i].cloneToPublic();
					} else {
						retValue[i] = null;
					}
				}

			}

			if (ioLogger().isDebugEnabled()) {
				ioLogger()
						.debug(
								new StringBuffer()
										.append(
												"The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo[] >>>\n")
										.append(
												ArrayUtils
														.arrayToString(retValue))
										.toString());
			}
			logger().exit();
			return retValue;

		}

		// catch block for declared (in the throws part of the interface) business exceptions
		catch (RMException e) {
			// A flagged exception is wrapped straight away; only an unflagged one goes to
			// ErrorUtils, whose failure is logged.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable()) {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				} else {
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}
			}
			logACMException(e); // In order to be free of format, the method logs an
								// ACMException information
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// catch block for undeclared (not in the throws part of the interface) business exceptions
		catch (ACMException acme) {
			// ACMExceptions from outside the fc call are mapped by visibility, then checked for
			// resubmit.
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable()) {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				} else {
					try {
						if (ErrorUtils.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// catch block for other runtime exceptions
		catch (RuntimeException rte) {
			// Runtime exceptions from outside the inner try are wrapped.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		// catch block for other errors
		catch (Error e) {
			logger().fatal(e);
			throw e;
		}

		finally {
			// Pops the scope opened before the pre hook.
			popCustomization();
		}
	}

	/**
	 * Returns a collection of all services of the given UnifiedRT type.
	 * 
	 * @param unifiedResourceTypeInfo
	 *            A UnifiedResourceTypeInfo object; its type is mandatory
	 * @throws mellano.rm3g.exceptions.RMException
	 *             An application error has been occurred. In resubmit mode, a
	 *             resubmitable error is wrapped with the category "RESOURCE".
	 * @return ServiceInfo[] A collection of ServiceInfo objects
	 */
	public ServiceInfo[] getServicesList(
			UnifiedResourceTypeInfo unifiedResourceTypeInfo)
			throws RMException {
		// Lists the services of a unified resource type; unlike the other methods, a null argument
		// is rejected.
		logger().enter();

		if (ioLogger().isDebugEnabled()) {
			ioLogger()
					.debug(
							new StringBuffer()
									.append("The input parameters: \n\n")
									.append(
											"<<<unifiedResourceTypeInfo ( ")
									.append(
											unifiedResourceTypeInfo != null ? unifiedResourceTypeInfo
													.getClass().getName()
													: "mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo")
									.append(") >>> \n")
									.append(
											String
													.valueOf(unifiedResourceTypeInfo))
									.append("\n").toString());
		}

		try {

			// Performing basic validations operations on the received input parameters
			if (unifiedResourceTypeInfo == null) {
				// Example: a null argument yields JF1_PROXY_MANDATORY_PARAMETER_MISSING with
				// {"mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo",
				// "unifiedResourceTypeInfo"}, the declared type name and then the argument name.
				String[] params = new String[] {
						"mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo",
						"unifiedResourceTypeInfo" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,
						params);
			} else if (unifiedResourceTypeInfo.isTypeNull()
					|| unifiedResourceTypeInfo.isTypeUnAssigned()) {
				// A non-null argument must carry type; this case uses the field-missing message,
				// as the other methods do.
				String[] errorParams = { "type", "unifiedResourceTypeInfo" };
				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,
						errorParams);
			}

			// Opens the defaulting and conversion scope.
			pushCustomization();

			// The following code would complete the initialized default
			// value(s) of the complex object(s) to equals values of it's fields
			if (unifiedResourceTypeInfo != null) {
				// The argument cannot be null at this point, so this guard always passes.
				unifiedResourceTypeInfo.completeNotAssignedData();
			}

			// Set only by the conversion below.
			UnifiedResourceTypeInfo unifiedResourceTypeInfoExt = null;
			try {
				if (unifiedResourceTypeInfo != null
						&& !(unifiedResourceTypeInfo instanceof InternalDatatype)) {
					// Example: mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo resolves
					// to mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt.
					String TypeName = unifiedResourceTypeInfo.getClass()
							.getName();
					String shortTypeName = TypeName.substring(TypeName
							.lastIndexOf(".") + 1);
					Class[] parameters = { unifiedResourceTypeInfo.getClass() };
					Constructor ctor = getDataTypeConstructor(
							new StringBuffer().append(
									"mellano.rm3g.internaldatatypes.").append(
									shortTypeName).append("Ext").toString(),
							parameters);
					Object[] args = { unifiedResourceTypeInfo };
					unifiedResourceTypeInfoExt = (UnifiedResourceTypeInfo) ctor
							.newInstance(args);
				}
				// An internal argument is reused as the same object.
				if (unifiedResourceTypeInfo instanceof InternalDatatype) {
					unifiedResourceTypeInfoExt = unifiedResourceTypeInfo;
				}

			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(
						ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
						new String[] { "Reflected Class" }, e);

				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			// Ends the conversion scope.
			popCustomization();

			// In order to allow rebuilding the customization context of type
			// FLOW in
			// a dynamic way at runtime, pass it from the factory.
			if (fc.hasDynamicCustomizationKey("RefDataManager",
					"getServicesList")) {
				// The key depends only on the converted argument.
				Object key = fc.getDynamicCustomizationKey("RefDataManager",
						"getServicesList",
						new Object[] { unifiedResourceTypeInfoExt });
				if (key != null) {
					setCustomizationContext(key); // create new FLOW
													// customization context
													// based on new key
					// Pass this flow object to the customization exit instance
					getCustomizationContext().callCustomization(
							"setRefDataManagerCoreObject", new Object[] { this });
				}
			}

			// Scope for the hooked call, closed in finally.
			pushCustomization();

			getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetServicesList",
					new Object[] { unifiedResourceTypeInfoExt });

			// Set on every normal exit of the inner try.
			ServiceInfo[] retValue;

			try {

				// The argument is cast to UnifiedResourceTypeInfoExt; a mismatched internal object
				// fails with ClassCastException.
				ServiceInfo[] ret = fc
						.getServicesList((UnifiedResourceTypeInfoExt) unifiedResourceTypeInfoExt);

				// A null array stays null; non-null services are cloned to public form.
				if (ret != null) {
					retValue = new ServiceInfo[ret.length];
					for (int i = 0; i < ret.length; i++) {
						if (ret[i] != null) {
							retValue[i] = ret[i].cloneToPublic();
						} else {
							retValue[i] = null;
						}
					}
				} else {
					retValue = null;
				}

			} catch (RMException e) {
				// The flag is tested first and ErrorUtils second, with the same result as the
				// other methods.
				RMException eWrapper = e;
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable()) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} else if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				// The hook gets the original e.
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetServicesList",
						new Object[] { unifiedResourceTypeInfoExt, e });
				throw eWrapper;

			} catch (ACMException e) {
				// Visibility mapping; the hook gets the wrapper.
				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e
							.getMessageRepository(), e.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if (isResubmitModeEnabled()) {
					if (eWrapper.isResubmitable()) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					} else if (ErrorUtils.isResumbitableException(e)) {
						eWrapper = new RMApplicationException(
								ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetServicesList",
						new Object[] { unifiedResourceTypeInfoExt, eWrapper });
				throw eWrapper;

			} catch (RuntimeException e) {
				// Runtime failures are wrapped without a resubmit check.
				RMApplicationException eRMApplicationException = new RMApplicationException(
						e);
				getCustomizationContext().callCustomization(
						"apiErrorRefDataManagerGetServicesList",
						new Object[] { unifiedResourceTypeInfoExt,
								eRMApplicationException });
				throw eRMApplicationException;
			}

			// The post hook may return a replacement array.
			ServiceInfo[] ret = (ServiceInfo[]) getCustomizationContext()
					.callCustomization(
							"apiPostRefDataManagerGetServicesList",
							new Object[] { unifiedResourceTypeInfoExt,
									retValue });

			// A non-null replacement is cloned element by element.
			if (ret != null) {
				retValue = new ServiceInfo[ret.length];
				for (int i = 0; i < ret.length; i++) {
					if (ret[i] != null) {
						retValue[i] = ret[i].cloneToPublic();
					} else {
						retValue[i] = null;
					}
				}

			}

			if (ioLogger().isDebugEnabled()) {
				ioLogger()
						.debug(
								new StringBuffer()
										.append(
												"The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.ServiceInfo[] >>>\n")
										.append(
												ArrayUtils
														.arrayToString(retValue))
										.toString());
			}
			logger().exit();
			return retValue;

		}

		// catch block for declared (in the throws part of the interface) business exceptions
		catch (RMException e) {
			// A flagged exception is wrapped at once; an unflagged one goes to ErrorUtils, and a
			// failure there is logged.
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable()) {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				} else {
					try {
						if (ErrorUtils.isResumbitableException(e)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException acme) {
						logger().error(acme);
					}
				}
			}
			logACMException(e); // In order to be free of format, the method logs an
								// ACMException information
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// catch block for undeclared (not in the throws part of the interface) business exceptions
		catch (ACMException acme) {
			// ACMExceptions from outside the fc call are mapped and checked.
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(),
						acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
				if (eWrapper.isResubmitable()) {
					eWrapper = new RMApplicationException(
							ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				} else {
					try {
						if (ErrorUtils.isResumbitableException(acme)) {
							eWrapper = new RMApplicationException(
									ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,
									acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch (ACMException e) {
						logger().error(e);
					}
				}
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		// catch block for other runtime exceptions
		catch (RuntimeException rte) {
			// Runtime exceptions from outside the inner try are wrapped, published and formatted.
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		// catch block for other errors
		catch (Error e) {
			logger().fatal(e);
			throw e;
		}

		finally {
			// Pops the scope opened before the pre hook.
			popCustomization();
		}
	}
}
