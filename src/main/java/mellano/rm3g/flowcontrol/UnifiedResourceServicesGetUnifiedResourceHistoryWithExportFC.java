/*
 * Returns the history of unified resources for one unified entity id, either inline or, when the
 * export flag is set, through a two-phase request flow that writes the records to a file.
 * getUnifiedResourceHistoryWithExport picks the path. Without export it calls the inherited
 * getUnifiedResourceHistory directly. With export it goes through
 * exportUnifiedResourceHistoryToFile, which completes the request data and then, by the context's
 * request mode, either records a request in its own transaction (generateRequest) or runs the
 * query and writes the file (processRequest). The objectParser field formats the file header and
 * each record for the FileWriter.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHistoryInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHistoryOutputInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.fileutils.FileRecordCreator;
import mellano.rm3g.utils.fileutils.FileWriter;
import mellano.utl.domains.DOMAINyesnoind;

/**
 * Logically view historical  Unified Resource Inventory
 * 
 * Functional Details:
 * This component retrieves all the historical Unified Resources Information
 * for the given UnifiedEntityId, optionally exporting it to a file.
 * 
 */
public class UnifiedResourceServicesGetUnifiedResourceHistoryWithExportFC extends UnifiedResourceServicesGetUnifiedResourceHistoryFC {
    
    /**
     * Set as the logical API name on the outputs built here, and used as the middle part of every
     * export file name.
     */
    public static final String REPORT_NAME="UnifiedResourceHistory";

    /**
     * Constructor for UnifiedResourceServicesGetUnifiedResourceHistoryWithExportFC
     * @param rmAplicationContext
     * @throws ACMException
     */
    public UnifiedResourceServicesGetUnifiedResourceHistoryWithExportFC(ApplicationContext rmAplicationContext) throws ACMException {
        // Only logs entry and exit after the parent constructor; this class sets up no state of
        // its own apart from the objectParser field.
        super(rmAplicationContext);
        logger().enter();
        logger().exit();
    }

    /**
     * Method for Getting Unified Resource History With Export
     * 
     *@param unifiedResourceHistoryInputInfo
     *@return UnifiedResourceHistoryOutputInfo
     */
    public UnifiedResourceHistoryOutputInfo getUnifiedResourceHistoryWithExport(UnifiedResourceHistoryInputInfo unifiedResourceHistoryInputInfo) throws ACMException {
        logger().enter();
        UnifiedResourceHistoryOutputInfoExt unifiedResourceHistoryOutputInfoExt = null;
        // Wraps the public input in its internal form, whose accessors supply the session data,
        // entity id, export flag and request data used below.
        UnifiedResourceHistoryInputInfoExt unifiedResourceHistoryInputInfoExt = new UnifiedResourceHistoryInputInfoExt(unifiedResourceHistoryInputInfo);
        // 89 is 'Y'
        if (DOMAINyesnoind.equal(unifiedResourceHistoryInputInfoExt.getExportToFile(), (byte) 89))
            unifiedResourceHistoryOutputInfoExt=exportUnifiedResourceHistoryToFile(unifiedResourceHistoryInputInfoExt);
        else{
            // Non-export path: runs the history query at once and returns the records inline, with
            // no request handling and no transaction.
            unifiedResourceHistoryOutputInfoExt = new UnifiedResourceHistoryOutputInfoExt();
            UnifiedResourceInfo []unifiedResourceInfoArray=getUnifiedResourceHistory(unifiedResourceHistoryInputInfoExt.getRmSessionDataExt(),unifiedResourceHistoryInputInfoExt.getUnifiedEntityIdInfoExt());
            unifiedResourceHistoryOutputInfoExt.setUnifiedResourceInfoArray(unifiedResourceInfoArray);
            unifiedResourceHistoryOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
        }
        logger().exit();        
        // Holds either the inline records or what the export path returned; in generate mode that
        // is only the request id, and in process mode it may be an empty output.
        return unifiedResourceHistoryOutputInfoExt;
    }
    
    /**
     * This helper method exports Unified Resource History To File
     * 
     * @param unifiedResourceHistoryInputInfoExt
     * @throws ACMException
     */
    public UnifiedResourceHistoryOutputInfoExt exportUnifiedResourceHistoryToFile(UnifiedResourceHistoryInputInfoExt unifiedResourceHistoryInputInfoExt) throws ACMException {
        UnifiedResourceHistoryOutputInfoExt unifiedResourceHistoryOutputInfoExt = null;
        // Runs before either mode, so both generate and process work on completed request id data.
        RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(),unifiedResourceHistoryInputInfoExt.getRequestDataInfoExt());

        // The mode comes from the application context, not from the input; the comparison is
        // case-sensitive, and a null mode falls through to the error branch.
        if ("GENERATE_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
            unifiedResourceHistoryOutputInfoExt = generateRequest(unifiedResourceHistoryInputInfoExt);
        } else if ("PROCESS_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
            unifiedResourceHistoryOutputInfoExt = processRequest(unifiedResourceHistoryInputInfoExt);
        } else {
            // Any other mode is rejected, with the mode value passed as the message argument.
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_REQUEST_MODE, new Object[] { getRMApplicationContext().getRequestMode().getMode() });
        }

        return unifiedResourceHistoryOutputInfoExt;
    }

    /**
     * This helper method generates Unified Resource  History Request
     * 
     * @param unifiedResourceHistoryInputInfoExt
     * @throws ACMException
     */
    public UnifiedResourceHistoryOutputInfoExt generateRequest(UnifiedResourceHistoryInputInfoExt unifiedResourceHistoryInputInfoExt) throws ACMException {
        logger().enter();
        RMRequestIdInfoExt requestIdInfo = null;

        Request request = new Request(getRMApplicationContext());
        // Request creation runs inside a transaction so that a failed generation leaves nothing
        // committed.
        beginTransaction();
        try {
            requestIdInfo = request.generateRequest(unifiedResourceHistoryInputInfoExt);
        } catch (ACMException exp) {
            logger().debug(exp.getMessage(), exp);
            rollback();
            throw exp;
        } catch (Error error) {
            logger().debug(error.getMessage(), error);
            rollback();
            throw error;
        } catch (RuntimeException RTExp) {
            logger().debug(RTExp.getMessage(), RTExp);
            rollback();
            throw RTExp;
        }
        // Reached only when request generation succeeded.
        commit();

        // preparing response output info
        RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();
        // In this mode the response carries only the generated request id; no resource records are
        // returned.
        parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);

        UnifiedResourceHistoryOutputInfoExt unifiedResourceHistoryOutputInfoExt = new UnifiedResourceHistoryOutputInfoExt();
        unifiedResourceHistoryOutputInfoExt.setRequestResponseInfo(parentRequestResponseInfo);
        unifiedResourceHistoryOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
        logger().exit();
        return unifiedResourceHistoryOutputInfoExt;
    }

    /**
     * This helper method process Unified Resource History Request
     * 
     * @param unifiedResourceHistoryInputInfoExt
     * @throws ACMException
     */
    public UnifiedResourceHistoryOutputInfoExt processRequest(UnifiedResourceHistoryInputInfoExt unifiedResourceHistoryInputInfoExt) throws ACMException {
        // The output starts empty, so when the query finds no records the caller gets neither
        // records nor a logical API name, and no file is written.
        UnifiedResourceHistoryOutputInfoExt unifiedResourceHistoryOutputInfoExt = new UnifiedResourceHistoryOutputInfoExt();
        UnifiedResourceInfo[] unifiedResourceInfoArray = getUnifiedResourceHistory(unifiedResourceHistoryInputInfoExt.getRmSessionDataExt(), unifiedResourceHistoryInputInfoExt.getUnifiedEntityIdInfoExt());
        if (!RMApplicationUtils.isEmpty(unifiedResourceInfoArray)) {
            // File settings come from the RMEnvironment singleton: the per-file record limit
            // passed to FileWriter, the target directory and, below, whether to zip.
            int maxRecordsInFile = RMEnvironment.getInstance().getMaxRecordsInFile();
            String filePath = RMEnvironment.getInstance().getExportFilePath();
            String timestamp = RMApplicationUtils.getTimeStamp("ddMMyyyyHHmmss", getRMApplicationContext().getSessionDateTime());
            // The name is parentRequestId_UnifiedResourceHistory_timestamp, with the session
            // date-time formatted as ddMMyyyyHHmmss; for parent request 42 that is
            // 42_UnifiedResourceHistory_ followed by fourteen digits.
            String fileName = new StringBuffer().append(unifiedResourceHistoryInputInfoExt.getRequestDataInfo().getRequestsGeneral().getParentRequestId()).append("_").append(REPORT_NAME).append("_")
                    .append(timestamp).toString();
            // The writer gets the txt extension, the string /, the record limit, and the prefixes
            // HEADER: , RECORD: and FOOTER: , each followed by a newline string.
            FileWriter fileWriter = new FileWriter(filePath, fileName, "txt", "/", maxRecordsInFile, "HEADER: ", "\n", "RECORD: ", "\n", "FOOTER: ", "\n");

            // objectParser supplies the header and the record strings for this write.
            fileWriter.addRecordsToFile(objectParser, unifiedResourceInfoArray);
            // Closed before zipping, so the file is complete when it is compressed.
            fileWriter.close();
            boolean zipIndicator = RMEnvironment.getInstance().getZipIndicator();
            if (zipIndicator) {
                // When zipping is on, fileName is replaced by the zip file's name and the plain
                // file is deleted, so only the archive remains; the new name is only logged, not
                // put in the output.
                fileName = fileWriter.zip(filePath, fileName).getZipFileName();
                fileWriter.delete();
                logger().debug(new StringBuffer().append("Zip File Name :: ").append(fileName).toString());
            }
            // Records are returned inline as well as written to the file.
            unifiedResourceHistoryOutputInfoExt.setUnifiedResourceInfoArray(unifiedResourceInfoArray);
            unifiedResourceHistoryOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
        }
        return unifiedResourceHistoryOutputInfoExt;
    }

    /**
     * Object Parser For Unified Resource History Records
     */
    FileRecordCreator objectParser = new FileRecordCreator() {

        // Read once, when the enclosing instance is created, so later changes in RMEnvironment do
        // not reach an existing instance.
        String outerSeperator = RMEnvironment.getInstance().getReportOuterSeperator();

        public String getFileHeader() throws ACMException {
            // Eleven column names: three for the resource id, five for status and three for the
            // parent. Each is followed by the separator except the last, matching the column order
            // that getRecordString writes.
            StringBuffer fileHeader = new StringBuffer(new StringBuffer().append("UNIFIED RESOURCE  TYPE").append(outerSeperator).toString());
           fileHeader.append(new StringBuffer().append("UNIFIED RESOURCE VALUE").append(outerSeperator).toString());
           fileHeader.append(new StringBuffer().append("UNIFIED RESOURCE  POOL").append(outerSeperator).toString());
          //Status Info
           fileHeader.append(new StringBuffer().append("STATUS").append(outerSeperator).toString());
          fileHeader.append(new StringBuffer().append("LAST ACTIVITY NAME").append(outerSeperator).toString());
           fileHeader.append(new StringBuffer().append("LAST ACTIVITY DATE").append(outerSeperator).toString());
          fileHeader.append(new StringBuffer().append("END STATUS REQUEST ID").append(outerSeperator).toString());
          fileHeader.append(new StringBuffer().append("STATUS ISSUE DATE").append(outerSeperator).toString());
          //Parent Details
          fileHeader.append(new StringBuffer().append("PARENT TYPE").append(outerSeperator).toString());
         fileHeader.append(new StringBuffer().append("PARENT VALUE").append(outerSeperator).toString());
         fileHeader.append("PARENT POOL");
            return fileHeader.toString();
        }

        public String getFileFooter() throws ACMException {
            // Supplies no footer text; the method returns null.
            return null;
        }

        public String getRecordString(Object recordObject) throws ACMException {
            // Each record must be a UnifiedResourceInfo; any other type fails this cast with
            // ClassCastException.
            UnifiedResourceInfo unifiedResourceInfo = (UnifiedResourceInfo) recordObject;
            StringBuffer recordStringBuffer = new StringBuffer();
            // Each of the three groups is written field by field when present, or as the literal
            // null once per column when isEmpty reports it empty, so every record keeps eleven
            // columns; for example, a record with no status info gets five null columns in the
            // middle.
            if(!RMApplicationUtils.isEmpty(unifiedResourceInfo.getUnifiedResourceIdInfo())){
                // StringBuffer.append prints a null field value as null, so a single missing field
                // looks the same as a column of a missing group.
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getUnifiedResourceIdInfo().getType()).append(outerSeperator).toString());
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getUnifiedResourceIdInfo().getValue()).append(outerSeperator).toString());
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getUnifiedResourceIdInfo().getPoolId()).append(outerSeperator).toString());
            }
            else {
                for (int i=0;i<3;i++){
                recordStringBuffer.append(new StringBuffer().append("null").append(outerSeperator).toString());
            }
            }
            if(!RMApplicationUtils.isEmpty(unifiedResourceInfo.getStatusInfo())){
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getStatus()).append(outerSeperator).toString());
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getActivity()).append(outerSeperator).toString());
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getLastActivityDate()).append(outerSeperator).toString());
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getEndStatusReqId()).append(outerSeperator).toString());
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getStatusInfo().getStatusIssueDate()).append(outerSeperator).toString());
            }
            else {
                for (int i=0;i<5;i++){
                    recordStringBuffer.append(new StringBuffer().append("null").append(outerSeperator).toString());
                }
                }
            if(!RMApplicationUtils.isEmpty(unifiedResourceInfo.getParentIdInfo())){
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getParentIdInfo().getType()).append(outerSeperator).toString());
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getParentIdInfo().getValue()).append(outerSeperator).toString());
                // The last column has no trailing separator, matching the header.
                recordStringBuffer.append(new StringBuffer().append(unifiedResourceInfo.getParentIdInfo().getPoolId()).toString());
            }
            else {
                // Two null columns with separators, then a final null without one, following the
                // same last-column rule.
                for (int i=0;i<2;i++){
                recordStringBuffer.append(new StringBuffer().append("null").append(outerSeperator).toString());
            }
            
                recordStringBuffer.append("null");
            }
            return recordStringBuffer.toString();
        }};
    }
