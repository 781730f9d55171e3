package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmpcksts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The class represents the structure of the package list.
 * 
 */
public class PackageListData extends BasicData implements Cloneable,
		Serializable {
	public static final int FI_PCKG_TYPE = 1000;
	public static final int FI_PCKG_VALUE = 1001;
	public static final int FI_PCKG_STATUS = 1002;
	public static final int FI_POOL_ID = 1003;
	public static final int FI_PARTITION_ID = 1004;
	public static final int FI_PCKG_ATTR_VALUES = 1005;

	protected static final String FN_PCKG_TYPE = "PckgType";
	protected static final String FN_PCKG_VALUE = "PckgValue";
	protected static final String FN_PCKG_STATUS = "PckgStatus";
	protected static final String FN_POOL_ID = "PoolId";
	protected static final String FN_PARTITION_ID = "PartitionId";
	protected static final String FN_PCKG_ATTR_VALUES = "PckgAttrValues";

	private String pckgType;

	private String pckgValue;

	private String pckgStatus;

	private int poolId;

	private int partitionId;

	private AttributesData pckgAttrValues[];

	/**
	 * PackageListData default constructor. Initializes the fields to their
	 * default values (according to their field domain).
	 */
	public PackageListData() {
		// The attribute array is not set by this constructor.
		this.pckgType = DOMAINrmname.getDefaultValue();
		this.pckgValue = DOMAINrmid.getDefaultValue();
		this.pckgStatus = DOMAINrmpcksts.getDefaultValue();
		this.poolId = DOMAINentseqno.getDefaultValue();
		this.partitionId = DOMAINentseqno.getDefaultValue();
	}

	/**
	 * Copy constructor
	 * 
	 * @param other -
	 *            a PackageListData from which to copy the data
	 */
	public PackageListData(PackageListData other) {
		// super(other) runs first, then init(other) deep-copies the attribute array before the
		// scalar fields are copied.
		super(other);
		this.init(other);
		this.pckgType = other.pckgType;
		this.pckgValue = other.pckgValue;
		this.pckgStatus = other.pckgStatus;
		this.poolId = other.poolId;
		this.partitionId = other.partitionId;
	}

	public void init() {
		super.init();
		this.pckgAttrValues = new AttributesData[0];
	}

	/**
	 * Deep copy of the attribute array. A null array stays null, null entries stay null, and every
	 * other entry is replaced by its own cloneMe() copy, so the two objects share no
	 * AttributesData instance.
	 */
	public void init(PackageListData other) {
		try {
			if (other.pckgAttrValues == null)
				this.pckgAttrValues = null;
			else {
				// clone() only gives an array of the right length; the loop below overwrites each
				// slot with a copied element.
				this.pckgAttrValues = other.pckgAttrValues
						.clone();
				for (int i = 0; i < other.pckgAttrValues.length; i++) {
					this.pckgAttrValues[i] = (other.pckgAttrValues[i] == null) ? null
							: (AttributesData) other.pckgAttrValues[i]
									.cloneMe();
				}
			}
		} catch (Throwable throwable) {
			// rethrow always throws; the outer throw only tells the compiler this path ends.
			throw rethrow(throwable);
		}
	}

	/**
	 * Copies the values of the attributes from another PackageListData
	 * 
	 * @param other -
	 *            The PackageListData from which to copy the values
	 */
	public void copyData(PackageListData other) {
		try {
			super.copyData(other);
			this.pckgType = other.pckgType;
			this.pckgValue = other.pckgValue;
			this.pckgStatus = other.pckgStatus;
			this.poolId = other.poolId;
			this.partitionId = other.partitionId;
			if (other.pckgAttrValues == null)
				this.pckgAttrValues = null;
			else {
				// The existing array is reused when the lengths match, so a caller still holding
				// it through getPckgAttrValues() sees the new elements. Otherwise a fresh array is
				// taken.
				if (this.pckgAttrValues == null
						|| this.pckgAttrValues.length != other.pckgAttrValues.length)
					this.pckgAttrValues = other.pckgAttrValues
							.clone();
				for (int i = 0; i < other.pckgAttrValues.length; i++) {
					this.pckgAttrValues[i] = (other.pckgAttrValues[i] == null) ? null
							: (AttributesData) other.pckgAttrValues[i]
									.cloneMe();
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public BasicData cloneMe() {
		return new PackageListData(this);
	}

	public BasicData cloneToPublic() {
		PackageListData tmp = new PackageListData();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Like the copy constructor, but each element is copied with cloneToPublic() into a new array.
	 * The superclass part is copied last.
	 */
	protected void setCloneToPublic(PackageListData other) {
		this.pckgType = other.pckgType;
		this.pckgValue = other.pckgValue;
		this.pckgStatus = other.pckgStatus;
		this.poolId = other.poolId;
		this.partitionId = other.partitionId;
		AttributesData otherAttrValues[] = other.getPckgAttrValues();
		if (otherAttrValues == null)
			this.pckgAttrValues = null;
		else {
			this.pckgAttrValues = new AttributesData[otherAttrValues.length];
			for (int i = 0; i < this.pckgAttrValues.length; i++) {
				this.pckgAttrValues[i] = (otherAttrValues[i] == null) ? null
						: (AttributesData) otherAttrValues[i].cloneToPublic();
			}
		}
		super.setCloneToPublic(other);
	}

	/**
	 * @return The value of the pckgType field
	 */
	public String getPckgType() {
		return this.pckgType;
	}

	/**
	 * @return The value of the pckgValue field
	 */
	public String getPckgValue() {
		return this.pckgValue;
	}

	/**
	 * @return The value of the pckgStatus field
	 */
	public String getPckgStatus() {
		return this.pckgStatus;
	}

	/**
	 * @return The value of the poolId field
	 */
	public int getPoolId() {
		return this.poolId;
	}

	/**
	 * @return The value of the partitionId field
	 */
	public int getPartitionId() {
		return this.partitionId;
	}

	/**
	 * @return The value of the pckgAttrValues field
	 */
	public AttributesData[] getPckgAttrValues() {
		return this.pckgAttrValues;
	}

	/**
	 * Assigns a new value to the pckgType field
	 * 
	 * @param aPckgType -
	 *            The new value of the attribute
	 */
	public void setPckgType(String aPckgType) {
		this.pckgType = aPckgType;
	}

	/**
	 * Assigns a new value to the pckgValue field
	 * 
	 * @param aPckgValue -
	 *            The new value of the attribute
	 */
	public void setPckgValue(String aPckgValue) {
		this.pckgValue = aPckgValue;
	}

	/**
	 * Assigns a new value to the pckgStatus field
	 * 
	 * @param aPckgStatus -
	 *            The new value of the attribute
	 */
	public void setPckgStatus(String aPckgStatus) {
		this.pckgStatus = aPckgStatus;
	}

	/**
	 * Assigns a new value to the poolId field
	 * 
	 * @param aPoolId -
	 *            The new value of the attribute
	 */
	public void setPoolId(int aPoolId) {
		this.poolId = aPoolId;
	}

	/**
	 * Assigns a new value to the partitionId field
	 * 
	 * @param aPartitionId -
	 *            The new value of the attribute
	 */
	public void setPartitionId(int aPartitionId) {
		this.partitionId = aPartitionId;
	}

	/**
	 * Assigns a new value to the pckgAttrValues field
	 * 
	 * @param aPckgAttrValues -
	 *            The new value of the attribute
	 */
	public void setPckgAttrValues(AttributesData aPckgAttrValues[]) {
		this.pckgAttrValues = aPckgAttrValues;
	}

	/**
	 * Compares the PackageListData object with another
	 * 
	 * @param other -
	 *            The other PackageListData
	 * @return True - if the objects are equals, false otherwise
	 */
	public boolean equals(Object other) {
		if (!(other instanceof PackageListData))
			return false;
		else
			return super.equals(other) && DOMAINrmname.equal(((PackageListData) other).pckgType, this.pckgType) && DOMAINrmid.equal(((PackageListData) other).pckgValue, this.pckgValue) && DOMAINrmpcksts.equal(((PackageListData) other).pckgStatus, this.pckgStatus) && this.poolId==((PackageListData) other).poolId && this.partitionId==((PackageListData) other).partitionId && Arrays.equals(pckgAttrValues, ((PackageListData)other).pckgAttrValues);
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode() {
		return java.util.Objects.hash(super.hashCode(), pckgType, pckgValue, pckgStatus, poolId, partitionId, Arrays.hashCode(pckgAttrValues));
	}

	/**
	 * Checks if all the attributes are valid from the provided domains and have
	 * a proper setting.
	 * 
	 * @throws InvalidDataException -
	 *             If one or more of the attributes are not valid. The exception
	 *             does not affect the data members, which remain untouched.
	 */
	public void checkData() throws InvalidDataException {
		// If the superclass check throws, no field of this class is checked.
		super.checkData();
		// Failing field names are gathered so one InvalidDataException reports all of them, not
		// just the first.
		HashSet errFields = null;
		// pckgType is the only mandatory field here: an empty value fails. The other fields are
		// checked only when neither NULL nor unassigned.
		if (DOMAINrmname.isEmpty(this.pckgType)) {
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("pckgType");
		} else {
			try {
				DOMAINrmname.checkValue(this.pckgType);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("pckgType");
			}
		}
		if (!DOMAINrmid.isNull(this.pckgValue)
				&& !DOMAINrmid.isNotAssigned(this.pckgValue)) {
			try {
				DOMAINrmid.checkValue(this.pckgValue);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("pckgValue");
			}
		}
		if (!DOMAINrmpcksts.isNull(this.pckgStatus)
				&& !DOMAINrmpcksts.isNotAssigned(this.pckgStatus)) {
			try {
				DOMAINrmpcksts.checkValue(this.pckgStatus);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("pckgStatus");
			}
		}
		if (!DOMAINentseqno.isNull(this.poolId)
				&& !DOMAINentseqno.isNotAssigned(this.poolId)) {
			try {
				DOMAINentseqno.checkValue(this.poolId);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("poolId");
			}
		}
		if (!DOMAINentseqno.isNull(this.partitionId)
				&& !DOMAINentseqno.isNotAssigned(this.partitionId)) {
			try {
				DOMAINentseqno.checkValue(this.partitionId);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("partitionId");
			}
		}
		// Null entries and all-unassigned entries are skipped. The loop stops at the first failing
		// entry, and "pckgAttrValues" is recorded once however many entries fail.
		if (this.pckgAttrValues != null && !this.isPckgAttrValuesUnAssigned()) {
			try {
				for (int i = 0; i < this.pckgAttrValues.length; i++) {
					if (this.pckgAttrValues[i] != null
							&& !this.pckgAttrValues[i].isNotAssignedAll())
						this.pckgAttrValues[i].checkData();
				}
			} catch (InvalidDataException ide) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("pckgAttrValues");
			}
		}
		if (errFields != null)
			throw new InvalidDataException(errFields);
		else
			return;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append((new StringBuffer()).append(super.toString()).append("\n")
				.toString());
		sb.append((new StringBuffer("[pckgType=")).append(
				DOMAINrmname.toString(this.pckgType)).append("]\n").toString());
		sb.append((new StringBuffer("[pckgValue=")).append(
				DOMAINrmid.toString(this.pckgValue)).append("]\n").toString());
		sb.append((new StringBuffer("[pckgStatus=")).append(
				DOMAINrmpcksts.toString(this.pckgStatus)).append("]\n")
				.toString());
		sb.append((new StringBuffer("[poolId=")).append(
				DOMAINentseqno.toString(this.poolId)).append("]\n").toString());
		sb.append((new StringBuffer("[partitionId=")).append(
				DOMAINentseqno.toString(this.partitionId)).append("]\n").toString());
		// Only the number of attribute entries is printed, not their contents.
		sb.append((new StringBuffer("[pckgAttrValues=")).append(
				pckgAttrValues == null ? "null" : String.valueOf(pckgAttrValues.length)).append(" items]").toString());		

		return sb.toString();
	}

	/**
	 * Ignoring the data currently found in all of the PackageListData attributes.
	 * Sets all the fields to unAssigned.
	 */
	public void setUnAssignedAll() {
		setPckgTypeUnAssigned();
		setPckgValueUnAssigned();
		setPckgStatusUnAssigned();
		setPoolIdUnAssigned();
		setPartitionIdUnAssigned();
		setPckgAttrValuesUnAssigned();

		super.setUnAssignedAll();
	}

	public void setPckgTypeUnAssigned() {
		this.setPckgType(DOMAINrmname.UNASSIGNED);
	}

	public void setPckgValueUnAssigned() {
		this.setPckgValue(DOMAINrmid.UNASSIGNED);
	}

	public void setPckgStatusUnAssigned() {
		this.setPckgStatus(DOMAINrmpcksts.UNASSIGNED);
	}

	/**
	 * Integer.MAX_VALUE is the unassigned marker for the int fields.
	 */
	public void setPoolIdUnAssigned() {
		this.setPoolId(Integer.MAX_VALUE);
	}

	public void setPartitionIdUnAssigned() {
		this.setPartitionId(Integer.MAX_VALUE);
	}

	/**
	 * The array's unassigned form is a one-element array whose only entry is an all-unassigned
	 * AttributesData. The checks for this state look only at element 0.
	 */
	public void setPckgAttrValuesUnAssigned() {
		AttributesData tempPckgAttrValues[] = new AttributesData[1];
		tempPckgAttrValues[0] = new AttributesData();
		tempPckgAttrValues[0].setUnAssignedAll();
		this.setPckgAttrValues(tempPckgAttrValues);
	}

	/**
	 * Checks if all the fields are not assigned (which means the field contains DOMAIN.UNASSIGNED).
	 * 
	 */
	public boolean isNotAssignedAll() {
		if (!DOMAINrmname.isNotAssigned(this.getPckgType()))
			return false;
		if (!DOMAINrmid.isNotAssigned(this.getPckgValue()))
			return false;
		if (!DOMAINrmpcksts.isNotAssigned(this.getPckgStatus()))
			return false;
		if (!DOMAINentseqno.isNotAssigned(this.getPoolId()))
			return false;
		if (!DOMAINentseqno.isNotAssigned(this.getPartitionId()))
			return false;
		// Any field checked here that holds a real value ends the check. The superclass fields are
		// checked only after all fields of this class pass.
		if (this.getPckgAttrValues() == null
				|| this.getPckgAttrValues().length == 0
				|| this.getPckgAttrValues()[0] == null
				|| !this.getPckgAttrValues()[0].isNotAssignedAll())
			return false;
		else
			return super.isNotAssignedAll();
	}

	/**
	 * complete the fields that are not assigned with the value found in the
	 * "currentData" object
	 * 
	 * @param currentData -
	 *            if a field is not assigned, its value will be taken from the
	 *            corresponding field in currentData.
	 */
	public void completeNotAssignedData(PackageListData currentData) {
		// A null currentData leaves this object unchanged, the superclass fields included.
		if (currentData == null)
			return;
		super.completeNotAssignedData(currentData);
		if (DOMAINrmname.isNotAssigned(this.getPckgType()))
			this.setPckgType(currentData.getPckgType());
		if (DOMAINrmid.isNotAssigned(this.getPckgValue()))
			this.setPckgValue(currentData.getPckgValue());
		if (DOMAINrmpcksts.isNotAssigned(this.getPckgStatus()))
			this.setPckgStatus(currentData.getPckgStatus());
		if (DOMAINentseqno.isNotAssigned(this.getPoolId()))
			this.setPoolId(currentData.getPoolId());
		if (DOMAINentseqno.isNotAssigned(this.getPartitionId()))
			this.setPartitionId(currentData.getPartitionId());
		if (this.getPckgAttrValues() != null
				&& this.getPckgAttrValues().length > 0) {
			// If element 0 is all-unassigned, the whole array is taken to be unassigned and
			// replaced by currentData's array reference; no copy is made.
			if (this.getPckgAttrValues()[0] != null
					&& this.getPckgAttrValues()[0].isNotAssignedAll())
				this.setPckgAttrValues(currentData.getPckgAttrValues());
			else {
				AttributesData temp[] = this.getPckgAttrValues();
				// Only indexes present in both arrays are merged. For example, with 3 entries here
				// and 2 in currentData, entries 0 and 1 are merged and entry 2 stays as it is.
				// Null entries here are skipped.
				int arraySize = currentData.getPckgAttrValues() == null ? 0
						: currentData.getPckgAttrValues().length;
				if (temp.length < arraySize)
					arraySize = temp.length;
				for (int i = 0; i < arraySize; i++)
					if (temp[i] != null)
						if (temp[i].isNotAssignedAll())
							temp[i] = currentData.getPckgAttrValues()[i];
						else
							temp[i]
									.completeNotAssignedData(currentData
											.getPckgAttrValues()[i]);

				this.setPckgAttrValues(temp);
			}
		}
	}

	/**
	 * complete the fields that are not assigned with the NULL value
	 */
	public void completeNotAssignedData() {
		// Unassigned fields are turned into their NULL form, so afterwards no field of this class
		// reads as unassigned.
		super.completeNotAssignedData();
		if (DOMAINrmname.isNotAssigned(this.getPckgType()))
			this.setPckgType(DOMAINrmname.NULL);
		if (DOMAINrmid.isNotAssigned(this.getPckgValue()))
			this.setPckgValue(DOMAINrmid.NULL);
		if (DOMAINrmpcksts.isNotAssigned(this.getPckgStatus()))
			this.setPckgStatus(DOMAINrmpcksts.NULL);
		// Same int NULL value that setNullAll writes.
		if (DOMAINentseqno.isNotAssigned(this.getPoolId()))
			this.setPoolId(DOMAINentseqno.NULL);
		if (DOMAINentseqno.isNotAssigned(this.getPartitionId()))
			this.setPartitionId(DOMAINentseqno.NULL);
		if (this.getPckgAttrValues() != null
				&& this.getPckgAttrValues().length > 0) {
			// An all-unassigned element 0 means the whole array is unassigned, whose NULL form is
			// a null array.
			if (this.getPckgAttrValues()[0] != null
					&& this.getPckgAttrValues()[0].isNotAssignedAll())
				this.setPckgAttrValues(null);
			else {
				AttributesData temp[] = this.getPckgAttrValues();
				// Unassigned entries become null; the others are completed recursively.
				for (int i = 0; i < temp.length; i++)
					if (temp[i] != null)
						if (temp[i].isNotAssignedAll())
							temp[i] = null;
						else
							temp[i].completeNotAssignedData();

				this.setPckgAttrValues(temp);
			}
		}
	}

	/**
	 * check if field is not assigned pckgType
	 * 
	 * @return boolean
	 */
	public boolean isPckgTypeUnAssigned() {
		if (!DOMAINrmname.isNotAssigned(this.getPckgType()))
			return false;
		return true;
	}

	/**
	 * check if field is not assigned pckgValue
	 * 
	 * @return boolean
	 */
	public boolean isPckgValueUnAssigned() {
		if (!DOMAINrmid.isNotAssigned(this.getPckgValue()))
			return false;
		return true;
	}

	/**
	 * check if field is not assigned pckgStatus
	 * 
	 * @return boolean
	 */
	public boolean isPckgStatusUnAssigned() {
		if (!DOMAINrmpcksts.isNotAssigned(this.getPckgStatus()))
			return false;
		return true;
	}

	/**
	 * check if field is not assigned poolId
	 * 
	 * @return boolean
	 */
	public boolean isPoolIdUnAssigned() {
		if (!DOMAINentseqno.isNotAssigned(this.getPoolId()))
			return false;
		return true;
	}

	/**
	 * check if field is not assigned partitionId
	 * 
	 * @return boolean
	 */
	public boolean isPartitionIdUnAssigned() {
		if (!DOMAINentseqno.isNotAssigned(this.getPartitionId()))
			return false;
		return true;
	}

	/**
	 * check if field is not assigned pckgAttrValues
	 * 
	 * @return boolean
	 */
	public boolean isPckgAttrValuesUnAssigned() {
		// Only element 0 decides this. A null or empty array counts as assigned.
		if (this.getPckgAttrValues() == null
				|| this.getPckgAttrValues().length == 0
				|| this.getPckgAttrValues()[0] == null
				|| !this.getPckgAttrValues()[0].isNotAssignedAll())
			return false;
		return true;
	}

	/**
	 * check if field is NULL pckgType
	 * 
	 * @return boolean
	 */
	public boolean isPckgTypeNull() {
		if (DOMAINrmname.isNull(this.getPckgType()))
			return true;
		return false;
	}

	/**
	 * check if field is NULL pckgValue
	 * 
	 * @return boolean
	 */
	public boolean isPckgValueNull() {
		if (DOMAINrmid.isNull(this.getPckgValue()))
			return true;
		return false;
	}

	/**
	 * check if field is NULL pckgStatus
	 * 
	 * @return boolean
	 */
	public boolean isPckgStatusNull() {
		if (DOMAINrmpcksts.isNull(this.getPckgStatus()))
			return true;
		return false;
	}

	/**
	 * check if field is NULL poolId
	 * 
	 * @return boolean
	 */
	public boolean isPoolIdNull() {
		if (DOMAINentseqno.isNull(this.getPoolId()))
			return true;
		return false;
	}

	/**
	 * check if field is NULL partitionId
	 * 
	 * @return boolean
	 */
	public boolean isPartitionIdNull() {
		if (DOMAINentseqno.isNull(this.getPartitionId()))
			return true;
		return false;
	}

	/**
	 * check if field is NULL pckgAttrValues
	 * 
	 * @return boolean
	 */
	public boolean isPckgAttrValuesNull() {
		// A null array is the NULL form; an empty array is neither NULL nor unassigned.
		if (this.getPckgAttrValues() == null)
			return true;
		return false;
	}

	/**
	 * set field with NULL value
	 */
	public void setNullAll() {
		// NULL markers come from each field's domain; the two int fields share one value and the
		// array becomes null.
		this.setPckgType(DOMAINrmname.NULL);
		this.setPckgValue(DOMAINrmid.NULL);
		this.setPckgStatus(DOMAINrmpcksts.NULL);
		this.setPoolId(DOMAINentseqno.NULL);
		this.setPartitionId(DOMAINentseqno.NULL);
		this.setPckgAttrValues(null);
		super.setNullAll();
	}

	/**
	 * Rethrows any throwable unchanged, bypassing checked exception declarations.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The unchecked cast is erased, so the original throwable leaves unchanged even when it is
		// checked. At each call site T is inferred as RuntimeException, so no throws clause is
		// needed there. The method never returns normally.
		throw (T) throwable;
	}
}
