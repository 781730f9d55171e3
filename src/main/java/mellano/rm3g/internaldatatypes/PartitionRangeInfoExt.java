/*
 * Adds generic field access by name or number to PartitionRangeInfo. Its two bounds, To and From,
 * are mapped in the static indexMap to indexes 100 and 101. The name-based getData and setData
 * look up the index and hand it to the number-based overloads, which render the bound as text or
 * parse it from a String through DOMAINentseqno. Copying, cloning and validation are passed to
 * PartitionRangeInfo, and PartitionInfoExt builds and copies its type and value ranges as
 * instances of this class.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PartitionRangeInfo;
import mellano.rm3g.internaldatatypes.interfaces.PartitionRangeInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 *  This is an extension of PartitionRangeInfo to hold additional fields and methods
 *  of PartitionRangeInfoInt interface.
 */

public class PartitionRangeInfoExt extends PartitionRangeInfo implements PartitionRangeInfoInt {

    /** constructor */
    public PartitionRangeInfoExt() {
        super();
        
    }
    /** constructor */
    public PartitionRangeInfoExt(PartitionRangeInfo other) {
        // All state lives in PartitionRangeInfo, so the inherited copy constructor gives the full
        // copy used by cloneMe and by PartitionInfoExt.init(other).
        super(other);
        if (other instanceof PartitionRangeInfoExt) {
        }
    }
    /* init with default values */
    public void init() {
	}
	
	/* init from another object */
	public void init(PartitionRangeInfo other) {	
	}
	
	/** copy data from other object of same class */
	public void copyData(PartitionRangeInfo other) {
        super.copyData(other);
        if (other instanceof PartitionRangeInfoExt) {
        }
	}
	
    /**
     * copy data from another class
     */
    public void copyServerData(PartitionRangeInfoInt other) {
        // The argument is cast to PartitionRangeInfo for the inherited copy, so a
        // PartitionRangeInfoInt that is not one throws ClassCastException.
        super.copyData((PartitionRangeInfo)other);
    }
	
	/** clone the object */
	public PartitionRangeInfo cloneMe() {
        return new PartitionRangeInfoExt(this);
	} 
	
	/**
     * Validate domain-limited fields.
	 */
	public void checkData() throws InvalidDataException {
        // Validation is that of PartitionRangeInfo.checkData alone.
        super.checkData();
        HashSet errFields = null;

       if (errFields != null)
           throw new InvalidDataException(errFields);
	}
	
	/*-----------------------------------------------
	 * Implementation of PartitionRangeInfoInt
	 *-----------------------------------------------*/
	
	// indexes of PartitionRangeInfo fields	 
	public static final int 
		FI_TO = 100, FI_FROM = 101;			   
           
	// names map
	protected static HashMap indexMap = new HashMap();
	
	// static table (filled by following static initialization)
	static {
		// Indexes 100 and 101 also name different fields in the other Ext classes, so a field
		// number only has meaning together with the class it belongs to.
		indexMap.put(PartitionRangeInfoExt.FN_TO, new Integer(FI_TO));
		indexMap.put(PartitionRangeInfoExt.FN_FROM, new Integer(FI_FROM));	
	}
	// static field names
	protected static final String 
		FN_TO = "To", FN_FROM = "From";		   
	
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
        // Both bounds use the DOMAINentseqno text form; for example, index 101 reads getFrom.
        switch (fieldNumber) {
		case FI_TO:
	        return DOMAINentseqno.toString(getTo());
		case FI_FROM:
	        return DOMAINentseqno.toString(getFrom());			   		
	        default:
	            // Any other number, such as 102, raises FieldNotFoundException built from "102".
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
		// fieldValue must be a String or null. The parsed bound goes to setTo or setFrom, and a
		// parse failure leaves the bound unchanged.
		switch (fieldNumber) {
		case FI_TO:
			setTo(DOMAINentseqno.parse((String) fieldValue));
			break;
		case FI_FROM:
			setFrom(DOMAINentseqno.parse((String) fieldValue));
			break;			
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}

	}
    

    /**
     * True only for "To" and "From"; the names are case-sensitive HashMap keys.
     */
    public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
    }   
	
}
