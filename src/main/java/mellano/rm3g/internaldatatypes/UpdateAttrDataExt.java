package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmattrval;
import mellano.rm3g.interfaces.datatypes.UpdateAttrData;
import mellano.rm3g.internaldatatypes.interfaces.UpdateAttrDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This is an internal Data Value, which represents all possible data needed for
 * an update of an existed resource attr value.
 * 
 */

public class UpdateAttrDataExt
	extends UpdateAttrData
	implements UpdateAttrDataInt
	{

	/**
	 * Object variables
	 */
	protected static HashMap indexMap = new HashMap();

	/**
	 * Field numbers start at 100 and must match the case labels in getData(int) and setData(int).
	 */
	public static final int FI_ATTR_OLD_VAL                  =100;
	public static final int FI_ATTR_NEW_VAL                  =101;
	public static final int FI_ATTR_NAME                     =102;

	/**
	 * These names are the exact, case-sensitive keys accepted by the String-based accessors and by
	 * isExist.
	 */
	protected static final String FN_ATTR_OLD_VAL                  ="AttrOldVal";
	protected static final String FN_ATTR_NEW_VAL                  ="AttrNewVal";
	protected static final String FN_ATTR_NAME                     ="AttrName";

	static {
		// Filled once at class load and shared by all instances.
		indexMap.put(FN_ATTR_OLD_VAL,new Integer(FI_ATTR_OLD_VAL));
		indexMap.put(FN_ATTR_NEW_VAL,new Integer(FI_ATTR_NEW_VAL));
		indexMap.put(FN_ATTR_NAME,new Integer(FI_ATTR_NAME));
	}

	/**
	 * Default constructor
	 */
	public UpdateAttrDataExt ()
		{
		}

	/**
	 * Constructor from base class.
	 * 
	 * @param <font color='#009900'>anyOther</font>
	 *      object of base class to be used as data for <this> instance.
	 */
	public UpdateAttrDataExt (UpdateAttrData anyOther)
		{
		super(anyOther);
		// This class declares no fields of its own, so there is nothing to copy beyond what
		// super(anyOther) copied.
		if ( anyOther instanceof UpdateAttrDataExt) {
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
	public void init(UpdateAttrData proto) {

	}

	/**
	 * Set the object data from another, like a deep copy
	 * 
	 * @param <font color='#009900'>anyOther</font>
	 *      object to be copied
	 */

	public void copyData(UpdateAttrData anyOther)
		{
		//---    Here we execute the mandatory code, coming from its base class
		super.copyData(anyOther);

		// No local fields, so copyData amounts to the base-class copy.
		if ( anyOther instanceof UpdateAttrDataExt) {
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
	public void copyServerData(UpdateAttrDataInt anyOther)
		{
		//---    Here we execute the mandatory code, coming from its base class
		super.copyData((UpdateAttrData) anyOther);
		}

	/**
	 * Creates a clone of <this>
	 * 
	 * @return a new object that contains the same data as <this>. Returns as
	 *         Data(the base class)
	 */
	public UpdateAttrData cloneMe() {
		// Goes through the copy constructor, so the clone holds exactly what the base-class copy
		// transfers.
		return new UpdateAttrDataExt((UpdateAttrData) this);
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
		// errFields is never filled in this class, so the throw below cannot happen. Any
		// InvalidDataException comes from super.checkData().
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

			case FI_ATTR_OLD_VAL:
				// Old and new values share the DOMAINrmattrval format, so they convert the same
				// way in both directions.
				return DOMAINrmattrval.toString(getAttrOldVal());
			case FI_ATTR_NEW_VAL:
				return DOMAINrmattrval.toString(getAttrNewVal());
			case FI_ATTR_NAME:
				return DOMAINrmattrnm.toString(getAttrName());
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

			case FI_ATTR_OLD_VAL:
				// fieldValue must be a String, or the cast throws ClassCastException. A parse
				// failure throws InvalidValueException and leaves the field unchanged.
				setAttrOldVal(DOMAINrmattrval.parse((String)(fieldValue)));
				break;

			case FI_ATTR_NEW_VAL:
				setAttrNewVal(DOMAINrmattrval.parse((String)(fieldValue)));
				break;

			case FI_ATTR_NAME:
				setAttrName(DOMAINrmattrnm.parse((String)(fieldValue)));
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
