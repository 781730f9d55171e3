/*
 * Extends ResourceListData with access to its fields by name or by number, plus copying, cloning
 * and checking. A static map turns each of the thirteen field names into a numeric index from 100
 * to 112. getData and setData by name look the index up there and hand off to the numeric
 * overloads. Their switch converts each scalar field to or from text through a per-field domain
 * class, while the attribute-value array passes through as an object. init and init(other) build
 * that array from AttributesDataExt elements, which getRscAttrValuesExt relies on when it casts.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceListData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceListDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceListDataExt
    extends ResourceListData
    implements ResourceListDataInt {

  /**
   * Shared by every instance and filled once by the static block below. Keys are the FN_ names and
   * values are the boxed FI_ indices, so it holds the only names that getData, setData and isExist
   * accept.
   */
  protected static HashMap indexMap = new HashMap();


  /**
   * Indices run from 100 to 112 in declaration order. The other data classes in this package also
   * start at 100, so an index has meaning only for this class.
   */
  public static final int FI_APPLICATION_ID = 100;
  public static final int FI_CATEGORY_VALUE = 101;
  public static final int FI_RSC_ATTR_VALUES = 102;
  public static final int FI_SYS_CREATION_DATE = 103;
  public static final int FI_SYS_UPDATE_DATE = 104;
  public static final int FI_POOL_ID = 105;
  public static final int FI_RSC_TYPE = 106;
  public static final int FI_DL_UPDATE_DTAMP = 107;
  public static final int FI_PARTITION_ID = 108;
  public static final int FI_OPERATOR_ID = 109;
  public static final int FI_DL_SERVICE_CODE = 110;
  public static final int FI_RSC_VALUE = 111;
  public static final int FI_RSC_STATUS = 112;

  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_CATEGORY_VALUE = "CategoryValue";
  protected static final String FN_RSC_ATTR_VALUES = "RscAttrValues";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_POOL_ID = "PoolId";
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_PARTITION_ID = "PartitionId";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
  protected static final String FN_RSC_VALUE = "RscValue";
  protected static final String FN_RSC_STATUS = "RscStatus";


// init the index map

  static {
    // Each name must be paired with the index of the same field. A case added to the switches
    // below but not put here cannot be reached by name.
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_CATEGORY_VALUE, new Integer(FI_CATEGORY_VALUE));
    indexMap.put(FN_RSC_ATTR_VALUES, new Integer(FI_RSC_ATTR_VALUES));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
    indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_PARTITION_ID, new Integer(FI_PARTITION_ID));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_RSC_VALUE, new Integer(FI_RSC_VALUE));
    indexMap.put(FN_RSC_STATUS, new Integer(FI_RSC_STATUS));
  }


  /**
   * constructor
   */
  public ResourceListDataExt() {
  }

  /**
   * constructor
   */
  public ResourceListDataExt(ResourceListData other) {
    super(other);

    if(other instanceof ResourceListDataExt) {
    }
  }


  /**
   * init
   */
  public void init() {
    // Starts with an empty array rather than null. It is typed AttributesDataExt[] so that
    // getRscAttrValuesExt can cast it.
    setRscAttrValues(new AttributesDataExt[0]);
  }

  /**
   * init
   */
  public void init(ResourceListData other) {

    // When other has no array, ours is cleared. Otherwise this object ends up with the same number
    // of slots as other.
    if(other.getRscAttrValues() == null) {
      setRscAttrValues(null);
    }
    else {
      // A new array is needed when there is none or its length differs. For example, with 2 slots
      // here and 3 in other, a fresh 3-slot array is set, while equal lengths keep the current
      // array and overwrite its slots.
      if(getRscAttrValues() == null) {
        setRscAttrValues(
            new AttributesDataExt[other.getRscAttrValues().length]);
      }
      else if(getRscAttrValues().length !=
              other.getRscAttrValues().length) {
        setRscAttrValues(
            new AttributesDataExt[other.getRscAttrValues().length]);
      }
      // Null entries stay null. Each non-null entry is replaced by a new AttributesDataExt built
      // from other's element, so element objects are not shared with other.
      for(int i = 0; i < other.getRscAttrValues().length; i++) {
        getRscAttrValues()[i] =
            other.getRscAttrValues()[i] == null ? null :
            new AttributesDataExt(other.getRscAttrValues()[i]);
      }
    }
  }

  /**
   * copy data
   */
  public void copyData(ResourceListData other) {
    super.copyData(other);

    if(other instanceof ResourceListDataExt) {
    }
  }

  /**
   * copy server data
   */
  public void copyServerData(BasicDataInt other) {
    // The argument must be a BasicData at run time, or the cast throws ClassCastException. The
    // copying itself is left to the parent's copyData.
    super.copyData((BasicData)other);
  }


  /**
   * clone me
   */
  public BasicData cloneMe() {
    // Cloning goes through the copy constructor, so the result is always a ResourceListDataExt.
    return new ResourceListDataExt(this);
  }


  /**
   * The cast succeeds only when the stored array is null or has run-time type AttributesDataExt[],
   * as init and init(other) create it. A plain AttributesData[] stored through setData makes this
   * throw ClassCastException.
   */
  public AttributesDataExt[] getRscAttrValuesExt() {
    return (AttributesDataExt[])getRscAttrValues();
  }

// check the tree of the object
  public void checkData() throws InvalidDataException {
    // Any InvalidDataException thrown by the parent's checkData propagates unchanged.
    super.checkData();
    HashSet errFields = null;

    if(errFields != null)
      throw new InvalidDataException(errFields);
  }

// get data using string
  public Object getData(String fieldName) throws FieldNotFoundException {
    // An unknown name throws FieldNotFoundException carrying that name. A known name goes to the
    // numeric overload, so both paths share one switch.
    if(indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }
    else
      throw new FieldNotFoundException(fieldName);
  }

//get data using index
  public Object getData(int fieldNumber) throws FieldNotFoundException {
    // Scalar fields come back as text produced by each field's domain class, while RscAttrValues
    // is returned as the array object itself. Any number outside 100 to 112 throws
    // FieldNotFoundException with the number as its text, e.g. "99".
    switch(fieldNumber) {
      case FI_APPLICATION_ID:
        return
          mellano.gen3g.domains.DOMAINapplid.toString(getApplicationId());

      case FI_CATEGORY_VALUE:
        return
          mellano.rm3g.domains.DOMAINrmcatval.toString(getCategoryValue());

      case FI_RSC_ATTR_VALUES:
        return getRscAttrValues();

      case FI_SYS_CREATION_DATE:
        return mellano.gen3g.domains.DOMAINdatetimex.toString(getSysCreationDate());

      case FI_SYS_UPDATE_DATE:
        return mellano.gen3g.domains.DOMAINdatetimex.toString(getSysUpdateDate());

      case FI_POOL_ID:
        return mellano.gen3g.domains.DOMAINentseqno.toString(getPoolId());

      case FI_RSC_TYPE:
        return mellano.rm3g.domains.DOMAINrmrctp.toString(getRscType());

      case FI_DL_UPDATE_DTAMP:
        return
          mellano.gen3g.domains.DOMAINdlupdstmp.toString(getDlUpdateDtamp());

      case FI_PARTITION_ID:
        return
          mellano.gen3g.domains.DOMAINentseqno.toString(getPartitionId());

      case FI_OPERATOR_ID:
        return
          mellano.gen3g.domains.DOMAINoperid.toString(getOperatorId());

      case FI_DL_SERVICE_CODE:
        return
          mellano.gen3g.domains.DOMAINdlsrvcd.toString(getDlServiceCode());

      case FI_RSC_VALUE:
        return mellano.rm3g.domains.DOMAINrmid.toString(getRscValue());

      case FI_RSC_STATUS:
        return
          mellano.rm3g.domains.DOMAINrmstatus.toString(getRscStatus());

      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }


// set data using string
  public void setData(String fieldName, Object fieldValue)
      throws
      FieldNotFoundException,
      InvalidValueException {
    // Same lookup as getData by name: an unknown name throws FieldNotFoundException with that
    // name.
    if(indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
    }
    else
      throw new FieldNotFoundException(fieldName);
  }

//set data using index
  public void setData(int fieldNumber, Object fieldValue)
      throws
      FieldNotFoundException,
      InvalidValueException {
    // Every scalar field expects a String and parses it with the same domain class that getData
    // uses for output. A value of another type fails the cast with ClassCastException.
    // RscAttrValues expects an AttributesData[] and stores it as given, not converted to
    // AttributesDataExt[].
    switch(fieldNumber) {
      case FI_APPLICATION_ID: {
        setApplicationId(mellano.gen3g.domains.DOMAINapplid.parse(((String)
            fieldValue)));
      }
      break;

      case FI_CATEGORY_VALUE: {
        setCategoryValue(mellano.rm3g.domains.DOMAINrmcatval.parse(((String)
            fieldValue)));
      }
      break;

      case FI_RSC_ATTR_VALUES: {
        setRscAttrValues(((AttributesData[])fieldValue));
      }
      break;

      case FI_SYS_CREATION_DATE: {
        setSysCreationDate(mellano.gen3g.domains.DOMAINdatetimex.
                           parse( (
            String) fieldValue));
      }
      break;

      case FI_SYS_UPDATE_DATE: {
        setSysUpdateDate(mellano.gen3g.domains.DOMAINdatetimex.
                         parse( ( (
            String) fieldValue)));
      }
      break;

      case FI_POOL_ID: {
        setPoolId(mellano.gen3g.domains.DOMAINentseqno.parse(((String)
            fieldValue)));
      }
      break;

      case FI_RSC_TYPE: {
        setRscType(mellano.rm3g.domains.DOMAINrmrctp.parse(((String)
            fieldValue)));
      }
      break;

      case FI_DL_UPDATE_DTAMP: {
        setDlUpdateDtamp(
            mellano.gen3g.domains.DOMAINdlupdstmp.parse(((String)fieldValue)));
      }
      break;

      case FI_PARTITION_ID: {
        setPartitionId(mellano.gen3g.domains.DOMAINentseqno.parse(((String)
            fieldValue)));
      }
      break;

      case FI_OPERATOR_ID: {
        setOperatorId(mellano.gen3g.domains.DOMAINoperid.parse(((String)
            fieldValue)));
      }
      break;

      case FI_DL_SERVICE_CODE: {
        setDlServiceCode(mellano.gen3g.domains.DOMAINdlsrvcd.parse(((String)
            fieldValue)));
      }
      break;

      case FI_RSC_VALUE: {
        setRscValue(mellano.rm3g.domains.DOMAINrmid.parse(((String)
            fieldValue)));
      }
      break;

      case FI_RSC_STATUS: {
        setRscStatus(mellano.rm3g.domains.DOMAINrmstatus.parse(((String)
            fieldValue)));
      }
      break;

      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }

// is field exist
  public boolean isExist(String fieldName) {
    // True exactly for the thirteen names in indexMap. Matching is case-sensitive, because HashMap
    // compares String keys with equals.
    return indexMap.containsKey(fieldName);
  }


}
