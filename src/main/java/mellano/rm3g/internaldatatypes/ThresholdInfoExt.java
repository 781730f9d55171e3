/*
 * Adds setters and generic name- or number-based access to a threshold record whose ten fields are
 * all inherited from ThresholdInfo. getData and setData by name look the name up in the static
 * indexMap and pass the resulting number to a switch. The switch converts between the field and a
 * String using that field's domain class. No instance fields are declared here, so the
 * constructors, copyData, copyServerData and cloneMe rely on the base class for all copying, and
 * checkData adds nothing to the base validation.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.internaldatatypes.interfaces.ThresholdInfoInt;

import java.util.HashMap;

public class ThresholdInfoExt extends mellano.rm3g.interfaces.datatypes.ThresholdInfo implements ThresholdInfoInt{
	
	/**
	 * Filled once by the static block below and shared by all instances. Keys are the exact FN_
	 * strings, so lookups are case-sensitive.
	 */
	protected static HashMap indexMap = new HashMap();
	/**
	 * Each number from 100 to 109 needs a case in both switches and an entry in indexMap,
	 * otherwise the field is reported as not found.
	 */
	public final static int FI_THRESHOLD_ID = 100;
	public final static int FI_MESSAGE_FOOTER = 101;
	public final static int FI_ERROR_RECIPIENTS = 102;
	public final static int FI_THRESHOLD_VALUE = 103;
	public final static int FI_CRITERIA_DESC = 104;
	public final static int FI_NOTIFICATION_MODE_ID = 105;
	public final static int FI_SUBJECT = 106;
	public final static int FI_MESSAGE_HEADER = 107;
	public final static int FI_UNIFIED_RES_TYPE = 108;
	public final static int FI_NOTIFICATION_RECIPIENTS = 109;
	protected static final String FN_THRESHOLD_ID = "ThresholdId";
	protected static final String FN_MESSAGE_FOOTER = "MessageFooter";
	protected static final String FN_ERROR_RECIPIENTS = "ErrorRecipients";
	protected static final String FN_THRESHOLD_VALUE = "ThresholdValue";
	protected static final String FN_CRITERIA_DESC = "CriteriaDesc";
	protected static final String FN_NOTIFICATION_MODE_ID = "NotificationModeId";
	protected static final String FN_SUBJECT = "Subject";
	protected static final String FN_MESSAGE_HEADER = "MessageHeader";
	protected static final String FN_UNIFIED_RES_TYPE = "UnifiedResType";
	protected static final String FN_NOTIFICATION_RECIPIENTS = "NotificationRecipients";
static
	{
		indexMap.put(FN_THRESHOLD_ID,new Integer(FI_THRESHOLD_ID));
		indexMap.put(FN_MESSAGE_FOOTER,new Integer(FI_MESSAGE_FOOTER));
		indexMap.put(FN_ERROR_RECIPIENTS,new Integer(FI_ERROR_RECIPIENTS));
		indexMap.put(FN_THRESHOLD_VALUE,new Integer(FI_THRESHOLD_VALUE));
		indexMap.put(FN_CRITERIA_DESC,new Integer(FI_CRITERIA_DESC));
		indexMap.put(FN_NOTIFICATION_MODE_ID,new Integer(FI_NOTIFICATION_MODE_ID));
		indexMap.put(FN_SUBJECT,new Integer(FI_SUBJECT));
		indexMap.put(FN_MESSAGE_HEADER,new Integer(FI_MESSAGE_HEADER));
		indexMap.put(FN_UNIFIED_RES_TYPE,new Integer(FI_UNIFIED_RES_TYPE));
		indexMap.put(FN_NOTIFICATION_RECIPIENTS,new Integer(FI_NOTIFICATION_RECIPIENTS));
	}
	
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
	public void init(mellano.rm3g.interfaces.datatypes.ThresholdInfo other)
	{
	}

	/**
	 * ctor
	 */
	public ThresholdInfoExt()
	{
	}

	/**
	 * ctor
	 * Build the Class from another object from the same Class type
	 * @param other    the object to copy from
	 */
	public ThresholdInfoExt(mellano.rm3g.interfaces.datatypes.ThresholdInfo other)
	{
		super(other);
		// The class holds no fields of its own, so whatever the base copy constructor copies is
		// the whole copy.
		if (other instanceof ThresholdInfoExt)
		{
		}
	}

	/**
	 * copyClient
	 * Copy all the data from another object
	 * @param other    the object to copy from
	 */
	public void copyData(mellano.rm3g.interfaces.datatypes.ThresholdInfo other)
	{
		super.copyData(other);
		if (other instanceof ThresholdInfoExt)
		{
		}
	}

	/**
	 * copyServerData
	 * copies all the data from the given server-side object into itself
	 * @param other    the object to copy from
	 */
	public void copyServerData(ThresholdInfoInt other)
	{
		// A ThresholdInfoInt that is not a ThresholdInfo fails this cast with ClassCastException
		// before anything is copied.
		super.copyData((mellano.rm3g.interfaces.datatypes.ThresholdInfo)other);
	}

	/**
	 * cloneMe
	 * This method is creating a new copy of itself
	 * and copy the current class data into the new one
	 * @return mellano.rm3g.interfaces.datatypes.ThresholdInfo    Ret object
	 */
	public mellano.rm3g.interfaces.datatypes.ThresholdInfo  cloneMe()
	{
		// Goes through the copy constructor, so the clone is exactly as deep as the base class
		// copy.
		return new ThresholdInfoExt(this);
	}

	/**
	 * setThresholdId
	 * 
	 * @param aThresholdId       
	 */
	public void setThresholdId(int aThresholdId)
	{
		// Like the other setters here, this writes the inherited field directly and makes no
		// domain check of its own.
		thresholdId=aThresholdId;
	}

	/**
	 * setCriteriaDesc
	 * 
	 * @param aCriteriaDesc       
	 */
	public void setCriteriaDesc(String aCriteriaDesc)
	{
		criteriaDesc=aCriteriaDesc;
	}

	/**
	 * setUnifiedResType
	 * 
	 * @param aUnifiedResType       
	 */
	public void setUnifiedResType(String aUnifiedResType)
	{
		unifiedResType=aUnifiedResType;
	}

	/**
	 * setThresholdValue
	 * 
	 * @param aThresholdValue       
	 */
	public void setThresholdValue(long aThresholdValue)
	{
		// The threshold value is a long, unlike the int ids; the number-based getData and setData
		// convert it through DOMAINurm1long.
		thresholdValue=aThresholdValue;
	}

	/**
	 * setNotificationModeId
	 * 
	 * @param aNotificationModeId       
	 */
	public void setNotificationModeId(int aNotificationModeId)
	{
		notificationModeId=aNotificationModeId;
	}

	/**
	 * setNotificationRecipients
	 * 
	 * @param aNotificationRecipients       
	 */
	public void setNotificationRecipients(String aNotificationRecipients)
	{
		notificationRecipients=aNotificationRecipients;
	}

	/**
	 * setErrorRecipients
	 * 
	 * @param aErrorRecipients       
	 */
	public void setErrorRecipients(String aErrorRecipients)
	{
		errorRecipients=aErrorRecipients;
	}

	/**
	 * setSubject
	 * 
	 * @param aSubject       
	 */
	public void setSubject(String aSubject)
	{
		subject=aSubject;
	}

	/**
	 * setMessageHeader
	 * 
	 * @param aMessageHeader       
	 */
	public void setMessageHeader(String aMessageHeader)
	{
		messageHeader=aMessageHeader;
	}

	/**
	 * setMessageFooter
	 * 
	 * @param aMessageFooter       
	 */
	public void setMessageFooter(String aMessageFooter)
	{
		messageFooter=aMessageFooter;
	}

	/** 
	 * CheckData
	 * reporting all the invalid fields
	 * @exception InvalidDataException
	 */
	public void checkData() throws InvalidDataException
	{
		super.checkData();
		// Never assigned, so this method throws only what super.checkData throws.
		java.util.HashSet errFields = null;
		if(errFields != null)
			throw new InvalidDataException(errFields);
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
		// For example, "Subject" maps to 106, and getData(106) returns DOMAINurm1subj.toString of
		// the subject. A name not in indexMap throws FieldNotFoundException carrying that name.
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
		// Each case returns a String produced by the field's domain. The header and footer share
		// DOMAINtext4000, and both recipient lists share DOMAINurm1ntfrecp. A number outside 100
		// to 109 throws FieldNotFoundException with the number as text, such as "110".
		switch(fieldNumber)
		{

			case FI_THRESHOLD_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getThresholdId()); 

			case FI_MESSAGE_FOOTER:
				return mellano.gen3g.domains.DOMAINtext4000.toString(getMessageFooter()); 

			case FI_ERROR_RECIPIENTS:
				return mellano.rm3g.domains.DOMAINurm1ntfrecp.toString(getErrorRecipients()); 

			case FI_THRESHOLD_VALUE:
				return mellano.rm3g.domains.DOMAINurm1long.toString(getThresholdValue()); 

			case FI_CRITERIA_DESC:
				return mellano.gen3g.domains.DOMAINtext500.toString(getCriteriaDesc()); 

			case FI_NOTIFICATION_MODE_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getNotificationModeId()); 

			case FI_SUBJECT:
				return mellano.rm3g.domains.DOMAINurm1subj.toString(getSubject()); 

			case FI_MESSAGE_HEADER:
				return mellano.gen3g.domains.DOMAINtext4000.toString(getMessageHeader()); 

			case FI_UNIFIED_RES_TYPE:
				return mellano.rm3g.domains.DOMAINrmtype.toString(getUnifiedResType()); 

			case FI_NOTIFICATION_RECIPIENTS:
				return mellano.rm3g.domains.DOMAINurm1ntfrecp.toString(getNotificationRecipients()); 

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
		// An unknown name throws before any value is parsed, so the record is left unchanged.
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
		// fieldValue is cast to String in every case, so a value of any other type fails with
		// ClassCastException. The String is then parsed by the same domain class getData uses for
		// that field, and the result goes through the matching setter.
		switch(fieldNumber)
		{

			case FI_THRESHOLD_ID:
				setThresholdId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue)); 
				break;

			case FI_MESSAGE_FOOTER:
				setMessageFooter(mellano.gen3g.domains.DOMAINtext4000.parse((String)fieldValue)); 
				break;

			case FI_ERROR_RECIPIENTS:
				setErrorRecipients(mellano.rm3g.domains.DOMAINurm1ntfrecp.parse((String)fieldValue)); 
				break;

			case FI_THRESHOLD_VALUE:
				setThresholdValue(mellano.rm3g.domains.DOMAINurm1long.parse((String)fieldValue)); 
				break;

			case FI_CRITERIA_DESC:
				setCriteriaDesc(mellano.gen3g.domains.DOMAINtext500.parse((String)fieldValue)); 
				break;

			case FI_NOTIFICATION_MODE_ID:
				setNotificationModeId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue)); 
				break;

			case FI_SUBJECT:
				setSubject(mellano.rm3g.domains.DOMAINurm1subj.parse((String)fieldValue)); 
				break;

			case FI_MESSAGE_HEADER:
				setMessageHeader(mellano.gen3g.domains.DOMAINtext4000.parse((String)fieldValue)); 
				break;

			case FI_UNIFIED_RES_TYPE:
				setUnifiedResType(mellano.rm3g.domains.DOMAINrmtype.parse((String)fieldValue)); 
				break;

			case FI_NOTIFICATION_RECIPIENTS:
				setNotificationRecipients(mellano.rm3g.domains.DOMAINurm1ntfrecp.parse((String)fieldValue)); 
				break;

			// Reached for any number without a case, and no field is changed.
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
		// True only for the ten registered names, compared exactly; field numbers are not accepted
		// here.
		return indexMap.containsKey(fieldName);
	}
}
