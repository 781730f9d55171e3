/*
 * Serves a unified resource list either as one page of results or as an exported text file.
 * getUnifiedResourceListWithExport checks the export indicator: without it, the caller's
 * pagination goes to the inherited getUnifiedResourceList; with it,
 * exportUnifiedResourceListToFile dispatches on the application context's request mode.
 * GENERATE_REQUEST mode stores a request inside a transaction and returns its id. PROCESS_REQUEST
 * mode pages forward through the results with a configured page size and writes each page through
 * the fileWriter field, formatting every record with the anonymous objectParser, and may then zip
 * the file. The fileWriter field holds the writer of the latest process run and is read back after
 * its try block for zipping.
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
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListOutputInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.fileutils.FileRecordCreator;
import mellano.rm3g.utils.fileutils.FileWriter;

/**
 * Class implementing the flow control for
 * getUnifiedResourceListWithExport
 * method of
 * UnifiedResourceServices interface
 */

public class UnifiedResourceServicesGetUnifiedResourceListWithExportFC extends RM1UnifiedResourceServicesGetUnifiedResourceListFC {
	/**
	 * Used both as the logical API name on export outputs and as the middle part of the export
	 * file name.
	 */
	public static final String REPORT_NAME = "UnifiedResourceList";
    /**
     * Stays null until fetchAndWriteRecordsToFiles assigns a new writer; each process run replaces
     * it.
     */
    public FileWriter fileWriter = null;

    /**
     * Being protected, a subclass can override this to change both the file name part and the
     * logical API name that generateRequest and fetchAndWriteRecordsToFiles report.
     */
    protected String getReportName() throws ACMException {
        logger().enter();
        logger().exit();
        return REPORT_NAME;
    }

    public UnifiedResourceServicesGetUnifiedResourceListWithExportFC(
            final ApplicationContext rmAplicationContext) throws ACMException {
        super(rmAplicationContext);
        logger().enter();
        logger().exit();
    }

    public UnifiedResourceListOutputInfo getUnifiedResourceListWithExport(
            final UnifiedResourceListInputInfo paramUnifiedResourceListInputInfo)
            throws ACMException {
        /* Constant defined for Yes in internal domain */
        final byte YES = (byte) 'Y';

        logger().enter();

        UnifiedResourceListOutputInfoExt unifiedResourceListOutputInfoExt_ = null;
        // Wraps the interface input so the Ext getters used below (session data, criteria,
        // pagination, request data) are available.
        UnifiedResourceListInputInfoExt unifiedResourceListInputInfoExt_ = new UnifiedResourceListInputInfoExt(
                paramUnifiedResourceListInputInfo);

        // Only an export indicator equal to 'Y' takes the export path; any other value, including
        // an unset one, is treated as a paged query.
        if (DOMAINyesnoind.equal(unifiedResourceListInputInfoExt_
                .getExportToFile(), YES)) {
            unifiedResourceListOutputInfoExt_ = exportUnifiedResourceListToFile(unifiedResourceListInputInfoExt_);
        } else {
            // pagination info is mandatory when not exporting to a file
            if (RMApplicationUtils.isEmpty(unifiedResourceListInputInfoExt_
                    .getPaginationInfo())) {
                // A paged query needs the caller's pagination, since this branch does not page on
                // its own; the export path has the opposite rule and rejects pagination.
                throw new RMValidateException(
                        ErrorMessages.INVALID_PAGINATION_INPUT_VALIDATION_FAILED);
            }
            unifiedResourceListOutputInfoExt_ = new UnifiedResourceListOutputInfoExt();

            // Only the list info is set here, so a paged response carries no request response info
            // and no logical API name.
            UnifiedResourceListInfoExt unifiedResourceListInfoExt = getUnifiedResourceList(
                    unifiedResourceListInputInfoExt_.getRmSessionDataExt(),
                    unifiedResourceListInputInfoExt_
                            .getUnifiedResourceCriteriaInfoExt(),
                    unifiedResourceListInputInfoExt_.getPaginationInfoExt());

            unifiedResourceListOutputInfoExt_
                    .setUnifiedResourceListInfo(unifiedResourceListInfoExt);
        }

        logger().exit();
        return unifiedResourceListOutputInfoExt_;

    }

    /**
     * This method handles Request in both the mode for getUnifiedResourceListWithExport
     * operation (report)
     * 
     * @param unifiedResourceListInputInfoExt_
     * @return UnifiedResourceListOutputInfoExt_
     * @throws ACMException
     */
    public UnifiedResourceListOutputInfoExt exportUnifiedResourceListToFile(
            final UnifiedResourceListInputInfoExt unifiedResourceListInputInfoExt_)
            throws ACMException {
        logger().enter();

        UnifiedResourceListOutputInfoExt unifiedResourceListOutputInfoExt_ = null;
        // Runs before the mode dispatch, so both generate and process modes work on validated and
        // completed request data.
        RMRequestHelper.validateAndCompleteRequestIdInfo(
                getRMApplicationContext(),
                unifiedResourceListInputInfoExt_.getRequestDataInfoExt());

        // The mode string decides the phase; a mode other than the two known ones is rejected with
        // the mode itself passed as the message argument.
        if ("GENERATE_REQUEST"
                .equals(getRMApplicationContext().getRequestMode().getMode())) {
            /* Generate_Request Mode */
            unifiedResourceListOutputInfoExt_ = generateRequest(unifiedResourceListInputInfoExt_);

        } else if ("PROCESS_REQUEST"
                .equals(getRMApplicationContext().getRequestMode().getMode())) {
            /* Process_Request Mode */
            unifiedResourceListOutputInfoExt_ = processRequest(unifiedResourceListInputInfoExt_);

        } else {
            throw new RMValidateException(
                    ErrorMessages.INVALID_INVALID_REQUEST_MODE,
                    new Object[] { getRMApplicationContext().getRequestMode()
                            .getMode() });
        }

        logger().exit();

        return unifiedResourceListOutputInfoExt_;
    }

    /**
     * This method generates the request for getUnifiedResourceListWithExport
     * operation (report)
     * 
     * @param unifiedResourceListInputInfoExt_
     * @return unifiedResourceListOutputInfoExt_
     * @throws ACMException
     */
    public UnifiedResourceListOutputInfoExt generateRequest(
            UnifiedResourceListInputInfoExt unifiedResourceListInputInfoExt_)
            throws ACMException {
        logger().enter();
        // Pagination is not allowed when exporting, because the process phase builds its own
        // pagination from configuration.
        if (!RMApplicationUtils.isEmpty(unifiedResourceListInputInfoExt_
                .getPaginationInfo())) {
            throw new RMValidateException(
                    ErrorMessages.INVALID_PAGINATION_INFO_NOT_ALLOWED_WHILE_EXPORTING_FILE);
        }
        RMRequestIdInfoExt requestIdInfo = null;
        Request request = new Request(getRMApplicationContext());
        // The request is stored inside a transaction. Each catch below logs, rolls back and
        // rethrows the same exception, so the caller sees the original failure and nothing is
        // committed.
        beginTransaction();
        try {
            requestIdInfo = request.generateRequest(unifiedResourceListInputInfoExt_);
        } catch (ACMException e) {
            logger().debug(e.getMessage(), e);
            rollback();
            throw e;
        } catch (Error e) {
            logger().debug(e.getMessage(), e);
            rollback();
            throw e;
        } catch (RuntimeException RTExp) {
            logger().debug(RTExp.getMessage(), RTExp);
            rollback();
            throw RTExp;
        }
        // Commit is reached only when generateRequest returned without throwing.
        commit();
        // The generate phase returns only the new request id and the report name; no records are
        // fetched here.
        RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();
        parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);
        UnifiedResourceListOutputInfoExt unifiedResourceListOutputInfoExt_ = new UnifiedResourceListOutputInfoExt();
        unifiedResourceListOutputInfoExt_.setRequestResponseInfo(parentRequestResponseInfo);
        unifiedResourceListOutputInfoExt_.setLogicalNameOfApi(getReportName());
        logger().exit();
        return unifiedResourceListOutputInfoExt_;
    }

    /**
     * This method used to process request for getUnifiedResourceListWithExport
     * operation (report)
     * 
     * @param unifiedResourceListInputInfoExt_
     * @return unifiedResourceListOutputInfoExt_
     * @throws ACMException
     */
    public UnifiedResourceListOutputInfoExt processRequest(
    		UnifiedResourceListInputInfoExt unifiedResourceListInputInfoExt_)
            throws ACMException {

        // The per-file limit and the per-query page size are read from the environment on every
        // call and passed on unchanged.
        UnifiedResourceListOutputInfoExt unifiedResourceListOutputInfoExt_ = null;

        // maximum number of records per file
        int maxRecordInFile = RMEnvironment.getInstance().getMaxRecordsInFile();

        // total records to be fetched in a single fetch with query
        int totalRecordFetchedByQuery = RMEnvironment.getInstance()
                .getMaxRecordsFetchedByQuery();

        unifiedResourceListOutputInfoExt_ = fetchAndWriteRecordsToFiles(
                maxRecordInFile, totalRecordFetchedByQuery,
                unifiedResourceListInputInfoExt_);
        return unifiedResourceListOutputInfoExt_;
    }

    /**
     * This method is used to fetch and write records to files for
     * getUnifiedResourceListWithExport report operation
     * 
     * @param maxRecordInFile
     * @param totalRecordFetchedByQuery
     * @param unifiedResourceListInputInfoExt_ 
     * @return unifiedResourceListOutputInfoExt_
     * @throws ACMException
     */
    public UnifiedResourceListOutputInfoExt fetchAndWriteRecordsToFiles(
            int maxRecordInFile, int totalRecordFetchedByQuery,
            UnifiedResourceListInputInfoExt unifiedResourceListInputInfoExt_)
            throws ACMException {
        logger().enter();

        // Read once so the file name and the output's logical API name use the same value.
        String reportName_ = getReportName();

        PaginationInfoExt paginationInfoExt = null;
        paginationInfoExt = new PaginationInfoExt();
        // Each query asks for this many records moving forward; the same number is later compared
        // with the page length to detect the last page.
        paginationInfoExt.setPageSize(totalRecordFetchedByQuery);
        paginationInfoExt.setDirection(DOMAINrm1pgndrct.VV_FORWARD);
        UnifiedResourceInfo[] unifiedResourceInfo_ = null;
        UnifiedResourceListInfoExt unifiedResourceListInfoExt_ = null;

        // Export folder taken from the environment; the writer also receives "txt" as extension
        // and "/" as path separator.
        String filePath = RMEnvironment.getInstance().getExportFilePath();

        // get the current time stamp in string format in defined pattern
        String timeStampStr = RMApplicationUtils.getTimeStamp(
                "ddMMyyyyHHmmss", getRMApplicationContext()
                        .getSessionDateTime());

        // Builds the base name as parentRequestId_reportName_timestamp, where the timestamp is the
        // session date and time formatted as ddMMyyyyHHmmss, so two runs for one parent request in
        // the same second get the same name.
        String fileName = new StringBuffer()
                .append(unifiedResourceListInputInfoExt_.getRequestDataInfo()
                        .getRequestsGeneral().getParentRequestId())
                .append("_").append(reportName_).append(
                        "_").append(timeStampStr).toString();

        // instantiating FileWriter object
        fileWriter = new FileWriter(filePath, fileName, "txt", "/",
                maxRecordInFile, "HEADER: ", "\n", "RECORD: ", "\n", "FOOTER: ",
                "\n");
        // Stays false unless the whole fetch loop finishes, so the finally block can tell a full
        // export from one interrupted by an exception.
        boolean exportCompleted = false;
        try {
        // The first page is fetched before the loop so that an empty first result can be told
        // apart from running out of pages later.
        unifiedResourceListInfoExt_ = getUnifiedResourceList(
                unifiedResourceListInputInfoExt_.getRmSessionDataExt(),
                unifiedResourceListInputInfoExt_
                        .getUnifiedResourceCriteriaInfoExt(),
                paginationInfoExt);
        do {
            // An empty first result still goes through the writer with a null record array, so the
            // process run still produces a file when nothing matches.
            if (RMApplicationUtils.isEmpty(unifiedResourceListInfoExt_)) {
                // No record fetched at all.
                fileWriter.addRecordsToFile(objectParser, null);
                break;
            }
            unifiedResourceInfo_ = unifiedResourceListInfoExt_
                    .getUnifiedResourceInfoArr();
            // The writer gets the whole page at once; splitting across files at maxRecordInFile is
            // left to the writer.
            fileWriter.addRecordsToFile(objectParser, unifiedResourceInfo_);

            // A short page is the last page. With a page size of 500, a page of 320 ends the loop
            // with no further query; a page of exactly 500 triggers another query, and if that
            // returns nothing the while condition ends the loop.
            if (unifiedResourceInfo_.length < totalRecordFetchedByQuery) {
                // means we don't have any records to fetched
                break;
            }
            // The returned pagination carries the position reached, so the next call continues
            // after the last record of this page.
            paginationInfoExt = unifiedResourceListInfoExt_
                    .getPaginationInfoExt();
            unifiedResourceListInfoExt_ = getUnifiedResourceList(
                    unifiedResourceListInputInfoExt_.getRmSessionDataExt(),
                    unifiedResourceListInputInfoExt_
                            .getUnifiedResourceCriteriaInfoExt(),
                    paginationInfoExt);
        } while (!RMApplicationUtils.isEmpty(unifiedResourceListInfoExt_));
        // Reached only when the loop ended normally; an exception from a fetch or a write skips
        // this and the finally block deletes the partial file.
        exportCompleted = true;
        } finally {
            // close the writer, and remove an incomplete file.
            fileWriter.closeOrDelete(exportCompleted);
        }

        // Zipping happens only after a completed, closed file. The zip name replaces fileName and
        // the written file is deleted, but the name is only logged and not returned in the output.
        boolean zipFlag = RMEnvironment.getInstance().getZipIndicator();
        if (zipFlag) {
            fileName = fileWriter.zip(filePath, fileName).getZipFileName();
            fileWriter.delete();
            logger().debug("Zip File Name :: " + fileName);
        }

         //preparing output structure for report operation
        UnifiedResourceListOutputInfoExt unifiedResourceListOutputInfoExt_ = new UnifiedResourceListOutputInfoExt();
        // The process output carries only the report name; the records themselves go to the file,
        // not the response.
        unifiedResourceListOutputInfoExt_.setLogicalNameOfApi(reportName_);
        logger().exit();

        return unifiedResourceListOutputInfoExt_;
    }

    /**
     * FileRecordCreator
     * <code>objectParser</code>.
     */

    FileRecordCreator objectParser = new FileRecordCreator() {
        // Read once when the enclosing flow-control object is created, so a change to the
        // separator setting only applies to later instances.
        String outerSeperator = RMEnvironment.getInstance()
                .getReportOuterSeperator();

        // Builds 11 column titles joined by the outer separator, with no separator after the last
        // one. The order matches the field order in getRecordString.
        public String getFileHeader() throws ACMException {
            // create the File Header
            StringBuffer fileHeader = new StringBuffer(new StringBuffer()
                    .append("UNIFIED RESOURCE  TYPE").append(outerSeperator)
                    .toString());
            fileHeader.append(new StringBuffer().append(
                    "UNIFIED RESOURCE VALUE").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("UNIFIED RESOURCE  POOL").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("STATUS").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("LAST ACTIVITY NAME").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("LAST ACTIVITY DATE").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("END STATUS REQUEST ID").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("STATUS ISSUE DATE").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("PARENT TYPE").append(outerSeperator).toString());
            fileHeader.append(new StringBuffer().append("PARENT VALUE").append(outerSeperator).toString());
            fileHeader.append("PARENT POOL");
            return fileHeader.toString();
        }

        // Returning null tells the writer there is no footer for this report.
        public String getFileFooter() throws ACMException {
            // no File Footer
            return null;
        }

        // Each record becomes 11 fields in header order. A missing group is padded with the text
        // null for each of its fields, so every line keeps the same column count. A record that is
        // not a UnifiedResourceInfo fails at the cast.
        public String getRecordString(Object recordObject) throws ACMException {
            // creating the record string from the Object
            UnifiedResourceInfo unifiedResourceInfo = (UnifiedResourceInfo) recordObject;

            StringBuffer recordStringBuffer = new StringBuffer();

            /* For UnifiedResourceId */
              if (!RMApplicationUtils.isEmpty(unifiedResourceInfo.getUnifiedResourceIdInfo())) {
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getUnifiedResourceIdInfo()
                          .getType()).append(outerSeperator).toString());
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getUnifiedResourceIdInfo()
                          .getValue()).append(outerSeperator).toString());
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getUnifiedResourceIdInfo()
                          .getPoolId()).append(outerSeperator).toString());
              } else {
                  // Three placeholders stand for type, value and pool of the missing resource id.
                  for (int i=0; i<3; i++ ) {
                      recordStringBuffer.append(new StringBuffer().append("null").append(
                              outerSeperator).toString());
                  }
              }
              
              /* For Status Info */ 
              if (!RMApplicationUtils.isEmpty(unifiedResourceInfo.getStatusInfo())) {
                  // Five status fields in header order: status, last activity name, last activity
                  // date, end status request id, status issue date.
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getStatus())
                          .append(outerSeperator).toString());
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getActivity())
                          .append(outerSeperator).toString());
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getLastActivityDate())
                          .append(outerSeperator).toString());
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getEndStatusReqId())
                          .append(outerSeperator).toString());
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getStatusIssueDate())
                          .append(outerSeperator).toString());
              } else {
                  // Five placeholders match the five status columns.
                  for (int i=0; i<5; i++ ) {
                      recordStringBuffer.append(new StringBuffer().append("null").append(
                              outerSeperator).toString());
                  }
              }
              
              /* Parent Id */
              if (!RMApplicationUtils.isEmpty(unifiedResourceInfo.getParentIdInfo())) {
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getParentIdInfo().getType())
                          .append(outerSeperator).toString());
                  recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getParentIdInfo().getValue())
                          .append(outerSeperator).toString());
                  // The parent pool is the last column, so no separator follows it.
                  recordStringBuffer.append(unifiedResourceInfo.getParentIdInfo().getPoolId());
              } else {
                  // Two placeholders with separators, then a final null without one, mirror the
                  // three parent columns and keep the line ending without a separator.
                  for (int i=0; i<2; i++ ) {
                      recordStringBuffer.append(new StringBuffer().append("null").append(
                              outerSeperator).toString());
                  }
                  recordStringBuffer.append("null");
              }
            return recordStringBuffer.toString();
        }
    };
}
