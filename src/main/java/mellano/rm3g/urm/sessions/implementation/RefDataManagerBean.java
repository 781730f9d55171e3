/*
 * Serves reference-data lookups by forwarding each call to a RefDataManagerLocalInterface proxy.
 * The lookups cover category values, package and resource types, activity and parameter lists,
 * pools, and unified resource types with their services. Every method follows the same sequence:
 * it builds an ApplicationContext through the inherited createApplicationContext, asks the
 * ProxyFactory singleton for a proxy bound to that context, and returns the proxy's answer
 * unchanged. It then closes the proxy and the context. A fresh context and proxy are made for each
 * call, and nothing is kept between calls. Callers see either the original RMException or an
 * RMApplicationException wrapping an ACMException.
 */
package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryData;
import mellano.rm3g.interfaces.datatypes.CategoryTypeData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageTypeContent;
import mellano.rm3g.interfaces.datatypes.PackageTypeContentData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeActData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.RefDataManagerLocalInterface;

/**
 * Declares no fields, so no state is shared between calls or threads through this class;
 * createApplicationContext is the only inherited member used.
 */
public class RefDataManagerBean extends RMStatelessSessionBean {

	/**
	 * Retrieves permitted values for category type.
	 * 
	 * @param adminData
	 * @param catType
	 * @return
	 * @throws RMException
	 */
	public CategoryValueData[] getCategoryTypeValues(AdminData adminData, CategoryTypeData catType) throws RMException {
		
        // Both locals start as null so the finally block can tell which resources were actually
        // created before a failure.
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			// The context must exist before the proxy, since the factory takes it as its only
			// argument; if this call throws, neither local is set and the finally block closes
			// nothing.
			applicationContext = createApplicationContext(); 
			// If proxy creation fails, only the context is non-null, and it is the one thing
			// closed in finally.
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			// The proxy's result is returned as given, including null or an empty array; the
			// finally block still runs after the value has been computed.
			return proxy.getCategoryTypeValues(adminData,catType);
		}
		catch (RMException eRMException){
		  // Caught before ACMException so an RMException from the context, factory or proxy
		  // reaches the caller unchanged instead of being wrapped.
		  throw eRMException;
		}
		catch (ACMException acme) {
		  // ACMException cannot be a subclass of RMException, or this clause would be unreachable,
		  // so it is wrapped before leaving the method; unchecked exceptions are not caught and
		  // pass through as thrown.
		  throw new RMApplicationException(acme);
		}
		finally{
		// The proxy is closed before the context it was built from. Each close has its own try, so
		// a failure closing the proxy still lets the context close. Close exceptions are
		// discarded, so they never replace the returned value or an exception already in flight.
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Forwards the PackageData, the FilterData and the admin data to the matching three-argument
	 * proxy overload; any filtering happens in the proxy, not here.
	 */
	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData, PackageData rscType, FilterData filter) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getPackageActivitiesList(adminData,rscType,filter);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Same shape as the PackageData variant but takes PackageTypeData; Java chooses between these
	 * overloads from the static type of the second argument at compile time, so the caller's
	 * declared type decides which proxy method runs.
	 */
	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData, PackageTypeData PackageType,FilterData filter) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getPackageActivitiesList(adminData,PackageType,filter);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * No FilterData here; it calls the proxy's own two-argument overload rather than passing a
	 * null filter to the three-argument one.
	 */
	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData, PackageData rscType) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getPackageActivitiesList(adminData,rscType);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * PackageTypeData counterpart of the previous method, also without a filter, opening and
	 * closing its own context like the filtered variants.
	 */
	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData, PackageTypeData PackageType) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getPackageActivitiesList(adminData,PackageType);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Returns a single PackageTypeContentData for the given package type, exactly as the proxy
	 * produced it.
	 */
	public PackageTypeContentData getPackageTypeContent(AdminData adminData, PackageTypeData packName) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getPackageTypeContent(adminData,packName);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Takes RMSessionData instead of AdminData and passes it straight to the proxy; the result is
	 * a PackageTypeContent array rather than the single PackageTypeContentData of the method
	 * above.
	 */
	public PackageTypeContent[] getPackageTypeContentByPackageName(RMSessionData rmSessionData, PackageTypeData packName) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getPackageTypeContentByPackageName(rmSessionData,packName);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Only the admin data is passed, so the returned array is whatever the proxy yields with no
	 * type or filter argument.
	 */
	public PackageTypeDetailsData[] getPackageTypeList(AdminData adminData) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getPackageTypeList(adminData);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Because close failures are swallowed, any exception seen by the caller here comes from
	 * context creation, proxy creation or the getPoolList call itself.
	 */
	public PoolData[] getPoolList(AdminData adminData) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getPoolList(adminData);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Resource-type counterpart of getPackageTypeList, with the same single AdminData argument and
	 * the same cleanup sequence.
	 */
	public ResourceTypeDetailsData[] getResourceTypeList(AdminData adminData) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getResourceTypeList(adminData);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Filtered activity lookup for a ResourceTypeData, mirroring the package overloads; the filter
	 * is forwarded untouched.
	 */
	public LifeCycleActivitiesData[] getRscActivitiesList(AdminData adminData, ResourceTypeData rscType, FilterData filter) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getRscActivitiesList(adminData,rscType,filter);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Unfiltered resource-type activity lookup that calls the proxy's two-argument overload.
	 */
	public LifeCycleActivitiesData[] getRscActivitiesList(AdminData adminData, ResourceTypeData rscType) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getRscActivitiesList(adminData,rscType);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Forwards the ResourceTypeActData to the proxy's getRscActvParamList and returns the
	 * ActvParamsData array it yields.
	 */
	public ActvParamsData[] getRscActvParamList(AdminData adminData, ResourceTypeActData rscTypeAct) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getRscActvParamList(adminData,rscTypeAct);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Returns the CategoryData array that the proxy reports for the given resource type.
	 */
	public CategoryData[] getRscCategoryList(AdminData adminData, ResourceTypeData resourceType) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getRscCategoryList(adminData, resourceType);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
	
	/**
	 * Looks up one UnifiedResourceTypeInfo by an RMEntityIdInfo, passing RMSessionData rather than
	 * AdminData.
	 */
	public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(RMSessionData rmSessionData,RMEntityIdInfo unifiedEntityIdInfo) throws RMException {
		
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getUnifiedResourceTypeInfo(rmSessionData,unifiedEntityIdInfo);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

	}
    
    /**
     * Returns the UnifiedResourceTypeInfo array for the session; its elements have the argument
     * type that getServicesList expects.
     */
    public UnifiedResourceTypeInfo[] getUnifiedResourceTypeList(RMSessionData rmSessionData) throws RMException {

        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getUnifiedResourceTypeList(rmSessionData);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

    }
    
    /**
     * Unlike the other lookups, this forwards no AdminData or RMSessionData; the
     * UnifiedResourceTypeInfo alone goes to the proxy.
     */
    public ServiceInfo[] getServicesList(UnifiedResourceTypeInfo unifiedResourceTypeInfo) throws RMException {
        RefDataManagerLocalInterface proxy = null;
        ApplicationContext applicationContext = null;	
        try {

			applicationContext = createApplicationContext(); 
			proxy = ProxyFactory.getInstance().createRefDataManagerProxy(applicationContext);
			
			return proxy.getServicesList(unifiedResourceTypeInfo);
		}
		catch (RMException eRMException){
		  throw eRMException;
		}
		catch (ACMException acme) {
		  throw new RMApplicationException(acme);
		}
		finally{
		// Same cleanup as the other methods: the proxy first, then the context, with close
		// failures discarded.
		try {if (proxy != null) proxy.close();}catch(Exception e) {} try {if (applicationContext != null)applicationContext.close();}catch(Exception e) {};
		}

		}

}
