/*
 * Gives the session data type read and write access to its three fields (session date-time, dummy
 * indicator, correlation id) by field name or by numeric index. A static map turns each name into
 * its index, and the name-based getData and setData look the index up and then call their
 * int-based versions. Those int-based versions turn each value to or from a String through the
 * matching DOMAIN helper class. Copying, cloning and validation are handed to the superclass, and
 * cloneMe goes through the copy constructor.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.interfaces.RMSessionDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMSessionDataExt extends RMSessionData implements RMSessionDataInt {

    /**
     * Shared by every instance and filled once by the static block below. Keys are case-sensitive
     * Strings, so "sessiondatetime" is not found.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * The int-based getData and setData switch on these numbers. A name must also be put in
     * indexMap, or its field cannot be reached by name.
     */
    public static final int FI_SESSION_DATE_TIME = 100;
    public static final int FI_DUMMY_IND = 101;
    public static final int FI_CORRELATION_ID = 102;

    protected static final String FN_SESSION_DATE_TIME = "SessionDateTime";
    protected static final String FN_DUMMY_IND = "DummyInd";
    protected static final String FN_CORRELATION_ID = "CorrelationId";

    static {
      // For example, "DummyInd" resolves to 101, which setData(int, Object) sends to setDummyInd.
      indexMap.put(FN_SESSION_DATE_TIME, new Integer(FI_SESSION_DATE_TIME));
      indexMap.put(FN_DUMMY_IND, new Integer(FI_DUMMY_IND));
      indexMap.put(FN_CORRELATION_ID, new Integer(FI_CORRELATION_ID));
    }

    public RMSessionDataExt() {
        super();
    }

    /**
     * Used by cloneMe. The source object goes straight to the superclass copy constructor.
     */
    public RMSessionDataExt(RMSessionData other) {
        super(other);
        if (!(other instanceof RMSessionDataExt)) {
        }
    }

    public void init () {
    }

    public void init(RMSessionData other) {
    }

    public void copyData (RMSessionData other) {
        super.copyData(other);
        if ( !(other instanceof RMSessionDataExt) ) {
        }
    }

    /**
     * The argument is cast to RMSessionData before the superclass copy. An implementation of the
     * interface that is not an RMSessionData therefore throws ClassCastException.
     */
    public void copyServerData(RMSessionDataInt other) {
        super.copyData((RMSessionData)other);
    }

    /**
     * The declared return type is the base class, but the runtime type is RMSessionDataExt.
     */
    public RMSessionData cloneMe() {
        return new RMSessionDataExt(this);
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if ( errFields != null ) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * An unknown name, including null, fails the containsKey test and throws
     * FieldNotFoundException built from that name.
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
     * Every branch returns a String formatted by its domain helper, not the stored value. An
     * unmapped number such as 99 throws FieldNotFoundException built from "99".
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
     * fieldValue is cast to String before parsing, so any other type throws ClassCastException.
     * Any InvalidValueException can only come from the parse calls or the setters in these
     * branches.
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
     * Returns true only for the three mapped names. It does not check whether the field currently
     * holds a value.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }

}
