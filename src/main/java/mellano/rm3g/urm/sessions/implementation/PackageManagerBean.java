/*
 * Exposes package creation, attribute update, single and bulk activity invocation, and the lookup
 * of packages for a bulk activity as a stateless session bean. Every method runs the same cycle:
 * create a fresh application context, obtain the operation-specific proxy for it from the
 * ProxyFactory singleton, delegate, then close proxy and context in a finally block. Each
 * operation has its own proxy type, and proxies live only for one call, so nothing is shared
 * between methods or invocations. An RMException is rethrown as is; an ACMException not already
 * caught as RMException is wrapped in RMApplicationException.
 */
package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.PackageManagerCreateBulkPackagesLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerCreatePackageLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerGetPackageForActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerInvokeBulkPackageActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerInvokePackageActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerUpdatePackageAttributesLocalInterface;

/**
 * Stateless session bean offering package management services.
 */
public class PackageManagerBean extends RMStatelessSessionBean {

    /**
     * Updates the attributes of an existing package.
     */
    public void updatePackageAttributes(AdminData adminData, UpdatePackageAttrData packageAttrData)
            throws RMException {
        // Null until assignment below; the finally block relies on that to skip closing what was
        // never created.
        PackageManagerUpdatePackageAttributesLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
            // A new context per call, because the stateless bean keeps nothing between
            // invocations; it is closed in the finally block.
            applicationContext = createApplicationContext();
            proxy = ProxyFactory.getInstance()
                    .createPackageManagerUpdatePackageAttributesProxy(applicationContext);
            // Void operation: success is signalled only by returning without an exception.
            proxy.updatePackageAttributes(adminData, packageAttrData);
        } catch (RMException eRMException) {
            // Caught ahead of ACMException so an RMException passes through exactly as thrown,
            // never wrapped.
            throw eRMException;
        } catch (ACMException acme) {
            // Covers a failure from context creation, proxy creation or the call itself that was
            // not caught as RMException.
            throw new RMApplicationException(acme);
        } finally {
            // The proxy is closed before the context it was created from; the null check covers a
            // failure before the proxy was assigned.
            try {
                if (proxy != null) {
                    proxy.close();
                }
            } catch (Exception e) {
            }
            // Closed in its own try so a failing proxy close cannot skip it; an Exception from
            // either close is discarded, so it cannot replace the result or the exception already
            // leaving the method.
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Invokes an activity on a package.
     */
    public void invokePackageActivity(AdminData adminData, InvokePackageActData pkgActData)
            throws RMException {
        // Same per-call context and proxy cycle as the attribute update, with the
        // activity-invocation proxy.
        PackageManagerInvokePackageActivityLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
            applicationContext = createApplicationContext();
            proxy = ProxyFactory.getInstance().createPackageManagerInvokePackageActivityProxy(
                    applicationContext);
            // Void like the update: only a thrown exception reports failure.
            proxy.invokePackageActivity(adminData, pkgActData);
        } catch (RMException eRMException) {
            throw eRMException;
        } catch (ACMException acme) {
            throw new RMApplicationException(acme);
        } finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            } catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Retrieves the packages matching a bulk activity request.
     */
    public PackageInStockListData getPackageForActivity(AdminData adminData, InvokeBulkPackageActData bulkpckgActData)
            throws RMException {
        // Proxy type dedicated to finding packages for a bulk activity; it takes the same
        // InvokeBulkPackageActData as invokeBulkPackageActivity.
        PackageManagerGetPackageForActivityLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
            applicationContext = createApplicationContext();
            proxy = ProxyFactory.getInstance().createPackageManagerGetPackageForActivityProxy(
                    applicationContext);
            // The list is held in a local and returned; proxy and context are closed only after it
            // has been obtained.
            PackageInStockListData ret = proxy.getPackageForActivity(adminData, bulkpckgActData);
            return ret;
        } catch (RMException eRMException) {
            throw eRMException;
        } catch (ACMException acme) {
            throw new RMApplicationException(acme);
        } finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            } catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Invokes an activity on multiple packages.
     */
    public QuantityProcessedData invokeBulkPackageActivity(AdminData adminData,
            InvokeBulkPackageActData bulkpckgActData) throws RMException {
        // Uses its own bulk-activity proxy, separate from the one that looks up the affected
        // packages.
        PackageManagerInvokeBulkPackageActivityLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
            applicationContext = createApplicationContext();
            proxy = ProxyFactory.getInstance()
                    .createPackageManagerInvokeBulkPackageActivityProxy(applicationContext);
            // The processed count comes straight from the proxy; the return expression is
            // evaluated before the finally block closes anything.
            return proxy.invokeBulkPackageActivity(adminData, bulkpckgActData);
        } catch (RMException eRMException) {
            throw eRMException;
        } catch (ACMException acme) {
            throw new RMApplicationException(acme);
        } finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            } catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Creates a package.
     */
    public void createPackage(AdminData adminData, CreatePackageData packageData)
            throws RMException {
        // Single-package creation through its own proxy type, following the same cycle.
        PackageManagerCreatePackageLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
            applicationContext = createApplicationContext();
            proxy = ProxyFactory.getInstance().createPackageManagerCreatePackageProxy(
                    applicationContext);
            // Nothing is returned; the caller learns of failure only through an exception.
            proxy.createPackage(adminData, packageData);
        } catch (RMException eRMException) {
            throw eRMException;
        } catch (ACMException acme) {
            throw new RMApplicationException(acme);
        } finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            } catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Creates multiple packages.
     */
    public QuantityProcessedData createBulkPackages(AdminData adminData,
            CreateBulkPackagesData bulkPackageData) throws RMException {
        // Bulk creation variant, reporting how much was processed instead of returning nothing.
        PackageManagerCreateBulkPackagesLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
            applicationContext = createApplicationContext();
            proxy = ProxyFactory.getInstance()
                    .createPackageManagerCreateBulkPackagesProxy(applicationContext);
            // The proxy's QuantityProcessedData is returned as received, after which proxy and
            // context are closed.
            return proxy.createBulkPackages(adminData, bulkPackageData);
        } catch (RMException eRMException) {
            throw eRMException;
        } catch (ACMException acme) {
            throw new RMApplicationException(acme);
        } finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            } catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
