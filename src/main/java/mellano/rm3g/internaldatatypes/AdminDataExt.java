/*
 * Exposes an administrative record's five inherited properties through generic string-based access
 * by field name or field number. A static map built once at class load translates each name to its
 * number. The name-based getData and setData look up that number and delegate to the number-based
 * versions, whose switches convert between property values and strings through the matching domain
 * class. Unknown names or numbers raise FieldNotFoundException, and isExist answers from the same
 * map. Adding a field therefore needs a constant pair, a map entry and a case in both switches.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINtext100;
import mellano.gen3g.domains.DOMAINtext80;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.internaldatatypes.interfaces.AdminDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class AdminDataExt extends AdminData implements AdminDataInt {
	/**
	 * Name-to-number lookup shared by every instance; it is filled only in the static block below
	 * and read by getData, setData and isExist.
	 */
	protected static HashMap indexMap = new HashMap();
		public static final int FI_OPERATOR_ID = 100;
		public static final int FI_ENV_NAME = 101;
		public static final int FI_AUTO_COMMIT_IND = 102;
		public static final int FI_SESSION_ID = 103;
		public static final int FI_APPLICATION_ID = 104;

	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_ENV_NAME = "EnvName";
	protected static final String FN_AUTO_COMMIT_IND = "AutoCommitInd";
	protected static final String FN_SESSION_ID = "SessionId";
	protected static final String FN_APPLICATION_ID = "ApplicationId";

	static {
		indexMap.put(FN_OPERATOR_ID,new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_ENV_NAME,new Integer(FI_ENV_NAME));
		indexMap.put(FN_AUTO_COMMIT_IND,new Integer(FI_AUTO_COMMIT_IND));
		indexMap.put(FN_SESSION_ID,new Integer(FI_SESSION_ID));
		indexMap.put(FN_APPLICATION_ID,new Integer(FI_APPLICATION_ID));
	}


	public AdminDataExt() {
		super();
	}
	public AdminDataExt(AdminData other) {
		super(other);
		if (other instanceof AdminDataExt) {
		}
	}

	public void init() {
	}

	public void init(AdminData other) {
	}

	public void copyData(AdminData other) {
		super.copyData(other);
		if (other instanceof AdminDataExt) {
		}
	}

	/**
	 * Copies only the inherited data; the argument must be an AdminData at run time or the cast
	 * throws ClassCastException.
	 */
	public void copyServerData(AdminDataInt other) {
		super.copyData((AdminData)other);
	}

	@Override
	public AdminData cloneMe(){
		return new AdminDataExt(this);
	}
	
	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String fieldName) throws FieldNotFoundException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		} else {
			throw new FieldNotFoundException(fieldName);
       }
	}

    /**
     * Each case formats one inherited getter's value through its domain class, so callers receive
     * a string; for example getData(FI_ENV_NAME), that is 101, returns
     * DOMAINtext80.toString(getEnvName()).
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch(fieldNumber) {
			case FI_OPERATOR_ID:
			return DOMAINtext100.toString(getOperatorId());
			
			case FI_ENV_NAME:
			return DOMAINtext80.toString(getEnvName());
			
			case FI_AUTO_COMMIT_IND:
			return DOMAINyesnoind.toString(getAutoCommitInd());
			
			case FI_SESSION_ID:
			return DOMAINtext100.toString(getSessionId());
			
			case FI_APPLICATION_ID:
			return DOMAINapplid.toString(getApplicationId());
			


			default:
            throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName,Object fieldValue) throws FieldNotFoundException,InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(),fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
    }

	/**
	 * The value is cast to String before parsing, so a non-String argument throws
	 * ClassCastException; if parse throws, the setter is not reached and the property keeps its
	 * previous value.
	 */
	public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch(fieldNumber) {
			case FI_OPERATOR_ID:
			setOperatorId(DOMAINtext100.parse((String)fieldValue));
			break;
			
			case FI_ENV_NAME:
			setEnvName(DOMAINtext80.parse((String)fieldValue));
			break;
			
			case FI_AUTO_COMMIT_IND:
			setAutoCommitInd(DOMAINyesnoind.parse((String)fieldValue));
			break;
			
			case FI_SESSION_ID:
			setSessionId(DOMAINtext100.parse((String)fieldValue));
			break;
			
			case FI_APPLICATION_ID:
			setApplicationId(DOMAINapplid.parse((String)fieldValue));
			break;
			

			default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	/**
	 * Reports whether a name is accepted by the name-based getData and setData, using the same map
	 * so the three stay consistent.
	 */
	public boolean isExist(String key) {
		return indexMap.containsKey(key);
	}

}
