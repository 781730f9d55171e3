/*
 * Holds a resource type and an activity name as strings whose defaults, validation, equality,
 * printing and sentinel values come from the DOMAINrmrctp and DOMAINrmdicvalue domain classes. For
 * a partial update, a caller marks both fields with the domains' UNASSIGNED value and sets the
 * ones to change. It then calls completeNotAssignedData with the current data to fill the rest, or
 * the no-argument form to set them to the domains' NULL value. checkData reports each empty or
 * rejected field by name in one exception.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.HashSet;

public class ResourceTypeActData extends BasicData implements Cloneable,Serializable {

	static final public int FI_RSC_TYPE = 1000;
	static final public int FI_ACTIVITY_NAME = 1001;

	static protected final String FN_RSC_TYPE = "RscType";
	static protected final String FN_ACTIVITY_NAME = "ActivityName";


	private String
		rscType;
	private String
		activityName;


	/**
	 * Starts both fields at their domain default values rather than null.
	 */
	public ResourceTypeActData() {
		rscType = DOMAINrmrctp.getDefaultValue();
		activityName = DOMAINrmdicvalue.getDefaultValue();
	}
	/**
	 * Copies the base part, then shares the two strings; init(other) adds nothing here.
	 */
	public ResourceTypeActData(ResourceTypeActData other) {
		super(other);
		init(other);
		rscType = other.rscType;
		activityName = other.activityName;
	}
	public void init() {
		super.init();
	}
	public void init(ResourceTypeActData other) {
	}
	/**
	 * Plain assignment is a full copy because strings cannot be changed in place.
	 */
	public void copyData(ResourceTypeActData other) {
		super.copyData(other);
		rscType = other.rscType;
		activityName = other.activityName;
	}
	public BasicData cloneMe() {
		return new ResourceTypeActData(this);
	}
	public BasicData cloneToPublic() {
		ResourceTypeActData tmp = new ResourceTypeActData();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	protected void setCloneToPublic(ResourceTypeActData other) {
		rscType = other.rscType;
		activityName = other.activityName;
		super.setCloneToPublic(other);
	}
	public String getRscType() {
		return rscType;
	}
	public String getActivityName() {
		return activityName;
	}
	public void setRscType(String aRscType) {
		rscType = aRscType;
	}
	public void setActivityName(String aActivityName) {
		activityName = aActivityName;
	}
	/**
	 * Fields are compared through each domain's equal method, not String.equals.
	 */
	public boolean equals(Object other) {
		if((other instanceof ResourceTypeActData)==false) return false;
		return(super.equals(other))
		 && (DOMAINrmrctp.equal(((ResourceTypeActData)other).rscType,rscType))
		 && (DOMAINrmdicvalue.equal(((ResourceTypeActData)other).activityName,activityName));
	}
	/**
	 * Once the base check passes, both fields are checked. An empty value is reported without
	 * calling checkValue, and a non-empty one is reported only if its domain rejects it. For
	 * example, an empty rscType and a rejected activityName put both names in the exception.
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if(DOMAINrmrctp.isEmpty(rscType)) {
			if(errFields == null) {
				errFields = new HashSet();
			}
			errFields.add("rscType");
		} else {
			try {
				DOMAINrmrctp.checkValue(rscType);
			} catch(InvalidValueException ive) {
				if(errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("rscType");
			}
		}
		if(DOMAINrmdicvalue.isEmpty(activityName)) {
			if(errFields == null) {
				errFields = new HashSet();
			}
			errFields.add("activityName");
		} else {
			try {
				DOMAINrmdicvalue.checkValue(activityName);
			} catch(InvalidValueException ive) {
				if(errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("activityName");
			}
		}
		if(errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString() + "\n");
		stringBuffer.append("[rscType=" + DOMAINrmrctp.toString(rscType) + "]\n");
		stringBuffer.append("[activityName=" + DOMAINrmdicvalue.toString(activityName) + "]");
		return stringBuffer.toString();
	}
	public void setUnAssignedAll() {
		setRscTypeUnAssigned();
		setActivityNameUnAssigned();
		super.setUnAssignedAll();
	}
	public void setRscTypeUnAssigned() {
		setRscType(DOMAINrmrctp.UNASSIGNED);
	}
	public void setActivityNameUnAssigned() {
		setActivityName(DOMAINrmdicvalue.UNASSIGNED);
	}
	/**
	 * True only when both fields hold their domain's unassigned marker and the base part agrees.
	 */
	public boolean isNotAssignedAll() {
		if(!DOMAINrmrctp.isNotAssigned(getRscType())) return false;
		if(!DOMAINrmdicvalue.isNotAssigned(getActivityName())) return false;
		return super.isNotAssignedAll();
	}
	/**
	 * Each field that is still unassigned takes current's value, and an assigned field is kept. A
	 * null currentData leaves everything, base part included, as it is.
	 */
	public void completeNotAssignedData(ResourceTypeActData currentData) {
		if(currentData == null) return;
		super.completeNotAssignedData(currentData);
		if(DOMAINrmrctp.isNotAssigned(getRscType())) {
			setRscType(currentData.getRscType());
		}
		if(DOMAINrmdicvalue.isNotAssigned(getActivityName())) {
			setActivityName(currentData.getActivityName());
		}
	}
	/**
	 * Each still-unassigned field becomes its domain's NULL value, after the base part does the
	 * same.
	 */
	public void completeNotAssignedData() {
		super.completeNotAssignedData();
		if(DOMAINrmrctp.isNotAssigned(getRscType())) {
			setRscType(DOMAINrmrctp.NULL);
		}
		if(DOMAINrmdicvalue.isNotAssigned(getActivityName())) {
			setActivityName(DOMAINrmdicvalue.NULL);
		}
	}
	public boolean isRscTypeUnAssigned() {
		if(!DOMAINrmrctp.isNotAssigned(getRscType())) return false;
		return true;
	}
	public boolean isActivityNameUnAssigned() {
		if(!DOMAINrmdicvalue.isNotAssigned(getActivityName())) return false;
		return true;
	}
	public boolean isRscTypeNull() {
		if(DOMAINrmrctp.isNull(getRscType())) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isActivityNameNull() {
		if(DOMAINrmdicvalue.isNull(getActivityName())) {
			return true;
		} else {
			return false;
		}
	}
	public void setNullAll() {
		setRscType(DOMAINrmrctp.NULL);
		setActivityName(DOMAINrmdicvalue.NULL);
		super.setNullAll();
	}
}
