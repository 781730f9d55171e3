/*
 * Holds a resource type record that adds six fields to the inherited ResourceTypeData and exposes
 * both inherited and added fields through index-based and name-based accessors. A static map from
 * field names to integer indexes 100 to 115 lets the by-name getData and setData resolve to the
 * index form. There a switch converts each value to or from a String through the matching DOMAIN
 * class. The copy constructor, copyData and cloneMe copy the six added fields only when the source
 * is also a ResourceTypeDataExt, while copyServerData requires it. checkData and equals run the
 * superclass logic first and then cover only the added fields.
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
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmresformat;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceTypeDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceTypeDataExt extends ResourceTypeData implements ResourceTypeDataInt{
   /**
    * Shared by every instance and filled once by the static block below. It maps each FN_ name to
    * its FI_ index as an Integer and is the only source read by isExist and by the name-based
    * getData and setData, so a field absent here cannot be reached by name.
    */
   protected static HashMap indexMap = new HashMap();

  /**
   * Field indexes used as case labels in getData and setData; the sixteen values run 100 to 115
   * and cover inherited fields as well as the six declared here. They must stay compile-time
   * constants and distinct to serve as case labels.
   */
  public static final int FI_RSC_SCOPE = 100;
  public static final int FI_APPLICATION_ID = 101;
  public static final int FI_RSC_DISPLAY_FORMAT = 102;
  public static final int FI_RSC_DB_FORMAT = 103;
  public static final int FI_RSC_DEVICE_IND = 104;
  public static final int FI_RESOURCE_MAX_LENGTH = 105;
  public static final int FI_SYS_CREATION_DATE = 106;
  public static final int FI_SYS_UPDATE_DATE = 107;
  public static final int FI_RSC_TYPE = 108;
  public static final int FI_DL_UPDATE_DTAMP = 109;
  public static final int FI_RSC_SEQ_ID = 110;
  public static final int FI_OPERATOR_ID = 111;
  public static final int FI_RESOURCE_MIN_LENGTH = 112;
  public static final int FI_DL_SERVICE_CODE = 113;
  public static final int FI_RSC_DESCRIPTION = 114;
  public static final int FI_RSC_EXP_DATE = 115;

  /**
   * Lookup keys for indexMap; matching is exact and case-sensitive, so "rscScope" is not found
   * while "RscScope" resolves to 100. These names differ from the lower-camel names that checkData
   * puts into its error set.
   */
  protected static final String FN_RSC_SCOPE = "RscScope";
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_RSC_DISPLAY_FORMAT = "RscDisplayFormat";
  protected static final String FN_RSC_DB_FORMAT = "RscDbFormat";
  protected static final String FN_RSC_DEVICE_IND = "RscDeviceInd";
  protected static final String FN_RESOURCE_MAX_LENGTH = "ResourceMaxLength";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_RSC_SEQ_ID = "RscSeqId";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_RESOURCE_MIN_LENGTH = "ResourceMinLength";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
  protected static final String FN_RSC_DESCRIPTION = "RscDescription";
  protected static final String FN_RSC_EXP_DATE = "RscExpDate";

  static {
    // Each name is paired with the index of the same field; a mismatched pair would make a by-name
    // call read or write a different field with no error raised.
    indexMap.put(FN_RSC_SCOPE, new Integer(ResourceTypeDataExt.FI_RSC_SCOPE));
    indexMap.put(FN_APPLICATION_ID, new Integer(ResourceTypeDataExt.FI_APPLICATION_ID));
    indexMap.put(FN_RSC_DISPLAY_FORMAT, new Integer(ResourceTypeDataExt.FI_RSC_DISPLAY_FORMAT));
    indexMap.put(FN_RSC_DB_FORMAT, new Integer(ResourceTypeDataExt.FI_RSC_DB_FORMAT));
    indexMap.put(FN_RSC_DEVICE_IND, new Integer(ResourceTypeDataExt.FI_RSC_DEVICE_IND));
    indexMap.put(FN_RESOURCE_MAX_LENGTH, new Integer(ResourceTypeDataExt.FI_RESOURCE_MAX_LENGTH));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(ResourceTypeDataExt.FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(ResourceTypeDataExt.FI_SYS_UPDATE_DATE));
    indexMap.put(FN_RSC_TYPE, new Integer(ResourceTypeDataExt.FI_RSC_TYPE));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(ResourceTypeDataExt.FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_RSC_SEQ_ID, new Integer(ResourceTypeDataExt.FI_RSC_SEQ_ID));
    indexMap.put(FN_OPERATOR_ID, new Integer(ResourceTypeDataExt.FI_OPERATOR_ID));
    indexMap.put(FN_RESOURCE_MIN_LENGTH, new Integer(ResourceTypeDataExt.FI_RESOURCE_MIN_LENGTH));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(ResourceTypeDataExt.FI_DL_SERVICE_CODE));
    indexMap.put(FN_RSC_DESCRIPTION, new Integer(ResourceTypeDataExt.FI_RSC_DESCRIPTION));
    indexMap.put(FN_RSC_EXP_DATE, new Integer(ResourceTypeDataExt.FI_RSC_EXP_DATE));
  }

  /**
   * The six fields this class adds; inherited ones such as rscDisplayFormat and resourceMaxLength
   * live in the superclass and are reached through its getters or assigned directly by the setters
   * below.
   */
  protected String rscDescription;
  protected byte rscScope;
  protected byte rscDeviceInd;
  protected String rscDbFormat;
  protected int resourceMinLength;
  protected int rscSeqId;

/////////////////////////////////////////////////
// Constructor Section
/////////////////////////////////////////////////

  public ResourceTypeDataExt(){
    // Superclass defaults are set first, then each added field takes the default of the domain
    // that later validates and formats it, so a fresh object holds whatever each domain declares
    // as its default.
    super();
    rscDescription = DOMAINrmresdesc.getDefaultValue();
    rscScope = DOMAINrmresscp.getDefaultValue();
    rscDeviceInd = DOMAINyesnoind.getDefaultValue();
    rscDbFormat = DOMAINrmid.getDefaultValue();
    // resourceMinLength and rscSeqId share the DOMAINentseqno domain, the same one getData and
    // setData use for resourceMaxLength.
    resourceMinLength = DOMAINentseqno.getDefaultValue();
    rscSeqId = DOMAINentseqno.getDefaultValue();
  }

/**
* This constructor receives ResourceTypeData as parameter<br>
* If the itemData object is instance of ResourceTypeDataExt the value for attributes are taken,<br>
* otherwise the values will be the default values.<br>
*/
  public ResourceTypeDataExt(ResourceTypeData itemData){
    // The superclass part is built from itemData before the branch below, so inherited fields come
    // from any ResourceTypeData while the added fields need the subclass.
    super(itemData);
    if( itemData instanceof ResourceTypeDataExt ) {
        rscDescription = ((ResourceTypeDataExt)itemData).rscDescription;
        rscScope = ((ResourceTypeDataExt)itemData).rscScope;
        rscDeviceInd = ((ResourceTypeDataExt)itemData).rscDeviceInd;
        rscDbFormat = ((ResourceTypeDataExt)itemData).rscDbFormat;
        resourceMinLength = ((ResourceTypeDataExt)itemData).resourceMinLength;
        rscSeqId = ((ResourceTypeDataExt)itemData).rscSeqId;
    } else {
        rscDescription = DOMAINrmresdesc.getDefaultValue();
        rscScope = DOMAINrmresscp.getDefaultValue();
        rscDeviceInd = DOMAINyesnoind.getDefaultValue();
        rscDbFormat = DOMAINrmid.getDefaultValue();
        resourceMinLength = DOMAINentseqno.getDefaultValue();
        rscSeqId = DOMAINentseqno.getDefaultValue();
    }
  }

  public void init(){
  }

  public void init(ResourceTypeData itemData){
  }

  /**
   * Unlike the copy constructor, a plain ResourceTypeData argument leaves the added fields at
   * their current values instead of resetting them to defaults, so the result mixes copied
   * inherited state with this object's own added state.
   */
  public void copyData(ResourceTypeData itemData){
    super.copyData(itemData);
    if( itemData instanceof ResourceTypeDataExt ) {
        rscDescription = ((ResourceTypeDataExt)itemData).rscDescription;
        rscScope = ((ResourceTypeDataExt)itemData).rscScope;
        rscDeviceInd = ((ResourceTypeDataExt)itemData).rscDeviceInd;
        rscDbFormat = ((ResourceTypeDataExt)itemData).rscDbFormat;
        resourceMinLength = ((ResourceTypeDataExt)itemData).resourceMinLength;
        rscSeqId = ((ResourceTypeDataExt)itemData).rscSeqId;
    }
  }

  /**
   * Precondition: itemServerData must be a ResourceTypeDataExt, since the casts are unchecked. A
   * BasicData that is some other type passes the first cast, so its inherited fields are already
   * copied when the second cast throws ClassCastException.
   */
  public void copyServerData(BasicDataInt itemServerData){
    super.copyData((BasicData)itemServerData);
    rscDescription = ((ResourceTypeDataExt)itemServerData).rscDescription;
    rscScope = ((ResourceTypeDataExt)itemServerData).rscScope;
    rscDeviceInd = ((ResourceTypeDataExt)itemServerData).rscDeviceInd;
    rscDbFormat = ((ResourceTypeDataExt)itemServerData).rscDbFormat;
    resourceMinLength = ((ResourceTypeDataExt)itemServerData).resourceMinLength;
    rscSeqId = ((ResourceTypeDataExt)itemServerData).rscSeqId;
  }

  /**
   * Goes through the copy constructor, which sees this object as a ResourceTypeDataExt and so
   * carries all six added fields into the new instance.
   */
  public BasicData cloneMe(){
    return new ResourceTypeDataExt(this);
  }

/////////////////////////////////////////////////
// Access Methods Section
/////////////////////////////////////////////////
/**
* This function returns the rscDescription filed<br>
*/
  public String getRscDescription(){
    return rscDescription;
  }
/**
* This function returns the rscScope filed<br>
*/
  public byte getRscScope(){
    return rscScope;
  }
/**
* This function returns the rscDeviceInd filed<br>
*/
  public byte getRscDeviceInd(){
    return rscDeviceInd;
  }
/**
* This function returns the rscDbFormat filed<br>
*/
  public String getRscDbFormat(){
    return rscDbFormat;
  }
/**
* This function returns the resourceMinLength filed<br>
*/
  public int getResourceMinLength(){
    return resourceMinLength;
  }
/**
* This function returns the rscSeqId filed<br>
*/
  public int getRscSeqId(){
    return rscSeqId;
  }
/**
* This function set aRscDisplayFormat as rscDisplayFormat filed value of ResourceTypeDataExt object<br>
*/
  public void setRscDisplayFormat(String aRscDisplayFormat){
    // Like every setter here, stores the value as given with no domain check; rscDisplayFormat is
    // an inherited field assigned directly.
    rscDisplayFormat = aRscDisplayFormat;
  }
/**
* This function set aRscExpDate as rscExpDate filed value of ResourceTypeDataExt object<br>
*/
  public void setRscExpDate(java.util.Date aRscExpDate){
    rscExpDate = aRscExpDate;
  }
/**
* This function set aResourceMaxLength as resourceMaxLength filed value of ResourceTypeDataExt object<br>
*/
  public void setResourceMaxLength(int aResourceMaxLength){
    resourceMaxLength = aResourceMaxLength;
  }
/**
* This function set aRscDescription as rscDescription filed value of ResourceTypeDataExt object<br>
*/
  public void setRscDescription(String aRscDescription){
    rscDescription = aRscDescription;
  }
/**
* This function set aRscScope as rscScope filed value of ResourceTypeDataExt object<br>
*/
  public void setRscScope(byte aRscScope){
    rscScope = aRscScope;
  }
/**
* This function set aRscDeviceInd as rscDeviceInd filed value of ResourceTypeDataExt object<br>
*/
  public void setRscDeviceInd(byte aRscDeviceInd){
    rscDeviceInd = aRscDeviceInd;
  }
/**
* This function set aRscDbFormat as rscDbFormat filed value of ResourceTypeDataExt object<br>
*/
  public void setRscDbFormat(String aRscDbFormat){
    rscDbFormat = aRscDbFormat;
  }
/**
* This function set aResourceMinLength as resourceMinLength filed value of ResourceTypeDataExt object<br>
*/
  public void setResourceMinLength(int aResourceMinLength){
    resourceMinLength = aResourceMinLength;
  }
/**
* This function set aRscSeqId as rscSeqId filed value of ResourceTypeDataExt object<br>
*/
  public void setRscSeqId(int aRscSeqId){
    rscSeqId = aRscSeqId;
  }
////////////////////////////////////////////////
// Traditional methods Section
////////////////////////////////////////////////
/**
* This method checks if this ResourceTypeDataExt object and ItemData(entityData) objects are equal<br>
*/
  public boolean equals(Object itemData){
    // The instanceof test also returns false for null, so the casts below cannot fail.
    if( ! (itemData instanceof ResourceTypeDataExt) )
      return false;
    // Superclass fields are compared first and && stops at the first difference; string fields go
    // through their domain equal methods while the byte and int fields use ==.
    return super.equals(itemData) &&
           DOMAINrmresdesc.equal(((ResourceTypeDataExt)itemData).rscDescription, rscDescription) &&
           rscScope == ((ResourceTypeDataExt)itemData).rscScope &&
           rscDeviceInd == ((ResourceTypeDataExt)itemData).rscDeviceInd &&
           DOMAINrmid.equal(((ResourceTypeDataExt)itemData).rscDbFormat, rscDbFormat) &&
           resourceMinLength == ((ResourceTypeDataExt)itemData).resourceMinLength &&
           rscSeqId == ((ResourceTypeDataExt)itemData).rscSeqId;
  }
/**
* This method checks if all fields of this ResourceTypeDataExt object are valid according to DOMAINs<br>
* If not valid, InvalidDataException is thrown<br>
*/
  public void checkData() throws InvalidDataException{
    // If the superclass check throws, none of the added fields below are examined.
    super.checkData();
    // Created lazily on the first failure, so null at the end means every checked field passed.
    // All failures are gathered before one exception is thrown, e.g. a bad rscScope and a bad
    // rscSeqId give one exception whose set holds both names.
    HashSet errFields = null;
    // Values the domain treats as null skip validation entirely, so an unset field never lands in
    // the error set.
    if( ! DOMAINrmresdesc.isNull(rscDescription) ){
      try {
        DOMAINrmresdesc.checkValue(rscDescription);
      }catch(InvalidValueException _ive) {
        if( errFields == null )
          errFields = new HashSet();
        errFields.add("rscDescription");
      }
    }
    if( ! DOMAINrmresscp.isNull(rscScope) ){
      try {
        DOMAINrmresscp.checkValue(rscScope);
      }catch(InvalidValueException _ive) {
        if( errFields == null )
          errFields = new HashSet();
        errFields.add("rscScope");
      }
    }
    if( ! DOMAINyesnoind.isNull(rscDeviceInd) ){
      try {
        DOMAINyesnoind.checkValue(rscDeviceInd);
      }catch(InvalidValueException _ive) {
        if( errFields == null )
          errFields = new HashSet();
        errFields.add("rscDeviceInd");
      }
    }
    if( ! DOMAINrmid.isNull(rscDbFormat) ){
      try {
        DOMAINrmid.checkValue(rscDbFormat);
      }catch(InvalidValueException _ive) {
        if( errFields == null )
          errFields = new HashSet();
        errFields.add("rscDbFormat");
      }
    }
    // Checked only against its own domain; no comparison with resourceMaxLength is made here.
    if( ! DOMAINentseqno.isNull(resourceMinLength) ){
      try {
        DOMAINentseqno.checkValue(resourceMinLength);
      }catch(InvalidValueException _ive) {
        if( errFields == null )
          errFields = new HashSet();
        errFields.add("resourceMinLength");
      }
    }
    if( ! DOMAINentseqno.isNull(rscSeqId) ){
      try {
        DOMAINentseqno.checkValue(rscSeqId);
      }catch(InvalidValueException _ive) {
        if( errFields == null )
          errFields = new HashSet();
        errFields.add("rscSeqId");
      }
    }
    if( errFields != null )
      throw new InvalidDataException(errFields);
  }
/**
* This method returns all field of this ResourceTypeDataExt object<br>
*/
  public String toServerString(){
    // Only the six added fields appear, each as a bracketed name=value entry followed by a newline
    // except the last, which ends the string; inherited fields are not included.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("[rscDescription=" + DOMAINrmresdesc.toString(rscDescription)+ "]\n");
    stringBuffer.append("[rscScope=" + DOMAINrmresscp.toString(rscScope)+ "]\n");
    stringBuffer.append("[rscDeviceInd=" + DOMAINyesnoind.toString(rscDeviceInd)+ "]\n");
    stringBuffer.append("[rscDbFormat=" + DOMAINrmid.toString(rscDbFormat)+ "]\n");
    stringBuffer.append("[resourceMinLength=" + DOMAINentseqno.toString(resourceMinLength)+ "]\n");
    stringBuffer.append("[rscSeqId=" + DOMAINentseqno.toString(rscSeqId)+ "]");
    return stringBuffer.toString();
  }
////////////////////////////////////////////////
// Reflection functions section
////////////////////////////////////////////////
/**
* This method checks if this ResourceTypeDataExt object includes fieldName<br>
*/
  public boolean isExist(String fieldName) {
    // Answers from indexMap alone, so it is true for inherited names such as "ApplicationId" too
    // and false for the lower-camel names used in checkData.
    return indexMap.containsKey(fieldName);
  }
/**
* This method returns the field identifed by fieldIndex<br>
* If fieldIndex is not valid FieldNotFoundException isthrown<br>
*/
  public Object getData(int fieldIndex) throws FieldNotFoundException {
    // Every value comes back as a String made by its domain's toString from the field's getter, so
    // inherited fields such as applicationId are read through the superclass getters and any
    // getter override is honored.
    switch(fieldIndex) {
      case FI_RSC_SCOPE:
        return DOMAINrmresscp.toString(getRscScope());
      case FI_APPLICATION_ID:
        return DOMAINapplid.toString(getApplicationId());
      case FI_RSC_DISPLAY_FORMAT:
        return DOMAINrmresformat.toString(getRscDisplayFormat());
      case FI_RSC_DB_FORMAT:
        return DOMAINrmid.toString(getRscDbFormat());
      case FI_RSC_DEVICE_IND:
        return DOMAINyesnoind.toString(getRscDeviceInd());
      case FI_RESOURCE_MAX_LENGTH:
        return DOMAINentseqno.toString(getResourceMaxLength());
      case FI_SYS_CREATION_DATE:
        return DOMAINdatetimex.toString(getSysCreationDate());
      case FI_SYS_UPDATE_DATE:
        return DOMAINdatetimex.toString(getSysUpdateDate());
      case FI_RSC_TYPE:
        return DOMAINrmrctp.toString(getRscType());
      case FI_DL_UPDATE_DTAMP:
        return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
      case FI_RSC_SEQ_ID:
        return DOMAINentseqno.toString(getRscSeqId());
      case FI_OPERATOR_ID:
        return DOMAINoperid.toString(getOperatorId());
      case FI_RESOURCE_MIN_LENGTH:
        return DOMAINentseqno.toString(getResourceMinLength());
      case FI_DL_SERVICE_CODE:
        return DOMAINdlsrvcd.toString(getDlServiceCode());
      case FI_RSC_DESCRIPTION:
        return DOMAINrmresdesc.toString(getRscDescription());
      case FI_RSC_EXP_DATE:
        return DOMAINdate.toString(getRscExpDate());
    }
    // Reached only when no case matched, e.g. getData(99) or getData(116) throws with the index
    // text "99" or "116".
    throw new FieldNotFoundException(String.valueOf(fieldIndex));
  }

/**
* This method returns the field identifed by fieldName<br>
* If fieldName is not found in this ResourceTypeDataExt object, FieldNotFoundException isthrown<br>
*/
  public Object getData(String fieldName) throws FieldNotFoundException {
    // Resolves the name to its index and delegates, so "RscSeqId" becomes 110 and returns
    // DOMAINentseqno.toString(getRscSeqId()); an unknown name throws with the name itself as the
    // argument.
    if( indexMap.containsKey(fieldName) ){
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }else
      throw new FieldNotFoundException(fieldName);
  }
/**
* This method sets fieldValue (as Object) to field identifed by fieldIndex<br>
* If fieldIndex is not valid FieldNotFoundException isthrown<br>
* If fieldValue is wrong for this field type InvalidValueException isthrown<br>
*/
  public void setData(int fieldIndex, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    // fieldValue must be a String or the cast throws ClassCastException. Parse runs before the
    // setter, so if parsing throws the field keeps its old value.
    switch(fieldIndex) {
      case FI_RSC_SCOPE:
        // Each case must keep the same index-to-field pairing as getData, or a value read and
        // written back lands in a different field.
        setRscScope(DOMAINrmresscp.parse((String)fieldValue));
        break;
      case FI_APPLICATION_ID:
        setApplicationId(DOMAINapplid.parse((String)fieldValue));
        break;
      case FI_RSC_DISPLAY_FORMAT:
        setRscDisplayFormat(DOMAINrmresformat.parse((String)fieldValue));
        break;
      case FI_RSC_DB_FORMAT:
        setRscDbFormat(DOMAINrmid.parse((String)fieldValue));
        break;
      case FI_RSC_DEVICE_IND:
        setRscDeviceInd(DOMAINyesnoind.parse((String)fieldValue));
        break;
      case FI_RESOURCE_MAX_LENGTH:
        setResourceMaxLength(DOMAINentseqno.parse((String)fieldValue));
        break;
      // Both system dates parse through DOMAINdatetimex while rscExpDate uses DOMAINdate, so the
      // text each accepts is set by a different domain.
      case FI_SYS_CREATION_DATE:
        setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
        break;
      case FI_SYS_UPDATE_DATE:
        setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
        break;
      case FI_RSC_TYPE:
        setRscType(DOMAINrmrctp.parse((String)fieldValue));
        break;
      case FI_DL_UPDATE_DTAMP:
        setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
        break;
      case FI_RSC_SEQ_ID:
        setRscSeqId(DOMAINentseqno.parse((String)fieldValue));
        break;
      case FI_OPERATOR_ID:
        setOperatorId(DOMAINoperid.parse((String)fieldValue));
        break;
      case FI_RESOURCE_MIN_LENGTH:
        setResourceMinLength(DOMAINentseqno.parse((String)fieldValue));
        break;
      case FI_DL_SERVICE_CODE:
        setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
        break;
      case FI_RSC_DESCRIPTION:
        setRscDescription(DOMAINrmresdesc.parse((String)fieldValue));
        break;
      case FI_RSC_EXP_DATE:
        setRscExpDate(DOMAINdate.parse((String)fieldValue));
        break;
      // Unknown indexes throw before fieldValue is cast, so a bad index is reported as
      // FieldNotFoundException even when the value is not a String.
      default:
        throw new FieldNotFoundException(String.valueOf(fieldIndex));
    }
  }
/**
* This method sets fieldValue (as Object) to field identifed by fieldName<br>
* If fieldName is not found in this ResourceTypeDataExt object, FieldNotFoundException isthrown<br>
* If fieldValue is wrong for this field type InvalidValueException isthrown<br>
*/
  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    // The name is checked before any cast or parse, so an unknown name fails without touching
    // fieldValue; a known name follows the same path as setData by index.
    if( indexMap.containsKey(fieldName) ){
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(),fieldValue);
    }else
      throw new FieldNotFoundException(fieldName);
  }
}
