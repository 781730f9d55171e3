package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmpooltp;
import mellano.rm3g.domains.DOMAINrmresdesc;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * This class holds all of the elements of ResourcePoolInfo
 * 
 */
public class ResourcePoolInfo implements Cloneable, Serializable {
	
        /** 
	 * Index of element poolType in the list
	 */
	public static final int FI_POOL_TYPE = 0x0; 
        /** 
	 * Index of element poolDescription in the list
	 */
	public static final int FI_POOL_DESCRIPTION = 0x1; 
        /** 
	 * Index of element poolId in the list
	 */
	public static final int FI_POOL_ID = 0x2; 
        /** 
	 * Index of element poolExpDate in the list
	 */
	public static final int FI_POOL_EXP_DATE = 0x3; 
	/**
	 * String which representing element poolType.
	 */
        protected final static String FN_POOL_TYPE = "PoolType"; 
	/**
	 * String which representing element poolDescription.
	 */
        protected final static String FN_POOL_DESCRIPTION = "PoolDescription"; 
	/**
	 * String which representing element poolId.
	 */
        protected final static String FN_POOL_ID = "PoolId"; 
	/**
	 * String which representing element poolExpDate.
	 */
        protected final static String FN_POOL_EXP_DATE = "PoolExpDate"; 
	/** 
	 * Type of the pool.
	 * Type of field is - byte. 
	 */
	protected byte poolType; 
        /** 
	 * Description of the pool.
	 */
	protected String poolDescription; 
        /** 
	 * Number that identifies the resource's pool.
	 */
	protected int poolId; 
        /** 
	 * Expiration date
	 * Type of field is java.util.Date. 
	 */
	protected Date poolExpDate; 
	
	/**
	 *  Constructor for ResourcePoolInfo.
	 *  All fields are initialized to their domain default values.
	 */        
       	public ResourcePoolInfo() { 		
	    init();
		poolType = DOMAINrmpooltp.getDefaultValue(); //type=byte
		poolDescription = DOMAINrmresdesc.getDefaultValue(); //type=String
		poolId = DOMAINentseqno.getDefaultValue(); //type=int
		poolExpDate = DOMAINdate.getDefaultValue(); //type=java.util.Date
        }
	
	/**
	 *  Constructor for ResourcePoolInfo which initializes the object
	 *  with the input object's data.
	 */ 
	public ResourcePoolInfo(ResourcePoolInfo other) {
		init(other);
	    poolType = other.poolType;
	    poolDescription = other.poolDescription;
	    poolId = other.poolId;
            poolExpDate = other.poolExpDate==null?null:(Date)other.poolExpDate.clone();
	}
	/**
	 *  Method init of ResourcePoolInfo.
	 * 
	 *  For inheritance/overriding mechanism.
	 */         
	public void init() {		
		//intentionally - no implementation
	}

        /**
	 *  Method init of ResourcePoolInfo.
	 * 
	 *  For inheritance/overriding mechanism.
	 */ 
       	public void init(ResourcePoolInfo other) {		
		//intentionally - no implementation
	}


	/**
	 *  Method copyData of ResourcePoolInfo.
	 * 
	 *  Copy the contents of the other ResourcePoolInfo to the current object.
	 */	 
	public void copyData(ResourcePoolInfo other) {
	    poolType = other.poolType;
	    poolDescription = other.poolDescription;
	    poolId = other.poolId;
	    poolExpDate = other.poolExpDate;
	}

	/**
	 *  Method cloneMe of ResourcePoolInfo.
	 * 
	 *  Creates a clone of the ResourcePoolInfo object.
	 * @return an instance of ResourcePoolInfo which is a clone of the current object.
	 */		
	public ResourcePoolInfo cloneMe() {
		return new ResourcePoolInfo(this);
	}

	/**
	 *  Method cloneToPublic of ResourcePoolInfo.
	 * 
	 *  Creates a new ResourcePoolInfo filled through setCloneToPublic.
	 * @return an instance of ResourcePoolInfo 
	 */          
	public ResourcePoolInfo cloneToPublic() {
	    ResourcePoolInfo tmp = new ResourcePoolInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 *  Method setCloneToPublic of ResourcePoolInfo.
	 * 
	 *  Sets the other ResourcePoolInfo object to the current object.
	 */       
    	protected void setCloneToPublic(ResourcePoolInfo other) {
		    poolType = other.poolType;
		    poolDescription = other.poolDescription;
		    poolId = other.poolId;
		    Date tmp4 = other.getPoolExpDate();
		    poolExpDate=tmp4==null?null:(Date)tmp4.clone();
	    }


	/**
	 *  Method getPoolType of ResourcePoolInfo.
	 * 
	 *  Returns the value of the poolType field.
	 * @return the value of poolType field.
	 */
	public byte getPoolType() {
		return poolType;
	}
	/**
	 *  Method getPoolDescription of ResourcePoolInfo.
	 * 
	 *  Returns the value of the poolDescription field.
	 * @return the value of poolDescription field.
	 */
	public String getPoolDescription() {
		return poolDescription;
	}
	/**
	 *  Method getPoolId of ResourcePoolInfo.
	 * 
	 *  Returns the value of the poolId field.
	 * @return the value of poolId field.
	 */
	public int getPoolId() {
		return poolId;
	}
	/**
	 *  Method getPoolExpDate of ResourcePoolInfo.
	 * 
	 *  Returns the value of the poolExpDate field.
	 * @return the value of poolExpDate field.
	 */
	public Date getPoolExpDate() {
		return poolExpDate==null?null:(Date)poolExpDate.clone();
	}
   	

	/**
	 *  Method equals of ResourcePoolInfo.
	 * 
	 *  Returns true if the current ResourcePoolInfo object equals the input ResourcePoolInfo object
	 */
	public boolean equals(Object other) {
		if (other instanceof ResourcePoolInfo) {
			return (
					poolType == ((ResourcePoolInfo)other).poolType &&
					DOMAINrmresdesc.equal(((ResourcePoolInfo)other).poolDescription, poolDescription) &&
					poolId == ((ResourcePoolInfo)other).poolId &&
					DOMAINdate.equal(((ResourcePoolInfo)other).poolExpDate, poolExpDate) 
					);
		} else {
			return false;
		}
	}

	// Built from the fields that equals compares, so equal objects hash alike.
	public int hashCode() {
		return java.util.Objects.hash(poolType, poolDescription, poolId, poolExpDate);
	}

       /**
	 *  Method checkData of ResourcePoolInfo.
	 * 
	 *  Checks that all the fields in this object are valid. If a field is not Null
	 *  and is not valid, the field name is added to a set which will be handed to be the InvalidDataException
	 * that will be thrown in the end of the method.   
	 */
	public void checkData() throws InvalidDataException {
		HashSet errFields = null;

		if(!DOMAINrmpooltp.isNull(poolType))try {DOMAINrmpooltp.checkValue(poolType);} catch(InvalidValueException ive) {if (errFields == null) {errFields = new HashSet();}errFields.add("poolType");}
		if(!DOMAINrmresdesc.isNull(poolDescription))try {DOMAINrmresdesc.checkValue(poolDescription);} catch(InvalidValueException ive) {if (errFields == null) {errFields = new HashSet();}errFields.add("poolDescription");}
		if(!DOMAINentseqno.isNull(poolId))try {DOMAINentseqno.checkValue(poolId);} catch(InvalidValueException ive) {if (errFields == null) {errFields = new HashSet();}errFields.add("poolId");}
		if(!DOMAINdate.isNull(poolExpDate))try {DOMAINdate.checkValue(poolExpDate);} catch(InvalidValueException ive) {if (errFields == null) {errFields = new HashSet();}errFields.add("poolExpDate");}

		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

       /**
	 *  Method toString of ResourcePoolInfo.
	 * 
	 *  Produces the fields of the current ResourcePoolInfo object as a String.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer().append("[poolType=").append(DOMAINrmpooltp.toString(poolType)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[poolDescription=").append(DOMAINrmresdesc.toString(poolDescription)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[poolId=").append(DOMAINentseqno.toString(poolId)).append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[poolExpDate=").append(DOMAINdate.toString(poolExpDate)).append("]").toString());
		return stringBuffer.toString();
	}
    
	public void setUnAssignedAll() {
                	}


	public boolean isNotAssignedAll() {
		return false;
	}

	public void completeNotAssignedData(ResourcePoolInfo currentData) {
		if (currentData == null) return;
                               
	}
	public void completeNotAssignedData() {
			}

    
	public void setNullAll() {
		        		
}
	}
