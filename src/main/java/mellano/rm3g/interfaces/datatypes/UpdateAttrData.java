package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmattrval;

import java.io.Serializable;
import java.util.HashSet;


/**
 * UpdateAttrData is used for updating ATTRIBUTEs values.
 */

public class UpdateAttrData
	implements Cloneable, Serializable
{
	/**
	 * Index order follows field order: name, old value, new value.
	 */
	public static final int FI_ATTR_NAME = 0;
	public static final int FI_ATTR_OLD_VAL = 1;
	public static final int FI_ATTR_NEW_VAL = 2;


	//Internal field names
	protected static final String FN_ATTR_NAME = "AttrName";
	protected static final String FN_ATTR_OLD_VAL = "AttrOldVal";
	protected static final String FN_ATTR_NEW_VAL = "AttrNewVal";

	private String attrName;
	private String attrOldVal;
	private String attrNewVal;

	public UpdateAttrData()
	{
		// init runs before the defaults are assigned, so anything an override of init stores
		// through the setters is overwritten by the three lines below.
		this.init();
		attrName = DOMAINrmattrnm.getDefaultValue();
		attrOldVal = DOMAINrmattrval.getDefaultValue();
		attrNewVal = DOMAINrmattrval.getDefaultValue();
	} //public UpdateAttrData()



	/**
	 * Constructor - Use to clone the class.
	 *@param other - The source bean to be cloned.
	 */
	public UpdateAttrData(UpdateAttrData other)
	{
		// Strings are immutable, so sharing the references with the source is enough to make an
		// independent copy.
		init(other);
		attrName = other.attrName;
		attrOldVal = other.attrOldVal;
		attrNewVal = other.attrNewVal;
	} //public UpdateAttrData(UpdateAttrData other)


	/**
	 * Initialize the private data.
	 */
	public void init()
	{
	} //public void init()


	/**
	 * Initialize the private data.
	 */
	public void init(UpdateAttrData other)
	{
	} //public void init(UpdateAttrData other)


	/**
	 * Copy the data of one bean to another.
	 */
	public void copyData(UpdateAttrData other)
	{
		attrName = other.attrName;
		attrOldVal = other.attrOldVal;
		attrNewVal = other.attrNewVal;
	} //public void copyData(UpdateAttrData other)


	public UpdateAttrData cloneMe()
	{
		return new UpdateAttrData(this);
	} //public UpdateAttrData cloneMe()


	/**
	 * Clone into a new default-initialized bean
	 * (UnAssigned and Null values are copied as well)
	 *@return cloned UpdateAttrData
	 */
	public UpdateAttrData cloneToPublic()
	{
		UpdateAttrData tmp = new UpdateAttrData();
		// Every field of the default bean is overwritten, so unassigned and null markers in the
		// source survive the copy instead of being replaced by defaults.
		tmp.setCloneToPublic(this);
		return tmp;
	} //public UpdateAttrData cloneToPublic()

	protected void setCloneToPublic(UpdateAttrData other)
	{
		attrName = other.attrName;//copy UnAssigned or Null values;
		attrOldVal = other.attrOldVal;//copy UnAssigned or Null values;
		attrNewVal = other.attrNewVal;//copy UnAssigned or Null values;
	} //protected void setCloneToPublic(UpdateAttrData other)

	public String getAttrName()
	{
		return attrName;
	} //public String getAttrName()
	public String getAttrOldVal()
	{
		return attrOldVal;
	} //public String getAttrOldVal()
	public String getAttrNewVal()
	{
		return attrNewVal;
	} //public String getAttrNewVal()
	public void setAttrName(String aAttrName)
	{
		attrName = aAttrName;
	} //public void setAttrName(String aAttrName)
	public void setAttrOldVal(String aAttrOldVal)
	{
		attrOldVal = aAttrOldVal;
	} //public void setAttrOldVal(String aAttrOldVal)
	public void setAttrNewVal(String aAttrNewVal)
	{
		attrNewVal = aAttrNewVal;
	} //public void setAttrNewVal(String aAttrNewVal)


	public boolean equals(Object other)
	{
		if (other instanceof UpdateAttrData)
		{
			// Each field is compared through its domain's equal method rather than String.equals.
			return (
				DOMAINrmattrnm.equal(((UpdateAttrData)other).attrName, attrName) &&
				DOMAINrmattrval.equal(((UpdateAttrData)other).attrOldVal, attrOldVal) &&
				DOMAINrmattrval.equal(((UpdateAttrData)other).attrNewVal, attrNewVal));
		}
		else
		{
			return false;
		}
	} //public boolean equals(Object other)

	// Built from the fields that equals compares.
	public int hashCode()
	{
		return java.util.Objects.hash(attrName, attrOldVal, attrNewVal);
	}

	public void checkData()
		throws InvalidDataException
	{
		// Created only when the first check fails, so valid data allocates nothing and a set still
		// null at the end means every rule passed.
		HashSet errFields = null; // holds the names of the fields that failed the checks;

		//check attr_name rules
		if (DOMAINrmattrnm.isEmpty(attrName))
		{
			if (errFields == null)
			{
				errFields = new HashSet();
			}
			// The recorded names are the Java field names, not the FN_ constants such as
			// "AttrName".
			errFields.add("attrName");
		}
		else
		{
			try
			{
				DOMAINrmattrnm.checkValue(attrName);
			}
			catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("attrName");
			}
		}

		//check attr_old value rules
		if ((!DOMAINrmattrval.isNull(attrOldVal)) && (!DOMAINrmattrval.isNotAssigned(attrOldVal)))
		{
			// attrOldVal is optional: a null or unassigned value skips validation entirely, while
			// attrName and attrNewVal are rejected when empty.
			try
			{
				DOMAINrmattrval.checkValue(attrOldVal);
			}
			catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("attrOldVal");
			}
		}

		//check attr_new value rules
		if (DOMAINrmattrval.isEmpty(attrNewVal))
		{
			if (errFields == null)
			{
				errFields = new HashSet();
			}
			errFields.add("attrNewVal");
		}
		else
		{
			try
			{
				DOMAINrmattrval.checkValue(attrNewVal);
			}
			catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("attrNewVal");
			}
		}

		// Every field is checked before throwing, so the exception carries all failing names at
		// once rather than only the first.
		if (errFields != null)
		{
			// some rules are violated
			throw new InvalidDataException(errFields);
		}
	} //public void checkData()

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer().append("[attrName=").append(DOMAINrmattrnm.toString(attrName)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[attrOldVal=").append(DOMAINrmattrval.toString(attrOldVal)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[attrNewVal=").append(DOMAINrmattrval.toString(attrNewVal)).append("]").toString());
		return stringBuffer.toString();
	} //public String toString()
	/**
	 * Set all the fields of the class with the unassigned value.
	 */
	public void setUnAssignedAll()
	{
		setAttrNameUnAssigned();
		setAttrOldValUnAssigned();
		setAttrNewValUnAssigned();
	} //public void setUnAssignedAll()


	/**
	 * Set attrName field with the unassigned value.
	 */
	public void setAttrNameUnAssigned()
	{
		setAttrName(DOMAINrmattrnm.UNASSIGNED);
	} //public void setAttrNameUnAssigned()
	/**
	 * Set attrOldVal field with the unassigned value.
	 */
	public void setAttrOldValUnAssigned()
	{
		setAttrOldVal(DOMAINrmattrval.UNASSIGNED);
	} //public void setAttrOldValUnAssigned()
	/**
	 * Set attrNewVal field with the unassigned value.
	 */
	public void setAttrNewValUnAssigned()
	{
		setAttrNewVal(DOMAINrmattrval.UNASSIGNED);
	} //public void setAttrNewValUnAssigned()
	/**
	 * Are all the fields of the class with the unassigned value.
	 */
	public boolean isNotAssignedAll()
	{
		// Returns false at the first field holding anything other than the unassigned marker.
		if (! DOMAINrmattrnm.isNotAssigned(getAttrName()))
		{
			return false;
		}
		if (! DOMAINrmattrval.isNotAssigned(getAttrOldVal()))
		{
			return false;
		}
		if (! DOMAINrmattrval.isNotAssigned(getAttrNewVal()))
		{
			return false;
		}
		return true;
	} //public boolean isNotAssignedAll()


	/**
	 * Complete data for all fields with the not assigned value with the
	 * value of the parameter. 
	 */
	public void completeNotAssignedData(UpdateAttrData currentData)
	{
		if (currentData == null)
		{
			// With no source to take values from, this bean is left unchanged, unassigned fields
			// included.
			return;
		}
		// Only fields holding the unassigned marker are replaced; fields set to null or to a real
		// value keep what they have.
		if (DOMAINrmattrnm.isNotAssigned(getAttrName()))
		{
			setAttrName(currentData.getAttrName());
		}
		if (DOMAINrmattrval.isNotAssigned(getAttrOldVal()))
		{
			setAttrOldVal(currentData.getAttrOldVal());
		}
		if (DOMAINrmattrval.isNotAssigned(getAttrNewVal()))
		{
			setAttrNewVal(currentData.getAttrNewVal());
		}
	} //public void completeNotAssignedData(UpdateAttrData currentData)
	/**
	 * Complete data for all fields with the not assigned value with the NULL value. 
	 */
	public void completeNotAssignedData()
	{
		if (DOMAINrmattrnm.isNotAssigned(getAttrName()))
		{
			setAttrName(DOMAINrmattrnm.NULL);
		}
		if (DOMAINrmattrval.isNotAssigned(getAttrOldVal()))
		{
			setAttrOldVal(DOMAINrmattrval.NULL);
		}
		if (DOMAINrmattrval.isNotAssigned(getAttrNewVal()))
		{
			setAttrNewVal(DOMAINrmattrval.NULL);
		}
	} //public void completeNotAssignedData()


	/**
	 * is attrName field with the unassigned value.
	 */
	public boolean isAttrNameUnAssigned()
	{
		if (! DOMAINrmattrnm.isNotAssigned(getAttrName()))
		{
			return false;
		}
		return true;
	} //public boolean isAttrNameUnAssigned()
	/**
	 * is attrOldVal field with the unassigned value.
	 */
	public boolean isAttrOldValUnAssigned()
	{
		if (! DOMAINrmattrval.isNotAssigned(getAttrOldVal()))
		{
			return false;
		}
		return true;
	} //public boolean isAttrOldValUnAssigned()
	/**
	 * is attrNewVal field with the unassigned value.
	 */
	public boolean isAttrNewValUnAssigned()
	{
		if (! DOMAINrmattrval.isNotAssigned(getAttrNewVal()))
		{
			return false;
		}
		return true;
	} //public boolean isAttrNewValUnAssigned()
	/**
	 * is attrName field with the null value.
	 */
	public boolean isAttrNameNull()
	{
		if (DOMAINrmattrnm.isNull(getAttrName()))
		{
			return true;
		}
		return false;
	} //public boolean isAttrNameNull()
	/**
	 * is attrOldVal field with the null value.
	 */
	public boolean isAttrOldValNull()
	{
		if (DOMAINrmattrval.isNull(getAttrOldVal()))
		{
			return true;
		}
		return false;
	} //public boolean isAttrOldValNull()
	/**
	 * is attrNewVal field with the null value.
	 */
	public boolean isAttrNewValNull()
	{
		if (DOMAINrmattrval.isNull(getAttrNewVal()))
		{
			return true;
		}
		return false;
	} //public boolean isAttrNewValNull()
	/**
	 * Set all the fields of the class with the NULL value.
	 */
	public void setNullAll()
	{
		setAttrName(DOMAINrmattrnm.NULL);
		setAttrOldVal(DOMAINrmattrval.NULL);
		setAttrNewVal(DOMAINrmattrval.NULL);
	} //public void setNullAll()
}
