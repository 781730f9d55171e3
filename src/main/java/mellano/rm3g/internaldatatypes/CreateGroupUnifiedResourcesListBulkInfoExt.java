/*
 * Adds access by field name or number to CreateGroupUnifiedResourcesListBulkInfo. Its two scalar
 * fields are converted to and from strings by DOMAIN classes, while the group list passes through
 * as a NewPackageInfo array. init() gives a fresh object an empty NewPackageInfoExt array, and
 * init(source) rebuilds the list from another instance element by element, so the typed
 * getGroupListExt cast holds after either call. Name lookups go through a static map to the
 * numbered switch methods.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.internaldatatypes.interfaces.CreateGroupUnifiedResourcesListBulkInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class CreateGroupUnifiedResourcesListBulkInfoExt extends CreateGroupUnifiedResourcesListBulkInfo implements CreateGroupUnifiedResourcesListBulkInfoInt {

    /**
     * Filled once by the static block, mapping "ProcessMode", "GroupList" and "TotalGroups" to
     * 100, 101 and 102.
     */
    protected static HashMap indexMap = new HashMap();
                                  
	public static final int FI_PROCESS_MODE = 100;
	public static final int FI_GROUP_LIST = 101;
	public static final int FI_TOTAL_GROUPS = 102;

	protected static final String FN_PROCESS_MODE = "ProcessMode";
	protected static final String FN_GROUP_LIST = "GroupList";
	protected static final String FN_TOTAL_GROUPS = "TotalGroups";

    static
    {
        indexMap.put(CreateGroupUnifiedResourcesListBulkInfoExt.FN_PROCESS_MODE, new Integer(FI_PROCESS_MODE));
        indexMap.put(CreateGroupUnifiedResourcesListBulkInfoExt.FN_GROUP_LIST, new Integer(FI_GROUP_LIST));
        indexMap.put(CreateGroupUnifiedResourcesListBulkInfoExt.FN_TOTAL_GROUPS, new Integer(FI_TOTAL_GROUPS));
    }

	public CreateGroupUnifiedResourcesListBulkInfoExt()
	{
		super();
	}

    public CreateGroupUnifiedResourcesListBulkInfoExt(CreateGroupUnifiedResourcesListBulkInfo source)
    {
         super(source);

        if (source instanceof CreateGroupUnifiedResourcesListBulkInfoExt)
        {
        }
    }

	public void init()
	{
		// Uses an empty array rather than null, so code that walks the list sees zero groups
		// instead of null.
		setGroupList(new NewPackageInfoExt [0]);	

	}

	/**
	 * A null source list gives null here. Otherwise the existing array is kept when its length
	 * matches the source and replaced by one of the source's length when the lengths differ or it
	 * is null; for example, existing length 2 and source length 3 give a new array of 3. Each
	 * non-null element is wrapped in a new NewPackageInfoExt and null elements stay null, so no
	 * element object is shared with source.
	 */
	public void init(CreateGroupUnifiedResourcesListBulkInfo source)
	{
		if(source.getGroupList() == null)
		{
			setGroupList(null);
		}
		else
		{
			if(getGroupList() == null)
			{
				setGroupList(new NewPackageInfoExt [source.getGroupList().length]);
			}
			else if(getGroupList().length != source.getGroupList().length)
			{
				setGroupList(new NewPackageInfoExt[source.getGroupList().length]);
			}
			for(int i=0; i < source.getGroupList().length; i++)
			{
				getGroupList()[i] = source.getGroupList()[i] == null ? null:new NewPackageInfoExt(source.getGroupList()[i]);
			}
		}
	}

	public void copyData(CreateGroupUnifiedResourcesListBulkInfo source)
	{
		super.copyData(source);

		if (source instanceof CreateGroupUnifiedResourcesListBulkInfoExt)
		{
   		}

		return;
	}	

	
    public void copyServerData(CreateGroupUnifiedResourcesListBulkInfoInt source)
    {    	
    	super.copyData((CreateGroupUnifiedResourcesListBulkInfo)source);
    }
	
	public CreateGroupUnifiedResourcesListBulkInfo cloneMe()
	{
		return (new CreateGroupUnifiedResourcesListBulkInfoExt(this));
	}

	/**
	 * The cast succeeds only when the stored array was created as NewPackageInfoExt[], as init()
	 * and init(source) do. An array stored through setData as a plain NewPackageInfo[] makes this
	 * throw ClassCastException.
	 */
	public NewPackageInfoExt[] getGroupListExt()
	{
		return (NewPackageInfoExt[]) getGroupList();
	}

	public void checkData() throws InvalidDataException
	{
		super.checkData();
		
		HashSet errFields = null;

		if (errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String fieldName) throws FieldNotFoundException
	{
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		} else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		switch (fieldNumber)
		{

			case FI_PROCESS_MODE:
			{
					return DOMAINrm1actprmd.toString(getProcessMode());
			}
			// Returns the array itself rather than a String, unlike the other two fields.
			case FI_GROUP_LIST:
			{
					return getGroupList();
			}
			case FI_TOTAL_GROUPS:
			{
					return DOMAINentseqno.toString(getTotalGroups());
			}
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));

		}

	}

	public void setData(String fieldName, Object fieldValue) throws
		FieldNotFoundException, InvalidValueException
	{
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{

		switch (fieldNumber)
		{

			case FI_PROCESS_MODE:
			{
					setProcessMode(DOMAINrm1actprmd.parse((String) fieldValue));
				break;
			}
			case FI_GROUP_LIST:
			{
					// The list is cast to a NewPackageInfo array and stored without parsing, so
					// passing a String here fails the cast.
					setGroupList((NewPackageInfo[])fieldValue);
				break;
			}
			case FI_TOTAL_GROUPS:
			{
					setTotalGroups(DOMAINentseqno.parse((String) fieldValue));
				break;
			}
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));

		}
	}

	public boolean isExist(String fieldName)
	{
		return (indexMap.containsKey(fieldName));
	}

}
