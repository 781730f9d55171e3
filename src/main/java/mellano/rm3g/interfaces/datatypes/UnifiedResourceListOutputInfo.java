/*
 * Holds a nested list object, a nested response object and a text value, and copies them deeply
 * through each nested object's cloneMe or cloneToPublic. Its getters for the nested objects hand
 * out copies, so callers cannot change its internal state through them. checkData validates every
 * non-null part and reports all failing field names in one exception. The unassigned and null
 * handling methods that mirror the input type leave the fields unchanged here, and
 * isNotAssignedAll returns false regardless of the field values.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

public class UnifiedResourceListOutputInfo implements Cloneable, Serializable {

    public static final int FI_UNIFIED_RESOURCE_LIST_INFO = 0;
    public static final int FI_REQUEST_RESPONSE_INFO = 1;
    public static final int FI_LOGICAL_NAME_OF_API = 2;
    protected static final String FN_UNIFIED_RESOURCE_LIST_INFO = "UnifiedResourceListInfo";
    protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
    protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";
    protected UnifiedResourceListInfo unifiedResourceListInfo;
    protected RMBulkRequestResponseInfo requestResponseInfo;
    protected String logicalNameOfApi;

    /**
     * Both nested objects start as fresh non-null instances, and the text starts at
     * DOMAINtext2000's default value.
     */
    public UnifiedResourceListOutputInfo() {
        init();
        logicalNameOfApi = DOMAINtext2000.getDefaultValue();
    }

    /**
     * Deep copy: each nested object is cloned with cloneMe and nulls stay null. The String is
     * shared, which is harmless because Java strings are immutable.
     */
    public UnifiedResourceListOutputInfo(UnifiedResourceListOutputInfo other) {
        init(other);
        logicalNameOfApi = other.logicalNameOfApi;
    }

    public void init() {
        unifiedResourceListInfo = new UnifiedResourceListInfo();
        requestResponseInfo = new RMBulkRequestResponseInfo();
    }

    public void init(UnifiedResourceListOutputInfo other) {
        unifiedResourceListInfo = other.unifiedResourceListInfo == null ? null : other.unifiedResourceListInfo.cloneMe();
        requestResponseInfo = other.requestResponseInfo == null ? null : other.requestResponseInfo.cloneMe();
    }

    /**
     * Same rules as in the input type: a null in other clears the field, a null here gets a clone,
     * and otherwise the existing nested object is updated in place through its copyData.
     */
    public void copyData(UnifiedResourceListOutputInfo other) {
        if (other.unifiedResourceListInfo == null) {
            unifiedResourceListInfo = null;
        } else if (unifiedResourceListInfo == null) {
            unifiedResourceListInfo = other.unifiedResourceListInfo == null ? null : other.unifiedResourceListInfo.cloneMe();
        } else {
            unifiedResourceListInfo.copyData(other.unifiedResourceListInfo);
        }
        if (other.requestResponseInfo == null) {
            requestResponseInfo = null;
        } else if (requestResponseInfo == null) {
            requestResponseInfo = other.requestResponseInfo == null ? null : other.requestResponseInfo.cloneMe();
        } else {
            requestResponseInfo.copyData(other.requestResponseInfo);
        }
        logicalNameOfApi = other.logicalNameOfApi;
    }

    public UnifiedResourceListOutputInfo cloneMe() {
        return new UnifiedResourceListOutputInfo(this);
    }

    public UnifiedResourceListOutputInfo cloneToPublic() {
        UnifiedResourceListOutputInfo tmp = new UnifiedResourceListOutputInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * The getters already return cloneMe copies, so cloneToPublic runs on a copy and never on this
     * instance's own objects.
     */
    protected void setCloneToPublic(UnifiedResourceListOutputInfo other) {
        UnifiedResourceListInfo tmp1 = other.getUnifiedResourceListInfo();
        unifiedResourceListInfo = tmp1 == null ? null : tmp1.cloneToPublic();
        RMBulkRequestResponseInfo tmp2 = other.getRequestResponseInfo();
        requestResponseInfo = tmp2 == null ? null : tmp2.cloneToPublic();
        logicalNameOfApi = other.logicalNameOfApi;
    }

    /**
     * Returns a fresh copy on each call, so changing the result does not affect this object. Each
     * call also pays for a full clone.
     */
    public UnifiedResourceListInfo getUnifiedResourceListInfo() {
        return unifiedResourceListInfo == null ? null : unifiedResourceListInfo.cloneMe();
    }

    public RMBulkRequestResponseInfo getRequestResponseInfo() {
        return requestResponseInfo == null ? null : requestResponseInfo.cloneMe();
    }

    public String getLogicalNameOfApi() {
        return logicalNameOfApi;
    }

    /**
     * Nested objects are compared with their own equals, with two nulls treated as equal. The text
     * is compared through DOMAINtext2000.equal, with the other object's value passed first.
     */
    public boolean equals(Object other) {
        if (!(other instanceof UnifiedResourceListOutputInfo)) {
            return false;
        }
        return (unifiedResourceListInfo == null
                ? ((UnifiedResourceListOutputInfo) other).unifiedResourceListInfo == null
                : unifiedResourceListInfo.equals(
                ((UnifiedResourceListOutputInfo) other).unifiedResourceListInfo))
                && (requestResponseInfo == null
                ? ((UnifiedResourceListOutputInfo) other).requestResponseInfo == null
                : requestResponseInfo.equals(
                ((UnifiedResourceListOutputInfo) other).requestResponseInfo))
                && DOMAINtext2000.equal(
                ((UnifiedResourceListOutputInfo) other).logicalNameOfApi, logicalNameOfApi);
    }

    // Built from the fields that equals compares.
    public int hashCode() {
        return java.util.Objects.hash(unifiedResourceListInfo, requestResponseInfo, logicalNameOfApi);
    }

    /**
     * Unlike the input type, it does not skip nested objects that are entirely unassigned: every
     * non-null one is validated.
     */
    public void checkData() throws InvalidDataException {
        HashSet errFields = null;
        if (unifiedResourceListInfo != null) {
            try {
                unifiedResourceListInfo.checkData();
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("unifiedResourceListInfo");
            }
        }
        if (requestResponseInfo != null) {
            try {
                requestResponseInfo.checkData();
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("requestResponseInfo");
            }
        }
        // The text is checked only when DOMAINtext2000 does not treat it as null.
        if (!DOMAINtext2000.isNull(logicalNameOfApi)) {
            try {
                DOMAINtext2000.checkValue(logicalNameOfApi);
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
     * One "[name=value]" line per field with no trailing newline. Null nested objects print as
     * "null".
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuffer().append("[")
                .append("unifiedResourceListInfo").append("=")
                .append(String.valueOf(unifiedResourceListInfo)).append("]").append("\n")
                .toString());
        stringBuffer.append(new StringBuffer().append("[")
                .append("requestResponseInfo").append("=")
                .append(String.valueOf(requestResponseInfo)).append("]").append("\n")
                .toString());
        stringBuffer.append(new StringBuffer().append("[")
                .append("logicalNameOfApi").append("=")
                .append(DOMAINtext2000.toString(logicalNameOfApi)).append("]")
                .toString());
        return stringBuffer.toString();
    }

    /**
     * The body is empty, so no field changes when this is called.
     */
    public void setUnAssignedAll() {
    }

    /**
     * Returns false whatever the fields hold, so callers never see this object as fully
     * unassigned.
     */
    public boolean isNotAssignedAll() {
        return false;
    }

    /**
     * Has no effect whether or not currentData is null.
     */
    public void completeNotAssignedData(UnifiedResourceListOutputInfo currentData) {
        if (currentData == null) {
            return;
        }
    }

    /**
     * The body is empty, so the fields are left as they are.
     */
    public void completeNotAssignedData() {
    }

    /**
     * The body is empty, so no field is set to null.
     */
    public void setNullAll() {
    }
}
