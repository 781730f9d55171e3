/*
 * Guards and delegates the create-package flow: each call is checked, logged and wrapped in
 * customization hooks before it reaches a UnifiedResourceManagerCreatePackageFC. The constructor
 * builds that flow object inside a pushed customization scope and registers the proxy with the
 * customization layer as its core object. For each API call the flow object may pick a dynamic
 * customization context. A pre hook runs, the call is delegated, then a post hook or an error hook
 * runs. Exceptions caught at the outer level are mapped, logged, formatted and published to the
 * bean before being rethrown, and each method pops the customization scope in a finally block.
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
import mellano.rm3g.customizationexits.coreobjects.PackageManagerCreatePackageCoreObject;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.UnifiedResourceManagerCreatePackageFC;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.CreatePackageDataExt;
import mellano.rm3g.local.interfaces.api.PackageManagerCreatePackageLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.lang.reflect.Constructor;

/**
 * Flow Control (FC): PackageManagerCreatePackage
 */

public class PackageManagerCreatePackageProxy extends BasicProxy implements PackageManagerCreatePackageLocalInterface, PackageManagerCreatePackageCoreObject {

    /**
     * Flow object that does the real work. It is created once in the constructor and used by
     * getImplementor, close and createPackage.
     */
    private UnifiedResourceManagerCreatePackageFC fc = null;

    /**
     * Builds the flow object inside a customization scope. When autoSetName is true the context is
     * keyed by getFlowName(); otherwise setCustomizationContext is not called here. The proxy then
     * hands itself to the customization layer through setPackageManagerCreatePackageCoreObject so
     * hooks can call back into it. Any failure ends construction with an exception, so a
     * constructed proxy always has fc set.
     */
    public PackageManagerCreatePackageProxy(ApplicationContext applicationContext, boolean autoSetName) throws RMException {
        super(applicationContext);
        logger().enter();
        RMException eWrapper;
        try {
            if (autoSetName) {
                setCustomizationContext(getFlowName());
            }
            // The flow object is created and the proxy registered while this context is pushed.
            // The finally block pops it on both success and failure.
            pushCustomization();

            fc = new UnifiedResourceManagerCreatePackageFC((RMApplicationContext) applicationContext);
            // Introduce this object into Customization
            getCustomizationContext().callCustomization("setPackageManagerCreatePackageCoreObject", new Object[]{this});
        } catch (RMException e) {
            // An RMException already has the caller-facing type, so it is only logged, formatted,
            // published and rethrown as is.
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        } catch (ACMException acme) {
            // Other ACMExceptions are mapped by visibility. A client-visible one becomes an
            // RMValidateException that keeps its message repository and parameters; any other
            // becomes an RMApplicationException wrapping it. The original is logged, and the
            // wrapper is formatted, published and thrown.
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            } else {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch (RuntimeException rte) {
            // Unchecked failures are wrapped in RMApplicationException so callers see only the
            // declared RMException type.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch (Error e) {
            // Errors are logged as fatal and rethrown unwrapped.
            logger().fatal(e);
            throw e;
        } finally {
            popCustomization();
        }
        logger().exit();
    }

    /**
     * Key used for the customization context when the constructor's autoSetName is true.
     */
    protected String getFlowName() {
        return "PackageManagerCreatePackage";
    } // end getFlowName();

    /**
     * Exposes the wrapped flow object.
     */
    public Object getImplementor() {
        return fc;
    }

    /**
     * Closes the flow object through the same hook sequence as createPackage: optional dynamic
     * context, pre hook, delegate, then error or post hook. There are no arguments, so the debug
     * log prints "None" and the dynamic key is requested with an empty argument array.
     */
    public void close() throws RMException {
        logger().enter();
        RMException eWrapper;
        if (ioLogger().isDebugEnabled()) {
            StringBuffer inputBuffer = new StringBuffer();
            inputBuffer.append("The input parameters: \n");
            inputBuffer.append("None");
            ioLogger().debug(inputBuffer.toString());
        }

        try {
            // The flow object may choose a different customization context for this call. When it
            // returns a non-null key, the context is switched and the proxy registers itself again
            // with that context before the push below. With a null key the current context stays.
            if (fc.hasDynamicCustomizationKey("PackageManagerCreatePackage", "close")) {
                Object key = fc.getDynamicCustomizationKey("PackageManagerCreatePackage", "close", new Object[0]);
                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setPackageManagerCreatePackageCoreObject", new Object[]{this});
                }
            }
            pushCustomization();
            // The pre hook runs after the push, so it and the delegate share the pushed scope.
            getCustomizationContext().callCustomization("apiPrePackageManagerCreatePackageClose", new Object[0]);
            try {
                fc.close();
            } catch (RMException e) {
                getCustomizationContext().callCustomization("apiErrorPackageManagerCreatePackageClose", new Object[]{e});
                throw e;
            } catch (ACMException e) {
                if (e.isClientVisible()) {
                    eWrapper = new RMValidateException(e.getMessageRepository(), e.getErrorParameters(), e);
                } else {
                    eWrapper = new RMApplicationException(e);
                }
                getCustomizationContext().callCustomization("apiErrorPackageManagerCreatePackageClose", new Object[]{eWrapper});
                throw eWrapper;
            } catch (RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorPackageManagerCreatePackageClose", new Object[]{eRMApplicationException});
                throw eRMApplicationException;
            }
            // The post hook runs only when fc.close returned normally.
            getCustomizationContext().callCustomization("apiPostPackageManagerCreatePackageClose", new Object[0]);
            logger().exit();
        } catch (RMException e) {
            logACMException(e);
            formatMessage(e);
            publishACMExceptionToBean(e);
            throw e;
        } catch (ACMException acme) {
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            } else {
                eWrapper = new RMApplicationException(acme);
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch (RuntimeException rte) {
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch (Error e) {
            logger().fatal(e);
            throw e;
        } finally {
            popCustomization();
        }
    }

    /**
     * Validates both arguments, converts them to internal Ext types, then delegates to the flow
     * object between pre and post hooks. With resubmit mode on, failures may be rewrapped as
     * resubmitable resource errors before they reach the caller.
     */
    public void createPackage(AdminData adminData, CreatePackageData packageData) throws RMException {
        logger().enter();
        RMException eWrapper;
        if (ioLogger().isDebugEnabled()) {
            StringBuffer inputBuffer = new StringBuffer();
            inputBuffer.append("The input parameters: \n");
            inputBuffer.append("\n");
            // When an argument is null, the declared interface name is logged in place of its
            // runtime class, and the value itself appends as null.
            inputBuffer.append("<<<adminData ( ").append((adminData != null) ? adminData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.AdminData").append(") >>> ").append("\n").append(adminData).append("\n");
            inputBuffer.append("\n");
            inputBuffer.append("<<<packageData ( ").append((packageData != null) ? packageData.getClass().getName() : "mellano.rm3g.interfaces.datatypes.CreatePackageData").append(") >>> ").append("\n").append(packageData).append("\n");
            ioLogger().debug(inputBuffer.toString());
        }

        try {
            //null/NA checks are applied.
            if (adminData == null) {
                String[] params = {"mellano.rm3g.interfaces.datatypes.AdminData", "adminData"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }
            if (adminData.isSessionIdNull() || adminData.isSessionIdUnAssigned()) {
                String[] errorParams = {"sessionId", "adminData"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }
            if (packageData == null) {
                String[] params = {"mellano.rm3g.interfaces.datatypes.CreatePackageData", "packageData"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_MISSING, params);
            }
            if (packageData.isPackageDataNull() || packageData.isPackageDataUnAssigned()) {
                String[] errorParams = {"packageData", "packageData"};
                throw new RMValidateException(ACMArchErrorMessages.JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING, errorParams);
            }

            // This scope covers filling unassigned data and the conversion to Ext types. It is
            // popped after conversion, before the dynamic key lookup.
            pushCustomization();
            if (adminData != null) {
                // completeNotAssignedData runs on the caller's objects before conversion, so the
                // Ext copies are built from the completed values.
                adminData.completeNotAssignedData();
            }
            if (packageData != null) {
                packageData.completeNotAssignedData();
            }
            AdminData adminDataExt = null;
            CreatePackageData packageDataExt = null;
            try {
                // Public datatypes are copied into internal ones by reflection, while objects
                // already marked InternalDatatype pass through unchanged. The constructor is
                // looked up with the argument's runtime class as its single parameter type.
                if (adminData != null && !(adminData instanceof InternalDatatype)) {
                    String TypeName = adminData.getClass().getName();
                    // The internal type is named from the caller's simple class name. For example,
                    // mellano.rm3g.interfaces.datatypes.AdminData gives shortTypeName AdminData and
                    // the class mellano.rm3g.internaldatatypes.AdminDataExt.
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class[] parameters = {adminData.getClass()};
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                    Object[] args = {adminData};
                    adminDataExt = (AdminData) ctor.newInstance(args);
                }
                if (adminData instanceof InternalDatatype) {
                    adminDataExt = adminData;
                }
                if (packageData != null && !(packageData instanceof InternalDatatype)) {
                    String TypeName = packageData.getClass().getName();
                    String shortTypeName = TypeName.substring(TypeName.lastIndexOf(".") + 1);
                    Class[] parameters = {packageData.getClass()};
                    Constructor ctor = getDataTypeConstructor("mellano.rm3g.internaldatatypes." + shortTypeName + "Ext", parameters);
                    Object[] args = {packageData};
                    packageDataExt = (CreatePackageData) ctor.newInstance(args);
                }
                if (packageData instanceof InternalDatatype) {
                    packageDataExt = packageData;
                }
            } catch (Exception e) {
                // Any failure in lookup, instantiation or the cast is logged here. It becomes an
                // ArchApplicationException GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS naming
                // "Reflected Class", which is published and formatted before it is thrown.
                logger().error(e);
                ArchApplicationException exc = new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS, new String[]{"Reflected Class"}, e);
                publishACMExceptionToBean(exc);
                formatMessage(exc);
                throw exc;
            }
            popCustomization();

            // The dynamic key lookup receives the converted arguments, so the flow object can
            // choose a customization context per call from their content.
            if (fc.hasDynamicCustomizationKey("PackageManagerCreatePackage", "createPackage")) {
                Object key = fc.getDynamicCustomizationKey("PackageManagerCreatePackage", "createPackage", new Object[]{adminDataExt, packageDataExt});
                if (key != null) {
                    setCustomizationContext(key);
                    getCustomizationContext().callCustomization("setPackageManagerCreatePackageCoreObject", new Object[]{this});
                }
            }
            pushCustomization();
            getCustomizationContext().callCustomization("apiPrePackageManagerCreatePackageCreatePackage", new Object[]{adminDataExt, packageDataExt});
            try {
                // The casts need the converted objects to be AdminDataExt and
                // CreatePackageDataExt. A pass-through InternalDatatype of another class fails
                // here with ClassCastException, which the RuntimeException catch wraps.
                fc.createPackage((AdminDataExt) adminDataExt, (CreatePackageDataExt) packageDataExt);
            } catch (RMException e) {
                // With resubmit mode on, an exception already flagged resubmitable, or one that
                // ErrorUtils.isResumbitableException accepts, is replaced by an
                // RMApplicationException JF1_RESUBMITABLE_ERROR with category RESOURCE and the
                // resubmitable flag set. Otherwise it is thrown unchanged. The error hook receives
                // the original e, not eWrapper.
                eWrapper = e;
                if (isResubmitModeEnabled()) {
                    if (!eWrapper.isResubmitable()) {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }

                    } else {
                        eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                        eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper.setIsResubmitable(true);

                    }
                }
                getCustomizationContext().callCustomization("apiErrorPackageManagerCreatePackageCreatePackage", new Object[]{adminDataExt, packageDataExt, e});
                throw eWrapper;
            } catch (ACMException e1) {
                // Uses the same visibility mapping as the constructor's ACMException catch,
                // followed by the resubmit check. Here the hook receives the mapped exception.
                RMException eWrapper1 = null;
                if (e1.isClientVisible()) {
                    eWrapper1 = new RMValidateException(e1.getMessageRepository(), e1.getErrorParameters(), e1);
                } else {
                    eWrapper1 = new RMApplicationException(e1);
                }
                if (isResubmitModeEnabled()) {
                    if (!eWrapper1.isResubmitable()) {
                        if (ErrorUtils.isResumbitableException(e1)) {
                            eWrapper1 = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e1);
                            eWrapper1.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper1.setIsResubmitable(true);
                        }

                    } else {
                        eWrapper1 = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e1);
                        eWrapper1.setCategory(ACMErrorCategory.RESOURCE);
                        eWrapper1.setIsResubmitable(true);
                    }
                }
                getCustomizationContext().callCustomization("apiErrorPackageManagerCreatePackageCreatePackage", new Object[]{adminDataExt, packageDataExt, eWrapper1});
                throw eWrapper1;
            } catch (RuntimeException e) {
                RMApplicationException eRMApplicationException = new RMApplicationException(e);
                getCustomizationContext().callCustomization("apiErrorPackageManagerCreatePackageCreatePackage", new Object[]{adminDataExt, packageDataExt, eRMApplicationException});
                throw eRMApplicationException;
            }
            // The post hook runs only after createPackage returned normally.
            getCustomizationContext().callCustomization("apiPostPackageManagerCreatePackageCreatePackage", new Object[]{adminDataExt, packageDataExt});
            logger().exit();
        } catch (RMException e) {
            // Handles validation errors and everything rethrown from the inner catches. The
            // resubmit check is repeated, so an exception the inner handler already flagged
            // resubmitable is wrapped once more. If ErrorUtils itself fails with an ACMException,
            // that failure is logged and the exception is thrown without resubmit wrapping. The
            // original is logged; the wrapper is formatted, published and thrown.
            eWrapper = e;
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    try {
                        if (ErrorUtils.isResumbitableException(e)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    } catch (ACMException acme) {
                        logger().error(acme);
                    }
                } else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, e);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(e);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch (ACMException acme) {
            // Applies the visibility mapping, then the same guarded resubmit check as the
            // RMException catch above.
            if (acme.isClientVisible()) {
                eWrapper = new RMValidateException(acme.getMessageRepository(), acme.getErrorParameters(), acme);
            } else {
                eWrapper = new RMApplicationException(acme);
            }
            if (isResubmitModeEnabled()) {
                if (!eWrapper.isResubmitable()) {
                    try {
                        if (ErrorUtils.isResumbitableException(acme)) {
                            eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                            eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                            eWrapper.setIsResubmitable(true);
                        }
                    } catch (ACMException e) {
                        logger().error(e);
                    }
                } else {
                    eWrapper = new RMApplicationException(ACMArchErrorMessages.JF1_RESUBMITABLE_ERROR, acme);
                    eWrapper.setCategory(ACMErrorCategory.RESOURCE);
                    eWrapper.setIsResubmitable(true);
                }
            }
            logACMException(acme);
            formatMessage(eWrapper);
            publishACMExceptionToBean(eWrapper);
            throw eWrapper;
        } catch (RuntimeException rte) {
            // Runtime failures skip resubmit handling and are only wrapped, published and
            // formatted.
            logger().error(rte);
            RMApplicationException e = new RMApplicationException(rte);
            publishACMExceptionToBean(e);
            formatMessage(e);
            throw e;
        } catch (Error e) {
            logger().fatal(e);
            throw e;
        } finally {
            popCustomization();
        }
    }


}
