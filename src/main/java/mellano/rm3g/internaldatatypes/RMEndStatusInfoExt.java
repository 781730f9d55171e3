package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgn1prduom;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.interfaces.datatypes.RMEndStatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMEndStatusInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Gives by-name and by-index access to the fields of RMEndStatusInfo. Every value goes through the
 * superclass getters and setters, and crosses this API as a string that the domain classes format
 * and parse.
 */
public class RMEndStatusInfoExt extends RMEndStatusInfo implements RMEndStatusInfoInt {

    /** Hash map that holds the following <field_name, field_index> */
    protected static HashMap indexMap = new HashMap();


    /**
     * These indices belong to this class only and start at 100. Each one must be distinct and have
     * a case in both getData(int) and setData(int, Object), or a name that is in the map still
     * ends in FieldNotFoundException.
     */
    public static final int FI_STATUS = 100;
    public static final int FI_ENTITY_TYPE = 101;
    public static final int FI_ENTITY_TYPE_ID = 102;
    public static final int FI_DURATION_UOM = 103;
    public static final int FI_DURATION = 104;
    public static final int FI_ACTIVITY = 105;




    protected static final String FN_STATUS = "Status";
    protected static final String FN_ENTITY_TYPE = "EntityType";
    protected static final String FN_ENTITY_TYPE_ID = "EntityTypeId";
    protected static final String FN_DURATION_UOM = "DurationUom";
    protected static final String FN_DURATION = "Duration";
    protected static final String FN_ACTIVITY = "Activity";


    static {
        // Each name maps to its own FI_ index. A second put with the same name would replace the
        // earlier mapping without any error.
        indexMap.put(FN_STATUS, new Integer(FI_STATUS));
        indexMap.put(FN_ENTITY_TYPE, new Integer(FI_ENTITY_TYPE));
        indexMap.put(FN_ENTITY_TYPE_ID, new Integer(FI_ENTITY_TYPE_ID));
        indexMap.put(FN_DURATION_UOM, new Integer(FI_DURATION_UOM));
        indexMap.put(FN_DURATION, new Integer(FI_DURATION));
        indexMap.put(FN_ACTIVITY, new Integer(FI_ACTIVITY));
    }


    /**
     * Default constructor.
     * Sets the default values
     *
     */
    public RMEndStatusInfoExt() {
        super();
    }


    /**
     * Constructor, based on another RMEndStatusInfo struct
     *
     * @param other the RMEndStatusInfo struct to copy from
     */
    public RMEndStatusInfoExt(RMEndStatusInfo other) {
        super(other);

        if (other instanceof RMEndStatusInfoExt) {

        }
    }

    /**
     * Initialization method
     */
    public void init() {
    }


    /**
     * Initialization method, based on another RMEndStatusInfo struct
     *
     * @param other RMEndStatusInfo to assign from
     */
    public void init(RMEndStatusInfo other) {
    }


    /**
     * Fill data method, based on another RMEndStatusInfo struct
     *
     * @param other RMEndStatusInfo to fill from
     */
    public void copyData(RMEndStatusInfo other) {
        super.copyData(other);

        if (other instanceof RMEndStatusInfoExt) {

        }
    }


    /**
     * Fill data method, based on another RMEndStatusInfoInt struct (from server)
     *
     * @param other RMEndStatusInfoInt to fill from
     */
    public void copyServerData(RMEndStatusInfoInt other) {
        // other must be an RMEndStatusInfo at runtime, or the cast throws ClassCastException
        // before anything is copied.
        super.copyData((RMEndStatusInfo)other);
    }


    /**
     * Clone method.
     * Allocates a new RMEndStatusInfo struct and initializes it with this data.
     */
    public RMEndStatusInfo cloneMe() {
        // This goes through the copy constructor, so the clone's runtime type is
        // RMEndStatusInfoExt and not plain RMEndStatusInfo.
        return new RMEndStatusInfoExt(this);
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
        case FI_STATUS:
            // Status, EntityTypeId, Duration and Activity all use the DOMAINentseqno string
            // format. EntityType and DurationUom each use their own domain.
            return DOMAINentseqno.toString(getStatus());
        case FI_ENTITY_TYPE:
            return DOMAINrmtype.toString(getEntityType());
        case FI_ENTITY_TYPE_ID:
            return DOMAINentseqno.toString(getEntityTypeId());
        case FI_DURATION_UOM:
            return DOMAINgn1prduom.toString(getDurationUom());
        case FI_DURATION:
            return DOMAINentseqno.toString(getDuration());
        case FI_ACTIVITY:
            return DOMAINentseqno.toString(getActivity());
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
        case FI_STATUS:
            // fieldValue must be a String, or the cast throws ClassCastException. If the cast or
            // the parse throws, the setter is never called and the field keeps its old value.
            setStatus(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_ENTITY_TYPE:
            setEntityType(DOMAINrmtype.parse((String)fieldValue));
            break;

        case FI_ENTITY_TYPE_ID:
            setEntityTypeId(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_DURATION_UOM:
            setDurationUom(DOMAINgn1prduom.parse((String)fieldValue));
            break;

        case FI_DURATION:
            setDuration(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_ACTIVITY:
            setActivity(DOMAINentseqno.parse((String)fieldValue));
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
