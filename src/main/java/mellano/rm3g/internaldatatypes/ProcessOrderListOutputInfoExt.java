package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderOutputInfo;
import mellano.rm3g.internaldatatypes.interfaces.ProcessOrderListOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the per-order outputs of a list operation as a single array field, reachable by name or by
 * index.
 */
public class ProcessOrderListOutputInfoExt extends ProcessOrderListOutputInfo implements ProcessOrderListOutputInfoInt {

	/**
	 * Maps the single field name to its index. It is shared by all instances and filled once in
	 * the static block.
	 */
	protected static HashMap indexMap = new HashMap();
	
	public static final int FI_ORDER_OUTPUT_INFO_ARRAY = 100;
	
	protected static final String FN_ORDER_OUTPUT_INFO_ARRAY = "OrderOutputInfoArray";

    
    static {
        indexMap.put(FN_ORDER_OUTPUT_INFO_ARRAY, new Integer(FI_ORDER_OUTPUT_INFO_ARRAY));
    }
    
	public ProcessOrderListOutputInfoExt() {
	}
	
	public ProcessOrderListOutputInfoExt(ProcessOrderListOutputInfo obj) {
		super(obj);
		if (obj instanceof ProcessOrderListOutputInfoExt) {
		}
	}
	
	/**
	 * Defaults to a zero-length array so callers never see null after init.
	 */
	public void init(){
		
		ProcessOrderOutputInfoExt[] aprocessOrderOutputInfoExt1 = new ProcessOrderOutputInfoExt[0];
		setOrderOutputInfoArray(aprocessOrderOutputInfoExt1);
	}
	
	/**
	 * obj must not be null. A null source array sets null. Otherwise the array is reallocated only
	 * when it is null or its length differs, and every element is replaced with a fresh copy, with
	 * nulls kept.
	 */
	public void init(ProcessOrderListOutputInfo obj){
		if (obj.getOrderOutputInfoArray() == null)
			setOrderOutputInfoArray(null);
		else {
			if (getOrderOutputInfoArray()== null){
				ProcessOrderOutputInfoExt[] aprocessOrderOutputInfoExt2 = new ProcessOrderOutputInfoExt[obj.getOrderOutputInfoArray().length];
				setOrderOutputInfoArray(aprocessOrderOutputInfoExt2);
			}
			else {
				if (getOrderOutputInfoArray().length!=obj.getOrderOutputInfoArray().length){
					ProcessOrderOutputInfoExt[] aprocessOrderOutputInfoExt3 = new ProcessOrderOutputInfoExt[obj.getOrderOutputInfoArray().length];
					setOrderOutputInfoArray(aprocessOrderOutputInfoExt3);
				}
			}
			
			// Writes go through the getter, which returns the field itself, so they land in this
			// object's array.
			for (int i2=0;i2<obj.getOrderOutputInfoArray().length;i2++) {
				getOrderOutputInfoArray()[i2] = obj.getOrderOutputInfoArray()[i2] == null ? null : new ProcessOrderOutputInfoExt(obj.getOrderOutputInfoArray()[i2]);
			}
		}
		
	}

	public void copyData(ProcessOrderListOutputInfo obj) {
		super.copyData(obj);
		if (obj instanceof ProcessOrderListOutputInfoExt) {
		}
	}

    public void copyServerData(ProcessOrderListOutputInfoInt obj) {
        super.copyData((ProcessOrderListOutputInfo)obj);
    }
	
	public ProcessOrderListOutputInfo cloneMe() {
		return new ProcessOrderListOutputInfoExt(this);
	}

    /**
     * Returns the stored array itself, so a caller writing into it changes this object.
     */
    public ProcessOrderOutputInfo[] getOrderOutputInfoArray() {
        return orderOutputInfoArray;
    }

    /**
     * Throws ClassCastException when the stored array's runtime type is not
     * ProcessOrderOutputInfoExt[].
     */
    public ProcessOrderOutputInfoExt[] getOrderOutputInfoArrayExt() {
        return (ProcessOrderOutputInfoExt[])getOrderOutputInfoArray();
    }
    
    /**
     * Stores the given array reference without copying it.
     */
    public void setOrderOutputInfoArray(ProcessOrderOutputInfo[] aOrderOutputInfoArray)
    {
        orderOutputInfoArray = aOrderOutputInfoArray;
    }

   
    /**
     * Checks if all the mandatory fields were set.
     * Check correctness of fields set by applying appropriate Domains.
     * @throws mellano.gen3g.exceptions.InvalidDataException with set of <u>Integer</u> objects containing the 
     * index of fields which are not correct, or null. 
     */  	
    public void checkData()
		throws InvalidDataException
	{
    	super.checkData();
		HashSet errFields = null;

		if (errFields != null) {
		    throw new InvalidDataException(errFields);
		}
	}
	
    /**
     * getData helps the ObjectsBuilder in retrieving object's field values according to the 
     * field name. 
     * @param String fieldName
     */      
    public Object getData(String fieldName) 
        throws FieldNotFoundException
    {
        if(indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            return getData(index.intValue()); 
        }
        else {
            throw new FieldNotFoundException(fieldName); 
        }
    }
	
    /**
     * getData helps the ObjectsBuilder in retrieving object's field values according to the 
     * index of the field. 
     * @param int fieldNumber
     */        
    public Object getData(int fieldNumber) 
        throws FieldNotFoundException
    {
		// The array is returned as an object, not as a string.
		switch (fieldNumber) {
			case FI_ORDER_OUTPUT_INFO_ARRAY:
				return getOrderOutputInfoArray();
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber)); 
		}
    }
        
    /**
     * setData helps the ObjectBuilder in setting object's fields according to the 
     * name of the field and its value.
     * @param String fieldName, Object fieldValue
     */          
    public void setData(String fieldName, Object fieldValue) 
            throws FieldNotFoundException
    {
        if(indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        }
        else {
            throw new FieldNotFoundException(fieldName); 
        }
    }
    
    /**
     * setData helps the ObjectBuilder in setting object's fields according to the 
     * index of the field and its value.
     * @param int fieldNumber, Object fieldValue
     */    
    public void setData(int fieldNumber, Object fieldValue) 
        throws FieldNotFoundException
    {
		// fieldValue must be a ProcessOrderOutputInfo[] or the cast throws ClassCastException. An
		// unknown index raises FieldNotFoundException with the number as text.
		switch (fieldNumber) {
			case FI_ORDER_OUTPUT_INFO_ARRAY:
				setOrderOutputInfoArray((ProcessOrderOutputInfo[])fieldValue);
                return;
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber)); 
		}
    }
    
    /**
     * Reports only names registered in indexMap.
     */
    public boolean isExist(String fieldName)
    {
        return indexMap.containsKey(fieldName);
    }    

}
