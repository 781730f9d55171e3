package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.UpdateAttrData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;
import mellano.rm3g.internaldatatypes.interfaces.UpdatePackageAttrDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This is an internal Data Value, which represents all possible data needed for
 * an update of an existed package attr collection.
 * 
 */

public class UpdatePackageAttrDataExt
	extends UpdatePackageAttrData
	implements UpdatePackageAttrDataInt
	{

	/**
	 * Object variables
	 */
	protected static HashMap indexMap = new HashMap();

	/**
	 * Field numbers start at 100 and must match the case labels in both switches below.
	 */
	public static final int FI_ATTR_BUFFER                   =100;
	public static final int FI_PCKG_TYPE                     =101;
	public static final int FI_PACKAGE_PATTERN               =102;

	/**
	 * These exact, case-sensitive names are the keys accepted by the String-based accessors and by
	 * isExist.
	 */
	protected static final String FN_ATTR_BUFFER                   ="AttrBuffer";
	protected static final String FN_PCKG_TYPE                     ="PckgType";
	protected static final String FN_PACKAGE_PATTERN               ="PackagePattern";

	static {
		// Filled once at class load and shared by all instances.
		indexMap.put(FN_ATTR_BUFFER,new Integer(FI_ATTR_BUFFER));
		indexMap.put(FN_PCKG_TYPE,new Integer(FI_PCKG_TYPE));
		indexMap.put(FN_PACKAGE_PATTERN,new Integer(FI_PACKAGE_PATTERN));
	}

	/**
	 * Default constructor
	 */
	public UpdatePackageAttrDataExt ()
		{
		}

	/**
	 * Constructor from base class.
	 * 
	 * @param <font color='#009900'>anyOther</font>
	 *      object of base class to be used as data for <this> instance.
	 */
	public UpdatePackageAttrDataExt (UpdatePackageAttrData anyOther)
		{
		super(anyOther);
		if ( anyOther instanceof UpdatePackageAttrDataExt) {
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
		// An empty array rather than null, created as UpdateAttrDataExt[] so the cast in
		// getAttrBufferExt succeeds.
		mellano.rm3g.interfaces.datatypes.UpdateAttrData[] filler = new UpdateAttrDataExt[0];
		setAttrBuffer(filler);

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
	public void init(UpdatePackageAttrData proto) {
			// A null buffer in proto makes this buffer null too.
			if (proto.getAttrBuffer()==null) {
					setAttrBuffer(null);
			}
			else {
					// The current array is reused when its length matches proto's. Otherwise a new
					// UpdateAttrDataExt[] of that length is allocated, for example 3 entries for a
					// 3-entry proto.
					if (getAttrBuffer()==null) 
							setAttrBuffer(new mellano.rm3g.internaldatatypes.UpdateAttrDataExt[proto.getAttrBuffer().length]);
					else 
							if (getAttrBuffer().length != proto.getAttrBuffer().length) 
									setAttrBuffer(new mellano.rm3g.internaldatatypes.UpdateAttrDataExt[proto.getAttrBuffer().length]);

					// Each entry is deep-copied through the UpdateAttrDataExt copy constructor and
					// written into the array returned by getAttrBuffer(). Null entries stay null.
					for (int index_0=0; index_0 < proto.getAttrBuffer().length; index_0++) {
							  (getAttrBuffer())[index_0] = (proto.getAttrBuffer())[index_0]==null ? null : new mellano.rm3g.internaldatatypes.UpdateAttrDataExt(proto.getAttrBuffer()[index_0]);

					}
			}

	}

	/**
	 * Set the object data from another, like a deep copy
	 * 
	 * @param <font color='#009900'>anyOther</font>
	 *      object to be copied
	 */

	public void copyData(UpdatePackageAttrData anyOther)
		{
		//---    Here we execute the mandatory code, coming from its base class
		super.copyData(anyOther);

		// No local fields, so only the base-class copy takes effect.
		if ( anyOther instanceof UpdatePackageAttrDataExt) {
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
	public void copyServerData(UpdatePackageAttrDataInt anyOther)
		{
		//---    Here we execute the mandatory code, coming from its base class
		super.copyData((UpdatePackageAttrData) anyOther);
		}

	/**
	 * Creates a clone of <this>
	 * 
	 * @return a new object that contains the same data as <this>. Returns as
	 *         Data(the base class)
	 */
	public UpdatePackageAttrData cloneMe() {
		// The clone is built by the copy constructor and holds whatever the base-class copy
		// transfers.
		return new UpdatePackageAttrDataExt((UpdatePackageAttrData) this);
	}

	public UpdateAttrDataExt[] getAttrBufferExt()
		{
		// The cast works only if the stored array was created as UpdateAttrDataExt[], as both init
		// methods do. An array created as plain UpdateAttrData[], for example one passed to
		// setData, throws ClassCastException here.
		return (UpdateAttrDataExt[])getAttrBuffer();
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

			case FI_ATTR_BUFFER:
				// Unlike the other fields, the buffer is returned as the array itself, not
				// converted to a String.
				return (Object)(getAttrBuffer());
			case FI_PCKG_TYPE:
				return DOMAINrmrctp.toString(getPckgType());
			case FI_PACKAGE_PATTERN:
				return DOMAINrmid.toString(getPackagePattern());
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

			case FI_ATTR_BUFFER:
				// The buffer expects an UpdateAttrData[] object, not a String, and stores it as
				// given without copying or validation.
				setAttrBuffer(( UpdateAttrData[])(fieldValue));
				break;

			case FI_PCKG_TYPE:
				// fieldValue must be a String, or the cast throws ClassCastException. A parse
				// failure throws InvalidValueException.
				setPckgType(DOMAINrmrctp.parse((String)(fieldValue)));
				break;

			case FI_PACKAGE_PATTERN:
				setPackagePattern(DOMAINrmid.parse((String)(fieldValue)));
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
