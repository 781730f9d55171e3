/*
 * Gives a flat report record of eight scalar attributes (status, pool description, count, category
 * index, and a type and value for both the resource and its parent package) string-based access by
 * name or by integer id. A static map translates names into ids, and the id switches convert each
 * field to text through its domain class's toString, or parse text back through that class's parse
 * before calling the plain setter. Because no attribute is a nested object, both init methods
 * leave the object unchanged. Direct setters assign without checks, so only setData runs the
 * domain parsing.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.domains.DOMAINurm1long;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportFieldsInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceReportFieldsInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceReportFieldsInfoExt extends UnifiedResourceReportFieldsInfo
  implements UnifiedResourceReportFieldsInfoInt
{

  /**
   * Shared by all instances and built once in the static block; its eight entries must match the
   * eight cases in both id switches.
   */
  protected static HashMap indexMap = new HashMap();
  public static final int FI_STATUS = 100;
  public static final int FI_POOL_DESC = 101;
  public static final int FI_COUNT = 102;
  public static final int FI_CATEGORY_INDEX = 103;
  public static final int FI_UNIFIED_RESOURCE_VALUE = 104;
  public static final int FI_PARENT_PACKAGE_VALUE = 105;
  public static final int FI_PARENT_PACKAGE_TYPE = 106;
  public static final int FI_UNIFIED_RESOURCE_TYPE = 107;
  protected static final String FN_STATUS = "Status";
  protected static final String FN_POOL_DESC = "PoolDesc";
  protected static final String FN_COUNT = "Count";
  protected static final String FN_CATEGORY_INDEX = "CategoryIndex";
  protected static final String FN_UNIFIED_RESOURCE_VALUE = "UnifiedResourceValue";
  protected static final String FN_PARENT_PACKAGE_VALUE = "ParentPackageValue";
  protected static final String FN_PARENT_PACKAGE_TYPE = "ParentPackageType";
  protected static final String FN_UNIFIED_RESOURCE_TYPE = "UnifiedResourceType";

  static{
    UnifiedResourceReportFieldsInfoExt.indexMap.put(FN_STATUS, new Integer(FI_STATUS) );
    UnifiedResourceReportFieldsInfoExt.indexMap.put(FN_POOL_DESC, new Integer(FI_POOL_DESC) );
    UnifiedResourceReportFieldsInfoExt.indexMap.put(FN_COUNT, new Integer(FI_COUNT) );
    UnifiedResourceReportFieldsInfoExt.indexMap.put(FN_CATEGORY_INDEX, new Integer(FI_CATEGORY_INDEX) );
    UnifiedResourceReportFieldsInfoExt.indexMap.put(FN_UNIFIED_RESOURCE_VALUE, new Integer(FI_UNIFIED_RESOURCE_VALUE) );
    UnifiedResourceReportFieldsInfoExt.indexMap.put(FN_PARENT_PACKAGE_VALUE, new Integer(FI_PARENT_PACKAGE_VALUE) );
    UnifiedResourceReportFieldsInfoExt.indexMap.put(FN_PARENT_PACKAGE_TYPE, new Integer(FI_PARENT_PACKAGE_TYPE) );
    UnifiedResourceReportFieldsInfoExt.indexMap.put(FN_UNIFIED_RESOURCE_TYPE, new Integer(FI_UNIFIED_RESOURCE_TYPE) );
  }


  public UnifiedResourceReportFieldsInfoExt(){
  }

  public UnifiedResourceReportFieldsInfoExt(UnifiedResourceReportFieldsInfo aObject){
    super(aObject);
    if(aObject instanceof UnifiedResourceReportFieldsInfoExt ){
    }
  }


  public void init(){
  }

  /**
   * No nested objects exist, so there is nothing to mirror; the record's fields are copied only
   * through copyData and the copy constructor.
   */
  public void init(UnifiedResourceReportFieldsInfo aObject){
  }

  public void copyData(UnifiedResourceReportFieldsInfo aObject){
    super.copyData(aObject);
    if(aObject instanceof UnifiedResourceReportFieldsInfoExt){
    }
  }

  /**
   * The cast to the base class throws ClassCastException for an implementor that is not a
   * UnifiedResourceReportFieldsInfo.
   */
  public void copyServerData(UnifiedResourceReportFieldsInfoInt aObject){
    super.copyData((UnifiedResourceReportFieldsInfo)aObject);
  }
  
  public UnifiedResourceReportFieldsInfo cloneMe(){
    return new UnifiedResourceReportFieldsInfoExt(this);
  }


  /**
   * Plain assignments: these setters perform no domain parsing, unlike setData, so callers using
   * them directly take on any format rules themselves.
   */
  public void setUnifiedResourceType(String aUnifiedResourceType) {
    unifiedResourceType = aUnifiedResourceType;
  }

  public void setUnifiedResourceValue(String aUnifiedResourceValue) {
    unifiedResourceValue = aUnifiedResourceValue;
  }

  public void setStatus(String aStatus) {
    status = aStatus;
  }

  public void setPoolDesc(String aPoolDesc) {
    poolDesc = aPoolDesc;
  }

  public void setCategoryIndex(int aCategoryIndex) {
    categoryIndex = aCategoryIndex;
  }

  public void setParentPackageType(String aParentPackageType) {
    parentPackageType = aParentPackageType;
  }

  public void setParentPackageValue(String aParentPackageValue) {
    parentPackageValue = aParentPackageValue;
  }

  public void setCount(long aCount) {
    count = aCount;
  }

  
  public void checkData() throws InvalidDataException{
    super.checkData();
    java.util.HashSet errFields = null;
    if(errFields != null)
      throw new InvalidDataException(errFields);
  }

  public java.lang.Object getData(java.lang.String aAttributeName) throws FieldNotFoundException {
    if(UnifiedResourceReportFieldsInfoExt.indexMap.containsKey(aAttributeName)){
      Integer index = (Integer) indexMap.get(aAttributeName);
      return getData(index.intValue());
    }
    throw new FieldNotFoundException(aAttributeName);
  }

  /**
   * Every value comes back as a String. The long count goes through DOMAINurm1long and the int
   * index through DOMAINentseqno, while the two value fields share DOMAINrmid and the two type
   * fields share DOMAINrmrctp.
   */
  public java.lang.Object getData(int aAttributeId) throws FieldNotFoundException {
    switch(aAttributeId){
      case FI_STATUS:
        return DOMAINrmstatus.toString(getStatus());
      case FI_POOL_DESC:
        return DOMAINrmresdesc.toString(getPoolDesc());
      case FI_COUNT:
        return DOMAINurm1long.toString(getCount());
      case FI_CATEGORY_INDEX:
        return DOMAINentseqno.toString(getCategoryIndex());
      case FI_UNIFIED_RESOURCE_VALUE:
        return DOMAINrmid.toString(getUnifiedResourceValue());
      case FI_PARENT_PACKAGE_VALUE:
        return DOMAINrmid.toString(getParentPackageValue());
      case FI_PARENT_PACKAGE_TYPE:
        return DOMAINrmrctp.toString(getParentPackageType());
      case FI_UNIFIED_RESOURCE_TYPE:
        return DOMAINrmrctp.toString(getUnifiedResourceType());
      default:
        throw new FieldNotFoundException(String.valueOf(aAttributeId));
    }
  }

  /**
   * Example: "Count" maps to 102, so the string is parsed by DOMAINurm1long and stored through
   * setCount. An unknown name throws FieldNotFoundException carrying that name.
   */
  public void setData(java.lang.String aAttributeName, java.lang.Object aObject) throws FieldNotFoundException, InvalidValueException {
    if(UnifiedResourceReportFieldsInfoExt.indexMap.containsKey(aAttributeName)){
      Integer index = (Integer) indexMap.get(aAttributeName);
      setData(index.intValue(),aObject);
    }
    else
      throw new FieldNotFoundException(aAttributeName);
  }

  /**
   * Each case casts aObject to String first, so a non-String value fails with ClassCastException
   * before parsing. Any InvalidValueException comes from the domain parse, and the field is left
   * unchanged when parsing fails.
   */
  public void setData(int aAttributeId, java.lang.Object aObject) throws FieldNotFoundException, InvalidValueException {
    switch(aAttributeId){
      case FI_STATUS:
        setStatus(DOMAINrmstatus.parse((String)aObject));
        break;
      case FI_POOL_DESC:
        setPoolDesc(DOMAINrmresdesc.parse((String)aObject));
        break;
      case FI_COUNT:
        setCount(DOMAINurm1long.parse((String)aObject));
        break;
      case FI_CATEGORY_INDEX:
        setCategoryIndex(DOMAINentseqno.parse((String)aObject));
        break;
      case FI_UNIFIED_RESOURCE_VALUE:
        setUnifiedResourceValue(DOMAINrmid.parse((String)aObject));
        break;
      case FI_PARENT_PACKAGE_VALUE:
        setParentPackageValue(DOMAINrmid.parse((String)aObject));
        break;
      case FI_PARENT_PACKAGE_TYPE:
        setParentPackageType(DOMAINrmrctp.parse((String)aObject));
        break;
      case FI_UNIFIED_RESOURCE_TYPE:
        setUnifiedResourceType(DOMAINrmrctp.parse((String)aObject));
        break;
      default:
        throw new FieldNotFoundException(String.valueOf(aAttributeId));
    }
  }

  /**
   * Reports only the eight names in this class's map.
   */
  public boolean isExist(String aAttributeName) {
    return UnifiedResourceReportFieldsInfoExt.indexMap.containsKey(aAttributeName);
  }

}/*end of class*/
