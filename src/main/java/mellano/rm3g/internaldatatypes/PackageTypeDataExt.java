/*
 * Holds a package type record that extends the base package data with seven more fields and serves
 * all fifteen fields, base and extended, as strings by name or by number. A static table turns a
 * field name into a field number. The number-based getData and setData switch on that number,
 * formatting values through each field's DOMAIN class on the way out and parsing strings through
 * it on the way in. The copy constructor, copyData and copyServerData each let the superclass copy
 * its part first and then copy the extended fields. checkData runs the base checks and then
 * validates each extended field, gathering every failing field before throwing once.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmresformat;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PackageTypeDataInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class PackageTypeDataExt extends PackageTypeData implements PackageTypeDataInt {

  /**
   * Shared by every instance and filled once by the static block below. It maps each FN_ name to
   * its FI_ number, so getData, setData and isExist resolve names here before reaching the switch.
   * A name missing from this map makes the name-based methods throw FieldNotFoundException.
   */
  protected static HashMap indexMap = new HashMap();

  /**
   * Field numbers run from 100 to 114 with no gaps. getData(int) and setData(int, Object) switch
   * on them, so a new field needs a number here, a name below, a map entry and a case in both
   * switches.
   */
  public static final int FI_PACKAGE_NAME = 100;
  public static final int FI_APPLICATION_ID = 101;
  public static final int FI_PACKAGE_DISPLAY_FORMAT = 102;
  public static final int FI_PACKAGE_ID = 103;
  public static final int FI_CREATED_IN_POOL_IND = 104;
  public static final int FI_SYS_CREATION_DATE = 105;
  public static final int FI_SYS_UPDATE_DATE = 106;
  public static final int FI_PACKAGE_DESC = 107;
  public static final int FI_DL_UPDATE_DTAMP = 108;
  public static final int FI_OPERATOR_ID = 109;
  public static final int FI_DL_SERVICE_CODE = 110;
  public static final int FI_PACKAGE_MAX_LENGTH = 111;
  public static final int FI_PACKAGE_MIN_LENGTH = 112;
  public static final int FI_PACKAGE_TP_EXP_DATE = 113;
  public static final int FI_PACKAGE_DB_FORMAT = 114;

  /**
   * Keys that callers pass to getData, setData and isExist. Matching is exact, so they start with
   * a capital letter, unlike the field names that checkData reports.
   */
  protected static final String FN_PACKAGE_NAME = "PackageName";
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_PACKAGE_DISPLAY_FORMAT = "PackageDisplayFormat";
  protected static final String FN_PACKAGE_ID = "PackageId";
  protected static final String FN_CREATED_IN_POOL_IND = "CreatedInPoolInd";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_PACKAGE_DESC = "PackageDesc";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
  protected static final String FN_PACKAGE_MAX_LENGTH = "PackageMaxLength";
  protected static final String FN_PACKAGE_MIN_LENGTH = "PackageMinLength";
  protected static final String FN_PACKAGE_TP_EXP_DATE = "PackageTpExpDate";
  protected static final String FN_PACKAGE_DB_FORMAT = "PackageDbFormat";

  static {
    // Each entry pairs a name with its number; a field left out of this block can still be reached
    // by number but not by name.
    indexMap.put(FN_PACKAGE_NAME, new Integer(FI_PACKAGE_NAME));
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_PACKAGE_DISPLAY_FORMAT, new Integer(FI_PACKAGE_DISPLAY_FORMAT));
    indexMap.put(FN_PACKAGE_ID, new Integer(FI_PACKAGE_ID));
    indexMap.put(FN_CREATED_IN_POOL_IND, new Integer(FI_CREATED_IN_POOL_IND));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_PACKAGE_DESC, new Integer(FI_PACKAGE_DESC));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_PACKAGE_MAX_LENGTH, new Integer(FI_PACKAGE_MAX_LENGTH));
    indexMap.put(FN_PACKAGE_MIN_LENGTH, new Integer(FI_PACKAGE_MIN_LENGTH));
    indexMap.put(FN_PACKAGE_TP_EXP_DATE, new Integer(FI_PACKAGE_TP_EXP_DATE));
    indexMap.put(FN_PACKAGE_DB_FORMAT, new Integer(FI_PACKAGE_DB_FORMAT));
  }

  /**
   * Extended fields kept in this class rather than in the base class. Every copy path below
   * assigns all seven, so a new field has to be added to each of them and to equals, checkData and
   * toServerString.
   */
  protected String packageDisplayFormat;
  protected String packageDbFormat;
  protected Date packageTpExpDate;
  protected byte createdInPoolInd;
  protected int packageMinLength;
  protected int packageMaxLength;
  protected int packageId;

  /**
   * Each extended field starts at its DOMAIN class default, while the base fields are left to the
   * superclass no-argument constructor.
   */
  public PackageTypeDataExt() {
    packageDisplayFormat = DOMAINrmresformat.getDefaultValue();
    packageDbFormat = DOMAINrmid.getDefaultValue();
    packageTpExpDate = DOMAINdate.getDefaultValue();
    createdInPoolInd = DOMAINyesnoind.getDefaultValue();
    packageMinLength = DOMAINentseqno.getDefaultValue();
    packageMaxLength = DOMAINentseqno.getDefaultValue();
    packageId = DOMAINentseqno.getDefaultValue();
  }

  /**
   * Copies the base fields through the superclass, then takes the extended fields from other only
   * when it is also a PackageTypeDataExt. A plain PackageTypeData gets the same defaults as the
   * no-argument constructor. The expiry date is copied as a reference, so both objects point at
   * the same Date.
   */
  public PackageTypeDataExt(PackageTypeData other) {
    super(other);
    if (other instanceof PackageTypeDataExt) {
      packageDisplayFormat = ((PackageTypeDataExt) other).packageDisplayFormat;
      packageDbFormat = ((PackageTypeDataExt) other).packageDbFormat;
      packageTpExpDate = ((PackageTypeDataExt) other).packageTpExpDate;
      createdInPoolInd = ((PackageTypeDataExt) other).createdInPoolInd;
      packageMinLength = ((PackageTypeDataExt) other).packageMinLength;
      packageMaxLength = ((PackageTypeDataExt) other).packageMaxLength;
      packageId = ((PackageTypeDataExt) other).packageId;
    } 
    else {
      packageDisplayFormat = DOMAINrmresformat.getDefaultValue();
      packageDbFormat = DOMAINrmid.getDefaultValue();
      packageTpExpDate = DOMAINdate.getDefaultValue();
      createdInPoolInd = DOMAINyesnoind.getDefaultValue();
      packageMinLength = DOMAINentseqno.getDefaultValue();
      packageMaxLength = DOMAINentseqno.getDefaultValue();
      packageId = DOMAINentseqno.getDefaultValue();
    } 
  }

  public void init() {

  }

  public void init(PackageTypeData other) {

  }

  /**
   * Unlike the copy constructor, a non-extended argument leaves this object's extended fields as
   * they were instead of resetting them to defaults; only the base part is overwritten in that
   * case.
   */
  public void copyData(PackageTypeData other) {
    super.copyData(other);
    if (other instanceof PackageTypeDataExt) {
      packageDisplayFormat = ((PackageTypeDataExt) other).packageDisplayFormat;
      packageDbFormat = ((PackageTypeDataExt) other).packageDbFormat;
      packageTpExpDate = ((PackageTypeDataExt) other).packageTpExpDate;
      createdInPoolInd = ((PackageTypeDataExt) other).createdInPoolInd;
      packageMinLength = ((PackageTypeDataExt) other).packageMinLength;
      packageMaxLength = ((PackageTypeDataExt) other).packageMaxLength;
      packageId = ((PackageTypeDataExt) other).packageId;
    } 
  }

  /*copy server-side data, base and extended fields, from other into this object*/
  public void copyServerData(BasicDataInt other) {
    // The argument must be a PackageTypeDataExt because the casts below are unconditional. Any
    // other BasicDataInt ends in a ClassCastException after the base part has already been copied.
    super.copyData((BasicData) other);
    packageDisplayFormat = ((PackageTypeDataExt) other).packageDisplayFormat;
    packageDbFormat = ((PackageTypeDataExt) other).packageDbFormat;
    packageTpExpDate = ((PackageTypeDataExt) other).packageTpExpDate;
    createdInPoolInd = ((PackageTypeDataExt) other).createdInPoolInd;
    packageMinLength = ((PackageTypeDataExt) other).packageMinLength;
    packageMaxLength = ((PackageTypeDataExt) other).packageMaxLength;
    packageId = ((PackageTypeDataExt) other).packageId;
  }

  /**
   * Builds the copy through the copy constructor, so the new object shares this one's expiry Date
   * reference but holds its own values of the primitive fields.
   */
  public BasicData cloneMe() {
    return new PackageTypeDataExt(this);
  }

  public String getPackageDisplayFormat() {
    return packageDisplayFormat;
  }

  public String getPackageDbFormat() {
    return packageDbFormat;
  }

  /**
   * Returns a clone so that a caller changing the returned Date does not change this object; a
   * null date stays null.
   */
  public java.util.Date getPackageTpExpDate() {
    return (packageTpExpDate == null) ? null : (java.util.Date) packageTpExpDate.clone();
  }

  public byte getCreatedInPoolInd() {
    return createdInPoolInd;
  }

  public int getPackageMinLength() {
    return packageMinLength;
  }

  public int getPackageMaxLength() {
    return packageMaxLength;
  }

  public int getPackageId() {
    return packageId;
  }

  /**
   * Writes the inherited packageDesc field directly, since it is not declared in this class.
   */
  public void setPackageDesc(String aPackageDesc) {
    packageDesc = aPackageDesc;
  }

  public void setPackageDisplayFormat(String aPackageDisplayFormat) {
    packageDisplayFormat = aPackageDisplayFormat;
  }

  public void setPackageDbFormat(String aPackageDbFormat) {
    packageDbFormat = aPackageDbFormat;
  }

  /**
   * Stores the caller's Date exactly as given, without the clone that the getter makes.
   */
  public void setPackageTpExpDate(java.util.Date aPackageTpExpDate) {
    packageTpExpDate = aPackageTpExpDate;
  }

  public void setCreatedInPoolInd(byte aCreatedInPoolInd) {
    createdInPoolInd = aCreatedInPoolInd;
  }

  public void setPackageMinLength(int aPackageMinLength) {
    packageMinLength = aPackageMinLength;
  }

  public void setPackageMaxLength(int aPackageMaxLength) {
    packageMaxLength = aPackageMaxLength;
  }

  public void setPackageId(int aPackageId) {
    packageId = aPackageId;
  }

  /**
   * Any object that is not a PackageTypeDataExt is unequal, even a PackageTypeData with the same
   * base fields. Otherwise the base comparison must pass and then each extended field must match:
   * the strings and the date through their DOMAIN equal methods and the primitives by ==.
   */
  public boolean equals(Object other) {
    if (!(other instanceof PackageTypeDataExt)) {
      return false;
    }
    return (super.equals(other)) &&
        (DOMAINrmresformat.equal(((PackageTypeDataExt) other).packageDisplayFormat, packageDisplayFormat)) &&
        (DOMAINrmid.equal(((PackageTypeDataExt) other).packageDbFormat, packageDbFormat)) &&
        (DOMAINdate.equal(((PackageTypeDataExt) other).packageTpExpDate, packageTpExpDate)) &&
        (createdInPoolInd == ((PackageTypeDataExt) other).createdInPoolInd) &&
        (packageMinLength == ((PackageTypeDataExt) other).packageMinLength) &&
        (packageMaxLength == ((PackageTypeDataExt) other).packageMaxLength) &&
        (packageId == ((PackageTypeDataExt) other).packageId);
  }

  public void checkData() throws InvalidDataException {
    // Base checks run first; if they throw, none of the extended fields below is examined.
    super.checkData();
    // Created only when a check fails, so a null value at the end means every non-null extended
    // field passed.
    HashSet errFields = null;

    // A value that the DOMAIN class counts as null is skipped, so an unset field never fails
    // validation. Each failing field adds its name and checking goes on with the next field.
    if (!DOMAINrmresformat.isNull(packageDisplayFormat)) {
      try {
        DOMAINrmresformat.checkValue(packageDisplayFormat);
      } 
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("packageDisplayFormat");
      } 
    } 

    if (!DOMAINrmid.isNull(packageDbFormat)) {
      try {
        DOMAINrmid.checkValue(packageDbFormat);
      } 
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("packageDbFormat");
      } 
    } 

    if (!DOMAINdate.isNull(packageTpExpDate)) {
      try {
        DOMAINdate.checkValue(packageTpExpDate);
      } 
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("packageTpExpDate");
      } 
    } 

    if (!DOMAINyesnoind.isNull(createdInPoolInd)) {
      try {
        DOMAINyesnoind.checkValue(createdInPoolInd);
      } 
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("createdInPoolInd");
      } 
    } 

    if (!DOMAINentseqno.isNull(packageMinLength)) {
      try {
        DOMAINentseqno.checkValue(packageMinLength);
      } 
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("packageMinLength");
      } 
    } 

    if (!DOMAINentseqno.isNull(packageMaxLength)) {
      try {
        DOMAINentseqno.checkValue(packageMaxLength);
      } 
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("packageMaxLength");
      } 
    } 

    if (!DOMAINentseqno.isNull(packageId)) {
      try {
        DOMAINentseqno.checkValue(packageId);
      } 
      catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("packageId");
      } 
    } 

    // One exception carries every failing name. For example, if packageMinLength and packageId
    // both fail, the set holds those two names and the other five checks still ran.
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    } 
  }

  /**
   * Lists only the seven extended fields, one bracketed name=value entry per line in DOMAIN string
   * form; the last entry has no trailing newline.
   */
  public String toServerString() {
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append("[packageDisplayFormat=" +
        DOMAINrmresformat.toString(packageDisplayFormat) + "]\n");
    stringBuffer.append("[packageDbFormat=" +
        DOMAINrmid.toString(packageDbFormat) + "]\n");
    stringBuffer.append("[packageTpExpDate=" +
        DOMAINdate.toString(packageTpExpDate) + "]\n");
    stringBuffer.append("[createdInPoolInd=" +
        DOMAINyesnoind.toString(createdInPoolInd) + "]\n");
    stringBuffer.append("[packageMinLength=" +
        DOMAINentseqno.toString(packageMinLength) + "]\n");
    stringBuffer.append("[packageMaxLength=" +
        DOMAINentseqno.toString(packageMaxLength) + "]\n");
    stringBuffer.append("[packageId=" +
        DOMAINentseqno.toString(packageId) + "]");

    return stringBuffer.toString();
  }

  /**
   * Resolves the name through indexMap, then delegates to the number-based getData. For example,
   * "PackageId" maps to 103 and returns DOMAINentseqno.toString of the id.
   */
  public Object getData(String fieldName) throws FieldNotFoundException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      return getData(index.intValue());
    } 
    throw new FieldNotFoundException(fieldName);
  }

  public Object getData(int fieldNumber) throws FieldNotFoundException {
    // Every field comes back as the String its DOMAIN class produces from the getter value. Going
    // through the getters means the base fields come from the superclass and the expiry date from
    // its cloned copy.
    switch (fieldNumber) {
      case FI_PACKAGE_NAME:
        return DOMAINrmname.toString(getPackageName());
      case FI_APPLICATION_ID:
        return DOMAINapplid.toString(getApplicationId());
      case FI_PACKAGE_DISPLAY_FORMAT:
        return DOMAINrmresformat.toString(getPackageDisplayFormat());
      case FI_PACKAGE_ID:
        return DOMAINentseqno.toString(getPackageId());
      case FI_CREATED_IN_POOL_IND:
        return DOMAINyesnoind.toString(getCreatedInPoolInd());
      case FI_SYS_CREATION_DATE:
        return DOMAINdatetimex.toString(getSysCreationDate());
      case FI_SYS_UPDATE_DATE:
        return DOMAINdatetimex.toString(getSysUpdateDate());
      case FI_PACKAGE_DESC:
        return DOMAINrmresdesc.toString(getPackageDesc());
      case FI_DL_UPDATE_DTAMP:
        return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
      case FI_OPERATOR_ID:
        return DOMAINoperid.toString(getOperatorId());
      case FI_DL_SERVICE_CODE:
        return DOMAINdlsrvcd.toString(getDlServiceCode());
      case FI_PACKAGE_MAX_LENGTH:
        return DOMAINentseqno.toString(getPackageMaxLength());
      case FI_PACKAGE_MIN_LENGTH:
        return DOMAINentseqno.toString(getPackageMinLength());
      case FI_PACKAGE_TP_EXP_DATE:
        return DOMAINdate.toString(getPackageTpExpDate());
      case FI_PACKAGE_DB_FORMAT:
        return DOMAINrmid.toString(getPackageDbFormat());
      default:
        // An unknown number is reported as text, for example 99 becomes "99".
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    } 
  }

  /**
   * Uses the same name lookup as getData; an unknown name throws before any field is touched.
   */
  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
    } 
    else {
      throw new FieldNotFoundException(fieldName);
    } 
  }

  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    // fieldValue must be a String, since each case casts it before parsing. The DOMAIN parse
    // converts the string to the field's type and may throw InvalidValueException, in which case
    // the setter is never reached and the field keeps its old value.
    switch (fieldNumber) {
      case FI_PACKAGE_NAME:
        setPackageName(DOMAINrmname.parse((String) fieldValue));
        break;
      case FI_APPLICATION_ID:
        setApplicationId(DOMAINapplid.parse((String) fieldValue));
        break;
      case FI_PACKAGE_DISPLAY_FORMAT:
        setPackageDisplayFormat(DOMAINrmresformat.parse((String) fieldValue));
        break;
      case FI_PACKAGE_ID:
        setPackageId(DOMAINentseqno.parse((String) fieldValue));
        break;
      case FI_CREATED_IN_POOL_IND:
        setCreatedInPoolInd(DOMAINyesnoind.parse((String) fieldValue));
        break;
      case FI_SYS_CREATION_DATE:
        setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
        break;
      case FI_SYS_UPDATE_DATE:
        setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
        break;
      case FI_PACKAGE_DESC:
        setPackageDesc(DOMAINrmresdesc.parse((String) fieldValue));
        break;
      case FI_DL_UPDATE_DTAMP:
        setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
        break;
      case FI_OPERATOR_ID:
        setOperatorId(DOMAINoperid.parse((String) fieldValue));
        break;
      case FI_DL_SERVICE_CODE:
        setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
        break;
      case FI_PACKAGE_MAX_LENGTH:
        setPackageMaxLength(DOMAINentseqno.parse((String) fieldValue));
        break;
      case FI_PACKAGE_MIN_LENGTH:
        setPackageMinLength(DOMAINentseqno.parse((String) fieldValue));
        break;
      case FI_PACKAGE_TP_EXP_DATE:
        setPackageTpExpDate(DOMAINdate.parse((String) fieldValue));
        break;
      case FI_PACKAGE_DB_FORMAT:
        setPackageDbFormat(DOMAINrmid.parse((String) fieldValue));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    } 
  }

  public boolean isExist(String fieldName) { // this function tells you if the fieldname is in the structure
    // Matches the exact FN_ key, so "PackageId" is found but the lower-case names that checkData
    // reports are not.
    return indexMap.containsKey(fieldName);
  }
}
