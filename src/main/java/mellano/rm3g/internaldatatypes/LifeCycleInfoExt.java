/*
 * Extends the life-cycle info record with five extra fields: an entry id, a pool treatment code
 * and three ids for the activity and its origin and target statuses. The copy constructor,
 * copyData, copyServerData and equals all carry or compare these fields alongside the superclass
 * state. Each field starts from its DOMAIN type's default value. checkData validates the non-null
 * ones and reports every failing field in a single exception. toServerString prints only the five
 * extra fields. A static name-to-number table feeds getData and setData, which convert between
 * strings and field values through the DOMAIN types for ten fields, five of them kept by the
 * superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1pooltrt;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.interfaces.datatypes.LifeCycleInfo;
import mellano.rm3g.internaldatatypes.interfaces.LifeCycleInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class LifeCycleInfoExt extends LifeCycleInfo implements LifeCycleInfoInt 
{

	/**
	 * This table belongs to this class and is separate from the one in LifeCycleActivitiesDataExt,
	 * and the numbers overlap: 101 means ActivityName here but ActivityParams there.
	 */
	protected static HashMap indexMap = new HashMap();


	public static final int FI_ACTIVITY_ID = 100;
	public static final int FI_ACTIVITY_NAME = 101;
	public static final int FI_ENTRY_ID = 102;
	public static final int FI_ASSIGN_CATEGORY_IND = 103;
	public static final int FI_ORIGIN_STATUS = 104;
	public static final int FI_TARGET_STATUS_ID = 105;
	public static final int FI_ORIGIN_STATUS_ID = 106;
	public static final int FI_POOL_TREATMENT = 107;
	public static final int FI_DISPLAY_IND = 108;
	public static final int FI_TARGET_STATUS = 109;


	protected static final String FN_ACTIVITY_ID = "ActivityId";
	protected static final String FN_ACTIVITY_NAME = "ActivityName";
	protected static final String FN_ENTRY_ID = "EntryId";
	protected static final String FN_ASSIGN_CATEGORY_IND = "AssignCategoryInd";
	protected static final String FN_ORIGIN_STATUS = "OriginStatus";
	protected static final String FN_TARGET_STATUS_ID = "TargetStatusId";
	protected static final String FN_ORIGIN_STATUS_ID = "OriginStatusId";
	protected static final String FN_POOL_TREATMENT = "PoolTreatment";
	protected static final String FN_DISPLAY_IND = "DisplayInd";
   	protected static final String FN_TARGET_STATUS = "TargetStatus";


	
	/**
	 * Only these five fields are kept here; activity name, statuses and indicators reached through
	 * getData/setData live in the superclass.
	 */
	protected int entryId;
	protected String poolTreatment;
	protected int originStatusId;
	protected int targetStatusId;
	protected int activityId;

	static
	{
		indexMap.put(FN_ACTIVITY_ID, new Integer(FI_ACTIVITY_ID));
		indexMap.put(FN_ACTIVITY_NAME, new Integer(FI_ACTIVITY_NAME));
		indexMap.put(FN_ENTRY_ID, new Integer(FI_ENTRY_ID));
		indexMap.put(FN_ASSIGN_CATEGORY_IND, new Integer(FI_ASSIGN_CATEGORY_IND));
		indexMap.put(FN_ORIGIN_STATUS, new Integer(FI_ORIGIN_STATUS));
		indexMap.put(FN_TARGET_STATUS_ID, new Integer(FI_TARGET_STATUS_ID));
		indexMap.put(FN_ORIGIN_STATUS_ID, new Integer(FI_ORIGIN_STATUS_ID));
		indexMap.put(FN_POOL_TREATMENT, new Integer(FI_POOL_TREATMENT));
		indexMap.put(FN_DISPLAY_IND, new Integer(FI_DISPLAY_IND));
		indexMap.put(FN_TARGET_STATUS, new Integer(FI_TARGET_STATUS));

	}


	/**
	 * Every added field starts at its DOMAIN default, the same values the copy constructor uses
	 * when the source is not an Ext.
	 */
	public LifeCycleInfoExt()
	{
		    		this.entryId = DOMAINentseqno.getDefaultValue();
				this.poolTreatment = DOMAINrm1pooltrt.getDefaultValue();
				this.originStatusId = DOMAINentseqno.getDefaultValue();
				this.targetStatusId = DOMAINentseqno.getDefaultValue();
				this.activityId = DOMAINentseqno.getDefaultValue();
		
	}

  	public LifeCycleInfoExt(LifeCycleInfo other)
  	{
		super(other);
  		// The added fields can only be copied when the source is also an Ext; the superclass
  		// constructor has already copied the inherited state.
  		if (other instanceof LifeCycleInfoExt)
		{
		    		this.entryId = ((LifeCycleInfoExt)other).entryId;
				this.poolTreatment = ((LifeCycleInfoExt)other).poolTreatment;
				this.originStatusId = ((LifeCycleInfoExt)other).originStatusId;
				this.targetStatusId = ((LifeCycleInfoExt)other).targetStatusId;
				this.activityId = ((LifeCycleInfoExt)other).activityId;
		
		}
		else
		{
		    		this.entryId = DOMAINentseqno.getDefaultValue();
				this.poolTreatment = DOMAINrm1pooltrt.getDefaultValue();
				this.originStatusId = DOMAINentseqno.getDefaultValue();
				this.targetStatusId = DOMAINentseqno.getDefaultValue();
				this.activityId = DOMAINentseqno.getDefaultValue();
		
		}
  	}

   	/**
   	 * Both init methods do nothing; the record has no nested arrays to prepare or deep-copy.
   	 */
   	public void init()
   	{

   	}
   	public void init(LifeCycleInfo other)
   	{

   	}

	public void copyData(LifeCycleInfo other)
	{
		super.copyData(other);
 		// If other is a plain LifeCycleInfo, the five added fields keep their current values
 		// rather than being reset, unlike in the copy constructor.
 		if (other instanceof LifeCycleInfoExt)
		{
			this.entryId = ((LifeCycleInfoExt)other).entryId;
			this.poolTreatment = ((LifeCycleInfoExt)other).poolTreatment;
			this.originStatusId = ((LifeCycleInfoExt)other).originStatusId;
			this.targetStatusId = ((LifeCycleInfoExt)other).targetStatusId;
			this.activityId = ((LifeCycleInfoExt)other).activityId;
		
		}
	}

	/**
	 * Copies the added fields without a type check, so other must be a LifeCycleInfoExt or the
	 * casts throw ClassCastException.
	 */
	public void copyServerData(LifeCycleInfoInt other)
	{
		super.copyData((LifeCycleInfo)other);
		this.entryId = ((LifeCycleInfoExt)other).entryId;
		this.poolTreatment = ((LifeCycleInfoExt)other).poolTreatment;
		this.originStatusId = ((LifeCycleInfoExt)other).originStatusId;
		this.targetStatusId = ((LifeCycleInfoExt)other).targetStatusId;
		this.activityId = ((LifeCycleInfoExt)other).activityId;
	}





     /**
      * clones a life cycle info structure.
      * @return the cloned life cycle info structure.
      */   	
  	public LifeCycleInfo cloneMe()
  	{
		// Goes through the copy constructor, so the clone holds the same five added values and the
		// superclass state that constructor copies.
		return new LifeCycleInfoExt(this);
  	}

	    
    
	public int getEntryId()	{	return entryId;		}
	public String getPoolTreatment()	{	return poolTreatment;		}
	public int getOriginStatusId()	{	return originStatusId;		}
	public int getTargetStatusId()	{	return targetStatusId;		}
	public int getActivityId()	{	return activityId;		}
	
	public void setEntryId(int aEntryId)
	{	entryId = aEntryId;		}
	public void setPoolTreatment(String aPoolTreatment)
	{	poolTreatment = aPoolTreatment;		}
	public void setOriginStatusId(int aOriginStatusId)
	{	originStatusId = aOriginStatusId;		}
	public void setTargetStatusId(int aTargetStatusId)
	{	targetStatusId = aTargetStatusId;		}
	public void setActivityId(int aActivityId)
	{	activityId = aActivityId;		}
	
	/**
	 * Equal only to another LifeCycleInfoExt whose superclass state and all five added fields
	 * match; pool treatment is compared through DOMAINrm1pooltrt.equal rather than reference
	 * equality.
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof LifeCycleInfoExt))
		{
			return false;
		}
		

		return super.equals(other) && 
		this.entryId == ((LifeCycleInfoExt) other).entryId &&
		DOMAINrm1pooltrt.equal(((LifeCycleInfoExt) other).poolTreatment, this.poolTreatment) &&
		this.originStatusId == ((LifeCycleInfoExt) other).originStatusId &&
		this.targetStatusId == ((LifeCycleInfoExt) other).targetStatusId &&
		this.activityId == ((LifeCycleInfoExt) other).activityId;
	}
	/** Checks the validation of the data. */
	public void checkData() throws InvalidDataException
	{
		// The superclass check runs first and, if it throws, the checks below never run.
		super.checkData();

		HashSet errFields = null;

		// A field its domain considers null is skipped, so an unset value is allowed rather than
		// reported as invalid.
		if (!DOMAINentseqno.isNull(this.entryId))
		{
			try
			{
				DOMAINentseqno.checkValue(this.entryId);
			}
			catch (InvalidValueException ive)
			{
				// The set is created only on the first failure, so errFields stays null when every
				// field passes.
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("entryId");
			}
		}
		
		if (!DOMAINrm1pooltrt.isNull(this.poolTreatment))
		{
			try
			{
				DOMAINrm1pooltrt.checkValue(this.poolTreatment);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("poolTreatment");
			}
		}
		
		if (!DOMAINentseqno.isNull(this.originStatusId))
		{
			try
			{
				DOMAINentseqno.checkValue(this.originStatusId);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("originStatusId");
			}
		}
		
		if (!DOMAINentseqno.isNull(this.targetStatusId))
		{
			try
			{
				DOMAINentseqno.checkValue(this.targetStatusId);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("targetStatusId");
			}
		}
		
		if (!DOMAINentseqno.isNull(this.activityId))
		{
			try
			{
				DOMAINentseqno.checkValue(this.activityId);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("activityId");
			}
		}
		
		
		// All failures are reported together, e.g. a bad entryId and a bad activityId give one
		// exception naming both fields.
		if (errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * Produces one "[name=value]" line for each added field, in a fixed order from entryId to
	 * activityId, with no newline after the last; superclass fields are not included.
	 */
	public String toServerString()
	{
		String fullName = null;

		StringBuffer stringBuffer = new StringBuffer();

		fullName = "entryId";
		stringBuffer.append("[" + fullName + "=" + DOMAINentseqno.toString(this.entryId) + "]\n");
		fullName = "poolTreatment";
		stringBuffer.append("[" + fullName + "=" + DOMAINrm1pooltrt.toString(this.poolTreatment) + "]\n");
		fullName = "originStatusId";
		stringBuffer.append("[" + fullName + "=" + DOMAINentseqno.toString(this.originStatusId) + "]\n");
		fullName = "targetStatusId";
		stringBuffer.append("[" + fullName + "=" + DOMAINentseqno.toString(this.targetStatusId) + "]\n");
		fullName = "activityId";
		stringBuffer.append("[" + fullName + "=" + DOMAINentseqno.toString(this.activityId) + "]");

		return stringBuffer.toString();
	}


	/** Gets the value of a field according to the field name. */
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		// Resolves the name to its number and delegates, e.g. "EntryId" gives 102, which returns
		// DOMAINentseqno.toString(getEntryId()).
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer) indexMap.get(fieldName);

			return getData(index.intValue());
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/** Gets the value of a field according to the field index. */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		// Every field, including the int ids, comes back as a String built by its DOMAIN type's
		// toString.
		switch (fieldNumber)
		{
			case FI_ACTIVITY_ID:
				return DOMAINentseqno.toString(getActivityId());
			case FI_ACTIVITY_NAME:
				return DOMAINrmdicvalue.toString(getActivityName());
			case FI_ENTRY_ID:
				return DOMAINentseqno.toString(getEntryId());
			case FI_ASSIGN_CATEGORY_IND:
				return DOMAINyesnoind.toString(getAssignCategoryInd());
			case FI_ORIGIN_STATUS:
				return DOMAINrmdicvalue.toString(getOriginStatus());
			case FI_TARGET_STATUS_ID:
				return DOMAINentseqno.toString(getTargetStatusId());
			case FI_ORIGIN_STATUS_ID:
				return DOMAINentseqno.toString(getOriginStatusId());
			case FI_POOL_TREATMENT:
				return DOMAINrm1pooltrt.toString(getPoolTreatment());
			case FI_DISPLAY_IND:
				return DOMAINyesnoind.toString(getDisplayInd());
			case FI_TARGET_STATUS:
				return DOMAINrmdicvalue.toString(getTargetStatus());
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}

	}

	/** Sets a new field value according to the field name. */
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer) indexMap.get(fieldName);

			setData(index.intValue(), fieldValue);
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/** Sets a new field value according to the field index. */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		// Every value must be a String, or the cast throws ClassCastException; the parse is done
		// by the field's DOMAIN type, and its failures surface as the InvalidValueException this
		// method declares.
		switch (fieldNumber)
		{
			case FI_ACTIVITY_ID:
				setActivityId(DOMAINentseqno.parse((String) fieldValue));
				break;
			case FI_ACTIVITY_NAME:
				setActivityName(DOMAINrmdicvalue.parse((String) fieldValue));
				break;
			case FI_ENTRY_ID:
				setEntryId(DOMAINentseqno.parse((String) fieldValue));
				break;
			case FI_ASSIGN_CATEGORY_IND:
				setAssignCategoryInd(DOMAINyesnoind.parse((String) fieldValue));
				break;
			case FI_ORIGIN_STATUS:
				setOriginStatus(DOMAINrmdicvalue.parse((String) fieldValue));
				break;
			case FI_TARGET_STATUS_ID:
				setTargetStatusId(DOMAINentseqno.parse((String) fieldValue));
				break;
			case FI_ORIGIN_STATUS_ID:
				setOriginStatusId(DOMAINentseqno.parse((String) fieldValue));
				break;
			case FI_POOL_TREATMENT:
				setPoolTreatment(DOMAINrm1pooltrt.parse((String) fieldValue));
				break;
			case FI_DISPLAY_IND:
				setDisplayInd(DOMAINyesnoind.parse((String) fieldValue));
				break;
			case FI_TARGET_STATUS:
				setTargetStatus(DOMAINrmdicvalue.parse((String) fieldValue));
				break;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/** Checks whether a field exists according to the field name. */
	public boolean isExist(String fieldName)
	{
		// True only for the ten registered names, checked with exact, case-sensitive matching.
		return indexMap.containsKey(fieldName);

	}

	

}
