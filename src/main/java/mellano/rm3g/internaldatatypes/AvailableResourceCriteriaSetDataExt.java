/*
 * Wraps the resource-criteria data object so its fields can be read and written by name or by
 * number as well as through typed getters. A name is turned into a field number through the static
 * indexMap, and a switch on that number calls the typed getter or setter, converting between the
 * stored value and its String form with the matching DOMAIN class. The RscAttr array gets extra
 * handling: the init methods build it with AttributesDataExt as the element type, which
 * getRscAttrExt relies on. cloneMe produces a copy through the copy constructor.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.internaldatatypes.interfaces.AvailableResourceCriteriaSetDataInt;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class AvailableResourceCriteriaSetDataExt extends AvailableResourceCriteriaSetData implements AvailableResourceCriteriaSetDataInt {

	/**
	 * Shared by every instance and filled once when the class loads. The name-based getData,
	 * setData and isExist all consult it, so a field added to the switches must also be registered
	 * here or it cannot be reached by name.
	 */
	protected static HashMap<String, Integer> indexMap = new HashMap<String, Integer>();

	/**
	 * Field numbers start at 100 and mean something only within this class. BasicDataExt uses the
	 * same numbers for different fields, so a number must not be passed to an object of another
	 * class.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_RSC_PATTERN = 101;
	public static final int FI_CAT_VALUE = 102;
	public static final int FI_ACT_NAME = 103;
	public static final int FI_RSC_QUANTITY = 104;
	public static final int FI_SYS_CREATION_DATE = 105;
	public static final int FI_RSC_ATTR = 106;
	public static final int FI_SYS_UPDATE_DATE = 107;
	public static final int FI_POOL_ID = 108;
	public static final int FI_RSC_TYPE = 109;
	public static final int FI_DL_UPDATE_DTAMP = 110;
	public static final int FI_OPERATOR_ID = 111;
	public static final int FI_DL_SERVICE_CODE = 112;
	public static final int FI_UPDATE_MODE = 113;

	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_RSC_PATTERN = "RscPattern";
	protected static final String FN_CAT_VALUE = "CatValue";
	protected static final String FN_ACT_NAME = "ActName";
	protected static final String FN_RSC_QUANTITY = "RscQuantity";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_RSC_ATTR = "RscAttr";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_POOL_ID = "PoolId";
	protected static final String FN_RSC_TYPE = "RscType";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_UPDATE_MODE = "UpdateMode";

	static {
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_RSC_PATTERN, new Integer(FI_RSC_PATTERN));
		indexMap.put(FN_CAT_VALUE, new Integer(FI_CAT_VALUE));
		indexMap.put(FN_ACT_NAME, new Integer(FI_ACT_NAME));
		indexMap.put(FN_RSC_QUANTITY, new Integer(FI_RSC_QUANTITY));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_RSC_ATTR, new Integer(FI_RSC_ATTR));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
		indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_UPDATE_MODE, new Integer(FI_UPDATE_MODE));
	}

	public AvailableResourceCriteriaSetDataExt() {
		super();
	}

	public AvailableResourceCriteriaSetDataExt(AvailableResourceCriteriaSetData other) {
		super(other);
		if(other instanceof AvailableResourceCriteriaSetDataExt) {
		}
	}

	/**
	 * Starts RscAttr as an empty array rather than null, with AttributesDataExt as the runtime
	 * element type so that getRscAttrExt can cast it.
	 */
	public void init() {
		setRscAttr(new AttributesDataExt[0]);
	}

	/**
	 * Deep-copies only RscAttr from other: each non-null element is wrapped in a new
	 * AttributesDataExt, null slots stay null, and a null source array makes this one null. The
	 * existing array is reused only when its length matches. For example, with 2 attributes here
	 * and 3 in other, a new 3-slot array is created; with 3 here, the same array is overwritten in
	 * place.
	 */
	public void init(AvailableResourceCriteriaSetData other) {
		if (other.getRscAttr() == null)
		{
			this.setRscAttr(null);
		}
		else
		{
			if (this.getRscAttr() == null)
			{
				this.setRscAttr(new AttributesDataExt[other.getRscAttr().length]);
			}
			else
			{
				if (this.getRscAttr().length != other.getRscAttr().length)
				{
					this.setRscAttr(new AttributesDataExt[other.getRscAttr().length]);
				}
			}
			for (int i = 0; i < other.getRscAttr().length; i++)
			{
				this.getRscAttr()[i] = other.getRscAttr()[i] == null ? null : new AttributesDataExt(other.getRscAttr()[i]);
			}
    }
	}
	public void copyData(AvailableResourceCriteriaSetData other) {
		super.copyData(other);
		if(other instanceof AvailableResourceCriteriaSetDataExt) {
		}
	}

	/**
	 * Requires other to be a BasicData at runtime, otherwise the cast throws ClassCastException.
	 */
	public void copyServerData(BasicDataInt other) {
		super.copyData((BasicData)other);
	}

	public BasicData cloneMe() {
		return new AvailableResourceCriteriaSetDataExt(this);
	}

	/**
	 * The cast succeeds only when the stored array was created as AttributesDataExt[], as both
	 * init methods do. A plain AttributesData[] array stored through setRscAttr or setData makes
	 * it throw ClassCastException.
	 */
	public AttributesDataExt[] getRscAttrExt() {
		return (AttributesDataExt[])super.getRscAttr();
	}
	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet<String> errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * An unknown name throws FieldNotFoundException carrying the name before any getter runs.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		if (indexMap.containsKey(fieldName)) {
			Integer index =indexMap.get(fieldName);
			return getData(index.intValue());
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Most fields come back as Strings formatted by their DOMAIN class. CatValue and RscAttr
	 * return the stored arrays themselves, and PoolId is converted into a new String array. An
	 * unknown number throws FieldNotFoundException with the number as text.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
			case FI_APPLICATION_ID:
				return DOMAINapplid.toString(getApplicationId());
			case FI_RSC_PATTERN:
				return DOMAINrmid.toString(getRscPattern());
			case FI_CAT_VALUE:
				return getCatValue();
			case FI_ACT_NAME:
				return DOMAINrmdicvalue.toString(getActName());
			case FI_RSC_QUANTITY:
				return DOMAINrmrsrqty.toString(getRscQuantity());
			case FI_SYS_CREATION_DATE:
				return DOMAINdatetimex.toString(getSysCreationDate());
			case FI_RSC_ATTR:
				return getRscAttr();
			case FI_SYS_UPDATE_DATE:
				return DOMAINdatetimex.toString(getSysUpdateDate());
			case FI_POOL_ID:
				if (getPoolId() == null) {
					return null;
				}
				// Each entry is formatted separately, and entries that DOMAINentseqno.isNull
				// reports as null are left null. For example, a three-entry pool list whose middle
				// entry is null yields a three-slot array with slot 1 null.
				String [] tmpArray = new String[getPoolId().length];
				for (int i=0; i<getPoolId().length; i++) {
					if (!DOMAINentseqno.isNull(getPoolId()[i])) {
						tmpArray[i] = DOMAINentseqno.toString(getPoolId()[i]);
					}
				}
				return tmpArray;
			case FI_RSC_TYPE:
				return DOMAINrmrctp.toString(getRscType());
			case FI_DL_UPDATE_DTAMP:
				return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			case FI_OPERATOR_ID:
				return DOMAINoperid.toString(getOperatorId());
			case FI_DL_SERVICE_CODE:
				return DOMAINdlsrvcd.toString(getDlServiceCode());
			case FI_UPDATE_MODE:
				return DOMAINyesnoind.toString(getUpdateMode());
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * The name is resolved first, so an unknown name fails before fieldValue is looked at.
	 */
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException{
		if (indexMap.containsKey(fieldName)) {
			Integer index = indexMap.get(fieldName);
			this.setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * fieldValue must have the type the chosen field expects: a String for the parsed fields,
	 * String[] for CatValue, AttributesData[] for RscAttr and int[] for PoolId. Any other type
	 * throws ClassCastException at the cast, and parse failures propagate to the caller.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException{
		switch (fieldNumber) {
			case FI_APPLICATION_ID:
				setApplicationId(DOMAINapplid.parse((String)fieldValue));
				break;
			case FI_RSC_PATTERN:
				setRscPattern(DOMAINrmid.parse((String)fieldValue));
				break;
			case FI_CAT_VALUE:
				setCatValue((String[])fieldValue);
				break;
			case FI_ACT_NAME:
				setActName(DOMAINrmdicvalue.parse((String)fieldValue));
				break;
			case FI_RSC_QUANTITY:
				setRscQuantity(DOMAINrmrsrqty.parse((String)fieldValue));
				break;
			case FI_SYS_CREATION_DATE:
				setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
				break;
			case FI_RSC_ATTR:
				setRscAttr((AttributesData[])fieldValue);
				break;
			case FI_SYS_UPDATE_DATE:
				setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
				break;
			case FI_POOL_ID:
				setPoolId((int[])fieldValue);
				break;
			case FI_RSC_TYPE:
				setRscType(DOMAINrmrctp.parse((String)fieldValue));
				break;
			case FI_DL_UPDATE_DTAMP:
				setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
				break;
			case FI_OPERATOR_ID:
				setOperatorId(DOMAINoperid.parse((String)fieldValue));
				break;
			case FI_DL_SERVICE_CODE:
				setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
				break;
			case FI_UPDATE_MODE:
				setUpdateMode(DOMAINyesnoind.parse((String)fieldValue));
				break;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Reports only whether the name is a known field of this class, not whether that field
	 * currently holds a value.
	 */
	public boolean isExist(String fieldName) {
	return indexMap.containsKey(fieldName);
	}

}
