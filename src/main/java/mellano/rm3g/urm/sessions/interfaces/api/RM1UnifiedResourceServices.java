/*
 * Declares the remote EJB interface for querying unified resources. It covers single lookups by id
 * or component, criteria- and pool-based listings, hierarchy and history views, availability
 * checks, and report and export requests. Most calls take an RMSessionData first, and the paged
 * listings also take a PaginationInfo. Because the interface extends EJBObject, every method
 * declares RemoteException for transport or container failures, next to RMException for errors the
 * service reports.
 */
package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.MaskInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RM1UnifiedResourceServices extends EJBObject {
    /**
     * Looks a resource up by a component id rather than by the resource's own id, and returns a
     * single UnifiedResourceInfo.
     */
    public UnifiedResourceInfo getUnifiedResourceByComponent(RMSessionData sessionData, RMEntityIdInfo idComponent)
        throws RemoteException, RMException;
        
    /**
     * Returns one page of matches. The same criteria type is also taken by
     * getNextAvailableUnifiedResourceList and checkUnifiedResourceAvailability, so a change to its
     * fields reaches all three calls.
     */
    public UnifiedResourceListInfo getUnifiedResourceList(RMSessionData sessionData, UnifiedResourceCriteriaInfo criteria, PaginationInfo pagination)
        throws RemoteException, RMException;
        
    public UnifiedResourceDetailsInfo getUnifiedResourceDetails(RMSessionData sessionData, RMEntityIdInfo idResource)
        throws RemoteException, RMException;
        
    public UnifiedResourceHierarchyInfo getUnifiedResourceHierarchy(RMSessionData sessionData, RMEntityIdInfo uresId)
        throws RemoteException, RMException;
        
    /**
     * Pool-based counterpart of getUnifiedResourceList that returns the same
     * UnifiedResourceListInfo type, so one code path can handle both results.
     */
    public UnifiedResourceListInfo getUnifiedResourceListByPool(RMSessionData sessionData, PoolIdInfo poolId, PaginationInfo pagination)
        throws RemoteException, RMException;
        
    /**
     * Unlike getUnifiedResourceDetails, this variant passes a MaskInfo along with the resource id.
     */
    public UnifiedResourceHierarchyDetailsInfo getUnifiedResourceHierarchyDetails(RMSessionData sessionData, RMEntityIdInfo idResource, MaskInfo mask)
        throws RemoteException, RMException;
        
    /**
     * Takes the same criteria and pagination as getUnifiedResourceList plus an activity, the same
     * activity type that checkUnifiedResourceAvailability takes.
     */
    public UnifiedResourceListInfo getNextAvailableUnifiedResourceList(RMSessionData sessionData, UnifiedResourceCriteriaInfo criteria, PaginationInfo pagination, UnifiedResourceActivityInfo activity)
        throws RemoteException, RMException;
        
    /**
     * Returns a plain array and takes no PaginationInfo, so the whole history comes back in one
     * response rather than page by page.
     */
    public UnifiedResourceInfo[] getUnifiedResourceHistory(RMSessionData sessionData, RMEntityIdInfo uresId)
        throws RemoteException, RMException;
        
    /**
     * The result is void, so any outcome other than normal completion can reach the caller only as
     * a thrown RMException or RemoteException.
     */
    public void checkUnifiedResourceAvailability(RMSessionData sessionData, UnifiedResourceCriteriaInfo criteria, UnifiedResourceActivityInfo activity)
        throws RemoteException, RMException;

    /**
     * Shares its input and output types with generatePackageReport, so one parameter object can be
     * built for either report.
     */
    public UnifiedResourceReportOutputInfo generateResourceReport(RMSessionData sessionData, UnifiedResourceReportInputInfo parms)
        throws RemoteException, RMException;

    public UnifiedResourceReportOutputInfo generatePackageReport(RMSessionData sessionData, UnifiedResourceReportInputInfo parms)
        throws RemoteException, RMException;

    /**
     * Takes a single input object and no separate RMSessionData, so everything the call receives
     * travels inside parms.
     */
    public UnifiedResourceDetailsOutputInfo getUnifiedResourceDetailsWithExport(UnifiedResourceDetailsInputInfo parms)
        throws RemoteException, RMException;

    public UnifiedResourceListOutputInfo getUnifiedResourceListWithExport(UnifiedResourceListInputInfo parms)
        throws RemoteException, RMException;

    public UnifiedResourceListByPoolOutputInfo getUnifiedResourceListByPoolWithExport(UnifiedResourceListByPoolInputInfo parms)
        throws RemoteException, RMException;

    public UnifiedResourceHistoryOutputInfo getUnifiedResourceHistoryWithExport(UnifiedResourceHistoryInputInfo parms)
        throws RemoteException, RMException;

    /**
     * Unlike the other WithExport methods, this one also takes an RMSessionData, placed second
     * rather than first.
     */
    public CategorySummaryDetailOutputInfo getCategorySummaryDetailsWithExport(CategorySummaryDetailInputData parms, RMSessionData sessionData)
        throws RemoteException, RMException;
}
