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
 * Represents the categories information
 */
@SuppressWarnings("all")
public class CategoryInfo implements Cloneable, Serializable  {
	
	/** Field indexes.*/

	/**
	 * Field index - CatType.
	 */
	public static final int FI_CAT_TYPE = 0;
	/**
	 * Field index - CatTpExpDate.
	 */
	public static final int FI_CAT_TP_EXP_DATE = 1;
	/**
	 * Field index - CatValue.
	 */
	public static final int FI_CAT_VALUE = 2;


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







	/**
	 * init() makes catValue an empty array, so a new object holds zero values rather than null.
	 */
	public CategoryInfo() {
		super();
		init();
		catType = DOMAINrmname.getDefaultValue();
		catTpExpDate = DOMAINdate.getDefaultValue();
	}
	/**
	 * Copy constructor used by cloneMe(). init(other) deep-clones the value array and its
	 * elements, and the Date is cloned, so the copy shares no mutable object with other.
	 */
	public CategoryInfo(CategoryInfo other) {
		init(other);
		catType = other.catType;
		catTpExpDate = (other.catTpExpDate == null ? null
				: (Date) other.catTpExpDate.clone());
	}
	/**
	 * Use this method to initialize the sub-items.
	 */
	public void init() {
		catValue = new CategoryValueData[0];
	}
	/**
	 * Use this method to initialize the data for the cloneMe()
	 * method of this data object in a hierarchy. Do not add
	 * here any thing.
	 * @param other The original object.
	 */
	public void init(CategoryInfo other) {
		if (other.catValue == null) {
			catValue = null;
		}
		else {
			// The clone keeps the source length. Each slot is then replaced by a clone of its
			// element, and null slots stay null.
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
	public void copyData(CategoryInfo other) {
		catType = other.catType;
		catTpExpDate = (other.catTpExpDate == null ? null : (Date) other.catTpExpDate.clone());
		if (other.catValue == null) {
			catValue = null;
		}
		else {
			// The current array is reused only when its length matches the source. For example, a
			// 3-slot array receiving 3 values is overwritten in place, while receiving 5 gives a
			// new 5-slot array.
			if (catValue == null) {
				catValue = other.catValue.clone();
			}
			else if (catValue.length != other.catValue.length) {
				catValue = other.catValue.clone();
			}
			// Slots always receive fresh clones, so no element is shared with other even when the
			// array is reused.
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
	public CategoryInfo cloneMe() {
		return new CategoryInfo(this);
	}

	/**
	 * Clones the data object with changes (if any) which allow it
	 * to be used in the public (client side) context. This clone will
	 * only contain only the "public" data fields, relevant for the client side.
	 *
	 * @return a cloned data object with data changes
	 */
	public CategoryInfo cloneToPublic() {
		// Starts from a default object, so only the fields copied in setCloneToPublic reach the
		// public copy.
		CategoryInfo tmp = new CategoryInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 * Copy the data fields to the public data
	 * object.
	 * @param other From this data object.
	 */
	protected void setCloneToPublic(CategoryInfo other) {
		catType = other.catType;
		Date catTpExpDate_tmp = other.getCatTpExpDate();
		catTpExpDate = (catTpExpDate_tmp == null ? null
				: (Date) catTpExpDate_tmp.clone());
		// The getter returns copies. Each element is then converted with cloneToPublic, so nested
		// values also take their public form.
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
		// Deep copy: changes to the returned array or its elements do not reach this object.
		CategoryValueData[] res = catValue.clone();
		for(int i=0; i<catValue.length; i++) {
			res[i] = (catValue[i] == null ? null
				: (CategoryValueData) catValue[i].cloneMe());
		}
		return res;
	}








































	public boolean equals(Object other) {
		if (!(other instanceof CategoryInfo)) {
			return false;
		}
		else {
			// Values are compared in order with their own equals. A null array equals only another
			// null array, not an empty one.
			return DOMAINrmname.equal(((CategoryInfo) other).catType, catType)
				&& DOMAINdate.equal(((CategoryInfo) other).catTpExpDate, catTpExpDate)
				&& Arrays.equals(this.catValue, ((CategoryInfo) other).catValue);
		}
	}

	public int hashCode() {
		return java.util.Objects.hash(catType, catTpExpDate, Arrays.hashCode(catValue));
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
		HashSet errFields = null;
		// Null values are not validated, so an unset type or date passes.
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
		// The first invalid value ends the scan, so "catValue" is recorded at most once. Null or
		// entirely unassigned values are skipped.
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
		// Every failing field name is reported in one exception rather than stopping at the first.
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}


	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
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
	}
	/**
	 * Check if the data object is in an un-assigned state.
	 */
	public boolean isNotAssignedAll() {
		// Always false: this object never counts as unassigned.
		return false;
	}
	/**
	 * Completes data fields that are un-assigned, from an existing data object.
	 * Only those data fields that are not assigned (are "null") will be filled
	 * with values from the given object.
	 * @param currentData The current data object (from which the data values
	 *         will be taken).
	 */
	public void completeNotAssignedData(CategoryInfo currentData) {
		// A null source returns at once. A non-null one also leaves every field untouched.
		if (currentData == null) {
			return;
		}
	}
	/**
	 * Completes data fields that are un-assigned, from their original values.
	 */
	public void completeNotAssignedData() {
	}
	/**
	 * Set null2null or from null2empty, as defined in the domains,
	 * for all the data object.
	 */
	public void setNullAll() {
	}

}
