package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.CategoryIndexInfo;
import mellano.rm3g.internaldatatypes.interfaces.CategoryIndexInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds no state of its own. It exposes categoryIndex through the name- and number-based field
 * access.
 */
public class CategoryIndexInfoExt extends CategoryIndexInfo
        implements CategoryIndexInfoInt {

    /**
     * Each class keeps its own map. Number 100 here means CategoryIndex, while in the sibling
     * classes the same number names another field.
     */
    protected static HashMap indexMap = new HashMap();
    public static final int FI_CATEGORY_INDEX = 100;
    protected static final String FN_CATEGORY_INDEX = "CategoryIndex";

    static {
        indexMap.put(FN_CATEGORY_INDEX, new Integer(FI_CATEGORY_INDEX));
    }

    public CategoryIndexInfoExt() {
    }

    public CategoryIndexInfoExt(CategoryIndexInfo other) {
        super(other);
        // There is no extra field to copy, so the branch is empty.
        if (other instanceof CategoryIndexInfoExt) {
        }
    }

    public void init() {
    }


    /**
     * Does nothing, since there is no array field to copy.
     */
    public void init(CategoryIndexInfo other) {
    }

    public void copyData(CategoryIndexInfo other) {
        super.copyData(other);

        if (other instanceof CategoryIndexInfoExt) {
        }
    }

    //
    // Copies the base data of the given instance.
    //
    public void copyServerData(CategoryIndexInfoInt other) {
        // Nothing beyond the base data exists, so this matches copyData and needs no cast.
        super.copyData((CategoryIndexInfo) other);

    }


    public CategoryIndexInfo cloneMe() {
        // Just a wrapper
        return new CategoryIndexInfoExt(this);
    }

    public void setCategoryIndex(int aCategoryIndex) {
        super.categoryIndex = aCategoryIndex;
    }

    /**
     * Only base checks apply. errFields is never filled, so this method itself never throws.
     */
    public void checkData()
            throws InvalidDataException {

        super.checkData();

        HashSet errFields = null;

        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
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
            case FI_CATEGORY_INDEX:
                // The index is formatted and parsed with the sequence-number domain, the same one
                // used for catSeqId.
                return DOMAINentseqno.toString(getCategoryIndex());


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
        switch (fieldNumber) {
            case FI_CATEGORY_INDEX:
                // fieldValue must be a String, otherwise ClassCastException. A parse failure
                // leaves the index unchanged.
                setCategoryIndex(DOMAINentseqno.parse((String) fieldValue));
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
