package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINrowid;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1srchkey;
import mellano.rm3g.domains.DOMAINrmid;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * Value object for cursor info.
 */
public class CursorInfo implements Cloneable, Serializable {

    /**
     * Constants for field indexes.
     */
    public static final int FI_CATEGORY_INDEX = 0;
    /**
     * Indexes follow the declaration order of the fields below, starting at 0 for categoryIndex.
     * toString, equals and checkData also visit the fields in this order.
     */
    public static final int FI_SEARCH_KEY1 = 1;
    public static final int FI_POOL_ID = 2;
    public static final int FI_VALUE = 3;
    public static final int FI_REQUEST_DATE = 4;
    public static final int FI_REQUEST_PRIORITY = 5;
    public static final int FI_REQUESTER_USER_ID = 6;
    public static final int FI_ROW_ID = 7;

    /**
     * Constants for field names.
     */
    protected static final String FN_CATEGORY_INDEX = "CategoryIndex";
    protected static final String FN_SEARCH_KEY1 = "SearchKey1";
    protected static final String FN_POOL_ID = "PoolId";
    protected static final String FN_VALUE = "Value";
    protected static final String FN_REQUEST_DATE = "RequestDate";
    protected static final String FN_REQUEST_PRIORITY = "RequestPriority";
    protected static final String FN_REQUESTER_USER_ID = "RequesterUserId";
    protected static final String FN_ROW_ID = "RowId";

    /**
     * This class has no setters. These fields change only through the constructors, copyData,
     * setCloneToPublic or subclasses, since they are protected. requestDate is the only mutable
     * field, so it is the only one that gets cloned.
     */
    protected int categoryIndex;
    protected String searchKey1;
    protected int poolId;
    protected String value;
    protected Date requestDate;
    protected int requestPriority;
    protected int requesterUserId;
    protected String rowId;

    /**
     * CursorInfo constructor.
     */
    public CursorInfo() {
        // init() runs before the defaults are assigned, so any value it gives these fields is
        // overwritten. An override in a subclass runs before that subclass's own field
        // initializers.
        init();
        // All four int fields take their default from DOMAINentseqno. They are also validated and
        // printed through that same domain.
        categoryIndex = DOMAINentseqno.getDefaultValue();
        searchKey1 = DOMAINrm1srchkey.getDefaultValue();
        poolId = DOMAINentseqno.getDefaultValue();
        value = DOMAINrmid.getDefaultValue();
        requestDate = DOMAINdatetime.getDefaultValue();
        requestPriority = DOMAINentseqno.getDefaultValue();
        requesterUserId = DOMAINentseqno.getDefaultValue();
        rowId = DOMAINrowid.getDefaultValue();
    }

    /**
     * CursorInfo constructor.
     */
    public CursorInfo(CursorInfo other) {
        // init(other) runs before any field is copied, so it sees this object's fields at their
        // Java defaults.
        init(other);
        this.categoryIndex = other.categoryIndex;
        this.searchKey1 = other.searchKey1;
        this.poolId = other.poolId;
        this.value = other.value;
        // The Date is cloned so that changing it on either object does not affect the other. A
        // null date stays null.
        this.requestDate = (other.requestDate == null ? null : (Date) other.requestDate.clone());
        this.requestPriority = other.requestPriority;
        this.requesterUserId = other.requesterUserId;
        this.rowId = other.rowId;
    }

    /**
     * Single initialization method used by all constructors.
     */
    public void init() {
    }

    /**
     * Single initialization method used by copy constructor.
     */
    public void init(CursorInfo other) {
    }

    /**
     * Copy data from another object.
     *
     * @param other CursorInfo
     */
    public void copyData(CursorInfo other) {
        // Like the copy constructor, this clones requestDate, so the two objects never share one
        // Date instance.
        this.categoryIndex = other.categoryIndex;

        this.searchKey1 = other.searchKey1;

        this.poolId = other.poolId;

        this.value = other.value;

        this.requestDate = (other.requestDate == null ? null : (Date) other.requestDate.clone());

        this.requestPriority = other.requestPriority;

        this.requesterUserId = other.requesterUserId;

        this.rowId = other.rowId;
    }

    /**
     * Create a new CursorInfo object and initialize it from the current one.
     *
     * @return CursorInfo
     */
    public CursorInfo cloneMe() {
        return new CursorInfo(this);
    }

    public CursorInfo cloneToPublic() {
        // Starts from default values, then setCloneToPublic overwrites every field.
        CursorInfo tmp = new CursorInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(CursorInfo other) {
        this.categoryIndex = other.categoryIndex;

        this.searchKey1 = other.searchKey1;

        this.poolId = other.poolId;

        this.value = other.value;

        // getRequestDate already returns a copy, and that copy is cloned again, so the new object
        // never shares a Date with other.
        Date otherRequestDate = other.getRequestDate();

        this.requestDate = (otherRequestDate == null ? null : (Date) otherRequestDate.clone());

        this.requestPriority = other.requestPriority;

        this.requesterUserId = other.requesterUserId;

        this.rowId = other.rowId;
    }

    /**
     * Get the raw value of categoryIndex.
     *
     * @return int
     */
    public int getCategoryIndex() {
        return categoryIndex;
    }

    /**
     * Get the raw value of searchKey1.
     *
     * @return String
     */
    public String getSearchKey1() {
        return searchKey1;
    }

    /**
     * Get the raw value of poolId.
     *
     * @return int
     */
    public int getPoolId() {
        return poolId;
    }

    /**
     * Get the raw value of value.
     *
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * Get a clone of requestDate.
     *
     * @return Date
     */
    public Date getRequestDate() {
        // Callers get a copy, so changing it does not change this object.
        return requestDate == null ? null : (Date) requestDate.clone();
    }

    /**
     * Get the raw value of requestPriority.
     *
     * @return int
     */
    public int getRequestPriority() {
        return requestPriority;
    }

    /**
     * Get the raw value of requesterUserId.
     *
     * @return int
     */
    public int getRequesterUserId() {
        return requesterUserId;
    }

    /**
     * Get the raw value of rowId.
     *
     * @return String
     */
    public String getRowId() {
        return rowId;
    }

    /**
     * Check if the supplied object has the same values.
     *
     * @param other compared object .
     * @return Is the given argument equal.
     */
    public boolean equals(Object other) {
        // Also false for null. Because instanceof is used, a subclass instance can compare equal
        // to a CursorInfo with the same field values.
        if (!(other instanceof CursorInfo)) {
            return false;
        }
        return
            this.categoryIndex == ((CursorInfo) other).categoryIndex &&
            DOMAINrm1srchkey.equal(((CursorInfo) other).searchKey1, this.searchKey1) &&
            this.poolId == ((CursorInfo) other).poolId &&
            DOMAINrmid.equal(((CursorInfo) other).value, this.value) &&
            DOMAINdatetime.equal(((CursorInfo) other).requestDate, this.requestDate) &&
            this.requestPriority == ((CursorInfo) other).requestPriority &&
            this.requesterUserId == ((CursorInfo) other).requesterUserId &&
            DOMAINrowid.equal(((CursorInfo) other).rowId, this.rowId);
    }

    /**
     * Hash code consistent with equals, over the same fields.
     *
     * @return hash code
     */
    public int hashCode() {
        return java.util.Objects.hash(categoryIndex, searchKey1, poolId, value, requestDate, requestPriority, requesterUserId, rowId);
    }

    /**
     * Check that the values of this CursorInfo instance are valid. If any values are invalid, an exception is
     * thrown with all the invalid field names.
     */
    public void checkData() throws InvalidDataException {
        // Stays null while every field passes, so no set is allocated when the data is valid.
        // Every field is checked before throwing, so one exception names all failing fields. The
        // names used are the lowercase field names, not the FN_ constants.
        HashSet errFields = null;
        // validate not null attributes
        if (!DOMAINentseqno.isNull(categoryIndex)) {
            // A field the domain reports as null is skipped, so a null value never fails
            // validation. Unlike DateInfo and DateRangeInfo, there is no separate skip for
            // unassigned values.
            try { // validate categoryIndex use only major domain checks
                DOMAINentseqno.checkValue(categoryIndex);
            } catch (InvalidValueException ive) { // exception categoryIndex
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("categoryIndex");
            }
        }
        if (!DOMAINrm1srchkey.isNull(searchKey1)) {
            try { // validate searchKey1 use only major domain checks
                DOMAINrm1srchkey.checkValue(searchKey1);
            } catch (InvalidValueException ive) { // exception searchKey1
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("searchKey1");
            }
        }
        if (!DOMAINentseqno.isNull(poolId)) {
            try { // validate poolId use only major domain checks
                DOMAINentseqno.checkValue(poolId);
            } catch (InvalidValueException ive) { // exception poolId
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("poolId");
            }
        }
        if (!DOMAINrmid.isNull(value)) {
            try { // validate value use only major domain checks
                DOMAINrmid.checkValue(value);
            } catch (InvalidValueException ive) { // exception value
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("value");
            }
        }
        if (!DOMAINdatetime.isNull(requestDate)) {
            try { // validate requestDate use only major domain checks
                DOMAINdatetime.checkValue(requestDate);
            } catch (InvalidValueException ive) { // exception requestDate
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("requestDate");
            }
        }
        if (!DOMAINentseqno.isNull(requestPriority)) {
            try { // validate requestPriority use only major domain checks
                DOMAINentseqno.checkValue(requestPriority);
            } catch (InvalidValueException ive) { // exception requestPriority
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("requestPriority");
            }
        }
        if (!DOMAINentseqno.isNull(requesterUserId)) {
            try { // validate requesterUserId use only major domain checks
                DOMAINentseqno.checkValue(requesterUserId);
            } catch (InvalidValueException ive) { // exception requesterUserId
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("requesterUserId");
            }
        }
        if (!DOMAINrowid.isNull(rowId)) {
            try { // validate rowId use only major domain checks
                DOMAINrowid.checkValue(rowId);
            } catch (InvalidValueException ive) { // exception rowId
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("rowId");
            }
        }
        // exception
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Returns a String that represents the value of this object.
     */
    public String toString() {
        // One bracketed entry per field, each followed by a newline except the last.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[categoryIndex=" + DOMAINentseqno.toString(categoryIndex) + "]\n");
        stringBuffer.append("[searchKey1=" + DOMAINrm1srchkey.toString(searchKey1) + "]\n");
        stringBuffer.append("[poolId=" + DOMAINentseqno.toString(poolId) + "]\n");
        stringBuffer.append("[value=" + DOMAINrmid.toString(value) + "]\n");
        stringBuffer.append("[requestDate=" + DOMAINdatetime.toString(requestDate) + "]\n");
        stringBuffer.append("[requestPriority=" + DOMAINentseqno.toString(requestPriority) + "]\n");
        stringBuffer.append("[requesterUserId=" + DOMAINentseqno.toString(requesterUserId) + "]\n");
        stringBuffer.append("[rowId=" + DOMAINrowid.toString(rowId) + "]");
        return stringBuffer.toString();
    }

    // not assigned and null operations section
    public void setUnAssignedAll() {
    }

    /**
     * Always false. This class tracks no unassigned state, and setUnAssignedAll, both
     * completeNotAssignedData forms and setNullAll leave every field unchanged.
     */
    public boolean isNotAssignedAll() {
        return false;
    }

    public void completeNotAssignedData(CursorInfo currentData) {
        if (currentData == null) {
            return;
        }
    }

    public void completeNotAssignedData() {
    }

    public void setNullAll() {
    }
}
