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
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.PoolSummaryDetailsDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Local proxy for ApplManagerConv calls. It validates input, wraps public data types into their
 * internal Ext types, runs the pre, post and error customization hooks around the flow-control
 * call, and maps failures to RMException subtypes.
 */
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject {
    
    private ApplManagerFC fc=null;

    public PoolSummaryStatusCountData[] getPoolSummaryDetails(
            AdminData adminData,
            PoolSummaryDetailsData poolSummaryDetailsData)
            throws RMException
    {
        logger().enter();
        // When an argument is null, the declared type name is logged in place of its runtime
        // class.
        if(ioLogger().isDebugEnabled())
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n<<<adminData ( ").append(adminData != null?adminData.getClass().getName():"mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> \n").append(String.valueOf(adminData)).append("\n").append("\n<<<poolSummaryDetailsData ( ").append(poolSummaryDetailsData != null?poolSummaryDetailsData.getClass().getName():"mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData").append(") >>> \n").append(String.valueOf(poolSummaryDetailsData)).append("\n").toString());
        try
        {
            // adminData itself may be null. Only a non-null adminData must carry a session id.
            // poolSummaryDetailsData and its poolId are always mandatory.
            if(adminData != null && (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()))
            {
                String errorParams[] = {
                    "sessionId", "adminData"
                };
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            if(poolSummaryDetailsData == null)
            {
                String params[] = {
                    "mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData", "poolSummaryDetailsData"
                };
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }
            if(poolSummaryDetailsData.isPoolIdNull() || poolSummaryDetailsData.isPoolIdUnAssigned())
            {
                String errorParams[] = {
                    "poolId", "poolSummaryDetailsData"
                };
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            // This push is balanced by the pop before the dynamic customization lookup. If
            // wrapping fails first, the finally block pops it instead.
            pushCustomization();
            if(adminData != null)
                adminData.completeNotAssignedData();
            if(poolSummaryDetailsData != null)
                poolSummaryDetailsData.completeNotAssignedData();
            AdminData adminDataExt = null;
            PoolSummaryDetailsData poolSummaryDetailsDataExt = null;
            // Public data types are wrapped in their internal "Ext" counterparts via reflection
            try
            {
                // The internal type name comes from the runtime class's short name plus "Ext" in
                // the internaldatatypes package. For example, AdminData maps to
                // mellano.rm3g.internaldatatypes.AdminDataExt, whose constructor must accept that
                // exact runtime class. A subclass with another short name needs its own Ext class.
                if(adminData != null && !(adminData instanceof InternalDatatype))
                {
                    String TypeName = adminData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class parameters[] = {
                        adminData.getClass()
                    };
                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
                    Object args[] = {
                        adminData
                    };
                    adminDataExt = (AdminData)ctor.newInstance(args);
                }
                // Objects that are already internal are passed through without wrapping.
                if(adminData instanceof InternalDatatype)
                    adminDataExt = adminData;
                if(poolSummaryDetailsData != null && !(poolSummaryDetailsData instanceof InternalDatatype))
                {
                    String TypeName = poolSummaryDetailsData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class parameters[] = {
                        poolSummaryDetailsData.getClass()
                    };
                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);
                    Object args[] = {
                        poolSummaryDetailsData
                    };
                    poolSummaryDetailsDataExt = (PoolSummaryDetailsData)ctor.newInstance(args);
                }
                if(poolSummaryDetailsData instanceof InternalDatatype)
                    poolSummaryDetailsDataExt = poolSummaryDetailsData;
            }
            catch(Exception e)
            {
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] {
                    "Reflected Class"
                }, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;
            }
            popCustomization();
            // When a dynamic key is found, the customization context switches to it, and the
            // customization receives this proxy as its core object before the hooks run.
            if(fc.hasDynamicCustomizationKey("ApplManagerConv", "getPoolSummaryDetails"))
            {
                Object key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPoolSummaryDetails", new Object[] {
                    adminDataExt, poolSummaryDetailsDataExt
                });
                if(key != null)
                {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] {
                        this
                    });
                }
            }
            // The pre, error and post hooks all run under this push, which the finally block pops.
            pushCustomization();
            getCustomizationContext().callCustomization("apiPreApplManagerConvGetPoolSummaryDetails", new Object[] {
                adminDataExt, poolSummaryDetailsDataExt
            });
            PoolSummaryStatusCountData retValue[];
            try
            {
                // The flow-control call needs the Ext types. A different InternalDatatype would
                // fail the cast, and that failure would reach the RuntimeException handler.
                PoolSummaryStatusCountData ret[] = fc.getPoolSummaryDetails((AdminDataExt)adminDataExt, (PoolSummaryDetailsDataExt)poolSummaryDetailsDataExt);
                // A null result stays null. Each element is converted to its public form, and null
                // elements are kept as null.
                if(ret != null)
                {
                    retValue = new PoolSummaryStatusCountData[ret.length];
                    for(int i = 0; i < ret.length; i++)
                        if(ret[i] != null)
                            retValue[i] = (PoolSummaryStatusCountData)ret[i].cloneToPublic();
                        else
                            retValue[i] = null;

                } else
                {
                    retValue = null;
                }
            }
            catch(RMException e)
            {
                RMException eWrapper = e;
                // In resubmit mode, an error flagged resubmittable on its own or by ErrorUtils is
                // rewrapped as a resubmittable RESOURCE error. Otherwise it is rethrown as is.
                if(isResubmitModeEnabled())
                {
                    if(eWrapper.isResubmitable())
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    } else
                    if(ErrorUtils.isResumbitableException(e))
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // The error hook receives the original exception here, while the thrown exception
                // may be the rewrapped one.
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPoolSummaryDetails", new Object[] {
                    adminDataExt, poolSummaryDetailsDataExt, e
                });
                // The exception then reaches the outer RMException handler, which logs, formats
                // and publishes it.
                throw eWrapper;
            }
            catch(ACMException e)
            {
                RMException eWrapper;
                // Client-visible errors become validation errors that keep their message and
                // parameters. All others become application errors.
                if(e.isClientVisible())
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                else
                    eWrapper = new RMApplicationException(e);
                if(isResubmitModeEnabled())
                {
                    if(eWrapper.isResubmitable())
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    } else
                    if(ErrorUtils.isResumbitableException(e))
                    {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPoolSummaryDetails", new Object[] {
                    adminDataExt, poolSummaryDetailsDataExt, eWrapper
                });
                throw eWrapper;
            }
            catch(RuntimeException e)
            {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPoolSummaryDetails", new Object[] {
                    adminDataExt, poolSummaryDetailsDataExt, eRMApplicationException
                });
                throw eRMApplicationException;
            }
            // The post hook may replace the result. If it returns null, the flow-control result is
            // returned unchanged. Otherwise its elements are converted to public form again.
            PoolSummaryStatusCountData ret[] = (PoolSummaryStatusCountData[])getCustomizationContext().callCustomization("apiPostApplManagerConvGetPoolSummaryDetails", new Object[] {
                adminDataExt, poolSummaryDetailsDataExt, retValue
            });
            if(ret != null)
            {
                retValue = new PoolSummaryStatusCountData[ret.length];
                for(int i = 0; i < ret.length; i++)
                    if(ret[i] != null)
                        retValue[i] = (PoolSummaryStatusCountData)ret[i].cloneToPublic();
                    else
                        retValue[i] = null;

            }
            if(ioLogger().isDebugEnabled())
                ioLogger().debug(new StringBuffer().append("The return value: \n\n<<< mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData[] >>>\n").append(ArrayUtils.arrayToString(retValue)).toString());
            logger().exit();
            return retValue;
        }
        catch(RMException e)
        {
            // This handler also receives the exceptions rethrown by the inner handlers, so
            // resubmit wrapping can be applied a second time.
            RMException eWrapper = e;
            if(isResubmitModeEnabled())
            {
                if(eWrapper.isResubmitable())
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                } else
                {
                    // If the resubmittable check itself fails, that failure is only logged and the
                    // current wrapper is kept.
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
            }
            // The original exception is logged, while the wrapper is what callers and the bean
            // see.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(ACMException acme)
        {
            RMException eWrapper;
            if(acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else
                eWrapper = new RMApplicationException(acme);
            if(isResubmitModeEnabled())
            {
                if(eWrapper.isResubmitable())
                {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                } else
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
                    catch(ACMException e)
                    {
                        logger().error(e);
                    }
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch(RuntimeException rte)
        {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        }
        catch(Error e)
        {
            // Errors are logged as fatal and rethrown unwrapped.
            logger().fatal(e);
            throw e;
        }
        finally
        {
            popCustomization();
        }
    }

}
