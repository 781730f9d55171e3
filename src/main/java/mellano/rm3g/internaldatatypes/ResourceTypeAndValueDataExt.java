/*
 * Gives a typed resource value record generic field access by name or by number, and deep-copies
 * its attribute array. A name is resolved through indexMap to its FI_ number, and the numeric
 * switches then read or write the field. Scalars are converted through DOMAIN classes, while the
 * RscAttributes array is passed through as it is. init() and init(other) build the array as
 * AttributesDataExt[], and getRscAttributesExt relies on that runtime type.
 */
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
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeAndValueData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceTypeAndValueDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceTypeAndValueDataExt extends ResourceTypeAndValueData implements ResourceTypeAndValueDataInt {

	// map to keep the indexing of the class
	protected static HashMap indexMap = new HashMap();
	/**
	 * These numbers apply only to this class; in ResourceTypeActDataExt, 106 means ApplicationId
	 * rather than RscType.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_SYS_CREATION_DATE = 101;
	public static final int FI_SYS_UPDATE_DATE = 102;
	public static final int FI_RSC_ATTRIBUTES = 103;
	public static final int FI_SEQ_ID = 104;
	public static final int FI_POOL_ID = 105;
	public static final int FI_RSC_TYPE = 106;
	public static final int FI_DL_UPDATE_DTAMP = 107;
	public static final int FI_OPERATOR_ID = 108;
	public static final int FI_DL_SERVICE_CODE = 109;
	public static final int FI_RSC_VALUE = 110;

	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_RSC_ATTRIBUTES = "RscAttributes";
	protected static final String FN_SEQ_ID = "SeqId";
	protected static final String FN_POOL_ID = "PoolId";
	protected static final String FN_RSC_TYPE = "RscType";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_RSC_VALUE = "RscValue";

	static {
		// Filled once when the class loads and shared by all instances, with each of the eleven
		// names mapped to its FI_ number.
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_RSC_ATTRIBUTES, new Integer(FI_RSC_ATTRIBUTES));
		indexMap.put(FN_SEQ_ID, new Integer(FI_SEQ_ID));
		indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
		indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_RSC_VALUE, new Integer(FI_RSC_VALUE));
	}

	/** Empty constructor */
	public ResourceTypeAndValueDataExt() {
		super();
	}

	/** Clone constructor */
	public ResourceTypeAndValueDataExt(ResourceTypeAndValueData other) {
		// The superclass constructor alone decides which values are copied.
		super(other);
		if (other instanceof ResourceTypeAndValueDataExt) {
			// do nothing
		}
	}

	public void init() {
		// Uses an empty array rather than null, so callers can read the length without a null
		// check.
		this.setRscAttributes(new AttributesDataExt[0]);
	}

	/**
	 * A null array in other makes this one null. Otherwise each element is copied into a new
	 * AttributesDataExt, and null elements stay null.
	 */
	public void init(ResourceTypeAndValueData other) {
		if (other.getRscAttributes() == null) {
			this.setRscAttributes(null);
		}
		else {
			// A new array is allocated when this one is null or its length differs. For example,
			// other has 3 elements and this has 2, so a fresh array of 3 is made. With equal
			// lengths no new array is made and every slot is overwritten.
			if (this.getRscAttributes() == null) {
				this.setRscAttributes(new AttributesDataExt[other.getRscAttributes().length]);
			}
			else if (this.getRscAttributes().length != other.getRscAttributes().length) {
				this.setRscAttributes(new AttributesDataExt[other.getRscAttributes().length]);
			}

			for (int i = 0; i < other.getRscAttributes().length; i++) {
				this.getRscAttributes()[i] = (other.getRscAttributes()[i] == null) ? null : new AttributesDataExt(other.getRscAttributes()[i]);
			}
		}
	}

	public void copyData(ResourceTypeAndValueData other) {
		super.copyData(other);
		if (other instanceof ResourceTypeAndValueDataExt) {
			// do nothing
		}
	}

	/**
	 * Casts to BasicData for the superclass call, so an argument that is not a BasicData throws
	 * ClassCastException.
	 */
	public void copyServerData(BasicDataInt other) {
		super.copyData((BasicData) other);
	}

	public BasicData cloneMe() {
		// Uses the clone constructor, so the copy is again an Ext.
		return new ResourceTypeAndValueDataExt(this);
	}

	public AttributesDataExt[] getRscAttributesExt() {
		// Casting an array checks its runtime type, so this works only when the array was created
		// as AttributesDataExt[], as both init methods do. An AttributesData[] stored through
		// setData throws ClassCastException here.
		return (AttributesDataExt[]) getRscAttributes();
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 * A name missing from indexMap throws FieldNotFoundException with that name; otherwise the
	 * call moves to the numeric overload.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		}
		else
			throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
			case FI_APPLICATION_ID :
				return DOMAINapplid.toString(this.getApplicationId());
			case FI_SYS_CREATION_DATE :
				return DOMAINdatetimex.toString(this.getSysCreationDate());
			case FI_SYS_UPDATE_DATE :
				return DOMAINdatetimex.toString(this.getSysUpdateDate());
			case FI_RSC_ATTRIBUTES :
				// Returns the live array, not a copy, so writes to its elements change this
				// object.
				return this.getRscAttributes();
			case FI_SEQ_ID :
				// SeqId and PoolId share the DOMAINentseqno format.
				return DOMAINentseqno.toString(this.getSeqId());
			case FI_POOL_ID :
				return DOMAINentseqno.toString(this.getPoolId());
			case FI_RSC_TYPE :
				return DOMAINrmrctp.toString(this.getRscType());
			case FI_DL_UPDATE_DTAMP :
				return DOMAINdlupdstmp.toString(this.getDlUpdateDtamp());
			case FI_OPERATOR_ID :
				return DOMAINoperid.toString(this.getOperatorId());
			case FI_DL_SERVICE_CODE :
				return DOMAINdlsrvcd.toString(this.getDlServiceCode());
			case FI_RSC_VALUE :
				return DOMAINrmid.toString(this.getRscValue());
			default :
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		}
		else
			throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Scalar cases cast fieldValue to String before parsing, so a non-String value throws
	 * ClassCastException. Unknown numbers throw FieldNotFoundException.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
			case FI_APPLICATION_ID :
				this.setApplicationId(DOMAINapplid.parse((String) fieldValue));
				break;
			case FI_SYS_CREATION_DATE :
				this.setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			case FI_SYS_UPDATE_DATE :
				this.setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			case FI_RSC_ATTRIBUTES :
				// Stores the given array by reference without copying its elements.
				this.setRscAttributes((AttributesData[]) fieldValue);
				break;
			case FI_SEQ_ID :
				this.setSeqId(DOMAINentseqno.parse((String) fieldValue));
				break;
			case FI_POOL_ID :
				this.setPoolId(DOMAINentseqno.parse((String) fieldValue));
				break;
			case FI_RSC_TYPE :
				this.setRscType(DOMAINrmrctp.parse((String) fieldValue));
				break;
			case FI_DL_UPDATE_DTAMP :
				this.setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
				break;
			case FI_OPERATOR_ID :
				this.setOperatorId(DOMAINoperid.parse((String) fieldValue));
				break;
			case FI_DL_SERVICE_CODE :
				this.setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
				break;
			case FI_RSC_VALUE :
				this.setRscValue(DOMAINrmid.parse((String) fieldValue));
				break;
			default :
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Uses the same lookup as getData and setData, so true means the name will be accepted.
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}
}
