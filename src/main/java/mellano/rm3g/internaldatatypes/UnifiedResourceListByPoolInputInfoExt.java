/*
 * Holds the input for listing unified resources by pool: session data, an export-to-file flag,
 * pagination info, request data and the pool id. It adds name-based and number-based field access
 * through a static name-to-number table. The four nested objects are handled as objects. The
 * export flag is exchanged as a String converted by DOMAINyesnoind. init() builds fresh Ext nested
 * objects, and init(source) mirrors a source's nested objects. The getXxxExt accessors cast the
 * stored objects back to their Ext types.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceListByPoolInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceListByPoolInputInfoExt extends UnifiedResourceListByPoolInputInfo implements UnifiedResourceListByPoolInputInfoInt
{
 
    
    /**
     * Shared by every instance and filled once by the static block. It maps the five field names
     * to their numbers.
     */
    protected static HashMap indexMap = new HashMap();
    //Indexes of fields used for internal processing
    public static final int FI_RM_SESSION_DATA = 100;
    public static final int FI_EXPORT_TO_FILE = 101;
    public static final int FI_PAGINATION_INFO = 102;
    public static final int FI_REQUEST_DATA_INFO = 103;
    public static final int FI_POOL_ID_INFO = 104;

        
    protected static final String FN_RM_SESSION_DATA = "RmSessionData";
    protected static final String FN_EXPORT_TO_FILE = "ExportToFile";
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";
    protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";
    protected static final String FN_POOL_ID_INFO = "PoolIdInfo";

    /**
     * Maps each name to its FI_ number, for example "PoolIdInfo" to 104, when the class loads.
     */
    static
    {
        indexMap.put(FN_RM_SESSION_DATA,new Integer(FI_RM_SESSION_DATA));
        indexMap.put(FN_EXPORT_TO_FILE,new Integer(FI_EXPORT_TO_FILE));
        indexMap.put(FN_PAGINATION_INFO,new Integer(FI_PAGINATION_INFO));
        indexMap.put(FN_REQUEST_DATA_INFO,new Integer(FI_REQUEST_DATA_INFO));
        indexMap.put(FN_POOL_ID_INFO,new Integer(FI_POOL_ID_INFO));

    }

    // Default constructor.
    public UnifiedResourceListByPoolInputInfoExt()
    {
    }

    // Copy constructor.
    public UnifiedResourceListByPoolInputInfoExt(UnifiedResourceListByPoolInputInfo aUnifiedResourceListByPoolInputInfo)
    {
        // The base copy constructor copies the base fields of the source.
        super(aUnifiedResourceListByPoolInputInfo);
        if (aUnifiedResourceListByPoolInputInfo instanceof UnifiedResourceListByPoolInputInfoExt)
        {
        }
    }
    
    // Create inner objects if needed.
    public void init()
    {
        // Every nested object is created as its Ext subtype, so the getXxxExt casts below succeed
        // after this call. The export flag is left unchanged.
        setRmSessionData(new RMSessionDataExt());
        setPoolIdInfo(new PoolIdInfoExt());
        setPaginationInfo(new PaginationInfoExt());
        setRequestDataInfo(new RMRequestDataInfoExt());
    }

    /**
     * Each of the four nested objects follows three cases. A null source object clears this one. A
     * null own object gets a new Ext copy. Otherwise the data is copied into the existing object
     * in place. The export flag is not touched here, and the argument must not be null.
     */
    public void init(UnifiedResourceListByPoolInputInfo anUnifiedResourceListByPoolInputInfo)
    {
        if (anUnifiedResourceListByPoolInputInfo.getRmSessionData() == null)
        {
            setRmSessionData(null);
        }
        else if (getRmSessionData() == null)
        {
            setRmSessionData(anUnifiedResourceListByPoolInputInfo.getRmSessionData() == null ? null : new RMSessionDataExt(anUnifiedResourceListByPoolInputInfo.getRmSessionData()));
        }
        else
        {
            // Copying in place keeps the existing RMSessionData instance, so other holders of it
            // see the updated values.
            getRmSessionData().copyData(anUnifiedResourceListByPoolInputInfo.getRmSessionData());
        }

        if (anUnifiedResourceListByPoolInputInfo.getPoolIdInfo() == null)
        {
            setPoolIdInfo(null);
        }
        else if (getPoolIdInfo() == null)
        {
            setPoolIdInfo(anUnifiedResourceListByPoolInputInfo.getPoolIdInfo() == null ? null : new PoolIdInfoExt(anUnifiedResourceListByPoolInputInfo.getPoolIdInfo()));
        }
        else
        {
            getPoolIdInfo().copyData(anUnifiedResourceListByPoolInputInfo.getPoolIdInfo());
        }

        if (anUnifiedResourceListByPoolInputInfo.getPaginationInfo() == null)
        {
            setPaginationInfo(null);
        }
        else if (getPaginationInfo() == null)
        {
            setPaginationInfo(anUnifiedResourceListByPoolInputInfo.getPaginationInfo() == null ? null : new PaginationInfoExt(anUnifiedResourceListByPoolInputInfo.getPaginationInfo()));
        }
        else
        {
            getPaginationInfo().copyData(anUnifiedResourceListByPoolInputInfo.getPaginationInfo());
        }

        if (anUnifiedResourceListByPoolInputInfo.getRequestDataInfo() == null)
        {
            setRequestDataInfo(null);
        }
        else if (getRequestDataInfo() == null)
        {
            setRequestDataInfo(anUnifiedResourceListByPoolInputInfo.getRequestDataInfo() == null ? null : new RMRequestDataInfoExt(anUnifiedResourceListByPoolInputInfo.getRequestDataInfo()));
        }
        else
        {
            getRequestDataInfo().copyData(anUnifiedResourceListByPoolInputInfo.getRequestDataInfo());
        }

    }
    
    // Copy data from another data object.
    public void copyData(UnifiedResourceListByPoolInputInfo anUnifiedResourceListByPoolInputInfo)
    {
        // Copying is left to the base class.
        super.copyData(anUnifiedResourceListByPoolInputInfo);
        if (anUnifiedResourceListByPoolInputInfo instanceof UnifiedResourceListByPoolInputInfoExt)
        {
        }
    }
        
    // Copy data from another data object.
    public void copyServerData(UnifiedResourceListByPoolInputInfoInt anUnifiedResourceListByPoolInputInfoInt)
    {
        // The cast throws ClassCastException unless the argument is also a
        // UnifiedResourceListByPoolInputInfo.
        super.copyData((UnifiedResourceListByPoolInputInfo)anUnifiedResourceListByPoolInputInfoInt);
    }
    
    /**
     * The clone is built through the copy constructor and so holds what that constructor copies.
     */
    public UnifiedResourceListByPoolInputInfo cloneMe()
    {
        return new UnifiedResourceListByPoolInputInfoExt(this);
    }

   public RMSessionDataExt getRmSessionDataExt()
   { 
      // Returns null when no session data is set. It throws ClassCastException if the stored
      // object is only the base RMSessionData type, for example one stored through setData.
      return  (RMSessionDataExt)getRmSessionData();
   }

   public PoolIdInfoExt getPoolIdInfoExt()
   { 
      return  (PoolIdInfoExt)getPoolIdInfo();
   }

   public PaginationInfoExt getPaginationInfoExt()
   { 
      return  (PaginationInfoExt)getPaginationInfo();
   }

   public RMRequestDataInfoExt getRequestDataInfoExt()
   { 
      return  (RMRequestDataInfoExt)getRequestDataInfo();
   }


    public void checkData()
        throws InvalidDataException
    {
        // Validation comes from the base class.
        super.checkData();
        HashSet errFields = null;

        if (errFields != null)
            throw  new InvalidDataException(errFields);
    }

    ////////////////////////////////////////////////////////////
    // Getters and setters by name.
    ////////////////////////////////////////////////////////////
    public Object getData(String aFieldName)
        throws FieldNotFoundException
    {
        // Resolves the name to its number, then delegates. An unknown name throws
        // FieldNotFoundException carrying the name.
        if (indexMap.containsKey(aFieldName))
        {
           Integer index = (Integer)indexMap.get(aFieldName);
           return getData(index.intValue());
        }
        else
            throw  new FieldNotFoundException(aFieldName);
    }

    public Object getData(int aFieldNumber)
        throws FieldNotFoundException
    {
        // Only ExportToFile comes back as a String, converted by DOMAINyesnoind. The other four
        // fields return the stored nested objects themselves.
        switch (aFieldNumber)
        {
        
        case FI_RM_SESSION_DATA : 
            return getRmSessionData();

        case FI_EXPORT_TO_FILE : 
            return DOMAINyesnoind.toString(getExportToFile());

        case FI_PAGINATION_INFO : 
            return getPaginationInfo();

        case FI_REQUEST_DATA_INFO : 
            return getRequestDataInfo();

        case FI_POOL_ID_INFO : 
            return getPoolIdInfo();

        default:
            throw new FieldNotFoundException(String.valueOf(aFieldNumber));
        }
    }

    // Setters by Name.
    public void setData(String aFieldName, Object aFieldValue)
        throws FieldNotFoundException,InvalidValueException
    {
        // An unknown name throws FieldNotFoundException before any field is changed.
        if (indexMap.containsKey(aFieldName))
        {
           Integer index = (Integer)indexMap.get(aFieldName);
           setData(index.intValue(), aFieldValue);
        }
        else
            throw  new FieldNotFoundException(aFieldName);
    }

    // Setters by index number
    public void setData(int aFieldNumber, Object aFieldValue)
        throws FieldNotFoundException,InvalidValueException
    {
        switch (aFieldNumber)
        {

        
        case FI_RM_SESSION_DATA : 
            // The value is cast to the field's declared type, so the wrong type throws
            // ClassCastException. Null passes the cast and clears the field.
            setRmSessionData((RMSessionData)aFieldValue);
            break;

        case FI_EXPORT_TO_FILE : 
            // ExportToFile alone needs a String, which DOMAINyesnoind parses. A rejected value
            // throws InvalidValueException and leaves the flag unchanged.
            setExportToFile(DOMAINyesnoind.parse( (String)aFieldValue));
            break;

        case FI_PAGINATION_INFO : 
            setPaginationInfo((PaginationInfo)aFieldValue);
            break;

        case FI_REQUEST_DATA_INFO : 
            setRequestDataInfo((RMRequestDataInfo)aFieldValue);
            break;

        case FI_POOL_ID_INFO : 
            setPoolIdInfo((PoolIdInfo)aFieldValue);
            break;

        default:
            // The unknown number is reported as text, so 5 gives "5".
            throw new FieldNotFoundException(String.valueOf(aFieldNumber));
        }
    }
    
    public boolean isExist(String aFieldName)
    {
        // True only for the five names in indexMap, such as "ExportToFile".
        return indexMap.containsKey(aFieldName);
    }



}
