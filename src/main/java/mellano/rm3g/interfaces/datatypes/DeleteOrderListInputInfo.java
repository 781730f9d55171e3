/*
 * Holds the input for deleting a list of orders: one RMSessionData and an array of
 * OrderGeneralInfo entries, with deep copying, equality, validation and an unassigned marker form.
 * A new instance has a fresh session and an empty order array. init(other) and cloneMe copy every
 * element with cloneMe, while cloneToPublic reads through the getters and converts each element
 * with cloneToPublic. The marker form is an all-unassigned session plus a one-element list holding
 * an all-unassigned order. The isNotAssigned checks and both completeNotAssignedData methods
 * detect a marker list by testing only element 0.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public class DeleteOrderListInputInfo implements Cloneable, Serializable {
    /** Field index and field name constants for RmSessionData */
    public static final int FI_RM_SESSION_DATA = 0;
    protected static final String FN_RM_SESSION_DATA = "RmSessionData";

    /** Field index and field name constants for ListOfOrders */
    public static final int FI_LIST_OF_ORDERS = 1;
    protected static final String FN_LIST_OF_ORDERS = "ListOfOrders";

    private RMSessionData rmSessionData;
    private OrderGeneralInfo[] listOfOrders;

    public DeleteOrderListInputInfo() {
        init();
    }

    public DeleteOrderListInputInfo(DeleteOrderListInputInfo other) {
        init(other);
    }

    public void init() {
        this.rmSessionData = new RMSessionData();

        {
            // The array starts empty rather than null, so a fresh instance fails checkData on
            // listOfOrders until orders are set.
            this.listOfOrders = new mellano.rm3g.interfaces.datatypes.OrderGeneralInfo[0];
        }
    }

    public void init(DeleteOrderListInputInfo other) {
        // Any Throwable from a cloneMe call is passed on unchanged through rethrow, so checked
        // exceptions leave this method without being declared.
        try {
            // The session is cloned, not shared with the source; a null session stays null.
            this.rmSessionData = (other.rmSessionData == null) ? null : other.rmSessionData.cloneMe();

            if (other.listOfOrders == null) { this.listOfOrders = null; }
            else {
                // clone() copies only the references, so the loop below replaces each slot with
                // its own cloneMe copy; null slots stay null.
                this.listOfOrders = other.listOfOrders.clone();

                for (int i0 = 0; i0 < other.listOfOrders.length; i0++) {
                     this.listOfOrders[i0] = (other.listOfOrders[i0] == null) ? null : other.listOfOrders[i0].cloneMe();
                }
            }
        } catch (Throwable e) { throw rethrow(e); }
    }

    public void copyData(DeleteOrderListInputInfo other) {
        try {
            // A null source session nulls ours, a missing local session gets a clone, and
            // otherwise values are copied into the existing object, which keeps its identity.
            if (other.rmSessionData == null) { this.rmSessionData = null; }
            else if (this.rmSessionData == null) { this.rmSessionData = (other.rmSessionData == null) ? null : other.rmSessionData.cloneMe(); }
            else this.rmSessionData.copyData(other.rmSessionData);

            if (other.listOfOrders == null) { this.listOfOrders = null; }
            else {
                // The local array is reused only when its length matches; either way every slot is
                // then overwritten with a fresh clone, so with 2 local orders and 3 incoming the
                // result holds 3 copies.
                if (this.listOfOrders == null) { this.listOfOrders = other.listOfOrders.clone(); }
                else if (this.listOfOrders.length != other.listOfOrders.length) { this.listOfOrders = other.listOfOrders.clone(); }

                for (int i0 = 0; i0 < other.listOfOrders.length; i0++) {
                     this.listOfOrders[i0] = (other.listOfOrders[i0] == null) ? null : other.listOfOrders[i0].cloneMe();
                }
            }
        } catch (Throwable e) { throw rethrow(e); }
    }

    public DeleteOrderListInputInfo cloneMe() {
        return new DeleteOrderListInputInfo(this);
    }

    public DeleteOrderListInputInfo cloneToPublic() {
        // The instance starts from defaults, but setCloneToPublic overwrites both fields, so
        // nothing set by init() survives.
        DeleteOrderListInputInfo tmp = new DeleteOrderListInputInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(DeleteOrderListInputInfo other) {
        {
            // Reads through the getter and converts the session with its cloneToPublic rather than
            // cloneMe.
            RMSessionData tmp1 = other.getRmSessionData();
            this.rmSessionData = (tmp1 == null) ? null : tmp1.cloneToPublic();
        }
        {
            OrderGeneralInfo[] tmp1 = other.getListOfOrders();
            if (tmp1 == null) { this.listOfOrders = null; }
            else {
                // A new array of the same length is built, and a null entry at index i stays null
                // at index i.
                this.listOfOrders = new OrderGeneralInfo[tmp1.length];

                for (int i0 = 0; i0 < this.listOfOrders.length; i0++) {
                    OrderGeneralInfo tmp2 = tmp1[i0];
                    this.listOfOrders[i0] = (tmp2 == null) ? null : tmp2.cloneToPublic();
                }
            }
        }
    }

    /** Get the value of RmSessionData field */
    public RMSessionData getRmSessionData() { return this.rmSessionData; }

    /** Get the value of ListOfOrders field */
    public OrderGeneralInfo[] getListOfOrders() { return this.listOfOrders; }

    /** Set the value of RmSessionData field */
    public void setRmSessionData(RMSessionData aRmSessionData) {
        // When both sessions exist and have exactly the same runtime class, values are copied into
        // the held object and the caller's object is not kept; a null on either side or a
        // different class replaces the reference.
        if (this.rmSessionData != null && aRmSessionData != null && this.rmSessionData.getClass() == aRmSessionData.getClass()) this.rmSessionData.copyData(aRmSessionData);
        else this.rmSessionData = aRmSessionData;
    }

    /** Set the value of ListOfOrders field */
    public void setListOfOrders(OrderGeneralInfo[] aListOfOrders) {
        // Stores the caller's array itself with no copy, so later changes to that array show
        // through here.
        this.listOfOrders = aListOfOrders;
    }

    public boolean equals(Object other) {
        if (!(other instanceof DeleteOrderListInputInfo)) return false;

        // Arrays.equals compares the orders pairwise in order with their equals; two null lists
        // count as equal.
        return (Objects.equals(this.rmSessionData, ((DeleteOrderListInputInfo)other).rmSessionData) &&
            (Arrays.equals(this.listOfOrders, ((DeleteOrderListInputInfo)other).listOfOrders)));
    }

    public int hashCode() {
        // Example: a null session and a null list give 31*0+0 = 0.
        return 31 * Objects.hashCode(this.rmSessionData) + Arrays.hashCode(this.listOfOrders);
    }

    /**
     * Validate the data within this instance according to the defaults domains of this data type.
     * @exception throws InvalidDataException if any of the values of this instance are invalid according to their respective domains.
     */
    public void checkData() throws InvalidDataException {
        HashSet errFields = null;

        // A null or wholly unassigned session is not validated and raises no error.
        if (this.rmSessionData == null || isRmSessionDataUnAssigned()) { }
        else {
            try { this.rmSessionData.checkData(); }
            catch(InvalidDataException ide) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("rmSessionData");
            }
        }

        // The list is required: null or zero length is an error even when the session is valid.
        if (this.listOfOrders == null || this.listOfOrders.length == 0) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("listOfOrders");
        }
        else {
            try {
                // The first order that fails ends the loop, so later orders go unchecked and the
                // field name is recorded once.
                for (int i0 = 0; i0 < this.listOfOrders.length; i0++) {
                    if (this.listOfOrders[i0] == null || this.listOfOrders[i0].isNotAssignedAll()) { }
                    else this.listOfOrders[i0].checkData();
                }
            }
            catch(InvalidDataException ide) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("listOfOrders");
            }
        }
        // All failing field names are gathered first, so one InvalidDataException can report both
        // fields together.
        if (errFields != null) throw (new InvalidDataException(errFields));
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("[rmSessionData=" + String.valueOf(this.rmSessionData) + "]\n");
        // Only the number of orders is printed, not their contents.
        stringBuffer.append("[listOfOrders=" + ((this.listOfOrders == null) ? "null" : String.valueOf(this.listOfOrders.length)) + " items]");
        return stringBuffer.toString();
    }

    /** Sets this Object to be un assigned */
    public void setUnAssignedAll() {
        setRmSessionDataUnAssigned();
        setListOfOrdersUnAssigned();
        return;
    }

    /** Sets value to RmSessionData - UnAssigned */
    public void setRmSessionDataUnAssigned() {
        // The marker session is a new RMSessionData with every field unassigned; setRmSessionData
        // may copy it into an existing session of the same class.
        RMSessionData aRmSessionData = new RMSessionData();
        aRmSessionData.setUnAssignedAll();
        setRmSessionData(aRmSessionData);
    }

    /** Sets value to ListOfOrders - UnAssigned */
    public void setListOfOrdersUnAssigned() {
        OrderGeneralInfo[] temp;
        // The unassigned list is exactly one all-unassigned order, the form the checks below look
        // for.
        temp = new OrderGeneralInfo[1];
        temp[0] = new OrderGeneralInfo();
        temp[0].setUnAssignedAll();
        setListOfOrders(temp);
        return;
    }

    /** Checks if all of the Object's fields are Not Assigned */
    public boolean isNotAssignedAll() {
        // Both parts must be in marker form; a null session, or a null or empty list, counts as
        // assigned.
        if (getRmSessionData() == null || !getRmSessionData().isNotAssignedAll()) {
            return false;
        }
        if (getListOfOrders() == null || getListOfOrders().length == 0) {
            return false;
        }
        {
            // Only element 0 is tested, so a list whose first order is unassigned counts as
            // unassigned whatever follows.
            if (getListOfOrders()[0] == null || !getListOfOrders()[0].isNotAssignedAll()) {
                return false;
            }
        }

        return true;
    }

    /** writes over field values that are Not Assigned */
    public void completeNotAssignedData(DeleteOrderListInputInfo currentData) {
        // A null currentData leaves everything unchanged.
        if (currentData == null) {return; }

        if (getRmSessionData() != null) {
            if (getRmSessionData().isNotAssignedAll()) {
                // An unassigned session takes currentData's session; if that is null, ours becomes
                // null.
                setRmSessionData(currentData.getRmSessionData());
            }
            else {
                getRmSessionData().completeNotAssignedData(currentData.getRmSessionData());
            }
        }
        if (getListOfOrders() != null && getListOfOrders().length > 0) {
                if (getListOfOrders()[0] != null && getListOfOrders()[0].isNotAssignedAll()) {
                    // A marker in element 0 replaces the whole list with currentData's array
                    // reference, which may be null.
                    setListOfOrders(currentData.getListOfOrders());
                }
                else {
                    OrderGeneralInfo[] temp = getListOfOrders();
                    int arraySize;
                    // A null list in currentData merges nothing. Only the shared prefix is merged:
                    // with 3 local orders and 2 in currentData, orders 0 and 1 are completed and
                    // order 2 is left as it is.
                    arraySize = (currentData.getListOfOrders() == null) ? 0 : currentData.getListOfOrders().length;
                    if (temp.length < arraySize) {
                        arraySize = temp.length;
                    }
                    for (int j = 0;j < arraySize; j++ ) {
                    if (temp[j] != null) {
                        if (temp[j].isNotAssignedAll()) {
                            // An unassigned order takes currentData's element at the same index by
                            // reference; null local slots are skipped.
                            temp[j] = currentData.getListOfOrders()[j];
                        }
                        else {
                            temp[j].completeNotAssignedData(currentData.getListOfOrders()[j]);
                        }
                     }
                    }
                    setListOfOrders(temp);
                }
        }
        return;
    }

    /** writes over field values that Not Assigned with null */
    public void completeNotAssignedData() {
        if (getRmSessionData() != null) {
            if (getRmSessionData().isNotAssignedAll()) {
                // Here unassigned parts become null instead of taking outside values.
                setRmSessionData(null);
            }
            else {
                getRmSessionData().completeNotAssignedData();
            }
        }
        if (getListOfOrders() != null && getListOfOrders().length > 0) {
                if (getListOfOrders()[0] != null && getListOfOrders()[0].isNotAssignedAll()) {
                    // A marker in element 0 nulls the whole list.
                    setListOfOrders(null);
                }
                else {
                    OrderGeneralInfo[] temp = getListOfOrders();
                    for (int j = 0;j < temp.length; j++ ) {
                    if (temp[j] != null) {
                        if (temp[j].isNotAssignedAll()) {
                            // Other unassigned orders are nulled in place, so the array keeps its
                            // length with null gaps.
                            temp[j] = null;
                        }
                        else {
                            temp[j].completeNotAssignedData();
                        }
                     }
                    }
                    setListOfOrders(temp);
                }
        }
        return;
    }

    /** Checks if field RmSessionData Not Assigned */
    public boolean isRmSessionDataUnAssigned() {
        if (getRmSessionData() == null || !getRmSessionData().isNotAssignedAll()) {
            return false;
        }
        return true;
    }

    /** Checks if field ListOfOrders Not Assigned */
    public boolean isListOfOrdersUnAssigned() {
        if (getListOfOrders() == null || getListOfOrders().length == 0) {
            return false;
        }
        {
            if (getListOfOrders()[0] == null || !getListOfOrders()[0].isNotAssignedAll()) {
                return false;
            }
        }
        return true;
    }

    /** Checks if field RmSessionData Null */
    public boolean isRmSessionDataNull() {
        if (getRmSessionData() == null) {
            return true;
        }
        return false;
    }

    /** Checks if field ListOfOrders Null */
    public boolean isListOfOrdersNull() {
        if (getListOfOrders() == null) {
            return true;
        }
        return false;
    }

    /** Sets this Object to be Null */
    public void setNullAll() {
        // With a null argument setRmSessionData always replaces the reference, so both fields end
        // up null.
        setRmSessionData(null);
        setListOfOrders(null);
        return;
    }

    /**
     * Throws the given Throwable unchanged; the cast to T lets checked exceptions escape without a
     * throws clause, and the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T)thrown;}
}// DeleteOrderListInputInfo ends
