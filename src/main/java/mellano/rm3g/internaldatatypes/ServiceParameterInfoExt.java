package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmparamnm;
import mellano.rm3g.domains.DOMAINrmparamval;
import mellano.rm3g.interfaces.datatypes.ServiceParameterInfo;
import mellano.rm3g.internaldatatypes.interfaces.ServiceParameterInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
* ServiceParameterInfoExt - Service Parameter Object Class: ServiceParameterInfo
* <p>
* @see mellano.rm3g.interfaces.datatypes.ServiceParameterInfo
*/

public class ServiceParameterInfoExt extends mellano.rm3g.interfaces.datatypes.ServiceParameterInfo implements ServiceParameterInfoInt{

    //field indexes
    static protected HashMap indexMap = new HashMap();

	/**
	 * Field numbers start at 100, as in the other Ext types, and each needs a map entry plus a
	 * case in both switches.
	 */
	public static final int FI_PARAM_NAME = 100;
	public static final int FI_PARAM_VALUE = 101;

    //servers' field names
    protected static final String FN_PARAM_NAME = "ParamName";
    protected static final String FN_PARAM_VALUE = "ParamValue";


    static
    {
        indexMap.put(FN_PARAM_NAME, new Integer(FI_PARAM_NAME));
        indexMap.put(FN_PARAM_VALUE, new Integer(FI_PARAM_VALUE));

    }

    /**
     * Creates an empty object.
     */
    public ServiceParameterInfoExt()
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
    public ServiceParameterInfoExt(mellano.rm3g.interfaces.datatypes.ServiceParameterInfo obj)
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
    public void init(mellano.rm3g.interfaces.datatypes.ServiceParameterInfo obj)
    {
        

    }	

	
    /**
     * Copy data from other object
     *
     * @param obj
     */
    public void copyData(mellano.rm3g.interfaces.datatypes.ServiceParameterInfo obj)
    {
        super.copyData(obj);
        
    }

    /**
     * Copy data from other object
     * @param obj other object
     */
    public void copyServerData(ServiceParameterInfoInt obj)
    {
        // The cast assumes obj is a ServiceParameterInfo; any other ServiceParameterInfoInt throws
        // ClassCastException.
        super.copyData((mellano.rm3g.interfaces.datatypes.ServiceParameterInfo)obj);
        
    }
    
    public mellano.rm3g.interfaces.datatypes.ServiceParameterInfo cloneMe()
    {
        return new ServiceParameterInfoExt(this);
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
    // Both values are returned as strings through their domains.
    switch(fieldNumber)
    {
        case FI_PARAM_NAME:
            return DOMAINrmparamnm.toString(getParamName());
        case FI_PARAM_VALUE:
            return DOMAINrmparamval.toString(getParamValue());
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
    // fieldValue must be a String. A value the domain parse rejects leaves the field unchanged.
    switch(fieldNumber)
    {
        case FI_PARAM_NAME:
            setParamName(DOMAINrmparamnm.parse((String)fieldValue));
            break;
        case FI_PARAM_VALUE:
            setParamValue(DOMAINrmparamval.parse((String)fieldValue));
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
