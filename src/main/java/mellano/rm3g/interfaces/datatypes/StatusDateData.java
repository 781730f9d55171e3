package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.util.HashSet;

/**
 * StatusDateData represent a simple StatusDateData entity (Element).
 */
public class StatusDateData implements Cloneable,java.io.Serializable {

	/**
	 * Defines the index of field Status in the imlicit fields array.
	 */
	public static final int FI_STATUS = 0;
	/**
	 * Defines the index of field Date in the imlicit fields array.
	 */
	public static final int FI_DATE = 1;
	/**
	 * Defines the attribute name of field Status.
	 */
	final protected static String FN_STATUS = "Status";
	/**
	 * Defines the attribute name of field Date.
	 */
	final protected static String FN_DATE = "Date";


	/**
	 * rm3g domain attribute represent value of Status field.
	 */
	private String status;
	/**
	 * gen3g domain attribute represent value of Date field.
	 */
	private java.util.Date date;

	/**
	 * Creates a new StatusDateData object.
	 */
	public StatusDateData() {
		// init() runs first, so the assignments below overwrite anything it sets on status or
		// date. Both fields start from their domain defaults.
		init();
		this.status = mellano.rm3g.domains.DOMAINrmstatus.getDefaultValue();
		this.date = mellano.gen3g.domains.DOMAINdate.getDefaultValue();
	}

	/**
	 * Creates a new StatusDateData object and initilize it's fields from the received object.
	 * @param other      initilize data.
	 */
	public StatusDateData(StatusDateData other) {
		init(other);
		this.status = other.status;
		// The Date is cloned so the new object never shares a mutable Date with other, and a null
		// date stays null. The status String is shared, which keeps the objects independent
		// because Strings are immutable.
		this.date = (other.date == null ? null :
				(java.util.Date)other.date.clone());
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
	public void init(StatusDateData other) {
	}
	/**
	 * Initialize all own attributes.
	 * @param other      inilize data.
	 */
	public void copyData(StatusDateData other) {
		// Unlike the copy constructor, copyData shares other's Date instance, so both objects then
		// hold the same Date. A change made to that instance through any reference to it shows in
		// both.
		this.status = other.status;
		this.date = other.date;
	}

	/**
	 * Returns a deep clone of this object.
	 * @return 			New instance of the Object.
	 */
	public StatusDateData cloneMe() {
		return new StatusDateData(this);
	}
	/**
	 * Returns a deep clone of this object with only public fields.
	 * @return 			:Name of new StatusDateData object.
	 */
	public StatusDateData cloneToPublic() {
		// This starts from the default constructor, then setCloneToPublic overwrites both fields.
		// With this class's two fields, the result holds the same values as cloneMe.
		StatusDateData tmp = new StatusDateData();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 * Initialize all  attributes that are marked PUBLIC ONLY.
	 * @param other      inilize data.
	 */
	protected void setCloneToPublic(StatusDateData other) {
		this.status = other.status;
		// getDate already returns a copy, so the Date stored here is never other's own instance.
		java.util.Date otherDate = other.getDate();
		this.date = otherDate == null ? null : (java.util.Date)otherDate.clone();

	}
	/**
	 * status attribute getter.
	 * @return status:status
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * date attribute getter.
	 * @return date:date
	 */
	public java.util.Date getDate() {
		// Returns a copy so callers cannot change the stored Date through the result. A null date
		// is returned as null.
		return (this.date == null ? null : (java.util.Date)this.date.clone());
	}

	/**
	 * status attribute setter.
	 * @param aStatus	:aStatus
	 */
	public void setStatus(String aStatus) {
		this.status = aStatus;
	}

	/**
	 * date attribute setter.
	 * @param aDate	:aDate
	 */
	public void setDate(java.util.Date aDate) {
		// Stores the caller's Date without copying it, so later changes the caller makes to that
		// Date show in this object.
		this.date = aDate;
	}


	/**
	 * Equal method for  StatusDateData signature.
	 * @param other :other StatusDateData
	 * @return <code>boolean</code> true if other holds data equal to this object's data.
	 */
	public boolean equals(Object other) {
		if(!(other instanceof StatusDateData)) {
			return false;
		}
		// Equality is decided field by field by the domain equal methods, not by reference or
		// plain equals.
		return ( mellano.rm3g.domains.DOMAINrmstatus.equal(((StatusDateData)other).status, status) &&
				mellano.gen3g.domains.DOMAINdate.equal(((StatusDateData)other).date, date) );
	}

	// Built from the fields that equals compares.
	public int hashCode() {
		return java.util.Objects.hash(status, date);
	}

	/**
	 * Checks data in the object.
	 * @throws InvalidDataException .
	 */
	public void checkData() throws InvalidDataException {
		// Errors are collected for every field before anything is thrown, so one
		// InvalidDataException names all failing fields. The set stays null, and nothing is
		// thrown, when every field passes.
		HashSet errFields = null;

		// Both fields are required here. An empty value is reported as an error and is not passed
		// to checkValue.
		if(mellano.rm3g.domains.DOMAINrmstatus.isEmpty(status)) {
			if(errFields == null)
				errFields = new HashSet();
			errFields.add("status");
		} else {
			try {
				mellano.rm3g.domains.DOMAINrmstatus.checkValue(status);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("status");
			}
		}
		if(mellano.gen3g.domains.DOMAINdate.isEmpty(date)) {
			if(errFields == null)
				errFields = new HashSet();
			errFields.add("date");
		} else {
			try {
				mellano.gen3g.domains.DOMAINdate.checkValue(date);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("date");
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
		StringBuffer stringBuffer = new StringBuffer();

		// Each field prints as "[name=value]", with a newline between fields and none after the
		// last, e.g. "[status=...]\n[date=...]".
		stringBuffer.append(new StringBuffer().append("[status=")
				.append(mellano.rm3g.domains.DOMAINrmstatus.toString(status))
				.append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[date=")
				.append(mellano.gen3g.domains.DOMAINdate.toString(date))
				.append("]").toString());

		return stringBuffer.toString();
	}

/**
 * This method will set the value of all the members to unassigned
 * value.
 */
	public void setUnAssignedAll()
	{
		this.setStatusUnAssigned();
		this.setDateUnAssigned();
	}

/**
 * set the status to UnNASSIGNED value
 */
	public void setStatusUnAssigned()
	{
		this.setStatus(mellano.rm3g.domains.DOMAINrmstatus.UNASSIGNED);
	}

/**
 * set the date to UnNASSIGNED value
 */
	public void setDateUnAssigned()
	{
		this.setDate(mellano.gen3g.domains.DOMAINdate.UNASSIGNED);
	}

/**
 * This method will return true if the value of all the fields are
 * UnAssigned
 */
	public boolean isNotAssignedAll()
	{
		// This reads through getStatus and getDate, so the date test works on a copy. It returns
		// false at the first field that is assigned.
		if( !mellano.rm3g.domains.DOMAINrmstatus.isNotAssigned(this.getStatus()))
		{
			return false;
		}
		if( !mellano.gen3g.domains.DOMAINdate.isNotAssigned(this.getDate()))
		{
			return false;
		}
		return true;
	}

/**
 * This method will set all the values that are unassigned from the given data.
 */
	public void completeNotAssignedData(StatusDateData currentData)
	{
		// A null source leaves every field unchanged.
		if( currentData == null )
		{
			return;
		}
		if( mellano.rm3g.domains.DOMAINrmstatus.isNotAssigned(this.getStatus()))
		{
			// Only fields that are unassigned here are taken from currentData. getDate hands back
			// a copy, so this object never shares currentData's Date.
			this.setStatus(currentData.getStatus());
		}
		if( mellano.gen3g.domains.DOMAINdate.isNotAssigned(this.getDate()))
		{
			this.setDate(currentData.getDate());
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
		if( mellano.gen3g.domains.DOMAINdate.isNotAssigned(this.getDate()))
		{
			this.setDate(mellano.gen3g.domains.DOMAINdate.NULL);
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
 * This method returns true if the field date is unassigned
 */
	public boolean isDateUnAssigned()
	{
		if( !mellano.gen3g.domains.DOMAINdate.isNotAssigned(this.getDate()))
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
 * This method will return true if the field date is set Null.
 */
	public boolean isDateNull()
	{
		if(mellano.gen3g.domains.DOMAINdate.isNull(this.getDate()))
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
		this.setStatus(mellano.rm3g.domains.DOMAINrmstatus.NULL);
		this.setDate(mellano.gen3g.domains.DOMAINdate.NULL);
	}
}
