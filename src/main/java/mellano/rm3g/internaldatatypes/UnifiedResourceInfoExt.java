/*
 * Adds name-based and number-based access to a unified resource record's three nested objects: its
 * own id info, its status info and its parent id info. A static table maps each field name to a
 * number, and getData, setData and isExist look names up in it before switching on the number.
 * init() fills every nested object with a fresh Ext instance. init(source) mirrors the nested
 * objects of another record. The getXxxExt accessors cast the stored objects back to their Ext
 * types.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.StatusInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceInfoExt extends UnifiedResourceInfo implements UnifiedResourceInfoInt
{
 
    
    /**
     * Shared by all instances and filled once by the static block below. It maps each field name
     * (a String key, matched case-sensitively) to its boxed field number.
     */
    protected static HashMap indexMap = new HashMap();
    //Indexes of fields used for internal processing
    public static final int FI_PARENT_ID_INFO = 100;
    public static final int FI_UNIFIED_RESOURCE_ID_INFO = 101;
    public static final int FI_STATUS_INFO = 102;

        
    /**
     * These strings are the only names accepted by getData(String), setData(String, Object) and
     * isExist. A name outside them, such as "parentidinfo", is not found.
     */
    protected static final String FN_PARENT_ID_INFO = "ParentIdInfo";
    protected static final String FN_UNIFIED_RESOURCE_ID_INFO = "UnifiedResourceIdInfo";
    protected static final String FN_STATUS_INFO = "StatusInfo";

    /**
     * Runs once when the class loads, so the name lookups work before any instance exists. Each
     * name maps to the matching FI_ constant, for example "StatusInfo" to 102.
     */
    static
    {
        indexMap.put(FN_PARENT_ID_INFO,new Integer(FI_PARENT_ID_INFO));
        indexMap.put(FN_UNIFIED_RESOURCE_ID_INFO,new Integer(FI_UNIFIED_RESOURCE_ID_INFO));
        indexMap.put(FN_STATUS_INFO,new Integer(FI_STATUS_INFO));

    }

    // Default constructor.
    public UnifiedResourceInfoExt()
    {
    }

    // Copy constructor.
    public UnifiedResourceInfoExt(UnifiedResourceInfo aUnifiedResourceInfo)
    {
        // The base copy constructor copies the base fields of the source.
        super(aUnifiedResourceInfo);
        if (aUnifiedResourceInfo instanceof UnifiedResourceInfoExt)
        {
        }
    }
    
    // Create inner objects if needed.
    public void init()
    {
        // Each nested object is created as its Ext subtype, so the getXxxExt casts further down
        // succeed on a freshly initialised object.
        setUnifiedResourceIdInfo(new RMEntityIdInfoExt());
        setStatusInfo(new StatusInfoExt());
        setParentIdInfo(new RMEntityIdInfoExt());
    }

    /**
     * For each nested object there are three cases. If the source's object is null, this one is
     * cleared. If only this one is null, a new Ext copy of the source's object is made. If both
     * exist, data is copied into the existing object, so anyone holding that reference sees the
     * new values. The argument must not be null.
     */
    public void init(UnifiedResourceInfo anUnifiedResourceInfo)
    {
        if (anUnifiedResourceInfo.getUnifiedResourceIdInfo() == null)
        {
            setUnifiedResourceIdInfo(null);
        }
        else if (getUnifiedResourceIdInfo() == null)
        {
            setUnifiedResourceIdInfo(anUnifiedResourceInfo.getUnifiedResourceIdInfo() == null ? null : new RMEntityIdInfoExt(anUnifiedResourceInfo.getUnifiedResourceIdInfo()));
        }
        else
        {
            getUnifiedResourceIdInfo().copyData(anUnifiedResourceInfo.getUnifiedResourceIdInfo());
        }

        if (anUnifiedResourceInfo.getStatusInfo() == null)
        {
            setStatusInfo(null);
        }
        else if (getStatusInfo() == null)
        {
            setStatusInfo(anUnifiedResourceInfo.getStatusInfo() == null ? null : new StatusInfoExt(anUnifiedResourceInfo.getStatusInfo()));
        }
        else
        {
            getStatusInfo().copyData(anUnifiedResourceInfo.getStatusInfo());
        }

        if (anUnifiedResourceInfo.getParentIdInfo() == null)
        {
            setParentIdInfo(null);
        }
        else if (getParentIdInfo() == null)
        {
            setParentIdInfo(anUnifiedResourceInfo.getParentIdInfo() == null ? null : new RMEntityIdInfoExt(anUnifiedResourceInfo.getParentIdInfo()));
        }
        else
        {
            getParentIdInfo().copyData(anUnifiedResourceInfo.getParentIdInfo());
        }

    }
    
    // Copy data from another data object.
    public void copyData(UnifiedResourceInfo anUnifiedResourceInfo)
    {
        // Copying is left to the base class.
        super.copyData(anUnifiedResourceInfo);
        if (anUnifiedResourceInfo instanceof UnifiedResourceInfoExt)
        {
        }
    }
        
    // Copy data from another data object.
    public void copyServerData(UnifiedResourceInfoInt anUnifiedResourceInfoInt)
    {
        // The argument must also be a UnifiedResourceInfo, or the cast throws ClassCastException.
        super.copyData((UnifiedResourceInfo)anUnifiedResourceInfoInt);
    }
    
    public UnifiedResourceInfo cloneMe()
    {
        // The clone is built through the copy constructor, so it carries whatever that constructor
        // copies.
        return new UnifiedResourceInfoExt(this);
    }

   public RMEntityIdInfoExt getUnifiedResourceIdInfoExt()
   { 
      // Returns null when the field is null. It throws ClassCastException when the stored object
      // is only the base type, for example one stored through setData.
      return  (RMEntityIdInfoExt)getUnifiedResourceIdInfo();
   }

   public StatusInfoExt getStatusInfoExt()
   { 
      return  (StatusInfoExt)getStatusInfo();
   }

   public RMEntityIdInfoExt getParentIdInfoExt()
   { 
      return  (RMEntityIdInfoExt)getParentIdInfo();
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
        // Resolves the name to its number and delegates to getData(int). An unknown name throws
        // FieldNotFoundException carrying that name.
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
        // The nested objects are returned as stored, not converted to strings.
        switch (aFieldNumber)
        {
        
        case FI_PARENT_ID_INFO : 
            return getParentIdInfo();

        case FI_UNIFIED_RESOURCE_ID_INFO : 
            return getUnifiedResourceIdInfo();

        case FI_STATUS_INFO : 
            return getStatusInfo();
        
        default:
            // The exception text is the number itself, so 7 gives "7".
            throw new FieldNotFoundException(String.valueOf(aFieldNumber));
        }
    }

    // Setters by Name.
    public void setData(String aFieldName, Object aFieldValue)
        throws FieldNotFoundException
    {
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
        throws FieldNotFoundException
    {
        switch (aFieldNumber)
        {

        
        case FI_PARENT_ID_INFO : 
            // A value of the wrong type throws ClassCastException. Null passes the cast and clears
            // the field.
            setParentIdInfo((RMEntityIdInfo)aFieldValue);
            break;

        case FI_UNIFIED_RESOURCE_ID_INFO : 
            setUnifiedResourceIdInfo((RMEntityIdInfo)aFieldValue);
            break;

        case FI_STATUS_INFO : 
            setStatusInfo((StatusInfo)aFieldValue);
            break;
        
        default:
            throw new FieldNotFoundException(String.valueOf(aFieldNumber));
        }
    }
    
    public boolean isExist(String aFieldName)
    {
        // True only for the three names in indexMap. For example, "StatusInfo" gives true and
        // "Status" gives false.
        return indexMap.containsKey(aFieldName);
    }



}
