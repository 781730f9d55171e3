/*
 * Extends the category value info type with a category value id and exposes the category value and
 * that id by name or by number. Names are resolved through a static map to indexes, which a switch
 * uses to format or parse through the domain helpers. Unlike the sibling data classes, checkData
 * treats an empty id as an error rather than skipping it.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.interfaces.datatypes.CategoryValueInfo;
import mellano.rm3g.internaldatatypes.interfaces.CategoryValueInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/*
 * It extends the CategoryValueInfo.
 */
public class CategoryValueInfoExt extends CategoryValueInfo implements CategoryValueInfoInt
    {
     /**
      * Holds only two names; any other name fails in getData and setData and gives false from
      * isExist.
      */
     protected static HashMap  indexMap = new HashMap();
    public static final int FI_CATEGORY_VALUE =100;
    public static final int FI_CATEGORY_VALUE_ID =101;
    protected static final String FN_CATEGORY_VALUE = "CategoryValue";
    protected static final String FN_CATEGORY_VALUE_ID = "CategoryValueId";
    
    static
    {
    indexMap.put(FN_CATEGORY_VALUE,new Integer(FI_CATEGORY_VALUE));
    indexMap.put(FN_CATEGORY_VALUE_ID,new Integer(FI_CATEGORY_VALUE_ID));
    }
	/**
	 * Starts at the domain default and is copied only between CategoryValueInfoExt instances.
	 */
	protected int categoryValueId;

    public CategoryValueInfoExt()
        {
		categoryValueId = DOMAINentseqno.getDefaultValue();
        }
    public CategoryValueInfoExt(CategoryValueInfo other)
        {
        // A source that is not this subclass leaves the id at the domain default.
        super(other);
		if(other instanceof CategoryValueInfoExt)
			categoryValueId = ((CategoryValueInfoExt)other).categoryValueId;
		else
			categoryValueId = DOMAINentseqno.getDefaultValue();
        }
	
	/*
	  * This method prepares all special members (non primitive) for the 
	  * initialization (setting all to null or default values).
	  * NOTE - it does not set all the member to thier default values !
	  */
	public void init()
		{
		}

    /**
     * Both init methods here have empty bodies, so calling them changes no state.
     */
    public void init(CategoryValueInfo other)
        {
        }

    /**
     * A plain CategoryValueInfo source leaves this object's current id unchanged.
     */
    public void copyData(CategoryValueInfo other)
        {
        super.copyData(other);
		if(other instanceof CategoryValueInfoExt)
			categoryValueId = ((CategoryValueInfoExt)other).categoryValueId;
        }
    /**
     * The argument must be a CategoryValueInfoExt, otherwise the casts throw ClassCastException.
     */
    public void copyServerData(CategoryValueInfoInt other)
        {
        super.copyData((CategoryValueInfo)other);
		categoryValueId = ((CategoryValueInfoExt)other).categoryValueId;
        }

    public CategoryValueInfo cloneMe()
        {
		return new CategoryValueInfoExt(this);
        }
	
	public int getCategoryValueId()
		{
		return categoryValueId;
		}
	public void setCategoryValueId(int aCategoryValueId)
		{
		categoryValueId = aCategoryValueId;
		}
	            
    /**
     * Needs the other object to be this subclass with equal base fields and the same id.
     */
    public boolean equals(Object other)
        {
        if(other instanceof CategoryValueInfoExt == false)
            return false;

		return (super.equals(other) && categoryValueId == ((CategoryValueInfoExt)other).categoryValueId);
		}
	
	/**
	 * The id is mandatory here: an empty id and an id rejected by checkValue both add
	 * "categoryValueId", and the exception is thrown once after both branches.
	 */
	public void checkData() throws InvalidDataException
		{
		super.checkData();
		HashSet errFields = null;

		if(DOMAINentseqno.isEmpty(categoryValueId))
			{
			if(errFields == null)
				errFields = new HashSet();
			errFields.add(new String("categoryValueId"));
			}
		else
			{
			try { DOMAINentseqno.checkValue(categoryValueId); }
			catch(InvalidValueException ive)
				{
				if(errFields == null)
					errFields = new HashSet();
				errFields.add(new String("categoryValueId"));
				}
			}			
		
		if(errFields != null)
			{
			throw new InvalidDataException(errFields);
			}
		}


	/**
	 * Renders only the id, as "[categoryValueId=" followed by its domain string form and "]".
	 */
	public String toServerString()
		{        
        StringBuffer stringBuffer = new StringBuffer();
		
		stringBuffer.append(new StringBuffer().append("[categoryValueId=").append(DOMAINentseqno.toString(categoryValueId)).append("]").toString());
		
		return stringBuffer.toString();
		}
		
	public Object getData(String fieldName) throws FieldNotFoundException
        {
        if(indexMap.containsKey(fieldName))
            {
            Integer index = (Integer)indexMap.get(fieldName);
            return getData(index.intValue());
            }
        else
            {
            throw new FieldNotFoundException(fieldName);
            }
        }

    /**
     * Both fields are returned as domain-formatted strings. An unknown number throws
     * FieldNotFoundException with the number as text.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException 
        {
      switch(fieldNumber)
           {      case FI_CATEGORY_VALUE:
               return DOMAINrmcatval.toString(getCategoryValue());
      
      case FI_CATEGORY_VALUE_ID:
               return DOMAINentseqno.toString(getCategoryValueId());
      
           default:
               throw new FieldNotFoundException(String.valueOf(fieldNumber));
           }
        }// End method

   

    public void setData(String fieldName, Object fieldValue)throws FieldNotFoundException,InvalidValueException
       {
       if(indexMap.containsKey(fieldName))
           {
           Integer index = (Integer)indexMap.get(fieldName);
           setData(index.intValue(), fieldValue);
           }
       else
           {
           throw new FieldNotFoundException(fieldName);
           }
        }
   
    /**
     * The value must be a String. The category value is parsed by its own domain and the id by the
     * entseqno domain.
     */
    public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException,InvalidValueException 
       {
      switch(fieldNumber)
           {      case FI_CATEGORY_VALUE:
               setCategoryValue(DOMAINrmcatval.parse((String)fieldValue));
               break;
      
      case FI_CATEGORY_VALUE_ID:
               setCategoryValueId(DOMAINentseqno.parse((String)fieldValue));
               break;
      
           default:
               throw new FieldNotFoundException(String.valueOf(fieldNumber));
           }
        }//End method

    /**
     * True only for "CategoryValue" and "CategoryValueId".
     */
    public boolean isExist(String fieldName)
       {
       return indexMap.containsKey(fieldName);
       }//End method

	}
