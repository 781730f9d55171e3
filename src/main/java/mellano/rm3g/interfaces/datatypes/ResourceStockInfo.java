/*
 * Holds a resource's identifiers, status, general data and parent identifiers as four nested data
 * objects, and gives them deep copy, in-place copy, public cloning, validation and partial-update
 * handling. For a partial update, a caller marks every part unassigned with setUnAssignedAll and
 * fills in what should change. It then calls completeNotAssignedData with the current data to fill
 * the rest, or the no-argument form to null it. checkData skips parts that are null or wholly
 * unassigned and reports every failing part in one exception. When the classes match, the setters
 * call copyData on the held object instead of swapping the reference.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;

/**
 * Resource detailed data<br>
 * 
 */
public class ResourceStockInfo extends BasicData implements Cloneable,Serializable {

	/**
	 * Numeric field ids for the four nested parts, matched by suffix to the FN_ names declared
	 * below.
	 */
	static final public int FI_RESOURCE_INFO = 1000;
	static final public int FI_RESOURCE_STATUS_INFO = 1001;
	static final public int FI_RESOURCE_GENERAL_INFO = 1002;
	static final public int FI_PARENT_INFO = 1003;

	static protected final String FN_RESOURCE_INFO = "ResourceInfo";
	static protected final String FN_RESOURCE_STATUS_INFO = "ResourceStatusInfo";
	static protected final String FN_RESOURCE_GENERAL_INFO = "ResourceGeneralInfo";
	static protected final String FN_PARENT_INFO = "ParentInfo";


	/**
	 * Resource identifiers<br>
	 * 
	 */
	private RMEntityIdInfo
		resourceInfo;

	/**
	 * Resource status info<br>
	 * 
	 */
	private StatusInfo
		resourceStatusInfo;

	/**
	 * General resource data<br>
	 * 
	 */
	private GeneralInfo
		resourceGeneralInfo;

	/**
	 * Parent identifiers<br>
	 * 
	 */
	private RMEntityIdInfo
		parentInfo;


	/**
	 * Leaves all four parts null, unlike init(), which gives each part a fresh empty object.
	 */
	public ResourceStockInfo() {
	}
	/**
	 * Deep copy: super copies the base part, then init(other) clones each nested part with
	 * cloneMe, keeping a null part null.
	 */
	public ResourceStockInfo(ResourceStockInfo other) {
		super(other);
		init(other);
	}
	public void init() {
		super.init();
		resourceInfo = new RMEntityIdInfo();
		resourceStatusInfo = new StatusInfo();
		resourceGeneralInfo = new GeneralInfo();
		parentInfo = new RMEntityIdInfo();
	}
	/**
	 * Each part becomes other's part's cloneMe result rather than a shared reference. Base-class
	 * state is not touched here, which is why the copy constructor calls super(other) first.
	 */
	public void init(ResourceStockInfo other) {
		resourceInfo = other.resourceInfo==null ? null : other.resourceInfo.cloneMe();
		resourceStatusInfo = other.resourceStatusInfo==null ? null : other.resourceStatusInfo.cloneMe();
		resourceGeneralInfo = other.resourceGeneralInfo==null ? null : other.resourceGeneralInfo.cloneMe();
		parentInfo = other.parentInfo==null ? null : other.parentInfo.cloneMe();
	}
	/**
	 * Keeps existing part objects where it can. A part that is null in other becomes null here, a
	 * part that is null only here is cloned from other, and a part present on both sides is
	 * updated in place with copyData.
	 */
	public void copyData(ResourceStockInfo other) {
		super.copyData(other);
		if(other.resourceInfo == null) {
			resourceInfo = null;
		} else {
			if(resourceInfo == null) {
				resourceInfo = other.resourceInfo==null ? null : other.resourceInfo.cloneMe();
			} else {
				resourceInfo.copyData(other.resourceInfo);
			}
		}
		if(other.resourceStatusInfo == null) {
			resourceStatusInfo = null;
		} else {
			if(resourceStatusInfo == null) {
				resourceStatusInfo = other.resourceStatusInfo==null ? null : other.resourceStatusInfo.cloneMe();
			} else {
				resourceStatusInfo.copyData(other.resourceStatusInfo);
			}
		}
		if(other.resourceGeneralInfo == null) {
			resourceGeneralInfo = null;
		} else {
			if(resourceGeneralInfo == null) {
				resourceGeneralInfo = other.resourceGeneralInfo==null ? null : other.resourceGeneralInfo.cloneMe();
			} else {
				resourceGeneralInfo.copyData(other.resourceGeneralInfo);
			}
		}
		if(other.parentInfo == null) {
			parentInfo = null;
		} else {
			if(parentInfo == null) {
				parentInfo = other.parentInfo==null ? null : other.parentInfo.cloneMe();
			} else {
				parentInfo.copyData(other.parentInfo);
			}
		}
	}
	/**
	 * Returns a deep copy through the copy constructor.
	 */
	public BasicData cloneMe() {
		return new ResourceStockInfo(this);
	}
	/**
	 * Starts from a fresh instance whose parts are null, then setCloneToPublic fills each part
	 * with that part's own cloneToPublic result.
	 */
	public BasicData cloneToPublic() {
		ResourceStockInfo tmp = new ResourceStockInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 * Parts are read through the getters and set before the base part is copied; a null part stays
	 * null.
	 */
	protected void setCloneToPublic(ResourceStockInfo other) {
		RMEntityIdInfo tmp1 = other.getResourceInfo();
		resourceInfo = tmp1==null ? null : (tmp1.cloneToPublic());
		StatusInfo tmp2 = other.getResourceStatusInfo();
		resourceStatusInfo = tmp2==null ? null : (tmp2.cloneToPublic());
		GeneralInfo tmp3 = other.getResourceGeneralInfo();
		resourceGeneralInfo = tmp3==null ? null : (tmp3.cloneToPublic());
		RMEntityIdInfo tmp4 = other.getParentInfo();
		parentInfo = tmp4==null ? null : (tmp4.cloneToPublic());
		super.setCloneToPublic(other);
	}
	public RMEntityIdInfo getResourceInfo() {
		return resourceInfo;
	}
	public StatusInfo getResourceStatusInfo() {
		return resourceStatusInfo;
	}
	public GeneralInfo getResourceGeneralInfo() {
		return resourceGeneralInfo;
	}
	public RMEntityIdInfo getParentInfo() {
		return parentInfo;
	}
	/**
	 * When both the held part and the new part exist and share a runtime class, the values are
	 * copied into the held object. Otherwise the reference is replaced, so passing null always
	 * clears the part and a subclass instance is stored as given. The three setters below follow
	 * the same rule.
	 */
	public void setResourceInfo(RMEntityIdInfo aResourceInfo) {
		if((resourceInfo != null) && (aResourceInfo != null)
		   && (resourceInfo.getClass() == aResourceInfo.getClass())) {
			resourceInfo.copyData(aResourceInfo);
		} else {
			resourceInfo = aResourceInfo;
		}
	}
	public void setResourceStatusInfo(StatusInfo aResourceStatusInfo) {
		if((resourceStatusInfo != null) && (aResourceStatusInfo != null)
		   && (resourceStatusInfo.getClass() == aResourceStatusInfo.getClass())) {
			resourceStatusInfo.copyData(aResourceStatusInfo);
		} else {
			resourceStatusInfo = aResourceStatusInfo;
		}
	}
	public void setResourceGeneralInfo(GeneralInfo aResourceGeneralInfo) {
		if((resourceGeneralInfo != null) && (aResourceGeneralInfo != null)
		   && (resourceGeneralInfo.getClass() == aResourceGeneralInfo.getClass())) {
			resourceGeneralInfo.copyData(aResourceGeneralInfo);
		} else {
			resourceGeneralInfo = aResourceGeneralInfo;
		}
	}
	public void setParentInfo(RMEntityIdInfo aParentInfo) {
		if((parentInfo != null) && (aParentInfo != null)
		   && (parentInfo.getClass() == aParentInfo.getClass())) {
			parentInfo.copyData(aParentInfo);
		} else {
			parentInfo = aParentInfo;
		}
	}
	/**
	 * Compares the base part first, then each nested part null-safely, so two null parts count as
	 * equal. Anything that is not a ResourceStockInfo, null included, is unequal.
	 */
	public boolean equals(Object other) {
		if((other instanceof ResourceStockInfo)==false) return false;
		return(super.equals(other))
		 && (Objects.equals(resourceInfo, ((ResourceStockInfo)other).resourceInfo))
		 && (Objects.equals(resourceStatusInfo, ((ResourceStockInfo)other).resourceStatusInfo))
		 && (Objects.equals(resourceGeneralInfo, ((ResourceStockInfo)other).resourceGeneralInfo))
		 && (Objects.equals(parentInfo, ((ResourceStockInfo)other).parentInfo));
	}
	/**
	 * The base check runs first, and if it throws, no part is checked. Each part that is present
	 * and not wholly unassigned is then checked separately, so one failure does not stop the rest.
	 * For example, if resourceInfo and parentInfo both fail, the thrown exception carries both
	 * names.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		// Created only on the first failure, so a null set at the end means every check passed.
		HashSet errFields = null;
		if(resourceInfo != null && !isResourceInfoUnAssigned()) {
			try {
				resourceInfo.checkData();
			} catch(InvalidDataException ide) {
				if(errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("resourceInfo");
			}
		}
		if(resourceStatusInfo != null && !isResourceStatusInfoUnAssigned()) {
			try {
				resourceStatusInfo.checkData();
			} catch(InvalidDataException ide) {
				if(errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("resourceStatusInfo");
			}
		}
		if(resourceGeneralInfo != null && !isResourceGeneralInfoUnAssigned()) {
			try {
				resourceGeneralInfo.checkData();
			} catch(InvalidDataException ide) {
				if(errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("resourceGeneralInfo");
			}
		}
		if(parentInfo != null && !isParentInfoUnAssigned()) {
			try {
				parentInfo.checkData();
			} catch(InvalidDataException ide) {
				if(errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("parentInfo");
			}
		}
		if(errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}
	/**
	 * Writes the base text, then one bracketed line per part; a null part prints as null.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString() + "\n");
		stringBuffer.append("[resourceInfo=" + resourceInfo + "]\n");
		stringBuffer.append("[resourceStatusInfo=" + resourceStatusInfo + "]\n");
		stringBuffer.append("[resourceGeneralInfo=" + resourceGeneralInfo + "]\n");
		stringBuffer.append("[parentInfo=" + parentInfo + "]");
		return stringBuffer.toString();
	}


	/**
	 * Init all fields for updating<br>
	 * 
	 */
	public void setUnAssignedAll() {
		// Each part is set to a fresh object marked wholly unassigned. Through the setters' copy
		// rule, an existing part of the same class is overwritten in place rather than swapped.
		setResourceInfoUnAssigned();
		setResourceStatusInfoUnAssigned();
		setResourceGeneralInfoUnAssigned();
		setParentInfoUnAssigned();
		super.setUnAssignedAll();
	}

	/**
	 * Init field resourceInfo for updating<br>
	 * 
	 */
	public void setResourceInfoUnAssigned() {
		RMEntityIdInfo aResourceInfo = new RMEntityIdInfo();
		aResourceInfo.setUnAssignedAll();
		setResourceInfo(aResourceInfo);
	}

	/**
	 * Init field resourceStatusInfo for updating<br>
	 * 
	 */
	public void setResourceStatusInfoUnAssigned() {
		StatusInfo aResourceStatusInfo = new StatusInfo();
		aResourceStatusInfo.setUnAssignedAll();
		setResourceStatusInfo(aResourceStatusInfo);
	}

	/**
	 * Init field resourceGeneralInfo for updating<br>
	 * 
	 */
	public void setResourceGeneralInfoUnAssigned() {
		GeneralInfo aResourceGeneralInfo = new GeneralInfo();
		aResourceGeneralInfo.setUnAssignedAll();
		setResourceGeneralInfo(aResourceGeneralInfo);
	}

	/**
	 * Init field parentInfo for updating<br>
	 * 
	 */
	public void setParentInfoUnAssigned() {
		RMEntityIdInfo aParentInfo = new RMEntityIdInfo();
		aParentInfo.setUnAssignedAll();
		setParentInfo(aParentInfo);
	}

	/**
	 * Check if all fields are not assigned for update<br>
	 * 
	 */
	public boolean isNotAssignedAll() {
		// A null part counts as assigned, so this is true only when all four parts exist, each is
		// wholly unassigned, and the base part agrees.
		if((getResourceInfo()==null) || !resourceInfo.isNotAssignedAll()) return false;
		if((getResourceStatusInfo()==null) || !resourceStatusInfo.isNotAssignedAll()) return false;
		if((getResourceGeneralInfo()==null) || !resourceGeneralInfo.isNotAssignedAll()) return false;
		if((getParentInfo()==null) || !parentInfo.isNotAssignedAll()) return false;
		return super.isNotAssignedAll();
	}

	/**
	 * Set not assigned fields to current DB values.<br>
	 * 
	 * @param currentData previous data
	 */
	public void completeNotAssignedData(ResourceStockInfo currentData) {
		// With no current data nothing changes, not even the base part.
		if(currentData == null) return;
		super.completeNotAssignedData(currentData);
		// A null part stays null. A wholly unassigned part takes current's part through the
		// setter, which copies into the held object when the classes match and otherwise stores
		// current's reference or null. A partly assigned part fills its own gaps from current's
		// part, which may be null.
		if(getResourceInfo() != null) {
			if(getResourceInfo().isNotAssignedAll()) {
				setResourceInfo(currentData.getResourceInfo());
			} else {
				getResourceInfo().completeNotAssignedData(currentData.getResourceInfo());
			}
		}
		if(getResourceStatusInfo() != null) {
			if(getResourceStatusInfo().isNotAssignedAll()) {
				setResourceStatusInfo(currentData.getResourceStatusInfo());
			} else {
				getResourceStatusInfo().completeNotAssignedData(currentData.getResourceStatusInfo());
			}
		}
		if(getResourceGeneralInfo() != null) {
			if(getResourceGeneralInfo().isNotAssignedAll()) {
				setResourceGeneralInfo(currentData.getResourceGeneralInfo());
			} else {
				getResourceGeneralInfo().completeNotAssignedData(currentData.getResourceGeneralInfo());
			}
		}
		if(getParentInfo() != null) {
			if(getParentInfo().isNotAssignedAll()) {
				setParentInfo(currentData.getParentInfo());
			} else {
				getParentInfo().completeNotAssignedData(currentData.getParentInfo());
			}
		}
	}

	/**
	 * Set not assigned fields to null<br>
	 * 
	 */
	public void completeNotAssignedData() {
		// Same walk as the form above, except that a wholly unassigned part is dropped to null and
		// a partly assigned part is passed on to its own completeNotAssignedData().
		super.completeNotAssignedData();
		if(getResourceInfo() != null) {
			if(getResourceInfo().isNotAssignedAll()) {
				setResourceInfo(null);
			} else {
				getResourceInfo().completeNotAssignedData();
			}
		}
		if(getResourceStatusInfo() != null) {
			if(getResourceStatusInfo().isNotAssignedAll()) {
				setResourceStatusInfo(null);
			} else {
				getResourceStatusInfo().completeNotAssignedData();
			}
		}
		if(getResourceGeneralInfo() != null) {
			if(getResourceGeneralInfo().isNotAssignedAll()) {
				setResourceGeneralInfo(null);
			} else {
				getResourceGeneralInfo().completeNotAssignedData();
			}
		}
		if(getParentInfo() != null) {
			if(getParentInfo().isNotAssignedAll()) {
				setParentInfo(null);
			} else {
				getParentInfo().completeNotAssignedData();
			}
		}
	}

	/**
	 * Check if field resourceInfo is not assigned for update<br>
	 * 
	 */
	public boolean isResourceInfoUnAssigned() {
		// True only for a part that exists and is wholly unassigned; a null part returns false.
		// checkData pairs this with its null test to skip parts left for update.
		if((getResourceInfo()==null) || !resourceInfo.isNotAssignedAll()) return false;
		return true;
	}

	/**
	 * Check if field resourceStatusInfo is not assigned for update<br>
	 * 
	 */
	public boolean isResourceStatusInfoUnAssigned() {
		if((getResourceStatusInfo()==null) || !resourceStatusInfo.isNotAssignedAll()) return false;
		return true;
	}

	/**
	 * Check if field resourceGeneralInfo is not assigned for update<br>
	 * 
	 */
	public boolean isResourceGeneralInfoUnAssigned() {
		if((getResourceGeneralInfo()==null) || !resourceGeneralInfo.isNotAssignedAll()) return false;
		return true;
	}

	/**
	 * Check if field parentInfo is not assigned for update<br>
	 * 
	 */
	public boolean isParentInfoUnAssigned() {
		if((getParentInfo()==null) || !parentInfo.isNotAssignedAll()) return false;
		return true;
	}

	/**
	 * Check if field resourceInfo is null<br>
	 * 
	 */
	public boolean isResourceInfoNull() {
		if(getResourceInfo() == null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check if field resourceStatusInfo is null<br>
	 * 
	 */
	public boolean isResourceStatusInfoNull() {
		if(getResourceStatusInfo() == null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check if field resourceGeneralInfo is null<br>
	 * 
	 */
	public boolean isResourceGeneralInfoNull() {
		if(getResourceGeneralInfo() == null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Check if field parentInfo is null<br>
	 * 
	 */
	public boolean isParentInfoNull() {
		if(getParentInfo() == null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Set null to all fields<br>
	 * 
	 */
	public void setNullAll() {
		// Given null, each setter replaces the reference, so every part is null before the base
		// fields are nulled.
		setResourceInfo(null);
		setResourceStatusInfo(null);
		setResourceGeneralInfo(null);
		setParentInfo(null);
		super.setNullAll();
	}
}
