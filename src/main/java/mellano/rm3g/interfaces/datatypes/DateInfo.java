package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * Value object for date info.
 */
public class DateInfo implements Cloneable, Serializable {

    /**
     * Constants for field indexes.
     */
    public static final int FI_DATE = 0;

    /**
     * Constants for field names.
     */
    protected static final String FN_DATE = "Date";

    /**
     * The only field. setDate stores it by reference, while getDate, copyData and the clone
     * methods hand out copies.
     */
    private Date date;

    /**
     * DateInfo constructor.
     */
    public DateInfo() {
        init();
        date = DOMAINdatetime.getDefaultValue();
    }

    /**
     * DateInfo constructor.
     */
    public DateInfo(DateInfo other) {
        init(other);
        // Cloned so the copy and the original never share a Date. A null date stays null.
        this.date = (other.date == null ? null : (Date) other.date.clone());
    }

    /**
     * Single initialization method used by all constructors.
     */
    public void init() {
    }

    /**
     * Single initialization method used by copy constructor.
     */
    public void init(DateInfo other) {
    }

    /**
     * Copy data from another object.
     *
     * @param other DateInfo
     */
    public void copyData(DateInfo other) {
        // Clones the Date, like the copy constructor.
        this.date = (other.date == null ? null : (Date) other.date.clone());
    }

    /**
     * Create a new DateInfo object and initialize it from the current one.
     *
     * @return DateInfo
     */
    public DateInfo cloneMe() {
        return new DateInfo(this);
    }

    public DateInfo cloneToPublic() {
        DateInfo tmp = new DateInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(DateInfo other) {
        Date otherDate = other.getDate();
        this.date = (otherDate == null ? null : (Date) otherDate.clone());
    }

    /**
     * Get a clone of date.
     *
     * @return Date
     */
    public Date getDate() {
        return date == null ? null : (Date) date.clone();
    }

    // setters section

    public void setDate(Date aDate) {
        // The caller's Date is stored without copying, so later changes the caller makes to it
        // show up here.
        date = aDate;
    }

    /**
     * Check if the supplied object has the same values.
     *
     * @param other compared object .
     * @return Is the given argument equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DateInfo)) {
            return false;
        }
        return DOMAINdatetime.equal(((DateInfo) other).date, this.date);
    }

    public int hashCode() {
        return java.util.Objects.hash(date);
    }

    /**
     * Check that the values of this DateInfo instance are valid. If any values are invalid, an exception is
     * thrown with all the invalid field names.
     */
    public void checkData() throws InvalidDataException {
        HashSet errFields = null;
        // validate not null attributes
        if (!DOMAINdatetime.isNull(date)) {
            // validate not not assigned date
            if (!DOMAINdatetime.isNotAssigned(date)) {
                // Null and unassigned dates are both skipped, so only a real value can fail. A
                // failure is reported under the name "date".
                try { // validate date use only major domain checks
                    DOMAINdatetime.checkValue(date);
                } catch (InvalidValueException ive) { // exception date
                    if (errFields == null) {
                        errFields = new HashSet();
                    }
                    errFields.add("date");
                }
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
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[date=" + DOMAINdatetime.toString(date) + "]");
        return stringBuffer.toString();
    }

    // not assigned and null operations section
    public void setUnAssignedAll() {
        setDateUnAssigned();
    }

    public void setDateUnAssigned() {
        // Marks the date with the domain's UNASSIGNED value, which completeNotAssignedData later
        // replaces.
        setDate(DOMAINdatetime.UNASSIGNED);
    }

    public boolean isNotAssignedAll() {
        if (!DOMAINdatetime.isNotAssigned(getDate()))
            return false;
        return true;
    }

    public void completeNotAssignedData(DateInfo currentData) {
        // With no current data, an unassigned date is left as it is.
        if (currentData == null) {
            return;
        }
        // Only an unassigned date is replaced; a set or null date is kept. The replacement is the
        // copy returned by currentData.getDate().
        if (DOMAINdatetime.isNotAssigned(this.getDate()))
            this.setDate(currentData.getDate());
    }

    public void completeNotAssignedData() {
        // With nothing to merge from, an unassigned date becomes the domain's NULL value.
        if (DOMAINdatetime.isNotAssigned(this.getDate()))
            this.setDate(DOMAINdatetime.NULL);
    }

    public boolean isDateUnAssigned() {
        if (!DOMAINdatetime.isNotAssigned(getDate()))
            return false;
        return true;
    }

    public boolean isDateNull() {
        if (DOMAINdatetime.isNull(getDate()))
            return true;
        return false;
    }

    public void setNullAll() {
        setDate(DOMAINdatetime.NULL);
    }
}
