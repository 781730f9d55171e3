package mellano.rm3g.local.implementation;
import mellano.acmarch.core.BasicProxy;
import mellano.acmarch.core.InternalDatatype;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.fw.utils.ErrorUtils;
import mellano.rm3g.customizationexits.coreobjects.ApplManagerConvCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

/**
 * Proxy for the ApplManagerConv operations. Each method checks mandatory inputs, converts public
 * datatypes to internal Ext types, runs pre, error and post customization hooks around the
 * flow-control call, and turns failures into RMException subtypes for the caller.
 */
public class ApplManagerConvProxy extends BasicProxy
		 	implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject
			
{
	/**
	 * Starts as null. Both methods call it with no null check, so it must be assigned before
	 * either method runs.
	 */
	private mellano.rm3g.flowcontrol.ApplManagerFC fc = null;
	

		 /*********************************************************************************************************************
		  *
		  * Retrieves the package hierarchy details for the given package id.
		  * &lt;p&gt;
		  * @param adminData  mellano.rm3g.interfaces.datatypes.AdminData	
		  * @param packageIdInputData  mellano.rm3g.interfaces.datatypes.PackageIdInputData	
		  * @return mellano.rm3g.interfaces.datatypes.PackageDetailData
		  *
		  * &lt;p&gt;
		  ********************************************************************************************************************/
		  public  mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageHierarchy(mellano.rm3g.interfaces.datatypes.AdminData adminData,
		  																  mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputData)
			throws RMException
			{
				logger().enter();
				if (ioLogger().isDebugEnabled()){
					ioLogger().debug(
												new StringBuffer()
					.append("The input parameters: \n")
					.append("\n<<<adminData ( ")
					.append((null!=adminData)?adminData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.AdminData")
					.append(") >>> \n").append(adminData)
					.append("\n")
					.append("\n<<<packageIdInputData ( ")
					.append((null!=packageIdInputData)?packageIdInputData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.PackageIdInputData")
					.append(") >>> \n").append(packageIdInputData)
					.append("\n")
													.toString());
					}//if
					// A null adminData passes validation, and its sessionId is checked only when
					// adminData is present. A null packageIdInputData is rejected. Validation
					// errors are RMValidateExceptions and go to the outer RMException handler.
					try {
						//Handling mandatory attributes sessionId in adminData
					if((adminData!= null) &&
							(adminData.isSessionIdNull() ||
					adminData.isSessionIdUnAssigned())){						
						String[] errorParams ={"sessionId","adminData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if
					if (packageIdInputData == null){
						String[] params = {"mellano.rm3g.interfaces.datatypes.PackageIdInputData","packageIdInputData"}; //no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
					}//end if
					
								
					//Handling mandatory attributes value in packageIdInputData
					if((packageIdInputData!= null) &&
							(packageIdInputData.isValueNull() ||
					packageIdInputData.isValueUnAssigned())){						
						String[] errorParams ={"value","packageIdInputData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if

					// Runs after the mandatory checks, so those checks see the data as the caller
					// passed it, before completeNotAssignedData touches unassigned fields.
					pushCustomization();
									if(adminData != null)
									{	
										adminData.completeNotAssignedData();
									}
									if(packageIdInputData != null)
									{	
										packageIdInputData.completeNotAssignedData();
									}
					mellano.rm3g.interfaces.datatypes.AdminData adminDataExt = null;
					mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputDataExt = null;
					try
					{																												
						// Public instances are wrapped in a reflected Ext type, and instances that
						// are already InternalDatatype are passed through as they are. A null
						// adminData stays null and reaches fc as null.
						if((adminData!= null) && !(adminData instanceof InternalDatatype))
						{
							java.lang.String TypeName = adminData.getClass().getName();
							// Gives the simple class name of the runtime class. For example
							// "mellano.rm3g.interfaces.datatypes.AdminData" becomes "AdminData", so
							// line 94 asks for "mellano.rm3g.internaldatatypes.AdminDataExt". A
							// name with no dot gives lastIndexOf -1, and +1 is 0, so the whole
							// name is kept.
							java.lang.String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							// The constructor is looked up by the argument's runtime class, so a
							// caller subclass needs its own matching "<SimpleName>Ext" class.
							Class []parameters = {adminData.getClass() };

							java.lang.reflect.Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
							Object[] args = { adminData };
							adminDataExt = (mellano.rm3g.interfaces.datatypes.AdminData)ctor.newInstance(args);
						}
						if(adminData instanceof InternalDatatype)
						{
							adminDataExt = adminData;
						}
																										
						if((packageIdInputData!= null) && !(packageIdInputData instanceof InternalDatatype))
						{
							java.lang.String TypeName = packageIdInputData.getClass().getName();
							java.lang.String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class []parameters = {packageIdInputData.getClass() };

							java.lang.reflect.Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
							Object[] args = { packageIdInputData };
							packageIdInputDataExt = (mellano.rm3g.interfaces.datatypes.PackageIdInputData)ctor.newInstance(args);
						}
						if(packageIdInputData instanceof InternalDatatype)
						{
							packageIdInputDataExt = packageIdInputData;
						}
					}																														
					catch (Exception e)
					{
						logger().error(e);
						ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
																							  new String[]{"Reflected Class"},e);
						
						publishACMExceptionToBean(exc);
						formatMessage(exc);
						throw exc;
					}
				
					popCustomization();
					//**********************************//
					// select customization context by dynamic key
					//**********************************//
					
					if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageHierarchy")) 
					{
						Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageHierarchy", new Object[]{ adminDataExt,packageIdInputDataExt});
						if (key != null)
						{
							this.setCustomizationContext(key);
							// Hands this proxy to the newly selected context so its customizations
							// can call back into the core object.
							getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
						}
					}
					pushCustomization(); 
					getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageHierarchy", new Object[]{adminDataExt,packageIdInputDataExt});

					mellano.rm3g.interfaces.datatypes.PackageDetailData _retValue;
					try
					{
																															// A null argument passes these casts. An
																															// InternalDatatype that is not the expected Ext
																															// class fails the cast and goes to the
																															// RuntimeException branch below.
																															mellano.rm3g.interfaces.datatypes.PackageDetailData ret = 	fc.getPackageHierarchy( (mellano.rm3g.internaldatatypes.AdminDataExt) adminDataExt,  (mellano.rm3g.internaldatatypes.PackageIdInputDataExt) packageIdInputDataExt);
				
						if (ret != null)
						{
							
							// Callers receive the cloneToPublic result typed as the public
							// datatype, not the internal return object.
							_retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData)ret.cloneToPublic();													
						}
						else
						{
							_retValue = null;
						}
					}
					catch (RMException e)
					{	
						// Applies only in resubmit mode. An exception already marked resubmitable
						// is always rewrapped as JF1_RESUBMITABLE_ERROR with category RESOURCE.
						// Any other exception is rewrapped only when ErrorUtils classifies it as
						// resubmitable, and otherwise it is thrown unchanged.
						RMException eWrapper = e;
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())	
							{
								// This check is not guarded here. An ACMException from it leaves
								// this handler for the outer ACMException handler, and the error
								// hook is skipped.
								if (ErrorUtils.isResumbitableException(e))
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
						
						// This branch gives the error hook the original exception, while the
						// ACMException and RuntimeException branches pass the wrapper.
						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHierarchy", new Object[]{adminDataExt,packageIdInputDataExt,e});
						throw eWrapper;
					}
					catch (ACMException e)
					{
						RMException eWrapper;
						// Client-visible errors become RMValidateException and keep the original
						// message repository and parameters. All others become
						// RMApplicationException.
						if (e.isClientVisible())
						{
							eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
						}
						else
						{
							eWrapper = new RMApplicationException(e);
						}
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())	
							{
								if (ErrorUtils.isResumbitableException(e))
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

						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHierarchy", new Object[]{adminDataExt,packageIdInputDataExt,eWrapper});
						throw eWrapper;
					}
					catch (RuntimeException e)
					{
						RMApplicationException eRMApplicationException = new RMApplicationException(e);
						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHierarchy", new Object[]{adminDataExt,packageIdInputDataExt,eRMApplicationException});
						throw eRMApplicationException;
					}
				
					// The post hook gets the already public result. A non-null return replaces it,
					// and a null return keeps the flow-control result, so the hook cannot force a
					// null result.
					mellano.rm3g.interfaces.datatypes.PackageDetailData ret = (mellano.rm3g.interfaces.datatypes.PackageDetailData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetPackageHierarchy", new Object[]{ adminDataExt,packageIdInputDataExt,_retValue});
					if(ret != null)
						_retValue = (mellano.rm3g.interfaces.datatypes.PackageDetailData)ret.cloneToPublic();

					if (ioLogger().isDebugEnabled())
					{
						ioLogger().debug(new StringBuffer()
										.append("The return value: \n")
										.append("\n<<< mellano.rm3g.interfaces.datatypes.PackageDetailData >>>\n")
										.append(_retValue)
										.toString());
					}
					logger().exit();
					return _retValue;
				}
				catch (RMException e) 
				{
					 {
						RMException eWrapper = e;
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())
							{	try
								{
									if (ErrorUtils.isResumbitableException(e))
									{
										eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
									
										eWrapper.setCategory(ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
									}
								}catch(ACMException acme)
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
						// The original exception is logged, while the wrapper is the one
						// formatted, published and thrown.
						logACMException(e);
						formatMessage(eWrapper);
						publishACMExceptionToBean(eWrapper);
						throw eWrapper;
					}
				}
				catch (ACMException acme)
				{
					RMException eWrapper;
					if (acme.isClientVisible())
					{
						eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
					}
					else
					{
						eWrapper = new RMApplicationException(acme);
					}
				
					if (isResubmitModeEnabled())	
					{
						if(!eWrapper.isResubmitable())	
						{
							try
							{
								if (ErrorUtils.isResumbitableException(acme))
								{
									eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
									eWrapper.setCategory(ACMErrorCategory.RESOURCE);
									eWrapper.setIsResubmitable(true);
								}	
							}catch(ACMException e)
							{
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
					// Errors are logged as fatal and rethrown without wrapping.
					logger().fatal(e);
					throw e;
				}
				finally
				{
					// Runs on every exit, including validation failures thrown before either push.
					popCustomization();
				}
		}

		 /*********************************************************************************************************************
		  *
		  * Retrieves a page of packages matching the given package list criteria.
		  * &lt;p&gt;
		  * @param pageData  mellano.rm3g.interfaces.datatypes.PaginationData	
		  * @param packageListData  mellano.rm3g.interfaces.datatypes.PackageListData	
		  * @return mellano.rm3g.interfaces.datatypes.PackageInStockListData
		  *
		  * &lt;p&gt;
		  ********************************************************************************************************************/
		  public  mellano.rm3g.interfaces.datatypes.PackageInStockListData getPackageList(mellano.rm3g.interfaces.datatypes.PaginationData pageData,
		  										 						  										 mellano.rm3g.interfaces.datatypes.PackageListData packageListData)
			throws RMException
			{
				logger().enter();
				if (ioLogger().isDebugEnabled()){
					ioLogger().debug(
												new StringBuffer()
					.append("The input parameters: \n")
					.append("\n<<<pageData ( ")
					.append((null!=pageData)?pageData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.PaginationData")
					.append(") >>> \n").append(pageData)
					.append("\n")
					.append("\n<<<packageListData ( ")
					.append((null!=packageListData)?packageListData.getClass().getName(): "mellano.rm3g.interfaces.datatypes.PackageListData")
					.append(") >>> \n").append(packageListData)
					.append("\n")
													.toString());
					}//if
					// Here, unlike adminData, pageData is mandatory, and both pageSize and
					// numPagesInSection must be assigned. packageListData and its pckgType are
					// mandatory too. The rest of this method follows the same steps as
					// getPackageHierarchy.
					try {
						if (pageData == null){
						String[] params = {"mellano.rm3g.interfaces.datatypes.PaginationData","pageData"}; //no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
					}//end if
					
								
					//Handling mandatory attributes pageSize in pageData
					if((pageData!= null) &&
							(pageData.isPageSizeNull() ||
					pageData.isPageSizeUnAssigned())){						
						String[] errorParams ={"pageSize","pageData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if
					//Handling mandatory attributes numPagesInSection in pageData
					if((pageData!= null) &&
							(pageData.isNumPagesInSectionNull() ||
					pageData.isNumPagesInSectionUnAssigned())){						
						String[] errorParams ={"numPagesInSection","pageData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if
					if (packageListData == null){
						String[] params = {"mellano.rm3g.interfaces.datatypes.PackageListData","packageListData"}; //no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
					}//end if
					
								
					//Handling mandatory attributes pckgType in packageListData
					if((packageListData!= null) &&
							(packageListData.isPckgTypeNull() ||
					packageListData.isPckgTypeUnAssigned())){						
						String[] errorParams ={"pckgType","packageListData"};//no I18N
						throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
					}//end if

					// As in getPackageHierarchy, this runs only after every mandatory check has
					// passed.
					pushCustomization();
									if(pageData != null)
									{	
										pageData.completeNotAssignedData();
									}
									if(packageListData != null)
									{	
										packageListData.completeNotAssignedData();
									}
					mellano.rm3g.interfaces.datatypes.PaginationData pageDataExt = null;
					mellano.rm3g.interfaces.datatypes.PackageListData packageListDataExt = null;
					try
					{																												
						if((pageData!= null) && !(pageData instanceof InternalDatatype))
						{
							java.lang.String TypeName = pageData.getClass().getName();
							// For example "mellano.rm3g.interfaces.datatypes.PaginationData"
							// resolves to "mellano.rm3g.internaldatatypes.PaginationDataExt", with
							// a constructor that takes the runtime class.
							java.lang.String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class []parameters = {pageData.getClass() };

							java.lang.reflect.Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
							Object[] args = { pageData };
							pageDataExt = (mellano.rm3g.interfaces.datatypes.PaginationData)ctor.newInstance(args);
						}
						if(pageData instanceof InternalDatatype)
						{
							pageDataExt = pageData;
						}
																										
						if((packageListData!= null) && !(packageListData instanceof InternalDatatype))
						{
							java.lang.String TypeName = packageListData.getClass().getName();
							java.lang.String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

							Class []parameters = {packageListData.getClass() };

							java.lang.reflect.Constructor ctor = getDataTypeConstructor( "mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
							Object[] args = { packageListData };
							packageListDataExt = (mellano.rm3g.interfaces.datatypes.PackageListData)ctor.newInstance(args);
						}
						if(packageListData instanceof InternalDatatype)
						{
							packageListDataExt = packageListData;
						}
					}																														
					catch (Exception e)
					{
						logger().error(e);
						ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
																							  new String[]{"Reflected Class"},e);
						
						publishACMExceptionToBean(exc);
						formatMessage(exc);
						throw exc;
					}
				
					popCustomization();
					//**********************************//
					// select customization context by dynamic key
					//**********************************//
					
					if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageList")) 
					{
						// The key is computed from the converted arguments, before the push on
						// line 471, so the pre hook runs in the selected context.
						Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageList", new Object[]{ pageDataExt,packageListDataExt});
						if (key != null)
						{
							this.setCustomizationContext(key);
							getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[]{this});
						}
					}
					pushCustomization(); 
					getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageList", new Object[]{pageDataExt,packageListDataExt});

					mellano.rm3g.interfaces.datatypes.PackageInStockListData _retValue;
					try
					{
																															// A mismatched InternalDatatype fails the cast here
																															// and goes to the RuntimeException branch below.
																															mellano.rm3g.interfaces.datatypes.PackageInStockListData ret = 	fc.getPackageList( (mellano.rm3g.internaldatatypes.PaginationDataExt) pageDataExt,  (mellano.rm3g.internaldatatypes.PackageListDataExt) packageListDataExt);
				
						if (ret != null)
						{
							
							_retValue = (mellano.rm3g.interfaces.datatypes.PackageInStockListData)ret.cloneToPublic();													
						}
						else
						{
							_retValue = null;
						}
					}
					catch (RMException e)
					{	
						RMException eWrapper = e;
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())	
							{
								// An ACMException from this check escapes to the outer handler and
								// skips the error hook.
								if (ErrorUtils.isResumbitableException(e))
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
						
						// The original exception goes to the hook here. The other branches pass
						// the wrapper.
						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageList", new Object[]{pageDataExt,packageListDataExt,e});
						throw eWrapper;
					}
					catch (ACMException e)
					{
						RMException eWrapper;
						if (e.isClientVisible())
						{
							eWrapper = new RMValidateException(e.getMessageRepository(),e.getErrorParameters(), e);
						}
						else
						{
							eWrapper = new RMApplicationException(e);
						}
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())	
							{
								if (ErrorUtils.isResumbitableException(e))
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

						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageList", new Object[]{pageDataExt,packageListDataExt,eWrapper});
						throw eWrapper;
					}
					catch (RuntimeException e)
					{
						RMApplicationException eRMApplicationException = new RMApplicationException(e);
						getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageList", new Object[]{pageDataExt,packageListDataExt,eRMApplicationException});
						throw eRMApplicationException;
					}
				
					// A null return from the post hook keeps the flow-control result.
					mellano.rm3g.interfaces.datatypes.PackageInStockListData ret = (mellano.rm3g.interfaces.datatypes.PackageInStockListData)getCustomizationContext().callCustomization("apiPostApplManagerConvGetPackageList", new Object[]{ pageDataExt,packageListDataExt,_retValue});
					if(ret != null)
						_retValue = (mellano.rm3g.interfaces.datatypes.PackageInStockListData)ret.cloneToPublic();

					if (ioLogger().isDebugEnabled())
					{
						ioLogger().debug(new StringBuffer()
										.append("The return value: \n")
										.append("\n<<< mellano.rm3g.interfaces.datatypes.PackageInStockListData >>>\n")
										.append(_retValue)
										.toString());
					}
					logger().exit();
					return _retValue;
				}
				catch (RMException e) 
				{
					 {
						// Exceptions already rewrapped as resubmitable by the inner handlers are
						// wrapped again here when resubmit mode is on.
						RMException eWrapper = e;
						if (isResubmitModeEnabled())
						{
							if(!eWrapper.isResubmitable())
							{	try
								{
									if (ErrorUtils.isResumbitableException(e))
									{
										eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
									
										eWrapper.setCategory(ACMErrorCategory.RESOURCE);
										eWrapper.setIsResubmitable(true);
									}
								}catch(ACMException acme)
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
				}
				catch (ACMException acme)
				{
					RMException eWrapper;
					if (acme.isClientVisible())
					{
						eWrapper = new RMValidateException(acme.getMessageRepository(),acme.getErrorParameters(), acme);
					}
					else
					{
						eWrapper = new RMApplicationException(acme);
					}
				
					if (isResubmitModeEnabled())	
					{
						if(!eWrapper.isResubmitable())	
						{
							try
							{
								if (ErrorUtils.isResumbitableException(acme))
								{
									eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
									eWrapper.setCategory(ACMErrorCategory.RESOURCE);
									eWrapper.setIsResubmitable(true);
								}	
							}catch(ACMException e)
							{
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
				finally
				{
					// Runs on every exit, including failures before either push.
					popCustomization();
				}
		}

	
}
