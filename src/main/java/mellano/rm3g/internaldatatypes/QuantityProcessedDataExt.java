package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.internaldatatypes.interfaces.QuantityProcessedDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the processed quantity.
 *
 *
 */
public class QuantityProcessedDataExt
    extends mellano.rm3g.interfaces.datatypes.QuantityProcessedData
    implements QuantityProcessedDataInt
{
  /**
   * Map that holds the field index
   * The key-value is:
   * IFieldName - the field name, of type String
   * IFieldIndex - the field index, of type Integer
   */
  static protected HashMap indexMap = new HashMap();

  /**
   * Field number of QuantityProcessed
   */
  public static final int FI_QUANTITY_PROCESSED = 100;
  /**
   * Field name of QuantityProcessed
   */
  protected static final String FN_QUANTITY_PROCESSED = "QuantityProcessed";

  /**
   * There is a single field, number 100. A new field needs an entry here and a case in both
   * switches.
   */
  static
  {
    // Fill the index map
    indexMap.put(FN_QUANTITY_PROCESSED, 
      new Integer(FI_QUANTITY_PROCESSED));
  }

/** <p>Constructor</p>
   */
  public QuantityProcessedDataExt()
  {
  }
  
 /** <p>Copy Constructor</p>
  *
  *   @param  aSrc  source object for copying
  */
  public QuantityProcessedDataExt(QuantityProcessedData aSrc)
  {
    // This class declares no instance fields, so the superclass constructor does all the copying.
    super(aSrc);
    if (aSrc instanceof QuantityProcessedDataExt)
    {
      // Nothing to do
    }
  }

   
  /**
   * <p>init. function of QuantityProcessedData </p>
   */
  public void init()
  {
  }

  /**
   * <p>init function of QuantityProcessedData</p>
   * 
   * @param aExist source object for copying
   */
  public void init(QuantityProcessedData aExist)
  {
}
  
  /**
   * <p>function copyData</p>
   * of QuantityProcessedData:
   * copy the data of the given object
   * 
   * @param aSrc source object for copying
   */
  public void copyData(QuantityProcessedData aSrc)
  {
    super.copyData(aSrc);

    // Additional logic for this class only
    if(aSrc instanceof QuantityProcessedDataExt)
    {
      // no need at the moment
    }
  }

 /** <p>Copies the data from the given object into the server object </p>
  *
  *   @param  aSrc  the source object for copying
  */
  public void copyServerData(QuantityProcessedDataInt aSrc)
  {
    // This calls super.copyData directly and skips this class's override. A source that is not a
    // QuantityProcessedData throws ClassCastException.
    super.copyData((QuantityProcessedData) aSrc);
  }

   
  /**
   * <p>clone function of QuantityProcessedData</p>
   * used for functions that do not know the actual class of the object.
   * 
   * @return QuantityProcessedData object populated as QuantityProcessedDataExt
   */
  public QuantityProcessedData cloneMe()
  {
    // The copy is built as the Ext type even when the caller only knows the base type.
    return(new QuantityProcessedDataExt(this));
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
    switch(aFieldNumber)
    {
      case FI_QUANTITY_PROCESSED:
      {
        // The quantity is returned as text from DOMAINentseqno.toString, which is the form setData
        // parses back.
        return(DOMAINentseqno.toString(getQuantityProcessed()));
      }
      default:
      {
        // The exception carries the number as text, for example "101", since only 100 exists.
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
    switch(aFieldNumber)
    {
      case FI_QUANTITY_PROCESSED:
      {
        // The value must be a String, otherwise ClassCastException is thrown. A parse failure
        // throws InvalidValueException before the setter runs, so the old quantity stays.
        setQuantityProcessed( DOMAINentseqno.parse((String) aFieldValue) );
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
