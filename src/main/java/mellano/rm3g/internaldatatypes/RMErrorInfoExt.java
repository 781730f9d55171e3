package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.interfaces.datatypes.RMErrorInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMErrorInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Gives by-name and by-index access to the fields of RMErrorInfo. All three values are held by the
 * superclass and cross this API as strings formatted and parsed by their domains.
 */
public class RMErrorInfoExt extends RMErrorInfo implements RMErrorInfoInt {

    /** Hash map that holds the following <field_name, field_index> */
    protected static HashMap indexMap = new HashMap();


    /**
     * These indices belong to this class only and start at 100. Each needs a matching case in both
     * switches.
     */
    public static final int FI_ERROR_MESSAGE = 100;
    public static final int FI_ERROR_CATEGORY = 101;
    public static final int FI_ERROR_CODE = 102;




    protected static final String FN_ERROR_MESSAGE = "ErrorMessage";
    protected static final String FN_ERROR_CATEGORY = "ErrorCategory";
    protected static final String FN_ERROR_CODE = "ErrorCode";


    static {
        // A repeated name would replace the earlier mapping without any error.
        indexMap.put(FN_ERROR_MESSAGE, new Integer(FI_ERROR_MESSAGE));
        indexMap.put(FN_ERROR_CATEGORY, new Integer(FI_ERROR_CATEGORY));
        indexMap.put(FN_ERROR_CODE, new Integer(FI_ERROR_CODE));
    }


    /**
     * Default constructor.
     * Sets the default values
     *
     */
    public RMErrorInfoExt() {
        super();
    }


    /**
     * Constructor, based on another RMErrorInfo struct
     *
     * @param other the RMErrorInfo struct to copy from
     */
    public RMErrorInfoExt(RMErrorInfo other) {
        super(other);

        if (other instanceof RMErrorInfoExt) {

        }
    }

    /**
     * Initialization method
     */
    public void init() {
    }


    /**
     * Initialization method, based on another RMErrorInfo struct
     *
     * @param other RMErrorInfo to assign from
     */
    public void init(RMErrorInfo other) {
    }


    /**
     * Fill data method, based on another RMErrorInfo struct
     *
     * @param other RMErrorInfo to fill from
     */
    public void copyData(RMErrorInfo other) {
        super.copyData(other);

        if (other instanceof RMErrorInfoExt) {

        }
    }


    /**
     * Fill data method, based on another RMErrorInfoInt struct (from server)
     *
     * @param other RMErrorInfoInt to fill from
     */
    public void copyServerData(RMErrorInfoInt other) {
        // other must be an RMErrorInfo at runtime, or the cast throws ClassCastException.
        super.copyData((RMErrorInfo)other);
    }


    /**
     * Clone method.
     * Allocates a new RMErrorInfo struct and initializes it with this data.
     */
    public RMErrorInfo cloneMe() {
        // The clone's runtime type is RMErrorInfoExt and not plain RMErrorInfo.
        return new RMErrorInfoExt(this);
    }


    /**
     * Check that all the data is valid.
     * If any invalid data is detected, it is saved in an hash set
     * that is sent to the user along InvalidDataException.
     *
     * @throws InvalidDataException, if invalid data is detected.
     */
    public void checkData() throws InvalidDataException {
        // This class declares no members of its own, so only the superclass validation can throw
        // from this method.
        super.checkData();

        HashSet errFields = null;

        // If there are any invalid fields throw an exception of the appropriate type
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }


    /**
     * Get the data stored in this struct, according to the index FI_XXX (see above).
     *
     * @param fieldName name of the wanted field.
     * @return the value stored in the wanted field.
     * @throws FieldNotFoundException, if no field with such name is found
     */
    public Object getData(String fieldName) throws FieldNotFoundException {
        // A null or unknown name fails containsKey and ends in FieldNotFoundException carrying
        // that name.
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            return getData(index.intValue());
        }

        // No such field name is exist
        throw new FieldNotFoundException(fieldName);
    }


    /**
     * Get the data stored in this struct, according to the index FI_XXX (see above).
     *
     * @param fieldNumber index of the wanted field.
     * @return the value stored in the wanted field.
     * @throws FieldNotFoundException, if no field with such number is found
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        switch (fieldNumber) {
        case FI_ERROR_MESSAGE:
            // Each field has its own domain: message text, category and code use different
            // formats.
            return DOMAINtext4000.toString(getErrorMessage());
        case FI_ERROR_CATEGORY:
            return DOMAINrmcatval.toString(getErrorCategory());
        case FI_ERROR_CODE:
            return DOMAINrmid.toString(getErrorCode());
        // The exception message is the field number in decimal, so 99 gives "99".
        default:
            // No such field number is exist
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }


    /**
     * Set the data for this struct, according to the index FI_XXX (see above).
     *
     * @param fieldName name of the wanted field.
     * @param fieldValue value to be stored in the wanted field (in a string format).
     * @throws FieldNotFoundException, if no field with such name is found
     * @throws InvalidValueException, if invalid data is detected (not in range etc).
     */
    public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {
            // No such field name is exist
            throw new FieldNotFoundException(fieldName);
        }
    }


    /**
     * Set the data for this struct, according to the index FI_XXX (see above).
     *
     * @param fieldNumber index of the wanted field.
     * @param fieldValue value to be stored in the wanted field (in a string format).
     * @throws FieldNotFoundException, if no field with such number is found
     * @throws InvalidValueException, if invalid data is detected (not in range etc).
     */
    public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
        switch (fieldNumber) {
        case FI_ERROR_MESSAGE:
            // fieldValue must be a String, or the cast throws ClassCastException. If the cast or
            // the parse throws, the setter is never called and the field keeps its old value.
            setErrorMessage(DOMAINtext4000.parse((String)fieldValue));
            break;

        case FI_ERROR_CATEGORY:
            setErrorCategory(DOMAINrmcatval.parse((String)fieldValue));
            break;

        case FI_ERROR_CODE:
            setErrorCode(DOMAINrmid.parse((String)fieldValue));
            break;

        default:
            // No such field number is exist
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
    }


    /**
     * Check whether a field with the specified name exists
     *
     * @param fieldName of the wanted field
     * @return true if the field exist, false otherwise.
     */
    public boolean isExist(String fieldName) {
        // Uses the same lookup as getData: case-sensitive, and null gives false.
        return (indexMap.containsKey(fieldName));
    }
}
