package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmresformat;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceTypeInfoInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Unified Resource Type Information object. Contains comprehensive information
 * about UnifiedResourceTypeInfo used by other business objects.
 * 
 */

public class UnifiedResourceTypeInfoExt
	extends UnifiedResourceTypeInfo
	implements UnifiedResourceTypeInfoInt
	{

	/**
	 * Object variables
	 */
	protected static HashMap indexMap = new HashMap();
	/**
	 * Only partitionTypeKey and id are stored in this class; every other field used by getData and
	 * setData belongs to the base class.
	 */
	protected int				partitionTypeKey;
	// Partition type key
	protected int				id;
	// Resource type identifier	 

	public static final int FI_ID                    =100;
	/**
	 * Field numbers start at 100 and are the case labels of both getData(int) and setData(int). A
	 * new field needs a number here, a name below, an indexMap entry and a case in both switches,
	 * or its name lookup throws FieldNotFoundException.
	 */
	public static final int FI_MAX_LENGTH            =101;
	public static final int FI_DB_FORMAT             =102;
	public static final int FI_MIN_LENGTH            =103;
	public static final int FI_PARTITION_TYPE_KEY    =104;
	public static final int FI_POOL_SCOPE_IND        =105;
	public static final int FI_EXPIRATION_DATE       =106;
	public static final int FI_TYPE                  =107;
	public static final int FI_DEVICE_IND            =108;
	public static final int FI_TP_TYPE               =109;
	public static final int FI_DESCRIPTION           =110;
	public static final int FI_DISPLAY_FORMAT        =111;

	/**
	 * These names are the only keys accepted by getData(String), setData(String) and isExist.
	 * Lookup is an exact, case-sensitive HashMap match, so "id" is not found while "Id" is.
	 */
	protected static final String FN_ID                    ="Id";
	protected static final String FN_MAX_LENGTH            ="MaxLength";
	protected static final String FN_DB_FORMAT             ="DbFormat";
	protected static final String FN_MIN_LENGTH            ="MinLength";
	protected static final String FN_PARTITION_TYPE_KEY    ="PartitionTypeKey";
	protected static final String FN_POOL_SCOPE_IND        ="PoolScopeInd";
	protected static final String FN_EXPIRATION_DATE       ="ExpirationDate";
	protected static final String FN_TYPE                  ="Type";
	protected static final String FN_DEVICE_IND            ="DeviceInd";
	protected static final String FN_TP_TYPE               ="TpType";
	protected static final String FN_DESCRIPTION           ="Description";
	protected static final String FN_DISPLAY_FORMAT        ="DisplayFormat";

	static {
		// The map is filled once, when the class loads, and is shared by every instance. Nothing
		// here writes to it afterwards.
		indexMap.put(FN_ID,new Integer(FI_ID));
		indexMap.put(FN_MAX_LENGTH,new Integer(FI_MAX_LENGTH));
		indexMap.put(FN_DB_FORMAT,new Integer(FI_DB_FORMAT));
		indexMap.put(FN_MIN_LENGTH,new Integer(FI_MIN_LENGTH));
		indexMap.put(FN_PARTITION_TYPE_KEY,new Integer(FI_PARTITION_TYPE_KEY));
		indexMap.put(FN_POOL_SCOPE_IND,new Integer(FI_POOL_SCOPE_IND));
		indexMap.put(FN_EXPIRATION_DATE,new Integer(FI_EXPIRATION_DATE));
		indexMap.put(FN_TYPE,new Integer(FI_TYPE));
		indexMap.put(FN_DEVICE_IND,new Integer(FI_DEVICE_IND));
		indexMap.put(FN_TP_TYPE,new Integer(FI_TP_TYPE));
		indexMap.put(FN_DESCRIPTION,new Integer(FI_DESCRIPTION));
		indexMap.put(FN_DISPLAY_FORMAT,new Integer(FI_DISPLAY_FORMAT));
	}

	/**
	 * Default constructor
	 */
	public UnifiedResourceTypeInfoExt ()
		{
		// Both local keys start at the DOMAINentseqno default, the same value the copy constructor
		// uses when its source has no such fields.
		partitionTypeKey=DOMAINentseqno.getDefaultValue();
		id=DOMAINentseqno.getDefaultValue();
		}

	/**
	 * Constructor from base class.
	 * 
	 * @param anyOther
	 *            object of base class to be used as data for <this> instance.
	 */
	public UnifiedResourceTypeInfoExt (UnifiedResourceTypeInfo anyOther)
		{
		super(anyOther);
		// Only an Ext source carries these two fields. A plain base object yields the default
		// values instead.
		if ( anyOther instanceof UnifiedResourceTypeInfoExt) {
			partitionTypeKey=((UnifiedResourceTypeInfoExt) anyOther).partitionTypeKey;
			id=((UnifiedResourceTypeInfoExt) anyOther).id;
		}
		else {
			partitionTypeKey=DOMAINentseqno.getDefaultValue();
			id=DOMAINentseqno.getDefaultValue();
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
	public void init(UnifiedResourceTypeInfo proto) {

	}

	/**
	 * Set the object data from another, like a deep copy
	 * 
	 * @param anyOther
	 *            object to be copied
	 */

	public void copyData(UnifiedResourceTypeInfo anyOther)
		{
		//---    Here we execute the mandatory code, coming from its base class
		super.copyData(anyOther);

		// Unlike the constructor, a source that is not an Ext leaves both local fields at their
		// current values rather than resetting them to defaults.
		if ( anyOther instanceof UnifiedResourceTypeInfoExt) {
			partitionTypeKey=((UnifiedResourceTypeInfoExt) anyOther).partitionTypeKey;
			id=((UnifiedResourceTypeInfoExt) anyOther).id;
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
	 * @param anyOther
	 *            the object to be cpied.
	 */
	public void copyServerData(UnifiedResourceTypeInfoInt anyOther)
		{
		//---    Here we execute the mandatory code, coming from its base class
		super.copyData((UnifiedResourceTypeInfo) anyOther);

		//---   Assigning simple data data members
		partitionTypeKey=((UnifiedResourceTypeInfoExt) anyOther).partitionTypeKey;
		// Both casts require anyOther to be an UnifiedResourceTypeInfoExt. Any other
		// implementation throws ClassCastException after the base data has already been copied.
		id=((UnifiedResourceTypeInfoExt) anyOther).id;
		}

	/**
	 * Creates a clone of <this>
	 * 
	 * @return a new object that contains the same data as <this>. Returns as
	 *         Data(the base class)
	 */
	public UnifiedResourceTypeInfo cloneMe() {
		// Going through the copy constructor copies the two local fields too, because this is
		// always an Ext.
		return new UnifiedResourceTypeInfoExt((UnifiedResourceTypeInfo) this);
	}

	/**
	 * get the partitionTypeKey field from <this>
	 * 
	 * @return partitionTypeKey field
	 */
	public int getPartitionTypeKey()
		{
		return partitionTypeKey;
		}
	/**
	 * get the id field from <this>
	 * 
	 * @return id field
	 */
	public int getId()
		{
		return id;
		}

	//---Updatable Fields:
	//---Description
	public void setDescription(String aDescription)
		{
		// None of these setters validates its value. Range checks happen only when checkData is
		// called.
		description = aDescription;
		}
	//---ExpirationDate 
	public void setExpirationDate(Date aExpirationDate)
		{
		expirationDate = aExpirationDate;
		}
	//---PoolScopeInd 
	public void setPoolScopeInd( byte aPoolScopeInd)
		{
		poolScopeInd = aPoolScopeInd;
		}
	//---DeviceInd
	public void setDeviceInd( byte aDeviceInd)
		{
		deviceInd = aDeviceInd;
		}
	//---PartitionTypeKey
	public void setPartitionTypeKey( int aPartitionTypeKey)
		{
		partitionTypeKey = aPartitionTypeKey;
		}
	//---Id
	public void setId( int aId)
		{
		id = aId;
		}

	/**
	 * Compare methdo, compares the values.
	 * 
	 * @param anyOther
	 *            other object to check.
	 * @return true if values of <this> and of anyOther are equals. false if not
	 */
	public boolean equals(Object anyOther) 
		{
			// Any object that is not an Ext returns false here, even when it holds equal
			// base-class data.
			if (!(anyOther instanceof UnifiedResourceTypeInfoExt)) return false;
		
			boolean internal=false;
	
			//---    Here we execute the mandatory code, coming from its base class
			internal = super.equals(anyOther);
			// Base-class fields are compared first. The two local keys are checked only if those
			// match.
			if (internal==false) return false;
	
			//---  "oper=" data members of this class
		
			if (partitionTypeKey!=((UnifiedResourceTypeInfoExt) anyOther).partitionTypeKey) return false;
			if (id!=((UnifiedResourceTypeInfoExt) anyOther).id) return false;
			return true;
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
		// errFields stays null until the first failure, so a valid object allocates nothing. Each
		// failing check adds its name and the next check still runs.
		HashSet errFields=null;

		//---  Check partitionTypeKey 
		try {
			// A value that DOMAINentseqno treats as null skips the range check, so an unset key
			// passes validation.
			if (! DOMAINentseqno.isNull(partitionTypeKey) ) {
				DOMAINentseqno.checkValue(partitionTypeKey);
			}
		}
		catch (InvalidValueException ive) {
			if (errFields == null) errFields=new HashSet();
			errFields.add("partitionTypeKey");
		}
		//---  Check id 
		try {
			if (! DOMAINentseqno.isNull(id) ) {
				DOMAINentseqno.checkValue(id);
			}
		}
		catch (InvalidValueException ive) {
			if (errFields == null) errFields=new HashSet();
			errFields.add("id");
		}

		// One exception reports every failed field at once, for example both "partitionTypeKey"
		// and "id".
		if (errFields != null) throw new InvalidDataException(errFields);
		}

	/**
	 * Used only for debug purposes, converting the object to string in such a
	 * way that can be reconstructed from
	 * this string.
	 * 
	 * @return A string with all the data object.
	 */
	public String toServerString() {
		// Output holds only the two local fields, separated by a newline, with no trailing
		// newline: "[partitionTypeKey=...]\n[id=...]".
		String _NEW_LINE="\n";
		StringBuffer stringBuf=new StringBuffer();

		//---  Partition type
		stringBuf.append("[partitionTypeKey="+DOMAINentseqno.toString(partitionTypeKey)+"]"+_NEW_LINE);
		//---  Resource type identifier
		stringBuf.append("[id="+DOMAINentseqno.toString(id)+"]");

		return stringBuf.toString();
	}

	//------------------------------------------------------------------------
	//  Methode name : getData
	//  Return value : Object
	//  Parameters   : 1. String
	//  throws       : FieldNotFoundException
	//  Description  : Returns the data of the given field.
	//------------------------------------------------------------------------

	public Object getData( String fieldName ) throws FieldNotFoundException {

		// An unknown name throws FieldNotFoundException carrying that name.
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
		// Every value is returned as a String formatted by its field's domain class. MaxLength and
		// MinLength use DOMAINentseqno, and DbFormat uses DOMAINrmid.
		switch(fieldNumber) {

			case FI_ID:
				return DOMAINentseqno.toString(getId());
			case FI_MAX_LENGTH:
				return DOMAINentseqno.toString(getMaxLength());
			case FI_DB_FORMAT:
				return DOMAINrmid.toString(getDbFormat());
			case FI_MIN_LENGTH:
				return DOMAINentseqno.toString(getMinLength());
			case FI_PARTITION_TYPE_KEY:
				return DOMAINentseqno.toString(getPartitionTypeKey());
			case FI_POOL_SCOPE_IND:
				return DOMAINrmresscp.toString(getPoolScopeInd());
			case FI_EXPIRATION_DATE:
				return DOMAINdate.toString(getExpirationDate());
			case FI_TYPE:
				return DOMAINrmname.toString(getType());
			case FI_DEVICE_IND:
				return DOMAINyesnoind.toString(getDeviceInd());
			case FI_TP_TYPE:
				return DOMAINrmtype.toString(getTpType());
			case FI_DESCRIPTION:
				return DOMAINrmresdesc.toString(getDescription());
			case FI_DISPLAY_FORMAT:
				return DOMAINrmresformat.toString(getDisplayFormat());
		}
		// An unknown number throws with the number as text, for example "99".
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
		// fieldValue must be a String, or the cast throws ClassCastException. Each domain's parse
		// may throw InvalidValueException, in which case the field keeps its old value.
		switch(fieldNumber) {

			case FI_ID:
				setId(DOMAINentseqno.parse((String)(fieldValue)));
				break;

			case FI_MAX_LENGTH:
				setMaxLength(DOMAINentseqno.parse((String)(fieldValue)));
				break;

			case FI_DB_FORMAT:
				setDbFormat(DOMAINrmid.parse((String)(fieldValue)));
				break;

			case FI_MIN_LENGTH:
				setMinLength(DOMAINentseqno.parse((String)(fieldValue)));
				break;

			case FI_PARTITION_TYPE_KEY:
				setPartitionTypeKey(DOMAINentseqno.parse((String)(fieldValue)));
				break;

			case FI_POOL_SCOPE_IND:
				setPoolScopeInd(DOMAINrmresscp.parse((String)(fieldValue)));
				break;

			case FI_EXPIRATION_DATE:
				setExpirationDate(DOMAINdate.parse((String)(fieldValue)));
				break;

			case FI_TYPE:
				setType(DOMAINrmname.parse((String)(fieldValue)));
				break;

			case FI_DEVICE_IND:
				setDeviceInd(DOMAINyesnoind.parse((String)(fieldValue)));
				break;

			case FI_TP_TYPE:
				setTpType(DOMAINrmtype.parse((String)(fieldValue)));
				break;

			case FI_DESCRIPTION:
				setDescription(DOMAINrmresdesc.parse((String)(fieldValue)));
				break;

			case FI_DISPLAY_FORMAT:
				setDisplayFormat(DOMAINrmresformat.parse((String)(fieldValue)));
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
		// Only field names are checked here, not field numbers.
		return indexMap.containsKey(fieldName);
	}
}
