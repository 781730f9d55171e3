/*
 * Creates local interface objects for a set of service operations by forwarding each request to a
 * matching creator method on the object ProxyFactory.getInstance() returns. All creator methods
 * share two pieces of instance state: the application context stored at construction and a default
 * flag that supplies the second argument. Each operation has a pair of creators: the no-argument
 * form passes the stored default, and the boolean form passes its own argument and leaves the
 * stored default alone. No creator catches anything, so an RMException or runtime exception from
 * ProxyFactory reaches the caller unchanged. A setter can change the default after construction,
 * and only creator calls made after the change see the new value.
 */
package mellano.rm3g.local.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.rm3g.customizationexits.utils.RMCustomizationUtils;
import mellano.rm3g.customizationexits.utils.implementation.RMCustomizationUtilsImpl;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.local.interfaces.LocalInterfaceFactory;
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
 * This is the class used to create BC interface local classes
 */
public class LocalInterfaceFactoryImpl implements LocalInterfaceFactory {

    /**
     * Holds the application context
     */
    private ApplicationContext appContext;
    /**
     * Default flag that every no-argument creator passes as its second argument. The field
     * initializer makes it false when the single-argument constructor is used. The constructors
     * and the setter call this value autoSwitchContext, but it is the same setting. A boolean is
     * passed by value, so changing this field later does not change what an earlier creator call
     * already handed to ProxyFactory.
     */
    private boolean autoSetFlowName = false;

    /**
     * Constructor
     *
     * @param context the application context
     */
    public LocalInterfaceFactoryImpl(ApplicationContext context) {
        // Stores the context that every creator method forwards to ProxyFactory. It is not checked
        // for null here, so a null context is simply passed along. The flag keeps its false
        // initializer, so createLogicalDateLocalInterface() on this instance calls
        // createLogicalDateProxy(context, false).
        appContext = context;
    }

    /**
     * Constructor
     *
     * @param context the application context
     */
    public LocalInterfaceFactoryImpl(ApplicationContext context, boolean autoSwitchContext) {
        // Context handling matches the single-argument constructor. For example, new
        // LocalInterfaceFactoryImpl(ctx, true).createRefDataManagerLocalInterface() ends in
        // createRefDataManagerProxy(ctx, true).
        appContext = context;
        // The argument only becomes the default. A caller can still choose the other value for a
        // single call through any of the boolean overloads.
        autoSetFlowName = autoSwitchContext;
    }

    /**
     * Constructor used by the connectors for the factory class that
     * RMLocalInterfaceFactoryImpl.properties names
     *
     * @param customizationUtils the customization utilities of the application context
     */
    public LocalInterfaceFactoryImpl(RMCustomizationUtils customizationUtils, boolean autoSwitchContext) throws RMException {
        // Delegates to the two-argument constructor with the context taken from the customization
        // utilities. Because of the cast, the argument must be an RMCustomizationUtilsImpl: any
        // other implementation throws ClassCastException. A null argument passes the cast but
        // throws NullPointerException when getRMApplicationContext is invoked on it. Anything
        // getRMApplicationContext throws propagates out, and no factory is created.
        this(((RMCustomizationUtilsImpl) customizationUtils).getRMApplicationContext(), autoSwitchContext);
    }

    /**
     * Replaces the default for later no-argument creator calls. Proxies already obtained are not
     * touched by this assignment, and the boolean overloads never read it. Example: on a factory
     * built with true, calling setDefaultAutoSwitchContext(false) makes
     * createRM1RefreshAgentLocalInterface() pass false from then on.
     */
    public void setDefaultAutoSwitchContext(boolean autoSwitchContext) {
        this.autoSetFlowName = autoSwitchContext;
    }

    /**
     * Returns whichever value was assigned last, by a two-argument constructor or by the setter.
     * It returns false if neither supplied one.
     */
    public boolean getDefaultAutoSwitchContext() {
        return this.autoSetFlowName;
    }

    /**
     * Passes the stored context and the current default flag to
     * createUnifiedResourceServicesGenerateResourceReportProxy. ProxyFactory.getInstance() is
     * called again on every invocation rather than held in a field of this class.
     */
    public UnifiedResourceServicesGenerateResourceReportLocalInterface createUnifiedResourceServicesGenerateResourceReportLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGenerateResourceReportProxy(appContext, autoSetFlowName);
    }

    /**
     * Per-call override. With a factory default of false, passing true sends true to the proxy
     * creator for this call only, and the stored default is still false afterwards.
     */
    public UnifiedResourceServicesGenerateResourceReportLocalInterface createUnifiedResourceServicesGenerateResourceReportLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGenerateResourceReportProxy(appContext, autoSwitchContext);
    }

    /**
     * History-with-export creator. It uses its own proxy creator, separate from the plain history
     * creator further down, so the two return different interface types that cannot stand in for
     * each other.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface createUnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy(appContext, autoSetFlowName);
    }

    /**
     * Same forwarding as the no-argument form, except the caller supplies the flag. Passing
     * getDefaultAutoSwitchContext() here gives the same call the no-argument form makes.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface createUnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceHistoryWithExportProxy(appContext, autoSwitchContext);
    }

    /**
     * Reads autoSetFlowName when called, not at construction. The flag it passes therefore
     * reflects any setter call made before this point.
     */
    public UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface createUnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesUpdatePhonewordNameProxy(appContext, autoSetFlowName);
    }

    /**
     * Does no validation: either boolean goes straight to
     * createUnifiedResourcePhonewordServicesUpdatePhonewordNameProxy together with the shared
     * context.
     */
    public UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface createUnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesUpdatePhonewordNameProxy(appContext, autoSwitchContext);
    }

    /**
     * Details creator that uses the instance default. It has no local handling, so an RMException
     * from the proxy factory goes directly to the caller.
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface createUnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceDetailsProxy(appContext, autoSetFlowName);
    }

    /**
     * The context is the same object for every creator on this factory. Only the boolean differs
     * between this method and the no-argument form.
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface createUnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceDetailsProxy(appContext, autoSwitchContext);
    }

    /**
     * Resource-for-activity creator. The context argument is whatever the constructor stored,
     * including null if one was supplied, because nothing here checks it.
     */
    public ResourceManagerGetResourceForActivityLocalInterface createResourceManagerGetResourceForActivityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createResourceManagerGetResourceForActivityProxy(appContext, autoSetFlowName);
    }

    /**
     * The flag comes from the caller. One factory can therefore hand out this interface with
     * either setting without touching the shared default.
     */
    public ResourceManagerGetResourceForActivityLocalInterface createResourceManagerGetResourceForActivityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createResourceManagerGetResourceForActivityProxy(appContext, autoSwitchContext);
    }

    /**
     * For a factory made by the single-argument constructor and never reconfigured, this becomes
     * createUnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(appContext, false).
     */
    public UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface createUnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(appContext, autoSetFlowName);
    }

    /**
     * Does not read the field, so earlier or later setter calls make no difference to the flag
     * passed here.
     */
    public UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface createUnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetNextAvailableUnifiedResourceListProxy(appContext, autoSwitchContext);
    }

    /**
     * Date-time creator. Returns the ProxyFactory result as is, with no wrapping or caching in
     * this class.
     */
    public RMGeneralUtilsGetCurrentDateTimeLocalInterface createRMGeneralUtilsGetCurrentDateTimeLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRMGeneralUtilsGetCurrentDateTimeProxy(appContext, autoSetFlowName);
    }

    /**
     * Returns whatever createRMGeneralUtilsGetCurrentDateTimeProxy produces for the given flag and
     * the stored context.
     */
    public RMGeneralUtilsGetCurrentDateTimeLocalInterface createRMGeneralUtilsGetCurrentDateTimeLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRMGeneralUtilsGetCurrentDateTimeProxy(appContext, autoSwitchContext);
    }

    /**
     * Example: a factory built through the customization-utilities constructor with false passes
     * false here until setDefaultAutoSwitchContext changes it.
     */
    public RM1RefreshAgentLocalInterface createRM1RefreshAgentLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRM1RefreshAgentProxy(appContext, autoSetFlowName);
    }

    /**
     * Lets a caller obtain this interface with a flag that differs from the factory default,
     * without changing that default for other callers.
     */
    public RM1RefreshAgentLocalInterface createRM1RefreshAgentLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRM1RefreshAgentProxy(appContext, autoSwitchContext);
    }

    /**
     * Bulk-by-list grouping creator. It is separate from the RM1 bulk grouping creator and the
     * list grouping creator, and each of those calls its own proxy method.
     */
    public UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface createUnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy(appContext, autoSetFlowName);
    }

    /**
     * Even with an explicit flag, the context is still the one fixed at construction. This class
     * offers no way to pair another context with this interface.
     */
    public UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface createUnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerGroupUnifiedResourcesBulkByListProxy(appContext, autoSwitchContext);
    }

    /**
     * Creator for single package activities. The bulk package activity creator further down calls
     * a different proxy method and returns a different interface.
     */
    public PackageManagerInvokePackageActivityLocalInterface createPackageManagerInvokePackageActivityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createPackageManagerInvokePackageActivityProxy(appContext, autoSetFlowName);
    }

    /**
     * Sends the caller's flag to createPackageManagerInvokePackageActivityProxy. The stored
     * default is neither read nor changed.
     */
    public PackageManagerInvokePackageActivityLocalInterface createPackageManagerInvokePackageActivityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createPackageManagerInvokePackageActivityProxy(appContext, autoSwitchContext);
    }

    /**
     * Uses the default flag and the stored context, the same two kinds of argument every creator
     * passes.
     */
    public RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface createRM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy(appContext, autoSetFlowName);
    }

    /**
     * Takes the flag from the caller. This differs from the no-argument form only when the
     * argument differs from the current default.
     */
    public RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface createRM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRM1UnifiedResourceManagerGroupUnifiedResourcesBulkProxy(appContext, autoSwitchContext);
    }

    /**
     * Request list creator that uses the default flag. The with-export and details forms of
     * requests come from their own creators further down.
     */
    public RequestManagerGetRequestsListLocalInterface createRequestManagerGetRequestsListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRequestManagerGetRequestsListProxy(appContext, autoSetFlowName);
    }

    /**
     * The caller's flag goes straight through. The stored context is shared with every other
     * interface this factory creates.
     */
    public RequestManagerGetRequestsListLocalInterface createRequestManagerGetRequestsListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRequestManagerGetRequestsListProxy(appContext, autoSwitchContext);
    }

    /**
     * Pool-based list creator using the instance default. A separate creator further down provides
     * the with-export form.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface createUnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceListByPoolProxy(appContext, autoSetFlowName);
    }

    /**
     * With an explicit true or false, the result does not depend on the factory's setter history.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface createUnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceListByPoolProxy(appContext, autoSwitchContext);
    }

    /**
     * Bulk attribute update creator. It is one of four attribute update creators (single, list,
     * bulk and bulk-by-list), each backed by its own proxy method.
     */
    public UnifiedResourceManagerUpdateAttributesBulkLocalInterface createUnifiedResourceManagerUpdateAttributesBulkLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesBulkProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller-chosen flag form of the bulk attribute update creator. The context is still the
     * stored one.
     */
    public UnifiedResourceManagerUpdateAttributesBulkLocalInterface createUnifiedResourceManagerUpdateAttributesBulkLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesBulkProxy(appContext, autoSwitchContext);
    }

    /**
     * Phoneword value creator. It is separate from the phoneword name update creator above, which
     * calls a different proxy method.
     */
    public UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface createUnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesUpdatePhonewordValueProxy(appContext, autoSetFlowName);
    }

    /**
     * The flag is taken verbatim from the argument, and the stored default stays as it was.
     */
    public UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface createUnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesUpdatePhonewordValueProxy(appContext, autoSwitchContext);
    }

    /**
     * Bulk-by-list attribute update creator that uses the default flag current at call time.
     */
    public UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface createUnifiedResourceManagerUpdateAttributesBulkByListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesBulkByListProxy(appContext, autoSetFlowName);
    }

    /**
     * Lets this interface be created with a flag that differs from the default while other
     * creators keep using the stored value.
     */
    public UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface createUnifiedResourceManagerUpdateAttributesBulkByListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesBulkByListProxy(appContext, autoSwitchContext);
    }

    /**
     * Bulk activity-by-list creator. It is separate from the RM1 bulk activity creator further
     * down, which calls its own proxy method.
     */
    public UnifiedResourceManagerInvokeBulkActivityByListLocalInterface createUnifiedResourceManagerInvokeBulkActivityByListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerInvokeBulkActivityByListProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes the argument instead of the field. Calling it with the current default gives the same
     * call as the no-argument form.
     */
    public UnifiedResourceManagerInvokeBulkActivityByListLocalInterface createUnifiedResourceManagerInvokeBulkActivityByListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerInvokeBulkActivityByListProxy(appContext, autoSwitchContext);
    }

    /**
     * Creator for activity lists. The single-activity form appears near the end of this class with
     * its own proxy method.
     */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface createUnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerInvokeUnifiedResourceActivityListProxy(appContext, autoSetFlowName);
    }

    /**
     * Per-call flag form. A ProxyFactory exception propagates because nothing here catches it.
     */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface createUnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerInvokeUnifiedResourceActivityListProxy(appContext, autoSwitchContext);
    }

    /**
     * Single attribute update creator. Its flag is the stored default, which is false unless a
     * two-argument constructor or the setter changed it.
     */
    public UnifiedResourceManagerUpdateAttributesLocalInterface createUnifiedResourceManagerUpdateAttributesLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit flag, stored context. No state of this factory changes as a result of the call.
     */
    public UnifiedResourceManagerUpdateAttributesLocalInterface createUnifiedResourceManagerUpdateAttributesLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesProxy(appContext, autoSwitchContext);
    }

    /**
     * Package report creator. It is separate from the resource report creator at the top of the
     * creator list.
     */
    public UnifiedResourceServicesGeneratePackageReportLocalInterface createUnifiedResourceServicesGeneratePackageReportLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGeneratePackageReportProxy(appContext, autoSetFlowName);
    }

    /**
     * Overrides the default for this call only by passing autoSwitchContext to
     * createUnifiedResourceServicesGeneratePackageReportProxy.
     */
    public UnifiedResourceServicesGeneratePackageReportLocalInterface createUnifiedResourceServicesGeneratePackageReportLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGeneratePackageReportProxy(appContext, autoSwitchContext);
    }

    /**
     * Hierarchy creator using the default flag. The hierarchy details creator further down calls a
     * different proxy method.
     */
    public UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface createUnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceHierarchyProxy(appContext, autoSetFlowName);
    }

    /**
     * Takes the flag from the caller. Repeated calls with different arguments do not affect each
     * other through this factory.
     */
    public UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface createUnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceHierarchyProxy(appContext, autoSwitchContext);
    }

    /**
     * Resource category assignment creator that forwards the stored context and the current
     * default.
     */
    public ResourceManagerAssignResourceCategoriesLocalInterface createResourceManagerAssignResourceCategoriesLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createResourceManagerAssignResourceCategoriesProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller-controlled flag. Nothing is validated or stored before the proxy call.
     */
    public ResourceManagerAssignResourceCategoriesLocalInterface createResourceManagerAssignResourceCategoriesLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createResourceManagerAssignResourceCategoriesProxy(appContext, autoSwitchContext);
    }

    /**
     * Phoneword removal creator with the default flag. Add, get-list, name update and value update
     * each have their own creator.
     */
    public UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface createUnifiedResourcePhonewordServicesRemovePhonewordLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesRemovePhonewordProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag form. Any RMException from
     * createUnifiedResourcePhonewordServicesRemovePhonewordProxy passes through unchanged.
     */
    public UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface createUnifiedResourcePhonewordServicesRemovePhonewordLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesRemovePhonewordProxy(appContext, autoSwitchContext);
    }

    /**
     * Plain history creator. The with-export form near the top of the creator list calls a
     * different proxy method.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface createUnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceHistoryProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes the argument in place of autoSetFlowName. The field keeps its value.
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface createUnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceHistoryProxy(appContext, autoSwitchContext);
    }

    /**
     * List attribute update creator that forwards the current default flag.
     */
    public UnifiedResourceManagerUpdateAttributesListLocalInterface createUnifiedResourceManagerUpdateAttributesListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesListProxy(appContext, autoSetFlowName);
    }

    /**
     * Flag chosen per call. With false here and a default of true, only this call sends false.
     */
    public UnifiedResourceManagerUpdateAttributesListLocalInterface createUnifiedResourceManagerUpdateAttributesListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerUpdateAttributesListProxy(appContext, autoSwitchContext);
    }

    /**
     * Request deletion creator that uses the instance default and the stored context.
     */
    public RequestManagerDeleteRequestsListLocalInterface createRequestManagerDeleteRequestsListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRequestManagerDeleteRequestsListProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller-supplied flag. The stored default is not consulted.
     */
    public RequestManagerDeleteRequestsListLocalInterface createRequestManagerDeleteRequestsListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRequestManagerDeleteRequestsListProxy(appContext, autoSwitchContext);
    }

    /**
     * Phoneword add creator. Its flag tracks the latest setter value, or the constructor value if
     * the setter was never called.
     */
    public UnifiedResourcePhonewordServicesAddPhonewordLocalInterface createUnifiedResourcePhonewordServicesAddPhonewordLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesAddPhonewordProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag variant. It returns whatever
     * createUnifiedResourcePhonewordServicesAddPhonewordProxy returns.
     */
    public UnifiedResourcePhonewordServicesAddPhonewordLocalInterface createUnifiedResourcePhonewordServicesAddPhonewordLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesAddPhonewordProxy(appContext, autoSwitchContext);
    }

    /**
     * General list creator. The pool-based and with-export forms each come from separate creators.
     */
    public UnifiedResourceServicesGetUnifiedResourceListLocalInterface createUnifiedResourceServicesGetUnifiedResourceListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceListProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes the caller's flag and the shared context. The factory's own state is left as it was.
     */
    public UnifiedResourceServicesGetUnifiedResourceListLocalInterface createUnifiedResourceServicesGetUnifiedResourceListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceListProxy(appContext, autoSwitchContext);
    }

    /**
     * Package creation through the unified resource manager. This is distinct from the package
     * manager's package creation creator further down, which calls
     * createPackageManagerCreatePackageProxy.
     */
    public UnifiedResourceManagerCreatePackageLocalInterface createUnifiedResourceManagerCreatePackageLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerCreatePackageProxy(appContext, autoSetFlowName);
    }

    /**
     * Per-call flag form of the unified resource manager package creator.
     */
    public UnifiedResourceManagerCreatePackageLocalInterface createUnifiedResourceManagerCreatePackageLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerCreatePackageProxy(appContext, autoSwitchContext);
    }

    /**
     * Category summary creator. Only a with-export form of it exists in this class, and it uses
     * the default flag.
     */
    public UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface createUnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy(appContext, autoSetFlowName);
    }

    /**
     * Sends the given flag to
     * createUnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy. The stored default
     * does not change.
     */
    public UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface createUnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetCategorySummaryDetailsWithExportProxy(appContext, autoSwitchContext);
    }

    /**
     * Request details creator using the default flag current at call time.
     */
    public RequestManagerGetRequestDetailsLocalInterface createRequestManagerGetRequestDetailsLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRequestManagerGetRequestDetailsProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller's flag and stored context. An exception from ProxyFactory leaves this factory
     * unchanged.
     */
    public RequestManagerGetRequestDetailsLocalInterface createRequestManagerGetRequestDetailsLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRequestManagerGetRequestDetailsProxy(appContext, autoSwitchContext);
    }

    /**
     * With-export request list creator. It is separate from the plain request list creator above.
     */
    public RequestManagerGetRequestsListWithExportLocalInterface createRequestManagerGetRequestsListWithExportLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRequestManagerGetRequestsListWithExportProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag form. The argument overrides the default for this call only.
     */
    public RequestManagerGetRequestsListWithExportLocalInterface createRequestManagerGetRequestsListWithExportLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRequestManagerGetRequestsListWithExportProxy(appContext, autoSwitchContext);
    }

    /**
     * Bulk resource activity creator. The single-resource activity creator further down calls its
     * own proxy method.
     */
    public ResourceManagerInvokeBulkResourceActivityLocalInterface createResourceManagerInvokeBulkResourceActivityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createResourceManagerInvokeBulkResourceActivityProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes autoSwitchContext through unchanged together with the stored context.
     */
    public ResourceManagerInvokeBulkResourceActivityLocalInterface createResourceManagerInvokeBulkResourceActivityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createResourceManagerInvokeBulkResourceActivityProxy(appContext, autoSwitchContext);
    }

    /**
     * Order list processing creator that forwards the stored context and current default flag.
     */
    public OrderServicesProcessOrderListLocalInterface createOrderServicesProcessOrderListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createOrderServicesProcessOrderListProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller-chosen flag. Get and delete for order lists have their own creators further down.
     */
    public OrderServicesProcessOrderListLocalInterface createOrderServicesProcessOrderListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createOrderServicesProcessOrderListProxy(appContext, autoSwitchContext);
    }

    /**
     * Bulk package activity creator. It is the counterpart of the single package activity creator
     * near the top.
     */
    public PackageManagerInvokeBulkPackageActivityLocalInterface createPackageManagerInvokeBulkPackageActivityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createPackageManagerInvokeBulkPackageActivityProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit flag. No field is read or written apart from appContext.
     */
    public PackageManagerInvokeBulkPackageActivityLocalInterface createPackageManagerInvokeBulkPackageActivityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createPackageManagerInvokeBulkPackageActivityProxy(appContext, autoSwitchContext);
    }

    /**
     * Hierarchy details creator, separate from the plain hierarchy creator above.
     */
    public UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface createUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy(appContext, autoSetFlowName);
    }

    /**
     * Per-call flag variant. Its result depends only on the argument and the stored context.
     */
    public UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface createUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceHierarchyDetailsProxy(appContext, autoSwitchContext);
    }

    /**
     * With-export form of the pool-based list creator. It uses the default flag.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface createUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes the caller's flag to
     * createUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy.
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface createUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceListByPoolWithExportProxy(appContext, autoSwitchContext);
    }

    /**
     * With-export general list creator. It reads autoSetFlowName when called.
     */
    public UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface createUnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceListWithExportProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag form of the with-export general list creator.
     */
    public UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface createUnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceListWithExportProxy(appContext, autoSwitchContext);
    }

    /**
     * RefDataManager creator using the stored context and default flag, as in the two-argument
     * constructor example.
     */
    public RefDataManagerLocalInterface createRefDataManagerLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRefDataManagerProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller's flag in place of the default. The setter has no effect on this form.
     */
    public RefDataManagerLocalInterface createRefDataManagerLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRefDataManagerProxy(appContext, autoSwitchContext);
    }

    /**
     * RM1 bulk activity creator. It is separate from the by-list bulk activity creator above.
     */
    public RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface createRM1UnifiedResourceManagerInvokeBulkActivityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRM1UnifiedResourceManagerInvokeBulkActivityProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag form. Any RMException from the proxy method passes through.
     */
    public RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface createRM1UnifiedResourceManagerInvokeBulkActivityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRM1UnifiedResourceManagerInvokeBulkActivityProxy(appContext, autoSwitchContext);
    }

    /**
     * LogicalDate creator. With the single-argument constructor and no setter call, it passes
     * false.
     */
    public LogicalDateLocalInterface createLogicalDateLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createLogicalDateProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes the given flag to createLogicalDateProxy, and the stored default is untouched.
     */
    public LogicalDateLocalInterface createLogicalDateLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createLogicalDateProxy(appContext, autoSwitchContext);
    }

    /**
     * By-component lookup creator that forwards the stored context and current default.
     */
    public UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface createUnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceByComponentProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller-controlled flag for the by-component lookup interface.
     */
    public UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface createUnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceByComponentProxy(appContext, autoSwitchContext);
    }

    /**
     * Package attribute update creator. It is separate from the resource attribute update creator
     * further down.
     */
    public PackageManagerUpdatePackageAttributesLocalInterface createPackageManagerUpdatePackageAttributesLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createPackageManagerUpdatePackageAttributesProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag form. Nothing is cached between calls.
     */
    public PackageManagerUpdatePackageAttributesLocalInterface createPackageManagerUpdatePackageAttributesLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createPackageManagerUpdatePackageAttributesProxy(appContext, autoSwitchContext);
    }

    /**
     * Request rerun creator that uses the default flag.
     */
    public RequestManagerReRunRequestsListLocalInterface createRequestManagerReRunRequestsListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRequestManagerReRunRequestsListProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller's flag passed straight to createRequestManagerReRunRequestsListProxy.
     */
    public RequestManagerReRunRequestsListLocalInterface createRequestManagerReRunRequestsListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRequestManagerReRunRequestsListProxy(appContext, autoSwitchContext);
    }

    /**
     * Resource attribute update creator that forwards the stored context and current default.
     */
    public ResourceManagerUpdateResourceAttributesLocalInterface createResourceManagerUpdateResourceAttributesLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createResourceManagerUpdateResourceAttributesProxy(appContext, autoSetFlowName);
    }

    /**
     * Per-call flag variant of the resource attribute update creator.
     */
    public ResourceManagerUpdateResourceAttributesLocalInterface createResourceManagerUpdateResourceAttributesLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createResourceManagerUpdateResourceAttributesProxy(appContext, autoSwitchContext);
    }

    /**
     * Package manager package creation. It calls a different proxy method from the unified
     * resource manager package creator above.
     */
    public PackageManagerCreatePackageLocalInterface createPackageManagerCreatePackageLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createPackageManagerCreatePackageProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit flag. The stored default is neither read nor changed.
     */
    public PackageManagerCreatePackageLocalInterface createPackageManagerCreatePackageLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createPackageManagerCreatePackageProxy(appContext, autoSwitchContext);
    }

    /**
     * Single request processing creator using the instance default.
     */
    public RequestManagerProcessRequestLocalInterface createRequestManagerProcessRequestLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createRequestManagerProcessRequestProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes autoSwitchContext through, together with the stored context.
     */
    public RequestManagerProcessRequestLocalInterface createRequestManagerProcessRequestLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createRequestManagerProcessRequestProxy(appContext, autoSwitchContext);
    }

    /**
     * Order list deletion creator with the default flag.
     */
    public OrderServicesDeleteOrderListLocalInterface createOrderServicesDeleteOrderListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createOrderServicesDeleteOrderListProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller-chosen flag for the order list deletion interface.
     */
    public OrderServicesDeleteOrderListLocalInterface createOrderServicesDeleteOrderListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createOrderServicesDeleteOrderListProxy(appContext, autoSwitchContext);
    }

    /**
     * Single resource activity creator, the counterpart of the bulk resource activity creator
     * above.
     */
    public ResourceManagerInvokeResourceActivityLocalInterface createResourceManagerInvokeResourceActivityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createResourceManagerInvokeResourceActivityProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag form. An exception from ProxyFactory reaches the caller directly.
     */
    public ResourceManagerInvokeResourceActivityLocalInterface createResourceManagerInvokeResourceActivityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createResourceManagerInvokeResourceActivityProxy(appContext, autoSwitchContext);
    }

    /**
     * Availability check creator that forwards the stored context and current default.
     */
    public UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface createUnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes the caller's flag to
     * createUnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy.
     */
    public UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface createUnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesCheckUnifiedResourceAvailabilityProxy(appContext, autoSwitchContext);
    }

    /**
     * With-export details creator. It is separate from the plain details creator near the top.
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface createUnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag variant of the with-export details creator.
     */
    public UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface createUnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceServicesGetUnifiedResourceDetailsWithExportProxy(appContext, autoSwitchContext);
    }

    /**
     * Package-for-activity creator. Its flag comes from autoSetFlowName at call time.
     */
    public PackageManagerGetPackageForActivityLocalInterface createPackageManagerGetPackageForActivityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createPackageManagerGetPackageForActivityProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller's flag in place of the default for the package-for-activity interface.
     */
    public PackageManagerGetPackageForActivityLocalInterface createPackageManagerGetPackageForActivityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createPackageManagerGetPackageForActivityProxy(appContext, autoSwitchContext);
    }

    /**
     * Bulk package creation creator. It is separate from the single package creation creators.
     */
    public PackageManagerCreateBulkPackagesLocalInterface createPackageManagerCreateBulkPackagesLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createPackageManagerCreateBulkPackagesProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag form. Nothing in the factory changes as a result of this call.
     */
    public PackageManagerCreateBulkPackagesLocalInterface createPackageManagerCreateBulkPackagesLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createPackageManagerCreateBulkPackagesProxy(appContext, autoSwitchContext);
    }

    /**
     * Order list retrieval creator using the stored context and default flag.
     */
    public OrderServicesGetOrderListLocalInterface createOrderServicesGetOrderListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createOrderServicesGetOrderListProxy(appContext, autoSetFlowName);
    }

    /**
     * Per-call flag variant of the order list retrieval creator.
     */
    public OrderServicesGetOrderListLocalInterface createOrderServicesGetOrderListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createOrderServicesGetOrderListProxy(appContext, autoSwitchContext);
    }

    /**
     * List grouping creator. The bulk-by-list and RM1 bulk grouping creators above call their own
     * proxy methods.
     */
    public UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface createUnifiedResourceManagerGroupUnifiedResourcesListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerGroupUnifiedResourcesListProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes the caller's flag to createUnifiedResourceManagerGroupUnifiedResourcesListProxy.
     */
    public UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface createUnifiedResourceManagerGroupUnifiedResourcesListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerGroupUnifiedResourcesListProxy(appContext, autoSwitchContext);
    }

    /**
     * Phoneword list retrieval creator that uses the default flag.
     */
    public UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface createUnifiedResourcePhonewordServicesGetPhonewordListLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesGetPhonewordListProxy(appContext, autoSetFlowName);
    }

    /**
     * Explicit-flag form of the phoneword list retrieval creator.
     */
    public UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface createUnifiedResourcePhonewordServicesGetPhonewordListLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesGetPhonewordListProxy(appContext, autoSwitchContext);
    }

    /**
     * Single unified resource activity creator. The activity-list form above calls a different
     * proxy method.
     */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface createUnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerInvokeUnifiedResourceActivityProxy(appContext, autoSetFlowName);
    }

    /**
     * Caller-chosen flag. The stored context is the same one every other creator uses.
     */
    public UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface createUnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createUnifiedResourceManagerInvokeUnifiedResourceActivityProxy(appContext, autoSwitchContext);
    }

    /**
     * ApplManagerConv creator. Like every no-argument creator here, it pairs appContext with the
     * current autoSetFlowName.
     */
    public ApplManagerConvLocalInterface createApplManagerConvLocalInterface() throws RMException{
        return ProxyFactory.getInstance().createApplManagerConvProxy(appContext, autoSetFlowName);
    }

    /**
     * Passes the argument instead of the default. This is the last of the boolean overloads, and
     * none of them modifies the factory's state.
     */
    public ApplManagerConvLocalInterface createApplManagerConvLocalInterface(boolean autoSwitchContext) throws RMException{
        return ProxyFactory.getInstance().createApplManagerConvProxy(appContext, autoSwitchContext);
    }

}
