package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.interfaces.datatypes.RMLockInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestDetailsInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This Data Class extends the standard data of RMRequestDetailsInfo
 * 
 * Also, it carries the lock information and the entity scope of the request
 */
public class RMRequestDetailsInfoExt extends RMRequestDetailsInfo implements RMRequestDetailsInfoInt {

	//field map initialization
	protected static HashMap indexMap = new HashMap();

	//field indices
	public static final int FI_GENERAL_REQUEST = 100;
	public static final int FI_RESPONSE = 101;
	public static final int FI_REQUEST = 102;
	public static final int FI_LOCK_INFO = 103;
	public static final int FI_REQUESTED = 104;
	public static final int FI_ENTITY_SCOPE = 105;
	public static final int FI_REQUEST_STATUS = 106;

	//field names
	protected static final String FN_GENERAL_REQUEST = "GeneralRequest";
	protected static final String FN_RESPONSE = "Response";
	protected static final String FN_REQUEST = "Request";
	protected static final String FN_LOCK_INFO = "LockInfo";
	protected static final String FN_REQUESTED = "Requested";
	protected static final String FN_ENTITY_SCOPE = "EntityScope";
	protected static final String FN_REQUEST_STATUS = "RequestStatus";

	/**
	 * lockInfo and entityScope are the data this class adds to RMRequestDetailsInfo. The copy
	 * constructor, copyData, copyServerData, equals, checkData and toServerString each handle both
	 * of them.
	 */
	protected RMLockInfo    lockInfo;
	protected byte    entityScope;

	static {
		// The name lookups in getData, setData and isExist all go through indexMap. A new field
		// needs an entry here and a case in both switch statements, or it is reachable by index
		// but not by name.
		indexMap.put(FN_GENERAL_REQUEST, new Integer(FI_GENERAL_REQUEST));
		indexMap.put(FN_RESPONSE, new Integer(FI_RESPONSE));
		indexMap.put(FN_REQUEST, new Integer(FI_REQUEST));
		indexMap.put(FN_LOCK_INFO, new Integer(FI_LOCK_INFO));
		indexMap.put(FN_REQUESTED, new Integer(FI_REQUESTED));
		indexMap.put(FN_ENTITY_SCOPE, new Integer(FI_ENTITY_SCOPE));
		indexMap.put(FN_REQUEST_STATUS, new Integer(FI_REQUEST_STATUS));
	}

	/**
	 * Default Constructor, that
	 * 1. assigns the default values of the fields of this Data Class into the fields that have been defined as having default values
	 */
	public RMRequestDetailsInfoExt () {
		// entityScope is a primitive byte, so it can never be null; it starts at the domain
		// default.
		entityScope = DOMAINrmresscp.getDefaultValue();
	}

	/**
	 * Copy  Constructor 
	 * 
	 * the new instance of this Data Class will contain those data that are contained in the instance of o (excluding, technical extension data)
	 */
	public RMRequestDetailsInfoExt (RMRequestDetailsInfo o) {
		super(o);
		// If the source is a plain RMRequestDetailsInfo, lockInfo stays null and entityScope is
		// reset to the domain default.
		if (o instanceof RMRequestDetailsInfoExt) {
			// A null source lock clears ours. Otherwise an existing lock is filled in place, or a
			// clone of the source lock is stored instead of its reference.
			if (((RMRequestDetailsInfoExt) o).lockInfo == null) {
				lockInfo = null;
			}
			else if (lockInfo == null) {
				lockInfo = (((RMRequestDetailsInfoExt) o).lockInfo == null) ? null : ((RMRequestDetailsInfoExt) o).lockInfo.cloneMe();
			}
			else {
				lockInfo.copyData(((RMRequestDetailsInfoExt) o).lockInfo);
			}
			entityScope = ((RMRequestDetailsInfoExt) o).entityScope;
		} else
			entityScope = DOMAINrmresscp.getDefaultValue();

	}

	/**
	 * initialization method that performs the following:
	 * 1. Assigns nested object initial values
	 */
	public void init() {
		// This goes through setLockInfo, so an existing lock of class RMLockInfoExt is overwritten
		// in place from the empty one rather than replaced.
		setLockInfo(new RMLockInfoExt());
		setRequested(new RMRequestIdInfoExt());
		setRequest(new RMRequestInfoExt());
		setResponse(new RMRequestResponseInfoExt());
		setGeneralRequest(new RMRequestGeneralInfoExt());
		setRequestStatus(new RMRequestStatusInfoExt());
	}

	/**
	 * initialization method that translates the other data into the required structure
	 * @param o
	 */	
	public void init(RMRequestDetailsInfo o) {
		// For each nested object, a null in o sets null here. If this instance has none yet, a new
		// Ext copy of o's object is stored. Otherwise o's data is copied into the existing object,
		// so other holders of that reference see the change. lockInfo and entityScope are not
		// touched.
		if (o.getRequested() == null) {
			setRequested(null);
		}
		else if (getRequested() == null) {
			setRequested( (o.getRequested() == null) ? null : new RMRequestIdInfoExt(o.getRequested()) );
		}
		else {
			getRequested().copyData(o.getRequested());
		}
		if (o.getRequest() == null) {
			setRequest(null);
		}
		else if (getRequest() == null) {
			setRequest( (o.getRequest() == null) ? null : new RMRequestInfoExt(o.getRequest()) );
		}
		else {
			getRequest().copyData(o.getRequest());
		}
		if (o.getResponse() == null) {
			setResponse(null);
		}
		else if (getResponse() == null) {
			setResponse( (o.getResponse() == null) ? null : new RMRequestResponseInfoExt(o.getResponse()) );
		}
		else {
			getResponse().copyData(o.getResponse());
		}
		if (o.getGeneralRequest() == null) {
			setGeneralRequest(null);
		}
		else if (getGeneralRequest() == null) {
			setGeneralRequest( (o.getGeneralRequest() == null) ? null : new RMRequestGeneralInfoExt(o.getGeneralRequest()) );
		}
		else {
			getGeneralRequest().copyData(o.getGeneralRequest());
		}
		if (o.getRequestStatus() == null) {
			setRequestStatus(null);
		}
		else if (getRequestStatus() == null) {
			setRequestStatus( (o.getRequestStatus() == null) ? null : new RMRequestStatusInfoExt(o.getRequestStatus()) );
		}
		else {
			getRequestStatus().copyData(o.getRequestStatus());
		}
	}

	/**
	 * copy all data from another instance into this instance, including technical extension data
	 * @param o
	 */
	public void copyData(RMRequestDetailsInfo o) {
		// The extension fields are copied only from another RMRequestDetailsInfoExt. From a plain
		// instance they keep their current values, unlike the copy constructor, which resets
		// entityScope.
		super.copyData(o);
		if (o instanceof RMRequestDetailsInfoExt) {
			if (((RMRequestDetailsInfoExt) o).lockInfo == null) {
				lockInfo = null;
			}
			else if (lockInfo == null) {
				lockInfo = (((RMRequestDetailsInfoExt) o).lockInfo == null) ? null : ((RMRequestDetailsInfoExt) o).lockInfo.cloneMe();
			}
			else {
				lockInfo.copyData(((RMRequestDetailsInfoExt) o).lockInfo);
			}
			entityScope = ((RMRequestDetailsInfoExt) o).entityScope;
		} 

	}

	/**
	 * copy the data sent from server (each specific Data Class can decide what data are received from server, and what data should be calculated locally)
	 * @param o
	 */
	public void copyServerData(RMRequestDetailsInfoInt o) {
		// o must be an RMRequestDetailsInfoExt; any other type makes the casts below throw
		// ClassCastException.
		super.copyData((RMRequestDetailsInfo) o);
		if (((RMRequestDetailsInfoExt) o).lockInfo == null) {
			lockInfo = null;
		}
		else if (lockInfo == null) {
			lockInfo = (((RMRequestDetailsInfoExt) o).lockInfo == null) ? null : ((RMRequestDetailsInfoExt) o).lockInfo.cloneMe();
		}
		else {
			lockInfo.copyData(((RMRequestDetailsInfoExt) o).lockInfo);
		}
		entityScope = ((RMRequestDetailsInfoExt) o).entityScope;

	}

	/**
	 * makes a copy of this instance
	 * @return a copy of this instance
	 */
	public RMRequestDetailsInfo cloneMe () {
		// The clone goes through the copy constructor, so it carries lockInfo and entityScope as
		// well.
		return new RMRequestDetailsInfoExt(this);
	}

	/* 

	 * Getters and setters for various object types
	 */
	public RMRequestIdInfoExt getRequestedExt() {
		// These casts throw ClassCastException if a nested object was set to a non-Ext type, for
		// example through setData. A null value is returned as null.
		return (RMRequestIdInfoExt) getRequested();
	}
	public RMRequestInfoExt getRequestExt() {
		return (RMRequestInfoExt) getRequest();
	}
	public RMRequestResponseInfoExt getResponseExt() {
		return (RMRequestResponseInfoExt) getResponse();
	}
	public RMRequestGeneralInfoExt getGeneralRequestExt() {
		return (RMRequestGeneralInfoExt) getGeneralRequest();
	}
	public RMRequestStatusInfoExt getRequestStatusExt() {
		return (RMRequestStatusInfoExt) getRequestStatus();
	}
	public RMLockInfo getLockInfo() {
		return lockInfo;
	}
	public byte getEntityScope() {
		return entityScope;
	}

	public RMLockInfoExt getLockInfoExt() {
		return (RMLockInfoExt) getLockInfo();
	}

	/**
	 * set the value of the nested object into this instance (copies of the data in case this nested object is aggregated in this instance, only reference in case this nested object is reference from this instance)
	 * @param o
	 */
	public void setLockInfo(RMLockInfo o) {
		// If the new lock has exactly the same class as the current one, its data is copied in and
		// the caller's object is not kept. Otherwise the reference is stored, and null clears the
		// lock.
		if (this.lockInfo != null && o != null && lockInfo.getClass() == o.getClass()) {
			lockInfo.copyData(o);
		}
		else {
			this.lockInfo = o;
		}
	}

	public void setEntityScope(byte    o) {
		this.entityScope = o;	}

	/**
	 * compare to another data object
	 * @param o - another data object that this instance should be compared to
	 * @return true - the object is the same as this instance, false - the object differs from this instance
	 */
	public boolean equals(Object o) {
		// Only another RMRequestDetailsInfoExt can be equal, even when the base data matches.
		if (!(o instanceof RMRequestDetailsInfoExt))
			return false;
		return super.equals(o)
				&& (lockInfo == null ? ((RMRequestDetailsInfoExt) o).lockInfo == null : lockInfo.equals(((RMRequestDetailsInfoExt) o).lockInfo))
				&& (entityScope == ((RMRequestDetailsInfoExt) o).entityScope);
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		// Failures are collected so that one exception names both lockInfo and entityScope. An
		// exception from the base check ends the method before these checks run.
		HashSet errFields = null;
		if (lockInfo != null) {
			try {
				lockInfo.checkData();
			}
			catch (InvalidDataException ide) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("lockInfo");
			}
		}
		// A value the domain treats as null is accepted without a range check.
		if (!(DOMAINrmresscp.isNull(entityScope))) {
			try {
				DOMAINrmresscp.checkValue(entityScope);
			}
			catch (InvalidValueException ive) {
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("entityScope");
			}
		}
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}

	}	

	/**
	 * method that returns a string containing the extension properties of the data object,
	 * each one enclosed in ([) and (]), seperated by rows breaks (\n)
	 */
	public String toServerString () {
		StringBuffer retVal = new StringBuffer();
		// A null lockInfo prints as "null". The output is "[lockInfo=...]\n[entityScope=...]",
		// with no newline at the end.
		retVal.append("[lockInfo=" + String.valueOf(lockInfo) + "]\n");
		retVal.append("[entityScope=" + DOMAINrmresscp.toString(entityScope) + "]");
		return retVal.toString();
	}

	public Object getData(String fieldName) 
		throws FieldNotFoundException {
			// Names must match a key exactly. An unknown name throws FieldNotFoundException
			// carrying the name; an unknown index carries the number as text.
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
				case FI_GENERAL_REQUEST:
					return getGeneralRequest();
				case FI_RESPONSE:
					return getResponse();
				case FI_REQUEST:
					return getRequest();
				case FI_LOCK_INFO:
					return getLockInfo();
				case FI_REQUESTED:
					return getRequested();
				case FI_ENTITY_SCOPE:
					// entityScope is the only field exposed as text. setData expects the same
					// string form and parses it back.
					return DOMAINrmresscp.toString(getEntityScope());
				case FI_REQUEST_STATUS:
					return getRequestStatus();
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
				case FI_GENERAL_REQUEST:
					// A value of the wrong type throws ClassCastException; null is passed on to
					// the setter.
					setGeneralRequest((RMRequestGeneralInfo) fieldValue);
					break;
				case FI_RESPONSE:
					setResponse((RMRequestResponseInfo) fieldValue);
					break;
				case FI_REQUEST:
					setRequest((RMRequestInfo) fieldValue);
					break;
				case FI_LOCK_INFO:
					setLockInfo((RMLockInfo) fieldValue);
					break;
				case FI_REQUESTED:
					setRequested((RMRequestIdInfo) fieldValue);
					break;
				case FI_ENTITY_SCOPE:
					// fieldValue must be a String. If parsing throws InvalidValueException, the
					// setter is not reached and entityScope keeps its old value.
					setEntityScope(DOMAINrmresscp.parse((String) fieldValue));
					break;
				case FI_REQUEST_STATUS:
					setRequestStatus((RMRequestStatusInfo) fieldValue);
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
