/*
 * Returns a category summary report either directly or as an exported file.
 * getCategorySummaryDetailsWithExport checks the input's export flag. Without it, ApplManagerFC
 * fetches the summary rows and they go straight into the response. With it,
 * exportCategorySummaryDetailsToFile branches on the context's request mode: GENERATE_REQUEST
 * records a request inside a transaction and returns only its id info, while PROCESS_REQUEST
 * fetches the rows and writes them to a text file through the shared objectParser, zipping it if
 * configured.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailInputDataExt;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailOutputInfoExt;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.fileutils.AbstractFileRecordCreator;
import mellano.rm3g.utils.fileutils.FileWriter;

public class UnifiedResourceServicesGetCategorySummaryDetailsWithExportFC extends
		UnifiedFlowController {

	/**
	 * Used as the logical API name on every response built here and as the middle part of the
	 * export file name.
	 */
	public static final String REPORT_NAME = "CategorySummaryDetails";
	RMApplicationContext rmApplicationContext = null;
	/**
	 * @param rmApplicationContext
	 * @throws ACMException
	 */
	public UnifiedResourceServicesGetCategorySummaryDetailsWithExportFC(
			ApplicationContext rmApplicationContext) throws ACMException {
		super(rmApplicationContext);
		// The argument must really be an RMApplicationContext, or this cast throws
		// ClassCastException; the typed copy is what ApplManagerFC is built from in both fetch
		// paths.
		this.rmApplicationContext = (RMApplicationContext)rmApplicationContext;
	}

	/**
	 * 
	 * @param categorySummaryDetailInputData
	 *            CategorySummaryDetailInputData
	 * @param rmSessionData
	 *            RMSessionData
	 * @return CategorySummaryDetailOutputInfo
	 * @throws ACMException
	 */
	public CategorySummaryDetailOutputInfo getCategorySummaryDetailsWithExport(
			CategorySummaryDetailInputData categorySummaryDetailInputData,
			RMSessionData rmSessionData)
    throws ACMException { 

	
		logger().enter();
		
		CategorySummaryDetailOutputInfoExt categorySummaryDetailOutputInfoExt = null;
		// The same wrapped input is passed on to every later step, so the export flag, request
		// info and resource type are all read from it.
		CategorySummaryDetailInputDataExt categorySummaryDetailInputDataExt = new CategorySummaryDetailInputDataExt(categorySummaryDetailInputData);
		
		// 89 is 'Y'
		if (DOMAINyesnoind.equal(categorySummaryDetailInputDataExt.getExportToFile(), (byte) 89)){
			// Any other flag value takes the direct path below, which fetches and returns the rows
			// without writing a file.
			categorySummaryDetailOutputInfoExt =exportCategorySummaryDetailsToFile( rmSessionData, categorySummaryDetailInputDataExt);
		} else {
			
			/*
			 * This method is used to get the details of category and entity type.
			 */
			categorySummaryDetailOutputInfoExt = new CategorySummaryDetailOutputInfoExt();
			
			ApplManagerFC applManagerFC = new ApplManagerFC(rmApplicationContext);
			
			// This is the same fetch processRequest uses, so both paths return the same rows for
			// the same input.
			CategorySummaryDetailsData[] categorySummaryDetailsDataArray =  applManagerFC.getCategorySummaryDetails(
							null, categorySummaryDetailInputDataExt);

			categorySummaryDetailOutputInfoExt.setCategorySummaryDetailsDataArray(categorySummaryDetailsDataArray);
			categorySummaryDetailOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
		}
		
		logger().exit();
		return categorySummaryDetailOutputInfoExt;
	}
	
	public CategorySummaryDetailOutputInfoExt exportCategorySummaryDetailsToFile(
			RMSessionData rmSessionData,
			CategorySummaryDetailInputDataExt categorySummaryDetailInputDataExt)
	throws ACMException { 

		
	logger().enter();
	
	CategorySummaryDetailOutputInfoExt categorySummaryDetailsDataArrayExt = null;
	
	// Validation runs before the mode check, so both modes receive completed request id info, and
	// a failure throws before any request is generated.
	RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(),categorySummaryDetailInputDataExt.getRequestDataInfoExt());
	
	// The mode is read from the context rather than the input, so the same input yields a request
	// record in one mode and a file in the other; any other mode throws RMValidateException naming
	// it.
	if( "GENERATE_REQUEST".equals( getRMApplicationContext().getRequestMode().getMode() ) )
	{
		categorySummaryDetailsDataArrayExt =  generateRequest( rmSessionData, categorySummaryDetailInputDataExt);
	}
	else if( "PROCESS_REQUEST".equals( getRMApplicationContext().getRequestMode().getMode() ) )
	{
		categorySummaryDetailsDataArrayExt =  processRequest(rmSessionData, categorySummaryDetailInputDataExt);
	}
	else
	{					
		throw new RMValidateException(ErrorMessages.INVALID_INVALID_REQUEST_MODE, new Object[]{getRMApplicationContext().getRequestMode().getMode()});
	}
	
	logger().exit();
	return categorySummaryDetailsDataArrayExt;
}
	
public CategorySummaryDetailOutputInfoExt generateRequest( RMSessionData oRMSessionData, CategorySummaryDetailInputDataExt oCategorySummaryDetailInputDataExt)
	throws ACMException
{
	logger().enter();
	
	
	RMSessionDataExt rmSessionaDataExt =null;
	
	// When the session data is empty, null is passed to generateRequest instead of a wrapper.
	if( !RMApplicationUtils.isEmpty( oRMSessionData ) )
	{
		rmSessionaDataExt =  new RMSessionDataExt( oRMSessionData );	
	}
	
	RMRequestIdInfoExt requestIdInfo = null;
	Request request = new Request( getRMApplicationContext() );

	// Each catch below rolls back and rethrows the same exception, so a failed generateRequest
	// leaves nothing committed and the caller still sees the original error.
	beginTransaction();
	try 
	{
		requestIdInfo = request.generateRequest( rmSessionaDataExt, oCategorySummaryDetailInputDataExt);
	}
	catch (ACMException e)
	{
		logger().debug( e.getMessage() , e );
		rollback();
		throw(e);
	}
	catch (java.lang.Error e)
	{
		logger().debug( e.getMessage() , e );
		rollback();
		throw(e);
	}
	catch ( RuntimeException RTExp)
	{
		logger().debug( RTExp.getMessage(), RTExp );
		rollback();
		throw(RTExp);
	}
	
	// Reached only when generateRequest returned normally.
	commit();
	
	// The response carries only the new request's id info and no data rows; in this class, rows
	// are exported only by processRequest.
	RMBulkRequestResponseInfoExt parentRequestResponseInfo =  new RMBulkRequestResponseInfoExt();
	parentRequestResponseInfo.setRequestIdInfo( requestIdInfo );
	
	CategorySummaryDetailOutputInfoExt categorySummaryDetailOutputInfoExt = new CategorySummaryDetailOutputInfoExt();
	categorySummaryDetailOutputInfoExt.setRequestResponseInfo(parentRequestResponseInfo);
	categorySummaryDetailOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
	
	logger().exit();
	return categorySummaryDetailOutputInfoExt;
}

	
/*This method will fetch data qualifying filter criteria
 *and write it to an export file on the file system, zipped if configured.
 * */
public CategorySummaryDetailOutputInfoExt processRequest(
		RMSessionData rmSessionData,
		CategorySummaryDetailInputDataExt categorySummaryDetailInputDataExt)
		throws ACMException {
	logger().enter();
	
	CategorySummaryDetailOutputInfoExt categorySummaryDetailOutputInfoExt = new CategorySummaryDetailOutputInfoExt();
	
	ApplManagerFC applManagerFC = new ApplManagerFC(rmApplicationContext);
	
	CategorySummaryDetailsData [] categorySummaryDetailsDataArray = applManagerFC.getCategorySummaryDetails(
					null, categorySummaryDetailInputDataExt);
	
	// When the fetch finds nothing, no file is written and the returned object has neither rows
	// nor a logical API name set.
	if(!RMApplicationUtils.isEmpty(categorySummaryDetailsDataArray)){
			
		int maxRecordsInFile = RMEnvironment.getInstance().getMaxRecordsInFile();
		
		String filePath = RMEnvironment.getInstance().getExportFilePath();
		
		// "HH" is the 24-hour clock, so 14:05:09 and 02:05:09 on the same day
		// give the distinct time digits "140509" and "020509".
		String timestamp = RMApplicationUtils.getTimeStamp("ddMMyyyyHHmmss", getRMApplicationContext().getSessionDateTime());
		
		// For parent request id 1234 the name is "1234_CategorySummaryDetails_" followed by the
		// 14-digit timestamp, so names stay distinct per parent request and session time.
		String fileName = new StringBuffer().append(categorySummaryDetailInputDataExt.getRequestDataInfo().getRequestsGeneral().getParentRequestId()).append("_").append(REPORT_NAME).append("_").append(timestamp).toString();
		
		// The writer gets the extension "txt", path separator "/", the configured record limit,
		// and "HEADER: ", "RECORD: " and "FOOTER: " prefixes, each paired with a newline
		// terminator.
		FileWriter fileWriter = new FileWriter (filePath, fileName, "txt", "/", maxRecordsInFile, "HEADER: ", "\n", "RECORD: ", "\n", "FOOTER: ", "\n");
		// This must happen before addRecordsToFile, because getRecordString takes each line's
		// first column from data. objectParser is an instance field, so calls on one controller
		// share it.
		objectParser.setData(categorySummaryDetailInputDataExt.getRscType());
		fileWriter.addRecordsToFile(objectParser, categorySummaryDetailsDataArray);	
		// Closing before zipping means the zip is built from the finished file.
		fileWriter.close();
		
		boolean zipIndicator = RMEnvironment.getInstance().getZipIndicator();
		
		if (zipIndicator){
			// The zip name replaces fileName, which from here on is used only in the debug log.
			fileName = fileWriter.zip(filePath, fileName).getZipFileName();
			fileWriter.delete();
			logger().debug(new StringBuffer().append("Zip File Name :: ").append(fileName).toString());
		}
		
		// The rows are returned in the response as well as written to the file.
		categorySummaryDetailOutputInfoExt.setCategorySummaryDetailsDataArray(categorySummaryDetailsDataArray);
		categorySummaryDetailOutputInfoExt.setLogicalNameOfApi(REPORT_NAME);
	}
	
	logger().exit();	
	return categorySummaryDetailOutputInfoExt;
	
	
}
	
	/**
	 * The header columns (resource type, category value, quantity, status) match the order of the
	 * fields in getRecordString, joined by outerSeperator with none after the last column.
	 */
	AbstractFileRecordCreator objectParser = new AbstractFileRecordCreator()
	{
		// Read once, when the controller instance is created, so a later configuration change does
		// not affect an existing instance.
		String outerSeperator = RMEnvironment.getInstance().getReportOuterSeperator();
		public String getFileHeader() throws ACMException {
			logger().enter();
			
			StringBuffer fileHeader = new StringBuffer(new StringBuffer().append("RESOURCE TYPE").append(outerSeperator).toString());
			fileHeader.append(new StringBuffer().append("CATEGORY VALUE").append(outerSeperator).toString());
			fileHeader.append(new StringBuffer().append("QUANTITY").append(outerSeperator).toString());
			fileHeader.append("STATUS");
			
			logger().exit();
			return fileHeader.toString(); 
		}

		public String getFileFooter() throws ACMException {
			logger().enter();
			logger().exit();
			// No footer text is produced for this report.
			return null; 
		}

		public String getRecordString(Object recordObject) throws ACMException {
			logger().enter();
			
			// Each record must be a CategorySummaryDetailsDataExt, and data must hold a String, or
			// a ClassCastException is thrown.
			CategorySummaryDetailsDataExt categorySummaryDetailsDataExt = (CategorySummaryDetailsDataExt) recordObject;
			
			StringBuffer recordStringBuffer = new StringBuffer();
			
			// With separator "|", resource type "X", category "A", quantity 5 and status "OK", the
			// line is "X|A|5|OK". The first column is the same for every row.
			recordStringBuffer.append(new StringBuffer().append((String)data).append(outerSeperator).toString());
			recordStringBuffer.append(new StringBuffer().append(categorySummaryDetailsDataExt.getCatValue()).append(outerSeperator).toString());
			recordStringBuffer.append(new StringBuffer().append(categorySummaryDetailsDataExt.getRscQuantity()).append(outerSeperator).toString());
			recordStringBuffer.append(categorySummaryDetailsDataExt.getRscStatus());
			
			logger().exit();	
			return recordStringBuffer.toString();
			

		}
		
	};
	
	
}
