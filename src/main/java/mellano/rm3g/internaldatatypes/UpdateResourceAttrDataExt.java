/*
 * Extends UpdateResourceAttrData with access to its fields by name or by number, and adds no
 * fields of its own. The name-based getData and setData look the name up in a static map, then
 * hand the number to a switch that reads or writes one parent field. In that switch, resource type
 * and pattern pass through their domain classes' toString and parse, so they travel as strings.
 * Copying and validation defer to the parent. The exception is init(other), which rebuilds the
 * attribute buffer as an UpdateAttrDataExt[] holding new wrapper elements.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.UpdateAttrData;
import mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData;
import mellano.rm3g.internaldatatypes.interfaces.UpdateResourceAttrDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class UpdateResourceAttrDataExt extends UpdateResourceAttrData implements UpdateResourceAttrDataInt {
	/**
	 * Shared by all instances and filled once by the static block. It maps each accepted field
	 * name to its field number, so the name-based methods recognise exactly these three names.
	 */
	protected static HashMap indexMap = new HashMap();
	/**
	 * The switches in getData and setData dispatch on these numbers. Any other number throws
	 * FieldNotFoundException carrying the number as text.
	 */
	public static final int FI_ATTR_BUFFER = 100;
	public static final int FI_RESOURCE_TYPE = 101;
	public static final int FI_RESOURCE_PATTERN = 102;

	protected static final String FN_ATTR_BUFFER = "AttrBuffer";
	protected static final String FN_RESOURCE_TYPE = "ResourceType";
	protected static final String FN_RESOURCE_PATTERN = "ResourcePattern";

	static {
		indexMap.put(FN_ATTR_BUFFER, new Integer(FI_ATTR_BUFFER));
		indexMap.put(FN_RESOURCE_TYPE, new Integer(FI_RESOURCE_TYPE));
		indexMap.put(FN_RESOURCE_PATTERN, new Integer(FI_RESOURCE_PATTERN));
	}

	public UpdateResourceAttrDataExt() {
	}

	/**
	 * Inherited state is copied by the parent constructor. Both branches are empty because this
	 * subclass holds no extra state.
	 */
	public UpdateResourceAttrDataExt(UpdateResourceAttrData other) {
		super(other);
		if (other instanceof UpdateResourceAttrDataExt) {
		} else {
			// All fields of Class with Extension remains with the initial values.
		}
	}

	/**
	 * Sets an empty buffer of length 0 rather than null. Its runtime type is UpdateAttrDataExt[],
	 * so the cast in getAttrBufferExt succeeds.
	 */
	public void init() {
		setAttrBuffer(new UpdateAttrDataExt[0]);
	}

	/**
	 * Expects a non-null other. A null buffer on the other side is mirrored as null. Otherwise
	 * this object's array is reused when its length matches and replaced when it does not: an
	 * existing length of 2 against another's 3 gives a fresh array of 3.
	 */
	public void init(UpdateResourceAttrData other) {
		if (other.getAttrBuffer() == null)
			setAttrBuffer(null);
		else {
			if (getAttrBuffer() == null)
				setAttrBuffer(new UpdateAttrDataExt[other.getAttrBuffer().length]);
			else if (getAttrBuffer().length != other.getAttrBuffer().length)
				setAttrBuffer(new UpdateAttrDataExt[other.getAttrBuffer().length]);
			// Null elements stay null, and every non-null element becomes a new UpdateAttrDataExt
			// built from the other's element.
			for (int i = 0; i < other.getAttrBuffer().length; i++)
				getAttrBuffer()[i] = ((other.getAttrBuffer()[i] == null) ? null : new UpdateAttrDataExt(other.getAttrBuffer()[i]));
		}
	}

	public void copyData(UpdateResourceAttrData other) {
		super.copyData(other);
		if (other instanceof UpdateResourceAttrDataExt) {
		} else {
			// All fields of Class with Extension remains with the initial values.
		}
	}

	/**
	 * Only casts to UpdateResourceAttrData and lets the parent copyData do the work.
	 */
	public void copyServerData(UpdateResourceAttrDataInt other) {
		super.copyData((UpdateResourceAttrData) other);
	}

	public UpdateResourceAttrData cloneMe() {
		return new UpdateResourceAttrDataExt(this);
	}

	/**
	 * The array cast succeeds only if the buffer was created as UpdateAttrDataExt[], as init does.
	 * An array set as plain UpdateAttrData[] makes it throw ClassCastException.
	 */
	public UpdateAttrDataExt[] getAttrBufferExt() {
		return (UpdateAttrDataExt[]) getAttrBuffer();
	}

	/**
	 * Adds no checks of its own. errFields stays null, so any InvalidDataException comes from the
	 * parent.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (errFields != null)
			throw new InvalidDataException(errFields);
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
			case FI_ATTR_BUFFER:
				// The buffer array is returned as is, not converted to a string like the other two
				// fields.
				return (getAttrBuffer());
			case FI_RESOURCE_TYPE:
				return (DOMAINrmrctp.toString(getResourceType()));
			case FI_RESOURCE_PATTERN:
				return (DOMAINrmid.toString(getResourcePattern()));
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
	 * For type and pattern, fieldValue must be a String or a ClassCastException follows, and parse
	 * may reject the text with InvalidValueException. For the buffer, it must be an
	 * UpdateAttrData[].
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
			case FI_ATTR_BUFFER:
				setAttrBuffer((UpdateAttrData[]) fieldValue);
				return;
			case FI_RESOURCE_TYPE:
				setResourceType(DOMAINrmrctp.parse((String) fieldValue));
				return;
			case FI_RESOURCE_PATTERN:
				setResourcePattern(DOMAINrmid.parse((String) fieldValue));
				return;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Checks the name against the map only, not whether the field currently holds a value.
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}
}
