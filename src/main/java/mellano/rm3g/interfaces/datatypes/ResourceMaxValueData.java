package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.HashSet;

/**
 * This class holds all of the elements of ResourceMaxValueData
 * 
 */
public class ResourceMaxValueData implements Cloneable, Serializable {
	
        /** 
	 * Index of element rscType in the list
	 */
	public static final int FI_RSC_TYPE = 0x0; 
        /** 
	 * Index of element rscPrefix in the list
	 */
	public static final int FI_RSC_PREFIX = 0x1; 
	/**
	 * String which representing element rscType.
	 */
        protected final static String FN_RSC_TYPE = "RscType"; 
	/**
	 * String which representing element rscPrefix.
	 */
        protected final static String FN_RSC_PREFIX = "RscPrefix"; 
	/** 
	 * Resource type.
	 *
	 * NotAssigned value is: DOMAINrmrctp.UNASSIGNED.
	 */
	private String rscType; 
        /** 
	 * Resource identification prefix name.
	 *
	 * NotAssigned value is: DOMAINrmid.UNASSIGNED.
	 */
	private String rscPrefix; 
	
	/**
	 *  Constructor for ResourceMaxValueData.
	 *  All fields are initialized to their domain default values.
	 */        
       	public ResourceMaxValueData() { 		
	    init();
		rscType = DOMAINrmrctp.getDefaultValue(); //type=String
		rscPrefix = DOMAINrmid.getDefaultValue(); //type=String
        }
	
	/**
	 *  Constructor for ResourceMaxValueData which initializes the object
	 *  with the input object's data.
	 */ 
	public ResourceMaxValueData(ResourceMaxValueData other) {
		init(other);
	    rscType = other.rscType;
	    rscPrefix = other.rscPrefix;
	}
	/**
	 *  Method init of ResourceMaxValueData.
	 * 
	 *  For inheritance/overriding mechanism.
	 */         
	public void init() {		
		//intentionally - no implementation
	}

        /**
	 *  Method init of ResourceMaxValueData.
	 * 
	 *  For inheritance/overriding mechanism.
	 */ 
       	public void init(ResourceMaxValueData other) {		
		//intentionally - no implementation
	}


	/**
	 *  Method copyData of ResourceMaxValueData.
	 * 
	 *  Copy the contents of the other ResourceMaxValueData to the current object.
	 */	 
	public void copyData(ResourceMaxValueData other) {
	    rscType = other.rscType;
	    rscPrefix = other.rscPrefix;
	}

	/**
	 *  Method cloneMe of ResourceMaxValueData.
	 * 
	 *  Creates a clone of the ResourceMaxValueData object.
	 * @return an instance of ResourceMaxValueData which is a clone of the current object.
	 */		
	public ResourceMaxValueData cloneMe() {
		return new ResourceMaxValueData(this);
	}

	/**
	 *  Method cloneToPublic of ResourceMaxValueData.
	 * 
	 *  Creates a new ResourceMaxValueData filled through setCloneToPublic.
	 * @return an instance of ResourceMaxValueData 
	 */          
	public ResourceMaxValueData cloneToPublic() {
	    ResourceMaxValueData tmp = new ResourceMaxValueData();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 *  Method setCloneToPublic of ResourceMaxValueData.
	 * 
	 *  Sets the other ResourceMaxValueData object to the current object.
	 */       
    	protected void setCloneToPublic(ResourceMaxValueData other) {
		    rscType = other.rscType;
		    rscPrefix = other.rscPrefix;
	    }


	/**
	 *  Method getRscType of ResourceMaxValueData.
	 * 
	 *  Returns the value of the rscType field.
	 * @return the value of rscType field.
	 */
	public String getRscType() {
		return rscType;
	}
	/**
	 *  Method getRscPrefix of ResourceMaxValueData.
	 * 
	 *  Returns the value of the rscPrefix field.
	 * @return the value of rscPrefix field.
	 */
	public String getRscPrefix() {
		return rscPrefix;
	}

       /**
	 *  Method setRscType of ResourceMaxValueData.
	 * 
	 *  Sets the value of the rscType input parameter to this field.
	 */
	 public void setRscType(String aRscType) {
		rscType = aRscType;
	 }
	/**
	 *  Method setRscPrefix of ResourceMaxValueData.
	 * 
	 *  Sets the value of the rscPrefix input parameter to this field.
	 */
	 public void setRscPrefix(String aRscPrefix) {
		rscPrefix = aRscPrefix;
	 }

	/**
	 *  Method equals of ResourceMaxValueData.
	 * 
	 *  Returns true if the current ResourceMaxValueData object equals the input ResourceMaxValueData object
	 */
	public boolean equals(Object other) {
		if (other instanceof ResourceMaxValueData) {
			return (
					DOMAINrmrctp.equal(((ResourceMaxValueData)other).rscType, rscType) &&
					DOMAINrmid.equal(((ResourceMaxValueData)other).rscPrefix, rscPrefix) 
					);
		} else {
			return false;
		}
	}

	// Built from the fields that equals compares, so equal objects hash alike.
	public int hashCode() {
		return java.util.Objects.hash(rscType, rscPrefix);
	}

       /**
	 *  Method checkData of ResourceMaxValueData.
	 * 
	 *  Checks that all the fields in this object are valid. If a field is empty
	 *  or is not valid, the field name is added to a set which will be handed to be the InvalidDataException
	 * that will be thrown in the end of the method.   
	 */
	public void checkData() throws InvalidDataException {
		HashSet errFields = null;
		if (DOMAINrmrctp.isEmpty(rscType)) {
			if (errFields == null) {
				errFields = new HashSet();
			}
			errFields.add("rscType");
		} else
			try {
				DOMAINrmrctp.checkValue(rscType);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("rscType");
			}
		if (DOMAINrmid.isEmpty(rscPrefix)) {
			if (errFields == null) {
				errFields = new HashSet();
			}
			errFields.add("rscPrefix");
		} else
			try {
				DOMAINrmid.checkValue(rscPrefix);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("rscPrefix");
			}

		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

       /**
	 *  Method toString of ResourceMaxValueData.
	 * 
	 *  Produces the fields of the current ResourceMaxValueData object as a String.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer().append("[rscType=").append(DOMAINrmrctp.toString(rscType)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[rscPrefix=").append(DOMAINrmid.toString(rscPrefix)).append("]").toString());
		return stringBuffer.toString();
	}
    
	public void setUnAssignedAll() {
		setRscTypeUnAssigned();
		setRscPrefixUnAssigned();
	}

	public void setRscTypeUnAssigned() {
		setRscType(DOMAINrmrctp.UNASSIGNED);
	}
	public void setRscPrefixUnAssigned() {
		setRscPrefix(DOMAINrmid.UNASSIGNED);
	}

	public boolean isNotAssignedAll() {
		if(!DOMAINrmrctp.isNotAssigned(getRscType())) return false;
		if(!DOMAINrmid.isNotAssigned(getRscPrefix())) return false;
		return true;
	}

	public void completeNotAssignedData(ResourceMaxValueData currentData) {
		if (currentData == null) return;

		if(DOMAINrmrctp.isNotAssigned(getRscType())) setRscType(currentData.getRscType());
		if(DOMAINrmid.isNotAssigned(getRscPrefix())) setRscPrefix(currentData.getRscPrefix());
	}
	public void completeNotAssignedData() {
		if(DOMAINrmrctp.isNotAssigned(getRscType())) setRscType(DOMAINrmrctp.NULL);
		if(DOMAINrmid.isNotAssigned(getRscPrefix())) setRscPrefix(DOMAINrmid.NULL);
	}

	public boolean isRscTypeUnAssigned() {
		if(!DOMAINrmrctp.isNotAssigned(getRscType())) return false;
		return true;
	}
	public boolean isRscPrefixUnAssigned() {
		if(!DOMAINrmid.isNotAssigned(getRscPrefix())) return false;
		return true;
	}

	public boolean isRscTypeNull() {
		if(DOMAINrmrctp.isNull(getRscType())) return true;
		return false;
	}
	public boolean isRscPrefixNull() {
		if(DOMAINrmid.isNull(getRscPrefix())) return true;
		return false;
	}
	
    
	public void setNullAll() {
		setRscType(DOMAINrmrctp.NULL);
		setRscPrefix(DOMAINrmid.NULL);
	}

}
