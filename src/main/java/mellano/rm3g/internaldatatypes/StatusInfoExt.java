/*
 * Extends the base status record with an end-status date, a status id and an activity id, and
 * gives generic access to eight fields by name or by number. getData and setData by name look the
 * name up in the shared static indexMap to get its number. A switch on that number then converts
 * between the field and a String through the field's domain class: toString on read, parse on
 * write. The constructors, copyData, copyServerData and cloneMe move the three extra fields along
 * with whatever the base class copies, and checkData and equals extend the base checks with the
 * same three fields.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.StatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.StatusInfoInt;

import java.util.HashMap;

public class StatusInfoExt extends StatusInfo implements StatusInfoInt{
	
	/**
	 * Filled once by the static block below and shared by every instance. The name-based getData,
	 * setData and isExist all resolve through it, and keys match exactly, so "statusId" is not
	 * found while "StatusId" is.
	 */
	protected static HashMap indexMap = new HashMap();
	/**
	 * Each number from 100 to 107 needs a case in both switches and an entry in indexMap; without
	 * them the field is reported as not found.
	 */
	public final static int FI_END_STATUS_DATE = 100;
	public final static int FI_END_STATUS_REQ_ID = 101;
	public final static int FI_STATUS = 102;
	public final static int FI_ACTIVITY_ID = 103;
	public final static int FI_ACTIVITY = 104;
	public final static int FI_STATUS_ID = 105;
	public final static int FI_STATUS_ISSUE_DATE = 106;
	public final static int FI_LAST_ACTIVITY_DATE = 107;
	protected static final String FN_END_STATUS_DATE = "EndStatusDate";
	protected static final String FN_END_STATUS_REQ_ID = "EndStatusReqId";
	protected static final String FN_STATUS = "Status";
	protected static final String FN_ACTIVITY_ID = "ActivityId";
	protected static final String FN_ACTIVITY = "Activity";
	protected static final String FN_STATUS_ID = "StatusId";
	protected static final String FN_STATUS_ISSUE_DATE = "StatusIssueDate";
	protected static final String FN_LAST_ACTIVITY_DATE = "LastActivityDate";
static
	{
		indexMap.put(FN_END_STATUS_DATE,new Integer(FI_END_STATUS_DATE));
		indexMap.put(FN_END_STATUS_REQ_ID,new Integer(FI_END_STATUS_REQ_ID));
		indexMap.put(FN_STATUS,new Integer(FI_STATUS));
		indexMap.put(FN_ACTIVITY_ID,new Integer(FI_ACTIVITY_ID));
		indexMap.put(FN_ACTIVITY,new Integer(FI_ACTIVITY));
		indexMap.put(FN_STATUS_ID,new Integer(FI_STATUS_ID));
		indexMap.put(FN_STATUS_ISSUE_DATE,new Integer(FI_STATUS_ISSUE_DATE));
		indexMap.put(FN_LAST_ACTIVITY_DATE,new Integer(FI_LAST_ACTIVITY_DATE));
	}
	/**
	 * Read back as a copy through getEndStatusDate, but the setter, the copy constructor and
	 * copyData store the given Date reference itself.
	 */
	protected java.util.Date       endStatusDate;
	protected int    statusId;
	protected int    activityId;
	
	/**
	 * init method
	 * does nothing
	 */
	public void init()
	{
	}

	/**
	 * initCopy
	 * does nothing
	 * @param other    the object to copy from
	 */
	public void init(StatusInfo other)
	{
	}

	/**
	 * ctor
	 * sets all fields to their domain default values
	 */
	public StatusInfoExt()
	{
		// The base no-arg constructor runs first, then the three extra fields take their domain
		// defaults.
		endStatusDate=DOMAINdatetimex.getDefaultValue();
		statusId=DOMAINentseqno.getDefaultValue();
		activityId=DOMAINentseqno.getDefaultValue();
	}

	/**
	 * ctor
	 * Build the Class from another object from the same Class type
	 * @param other    the object to copy from
	 */
	public StatusInfoExt(StatusInfo other)
	{
		super(other);
		// Only a StatusInfoExt carries the three extra fields. For a plain StatusInfo they fall
		// back to domain defaults instead of being left unset.
		if (other instanceof StatusInfoExt)
		{
			endStatusDate=((StatusInfoExt)other).endStatusDate;
			statusId=((StatusInfoExt)other).statusId;
			activityId=((StatusInfoExt)other).activityId;
		}
		else
		{
			endStatusDate=DOMAINdatetimex.getDefaultValue();
			statusId=DOMAINentseqno.getDefaultValue();
			activityId=DOMAINentseqno.getDefaultValue();
		}
	}

	/**
	 * copyClient
	 * Copy all the data from another object
	 * @param other    the object to copy from
	 */
	public void copyData(StatusInfo other)
	{
		super.copyData(other);
		// Unlike the copy constructor, a source that is only a StatusInfo leaves this object's
		// three extra fields as they were rather than resetting them to defaults.
		if (other instanceof StatusInfoExt)
		{
			endStatusDate=((StatusInfoExt)other).endStatusDate;
		statusId=((StatusInfoExt)other).statusId;
		activityId=((StatusInfoExt)other).activityId;
		}
	}

	/**
	 * copyServerData
	 * copies all the data from the given server-side object into itself
	 * @param other    the object to copy from
	 */
	public void copyServerData(StatusInfoInt other)
	{
		// The casts are unchecked. An argument that is not a StatusInfoExt ends in
		// ClassCastException, and if it is still a StatusInfo, the base data has already been
		// copied by then.
		super.copyData((StatusInfo)other);
		endStatusDate=((StatusInfoExt)other).endStatusDate;
		statusId=((StatusInfoExt)other).statusId;
		activityId=((StatusInfoExt)other).activityId;
	}

	/**
	 * cloneMe
	 * This method is creating a new copy of itself
	 * and copy the current class data into the new one
	 * @return StatusInfo    Ret object
	 */
	public StatusInfo  cloneMe()
	{
		return new StatusInfoExt(this);
	}

	/**
	 * getEndStatusDate
	 * 
	 * @return java.util.Date    
	 */
	public java.util.Date getEndStatusDate()
	{
		// Returns a clone, so a caller changing the returned Date does not change this record;
		// null stays null.
		return endStatusDate == null ? null : (java.util.Date)endStatusDate.clone();
	}

	/**
	 * getStatusId
	 * 
	 * @return int    
	 */
	public int getStatusId()
	{
		return statusId;
	}

	/**
	 * getActivityId
	 * 
	 * @return int    
	 */
	public int getActivityId()
	{
		return activityId;
	}

	/**
	 * setStatusIssueDate
	 * 
	 * @param aStatusIssueDate       
	 */
	public void setStatusIssueDate(java.util.Date aStatusIssueDate)
	{
		statusIssueDate=aStatusIssueDate;
	}

	/**
	 * setEndStatusDate
	 * 
	 * @param aEndStatusDate       
	 */
	public void setEndStatusDate(java.util.Date aEndStatusDate)
	{
		endStatusDate=aEndStatusDate;
	}

	/**
	 * setStatusId
	 * 
	 * @param aStatusId       
	 */
	public void setStatusId(int aStatusId)
	{
		statusId=aStatusId;
	}

	/**
	 * setActivityId
	 * 
	 * @param aActivityId       
	 */
	public void setActivityId(int aActivityId)
	{
		activityId=aActivityId;
	}

	/** 
	 * Equals
	 * @param other    
	 * @return boolean    
	 */
	public boolean equals(Object other)
	{
		boolean ret=false;
		// Anything that is not a StatusInfoExt, including null and a plain StatusInfo, is unequal
		// even if the base fields match.
		if (!(other instanceof StatusInfoExt))
			return ret;
		// The dates are compared through DOMAINdatetimex.equal rather than Date.equals, and the
		// two ids by value; the base fields must match too.
		if (super.equals(other) && DOMAINdatetimex.equal(((StatusInfoExt)other).endStatusDate ,endStatusDate) && statusId==((StatusInfoExt)other).statusId && activityId==((StatusInfoExt)other).activityId)
			ret=true;
		return ret;
	}

	/** 
	 * CheckData
	 * reporting all the invalid fields
	 * @exception InvalidDataException
	 */
	public void checkData() throws InvalidDataException
	{
		super.checkData();
		// Stays null until the first invalid field, so a valid record allocates nothing. Fields
		// the domain treats as null are skipped, and if super.checkData throws, none of the checks
		// below run.
		java.util.HashSet errFields = null;
		if (!DOMAINdatetimex.isNull(endStatusDate))
		{
			try
			{
				DOMAINdatetimex.checkValue(endStatusDate);
			}
			catch (mellano.gen3g.exceptions.InvalidValueException ive)
			{
				if (errFields == null)
					errFields = new java.util.HashSet();
				errFields.add("endStatusDate");
			}
		}

		if (!DOMAINentseqno.isNull(statusId))
		{
			try
			{
				DOMAINentseqno.checkValue(statusId);
			}
			catch (mellano.gen3g.exceptions.InvalidValueException ive)
			{
				if (errFields == null)
					errFields = new java.util.HashSet();
				errFields.add("statusId");
			}
		}

		if (!DOMAINentseqno.isNull(activityId))
		{
			try
			{
				DOMAINentseqno.checkValue(activityId);
			}
			catch (mellano.gen3g.exceptions.InvalidValueException ive)
			{
				if (errFields == null)
					errFields = new java.util.HashSet();
				errFields.add("activityId");
			}
		}

		// One exception carries every failing name; an invalid statusId and activityId give the
		// set {"statusId", "activityId"}. These are the Java field names, not the FN_ names used
		// by getData.
		if(errFields != null)
			throw new InvalidDataException(errFields);
	}

	/** 
	 * toServerString
	 * 
	 */
	public String toServerString()
	{
		// Lists only the three fields held by this class, one per line as [name=value], with no
		// newline after the last.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[endStatusDate=" + DOMAINdatetimex.toString(endStatusDate) + "]\n");
		stringBuffer.append("[statusId=" + DOMAINentseqno.toString(statusId) + "]\n");
		stringBuffer.append("[activityId=" + DOMAINentseqno.toString(activityId) + "]");
		return stringBuffer.toString();
	}

	/** 
	 * getData
	 * 
	 * @param fieldName      
	 * @return Object    
	 * @exception FieldNotFoundException
	 */
	public Object getData(String fieldName) throws	FieldNotFoundException
	{
		// For example, "StatusId" maps to 105, and getData(105) returns DOMAINentseqno.toString of
		// the status id. A name not in indexMap throws FieldNotFoundException carrying that name.
		if(indexMap.containsKey(fieldName))
		{
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}
		throw new FieldNotFoundException(fieldName);
	}
            
	/** 
	 * getData
	 * 
	 * @param fieldNumber      
	 * @return Object    
	 * @exception FieldNotFoundException
	 */
	public Object getData(int fieldNumber) throws	FieldNotFoundException
	{
		// Every case returns a String made by the field's domain, and five of the eight fields are
		// read through getters inherited from the base class. A number outside 100 to 107 throws
		// FieldNotFoundException with the number as text, such as "99".
		switch(fieldNumber)
		{

			case FI_END_STATUS_DATE:
				return mellano.gen3g.domains.DOMAINdatetimex.toString(getEndStatusDate()); 

			case FI_END_STATUS_REQ_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getEndStatusReqId()); 

			case FI_STATUS:
				return mellano.rm3g.domains.DOMAINrmstatus.toString(getStatus()); 

			case FI_ACTIVITY_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getActivityId()); 

			case FI_ACTIVITY:
				return mellano.rm3g.domains.DOMAINrmdicvalue.toString(getActivity()); 

			case FI_STATUS_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getStatusId()); 

			case FI_STATUS_ISSUE_DATE:
				return mellano.gen3g.domains.DOMAINdatetimex.toString(getStatusIssueDate()); 

			case FI_LAST_ACTIVITY_DATE:
				return mellano.gen3g.domains.DOMAINdatetimex.toString(getLastActivityDate()); 

			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/** 
	 * setData
	 * 
	 * @param fieldName     
	 * @param fieldValue        
	 */
	public void setData(String fieldName, Object fieldValue) throws	FieldNotFoundException, mellano.gen3g.exceptions.InvalidValueException
	{
		if(indexMap.containsKey(fieldName))
		{
			Integer index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/** 
	 * setData
	 * 
	 * @param fieldNumber     
	 * @param fieldValue        
	 */
	public void setData(int fieldNumber, Object fieldValue) throws	FieldNotFoundException, mellano.gen3g.exceptions.InvalidValueException
	{
		// fieldValue is cast to String in every case, so any other type fails with
		// ClassCastException. The String is parsed by the same domain class that getData uses for
		// that field and passed to the matching setter.
		switch(fieldNumber)
		{

			case FI_END_STATUS_DATE:
				setEndStatusDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)fieldValue)); 
				break;

			case FI_END_STATUS_REQ_ID:
				setEndStatusReqId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue)); 
				break;

			case FI_STATUS:
				setStatus(mellano.rm3g.domains.DOMAINrmstatus.parse((String)fieldValue)); 
				break;

			case FI_ACTIVITY_ID:
				setActivityId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue)); 
				break;

			case FI_ACTIVITY:
				setActivity(mellano.rm3g.domains.DOMAINrmdicvalue.parse((String)fieldValue)); 
				break;

			case FI_STATUS_ID:
				setStatusId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue)); 
				break;

			case FI_STATUS_ISSUE_DATE:
				setStatusIssueDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)fieldValue)); 
				break;

			case FI_LAST_ACTIVITY_DATE:
				setLastActivityDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)fieldValue)); 
				break;

			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/** 
	 * isExist
	 * @param fieldName
	 * @return boolean    
	 */
	public boolean isExist(String fieldName)
	{
		return indexMap.containsKey(fieldName);
	}
}
