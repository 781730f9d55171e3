package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINboolind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;

/**
 * Result for one order: a status held as a short, plus that order's general info.
 */
public class DeleteOrderOutputInfo implements Cloneable, Serializable {
    /** Field index and field name constants for DeleteOrderStatus */
    public static final int FI_DELETE_ORDER_STATUS = 0;
    protected static final String FN_DELETE_ORDER_STATUS = "DeleteOrderStatus";

    /** Field index and field name constants for OrderGeneralInfo */
    public static final int FI_ORDER_GENERAL_INFO = 1;
    protected static final String FN_ORDER_GENERAL_INFO = "OrderGeneralInfo";

    protected short deleteOrderStatus;
    protected OrderGeneralInfo orderGeneralInfo;

    public DeleteOrderOutputInfo() {
        // init() only builds the order info, so the status default is set here from
        // DOMAINboolind.getDefaultValue().
        init();
        this.deleteOrderStatus = DOMAINboolind.getDefaultValue();
    }

    public DeleteOrderOutputInfo(DeleteOrderOutputInfo other) {
        init(other);
        // The status is a primitive, so it is assigned directly after init(other) copies the order
        // info.
        this.deleteOrderStatus = other.deleteOrderStatus;
    }

    public void init() {
        this.orderGeneralInfo = new OrderGeneralInfo();
    }

    public void init(DeleteOrderOutputInfo other) {
        this.orderGeneralInfo = (other.orderGeneralInfo == null) ? null : other.orderGeneralInfo.cloneMe();
    }

    public void copyData(DeleteOrderOutputInfo other) {
        // The status is always copied. The order info is copied into the object already held when
        // there is one.
        this.deleteOrderStatus = other.deleteOrderStatus;
        if (other.orderGeneralInfo == null) { this.orderGeneralInfo = null; }
        else if (this.orderGeneralInfo == null) { this.orderGeneralInfo = (other.orderGeneralInfo == null) ? null : other.orderGeneralInfo.cloneMe(); }
        else this.orderGeneralInfo.copyData(other.orderGeneralInfo);
    }

    public DeleteOrderOutputInfo cloneMe() {
        return new DeleteOrderOutputInfo(this);
    }

    public DeleteOrderOutputInfo cloneToPublic() {
        DeleteOrderOutputInfo tmp = new DeleteOrderOutputInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(DeleteOrderOutputInfo other) {
        this.deleteOrderStatus = other.deleteOrderStatus;
        {
            OrderGeneralInfo tmp2 = other.getOrderGeneralInfo();
            this.orderGeneralInfo = (tmp2 == null) ? null : tmp2.cloneToPublic();
        }
    }

    /** Get the value of DeleteOrderStatus field */
    public short getDeleteOrderStatus() { return this.deleteOrderStatus; }

    /** Get the value of OrderGeneralInfo field */
    public OrderGeneralInfo getOrderGeneralInfo() { return this.orderGeneralInfo == null?null:this.orderGeneralInfo.cloneMe(); }

    public boolean equals(Object other) {
        if (!(other instanceof DeleteOrderOutputInfo)) return false;

        return (this.deleteOrderStatus == ((DeleteOrderOutputInfo)other).deleteOrderStatus &&
            Objects.equals(this.orderGeneralInfo, ((DeleteOrderOutputInfo)other).orderGeneralInfo));
    }

    public int hashCode() {
        return Objects.hash(deleteOrderStatus, orderGeneralInfo);
    }

    /**
     * Validate the data within this instance according to the defaults domains of this data type.
     * @exception throws InvalidDataException if any of the values of this instance are invalid according to their respective domains.
     */
    public void checkData() throws InvalidDataException {
        HashSet errFields = null;

        // Values that DOMAINboolind.isNull accepts are not range-checked.
        if (!DOMAINboolind.isNull(this.deleteOrderStatus)) {
            try { DOMAINboolind.checkValue(this.deleteOrderStatus); }
            catch(InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("deleteOrderStatus");
            }
        }

        // A null order info is accepted. Unlike the list input, an all-unassigned order info is
        // still checked.
        if (this.orderGeneralInfo == null) { }
        else {
            try { this.orderGeneralInfo.checkData(); }
            catch(InvalidDataException ide) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("orderGeneralInfo");
            }
        }
        if (errFields != null) throw (new InvalidDataException(errFields));
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("[deleteOrderStatus=" + DOMAINboolind.toString(this.deleteOrderStatus) + "]\n");
        stringBuffer.append("[orderGeneralInfo=" + String.valueOf(this.orderGeneralInfo) + "]");
        return stringBuffer.toString();
    }

    /** Sets this Object to be un assigned */
    public void setUnAssignedAll() {
        // The unassigned-state methods have no effect, and isNotAssignedAll always returns false.
        return;
    }

    /** Checks if all of the Object's fields are Not Assigned */
    public boolean isNotAssignedAll() {
        return false;
    }

    /** writes over field values that are Not Assigned */
    public void completeNotAssignedData(DeleteOrderOutputInfo currentData) {
        if (currentData == null) {return; }

        return;
    }

    /** writes over field values that Not Assigned with null */
    public void completeNotAssignedData() {
        return;
    }

    /** Sets this Object to be Null */
    public void setNullAll() {
        return;
    }
}// DeleteOrderOutputInfo ends
