package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestFullDetailsInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestFullDetailsInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This class extends the data class holding a group of request details
 */
public class RMRequestFullDetailsInfoExt extends RMRequestFullDetailsInfo implements RMRequestFullDetailsInfoInt {

	//field map initialization
	protected static HashMap indexMap = new HashMap();

	//field indices
	public static final int FI_REQUESTS_GROUP = 100;

	//field names
	protected static final String FN_REQUESTS_GROUP = "RequestsGroup";

	static {
		// RequestsGroup is the only field this class exposes through getData and setData.
		indexMap.put(FN_REQUESTS_GROUP, new Integer(FI_REQUESTS_GROUP));
	}

	/**
	 * Default Constructor
	 */
	public RMRequestFullDetailsInfoExt () {
	}

	/**
	 * Copy  Constructor 
	 * 
	 * the new instance of this Data Class will contain those data that are contained in the instance of o (excluding, technical extension data)
	 */
	public RMRequestFullDetailsInfoExt (RMRequestFullDetailsInfo o) {
		// The base constructor copies all data; this class holds no fields of its own.
		super(o);
		if (o instanceof RMRequestFullDetailsInfoExt) {
		}

	}

	/**
	 * initialization method that performs the following:
	 * 1. Assigns nested object initial values
	 */
	public void init() {
		// Starts with an empty array rather than null, so getRequestsGroup().length is 0 after
		// init.
		setRequestsGroup(new RMRequestDetailsInfoExt[0]);
	}

	/**
	 * initialization method that translates the other data into the required structure
	 * @param o
	 */	
	public void init(RMRequestFullDetailsInfo o) {
		// A null source group sets null. The array is reallocated only when missing or of a
		// different length: 3 elements here and 2 in o gives a new array of length 2.
		if (o.getRequestsGroup() == null) {
			setRequestsGroup(null);
		}
		else {
			if (getRequestsGroup() == null)
				setRequestsGroup(new RMRequestDetailsInfoExt[o.getRequestsGroup().length]);
			else if (getRequestsGroup().length != o.getRequestsGroup().length) {
				setRequestsGroup(new RMRequestDetailsInfoExt[o.getRequestsGroup().length]);
			}
			// Each element is replaced by a new RMRequestDetailsInfoExt copy, and null elements
			// stay null. The copies land in this instance only if getRequestsGroup() returns the
			// stored array.
			for (int i = 0; i < o.getRequestsGroup().length; i++) {
				getRequestsGroup()[i] = (o.getRequestsGroup()[i] == null) ? null : new RMRequestDetailsInfoExt(o.getRequestsGroup()[i]);
			}
		}
	}

	/**
	 * copy all data from another instance into this instance, including technical extension data
	 * @param o
	 */
	public void copyData(RMRequestFullDetailsInfo o) {
		super.copyData(o);
		if (o instanceof RMRequestFullDetailsInfoExt) {
		} 

	}

	/**
	 * copy the data sent from server (each specific Data Class can decide what data are received from server, and what data should be calculated locally)
	 * @param o
	 */
	public void copyServerData(RMRequestFullDetailsInfoInt o) {
		// o must be an RMRequestFullDetailsInfo; only the base data is copied.
		super.copyData((RMRequestFullDetailsInfo) o);
	}

	/**
	 * makes a copy of this instance
	 * @return a copy of this instance
	 */
	public RMRequestFullDetailsInfo cloneMe () {
		return new RMRequestFullDetailsInfoExt(this);
	}

	/* 

	 * Getters and setters for various object types
	 */
	public RMRequestDetailsInfoExt[] getRequestsGroupExt() {
		// Throws ClassCastException when the stored array's runtime type is not
		// RMRequestDetailsInfoExt[], for example an RMRequestDetailsInfo[] set through setData,
		// even if every element is an Ext.
		return (RMRequestDetailsInfoExt[]) getRequestsGroup();
	}

	public void checkData() throws InvalidDataException {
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
				case FI_REQUESTS_GROUP:
					return getRequestsGroup();
				default:
					throw new FieldNotFoundException(String.valueOf(fieldNumber));
			}
		}

	public void setData(String fieldName, Object fieldValue) 
		throws FieldNotFoundException {
			if (indexMap.containsKey(fieldName)) {
				Integer index = (Integer) indexMap.get(fieldName);
				setData(index.intValue(), fieldValue);
			}
			else {
				throw new FieldNotFoundException(fieldName);
			}
		}

	public void setData(int fieldNumber, Object fieldValue) 
		throws FieldNotFoundException {
			switch(fieldNumber) {
				case FI_REQUESTS_GROUP:
					// fieldValue must be an RMRequestDetailsInfo array or an array of a subtype;
					// it is stored as given.
					setRequestsGroup((RMRequestDetailsInfo[]) fieldValue);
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
