/*
 * Extends a package detail record with generic field access and deep initialisation of its nested
 * parts: a stock-info part, a pool, a resource list and a sub-package list. Sub-packages are
 * themselves PackageDetailDataExt, so the structure can nest. Names resolve through indexMap to
 * field numbers that drive the getData and setData switches. Scalar fields travel as
 * DOMAIN-formatted strings, while the four nested fields are passed as the objects or arrays
 * themselves. init() builds an empty structure with Ext-typed parts, and init(other) rebuilds the
 * nested parts from another record, reusing existing objects where it can. The getXxxExt accessors
 * cast the parts back to their Ext types, which works only while those parts were built as Ext
 * objects.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;
import mellano.rm3g.interfaces.datatypes.PackageInStockData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PackageDetailDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class PackageDetailDataExt extends PackageDetailData implements
		PackageDetailDataInt {

	/**
	 * Numbers 100 to 110 index only this class's switches; in PackageDataExt the same numbers name
	 * other fields.
	 */
	public static final int FI_RESOURCE_LIST = 100;
	public static final int FI_APPLICATION_ID = 101;
	public static final int FI_PACKAGE_INFO = 102;
	public static final int FI_PACKAGE_FATHER_ID = 103;
	public static final int FI_SYS_CREATION_DATE = 104;
	public static final int FI_SYS_UPDATE_DATE = 105;
	public static final int FI_SUB_PACKAGE_LIST = 106;
	public static final int FI_DL_UPDATE_DTAMP = 107;
	public static final int FI_PACKAGE_POOL = 108;
	public static final int FI_OPERATOR_ID = 109;
	public static final int FI_DL_SERVICE_CODE = 110;

	// Field Names
	protected static final String FN_RESOURCE_LIST = "ResourceList";
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_PACKAGE_INFO = "PackageInfo";
	protected static final String FN_PACKAGE_FATHER_ID = "PackageFatherId";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_SUB_PACKAGE_LIST = "SubPackageList";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_PACKAGE_POOL = "PackagePool";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

	/**
	 * Each class has its own static indexMap, separate from the one in PackageDataExt, so names
	 * here resolve only to this class's numbers.
	 */
	protected static HashMap indexMap = new HashMap();

	static {
		indexMap.put(FN_RESOURCE_LIST, new Integer(FI_RESOURCE_LIST));
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_PACKAGE_INFO, new Integer(FI_PACKAGE_INFO));
		indexMap.put(FN_PACKAGE_FATHER_ID, new Integer(FI_PACKAGE_FATHER_ID));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_SUB_PACKAGE_LIST, new Integer(FI_SUB_PACKAGE_LIST));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_PACKAGE_POOL, new Integer(FI_PACKAGE_POOL));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
	}

	public PackageDetailDataExt() {
		super();
	}

	/**
	 * Copy constructor; the superclass constructor copies the fields, and cloneMe and init(other)
	 * use it for sub-packages.
	 */
	public PackageDetailDataExt(PackageDetailData other) {
		super(other);
		if (other instanceof PackageDetailDataExt)
			;
	}

	/**
	 * initialize the class
	 */
	public void init() {
		// Each part is created as an Ext type, and both lists start empty rather than null, so the
		// getXxxExt casts succeed and callers can loop without null checks. If an Ext info or pool
		// part already exists, setPackageInfo and setPackagePool copy the new empty part's data
		// into it instead of replacing the object.
		setPackageInfo(new PackageInStockDataExt());
		setPackagePool(new PoolDataExt());
		setResourceList(new ResourceInStockDataExt[0]);
		setSubPackageList(new PackageDetailDataExt[0]);
	}

	/**
	 * initialize the class with other object's value
	 */
	public void init(PackageDetailData other) {
		// If the other record's part is null, this part becomes null. Otherwise an existing part
		// here takes the values through copyData and keeps its identity, and a missing part is
		// built as a new PackageInStockDataExt copy of the other's part.
		if (other.getPackageInfo() == null)
			setPackageInfo(null);
		else {
			if (this.getPackageInfo() == null)
				this.setPackageInfo(other.getPackageInfo() == null ? null
						: new PackageInStockDataExt(other.getPackageInfo()));
			else
				this.getPackageInfo().copyData(other.getPackageInfo());
		}
		// The pool follows the same rule as the info part: null is copied as null, an existing
		// pool is filled in place, and a missing one becomes a new PoolDataExt copy.
		if (other.getPackagePool() == null)
			setPackagePool(null);
		else {
			if (this.getPackagePool() == null)
				this.setPackagePool(other.getPackagePool() == null ? null
						: new PoolDataExt(other.getPackagePool()));
			else
				this.getPackagePool().copyData(other.getPackagePool());
		}
		// The array is reused only if its length already matches; otherwise a new one is
		// allocated. Example: this record holds 3 resources and the other holds 2, so a new array
		// of length 2 is made. With 2 on each side the old array is kept, but every element is
		// still overwritten below.
		if (other.getResourceList() == null)
			setResourceList(null);
		else {
			if (this.getResourceList() == null)
				setResourceList(new ResourceInStockDataExt[other
						.getResourceList().length]);
			else if (this.getResourceList().length != other.getResourceList().length)
				setResourceList(new ResourceInStockDataExt[other.getResourceList().length]);

			// Each element becomes a fresh ResourceInStockDataExt copy, and a null element stays
			// null, so afterwards neither record holds the other's resource objects.
			for (int i = 0; i < other.getResourceList().length; i++)
				this.getResourceList()[i] = other.getResourceList()[i] == null ? null
						: new ResourceInStockDataExt(other.getResourceList()[i]);
		}
		if (other.getSubPackageList() == null)
			setSubPackageList(null);
		else {
			if (this.getSubPackageList() == null)
				setSubPackageList(new PackageDetailDataExt[other
						.getSubPackageList().length]);
			else if (this.getSubPackageList().length != other
					.getSubPackageList().length)
				setSubPackageList(new PackageDetailDataExt[other
						.getSubPackageList().length]);

			// Each non-null sub-package is rebuilt with the copy constructor, so the copies are
			// PackageDetailDataExt even when the source elements are plain PackageDetailData.
			for (int i = 0; i < other.getSubPackageList().length; i++)
				this.getSubPackageList()[i] = other.getSubPackageList()[i] == null ? null
						: new PackageDetailDataExt(
								other.getSubPackageList()[i]);
		}
	}

	/**
	 * Copy data from <code>other</code> object's data
	 * 
	 * @param other -
	 *            the object to take from
	 */
	public void copyData(PackageDetailData other) {
		super.copyData(other);
		if (other instanceof PackageDetailDataExt)
			;
	}

	public void copyServerData(BasicDataInt other) {
		// Casts to BasicData, so an argument that is only a BasicDataInt throws
		// ClassCastException.
		super.copyData((BasicData) other);
	}

	public BasicData cloneMe() {
		return new PackageDetailDataExt(this);
	}

	/**
	 * Get the value inStockData
	 */
	public PackageInStockData getPackageInfo() {
		// Returns the stored reference, not a copy, so changing the returned object changes this
		// record.
		return packageInfo;
	}

	/**
	 * Get the value inPoolData
	 */
	public PoolData getPackagePool() {
		return packagePool;
	}

	/**
	 * Get the value inResourceInStockData[]
	 */
	public ResourceInStockData[] getResourceList() {
		// The array itself is returned, so writing to one of its elements changes this record's
		// list.
		return resourceList;
	}

	/**
	 * Get the value inPackageDetailData[]
	 */
	public PackageDetailData[] getSubPackageList() {
		return subPackageList;
	}

	/**
	 * <br>
	 * Return The PackageInStockData in the dynamic type
	 * <br>
	 * 
	 * @return The PackageInStockData in the dynamic type
	 */
	public PackageInStockDataExt getPackageInfoExt() {
		// A plain cast: a null part returns null, and a part that is a PackageInStockData but not
		// the Ext subclass throws ClassCastException.
		return (PackageInStockDataExt) getPackageInfo();
	}

	/**
	 * <br>
	 * Return The PoolData in the dynamic type
	 * <br>
	 * 
	 * @return The PoolData in the dynamic type
	 */
	public PoolDataExt getPackagePoolExt() {
		return (PoolDataExt) getPackagePool();
	}

	/**
	 * <br>
	 * Return The ResourceInStockData in the dynamic type
	 * <br>
	 * 
	 * @return The ResourceInStockData in the dynamic type
	 */
	public ResourceInStockDataExt[] getResourceListExt() {
		// An array cast checks the array's own runtime type, not its elements. An array created as
		// ResourceInStockData[] fails here even if every element is a ResourceInStockDataExt,
		// while arrays allocated by init() or newly allocated by init(other) pass.
		return (ResourceInStockDataExt[]) getResourceList();
	}

	/**
	 * <br>
	 * Return The PackageDetailData in the dynamic type
	 * <br>
	 * 
	 * @return The PackageDetailData in the dynamic type
	 */
	public PackageDetailDataExt[] getSubPackageListExt() {
		return (PackageDetailDataExt[]) getSubPackageList();
	}

	/**
	 * Set the value from aPackageInfo
	 * 
	 * @param aPackageInfo
	 */
	public void setPackageInfo(PackageInStockData aPackageInfo) {
		// When both the current part and the new one exist and have the same runtime class, the
		// values are copied into the current object and the argument is not kept. Otherwise the
		// argument reference itself is stored, and null clears the part. Example: setting one
		// PackageInStockDataExt over another keeps the first object, while setting a plain
		// PackageInStockData over an Ext one replaces it.
		if ((packageInfo != null) && (aPackageInfo != null)
				&& (packageInfo.getClass() == aPackageInfo.getClass()))
			packageInfo.copyData(aPackageInfo);
		else
			packageInfo = aPackageInfo;
	}

	/**
	 * Set the value from aPackagePool
	 * 
	 * @param aPackagePool
	 */
	public void setPackagePool(PoolData aPackagePool) {
		// Same rule as setPackageInfo: a pool of the same class is filled in place, and any other
		// value, including null, replaces the reference.
		if ((packagePool != null) && (aPackagePool != null)
				&& (packagePool.getClass() == aPackagePool.getClass()))
			packagePool.copyData(aPackagePool);
		else
			packagePool = aPackagePool;
	}

	/**
	 * Set the value from aPackageFatherId
	 * 
	 * @param aPackageFatherId
	 */
	public void setPackageFatherId(String aPackageFatherId) {
		// Stored as given; getData later formats it with DOMAINrmid, and setData parses it with
		// DOMAINrmid before calling here.
		packageFatherId = aPackageFatherId;
	}

	/**
	 * Set the value from aResourceList
	 * 
	 * @param aResourceList
	 */
	public void setResourceList(ResourceInStockData[] aResourceList) {
		// Keeps the caller's array itself, without copying it or converting its elements, unlike
		// init(other).
		resourceList = aResourceList;
	}

	/**
	 * Set the value from aSubPackageList
	 * 
	 * @param aSubPackageList
	 */
	public void setSubPackageList(PackageDetailData[] aSubPackageList) {
		subPackageList = aSubPackageList;
	}

	/**
	 * Controls basic data checks
	 */
	public void checkData() throws InvalidDataException {
		// All field validation comes from the superclass, and any InvalidDataException it throws
		// reaches the caller.
		super.checkData();
		HashSet errFields = null;
		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#getData(java.lang.String)
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		Integer index;

		// Resolves the name to this class's field number; a null or unknown name throws
		// FieldNotFoundException.
		if (indexMap.containsKey(fieldName)) {
			index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		} else
			throw new FieldNotFoundException(fieldName);
	}

	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#getData(int)
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {

		// Scalar fields come back as DOMAIN-formatted strings. The resource list, package info,
		// sub-package list and pool are returned as the stored objects, so callers must check the
		// result's type according to the field.
		switch (fieldNumber) {
		case FI_RESOURCE_LIST:
			return getResourceList();
		case FI_APPLICATION_ID:
			return DOMAINapplid.toString(getApplicationId());
		case FI_PACKAGE_INFO:
			return getPackageInfo();
		case FI_PACKAGE_FATHER_ID:
			return DOMAINrmid.toString(getPackageFatherId());
		case FI_SYS_CREATION_DATE:
			return DOMAINdatetimex.toString(getSysCreationDate());
		case FI_SYS_UPDATE_DATE:
			return DOMAINdatetimex.toString(getSysUpdateDate());
		case FI_SUB_PACKAGE_LIST:
			return getSubPackageList();
		case FI_DL_UPDATE_DTAMP:
			return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
		case FI_PACKAGE_POOL:
			return getPackagePool();
		case FI_OPERATOR_ID:
			return DOMAINoperid.toString(getOperatorId());
		case FI_DL_SERVICE_CODE:
			return DOMAINdlsrvcd.toString(getDlServiceCode());
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}

	} // getData(int)

	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#setData(java.lang.String,
	 *      java.lang.Object)
	 */
	public void setData(String fieldName, Object fieldValue)
			throws FieldNotFoundException, InvalidValueException {
		Integer index;

		if (indexMap.containsKey(fieldName)) {
			index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#setData(int, java.lang.Object)
	 */
	public void setData(int fieldNumber, Object fieldValue)
			throws FieldNotFoundException, InvalidValueException {
		// Scalar fields require String values, which are parsed. The four nested fields require an
		// object of the declared type and are stored through their setters, so a package info or
		// pool of the same class is copied into the existing one rather than replacing it. A value
		// of the wrong type throws ClassCastException, and null passes the nested casts.
		switch (fieldNumber) {
		case FI_RESOURCE_LIST:
			setResourceList((ResourceInStockData[]) fieldValue);
			break;
		case FI_APPLICATION_ID:
			setApplicationId(DOMAINapplid.parse((String) fieldValue));
			break;
		case FI_PACKAGE_INFO:
			setPackageInfo((PackageInStockData) fieldValue);
			break;
		case FI_PACKAGE_FATHER_ID:
			setPackageFatherId(DOMAINrmid.parse((String) fieldValue));
			break;
		case FI_SYS_CREATION_DATE:
			setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
			break;
		case FI_SYS_UPDATE_DATE:
			setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
			break;
		case FI_SUB_PACKAGE_LIST:
			setSubPackageList((PackageDetailData[]) fieldValue);
			break;
		case FI_DL_UPDATE_DTAMP:
			setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
			break;
		case FI_PACKAGE_POOL:
			setPackagePool((PoolData) fieldValue);
			break;
		case FI_OPERATOR_ID:
			setOperatorId(DOMAINoperid.parse((String) fieldValue));
			break;
		case FI_DL_SERVICE_CODE:
			setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
			break;
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}

	} // setData(int)

	/**
	 * 
	 * @see mellano.rm3g.interfaces.datatypes.BasicData#isExist(java.lang.String)
	 */
	public boolean isExist(String fieldName) {
		// Only names in indexMap count; field numbers are not checked here.
		if (indexMap.containsKey(fieldName))
			return true;
		else
			return false;
	}

}
