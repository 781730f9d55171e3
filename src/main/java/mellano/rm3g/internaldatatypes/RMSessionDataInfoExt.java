/*
 * Adds access by name and by index to the three fields of the session data info type: session
 * date-time, dummy indicator and correlation id. The static indexMap resolves a name to an index
 * constant, and the int-based accessors switch on that index. They format values to Strings, or
 * parse Strings into values, through the DOMAIN helper classes. Copy, clone and check operations
 * are handed to the superclass, and cloneMe builds its result through the copy constructor.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMSessionDataInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMSessionDataInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMSessionDataInfoExt extends RMSessionDataInfo implements RMSessionDataInfoInt {

    /**
     * Static, so all instances share one name-to-index table. It is written only during class
     * initialisation, and lookups match names exactly, including case.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * These numbers are the switch labels in getData(int) and setData(int, Object). A new field
     * needs a constant here, an entry in indexMap and a case in both switches.
     */
    public static final int FI_SESSION_DATE_TIME = 100;
    public static final int FI_DUMMY_IND = 101;
    public static final int FI_CORRELATION_ID = 102;

    protected static final String FN_SESSION_DATE_TIME = "SessionDateTime";
    protected static final String FN_DUMMY_IND = "DummyInd";
    protected static final String FN_CORRELATION_ID = "CorrelationId";

    static {
      // For example, "CorrelationId" maps to 102, which reads through getCorrelationId and
      // DOMAINtext50.
      indexMap.put(FN_SESSION_DATE_TIME, new Integer(FI_SESSION_DATE_TIME));
      indexMap.put(FN_DUMMY_IND, new Integer(FI_DUMMY_IND));
      indexMap.put(FN_CORRELATION_ID, new Integer(FI_CORRELATION_ID));
    }

    public RMSessionDataInfoExt() {
        super();
    }

    /**
     * cloneMe relies on this constructor. The source is passed straight to the superclass
     * constructor.
     */
    public RMSessionDataInfoExt(RMSessionDataInfo other) {
        super(other);
        if (!(other instanceof RMSessionDataInfoExt)) {
        }
    }

    public void init () {
    }

    public void init(RMSessionDataInfo other) {
    }

    public void copyData (RMSessionDataInfo other) {
        super.copyData(other);
        if ( !(other instanceof RMSessionDataInfoExt) ) {
        }
    }

    /**
     * Casts the interface argument to RMSessionDataInfo. An implementation that is not also that
     * class throws ClassCastException here.
     */
    public void copyServerData(RMSessionDataInfoInt other) {
        super.copyData((RMSessionDataInfo)other);
    }

    /**
     * The copy is built through the copy constructor, so its runtime class is
     * RMSessionDataInfoExt.
     */
    public RMSessionDataInfo cloneMe() {
        return new RMSessionDataInfoExt(this);
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if ( errFields != null ) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * An unmapped name, or null, throws FieldNotFoundException built from the name passed in.
     */
    public Object getData(String fieldName) throws FieldNotFoundException {
        // we will find the field index by the field name and call getData(index)
        // if the field is also couldn't be found by the given name, a FieldNotFoundException should be thrown
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            return getData(index.intValue());
        }
        else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Returns the domain helper's String form of the field, not the raw stored object. Any number
     * outside 100 to 102 throws FieldNotFoundException built from the number's decimal text.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        // A helper method for fast data retrieval
        switch (fieldNumber) {
            case FI_SESSION_DATE_TIME :
                return DOMAINdatetime.toString(getSessionDateTime());
            case FI_DUMMY_IND :
                return DOMAINyesnoind.toString(getDummyInd());
            case FI_CORRELATION_ID :
                return DOMAINtext50.toString(getCorrelationId());
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        }
        else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Each value must arrive as a String, because it is cast before the domain parse. Other types
     * throw ClassCastException. InvalidValueException can only come from the parse calls or the
     * setters here.
     */
    public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        // A helper method for fast data setting
        switch (fieldNumber) {
            case FI_SESSION_DATE_TIME :
                setSessionDateTime(DOMAINdatetime.parse((String)fieldValue));
                break;
            case FI_DUMMY_IND :
                setDummyInd(DOMAINyesnoind.parse((String)fieldValue));
                break;
            case FI_CORRELATION_ID :
                setCorrelationId(DOMAINtext50.parse((String)fieldValue));
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    /**
     * Only checks the static name table, so it returns true for the three mapped names whatever
     * the object's current values are.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }

}
