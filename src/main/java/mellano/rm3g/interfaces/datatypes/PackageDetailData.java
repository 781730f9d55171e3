/*
 * Holds a package with its stock record, pool, parent package id, contained resources and nested
 * sub-packages, so a whole tree of packages travels as one object. The copy constructor, copyData
 * and the getters of nested data deep-copy through cloneMe, so callers get copies and never share
 * stored elements. Validation, equality and hashing recurse into nested objects and array
 * elements, while the unassigned and NULL helpers only pass through to BasicData.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class PackageDetailData extends BasicData implements Cloneable, Serializable {
	public static final int FI_PACKAGE_INFO = 1000;

	public static final int FI_PACKAGE_POOL = 1001;

	public static final int FI_PACKAGE_FATHER_ID = 1002;

	public static final int FI_RESOURCE_LIST = 1003;

	public static final int FI_SUB_PACKAGE_LIST = 1004;

	protected static final String FN_PACKAGE_INFO = "PackageInfo";

	protected static final String FN_PACKAGE_POOL = "PackagePool";

	protected static final String FN_PACKAGE_FATHER_ID = "PackageFatherId";

	protected static final String FN_RESOURCE_LIST = "ResourceList";

	protected static final String FN_SUB_PACKAGE_LIST = "SubPackageList";

	protected PackageInStockData packageInfo;

	protected PoolData packagePool;

	protected String packageFatherId;

	protected ResourceInStockData[] resourceList;

	protected PackageDetailData[] subPackageList;

	/**
	 * Sets only packageFatherId; init() is what creates the empty nested objects and zero-length
	 * arrays.
	 */
	public PackageDetailData() {
		packageFatherId = DOMAINrmid.getDefaultValue();

	}

	public PackageDetailData(PackageDetailData other) {
		super(other);
		init(other);
		packageFatherId = other.packageFatherId;
	}

	public void init() {
		super.init();
		packageInfo = new PackageInStockData();

		packagePool = new PoolData();

		resourceList = new ResourceInStockData[0];

		subPackageList = new PackageDetailData[0];

	}

	/**
	 * Null stays null and nested objects are cloned. Each array is first copied with clone() to
	 * get the right length and element type, then every slot is replaced by a fresh clone. Null
	 * slots stay null, so [r1, null] copies to [copy of r1, null].
	 */
	public void init(PackageDetailData other) {
		packageInfo = (other.packageInfo == null) ? null : ((PackageInStockData) other.packageInfo.cloneMe());

		packagePool = (other.packagePool == null) ? null : ((PoolData) other.packagePool.cloneMe());

		if (other.resourceList == null) {
			resourceList = null;
		} else {
			resourceList = other.resourceList.clone();
			for (int i = 0; i < other.resourceList.length; i++) {
				resourceList[i] = ((other.resourceList[i] == null) ? null
						: ((ResourceInStockData) other.resourceList[i].cloneMe()));
			}
		}

		if (other.subPackageList == null) {
			subPackageList = null;
		} else {
			subPackageList = other.subPackageList.clone();
			for (int i = 0; i < other.subPackageList.length; i++) {
				subPackageList[i] = ((other.subPackageList[i] == null) ? null
						: ((PackageDetailData) other.subPackageList[i].cloneMe()));
			}
		}
	}

	/**
	 * Reuses what it can: an existing packageInfo or packagePool is updated through its own
	 * copyData, and a null on other's side makes this side null.
	 */
	public void copyData(PackageDetailData other) {
		super.copyData(other);

		if (other.packageInfo == null) {
			this.packageInfo = null;
		} else {
			if (this.packageInfo == null)
				this.packageInfo = ((other.packageInfo == null) ? null
						: ((PackageInStockData) other.packageInfo.cloneMe()));
			else
				this.packageInfo.copyData(other.packageInfo);
		}

		if (other.packagePool == null) {
			this.packagePool = null;
		} else {
			if (this.packagePool == null)
				this.packagePool = ((other.packagePool == null) ? null
						: ((PoolData) other.packagePool.cloneMe()));
			else
				this.packagePool.copyData(other.packagePool);
		}
		this.packageFatherId = other.packageFatherId;

		if (other.resourceList == null) {
			this.resourceList = null;
		} else {
			// The array is reallocated only when this side is null or has a different length. With
			// equal lengths the existing array is kept, and the loop overwrites its slots with
			// fresh clones.
			if (this.resourceList == null)
				this.resourceList = other.resourceList.clone();
			else if (this.resourceList.length != other.resourceList.length)
				this.resourceList = other.resourceList.clone();
			for (int i = 0; i < other.resourceList.length; i++) {
				this.resourceList[i] = ((other.resourceList[i] == null) ? null
						: ((ResourceInStockData) other.resourceList[i].cloneMe()));
			}
		}

		if (other.subPackageList == null) {
			this.subPackageList = null;
		} else {
			if (this.subPackageList == null)
				this.subPackageList = other.subPackageList.clone();
			else if (this.subPackageList.length != other.subPackageList.length)
				this.subPackageList = other.subPackageList.clone();
			for (int i = 0; i < other.subPackageList.length; i++) {
				this.subPackageList[i] = ((other.subPackageList[i] == null) ? null
						: ((PackageDetailData) other.subPackageList[i].cloneMe()));
			}
		}
	}

	public BasicData cloneMe() {
		return new PackageDetailData(this);
	}

	public BasicData cloneToPublic() {
		PackageDetailData tmp = new PackageDetailData();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Each getter already returns a deep copy, which is then passed through that type's
	 * cloneToPublic. Arrays are rebuilt slot by slot, keeping null slots, and the BasicData part
	 * is handled last.
	 */
	protected void setCloneToPublic(PackageDetailData other) {
		PackageInStockData packageInfoCopy = other.getPackageInfo();
		packageInfo = (packageInfoCopy == null) ? null
				: ((PackageInStockData) packageInfoCopy.cloneToPublic());
		PoolData packagePoolCopy = other.getPackagePool();
		packagePool = (packagePoolCopy == null) ? null
				: ((PoolData) packagePoolCopy.cloneToPublic());
		this.packageFatherId = other.packageFatherId;
		ResourceInStockData resourceListCopy[] = other.getResourceList();
		if (resourceListCopy == null) {
			resourceList = null;
		} else {
			resourceList = new ResourceInStockData[resourceListCopy.length];
			for (int i = 0; i < resourceList.length; i++) {
				resourceList[i] = ((resourceListCopy[i] == null) ? null
						: ((ResourceInStockData) resourceListCopy[i].cloneToPublic()));
			}
		}
		PackageDetailData subPackageListCopy[] = other.getSubPackageList();
		if (subPackageListCopy == null) {
			subPackageList = null;
		} else {
			subPackageList = new PackageDetailData[subPackageListCopy.length];
			for (int i = 0; i < subPackageList.length; i++) {
				subPackageList[i] = ((subPackageListCopy[i] == null) ? null
						: ((PackageDetailData) subPackageListCopy[i].cloneToPublic()));
			}
		}
		super.setCloneToPublic(other);
	}

	/**
	 * Returns a copy, as the other getters of nested data below do, so changes made to the result
	 * never reach this object.
	 */
	public PackageInStockData getPackageInfo() {
		return (packageInfo == null) ? null : ((PackageInStockData) packageInfo.cloneMe());
	}

	public PoolData getPackagePool() {
		return (packagePool == null) ? null : ((PoolData) packagePool.cloneMe());
	}

	public String getPackageFatherId() {
		return packageFatherId;
	}

	public ResourceInStockData[] getResourceList() {
		if (resourceList == null) {
			return null;
		}
		ResourceInStockData[] res = resourceList.clone();
		for (int i = 0; i < resourceList.length; i++) {
			res[i] = ((resourceList[i] == null) ? null
					: ((ResourceInStockData) resourceList[i].cloneMe()));
		}
		return res;
	}

	/**
	 * cloneMe on each sub-package copies its whole subtree through the copy constructor.
	 */
	public PackageDetailData[] getSubPackageList() {
		if (subPackageList == null) {
			return null;
		}
		PackageDetailData[] res = subPackageList.clone();
		for (int i = 0; i < subPackageList.length; i++) {
			res[i] = ((subPackageList[i] == null) ? null
					: ((PackageDetailData) subPackageList[i].cloneMe()));
		}
		return res;
	}

	public boolean equals(Object other) {
		if (!(other instanceof PackageDetailData))
			return false;

		// Null matches only null. Arrays.equals needs equal length and pairwise-equal elements in
		// the same order, so sub-packages compare recursively down the tree.
		return (super.equals(other)) && ((packageInfo == null) ? (((PackageDetailData) other).packageInfo == null)
				: packageInfo.equals(((PackageDetailData) other).packageInfo))

				&& ((packagePool == null) ? (((PackageDetailData) other).packagePool == null)
						: packagePool.equals(((PackageDetailData) other).packagePool))

				&& DOMAINrmid.equal(((PackageDetailData) other).packageFatherId, this.packageFatherId)

				&& Arrays.equals(resourceList, ((PackageDetailData) other).resourceList)

				&& Arrays.equals(subPackageList, ((PackageDetailData) other).subPackageList);
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode() {
		return java.util.Objects.hash(super.hashCode(), packageInfo, packagePool, packageFatherId, Arrays.hashCode(resourceList), Arrays.hashCode(subPackageList));
	}

	/**
	 * A failure inside packageInfo or packagePool is reported only under that field's name, not
	 * the inner field names.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;

		if (packageInfo != null) {
			try {
				packageInfo.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("packageInfo");
			}
		}

		if (packagePool != null) {
			try {
				packagePool.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("packagePool");
			}
		}

		// packageFatherId is optional: a NULL id skips checkValue.
		if (!DOMAINrmid.isNull(packageFatherId)) {
			try {
				DOMAINrmid.checkValue(packageFatherId);
			} catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("packageFatherId");
			}
		}

		// Null slots and all-unassigned elements are skipped. The try wraps the whole loop, so the
		// first failing element ends it and later elements go unchecked; if element 0 of three
		// fails, elements 1 and 2 are never validated.
		if (resourceList != null) {
			try {
				for (int i = 0; i < resourceList.length; i++) {
					if ((resourceList[i] != null) && (!resourceList[i].isNotAssignedAll()))
						resourceList[i].checkData();
				}

			} catch (InvalidDataException ide) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("resourceList");
			}
		}

		if (subPackageList != null) {
			try {
				for (int i = 0; i < subPackageList.length; i++) {
					if ((subPackageList[i] != null) && (!subPackageList[i].isNotAssignedAll()))
						subPackageList[i].checkData();
				}

			} catch (InvalidDataException ide) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("subPackageList");
			}
		}

		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(super.toString() + "\n");
		stringBuffer.append("[packageInfo=" + String.valueOf(packageInfo) + "]\n");
		stringBuffer.append("[packagePool=" + String.valueOf(packagePool) + "]\n");
		stringBuffer.append("[packageFatherId=" + DOMAINrmid.toString(packageFatherId) + "]\n");
		// Lists print only their length, for example "[resourceList=3 items]" or
		// "[resourceList=null items]".
		stringBuffer.append("[resourceList=" + ((resourceList == null) ? "null" : String.valueOf(resourceList.length)) + " items]\n");
		stringBuffer.append("[subPackageList=" + ((subPackageList == null) ? "null" : String.valueOf(subPackageList.length)) + " items]");

		return stringBuffer.toString();
	}

	/**
	 * No own field is marked unassigned; isNotAssignedAll, completeNotAssignedData and setNullAll
	 * below likewise act only on the BasicData part.
	 */
	public void setUnAssignedAll() {
		super.setUnAssignedAll();
	}

	public boolean isNotAssignedAll() {

		return super.isNotAssignedAll();
	}

	public void completeNotAssignedData(PackageDetailData currentData) {
		if (currentData == null) {
			return;
		}
		super.completeNotAssignedData(currentData);
	}

	public void completeNotAssignedData() {
		super.completeNotAssignedData();
	}

	public void setNullAll() {
		super.setNullAll();
	}

}
