/*
 * Bundles a session object, an entity id object, a request data object and a yes/no export flag
 * into one value that can be copied, validated and completed. Each sub-object is in one of three
 * states: null, all-unassigned (its isNotAssignedAll is true), or holding data. The flag likewise
 * is NULL, UNASSIGNED or a DOMAINyesnoind value. setUnAssignedAll puts every field into the
 * unassigned state, completeNotAssignedData(currentData) fills unassigned fields from another
 * instance, and the no-argument variant turns whatever is still unassigned into null. The setters
 * copy into an existing sub-object of the same class instead of replacing it, and copyData-style
 * updates, setUnAssignedAll and the completion methods go through them.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

public class UnifiedResourceHistoryInputInfo  implements Cloneable, Serializable {

public static final int FI_RM_SESSION_DATA = 0;
public static final int FI_UNIFIED_ENTITY_ID_INFO = 1;
public static final int FI_REQUEST_DATA_INFO = 2;
public static final int FI_EXPORT_TO_FILE = 3;


	protected static final String FN_RM_SESSION_DATA = "RmSessionData";
	protected static final String FN_UNIFIED_ENTITY_ID_INFO = "UnifiedEntityIdInfo";
	protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";
	protected static final String FN_EXPORT_TO_FILE = "ExportToFile";


	private RMSessionData rmSessionData;
	private RMEntityIdInfo unifiedEntityIdInfo;
	private RMRequestDataInfo requestDataInfo;
	private byte exportToFile;




					
	/**
	 * Starts with three fresh sub-objects and the domain's default flag, so no field is null until
	 * a setter or setNullAll clears it.
	 */
	public UnifiedResourceHistoryInputInfo() {
					
		init();

		exportToFile = DOMAINyesnoind.getDefaultValue();
	    
	}


	/**
	 * Deep copy: init clones each sub-object through cloneMe, and the flag is a primitive, so
	 * plain assignment is enough.
	 */
	public UnifiedResourceHistoryInputInfo(UnifiedResourceHistoryInputInfo other) {
		init(other);

		exportToFile = other.exportToFile;

	}



    public void init() {
				
		this.rmSessionData = new RMSessionData();

		this.unifiedEntityIdInfo = new RMEntityIdInfo();

		this.requestDataInfo = new RMRequestDataInfo();

	}

	public void init(UnifiedResourceHistoryInputInfo other) {
		this.rmSessionData = other.rmSessionData == null ? null : other.rmSessionData.cloneMe();
		this.unifiedEntityIdInfo = other.unifiedEntityIdInfo == null ? null : other.unifiedEntityIdInfo.cloneMe();
		this.requestDataInfo = other.requestDataInfo == null ? null : other.requestDataInfo.cloneMe();
	}

    /**
     * When both sides hold a sub-object, the values are copied into this instance's existing
     * object, so anyone holding a reference to it sees the new values. A clone is made only when
     * this side is null, and a null on the other side makes this side null.
     */
    public void copyData(UnifiedResourceHistoryInputInfo other) {
	
		if (other.rmSessionData == null) {
			this.rmSessionData = null;
		} else if (this.rmSessionData == null) {
			this.rmSessionData = other.rmSessionData == null ? null : other.rmSessionData.cloneMe();
		} else {
			this.rmSessionData.copyData(other.rmSessionData);
		}
		
		if (other.unifiedEntityIdInfo == null) {
			this.unifiedEntityIdInfo = null;
		} else if (this.unifiedEntityIdInfo == null) {
			this.unifiedEntityIdInfo = other.unifiedEntityIdInfo == null ? null : other.unifiedEntityIdInfo.cloneMe();
		} else {
			this.unifiedEntityIdInfo.copyData(other.unifiedEntityIdInfo);
		}
		
		if (other.requestDataInfo == null) {
			this.requestDataInfo = null;
		} else if (this.requestDataInfo == null) {
			this.requestDataInfo = other.requestDataInfo == null ? null : other.requestDataInfo.cloneMe();
		} else {
			this.requestDataInfo.copyData(other.requestDataInfo);
		}
		
	
		this.exportToFile = other.exportToFile;
	
	}

	public UnifiedResourceHistoryInputInfo cloneMe() {
		return new UnifiedResourceHistoryInputInfo(this);
	}


	public UnifiedResourceHistoryInputInfo cloneToPublic() {
		UnifiedResourceHistoryInputInfo tmp = new UnifiedResourceHistoryInputInfo();
		tmp.setCloneToPublic(this);
		
		return tmp;
	}
	
	
	/**
	 * Each sub-object is rebuilt through its own cloneToPublic, and null sub-objects stay null.
	 */
	protected void setCloneToPublic(UnifiedResourceHistoryInputInfo other) {
		RMSessionData tmp1 = other.getRmSessionData();
		this.rmSessionData = tmp1 == null ? null : tmp1.cloneToPublic();

		RMEntityIdInfo tmp2 = other.getUnifiedEntityIdInfo();
		this.unifiedEntityIdInfo = tmp2 == null ? null : tmp2.cloneToPublic();

		RMRequestDataInfo tmp3 = other.getRequestDataInfo();
		this.requestDataInfo = tmp3 == null ? null : tmp3.cloneToPublic();

		this.exportToFile = other.exportToFile;
	}
	
    public RMSessionData getRmSessionData() {
		return this.rmSessionData;
    }

    public RMEntityIdInfo getUnifiedEntityIdInfo() {
		return this.unifiedEntityIdInfo;
    }

    public RMRequestDataInfo getRequestDataInfo() {
		return this.requestDataInfo;
    }

    public byte getExportToFile() {
		return this.exportToFile;
    }


    /**
     * When the current and new objects have the same runtime class, the values are copied into the
     * current object and the argument itself is not stored, so later changes to the argument do
     * not show here. A null or a different class replaces the reference instead.
     */
    public void setRmSessionData(RMSessionData aRmSessionData) {
		if (rmSessionData != null && aRmSessionData != null && rmSessionData.getClass() == aRmSessionData.getClass()) {
			rmSessionData.copyData(aRmSessionData);
		} else {
			rmSessionData = aRmSessionData;
		}
    }

    /**
     * Follows the same copy-or-replace rule as setRmSessionData.
     */
    public void setUnifiedEntityIdInfo(RMEntityIdInfo aUnifiedEntityIdInfo) {
		if (unifiedEntityIdInfo != null && aUnifiedEntityIdInfo != null && unifiedEntityIdInfo.getClass() == aUnifiedEntityIdInfo.getClass()) {
			unifiedEntityIdInfo.copyData(aUnifiedEntityIdInfo);
		} else {
			unifiedEntityIdInfo = aUnifiedEntityIdInfo;
		}
    }

    public void setRequestDataInfo(RMRequestDataInfo aRequestDataInfo) {
		if (requestDataInfo != null && aRequestDataInfo != null && requestDataInfo.getClass() == aRequestDataInfo.getClass()) {
			requestDataInfo.copyData(aRequestDataInfo);
		} else {
			requestDataInfo = aRequestDataInfo;
		}
    }

    public void setExportToFile(byte aExportToFile) {
		this.exportToFile = aExportToFile;
    }




	/**
	 * A null sub-object, for example after setNullAll, equals only a null sub-object.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof UnifiedResourceHistoryInputInfo)) return false;

		return (rmSessionData == null ? ((UnifiedResourceHistoryInputInfo)other).rmSessionData == null : rmSessionData.equals(((UnifiedResourceHistoryInputInfo)other).rmSessionData)) &&
			(unifiedEntityIdInfo == null ? ((UnifiedResourceHistoryInputInfo)other).unifiedEntityIdInfo == null : unifiedEntityIdInfo.equals(((UnifiedResourceHistoryInputInfo)other).unifiedEntityIdInfo)) &&
			(requestDataInfo == null ? ((UnifiedResourceHistoryInputInfo)other).requestDataInfo == null : requestDataInfo.equals(((UnifiedResourceHistoryInputInfo)other).requestDataInfo)) &&
			exportToFile == ((UnifiedResourceHistoryInputInfo)other).exportToFile
			;
	}

	// Built from the fields that equals compares.
	public int hashCode() {
		return java.util.Objects.hash(rmSessionData, unifiedEntityIdInfo, requestDataInfo, exportToFile);
	}

	/**
	 * Every field is tried in turn and each failing one is added to the set. For example, a bad
	 * session and a bad flag give {rmSessionData, exportToFile} in a single exception. The set
	 * uses these lower-case names, not the FN_ constants.
	 */
	public void checkData() throws InvalidDataException {
		HashSet errFields = null;
		if (this.rmSessionData != null && !isRmSessionDataUnAssigned()) {
			try {
				this.rmSessionData.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("rmSessionData");
			}
		}
		
		if (this.unifiedEntityIdInfo != null && !isUnifiedEntityIdInfoUnAssigned()) {
			try {
				this.unifiedEntityIdInfo.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("unifiedEntityIdInfo");
			}
		}
		
		if (this.requestDataInfo != null && !isRequestDataInfoUnAssigned()) {
			try {
				this.requestDataInfo.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("requestDataInfo");
			}
		}
		
		
		// The flag is validated only when it holds a real value, not the NULL or UNASSIGNED
		// markers.
		if (!DOMAINyesnoind.isNull(exportToFile) && !DOMAINyesnoind.isNotAssigned(exportToFile)) {
			try {
				DOMAINyesnoind.checkValue(exportToFile);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("exportToFile");
			}
		}
		
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}


	}

		public String toString() {
	    StringBuffer stringBuffer = new StringBuffer();
		// String.valueOf prints "null" for a cleared sub-object instead of throwing.
		stringBuffer.append("[rmSessionData=" + String.valueOf(rmSessionData) + "]" + "\n");
		stringBuffer.append("[unifiedEntityIdInfo=" + String.valueOf(unifiedEntityIdInfo) + "]" + "\n");
		stringBuffer.append("[requestDataInfo=" + String.valueOf(requestDataInfo) + "]" + "\n");
		stringBuffer.append("[exportToFile=" + DOMAINyesnoind.toString(exportToFile) + "]");
		
		return stringBuffer.toString();
	}


		/**
		 * The sub-objects stay non-null here. This matters because isNotAssignedAll and the
		 * completion methods treat a null sub-object as absent, not as unassigned.
		 */
		public void setUnAssignedAll() {
		setRmSessionDataUnAssigned();
		setUnifiedEntityIdInfoUnAssigned();
		setRequestDataInfoUnAssigned();
		setExportToFileUnAssigned();
	}	
	
	/**
	 * A fresh object is marked unassigned and handed to the setter, which copies it into the
	 * existing session object when that object has the same class.
	 */
	public void setRmSessionDataUnAssigned() {
		mellano.rm3g.interfaces.datatypes.RMSessionData aRmSessionData=new RMSessionData();

		aRmSessionData.setUnAssignedAll();
		setRmSessionData(aRmSessionData);
	}
	public void setUnifiedEntityIdInfoUnAssigned() {
		mellano.rm3g.interfaces.datatypes.RMEntityIdInfo aUnifiedEntityIdInfo=new RMEntityIdInfo();

		aUnifiedEntityIdInfo.setUnAssignedAll();
		setUnifiedEntityIdInfo(aUnifiedEntityIdInfo);
	}
	public void setRequestDataInfoUnAssigned() {
		mellano.rm3g.interfaces.datatypes.RMRequestDataInfo aRequestDataInfo=new RMRequestDataInfo();

		aRequestDataInfo.setUnAssignedAll();
		setRequestDataInfo(aRequestDataInfo);
	}
	public void setExportToFileUnAssigned() {
		setExportToFile(DOMAINyesnoind.UNASSIGNED);
	}
	
	
	
	public boolean isNotAssignedAll()
	{
		// A null sub-object makes the result false, because null is a distinct state from
		// unassigned.
		if (getRmSessionData() == null || !rmSessionData.isNotAssignedAll()) return false;
		if (getUnifiedEntityIdInfo() == null || !unifiedEntityIdInfo.isNotAssignedAll()) return false;
		if (getRequestDataInfo() == null || !requestDataInfo.isNotAssignedAll()) return false;
		if (!DOMAINyesnoind.isNotAssigned(getExportToFile())) return false;
		return true;
}
	
	/**
	 * Fills this instance's unassigned parts from currentData. An unassigned sub-object is
	 * replaced through its setter: its values are copied in if the classes match, otherwise it
	 * takes currentData's reference, which may be null. An assigned sub-object completes itself
	 * recursively, and a null one stays null. The flag takes currentData's value only when it is
	 * UNASSIGNED.
	 */
	public void completeNotAssignedData( UnifiedResourceHistoryInputInfo currentData) {
		if (currentData == null ) return;
		
		if (getRmSessionData() != null)
			if (getRmSessionData().isNotAssignedAll())
				setRmSessionData(currentData.getRmSessionData());
			else
				getRmSessionData().completeNotAssignedData(currentData.getRmSessionData());
		if (getUnifiedEntityIdInfo() != null)
			if (getUnifiedEntityIdInfo().isNotAssignedAll())
				setUnifiedEntityIdInfo(currentData.getUnifiedEntityIdInfo());
			else
				getUnifiedEntityIdInfo().completeNotAssignedData(currentData.getUnifiedEntityIdInfo());
		if (getRequestDataInfo() != null)
			if (getRequestDataInfo().isNotAssignedAll())
				setRequestDataInfo(currentData.getRequestDataInfo());
			else
				getRequestDataInfo().completeNotAssignedData(currentData.getRequestDataInfo());
		if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
			setExportToFile(currentData.getExportToFile());
		
	}
	
	/**
	 * Any sub-object still all-unassigned becomes null, assigned ones recurse, and an UNASSIGNED
	 * flag becomes NULL, so no unassigned marker remains at this level.
	 */
	public void completeNotAssignedData( ) {
		
		if (getRmSessionData() != null)
			if (getRmSessionData().isNotAssignedAll())
				setRmSessionData(null);
			else
				getRmSessionData().completeNotAssignedData();
		if (getUnifiedEntityIdInfo() != null)
			if (getUnifiedEntityIdInfo().isNotAssignedAll())
				setUnifiedEntityIdInfo(null);
			else
				getUnifiedEntityIdInfo().completeNotAssignedData();
		if (getRequestDataInfo() != null)
			if (getRequestDataInfo().isNotAssignedAll())
				setRequestDataInfo(null);
			else
				getRequestDataInfo().completeNotAssignedData();
		if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
			setExportToFile(DOMAINyesnoind.NULL);
		

	}




	/**
	 * Used by checkData to skip validating a sub-object that was never assigned.
	 */
	public boolean isRmSessionDataUnAssigned() {
		if (getRmSessionData() == null || !rmSessionData.isNotAssignedAll()) return false;
		return true;
	}
	public boolean isUnifiedEntityIdInfoUnAssigned() {
		if (getUnifiedEntityIdInfo() == null || !unifiedEntityIdInfo.isNotAssignedAll()) return false;
		return true;
	}
	public boolean isRequestDataInfoUnAssigned() {
		if (getRequestDataInfo() == null || !requestDataInfo.isNotAssignedAll()) return false;
		return true;
	}
	public boolean isExportToFileUnAssigned() {
		if (!DOMAINyesnoind.isNotAssigned(getExportToFile())) return false;
		return true;
	}
		
	
	/**
	 * Null and unassigned are separate states: after setUnAssignedAll these tests return false
	 * while the UnAssigned tests return true.
	 */
	public boolean isRmSessionDataNull() {
			if (getRmSessionData() == null) return true;
			return false;
	}
	public boolean isUnifiedEntityIdInfoNull() {
			if (getUnifiedEntityIdInfo() == null) return true;
			return false;
	}
	public boolean isRequestDataInfoNull() {
			if (getRequestDataInfo() == null) return true;
			return false;
	}
	public boolean isExportToFileNull() {
			if (DOMAINyesnoind.isNull(getExportToFile())) return true;
			return false;
	}
	
	
		/**
		 * Passing null to a setter always stores null, because the copy path needs a non-null
		 * argument.
		 */
		public void setNullAll() {
	
		setRmSessionData(null);
		setUnifiedEntityIdInfo(null);
		setRequestDataInfo(null);
		setExportToFile(DOMAINyesnoind.NULL);
	}
}
