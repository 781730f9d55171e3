package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.internaldatatypes.interfaces.GroupUnifiedResourcesListBulkInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * GroupUnifiedResourcesListBulkInfoExt Extended class for list of group of values and its parent activity info for
 * multiple entries
 */
public class GroupUnifiedResourcesListBulkInfoExt extends mellano.rm3g.interfaces.datatypes.GroupUnifiedResourcesListBulkInfo implements GroupUnifiedResourcesListBulkInfoInt
{
	/**
	 * HashMap to get field index by field name.
	 *
	 */
	protected static HashMap indexMap = new HashMap();

	/**
	 * Indexes 100 to 102 are the only numbers accepted by getData(int) and setData(int, Object);
	 * any other throws FieldNotFoundException.
	 */
	public static final int FI_TOTAL_GROUPS = 100;
	public static final int FI_LIST_VALUES = 101;
	public static final int FI_PACKAGE_TO_CREATE = 102;

	protected static final String FN_TOTAL_GROUPS = "TotalGroups";
	protected static final String FN_LIST_VALUES = "ListValues";
	protected static final String FN_PACKAGE_TO_CREATE = "PackageToCreate";


	/**
	 * static init
	 */
	static {
		// Filled once at class load; names are matched case-sensitively.
		indexMap.put(FN_TOTAL_GROUPS, new Integer(FI_TOTAL_GROUPS));
		indexMap.put(FN_LIST_VALUES, new Integer(FI_LIST_VALUES));
		indexMap.put(FN_PACKAGE_TO_CREATE, new Integer(FI_PACKAGE_TO_CREATE));
	}

	/**
	 * Default constructor.
	 */
	public GroupUnifiedResourcesListBulkInfoExt()
	{
		super();
	}

	/**
	 * Super copy constructor.
	 *
	 * @param other super class instance
	 */
	public GroupUnifiedResourcesListBulkInfoExt(mellano.rm3g.interfaces.datatypes.GroupUnifiedResourcesListBulkInfo other)
	{
		super(other);
		if (other instanceof GroupUnifiedResourcesListBulkInfoExt)
		{
		}
	}

	/**
	 * Initialize internal datatypes inside a data class with default objects
	 */
	
	public void init()
	{
		// Creates the Ext types that getPackageToCreateExt and getListValuesExt cast to. The list
		// starts empty, not null.
		setPackageToCreate(new UnifiedResourceActivityInfoExt());
		setListValues(new UnifiedResourceActivityInfoExt[0]);
	}
	
	public void init(mellano.rm3g.interfaces.datatypes.GroupUnifiedResourcesListBulkInfo other)
	{
		// Null in the source clears the package. An existing package is overwritten in place with
		// copyData; otherwise a new Ext copy is made.
		if (other.getPackageToCreate() == null)
			setPackageToCreate(null);
		else
		if (getPackageToCreate() == null)
			setPackageToCreate(other.getPackageToCreate() == null ? null : new UnifiedResourceActivityInfoExt(other.getPackageToCreate()));
		else
			getPackageToCreate().copyData(other.getPackageToCreate());
		
		if (other.getListValues() == null)
			setListValues(null);
		else
		{
			// Reallocated only when missing or of a different length, and always as a
			// UnifiedResourceActivityInfoExt array so getListValuesExt can cast it.
			if (getListValues() == null)
				setListValues(new UnifiedResourceActivityInfoExt[other.getListValues().length]);
			else if (getListValues().length != other.getListValues().length)
				setListValues(new UnifiedResourceActivityInfoExt[other.getListValues().length]);
			for (int i=0; i<other.getListValues().length; i++)
			{
				// Every slot gets a fresh Ext copy even when the array is kept; null source
				// entries stay null.
				getListValues()[i] = other.getListValues()[i] == null ? null : new UnifiedResourceActivityInfoExt(other.getListValues()[i]);
			}
		}
	}

	/**
	 * Copies data from the given datatype to the current datatype.
	 *
	 * @param other The other data type to copy data from it.
	 */
	
	public void copyData(mellano.rm3g.interfaces.datatypes.GroupUnifiedResourcesListBulkInfo other)
	{
		super.copyData(other);
		if (other instanceof GroupUnifiedResourcesListBulkInfoExt)
		{
		}
	}

	public void copyServerData(GroupUnifiedResourcesListBulkInfoInt other)
	{
		// A GroupUnifiedResourcesListBulkInfoInt that is not a GroupUnifiedResourcesListBulkInfo
		// throws ClassCastException here.
		super.copyData((GroupUnifiedResourcesListBulkInfo) other);
	}

	/**
	 * Clone this object.
	 *
	 * @return clone of this object.
	 */
	
	public mellano.rm3g.interfaces.datatypes.GroupUnifiedResourcesListBulkInfo cloneMe()
	{
		return new GroupUnifiedResourcesListBulkInfoExt(this);
	}

	
	public UnifiedResourceActivityInfoExt getPackageToCreateExt()
	{
		return (UnifiedResourceActivityInfoExt)getPackageToCreate();
	}


	public UnifiedResourceActivityInfoExt[] getListValuesExt()
	{
		// The cast depends on the array's runtime type. A list set through setData as a plain
		// UnifiedResourceActivityInfo[] throws ClassCastException here.
		return (UnifiedResourceActivityInfoExt[])getListValues();
	}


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
		// Validation comes only from the superclass check.
		super.checkData();
		
		HashSet errFields = null;
		

			
			if (errFields != null)
				throw new InvalidDataException(errFields);		
	}

	/**
	 * return the value of the requested field.
	 *
	 * @param fieldName name of requested field
	 * @return value of requested field
	 * @throws FieldNotFoundException if requested field does not exist in the object.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		if (indexMap.containsKey(fieldName)) {
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		}
		else
			throw new FieldNotFoundException(fieldName);
	}

	/**
	 * return the value of the requested field.
	 *
	 * @param fieldNumber index of requested field
	 * @return value of requested field
	 * @throws FieldNotFoundException if requested field does not exist in the object.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		switch (fieldNumber) {

			case FI_TOTAL_GROUPS :
				// TotalGroups is returned as its domain string; the list and the package are
				// returned as objects.
				return DOMAINentseqno.toString(getTotalGroups());

			case FI_LIST_VALUES :
				return getListValues();

			case FI_PACKAGE_TO_CREATE :
				return getPackageToCreate();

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

			case FI_TOTAL_GROUPS :
				// TotalGroups must arrive as a String. The list and the package are cast to their
				// types, and a wrong type throws ClassCastException.
				setTotalGroups(DOMAINentseqno.parse((String)fieldValue));
				break;

			case FI_LIST_VALUES :
				setListValues((UnifiedResourceActivityInfo[])fieldValue);
				break;

			case FI_PACKAGE_TO_CREATE :
				setPackageToCreate((UnifiedResourceActivityInfo)fieldValue);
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
