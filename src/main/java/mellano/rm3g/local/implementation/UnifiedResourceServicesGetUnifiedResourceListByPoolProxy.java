/*
 * Validates requests for a pool's resource list, converts the public argument objects into
 * internal Ext types by reflection, and passes them to the flow-control object fc that the
 * constructor builds. close and getUnifiedResourceListByPool each run named customization hooks
 * around their fc call: a pre hook, an error hook on failure and a post hook. Before the hooks, a
 * dynamic customization key from fc may switch the customization context. Results come back
 * through cloneToPublic. Failures are turned into RMException subtypes, then logged, formatted,
 * published and rethrown, and in resubmit mode they may be rewrapped as resubmittable resource
 * errors.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceServicesGetUnifiedResourceListByPoolCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RM1UnifiedResourceServicesGetUnifiedResourceListByPoolFC;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PoolIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Serves both as the local interface callers use and as the core object handed to customizations,
 * so hooks receive this proxy itself through
 * setUnifiedResourceServicesGetUnifiedResourceListByPoolCoreObject.
 */
public class UnifiedResourceServicesGetUnifiedResourceListByPoolProxy extends BasicProxy implements UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface, UnifiedResourceServicesGetUnifiedResourceListByPoolCoreObject {

	/**
	 * Flow-control object doing the actual work; it is assigned once in the constructor, and close
	 * and getUnifiedResourceListByPool dereference it without a null check.
	 */
	private RM1UnifiedResourceServicesGetUnifiedResourceListByPoolFC 	fc 							    = null;
	
	/**
	 * When autoSetName is true the customization context is keyed by getFlowName before it is
	 * pushed; otherwise the context already held by the base proxy is used.
	 */
	public UnifiedResourceServicesGetUnifiedResourceListByPoolProxy (ApplicationContext applicationContext, boolean autoSetName) throws RMException {
		super(applicationContext);
		logger().enter();
		try{
			if (autoSetName)
				setCustomizationContext(getFlowName());
			pushCustomization();
			fc = new RM1UnifiedResourceServicesGetUnifiedResourceListByPoolFC((RMApplicationContext)applicationContext);			
			// Runs only after fc exists, so a customization given this proxy as core object can
			// reach a working implementor.
			getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListByPoolCoreObject", new Object[] {this});
			} catch (RMException e) {
				logACMException(e);
				formatMessage(e);
				publishACMExceptionToBean(e);
				throw e; 
			} catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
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
			} finally {
				// Pops the context pushed in the try on success and on every failure path.
				popCustomization();
		}
		logger().exit();
	}

	/**
	 * Matches the literal flow name passed to the dynamic customization key lookups in close and
	 * getUnifiedResourceListByPool.
	 */
	protected String getFlowName() {
		return "UnifiedResourceServicesGetUnifiedResourceListByPool";
	}
	
	/**
	 * Exposes the flow-control object created in the constructor.
	 */
	public Object getImplementor() {
		return fc;
	}


	/**
	 * The key lookup here passes an empty argument array, and a null key leaves the current
	 * customization context in place.
	 */
	public void close() throws RMException { 
		logger().enter();
		if(this.ioLogger().isDebugEnabled()) {
			StringBuffer debugInput = new StringBuffer();
			debugInput.append("The input parameters: \nNone");
			this.ioLogger().debug(debugInput.toString());			
		 }
		try {
			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListByPool", "close")) {
				Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListByPool", "close", new Object[] {});
				if(key != null)
				{
					setCustomizationContext(key);
					// Re-registers this proxy as core object because the context has just been
					// switched to the one the key selects.
					getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListByPoolCoreObject", new Object[] {this});
				}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceListByPoolClose", new Object[] {});
		
			
				// Only fc.close is guarded here, so the error hook fires for failures of close
				// itself and not for failures of the pre hook; every failure is rethrown and then
				// logged and published by the outer handlers.
				try {
				fc.close();
				} catch (RMException e) {
					// The hook receives the original RMException, whereas ACM and runtime failures
					// below reach it already wrapped.
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolClose", new Object[] { e });
					throw e;
				} catch (ACMException e) {
					RMException eWrapper;
					if (e.isClientVisible()) {
						eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
					} else {
						eWrapper = new RMApplicationException(e);
					}
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolClose", new Object[] { eWrapper });
					throw eWrapper;
				} catch (RuntimeException e) {
					RMApplicationException eRMApplicationException = new RMApplicationException(e);
					getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolClose", new Object[] {eRMApplicationException });
				throw eRMApplicationException;
			}
		// The post hook runs only when fc.close returned normally.
		getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceListByPoolClose", new Object[] {});

			logger().exit();
		
		} catch (RMException e) {
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e; 
		} catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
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
		} finally {
			popCustomization();
		}
	}
	
	/**
	 * Returns null only when fc returns null and the post hook also returns null. Preconditions
	 * are that poolIdInfo is non-null with poolId and resourceType set, and paginationInfo is
	 * non-null; rmSessionData may be null.
	 */
	public UnifiedResourceListInfo getUnifiedResourceListByPool(RMSessionData rmSessionData, PoolIdInfo poolIdInfo, PaginationInfo paginationInfo) throws RMException { 
		logger().enter();
		// For a null argument the declared type name is logged and String.valueOf prints null, so
		// logging never dereferences the argument.
		if(this.ioLogger().isDebugEnabled()) {
			StringBuffer debugInput = new StringBuffer();
			debugInput.append("The input parameters: \n");
			debugInput.append("\n<<<rmSessionData ( ").append((rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData")).append(") >>> \n").append(String.valueOf(rmSessionData)).append("\n");
			debugInput.append("\n<<<poolIdInfo ( ").append((poolIdInfo != null ? poolIdInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PoolIdInfo")).append(") >>> \n").append(String.valueOf(poolIdInfo)).append("\n");
			debugInput.append("\n<<<paginationInfo ( ").append((paginationInfo != null ? paginationInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PaginationInfo")).append(") >>> \n").append(String.valueOf(paginationInfo)).append("\n");
			this.ioLogger().debug(debugInput.toString());			
		 }
		try {

			// Validation runs before any customization or fc call, and a failure lands in the
			// outer RMException handler, so it is logged and published like other errors. A field
			// counts as missing when it is either null or unassigned.
			if (poolIdInfo == null) {
				String[] params = { "mellano.rm3g.interfaces.datatypes.PoolIdInfo","poolIdInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
			if (poolIdInfo.isPoolIdNull()|| poolIdInfo.isPoolIdUnAssigned()) {
				String[] errorParams = { "poolId", "poolIdInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
			if (poolIdInfo.isResourceTypeNull()|| poolIdInfo.isResourceTypeUnAssigned()) {
				String[] errorParams = { "resourceType", "poolIdInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
			if (paginationInfo == null) {
				String[] params = { "mellano.rm3g.interfaces.datatypes.PaginationInfo","paginationInfo" };
				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
			}
				

			pushCustomization();
			 // fc is initialised with the raw session data, which may be null, before any wrapping
			 // takes place.
			 fc.init(rmSessionData
) ;if (rmSessionData!= null) {
				// Unassigned fields are completed on the public objects before wrapping, so the
				// Ext copies are built from the completed values.
				rmSessionData.completeNotAssignedData();
			 }
			if (poolIdInfo!= null) {
				poolIdInfo.completeNotAssignedData();
			 }
			if (paginationInfo!= null) {
				paginationInfo.completeNotAssignedData();
			 }
			RMSessionData rmSessionDataExt = null;
			PoolIdInfo poolIdInfoExt = null;
			PaginationInfo paginationInfoExt = null;
			try {
					
			 	// A public object is wrapped reflectively in the class named
			 	// mellano.rm3g.internaldatatypes. plus its own simple name plus "Ext", through a
			 	// constructor taking its runtime class. For example, a PoolIdInfo becomes a
			 	// PoolIdInfoExt. An object already an InternalDatatype is passed on as is, and a
			 	// null rmSessionData stays null.
			 	if ( rmSessionData!=null&&!(rmSessionData instanceof InternalDatatype)) {
			 		String	TypeName 		  = rmSessionData.getClass().getName();
			 		String	shortTypeName 	  = TypeName.substring(TypeName.lastIndexOf(".")+1);
			 		Class[] parameters 		  = { rmSessionData.getClass() };
			 		Constructor ctor 		  = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
			 		Object[]   args           = { rmSessionData };
					rmSessionDataExt = (RMSessionData)ctor.newInstance(args);
			 	}
			 	if ( rmSessionData instanceof InternalDatatype)
					rmSessionDataExt = rmSessionData;
					
			 	if ( poolIdInfo!=null&&!(poolIdInfo instanceof InternalDatatype)) {
			 		String	TypeName 		  = poolIdInfo.getClass().getName();
			 		String	shortTypeName 	  = TypeName.substring(TypeName.lastIndexOf(".")+1);
			 		Class[] parameters 		  = { poolIdInfo.getClass() };
			 		Constructor ctor 		  = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
			 		Object[]   args           = { poolIdInfo };
					poolIdInfoExt = (PoolIdInfo)ctor.newInstance(args);
			 	}
			 	if ( poolIdInfo instanceof InternalDatatype)
					poolIdInfoExt = poolIdInfo;
					
			 	if ( paginationInfo!=null&&!(paginationInfo instanceof InternalDatatype)) {
			 		String	TypeName 		  = paginationInfo.getClass().getName();
			 		String	shortTypeName 	  = TypeName.substring(TypeName.lastIndexOf(".")+1);
			 		Class[] parameters 		  = { paginationInfo.getClass() };
			 		Constructor ctor 		  = getDataTypeConstructor("mellano.rm3g.internaldatatypes."+shortTypeName+"Ext",parameters);
			 		Object[]   args           = { paginationInfo };
					paginationInfoExt = (PaginationInfo)ctor.newInstance(args);
			 	}
			 	if ( paginationInfo instanceof InternalDatatype)
					paginationInfoExt = paginationInfo;
					
				} catch(Exception e) {
					// Any exception while building the wrappers is logged and reported only as a
					// failure to create the reflected class.
					logger().error(e);
					ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {"Reflected Class"}, e);
					publishACMExceptionToBean(exc);
					formatMessage(exc);
					throw exc;
				}
			
			// Closes the scope opened for wrapping; a second scope is opened below, after the
			// dynamic key may have changed the context.
			popCustomization();

		

			if (fc.hasDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListByPool", "getUnifiedResourceListByPool")) {

					// The key is chosen from the wrapped arguments, and a null key keeps the
					// current context.
					Object key = fc.getDynamicCustomizationKey("UnifiedResourceServicesGetUnifiedResourceListByPool", "getUnifiedResourceListByPool", new Object[] {rmSessionDataExt,poolIdInfoExt,paginationInfoExt});
					if(key != null)
					{
						setCustomizationContext(key);
						getCustomizationContext().callCustomization("setUnifiedResourceServicesGetUnifiedResourceListByPoolCoreObject", new Object[] {this});
					}
			}
			pushCustomization();
			getCustomizationContext().callCustomization("apiPreUnifiedResourceServicesGetUnifiedResourceListByPoolGetUnifiedResourceListByPool", new Object[] {rmSessionDataExt ,poolIdInfoExt ,paginationInfoExt});
				UnifiedResourceListInfo retValue;
				try {
				// fc takes the Ext types, so the wrapped values are cast; a null session wrapper
				// casts to null without error.
				UnifiedResourceListInfo ret = fc.getUnifiedResourceListByPool((RMSessionDataExt)rmSessionDataExt
,(PoolIdInfoExt)poolIdInfoExt
,(PaginationInfoExt)paginationInfoExt
)		;	if (ret != null) {
						// The internal result is turned into a public copy, and a null result
						// stays null.
						retValue = ret.cloneToPublic();
					} else {
							retValue = null;
					}			
					} catch (RMException e) {
						// In resubmit mode, an exception already marked resubmittable, or one that
						// ErrorUtils classifies as resubmittable, is rewrapped as a
						// RESOURCE-category JF1_RESUBMITABLE_ERROR marked resubmittable; otherwise
						// it propagates unchanged. The error hook still receives the original e.
						RMException eWrapper = e;
						if (isResubmitModeEnabled()) {
							if(!eWrapper.isResubmitable())
								{
							    	if (ErrorUtils.isResumbitableException(e)) {
										eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
										eWrapper.setCategory(ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
								   	}
								}
							else
								{
									eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
									eWrapper.setCategory(ACMErrorCategory.RESOURCE);
									eWrapper.setIsResubmitable(true);
								}
							}
						getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolGetUnifiedResourceListByPool", new Object[] {rmSessionDataExt ,poolIdInfoExt ,paginationInfoExt ,  e });
						throw eWrapper;
					} catch (ACMException e) {
						// The same resubmit rule applies, but only after the ACMException is first
						// wrapped, and here the hook receives the wrapper.
						RMException eWrapper;
						if (e.isClientVisible()) 
							eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
						else 
							eWrapper = new RMApplicationException(e);
							if (isResubmitModeEnabled()) 
							{
									if(!eWrapper.isResubmitable())
										{
											if (ErrorUtils.isResumbitableException(e)) {
												eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
												eWrapper.setCategory(ACMErrorCategory.RESOURCE);
												eWrapper.setIsResubmitable(true);
										   	}
										}
									else
										{
											eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
											eWrapper.setCategory(ACMErrorCategory.RESOURCE);
											eWrapper.setIsResubmitable(true);
										} 
							}
							getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolGetUnifiedResourceListByPool", new Object[] {rmSessionDataExt ,poolIdInfoExt ,paginationInfoExt ,  eWrapper   });
							throw eWrapper;
					} catch (RuntimeException e) {
						// Runtime failures of fc are wrapped for the hook and then reach the outer
						// RMException handler.
						RMApplicationException eRMApplicationException = new RMApplicationException(e);
						getCustomizationContext().callCustomization("apiErrorUnifiedResourceServicesGetUnifiedResourceListByPoolGetUnifiedResourceListByPool", new Object[] {rmSessionDataExt ,poolIdInfoExt ,paginationInfoExt,  eRMApplicationException});
						throw eRMApplicationException;
					}
				
				// The post hook sees the result already in public form and may return a
				// replacement, which is converted again; a null from the hook keeps the fc result.
				UnifiedResourceListInfo ret = (UnifiedResourceListInfo )getCustomizationContext().callCustomization("apiPostUnifiedResourceServicesGetUnifiedResourceListByPoolGetUnifiedResourceListByPool", new Object[] {rmSessionDataExt ,poolIdInfoExt ,paginationInfoExt , retValue});
				if (ret != null) {
					retValue = ret.cloneToPublic();
				} 
				if(this.ioLogger().isDebugEnabled()) {
					StringBuffer debugOutput = new StringBuffer();
					debugOutput.append("The return value: \n");
					debugOutput.append("\n<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo >>>\n").append(String.valueOf(retValue));
					this.ioLogger().debug(debugOutput.toString());						
				}

			logger().exit();
			return retValue;
		
		} catch (RMException e) {
			RMException eWrapper = e;
			if (isResubmitModeEnabled()) {
				if(!eWrapper.isResubmitable()){
						try {
							if (ErrorUtils.isResumbitableException(e)) {
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
							}
						} catch (ACMException e1) {
							logger().error(e1);
						}
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
			}
			// The original exception is logged, while the wrapper is formatted, published and
			// thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper; 
		} catch (ACMException acme) {
			RMException eWrapper;
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			if (isResubmitModeEnabled()) {
			  if(!eWrapper.isResubmitable()){
						try {
							if (ErrorUtils.isResumbitableException(acme)) {
								eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
								eWrapper.setCategory(ACMErrorCategory.RESOURCE);
								eWrapper.setIsResubmitable(true);
							}
						} catch (ACMException e1) {
							logger().error(e1);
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
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		} catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Pops the customization scope pushed before the pre hook.
			popCustomization();
		}
	}
}
