/*
 * Extends PartitionInfo with a partitionKey string and generic access to three fields by name or
 * number. The type and value ranges are kept as PartitionRangeInfoExt objects: init creates empty
 * ones, and init(other) copies another object's ranges into existing objects or into new copies.
 * partitionKey takes part in copying, cloning, equality and validation, each of which defers first
 * to PartitionInfo. The static indexMap maps field names to indexes 100 to 102, and the name-based
 * getData and setData resolve through it to switches that render or parse partitionKey as text
 * while passing the range objects through unchanged.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PartitionInfo;
import mellano.rm3g.interfaces.datatypes.PartitionRangeInfo;
import mellano.rm3g.internaldatatypes.interfaces.PartitionInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 *  This is an extension of PartitionInfo to hold additional fields and methods
 *  of PartitionInfoInt interface.
 */

public class PartitionInfoExt extends PartitionInfo implements PartitionInfoInt {

    /** constructor */
    public PartitionInfoExt() {
        super();
        // Starts partitionKey at the DOMAINtext50 default value.
        partitionKey =    (DOMAINtext50.getDefaultValue());
    }
    /** constructor */
    public PartitionInfoExt(PartitionInfo other) {
        super(other);
        if (other instanceof PartitionInfoExt) {
            partitionKey = ((PartitionInfoExt)other).partitionKey;
        }
        else {
            // A plain PartitionInfo has no partitionKey, so the copy takes the domain default
            // instead.
            partitionKey = (DOMAINtext50.getDefaultValue());
        }
    }
    /* init with empty partition ranges */
    public void init() {
		// Replaces both ranges with new, empty PartitionRangeInfoExt objects and drops any
		// previous ones.
		setPartitionTypeKey(new PartitionRangeInfoExt());
		setPartitionValueKey(new PartitionRangeInfoExt());
	}
	
	/* init partition ranges from another object */
	public void init(PartitionInfo other) {
    	// Only the two ranges are copied, and partitionKey is left as it was. Each range follows
    	// three cases: a null source range clears ours; if ours is null, a new
    	// PartitionRangeInfoExt copy is made; otherwise the source is copied into our existing
    	// object, which keeps its identity.
    	if(other.getPartitionTypeKey()==null) {
    		setPartitionTypeKey(null);
    	}
    	else {
			if(getPartitionTypeKey() == null) {
				setPartitionTypeKey(other.getPartitionTypeKey() == null ? null : new PartitionRangeInfoExt(other.getPartitionTypeKey()));
			}
			else {
				getPartitionTypeKey().copyData(other.getPartitionTypeKey());
			}
		}
    	
    	// The value range follows the same three cases as the type range.
    	if(other.getPartitionValueKey()==null) {
    		setPartitionValueKey(null);
    	}
    	else {
    		if(getPartitionValueKey() == null)
				setPartitionValueKey(other.getPartitionValueKey() == null ? null : new PartitionRangeInfoExt(other.getPartitionValueKey()));
			else
				getPartitionValueKey().copyData(other.getPartitionValueKey());
    	}
	}
	
	/** copy data from other object of same class */
	public void copyData(PartitionInfo other) {
	    super.copyData(other);
        if (other instanceof PartitionInfoExt) {
            // partitionKey is copied only from another PartitionInfoExt. From a plain
            // PartitionInfo it keeps its current value, whereas the copy constructor resets it to
            // the default.
            partitionKey = ((PartitionInfoExt)other).partitionKey;
        }

	}
	
    /** 
     * copy data from another real class
     */
    public void copyServerData(PartitionInfoInt other) {
        super.copyData( (PartitionInfo)other);
        // The cast requires other to be a PartitionInfoExt. Any other PartitionInfoInt
        // implementation throws ClassCastException, but only after the inherited fields have been
        // copied.
        partitionKey =  ((PartitionInfoExt)other).partitionKey;
    }
	
	/** clone the object */
	public PartitionInfo cloneMe() {
        return new PartitionInfoExt(this);
	}    
    
    /* getters */
    public PartitionRangeInfoExt getPartitionTypeKeyExt() {
		// Casts the stored range, so a null range returns null. A plain PartitionRangeInfo stored
		// through setData throws ClassCastException here.
		return (PartitionRangeInfoExt)getPartitionTypeKey();
	}
	public PartitionRangeInfoExt getPartitionValueKeyExt() {
		return (PartitionRangeInfoExt)getPartitionValueKey();
	}	
	public String getPartitionKey() {
        return this.partitionKey;
    }
    /*--------------------------------------------------------------------------
     * Setter methods
     *-------------------------------------------------------------------------*/
	public void setPartitionKey(String aPartitionKey) {
		this.partitionKey = aPartitionKey;
	}
	
	
    /**
     * <p>Compares this <code>PartitionInfoExt</code>  with input object for equality
     * compares both object data. <br>
     * @param other is an <code>Object</code> representing an PartitionInfoExt object
     * @return      <code>true</code> the passed-in object and this PartitionInfoExt have same values of fileds
     */
    public boolean equals(Object other) {
        // A plain PartitionInfo never equals a PartitionInfoExt, even with the same inherited
        // values. super.equals runs first, and only if it holds is partitionKey compared through
        // DOMAINtext50.equal.
        if (!(other instanceof PartitionInfoExt))
    		return false;

        return (
			super.equals(other) &&
            DOMAINtext50.equal(((PartitionInfoExt)other).partitionKey, partitionKey)     
                );
    }
    
	/**
 	* Validate domain-limited fields.
	 */
	public void checkData() throws InvalidDataException {
    	// If the inherited check throws, partitionKey is never checked.
    	super.checkData();
		HashSet errFields = null;
	
		// A partitionKey that DOMAINtext50.isNull treats as null passes; only set values are
		// checked against the domain.
		if (!DOMAINtext50.isNull(partitionKey)) {
			try {
				DOMAINtext50.checkValue(partitionKey);
			} catch (InvalidValueException ive) {
				// errFields is created on the first failure, so InvalidDataException is thrown
				// only when a field failed; the only possible entry here is "partitionKey".
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("partitionKey");
			}
		}
       if (errFields != null)
           throw new InvalidDataException(errFields);
	}
	/**
	 * toServerString() of interface PartitionInfoInt
	 */
	public String toServerString() {
		StringBuffer stringBuffer = new StringBuffer();
		// Only partitionKey appears, in the form [partitionKey=...]; inherited fields and ranges
		// are left out.
		stringBuffer.append("[partitionKey=" + DOMAINtext50.toString(this.partitionKey) + "]");
		return stringBuffer.toString();
	}

	   /*-----------------------------------------------
 	* Implementation of PartitionInfoInt
 	*-----------------------------------------------*/
	
	// indexes of PartitionInfo fields	 
	public static final int  
		FI_PARTITION_KEY = 100,
		FI_PARTITION_TYPE_KEY = 101,
		FI_PARTITION_VALUE_KEY = 102;
		   
	// names map
	protected static HashMap indexMap = new HashMap();
	
	// static table (filled by following static initialization)
	static {
		// The FN_ names below are compile-time constants, so this block can use them before their
		// declaration.
		indexMap.put(PartitionInfoExt.FN_PARTITION_KEY, new Integer(FI_PARTITION_KEY));		
		indexMap.put(PartitionInfoExt.FN_PARTITION_TYPE_KEY, new Integer(FI_PARTITION_TYPE_KEY));
		indexMap.put(PartitionInfoExt.FN_PARTITION_VALUE_KEY, new Integer(FI_PARTITION_VALUE_KEY));
	}

	// static field names
	protected static final String 
		FN_PARTITION_KEY = "PartitionKey",
		FN_PARTITION_TYPE_KEY = "PartitionTypeKey",
		FN_PARTITION_VALUE_KEY = "PartitionValueKey";
	
	protected String partitionKey;
	
    public Object getData(String fieldName)
		throws FieldNotFoundException {

        if (indexMap.containsKey(fieldName)) {
                 Integer index = (Integer) indexMap.get(fieldName);
                 return getData(index.intValue());
        } else {
                throw new FieldNotFoundException(fieldName);
        }
    }

	
    public Object getData(int fieldNumber)
        throws FieldNotFoundException
    {
        switch (fieldNumber) {
		case FI_PARTITION_KEY:
	        return DOMAINtext50.toString(getPartitionKey());
	        
	    case FI_PARTITION_TYPE_KEY:
	    	// The range fields come back as range objects, not as strings as partitionKey does.
	    	return getPartitionTypeKey();
	    case FI_PARTITION_VALUE_KEY:
	    	return getPartitionValueKey();		
			
	        default:
	            // Any other number, such as 103, raises FieldNotFoundException built from its
	            // decimal text.
	            throw new FieldNotFoundException(String.valueOf(fieldNumber));
	     }

    }
	
    public void setData(String fieldName, Object fieldValue)
			throws FieldNotFoundException, InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
		   Integer index = (Integer) indexMap.get(fieldName);
		   setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	public void setData(int fieldNumber, Object fieldValue)
			throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
		 case FI_PARTITION_KEY:
			// Only partitionKey is parsed from a String, through DOMAINtext50.parse; a non-String
			// value throws ClassCastException.
			setPartitionKey(DOMAINtext50.parse((String) fieldValue));
			break;
		case FI_PARTITION_TYPE_KEY:
			// fieldValue must be a PartitionRangeInfo or null, and it is passed to the setter with
			// no parsing.
			setPartitionTypeKey((PartitionRangeInfo)fieldValue);
			break;
		case FI_PARTITION_VALUE_KEY:
			setPartitionValueKey((PartitionRangeInfo)fieldValue);
			break;		
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));		
		}

	}
    

    public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
    }
}
