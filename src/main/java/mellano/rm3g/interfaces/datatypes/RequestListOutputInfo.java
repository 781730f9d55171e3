/*
 * Holds the output of a request-list operation: a request-id list part, a bulk response part and a
 * logical API name. It provides copying, comparison, validation and text rendering for these.
 * Nested parts never pass in or out by reference: the constructors, copyData, the getters and the
 * public-clone path all route them through cloneMe or cloneToPublic. The name string is shared as
 * is. checkData validates every non-null part and reports all failures together in one exception.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

public class RequestListOutputInfo implements Cloneable,Serializable {

	/* FN_* - field names
	   FI_* - field indexes */
	public static final int FI_REQUEST_ID_LIST_INFO = 0;
	public static final int FI_REQUEST_RESPONSE_INFO = 1;
	public static final int FI_LOGICAL_NAME_OF_API = 2;
	
	protected static final String FN_REQUEST_ID_LIST_INFO = "RequestIdListInfo";
	protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
	protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";
	
	protected RMRequestIdListInfo requestIdListInfo;
	protected RMBulkRequestResponseInfo requestResponseInfo;
	protected String logicalNameOfApi;

	/**
	 * Starts with fresh nested parts from init() and the text domain's default name, so a new
	 * instance has no null part.
	 */
	public RequestListOutputInfo() {        
		init();
		logicalNameOfApi = DOMAINtext2000.getDefaultValue();
	}

	/**
	 * Nested parts are cloned by init(toClone), and a null part stays null; the name is shared,
	 * which is harmless because String is immutable.
	 */
	public RequestListOutputInfo(RequestListOutputInfo toClone) {
		init(toClone);
		logicalNameOfApi = toClone.logicalNameOfApi;
	}

	public void init() {
		requestIdListInfo = new RMRequestIdListInfo();
		requestResponseInfo = new RMBulkRequestResponseInfo();
	}

	public void init(RequestListOutputInfo toClone) {
		requestIdListInfo = toClone.requestIdListInfo == null ? null : toClone.requestIdListInfo.cloneMe();
		requestResponseInfo = toClone.requestResponseInfo == null ? null : toClone.requestResponseInfo.cloneMe();
	}
	
	/**
	 * Overwrites this object with the source's values and keeps existing nested objects where it
	 * can. A part that is null in the source becomes null here, and a part missing here is cloned
	 * from the source. A part present on both sides is updated in place through its own copyData.
	 */
	public void copyData(RequestListOutputInfo toClone) {
		if(toClone.requestIdListInfo == null) {
			requestIdListInfo = null;
		} else {
			if(this.requestIdListInfo == null) {
				requestIdListInfo = toClone.requestIdListInfo == null ? null : toClone.requestIdListInfo.cloneMe();
			} else {
				requestIdListInfo.copyData(toClone.requestIdListInfo);
			}
		}
		if(toClone.requestResponseInfo == null) {
			requestResponseInfo = null;
		} else {
			if(this.requestResponseInfo == null) {
				requestResponseInfo = toClone.requestResponseInfo == null ? null : toClone.requestResponseInfo.cloneMe();
			} else {
				requestResponseInfo.copyData(toClone.requestResponseInfo);
			}
		}
		logicalNameOfApi = toClone.logicalNameOfApi;
	}

	public RequestListOutputInfo cloneMe() {
		return new RequestListOutputInfo(this);
	}

	/**
	 * Builds the public copy on a default-constructed instance; setCloneToPublic then replaces its
	 * freshly made nested parts.
	 */
	public RequestListOutputInfo cloneToPublic() {
		RequestListOutputInfo toClone = new RequestListOutputInfo();
		toClone.setCloneToPublic(this);
		return toClone;
	}

	protected void setCloneToPublic(RequestListOutputInfo toClone) {
		// The getters already return cloneMe copies, so each nested part is cloned and then
		// converted with cloneToPublic; a null part stays null.
		RMRequestIdListInfo requestIdListInfo = toClone.getRequestIdListInfo();
		this.requestIdListInfo = requestIdListInfo== null ? null : requestIdListInfo.cloneToPublic();
		RMBulkRequestResponseInfo requestResponseInfo = toClone.getRequestResponseInfo();
		this.requestResponseInfo = requestResponseInfo== null ? null : requestResponseInfo.cloneToPublic();
		logicalNameOfApi = toClone.logicalNameOfApi;
	}

	/**
	 * Returns a cloneMe result rather than the held object, so changes to the returned value do
	 * not reach this instance.
	 */
	public RMRequestIdListInfo getRequestIdListInfo() {
		return requestIdListInfo == null ? null : requestIdListInfo.cloneMe();
	}

	public RMBulkRequestResponseInfo getRequestResponseInfo() {
		return requestResponseInfo == null ? null : requestResponseInfo.cloneMe();
	}

	public String getLogicalNameOfApi() {
		return logicalNameOfApi;
	}

	/**
	 * Each nested part must be equal or null on both sides, and the names must match under the
	 * text domain's own equality; any other type, including null, gives false.
	 */
	public boolean equals(Object toCompare) {
		if(!(toCompare instanceof RequestListOutputInfo)) {
			return false;
		} else {
			return (requestIdListInfo == null ? ((RequestListOutputInfo)toCompare).requestIdListInfo == null : requestIdListInfo.equals(((RequestListOutputInfo)toCompare).requestIdListInfo)) &&
				   (requestResponseInfo == null ? ((RequestListOutputInfo)toCompare).requestResponseInfo == null : requestResponseInfo.equals(((RequestListOutputInfo)toCompare).requestResponseInfo)) &&
				   DOMAINtext2000.equal(((RequestListOutputInfo)toCompare).logicalNameOfApi, this.logicalNameOfApi);
		}
	}

	// Built from the fields that equals compares, so equal objects hash alike.
	public int hashCode() {
		return java.util.Objects.hash(requestIdListInfo, requestResponseInfo, logicalNameOfApi);
	}
	
	/**
	 * Checks every field even after a failure: each failing field's name goes into errFields, and
	 * one InvalidDataException listing them all is thrown at the end. Null parts and a name the
	 * text domain treats as null are skipped.
	 */
	public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {
		HashSet errFields = null;
		if(requestIdListInfo != null) {
			try {
				requestIdListInfo.checkData();
			} catch(InvalidDataException ide) {
				if(errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("requestIdListInfo");
			}
		}
		if(requestResponseInfo != null) {
			try {
				requestResponseInfo.checkData();
			} catch(InvalidDataException ide) {
				if(errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("requestResponseInfo");
			}
		}
		if(!DOMAINtext2000.isNull(logicalNameOfApi)) {
			try {
				DOMAINtext2000.checkValue(logicalNameOfApi);
			} catch(InvalidValueException ive) {
				if(errFields == null) {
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
	 * Prints one bracketed line per field, for example [requestIdListInfo=null] when that part is
	 * null, because String.valueOf turns null into the text null.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("["+"requestIdListInfo"+"="+String.valueOf(requestIdListInfo)+"]\n");
		stringBuffer.append("["+"requestResponseInfo"+"="+String.valueOf(requestResponseInfo)+"]\n");
		stringBuffer.append("["+"logicalNameOfApi"+"="+DOMAINtext2000.toString(logicalNameOfApi)+"]");

		return stringBuffer.toString();
	}

	public void setUnAssignedAll() {
	}

	/**
	 * Returns false unconditionally, so this object is never reported as wholly unassigned.
	 */
	public boolean isNotAssignedAll() {
		return false;
	}	

	/**
	 * Only the null guard has any effect; nothing is filled in from currentData.
	 */
	public void completeNotAssignedData(RequestListOutputInfo currentData) {
		if (currentData == null) {
			return;
		}
	}

	public void completeNotAssignedData() {
	}

	public void setNullAll() {
	}	

}
