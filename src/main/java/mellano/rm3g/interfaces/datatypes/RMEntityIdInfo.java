package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.HashSet;

/**
 * <b>Description :</b> <br>
 * example: init(), getters, setters, checkData method, helper
 * methods,...
 *
 */

public class RMEntityIdInfo implements Cloneable, Serializable {

    // Fields indexes:

    public static final int FI_TYPE = 0;

    /**
     * Chained indexes: FI_TYPE 0, FI_VALUE 1, FI_POOL_ID 2; inserting a field shifts the later
     * ones.
     */
    public static final int FI_VALUE = FI_TYPE + 1;

    public static final int FI_POOL_ID = FI_VALUE + 1;

    // Fields names:

    protected static final String FN_TYPE = "Type";

    protected static final String FN_VALUE = "Value";

    protected static final String FN_POOL_ID = "PoolId";

    // Fields declaration

    private String type;

    private String value;

    private int poolId;

    /**
     * Constructor
     *
     */
    public RMEntityIdInfo() {
        super();
        // init() runs before the defaults, so values a subclass init() sets through the setters
        // are overwritten.
        init();
        type = DOMAINrmrctp.getDefaultValue();
        value = DOMAINrmid.getDefaultValue();
        poolId = DOMAINentseqno.getDefaultValue();
    }

    /**
     * Copy constructor
     *
     * @param other
     *            clone of entity object to be copied from
     *
     */
    public RMEntityIdInfo(RMEntityIdInfo other) {
        super();
        // init(other) runs before the copy; other must not be null. The copied Strings are shared
        // references, which Java string immutability makes harmless.
        init(other);
        type = other.type;
        value = other.value;
        poolId = other.poolId;
    }

    /**
     * Initialize method, initializing of non-primitive fields of an entity
     * class are performed here
     *
     */
    public void init() {
    }

    /**
     * Initialize method, initializing of non-primitive fields of an entity
     * class are performed here
     *
     * @param other
     *            clone of entity object to be initialized from *
     */
    public void init(RMEntityIdInfo other) {
    }

    /**
     * Copy the other object values to the current object
     *
     * @param other
     *            object to be copied from
     */
    public void copyData(RMEntityIdInfo other) {
        type = other.type;
        value = other.value;
        poolId = other.poolId;
    }

    /**
     * Clone method, creates clone object
     *
     */
    public RMEntityIdInfo cloneMe() {
        return new RMEntityIdInfo(this);
    }

    /**
     * Create a clone for Public purposes
     *
     *
     * @return cloned object
     */
    public RMEntityIdInfo cloneToPublic() {
        RMEntityIdInfo tmp = new RMEntityIdInfo();
        // Starts from defaults. setCloneToPublic decides what is carried over and is protected so
        // a subclass can narrow it.
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * set me as the cloned object, check for any Extra handling needed
     *
     * @param other
     *            the parent
     *
     *
     */
    protected void setCloneToPublic(RMEntityIdInfo other) {
        type = other.type;
        value = other.value;
        poolId = other.poolId;

    }

    /** getter for type : (type RMRCTP) * */
    public String getType() {
        return type;
    }

    /** getter for value : (type RMID) * */
    public String getValue() {
        return value;
    }

    /** getter for poolId : (type ENTSEQNO) * */
    public int getPoolId() {
        return poolId;
    }

    /** setter for type : (type RMRCTP) * */
    public void setType(final String aType) {
        type = aType;
    }

    /** setter for value : (type RMID) * */
    public void setValue(final String aValue) {
        value = aValue;
    }

    /** setter for poolId : (type ENTSEQNO) * */
    public void setPoolId(final int aPoolId) {
        poolId = aPoolId;
    }

    /**
     * Compares and returns the equality between "this" and "other" objects
     *
     * @param other
     *            object to compare by
     * @return true if the objects are equal, false otherwise
     */
    public boolean equals(final Object other) {
        if (!(other instanceof RMEntityIdInfo)) {
            return false;
        }

        // Strings compare through their domains' equal and poolId with ==. instanceof makes
        // equals(null) false.
        return (DOMAINrmrctp.equal(((RMEntityIdInfo) other).type, this.type))
                && (DOMAINrmid.equal(((RMEntityIdInfo) other).value, this.value))
                && (((RMEntityIdInfo) other).poolId == this.poolId);
    }

    /**
     * Returns a hash code consistent with equals; only poolId is used since
     * the String fields compare through their domains' equal.
     *
     * @return hash code of this object
     */
    public int hashCode() {
        return poolId;
    }

    /**
     * Verifies the data validity in an entity object , and throws exception if
     * at least one invalid data field is found
     *
     */
    public void checkData() throws InvalidDataException {
        // The set is created lazily on the first error; all failures are collected and thrown
        // together, e.g. {"type", "poolId"}.
        HashSet errFields = null;

        // type is mandatory: an empty type is reported without calling checkValue. value and
        // poolId are only checked when neither NULL nor UNASSIGNED.
        if (DOMAINrmrctp.isEmpty(type)) {
            if (errFields == null) {
                errFields = new HashSet();
            }

            // Both the empty case and a failed checkValue report the same name "type", so the
            // caller cannot tell them apart.
            errFields.add("type");
        } else {
            try {
                DOMAINrmrctp.checkValue(type);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("type");
            }
        }

        if (!DOMAINrmid.isNull(value)
                && !DOMAINrmid.isNotAssigned(value)) {
            try {
                DOMAINrmid.checkValue(value);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("value");
            }
        }

        if (!DOMAINentseqno.isNull(poolId)
                && !DOMAINentseqno.isNotAssigned(poolId)) {
            try {
                DOMAINentseqno.checkValue(poolId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                errFields.add("poolId");
            }
        }

        // Returns normally when no field failed.
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Generates string presentation of the entity object
     *
     * @return string presentation of the entity object
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        // Output lines are "[type=...]", "[value=...]" and "[poolId=...]", joined by "\n" with
        // none after the last. Each value is formatted by its domain's toString.
        stringBuffer.append(new StringBuffer().append("[type=").append(DOMAINrmrctp.toString(type))
                .append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[value=").append(
                DOMAINrmid.toString(value)).append("]\n")
                .toString());
        stringBuffer.append(new StringBuffer().append("[poolId=").append(
                DOMAINentseqno.toString(poolId)).append("]")
                .toString());
        return stringBuffer.toString();
    }

    // Set value(s) as UNASSIGNED s

    /**
     * Sets all data fields in entity entirely as UNASSIGNED
     *
     */
    public void setUnAssignedAll() {
        setTypeUnAssigned();
        setValueUnAssigned();
        setPoolIdUnAssigned();
    }

    /**
     * Setter for UNASSIGNEDn for field type
     */
    public void setTypeUnAssigned() {
        setType(DOMAINrmrctp.UNASSIGNED);
    }

    /**
     * Setter for UNASSIGNEDn for field value
     */
    public void setValueUnAssigned() {
        setValue(DOMAINrmid.UNASSIGNED);
    }

    /**
     * Setter for UNASSIGNEDn for field poolId
     */
    public void setPoolIdUnAssigned() {
        // Integer.MAX_VALUE is written directly while the reads go through
        // DOMAINentseqno.isNotAssigned; keep the two in agreement.
        setPoolId(Integer.MAX_VALUE);
    }

    // check all value(s) is/are UNASSIGNED s

    /**
     * Checks that all data fields in this entity are UNASSIGNED
     *
     * @return true if all data fields in this entity are
     *         UNASSIGNED, false otherwise
     */
    public boolean isNotAssignedAll() {
        // Stops at the first assigned field; true only when all three are UNASSIGNED.
        if (!DOMAINrmrctp.isNotAssigned(getType())) {
            return false;
        }

        if (!DOMAINrmid.isNotAssigned(getValue())) {
            return false;
        }

        if (!DOMAINentseqno.isNotAssigned(getPoolId())) {
            return false;
        }

        return true;
    }

    /**
     * Completes the data information for UNASSIGNED fields in entity using
     * current data object information
     *
     * @param currentData
     *            data object to be used in data completion
     *
     */
    public void completeNotAssignedData(RMEntityIdInfo currentData) {
        // A null source changes nothing.
        if (currentData == null) {
            return;
        }

        // Only UNASSIGNED fields take the source's value, which may itself be UNASSIGNED; assigned
        // values are kept.
        if (DOMAINrmrctp.isNotAssigned(getType())) {
            setType(currentData.getType());
        }

        if (DOMAINrmid.isNotAssigned(getValue())) {
            setValue(currentData.getValue());
        }

        if (DOMAINentseqno.isNotAssigned(getPoolId())) {
            setPoolId(currentData.getPoolId());
        }
    }

    /**
     * Completes the data information for UNASSIGNED fields in entity (set all
     * UNASSIGNED fields to NULL)
     *
     *
     */
    public void completeNotAssignedData() {
        if (DOMAINrmrctp.isNotAssigned(getType())) {
            setType(DOMAINrmrctp.NULL);
        }

        if (DOMAINrmid.isNotAssigned(getValue())) {
            setValue(DOMAINrmid.NULL);
        }

        if (DOMAINentseqno.isNotAssigned(getPoolId())) {
            // Uses the same int NULL marker as setNullAll; change both together.
            setPoolId(DOMAINentseqno.NULL);
        }
    }

    /**
     * Checks if the field type is UNASSIGNED
     *
     * @return true if the field type is UNASSIGNED, false otherwise
     */
    public boolean isTypeUnAssigned() {
        if (!DOMAINrmrctp.isNotAssigned(getType())) {
            return false;
        }

        return true;
    }

    /**
     * Checks if the field value is UNASSIGNED
     *
     * @return true if the field value is UNASSIGNED, false otherwise
     */
    public boolean isValueUnAssigned() {
        if (!DOMAINrmid.isNotAssigned(getValue())) {
            return false;
        }

        return true;
    }

    /**
     * Checks if the field poolId is UNASSIGNED
     *
     * @return true if the field poolId is UNASSIGNED, false otherwise
     */
    public boolean isPoolIdUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(getPoolId())) {
            return false;
        }

        return true;
    }

    // Is/set functionality NULL for all fields

    /**
     * Check if the field type is NULL
     *
     * @return true if field type is NULL ,false otherwise
     */
    public boolean isTypeNull() {
        if (DOMAINrmrctp.isNull(getType())) {
            return true;
        }

        return false;
    }

    /**
     * Check if the field value is NULL
     *
     * @return true if field value is NULL ,false otherwise
     */
    public boolean isValueNull() {
        if (DOMAINrmid.isNull(getValue())) {
            return true;
        }

        return false;
    }

    /**
     * Check if the field poolId is NULL
     *
     * @return true if field poolId is NULL ,false otherwise
     */
    public boolean isPoolIdNull() {
        if (DOMAINentseqno.isNull(getPoolId())) {
            return true;
        }

        return false;
    }

    /**
     * Sets all data fields in entity entirely as NULL
     *
     */
    public void setNullAll() {
        setType(DOMAINrmrctp.NULL);
        setValue(DOMAINrmid.NULL);
        setPoolId(DOMAINentseqno.NULL);
    }
}
