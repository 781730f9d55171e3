/*
 * Serves request-list calls that either return one page to the caller or export the full list to a
 * text file. getRequestsListWithExport chooses between them by the export flag: the page path
 * requires pagination input and delegates to the inherited getRequestList, while the export path
 * branches on the request mode held in the application context. In GENERATE_REQUEST mode it only
 * records a new request inside a transaction. In PROCESS_REQUEST mode it pages through every
 * matching request with a fixed page size, writes each page through a FileWriter that formats rows
 * with objectParser, and optionally zips the result. Page size, per-file limit, path, separator
 * and zip choice come from RMEnvironment.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RequestListInputInfo;
import mellano.rm3g.interfaces.datatypes.RequestListOutputInfo;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdListInfoExt;
import mellano.rm3g.internaldatatypes.RequestListInputInfoExt;
import mellano.rm3g.internaldatatypes.RequestListOutputInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.fileutils.FileRecordCreator;
import mellano.rm3g.utils.fileutils.FileWriter;

public class RequestManagerGetRequestsListWithExportFC extends RequestManagerGetRequestsListFC {

    /**
     * Used both as the middle part of the export file name and as the logical API name on each
     * export result.
     */
    public static final String REPORT_NAME = "RequestList";
    public RequestManagerGetRequestsListWithExportFC(ApplicationContext rmAplicationContext) throws ACMException {
        super(rmAplicationContext);
    }
    
    public RequestListOutputInfo getRequestsListWithExport(RequestListInputInfo requestListInputInfo) throws ACMException {
        logger().enter();
        RequestListOutputInfoExt requestListOutputInfoExt = null;
        RequestListInputInfoExt requestListInputInfoExt = new RequestListInputInfoExt(requestListInputInfo);
        // The export flag is compared against a fixed byte value, and any other value takes the
        // single-page path.
        if (DOMAINyesnoind.equal((byte) 89, requestListInputInfoExt.getExportToFile())) {
            requestListOutputInfoExt = exportRequestListToFile(requestListInputInfoExt);
        } else {
            // The page path needs caller-supplied pagination, because getRequestList reads that
            // object and updates it in place.
            if(RMApplicationUtils.isEmpty(requestListInputInfoExt.getPaginationInfo())){
                throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED);
            }
            requestListOutputInfoExt = new RequestListOutputInfoExt();
            // A null result from getRequestList is passed through, so the output carries no list
            // when nothing matched.
            RMRequestIdListInfoExt requestIdListInfoExt = getRequestList(requestListInputInfoExt.getRmSessionDataExt(),
                    requestListInputInfoExt.getRequestSelectionCriteriaExt(),
                    requestListInputInfoExt.getPaginationInfoExt());
            requestListOutputInfoExt.setRequestIdListInfo(requestIdListInfoExt);
        }
        logger().exit();
        return requestListOutputInfoExt;
    }    

    public RequestListOutputInfoExt exportRequestListToFile(RequestListInputInfoExt requestListInputInfoExt) throws ACMException {
        logger().enter();
        RequestListOutputInfoExt requestListOutputInfoExt = null;
        // The request id info is validated before the mode is read, so a bad request fails even
        // when the mode is unknown.
        RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(), requestListInputInfoExt.getRequestDataInfoExt());
        // The mode is read from the shared context; RequestManagerProcessRequestFC, for one, sets
        // PROCESS_REQUEST when it is constructed. Any value other than these two names is
        // rejected, with the mode passed as the message argument.
        if ("GENERATE_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
            requestListOutputInfoExt = generateRequest(requestListInputInfoExt);
        } else if ("PROCESS_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
            requestListOutputInfoExt = processRequest(requestListInputInfoExt);
        } else {
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_REQUEST_MODE, new Object[] {getRMApplicationContext()
                    .getRequestMode().getMode()});
        }
        logger().exit();
        return requestListOutputInfoExt;
    }

    public RequestListOutputInfoExt generateRequest(RequestListInputInfoExt requestListInputInfoExt) throws ACMException {
        logger().enter();
         // Generation refuses pagination input, the opposite of the page path, since the
         // processing step pages through all rows itself.
         if(!RMApplicationUtils.isEmpty(requestListInputInfoExt.getPaginationInfo())){
                throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INFO_NOT_ALLOWED_WHILE_EXPORTING_FILE);
            }
        RMRequestIdInfoExt requestIdInfo = null;
        Request request = new Request(getRMApplicationContext());
        // An ACMException, Error or RuntimeException from generateRequest rolls the transaction
        // back and is rethrown unchanged, and commit is reached only when no exception occurred.
        beginTransaction();
        try {
            requestIdInfo = request.generateRequest(requestListInputInfoExt);
        } catch (ACMException e) {
            logger().debug(e.getMessage(), e);
            rollback();
            throw e;
        }catch (Error e) 
        {
            logger().debug(e.getMessage(), e);
            rollback();
            throw e;
        }
        catch (RuntimeException RTExp) {
            logger().debug(RTExp.getMessage(), RTExp);
            rollback();
            throw RTExp;
        }
        commit();
        // The result carries only the new request's id and the report name, and no file is written
        // in this mode.
        RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();
        parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);
        RequestListOutputInfoExt requestListOutputInfoExt = new RequestListOutputInfoExt();
        requestListOutputInfoExt.setRequestResponseInfo(parentRequestResponseInfo);
        requestListOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
        logger().exit();
        return requestListOutputInfoExt;
    }

    public RequestListOutputInfoExt processRequest(RequestListInputInfoExt requestListInputInfoExt) throws ACMException 
    {
        logger().enter();
        RequestListOutputInfoExt requestListOutputInfoExt = null;
        // Both limits come from the environment. The file limit is handed to the FileWriter, and
        // the query limit becomes the page size for each fetch.
        int maxRecordsInFile = RMEnvironment.getInstance().getMaxRecordsInFile();
        int maxRecordsFetchedByQuery = RMEnvironment.getInstance().getMaxRecordsFetchedByQuery();
        requestListOutputInfoExt = fetchAndWriteRecordsToFiles(maxRecordsInFile, maxRecordsFetchedByQuery, requestListInputInfoExt);
        logger().exit();
        return requestListOutputInfoExt;
    }

    public RequestListOutputInfoExt fetchAndWriteRecordsToFiles(int maxRecordsInFile, int maxRecordsFetchedByQuery,
            RequestListInputInfoExt requestListInputInfoExt) throws ACMException {
        logger().enter();
        String filePath = RMEnvironment.getInstance().getExportFilePath();
        // The timestamp uses the context's session time rather than the clock.
        String timestamp = RMApplicationUtils.getTimeStamp("ddMMyyyyHHmmss", getRMApplicationContext()
                .getSessionDateTime());
        // For example, parent request id 500 gives "500_RequestList_" followed by the
        // ddMMyyyyHHmmss timestamp of the session time.
        String fileName = new StringBuffer().append(requestListInputInfoExt.getRequestDataInfo().getRequestsGeneral().getParentRequestId()).append(
                "_").append(REPORT_NAME).append("_").append(timestamp).toString();
        RMRequestDataInfo[] requestDataInfoArray = null;
        RMRequestIdListInfoExt requestIdListInfoExt = null;
        // A fresh forward pagination object with no cursor makes the first getRequestList call
        // start from the beginning. Its page size equals the query limit, which the loop below
        // compares against to detect the last page.
        PaginationInfoExt paginationInfoExt = new PaginationInfoExt();
        paginationInfoExt.setPageSize(maxRecordsFetchedByQuery);
        paginationInfoExt.setDirection(DOMAINrm1pgndrct.VV_FORWARD);
        FileWriter fileWriter = new FileWriter(filePath, fileName, "txt", "/", maxRecordsInFile,
                "HEADER: ", "\n", "RECORD: ", "\n",
                "FOOTER: ", "\n");
        // Set only after the loop finishes normally, so the finally block can tell a completed
        // export from one cut short by an exception.
        boolean exportCompleted = false;
        try {
        requestIdListInfoExt = getRequestList(requestListInputInfoExt.getRmSessionDataExt(), requestListInputInfoExt
                .getRequestSelectionCriteriaExt(), paginationInfoExt);
        // Page through the results until a short or empty page is returned
        do {
            // This check can only succeed on the first pass, because the while condition stops the
            // loop on an empty result. With no matches at all, null is still handed to the writer
            // before stopping.
            if (RMApplicationUtils.isEmpty(requestIdListInfoExt)) {
                fileWriter.addRecordsToFile(objectParser, null);
                break;
            }
            requestDataInfoArray = requestIdListInfoExt.getRequestsDataInfo();
            fileWriter.addRecordsToFile(objectParser, requestDataInfoArray);
            // A page shorter than the page size is the last one. With a page size of 100 and 250
            // matches, pages of 100, 100 and 50 are written and the 50 stops here. With exactly
            // 200 matches, the third query returns null and the while condition ends the loop
            // without another write.
            if (requestDataInfoArray.length < maxRecordsFetchedByQuery) {
                break;
            }
            // The next query reuses the pagination object of the returned page, whose last-record
            // cursor getRequestList just set, so each fetch continues after the previous page's
            // final row.
            paginationInfoExt = requestIdListInfoExt.getPaginationInfoExt();
            requestIdListInfoExt = getRequestList(requestListInputInfoExt.getRmSessionDataExt(), requestListInputInfoExt
                    .getRequestSelectionCriteriaExt(), paginationInfoExt);
        } while (!RMApplicationUtils.isEmpty(requestIdListInfoExt));
        exportCompleted = true;
        // The file is closed before zipping. With zipping on, the plain file is deleted and the
        // returned name is the zip's. An incomplete file is removed.
        } finally {
            fileWriter.closeOrDelete(exportCompleted);
        }
        // Zipping runs only after the plain file has been closed in the finally block, and only
        // when the export completed, since an exception skips this code.
        boolean zipIndicator = RMEnvironment.getInstance().getZipIndicator();
        if (zipIndicator) {
            fileName = fileWriter.zip(filePath, fileName).getZipFileName();
            fileWriter.delete();
            logger().debug(new StringBuffer().append("Zip File Name :: ").append(fileName).toString());
        }
        RequestListOutputInfoExt requestListOutputInfoExt = new RequestListOutputInfoExt();
        requestListOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
        logger().exit();
        return requestListOutputInfoExt;
    }

    /**
     * Formats the export file: a fixed nine-column header, one line per request with the same nine
     * columns in the same order, and no footer. The separator is read from the environment once,
     * when the controller is constructed.
     */
    FileRecordCreator objectParser = new FileRecordCreator() {
        String outerSeperator = RMEnvironment.getInstance().getReportOuterSeperator();

        public String getFileHeader() throws ACMException {
            logger().enter();
            // With a separator of "|", the header reads "PARTITION PERIOD KEY|PARTITION TYPE
            // KEY|...|USER ID", and only the last column has no trailing separator.
            StringBuffer fileHeader = new StringBuffer(new StringBuffer().append("PARTITION PERIOD KEY").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("PARTITION TYPE KEY").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("PARTITION VALUE KEY").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("REQUEST ID").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("REQUEST PRIORITY").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("REQUEST DESCRIPTION").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("PARENT REQUEST ID").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("DEPEND REQUEST ID").append(outerSeperator).toString());
            fileHeader.append("USER ID");
            logger().exit();
            return fileHeader.toString();
        }

        public String getFileFooter() throws ACMException {
            logger().enter();
            logger().exit();
            return null;
        }

        public String getRecordString(Object recordObject) throws ACMException {
            logger().enter();
            // The record must be an RMRequestDataInfo, or the cast throws ClassCastException.
            RMRequestDataInfo requestDataInfo = (RMRequestDataInfo) recordObject;
            StringBuffer recordStringBuffer = new StringBuffer();
            if (!RMApplicationUtils.isEmpty(requestDataInfo.getRequestsId())) {
                recordStringBuffer.append(new StringBuffer().append(requestDataInfo.getRequestsId().getRequestPeriodKey()).append(outerSeperator)
                        .toString());
                recordStringBuffer.append(new StringBuffer().append(requestDataInfo.getRequestsId().getEntityTypeKey()).append(outerSeperator)
                        .toString());
                recordStringBuffer.append(new StringBuffer().append(requestDataInfo.getRequestsId().getEntityValueKey()).append(outerSeperator)
                        .toString());
                recordStringBuffer.append(new StringBuffer().append(requestDataInfo.getRequestsId().getRequestId()).append(outerSeperator)
                        .toString());
            } else {
                // An empty id block writes four "null" columns, so the row stays aligned with the
                // header's first four columns.
                for (int i = 0; i < 4; i++) {
                    recordStringBuffer.append(new StringBuffer().append("null").append(outerSeperator).toString());
                }
            }
            if (!RMApplicationUtils.isEmpty(requestDataInfo.getRequestsGeneral())) {
                recordStringBuffer.append(new StringBuffer().append(requestDataInfo.getRequestsGeneral().getRequestPriority()).append(outerSeperator)
                        .toString());
                recordStringBuffer.append(new StringBuffer().append(requestDataInfo.getRequestsGeneral().getRequestDesc()).append(outerSeperator)
                        .toString());
                recordStringBuffer.append(new StringBuffer().append(requestDataInfo.getRequestsGeneral().getParentRequestId())
                        .append(outerSeperator).toString());
                recordStringBuffer.append(new StringBuffer().append(requestDataInfo.getRequestsGeneral().getDependRequestId()).append(outerSeperator)
                        .toString());
                // The user id closes the row without a trailing separator, which matches the
                // header's last column.
                recordStringBuffer.append(requestDataInfo.getRequestsGeneral().getRequiesterUserId());
            } else {
                // Missing general info fills the last five columns with "null": four are followed
                // by the separator and the last is not, so every row has nine columns.
                for (int i = 0; i < 4; i++) {
                    recordStringBuffer.append(new StringBuffer().append("null").append(outerSeperator).toString());
                }
                recordStringBuffer.append("null");
            }
            logger().exit();
            return recordStringBuffer.toString();
        }
    };
}
