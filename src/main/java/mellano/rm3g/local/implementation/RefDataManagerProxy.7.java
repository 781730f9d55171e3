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
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.FilterDataExt;
import mellano.rm3g.internaldatatypes.ResourceTypeDataExt;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Local proxy for the reference-data calls. Each method checks mandatory fields, converts public
 * arguments to their internal Ext types and runs the pre hook, the backend and the post hook. It
 * returns public copies and turns every failure into an RMException.
 */
public class RefDataManagerProxy extends BasicProxy implements RefDataManagerLocalInterface, RefDataManagerCoreObject {

    /**
     * Not assigned in this class. Both methods dereference it, so it must be set before either is
     * called.
     */
    private RefDataManagerFC fc = null;


    /**
     * Returns public copies of the resource type details for the session in adminData. adminData
     * may be null; if given, it must have a sessionId.
     */
    public ResourceTypeDetailsData[] getResourceTypeList(
            AdminData                   adminData)
        throws RMException
    {
        logger().enter();

        // Built only when debug is on. For a null argument the declared type name is logged in
        // place of the runtime class.
        if (ioLogger().isDebugEnabled()) {
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n").append("<<<adminData ( ").append( adminData != null ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData" ).append(") >>> \n").append(String.valueOf(adminData)).append("\n").toString());

        }

        try {
            if(adminData != null)
            {
                // A null adminData is accepted; only a supplied object must carry a sessionId. The
                // check runs before completeNotAssignedData, so it sees the fields as the caller
                // set them, before any defaults are filled in.
                if ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() )
                  {
                      String[] errorParams = {"sessionId", "adminData"};

                      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);

                  }

            }

            AdminData   adminDataExt     = null;

            ResourceTypeDetailsData[] retValue = null;

            pushCustomization();

            // supply default data for any attribute not supplied by the customer

            if(adminData != null)
            {
                // Defaults are completed before conversion, so the Ext constructor receives the
                // completed object.
                adminData.completeNotAssignedData();

            }

            //Instantiate External Data Types

            try
            {
                // A null argument leaves adminDataExt null, and that null is passed on to the
                // hooks and the backend. An object that is already an InternalDatatype is used as
                // it is.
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

                    Object instance = ctor.newInstance(args);

                    adminDataExt = (AdminData)instance;

                }

                if(adminData instanceof InternalDatatype)
                {
                    adminDataExt = adminData;

                }

            }
            catch (Exception e) {
                // Any failure to find or run the constructor becomes
                // GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS. This includes an exception thrown by the
                // constructor itself. Since it is thrown inside the outer try, the outer catch
                // blocks handle it again.
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;

            }

            // Closes the scope opened before default filling and conversion, so the context switch
            // below happens outside it. The push before the pre hook is matched by the pop in the
            // finally block.
            popCustomization();


            // get customization context if required before and after calls to customized backend implementation methods

            if (fc.hasDynamicCustomizationKey("RefDataManager","getResourceTypeList"))
            {
                // The key is computed from the converted arguments. Only a non-null key switches
                // the customization context. The new context is then given this proxy as its core
                // object before any hook runs.
                Object key = fc.getDynamicCustomizationKey("RefDataManager","getResourceTypeList", new Object[]{adminDataExt});
                if(key!=null)
                {
                    setCustomizationContext(key);

                    getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[]{this});
                }
            }


            // call the pre customized method

            pushCustomization();

            // Runs in the context chosen above, with the same internal objects the backend
            // receives.
            getCustomizationContext().callCustomization("apiPreRefDataManagerGetResourceTypeList", new Object[]{adminDataExt});

            try
            {
                // call concrete implementation

                ResourceTypeDetailsData[] ret = fc.getResourceTypeList((AdminDataExt)adminDataExt);

                // Each element is turned into its public form with cloneToPublic, keeping length
                // and positions. For example, [a, null, b] becomes [a', null, b']. A null array
                // from the backend stays null.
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
                // Anything thrown from this block is caught again by the outer catch blocks of
                // this method, which log, format and publish it. This block only converts the
                // exception and notifies the error hook.
                RMException eWrapper = e;

                // With resubmit mode on, an exception already marked resubmitable is always
                // rewrapped as JF1_RESUBMITABLE_ERROR in the RESOURCE category. One not marked is
                // rewrapped only when ErrorUtils classifies it as resubmitable. With the mode off
                // the exception passes unchanged.
                if( isResubmitModeEnabled() )
                {
                    if(!eWrapper.isResubmitable())
                    {
                        // Unlike the outer handlers, this block does not catch an ACMException
                        // from isResumbitableException. Such an exception leaves the block before
                        // the error hook runs.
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

                // The error hook receives the original backend exception here. The ACMException
                // and RuntimeException branches below pass it the converted wrapper.
                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetResourceTypeList", new Object[]{adminDataExt, e});

                throw eWrapper;
            }
            catch(ACMException e)
            {
                RMException eWrapper = null;

                if( e.isClientVisible() )
                {
                    // A client-visible ACMException becomes an RMValidateException with the same
                    // message repository and parameters. Any other becomes an
                    // RMApplicationException.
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
                // Covers only the backend call and the copying above. The result is wrapped as
                // RMApplicationException without the resubmit check.
                RMApplicationException eRMApplicationException = new RMApplicationException(e);

                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetResourceTypeList", new Object[]{adminDataExt, eRMApplicationException});

                throw eRMApplicationException;
            }

            // call the post customized method

            ResourceTypeDetailsData[] ret = (ResourceTypeDetailsData[])getCustomizationContext().callCustomization("apiPostRefDataManagerGetResourceTypeList", new Object[]{adminDataExt, retValue});

            // A null result from the post hook does not clear the answer. retValue keeps the
            // copies built from the backend result. Only a non-null array replaces it, and that
            // array is copied again element by element, so only cloneToPublic copies are returned.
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

            // Logs the value after the post hook and its copy, which is exactly what is returned.
            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: \n").append("\n<<< mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData[] >>>\n").append( ArrayUtils.arrayToString(retValue)).toString());

            }

            logger().exit();

            return retValue;
        }
        catch(RMException e)
        {
            RMException eWrapper = e;

            if( isResubmitModeEnabled() )
            {
                if(!eWrapper.isResubmitable())
                {
                    // A failure while classifying is only logged. eWrapper then stays as it was
                    // and is still thrown.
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

            // The original exception is logged, while the wrapper is the one formatted, published
            // and thrown.
            logACMException(e);

            formatMessage(eWrapper);

            publishACMExceptionToBean(eWrapper);

            throw eWrapper;
        }
        catch(ACMException acme)
        {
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
            // Runtime failures outside the inner block become RMApplicationException here. This
            // includes failures from the hooks or the customization context.
            logger().error(rte);

            RMApplicationException e = new RMApplicationException(rte);

            publishACMExceptionToBean(e);

            formatMessage(e);

            throw e;
        }
        catch (Error e) {
            // Errors are logged as fatal and rethrown without wrapping.
            logger().fatal(e);

            throw e;
        }
        finally {
            // Runs on every exit from the outer try, including validation failures and errors.
            popCustomization();
        }

    } // getResourceTypeList()


    /**
     * Returns public copies of the lifecycle activities for a resource type. Any argument may be
     * null. A supplied one must have its mandatory field: sessionId, rscType or filterIndicator.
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
            // Each argument is checked on its own, in the order adminData, resourceType, filter.
            // The first missing field among sessionId, rscType and filterIndicator is the one
            // reported, and a null argument skips its check.
            if(adminData != null)
            {
                if ( adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned() )
                  {
                      String[] errorParams = {"sessionId", "adminData"};

                      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);

                  }

            }

            if(resourceType != null)
            {
                if ( resourceType.isRscTypeNull() || resourceType.isRscTypeUnAssigned() )
                  {
                      String[] errorParams = {"rscType", "resourceType"};

                      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);

                  }

            }

            if(filter != null)
            {
                if ( filter.isFilterIndicatorNull() || filter.isFilterIndicatorUnAssigned() )
                  {
                      String[] errorParams = {"filterIndicator", "filter"};

                      throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);

                  }

            }

            AdminData   adminDataExt     = null;

            ResourceTypeData    resourceTypeExt      = null;

            FilterData  filterExt    = null;

            LifeCycleActivitiesData[] retValue = null;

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
                // Conversion is skipped for null arguments and for objects that are already
                // internal. Each of the three arguments is converted the same way.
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

            // Closes the conversion scope before the customization context may be switched. The
            // later push is matched by the pop in the finally block.
            popCustomization();


            // get customization context if required before and after calls to customized backend implementation methods

            if (fc.hasDynamicCustomizationKey("RefDataManager","getRscActivitiesList"))
            {
                // Same rule as the other method: a null key keeps the current context, and a
                // non-null one is switched to and given this proxy.
                Object key = fc.getDynamicCustomizationKey("RefDataManager","getRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt});
                if(key!=null)
                {
                    setCustomizationContext(key);

                    getCustomizationContext().callCustomization("setRefDataManagerCoreObject", new Object[]{this});
                }
            }


            // call the pre customized method

            pushCustomization();

            getCustomizationContext().callCustomization("apiPreRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt});

            try
            {
                // call concrete implementation

                LifeCycleActivitiesData[] ret = fc.getRscActivitiesList((AdminDataExt)adminDataExt, (ResourceTypeDataExt)resourceTypeExt, (FilterDataExt)filterExt);

                // Element-wise public copies; null elements keep their index and a null array
                // stays null.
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
                        // With resubmit mode on, an exception already marked resubmitable is
                        // always rewrapped. One not marked is rewrapped only if ErrorUtils says
                        // so.
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }

                }

                // The error hook gets the original exception here, not eWrapper, unlike the two
                // branches below.
                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt, e});

                throw eWrapper;
            }
            catch(ACMException e)
            {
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
                RMApplicationException eRMApplicationException = new RMApplicationException(e);

                getCustomizationContext().callCustomization("apiErrorRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt, eRMApplicationException});

                throw eRMApplicationException;
            }

            // call the post customized method

            LifeCycleActivitiesData[] ret = (LifeCycleActivitiesData[])getCustomizationContext().callCustomization("apiPostRefDataManagerGetRscActivitiesList", new Object[]{adminDataExt, resourceTypeExt, filterExt, retValue});

            // As above, a null from the post hook keeps the backend copies. A non-null array
            // replaces them and is copied again through cloneToPublic.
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

            // Logs the final, post-hook value that is returned.
            if (ioLogger().isDebugEnabled()) {
                ioLogger().debug(new StringBuffer().append("The return value: \n").append("\n<<< mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData[] >>>\n").append( ArrayUtils.arrayToString(retValue)).toString());

            }

            logger().exit();

            return retValue;
        }
        catch(RMException e)
        {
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
            popCustomization();
        }

    } // getRscActivitiesList()


}
