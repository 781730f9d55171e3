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
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmattrval;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.interfaces.datatypes.AttributesDataInfo;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.internaldatatypes.interfaces.AttributesDataInfoInt;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This class represents data type for Attributes.
 */
public class AttributesDataInfoExt extends AttributesDataInfo implements AttributesDataInfoInt {

  /** HashMap for fields. */
  protected static HashMap indexMap = new HashMap();
  /**
   * Constant that represent field number for ApplicationId.
   */
  public static final int FI_APPLICATION_ID = 100;

  /**
   * Constant that represent field number for AttrQueryInd.
   */
  public static final int FI_ATTR_QUERY_IND = 101;

  /**
   * Constant that represent field number for AttrDesc.
   */
  public static final int FI_ATTR_DESC = 102;

  /**
   * Constant that represent field number for SysCreationDate.
   */
  public static final int FI_SYS_CREATION_DATE = 103;

  /**
   * Constant that represent field number for SysUpdateDate.
   */
  public static final int FI_SYS_UPDATE_DATE = 104;

  /**
   * Constant that represent field number for AttrId.
   */
  public static final int FI_ATTR_ID = 105;

  /**
   * Constant that represent field number for AttrRscInd.
   */
  public static final int FI_ATTR_RSC_IND = 106;

  /**
   * Constant that represent field number for AttrValue.
   */
  public static final int FI_ATTR_VALUE = 107;

  /**
   * Constant that represent field number for DlUpdateDtamp.
   */
  public static final int FI_DL_UPDATE_DTAMP = 108;

  /**
   * Constant that represent field number for AttrUpdateInd.
   */
  public static final int FI_ATTR_UPDATE_IND = 109;

  /**
   * Constant that represent field number for OperatorId.
   */
  public static final int FI_OPERATOR_ID = 110;

  /**
   * Constant that represent field number for AttrName.
   */
  public static final int FI_ATTR_NAME = 111;

  /**
   * Constant that represent field number for DlServiceCode.
   */
  public static final int FI_DL_SERVICE_CODE = 112;

  /**
   * Constant that define the name of the field ApplicationId.
   */
  protected static final String FN_APPLICATION_ID = "ApplicationId";

  /**
   * Constant that define the name of the field AttrQueryInd.
   */
  protected static final String FN_ATTR_QUERY_IND = "AttrQueryInd";

  /**
   * Constant that define the name of the field AttrDesc.
   */
  protected static final String FN_ATTR_DESC = "AttrDesc";

  /**
   * Constant that define the name of the field SysCreationDate.
   */
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";

  /**
   * Constant that define the name of the field SysUpdateDate.
   */
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";

  /**
   * Constant that define the name of the field AttrId.
   */
  protected static final String FN_ATTR_ID = "AttrId";

  /**
   * Constant that define the name of the field AttrRscInd.
   */
  protected static final String FN_ATTR_RSC_IND = "AttrRscInd";

  /**
   * Constant that define the name of the field AttrValue.
   */
  protected static final String FN_ATTR_VALUE = "AttrValue";

  /**
   * Constant that define the name of the field DlUpdateDtamp.
   */
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";

  /**
   * Constant that define the name of the field AttrUpdateInd.
   */
  protected static final String FN_ATTR_UPDATE_IND = "AttrUpdateInd";

  /**
   * Constant that define the name of the field OperatorId.
   */
  protected static final String FN_OPERATOR_ID = "OperatorId";

  /**
   * Constant that define the name of the field AttrName.
   */
  protected static final String FN_ATTR_NAME = "AttrName";

  /**
   * Constant that define the name of the field DlServiceCode.
   */
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

  /**
   * The constant initialization for the HashMap of fields.
   */
  static {
    // Each name key must map to the number of a case in both getData(int) and setData(int). A key
    // with no matching case passes the by-name lookup and then throws FieldNotFoundException from
    // the switch. The map is static, so it is filled once per class load and shared by every
    // instance.
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_ATTR_QUERY_IND, new Integer(FI_ATTR_QUERY_IND));
    indexMap.put(FN_ATTR_DESC, new Integer(FI_ATTR_DESC));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_ATTR_ID, new Integer(FI_ATTR_ID));
    indexMap.put(FN_ATTR_RSC_IND, new Integer(FI_ATTR_RSC_IND));
    indexMap.put(FN_ATTR_VALUE, new Integer(FI_ATTR_VALUE));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_ATTR_UPDATE_IND, new Integer(FI_ATTR_UPDATE_IND));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_ATTR_NAME, new Integer(FI_ATTR_NAME));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
  }



  /** Attribute id. */
  protected int attrId;


  /**
   * Constructs an AttributesDataInfoExt.
   */
  public AttributesDataInfoExt() {
    // attrId starts at the domain default, so a new object holds a defined value before any setter
    // runs.
    super();
    attrId = DOMAINentseqno.getDefaultValue();
  }

  /**
   * Constructs an AttributesDataInfoExt.
   *
   * @param Obj the AttributesDataInfo to initiate from.
   */
  public AttributesDataInfoExt(AttributesDataInfo Obj) {
    // The base constructor copies the inherited fields first. attrId is held only in this class,
    // so it is copied only from another AttributesDataInfoExt and is otherwise reset to the domain
    // default.
    super(Obj);
    if (Obj instanceof AttributesDataInfoExt) {
      attrId = ((AttributesDataInfoExt) Obj).attrId;
    } else {
      attrId = DOMAINentseqno.getDefaultValue();
    }
  }

  /**
   * Initiates the current data type for an equivalent data type instance.
   *
   */
  public void init() {}

  /**
   * Initiates the current data type from the specified data type.
   *
   */
  public void init(AttributesDataInfo Obj) {}

  /**
   * Copies the data from the specified Object into the current data
   * type.
   *
   * @param Obj the source to copy the data from.
   */
  public void copyData(AttributesDataInfo Obj) {
    // Unlike the copy constructor, a source that is not an AttributesDataInfoExt leaves attrId at
    // its current value rather than resetting it.
    super.copyData(Obj);
    if (Obj instanceof AttributesDataInfoExt) {
      attrId = ((AttributesDataInfoExt) Obj).attrId;
    }
  }

  /**
   * Copies the data from the specified Object into the current data
   * type.
   *
   * @param Obj the source to copy the data from.
   */
  public void copyServerData(BasicDataInt Obj) {
    super.copyData((BasicData) Obj);
    // The argument must be an AttributesDataInfoExt. This cast is unconditional, so any other
    // BasicDataInt type fails here with ClassCastException.
    attrId = ((AttributesDataInfoExt) Obj).attrId;
  }

  /**
   * Creates a clone of the current data type.
   *
   * @return a new AttributesDataInfo.
   */
  public BasicData cloneMe() {
    // Goes through the copy constructor so that attrId travels with the clone.
    return new AttributesDataInfoExt(this);
  }

  /**
   * Gets the value for AttrId.
   * Attribute Id
   *
   * @return the value for AttrId.
   */
  public int getAttrId() {
    return attrId;
  }

  /**
   * Sets the value for AttrId.
   * Attribute Id
   *
   * @param aAttrId the value for AttrId.
   */
  public void setAttrId(int aAttrId) {
    this.attrId = aAttrId;
  }

  /**
   * Check for equality with the given object.
   *
   * @param obj the object to compare.
   * @return true if both objects are equal, false otherwise.
   */
  public boolean equals(Object obj) {
    // Null and any object that is not an AttributesDataInfoExt, including a plain
    // AttributesDataInfo, compare unequal without consulting the base class.
    if (!(obj instanceof AttributesDataInfoExt)) {
      return false;
    }
    return super.equals(obj)
        && attrId == ((AttributesDataInfoExt) obj).attrId;
  }

  /**
   * Checks the state of the data type.
   *
   * @exception InvalidDataException will be throws if
   *            the data contained is not valid.
   */
  public void checkData() throws InvalidDataException {
    // Base fields are checked first. If they fail, the base exception propagates and attrId is
    // never checked.
    super.checkData();
    HashSet errFields = null;
    // An attrId holding the domain null is accepted as is. Only a set value must pass the domain
    // check.
    if (!DOMAINentseqno.isNull(attrId)) {
      try {
        DOMAINentseqno.checkValue(attrId);
      } catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        // Errors are collected by field name, so InvalidDataException reports "attrId" rather than
        // the index constant.
        errFields.add("attrId");
      }
    }
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }


  /**
   * This method will prepare the data structure to be sent to the server ,
   * basically it copy all the data into a string.
   *
   * @return The representation of the current data structure in a
   * String, This returned String is supposed to be transfered to the server.
   */
  public String toServerString() {
    StringBuffer stringBuffer = new StringBuffer();
    // Only attrId is written, and the inherited fields are left out. The whole result has the form
    // "[attrId=" + domain text + "]".
    stringBuffer.append(new StringBuffer().append("[attrId=").append(
        DOMAINentseqno.toString(attrId)).append("]").toString());
    return stringBuffer.toString();
  }

  /**
   * Returns the data as a string.
   *
   * @param aFieldName the field name to get data from.
   * @return the data as a string.
   * @exception FieldNotFoundException if the field name doesn't exist.
   */
  public Object getData(String aFieldName) throws FieldNotFoundException {

    // Names are case-sensitive HashMap keys. An unknown or null name throws FieldNotFoundException
    // carrying that name.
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

    // Every field is returned in its domain string form, not as the raw typed value.
    switch (aFieldIndex) {
      case FI_APPLICATION_ID:
        return DOMAINapplid.toString(getApplicationId());
      case FI_ATTR_QUERY_IND:
        return DOMAINyesnoind.toString(getAttrQueryInd());
      case FI_ATTR_DESC:
        return DOMAINrmresdesc.toString(getAttrDesc());
      case FI_SYS_CREATION_DATE:
        return DOMAINdatetimex.toString(getSysCreationDate());
      case FI_SYS_UPDATE_DATE:
        return DOMAINdatetimex.toString(getSysUpdateDate());
      case FI_ATTR_ID:
        return DOMAINentseqno.toString(getAttrId());
      case FI_ATTR_RSC_IND:
        return DOMAINyesnoind.toString(getAttrRscInd());
      case FI_ATTR_VALUE:
        return DOMAINrmattrval.toString(getAttrValue());
      case FI_DL_UPDATE_DTAMP:
        return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
      case FI_ATTR_UPDATE_IND:
        return DOMAINyesnoind.toString(getAttrUpdateInd());
      case FI_OPERATOR_ID:
        return DOMAINoperid.toString(getOperatorId());
      case FI_ATTR_NAME:
        return DOMAINrmattrnm.toString(getAttrName());
      case FI_DL_SERVICE_CODE:
        return DOMAINdlsrvcd.toString(getDlServiceCode());
      default:
        // An unknown index is reported as its decimal text, e.g. 99 gives "99".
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
    // aFieldValue must be a String for every field here, or it fails with ClassCastException
    // before parsing. Parsing runs before the setter, so an InvalidValueException leaves the field
    // unchanged.
    switch (aFieldIndex) {
      case FI_APPLICATION_ID:
        setApplicationId(DOMAINapplid.parse((String) aFieldValue));
        break;
      case FI_ATTR_QUERY_IND:
        setAttrQueryInd(DOMAINyesnoind.parse((String) aFieldValue));
        break;
      case FI_ATTR_DESC:
        setAttrDesc(DOMAINrmresdesc.parse((String) aFieldValue));
        break;
      case FI_SYS_CREATION_DATE:
        setSysCreationDate(DOMAINdatetimex.parse((String) aFieldValue));
        break;
      case FI_SYS_UPDATE_DATE:
        setSysUpdateDate(DOMAINdatetimex.parse((String) aFieldValue));
        break;
      case FI_ATTR_ID:
        setAttrId(DOMAINentseqno.parse((String) aFieldValue));
        break;
      case FI_ATTR_RSC_IND:
        setAttrRscInd(DOMAINyesnoind.parse((String) aFieldValue));
        break;
      case FI_ATTR_VALUE:
        setAttrValue(DOMAINrmattrval.parse((String) aFieldValue));
        break;
      case FI_DL_UPDATE_DTAMP:
        setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) aFieldValue));
        break;
      case FI_ATTR_UPDATE_IND:
        setAttrUpdateInd(DOMAINyesnoind.parse((String) aFieldValue));
        break;
      case FI_OPERATOR_ID:
        setOperatorId(DOMAINoperid.parse((String) aFieldValue));
        break;
      case FI_ATTR_NAME:
        setAttrName(DOMAINrmattrnm.parse((String) aFieldValue));
        break;
      case FI_DL_SERVICE_CODE:
        setDlServiceCode(DOMAINdlsrvcd.parse((String) aFieldValue));
        break;
      default:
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
