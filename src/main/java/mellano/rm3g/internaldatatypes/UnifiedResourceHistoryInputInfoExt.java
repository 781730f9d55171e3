/*
 * Adds name-based and number-based field access, plus Ext-typed initialisation, to the history
 * input data type. Field names are resolved through a static table to the numbers 100 to 103, and
 * a switch then calls the inherited typed accessor. Three fields hold nested objects: init fills
 * them with fresh Ext instances and init(other) copies them from another input. ExportToFile is a
 * plain value that the generic accessors convert to and from text with DOMAINyesnoind.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceHistoryInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceHistoryInputInfoExt extends UnifiedResourceHistoryInputInfo implements UnifiedResourceHistoryInputInfoInt
{
	/**
	 * Static and shared by all instances; the static block fills it once with the four FN_ names
	 * mapped to their FI_ numbers.
	 */
	protected static HashMap indexMap = new HashMap();
	public static final int FI_UNIFIED_ENTITY_ID_INFO = 100;
	public static final int FI_RM_SESSION_DATA = FI_UNIFIED_ENTITY_ID_INFO + 1;
	public static final int FI_EXPORT_TO_FILE = FI_UNIFIED_ENTITY_ID_INFO + 2;
	public static final int FI_REQUEST_DATA_INFO = FI_UNIFIED_ENTITY_ID_INFO + 3;
	protected static final String FN_UNIFIED_ENTITY_ID_INFO = "UnifiedEntityIdInfo";
	protected static final String FN_RM_SESSION_DATA = "RmSessionData";
	protected static final String FN_EXPORT_TO_FILE = "ExportToFile";
	protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";
	static
	{
		indexMap.put(FN_UNIFIED_ENTITY_ID_INFO, new Integer(FI_UNIFIED_ENTITY_ID_INFO));
		indexMap.put(FN_RM_SESSION_DATA, new Integer(FI_RM_SESSION_DATA));
		indexMap.put(FN_EXPORT_TO_FILE, new Integer(FI_EXPORT_TO_FILE));
		indexMap.put(FN_REQUEST_DATA_INFO, new Integer(FI_REQUEST_DATA_INFO));
	}
	
	public UnifiedResourceHistoryInputInfoExt()
	{
		super();
	}
	
	
	public UnifiedResourceHistoryInputInfoExt(UnifiedResourceHistoryInputInfo other)
	{
		super(other);
		if (other instanceof UnifiedResourceHistoryInputInfoExt);
	}
	
	
	public void init()
	{
		// Creates empty Ext objects for the three nested fields so the Ext getters below can cast
		// them; ExportToFile is left as it is.
		setRmSessionData(new RMSessionDataExt());
		setUnifiedEntityIdInfo(new RMEntityIdInfoExt());
		setRequestDataInfo(new RMRequestDataInfoExt());
	}
	
	
	public void init(UnifiedResourceHistoryInputInfo other)
	{
		// Each of the three nested fields follows the same rule. A null source clears it, a null
		// target receives a new Ext copy, and an existing target is updated in place through
		// copyData so references to it stay valid. ExportToFile is not copied here.
		if (other.getRmSessionData() == null) setRmSessionData(null);
		else if (getRmSessionData() == null) setRmSessionData(other.getRmSessionData() == null ? null : new RMSessionDataExt(other.getRmSessionData()));
		else getRmSessionData().copyData(other.getRmSessionData());
		if (other.getUnifiedEntityIdInfo() == null) setUnifiedEntityIdInfo(null);
		else if (getUnifiedEntityIdInfo() == null) setUnifiedEntityIdInfo(other.getUnifiedEntityIdInfo() == null ? null : new RMEntityIdInfoExt(other.getUnifiedEntityIdInfo()));
		else getUnifiedEntityIdInfo().copyData(other.getUnifiedEntityIdInfo());
		if (other.getRequestDataInfo() == null) setRequestDataInfo(null);
		else if (getRequestDataInfo() == null) setRequestDataInfo(other.getRequestDataInfo() == null ? null : new RMRequestDataInfoExt(other.getRequestDataInfo()));
		else getRequestDataInfo().copyData(other.getRequestDataInfo());
	}
	
	
	public void copyData(UnifiedResourceHistoryInputInfo other)
	{
		super.copyData(other);
		if (other instanceof UnifiedResourceHistoryInputInfoExt);
	}
	
	
	public void copyServerData(UnifiedResourceHistoryInputInfoInt other)
	{
		// Throws ClassCastException unless the argument also extends
		// UnifiedResourceHistoryInputInfo.
		super.copyData((UnifiedResourceHistoryInputInfo)other);
	}
	
	
	public UnifiedResourceHistoryInputInfo cloneMe()
	{
		return new UnifiedResourceHistoryInputInfoExt(this);
	}
	
	
	public RMSessionDataExt getRmSessionDataExt()
	{
		// The cast holds after init or init(other), which store Ext objects. It throws
		// ClassCastException if a base-type object was stored through setData or a setter; the
		// same applies to the two Ext getters below.
		return (RMSessionDataExt)getRmSessionData();
	}
	
	
	public RMEntityIdInfoExt getUnifiedEntityIdInfoExt()
		{
			return (RMEntityIdInfoExt)getUnifiedEntityIdInfo();
		}
	
	
	public RMRequestDataInfoExt getRequestDataInfoExt()
	{
		return (RMRequestDataInfoExt)getRequestDataInfo();
	}
	
	
	public void checkData() throws InvalidDataException
	{
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) throw new InvalidDataException(errFields);
	}
	
	
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		// Example: "ExportToFile" resolves to 102, and the value comes back as the DOMAINyesnoind
		// text form; an unknown name throws FieldNotFoundException with that name.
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
			case FI_UNIFIED_ENTITY_ID_INFO:
				return getUnifiedEntityIdInfo();
			case FI_RM_SESSION_DATA:
				return getRmSessionData();
			case FI_EXPORT_TO_FILE:
				return DOMAINyesnoind.toString(getExportToFile());
			case FI_REQUEST_DATA_INFO:
				return getRequestDataInfo();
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
			case FI_UNIFIED_ENTITY_ID_INFO:
				// A value of the wrong type throws ClassCastException, while null passes the cast
				// and clears the field.
				setUnifiedEntityIdInfo((RMEntityIdInfo)fieldValue);
				break;
			case FI_RM_SESSION_DATA:
				setRmSessionData((RMSessionData)fieldValue);
				break;
			case FI_EXPORT_TO_FILE:
				// The value must be a String for the cast; DOMAINyesnoind.parse turns it back into
				// the stored form, mirroring the toString used by getData.
				setExportToFile(DOMAINyesnoind.parse((String)fieldValue));
				break;
			case FI_REQUEST_DATA_INFO:
				setRequestDataInfo((RMRequestDataInfo)fieldValue);
				break;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}
	
	
	public boolean isExist(String fieldName)
	{
		return indexMap.containsKey(fieldName);
	}
}
