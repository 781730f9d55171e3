package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

/**
 * This class is a 'Data Object'.
 * It wraps basic types as data fields.
 */
public class PartitionRangeInfo
	implements Cloneable, java.io.Serializable
{

// the Field index in this class of this type of data:
	public static final int FI_FROM = 0;
	public static final int FI_TO = 1;


//Field Names
	protected static final String FN_FROM = "From"; 
	protected static final String FN_TO = "To"; 

	private int from; 

	private int to; 

/**
 * default constructor.
 */
	public PartitionRangeInfo() {
		super();
		init();
		// Both bounds start at the DOMAINentseqno default. Nothing in this class requires from to
		// be below to.
		from = DOMAINentseqno.getDefaultValue();
		to = DOMAINentseqno.getDefaultValue();
	}

/**
 * copy constructor.
 * @param other an instance whose data is copied into this instance
 */
	public PartitionRangeInfo(PartitionRangeInfo other) {
		super();
		init(other);
		from = other.from;
		to = other.to;
	}

/**
 * Initialize this instance.
 */
	public void init() {}

/**
 * Initialize this instance, by another instance.
 * This class has no attributes that need cloning, so nothing is done here.
 * @param other The other instance from whom this instance should be initialized.
 */
	public void init(PartitionRangeInfo other) {}

/**
 * Copy data of other instance into this instance.
 * @param other The other instance whose data is copied into this instance.
 */
	public void copyData(PartitionRangeInfo other) {
		from = other.from;
		to = other.to;
	}

/**
 * Return a clone of this entity.
 * The private attributes of the new clone are clones of this instance attributes.
 * @return A clone of this entity.
 */
	public PartitionRangeInfo cloneMe() {
		return new PartitionRangeInfo(this);
	}

/**
 * Return the public clone of this entity.
 * @return The public clone of this entity.
 */
	public PartitionRangeInfo cloneToPublic() {
		PartitionRangeInfo tmp = new PartitionRangeInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

/**
 * Initialize this instance from other instance, other is public clone of this type.
 * Set all attributes of this entity to clone of the public attributes of the other instance.
 * @param other The other instance from whom data is set into this instance.
 */
	protected void setCloneToPublic(PartitionRangeInfo other) {
		from = other.from;
		to = other.to;
	}

/**
 * Return the From field. 
 * @return the From field
 */
	public int getFrom() {
		return from;
	}

/**
 * Return the To field. 
 * @return the To field
 */
	public int getTo() {
		return to;
	}

/**
 * Set this instance From with the specified aFrom. 
 * @param aFrom the data
 */
	public void setFrom(int aFrom) {
		from = aFrom;
	}

/**
 * Set this instance To with the specified aTo. 
 * @param aTo the data
 */
	public void setTo(int aTo) {
		to = aTo;
	}

/**
 * Checks if it's equal to the other instance
 * @return true if the data is equal else false
 */
	public boolean equals(Object other) {
		if ((other instanceof PartitionRangeInfo) == false)
			return false;
		// Compares raw ints, so two unassigned bounds, or two null-marked bounds, are equal.
		return from == ((PartitionRangeInfo)other).from
			&& to == ((PartitionRangeInfo)other).to
			;
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode() {
		return java.util.Objects.hash(from, to);
	}

/**
 * Check the specified data validity according to the specified attributes length and format constraints.
 * @throws InvalidDataException if the specified data is not valid for any reason
 */
	public void checkData() throws InvalidDataException {
		java.util.HashSet errFields = null;
		// Bounds holding the null or unassigned marker are skipped, and only other values go
		// through checkValue. All failing field names are reported together in one exception.
		if ((!(DOMAINentseqno.isNull(from)))&&(!(DOMAINentseqno.isNotAssigned(from)))) {
			try {
				DOMAINentseqno.checkValue(from);
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields = new java.util.HashSet();
				errFields.add("from");
			}
		}
		if ((!(DOMAINentseqno.isNull(to)))&&(!(DOMAINentseqno.isNotAssigned(to)))) {
			try {
				DOMAINentseqno.checkValue(to);
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields = new java.util.HashSet();
				errFields.add("to");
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
		stringBuffer.append("[from=" + DOMAINentseqno.toString(from) + "]" + "\n");
		stringBuffer.append("[to=" + DOMAINentseqno.toString(to) + "]");
		return stringBuffer.toString();
	}

	public void setUnAssignedAll() {
		setFromUnAssigned();
		setToUnAssigned();
	}

	public void setFromUnAssigned() {
		// Integer.MAX_VALUE is written here as the unassigned marker. isFromUnAssigned and
		// isNotAssignedAll work only if DOMAINentseqno.isNotAssigned recognises this same value.
		setFrom(Integer.MAX_VALUE);
	}

	public void setToUnAssigned() {
		setTo(Integer.MAX_VALUE);
	}

	public boolean isNotAssignedAll() {
		if (!(DOMAINentseqno.isNotAssigned(getFrom()))) return false;
		if (!(DOMAINentseqno.isNotAssigned(getTo()))) return false;
		return true;
	}

	public void completeNotAssignedData(PartitionRangeInfo currentData) {
		if (currentData == null) return;
		// Only unassigned bounds take currentData's values, and the values taken may themselves be
		// unassigned.
		if (DOMAINentseqno.isNotAssigned(getFrom()))
			setFrom(currentData.getFrom());
		if (DOMAINentseqno.isNotAssigned(getTo()))
			setTo(currentData.getTo());
	}

	public void completeNotAssignedData() {
		// Unassigned bounds get the same marker that setNullAll writes, so the two paths must keep
		// writing the same value.
		if (DOMAINentseqno.isNotAssigned(getFrom()))
			setFrom(DOMAINentseqno.NULL);
		if (DOMAINentseqno.isNotAssigned(getTo()))
			setTo(DOMAINentseqno.NULL);
	}

	public boolean isFromUnAssigned() {
        if (!(DOMAINentseqno.isNotAssigned(getFrom()))) return false;
        return true;
	}

	public boolean isToUnAssigned() {
        if (!(DOMAINentseqno.isNotAssigned(getTo()))) return false;
        return true;
	}

	public boolean isFromNull() {
        if ((DOMAINentseqno.isNull(getFrom()))) return true;
        return false;
	}

	public boolean isToNull() {
        if ((DOMAINentseqno.isNull(getTo()))) return true;
        return false;
	}

	public void setNullAll() {
		// isFromNull and isToNull return true only if DOMAINentseqno.isNull recognises this value.
		setFrom(DOMAINentseqno.NULL);
		setTo(DOMAINentseqno.NULL);
	}

}
