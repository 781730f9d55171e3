/*
 * Tracks the outcome of one order's file load and lays out the folder tree that load files move
 * through. Static getters build paths under the configured file-load root: ext/<Resource|Package>
 * for input and output/<Resource|Package>/<Received|Processed|Success|Error> for output. An
 * instance is created per order with its general info and activity, LOAD or CANCEL.
 * addRecordsToFile sorts each processed record into a success or error list, and writeRecords then
 * writes those lists to report files named after the order's file. setLogicalActivity must be
 * called before writing, since it selects the builder that formats the reports.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.rm3g.customizationexits.nonflow.events.WriteLoadFileReportCustomizationCaller;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.utils.fileutils.FileRecordCreator;
import mellano.rm3g.utils.fileutils.FileWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadFileStateManager {

	/**
	 * Segments of the folder layout; the getter methods join them with SEPARATOR.
	 */
	public static final String RESOURCE_FOLDER = "Resource";
	
	public static final String PACKAGE_FOLDER = "Package";
	
	public static final String ERROR_FOLDER = "Error";
	
	public static final String RECEIVED_FOLDER = "Received";
	
	public static final String PROCESSED_FOLDER = "Processed";
	
	public static final String SUCCESS_FOLDER = "Success";
	
	public static final String INPUT_FOLDER = "ext";
	
	public static final String OUTPUT_FOLDER = "output";
	
	/**
	 * Report extensions chain onto the file name, e.g. a.txt plus ".process" and ".success" gives
	 * a.txt.process.success.
	 */
	public static final String PROCESS_EXTENSION = ".process";
	
	public static final String SUCCESS_EXTENSION = ".success";
	
	public static final String ERROR_EXTENSION = ".error";
	
	public static final String CANCEL_EXTENSION=".cancel";
	
	public static final String PROCESSED_EXTENTION = ".processed";
	
	public static final String EXTENTION_DELIMITER = ".";
	
	public static final String SEPARATOR = "/";
	
	/**
	 * Markers recognised inside the header and footer lines of a load file.
	 */
	public static final String FILE_HEADER = "$H:";
	
	public static final String FILE_FOOTER = "$F:";
	
	private OrderGeneralInfoExt orderGeneralInfoExt=null;
	
	/**
	 * Expected to be LOAD or CANCEL; any other value makes getLoadFile and the write methods throw
	 * INVALID_ACTIVITY.
	 */
	private String orderActivity=null;
	
	/**
	 * Key passed to UnifiedResourceBuilderFactory to pick the report formatter; stays null unless
	 * setLogicalActivity is called.
	 */
	private String logicalActivity=null;
	
	private CustomizedLogger logger=RMGlobal.getContext().logger();

	/**
	 * Created lazily by the add methods, so each stays null until a record of that kind is added.
	 */
	private List errorRecordList = null;
	
	private List successRecordList = null;

	public LoadFileStateManager(OrderGeneralInfoExt orderGeneralInfoExt,String orderActivity) {
		this.orderGeneralInfoExt = orderGeneralInfoExt;
		this.orderActivity = orderActivity;
	}



	/**
	 * @param logicalActivity The logicalActivity to set.
	 */
	public void setLogicalActivity(String logicalActivity) {
		
		this.logicalActivity = logicalActivity;
	}



	/**
	 * Returns the file this order reads: for LOAD the file in the Received folder, for CANCEL the
	 * success report of a load. For example, root /data, type RESOURCE and file a.txt give
	 * /data/output/Resource/Success/a.txt.process.success. Returns an empty string if the order
	 * info or activity is empty.
	 */
	public String getLoadFile() throws ACMException {
		
		logger.enter();
		StringBuffer fullFileName = new StringBuffer();
		if (!RMApplicationUtils.isEmpty(orderGeneralInfoExt)&& 
			!RMApplicationUtils.isEmpty(orderActivity)) {
			// The file name is validated before it is joined into the path.
			String fileName = checkFileName(orderGeneralInfoExt.getFileName().trim());
			String uniResType = orderGeneralInfoExt.getUnifiedResType().trim();

			if (orderActivity.trim().equals("LOAD")) {
				fullFileName.append(getOutputReceivedFolder(uniResType,
						fileName));
			}
			else if(orderActivity.trim().equals("CANCEL")){
				fullFileName.append(getOutputSuccessFolder(uniResType,fileName));
				fullFileName.append(PROCESS_EXTENSION).append(SUCCESS_EXTENSION);
			}
			else {
				throw new RMValidateException(
						ErrorMessages.INVALID_ACTIVITY, new String[] {
								"Order", orderActivity });
			}
		}
		logger.exit();
		return fullFileName.toString();
	}
	
	/**
	 * Expects addRecordsToFile to have filled the lists; both lists are handed to the
	 * customization exit as they are, possibly null.
	 */
	public void writeRecords(RMApplicationContext rmApplicationContext) throws ACMException{
		
		logger.enter();
		Boolean customizedWrite=WriteLoadFileReportCustomizationCaller.call(rmApplicationContext,successRecordList,errorRecordList);
		
		// When the customization exit returns a non-empty value, the default writing below is
		// skipped.
		if (!RMApplicationUtils.isEmpty(customizedWrite)) {
			return;
		}
		// Each report is written only if its list has entries, so a load with no errors creates no
		// error file.
		if(successRecordList !=null && successRecordList.size()>0){
			writeSuccessRecords();
		}
		if(errorRecordList !=null && errorRecordList.size()>0){
			writeErrorRecords(rmApplicationContext);
		}
		logger.exit();
	}
	
	public void writeSuccessRecords() throws ACMException{
		String extention= null;
		String fileName;
		logger.enter();
		// Passing null as file name yields the bare Success folder; the file name goes to
		// FileWriter separately.
		String successFolder=getOutputSuccessFolder(orderGeneralInfoExt.getUnifiedResType(),null);
		fileName=checkFileName(orderGeneralInfoExt.getFileName());
		
		if(orderActivity.trim().equals("LOAD")){
			extention=PROCESS_EXTENSION+SUCCESS_EXTENSION;
			
			
		}
		else if(orderActivity.trim().equals("CANCEL")){
			extention=CANCEL_EXTENSION+SUCCESS_EXTENSION;
		}
		else {
			throw new RMValidateException(
					ErrorMessages.INVALID_ACTIVITY, new String[] {
							"Order", orderActivity });
		}
		
		// The leading dot is stripped, so FileWriter receives "process.success" or
		// "cancel.success".
		FileWriter fileWriter=new FileWriter(successFolder,fileName,extention.substring(1),SEPARATOR,"","\n","","\n","","\n");
		// Requires setLogicalActivity to have been called with a key the factory knows.
		FileRecordCreator successRecordCreater=UnifiedResourceBuilderFactory.getInstance().getBuilder(logicalActivity);
		fileWriter.addRecordsToFile(successRecordCreater,successRecordList.toArray());
		fileWriter.close();
		
		logger.exit();
	}
	
	public void writeErrorRecords(RMApplicationContext applicationContext) throws ACMException{
		String extention= null;
		String fileName;
		logger.enter();
		String errorFolder=getOutputErrorFolder(orderGeneralInfoExt.getUnifiedResType(),null);
		fileName=checkFileName(orderGeneralInfoExt.getFileName());
		
		if(orderActivity.trim().equals("LOAD")){
			extention=PROCESS_EXTENSION+ERROR_EXTENSION;
		}
		else if(orderActivity.trim().equals("CANCEL")){
			extention=CANCEL_EXTENSION+ERROR_EXTENSION;
		}
		else {
			throw new RMValidateException(
					ErrorMessages.INVALID_ACTIVITY, new String[] {
							"Order", orderActivity });
		}
		
		// Path of the error report this run is about to write, built with the dotted extension.
		StringBuffer fileToCheck=new StringBuffer(errorFolder);
		fileToCheck.append(SEPARATOR).append(fileName).append(extention);
		
		// keep an existing error file by renaming it with a timestamp and the order id
        File file = new File(fileToCheck.toString());
        if (file.exists()) {

			// An existing report is moved aside as <name><ext>.<ddMMyyyyHHmmss>.<orderId> using
			// the session time, so a rerun of the same file keeps the earlier errors.
			String timestamp = RMApplicationUtils
					.getTimeStamp("ddMMyyyyHHmmss",applicationContext.getSessionDateTime());

		    StringBuffer newFileName = new StringBuffer(errorFolder);
		    newFileName.append(SEPARATOR).append(fileName).append(extention)
					.append(EXTENTION_DELIMITER).append(timestamp).append(
							EXTENTION_DELIMITER).append(orderGeneralInfoExt.getOrderId());
			
			renameFile(newFileName.toString(),fileToCheck.toString());
		}
		
		FileWriter fileWriter=new FileWriter(errorFolder,fileName,extention.substring(1),SEPARATOR,"","\n","","\n","","\n");
		FileRecordCreator errorRecordCreater=UnifiedResourceBuilderFactory.getInstance().getBuilder(logicalActivity);
		fileWriter.addRecordsToFile(errorRecordCreater,errorRecordList.toArray());
		fileWriter.close();
		
		logger.exit();
	}
	

	/**
	 * Checks ten folders: the input folder and the Received, Processed, Error and Success output
	 * folders, for both PACKAGE and RESOURCE. The first missing one throws.
	 */
	public static void validateConfigurablePaths()throws ACMException{
		String folderPath = getInputFolder("PACKAGE");
		checkIfFolderExist(folderPath);
		folderPath = getInputFolder("RESOURCE");
		checkIfFolderExist(folderPath);
		folderPath = getOutputReceivedFolder("PACKAGE", null);
		checkIfFolderExist(folderPath);
		folderPath = getOutputProceseedFolder("PACKAGE", null);
		checkIfFolderExist(folderPath);
		folderPath = getOutputErrorFolder("PACKAGE", null);
		checkIfFolderExist(folderPath);
		folderPath = getOutputSuccessFolder("PACKAGE", null);
		checkIfFolderExist(folderPath);
		folderPath = getOutputReceivedFolder("RESOURCE", null);
		checkIfFolderExist(folderPath);
		folderPath = getOutputProceseedFolder("RESOURCE", null);
		checkIfFolderExist(folderPath);
		folderPath = getOutputSuccessFolder("RESOURCE", null);
		checkIfFolderExist(folderPath);
		folderPath = getOutputErrorFolder("RESOURCE", null);
		checkIfFolderExist(folderPath);
			
	}
	
	/**
	 * Only existence is tested, so a plain file at that path also passes.
	 */
	public static void checkIfFolderExist(String folderPath) throws ACMException{
		File file = new File(folderPath);
		boolean isExist = file.exists();
		if( !isExist ){
			throw new RMValidateException(ErrorMessages.INVALID_INPUT_OUTPUT_FOLDER_CONFIGURATION );
		}
	}
	
	//start of getter 
	
	public static String getInputFolder(String resType) throws ACMException{
		// Type matching is exact and case-sensitive; a type other than RESOURCE or PACKAGE adds no
		// type segment, giving <root>/ext/.
		StringBuffer strBuff = new StringBuffer();
		String fileLoadFolder = RMEnvironment.getInstance().getFileLoadFolderPath();
		strBuff.append(fileLoadFolder+SEPARATOR);
		strBuff.append(INPUT_FOLDER).append(SEPARATOR);
		
		if(resType.equals("RESOURCE"))
			strBuff.append(RESOURCE_FOLDER);
		else if(resType.equals("PACKAGE"))
			strBuff.append(PACKAGE_FOLDER);
		
		return strBuff.toString();
	}
	
	public static String getOutputErrorFolder(String resType,String fileName) throws ACMException{
		// Shared layout of the output getters:
		// <root>/output/<Resource|Package>/<state>[/fileName]. A null or empty file name returns
		// the folder itself.
		StringBuffer strBuff = new StringBuffer();
		String fileLoadFolder = RMEnvironment.getInstance().getFileLoadFolderPath();
		strBuff.append(fileLoadFolder+SEPARATOR);
		strBuff.append(OUTPUT_FOLDER).append(SEPARATOR);
		
		if(resType.equals("RESOURCE"))
			strBuff.append(RESOURCE_FOLDER).append(SEPARATOR);
		else if(resType.equals("PACKAGE"))
			strBuff.append(PACKAGE_FOLDER).append(SEPARATOR);
		
		strBuff.append(ERROR_FOLDER);
		
		if(!RMApplicationUtils.isEmpty(fileName))
			strBuff.append(SEPARATOR).append(fileName);
		
		return strBuff.toString();
	}
	
	public static String getOutputReceivedFolder(String resType, String fileName) throws ACMException{
		StringBuffer strBuff = new StringBuffer();
		String fileLoadFolder = RMEnvironment.getInstance().getFileLoadFolderPath();
		strBuff.append(fileLoadFolder+SEPARATOR);
		strBuff.append(OUTPUT_FOLDER).append(SEPARATOR);
		
		if(resType.equals("RESOURCE"))
			strBuff.append(RESOURCE_FOLDER).append(SEPARATOR);
		else if(resType.equals("PACKAGE"))
			strBuff.append(PACKAGE_FOLDER).append(SEPARATOR);
		
		strBuff.append(RECEIVED_FOLDER);
		
		if(!RMApplicationUtils.isEmpty(fileName))
			strBuff.append(SEPARATOR).append(fileName);
		
		return strBuff.toString();
	}
	
	public static String getOutputSuccessFolder(String resType,String fileName) throws ACMException{
		StringBuffer strBuff = new StringBuffer();
		String fileLoadFolder = RMEnvironment.getInstance().getFileLoadFolderPath();
		strBuff.append(fileLoadFolder+SEPARATOR);
		strBuff.append(OUTPUT_FOLDER).append(SEPARATOR);
		
		if(resType.equals("RESOURCE"))
			strBuff.append(RESOURCE_FOLDER).append(SEPARATOR);
		else if(resType.equals("PACKAGE"))
			strBuff.append(PACKAGE_FOLDER).append(SEPARATOR);
		
		strBuff.append(SUCCESS_FOLDER);
		
		if(!RMApplicationUtils.isEmpty(fileName))
			strBuff.append(SEPARATOR).append(fileName);
		
		return strBuff.toString();
	}
	
	public static String getOutputProceseedFolder(String resType, String fileName)  throws ACMException{
		// Unlike the other output getters, a given file name also gets ".processed", e.g. a.txt
		// becomes .../Processed/a.txt.processed.
		StringBuffer strBuff = new StringBuffer();
		String fileLoadFolder = RMEnvironment.getInstance().getFileLoadFolderPath();
		strBuff.append(fileLoadFolder+SEPARATOR);
		strBuff.append(OUTPUT_FOLDER).append(SEPARATOR);
		
		if(resType.equals("RESOURCE"))
			strBuff.append(RESOURCE_FOLDER).append(SEPARATOR);
		else if(resType.equals("PACKAGE"))
			strBuff.append(PACKAGE_FOLDER).append(SEPARATOR);
		
		strBuff.append(PROCESSED_FOLDER);
		
		if(!RMApplicationUtils.isEmpty(fileName))
			strBuff.append(SEPARATOR).append(fileName).append(PROCESSED_EXTENTION);
		
		return strBuff.toString();
	}
	//end of getter
	
	//start of helper method
	
	private static String checkFileName(String fileName) throws ACMException{
		// Rejects names containing / or \ or equal to . or .., so the name stays a single path
		// segment. The check uses the trimmed name but the original is returned, and null passes
		// through.
		if(fileName != null){
			String name = fileName.trim();
			if(name.indexOf('/') != -1 || name.indexOf('\\') != -1
					|| name.equals("..") || name.equals(".")){
				throw new RMValidateException(
						ErrorMessages.INVALID_FORMAT_FOR,
						new String[] { "File" });
			}
		}
		return fileName;
	}
	
	/**
	 * Returns false both when the old file is missing and when File.renameTo fails.
	 */
	public static boolean renameFile(String newFileName,String oldFileName){
		boolean renameStatus = false;
		File oldFile = new File(oldFileName);
		
		if(oldFile.exists()){
			renameStatus = oldFile.renameTo(new File(newFileName));
		}
		
		return renameStatus;
	}
	
	/**
	 * Returns false when the file is missing or cannot be deleted.
	 */
	public static boolean deleteFile(String fullFileName){
		boolean deleteStatus = false;
		File file = new File(fullFileName);
		
		if(file.exists()){
			deleteStatus = file.delete();
		}
		return deleteStatus;
	}
	
	/**
	 * If the marker occurs anywhere, the first recordHeader.length() characters are dropped, e.g.
	 * "$R:A|B" becomes "A|B". A second marker in the rest, as in "$R:A$R:B", throws, and without
	 * the marker the result is null.
	 */
	public static String removeRecordHeader(String inputRecord, String recordHeader) throws ACMException{
		int index=inputRecord.indexOf(recordHeader);
		String recordStr=null;
		if(index !=-1){
			recordStr=inputRecord.substring(recordHeader.length(),inputRecord.length());
			if(recordStr.indexOf(recordHeader)!=-1){
				throw new RMValidateException(
						ErrorMessages.INVALID_FORMAT_FOR,
						new String[] { "File" });
			}
		}
		return recordStr;
	}
 	//end of helper method
	
	public void addRecordsToSuccessList(String record) throws ACMException{
		if(RMApplicationUtils.isEmpty(successRecordList)){
			successRecordList = new ArrayList();
		}
		
		successRecordList.add(record);
	}
	
	public void addRecordsToErrorList(String record) throws ACMException{
		if(RMApplicationUtils.isEmpty(errorRecordList)){
			errorRecordList = new ArrayList();
		}
		
		errorRecordList.add(record);
	}
	
	/**
	 * Builds the report line from the record's load string, which is the original input line. A
	 * non-empty error description is appended after the field separator and routes the line to the
	 * error list; with separator '|', "$R:X|Y" and "bad pool" become "$R:X|Y|bad pool". A record
	 * of any other type contributes an empty line.
	 */
	public void addRecordsToFile(Object record,String errorDesc) throws ACMException{
		String seperator= RMEnvironment.getInstance().getFileLoadFieldSeperator();
		
		StringBuffer recordString=new StringBuffer();
		if(record instanceof UnifiedResourceActivityInfoExt){
			UnifiedResourceActivityInfoExt activityInfoExt=(UnifiedResourceActivityInfoExt)record;
			recordString.append(activityInfoExt.getLoadString());
			
		}
		else if(record instanceof NewPackageInfoExt){
			NewPackageInfoExt packageInfoExt=(NewPackageInfoExt)record;
			recordString.append(packageInfoExt.getLoadString());
		}
		if(!RMApplicationUtils.isEmpty(errorDesc)){
			recordString.append(seperator);
			recordString.append(errorDesc);
			this.addRecordsToErrorList(recordString.toString());
		}else{
			this.addRecordsToSuccessList(recordString.toString());
		}
	}

	

	/**
	 * @return Returns the errorRecordList.
	 */
	public List getErrorRecordsList() {
		// Returns the live list, or null if no error record was added.
		return errorRecordList;
	}
	
	/**
	 * @return Returns the successRecordList.
	 */
	public List getSuccessRecordsList() {
		return successRecordList;
	}
}
