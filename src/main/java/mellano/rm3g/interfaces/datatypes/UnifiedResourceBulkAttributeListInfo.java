/*
 * Holds an array of UnifiedResourceAttributesInfo entries and a process-mode string, where each
 * field is in one of three states: a real value, an "unassigned" marker, or null. setUnAssignedAll
 * builds the marker, which is a one-element array whose entry is itself all-unassigned, plus the
 * UNASSIGNED mode. isNotAssignedAll and isListOfValuesUnAssigned recognise the marker by looking
 * only at element 0. completeNotAssignedData then either fills the unassigned parts from a current
 * instance or turns them into null. checkData validates only the parts that are present and
 * assigned, collects the names of failing fields and throws once at the end.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class UnifiedResourceBulkAttributeListInfo implements Cloneable,Serializable
{
    public static final int FI_LIST_OF_VALUES=0;
    public static final int FI_PROCESS_MODE=1;
  
    protected static final String FN_LIST_OF_VALUES="ListOfValues";
    protected static final String FN_PROCESS_MODE="ProcessMode";
    

    /**
     * May be null (the null state), empty (the default from the constructor) or the one-element
     * unassigned marker.
     */
    private UnifiedResourceAttributesInfo[] listOfValues;
    private String processMode;
    
    public UnifiedResourceBulkAttributeListInfo()
    {
    	init();

    	processMode=DOMAINrm1actprmd.getDefaultValue();
    }

    
    public UnifiedResourceBulkAttributeListInfo(UnifiedResourceBulkAttributeListInfo other)
    {
    	// Reads other's fields directly, so a null argument ends in a NullPointerException.
    	init(other);
    	processMode = other.processMode;
    }

    public void init() {
    	listOfValues= new UnifiedResourceAttributesInfo[0];
    }

    public void init(UnifiedResourceBulkAttributeListInfo other) {
        if (other.listOfValues == null)
    		listOfValues = null;
    	else {
        	// clone() only gives an array of the right length; each slot is then overwritten with
        	// a cloneMe copy, so the two instances share no element objects, and null slots stay
        	// null.
        	listOfValues =other.listOfValues.clone();
    		for (int i=0; i< other.listOfValues.length; i++){
    			listOfValues[i]= other.listOfValues[i]==null? null: other.listOfValues[i].cloneMe();
    		}
    	}
    }

    public void copyData(UnifiedResourceBulkAttributeListInfo other) {
        if (other.listOfValues == null)
    		listOfValues = null;
    	else {
    		// The existing array object is kept when the lengths match, so anyone holding it sees
    		// the new contents. A new array is made only when the lengths differ or this one is
    		// null, and the elements are deep-copied either way.
    		if (listOfValues == null) 
    			listOfValues = other.listOfValues.clone();
    		else if (listOfValues.length != other.listOfValues.length) { 
    			listOfValues = other.listOfValues.clone();
    		}

    		for (int i=0; i< other.listOfValues.length; i++){
    			listOfValues[i]= other.listOfValues[i]==null? null: other.listOfValues[i].cloneMe();
    		}
    	}
    	processMode = other.processMode;
    }
    
    public UnifiedResourceBulkAttributeListInfo cloneMe()
    {
        return new UnifiedResourceBulkAttributeListInfo(this);
    }

	public UnifiedResourceBulkAttributeListInfo cloneToPublic() {
		// The default constructor's empty array and default mode are both overwritten by
		// setCloneToPublic.
		UnifiedResourceBulkAttributeListInfo tmp = new UnifiedResourceBulkAttributeListInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(
		UnifiedResourceBulkAttributeListInfo other) {
		UnifiedResourceAttributesInfo[] tmpListOfValues = other.getListOfValues();
		if (tmpListOfValues == null)
			listOfValues = null;
		else {
			listOfValues = new UnifiedResourceAttributesInfo[tmpListOfValues.length];
			for (int i=0; i< listOfValues.length; i++){
				listOfValues[i] = (tmpListOfValues[i]==null? null: tmpListOfValues[i].cloneToPublic());
			}
		}
        processMode = other.processMode;
    }
    
    public UnifiedResourceAttributesInfo[] getListOfValues()
    {
    	return listOfValues;
    }
    
    
    public String getProcessMode()
    {
    	return processMode;
    }
    
    
    /**
     * Stores the caller's array as is, without copying it, so later changes the caller makes to it
     * show up here.
     */
    public void setListOfValues(UnifiedResourceAttributesInfo[] aListOfValues)
    {
        listOfValues = aListOfValues;
    }
    
    
    public void setProcessMode(String aProcessMode)
    {
        processMode = aProcessMode;
    }
    
    public boolean equals(Object other)
    {
        if (!(other instanceof UnifiedResourceBulkAttributeListInfo)) return false;
        return  (Arrays.equals(listOfValues,(((UnifiedResourceBulkAttributeListInfo)other).listOfValues)) &&
            DOMAINrm1actprmd.equal(((UnifiedResourceBulkAttributeListInfo)other).processMode, processMode)); 
    }

    // Built from the fields that equals compares.
    public int hashCode()
    {
        return java.util.Objects.hash(Arrays.hashCode(listOfValues), processMode);
    }
    
    
	
    public void checkData() throws InvalidDataException
    {
        HashSet errFields = null;
        
        if (listOfValues != null && ! isListOfValuesUnAssigned() ) {
	        try {
        		// The try wraps the whole loop, so the first failing entry ends the scan, and
        		// "listOfValues" is reported once however many entries fail; entries that are null
        		// or all-unassigned are skipped.
        		for (int i=0; i < listOfValues.length; i++) {
	        		 if (listOfValues[i] != null && !listOfValues[i].isNotAssignedAll())
	                	listOfValues[i].checkData();
        		 }
	        } catch (InvalidDataException ide) {
	            if (errFields == null)
	                errFields = new HashSet();
	            errFields.add("listOfValues");
	        }
	 }
            
        // A null or unassigned mode is accepted without any value check.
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
                // Prints only the element count, for example "[listOfValues=3 items]", not the
                // entries themselves.
                stringBuffer.append("[listOfValues=" + (listOfValues==null? "null" : String.valueOf(listOfValues.length)) + " items]\n");        
        stringBuffer.append("[processMode=" + DOMAINrm1actprmd.toString(processMode) + "]");        
        return stringBuffer.toString();
    }

    /**
     * sets all the fields to unAssigned
     */
	public void setUnAssignedAll() {
		setListOfValuesUnAssigned();
		setProcessModeUnAssigned();
	}
	
	public void setListOfValuesUnAssigned() {
		UnifiedResourceAttributesInfo[] temp = new UnifiedResourceAttributesInfo[1]; 
		temp[0] = new UnifiedResourceAttributesInfo();
		temp[0].setUnAssignedAll();
		setListOfValues(temp);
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
		// Only element 0 is examined, so [unassignedEntry, realEntry] still counts as unassigned,
		// while a null or empty array, including the constructor's default, counts as assigned.
		if (   getListOfValues()== null || getListOfValues().length == 0   
			||!(getListOfValues()[0] != null && getListOfValues()[0].isNotAssignedAll()))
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
	public void completeNotAssignedData(UnifiedResourceBulkAttributeListInfo currentData) { 
		if (currentData == null)
			return; 

		if (getListOfValues()!= null && getListOfValues().length > 0){
			// If element 0 is the marker, the whole list becomes current's array reference, which
			// is shared and not copied.
			if (getListOfValues()[0] != null && getListOfValues()[0].isNotAssignedAll())
				setListOfValues(currentData.getListOfValues());
			else{
				UnifiedResourceAttributesInfo[] temp = getListOfValues();
				// Merging stops at the shorter length: with 3 entries here and 2 in current,
				// indices 0 and 1 are merged and index 2 is left as is. The array is changed in
				// place, and null entries here stay null.
				int arraySize =  currentData.getListOfValues() == null ? 0 : currentData.getListOfValues().length;
				if (temp.length < arraySize)
				   arraySize = temp.length;
				for (int i = 0; i <  arraySize; i++){
					if (temp[i] != null){
						if (temp[i].isNotAssignedAll()){
							temp[i] =  currentData.getListOfValues()[i]; 
						}
						else{
							temp[i].completeNotAssignedData(currentData.getListOfValues()[i]);
						}
					}
				}
				
				setListOfValues(temp);
			}

		}
    	if(DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
       		setProcessMode(currentData.getProcessMode());
    }
    	

	/**
     * sets all fields which are unassigned to null
     * 
     */
	public void completeNotAssignedData() { 
		if (getListOfValues()!= null && getListOfValues().length > 0){
			// The marker becomes a null list; otherwise unassigned entries become null slots and
			// the other entries clear their own unassigned parts.
			if (getListOfValues()[0] != null && getListOfValues()[0].isNotAssignedAll())
				setListOfValues(null);
			else{
				UnifiedResourceAttributesInfo[] temp = getListOfValues();
				for (int i = 0; i <  temp.length; i++){
					if (temp[i] != null){
						if (temp[i].isNotAssignedAll()){
							temp[i] =  null; 
						}

						else{
							temp[i].completeNotAssignedData();
						}
					}
				}				
				
				setListOfValues(temp);
			}
		}

    	if(DOMAINrm1actprmd.isNotAssigned(getProcessMode()))
    		setProcessMode(DOMAINrm1actprmd.NULL);
    }
    
	/*
	 * All is-X-UnAssigned methods return true if field is complex :
	 * all its' fields are unassigned,
	 * otherwise return according to the field type.
	 */
	public boolean isListOfValuesUnAssigned()
	{
		if (   getListOfValues()== null || getListOfValues().length == 0   
				||!(getListOfValues()[0] != null && getListOfValues()[0].isNotAssignedAll()))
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
	public boolean isListOfValuesNull()
	{
		if (getListOfValues() == null)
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
		// This null state differs from the constructor's empty array, which isListOfValuesNull
		// reports as not null.
		setListOfValues(null);
		setProcessMode(DOMAINrm1actprmd.NULL);
	}

}
