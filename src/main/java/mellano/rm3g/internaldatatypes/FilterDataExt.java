/*
 * Gives name-based and number-based text access to the audit and filter fields of a FilterData
 * record: the system creation and update dates, operator, DL service code and update stamp, filter
 * indicator and application id. The static indexMap maps each field name to a number, and the
 * numeric getData and setData switch on it. They use one DOMAIN class per field to render values
 * as text and to parse text back. Server copies go through the superclass copyData with a
 * BasicData argument.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.FilterDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * An extension from the original data structure
 * 
 */
public class FilterDataExt extends FilterData implements FilterDataInt {

    /**
     * Static and shared, and filled once by the static block with the seven names. The
     * string-keyed methods and isExist accept only these.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_SYS_UPDATE_DATE = 100;
    public static final int FI_OPERATOR_ID = 101;
    public static final int FI_DL_SERVICE_CODE = 102;
    public static final int FI_DL_UPDATE_DTAMP = 103;
    public static final int FI_SYS_CREATION_DATE = 104;
    public static final int FI_FILTER_INDICATOR = 105;
    public static final int FI_APPLICATION_ID = 106;
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected static final String FN_OPERATOR_ID = "OperatorId";
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected static final String FN_FILTER_INDICATOR = "FilterIndicator";
    protected static final String FN_APPLICATION_ID = "ApplicationId";

    static {
        indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_FILTER_INDICATOR, new Integer(FI_FILTER_INDICATOR));
        indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    }

    /**
     * Minimal constructor for the FilterData data structure.
     */
    public FilterDataExt() {
    }

    /**
     * Copy constructor for the FilterData data structure.
     */
    public FilterDataExt(FilterData aSo) {
        super(aSo);
        if (aSo instanceof FilterDataExt) {
        }
    }

    public void init() {
    }

    public void init(FilterData aSo) {
    }

    public void copyData(FilterData aSo) {
        super.copyData(aSo);
        if (aSo instanceof FilterDataExt) {
        }
    }

    /**
     * The argument must be a BasicData at runtime or the cast throws ClassCastException. The data
     * is copied by the superclass copyData through its BasicData view.
     */
    public void copyServerData(BasicDataInt aSo) {
        super.copyData((BasicData) aSo);
    }

    /**
     * Declared to return BasicData, but the object built is always a FilterDataExt made by the
     * copy constructor.
     */
    public BasicData cloneMe() {
        return new FilterDataExt(this);
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;

        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * For example "FilterIndicator" maps to 105, so the result is DOMAINyesnoind.toString of
     * getFilterIndicator(). An unknown name throws FieldNotFoundException with the name.
     */
    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Every branch returns a String made by the field's DOMAIN class, and an unlisted number
     * throws FieldNotFoundException with the number as text.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        switch (fieldNumber) {
        case FI_SYS_UPDATE_DATE:
            return DOMAINdatetimex.toString(getSysUpdateDate());
        case FI_OPERATOR_ID:
            return DOMAINoperid.toString(getOperatorId());
        case FI_DL_SERVICE_CODE:
            return DOMAINdlsrvcd.toString(getDlServiceCode());
        case FI_DL_UPDATE_DTAMP:
            return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
        case FI_SYS_CREATION_DATE:
            return DOMAINdatetimex.toString(getSysCreationDate());
        case FI_FILTER_INDICATOR:
            return DOMAINyesnoind.toString(getFilterIndicator());
        case FI_APPLICATION_ID:
            return DOMAINapplid.toString(getApplicationId());
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Every field expects a String, cast before parsing, so a value of another type throws
     * ClassCastException. A parse that throws InvalidValueException stops before the setter runs,
     * leaving the field as it was.
     */
    public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        switch (fieldNumber) {
        case FI_SYS_UPDATE_DATE:
            // Both date fields use DOMAINdatetimex, the same class getData uses to render them.
            setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
            break;
        case FI_OPERATOR_ID:
            setOperatorId(DOMAINoperid.parse((String) fieldValue));
            break;
        case FI_DL_SERVICE_CODE:
            setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
            break;
        case FI_DL_UPDATE_DTAMP:
            setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
            break;
        case FI_SYS_CREATION_DATE:
            setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
            break;
        case FI_FILTER_INDICATOR:
            setFilterIndicator(DOMAINyesnoind.parse((String) fieldValue));
            break;
        case FI_APPLICATION_ID:
            setApplicationId(DOMAINapplid.parse((String) fieldValue));
            break;
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    /**
     * Answers only from indexMap, so it covers just the seven names listed above.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }
}
