package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderOutputInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.interfaces.ProcessOrderOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the output information of process order request
 *
 *
 */
public class ProcessOrderOutputInfoExt
    extends mellano.rm3g.interfaces.datatypes.ProcessOrderOutputInfo
    implements ProcessOrderOutputInfoInt
{
  /**
   * Map that holds the field index
   * The key-value is:
   * IFieldName - the field name, of type String
   * IFieldIndex - the field index, of type Integer
   */
  static protected HashMap indexMap = new HashMap();

  /**
   * Field number of ActivityStatusInfo
   */
  public static final int FI_ACTIVITY_STATUS_INFO = 100;
  /**
   * Field name of ActivityStatusInfo
   */
  protected static final String FN_ACTIVITY_STATUS_INFO = "ActivityStatusInfo";
  /**
   * Field number of RequestIdInfo
   */
  public static final int FI_REQUEST_ID_INFO = 101;
  /**
   * Field name of RequestIdInfo
   */
  protected static final String FN_REQUEST_ID_INFO = "RequestIdInfo";
  /**
   * Field number of OrderGeneralInfo
   */
  public static final int FI_ORDER_GENERAL_INFO = 102;
  /**
   * Field name of OrderGeneralInfo
   */
  protected static final String FN_ORDER_GENERAL_INFO = "OrderGeneralInfo";

  /**
   * Each field name must map to the FI_ number that the switches in getData(int) and setData(int,
   * Object) handle. A new field needs an entry here and a case in both switches, or lookups by
   * name will fail. The shown code only reads this map after this block.
   */
  static
  {
    // Fill the index map
    indexMap.put(FN_ACTIVITY_STATUS_INFO, 
      new Integer(FI_ACTIVITY_STATUS_INFO));
    // The key is the FN_ string and the value is the boxed FI_ number, so "RequestIdInfo" resolves
    // to 101.
    indexMap.put(FN_REQUEST_ID_INFO, 
      new Integer(FI_REQUEST_ID_INFO));
    // "OrderGeneralInfo" resolves to 102.
    indexMap.put(FN_ORDER_GENERAL_INFO, 
      new Integer(FI_ORDER_GENERAL_INFO));
  }

/** <p>Constructor</p>
   */
  public ProcessOrderOutputInfoExt()
  {
  }
  
 /** <p>Copy Constructor</p>
  *
  *   @param  aSrc  source object for copying
  */
  public ProcessOrderOutputInfoExt(ProcessOrderOutputInfo aSrc)
  {
    // This class declares no instance fields, so the superclass constructor does all the copying.
    super(aSrc);
    if (aSrc instanceof ProcessOrderOutputInfoExt)
    {
      // Nothing to do
    }
  }

   
  /**
   * <p>init. function of ProcessOrderOutputInfo </p>
   */
  public void init()
  {
    // Set fresh instances of all nested fields
    this.setRequestIdInfo( new RMRequestIdInfoExt() );
    // setActivityStatusInfo copies into the current object when it has exactly this class. On an
    // already initialised object, the existing instances are reset from the fresh ones and their
    // references are kept.
    this.setActivityStatusInfo( new RMInvokeActivityListStatusInfoExt() );
    // The same in-place rule applies to the order general info.
    this.setOrderGeneralInfo( new OrderGeneralInfoExt() );
  }

  /**
   * <p>init function of ProcessOrderOutputInfo</p>
   * 
   * @param aExist source object for copying
   */
  public void init(ProcessOrderOutputInfo aExist)
  {
    // Each nested field follows three rules. Null in the source clears it here. If this object
    // holds nothing yet, it gets a new Ext copy of the source. Otherwise the source is copied into
    // the current object, so anyone holding that reference sees the new data. aExist itself must
    // not be null.
    if(aExist.getRequestIdInfo() == null)
      setRequestIdInfo(null);
    else if(getRequestIdInfo() == null) 
      setRequestIdInfo(aExist.getRequestIdInfo() == null ? null : new RMRequestIdInfoExt(aExist.getRequestIdInfo()));
    else getRequestIdInfo().copyData(aExist.getRequestIdInfo());

    // Same three-way rule as the request id info above.
    if(aExist.getActivityStatusInfo() == null)
      setActivityStatusInfo(null);
    else if(getActivityStatusInfo() == null) 
      setActivityStatusInfo(aExist.getActivityStatusInfo() == null ? null : new RMInvokeActivityListStatusInfoExt(aExist.getActivityStatusInfo()));
    else getActivityStatusInfo().copyData(aExist.getActivityStatusInfo());

    // Same three-way rule again, for the order general info.
    if(aExist.getOrderGeneralInfo() == null)
      setOrderGeneralInfo(null);
    else if(getOrderGeneralInfo() == null) 
      setOrderGeneralInfo(aExist.getOrderGeneralInfo() == null ? null : new OrderGeneralInfoExt(aExist.getOrderGeneralInfo()));
    else getOrderGeneralInfo().copyData(aExist.getOrderGeneralInfo());
  }
  
  /**
   * <p>function copyData</p>
   * of ProcessOrderOutputInfo:
   * copy the data of the given object
   * 
   * @param aSrc source object for copying
   */
  public void copyData(ProcessOrderOutputInfo aSrc)
  {
    // The superclass does all the copying, because this class adds no fields.
    super.copyData(aSrc);

    // Additional logic for this class only
    if(aSrc instanceof ProcessOrderOutputInfoExt)
    {
      // no need at the moment
    }
  }

 /** <p>Copies the data from the given object into the server object </p>
  *
  *   @param  aSrc  the source object for copying
  */
  public void copyServerData(ProcessOrderOutputInfoInt aSrc)
  {
    // This calls super.copyData directly and so skips this class's copyData override. A source
    // that is not a ProcessOrderOutputInfo throws ClassCastException.
    super.copyData((ProcessOrderOutputInfo) aSrc);
  }

   
  /**
   * <p>clone function of ProcessOrderOutputInfo</p>
   * used for functions that do not know the actual class of the object.
   * 
   * @return ProcessOrderOutputInfo object populated as ProcessOrderOutputInfoExt
   */
  public ProcessOrderOutputInfo cloneMe()
  {
    // The copy is built as the Ext type, so callers that only know the base type still get the
    // extended class back.
    return(new ProcessOrderOutputInfoExt(this));
  }

  /**
   * <p>Returns the request id info.</p>
   */
  public RMRequestIdInfo getRequestIdInfo()
  {
    // This returns the stored object itself, not a copy.
    return(this.requestIdInfo);
  }

  /**
   * <p>Returns the activity status info.</p>
   */
  public RMInvokeActivityListStatusInfo getActivityStatusInfo()
  {
    return(this.activityStatusInfo);
  }

  /**
   * <p>Returns the order general info.</p>
   */
  public OrderGeneralInfo getOrderGeneralInfo()
  {
    return(this.orderGeneralInfo);
  }

  /**
   * <p>Returns the request id info as RMRequestIdInfoExt.</p>
   */
  public RMRequestIdInfoExt getRequestIdInfoExt()
  {
    // The result is null when the field is null. It throws ClassCastException when the field holds
    // a plain RMRequestIdInfo that is not an RMRequestIdInfoExt.
    return( ((RMRequestIdInfoExt) this.getRequestIdInfo()) );
  }

  /**
   * <p>Returns the activity status info as RMInvokeActivityListStatusInfoExt.</p>
   */
  public RMInvokeActivityListStatusInfoExt getActivityStatusInfoExt()
  {
    // Null or ClassCastException apply here under the same conditions as getRequestIdInfoExt.
    return( ((RMInvokeActivityListStatusInfoExt) this.getActivityStatusInfo()) );
  }

  /**
   * <p>Returns the order general info as OrderGeneralInfoExt.</p>
   */
  public OrderGeneralInfoExt getOrderGeneralInfoExt()
  {
    // Null or ClassCastException apply here under the same conditions as getRequestIdInfoExt.
    return( ((OrderGeneralInfoExt) this.getOrderGeneralInfo()) );
  }

  /**
   * RequestIdInfo setter
   * Sets new RequestIdInfo object with new value
   *
   * @param aRequestIdInfo  RMRequestIdInfo -- new item value
   */
  public void setRequestIdInfo (RMRequestIdInfo aRequestIdInfo)
  {
    // The runtime classes must be identical; a subclass does not count as a match. On a match the
    // caller's object is not kept, only its data. A null argument always replaces the reference.
    if( (this.requestIdInfo != null) && (aRequestIdInfo != null) && (this.requestIdInfo.getClass() == aRequestIdInfo.getClass()) )
    {
      // call copyData if it the same type
      this.requestIdInfo.copyData( aRequestIdInfo );
    }
    else 
    {
      // set reference otherwise
      this.requestIdInfo = aRequestIdInfo;
    }
  }
  /**
   * ActivityStatusInfo setter
   * Sets new ActivityStatusInfo object with new value
   *
   * @param aActivityStatusInfo  RMInvokeActivityListStatusInfo -- new item value
   */
  public void setActivityStatusInfo (RMInvokeActivityListStatusInfo aActivityStatusInfo)
  {
    // Same rule as setRequestIdInfo: an identical class copies in place, and anything else,
    // including null, replaces the reference.
    if( (this.activityStatusInfo != null) && (aActivityStatusInfo != null) && (this.activityStatusInfo.getClass() == aActivityStatusInfo.getClass()) )
    {
      // call copyData if it the same type
      this.activityStatusInfo.copyData( aActivityStatusInfo );
    }
    else 
    {
      // set reference otherwise
      this.activityStatusInfo = aActivityStatusInfo;
    }
  }
  /**
   * OrderGeneralInfo setter
   * Sets new OrderGeneralInfo object with new value
   *
   * @param aOrderGeneralInfo  OrderGeneralInfo -- new item value
   */
  public void setOrderGeneralInfo (OrderGeneralInfo aOrderGeneralInfo)
  {
    // Same rule as setRequestIdInfo: an identical class copies in place, and anything else,
    // including null, replaces the reference.
    if( (this.orderGeneralInfo != null) && (aOrderGeneralInfo != null) && (this.orderGeneralInfo.getClass() == aOrderGeneralInfo.getClass()) )
    {
      // call copyData if it the same type
      this.orderGeneralInfo.copyData( aOrderGeneralInfo );
    }
    else 
    {
      // set reference otherwise
      this.orderGeneralInfo = aOrderGeneralInfo;
    }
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
    // The nested objects are returned themselves, not copies, so changes made through them change
    // this object.
    switch(aFieldNumber)
    {
      case FI_ACTIVITY_STATUS_INFO:
      {
        return(getActivityStatusInfo());
      }
      case FI_REQUEST_ID_INFO:
      {
        return(getRequestIdInfo());
      }
      case FI_ORDER_GENERAL_INFO:
      {
        return(getOrderGeneralInfo());
      }
      default:
      {
        // The exception carries the number as text, for example "7" for an unknown field 7.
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
   */
  public void setData( String aFieldName, Object aFieldValue )
    throws FieldNotFoundException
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
   */
  public void setData( int aFieldNumber, Object aFieldValue )
    throws FieldNotFoundException
  {
    // A value of the wrong type throws ClassCastException, not FieldNotFoundException. Null passes
    // the cast and goes to the setter.
    switch(aFieldNumber)
    {
      case FI_ACTIVITY_STATUS_INFO:
      {
        setActivityStatusInfo( (RMInvokeActivityListStatusInfo) aFieldValue );
        break;
      }
      case FI_REQUEST_ID_INFO:
      {
        setRequestIdInfo( (RMRequestIdInfo) aFieldValue );
        break;
      }
      case FI_ORDER_GENERAL_INFO:
      {
        setOrderGeneralInfo( (OrderGeneralInfo) aFieldValue );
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
    // This consults only the name map. It says nothing about whether the field currently holds a
    // value.
    return( indexMap.containsKey(aFieldName) );
  }
}
