/*
 * Gives the resource-details request data type generic field access by name or by number. A static
 * map turns field names into int indexes, and getData/setData by name look up the index and hand
 * it to a switch that calls the typed getter or setter. The flag ExportToFile crosses that
 * boundary as a String through DOMAINyesnoind, while the three nested members pass through as
 * objects. init() gives the nested members fresh Ext instances, init(other) copies them from
 * another instance, and the getXxxExt methods downcast them to their Ext classes.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceDetailsInputInfoExt extends mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo
		implements mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceDetailsInputInfoInt {

	//maps field names to field indexes, used to retrieve field's info
	protected static HashMap indexMap = new HashMap();

	// field's name and index
	// _BEGIN_FIELDS_SECTION_
	public static final int FI_UNIFIED_ENTITY_ID_INFO = 100;
	/**
	 * Indexes run consecutively from 100. A new field needs a constant here, a name below, an
	 * entry in the static map and a case in both switch statements, or lookups by name or index
	 * throw FieldNotFoundException.
	 */
	public static final int FI_RM_SESSION_DATA = 101;
	public static final int FI_EXPORT_TO_FILE = 102;
	public static final int FI_REQUEST_DATA_INFO = 103;

	/**
	 * These strings are the exact, case-sensitive keys that getData(String), setData(String,
	 * Object) and isExist match against.
	 */
	protected static final String FN_UNIFIED_ENTITY_ID_INFO = "UnifiedEntityIdInfo";
	protected static final String FN_RM_SESSION_DATA = "RmSessionData";
	protected static final String FN_EXPORT_TO_FILE = "ExportToFile";
	protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";
	// _END_FIELDS_SECTION_

	/**
	 *filed Indexes Map initialization
	 */
	static {
		// _BEGIN_FIELDS_INDEX_MAP_
		indexMap.put(FN_UNIFIED_ENTITY_ID_INFO,new Integer(FI_UNIFIED_ENTITY_ID_INFO));
		// Filled once when the class loads; the map is static, so every instance shares the same
		// lookups.
		indexMap.put(FN_RM_SESSION_DATA,new Integer(FI_RM_SESSION_DATA));
		indexMap.put(FN_EXPORT_TO_FILE,new Integer(FI_EXPORT_TO_FILE));
		indexMap.put(FN_REQUEST_DATA_INFO,new Integer(FI_REQUEST_DATA_INFO));
		// _END_FIELDS_INDEX_MAP_
	}

	/** Constructs a default instance. */
	public UnifiedResourceDetailsInputInfoExt() {
		/* No further action required */
	}

	/** A copy constructor.
	 * @param pUnifiedResourceDetailsInputInfo The instance to be copied.
	 */
	public UnifiedResourceDetailsInputInfoExt(mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo pUnifiedResourceDetailsInputInfo) {
		// All copying is left to the superclass constructor.
		super(pUnifiedResourceDetailsInputInfo);
		if (pUnifiedResourceDetailsInputInfo instanceof mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInputInfoExt) {
			/* No further action required */
		}
	}

	/** Sets the members to new empty instances. */
	public void init() {
		// Only the three nested members are reset; ExportToFile keeps its value.
		setRmSessionData(new RMSessionDataExt());
		setUnifiedEntityIdInfo(new RMEntityIdInfoExt());
		setRequestDataInfo(new RMRequestDataInfoExt());
	}

	/** Copies the members of another instance, reusing the existing members where present. */
	public void init(mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo pUnifiedResourceDetailsInputInfo){
		// For each nested member, a null source clears ours, a missing one of ours is replaced by
		// a new Ext copy, and an existing one receives copyData, so code already holding our
		// nested object sees the new values. ExportToFile is not copied here.
		if (pUnifiedResourceDetailsInputInfo.getRmSessionData() == null) {
			setRmSessionData(null);
		}
		else if (getRmSessionData() == null) {
			setRmSessionData(pUnifiedResourceDetailsInputInfo.getRmSessionData() == null ? null : new mellano.rm3g.internaldatatypes.RMSessionDataExt(pUnifiedResourceDetailsInputInfo.getRmSessionData()));
		}
		else {
			getRmSessionData().copyData(pUnifiedResourceDetailsInputInfo.getRmSessionData());
		}
		if (pUnifiedResourceDetailsInputInfo.getUnifiedEntityIdInfo() == null) {
			setUnifiedEntityIdInfo(null);
		}
		else if (getUnifiedEntityIdInfo() == null) {
			setUnifiedEntityIdInfo(pUnifiedResourceDetailsInputInfo.getUnifiedEntityIdInfo() == null ? null : new mellano.rm3g.internaldatatypes.RMEntityIdInfoExt(pUnifiedResourceDetailsInputInfo.getUnifiedEntityIdInfo()));
		}
		else {
			getUnifiedEntityIdInfo().copyData(pUnifiedResourceDetailsInputInfo.getUnifiedEntityIdInfo());
		}
		if (pUnifiedResourceDetailsInputInfo.getRequestDataInfo() == null) {
			setRequestDataInfo(null);
		}
		else if (getRequestDataInfo() == null) {
			setRequestDataInfo(pUnifiedResourceDetailsInputInfo.getRequestDataInfo() == null ? null : new mellano.rm3g.internaldatatypes.RMRequestDataInfoExt(pUnifiedResourceDetailsInputInfo.getRequestDataInfo()));
		}
		else {
			getRequestDataInfo().copyData(pUnifiedResourceDetailsInputInfo.getRequestDataInfo());
		}
	}

	/** Copies the data from another instance.
	 * @param pUnifiedResourceDetailsInputInfo The instance to be copied.
	 */
	public void copyData(mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo pUnifiedResourceDetailsInputInfo) {
		super.copyData(pUnifiedResourceDetailsInputInfo);
		if (pUnifiedResourceDetailsInputInfo instanceof mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInputInfoExt) {
		}
	}

	/** Copies the data from another instance.
	 * @param pUnifiedResourceDetailsInputInfo The instance to be copied.
	 */
	public void copyServerData(mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceDetailsInputInfoInt pUnifiedResourceDetailsInputInfo) {
		// The cast targets the public data type, so a UnifiedResourceDetailsInputInfoInt
		// implementation that is not also that type throws ClassCastException.
		super.copyData((mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo)pUnifiedResourceDetailsInputInfo);
	}

	public mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo cloneMe() {
		return new UnifiedResourceDetailsInputInfoExt(this);
	}

	public mellano.rm3g.internaldatatypes.RMSessionDataExt getRmSessionDataExt() {
		// Throws ClassCastException if the member holds a non-Ext implementation, for example one
		// stored through setData; a null member comes back as null.
		return (mellano.rm3g.internaldatatypes.RMSessionDataExt)getRmSessionData();
	}
	public mellano.rm3g.internaldatatypes.RMEntityIdInfoExt getUnifiedEntityIdInfoExt() {
		return (mellano.rm3g.internaldatatypes.RMEntityIdInfoExt)getUnifiedEntityIdInfo();
	}
	public mellano.rm3g.internaldatatypes.RMRequestDataInfoExt getRequestDataInfoExt() {
		return (mellano.rm3g.internaldatatypes.RMRequestDataInfoExt)getRequestDataInfo();
	}

	public void checkData() throws InvalidDataException {
		// errFields is never filled here, so all validation comes from super.checkData().
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String pName) throws FieldNotFoundException {
		// Example: "RmSessionData" maps to 101 and ends in getRmSessionData(). An unknown or null
		// name throws FieldNotFoundException carrying that name.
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
			case FI_UNIFIED_ENTITY_ID_INFO: return getUnifiedEntityIdInfo();
			case FI_RM_SESSION_DATA: return getRmSessionData();
			// The flag is returned in its String form rather than as the raw value, so setData
			// expects that same String form back.
			case FI_EXPORT_TO_FILE: return mellano.gen3g.domains.DOMAINyesnoind.toString(getExportToFile());
			case FI_REQUEST_DATA_INFO: return getRequestDataInfo();
			// _END_FIELDS_GETTERS_
			default:
				// The message is the bare number; for example, 99 becomes "99".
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

	/**
	 * Each case casts pValue to the member's type, so a value of the wrong type fails with
	 * ClassCastException rather than InvalidValueException.
	 */
	public void setData(int pIndex, Object pValue) throws FieldNotFoundException, InvalidValueException {
		switch (pIndex) {
			// _BEGIN_FIELDS_SETTERS_
			case FI_UNIFIED_ENTITY_ID_INFO: setUnifiedEntityIdInfo((mellano.rm3g.interfaces.datatypes.RMEntityIdInfo)pValue); break;
			case FI_RM_SESSION_DATA: setRmSessionData((mellano.rm3g.interfaces.datatypes.RMSessionData)pValue); break;
			case FI_EXPORT_TO_FILE: setExportToFile(mellano.gen3g.domains.DOMAINyesnoind.parse((String)pValue)); break;
			case FI_REQUEST_DATA_INFO: setRequestDataInfo((mellano.rm3g.interfaces.datatypes.RMRequestDataInfo)pValue); break;
			// _END_FIELDS_SETTERS_
			default:
				throw new FieldNotFoundException(String.valueOf(pIndex));
		}
	}

	public boolean isExist(String pName) {
		// True only for names in the map; it says nothing about whether the field currently holds
		// a value.
		return indexMap.containsKey(pName);
	}
}
