package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceCategoryData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceCategoryDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The following class is an implementation class of the ResourceCategoryDataInt containing all the attribute values.
 * The class also provides getData and setData methods which can get and set the data using the actual field names
 * string or the field indexes.
 */

public class ResourceCategoryDataExt extends ResourceCategoryData implements ResourceCategoryDataInt {

	// ///////////////////////////////////////////////////////////////////////////////////////
	// Field Indexes according to field names
	// ///////////////////////////////////////////////////////////////////////////////////////

	protected static HashMap indexMap = new HashMap();

	/**
	 * ApplicationId field index
	 */
	public static final int FI_APPLICATION_ID = 100;

	/**
	 * CatValue field index
	 */
	public static final int FI_CAT_VALUE = 101;

	/**
	 * SysCreationDate field index
	 */
	public static final int FI_SYS_CREATION_DATE = 102;

	/**
	 * CatType field index
	 */
	public static final int FI_CAT_TYPE = 103;

	/**
	 * SysUpdateDate field index
	 */
	public static final int FI_SYS_UPDATE_DATE = 104;

	/**
	 * CatAttributes field index
	 */
	public static final int FI_CAT_ATTRIBUTES = 105;

	/**
	 * DlUpdateDtamp field index
	 */
	public static final int FI_DL_UPDATE_DTAMP = 106;

	/**
	 * PartitionId field index
	 */
	public static final int FI_PARTITION_ID = 107;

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
	 * ApplicationId field name
	 */
	protected static final String FN_APPLICATION_ID = "ApplicationId";

	/**
	 * CatValue field name
	 */
	protected static final String FN_CAT_VALUE = "CatValue";

	/**
	 * SysCreationDate field name
	 */
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";

	/**
	 * CatType field name
	 */
	protected static final String FN_CAT_TYPE = "CatType";

	/**
	 * SysUpdateDate field name
	 */
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";

	/**
	 * CatAttributes field name
	 */
	protected static final String FN_CAT_ATTRIBUTES = "CatAttributes";

	/**
	 * DlUpdateDtamp field name
	 */
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";

	/**
	 * PartitionId field name
	 */
	protected static final String FN_PARTITION_ID = "PartitionId";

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
		// The keys are the FN_ names, matched exactly and case-sensitively. Each field needs an
		// FN_/FI_ pair, an entry here, and a case in both getData(int) and setData(int). If any of
		// these is missing, lookups by name and by number disagree.
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_CAT_VALUE, new Integer(FI_CAT_VALUE));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_CAT_TYPE, new Integer(FI_CAT_TYPE));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_CAT_ATTRIBUTES, new Integer(FI_CAT_ATTRIBUTES));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_PARTITION_ID, new Integer(FI_PARTITION_ID));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
	}

	/**
	 * Generated default Constructor
	 */
	public ResourceCategoryDataExt() {
		super();
	}

	/**
	 * Generated Copy Constructor
	 * 
	 * @param other
	 *            The object to copy data from
	 */
	public ResourceCategoryDataExt(ResourceCategoryData other) {
		super(other);
		if (other instanceof ResourceCategoryDataExt) {
		}
	}

	/**
	 * Init class data members to their default value
	 */
	public void init() {
		// Only catAttributes is reset. It gets an empty array rather than null, so callers can
		// read its length straight away.
		this.setCatAttributes(new AttributesDataExt[0]);
	}

	/**
	 * Init MellanoEntity data members.
	 * 
	 * @param other
	 *            data to replace
	 */
	public void init(ResourceCategoryData other) {
		// The argument must not be null, or this throws NullPointerException. A null array on the
		// other side makes this side null too.
		if (other.getCatAttributes() == null) {
			this.setCatAttributes(null);
		} else {
			// The existing array is kept when the lengths match and replaced only when they
			// differ. For example, 3 slots here against 5 there gives a new 5-slot array, while 4
			// against 4 reuses this array. Because the setter stores references as given, anyone
			// else holding the reused array sees the overwrite.
			if (getCatAttributes() == null) {
				this.setCatAttributes(new AttributesDataExt[other.getCatAttributes().length]);
			} else if (this.getCatAttributes().length != other.getCatAttributes().length) {
				setCatAttributes(new AttributesDataExt[other.getCatAttributes().length]);
			}

			// Each slot gets a fresh AttributesDataExt copy, so no element is shared with the
			// source. Null slots stay null.
			for (int index_nested_catAttributes = 0; index_nested_catAttributes < other.getCatAttributes().length; index_nested_catAttributes++) {
				this.getCatAttributes()[index_nested_catAttributes] = (other.getCatAttributes()[index_nested_catAttributes] == null ? null
						: new AttributesDataExt(other.getCatAttributes()[index_nested_catAttributes]));
			}
		}
	}

	/**
	 * Copies the data of the given object using the super class copy method.
	 * 
	 * @param other
	 *            Copy data from
	 */
	public void copyData(ResourceCategoryData other) {
		// All field copying happens in the superclass copyData.
		super.copyData(other);

		if (other instanceof ResourceCategoryDataExt) {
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
		// binds at compile time to a copyData overload taking BasicData, not to
		// copyData(ResourceCategoryData).
		super.copyData((BasicData) other);
	}

	/**
	 * Clone instance of the class and all nested classes
	 * 
	 * @return a clone of the class
	 */
	public BasicData cloneMe() {
		// The copy is made by the copy constructor, which only calls super(other). How deeply
		// nested data is copied is therefore decided there, not by init(ResourceCategoryData).
		return new ResourceCategoryDataExt(this);
	}

	/**
	 * Gets the CatAttributes attribute.
	 * 
	 * @return Returns the CatAttributes.
	 */
	public AttributesData[] getCatAttributes() {
		return this.catAttributes;
	}

	/**
	 * Gets the CatAttributes attribute.
	 * 
	 * @return Returns the CatAttributes.
	 */
	public AttributesDataExt[] getCatAttributesExt() {
		// The cast is on the array itself. It succeeds only if the stored array was created as
		// AttributesDataExt[], as init() does. An array created as AttributesData[] throws
		// ClassCastException here, even if every element is an Ext. Null returns null.
		return (AttributesDataExt[]) this.getCatAttributes();
	}

	/**
	 * Sets the CatType attribute.
	 * 
	 * @param aCatType
	 *            The CatType to set.
	 */
	public void setCatType(String aCatType) {
		this.catType = aCatType;
	}

	/**
	 * Sets the CatValue attribute.
	 * 
	 * @param aCatValue
	 *            The CatValue to set.
	 */
	public void setCatValue(String aCatValue) {
		this.catValue = aCatValue;
	}

	/**
	 * Sets the CatAttributes attribute.
	 * 
	 * @param aCatAttributes
	 *            The CatAttributes to set.
	 */
	public void setCatAttributes(AttributesData[] aCatAttributes) {
		// Stores the caller's array without copying, and null is accepted. Later changes to that
		// array show up in this object.
		this.catAttributes = aCatAttributes;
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
		// Scalar fields come back as Strings through their DOMAIN type. catAttributes comes back
		// as the live array, not a copy. Any number outside 100..109 throws, for example 110
		// reports "110".
		switch (fieldNumber) {
		case FI_APPLICATION_ID: {
			return DOMAINapplid.toString(this.getApplicationId());
		}

		case FI_CAT_VALUE: {
			return DOMAINrmcatval.toString(this.getCatValue());
		}

		case FI_SYS_CREATION_DATE: {
			return DOMAINdatetimex.toString(this.getSysCreationDate());
		}

		case FI_CAT_TYPE: {
			return DOMAINrmname.toString(this.getCatType());
		}

		case FI_SYS_UPDATE_DATE: {
			return DOMAINdatetimex.toString(this.getSysUpdateDate());
		}

		case FI_CAT_ATTRIBUTES: {
			return this.getCatAttributes();
		}

		case FI_DL_UPDATE_DTAMP: {
			return DOMAINdlupdstmp.toString(this.getDlUpdateDtamp());
		}

		case FI_PARTITION_ID: {
			return DOMAINentseqno.toString(this.getPartitionId());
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

		// Scalar fields expect a String and parse it through the same DOMAIN type that getData
		// uses. Any other object type throws ClassCastException before parsing.
		switch (fieldNumber) {
		case FI_APPLICATION_ID: {
			this.setApplicationId(DOMAINapplid.parse((String) fieldValue));
			return;
		}

		case FI_CAT_VALUE: {
			this.setCatValue(DOMAINrmcatval.parse((String) fieldValue));
			return;
		}

		case FI_SYS_CREATION_DATE: {
			this.setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
			return;
		}

		case FI_CAT_TYPE: {
			this.setCatType(DOMAINrmname.parse((String) fieldValue));
			return;
		}

		case FI_SYS_UPDATE_DATE: {
			this.setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
			return;
		}

		case FI_CAT_ATTRIBUTES: {
			// Stored as given through the setter. Elements are not converted to AttributesDataExt,
			// which matters for getCatAttributesExt.
			this.setCatAttributes((AttributesData[]) fieldValue);
			return;
		}

		case FI_DL_UPDATE_DTAMP: {
			this.setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
			return;
		}

		case FI_PARTITION_ID: {
			this.setPartitionId(DOMAINentseqno.parse((String) fieldValue));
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
	 * @see mellano.rm3g.internaldatatypes.interfaces.ResourceCategoryDataInt#isExist(java.lang.String)
	 */
	public boolean isExist(String fieldName) {
		// Uses the same test as the by-name getData and setData. True means the name lookup there
		// will not throw FieldNotFoundException.
		return (indexMap.containsKey(fieldName)) ? true : false;
	}

}
// ######################################################################################################################
// End of Class
