/*
 * Wraps a unified resource list, made of a pagination part and an array of resource entries, so
 * that its fields can be read and written by name or by number, with Ext-typed accessors. The
 * static indexMap maps the two field names to 100 and 101. The string forms of getData and setData
 * resolve the name there and pass the number to the int forms. init() sets an empty Ext array and
 * a fresh pagination part, and init(other) copies both from another list, building new Ext entries
 * for the array. The array setter always stores the given reference as it is.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceListInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceListInfoExt extends UnifiedResourceListInfo  implements UnifiedResourceListInfoInt {

    /**
     * One name-to-number table shared by every instance, filled once by the static block.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * These numbers are the cases in getData(int) and setData(int). Any other number throws
     * FieldNotFoundException.
     */
    public static final int FI_PAGINATION_INFO = 100;
    public static final int FI_UNIFIED_RESOURCE_INFO_ARR = 101;
    
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";
    protected static final String FN_UNIFIED_RESOURCE_INFO_ARR = "UnifiedResourceInfoArr";

    static {

        indexMap.put(FN_PAGINATION_INFO, new Integer(FI_PAGINATION_INFO));
        indexMap.put(FN_UNIFIED_RESOURCE_INFO_ARR, new Integer(FI_UNIFIED_RESOURCE_INFO_ARR));
    }

    public UnifiedResourceListInfoExt(){
    }

    /** CopyConstructor: Creates an UnifiedResourceListInfoExt object from an UnifiedResourceListInfo parent object */
    public UnifiedResourceListInfoExt(UnifiedResourceListInfo other) {
        // The parent's copy constructor does all the field copying.
        super(other);
        
        if (other instanceof UnifiedResourceListInfoExt) {
        }	    
    }

    public void init() {
    	// A zero-length UnifiedResourceInfoExt array lets getUnifiedResourceInfoArrExt cast it,
    	// and loops over it run zero times.
    	setUnifiedResourceInfoArr(new UnifiedResourceInfoExt[0]);
    	setPaginationInfo(new PaginationInfoExt());
    }

    public void init(UnifiedResourceListInfo other) {
    	// Copies other's array and pagination part into this list, and other must not be null. A
    	// null array in other nulls ours.
    	if (other.getUnifiedResourceInfoArr() == null) {
    		setUnifiedResourceInfoArr(null);
    	} else {
    		// The array is reallocated only when it is absent or has a different length; otherwise
    		// it is reused and overwritten slot by slot. Example: ours has 3 slots and other's has
    		// 5, so a new 5-slot UnifiedResourceInfoExt array is set before the loop.
    		if (getUnifiedResourceInfoArr() == null) {
    			setUnifiedResourceInfoArr(new UnifiedResourceInfoExt[other.getUnifiedResourceInfoArr().length]);
    		}
    		else if (getUnifiedResourceInfoArr().length != other.getUnifiedResourceInfoArr().length) {
    			setUnifiedResourceInfoArr(new UnifiedResourceInfoExt[other.getUnifiedResourceInfoArr().length]);
    		}
			for (int i=0; i<other.getUnifiedResourceInfoArr().length; i ++) {
				// Each non-null entry becomes a new UnifiedResourceInfoExt built from other's
				// entry, so the two lists never hold the same entry object. Null slots stay null.
				getUnifiedResourceInfoArr()[i] = (other.getUnifiedResourceInfoArr()[i] == null) ? null : new UnifiedResourceInfoExt(other.getUnifiedResourceInfoArr()[i]);
			}
    	}
    	if (other.getPaginationInfo() == null) {
    		setPaginationInfo(null);
    	}
    	else {
    		if (getPaginationInfo() == null) {
    		setPaginationInfo((other.getPaginationInfo() == null) ? null : new PaginationInfoExt(other.getPaginationInfo()));
    		}
    		else {
    			// An existing pagination part keeps its identity and takes other's data through
    			// copyData.
    			getPaginationInfo().copyData(other.getPaginationInfo());
    		}
    	}
    }

    public void copyData(UnifiedResourceListInfo other) {
        super.copyData(other);
        
        if (other instanceof UnifiedResourceListInfoExt) {
        }
    }

    /**
     * other is cast to UnifiedResourceListInfo, so it must also be one, or a ClassCastException
     * results.
     */
    public void copyServerData(UnifiedResourceListInfoInt other) {
        super.copyData((UnifiedResourceListInfo) other);
        
    }

    public UnifiedResourceListInfo cloneMe() {
        return ( new UnifiedResourceListInfoExt(this));
    }

    public UnifiedResourceInfo[] getUnifiedResourceInfoArr() {
        return unifiedResourceInfoArr;
    }

    public UnifiedResourceInfoExt[] getUnifiedResourceInfoArrExt() { 
    	// This cast works only when the stored array's runtime type is UnifiedResourceInfoExt[] or
    	// a subtype, as init() creates. An array created as UnifiedResourceInfo[] throws
    	// ClassCastException even if every element is an Ext.
    	return (UnifiedResourceInfoExt[]) getUnifiedResourceInfoArr();
    }

    public PaginationInfoExt getPaginationInfoExt() {
        return (PaginationInfoExt) getPaginationInfo();
    }

    /**
     * Stores the reference as given, so the caller and this object share one array, and later
     * writes to it show up here.
     */
    public void setUnifiedResourceInfoArr(UnifiedResourceInfo[] aUnifiedResourceInfoArr)
    {
        unifiedResourceInfoArr = aUnifiedResourceInfoArr;
    }

    /* Checking All the Semantic Integrity Checks */
    public void checkData() throws InvalidDataException 
    {
        super.checkData();

        HashSet errFields = null;
        
        if (errFields != null) {
        		throw new InvalidDataException(errFields);
        }

    }

	/**
	 * Returns a Field by its name.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException {

		if (indexMap.containsKey(fieldName)) {
			Integer  index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}

		throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		
		switch (fieldNumber) {

		case FI_PAGINATION_INFO :
			return getPaginationInfo();
		case FI_UNIFIED_RESOURCE_INFO_ARR :
			// Returns the stored array itself, not a copy.
			return getUnifiedResourceInfoArr();
		}
		throw new FieldNotFoundException(String.valueOf(fieldNumber));
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException {

		if (indexMap.containsKey(fieldName)) {
			Integer  index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
			return;
		}

		throw new FieldNotFoundException(fieldName);
	}


	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException {
		switch (fieldNumber) {

		case FI_PAGINATION_INFO :
			setPaginationInfo((PaginationInfo) fieldValue);
			return;
		case FI_UNIFIED_RESOURCE_INFO_ARR :
			// The value's runtime type must be UnifiedResourceInfo[] or a subtype; anything else,
			// such as a List, throws ClassCastException.
			setUnifiedResourceInfoArr((UnifiedResourceInfo[]) fieldValue);
			return;
		}
		throw new FieldNotFoundException(String.valueOf(fieldNumber));
	}

	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}


}
