/*
 * Extends the category value data type with a sequence id and exposes its fields through generic
 * accessors keyed by field name or field number. A static map turns each field name into a numeric
 * index, and the name-based getData and setData look up that index and hand off to the numeric
 * switch. That switch formats values to strings, or parses strings, through one domain helper per
 * field, while the attribute array passes through unchanged. The copy constructor, copyData and
 * copyServerData carry the extra sequence id across, and init(other) deep-copies the attribute
 * array. checkData adds the sequence id check to the superclass validation.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CategoryValueDataInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/*
 * It extends the CategoryValueData.
 */
public class CategoryValueDataExt extends CategoryValueData implements CategoryValueDataInt
    {
     /**
      * One map shared by all instances and filled once by the static block below; getData(String),
      * setData(String) and isExist all depend on it, so a field missing here cannot be reached by
      * name.
      */
     protected static HashMap  indexMap = new HashMap();
    /**
     * Field indexes are the case labels of the numeric getData and setData switches. A new field
     * needs an index here, a name below, a map entry, and a case in both switches.
     */
    public static final int FI_APPLICATION_ID =100;
    public static final int FI_CAT_VALUE =101;
    public static final int FI_SYS_CREATION_DATE =102;
    public static final int FI_SYS_UPDATE_DATE =103;
    public static final int FI_EXP_DATE =104;
    public static final int FI_DL_UPDATE_DTAMP =105;
    public static final int FI_CAT_ATTRIUTES =106;
    public static final int FI_OPERATOR_ID =107;
    public static final int FI_DL_SERVICE_CODE =108;
    public static final int FI_CATEGORY_SEQ_ID =109;
    /**
     * These names are the exact keys the name-based accessors accept. HashMap compares them with
     * String.equals, so "catvalue" is not found while "CatValue" is.
     */
    protected static final String FN_APPLICATION_ID = "ApplicationId";
    protected static final String FN_CAT_VALUE = "CatValue";
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected static final String FN_EXP_DATE = "ExpDate";
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected static final String FN_CAT_ATTRIUTES = "CatAttriutes";
    protected static final String FN_OPERATOR_ID = "OperatorId";
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
    protected static final String FN_CATEGORY_SEQ_ID = "CategorySeqId";
    
    /**
     * Runs once at class load, so the map is complete before any instance can call the name-based
     * accessors.
     */
    static
    {
    indexMap.put(FN_APPLICATION_ID,new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_CAT_VALUE,new Integer(FI_CAT_VALUE));
    indexMap.put(FN_SYS_CREATION_DATE,new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE,new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_EXP_DATE,new Integer(FI_EXP_DATE));
    indexMap.put(FN_DL_UPDATE_DTAMP,new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_CAT_ATTRIUTES,new Integer(FI_CAT_ATTRIUTES));
    indexMap.put(FN_OPERATOR_ID,new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DL_SERVICE_CODE,new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_CATEGORY_SEQ_ID,new Integer(FI_CATEGORY_SEQ_ID));
    }
	/**
	 * Kept only by this subclass, not by the base type. Being an int, an unset value is the domain
	 * default rather than null.
	 */
	protected int categorySeqId;

    public CategoryValueDataExt()
        {
		categorySeqId = DOMAINentseqno.getDefaultValue();
        }
    public CategoryValueDataExt(CategoryValueData other)
        {
        // The base fields are copied first. The sequence id comes across only when the source is
        // also this subclass; a plain CategoryValueData source leaves it at the domain default.
        super(other);
		if(other instanceof CategoryValueDataExt)
			categorySeqId = ((CategoryValueDataExt)other).categorySeqId;
		else
			categorySeqId = DOMAINentseqno.getDefaultValue();
        }
	
	/*
	  * This method prepares all special members (non primitive) for the 
	  * initialization (setting all to null or default values).
	  * NOTE - it does not set all the member to thier default values !
	  */
	public void init()
		{
		// Uses an empty array rather than null so callers can loop over its length directly.
		// Creating it as AttributesDataExt[] is also what lets the cast in getCatAttriutesExt
		// succeed.
		setCatAttriutes(new AttributesDataExt[0]);
		}

    /**
     * Makes this object's attribute array a deep copy of the other's: a null array stays null, the
     * existing array is reused only when its length matches, and each element is copied.
     */
    public void init(CategoryValueData other)
        {
        if(other.getCatAttriutes() == null)
            {
            setCatAttriutes(null);
            }
        else
            {
            // A null array, or one of a different length, is replaced. For example, with a current
            // length of 2 and an other length of 3, a new array of 3 slots is allocated before
            // copying.
            if(getCatAttriutes() == null)
                {
                setCatAttriutes(new AttributesDataExt[other.getCatAttriutes().length]);
                }
            else if(getCatAttriutes().length != other.getCatAttriutes().length)
                {
                setCatAttriutes(new AttributesDataExt[other.getCatAttriutes().length]);
                }

            for(int i=0;i<other.getCatAttriutes().length;i++)
                {
                // Each non-null element is wrapped in a new AttributesDataExt, so later edits to
                // this object's elements do not touch the other's. For example, [a, null, b]
                // becomes [copy of a, null, copy of b].
                getCatAttriutes()[i] = (other.getCatAttriutes()[i]==null ? null: new AttributesDataExt(other.getCatAttriutes()[i]));
                }
            }
        }

    /**
     * Unlike the copy constructor, a source that is not this subclass leaves this object's current
     * sequence id untouched instead of resetting it to the default.
     */
    public void copyData(CategoryValueData other)
        {
        super.copyData(other);
		if(other instanceof CategoryValueDataExt)
			categorySeqId = ((CategoryValueDataExt)other).categorySeqId;
        }
    /**
     * The argument must be a CategoryValueDataExt; the casts throw ClassCastException for any
     * other BasicDataInt. The sequence id is always overwritten here.
     */
    public void copyServerData(BasicDataInt other)
        {
        super.copyData((BasicData)other);
		categorySeqId = ((CategoryValueDataExt)other).categorySeqId;
        }

    public BasicData cloneMe()
        {
		return new CategoryValueDataExt(this);
        }

	public AttributesData[] getCatAttriutes()
		{
		return catAttriutes;
		}
	
	/**
	 * The cast succeeds only when the array was created as AttributesDataExt[], for example by
	 * init(). An array of the base type passed to setCatAttriutes makes this throw
	 * ClassCastException.
	 */
	public AttributesDataExt[] getCatAttriutesExt()
		{
		return (AttributesDataExt[])getCatAttriutes();
		}
	public int getCategorySeqId()
		{
		return categorySeqId;
		}
	
	public void setCatValue(String aCatValue)
		{
		catValue = aCatValue;
		}
	public void setCatAttriutes(AttributesData[] aCatAttriutes)
		{
		catAttriutes = aCatAttriutes;
		}
	public void setExpDate(Date aExpDate)
		{
		expDate = aExpDate;
		}
	public void setCategorySeqId(int aCategorySeqId)
		{
		categorySeqId = aCategorySeqId;
		}
	            
    /**
     * Returns false for any object that is not this subclass, including a plain CategoryValueData.
     * Otherwise both the base equality and the sequence id must match.
     */
    public boolean equals(Object other)
        {
        if(other instanceof CategoryValueDataExt == false)
            return false;

		return (super.equals(other) && categorySeqId == ((CategoryValueDataExt)other).categorySeqId);
		}
	
	/**
	 * Superclass validation runs first, so its exception is thrown before this one. The sequence
	 * id is checked only when it is not the domain null value, and a failure adds "categorySeqId"
	 * to the error set.
	 */
	public void checkData() throws InvalidDataException
		{
		super.checkData();
		// Created only when a field fails, so a null set at the end means everything passed and
		// nothing is thrown.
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
		
		if(errFields != null)
			{
			throw new InvalidDataException(errFields);
			}
		}


	/**
	 * Renders only the sequence id, as "[categorySeqId=" followed by its domain string form and
	 * "]".
	 */
	public String toServerString()
		{        
        StringBuffer stringBuffer = new StringBuffer();
		
		stringBuffer.append(new StringBuffer().append("[categorySeqId=").append(DOMAINentseqno.toString(categorySeqId)).append("]").toString());
		
		return stringBuffer.toString();
		}
		
	/**
	 * An unknown name throws FieldNotFoundException carrying that name. A known name gives the
	 * same result as the numeric overload.
	 */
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
     * Every field comes back as its domain string form except the attribute array, which is
     * returned as the array itself. An unknown number, for example 99, throws
     * FieldNotFoundException with the text "99".
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException 
        {
      switch(fieldNumber)
           {      case FI_APPLICATION_ID:
               return DOMAINapplid.toString(getApplicationId());
      
      case FI_CAT_VALUE:
               return DOMAINrmcatval.toString(getCatValue());
      
      case FI_SYS_CREATION_DATE:
               return DOMAINdatetimex.toString(getSysCreationDate());
      
      case FI_SYS_UPDATE_DATE:
               return DOMAINdatetimex.toString(getSysUpdateDate());
      
      case FI_EXP_DATE:
               return DOMAINdate.toString(getExpDate());
      
      case FI_DL_UPDATE_DTAMP:
               return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
      
      case FI_CAT_ATTRIUTES:
               return getCatAttriutes();
      
      case FI_OPERATOR_ID:
               return DOMAINoperid.toString(getOperatorId());
      
      case FI_DL_SERVICE_CODE:
               return DOMAINdlsrvcd.toString(getDlServiceCode());
      
      case FI_CATEGORY_SEQ_ID:
               return DOMAINentseqno.toString(getCategorySeqId());
      
           default:
               throw new FieldNotFoundException(String.valueOf(fieldNumber));
           }
        }// End method

   

    /**
     * Resolves the name through indexMap and delegates to the numeric overload, so both overloads
     * accept and reject the same fields.
     */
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
     * Every case except the attribute array casts the value to String and parses it with that
     * field's domain. A non-String value throws ClassCastException, and a parse failure surfaces
     * as InvalidValueException. The attribute array is cast and stored as given.
     */
    public void setData(int fieldNumber,Object fieldValue) throws FieldNotFoundException,InvalidValueException 
       {
      switch(fieldNumber)
           {      case FI_APPLICATION_ID:
               setApplicationId(DOMAINapplid.parse((String)fieldValue));
               break;
      
      case FI_CAT_VALUE:
               setCatValue(DOMAINrmcatval.parse((String)fieldValue));
               break;
      
      case FI_SYS_CREATION_DATE:
               setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
               break;
      
      case FI_SYS_UPDATE_DATE:
               setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
               break;
      
      case FI_EXP_DATE:
               setExpDate(DOMAINdate.parse((String)fieldValue));
               break;
      
      case FI_DL_UPDATE_DTAMP:
               setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
               break;
      
      case FI_CAT_ATTRIUTES:
               setCatAttriutes((AttributesData[])fieldValue);
               break;
      
      case FI_OPERATOR_ID:
               setOperatorId(DOMAINoperid.parse((String)fieldValue));
               break;
      
      case FI_DL_SERVICE_CODE:
               setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
               break;
      
      case FI_CATEGORY_SEQ_ID:
               setCategorySeqId(DOMAINentseqno.parse((String)fieldValue));
               break;
      
           default:
               throw new FieldNotFoundException(String.valueOf(fieldNumber));
           }
        }//End method

    /**
     * Answers only from indexMap, so it is true for exactly the ten names registered in the static
     * block.
     */
    public boolean isExist(String fieldName)
       {
       return indexMap.containsKey(fieldName);
       }//End method

	}
