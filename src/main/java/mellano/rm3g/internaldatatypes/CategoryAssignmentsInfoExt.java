/*
 * Adds name-based and number-based access, plus setters, to a category-assignment record with four
 * fields: CategoryValue, CategoryValueId, CategoryIndex and ResourceTypeId. Names go through the
 * static indexMap to field numbers, and switches on those numbers call the typed accessors,
 * formatting values as Strings on read and parsing Strings on write. The setters write the
 * inherited protected fields directly, so setData and direct callers update through the same path.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.interfaces.datatypes.CategoryAssignmentsInfo;
import mellano.rm3g.internaldatatypes.interfaces.CategoryAssignmentsInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class CategoryAssignmentsInfoExt extends CategoryAssignmentsInfo implements CategoryAssignmentsInfoInt {

	/**
	 * Filled once at class load with the four field names and shared by all instances; getData,
	 * setData and isExist depend on it.
	 */
	protected static HashMap<String, Integer> indexMap = new HashMap<String, Integer>();

	public static final int FI_CATEGORY_VALUE = 100;
	public static final int FI_CATEGORY_VALUE_ID = 101;
	public static final int FI_CATEGORY_INDEX = 102;
	public static final int FI_RESOURCE_TYPE_ID = 103;

	protected static final String FN_CATEGORY_VALUE = "CategoryValue";
	protected static final String FN_CATEGORY_VALUE_ID = "CategoryValueId";
	protected static final String FN_CATEGORY_INDEX = "CategoryIndex";
	protected static final String FN_RESOURCE_TYPE_ID = "ResourceTypeId";

	static {
		indexMap.put(FN_CATEGORY_VALUE, new Integer(FI_CATEGORY_VALUE));
		indexMap.put(FN_CATEGORY_VALUE_ID, new Integer(FI_CATEGORY_VALUE_ID));
		indexMap.put(FN_CATEGORY_INDEX, new Integer(FI_CATEGORY_INDEX));
		indexMap.put(FN_RESOURCE_TYPE_ID, new Integer(FI_RESOURCE_TYPE_ID));
	}

	public CategoryAssignmentsInfoExt() {
		super();
	}

	public CategoryAssignmentsInfoExt(CategoryAssignmentsInfo other) {
		super(other);
		if(other instanceof CategoryAssignmentsInfoExt) {
		}
	}

	public void init() {
	}

	public void init(CategoryAssignmentsInfo other) {
	}

	public void copyData(CategoryAssignmentsInfo other) {
		super.copyData(other);
		if(other instanceof CategoryAssignmentsInfoExt) {
		}
	}

	/**
	 * Casts other to CategoryAssignmentsInfo; an implementation of CategoryAssignmentsInfoInt that
	 * does not extend it throws ClassCastException.
	 */
	public void copyServerData(CategoryAssignmentsInfoInt other) {
		super.copyData((CategoryAssignmentsInfo)other);
	}

	public CategoryAssignmentsInfo cloneMe() {
		return new CategoryAssignmentsInfoExt(this);
	}

	/**
	 * Assigns directly with no check; setData sends text through DOMAINentseqno.parse before
	 * reaching this.
	 */
	public void setCategoryIndex(int aCategoryIndex) {
		this.categoryIndex = aCategoryIndex;
	}


	public void setCategoryValueId(int aCategoryValueId) {
		this.categoryValueId = aCategoryValueId;
	}


	/**
	 * Stores the reference as given, null included.
	 */
	public void setCategoryValue(String aCategoryValue) {
		this.categoryValue = aCategoryValue;
	}


	public void setResourceTypeId(int aResourceTypeId) {
		this.resourceTypeId = aResourceTypeId;
	}


	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet<String> errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String fieldName) throws FieldNotFoundException {
		if (indexMap.containsKey(fieldName)) {
			Integer index =indexMap.get(fieldName);
			return getData(index.intValue());
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The three integer fields all format through DOMAINentseqno and CategoryValue through
	 * DOMAINrmcatval; any other number throws FieldNotFoundException.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
			case FI_CATEGORY_VALUE:
				return DOMAINrmcatval.toString(getCategoryValue());
			case FI_CATEGORY_VALUE_ID:
				return DOMAINentseqno.toString(getCategoryValueId());
			case FI_CATEGORY_INDEX:
				return DOMAINentseqno.toString(getCategoryIndex());
			case FI_RESOURCE_TYPE_ID:
				return DOMAINentseqno.toString(getResourceTypeId());
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException{
		if (indexMap.containsKey(fieldName)) {
			Integer index = indexMap.get(fieldName);
			this.setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Expects a String for every field, or the cast throws ClassCastException. Parsed values go to
	 * the setters above, so the integer fields hold whatever DOMAINentseqno.parse returns.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException{
		switch (fieldNumber) {
			case FI_CATEGORY_VALUE:
				setCategoryValue(DOMAINrmcatval.parse((String)fieldValue));
				break;
			case FI_CATEGORY_VALUE_ID:
				setCategoryValueId(DOMAINentseqno.parse((String)fieldValue));
				break;
			case FI_CATEGORY_INDEX:
				setCategoryIndex(DOMAINentseqno.parse((String)fieldValue));
				break;
			case FI_RESOURCE_TYPE_ID:
				setResourceTypeId(DOMAINentseqno.parse((String)fieldValue));
				break;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Checks only that the name is one of the four registered fields.
	 */
	public boolean isExist(String fieldName) {
	return indexMap.containsKey(fieldName);
	}

}
