package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgn1desc200;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestGeneralInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This Data Class extends the standard data of RMRequestGeneralInfo
 */
public class RMRequestGeneralInfoExt extends RMRequestGeneralInfo implements RMRequestGeneralInfoInt {

	//field map initialization
	protected static HashMap indexMap = new HashMap();

	//field indices
	public static final int FI_PARENT_REQUEST_ID = 100;
	public static final int FI_REQUEST_DESC = 101;
	public static final int FI_REQUEST_PRIORITY = 102;
	public static final int FI_REQUIESTER_USER_ID = 103;
	public static final int FI_DEPEND_REQUEST_ID = 104;

	//field names
	protected static final String FN_PARENT_REQUEST_ID = "ParentRequestId";
	protected static final String FN_REQUEST_DESC = "RequestDesc";
	protected static final String FN_REQUEST_PRIORITY = "RequestPriority";
	protected static final String FN_REQUIESTER_USER_ID = "RequiesterUserId";
	protected static final String FN_DEPEND_REQUEST_ID = "DependRequestId";

	static {
		// Keys are matched exactly as spelled, so lookups must use "RequiesterUserId".
		indexMap.put(FN_PARENT_REQUEST_ID, new Integer(FI_PARENT_REQUEST_ID));
		indexMap.put(FN_REQUEST_DESC, new Integer(FI_REQUEST_DESC));
		indexMap.put(FN_REQUEST_PRIORITY, new Integer(FI_REQUEST_PRIORITY));
		indexMap.put(FN_REQUIESTER_USER_ID, new Integer(FI_REQUIESTER_USER_ID));
		indexMap.put(FN_DEPEND_REQUEST_ID, new Integer(FI_DEPEND_REQUEST_ID));
	}

	/**
	 * Default Constructor
	 */
	public RMRequestGeneralInfoExt () {
	}

	/**
	 * Copy  Constructor 
	 * 
	 * the new instance of this Data Class will contain those data that are contained in the instance of o (excluding, technical extension data)
	 */
	public RMRequestGeneralInfoExt (RMRequestGeneralInfo o) {
		// The base constructor copies all data; this class holds no fields of its own.
		super(o);
		if (o instanceof RMRequestGeneralInfoExt) {
		}

	}

	/**
	 * initialization method; this Data Class has no nested objects to initialize
	 */
	public void init() {
	}

	/**
	 * initialization method; this Data Class has no nested objects to translate
	 * @param o
	 */	
	public void init(RMRequestGeneralInfo o) {
	}

	/**
	 * copy all data from another instance into this instance, including technical extension data
	 * @param o
	 */
	public void copyData(RMRequestGeneralInfo o) {
		super.copyData(o);
		if (o instanceof RMRequestGeneralInfoExt) {
		} 

	}

	/**
	 * copy the data sent from server (each specific Data Class can decide what data are received from server, and what data should be calculated locally)
	 * @param o
	 */
	public void copyServerData(RMRequestGeneralInfoInt o) {
		// o must be an RMRequestGeneralInfo, and the copy is the same as copyData.
		super.copyData((RMRequestGeneralInfo) o);
	}

	/**
	 * makes a copy of this instance
	 * @return a copy of this instance
	 */
	public RMRequestGeneralInfo cloneMe () {
		// The clone goes through the copy constructor.
		return new RMRequestGeneralInfoExt(this);
	}

	public void checkData() throws InvalidDataException {
		// Only the base check can fail here.
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}

	}	

	public Object getData(String fieldName) 
		throws FieldNotFoundException {
			if (indexMap.containsKey(fieldName)) {
				Integer index = (Integer) indexMap.get(fieldName);
				return getData(index.intValue());
			}
			else {
				throw new FieldNotFoundException(fieldName);
			}
		}

	public Object getData(int fieldNumber) 
		throws FieldNotFoundException {
			switch (fieldNumber) {
				case FI_PARENT_REQUEST_ID:
					// Every field is exposed as a string through its domain's toString, and
					// setData expects the same form back. Priority and the user id use the same
					// domain as the request ids.
					return DOMAINentseqno.toString(getParentRequestId());
				case FI_REQUEST_DESC:
					return DOMAINgn1desc200.toString(getRequestDesc());
				case FI_REQUEST_PRIORITY:
					return DOMAINentseqno.toString(getRequestPriority());
				case FI_REQUIESTER_USER_ID:
					return DOMAINentseqno.toString(getRequiesterUserId());
				case FI_DEPEND_REQUEST_ID:
					return DOMAINentseqno.toString(getDependRequestId());
				default:
					throw new FieldNotFoundException(String.valueOf(fieldNumber));
			}
		}

	public void setData(String fieldName, Object fieldValue) 
		throws FieldNotFoundException, InvalidValueException {
			if (indexMap.containsKey(fieldName)) {
				Integer index = (Integer) indexMap.get(fieldName);
				setData(index.intValue(), fieldValue);
			}
			else {
				throw new FieldNotFoundException(fieldName);
			}
		}

	public void setData(int fieldNumber, Object fieldValue) 
		throws FieldNotFoundException, InvalidValueException {
			switch(fieldNumber) {
				case FI_PARENT_REQUEST_ID:
					// fieldValue must be a String, or the cast throws ClassCastException. If parse
					// throws InvalidValueException, the setter is not reached and the field keeps
					// its old value.
					setParentRequestId(DOMAINentseqno.parse((String) fieldValue));
					break;
				case FI_REQUEST_DESC:
					setRequestDesc(DOMAINgn1desc200.parse((String) fieldValue));
					break;
				case FI_REQUEST_PRIORITY:
					setRequestPriority(DOMAINentseqno.parse((String) fieldValue));
					break;
				case FI_REQUIESTER_USER_ID:
					setRequiesterUserId(DOMAINentseqno.parse((String) fieldValue));
					break;
				case FI_DEPEND_REQUEST_ID:
					setDependRequestId(DOMAINentseqno.parse((String) fieldValue));
					break;
				default:
					throw new FieldNotFoundException(String.valueOf(fieldNumber));
			}
		}

	/**
	 * checks if the field exists in this data type
	 * @param fieldName - the name of the property to be checked if exists in this data type
	 * @return true-field exists, false-field doesn't exist
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}

}
