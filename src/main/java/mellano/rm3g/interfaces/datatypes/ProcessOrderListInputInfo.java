/*
 * Holds the input for processing a list of orders: a session data object, an array of orders, an
 * order activity code, a request data object and a process mode code. Copies are made in three
 * ways: the copy constructor and init(other) clone every nested object, copyData writes into
 * nested objects that already exist, and cloneToPublic uses the nested objects' cloneToPublic.
 * Each field can hold a real value, an UNASSIGNED marker or null. setUnAssignedAll writes the
 * markers, and the two completeNotAssignedData methods later replace them with another instance's
 * values or with null. checkData validates every field and gathers the names of all failing fields
 * into one InvalidDataException.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;
import mellano.rm3g.domains.DOMAINurm1ordact;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Input data for processing a list of orders.
 */
public class ProcessOrderListInputInfo implements Cloneable, Serializable {


	//-------------------------
	// Data Types Definitions.
	//-------------------------

	/**
	 * Field indexes.
	 */
	public static final int FI_RM_SESSION_DATA=0;
	public static final int FI_LIST_OF_ORDERS=1;
	public static final int FI_ORDER_ACTIVITY=2;
	public static final int FI_REQUEST_DATA_INFO=3;
	public static final int FI_PROCESS_MODE=4;


	/**
	* Field names.
	*/
	protected static final String FN_RM_SESSION_DATA="RmSessionData";
	protected static final String FN_LIST_OF_ORDERS="ListOfOrders";
	protected static final String FN_ORDER_ACTIVITY="OrderActivity";
	protected static final String FN_REQUEST_DATA_INFO="RequestDataInfo";
	protected static final String FN_PROCESS_MODE="ProcessMode";

	/**
	 * Parameter attribute: set to the data received from calling process
	 */
	private RMSessionData rmSessionData;
	/**
	 * Parameter attribute: set to the data received from calling process
	 */
	private OrderGeneralInfo[] listOfOrders;
	/**
	 * Parameter attribute: set to the data received from calling process
	 */
	private String orderActivity;
	/**
	 * Parameter attribute: set to the data received from calling process
	 */
	private RMRequestDataInfo requestDataInfo;
	/**
	 * Parameter attribute: set to the data received from calling process
	 */
	private String processMode;

	//-----------------
	// Public methods.
	//-----------------

	/**
	 * Default constructor.
	 * Create a new instance with default (initial) values.
	 */
	public ProcessOrderListInputInfo() {
		// init() sets only the three object fields, so the two code fields get their domain
		// defaults here; calling init() again later leaves the codes unchanged.
		init();
		orderActivity = DOMAINurm1ordact.getDefaultValue();
		processMode = DOMAINrm1actprmd.getDefaultValue();
	}

	/**
	 * General copy constructor.
	 * Create and initialize a new instance from another instance of the same type.
	 */
	public ProcessOrderListInputInfo(ProcessOrderListInputInfo other) {
		// init(other) deep-copies the nested objects, while the two String codes can share their
		// references because Strings are immutable.
		init(other);
		orderActivity = other.orderActivity;
		processMode = other.processMode;
	}

	/**
	 * One-Step initialize instance.
	 * Initialization is done with default values.
	 */
	public void init() {
		rmSessionData = new RMSessionData();
		// An empty array rather than null; checkData reports listOfOrders as an error on an empty
		// array, so a default instance fails validation until orders are set.
		listOfOrders = new OrderGeneralInfo[0];
		requestDataInfo = new RMRequestDataInfo();
	}

	/**
	 * One-Step initialize instance.
	 * Initialization is done with given values.
	 */
	public void init(ProcessOrderListInputInfo other) {
		// Each nested object is cloned so the new instance shares no mutable state with other; a
		// null source stays null.
		rmSessionData = other.rmSessionData == null ? null : other.rmSessionData.cloneMe();
		if (other.listOfOrders == null) listOfOrders = null;
		else {
			// The array clone only gives an array of the right length; the loop then replaces
			// every slot with its own clone, and null slots stay null.
			listOfOrders = other.listOfOrders.clone();
			for (int i=0; i<other.listOfOrders.length; i++)
				listOfOrders[i] = other.listOfOrders[i] == null ? null : other.listOfOrders[i].cloneMe();
		}
		requestDataInfo = other.requestDataInfo == null ? null : other.requestDataInfo.cloneMe();
	}

	/**
	 * One-Step Copy data from received instance.
	 */
	public void copyData(ProcessOrderListInputInfo other) {
		
		// Unlike init(other), copyData writes into nested objects that already exist, so code
		// holding a reference to this instance's nested object sees the new values; a null on the
		// source side clears the field here.
		if (other.rmSessionData == null) rmSessionData = null;
		else {
			if (rmSessionData == null)
				rmSessionData = other.rmSessionData == null ? null : other.rmSessionData.cloneMe();
			else  rmSessionData.copyData(other.rmSessionData);
		}

		if (other.listOfOrders == null) listOfOrders = null;
		else {
			// The array is reused only when the lengths match, e.g. 3 current elements against 2
			// in other gives a new array of length 2. Either way, the loop replaces each slot with
			// a clone, not a copyData into the old element.
			if (listOfOrders == null) listOfOrders = other.listOfOrders.clone();
			else if (listOfOrders.length!=other.listOfOrders.length)
				listOfOrders = other.listOfOrders.clone();
			for (int i=0; i<other.listOfOrders.length; i++)
				listOfOrders[i] = other.listOfOrders[i] == null ? null : other.listOfOrders[i].cloneMe();
		}

		orderActivity = other.orderActivity;

		if (other.requestDataInfo == null) requestDataInfo = null;
		else {
			if (requestDataInfo == null)
				requestDataInfo = other.requestDataInfo == null ? null : other.requestDataInfo.cloneMe();
			else  requestDataInfo.copyData(other.requestDataInfo);
		}

		processMode = other.processMode;
	}

	/**
	 * Return a clone (copy) of this instance.
	 */
	public ProcessOrderListInputInfo cloneMe() {
		// Deep copy made through the copy constructor.
		return new ProcessOrderListInputInfo(this);
	}

	/**
	 * Clone (copy) all fields to public value.
	 */
	public ProcessOrderListInputInfo cloneToPublic() {
		// tmp starts with default values, and setCloneToPublic then overwrites all five fields.
		ProcessOrderListInputInfo tmp = new ProcessOrderListInputInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 * Reads nested values through the getters, so a subclass that overrides a getter changes what
	 * is copied. Each nested object is copied with cloneToPublic, and a fresh array of the source
	 * length is built.
	 */
	protected void setCloneToPublic(ProcessOrderListInputInfo other) {
		RMSessionData otherRmSessionData = other.getRmSessionData();
		rmSessionData = otherRmSessionData == null ? null : otherRmSessionData.cloneToPublic();
		OrderGeneralInfo[] otherListOfOrders = other.getListOfOrders();
		if (otherListOfOrders == null) listOfOrders = null;
		else {
			listOfOrders = new OrderGeneralInfo[otherListOfOrders.length];
			for (int i=0; i<listOfOrders.length; i++)
				listOfOrders[i] = otherListOfOrders[i] == null ? null : otherListOfOrders[i].cloneToPublic();
		}
		orderActivity = other.orderActivity;
		RMRequestDataInfo otherRequestDataInfo = other.getRequestDataInfo();
		requestDataInfo = otherRequestDataInfo == null ? null : otherRequestDataInfo.cloneToPublic();
		processMode = other.processMode;
	}

	/**
	 * Data format Getters/Setters methods.
	 */
	public RMSessionData getRmSessionData() { return rmSessionData; }
	/**
	 * Returns the internal array itself, so a caller that changes its elements changes this
	 * instance.
	 */
	public OrderGeneralInfo[] getListOfOrders() { return listOfOrders; }
	public String getOrderActivity() { return orderActivity; }
	public RMRequestDataInfo getRequestDataInfo() { return requestDataInfo; }
	public String getProcessMode() { return processMode; }
	/**
	 * When both objects are non-null and of the same runtime class, the argument's data is copied
	 * into the existing object and the argument itself is not kept. Otherwise the argument
	 * reference is stored, and that includes null.
	 */
	public void setRmSessionData(RMSessionData aRmSessionData)  {
		if (rmSessionData==null || aRmSessionData==null || rmSessionData.getClass()!=aRmSessionData.getClass())
			rmSessionData=aRmSessionData;
		else rmSessionData.copyData(aRmSessionData);
	}
	/**
	 * Stored as given, with no copy of the array or its elements.
	 */
	public void setListOfOrders(OrderGeneralInfo[] aListOfOrders)  { listOfOrders=aListOfOrders; }
	public void setOrderActivity(String aOrderActivity)  { orderActivity=aOrderActivity; }
	/**
	 * Same replace-or-copy rule as setRmSessionData.
	 */
	public void setRequestDataInfo(RMRequestDataInfo aRequestDataInfo)  {
		if (requestDataInfo==null || aRequestDataInfo==null || requestDataInfo.getClass()!=aRequestDataInfo.getClass())
			requestDataInfo=aRequestDataInfo;
		else requestDataInfo.copyData(aRequestDataInfo);
	}
	public void setProcessMode(String aProcessMode)  { processMode=aProcessMode; }

	/**
	 * Compare two instances.
	 */
	@Override
	public boolean equals(Object other) {
		// A null argument fails instanceof and gives false.
		if (!(other instanceof ProcessOrderListInputInfo)) return false;
		return
		(rmSessionData == null ? ((ProcessOrderListInputInfo)other).rmSessionData == null : rmSessionData.equals(((ProcessOrderListInputInfo)other).rmSessionData)) &&
		Arrays.equals(listOfOrders,((ProcessOrderListInputInfo)other).listOfOrders) &&
		DOMAINurm1ordact.equal(((ProcessOrderListInputInfo)other).orderActivity,orderActivity) &&
		(requestDataInfo == null ? ((ProcessOrderListInputInfo)other).requestDataInfo == null : requestDataInfo.equals(((ProcessOrderListInputInfo)other).requestDataInfo)) &&
		DOMAINrm1actprmd.equal(((ProcessOrderListInputInfo)other).processMode,processMode);
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	@Override
	public int hashCode() {
		// Arrays.hashCode makes the hash depend on the orders' contents rather than the array's
		// identity.
		return java.util.Objects.hash(rmSessionData, Arrays.hashCode(listOfOrders), orderActivity, requestDataInfo, processMode);
	}

	/**
	 * Check all fields' values (domain check).
	 * Throw InvalidDataException if any errors occur.
	 */
	public void checkData() throws InvalidDataException {
		// Created only on the first failure; failing field names are gathered so that one
		// exception reports every failure instead of stopping at the first.
		HashSet errFields = null;
		// Optional field: a null or wholly UNASSIGNED session data object is not validated.
		if (!(rmSessionData == null || isRmSessionDataUnAssigned())) {
			try { rmSessionData.checkData(); }
			catch (InvalidDataException ide) {
				if (errFields==null) errFields = new HashSet();
				errFields.add("rmSessionData");
			}
		}
		// Mandatory field: a null or empty list is reported as an error.
		if (!(listOfOrders == null || listOfOrders.length==0)) {
			try {
				// The first failing order ends the loop, and the field name is added once. Null
				// elements and wholly UNASSIGNED elements are skipped.
				for (int i=0; i<listOfOrders.length; i++)
					if (!(listOfOrders[i] == null || listOfOrders[i].isNotAssignedAll()))
						listOfOrders[i].checkData();
			}
			catch (InvalidDataException ide) {
				if (errFields==null) errFields = new HashSet();
				errFields.add("listOfOrders");
			}
		}
		else {
			if (errFields==null) errFields = new HashSet();
			errFields.add("listOfOrders");
		}
		// Mandatory field: an empty code is an error. Otherwise the value must pass both
		// checkValue and checkValidValues, and a throw from either marks the field.
		if (DOMAINurm1ordact.isEmpty(orderActivity)) {
			if (errFields==null) errFields = new HashSet();
			errFields.add("orderActivity");
		}
		else {
			try {
				DOMAINurm1ordact.checkValue(orderActivity);
				DOMAINurm1ordact.checkValidValues(orderActivity);
			}
			catch (InvalidValueException ive) {
				if (errFields==null) errFields = new HashSet();
				errFields.add("orderActivity");
			}
		}
		// Optional field, checked the same way as rmSessionData.
		if (!(requestDataInfo == null || isRequestDataInfoUnAssigned())) {
			try { requestDataInfo.checkData(); }
			catch (InvalidDataException ide) {
				if (errFields==null) errFields = new HashSet();
				errFields.add("requestDataInfo");
			}
		}
		// Optional field: a null or UNASSIGNED mode is not validated.
		if (!(DOMAINrm1actprmd.isNull(processMode) || DOMAINrm1actprmd.isNotAssigned(processMode))) {
			try {
				DOMAINrm1actprmd.checkValue(processMode);
				DOMAINrm1actprmd.checkValidValues(processMode);
			}
			catch (InvalidValueException ive) {
				if (errFields==null) errFields = new HashSet();
				errFields.add("processMode");
			}
		}
		// Thrown only when at least one field failed; the exception carries the set of field
		// names.
		if (errFields!=null) throw new InvalidDataException(errFields);
	}

	/**
	 * Return formatted String with field's values of this instance.
	 */
	@Override
	public String toString() //method puts only field attributes of this class
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("[rmSessionData=" + String.valueOf(rmSessionData) + "]\n");
		// Only the element count is printed, e.g. "[listOfOrders=3 items]"; a null array prints
		// "null items".
		stringBuffer.append("[listOfOrders=" + (listOfOrders == null ? "null" : String.valueOf(listOfOrders.length)) + " items]\n");
		// The domain's toString formats the code value.
		stringBuffer.append("[orderActivity=" + DOMAINurm1ordact.toString(orderActivity) + "]\n");
		stringBuffer.append("[requestDataInfo=" + String.valueOf(requestDataInfo) + "]\n");
		stringBuffer.append("[processMode=" + DOMAINrm1actprmd.toString(processMode) + "]");
		return stringBuffer.toString();
	}

    //--------------------------------------------------------------------------------

    /**
     * Set to UNASSIGNED all fields.
     */
    public void setUnAssignedAll() {
        setRmSessionDataUnAssigned();
        setListOfOrdersUnAssigned();
        setOrderActivityUnAssigned();
        setRequestDataInfoUnAssigned();
        setProcessModeUnAssigned();
    }

    /**
     * Set UNASSIGNED to RmSessionData field.
     */
    public void setRmSessionDataUnAssigned() {
        // The fresh marked object goes through setRmSessionData, so an existing object of the same
        // class has the markers copied into it instead of being replaced.
        RMSessionData aRmSessionData = new RMSessionData();
        aRmSessionData.setUnAssignedAll();
        setRmSessionData( aRmSessionData );
    }

    /**
     * Set ListOfOrders to a single element with all fields UNASSIGNED.
     */
    public void setListOfOrdersUnAssigned() {
        // An unassigned list is a one-element array whose element is wholly UNASSIGNED; the
        // UNASSIGNED checks look only at element 0.
        OrderGeneralInfo[] temp = new OrderGeneralInfo[1];
        temp[0]= new OrderGeneralInfo();
        temp[0].setUnAssignedAll();
        setListOfOrders( temp );
    }

    /**
     * Set UNASSIGNED to OrderActivity field.
     */
    public void setOrderActivityUnAssigned() {
        setOrderActivity( DOMAINurm1ordact.UNASSIGNED );
    }

    /**
     * Set UNASSIGNED to RequestDataInfo field.
     */
    public void setRequestDataInfoUnAssigned() {
        RMRequestDataInfo aRequestDataInfo = new RMRequestDataInfo();
        aRequestDataInfo.setUnAssignedAll();
        setRequestDataInfo( aRequestDataInfo );
    }

    /**
     * Set UNASSIGNED to ProcessMode field.
     */
    public void setProcessModeUnAssigned() {
        setProcessMode( DOMAINrm1actprmd.UNASSIGNED );
    }

    /**
     * Check if all fields are unassigned.
     */
    public boolean isNotAssignedAll() {
        // True only when every field carries its marker. A null nested object, a null or empty
        // list, or a null first order counts as assigned and gives false.
        if (((getRmSessionData()==null) || (!rmSessionData.isNotAssignedAll()))) {
            return false;
        }

        if ((getListOfOrders()==null) || (getListOfOrders().length==0)) {
            return false;
        }
        // Only the first order is inspected, so a list of an unassigned order followed by an
        // assigned one counts as unassigned here.
        if (getListOfOrders()[0]!=null) {
            if ( (getListOfOrders()[0])!=null && !(getListOfOrders()[0] ).isNotAssignedAll() ) {
                return false;
            }
        } else {
            return false;
        }
        if (!(DOMAINurm1ordact.isNotAssigned(getOrderActivity()))) {
            return false;
        }

        if (((getRequestDataInfo()==null) || (!requestDataInfo.isNotAssignedAll()))) {
            return false;
        }

        if (!(DOMAINrm1actprmd.isNotAssigned(getProcessMode()))) {
            return false;
        }
        return true;
    }

    /**
     * Update all fields set to UNASSIGNED with currentData values.
     */
    public void completeNotAssignedData(ProcessOrderListInputInfo currentData){
        // A null source leaves this instance unchanged.
        if (currentData==null)
            return;

        // A null session data object stays null and is not filled. A wholly UNASSIGNED one is
        // replaced through the setter, which copies into it when both are the same class. A partly
        // assigned one is completed recursively.
        if (getRmSessionData()!=null) {
            if (getRmSessionData().isNotAssignedAll())
                setRmSessionData( currentData.getRmSessionData() );
            else
                getRmSessionData().completeNotAssignedData(currentData.getRmSessionData());
        }

        // If the first order is wholly UNASSIGNED, the whole list is replaced by currentData's
        // array reference. Otherwise the orders are merged index by index.
        if ( (getListOfOrders()!=null) && (getListOfOrders().length>0 ) ) {
            if ( (getListOfOrders()[0]!=null) && (getListOfOrders()[0]).isNotAssignedAll() ) {
                setListOfOrders( currentData.getListOfOrders() );
            }
            else {
                OrderGeneralInfo[] temp = getListOfOrders();
                // A null source list gives size 0, so the loop is skipped and this list is kept as
                // is.
                int arraySize = currentData.getListOfOrders() == null ? 0 : currentData.getListOfOrders().length;
                // Only the shorter length is merged. E.g. 3 own orders against 2 source orders
                // merges indexes 0 and 1 and keeps index 2 unchanged.
                if ( temp.length < arraySize ) {
                    arraySize = temp.length;
                }
                for ( int i=0; i<arraySize; i++ ) {
                    if ( temp[i] == null ) {
                        continue;
                    }
                    if ( temp[i].isNotAssignedAll() ) {
                        // The source element's reference is taken, not a clone.
                        temp[i] = currentData.getListOfOrders()[i];
                    }
                    else {
                        temp[i].completeNotAssignedData( currentData.getListOfOrders()[i] );
                    }
                }
                setListOfOrders( temp );
            }
        }

        // Each code is replaced only when it holds the UNASSIGNED marker; real values and nulls
        // are kept.
        if (DOMAINurm1ordact.isNotAssigned(getOrderActivity()))
            setOrderActivity( currentData.getOrderActivity() );

        if (getRequestDataInfo()!=null) {
            if (getRequestDataInfo().isNotAssignedAll()) 
                setRequestDataInfo( currentData.getRequestDataInfo() );
            else
                getRequestDataInfo().completeNotAssignedData(currentData.getRequestDataInfo());
        }

        if (DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
            setProcessMode( currentData.getProcessMode() );
    }

    /**
     * Set to null all fields set to UNASSIGNED.
     */
    public void completeNotAssignedData(){
        // Turns each UNASSIGNED marker into null. Wholly unassigned nested objects become null,
        // and partly assigned ones are cleaned recursively.
        if (getRmSessionData()!=null) {
            if (getRmSessionData().isNotAssignedAll())
                setRmSessionData( null );
            else
                getRmSessionData().completeNotAssignedData();
        }

        if ( (getListOfOrders()!=null) && (getListOfOrders().length>0 ) ) {
            // A wholly UNASSIGNED first order nulls the whole list, even if later orders are
            // assigned.
            if ( (getListOfOrders()[0]!=null) && (getListOfOrders()[0]).isNotAssignedAll() ) {
                setListOfOrders( null );
            }
            else {
                OrderGeneralInfo[] temp = getListOfOrders();
                for ( int i=0; i<temp.length; i++ ) {
                    if ( temp[i] == null ) {
                        continue;
                    }
                    if ( temp[i].isNotAssignedAll() ) {
                        // Later unassigned orders become null slots, and the array keeps its
                        // length.
                        temp[i] = null;
                    }
                    else {
                        temp[i].completeNotAssignedData();
                    }
                }
                setListOfOrders( temp );
            }
        }

        // The codes use their domains' NULL constants rather than a Java null.
        if (DOMAINurm1ordact.isNotAssigned(getOrderActivity()))
            setOrderActivity( DOMAINurm1ordact.NULL );

        if (getRequestDataInfo()!=null) {
            if (getRequestDataInfo().isNotAssignedAll()) 
                setRequestDataInfo( null );
            else
                getRequestDataInfo().completeNotAssignedData();
        }

        if (DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
            setProcessMode( DOMAINrm1actprmd.NULL );
    }

    /**
     * Check if RmSessionData field is set to UNASSIGNED.
     */
    public boolean isRmSessionDataUnAssigned() {
        // A null session data object counts as not UNASSIGNED.
        if ( (getRmSessionData()!=null) && (rmSessionData.isNotAssignedAll())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check if ListOfOrders field is set to UNASSIGNED.
     */
    public boolean isListOfOrdersUnAssigned() {
        // Only element 0 decides; a null or empty list gives false.
        if ((getListOfOrders()!=null) && (getListOfOrders().length!=0)) {
            if ((getListOfOrders()[0]!=null) && ( getListOfOrders()[0]).isNotAssignedAll()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Check if OrderActivity field is set to UNASSIGNED.
     */
    public boolean isOrderActivityUnAssigned() {
        if (!(DOMAINurm1ordact.isNotAssigned(getOrderActivity()))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Check if RequestDataInfo field is set to UNASSIGNED.
     */
    public boolean isRequestDataInfoUnAssigned() {
        if ((getRequestDataInfo()!=null) && (requestDataInfo.isNotAssignedAll())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check if ProcessMode field is set to UNASSIGNED.
     */
    public boolean isProcessModeUnAssigned() {
        if (!(DOMAINrm1actprmd.isNotAssigned(getProcessMode()))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Check if RmSessionData attribute is NULL.
     */
    public boolean isRmSessionDataNull() {
        // Null is a separate state from UNASSIGNED: an unassigned field holds a marker object, not
        // null.
        if(getRmSessionData()==null)        
            return true;
        else return false;
    }

    /**
     * Check if ListOfOrders attribute is NULL.
     */
    public boolean isListOfOrdersNull() {
        if(getListOfOrders()==null)        
            return true;
        else return false;
    }

    /**
     * Check if OrderActivity attribute is NULL.
     */
    public boolean isOrderActivityNull() {
        // The domain's isNull decides what counts as null for the code, rather than a plain null
        // check.
        if(DOMAINurm1ordact.isNull(getOrderActivity()))        
            return true;
        else return false;
    }

    /**
     * Check if RequestDataInfo attribute is NULL.
     */
    public boolean isRequestDataInfoNull() {
        if(getRequestDataInfo()==null)        
            return true;
        else return false;
    }

    /**
     * Check if ProcessMode attribute is NULL.
     */
    public boolean isProcessModeNull() {
        if(DOMAINrm1actprmd.isNull(getProcessMode()))        
            return true;
        else return false;
    }

    /**
     * Set NULL to all fields.
     */
    public void setNullAll() {
        // Passing null always clears the field, because the setter stores a null argument
        // directly.
        setRmSessionData(null);
        setListOfOrders(null);
        setOrderActivity(DOMAINurm1ordact.NULL);
        setRequestDataInfo(null);
        setProcessMode(DOMAINrm1actprmd.NULL);
    }

}
