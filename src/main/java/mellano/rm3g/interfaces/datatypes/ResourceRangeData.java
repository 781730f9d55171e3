package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;

/**
 * This class holds all of the elements of ResourceRangeData
 * 
 */
public class ResourceRangeData implements Cloneable, Serializable {
	
        /** 
	 * Index of element fromRscValue in the list
	 */
	public static final int FI_FROM_RSC_VALUE = 0x0; 
        /** 
	 * Index of element toRscValue in the list
	 */
	public static final int FI_TO_RSC_VALUE = 0x1; 
        /** 
	 * Index of element maxSizeOfRange in the list
	 */
	public static final int FI_MAX_SIZE_OF_RANGE = 0x2; 
	/**
	 * String which representing element fromRscValue.
	 */
        protected final static String FN_FROM_RSC_VALUE = "FromRscValue"; 
	/**
	 * String which representing element toRscValue.
	 */
        protected final static String FN_TO_RSC_VALUE = "ToRscValue"; 
	/**
	 * String which representing element maxSizeOfRange.
	 */
        protected final static String FN_MAX_SIZE_OF_RANGE = "MaxSizeOfRange"; 
	/** The beginning element of the Range. 
	 * Type of field is ResourceValueData
	 */
	private mellano.rm3g.interfaces.datatypes.ResourceValueData fromRscValue; 
        /** The last element that is included in the Range. 
	 * Type of field is ResourceValueData
	 */
	private mellano.rm3g.interfaces.datatypes.ResourceValueData toRscValue; 
        /** Provides the maximum number of elements in Range. 
	 *
	 * NotAssigned value is: Integer.MAX_VALUE.
	 */
	private int maxSizeOfRange; 
	
	/**
	 *  Constructor for ResourceRangeData.
	 *  The range values are created empty and maxSizeOfRange gets its domain default value.
	 */        
       	public ResourceRangeData() { 		
	    init();
		maxSizeOfRange = DOMAINentseqno.getDefaultValue(); //type=int
        }
	
	/**
	 *  Constructor for ResourceRangeData which initializes the object
	 *  with the input object's data.
	 */ 
	public ResourceRangeData(ResourceRangeData other) {
		init(other);
	    maxSizeOfRange = other.maxSizeOfRange;
	}
	/**
	 *  Method init of ResourceRangeData.
	 * 
	 *  For inheritance/overriding mechanism.
	 */         
	public void init() {		
		fromRscValue = new ResourceValueData();
		toRscValue = new ResourceValueData();
	}

        /**
	 *  Method init of ResourceRangeData.
	 * 
	 *  For inheritance/overriding mechanism.
	 */ 
       	public void init(ResourceRangeData other) {		
		fromRscValue = other.fromRscValue==null?null:other.fromRscValue.cloneMe();
		toRscValue = other.toRscValue==null?null:other.toRscValue.cloneMe();
	}


	/**
	 *  Method copyData of ResourceRangeData.
	 * 
	 *  Copy the contents of the other ResourceRangeData to the current object.
	 */	 
	public void copyData(ResourceRangeData other) {
		if(other.fromRscValue == null){
		    fromRscValue = null;
		}else if(fromRscValue == null) { 
		    fromRscValue = other.fromRscValue==null?null:other.fromRscValue.cloneMe();
		}else {
		    fromRscValue.copyData(other.fromRscValue);
		}
		if(other.toRscValue == null){
		    toRscValue = null;
		}else if(toRscValue == null) { 
		    toRscValue = other.toRscValue==null?null:other.toRscValue.cloneMe();
		}else {
		    toRscValue.copyData(other.toRscValue);
		}
	    maxSizeOfRange = other.maxSizeOfRange;
	}

	/**
	 *  Method cloneMe of ResourceRangeData.
	 * 
	 *  Creates a clone of the ResourceRangeData object.
	 * @return an instance of ResourceRangeData which is a clone of the current object.
	 */		
	public ResourceRangeData cloneMe() {
		return new ResourceRangeData(this);
	}

	/**
	 *  Method cloneToPublic of ResourceRangeData.
	 * 
	 *  Creates a new ResourceRangeData filled through setCloneToPublic.
	 * @return an instance of ResourceRangeData 
	 */          
	public ResourceRangeData cloneToPublic() {
	    ResourceRangeData tmp = new ResourceRangeData();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 *  Method setCloneToPublic of ResourceRangeData.
	 * 
	 *  Sets the other ResourceRangeData object to the current object.
	 */       
    	protected void setCloneToPublic(ResourceRangeData other) {
		    ResourceValueData tmp1 = other.getFromRscValue();
		    fromRscValue=tmp1==null?null:tmp1.cloneToPublic();
		    ResourceValueData tmp2 = other.getToRscValue();
		    toRscValue=tmp2==null?null:tmp2.cloneToPublic();
		    maxSizeOfRange = other.maxSizeOfRange;
	    }


	/**
	 *  Method getFromRscValue of ResourceRangeData.
	 * 
	 *  Returns the value of the fromRscValue field.
	 * @return the value of fromRscValue field.
	 */
	public ResourceValueData getFromRscValue() {
		return fromRscValue;
	}
	/**
	 *  Method getToRscValue of ResourceRangeData.
	 * 
	 *  Returns the value of the toRscValue field.
	 * @return the value of toRscValue field.
	 */
	public ResourceValueData getToRscValue() {
		return toRscValue;
	}
	/**
	 *  Method getMaxSizeOfRange of ResourceRangeData.
	 * 
	 *  Returns the value of the maxSizeOfRange field.
	 * @return the value of maxSizeOfRange field.
	 */
	public int getMaxSizeOfRange() {
		return maxSizeOfRange;
	}

       /**
	 *  Method setFromRscValue of ResourceRangeData.
	 * 
	 *  Sets the value of the fromRscValue input parameter to this field.
	 */
	public void setFromRscValue(ResourceValueData aFromRscValue) {
		if (fromRscValue==null || aFromRscValue == null || !(fromRscValue.getClass() == aFromRscValue.getClass())) {
			fromRscValue=aFromRscValue;
		}else{
			fromRscValue.copyData(aFromRscValue);
		}
	}
	/**
	 *  Method setToRscValue of ResourceRangeData.
	 * 
	 *  Sets the value of the toRscValue input parameter to this field.
	 */
	public void setToRscValue(ResourceValueData aToRscValue) {
		if (toRscValue==null || aToRscValue == null || !(toRscValue.getClass() == aToRscValue.getClass())) {
			toRscValue=aToRscValue;
		}else{
			toRscValue.copyData(aToRscValue);
		}
	}
	/**
	 *  Method setMaxSizeOfRange of ResourceRangeData.
	 * 
	 *  Sets the value of the maxSizeOfRange input parameter to this field.
	 */
	 public void setMaxSizeOfRange(int aMaxSizeOfRange) {
		maxSizeOfRange = aMaxSizeOfRange;
	 }

	/**
	 *  Method equals of ResourceRangeData.
	 * 
	 *  Returns true if the current ResourceRangeData object equals the input ResourceRangeData object
	 */
	public boolean equals(Object other) {
		if (other instanceof ResourceRangeData) {
			return (
					Objects.equals(fromRscValue, ((ResourceRangeData)other).fromRscValue) &&
					Objects.equals(toRscValue, ((ResourceRangeData)other).toRscValue) &&
					maxSizeOfRange == ((ResourceRangeData)other).maxSizeOfRange 
					);
		} else {
			return false;
		}
	}

	/**
	 *  Method hashCode of ResourceRangeData.
	 * 
	 *  Returns a hash code built from the same fields that equals compares.
	 */
	public int hashCode() {
		return Objects.hash(fromRscValue, toRscValue, maxSizeOfRange);
	}

       /**
	 *  Method checkData of ResourceRangeData.
	 * 
	 *  Checks that all the fields in this object are valid. If a field is in not NullOrNotAssigned
	 *  and is not valid, the field name is added to a set which will be handed to be the InvalidDataException
	 * that will be thrown in the end of the method.   
	 */
	public void checkData() throws InvalidDataException {
		HashSet errFields = null;

		if (fromRscValue!=null && !isFromRscValueUnAssigned()) {
			try {
				fromRscValue.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("fromRscValue");
			}
		} 
		if (toRscValue!=null && !isToRscValueUnAssigned()) {
			try {
				toRscValue.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("toRscValue");
			}
		} 

		if (DOMAINentseqno.isNull(maxSizeOfRange) ||      DOMAINentseqno.isNotAssigned(maxSizeOfRange)) {
		} else {
			try{
			   DOMAINentseqno.checkValue(maxSizeOfRange);
			} catch(InvalidValueException ive) {
			   if (errFields == null) {
				   errFields = new HashSet();
			   }
			   errFields.add("maxSizeOfRange");
			}
		}

		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

       /**
	 *  Method toString of ResourceRangeData.
	 * 
	 *  Produces the fields of the current ResourceRangeData object as a String.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer().append("[fromRscValue=").append(fromRscValue).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[toRscValue=").append(toRscValue).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[maxSizeOfRange=").append(DOMAINentseqno.toString(maxSizeOfRange)).append("]").toString());
		return stringBuffer.toString();
	}
    
	public void setUnAssignedAll() {
		setFromRscValueUnAssigned();
		setToRscValueUnAssigned();
		setMaxSizeOfRangeUnAssigned();
	}

	public void setFromRscValueUnAssigned() {
		ResourceValueData aFromRscValue = new ResourceValueData();
		aFromRscValue.setUnAssignedAll();
		setFromRscValue(aFromRscValue);
	}
	public void setToRscValueUnAssigned() {
		ResourceValueData aToRscValue = new ResourceValueData();
		aToRscValue.setUnAssignedAll();
		setToRscValue(aToRscValue);
	}
	public void setMaxSizeOfRangeUnAssigned() {
		setMaxSizeOfRange(Integer.MAX_VALUE);
	}

	public boolean isNotAssignedAll() {
		if(getFromRscValue() == null || !fromRscValue.isNotAssignedAll()) return false;
		if(getToRscValue() == null || !toRscValue.isNotAssignedAll()) return false;
		if(!DOMAINentseqno.isNotAssigned(getMaxSizeOfRange())) return false;
		return true;
	}

	public void completeNotAssignedData(ResourceRangeData currentData) {
		if (currentData == null) return;

		if (!(getFromRscValue()== null)) {
			if (getFromRscValue().isNotAssignedAll())setFromRscValue(currentData.getFromRscValue());
			else {
				getFromRscValue().completeNotAssignedData(currentData.getFromRscValue());
			}
		}
		if (!(getToRscValue()== null)) {
			if (getToRscValue().isNotAssignedAll())setToRscValue(currentData.getToRscValue());
			else {
				getToRscValue().completeNotAssignedData(currentData.getToRscValue());
			}
		}
		if(DOMAINentseqno.isNotAssigned(getMaxSizeOfRange()))setMaxSizeOfRange(currentData.getMaxSizeOfRange());
	}
	public void completeNotAssignedData() {
		if (!(getFromRscValue() == null)) {
			if (getFromRscValue().isNotAssignedAll()) setFromRscValue(null);
			else {
				getFromRscValue().completeNotAssignedData();
			}
		}
		if (!(getToRscValue() == null)) {
			if (getToRscValue().isNotAssignedAll()) setToRscValue(null);
			else {
				getToRscValue().completeNotAssignedData();
			}
		}
		if(DOMAINentseqno.isNotAssigned(getMaxSizeOfRange())) setMaxSizeOfRange(DOMAINentseqno.NULL);
	}

	public boolean isFromRscValueUnAssigned() {
		if (!(getFromRscValue() == null)) {
			if (!fromRscValue.isNotAssignedAll()) return false;
		}else return false;
		return true;
	}
	public boolean isToRscValueUnAssigned() {
		if (!(getToRscValue() == null)) {
			if (!toRscValue.isNotAssignedAll()) return false;
		}else return false;
		return true;
	}
	public boolean isMaxSizeOfRangeUnAssigned() {
		if(!DOMAINentseqno.isNotAssigned(getMaxSizeOfRange())) return false;
		return true;
	}

	public boolean isFromRscValueNull() {
		if(getFromRscValue() == null) return true;
		return false;
	}
	public boolean isToRscValueNull() {
		if(getToRscValue() == null) return true;
		return false;
	}
	public boolean isMaxSizeOfRangeNull() {
		if(DOMAINentseqno.isNull(getMaxSizeOfRange())) return true;
		return false;
	}
	
    
	public void setNullAll() {
        setFromRscValue(null); 
		setToRscValue(null); 
		setMaxSizeOfRange(DOMAINentseqno.NULL);
	}

}
