/*
 * Returns the unified resources of one pool, optionally exported to a file, by rewriting the pool
 * request as a general unified resource list request and passing it to the inherited
 * getUnifiedResourceListWithExport. The pool id becomes a one-element pool criteria array and the
 * pool's resource type becomes the type criterion. Session, pagination, request data and the
 * export flag are carried across unchanged. The parent's result is copied into a pool-specific
 * output, and getReportName is overridden so that this report's name labels that output.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceListByPoolOutputInfoExt;

/**
 * Logically view current Unified Resource Inventory based on the pool Id.
 * 
 * Functional Details:
 * This component returns the resource IDs in a Pool for the given pool id
 * and resource type.
 * 
 */
public class UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportFC 
    extends UnifiedResourceServicesGetUnifiedResourceListWithExportFC {
    
    /**
     * File REPORT_NAME 
     */
    public static final String REPORT_NAME="UnifiedResourceListByPool";

    /**
     * Constructor for UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportFC
     * @param rmAplicationContext
     * @throws ACMException
     */
    public UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportFC(ApplicationContext rmAplicationContext) throws ACMException {
        // Only logs entry and exit after the parent constructor.
        super(rmAplicationContext);
        logger().enter();
        logger().exit();
    }
    
    /* (non-Javadoc)
     * @see mellano.rm3g.flowcontrol.UnifiedResourceServicesGetUnifiedResourceListWithExportFC#getReportName()
     */
    protected String getReportName() throws ACMException {
        // Overrides the parent's report name, so any inherited code that calls getReportName on
        // this instance gets this value.
        return REPORT_NAME;
    }
    
    /**
     * @param unifiedResourceListByPoolInputInfo
     * @return UnifiedResourceListByPoolOutputInfo
     */
    public UnifiedResourceListByPoolOutputInfo getUnifiedResourceListByPoolWithExport(UnifiedResourceListByPoolInputInfo unifiedResourceListByPoolInputInfo) throws ACMException {
        // Turning the pool request into a general list request lets the inherited flow handle both
        // the inline case and the export case.
        UnifiedResourceListInputInfo unifiedResourceListInputInfo = new UnifiedResourceListInputInfo();
        //populating unified resource list request info
        unifiedResourceListInputInfo.setRmSessionData(unifiedResourceListByPoolInputInfo.getRmSessionData());
        UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo = new UnifiedResourceCriteriaInfo();
        // Only one pool is searched: its id is wrapped in a one-element array, so pool 7 becomes
        // {7}. A null pool id info makes this line throw NullPointerException.
        unifiedResourceCriteriaInfo.setPoolId(new int[]{unifiedResourceListByPoolInputInfo.getPoolIdInfo().getPoolId()});
        unifiedResourceCriteriaInfo.setType(unifiedResourceListByPoolInputInfo.getPoolIdInfo().getResourceType()); 
        unifiedResourceListInputInfo.setUnifiedResourceCriteriaInfo(unifiedResourceCriteriaInfo);
        unifiedResourceListInputInfo.setPaginationInfo(unifiedResourceListByPoolInputInfo.getPaginationInfo());
        unifiedResourceListInputInfo.setRequestDataInfo(unifiedResourceListByPoolInputInfo.getRequestDataInfo());
        // The export flag is passed through as it is, so the parent decides whether to export.
        unifiedResourceListInputInfo.setExportToFile(unifiedResourceListByPoolInputInfo.getExportToFile());

        // Records and request response are copied from the parent's result, while the logical API
        // name is set from getReportName.
        UnifiedResourceListOutputInfo unifiedResourceListOutputInfo = getUnifiedResourceListWithExport(unifiedResourceListInputInfo);
        UnifiedResourceListByPoolOutputInfoExt unifiedResourceListByPoolOutputInfoExt = new UnifiedResourceListByPoolOutputInfoExt();
        unifiedResourceListByPoolOutputInfoExt.setUnifiedResourceListInfo(unifiedResourceListOutputInfo.getUnifiedResourceListInfo());
        unifiedResourceListByPoolOutputInfoExt.setRequestResponseInfo(unifiedResourceListOutputInfo.getRequestResponseInfo());
        unifiedResourceListByPoolOutputInfoExt.setLogicalNameOfApi(getReportName());
        return unifiedResourceListByPoolOutputInfoExt;
    }}
