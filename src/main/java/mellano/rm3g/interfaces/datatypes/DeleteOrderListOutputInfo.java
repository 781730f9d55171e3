/*
 * Holds the result of deleting a list of orders as an array of DeleteOrderOutputInfo, with deep
 * copying, equality and validation. A new instance has an empty array. init(other), cloneMe,
 * copyData and the getter each copy every element with cloneMe, so callers never receive the held
 * elements themselves. The not-assigned methods do nothing or return false, so this type has no
 * unassigned marker form.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class DeleteOrderListOutputInfo implements Cloneable, Serializable {
    /** Field index and field name constants for orderOutputInfoArray */
    public static final int FI_ORDER_OUTPUT_INFO_ARRAY = 0;
    protected static final String FN_ORDER_OUTPUT_INFO_ARRAY = "OrderOutputInfoArray";

    protected DeleteOrderOutputInfo[] orderOutputInfoArray;

    public DeleteOrderListOutputInfo() {
        init();
    }

    public DeleteOrderListOutputInfo(DeleteOrderListOutputInfo other) {
        init(other);
    }

    public void init() {
        {
            // The array starts empty rather than null, so toString shows 0 items and checkData
            // passes.
            this.orderOutputInfoArray = new mellano.rm3g.interfaces.datatypes.DeleteOrderOutputInfo[0];
        }
    }

    public void init(DeleteOrderListOutputInfo other) {
        // Any Throwable from cloning is thrown on unchanged through rethrow.
        try {
            if (other.orderOutputInfoArray == null) { this.orderOutputInfoArray = null; }
            else {
                // The shallow clone is followed by a cloneMe per slot, so no element is shared
                // with the source.
                this.orderOutputInfoArray = other.orderOutputInfoArray.clone();

                for (int i0 = 0; i0 < other.orderOutputInfoArray.length; i0++) {
                     this.orderOutputInfoArray[i0] = (other.orderOutputInfoArray[i0] == null) ? null : other.orderOutputInfoArray[i0].cloneMe();
                }
            }
        } catch (Throwable e) { throw rethrow(e); }
    }

    public void copyData(DeleteOrderListOutputInfo other) {
        try {
            if (other.orderOutputInfoArray == null) { this.orderOutputInfoArray = null; }
            else {
                // The local array is kept when lengths match; each slot is still overwritten with
                // a new copy.
                if (this.orderOutputInfoArray == null) { this.orderOutputInfoArray = other.orderOutputInfoArray.clone(); }
                else if (this.orderOutputInfoArray.length != other.orderOutputInfoArray.length) { this.orderOutputInfoArray = other.orderOutputInfoArray.clone(); }

                for (int i0 = 0; i0 < other.orderOutputInfoArray.length; i0++) {
                     this.orderOutputInfoArray[i0] = (other.orderOutputInfoArray[i0] == null) ? null : other.orderOutputInfoArray[i0].cloneMe();
                }
            }
        } catch (Throwable e) { throw rethrow(e); }
    }

    public DeleteOrderListOutputInfo cloneMe() {
        return new DeleteOrderListOutputInfo(this);
    }

    public DeleteOrderListOutputInfo cloneToPublic() {
        DeleteOrderListOutputInfo tmp = new DeleteOrderListOutputInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(DeleteOrderListOutputInfo other) {
        {
            // The getter already returns deep copies, and each one is then converted again with
            // cloneToPublic.
            DeleteOrderOutputInfo[] tmp1 = other.getOrderOutputInfoArray();
            if (tmp1 == null) { this.orderOutputInfoArray = null; }
            else {
                this.orderOutputInfoArray = new DeleteOrderOutputInfo[tmp1.length];

                for (int i0 = 0; i0 < this.orderOutputInfoArray.length; i0++) {
                    DeleteOrderOutputInfo tmp2 = tmp1[i0];
                    this.orderOutputInfoArray[i0] = (tmp2 == null) ? null : tmp2.cloneToPublic();
                }
            }
        }
    }

    /** Get the value of orderOutputInfoArray field */
    public DeleteOrderOutputInfo[] getOrderOutputInfoArray() {
        try {
        // A null array gives null; otherwise the result is a new array of copies, so changing it
        // or its elements leaves this object unchanged.
        if (this.orderOutputInfoArray == null) return null;
            DeleteOrderOutputInfo[] res = this.orderOutputInfoArray.clone();

            for (int i0 = 0; i0 < this.orderOutputInfoArray.length; i0++) {
                 res[i0] = ((this.orderOutputInfoArray[i0] == null) ? null : this.orderOutputInfoArray[i0].cloneMe());
            }
            return res;
        } catch (Throwable e) { throw rethrow(e); }
    }

    public boolean equals(Object other) {
        if (!(other instanceof DeleteOrderListOutputInfo)) return false;
        // Elements are compared pairwise with their equals; two null arrays are equal.
        return (Arrays.equals(this.orderOutputInfoArray, ((DeleteOrderListOutputInfo)other).orderOutputInfoArray));
    }

    public int hashCode() {
        // Objects.hash wraps the array hash: a null array gives Arrays.hashCode 0 and a result of
        // 31*1+0 = 31.
        return java.util.Objects.hash(Arrays.hashCode(orderOutputInfoArray));
    }

    /**
     * Validate the data within this instance according to the defaults domains of this data type.
     * @exception throws InvalidDataException if any of the values of this instance are invalid according to their respective domains.
     */
    public void checkData() throws InvalidDataException {
        HashSet errFields = null;

        // Null and empty arrays both pass; unlike the input type, no entries are required.
        if (this.orderOutputInfoArray != null) {
            try {
                for (int i0 = 0; i0 < this.orderOutputInfoArray.length; i0++) {
                    // DeleteOrderOutputInfo.isNotAssignedAll always returns false, so every
                    // non-null element is validated, and the first failure stops the loop.
                    if (this.orderOutputInfoArray[i0] == null || this.orderOutputInfoArray[i0].isNotAssignedAll()) { }
                    else this.orderOutputInfoArray[i0].checkData();
                } // for
            }
            catch(InvalidDataException ide) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("orderOutputInfoArray");
            }
        }
        // The exception names the single field orderOutputInfoArray when any element failed.
        if (errFields != null) throw (new InvalidDataException(errFields));
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        // Only the element count is printed.
        stringBuffer.append("[orderOutputInfoArray=" + ((this.orderOutputInfoArray == null) ? "null" : String.valueOf(this.orderOutputInfoArray.length)) + " items]");
        return stringBuffer.toString();
    }

    /** Sets this Object to be un assigned */
    public void setUnAssignedAll() {
        // No-op, and isNotAssignedAll below returns false even for an empty array.
        return;
    }

    /** Checks if all of the Object's fields are Not Assigned */
    public boolean isNotAssignedAll() {
        return false;
    }

    /** writes over field values that are Not Assigned */
    public void completeNotAssignedData(DeleteOrderListOutputInfo currentData) {
        // Nothing is merged whether or not currentData is null.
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

    /**
     * Throws the given Throwable unchanged; the cast to T lets checked exceptions pass undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T)thrown;}
}// DeleteOrderListOutputInfo ends
