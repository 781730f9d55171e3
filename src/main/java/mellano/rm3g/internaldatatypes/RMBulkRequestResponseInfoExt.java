package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMBulkRequestResponseInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the status of activities invoked through Bulk Request
 *
 *
 */
public class RMBulkRequestResponseInfoExt
    extends mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo
    implements RMBulkRequestResponseInfoInt
{
  /**
   * Map that holds the field index
   * The key-value is:
   * IFieldName - the field name, of type String
   * IFieldIndex - the field index, of type Integer
   */
  static protected HashMap indexMap = new HashMap();

  /**
   * Field number of ProcessrequestResult
   */
  public static final int FI_PROCESSREQUEST_RESULT = 100;
  /**
   * Field name of ProcessrequestResult
   */
  protected static final String FN_PROCESSREQUEST_RESULT = "ProcessrequestResult";
  /**
   * Field number of RequestIdInfo
   */
  public static final int FI_REQUEST_ID_INFO = 101;
  /**
   * Field name of RequestIdInfo
   */
  protected static final String FN_REQUEST_ID_INFO = "RequestIdInfo";

  /**
   * "ProcessrequestResult" resolves to 100. A new field needs an entry here and a case in both
   * switches.
   */
  static
  {
    // Fill the index map
    indexMap.put(FN_PROCESSREQUEST_RESULT, 
      new Integer(FI_PROCESSREQUEST_RESULT));
    // "RequestIdInfo" resolves to 101.
    indexMap.put(FN_REQUEST_ID_INFO, 
      new Integer(FI_REQUEST_ID_INFO));
  }

/** <p>Constructor</p>
   */
  public RMBulkRequestResponseInfoExt()
  {
  }
  
 /** <p>Copy Constructor</p>
  *
  *   @param  aSrc  source object for copying
  */
  public RMBulkRequestResponseInfoExt(RMBulkRequestResponseInfo aSrc)
  {
    // This class declares no instance fields, so the superclass constructor does all the copying.
    super(aSrc);
    if (aSrc instanceof RMBulkRequestResponseInfoExt)
    {
      // Nothing to do
    }
  }

   
  /**
   * <p>init. function of RMBulkRequestResponseInfo </p>
   */
  public void init()
  {
    // Set fresh instances of all nested fields
    this.setRequestIdInfo( new RMRequestIdInfoExt() );
    // The Ext types are used so that getProcessrequestResultExt and getRequestIdInfoExt can cast
    // what init stored.
    this.setProcessrequestResult( new RMInvokeActivityListStatusInfoExt() );
  }

  /**
   * <p>init function of RMBulkRequestResponseInfo</p>
   * 
   * @param aExist source object for copying
   */
  public void init(RMBulkRequestResponseInfo aExist)
  {
    // Null in the source clears the field. An empty field gets a new Ext copy. Otherwise the data
    // is copied into the current object, so other holders of that reference see the change. aExist
    // must not be null.
    if(aExist.getRequestIdInfo() == null)
      setRequestIdInfo(null);
    else if(getRequestIdInfo() == null) 
      setRequestIdInfo(aExist.getRequestIdInfo() == null ? null : new RMRequestIdInfoExt(aExist.getRequestIdInfo()));
    else getRequestIdInfo().copyData(aExist.getRequestIdInfo());

    // Same three-way rule as the request id info above.
    if(aExist.getProcessrequestResult() == null)
      setProcessrequestResult(null);
    else if(getProcessrequestResult() == null) 
      setProcessrequestResult(aExist.getProcessrequestResult() == null ? null : new RMInvokeActivityListStatusInfoExt(aExist.getProcessrequestResult()));
    else getProcessrequestResult().copyData(aExist.getProcessrequestResult());
  }
  
  /**
   * <p>function copyData</p>
   * of RMBulkRequestResponseInfo:
   * copy the data of the given object
   * 
   * @param aSrc source object for copying
   */
  public void copyData(RMBulkRequestResponseInfo aSrc)
  {
    // The superclass does all the copying, because this class adds no fields.
    super.copyData(aSrc);

    // Additional logic for this class only
    if(aSrc instanceof RMBulkRequestResponseInfoExt)
    {
      // no need at the moment
    }
  }

 /** <p>Copies the data from the given object into the server object </p>
  *
  *   @param  aSrc  the source object for copying
  */
  public void copyServerData(RMBulkRequestResponseInfoInt aSrc)
  {
    // This calls super.copyData directly and skips this class's override. A source that is not an
    // RMBulkRequestResponseInfo throws ClassCastException.
    super.copyData((RMBulkRequestResponseInfo) aSrc);
  }

   
  /**
   * <p>clone function of RMBulkRequestResponseInfo</p>
   * used for functions that do not know the actual class of the object.
   * 
   * @return RMBulkRequestResponseInfo object populated as RMBulkRequestResponseInfoExt
   */
  public RMBulkRequestResponseInfo cloneMe()
  {
    // The copy is built as the Ext type even when the caller only knows the base type.
    return(new RMBulkRequestResponseInfoExt(this));
  }

  /**
   * <p>Returns the request id info as RMRequestIdInfoExt.</p>
   */
  public RMRequestIdInfoExt getRequestIdInfoExt()
  {
    // The result is null when the field is null. It throws ClassCastException when the field holds
    // a plain RMRequestIdInfo.
    return( ((RMRequestIdInfoExt) this.getRequestIdInfo()) );
  }

  /**
   * <p>Returns the process request result as RMInvokeActivityListStatusInfoExt.</p>
   */
  public RMInvokeActivityListStatusInfoExt getProcessrequestResultExt()
  {
    // The result is null when the field is null. It throws ClassCastException when the field holds
    // a plain RMInvokeActivityListStatusInfo.
    return( ((RMInvokeActivityListStatusInfoExt) this.getProcessrequestResult()) );
  }

  /**
   * <p>Checks the data of the object</p>
   * 
   * @exception   InvalidDataException
   */
  public void checkData() throws InvalidDataException
  {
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
    // The nested objects come back as stored objects, not as text, unlike the plain-value data
    // types.
    switch(aFieldNumber)
    {
      case FI_PROCESSREQUEST_RESULT:
      {
        return(getProcessrequestResult());
      }
      case FI_REQUEST_ID_INFO:
      {
        return(getRequestIdInfo());
      }
      default:
      {
        // The exception carries the number as text, for example "102".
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
      case FI_PROCESSREQUEST_RESULT:
      {
        setProcessrequestResult( (RMInvokeActivityListStatusInfo) aFieldValue );
        break;
      }
      case FI_REQUEST_ID_INFO:
      {
        setRequestIdInfo( (RMRequestIdInfo) aFieldValue );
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
    // This consults only the name map.
    return( indexMap.containsKey(aFieldName) );
  }
}
