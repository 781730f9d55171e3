/*
 * Holds the status of a request as three dates and a status code, and each field can hold a real
 * value, a domain NULL value or a domain UNASSIGNED value. The DOMAINdatetime and DOMAINrm1rqststs
 * helpers supply the defaults, equality, validation and text for the fields, so the class only
 * routes each field to its domain. Unassigned values let a caller send a partial update:
 * completeNotAssignedData fills the unset fields from a current object, or its no-argument form
 * sets them to NULL, and checkData then validates what remains. Getters and deep copies clone the
 * dates, but setters and copyData keep the caller's Date reference.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1rqststs;

import java.io.Serializable;

public class RMRequestStatusInfo
	implements Cloneable, Serializable
{
	/**
	 * Field indices 0 to 3, in the same order as the fields are declared and compared.
	 */
	public static final int FI_REQUEST_DATE = 0;
    public static final int FI_REQUEST_ISSUE_DATE = 1;
    public static final int FI_REQUEST_STATUS = 2;
    public static final int FI_LAST_PROCESS_DATE = 3;

	/**
	 * Display names, one per FI_ index; checkData reports errors with the camel-case field names
	 * instead.
	 */
	protected static final String FN_REQUEST_DATE = "RequestDate";
	protected static final String FN_REQUEST_ISSUE_DATE = "RequestIssueDate";
	protected static final String FN_REQUEST_STATUS = "RequestStatus";
	protected static final String FN_LAST_PROCESS_DATE = "LastProcessDate";

	/**
	 * Any date may be null; every place that clones a date tests for null first.
	 */
	private java.util.Date requestDate;
	private java.util.Date requestIssueDate;
	private java.lang.String requestStatus;
	private java.util.Date lastProcessDate;

	/**
	 * init() runs before the defaults are assigned, so anything a subclass override of init sets
	 * on these four fields is overwritten here.
	 */
	public RMRequestStatusInfo()
	{
		init();
		requestDate = DOMAINdatetime.getDefaultValue();
		requestIssueDate = DOMAINdatetime.getDefaultValue();
		requestStatus = DOMAINrm1rqststs.getDefaultValue();
		lastProcessDate = DOMAINdatetime.getDefaultValue();
	}

	/**
	 * Deep copy: the dates are cloned, so later changes to the source's Date objects do not reach
	 * this one, while the status String is shared because Strings are immutable. A null dataObject
	 * throws NullPointerException at the first field read.
	 */
	public RMRequestStatusInfo(RMRequestStatusInfo dataObject)
	{
		// call to internal initialization
		init(dataObject);

		// Copy field data members
		requestDate = (dataObject.requestDate == null ? null : (java.util.Date)dataObject.requestDate.clone());
		requestIssueDate = (dataObject.requestIssueDate == null ? null : (java.util.Date)dataObject.requestIssueDate.clone());
		requestStatus = dataObject.requestStatus;
		lastProcessDate = (dataObject.lastProcessDate == null ? null : (java.util.Date)dataObject.lastProcessDate.clone());
	}

	/**
	 * Empty hook, called by the no-argument constructor before the fields get their defaults.
	 */
	public void init()
	{
	}

	/**
	 * Empty hook, called by the copy constructor before any field is copied.
	 */
	public void init(RMRequestStatusInfo dataObject)
	{
	}

	/**
	 * This method copy all the data members into this object from argument.
	 * DO NOT perform deep copy e.g. new objects creation.
	 * @param dataObject The object to copy from
	 */
	public void copyData(RMRequestStatusInfo dataObject)
	{
		// Copy field data members
		requestDate = dataObject.requestDate;
		// Shares the source's Date objects, so a later setTime on a date of either object is seen
		// by both.
		requestIssueDate = dataObject.requestIssueDate;
		requestStatus = dataObject.requestStatus;
		lastProcessDate = dataObject.lastProcessDate;
	}

	/**
	 * Clones this object.
	 * @return A cloned copy of this object.
	 */
	public RMRequestStatusInfo cloneMe()
	{
		// Goes through the copy constructor, so the result owns its own Date copies.
		return new RMRequestStatusInfo(this);
	}

	/**
	 * Creates a new instance holding copies of this object's data.
	 * @return A new RMRequestStatusInfo instance.
	 */
	public RMRequestStatusInfo cloneToPublic()
	{
        // Starts from a default object, then setCloneToPublic overwrites every field, so none of
        // the defaults survive into the result.
        RMRequestStatusInfo dataObject = new RMRequestStatusInfo();
        dataObject.setCloneToPublic(this);
        return dataObject;
	}

	/**
	 * Reads the dates through the source's getters, which already return clones, and clones them
	 * once more; the result is independent of the source.
	 */
	protected void setCloneToPublic(RMRequestStatusInfo dataObject)
	{
		// Copy field data members
		java.util.Date cloneRequestDate = dataObject.getRequestDate();
		requestDate = (cloneRequestDate == null ? null : (java.util.Date)cloneRequestDate.clone());
		java.util.Date cloneRequestIssueDate = dataObject.getRequestIssueDate();
		requestIssueDate = (cloneRequestIssueDate == null ? null : (java.util.Date)cloneRequestIssueDate.clone());
		requestStatus = dataObject.requestStatus;
		java.util.Date cloneLastProcessDate = dataObject.getLastProcessDate();
		lastProcessDate = (cloneLastProcessDate == null ? null : (java.util.Date)cloneLastProcessDate.clone());
	}

	/**
	 * Returns a copy so callers cannot change the stored date in place; null stays null.
	 */
	public java.util.Date getRequestDate()
	{
		return (requestDate == null ? null : (java.util.Date)requestDate.clone());
	}

	public java.util.Date getRequestIssueDate()
	{
		return (requestIssueDate == null ? null : (java.util.Date)requestIssueDate.clone());
	}

	public java.lang.String getRequestStatus()
	{
		return requestStatus;
	}

	public java.util.Date getLastProcessDate()
	{
		return (lastProcessDate == null ? null : (java.util.Date)lastProcessDate.clone());
	}

	/**
	 * Stores the given Date itself, not a copy, so the caller's later changes to it show through
	 * this object.
	 */
	public void setRequestDate(java.util.Date requestDate)
	{
		this.requestDate = requestDate;
	}

	public void setRequestIssueDate(java.util.Date requestIssueDate)
	{
		this.requestIssueDate = requestIssueDate;
	}

	public void setRequestStatus(java.lang.String requestStatus)
	{
		this.requestStatus = requestStatus;
	}

	public void setLastProcessDate(java.util.Date lastProcessDate)
	{
		this.lastProcessDate = lastProcessDate;
	}

	/**
	 * Each field is compared by its domain's equal method, with the argument's field first; a null
	 * argument or another type gives false.
	 */
	public boolean equals(Object object)
	{
		if(!(object instanceof RMRequestStatusInfo))
		{
			return false;
		}
		return (
				(DOMAINdatetime.equal(((RMRequestStatusInfo)object).requestDate, requestDate) == true) &&
				(DOMAINdatetime.equal(((RMRequestStatusInfo)object).requestIssueDate, requestIssueDate) == true) &&
				(DOMAINrm1rqststs.equal(((RMRequestStatusInfo)object).requestStatus, requestStatus) == true) &&
				(DOMAINdatetime.equal(((RMRequestStatusInfo)object).lastProcessDate, lastProcessDate) == true)
			   );
	}

	/**
	 * Standard 31-multiplier hash over the same four fields, with null counted as 0; for example,
	 * all four null gives 17 * 31^4 = 15699857.
	 */
	public int hashCode()
	{
		int result = 17;
		result = 31 * result + (requestDate == null ? 0 : requestDate.hashCode());
		result = 31 * result + (requestIssueDate == null ? 0 : requestIssueDate.hashCode());
		result = 31 * result + (requestStatus == null ? 0 : requestStatus.hashCode());
		result = 31 * result + (lastProcessDate == null ? 0 : lastProcessDate.hashCode());
		return result;
	}

	/**
	 * Validates every field that is neither null nor unassigned.
	 * @throws InvalidDataException if any field holds an invalid value;
	 *         it carries the names of the offending fields
	 */
	public void checkData() throws InvalidDataException
	{
		// Created only on the first failure, so a null set after all four checks means every
		// checked field passed.
		java.util.HashSet errFields = null;

		// Fields that are NULL or unassigned are skipped, so a partly filled object can pass.
		if((!DOMAINdatetime.isNull(requestDate)) && (!DOMAINdatetime.isNotAssigned(requestDate)))
		{
			try
			{
				DOMAINdatetime.checkValue(requestDate);
			}
			catch(InvalidValueException ive)
			{
				if(errFields == null)
				{
					errFields = new java.util.HashSet();
				}
				// Records the failure and goes on, so one exception lists every bad field; for
				// example, a bad requestDate and a bad lastProcessDate give a set holding both
				// names.
				errFields.add("requestDate");
			}
		}

		if((!DOMAINdatetime.isNull(requestIssueDate)) && (!DOMAINdatetime.isNotAssigned(requestIssueDate)))
		{
			try
			{
				DOMAINdatetime.checkValue(requestIssueDate);
			}
			catch(InvalidValueException ive)
			{
				if(errFields == null)
				{
					errFields = new java.util.HashSet();
				}
				errFields.add("requestIssueDate");
			}
		}

		if((!DOMAINrm1rqststs.isNull(requestStatus)) && (!DOMAINrm1rqststs.isNotAssigned(requestStatus)))
		{
			try
			{
				DOMAINrm1rqststs.checkValue(requestStatus);
			}
			catch(InvalidValueException ive)
			{
				if(errFields == null)
				{
					errFields = new java.util.HashSet();
				}
				errFields.add("requestStatus");
			}
		}

		if((!DOMAINdatetime.isNull(lastProcessDate)) && (!DOMAINdatetime.isNotAssigned(lastProcessDate)))
		{
			try
			{
				DOMAINdatetime.checkValue(lastProcessDate);
			}
			catch(InvalidValueException ive)
			{
				if(errFields == null)
				{
					errFields = new java.util.HashSet();
				}
				errFields.add("lastProcessDate");
			}
		}

		// Throws at most once, and only after all four fields have been checked.
		if(errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}

	public String toString()
	{
		// Each field goes on its own bracketed line, and the last line has no trailing newline.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[requestDate=" + DOMAINdatetime.toString(requestDate) + "]\n");
		stringBuffer.append("[requestIssueDate=" + DOMAINdatetime.toString(requestIssueDate) + "]\n");
		stringBuffer.append("[requestStatus=" + DOMAINrm1rqststs.toString(requestStatus) + "]\n");
		stringBuffer.append("[lastProcessDate=" + DOMAINdatetime.toString(lastProcessDate) + "]");
		return stringBuffer.toString();
	}

	/**
	 * Puts each field's domain UNASSIGNED value in place through the regular setters.
	 */
	public void setUnAssignedAll()
	{
		this.setRequestDateUnAssigned();
		this.setRequestIssueDateUnAssigned();
		this.setRequestStatusUnAssigned();
		this.setLastProcessDateUnAssigned();
	}

	public void setRequestDateUnAssigned()
	{
		this.setRequestDate(DOMAINdatetime.UNASSIGNED);
	}

	public void setRequestIssueDateUnAssigned()
	{
		this.setRequestIssueDate(DOMAINdatetime.UNASSIGNED);
	}

	public void setRequestStatusUnAssigned()
	{
		this.setRequestStatus(DOMAINrm1rqststs.UNASSIGNED);
	}

	public void setLastProcessDateUnAssigned()
	{
		this.setLastProcessDate(DOMAINdatetime.UNASSIGNED);
	}

	/**
	 * Returns false at the first field its domain does not report as unassigned, so it returns
	 * true only when all four are.
	 */
	public boolean isNotAssignedAll()
	{
		if(!DOMAINdatetime.isNotAssigned(this.getRequestDate()))
			return false;
		if(!DOMAINdatetime.isNotAssigned(this.getRequestIssueDate()))
			return false;
		if(!DOMAINrm1rqststs.isNotAssigned(this.getRequestStatus()))
			return false;
		if(!DOMAINdatetime.isNotAssigned(this.getLastProcessDate()))
			return false;
		return true;
	}

	/**
	 * Merges a partial update: only the fields still unassigned here take the current object's
	 * value, and fields already set are kept. For example, if only requestStatus was set here, the
	 * three dates come from currentObject, as clones through its getters. A null currentObject
	 * leaves this object unchanged.
	 */
	public void completeNotAssignedData(RMRequestStatusInfo currentObject)
	{
		if(currentObject == null)
			return;
		if(DOMAINdatetime.isNotAssigned(this.getRequestDate()))
			this.setRequestDate(currentObject.getRequestDate());
		if(DOMAINdatetime.isNotAssigned(this.getRequestIssueDate()))
			this.setRequestIssueDate(currentObject.getRequestIssueDate());
		if(DOMAINrm1rqststs.isNotAssigned(this.getRequestStatus()))
			this.setRequestStatus(currentObject.getRequestStatus());
		if(DOMAINdatetime.isNotAssigned(this.getLastProcessDate()))
			this.setLastProcessDate(currentObject.getLastProcessDate());
	}

	/**
	 * Replaces each field that is still unassigned with its domain NULL and leaves the other
	 * fields alone.
	 */
	public void completeNotAssignedData()
	{
		if(DOMAINdatetime.isNotAssigned(this.getRequestDate()))
			this.setRequestDate(DOMAINdatetime.NULL);
		if(DOMAINdatetime.isNotAssigned(this.getRequestIssueDate()))
			this.setRequestIssueDate(DOMAINdatetime.NULL);
		if(DOMAINrm1rqststs.isNotAssigned(this.getRequestStatus()))
			this.setRequestStatus(DOMAINrm1rqststs.NULL);
		if(DOMAINdatetime.isNotAssigned(this.getLastProcessDate()))
			this.setLastProcessDate(DOMAINdatetime.NULL);
	}

	/**
	 * Applies the same test as isNotAssignedAll to one field.
	 */
	public boolean isRequestDateUnAssigned()
	{
		if(!DOMAINdatetime.isNotAssigned(this.getRequestDate()))
			return false;
		return true;
	}

	public boolean isRequestIssueDateUnAssigned()
	{
		if(!DOMAINdatetime.isNotAssigned(this.getRequestIssueDate()))
			return false;
		return true;
	}

	public boolean isRequestStatusUnAssigned()
	{
		if(!DOMAINrm1rqststs.isNotAssigned(this.getRequestStatus()))
			return false;
		return true;
	}

	public boolean isLastProcessDateUnAssigned()
	{
		if(!DOMAINdatetime.isNotAssigned(this.getLastProcessDate()))
			return false;
		return true;
	}

	/**
	 * Passes a copy of the date, from the getter, to the domain's isNull.
	 */
	public boolean isRequestDateNull()
	{
		if(DOMAINdatetime.isNull(this.getRequestDate()))
			return true;
		return false;
	}

	public boolean isRequestIssueDateNull()
	{
		if(DOMAINdatetime.isNull(this.getRequestIssueDate()))
			return true;
		return false;
	}

	public boolean isRequestStatusNull()
	{
		if(DOMAINrm1rqststs.isNull(this.getRequestStatus()))
			return true;
		return false;
	}

	public boolean isLastProcessDateNull()
	{
		if(DOMAINdatetime.isNull(this.getLastProcessDate()))
			return true;
		return false;
	}

	/**
	 * Sets every field to its domain NULL, where setUnAssignedAll sets the UNASSIGNED value
	 * instead.
	 */
	public void setNullAll()
	{
		this.setRequestDate(DOMAINdatetime.NULL);
		this.setRequestIssueDate(DOMAINdatetime.NULL);
		this.setRequestStatus(DOMAINrm1rqststs.NULL);
		this.setLastProcessDate(DOMAINdatetime.NULL);
	}

}
