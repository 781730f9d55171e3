/*
 * Exposes the eight inherited parameter fields through name-based and number-based access. These
 * include audit timestamps, operator and service codes, and the parameter name and value. indexMap
 * turns a field name into a number, and the numbered switches convert between each typed value and
 * a String using that field's domain class. The class declares no data members, so copying,
 * cloning and validation all defer to ParamsData and BasicData. copyServerData and cloneMe work at
 * the BasicData level.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmparamval;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ParamsDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Class <code>ParamsDataExt</code> extends class <code>ParamsData</code>.
 */
public class ParamsDataExt extends ParamsData implements ParamsDataInt {
  //=========================================
  // Constants 
  //=========================================
  public final static int FI_SYS_UPDATE_DATE = 100;
  /**
   * The numbers 100 to 107 are the keys for the switches below. A new field needs a number, a
   * name, a map entry and a case in both switches.
   */
  public final static int FI_OPERATOR_ID = 101;
  public final static int FI_DL_SERVICE_CODE = 102;
  public final static int FI_DL_UPDATE_DTAMP = 103;
  public final static int FI_SYS_CREATION_DATE = 104;
  public final static int FI_PARAM_NAME = 105;
  public final static int FI_PARAM_VALUE = 106;
  public final static int FI_APPLICATION_ID = 107;

  //=========================================
  // Static Initializer
  //=========================================
  protected static HashMap indexMap = new HashMap();
  /**
   * These exact, case-sensitive names are accepted by getData(String), setData(String) and
   * isExist.
   */
  protected final static String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected final static String FN_OPERATOR_ID = "OperatorId";
  protected final static String FN_DL_SERVICE_CODE = "DlServiceCode";
  protected final static String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected final static String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected final static String FN_PARAM_NAME = "ParamName";
  protected final static String FN_PARAM_VALUE = "ParamValue";
  protected final static String FN_APPLICATION_ID = "ApplicationId";
  static {
    // Filled once when the class loads and shared by every instance.
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_PARAM_NAME, new Integer(FI_PARAM_NAME));
    indexMap.put(FN_PARAM_VALUE, new Integer(FI_PARAM_VALUE));
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
  }  

  //=========================================
  // Constructors
  //=========================================
  public ParamsDataExt() {
  }
  /**
   * The empty instanceof branch means there is no extension state; the superclass constructor does
   * all the copying.
   */
  public ParamsDataExt(ParamsData other) {
    super(other);
    if (other instanceof ParamsDataExt) {
    }
  }

  //=========================================
  // Initialization 
  //=========================================
  public void init() {
  }
  /**
   * Both init methods are empty.
   */
  public void init(ParamsData other) {
  }

  //=========================================
  // Interface Methods 
  //=========================================
  public void copyData(ParamsData other) {
    // Only the superclass copy runs.
    super.copyData(other);
    if (other instanceof ParamsDataExt) {
    }
  }
  public void copyServerData(BasicDataInt other) {
    // Casts the interface argument to BasicData and passes it to the superclass copyData overload
    // that takes a BasicData. An argument that is not a BasicData throws ClassCastException.
    super.copyData((BasicData)other);
  }
  public BasicData cloneMe() {
    // The declared return type is BasicData, but the runtime type is ParamsDataExt, built by the
    // copy constructor.
    return new ParamsDataExt(this);
  }

  //=========================================
  // Validation methods
  //=========================================
  public void checkData() throws InvalidDataException {
    // Adds no checks of its own, because errFields is never filled. Only the superclass rules
    // apply.
    super.checkData();
    HashSet errFields = null;

    if (errFields != null) throw new InvalidDataException(errFields);
  }

  //=========================================
  // DynamicData Interface Methods + Overriding
  //=========================================
  public Object getData(String fieldName) throws FieldNotFoundException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      return getData(index.intValue());
    }
    throw new FieldNotFoundException(fieldName);
  }
  /**
   * Both timestamps are formatted with DOMAINdatetimex, and both the parameter name and the
   * parameter value with DOMAINrmparamval.
   */
  public Object getData(int fieldNumber) throws FieldNotFoundException {
    switch(fieldNumber) {
      case FI_SYS_UPDATE_DATE:
        return DOMAINdatetimex.toString(getSysUpdateDate());
      case FI_OPERATOR_ID:
        return DOMAINoperid.toString(getOperatorId());
      case FI_DL_SERVICE_CODE:
        return DOMAINdlsrvcd.toString(getDlServiceCode());
      case FI_DL_UPDATE_DTAMP:
        return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
      case FI_SYS_CREATION_DATE:
        return DOMAINdatetimex.toString(getSysCreationDate());
      case FI_PARAM_NAME:
        return DOMAINrmparamval.toString(getParamName());
      case FI_PARAM_VALUE:
        return DOMAINrmparamval.toString(getParamValue());
      case FI_APPLICATION_ID:
        return DOMAINapplid.toString(getApplicationId());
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
   * Every field expects a String, otherwise ClassCastException is thrown. The domain parse may
   * throw InvalidValueException, in which case the setter is not called and the field is
   * unchanged.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch(fieldNumber) {
      case FI_SYS_UPDATE_DATE:
        setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
        break;
      case FI_OPERATOR_ID:
        setOperatorId(DOMAINoperid.parse((String)fieldValue));
        break;
      case FI_DL_SERVICE_CODE:
        setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
        break;
      case FI_DL_UPDATE_DTAMP:
        setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
        break;
      case FI_SYS_CREATION_DATE:
        setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
        break;
      case FI_PARAM_NAME:
        setParamName(DOMAINrmparamval.parse((String)fieldValue));
        break;
      case FI_PARAM_VALUE:
        setParamValue(DOMAINrmparamval.parse((String)fieldValue));
        break;
      case FI_APPLICATION_ID:
        setApplicationId(DOMAINapplid.parse((String)fieldValue));
        break;
      default:
        // An unknown number is reported as its decimal text, for example "99".
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }
  /**
   * Checks only this class's eight names.
   */
  public boolean isExist(String fieldName) {
    return indexMap.containsKey(fieldName);
  }

}
