package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

/**
 * Holds two PartitionRangeInfo keys, either of which may be null. A null key means no range, which
 * is not the same as a range whose fields are all unassigned.
 */
public class PartitionInfo
	implements Cloneable, java.io.Serializable
{

// the Field index in this class of this type of data:
	public static final int FI_PARTITION_TYPE_KEY = 0;
	public static final int FI_PARTITION_VALUE_KEY = 1;


//Field Names
	protected static final String FN_PARTITION_TYPE_KEY = "PartitionTypeKey"; 
	protected static final String FN_PARTITION_VALUE_KEY = "PartitionValueKey"; 

	private PartitionRangeInfo partitionTypeKey; 

	private PartitionRangeInfo partitionValueKey; 

/**
 * default constructor.
 */
	public PartitionInfo() {
		super();
		// Both keys start as non-null ranges holding default values.
		init();
	}

/**
 * copy constructor.
 * @param other an instance whose data is copied into this instance
 */
	public PartitionInfo(PartitionInfo other) {
		super();
		// Keys are deep-copied with cloneMe, so later changes to either instance do not reach the
		// other. A null key stays null.
		init(other);
	}

/**
 * Initialize this instance.
 */
	public void init() {
		partitionTypeKey = new PartitionRangeInfo();
		partitionValueKey = new PartitionRangeInfo();
	}

/**
 * Initialize this instance, by another instance.
 * Private attributes will point to cloned attributes of the other instance.
 * @param other The other instance from whom this instance should be initialized.
 */
	public void init(PartitionInfo other) {
		partitionTypeKey = (other.partitionTypeKey==null) ? null : other.partitionTypeKey.cloneMe();
		partitionValueKey = (other.partitionValueKey==null) ? null : other.partitionValueKey.cloneMe();
	}

/**
 * Copy data of other instance into this instance.
 * @param other The other instance whose data is copied into this instance.
 */
	public void copyData(PartitionInfo other) {
		// A null source key clears this key. An existing key is overwritten in place, keeping its
		// identity. A missing key is filled with a clone, never with the source's own object.
		if (other.partitionTypeKey==null)
			partitionTypeKey = null;
		else if (partitionTypeKey==null)
			partitionTypeKey = (other.partitionTypeKey==null) ? null : other.partitionTypeKey.cloneMe();
		else
			partitionTypeKey.copyData(other.partitionTypeKey);
		if (other.partitionValueKey==null)
			partitionValueKey = null;
		else if (partitionValueKey==null)
			partitionValueKey = (other.partitionValueKey==null) ? null : other.partitionValueKey.cloneMe();
		else
			partitionValueKey.copyData(other.partitionValueKey);
	}

/**
 * Return a clone of this entity.
 * The private attributes of the new clone are clones of this instance attributes.
 * @return A clone of this entity.
 */
	public PartitionInfo cloneMe() {
		return new PartitionInfo(this);
	}

/**
 * Return the public clone of this entity.
 * @return The public clone of this entity.
 */
	public PartitionInfo cloneToPublic() {
		PartitionInfo tmp = new PartitionInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

/**
 * Initialize this instance from other instance, other is public clone of this type.
 * Set all attributes of this entity to clone of the public attributes of the other instance.
 * @param other The other instance from whom data is set into this instance.
 */
	protected void setCloneToPublic(PartitionInfo other) {
		PartitionRangeInfo tmp1 = other.getPartitionTypeKey();
		partitionTypeKey = (tmp1==null) ? null : tmp1.cloneToPublic();
		PartitionRangeInfo tmp2 = other.getPartitionValueKey();
		partitionValueKey = (tmp2==null) ? null : tmp2.cloneToPublic();
	}

/**
 * Return the PartitionTypeKey field. 
 * @return the PartitionTypeKey field
 */
	public PartitionRangeInfo getPartitionTypeKey() {
		return partitionTypeKey;
	}

/**
 * Return the PartitionValueKey field. 
 * @return the PartitionValueKey field
 */
	public PartitionRangeInfo getPartitionValueKey() {
		return partitionValueKey;
	}

/**
 * Set this instance PartitionTypeKey with the specified aPartitionTypeKey. 
 * @param aPartitionTypeKey the data
 */
	public void setPartitionTypeKey(PartitionRangeInfo aPartitionTypeKey) {
		// When both ranges exist and share a class, the values are copied into the existing object
		// and the caller's object is not kept. Otherwise the argument itself is stored, so later
		// changes to it show here, and null clears the key.
		if ((partitionTypeKey!=null)&&(aPartitionTypeKey!=null)&&(partitionTypeKey.getClass()==aPartitionTypeKey.getClass()))
			partitionTypeKey.copyData(aPartitionTypeKey);
		else
			partitionTypeKey = aPartitionTypeKey;
	}

/**
 * Set this instance PartitionValueKey with the specified aPartitionValueKey. 
 * @param aPartitionValueKey the data
 */
	public void setPartitionValueKey(PartitionRangeInfo aPartitionValueKey) {
		if ((partitionValueKey!=null)&&(aPartitionValueKey!=null)&&(partitionValueKey.getClass()==aPartitionValueKey.getClass()))
			partitionValueKey.copyData(aPartitionValueKey);
		else
			partitionValueKey = aPartitionValueKey;
	}

/**
 * Checks if it's equal to the other instance
 * @return true if the data is equal else false
 */
	public boolean equals(Object other) {
		if ((other instanceof PartitionInfo) == false)
			return false;
		// Objects.equals treats two null keys as equal, and a null key against a non-null key as
		// unequal.
		return java.util.Objects.equals(partitionTypeKey, ((PartitionInfo)other).partitionTypeKey)
			&& java.util.Objects.equals(partitionValueKey, ((PartitionInfo)other).partitionValueKey)
			;
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode() {
		return java.util.Objects.hash(partitionTypeKey, partitionValueKey);
	}

/**
 * Check the specified data validity according to the specified attributes length and format constraints.
 * @throws InvalidDataException if the specified data is not valid for any reason
 */
	public void checkData() throws InvalidDataException {
		java.util.HashSet errFields = null;
		// A null key, or one with all fields unassigned, is not validated.
		if ((partitionTypeKey!=null)&&(!(isPartitionTypeKeyUnAssigned()))) {
			try {
				partitionTypeKey.checkData();
			} catch (InvalidDataException ide) {
				if (errFields==null) errFields = new java.util.HashSet();
				errFields.add("partitionTypeKey");
			}
		}
		if ((partitionValueKey!=null)&&(!(isPartitionValueKeyUnAssigned()))) {
			try {
				partitionValueKey.checkData();
			} catch (InvalidDataException ide) {
				if (errFields==null) errFields = new java.util.HashSet();
				errFields.add("partitionValueKey");
			}
		}
		if (errFields != null) 
			throw new InvalidDataException(errFields);
	}

/**
 * Return String description of this instance.
 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[partitionTypeKey=" + String.valueOf(partitionTypeKey) + "]" + "\n");
		stringBuffer.append("[partitionValueKey=" + String.valueOf(partitionValueKey) + "]");
		return stringBuffer.toString();
	}

	public void setUnAssignedAll() {
		setPartitionTypeKeyUnAssigned();
		setPartitionValueKeyUnAssigned();
	}

	public void setPartitionTypeKeyUnAssigned() {
		// Goes through the setter, so an existing key is overwritten in place with unassigned
		// values rather than replaced.
		PartitionRangeInfo aPartitionTypeKey = new PartitionRangeInfo();
		aPartitionTypeKey.setUnAssignedAll();
		setPartitionTypeKey(aPartitionTypeKey);
	}

	public void setPartitionValueKeyUnAssigned() {
		PartitionRangeInfo aPartitionValueKey = new PartitionRangeInfo();
		aPartitionValueKey.setUnAssignedAll();
		setPartitionValueKey(aPartitionValueKey);
	}

	public boolean isNotAssignedAll() {
		// A null key counts as assigned here, so an instance with a null key never reports all
		// unassigned.
		if (!((getPartitionTypeKey()!=null)&&(partitionTypeKey.isNotAssignedAll()))) return false;
		if (!((getPartitionValueKey()!=null)&&(partitionValueKey.isNotAssignedAll()))) return false;
		return true;
	}

	public void completeNotAssignedData(PartitionInfo currentData) {
		if (currentData == null) return;
		// A null key stays null. A fully unassigned key takes currentData's key through the
		// setter, which may set it to null. A partly unassigned key fills only its unassigned
		// fields.
		if (getPartitionTypeKey()!=null) {
			if (getPartitionTypeKey().isNotAssignedAll())
				setPartitionTypeKey(currentData.getPartitionTypeKey());
			else
				getPartitionTypeKey().completeNotAssignedData(currentData.getPartitionTypeKey());
		}
		if (getPartitionValueKey()!=null) {
			if (getPartitionValueKey().isNotAssignedAll())
				setPartitionValueKey(currentData.getPartitionValueKey());
			else
				getPartitionValueKey().completeNotAssignedData(currentData.getPartitionValueKey());
		}
	}

	public void completeNotAssignedData() {
		if (getPartitionTypeKey()!=null) {
			// A fully unassigned key becomes null. A partly unassigned key has its remaining
			// unassigned fields set to the null marker.
			if (getPartitionTypeKey().isNotAssignedAll())
				setPartitionTypeKey(null);
			else
				getPartitionTypeKey().completeNotAssignedData();
		}
		if (getPartitionValueKey()!=null) {
			if (getPartitionValueKey().isNotAssignedAll())
				setPartitionValueKey(null);
			else
				getPartitionValueKey().completeNotAssignedData();
		}
	}

	public boolean isPartitionTypeKeyUnAssigned() {
        if (!((getPartitionTypeKey()!=null)&&(partitionTypeKey.isNotAssignedAll()))) return false;
        return true;
	}

	public boolean isPartitionValueKeyUnAssigned() {
        if (!((getPartitionValueKey()!=null)&&(partitionValueKey.isNotAssignedAll()))) return false;
        return true;
	}

	public boolean isPartitionTypeKeyNull() {
        if ((getPartitionTypeKey()==null)) return true;
        return false;
	}

	public boolean isPartitionValueKeyNull() {
        if ((getPartitionValueKey()==null)) return true;
        return false;
	}

	public void setNullAll() {
		setPartitionTypeKey(null);
		setPartitionValueKey(null);
	}

}
