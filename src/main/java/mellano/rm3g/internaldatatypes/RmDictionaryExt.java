package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmvarval;
import mellano.rm3g.interfaces.datatypes.RmDictionary;
import mellano.rm3g.internaldatatypes.interfaces.RmDictionaryInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The data of the RmDictionary
 */
public class RmDictionaryExt
    extends RmDictionary
    implements RmDictionaryInt {

    /**
     * Maps each field name to its field number, which getData and setData switch on.
     */
    protected static HashMap indexMap = new HashMap();

    public static final int FI_RD_NAME = 100;
    public static final int FI_RD_VALUE = 101;
    public static final int FI_RD_ID = 102;

    protected static final String FN_RD_NAME = "RdName";
    protected static final String FN_RD_VALUE = "RdValue";
    protected static final String FN_RD_ID = "RdId";

    static {
        indexMap.put(FN_RD_NAME, new Integer(FI_RD_NAME));
        indexMap.put(FN_RD_VALUE, new Integer(FI_RD_VALUE));
        indexMap.put(FN_RD_ID, new Integer(FI_RD_ID));
    }

    /**
     * The serial number of the dictionary entry
     */
    protected int rdId;
    /**
     * the generic name of the serial number in the dictionary
     */
    protected String rdName;
    /**
     * the value of the serial number
     */
    protected String rdValue;

    /**
     * Constructor for <code>RmDictionaryExt</code>.
     */
    public RmDictionaryExt() {
        super();

        // Each field starts at its domain's default value.
        rdId = DOMAINentseqno.getDefaultValue();
        rdName = DOMAINrmname.getDefaultValue();
        rdValue = DOMAINrmvarval.getDefaultValue();
    }

    /**
     * Constructor for <code>RmDictionaryExt</code>, using another
     * <code>RmDictionary</code> object.
     *
     * @param   other   The <code>RmDictionary</code> object to be copied from.
     */
    public RmDictionaryExt(RmDictionary other) {
        super(other);

        // Only an RmDictionaryExt source carries these fields. Any other RmDictionary source
        // leaves them at the domain defaults.
        if (other instanceof RmDictionaryExt) {
            this.rdId = ((RmDictionaryExt) other).rdId;
            this.rdName = ((RmDictionaryExt) other).rdName;
            this.rdValue = ((RmDictionaryExt) other).rdValue;
        } else {
            this.rdId = DOMAINentseqno.getDefaultValue();
            this.rdName = DOMAINrmname.getDefaultValue();
            this.rdValue = DOMAINrmvarval.getDefaultValue();
        }
    }

    public void init() {
    }

    /**
     * Initializes the data from <code><i>other</i></code>,
     * not the referenced data.
     *
     * @param   other   The other object to copy the data from.
     */
    public void init(RmDictionary other) {
    }

    /**
    * Copies the data from <code><i>other</i></code>, and references.
    *
    * @param   other The object to copy the data from.
    */
    public void copyData(RmDictionary other) {
        super.copyData(other);

        // When the source is a plain RmDictionary, the three fields keep their current values. The
        // copy constructor resets them to defaults instead.
        if (other instanceof RmDictionaryExt) {
            this.rdId = ((RmDictionaryExt) other).rdId;
            this.rdName = ((RmDictionaryExt) other).rdName;
            this.rdValue = ((RmDictionaryExt) other).rdValue;
        }
    }

    /**
     * Copies the server data from <code><i>other</i></code>.
     *
     * @param   other   The object to copy the data from.
     */
    public void copyServerData(RmDictionaryInt other) {
        super.copyData((RmDictionary) other);
        // The argument must be an RmDictionaryExt, or the cast throws ClassCastException. Unlike
        // copyData, this copies the three fields unconditionally.
        this.rdId = ((RmDictionaryExt) other).rdId;
        this.rdName = ((RmDictionaryExt) other).rdName;
        this.rdValue = ((RmDictionaryExt) other).rdValue;
    }

    /**
     * Creates a copy (clone) of this object.
     *
     * @return a copy of this object.
     */
    public RmDictionary cloneMe() {
        return new RmDictionaryExt(this);
    }

    /**
     * @return referenced <code>int</code> data
     */
    public int getRdId() {
        return this.rdId;
    }

    /**
     * @return referenced <code>String</code> data
     */
    public String getRdName() {
        return this.rdName;
    }

    /**
     * @return referenced <code>String</code> data
     */
    public String getRdValue() {
        return this.rdValue;
    }

    /**
     * Sets referenced <code>int</code> data.
     *
     * @param aRdId
     */
    public void setRdId(int aRdId) {
        this.rdId = aRdId;
    }

    /**
     * Sets referenced <code>String</code> data.
     *
     * @param aRdName
     */
    public void setRdName(String aRdName) {
        this.rdName = aRdName;
    }

    /**
     * Sets referenced <code>String</code> data.
     *
     * @param aRdValue
     */
    public void setRdValue(String aRdValue) {
        this.rdValue = aRdValue;
    }

    /**
     * @param other the <code>RmDictionaryInt</code> to be compared against.
     * @return true if the data of this object equals to the other object.
     */
    public boolean equals(Object other) {
        // Only another RmDictionaryExt can be equal. The strings are compared through their
        // domain's equal, not String.equals.
        if (false == (other instanceof RmDictionaryExt))
            return false;
        return super.equals(other)
            && this.rdId == ((RmDictionaryExt) other).rdId
            && DOMAINrmname.equal(((RmDictionaryExt) other).rdName, rdName)
            && DOMAINrmvarval.equal(((RmDictionaryExt) other).rdValue, rdValue)
            ;
    }

    /**
     * Checks the validity of all data fields of this object.
     *
     * @throws InvalidDataException if one or more of the data fields are invalid.
     */
    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        // Fields holding the domain's null value are not validated. Every invalid field is
        // collected before throwing, so one exception names them all. It uses the field names
        // ("rdId"), not the indexMap names ("RdId").
        if (!DOMAINentseqno.isNull(rdId))
            try {
                DOMAINentseqno.checkValue(rdId);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rdId");
            }
        if (!DOMAINrmname.isNull(rdName))
            try {
                DOMAINrmname.checkValue(rdName);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rdName");
            }
        if (!DOMAINrmvarval.isNull(rdValue))
            try {
                DOMAINrmvarval.checkValue(rdValue);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rdValue");
            }

        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * Writes one bracketed entry per field, separated by newlines, with no newline after the last.
     * That gives three lines in the order rdId, rdName, rdValue.
     */
    public String toServerString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(
            "[rdId="
                + DOMAINentseqno.toString(rdId)
                + "]"
                + "\n");
        stringBuffer.append(
            "[rdName="
                + DOMAINrmname.toString(rdName)
                + "]"
                + "\n");
        stringBuffer.append(
            "[rdValue="
                + DOMAINrmvarval.toString(rdValue)
                + "]");
        return stringBuffer.toString();
    }

    public Object getData(String fieldName)
        throws FieldNotFoundException {

        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);

    }

    public Object getData(int fieldNumber)
        throws FieldNotFoundException {

        switch (fieldNumber) {
            case FI_RD_NAME:
                // Each field is returned as text through its domain's toString, never as the raw
                // int or String.
                return DOMAINrmname.toString(getRdName());
            case FI_RD_VALUE:
                return DOMAINrmvarval.toString(getRdValue());
            case FI_RD_ID:
                return DOMAINentseqno.toString(getRdId());
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }

    }

    public void setData(String fieldName, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException {

        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
            return;
        }
        throw new FieldNotFoundException(fieldName);

    }

    public void setData(int fieldNumber, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException {

        switch (fieldNumber) {
            case FI_RD_NAME:
                // Every value is expected as a String and is converted by its domain's parse
                // before it is stored. A non-String value throws ClassCastException.
                setRdName(DOMAINrmname.parse((String) fieldValue));
                break;
            case FI_RD_VALUE:
                setRdValue(DOMAINrmvarval.parse((String) fieldValue));
                break;
            case FI_RD_ID:
                setRdId(DOMAINentseqno.parse((String) fieldValue));
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }

    }

    /**
     * True only for the names registered in indexMap.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }

}
