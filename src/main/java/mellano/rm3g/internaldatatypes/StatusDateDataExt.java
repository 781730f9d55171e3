package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.interfaces.datatypes.StatusDateData;
import mellano.rm3g.internaldatatypes.interfaces.StatusDateDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
* StatusDateDataExt - Status Date Object Class: StatusDateData
* <p>
* @see mellano.rm3g.interfaces.datatypes.StatusDateData
*/

public class StatusDateDataExt extends mellano.rm3g.interfaces.datatypes.StatusDateData implements StatusDateDataInt{

    //field indexes
    static protected HashMap indexMap = new HashMap();

	/**
	 * Field numbers start at 100 and are reached only through indexMap and the two getData/setData
	 * switches.
	 */
	public static final int FI_STATUS = 100;
	public static final int FI_DATE = 101;

    //servers' field names
    protected static final String FN_STATUS = "Status";
    protected static final String FN_DATE = "Date";


    static
    {
        indexMap.put(FN_STATUS, new Integer(FI_STATUS));
        indexMap.put(FN_DATE, new Integer(FI_DATE));

    }

    /**
     * Creates an empty object.
     */
    public StatusDateDataExt()
    {
        super();
    }
    
    /**
     * This constructor is used for converting the passed object to an extended
     * object. The passed object's data is copied into this object.
     *
     *
     * @param obj other object
     */
    public StatusDateDataExt(mellano.rm3g.interfaces.datatypes.StatusDateData obj)
    {
        // This class declares no fields of its own, so construction and copying leave all data to
        // the superclass.
        super(obj);
        
    }

    
    
    /**
     * Initialization method; nothing to initialize for this type
     */
    public void init()
    {
        

    }	

    /**
     * Initialization method from another object; nothing to initialize for this type
     */
    public void init(mellano.rm3g.interfaces.datatypes.StatusDateData obj)
    {
        

    }	

	
    /**
     * Copy data from other object
     *
     * @param obj
     */
    public void copyData(mellano.rm3g.interfaces.datatypes.StatusDateData obj)
    {
        super.copyData(obj);
        
    }

    /**
     * Copy data from other object
     * @param obj other object
     */
    public void copyServerData(StatusDateDataInt obj)
    {
        // The cast assumes obj is a StatusDateData; any other StatusDateDataInt throws
        // ClassCastException.
        super.copyData((mellano.rm3g.interfaces.datatypes.StatusDateData)obj);
        
    }
    
    public mellano.rm3g.interfaces.datatypes.StatusDateData cloneMe()
    {
        return new StatusDateDataExt(this);
    }

    //  checks the values against the domains' constraints
    public void checkData() throws InvalidDataException
    {
        
        super.checkData();
                        
        // No fields are declared here, so errFields stays null and only super.checkData() can
        // throw.
        HashSet errFields = null;
        if(errFields != null)
        {
            throw new InvalidDataException(errFields);
        }

		
    }

  public Object getData(String fieldName) throws FieldNotFoundException
  {
    if(indexMap.containsKey(fieldName))
    {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }

    throw new FieldNotFoundException(fieldName);
  }

  public Object getData(int fieldNumber) throws FieldNotFoundException
  {
    switch(fieldNumber)
    {
        case FI_STATUS:
            return DOMAINrmstatus.toString(getStatus());
        case FI_DATE:
            // The date comes back as a string in the form DOMAINdate produces, which is the same
            // form setData passes to DOMAINdate.parse.
            return DOMAINdate.toString(getDate());
   }

    throw new FieldNotFoundException(String.valueOf(fieldNumber));
  }

  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
  {
    if(indexMap.containsKey(fieldName))
    {
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
      return;
    }
    throw new FieldNotFoundException(fieldName);
  }

  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
  {
    // fieldValue must be a String. The setter runs only after parse returns, so a rejected value
    // leaves the field unchanged.
    switch(fieldNumber)
    {
        case FI_STATUS:
            setStatus(DOMAINrmstatus.parse((String)fieldValue));
            break;
        case FI_DATE:
            setDate(DOMAINdate.parse((String)fieldValue));
            break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }

  /**
   * Checks names only; a field number is not accepted here.
   */
  public boolean isExist(String fieldName)
  {
    return indexMap.containsKey(fieldName);
  }

}
