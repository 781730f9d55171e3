/*
 * Gives a resource type activity record generic field access by name or by number. indexMap turns
 * a name into its FI_ number, and the numeric switches read or write the field. Every field is a
 * scalar, converted to a String on read and parsed from a String on write through its DOMAIN
 * class. No nested objects exist, so both init methods leave the object unchanged.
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
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeActData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceTypeActDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceTypeActDataExt extends ResourceTypeActData implements ResourceTypeActDataInt {

	// map to keep the indexing of the class
	protected static HashMap indexMap = new HashMap();
	/**
	 * These numbers apply only to this class: here 100 is SysUpdateDate, while in
	 * ResourceStockInfoExt 100 is ApplicationId.
	 */
	public static final int FI_SYS_UPDATE_DATE = 100;
	public static final int FI_OPERATOR_ID = 101;
	public static final int FI_RSC_TYPE = 102;
	public static final int FI_DL_SERVICE_CODE = 103;
	public static final int FI_DL_UPDATE_DTAMP = 104;
	public static final int FI_SYS_CREATION_DATE = 105;
	public static final int FI_APPLICATION_ID = 106;
	public static final int FI_ACTIVITY_NAME = 107;

	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_RSC_TYPE = "RscType";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_ACTIVITY_NAME = "ActivityName";

	static {
		// Filled once when the class loads and shared by all instances. Each of the eight names
		// maps to the matching FI_ number, and every number has a case in both switches.
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_ACTIVITY_NAME, new Integer(FI_ACTIVITY_NAME));
	}

	/** Empty constructor */
	public ResourceTypeActDataExt() {
		super();
	}

	/** Clone constructor */
	public ResourceTypeActDataExt(ResourceTypeActData other) {
		// The superclass constructor alone decides which values are copied.
		super(other);
		if (other instanceof ResourceTypeActDataExt) {
			// do nothing
		}
	}

	/**
	 * With only scalar fields there is nothing to allocate before use.
	 */
	public void init() {
	}

	public void init(ResourceTypeActData other) {
	}

	public void copyData(ResourceTypeActData other) {
		super.copyData(other);
		if (other instanceof ResourceTypeActDataExt) {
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

	/**
	 * Uses the clone constructor, so the copy is again an Ext.
	 */
	public BasicData cloneMe() {
		return new ResourceTypeActDataExt(this);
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

	/**
	 * Every case returns a String, for example 102 returns RscType formatted by DOMAINrmrctp. An
	 * unknown number such as 99 throws FieldNotFoundException with the text "99".
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
			case FI_SYS_UPDATE_DATE :
				return DOMAINdatetimex.toString(this.getSysUpdateDate());
			case FI_OPERATOR_ID :
				return DOMAINoperid.toString(this.getOperatorId());
			case FI_RSC_TYPE :
				return DOMAINrmrctp.toString(this.getRscType());
			case FI_DL_SERVICE_CODE :
				return DOMAINdlsrvcd.toString(this.getDlServiceCode());
			case FI_DL_UPDATE_DTAMP :
				return DOMAINdlupdstmp.toString(this.getDlUpdateDtamp());
			case FI_SYS_CREATION_DATE :
				return DOMAINdatetimex.toString(this.getSysCreationDate());
			case FI_APPLICATION_ID :
				return DOMAINapplid.toString(this.getApplicationId());
			case FI_ACTIVITY_NAME :
				// ActivityName is formatted by DOMAINrmdicvalue, unlike the other fields.
				return DOMAINrmdicvalue.toString(this.getActivityName());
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
	 * Every case casts fieldValue to String before the DOMAIN parse, so a non-String value throws
	 * ClassCastException and leaves the field unchanged.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
			case FI_SYS_UPDATE_DATE :
				this.setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			case FI_OPERATOR_ID :
				this.setOperatorId(DOMAINoperid.parse((String) fieldValue));
				break;
			case FI_RSC_TYPE :
				this.setRscType(DOMAINrmrctp.parse((String) fieldValue));
				break;
			case FI_DL_SERVICE_CODE :
				this.setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
				break;
			case FI_DL_UPDATE_DTAMP :
				this.setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
				break;
			case FI_SYS_CREATION_DATE :
				this.setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			case FI_APPLICATION_ID :
				this.setApplicationId(DOMAINapplid.parse((String) fieldValue));
				break;
			case FI_ACTIVITY_NAME :
				this.setActivityName(DOMAINrmdicvalue.parse((String) fieldValue));
				break;
			default :
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Uses the same map lookup as getData and setData.
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}
}
