/*
 * Adds a component name id and a sequence id to the package-type content component, and gives it
 * copy, clone, validation and string-based field access. The name-based getData and setData look
 * the name up in indexMap and then switch on the field number. Every field goes out as
 * domain-formatted text and comes in as text parsed by the matching domain class. The other five
 * fields live in the base class; this class adds setters for four of them plus both ids, so the
 * constructor, copyData and copyServerData copy base fields first and then both ids.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.PackageTypeContent;
import mellano.rm3g.internaldatatypes.interfaces.PackageTypeContentInt;

import java.util.HashMap;
import java.util.HashSet;

public class PackageTypeContentExt extends PackageTypeContent implements PackageTypeContentInt {

  // field name -> field number, used by the name based getData/setData
  protected static HashMap indexMap = new HashMap();
  /**
   * The POPOLATE spelling is part of the field name "PopolateValueIndicator",
   * so renaming it changes the key callers use.
   */
  public static final int FI_COMPONENT_NAME = 100;
  /**
   * Numbers 100 to 106 mean something only to this class's getData(int) and setData(int).
   */
  public static final int FI_SEQ_ID = 101;
  public static final int FI_COMPONENT_TYPE = 102;
  public static final int FI_GENERATE_BY_COMPONENT_TYPE = 103;
  public static final int FI_COMPONENT_QUANTITY = 104;
  public static final int FI_POPOLATE_VALUE_INDICATOR = 105;
  public static final int FI_COMPONENT_NAME_ID = 106;

  /**
   * These are the keys callers pass to the name-based accessors, matched exactly and
   * case-sensitively.
   */
  protected static final String FN_COMPONENT_NAME = "ComponentName";
  protected static final String FN_SEQ_ID = "SeqId";
  protected static final String FN_COMPONENT_TYPE = "ComponentType";
  protected static final String FN_GENERATE_BY_COMPONENT_TYPE = "GenerateByComponentType";
  protected static final String FN_COMPONENT_QUANTITY = "ComponentQuantity";
  protected static final String FN_POPOLATE_VALUE_INDICATOR = "PopolateValueIndicator";
  protected static final String FN_COMPONENT_NAME_ID = "ComponentNameId";

  static {
    // Filled once at class load into a static map that every instance shares.
    indexMap.put(FN_COMPONENT_NAME, new Integer(FI_COMPONENT_NAME));
    indexMap.put(FN_SEQ_ID, new Integer(FI_SEQ_ID));
    indexMap.put(FN_COMPONENT_TYPE, new Integer(FI_COMPONENT_TYPE));
    indexMap.put(FN_GENERATE_BY_COMPONENT_TYPE, new Integer(FI_GENERATE_BY_COMPONENT_TYPE));
    indexMap.put(FN_COMPONENT_QUANTITY, new Integer(FI_COMPONENT_QUANTITY));
    indexMap.put(FN_POPOLATE_VALUE_INDICATOR, new Integer(FI_POPOLATE_VALUE_INDICATOR));
    indexMap.put(FN_COMPONENT_NAME_ID, new Integer(FI_COMPONENT_NAME_ID));
  }
 
  /**
   * Both ids are kept outside the base class, so they survive only copies between
   * PackageTypeContentExt objects.
   */
  protected int componentNameId;
  protected int seqId;
  



  public PackageTypeContentExt() {
    // Both ids start at the domain default rather than 0.
    this.componentNameId = DOMAINentseqno.getDefaultValue();
    this.seqId = DOMAINentseqno.getDefaultValue();
  }

  
  public PackageTypeContentExt(PackageTypeContent obj) {
    super(obj);

    // A plain PackageTypeContent source has neither id, so both fall back to the default.
    if (obj instanceof PackageTypeContentExt) {
      componentNameId = ((PackageTypeContentExt)obj).componentNameId;
      seqId = ((PackageTypeContentExt)obj).seqId;
    }
    else {
      componentNameId = DOMAINentseqno.getDefaultValue();
      seqId = DOMAINentseqno.getDefaultValue();
    }
  }

  
  public void init() {
  } 
  
  public void init(PackageTypeContent obj) {
  } 
  

  public void copyData(PackageTypeContent obj) {
    super.copyData(obj);

    // With a plain base source, both current ids stay as they are.
    if (obj instanceof PackageTypeContentExt) {
      componentNameId = ((PackageTypeContentExt)obj).componentNameId;
      seqId = ((PackageTypeContentExt)obj).seqId;
    }
  }
  
  /**
   * obj must be a PackageTypeContentExt at run time, or the cast throws ClassCastException; both
   * ids are then copied without any check.
   */
  public void copyServerData(PackageTypeContentInt obj){
    super.copyData((PackageTypeContent)obj);
    this.componentNameId = ((PackageTypeContentExt)obj).componentNameId;
    this.seqId = ((PackageTypeContentExt)obj).seqId;
  }

  public PackageTypeContent cloneMe() {
    return new PackageTypeContentExt(this);
  }

  public int getComponentNameId() {
    return this.componentNameId;
  }
  
  public int getSeqId() {
    return this.seqId;
  }
  
  /**
   * Assigns the base-class field directly, with no domain check at this point.
   */
  public void setComponentType(String value) {
    this.componentType = value;
  }
  
  public void setComponentQuantity(int value) {
    this.componentQuantity = value;
  }
  
  public void setGenerateByComponentType(String value) {
    this.generateByComponentType = value;
  }
  
  public void setPopolateValueIndicator(byte value) {
    this.popolateValueIndicator = value;
  }
  
  public void setComponentNameId(int value) {
    this.componentNameId = value;
  }
  
  public void setSeqId(int value) {
    this.seqId = value;
  }
  
  
  /**
  * Equality: Check that all attributes are equal
  * @param obj java.lang.Object   The object to compare to
  * @return the result of the comparison
  */
  public boolean equals(Object obj) {

    // Both ids take part in the comparison, so equal base content with a different seqId is
    // unequal.
    if (!(obj instanceof PackageTypeContentExt)) return false;

    return
      super.equals(obj) &&

      componentNameId == ((PackageTypeContentExt)obj).componentNameId &&
      seqId == ((PackageTypeContentExt)obj).seqId;
  }
  
  
  /**
  * Convert the attributes added by this class to string representation
  * @return java.lang.String   string representation of these attributes
  */
  public String toServerString() {

    StringBuffer ret = new StringBuffer();
    

    // A newline separates the two entries, so the result spans two lines.
    ret.append("[componentNameId=" + DOMAINentseqno.toString(this.componentNameId) + "]\n");

    ret.append("[seqId=" + DOMAINentseqno.toString(this.seqId) + "]");

    
    return ret.toString();  
  }
  
  /**
   * An unknown name throws FieldNotFoundException carrying that name.
   */
  public Object getData(String fieldName) throws FieldNotFoundException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }
    else {
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Every field comes back as a String, including the int quantity and the byte indicator.
   * DOMAINrmrctp formats the name and generate-by type, DOMAINrmid the component type,
   * DOMAINyesnoind the indicator, and DOMAINentseqno the quantity and both ids.
   */
  public Object getData(int fieldID) throws FieldNotFoundException {
    switch (fieldID) {
      case FI_COMPONENT_NAME:
        return DOMAINrmrctp.toString(getComponentName());
      case FI_SEQ_ID:
        return DOMAINentseqno.toString(getSeqId());
      case FI_COMPONENT_TYPE:
        return DOMAINrmid.toString(getComponentType());
      case FI_GENERATE_BY_COMPONENT_TYPE:
        return DOMAINrmrctp.toString(getGenerateByComponentType());
      case FI_COMPONENT_QUANTITY:
        return DOMAINentseqno.toString(getComponentQuantity());
      case FI_POPOLATE_VALUE_INDICATOR:
        return DOMAINyesnoind.toString(getPopolateValueIndicator());
      case FI_COMPONENT_NAME_ID:
        return DOMAINentseqno.toString(getComponentNameId());
      default:
        throw new FieldNotFoundException(String.valueOf(fieldID));
    }
  }

  public void setData(String fieldName, Object value) throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(), value);
    }
    else {
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * value must be a String for every field, or the cast throws ClassCastException. It is parsed by
   * the same domain class getData formats with; for example, a quantity goes through
   * DOMAINentseqno.parse to an int before setComponentQuantity.
   */
  public void setData(int fieldID, Object value) throws FieldNotFoundException, InvalidValueException {
    switch (fieldID) {
      case FI_COMPONENT_NAME:
        // setComponentName comes from the base class, since this class does not define it.
        setComponentName(DOMAINrmrctp.parse((String)value));
        break;
      case FI_SEQ_ID:
        setSeqId(DOMAINentseqno.parse((String)value));
        break;
      case FI_COMPONENT_TYPE:
        setComponentType(DOMAINrmid.parse((String)value));
        break;
      case FI_GENERATE_BY_COMPONENT_TYPE:
        setGenerateByComponentType(DOMAINrmrctp.parse((String)value));
        break;
      case FI_COMPONENT_QUANTITY:
        setComponentQuantity(DOMAINentseqno.parse((String)value));
        break;
      case FI_POPOLATE_VALUE_INDICATOR:
        setPopolateValueIndicator(DOMAINyesnoind.parse((String)value));
        break;
      case FI_COMPONENT_NAME_ID:
        setComponentNameId(DOMAINentseqno.parse((String)value));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldID));
    }
  }

  /**
   * Says whether the name is a known field; it does not say whether a value is set.
   */
  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }

  /**
  * Validation of all values
  */
  public void checkData() throws InvalidDataException {
    // Base fields are validated first, and an exception from there stops the id checks.
    super.checkData();
    HashSet errFields = null;

    // Each id is checked on its own, so both failures are reported together. Two bad ids give one
    // InvalidDataException whose set holds componentNameId and seqId.
    if (!DOMAINentseqno.isNull(componentNameId)) {
      try {
        DOMAINentseqno.checkValue(componentNameId);
      }
      catch (InvalidValueException e) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("componentNameId");
      }
    }
 
    if (!DOMAINentseqno.isNull(seqId)) {
      try {
        DOMAINentseqno.checkValue(seqId);
      }
      catch (InvalidValueException e) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("seqId");
      }
    }
 
    // Thrown once, after every check, and only when at least one field failed.
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }
}
