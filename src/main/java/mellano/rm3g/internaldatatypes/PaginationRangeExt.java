/*
 * Adds two row-number bounds, fromRowNumber and toRowNumber, to the inherited range. Both are
 * defaulted, parsed, formatted and validated through the DOMAINentseqno domain. The fields travel
 * through the copy constructor, copyData, copyServerData and cloneMe, and they also count in
 * equals. Named field access works as in the other extension classes: indexMap maps a name to a
 * number, and the numbered switches convert between int and String. toServerString renders the two
 * bounds as bracketed lines.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PaginationRange;
import mellano.rm3g.internaldatatypes.interfaces.PaginationRangeInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Class <code>PaginationRangeExt</code> extends class <code>PaginationRange</code>.
 */
public class PaginationRangeExt extends PaginationRange implements PaginationRangeInt {
  //=========================================
  // Data Members - Extension
  //=========================================
  protected int fromRowNumber;
  /**
   * Both bounds start at the domain default, and a domain "null" value is skipped by checkData.
   */
  protected int toRowNumber;
  
  //=========================================
  // Constants 
  //=========================================
  public final static int FI_TO_ROW_NUMBER = 100;
  /**
   * The numbering runs in the opposite order to the declarations: To is 100 and From is 101. Only
   * the map and the switches depend on these values.
   */
  public final static int FI_FROM_ROW_NUMBER = 101;

  //=========================================
  // Static Initializer
  //=========================================
  protected static HashMap indexMap = new HashMap();
  protected final static String FN_TO_ROW_NUMBER = "ToRowNumber";
  protected final static String FN_FROM_ROW_NUMBER = "FromRowNumber";
  static {
    // Each name here must have a case in both switches below.
    indexMap.put(FN_TO_ROW_NUMBER, new Integer(FI_TO_ROW_NUMBER));
    indexMap.put(FN_FROM_ROW_NUMBER, new Integer(FI_FROM_ROW_NUMBER));
  }  

  //=========================================
  // Constructors
  //=========================================
  public PaginationRangeExt() {
    // Both bounds start at the DOMAINentseqno default rather than the int default of 0.
    fromRowNumber = DOMAINentseqno.getDefaultValue();
    toRowNumber = DOMAINentseqno.getDefaultValue();
  }
  public PaginationRangeExt(PaginationRange other) {
    super(other);
    // Bounds are copied only from another PaginationRangeExt. A plain PaginationRange gives the
    // defaults instead of 0.
    if (other instanceof PaginationRangeExt) {
      fromRowNumber = ((PaginationRangeExt)other).fromRowNumber;
      toRowNumber = ((PaginationRangeExt)other).toRowNumber;
    }
    else {  
      fromRowNumber = DOMAINentseqno.getDefaultValue();
      toRowNumber = DOMAINentseqno.getDefaultValue();
    }
  }

  //=========================================
  // Initialization 
  //=========================================
  public void init() {
  }
  /**
   * Both init methods are empty, so calling them leaves the bounds unchanged.
   */
  public void init(PaginationRange other) {
  }

  //=========================================
  // Interface Methods 
  //=========================================
  public void copyData(PaginationRange other) {
    super.copyData(other);
    // If other is a plain PaginationRange, this object keeps its current bounds; they are not
    // reset to the defaults.
    if (other instanceof PaginationRangeExt) {
      fromRowNumber = ((PaginationRangeExt)other).fromRowNumber;
      toRowNumber = ((PaginationRangeExt)other).toRowNumber;
    }
  }
  public void copyServerData(PaginationRangeInt other) {
    super.copyData((PaginationRange)other);
    // Unlike copyData, this casts without checking. An argument that is not a PaginationRangeExt
    // throws ClassCastException, after super.copyData has already run.
    fromRowNumber = ((PaginationRangeExt)other).fromRowNumber;
    toRowNumber = ((PaginationRangeExt)other).toRowNumber;
  }
  public PaginationRange cloneMe() {
    // Copies through the copy constructor, so the clone carries both bounds.
    return new PaginationRangeExt(this);
  }

  //=========================================
  // Get methods - Extension
  //=========================================
  public int getFromRowNumber() {
    return fromRowNumber;
  }

  public int getToRowNumber() {
    return toRowNumber;
  }
  //=========================================
  // Set methods
  //=========================================
  public void setFromRowNumber(int aFromRowNumber) {
    fromRowNumber = aFromRowNumber;
  }

  public void setToRowNumber(int aToRowNumber) {
    toRowNumber = aToRowNumber;
  }

  public boolean equals(Object other) {
    if (!(other instanceof PaginationRangeExt))
      return false;
    // Two objects are equal only if both are PaginationRangeExt, the inherited fields are equal,
    // and both bounds match exactly.
    return super.equals(other) &&
      (fromRowNumber == ((PaginationRangeExt)other).fromRowNumber) &&
      (toRowNumber == ((PaginationRangeExt)other).toRowNumber);
  }

  //=========================================
  // Validation methods
  //=========================================
  public void checkData() throws InvalidDataException {
    // Every failing bound is collected into a single exception, so when both are out of range the
    // set holds "fromRowNumber" and "toRowNumber". These reported names are lower camel case,
    // unlike the FN_ keys.
    super.checkData();
    HashSet errFields = null;

    // Check the validity of all the fields
    if (!DOMAINentseqno.isNull(fromRowNumber)) {
      try {
        DOMAINentseqno.checkValue(fromRowNumber);
      } catch (InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("fromRowNumber");
      }
    }
    if (!DOMAINentseqno.isNull(toRowNumber)) {
      try {
        DOMAINentseqno.checkValue(toRowNumber);
      } catch (InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("toRowNumber");
      }
    }
    if (errFields != null) throw new InvalidDataException(errFields);
  }

  //=========================================
  // DynamicData Interface Methods + Overriding
  //=========================================
  public String toServerString() {
    // Produces two bracketed entries separated by a newline, in the form "[fromRowNumber=...]"
    // then "[toRowNumber=...]", with each value formatted by DOMAINentseqno.toString.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("[fromRowNumber=" + DOMAINentseqno.toString(fromRowNumber) + "]\n");
    stringBuffer.append("[toRowNumber=" + DOMAINentseqno.toString(toRowNumber) + "]");
    return stringBuffer.toString();
  }
  public Object getData(String fieldName) throws FieldNotFoundException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      return getData(index.intValue());
    }
    throw new FieldNotFoundException(fieldName);
  }
  /**
   * Both bounds come back as Strings formatted by DOMAINentseqno.
   */
  public Object getData(int fieldNumber) throws FieldNotFoundException {
    switch(fieldNumber) {
      case FI_TO_ROW_NUMBER:
        return DOMAINentseqno.toString(getToRowNumber());
      case FI_FROM_ROW_NUMBER:
        return DOMAINentseqno.toString(getFromRowNumber());
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }
  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
      return;
    }
    throw new FieldNotFoundException(fieldName);
  }
  /**
   * The value must be a String, otherwise a ClassCastException is thrown. DOMAINentseqno.parse may
   * throw InvalidValueException, and in that case the bound is not changed.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch(fieldNumber) {
      case FI_TO_ROW_NUMBER:
        setToRowNumber(DOMAINentseqno.parse((String)fieldValue));
        break;
      case FI_FROM_ROW_NUMBER:
        setFromRowNumber(DOMAINentseqno.parse((String)fieldValue));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }
  /**
   * Only "ToRowNumber" and "FromRowNumber" are recognised.
   */
  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }

}
