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
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.ResourceTypeDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy that checks the inputs, converts public datatypes to internal Ext instances, runs
 * customization hooks around the flow-control call, clones results back to public, and maps
 * failures to RMException subtypes.
 */
public class RefDataManagerProxy extends mellano.acmarch.core.BasicProxy implements mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface, mellano.rm3g.customizationexits.coreobjects.RefDataManagerCoreObject {
    private mellano.rm3g.flowcontrol.RefDataManagerFC fc = null;

    /** 
     * get a list of Lifecycle activities 
     *
     * @param adminData administrative data
     * @param resourceType resource type data
     * @return A list of RM lifecycle activities 
     * @throws RMException 
     */
    public LifeCycleActivitiesData[] getRscActivitiesList(AdminData adminData, ResourceTypeData resourceType) throws RMException {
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


		try {
			// A null adminData passes this check. Only a present object with a null or unassigned
			// sessionId is rejected, and the same rule applies to resourceType below.
			if ((adminData != null) && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
			{
				String[] errorParams = { "sessionId", "adminData" };
				throw new mellano.rm3g.exceptions.RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			if ((resourceType != null) && (resourceType.isRscTypeNull() || resourceType.isRscTypeUnAssigned()))
			{
				String[] errorParams = { "rscType", "resourceType" };
				throw new mellano.rm3g.exceptions.RMValidateException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
			}
			
			pushCustomization();
			
			// complete not assigned public interface datatype fields before cloning to internal
			if (adminData != null)
				adminData.completeNotAssignedData();
			if (resourceType != null)
				resourceType.completeNotAssignedData();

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
					// The constructor is looked up by the argument's runtime class, so a subclass
					// of AdminData needs its own matching Ext class and constructor.
					Constructor ctor = this.getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
					Object[] args = { adminData};
					adminDataExt = (AdminData) ctor.newInstance(args);
				}
				// Instances that are already internal are passed through without copying. A null
				// input leaves the Ext variable null.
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
				if (resourceType instanceof InternalDatatype)
					resourceTypeExt = resourceType;
			} catch (Exception e) {
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] { "Reflected Class" }, e);
				this.publishACMExceptionToBean(exc);
				this.formatMessage(exc);
				throw exc;
			}
			
			popCustomization();

	    	// The customization context switches only when a key is found and it is non-null. The
	    	// customization then receives this proxy as its core object.
	    	if (fc.hasDynamicCustomizationKey(
	    			"RefDataManager",
	    			"getRscActivitiesList1"))
	    	{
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
			// The push at 72 is already balanced by the pop at 122. This push is undone by the
			// finally block.
			this.pushCustomization();
				
		   	// call pre customization for LifeCycleActivitiesList
			this.getCustomizationContext().callCustomization(
					"apiPreRefDataManagerGetRscActivitiesList1",
					new Object[] {
						adminDataExt,
						resourceTypeExt  });
			LifeCycleActivitiesData[] retValue = null;

			try {
				// An internal instance that is not AdminDataExt or ResourceTypeDataExt fails this
				// cast. The RuntimeException handler below then turns it into
				// RMApplicationException.
				LifeCycleActivitiesData[] ret = fc.getRscActivitiesList(
					(mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,
					(mellano.rm3g.internaldatatypes.ResourceTypeDataExt)resourceTypeExt);
				
				// A null array stays null and null elements stay null. Every other element is
				// cloned to its public form, so callers never receive internal instances.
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
				RMException eWrapper = e;
				// In resubmit mode, an already resubmittable exception is always rewrapped as a
				// RESOURCE resubmittable error. A non-resubmittable one is rewrapped only when
				// ErrorUtils classifies it as resubmittable. In all other cases it is rethrown
				// unchanged.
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
				// The error hook receives the original exception, not the resubmit wrapper.
				this.getCustomizationContext().callCustomization(
					"apiErrorRefDataManagerGetRscActivitiesList1",
					new Object[] {
						adminDataExt,
						resourceTypeExt,  e });
				// Exceptions thrown from these handlers reach the outer catch blocks, which rerun
				// the resubmit rules and then log, format and publish.
				throw eWrapper;
			}
			catch (mellano.acmarch.exceptions.ACMException e) {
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

			// A non-null post-hook result is cloned to public again, element by element.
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
			RMException eWrapper = e;
			if (isResubmitModeEnabled())
			{
				if (!eWrapper.isResubmitable()) {
					// If the classification itself fails, the failure is only logged and the
					// original exception is thrown.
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
			// The original exception is logged, while the wrapper is formatted, published and
			// thrown.
			logACMException(e);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper;
		}
		catch (mellano.acmarch.exceptions.ACMException acme) {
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
			logger().error(rte);
			RMApplicationException e = new RMApplicationException(rte);
			this.publishACMExceptionToBean(e);
			this.formatMessage(e);
			throw e;
		} 	
		catch (Error e) {
			logger().fatal(e);
			throw e;
		} finally {
			// Runs on every exit path to pop the customization pushed at 142.
			this.popCustomization();
		}
    }

}
