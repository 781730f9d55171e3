package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Data object for bulk package creation criteria. Each field has three states: a real value, an
 * UNASSIGNED marker meaning "not supplied, take the current value", and a NULL marker. An array
 * field is UNASSIGNED when it is a one-element array whose first element is unassigned. A null or
 * empty array always counts as assigned.
 */
public class CreateBulkPackagesCriteriaData extends BasicData implements Cloneable,Serializable
{
	// FieldId constants
	public static final int FI_RSC_TYPE = 1000 ;
	public static final int FI_SPECIAL_CRITERIA_IND = 1001 ;
	public static final int FI_RSC_QUANTITY = 1002 ;
	public static final int FI_FIRST_RSC_VALUE = 1003 ;
	public static final int FI_CAT_VALUE = 1004 ;
	public static final int FI_RSC_ATTRIBUTES = 1005 ;
	public static final int FI_RSC_TYPE_FOR_VALUE = 1006 ;
	public static final int FI_RSC_VALUES = 1007 ;

	// FieldName constants
	protected static final String FN_RSC_TYPE = "RscType" ;
	protected static final String FN_SPECIAL_CRITERIA_IND = "SpecialCriteriaInd" ;
	protected static final String FN_RSC_QUANTITY = "RscQuantity" ;
	protected static final String FN_FIRST_RSC_VALUE = "FirstRscValue" ;
	protected static final String FN_CAT_VALUE = "CatValue" ;
	protected static final String FN_RSC_ATTRIBUTES = "RscAttributes" ;
	protected static final String FN_RSC_TYPE_FOR_VALUE = "RscTypeForValue" ;
	protected static final String FN_RSC_VALUES = "RscValues" ;

	// Fields data members
	private String rscType ;
	private byte specialCriteriaInd ;
	private int rscQuantity ;
	private String firstRscValue ;
	private String catValue ;
	private AttributesData[] rscAttributes ;
	private String rscTypeForValue ;
	private String[] rscValues ;

	/**
	 * Constructs a new CreateBulkPackagesCriteriaData object.
	 */
	public CreateBulkPackagesCriteriaData()
	{
		// rscAttributes is not set here; init() gives it an empty array. rscValues starts empty,
		// which counts as assigned, not unassigned.
		rscType = DOMAINrmrctp.getDefaultValue() ;
		specialCriteriaInd = DOMAINyesnoind.getDefaultValue() ;
		rscQuantity = DOMAINrmrsrqty.getDefaultValue() ;
		firstRscValue = DOMAINrmid.getDefaultValue() ;
		catValue = DOMAINrmcatval.getDefaultValue() ;
		rscTypeForValue = DOMAINrmrctp.getDefaultValue() ;
		rscValues = new String[0];

	}

	/**
	* Constructs a new CreateBulkPackagesCriteriaData with initial values set according
	* to the <code>other</code> object.<br>
	* The compound data members are copied with their own <code>cloneMe</code> method.
	*
	* @param other		  another CreateBulkPackagesCriteriaData object with known data.
	*/
	public CreateBulkPackagesCriteriaData(CreateBulkPackagesCriteriaData other)
	{
		super(other);

		// Any failure goes through rethrow, so a checked exception from cloneMe escapes unwrapped.
		try
		{
			// first clone the compound data members
			init(other);

			// now clone the basic data types data members

			rscType = other.rscType ;
			specialCriteriaInd = other.specialCriteriaInd ;
			rscQuantity = other.rscQuantity ;
			firstRscValue = other.firstRscValue ;
			catValue = other.catValue ;
			rscTypeForValue = other.rscTypeForValue ;

			if (other.rscValues == null)
			{
				rscValues = null ;
			}
			else
			{
				// Sharing String elements between the copies is enough, because Strings are
				// immutable.
				rscValues = other.rscValues.clone() ;

				for (int i = 0 ; i < other.rscValues.length ; i++)
				{
					// clone simple type
					rscValues[i] = other.rscValues[i] ;
				}
			}
		}
		catch (Throwable thrown)
		{
			 throw rethrow(thrown);
		}

	}

	/**
	* Initialize CreateBulkPackagesCriteriaData object.
	*/
	public void init()
	{
		super.init();

		rscAttributes = new AttributesData[0];
	}

	/**
	* Initialize CreateBulkPackagesCriteriaData object.
	*
	* @param other		  reference for CreateBulkPackagesCriteriaData object.
	*/
	public void init(CreateBulkPackagesCriteriaData other)
	{
		try
		{
			// A null array stays null and null elements stay null. Every other element becomes a
			// separate copy from its own cloneMe, so edits on this object do not reach other.
			if (other.rscAttributes == null)
			{
				rscAttributes = null ;
			}
			else
			{
				rscAttributes = other.rscAttributes.clone() ;

				for (int i = 0 ; i < other.rscAttributes.length ; i++)
				{
					// clone compound type
					rscAttributes[i] = (other.rscAttributes[i] == null) ? null : (AttributesData)other.rscAttributes[i].cloneMe() ;
				}
			}
		}
		catch (Throwable thrown)
		{
			 throw rethrow(thrown);
		}
	}

	/**
	 * Initialize this data object with the data
	 * of another data object.<br>
	 *
	 * @param other		  other data object.
	 */
	public void copyData(CreateBulkPackagesCriteriaData other)
	{
		// Unlike the copy constructor, this reuses this object's arrays when their length already
		// matches other's and writes the new elements into them in place. A caller still holding
		// the old array from a getter then sees the new contents. A null array or a length
		// mismatch replaces the array with a fresh copy.
		try
		{
			super.copyData(other);

			rscType = other.rscType ;
			specialCriteriaInd = other.specialCriteriaInd ;
			rscQuantity = other.rscQuantity ;
			firstRscValue = other.firstRscValue ;
			catValue = other.catValue ;

			if (other.rscAttributes == null)
			{
				rscAttributes = null ;
			}
			else
			{
				if (rscAttributes == null)
				{
					rscAttributes = other.rscAttributes.clone() ;
				}
				else if (rscAttributes.length != other.rscAttributes.length)
				{
					rscAttributes = other.rscAttributes.clone() ;
				}

				for (int i = 0 ; i < other.rscAttributes.length ; i++)
				{
					// clone compound type
					rscAttributes[i] = (other.rscAttributes[i] == null) ? null : (AttributesData)other.rscAttributes[i].cloneMe() ;
				}
			}

			rscTypeForValue = other.rscTypeForValue ;

			if (other.rscValues == null)
			{
				rscValues = null ;
			}
			else
			{
				if (rscValues == null)
				{
					rscValues = other.rscValues.clone() ;
				}
				else if (rscValues.length != other.rscValues.length)
				{
					rscValues = other.rscValues.clone() ;
				}

				for (int i = 0 ; i < other.rscValues.length ; i++)
				{
					// clone simple type
					rscValues[i] = other.rscValues[i] ;
				}
			}
		}
        catch (Throwable thrown)
        {
             throw rethrow(thrown);
        }
	}

	/**
	 * Creates and returns a new data object which is a copy of this object,
	 * made with the copy constructor.<br><br>
	 *
	 * <i> It is the responsibility of the developer who invokes this method to
	 * cast the returned instance to "CreateBulkPackagesCriteriaData" before using it.</i>
	 *
	 * @return	a clone of this instance
	 */
	public BasicData cloneMe()
	{
		// Deep copy: attribute elements are copied by their cloneMe, while strings are shared.
		return new CreateBulkPackagesCriteriaData(this);
	}

	/**
	 * Create a public copy of this data object.<br>
	 * @return	a public copy of this instance
	 */
	public BasicData cloneToPublic()
	{
		// Starts from a default-constructed object, then overwrites every field from this one.
		CreateBulkPackagesCriteriaData tmp = new CreateBulkPackagesCriteriaData() ;

		tmp.setCloneToPublic(this) ;
		return tmp ;
	}

	/**
	 * Sets this data object with the public values of another data object.<br>
	 * @param other			other data object
	 */
	protected void setCloneToPublic(CreateBulkPackagesCriteriaData other)
	{
		// Arrays are read through the getters, so an overriding getter is respected. New arrays
		// are built, so this object never shares them with other. The superclass part is copied
		// last.
		rscType = other.rscType ;
		specialCriteriaInd = other.specialCriteriaInd ;
		rscQuantity = other.rscQuantity ;
		firstRscValue = other.firstRscValue ;
		catValue = other.catValue ;

		AttributesData [] otherAttributes = other.getRscAttributes() ;
		if (otherAttributes == null)
		{
			rscAttributes = null ;
		}
		else
		{
			rscAttributes = new AttributesData [otherAttributes.length] ;
			for (int i=0 ; i<rscAttributes.length ; i++)
			{
				// cloneToPublic compound type
				rscAttributes[i] = (otherAttributes[i] == null) ? null : (AttributesData) otherAttributes[i].cloneToPublic() ;
			}
		}

		rscTypeForValue = other.rscTypeForValue ;

		String [] otherValues = other.getRscValues() ;
		if (otherValues == null)
		{
			rscValues = null ;
		}
		else
		{
			rscValues = new String [otherValues.length] ;
			for (int i=0 ; i<rscValues.length ; i++)
			{
				// cloneToPublic simple type
				rscValues[i] = otherValues[i] ;
			}
		}

		super.setCloneToPublic(other) ;
	}

	/**
	 * Get data for field RscType.
	 *
	 * @return	RscType data value
	 */
	public String getRscType()
	{
		return rscType ;
	}
	/**
	 * Get data for field SpecialCriteriaInd.
	 *
	 * @return	SpecialCriteriaInd data value
	 */
	public byte getSpecialCriteriaInd()
	{
		return specialCriteriaInd ;
	}
	/**
	 * Get data for field RscQuantity.
	 *
	 * @return	RscQuantity data value
	 */
	public int getRscQuantity()
	{
		return rscQuantity ;
	}
	/**
	 * Get data for field FirstRscValue.
	 *
	 * @return	FirstRscValue data value
	 */
	public String getFirstRscValue()
	{
		return firstRscValue ;
	}
	/**
	 * Get data for field CatValue.
	 *
	 * @return	CatValue data value
	 */
	public String getCatValue()
	{
		return catValue ;
	}
	/**
	 * Get data for field RscAttributes.
	 *
	 * @return	RscAttributes data value
	 */
	public AttributesData[] getRscAttributes()
	{
		return rscAttributes ;
	}
	/**
	 * Get data for field RscTypeForValue.
	 *
	 * @return	RscTypeForValue data value
	 */
	public String getRscTypeForValue()
	{
		return rscTypeForValue ;
	}
	/**
	 * Get data for field RscValues.
	 *
	 * @return	RscValues data value
	 */
	public String[] getRscValues()
	{
		return rscValues ;
	}

	/**
	 * Set data for field RscType.<br>
	 * @param aRscType	New RscType data value.
	 */
	public void setRscType(String aRscType)
	{
		rscType = aRscType ;
	}

	/**
	 * Set data for field SpecialCriteriaInd.<br>
	 * @param aSpecialCriteriaInd	New SpecialCriteriaInd data value.
	 */
	public void setSpecialCriteriaInd(byte aSpecialCriteriaInd)
	{
		specialCriteriaInd = aSpecialCriteriaInd ;
	}

	/**
	 * Set data for field RscQuantity.<br>
	 * @param aRscQuantity	New RscQuantity data value.
	 */
	public void setRscQuantity(int aRscQuantity)
	{
		rscQuantity = aRscQuantity ;
	}

	/**
	 * Set data for field FirstRscValue.<br>
	 * @param aFirstRscValue	New FirstRscValue data value.
	 */
	public void setFirstRscValue(String aFirstRscValue)
	{
		firstRscValue = aFirstRscValue ;
	}

	/**
	 * Set data for field CatValue.<br>
	 * @param aCatValue	New CatValue data value.
	 */
	public void setCatValue(String aCatValue)
	{
		catValue = aCatValue ;
	}

	/**
	 * Set data for field RscAttributes.<br>
	 * @param aRscAttributes	New RscAttributes data value.
	 */
	public void setRscAttributes(AttributesData[] aRscAttributes)
	{
		rscAttributes = aRscAttributes ;
	}

	/**
	 * Set data for field RscTypeForValue.<br>
	 * @param aRscTypeForValue	New RscTypeForValue data value.
	 */
	public void setRscTypeForValue(String aRscTypeForValue)
	{
		rscTypeForValue = aRscTypeForValue ;
	}

	/**
	 * Set data for field RscValues.<br>
	 * @param aRscValues	New RscValues data value.
	 */
	public void setRscValues(String[] aRscValues)
	{
		rscValues = aRscValues ;
	}

	/**
	 * Compare this object to another object.
	 *
	 * @return	true when the two data objects are equal, else false.
	 */
	public boolean equals(Object other)
	{
		// Arrays.equals compares element by element, so attribute elements use
		// AttributesData.equals. A null array equals only a null array.
		if ( !(other instanceof CreateBulkPackagesCriteriaData) )
		{
			return false ;
		}

		return	super.equals(other) &&
			DOMAINrmrctp.equal(((CreateBulkPackagesCriteriaData)other).rscType,rscType) &&
			specialCriteriaInd == ((CreateBulkPackagesCriteriaData)other).specialCriteriaInd &&
			rscQuantity == ((CreateBulkPackagesCriteriaData)other).rscQuantity &&
			DOMAINrmid.equal(((CreateBulkPackagesCriteriaData)other).firstRscValue,firstRscValue) &&
			DOMAINrmcatval.equal(((CreateBulkPackagesCriteriaData)other).catValue,catValue) &&
			Arrays.equals(rscAttributes,((CreateBulkPackagesCriteriaData)other).rscAttributes) &&
			DOMAINrmrctp.equal(((CreateBulkPackagesCriteriaData)other).rscTypeForValue,rscTypeForValue) &&
			Arrays.equals(rscValues,((CreateBulkPackagesCriteriaData)other).rscValues) ;
	}

	public int hashCode()
	{
		return java.util.Objects.hash(super.hashCode(), rscType, specialCriteriaInd, rscQuantity, firstRscValue, catValue, Arrays.hashCode(rscAttributes), rscTypeForValue, Arrays.hashCode(rscValues));
	}

	/**
	 * Check the data for domain-validity and semantic integrity.
	 *
	 * @exception	InvalidDataException	When the data is not valid
	 */
	public void checkData()
		throws InvalidDataException
	{
		// The superclass check runs first and can throw before any field here is checked. Field
		// errors are gathered into one set, so a single InvalidDataException names every bad field
		// instead of only the first.
		super.checkData();

		HashSet errFields = null ;

		// rscType, specialCriteriaInd and rscQuantity are mandatory. An empty value is reported as
		// an error without calling checkValue.
		if (DOMAINrmrctp.isEmpty(rscType))
		{
			if (errFields == null)
			{
				errFields = new HashSet() ;
			}
			errFields.add("rscType") ;
		}
		else
		{
			try
			{
				DOMAINrmrctp.checkValue(rscType);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet() ;
				}
				errFields.add("rscType") ;
			}
		}

		if (DOMAINyesnoind.isEmpty(specialCriteriaInd))
		{
			if (errFields == null)
			{
				errFields = new HashSet() ;
			}
			errFields.add("specialCriteriaInd") ;
		}
		else
		{
			try
			{
				DOMAINyesnoind.checkValue(specialCriteriaInd);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet() ;
				}
				errFields.add("specialCriteriaInd") ;
			}
		}

		if (DOMAINrmrsrqty.isEmpty(rscQuantity))
		{
			if (errFields == null)
			{
				errFields = new HashSet() ;
			}
			errFields.add("rscQuantity") ;
		}
		else
		{
			try
			{
				DOMAINrmrsrqty.checkValue(rscQuantity);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet() ;
				}
				errFields.add("rscQuantity") ;
			}
		}

		// Optional field: a NULL or UNASSIGNED value is skipped, and only a real value is checked
		// against its domain.
		if (	!DOMAINrmid.isNull(firstRscValue) &&
			!DOMAINrmid.isNotAssigned(firstRscValue) )
		{
			try
			{
				DOMAINrmid.checkValue(firstRscValue);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet() ;
				}
				errFields.add("firstRscValue") ;
			}
		}

		if (	!DOMAINrmcatval.isNull(catValue) &&
			!DOMAINrmcatval.isNotAssigned(catValue) )
		{
			try
			{
				DOMAINrmcatval.checkValue(catValue);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet() ;
				}
				errFields.add("catValue") ;
			}
		}

		// An unassigned array is skipped, and so are null elements and wholly unassigned elements.
		// The first invalid element ends the loop, so the field is listed once however many
		// elements fail.
		if (rscAttributes != null && !isRscAttributesUnAssigned())
		{
			try
			{
				for (int i = 0; i < rscAttributes.length; i++)
				{
					if (rscAttributes[i] != null && !rscAttributes[i].isNotAssignedAll())
					{
						rscAttributes[i].checkData();
					}
				}
			}
			catch (InvalidDataException ide)
			{
				if (errFields == null)
				{
					errFields = new HashSet() ;
				}
				errFields.add("rscAttributes") ;
			}
		}

		if (	!DOMAINrmrctp.isNull(rscTypeForValue) &&
			!DOMAINrmrctp.isNotAssigned(rscTypeForValue) )
		{
			try
			{
				DOMAINrmrctp.checkValue(rscTypeForValue);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet() ;
				}
				errFields.add("rscTypeForValue") ;
			}
		}

		// Same rule as for rscAttributes: NULL or UNASSIGNED elements are skipped, and the first
		// bad element ends the loop.
		if (rscValues != null && !isRscValuesUnAssigned())
		{
			try
			{
				for (int i = 0; i < rscValues.length; i++)
				{
					if (	!DOMAINrmid.isNull(rscValues[i]) &&
						!DOMAINrmid.isNotAssigned(rscValues[i]) )
					{
						DOMAINrmid.checkValue(rscValues[i]);
					}
				}
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet() ;
				}
				errFields.add("rscValues") ;
			}
		}

		// errFields stays null only when every check passed.
		if (errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * Get the data object as a printable String.
	 * @return the state object data as a printable String.
	 */
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer() ;

		stringBuffer.append(super.toString() + "\n") ;

		stringBuffer.append("[rscType=" + DOMAINrmrctp.toString(rscType) + "]\n") ;
		stringBuffer.append("[specialCriteriaInd=" + DOMAINyesnoind.toString(specialCriteriaInd) + "]\n") ;
		stringBuffer.append("[rscQuantity=" + DOMAINrmrsrqty.toString(rscQuantity) + "]\n") ;
		stringBuffer.append("[firstRscValue=" + DOMAINrmid.toString(firstRscValue) + "]\n") ;
		stringBuffer.append("[catValue=" + DOMAINrmcatval.toString(catValue) + "]\n") ;
		// Arrays are printed only as item counts, not their contents.
		stringBuffer.append("[rscAttributes=" + ((rscAttributes == null) ? "null" : String.valueOf(rscAttributes.length)) + " items]\n") ;
		stringBuffer.append("[rscTypeForValue=" + DOMAINrmrctp.toString(rscTypeForValue) + "]\n") ;
		stringBuffer.append("[rscValues=" + ((rscValues == null) ? "null" : String.valueOf(rscValues.length)) + " items]") ;
		return stringBuffer.toString() ;
	}

	/**
	 * Set all the data members of the data object to UnAssigned.<br>
	 * This overrides the UnAssigned value set to the value types by default
	 * on their creation.<br>
	 */
	public void setUnAssignedAll()
	{
			// These members are set before the superclass ones. Array fields get the one-element
			// unassigned form, not null.
			setRscTypeUnAssigned() ;
			setSpecialCriteriaIndUnAssigned() ;
			setRscQuantityUnAssigned() ;
			setFirstRscValueUnAssigned() ;
			setCatValueUnAssigned() ;
			setRscAttributesUnAssigned() ;
			setRscTypeForValueUnAssigned() ;
			setRscValuesUnAssigned() ;

		super.setUnAssignedAll() ;
	}

	/**
	 * Set field RscType to UnAssigned.<br>
	 * This overrides the UnAssigned value set to the type by default
	 * on its creation.<br>
	 */
	public void setRscTypeUnAssigned()
	{
		setRscType(DOMAINrmrctp.UNASSIGNED) ;
	}
	/**
	 * Set field SpecialCriteriaInd to UnAssigned.<br>
	 * This overrides the UnAssigned value set to the type by default
	 * on its creation.<br>
	 */
	public void setSpecialCriteriaIndUnAssigned()
	{
		setSpecialCriteriaInd(DOMAINyesnoind.UNASSIGNED) ;
	}
	/**
	 * Set field RscQuantity to UnAssigned.<br>
	 * This overrides the UnAssigned value set to the type by default
	 * on its creation.<br>
	 */
	public void setRscQuantityUnAssigned()
	{
		setRscQuantity(Integer.MAX_VALUE) ;
	}
	/**
	 * Set field FirstRscValue to UnAssigned.<br>
	 * This overrides the UnAssigned value set to the type by default
	 * on its creation.<br>
	 */
	public void setFirstRscValueUnAssigned()
	{
		setFirstRscValue(DOMAINrmid.UNASSIGNED) ;
	}
	/**
	 * Set field CatValue to UnAssigned.<br>
	 * This overrides the UnAssigned value set to the type by default
	 * on its creation.<br>
	 */
	public void setCatValueUnAssigned()
	{
		setCatValue(DOMAINrmcatval.UNASSIGNED) ;
	}
	/**
	 * Set field RscAttributes to UnAssigned.
	 */
	public void setRscAttributesUnAssigned()
	{
		// One element holding a fresh AttributesData with every member unassigned, because
		// isRscAttributesUnAssigned looks only at element 0.
		AttributesData[] temp = new AttributesData[1];

		temp[0] = new AttributesData();
		temp[0].setUnAssignedAll();
		setRscAttributes(temp);
	}
	/**
	 * Set field RscTypeForValue to UnAssigned.<br>
	 * This overrides the UnAssigned value set to the type by default
	 * on its creation.<br>
	 */
	public void setRscTypeForValueUnAssigned()
	{
		setRscTypeForValue(DOMAINrmrctp.UNASSIGNED) ;
	}
	/**
	 * Set field RscValues to UnAssigned.
	 */
	public void setRscValuesUnAssigned()
	{
		String[] temp = new String[1];

		temp[0] = DOMAINrmid.UNASSIGNED;
		setRscValues(temp);
	}

	/**
	 * Check if all the data members of the data object are UnAssigned.<br>
	 * This is done using the assumption that all the data members
	 * have the same UnAssigned value as the type has by default.<br>
	 *
	 * @return	true when all the data object members
	 *	are UnAssigned
	 */
	public boolean isNotAssignedAll()
	{
		if ( !DOMAINrmrctp.isNotAssigned(getRscType()) )
		{
			return false ;
		}
		if ( !DOMAINyesnoind.isNotAssigned(getSpecialCriteriaInd()) )
		{
			return false ;
		}
		if ( !DOMAINrmrsrqty.isNotAssigned(getRscQuantity()) )
		{
			return false ;
		}
		if ( !DOMAINrmid.isNotAssigned(getFirstRscValue()) )
		{
			return false ;
		}
		if ( !DOMAINrmcatval.isNotAssigned(getCatValue()) )
		{
			return false ;
		}
		// Only element 0 decides whether an array field is unassigned. A null or empty array, or a
		// null first element, makes the object count as assigned.
		if (getRscAttributes() == null ||
		    getRscAttributes().length == 0 ||	
		    getRscAttributes()[0] == null ||
		    !getRscAttributes()[0].isNotAssignedAll())
		{
			return false;
		}
		if ( !DOMAINrmrctp.isNotAssigned(getRscTypeForValue()) )
		{
			return false ;
		}
		if (getRscValues() == null ||
		    getRscValues().length == 0 ||
		    !DOMAINrmid.isNotAssigned(getRscValues()[0]))
		{
			return false;
		}
		return super.isNotAssignedAll() ;
	}

	/**
	 * Replace all the UnAssigned data members of the data object
	 * with the value of a current data object.
	 * This is used to create an updated data object without the
	 * UnAssigned data members.
	 *
	 * @param currentData	a data object holding current (db) data.
	 */
	public void completeNotAssignedData(CreateBulkPackagesCriteriaData currentData)
	{
		// A null currentData leaves this object unchanged. Superclass fields are merged before the
		// fields here.
		if (currentData == null)
		{
			return ;
		}
		super.completeNotAssignedData(currentData) ;

		if (DOMAINrmrctp.isNotAssigned(getRscType()))
		{
			setRscType(currentData.getRscType()) ;
		}
		if (DOMAINyesnoind.isNotAssigned(getSpecialCriteriaInd()))
		{
			setSpecialCriteriaInd(currentData.getSpecialCriteriaInd()) ;
		}
		if (DOMAINrmrsrqty.isNotAssigned(getRscQuantity()))
		{
			setRscQuantity(currentData.getRscQuantity()) ;
		}
		if (DOMAINrmid.isNotAssigned(getFirstRscValue()))
		{
			setFirstRscValue(currentData.getFirstRscValue()) ;
		}
		if (DOMAINrmcatval.isNotAssigned(getCatValue()))
		{
			setCatValue(currentData.getCatValue()) ;
		}
		if (getRscAttributes() != null &&
		    getRscAttributes().length > 0)
		{
			// An unassigned first element means the whole array was not supplied. It is then
			// replaced by currentData's array, sharing the reference rather than copying it.
			if(getRscAttributes()[0] != null &&
			   getRscAttributes()[0].isNotAssignedAll())
				{
						setRscAttributes(currentData.getRscAttributes());
				}
				else
				{
					// Otherwise elements are merged in place up to the shorter of the two lengths.
					// A wholly unassigned element takes currentData's element, which is shared,
					// not copied. Other elements are merged field by field. Null elements, and
					// elements past currentData's length, stay as they are.
					AttributesData[] temp = getRscAttributes();
					// A null attributes array in currentData merges nothing.
					int arraySize = (currentData.getRscAttributes() == null) ? 0 : currentData.getRscAttributes().length;
					if(temp.length < arraySize)
					{
						arraySize = temp.length;
					}
					for (int i = 0; i < arraySize; i++)
					{
						if (temp[i] != null)
						{
							if(temp[i].isNotAssignedAll())
							{
								 temp[i] = currentData.getRscAttributes()[i];
							}
							else
							{
								temp[i].completeNotAssignedData(currentData.getRscAttributes()[i]);
							}
						}
					}
					setRscAttributes(temp);
				}
		}
		if (DOMAINrmrctp.isNotAssigned(getRscTypeForValue()))
		{
			setRscTypeForValue(currentData.getRscTypeForValue()) ;
		}
		if (getRscValues() != null &&
		    getRscValues().length > 0)
		{
			if(DOMAINrmid.isNotAssigned(getRscValues()[0]))
			{
				 setRscValues(currentData.getRscValues());
			}
			else
			{
				// Each unassigned element takes currentData's element at the same index. The loop
				// runs up to the shorter of the two lengths; elements past it stay as they are.
				String [] temp = getRscValues();
				String [] currentValues = currentData.getRscValues();
				int arraySize = (currentValues == null) ? 0 : currentValues.length;
				if(temp.length < arraySize)
				{
					arraySize = temp.length;
				}
				for (int i = 0; i < arraySize; i++)
				{
					if (DOMAINrmid.isNotAssigned(temp[i]))
					{
						temp[i] = currentValues[i];
					}
				}
				setRscValues(temp);
			}
		}
	}

	/**
	 * Replace all the UnAssigned data members of the data object
	 * with the NULL value of the relevant data type.
	 * This is used to create an updated data object without the
	 * UnAssigned data members.
	 */
	public void completeNotAssignedData()
	{
		// Replaces UNASSIGNED markers with NULL markers; real values are left unchanged.
		// Superclass fields are handled first.
		super.completeNotAssignedData() ;

		if (DOMAINrmrctp.isNotAssigned(getRscType()))
		{
			setRscType(DOMAINrmrctp.NULL) ;
		}
		if (DOMAINyesnoind.isNotAssigned(getSpecialCriteriaInd()))
		{
			setSpecialCriteriaInd(DOMAINyesnoind.NULL) ;
		}
		if (DOMAINrmrsrqty.isNotAssigned(getRscQuantity()))
		{
			setRscQuantity(DOMAINrmrsrqty.NULL) ;
		}
		if (DOMAINrmid.isNotAssigned(getFirstRscValue()))
		{
			setFirstRscValue(DOMAINrmid.NULL) ;
		}
		if (DOMAINrmcatval.isNotAssigned(getCatValue()))
		{
			setCatValue(DOMAINrmcatval.NULL) ;
		}
		if (getRscAttributes() != null &&
		    getRscAttributes().length > 0)
		{
			// An unassigned first element turns the whole array into null. Otherwise unassigned
			// elements become null, and the rest are completed one by one in place.
			if(getRscAttributes()[0] != null &&
			   getRscAttributes()[0].isNotAssignedAll())
			{
				setRscAttributes(null);
			}
			else
			{
				AttributesData[] temp = getRscAttributes();
				for (int i = 0; i < temp.length; i++)
				{
					if (temp[i] != null)
					{
						if(temp[i].isNotAssignedAll())
						{
							temp[i] = null;
						}
						else
						{
							temp[i].completeNotAssignedData();
						}
					}
				}
				setRscAttributes(temp);
			}
		}
		if (DOMAINrmrctp.isNotAssigned(getRscTypeForValue()))
		{
			setRscTypeForValue(DOMAINrmrctp.NULL) ;
		}
		if (getRscValues() != null &&
		    getRscValues().length > 0)
		{
			// An unassigned first element turns the whole array into null. Otherwise each
			// unassigned element becomes the NULL marker.
			if(DOMAINrmid.isNotAssigned(getRscValues()[0]))
			{
				setRscValues(null);
			}
			else
			{
				String[] temp = getRscValues();
				for (int i = 0; i < temp.length; i++)
				{
					if (DOMAINrmid.isNotAssigned(temp[i]))
					{
						temp[i] = DOMAINrmid.NULL;
					}
				}
				setRscValues(temp);
			}
		}
	}

	/**
	 * Check if the data member RscType
	 * is assigned, or not.<br>
	 *
	 * @return	true when the data object
	 *	member RscType is  not assigned
	 */
	public boolean isRscTypeUnAssigned()
	{
		if ( !DOMAINrmrctp.isNotAssigned(getRscType()) )
		{
			return false ;
		}
		return true ;
	}

	/**
	 * Check if the data member SpecialCriteriaInd
	 * is assigned, or not.<br>
	 *
	 * @return	true when the data object
	 *	member SpecialCriteriaInd is  not assigned
	 */
	public boolean isSpecialCriteriaIndUnAssigned()
	{
		if ( !DOMAINyesnoind.isNotAssigned(getSpecialCriteriaInd()) )
		{
			return false ;
		}
		return true ;
	}

	/**
	 * Check if the data member RscQuantity
	 * is assigned, or not.<br>
	 *
	 * @return	true when the data object
	 *	member RscQuantity is  not assigned
	 */
	public boolean isRscQuantityUnAssigned()
	{
		if ( !DOMAINrmrsrqty.isNotAssigned(getRscQuantity()) )
		{
			return false ;
		}
		return true ;
	}

	/**
	 * Check if the data member FirstRscValue
	 * is assigned, or not.<br>
	 *
	 * @return	true when the data object
	 *	member FirstRscValue is  not assigned
	 */
	public boolean isFirstRscValueUnAssigned()
	{
		if ( !DOMAINrmid.isNotAssigned(getFirstRscValue()) )
		{
			return false ;
		}
		return true ;
	}

	/**
	 * Check if the data member CatValue
	 * is assigned, or not.<br>
	 *
	 * @return	true when the data object
	 *	member CatValue is  not assigned
	 */
	public boolean isCatValueUnAssigned()
	{
		if ( !DOMAINrmcatval.isNotAssigned(getCatValue()) )
		{
			return false ;
		}
		return true ;
	}

	/**
	 * Check if the data member RscAttributes
	 * is assigned, or not.<br>
	 */
	public boolean isRscAttributesUnAssigned()
	{
		// Same rule as in isNotAssignedAll: only element 0 is examined.
		if (getRscAttributes() == null ||
		    getRscAttributes().length == 0 ||
		    getRscAttributes()[0] == null ||
		    !getRscAttributes()[0].isNotAssignedAll())
		{
			return false;
		}
		return true;
	}

	/**
	 * Check if the data member RscTypeForValue
	 * is assigned, or not.<br>
	 *
	 * @return	true when the data object
	 *	member RscTypeForValue is  not assigned
	 */
	public boolean isRscTypeForValueUnAssigned()
	{
		if ( !DOMAINrmrctp.isNotAssigned(getRscTypeForValue()) )
		{
			return false ;
		}
		return true ;
	}

	/**
	 * Check if the data member RscValues
	 * is assigned, or not.<br>
	 */
	public boolean isRscValuesUnAssigned()
	{
		if (getRscValues() == null ||
		    getRscValues().length == 0 ||
		    !DOMAINrmid.isNotAssigned(getRscValues()[0]))
		{
			return false;
		}
		return true;
	}

	/**
	 * Checks if the data member RscType
	 * has a NULL value.<br>
	 *
	 * @return	true when the data object
	 *	member RscType is NULL
	 */
	public boolean isRscTypeNull()
	{
		if (DOMAINrmrctp.isNull(getRscType()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks if the data member SpecialCriteriaInd
	 * has a NULL value.<br>
	 *
	 * @return	true when the data object
	 *	member SpecialCriteriaInd is NULL
	 */
	public boolean isSpecialCriteriaIndNull()
	{
		if (DOMAINyesnoind.isNull(getSpecialCriteriaInd()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks if the data member RscQuantity
	 * has a NULL value.<br>
	 *
	 * @return	true when the data object
	 *	member RscQuantity is NULL
	 */
	public boolean isRscQuantityNull()
	{
		if (DOMAINrmrsrqty.isNull(getRscQuantity()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks if the data member FirstRscValue
	 * has a NULL value.<br>
	 *
	 * @return	true when the data object
	 *	member FirstRscValue is NULL
	 */
	public boolean isFirstRscValueNull()
	{
		if (DOMAINrmid.isNull(getFirstRscValue()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks if the data member CatValue
	 * has a NULL value.<br>
	 *
	 * @return	true when the data object
	 *	member CatValue is NULL
	 */
	public boolean isCatValueNull()
	{
		if (DOMAINrmcatval.isNull(getCatValue()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks if the data member RscAttributes
	 * has a NULL value.<br>
	 */
	public boolean isRscAttributesNull()
	{
		// Only a null array counts as NULL; an empty array or null elements do not.
		if (getRscAttributes() == null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks if the data member RscTypeForValue
	 * has a NULL value.<br>
	 *
	 * @return	true when the data object
	 *	member RscTypeForValue is NULL
	 */
	public boolean isRscTypeForValueNull()
	{
		if (DOMAINrmrctp.isNull(getRscTypeForValue()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Checks if the data member RscValues
	 * has a NULL value.<br>
	 */
	public boolean isRscValuesNull()
	{
		if (getRscValues() == null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Set all the data members of the data object to NULL.<br>
	 */
	public void setNullAll()
	{
		setRscType(DOMAINrmrctp.NULL) ;
		setSpecialCriteriaInd(DOMAINyesnoind.NULL) ;
		setRscQuantity(DOMAINrmrsrqty.NULL) ;
		setFirstRscValue(DOMAINrmid.NULL) ;
		setCatValue(DOMAINrmcatval.NULL) ;
		setRscAttributes(null);
		setRscTypeForValue(DOMAINrmrctp.NULL) ;
		setRscValues(null);

		super.setNullAll() ;
	}

	/**
	 * Throws thrown as it is and never returns. T is inferred as RuntimeException at each call
	 * site, so checked exceptions from cloneMe or the superclass pass through with no wrapping and
	 * no throws clause. Callers write "throw rethrow(...)" only so the compiler sees that the
	 * branch ends.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
    	throw (T)thrown;
	}
}
