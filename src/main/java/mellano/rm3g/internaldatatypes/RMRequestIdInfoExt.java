/*
 * Extends the base request-id record with five entity fields (type, type id, value id, value and
 * pool id) and keeps them in step with the inherited data. The constructors, copyData and
 * copyServerData copy the base data and these fields. equals compares them, checkData validates
 * them, and toServerString prints them. getData and setData give string-based access by field
 * name: the name is turned into a numeric index through the shared indexMap, and a switch then
 * reaches either these fields or inherited accessors. Domain classes convert each value to and
 * from text.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestIdInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMRequestIdInfoExt extends RMRequestIdInfo implements RMRequestIdInfoInt {
	
	// Field Index Map : <String> [FN_...] --> <int> [FI_...]
	protected static HashMap indexMap = new HashMap();

	/**
	 * These indexes are the switch cases in getData and setData. FI_REQUEST_ID,
	 * FI_ENTITY_VALUE_KEY, FI_REQUEST_PERIOD_KEY and FI_ENTITY_TYPE_KEY reach inherited accessors,
	 * not fields declared here.
	 */
	public static final int FI_REQUEST_ID = 100;
	public static final int FI_ENTITY_POOL_ID = 101;
	public static final int FI_ENTITY_TYPE = 102;
	public static final int FI_ENTITY_VALUE_KEY = 103;
	public static final int FI_ENTITY_VALUE = 104;
	public static final int FI_ENTITY_TYPE_ID = 105;
	public static final int FI_REQUEST_PERIOD_KEY = 106;
	public static final int FI_ENTITY_TYPE_KEY = 107;
	public static final int FI_ENTITY_VALUE_ID = 108;
	protected static final String FN_REQUEST_ID = "RequestId";
	protected static final String FN_ENTITY_POOL_ID = "EntityPoolId";
	protected static final String FN_ENTITY_TYPE = "EntityType";
	protected static final String FN_ENTITY_VALUE_KEY = "EntityValueKey";
	protected static final String FN_ENTITY_VALUE = "EntityValue";
	protected static final String FN_ENTITY_TYPE_ID = "EntityTypeId";
	protected static final String FN_REQUEST_PERIOD_KEY = "RequestPeriodKey";
	protected static final String FN_ENTITY_TYPE_KEY = "EntityTypeKey";
	protected static final String FN_ENTITY_VALUE_ID = "EntityValueId";

	/**
	 * These five fields are the only state this class adds. A new field must also be added to both
	 * constructors, copyData, copyServerData, equals, checkData, toServerString and the index
	 * tables.
	 */
	protected String entityType;
	protected int entityTypeId;
	protected int entityValueId;
	protected String entityValue;
	protected int entityPoolId;

	static {
		indexMap.put(FN_REQUEST_ID,new Integer(FI_REQUEST_ID));
		indexMap.put(FN_ENTITY_POOL_ID,new Integer(FI_ENTITY_POOL_ID));
		indexMap.put(FN_ENTITY_TYPE,new Integer(FI_ENTITY_TYPE));
		indexMap.put(FN_ENTITY_VALUE_KEY,new Integer(FI_ENTITY_VALUE_KEY));
		indexMap.put(FN_ENTITY_VALUE,new Integer(FI_ENTITY_VALUE));
		indexMap.put(FN_ENTITY_TYPE_ID,new Integer(FI_ENTITY_TYPE_ID));
		indexMap.put(FN_REQUEST_PERIOD_KEY,new Integer(FI_REQUEST_PERIOD_KEY));
		indexMap.put(FN_ENTITY_TYPE_KEY,new Integer(FI_ENTITY_TYPE_KEY));
		indexMap.put(FN_ENTITY_VALUE_ID,new Integer(FI_ENTITY_VALUE_ID));
	}

	/**
	 * Each added field starts at its domain default; the inherited state is set by the superclass
	 * no-arg constructor.
	 */
	public RMRequestIdInfoExt() {
		entityType = DOMAINrmtype.getDefaultValue();
		entityTypeId = DOMAINentseqno.getDefaultValue();
		entityValueId = DOMAINentseqno.getDefaultValue();
		entityValue = DOMAINrmid.getDefaultValue();
		entityPoolId = DOMAINentseqno.getDefaultValue();
	}

	public RMRequestIdInfoExt(RMRequestIdInfo other) {
		super(other);
		// A plain RMRequestIdInfo carries none of these fields, so in that case they fall back to
		// the same domain defaults as the no-arg constructor.
		if (other instanceof RMRequestIdInfoExt) {
			this.entityType = ((RMRequestIdInfoExt) other).entityType;
			this.entityTypeId = ((RMRequestIdInfoExt) other).entityTypeId;
			this.entityValueId = ((RMRequestIdInfoExt) other).entityValueId;
			this.entityValue = ((RMRequestIdInfoExt) other).entityValue;
			this.entityPoolId = ((RMRequestIdInfoExt) other).entityPoolId;
		} else {
			entityType = DOMAINrmtype.getDefaultValue();
			entityTypeId = DOMAINentseqno.getDefaultValue();
			entityValueId = DOMAINentseqno.getDefaultValue();
			entityValue = DOMAINrmid.getDefaultValue();
			entityPoolId = DOMAINentseqno.getDefaultValue();
		}
	}

	public void init() {
	}

	public void init(RMRequestIdInfo other) {
	}

	/**
	 * Unlike the copy constructor, when other is not an RMRequestIdInfoExt the added fields keep
	 * their current values instead of being reset to defaults.
	 */
	public void copyData(RMRequestIdInfo other) {
		super.copyData(other);
		if (other instanceof RMRequestIdInfoExt ) {
			this.entityType = ((RMRequestIdInfoExt) other).entityType;
			this.entityTypeId = ((RMRequestIdInfoExt) other).entityTypeId;
			this.entityValueId = ((RMRequestIdInfoExt) other).entityValueId;
			this.entityValue = ((RMRequestIdInfoExt) other).entityValue;
			this.entityPoolId = ((RMRequestIdInfoExt) other).entityPoolId;
		}
	}

	/**
	 * other must be an RMRequestIdInfoExt, otherwise the cast throws ClassCastException. All five
	 * fields are copied without an instanceof check.
	 */
	public void copyServerData(RMRequestIdInfoInt other) {
		super.copyData((RMRequestIdInfo) other);
		this.entityType = ((RMRequestIdInfoExt) other).entityType;
		this.entityTypeId = ((RMRequestIdInfoExt) other).entityTypeId;
		this.entityValueId = ((RMRequestIdInfoExt) other).entityValueId;
		this.entityValue = ((RMRequestIdInfoExt) other).entityValue;
		this.entityPoolId = ((RMRequestIdInfoExt) other).entityPoolId;
	}

	/**
	 * String fields end up sharing references with this object; since Strings are immutable, later
	 * setter calls on either copy do not affect the other.
	 */
	public RMRequestIdInfo cloneMe() {
		return new RMRequestIdInfoExt(this);
	}

	public String getEntityType() {
		return entityType;
	}

	public int getEntityTypeId() {
		return entityTypeId;
	}

	public int getEntityValueId() {
		return entityValueId;
	}

	public String getEntityValue() {
		return entityValue;
	}

	public int getEntityPoolId() {
		return entityPoolId;
	}

	public void setEntityType(String aEntityType) {
		this.entityType = aEntityType;
	}

	public void setEntityTypeId(int aEntityTypeId) {
		this.entityTypeId = aEntityTypeId;
	}

	public void setEntityValueId(int aEntityValueId) {
		this.entityValueId = aEntityValueId;
	}

	public void setEntityValue(String aEntityValue) {
		this.entityValue = aEntityValue;
	}

	public void setEntityPoolId(int aEntityPoolId) {
		this.entityPoolId = aEntityPoolId;
	}
	
	/**
	 * null or any other type gives false because instanceof fails. String fields are compared
	 * through the domain equal methods and int fields with ==.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof RMRequestIdInfoExt)) {
			return false;
		}
		return
				super.equals(other) &&
				DOMAINrmtype.equal(((RMRequestIdInfoExt) other).entityType,this.entityType)
			 &&
				(((RMRequestIdInfoExt) other).entityTypeId==this.entityTypeId)
			 &&
				(((RMRequestIdInfoExt) other).entityValueId==this.entityValueId)
			 &&
				DOMAINrmid.equal(((RMRequestIdInfoExt) other).entityValue,this.entityValue)
			 &&
				(((RMRequestIdInfoExt) other).entityPoolId==this.entityPoolId);
	}
	
	public void checkData() throws InvalidDataException {
		super.checkData();
		// Created lazily, so it stays null when every check passes and no exception is thrown.
		HashSet errFields = null;
		// A field whose domain reports it as null skips checkValue. Every field is checked before
		// throwing, so all failures come out together; bad entityType and entityPoolId give the
		// set {"entityType","entityPoolId"}. These are the camel-case field names, not the FN_
		// keys.
		if (!DOMAINrmtype.isNull(entityType)) {
			try { DOMAINrmtype.checkValue(entityType); }
			catch(InvalidValueException ive) { 
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("entityType");
			}
		}
		if (!DOMAINentseqno.isNull(entityTypeId)) {
			try { DOMAINentseqno.checkValue(entityTypeId); }
			catch(InvalidValueException ive) { 
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("entityTypeId");
			}
		}
		if (!DOMAINentseqno.isNull(entityValueId)) {
			try { DOMAINentseqno.checkValue(entityValueId); }
			catch(InvalidValueException ive) { 
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("entityValueId");
			}
		}
		if (!DOMAINrmid.isNull(entityValue)) {
			try { DOMAINrmid.checkValue(entityValue); }
			catch(InvalidValueException ive) { 
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("entityValue");
			}
		}
		if (!DOMAINentseqno.isNull(entityPoolId)) {
			try { DOMAINentseqno.checkValue(entityPoolId); }
			catch(InvalidValueException ive) { 
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("entityPoolId");
			}
		}
		if (errFields != null) 
			throw new InvalidDataException(errFields);
	}

	/**
	 * Covers only the five fields of this class, each as [name=value] on its own line, with no
	 * newline after the last. Inherited fields are not included.
	 */
	public String toServerString() {
		StringBuffer sb = new StringBuffer();
		sb.append("["+"entityType"+"="+DOMAINrmtype.toString(entityType)+"]"+"\n");
		sb.append("["+"entityTypeId"+"="+DOMAINentseqno.toString(entityTypeId)+"]"+"\n");
		sb.append("["+"entityValueId"+"="+DOMAINentseqno.toString(entityValueId)+"]"+"\n");
		sb.append("["+"entityValue"+"="+DOMAINrmid.toString(entityValue)+"]"+"\n");
		sb.append("["+"entityPoolId"+"="+DOMAINentseqno.toString(entityPoolId)+"]");
		return sb.toString();
	}
	
    /**
     * Resolves the name to its index and delegates. For example, "EntityPoolId" maps to 101, which
     * returns DOMAINentseqno.toString(entityPoolId).
     */
    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Always returns text produced by the domain toString, even for int fields. An unknown index
     * throws FieldNotFoundException carrying the number as a string.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        switch(fieldNumber) {
            case FI_REQUEST_ID:
                return DOMAINentseqno.toString(getRequestId());
            case FI_ENTITY_POOL_ID:
                return DOMAINentseqno.toString(getEntityPoolId());
            case FI_ENTITY_TYPE:
                return DOMAINrmtype.toString(getEntityType());
            case FI_ENTITY_VALUE_KEY:
                return DOMAINentseqno.toString(getEntityValueKey());
            case FI_ENTITY_VALUE:
                return DOMAINrmid.toString(getEntityValue());
            case FI_ENTITY_TYPE_ID:
                return DOMAINentseqno.toString(getEntityTypeId());
            case FI_REQUEST_PERIOD_KEY:
                return DOMAINentseqno.toString(getRequestPeriodKey());
            case FI_ENTITY_TYPE_KEY:
                return DOMAINentseqno.toString(getEntityTypeKey());
            case FI_ENTITY_VALUE_ID:
                return DOMAINentseqno.toString(getEntityValueId());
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

	/**
	 * fieldValue must be a String, or the cast throws ClassCastException. If the domain parse
	 * throws InvalidValueException, the setter is never reached and the field keeps its old value.
	 * Output of getData can be fed back here.
	 */
	public void setData(int fieldNumber, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException {
        switch(fieldNumber) {
            case FI_REQUEST_ID:
                setRequestId(DOMAINentseqno.parse((String) fieldValue)); break;
            case FI_ENTITY_POOL_ID:
                setEntityPoolId(DOMAINentseqno.parse((String) fieldValue)); break;
            case FI_ENTITY_TYPE:
                setEntityType(DOMAINrmtype.parse((String) fieldValue)); break;
            case FI_ENTITY_VALUE_KEY:
                setEntityValueKey(DOMAINentseqno.parse((String) fieldValue)); break;
            case FI_ENTITY_VALUE:
                setEntityValue(DOMAINrmid.parse((String) fieldValue)); break;
            case FI_ENTITY_TYPE_ID:
                setEntityTypeId(DOMAINentseqno.parse((String) fieldValue)); break;
            case FI_REQUEST_PERIOD_KEY:
                setRequestPeriodKey(DOMAINentseqno.parse((String) fieldValue)); break;
            case FI_ENTITY_TYPE_KEY:
                setEntityTypeKey(DOMAINentseqno.parse((String) fieldValue)); break;
            case FI_ENTITY_VALUE_ID:
                setEntityValueId(DOMAINentseqno.parse((String) fieldValue)); break;
            default:
			    throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

    /**
     * Consults only the name table; numeric indexes are not checked.
     */
    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }
}
