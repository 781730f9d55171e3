/*
 * Extends the ServiceInfo data type with one field of its own, the service handler class name. It
 * exposes that field and seven superclass fields through the same name-to-number lookup and string
 * conversion as the other Ext classes in this package. The service parameter list is handled
 * differently: getData and setData pass it as an array rather than a string, and init(obj)
 * rebuilds it so each element is a ServiceParameterInfoExt. The copy constructor, copyData and
 * copyServerData move the handler class only between ServiceInfoExt objects, and checkData
 * validates it after the superclass check.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmclassnm;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1srvname;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.interfaces.datatypes.ServiceParameterInfo;
import mellano.rm3g.internaldatatypes.interfaces.ServiceInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
* ServiceInfoExt - Service Info Object Class: ServiceInfo
* <p>
* @see mellano.rm3g.interfaces.datatypes.ServiceInfo
*/

public class ServiceInfoExt extends mellano.rm3g.interfaces.datatypes.ServiceInfo implements ServiceInfoInt{

    //field indexes
    static protected HashMap indexMap = new HashMap();

	/**
	 * Numbers 100 to 107 drive the switches in getData(int) and setData(int, Object); they overlap
	 * those of RuleValueInfoExt, so they only identify a field within this class.
	 */
	public static final int FI_SERVICE_HANDLER_CLASS = 100;
	public static final int FI_HAS_SERVICE_HANDLER = 101;
	public static final int FI_UNIFIED_RESOURCE_TYPE_ID = 102;
	public static final int FI_SERVICE_NAME = 103;
	public static final int FI_UNIFIED_RESOURCE_TYPE_NAME = 104;
	public static final int FI_SERVICE_ID = 105;
	public static final int FI_SERVICE_PARAMETER_INFO = 106;
	public static final int FI_UNIFIED_RESOURCE_TYPE = 107;

    //servers' field names
    protected static final String FN_SERVICE_HANDLER_CLASS = "ServiceHandlerClass";
    protected static final String FN_HAS_SERVICE_HANDLER = "HasServiceHandler";
    protected static final String FN_UNIFIED_RESOURCE_TYPE_ID = "UnifiedResourceTypeId";
    protected static final String FN_SERVICE_NAME = "ServiceName";
    protected static final String FN_UNIFIED_RESOURCE_TYPE_NAME = "UnifiedResourceTypeName";
    protected static final String FN_SERVICE_ID = "ServiceId";
    protected static final String FN_SERVICE_PARAMETER_INFO = "ServiceParameterInfo";
    protected static final String FN_UNIFIED_RESOURCE_TYPE = "UnifiedResourceType";


    /**
     * Fills the class-wide map once at load time with the eight names accepted by getData, setData
     * and isExist; lookups are exact and case-sensitive.
     */
    static
    {
        indexMap.put(FN_SERVICE_HANDLER_CLASS, new Integer(FI_SERVICE_HANDLER_CLASS));
        indexMap.put(FN_HAS_SERVICE_HANDLER, new Integer(FI_HAS_SERVICE_HANDLER));
        indexMap.put(FN_UNIFIED_RESOURCE_TYPE_ID, new Integer(FI_UNIFIED_RESOURCE_TYPE_ID));
        indexMap.put(FN_SERVICE_NAME, new Integer(FI_SERVICE_NAME));
        indexMap.put(FN_UNIFIED_RESOURCE_TYPE_NAME, new Integer(FI_UNIFIED_RESOURCE_TYPE_NAME));
        indexMap.put(FN_SERVICE_ID, new Integer(FI_SERVICE_ID));
        indexMap.put(FN_SERVICE_PARAMETER_INFO, new Integer(FI_SERVICE_PARAMETER_INFO));
        indexMap.put(FN_UNIFIED_RESOURCE_TYPE, new Integer(FI_UNIFIED_RESOURCE_TYPE));

    }

	/**
	 * The only field stored here; service id, type id, names, the has-handler flag and the
	 * parameter array belong to the superclass.
	 */
	protected String serviceHandlerClass;

    /**
     * Creates an object with the domain's default value.
     */
    public ServiceInfoExt()
    {
        super();
        serviceHandlerClass = DOMAINrmclassnm.getDefaultValue();
    }
    
    /**
     * This constructor is used for converting the passed object to an extended
     * object. The passed object's data is copied into this object.
     *
     *
     * @param obj other object
     */
    public ServiceInfoExt(mellano.rm3g.interfaces.datatypes.ServiceInfo obj)
    {
        super(obj);
        
        // A plain ServiceInfo carries no handler class, so the domain default is used instead of
        // Java's null.
        if (obj instanceof ServiceInfoExt)
        {
            serviceHandlerClass = ((ServiceInfoExt)obj).serviceHandlerClass;
        }
        else
        {
            serviceHandlerClass = DOMAINrmclassnm.getDefaultValue();
        }
    }

    
    
    /**
     * Initializes the service parameters to an empty array
     */
    public void init()
    {
        
// The array is typed ServiceParameterInfoExt[] so that getServiceParameterInfoExt can cast it; an
// empty array, not null, means no parameters.
setServiceParameterInfo(new ServiceParameterInfoExt[0]);
    }	

    /**
     * Copies the passed object's service parameters as extended objects
     */
    public void init(mellano.rm3g.interfaces.datatypes.ServiceInfo obj)
    {
        
// A null source list makes this object's list null as well, not empty.
if(obj.getServiceParameterInfo() == null)
{
  setServiceParameterInfo(null);
}
else
{
  
  // The current array is reused only when its length already matches, and it then keeps its
  // runtime type; otherwise a new ServiceParameterInfoExt array of the source length replaces it.
  // For example, a source of 3 entries over a current array of 2 gives a fresh array of 3.
  if(getServiceParameterInfo() == null)
    setServiceParameterInfo(new ServiceParameterInfoExt[obj.getServiceParameterInfo().length]);
  else if(getServiceParameterInfo().length != obj.getServiceParameterInfo().length)
    setServiceParameterInfo(new ServiceParameterInfoExt[obj.getServiceParameterInfo().length]);

  for(int i = 0; i < obj.getServiceParameterInfo().length; i++)
  {
    // Each non-null source element is converted into a new ServiceParameterInfoExt through its
    // copy constructor, and null entries stay null.
    getServiceParameterInfo()[i] = obj.getServiceParameterInfo()[i] == null ? null 
                               : new ServiceParameterInfoExt(obj.getServiceParameterInfo()[i]);
  }

}

    }	

	
    /**
     * Copy data from other object
     *
     * @param obj
     */
    public void copyData(mellano.rm3g.interfaces.datatypes.ServiceInfo obj)
    {
        super.copyData(obj);
        
        // A source that is not a ServiceInfoExt leaves the current handler class unchanged,
        // whereas the copy constructor would set the default.
        if (obj instanceof ServiceInfoExt)
        {
            serviceHandlerClass = ((ServiceInfoExt)obj).serviceHandlerClass;
        }
    }

    /**
     * Copy data from other object
     * @param obj other object
     */
    public void copyServerData(ServiceInfoInt obj)
    {
        // obj is cast to ServiceInfoExt unconditionally, so another ServiceInfoInt implementation
        // fails with ClassCastException after the superclass data is copied.
        super.copyData((mellano.rm3g.interfaces.datatypes.ServiceInfo)obj);
        
        serviceHandlerClass = ((ServiceInfoExt)obj).serviceHandlerClass;
    }
    
    public mellano.rm3g.interfaces.datatypes.ServiceInfo cloneMe()
    {
        return new ServiceInfoExt(this);
    }
    
    /**
     * The cast succeeds only when the stored array was created as ServiceParameterInfoExt[], as
     * init and init(obj) do. An array stored through setData with the plain ServiceParameterInfo[]
     * type causes ClassCastException here, and a null array returns null.
     */
    public ServiceParameterInfoExt[] getServiceParameterInfoExt()
    {
        return (ServiceParameterInfoExt[])getServiceParameterInfo();        
    }
    // public getters and setters
    /**
     * Returns the classname for ServiceHandler implementation.
     * @return the classname for ServiceHandler implementation.
     */
    public String getServiceHandlerClass()
    {
        return(serviceHandlerClass);
    }
        
    
    /**
     * Sets the Service Id.
     * @param aServiceId the value to be set
     */
    public void setServiceId(int aServiceId)
    {
        // These setters write the superclass's protected fields directly, with no domain check.
        serviceId = aServiceId;
    }

    /**
     * Sets the Unified Resource Type Id.
     * @param aUnifiedResourceTypeId the value to be set
     */
    public void setUnifiedResourceTypeId(int aUnifiedResourceTypeId)
    {
        unifiedResourceTypeId = aUnifiedResourceTypeId;
    }

    /**
     * Sets the has Service Handler.
     * @param aHasServiceHandler the value to be set
     */
    public void setHasServiceHandler(byte aHasServiceHandler)
    {
        hasServiceHandler = aHasServiceHandler;
    }

    /**
     * Sets the classname for ServiceHandler implementation.
     * @param aServiceHandlerClass the value to be set
     */
    public void setServiceHandlerClass(String aServiceHandlerClass)
    {
        serviceHandlerClass = aServiceHandlerClass;
    }

    
	//override
    //Compares two objects based on their values
    public boolean equals(Object o)
    {
        // A plain ServiceInfo is never equal to a ServiceInfoExt, since this check comes first.
        if(!(o instanceof ServiceInfoExt))
        {
            return false;
        }
        
        // Equality needs both the superclass fields and the handler class, the latter compared
        // through DOMAINrmclassnm.equal.
        return super.equals(o) &&
                DOMAINrmclassnm.equal(((ServiceInfoExt)o).serviceHandlerClass, serviceHandlerClass);
        
    }

    //  checks the values against the domains' constraints
    public void checkData() throws InvalidDataException
    {
        
        super.checkData();
                        
        HashSet errFields = null;
        // The handler class is optional: when DOMAINrmclassnm.isNull holds, it is skipped without
        // error, unlike implClass in RuleValueInfoExt, which is reported when empty. A non-null
        // value must still pass checkValue.
        if (!DOMAINrmclassnm.isNull(serviceHandlerClass)) 
        {
            
            try
            {
                DOMAINrmclassnm.checkValue(serviceHandlerClass);
            }
            catch(InvalidValueException ive)
            {
                                
                if(errFields == null) 
                    errFields = new HashSet();
                errFields.add("serviceHandlerClass");
            }
                        
        }
        
        // This throws only if the handler class failed, with the single entry
        // "serviceHandlerClass".
        if(errFields != null)
        {
            throw new InvalidDataException(errFields);
        }

		
    }

    public String toServerString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        
        // Only the handler class is written, as a single bracketed pair without a trailing
        // newline.
        stringBuffer.append("[serviceHandlerClass=" + DOMAINrmclassnm.toString(serviceHandlerClass) + "]");
        return stringBuffer.toString();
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
        case FI_SERVICE_HANDLER_CLASS:
            return DOMAINrmclassnm.toString(getServiceHandlerClass());
        case FI_HAS_SERVICE_HANDLER:
            return DOMAINyesnoind.toString(getHasServiceHandler());
        case FI_UNIFIED_RESOURCE_TYPE_ID:
            return DOMAINentseqno.toString(getUnifiedResourceTypeId());
        case FI_SERVICE_NAME:
            return DOMAINurm1srvname.toString(getServiceName());
        case FI_UNIFIED_RESOURCE_TYPE_NAME:
            return DOMAINrmname.toString(getUnifiedResourceTypeName());
        case FI_SERVICE_ID:
            return DOMAINentseqno.toString(getServiceId());
        // The parameter array is returned as is, not converted, so this case yields an array where
        // every other case yields a String.
        case FI_SERVICE_PARAMETER_INFO:
            return getServiceParameterInfo();
        case FI_UNIFIED_RESOURCE_TYPE:
            return DOMAINrmtype.toString(getUnifiedResourceType());
   }

    // Numbers outside 100 to 107 raise FieldNotFoundException with the number as text.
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
    // Every case except the parameter list expects a String and parses it with the field's domain.
    // A value of another type fails with ClassCastException, and a parse error leaves the field
    // unchanged.
    switch(fieldNumber)
    {
        case FI_SERVICE_HANDLER_CLASS:
            setServiceHandlerClass(DOMAINrmclassnm.parse((String)fieldValue));
            break;
        case FI_HAS_SERVICE_HANDLER:
            setHasServiceHandler(DOMAINyesnoind.parse((String)fieldValue));
            break;
        case FI_UNIFIED_RESOURCE_TYPE_ID:
            setUnifiedResourceTypeId(DOMAINentseqno.parse((String)fieldValue));
            break;
        case FI_SERVICE_NAME:
            setServiceName(DOMAINurm1srvname.parse((String)fieldValue));
            break;
        case FI_UNIFIED_RESOURCE_TYPE_NAME:
            setUnifiedResourceTypeName(DOMAINrmname.parse((String)fieldValue));
            break;
        case FI_SERVICE_ID:
            setServiceId(DOMAINentseqno.parse((String)fieldValue));
            break;
        case FI_SERVICE_PARAMETER_INFO:
            // The array is stored as given, without wrapping its elements in
            // ServiceParameterInfoExt as init(obj) does, so a later getServiceParameterInfoExt
            // call depends on the runtime type of the caller's array.
            setServiceParameterInfo((ServiceParameterInfo[])fieldValue);
            break;
        case FI_UNIFIED_RESOURCE_TYPE:
            setUnifiedResourceType(DOMAINrmtype.parse((String)fieldValue));
            break;
      default:
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

  }

  public boolean isExist(String fieldName)
  {
    return indexMap.containsKey(fieldName);
  }

}
