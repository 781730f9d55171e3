/*
 * Gives ResourcePoolInfo access to four pool fields (id, expiry date, description and type) by
 * name or by number, together with copy, clone and check operations. A static map turns each name
 * into an index from 100 to 103. The string overloads of getData and setData look that index up
 * and defer to the numeric overloads. Those convert between text and field values through one
 * domain class per field. setData stores the parsed values through the four direct setters, which
 * assign the inherited fields.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.ResourcePoolInfo;
import mellano.rm3g.internaldatatypes.interfaces.ResourcePoolInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourcePoolInfoExt
    extends ResourcePoolInfo
    implements ResourcePoolInfoInt {

  /**
   * Static, shared by every instance and filled once below. It lists the only names that getData,
   * setData and isExist accept.
   */
  protected static HashMap indexMap = new HashMap();


  /**
   * Indices run from 100 to 103. They have meaning only for this class, since the other data
   * classes here also start at 100.
   */
  public static final int FI_POOL_ID = 100;
  public static final int FI_POOL_EXP_DATE = 101;
  public static final int FI_POOL_DESCRIPTION = 102;
  public static final int FI_POOL_TYPE = 103;

  protected static final String FN_POOL_ID = "PoolId";
  protected static final String FN_POOL_EXP_DATE = "PoolExpDate";
  protected static final String FN_POOL_DESCRIPTION = "PoolDescription";
  protected static final String FN_POOL_TYPE = "PoolType";


// init the index map

  static {
    indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
    indexMap.put(FN_POOL_EXP_DATE, new Integer(FI_POOL_EXP_DATE));
    indexMap.put(FN_POOL_DESCRIPTION, new Integer(FI_POOL_DESCRIPTION));
    indexMap.put(FN_POOL_TYPE, new Integer(FI_POOL_TYPE));
  }


  /**
   * constructor
   */
  public ResourcePoolInfoExt() {
  }

  /**
   * constructor
   */
  public ResourcePoolInfoExt(ResourcePoolInfo other) {
    super(other);

    if(other instanceof ResourcePoolInfoExt) {
    }
  }


  /**
   * init
   */
  public void init() {
  }

  /**
   * init
   */
  public void init(ResourcePoolInfo other) {
  }

  /**
   * copy data
   */
  public void copyData(ResourcePoolInfo other) {
    super.copyData(other);

    if(other instanceof ResourcePoolInfoExt) {
    }
  }

  /**
   * copy server data
   */
  public void copyServerData(ResourcePoolInfoInt other) {
    // The argument must be a ResourcePoolInfo at run time, or the cast throws ClassCastException.
    // The parent's copyData performs the copy.
    super.copyData((ResourcePoolInfo)other);
  }


  /**
   * clone me
   */
  public ResourcePoolInfo cloneMe() {
    // Built with the copy constructor, so the clone is always a ResourcePoolInfoExt.
    return new ResourcePoolInfoExt(this);
  }

  // methods for direct setting of fields
  public void setPoolType(byte aPoolType) {
    poolType = aPoolType;
  }

  public void setPoolDescription(String aPoolDescription) {
    poolDescription = aPoolDescription;
  }

  public void setPoolId(int aPoolId) {
    poolId = aPoolId;
  }

  /**
   * Stores the Date reference as given, not a copy, so later changes the caller makes to that Date
   * object show through this field.
   */
  public void setPoolExpDate(java.util.Date aPoolExpDate) {
    poolExpDate = aPoolExpDate;
  }


// check the tree of the object
  public void checkData() throws InvalidDataException {
    super.checkData();
    HashSet errFields = null;

    if(errFields != null)
      throw new InvalidDataException(errFields);
  }

// get data using string
  public Object getData(String fieldName) throws FieldNotFoundException {
    // An unknown name throws FieldNotFoundException with the name itself. Otherwise the mapped
    // index goes to the numeric overload.
    if(indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }
    else
      throw new FieldNotFoundException(fieldName);
  }

//get data using index
  public Object getData(int fieldNumber) throws FieldNotFoundException {
    // Each field is rendered as text by its own domain class, with the expiry date using
    // DOMAINdate. Any number outside 100 to 103 throws FieldNotFoundException with the number as
    // text.
    switch(fieldNumber) {
      case FI_POOL_ID:
        return mellano.gen3g.domains.DOMAINentseqno.toString(getPoolId());

      case FI_POOL_EXP_DATE:
        return mellano.gen3g.domains.DOMAINdate.toString(getPoolExpDate());

      case FI_POOL_DESCRIPTION:
        return
          mellano.rm3g.domains.DOMAINrmresdesc.toString(getPoolDescription());

      case FI_POOL_TYPE:
        return mellano.rm3g.domains.DOMAINrmpooltp.toString(getPoolType());

      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }


// set data using string
  public void setData(String fieldName, Object fieldValue)
      throws
      FieldNotFoundException,
      InvalidValueException {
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
    // Every field takes a String, parses it with the same domain class that getData uses, and
    // stores the result through the direct setters above. A non-String value throws
    // ClassCastException at the cast.
    switch(fieldNumber) {
      case FI_POOL_ID: {
        setPoolId(mellano.gen3g.domains.DOMAINentseqno.parse(((String)
            fieldValue)));
      }
      break;

      case FI_POOL_EXP_DATE: {
        setPoolExpDate(mellano.gen3g.domains.DOMAINdate.parse(((String)
            fieldValue)));
      }
      break;

      case FI_POOL_DESCRIPTION: {
        setPoolDescription(mellano.rm3g.domains.DOMAINrmresdesc.parse(((String)
            fieldValue)));
      }
      break;

      case FI_POOL_TYPE: {
        setPoolType(mellano.rm3g.domains.DOMAINrmpooltp.parse(((String)
            fieldValue)));
      }
      break;

      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }

// is field exist
  public boolean isExist(String fieldName) {
    // True exactly for the four names in indexMap, compared case-sensitively.
    return indexMap.containsKey(fieldName);
  }


}
