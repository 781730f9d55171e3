/*
 * Wraps the input for a unified resource list request, holding criteria, session data, an
 * export-to-file flag, pagination and request data. It lets these fields be read and written by
 * name or by number, and exposes the nested parts as their Ext types. The static indexMap maps
 * five names to the numbers 100 to 104. The string forms of getData and setData resolve a name
 * there and pass the number to the int forms. init() gives the four nested parts fresh Ext
 * instances, and init(other) copies them from another input. The export flag travels as text
 * through DOMAINyesnoind.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceListInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class UnifiedResourceListInputInfoExt extends UnifiedResourceListInputInfo  implements UnifiedResourceListInputInfoInt {

    /**
     * One table shared by every instance, holding the five name-to-number pairs set in the static
     * block.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * getData(int) and setData(int) switch on 100 to 104. Any other number throws
     * FieldNotFoundException with that number as its text.
     */
    public static final int FI_UNIFIED_RESOURCE_CRITERIA_INFO = 100;
    public static final int FI_RM_SESSION_DATA = 101;
    public static final int FI_EXPORT_TO_FILE = 102;
    public static final int FI_PAGINATION_INFO = 103;
    public static final int FI_REQUEST_DATA_INFO = 104;
    
    protected static final String FN_UNIFIED_RESOURCE_CRITERIA_INFO = "UnifiedResourceCriteriaInfo";
    protected static final String FN_RM_SESSION_DATA = "RmSessionData";
    protected static final String FN_EXPORT_TO_FILE = "ExportToFile";
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";
    protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";

    static {

        indexMap.put(FN_UNIFIED_RESOURCE_CRITERIA_INFO, new Integer(FI_UNIFIED_RESOURCE_CRITERIA_INFO));
        indexMap.put(FN_RM_SESSION_DATA, new Integer(FI_RM_SESSION_DATA));
        indexMap.put(FN_EXPORT_TO_FILE, new Integer(FI_EXPORT_TO_FILE));
        indexMap.put(FN_PAGINATION_INFO, new Integer(FI_PAGINATION_INFO));
        indexMap.put(FN_REQUEST_DATA_INFO, new Integer(FI_REQUEST_DATA_INFO));
    }

    public UnifiedResourceListInputInfoExt(){
    }

    /** CopyConstructor: Creates an UnifiedResourceListInputInfoExt object from an UnifiedResourceListInputInfo parent object */
    public UnifiedResourceListInputInfoExt(UnifiedResourceListInputInfo other) {
        // The parent's copy constructor does all the field copying.
        super(other);
        
        if (other instanceof UnifiedResourceListInputInfoExt) {
        }	    
    }

    /**
     * Gives the four nested parts new Ext objects so the Ext getters below can cast them. The
     * export flag is left unchanged.
     */
    public void init() {
    	setRmSessionData(new RMSessionDataExt());
    	setUnifiedResourceCriteriaInfo(new UnifiedResourceCriteriaInfoExt());
    	setPaginationInfo(new PaginationInfoExt());
    	setRequestDataInfo(new RMRequestDataInfoExt());
    }

    /**
     * Handles the four nested parts in the same order as init(), and the export flag is not
     * copied. For each part, a null in other nulls ours, a part missing here becomes a new Ext
     * copy, and an existing one takes other's data through copyData. other must not be null.
     */
    public void init(UnifiedResourceListInputInfo other) {
    	if (other.getRmSessionData() == null) {
    		setRmSessionData(null);
    	}
    	else {
    		if (getRmSessionData() == null) {
    		setRmSessionData((other.getRmSessionData() == null) ? null : new RMSessionDataExt(other.getRmSessionData()));
    		}
    		else {
    			// Copying into the held session object, rather than replacing it, keeps existing
    			// references to it valid.
    			getRmSessionData().copyData(other.getRmSessionData());
    		}
    	}
    	if (other.getUnifiedResourceCriteriaInfo() == null) {
    		setUnifiedResourceCriteriaInfo(null);
    	}
    	else {
    		if (getUnifiedResourceCriteriaInfo() == null) {
    		setUnifiedResourceCriteriaInfo((other.getUnifiedResourceCriteriaInfo() == null) ? null : new UnifiedResourceCriteriaInfoExt(other.getUnifiedResourceCriteriaInfo()));
    		}
    		else {
    			getUnifiedResourceCriteriaInfo().copyData(other.getUnifiedResourceCriteriaInfo());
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
    			getPaginationInfo().copyData(other.getPaginationInfo());
    		}
    	}
    	if (other.getRequestDataInfo() == null) {
    		setRequestDataInfo(null);
    	}
    	else {
    		if (getRequestDataInfo() == null) {
    		setRequestDataInfo((other.getRequestDataInfo() == null) ? null : new RMRequestDataInfoExt(other.getRequestDataInfo()));
    		}
    		else {
    			getRequestDataInfo().copyData(other.getRequestDataInfo());
    		}
    	}
    }

    public void copyData(UnifiedResourceListInputInfo other) {
        super.copyData(other);
        
        if (other instanceof UnifiedResourceListInputInfoExt) {
        }
    }

    /**
     * other is cast to UnifiedResourceListInputInfo, so it must also be one, or a
     * ClassCastException results.
     */
    public void copyServerData(UnifiedResourceListInputInfoInt other) {
        super.copyData((UnifiedResourceListInputInfo) other);
        
    }

    public UnifiedResourceListInputInfo cloneMe() {
        return ( new UnifiedResourceListInputInfoExt(this));
    }

    /**
     * These four getters cast the stored part and throw ClassCastException if a non-Ext instance
     * was stored through a setter or setData.
     */
    public RMSessionDataExt getRmSessionDataExt() {
        return (RMSessionDataExt) getRmSessionData();
    }

    public UnifiedResourceCriteriaInfoExt getUnifiedResourceCriteriaInfoExt() {
        return (UnifiedResourceCriteriaInfoExt) getUnifiedResourceCriteriaInfo();
    }

    public PaginationInfoExt getPaginationInfoExt() {
        return (PaginationInfoExt) getPaginationInfo();
    }

    public RMRequestDataInfoExt getRequestDataInfoExt() {
        return (RMRequestDataInfoExt) getRequestDataInfo();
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

		// An unknown name throws FieldNotFoundException carrying that name. A known one goes to
		// getData(int); for example, "ExportToFile" maps to 102.
		if (indexMap.containsKey(fieldName)) {
			Integer  index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}

		throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		
		switch (fieldNumber) {

		case FI_UNIFIED_RESOURCE_CRITERIA_INFO :
			return getUnifiedResourceCriteriaInfo();
		case FI_RM_SESSION_DATA :
			return getRmSessionData();
		case FI_EXPORT_TO_FILE :
			// The flag comes back as the text from DOMAINyesnoind.toString, which is the form
			// setData accepts back for this field.
			return DOMAINyesnoind.toString(getExportToFile());
		case FI_PAGINATION_INFO :
			return getPaginationInfo();
		case FI_REQUEST_DATA_INFO :
			return getRequestDataInfo();
		}
		// Any number outside 100 to 104 lands here.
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

		case FI_UNIFIED_RESOURCE_CRITERIA_INFO :
			// fieldValue must have the field's type, or the cast throws ClassCastException. A null
			// passes the cast and is handed to the setter.
			setUnifiedResourceCriteriaInfo((UnifiedResourceCriteriaInfo) fieldValue);
			return;
		case FI_RM_SESSION_DATA :
			setRmSessionData((RMSessionData) fieldValue);
			return;
		case FI_EXPORT_TO_FILE :
			// The value must be a String and is converted with DOMAINyesnoind.parse before being
			// stored. A value of another type throws ClassCastException.
			setExportToFile(DOMAINyesnoind.parse((String) fieldValue));
			return;
		case FI_PAGINATION_INFO :
			setPaginationInfo((PaginationInfo) fieldValue);
			return;
		case FI_REQUEST_DATA_INFO :
			setRequestDataInfo((RMRequestDataInfo) fieldValue);
			return;
		}
		throw new FieldNotFoundException(String.valueOf(fieldNumber));
	}

	/**
	 * Reports only the five names in indexMap, matched exactly.
	 */
	public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
	}


}
