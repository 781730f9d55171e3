package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.interfaces.datatypes.CategoryInfo;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.internaldatatypes.interfaces.CategoryInfoInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class CategoryInfoExt extends CategoryInfo
        implements CategoryInfoInt {

    protected static HashMap indexMap = new HashMap();
    /**
     * These are the same names as in CategoryDataExt but with different numbers. CatSeqId is 100
     * here and 109 there, so numbers cannot be passed between the classes.
     */
    public static final int FI_CAT_SEQ_ID = 100;
    public static final int FI_CAT_TP_EXP_DATE = 101;
    public static final int FI_CAT_TYPE = 102;
    public static final int FI_CAT_VALUE = 103;
    protected static final String FN_CAT_SEQ_ID = "CatSeqId";
    protected static final String FN_CAT_TP_EXP_DATE = "CatTpExpDate";
    protected static final String FN_CAT_TYPE = "CatType";
    protected static final String FN_CAT_VALUE = "CatValue";

    static {
        indexMap.put(FN_CAT_SEQ_ID, new Integer(FI_CAT_SEQ_ID));
        indexMap.put(FN_CAT_TP_EXP_DATE, new Integer(FI_CAT_TP_EXP_DATE));
        indexMap.put(FN_CAT_TYPE, new Integer(FI_CAT_TYPE));
        indexMap.put(FN_CAT_VALUE, new Integer(FI_CAT_VALUE));
    }

    /**
     * Kept outside the base class, so the constructors, copy methods, equals and checkData carry
     * it explicitly.
     */
    protected int catSeqId;

    public CategoryInfoExt() {
        catSeqId = DOMAINentseqno.getDefaultValue();
    }

    public CategoryInfoExt(CategoryInfo other) {
        super(other);
        if (other instanceof CategoryInfoExt) {
            this.catSeqId = ((CategoryInfoExt) other).catSeqId;
        } else {
            this.catSeqId = DOMAINentseqno.getDefaultValue();
        }
    }

    public void init() {
        // An empty Ext-typed array rather than null, so getCatValueExt can cast it.
        setCatValue(new CategoryValueDataExt[0]);
    }


    /**
     * Copies only the category values. Non-null elements become new CategoryValueDataExt objects,
     * nulls stay null, and a null array in other makes this one null. No other field is touched.
     */
    public void init(CategoryInfo other) {
        if (other.getCatValue() == null) {
            setCatValue(null);
        } else {
            // The array is reallocated only when missing or of another length. At equal length the
            // old array is reused and overwritten in place, which anyone holding it will see.
            if (getCatValue() == null) {
                setCatValue(new CategoryValueDataExt[other.getCatValue().length]);
            } else if (getCatValue().length != other.getCatValue().length) {
                setCatValue(new CategoryValueDataExt[other.getCatValue().length]);
            }

            for (int i = 0; i < other.getCatValue().length; ++i) {
                getCatValue()[i] = (other.getCatValue()[i] == null) ? null :
                        new CategoryValueDataExt(other.getCatValue()[i]);
            }
        }
    }

    /**
     * A source that is not a CategoryInfoExt leaves catSeqId unchanged. The copy constructor
     * instead resets it to the default.
     */
    public void copyData(CategoryInfo other) {
        super.copyData(other);

        if (other instanceof CategoryInfoExt) {
            this.catSeqId = ((CategoryInfoExt) other).catSeqId;
        }
    }

    //
    // Copies the base data and the sequence id of the given instance.
    //
    public void copyServerData(CategoryInfoInt other) {
        super.copyData((CategoryInfo) other);

        // other must be a CategoryInfoExt, or ClassCastException follows after the base data is
        // already copied.
        this.catSeqId = ((CategoryInfoExt) other).catSeqId;
    }


    public CategoryInfo cloneMe() {
        // Just a wrapper
        return new CategoryInfoExt(this);
    }

    public CategoryValueData[] getCatValue() {
        return super.catValue;
    }

    /**
     * The cast works only while the array was created as CategoryValueDataExt[]. An array of
     * another runtime type set through setCatValue or setData throws ClassCastException.
     */
    public CategoryValueDataExt[] getCatValueExt() {
        return (CategoryValueDataExt[]) getCatValue();
    }

    public int getCatSeqId() {
        return catSeqId;
    }

    public void setCatType(String aCatType) {
        super.catType = aCatType;
    }

    public void setCatTpExpDate(Date aCatTpExpDate) {
        super.catTpExpDate = aCatTpExpDate;
    }

    public void setCatValue(CategoryValueData[] aCatValue) {
        super.catValue = aCatValue;
    }

    public void setCatSeqId(int aCatSeqId) {
        this.catSeqId = aCatSeqId;
    }


    public boolean equals(Object other) {
        // A plain CategoryInfo never equals this, even with identical base data.
        if (!(other instanceof CategoryInfoExt)) {
            return false;
        }

        return super.equals(other) &&
                (this.catSeqId == ((CategoryInfoExt) other).catSeqId);
    }

    public void checkData()
            throws InvalidDataException {

        // Base checks run first, so when they fail catSeqId is not checked.
        super.checkData();

        HashSet errFields = null;

        // An unset sequence id passes, and only a set one is checked against its domain. Errors
        // are thrown together once.
        if (!DOMAINentseqno.isNull(this.catSeqId)) {
            try {
                DOMAINentseqno.checkValue(this.catSeqId);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("catSeqId");
            }
        }

        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    public String toServerString() {
        StringBuffer stringBuffer = new StringBuffer();

        // Only catSeqId is rendered. A value shown as 42 gives "[catSeqId=42]".
        stringBuffer.append("[" + "catSeqId" + "=" +
                DOMAINentseqno.toString(this.catSeqId) +
                "]");

        return stringBuffer.toString();
    }

    /**
     * Return the value of the property represented by the given field name.
     *
     * @param fieldName
     * @return
     * @throws mellano.gen3g.exceptions.FieldNotFoundException Thrown in the following cases:<BR>
     *                           - Invalid Field name passed to the method.
     */
    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        } else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Return the value of the property represented by the given field number.
     *
     * @param fieldNumber
     * @return
     * @throws mellano.gen3g.exceptions.FieldNotFoundException Thrown in the following cases:<BR>
     *                           - Invalid Field number passed to the method.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {

        switch (fieldNumber) {
            case FI_CAT_SEQ_ID:
                return DOMAINentseqno.toString(getCatSeqId());

            case FI_CAT_TP_EXP_DATE:
                return DOMAINdate.toString(getCatTpExpDate());

            case FI_CAT_TYPE:
                return DOMAINrmname.toString(getCatType());

            case FI_CAT_VALUE:
                // Returns the stored array itself rather than a string.
                return getCatValue();


            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    /**
     * Set the value of the property represented by the given field name.
     *
     * @param fieldName
     * @param fieldValue
     * @throws mellano.gen3g.exceptions.FieldNotFoundException Thrown in the following cases:<BR>
     *                           - Invalid Field name passed to the method.
     * @throws mellano.gen3g.exceptions.InvalidValueException  Thrown in the following cases: <BR>
     *                - The value for fieldValue parameter does not comply with the property domain.
     */
    public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Set the value of the property represented by the given field number.
     *
     * @param fieldNumber
     * @param fieldValue
     * @throws mellano.gen3g.exceptions.FieldNotFoundException Thrown in the following cases:<BR>
     *                           - Invalid Field number passed to the method.
     * @throws mellano.gen3g.exceptions.InvalidValueException  Thrown in the following cases: <BR>
     *                - The value for fieldValue parameter does not comply with the property domain.
     */
    public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        // fieldValue must be a String for every field but CatValue. On a parse failure the setter
        // is not reached and the field keeps its value.
        switch (fieldNumber) {
            case FI_CAT_SEQ_ID:
                setCatSeqId(DOMAINentseqno.parse((String) fieldValue));
                break;

            case FI_CAT_TP_EXP_DATE:
                setCatTpExpDate(DOMAINdate.parse((String) fieldValue));
                break;

            case FI_CAT_TYPE:
                setCatType(DOMAINrmname.parse((String) fieldValue));
                break;

            case FI_CAT_VALUE:
                // The array is stored as given, and its element types are not checked.
                setCatValue((CategoryValueData[]) fieldValue);
                break;

            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }

    /**
     * Check the existence of a property represented by the given field name.
     *
     * @param fieldName
     * @return boolean true: field exists, false otherwise.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }


}
