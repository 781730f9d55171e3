/*
 * Extends the bulk-package data type with access to its fields by name or by number, and with
 * copying of its four nested arrays: package values, resource criteria, sub-package criteria and
 * package attributes. A static indexMap, filled when the class loads, maps each of the fourteen
 * field names to a number from 100 to 113. getData and setData by number convert scalar fields to
 * and from strings through DOMAIN classes, while the four arrays pass through as they are.
 * init(source) rebuilds each nested array from a source object, wrapping each element in its Ext
 * type. The four Ext getters cast these arrays to Ext array types, so they work on arrays that
 * init() or a fresh allocation in init(source) created.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesCriteriaData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesPckgCriteriaData;
import mellano.rm3g.interfaces.datatypes.PackageIdData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CreateBulkPackagesDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class CreateBulkPackagesDataExt extends CreateBulkPackagesData
  implements CreateBulkPackagesDataInt
{
  /**
   * Static and separate from the same-named map in CreateBulkPackagesCriteriaDataExt. A name
   * always resolves to this class's own number, so the String overloads of getData and setData
   * cannot mix the two numberings.
   */
  protected static HashMap indexMap = new HashMap();
  /**
   * These numbers belong to this class only. SysCreationDate is 103 here but 105 in
   * CreateBulkPackagesCriteriaDataExt, so field numbers must not be passed between the two types.
   */
  public static final int FI_APPLICATION_ID = 100;
  /**
   * Each number from 100 to 113 needs a case in getData(int), a case in setData(int, Object) and
   * an entry in the static block, or lookups throw FieldNotFoundException.
   */
  public static final int FI_PACKAGE_SUB_PCKG_CRITERIAS = 101;
  public static final int FI_QUANTITY = 102;
  public static final int FI_SYS_CREATION_DATE = 103;
  public static final int FI_SYS_UPDATE_DATE = 104;
  public static final int FI_POOL_ID = 105;
  public static final int FI_PCKG_ATTR = 106;
  public static final int FI_DL_UPDATE_DTAMP = 107;
  public static final int FI_OPERATOR_ID = 108;
  public static final int FI_PACKAGE_TYPE = 109;
  public static final int FI_DL_SERVICE_CODE = 110;
  public static final int FI_PACKAGE_VALUES = 111;
  public static final int FI_RSC_TYPE_FOR_ID = 112;
  public static final int FI_PACKAGE_RSC_CRITERIAS = 113;
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_PACKAGE_SUB_PCKG_CRITERIAS = "PackageSubPckgCriterias";
  protected static final String FN_QUANTITY = "Quantity";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_POOL_ID = "PoolId";
  protected static final String FN_PCKG_ATTR = "PckgAttr";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_PACKAGE_TYPE = "PackageType";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
  protected static final String FN_PACKAGE_VALUES = "PackageValues";
  protected static final String FN_RSC_TYPE_FOR_ID = "RscTypeForId";
  protected static final String FN_PACKAGE_RSC_CRITERIAS = "PackageRscCriterias";

  public CreateBulkPackagesDataExt()
  {
  }

  /**
   * This constructor does no copying of its own beyond super(bulkPack). init(source) is the step
   * that wraps nested elements in Ext types.
   */
  public CreateBulkPackagesDataExt(CreateBulkPackagesData bulkPack)
  {
    super(bulkPack);

    if ((bulkPack instanceof CreateBulkPackagesDataExt));
  }

  /**
   * Gives a fresh object four empty arrays rather than nulls, each created as its Ext array type,
   * so the four Ext getters can cast them and loops over them run zero times.
   */
  public void init()
  {
    setPackageValues(new PackageIdDataExt[0]);
    setPackageRscCriterias(new CreateBulkPackagesCriteriaDataExt[0]);
    setPackageSubPckgCriterias(new CreateBulkPackagesPckgCriteriaDataExt[0]);
    setPckgAttr(new AttributesDataExt[0]);
  }

  /**
   * Applies the same rule to each of the four arrays in turn. A null source array gives null. A
   * null held array or a length mismatch gives a new Ext array of the source length, while an
   * equal length reuses the held array. Every slot is then overwritten with a new Ext wrapper, or
   * with null for a null source element. Example: source package values of length 2 with one null
   * element yield a two-slot array holding one PackageIdDataExt and one null.
   */
  public void init(CreateBulkPackagesData dbBulkPack)
  {
    if (dbBulkPack.getPackageValues() == null)
    {
      setPackageValues(null);
    }
    else
    {
      if (getPackageValues() == null)
        setPackageValues(new PackageIdDataExt[dbBulkPack.getPackageValues().length]);
      else if (getPackageValues().length != dbBulkPack.getPackageValues().length) {
        setPackageValues(new PackageIdDataExt[dbBulkPack.getPackageValues().length]);
      }
      for (int k = 0; k < dbBulkPack.getPackageValues().length; k++)
      {
        getPackageValues()[k] = (dbBulkPack.getPackageValues()[k] == null ? null : new PackageIdDataExt(dbBulkPack.getPackageValues()[k]));
      }
    }

    if (dbBulkPack.getPackageRscCriterias() == null)
    {
      setPackageRscCriterias(null);
    }
    else
    {
      // A reused held array keeps its runtime type, so the cast in getPackageRscCriteriasExt
      // depends on how that array was first created.
      if (getPackageRscCriterias() == null)
        setPackageRscCriterias(new CreateBulkPackagesCriteriaDataExt[dbBulkPack.getPackageRscCriterias().length]);
      else if (getPackageRscCriterias().length != dbBulkPack.getPackageRscCriterias().length) {
        setPackageRscCriterias(new CreateBulkPackagesCriteriaDataExt[dbBulkPack.getPackageRscCriterias().length]);
      }
      for (int k = 0; k < dbBulkPack.getPackageRscCriterias().length; k++)
      {
        // Each nested criteria object is wrapped only by the CreateBulkPackagesCriteriaDataExt
        // copy constructor, which calls nothing but its superclass constructor. The nested
        // object's own init(source) is not called here, so its attribute array is not rewrapped.
        getPackageRscCriterias()[k] = (dbBulkPack.getPackageRscCriterias()[k] == null ? null : new CreateBulkPackagesCriteriaDataExt(dbBulkPack.getPackageRscCriterias()[k]));
      }
    }

    if (dbBulkPack.getPackageSubPckgCriterias() == null)
    {
      setPackageSubPckgCriterias(null);
    }
    else
    {
      if (getPackageSubPckgCriterias() == null)
        setPackageSubPckgCriterias(new CreateBulkPackagesPckgCriteriaDataExt[dbBulkPack.getPackageSubPckgCriterias().length]);
      else if (getPackageSubPckgCriterias().length != dbBulkPack.getPackageSubPckgCriterias().length) {
        setPackageSubPckgCriterias(new CreateBulkPackagesPckgCriteriaDataExt[dbBulkPack.getPackageSubPckgCriterias().length]);
      }
      for (int k = 0; k < dbBulkPack.getPackageSubPckgCriterias().length; k++)
      {
        getPackageSubPckgCriterias()[k] = (dbBulkPack.getPackageSubPckgCriterias()[k] == null ? null : new CreateBulkPackagesPckgCriteriaDataExt(dbBulkPack.getPackageSubPckgCriterias()[k]));
      }
    }

    if (dbBulkPack.getPckgAttr() == null)
    {
      setPckgAttr(null);
    }
    else
    {
      if (getPckgAttr() == null)
        setPckgAttr(new AttributesDataExt[dbBulkPack.getPckgAttr().length]);
      else if (getPckgAttr().length != dbBulkPack.getPckgAttr().length) {
        setPckgAttr(new AttributesDataExt[dbBulkPack.getPckgAttr().length]);
      }
      for (int k = 0; k < dbBulkPack.getPckgAttr().length; k++)
      {
        getPckgAttr()[k] = (dbBulkPack.getPckgAttr()[k] == null ? null : new AttributesDataExt(dbBulkPack.getPckgAttr()[k]));
      }
    }
  }

  public void copyData(CreateBulkPackagesData dBulkPack)
  {
    super.copyData(dBulkPack);

    if ((dBulkPack instanceof CreateBulkPackagesDataExt));
  }

  /**
   * The argument must be a BasicData at runtime or the cast throws ClassCastException. The cast
   * selects the copyData overload taking BasicData rather than this class's copyData.
   */
  public void copyServerData(BasicDataInt dBulkPackInt)
  {
    super.copyData((BasicData)dBulkPackInt);
  }

  /**
   * The clone's runtime type is this Ext class, and it is only as deep as the superclass copy
   * constructor makes it.
   */
  public BasicData cloneMe()
  {
    return new CreateBulkPackagesDataExt(this);
  }

  /**
   * This cast and the three below succeed only when the held array is null or was created as the
   * matching Ext array type; otherwise they throw ClassCastException.
   */
  public PackageIdDataExt[] getPackageValuesExt()
  {
    return (PackageIdDataExt[])getPackageValues();
  }

  public CreateBulkPackagesCriteriaDataExt[] getPackageRscCriteriasExt()
  {
    return (CreateBulkPackagesCriteriaDataExt[])getPackageRscCriterias();
  }

  public CreateBulkPackagesPckgCriteriaDataExt[] getPackageSubPckgCriteriasExt()
  {
    return (CreateBulkPackagesPckgCriteriaDataExt[])getPackageSubPckgCriterias();
  }

  public AttributesDataExt[] getPckgAttrExt()
  {
    return (AttributesDataExt[])getPckgAttr();
  }

  public void checkData() throws InvalidDataException
  {
    super.checkData();
    HashSet errFields = null;

    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
   * Example: "Quantity" maps to 102 here and returns DOMAINrmrsrqty.toString(getQuantity()). An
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
   * Scalars come back as strings from their DOMAIN class: PoolId through DOMAINentseqno and
   * PackageType through DOMAINrmname. The four array fields are returned as the arrays themselves.
   * A number outside 100 to 113 throws FieldNotFoundException with that number as text.
   */
  public Object getData(int fieldNumber) throws FieldNotFoundException
  {
    switch (fieldNumber) { case FI_APPLICATION_ID:
      return DOMAINapplid.toString(getApplicationId());
    case FI_PACKAGE_SUB_PCKG_CRITERIAS:
      return getPackageSubPckgCriterias();
    case FI_QUANTITY:
      return DOMAINrmrsrqty.toString(getQuantity());
    case FI_SYS_CREATION_DATE:
      return DOMAINdatetimex.toString(getSysCreationDate());
    case FI_SYS_UPDATE_DATE:
      return DOMAINdatetimex.toString(getSysUpdateDate());
    case FI_POOL_ID:
      return DOMAINentseqno.toString(getPoolId());
    case FI_PCKG_ATTR:
      return getPckgAttr();
    case FI_DL_UPDATE_DTAMP:
      return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
    case FI_OPERATOR_ID:
      return DOMAINoperid.toString(getOperatorId());
    case FI_PACKAGE_TYPE:
      return DOMAINrmname.toString(getPackageType());
    case FI_DL_SERVICE_CODE:
      return DOMAINdlsrvcd.toString(getDlServiceCode());
    case FI_PACKAGE_VALUES:
      return getPackageValues();
    case FI_RSC_TYPE_FOR_ID:
      return DOMAINrmrctp.toString(getRscTypeForId());
    case FI_PACKAGE_RSC_CRITERIAS:
      return getPackageRscCriterias();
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
   * val must be a String for scalar fields, and PackageIdData[], CreateBulkPackagesCriteriaData[],
   * CreateBulkPackagesPckgCriteriaData[] or AttributesData[] for the array fields; a mismatch
   * throws ClassCastException. Arrays go to their setters as given, with no Ext wrapping in this
   * method.
   */
  public void setData(int fieldNumber, Object val) throws FieldNotFoundException, InvalidValueException
  {
    switch (fieldNumber) { case FI_APPLICATION_ID:
      setApplicationId(DOMAINapplid.parse((String)val));
      break;
    case FI_PACKAGE_SUB_PCKG_CRITERIAS:
      setPackageSubPckgCriterias((CreateBulkPackagesPckgCriteriaData[])val);
      break;
    case FI_QUANTITY:
      setQuantity(DOMAINrmrsrqty.parse((String)val));
      break;
    case FI_SYS_CREATION_DATE:
      setSysCreationDate(DOMAINdatetimex.parse((String)val));
      break;
    case FI_SYS_UPDATE_DATE:
      setSysUpdateDate(DOMAINdatetimex.parse((String)val));
      break;
    case FI_POOL_ID:
      setPoolId(DOMAINentseqno.parse((String)val));
      break;
    case FI_PCKG_ATTR:
      setPckgAttr((AttributesData[])val);
      break;
    case FI_DL_UPDATE_DTAMP:
      setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)val));
      break;
    case FI_OPERATOR_ID:
      setOperatorId(DOMAINoperid.parse((String)val));
      break;
    case FI_PACKAGE_TYPE:
      setPackageType(DOMAINrmname.parse((String)val));
      break;
    case FI_DL_SERVICE_CODE:
      setDlServiceCode(DOMAINdlsrvcd.parse((String)val));
      break;
    case FI_PACKAGE_VALUES:
      setPackageValues((PackageIdData[])val);
      break;
    case FI_RSC_TYPE_FOR_ID:
      setRscTypeForId(DOMAINrmrctp.parse((String)val));
      break;
    case FI_PACKAGE_RSC_CRITERIAS:
      setPackageRscCriterias((CreateBulkPackagesCriteriaData[])val);
      break;
    default:
      throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }

  /**
   * Answers only whether the name is a known field of this class, not whether that field holds a
   * value.
   */
  public boolean isExist(String fieldName)
  {
    return indexMap.containsKey(fieldName);
  }

  /**
   * Runs once at class load, after indexMap above has been created, so every instance shares the
   * same fourteen entries.
   */
  static
  {
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_PACKAGE_SUB_PCKG_CRITERIAS, new Integer(FI_PACKAGE_SUB_PCKG_CRITERIAS));
    indexMap.put(FN_QUANTITY, new Integer(FI_QUANTITY));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
    indexMap.put(FN_PCKG_ATTR, new Integer(FI_PCKG_ATTR));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_PACKAGE_TYPE, new Integer(FI_PACKAGE_TYPE));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_PACKAGE_VALUES, new Integer(FI_PACKAGE_VALUES));
    indexMap.put(FN_RSC_TYPE_FOR_ID, new Integer(FI_RSC_TYPE_FOR_ID));
    indexMap.put(FN_PACKAGE_RSC_CRITERIAS, new Integer(FI_PACKAGE_RSC_CRITERIAS));
  }
}
