/*
 * Gives the basic data object name-based and number-based access to its six fields: ApplicationId,
 * OperatorId, DlServiceCode, DlUpdateDtamp, SysCreationDate and SysUpdateDate. A name is mapped to
 * a field number through the static indexMap, and a switch on that number calls the typed getter
 * or setter. On read, values are turned into Strings with each field's DOMAIN class; on write,
 * Strings are parsed back.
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
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class BasicDataExt extends BasicData implements BasicDataInt {

	/**
	 * Filled once at class load and shared by all instances. A name missing here makes getData,
	 * setData and isExist treat the field as nonexistent.
	 */
	protected static HashMap<String, Integer> indexMap = new HashMap<String, Integer>();

	/**
	 * Numbers 100 to 105 belong to this class only; in AvailableResourceCriteriaSetDataExt the
	 * same values name other fields, so field numbers are not interchangeable across classes.
	 */
	public static final int FI_SYS_UPDATE_DATE = 100;
	public static final int FI_OPERATOR_ID = 101;
	public static final int FI_DL_SERVICE_CODE = 102;
	public static final int FI_DL_UPDATE_DTAMP = 103;
	public static final int FI_SYS_CREATION_DATE = 104;
	public static final int FI_APPLICATION_ID = 105;

	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_APPLICATION_ID = "ApplicationId";

	static {
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
	}

	public BasicDataExt() {
		super();
	}

	public BasicDataExt(BasicData other) {
		super(other);
		if(other instanceof BasicDataExt) {
		}
	}

	public void init() {
	}

	public void init(BasicData other) {
	}

	public void copyData(BasicData other) {
		super.copyData(other);
		if(other instanceof BasicDataExt) {
		}
	}

	/**
	 * Casts other to BasicData, so an object that implements BasicDataInt without extending
	 * BasicData throws ClassCastException.
	 */
	public void copyServerData(BasicDataInt other) {
		super.copyData((BasicData)other);
	}

	/**
	 * Subclasses that do not override this get back a BasicDataExt, not their own type.
	 */
	public BasicData cloneMe() {
		return new BasicDataExt(this);
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet<String> errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * Resolves the name to its field number and delegates, so both lookups share one switch. An
	 * unknown name throws FieldNotFoundException with the name.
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
	 * Every field is returned as a String through its DOMAIN class's toString; the two date fields
	 * share DOMAINdatetimex.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
			case FI_SYS_UPDATE_DATE:
				return DOMAINdatetimex.toString(getSysUpdateDate());
			case FI_OPERATOR_ID:
				return DOMAINoperid.toString(getOperatorId());
			case FI_DL_SERVICE_CODE:
				return DOMAINdlsrvcd.toString(getDlServiceCode());
			case FI_DL_UPDATE_DTAMP:
				return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			case FI_SYS_CREATION_DATE:
				return DOMAINdatetimex.toString(getSysCreationDate());
			case FI_APPLICATION_ID:
				return DOMAINapplid.toString(getApplicationId());
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException{
		if (indexMap.containsKey(fieldName)) {
			Integer index = indexMap.get(fieldName);
			this.setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * fieldValue must be a String or the cast throws ClassCastException; the DOMAIN parse converts
	 * it to the stored type before the setter runs.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException{
		switch (fieldNumber) {
			case FI_SYS_UPDATE_DATE:
				setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
				break;
			case FI_OPERATOR_ID:
				setOperatorId(DOMAINoperid.parse((String)fieldValue));
				break;
			case FI_DL_SERVICE_CODE:
				setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
				break;
			case FI_DL_UPDATE_DTAMP:
				setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
				break;
			case FI_SYS_CREATION_DATE:
				setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
				break;
			case FI_APPLICATION_ID:
				setApplicationId(DOMAINapplid.parse((String)fieldValue));
				break;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * True only for names registered in indexMap, whatever the field's current value.
	 */
	public boolean isExist(String fieldName) {
	return indexMap.containsKey(fieldName);
	}

}
