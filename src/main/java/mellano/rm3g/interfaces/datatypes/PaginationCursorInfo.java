package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Represents the cursor (pagination) state at a given point in time and can later be used to navigate to it.
 */
public class PaginationCursorInfo implements Cloneable, Serializable {

    /**
     * Field index of firstRecord
     */
    public static final int FI_FIRST_RECORD = 0;

    /**
     * Field index of lastRecord
     */
    public static final int FI_LAST_RECORD = 1;

    /**
     * Mnemonic of firstRecord
     */
    protected static final String FN_FIRST_RECORD = "FirstRecord";

    /**
     * Mnemonic of lastRecord
     */
    protected static final String FN_LAST_RECORD = "LastRecord";

    /**
     * cursor information for first record in page
     */
    protected CursorInfo firstRecord;

    /**
     * cursor information for last record in page
     */
    protected CursorInfo lastRecord;

    /**
     * Construct a PaginationCursorInfo instance with default values.
     */
    public PaginationCursorInfo() {
        // Both cursor records start as non-null empty CursorInfo objects.
        super();
        init();
    }

    /**
     * Construct a PaginationCursorInfo from another PaginationCursorInfo instance.
     */
    public PaginationCursorInfo(PaginationCursorInfo otherData) {
        // There is no data superclass to copy here, so all state comes from init(otherData).
        super();
        init(otherData);
    }

    /**
     * Fill the attributes with initial values;
     * don't do a copy/clean procedure since there're no links;
     * also don't do high-level construction.
     */
    public void init() {


        firstRecord = new CursorInfo();


        lastRecord = new CursorInfo();

    }

    /**
     * Fill the attributes from another instance;
     * don't do a copy/clean procedure since there're no links;
     * also don't do high-level construction.
     */
    public void init(PaginationCursorInfo otherData) {
        // Each record is cloned, so the new object shares no CursorInfo with otherData. A null
        // record stays null.
        firstRecord = (otherData.firstRecord == null) ? null : otherData.firstRecord.cloneMe();
        lastRecord = (otherData.lastRecord == null) ? null : otherData.lastRecord.cloneMe();

    }

    /**
     * Copy all attributes from another instance, making sure that the copied attributes no longer point to the old values.
     */
    public void copyData(PaginationCursorInfo otherData) {


        // A null source record clears this one. An existing record is updated in place with
        // copyData, and a missing one is created by cloning.
        if (otherData.firstRecord == null) {
            firstRecord = null;
        } else if (firstRecord == null) {
            firstRecord = otherData.firstRecord == null ? null : otherData.firstRecord.cloneMe();
        } else {
            firstRecord.copyData(otherData.firstRecord);
        }

        if (otherData.lastRecord == null) {
            lastRecord = null;
        } else if (lastRecord == null) {
            lastRecord = otherData.lastRecord == null ? null : otherData.lastRecord.cloneMe();
        } else {
            lastRecord.copyData(otherData.lastRecord);
        }

    }

    /**
     * Return a clone of this object with different references.
     */
    public PaginationCursorInfo cloneMe() {
        return new PaginationCursorInfo(this);
    }

    /**
     * Return a clone without ABs containing only public fields. If no fields are defined the returned object might be empty.
     */
    public PaginationCursorInfo cloneToPublic() {
        PaginationCursorInfo tmp = new PaginationCursorInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Sets this object to be a clone to the other object with only public fields filled. Clones the filled values with different references.
     */
    protected void setCloneToPublic(PaginationCursorInfo otherData) {
        // The getters already return clones, and cloneToPublic then keeps only the public fields
        // of each record.
        CursorInfo first = otherData.getFirstRecord();
        firstRecord = first == null ? null : first.cloneToPublic();
        CursorInfo last = otherData.getLastRecord();
        lastRecord = last == null ? null : last.cloneToPublic();

    }

    /**
     * Returns the attribute - firstRecord. Cursor information for first record in page
     *
     * @return cursor information for first record in page
     */
    public CursorInfo getFirstRecord() {
        return firstRecord == null ? null : firstRecord.cloneMe();
    }

    /**
     * Returns the attribute - lastRecord. Cursor information for last record in page
     *
     * @return cursor information for last record in page
     */
    public CursorInfo getLastRecord() {
        return lastRecord == null ? null : lastRecord.cloneMe();
    }

    /**
     * Compares this object to other object
     *
     * @param other the value to compare against
     * @return true if this object is equal to the other object
     */
    public boolean equals(Object other) {
        if (!(other instanceof PaginationCursorInfo)) {
            return false;
        }
        // Both the first and the last record must be equal, or both null, for the two cursors to be equal.
        return ((firstRecord == null ? ((PaginationCursorInfo) other).firstRecord == null : firstRecord.equals(((PaginationCursorInfo) other).firstRecord))
                && (lastRecord == null ? ((PaginationCursorInfo) other).lastRecord == null : lastRecord.equals(((PaginationCursorInfo) other).lastRecord)));
    }

    /**
     * Returns a hash code consistent with equals
     *
     * @return the hash code of this object
     */
    public int hashCode() {
        int result = (firstRecord == null) ? 0 : firstRecord.hashCode();
        return 31 * result + ((lastRecord == null) ? 0 : lastRecord.hashCode());
    }

    /**
     * Validates all field values of this data object. These checks should validate the fields of the object, but must not check conditions that refer to both this and the current object.
     *
     * @throws mellano.gen3g.exceptions.InvalidDataException the invalid fields in this data object
     */
    public void checkData() throws InvalidDataException {


        HashSet errFields = null;

        // A null record is skipped. Both records are checked, and the exception names each invalid
        // one.
        if (firstRecord != null) {
            try {
                firstRecord.checkData();
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("firstRecord");
            }
        }
        if (lastRecord != null) {
            try {
                lastRecord.checkData();
            } catch (InvalidDataException ide) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("lastRecord");
            }
        }

        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }

    }

    /**
     * Retrieves this PaginationCursorInfo's values in a printable format
     *
     * @return this object's values in printable format
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        // String.valueOf prints "null" for a missing record.
        stringBuffer.append("[firstRecord=").append(String.valueOf(firstRecord)).append("]\n");
        stringBuffer.append("[lastRecord=").append(String.valueOf(lastRecord)).append("]");
        return stringBuffer.toString();
    }

    /**
     * Set all attributes to an UnAssigned value. This is not a legal value for the attributes, but is used to flag when the user do not
     * assign values to the attributes.
     */
    public void setUnAssignedAll() {
    }

    /**
     * Check if all attributes are not assigned
     *
     * @return true if all attributes are not assigned
     */
    public boolean isNotAssignedAll() {
        // Always false, so this object never reports itself as completely unassigned.
        return (false);
    }

    /**
     * Set the empty attribute values to be equal to the values in the input parameter
     *
     * @param currentData the current value that is used to fill the empty values
     */
    public void completeNotAssignedData(PaginationCursorInfo currentData) {
        // A null currentData returns at once; with a non-null one there is still nothing to fill.
        if (currentData == null) {
            return;
        }
    }

    /**
     * Set the empty attribute values to be equal to the default values
     */
    public void completeNotAssignedData() {
    }

    /**
     * Set all attributes to null values
     */
    public void setNullAll() {
    }
}
