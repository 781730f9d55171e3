/*
 * Holds one attribute-update request for a package type: the type string, an array of
 * UpdateAttrData entries and an optional name pattern, along with copying, validation and merge
 * logic for them. The two strings are validated and printed through DOMAINrmrctp and DOMAINrmid,
 * and each array entry is copied, checked and merged through its own matching methods.
 * "Unassigned" is a marker state distinct from null: setUnAssignedAll writes the markers,
 * completeNotAssignedData(current) fills them from a current object, and completeNotAssignedData()
 * turns any left over into null values. Copies are deep for the array entries but share the
 * immutable strings.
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
* UpdatePackageAttrData holds the attribute updates
* for the packages of a package type.
*/
public class UpdatePackageAttrData implements Cloneable,Serializable
{
	/**
	 * Positional indices of the three fields in declaration order; the FN_ constants below give
	 * the matching names.
	 */
	public static final int FI_PCKG_TYPE = 0;
	public static final int FI_ATTR_BUFFER = 1;
	public static final int FI_PACKAGE_PATTERN = 2;
	protected static final String FN_PCKG_TYPE = "PckgType";
	protected static final String FN_ATTR_BUFFER = "AttrBuffer";
	protected static final String FN_PACKAGE_PATTERN = "PackagePattern";

	/* Product package resource pool type */
	private String pckgType;
	
	/* The related package attributes. */
	private UpdateAttrData[] attrBuffer;
	
	/* The pattern of the package name. */
	private String packagePattern;
	
	
	/**
	 * Starts with an empty, non-null buffer and the domains' default values, so a fresh object is
	 * not in the unassigned state: isNotAssignedAll is false because the buffer has no first
	 * entry.
	 */
	public UpdatePackageAttrData() {
	    init();
	    pckgType = DOMAINrmrctp.getDefaultValue();
	    packagePattern = DOMAINrmid.getDefaultValue();
	}


	/**
	 * Deep-copies the buffer through init(other); the strings are immutable and can be shared.
	 */
	public UpdatePackageAttrData(UpdatePackageAttrData other)
	{
	    init(other);
	    pckgType        = other.pckgType;
	    packagePattern  = other.packagePattern;
	}

	/**
	 * Resets only the buffer, to a zero-length array; the string fields are left as they are.
	 */
	public void init() {
	    attrBuffer = new UpdateAttrData[0];

	}

	/**
	 * Null stays null; otherwise the array is cloned for its length and then every slot is
	 * replaced by the entry's cloneMe copy, so the two objects share no UpdateAttrData instance,
	 * while null entries stay null.
	 */
	public void init(UpdatePackageAttrData other) {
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
		// Any Throwable from an entry's cloneMe is rethrown as is, without wrapping, through
		// rethrowUnchecked.
		throw rethrowUnchecked($ex);
	    } 
	}


	/**
	 * Overwrites every field of this object with copies of other's.
	 */
	public void copyData(UpdatePackageAttrData other)
	{
	    try {
			this.pckgType = other.pckgType;
					
			if (other.attrBuffer == null)
			    this.attrBuffer = null;
			else
			{
			    // The existing array is reused when its length already matches other's, so its
			    // slots are overwritten in place and any holder of that array sees the new copies;
			    // otherwise a new array is cloned.
			    if (this.attrBuffer == null)			
			    	this.attrBuffer = other.attrBuffer.clone();				
			    else
			    if ( this.attrBuffer.length != other.attrBuffer.length)			    
		    		this.attrBuffer = other.attrBuffer.clone();				
			    // For example, with 2 entries here and 3 in other, a fresh 3-slot array is cloned
			    // and all 3 slots are then filled with cloneMe copies.
			    for (int i=0; i<other.attrBuffer.length; i++) {
			    	this.attrBuffer[i] = (other.attrBuffer[i] == null ? null : other.attrBuffer[i].cloneMe());
			    }
			}	
	
			this.packagePattern  = other.packagePattern;
	
	    } catch (Throwable $ex) {
		throw rethrowUnchecked($ex);
	    } 
	}

	public UpdatePackageAttrData cloneMe()
	{
	    return new UpdatePackageAttrData(this);
	}

	/**
	 * Builds the copy from a default instance and fills it through setCloneToPublic, which copies
	 * entries with cloneToPublic rather than cloneMe.
	 */
	public UpdatePackageAttrData cloneToPublic()
	{
		UpdatePackageAttrData tmp = new UpdatePackageAttrData();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	protected void setCloneToPublic(UpdatePackageAttrData other)
	{
		this.pckgType = other.pckgType;


		UpdateAttrData[] srcBuffer = other.getAttrBuffer();
		if (srcBuffer == null)
		    this.attrBuffer = null;
		else
		{
			// A fresh array of the same length, so the copy never shares the array with its
			// source.
			this.attrBuffer = new UpdateAttrData[srcBuffer.length];
			for (int i=0; i<this.attrBuffer.length; i++) {
				this.attrBuffer[i] = (srcBuffer[i] == null ? null : srcBuffer[i].cloneToPublic());
			}
		}	

		this.packagePattern = other.packagePattern;

	}


	public String getPckgType() {
		return this.pckgType;
	}

	/**
	 * Returns the internal array itself; setAttrBuffer likewise stores the given array without
	 * copying, so changes through either reference reach this object.
	 */
	public UpdateAttrData[] getAttrBuffer() {
		return this.attrBuffer;
	}

	public String getPackagePattern() {
		return this.packagePattern;
	}

	public void setPckgType(String aPckgType) {
		this.pckgType = aPckgType;
	}

	public void setAttrBuffer(UpdateAttrData[] aAttrBuffer) {
		this.attrBuffer = aAttrBuffer;
	}

	public void setPackagePattern(String aPackagePattern) {
		this.packagePattern = aPackagePattern;
	}

	  /**
	   * Strings compare through the domain helpers and the buffer entry by entry with
	   * Arrays.equals, so two distinct arrays holding equal entries match.
	   */
	  public boolean equals(Object other)
	    {
		if (!(other instanceof UpdatePackageAttrData)) return false;
		return
		    DOMAINrmrctp.equal(((UpdatePackageAttrData)other).pckgType, this.pckgType) &&
		    Arrays.equals(((UpdatePackageAttrData)other).attrBuffer, this.attrBuffer) &&
		    DOMAINrmid.equal(((UpdatePackageAttrData)other).packagePattern, this.packagePattern)
		    ;
	    }

	// Built from the fields that equals compares.
	public int hashCode()
	{
		return java.util.Objects.hash(pckgType, Arrays.hashCode(attrBuffer), packagePattern);
	}
	    
	    
	/**
	 * Collects the name of each bad field and throws once at the end, so one call reports every
	 * failing field; an empty type and a zero-length buffer give one exception naming pckgType and
	 * attrBuffer.
	 */
	public void checkData() throws InvalidDataException
	{
	    HashSet errFields = null;

	    if (DOMAINrmrctp.isEmpty(this.pckgType))
	    {
		errFields = (errFields==null)? new HashSet() : errFields;
		errFields.add("pckgType");	    
	    }
	    else
	    {			
		try {
		    DOMAINrmrctp.checkValue(this.pckgType);
		}
		catch (InvalidValueException ive) {
		    errFields = (errFields==null)? new HashSet() : errFields;
		    errFields.add("pckgType");
		}
	    }			

	    // The buffer is required: null or zero length is an error.
	    if (this.attrBuffer == null || this.attrBuffer.length == 0)
	    {
		errFields = (errFields==null)? new HashSet() : errFields;
		errFields.add("attrBuffer");	    
	    }
	    else
	    {			
		try {
		    // Null entries and fully unassigned entries are skipped; the first entry that fails
		    // ends the loop, and attrBuffer is named once however many entries are bad.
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
	    
	    // The pattern is optional and is checked only when it holds a real value, neither null nor
	    // the unassigned marker.
	    if (!DOMAINrmid.isNull(this.packagePattern) && !DOMAINrmid.isNotAssigned(this.packagePattern))
	    {			
		try {
		    DOMAINrmid.checkValue(this.packagePattern);
		}
		catch (InvalidValueException ive) {
		    errFields = (errFields==null)? new HashSet() : errFields;
		    errFields.add("packagePattern");
		}
	    }

	    
		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 * The buffer is shown only by its size, giving "[attrBuffer=2 items]", or "[attrBuffer=null
	 * items]" when there is no array.
	 */
	public String toString()
	{
	    StringBuffer stringBuffer = new StringBuffer();

	    stringBuffer.append(new StringBuffer()
		.append(""+"[pckgType=")
		.append(DOMAINrmrctp.toString(pckgType))
		.append("]" + "\n")
		.toString());

	    stringBuffer.append(new StringBuffer()
		.append(""+"[attrBuffer=")
		.append(attrBuffer==null ? "null" : String.valueOf(attrBuffer.length))
		.append(" items" + "]" + "\n")
		.toString());

	    stringBuffer.append(new StringBuffer()
		.append(""+"[packagePattern=")
		.append(DOMAINrmid.toString(packagePattern))
		.append("]")
		.toString());
	    
	    return stringBuffer.toString();
	}

	public void setUnAssignedAll()
	{
	    this.setPckgTypeUnAssigned();
	    this.setAttrBufferUnAssigned();
	    this.setPackagePatternUnAssigned();
	}
		
	public void setPckgTypeUnAssigned()
	{
	    this.setPckgType(DOMAINrmrctp.UNASSIGNED);
	}
	
	/**
	 * An unassigned buffer is encoded as a one-entry array whose entry is itself fully unassigned;
	 * isAttrBufferUnAssigned and isNotAssignedAll test for this shape.
	 */
	public void setAttrBufferUnAssigned()
	{
	    UpdateAttrData[] temp = new UpdateAttrData[1];
	    temp[0] = new UpdateAttrData();
	    temp[0].setUnAssignedAll();
	    this.setAttrBuffer(temp);
	}
	
	public void setPackagePatternUnAssigned()
	{
	    this.setPackagePattern(DOMAINrmid.UNASSIGNED);
	}
	

	/**
	 * True only when all three fields carry the unassigned marker; the buffer is judged by its
	 * first entry alone.
	 */
	public boolean isNotAssignedAll()
	{
	    if (!DOMAINrmrctp.isNotAssigned(this.getPckgType())) return false;
	    if (this.getAttrBuffer() == null || this.getAttrBuffer().length == 0) return false;
	    if (this.getAttrBuffer()[0] == null || !(this.getAttrBuffer()[0].isNotAssignedAll())) return false;
	    if (!DOMAINrmid.isNotAssigned(this.getPackagePattern())) return false;
	    return true;
	}

	
	/**
	 * Merges a current stored state into this update: each field still unassigned takes current's
	 * value, so only the fields the caller set are kept. A null current leaves this object
	 * unchanged.
	 */
	public void completeNotAssignedData(UpdatePackageAttrData currentData)
	{
	    if (currentData==null)
		return;

    	if (DOMAINrmrctp.isNotAssigned(this.getPckgType())){
    	    this.setPckgType(currentData.getPckgType());
    	}
    	if (this.getAttrBuffer()!=null && this.getAttrBuffer().length > 0){
    		// A buffer marked unassigned as a whole takes current's array reference itself, not a
    		// copy.
    		if (this.getAttrBuffer()[0] != null && this.getAttrBuffer()[0].isNotAssignedAll()) {
    			this.setAttrBuffer(currentData.getAttrBuffer());
    		}
    		else {
		    UpdateAttrData[] temp =this.getAttrBuffer();
		    // Entries merge pairwise up to the shorter length; with 3 entries here and 2 in
		    // current, slots 0 and 1 merge and slot 2 is kept as is.
		    int arraySize = currentData.getAttrBuffer() == null ? 0 : currentData.getAttrBuffer().length;
		    if (temp.length < arraySize) {
		    	arraySize = temp.length;
		    }
		    for (int i=0; i < arraySize; i++) {
		    	if (temp[i] != null) {
		    		if (temp[i].isNotAssignedAll()) {
		    			// A wholly unassigned entry is replaced by current's entry, which is then
		    			// shared, while a partly set entry is merged field by field.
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
    	if (DOMAINrmid.isNotAssigned(this.getPackagePattern())){
    	    this.setPackagePattern(currentData.getPackagePattern());
    	}				
	}
		

	/**
	 * Used when there is no current state: every remaining unassigned marker becomes the domain's
	 * null value.
	 */
	public void completeNotAssignedData()
	{
    	if (DOMAINrmrctp.isNotAssigned(this.getPckgType())){
    	    this.setPckgType(DOMAINrmrctp.NULL);
    	}
    	if (this.getAttrBuffer()!=null && this.getAttrBuffer().length > 0){
    		// A null first entry counts as not unassigned, so such an array goes through the
    		// per-entry loop instead of being cleared.
    		if (this.getAttrBuffer()[0] == null || !(this.getAttrBuffer()[0].isNotAssignedAll())) {
		    UpdateAttrData[] temp = this.getAttrBuffer();
		    for (int i=0; i < temp.length; i++) {
		    	if (temp[i] != null) {
		    		if (temp[i].isNotAssignedAll()) {
		    			// Fully unassigned entries become null slots; the array keeps its length.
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
    			// A buffer marked unassigned as a whole is dropped to null.
    			this.setAttrBuffer(null);
    		}
    	}				
    	if (DOMAINrmid.isNotAssigned(this.getPackagePattern())){
    	    this.setPackagePattern(DOMAINrmid.NULL);
    	}				


	}
	
	public boolean isPckgTypeUnAssigned()
	{
	    if (!DOMAINrmrctp.isNotAssigned(this.getPckgType())) return false;
	    return true;
	}
	
	public boolean isAttrBufferUnAssigned()
	{
	    // Same one-entry marker test as isNotAssignedAll; a null or empty buffer does not count as
	    // unassigned.
	    if (this.getAttrBuffer() == null || this.getAttrBuffer().length == 0) return false;
	    if (this.getAttrBuffer()[0] == null || !(this.getAttrBuffer()[0].isNotAssignedAll())) return false;
	    return true;
	}
	
	public boolean isPackagePatternUnAssigned()
	{
	    if (!DOMAINrmid.isNotAssigned(this.getPackagePattern())) return false;
	    return true;
	}
	

	public boolean isPckgTypeNull()
	{
	    if (DOMAINrmrctp.isNull(this.getPckgType())) return true;
	    return false;
	}
	
	public boolean isAttrBufferNull()
	{
	    // Only a null reference counts; a zero-length array is not null.
	    if (this.getAttrBuffer() == null) return true;
	    return false;
	}
	
	public boolean isPackagePatternNull()
	{
	    if (DOMAINrmid.isNull(this.getPackagePattern())) return true;
	    return false;
	}
	

	/**
	 * Writes the null state, which differs from the unassigned markers that setUnAssignedAll
	 * writes.
	 */
	public void setNullAll()
	{
	    this.setPckgType(DOMAINrmrctp.NULL);
	    this.setAttrBuffer(null);
	    this.setPackagePattern(DOMAINrmid.NULL);
	}


	/**
	 * Throws the given Throwable unchanged; the unchecked cast to T lets a checked exception leave
	 * a method that does not declare it. The RuntimeException return type only lets callers write
	 * throw so the compiler sees the path end; the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable $thrown) throws T {
		throw (T)$thrown;
	    }

	}
