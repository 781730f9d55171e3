/*
 * Holds a three-part result record made of a request identifier, its response and its status, each
 * kept as a mutable child object. A new instance starts with three freshly built children, and the
 * copy constructor, cloneMe and copyData duplicate another instance child by child. The
 * "unassigned" helpers mark children as wholly unset. completeNotAssignedData later either fills
 * those children from a current record or drops them to null. checkData validates only children
 * that are present and assigned, and it reports every failing field name in one exception.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;

public class RMRequestReturnStatusDetailsInfo implements Cloneable,Serializable {


    /**
     * Positional indexes for the three fields, in the same order as the FN_ names below and the
     * field declarations.
     */
    public static final int FI_REQUESTED = 0;
    public static final int FI_RESPONSE = 1;
    public static final int FI_REQUEST_STATUS = 2;


    protected static final String FN_REQUESTED = "Requested";
    protected static final String FN_RESPONSE = "Response";
    protected static final String FN_REQUEST_STATUS = "RequestStatus";

    /**
     * Any of these may be null, and every method below tests for null before delegating to the
     * child.
     */
    private RMRequestIdInfo requested;
    private RMRequestResponseInfo response;
    private RMRequestStatusInfo requestStatus;


    public RMRequestReturnStatusDetailsInfo() {
        init();
    } 

    /**
     * Deep copy: each non-null child of other is cloned and each null stays null, so later edits
     * to either object's children do not reach the other.
     */
    public RMRequestReturnStatusDetailsInfo(RMRequestReturnStatusDetailsInfo other) {
        init(other);
    } 

    public void init() {
        requested = new RMRequestIdInfo();
        response = new RMRequestResponseInfo();
        requestStatus = new RMRequestStatusInfo();
    }

    public void init(RMRequestReturnStatusDetailsInfo other) {
        requested = other.requested == null ? null : other.requested.cloneMe();
        response = other.response == null ? null : other.response.cloneMe();
        requestStatus = other.requestStatus == null ? null : other.requestStatus.cloneMe();
    } 

    /**
     * Each field takes one of three paths. A null source clears the target, and a null target
     * receives a clone of the source. Otherwise the source is copied into the existing child, so
     * outside references to that child stay valid and see the new values.
     */
    public void copyData(RMRequestReturnStatusDetailsInfo other) {
        if (other.requested == null) {
            requested = null;
        }
        else if (requested == null) {
            requested = other.requested == null ? null : other.requested.cloneMe();
        }
        else {
            requested.copyData(other.requested);
        }
        if (other.response == null) {
            response = null;
        }
        else if (response == null) {
            response = other.response == null ? null : other.response.cloneMe();
        }
        else {
            response.copyData(other.response);
        }
        if (other.requestStatus == null) {
            requestStatus = null;
        }
        else if (requestStatus == null) {
            requestStatus = other.requestStatus == null ? null : other.requestStatus.cloneMe();
        }
        else {
            requestStatus.copyData(other.requestStatus);
        }
    } 

    public RMRequestReturnStatusDetailsInfo cloneMe()
    {
        return new RMRequestReturnStatusDetailsInfo(this);
    }

    /**
     * The default constructor builds three children, and setCloneToPublic at once replaces them
     * with each source child's cloneToPublic result, or with null.
     */
    public RMRequestReturnStatusDetailsInfo cloneToPublic()
    {
        RMRequestReturnStatusDetailsInfo tmp = new RMRequestReturnStatusDetailsInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(RMRequestReturnStatusDetailsInfo other)
    {
        RMRequestIdInfo tmp1 =other .getRequested();
        requested = tmp1 == null ? null : tmp1.cloneToPublic();
        RMRequestResponseInfo tmp2 =other .getResponse();
        response = tmp2 == null ? null : tmp2.cloneToPublic();
        RMRequestStatusInfo tmp3 =other .getRequestStatus();
        requestStatus = tmp3 == null ? null : tmp3.cloneToPublic();
    }

    public RMRequestIdInfo getRequested()
    {
        return requested;
    }

    public RMRequestResponseInfo getResponse()
    {
        return response;
    }

    public RMRequestStatusInfo getRequestStatus()
    {
        return requestStatus;
    }

    /**
     * When the current and new values are both non-null and of exactly the same class, the data is
     * copied into the existing child and the argument is not kept. Otherwise, including a null
     * argument or a subclass, the argument reference itself is stored and is then shared with the
     * caller.
     */
    public void setRequested(RMRequestIdInfo aRequested)
    {
        if (requested != null && aRequested != null && requested.getClass() == aRequested.getClass()) {
            requested.copyData(aRequested);
        }
        else {
            requested = aRequested;
        }
    }

    /**
     * Follows the same copy-in-place or store-reference rule as setRequested.
     */
    public void setResponse(RMRequestResponseInfo aResponse)
    {
        if (response != null && aResponse != null && response.getClass() == aResponse.getClass()) {
            response.copyData(aResponse);
        }
        else {
            response = aResponse;
        }
    }

    public void setRequestStatus(RMRequestStatusInfo aRequestStatus)
    {
        if (requestStatus != null && aRequestStatus != null && requestStatus.getClass() == aRequestStatus.getClass()) {
            requestStatus.copyData(aRequestStatus);
        }
        else {
            requestStatus = aRequestStatus;
        }
    }

    /* equality */

    public boolean equals(Object other)
    {
        // instanceof is false for null, so equals(null) returns false; each field is then compared
        // null-safely, and two null fields count as equal.
        if (! (other instanceof RMRequestReturnStatusDetailsInfo)) return false;
        return
            (requested == null ? ((RMRequestReturnStatusDetailsInfo)other).requested == null : requested.equals(((RMRequestReturnStatusDetailsInfo)other).requested))&&
            (response == null ? ((RMRequestReturnStatusDetailsInfo)other).response == null : response.equals(((RMRequestReturnStatusDetailsInfo)other).response))&&
            (requestStatus == null ? ((RMRequestReturnStatusDetailsInfo)other).requestStatus == null : requestStatus.equals(((RMRequestReturnStatusDetailsInfo)other).requestStatus));
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode()
    {
        return java.util.Objects.hash(requested, response, requestStatus);
    }

    /**
     * All three children are checked even after one fails, and the names of the failing fields are
     * gathered and thrown together. For example, if requested and requestStatus both throw, one
     * InvalidDataException carries {"requested", "requestStatus"}. Null or wholly unassigned
     * children are skipped, so they never cause a failure.
     */
    public void checkData() throws InvalidDataException
    {
        java.util.HashSet errFields = null;

        try {
            if (requested != null && !isRequestedUnAssigned()) requested.checkData();        
            
        } catch (InvalidDataException ide) {
            if (errFields == null) errFields = new java.util.HashSet();
            errFields.add("requested");           
        }
        try {
            if (response != null && !isResponseUnAssigned()) response.checkData();        
            
        } catch (InvalidDataException ide) {
            if (errFields == null) errFields = new java.util.HashSet();
            errFields.add("response");           
        }
        try {
            if (requestStatus != null && !isRequestStatusUnAssigned()) requestStatus.checkData();        
            
        } catch (InvalidDataException ide) {
            if (errFields == null) errFields = new java.util.HashSet();
            errFields.add("requestStatus");           
        }


        // errFields is created lazily and stays null when nothing failed, so a valid record
        // returns normally.
        if (errFields != null) throw new InvalidDataException(errFields);
    }

    public String toString()
    {
        // String.valueOf renders a null child as "null"; each part gets its own bracketed line,
        // and the last has no trailing newline.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[requested=" + String.valueOf(requested) + "]\n");
        stringBuffer.append("[response=" + String.valueOf(response) + "]\n");
        stringBuffer.append("[requestStatus=" + String.valueOf(requestStatus) + "]");
        return stringBuffer.toString();
    }

    public void setUnAssignedAll(){
    setRequestedUnAssigned();
    setResponseUnAssigned();
    setRequestStatusUnAssigned();
    }

    /**
     * Builds a throwaway child with every value unassigned and passes it through the setter, so an
     * existing child of the same class is overwritten in place rather than replaced.
     */
    public void setRequestedUnAssigned(){
        RMRequestIdInfo aRequested=new RMRequestIdInfo();
        aRequested.setUnAssignedAll();
        setRequested(aRequested);
    }

    public void setResponseUnAssigned(){
        RMRequestResponseInfo aResponse=new RMRequestResponseInfo();
        aResponse.setUnAssignedAll();
        setResponse(aResponse);
    }

    public void setRequestStatusUnAssigned(){
        RMRequestStatusInfo aRequestStatus=new RMRequestStatusInfo();
        aRequestStatus.setUnAssignedAll();
        setRequestStatus(aRequestStatus);
    }

    /**
     * True only when all three children are non-null and each reports itself wholly unassigned; a
     * single null child makes the result false.
     */
    public boolean isNotAssignedAll(){
        if (getRequested()!=null&&requested.isNotAssignedAll()){
        if (getResponse()!=null&&response.isNotAssignedAll()){
        if (getRequestStatus()!=null&&requestStatus.isNotAssignedAll()){
            return true;
        } else return false; }
		else  return false; }
		else  return false;
    }

    /**
     * Merges with currentData field by field. A wholly unassigned child is replaced through its
     * setter by currentData's child, which may be null, while a partly assigned child runs its own
     * merge. Children that are null here stay null, and a null currentData changes nothing.
     */
    public void completeNotAssignedData(RMRequestReturnStatusDetailsInfo currentData)
        {
        if (currentData==null)
            return;
        

        if (getRequested()!=null){
            if (getRequested().isNotAssignedAll())
                 setRequested(currentData.getRequested());
             else
                getRequested().completeNotAssignedData(currentData.getRequested());
        }
        if (getResponse()!=null){
            if (getResponse().isNotAssignedAll())
                 setResponse(currentData.getResponse());
             else
                getResponse().completeNotAssignedData(currentData.getResponse());
        }
        if (getRequestStatus()!=null){
            if (getRequestStatus().isNotAssignedAll())
                 setRequestStatus(currentData.getRequestStatus());
             else
                getRequestStatus().completeNotAssignedData(currentData.getRequestStatus());
        }
}
	/**
	 * Without a reference record, wholly unassigned children become null and partly assigned ones
	 * are asked to prune themselves recursively.
	 */
	public void completeNotAssignedData()
        {
        if (getRequested()!=null){
            if (getRequested().isNotAssignedAll())
                 setRequested(null);
             else
                getRequested().completeNotAssignedData();
        }
        if (getResponse()!=null){
            if (getResponse().isNotAssignedAll())
                 setResponse(null);
             else
                getResponse().completeNotAssignedData();
        }
        if (getRequestStatus()!=null){
            if (getRequestStatus().isNotAssignedAll())
                 setRequestStatus(null);
             else
                getRequestStatus().completeNotAssignedData();
        }
}
/**
 * Unlike isRequestedNull, this returns false for a null child; only a present and wholly
 * unassigned child counts.
 */
public boolean isRequestedUnAssigned(){
        if (getRequested()!=null&&requested.isNotAssignedAll()) 
            return true;
        else return false;
    }
    public boolean isResponseUnAssigned(){
        if (getResponse()!=null&&response.isNotAssignedAll()) 
            return true;
        else return false;
    }
    public boolean isRequestStatusUnAssigned(){
        if (getRequestStatus()!=null&&requestStatus.isNotAssignedAll()) 
            return true;
        else return false;
    }
	public boolean isRequestedNull(){
        if (getRequested()==null ) 
            return true;
        else return false;
    }
    public boolean isResponseNull(){
        if (getResponse()==null ) 
            return true;
        else return false;
    }
    public boolean isRequestStatusNull(){
        if (getRequestStatus()==null ) 
            return true;
        else return false;
    }
    /**
     * Each setter stores null directly, because a null argument skips the copy-in-place path.
     */
    public void setNullAll(){
        setRequested(null);
        setResponse(null);
        setRequestStatus(null);
    }
}
