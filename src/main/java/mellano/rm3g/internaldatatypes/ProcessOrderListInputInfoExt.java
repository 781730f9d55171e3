/*
 * Carries a process mode, an order activity, an array of orders and two nested objects (session
 * data and request data), and exposes them by name or index to a builder. The two scalar fields
 * travel as strings through domain parse and toString, while the array and the nested objects are
 * passed and returned as objects. init() gives the nested parts non-null defaults, and init(obj)
 * deep-copies them from another instance, reusing existing nested objects and, when the lengths
 * match, the existing array. The typed Ext getters cast what is stored, so they depend on the Ext
 * instances that init creates.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;
import mellano.rm3g.domains.DOMAINurm1ordact;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.interfaces.ProcessOrderListInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class ProcessOrderListInputInfoExt extends ProcessOrderListInputInfo implements ProcessOrderListInputInfoInt {

	/**
	 * Shared static name-to-index table, filled once by the static block, with exact
	 * case-sensitive keys.
	 */
	protected static HashMap indexMap = new HashMap();
	
	/**
	 * Five fields numbered 100 to 104; any other number is rejected by both index-based methods.
	 */
	public static final int FI_PROCESS_MODE = 100;
	public static final int FI_ORDER_ACTIVITY = 101;
	public static final int FI_LIST_OF_ORDERS = 102;
	public static final int FI_RM_SESSION_DATA = 103;
	public static final int FI_REQUEST_DATA_INFO = 104;
	
	protected static final String FN_PROCESS_MODE = "ProcessMode";
	protected static final String FN_ORDER_ACTIVITY = "OrderActivity";
	protected static final String FN_LIST_OF_ORDERS = "ListOfOrders";
	protected static final String FN_RM_SESSION_DATA = "RmSessionData";
	protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";

    
    static {
        indexMap.put(FN_PROCESS_MODE, new Integer(FI_PROCESS_MODE));
        indexMap.put(FN_ORDER_ACTIVITY, new Integer(FI_ORDER_ACTIVITY));
        indexMap.put(FN_LIST_OF_ORDERS, new Integer(FI_LIST_OF_ORDERS));
        indexMap.put(FN_RM_SESSION_DATA, new Integer(FI_RM_SESSION_DATA));
        indexMap.put(FN_REQUEST_DATA_INFO, new Integer(FI_REQUEST_DATA_INFO));
    }
    
	public ProcessOrderListInputInfoExt() {
	}
	
	public ProcessOrderListInputInfoExt(ProcessOrderListInputInfo obj) {
		super(obj);
		if (obj instanceof ProcessOrderListInputInfoExt) {
		}
	}
	
	/**
	 * Leaves no nested part null: fresh Ext session and request objects and a zero-length order
	 * array, so callers can read the length without a null check.
	 */
	public void init(){
		setRmSessionData(new RMSessionDataExt());
		
		OrderGeneralInfoExt[] aporderGeneralInfoExt1 = new OrderGeneralInfoExt[0];
		setListOfOrders(aporderGeneralInfoExt1);
		
		setRequestDataInfo(new RMRequestDataInfoExt());
	}
	
	/**
	 * Copies only the array and the two nested objects, not the process mode or order activity.
	 */
	public void init(ProcessOrderListInputInfo obj){
		// A null source clears this part. A missing local object is created as an Ext copy, and an
		// existing one is updated in place through copyData.
		if(obj.getRmSessionData() == null)
				setRmSessionData(null);
		else if(getRmSessionData() == null)
			setRmSessionData(obj.getRmSessionData() == null ? null : new RMSessionDataExt(obj.getRmSessionData()));
		else
			getRmSessionData().copyData(obj.getRmSessionData());
		
		// A null source array makes this array null too, rather than empty.
		if (obj.getListOfOrders() == null)
			setListOfOrders(null);
		else {
			if (getListOfOrders()== null){
				OrderGeneralInfoExt[] aporderGeneralInfoExt2 = new OrderGeneralInfoExt[obj.getListOfOrders().length];
				setListOfOrders(aporderGeneralInfoExt2);
			}
			else {
				// The current array is kept when the lengths match and replaced otherwise.
				// Example: a current length of 3 against a source length of 5 gives a new array of
				// 5.
				if (getListOfOrders().length!=obj.getListOfOrders().length){
					OrderGeneralInfoExt[] aporderGeneralInfoExt3 = new OrderGeneralInfoExt[obj.getListOfOrders().length];
					setListOfOrders(aporderGeneralInfoExt3);
				}
			}
			
			// Every slot receives a fresh OrderGeneralInfoExt, even in a reused array, so no order
			// element is shared with the source, and null slots stay null.
			for (int i2=0;i2<obj.getListOfOrders().length;i2++) {
				getListOfOrders()[i2] = obj.getListOfOrders()[i2] == null ? null : new OrderGeneralInfoExt(obj.getListOfOrders()[i2]);
			}
		}
		
		// Same three-way rule as for session data: a null source clears, a missing local object is
		// created, and an existing one is updated in place.
		if(obj.getRequestDataInfo() == null)
				setRequestDataInfo(null);
		else if(getRequestDataInfo() == null)
			setRequestDataInfo(obj.getRequestDataInfo() == null ? null : new RMRequestDataInfoExt(obj.getRequestDataInfo()));
		else
			getRequestDataInfo().copyData(obj.getRequestDataInfo());
		
	}

	public void copyData(ProcessOrderListInputInfo obj) {
		super.copyData(obj);
		if (obj instanceof ProcessOrderListInputInfoExt) {
		}
	}

    public void copyServerData(ProcessOrderListInputInfoInt obj) {
        super.copyData((ProcessOrderListInputInfo)obj);
    }
	
	/**
	 * Returns a new ProcessOrderListInputInfoExt made by the copy constructor.
	 */
	public ProcessOrderListInputInfo cloneMe() {
		return new ProcessOrderListInputInfoExt(this);
	}

    /**
     * A stored plain RMSessionData that is not an RMSessionDataExt makes this cast throw
     * ClassCastException; null passes through.
     */
    public RMSessionDataExt getRmSessionDataExt() {
        return (RMSessionDataExt)getRmSessionData();
    }

    /**
     * The array cast succeeds only if the stored array was created as OrderGeneralInfoExt[], as
     * init and the allocations in init(obj) do. An OrderGeneralInfo[] stored through setData
     * throws ClassCastException even when every element is an Ext.
     */
    public OrderGeneralInfoExt[] getListOfOrdersExt() {
        return (OrderGeneralInfoExt[])getListOfOrders();
    }

    /**
     * Throws ClassCastException if the stored request data is not an RMRequestDataInfoExt; null is
     * returned as null.
     */
    public RMRequestDataInfoExt getRequestDataInfoExt() {
        return (RMRequestDataInfoExt)getRequestDataInfo();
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
    	// All checks come from the superclass, and its InvalidDataException reaches the caller
    	// unchanged.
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
		// Only the first two indices produce text. The others return the stored objects as their
		// getters give them.
		switch (fieldNumber) {
			case FI_PROCESS_MODE:
				return DOMAINrm1actprmd.toString(getProcessMode());
			case FI_ORDER_ACTIVITY:
				return DOMAINurm1ordact.toString(getOrderActivity());
			case FI_LIST_OF_ORDERS:
				// The builder receives the array itself rather than a String form.
				return getListOfOrders();
			case FI_RM_SESSION_DATA:
				return getRmSessionData();
			case FI_REQUEST_DATA_INFO:
				return getRequestDataInfo();
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber)); 
		}
    }
        
    /**
     * setData helps the ObjectBuilder in setting object's fields according to the 
     * name of the field and its string value.
     * @param String fieldName, Object fieldValue
     */          
    public void setData(String fieldName, Object fieldValue) 
            throws FieldNotFoundException, InvalidValueException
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
        throws FieldNotFoundException, InvalidValueException
    {
		// The two scalar fields expect String values to parse, while the three object fields
		// expect their own types.
		switch (fieldNumber) {
			case FI_PROCESS_MODE:
				setProcessMode(DOMAINrm1actprmd.parse((String)fieldValue));
				break;
			case FI_ORDER_ACTIVITY:
				setOrderActivity(DOMAINurm1ordact.parse((String)fieldValue));
				break;
			// Cast straight to the target type with no parsing. A wrong type raises
			// ClassCastException, and null passes the cast.
			case FI_LIST_OF_ORDERS:
				setListOfOrders((OrderGeneralInfo[])fieldValue);
				break;
			case FI_RM_SESSION_DATA:
				setRmSessionData((RMSessionData)fieldValue);
				break;
			case FI_REQUEST_DATA_INFO:
				setRequestDataInfo((RMRequestDataInfo)fieldValue);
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
