package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.internaldatatypes.interfaces.AvailablePackageCriteriaSetDataInt;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This class represents data type for AvailablePackageCriteriaSet.
 */
public class AvailablePackageCriteriaSetDataExt extends AvailablePackageCriteriaSetData
                                                implements AvailablePackageCriteriaSetDataInt {

  /** HashMap for fields. */
  protected static HashMap indexMap = new HashMap();
  /**
   * Constant that represent field number for ApplicationId.
   */
  public static final int FI_APPLICATION_ID = 100;

  /**
   * Constant that represent field number for ActName.
   */
  public static final int FI_ACT_NAME = 101;

  /**
   * Constant that represent field number for SysCreationDate.
   */
  public static final int FI_SYS_CREATION_DATE = 102;

  /**
   * Constant that represent field number for SysUpdateDate.
   */
  public static final int FI_SYS_UPDATE_DATE = 103;

  /**
   * Constant that represent field number for PoolId.
   */
  public static final int FI_POOL_ID = 104;

  /**
   * Constant that represent field number for PckgAttr.
   */
  public static final int FI_PCKG_ATTR = 105;

  /**
   * Constant that represent field number for DlUpdateDtamp.
   */
  public static final int FI_DL_UPDATE_DTAMP = 106;

  /**
   * Constant that represent field number for PckgPattern.
   */
  public static final int FI_PCKG_PATTERN = 107;

  /**
   * Constant that represent field number for PckgType.
   */
  public static final int FI_PCKG_TYPE = 108;

  /**
   * Constant that represent field number for OperatorId.
   */
  public static final int FI_OPERATOR_ID = 109;

  /**
   * Constant that represent field number for DlServiceCode.
   */
  public static final int FI_DL_SERVICE_CODE = 110;

  /**
   * Constant that represent field number for PckgQuantity.
   */
  public static final int FI_PCKG_QUANTITY = 111;

  /**
   * Constant that represent field number for UpdateMode.
   */
  public static final int FI_UPDATE_MODE = 112;

  /**
   * Constant that define the name of the field ApplicationId.
   */
  protected static final String FN_APPLICATION_ID = "ApplicationId";

  /**
   * Constant that define the name of the field ActName.
   */
  protected static final String FN_ACT_NAME = "ActName";

  /**
   * Constant that define the name of the field SysCreationDate.
   */
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";

  /**
   * Constant that define the name of the field SysUpdateDate.
   */
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";

  /**
   * Constant that define the name of the field PoolId.
   */
  protected static final String FN_POOL_ID = "PoolId";

  /**
   * Constant that define the name of the field PckgAttr.
   */
  protected static final String FN_PCKG_ATTR = "PckgAttr";

  /**
   * Constant that define the name of the field DlUpdateDtamp.
   */
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";

  /**
   * Constant that define the name of the field PckgPattern.
   */
  protected static final String FN_PCKG_PATTERN = "PckgPattern";

  /**
   * Constant that define the name of the field PckgType.
   */
  protected static final String FN_PCKG_TYPE = "PckgType";

  /**
   * Constant that define the name of the field OperatorId.
   */
  protected static final String FN_OPERATOR_ID = "OperatorId";

  /**
   * Constant that define the name of the field DlServiceCode.
   */
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

  /**
   * Constant that define the name of the field PckgQuantity.
   */
  protected static final String FN_PCKG_QUANTITY = "PckgQuantity";

  /**
   * Constant that define the name of the field UpdateMode.
   */
  protected static final String FN_UPDATE_MODE = "UpdateMode";

  /**
   * The constant initialization for the HashMap of fields.
   */
  static {
    // Each name key must map to the number of a case in both getData(int) and setData(int). A key
    // with no matching case passes the by-name lookup and then throws FieldNotFoundException from
    // the switch. The map is static, so it is filled once per class load and shared by every
    // instance.
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_ACT_NAME, new Integer(FI_ACT_NAME));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
    indexMap.put(FN_PCKG_ATTR, new Integer(FI_PCKG_ATTR));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_PCKG_PATTERN, new Integer(FI_PCKG_PATTERN));
    indexMap.put(FN_PCKG_TYPE, new Integer(FI_PCKG_TYPE));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_PCKG_QUANTITY, new Integer(FI_PCKG_QUANTITY));
    indexMap.put(FN_UPDATE_MODE, new Integer(FI_UPDATE_MODE));
  }




  /**
   * Constructs an AvailablePackageCriteriaSetDataExt.
   */
  public AvailablePackageCriteriaSetDataExt() {
    // No fields are added beyond the base class, so construction is left entirely to it.
    super();
  }

  /**
   * Constructs an AvailablePackageCriteriaSetDataExt.
   *
   * @param Obj the AvailablePackageCriteriaSetData to initiate from.
   */
  public AvailablePackageCriteriaSetDataExt(AvailablePackageCriteriaSetData Obj) {
    // All state lives in the base class, so the base copy constructor alone carries every field.
    super(Obj);
    if (Obj instanceof AvailablePackageCriteriaSetDataExt) {
    } // if supported.
  }

  /**
   * Initiates the current data type for an equivalent data type instance.
   *
   */
  public void init() {
    // Sets an empty array, not null, so callers can iterate pckgAttr without a null check.
    setPckgAttr(new AttributesDataExt[0]);
  }

  /**
   * Initiates the current data type from the specified data type.
   *
   */
  public void init(AvailablePackageCriteriaSetData Obj) {
    // A null source array makes this one null too, whatever it held before.
    if (Obj.getPckgAttr() == null) {
      setPckgAttr(null);
    } else {
      // The current array is kept when its length already matches the source and replaced
      // otherwise. Either way every slot is overwritten by the loop below.
      if (getPckgAttr() == null) {
        AttributesDataExt[] array = new AttributesDataExt[Obj.getPckgAttr().length];
        setPckgAttr(array);
      } else if (getPckgAttr().length != Obj.getPckgAttr().length) {
        AttributesDataExt[] array = new AttributesDataExt[Obj.getPckgAttr().length];
        setPckgAttr(array);
      }
      for (int i = 0; i < Obj.getPckgAttr().length; i++) {
        // Each element is a new AttributesDataExt built from the source element, so no element
        // object is shared with Obj. Null source elements stay null.
        getPckgAttr()[i] = Obj.getPckgAttr()[i] == null ? null : new AttributesDataExt(Obj.getPckgAttr()[i]);
      }
    }
  }

  /**
   * Copies the data from the specified Object into the current data
   * type.
   *
   * @param Obj the source to copy the data from.
   */
  public void copyData(AvailablePackageCriteriaSetData Obj) {
    super.copyData(Obj);
    if (Obj instanceof AvailablePackageCriteriaSetDataExt) {
    } // if supported.
  }

  /**
   * Copies the data from the specified Object into the current data
   * type.
   *
   * @param Obj the source to copy the data from.
   */
  public void copyServerData(BasicDataInt Obj) {
    // Obj must also be a BasicData, or the cast fails with ClassCastException. Only base fields
    // exist, so nothing else is copied.
    super.copyData((BasicData) Obj);
  }

  /**
   * Creates a clone of the current data type.
   *
   * @return a new AvailablePackageCriteriaSetData.
   */
  public BasicData cloneMe() {
    return new AvailablePackageCriteriaSetDataExt(this);
  }


/**
   * Get the pckgAttr as general array. use this to avoid casting
   *
   * @return AttributesDataExt[].
   */
  public AttributesDataExt[] getPckgAttrExt() {
    // The cast needs the stored array's runtime type to be AttributesDataExt[]. An array created
    // as AttributesData[] fails with ClassCastException, even if it holds only AttributesDataExt
    // elements.
    return (AttributesDataExt[]) this.getPckgAttr();
  }

/**
   * Checks the state of the data type.
   *
   * @exception InvalidDataException will be throws if
   *            the data contained is not valid.
   */
  public void checkData() throws InvalidDataException {
    super.checkData();
    HashSet errFields = null;
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Returns the data as a string.
   *
   * @param aFieldName the field name to get data from.
   * @return the data as a string.
   * @exception FieldNotFoundException if the field name doesn't exist.
   */
  public Object getData(String aFieldName) throws FieldNotFoundException {

    if (indexMap.containsKey(aFieldName)) {
      Integer index = (Integer) indexMap.get(aFieldName);
      return getData(index.intValue());
    } else {
      throw new FieldNotFoundException(aFieldName);
    }
  }

  /**
   * Returns the data as a string.
   *
   * @param aFieldIndex the field number to get data from.
   * @return the data as a string.
   * @exception FieldNotFoundException if the field number doesn't exist.
   */
  public Object getData(int aFieldIndex) throws FieldNotFoundException {

    switch (aFieldIndex) {
      case FI_APPLICATION_ID:
        return DOMAINapplid.toString(getApplicationId());
      case FI_ACT_NAME:
        return DOMAINrmdicvalue.toString(getActName());
      case FI_SYS_CREATION_DATE:
        return DOMAINdatetimex.toString(getSysCreationDate());
      case FI_SYS_UPDATE_DATE:
        return DOMAINdatetimex.toString(getSysUpdateDate());
      case FI_POOL_ID:
        // Pool ids come back as a String[] of the same length, not as one string. A slot whose id
        // is the domain null is left null. For three ids whose middle one is the domain null, the
        // result has three slots and the middle one is null.
        if (getPoolId() == null) {
          return null;
        } else {
          String[] tmpArray = new String[getPoolId().length];
          for (int i = 0; i < getPoolId().length; i++) {
            if (!DOMAINentseqno.isNull(getPoolId()[i])) {
              tmpArray[i] = DOMAINentseqno.toString(getPoolId()[i]);
            }
          }
          return tmpArray;
        }
      case FI_PCKG_ATTR:
        // The array itself is returned, not a string form, unlike every other field here.
        return getPckgAttr();
      case FI_DL_UPDATE_DTAMP:
        return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
      case FI_PCKG_PATTERN:
        return DOMAINrmid.toString(getPckgPattern());
      case FI_PCKG_TYPE:
        return DOMAINrmrctp.toString(getPckgType());
      case FI_OPERATOR_ID:
        return DOMAINoperid.toString(getOperatorId());
      case FI_DL_SERVICE_CODE:
        return DOMAINdlsrvcd.toString(getDlServiceCode());
      case FI_PCKG_QUANTITY:
        return DOMAINrmrsrqty.toString(getPckgQuantity());
      case FI_UPDATE_MODE:
        return DOMAINyesnoind.toString(getUpdateMode());
      default:
        throw new FieldNotFoundException(String.valueOf(aFieldIndex));
    }
  }

  /**
   * Sets the data as a string.
   *
   * @param aFieldName the field name to set the data in.
   * @param aFieldValue the value of the field.
   * @exception FieldNotFoundException if the field name doesn't exist.
   * @exception InvalidValueException if the field doesn't have a valid value.
   */
  public void setData(String aFieldName, Object aFieldValue)
  throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(aFieldName)) {
      Integer index = (Integer) indexMap.get(aFieldName);
      setData(index.intValue(), aFieldValue);
    } else {
      throw new FieldNotFoundException(aFieldName);
    }
  }

  /**
   * Sets the data as a string.
   *
   * @param aFieldIndex the field number to set the data in.
   * @param aFieldValue the value of the field.
   * @exception FieldNotFoundException if the field number doesn't exist.
   * @exception InvalidValueException if the field doesn't have a valid value.
   */
  public void setData(int aFieldIndex, Object aFieldValue)
  throws FieldNotFoundException, InvalidValueException {
    // Scalar fields need a String value and fail with ClassCastException otherwise. Parsing runs
    // before the setter, so an InvalidValueException leaves the field unchanged.
    switch (aFieldIndex) {
      case FI_APPLICATION_ID:
        setApplicationId(DOMAINapplid.parse((String) aFieldValue));
        break;
      case FI_ACT_NAME:
        setActName(DOMAINrmdicvalue.parse((String) aFieldValue));
        break;
      case FI_SYS_CREATION_DATE:
        setSysCreationDate(DOMAINdatetimex.parse((String) aFieldValue));
        break;
      case FI_SYS_UPDATE_DATE:
        setSysUpdateDate(DOMAINdatetimex.parse((String) aFieldValue));
        break;
      case FI_POOL_ID:
        // PoolId takes an int[], not the String[] that getData returns for it, so getData output
        // for this field cannot be passed straight back here.
        setPoolId((int[]) aFieldValue);
        break;
      case FI_PCKG_ATTR:
        // The array is stored as given. Its runtime type decides whether getPckgAttrExt can cast
        // it later.
        setPckgAttr((AttributesData[]) aFieldValue);
        break;
      case FI_DL_UPDATE_DTAMP:
        setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) aFieldValue));
        break;
      case FI_PCKG_PATTERN:
        setPckgPattern(DOMAINrmid.parse((String) aFieldValue));
        break;
      case FI_PCKG_TYPE:
        setPckgType(DOMAINrmrctp.parse((String) aFieldValue));
        break;
      case FI_OPERATOR_ID:
        setOperatorId(DOMAINoperid.parse((String) aFieldValue));
        break;
      case FI_DL_SERVICE_CODE:
        setDlServiceCode(DOMAINdlsrvcd.parse((String) aFieldValue));
        break;
      case FI_PCKG_QUANTITY:
        setPckgQuantity(DOMAINrmrsrqty.parse((String) aFieldValue));
        break;
      case FI_UPDATE_MODE:
        setUpdateMode(DOMAINyesnoind.parse((String) aFieldValue));
        break;
      default:
        // An unknown index is reported as its decimal text, e.g. 99 gives "99".
        throw new FieldNotFoundException(String.valueOf(aFieldIndex));
    }
  }

  /**
   * Returns true if this field exists
   *
   * @param aFieldName the field name to get data from.
   * @return true if the field exists else return false.
   */
  public boolean isExist(String aFieldName) {
    // Only field names are checked. Numeric indexes are not accepted here.
    return indexMap.containsKey(aFieldName);
  }

}
