package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.util.HashSet;

/**
 * StatusInfo represent a simple StatusInfo entity (Element).
 */
public class StatusInfo implements Cloneable,java.io.Serializable {

	/**
	 * Defines the index of field Status in the imlicit fields array.
	 */
	public static final int FI_STATUS = 0;
	/**
	 * Defines the index of field Activity in the imlicit fields array.
	 */
	public static final int FI_ACTIVITY = 1;
	/**
	 * Defines the index of field LastActivityDate in the imlicit fields array.
	 */
	public static final int FI_LAST_ACTIVITY_DATE = 2;
	/**
	 * Defines the index of field EndStatusReqId in the imlicit fields array.
	 */
	public static final int FI_END_STATUS_REQ_ID = 3;
	/**
	 * Defines the index of field StatusIssueDate in the imlicit fields array.
	 */
	public static final int FI_STATUS_ISSUE_DATE = 4;
	/**
	 * Defines the attribute name of field Status.
	 */
	final protected static String FN_STATUS = "Status";
	/**
	 * Defines the attribute name of field Activity.
	 */
	final protected static String FN_ACTIVITY = "Activity";
	/**
	 * Defines the attribute name of field LastActivityDate.
	 */
	final protected static String FN_LAST_ACTIVITY_DATE = "LastActivityDate";
	/**
	 * Defines the attribute name of field EndStatusReqId.
	 */
	final protected static String FN_END_STATUS_REQ_ID = "EndStatusReqId";
	/**
	 * Defines the attribute name of field StatusIssueDate.
	 */
	final protected static String FN_STATUS_ISSUE_DATE = "StatusIssueDate";


	/**
	 * rm3g domain attribute represent value of Status field.
	 */
	private String status;
	/**
	 * rm3g domain attribute represent value of Activity field.
	 */
	private String activity;
	/**
	 * gen3g domain attribute represent value of LastActivityDate field.
	 */
	private java.util.Date lastActivityDate;
	/**
	 * gen3g domain attribute represent value of EndStatusReqId field.
	 */
	private int endStatusReqId;
	/**
	 * gen3g domain attribute represent value of StatusIssueDate field.
	 */
	protected java.util.Date statusIssueDate;

	/**
	 * Creates a new StatusInfo object.
	 */
	public StatusInfo() {
		// init() runs first, so the assignments below overwrite anything it sets on these fields.
		init();
		// status starts from the literal "NOT_EXIST", not from a DOMAINrmstatus default like the
		// other fields.
		this.status = "NOT_EXIST";
		this.activity = mellano.rm3g.domains.DOMAINrmdicvalue.getDefaultValue();
		this.lastActivityDate = mellano.gen3g.domains.DOMAINdatetimex.getDefaultValue();
		this.endStatusReqId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
		this.statusIssueDate = mellano.gen3g.domains.DOMAINdatetimex.getDefaultValue();
	}

	/**
	 * Creates a new StatusInfo object and initilize it's fields from the received object.
	 * @param other      initilize data.
	 */
	public StatusInfo(StatusInfo other) {
		init(other);
		this.status = other.status;
		this.activity = other.activity;
		// Both Date fields are cloned so the copy never shares a mutable Date with other, and null
		// stays null. The Strings and the int are assigned directly; this keeps them independent
		// because Strings are immutable and ints are copied by value.
		this.lastActivityDate = (other.lastActivityDate == null ? null :
				(java.util.Date)other.lastActivityDate.clone());
		this.endStatusReqId = other.endStatusReqId;
		this.statusIssueDate = (other.statusIssueDate == null ? null :
				(java.util.Date)other.statusIssueDate.clone());
	}

	/**
	 * Initialize all the associated entity (super) attributes.
	 */
	public void init() {
	}

	/**
	 * Initialize(copy as references) all the associated entity (super) attributes.
	 * @param other      initilize data.
	 */
	public void init(StatusInfo other) {
	}
	/**
	 * Initialize all own attributes.
	 * @param other      inilize data.
	 */
	public void copyData(StatusInfo other) {
		// Unlike the copy constructor, copyData shares both Date instances with other rather than
		// cloning them. A change to either Date through any reference to it shows in both objects.
		this.status = other.status;
		this.activity = other.activity;
		this.lastActivityDate = other.lastActivityDate;
		this.endStatusReqId = other.endStatusReqId;
		this.statusIssueDate = other.statusIssueDate;
	}

	/**
	 * Returns a deep clone of this object.
	 * @return 			New instance of the Object.
	 */
	public StatusInfo cloneMe() {
		return new StatusInfo(this);
	}
	/**
	 * Returns a deep clone of this object with only public fields.
	 * @return 			:Name of new StatusInfo object.
	 */
	public StatusInfo cloneToPublic() {
		// This starts from the default constructor, then setCloneToPublic overwrites all five
		// fields, so the result holds the same values as cloneMe.
		StatusInfo tmp = new StatusInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 * Initialize all  attributes that are marked PUBLIC ONLY.
	 * @param other      inilize data.
	 */
	protected void setCloneToPublic(StatusInfo other) {
		this.status = other.status;
		this.activity = other.activity;
		// getLastActivityDate already returns a copy, so the stored Date is never other's own
		// instance. The same holds for statusIssueDate below.
		java.util.Date otherLastActivityDate = other.getLastActivityDate();
		this.lastActivityDate = otherLastActivityDate == null ? null : (java.util.Date)otherLastActivityDate.clone();
		this.endStatusReqId = other.endStatusReqId;
		java.util.Date otherStatusIssueDate = other.getStatusIssueDate();
		this.statusIssueDate = otherStatusIssueDate == null ? null : (java.util.Date)otherStatusIssueDate.clone();

	}
	/**
	 * status attribute getter.
	 * @return status:status
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * activity attribute getter.
	 * @return activity:activity
	 */
	public String getActivity() {
		return this.activity;
	}

	/**
	 * lastActivityDate attribute getter.
	 * @return lastActivityDate:lastActivityDate
	 */
	public java.util.Date getLastActivityDate() {
		// Returns a copy so callers cannot change the stored Date through the result. A null date
		// is returned as null.
		return (this.lastActivityDate == null ? null : (java.util.Date)this.lastActivityDate.clone());
	}

	/**
	 * endStatusReqId attribute getter.
	 * @return endStatusReqId:endStatusReqId
	 */
	public int getEndStatusReqId() {
		return this.endStatusReqId;
	}

	/**
	 * statusIssueDate attribute getter.
	 * @return statusIssueDate:statusIssueDate
	 */
	public java.util.Date getStatusIssueDate() {
		// statusIssueDate has no setter. Because the field is protected, it changes only through
		// the copy paths here, from this package, or from a subclass.
		return (this.statusIssueDate == null ? null : (java.util.Date)this.statusIssueDate.clone());
	}

	/**
	 * status attribute setter.
	 * @param aStatus	:aStatus
	 */
	public void setStatus(String aStatus) {
		this.status = aStatus;
	}

	/**
	 * activity attribute setter.
	 * @param aActivity	:aActivity
	 */
	public void setActivity(String aActivity) {
		this.activity = aActivity;
	}

	/**
	 * lastActivityDate attribute setter.
	 * @param aLastActivityDate	:aLastActivityDate
	 */
	public void setLastActivityDate(java.util.Date aLastActivityDate) {
		// Stores the caller's Date without copying it, so later changes the caller makes to that
		// Date show in this object.
		this.lastActivityDate = aLastActivityDate;
	}

	/**
	 * endStatusReqId attribute setter.
	 * @param aEndStatusReqId	:aEndStatusReqId
	 */
	public void setEndStatusReqId(int aEndStatusReqId) {
		this.endStatusReqId = aEndStatusReqId;
	}


	/**
	 * Equal method for  StatusInfo signature.
	 * @param other :other StatusInfo
	 * @return <code>boolean</code> true if other holds data equal to this object's data.
	 */
	public boolean equals(Object other) {
		if(!(other instanceof StatusInfo)) {
			return false;
		}
		// endStatusReqId is compared with ==, while every other field uses its domain's equal
		// method.
		return ( mellano.rm3g.domains.DOMAINrmstatus.equal(((StatusInfo)other).status, status) &&
				mellano.rm3g.domains.DOMAINrmdicvalue.equal(((StatusInfo)other).activity, activity) &&
				mellano.gen3g.domains.DOMAINdatetimex.equal(((StatusInfo)other).lastActivityDate, lastActivityDate) &&
				(((StatusInfo)other).endStatusReqId == endStatusReqId) &&
				mellano.gen3g.domains.DOMAINdatetimex.equal(((StatusInfo)other).statusIssueDate, statusIssueDate) );
	}

	// Built from the fields that equals compares.
	public int hashCode() {
		return java.util.Objects.hash(status, activity, lastActivityDate, endStatusReqId, statusIssueDate);
	}

	/**
	 * Checks data in the object.
	 * @throws InvalidDataException .
	 */
	public void checkData() throws InvalidDataException {
		// All failing fields are collected before one InvalidDataException is thrown. Nothing is
		// thrown when every field passes.
		HashSet errFields = null;

		// Null and unassigned values are both skipped, so only a set value reaches checkValue. No
		// field in this class is required.
		if(!mellano.rm3g.domains.DOMAINrmstatus.isNull(status) && !mellano.rm3g.domains.DOMAINrmstatus.isNotAssigned(status)) {
			try {
				mellano.rm3g.domains.DOMAINrmstatus.checkValue(status);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("status");
			}
		}
		if(!mellano.rm3g.domains.DOMAINrmdicvalue.isNull(activity) && !mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(activity)) {
			try {
				mellano.rm3g.domains.DOMAINrmdicvalue.checkValue(activity);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("activity");
			}
		}
		if(!mellano.gen3g.domains.DOMAINdatetimex.isNull(lastActivityDate) && !mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(lastActivityDate)) {
			try {
				mellano.gen3g.domains.DOMAINdatetimex.checkValue(lastActivityDate);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("lastActivityDate");
			}
		}
		if(!mellano.gen3g.domains.DOMAINentseqno.isNull(endStatusReqId) && !mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(endStatusReqId)) {
			try {
				mellano.gen3g.domains.DOMAINentseqno.checkValue(endStatusReqId);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("endStatusReqId");
			}
		}
		// For statusIssueDate only a null value is skipped, unlike the fields above. This field
		// also takes no part in any of the unassigned methods below.
		if(!mellano.gen3g.domains.DOMAINdatetimex.isNull(statusIssueDate)) {
			try {
				mellano.gen3g.domains.DOMAINdatetimex.checkValue(statusIssueDate);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("statusIssueDate");
			}
		}

		if(errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * This method is used for debug.
	 * @return <code>String</code> represent object's data.
	 */
	public String toString() {
		// Fields print as "[name=value]" in declaration order, joined by newlines, with no newline
		// after the last.
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(new StringBuffer().append("[status=")
				.append(mellano.rm3g.domains.DOMAINrmstatus.toString(status))
				.append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[activity=")
				.append(mellano.rm3g.domains.DOMAINrmdicvalue.toString(activity))
				.append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[lastActivityDate=")
				.append(mellano.gen3g.domains.DOMAINdatetimex.toString(lastActivityDate))
				.append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[endStatusReqId=")
				.append(mellano.gen3g.domains.DOMAINentseqno.toString(endStatusReqId))
				.append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[statusIssueDate=")
				.append(mellano.gen3g.domains.DOMAINdatetimex.toString(statusIssueDate))
				.append("]").toString());

		return stringBuffer.toString();
	}

/**
 * This method will set the value of the status, activity, lastActivityDate
 * and endStatusReqId members to unassigned value.
 */
	public void setUnAssignedAll()
	{
		// statusIssueDate keeps its current value, because this class has no unassigned setter for
		// it.
		this.setStatusUnAssigned();
		this.setActivityUnAssigned();
		this.setLastActivityDateUnAssigned();
		this.setEndStatusReqIdUnAssigned();
	}

/**
 * set the status to UnNASSIGNED value
 */
	public void setStatusUnAssigned()
	{
		this.setStatus(mellano.rm3g.domains.DOMAINrmstatus.UNASSIGNED);
	}

/**
 * set the activity to UnNASSIGNED value
 */
	public void setActivityUnAssigned()
	{
		this.setActivity(mellano.rm3g.domains.DOMAINrmdicvalue.UNASSIGNED);
	}

/**
 * set the last Activity Date to UnNASSIGNED value
 */
	public void setLastActivityDateUnAssigned()
	{
		this.setLastActivityDate(mellano.gen3g.domains.DOMAINdatetimex.UNASSIGNED);
	}

/**
 * set the endStatusReqId to UnNASSIGNED value
 */
	public void setEndStatusReqIdUnAssigned()
	{
		// Writes Integer.MAX_VALUE directly rather than a DOMAINentseqno constant.
		// isEndStatusReqIdUnAssigned reports true only if DOMAINentseqno.isNotAssigned accepts
		// this value.
		this.setEndStatusReqId(Integer.MAX_VALUE);
	}

/**
 * This method will return true if the value of all the fields are
 * UnAssigned
 */
	public boolean isNotAssignedAll()
	{
		// Returns false at the first assigned field. statusIssueDate is not checked, so its value
		// never affects the result.
		if( !mellano.rm3g.domains.DOMAINrmstatus.isNotAssigned(this.getStatus()))
		{
			return false;
		}
		if( !mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(this.getActivity()))
		{
			return false;
		}
		if( !mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(this.getLastActivityDate()))
		{
			return false;
		}
		if( !mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.getEndStatusReqId()))
		{
			return false;
		}
		return true;
	}

/**
 * This method will set all the values that are unassigned from the given data.
 */
	public void completeNotAssignedData(StatusInfo currentData)
	{
		// A null source leaves every field unchanged.
		if( currentData == null )
		{
			return;
		}
		if( mellano.rm3g.domains.DOMAINrmstatus.isNotAssigned(this.getStatus()))
		{
			// Only fields that are unassigned here are filled from currentData. The Dates arrive
			// through the getters as copies, and statusIssueDate is never filled.
			this.setStatus(currentData.getStatus());
		}
		if( mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(this.getActivity()))
		{
			this.setActivity(currentData.getActivity());
		}
		if( mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(this.getLastActivityDate()))
		{
			this.setLastActivityDate(currentData.getLastActivityDate());
		}
		if( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.getEndStatusReqId()))
		{
			this.setEndStatusReqId(currentData.getEndStatusReqId());
		}
	}

/**
 * This method will set all the values that are unassigned to NULL.
 */
	public void completeNotAssignedData()
	{
		if( mellano.rm3g.domains.DOMAINrmstatus.isNotAssigned(this.getStatus()))
		{
			this.setStatus(mellano.rm3g.domains.DOMAINrmstatus.NULL);
		}
		if( mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(this.getActivity()))
		{
			this.setActivity(mellano.rm3g.domains.DOMAINrmdicvalue.NULL);
		}
		if( mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(this.getLastActivityDate()))
		{
			this.setLastActivityDate(mellano.gen3g.domains.DOMAINdatetimex.NULL);
		}
		if( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.getEndStatusReqId()))
		{
			this.setEndStatusReqId(mellano.gen3g.domains.DOMAINentseqno.NULL);
		}
	}

/**
 * This method returns true if the field status is unassigned
 */
	public boolean isStatusUnAssigned()
	{
		if( !mellano.rm3g.domains.DOMAINrmstatus.isNotAssigned(this.getStatus()))
		{
			return false;
		}
		return true;
	}

/**
 * This method returns true if the field activity is unassigned
 */
	public boolean isActivityUnAssigned()
	{
		if( !mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(this.getActivity()))
		{
			return false;
		}
		return true;
	}

/**
 * This method returns true if the field lastActivityDate is unassigned
 */
	public boolean isLastActivityDateUnAssigned()
	{
		if( !mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(this.getLastActivityDate()))
		{
			return false;
		}
		return true;
	}

/**
 * This method returns true if the field endStatusReqId is unassigned
 */
	public boolean isEndStatusReqIdUnAssigned()
	{
		if( !mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.getEndStatusReqId()))
		{
			return false;
		}
		return true;
	}

/**
 * This method will return true if the field status is set Null.
 */
	public boolean isStatusNull()
	{
		if(mellano.rm3g.domains.DOMAINrmstatus.isNull(this.getStatus()))
		{
			return true;
		}
		return false;
	}

/**
 * This method will return true if the field activity is set Null.
 */
	public boolean isActivityNull()
	{
		if(mellano.rm3g.domains.DOMAINrmdicvalue.isNull(this.getActivity()))
		{
			return true;
		}
		return false;
	}

/**
 * This method will return true if the field lastActivityDate is set Null.
 */
	public boolean isLastActivityDateNull()
	{
		if(mellano.gen3g.domains.DOMAINdatetimex.isNull(this.getLastActivityDate()))
		{
			return true;
		}
		return false;
	}

/**
 * This method will return true if the field endStatusReqId is set Null.
 */
	public boolean isEndStatusReqIdNull()
	{
		if(mellano.gen3g.domains.DOMAINentseqno.isNull(this.getEndStatusReqId()))
		{
			return true;
		}
		return false;
	}

/**
 * This method will set all the values of the fields to NULL value.
 */
	public void setNullAll()
	{
		// statusIssueDate is not reset here, in line with the other whole-object methods.
		this.setStatus(mellano.rm3g.domains.DOMAINrmstatus.NULL);
		this.setActivity(mellano.rm3g.domains.DOMAINrmdicvalue.NULL);
		this.setLastActivityDate(mellano.gen3g.domains.DOMAINdatetimex.NULL);
		this.setEndStatusReqId(mellano.gen3g.domains.DOMAINentseqno.NULL);
	}
}
