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
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.PackageDataExt;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;

import java.lang.reflect.Constructor;

/**
 * Local proxy for ApplManagerConv calls. It validates the inputs, converts public data types to
 * their internal "Ext" forms, runs the customization hooks and hands the call to the flow
 * controller.
 */
public class ApplManagerConvProxy extends BasicProxy implements ApplManagerConvLocalInterface, ApplManagerConvCoreObject {
    /**
         * Returns the history of a package. Validates the inputs, builds internal
         * copies of the data objects, runs the customization hooks around the call
         * to the flow controller and maps failures to the proper exception types.
         *
         * @param data
         *            AdminData
         * @param packageData
         *            PackageData
         * @return the package history, or null
         *
         * @throws RMException
         */
    public PackageHistoryDetailData getPackageHistory(AdminData data, PackageData packageData) throws RMException {
        PackageHistoryDetailData retValue = null;

        logger().enter();

        if (ioLogger().isDebugEnabled())
            ioLogger().debug(new StringBuffer().append("The input parameters: \n\n").append("<<<").append("adminData ( ").append(((data != null) ? data.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData")).append(") >>> \n").append(data).append("\n").append("\n").append("<<<").append("packageData ( ").append(((packageData != null) ? packageData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.PackageData")).append(") >>> \n").append(packageData).append("\n").toString());

        try {
            // A null adminData is accepted. Its sessionId is only checked when the object is
            // present.
            if ((data != null) && ((data.isSessionIdNull()) || (data.isSessionIdUnAssigned())))
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "sessionId", "adminData" });

            if (packageData == null)
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, new String[] { "mellano.rm3g.interfaces.datatypes.PackageData", "packageData" });

            if ((packageData.isPackageValueNull()) || (packageData.isPackageValueUnAssigned()))
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "packageValue", "packageData" });

            if ((packageData.isPackageNameNull()) || (packageData.isPackageNameUnAssigned()))
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, new String[] { "packageName", "packageData" });

            // Every push must be matched by a pop. The finally block does the last pop, so this
            // push and the one before the hooks stay balanced even when the conversion below
            // throws.
            pushCustomization();
            if (data != null)
                data.completeNotAssignedData();

            if (packageData != null)
                packageData.completeNotAssignedData();

            AdminData adminData = null;
            PackageData _packageData = null;

            try {
                // The internal class name is built from the short name of the runtime class. For
                // example, x.y.AdminData becomes mellano.rm3g.internaldatatypes.AdminDataExt. That
                // class needs a constructor taking exactly the runtime class.
                if ((data != null) && (!(data instanceof InternalDatatype))) {
                    String TypeName = data.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                    Class[] parameters = { data.getClass() };

                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);

                    Object[] args = { data };
                    adminData = (AdminData) ctor.newInstance(args);
                }
                // Objects that are already internal are passed on as they are, without conversion.
                if (data instanceof InternalDatatype)
                    adminData = data;

                if ((packageData != null) && (!(packageData instanceof InternalDatatype))) {
                    String TypeName = packageData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);

                    Class[] parameters = { packageData.getClass() };

                    Constructor ctor = getDataTypeConstructor(new StringBuffer().append("mellano.rm3g.internaldatatypes.").append(shortTypeName).append("Ext").toString(), parameters);

                    Object[] args = { packageData };
                    _packageData = (PackageData) ctor.newInstance(args);
                }
                if (packageData instanceof InternalDatatype)
                    _packageData = packageData;
            }
            catch (Exception e) {
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[] { "Reflected Class" }, e);

                publishACMExceptionToBean(exc);

                formatMessage(exc);
                throw exc;
            }

            popCustomization();
            // The dynamic key is looked up between the pop and the next push, using the converted
            // arguments. When a key is found, the proxy registers itself with the customization it
            // selects.
            if (fc.hasDynamicCustomizationKey("ApplManagerConv", "getPackageHistory")) {
                Object _key = fc.getDynamicCustomizationKey("ApplManagerConv", "getPackageHistory", new Object[] { adminData, _packageData });
                if (_key != null) {
                    setCustomizationContext(_key);
                    getCustomizationContext().callCustomization("setApplManagerConvCoreObject", new Object[] { this });
                }
            }

            pushCustomization();
            getCustomizationContext().callCustomization("apiPreApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData });
            try {
                // The casts assume the converted objects are Ext instances. If they are not, the
                // ClassCastException is handled by the RuntimeException branch below.
                PackageHistoryDetailData _ret_tag = fc.getPackageHistory((AdminDataExt) adminData, (PackageDataExt) _packageData);

                // The internal result is turned back into a public object before it reaches
                // callers or hooks.
                if (_ret_tag != null)
                    retValue = (PackageHistoryDetailData) _ret_tag.cloneToPublic();
                else
                    retValue = null;
            }
            catch (RMException e) {
                RMException eWrapper = e;
                // With resubmit mode on, an exception that is already resubmitable is always
                // rewrapped as a RESOURCE resubmitable error. Other exceptions are rewrapped only
                // when ErrorUtils classifies them as resubmitable.
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()) {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    }
                    else {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }
                }
                // This hook receives the original exception, while the ACMException branch passes
                // the wrapper.
                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData, e });
                // Exceptions thrown from these inner handlers also pass through the outer
                // RMException handler. There they are rewrapped again, then logged, formatted and
                // published.
                throw eWrapper;
            }
            catch (ACMException e) {
                RMException eWrapper;
                // A client-visible ACMException keeps its message and parameters as a validation
                // error. Any other ACMException becomes an application error.
                if (e.isClientVisible())
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                else {
                    eWrapper = new RMApplicationException(e);
                }

                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()) {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }

                    }
                    else {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);
                    }

                }

                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData, eWrapper });

                throw eWrapper;
            }
            catch (RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);

                getCustomizationContext().callCustomization("apiErrorApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData, eRMApplicationException });

                throw eRMApplicationException;
            }

            // The post hook may replace the result. A null return from the hook keeps the flow
            // controller's value.
            PackageHistoryDetailData _ret_tag = (PackageHistoryDetailData) getCustomizationContext().callCustomization("apiPostApplManagerConvGetPackageHistory", new Object[] { adminData, _packageData, retValue });

            if (_ret_tag != null)
                retValue = (PackageHistoryDetailData) _ret_tag.cloneToPublic();

            if (ioLogger().isDebugEnabled())
                ioLogger().debug(new StringBuffer().append("The return value: \n\n").append("<<<").append(" mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData >>>\n").append(retValue).toString());

            logger().exit();
            return retValue;
        }
        catch (RMException e) {
            RMException eWrapper = e;
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable())
                    try {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }

                    }
                    catch (ACMException acme) {
                        logger().error(acme);
                    }
                else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }

            // The original exception is logged, but the wrapper is what gets formatted, published
            // and thrown.
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        }
        catch (ACMException acme) {
            RMException eWrapper;
            if (acme.isClientVisible())
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            else {
                eWrapper = new RMApplicationException(acme);
            }

            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable())
                    try {
                        if (ErrorUtils.isResumbitableException(acme)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }

                    }
                    catch (ACMException e) {
                        logger().error(e);
                    }
                else {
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
            // This pops the customization pushed before the hooks. If conversion failed, it pops
            // the first push instead.
            popCustomization();
        }
    }

    /**
     * Flow controller that receives the delegated call and provides the dynamic customization
     * keys.
     */
    private ApplManagerFC fc = null;
}
