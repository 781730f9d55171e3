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
import mellano.rm3g.flowcontrol.ApplManagerFC;
import mellano.rm3g.interfaces.datatypes.PaginationData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceListData;
import mellano.rm3g.internaldatatypes.PaginationDataExt;
import mellano.rm3g.internaldatatypes.ResourceListDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Proxy in front of ApplManagerFC. It checks mandatory inputs, converts public datatypes to
 * internal Ext types, runs the pre, post and error customization hooks around fc, and rethrows
 * every failure as an RMException. Errors are rethrown as they are.
 */
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface ,ApplManagerConvCoreObject   {

/**
 * List of FC references
 */

private ApplManagerFC fc = null;

/**
 * Proxy method to getResourceListInStock of bean ApplManagerConv
 *
 * @param pageData mellano.rm3g.interfaces.datatypes.PaginationData
 * @param resourceListData mellano.rm3g.interfaces.datatypes.ResourceListData
 * @returns mellano.rm3g.interfaces.datatypes.ResourceInStockListData
 */
public ResourceInStockListData getResourceListInStock(PaginationData pageData, ResourceListData resourceListData)
throws RMException{


    /**
     * DECLARE RETURN VALUE
     */
    ResourceInStockListData retValue = null;
	logger().enter(); 

	// p1 is the second slot and p2 the length of the two-slot error parameter arrays built below.
	final int p1 = 1, p2 = 2;

	// For a null argument the log shows the declared type name in place of the runtime class.
	if (ioLogger().isDebugEnabled()){
		ioLogger().debug(new StringBuffer()
		.append("The input parameters: \n")
		.append("\n<<<pageData ( ")
		.append((pageData != null) ? pageData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PaginationData")
		.append(") >>> \n")
		.append(pageData)
		.append("\n")
		.append("\n<<<resourceListData ( ")
		.append((resourceListData != null) ? resourceListData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.ResourceListData")
		.append(") >>> \n")
		.append(resourceListData)
		.append("\n")
		.toString());
	}

        try {// Inner try block for handling explicitly declared API exceptions.

                // validate that no mandatory null parameter is passed
                if (pageData == null) {

                    // Message parameters are the missing parameter's type name, then its name.
                    String[] params = new String[2];
                    params[0] = "mellano.rm3g.interfaces.datatypes.PaginationData";
                    params[p1] = "pageData";

                    RMValidateException ex = new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
                    throw ex;
                }

                // Check that mandatory fields are not null
                if (pageData.isPageSizeNull() || pageData.isPageSizeUnAssigned()) {
                    // A field counts as missing when it is either null or unassigned. Parameters
                    // are the field name, then the owning parameter's name.
                    String[] errorParams = new String[p2];
                    errorParams[0] = "pageSize";
                    errorParams[p1] = "pageData";
                    RMValidateException ex = new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
                    throw ex;
                }

                // Check that mandatory fields are not null
                if (pageData.isNumPagesInSectionNull() || pageData.isNumPagesInSectionUnAssigned()) {
                    String[] errorParams = new String[p2];
                    errorParams[0] = "numPagesInSection";
                    errorParams[p1] = "pageData";
                    RMValidateException ex = new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
                    throw ex;
                }
                // validate that no mandatory null parameter is passed
                if (resourceListData == null) {

                    String[] params = new String[2];
                    params[0] = "mellano.rm3g.interfaces.datatypes.ResourceListData";
                    params[p1] = "resourceListData";

                    RMValidateException ex = new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING,params);
                    throw ex;
                }

                // Check that mandatory fields are not null
                if (resourceListData.isRscTypeNull() || resourceListData.isRscTypeUnAssigned()) {
                    String[] errorParams = new String[p2];
                    errorParams[0] = "rscType";
                    errorParams[p1] = "resourceListData";
                    RMValidateException ex = new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING,errorParams);
                    throw ex;
                }

        		//Convert External to Internal Data Types
                pushCustomization();

                if ( pageData != null )
                {
                    // Make sure that after receiving a value object from a client
                    // all fields are assigned.
                    pageData.completeNotAssignedData();
                }

                if ( resourceListData != null )
                {
                    // Make sure that after receiving a value object from a client
                    // all fields are assigned.
                    resourceListData.completeNotAssignedData();
                }

                /** INPUT PARAMATERS */
                PaginationData pageDataExt = null;
                ResourceListData resourceListDataExt = null;

                    try{
                          // Maps a public class to the internal one by short name plus "Ext". For
                          // example, a pageData of class ...PaginationData needs the constructor
                          // mellano.rm3g.internaldatatypes.PaginationDataExt(PaginationData). The
                          // constructor is looked up by the argument's runtime class.
                          if ((pageData != null) && ! ( pageData instanceof InternalDatatype)) {
                            String TypeName = pageData.getClass().getName();

                            //Get short name - without the package's name
                            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                            Class[] parameters = new Class[1];
                            parameters[0] = pageData.getClass();

                            Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
                            Object[] args = new Object[1];
                            args[0] = pageData;
                            pageDataExt = (PaginationData)ctor.newInstance(args);
                          }
                          // A value that is already internal is used as is, with no conversion.
                          if (pageData instanceof InternalDatatype) {
                              pageDataExt = (PaginationData)pageData;
                          }
                          if ((resourceListData != null) && ! ( resourceListData instanceof InternalDatatype)) {
                            String TypeName = resourceListData.getClass().getName();

                            //Get short name - without the package's name
                            String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                            Class[] parameters = new Class[1];
                            parameters[0] = resourceListData.getClass();

                            Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext",parameters);
                            Object[] args = new Object[1];
                            args[0] = resourceListData;
                            resourceListDataExt = (ResourceListData)ctor.newInstance(args);
                          }
                          if (resourceListData instanceof InternalDatatype) {
                              resourceListDataExt = (ResourceListData)resourceListData;
                          }

                    } catch (Exception e) {
                        // Any lookup, construction or cast failure is reported under one generic
                        // message. The exception is published and formatted before it is thrown.
                        logger().error(e);
                        ArchApplicationException exc =
                        new ArchApplicationException(
                            ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                            new String[] {"Reflected Class"}, e);
                    publishACMExceptionToBean(exc);
                    formatMessage(exc);
                    throw exc;
                }
                popCustomization();

                /**
                 * Set Conversation Core Object if necessary.
                 */
                //Check if there is a dynamic customization key for this operation and, if so, switch the customization context.

                if (fc.hasDynamicCustomizationKey("ApplManagerConv", "getResourceListInStock")) {
                    // The key is computed from the converted inputs. A null key leaves the current
                    // customization context unchanged.
                    Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getResourceListInStock",new Object[]  {pageDataExt, resourceListDataExt});
                    if (key != null) {
                        setCustomizationContext(key);
                        // Hands this proxy to the newly selected context so its customizations can
                        // call back into it.
                        getCustomizationContext().callCustomization("setApplManagerConvCoreObject",new Object[]{this});
                    }
                }

                // Pushed after any context switch so the pre, post and error hooks all run under
                // the selected context.
                pushCustomization();
                //Pre-operation customization
                getCustomizationContext().callCustomization("apiPreApplManagerConvGetResourceListInStock",new Object[]
                    {pageDataExt, resourceListDataExt});
                try {

                    /**
                     * ACTUAL METHOD CALL
                     */
                    ResourceInStockListData ret = fc.getResourceListInStock((PaginationDataExt)pageDataExt, (ResourceListDataExt)resourceListDataExt);

                    //Convert Internal to External Data Type
                    if (ret != null) {
                         // A null result from fc stays null. Otherwise it is converted back to the
                         // public type.
                         retValue = (ResourceInStockListData) ret.cloneToPublic();
                    }

                } catch (RMException e) {
                    RMException eWrapper = e;
                    // In resubmit mode the exception is rewrapped as a resubmittable RESOURCE
                    // error when it already is resubmittable, or when ErrorUtils classifies it as
                    // such. Otherwise it is thrown unchanged.
                    if (isResubmitModeEnabled()) {
                       if (!eWrapper.isResubmitable()) {
                                 if (ErrorUtils.isResumbitableException(e)) {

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
                        // This error hook receives the original exception, not eWrapper.
                        getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceListInStock",new Object[]
                        {pageDataExt, resourceListDataExt, e});
                    throw eWrapper;

                } catch (ACMException e) {
                    RMException eWrapper = null;
                    // Client-visible errors become validation exceptions that keep the message
                    // repository and parameters. All others become application exceptions.
                    if (e.isClientVisible()) {
                      eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                    } else {
                     eWrapper = new RMApplicationException(e);
                    }
                   if (isResubmitModeEnabled()) {
                       if (!eWrapper.isResubmitable()) {
                                 if (ErrorUtils.isResumbitableException(e)) {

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
                        // Unlike the RMException branch, the hook here gets the wrapped exception.
                        getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceListInStock",new Object[]
                        {pageDataExt, resourceListDataExt, eWrapper});
                    throw eWrapper;

                } catch (RuntimeException e) {
                    // Runtime failures are wrapped without any resubmit check.
                    RMApplicationException  eRMApplicationException = new RMApplicationException(e);
                    getCustomizationContext().callCustomization("apiErrorApplManagerConvGetResourceListInStock",new Object[]
                    {pageDataExt, resourceListDataExt, eRMApplicationException});
                    throw eRMApplicationException;
                }
                //Generic Customization for API Pre and Post Methods
                ResourceInStockListData ret = (ResourceInStockListData) getCustomizationContext().callCustomization(
                        "apiPostApplManagerConvGetResourceListInStock",new
                        Object[]{pageDataExt, resourceListDataExt, retValue});
                // A non-null value from the post hook replaces the API result and is converted to
                // the public type. A null value keeps the API result, which may itself be null.
                if (ret != null){ //Overriding the original returned value by the API
                        retValue = (ResourceInStockListData) ret.cloneToPublic();
                }
            if (ioLogger().isDebugEnabled()){
            ioLogger().debug(new StringBuffer()
                    .append("The return value: \n")
            .append("\n<<< mellano.rm3g.interfaces.datatypes.ResourceInStockListData >>>\n")
            .append(retValue)
            .toString());
            }
            // exit is logged only on the successful path.
            logger().exit();
            return retValue;
        } catch (RMException e) {
             RMException eWrapper = e;
            // The outer handler applies the resubmit rule again to whatever escaped the inner
            // block, including validation failures and exceptions already wrapped there.
            if (isResubmitModeEnabled()) {
             if (!eWrapper.isResubmitable()) {
                  // If the classification itself fails, that failure is only logged and eWrapper
                  // is thrown as it stood.
                  try {
                     if (ErrorUtils.isResumbitableException(e)) {

                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                       }
                  } catch (ACMException acme) {
                      logger().error(acme);
                   }
            } else {
                  eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,e);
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
        }catch (ACMException acme) {
             RMException eWrapper = null;
             if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
             } else {
                eWrapper = new RMApplicationException(acme);
             }
             if (isResubmitModeEnabled()) {
                   if (!eWrapper.isResubmitable()) {
                      try {
                           if (ErrorUtils.isResumbitableException(acme)) {

                                eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR,acme);
                                eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                                eWrapper.setIsResubmitable(true);
                           }
                       } catch (ACMException e) {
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
             throw eWrapper;

        } catch (RuntimeException rte) {
                // Runtime failures skip logACMException and are logged directly before wrapping.
                logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);

            throw e;

        } catch (Error e) {
                // Errors are logged as fatal and propagate unwrapped.
                logger().fatal(e);
            throw e;
        } finally {
            // Runs on every exit, including early validation throws, to balance the last push.
            popCustomization();
        }
}
}
