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
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeActData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.ResourceTypeActDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

/**
 *
 * The RefDataManagerProxy facilitates interactions that are related to reference data manager.
 * It provides proxy implementation layer.
 * 
 */
public class RefDataManagerProxy extends BasicProxy
		implements RefDataManagerLocalInterface, RefDataManagerCoreObject {

	/**
	 * Used with no null check, so it must be assigned before any call to getRscActvParamList.
	 */
	private RefDataManagerFC fc = null;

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
		// Every exit path rethrows, so logger().exit() below runs only on success.
		logger().enter();

		if (ioLogger().isDebugEnabled()) {
			// A null argument is logged under its declared type name, because it has no runtime
			// class to report.
			ioLogger().debug("The input parameters: \n" + "\n" + "<<<" + "adminData ( " + (adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n" + adminData + "\n" + "\n" + "<<<" + "rscTypeAct ( " + (rscTypeAct != null ? rscTypeAct.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceTypeActData") + ") >>> \n" + rscTypeAct + "\n");
		}

		try {
			// Validation
			if (adminData != null) {
				if ((adminData.isSessionIdNull()) || (adminData.isSessionIdUnAssigned())) {
					String[] errorParams = { "sessionId", "adminData" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
			}

			if (rscTypeAct != null) {
				if ((rscTypeAct.isRscTypeNull()) || (rscTypeAct.isRscTypeUnAssigned())) {
					String[] errorParams = { "rscType", "rscTypeAct" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
				if ((rscTypeAct.isActivityNameNull()) || (rscTypeAct.isActivityNameUnAssigned())) {
					String[] errorParams = { "activityName", "rscTypeAct" };
					throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
				}
			}

			// Paired with popCustomization below. If conversion throws first, the finally block
			// pops this push instead.
			pushCustomization();

			// Validation runs first, so filling unassigned fields cannot hide a missing sessionId,
			// rscType or activityName.
			if (adminData != null) adminData.completeNotAssignedData();
			if (rscTypeAct != null) rscTypeAct.completeNotAssignedData();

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
				// Arguments that are already internal are passed through as they are, without a
				// copy.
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
			popCustomization();

			// The dynamic key is computed from the converted arguments. Only a non-null key
			// changes the customization context and hands this proxy to it.
			if (fc.hasDynamicCustomizationKey("RefDataManager", "getRscActvParamList")) {
				Object key = fc.getDynamicCustomizationKey("RefDataManager", "getRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt });
				if (key != null) {
					setCustomizationContext(key);	
					getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[] { this });
				}
			}

    		// This push stays open until the finally block pops it.
    		pushCustomization();
    		getCustomizationContext().callCustomization("apiPreRefDataManagerGetRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt });
    		ActvParamsData[] retValue;
    		try {
				// The casts require the internal instances to be the Ext types, or null.
				ActvParamsData[] ret = fc.getRscActvParamList((AdminDataExt) adminDataExt ,(ResourceTypeActDataExt) rscTypeActExt );
				// The fc result is cloned element by element to public form. Length, null elements
				// and a null array are all preserved.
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
				RMException eWrapper = e;
				 // In resubmit mode, an exception that is already resubmitable, or that ErrorUtils
				 // classifies as one, is replaced by a RESOURCE-category JF1_RESUBMITABLE_ERROR.
				 // If ErrorUtils itself throws here, that exception goes to the outer ACMException
				 // handler.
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

				RMException eWrapper;
				// A client-visible error becomes a validation exception that keeps its message and
				// parameters. Any other error becomes an application exception.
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
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt , eRMApplicationException });
				throw eRMApplicationException;
			}	
			// The post hook may replace the result. A non-null replacement is cloned to public
			// form again. A null one leaves the fc result in place.
			ActvParamsData[] ret = (ActvParamsData[]) getCustomizationContext().callCustomization("apiPostRefDataManagerGetRscActvParamList", new Object[] { adminDataExt ,rscTypeActExt , retValue });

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
			RMException eWrapper = e;
			 if (isResubmitModeEnabled())
			 {
				 if (!eWrapper.isResubmitable())
				 {
					 // Unlike the inner handlers, a failure of the ErrorUtils check is only logged
					 // here, and the current eWrapper is still thrown.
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
			// Balances whichever pushCustomization is still outstanding on every exit path.
			popCustomization();
		}
	}
}
