package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.ResourceCategoryData;
import mellano.rm3g.interfaces.datatypes.ResourceDetailsData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceDetailsDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The following class is an implementation class of the ResourceDetailsDataInt containing all the attribute values.
 * The class also provides getData and setData methods which can get and set the data using the actual field names
 * string or the field indexes.
 */

public class ResourceDetailsDataExt extends ResourceDetailsData implements ResourceDetailsDataInt {

	// ///////////////////////////////////////////////////////////////////////////////////////
	// Field Indexes according to field names
	// ///////////////////////////////////////////////////////////////////////////////////////

	protected static HashMap indexMap = new HashMap();

	/**
	 * RscInfo field index
	 */
	public static final int FI_RSC_INFO = 100;

	/**
	 * ApplicationId field index
	 */
	public static final int FI_APPLICATION_ID = 101;

	/**
	 * RscPackage field index
	 */
	public static final int FI_RSC_PACKAGE = 102;

	/**
	 * SysCreationDate field index
	 */
	public static final int FI_SYS_CREATION_DATE = 103;

	/**
	 * RscPoolInfo field index
	 */
	public static final int FI_RSC_POOL_INFO = 104;

	/**
	 * RscCatInfo field index
	 */
	public static final int FI_RSC_CAT_INFO = 105;

	/**
	 * SysUpdateDate field index
	 */
	public static final int FI_SYS_UPDATE_DATE = 106;

	/**
	 * DlUpdateDtamp field index
	 */
	public static final int FI_DL_UPDATE_DTAMP = 107;

	/**
	 * OperatorId field index
	 */
	public static final int FI_OPERATOR_ID = 108;

	/**
	 * DlServiceCode field index
	 */
	public static final int FI_DL_SERVICE_CODE = 109;

	// ///////////////////////////////////////////////////////////////////////////////////////
	// Field Names
	// ///////////////////////////////////////////////////////////////////////////////////////

	/**
	 * RscInfo field name
	 */
	protected static final String FN_RSC_INFO = "RscInfo";

	/**
	 * ApplicationId field name
	 */
	protected static final String FN_APPLICATION_ID = "ApplicationId";

	/**
	 * RscPackage field name
	 */
	protected static final String FN_RSC_PACKAGE = "RscPackage";

	/**
	 * SysCreationDate field name
	 */
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";

	/**
	 * RscPoolInfo field name
	 */
	protected static final String FN_RSC_POOL_INFO = "RscPoolInfo";

	/**
	 * RscCatInfo field name
	 */
	protected static final String FN_RSC_CAT_INFO = "RscCatInfo";

	/**
	 * SysUpdateDate field name
	 */
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";

	/**
	 * DlUpdateDtamp field name
	 */
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";

	/**
	 * OperatorId field name
	 */
	protected static final String FN_OPERATOR_ID = "OperatorId";

	/**
	 * DlServiceCode field name
	 */
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

	// static initializer
	static {
		// These numbers are local to this class: 101 is ApplicationId here but CatValue in
		// ResourceCategoryDataExt. An FI_ value is only meaningful together with the class it
		// belongs to.
		indexMap.put(FN_RSC_INFO, new Integer(FI_RSC_INFO));
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_RSC_PACKAGE, new Integer(FI_RSC_PACKAGE));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_RSC_POOL_INFO, new Integer(FI_RSC_POOL_INFO));
		indexMap.put(FN_RSC_CAT_INFO, new Integer(FI_RSC_CAT_INFO));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
	}

	/**
	 * Generated default Constructor
	 */
	public ResourceDetailsDataExt() {
		super();
	}

	/**
	 * Generated Copy Constructor
	 * 
	 * @param other
	 *            The object to copy data from
	 */
	public ResourceDetailsDataExt(ResourceDetailsData other) {
		super(other);
		if (other instanceof ResourceDetailsDataExt) {
		}
	}

	/**
	 * Init class data members to their default value
	 */
	public void init() {
		// The setters copy into an existing object of the same class instead of replacing it. So
		// if rscInfo, rscPoolInfo or rscPackage already holds an Ext instance, that instance keeps
		// its identity and receives the empty data. rscCatInfo is always replaced.
		this.setRscInfo(new ResourceInStockDataExt());

		this.setRscCatInfo(new ResourceCategoryDataExt[0]);

		this.setRscPoolInfo(new PoolDataExt());

		this.setRscPackage(new PackageDetailDataExt());
	}

	/**
	 * Init MellanoEntity data members.
	 * 
	 * @param other
	 *            data to replace
	 */
	public void init(ResourceDetailsData other) {
		// The argument must not be null. For each single nested member, null on the other side
		// clears this one. If this side is null, it gets a new Ext copy. Otherwise the other
		// side's data is copied into the existing object, so outside references to it see the new
		// values.
		if (other.getRscInfo() == null) {
			this.setRscInfo(null);
		} else if (getRscInfo() == null) {
			this.setRscInfo((other.getRscInfo() == null ? null : new ResourceInStockDataExt(other.getRscInfo())));
		} else {
			this.getRscInfo().copyData(other.getRscInfo());
		}

		// This array is handled like catAttributes in ResourceCategoryDataExt. It is reused when
		// the lengths match and reallocated otherwise. Each non-null slot gets a fresh
		// ResourceCategoryDataExt copy.
		if (other.getRscCatInfo() == null) {
			this.setRscCatInfo(null);
		} else {
			if (getRscCatInfo() == null) {
				this.setRscCatInfo(new ResourceCategoryDataExt[other.getRscCatInfo().length]);
			} else if (this.getRscCatInfo().length != other.getRscCatInfo().length) {
				setRscCatInfo(new ResourceCategoryDataExt[other.getRscCatInfo().length]);
			}

			for (int index_nested_rscCatInfo = 0; index_nested_rscCatInfo < other.getRscCatInfo().length; index_nested_rscCatInfo++) {
				this.getRscCatInfo()[index_nested_rscCatInfo] = (other.getRscCatInfo()[index_nested_rscCatInfo] == null ? null
						: new ResourceCategoryDataExt(other.getRscCatInfo()[index_nested_rscCatInfo]));
			}
		}

		if (other.getRscPoolInfo() == null) {
			this.setRscPoolInfo(null);
		} else if (getRscPoolInfo() == null) {
			this.setRscPoolInfo((other.getRscPoolInfo() == null ? null : new PoolDataExt(other.getRscPoolInfo())));
		} else {
			this.getRscPoolInfo().copyData(other.getRscPoolInfo());
		}

		if (other.getRscPackage() == null) {
			this.setRscPackage(null);
		} else if (getRscPackage() == null) {
			this.setRscPackage((other.getRscPackage() == null ? null
					: new PackageDetailDataExt(other.getRscPackage())));
		} else {
			this.getRscPackage().copyData(other.getRscPackage());
		}
	}

	/**
	 * Copies the data of the given object using the super class copy method.
	 * 
	 * @param other
	 *            Copy data from
	 */
	public void copyData(ResourceDetailsData other) {
		// All field copying happens in the superclass copyData.
		super.copyData(other);

		if (other instanceof ResourceDetailsDataExt) {
		}
	}

	/**
	 * Copies data received from the server using the super class copy method.
	 * 
	 * @param other
	 *            Copy data from
	 */
	public void copyServerData(BasicDataInt other) {
		// The argument must also be a BasicData, or the cast throws ClassCastException. The call
		// binds to a copyData overload taking BasicData.
		super.copyData((BasicData) other);
	}

	/**
	 * Clone instance of the class and all nested classes
	 * 
	 * @return a clone of the class
	 */
	public BasicData cloneMe() {
		// The copy is made by the copy constructor, which only calls super(other).
		return new ResourceDetailsDataExt(this);
	}

	/**
	 * Gets the RscInfo attribute.
	 * 
	 * @return Returns the RscInfo.
	 */
	public ResourceInStockData getRscInfo() {
		return this.rscInfo;
	}

	/**
	 * Gets the RscCatInfo attribute.
	 * 
	 * @return Returns the RscCatInfo.
	 */
	public ResourceCategoryData[] getRscCatInfo() {
		return this.rscCatInfo;
	}

	/**
	 * Gets the RscPoolInfo attribute.
	 * 
	 * @return Returns the RscPoolInfo.
	 */
	public PoolData getRscPoolInfo() {
		return this.rscPoolInfo;
	}

	/**
	 * Gets the RscPackage attribute.
	 * 
	 * @return Returns the RscPackage.
	 */
	public PackageDetailData getRscPackage() {
		return this.rscPackage;
	}

	/**
	 * Gets the RscInfo attribute.
	 * 
	 * @return Returns the RscInfo.
	 */
	public ResourceInStockDataExt getRscInfoExt() {
		// These Ext getters cast the stored value. They throw ClassCastException if a setter or
		// setData stored an instance of a non-Ext class. Null passes through.
		return (ResourceInStockDataExt) this.getRscInfo();
	}

	/**
	 * Gets the RscCatInfo attribute.
	 * 
	 * @return Returns the RscCatInfo.
	 */
	public ResourceCategoryDataExt[] getRscCatInfoExt() {
		// The cast is on the array itself, so it needs an array created as
		// ResourceCategoryDataExt[], as init() creates. Element types alone do not make it
		// succeed.
		return (ResourceCategoryDataExt[]) this.getRscCatInfo();
	}

	/**
	 * Gets the RscPoolInfo attribute.
	 * 
	 * @return Returns the RscPoolInfo.
	 */
	public PoolDataExt getRscPoolInfoExt() {
		return (PoolDataExt) this.getRscPoolInfo();
	}

	/**
	 * Gets the RscPackage attribute.
	 * 
	 * @return Returns the RscPackage.
	 */
	public PackageDetailDataExt getRscPackageExt() {
		return (PackageDetailDataExt) this.getRscPackage();
	}

	/**
	 * Sets the RscInfo attribute.
	 * 
	 * @param aRscInfo
	 *            The RscInfo to set.
	 */
	public void setRscInfo(ResourceInStockData aRscInfo) {
		// When both the current and the new value are non-null and of exactly the same runtime
		// class, the data is copied into the current object and the argument itself is not
		// retained. A different class, including a subclass, replaces the reference. Null clears
		// it.
		if (this.rscInfo != null && aRscInfo != null && this.rscInfo.getClass() == aRscInfo.getClass()) {
			this.rscInfo.copyData(aRscInfo);
		} else {
			this.rscInfo = aRscInfo;
		}
	}

	/**
	 * Sets the RscCatInfo attribute.
	 * 
	 * @param aRscCatInfo
	 *            The RscCatInfo to set.
	 */
	public void setRscCatInfo(ResourceCategoryData[] aRscCatInfo) {
		// Unlike the other three setters, this one always stores the given array reference without
		// copying.
		this.rscCatInfo = aRscCatInfo;
	}

	/**
	 * Sets the RscPoolInfo attribute.
	 * 
	 * @param aRscPoolInfo
	 *            The RscPoolInfo to set.
	 */
	public void setRscPoolInfo(PoolData aRscPoolInfo) {
		// Same copy-or-replace rule as setRscInfo.
		if (this.rscPoolInfo != null && aRscPoolInfo != null && this.rscPoolInfo.getClass() == aRscPoolInfo.getClass()) {
			this.rscPoolInfo.copyData(aRscPoolInfo);
		} else {
			this.rscPoolInfo = aRscPoolInfo;
		}
	}

	/**
	 * Sets the RscPackage attribute.
	 * 
	 * @param aRscPackage
	 *            The RscPackage to set.
	 */
	public void setRscPackage(PackageDetailData aRscPackage) {
		// Same copy-or-replace rule as setRscInfo.
		if (this.rscPackage != null && aRscPackage != null && this.rscPackage.getClass() == aRscPackage.getClass()) {
			this.rscPackage.copyData(aRscPackage);
		} else {
			this.rscPackage = aRscPackage;
		}
	}

	/**
	 * the method overrides super class to provide validity check for this class.
	 * 
	 * @throws InvalidDataException
	 */
	public void checkData() throws InvalidDataException {
		// Checks on inherited fields run first, and any InvalidDataException from them propagates
		// unchanged.
		super.checkData();
		HashSet errFields = null;

		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * @param fieldName
	 *            field name
	 * @return Object
	 * @throws FieldNotFoundException
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		// A name not in indexMap, including null, ends in FieldNotFoundException carrying that
		// name.
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());

		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * @param fieldNumber
	 *            field number
	 * @return Object
	 * @throws FieldNotFoundException
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {
		// The four nested members come back as live references, not Strings or copies. Scalars are
		// rendered through their DOMAIN type. Any number outside 100..109 throws.
		switch (fieldNumber) {
		case FI_RSC_INFO: {
			return this.getRscInfo();
		}

		case FI_APPLICATION_ID: {
			return DOMAINapplid.toString(this.getApplicationId());
		}

		case FI_RSC_PACKAGE: {
			return this.getRscPackage();
		}

		case FI_SYS_CREATION_DATE: {
			return DOMAINdatetimex.toString(this.getSysCreationDate());
		}

		case FI_RSC_POOL_INFO: {
			return this.getRscPoolInfo();
		}

		case FI_RSC_CAT_INFO: {
			return this.getRscCatInfo();
		}

		case FI_SYS_UPDATE_DATE: {
			return DOMAINdatetimex.toString(this.getSysUpdateDate());
		}

		case FI_DL_UPDATE_DTAMP: {
			return DOMAINdlupdstmp.toString(this.getDlUpdateDtamp());
		}

		case FI_OPERATOR_ID: {
			return DOMAINoperid.toString(this.getOperatorId());
		}

		case FI_DL_SERVICE_CODE: {
			return DOMAINdlsrvcd.toString(this.getDlServiceCode());
		}

		default: {
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
		}
	}

	/**
	 * @param fieldName
	 *            field name
	 * @param fieldValue
	 *            field value
	 * @throws FieldNotFoundException
	 * @throws InvalidValueException
	 *             throws invalid value exception
	 */
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * @param fieldNumber
	 *            field number
	 * @param fieldValue
	 *            field value
	 * @throws FieldNotFoundException
	 * @throws InvalidValueException
	 *             throws invalid value exception
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {

		// Nested fields need an object of the declared type, or the cast throws
		// ClassCastException. They go through the setters, so the copy-or-replace rule applies,
		// and fieldValue may be copied from rather than kept. Scalar fields need a String.
		switch (fieldNumber) {
		case FI_RSC_INFO: {
			this.setRscInfo((ResourceInStockData) fieldValue);
			return;
		}

		case FI_APPLICATION_ID: {
			this.setApplicationId(DOMAINapplid.parse((String) fieldValue));
			return;
		}

		case FI_RSC_PACKAGE: {
			this.setRscPackage((PackageDetailData) fieldValue);
			return;
		}

		case FI_SYS_CREATION_DATE: {
			this.setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
			return;
		}

		case FI_RSC_POOL_INFO: {
			this.setRscPoolInfo((PoolData) fieldValue);
			return;
		}

		case FI_RSC_CAT_INFO: {
			this.setRscCatInfo((ResourceCategoryData[]) fieldValue);
			return;
		}

		case FI_SYS_UPDATE_DATE: {
			this.setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
			return;
		}

		case FI_DL_UPDATE_DTAMP: {
			this.setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
			return;
		}

		case FI_OPERATOR_ID: {
			this.setOperatorId(DOMAINoperid.parse((String) fieldValue));
			return;
		}

		case FI_DL_SERVICE_CODE: {
			this.setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
			return;
		}

		default: {
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
		}
	}

	/**
	 * @see mellano.rm3g.internaldatatypes.interfaces.ResourceDetailsDataInt#isExist(java.lang.String)
	 */
	public boolean isExist(String fieldName) {
		// Uses the same test as the by-name getData and setData.
		return (indexMap.containsKey(fieldName)) ? true : false;
	}

}
// ######################################################################################################################
// End of Class
