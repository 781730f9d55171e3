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
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.IsAvailableResourceData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.IsAvailableResourceDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds access by field name and field number on top of IsAvailableResourceData. The FI_ numbers
 * reuse the range of other data types for different fields: 102 is CatAttr here but
 * SysCreationDate in IsAvailablePackageDataExt. A number is therefore only meaningful together
 * with this class.
 */
public class IsAvailableResourceDataExt extends IsAvailableResourceData implements IsAvailableResourceDataInt
{

  /** A hash map for field names */
  protected static HashMap indexMap = new HashMap();

  /** Constants for field names */
  public static final int FI_APPLICATION_ID = 100;
  public static final int FI_ACT_NAME = 101;
  public static final int FI_CAT_ATTR = 102;
  public static final int FI_SYS_CREATION_DATE = 103;
  public static final int FI_RSC_ATTR = 104;
  public static final int FI_RSC_POOL = 105;
  public static final int FI_SYS_UPDATE_DATE = 106;
  public static final int FI_RSC_TYPE = 107;
  public static final int FI_DL_UPDATE_DTAMP = 108;
  public static final int FI_OPERATOR_ID = 109;
  public static final int FI_PARTITION_ID = 110;
  public static final int FI_DL_SERVICE_CODE = 111;
  public static final int FI_POOL_ATTR = 112;
  public static final int FI_RSC_VALUE = 113;

  /** Field Names. To be used in the get/set Data API */
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  protected static final String FN_ACT_NAME = "ActName";
  protected static final String FN_CAT_ATTR = "CatAttr";
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  protected static final String FN_RSC_ATTR = "RscAttr";
  protected static final String FN_RSC_POOL = "RscPool";
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  protected static final String FN_OPERATOR_ID = "OperatorId";
  protected static final String FN_PARTITION_ID = "PartitionId";
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
  protected static final String FN_POOL_ATTR = "PoolAttr";
  protected static final String FN_RSC_VALUE = "RscValue";

  /**
   * Registers every FN_ name against its FI_ number, 100 to 113. A name left out here is rejected
   * by the name-based getData, setData and isExist, even when the numeric switches have a case for
   * it.
   */
  static
  {
    indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    indexMap.put(FN_ACT_NAME, new Integer(FI_ACT_NAME));
    indexMap.put(FN_CAT_ATTR, new Integer(FI_CAT_ATTR));
    indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_RSC_ATTR, new Integer(FI_RSC_ATTR));
    indexMap.put(FN_RSC_POOL, new Integer(FI_RSC_POOL));
    indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
    indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_PARTITION_ID, new Integer(FI_PARTITION_ID));
    indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_POOL_ATTR, new Integer(FI_POOL_ATTR));
    indexMap.put(FN_RSC_VALUE, new Integer(FI_RSC_VALUE));
  }

  /** A constructor with default values */
  public IsAvailableResourceDataExt()
  { }

  /**
  * A constructor with initialization from the given parameter.
  * @param inputParam  The parameter that we copy its data to the created instance.
  */
  public IsAvailableResourceDataExt(IsAvailableResourceData inputParam)
  {
    super(inputParam);
    if (inputParam instanceof IsAvailableResourceDataExt)
    { }
  }

  /**
  * init method.
  * The method should initialize all the data in the instance, according to it's
  * type. This method is used by the presentation layer.
  */
  public void init()
  {
    // Uses empty arrays rather than null for all three attribute lists, so callers can loop over
    // them at once and the Ext getters cast without error. Scalar fields and RscPool keep their
    // current values.
    setRscAttr(new AttributesDataExt[0]);
    setCatAttr(new AttributesDataExt[0]);
    setPoolAttr(new AttributesDataExt[0]);
  }

  /**
  * init method.
  * The method should initialize all the data in the instance, according to it's
  * type. This method is used by the presentation layer. This method does the same as the
  * above init method (without the parameter), but doesn't override any of the given input param
  * data.
  *
  * @param inputParam  The parameter is supposed to contain data that should be preserved.
  */
  public void init(IsAvailableResourceData inputParam)
  {
    // A null attribute array in the input makes this attribute null too.
    if (inputParam.getRscAttr() == null)
    {
      setRscAttr(null);
    }
    else
    {
      // A new array is allocated only when there is none or the length differs. An array of equal
      // length is reused and overwritten slot by slot. For example, current length 4 with input
      // length 1 gives a new array of 1, while 2 and 2 keeps the same array.
      if (getRscAttr() == null)
      {
        setRscAttr(new AttributesDataExt[inputParam.getRscAttr().length]);
      }
      else if (getRscAttr().length != inputParam.getRscAttr().length )
      {
        setRscAttr(new AttributesDataExt[inputParam.getRscAttr().length]);
      }

      for (int i = 0; i < inputParam.getRscAttr().length; i++)
      {
        // Each non-null input element is wrapped in a new AttributesDataExt, so the entries here
        // are never the input's own objects. Null elements stay null.
        getRscAttr()[i] = inputParam.getRscAttr()[i] == null ? null : new AttributesDataExt( inputParam.getRscAttr()[i] );
      }
    }

    // CatAttr goes through the same steps as RscAttr above.
    if (inputParam.getCatAttr() == null)
    {
      setCatAttr(null);
    }
    else
    {
      if (getCatAttr() == null)
      {
        setCatAttr(new AttributesDataExt[inputParam.getCatAttr().length]);
      }
      else if (getCatAttr().length != inputParam.getCatAttr().length )
      {
        setCatAttr(new AttributesDataExt[inputParam.getCatAttr().length]);
      }

      for (int i = 0; i < inputParam.getCatAttr().length; i++)
      {
        getCatAttr()[i] = inputParam.getCatAttr()[i] == null ? null : new AttributesDataExt( inputParam.getCatAttr()[i] );
      }
    }

    // PoolAttr goes through the same steps as RscAttr above.
    if (inputParam.getPoolAttr() == null)
    {
      setPoolAttr(null);
    }
    else
    {
      if (getPoolAttr() == null)
      {
        setPoolAttr(new AttributesDataExt[inputParam.getPoolAttr().length]);
      }
      else if (getPoolAttr().length != inputParam.getPoolAttr().length )
      {
        setPoolAttr(new AttributesDataExt[inputParam.getPoolAttr().length]);
      }

      for (int i = 0; i < inputParam.getPoolAttr().length; i++)
      {
        getPoolAttr()[i] = inputParam.getPoolAttr()[i] == null ? null : new AttributesDataExt( inputParam.getPoolAttr()[i] );
      }
    }
  }

  /**
  * copyData method. The method should copy all its data to the given argument.
  * The method used by the presentation layer.
  * General note: Do not copy any identification data such as type or id - These
  * data fields are already exist in the given argument.
  *
  * @param targetObj  the object to which all the data of the current instance
  *                   is copied.
  */
  public void copyData(IsAvailableResourceData targetObj)
  {
    super.copyData(targetObj);
    if (targetObj instanceof IsAvailableResourceDataExt)
    { }
  }

  /**
  * copyServerData method.
  * The method copies the simple data from the given instance to the current
  * instance. The method should be used by the server layer.
  * General note: Copy the server's fields. Objects should be referenced (rather
  *              then cloned). DO NOT copy any GUI fields.
  *
  * @param targetObj   The object to which all the server data of the current instance
  *                    is copied.
  */
  public void copyServerData( BasicDataInt targetObj)
  {
    // targetObj must be a BasicData, or a ClassCastException is thrown. The superclass copyData
    // does all the copying.
    super.copyData((BasicData)targetObj);
  }

  /**
  * cloneMe method.
  * The method returns a new instance of the current object, and copies all its data
  * to the new instance. This method is used by the presentation layer.
  *
  * @return   A clone of the current instance.
  */
  public BasicData cloneMe()
  {
    // The clone copies exactly what the copy constructor copies, and that constructor hands all
    // copying to the superclass.
    return new IsAvailableResourceDataExt(this);
  }

  /**
  * getRscAttrExt method.
  * The method returns a (strongly) typed Ext instance of the AttributesDataExt[]
  * data type which may be contained in this instance. The method should be used when
  * there is no need for strong type checking (e.g. inner access to Server DO).
  *
  * @return   A typed Ext instance of the related field.
  */
  public AttributesDataExt[] getRscAttrExt()
  {
    // Succeeds only when the stored array's runtime type is AttributesDataExt[]. An array created
    // as AttributesData[], such as one passed to setData, throws ClassCastException. A null field
    // gives null.
    return (AttributesDataExt[])getRscAttr();
  }

  /**
  * getCatAttrExt method.
  * The method returns a (strongly) typed Ext instance of the AttributesDataExt[]
  * data type which may be contained in this instance. The method should be used when
  * there is no need for strong type checking (e.g. inner access to Server DO).
  *
  * @return   A typed Ext instance of the related field.
  */
  public AttributesDataExt[] getCatAttrExt()
  {
    // Same rule as getRscAttrExt, applied to CatAttr.
    return (AttributesDataExt[])getCatAttr();
  }

  /**
  * getPoolAttrExt method.
  * The method returns a (strongly) typed Ext instance of the AttributesDataExt[]
  * data type which may be contained in this instance. The method should be used when
  * there is no need for strong type checking (e.g. inner access to Server DO).
  *
  * @return   A typed Ext instance of the related field.
  */
  public AttributesDataExt[] getPoolAttrExt()
  {
    // Same rule as getRscAttrExt, applied to PoolAttr.
    return (AttributesDataExt[])getPoolAttr();
  }

  /**
  * checkData method.
  * The method is used by the presentation layer to check that all the
  * mandatory fields are set with data, and that all non-mandatory fields
  * that must be set (if a related field in the screen was populated)
  * are set with data and vice versa.
  *
  * @exception  InvalidDataException   An exception which lists all the fields
  *                                    with related messages in case that
  *                                    one or more relevant data fields (fields
  *                                    that are represented in the screen or mandatory
  *                                    fields) are without data or has an invalid value.
  */
  public void checkData() throws InvalidDataException
  {
    // Only the superclass checks run here.
    super.checkData();

    HashSet errFields = null;

    if (errFields != null)
    {
      throw new InvalidDataException(errFields);
    }
  }

  /**
  * getData method.
  * Returns a string representation of the value of the data member represented
  * by the given field name.
  *
  * @param  inName   The field name of the related data member.
  *
  * @return   String representation of the related data member.
  *
  * @exception FieldNotFoundException   If the given field name isn't related
  *                                     to any data member.
  */
  public Object getData(String inName) throws  FieldNotFoundException
  {
    // Names are case-sensitive map keys. An unknown name, or null, throws FieldNotFoundException
    // carrying that name.
    if (indexMap.containsKey(inName))
    {
      Integer index = (Integer)indexMap.get(inName);
      return getData(index.intValue());
    }

    throw new FieldNotFoundException(inName);
  }

  /**
  * getData method. This method is used by the getData method above.
  * The method is similar to the getData with a string parameter, but the field
  * here is identified by an int and not a string.
  *
  * @param  fieldNumber   An int representation of the field to be checked.
  *
  * @return   String representation of the related data.
  *
  * @exception  FieldNotFoundException  If the given field name isn't related
  *                                     to any data member.
  */
  public Object getData(int fieldNumber) throws  FieldNotFoundException
  {
    // Scalar fields come back as their domain's toString text. CatAttr, RscAttr and PoolAttr come
    // back without conversion. A number outside 100 to 113 throws FieldNotFoundException with the
    // number as text.
    switch (fieldNumber)
    {
      case FI_APPLICATION_ID:
        return DOMAINapplid.toString(getApplicationId());

      case FI_ACT_NAME:
        return DOMAINrmdicvalue.toString(getActName());

      case FI_CAT_ATTR:
        return getCatAttr();

      case FI_SYS_CREATION_DATE:
        return DOMAINdatetimex.toString(getSysCreationDate());

      case FI_RSC_ATTR:
        return getRscAttr();

      case FI_RSC_POOL:
      {
        // The pool becomes a String array of the same length. Entries the domain reports as null
        // stay null, so a 3-entry pool with a null last entry gives [s0, s1, null].
        if (getRscPool() == null)
        {
          return null;
        }
        String [] tmpArray = new String[getRscPool().length];
        for (int i=0; i<getRscPool().length; i++)
        {
          if (!DOMAINentseqno.isNull(getRscPool()[i]))
          {
            tmpArray[i] = DOMAINentseqno.toString(getRscPool()[i]);
          }
        }
        return tmpArray;
      }

      case FI_SYS_UPDATE_DATE:
        return DOMAINdatetimex.toString(getSysUpdateDate());

      case FI_RSC_TYPE:
        return DOMAINrmrctp.toString(getRscType());

      case FI_DL_UPDATE_DTAMP:
        return DOMAINdlupdstmp.toString(getDlUpdateDtamp());

      case FI_OPERATOR_ID:
        return DOMAINoperid.toString(getOperatorId());

      // PartitionId uses the same DOMAINentseqno domain as the pool entries, so both share one
      // text form.
      case FI_PARTITION_ID:
        return DOMAINentseqno.toString(getPartitionId());

      case FI_DL_SERVICE_CODE:
        return DOMAINdlsrvcd.toString(getDlServiceCode());

      case FI_POOL_ATTR:
        return getPoolAttr();

      case FI_RSC_VALUE:
        return DOMAINrmid.toString(getRscValue());

    default:
      throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }

  /**
  * setData.
  * Set the value of the String data member represented by the received field name.
  * The method is used by the presentation layer.
  *
  * @param  inName    The field name which represents the related data.
  * @param  inValue   The actual String data to be set.
  *
  * @exception  InvalidValueException If the given value isn't valid.
  *
  * @exception  FieldNotFoundException  If the given field name isn't related
  *                                     to any data member.
  */
  public void setData(String inName, Object inValue) throws  FieldNotFoundException, InvalidValueException
  {
    // Same lookup as getData(String). The value is passed unchanged to the numeric setData.
    if (indexMap.containsKey(inName))
    {
      Integer index = (Integer)indexMap.get(inName);
      setData(index.intValue(),inValue);
      return;
    }

    throw new FieldNotFoundException(inName);
  }

  /**
  * setData method. This method is used by the setData method above.
  * The method is similar to the setData with a string parameter, but the field
  * here is identified by an int and not a string.
  *
  * @param  fieldNumber   An int representation of the field to be checked.
  * @param  value         String representation of the actual data that should be
  *                       set to the relevant data member.
  *
  * @exception  InvalidValueException If the given value isn't valid.
  *
  * @exception  FieldNotFoundException  If the given field name isn't related
  *                                     to any data member.
  */
  public void setData(int fieldNumber, Object value) throws  FieldNotFoundException,  InvalidValueException
  {
    // The value's runtime type must match the field. Scalar fields take a String, parsed by the
    // field's domain, which may throw InvalidValueException. RscPool takes int[] and the three
    // attribute fields take AttributesData[]. Any other type throws ClassCastException.
    switch (fieldNumber)
    {
      case FI_APPLICATION_ID:
        setApplicationId(DOMAINapplid.parse((String)value));
        return;

      case FI_ACT_NAME:
        setActName(DOMAINrmdicvalue.parse((String)value));
        return;

      case FI_CAT_ATTR:
        setCatAttr((AttributesData[])value);
        return;

      case FI_SYS_CREATION_DATE:
        setSysCreationDate(DOMAINdatetimex.parse((String)value));
        return;

      case FI_RSC_ATTR:
        setRscAttr((AttributesData[])value);
        return;

      case FI_RSC_POOL:
      {
        // Takes int[], not the String[] that getData returns for this field, so getData output
        // cannot be passed straight back.
        setRscPool((int[])value);
        return;
      }

      case FI_SYS_UPDATE_DATE:
        setSysUpdateDate(DOMAINdatetimex.parse((String)value));
        return;

      case FI_RSC_TYPE:
        setRscType(DOMAINrmrctp.parse((String)value));
        return;

      case FI_DL_UPDATE_DTAMP:
        setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)value));
        return;

      case FI_OPERATOR_ID:
        setOperatorId(DOMAINoperid.parse((String)value));
        return;

      case FI_PARTITION_ID:
        setPartitionId(DOMAINentseqno.parse((String)value));
        return;

      case FI_DL_SERVICE_CODE:
        setDlServiceCode(DOMAINdlsrvcd.parse((String)value));
        return;

      case FI_POOL_ATTR:
        setPoolAttr((AttributesData[])value);
        return;

      case FI_RSC_VALUE:
        setRscValue(DOMAINrmid.parse((String)value));
        return;
    default:
      throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }

  /**
  * isExist method.
  * The method returns true if the given field name represent a relevant field
  * in this instance. Otherwise, it returns false.
  *
  * @param inName   The field name that needs to be examined.
  *
  * @return   true if the given field name represent a relevant field
  *           in this instance. Otherwise, false.
  */
  public boolean isExist(String inName)
  {
    // Checks the name map only. It says nothing about whether the field currently holds a value.
    return indexMap.containsKey(inName);
  }

} // class definition end
