package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1long;

/**
 * This data structure contains a number.
 */
public class NumberInfo implements Cloneable, java.io.Serializable {


    /** Array index of a field. */
    public static final int FI_NUMBER = 0;

    /** Field name constants. */
    protected static final String FN_NUMBER = "Number";

    private long number;

    /**
     * Empty constructor, called 'default' constructor. Each field is set to its default
     * datatype-dependent value.
     */
    public NumberInfo() {
        // init() runs before the field is assigned, so anything an override sets on number is
        // replaced by the domain default below. In a subclass the override also runs before that
        // subclass's own field initializers.
        init();
        this.number = DOMAINurm1long.getDefaultValue();
    }

    /**
     * Copy Constructor, used when passing an instance.
     */
    public NumberInfo(NumberInfo other) {
        // other must not be null. The hook sees it first, and the copied number then overwrites
        // anything the hook set.
        init(other);
        this.number = other.number;
    }

    /**
     * Initialization hook called by the default constructor; does nothing here.
     */
    public void init() {}

    /**
     * Initialization hook called by the copy constructor; does nothing here.
     */
    public void init(NumberInfo other) {}

    /**
     * Copy all data fields.
     */
    public void copyData(NumberInfo other) {
        this.number = other.number;
    }

    /**
     * Clones an instance of the data structure.
     */
    public NumberInfo cloneMe() {
        return new NumberInfo(this);
    }

    /**
     * Creates a new default instance and copies the data of this one into it.
     */
    public NumberInfo cloneToPublic() {
        // This goes through the default constructor, so init() runs here rather than init(other)
        // as in cloneMe.
        NumberInfo tmp = new NumberInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Copies the data of the given instance into this one.
     */
    protected void setCloneToPublic(NumberInfo other) {
        this.number = other.number;
    }

    /**
     * return field number
     */
    public long getNumber() {
        return this.number;
    }

    /**
     * set field number
     */
    public void setNumber(long aNumber) {
        this.number = aNumber;
    }

    /**
     * Tests for equality based on the record fields.
     */
    public boolean equals(Object other) {
        if (!(other instanceof NumberInfo)) {
            return false;
        }
        return this.number == ((NumberInfo) other).number;
    }

    /**
     * Hash code consistent with equals, based on the record fields.
     */
    public int hashCode() {
        return (int) (this.number ^ (this.number >>> 32));
    }

    /**
     * Test all data fields for conformity with the record data domain requirements.
     *
     * @exception InvalidDataException Raised if the data contained in the structure fields does not
     *            conform to their corresponding domain requirements.
     */
    public void checkData() throws InvalidDataException {

        // The set is created only on the first failing field, so a valid record allocates nothing.
        java.util.HashSet errFields = null;


        //**************  number  **************

        if (DOMAINurm1long.isEmpty(this.number)) {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("number");
        } else {
            try {
                DOMAINurm1long.checkValue(this.number);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("number");
            }
        }

        //****************************************

        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Represents values of all data fields as String.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[number=" + DOMAINurm1long.toString(this.number) + "]");
        return stringBuffer.toString();
    }

    /**
     * Sets all fields that have a not assigned value to NOT ASSIGNED.
     */
    public void setUnAssignedAll() {
        setNumberUnAssigned();
    }

    /**
     * sets the not assigned value of the field number
     */
    public void setNumberUnAssigned() {
        // Long.MAX_VALUE is the not-assigned marker. isNumberUnAssigned and the completion methods
        // see it only through DOMAINurm1long.isNotAssigned, so that check and this literal must
        // agree.
        setNumber(java.lang.Long.MAX_VALUE);
    }

    /**
     * Returns true if all fields are not assigned
     */
    public boolean isNotAssignedAll() {
        if (!DOMAINurm1long.isNotAssigned(getNumber())) return false;
        return true;
    }

    /**
     * Completes all non assigned fields with the given data. If currentData is null, nothing is
     * done.
     */
    public void completeNotAssignedData(NumberInfo currentData) {
        if (currentData == null) return;
        // The number is replaced only while it is still not assigned, so a value the caller
        // already set wins over currentData.
        if (DOMAINurm1long.isNotAssigned(getNumber()))
            setNumber(currentData.getNumber());
    }

    /**
     * Sets all non assigned fields to their NULL values.
     */
    public void completeNotAssignedData() {
        if (DOMAINurm1long.isNotAssigned(getNumber()))
            setNumber(DOMAINurm1long.NULL);
    }

    /**
     * return true if the value of the field number is not assigned.
     */
    public boolean isNumberUnAssigned() {
        if (!DOMAINurm1long.isNotAssigned(getNumber())) return false;
        return true;
    }

    /**
     * return true if the value of the field number is null.
     */
    public boolean isNumberNull() {
        if (DOMAINurm1long.isNull(getNumber())) return true;
        return false;
    }

    /**
     * Sets the value of all fields that accept the NULL value to NULL
     */
    public void setNullAll() {
        setNumber(DOMAINurm1long.NULL);
    }
}
