/*
 * Wraps a lock record, a last update stamp and an update date, with access by field name or
 * number. A static indexMap maps the two names to ids 100 and 101. getData formats each value as a
 * string through DOMAINdlupdstmp or DOMAINdatetimex, and setData parses a string back through the
 * same domain. Copying, cloning and validation defer to the base class.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMLockInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMLockInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMLockInfoExt extends RMLockInfo implements RMLockInfoInt {

	/**
	 * Static and shared by every instance, filled once in the static block; both methods taking a
	 * name, and isExist, read it.
	 */
	protected static HashMap indexMap = new HashMap();

	public static final int FI_LAST_UPDATE_STAMP = 100;

	public static final int FI_ST_UPDATE_DATE = 101;

	protected static final String FN_LAST_UPDATE_STAMP = "LastUpdateStamp";

	protected static final String FN_ST_UPDATE_DATE = "StUpdateDate";

	static {
		indexMap.put(RMLockInfoExt.FN_LAST_UPDATE_STAMP, new Integer(RMLockInfoExt.FI_LAST_UPDATE_STAMP));
		indexMap.put(RMLockInfoExt.FN_ST_UPDATE_DATE, new Integer(RMLockInfoExt.FI_ST_UPDATE_DATE));
	}

	public RMLockInfoExt() {
	}

	public RMLockInfoExt(RMLockInfo other) {
		super(other);
		if (other instanceof RMLockInfoExt) {
		}
	}

	public void init() {
	}

	public void init(RMLockInfo other) {
	}

	public void copyData(RMLockInfo other) {
		super.copyData(other);
		if (other instanceof RMLockInfoExt) {
		}
	}

	public void copyServerData(RMLockInfoInt other) {
		// The argument must also be an RMLockInfo, since it is cast before the base copy.
		super.copyData((RMLockInfo) other);
	}

	public RMLockInfo cloneMe() {
		// The copy constructor runs the base copy, so the clone is an RMLockInfoExt with the same
		// field data.
		return new RMLockInfoExt(this);
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String fieldName) throws FieldNotFoundException {
		// E.g. "StUpdateDate" maps to 101 and returns the date as a DOMAINdatetimex string; an
		// unknown name throws FieldNotFoundException carrying the name.
		if (RMLockInfoExt.indexMap.containsKey(fieldName)) {
			Integer index = (Integer) RMLockInfoExt.indexMap.get(fieldName);
			return getData(index.intValue());
		}
		throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
		case RMLockInfoExt.FI_LAST_UPDATE_STAMP:
			return DOMAINdlupdstmp.toString(getLastUpdateStamp());
		case RMLockInfoExt.FI_ST_UPDATE_DATE:
			return DOMAINdatetimex.toString(getStUpdateDate());
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		if (RMLockInfoExt.indexMap.containsKey(fieldName)) {
			Integer index = (Integer) RMLockInfoExt.indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
		case RMLockInfoExt.FI_LAST_UPDATE_STAMP:
			// Values must be Strings: any other type fails the cast, and a string the domain
			// cannot parse may raise InvalidValueException.
			setLastUpdateStamp(DOMAINdlupdstmp.parse((String) fieldValue));
			break;
		case RMLockInfoExt.FI_ST_UPDATE_DATE:
			setStUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
			break;
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public boolean isExist(String fieldName) {
		return RMLockInfoExt.indexMap.containsKey(fieldName);
	}

}
