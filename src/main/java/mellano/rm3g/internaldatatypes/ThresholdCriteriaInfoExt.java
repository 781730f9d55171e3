package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.internaldatatypes.interfaces.ThresholdCriteriaInfoInt;

import java.util.HashMap;

/**
 * Adds no fields of its own. Every value lives in ThresholdCriteriaInfo, and this class adds
 * setters, validation hooks and access by field name or number.
 */
public class ThresholdCriteriaInfoExt extends mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo implements ThresholdCriteriaInfoInt{
	
	/**
	 * Filled once in the static block and shared by all instances. Names are matched exactly, case
	 * included.
	 */
	protected static HashMap indexMap = new HashMap();
	/**
	 * Numbers 100 to 103 are local to this class. In the sibling classes the same numbers mean
	 * other fields.
	 */
	public final static int FI_THRESHOLD_ID = 100;
	public final static int FI_FIELD_VALUES = 101;
	public final static int FI_THRESHOLD_CRITERIA_ID = 102;
	public final static int FI_FIELD_NAME = 103;
	protected static final String FN_THRESHOLD_ID = "ThresholdId";
	protected static final String FN_FIELD_VALUES = "FieldValues";
	protected static final String FN_THRESHOLD_CRITERIA_ID = "ThresholdCriteriaId";
	protected static final String FN_FIELD_NAME = "FieldName";
static
	{
		indexMap.put(FN_THRESHOLD_ID,new Integer(FI_THRESHOLD_ID));
		indexMap.put(FN_FIELD_VALUES,new Integer(FI_FIELD_VALUES));
		indexMap.put(FN_THRESHOLD_CRITERIA_ID,new Integer(FI_THRESHOLD_CRITERIA_ID));
		indexMap.put(FN_FIELD_NAME,new Integer(FI_FIELD_NAME));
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
	public void init(mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo other)
	{
	}

	/**
	 * ctor
	 */
	public ThresholdCriteriaInfoExt()
	{
	}

	/**
	 * ctor
	 * Build the Class from another object from the same Class type
	 * @param other    the object to copy from
	 */
	public ThresholdCriteriaInfoExt(mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo other)
	{
		super(other);
		// Empty branch: there is no extra state, so the copy is exactly what the superclass
		// constructor produced.
		if (other instanceof ThresholdCriteriaInfoExt)
		{
		}
	}

	/**
	 * copyClient
	 * Copy all the data from another object
	 * @param other    the object to copy from
	 */
	public void copyData(mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo other)
	{
		super.copyData(other);
		// Same here: for any ThresholdCriteriaInfo, copyData behaves like the superclass version.
		if (other instanceof ThresholdCriteriaInfoExt)
		{
		}
	}

	/**
	 * copyServerData
	 * copies all the data from the given server-side object into itself
	 * @param other    the object to copy from
	 */
	public void copyServerData(ThresholdCriteriaInfoInt other)
	{
		// other must be a ThresholdCriteriaInfo, or the cast throws ClassCastException.
		super.copyData((mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo)other);
	}

	/**
	 * cloneMe
	 * This method is creating a new copy of itself
	 * and copy the current class data into the new one
	 * @return mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo    Ret object
	 */
	public mellano.rm3g.interfaces.datatypes.ThresholdCriteriaInfo  cloneMe()
	{
		return new ThresholdCriteriaInfoExt(this);
	}

	/**
	 * setThresholdCriteriaId
	 * 
	 * @param aThresholdCriteriaId       
	 */
	public void setThresholdCriteriaId(int aThresholdCriteriaId)
	{
		// Assigns the field inherited from ThresholdCriteriaInfo without checking it.
		thresholdCriteriaId=aThresholdCriteriaId;
	}

	/**
	 * setThresholdId
	 * 
	 * @param aThresholdId       
	 */
	public void setThresholdId(int aThresholdId)
	{
		thresholdId=aThresholdId;
	}

	/**
	 * setFieldName
	 * 
	 * @param aFieldName       
	 */
	public void setFieldName(String aFieldName)
	{
		fieldName=aFieldName;
	}

	/**
	 * setFieldValues
	 * 
	 * @param aFieldValues       
	 */
	public void setFieldValues(String aFieldValues)
	{
		fieldValues=aFieldValues;
	}

	/** 
	 * CheckData
	 * reporting all the invalid fields
	 * @exception InvalidDataException
	 */
	public void checkData() throws InvalidDataException
	{
		super.checkData();
		// No checks are added here, so errFields stays null and only super.checkData can throw.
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
		// An unknown name throws FieldNotFoundException carrying the name.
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
		// Each field is returned as a string in its own domain's format. thresholdId and
		// thresholdCriteriaId both use DOMAINentseqno.
		switch(fieldNumber)
		{

			case FI_THRESHOLD_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getThresholdId()); 

			case FI_FIELD_VALUES:
				return mellano.gen3g.domains.DOMAINtext2000.toString(getFieldValues()); 

			case FI_THRESHOLD_CRITERIA_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getThresholdCriteriaId()); 

			case FI_FIELD_NAME:
				return mellano.rm3g.domains.DOMAINurm1crfdnm.toString(getFieldName()); 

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
		// fieldValue must be a String, or the cast throws ClassCastException. A parse failure
		// throws InvalidValueException before the setter runs, so the field keeps its old value.
		switch(fieldNumber)
		{

			case FI_THRESHOLD_ID:
				setThresholdId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue)); 
				break;

			case FI_FIELD_VALUES:
				setFieldValues(mellano.gen3g.domains.DOMAINtext2000.parse((String)fieldValue)); 
				break;

			case FI_THRESHOLD_CRITERIA_ID:
				setThresholdCriteriaId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue)); 
				break;

			case FI_FIELD_NAME:
				setFieldName(mellano.rm3g.domains.DOMAINurm1crfdnm.parse((String)fieldValue)); 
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
		// True only for the four names registered in indexMap.
		return indexMap.containsKey(fieldName);
	}
}
