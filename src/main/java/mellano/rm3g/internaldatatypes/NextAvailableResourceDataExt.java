/*
 * Gives NextAvailableResourceData thirteen fields that callers can read and write as text, by name
 * or by number. A name resolves through the shared static indexMap to a number from 100 to 112.
 * That number selects a case in which the field's DOMAIN class converts between the stored value
 * and its text, using toString on reads and parse on writes. Copying and cloning go through the
 * superclass copy logic.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.NextAvailableResourceData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.NextAvailableResourceDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class NextAvailableResourceDataExt extends NextAvailableResourceData implements NextAvailableResourceDataInt {
  /**
   * Shared by every instance and filled once when the class loads. Keys must match exactly, so
   * "poolId" or "PoolID" is not found and leads to FieldNotFoundException.
   */
  protected static HashMap indexMap = new HashMap();

      /**
       * Field numbers run consecutively from 100 to 112. Each must equal the value the static
       * block stores for its name and the case labels that read and write it.
       */
      public static final int FI_APPLICATION_ID = 100;

       public static final int FI_RSC_PATTERN = 101;

       public static final int FI_CAT_VALUE = 102;

       public static final int FI_ACT_NAME = 103;

       public static final int FI_RSC_QUANTITY = 104;

       public static final int FI_SYS_CREATION_DATE = 105;

       public static final int FI_SYS_UPDATE_DATE = 106;

       public static final int FI_POOL_ID = 107;

       public static final int FI_RSC_TYPE = 108;

       public static final int FI_DL_UPDATE_DTAMP = 109;

       public static final int FI_PARTITION_ID = 110;

       public static final int FI_OPERATOR_ID = 111;

       public static final int FI_DL_SERVICE_CODE = 112;

  
  /**
   * These names are the keys callers pass to getData, setData and isExist, spelled exactly as
   * here.
   */
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_RSC_PATTERN = "RscPattern";
  protected static final String FN_CAT_VALUE = "CatValue";
  protected static final String FN_ACT_NAME = "ActName";
  protected static final String FN_RSC_QUANTITY = "RscQuantity";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_POOL_ID = "PoolId";
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_PARTITION_ID = "PartitionId";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

  

  static {
        // Runs once at class initialization, before any instance can resolve a name. A name
        // missing here cannot be reached through the String methods, even if its number has cases.
        indexMap.put(FN_APPLICATION_ID,new Integer(FI_APPLICATION_ID));
        indexMap.put(FN_RSC_PATTERN,new Integer(FI_RSC_PATTERN));
        indexMap.put(FN_CAT_VALUE,new Integer(FI_CAT_VALUE));
        indexMap.put(FN_ACT_NAME,new Integer(FI_ACT_NAME));
        indexMap.put(FN_RSC_QUANTITY,new Integer(FI_RSC_QUANTITY));
        indexMap.put(FN_SYS_CREATION_DATE,new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_SYS_UPDATE_DATE,new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_POOL_ID,new Integer(FI_POOL_ID));
        indexMap.put(FN_RSC_TYPE,new Integer(FI_RSC_TYPE));
        indexMap.put(FN_DL_UPDATE_DTAMP,new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_PARTITION_ID,new Integer(FI_PARTITION_ID));
        indexMap.put(FN_OPERATOR_ID,new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_DL_SERVICE_CODE,new Integer(FI_DL_SERVICE_CODE));
      }

  public NextAvailableResourceDataExt() {
  }

  public NextAvailableResourceDataExt(NextAvailableResourceData other) {
    super(other);
    if(other instanceof NextAvailableResourceDataExt) {
      // here to add specific processing in case the param is also NextAvailableResourceDataExt
    }
  }

  
  public void init() {
  }

  public void init(NextAvailableResourceData other) {
  }

  public void copyData(NextAvailableResourceData other) {
	super.copyData(other);
    if(other instanceof NextAvailableResourceDataExt) {
      // here to add specific processing in case the param is also NextAvailableResourceDataExt
    }
  }

  
  /**
   * Goes to the superclass copyData(BasicData) overload directly, skipping the override above.
   * other must also be a BasicData at runtime, or the cast throws ClassCastException.
   */
  public void copyServerData(BasicDataInt other) {
      super.copyData((BasicData)other);
  }

  /**
   * Returns a new Ext built through the copy constructor, typed as BasicData.
   */
  public BasicData cloneMe() {
    return (new NextAvailableResourceDataExt(this));
  }

  
    
    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if (errFields != null) {
      throw (new InvalidDataException(errFields));
    }
  
        
    }
    
  /**
   * Resolves the name to its number and delegates, so both entry points share one switch. For
   * example, "PoolId" gives 107, which returns DOMAINentseqno.toString(getPoolId()).
   */
  public Object getData(String fieldName) throws FieldNotFoundException {
    
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData( index.intValue());
    } else
      throw (new FieldNotFoundException(fieldName));
  }

    /**
     * Each case passes the getter's value through the toString of that field's DOMAIN class, the
     * reverse of the parse used in setData(int).
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
    switch (fieldNumber) {
      
        
            case FI_APPLICATION_ID:
            return  DOMAINapplid.toString(getApplicationId());
                                    
        
            case FI_RSC_PATTERN:
            return  DOMAINrmid.toString(getRscPattern());
                                    
        
            case FI_CAT_VALUE:
            return  DOMAINrmcatval.toString(getCatValue());
                                    
        
            case FI_ACT_NAME:
            return  DOMAINrmdicvalue.toString(getActName());
                                    
        
            case FI_RSC_QUANTITY:
            return  DOMAINrmrsrqty.toString(getRscQuantity());
                                    
        
            // The creation and update dates share DOMAINdatetimex, as PoolId and PartitionId below
            // share DOMAINentseqno, so each pair is formatted the same way.
            case FI_SYS_CREATION_DATE:
            return  DOMAINdatetimex.toString(getSysCreationDate());
                                    
        
            case FI_SYS_UPDATE_DATE:
            return  DOMAINdatetimex.toString(getSysUpdateDate());
                                    
        
            case FI_POOL_ID:
            return  DOMAINentseqno.toString(getPoolId());
                                    
        
            case FI_RSC_TYPE:
            return  DOMAINrmrctp.toString(getRscType());
                                    
        
            case FI_DL_UPDATE_DTAMP:
            return  DOMAINdlupdstmp.toString(getDlUpdateDtamp());
                                    
        
            case FI_PARTITION_ID:
            return  DOMAINentseqno.toString(getPartitionId());
                                    
        
            case FI_OPERATOR_ID:
            return  DOMAINoperid.toString(getOperatorId());
                                    
        
            case FI_DL_SERVICE_CODE:
            return  DOMAINdlsrvcd.toString(getDlServiceCode());
                                    // Numbers with no case, such as 99 or 113, throw
                                    // FieldNotFoundException carrying the number as text, for
                                    // example "113".
                                    default:
        throw (new FieldNotFoundException(String.valueOf(fieldNumber)));
    }
  }


  /**
   * Same lookup as getData(String); an unknown name throws before fieldValue is examined.
   */
  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
   if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      setData( index.intValue(), fieldValue);
    } else
      throw (new FieldNotFoundException(fieldName));
  }

  /**
   * fieldValue must be a String for every field, because each case casts before parsing. Another
   * type throws ClassCastException and the setter is not called.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch (fieldNumber) {  
      
        
            case FI_APPLICATION_ID:
            setApplicationId(DOMAINapplid.parse((String)fieldValue));
            break;
                                    
        
            case FI_RSC_PATTERN:
            setRscPattern(DOMAINrmid.parse((String)fieldValue));
            break;
                                    
        
            case FI_CAT_VALUE:
            setCatValue(DOMAINrmcatval.parse((String)fieldValue));
            break;
                                    
        
            case FI_ACT_NAME:
            setActName(DOMAINrmdicvalue.parse((String)fieldValue));
            break;
                                    
        
            case FI_RSC_QUANTITY:
            // For example, setData("RscQuantity", text) resolves to 104 and stores
            // DOMAINrmrsrqty.parse(text) through setRscQuantity.
            setRscQuantity(DOMAINrmrsrqty.parse((String)fieldValue));
            break;
                                    
        
            case FI_SYS_CREATION_DATE:
            setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
            break;
                                    
        
            case FI_SYS_UPDATE_DATE:
            setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
            break;
                                    
        
            case FI_POOL_ID:
            setPoolId(DOMAINentseqno.parse((String)fieldValue));
            break;
                                    
        
            case FI_RSC_TYPE:
            setRscType(DOMAINrmrctp.parse((String)fieldValue));
            break;
                                    
        
            case FI_DL_UPDATE_DTAMP:
            setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
            break;
                                    
        
            case FI_PARTITION_ID:
            setPartitionId(DOMAINentseqno.parse((String)fieldValue));
            break;
                                    
        
            case FI_OPERATOR_ID:
            setOperatorId(DOMAINoperid.parse((String)fieldValue));
            break;
                                    
        
            case FI_DL_SERVICE_CODE:
            setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
            break;
                        
                                          // Numbers with no case throw, as in getData(int).
                                          default:
      throw (new FieldNotFoundException(String.valueOf(fieldNumber)));
    }
  }
  
  /**
   * True only for the thirteen names in indexMap. It says nothing about whether the field
   * currently holds a value.
   */
  public boolean isExist(String fieldName) {
   return indexMap.containsKey(fieldName);
  }
}
