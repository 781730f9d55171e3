/*
 * Builds proxy objects for a set of local service interfaces through one shared factory object
 * reached with getInstance. Every create method builds a fresh proxy from the given
 * ApplicationContext and a boolean flag, returns it typed as its imported interface, and keeps no
 * reference to it. Each proxy type has two overloads: the one-argument form fixes the flag to
 * true, and the two-argument form passes the caller's value through unchanged. The factory holds
 * no state besides its singleton reference, so the create methods can be called in any order and
 * need no setup beyond obtaining the instance.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;
import mellano.rm3g.local.interfaces.api.LogicalDateLocalInterface;
import mellano.rm3g.local.interfaces.api.OrderServicesDeleteOrderListLocalInterface;
import mellano.rm3g.local.interfaces.api.OrderServicesGetOrderListLocalInterface;
import mellano.rm3g.local.interfaces.api.OrderServicesProcessOrderListLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerCreateBulkPackagesLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerCreatePackageLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerGetPackageForActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerInvokeBulkPackageActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerInvokePackageActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.PackageManagerUpdatePackageAttributesLocalInterface;
import mellano.rm3g.local.interfaces.api.RM1RefreshAgentLocalInterface;
import mellano.rm3g.local.interfaces.api.RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface;
import mellano.rm3g.local.interfaces.api.RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.RMGeneralUtilsGetCurrentDateTimeLocalInterface;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerDeleteRequestsListLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestDetailsLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestsListLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestsListWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerProcessRequestLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerReRunRequestsListLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerAssignResourceCategoriesLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerGetResourceForActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerInvokeBulkResourceActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerInvokeResourceActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.ResourceManagerUpdateResourceAttributesLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerCreatePackageLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeBulkActivityByListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesBulkLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesAddPhonewordLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGeneratePackageReportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGenerateResourceReportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface;

/**
 * Callers receive only the imported interface types, while the concrete proxy classes are
 * referenced without imports and so resolve within this same package.
 */
public class ProxyFactory {
    /**
     * Holds the single factory handed out by getInstance; it stays null until the first call and
     * nothing in this class resets it afterwards.
     */
    private static ProxyFactory INSTANCE = null;

    /**
     * Private so that code outside this class cannot construct a factory and must go through
     * getInstance.
     */
    private ProxyFactory() {
    }

    /**
     * Creates the factory on first use and returns that same object on every later call, so all
     * callers share one instance; since the factory keeps no per-call data, sharing it carries
     * nothing from one caller to another.
     */
    public static ProxyFactory getInstance() {
        // The reference is null only before the first call, so only that call takes this branch
        // and later calls return the stored object directly.
        if (null == INSTANCE) {
            INSTANCE = new ProxyFactory();
        }
        return INSTANCE;
    }

    /**
     * Default form, the same as the two-argument overload with autoSetName true: given a context
     * ctx, it returns new UnifiedResourceServicesGenerateResourceReportProxy(ctx, true).
     */
    public UnifiedResourceServicesGenerateResourceReportLocalInterface
        createUnifiedResourceServicesGenerateResourceReportProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGenerateResourceReportProxy(appContext, true);
    }

    /**
     * Lets the caller choose the flag; false reaches the proxy constructor as false, with no check
     * or change made here.
     */
    public UnifiedResourceServicesGenerateResourceReportLocalInterface
        createUnifiedResourceServicesGenerateResourceReportProxy(ApplicationContext appContext,
                                                                 boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGenerateResourceReportProxy(appContext, autoSetName);
    }

    /**
     * A new proxy is built on every call, so two calls with the same context still return two
     * distinct objects.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy(appContext, true);
    }

    /**
     * Any RMException raised while the proxy is constructed propagates straight to the caller,
     * because nothing in this method catches it.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy(ApplicationContext appContext,
                                                                              boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy(appContext, autoSetName);
    }

    /**
     * The flag is fixed at true here; callers that need false must use the two-argument overload
     * below.
     */
    public UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface
        createUnifiedResourcePhonewordServicesUpdatePhonewordNameProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourcePhonewordServicesUpdatePhonewordNameProxy(appContext, true);
    }

    /**
     * The context is handed to the constructor exactly as received, with no null check in the
     * factory.
     */
    public UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface
        createUnifiedResourcePhonewordServicesUpdatePhonewordNameProxy(ApplicationContext appContext,
                                                                       boolean autoSetName) throws RMException {
        return new UnifiedResourcePhonewordServicesUpdatePhonewordNameProxy(appContext, autoSetName);
    }

    /**
     * The return type is the interface, so callers depend only on
     * UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface and not on the proxy class.
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceDetailsProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceDetailsProxy(appContext, true);
    }

    /**
     * Passes both arguments through unchanged; the factory keeps no reference to the proxy it
     * returns, so the caller alone holds it.
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceDetailsProxy(ApplicationContext appContext,
                                                                    boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceDetailsProxy(appContext, autoSetName);
    }

    /**
     * Shorthand for the overload below with autoSetName set to true.
     */
    public ResourceManagerGetResourceForActivityLocalInterface
        createResourceManagerGetResourceForActivityProxy(ApplicationContext appContext) throws RMException {
        return new ResourceManagerGetResourceForActivityProxy(appContext, true);
    }

    /**
     * The boolean is forwarded as given; calling this with true builds the same kind of object as
     * the one-argument form.
     */
    public ResourceManagerGetResourceForActivityLocalInterface
        createResourceManagerGetResourceForActivityProxy(ApplicationContext appContext,
                                                         boolean autoSetName) throws RMException {
        return new ResourceManagerGetResourceForActivityProxy(appContext, autoSetName);
    }

    /**
     * Returns a newly constructed proxy each time, never a cached one, since the factory stores
     * nothing besides its own instance.
     */
    public UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface
        createUnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(appContext, true);
    }

    /**
     * Explicit-flag variant; the declared RMException can only come from the proxy constructor, as
     * this method does nothing else.
     */
    public UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface
        createUnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(ApplicationContext appContext,
                                                                              boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(appContext, autoSetName);
    }

    /**
     * Default-flag form: createRMGeneralUtilsGetCurrentDateTimeProxy(ctx) and
     * createRMGeneralUtilsGetCurrentDateTimeProxy(ctx, true) both end in new
     * RMGeneralUtilsGetCurrentDateTimeProxy(ctx, true).
     */
    public RMGeneralUtilsGetCurrentDateTimeLocalInterface
        createRMGeneralUtilsGetCurrentDateTimeProxy(ApplicationContext appContext) throws RMException {
        return new RMGeneralUtilsGetCurrentDateTimeProxy(appContext, true);
    }

    /**
     * Forwards the caller's choice of flag and the context without inspecting either.
     */
    public RMGeneralUtilsGetCurrentDateTimeLocalInterface
        createRMGeneralUtilsGetCurrentDateTimeProxy(ApplicationContext appContext,
                                                    boolean autoSetName) throws RMException {
        return new RMGeneralUtilsGetCurrentDateTimeProxy(appContext, autoSetName);
    }

    /**
     * Builds the proxy with the flag set to true and hands back the new object as its interface
     * type.
     */
    public RM1RefreshAgentLocalInterface
        createRM1RefreshAgentProxy(ApplicationContext appContext) throws RMException {
        return new RM1RefreshAgentProxy(appContext, true);
    }

    /**
     * Two-argument form; the factory adds no validation, so any handling of a null context is left
     * to the proxy constructor.
     */
    public RM1RefreshAgentLocalInterface
        createRM1RefreshAgentProxy(ApplicationContext appContext,
                                   boolean autoSetName) throws RMException {
        return new RM1RefreshAgentProxy(appContext, autoSetName);
    }

    /**
     * Same pattern as the other default overloads: the context passes through and true is supplied
     * for autoSetName.
     */
    public UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface
        createUnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy(appContext, true);
    }

    /**
     * Caller-controlled flag; the result is a fresh proxy not shared with any earlier call.
     */
    public UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface
        createUnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy(ApplicationContext appContext,
                                                                         boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy(appContext, autoSetName);
    }

    /**
     * Fixes autoSetName to true; this keeps the common case to a single argument.
     */
    public PackageManagerInvokePackageActivityLocalInterface
        createPackageManagerInvokePackageActivityProxy(ApplicationContext appContext) throws RMException {
        return new PackageManagerInvokePackageActivityProxy(appContext, true);
    }

    /**
     * Passes autoSetName through untouched, so false here yields new
     * PackageManagerInvokePackageActivityProxy(ctx, false).
     */
    public PackageManagerInvokePackageActivityLocalInterface
        createPackageManagerInvokePackageActivityProxy(ApplicationContext appContext,
                                                       boolean autoSetName) throws RMException {
        return new PackageManagerInvokePackageActivityProxy(appContext, autoSetName);
    }

    /**
     * Returns a new proxy typed as its interface; the concrete class stays hidden from the caller.
     */
    public RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface
        createRM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy(ApplicationContext appContext) throws RMException {
        return new RM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy(appContext, true);
    }

    /**
     * Any exception from constructing the proxy escapes unchanged, as there is no try block here.
     */
    public RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface
        createRM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy(ApplicationContext appContext,
                                                                      boolean autoSetName) throws RMException {
        return new RM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy(appContext, autoSetName);
    }

    /**
     * Default overload, supplying true for the flag.
     */
    public RequestManagerGetRequestsListLocalInterface
        createRequestManagerGetRequestsListProxy(ApplicationContext appContext) throws RMException {
        return new RequestManagerGetRequestsListProxy(appContext, true);
    }

    /**
     * Explicit overload; the flag value reaches the constructor without conversion or defaulting.
     */
    public RequestManagerGetRequestsListLocalInterface
        createRequestManagerGetRequestsListProxy(ApplicationContext appContext,
                                                 boolean autoSetName) throws RMException {
        return new RequestManagerGetRequestsListProxy(appContext, autoSetName);
    }

    /**
     * Each call allocates a separate proxy object, so state inside one proxy is not seen through
     * another returned by this factory.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceListByPoolProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceListByPoolProxy(appContext, true);
    }

    /**
     * Forwards both arguments unchanged to the proxy constructor.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceListByPoolProxy(ApplicationContext appContext,
                                                                       boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceListByPoolProxy(appContext, autoSetName);
    }

    /**
     * Delegates to the proxy constructor with autoSetName true, matching every other one-argument
     * create method in this class.
     */
    public UnifiedResourceManagerUpdateAttributesBulkLocalInterface
        createUnifiedResourceManagerUpdateAttributesBulkProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerUpdateAttributesBulkProxy(appContext, true);
    }

    /**
     * Allows the flag to be turned off; nothing else about construction differs from the default
     * form.
     */
    public UnifiedResourceManagerUpdateAttributesBulkLocalInterface
        createUnifiedResourceManagerUpdateAttributesBulkProxy(ApplicationContext appContext,
                                                              boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerUpdateAttributesBulkProxy(appContext, autoSetName);
    }

    /**
     * The context is not stored by the factory; only the new proxy receives it.
     */
    public UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface
        createUnifiedResourcePhonewordServicesUpdatePhonewordValueProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourcePhonewordServicesUpdatePhonewordValueProxy(appContext, true);
    }

    /**
     * Flag and context go straight to the constructor; a failure there surfaces as RMException to
     * the caller.
     */
    public UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface
        createUnifiedResourcePhonewordServicesUpdatePhonewordValueProxy(ApplicationContext appContext,
                                                                        boolean autoSetName) throws RMException {
        return new UnifiedResourcePhonewordServicesUpdatePhonewordValueProxy(appContext, autoSetName);
    }

    /**
     * Default-flag creator returning the proxy through its interface type.
     */
    public UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface
        createUnifiedResourceManagerUpdateAttributesBulkByListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerUpdateAttributesBulkByListProxy(appContext, true);
    }

    /**
     * Caller picks the flag, for example
     * createUnifiedResourceManagerUpdateAttributesBulkByListProxy(ctx, false) gives a proxy built
     * with false.
     */
    public UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface
        createUnifiedResourceManagerUpdateAttributesBulkByListProxy(ApplicationContext appContext,
                                                                    boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerUpdateAttributesBulkByListProxy(appContext, autoSetName);
    }

    /**
     * Builds a new proxy with the flag true; nothing is reused between calls.
     */
    public UnifiedResourceManagerInvokeBulkActivityByListLocalInterface
        createUnifiedResourceManagerInvokeBulkActivityByListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerInvokeBulkActivityByListProxy(appContext, true);
    }

    /**
     * Passes the caller's flag through as is.
     */
    public UnifiedResourceManagerInvokeBulkActivityByListLocalInterface
        createUnifiedResourceManagerInvokeBulkActivityByListProxy(ApplicationContext appContext,
                                                                  boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerInvokeBulkActivityByListProxy(appContext, autoSetName);
    }

    /**
     * One-argument shorthand that supplies true for autoSetName.
     */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface
        createUnifiedResourceManagerInvokeUnifiedResourceActivityListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerInvokeUnifiedResourceActivityListProxy(appContext, true);
    }

    /**
     * Explicit form; the returned proxy is owned by the caller, since the factory keeps no
     * reference to it.
     */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface
        createUnifiedResourceManagerInvokeUnifiedResourceActivityListProxy(ApplicationContext appContext,
                                                                           boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerInvokeUnifiedResourceActivityListProxy(appContext, autoSetName);
    }

    /**
     * Fixed-flag form; calling it twice yields two separate proxies constructed with identical
     * arguments.
     */
    public UnifiedResourceManagerUpdateAttributesLocalInterface
        createUnifiedResourceManagerUpdateAttributesProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerUpdateAttributesProxy(appContext, true);
    }

    /**
     * Forwards context and flag without checks; the constructor decides what an unusable context
     * means.
     */
    public UnifiedResourceManagerUpdateAttributesLocalInterface
        createUnifiedResourceManagerUpdateAttributesProxy(ApplicationContext appContext,
                                                          boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerUpdateAttributesProxy(appContext, autoSetName);
    }

    /**
     * Constructs the proxy with true and returns it as its interface.
     */
    public UnifiedResourceServicesGeneratePackageReportLocalInterface
        createUnifiedResourceServicesGeneratePackageReportProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGeneratePackageReportProxy(appContext, true);
    }

    /**
     * Two-argument variant with the flag chosen by the caller.
     */
    public UnifiedResourceServicesGeneratePackageReportLocalInterface
        createUnifiedResourceServicesGeneratePackageReportProxy(ApplicationContext appContext,
                                                                boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGeneratePackageReportProxy(appContext, autoSetName);
    }

    /**
     * Default overload, the same as passing true to the overload that follows.
     */
    public UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceHierarchyProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceHierarchyProxy(appContext, true);
    }

    /**
     * Exceptions from the constructor propagate; this method neither catches nor wraps them.
     */
    public UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceHierarchyProxy(ApplicationContext appContext,
                                                                      boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceHierarchyProxy(appContext, autoSetName);
    }

    /**
     * Supplies true for the flag and returns the newly built proxy.
     */
    public ResourceManagerAssignResourceCategoriesLocalInterface
        createResourceManagerAssignResourceCategoriesProxy(ApplicationContext appContext) throws RMException {
        return new ResourceManagerAssignResourceCategoriesProxy(appContext, true);
    }

    /**
     * Forwards the flag unchanged; true here produces the same construction as the one-argument
     * form.
     */
    public ResourceManagerAssignResourceCategoriesLocalInterface
        createResourceManagerAssignResourceCategoriesProxy(ApplicationContext appContext,
                                                           boolean autoSetName) throws RMException {
        return new ResourceManagerAssignResourceCategoriesProxy(appContext, autoSetName);
    }

    /**
     * Every call yields a distinct proxy instance, typed as its interface.
     */
    public UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface
        createUnifiedResourcePhonewordServicesRemovePhonewordProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourcePhonewordServicesRemovePhonewordProxy(appContext, true);
    }

    /**
     * Caller-chosen flag passed straight through to the constructor.
     */
    public UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface
        createUnifiedResourcePhonewordServicesRemovePhonewordProxy(ApplicationContext appContext,
                                                                   boolean autoSetName) throws RMException {
        return new UnifiedResourcePhonewordServicesRemovePhonewordProxy(appContext, autoSetName);
    }

    /**
     * Shorthand for the explicit overload with autoSetName true.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceHistoryProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceHistoryProxy(appContext, true);
    }

    /**
     * Explicit-flag form; no state in the factory changes as a result of the call.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceHistoryProxy(ApplicationContext appContext,
                                                                    boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceHistoryProxy(appContext, autoSetName);
    }

    /**
     * Default form creating a proxy with the flag set to true.
     */
    public UnifiedResourceManagerUpdateAttributesListLocalInterface
        createUnifiedResourceManagerUpdateAttributesListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerUpdateAttributesListProxy(appContext, true);
    }

    /**
     * The context reaches the constructor as given; the factory does not copy or inspect it.
     */
    public UnifiedResourceManagerUpdateAttributesListLocalInterface
        createUnifiedResourceManagerUpdateAttributesListProxy(ApplicationContext appContext,
                                                              boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerUpdateAttributesListProxy(appContext, autoSetName);
    }

    /**
     * Builds a fresh proxy with autoSetName true.
     */
    public RequestManagerDeleteRequestsListLocalInterface
        createRequestManagerDeleteRequestsListProxy(ApplicationContext appContext) throws RMException {
        return new RequestManagerDeleteRequestsListProxy(appContext, true);
    }

    /**
     * The caller's flag goes through unchanged; a constructor failure propagates as RMException.
     */
    public RequestManagerDeleteRequestsListLocalInterface
        createRequestManagerDeleteRequestsListProxy(ApplicationContext appContext,
                                                    boolean autoSetName) throws RMException {
        return new RequestManagerDeleteRequestsListProxy(appContext, autoSetName);
    }

    /**
     * One-argument variant that fixes the flag to true.
     */
    public UnifiedResourcePhonewordServicesAddPhonewordLocalInterface
        createUnifiedResourcePhonewordServicesAddPhonewordProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourcePhonewordServicesAddPhonewordProxy(appContext, true);
    }

    /**
     * Explicit flag, passed along without modification.
     */
    public UnifiedResourcePhonewordServicesAddPhonewordLocalInterface
        createUnifiedResourcePhonewordServicesAddPhonewordProxy(ApplicationContext appContext,
                                                                boolean autoSetName) throws RMException {
        return new UnifiedResourcePhonewordServicesAddPhonewordProxy(appContext, autoSetName);
    }

    /**
     * Returns a new proxy typed as its interface, with the flag at its default of true.
     */
    public UnifiedResourceServicesGetUnifiedResourceListLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceListProxy(appContext, true);
    }

    /**
     * Two-argument overload; any value of autoSetName is accepted and forwarded.
     */
    public UnifiedResourceServicesGetUnifiedResourceListLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceListProxy(ApplicationContext appContext,
                                                                 boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceListProxy(appContext, autoSetName);
    }

    /**
     * Default creator: given ctx, it yields new UnifiedResourceManagerCreatePackageProxy(ctx,
     * true).
     */
    public UnifiedResourceManagerCreatePackageLocalInterface
        createUnifiedResourceManagerCreatePackageProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerCreatePackageProxy(appContext, true);
    }

    /**
     * Forwards both arguments; the factory adds no logic of its own.
     */
    public UnifiedResourceManagerCreatePackageLocalInterface
        createUnifiedResourceManagerCreatePackageProxy(ApplicationContext appContext,
                                                       boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerCreatePackageProxy(appContext, autoSetName);
    }

    /**
     * Fixed-flag overload building a new proxy on each call.
     */
    public UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface
        createUnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy(appContext, true);
    }

    /**
     * Caller-controlled flag; the proxy is not cached or tracked by the factory.
     */
    public UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface
        createUnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy(ApplicationContext appContext,
                                                                              boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy(appContext, autoSetName);
    }

    /**
     * Supplies true for autoSetName and returns the newly created proxy.
     */
    public RequestManagerGetRequestDetailsLocalInterface
        createRequestManagerGetRequestDetailsProxy(ApplicationContext appContext) throws RMException {
        return new RequestManagerGetRequestDetailsProxy(appContext, true);
    }

    /**
     * Explicit overload passing the context and flag unchanged.
     */
    public RequestManagerGetRequestDetailsLocalInterface
        createRequestManagerGetRequestDetailsProxy(ApplicationContext appContext,
                                                   boolean autoSetName) throws RMException {
        return new RequestManagerGetRequestDetailsProxy(appContext, autoSetName);
    }

    /**
     * Default form, equivalent to the overload below called with true.
     */
    public RequestManagerGetRequestsListWithExportLocalInterface
        createRequestManagerGetRequestsListWithExportProxy(ApplicationContext appContext) throws RMException {
        return new RequestManagerGetRequestsListWithExportProxy(appContext, true);
    }

    /**
     * The flag reaches the constructor as given; exceptions from it are not caught here.
     */
    public RequestManagerGetRequestsListWithExportLocalInterface
        createRequestManagerGetRequestsListWithExportProxy(ApplicationContext appContext,
                                                           boolean autoSetName) throws RMException {
        return new RequestManagerGetRequestsListWithExportProxy(appContext, autoSetName);
    }

    /**
     * Creates a distinct proxy per call with the flag set to true.
     */
    public ResourceManagerInvokeBulkResourceActivityLocalInterface
        createResourceManagerInvokeBulkResourceActivityProxy(ApplicationContext appContext) throws RMException {
        return new ResourceManagerInvokeBulkResourceActivityProxy(appContext, true);
    }

    /**
     * Passes through the caller's flag without defaulting or validation.
     */
    public ResourceManagerInvokeBulkResourceActivityLocalInterface
        createResourceManagerInvokeBulkResourceActivityProxy(ApplicationContext appContext,
                                                             boolean autoSetName) throws RMException {
        return new ResourceManagerInvokeBulkResourceActivityProxy(appContext, autoSetName);
    }

    /**
     * One-argument shorthand supplying true for the flag.
     */
    public OrderServicesProcessOrderListLocalInterface
        createOrderServicesProcessOrderListProxy(ApplicationContext appContext) throws RMException {
        return new OrderServicesProcessOrderListProxy(appContext, true);
    }

    /**
     * Explicit form; calling it with false yields new OrderServicesProcessOrderListProxy(ctx,
     * false).
     */
    public OrderServicesProcessOrderListLocalInterface
        createOrderServicesProcessOrderListProxy(ApplicationContext appContext,
                                                 boolean autoSetName) throws RMException {
        return new OrderServicesProcessOrderListProxy(appContext, autoSetName);
    }

    /**
     * Builds and returns a new proxy typed as its interface, flag true.
     */
    public PackageManagerInvokeBulkPackageActivityLocalInterface
        createPackageManagerInvokeBulkPackageActivityProxy(ApplicationContext appContext) throws RMException {
        return new PackageManagerInvokeBulkPackageActivityProxy(appContext, true);
    }

    /**
     * Forwards context and flag directly to the constructor.
     */
    public PackageManagerInvokeBulkPackageActivityLocalInterface
        createPackageManagerInvokeBulkPackageActivityProxy(ApplicationContext appContext,
                                                           boolean autoSetName) throws RMException {
        return new PackageManagerInvokeBulkPackageActivityProxy(appContext, autoSetName);
    }

    /**
     * Default overload, equivalent to passing true explicitly.
     */
    public UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy(appContext, true);
    }

    /**
     * The caller's flag value is passed on untouched.
     */
    public UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy(ApplicationContext appContext,
                                                                             boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy(appContext, autoSetName);
    }

    /**
     * Fixed-flag creator; each call allocates a new proxy.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy(appContext, true);
    }

    /**
     * Explicit-flag variant; RMException from the constructor reaches the caller directly.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy(ApplicationContext appContext,
                                                                                 boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy(appContext, autoSetName);
    }

    /**
     * Supplies true for autoSetName and returns the proxy through its interface type.
     */
    public UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceListWithExportProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceListWithExportProxy(appContext, true);
    }

    /**
     * Forwards both arguments with no added checks.
     */
    public UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceListWithExportProxy(ApplicationContext appContext,
                                                                           boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceListWithExportProxy(appContext, autoSetName);
    }

    /**
     * Default form: given ctx, it returns new RefDataManagerProxy(ctx, true).
     */
    public RefDataManagerLocalInterface
        createRefDataManagerProxy(ApplicationContext appContext) throws RMException {
        return new RefDataManagerProxy(appContext, true);
    }

    /**
     * Explicit overload passing the caller's flag through.
     */
    public RefDataManagerLocalInterface
        createRefDataManagerProxy(ApplicationContext appContext,
                                  boolean autoSetName) throws RMException {
        return new RefDataManagerProxy(appContext, autoSetName);
    }

    /**
     * Constructs a fresh proxy with the flag true; nothing is kept by the factory.
     */
    public RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface
        createRM1UnifiedResourceManagerInvokeBulkActivityProxy(ApplicationContext appContext) throws RMException {
        return new RM1UnifiedResourceManagerInvokeBulkActivityProxy(appContext, true);
    }

    /**
     * Caller-chosen flag forwarded unchanged to the constructor.
     */
    public RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface
        createRM1UnifiedResourceManagerInvokeBulkActivityProxy(ApplicationContext appContext,
                                                               boolean autoSetName) throws RMException {
        return new RM1UnifiedResourceManagerInvokeBulkActivityProxy(appContext, autoSetName);
    }

    /**
     * One-argument form: createLogicalDateProxy(ctx) builds new LogicalDateProxy(ctx, true), the
     * same as createLogicalDateProxy(ctx, true).
     */
    public LogicalDateLocalInterface
        createLogicalDateProxy(ApplicationContext appContext) throws RMException {
        return new LogicalDateProxy(appContext, true);
    }

    /**
     * Explicit form; false here yields new LogicalDateProxy(ctx, false), with no other difference.
     */
    public LogicalDateLocalInterface
        createLogicalDateProxy(ApplicationContext appContext,
                               boolean autoSetName) throws RMException {
        return new LogicalDateProxy(appContext, autoSetName);
    }

    /**
     * Default creator fixing autoSetName to true.
     */
    public UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceByComponentProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceByComponentProxy(appContext, true);
    }

    /**
     * Passes context and flag through; constructor exceptions propagate.
     */
    public UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceByComponentProxy(ApplicationContext appContext,
                                                                        boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceByComponentProxy(appContext, autoSetName);
    }

    /**
     * Builds a new proxy per call with the flag set to true.
     */
    public PackageManagerUpdatePackageAttributesLocalInterface
        createPackageManagerUpdatePackageAttributesProxy(ApplicationContext appContext) throws RMException {
        return new PackageManagerUpdatePackageAttributesProxy(appContext, true);
    }

    /**
     * Two-argument overload forwarding the caller's flag as is.
     */
    public PackageManagerUpdatePackageAttributesLocalInterface
        createPackageManagerUpdatePackageAttributesProxy(ApplicationContext appContext,
                                                         boolean autoSetName) throws RMException {
        return new PackageManagerUpdatePackageAttributesProxy(appContext, autoSetName);
    }

    /**
     * Shorthand for the explicit overload with true.
     */
    public RequestManagerReRunRequestsListLocalInterface
        createRequestManagerReRunRequestsListProxy(ApplicationContext appContext) throws RMException {
        return new RequestManagerReRunRequestsListProxy(appContext, true);
    }

    /**
     * The flag is passed on unchanged, and a new proxy is returned each time.
     */
    public RequestManagerReRunRequestsListLocalInterface
        createRequestManagerReRunRequestsListProxy(ApplicationContext appContext,
                                                   boolean autoSetName) throws RMException {
        return new RequestManagerReRunRequestsListProxy(appContext, autoSetName);
    }

    /**
     * Default overload creating the proxy with autoSetName true.
     */
    public ResourceManagerUpdateResourceAttributesLocalInterface
        createResourceManagerUpdateResourceAttributesProxy(ApplicationContext appContext) throws RMException {
        return new ResourceManagerUpdateResourceAttributesProxy(appContext, true);
    }

    /**
     * Forwards both arguments without inspection or defaulting.
     */
    public ResourceManagerUpdateResourceAttributesLocalInterface
        createResourceManagerUpdateResourceAttributesProxy(ApplicationContext appContext,
                                                           boolean autoSetName) throws RMException {
        return new ResourceManagerUpdateResourceAttributesProxy(appContext, autoSetName);
    }

    /**
     * Fixed-flag form returning a freshly constructed proxy.
     */
    public PackageManagerCreatePackageLocalInterface
        createPackageManagerCreatePackageProxy(ApplicationContext appContext) throws RMException {
        return new PackageManagerCreatePackageProxy(appContext, true);
    }

    /**
     * Caller-controlled flag; the factory keeps no reference to the result.
     */
    public PackageManagerCreatePackageLocalInterface
        createPackageManagerCreatePackageProxy(ApplicationContext appContext,
                                               boolean autoSetName) throws RMException {
        return new PackageManagerCreatePackageProxy(appContext, autoSetName);
    }

    /**
     * Supplies true for the flag and returns the proxy as its interface.
     */
    public RequestManagerProcessRequestLocalInterface
        createRequestManagerProcessRequestProxy(ApplicationContext appContext) throws RMException {
        return new RequestManagerProcessRequestProxy(appContext, true);
    }

    /**
     * Explicit form; any RMException from the constructor is passed up unchanged.
     */
    public RequestManagerProcessRequestLocalInterface
        createRequestManagerProcessRequestProxy(ApplicationContext appContext,
                                                boolean autoSetName) throws RMException {
        return new RequestManagerProcessRequestProxy(appContext, autoSetName);
    }

    /**
     * Default overload, equivalent to passing true to the overload below.
     */
    public OrderServicesDeleteOrderListLocalInterface
        createOrderServicesDeleteOrderListProxy(ApplicationContext appContext) throws RMException {
        return new OrderServicesDeleteOrderListProxy(appContext, true);
    }

    /**
     * Forwards the caller's flag and context to the constructor.
     */
    public OrderServicesDeleteOrderListLocalInterface
        createOrderServicesDeleteOrderListProxy(ApplicationContext appContext,
                                                boolean autoSetName) throws RMException {
        return new OrderServicesDeleteOrderListProxy(appContext, autoSetName);
    }

    /**
     * Builds a distinct proxy on every call with the flag true.
     */
    public ResourceManagerInvokeResourceActivityLocalInterface
        createResourceManagerInvokeResourceActivityProxy(ApplicationContext appContext) throws RMException {
        return new ResourceManagerInvokeResourceActivityProxy(appContext, true);
    }

    /**
     * Explicit-flag variant passing both arguments through.
     */
    public ResourceManagerInvokeResourceActivityLocalInterface
        createResourceManagerInvokeResourceActivityProxy(ApplicationContext appContext,
                                                         boolean autoSetName) throws RMException {
        return new ResourceManagerInvokeResourceActivityProxy(appContext, autoSetName);
    }

    /**
     * One-argument form fixing autoSetName to true.
     */
    public UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface
        createUnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy(appContext, true);
    }

    /**
     * Caller's flag goes through unchanged; no validation happens here.
     */
    public UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface
        createUnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy(ApplicationContext appContext,
                                                                           boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy(appContext, autoSetName);
    }

    /**
     * Default creator returning a new proxy typed as its interface.
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy(appContext, true);
    }

    /**
     * Forwards context and flag; constructor failures propagate as RMException.
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface
        createUnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy(ApplicationContext appContext,
                                                                              boolean autoSetName) throws RMException {
        return new UnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy(appContext, autoSetName);
    }

    /**
     * Supplies true for the flag and builds a fresh proxy.
     */
    public PackageManagerGetPackageForActivityLocalInterface
        createPackageManagerGetPackageForActivityProxy(ApplicationContext appContext) throws RMException {
        return new PackageManagerGetPackageForActivityProxy(appContext, true);
    }

    /**
     * Explicit overload with the flag chosen by the caller.
     */
    public PackageManagerGetPackageForActivityLocalInterface
        createPackageManagerGetPackageForActivityProxy(ApplicationContext appContext,
                                                       boolean autoSetName) throws RMException {
        return new PackageManagerGetPackageForActivityProxy(appContext, autoSetName);
    }

    /**
     * Default form; each call returns a separate object.
     */
    public PackageManagerCreateBulkPackagesLocalInterface
        createPackageManagerCreateBulkPackagesProxy(ApplicationContext appContext) throws RMException {
        return new PackageManagerCreateBulkPackagesProxy(appContext, true);
    }

    /**
     * Passes both arguments through to the constructor unchanged.
     */
    public PackageManagerCreateBulkPackagesLocalInterface
        createPackageManagerCreateBulkPackagesProxy(ApplicationContext appContext,
                                                    boolean autoSetName) throws RMException {
        return new PackageManagerCreateBulkPackagesProxy(appContext, autoSetName);
    }

    /**
     * Fixed-flag creator, the same as the overload below with true.
     */
    public OrderServicesGetOrderListLocalInterface
        createOrderServicesGetOrderListProxy(ApplicationContext appContext) throws RMException {
        return new OrderServicesGetOrderListProxy(appContext, true);
    }

    /**
     * Forwards the caller's flag; the returned proxy is not retained by the factory.
     */
    public OrderServicesGetOrderListLocalInterface
        createOrderServicesGetOrderListProxy(ApplicationContext appContext,
                                             boolean autoSetName) throws RMException {
        return new OrderServicesGetOrderListProxy(appContext, autoSetName);
    }

    /**
     * Builds a new proxy with autoSetName true.
     */
    public UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface
        createUnifiedResourceManagerGroupUnifiedResourcesListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerGroupUnifiedResourcesListProxy(appContext, true);
    }

    /**
     * Explicit-flag variant with no added checks.
     */
    public UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface
        createUnifiedResourceManagerGroupUnifiedResourcesListProxy(ApplicationContext appContext,
                                                                   boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerGroupUnifiedResourcesListProxy(appContext, autoSetName);
    }

    /**
     * Default overload returning a freshly constructed proxy through its interface.
     */
    public UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface
        createUnifiedResourcePhonewordServicesGetPhonewordListProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourcePhonewordServicesGetPhonewordListProxy(appContext, true);
    }

    /**
     * Caller-chosen flag forwarded as given.
     */
    public UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface
        createUnifiedResourcePhonewordServicesGetPhonewordListProxy(ApplicationContext appContext,
                                                                    boolean autoSetName) throws RMException {
        return new UnifiedResourcePhonewordServicesGetPhonewordListProxy(appContext, autoSetName);
    }

    /**
     * One-argument form supplying true for the flag.
     */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface
        createUnifiedResourceManagerInvokeUnifiedResourceActivityProxy(ApplicationContext appContext) throws RMException {
        return new UnifiedResourceManagerInvokeUnifiedResourceActivityProxy(appContext, true);
    }

    /**
     * Forwards context and flag; exceptions from construction reach the caller.
     */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface
        createUnifiedResourceManagerInvokeUnifiedResourceActivityProxy(ApplicationContext appContext,
                                                                       boolean autoSetName) throws RMException {
        return new UnifiedResourceManagerInvokeUnifiedResourceActivityProxy(appContext, autoSetName);
    }

    /**
     * Default creator: given ctx, it yields new ApplManagerConvProxy(ctx, true).
     */
    public ApplManagerConvLocalInterface
        createApplManagerConvProxy(ApplicationContext appContext) throws RMException {
        return new ApplManagerConvProxy(appContext, true);
    }

    /**
     * Explicit-flag form, the last of the pairs; like the others it builds a new proxy per call
     * and passes both arguments through unchanged.
     */
    public ApplManagerConvLocalInterface
        createApplManagerConvProxy(ApplicationContext appContext,
                                   boolean autoSetName) throws RMException {
        return new ApplManagerConvProxy(appContext, autoSetName);
    }
}
