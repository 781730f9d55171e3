/*
 * Groups two nested records, an RMRequestIdInfo and an RMRequestGeneralInfo, and adds no scalar
 * fields, so every operation delegates to those parts. Construction creates both parts empty, and
 * the copy constructor and cloneMe clone them deeply. copyData and the setters write into the
 * existing part when its class matches the new one. A part counts as unassigned only when all of
 * its own fields are; validation, merging and null handling are decided part by part on that
 * basis.
 */
package mellano.rm3g.interfaces.datatypes;

public class RMRequestDataInfo implements java.lang.Cloneable , java.io.Serializable {
public static final int FI_REQUESTS_ID = 0;
public static final int FI_REQUESTS_GENERAL = 1;
protected static final String FN_REQUESTS_ID = "RequestsId";
protected static final String FN_REQUESTS_GENERAL = "RequestsGeneral"; 

    /**
     * init() makes both parts non-null; a null reference marks a part as cleared.
     */
    private mellano.rm3g.interfaces.datatypes.RMRequestIdInfo requestsId;                               
    private mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo requestsGeneral;                               
    
    
    public RMRequestDataInfo () {
        init();
    
    }

    
    /**
     * init(other) clones each non-null part with cloneMe, so the copy shares no nested objects
     * with the source.
     */
    public RMRequestDataInfo ( RMRequestDataInfo other ) {
        init(other);
    }

    public void init () {
        requestsId = new mellano.rm3g.interfaces.datatypes.RMRequestIdInfo();
        requestsGeneral = new mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo();
        
    }

    public void init ( RMRequestDataInfo other ) {
        requestsId = other.requestsId == null ? null : other.requestsId.cloneMe();
        requestsGeneral = other.requestsGeneral == null ? null : other.requestsGeneral.cloneMe();
        
    }
  
    /**
     * Handles each part the same way. A null source part clears ours, a missing local part
     * receives a clone, and otherwise the existing object is overwritten in place. For example, if
     * the source has a general part but ours is null, we end up with a clone of it.
     */
    public void copyData (RMRequestDataInfo other) {
        if (other.requestsId == null) {
        	requestsId = null;
        } else if (requestsId == null){
        	requestsId = other.requestsId == null ? null : other.requestsId.cloneMe();
        } else {
        	requestsId.copyData(other.requestsId);
        	}
        if (other.requestsGeneral == null) {
        	requestsGeneral = null;
        } else if (requestsGeneral == null){
        	requestsGeneral = other.requestsGeneral == null ? null : other.requestsGeneral.cloneMe();
        } else {
        	requestsGeneral.copyData(other.requestsGeneral);
        	}
        
    }
     
    public RMRequestDataInfo cloneMe () {
        return new RMRequestDataInfo(this);
    }
    
    /**
     * Each part supplies its own cloneToPublic copy, so the nested types decide what the copy
     * holds.
     */
    public RMRequestDataInfo cloneToPublic ( ) {
        RMRequestDataInfo tmp = new RMRequestDataInfo();
        tmp.setCloneToPublic( this );
        return tmp;
    }
    
    protected void setCloneToPublic ( RMRequestDataInfo other ) {
        mellano.rm3g.interfaces.datatypes.RMRequestIdInfo tmp1 = other.getRequestsId();
        requestsId = tmp1 == null ? null:tmp1.cloneToPublic();
        mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo tmp2 = other.getRequestsGeneral();
        requestsGeneral = tmp2 == null ? null:tmp2.cloneToPublic();
        
    }
    

    public mellano.rm3g.interfaces.datatypes.RMRequestIdInfo getRequestsId(){ return requestsId;}
    public mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo getRequestsGeneral(){ return requestsGeneral;}
        
        
    /**
     * If both the old and the new value are non-null and of exactly the same class, the data is
     * copied into the existing part and the caller's object is not kept. Otherwise the reference
     * is replaced, which includes setting null.
     */
    public void setRequestsId( mellano.rm3g.interfaces.datatypes.RMRequestIdInfo aRequestsId){
        if (requestsId != null && aRequestsId != null && requestsId.getClass() == aRequestsId.getClass()) {
        	requestsId.copyData(aRequestsId);
        } else {
        	requestsId = aRequestsId;
        }
    }  
    /**
     * Same in-place rule as setRequestsId.
     */
    public void setRequestsGeneral( mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo aRequestsGeneral){
        if (requestsGeneral != null && aRequestsGeneral != null && requestsGeneral.getClass() == aRequestsGeneral.getClass()) {
        	requestsGeneral.copyData(aRequestsGeneral);
        } else {
        	requestsGeneral = aRequestsGeneral;
        }
    }  
        
    /**
     * Both parts are compared null-aware with Objects.equals, so two records whose parts are both
     * null are equal.
     */
    public boolean equals ( Object other ) {
    	if (!(other instanceof RMRequestDataInfo)) return false;
        return 
          java.util.Objects.equals(requestsId, ((RMRequestDataInfo)other).requestsId) &&
          java.util.Objects.equals(requestsGeneral, ((RMRequestDataInfo)other).requestsGeneral);
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode() {
        return java.util.Objects.hash(requestsId, requestsGeneral);
    }

    /**
     * A part is checked only if it is present and not wholly unassigned. A failing part is
     * recorded as "requestsId" or "requestsGeneral", and one exception is thrown listing every
     * failing part.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException  {
        java.util.HashSet errFields = null;
        
        if( (requestsId != null) && !isRequestsIdUnAssigned())
        	{
        	try {
        	requestsId.checkData();
          	} 
        	catch (mellano.gen3g.exceptions.InvalidDataException e) {
        		if (errFields == null) errFields = new java.util.HashSet();
        		errFields.add("requestsId");
        	}
            
        }
                
        if( (requestsGeneral != null) && !isRequestsGeneralUnAssigned())
        	{
        	try {
        	requestsGeneral.checkData();
          	} 
        	catch (mellano.gen3g.exceptions.InvalidDataException e) {
        		if (errFields == null) errFields = new java.util.HashSet();
        		errFields.add("requestsGeneral");
        	}
            
        }
                
        	if (errFields != null) 
    	throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
       
    }
        
    /**
     * Each part prints through its own toString on its own bracketed line, and a null part prints
     * as "null".
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuffer().append("[requestsId=").append(requestsId).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[requestsGeneral=").append(requestsGeneral).append("]").toString());
        return stringBuffer.toString();
    }

	// NotAssigned implementations
        
    public void setUnAssignedAll() {
    	setRequestsIdUnAssigned();
    	setRequestsGeneralUnAssigned();
    } 
	
    /**
     * Builds a part with every field unassigned. setRequestsId copies those markers into the
     * current part when the classes match.
     */
    public void setRequestsIdUnAssigned() {
    	mellano.rm3g.interfaces.datatypes.RMRequestIdInfo aRequestsId = new mellano.rm3g.interfaces.datatypes.RMRequestIdInfo();
    	aRequestsId.setUnAssignedAll();
    	setRequestsId(aRequestsId);
     }
    public void setRequestsGeneralUnAssigned() {
    	mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo aRequestsGeneral = new mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo();
    	aRequestsGeneral.setUnAssignedAll();
    	setRequestsGeneral(aRequestsGeneral);
     }
    
    /**
     * Both parts must exist and be wholly unassigned. For example, an unassigned id part together
     * with a null general part gives false.
     */
    public boolean isNotAssignedAll() {
    	if (getRequestsId() != null && requestsId.isNotAssignedAll()) {
    	if (getRequestsGeneral() != null && requestsGeneral.isNotAssignedAll()) return true;
    	return false;
    	} else return false;
    }

  
    /**
     * Only parts that exist are touched. A wholly unassigned part receives the current record's
     * part, copied in or adopted by reference, while a partly assigned part merges recursively. A
     * null part stays null even if currentData has a value for it.
     */
    public void completeNotAssignedData(RMRequestDataInfo currentData) {
    	
    	if (currentData == null) return;
        if (getRequestsId() != null) {
        	if (getRequestsId().isNotAssignedAll())
        		setRequestsId(currentData.getRequestsId());
        	else 
        		getRequestsId().completeNotAssignedData(currentData.getRequestsId());
        	}
        if (getRequestsGeneral() != null) {
        	if (getRequestsGeneral().isNotAssignedAll())
        		setRequestsGeneral(currentData.getRequestsGeneral());
        	else 
        		getRequestsGeneral().completeNotAssignedData(currentData.getRequestsGeneral());
        	}
     }

    /**
     * A wholly unassigned part is dropped to null, and a partly assigned part resolves its own
     * unassigned fields.
     */
    public void completeNotAssignedData() {
        if (getRequestsId() != null) {
        	if (getRequestsId().isNotAssignedAll())
        		setRequestsId(null);
        	else 
        		getRequestsId().completeNotAssignedData();
        	}
        if (getRequestsGeneral() != null) {
        	if (getRequestsGeneral().isNotAssignedAll())
        		setRequestsGeneral(null);
        	else 
        		getRequestsGeneral().completeNotAssignedData();
        	}
     }
	
    
    /**
     * A null part counts as null, not as unassigned.
     */
    public boolean isRequestsIdUnAssigned() {
    	if (getRequestsId() != null && requestsId.isNotAssignedAll()) return true;
    	else return false;
     }
    public boolean isRequestsGeneralUnAssigned() {
    	if (getRequestsGeneral() != null && requestsGeneral.isNotAssignedAll()) return true;
    	else return false;
     }
    
    public boolean isRequestsIdNull() {
    	if (getRequestsId() == null) return true;
    	else return false;
     }
    public boolean isRequestsGeneralNull() {
    	if (getRequestsGeneral() == null) return true;
    	else return false;
     }
    
    
    /**
     * Drops both references, because the setters assign null directly instead of clearing the
     * parts in place.
     */
    public void setNullAll() {
    	setRequestsId(null);
    	setRequestsGeneral(null);
     }
  
}
