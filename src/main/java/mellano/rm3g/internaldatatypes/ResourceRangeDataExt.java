/*
 * Gives ResourceRangeData access to three fields by name or by number: the from and to resource
 * values, held as ResourceValueData objects, and the maximum range size. A static map turns each
 * name into an index from 100 to 102. The string overloads resolve the index and defer to the
 * numeric ones, which pass the two value objects through unchanged but convert the size to and
 * from text. init and init(other) fill the two endpoints with ResourceValueDataExt objects, which
 * the Ext getters then cast to.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.ResourceRangeData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.internaldatatypes.interfaces.ResourceRangeDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceRangeDataExt
    extends ResourceRangeData
    implements ResourceRangeDataInt {

  /**
   * Static, shared by all instances and filled once below. Its keys are the only names that
   * getData, setData and isExist accept.
   */
  protected static HashMap indexMap = new HashMap();


  /**
   * Indices run from 100 to 102. They mean something only for this class, since the other data
   * classes here also number from 100.
   */
  public static final int FI_FROM_RSC_VALUE = 100;
  public static final int FI_MAX_SIZE_OF_RANGE = 101;
  public static final int FI_TO_RSC_VALUE = 102;

  protected static final String FN_FROM_RSC_VALUE = "FromRscValue";
  protected static final String FN_MAX_SIZE_OF_RANGE = "MaxSizeOfRange";
  protected static final String FN_TO_RSC_VALUE = "ToRscValue";


// init the index map

  static {
    indexMap.put(FN_FROM_RSC_VALUE, new Integer(FI_FROM_RSC_VALUE));
    indexMap.put(FN_MAX_SIZE_OF_RANGE, new Integer(FI_MAX_SIZE_OF_RANGE));
    indexMap.put(FN_TO_RSC_VALUE, new Integer(FI_TO_RSC_VALUE));
  }


  /**
   * constructor
   */
  public ResourceRangeDataExt() {
  }

  /**
   * constructor
   */
  public ResourceRangeDataExt(ResourceRangeData other) {
    super(other);

    if(other instanceof ResourceRangeDataExt) {
    }
  }


  /**
   * init
   */
  public void init() {
    // Both endpoints start as new ResourceValueDataExt objects rather than null, so
    // getFromRscValueExt and getToRscValueExt can cast them.
    setFromRscValue(new ResourceValueDataExt());
    setToRscValue(new ResourceValueDataExt());
  }

  /**
   * init
   */
  public void init(ResourceRangeData other) {

    // The from endpoint follows one of three cases. If other's is null, ours is cleared. If only
    // ours is null, a new ResourceValueDataExt is built from other's. If both exist, other's
    // values are copied into the object this instance already holds, so that object keeps its
    // identity.
    if(other.getFromRscValue() == null) {
      setFromRscValue(null);
    }
    else if(getFromRscValue() == null) {
      setFromRscValue(other.getFromRscValue() == null ? null :
                      new ResourceValueDataExt(other.getFromRscValue()));

    }
    else {
      getFromRscValue().copyData(other.getFromRscValue());
    }

    // The to endpoint goes through the same three cases, independently of the from endpoint. For
    // example, other with a from value and a null to leaves this object with a from value and a
    // null to.
    if(other.getToRscValue() == null) {
      setToRscValue(null);
    }
    else if(getToRscValue() == null) {
      setToRscValue(other.getToRscValue() == null ? null :
                    new ResourceValueDataExt(other.getToRscValue()));

    }
    else {
      getToRscValue().copyData(other.getToRscValue());
    }
  }

  /**
   * copy data
   */
  public void copyData(ResourceRangeData other) {
    super.copyData(other);

    if(other instanceof ResourceRangeDataExt) {
    }
  }

  /**
   * copy server data
   */
  public void copyServerData(ResourceRangeDataInt other) {
    // The argument must be a ResourceRangeData at run time, or the cast throws ClassCastException.
    // The copying is the parent's copyData.
    super.copyData((ResourceRangeData)other);
  }


  /**
   * clone me
   */
  public ResourceRangeData cloneMe() {
    // Uses the copy constructor, so the clone is always a ResourceRangeDataExt.
    return new ResourceRangeDataExt(this);
  }


  /**
   * The cast succeeds when the stored from value is null or a ResourceValueDataExt, as init and
   * init(other) leave it. A plain ResourceValueData stored through setData makes it throw
   * ClassCastException.
   */
  public ResourceValueDataExt getFromRscValueExt() {
    return (ResourceValueDataExt)getFromRscValue();
  }

  /**
   * Same cast rule as getFromRscValueExt, applied to the to endpoint.
   */
  public ResourceValueDataExt getToRscValueExt() {
    return (ResourceValueDataExt)getToRscValue();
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
    // An unknown name throws FieldNotFoundException with that name. A known one is resolved to
    // 100, 101 or 102 and handled by the numeric overload.
    if(indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }
    else
      throw new FieldNotFoundException(fieldName);
  }

//get data using index
  public Object getData(int fieldNumber) throws FieldNotFoundException {
    // The two endpoints are returned as the objects themselves, not as text. Only MaxSizeOfRange
    // is rendered by its domain class, and other numbers throw FieldNotFoundException.
    switch(fieldNumber) {
      case FI_FROM_RSC_VALUE:
        return getFromRscValue();

      case FI_MAX_SIZE_OF_RANGE:
        return
          mellano.gen3g.domains.DOMAINentseqno.toString(getMaxSizeOfRange());

      case FI_TO_RSC_VALUE:
        return getToRscValue();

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
    // Endpoint values must be ResourceValueData objects and are stored as given, not wrapped in
    // ResourceValueDataExt. MaxSizeOfRange takes a String parsed by its domain class. A value of
    // the wrong type throws ClassCastException at its cast.
    switch(fieldNumber) {
      case FI_FROM_RSC_VALUE: {
        setFromRscValue(((ResourceValueData)fieldValue));
      }
      break;

      case FI_MAX_SIZE_OF_RANGE: {
        setMaxSizeOfRange(mellano.gen3g.domains.DOMAINentseqno.parse(((String)
            fieldValue)));
      }
      break;

      case FI_TO_RSC_VALUE: {
        setToRscValue(((ResourceValueData)fieldValue));
      }
      break;

      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }

// is field exist
  public boolean isExist(String fieldName) {
    // True only for "FromRscValue", "MaxSizeOfRange" and "ToRscValue", matched case-sensitively.
    return indexMap.containsKey(fieldName);
  }


}
