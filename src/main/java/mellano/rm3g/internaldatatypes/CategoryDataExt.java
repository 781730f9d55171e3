/*
 * Extends CategoryData with a sequence id (catSeqId) and generic field access by name or by
 * number. The static indexMap turns a field name into a field number. getData(String) and
 * setData(String, Object) look the number up and pass it to the numeric switches, which turn each
 * value to or from a String through its DOMAIN class. The copy constructor, copyData and
 * copyServerData carry catSeqId along with the base data, and init(other) deep-copies the category
 * value array into CategoryValueDataExt elements. checkData runs the base checks first and then
 * validates catSeqId.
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
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategoryData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CategoryDataInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class CategoryDataExt extends CategoryData
        implements CategoryDataInt {

    /**
     * Shared by every instance and filled once in the static block below. Only getData(String),
     * setData(String, Object) and isExist read it.
     */
    protected static HashMap indexMap = new HashMap();
    /**
     * Field numbers start at 100. The numeric getData and setData switch on these, and any other
     * number throws FieldNotFoundException.
     */
    public static final int FI_APPLICATION_ID = 100;
    public static final int FI_CAT_VALUE = 101;
    public static final int FI_CAT_TP_EXP_DATE = 102;
    public static final int FI_SYS_CREATION_DATE = 103;
    public static final int FI_CAT_TYPE = 104;
    public static final int FI_SYS_UPDATE_DATE = 105;
    public static final int FI_DL_UPDATE_DTAMP = 106;
    public static final int FI_OPERATOR_ID = 107;
    public static final int FI_DL_SERVICE_CODE = 108;
    public static final int FI_CAT_SEQ_ID = 109;
    /**
     * These names are exact, case-sensitive map keys, so "CatSeqId" matches but "catSeqId" does
     * not.
     */
    protected static final String FN_APPLICATION_ID = "ApplicationId";
    protected static final String FN_CAT_VALUE = "CatValue";
    protected static final String FN_CAT_TP_EXP_DATE = "CatTpExpDate";
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected static final String FN_CAT_TYPE = "CatType";
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected static final String FN_OPERATOR_ID = "OperatorId";
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
    protected static final String FN_CAT_SEQ_ID = "CatSeqId";

    static {
        // Each name maps to the FI_ constant of the same suffix. A field added to the switches is
        // reachable by name only if it is also put here.
        indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
        indexMap.put(FN_CAT_VALUE, new Integer(FI_CAT_VALUE));
        indexMap.put(FN_CAT_TP_EXP_DATE, new Integer(FI_CAT_TP_EXP_DATE));
        indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_CAT_TYPE, new Integer(FI_CAT_TYPE));
        indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(FN_CAT_SEQ_ID, new Integer(FI_CAT_SEQ_ID));
    }

    /**
     * Held here rather than in CategoryData, so equals, checkData, toServerString and every copy
     * path handle it explicitly.
     */
    protected int catSeqId;

    public CategoryDataExt() {
        catSeqId = DOMAINentseqno.getDefaultValue();
    }

    public CategoryDataExt(CategoryData other) {
        super(other);
        // Only a CategoryDataExt carries a sequence id. A plain CategoryData source leaves this
        // copy at the domain default.
        if (other instanceof CategoryDataExt) {
            this.catSeqId = ((CategoryDataExt) other).catSeqId;
        } else {
            this.catSeqId = DOMAINentseqno.getDefaultValue();
        }
    }

    public void init() {
        // Uses an empty CategoryValueDataExt[] rather than null, so getCatValue returns a
        // zero-length array and the cast in getCatValueExt succeeds.
        setCatValue(new CategoryValueDataExt[0]);
    }


    public void init(CategoryData other) {
	// A null source array makes this instance's array null too, whatever it held before.
	if (other.getCatValue() == null) {
        	setCatValue(null);
	} else {
 		// The current array is kept only when it is non-null and the same length as the source.
 		// For example, with 3 slots here and 2 in other, a new 2-slot array replaces it. A kept
 		// array has its slots overwritten below.
 		if (getCatValue() == null) {
                	setCatValue(new CategoryValueDataExt[other.getCatValue().length]);
		} else if (getCatValue().length != other.getCatValue().length) {
                	setCatValue(new CategoryValueDataExt[other.getCatValue().length]);
		}

        	// Each non-null source element is wrapped in a new CategoryValueDataExt, so the
        	// element objects differ from those in other. Null slots stay null.
        	for (int i = 0; i < other.getCatValue().length; ++i) {
            		getCatValue()[i] = (other.getCatValue()[i] == null) ? null : 
						new CategoryValueDataExt(other.getCatValue()[i]);
        	}
        }
    }

    public void copyData(CategoryData other) {
        super.copyData(other);

        // Unlike the copy constructor, a source that is not a CategoryDataExt leaves catSeqId
        // unchanged instead of resetting it.
        if (other instanceof CategoryDataExt) {
            this.catSeqId = ((CategoryDataExt) other).catSeqId;
        }
    }

    //
    // Copies the base data and the sequence id of the given instance.
    //
    public void copyServerData(BasicDataInt other) {
        // other must be a CategoryDataExt. Both casts depend on it, and any other BasicDataInt
        // throws ClassCastException.
        super.copyData((BasicData) other);

        this.catSeqId = ((CategoryDataExt) other).catSeqId;
    }


    /**
     * Goes through the copy constructor, so the clone has the same catSeqId as this instance.
     */
    public BasicData cloneMe() {
        // Just a wrapper
        return new CategoryDataExt(this);
    }

    public CategoryValueData[] getCatValue() {
        return super.catValue;
    }

    public CategoryValueDataExt[] getCatValueExt() {
        // The cast succeeds only when the stored array was created as CategoryValueDataExt[], as
        // init does. A plain CategoryValueData[] passed to setCatValue or setData throws
        // ClassCastException here.
        return (CategoryValueDataExt[])getCatValue();
    }

    public int getCatSeqId() {
        return catSeqId;
    }

    public void setCatType(String aCatType) {
        super.catType = aCatType;
    }

    public void setCatTpExpDate(Date aCatTpExpDate) {
        super.catTpExpDate = aCatTpExpDate;
    }

    public void setCatValue(CategoryValueData[] aCatValue) {
        super.catValue = aCatValue;
    }

    public void setCatSeqId(int aCatSeqId) {
        this.catSeqId = aCatSeqId;
    }    

    
    public boolean equals(Object other) {
        // Both objects must be CategoryDataExt. They are equal only when the base fields match and
        // the sequence ids are identical.
        if (!(other instanceof CategoryDataExt)) {
            return false;
        }
        
        return super.equals(other) &&
                (this.catSeqId == ((CategoryDataExt)other).catSeqId);
    }
    
    public void checkData()
        throws InvalidDataException {
            
        super.checkData();
        
        // Stays null until a field fails, so a valid object never allocates the set or throws.
        HashSet errFields = null;
        
        // A sequence id that DOMAINentseqno treats as null is not checked at all. Only a non-null
        // value rejected by checkValue is reported, under the name "catSeqId".
        if (!DOMAINentseqno.isNull(this.catSeqId)) {
            try {
                DOMAINentseqno.checkValue(this.catSeqId);
            } catch (InvalidValueException ive) {
                if (errFields == null) errFields = new HashSet();
                errFields.add("catSeqId");
            }
        }
        
        // Reached only after super.checkData returns normally. A base failure throws first, so
        // catSeqId errors are reported only when the base data passes.
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    public String toServerString() {
        StringBuffer stringBuffer = new StringBuffer();
        
        // Only the sequence id is written, giving "[catSeqId=" + the domain's string form + "]".
        // No base field appears.
        stringBuffer.append("[" + "catSeqId" + "=" +
                            DOMAINentseqno.toString(this.catSeqId) +
                            "]");

        return stringBuffer.toString();
    }

    /**
     * Return the value of the property represented by the given field name.
     * 
     * @param fieldName
     * @return
     * @exception mellano.gen3g.exceptions.FieldNotFoundException Thrown in the following cases:<BR> 
     *			   - Invalid Field name passed to the method.
     */
  public Object getData(String fieldName) throws FieldNotFoundException {
    // A known name goes to the numeric overload. An unknown name throws FieldNotFoundException
    // carrying that name.
    if (indexMap.containsKey(fieldName)) {
      Integer index =  (Integer)indexMap.get(fieldName);
    return getData(index.intValue());
    } else {
      throw new FieldNotFoundException(fieldName);
    }
  }

    /**
     * Return the value of the property represented by the given field number.
     * 
     * @param fieldNumber
     * @return
     * @exception mellano.gen3g.exceptions.FieldNotFoundException Thrown in the following cases:<BR> 
     *			   - Invalid Field number passed to the method.
     */
  public Object getData(int fieldNumber) throws FieldNotFoundException {

      // Every field except FI_CAT_VALUE comes back as its domain's string form. FI_CAT_VALUE
      // returns the stored array itself, so changes to it change this object.
      switch(fieldNumber) {
        case FI_APPLICATION_ID: return DOMAINapplid.toString(getApplicationId());
      
        case FI_CAT_VALUE: return getCatValue();      
      
        case FI_CAT_TP_EXP_DATE: return DOMAINdate.toString(getCatTpExpDate());      
      
        case FI_SYS_CREATION_DATE: return DOMAINdatetimex.toString(getSysCreationDate());      
      
        case FI_CAT_TYPE: return DOMAINrmname.toString(getCatType());      
      
        case FI_SYS_UPDATE_DATE: return DOMAINdatetimex.toString(getSysUpdateDate());      
      
        case FI_DL_UPDATE_DTAMP: return DOMAINdlupdstmp.toString(getDlUpdateDtamp());      
      
        case FI_OPERATOR_ID: return DOMAINoperid.toString(getOperatorId());      
      
        case FI_DL_SERVICE_CODE: return DOMAINdlsrvcd.toString(getDlServiceCode());      
      
        case FI_CAT_SEQ_ID: return DOMAINentseqno.toString(getCatSeqId());


        // The exception carries the number as text, for example "99".
        default: throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
  }

    /**
     * Set the value of the property represented by the given field name.
     * 
     * @param fieldName
     * @param fieldValue
     * @exception mellano.gen3g.exceptions.FieldNotFoundException Thrown in the following cases:<BR> 
     *			   - Invalid Field name passed to the method.
     * @exception mellano.gen3g.exceptions.InvalidValueException Thrown in the following cases: <BR>
     *                - The value for fieldValue parameter does not comply with the property domain.
     */
  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, 
								  InvalidValueException {
    // Same lookup as getData(String). A known name goes to the numeric setter with the value
    // untouched.
    if (indexMap.containsKey(fieldName)) {
      Integer index =  (Integer)indexMap.get(fieldName);
    	setData(index.intValue(),fieldValue);
    } else {
	throw new FieldNotFoundException(fieldName);
    }
  }

    /**
     * Set the value of the property represented by the given field number.
     * 
     * @param fieldNumber
     * @param fieldValue
     * @exception mellano.gen3g.exceptions.FieldNotFoundException Thrown in the following cases:<BR> 
     *			   - Invalid Field number passed to the method.
     * @exception mellano.gen3g.exceptions.InvalidValueException Thrown in the following cases: <BR>
     *                - The value for fieldValue parameter does not comply with the property domain.
     */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException,
								 InvalidValueException {
      // Every case except FI_CAT_VALUE casts fieldValue to String before the domain parse, so a
      // non-String value throws ClassCastException.
      switch (fieldNumber) {
        case FI_APPLICATION_ID: 
           	setApplicationId(DOMAINapplid.parse((String)fieldValue));
          	break;
      
        case FI_CAT_VALUE: 
           	// The array is stored by reference with no element wrapping, unlike init(other).
           	setCatValue((CategoryValueData[])fieldValue);
          	break;
      
        case FI_CAT_TP_EXP_DATE: 
           	setCatTpExpDate(DOMAINdate.parse((String)fieldValue));
          	break;
      
        case FI_SYS_CREATION_DATE: 
           	setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
          	break;
      
        case FI_CAT_TYPE: 
           	setCatType(DOMAINrmname.parse((String)fieldValue));
          	break;
      
        case FI_SYS_UPDATE_DATE: 
           	setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
          	break;
      
        case FI_DL_UPDATE_DTAMP: 
           	setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
          	break;
      
        case FI_OPERATOR_ID: 
           	setOperatorId(DOMAINoperid.parse((String)fieldValue));
          	break;
      
        case FI_DL_SERVICE_CODE: 
           	setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
          	break;
      
        case FI_CAT_SEQ_ID: 
           	setCatSeqId(DOMAINentseqno.parse((String)fieldValue));
          	break;

        // An unknown field number throws before anything is changed.
        default: throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
  }

  /**
     * Check the existence of a property represented by the given field name.
     * 
     * @param fieldName
     * @return
         boolean true: field exists, false otherwise.
     */
  public boolean isExist(String fieldName) {
    // Answers only for names in indexMap. A field with no entry there reports false.
    return indexMap.containsKey(fieldName);
  }

}
