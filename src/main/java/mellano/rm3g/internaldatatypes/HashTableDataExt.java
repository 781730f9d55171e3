/*
 * Exposes the eight fields of a hash-table record through generic accessors by field name and by
 * numeric index, on top of the getters and setters it inherits. A static map, built once at class
 * load, turns each field name into an index from 100 to 107. The by-name getData and setData look
 * that index up and pass it to their by-index overloads, which convert between stored values and
 * text through one domain class per field. The copy constructor, cloneMe and copyServerData all
 * copy through the superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.HashTableData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.HashTableDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class HashTableDataExt extends HashTableData implements HashTableDataInt {
    /**
     * Shared by every instance, this maps each FN_ name to its boxed FI_ index; within this class
     * it is written only by the static initializer and read by getData, setData and isExist.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_SYS_UPDATE_DATE = 100;
    public static final int FI_FIELD_KEY = 101;
    public static final int FI_OPERATOR_ID = 102;
    public static final int FI_DL_SERVICE_CODE = 103;
    public static final int FI_DL_UPDATE_DTAMP = 104;
    public static final int FI_FIELD_VALUE = 105;
    public static final int FI_SYS_CREATION_DATE = 106;
    public static final int FI_APPLICATION_ID = 107;

    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected static final String FN_FIELD_KEY = "FieldKey";
    protected static final String FN_OPERATOR_ID = "OperatorId";
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected static final String FN_FIELD_VALUE = "FieldValue";
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected static final String FN_APPLICATION_ID = "ApplicationId";

    static {
        // Each name must be paired with an FI_ constant that has a case in getData(int) and
        // setData(int); a name added here without a case there passes the lookup and then throws
        // FieldNotFoundException carrying the number.
        indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_FIELD_KEY, new Integer(FI_FIELD_KEY));
        indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_FIELD_VALUE, new Integer(FI_FIELD_VALUE));
        indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    }

    public HashTableDataExt() {
    }

    /**
     * cloneMe uses this constructor to return an instance of this subclass rather than of the base
     * type.
     */
    public HashTableDataExt(HashTableData hashTableData) {
        super(hashTableData);
        if (hashTableData instanceof HashTableDataExt) {
        }
        ;
    }

    public void init() {
    }

    public void init(HashTableData value) {
    }

    public void copyData(HashTableData value) {
        super.copyData(value);
        if (value instanceof HashTableDataExt) {
        }
    }

    /**
     * The interface argument is cast to BasicData, so an argument that is not a BasicData fails
     * with ClassCastException before anything is copied.
     */
    public void copyServerData(BasicDataInt aBasicDataInt) {
        super.copyData((BasicData) aBasicDataInt);
    }

    public BasicData cloneMe() {
        return new HashTableDataExt(this);
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void checkData() throws InvalidDataException {
        super.checkData();

        HashSet errFields = null;

        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * Names match exactly, case included, because HashMap compares Strings with equals; for
     * example "FieldKey" gives 101, and the result is DOMAINtext50.toString(getFieldKey()).
     */
    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return this.getData(index.intValue());
        }
        else
            throw new FieldNotFoundException(fieldName);
    }

    /**
     * Each case returns the field's value formatted by its domain class rather than the raw stored
     * value; an index outside 100 to 107 throws FieldNotFoundException with the number as text.
     */
    public Object getData(int index) throws FieldNotFoundException {
        switch (index) {
        case FI_SYS_UPDATE_DATE:
            return DOMAINdatetimex.toString(getSysUpdateDate());
        case FI_FIELD_KEY:
            return DOMAINtext50.toString(getFieldKey());
        case FI_OPERATOR_ID:
            return DOMAINoperid.toString(getOperatorId());
        case FI_DL_SERVICE_CODE:
            return DOMAINdlsrvcd.toString(getDlServiceCode());
        case FI_DL_UPDATE_DTAMP:
            return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
        case FI_FIELD_VALUE:
            return DOMAINtext50.toString(getFieldValue());
        case FI_SYS_CREATION_DATE:
            return DOMAINdatetimex.toString(getSysCreationDate());
        case FI_APPLICATION_ID:
            return DOMAINapplid.toString(getApplicationId());
        default:
            throw new FieldNotFoundException(String.valueOf(index));
        }
    }

    /**
     * An unknown name is rejected before any field changes; a known one is parsed and stored by
     * setData(int).
     */
    public void setData(String fieldName, Object value) throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), value);
        }
        else
            throw new FieldNotFoundException(fieldName);
    }

    /**
     * The value must be a String in the form the field's parser reads, or the cast throws
     * ClassCastException; for example index 105 with "abc" stores DOMAINtext50.parse("abc")
     * through setFieldValue.
     */
    public void setData(int index, Object value) throws FieldNotFoundException, InvalidValueException {
        switch (index) {
        case FI_SYS_UPDATE_DATE:
            setSysUpdateDate(DOMAINdatetimex.parse((String) value));
            break;
        case FI_FIELD_KEY:
            setFieldKey(DOMAINtext50.parse((String) value));
            break;
        case FI_OPERATOR_ID:
            setOperatorId(DOMAINoperid.parse((String) value));
            break;
        case FI_DL_SERVICE_CODE:
            setDlServiceCode(DOMAINdlsrvcd.parse((String) value));
            break;
        case FI_DL_UPDATE_DTAMP:
            setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) value));
            break;
        case FI_FIELD_VALUE:
            setFieldValue(DOMAINtext50.parse((String) value));
            break;
        case FI_SYS_CREATION_DATE:
            setSysCreationDate(DOMAINdatetimex.parse((String) value));
            break;
        case FI_APPLICATION_ID:
            setApplicationId(DOMAINapplid.parse((String) value));
            break;
        default:
            throw new FieldNotFoundException(String.valueOf(index));
        }
    }

    /**
     * This reports only whether the name is one of the eight known fields, not whether that field
     * holds a value.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }

}
