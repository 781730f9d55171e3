/*
 * Extends the history output data type with generic field access and its own accessors for the
 * result array, the bulk request response and the API logical name. Names go through a static
 * table to the numbers 100 to 102 and then to a switch over the typed accessors. LogicalNameOfApi
 * is converted to and from text by DOMAINtext2000. The request response setter updates an existing
 * object of the same class in place, and init(other) likewise copies into an existing response
 * rather than replacing it.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceHistoryOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceHistoryOutputInfoExt extends UnifiedResourceHistoryOutputInfo
implements UnifiedResourceHistoryOutputInfoInt
{
	/**
	 * Static and shared by all instances; the static block registers the three FN_ names with
	 * their FI_ numbers.
	 */
	protected static HashMap indexMap = new HashMap();
	public static final int FI_REQUEST_RESPONSE_INFO = 100;
	public static final int FI_UNIFIED_RESOURCE_INFO_ARRAY = FI_REQUEST_RESPONSE_INFO + 1;
	public static final int FI_LOGICAL_NAME_OF_API = FI_REQUEST_RESPONSE_INFO + 2;
	protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
	protected static final String FN_UNIFIED_RESOURCE_INFO_ARRAY = "UnifiedResourceInfoArray";
	protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";
	static
	{
		indexMap.put(FN_REQUEST_RESPONSE_INFO, new Integer(FI_REQUEST_RESPONSE_INFO));
		indexMap.put(FN_UNIFIED_RESOURCE_INFO_ARRAY, new Integer(FI_UNIFIED_RESOURCE_INFO_ARRAY));
		indexMap.put(FN_LOGICAL_NAME_OF_API, new Integer(FI_LOGICAL_NAME_OF_API));
	}
	
	
	public UnifiedResourceHistoryOutputInfoExt()
	{
		super();
	}
	
	
	public UnifiedResourceHistoryOutputInfoExt(UnifiedResourceHistoryOutputInfo other)
	{
		super(other);
		if (other instanceof UnifiedResourceHistoryOutputInfoExt);
	}
	
	
	public void init()
	{
		// Starts with an empty Ext result array and a blank Ext response, so both Ext getters can
		// cast without failing; LogicalNameOfApi is not set.
		setUnifiedResourceInfoArray(new UnifiedResourceInfoExt[0]);
		setRequestResponseInfo(new RMBulkRequestResponseInfoExt());
	}
	
	
	public void init(UnifiedResourceHistoryOutputInfo other)
	{
		// The getter returns the field itself, so the loop writes straight into the stored array.
		// That array is reused when its length matches the source and replaced otherwise, so a
		// source of 5 against a stored array of 4 gets a new array of 5. Non-null entries become
		// new UnifiedResourceInfoExt copies.
		if (other.getUnifiedResourceInfoArray() == null) setUnifiedResourceInfoArray(null);
		else
		{
			if (getUnifiedResourceInfoArray() == null) setUnifiedResourceInfoArray(new UnifiedResourceInfoExt[other.getUnifiedResourceInfoArray().length]);
			else if (getUnifiedResourceInfoArray().length != other.getUnifiedResourceInfoArray().length) setUnifiedResourceInfoArray(new UnifiedResourceInfoExt[other.getUnifiedResourceInfoArray().length]);
			for (int i = 0; i < other.getUnifiedResourceInfoArray().length; i++)
			{
				if (other.getUnifiedResourceInfoArray()[i] == null) getUnifiedResourceInfoArray()[i] = null;
				else getUnifiedResourceInfoArray()[i] = new UnifiedResourceInfoExt(other.getUnifiedResourceInfoArray()[i]);
			}
		}
		// A null source response clears the field and a null target gets a new Ext copy. An
		// existing target is updated through copyData, so other holders of it see the new values.
		if (other.getRequestResponseInfo() == null) setRequestResponseInfo(null);
		else if (getRequestResponseInfo() == null) setRequestResponseInfo(other.getRequestResponseInfo() == null ? null : new RMBulkRequestResponseInfoExt(other.getRequestResponseInfo()));
		else getRequestResponseInfo().copyData(other.getRequestResponseInfo());
	}
	
	
	public void copyData(UnifiedResourceHistoryOutputInfo other)
	{
		super.copyData(other);
		if (other instanceof UnifiedResourceHistoryOutputInfoExt);
	}
	
	
	public void copyServerData(UnifiedResourceHistoryOutputInfoInt other)
	{
		// Throws ClassCastException unless the argument also extends
		// UnifiedResourceHistoryOutputInfo.
		super.copyData((UnifiedResourceHistoryOutputInfo)other);
	}
	
	
	public UnifiedResourceHistoryOutputInfo cloneMe()
	{
		return new UnifiedResourceHistoryOutputInfoExt(this);
	}
	
	
	public UnifiedResourceInfo[] getUnifiedResourceInfoArray()
	{
		return unifiedResourceInfoArray;
	}
	
	
	public RMBulkRequestResponseInfo getRequestResponseInfo()
	{
		return requestResponseInfo;
	}
	
	
	public UnifiedResourceInfoExt[] getUnifiedResourceInfoArrayExt()
	{
		// Succeeds only when the stored array was created as an Ext array, as both init methods
		// do; an array of the base type makes it throw ClassCastException.
		return (UnifiedResourceInfoExt[])getUnifiedResourceInfoArray();
	}
	
	
	public RMBulkRequestResponseInfoExt getRequestResponseInfoExt()
	{
		return (RMBulkRequestResponseInfoExt)getRequestResponseInfo();
	}
	
	
	public void setUnifiedResourceInfoArray(UnifiedResourceInfo[] aUnifiedResourceInfoArray)
	{
		// Stores the caller's array itself, so later changes to its elements by either side are
		// shared.
		unifiedResourceInfoArray = aUnifiedResourceInfoArray;
	}
	
	
	public void setRequestResponseInfo(RMBulkRequestResponseInfo aRequestResponseInfo)
	{
		// When both objects exist and share the same runtime class, the data is copied into the
		// current object and its identity is kept. Otherwise the reference is replaced, for
		// instance by null or by a base RMBulkRequestResponseInfo that takes the place of an Ext.
		if (requestResponseInfo != null && aRequestResponseInfo != null && requestResponseInfo.getClass() == aRequestResponseInfo.getClass())
		{
			requestResponseInfo.copyData(aRequestResponseInfo);
		}
		else
		{
			requestResponseInfo = aRequestResponseInfo;
		}
	}
	
	
	public void setLogicalNameOfApi(String aLogicalNameOfApi)
	{
		logicalNameOfApi = aLogicalNameOfApi;
	}
	
	
	public void checkData() throws InvalidDataException
	{
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) throw new InvalidDataException(errFields);
	}
	
	
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		// Example: "LogicalNameOfApi" resolves to 102 and is returned as DOMAINtext2000 text; an
		// unknown name throws FieldNotFoundException with that name.
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		switch(fieldNumber)
		{
			case FI_REQUEST_RESPONSE_INFO:
				return getRequestResponseInfo();
			case FI_UNIFIED_RESOURCE_INFO_ARRAY:
				return getUnifiedResourceInfoArray();
			case FI_LOGICAL_NAME_OF_API:
				return DOMAINtext2000.toString(getLogicalNameOfApi());
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException,InvalidValueException
	{
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
			return;
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException,InvalidValueException
	{
		switch(fieldNumber)
		{
			case FI_REQUEST_RESPONSE_INFO:
				// Goes through the setter above, so an incoming response of the same class as the
				// current one is copied in rather than stored.
				setRequestResponseInfo((RMBulkRequestResponseInfo)fieldValue);
				break;
			case FI_UNIFIED_RESOURCE_INFO_ARRAY:
				// Stores the array reference as given; a base-typed array here makes
				// getUnifiedResourceInfoArrayExt throw ClassCastException later.
				setUnifiedResourceInfoArray((UnifiedResourceInfo[])fieldValue);
				break;
			case FI_LOGICAL_NAME_OF_API:
				// Needs a String for the cast; DOMAINtext2000.parse turns it into the stored form,
				// mirroring the toString in getData.
				setLogicalNameOfApi(DOMAINtext2000.parse((String)fieldValue));
				break;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	
	public boolean isExist(String fieldName)
	{
		// Answers from the static table only, so it returns true just for the three registered
		// names.
		return indexMap.containsKey(fieldName);
	}
}
