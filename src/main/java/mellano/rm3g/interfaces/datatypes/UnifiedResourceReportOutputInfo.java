/*
 * Holds the output of a unified resource report: an array of report field infos, a pagination
 * info, a bulk request/response info and a text value held as a DOMAINtext2000. The constructors,
 * init, copyData and cloneMe make deep copies of the nested objects, and the object-valued getters
 * return clones, so callers never share nested state with an instance. checkData validates every
 * part and gathers the names of the failed parts into one InvalidDataException. The unassigned,
 * null and completion helpers act only on logicalNameOfApi, never on the nested objects.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public  class UnifiedResourceReportOutputInfo implements Cloneable, Serializable {

	//field index constants
	public static final int FI_REPORT_FIELDS_INFOS = 0;
	public static final int FI_PAGINATION_INFO = 1;
	public static final int FI_REQUEST_RESPONSE_INFO = 2;
	public static final int FI_LOGICAL_NAME_OF_API = 3;

	//field name constants
	protected static final String FN_REPORT_FIELDS_INFOS = "ReportFieldsInfos";
	protected static final String FN_PAGINATION_INFO = "PaginationInfo";
	protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
	protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";

	/**
	 * May be null or empty; null is kept through every copy path, and equals, toString and
	 * checkData each treat null separately from an empty array.
	 */
	protected UnifiedResourceReportFieldsInfo[] reportFieldsInfos;
	protected PaginationInfo paginationInfo;
	protected RMBulkRequestResponseInfo requestResponseInfo;

	/**
	 * Besides ordinary text this can hold the DOMAINtext2000 UNASSIGNED and NULL markers, which
	 * the helpers at the end of the class set and test.
	 */
	private String logicalNameOfApi;

	// constructors
	/**
	 * Basic constructor for UnifiedResourceReportOutputInfo
	 */
	public UnifiedResourceReportOutputInfo() {
		// init sets the nested fields, so a new instance starts with an empty array and fresh
		// nested objects rather than nulls.
		init();

		logicalNameOfApi = DOMAINtext2000
				.getDefaultValue();
	}

	/**
	 * Copy constructor for UnifiedResourceReportOutputInfo
	 */
	public UnifiedResourceReportOutputInfo(UnifiedResourceReportOutputInfo other) {
		// init(other) deep-copies the nested fields; the String is copied by reference, which is
		// enough because Strings are immutable.
		init(other);
		
		logicalNameOfApi = other.logicalNameOfApi;
	}

	/**
	 * Initializes the basic fields for the
	 * UnifiedResourceReportOutputInfo
	 */
	public void init() {
		// A zero-length array rather than null, so toString reports "0 items" and checkData's loop
		// simply runs zero times.
		reportFieldsInfos = new UnifiedResourceReportFieldsInfo[0];
		paginationInfo = new PaginationInfo();
		requestResponseInfo = new RMBulkRequestResponseInfo();
	}

	/**
	 * Initializes the basic fields for the
	 * UnifiedResourceReportOutputInfo - with defaults/copied values
	 */
	public void init(UnifiedResourceReportOutputInfo other) {
		if(other.reportFieldsInfos == null) {
			reportFieldsInfos = null;
		} else {
			// Cloning the array only gives a new array of the right length; the loop then swaps
			// every slot for its own cloneMe copy, so no element is shared with other, while null
			// slots stay null.
			reportFieldsInfos =  other.reportFieldsInfos.clone();
			for(int i = 0; i < other.reportFieldsInfos.length; i++){
				reportFieldsInfos[i] = other.reportFieldsInfos[i] == null ? null : other.reportFieldsInfos[i].cloneMe();
			}
		}
		paginationInfo = other.paginationInfo == null ? null : other.paginationInfo.cloneMe();
		requestResponseInfo = other.requestResponseInfo == null ? null : other.requestResponseInfo.cloneMe();

		
	}
	

	/**
	 * copies the data from the provided instance
	 */
	public void copyData(UnifiedResourceReportOutputInfo other) {
		if(other.reportFieldsInfos == null) {
			reportFieldsInfos = null;
		} else {
			// The existing array is kept only when it has the same length as other's; each slot is
			// then overwritten by a fresh clone either way. For example, with 3 slots here and 3
			// in other, the array object stays and all 3 slots are replaced; with 2 in other, a
			// new array is made.
			if (reportFieldsInfos == null) {
				reportFieldsInfos = other.reportFieldsInfos.clone();
			} else if (reportFieldsInfos.length != other.reportFieldsInfos.length) {
				reportFieldsInfos = other.reportFieldsInfos.clone();
			}
			for(int i = 0; i < other.reportFieldsInfos.length; i++){
				reportFieldsInfos[i] = other.reportFieldsInfos[i] == null ? null : other.reportFieldsInfos[i].cloneMe();
			}
		}
		if(other.paginationInfo == null) {
			paginationInfo = null;
		} else {
			// With no nested object here, a clone is taken; otherwise the existing object is
			// updated in place through its own copyData.
			if (paginationInfo == null) {
				paginationInfo = other.paginationInfo == null ? null : other.paginationInfo.cloneMe();
			} else {
				paginationInfo.copyData(other.paginationInfo);
			}
		}
		if(other.requestResponseInfo == null) {
			requestResponseInfo = null;
		} else {
			if (requestResponseInfo == null) {
				requestResponseInfo = other.requestResponseInfo == null ? null : other.requestResponseInfo.cloneMe();
			} else {
				requestResponseInfo.copyData(other.requestResponseInfo);
			}
		}

		logicalNameOfApi = other.logicalNameOfApi;
	}

	/**
	 * creates a new UnifiedResourceReportOutputInfo with the same data
	 * @return A Clone of this
	 */
	public UnifiedResourceReportOutputInfo cloneMe() {
		return new UnifiedResourceReportOutputInfo(this);
	}

	/**
	 * returns a new instance of UnifiedResourceReportOutputInfo with
	 * only the public attributes assigned
	 */
	public UnifiedResourceReportOutputInfo cloneToPublic() {
		// Starts from the default state, then every field is overwritten by setCloneToPublic.
		UnifiedResourceReportOutputInfo result = new UnifiedResourceReportOutputInfo();
		result.setCloneToPublic(this);
		return result;
	}
	/**
	 * this method copies all the public data of the other instance into this instance
	 */
	protected void setCloneToPublic(UnifiedResourceReportOutputInfo other) {
		// The getters already return deep clones, and each element then goes through
		// cloneToPublic, so only what those cloneToPublic methods keep reaches the result.
		UnifiedResourceReportFieldsInfo[] helperReportFieldsInfos = other.getReportFieldsInfos();
		if(helperReportFieldsInfos == null) {
			reportFieldsInfos = null;
		} else {
			reportFieldsInfos = new UnifiedResourceReportFieldsInfo[helperReportFieldsInfos.length];
			for(int i = 0; i < reportFieldsInfos.length; i++){
				reportFieldsInfos[i] = helperReportFieldsInfos[i] == null ? null : helperReportFieldsInfos[i].cloneToPublic();
			}
		}
		PaginationInfo helperPaginationInfo = other.getPaginationInfo();
		paginationInfo = helperPaginationInfo == null ? null : helperPaginationInfo.cloneToPublic();
		RMBulkRequestResponseInfo helperRequestResponseInfo = other.getRequestResponseInfo();
		requestResponseInfo = helperRequestResponseInfo == null ? null : helperRequestResponseInfo.cloneToPublic();
		logicalNameOfApi = other.logicalNameOfApi;
	}

	// property getters
	/**
	 * @see #reportFieldsInfos
	 */
	public UnifiedResourceReportFieldsInfo[] getReportFieldsInfos()  {
		if(reportFieldsInfos == null) {
			return null;
		} else {
			// The same deep copy as init(other), so changing the returned array or its elements
			// leaves this instance unchanged.
			UnifiedResourceReportFieldsInfo[] result = reportFieldsInfos.clone();
			for(int i = 0; i < reportFieldsInfos.length; i++){
				result[i] = reportFieldsInfos[i] == null ? null : reportFieldsInfos[i].cloneMe();
			}
			return result;
		}
	}

	/**
	 * @see #paginationInfo
	 */
	public PaginationInfo getPaginationInfo()  {
		return paginationInfo == null ? null : paginationInfo.cloneMe();
	}

	/**
	 * @see #requestResponseInfo
	 */
	public RMBulkRequestResponseInfo getRequestResponseInfo()  {
		return requestResponseInfo == null ? null : requestResponseInfo.cloneMe();
	}

	/**
	 * @see #logicalNameOfApi
	 */
	public String getLogicalNameOfApi()  {
		return logicalNameOfApi;
	}

	// property setters

	/**
	 * @see #logicalNameOfApi
	 */
	public void setLogicalNameOfApi(String aLogicalNameOfApi) {
		logicalNameOfApi = aLogicalNameOfApi;
	}

	// equality check
	public boolean equals(Object other) {
		if (!(other instanceof UnifiedResourceReportOutputInfo)) {
			return false;
		}
		// Arrays.equals compares length, order and each element's equals; a null array equals only
		// a null array. The text is compared through DOMAINtext2000.equal, not String.equals.
		return
				Arrays.equals(reportFieldsInfos, ((UnifiedResourceReportOutputInfo) other).reportFieldsInfos)&& 
				(paginationInfo == null ? ((UnifiedResourceReportOutputInfo) other).paginationInfo == null : paginationInfo.equals(((UnifiedResourceReportOutputInfo) other).paginationInfo))&& 
				(requestResponseInfo == null ? ((UnifiedResourceReportOutputInfo) other).requestResponseInfo == null : requestResponseInfo.equals(((UnifiedResourceReportOutputInfo) other).requestResponseInfo))&& 
				(DOMAINtext2000.equal(((UnifiedResourceReportOutputInfo) other).logicalNameOfApi, logicalNameOfApi));
	}

	// Built from the fields that equals compares.
	public int hashCode() {
		// Arrays.hashCode hashes the array's contents, which matches the content comparison of
		// Arrays.equals; passing the array itself would hash by identity.
		return java.util.Objects.hash(Arrays.hashCode(reportFieldsInfos), paginationInfo, requestResponseInfo, logicalNameOfApi);
	}

	/**
	 * @throws InvalidDataException if any field fails its check; the exception names the failed fields
	 */
	public void checkData() throws InvalidDataException {
		// Stays null until the first failure, so when every check passes nothing is allocated and
		// nothing is thrown.
		HashSet errFields = null;
		if(reportFieldsInfos != null) {
			try {
				// The whole loop sits in one try, so the first failing element ends the loop: the
				// elements after it are not checked and the field name is added once.
				for(int reportFieldsInfosIndex = 0; reportFieldsInfosIndex< reportFieldsInfos.length ; reportFieldsInfosIndex++ ){
					// Elements whose fields are all unassigned are skipped rather than checked.
					if((reportFieldsInfos[reportFieldsInfosIndex] != null) && (!reportFieldsInfos[reportFieldsInfosIndex].isNotAssignedAll())) {
						reportFieldsInfos[reportFieldsInfosIndex].checkData();
					}
				}
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("reportFieldsInfos");
			}
		}

		if(paginationInfo != null) {
			try {
				paginationInfo.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("paginationInfo");
			}
		}

		if(requestResponseInfo != null) {
			try {
				requestResponseInfo.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("requestResponseInfo");
			}
		}

		// The value is checked only when it is neither the NULL nor the UNASSIGNED marker, since
		// those markers are not meant to pass as ordinary text.
		if (!DOMAINtext2000.isNull(logicalNameOfApi) && !DOMAINtext2000.isNotAssigned(logicalNameOfApi)) {
			try {
				DOMAINtext2000
						.checkValue(logicalNameOfApi);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("logicalNameOfApi");
			}
		}

		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * @return an (String) presentation of this instance data.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		// The array is shown only as a count, for example "[reportFieldsInfos=3 items]", or "null
		// items" when it is null.
		stringBuffer.append(new StringBuffer().append("[reportFieldsInfos=").append(reportFieldsInfos == null ? "null" : String.valueOf(reportFieldsInfos.length)).append(" items]\n").toString());
		stringBuffer.append(new StringBuffer().append("[paginationInfo=").append(String.valueOf(paginationInfo)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[requestResponseInfo=").append(String.valueOf(requestResponseInfo)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[logicalNameOfApi=").append(DOMAINtext2000.toString(logicalNameOfApi)).append("]").toString());
		return stringBuffer.toString();
	}

	// UnAssignment function and helpers

	public void setUnAssignedAll() {
		// Only the text field has an unassigned marker; the nested objects are left as they are.
		setLogicalNameOfApiUnAssigned();
	}

	public void setLogicalNameOfApiUnAssigned() {
		setLogicalNameOfApi(DOMAINtext2000.UNASSIGNED);
	}

	// Completion of data from current data

	public boolean isNotAssignedAll() {
		// Looks only at logicalNameOfApi, so an instance counts as all unassigned even when its
		// nested objects hold data.
		if ((!DOMAINtext2000.isNotAssigned(getLogicalNameOfApi()))) {
			return false;
		}
		return true;
	}

	/**
	 * Fills the text from currentData only when this instance has it unassigned; an assigned
	 * value, even the NULL marker, is kept, and a null currentData does nothing.
	 */
	public void completeNotAssignedData(UnifiedResourceReportOutputInfo currentData) {
		if (currentData == null) {
			return;
		}
		if (DOMAINtext2000.isNotAssigned(getLogicalNameOfApi())) {
			setLogicalNameOfApi(currentData.getLogicalNameOfApi());
		}
	}

	// Completion of data with default (nulls) for not assigned field

	public void completeNotAssignedData() {
		// Turns an unassigned value into the NULL marker, so afterwards isLogicalNameOfApiNull is
		// true and isLogicalNameOfApiUnAssigned is false.
		if (DOMAINtext2000.isNotAssigned(getLogicalNameOfApi())) {
			setLogicalNameOfApi(DOMAINtext2000.NULL);
		}
	}

	public boolean isLogicalNameOfApiUnAssigned() {
		if (!DOMAINtext2000.isNotAssigned(getLogicalNameOfApi())) {
			return false;
		}
		return true;
	}

	public boolean isLogicalNameOfApiNull() {
		if (DOMAINtext2000.isNull(getLogicalNameOfApi())) {
			return true;
		}
		return false;
	}

	/**
	 * Like setUnAssignedAll, this sets only the text field and leaves the nested objects
	 * untouched.
	 */
	public void setNullAll() {
		setLogicalNameOfApi(DOMAINtext2000.NULL);
	}

}
