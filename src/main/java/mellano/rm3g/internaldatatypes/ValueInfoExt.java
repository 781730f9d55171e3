/*
 * Adds three fields to ValueInfo: value, entityType and typeId. Each is tied to a domain class
 * (DOMAINrmid, DOMAINrmtype, DOMAINentseqno) that supplies its default, emptiness test,
 * validation, equality, string form and parsing. Constructors, copyData and copyServerData move
 * these fields between instances after the parent copies its own state. equals and checkData
 * combine the parent's result with the per-field checks. The name-based getData and setData go
 * through a static name-to-number map and then a switch that converts every field to or from text.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.interfaces.datatypes.ValueInfo;
import mellano.rm3g.internaldatatypes.interfaces.ValueInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class ValueInfoExt extends ValueInfo implements ValueInfoInt {
	/**
	 * Filled once by the static block and shared by all instances. Only the names TypeId,
	 * EntityType and Value resolve.
	 */
	protected static HashMap indexMap = new HashMap();
	public static final int FI_TYPE_ID = 100;
	public static final int FI_ENTITY_TYPE = 101;
	public static final int FI_VALUE = 102;

	protected static final String FN_TYPE_ID = "TypeId";
	protected static final String FN_ENTITY_TYPE = "EntityType";
	protected static final String FN_VALUE = "Value";

	static {
		indexMap.put(FN_TYPE_ID, new Integer(FI_TYPE_ID));
		indexMap.put(FN_ENTITY_TYPE, new Integer(FI_ENTITY_TYPE));
		indexMap.put(FN_VALUE, new Integer(FI_VALUE));
	}

	/**
	 * The constructors start value, entityType and typeId at their domain defaults, or copy them
	 * from another ValueInfoExt.
	 */
	protected String value;

	protected String entityType;

	protected int typeId;

	public ValueInfoExt() {
		value = DOMAINrmid.getDefaultValue();
		entityType = DOMAINrmtype.getDefaultValue();
		typeId = DOMAINentseqno.getDefaultValue();
	}

	/**
	 * From a ValueInfoExt the three fields are taken over directly. From a plain ValueInfo they
	 * get the domain defaults, as with the no-argument constructor.
	 */
	public ValueInfoExt(ValueInfo other) {
		super(other);
		if (other instanceof ValueInfoExt) {
			value = ((ValueInfoExt) other).value;
			entityType = ((ValueInfoExt) other).entityType;
			typeId = ((ValueInfoExt) other).typeId;
		} else {
			value = DOMAINrmid.getDefaultValue();
			entityType = DOMAINrmtype.getDefaultValue();
			typeId = DOMAINentseqno.getDefaultValue();
		}
	}

	/**
	 * Both init overloads leave every field unchanged.
	 */
	public void init() {

	};

	public void init(ValueInfo other) {

	};

	/**
	 * Unlike the copy constructor, a plain ValueInfo source leaves this object's own three fields
	 * with whatever they held before, rather than resetting them to defaults.
	 */
	public void copyData(ValueInfo other) {
		super.copyData(other);
		if (other instanceof ValueInfoExt) {
			value = ((ValueInfoExt) other).value;
			entityType = ((ValueInfoExt) other).entityType;
			typeId = ((ValueInfoExt) other).typeId;
		} else {
			// All fields of Class with Extension remains with the initial values.
		}
	}

	/**
	 * Casts other to ValueInfoExt with no instanceof test. Passing any other ValueInfoInt
	 * implementation throws ClassCastException after the parent copy has already run.
	 */
	public void copyServerData(ValueInfoInt other) {
		super.copyData((ValueInfo) other);
		value = ((ValueInfoExt) other).value;
		entityType = ((ValueInfoExt) other).entityType;
		typeId = ((ValueInfoExt) other).typeId;
	}

	public ValueInfo cloneMe() {
		return new ValueInfoExt(this);
	}

	public String getValue() {
		return value;
	};

	public String getEntityType() {
		return entityType;
	};

	public int getTypeId() {
		return typeId;
	};

	public void setValue(String aValue) {
		value = aValue;
	};

	public void setEntityType(String aEntityType) {
		entityType = aEntityType;
	};

	public void setTypeId(int aTypeId) {
		typeId = aTypeId;
	};

	/**
	 * Requires the other object to be a ValueInfoExt. The string fields are compared through their
	 * domain classes' equal methods and typeId with ==.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof ValueInfoExt))
			return false;

		return (super.equals(other) && DOMAINrmid.equal(((ValueInfoExt) other).value, value) && DOMAINrmtype.equal(((ValueInfoExt) other).entityType, entityType) && (typeId == ((ValueInfoExt) other).typeId));
	}

	/**
	 * value is mandatory and is flagged when DOMAINrmid reports it empty, while entityType and
	 * typeId are validated only when not null. Every failure is added to one set, so a single
	 * exception names all bad fields: an empty value plus a rejected typeId yields {"value",
	 * "typeId"}.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();

		HashSet errFields = null;

		if (DOMAINrmid.isEmpty(value)) {
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("value");
		} else {
			// A non-empty value must still pass the domain format check; a failure records the
			// same "value" key as the empty case.
			try {
				DOMAINrmid.checkValue(value);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("value");
			}
		}

		if (!(DOMAINrmtype.isNull(entityType))) {
			try {
				DOMAINrmtype.checkValue(entityType);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("entityType");
			}
		}

		if (!(DOMAINentseqno.isNull(typeId))) {
			try {
				DOMAINentseqno.checkValue(typeId);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("typeId");
			}
		}

		if (errFields != null)
			throw new InvalidDataException(errFields);
	};

	/**
	 * Produces three bracketed lines joined by newlines, with none after the last. The form is
	 * "[value=…]\n[entityType=…]\n[typeId=…]", each part rendered by its domain toString.
	 */
	public String toServerString() {
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append("[value=" + DOMAINrmid.toString(value) + "]\n");
		stringBuffer.append("[entityType=" + DOMAINrmtype.toString(entityType) + "]\n");
		stringBuffer.append("[typeId=" + DOMAINentseqno.toString(typeId) + "]");

		return stringBuffer.toString();
	}

	/**
	 * An unknown name throws with the name itself. A known name is routed to the number-based
	 * overload.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		}
		throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
			case FI_TYPE_ID:
				// The int typeId is returned as its DOMAINentseqno string form, so every field
				// leaves this switch as text.
				return (DOMAINentseqno.toString(getTypeId()));
			case FI_ENTITY_TYPE:
				return (DOMAINrmtype.toString(getEntityType()));
			case FI_VALUE:
				return (DOMAINrmid.toString(getValue()));
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
			return;
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * fieldValue must be a String in all three cases or a ClassCastException follows. parse may
	 * reject the text with InvalidValueException, in which case the field is not changed.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
			case FI_TYPE_ID:
				setTypeId(DOMAINentseqno.parse((String) fieldValue));
				return;
			case FI_ENTITY_TYPE:
				setEntityType(DOMAINrmtype.parse((String) fieldValue));
				return;
			case FI_VALUE:
				setValue(DOMAINrmid.parse((String) fieldValue));
				return;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Checks the name against the map only, not the field's current value.
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}

}
