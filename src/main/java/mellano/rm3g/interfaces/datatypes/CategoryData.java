package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmname;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/**
 * The data class implementation.
 * Represents the data of categories.
 */
@SuppressWarnings("all")
public class CategoryData extends BasicData implements Cloneable, Serializable  {
	
	/** Field indexes.*/

	/**
	 * Field index - CatType.
	 */
	public static final int FI_CAT_TYPE = 1000;
	/**
	 * Field index - CatTpExpDate.
	 */
	public static final int FI_CAT_TP_EXP_DATE = 1001;
	/**
	 * Field index - CatValue.
	 */
	public static final int FI_CAT_VALUE = 1002;


	/** Field names.*/

	/**
	 * Field name - CatType.
	 */
	protected static final String FN_CAT_TYPE = "CatType";
	/**
	 * Field name - CatTpExpDate.
	 */
	protected static final String FN_CAT_TP_EXP_DATE = "CatTpExpDate";
	/**
	 * Field name - CatValue.
	 */
	protected static final String FN_CAT_VALUE = "CatValue";


	/** Fields definitions.*/

	/**
	 * Category Type
	 * Domain - RMNAME
	 */
	protected String catType;
	/**
	 * Category Type Expiration Date
	 * Domain - DATE
	 */
	protected Date catTpExpDate;
	/**
	 * Category Value
	 */
	protected CategoryValueData[] catValue;







	public CategoryData() {
		super();
		catType = DOMAINrmname.getDefaultValue();
		catTpExpDate = DOMAINdate.getDefaultValue();
	}
	/**
	 * Copy constructor used by cloneMe(). Base fields are copied first. Then init(other)
	 * deep-clones the value array and the Date is cloned, so the copy shares no mutable object
	 * with other.
	 */
	public CategoryData(CategoryData other) {
		super(other);
		init(other);
		catType = other.catType;
		catTpExpDate = (other.catTpExpDate == null ? null
				: (Date) other.catTpExpDate.clone());
	}
	/**
	 * Use this method to initialize the sub-items.
	 */
	public void init() {
		super.init();
		catValue = new CategoryValueData[0];
	}
	/**
	 * Use this method to initialize the data for the cloneMe()
	 * method of this data object in a hierarchy. Do not add
	 * here any thing.
	 * @param other The original object.
	 */
	public void init(CategoryData other) {
		if (other.catValue == null) {
			catValue = null;
		}
		else {
			// The array clone keeps the source length. Each slot is then replaced by a clone of
			// its element, so the two objects never share a CategoryValueData. Null slots stay
			// null.
			catValue = other.catValue.clone();
			for(int i=0; i<other.catValue.length; i++) {
				catValue[i] = (other.catValue[i] == null ? null
					: (CategoryValueData) other.catValue[i].cloneMe());
			}
		}
	}
	/**
	 * Initializes the data with other data object.
	 * Basically the same as cloneMe(), but without creating new object.
	 * @param other The original object.
	 */
	public void copyData(CategoryData other) {
		// Base fields are copied before this class's fields.
		super.copyData(other);
		catType = other.catType;
		catTpExpDate = (other.catTpExpDate == null ? null : (Date) other.catTpExpDate.clone());
		if (other.catValue == null) {
			catValue = null;
		}
		else {
			// The current array is reused only when its length already matches the source. For
			// example, 3 slots against a source of 3 are overwritten in place, while a source of 2
			// replaces them with a new 2-slot array.
			if (catValue == null) {
				catValue = other.catValue.clone();
			}
			else if (catValue.length != other.catValue.length) {
				catValue = other.catValue.clone();
			}
			// Every slot gets a fresh clone even when the array is reused, so no element is shared
			// with other.
			for(int i=0; i<other.catValue.length; i++) {
				catValue[i] = (other.catValue[i] == null ? null
					: (CategoryValueData) other.catValue[i].cloneMe());
			}
		}
	}
		/**
	 * Clones the data object.
	 *
	 * @return a cloned data object
	 */
	public BasicData cloneMe() {
		return new CategoryData(this);
	}

	/**
	 * Clones the data object with changes (if any) which allow it
	 * to be used in the public (client side) context. This clone will
	 * only contain only the "public" data fields, relevant for the client side.
	 *
	 * @return a cloned data object with data changes
	 */
	public BasicData cloneToPublic() {
		// Starts from a default object, so only the fields copied in setCloneToPublic reach the
		// public copy.
		CategoryData tmp = new CategoryData();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 * Copy the data fields to the public data
	 * object.
	 * @param other From this data object.
	 */
	protected void setCloneToPublic(CategoryData other) {
		catType = other.catType;
		Date catTpExpDate_tmp = other.getCatTpExpDate();
		catTpExpDate = (catTpExpDate_tmp == null ? null
				: (Date) catTpExpDate_tmp.clone());
		// The getter already returns copies. Each element is then converted with cloneToPublic, so
		// nested values also take their public form.
		CategoryValueData[] catValue_tmp = other.getCatValue();
		if (catValue_tmp == null) {
			catValue = null;
		}
		else {
			catValue = new CategoryValueData[catValue_tmp.length];
			for(int i=0; i<catValue.length; i++) {
				catValue[i] = (catValue_tmp[i] == null ? null
						: (CategoryValueData) catValue_tmp[i].cloneToPublic());
			}
		}
		// Base fields are copied last, after this class's own fields.
		super.setCloneToPublic(other);
	}
































































































		/**
	 * Get Category Type
	 */
	public String getCatType() {
		return catType;
	}
	/**
	 * Get Category Type Expiration Date
	 */
	public Date getCatTpExpDate() {
		// Returns a clone so callers cannot change the stored Date.
		return (catTpExpDate == null ? null : (Date) catTpExpDate.clone());
	}
	/**
	 * Get Category Value
	 */
	public CategoryValueData[] getCatValue() {
		if (catValue == null) {
			return null;
		}
		// Deep copy: callers may modify the returned array and its elements without affecting this
		// object.
		CategoryValueData[] res = catValue.clone();
		for(int i=0; i<catValue.length; i++) {
			res[i] = (catValue[i] == null ? null
				: (CategoryValueData) catValue[i].cloneMe());
		}
		return res;
	}








































	public boolean equals(Object other) {
		if (!(other instanceof CategoryData)) {
			return false;
		}
		else {
			// Arrays.equals compares elements in order with their own equals. Two null arrays are
			// equal, but a null array never equals an empty one.
			return super.equals(other)
				&& DOMAINrmname.equal(((CategoryData) other).catType, catType)
				&& DOMAINdate.equal(((CategoryData) other).catTpExpDate, catTpExpDate)
				&& Arrays.equals(this.catValue, ((CategoryData) other).catValue);
		}
	}

	public int hashCode() {
		return java.util.Objects.hash(super.hashCode(), catType, catTpExpDate, Arrays.hashCode(catValue));
	}

	/**
	 * Validate the data.
	 * This method validates the domain-restrictions
	 * of the fields values in this data object.
	 * Any field that is not assigned (see isNotAssignedAll), is not validated.
	 * @throws InvalidDataException If any invalid-data was found in this data object.
	 *          This exception includes all the field errors found in the object,
	 *          there is no need for this method to validate all the fields before
	 *          throwing the exception.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		// Created only on the first error. While it stays null, nothing is thrown.
		HashSet errFields = null;
		// Null values are not validated, so an unset category type passes.
		if (!DOMAINrmname.isNull(catType)) {
			try {
				DOMAINrmname.checkValue(catType);
			}
			catch(InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("catType");
			}
		}
		if (!DOMAINdate.isNull(catTpExpDate)) {
			try {
				DOMAINdate.checkValue(catTpExpDate);
			}
			catch(InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("catTpExpDate");
			}
		}
		// The catch lies outside the loop, so the first invalid value ends the scan and "catValue"
		// is recorded once. Null or entirely unassigned values are skipped.
		try {
			if (catValue != null) {
				for (int i=0; i<catValue.length; i++) {
					if ((catValue[i] != null)
							&& !catValue[i].isNotAssignedAll()) {
						catValue[i].checkData();
					}
				}
			}
		}
		catch(InvalidDataException ide) {
			if (errFields == null) {
				errFields = new HashSet();
			}
			errFields.add("catValue");
		}
		// All failing fields go into one exception. For example, a bad type and a bad value give
		// {"catType", "catValue"}.
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}


	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer()
			.append(super.toString()).append("\n").toString());
		stringBuffer.append(new StringBuffer()
			.append("[catType=")
			.append(DOMAINrmname.toString(catType))
			.append("]\n").toString());
		stringBuffer.append(new StringBuffer()
			.append("[catTpExpDate=")
			.append(DOMAINdate.toString(catTpExpDate))
			.append("]\n").toString());
		// Only the number of values is printed, not their contents.
		stringBuffer.append(new StringBuffer()
			.append("[catValue=")
			.append((catValue == null ? "null" : String.valueOf(catValue.length)))
			.append(" items]").toString());
		return stringBuffer.toString();
	}

	/**
	 * Sets the data object to be in an un-assigned state.
	 */
	public void setUnAssignedAll() {
		super.setUnAssignedAll();
	}
	/**
	 * Check if the data object is in an un-assigned state.
	 */
	public boolean isNotAssignedAll() {
		return super.isNotAssignedAll();
	}
	/**
	 * Completes data fields that are un-assigned, from an existing data object.
	 * Only those data fields that are not assigned (are "null") will be filled
	 * with values from the given object.
	 * @param currentData The current data object (from which the data values
	 *         will be taken).
	 */
	public void completeNotAssignedData(CategoryData currentData) {
		// A null source leaves this object unchanged.
		if (currentData == null) {
			return;
		}
		super.completeNotAssignedData(currentData);
	}
	/**
	 * Completes data fields that are un-assigned, from their original values.
	 */
	public void completeNotAssignedData() {
		super.completeNotAssignedData();
	}
	/**
	 * Set null2null or from null2empty, as defined in the domains,
	 * for all the data object.
	 */
	public void setNullAll() {
		super.setNullAll();
	}

}
