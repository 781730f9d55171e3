package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * The data class implementation.
 * Represents the CategoryInfo index in the CategoryList
 */
@SuppressWarnings("all")
public class CategoryIndexInfo implements Cloneable, Serializable  {
	
	/** Field indexes.*/

	/**
	 * Field index - CategoryIndex.
	 */
	public static final int FI_CATEGORY_INDEX = 0;


	/** Field names.*/

	/**
	 * Field name - CategoryIndex.
	 */
	protected static final String FN_CATEGORY_INDEX = "CategoryIndex";


	/** Fields definitions.*/

	/**
	 * Category List Index Number
	 * Domain - ENTSEQNO
	 */
	protected int categoryIndex;





	/**
	 * The index starts at the ENTSEQNO domain default.
	 */
	public CategoryIndexInfo() {
		super();
		init();
		categoryIndex = DOMAINentseqno.getDefaultValue();
	}
	/**
	 * The only field is an int, so the copy shares no state with other.
	 */
	public CategoryIndexInfo(CategoryIndexInfo other) {
		init(other);
		categoryIndex = other.categoryIndex;
	}
	/**
	 * Use this method to initialize the sub-items.
	 */
	public void init() {
	}
	/**
	 * Use this method to initialize the data for the cloneMe()
	 * method of this data object in a hierarchy. Do not add
	 * here any thing.
	 * @param other The original object.
	 */
	public void init(CategoryIndexInfo other) {
	}
	/**
	 * Initializes the data with other data object.
	 * Basically the same as cloneMe(), but without creating new object.
	 * @param other The original object.
	 */
	public void copyData(CategoryIndexInfo other) {
		categoryIndex = other.categoryIndex;
	}
		/**
	 * Clones the data object.
	 *
	 * @return a cloned data object
	 */
	public CategoryIndexInfo cloneMe() {
		return new CategoryIndexInfo(this);
	}

	/**
	 * Clones the data object with changes (if any) which allow it
	 * to be used in the public (client side) context. This clone will
	 * only contain only the "public" data fields, relevant for the client side.
	 *
	 * @return a cloned data object with data changes
	 */
	public CategoryIndexInfo cloneToPublic() {
		// The public copy carries the same index value as the source.
		CategoryIndexInfo tmp = new CategoryIndexInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 * Copy the data fields to the public data
	 * object.
	 * @param other From this data object.
	 */
	protected void setCloneToPublic(CategoryIndexInfo other) {
		categoryIndex = other.categoryIndex;
	}





























































	/**
	 * Get Category List Index Number
	 */
	public int getCategoryIndex() {
		return categoryIndex;
	}














































	public boolean equals(Object other) {
		if (!(other instanceof CategoryIndexInfo)) {
			return false;
		}
		else {
			// Equality depends on the index alone.
			return categoryIndex == ((CategoryIndexInfo) other).categoryIndex;
		}
	}

	public int hashCode() {
		return categoryIndex;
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
		// An empty index is itself an error, so this field is mandatory, unlike the null-skipped
		// fields in CategoryInfo. A non-empty index must still pass the domain check.
		if (DOMAINentseqno.isEmpty(categoryIndex)) {
			if (errFields == null) {
				errFields = new HashSet();
			}
			errFields.add("categoryIndex");
		}
		else {
			try {
				DOMAINentseqno.checkValue(categoryIndex);
			}
			catch(InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("categoryIndex");
			}
		}
		// The exception holds the single entry "categoryIndex", whether the value was empty or
		// outside the domain.
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}


	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer()
			.append("[categoryIndex=")
			.append(DOMAINentseqno.toString(categoryIndex))
			.append("]").toString());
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
		// Always false: this object never counts as unassigned, so checks that skip unassigned
		// items still validate it.
		return false;
	}
	/**
	 * Completes data fields that are un-assigned, from an existing data object.
	 * Only those data fields that are not assigned (are "null") will be filled
	 * with values from the given object.
	 * @param currentData The current data object (from which the data values
	 *         will be taken).
	 */
	public void completeNotAssignedData(CategoryIndexInfo currentData) {
		// A null source returns at once. A non-null one also leaves the index untouched.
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
