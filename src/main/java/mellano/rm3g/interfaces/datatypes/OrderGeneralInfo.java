package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmfilename;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1ordsts;

import java.util.Date;

/**
 * This data structure contains general order data.
 */
public class OrderGeneralInfo implements Cloneable, java.io.Serializable {


    /** Array index of a field. */
    public static final int FI_ORDER_ID = 0;


    /** Array index of a field. */
    public static final int FI_ORDER_STATUS = 1;


    /** Array index of a field. */
    public static final int FI_UNIFIED_RES_TYPE = 2;


    /** Array index of a field. */
    public static final int FI_FILE_NAME = 3;


    /** Array index of a field. */
    public static final int FI_SUCCESS_COUNT = 4;


    /** Array index of a field. */
    public static final int FI_ERROR_COUNT = 5;


    /** Array index of a field. */
    public static final int FI_LAST_ORDER_STATUS = 6;


    /** Array index of a field. */
    public static final int FI_LAST_ACTIVITY_DATE = 7;


    /** Array index of a field. */
    public static final int FI_PRIORITY = 8;


    /** Field name constants. */
    protected static final String FN_ORDER_ID = "OrderId";
    protected static final String FN_ORDER_STATUS = "OrderStatus";
    protected static final String FN_UNIFIED_RES_TYPE = "UnifiedResType";
    protected static final String FN_FILE_NAME = "FileName";
    protected static final String FN_SUCCESS_COUNT = "SuccessCount";
    protected static final String FN_ERROR_COUNT = "ErrorCount";
    protected static final String FN_LAST_ORDER_STATUS = "LastOrderStatus";
    protected static final String FN_LAST_ACTIVITY_DATE = "LastActivityDate";
    protected static final String FN_PRIORITY = "Priority";

    protected int orderId;
    private String orderStatus;
    private String unifiedResType;
    private String fileName;
    protected int successCount;
    protected int errorCount;
    protected String lastOrderStatus;
    protected Date lastActivityDate;
    private int priority;

    /**
     * Empty constructor, called 'default' constructor. Each field is set to its default
     * datatype-dependent value.
     */
    public OrderGeneralInfo() {
        // init() runs before any field is assigned, so fields an override sets here are
        // overwritten by the domain defaults below.
        init();
        this.orderId = DOMAINentseqno.getDefaultValue();
        this.orderStatus = DOMAINurm1ordsts.getDefaultValue();
        this.unifiedResType = DOMAINrmtype.getDefaultValue();
        this.fileName = DOMAINrmfilename.getDefaultValue();
        this.successCount = DOMAINentseqno.getDefaultValue();
        this.errorCount = DOMAINentseqno.getDefaultValue();
        this.lastOrderStatus = DOMAINurm1ordsts.getDefaultValue();
        this.lastActivityDate = DOMAINdatetime.getDefaultValue();
        this.priority = DOMAINentseqno.getDefaultValue();
    }

    /**
     * Copy Constructor, used when passing an instance.
     */
    public OrderGeneralInfo(OrderGeneralInfo other) {
        init(other);
        this.orderId = other.orderId;
        this.orderStatus = other.orderStatus;
        this.unifiedResType = other.unifiedResType;
        this.fileName = other.fileName;
        this.successCount = other.successCount;
        this.errorCount = other.errorCount;
        this.lastOrderStatus = other.lastOrderStatus;
        // The date is cloned so that the copy and the source never share one mutable Date. A null
        // date stays null.
        this.lastActivityDate = other.lastActivityDate == null ? null : (Date) other.lastActivityDate.clone();
        this.priority = other.priority;
    }

    /**
     * Initialization hook called by the default constructor; does nothing here.
     */
    public void init() {}

    /**
     * Initialization hook called by the copy constructor; does nothing here.
     */
    public void init(OrderGeneralInfo other) {}

    /**
     * Copy all data fields.
     */
    public void copyData(OrderGeneralInfo other) {
        this.orderId = other.orderId;
        this.orderStatus = other.orderStatus;
        this.unifiedResType = other.unifiedResType;
        this.fileName = other.fileName;
        this.successCount = other.successCount;
        this.errorCount = other.errorCount;
        this.lastOrderStatus = other.lastOrderStatus;
        this.lastActivityDate = (other.lastActivityDate == null ? null : (Date) other.lastActivityDate.clone());
        this.priority = other.priority;
    }

    /**
     * Clones an instance of the data structure.
     */
    public OrderGeneralInfo cloneMe() {
        return new OrderGeneralInfo(this);
    }

    /**
     * Creates a new default instance and copies the data of this one into it.
     */
    public OrderGeneralInfo cloneToPublic() {
        // This goes through the default constructor, so init() runs instead of init(other), and
        // the defaults are set before being overwritten.
        OrderGeneralInfo tmp = new OrderGeneralInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Copies the data of the given instance into this one, cloning the date.
     */
    protected void setCloneToPublic(OrderGeneralInfo other) {
        this.orderId = other.orderId;
        this.orderStatus = other.orderStatus;
        this.unifiedResType = other.unifiedResType;
        this.fileName = other.fileName;
        this.successCount = other.successCount;
        this.errorCount = other.errorCount;
        this.lastOrderStatus = other.lastOrderStatus;
        Date otherActivityDate = other.getLastActivityDate();
        this.lastActivityDate = otherActivityDate == null ? null : (Date) otherActivityDate.clone();
        this.priority = other.priority;
    }

    /**
     * return field orderId
     */
    public int getOrderId() {
        return this.orderId;
    }

    /**
     * return field orderStatus
     */
    public String getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * return field unifiedResType
     */
    public String getUnifiedResType() {
        return this.unifiedResType;
    }

    /**
     * return field fileName
     */
    public String getFileName() {
        return this.fileName;
    }

    /**
     * return field successCount
     */
    public int getSuccessCount() {
        return this.successCount;
    }

    /**
     * return field errorCount
     */
    public int getErrorCount() {
        return this.errorCount;
    }

    /**
     * return field lastOrderStatus
     */
    public String getLastOrderStatus() {
        return this.lastOrderStatus;
    }

    /**
     * return field lastActivityDate
     */
    public Date getLastActivityDate() {
        // The getter returns a copy, so changing the returned Date does not alter the stored
        // activity date.
        return this.lastActivityDate == null ? null : (Date) this.lastActivityDate.clone();
    }

    /**
     * return field priority
     */
    public int getPriority() {
        return this.priority;
    }

    /**
     * set field orderStatus
     */
    public void setOrderStatus(String aOrderStatus) {
        this.orderStatus = aOrderStatus;
    }

    /**
     * set field unifiedResType
     */
    public void setUnifiedResType(String aUnifiedResType) {
        this.unifiedResType = aUnifiedResType;
    }

    /**
     * set field fileName
     */
    public void setFileName(String aFileName) {
        this.fileName = aFileName;
    }

    /**
     * set field priority
     */
    public void setPriority(int aPriority) {
        this.priority = aPriority;
    }

    /**
     * Tests for equality based on the record fields.
     */
    public boolean equals(Object other) {
        if (!(other instanceof OrderGeneralInfo)) {
            return false;
        }
        return this.orderId == ((OrderGeneralInfo) other).orderId
            && DOMAINurm1ordsts.equal(((OrderGeneralInfo) other).orderStatus, this.orderStatus)
            && DOMAINrmtype.equal(((OrderGeneralInfo) other).unifiedResType, this.unifiedResType)
            && DOMAINrmfilename.equal(((OrderGeneralInfo) other).fileName, this.fileName)
            && this.successCount == ((OrderGeneralInfo) other).successCount
            && this.errorCount == ((OrderGeneralInfo) other).errorCount
            && DOMAINurm1ordsts.equal(((OrderGeneralInfo) other).lastOrderStatus, this.lastOrderStatus)
            && DOMAINdatetime.equal(((OrderGeneralInfo) other).lastActivityDate, this.lastActivityDate)
            && this.priority == ((OrderGeneralInfo) other).priority;
    }

    public int hashCode() {
        return java.util.Objects.hash(orderId, orderStatus, unifiedResType, fileName, successCount, errorCount, lastOrderStatus, lastActivityDate, priority);
    }

    /**
     * Test all data fields for conformity with the record data domain requirements.
     *
     * @exception InvalidDataException Raised if the data contained in the structure fields does not
     *            conform to their corresponding domain requirements.
     */
    public void checkData() throws InvalidDataException {

        // Every failing field is collected before throwing, so one InvalidDataException names all
        // bad fields rather than just the first.
        java.util.HashSet errFields = null;


        //**************  orderId  **************

        if (!DOMAINentseqno.isNull(this.orderId)) {
            try {
                DOMAINentseqno.checkValue(this.orderId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("orderId");
            }
        }

        //****************************************


        //**************  orderStatus  **************

        if (!DOMAINurm1ordsts.isNull(this.orderStatus) && !DOMAINurm1ordsts.isNotAssigned(this.orderStatus)) {
            try {
                DOMAINurm1ordsts.checkValue(orderStatus);
                DOMAINurm1ordsts.checkValidValues(orderStatus);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("orderStatus");
            }
        }

        //****************************************


        //**************  unifiedResType  **************

        if (DOMAINrmtype.isEmpty(this.unifiedResType)) {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("unifiedResType");
        } else {
            try {
                DOMAINrmtype.checkValue(this.unifiedResType);
                DOMAINrmtype.checkValidValues(unifiedResType);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("unifiedResType");
            }
        }

        //****************************************


        //**************  fileName  **************

        if (DOMAINrmfilename.isEmpty(this.fileName)) {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("fileName");
        } else {
            try {
                DOMAINrmfilename.checkValue(this.fileName);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("fileName");
            }
        }

        //****************************************


        //**************  successCount  **************

        if (!DOMAINentseqno.isNull(this.successCount)) {
            try {
                DOMAINentseqno.checkValue(this.successCount);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("successCount");
            }
        }

        //****************************************


        //**************  errorCount  **************

        if (!DOMAINentseqno.isNull(this.errorCount)) {
            try {
                DOMAINentseqno.checkValue(this.errorCount);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("errorCount");
            }
        }

        //****************************************


        //**************  lastOrderStatus  **************

        if (!DOMAINurm1ordsts.isNull(this.lastOrderStatus)) {
            try {
                DOMAINurm1ordsts.checkValue(lastOrderStatus);
                DOMAINurm1ordsts.checkValidValues(lastOrderStatus);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("lastOrderStatus");
            }
        }

        //****************************************


        //**************  lastActivityDate  **************

        if (!DOMAINdatetime.isNull(this.lastActivityDate)) {
            try {
                DOMAINdatetime.checkValue(this.lastActivityDate);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("lastActivityDate");
            }
        }

        //****************************************


        //**************  priority  **************

        if (!DOMAINentseqno.isNull(this.priority) && !DOMAINentseqno.isNotAssigned(this.priority)) {
            try {
                DOMAINentseqno.checkValue(this.priority);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("priority");
            }
        }

        //****************************************

        if (errFields != null) {
            // The set holds the lower-case field names such as "orderId", not the FN_ constants
            // such as "OrderId".
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Represents values of all data fields as String.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        // Each entry except the last is followed by a newline, so the result has one line per
        // field.
        stringBuffer.append("[orderId=" + DOMAINentseqno.toString(this.orderId) + "]\n");
        stringBuffer.append("[orderStatus=" + DOMAINurm1ordsts.toString(this.orderStatus) + "]\n");
        stringBuffer.append("[unifiedResType=" + DOMAINrmtype.toString(this.unifiedResType) + "]\n");
        stringBuffer.append("[fileName=" + DOMAINrmfilename.toString(this.fileName) + "]\n");
        stringBuffer.append("[successCount=" + DOMAINentseqno.toString(this.successCount) + "]\n");
        stringBuffer.append("[errorCount=" + DOMAINentseqno.toString(this.errorCount) + "]\n");
        stringBuffer.append("[lastOrderStatus=" + DOMAINurm1ordsts.toString(this.lastOrderStatus) + "]\n");
        stringBuffer.append("[lastActivityDate=" + DOMAINdatetime.toString(this.lastActivityDate) + "]\n");
        stringBuffer.append("[priority=" + DOMAINentseqno.toString(this.priority) + "]");
        return stringBuffer.toString();
    }

    /**
     * Sets all fields that have a not assigned value to NOT ASSIGNED.
     */
    public void setUnAssignedAll() {
        // Only the four fields that have setters take part. orderId, successCount, errorCount,
        // lastOrderStatus and lastActivityDate keep their values.
        setOrderStatusUnAssigned();
        setUnifiedResTypeUnAssigned();
        setFileNameUnAssigned();
        setPriorityUnAssigned();
    }

    /**
     * sets the not assigned value of the field orderStatus
     */
    public void setOrderStatusUnAssigned() {
        setOrderStatus(DOMAINurm1ordsts.UNASSIGNED);
    }

    /**
     * sets the not assigned value of the field unifiedResType
     */
    public void setUnifiedResTypeUnAssigned() {
        setUnifiedResType(DOMAINrmtype.UNASSIGNED);
    }

    /**
     * sets the not assigned value of the field fileName
     */
    public void setFileNameUnAssigned() {
        setFileName(DOMAINrmfilename.UNASSIGNED);
    }

    /**
     * sets the not assigned value of the field priority
     */
    public void setPriorityUnAssigned() {
        // Integer.MAX_VALUE is the not-assigned marker. isPriorityUnAssigned reports it only if
        // DOMAINentseqno.isNotAssigned accepts this value, so the two must agree.
        setPriority(java.lang.Integer.MAX_VALUE);
    }

    /**
     * Returns true if all fields are not assigned
     */
    public boolean isNotAssignedAll() {
        if (!DOMAINurm1ordsts.isNotAssigned(getOrderStatus())) return false;
        if (!DOMAINrmtype.isNotAssigned(getUnifiedResType())) return false;
        if (!DOMAINrmfilename.isNotAssigned(getFileName())) return false;
        if (!DOMAINentseqno.isNotAssigned(getPriority())) return false;
        return true;
    }

    /**
     * Completes all non assigned fields with the given data. If currentData is null, nothing is
     * done.
     */
    public void completeNotAssignedData(OrderGeneralInfo currentData) {
        // A null currentData leaves every field untouched, including the not-assigned markers.
        if (currentData == null) return;
        // Each field is replaced only while it is still not assigned, so values the caller already
        // set win over currentData. Fields outside these four are never taken from currentData.
        if (DOMAINurm1ordsts.isNotAssigned(getOrderStatus()))
            setOrderStatus(currentData.getOrderStatus());
        if (DOMAINrmtype.isNotAssigned(getUnifiedResType()))
            setUnifiedResType(currentData.getUnifiedResType());
        if (DOMAINrmfilename.isNotAssigned(getFileName()))
            setFileName(currentData.getFileName());
        if (DOMAINentseqno.isNotAssigned(getPriority()))
            setPriority(currentData.getPriority());
    }

    /**
     * Sets all non assigned fields to their NULL values.
     */
    public void completeNotAssignedData() {
        // Markers left from setUnAssignedAll become NULL here, and fields that already hold a
        // value keep it.
        if (DOMAINurm1ordsts.isNotAssigned(getOrderStatus()))
            setOrderStatus(DOMAINurm1ordsts.NULL);
        if (DOMAINrmtype.isNotAssigned(getUnifiedResType()))
            setUnifiedResType(DOMAINrmtype.NULL);
        if (DOMAINrmfilename.isNotAssigned(getFileName()))
            setFileName(DOMAINrmfilename.NULL);
        if (DOMAINentseqno.isNotAssigned(getPriority()))
            setPriority(DOMAINentseqno.NULL);
    }

    /**
     * return true if the value of the field orderStatus is not assigned.
     */
    public boolean isOrderStatusUnAssigned() {
        if (!DOMAINurm1ordsts.isNotAssigned(getOrderStatus())) return false;
        return true;
    }

    /**
     * return true if the value of the field unifiedResType is not assigned.
     */
    public boolean isUnifiedResTypeUnAssigned() {
        if (!DOMAINrmtype.isNotAssigned(getUnifiedResType())) return false;
        return true;
    }

    /**
     * return true if the value of the field fileName is not assigned.
     */
    public boolean isFileNameUnAssigned() {
        if (!DOMAINrmfilename.isNotAssigned(getFileName())) return false;
        return true;
    }

    /**
     * return true if the value of the field priority is not assigned.
     */
    public boolean isPriorityUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(getPriority())) return false;
        return true;
    }

    /**
     * return true if the value of the field orderStatus is null.
     */
    public boolean isOrderStatusNull() {
        if (DOMAINurm1ordsts.isNull(getOrderStatus())) return true;
        return false;
    }

    /**
     * return true if the value of the field unifiedResType is null.
     */
    public boolean isUnifiedResTypeNull() {
        if (DOMAINrmtype.isNull(getUnifiedResType())) return true;
        return false;
    }

    /**
     * return true if the value of the field fileName is null.
     */
    public boolean isFileNameNull() {
        if (DOMAINrmfilename.isNull(getFileName())) return true;
        return false;
    }

    /**
     * return true if the value of the field priority is null.
     */
    public boolean isPriorityNull() {
        if (DOMAINentseqno.isNull(getPriority())) return true;
        return false;
    }

    /**
     * Sets the value of all fields that accept the NULL value to NULL
     */
    public void setNullAll() {
        // Only these four fields accept NULL here. orderId, the counts, lastOrderStatus and
        // lastActivityDate keep their current values.
        setOrderStatus(DOMAINurm1ordsts.NULL);
        setUnifiedResType(DOMAINrmtype.NULL);
        setFileName(DOMAINrmfilename.NULL);
        setPriority(DOMAINentseqno.NULL);
    }
}
