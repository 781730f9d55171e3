package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINgnlgcldttp;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;


/**
 * UpdateLogicalDate is used for updating
 * LOGICAL_DATEs values.
 */

public class UpdateLogicalDate
	implements Cloneable, Serializable
{
	public static final int FI_DATE_TYPE = 0;
	public static final int FI_UPDATE_DATE = 1;


	//Internal field names
	protected static final String FN_DATE_TYPE = "DateType";
	protected static final String FN_UPDATE_DATE = "UpdateDate";

	private byte dateType;
	private Date updateDate;

	public UpdateLogicalDate()
	{
		// init runs before the defaults are assigned, so values an override of init sets through
		// the setters are overwritten.
		this.init();
		dateType = DOMAINgnlgcldttp.getDefaultValue();
		updateDate = DOMAINdate.getDefaultValue();
	} //public UpdateLogicalDate()



	/**
	 * Constructor - Use to clone the class.
	 *@param other - The source bean to be cloned.
	 */
	public UpdateLogicalDate(UpdateLogicalDate other)
	{
		init(other);
		dateType = other.dateType;
		// Date is mutable, so the copy gets its own instance; changing either bean's date later
		// does not affect the other.
		updateDate = other.updateDate == null? null : (Date)other.updateDate.clone();
	} //public UpdateLogicalDate(UpdateLogicalDate other)


	/**
	 * Initialize the private data.
	 */
	public void init()
	{
	} //public void init()


	/**
	 * Initialize the private data.
	 */
	public void init(UpdateLogicalDate other)
	{
	} //public void init(UpdateLogicalDate other)


	/**
	 * Copy the data of one bean to another.
	 */
	public void copyData(UpdateLogicalDate other)
	{
		dateType = other.dateType;
		// Unlike the copy constructor, this shares the other bean's Date instance, so mutating it
		// through either bean is visible in both.
		updateDate = other.updateDate;
	} //public void copyData(UpdateLogicalDate other)


	public UpdateLogicalDate cloneMe()
	{
		return new UpdateLogicalDate(this);
	} //public UpdateLogicalDate cloneMe()


	/**
	 * Clone into a new default-initialized bean
	 * (UnAssigned and Null values are copied as well)
	 *@return cloned UpdateLogicalDate
	 */
	public UpdateLogicalDate cloneToPublic()
	{
		UpdateLogicalDate tmp = new UpdateLogicalDate();
		tmp.setCloneToPublic(this);
		return tmp;
	} //public UpdateLogicalDate cloneToPublic()

	protected void setCloneToPublic(UpdateLogicalDate other)
	{
		dateType = other.dateType;//copy UnAssigned or Null values;
		// The getter already hands back a copy, so the clone here gives a further independent
		// instance; null stays null.
		Date tmp2 = other.getUpdateDate(); updateDate = tmp2 == null? null : (Date)tmp2.clone();//copy UnAssigned or Null values;
	} //protected void setCloneToPublic(UpdateLogicalDate other)

	public byte getDateType()
	{
		return dateType;
	} //public byte getDateType()
	public Date getUpdateDate()
	{
		// Returns a copy, so callers cannot change the stored date through the returned object.
		return updateDate == null? null : (Date)updateDate.clone();
	} //public Date getUpdateDate()
	public void setDateType(byte aDateType)
	{
		dateType = aDateType;
	} //public void setDateType(byte aDateType)
	public void setUpdateDate(Date aUpdateDate)
	{
		// Stores the caller's instance as it is; mutating that Date afterwards changes this bean
		// as well.
		updateDate = aUpdateDate;
	} //public void setUpdateDate(Date aUpdateDate)


	public boolean equals(Object other)
	{
		if (other instanceof UpdateLogicalDate)
		{
			// dateType is a primitive byte and is compared with ==; the date goes through
			// DOMAINdate.equal.
			return (
				(dateType == ((UpdateLogicalDate)other).dateType) &&
				DOMAINdate.equal(((UpdateLogicalDate)other).updateDate, updateDate));
		}
		else
		{
			return false;
		}
	} //public boolean equals(Object other)

	// Built from the fields that equals compares.
	public int hashCode()
	{
		return java.util.Objects.hash(dateType, updateDate);
	}

	public void checkData()
		throws InvalidDataException
	{
		HashSet errFields = null; // holds the names of the fields that failed the checks;

		//check date_type rules
		if (DOMAINgnlgcldttp.isEmpty(dateType))
		{
			if (errFields == null)
			{
				errFields = new HashSet();
			}
			errFields.add("dateType");
		}
		else
		{
			try
			{
				DOMAINgnlgcldttp.checkValue(dateType);
			}
			catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("dateType");
			}
		}

		//check update_date rules
		if (DOMAINdate.isEmpty(updateDate))
		{
			if (errFields == null)
			{
				errFields = new HashSet();
			}
			errFields.add("updateDate");
		}
		else
		{
			try
			{
				DOMAINdate.checkValue(updateDate);
			}
			catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();
				}
				errFields.add("updateDate");
			}
		}

		// Both fields are required; each is checked before throwing, so every failing name is
		// reported together.
		if (errFields != null)
		{
			// some rules are violated
			throw new InvalidDataException(errFields);
		}
	} //public void checkData()

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer().append("[dateType=").append(DOMAINgnlgcldttp.toString(dateType)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[updateDate=").append(DOMAINdate.toString(updateDate)).append("]").toString());
		return stringBuffer.toString();
	} //public String toString()
	/**
	 * Set all the fields of the class with the unassigned value.
	 */
	public void setUnAssignedAll()
	{
		setDateTypeUnAssigned();
		setUpdateDateUnAssigned();
	} //public void setUnAssignedAll()


	/**
	 * Set dateType field with the unassigned value.
	 */
	public void setDateTypeUnAssigned()
	{
		setDateType(DOMAINgnlgcldttp.UNASSIGNED);
	} //public void setDateTypeUnAssigned()
	/**
	 * Set updateDate field with the unassigned value.
	 */
	public void setUpdateDateUnAssigned()
	{
		setUpdateDate(DOMAINdate.UNASSIGNED);
	} //public void setUpdateDateUnAssigned()
	/**
	 * Are all the fields of the class with the unassigned value.
	 */
	public boolean isNotAssignedAll()
	{
		if (! DOMAINgnlgcldttp.isNotAssigned(getDateType()))
		{
			return false;
		}
		if (! DOMAINdate.isNotAssigned(getUpdateDate()))
		{
			return false;
		}
		return true;
	} //public boolean isNotAssignedAll()


	/**
	 * Complete data for all fields with the not assigned value with the
	 * value of the parameter. 
	 */
	public void completeNotAssignedData(UpdateLogicalDate currentData)
	{
		if (currentData == null)
		{
			return;
		}
		if (DOMAINgnlgcldttp.isNotAssigned(getDateType()))
		{
			setDateType(currentData.getDateType());
		}
		if (DOMAINdate.isNotAssigned(getUpdateDate()))
		{
			// Takes the date through currentData's getter, so this bean receives a copy rather
			// than sharing currentData's instance.
			setUpdateDate(currentData.getUpdateDate());
		}
	} //public void completeNotAssignedData(UpdateLogicalDate currentData)
	/**
	 * Complete data for all fields with the not assigned value with the NULL value. 
	 */
	public void completeNotAssignedData()
	{
		if (DOMAINgnlgcldttp.isNotAssigned(getDateType()))
		{
			setDateType(DOMAINgnlgcldttp.NULL);
		}
		if (DOMAINdate.isNotAssigned(getUpdateDate()))
		{
			setUpdateDate(DOMAINdate.NULL);
		}
	} //public void completeNotAssignedData()


	/**
	 * is dateType field with the unassigned value.
	 */
	public boolean isDateTypeUnAssigned()
	{
		if (! DOMAINgnlgcldttp.isNotAssigned(getDateType()))
		{
			return false;
		}
		return true;
	} //public boolean isDateTypeUnAssigned()
	/**
	 * is updateDate field with the unassigned value.
	 */
	public boolean isUpdateDateUnAssigned()
	{
		if (! DOMAINdate.isNotAssigned(getUpdateDate()))
		{
			return false;
		}
		return true;
	} //public boolean isUpdateDateUnAssigned()
	/**
	 * is dateType field with the null value.
	 */
	public boolean isDateTypeNull()
	{
		if (DOMAINgnlgcldttp.isNull(getDateType()))
		{
			return true;
		}
		return false;
	} //public boolean isDateTypeNull()
	/**
	 * is updateDate field with the null value.
	 */
	public boolean isUpdateDateNull()
	{
		if (DOMAINdate.isNull(getUpdateDate()))
		{
			return true;
		}
		return false;
	} //public boolean isUpdateDateNull()
	/**
	 * Set all the fields of the class with the NULL value.
	 */
	public void setNullAll()
	{
		setDateType(DOMAINgnlgcldttp.NULL);
		setUpdateDate(DOMAINdate.NULL);
	} //public void setNullAll()
}
