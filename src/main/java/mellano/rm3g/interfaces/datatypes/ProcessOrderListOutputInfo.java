package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Output data of processing a list of orders.
 */
public class ProcessOrderListOutputInfo implements Cloneable, Serializable {


	//-------------------------
	// Data Types Definitions.
	//-------------------------

	/**
	 * Field indexes.
	 */
	public static final int FI_ORDER_OUTPUT_INFO_ARRAY=0;


	/**
	* Field names.
	*/
	protected static final String FN_ORDER_OUTPUT_INFO_ARRAY="OrderOutputInfoArray";

	/**
	 * Output of each processed order.
	 */
	protected ProcessOrderOutputInfo[] orderOutputInfoArray;

	//-----------------
	// Public methods.
	//-----------------

	/**
	 * Default constructor.
	 * Create a new instance with default (initial) values.
	 */
	public ProcessOrderListOutputInfo() {
		init();
	}

	/**
	 * General copy constructor.
	 * Create and initialize a new instance from another instance of the same type.
	 */
	public ProcessOrderListOutputInfo(ProcessOrderListOutputInfo other) {
		init(other);
	}

	/**
	 * One-Step initialize instance.
	 * Initialization is done with default values.
	 */
	public void init() {
		// Starts with an empty array, not null.
		orderOutputInfoArray = new ProcessOrderOutputInfo[0];
	}

	/**
	 * One-Step initialize instance.
	 * Initialization is done with given values.
	 */
	public void init(ProcessOrderListOutputInfo other) {
		// Each element is copied with cloneMe(), so the new instance shares no element with other.
		// A null array or null element stays null.
		if (other.orderOutputInfoArray == null) orderOutputInfoArray = null;
		else {
			orderOutputInfoArray = other.orderOutputInfoArray.clone();
			for (int i=0; i<other.orderOutputInfoArray.length; i++)
				orderOutputInfoArray[i] = other.orderOutputInfoArray[i] == null ? null : other.orderOutputInfoArray[i].cloneMe();
		}
	}

	/**
	 * One-Step Copy data from received instance.
	 */
	public void copyData(ProcessOrderListOutputInfo other) {
		
		if (other.orderOutputInfoArray == null) orderOutputInfoArray = null;
		else {
			// The current array is reused only when its length matches. Either way every slot is
			// then overwritten with a copy.
			if (orderOutputInfoArray == null) orderOutputInfoArray = other.orderOutputInfoArray.clone();
			else if (orderOutputInfoArray.length!=other.orderOutputInfoArray.length)
				orderOutputInfoArray = other.orderOutputInfoArray.clone();
			for (int i=0; i<other.orderOutputInfoArray.length; i++)
				orderOutputInfoArray[i] = other.orderOutputInfoArray[i] == null ? null : other.orderOutputInfoArray[i].cloneMe();
		}
	}

	/**
	 * Return a clone (copy) of this instance.
	 */
	public ProcessOrderListOutputInfo cloneMe() {
		return new ProcessOrderListOutputInfo(this);
	}

	/**
	 * Clone (copy) all fields to public value.
	 */
	public ProcessOrderListOutputInfo cloneToPublic() {
		ProcessOrderListOutputInfo tmp = new ProcessOrderListOutputInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	protected void setCloneToPublic(ProcessOrderListOutputInfo other) {
		ProcessOrderOutputInfo[] otherOrderOutputInfoArray = other.getOrderOutputInfoArray();
		if (otherOrderOutputInfoArray == null) orderOutputInfoArray = null;
		else {
			// Builds a fresh array from the getter's result. Each element is converted again with
			// cloneToPublic().
			orderOutputInfoArray = new ProcessOrderOutputInfo[otherOrderOutputInfoArray.length];
			for (int i=0; i<orderOutputInfoArray.length; i++)
				orderOutputInfoArray[i] = otherOrderOutputInfoArray[i] == null ? null : otherOrderOutputInfoArray[i].cloneToPublic();
		}
	}

	/**
	 * Return a deep copy of the output array.
	 */
	public ProcessOrderOutputInfo[] getOrderOutputInfoArray() {
		// Returns a new deep copy on each call, so callers cannot change this instance through the
		// result.
		if(orderOutputInfoArray==null) return null;
		else {
			ProcessOrderOutputInfo[] res = orderOutputInfoArray.clone();
			for (int i=0; i<orderOutputInfoArray.length; i++)
				res[i] = orderOutputInfoArray[i] == null ? null : orderOutputInfoArray[i].cloneMe();
			return res;
		}
	}

	/**
	 * Compare two instances.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ProcessOrderListOutputInfo)) return false;
		// Compares element by element through Arrays.equals, so two null arrays are equal.
		return
		Arrays.equals(orderOutputInfoArray,((ProcessOrderListOutputInfo)other).orderOutputInfoArray);
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	@Override
	public int hashCode() {
		return Arrays.hashCode(orderOutputInfoArray);
	}

	/**
	 * Check all fields' values (domain check).
	 * Throw InvalidDataException if any errors occur.
	 */
	public void checkData() throws InvalidDataException {
		HashSet errFields = null;
		// A null or empty array passes. Null and all-unassigned elements are skipped, and the
		// first failing element ends the loop.
		if (orderOutputInfoArray != null) {
			try {
				for (int i=0; i<orderOutputInfoArray.length; i++)
					if (!(orderOutputInfoArray[i] == null || orderOutputInfoArray[i].isNotAssignedAll()))
						orderOutputInfoArray[i].checkData();
			}
			catch (InvalidDataException ide) {
				if (errFields==null) errFields = new HashSet();
				errFields.add("orderOutputInfoArray");
			}
		}
		if (errFields!=null) throw new InvalidDataException(errFields);
	}

	/**
	 * Return formatted String with field's values of this instance.
	 */
	@Override
	public String toString() //method puts only field attributes of this class
	{
		StringBuffer stringBuffer = new StringBuffer();
		// Prints only the number of elements, not their content.
		stringBuffer.append("[orderOutputInfoArray=" + (orderOutputInfoArray == null ? "null" : String.valueOf(orderOutputInfoArray.length)) + " items]");
		return stringBuffer.toString();
	}

    //--------------------------------------------------------------------------------

    /**
     * No field supports UNASSIGNED; does nothing.
     */
    public void setUnAssignedAll() {
    }

    /**
     * Always false; no field supports UNASSIGNED.
     */
    public boolean isNotAssignedAll() {
        return false;
    }

    /**
     * No field supports UNASSIGNED; does nothing.
     */
    public void completeNotAssignedData(ProcessOrderListOutputInfo currentData){
        if (currentData==null)
            return;
    }

   /**
     * No field supports UNASSIGNED; does nothing.
     */
    public void completeNotAssignedData(){
    }

    /**
     * Does nothing.
     */
    public void setNullAll() {
    }

}
