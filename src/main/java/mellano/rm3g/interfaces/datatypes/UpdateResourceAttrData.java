/*
 * Holds one attribute-update request for a resource type: the type string, an array of
 * UpdateAttrData entries and an optional resource-name pattern. Strings go through DOMAINrmrctp
 * and DOMAINrmid for defaults, checks, comparison and printing, and each entry delegates copying,
 * checking and merging to its own methods. Updates start from unassigned markers
 * (setUnAssignedAll); completeNotAssignedData(current) then fills unset fields from a current
 * object, and completeNotAssignedData() maps any remaining markers to null values. cloneMe and
 * copyData give deep copies of the entries.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
* UpdateResourceAttrData holds the attribute updates
* for the resources of a resource type.
*/
public class UpdateResourceAttrData implements Cloneable,Serializable
{
	/**
	 * Indices of the three fields in declaration order, paired with the FN_ name strings below.
	 */
	public static final int FI_RESOURCE_TYPE = 0;
	public static final int FI_ATTR_BUFFER = 1;
	public static final int FI_RESOURCE_PATTERN = 2;
	protected static final String FN_RESOURCE_TYPE = "ResourceType";
	protected static final String FN_ATTR_BUFFER = "AttrBuffer";
	protected static final String FN_RESOURCE_PATTERN = "ResourcePattern";

	/* The updated resource type */
	private String resourceType;
	
	/* The related updated resource attributes. */
	private UpdateAttrData[] attrBuffer;
	
	/* The pattern of the resource name. */
	private String resourcePattern;
	
	
	/**
	 * A zero-length buffer plus the domain default strings, so a new instance is neither null in
	 * its buffer nor in the unassigned state.
	 */
	public UpdateResourceAttrData() {
	    init();
	    resourceType = DOMAINrmrctp.getDefaultValue();
	    resourcePattern = DOMAINrmid.getDefaultValue();
	}


	/**
	 * Entries are deep-copied by init(other); the strings are immutable and so shared.
	 */
	public UpdateResourceAttrData(UpdateResourceAttrData other)
	{
	    init(other);
	    resourceType = other.resourceType;
	    resourcePattern = other.resourcePattern;
	}

	/**
	 * Only the buffer is reset; resourceType and resourcePattern keep their values.
	 */
	public void init() {
	    attrBuffer = new UpdateAttrData[0];

	}

	/**
	 * Clones the array to get the right length, then overwrites each slot with the entry's cloneMe
	 * copy, so no entry is shared; a null array or null entry is carried over as null.
	 */
	public void init(UpdateResourceAttrData other) {
	    try {
		if (other.attrBuffer == null)
		    this.attrBuffer = null;
		else
		{
		    this.attrBuffer = other.attrBuffer.clone();				
		    for (int i=0; i<other.attrBuffer.length; i++) {
			this.attrBuffer[i] = (other.attrBuffer[i] == null ? null : other.attrBuffer[i].cloneMe());
		    }
		}	

	    } catch (Throwable $ex) {
		// Whatever cloneMe throws, checked or not, propagates unwrapped.
		throw rethrowUnchecked($ex);
	    } 
	}


	/**
	 * Replaces all three fields with copies taken from other.
	 */
	public void copyData(UpdateResourceAttrData other)
	{
	    try {
			this.resourceType = other.resourceType;
					
			if (other.attrBuffer == null)
			    this.attrBuffer = null;
			else
			{
			    // When the lengths already match, this object's existing array is kept and its
			    // slots are overwritten, so code holding that array sees the change; a null array
			    // or a different length gets a new clone.
			    if (this.attrBuffer == null)			
			    	this.attrBuffer = other.attrBuffer.clone();				
			    else
			    if ( this.attrBuffer.length != other.attrBuffer.length)			    
		    		this.attrBuffer = other.attrBuffer.clone();				
			    // Each slot ends up with a fresh cloneMe copy, e.g. other with 3 entries, one of
			    // them null, leaves 2 new copies and 1 null here.
			    for (int i=0; i<other.attrBuffer.length; i++) {
			    	this.attrBuffer[i] = (other.attrBuffer[i] == null ? null : other.attrBuffer[i].cloneMe());
			    }
			}	
	
			this.resourcePattern  = other.resourcePattern;
	
	    } catch (Throwable $ex) {
		throw rethrowUnchecked($ex);
	    } 
	}

	public UpdateResourceAttrData cloneMe()
	{
	    return new UpdateResourceAttrData(this);
	}

	/**
	 * Starts from a default instance and copies the fields across through setCloneToPublic, using
	 * cloneToPublic on each entry.
	 */
	public UpdateResourceAttrData cloneToPublic()
	{
		UpdateResourceAttrData tmp = new UpdateResourceAttrData();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(UpdateResourceAttrData other)
	{
		this.resourceType = other.resourceType;


		UpdateAttrData[] srcBuffer = other.getAttrBuffer();
		if (srcBuffer == null)
		    this.attrBuffer = null;
		else
		{
			// Always a new array, so the result and its source never share the buffer.
			this.attrBuffer = new UpdateAttrData[srcBuffer.length];
			for (int i=0; i<this.attrBuffer.length; i++) {
				this.attrBuffer[i] = (srcBuffer[i] == null ? null : srcBuffer[i].cloneToPublic());
			}
		}	
		this.resourcePattern = other.resourcePattern;

	}


	public String getResourceType() {
		return this.resourceType;
	}

	/**
	 * The array is handed out and, in setAttrBuffer, taken in by reference, so callers and this
	 * object share one array.
	 */
	public UpdateAttrData[] getAttrBuffer() {
		return this.attrBuffer;
	}

	public String getResourcePattern() {
		return this.resourcePattern;
	}


	public void setResourceType(String aResourceType) {
		this.resourceType = aResourceType;
	}

	public void setAttrBuffer(UpdateAttrData[] aAttrBuffer) {
		this.attrBuffer = aAttrBuffer;
	}

	public void setResourcePattern(String aResourcePattern) {
		this.resourcePattern = aResourcePattern;
	}

	/**
	 * Two objects are equal when the domain helpers match both strings and Arrays.equals matches
	 * the buffers entry by entry.
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof UpdateResourceAttrData)) return false;
		return
			DOMAINrmrctp.equal(((UpdateResourceAttrData)other).resourceType, this.resourceType) &&
			Arrays.equals(((UpdateResourceAttrData)other).attrBuffer, this.attrBuffer) &&
			DOMAINrmid.equal(((UpdateResourceAttrData)other).resourcePattern, this.resourcePattern) ;
	}

	// Built from the fields that equals compares.
	public int hashCode()
	{
		return java.util.Objects.hash(resourceType, Arrays.hashCode(attrBuffer), resourcePattern);
	}

	/*
* Checks that all the attributes of this object have been
     * assigned valid values and are of the right types.
* Reports all the errors in the form of an InvalidDataException.
* @exception InvalidDataException if any of this structures's attributes
* are invalid.
*/
	public void checkData() throws InvalidDataException
	{
		// Names of the failing fields; it stays null, and nothing is thrown, when every check
		// passes.
		HashSet errFields = null;

		// The type is required: an empty value is reported without calling checkValue.
		if (DOMAINrmrctp.isEmpty(this.resourceType))
		{
			errFields = (errFields==null)? new HashSet() : errFields;
			errFields.add("resourceType");	    
		}
		else
		{			
			try {
				DOMAINrmrctp.checkValue(this.resourceType);
			}
			catch (InvalidValueException ive) {
				errFields = (errFields==null)? new HashSet() : errFields;
				errFields.add("resourceType");
			}
		}			

		// At least one entry is required; null and zero-length arrays are both rejected.
		if (this.attrBuffer == null || this.attrBuffer.length == 0)
		{
			errFields = (errFields==null)? new HashSet() : errFields;
			errFields.add("attrBuffer");	    
		}
		else
		{			
		    try {
		    // Null and fully unassigned entries are not checked; the first failing entry stops the
		    // loop, so attrBuffer appears once even if several are bad.
		    for (int i=0; i<this.attrBuffer.length; i++) {
		    	if (this.attrBuffer[i]!=null && !this.attrBuffer[i].isNotAssignedAll()) 
		    		this.attrBuffer[i].checkData();
		    }		    
		    
		}
		    catch (InvalidDataException ive) {
		    errFields = (errFields==null)? new HashSet() : errFields;
		    errFields.add("attrBuffer");
		    }
		}			
	    
	    // The pattern is checked only when set to a real value; null and the unassigned marker
	    // both pass.
	    if (!DOMAINrmid.isNull(this.resourcePattern) && !DOMAINrmid.isNotAssigned(this.resourcePattern))
	    {			
		try {
		    DOMAINrmid.checkValue(this.resourcePattern);
		}
		catch (InvalidValueException ive) {
		    errFields = (errFields==null)? new HashSet() : errFields;
		    errFields.add("resourcePattern");
		}
	    }

	    
		// A single exception lists all failures, e.g. a blank type and a bad pattern give
		// resourceType and resourcePattern.
		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 * Prints each field in brackets, the buffer only as a count such as "[attrBuffer=3 items]".
	 */
	public String toString()
	{
	    StringBuffer stringBuffer = new StringBuffer();

	    stringBuffer.append(new StringBuffer()
		.append(""+"[resourceType=")
		.append(DOMAINrmrctp.toString(resourceType))
		.append("]" + "\n")
		.toString());

	    stringBuffer.append(new StringBuffer()
		.append(""+"[attrBuffer=")
		.append(attrBuffer==null ? "null" : String.valueOf(attrBuffer.length))
		.append(" items" + "]" + "\n")
		.toString());

	    stringBuffer.append(new StringBuffer()
		.append(""+"[resourcePattern=")
		.append(DOMAINrmid.toString(resourcePattern))
		.append("]")
		.toString());
	    
	    return stringBuffer.toString();
	}

	public void setUnAssignedAll()
	{
	    this.setResourceTypeUnAssigned();
	    this.setAttrBufferUnAssigned();
	    this.setResourcePatternUnAssigned();
	}
		
	public void setResourceTypeUnAssigned()
	{
	    this.setResourceType(DOMAINrmrctp.UNASSIGNED);
	}
	
	/**
	 * The unassigned buffer is a one-entry array whose entry is fully unassigned; the merge
	 * methods recognise the whole buffer as unassigned by this first entry.
	 */
	public void setAttrBufferUnAssigned()
	{
	    UpdateAttrData[] temp = new UpdateAttrData[1];
	    temp[0] = new UpdateAttrData();
	    temp[0].setUnAssignedAll();
	    this.setAttrBuffer(temp);
	}
	
	public void setResourcePatternUnAssigned()
	{
	    this.setResourcePattern(DOMAINrmid.UNASSIGNED);
	}
	

	/**
	 * True only if the type, the pattern and the buffer's first entry are all unassigned; an empty
	 * or null buffer makes it false.
	 */
	public boolean isNotAssignedAll()
	{
	    if (!DOMAINrmrctp.isNotAssigned(this.getResourceType())) return false;
	    if (this.getAttrBuffer() == null || this.getAttrBuffer().length == 0) return false;
	    if (this.getAttrBuffer()[0] == null || !(this.getAttrBuffer()[0].isNotAssignedAll())) return false;
	    if (!DOMAINrmid.isNotAssigned(this.getResourcePattern())) return false;
	    return true;
	}

	
	/**
	 * Fills each field still unassigned here from current, keeping every field the caller did set;
	 * nothing happens when current is null.
	 */
	public void completeNotAssignedData(UpdateResourceAttrData currentData)
	{
	    if (currentData==null)
		return;

    	if (DOMAINrmrctp.isNotAssigned(this.getResourceType())){
    	    this.setResourceType(currentData.getResourceType());
    	}
    	if (this.getAttrBuffer()!=null && this.getAttrBuffer().length > 0){
    		// An all-unassigned buffer is replaced by current's array reference without copying.
    		if (this.getAttrBuffer()[0] != null && this.getAttrBuffer()[0].isNotAssignedAll()) {
    			this.setAttrBuffer(currentData.getAttrBuffer());
    		}
    		else {
		    UpdateAttrData[] temp =this.getAttrBuffer();
		    // Only the overlap is merged: 2 entries here against 4 in current merge slots 0 and 1
		    // and ignore current's slots 2 and 3; a null current buffer merges nothing.
		    int arraySize = currentData.getAttrBuffer() == null ? 0 : currentData.getAttrBuffer().length;
		    if (temp.length < arraySize) {
		    	arraySize = temp.length;
		    }
		    for (int i=0; i < arraySize; i++) {
		    	if (temp[i] != null) {
		    		if (temp[i].isNotAssignedAll()) {
		    			// Fully unassigned entries take current's entry as a shared reference;
		    			// partly set entries merge recursively, and null entries here are left
		    			// null.
		    			temp[i] = currentData.getAttrBuffer()[i];
		    		}
		    		else {
		    			temp[i].completeNotAssignedData(currentData.getAttrBuffer()[i]);
		    		}
		    	}
		    }
		    this.setAttrBuffer(temp);
    		}
    	}				
    	if (DOMAINrmid.isNotAssigned(this.getResourcePattern())){
    	    this.setResourcePattern(currentData.getResourcePattern());
    	}				
	}
		

	/**
	 * Used when no current state exists: each remaining unassigned marker becomes the domain's
	 * null value.
	 */
	public void completeNotAssignedData()
	{
    	if (DOMAINrmrctp.isNotAssigned(this.getResourceType())){
    	    this.setResourceType(DOMAINrmrctp.NULL);
    	}
    	if (this.getAttrBuffer()!=null && this.getAttrBuffer().length > 0){
    		// Runs the per-entry pass unless the first entry marks the whole buffer unassigned; a
    		// null first entry also takes the per-entry pass.
    		if (this.getAttrBuffer()[0] == null || !(this.getAttrBuffer()[0].isNotAssignedAll())) {
		    UpdateAttrData[] temp = this.getAttrBuffer();
		    for (int i=0; i < temp.length; i++) {
		    	if (temp[i] != null) {
		    		if (temp[i].isNotAssignedAll()) {
		    			// Fully unassigned entries are cleared to null in place, keeping the array
		    			// length; others are completed recursively.
		    			temp[i] = null;
		    		}
		    		else {
		    			temp[i].completeNotAssignedData();
		    		}
		    	}
		    }
		    this.setAttrBuffer(temp);
    		}
    		else {
    			// An all-unassigned buffer is removed entirely by setting it to null.
    			this.setAttrBuffer(null);
    		}
    	}				
    	if (DOMAINrmid.isNotAssigned(this.getResourcePattern())){
    	    this.setResourcePattern(DOMAINrmid.NULL);
    	}				


	}
	
	public boolean isResourceTypeUnAssigned()
	{
	    if (!DOMAINrmrctp.isNotAssigned(this.getResourceType())) return false;
	    return true;
	}
	
	public boolean isAttrBufferUnAssigned()
	{
	    // Recognises the one-entry unassigned shape by its first entry; a null or empty array is
	    // not unassigned.
	    if (this.getAttrBuffer() == null || this.getAttrBuffer().length == 0) return false;
	    if (this.getAttrBuffer()[0] == null || !(this.getAttrBuffer()[0].isNotAssignedAll())) return false;
	    return true;
	}
	
	public boolean isResourcePatternUnAssigned()
	{
	    if (!DOMAINrmid.isNotAssigned(this.getResourcePattern())) return false;
	    return true;
	}
	

	public boolean isResourceTypeNull()
	{
	    if (DOMAINrmrctp.isNull(this.getResourceType())) return true;
	    return false;
	}
	
	public boolean isAttrBufferNull()
	{
	    // True only for a null reference, not for an empty array.
	    if (this.getAttrBuffer() == null) return true;
	    return false;
	}
	
	public boolean isResourcePatternNull()
	{
	    if (DOMAINrmid.isNull(this.getResourcePattern())) return true;
	    return false;
	}
	

	/**
	 * Writes the null state for all three fields, distinct from the unassigned markers of
	 * setUnAssignedAll.
	 */
	public void setNullAll()
	{
	    this.setResourceType(DOMAINrmrctp.NULL);
	    this.setAttrBuffer(null);
	    this.setResourcePattern(DOMAINrmid.NULL);
	}


	/**
	 * Rethrows the Throwable unchanged through an unchecked cast, so checked exceptions escape
	 * without being declared; the RuntimeException return type only lets callers write throw, and
	 * the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable $thrown) throws T {
		throw (T)$thrown;
	    }

	}
