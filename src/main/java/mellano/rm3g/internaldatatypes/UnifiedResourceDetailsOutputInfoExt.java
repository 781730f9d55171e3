/*
 * Gives the resource-details response data type generic field access: a static name-to-index map
 * lets getData/setData by name reach a switch over the typed getters and setters. LogicalNameOfApi
 * is converted to and from String through DOMAINtext2000. The setters of the two nested members
 * are overridden so that a value of exactly the same class as the current member is copied into it
 * instead of replacing it. init(), init(other) and setData all go through those setters, and the
 * getXxxExt methods downcast the members to their Ext classes.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceDetailsOutputInfoExt extends mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo
		implements mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceDetailsOutputInfoInt {

	//maps field names to field indexes, used to retrieve field's info
	protected static HashMap indexMap = new HashMap();

	// field's name and index
	// _BEGIN_FIELDS_SECTION_
	public static final int FI_REQUEST_RESPONSE_INFO = 100;
	/**
	 * Indexes 100 to 102 pair with the names below through the static map, and both switch
	 * statements must list the same constants.
	 */
	public static final int FI_UNIFIED_RESOURCE_DETAILS_INFO = 101;
	public static final int FI_LOGICAL_NAME_OF_API = 102;

	protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
	protected static final String FN_UNIFIED_RESOURCE_DETAILS_INFO = "UnifiedResourceDetailsInfo";
	protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";
	// _END_FIELDS_SECTION_

	/**
	 *filed Indexes Map initialization
	 */
	static {
		// _BEGIN_FIELDS_INDEX_MAP_
		indexMap.put(FN_REQUEST_RESPONSE_INFO,new Integer(FI_REQUEST_RESPONSE_INFO));
		// Runs once at class load and fills the map shared by all instances.
		indexMap.put(FN_UNIFIED_RESOURCE_DETAILS_INFO,new Integer(FI_UNIFIED_RESOURCE_DETAILS_INFO));
		indexMap.put(FN_LOGICAL_NAME_OF_API,new Integer(FI_LOGICAL_NAME_OF_API));
		// _END_FIELDS_INDEX_MAP_
	}

	/** Constructs a default instance. */
	public UnifiedResourceDetailsOutputInfoExt() {
		/* No further action required */
	}

	/** A copy constructor.
	 * @param pUnifiedResourceDetailsOutputInfo The instance to be copied.
	 */
	public UnifiedResourceDetailsOutputInfoExt(mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo pUnifiedResourceDetailsOutputInfo) {
		// Copying is left to the superclass constructor, so which fields a clone gets depends on
		// it.
		super(pUnifiedResourceDetailsOutputInfo);
		if (pUnifiedResourceDetailsOutputInfo instanceof mellano.rm3g.internaldatatypes.UnifiedResourceDetailsOutputInfoExt) {
			/* No further action required */
		}
	}

	/** Sets the members to new empty instances. */
	public void init() {
		// Because these calls go through the overridden setters, an existing member of the same
		// class is filled from the new empty instance by copyData instead of being replaced.
		// LogicalNameOfApi is not touched.
		setUnifiedResourceDetailsInfo(new mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt());
		setRequestResponseInfo(new mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt());
	}

	/** Copies the members of another instance, reusing the existing members where present. */
	public void init(mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo pUnifiedResourceDetailsOutputInfo) {
		// For each member, a null source clears ours, a missing one of ours gets a new Ext copy,
		// and otherwise copyData fills the current one in place. LogicalNameOfApi is not copied.
		if (pUnifiedResourceDetailsOutputInfo.getUnifiedResourceDetailsInfo() == null) {
			setUnifiedResourceDetailsInfo(null);
		}
		else if (getUnifiedResourceDetailsInfo() == null) {
			setUnifiedResourceDetailsInfo(pUnifiedResourceDetailsOutputInfo.getUnifiedResourceDetailsInfo() == null ? null : new mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt(pUnifiedResourceDetailsOutputInfo.getUnifiedResourceDetailsInfo()));
		}
		else {
			getUnifiedResourceDetailsInfo().copyData(pUnifiedResourceDetailsOutputInfo.getUnifiedResourceDetailsInfo());
		}
		if (pUnifiedResourceDetailsOutputInfo.getRequestResponseInfo() == null) {
			setRequestResponseInfo(null);
		}
		else if (getRequestResponseInfo() == null) {
			setRequestResponseInfo(pUnifiedResourceDetailsOutputInfo.getRequestResponseInfo() == null ? null : new mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt(pUnifiedResourceDetailsOutputInfo.getRequestResponseInfo()));
		}
		else {
			getRequestResponseInfo().copyData(pUnifiedResourceDetailsOutputInfo.getRequestResponseInfo());
		}
	}

	/** Copies the data from another instance.
	 * @param pUnifiedResourceDetailsOutputInfo The instance to be copied.
	 */
	public void copyData(mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo pUnifiedResourceDetailsOutputInfo) {
		// Delegates entirely to the superclass copyData.
		super.copyData(pUnifiedResourceDetailsOutputInfo);
		if (pUnifiedResourceDetailsOutputInfo instanceof mellano.rm3g.internaldatatypes.UnifiedResourceDetailsOutputInfoExt) {
		}
	}

	/** Copies the data from another instance.
	 * @param pUnifiedResourceDetailsOutputInfo The instance to be copied.
	 */
	public void copyServerData(mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceDetailsOutputInfoInt pUnifiedResourceDetailsOutputInfo) {
		// A UnifiedResourceDetailsOutputInfoInt that is not also the public data type throws
		// ClassCastException at this cast.
		super.copyData((mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo)pUnifiedResourceDetailsOutputInfo);
	}

	public mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo cloneMe() {
		return new UnifiedResourceDetailsOutputInfoExt(this);
	}

	public mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo getUnifiedResourceDetailsInfo() {
		return unifiedResourceDetailsInfo;
	}
	public mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo getRequestResponseInfo() {
		return requestResponseInfo;
	}
	public mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt getUnifiedResourceDetailsInfoExt() {
		// Throws ClassCastException when the member is some other implementation, which the setter
		// stores as given whenever its class differs from the current one.
		return (mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt)getUnifiedResourceDetailsInfo();
	}
	public mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt getRequestResponseInfoExt() {
		return (mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt)getRequestResponseInfo();
	}
	
	// copies into the existing member when it has the same class, otherwise replaces it
	public void setUnifiedResourceDetailsInfo(mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo pUnifiedResourceDetailsInfo) {
		// Example: if both are UnifiedResourceDetailsInfoExt, copyData runs and the caller's
		// object is not kept, so later changes to it are not seen here. If either is null or the
		// classes differ, even by a subclass, the reference itself is stored and shared; passing
		// null always clears the member.
		if (unifiedResourceDetailsInfo != null && pUnifiedResourceDetailsInfo != null && unifiedResourceDetailsInfo.getClass() == pUnifiedResourceDetailsInfo.getClass()) {
			unifiedResourceDetailsInfo.copyData(pUnifiedResourceDetailsInfo);
		}
		else {
			unifiedResourceDetailsInfo = pUnifiedResourceDetailsInfo;
		}
		
	}
	// copies into the existing member when it has the same class, otherwise replaces it
	public void setRequestResponseInfo(mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo pRequestResponseInfo) {
		// Same rule as the setter above: an exact class match keeps the current object and copies
		// into it.
		if (requestResponseInfo != null && pRequestResponseInfo != null && requestResponseInfo.getClass() == pRequestResponseInfo.getClass()) {
			requestResponseInfo.copyData(pRequestResponseInfo);
		}
		else {
			requestResponseInfo = pRequestResponseInfo;
		}
		
	}
	public void setLogicalNameOfApi(String pLogicalNameOfApi) {
		// Stored as given; setData passes its String through DOMAINtext2000.parse first, but
		// direct callers skip that step.
		logicalNameOfApi = pLogicalNameOfApi;
	}

	public void checkData() throws InvalidDataException {
		// errFields is never filled, so only super.checkData() can reject the data.
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String pName) throws FieldNotFoundException {
		// Example: "LogicalNameOfApi" maps to 102 and returns the String produced by
		// DOMAINtext2000.toString. An unknown name throws FieldNotFoundException carrying that
		// name.
		if (indexMap.containsKey(pName)) {
			Integer index = (Integer)indexMap.get(pName);
			return getData(index.intValue());
		}
		else {
			throw new FieldNotFoundException(pName);
		}
	}

	public Object getData(int pIndex) throws FieldNotFoundException {
		switch (pIndex) {
			// _BEGIN_FIELDS_GETTERS_
			case FI_REQUEST_RESPONSE_INFO: return getRequestResponseInfo();
			case FI_UNIFIED_RESOURCE_DETAILS_INFO: return getUnifiedResourceDetailsInfo();
			case FI_LOGICAL_NAME_OF_API: return mellano.gen3g.domains.DOMAINtext2000.toString(getLogicalNameOfApi());
			// _END_FIELDS_GETTERS_
			default:
				throw new FieldNotFoundException(String.valueOf(pIndex));
		}
	}

	public void setData(String pName, Object pValue) throws FieldNotFoundException, InvalidValueException {
		if (indexMap.containsKey(pName)) {
			Integer index = (Integer)indexMap.get(pName);
			setData(index.intValue(), pValue);
		}
		else {
			throw new FieldNotFoundException(pName);
		}
	}

	public void setData(int pIndex, Object pValue) throws FieldNotFoundException, InvalidValueException {
		switch (pIndex) {
			// _BEGIN_FIELDS_SETTERS_
			case FI_REQUEST_RESPONSE_INFO: setRequestResponseInfo((mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo)pValue); break;
			case FI_UNIFIED_RESOURCE_DETAILS_INFO: setUnifiedResourceDetailsInfo((mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo)pValue); break;
			case FI_LOGICAL_NAME_OF_API: setLogicalNameOfApi(mellano.gen3g.domains.DOMAINtext2000.parse((String)pValue)); break;
			// _END_FIELDS_SETTERS_
			default:
				throw new FieldNotFoundException(String.valueOf(pIndex));
		}
	}

	public boolean isExist(String pName) {
		// Checks the name only, not whether the field holds a value.
		return indexMap.containsKey(pName);
	}
}
