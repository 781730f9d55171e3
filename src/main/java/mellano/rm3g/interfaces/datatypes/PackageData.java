/*
 * Holds one package record of four fields (a string identifier value, a sequence number, a name
 * and a pool number) on top of the common BasicData state. Each field has a domain helper
 * (DOMAINrmid, DOMAINentseqno, DOMAINrmname) that supplies defaults, NULL and unassigned markers,
 * validation and formatting. Each method handles the fields one by one through those helpers and
 * calls the matching BasicData method. The unassigned state supports partial records, whose
 * unassigned fields are later filled from a current record or set to NULL by the
 * completeNotAssignedData methods.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;

import java.io.Serializable;
import java.util.HashSet;

public class PackageData extends BasicData implements Cloneable, Serializable {
	public static final int FI_PACKAGE_VALUE = 1000;

	public static final int FI_SEQ_ID = 1001;

	public static final int FI_PACKAGE_NAME = 1002;

	public static final int FI_POOL_ID = 1003;

	protected static final String FN_PACKAGE_VALUE = "PackageValue";

	protected static final String FN_SEQ_ID = "SeqId";

	protected static final String FN_PACKAGE_NAME = "PackageName";

	protected static final String FN_POOL_ID = "PoolId";

	private String packageValue;

	private int seqId;

	private String packageName;

	private int poolId;

	public PackageData() {
		packageValue = DOMAINrmid.getDefaultValue();

		seqId = DOMAINentseqno.getDefaultValue();

		packageName = DOMAINrmname.getDefaultValue();

		poolId = DOMAINentseqno.getDefaultValue();

	}

	/**
	 * Copies the BasicData part first, then the four fields. The strings are shared with other,
	 * which is harmless because String is immutable.
	 */
	public PackageData(PackageData other) {
		super(other);
		init(other);
		packageValue = other.packageValue;
		seqId = other.seqId;
		packageName = other.packageName;
		poolId = other.poolId;
	}

	public void init() {
		super.init();
	}

	public void init(PackageData other) {
	}

	/**
	 * Overwrites the fields in place, BasicData part first, so references already held to this
	 * object see the new values.
	 */
	public void copyData(PackageData other) {
		super.copyData(other);
		this.packageValue = other.packageValue;
		this.seqId = other.seqId;
		this.packageName = other.packageName;
		this.poolId = other.poolId;
	}

	public BasicData cloneMe() {
		return new PackageData(this);
	}

	/**
	 * Starts from a default object and lets setCloneToPublic fill it, rather than making the full
	 * copy that cloneMe makes.
	 */
	public BasicData cloneToPublic() {
		PackageData tmp = new PackageData();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(PackageData other) {
		this.packageValue = other.packageValue;
		this.seqId = other.seqId;
		this.packageName = other.packageName;
		this.poolId = other.poolId;
		super.setCloneToPublic(other);
	}

	public String getPackageValue() {
		return packageValue;
	}

	public int getSeqId() {
		return seqId;
	}

	public String getPackageName() {
		return packageName;
	}

	public int getPoolId() {
		return poolId;
	}

	public void setPackageValue(String aPackageValue) {
		packageValue = aPackageValue;
	}

	public void setSeqId(int aSeqId) {
		seqId = aSeqId;
	}

	public void setPackageName(String aPackageName) {
		packageName = aPackageName;
	}

	public void setPoolId(int aPoolId) {
		poolId = aPoolId;
	}

	public boolean equals(Object other) {
		if (!(other instanceof PackageData))
			return false;

		// Strings are compared through the domain equal helpers and ints with ==. super.equals
		// runs first, so a difference in the BasicData part returns false before any field is
		// compared.
		return (super.equals(other)) && DOMAINrmid.equal(((PackageData) other).packageValue, this.packageValue)

				&& (((PackageData) other).seqId == this.seqId)

				&& DOMAINrmname.equal(((PackageData) other).packageName, this.packageName)

				&& (((PackageData) other).poolId == this.poolId);
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode() {
		return java.util.Objects.hash(super.hashCode(), packageValue, seqId, packageName, poolId);
	}

	/**
	 * Collects the name of every bad field and throws once, so one call reports all problems. For
	 * example, an empty packageName plus a poolId that fails checkValue throws with
	 * {"packageName", "poolId"}. Errors from super.checkData propagate before these checks.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;

		// packageValue is required: an empty value is an error by itself, and only a non-empty
		// value is passed to checkValue.
		if (DOMAINrmid.isEmpty(packageValue)) {
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("packageValue");
		} else {
			try {
				DOMAINrmid.checkValue(packageValue);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("packageValue");
			}
		}

		// seqId is optional: NULL and unassigned values skip validation, so only a concrete number
		// is checked.
		if (!DOMAINentseqno.isNull(seqId) && !DOMAINentseqno.isNotAssigned(seqId)) {
			try {
				DOMAINentseqno.checkValue(seqId);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("seqId");
			}
		}

		// Same required-field rule as packageValue.
		if (DOMAINrmname.isEmpty(packageName)) {
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("packageName");
		} else {
			try {
				DOMAINrmname.checkValue(packageName);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("packageName");
			}
		}

		// Same optional-field rule as seqId.
		if (!DOMAINentseqno.isNull(poolId) && !DOMAINentseqno.isNotAssigned(poolId)) {
			try {
				DOMAINentseqno.checkValue(poolId);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("poolId");
			}
		}

		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(super.toString() + "\n");
		stringBuffer.append("[packageValue=" + DOMAINrmid.toString(packageValue) + "]\n");
		stringBuffer.append("[seqId=" + DOMAINentseqno.toString(seqId) + "]\n");
		stringBuffer.append("[packageName=" + DOMAINrmname.toString(packageName) + "]\n");
		stringBuffer.append("[poolId=" + DOMAINentseqno.toString(poolId) + "]");

		return stringBuffer.toString();
	}

	public void setUnAssignedAll() {
		setPackageValueUnAssigned();

		setSeqIdUnAssigned();

		setPackageNameUnAssigned();

		setPoolIdUnAssigned();

		super.setUnAssignedAll();
	}

	public void setPackageValueUnAssigned() {
		setPackageValue(DOMAINrmid.UNASSIGNED);
	}

	/**
	 * Stores Integer.MAX_VALUE as seqId's unassigned value; setPoolIdUnAssigned uses the same
	 * number.
	 */
	public void setSeqIdUnAssigned() {
		setSeqId(Integer.MAX_VALUE);
	}

	public void setPackageNameUnAssigned() {
		setPackageName(DOMAINrmname.UNASSIGNED);
	}

	public void setPoolIdUnAssigned() {
		setPoolId(Integer.MAX_VALUE);
	}

	/**
	 * The first assigned field returns false, so true means every field here and in BasicData is
	 * unassigned.
	 */
	public boolean isNotAssignedAll() {

		if (!DOMAINrmid.isNotAssigned(getPackageValue())) {
			return false;
		}

		if (!DOMAINentseqno.isNotAssigned(getSeqId())) {
			return false;
		}

		if (!DOMAINrmname.isNotAssigned(getPackageName())) {
			return false;
		}

		if (!DOMAINentseqno.isNotAssigned(getPoolId())) {
			return false;
		}

		return super.isNotAssignedAll();
	}

	/**
	 * Merges a partial record onto a current one: each field still unassigned here takes
	 * currentData's value, and assigned fields keep their own. Example: packageName "A" assigned
	 * and poolId unassigned, with a current poolId of 7, gives name "A" and poolId 7. A null
	 * currentData returns at once, so the BasicData part is left untouched as well.
	 */
	public void completeNotAssignedData(PackageData currentData) {
		if (currentData == null) {
			return;
		}
		super.completeNotAssignedData(currentData);

		if (DOMAINrmid.isNotAssigned(getPackageValue())) {
			setPackageValue(currentData.getPackageValue());
		}

		if (DOMAINentseqno.isNotAssigned(getSeqId())) {
			setSeqId(currentData.getSeqId());
		}

		if (DOMAINrmname.isNotAssigned(getPackageName())) {
			setPackageName(currentData.getPackageName());
		}

		if (DOMAINentseqno.isNotAssigned(getPoolId())) {
			setPoolId(currentData.getPoolId());
		}

	}

	/**
	 * Without a current record, each still-unassigned field becomes its domain NULL, so no
	 * unassigned marker is left.
	 */
	public void completeNotAssignedData() {
		super.completeNotAssignedData();

		if (DOMAINrmid.isNotAssigned(getPackageValue())) {
			setPackageValue(DOMAINrmid.NULL);
		}

		if (DOMAINentseqno.isNotAssigned(getSeqId())) {
			setSeqId(DOMAINentseqno.NULL);
		}

		if (DOMAINrmname.isNotAssigned(getPackageName())) {
			setPackageName(DOMAINrmname.NULL);
		}

		if (DOMAINentseqno.isNotAssigned(getPoolId())) {
			setPoolId(DOMAINentseqno.NULL);
		}

	}

	public boolean isPackageValueUnAssigned() {
		if (!DOMAINrmid.isNotAssigned(getPackageValue())) {
			return false;
		}

		return true;
	}

	public boolean isSeqIdUnAssigned() {
		if (!DOMAINentseqno.isNotAssigned(getSeqId())) {
			return false;
		}

		return true;
	}

	public boolean isPackageNameUnAssigned() {
		if (!DOMAINrmname.isNotAssigned(getPackageName())) {
			return false;
		}

		return true;
	}

	public boolean isPoolIdUnAssigned() {
		if (!DOMAINentseqno.isNotAssigned(getPoolId())) {
			return false;
		}

		return true;
	}

	public boolean isPackageValueNull() {
		if (DOMAINrmid.isNull(getPackageValue())) {
			return true;
		}

		return false;
	}

	public boolean isSeqIdNull() {
		if (DOMAINentseqno.isNull(getSeqId())) {
			return true;
		}

		return false;
	}

	public boolean isPackageNameNull() {
		if (DOMAINrmname.isNull(getPackageName())) {
			return true;
		}

		return false;
	}

	public boolean isPoolIdNull() {
		if (DOMAINentseqno.isNull(getPoolId())) {
			return true;
		}

		return false;
	}

	public void setNullAll() {
		setPackageValue(DOMAINrmid.NULL);

		setSeqId(DOMAINentseqno.NULL);

		setPackageName(DOMAINrmname.NULL);

		setPoolId(DOMAINentseqno.NULL);

		super.setNullAll();
	}

}
