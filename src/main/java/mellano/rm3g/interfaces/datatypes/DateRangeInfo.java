package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * Value object for date range info.
 */
public class DateRangeInfo implements Cloneable, Serializable {

    /**
     * Constants for field indexes.
     */
    public static final int FI_FROM_DATE = 0;
    public static final int FI_TO_DATE = 1;

    /**
     * Constants for field names.
     */
    protected static final String FN_FROM_DATE = "FromDate";
    protected static final String FN_TO_DATE = "ToDate";

    /**
     * fromDate goes through DOMAINdatetime and toDate through DOMAINdate in every method:
     * defaults, equality, validation, and unassigned and null values. Keep each field on its own
     * domain when changing any of them.
     */
    private Date fromDate;
    private Date toDate;

    /**
     * DateRangeInfo constructor.
     */
    public DateRangeInfo() {
        init();
        fromDate = DOMAINdatetime.getDefaultValue();
        toDate = DOMAINdate.getDefaultValue();
    }

    /**
     * DateRangeInfo constructor.
     */
    public DateRangeInfo(DateRangeInfo other) {
        init(other);
        // Each date is cloned separately, and either may be null.
        this.fromDate = (other.fromDate == null ? null : (Date) other.fromDate.clone());
        this.toDate = (other.toDate == null ? null : (Date) other.toDate.clone());
    }

    /**
     * Single initialization method used by all constructors.
     */
    public void init() {
    }

    /**
     * Single initialization method used by copy constructor.
     */
    public void init(DateRangeInfo other) {
    }

    /**
     * Copy data from another object.
     *
     * @param other DateRangeInfo
     */
    public void copyData(DateRangeInfo other) {
        // Both Dates are cloned, like the copy constructor.
        this.fromDate = (other.fromDate == null ? null : (Date) other.fromDate.clone());
        this.toDate = (other.toDate == null ? null : (Date) other.toDate.clone());
    }

    /**
     * Create a new DateRangeInfo object and initialize it from the current one.
     *
     * @return DateRangeInfo
     */
    public DateRangeInfo cloneMe() {
        return new DateRangeInfo(this);
    }

    public DateRangeInfo cloneToPublic() {
        DateRangeInfo tmp = new DateRangeInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(DateRangeInfo other) {
        // The getters already return copies, which are cloned again here, so the new object shares
        // no Date with other.
        Date otherFromDate = other.getFromDate();
        this.fromDate = (otherFromDate == null ? null : (Date) otherFromDate.clone());
        Date otherToDate = other.getToDate();
        this.toDate = (otherToDate == null ? null : (Date) otherToDate.clone());
    }

    /**
     * Get a clone of fromDate.
     *
     * @return Date
     */
    public Date getFromDate() {
        return fromDate == null ? null : (Date) fromDate.clone();
    }

    /**
     * Get a clone of toDate.
     *
     * @return Date
     */
    public Date getToDate() {
        return toDate == null ? null : (Date) toDate.clone();
    }

    // setters section

    public void setFromDate(Date aFromDate) {
        // Stores the caller's Date without copying; setToDate does the same.
        fromDate = aFromDate;
    }

    public void setToDate(Date aToDate) {
        toDate = aToDate;
    }

    /**
     * Check if the supplied object has the same values.
     *
     * @param other compared object .
     * @return Is the given argument equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DateRangeInfo)) {
            return false;
        }
        return
            DOMAINdatetime.equal(((DateRangeInfo) other).fromDate, this.fromDate) &&
            DOMAINdate.equal(((DateRangeInfo) other).toDate, this.toDate);
    }

    public int hashCode() {
        return java.util.Objects.hash(fromDate, toDate);
    }

    /**
     * Check that the values of this DateRangeInfo instance are valid. If any values are invalid, an exception
     * is thrown with all the invalid field names.
     */
    public void checkData() throws InvalidDataException {
        HashSet errFields = null;
        // validate not null attributes
        if (!DOMAINdatetime.isNull(fromDate)) {
            // validate not not assigned date
            if (!DOMAINdatetime.isNotAssigned(fromDate)) {
                // Each date is validated on its own, and null and unassigned values are skipped.
                // The two dates are never compared, so a fromDate later than toDate still passes.
                try { // validate fromDate use only major domain checks
                    DOMAINdatetime.checkValue(fromDate);
                } catch (InvalidValueException ive) { // exception fromDate
                    if (errFields == null) {
                        errFields = new HashSet();
                    }
                    errFields.add("fromDate");
                }
            }
        }
        if (!DOMAINdate.isNull(toDate)) {
            // validate not not assigned date
            if (!DOMAINdate.isNotAssigned(toDate)) {
                try { // validate toDate use only major domain checks
                    DOMAINdate.checkValue(toDate);
                } catch (InvalidValueException ive) { // exception toDate
                    if (errFields == null) {
                        errFields = new HashSet();
                    }
                    errFields.add("toDate");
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
        stringBuffer.append("[fromDate=" + DOMAINdatetime.toString(fromDate) + "]\n");
        stringBuffer.append("[toDate=" + DOMAINdate.toString(toDate) + "]");
        return stringBuffer.toString();
    }

    // not assigned and null operations section
    public void setUnAssignedAll() {
        setFromDateUnAssigned();
        setToDateUnAssigned();
    }

    public void setFromDateUnAssigned() {
        setFromDate(DOMAINdatetime.UNASSIGNED);
    }

    public void setToDateUnAssigned() {
        setToDate(DOMAINdate.UNASSIGNED);
    }

    public boolean isNotAssignedAll() {
        // True only when both dates are unassigned; a single set date makes it false.
        if (!DOMAINdatetime.isNotAssigned(getFromDate()))
            return false;
        if (!DOMAINdate.isNotAssigned(getToDate()))
            return false;
        return true;
    }

    public void completeNotAssignedData(DateRangeInfo currentData) {
        if (currentData == null) {
            // A null currentData leaves both dates unchanged, even if they are unassigned.
            return;
        }
        // Each date is filled independently. A range can therefore end with one date of its own
        // and one copied from currentData.
        if (DOMAINdatetime.isNotAssigned(this.getFromDate()))
            this.setFromDate(currentData.getFromDate());
        if (DOMAINdate.isNotAssigned(this.getToDate()))
            this.setToDate(currentData.getToDate());
    }

    public void completeNotAssignedData() {
        // Unassigned dates become the matching domain's NULL value, and dates that are already set
        // are kept.
        if (DOMAINdatetime.isNotAssigned(this.getFromDate()))
            this.setFromDate(DOMAINdatetime.NULL);
        if (DOMAINdate.isNotAssigned(this.getToDate()))
            this.setToDate(DOMAINdate.NULL);
    }

    public boolean isFromDateUnAssigned() {
        if (!DOMAINdatetime.isNotAssigned(getFromDate()))
            return false;
        return true;
    }

    public boolean isToDateUnAssigned() {
        if (!DOMAINdate.isNotAssigned(getToDate()))
            return false;
        return true;
    }

    public boolean isFromDateNull() {
        if (DOMAINdatetime.isNull(getFromDate()))
            return true;
        return false;
    }

    public boolean isToDateNull() {
        if (DOMAINdate.isNull(getToDate()))
            return true;
        return false;
    }

    public void setNullAll() {
        setFromDate(DOMAINdatetime.NULL);
        setToDate(DOMAINdate.NULL);
    }
}
