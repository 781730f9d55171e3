/*
 * Gives ResourceMaxValueData access to its two fields, RscType and RscPrefix, by name or by
 * number, plus copy, clone and check operations. A static map resolves the names to indices 100
 * and 101. The string overloads of getData and setData look the index up and pass it to the
 * numeric overloads. Those convert each field to text, or parse it from text, with its domain
 * class, while copying and checking defer to the parent.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.ResourceMaxValueData;
import mellano.rm3g.internaldatatypes.interfaces.ResourceMaxValueDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceMaxValueDataExt
    extends ResourceMaxValueData
    implements ResourceMaxValueDataInt {

  /**
   * Static, shared by all instances and filled once below. It defines the only names that getData,
   * setData and isExist accept.
   */
  protected static HashMap indexMap = new HashMap();


  /**
   * These indices are meaningful only for this class, since the other data classes here also
   * number their fields from 100.
   */
  public static final int FI_RSC_TYPE = 100;
  public static final int FI_RSC_PREFIX = 101;

  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_RSC_PREFIX = "RscPrefix";


// init the index map

  static {
    indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
    indexMap.put(FN_RSC_PREFIX, new Integer(FI_RSC_PREFIX));
  }


  /**
   * constructor
   */
  public ResourceMaxValueDataExt() {
  }

  /**
   * constructor
   */
  public ResourceMaxValueDataExt(ResourceMaxValueData other) {
    super(other);

    if(other instanceof ResourceMaxValueDataExt) {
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
  public void init(ResourceMaxValueData other) {
  }

  /**
   * copy data
   */
  public void copyData(ResourceMaxValueData other) {
    super.copyData(other);

    if(other instanceof ResourceMaxValueDataExt) {
    }
  }

  /**
   * copy server data
   */
  public void copyServerData(ResourceMaxValueDataInt other) {
    // The argument must be a ResourceMaxValueData at run time, otherwise the cast throws
    // ClassCastException. The parent's copyData does the copying.
    super.copyData((ResourceMaxValueData)other);
  }


  /**
   * clone me
   */
  public ResourceMaxValueData cloneMe() {
    // Goes through the copy constructor, so the clone is always a ResourceMaxValueDataExt.
    return new ResourceMaxValueDataExt(this);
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
    // An unknown name throws FieldNotFoundException with that name. A known one resolves to 100 or
    // 101 and is handled by the numeric overload.
    if(indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }
    else
      throw new FieldNotFoundException(fieldName);
  }

//get data using index
  public Object getData(int fieldNumber) throws FieldNotFoundException {
    // Both fields are returned as text from their domain classes. Any other number throws
    // FieldNotFoundException carrying the number, e.g. "102".
    switch(fieldNumber) {
      case FI_RSC_TYPE:
        return mellano.rm3g.domains.DOMAINrmrctp.toString(getRscType());

      case FI_RSC_PREFIX:
        return mellano.rm3g.domains.DOMAINrmid.toString(getRscPrefix());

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
    // Both fields take a String parsed by the same domain class that getData uses. A non-String
    // value fails the cast with ClassCastException, and an unknown number throws
    // FieldNotFoundException.
    switch(fieldNumber) {
      case FI_RSC_TYPE: {
        setRscType(mellano.rm3g.domains.DOMAINrmrctp.parse(((String)
            fieldValue)));
      }
      break;

      case FI_RSC_PREFIX: {
        setRscPrefix(mellano.rm3g.domains.DOMAINrmid.parse(((String)
            fieldValue)));
      }
      break;

      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }

// is field exist
  public boolean isExist(String fieldName) {
    // True only for "RscType" and "RscPrefix", compared case-sensitively.
    return indexMap.containsKey(fieldName);
  }


}
