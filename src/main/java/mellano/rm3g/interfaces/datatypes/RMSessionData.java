/*
 * Holds per-session data: a correlation id, a session timestamp and a one-byte indicator, which
 * DOMAINtext50, DOMAINdatetime and DOMAINyesnoind validate, compare and print. The copy
 * constructor and cloneToPublic give independent copies, while copyData shares the Date reference.
 * Fields marked UNASSIGNED, through setUnAssignedAll or the per-field setters, are resolved by
 * completeNotAssignedData, and checkData validates the rest. The indicator is a primitive byte, so
 * it can never be Java null; its NULL and UNASSIGNED states are byte values that DOMAINyesnoind
 * supplies.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;

public class RMSessionData
	implements Cloneable, Serializable
{
	/**
	 * Field indices 0 to 2, in declaration order.
	 */
	public static final int FI_CORRELATION_ID = 0;
    public static final int FI_SESSION_DATE_TIME = 1;
    public static final int FI_DUMMY_IND = 2;

	protected static final String FN_CORRELATION_ID = "CorrelationId";
	protected static final String FN_SESSION_DATE_TIME = "SessionDateTime";
	protected static final String FN_DUMMY_IND = "DummyInd";

	private java.lang.String correlationId;
	private java.util.Date sessionDateTime;
	/**
	 * A primitive byte, copied by value everywhere, unlike the date.
	 */
	private byte dummyInd;

	/**
	 * The indicator starts as a byte literal rather than a DOMAINyesnoind default, while the other
	 * two fields take their domain defaults.
	 */
	public RMSessionData()
	{
		init();
		correlationId = DOMAINtext50.getDefaultValue();
		sessionDateTime = DOMAINdatetime.getDefaultValue();
		dummyInd = 78; // 'N'
	}

	/**
	 * Clones the date; the id is an immutable String and the byte is copied by value, so the
	 * result shares nothing mutable with the source.
	 */
	public RMSessionData(RMSessionData dataObject)
	{
		// call to internal initialization
		init(dataObject);

		// Copy field data members
		correlationId = dataObject.correlationId;
		sessionDateTime = (dataObject.sessionDateTime == null ? null : (java.util.Date)dataObject.sessionDateTime.clone());
		dummyInd = dataObject.dummyInd;
	}

	public void init()
	{
	}

	public void init(RMSessionData dataObject)
	{
	}

	/**
	 * This method copy all the data members into this object from argument.
	 * DO NOT perform deep copy e.g. new objects creation.
	 * @param dataObject The object to copy from
	 */
	public void copyData(RMSessionData dataObject)
	{
		// Copy field data members
		correlationId = dataObject.correlationId;
		// Shares the source's Date object, so a setTime through either object is seen by both.
		sessionDateTime = dataObject.sessionDateTime;
		dummyInd = dataObject.dummyInd;
	}

	/**
	 * Clones this object.
	 * @return A cloned copy of this object.
	 */
	public RMSessionData cloneMe()
	{
		// Delegates to the copy constructor.
		return new RMSessionData(this);
	}

	/**
	 * Creates a new instance holding copies of this object's data.
	 * @return A new RMSessionData instance.
	 */
	public RMSessionData cloneToPublic()
	{
        // setCloneToPublic overwrites every field of this default object.
        RMSessionData dataObject = new RMSessionData();
        dataObject.setCloneToPublic(this);
        return dataObject;
	}

	protected void setCloneToPublic(RMSessionData dataObject)
	{
		// Copy field data members
		correlationId = dataObject.correlationId;
		// The getter already returns a clone, and that clone is cloned once more here.
		java.util.Date cloneSessionDateTime = dataObject.getSessionDateTime();
		sessionDateTime = (cloneSessionDateTime == null ? null : (java.util.Date)cloneSessionDateTime.clone());
		dummyInd = dataObject.dummyInd;
	}

	public java.lang.String getCorrelationId()
	{
		return correlationId;
	}

	public java.util.Date getSessionDateTime()
	{
		// Returns a copy; null stays null.
		return (sessionDateTime == null ? null : (java.util.Date)sessionDateTime.clone());
	}

	public byte getDummyInd()
	{
		return dummyInd;
	}

	public void setCorrelationId(java.lang.String correlationId)
	{
		this.correlationId = correlationId;
	}

	/**
	 * Keeps the caller's Date itself, not a copy.
	 */
	public void setSessionDateTime(java.util.Date sessionDateTime)
	{
		this.sessionDateTime = sessionDateTime;
	}

	public void setDummyInd(byte dummyInd)
	{
		this.dummyInd = dummyInd;
	}

	public boolean equals(Object object)
	{
		if(!(object instanceof RMSessionData))
		{
			return false;
		}
		// The id and the date are compared through their domain's equal, but the indicator is
		// compared as a raw byte.
		return (
				(DOMAINtext50.equal(((RMSessionData)object).correlationId, correlationId) == true) &&
				(DOMAINdatetime.equal(((RMSessionData)object).sessionDateTime, sessionDateTime) == true) &&
				(((RMSessionData)object).dummyInd == dummyInd)
			   );
	}

	// Built from the fields that equals compares, so equal objects hash alike.
	public int hashCode()
	{
		// Objects.hash boxes the byte and counts null as 0; for example, a null id, a null date
		// and indicator 78 give ((31 + 0) * 31 + 0) * 31 + 78 = 29869.
		return java.util.Objects.hash(correlationId, sessionDateTime, dummyInd);
	}

	/**
	 * Validates every field that is neither null nor unassigned.
	 * @throws InvalidDataException if any field holds an invalid value;
	 *         it carries the names of the offending fields
	 */
	public void checkData() throws InvalidDataException
	{
		java.util.HashSet errFields = null;

		// Fields that are null or unassigned are not validated.
		if((!DOMAINtext50.isNull(correlationId)) && (!DOMAINtext50.isNotAssigned(correlationId)))
		{
			try
			{
				DOMAINtext50.checkValue(correlationId);
			}
			catch(InvalidValueException ive)
			{
				if(errFields == null)
				{
					errFields = new java.util.HashSet();
				}
				errFields.add("correlationId");
			}
		}

		if((!DOMAINdatetime.isNull(sessionDateTime)) && (!DOMAINdatetime.isNotAssigned(sessionDateTime)))
		{
			try
			{
				DOMAINdatetime.checkValue(sessionDateTime);
			}
			catch(InvalidValueException ive)
			{
				if(errFields == null)
				{
					errFields = new java.util.HashSet();
				}
				errFields.add("sessionDateTime");
			}
		}

		// The indicator must pass both the general check and the valid-values check; whichever one
		// throws first, dummyInd is added to the set once.
		if((!DOMAINyesnoind.isNull(dummyInd)) && (!DOMAINyesnoind.isNotAssigned(dummyInd)))
		{
			try
			{
				DOMAINyesnoind.checkValue(dummyInd);
				DOMAINyesnoind.checkValidValues(dummyInd);
			}
			catch(InvalidValueException ive)
			{
				if(errFields == null)
				{
					errFields = new java.util.HashSet();
				}
				errFields.add("dummyInd");
			}
		}

		// One exception covers all failures and is thrown only after all three fields are checked.
		if(errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[correlationId=" + DOMAINtext50.toString(correlationId) + "]\n");
		stringBuffer.append("[sessionDateTime=" + DOMAINdatetime.toString(sessionDateTime) + "]\n");
		// The last line has no trailing newline.
		stringBuffer.append("[dummyInd=" + DOMAINyesnoind.toString(dummyInd) + "]");
		return stringBuffer.toString();
	}

	public void setUnAssignedAll()
	{
		this.setCorrelationIdUnAssigned();
		this.setSessionDateTimeUnAssigned();
		this.setDummyIndUnAssigned();
	}

	public void setCorrelationIdUnAssigned()
	{
		this.setCorrelationId(DOMAINtext50.UNASSIGNED);
	}

	public void setSessionDateTimeUnAssigned()
	{
		this.setSessionDateTime(DOMAINdatetime.UNASSIGNED);
	}

	public void setDummyIndUnAssigned()
	{
		// unassigned indicator value
		this.setDummyInd(DOMAINyesnoind.UNASSIGNED);
	}

	/**
	 * Returns false at the first field its domain does not report as unassigned.
	 */
	public boolean isNotAssignedAll()
	{
		if(!DOMAINtext50.isNotAssigned(this.getCorrelationId()))
			return false;
		if(!DOMAINdatetime.isNotAssigned(this.getSessionDateTime()))
			return false;
		if(!DOMAINyesnoind.isNotAssigned(this.getDummyInd()))
			return false;
		return true;
	}

	/**
	 * Only the unassigned fields take the current object's values, and a null currentObject
	 * changes nothing; the date arrives as a clone from the getter.
	 */
	public void completeNotAssignedData(RMSessionData currentObject)
	{
		if(currentObject == null)
			return;
		if(DOMAINtext50.isNotAssigned(this.getCorrelationId()))
			this.setCorrelationId(currentObject.getCorrelationId());
		if(DOMAINdatetime.isNotAssigned(this.getSessionDateTime()))
			this.setSessionDateTime(currentObject.getSessionDateTime());
		if(DOMAINyesnoind.isNotAssigned(this.getDummyInd()))
			this.setDummyInd(currentObject.getDummyInd());
	}

	/**
	 * Turns each field that is still unassigned into its domain NULL and leaves the others alone.
	 */
	public void completeNotAssignedData()
	{
		if(DOMAINtext50.isNotAssigned(this.getCorrelationId()))
			this.setCorrelationId(DOMAINtext50.NULL);
		if(DOMAINdatetime.isNotAssigned(this.getSessionDateTime()))
			this.setSessionDateTime(DOMAINdatetime.NULL);
		if(DOMAINyesnoind.isNotAssigned(this.getDummyInd()))
			this.setDummyInd(DOMAINyesnoind.NULL); // null indicator value
	}

	public boolean isCorrelationIdUnAssigned()
	{
		if(!DOMAINtext50.isNotAssigned(this.getCorrelationId()))
			return false;
		return true;
	}

	public boolean isSessionDateTimeUnAssigned()
	{
		if(!DOMAINdatetime.isNotAssigned(this.getSessionDateTime()))
			return false;
		return true;
	}

	public boolean isDummyIndUnAssigned()
	{
		if(!DOMAINyesnoind.isNotAssigned(this.getDummyInd()))
			return false;
		return true;
	}

	public boolean isCorrelationIdNull()
	{
		if(DOMAINtext50.isNull(this.getCorrelationId()))
			return true;
		return false;
	}

	public boolean isSessionDateTimeNull()
	{
		if(DOMAINdatetime.isNull(this.getSessionDateTime()))
			return true;
		return false;
	}

	public boolean isDummyIndNull()
	{
		if(DOMAINyesnoind.isNull(this.getDummyInd()))
			return true;
		return false;
	}

	/**
	 * Sets every field to its domain NULL, where setUnAssignedAll sets the UNASSIGNED value
	 * instead.
	 */
	public void setNullAll()
	{
		this.setCorrelationId(DOMAINtext50.NULL);
		this.setSessionDateTime(DOMAINdatetime.NULL);
		this.setDummyInd(DOMAINyesnoind.NULL); // null indicator value
	}

}
