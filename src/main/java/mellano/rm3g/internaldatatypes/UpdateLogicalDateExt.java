package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINgnlgcldttp;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.UpdateLogicalDate;
import mellano.rm3g.internaldatatypes.interfaces.UpdateLogicalDateInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Data value holding a logical date type and the new date to set for it.
 * 
 */

public class UpdateLogicalDateExt
	extends UpdateLogicalDate
	implements UpdateLogicalDateInt
	{

	/**
	 * Object variables
	 */
	protected static HashMap indexMap = new HashMap();

	/**
	 * Field numbers start at 100 and must match the case labels in both switches below.
	 */
	public static final int FI_DATE_TYPE                     =100;
	public static final int FI_UPDATE_DATE                   =101;

	/**
	 * These exact, case-sensitive names are the keys accepted by the String-based accessors and by
	 * isExist.
	 */
	protected static final String FN_DATE_TYPE                     ="DateType";
	protected static final String FN_UPDATE_DATE                   ="UpdateDate";

	static {
		// Filled once at class load and shared by all instances.
		indexMap.put(FN_DATE_TYPE,new Integer(FI_DATE_TYPE));
		indexMap.put(FN_UPDATE_DATE,new Integer(FI_UPDATE_DATE));
	}

	/**
	 * Default constructor
	 */
	public UpdateLogicalDateExt ()
		{
		}

	/**
	 * Constructor from base class.
	 * 
	 * @param <font color='#009900'>anyOther</font>
	 *      object of base class to be used as data for <this> instance.
	 */
	public UpdateLogicalDateExt (UpdateLogicalDate anyOther)
		{
		super(anyOther);
		// No fields are declared here, so super(anyOther) has already copied everything.
		if ( anyOther instanceof UpdateLogicalDateExt) {
		}
		}
	/**
	 * Init object. This method initializes the DATA structures that are part of
	 * the object, and not part of its base object(s). It doesn't set them to 0,
	 * but rather set them to null, or empty vector, etc. In many cases, as after
	 * this method executes, the structure is OK only after copy_data() is
	 * called.
	 */
	public void init() {

	}

	/**
	 * Init object. This method initializes the DATA structures that are part of
	 * the object, and not part of its base object(s). It doesn't set them to 0,
	 * but rather set them to null, or empty vector, etc. In many cases, as after
	 * this method executes, the structure is OK only after copy_data() is
	 * called. The Object that is given to this method is used to initialize
	 * local members that are not deep-copy.
	 * 
	 * @param proto
	 *            The object from which the local methods should be initialized.
	 */
	public void init(UpdateLogicalDate proto) {

	}

	/**
	 * Set the object data from another, like a deep copy
	 * 
	 * @param <font color='#009900'>anyOther</font>
	 *      object to be copied
	 */

	public void copyData(UpdateLogicalDate anyOther)
		{
		//---    Here we execute the mandatory code, coming from its base class
		super.copyData(anyOther);

		// No local fields, so only the base-class copy takes effect.
		if ( anyOther instanceof UpdateLogicalDateExt) {
		}
		}

	/**
	 * Set the object data from another object (used for specific distributive
	 * applications). It is done in such a way
	 * that the inner vectors, and in fact all the levels of hierargy of the
	 * object data, are copied after
	 * allocating their destinations, the same as copyData() do. But, the values
	 * are assigned directly.
	 * 
	 * @param <font color='#009900'>anyOther</font>
	 *      the object to be cpied.
	 */
	public void copyServerData(UpdateLogicalDateInt anyOther)
		{
		//---    Here we execute the mandatory code, coming from its base class
		super.copyData((UpdateLogicalDate) anyOther);
		}

	/**
	 * Creates a clone of <this>
	 * 
	 * @return a new object that contains the same data as <this>. Returns as
	 *         Data(the base class)
	 */
	public UpdateLogicalDate cloneMe() {
		// The clone is built by the copy constructor and holds whatever the base-class copy
		// transfers.
		return new UpdateLogicalDateExt((UpdateLogicalDate) this);
	}

	/**
	 * Validates each field of <this>
	 * 
	 * @exception InvalidDataException
	 *                throw whenever data in <this> is invalid
	 */
	public void checkData()
		throws InvalidDataException
		{
		//--- Check the base class...
		super.checkData();
		// errFields is never filled in this class, so any InvalidDataException comes from
		// super.checkData().
		HashSet errFields=null;

		if (errFields != null) throw new InvalidDataException(errFields);
		}

	//------------------------------------------------------------------------
	//  Methode name : getData
	//  Return value : Object
	//  Parameters   : 1. String
	//  throws       : FieldNotFoundException
	//  Description  : Returns the data of the given field.
	//------------------------------------------------------------------------

	public Object getData( String fieldName ) throws FieldNotFoundException {

		if (indexMap.containsKey(fieldName)) {
			Integer fieldIndex=(Integer)indexMap.get(fieldName);
			return getData(fieldIndex.intValue());
		}
		throw new FieldNotFoundException(fieldName);
	}

	//------------------------------------------------------------------------
	//  Methode name : getData
	//  Return value : Object
	//  Parameters   : 1. int
	//  throws       : FieldNotFoundException
	//  Description  : Returns the data of the given field.
	//------------------------------------------------------------------------

	public Object getData( int fieldNumber ) 
	throws FieldNotFoundException
	{
		switch(fieldNumber) {

			case FI_DATE_TYPE:
				// Values are returned as Strings formatted by the field's domain: DOMAINgnlgcldttp
				// for the type and DOMAINdate for the date.
				return DOMAINgnlgcldttp.toString(getDateType());
			case FI_UPDATE_DATE:
				return DOMAINdate.toString(getUpdateDate());
		}
		// An unknown number throws with the number as text.
		throw new FieldNotFoundException(String.valueOf(fieldNumber));
	}

	//------------------------------------------------------------------------
	//  Methode name : setData
	//  Return value : void
	//  Parameters   : 1. String
	//				   2. Object
	//  throws       : FieldNotFoundException, InvalidValueException
	//  Description  : Sets the data in the given field(name).
	//------------------------------------------------------------------------
	public void setData(
		String fieldName, Object fieldValue )
		throws FieldNotFoundException, InvalidValueException
	{
		// An unknown name throws FieldNotFoundException carrying that name.
		if (indexMap.containsKey(fieldName)) {
			Integer fieldIndex=(Integer)indexMap.get(fieldName);
			setData(fieldIndex.intValue(), fieldValue);
			return;
		}
		throw new FieldNotFoundException( fieldName );
	}

	//------------------------------------------------------------------------
	//  Methode name : setData
	//  Return value : void
	//  Parameters   : 1. int
	//  				   2. Object
	//  throws       : FieldNotFoundException, InvalidValueException
	//  Description  : Sets the data in the given field(number).
	//------------------------------------------------------------------------
	public void setData(
		int fieldNumber, Object fieldValue )
		throws FieldNotFoundException, InvalidValueException
	{
		switch(fieldNumber) {

			case FI_DATE_TYPE:
				// fieldValue must be a String, or the cast throws ClassCastException. A parse
				// failure throws InvalidValueException before the setter runs.
				setDateType(DOMAINgnlgcldttp.parse((String)(fieldValue)));
				break;

			case FI_UPDATE_DATE:
				setUpdateDate(DOMAINdate.parse((String)(fieldValue)));
				break;

			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	//------------------------------------------------------------------------
	//  Methode name : isExist
	//  Return value : boolean
	//  Parameters   : 1. String
	//  throws       :
	//  Description  : Return true if the given field name is a field of a DV 
	//------------------------------------------------------------------------
	public boolean isExist(String fieldName) {
		// Only field names are checked, not field numbers.
		return indexMap.containsKey(fieldName);
	}
}
