/*
 * Parses one line of a unified-resource activity load file into an UnifiedResourceActivityInfoExt,
 * and renders the file header back for report files. build handles each line in turn. Header and
 * footer lines are captured into instance fields and skipped. The "$R:" marker is stripped through
 * LoadFileStateManager.removeRecordHeader, and the rest is split by the configured field separator
 * into at most six positional fields, the last two of which are split again into name=value
 * entries. The captured header and footer stay on the instance, so getFileHeader and getFileFooter
 * reflect the lines build has already seen.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.ParamsDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;

public class InvokeActivityBuilder implements UnifiedResourceBuilder {
	
	/**
	 * Splits a record into its positional fields; read from RMEnvironment when the builder is
	 * constructed.
	 */
	public String outerSeperator = null;
	/**
	 * Splits the parameter and attribute fields into individual name=value entries.
	 */
	public String contentSeperator = null;
	/**
	 * First line seen by build that contained the file-header marker; null until such a line
	 * arrives.
	 */
	public String fileHeader = null;
	public String fileFooter = null;
	public static String RECORD_HEADER="$R:";
	public static String NEW_LINE="\n";

	public InvokeActivityBuilder() throws ACMException {
		outerSeperator = RMEnvironment.getInstance()
				.getFileLoadFieldSeperator();
		contentSeperator = RMEnvironment.getInstance()
				.getFileLoadContentSeperator();
	}

	/**
	 * Returns null for header, footer and blank lines and a populated object otherwise. Throws
	 * RMValidateException for more than six fields, a non-integer pool id or an entry with several
	 * "=". Field order is type, value, pool id, activity name, parameters, attributes, and blank
	 * fields are left unset rather than stored as empty strings.
	 */
	public Object build(String inputRecord) throws ACMException {
		UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt = null;
		// Kept untouched so the original line, marker included, becomes the load string echoed
		// into success and error reports.
		String recordWithHeader=inputRecord;
		//Check if header or footer?
		if(checkFileHeaderAndFooter(inputRecord)){
			return null;
		}
		//Remove Record Header
		inputRecord=LoadFileStateManager.removeRecordHeader(inputRecord, RECORD_HEADER);
		// check for blank lines
		if (RMApplicationUtils.isEmpty(inputRecord)) {
			return null;
		}
		// split the input record for outer seperator
		String[] fieldArray = RMApplicationUtils.tokenizeAndGetStrArr(
				inputRecord, outerSeperator, true);
		// Checked before padding because completeFieldsArray copies into a fixed six-slot array
		// and cannot hold more.
		if (fieldArray != null && fieldArray.length > 6) {
			throw new RMValidateException(ErrorMessages.INVALID_FORMAT_FOR,
					new Object[] { "Record" });
		}
		// Pads short records: with a field separator of '|', "T|V|5" becomes T, V, 5, "", "", "",
		// so indexes 3 to 5 below can be read.
		fieldArray = completeFieldsArray(fieldArray);
		if (!RMApplicationUtils.isEmpty(fieldArray)) {
			unifiedResourceActivityInfoExt = new UnifiedResourceActivityInfoExt();
			RMEntityIdInfoExt unifiedResource = new RMEntityIdInfoExt();
			ActivityInfoExt activityInfo = new ActivityInfoExt();
			ParamsDataExt[] paramArray = null;
			AttributesDataExt[] attributeArray = null;

			if (fieldArray[0].trim().length() != 0) {
				unifiedResource.setType(fieldArray[0].trim());
			}
			if (fieldArray[1].trim().length() != 0) {
				unifiedResource.setValue(fieldArray[1].trim());
			}
			// A pool id such as " 12 " is trimmed and parsed to 12, while "x12" ends in
			// RMValidateException rather than NumberFormatException.
			if (fieldArray[2].trim().length() != 0) {
				try {
					unifiedResource.setPoolId(Integer.parseInt(fieldArray[2]
							.trim()));
				} catch (NumberFormatException nfe) {
					throw new RMValidateException(
							ErrorMessages.INVALID_FORMAT_FOR,
							new String[] { "Record" });
				}
			}
			if (fieldArray[3].trim().length() != 0) {
				activityInfo.setActivityName(fieldArray[3].trim());
			}
			// Empty parameter or attribute fields yield null arrays, not empty ones.
			paramArray = tokenizeAndGetParamsArray(fieldArray[4].trim());
			attributeArray = tokenizeAndGetAttrArray(fieldArray[5].trim());
			unifiedResourceActivityInfoExt
					.setUnifiedResource(unifiedResource);
			unifiedResourceActivityInfoExt.setActivity(activityInfo);
			unifiedResourceActivityInfoExt
					.setActivityParameters(paramArray);
			unifiedResourceActivityInfoExt
					.setActivityAttributes(attributeArray);
			unifiedResourceActivityInfoExt.setLoadString(recordWithHeader);
		} else {
			throw new RMValidateException(ErrorMessages.INVALID_FORMAT_FOR,
					new Object[] { "File" });
		}
		return unifiedResourceActivityInfoExt;
	}
	
	/**
	 * Only the first header and the first footer are captured; once a field is set, later lines
	 * with that marker are not treated as header or footer here. A line holding both markers fills
	 * both fields at once.
	 */
	protected boolean checkFileHeaderAndFooter(String inputRecord) throws ACMException{
		boolean result=false;
		if(RMApplicationUtils.isEmpty(fileHeader)){
			if(inputRecord.indexOf(LoadFileStateManager.FILE_HEADER)!=-1){
				fileHeader=inputRecord;
				result=true;
			}
		}
		if(RMApplicationUtils.isEmpty(fileFooter)){
			if(inputRecord.indexOf(LoadFileStateManager.FILE_FOOTER)!=-1){
				fileFooter=inputRecord;
				result=true;
			}
		}
		return result;
	}

	/**
	 * Expects at most six input entries, which the length check in build ensures.
	 */
	protected String[] completeFieldsArray(String[] strArray) {
		String[] fieldsArray = new String[6];
		System.arraycopy(strArray, 0, fieldsArray, 0, strArray.length);
		for (int i = strArray.length; i < 6; i++) {
			fieldsArray[i] = "";
		}
		return fieldsArray;
	}

	/**
	 * Each entry is split on "=": "speed=10" gives name speed and value 10, "flag" gives a name
	 * with no value, and "a=b=c" throws. An entry that splits to nothing still leaves an empty
	 * AttributesDataExt in its slot.
	 */
	private AttributesDataExt[] tokenizeAndGetAttrArray(String attrString)
			throws ACMException {
		AttributesDataExt[] attributesDataExtArray = null;
		if (attrString != null && attrString.length() == 0) {
			return null;
		}
		// tokenize
		String[] attrNameValueArray = RMApplicationUtils
				.tokenizeAndGetStrArr(attrString, contentSeperator, false);

		if (attrNameValueArray != null) {
			int arrayLength = attrNameValueArray.length;
			attributesDataExtArray = new AttributesDataExt[arrayLength];
			AttributesDataExt attributesDataExt = null;
			String[] tempAttrArray = null;
			for (int i = 0; i < arrayLength; i++) {
				attributesDataExt = new AttributesDataExt();
				tempAttrArray = RMApplicationUtils.tokenizeAndGetStrArr(
						attrNameValueArray[i], "=", true);
				if (!RMApplicationUtils.isEmpty(tempAttrArray)) {
					if (tempAttrArray.length > 2) {
						throw new RMValidateException(
								ErrorMessages.INVALID_FORMAT_FOR,
								new Object[] { "Attributes in File" });
					}
					attributesDataExt.setAttrName(tempAttrArray[0]);
					// Value is not mandatory
					if (tempAttrArray.length > 1) {
						attributesDataExt.setAttrValue(tempAttrArray[1]);
					}
				}
				attributesDataExtArray[i] = attributesDataExt;
			}
		}
		return attributesDataExtArray;
	}

	/**
	 * Mirrors tokenizeAndGetAttrArray for the parameter field, differing in the error text for
	 * entries with more than one "=".
	 */
	private ParamsDataExt[] tokenizeAndGetParamsArray(String paramString)
			throws ACMException {

		ParamsDataExt[] paramArray = null;
		if (paramString != null && paramString.length() == 0) {
			return null;
		}

		// tokenize
		String[] paramNameValueArray = RMApplicationUtils
				.tokenizeAndGetStrArr(paramString, contentSeperator, false);
		if (!RMApplicationUtils.isEmpty(paramNameValueArray)) {
			int arrayLength = paramNameValueArray.length;
			paramArray = new ParamsDataExt[arrayLength];
			ParamsDataExt parameter = null;
			String[] tempArray = null;
			for (int i = 0; i < arrayLength; i++) {
				parameter = new ParamsDataExt();
				tempArray = RMApplicationUtils.tokenizeAndGetStrArr(
						paramNameValueArray[i], "=", true);
				if (!RMApplicationUtils.isEmpty(tempArray)) {
					// raise validation error if 2 is exceeded
					if (tempArray.length > 2) {
						throw new RMValidateException(
								ErrorMessages.INVALID_FORMAT_FOR,
								new Object[] { "Activity Parameters in File" });
					}
					parameter.setParamName(tempArray[0]);
					// Value is not mandatory
					if (tempArray.length > 1) {
						parameter.setParamValue(tempArray[1]);
					}
				}
				paramArray[i] = parameter;
			}
		}
		return paramArray;
	}
	
	public String getFileHeader() throws ACMException{
		StringBuffer fileHeaderBuf=new StringBuffer();
		// Starts with the header marker and this load type's name, then appends the header line
		// captured by build, if any.
		fileHeaderBuf.append(LoadFileStateManager.FILE_HEADER).append("INVOKE_UNIFIED_RESOURCE_ACTIVITY").append(NEW_LINE);
		if(!RMApplicationUtils.isEmpty(fileHeader)){
			fileHeaderBuf.append(fileHeader);
		}
		return fileHeaderBuf.toString();
	}
	
	public String getFileFooter() throws ACMException{
		// Null until build has seen a footer line.
		return fileFooter;
	}
	
	public String getRecordString(Object recordObject) throws ACMException{
		// Writes a record as its toString; for the String report lines that LoadFileStateManager
		// collects, that is the line itself.
		return recordObject.toString();
	}

}
