/*
 * Lists requests that match selection criteria one page at a time through the PM request layer.
 * getRequestList first normalizes the pagination cursor and the criteria: it defaults the
 * priority, requires a from-date and leaves the to-date open-ended when it is empty. It then runs
 * the query and converts each PM row into a request data object with
 * PM_REQUEST_LIST_DATA_TO_REQUEST_DATA_INFO. Finally it writes the first and last row cursors back
 * into the caller's pagination object, which is both input and output, so passing it back on the
 * next call continues from the last row returned.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.Function;
import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINrowid;
import mellano.rm3g.db.pm.api.PMRequest;
import mellano.rm3g.db.pm.data.PMRequestListData;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationCursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestGeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdListInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestSelectionCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.util.Objects;

public class RequestManagerGetRequestsListFC extends UnifiedFlowController {
    
    public RequestManagerGetRequestsListFC(ApplicationContext applicationContext) throws ACMException {

        super(applicationContext);
    }
    /**
     * Returns null rather than an empty list when the query yields no rows, and in that case the
     * pagination cursors are left as the reset step made them. requestListCriteria and its date
     * range must be non-null, since both are dereferenced without checks.
     */
    public RMRequestIdListInfoExt getRequestList(RMSessionDataExt rmSessionData,
                                                 RMRequestSelectionCriteriaInfoExt requestListCriteria,
                                                 PaginationInfoExt paginationInfo) throws ACMException {
        logger().enter();
        RMRequestIdListInfoExt requestIdListInfoRet = null;
        // The cursor must be normalized before the PM query reads it, so this call comes first.
        resetPaginationInfoForFirstQuery(paginationInfo);
        // A missing general criteria block, or one with a null priority, ends up with priority 0,
        // so the query always has a priority value to compare against.
        if (requestListCriteria != null && requestListCriteria.getGeneralSelectionCriteria() == null) {
            RMRequestGeneralInfoExt generalSelectionCriteria = new RMRequestGeneralInfoExt();
            generalSelectionCriteria.setRequestPriority(0);
            requestListCriteria.setGeneralSelectionCriteria(generalSelectionCriteria);
        } else if (requestListCriteria != null && requestListCriteria.getGeneralSelectionCriteria() != null
                   && DOMAINentseqno.isNull(requestListCriteria.getGeneralSelectionCriteria().getRequestPriority())) {
            requestListCriteria.getGeneralSelectionCriteria().setRequestPriority(0);
        }
        // Only the from-date is mandatory. An empty to-date is widened to the far-future constant,
        // so a from-date alone selects every request from that date onward.
        if (DOMAINdatetime.isEmpty(requestListCriteria.getDateRange().getFromDate())) {
            throw new RMValidateException(ErrorMessages.MISSING_MISSING_FROM_DATE_IN_DATE_RANGE);
        }
        if (DOMAINdatetime.isEmpty(requestListCriteria.getDateRange().getToDate())) {
            requestListCriteria.getDateRange().setToDate(DOMAINdatetime.VV_FUTURE_DATETIME);
        }
        // A new PM object is created on each call from the factory held by the context, and the
        // context must be an RMApplicationContext or the cast fails.
        PMRequest pmRequest = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMRequest();
        PMRequestListData[] pmRequestListDataArr = pmRequest.getRequestList(
                (RMApplicationContext)getApplicationContext(), requestListCriteria, paginationInfo);
        RMRequestDataInfoExt[] rmRequestDataInfoArr = null;
        if (pmRequestListDataArr != null && pmRequestListDataArr.length > 0) {
            // convert maps each PM row through the Function below into an RMRequestDataInfoExt
            // array. A null or zero-length result skips conversion and falls into the empty case
            // just after.
            rmRequestDataInfoArr = (RMRequestDataInfoExt[]) ArrayUtils.convert(pmRequestListDataArr,
                    RMRequestDataInfoExt.class.getName(), PM_REQUEST_LIST_DATA_TO_REQUEST_DATA_INFO);
        }
        if (rmRequestDataInfoArr == null || rmRequestDataInfoArr.length == 0) {
            logger().debug("RequestManagerGetRequestsListFC.getRequestList() - rmRequestDataInfoArr is empty.");
            return null;
        }
        CursorInfoExt firstCursorInfo = null;
        CursorInfoExt lastCursorInfo = null;
        if (rmRequestDataInfoArr != null && rmRequestDataInfoArr.length > 0) {
            // The cursors come from the raw PM rows because the converted objects keep only the id
            // and general info, not the cursor.
            firstCursorInfo = pmRequestListDataArr[0].getCursorInfoExt();
            lastCursorInfo = pmRequestListDataArr[pmRequestListDataArr.length - 1].getCursorInfoExt();
        }
        requestIdListInfoRet = new RMRequestIdListInfoExt();
        requestIdListInfoRet.setRequestsDataInfo(rmRequestDataInfoArr);

        // Writing the boundary cursors into the caller's pagination object lets the next call
        // continue after the last row. For example, for a forward page of 50 rows the last cursor
        // is that of row 50.
        paginationInfo.getPaginationCursorInfoExt().setFirstRecord(firstCursorInfo);
        paginationInfo.getPaginationCursorInfoExt().setLastRecord(lastCursorInfo);

        requestIdListInfoRet.setPaginationInfo(paginationInfo);
        logger().exit();
        return requestIdListInfoRet;
    }
    // An unset last-record cursor is replaced by lowest-value markers so the query starts from the beginning.
    protected void resetPaginationInfoForFirstQuery(PaginationInfoExt paginationInfo) {
        // Resets only when the direction is forward and the last-record cursor exists but is
        // wholly blank: an empty request date, default user id and priority, and the default row
        // id. Any field that is not the default leaves the cursor as given.
        if (DOMAINrm1pgndrct.equal(paginationInfo.getDirection(), DOMAINrm1pgndrct.VV_FORWARD)
            && paginationInfo.getPaginationCursorInfo() != null
            && paginationInfo.getPaginationCursorInfo().getLastRecord() != null
            && DOMAINdatetime.isEmpty(paginationInfo.getPaginationCursorInfo()
                    .getLastRecord().getRequestDate())
            && paginationInfo.getPaginationCursorInfo().getLastRecord().getRequesterUserId() == DOMAINentseqno
                    .getDefaultValue()
            && paginationInfo.getPaginationCursorInfo().getLastRecord().getRequestPriority() == DOMAINentseqno
                    .getDefaultValue()
            && Objects.equals(paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId(), DOMAINrowid
                    .getDefaultValue())) {
            CursorInfoExt initLastCursorInfo = new CursorInfoExt();
            initLastCursorInfo.setRequestDate(DOMAINdatetime.VV_HISTORICAL_DATETIME);
            initLastCursorInfo.setRequesterUserId(-999999999);
            initLastCursorInfo.setRequestPriority(-999999999);
            initLastCursorInfo.setRowId(" ");
            PaginationCursorInfoExt modifiedPaginationCursorInfo = new PaginationCursorInfoExt();
            // A new cursor holder replaces the old one, so the first-record cursor is carried over
            // and the caller's previous cursor object is not altered.
            modifiedPaginationCursorInfo.setFirstRecord(paginationInfo.getPaginationCursorInfo().getFirstRecord());
            modifiedPaginationCursorInfo.setLastRecord(initLastCursorInfo);
            paginationInfo.setPaginationCursorInfo(modifiedPaginationCursorInfo);
        }
    }
    /**
     * Copies only the request id and general info from a PM row. A null element or one that is not
     * a PMRequestListData becomes a null entry.
     */
    public final Function PM_REQUEST_LIST_DATA_TO_REQUEST_DATA_INFO = new Function() {
        public Object eval(Object obj) {
            RMRequestDataInfoExt rmRequestDataInfo = null;
            if (obj != null && (obj instanceof PMRequestListData)) {
                PMRequestListData pmRequestListData = (PMRequestListData) obj;
                rmRequestDataInfo = new RMRequestDataInfoExt();
                rmRequestDataInfo.setRequestsId(pmRequestListData.getRMRequestIdInfoExt());
                rmRequestDataInfo.setRequestsGeneral(pmRequestListData.getRMRequestGeneralInfoExt());

            }
            return rmRequestDataInfo;
        }
    };
}
