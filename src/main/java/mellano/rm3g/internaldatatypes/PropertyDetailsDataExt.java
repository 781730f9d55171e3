package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmpropval;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PropertyDetailsData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PropertyDetailsDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Information about a single property
 *
 *
 */
public class PropertyDetailsDataExt
    extends mellano.rm3g.interfaces.datatypes.PropertyDetailsData
    implements PropertyDetailsDataInt
{
  /**
   * Map that holds the field index
   * The key-value is:
   * IFieldName - the field name, of type String
   * IFieldIndex - the field index, of type Integer
   */
  static protected HashMap indexMap = new HashMap();

  /**
   * Field number of ApplicationId
   */
  public static final int FI_APPLICATION_ID = 100;
  /**
   * Field name of ApplicationId
   */
  protected static final String FN_APPLICATION_ID = "ApplicationId";
  /**
   * Field number of PropertyValue
   */
  public static final int FI_PROPERTY_VALUE = 101;
  /**
   * Field name of PropertyValue
   */
  protected static final String FN_PROPERTY_VALUE = "PropertyValue";
  /**
   * Field number of SysCreationDate
   */
  public static final int FI_SYS_CREATION_DATE = 102;
  /**
   * Field name of SysCreationDate
   */
  protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
  /**
   * Field number of SysUpdateDate
   */
  public static final int FI_SYS_UPDATE_DATE = 103;
  /**
   * Field name of SysUpdateDate
   */
  protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
  /**
   * Field number of DlUpdateDtamp
   */
  public static final int FI_DL_UPDATE_DTAMP = 104;
  /**
   * Field name of DlUpdateDtamp
   */
  protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
  /**
   * Field number of PropertyDfltValue
   */
  public static final int FI_PROPERTY_DFLT_VALUE = 105;
  /**
   * Field name of PropertyDfltValue
   */
  protected static final String FN_PROPERTY_DFLT_VALUE = "PropertyDfltValue";
  /**
   * Field number of PropertyName
   */
  public static final int FI_PROPERTY_NAME = 106;
  /**
   * Field name of PropertyName
   */
  protected static final String FN_PROPERTY_NAME = "PropertyName";
  /**
   * Field number of OperatorId
   */
  public static final int FI_OPERATOR_ID = 107;
  /**
   * Field name of OperatorId
   */
  protected static final String FN_OPERATOR_ID = "OperatorId";
  /**
   * Field number of DlServiceCode
   */
  public static final int FI_DL_SERVICE_CODE = 108;
  /**
   * Field name of DlServiceCode
   */
  protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
  /**
   * Field number of PropertyDescription
   */
  public static final int FI_PROPERTY_DESCRIPTION = 109;
  /**
   * Field name of PropertyDescription
   */
  protected static final String FN_PROPERTY_DESCRIPTION = "PropertyDescription";

  /**
   * Ten names map to the numbers 100 to 109. A new field needs an entry here and a case in both
   * the getData and setData switches.
   */
  static
  {
    // Fill the index map
    indexMap.put(FN_APPLICATION_ID, 
      new Integer(FI_APPLICATION_ID));
    // "PropertyValue" resolves to 101. The numbers follow declaration order, not alphabetical
    // order.
    indexMap.put(FN_PROPERTY_VALUE, 
      new Integer(FI_PROPERTY_VALUE));
    indexMap.put(FN_SYS_CREATION_DATE, 
      new Integer(FI_SYS_CREATION_DATE));
    indexMap.put(FN_SYS_UPDATE_DATE, 
      new Integer(FI_SYS_UPDATE_DATE));
    indexMap.put(FN_DL_UPDATE_DTAMP, 
      new Integer(FI_DL_UPDATE_DTAMP));
    indexMap.put(FN_PROPERTY_DFLT_VALUE, 
      new Integer(FI_PROPERTY_DFLT_VALUE));
    indexMap.put(FN_PROPERTY_NAME, 
      new Integer(FI_PROPERTY_NAME));
    indexMap.put(FN_OPERATOR_ID, 
      new Integer(FI_OPERATOR_ID));
    indexMap.put(FN_DL_SERVICE_CODE, 
      new Integer(FI_DL_SERVICE_CODE));
    indexMap.put(FN_PROPERTY_DESCRIPTION, 
      new Integer(FI_PROPERTY_DESCRIPTION));
  }

/** <p>Constructor</p>
   */
  public PropertyDetailsDataExt()
  {
  }
  
 /** <p>Copy Constructor</p>
  *
  *   @param  aSrc  source object for copying
  */
  public PropertyDetailsDataExt(PropertyDetailsData aSrc)
  {
    // This class declares no instance fields, so the superclass constructor does all the copying.
    super(aSrc);
    if (aSrc instanceof PropertyDetailsDataExt)
    {
      // Nothing to do
    }
  }

   
  /**
   * <p>init. function of PropertyDetailsData </p>
   */
  public void init()
  {
  }

  /**
   * <p>init function of PropertyDetailsData</p>
   * 
   * @param aExist source object for copying
   */
  public void init(PropertyDetailsData aExist)
  {
}
  
  /**
   * <p>function copyData</p>
   * of PropertyDetailsData:
   * copy the data of the given object
   * 
   * @param aSrc source object for copying
   */
  public void copyData(PropertyDetailsData aSrc)
  {
    // The superclass copies every field, because this class adds none.
    super.copyData(aSrc);

    // Additional logic for this class only
    if(aSrc instanceof PropertyDetailsDataExt)
    {
      // no need at the moment
    }
  }

 /** <p>Copies the data from the given object into the server object </p>
  *
  *   @param  aSrc  the source object for copying
  */
  public void copyServerData(BasicDataInt aSrc)
  {
    // The cast to BasicData selects the copyData(BasicData) overload at compile time, not
    // copyData(PropertyDetailsData). A source that is not a BasicData throws ClassCastException.
    super.copyData((BasicData) aSrc);
  }

   
  /**
   * <p>clone function of PropertyDetailsData</p>
   * used for functions that do not know the actual class of the object.
   * 
   * @return BasicData object populated as PropertyDetailsData
   */
  public BasicData cloneMe()
  {
    // The declared return type is BasicData, but the object is a PropertyDetailsDataExt. Callers
    // must cast to reach the property methods.
    return(new PropertyDetailsDataExt(this));
  }

  /**
   * PropertyName setter
   * Sets new PropertyName object with new value
   *
   * @param aPropertyName  String -- new item value
   */
  public void setPropertyName (String aPropertyName)
  {
    // The value is stored as given, with no DOMAINrmname parse. Only the setData path applies the
    // domain parsing.
    this.propertyName = aPropertyName;
  }
  /**
   * PropertyDescription setter
   * Sets new PropertyDescription object with new value
   *
   * @param aPropertyDescription  String -- new item value
   */
  public void setPropertyDescription (String aPropertyDescription)
  {
    // The value is stored as given, without the DOMAINrmresdesc parse that setData applies.
    this.propertyDescription = aPropertyDescription;
  }
  /**
   * PropertyValue setter
   * Sets new PropertyValue object with new value
   *
   * @param aPropertyValue  String -- new item value
   */
  public void setPropertyValue (String aPropertyValue)
  {
    // The value is stored as given. PropertyValue and PropertyDfltValue share the DOMAINrmpropval
    // domain in setData.
    this.propertyValue = aPropertyValue;
  }
  /**
   * PropertyDfltValue setter
   * Sets new PropertyDfltValue object with new value
   *
   * @param aPropertyDfltValue  String -- new item value
   */
  public void setPropertyDfltValue (String aPropertyDfltValue)
  {
    // The value is stored as given, without the DOMAINrmpropval parse that setData applies.
    this.propertyDfltValue = aPropertyDfltValue;
  }
  /**
   * <p>Checks the data of the object</p>
   * 
   * @exception   InvalidDataException
   */
  public void checkData() throws InvalidDataException
  {
    // Only the superclass checks can raise InvalidDataException here.
    super.checkData();
    HashSet errFields = null;

    // Throw Invalid Data Exception if there is any problem
    if(errFields != null)
    {
      throw(new InvalidDataException(errFields));
    }
  }

  /**
   *  <p>Return fields data</p>
   * 
   *  @param  aFieldName         field name
   *
   * @exception   FieldNotFoundException
   */
  public Object getData( String aFieldName )
    throws FieldNotFoundException
  {
    // An unknown name, including null, throws FieldNotFoundException carrying that name.
    if (indexMap.containsKey(aFieldName))
    {
      Integer i = (Integer)indexMap.get(aFieldName);
      return( getData(i.intValue()) );
    }
    else
    {
      throw(new FieldNotFoundException(aFieldName));
    }
  }

  /**
   *  <p>Return fields data</p>
   * 
   *  @param  aFieldNumber         field number
   *
   * @exception   FieldNotFoundException
   */
  public Object getData( int aFieldNumber )
    throws FieldNotFoundException
  {
    // Every field comes back as a String made by its domain's toString. setData expects that same
    // text and parses it back.
    switch(aFieldNumber)
    {
      case FI_APPLICATION_ID:
      {
        return(DOMAINapplid.toString(getApplicationId()));
      }
      case FI_PROPERTY_VALUE:
      {
        return(DOMAINrmpropval.toString(getPropertyValue()));
      }
      case FI_SYS_CREATION_DATE:
      {
        // The creation and update dates share the DOMAINdatetimex text format, so values
        // round-trip through setData.
        return(DOMAINdatetimex.toString(getSysCreationDate()));
      }
      case FI_SYS_UPDATE_DATE:
      {
        return(DOMAINdatetimex.toString(getSysUpdateDate()));
      }
      case FI_DL_UPDATE_DTAMP:
      {
        return(DOMAINdlupdstmp.toString(getDlUpdateDtamp()));
      }
      case FI_PROPERTY_DFLT_VALUE:
      {
        return(DOMAINrmpropval.toString(getPropertyDfltValue()));
      }
      case FI_PROPERTY_NAME:
      {
        return(DOMAINrmname.toString(getPropertyName()));
      }
      case FI_OPERATOR_ID:
      {
        return(DOMAINoperid.toString(getOperatorId()));
      }
      case FI_DL_SERVICE_CODE:
      {
        return(DOMAINdlsrvcd.toString(getDlServiceCode()));
      }
      case FI_PROPERTY_DESCRIPTION:
      {
        return(DOMAINrmresdesc.toString(getPropertyDescription()));
      }
      default:
      {
        // The exception carries the number as text, for example "42".
        throw(new FieldNotFoundException(String.valueOf(aFieldNumber)));
      }
    }
  }

  /**
   *  <p>Set field data</p>
   * 
   *  @param  aFieldName         field name
   *  @param  aFieldValue        field value
   *
   * @exception   FieldNotFoundException
   * @exception   InvalidValueException
   */
  public void setData( String aFieldName, Object aFieldValue )
    throws FieldNotFoundException, InvalidValueException
  {
    if (indexMap.containsKey(aFieldName))
    {
      Integer i = (Integer)indexMap.get(aFieldName);
      setData(i.intValue(), aFieldValue);
    }
    else
    {
      throw(new FieldNotFoundException(aFieldName));
    }
  }

  /**
   *  <p>Set field data</p>
   * 
   *  @param  aFieldNumber         field number
   *  @param  aFieldValue        field value
   *
   * @exception   FieldNotFoundException
   * @exception   InvalidValueException
   */
  public void setData( int aFieldNumber, Object aFieldValue )
    throws FieldNotFoundException, InvalidValueException
  {
    // The value must be a String, otherwise ClassCastException is thrown. If a parse throws
    // InvalidValueException, the setter is never reached and the field keeps its old value.
    switch(aFieldNumber)
    {
      case FI_APPLICATION_ID:
      {
        setApplicationId( DOMAINapplid.parse((String) aFieldValue) );
        break;
      }
      case FI_PROPERTY_VALUE:
      {
        setPropertyValue( DOMAINrmpropval.parse((String) aFieldValue) );
        break;
      }
      case FI_SYS_CREATION_DATE:
      {
        // This uses the same DOMAINdatetimex format that getData produces for this field.
        setSysCreationDate( DOMAINdatetimex.parse((String) aFieldValue) );
        break;
      }
      case FI_SYS_UPDATE_DATE:
      {
        setSysUpdateDate( DOMAINdatetimex.parse((String) aFieldValue) );
        break;
      }
      case FI_DL_UPDATE_DTAMP:
      {
        setDlUpdateDtamp( DOMAINdlupdstmp.parse((String) aFieldValue) );
        break;
      }
      case FI_PROPERTY_DFLT_VALUE:
      {
        setPropertyDfltValue( DOMAINrmpropval.parse((String) aFieldValue) );
        break;
      }
      case FI_PROPERTY_NAME:
      {
        setPropertyName( DOMAINrmname.parse((String) aFieldValue) );
        break;
      }
      case FI_OPERATOR_ID:
      {
        setOperatorId( DOMAINoperid.parse((String) aFieldValue) );
        break;
      }
      case FI_DL_SERVICE_CODE:
      {
        setDlServiceCode( DOMAINdlsrvcd.parse((String) aFieldValue) );
        break;
      }
      case FI_PROPERTY_DESCRIPTION:
      {
        setPropertyDescription( DOMAINrmresdesc.parse((String) aFieldValue) );
        break;
      }
      default:
      {
        throw(new FieldNotFoundException(String.valueOf(aFieldNumber)));
      }
    }
  }

  /**
   *  <p>Returns whether a field is a valid field</p>
   *
   *  @param  aFieldName         field name
   * 
   */
  public boolean isExist( String aFieldName )
  {
    // This consults only the name map, not whether the field holds a value.
    return( indexMap.containsKey(aFieldName) );
  }
}
