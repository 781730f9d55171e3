package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMEntityIdInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds eight members to RMEntityIdInfo. PoolId, Type and Value are reached only through superclass
 * accessors, so they are copied, compared and checked only by the super calls. A new local member
 * must be added to both constructors, copyData, copyServerData, equals, checkData, toServerString,
 * the index map and both getData/setData switches.
 */
public class RMEntityIdInfoExt extends RMEntityIdInfo implements RMEntityIdInfoInt {

    /** Hash map that holds the following <field_name, field_index> */
    protected static HashMap indexMap = new HashMap();


    /**
     * These indices are local to this class. FI_ENTITY_TYPE is 101 here and also 101 in
     * RMEndStatusInfoExt, but an index only has meaning inside its own class. Each value must be
     * distinct and have a case in both switches.
     */
    public static final int FI_TYPE_ID = 100;
    public static final int FI_ENTITY_TYPE = 101;
    public static final int FI_ENTITY_ID = 102;
    public static final int FI_ROW_NUMBER = 103;
    public static final int FI_POOL_ID = 104;
    public static final int FI_PARTITION_ID = 105;
    public static final int FI_TYPE = 106;
    public static final int FI_REQUEST_PERIOD_KEY = 107;
    public static final int FI_PARTITION_TYPE_ID = 108;
    public static final int FI_VALUE = 109;
    public static final int FI_ENTITY_SCOPE = 110;




    protected static final String FN_TYPE_ID = "TypeId";
    protected static final String FN_ENTITY_TYPE = "EntityType";
    protected static final String FN_ENTITY_ID = "EntityId";
    protected static final String FN_ROW_NUMBER = "RowNumber";
    protected static final String FN_POOL_ID = "PoolId";
    protected static final String FN_PARTITION_ID = "PartitionId";
    protected static final String FN_TYPE = "Type";
    protected static final String FN_REQUEST_PERIOD_KEY = "RequestPeriodKey";
    protected static final String FN_PARTITION_TYPE_ID = "PartitionTypeId";
    protected static final String FN_VALUE = "Value";
    protected static final String FN_ENTITY_SCOPE = "EntityScope";


    static {
        // Each name maps to its own FI_ index. Putting the same name twice keeps only the last
        // mapping.
        indexMap.put(FN_TYPE_ID, new Integer(FI_TYPE_ID));
        indexMap.put(FN_ENTITY_TYPE, new Integer(FI_ENTITY_TYPE));
        indexMap.put(FN_ENTITY_ID, new Integer(FI_ENTITY_ID));
        indexMap.put(FN_ROW_NUMBER, new Integer(FI_ROW_NUMBER));
        indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
        indexMap.put(FN_PARTITION_ID, new Integer(FI_PARTITION_ID));
        indexMap.put(FN_TYPE, new Integer(FI_TYPE));
        indexMap.put(FN_REQUEST_PERIOD_KEY, new Integer(FI_REQUEST_PERIOD_KEY));
        indexMap.put(FN_PARTITION_TYPE_ID, new Integer(FI_PARTITION_TYPE_ID));
        indexMap.put(FN_VALUE, new Integer(FI_VALUE));
        indexMap.put(FN_ENTITY_SCOPE, new Integer(FI_ENTITY_SCOPE));
    }





    protected int typeId;
    protected int entityId;
    protected int partitionId;
    protected int partitionTypeId;
    protected String entityType;
    protected byte entityScope;
    protected int rowNumber;
    protected int requestPeriodKey;



    /**
     * Default constructor.
     * Sets the default values
     *
     */
    public RMEntityIdInfoExt() {
        super();

        // Every local member starts at its domain default, the same values the copy constructor
        // uses when the source is not an RMEntityIdInfoExt.
        typeId = DOMAINentseqno.getDefaultValue();
        entityId = DOMAINentseqno.getDefaultValue();
        partitionId = DOMAINentseqno.getDefaultValue();
        partitionTypeId = DOMAINentseqno.getDefaultValue();
        entityType = DOMAINrmtype.getDefaultValue();
        entityScope = DOMAINrmresscp.getDefaultValue();
        rowNumber = DOMAINentseqno.getDefaultValue();
        requestPeriodKey = DOMAINentseqno.getDefaultValue();

    }


    /**
     * Constructor, based on another RMEntityIdInfo struct
     *
     * @param other the RMEntityIdInfo struct to copy from
     */
    public RMEntityIdInfoExt(RMEntityIdInfo other) {
        super(other);

        // If the other is of the generated type, propagate the data.
        if (other instanceof RMEntityIdInfoExt) {
            // The local members are copied only when the source is the extended type. A plain
            // RMEntityIdInfo has none of them, so the else branch resets them to defaults instead.
            typeId = ((RMEntityIdInfoExt)other).typeId;
            entityId = ((RMEntityIdInfoExt)other).entityId;
            partitionId = ((RMEntityIdInfoExt)other).partitionId;
            partitionTypeId = ((RMEntityIdInfoExt)other).partitionTypeId;
            // entityType is a String reference, so after this copy both objects point to the same
            // String.
            entityType = ((RMEntityIdInfoExt)other).entityType;
            entityScope = ((RMEntityIdInfoExt)other).entityScope;
            rowNumber = ((RMEntityIdInfoExt)other).rowNumber;
            requestPeriodKey = ((RMEntityIdInfoExt)other).requestPeriodKey;

        } else {
            // Set default values to all members
            typeId = DOMAINentseqno.getDefaultValue();
            entityId = DOMAINentseqno.getDefaultValue();
            partitionId = DOMAINentseqno.getDefaultValue();
            partitionTypeId = DOMAINentseqno.getDefaultValue();
            entityType = DOMAINrmtype.getDefaultValue();
            entityScope = DOMAINrmresscp.getDefaultValue();
            rowNumber = DOMAINentseqno.getDefaultValue();
            requestPeriodKey = DOMAINentseqno.getDefaultValue();
        }

    }

    /**
     * Initialization method
     */
    public void init() {
    }


    /**
     * Initialization method, based on another RMEntityIdInfo struct
     *
     * @param other RMEntityIdInfo to assign from
     */
    public void init(RMEntityIdInfo other) {
    }


    /**
     * Fill data method, based on another RMEntityIdInfo struct
     *
     * @param other RMEntityIdInfo to fill from
     */
    public void copyData(RMEntityIdInfo other) {
        // Unlike the copy constructor, this method leaves the local members unchanged when other
        // is a plain RMEntityIdInfo. They keep whatever this object already held.
        super.copyData(other);

        // If the other is of the generated type, propagate the data.
        if (other instanceof RMEntityIdInfoExt) {
            // All entries are the same type, simply copy!
            typeId = ((RMEntityIdInfoExt)other).typeId;
            entityId = ((RMEntityIdInfoExt)other).entityId;
            partitionId = ((RMEntityIdInfoExt)other).partitionId;
            partitionTypeId = ((RMEntityIdInfoExt)other).partitionTypeId;
            entityType = ((RMEntityIdInfoExt)other).entityType;
            entityScope = ((RMEntityIdInfoExt)other).entityScope;
            rowNumber = ((RMEntityIdInfoExt)other).rowNumber;
            requestPeriodKey = ((RMEntityIdInfoExt)other).requestPeriodKey;

        }

    }


    /**
     * Fill data method, based on another RMEntityIdInfoInt struct (from server)
     *
     * @param other RMEntityIdInfoInt to fill from
     */
    public void copyServerData(RMEntityIdInfoInt other) {
        // other must be an RMEntityIdInfoExt at runtime. Being an RMEntityIdInfoInt is not enough,
        // because the casts below throw ClassCastException for any other implementation. The
        // superclass data is copied before that cast is reached.
        super.copyData((RMEntityIdInfo)other);

        // All entries are the same type, simply copy!
        typeId = ((RMEntityIdInfoExt)other).typeId;
        entityId = ((RMEntityIdInfoExt)other).entityId;
        partitionId = ((RMEntityIdInfoExt)other).partitionId;
        partitionTypeId = ((RMEntityIdInfoExt)other).partitionTypeId;
        entityType = ((RMEntityIdInfoExt)other).entityType;
        entityScope = ((RMEntityIdInfoExt)other).entityScope;
        rowNumber = ((RMEntityIdInfoExt)other).rowNumber;
        requestPeriodKey = ((RMEntityIdInfoExt)other).requestPeriodKey;
    }



    /**
     * Clone method.
     * Allocates a new RMEntityIdInfo struct and initializes it with this data.
     */
    public RMEntityIdInfo cloneMe() {
        // This goes through the copy constructor, so the clone carries the eight local members as
        // well as the superclass data.
        return new RMEntityIdInfoExt(this);
    }




    /**
     * Get method for member <i>typeId</i>
     *
     * @return the current integer value of this member.
     */
    public int getTypeId() {
        return this.typeId;
    }
    /**
     * Get method for member <i>entityId</i>
     *
     * @return the current integer value of this member.
     */
    public int getEntityId() {
        return this.entityId;
    }
    /**
     * Get method for member <i>partitionId</i>
     *
     * @return the current integer value of this member.
     */
    public int getPartitionId() {
        return this.partitionId;
    }
    /**
     * Get method for member <i>partitionTypeId</i>
     *
     * @return the current integer value of this member.
     */
    public int getPartitionTypeId() {
        return this.partitionTypeId;
    }
    /**
     * Get method for member <i>entityType</i>
     *
     * @return the current String value of this member.
     */
    public String getEntityType() {
        return this.entityType;
    }
    /**
     * Get method for member <i>entityScope</i>
     *
     * @return the current byte value of this member.
     */
    public byte getEntityScope() {
        return this.entityScope;
    }
    /**
     * Get method for member <i>rowNumber</i>
     *
     * @return the current integer value of this member.
     */
    public int getRowNumber() {
        return this.rowNumber;
    }
    /**
     * Get method for member <i>requestPeriodKey</i>
     *
     * @return the current integer value of this member.
     */
    public int getRequestPeriodKey() {
        return this.requestPeriodKey;
    }

    /**
     * Set method for member <i>typeId</i>.
     *
     * @param aTypeId the new int value to be set for member <i>typeId</i>.
     */
    public void setTypeId(int aTypeId) {
        this.typeId = aTypeId;
    }
    /**
     * Set method for member <i>entityId</i>.
     *
     * @param aEntityId the new int value to be set for member <i>entityId</i>.
     */
    public void setEntityId(int aEntityId) {
        this.entityId = aEntityId;
    }
    /**
     * Set method for member <i>partitionId</i>.
     *
     * @param aPartitionId the new int value to be set for member <i>partitionId</i>.
     */
    public void setPartitionId(int aPartitionId) {
        this.partitionId = aPartitionId;
    }
    /**
     * Set method for member <i>partitionTypeId</i>.
     *
     * @param aPartitionTypeId the new int value to be set for member <i>partitionTypeId</i>.
     */
    public void setPartitionTypeId(int aPartitionTypeId) {
        this.partitionTypeId = aPartitionTypeId;
    }
    /**
     * Set method for member <i>entityType</i>.
     *
     * @param aEntityType the new String value to be set for member <i>entityType</i>.
     */
    public void setEntityType(String aEntityType) {
        this.entityType = aEntityType;
    }
    /**
     * Set method for member <i>entityScope</i>.
     *
     * @param aEntityScope the new byte value to be set for member <i>entityScope</i>.
     */
    public void setEntityScope(byte aEntityScope) {
        this.entityScope = aEntityScope;
    }
    /**
     * Set method for member <i>rowNumber</i>.
     *
     * @param aRowNumber the new int value to be set for member <i>rowNumber</i>.
     */
    public void setRowNumber(int aRowNumber) {
        this.rowNumber = aRowNumber;
    }
    /**
     * Set method for member <i>requestPeriodKey</i>.
     *
     * @param aRequestPeriodKey the new int value to be set for member <i>requestPeriodKey</i>.
     */
    public void setRequestPeriodKey(int aRequestPeriodKey) {
        this.requestPeriodKey = aRequestPeriodKey;
    }




    /**
     * Compare two RMEntityIdInfo struct, checking that all fields are equal
     *
     * @param other RMEntityIdInfoExt struct to compare with
     *
     * @return true if all fields are equal, false otherwise.
     */
    public boolean equals(Object other) {
        // A plain RMEntityIdInfo never equals an RMEntityIdInfoExt here, even if the shared
        // superclass fields match.
        if (!(other instanceof RMEntityIdInfoExt))
            return false;

        // Check the superclass's data members, using equals method (object compare).
        // If they are not equal, return false...
        if (!super.equals(other))
            return false;


        // Data members comparision
        return (typeId == ((RMEntityIdInfoExt) other).typeId) &&
               (entityId == ((RMEntityIdInfoExt) other).entityId) &&
               (partitionId == ((RMEntityIdInfoExt) other).partitionId) &&
               (partitionTypeId == ((RMEntityIdInfoExt) other).partitionTypeId) &&
               (DOMAINrmtype.equal(((RMEntityIdInfoExt) other).entityType,entityType)) &&
               (entityScope == ((RMEntityIdInfoExt) other).entityScope) &&
               (rowNumber == ((RMEntityIdInfoExt) other).rowNumber) &&
               (requestPeriodKey == ((RMEntityIdInfoExt) other).requestPeriodKey) &&
               true;
    }


    /**
     * Check that all the data is valid.
     * If any invalid data is detected, it is saved in an hash set
     * that is sent to the user along InvalidDataException.
     *
     * @throws InvalidDataException, if invalid data is detected.
     */
    public void checkData() throws InvalidDataException {
        super.checkData();

        // The set is created only when the first invalid field is found. If it is still null at
        // the end, nothing was wrong and nothing is thrown.
        HashSet errFields = null;


        // Check the validity of data members (check the domains validation - entire range)
        if (!DOMAINentseqno.isNull(typeId)) {
            try {
                DOMAINentseqno.checkValue(typeId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // Add the field that is invalid
                errFields.add("typeId");
            }
        }
        if (!DOMAINentseqno.isNull(entityId)) {
            try {
                DOMAINentseqno.checkValue(entityId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // Add the field that is invalid
                errFields.add("entityId");
            }
        }
        if (!DOMAINentseqno.isNull(partitionId)) {
            try {
                DOMAINentseqno.checkValue(partitionId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // Add the field that is invalid
                errFields.add("partitionId");
            }
        }
        if (!DOMAINentseqno.isNull(partitionTypeId)) {
            try {
                DOMAINentseqno.checkValue(partitionTypeId);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // Add the field that is invalid
                errFields.add("partitionTypeId");
            }
        }
        if (!DOMAINrmtype.isNull(entityType)) {
            try {
                DOMAINrmtype.checkValue(entityType);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // Add the field that is invalid
                errFields.add("entityType");
            }
        }
        // entityScope is a byte and is checked against DOMAINrmresscp, not against DOMAINentseqno
        // like the int members.
        if (!DOMAINrmresscp.isNull(entityScope)) {
            try {
                DOMAINrmresscp.checkValue(entityScope);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // Add the field that is invalid
                errFields.add("entityScope");
            }
        }
        if (!DOMAINentseqno.isNull(rowNumber)) {
            try {
                DOMAINentseqno.checkValue(rowNumber);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // Add the field that is invalid
                errFields.add("rowNumber");
            }
        }
        if (!DOMAINentseqno.isNull(requestPeriodKey)) {
            try {
                DOMAINentseqno.checkValue(requestPeriodKey);
            } catch (InvalidValueException ive) {
                if (errFields == null) {
                    errFields = new HashSet();
                }
                // Add the field that is invalid
                errFields.add("requestPeriodKey");
            }
        }

        // If there are any invalid fields throw an exception of the appropriate type
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }



    /**
     * Get server structure string representation (for debugging).
     *
     * @return the server structure string representation (for debugging)
     */
    public String toServerString() {
        // Lists only the eight local members, one bracketed entry per line with no trailing
        // newline, for example "[typeId=…]\n[entityId=…]" through "[requestPeriodKey=…]".
        // Superclass fields do not appear.
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("[typeId="+DOMAINentseqno.toString(typeId)+"]\n");
        stringBuffer.append("[entityId="+DOMAINentseqno.toString(entityId)+"]\n");
        stringBuffer.append("[partitionId="+DOMAINentseqno.toString(partitionId)+"]\n");
        stringBuffer.append("[partitionTypeId="+DOMAINentseqno.toString(partitionTypeId)+"]\n");
        stringBuffer.append("[entityType="+DOMAINrmtype.toString(entityType)+"]\n");
        stringBuffer.append("[entityScope="+DOMAINrmresscp.toString(entityScope)+"]\n");
        stringBuffer.append("[rowNumber="+DOMAINentseqno.toString(rowNumber)+"]\n");
        stringBuffer.append("[requestPeriodKey="+DOMAINentseqno.toString(requestPeriodKey)+"]");

        return stringBuffer.toString();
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
        case FI_TYPE_ID:
            return DOMAINentseqno.toString(getTypeId());
        case FI_ENTITY_TYPE:
            return DOMAINrmtype.toString(getEntityType());
        case FI_ENTITY_ID:
            return DOMAINentseqno.toString(getEntityId());
        case FI_ROW_NUMBER:
            return DOMAINentseqno.toString(getRowNumber());
        // PoolId, Type and Value have no local member and are read through superclass getters.
        case FI_POOL_ID:
            return DOMAINentseqno.toString(getPoolId());
        case FI_PARTITION_ID:
            return DOMAINentseqno.toString(getPartitionId());
        case FI_TYPE:
            return DOMAINrmrctp.toString(getType());
        case FI_REQUEST_PERIOD_KEY:
            return DOMAINentseqno.toString(getRequestPeriodKey());
        case FI_PARTITION_TYPE_ID:
            return DOMAINentseqno.toString(getPartitionTypeId());
        case FI_VALUE:
            return DOMAINrmid.toString(getValue());
        case FI_ENTITY_SCOPE:
            return DOMAINrmresscp.toString(getEntityScope());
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
        case FI_TYPE_ID:
            // fieldValue must be a String, or the cast throws ClassCastException. If the cast or
            // the parse throws, the setter is never called and the field keeps its old value.
            setTypeId(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_ENTITY_TYPE:
            setEntityType(DOMAINrmtype.parse((String)fieldValue));
            break;

        case FI_ENTITY_ID:
            setEntityId(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_ROW_NUMBER:
            setRowNumber(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_POOL_ID:
            setPoolId(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_PARTITION_ID:
            setPartitionId(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_TYPE:
            setType(DOMAINrmrctp.parse((String)fieldValue));
            break;

        case FI_REQUEST_PERIOD_KEY:
            setRequestPeriodKey(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_PARTITION_TYPE_ID:
            setPartitionTypeId(DOMAINentseqno.parse((String)fieldValue));
            break;

        case FI_VALUE:
            // Value is parsed with DOMAINrmid and Type with DOMAINrmrctp. Every other int field
            // here uses DOMAINentseqno.
            setValue(DOMAINrmid.parse((String)fieldValue));
            break;

        case FI_ENTITY_SCOPE:
            setEntityScope(DOMAINrmresscp.parse((String)fieldValue));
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
