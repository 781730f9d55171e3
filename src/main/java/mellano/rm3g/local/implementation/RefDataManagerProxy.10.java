package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.RefDataManagerCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.RefDataManagerFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

// Local proxy of the reference data manager. Each operation validates its input,
// converts the data types, runs the customization hooks and wraps errors.
@SuppressWarnings({ "all" })
public class RefDataManagerProxy extends BasicProxy implements RefDataManagerLocalInterface, RefDataManagerCoreObject {
	
	private RefDataManagerFC fc = null;
	
		// Returns the category list for a resource type. Every checked, ACM or runtime failure
		// reaches the caller as an RMException subtype.
		public CategoryData[] getRscCategoryList(AdminData adminData, ResourceTypeData resourceType)
	throws RMException {
		logger().enter();
		if( ioLogger().isDebugEnabled()) {
			// For a null argument the declared type name is logged in place of the runtime class.
			ioLogger().debug("The input parameters: \n" +
				"\n" + "<<<" + "adminData ( " + (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n" + String.valueOf(adminData) + "\n" +
				"\n" + "<<<" + "resourceType ( " + (resourceType != null ? resourceType.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceTypeData") + ") >>> \n" + String.valueOf(resourceType) + "\n");}
		try {
		// A null argument passes validation. Only a non-null argument whose key field is null or
		// unassigned is rejected, and this happens before any default is applied.
		if((adminData != null) && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned())){
			String[] errorParams = {"sessionId","adminData"};
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
		}		if((resourceType != null) && (resourceType.isRscTypeNull() || resourceType.isRscTypeUnAssigned())){
			String[] errorParams = {"rscType","resourceType"};
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
		}
		pushCustomization();
		//assign defaults to the unassigned fields of the input parameters
		if(adminData != null){
			adminData.completeNotAssignedData();
		}
		if(resourceType != null){
			resourceType.completeNotAssignedData();
		}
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
				// Instances that are already internal are used as they are, without conversion.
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
		// The dynamic key is chosen from the converted arguments while the customization is
		// popped. A non-null key switches the context and hands this proxy to it before the pre
		// hook runs.
		popCustomization();
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getRscCategoryList")){
				Object key = fc.getDynamicCustomizationKey("RefDataManager","getRscCategoryList", new Object[] {adminDataExt,resourceTypeExt});
				if (key != null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
				}
			}
		// This push is balanced by the popCustomization in the finally block.
		pushCustomization();
			getCustomizationContext().callCustomization(
				"apiPreRefDataManagerGetRscCategoryList", new Object[] {
				adminDataExt,resourceTypeExt});
		mellano.rm3g.interfaces.datatypes.CategoryData[]   retValue;
			try {
				// Both arguments must end up as the concrete Ext classes. An InternalDatatype of
				// another class passes conversion unchanged and then fails this cast with a
				// ClassCastException, which the RuntimeException branch below wraps.
				mellano.rm3g.interfaces.datatypes.CategoryData[] ret = fc.getRscCategoryList((mellano.rm3g.internaldatatypes.AdminDataExt )adminDataExt,(mellano.rm3g.internaldatatypes.ResourceTypeDataExt )resourceTypeExt);
				// A null array stays null. Each non-null element is cloned to its public form, and
				// null elements are kept in place.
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
					RMException eWrapper = e;
				// In resubmit mode an exception that is already resubmitable is always rewrapped.
				// Any other exception is rewrapped only when ErrorUtils classes it as
				// resubmitable. Outside resubmit mode the original is rethrown.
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
				// This hook receives the original exception, whereas the ACMException and
				// RuntimeException branches pass the wrapper.
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscCategoryList", new Object[] {
					adminDataExt,resourceTypeExt,e});
				throw eWrapper;
			}
			catch(ACMException e){
				RMException eWrapper;
				// Client-visible errors keep their message repository and parameters as a validate
				// error. All others become an application error.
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
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscCategoryList", new Object[] {
					adminDataExt,resourceTypeExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// The post hook may replace the result. A null from the hook keeps the flow-control
			// result, while a non-null array is cloned to public form again. For example, a
			// 3-element array with one null slot gives 3 elements, with that slot still null.
			mellano.rm3g.interfaces.datatypes.CategoryData[] ret = (mellano.rm3g.interfaces.datatypes.CategoryData[] ) getCustomizationContext().callCustomization(
				"apiPostRefDataManagerGetRscCategoryList", new Object[] {
				adminDataExt,resourceTypeExt,retValue});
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
					// Exceptions already wrapped by the inner handlers reach this block as well.
					// An RMException that is already resubmitable is therefore wrapped in
					// JF1_RESUBMITABLE_ERROR a second time when resubmit mode is on.
					RMException eWrapper = e;
		if (this.isResubmitModeEnabled()){
				if (!eWrapper.isResubmitable()){
					// If the resubmit check itself fails, it is only logged, and the unwrapped
					// exception is thrown.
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
				// The original exception is logged, but the wrapper is what gets formatted,
				// published and thrown.
				logACMException( e );
				formatMessage(eWrapper);
				publishACMExceptionToBean( eWrapper );
				throw eWrapper;
		} 
		catch (ACMException acme) {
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
				popCustomization();
			}
		}

		// Returns the unified resource type info for an entity id. It follows the same validate,
		// convert, hook and wrap steps as getRscCategoryList, but for a single object.
		public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(RMSessionData rmSessionData, RMEntityIdInfo unifiedEntityIdInfo)
	throws RMException {
		logger().enter();
		if( ioLogger().isDebugEnabled()) {
			ioLogger().debug("The input parameters: \n" +
				"\n" + "<<<" + "rmSessionData ( " + (rmSessionData != null ? rmSessionData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMSessionData") + ") >>> \n" + String.valueOf(rmSessionData) + "\n" +
				"\n" + "<<<" + "unifiedEntityIdInfo ( " + (unifiedEntityIdInfo != null ? unifiedEntityIdInfo.getClass().getName() : "mellano.rm3g.interfaces.datatypes.RMEntityIdInfo") + ") >>> \n" + String.valueOf(unifiedEntityIdInfo) + "\n");}
		try {
		// Only unifiedEntityIdInfo has a mandatory field. rmSessionData is accepted with any
		// content, or as null.
		if((unifiedEntityIdInfo != null) && (unifiedEntityIdInfo.isTypeNull() || unifiedEntityIdInfo.isTypeUnAssigned())){
			String[] errorParams = {"type","unifiedEntityIdInfo"};
			throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
		}
		pushCustomization();
		//assign defaults to the unassigned fields of the input parameters
		if(rmSessionData != null){
			rmSessionData.completeNotAssignedData();
		}
		if(unifiedEntityIdInfo != null){
			unifiedEntityIdInfo.completeNotAssignedData();
		}
			mellano.rm3g.interfaces.datatypes.RMSessionData  rmSessionDataExt = null;
			mellano.rm3g.interfaces.datatypes.RMEntityIdInfo  unifiedEntityIdInfoExt = null;
			try {
				if((rmSessionData != null) && !(rmSessionData instanceof InternalDatatype)){
					String TypeName = rmSessionData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".")+1);
					Class[] parameters = {rmSessionData.getClass()};
					// For example, a plain RMEntityIdInfo maps to RMEntityIdInfoExt, and
					// RMSessionData maps to RMSessionDataExt.
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = {rmSessionData};
					rmSessionDataExt = (mellano.rm3g.interfaces.datatypes.RMSessionData )ctor.newInstance(args);
				}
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
		popCustomization();
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getUnifiedResourceTypeInfo")){
				Object key = fc.getDynamicCustomizationKey("RefDataManager","getUnifiedResourceTypeInfo", new Object[] {rmSessionDataExt,unifiedEntityIdInfoExt});
				if (key != null){
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] {this});
				}
			}
		pushCustomization();
			getCustomizationContext().callCustomization(
				"apiPreRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
				rmSessionDataExt,unifiedEntityIdInfoExt});
		mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo   retValue;
			try {
				mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo   ret = fc.getUnifiedResourceTypeInfo((mellano.rm3g.internaldatatypes.RMSessionDataExt )rmSessionDataExt,(mellano.rm3g.internaldatatypes.RMEntityIdInfoExt )unifiedEntityIdInfoExt);
				if(ret != null){
					retValue = ret.cloneToPublic();
				}
				else{
					retValue = null;
				}
			}
			catch(RMException e){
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
				// This hook receives the original exception, not eWrapper.
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
					rmSessionDataExt,unifiedEntityIdInfoExt,e});
				throw eWrapper;
			}
			catch(ACMException e){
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
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
					rmSessionDataExt,unifiedEntityIdInfoExt,eRMApplicationException});
				throw eRMApplicationException;
			}
			// A null from the post hook keeps the flow-control result. A non-null value is cloned
			// to public form again.
			mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo ret = (mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo ) getCustomizationContext().callCustomization(
				"apiPostRefDataManagerGetUnifiedResourceTypeInfo", new Object[] {
				rmSessionDataExt,unifiedEntityIdInfoExt,retValue});
		if(ret != null){
				
					retValue = ret.cloneToPublic();
				
			}
		if(ioLogger().isDebugEnabled())
		{
			ioLogger().debug("The return value: \n" + "\n"
				+ "<<< mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo >>>\n" + retValue);
		}
		logger().exit();
		return retValue;
		}
		catch (RMException e) {
					RMException eWrapper = e;
		// Exceptions already wrapped by the inner handlers pass through here again and may be
		// wrapped once more.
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
				popCustomization();
			}
		}

	}
