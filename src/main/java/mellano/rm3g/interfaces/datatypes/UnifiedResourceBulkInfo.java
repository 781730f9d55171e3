/*
 * Bundles an activity-info object, an integer resource quantity, a selection-criteria object and a
 * process-mode string, using the same value, unassigned or null model as the list type it sits
 * beside. The copy constructor, cloneMe and cloneToPublic deep-copy the nested objects. copyData
 * and the two object setters instead copy into an existing nested instance when they can, so that
 * instance's identity is kept. setUnifiedResourceQuantityUnAssigned stores Integer.MAX_VALUE, and
 * every unassigned or null test on the quantity and mode goes through the DOMAINentseqno and
 * DOMAINrm1actprmd helpers. checkData treats the quantity and criteria as required, and the
 * activity info and mode as optional.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;

import java.io.Serializable;
import java.util.HashSet;

public class UnifiedResourceBulkInfo implements Cloneable,Serializable
{
    public static final int FI_UNIFIED_RESOURCE_ACTIVITY_INFO=0;
    public static final int FI_UNIFIED_RESOURCE_QUANTITY=1;
    public static final int FI_BULK_SELECTION_CRITERIA=2;
    public static final int FI_PROCESS_MODE=3;
    
    protected static final String FN_UNIFIED_RESOURCE_ACTIVITY_INFO="UnifiedResourceActivityInfo";
    protected static final String FN_UNIFIED_RESOURCE_QUANTITY="UnifiedResourceQuantity";
    protected static final String FN_BULK_SELECTION_CRITERIA="BulkSelectionCriteria";
    protected static final String FN_PROCESS_MODE="ProcessMode";
    

    private UnifiedResourceActivityInfo unifiedResourceActivityInfo;
    /**
     * A primitive int has no null, so "unassigned" and "null" are expressed as DOMAINentseqno
     * values; the constructor starts it at 0.
     */
    private int unifiedResourceQuantity;
    private UnifiedResourceCriteriaInfo bulkSelectionCriteria;
    private String processMode;
    
    public UnifiedResourceBulkInfo()
    {
    	// Both nested objects start as fresh instances, not null, so a default object passes the
    	// null test in checkData for the criteria.
    	init();

    	unifiedResourceQuantity=0; 
    	processMode=DOMAINrm1actprmd.getDefaultValue();
    }

    
    public UnifiedResourceBulkInfo(UnifiedResourceBulkInfo other)
    {
    	init(other);
    	unifiedResourceQuantity = other.unifiedResourceQuantity;
    	processMode=other.processMode;
    }

    public void init() {
    	unifiedResourceActivityInfo = new UnifiedResourceActivityInfo();
    	bulkSelectionCriteria = new UnifiedResourceCriteriaInfo();
    }

    public void init(UnifiedResourceBulkInfo other) {
        // Copies only the nested objects, each through cloneMe with null kept as null; the copy
        // constructor sets the quantity and mode itself afterwards.
        unifiedResourceActivityInfo= other.unifiedResourceActivityInfo==null? null: other.unifiedResourceActivityInfo.cloneMe();
        bulkSelectionCriteria = other.bulkSelectionCriteria ==null? null : other.bulkSelectionCriteria.cloneMe();
    }

    public void copyData(UnifiedResourceBulkInfo other) {
    	if (other.unifiedResourceActivityInfo == null)
    		unifiedResourceActivityInfo = null;
    	else if (unifiedResourceActivityInfo == null) 
    		unifiedResourceActivityInfo = other.unifiedResourceActivityInfo==null? null: other.unifiedResourceActivityInfo.cloneMe();
    	else
    		unifiedResourceActivityInfo.copyData(other.unifiedResourceActivityInfo);


        unifiedResourceQuantity = other.unifiedResourceQuantity;

    	if (other.bulkSelectionCriteria == null)
    		bulkSelectionCriteria = null;
    	else if (bulkSelectionCriteria == null) 
    		bulkSelectionCriteria = other.bulkSelectionCriteria==null? null: other.bulkSelectionCriteria.cloneMe();
    	else
    		bulkSelectionCriteria.copyData(other.bulkSelectionCriteria);
    	processMode = other.processMode;

    }

    public UnifiedResourceBulkInfo cloneMe()
    {
        return new UnifiedResourceBulkInfo(this);
    }

	public UnifiedResourceBulkInfo cloneToPublic() {
		UnifiedResourceBulkInfo tmp = new UnifiedResourceBulkInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(UnifiedResourceBulkInfo other) {
		UnifiedResourceActivityInfo tmpActivityInfo= other.getUnifiedResourceActivityInfo();
		// The nested objects are converted with their own cloneToPublic rather than cloneMe; the
		// quantity and mode are plain values and are copied directly.
		unifiedResourceActivityInfo = tmpActivityInfo != null? tmpActivityInfo.cloneToPublic() : null;
        unifiedResourceQuantity = other.unifiedResourceQuantity;
		UnifiedResourceCriteriaInfo tmpCriteria= other.getBulkSelectionCriteria();
		bulkSelectionCriteria =tmpCriteria != null? tmpCriteria.cloneToPublic(): null;
		processMode = other.processMode;
    }
    
    public UnifiedResourceActivityInfo getUnifiedResourceActivityInfo()
    {
    	return unifiedResourceActivityInfo;

    }
    
    
    public int getUnifiedResourceQuantity()
    {
    	return unifiedResourceQuantity;
    }
    
    
    public UnifiedResourceCriteriaInfo getBulkSelectionCriteria()
    {
    	return bulkSelectionCriteria;

    }
    
    
    public String getProcessMode()
    {
    	return processMode;
    }
    
    
    public void setUnifiedResourceActivityInfo(UnifiedResourceActivityInfo aUnifiedResourceActivityInfo)
    {
        // If the current and new objects are the same class, the values are copied into the
        // current object, and the caller's instance is not stored. Otherwise the reference is
        // stored as is, which for null drops the nested object, and for a subclass instance
        // replaces a base-class one.
        if (unifiedResourceActivityInfo != null && aUnifiedResourceActivityInfo != null &&
            unifiedResourceActivityInfo.getClass() == aUnifiedResourceActivityInfo.getClass())
        	unifiedResourceActivityInfo.copyData(aUnifiedResourceActivityInfo);
        else
        	unifiedResourceActivityInfo = aUnifiedResourceActivityInfo;
    }
    
    
    public void setUnifiedResourceQuantity(int aUnifiedResourceQuantity)
    {
        unifiedResourceQuantity = aUnifiedResourceQuantity;
    }
    
    
    public void setBulkSelectionCriteria(UnifiedResourceCriteriaInfo aBulkSelectionCriteria)
    {
        if (bulkSelectionCriteria != null && aBulkSelectionCriteria != null &&
            	bulkSelectionCriteria.getClass() == aBulkSelectionCriteria.getClass())
        	bulkSelectionCriteria.copyData(aBulkSelectionCriteria);
        else
        	bulkSelectionCriteria = aBulkSelectionCriteria;
    }
    
    
    public void setProcessMode(String aProcessMode)
    {
        processMode = aProcessMode;
    }
    
    public boolean equals(Object other)
    {
        if (!(other instanceof UnifiedResourceBulkInfo)) return false;
        // Nested objects are compared null-safely with equals, the quantity with ==, and the mode
        // through DOMAINrm1actprmd.equal.
        return 
            (
             ((unifiedResourceActivityInfo == null ? ((UnifiedResourceBulkInfo)other).unifiedResourceActivityInfo == null : unifiedResourceActivityInfo.equals(((UnifiedResourceBulkInfo)other).unifiedResourceActivityInfo))) &&
             (unifiedResourceQuantity == (((UnifiedResourceBulkInfo)other).unifiedResourceQuantity)) &&
             ((bulkSelectionCriteria == null ? ((UnifiedResourceBulkInfo)other).bulkSelectionCriteria == null : bulkSelectionCriteria.equals(((UnifiedResourceBulkInfo)other).bulkSelectionCriteria))) &&
             DOMAINrm1actprmd.equal(((UnifiedResourceBulkInfo)other).processMode, processMode) 
            ); 
    }

    // Built from the fields that equals compares.
    public int hashCode()
    {
        return java.util.Objects.hash(unifiedResourceActivityInfo, unifiedResourceQuantity, bulkSelectionCriteria, processMode);
    }
    
    
	
    public void checkData() throws InvalidDataException
    {
        // Collects the names of all failing fields so that one InvalidDataException lists every
        // problem and not just the first one.
        HashSet errFields = null;
        
        // The activity info is optional: it is checked only when it is non-null and not the
        // all-unassigned marker.
        if (unifiedResourceActivityInfo != null && ! isUnifiedResourceActivityInfoUnAssigned() ) {
	        try {
	            unifiedResourceActivityInfo.checkData() ;
	        } catch (InvalidDataException ide) {
	            if (errFields == null)
	                errFields = new HashSet();
	            errFields.add("unifiedResourceActivityInfo");
	        }
        }

        // The quantity is required: an empty value is reported without calling checkValue, and any
        // other value must pass checkValue.
        if (DOMAINentseqno.isEmpty(unifiedResourceQuantity)) {
            if (errFields == null)
                errFields = new HashSet();
            errFields.add("unifiedResourceQuantity");
        } else {
            try {
            	DOMAINentseqno.checkValue(unifiedResourceQuantity);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResourceQuantity");
            }
        }
        
        // The criteria are required: null is an error, and unlike the activity info there is no
        // skip for the unassigned marker, so an all-unassigned criteria object is still run
        // through checkData.
        if (bulkSelectionCriteria == null) {
	            if (errFields == null)
	                errFields = new HashSet();
	            errFields.add("bulkSelectionCriteria");
        } else {
	        try {
	        	bulkSelectionCriteria.checkData();
	        } catch (InvalidDataException ide) {
	            if (errFields == null)
	                errFields = new HashSet();
	            errFields.add("bulkSelectionCriteria");
	        }
        }
        
        // The mode is optional, so null and unassigned values skip the value check.
        if (!DOMAINrm1actprmd.isNull(processMode) && !DOMAINrm1actprmd.isNotAssigned(processMode)) {
            try {
                DOMAINrm1actprmd.checkValue(processMode);
            } catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("processMode");
            }
        }
        
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }
    
	
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        // String.valueOf writes "null" for a missing nested object instead of throwing.
        stringBuffer.append("[unifiedResourceActivityInfo=" + String.valueOf(unifiedResourceActivityInfo) + "]\n");
        stringBuffer.append("[unifiedResourceQuantity=" + DOMAINentseqno.toString(unifiedResourceQuantity) + "]\n");
        stringBuffer.append("[bulkSelectionCriteria=" + String.valueOf(bulkSelectionCriteria) + "]\n");
        stringBuffer.append("[processMode=" + DOMAINrm1actprmd.toString(processMode) + "]");
        
        return stringBuffer.toString();
    }

    /**
     * sets all the fields to unAssigned (i.e. Integer.MAX_VALUE for integer)
     */
	public void setUnAssignedAll() {
		setUnifiedResourceActivityInfoUnAssigned();
		setUnifiedResourceQuantityUnAssigned();
		setBulkSelectionCriteriaUnAssigned();
		setProcessModeUnAssigned();
	}
	
	public void setUnifiedResourceActivityInfoUnAssigned() {
		UnifiedResourceActivityInfo aUnifiedResourceActivityInfo = new UnifiedResourceActivityInfo();
		aUnifiedResourceActivityInfo.setUnAssignedAll();
		// Because the setter copies into an existing object of the same class, this updates the
		// current nested instance in place rather than replacing it.
		setUnifiedResourceActivityInfo(aUnifiedResourceActivityInfo);
	}
	public void setUnifiedResourceQuantityUnAssigned() {
		setUnifiedResourceQuantity(Integer.MAX_VALUE);
	}
	public void setBulkSelectionCriteriaUnAssigned() {
		UnifiedResourceCriteriaInfo aBulkSelectionCriteria = new UnifiedResourceCriteriaInfo();
		aBulkSelectionCriteria.setUnAssignedAll();
		setBulkSelectionCriteria(aBulkSelectionCriteria);
	}
	public void setProcessModeUnAssigned() {
		setProcessMode(DOMAINrm1actprmd.UNASSIGNED);
	}

	/**
     * Checks if all fields are unassigned
     * 
     * @return true if all fields are unassigned , else false
     */
	public boolean isNotAssignedAll() {
		// Every field must be unassigned; a null nested object makes the result false, even when
		// all the other fields are unassigned.
		if (   getUnifiedResourceActivityInfo()== null 
			||!(unifiedResourceActivityInfo.isNotAssignedAll()))
			return false;

		if (!DOMAINentseqno.isNotAssigned(getUnifiedResourceQuantity()))
			return false;
			
		if (   getBulkSelectionCriteria()== null 
				||!(bulkSelectionCriteria.isNotAssignedAll()))
				return false;

		if (!DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
			return false;
			
		return true;
	}

	/**
     * Assigns all fields which are unassigned to their values in the current data.
     * Does nothing if the current data is null.
     * 
     * @param currentData the current data
     */
	public void completeNotAssignedData(UnifiedResourceBulkInfo currentData) { 
		if (currentData == null)
			return; 

		if (getUnifiedResourceActivityInfo()!= null){
			// An all-unassigned activity info takes current's value through the setter: the values
			// are copied into the existing object when the classes match, and the field becomes
			// null when current has none. A partly assigned one instead merges field by field.
			if (getUnifiedResourceActivityInfo().isNotAssignedAll())
				setUnifiedResourceActivityInfo(currentData.getUnifiedResourceActivityInfo());
			else
				getUnifiedResourceActivityInfo().completeNotAssignedData(currentData.getUnifiedResourceActivityInfo());
		}

		// The quantity is taken from current only while it is in the unassigned state; an assigned
		// quantity is kept.
		if(DOMAINentseqno.isNotAssigned(getUnifiedResourceQuantity()))
			setUnifiedResourceQuantity(currentData.getUnifiedResourceQuantity());

		if (getBulkSelectionCriteria()!= null){
			if (getBulkSelectionCriteria().isNotAssignedAll())
				setBulkSelectionCriteria(currentData.getBulkSelectionCriteria());
			else
				getBulkSelectionCriteria().completeNotAssignedData(currentData.getBulkSelectionCriteria());
		}

    	if(DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
       		setProcessMode(currentData.getProcessMode());
		
    }
    	

	/**
     * sets all fields which are unassigned to null
     * 
     */
	public void completeNotAssignedData() { 
		if (getUnifiedResourceActivityInfo()!= null){
			if (getUnifiedResourceActivityInfo().isNotAssignedAll())
				setUnifiedResourceActivityInfo(null);
			else
				getUnifiedResourceActivityInfo().completeNotAssignedData();
		}

		// After this step an unassigned quantity reads as DOMAINentseqno.NULL, which
		// isUnifiedResourceQuantityNull then reports.
		if(DOMAINentseqno.isNotAssigned(getUnifiedResourceQuantity()))
			setUnifiedResourceQuantity(DOMAINentseqno.NULL);

		if (getBulkSelectionCriteria()!= null){
			if (getBulkSelectionCriteria().isNotAssignedAll())
				setBulkSelectionCriteria(null);
			else
				getBulkSelectionCriteria().completeNotAssignedData();
		}

    	if(DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
    		setProcessMode(DOMAINrm1actprmd.NULL);
    }
    
	/*
	 * All is-X-UnAssigned methods return true if field is complex :
	 * all its' fields are unassigned,
	 * otherwise return according to the field type.
	 */
	public boolean isUnifiedResourceActivityInfoUnAssigned()
	{
		// A null activity info counts as not unassigned, the same rule isNotAssignedAll applies.
		if (   getUnifiedResourceActivityInfo()== null 
				||!(unifiedResourceActivityInfo.isNotAssignedAll()))
				return false;

		return true;
	}

	public boolean isUnifiedResourceQuantityUnAssigned()
	{
		if (!DOMAINentseqno.isNotAssigned(getUnifiedResourceQuantity()))
			return false;
		return true;
	}

	public boolean isBulkSelectionCriteriaUnAssigned()
	{
		if (   getBulkSelectionCriteria()== null 
				||!(bulkSelectionCriteria.isNotAssignedAll()))
				return false;

		return true;
	}

	public boolean isProcessModeUnAssigned()
	{
        if (!DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
            return false;
        return true;
	}

	/*
	 * All is-X-Null methods return true if field is Null :
	 */
	public boolean isUnifiedResourceActivityInfoNull()
	{
		if (getUnifiedResourceActivityInfo() == null)
			return true;
		return false;
	}
	
	public boolean isUnifiedResourceQuantityNull()
	{
		if (DOMAINentseqno.isNull(getUnifiedResourceQuantity()))
			return true;
		return false;
	}
	
	public boolean isBulkSelectionCriteriaNull()
	{
		if (getBulkSelectionCriteria() == null)
			return true;
		return false;
	}
	
	public boolean isProcessModeNull()
	{
        if (DOMAINrm1actprmd.isNull(getProcessMode()))
        	return true;
        return false;
	}

    /**
     * sets all the fields to Null
     */
	public void setNullAll() {
		// null fails the setters' same-class test, so both nested references are simply dropped,
		// not emptied in place.
		setUnifiedResourceActivityInfo(null);
		setUnifiedResourceQuantity(DOMAINentseqno.NULL);
		setBulkSelectionCriteria(null);
		setProcessMode(DOMAINrm1actprmd.NULL);
	}

}
