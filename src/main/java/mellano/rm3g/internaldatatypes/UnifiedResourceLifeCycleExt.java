/*
 * Extends a unified resource life-cycle record with an int typeId and gives string-based access to
 * six fields by name or number. The DOMAIN helper classes convert each stored value to and from
 * text: getData(int) returns Strings, and setData(int, Object) parses Strings before calling the
 * setter. The copy constructor, copyData, copyServerData, equals, checkData and toServerString all
 * handle typeId alongside whatever the base class handles. Name lookups go through a static
 * name-to-number table filled when the class loads.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceLifeCycle;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceLifeCycleInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceLifeCycleExt extends UnifiedResourceLifeCycle implements UnifiedResourceLifeCycleInt
{
 
    
    /**
     * Shared across instances and filled once by the static block. It maps the six field names to
     * their numbers.
     */
    protected static HashMap indexMap = new HashMap();
    //Indexes of fields used for internal processing
    public static final int FI_LIFE_CYCLE_ID = 100;
    public static final int FI_TYPE_ID = 101;
    public static final int FI_IMPL_CLASS_NAME = 102;
    public static final int FI_ENTRY_ID = 103;
    public static final int FI_TYPE = 104;
    public static final int FI_ENTITY_TYPE = 105;

        
    protected static final String FN_LIFE_CYCLE_ID = "LifeCycleId";
    protected static final String FN_TYPE_ID = "TypeId";
    protected static final String FN_IMPL_CLASS_NAME = "ImplClassName";
    protected static final String FN_ENTRY_ID = "EntryId";
    protected static final String FN_TYPE = "Type";
    protected static final String FN_ENTITY_TYPE = "EntityType";

    /**
     * Maps each name to its FI_ number, for example "EntityType" to 105, so name lookups work as
     * soon as the class loads.
     */
    static
    {
        indexMap.put(FN_LIFE_CYCLE_ID,new Integer(FI_LIFE_CYCLE_ID));
        indexMap.put(FN_TYPE_ID,new Integer(FI_TYPE_ID));
        indexMap.put(FN_IMPL_CLASS_NAME,new Integer(FI_IMPL_CLASS_NAME));
        indexMap.put(FN_ENTRY_ID,new Integer(FI_ENTRY_ID));
        indexMap.put(FN_TYPE,new Integer(FI_TYPE));
        indexMap.put(FN_ENTITY_TYPE,new Integer(FI_ENTITY_TYPE));

    }
    
    /**
     * Kept only in this subclass. It is carried over by the copy constructor, copyData and
     * copyServerData, compared in equals, and validated in checkData.
     */
    protected int typeId;
    
    // Default constructor.
    public UnifiedResourceLifeCycleExt()
    {
        super();
                // typeId starts at the default value defined by DOMAINentseqno.
                typeId = DOMAINentseqno.getDefaultValue();
    }
    
    // Copy constructor.
    public UnifiedResourceLifeCycleExt(UnifiedResourceLifeCycle aUnifiedResourceLifeCycle)
    {
        super(aUnifiedResourceLifeCycle);
        // typeId is taken from the source only when the source is also an Ext. A plain base object
        // leaves typeId at the DOMAINentseqno default.
        if (aUnifiedResourceLifeCycle instanceof UnifiedResourceLifeCycleExt)
        {
            UnifiedResourceLifeCycleExt aUnifiedResourceLifeCycleExt = (UnifiedResourceLifeCycleExt)aUnifiedResourceLifeCycle;
            this.typeId = aUnifiedResourceLifeCycleExt.typeId;
        }
        else
            typeId = DOMAINentseqno.getDefaultValue();
    }
    
    // Create inner objects if needed.
    public void init()
    {
    }
    
    public void init(UnifiedResourceLifeCycle anUnifiedResourceLifeCycle)
    {
    }

    // Copy data from another data object.
    public void copyData(UnifiedResourceLifeCycle anUnifiedResourceLifeCycle)
    {
        super.copyData(anUnifiedResourceLifeCycle);
        // Unlike the copy constructor, a plain base source does not reset typeId here, so this
        // object keeps its current typeId.
        if (anUnifiedResourceLifeCycle instanceof UnifiedResourceLifeCycleExt)
        {
            UnifiedResourceLifeCycleExt aUnifiedResourceLifeCycleExt = (UnifiedResourceLifeCycleExt)anUnifiedResourceLifeCycle;
            this.typeId = aUnifiedResourceLifeCycleExt.typeId;
        }
    }
    
    // Copy data from another data object.
    public void copyServerData(UnifiedResourceLifeCycleInt anUnifiedResourceLifeCycleInt)
    {
        super.copyData((UnifiedResourceLifeCycle)anUnifiedResourceLifeCycleInt);
        // This cast has no instanceof guard, so an argument that is not a
        // UnifiedResourceLifeCycleExt throws ClassCastException after the base fields have already
        // been copied.
        UnifiedResourceLifeCycleExt aUnifiedResourceLifeCycleExt = (UnifiedResourceLifeCycleExt)anUnifiedResourceLifeCycleInt;
        this.typeId = aUnifiedResourceLifeCycleExt.typeId;
    }
    
    public UnifiedResourceLifeCycle cloneMe()
    {
        return new UnifiedResourceLifeCycleExt(this);
    }


    public int getTypeId()
    {
        return typeId;
    }
    
    public void setTypeId(int aTypeId)
    {
        typeId = aTypeId;
    }

    
    public boolean equals(Object obj)
    {
        // Returns false for null or any other type. Otherwise the base comparison and an equal
        // typeId must both hold.
        if (!(obj instanceof UnifiedResourceLifeCycleExt)) return false;
        return super.equals(obj)
                && typeId == ((UnifiedResourceLifeCycleExt)obj).typeId;
    }
    
    public void checkData()
    throws InvalidDataException
    {
        super.checkData();
        HashSet errFields = null;
        
        // A typeId that DOMAINentseqno treats as null is not checked. Any other value that fails
        // checkValue is recorded under the name "typeId".
        if (!DOMAINentseqno.isNull(typeId))
        {
            try
            {
                DOMAINentseqno.checkValue(typeId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null) errFields = new HashSet();
                errFields.add("typeId");
            }
        }
        
        
        // Errors are gathered first and then reported together in a single InvalidDataException.
        if (errFields != null)
            throw  new InvalidDataException(errFields);
    }
    
    public String toServerString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        // Produces the form "[typeId=<text>]", where the text comes from DOMAINentseqno.toString.
        // No other field appears in the output.
        stringBuffer.append("[typeId="+DOMAINentseqno.toString(typeId)+"]");
        return stringBuffer.toString();
    }
    
    ////////////////////////////////////////////////////////////
    // Getters and setters by name.
    ////////////////////////////////////////////////////////////
    public Object getData(String aFieldName)
    throws FieldNotFoundException
    {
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
        // Each case returns a String made by the matching DOMAIN class: DOMAINentseqno for the
        // three id fields, DOMAINrmclassnm for ImplClassName, DOMAINrmrctp for Type and
        // DOMAINrmtype for EntityType.
        switch (aFieldNumber)
        {
            
            case FI_LIFE_CYCLE_ID:
                return DOMAINentseqno.toString(getLifeCycleId());
            
            case FI_TYPE_ID:
                return DOMAINentseqno.toString(getTypeId());
            
            case FI_IMPL_CLASS_NAME:
                return DOMAINrmclassnm.toString(getImplClassName());
            
            case FI_ENTRY_ID:
                return DOMAINentseqno.toString(getEntryId());
            
            case FI_TYPE:
                return DOMAINrmrctp.toString(getType());
            
            case FI_ENTITY_TYPE:
                return DOMAINrmtype.toString(getEntityType());
            
            default:
                throw new FieldNotFoundException(String.valueOf(aFieldNumber));
        }
    }
    
    // Setters by Name.
    public void setData(String aFieldName, Object aFieldValue)
    throws FieldNotFoundException,InvalidValueException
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
    throws FieldNotFoundException,InvalidValueException
    {
        switch (aFieldNumber)
        {
            
            case FI_LIFE_CYCLE_ID:
                // The value must be a String, or the cast throws ClassCastException. If parse
                // throws InvalidValueException, the setter is not reached and the field keeps its
                // old value.
                setLifeCycleId(DOMAINentseqno.parse( (String)aFieldValue));
                break;
            
            case FI_TYPE_ID:
                setTypeId(DOMAINentseqno.parse( (String)aFieldValue));
                break;
            
            case FI_IMPL_CLASS_NAME:
                setImplClassName(DOMAINrmclassnm.parse( (String)aFieldValue));
                break;
            
            case FI_ENTRY_ID:
                setEntryId(DOMAINentseqno.parse( (String)aFieldValue));
                break;
            
            case FI_TYPE:
                setType(DOMAINrmrctp.parse( (String)aFieldValue));
                break;
            
            case FI_ENTITY_TYPE:
                setEntityType(DOMAINrmtype.parse( (String)aFieldValue));
                break;
            
            default:
                // The unknown number is reported as text, so 99 gives "99".
                throw new FieldNotFoundException(String.valueOf(aFieldNumber));
        }
    }
       
    public boolean isExist(String aFieldName)
    {
        // True only for the six names registered in indexMap.
        return indexMap.containsKey(aFieldName);
    }       

}
