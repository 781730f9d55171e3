/*
 * Wraps the inherited pagination fields in a generic field-access layer. Callers name a field by
 * string, indexMap turns that name into a field number, and the numbered getData/setData switches
 * convert between the typed value and a String through that field's domain class. The nested
 * cursor is the one field passed as an object rather than a string. init() and init(other) manage
 * that cursor, either creating an empty PaginationCursorInfoExt or reusing or copying another
 * object's cursor. Copying, cloning and validation otherwise defer to PaginationInfo, because this
 * class declares no data members of its own.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINgnpagenum;
import mellano.gen3g.domains.DOMAINgnpagesize;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.interfaces.datatypes.PaginationCursorInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.internaldatatypes.interfaces.PaginationInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Class <code>PaginationInfoExt</code> extends class <code>PaginationInfo</code>.
 */
public class PaginationInfoExt extends PaginationInfo implements PaginationInfoInt {
  //=========================================
  // Constants 
  //=========================================
  public final static int FI_NUMBER_OF_ROWS_IND = 100;
  /**
   * The numbers 100 to 105 are the keys matched by the switches in getData(int) and setData(int).
   * Adding a field means adding a number, a name, a map entry and a case in both switches.
   */
  public final static int FI_PAGE_NUMBER = 101;
  public final static int FI_PAGE_SIZE = 102;
  public final static int FI_PAGINATION_CURSOR_INFO = 103;
  public final static int FI_NUMBER_OF_ROWS = 104;
  public final static int FI_DIRECTION = 105;

  //=========================================
  // Static Initializer
  //=========================================
  protected static HashMap indexMap = new HashMap();
  /**
   * These names are the exact, case-sensitive keys that callers pass to getData(String),
   * setData(String) and isExist.
   */
  protected final static String FN_NUMBER_OF_ROWS_IND = "NumberOfRowsInd";
  protected final static String FN_PAGE_NUMBER = "PageNumber";
  protected final static String FN_PAGE_SIZE = "PageSize";
  protected final static String FN_PAGINATION_CURSOR_INFO = "PaginationCursorInfo";
  protected final static String FN_NUMBER_OF_ROWS = "NumberOfRows";
  protected final static String FN_DIRECTION = "Direction";
  static {
    // The static map is filled once, when the class loads, and is shared by every instance. A name
    // mapped here without a matching case in both switches reaches the default branch and throws
    // FieldNotFoundException with the number.
    indexMap.put(FN_NUMBER_OF_ROWS_IND, new Integer(FI_NUMBER_OF_ROWS_IND));
    indexMap.put(FN_PAGE_NUMBER, new Integer(FI_PAGE_NUMBER));
    indexMap.put(FN_PAGE_SIZE, new Integer(FI_PAGE_SIZE));
    indexMap.put(FN_PAGINATION_CURSOR_INFO, new Integer(FI_PAGINATION_CURSOR_INFO));
    indexMap.put(FN_NUMBER_OF_ROWS, new Integer(FI_NUMBER_OF_ROWS));
    indexMap.put(FN_DIRECTION, new Integer(FI_DIRECTION));
  }  

  //=========================================
  // Constructors
  //=========================================
  public PaginationInfoExt() {
  }
  /**
   * The instanceof branch is empty because this class has no extension fields to copy. Everything
   * is copied by the superclass constructor.
   */
  public PaginationInfoExt(PaginationInfo other) {
    super(other);
    if (other instanceof PaginationInfoExt) {
    }
  }

  //=========================================
  // Initialization 
  //=========================================
  public void init() {
    // Gives the object a fresh, empty cursor, so getPaginationCursorInfo() is non-null right after
    // init().
    setPaginationCursorInfo(new PaginationCursorInfoExt());
  }
  public void init(PaginationInfo other) {
    // There are three cases. If other has no cursor, this one is cleared. If only this one lacks a
    // cursor, it gets a new PaginationCursorInfoExt built from other's cursor. If both have one,
    // other's data is copied into the existing cursor, which keeps this object's cursor instance.
    if (other.getPaginationCursorInfo() == null)
      setPaginationCursorInfo(null);
    else if (getPaginationCursorInfo() == null)
      setPaginationCursorInfo((other.getPaginationCursorInfo() == null) ? null : new PaginationCursorInfoExt(other.getPaginationCursorInfo()));
    else
      getPaginationCursorInfo().copyData(other.getPaginationCursorInfo());
  }

  //=========================================
  // Interface Methods 
  //=========================================
  public void copyData(PaginationInfo other) {
    // Only the superclass copy runs, since there are no extension fields.
    super.copyData(other);
    if (other instanceof PaginationInfoExt) {
    }
  }
  public void copyServerData(PaginationInfoInt other) {
    // Casts the interface argument to PaginationInfo, so an implementation that is not a
    // PaginationInfo causes a ClassCastException.
    super.copyData((PaginationInfo)other);
  }
  public PaginationInfo cloneMe() {
    // Uses the copy constructor, so the clone's runtime type is PaginationInfoExt even though the
    // declared type is PaginationInfo.
    return new PaginationInfoExt(this);
  }

  public PaginationCursorInfoExt getPaginationCursorInfoExt() {
    // Returns null when no cursor is set. It throws ClassCastException if a cursor of another
    // PaginationCursorInfo type was stored through setPaginationCursorInfo or setData.
    return (PaginationCursorInfoExt)getPaginationCursorInfo();
  }
  
  //=========================================
  // Set methods  
  //=========================================
  public void setNumberOfRows(int aNumberOfRows) {
    // Writes the inherited numberOfRows field directly, with no range check. checkData below adds
    // no check for it either.
    numberOfRows = aNumberOfRows;
  }

  //=========================================
  // Validation methods
  //=========================================
  public void checkData() throws InvalidDataException {
    // Only the superclass rules apply. errFields is never filled here, so this method adds no
    // exception of its own.
    super.checkData();
    HashSet errFields = null;

    if (errFields != null) throw new InvalidDataException(errFields);
  }

  //=========================================
  // DynamicData Interface Methods + Overriding
  //=========================================
  public Object getData(String fieldName) throws FieldNotFoundException {
    // Resolves the name to its number and then delegates. An unknown name throws
    // FieldNotFoundException carrying that name.
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      return getData(index.intValue());
    }
    throw new FieldNotFoundException(fieldName);
  }
  public Object getData(int fieldNumber) throws FieldNotFoundException {
    // Scalar values come back as Strings formatted by their domain class. NumberOfRows is
    // formatted with the same DOMAINgnpagesize domain as PageSize.
    switch(fieldNumber) {
      case FI_NUMBER_OF_ROWS_IND:
        return DOMAINyesnoind.toString(getNumberOfRowsInd());
      case FI_PAGE_NUMBER:
        return DOMAINgnpagenum.toString(getPageNumber());
      case FI_PAGE_SIZE:
        return DOMAINgnpagesize.toString(getPageSize());
      // The cursor is returned as the live object, not as a string or a copy, so changing it
      // changes this object's cursor.
      case FI_PAGINATION_CURSOR_INFO:
        return getPaginationCursorInfo();
      case FI_NUMBER_OF_ROWS:
        return DOMAINgnpagesize.toString(getNumberOfRows());
      case FI_DIRECTION:
        return DOMAINrm1pgndrct.toString(getDirection());
      default:
        // The message is the number in decimal, so an unknown number 99 is reported as "99".
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }
  /**
   * Uses the same name lookup as getData(String), so both methods accept and reject exactly the
   * same names.
   */
  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
      return;
    }
    throw new FieldNotFoundException(fieldName);
  }
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    // Scalar fields expect a String; any other type throws ClassCastException before parsing, and
    // the domain parse may throw InvalidValueException. The cursor field expects a
    // PaginationCursorInfo object.
    switch(fieldNumber) {
      case FI_NUMBER_OF_ROWS_IND:
        setNumberOfRowsInd(DOMAINyesnoind.parse((String)fieldValue));
        break;
      case FI_PAGE_NUMBER:
        setPageNumber(DOMAINgnpagenum.parse((String)fieldValue));
        break;
      case FI_PAGE_SIZE:
        setPageSize(DOMAINgnpagesize.parse((String)fieldValue));
        break;
      case FI_PAGINATION_CURSOR_INFO:
        setPaginationCursorInfo((PaginationCursorInfo)fieldValue);
        break;
      case FI_NUMBER_OF_ROWS:
        setNumberOfRows(DOMAINgnpagesize.parse((String)fieldValue));
        break;
      case FI_DIRECTION:
        setDirection(DOMAINrm1pgndrct.parse((String)fieldValue));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }
  /**
   * Checks only this class's own map, the six names declared above.
   */
  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }

}
