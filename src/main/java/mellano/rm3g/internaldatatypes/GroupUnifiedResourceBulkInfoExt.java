package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.internaldatatypes.interfaces.GroupUnifiedResourceBulkInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * GroupUnifiedResourceBulkInfoExt Extended class for a group of values and its parent activity info for multiple
 * entries
 */
public class GroupUnifiedResourceBulkInfoExt extends mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo implements GroupUnifiedResourceBulkInfoInt
{
	/**
	 * HashMap to get field index by field name.
	 *
	 */
	protected static HashMap indexMap = new HashMap();

	/**
	 * Indexes 100 to 103 are the only numbers getData(int) and setData(int, Object) accept; any
	 * other throws FieldNotFoundException. The field values themselves are held by the superclass.
	 */
	public static final int FI_PROCESS_MODE = 100;
	public static final int FI_CHILDREN_BULK_INFO_LIST = 101;
	public static final int FI_MAX_QUANTITY = 102;
	public static final int FI_PARENT_UNIFIED_RESOURCE_ACTIVITY_INFO = 103;

	protected static final String FN_PROCESS_MODE = "ProcessMode";
	protected static final String FN_CHILDREN_BULK_INFO_LIST = "ChildrenBulkInfoList";
	protected static final String FN_MAX_QUANTITY = "MaxQuantity";
	protected static final String FN_PARENT_UNIFIED_RESOURCE_ACTIVITY_INFO = "ParentUnifiedResourceActivityInfo";


	/**
	 * static init
	 */
	static {
		// Filled once at class load. A new field needs an entry here and a case in both
		// getData(int) and setData(int, Object).
		indexMap.put(FN_PROCESS_MODE, new Integer(FI_PROCESS_MODE));
		indexMap.put(FN_CHILDREN_BULK_INFO_LIST, new Integer(FI_CHILDREN_BULK_INFO_LIST));
		indexMap.put(FN_MAX_QUANTITY, new Integer(FI_MAX_QUANTITY));
		indexMap.put(FN_PARENT_UNIFIED_RESOURCE_ACTIVITY_INFO, new Integer(FI_PARENT_UNIFIED_RESOURCE_ACTIVITY_INFO));
	}

	/**
	 * Default constructor.
	 */
	public GroupUnifiedResourceBulkInfoExt()
	{
		super();
	}

	/**
	 * Super copy constructor.
	 *
	 * @param other super class instance
	 */
	public GroupUnifiedResourceBulkInfoExt(mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo other)
	{
		super(other);
		if (other instanceof GroupUnifiedResourceBulkInfoExt)
		{
		}
	}

	/**
	 * Initialize internal datatypes inside a data class with default objects
	 */
	
	public void init()
	{
		// The parent is created as an Ext type and the list as a UnifiedResourceBulkInfoExt array,
		// which the casts in the Ext getters rely on. The list starts empty, not null.
		setParentUnifiedResourceActivityInfo(new UnifiedResourceActivityInfoExt());
		setChildrenBulkInfoList(new UnifiedResourceBulkInfoExt[0]);
	}
	
	public void init(mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo other)
	{
		// A null parent in the source clears this one. An existing parent is overwritten in place
		// with copyData; otherwise a new Ext copy is made.
		if (other.getParentUnifiedResourceActivityInfo() == null)
			setParentUnifiedResourceActivityInfo(null);
		else
		if (getParentUnifiedResourceActivityInfo() == null)
			setParentUnifiedResourceActivityInfo(other.getParentUnifiedResourceActivityInfo() == null ? null : new UnifiedResourceActivityInfoExt(other.getParentUnifiedResourceActivityInfo()));
		else
			getParentUnifiedResourceActivityInfo().copyData(other.getParentUnifiedResourceActivityInfo());
		
		if (other.getChildrenBulkInfoList() == null)
			setChildrenBulkInfoList(null);
		else
		{
			// The current array is kept only when its length matches the source; otherwise a new
			// UnifiedResourceBulkInfoExt array of the source length replaces it.
			if (getChildrenBulkInfoList() == null)
				setChildrenBulkInfoList(new UnifiedResourceBulkInfoExt[other.getChildrenBulkInfoList().length]);
			else if (getChildrenBulkInfoList().length != other.getChildrenBulkInfoList().length)
				setChildrenBulkInfoList(new UnifiedResourceBulkInfoExt[other.getChildrenBulkInfoList().length]);
			for (int i=0; i<other.getChildrenBulkInfoList().length; i++)
			{
				// Each element is replaced by a new Ext copy, even in a kept array; null entries
				// stay null.
				getChildrenBulkInfoList()[i] = other.getChildrenBulkInfoList()[i] == null ? null : new UnifiedResourceBulkInfoExt(other.getChildrenBulkInfoList()[i]);
			}
		}
	}

	/**
	 * Copies data from the given datatype to the current datatype.
	 *
	 * @param other The other data type to copy data from it.
	 */
	
	public void copyData(mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo other)
	{
		super.copyData(other);
		if (other instanceof GroupUnifiedResourceBulkInfoExt)
		{
		}
	}

	public void copyServerData(GroupUnifiedResourceBulkInfoInt other)
	{
		// The argument must be a GroupUnifiedResourceBulkInfo; any other
		// GroupUnifiedResourceBulkInfoInt throws ClassCastException.
		super.copyData((GroupUnifiedResourceBulkInfo) other);
	}

	/**
	 * Clone this object.
	 *
	 * @return clone of this object.
	 */
	
	public mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo cloneMe()
	{
		return new GroupUnifiedResourceBulkInfoExt(this);
	}

	
	public UnifiedResourceActivityInfoExt getParentUnifiedResourceActivityInfoExt()
	{
		// Throws ClassCastException if the parent was set to an object that is not a
		// UnifiedResourceActivityInfoExt, for example through setData.
		return (UnifiedResourceActivityInfoExt)getParentUnifiedResourceActivityInfo();
	}


	public UnifiedResourceBulkInfoExt[] getChildrenBulkInfoListExt()
	{
		// The cast checks the array's runtime type, so an array created as
		// UnifiedResourceBulkInfo[] throws ClassCastException even when every element is an Ext
		// instance.
		return (UnifiedResourceBulkInfoExt[])getChildrenBulkInfoList();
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

			case FI_PROCESS_MODE :
				// Scalar fields come back as domain strings, while the list and the parent are
				// returned as objects without conversion.
				return DOMAINrm1actprmd.toString(getProcessMode());

			case FI_CHILDREN_BULK_INFO_LIST :
				return getChildrenBulkInfoList();

			case FI_MAX_QUANTITY :
				return DOMAINentseqno.toString(getMaxQuantity());

			case FI_PARENT_UNIFIED_RESOURCE_ACTIVITY_INFO :
				return getParentUnifiedResourceActivityInfo();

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

			case FI_PROCESS_MODE :
				setProcessMode(DOMAINrm1actprmd.parse((String)fieldValue));
				break;

			case FI_CHILDREN_BULK_INFO_LIST :
				// Object fields take the value as is, cast to the expected type, and a wrong type
				// throws ClassCastException. Scalar fields must be passed as a String for parsing.
				setChildrenBulkInfoList((UnifiedResourceBulkInfo[])fieldValue);
				break;

			case FI_MAX_QUANTITY :
				setMaxQuantity(DOMAINentseqno.parse((String)fieldValue));
				break;

			case FI_PARENT_UNIFIED_RESOURCE_ACTIVITY_INFO :
				setParentUnifiedResourceActivityInfo((UnifiedResourceActivityInfo)fieldValue);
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
