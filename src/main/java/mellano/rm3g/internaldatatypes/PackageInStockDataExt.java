/*
 * Wraps a package-in-stock record of seventeen fields numbered 100 to 116, which callers read or
 * write by name or by number through getData and setData. Fifteen of these fields are exchanged as
 * strings through their DOMAIN converters. The other two, the attribute array and the pool data,
 * pass through as objects. The class redefines the accessors for those two nested parts and the
 * setters for several plain fields. The two init methods build the nested parts: init() creates
 * empty ones, and init(other) makes a deep copy of another record's. setPckgPoolData copies into
 * the existing pool object when the classes match, so anyone already holding that pool reference
 * sees the new values.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageInStockData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PackageInStockDataInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class PackageInStockDataExt extends PackageInStockData
		implements PackageInStockDataInt{

  /**
   * Filled once in the static block and shared by all instances; name lookups and isExist depend
   * on it alone.
   */
  protected static HashMap indexMap = new HashMap();

	/**
	 * Numbers restart at 100 as in the other data classes, so they identify a field only within
	 * this class.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_PACKAGE_EFF_DATE = 101;
	public static final int FI_SYS_CREATION_DATE = 102;
	public static final int FI_ACTIVITY_DATE = 103;
	public static final int FI_SYS_UPDATE_DATE = 104;
	public static final int FI_PCKG_ATTR = 105;
	public static final int FI_DL_UPDATE_DTAMP = 106;
	public static final int FI_PCKG_TYPE = 107;
	public static final int FI_OPERATOR_ID = 108;
	public static final int FI_DL_SERVICE_CODE = 109;
	public static final int FI_PACKAGE_EXP_DATE = 110;
	public static final int FI_PCKG_VALUE_ID = 111;
	public static final int FI_PCKG_PARENT_ID = 112;
	public static final int FI_PCKG_TYPE_ID = 113;
	public static final int FI_PCKG_VALUE = 114;
	public static final int FI_PCKG_STATUS = 115;
	public static final int FI_PCKG_POOL_DATA = 116;


  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_PACKAGE_EFF_DATE = "PackageEffDate";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_ACTIVITY_DATE = "ActivityDate";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_PCKG_ATTR = "PckgAttr";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_PCKG_TYPE = "PckgType";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
  protected static final String FN_PACKAGE_EXP_DATE = "PackageExpDate";
  protected static final String FN_PCKG_VALUE_ID = "PckgValueId";
  protected static final String FN_PCKG_PARENT_ID = "PckgParentId";
  protected static final String FN_PCKG_TYPE_ID = "PckgTypeId";
  protected static final String FN_PCKG_VALUE = "PckgValue";
  protected static final String FN_PCKG_STATUS = "PckgStatus";
  protected static final String FN_PCKG_POOL_DATA = "PckgPoolData";


  static  {
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_PACKAGE_EFF_DATE, new Integer(FI_PACKAGE_EFF_DATE));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_ACTIVITY_DATE, new Integer(FI_ACTIVITY_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_PCKG_ATTR, new Integer(FI_PCKG_ATTR));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_PCKG_TYPE, new Integer(FI_PCKG_TYPE));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_PACKAGE_EXP_DATE, new Integer(FI_PACKAGE_EXP_DATE));
    indexMap.put(FN_PCKG_VALUE_ID, new Integer(FI_PCKG_VALUE_ID));
    indexMap.put(FN_PCKG_PARENT_ID, new Integer(FI_PCKG_PARENT_ID));
    indexMap.put(FN_PCKG_TYPE_ID, new Integer(FI_PCKG_TYPE_ID));
    indexMap.put(FN_PCKG_VALUE, new Integer(FI_PCKG_VALUE));
    indexMap.put(FN_PCKG_STATUS, new Integer(FI_PCKG_STATUS));
    indexMap.put(FN_PCKG_POOL_DATA, new Integer(FI_PCKG_POOL_DATA));
  }


  public PackageInStockDataExt(){
    super();
  }

  public PackageInStockDataExt(PackageInStockData other){
    super(other);
    if (other instanceof PackageInStockDataExt) {
    }
  }

  public void init(){
			// Because setPckgPoolData keeps the current object when both are the same class, an
			// existing PoolDataExt is overwritten with empty data here rather than replaced.
			setPckgPoolData(new PoolDataExt());
                        // A zero-length AttributesDataExt array, not null, so getPckgAttrExt's
                        // array cast succeeds and loops over the attributes run zero times.
                        setPckgAttr(new AttributesDataExt[0]);

  }

	/**
	 * Deep-copies only the nested pool and attribute parts from other; the plain fields are left
	 * to copyData or the copy constructor.
	 */
	public void init(PackageInStockData other){
        // Three cases: other has no pool, so ours becomes null; we have none, so a new PoolDataExt
        // copy is made; both exist, so other's data is copied into our existing object.
        if (other.getPckgPoolData() == null)
          setPckgPoolData(null);
        else if (getPckgPoolData() == null)
          setPckgPoolData((other.getPckgPoolData() == null) ? null : new PoolDataExt(other.getPckgPoolData()));
        else
          getPckgPoolData().copyData(other.getPckgPoolData());

        if (other.getPckgAttr() == null)
          setPckgAttr(null);
        else {
          // The array is reused only when its length already matches. Example: ours has 3 entries
          // and other has 2, so a new array of 2 is allocated.
          if (getPckgAttr() == null)
            setPckgAttr(new AttributesDataExt[other.getPckgAttr().length]);
          else if (getPckgAttr().length != other.getPckgAttr().length)
            setPckgAttr(new AttributesDataExt[other.getPckgAttr().length]);
          // Each non-null element becomes a fresh AttributesDataExt copy and null slots stay null,
          // so the two records never share attribute objects.
          for(int i =0; i < other.getPckgAttr().length;i++)
              getPckgAttr()[i] = (other.getPckgAttr()[i] == null) ? null : new AttributesDataExt(other.getPckgAttr()[i]);
        }
	}

  public void copyData(PackageInStockData other) {
    super.copyData(other);
    if (other instanceof PackageInStockDataExt) {
    }
  }

  public void copyServerData(BasicDataInt other) {
    // Copies through the superclass's BasicData overload; the cast throws ClassCastException if
    // the argument is not a BasicData.
    super.copyData((BasicData) other);
  }

  public BasicData cloneMe() {
    return new PackageInStockDataExt(this);
  }
  
  // Redefinitions of inherited accessors
  public PoolData getPckgPoolData() { return pckgPoolData; }
  /**
   * Returns the stored array itself, so a caller's changes to its elements change this record.
   */
  public AttributesData[] getPckgAttr() { return pckgAttr; }
  public PoolDataExt getPckgPoolDataExt() { return (PoolDataExt) getPckgPoolData(); }
  /**
   * The cast needs the array's runtime type to be AttributesDataExt[]; an array created as
   * AttributesData[] and stored through setPckgAttr makes it throw ClassCastException.
   */
  public AttributesDataExt[] getPckgAttrExt() { return (AttributesDataExt[]) getPckgAttr(); }
  public void setPckgType(String aPckgType) { pckgType = aPckgType; }
  public void setPckgValue(String aPckgValue) { pckgValue = aPckgValue; }
  public void setPckgStatus(String aPckgStatus) { pckgStatus = aPckgStatus; }


  /**
   * The reference is replaced when either side is null or the classes differ; otherwise the new
   * data is copied in. Example: current and new are both PoolDataExt, so copyData runs and the
   * stored object stays the same.
   */
  public void setPckgPoolData(PoolData aPckgPoolData) {
    if (pckgPoolData == null || aPckgPoolData == null || pckgPoolData.getClass() != aPckgPoolData.getClass())
      pckgPoolData = aPckgPoolData;
    else
    pckgPoolData.copyData(aPckgPoolData);
  }
  public void setPckgValueId(int aPckgValueId) { pckgValueId = aPckgValueId; }
  public void setPckgTypeId(int aPckgTypeId) { pckgTypeId = aPckgTypeId; }
  public void setPackageEffDate(Date aPackageEffDate) { packageEffDate = aPackageEffDate; }
  public void setPackageExpDate(Date aPackageExpDate) { packageExpDate = aPackageExpDate; }
  public void setPckgParentId(String aPckgParentId) { pckgParentId = aPckgParentId; }
  /**
   * Stores the caller's array as given, with no copy, unlike the copy-in handling of the pool
   * data.
   */
  public void setPckgAttr(AttributesData[] aPckgAttr) { pckgAttr = aPckgAttr; }
  public void setActivityDate(Date aActivityDate) { activityDate = aActivityDate; }

  public void checkData() throws InvalidDataException{
    // Validation comes entirely from the superclass; its InvalidDataException propagates to the
    // caller.
    super.checkData();
    HashSet errFields = null;
    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  public Object getData(String fieldName) throws FieldNotFoundException{
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      return getData(index.intValue());
    } else
      throw new FieldNotFoundException(fieldName);
  }

  /**
   * Returns a String for every field except 105 and 116, which return the attribute array and pool
   * object themselves.
   */
  public Object getData(int fieldNumber) throws FieldNotFoundException{
    Object ret;

    switch (fieldNumber) {
      case FI_APPLICATION_ID:
        ret = DOMAINapplid.toString(getApplicationId());
        break;
      case FI_PACKAGE_EFF_DATE:
        ret = DOMAINdate.toString(getPackageEffDate());
        break;
      case FI_SYS_CREATION_DATE:
        ret = DOMAINdatetimex.toString(getSysCreationDate());
        break;
      case FI_ACTIVITY_DATE:
        ret = DOMAINdate.toString(getActivityDate());
        break;
      case FI_SYS_UPDATE_DATE:
        ret = DOMAINdatetimex.toString(getSysUpdateDate());
        break;
      case FI_PCKG_ATTR:
        // The live array, not a converted string, so callers must cast to AttributesData[] instead
        // of treating the result as text.
        ret = getPckgAttr();
        break;
      case FI_DL_UPDATE_DTAMP:
        ret = DOMAINdlupdstmp.toString(getDlUpdateDtamp());
        break;
      case FI_PCKG_TYPE:
        ret = DOMAINrmname.toString(getPckgType());
        break;
      case FI_OPERATOR_ID:
        ret = DOMAINoperid.toString(getOperatorId());
        break;
      case FI_DL_SERVICE_CODE:
        ret = DOMAINdlsrvcd.toString(getDlServiceCode());
        break;
      case FI_PACKAGE_EXP_DATE:
        ret = DOMAINdate.toString(getPackageExpDate());
        break;
      case FI_PCKG_VALUE_ID:
        ret = DOMAINentseqno.toString(getPckgValueId());
        break;
      case FI_PCKG_PARENT_ID:
        ret = DOMAINrmid.toString(getPckgParentId());
        break;
      case FI_PCKG_TYPE_ID:
        ret = DOMAINentseqno.toString(getPckgTypeId());
        break;
      case FI_PCKG_VALUE:
        ret = DOMAINrmid.toString(getPckgValue());
        break;
      case FI_PCKG_STATUS:
        ret = DOMAINrmstatus.toString(getPckgStatus());
        break;
      case FI_PCKG_POOL_DATA:
        // Also the live pool object; changes to it by the caller show up in this record.
        ret = getPckgPoolData();
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    } 
    return ret;
  }

  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer) indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
    } else
      throw new FieldNotFoundException(fieldName);
  }

  /**
   * Fields 105 and 116 expect AttributesData[] and PoolData objects; all others expect Strings to
   * parse, and a wrong type throws ClassCastException.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch (fieldNumber) {
      case FI_APPLICATION_ID:
        setApplicationId(DOMAINapplid.parse((String) fieldValue));
        break;
      case FI_PACKAGE_EFF_DATE:
        setPackageEffDate(DOMAINdate.parse((String) fieldValue));
        break;
      case FI_SYS_CREATION_DATE:
        setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
        break;
      case FI_ACTIVITY_DATE:
        setActivityDate(DOMAINdate.parse((String) fieldValue));
        break;
      case FI_SYS_UPDATE_DATE:
        setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
        break;
      case FI_PCKG_ATTR:
        setPckgAttr((AttributesData[]) fieldValue);
        break;
      case FI_DL_UPDATE_DTAMP:
        setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
        break;
      case FI_PCKG_TYPE:
        setPckgType(DOMAINrmname.parse((String) fieldValue));
        break;
      case FI_OPERATOR_ID:
        setOperatorId(DOMAINoperid.parse((String) fieldValue));
        break;
      case FI_DL_SERVICE_CODE:
        setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
        break;
      case FI_PACKAGE_EXP_DATE:
        setPackageExpDate(DOMAINdate.parse((String) fieldValue));
        break;
      case FI_PCKG_VALUE_ID:
        setPckgValueId(DOMAINentseqno.parse((String) fieldValue));
        break;
      case FI_PCKG_PARENT_ID:
        setPckgParentId(DOMAINrmid.parse((String) fieldValue));
        break;
      case FI_PCKG_TYPE_ID:
        setPckgTypeId(DOMAINentseqno.parse((String) fieldValue));
        break;
      case FI_PCKG_VALUE:
        setPckgValue(DOMAINrmid.parse((String) fieldValue));
        break;
      case FI_PCKG_STATUS:
        setPckgStatus(DOMAINrmstatus.parse((String) fieldValue));
        break;
      case FI_PCKG_POOL_DATA:
        // Goes through setPckgPoolData, so a same-class value is copied into the current pool
        // object instead of replacing it.
        setPckgPoolData((PoolData) fieldValue);
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    } 
  }

  public boolean isExist(String fieldName) {
    // True only for the seventeen FN_ names, matched exactly and case-sensitively.
    return indexMap.containsKey(fieldName);
  }


}
