package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 *  Local proxy of the ApplManagerConv services: it validates the input,
 *  converts public datatypes to internal ones and runs the customization
 *  exits around the calls to the flow controller.
 */

public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject {


	/**
	 * The flow controller instance
	 */
	private ApplManagerFC fc = null;



	/**
	 * This API is used for retrieving the category detailed information. 
	 * <br/>
	 * Notes:
	 * <br/>
	 *  
	 * @param adminData 
	 * A UPF E2E business dataType that contains session information.
	 * @param categoryInputData 
	 * A IORM interface business datatype that contains category data required input data:
	 * - rscType (mandatory) 
	 * The name of the resource type 
	 * - catType (mandatory) 
	 * Category Type
	 * - catValue (mandatory) 
	 * Category Value 
	 *  
	 * @return CategorySummaryDetailsData[] 
	 *  An array of category summary details data information,
	 *  or null when the flow controller returns none.
	 * @throws RMException 
	 *                 An exception of type RMException will be thrown when a mandatory parameter
	 *                 or field is missing, or in case of any application specific exception.
	 */
	public mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] getCategorySummaryDetails
			(mellano.rm3g.interfaces.datatypes.AdminData adminData, mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData categoryInputData) throws mellano.rm3g.exceptions.RMException{
		logger().enter();
		if(ioLogger().isDebugEnabled())
		{
			// For a null argument, the declared type name is logged and String.valueOf prints
			// "null".
			ioLogger().debug("The input parameters: \n\n<<<adminData ( "
								+ ((adminData!=null)?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData") + ") >>> \n"
								+ String.valueOf( adminData ) + "\n"
					+"\n<<<categoryInputData ( "
								+ ((categoryInputData!=null)?categoryInputData.getClass().getName():"mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData") + ") >>> \n"
								+ String.valueOf( categoryInputData ) + "\n"
					);
		}		
		try
		{
			// A null adminData is accepted. The sessionId is checked only when adminData is
			// present.
			if( adminData != null  && ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
			{
				String[] errorParams = new String[2];

				errorParams[0] = "sessionId";
				errorParams[1] = "adminData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}
			
			if( categoryInputData == null )
			{
				String[] params = new String[2];
				params[0] = "mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData";
				params[1] = "categoryInputData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
			}
			
			if( categoryInputData.isRscTypeNull() || categoryInputData.isRscTypeUnAssigned() )
			{
				String[] errorParams = new String[2];

				errorParams[0] = "rscType";
				errorParams[1] = "categoryInputData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			if( categoryInputData.isCatTypeNull() || categoryInputData.isCatTypeUnAssigned() )
			{
				String[] errorParams = new String[2];

				errorParams[0] = "catType";
				errorParams[1] = "categoryInputData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}

			if( categoryInputData.isCatValueNull() || categoryInputData.isCatValueUnAssigned() )
			{
				String[] errorParams = new String[2];

				errorParams[0] = "catValue";
				errorParams[1] = "categoryInputData";
				throw new RMValidateException( ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
			}


			// The pop that matches this push is the one below, or the one in finally if the
			// conversion throws.
			pushCustomization();
			
			if( adminData != null )
			{
				adminData.completeNotAssignedData();
			}

			if( categoryInputData != null )
			{
				categoryInputData.completeNotAssignedData();
			}

			mellano.rm3g.interfaces.datatypes.AdminData adminDataExt =
					null;
			mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData categoryInputDataExt =
					null;

			try
			{
				if(adminData != null && !(adminData instanceof InternalDatatype))
				{
					String TypeName = adminData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {adminData.getClass()};
					// The Ext class is looked up by the short runtime class name, and its
					// constructor must take that runtime class. For example, a public AdminData
					// maps to mellano.rm3g.internaldatatypes.AdminDataExt(AdminData).
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);

					Object args[] = new Object[1];
					args[0] = adminData;

					adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
				}
				// Instances that are already internal are passed on as they are. A null argument
				// stays null, and the flow controller receives it as null.
				if(adminData instanceof InternalDatatype )
				{
					adminDataExt = adminData;
				}
				if(categoryInputData != null && !(categoryInputData instanceof InternalDatatype))
				{
					String TypeName = categoryInputData.getClass().getName();
					String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
					Class[] parameters = {categoryInputData.getClass()};
					Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext" , parameters);

					Object args[] = new Object[1];
					args[0] = categoryInputData;

					categoryInputDataExt = (mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData)ctor.newInstance(args);
				}
				if(categoryInputData instanceof InternalDatatype )
				{
					categoryInputDataExt = categoryInputData;
				}
			}
			catch (Exception e)
			{
				logger().error(e);
				ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,new String[] {"Reflected Class"},e);
				publishACMExceptionToBean(exc);
				formatMessage(exc);
				throw exc;
			}

			popCustomization();

			if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getCategorySummaryDetails"))
			{
				Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt});
				if(key!=null) 
				{
					// The context is replaced between the pop above and the push below, so the
					// push and the exits that follow run against the selected context. The proxy
					// is handed over so those exits can call back into it.
					setCustomizationContext(key);
					getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
				}
			}

			pushCustomization();
			getCustomizationContext().callCustomization("apiPreApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt});

			mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] retValue;

			try
			{
				mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] ret = fc.getCategorySummaryDetails((mellano.rm3g.internaldatatypes.AdminDataExt)adminDataExt,(mellano.rm3g.internaldatatypes.CategorySummaryDetailInputDataExt)categoryInputDataExt);
				// copy return value to non internal datatypes
				if(ret != null) 
				{
					// Each non-null element is cloned to its public type. The array length and any
					// null entries are kept, and a null array stays null.
					retValue = new CategorySummaryDetailsData[ret.length];
					for(int i =0 ; i < ret.length;i++)
					{
						if(ret[i] != null)
						{
							retValue[i] = (mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData)ret[i].cloneToPublic();
						} 
						else 
						{
							retValue[i] = null;
						}
					}
				} else {
					retValue = null;
				}
			}

			catch( RMException e )
			{
				RMException eWrapper = e;
				if(isResubmitModeEnabled())
				{
					if(!eWrapper.isResubmitable())
					{
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				//call on error customization
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt, e});
				throw eWrapper;
			}
			catch( ACMException e )
			{
				RMException eWrapper;
				// A client-visible error keeps its message repository and parameters as a
				// validation error. Any other error is reported as an application error.
				if(e.isClientVisible())
				{
					eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(),e);
				} else {
					eWrapper = new RMApplicationException(e);
				}
				if(isResubmitModeEnabled())
				{
					if(!eWrapper.isResubmitable())
					{
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} else {
						eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
						eWrapper.setCategory(ACMErrorCategory.RESOURCE);
						eWrapper.setIsResubmitable(true);
					}
				}
				//call on error customization
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt, eWrapper});
				throw eWrapper;
			}
			catch(RuntimeException e)
			{
				// RMApplicationException is an RMException, so this wrapper reaches the outer
				// RMException catch, not the outer RuntimeException catch.
				RMApplicationException eRMApplicationException = new RMApplicationException(e);
				//call on error customization
				getCustomizationContext().callCustomization("apiErrorApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt, eRMApplicationException});

				throw eRMApplicationException;
			}
			// The post exit gets the already public result and may return a replacement, whose
			// elements are cloned to public again. If it returns null, the flow controller's
			// result is kept rather than cleared.
			mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] ret = (mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[])getCustomizationContext().callCustomization("apiPostApplManagerConvGetCategorySummaryDetails", new Object[]{adminDataExt,categoryInputDataExt,retValue});
			// copy the customized return value to non internal datatypes
			if(ret != null)
			{
				retValue = new CategorySummaryDetailsData[ret.length];
				for(int i =0 ; i < ret.length;i++)
				{
					if(ret[i] != null)
					{
						retValue[i] = (mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData)ret[i].cloneToPublic();
					} 
					else 
					{
						retValue[i] = null;
					}
				}
			} 

			if(ioLogger().isDebugEnabled())
			{
				ioLogger().debug("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] >>>\n"
						+  ArrayUtils.arrayToString(retValue) );
			}

			logger().exit();

			return retValue;
		}
		catch( RMException e )
		{
			RMException eWrapper = e;
			// In resubmit mode, an exception already marked resubmittable is always rewrapped as a
			// resubmittable RESOURCE error. An unmarked one is rewrapped only when ErrorUtils
			// judges it resubmittable; otherwise it is thrown as it is.
			if(isResubmitModeEnabled())
			{
				if(!eWrapper.isResubmitable())
				{
					// If the resubmit check itself fails, that failure is only logged, and the
					// exception built so far is still thrown.
					try
					{
						if(ErrorUtils.isResumbitableException(e))
						{
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch(ACMException acme)
					{
						logger().error(acme);
					}
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}
			logACMException( e );
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper ;
		}
		catch( ACMException acme )
		{
			RMException eWrapper;
			if(acme.isClientVisible())
			{
				eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(),acme);
			} else {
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
							eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
							eWrapper.setCategory(ACMErrorCategory.RESOURCE);
							eWrapper.setIsResubmitable(true);
						}
					} catch(ACMException e)
					{
						logger().error(e);
					}
				} else {
					eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
					eWrapper.setCategory(ACMErrorCategory.RESOURCE);
					eWrapper.setIsResubmitable(true);
				}
			}

			logACMException(acme);
			formatMessage(eWrapper);
			publishACMExceptionToBean(eWrapper);
			throw eWrapper ;
		}
		catch(RuntimeException rte)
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
			popCustomization();
		}
	}


}
