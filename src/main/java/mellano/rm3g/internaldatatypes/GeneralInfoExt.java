package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1srchkey;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.interfaces.datatypes.GeneralInfo;
import mellano.rm3g.internaldatatypes.interfaces.GeneralInfoInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GeneralInfoExt Extended class for general information
 */
public class GeneralInfoExt extends mellano.rm3g.interfaces.datatypes.GeneralInfo implements GeneralInfoInt
{
	/**
	 * HashMap to get field index by field name.
	 *
	 */
	protected static HashMap indexMap = new HashMap();

	/**
	 * Field indexes run from 100 to 103. getData(int) and setData(int, Object) accept only these
	 * and throw FieldNotFoundException for any other number.
	 */
	public static final int FI_EXTENDED_VALUE = 100;
	public static final int FI_SEARCH_KEY1 = 101;
	public static final int FI_LAST_UPDATE_STAMP = 102;
	public static final int FI_ST_UPDATE_DATE = 103;

	/**
	 * These names are the keys of indexMap and are matched case-sensitively, so "ExtendedValue"
	 * resolves but "extendedValue" does not.
	 */
	protected static final String FN_EXTENDED_VALUE = "ExtendedValue";
	protected static final String FN_SEARCH_KEY1 = "SearchKey1";
	protected static final String FN_LAST_UPDATE_STAMP = "LastUpdateStamp";
	protected static final String FN_ST_UPDATE_DATE = "StUpdateDate";


	/**
	 * static init
	 */
	static {
		// indexMap is filled once when the class loads. A new field needs an FI_ constant, an FN_
		// name, an entry here and a case in both getData(int) and setData(int, Object).
		indexMap.put(FN_EXTENDED_VALUE, new Integer(FI_EXTENDED_VALUE));
		indexMap.put(FN_SEARCH_KEY1, new Integer(FI_SEARCH_KEY1));
		indexMap.put(FN_LAST_UPDATE_STAMP, new Integer(FI_LAST_UPDATE_STAMP));
		indexMap.put(FN_ST_UPDATE_DATE, new Integer(FI_ST_UPDATE_DATE));
	}

	/**
	 * Default constructor.
	 */
	public GeneralInfoExt()
	{
		super();
		// Each extended field starts at its domain's default rather than at Java's null or zero.
		extendedValue = DOMAINrmid.getDefaultValue();
		searchKey1 = DOMAINrm1srchkey.getDefaultValue();
		stUpdateDate = DOMAINdatetimex.getDefaultValue();
		lastUpdateStamp = DOMAINdlupdstmp.getDefaultValue();
	}

	/**
	 * Super copy constructor.
	 *
	 * @param other super class instance
	 */
	public GeneralInfoExt(mellano.rm3g.interfaces.datatypes.GeneralInfo other)
	{
		super(other);
		// Only an extended source carries these four fields; a plain GeneralInfo leaves them at
		// domain defaults.
		if (other instanceof GeneralInfoExt)
		{
			extendedValue = ((GeneralInfoExt) other).extendedValue;
			searchKey1 = ((GeneralInfoExt) other).searchKey1;
			// The Date reference is shared with the source, not duplicated.
			stUpdateDate = ((GeneralInfoExt) other).stUpdateDate;
			lastUpdateStamp = ((GeneralInfoExt) other).lastUpdateStamp;
		}
		else
		{
			extendedValue = DOMAINrmid.getDefaultValue();
			searchKey1 = DOMAINrm1srchkey.getDefaultValue();
			stUpdateDate = DOMAINdatetimex.getDefaultValue();
			lastUpdateStamp = DOMAINdlupdstmp.getDefaultValue();
		}
	}

	public void init(){}
	public void init(mellano.rm3g.interfaces.datatypes.GeneralInfo other){}

	/**
	 * Copies data from the given datatype to the current datatype.
	 *
	 * @param other The other data type to copy data from it.
	 */
	
	public void copyData(mellano.rm3g.interfaces.datatypes.GeneralInfo other)
	{
		super.copyData(other);
		// With a plain GeneralInfo source only the superclass part is copied, and the four
		// extended fields keep their current values. The copy constructor resets them to defaults
		// instead.
		if (other instanceof GeneralInfoExt)
		{
			extendedValue = ((GeneralInfoExt) other).extendedValue;
			searchKey1 = ((GeneralInfoExt) other).searchKey1;
			stUpdateDate = ((GeneralInfoExt) other).stUpdateDate;
			lastUpdateStamp = ((GeneralInfoExt) other).lastUpdateStamp;
		}
	}

	public void copyServerData(GeneralInfoInt other)
	{
		// The argument is cast to GeneralInfoExt without a type check, so anything else throws
		// ClassCastException. If it is a GeneralInfo, the superclass data has already been copied
		// by then.
		super.copyData((GeneralInfo) other);
		extendedValue = ((GeneralInfoExt) other).extendedValue;
		searchKey1 = ((GeneralInfoExt) other).searchKey1;
		stUpdateDate = ((GeneralInfoExt) other).stUpdateDate;
		lastUpdateStamp = ((GeneralInfoExt) other).lastUpdateStamp;
	}

	/**
	 * Clone this object.
	 *
	 * @return clone of this object.
	 */
	
	public mellano.rm3g.interfaces.datatypes.GeneralInfo cloneMe()
	{
		// Goes through the copy constructor, so the clone shares the stUpdateDate instance with
		// this object.
		return new GeneralInfoExt(this);
	}

	public String getExtendedValue()
	{
		return extendedValue;
	}

	public String getSearchKey1()
	{
		return searchKey1;
	}

	public Date getStUpdateDate()
	{
		// Returns a copy, so a caller changing the returned Date cannot alter this object's value.
		return (stUpdateDate == null ? null : (Date)stUpdateDate.clone());
	}

	public short getLastUpdateStamp()
	{
		return lastUpdateStamp;
	}

	public void setExtendedValue(String aExtendedValue)
	{
		extendedValue = aExtendedValue;
	}

	public void setSearchKey1(String aSearchKey1)
	{
		searchKey1 = aSearchKey1;
	}

	public void setStUpdateDate(Date aStUpdateDate)
	{
		stUpdateDate = aStUpdateDate;
	}

	public void setLastUpdateStamp(short aLastUpdateStamp)
	{
		lastUpdateStamp = aLastUpdateStamp;
	}

	public boolean equals(Object other)
	{
		// Also rejects null and plain GeneralInfo instances, even ones whose superclass fields
		// match.
		if (! (other instanceof GeneralInfoExt))
			return false;

		return super.equals(other) &&
			DOMAINrmid.equal(((GeneralInfoExt) other).extendedValue, extendedValue) &&
			DOMAINrm1srchkey.equal(((GeneralInfoExt) other).searchKey1, searchKey1) &&
			DOMAINdatetimex.equal(((GeneralInfoExt) other).stUpdateDate, stUpdateDate) &&
			(((GeneralInfoExt) other).lastUpdateStamp == lastUpdateStamp);
	}

	protected String extendedValue;
	protected String searchKey1;
	protected Date stUpdateDate;
	protected short lastUpdateStamp;



	/**
	 * Check data validity.
	 * Iterates through all of the business object data members and calls checkValue method on the appropriate domain to
	 * check whether the data is valid or not.
	 * If one of the validity checks failed, an InvalidDataException is thrown with the relevant fields added to the
	 * error list.
	 *
	 * @throws InvalidDataException if any of the fields is invalid
	 */
	public void checkData() throws InvalidDataException
	{
		// A failure in the superclass check throws before any field below is examined.
		super.checkData();
		
			// Stays null unless a check fails, so a fully valid object allocates no set.
			HashSet errFields = null;

			
			// Null values count as valid and are never passed to checkValue.
			if (!DOMAINrmid.isNull(extendedValue))
			{	
				try
				{
					DOMAINrmid.checkValue(extendedValue);
                }
                catch (InvalidValueException ive)
                {
                	if (errFields == null) errFields = new HashSet();
                	// Errors are recorded under member names such as "extendedValue", not the
                	// capitalized names used by getData and setData.
                	errFields.add("extendedValue");
                }
			}
				
			if (!DOMAINrm1srchkey.isNull(searchKey1))
			{	
				try
				{
					DOMAINrm1srchkey.checkValue(searchKey1);
                }
                catch (InvalidValueException ive)
                {
                	if (errFields == null) errFields = new HashSet();
                	errFields.add("searchKey1");
                }
			}
				
			if (!DOMAINdatetimex.isNull(stUpdateDate))
			{	
				try
				{
					DOMAINdatetimex.checkValue(stUpdateDate);
                }
                catch (InvalidValueException ive)
                {
                	if (errFields == null) errFields = new HashSet();
                	errFields.add("stUpdateDate");
                }
			}
				
			if (!DOMAINdlupdstmp.isNull(lastUpdateStamp))
			{	
				try
				{
					DOMAINdlupdstmp.checkValue(lastUpdateStamp);
                }
                catch (InvalidValueException ive)
                {
                	if (errFields == null) errFields = new HashSet();
                	errFields.add("lastUpdateStamp");
                }
			}
				
			// Every invalid field is collected first, so one exception reports them all.
			if (errFields != null)
				throw new InvalidDataException(errFields);		
	}

	/**
	 * Creates a representation of this object to be passed to the server.
	 *
	 * @return String representation of this object, ready to be sent to the server
	 */
	public String toServerString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		
		// Each field becomes one "[name=value]" entry per line, in this fixed order, with no
		// newline after the last entry.
		stringBuffer.append("[extendedValue=" + DOMAINrmid.toString(extendedValue) + "]\n");
		stringBuffer.append("[searchKey1=" + DOMAINrm1srchkey.toString(searchKey1) + "]\n");
		stringBuffer.append("[stUpdateDate=" + DOMAINdatetimex.toString(stUpdateDate) + "]\n");
		stringBuffer.append("[lastUpdateStamp=" + DOMAINdlupdstmp.toString(lastUpdateStamp) + "]");

		return stringBuffer.toString();
	}

	/**
	 * return the value of the requested field (Represented as a String).
	 *
	 * @param fieldName name of requested field
	 * @return value of requested field
	 * @throws FieldNotFoundException if requested field does not exist in the object.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		// For example, "SearchKey1" maps to 101, which getData(int) turns into the domain's string
		// form of searchKey1.
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		}
		else
			throw new FieldNotFoundException(fieldName);
	}

	/**
	 * return the value of the requested field (Represented as a String).
	 *
	 * @param fieldNumber index of requested field
	 * @return value of requested field
	 * @throws FieldNotFoundException if requested field does not exist in the object.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		switch (fieldNumber) {

			case FI_EXTENDED_VALUE :
				return DOMAINrmid.toString(getExtendedValue());

			case FI_SEARCH_KEY1 :
				return DOMAINrm1srchkey.toString(getSearchKey1());

			case FI_LAST_UPDATE_STAMP :
				// The short stamp is returned as a string, like every field of this class.
				return DOMAINdlupdstmp.toString(getLastUpdateStamp());

			case FI_ST_UPDATE_DATE :
				return DOMAINdatetimex.toString(getStUpdateDate());

		default : 
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Sets the value of a field in the object, based on field name.
	 *
	 * @param fieldName name of requested field
	 * @param fieldValue value of requested field
	 * @throws FieldNotFoundException if requested field does not exist in the object.
	 * @throws InvalidValueException if fieldValue is not legal
	 */
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		}
		else
			throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Sets the value of a field in the object, based on field index.
	 *
	 * @param fieldNumber index of requested field
	 * @param fieldValue value of requested field
	 * @throws FieldNotFoundException if requested field does not exist in the object.
	 * @throws InvalidValueException if fieldValue is not legal
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		switch (fieldNumber) {

			case FI_EXTENDED_VALUE :
				// fieldValue must be a String for every field here; any other type throws
				// ClassCastException.
				setExtendedValue(DOMAINrmid.parse((String)fieldValue));
				break;

			case FI_SEARCH_KEY1 :
				setSearchKey1(DOMAINrm1srchkey.parse((String)fieldValue));
				break;

			case FI_LAST_UPDATE_STAMP :
				setLastUpdateStamp(DOMAINdlupdstmp.parse((String)fieldValue));
				break;

			case FI_ST_UPDATE_DATE :
				setStUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
				break;

		default : 
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Does this field exist on this object?
	 *
	 * @param fieldName name of checked field
	 * @return true if field exists
	 */
	public boolean isExist(String fieldName)
	{
		return indexMap.containsKey(fieldName);
	}
}
