/*
 * Wraps an order's general info record with generic field access: each of nine fields can be read
 * or written by name or by integer code, and values cross that interface as strings. A name goes
 * through the static indexMap to a code. The code then picks a switch case that pairs the getter
 * or setter with the domain class that converts the value to or from its string form. The
 * constructors, copyData, copyServerData and cloneMe hand the copying to the superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmfilename;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1ordsts;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.internaldatatypes.interfaces.OrderGeneralInfoInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class OrderGeneralInfoExt extends OrderGeneralInfo implements OrderGeneralInfoInt {
    
    // maps field names to field indexes
    protected static HashMap indexMap = new HashMap();

    public OrderGeneralInfoExt() 
    {
        super();
    }

    /**
     * The superclass copy constructor does the copying; cloneMe builds its result through this
     * constructor.
     */
    public OrderGeneralInfoExt(OrderGeneralInfo aorigin) 
    {
        super(aorigin);
        
        if(aorigin instanceof OrderGeneralInfoExt){
        }
    }

    public void init()
    {
    }

    public void init(OrderGeneralInfo aorigin)
    {
    }
    
    public void copyData(OrderGeneralInfo aorigin)
    {
        super.copyData(aorigin);
        if(aorigin instanceof OrderGeneralInfoExt){
        }
    }

    /**
     * Takes the interface type but casts it to OrderGeneralInfo, so an argument that implements
     * OrderGeneralInfoInt without extending OrderGeneralInfo fails with ClassCastException before
     * any field is copied.
     */
    public void copyServerData(OrderGeneralInfoInt aorigin)
    {
        super.copyData((OrderGeneralInfo) aorigin);
    }

    public OrderGeneralInfo cloneMe(){
        return new OrderGeneralInfoExt(this);
    }

    /**
     * These setters write the inherited fields directly; setData uses them for the order id, both
     * counts, the last status and the activity date.
     */
    public void setOrderId(int aOrderId)
    {
        this.orderId = aOrderId;
    }
    
    public void setSuccessCount(int aSuccessCount)
    {
        this.successCount = aSuccessCount;
    }
    
    public void setErrorCount(int aErrorCount)
    {
        this.errorCount = aErrorCount;
    }

    public void setLastOrderStatus(String aLastOrderStatus)
    {
        this.lastOrderStatus = aLastOrderStatus;
    }

    public void setLastActivityDate(Date aLastActivityDate)
    {
        this.lastActivityDate = aLastActivityDate;
    }

    public void checkData()
    throws InvalidDataException
    {
        // Superclass validation runs first, and any InvalidDataException it throws leaves this
        // method before the local error set is looked at.
        super.checkData();
        HashSet errFields = null;

        if (errFields != null){
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Names are matched through the HashMap with String.equals, so they are case-sensitive:
     * "Priority" resolves to FI_PRIORITY, while "priority" throws FieldNotFoundException carrying
     * that name.
     */
    public Object getData(String aFieldName)
    throws FieldNotFoundException
    {
        if(indexMap.containsKey(aFieldName)) {
            Integer fIndex = (Integer) indexMap.get(aFieldName);
            return getData(fIndex.intValue());
        }
        else {
            throw new FieldNotFoundException(aFieldName);
        }
    }

    /**
     * Each field is rendered by the domain class for its kind: id, counts and priority through
     * DOMAINentseqno, both statuses through DOMAINurm1ordsts, the file name through
     * DOMAINrmfilename, the date through DOMAINdatetime. For example FI_SUCCESS_COUNT returns
     * DOMAINentseqno.toString(getSuccessCount()).
     */
    public Object getData(int afieldNumber)
    throws FieldNotFoundException
    {
        switch (afieldNumber) {
            case FI_ORDER_ID:
                return DOMAINentseqno.toString(getOrderId());
            case FI_ORDER_STATUS:
                return DOMAINurm1ordsts.toString(getOrderStatus());
            case FI_FILE_NAME:
                return DOMAINrmfilename.toString(getFileName());
            case FI_LAST_ACTIVITY_DATE:
                return DOMAINdatetime.toString(getLastActivityDate());
            case FI_SUCCESS_COUNT:
                return DOMAINentseqno.toString(getSuccessCount());
            case FI_LAST_ORDER_STATUS:
                return DOMAINurm1ordsts.toString(getLastOrderStatus());
            case FI_PRIORITY:
                return DOMAINentseqno.toString(getPriority());
            case FI_UNIFIED_RES_TYPE:
                return DOMAINrmtype.toString(getUnifiedResType());
            case FI_ERROR_COUNT:
                return DOMAINentseqno.toString(getErrorCount());
            default:
                // An unknown code is reported as its decimal text, so a bad code and a bad name
                // raise the same exception type with different messages.
                throw new FieldNotFoundException(String.valueOf(afieldNumber));
        }
    }

    public void setData(String aFieldName, Object aFieldValue)
    throws FieldNotFoundException, InvalidValueException
    {
        if(indexMap.containsKey(aFieldName)) {
            Integer fIndex = (Integer) indexMap.get(aFieldName);
            setData(fIndex.intValue(), aFieldValue);
        }
        else {
            throw new FieldNotFoundException(aFieldName);
        }
    }

    /**
     * The inverse of getData(int). Each case casts the value to String, so any other type raises
     * ClassCastException. The result of parsing with the same domain class is then passed to the
     * setter. If a parse call throws, the setter is not reached and the field keeps its old value.
     */
    public void setData(int afieldNumber, Object aFieldValue)
    throws FieldNotFoundException, InvalidValueException
    {
        switch (afieldNumber) {
            case FI_ORDER_ID:
                setOrderId(DOMAINentseqno.parse((String)aFieldValue));
                break;
            case FI_ORDER_STATUS:
                setOrderStatus(DOMAINurm1ordsts.parse((String)aFieldValue));
                break;
            case FI_FILE_NAME:
                setFileName(DOMAINrmfilename.parse((String)aFieldValue));
                break;
            case FI_LAST_ACTIVITY_DATE:
                setLastActivityDate(DOMAINdatetime.parse((String)aFieldValue));
                break;
            case FI_SUCCESS_COUNT:
                setSuccessCount(DOMAINentseqno.parse((String)aFieldValue));
                break;
            case FI_LAST_ORDER_STATUS:
                setLastOrderStatus(DOMAINurm1ordsts.parse((String)aFieldValue));
                break;
            case FI_PRIORITY:
                setPriority(DOMAINentseqno.parse((String)aFieldValue));
                break;
            case FI_UNIFIED_RES_TYPE:
                setUnifiedResType(DOMAINrmtype.parse((String)aFieldValue));
                break;
            case FI_ERROR_COUNT:
                setErrorCount(DOMAINentseqno.parse((String)aFieldValue));
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(afieldNumber));
        }
    }

    /**
     * Answers from the same map the lookups use, and every mapped code has a case in both
     * switches, so true means the name-based getData and setData will not throw
     * FieldNotFoundException.
     */
    public boolean isExist(String fieldName){
        return indexMap.containsKey(fieldName);
    }
    
    /**
     * Codes run consecutively from 0x64 to 0x6C, one per field. Both switches and the map use
     * them, so a new field needs a code, a name, a map entry and a case in each switch.
     */
    public static final int FI_ORDER_ID = 0x64;
    public static final int FI_ORDER_STATUS = 0x65;
    public static final int FI_FILE_NAME = 0x66;
    public static final int FI_LAST_ACTIVITY_DATE = 0x67;
    public static final int FI_SUCCESS_COUNT = 0x68;
    public static final int FI_LAST_ORDER_STATUS = 0x69;
    public static final int FI_PRIORITY = 0x6A;
    public static final int FI_UNIFIED_RES_TYPE = 0x6B;
    public static final int FI_ERROR_COUNT = 0x6C;

    /**
     * Field names as accepted by the name-based getData, setData and isExist.
     */
    protected static final String FN_ORDER_ID = "OrderId";
    protected static final String FN_ORDER_STATUS = "OrderStatus";
    protected static final String FN_FILE_NAME = "FileName";
    protected static final String FN_LAST_ACTIVITY_DATE = "LastActivityDate";
    protected static final String FN_SUCCESS_COUNT = "SuccessCount";
    protected static final String FN_LAST_ORDER_STATUS = "LastOrderStatus";
    protected static final String FN_PRIORITY = "Priority";
    protected static final String FN_UNIFIED_RES_TYPE = "UnifiedResType";
    protected static final String FN_ERROR_COUNT = "ErrorCount";
    
    static{
        
        // Each put pairs a name with its code; if a name were repeated, only its last code would
        // be kept.
        indexMap.put(FN_ORDER_ID, new Integer(FI_ORDER_ID));
        indexMap.put(FN_ORDER_STATUS, new Integer(FI_ORDER_STATUS));
        indexMap.put(FN_FILE_NAME, new Integer(FI_FILE_NAME));
        indexMap.put(FN_LAST_ACTIVITY_DATE, new Integer(FI_LAST_ACTIVITY_DATE));
        indexMap.put(FN_SUCCESS_COUNT, new Integer(FI_SUCCESS_COUNT));
        indexMap.put(FN_LAST_ORDER_STATUS, new Integer(FI_LAST_ORDER_STATUS));
        indexMap.put(FN_PRIORITY, new Integer(FI_PRIORITY));
        indexMap.put(FN_UNIFIED_RES_TYPE, new Integer(FI_UNIFIED_RES_TYPE));       
        indexMap.put(FN_ERROR_COUNT, new Integer(FI_ERROR_COUNT));
    }
    
}
