/*
 * Adds generic field access by name or number to PhonewordInfo for six fields: two identifiers, a
 * value, two names and a resource type. The static indexMap maps each field name to an index from
 * 100 to 105. The name-based getData and setData pass that index to switches that render each
 * field with its own DOMAIN toString, or parse a String with the matching parse before calling the
 * setter. The two identifiers are written through setters defined here, and copying, cloning and
 * validation go through to PhonewordInfo.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1phwdnm;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.internaldatatypes.interfaces.PhonewordInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class PhonewordInfoExt extends PhonewordInfo implements PhonewordInfoInt {

    /** constructor */
    public PhonewordInfoExt() {
        super();
        
    }
    /** constructor */
    public PhonewordInfoExt(PhonewordInfo other) {
        // All state lives in PhonewordInfo, so the inherited copy constructor gives the full copy
        // that cloneMe returns.
        super(other);
        if (other instanceof PhonewordInfoExt) {
        }
    }
    /* init with default values */
    public void init() {
	}
	
	/* init from another object */
	public void init(PhonewordInfo other) {	
	}
	
	/** copy data from other object of same class */
	public void copyData(PhonewordInfo other) {
        super.copyData(other);
        if (other instanceof PhonewordInfoExt) {
        }
	}
	
    /**
     * copy data from another class
     */
    public void copyServerData(PhonewordInfoInt other) {
        // The argument is cast to PhonewordInfo for the inherited copy, so a PhonewordInfoInt that
        // is not one throws ClassCastException.
        super.copyData((PhonewordInfo)other);
    }
	
	/** clone the object */
	public PhonewordInfo cloneMe() {
        return new PhonewordInfoExt(this);
	} 
    
	/**
	 * Writes the inherited phonewordId field directly with no domain check; setData reaches it
	 * only after DOMAINentseqno.parse.
	 */
	public void setPhonewordId(int aPhonewordId) {
		this.phonewordId = aPhonewordId;
	}
	
	/**
	 * Like setPhonewordId, this stores the value as given, with no domain check of its own.
	 */
	public void setUnifiedResourceTypeId(int aUnifiedResourceTypeId) {
		this.unifiedResourceTypeId = aUnifiedResourceTypeId;
	}
    
	/**
     * Validate domain-limited fields.
	 */
	public void checkData() throws InvalidDataException {
        // Validation is that of PhonewordInfo.checkData alone.
        super.checkData();
        HashSet errFields = null;

       if (errFields != null)
           throw new InvalidDataException(errFields);
	}
	
	/*-----------------------------------------------
	 * Implementation of PhonewordInfoInt
	 *-----------------------------------------------*/
	
	// indexes of PhonewordInfo fields	 
	public static final int FI_UNIFIED_RESOURCE_TYPE_ID = 100,
                            FI_PHONEWORD_ID = 101,
                            FI_PHONEWORD_VALUE = 102,
                            FI_UNIFIED_RESOURCE_TYPE_NAME = 103,
                            FI_PHONEWORD_NAME = 104,
                            FI_UNIFIED_RESOURCE_TYPE = 105;
           
	// names map
	protected static HashMap indexMap = new HashMap();
	
	// static table (filled by following static initialization)
	static {
		// The FN_ names below are compile-time constants, so this block can use them before their
		// declaration.
		indexMap.put(PhonewordInfoExt.FN_UNIFIED_RESOURCE_TYPE_ID, new Integer(FI_UNIFIED_RESOURCE_TYPE_ID));
		indexMap.put(PhonewordInfoExt.FN_PHONEWORD_ID, new Integer(FI_PHONEWORD_ID));
		indexMap.put(PhonewordInfoExt.FN_PHONEWORD_VALUE, new Integer(FI_PHONEWORD_VALUE));		
		indexMap.put(PhonewordInfoExt.FN_UNIFIED_RESOURCE_TYPE_NAME, new Integer(FI_UNIFIED_RESOURCE_TYPE_NAME));
		indexMap.put(PhonewordInfoExt.FN_PHONEWORD_NAME, new Integer(FI_PHONEWORD_NAME));		
		indexMap.put(PhonewordInfoExt.FN_UNIFIED_RESOURCE_TYPE, new Integer(FI_UNIFIED_RESOURCE_TYPE));	
	}
	// static field names
	protected static final String FN_UNIFIED_RESOURCE_TYPE_ID = "UnifiedResourceTypeId",
		FN_PHONEWORD_ID = "PhonewordId",FN_PHONEWORD_VALUE = "PhonewordValue",
		FN_UNIFIED_RESOURCE_TYPE_NAME = "UnifiedResourceTypeName",
		FN_PHONEWORD_NAME = "PhonewordName",
		FN_UNIFIED_RESOURCE_TYPE = "UnifiedResourceType";

	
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
        // Each field is rendered by its own domain: both identifiers by DOMAINentseqno, the value
        // by DOMAINrmid, the two names by DOMAINrmname and DOMAINurm1phwdnm, and the type by
        // DOMAINrmtype.
        switch (fieldNumber) {
		case FI_UNIFIED_RESOURCE_TYPE_ID:
	        return DOMAINentseqno.toString(getUnifiedResourceTypeId());
		case FI_PHONEWORD_ID:
			return DOMAINentseqno.toString(getPhonewordId());		
	    case FI_PHONEWORD_VALUE:
			return DOMAINrmid.toString(getPhonewordValue());
        case FI_UNIFIED_RESOURCE_TYPE_NAME:
	        return DOMAINrmname.toString(getUnifiedResourceTypeName());  
        case FI_PHONEWORD_NAME:
			return DOMAINurm1phwdnm.toString(getPhonewordName());
		case FI_UNIFIED_RESOURCE_TYPE:
	        return DOMAINrmtype.toString(getUnifiedResourceType());
	        default:
	            // Any other number, such as 106, raises FieldNotFoundException built from "106".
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
		// Every case casts fieldValue to String, so another type throws ClassCastException. A
		// parse failure propagates before the setter runs, so the field keeps its old value.
		switch (fieldNumber) {
		case FI_UNIFIED_RESOURCE_TYPE_ID:
			// The identifiers go through the setters defined in this class after DOMAINentseqno
			// parsing.
			setUnifiedResourceTypeId(DOMAINentseqno.parse((String) fieldValue));
			break;
		case FI_PHONEWORD_ID:
			setPhonewordId(DOMAINentseqno.parse((String) fieldValue));
			break;			
		case FI_PHONEWORD_VALUE:
			setPhonewordValue(DOMAINrmid.parse((String) fieldValue));
			break;
		case FI_UNIFIED_RESOURCE_TYPE_NAME:
			setUnifiedResourceTypeName(DOMAINrmname.parse((String) fieldValue));
			break;		
		case FI_PHONEWORD_NAME:
			setPhonewordName(DOMAINurm1phwdnm.parse((String) fieldValue));
			break;			
		case FI_UNIFIED_RESOURCE_TYPE:
			setUnifiedResourceType(DOMAINrmtype.parse((String) fieldValue));
			break;			
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}

	}
    

    /**
     * Only checks that the name is a key of indexMap; it neither reads the field nor checks its
     * value.
     */
    public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
    }   
	
}
