/*
 * Extends the bulk-package criteria data type with access to its fields by name or by number, and
 * with copying of its resource-attribute array into AttributesDataExt elements. Each of the
 * fourteen fields has a string name and a number from 100 to 113. The static indexMap, filled once
 * when the class loads, turns a name into its number. getData and setData by number switch on that
 * number, converting scalar fields to and from strings through DOMAIN helper classes while the two
 * array fields pass through unchanged. getRscAttributesExt only works on an array created as
 * AttributesDataExt[], such as the one init() creates.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesCriteriaData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CreateBulkPackagesCriteriaDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class CreateBulkPackagesCriteriaDataExt extends CreateBulkPackagesCriteriaData implements CreateBulkPackagesCriteriaDataInt
{
  /**
   * Shared by all instances and filled by the static block at the end of the class. Static
   * initializers run in textual order, so this map exists before that block adds to it. Keys are
   * case-sensitive, so "catvalue" is not found while "CatValue" maps to 102.
   */
  protected static HashMap indexMap = new HashMap();
  /**
   * Each number from 100 to 113 must match a case in getData(int), a case in setData(int, Object)
   * and an entry in the static block, or lookups by name or number throw FieldNotFoundException.
   */
  public static final int FI_APPLICATION_ID = 100;
  public static final int FI_RSC_TYPE_FOR_VALUE = 101;
  public static final int FI_CAT_VALUE = 102;
  public static final int FI_RSC_QUANTITY = 103;
  public static final int FI_FIRST_RSC_VALUE = 104;
  public static final int FI_SYS_CREATION_DATE = 105;
  public static final int FI_RSC_VALUES = 106;
  public static final int FI_SYS_UPDATE_DATE = 107;
  public static final int FI_RSC_ATTRIBUTES = 108;
  public static final int FI_RSC_TYPE = 109;
  public static final int FI_DL_UPDATE_DTAMP = 110;
  public static final int FI_SPECIAL_CRITERIA_IND = 111;
  public static final int FI_OPERATOR_ID = 112;
  public static final int FI_DL_SERVICE_CODE = 113;
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_RSC_TYPE_FOR_VALUE = "RscTypeForValue";
  protected static final String FN_CAT_VALUE = "CatValue";
  protected static final String FN_RSC_QUANTITY = "RscQuantity";
  protected static final String FN_FIRST_RSC_VALUE = "FirstRscValue";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_RSC_VALUES = "RscValues";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_RSC_ATTRIBUTES = "RscAttributes";
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_SPECIAL_CRITERIA_IND = "SpecialCriteriaInd";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

  public CreateBulkPackagesCriteriaDataExt()
  {
  }

  /**
   * All field copying is done by the superclass constructor, and cloneMe relies on this
   * constructor.
   */
  public CreateBulkPackagesCriteriaDataExt(CreateBulkPackagesCriteriaData packCriter)
  {
    super(packCriter);

    if ((packCriter instanceof CreateBulkPackagesCriteriaDataExt));
  }

  /**
   * Gives a fresh object an empty attribute array rather than null, created as AttributesDataExt[]
   * so getRscAttributesExt can cast it and loops over it run zero times.
   */
  public void init()
  {
    setRscAttributes(new AttributesDataExt[0]);
  }

  /**
   * Makes the attribute array mirror the source's. A null source array makes ours null; otherwise
   * each element is wrapped in a new AttributesDataExt and null elements stay null.
   */
  public void init(CreateBulkPackagesCriteriaData dbBulkPackCriter)
  {
    if (dbBulkPackCriter.getRscAttributes() == null)
    {
      setRscAttributes(null);
    }
    else
    {
      // The held array is reused only when its length equals the source's, and a reused array
      // keeps its runtime type. Example: held length 3 and source length 5 gives a new array of 5;
      // if both are 3, the held array is kept and every slot is overwritten, so no stale entry
      // survives.
      if (getRscAttributes() == null)
        setRscAttributes(new AttributesDataExt[dbBulkPackCriter.getRscAttributes().length]);
      else if (getRscAttributes().length != dbBulkPackCriter.getRscAttributes().length) {
        setRscAttributes(new AttributesDataExt[dbBulkPackCriter.getRscAttributes().length]);
      }
      for (int k = 0; k < dbBulkPackCriter.getRscAttributes().length; k++)
      {
        // The copies are written into the array the getter returns, not passed through a setter.
        getRscAttributes()[k] = (dbBulkPackCriter.getRscAttributes()[k] == null ? null : new AttributesDataExt(dbBulkPackCriter.getRscAttributes()[k]));
      }
    }
  }

  public void copyData(CreateBulkPackagesCriteriaData dBulkPackCriter)
  {
    super.copyData(dBulkPackCriter);

    if ((dBulkPackCriter instanceof CreateBulkPackagesCriteriaDataExt));
  }

  /**
   * The argument must be a BasicData at runtime or the cast throws ClassCastException. The cast
   * selects the copyData overload taking BasicData, not this class's copyData.
   */
  public void copyServerData(BasicDataInt dBulkPackCriterInt)
  {
    super.copyData((BasicData)dBulkPackCriterInt);
  }

  /**
   * The clone's runtime type is this Ext class, and it is only as deep as the superclass copy
   * constructor makes it.
   */
  public BasicData cloneMe()
  {
    return new CreateBulkPackagesCriteriaDataExt(this);
  }

  /**
   * The cast succeeds only when the held array is null or was created as AttributesDataExt[]. An
   * array created as AttributesData[] throws ClassCastException even if every element is an
   * AttributesDataExt.
   */
  public AttributesDataExt[] getRscAttributesExt()
  {
    return (AttributesDataExt[])getRscAttributes();
  }

  public void checkData() throws InvalidDataException
  {
    super.checkData();
    HashSet errFields = null;

    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
   * Example: "CatValue" maps to 102, which returns DOMAINrmcatval.toString(getCatValue()). An
   * unknown name throws FieldNotFoundException carrying that name.
   */
  public Object getData(String fieldName) throws FieldNotFoundException
  {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }

    throw new FieldNotFoundException(fieldName);
  }

  /**
   * Scalar fields come back as strings formed by their DOMAIN class, while RscValues and
   * RscAttributes are returned as the arrays themselves. A number such as 99 falls out of the
   * switch and throws FieldNotFoundException with "99".
   */
  public Object getData(int fieldNumber) throws FieldNotFoundException
  {
    switch (fieldNumber) { case FI_APPLICATION_ID:
      return DOMAINapplid.toString(getApplicationId());
    case FI_RSC_TYPE_FOR_VALUE:
      return DOMAINrmrctp.toString(getRscTypeForValue());
    case FI_CAT_VALUE:
      return DOMAINrmcatval.toString(getCatValue());
    case FI_RSC_QUANTITY:
      return DOMAINrmrsrqty.toString(getRscQuantity());
    case FI_FIRST_RSC_VALUE:
      return DOMAINrmid.toString(getFirstRscValue());
    case FI_SYS_CREATION_DATE:
      return DOMAINdatetimex.toString(getSysCreationDate());
    case FI_RSC_VALUES:
      return getRscValues();
    case FI_SYS_UPDATE_DATE:
      return DOMAINdatetimex.toString(getSysUpdateDate());
    case FI_RSC_ATTRIBUTES:
      return getRscAttributes();
    case FI_RSC_TYPE:
      return DOMAINrmrctp.toString(getRscType());
    case FI_DL_UPDATE_DTAMP:
      return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
    case FI_SPECIAL_CRITERIA_IND:
      return DOMAINyesnoind.toString(getSpecialCriteriaInd());
    case FI_OPERATOR_ID:
      return DOMAINoperid.toString(getOperatorId());
    case FI_DL_SERVICE_CODE:
      return DOMAINdlsrvcd.toString(getDlServiceCode());
    }

    throw new FieldNotFoundException(String.valueOf(fieldNumber));
  }

  public void setData(String fieldName, Object val) throws FieldNotFoundException, InvalidValueException
  {
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(), val);
    } else {
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * val must be a String for every scalar field, a String[] for RscValues and an AttributesData[]
   * for RscAttributes. Any other type throws ClassCastException before a setter runs.
   */
  public void setData(int fieldNumber, Object val) throws FieldNotFoundException, InvalidValueException
  {
    switch (fieldNumber) { case FI_APPLICATION_ID:
      setApplicationId(DOMAINapplid.parse((String)val));
      break;
    case FI_RSC_TYPE_FOR_VALUE:
      setRscTypeForValue(DOMAINrmrctp.parse((String)val));
      break;
    case FI_CAT_VALUE:
      setCatValue(DOMAINrmcatval.parse((String)val));
      break;
    case FI_RSC_QUANTITY:
      setRscQuantity(DOMAINrmrsrqty.parse((String)val));
      break;
    case FI_FIRST_RSC_VALUE:
      setFirstRscValue(DOMAINrmid.parse((String)val));
      break;
    case FI_SYS_CREATION_DATE:
      setSysCreationDate(DOMAINdatetimex.parse((String)val));
      break;
    case FI_RSC_VALUES:
      setRscValues((String[])val);
      break;
    case FI_SYS_UPDATE_DATE:
      setSysUpdateDate(DOMAINdatetimex.parse((String)val));
      break;
    case FI_RSC_ATTRIBUTES:
      setRscAttributes((AttributesData[])val);
      break;
    case FI_RSC_TYPE:
      setRscType(DOMAINrmrctp.parse((String)val));
      break;
    case FI_DL_UPDATE_DTAMP:
      setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)val));
      break;
    case FI_SPECIAL_CRITERIA_IND:
      setSpecialCriteriaInd(DOMAINyesnoind.parse((String)val));
      break;
    case FI_OPERATOR_ID:
      setOperatorId(DOMAINoperid.parse((String)val));
      break;
    case FI_DL_SERVICE_CODE:
      setDlServiceCode(DOMAINdlsrvcd.parse((String)val));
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
   * Runs once at class load, after indexMap above has been created, so every instance sees the
   * same fourteen entries.
   */
  static
  {
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_RSC_TYPE_FOR_VALUE, new Integer(FI_RSC_TYPE_FOR_VALUE));
    indexMap.put(FN_CAT_VALUE, new Integer(FI_CAT_VALUE));
    indexMap.put(FN_RSC_QUANTITY, new Integer(FI_RSC_QUANTITY));
    indexMap.put(FN_FIRST_RSC_VALUE, new Integer(FI_FIRST_RSC_VALUE));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_RSC_VALUES, new Integer(FI_RSC_VALUES));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_RSC_ATTRIBUTES, new Integer(FI_RSC_ATTRIBUTES));
    indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_SPECIAL_CRITERIA_IND, new Integer(FI_SPECIAL_CRITERIA_IND));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
  }
}
