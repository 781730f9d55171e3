/*
 * Adds an int generalId, kept in this class rather than in the GeneralIdInfo base, together with
 * name and number access to it. The copy constructor, copyData and copyServerData carry generalId
 * along with the base data, equals compares it, and checkData validates it with DOMAINentseqno.
 * toServerString renders only this value. The static indexMap maps "GeneralId" to field number
 * 100, and getData and setData convert it through DOMAINentseqno text.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.GeneralIdInfo;
import mellano.rm3g.internaldatatypes.interfaces.GeneralIdInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * An extension from the original data structure
 * 
 */
public class GeneralIdInfoExt extends GeneralIdInfo implements GeneralIdInfoInt {

    protected static HashMap indexMap = new HashMap();

    public static final int FI_GENERAL_ID = 100;
    protected static final String FN_GENERAL_ID = "GeneralId";
    /**
     * Starts at DOMAINentseqno's default value in both constructors, unless it is copied from
     * another GeneralIdInfoExt.
     */
    protected int generalId;

    static {
        indexMap.put(FN_GENERAL_ID, new Integer(FI_GENERAL_ID));
    }

    /**
     * Minimal constructor for the GeneralIdInfo data structure.
     */
    public GeneralIdInfoExt() {
        generalId = DOMAINentseqno.getDefaultValue();
    }

    /**
     * Copy constructor for the GeneralIdInfo data structure.
     */
    public GeneralIdInfoExt(GeneralIdInfo aSo) {
        super(aSo);
        // A plain GeneralIdInfo source has no generalId, so the default is used instead.
        if (aSo instanceof GeneralIdInfoExt)
            generalId = ((GeneralIdInfoExt) aSo).generalId;
        else
            generalId = DOMAINentseqno.getDefaultValue();
    }

    public void init() {
    }

    public void init(GeneralIdInfo aSo) {
    }

    public void copyData(GeneralIdInfo aSo) {
        super.copyData(aSo);
        // Unlike the copy constructor, a non-extended source leaves the current generalId
        // untouched rather than resetting it to the default.
        if (aSo instanceof GeneralIdInfoExt)
            generalId = ((GeneralIdInfoExt) aSo).generalId;
    }

    public void copyServerData(GeneralIdInfoInt aSo) {
        super.copyData((GeneralIdInfo) aSo);
        // This cast requires aSo to be a GeneralIdInfoExt. Any other GeneralIdInfoInt
        // implementation throws ClassCastException after the base data has already been copied.
        generalId = ((GeneralIdInfoExt) aSo).generalId;
    }

    public GeneralIdInfo cloneMe() {
        return new GeneralIdInfoExt(this);
    }

    /**
     * Get the general id
     */
    public int getGeneralId() {
        return generalId;
    }

    /**
     * Set the General id
     * 
     * @param aGeneralId
     *            the general id to set
     */
    public void setGeneralId(int aGeneralId) {
        generalId = aGeneralId;
    }

    /**
     * A base-type object never equals an extended one, even with matching base data; both base
     * equality and generalId must match.
     */
    public boolean equals(Object aSo) {
        if (!(aSo instanceof GeneralIdInfoExt))
            return false;
        return super.equals(aSo)
                && generalId == ((GeneralIdInfoExt) aSo).generalId;
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;

        // Domain null values skip the range check entirely. A value that fails checkValue adds
        // "generalId" to the error set, which is then thrown inside an InvalidDataException.
        if (!DOMAINentseqno.isNull(generalId))
            try {
                DOMAINentseqno.checkValue(generalId);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("generalId");
            }

        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * Covers generalId only, as "[generalId=" plus DOMAINentseqno.toString of the value plus "]";
     * base fields are not included.
     */
    public String toServerString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[generalId="
                + DOMAINentseqno.toString(generalId) + "]");
        return stringBuffer.toString();
    }

    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);
    }

    public Object getData(int fieldNumber) throws FieldNotFoundException {
        switch (fieldNumber) {
        case FI_GENERAL_ID:
            return DOMAINentseqno.toString(getGeneralId());
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public void setData(String fieldName, Object fieldValue)
            throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    public void setData(int fieldNumber, Object fieldValue)
            throws FieldNotFoundException, InvalidValueException {
        switch (fieldNumber) {
        case FI_GENERAL_ID:
            // The value must be a String that DOMAINentseqno parses, and a parse failure throws
            // InvalidValueException before generalId changes.
            setGeneralId(DOMAINentseqno.parse((String) fieldValue));
            break;
        default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }
}
