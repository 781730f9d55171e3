/*
 * Adds two fields to the inherited stub: an int id, paramTypeId, and a String, rptpImplClass. The
 * id is handled through the DOMAINentseqno domain and the string through DOMAINrmclassnm. The
 * fields are defaulted in the constructors, carried through copyData, copyServerData and cloneMe,
 * compared in equals, checked in checkData and printed by toServerString. Generic field access
 * maps a name to a number in indexMap, and the numbered switches convert between the typed value
 * and a String.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.internaldatatypes.interfaces.ParamTypeImpClassInfoInt;
import mellano.rm3g.internaldatatypes.stubs.ParamTypeImpClassInfoStub;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Class <code>ParamTypeImpClassInfo</code> extends class <code>ParamTypeImpClassInfoStub</code>.
 */
public class ParamTypeImpClassInfo extends ParamTypeImpClassInfoStub implements ParamTypeImpClassInfoInt {
  //=========================================
  // Data Members - Extension
  //=========================================
  protected int paramTypeId;
  /**
   * The domain default is used as the initial value, and a domain-null value is skipped by
   * checkData.
   */
  protected String rptpImplClass;
  
  //=========================================
  // Constants 
  //=========================================
  public final static int FI_PARAM_TYPE_ID = 100;
  /**
   * These numbers are the keys for the getData/setData switches, and each must appear in both
   * switches.
   */
  public final static int FI_RPTP_IMPL_CLASS = 101;

  //=========================================
  // Static Initializer
  //=========================================
  protected static HashMap indexMap = new HashMap();
  protected final static String FN_PARAM_TYPE_ID = "ParamTypeId";
  protected final static String FN_RPTP_IMPL_CLASS = "RptpImplClass";
  static {
    // Filled once when the class loads and shared by every instance.
    indexMap.put(FN_PARAM_TYPE_ID, new Integer(FI_PARAM_TYPE_ID));
    indexMap.put(FN_RPTP_IMPL_CLASS, new Integer(FI_RPTP_IMPL_CLASS));
  }  

  //=========================================
  // Constructors
  //=========================================
  public ParamTypeImpClassInfo() {
    // Both fields start at their domain defaults, not at Java's 0 or null.
    paramTypeId = DOMAINentseqno.getDefaultValue();
    rptpImplClass = DOMAINrmclassnm.getDefaultValue();
  }
  public ParamTypeImpClassInfo(ParamTypeImpClassInfoStub other) {
    super(other);
    // Extension fields are copied only from another ParamTypeImpClassInfo. Any other stub type
    // gives the defaults.
    if (other instanceof ParamTypeImpClassInfo) {
      paramTypeId = ((ParamTypeImpClassInfo)other).paramTypeId;
      rptpImplClass = ((ParamTypeImpClassInfo)other).rptpImplClass;
    }
    else {  
      paramTypeId = DOMAINentseqno.getDefaultValue();
      rptpImplClass = DOMAINrmclassnm.getDefaultValue();
    }
  }

  //=========================================
  // Initialization 
  //=========================================
  public void init() {
  }
  /**
   * Both init methods are empty and leave the fields as they are.
   */
  public void init(ParamTypeImpClassInfoStub other) {
  }

  //=========================================
  // Interface Methods 
  //=========================================
  public void copyData(ParamTypeImpClassInfoStub other) {
    super.copyData(other);
    // If other is a plain stub, this object keeps its own id and class name.
    if (other instanceof ParamTypeImpClassInfo) {
      paramTypeId = ((ParamTypeImpClassInfo)other).paramTypeId;
      rptpImplClass = ((ParamTypeImpClassInfo)other).rptpImplClass;
    }
  }
  public void copyServerData(ParamTypeImpClassInfoInt other) {
    super.copyData((ParamTypeImpClassInfoStub)other);
    // The cast is unchecked, so a ParamTypeImpClassInfoInt that is not a ParamTypeImpClassInfo
    // throws ClassCastException after the superclass copy has already run.
    paramTypeId = ((ParamTypeImpClassInfo)other).paramTypeId;
    rptpImplClass = ((ParamTypeImpClassInfo)other).rptpImplClass;
  }
  public ParamTypeImpClassInfoStub cloneMe() {
    // Uses the copy constructor, so the clone's runtime type is ParamTypeImpClassInfo and it
    // carries both fields.
    return new ParamTypeImpClassInfo(this);
  }

  //=========================================
  // Get methods - Extension
  //=========================================
  public int getParamTypeId() {
    return paramTypeId;
  }

  public String getRptpImplClass() {
    return rptpImplClass;
  }
  //=========================================
  // Set methods
  //=========================================
  public void setParamTypeId(int aParamTypeId) {
    paramTypeId = aParamTypeId;
  }

  public void setRptpImplClass(String aRptpImplClass) {
    // The string is stored as given, with no validation until checkData runs.
    rptpImplClass = aRptpImplClass;
  }

  public boolean equals(Object other) {
    if (!(other instanceof ParamTypeImpClassInfo))
      return false;
    // The id is compared with ==, and the class name is compared through DOMAINrmclassnm.equal
    // rather than String.equals.
    return super.equals(other) &&
      (paramTypeId == ((ParamTypeImpClassInfo)other).paramTypeId) &&
      (DOMAINrmclassnm.equal(((ParamTypeImpClassInfo)other).rptpImplClass, rptpImplClass));
  }

  //=========================================
  // Validation methods
  //=========================================
  public void checkData() throws InvalidDataException {
    // Each field is checked only when it is not the domain's null value. All failures are
    // gathered, so one exception can name both "paramTypeId" and "rptpImplClass".
    super.checkData();
    HashSet errFields = null;

    // Check the validity of all the fields
    if (!DOMAINentseqno.isNull(paramTypeId)) {
      try {
        DOMAINentseqno.checkValue(paramTypeId);
      } catch (InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("paramTypeId");
      }
    }
    if (!DOMAINrmclassnm.isNull(rptpImplClass)) {
      try {
        DOMAINrmclassnm.checkValue(rptpImplClass);
      } catch (InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("rptpImplClass");
      }
    }
    if (errFields != null) throw new InvalidDataException(errFields);
  }

  //=========================================
  // DynamicData Interface Methods + Overriding
  //=========================================
  public String toServerString() {
    // Produces two bracketed entries separated by a newline, in the form "[paramTypeId=...]" then
    // "[rptpImplClass=...]", with each value formatted by its own domain.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("[paramTypeId=" + DOMAINentseqno.toString(paramTypeId) + "]\n");
    stringBuffer.append("[rptpImplClass=" + DOMAINrmclassnm.toString(rptpImplClass) + "]");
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
   * The number selects which field to return as a String formatted by its domain. Unknown numbers
   * throw with the number as their message.
   */
  public Object getData(int fieldNumber) throws FieldNotFoundException {
    switch(fieldNumber) {
      case FI_PARAM_TYPE_ID:
        return DOMAINentseqno.toString(getParamTypeId());
      case FI_RPTP_IMPL_CLASS:
        return DOMAINrmclassnm.toString(getRptpImplClass());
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
   * The value must be a String, otherwise ClassCastException is thrown. The domain parse may throw
   * InvalidValueException before the setter runs, which leaves the field unchanged.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch(fieldNumber) {
      case FI_PARAM_TYPE_ID:
        setParamTypeId(DOMAINentseqno.parse((String)fieldValue));
        break;
      case FI_RPTP_IMPL_CLASS:
        setRptpImplClass(DOMAINrmclassnm.parse((String)fieldValue));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }
  /**
   * Recognises only "ParamTypeId" and "RptpImplClass".
   */
  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }

}
