package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Info object for a UnifiedResourceRange.
 */
public class UnifiedResourceRangeInfo
    implements
        Cloneable,
        Serializable  {

    /**
     * FI_ indices and FN_ names pair up in declaration order: 0 is FromValue, 1 is ToValue.
     */
    public static final int FI_FROM_VALUE           = 0;
    public static final int FI_TO_VALUE             = 1;
    protected static final String FN_FROM_VALUE     = "FromValue";
    protected static final String FN_TO_VALUE       = "ToValue";
    /**
     * Either end may be null. The default constructor and init() make both ends non-null, while
     * the copy, completion and null-setting paths carry null through.
     */
    private RMEntityIdInfo fromValue;
    private RMEntityIdInfo toValue;

    public UnifiedResourceRangeInfo() {
        init();
    }

    /**
     * Each non-null end of other is replaced by its cloneMe() result rather than shared; a null
     * end stays null.
     */
    public UnifiedResourceRangeInfo(UnifiedResourceRangeInfo other) {
        init(other);
    }

    public void init() {
        fromValue = new RMEntityIdInfo();
        toValue = new RMEntityIdInfo();
    }

    public void init(UnifiedResourceRangeInfo other) {
        fromValue = other.fromValue == null ? null : other.fromValue.cloneMe();
        toValue = other.toValue == null ? null : other.toValue.cloneMe();
    }

    /**
     * Copies in place where possible. An existing non-null end keeps its identity and takes
     * other's data through copyData, so references already handed out to it see the new values. A
     * null end on other makes this end null, and a null end here takes a clone of other's end.
     */
    public void copyData(UnifiedResourceRangeInfo other) {
        if (other.fromValue == null) {
            fromValue = null;
        } else if (fromValue == null) {
            fromValue = other.fromValue == null ? null : other.fromValue.cloneMe();
        } else {
            fromValue.copyData(other.fromValue);
        }
        if (other.toValue == null) {
            toValue = null;
        } else if (toValue == null) {
            toValue = other.toValue == null ? null : other.toValue.cloneMe();
        } else {
            toValue.copyData(other.toValue);
        }
    }

    public UnifiedResourceRangeInfo cloneMe() {
        return new UnifiedResourceRangeInfo(this);
    }

    /**
     * Starts from default ends, then replaces each one with cloneToPublic() of other's end, or
     * with null where other's end is null.
     */
    public UnifiedResourceRangeInfo cloneToPublic() {
        UnifiedResourceRangeInfo tmp = new UnifiedResourceRangeInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(UnifiedResourceRangeInfo other) {
        RMEntityIdInfo tmp;
        tmp = other.getFromValue();
        fromValue = tmp == null ? null : tmp.cloneToPublic();
        tmp = other.getToValue();
        toValue = tmp == null ? null : tmp.cloneToPublic();
    }

    public RMEntityIdInfo getFromValue() {
        return fromValue;
    }

    public RMEntityIdInfo getToValue() {
        return toValue;
    }

    /**
     * Data is copied into the current object only when the current and new values are both
     * non-null and of exactly the same runtime class; the argument itself is then not kept.
     * Otherwise the argument reference is stored as it is, so a subclass instance or null replaces
     * the current object, and later changes to the argument show here.
     */
    public void setFromValue(RMEntityIdInfo aFromValue) {
        if (fromValue != null && aFromValue != null
            && fromValue.getClass() == aFromValue.getClass()) {
            fromValue.copyData(aFromValue);
        }
        else {
            fromValue = aFromValue;
        }
    }

    public void setToValue(RMEntityIdInfo aToValue) {
        if (toValue != null && aToValue != null
            && toValue.getClass() == aToValue.getClass()) {
            toValue.copyData(aToValue);
        }
        else {
            toValue = aToValue;
        }
    }

    /**
     * Any UnifiedResourceRangeInfo, including a subclass, is equal when both ends compare equal
     * through this object's ends.
     */
    public boolean equals(Object other) {
        if (!(other instanceof UnifiedResourceRangeInfo))
            return false;
        else {
            return (this.fromValue == null ? ((UnifiedResourceRangeInfo)other).fromValue == null : this.fromValue.equals(((UnifiedResourceRangeInfo)other).fromValue)) &&
                   (this.toValue == null ? ((UnifiedResourceRangeInfo)other).toValue == null : this.toValue.equals(((UnifiedResourceRangeInfo)other).toValue));
        }
    }

    // Built from the fields that equals compares.
    public int hashCode() {
        return java.util.Objects.hash(fromValue, toValue);
    }

    /**
     * Validates both ends and reports every failing one together. The thrown exception carries
     * only the field names, not the nested exceptions. A null or fully unassigned end is not
     * validated.
     */
    public void checkData() throws InvalidDataException {
        // Created on the first failure only, so a valid object allocates no set.
        HashSet errFields = null;


        if (fromValue != null) {
            // Unassigned values are not validated.
            if (!isFromValueUnAssigned()) {
                try {
                    fromValue.checkData();
                }
                catch (InvalidDataException e) {
                    if (errFields == null)
                        errFields = new HashSet();
                    errFields.add("fromValue");
                }
            }
        }



        if (toValue != null) {
            // Unassigned values are not validated.
            if (!isToValueUnAssigned()) {
                try {
                    toValue.checkData();
                }
                catch (InvalidDataException e) {
                    if (errFields == null)
                        errFields = new HashSet();
                    errFields.add("toValue");
                }
            }
        }

        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * String.valueOf prints "null" for a null end. Entries are separated by a newline, with none
     * after the last.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuffer().append("[fromValue=").append(String.valueOf(
            fromValue)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[toValue=").append(String.valueOf(
            toValue)).append("]").toString());
        return stringBuffer.toString();
    }

    /**
     * Sets all the attributes of the class to their unassigned value.
     */
    public void setUnAssignedAll(){
        setFromValueUnAssigned();
        setToValueUnAssigned();
    }


    /**
     * Sets the fromValue attribute to its null value unassigned.
     */
    public void setFromValueUnAssigned(){
        // The fresh unassigned object goes through setFromValue. When the current end is exactly
        // an RMEntityIdInfo, it is overwritten in place rather than replaced.
        RMEntityIdInfo aFromValue = new RMEntityIdInfo();
        aFromValue.setUnAssignedAll();
        setFromValue(aFromValue);
    }


    /**
     * Sets the toValue attribute to its null value unassigned.
     */
    public void setToValueUnAssigned(){
        // As for fromValue, an existing RMEntityIdInfo end is overwritten in place.
        RMEntityIdInfo aToValue = new RMEntityIdInfo();
        aToValue.setUnAssignedAll();
        setToValue(aToValue);
    }


    /**
     * Checks whether all attributes are present and unassigned.
     * @return true if fromValue and toValue are both non-null and unassigned
     */
    public boolean isNotAssignedAll() {
        if (getFromValue() != null && fromValue.isNotAssignedAll()) {
            if (getToValue() != null && toValue.isNotAssignedAll()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Complete the NotAssignedData to be filled with new data provided in the parameter.
     * If one of the data is unassigned it will be filled with the correspond data from the parameter.
     * @param currentData the data used to fill unassigned attributes; ignored when null
     */
    public void completeNotAssignedData(UnifiedResourceRangeInfo currentData) {
        if(currentData == null)
            return;
        // A null end here is never filled from currentData. A fully unassigned end takes
        // currentData's end through setFromValue, which may copy into the existing object or store
        // currentData's reference, including null. A partly assigned end completes itself
        // recursively.
        if(getFromValue() != null) {
            if(getFromValue().isNotAssignedAll()) {
                setFromValue(currentData.getFromValue());
            }
            else {
                getFromValue().completeNotAssignedData(currentData.getFromValue());
            }
        }
        if(getToValue() != null) {
            if(getToValue().isNotAssignedAll()) {
                setToValue(currentData.getToValue());
            }
            else {
                getToValue().completeNotAssignedData(currentData.getToValue());
            }
        }
    }

    /**
     * Clears the NotAssignedData.
     * Unassigned attributes are set to null; the others complete their own data.
     */
    public void completeNotAssignedData() {
        if(getFromValue() != null) {
            if(getFromValue().isNotAssignedAll()) {
                // Passing null always stores null, because setFromValue copies in place only for a
                // non-null argument.
                setFromValue(null);
            }
            else {
                getFromValue().completeNotAssignedData();
            }
        }
        if(getToValue() != null) {
            if(getToValue().isNotAssignedAll()) {
                setToValue(null);
            }
            else {
                getToValue().completeNotAssignedData();
            }
        }
    }

    /**
     * Check if the fromValue attribute is unassigned.
     */
    public boolean isFromValueUnAssigned() {
        if (getFromValue() != null && fromValue.isNotAssignedAll()) {
            return true;
        }
        return false;
    }

    /**
     * Check if the toValue attribute is unassigned.
     */
    public boolean isToValueUnAssigned() {
        if (getToValue() != null && toValue.isNotAssignedAll()) {
            return true;
        }
        return false;
    }

    /**
     * Check if the fromValue attribute is assigned to null.
     */
    public boolean isFromValueNull() {
        if (getFromValue() == null) {
            return true;
        }
        return false;
    }

    /**
     * Check if the toValue attribute is assigned to null.
     */
    public boolean isToValueNull() {
        if (getToValue() == null) {
            return true;
        }
        return false;
    }

    /**
     * Sets all the attributes of the class to null.
     */
    public void setNullAll() {
        // Both ends become null whatever their current class, since null never takes the in-place
        // copy path.
        setFromValue(null);
        setToValue(null);
    }
}
