/*
 * Receives a bulk attribute-update request and passes it to a flow controller held in a field,
 * wrapped in customization hooks and exception mapping. The constructor creates that controller
 * and registers this proxy with the customization layer. updateAttributeBulk checks the mandatory
 * arguments and calls the controller's init with the session data. It then turns each public
 * argument into its internal Ext counterpart by reflection, looks up an optional dynamic
 * customization context, and runs the pre hook, the controller call and the post hook in that
 * order. close follows the same hook order around the controller's close, and both methods turn
 * failures into RMException subclasses that are logged, formatted and published.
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
import mellano.rm3g.customizationexits.coreobjects.UnifiedResourceManagerUpdateAttributesBulkCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerUpdateAttributesBulkFC;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesBulkLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Proxy for the flow that takes selection criteria and updates the attributes
 * of the matching unified resources in bulk.
 */
public class UnifiedResourceManagerUpdateAttributesBulkProxy extends BasicProxy implements UnifiedResourceManagerUpdateAttributesBulkLocalInterface, UnifiedResourceManagerUpdateAttributesBulkCoreObject {

	/**
	 * Flow controller built by the constructor and used by every later call; close and
	 * updateAttributeBulk both dereference it.
	 */
	private UnifiedResourceManagerUpdateAttributesBulkFC fc = null;

	/**
	 * When autoSetName is true, the customization context takes the flow name. After creating the
	 * controller, the constructor passes this proxy to the customization layer so hook code can
	 * call back into it. The context pushed here is popped in the finally block whatever the
	 * outcome.
	 */
	public UnifiedResourceManagerUpdateAttributesBulkProxy(ApplicationContext applicationContext, boolean autoSetName)
			throws RMException {
		super(applicationContext);
		logger().enter();

		try {
			if (autoSetName) {
				this.setCustomizationContext(getFlowName());
			}
			this.pushCustomization();
			// The cast expects an RMApplicationContext. Any other context type causes a
			// ClassCastException, which the RuntimeException branch below reports as an
			// RMApplicationException.
			fc = new UnifiedResourceManagerUpdateAttributesBulkFC((RMApplicationContext) applicationContext);
			this.getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesBulkCoreObject", new Object[] { this });
		}

		catch (RMException e) {
			// An RMException is already of the public kind, so it is rethrown unchanged after it
			// is logged, formatted and published.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}

		catch (ACMException acme) {
			RMException eWrapper;

			/*
			 * If the inner exception is indicated as "Client-visible", pass
			 * information down to the client as is. If not client-visible, wrap
			 * inner exception with a "leveled" business exception.
			 */
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			// The original exception is logged, but the wrapper is the one formatted, published
			// and thrown.
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		catch (RuntimeException rte) {
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			publishACMExceptionToBean(e);
			formatMessage(e);
			throw e;
		}

		catch (Error e) {
			// Errors are logged as fatal and rethrown without wrapping; the finally block still
			// pops the customization.
			logger().fatal(e);
			throw e;
		}

		finally {
			this.popCustomization();
		}

		logger().exit();
	}

	/**
	 * This value names the customization context when autoSetName is set. close and
	 * updateAttributeBulk pass the same string as a literal for their dynamic key lookups, so a
	 * change here must be matched there.
	 */
	protected String getFlowName() {
		return "UnifiedResourceManagerUpdateAttributesBulk";
	}

	/**
	 * Returns the controller created in the constructor, not this proxy.
	 */
	public Object getImplementor() {
		return this.fc;
	}

	/**
	 * Looks up an optional dynamic customization key for "close" with an empty argument list. It
	 * then runs the pre hook, the controller's close and the post hook in that order. If the
	 * controller fails, the error hook runs before the exception is rethrown.
	 */
	public void close() throws RMException {

		logger().enter();

		if (this.ioLogger().isDebugEnabled()) {

			this.ioLogger().debug("The input parameters: " + "\n" + "None");

		}

		try {
			 if(
					(this.fc.hasDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesBulk","close")))
			 {
				Object key = this.fc.getDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesBulk",
						"close",
						new Object[] {
						}
						);
				// A null key leaves the current context in place. A non-null key switches to it,
				// and the proxy is registered again so the new context's hooks can reach it.
				if (key != null) {
					this.setCustomizationContext(key);
					this.getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesBulkCoreObject", new Object[] { this });
				}
			}

			this.pushCustomization();
			
			this.getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerUpdateAttributesBulkClose", new Object[] {
				} );

			try {
				this.fc.close();
			} catch (RMException e) {
				// The error hook receives the original RMException here, but in the two branches
				// below it receives the wrapper that is about to be thrown.
				this.getCustomizationContext().callCustomization(
					"apiErrorUnifiedResourceManagerUpdateAttributesBulkClose",
					new Object[] {
						e
					});
				throw e;
			} catch (ACMException e) {

				RMException eWrapper;
				if (e.isClientVisible()) {
					eWrapper = new RMValidateException(e.getMessageRepository(), e
							.getErrorParameters(), e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
	
				this.getCustomizationContext().callCustomization(
					"apiErrorUnifiedResourceManagerUpdateAttributesBulkClose",
					new Object[] {
						eWrapper
					});
	
				throw eWrapper;
			} catch (RuntimeException e) {
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
	
				this.getCustomizationContext().callCustomization(
					"apiErrorUnifiedResourceManagerUpdateAttributesBulkClose",
					new Object[] {
						eRMApplicationException
					});
	
				throw eRMApplicationException;
			}
			this.getCustomizationContext().callCustomization(
				"apiPostUnifiedResourceManagerUpdateAttributesBulkClose",
				new Object[] {
			});

			// Exit is logged only on success; every failure leaves through the outer handlers
			// below.
			logger().exit();
		}

		catch (RMException e) {
			// Exceptions rethrown by the inner handlers also pass through these outer branches,
			// which log, format and publish them before throwing.
			logACMException(e);
			formatMessage(e);
			publishACMExceptionToBean(e);
			throw e;
		}

		catch (ACMException acme) {
			RMException eWrapper;

			/*
			 * If the inner exception is indicated as "Client-visible", pass
			 * information down to the client as is. If not client-visible, wrap
			 * inner exception with a "leveled" business exception.
			 */
			if (acme.isClientVisible()) {
				eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
			} else {
				eWrapper = new RMApplicationException(acme);
			}
			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}

		catch (RuntimeException rte) {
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
			this.popCustomization();
		}

	}

	/**
	 * Returns the flow's response converted to the public type, or whatever the post hook returns
	 * instead. Validation failures raise RMValidateException before any hook runs. Every exception
	 * that escapes is converted by the outer handlers into an RMException or an Error.
	 */
	public mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo updateAttributeBulk(
		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,
		mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo selectionCriteriaInfo,
		mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo unifiedResourceAttributesInfo,
		mellano.rm3g.interfaces.datatypes.RMRequestDataInfo requestDataInfo) throws RMException {

		logger().enter();

		if (this.ioLogger().isDebugEnabled()) {

			this.ioLogger().debug(
					"The input parameters: " + "\n\n" + "<<<rmSessionData ( " + ((rmSessionData != null) ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> \n" + String.valueOf(rmSessionData) + "\n" + "\n<<<selectionCriteriaInfo ( " + ((selectionCriteriaInfo != null) ? selectionCriteriaInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo") + ") >>> \n" + String.valueOf(selectionCriteriaInfo) + "\n" + "\n<<<unifiedResourceAttributesInfo ( " + ((unifiedResourceAttributesInfo != null) ? unifiedResourceAttributesInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo") + ") >>> \n" + String.valueOf(unifiedResourceAttributesInfo) + "\n" + "\n<<<requestDataInfo ( " + ((requestDataInfo != null) ? requestDataInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMRequestDataInfo") + ") >>> \n" + String.valueOf(requestDataInfo) + "\n");


		}

		try
		{
			//Input Parameters Handling

			if (selectionCriteriaInfo ==null)
			{
				// Index 0 names the missing type or field and index 1 names the parameter, and the
				// message template receives them in that order.
				String errorParams[]= new String[2];
				errorParams[0]="mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo";
				errorParams[1]="selectionCriteriaInfo";

				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING ,errorParams);
			}


			// The criteria object must exist and also have its type set; null and unassigned are
			// both rejected.
			if((selectionCriteriaInfo.isTypeNull()) || (selectionCriteriaInfo.isTypeUnAssigned()))

			{
				String [] errorParams = new String[2];
				errorParams[0] = "type";
				errorParams[1] = "selectionCriteriaInfo";

				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING ,errorParams);
			}


			if (unifiedResourceAttributesInfo ==null)
			{
				String errorParams[]= new String[2];
				errorParams[0]="mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo";
				errorParams[1]="unifiedResourceAttributesInfo";

				throw new RMValidateException(
						ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING ,errorParams);
			}


			if((unifiedResourceAttributesInfo.isUnifiedResourceNull()) || (unifiedResourceAttributesInfo.isUnifiedResourceUnAssigned()))

			{
				String [] errorParams = new String[2];
				errorParams[0] = "unifiedResource";
				errorParams[1] = "unifiedResourceAttributesInfo";

				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING ,errorParams);
			}


			if((unifiedResourceAttributesInfo.isActivityAttributesNull()) || (unifiedResourceAttributesInfo.isActivityAttributesUnAssigned()))

			{
				String [] errorParams = new String[2];
				errorParams[0] = "activityAttributes";
				errorParams[1] = "unifiedResourceAttributesInfo";

				throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}


			// requestDataInfo is optional, but if it is given its requestsGeneral field must be
			// set. rmSessionData is never checked and may be null.
			if(requestDataInfo !=null)
			{

				if((requestDataInfo.isRequestsGeneralNull()) || (requestDataInfo.isRequestsGeneralUnAssigned()))

				{
					String [] errorParams = new String[2];
					errorParams[0] = "requestsGeneral";
					errorParams[1] = "requestDataInfo";

					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
				}
			}


			// This push is undone at the popCustomization call that follows the conversion, so the
			// conversion runs under this context.
			this.pushCustomization();

			// The controller is initialised with the raw session data, possibly null, before any
			// Ext conversion.
			this.fc.init(rmSessionData);

			if(rmSessionData!=null)
			{
				// Unassigned fields are filled in on the caller's objects before conversion, so
				// the Ext copies see the completed values.
				rmSessionData.completeNotAssignedData();

			}
			// The validation above already proved this argument non-null, so the check always
			// passes; the same holds for the next one.
			if(selectionCriteriaInfo!=null)
			{
				selectionCriteriaInfo.completeNotAssignedData();

			}
			if(unifiedResourceAttributesInfo!=null)
			{
				unifiedResourceAttributesInfo.completeNotAssignedData();

			}
			if(requestDataInfo!=null)
			{
				requestDataInfo.completeNotAssignedData();

			}

		//extract internal datatypes
		
		RMSessionData rmSessionDataExt = null;
        // Each Ext variable stays null when its argument is null; only rmSessionData and
        // requestDataInfo can reach the controller as null.
        UnifiedResourceCriteriaInfo selectionCriteriaInfoExt = null;
        UnifiedResourceAttributesInfo unifiedResourceAttributesInfoExt = null;
        RMRequestDataInfo requestDataInfoExt = null;

		try
		{
			if(rmSessionData!=null && !(rmSessionData instanceof InternalDatatype))
			{
				String TypeName = rmSessionData.getClass().getName();
				// lastIndexOf returns -1 for a class without a package, so the whole name is kept;
				// a nested class keeps its outer name and "$" in the result.
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
	
				Class[] parameters = new Class[] {rmSessionData.getClass() };
	
	
				// Looks up the internal counterpart by simple class name. For example,
				// mellano.rm3g.interfaces.datatypes.RMSessionData maps to
				// mellano.rm3g.internaldatatypes.RMSessionDataExt. The constructor must take the
				// argument's runtime class, so a subclass needs its own Ext class with a matching
				// constructor.
				Constructor ctor = getDataTypeConstructor(		"mellano.rm3g.internaldatatypes."+ shortTypeName + "Ext", 
																parameters);
	
				Object[] args = new Object[] { rmSessionData };
	        	rmSessionDataExt = (RMSessionData)ctor.newInstance(args);
			}
			
			// An argument that is already internal is used as is, without conversion.
			if(rmSessionData instanceof InternalDatatype)
			{
	        	rmSessionDataExt = rmSessionData;
			}

			if(selectionCriteriaInfo!=null && !(selectionCriteriaInfo instanceof InternalDatatype))
			{
				String TypeName = selectionCriteriaInfo.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
	
				Class[] parameters = new Class[] {selectionCriteriaInfo.getClass() };
	
	
				Constructor ctor = getDataTypeConstructor(		"mellano.rm3g.internaldatatypes."+ shortTypeName + "Ext", 
																parameters);
	
				Object[] args = new Object[] { selectionCriteriaInfo };
	        	selectionCriteriaInfoExt = (UnifiedResourceCriteriaInfo)ctor.newInstance(args);
			}
			
			if(selectionCriteriaInfo instanceof InternalDatatype)
			{
	        	selectionCriteriaInfoExt = selectionCriteriaInfo;
			}

			if(unifiedResourceAttributesInfo!=null && !(unifiedResourceAttributesInfo instanceof InternalDatatype))
			{
				String TypeName = unifiedResourceAttributesInfo.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
	
				Class[] parameters = new Class[] {unifiedResourceAttributesInfo.getClass() };
	
	
				Constructor ctor = getDataTypeConstructor(		"mellano.rm3g.internaldatatypes."+ shortTypeName + "Ext", 
																parameters);
	
				Object[] args = new Object[] { unifiedResourceAttributesInfo };
	        	unifiedResourceAttributesInfoExt = (UnifiedResourceAttributesInfo)ctor.newInstance(args);
			}
			
			if(unifiedResourceAttributesInfo instanceof InternalDatatype)
			{
	        	unifiedResourceAttributesInfoExt = unifiedResourceAttributesInfo;
			}

			if(requestDataInfo!=null && !(requestDataInfo instanceof InternalDatatype))
			{
				// For example, "mellano.rm3g.interfaces.datatypes.RMRequestDataInfo" yields
				// "RMRequestDataInfo", and the lookup goes to
				// "mellano.rm3g.internaldatatypes.RMRequestDataInfoExt".
				String TypeName = requestDataInfo.getClass().getName();
				String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
	
				Class[] parameters = new Class[] {requestDataInfo.getClass() };
	
	
				Constructor ctor = getDataTypeConstructor(		"mellano.rm3g.internaldatatypes."+ shortTypeName + "Ext", 
																parameters);
	
				Object[] args = new Object[] { requestDataInfo };
	        	requestDataInfoExt = (RMRequestDataInfo)ctor.newInstance(args);
			}
			
			if(requestDataInfo instanceof InternalDatatype)
			{
	        	requestDataInfoExt = requestDataInfo;
			}

		}
		catch(Exception e)
		{
					// Any failure in the conversion leads here, whether a missing class, a missing
					// constructor, an exception inside the constructor or a failed cast. Each is
					// reported with the generic parameter "Reflected Class" rather than the actual
					// class name.
					logger().error(e);

					ArchApplicationException exc = new  ArchApplicationException(	ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
																						new String[] { "Reflected Class" } ,
																				    	e);
					publishACMExceptionToBean(exc);
					formatMessage(exc);
					throw exc;
		}




		this.popCustomization();

		if(
			(this.fc.hasDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesBulk","updateAttributeBulk")))
		{
			// The key is computed from the Ext arguments, including any that are null; a null key
			// keeps the current context.
			Object key = this.fc.getDynamicCustomizationKey("UnifiedResourceManagerUpdateAttributesBulk",
					"updateAttributeBulk",
					new Object[] {
					rmSessionDataExt, selectionCriteriaInfoExt, unifiedResourceAttributesInfoExt, requestDataInfoExt}
					);
			if (key != null) {
				this.setCustomizationContext(key);
				this.getCustomizationContext().callCustomization("setUnifiedResourceManagerUpdateAttributesBulkCoreObject", new Object[] { this });
			}
		}

		this.pushCustomization();
		
		// The pre hook receives the Ext objects, the same ones the controller will receive, not
		// the caller's public objects.
		this.getCustomizationContext().callCustomization("apiPreUnifiedResourceManagerUpdateAttributesBulkUpdateAttributeBulk", new Object[] {
				rmSessionDataExt, selectionCriteriaInfoExt, unifiedResourceAttributesInfoExt, requestDataInfoExt} );

		RMBulkRequestResponseInfo retValue;

		try {
			// If an argument was already internal but is not of the exact Ext class, the cast
			// fails with a ClassCastException, which is handled by the RuntimeException branch
			// below.
			RMBulkRequestResponseInfo ret= 
					this.fc.updateAttributeBulk((RMSessionDataExt) rmSessionDataExt, (UnifiedResourceCriteriaInfoExt) selectionCriteriaInfoExt, (UnifiedResourceAttributesInfoExt) unifiedResourceAttributesInfoExt, (RMRequestDataInfoExt) requestDataInfoExt);
			if (ret != null) {
				// The internal response is cloned into its public form; a null response stays null
				// and is still passed to the post hook.
				retValue = ret.cloneToPublic();
			}
			else {
				retValue = null;
			}

		} catch (RMException e) {

			RMException eWrapper = e;

			// With resubmit mode on, an exception already marked resubmitable is always rewrapped
			// as JF1_RESUBMITABLE_ERROR with category RESOURCE. Any other exception is rewrapped
			// only if ErrorUtils classifies it as resubmitable. With resubmit mode off, the
			// exception passes through unchanged.
			if ( isResubmitModeEnabled() )
			{
				if ( !eWrapper.isResubmitable() )
				{
					if ( ErrorUtils.isResumbitableException( e ) )
					{
						eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e );
						eWrapper.setCategory( ACMErrorCategory.RESOURCE );
						eWrapper.setIsResubmitable(true);
					}
				}
				else
				{
					eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e );
					eWrapper.setCategory( ACMErrorCategory.RESOURCE );
					eWrapper.setIsResubmitable(true);
				}
			}

			// The hook receives the original exception e, while the possibly rewrapped eWrapper is
			// what gets thrown.
			this.getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkUpdateAttributeBulk",
			new Object[] {
					rmSessionDataExt, selectionCriteriaInfoExt, unifiedResourceAttributesInfoExt, requestDataInfoExt,e } );


		throw eWrapper;
		}

		catch (ACMException e) {

			RMException eWrapper;

			// The first mapping picks a validation or application wrapper; the resubmit check
			// below may then replace it.
			if (e.isClientVisible()) {
				eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
			} else {
				eWrapper = new RMApplicationException(e);
			}

			if ( isResubmitModeEnabled() )
			{
				if ( !eWrapper.isResubmitable() )
				{
					if ( ErrorUtils.isResumbitableException( e ) )
					{
						eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e );
						eWrapper.setCategory( ACMErrorCategory.RESOURCE );
						eWrapper.setIsResubmitable(true);
					}
				}
				else
				{
					eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e );
					eWrapper.setCategory( ACMErrorCategory.RESOURCE );
					eWrapper.setIsResubmitable(true);
				}
			}

			// Unlike the RMException branch, the hook here receives the wrapper that is about to
			// be thrown.
			this.getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkUpdateAttributeBulk",
			new Object[] {
					rmSessionDataExt, selectionCriteriaInfoExt, unifiedResourceAttributesInfoExt, requestDataInfoExt,eWrapper } );


		throw eWrapper;
		} catch (RuntimeException e) {
			RMApplicationException eRMApplicationException = new RMApplicationException(e);

			this.getCustomizationContext().callCustomization("apiErrorUnifiedResourceManagerUpdateAttributesBulkUpdateAttributeBulk",
			new Object[] {
					rmSessionDataExt,selectionCriteriaInfoExt,unifiedResourceAttributesInfoExt,requestDataInfoExt,eRMApplicationException } );


		throw eRMApplicationException;
		}

		// The post hook may return a replacement response, which is converted with cloneToPublic;
		// a null return keeps the flow's result. A non-RMBulkRequestResponseInfo return fails the
		// cast and is handled as a RuntimeException.
		RMBulkRequestResponseInfo ret = (RMBulkRequestResponseInfo) this.getCustomizationContext().callCustomization(
		"apiPostUnifiedResourceManagerUpdateAttributesBulkUpdateAttributeBulk",
		new Object[] {
				rmSessionDataExt, selectionCriteriaInfoExt, unifiedResourceAttributesInfoExt, requestDataInfoExt, retValue});

		if ( ret != null )
		{
			retValue = ret.cloneToPublic();
		}

		if (this.ioLogger().isDebugEnabled()) {

			this.ioLogger().debug("The return value: " + "\n\n" + "<<< mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo >>>\n" + String.valueOf(retValue));

		}
			logger().exit();

			return retValue;
		}

	catch(RMException e)
	{

		RMException eWrapper = e;

		if ( isResubmitModeEnabled() )
		{
			if ( !eWrapper.isResubmitable() )
			{
				// If classifying the exception itself fails, the failure is only logged and the
				// unclassified eWrapper is thrown.
				try
				{
					if ( ErrorUtils.isResumbitableException( e ) )
					{
						eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e );
						eWrapper.setCategory( ACMErrorCategory.RESOURCE );
						eWrapper.setIsResubmitable(true);
					}
				}
				catch( ACMException acme )
				{
					logger().error( acme );
				}
			}
			else
			{
				eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e );
				eWrapper.setCategory( ACMErrorCategory.RESOURCE );
				eWrapper.setIsResubmitable(true);
			}
		}

		// The exception that arrived is logged, while the wrapper is formatted, published and
		// thrown.
		logACMException(e);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw(eWrapper);
	}

	catch(ACMException acme)
	{
		// Reflection failures converted above may arrive here if their type is an ACMException,
		// and they are then wrapped like any other ACMException.
		RMException eWrapper;

		/*
		* If the inner exception is indicated as "Client-visible",
		* pass information down to the client as is.
		* If not client-visible, wrap inner exception with a "leveled"
		* business exception.
		*/
		if (acme.isClientVisible()) {
		eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
		} else {
		eWrapper = new RMApplicationException(acme);
		}

		if ( isResubmitModeEnabled() )
		{
			if ( !eWrapper.isResubmitable() )
			{
				try
				{
					if ( ErrorUtils.isResumbitableException( acme ) )
					{
						eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme );
						eWrapper.setCategory( ACMErrorCategory.RESOURCE );
						eWrapper.setIsResubmitable(true);
					}
				}
				catch( ACMException e )
				{
					logger().error( e );
				}
			}
			else
			{
				eWrapper = new RMApplicationException( ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme );
				eWrapper.setCategory( ACMErrorCategory.RESOURCE );
				eWrapper.setIsResubmitable(true);
			}
		}

		logACMException(acme);
		formatMessage(eWrapper);
		publishACMExceptionToBean(eWrapper);
		throw(eWrapper);
	}

	catch(RuntimeException rte)
	{
		// A runtime failure anywhere in the method, including a failed cast, ends here. It is
		// wrapped without any resubmit check and published before it is formatted.
		logger().error(rte);
		RMApplicationException e = new RMApplicationException(rte);
		publishACMExceptionToBean(e);
		formatMessage(e);
		throw(e);
	}

	catch(Error e)
	{
		logger().fatal(e);
		throw(e);
	}

	finally
	{
		// Runs on every exit, including the normal return, and matches the push made before the
		// hooks.
		this.popCustomization();

	}


	}

}
