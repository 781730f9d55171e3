/*
 * Extends ActvParamsData with access by field name or number to seventeen fields, and with array
 * fields whose elements are the extended HashTableDataExt and PropertyDetailsDataExt types. A
 * static map filled in the class initializer turns names into numbers. The name-based getData and
 * setData look a name up there and delegate to the number-based switches. Those switches convert
 * scalar fields through the domain classes' toString and parse and pass the two array fields
 * through as they are. init and init(obj) install or deep-copy the arrays as extended types, which
 * the Ext getters rely on.
 */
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
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.domains.DOMAINrmdisptyp;
import mellano.rm3g.domains.DOMAINrmparamlen;
import mellano.rm3g.domains.DOMAINrmparamscp;
import mellano.rm3g.domains.DOMAINrmparamval;
import mellano.rm3g.domains.DOMAINrmpropval;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.HashTableData;
import mellano.rm3g.interfaces.datatypes.PropertyDetailsData;
import mellano.rm3g.internaldatatypes.interfaces.ActvParamsDataInt;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ActvParamsDataExt extends ActvParamsData implements ActvParamsDataInt
{
  /**
   * Static and shared; the static block maps each of the 17 FN_ names to its FI_ number, and any
   * other name counts as unknown.
   */
  protected static HashMap indexMap = new HashMap();
  // Field 100 - fixed
  public static final int FI_APPLICATION_ID = 100;
  // Field 101 - fixed
  public static final int FI_LENGTH = 101;
  // Field 102 - fixed
  public static final int FI_RPTP_IMPL_CLASS = 102;
  // Field 103 - fixed
  public static final int FI_TABLE_VALUE = 103;
  // Field 104 - fixed
  public static final int FI_PARAM_PROPERTIES = 104;
  // Field 105 - fixed
  public static final int FI_PARAM_QUERY_PROPERTIES = 105;
  // Field 106 - fixed
  public static final int FI_DISPLAY_TYPE = 106;
  // Field 107 - fixed
  public static final int FI_SYS_CREATION_DATE = 107;
  // Field 108 - fixed
  public static final int FI_SYS_UPDATE_DATE = 108;
  // Field 109 - fixed
  public static final int FI_DL_UPDATE_DTAMP = 109;
  // Field 110 - fixed
  public static final int FI_OPERATOR_ID = 110;
  // Field 111 - fixed
  public static final int FI_DFLT_VALUE = 111;
  // Field 112 - fixed
  public static final int FI_DL_SERVICE_CODE = 112;
  // Field 113 - fixed
  public static final int FI_PARAM_TYPE_ID = 113;
  // Field 114 - fixed
  public static final int FI_SCOPE = 114;
  // Field 115 - fixed
  public static final int FI_MANDATORY_IND = 115;
  // Field 116 - fixed
  public static final int FI_PARAM_DESCRIPTION = 116;
  // Field names - fixed
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_LENGTH = "Length";
  protected static final String FN_RPTP_IMPL_CLASS = "RptpImplClass";
  protected static final String FN_TABLE_VALUE = "TableValue";
  protected static final String FN_PARAM_PROPERTIES = "ParamProperties";
  protected static final String FN_PARAM_QUERY_PROPERTIES = "ParamQueryProperties";
  protected static final String FN_DISPLAY_TYPE = "DisplayType";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_DFLT_VALUE = "DfltValue";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
  protected static final String FN_PARAM_TYPE_ID = "ParamTypeId";
  protected static final String FN_SCOPE = "Scope";
  protected static final String FN_MANDATORY_IND = "MandatoryInd";
  protected static final String FN_PARAM_DESCRIPTION = "ParamDescription";

  public ActvParamsDataExt()
  {
  }

  /**
   * Only the superclass copy runs here; this class declares no fields of its own to copy.
   */
  public ActvParamsDataExt(ActvParamsData obj)
  {
    super(obj);
    if (obj instanceof ActvParamsDataExt)
    {
    }
  }

  /**
   * After this runs, getTableValueExt and getParamPropertiesExt return empty arrays instead of
   * failing their casts.
   */
  public void init()
  {
    // Array fields start out with the extended element types
    setTableValue(new HashTableDataExt[0]);
    setParamProperties(new PropertyDetailsDataExt[0]);
  }

  /**
   * Each non-null source element is wrapped in a new extended copy, so this instance owns its
   * elements; null slots stay null, and a null source array makes the field null. The target array
   * is reused when already sized like obj's and reallocated otherwise. For example, an existing
   * 2-slot table array and a 4-slot source give a new 4-slot HashTableDataExt array filled from
   * the source.
   */
  public void init(ActvParamsData obj)
  {
    // Deep-copy the array fields into extended element types
    if (obj.getTableValue() == null) {
      setTableValue(null);
    }
    else {
      if (getTableValue() == null) { 
        setTableValue(new HashTableDataExt[obj.getTableValue().length]); 
      }
      else if (getTableValue().length != obj.getTableValue().length) {
        setTableValue(new HashTableDataExt[obj.getTableValue().length]); 
      }
      for (int i=0; i < obj.getTableValue().length; i++)
                  getTableValue()[i] = (obj.getTableValue()[i] == null)? null: new HashTableDataExt(obj.getTableValue()[i]); 
    }
    if (obj.getParamProperties() == null) {
      setParamProperties(null);
    }
    else {
      if (getParamProperties() == null) { 
        setParamProperties(new PropertyDetailsDataExt[obj.getParamProperties().length]); 
      }
      else if (getParamProperties().length != obj.getParamProperties().length) {
        setParamProperties(new PropertyDetailsDataExt[obj.getParamProperties().length]); 
      }
      for (int i=0; i < obj.getParamProperties().length; i++)
                  getParamProperties()[i] = (obj.getParamProperties()[i] == null)? null: new PropertyDetailsDataExt(obj.getParamProperties()[i]); 
    }
  }

  public void copyData(ActvParamsData obj)
  {
    super.copyData(obj);
    if (obj instanceof ActvParamsDataExt)
    {
    }
  }

  /**
   * Hands obj to the superclass copyData that takes a BasicData; obj must be a BasicData or the
   * cast throws ClassCastException.
   */
  public void copyServerData(BasicDataInt obj)
  {
    super.copyData((BasicData)obj);
  }

  public BasicData cloneMe()
  {
    return new ActvParamsDataExt(this);
  }

  /**
   * Returns the stored array, not a copy, so writing its slots changes this instance.
   */
  public HashTableData[] getTableValue()
  {
    return tableValue;
  }

  /**
   * The cast succeeds only when the array was created as HashTableDataExt[], as init does and
   * init(obj) does when it allocates. A plain HashTableData[] stored through setTableValue or
   * setData makes it throw ClassCastException; a null array comes back as null.
   */
  public HashTableDataExt[] getTableValueExt()
  {
    return (HashTableDataExt[])getTableValue();
  }

  /**
   * Same rule as getTableValueExt, applied to the PropertyDetailsDataExt[] array.
   */
  public PropertyDetailsDataExt[] getParamPropertiesExt()
  {
    return (PropertyDetailsDataExt[])getParamProperties();
  }

  public void setRptpImplClass(String obj)
  {
    rptpImplClass = obj;
  }

  /**
   * Stores the caller's array with no copy, so the caller and this instance share it.
   */
  public void setTableValue(HashTableData[] obj)
  {
    tableValue = obj;
  }

  public void setParamTypeId(int obj)
  {
    paramTypeId = obj;
  }

  /**
   * Validation comes entirely from ActvParamsData.checkData; this class adds no checks of its own.
   */
  public void checkData() throws InvalidDataException
  {
    super.checkData();
    HashSet errFields = null;

    if (errFields != null)
    {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * For example, "Scope" maps to 114 and returns getScope() formatted by DOMAINrmparamscp; an
   * unknown name throws FieldNotFoundException.
   */
  public Object getData(String fieldName) throws FieldNotFoundException
  {
    if (indexMap.containsKey(fieldName))
    {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }
    else
    {
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Scalar fields come back as strings formatted by their domain class, while the two array fields
   * come back as the stored arrays themselves. For example, 113 returns getParamTypeId() formatted
   * by DOMAINentseqno.
   */
  public Object getData(int fieldNumber) throws FieldNotFoundException
  {
    switch(fieldNumber)
    {
    case FI_APPLICATION_ID:
      return DOMAINapplid.toString(getApplicationId());
    case FI_LENGTH:
      return DOMAINrmparamlen.toString(getLength());
    case FI_RPTP_IMPL_CLASS:
      return DOMAINrmclassnm.toString(getRptpImplClass());
    case FI_TABLE_VALUE:
      return getTableValue();
    case FI_PARAM_PROPERTIES:
      return getParamProperties();
    case FI_PARAM_QUERY_PROPERTIES:
      return DOMAINrmpropval.toString(getParamQueryProperties());
    case FI_DISPLAY_TYPE:
      return DOMAINrmdisptyp.toString(getDisplayType());
    case FI_SYS_CREATION_DATE:
      return DOMAINdatetimex.toString(getSysCreationDate());
    case FI_SYS_UPDATE_DATE:
      return DOMAINdatetimex.toString(getSysUpdateDate());
    case FI_DL_UPDATE_DTAMP:
      return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
    case FI_OPERATOR_ID:
      return DOMAINoperid.toString(getOperatorId());
    case FI_DFLT_VALUE:
      return DOMAINrmparamval.toString(getDfltValue());
    case FI_DL_SERVICE_CODE:
      return DOMAINdlsrvcd.toString(getDlServiceCode());
    case FI_PARAM_TYPE_ID:
      return DOMAINentseqno.toString(getParamTypeId());
    case FI_SCOPE:
      return DOMAINrmparamscp.toString(getScope());
    case FI_MANDATORY_IND:
      return DOMAINyesnoind.toString(getMandatoryInd());
    case FI_PARAM_DESCRIPTION:
      return DOMAINrmresdesc.toString(getParamDescription());
    default:
      throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }

  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
  {
    if (indexMap.containsKey(fieldName))
    {
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
    }
    else
    {
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * Scalar cases need a String, which the field's domain parses before the setter runs, so a parse
   * failure leaves the field unchanged. The array cases need a HashTableData[] or
   * PropertyDetailsData[] and store it directly, with no extended copy.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
  {
    switch(fieldNumber)
    {
    case FI_APPLICATION_ID:
      setApplicationId(DOMAINapplid.parse((String)fieldValue));
      break;
    case FI_LENGTH:
      setLength(DOMAINrmparamlen.parse((String)fieldValue));
      break;
    case FI_RPTP_IMPL_CLASS:
      setRptpImplClass(DOMAINrmclassnm.parse((String)fieldValue));
      break;
    case FI_TABLE_VALUE:
      // Unless the array passed in is a HashTableDataExt[], getTableValueExt throws
      // ClassCastException afterwards.
      setTableValue((HashTableData[])fieldValue);
      break;
    case FI_PARAM_PROPERTIES:
      // The same applies to getParamPropertiesExt unless the array is a PropertyDetailsDataExt[].
      setParamProperties((PropertyDetailsData[])fieldValue);
      break;
    case FI_PARAM_QUERY_PROPERTIES:
      setParamQueryProperties(DOMAINrmpropval.parse((String)fieldValue));
      break;
    case FI_DISPLAY_TYPE:
      setDisplayType(DOMAINrmdisptyp.parse((String)fieldValue));
      break;
    case FI_SYS_CREATION_DATE:
      setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
      break;
    case FI_SYS_UPDATE_DATE:
      setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
      break;
    case FI_DL_UPDATE_DTAMP:
      setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
      break;
    case FI_OPERATOR_ID:
      setOperatorId(DOMAINoperid.parse((String)fieldValue));
      break;
    case FI_DFLT_VALUE:
      setDfltValue(DOMAINrmparamval.parse((String)fieldValue));
      break;
    case FI_DL_SERVICE_CODE:
      setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
      break;
    case FI_PARAM_TYPE_ID:
      setParamTypeId(DOMAINentseqno.parse((String)fieldValue));
      break;
    case FI_SCOPE:
      setScope(DOMAINrmparamscp.parse((String)fieldValue));
      break;
    case FI_MANDATORY_IND:
      setMandatoryInd(DOMAINyesnoind.parse((String)fieldValue));
      break;
    case FI_PARAM_DESCRIPTION:
      setParamDescription(DOMAINrmresdesc.parse((String)fieldValue));
      break;
    default:
      throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }

  public boolean isExist(String fieldName)
  {
    return indexMap.containsKey(fieldName);
  }

  /**
   * Runs once when the class loads, so every name-based call sees all 17 entries.
   */
  static
  {
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_LENGTH, new Integer(FI_LENGTH));
    indexMap.put(FN_RPTP_IMPL_CLASS, new Integer(FI_RPTP_IMPL_CLASS));
    indexMap.put(FN_TABLE_VALUE, new Integer(FI_TABLE_VALUE));
    indexMap.put(FN_PARAM_PROPERTIES, new Integer(FI_PARAM_PROPERTIES));
    indexMap.put(FN_PARAM_QUERY_PROPERTIES, new Integer(FI_PARAM_QUERY_PROPERTIES));
    indexMap.put(FN_DISPLAY_TYPE, new Integer(FI_DISPLAY_TYPE));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DFLT_VALUE, new Integer(FI_DFLT_VALUE));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_PARAM_TYPE_ID, new Integer(FI_PARAM_TYPE_ID));
    indexMap.put(FN_SCOPE, new Integer(FI_SCOPE));
    indexMap.put(FN_MANDATORY_IND, new Integer(FI_MANDATORY_IND));
    indexMap.put(FN_PARAM_DESCRIPTION, new Integer(FI_PARAM_DESCRIPTION));
  }

}
