/*
 * Extends the criteria data type with a yes/no byte and a pool description, and gives generic read
 * and write access to its fields by name or by number. A static map, filled once when the class
 * loads, turns each field name into an index. The name-based getData and setData look up that
 * index and hand off to the int-based versions. Their switch returns object fields as they are and
 * turns scalar fields into strings through the matching domain class, parsing strings back on set.
 * The constructors and copy methods carry the two extra fields along with the superclass state,
 * and checkData gathers every invalid field into one exception.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceCriteriaInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceCriteriaInfoExt extends UnifiedResourceCriteriaInfo implements UnifiedResourceCriteriaInfoInt
{
    /**
     * Shared by all instances and filled only in the static block, then only read. Its keys are
     * the FN names and its values the boxed FI numbers. The name-based getData, setData and
     * isExist all rely on it.
     */
    protected static   HashMap    indexMap                    = new HashMap();
    
    /**
     * These indexes start at 100 and serve as the switch cases in getData and setData. Each must
     * stay unique and must match its entry in indexMap, or a lookup by name would reach the wrong
     * field or fall into the default case.
     */
    public   static   final   int    FI_FROM_VALUE                               = 100;
    public   static   final   int    FI_ATTRIBUTES_VALUES                        = 101;
    public   static   final   int    FI_ACT_NAME                                 = 102;
    public   static   final   int    FI_FILTER_HAS_NO_PARENT                     = 103;
    public   static   final   int    FI_STATUS                                   = 104;
    public   static   final   int    FI_CATEGORIES_VALUES                        = 105;
    public   static   final   int    FI_POOL_ID                                  = 106;
    public   static   final   int    FI_TO_VALUE                                 = 107;
    public   static   final   int    FI_PATTERN                                  = 108;
    public   static   final   int    FI_TYPE                                     = 109;
    public   static   final   int    FI_POOL_DESC                                = 110;
    public   static   final   int    FI_SERVICE_INFO                             = 111;

    /**
     * These are the exact, case-sensitive names accepted by the name-based getData, setData and
     * isExist.
     */
    protected static final String FN_FROM_VALUE="FromValue";
    protected static final String FN_ATTRIBUTES_VALUES="AttributesValues";
    protected static final String FN_ACT_NAME="ActName";
    protected static final String FN_FILTER_HAS_NO_PARENT="FilterHasNoParent";
    protected static final String FN_STATUS="Status";
    protected static final String FN_CATEGORIES_VALUES="CategoriesValues";
    protected static final String FN_POOL_ID="PoolId";
    protected static final String FN_TO_VALUE="ToValue";
    protected static final String FN_PATTERN="Pattern";
    protected static final String FN_TYPE="Type";
    protected static final String FN_POOL_DESC="PoolDesc";
    protected static final String FN_SERVICE_INFO="ServiceInfo";

    
    static
    {
        indexMap.put(FN_FROM_VALUE, new Integer(FI_FROM_VALUE));
        indexMap.put(FN_ATTRIBUTES_VALUES, new Integer(FI_ATTRIBUTES_VALUES));
        indexMap.put(FN_ACT_NAME, new Integer(FI_ACT_NAME));
        indexMap.put(FN_FILTER_HAS_NO_PARENT, new Integer(FI_FILTER_HAS_NO_PARENT));
        indexMap.put(FN_STATUS, new Integer(FI_STATUS));
        indexMap.put(FN_CATEGORIES_VALUES, new Integer(FI_CATEGORIES_VALUES));
        indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
        indexMap.put(FN_TO_VALUE, new Integer(FI_TO_VALUE));
        indexMap.put(FN_PATTERN, new Integer(FI_PATTERN));
        indexMap.put(FN_TYPE, new Integer(FI_TYPE));
        indexMap.put(FN_POOL_DESC, new Integer(FI_POOL_DESC));
        indexMap.put(FN_SERVICE_INFO, new Integer(FI_SERVICE_INFO));
    }

    /**
     * Validated as a yes/no indicator by DOMAINyesnoind in checkData, while poolDesc is validated
     * by DOMAINrmresdesc.
     */
    protected byte filterHasNoParent;
    protected String poolDesc;
    public UnifiedResourceCriteriaInfoExt()
    {
        // 78 is 'N'
        filterHasNoParent = 78;
        poolDesc = DOMAINrmresdesc.getDefaultValue();
    }
    /**
     * The superclass constructor copies the base state. The two extra fields are copied only when
     * other is also an Ext instance; otherwise they get the same defaults as the no-argument
     * constructor.
     */
    public UnifiedResourceCriteriaInfoExt(UnifiedResourceCriteriaInfo other)
    {
        super(other);
        if (other instanceof UnifiedResourceCriteriaInfoExt)
        {
            filterHasNoParent = ((UnifiedResourceCriteriaInfoExt) other).filterHasNoParent;
            poolDesc = ((UnifiedResourceCriteriaInfoExt) other).poolDesc;
        }
        else 
        {
            filterHasNoParent = 78;
            poolDesc = DOMAINrmresdesc.getDefaultValue();
        }   
    }
    
       /**
        * Fills the nested members with an empty array and fresh Ext objects.
        * getAttributesValuesExt, getFromValueExt and the other Ext getters can then cast them
        * without failing.
        */
       public void init()
   {
       setAttributesValues(new AttributesDataExt[0]);
       setFromValue(new RMEntityIdInfoExt());
       setToValue(new RMEntityIdInfoExt());
       setServiceInfo(new ServiceInfoExt());
   }       
   
   /**
    * Deep-copies only the attributes array, the from value, the to value and the service info from
    * other. Scalar fields, filterHasNoParent and poolDesc are left as they are, and a null member
    * in other makes the same member null here.
    */
   public void init(UnifiedResourceCriteriaInfo other)
   {
       if (other.getAttributesValues()==null)
       setAttributesValues(null);
       else
       {
       // The existing array is reused only when its length already matches. For example, when this
       // holds 3 elements and other holds 2, a new array of length 2 replaces it. Each non-null
       // element is then copied into a new AttributesDataExt, and null elements stay null.
       if (this.getAttributesValues()==null)
       setAttributesValues(new AttributesDataExt[other.getAttributesValues().length]);
       else 
       if (this.getAttributesValues().length!=other.getAttributesValues().length)
       setAttributesValues(new AttributesDataExt[other.getAttributesValues().length]);
       
       for (int i=0; i<other.getAttributesValues().length; i++)
       {
       this.getAttributesValues()[i] = (other.getAttributesValues()[i]==null)?null:new AttributesDataExt(other.getAttributesValues()[i]);
       }   	
       }
       // When this already has a from value, the data is copied into that object in place, so it
       // keeps its identity. Otherwise a new RMEntityIdInfoExt copy is created. The to value and
       // the service info follow the same pattern.
       if (other.getFromValue()==null)
       setFromValue(null);
       else
       if (this.getFromValue()==null)
       setFromValue((other.getFromValue()==null)?null:new RMEntityIdInfoExt(other.getFromValue()));
       else
       this.getFromValue().copyData(other.getFromValue());
       if (other.getToValue()==null)
       setToValue(null);
       else
       if (this.getToValue()==null)
       setToValue((other.getToValue()==null)?null:new RMEntityIdInfoExt(other.getToValue()));
       else
       this.getToValue().copyData(other.getToValue());
       if (other.getServiceInfo()==null)
       setServiceInfo(null);
       else
       if (this.getServiceInfo()==null)
       setServiceInfo((other.getServiceInfo()==null)?null:new ServiceInfoExt(other.getServiceInfo()));
       else
       this.getServiceInfo().copyData(other.getServiceInfo());
   }
    
    
    /**
     * Unlike the copy constructor, a non-Ext argument leaves filterHasNoParent and poolDesc at
     * their current values instead of resetting them to the defaults.
     */
    public void copyData(UnifiedResourceCriteriaInfo other)
    {
        super.copyData(other);
        if (other instanceof UnifiedResourceCriteriaInfoExt)
        {
            filterHasNoParent = ((UnifiedResourceCriteriaInfoExt) other).filterHasNoParent;
            poolDesc = ((UnifiedResourceCriteriaInfoExt) other).poolDesc;
        }
    }
    
    /**
     * Copies the base state and both extra fields without a type check. The argument must
     * therefore be a UnifiedResourceCriteriaInfoExt at run time, or the casts throw
     * ClassCastException.
     */
    public void copyServerData(UnifiedResourceCriteriaInfoInt other)
    {
        super.copyData((UnifiedResourceCriteriaInfo) other);
        this.filterHasNoParent = ((UnifiedResourceCriteriaInfoExt) other).filterHasNoParent;
       this.poolDesc = ((UnifiedResourceCriteriaInfoExt) other).poolDesc;
    }

    

    /**
        * Returns a copy of this UnifiedResourceCriteriaInfo
        */
       public UnifiedResourceCriteriaInfo cloneMe()
       {
           // Built with the copy constructor, so the two extra fields are carried into the copy.
           return new UnifiedResourceCriteriaInfoExt(this);
       }
       
       
       /**
        * Returns the AttributesValues
        * @return the AttributesValues
        */
                public AttributesDataExt[] getAttributesValuesExt()
                {
                    // The cast succeeds only when the stored array's runtime type is
                    // AttributesDataExt[], as init() creates. An array stored through setData with
                    // a different runtime type would make the cast fail, and null is returned as
                    // null.
                    return (AttributesDataExt[]) getAttributesValues();
                }

                                    
               /**
        * Returns the FromValue
        * @return the FromValue
        */
                public RMEntityIdInfoExt getFromValueExt()
                {
                    return (RMEntityIdInfoExt) getFromValue();
                }

                                    
               /**
        * Returns the ToValue
        * @return the ToValue
        */
                public RMEntityIdInfoExt getToValueExt()
                {
                    return (RMEntityIdInfoExt) getToValue();
                }

                                    
                       
               /**
        * Returns the ServiceInfo
        * @return the ServiceInfo
        */
                public ServiceInfoExt getServiceInfoExt()
                {
                    return (ServiceInfoExt) getServiceInfo();
                }

                                    
                       
               /**
        * Returns the FilterHasNoParent
        * @return the FilterHasNoParent
        */
       public byte getFilterHasNoParent()
       {
           return filterHasNoParent;
       }
       
       /**
        * Returns the PoolDesc
        * @return the PoolDesc
        */
       public String getPoolDesc()
       {
           return poolDesc;
       }
       
       

       public void setFilterHasNoParent(byte aFilterHasNoParent)
       {
           this.filterHasNoParent = aFilterHasNoParent;
       }
       
       public void setPoolDesc(String aPoolDesc)
       {
           this.poolDesc = aPoolDesc;
       }
       

    /**
     * Equal only to another Ext instance whose superclass state is equal, whose filterHasNoParent
     * byte is equal, and whose poolDesc is equal by DOMAINrmresdesc.equal.
     */
    public boolean equals(Object other)
    {
        if ( !(other instanceof UnifiedResourceCriteriaInfoExt) )
            return false;
        if (!super.equals(other)) 
			return false;
        if ( filterHasNoParent != ((UnifiedResourceCriteriaInfoExt) other).filterHasNoParent ) 
			return false;
        if ( !DOMAINrmresdesc.equal( ((UnifiedResourceCriteriaInfoExt) other).poolDesc , poolDesc)  ) 
			return false;
        return true;
    }

	/**
	 * Superclass validation runs first, and if it throws, the checks below never run. Each failed
	 * field name goes into a set that is created only on the first error. A single
	 * InvalidDataException then lists every failure.
	 */
	public void checkData() throws InvalidDataException
	{
		super.checkData();
		HashSet errFields = null;

        // An empty yes/no value is an error on its own, and a non-empty value must also pass
        // DOMAINyesnoind.checkValue.
        if (DOMAINyesnoind.isEmpty(filterHasNoParent))
        {
            if (errFields == null)
                errFields = new HashSet();
            errFields.add("filterHasNoParent");
        }
        else
        {
            try
            {
                DOMAINyesnoind.checkValue(filterHasNoParent);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("filterHasNoParent");
            }
        }
        // A null pool description is accepted, and only a non-null value is checked against the
        // domain.
        if (!DOMAINrmresdesc.isNull(poolDesc))
        {
            try
            {
                DOMAINrmresdesc.checkValue(poolDesc);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("poolDesc");
            }
        }

		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 * Renders only the two extra fields, each in brackets, on two lines joined by a newline.
	 * Superclass fields are not included.
	 */
	public String toServerString()
	{
		StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("[filterHasNoParent="+DOMAINyesnoind.toString(filterHasNoParent)+"]\n");
        stringBuffer.append("[poolDesc="+DOMAINrmresdesc.toString(poolDesc)+"]");

		return stringBuffer.toString();
	}

    /**
     * An unknown name throws FieldNotFoundException carrying that name. A known name is answered
     * by the int-based overload.
     */
    public Object getData(String fieldName) throws FieldNotFoundException
    {
        if(indexMap.containsKey(fieldName))
        {
            Integer index = (Integer)indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Object-valued fields come back exactly as their getters return them. Scalar fields come back
     * as strings from the domain toString methods, and an unknown number throws with the number as
     * text.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException
    {
        switch(fieldNumber)
        {
            
			case FI_FROM_VALUE:
				return getFromValue();

			case FI_ATTRIBUTES_VALUES:
				return getAttributesValues();

			case FI_ACT_NAME:
				return DOMAINrmdicvalue.toString(getActName());

			case FI_FILTER_HAS_NO_PARENT:
				return DOMAINyesnoind.toString(getFilterHasNoParent());

			case FI_STATUS:
				return getStatus();

			case FI_CATEGORIES_VALUES:
				return getCategoriesValues();

			case FI_POOL_ID:
				{
				// Produces a String array of the same length as the int array. Entries that
				// DOMAINentseqno treats as null stay null. For example, three ids whose middle one
				// is null give a first string, then null, then a third string.
				if ( getPoolId() == null ) return null;
				String[] tmpArray = new String[getPoolId().length];
				for ( int i=0; i<getPoolId().length; i++ )
				{
				     if ( !DOMAINentseqno.isNull(getPoolId()[i]) )
				    tmpArray[i] = DOMAINentseqno.toString(getPoolId()[i]);
				}
				return tmpArray;
				}

			case FI_TO_VALUE:
				return getToValue();

			case FI_PATTERN:
				return DOMAINrmid.toString(getPattern());

			case FI_TYPE:
				return DOMAINrmrctp.toString(getType());

			case FI_POOL_DESC:
				return DOMAINrmresdesc.toString(getPoolDesc());

			case FI_SERVICE_INFO:
				return getServiceInfo();

			default: 
	            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
		
    }

    public void setData(String fieldName,Object fieldValue) throws FieldNotFoundException,InvalidValueException
    {
        if(indexMap.containsKey(fieldName))
        {
            Integer index = (Integer)indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        }
        else
         throw new FieldNotFoundException(fieldName);
    }

    /**
     * The inverse of getData: string-typed fields are parsed by their domain class, whose parse
     * may throw InvalidValueException. Other values are cast directly to the setter's type. Pool
     * ids must be passed as int[], whereas getData returns them as String[].
     */
    public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException,InvalidValueException
    {
        switch(fieldNumber)
        { 
        	    
			case FI_FROM_VALUE:
				 setFromValue((RMEntityIdInfo)fieldValue);
				break;

			case FI_ATTRIBUTES_VALUES:
				 setAttributesValues((AttributesData[])fieldValue);
				break;

			case FI_ACT_NAME:
				 setActName( DOMAINrmdicvalue.parse( (String)fieldValue) );
				break;

			case FI_FILTER_HAS_NO_PARENT:
				 setFilterHasNoParent( DOMAINyesnoind.parse( (String)fieldValue) );
				break;

			case FI_STATUS:
				 setStatus((String[])fieldValue);
				break;

			case FI_CATEGORIES_VALUES:
				 setCategoriesValues((String[])fieldValue);
				break;

			case FI_POOL_ID:
				 setPoolId((int[])fieldValue);
				break;

			case FI_TO_VALUE:
				 setToValue((RMEntityIdInfo)fieldValue);
				break;

			case FI_PATTERN:
				 setPattern( DOMAINrmid.parse( (String)fieldValue) );
				break;

			case FI_TYPE:
				 setType( DOMAINrmrctp.parse( (String)fieldValue) );
				break;

			case FI_POOL_DESC:
				 setPoolDesc( DOMAINrmresdesc.parse( (String)fieldValue) );
				break;

			case FI_SERVICE_INFO:
				 setServiceInfo((ServiceInfo)fieldValue);
				break;

			default:
	            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
		
    }

	/**
	 * Reports only whether the name is known to indexMap. It says nothing about whether the field
	 * currently holds a value.
	 */
	public boolean isExist(String fieldName)
	{	
		return indexMap.containsKey(fieldName);
	}

}
