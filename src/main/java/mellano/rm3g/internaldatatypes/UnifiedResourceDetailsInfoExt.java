/*
 * Extends the resource details data type with generic field access by name or by number, adding no
 * fields of its own. A static map, filled once when the class loads, turns each field name into an
 * index, and the name-based getData and setData hand off to the int-based switch. Values pass
 * through that switch with no string conversion, because every field here is an object or an
 * array. init and init(other) prepare or deep-copy the attributes, category and component arrays
 * with Ext elements, while copying and validation come from the superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.StatusInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCategoryInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceDetailsInfoInt;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceDetailsInfoExt extends UnifiedResourceDetailsInfo implements UnifiedResourceDetailsInfoInt
{
    /**
     * A map separate from other classes' maps, filled only in the static block. Its indexes 100 to
     * 105 use the same numbers as other data types' FI constants, so a field number has meaning
     * only within this class.
     */
    protected static   HashMap    indexMap                    = new HashMap();
    
    /**
     * Used as the switch cases in getData and setData. Each must match its entry in indexMap.
     */
    public   static   final   int    FI_PARENT_ID_INFO                           = 100;
    public   static   final   int    FI_CATEGORY_INFO                            = 101;
    public   static   final   int    FI_UNIFIED_RESOURCE_ID_INFO                 = 102;
    public   static   final   int    FI_COMPONENTS_INFO                          = 103;
    public   static   final   int    FI_ATTRIBUTES_INFO                          = 104;
    public   static   final   int    FI_STATUS_INFO                              = 105;

    protected static final String FN_PARENT_ID_INFO="ParentIdInfo";
    protected static final String FN_CATEGORY_INFO="CategoryInfo";
    protected static final String FN_UNIFIED_RESOURCE_ID_INFO="UnifiedResourceIdInfo";
    protected static final String FN_COMPONENTS_INFO="ComponentsInfo";
    protected static final String FN_ATTRIBUTES_INFO="AttributesInfo";
    protected static final String FN_STATUS_INFO="StatusInfo";

    
    static
    {
        indexMap.put(FN_PARENT_ID_INFO, new Integer(FI_PARENT_ID_INFO));
        indexMap.put(FN_CATEGORY_INFO, new Integer(FI_CATEGORY_INFO));
        indexMap.put(FN_UNIFIED_RESOURCE_ID_INFO, new Integer(FI_UNIFIED_RESOURCE_ID_INFO));
        indexMap.put(FN_COMPONENTS_INFO, new Integer(FI_COMPONENTS_INFO));
        indexMap.put(FN_ATTRIBUTES_INFO, new Integer(FI_ATTRIBUTES_INFO));
        indexMap.put(FN_STATUS_INFO, new Integer(FI_STATUS_INFO));
    }

    /**
     * No state of its own to set; all fields come from the superclass.
     */
    public UnifiedResourceDetailsInfoExt()
    {
    }
    /**
     * All copying is done by the superclass constructor.
     */
    public UnifiedResourceDetailsInfoExt(UnifiedResourceDetailsInfo other)
    {
        super(other);
        if (other instanceof UnifiedResourceDetailsInfoExt)
        {
        }
    }
    
       /**
        * Fills the three array members with empty Ext-typed arrays, so the Ext getters can cast
        * them without failing.
        */
       public void init()
   {
       setAttributesInfo(new AttributesDataExt[0]);
       setCategoryInfo(new UnifiedResourceCategoryInfoExt[0]);
       setComponentsInfo(new UnifiedResourceInfoExt[0]);
   }       
   
   /**
    * Deep-copies only the attributes, category and component arrays. The parent id, resource id
    * and status info are not touched. A null array in other sets the same array to null here.
    */
   public void init(UnifiedResourceDetailsInfo other)
   {
       if (other.getAttributesInfo()==null)
       setAttributesInfo(null);
       else
       {
       // The existing array is reused when its length matches and is otherwise replaced. For
       // example, 4 existing elements against 1 in other give a new array of length 1. Non-null
       // elements become new Ext copies, and null elements stay null.
       if (this.getAttributesInfo()==null)
       setAttributesInfo(new AttributesDataExt[other.getAttributesInfo().length]);
       else 
       if (this.getAttributesInfo().length!=other.getAttributesInfo().length)
       setAttributesInfo(new AttributesDataExt[other.getAttributesInfo().length]);
       
       for (int i=0; i<other.getAttributesInfo().length; i++)
       {
       this.getAttributesInfo()[i] = (other.getAttributesInfo()[i]==null)?null:new AttributesDataExt(other.getAttributesInfo()[i]);
       }   	
       }
       if (other.getCategoryInfo()==null)
       setCategoryInfo(null);
       else
       {
       if (this.getCategoryInfo()==null)
       setCategoryInfo(new UnifiedResourceCategoryInfoExt[other.getCategoryInfo().length]);
       else 
       if (this.getCategoryInfo().length!=other.getCategoryInfo().length)
       setCategoryInfo(new UnifiedResourceCategoryInfoExt[other.getCategoryInfo().length]);
       
       // Each category element is copied into a new UnifiedResourceCategoryInfoExt, in the same
       // way as the attributes.
       for (int i=0; i<other.getCategoryInfo().length; i++)
       {
       this.getCategoryInfo()[i] = (other.getCategoryInfo()[i]==null)?null:new UnifiedResourceCategoryInfoExt(other.getCategoryInfo()[i]);
       }   	
       }
       if (other.getComponentsInfo()==null)
       setComponentsInfo(null);
       else
       {
       if (this.getComponentsInfo()==null)
       setComponentsInfo(new UnifiedResourceInfoExt[other.getComponentsInfo().length]);
       else 
       if (this.getComponentsInfo().length!=other.getComponentsInfo().length)
       setComponentsInfo(new UnifiedResourceInfoExt[other.getComponentsInfo().length]);
       
       // Each component element is copied into a new UnifiedResourceInfoExt.
       for (int i=0; i<other.getComponentsInfo().length; i++)
       {
       this.getComponentsInfo()[i] = (other.getComponentsInfo()[i]==null)?null:new UnifiedResourceInfoExt(other.getComponentsInfo()[i]);
       }   	
       }
   }
    
    
    /**
     * Copying is done entirely by the superclass, since this class holds no extra fields.
     */
    public void copyData(UnifiedResourceDetailsInfo other)
    {
        super.copyData(other);
        if (other instanceof UnifiedResourceDetailsInfoExt)
        {
        }
    }
    
    /**
     * Passes the argument to the superclass copyData as a UnifiedResourceInfo. The argument must
     * be of that type at run time, or the cast throws ClassCastException.
     */
    public void copyServerData(UnifiedResourceInfoInt other)
    {
        super.copyData((UnifiedResourceInfo) other);
    }

    

    /**
        * Returns a copy of this UnifiedResourceDetailsInfo
        */
       public UnifiedResourceInfo cloneMe()
       {
           // Built with the copy constructor, so the clone is a UnifiedResourceDetailsInfoExt.
           return new UnifiedResourceDetailsInfoExt(this);
       }
       
       
       /**
        * Returns the AttributesInfo
        * @return the AttributesInfo
        */
                public AttributesDataExt[] getAttributesInfoExt()
                {
                    // The cast succeeds only when the stored array's runtime type is
                    // AttributesDataExt[], as init() creates. The category and component getters
                    // below have the same condition.
                    return (AttributesDataExt[]) getAttributesInfo();
                }

                                    
                       
               /**
        * Returns the CategoryInfo
        * @return the CategoryInfo
        */
                public UnifiedResourceCategoryInfoExt[] getCategoryInfoExt()
                {
                    return (UnifiedResourceCategoryInfoExt[]) getCategoryInfo();
                }

                                    
                       
               /**
        * Returns the ComponentsInfo
        * @return the ComponentsInfo
        */
                public UnifiedResourceInfoExt[] getComponentsInfoExt()
                {
                    return (UnifiedResourceInfoExt[]) getComponentsInfo();
                }

                                    
                

    /**
     * Validation comes from the superclass checkData, whose InvalidDataException passes straight
     * through.
     */
    public void checkData() throws InvalidDataException
    {
        super.checkData();
        HashSet errFields = null;


        if (errFields != null)
            throw new InvalidDataException(errFields);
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
     * Each field is returned exactly as its getter gives it. An unknown number throws with the
     * number as text.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException
    {
        switch(fieldNumber)
        {
            
			case FI_PARENT_ID_INFO:
				return getParentIdInfo();

			case FI_CATEGORY_INFO:
				return getCategoryInfo();

			case FI_UNIFIED_RESOURCE_ID_INFO:
				return getUnifiedResourceIdInfo();

			case FI_COMPONENTS_INFO:
				return getComponentsInfo();

			case FI_ATTRIBUTES_INFO:
				return getAttributesInfo();

			case FI_STATUS_INFO:
				return getStatusInfo();

			default:
	            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
		
    }

    /**
     * Unlike the criteria type, this setter declares no InvalidValueException, because no string
     * parsing happens here.
     */
    public void setData(String fieldName,Object fieldValue) throws FieldNotFoundException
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
     * Values are cast straight to each setter's parameter type, so a value of the wrong type
     * throws ClassCastException.
     */
    public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException
    {
        switch(fieldNumber)
        { 
        	    
			case FI_PARENT_ID_INFO:
				 setParentIdInfo((RMEntityIdInfo)fieldValue);
				break;

			case FI_CATEGORY_INFO:
				 setCategoryInfo((UnifiedResourceCategoryInfo[])fieldValue);
				break;

			case FI_UNIFIED_RESOURCE_ID_INFO:
				 setUnifiedResourceIdInfo((RMEntityIdInfo)fieldValue);
				break;

			case FI_COMPONENTS_INFO:
				 setComponentsInfo((UnifiedResourceInfo[])fieldValue);
				break;

			case FI_ATTRIBUTES_INFO:
				 setAttributesInfo((AttributesData[])fieldValue);
				break;

			case FI_STATUS_INFO:
				 setStatusInfo((StatusInfo)fieldValue);
				break;

			default:
	            throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
		
    }

	/**
	 * Reports only whether the name is known to indexMap.
	 */
	public boolean isExist(String fieldName)
	{	
		return indexMap.containsKey(fieldName);
	}

}
