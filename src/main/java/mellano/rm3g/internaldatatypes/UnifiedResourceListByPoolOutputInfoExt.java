/*
 * Wraps the by-pool unified resource list output so that its fields can be read and written by
 * name or by number, and exposes its nested parts as their Ext types. The static indexMap maps
 * each of the three field names to a number from 100 to 102. The string forms of getData and
 * setData look the name up there and pass the number to the int forms, whose switch does the real
 * read or write. init() fills both nested parts with fresh Ext objects, and init(other) mirrors
 * them from another instance. The two nested setters copy into an object already held when the
 * classes match, rather than replacing it.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceListByPoolOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceListByPoolOutputInfoExt extends UnifiedResourceListByPoolOutputInfo  implements UnifiedResourceListByPoolOutputInfoInt {

    /**
     * One table shared by every instance, filled once by the static block below. getData, setData
     * and isExist read it to turn a field name into its number.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * getData(int) and setData(int) switch on these numbers. Any other number throws
     * FieldNotFoundException with the number as its text.
     */
    public static final int FI_REQUEST_RESPONSE_INFO = 100;
    public static final int FI_UNIFIED_RESOURCE_LIST_INFO = 101;
    public static final int FI_LOGICAL_NAME_OF_API = 102;
    
    /**
     * These are the keys accepted by the string forms of getData, setData and isExist. Matching is
     * exact and case-sensitive, because HashMap compares keys with String.equals.
     */
    protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
    protected static final String FN_UNIFIED_RESOURCE_LIST_INFO = "UnifiedResourceListInfo";
    protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";

    static {

        indexMap.put(FN_REQUEST_RESPONSE_INFO, new Integer(FI_REQUEST_RESPONSE_INFO));
        indexMap.put(FN_UNIFIED_RESOURCE_LIST_INFO, new Integer(FI_UNIFIED_RESOURCE_LIST_INFO));
        indexMap.put(FN_LOGICAL_NAME_OF_API, new Integer(FI_LOGICAL_NAME_OF_API));
    }

    public UnifiedResourceListByPoolOutputInfoExt(){
    }

    /** CopyConstructor: Creates an UnifiedResourceListByPoolOutputInfoExt object from an UnifiedResourceListByPoolOutputInfo parent object */
    public UnifiedResourceListByPoolOutputInfoExt(UnifiedResourceListByPoolOutputInfo other) {
        // The parent's copy constructor does all the field copying.
        super(other);
        
        if (other instanceof UnifiedResourceListByPoolOutputInfoExt) {
        }	    
    }

    /**
     * Fresh Ext parts let getUnifiedResourceListInfoExt and getRequestResponseInfoExt cast without
     * failing. If a part of the same class is already held, the setter copies the new object's
     * data into it instead of replacing it.
     */
    public void init() {
    	setUnifiedResourceListInfo(new UnifiedResourceListInfoExt());
    	setRequestResponseInfo(new RMBulkRequestResponseInfoExt());
    }

    /**
     * Mirrors other part by part, and other must not be null. A null part in other nulls ours, a
     * part missing here becomes a new Ext copy of other's, and an existing part takes other's data
     * through copyData, so it keeps its identity. logicalNameOfApi is not touched here.
     */
    public void init(UnifiedResourceListByPoolOutputInfo other) {
    	if (other.getUnifiedResourceListInfo() == null) {
    		setUnifiedResourceListInfo(null);
    	}
    	else {
    		if (getUnifiedResourceListInfo() == null) {
    		setUnifiedResourceListInfo((other.getUnifiedResourceListInfo() == null) ? null : new UnifiedResourceListInfoExt(other.getUnifiedResourceListInfo()));
    		}
    		else {
    			getUnifiedResourceListInfo().copyData(other.getUnifiedResourceListInfo());
    		}
    	}
    	if (other.getRequestResponseInfo() == null) {
    		setRequestResponseInfo(null);
    	}
    	else {
    		if (getRequestResponseInfo() == null) {
    		setRequestResponseInfo((other.getRequestResponseInfo() == null) ? null : new RMBulkRequestResponseInfoExt(other.getRequestResponseInfo()));
    		}
    		else {
    			getRequestResponseInfo().copyData(other.getRequestResponseInfo());
    		}
    	}
    }

    /**
     * The parent's copyData does all the copying.
     */
    public void copyData(UnifiedResourceListByPoolOutputInfo other) {
        super.copyData(other);
        
        if (other instanceof UnifiedResourceListByPoolOutputInfoExt) {
        }
    }

    /**
     * The parameter has the internal interface type but is cast to the parent data type. other
     * must therefore also be an UnifiedResourceListByPoolOutputInfo, or a ClassCastException
     * results.
     */
    public void copyServerData(UnifiedResourceListByPoolOutputInfoInt other) {
        super.copyData((UnifiedResourceListByPoolOutputInfo) other);
        
    }

    /**
     * Returns a new Ext object built from this one by the copy constructor.
     */
    public UnifiedResourceListByPoolOutputInfo cloneMe() {
        return ( new UnifiedResourceListByPoolOutputInfoExt(this));
    }

    public UnifiedResourceListInfo getUnifiedResourceListInfo() {
        return unifiedResourceListInfo;
    }

    public RMBulkRequestResponseInfo getRequestResponseInfo() {
        return requestResponseInfo;
    }

    /**
     * Casts the stored part. This throws ClassCastException if a plain, non-Ext
     * UnifiedResourceListInfo was stored through the setter or through setData.
     */
    public UnifiedResourceListInfoExt getUnifiedResourceListInfoExt() {
        return (UnifiedResourceListInfoExt) getUnifiedResourceListInfo();
    }

    public RMBulkRequestResponseInfoExt getRequestResponseInfoExt() {
        return (RMBulkRequestResponseInfoExt) getRequestResponseInfo();
    }

    public void setUnifiedResourceListInfo(UnifiedResourceListInfo aUnifiedResourceListInfo)
    {
        // If a part is already held and the new value has exactly the same class, its data is
        // copied into the held object, so outside references to that object stay valid. A
        // different class, or null on either side, replaces the reference instead. Example: if a
        // UnifiedResourceListInfoExt is held and a plain UnifiedResourceListInfo is passed,
        // getClass differs, so the reference is swapped.
        if (unifiedResourceListInfo != null && aUnifiedResourceListInfo != null && unifiedResourceListInfo.getClass() == aUnifiedResourceListInfo.getClass()) {
        		unifiedResourceListInfo.copyData(aUnifiedResourceListInfo);        	
        } else {
            unifiedResourceListInfo = aUnifiedResourceListInfo;
        }
    }

    public void setRequestResponseInfo(RMBulkRequestResponseInfo aRequestResponseInfo)
    {
        // Uses the same copy-or-replace rule as setUnifiedResourceListInfo, keyed on exact class
        // equality.
        if (requestResponseInfo != null && aRequestResponseInfo != null && requestResponseInfo.getClass() == aRequestResponseInfo.getClass()) {
        		requestResponseInfo.copyData(aRequestResponseInfo);        	
        } else {
            requestResponseInfo = aRequestResponseInfo;
        }
    }

    public void setLogicalNameOfApi(String aLogicalNameOfApi)
    {
        logicalNameOfApi = aLogicalNameOfApi;
    }

    /* Checking All the Semantic Integrity Checks */
    public void checkData() throws InvalidDataException 
    {
        // Checks come from the parent's checkData, and its InvalidDataException propagates to the
        // caller.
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

		// An unknown name throws FieldNotFoundException carrying that name. A known name goes to
		// getData(int); for example, "LogicalNameOfApi" maps to 102.
		if (indexMap.containsKey(fieldName)) {
			Integer  index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}

		throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		
		switch (fieldNumber) {

		case FI_REQUEST_RESPONSE_INFO :
			return getRequestResponseInfo();
		case FI_UNIFIED_RESOURCE_LIST_INFO :
			return getUnifiedResourceListInfo();
		case FI_LOGICAL_NAME_OF_API :
			// The logical name comes back as text from DOMAINtext2000.toString, while the two
			// nested parts come back as the held objects themselves.
			return DOMAINtext2000.toString(getLogicalNameOfApi());
		}
		throw new FieldNotFoundException(String.valueOf(fieldNumber));
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {

		if (indexMap.containsKey(fieldName)) {
			Integer  index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
			return;
		}

		throw new FieldNotFoundException(fieldName);
	}


	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {

		case FI_REQUEST_RESPONSE_INFO :
			// fieldValue must have the field's type, or the cast throws ClassCastException. A null
			// passes the cast and makes the setter replace the reference with null.
			setRequestResponseInfo((RMBulkRequestResponseInfo) fieldValue);
			return;
		case FI_UNIFIED_RESOURCE_LIST_INFO :
			setUnifiedResourceListInfo((UnifiedResourceListInfo) fieldValue);
			return;
		case FI_LOGICAL_NAME_OF_API :
			// The value must be a String, and it goes through DOMAINtext2000.parse before being
			// stored. This is the only step in this method that can raise InvalidValueException.
			setLogicalNameOfApi(DOMAINtext2000.parse((String) fieldValue));
			return;
		}
		throw new FieldNotFoundException(String.valueOf(fieldNumber));
	}

	/**
	 * Reports only the three names in indexMap, matched exactly.
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}


}
