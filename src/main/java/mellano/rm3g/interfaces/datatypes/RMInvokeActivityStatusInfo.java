/*
 * Holds a nested RMEntityIdInfo, an int status and a text detail, and handles each scalar through
 * its own DOMAIN helper class for defaults, validation, markers and text. Instances are built with
 * an empty nested resource, deep-copied by the copy constructor and cloneMe, or updated in place
 * by copyData and the setters, which reuse the existing nested object when the classes match. Each
 * field holds a real value, an unassigned marker or a null marker. completeNotAssignedData
 * replaces unassigned markers, either from a current record or with null markers. checkData
 * validates only the fields that are neither null nor unassigned.
 */
package mellano.rm3g.interfaces.datatypes;

public class RMInvokeActivityStatusInfo implements java.lang.Cloneable , java.io.Serializable {
/**
 * Index and name pairs for the three fields, numbered 0 to 2 in declaration order.
 */
public static final int FI_UNIFIED_RESOURCE = 0;
public static final int FI_FINAL_ACTIVITY_STATUS = 1;
public static final int FI_ERROR_DETAILS = 2;
protected static final String FN_UNIFIED_RESOURCE = "UnifiedResource";
protected static final String FN_FINAL_ACTIVITY_STATUS = "FinalActivityStatus";
protected static final String FN_ERROR_DETAILS = "ErrorDetails"; 

    /**
     * init() makes this non-null; a null reference means the resource is cleared, which
     * isUnifiedResourceNull reports.
     */
    private RMEntityIdInfo unifiedResource;
    private int finalActivityStatus;
    private String errorDetails;
    
    
    /**
     * init() runs first to create the empty nested resource; the two scalars then take their
     * domain defaults.
     */
    public RMInvokeActivityStatusInfo () {
        init();
        finalActivityStatus = mellano.gen3g.domains.DOMAINfuncsts.getDefaultValue();
        errorDetails = mellano.gen3g.domains.DOMAINtext2000.getDefaultValue();
    
    }

    
    /**
     * init(other) deep-copies the nested resource; the int is a primitive and the String is
     * immutable, so plain assignment already gives an independent copy.
     */
    public RMInvokeActivityStatusInfo ( RMInvokeActivityStatusInfo other ) {
        init(other);
        finalActivityStatus = other.finalActivityStatus;
        errorDetails = other.errorDetails;
    }

    public void init () {
        unifiedResource = new RMEntityIdInfo();
        
    }

    public void init ( RMInvokeActivityStatusInfo other ) {
        unifiedResource = other.unifiedResource == null ? null : other.unifiedResource.cloneMe();
        
    }
  
    /**
     * Copies in place. A null source resource clears ours, a missing local one is filled with a
     * clone, and otherwise the existing nested object is overwritten, so holders of a reference to
     * it see the new values.
     */
    public void copyData (RMInvokeActivityStatusInfo other) {
        if (other.unifiedResource == null) {
        	unifiedResource = null;
        } else if (unifiedResource == null){
        	unifiedResource = other.unifiedResource == null ? null : other.unifiedResource.cloneMe();
        } else {
        	unifiedResource.copyData(other.unifiedResource);
        	}
        finalActivityStatus = other.finalActivityStatus;
        errorDetails = other.errorDetails;
    }
     
    public RMInvokeActivityStatusInfo cloneMe () {
        return new RMInvokeActivityStatusInfo(this);
    }
    
    /**
     * Unlike cloneMe, starts from a default instance and asks the nested resource for its own
     * cloneToPublic copy, so the nested type decides what that copy contains.
     */
    public RMInvokeActivityStatusInfo cloneToPublic ( ) {
        RMInvokeActivityStatusInfo tmp = new RMInvokeActivityStatusInfo();
        tmp.setCloneToPublic( this );
        return tmp;
    }
    
    protected void setCloneToPublic ( RMInvokeActivityStatusInfo other ) {
        mellano.rm3g.interfaces.datatypes.RMEntityIdInfo tmp1 = other.getUnifiedResource();
        unifiedResource = tmp1 == null ? null:tmp1.cloneToPublic();
        finalActivityStatus = other.finalActivityStatus;
        errorDetails = other.errorDetails;
    }
    

    public mellano.rm3g.interfaces.datatypes.RMEntityIdInfo getUnifiedResource(){ return unifiedResource;}
    public int getFinalActivityStatus(){ return finalActivityStatus;}
    public java.lang.String getErrorDetails(){ return errorDetails;}
        
        
    public void setUnifiedResource( mellano.rm3g.interfaces.datatypes.RMEntityIdInfo aUnifiedResource){
        // If both the old and the new value are non-null and of exactly the same class, the data
        // is copied into the existing object and the caller's object is not stored. A null or a
        // different subclass replaces the reference.
        if (unifiedResource != null && aUnifiedResource != null && unifiedResource.getClass() == aUnifiedResource.getClass()) {
        	unifiedResource.copyData(aUnifiedResource);
        } else {
        	unifiedResource = aUnifiedResource;
        }
    }  
    public void setFinalActivityStatus( int aFinalActivityStatus){
        finalActivityStatus = aFinalActivityStatus;
    }  
    public void setErrorDetails( java.lang.String aErrorDetails){
        errorDetails = aErrorDetails;
    }  
        
    /**
     * The resource is compared null-aware with Objects.equals, the status by value and the text
     * through the domain's equal helper.
     */
    public boolean equals ( Object other ) {
    	if (!(other instanceof RMInvokeActivityStatusInfo)) return false;
        return 
          java.util.Objects.equals(unifiedResource, ((RMInvokeActivityStatusInfo)other).unifiedResource) &&
        (finalActivityStatus == ((RMInvokeActivityStatusInfo)other).finalActivityStatus ) &&
        mellano.gen3g.domains.DOMAINtext2000.equal(((RMInvokeActivityStatusInfo)other).errorDetails,errorDetails) ;

    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode() {
        return java.util.Objects.hash(unifiedResource, finalActivityStatus, errorDetails);
    }

    /**
     * Collects the name of every failing field into one set and throws once, so the caller learns
     * of all bad fields, not only the first. A null or wholly unassigned resource is skipped, as
     * are null or unassigned scalars.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException  {
        java.util.HashSet errFields = null;
        
        if( (unifiedResource != null) && !isUnifiedResourceUnAssigned())
        	{
        	try {
        	unifiedResource.checkData();
          	} 
        	catch (mellano.gen3g.exceptions.InvalidDataException e) {
        		if (errFields == null) errFields = new java.util.HashSet();
        		errFields.add("unifiedResource");
        	}
            
        }
                
        if(!mellano.gen3g.domains.DOMAINfuncsts.isNull(finalActivityStatus) && !mellano.gen3g.domains.DOMAINfuncsts.isNotAssigned(finalActivityStatus)){
            try {
                mellano.gen3g.domains.DOMAINfuncsts.checkValue(finalActivityStatus);
            } catch(mellano.gen3g.exceptions.InvalidValueException e) {
                if (errFields == null) errFields = new java.util.HashSet();
                errFields.add("finalActivityStatus");
            }
        }
                
        if(!mellano.gen3g.domains.DOMAINtext2000.isNull(errorDetails) && !mellano.gen3g.domains.DOMAINtext2000.isNotAssigned(errorDetails)){
            try {
                mellano.gen3g.domains.DOMAINtext2000.checkValue(errorDetails);
            } catch(mellano.gen3g.exceptions.InvalidValueException e) {
                if (errFields == null) errFields = new java.util.HashSet();
                errFields.add("errorDetails");
            }
        }
        	if (errFields != null) 
    	throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
       
    }
        
    /**
     * Yields three bracketed lines, with the scalars rendered by their domain toString and a null
     * resource printed as "null"; the last line has no trailing newline.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuffer().append("[unifiedResource=").append(unifiedResource).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[finalActivityStatus=").append(mellano.gen3g.domains.DOMAINfuncsts.toString(finalActivityStatus)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[errorDetails=").append(mellano.gen3g.domains.DOMAINtext2000.toString(errorDetails)).append("]").toString());
        return stringBuffer.toString();
    }

	// NotAssigned implementations
        
    public void setUnAssignedAll() {
    	setUnifiedResourceUnAssigned();
    	setFinalActivityStatusUnAssigned();
    	setErrorDetailsUnAssigned();
    } 
	
    /**
     * Builds a resource with every field unassigned. Through setUnifiedResource, those markers
     * overwrite the current nested object's data when it has the same class.
     */
    public void setUnifiedResourceUnAssigned() {
    	mellano.rm3g.interfaces.datatypes.RMEntityIdInfo aUnifiedResource = new mellano.rm3g.interfaces.datatypes.RMEntityIdInfo();
    	aUnifiedResource.setUnAssignedAll();
    	setUnifiedResource(aUnifiedResource);
     }
    public void setFinalActivityStatusUnAssigned() {
    	setFinalActivityStatus(java.lang.Integer.MAX_VALUE);
     }
    public void setErrorDetailsUnAssigned() {
    	setErrorDetails(mellano.gen3g.domains.DOMAINtext2000.UNASSIGNED);
     }
    
    /**
     * True only when the resource exists and is wholly unassigned and both scalars hold their
     * unassigned markers. A null resource gives false even if both scalars are unassigned.
     */
    public boolean isNotAssignedAll() {
    	if (getUnifiedResource() != null && unifiedResource.isNotAssignedAll()) {
    	if (!mellano.gen3g.domains.DOMAINfuncsts.isNotAssigned(getFinalActivityStatus())) return false;
    	if (!mellano.gen3g.domains.DOMAINtext2000.isNotAssigned(getErrorDetails())) return false;
    	return true;
    	} else return false;
    }

  
    /**
     * Merges in a current record: each unassigned field takes the current value, and a partly
     * assigned resource is merged field by field recursively. A null resource stays null, and a
     * null currentData makes this do nothing.
     */
    public void completeNotAssignedData(RMInvokeActivityStatusInfo currentData) {
    	
    	if (currentData == null) return;
        if (getUnifiedResource() != null) {
        	// A wholly unassigned resource receives the current record's resource.
        	// setUnifiedResource copies the data in when the classes match, and otherwise adopts
        	// the current object or null by reference.
        	if (getUnifiedResource().isNotAssignedAll())
        		setUnifiedResource(currentData.getUnifiedResource());
        	else 
        		getUnifiedResource().completeNotAssignedData(currentData.getUnifiedResource());
        	}
    	if (mellano.gen3g.domains.DOMAINfuncsts.isNotAssigned(getFinalActivityStatus()))
    		setFinalActivityStatus(currentData.getFinalActivityStatus());
    	if (mellano.gen3g.domains.DOMAINtext2000.isNotAssigned(getErrorDetails()))
    		setErrorDetails(currentData.getErrorDetails());
     }

    /**
     * Without a current record, each remaining unassigned marker becomes its null form: a wholly
     * unassigned resource becomes null, and a partly assigned one resolves its own fields.
     */
    public void completeNotAssignedData() {
        if (getUnifiedResource() != null) {
        	if (getUnifiedResource().isNotAssignedAll())
        		setUnifiedResource(null);
        	else 
        		getUnifiedResource().completeNotAssignedData();
        	}
    	if (mellano.gen3g.domains.DOMAINfuncsts.isNotAssigned(getFinalActivityStatus()))
    		// null marker value for the status domain
    		setFinalActivityStatus(mellano.gen3g.domains.DOMAINfuncsts.NULL);
    	if (mellano.gen3g.domains.DOMAINtext2000.isNotAssigned(getErrorDetails()))
    		setErrorDetails(mellano.gen3g.domains.DOMAINtext2000.NULL);
     }
	
    
    /**
     * Same test as the first step of isNotAssignedAll; a null resource counts as null, not as
     * unassigned.
     */
    public boolean isUnifiedResourceUnAssigned() {
    	if (getUnifiedResource() != null && unifiedResource.isNotAssignedAll()) return true;
    	else return false;
     }
    public boolean isFinalActivityStatusUnAssigned() {
    	if (!mellano.gen3g.domains.DOMAINfuncsts.isNotAssigned(getFinalActivityStatus())) return false;
    	else return true;
     }
    public boolean isErrorDetailsUnAssigned() {
    	if (!mellano.gen3g.domains.DOMAINtext2000.isNotAssigned(getErrorDetails())) return false;
    	else return true;
     }
    
    public boolean isUnifiedResourceNull() {
    	if (getUnifiedResource() == null) return true;
    	else return false;
     }
    public boolean isFinalActivityStatusNull() {
    	if (mellano.gen3g.domains.DOMAINfuncsts.isNull(getFinalActivityStatus())) return true;
    	else return false;
     }
    public boolean isErrorDetailsNull() {
    	if (mellano.gen3g.domains.DOMAINtext2000.isNull(getErrorDetails())) return true;
    	else return false;
     }
    
    
    /**
     * The resource reference is dropped rather than cleared in place, because setUnifiedResource
     * assigns null directly.
     */
    public void setNullAll() {
    	setUnifiedResource(null);
    	setFinalActivityStatus(mellano.gen3g.domains.DOMAINfuncsts.NULL);
    	setErrorDetails(mellano.gen3g.domains.DOMAINtext2000.NULL);
     }
  
}
