/*
 * Adds a parameter name and a parameter value, both strings validated against the DOMAINrmparamval
 * domain, on top of BasicData. Each method handles its two fields and delegates to the BasicData
 * method of the same name, so the unassigned and NULL handling also covers the inherited fields.
 * Both strings are required: checkData rejects either one when empty.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmparamval;

import java.io.Serializable;
import java.util.HashSet;

public class ParamsData extends BasicData implements Cloneable, Serializable 
{
	/**
	 * Field identifiers numbered from 1000.
	 */
	public static final int FI_PARAM_NAME = 1000;
	public static final int FI_PARAM_VALUE = 1001;

	protected static final String FN_PARAM_NAME = "ParamName";
	protected static final String FN_PARAM_VALUE = "ParamValue";
	
	private String paramName;
	private String paramValue;


	/**
	 * Both strings start at the domain default. This constructor does not call init itself.
	 */
	public ParamsData()
	{
		this.paramName = DOMAINrmparamval.getDefaultValue();
		this.paramValue = DOMAINrmparamval.getDefaultValue();
	}

	/**
	 * super(other) copies the inherited fields first, and init(other) adds nothing. The strings
	 * are assigned by reference, and Java strings are immutable.
	 */
	public ParamsData(ParamsData other)
	{
		super(other);
		init(other);
		this.paramName = other.paramName;
		this.paramValue = other.paramValue;
	}

	public void init()
	{
		super.init();
	}
	
	public void init(ParamsData other)
	{
	}
	
	public void copyData(ParamsData other)
	{
		super.copyData(other);
		this.paramName = other.paramName;
		this.paramValue = other.paramValue;
	}

	/**
	 * Declared to return BasicData, so a caller that needs ParamsData must cast the result.
	 */
	public BasicData cloneMe()
	{
		return new ParamsData(this);
	}

	public BasicData cloneToPublic()
	{
		ParamsData tmp = new ParamsData();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Copies its own fields first, then the inherited ones through BasicData.
	 */
	protected void setCloneToPublic(ParamsData other)
	{
		this.paramName = other.paramName;
		this.paramValue = other.paramValue;
		super.setCloneToPublic(other);
	}

	public String getParamName()
	{
		return paramName;
	}
	
	public String getParamValue()
	{
		return paramValue;
	}
	
	public void setParamName(String aParamName)
	{
		this.paramName = aParamName;
	}
	
	public void setParamValue(String aParamValue)
	{
		this.paramValue = aParamValue;
	}
	
	/**
	 * Equal only when the base fields match and both strings match under DOMAINrmparamval.equal.
	 */
	public boolean equals(Object other)
	{
		if(!(other instanceof ParamsData))
			return false;

		return super.equals(other) &&
		       DOMAINrmparamval.equal(((ParamsData)other).paramName, this.paramName) &&
		       DOMAINrmparamval.equal(((ParamsData)other).paramValue, this.paramValue);
		
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode()
	{
		return java.util.Objects.hash(super.hashCode(), paramName, paramValue);
	}

      /**
       * Base validation runs first, so a base failure throws before these fields are examined. An
       * empty string is an error in itself; a non-empty one must also pass checkValue. Both fields
       * are checked before a single exception is thrown.
       */
      public void checkData() throws 
        InvalidDataException
      {
        super.checkData();
        HashSet errFields = null;
        if (DOMAINrmparamval.isEmpty(paramName))
        {
           if (errFields == null)
              errFields = new HashSet();
           errFields.add("paramName");
        }
        else 
        {
           try
           {
              DOMAINrmparamval.checkValue(paramName);
           }
           catch(InvalidValueException ive)
           {
              if (errFields == null)
                 errFields = new HashSet();
              errFields.add("paramName");
           }
        }
        if (DOMAINrmparamval.isEmpty(paramValue))
        {
           if (errFields == null)
              errFields = new HashSet();
           errFields.add("paramValue");
        }
        else 
        {
           try
           {
              DOMAINrmparamval.checkValue(paramValue);
           }
           catch(InvalidValueException ive)
           {
              if (errFields == null)
                 errFields = new HashSet();
              errFields.add("paramValue");
           }
        }
        if (errFields != null)
          throw new InvalidDataException(errFields);
      }

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString() + "\n");
		stringBuffer.append("[paramName=" + DOMAINrmparamval.toString(paramName) + "]\n");
		stringBuffer.append("[paramValue=" + DOMAINrmparamval.toString(paramValue) + "]");
		return stringBuffer.toString();
	}
	
	/**
	 * Own fields first, then BasicData's.
	 */
	public void setUnAssignedAll()
	{
		setParamNameUnAssigned();
		setParamValueUnAssigned();
		super.setUnAssignedAll();
	}

	public void setParamNameUnAssigned()
	{
		setParamName(DOMAINrmparamval.UNASSIGNED);
	}

	public void setParamValueUnAssigned()
	{
		setParamValue(DOMAINrmparamval.UNASSIGNED);
	}
	
	/**
	 * Returns false at the first own field that is assigned; otherwise the answer depends on
	 * BasicData.
	 */
	public boolean isNotAssignedAll()
	{
		if (!DOMAINrmparamval.isNotAssigned(getParamName()))
			return false;
		if (!DOMAINrmparamval.isNotAssigned(getParamValue()))
			return false;
		return super.isNotAssignedAll();
	}

	/**
	 * A null currentData changes nothing, the base fields included. Otherwise the base fields are
	 * completed first, then each unassigned string is taken from currentData.
	 */
	public void completeNotAssignedData(ParamsData currentData)
	{
		if(currentData == null)
			return;

		super.completeNotAssignedData(currentData);
		if(DOMAINrmparamval.isNotAssigned(getParamName()))
			setParamName(currentData.getParamName());
		if(DOMAINrmparamval.isNotAssigned(getParamValue()))
			setParamValue(currentData.getParamValue());
	}

	/**
	 * Completes the base fields first, then turns each unassigned string into the domain NULL.
	 */
	public void completeNotAssignedData()
	{
		super.completeNotAssignedData();
		if(DOMAINrmparamval.isNotAssigned(getParamName()))
			setParamName(DOMAINrmparamval.NULL);
		if(DOMAINrmparamval.isNotAssigned(getParamValue()))
			setParamValue(DOMAINrmparamval.NULL);
	}

	public boolean isParamNameUnAssigned()
	{
		if (!DOMAINrmparamval.isNotAssigned(getParamName()))
			return false;
		return true;
	}

	public boolean isParamValueUnAssigned()
	{
		if (!DOMAINrmparamval.isNotAssigned(getParamValue()))
			return false;
		return true;
	}

	public boolean isParamNameNull()
	{
		if (DOMAINrmparamval.isNull(getParamName()))
			return true;
		return false;
	}

	public boolean isParamValueNull()
	{
		if (DOMAINrmparamval.isNull(getParamValue()))
			return true;
		return false;
	}

	public void setNullAll()
	{
		setParamName(DOMAINrmparamval.NULL);
		setParamValue(DOMAINrmparamval.NULL);
		super.setNullAll();
	}

}
