/*
 * Extends the category value type with a category type id and a sequence id, both ints that use
 * the entseqno domain for defaults, validation, formatting and parsing. A static name-to-index map
 * lets callers get or set the four fields by name, which is resolved to a number and dispatched
 * through a switch that converts to and from strings. The copy constructor, copyData and
 * copyServerData move both ids together, and checkData validates each id that is not null.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.interfaces.datatypes.CategoryValue;
import mellano.rm3g.internaldatatypes.interfaces.CategoryValueInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/*
 * It extends the CategoryValue.
 */
public class CategoryValueExt extends CategoryValue implements CategoryValueInt
    {
	 /**
	  * This map is separate from the ones in the other data classes even though they share a name.
	  * Indexes restart at 100, so the same number means different fields in each class: 101 is
	  * ExpDate here but CatValue in CategoryValueDataExt.
	  */
	 protected static HashMap  indexMap = new HashMap();
    public static final int FI_CATEGORY_TP_ID =100;
    public static final int FI_EXP_DATE =101;
    public static final int FI_CAT_VALUE =102;
    public static final int FI_CATEGORY_SEQ_ID =103;
    protected static final String FN_CATEGORY_TP_ID = "CategoryTpId";
    protected static final String FN_EXP_DATE = "ExpDate";
    protected static final String FN_CAT_VALUE = "CatValue";
    protected static final String FN_CATEGORY_SEQ_ID = "CategorySeqId";
    static
    {
    indexMap.put(FN_CATEGORY_TP_ID,new Integer(FI_CATEGORY_TP_ID));
    indexMap.put(FN_EXP_DATE,new Integer(FI_EXP_DATE));
    indexMap.put(FN_CAT_VALUE,new Integer(FI_CAT_VALUE));
    indexMap.put(FN_CATEGORY_SEQ_ID,new Integer(FI_CATEGORY_SEQ_ID));
    }
	/**
	 * Both ids start at the domain default and are always copied as a pair.
	 */
	protected int categoryTpId;
	protected int categorySeqId;


    public CategoryValueExt()
        {
		categorySeqId = DOMAINentseqno.getDefaultValue();
		categoryTpId = DOMAINentseqno.getDefaultValue();
        }
    public CategoryValueExt(CategoryValue other)
        {
        super(other);
		// Both ids are taken from a CategoryValueExt source; any other source leaves both at the
		// domain default.
		if(other instanceof CategoryValueExt)
			{
			categorySeqId = ((CategoryValueExt)other).categorySeqId;
			categoryTpId = ((CategoryValueExt)other).categoryTpId;
			}
		else
			{
			categorySeqId = DOMAINentseqno.getDefaultValue();
			categoryTpId = DOMAINentseqno.getDefaultValue();
			}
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
    public void init(CategoryValue other)
        {
        }

    /**
     * A source that is not this subclass copies only the base fields and leaves both ids as they
     * were.
     */
    public void copyData(CategoryValue other)
        {
        super.copyData(other);
		if(other instanceof CategoryValueExt)
			{
			categorySeqId = ((CategoryValueExt)other).categorySeqId;
			categoryTpId = ((CategoryValueExt)other).categoryTpId;
			}
        }
    /**
     * The argument must be a CategoryValueExt, otherwise the casts throw ClassCastException. Both
     * ids are always overwritten.
     */
    public void copyServerData(CategoryValueInt other)
        {
        super.copyData((CategoryValue)other);
		categorySeqId = ((CategoryValueExt)other).categorySeqId;
		categoryTpId = ((CategoryValueExt)other).categoryTpId;
        }

    public CategoryValue cloneMe()
        {
		return new CategoryValueExt(this);
        }
	
		
	public int getCategorySeqId()
		{
		return categorySeqId;
		}
	public int getCategoryTpId()
		{
		return categoryTpId;
		}
	
	public void setCatValue(String aCatValue)
		{
		catValue = aCatValue;
		}
	public void setExpDate(Date aExpDate)
		{
		expDate = aExpDate;
		}
	public void setCategorySeqId(int aCategorySeqId)
		{
		categorySeqId = aCategorySeqId;
		}
    public void setCategoryTpId(int aCategoryTpId)
		{
		categoryTpId = aCategoryTpId;
		}
    
    /**
     * Equal only to another CategoryValueExt whose base fields, sequence id and type id all match.
     */
    public boolean equals(Object other)
        {
        if(other instanceof CategoryValueExt == false)
            return false;

		return (super.equals(other) && categorySeqId == ((CategoryValueExt)other).categorySeqId && categoryTpId == ((CategoryValueExt)other).categoryTpId);
		}
	
	/**
	 * The base checks run first. Each id is then checked on its own, so one InvalidDataException
	 * can name both "categorySeqId" and "categoryTpId" when both fail, while ids equal to the
	 * domain null value are skipped.
	 */
	public void checkData() throws InvalidDataException
		{
		super.checkData();
		HashSet errFields = null;

		
		if(!DOMAINentseqno.isNull(categorySeqId))
			{
			try { DOMAINentseqno.checkValue(categorySeqId); }
			catch(InvalidValueException ive)
				{
				if(errFields == null)
					errFields = new HashSet();
				errFields.add(new String("categorySeqId"));
				}
			}			
		if(!DOMAINentseqno.isNull(categoryTpId))
				{
				try { DOMAINentseqno.checkValue(categoryTpId); }
				catch(InvalidValueException ive)
					{
					if(errFields == null)
						errFields = new HashSet();
					errFields.add(new String("categoryTpId"));
					}
				}			
				
		if(errFields != null)
			{
			throw new InvalidDataException(errFields);
			}
		}


	/**
	 * Produces two bracketed entries, first the sequence id and then the type id, separated by a
	 * newline.
	 */
	public String toServerString()
		{        
        StringBuffer stringBuffer = new StringBuffer();
		
		stringBuffer.append(new StringBuffer().append("[categorySeqId=").append(DOMAINentseqno.toString(categorySeqId)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[categoryTpId=").append(DOMAINentseqno.toString(categoryTpId)).append("]").toString());
		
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
	 * All four fields are returned as strings through their domain toString. An unknown number
	 * throws FieldNotFoundException with the number as text.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException 
        {
      switch(fieldNumber)
           {      case FI_CATEGORY_TP_ID:
               return DOMAINentseqno.toString(getCategoryTpId());
      
      case FI_EXP_DATE:
               return DOMAINdate.toString(getExpDate());
      
      case FI_CAT_VALUE:
               return DOMAINrmcatval.toString(getCatValue());
      
      case FI_CATEGORY_SEQ_ID:
               return DOMAINentseqno.toString(getCategorySeqId());
      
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
	 * Each value must be a String, which is parsed by the field's domain; parse failures surface
	 * as InvalidValueException.
	 */
	public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException,InvalidValueException 
       {
      switch(fieldNumber)
           {
		  case FI_CATEGORY_TP_ID:
        		setCategoryTpId(DOMAINentseqno.parse((String)fieldValue));
        		break;
      case FI_EXP_DATE:
               setExpDate(DOMAINdate.parse((String)fieldValue));
               break;
      
      case FI_CAT_VALUE:
               setCatValue(DOMAINrmcatval.parse((String)fieldValue));
               break;
      
      case FI_CATEGORY_SEQ_ID:
               setCategorySeqId(DOMAINentseqno.parse((String)fieldValue));
               break;
      
           default:
               throw new FieldNotFoundException(String.valueOf(fieldNumber));
           }
        }//End method

    /**
     * True only for the four names registered in the static block.
     */
    public boolean isExist(String fieldName)
       {
       return indexMap.containsKey(fieldName);
       }//End method

	}
