package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Holds five sub-objects. Each one is either null, an "unassigned" marker (a new object after
 * setUnAssignedAll()) or real data. The default constructor gives empty objects, not nulls.
 */
public class RMRequestDetailsInfo implements Cloneable, Serializable{

    // Field indexes:
    /** Index of {@link #requested} field */
    public static final int FI_REQUESTED = 0;
    /** Index of {@link #request} field */
    public static final int FI_REQUEST = FI_REQUESTED+1;
    /** Index of {@link #response} field */
    public static final int FI_RESPONSE = FI_REQUEST+1;
    /** Index of {@link #generalRequest} field */
    public static final int FI_GENERAL_REQUEST = FI_RESPONSE+1;
    /** Index of {@link #requestStatus} field */
    public static final int FI_REQUEST_STATUS = FI_GENERAL_REQUEST+1;
    // Fields names:
    /** Name of {@link #requested} field */
    protected static final String FN_REQUESTED = "Requested";
    /** Name of {@link #request} field */
    protected static final String FN_REQUEST = "Request";
    /** Name of {@link #response} field */
    protected static final String FN_RESPONSE = "Response";
    /** Name of {@link #generalRequest} field */
    protected static final String FN_GENERAL_REQUEST = "GeneralRequest";
    /** Name of {@link #requestStatus} field */
    protected static final String FN_REQUEST_STATUS = "RequestStatus";


    // Constructors
    public RMRequestDetailsInfo(){
        // setting the default values.
        init();
    }

    /**
     * Deep copy through each member's cloneMe(). Null members of other stay null, and other itself
     * must not be null.
     */
    public RMRequestDetailsInfo(RMRequestDetailsInfo other){
        // duplicating the data from the other object.
        init(other);
    }

    // Initialization Methods
    public void init(){
        // initializing by default values (a new empty object for each member).
        requested = new RMRequestIdInfo();
        request = new RMRequestInfo();
        response = new RMRequestResponseInfo();
        generalRequest = new RMRequestGeneralInfo();
        requestStatus = new RMRequestStatusInfo();
    }

    /**
     * Replaces every member, even one already set here. A null member in other makes the member
     * here null.
     */
    public void init(RMRequestDetailsInfo other){
        // initializing by the other data
        requested = other.requested==null?null:other.requested.cloneMe();
        request = other.request==null?null:other.request.cloneMe();
        response = other.response==null?null:other.response.cloneMe();
        generalRequest = other.generalRequest==null?null:other.generalRequest.cloneMe();
        requestStatus = other.requestStatus==null?null:other.requestStatus.cloneMe();
    }

    /**
     * Where both sides are non-null, copies into this object's existing member instead of
     * replacing it, so references to that member held elsewhere see the new values. A null in
     * other always makes the member here null.
     */
    public void copyData(RMRequestDetailsInfo other){
        // optimized cloning utility:
        if (other.requested==null )
            this.requested = null;
        else
            if(this.requested==null)
                this.requested = other.requested==null?null:other.requested.cloneMe();
            else
                this.requested.copyData(other.requested);

        if (other.request==null )
            this.request = null;
        else
            if(this.request==null)
                this.request = other.request==null?null:other.request.cloneMe();
            else
                this.request.copyData(other.request);

        if (other.response==null )
            this.response = null;
        else
            if(this.response==null)
                this.response = other.response==null?null:other.response.cloneMe();
            else
                this.response.copyData(other.response);

        if (other.generalRequest==null )
            this.generalRequest = null;
        else
            if(this.generalRequest==null)
                this.generalRequest = other.generalRequest==null?null:other.generalRequest.cloneMe();
            else
                this.generalRequest.copyData(other.generalRequest);

        if (other.requestStatus==null )
            this.requestStatus = null;
        else
            if(this.requestStatus==null)
                this.requestStatus = other.requestStatus==null?null:other.requestStatus.cloneMe();
            else
                this.requestStatus.copyData(other.requestStatus);

    }

    /**
     * Uses cloneMe() on the members, while cloneToPublic() uses each member's cloneToPublic().
     */
    public RMRequestDetailsInfo cloneMe(){
        return new RMRequestDetailsInfo(this);
    }

    /**
     * Returns a new data object whose sub objects are created with their own 
     * &quot;cloneToPublic()&quot;, so the returned data can be modified without 
     * changing the data of the original object.
     */
    public RMRequestDetailsInfo cloneToPublic(){

        // The default constructor builds empty members first. setCloneToPublic() then overwrites
        // all five, so none of those defaults survive.
        RMRequestDetailsInfo tmp = new RMRequestDetailsInfo();
        tmp.setCloneToPublic(this);

        return tmp;

    }

    /**
     * This method is for internal using only.
     */
    protected void setCloneToPublic(RMRequestDetailsInfo other){

        // Reads through the getters, so an override of a getter in other decides what is copied.
        RMRequestIdInfo tmp1 = other.getRequested();
        this.requested = tmp1==null?null:tmp1.cloneToPublic();

        RMRequestInfo tmp2 = other.getRequest();
        this.request = tmp2==null?null:tmp2.cloneToPublic();

        RMRequestResponseInfo tmp3 = other.getResponse();
        this.response = tmp3==null?null:tmp3.cloneToPublic();

        RMRequestGeneralInfo tmp4 = other.getGeneralRequest();
        this.generalRequest = tmp4==null?null:tmp4.cloneToPublic();

        RMRequestStatusInfo tmp5 = other.getRequestStatus();
        this.requestStatus = tmp5==null?null:tmp5.cloneToPublic();

    }


    // Getters methods
    public RMRequestIdInfo getRequested(){
        return this.requested;
    }

    public RMRequestInfo getRequest(){
        return this.request;
    }

    public RMRequestResponseInfo getResponse(){
        return this.response;
    }

    public RMRequestGeneralInfo getGeneralRequest(){
        return this.generalRequest;
    }

    public RMRequestStatusInfo getRequestStatus(){
        return this.requestStatus;
    }


    // Setters methods
    public void setRequested(RMRequestIdInfo aRequested){
        // Copies in place only when both are non-null and of exactly the same runtime class, so
        // the argument itself is not kept. A null, a first assignment or a subclass instance
        // stores the given reference, which is then shared with the caller.
        if(this.requested!=null && aRequested!=null && this.requested.getClass()== aRequested.getClass())
            this.requested.copyData(aRequested);
        else
            this.requested = aRequested;
    }

    public void setRequest(RMRequestInfo aRequest){
        if(this.request!=null && aRequest!=null && this.request.getClass()== aRequest.getClass())
            this.request.copyData(aRequest);
        else
            this.request = aRequest;
    }

    public void setResponse(RMRequestResponseInfo aResponse){
        if(this.response!=null && aResponse!=null && this.response.getClass()== aResponse.getClass())
            this.response.copyData(aResponse);
        else
            this.response = aResponse;
    }

    public void setGeneralRequest(RMRequestGeneralInfo aGeneralRequest){
        if(this.generalRequest!=null && aGeneralRequest!=null && this.generalRequest.getClass()== aGeneralRequest.getClass())
            this.generalRequest.copyData(aGeneralRequest);
        else
            this.generalRequest = aGeneralRequest;
    }

    public void setRequestStatus(RMRequestStatusInfo aRequestStatus){
        if(this.requestStatus!=null && aRequestStatus!=null && this.requestStatus.getClass()== aRequestStatus.getClass())
            this.requestStatus.copyData(aRequestStatus);
        else
            this.requestStatus = aRequestStatus;
    }


    // Public utility methods
    public boolean equals(Object other){
        // Compares all five members, and two null members count as equal.
        if(!(other instanceof RMRequestDetailsInfo))
            return false;
        return (
            java.util.Objects.equals(this.requested, ((RMRequestDetailsInfo)other).requested) &&
            java.util.Objects.equals(this.request, ((RMRequestDetailsInfo)other).request) &&
            java.util.Objects.equals(this.response, ((RMRequestDetailsInfo)other).response) &&
            java.util.Objects.equals(this.generalRequest, ((RMRequestDetailsInfo)other).generalRequest) &&
            java.util.Objects.equals(this.requestStatus, ((RMRequestDetailsInfo)other).requestStatus) );
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode(){
        return java.util.Objects.hash(requested, request, response, generalRequest, requestStatus);
    }


    /**
     *	Checking the integrity between the data field values and the relationships between the fields.
     *	@throws InvalidDataException listing the fields with data errors.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException{

        // Collects the name of every failing member so that one exception lists all of them rather
        // than stopping at the first.
        HashSet errFields = null;

        // Null members and unassigned markers are not validated; only members holding data are
        // checked.
        if(requested!=null && !this.isRequestedUnAssigned() )
            try{
                requested.checkData();
            }
            catch(mellano.gen3g.exceptions.InvalidDataException ide){
                if(errFields==null) errFields = new HashSet();
                errFields.add("requested");
            }

        if(request!=null && !this.isRequestUnAssigned() )
            try{
                request.checkData();
            }
            catch(mellano.gen3g.exceptions.InvalidDataException ide){
                if(errFields==null) errFields = new HashSet();
                errFields.add("request");
            }

        if(response!=null && !this.isResponseUnAssigned() )
            try{
                response.checkData();
            }
            catch(mellano.gen3g.exceptions.InvalidDataException ide){
                if(errFields==null) errFields = new HashSet();
                errFields.add("response");
            }

        if(generalRequest!=null && !this.isGeneralRequestUnAssigned() )
            try{
                generalRequest.checkData();
            }
            catch(mellano.gen3g.exceptions.InvalidDataException ide){
                if(errFields==null) errFields = new HashSet();
                errFields.add("generalRequest");
            }

        if(requestStatus!=null && !this.isRequestStatusUnAssigned() )
            try{
                requestStatus.checkData();
            }
            catch(mellano.gen3g.exceptions.InvalidDataException ide){
                if(errFields==null) errFields = new HashSet();
                errFields.add("requestStatus");
            }

        // Throws only if at least one member failed. The exception from a member is not passed on,
        // only the member's name.
        if(errFields!=null){
            throw new InvalidDataException(errFields);
        }

    }


    public String toString(){
        StringBuffer stringBuffer = new StringBuffer();
        // Null members print as "null"; others use their own toString().
        stringBuffer.append("[requested=" + requested + "]\n");
        stringBuffer.append("[request=" + request + "]\n");
        stringBuffer.append("[response=" + response + "]\n");
        stringBuffer.append("[generalRequest=" + generalRequest + "]\n");
        stringBuffer.append("[requestStatus=" + requestStatus + "]");
        return stringBuffer.toString();
    }


    // Public methods for NC use

    /** <b>For NC use only.</b> Assigning all the data members with UnAssigned value (according to their types). */
    public void setUnAssignedAll(){
        // All five go through their setters, so existing members of the same class are overwritten
        // in place by the markers.
        setRequestedUnAssigned();
        setRequestUnAssigned();
        setResponseUnAssigned();
        setGeneralRequestUnAssigned();
        setRequestStatusUnAssigned();
    }



    /** <b>For NC use only.</b> Assigning the &quot;requested&quot; data member with UnAssigned value (according to its type). */
    public void setRequestedUnAssigned(){
        // Because setRequested() copies into an existing object of the same class, the current
        // member becomes the marker rather than being replaced by a new object.
        RMRequestIdInfo aRequested = new RMRequestIdInfo();
        aRequested.setUnAssignedAll();
        this.setRequested(aRequested);
    }

    /** <b>For NC use only.</b> Assigning the &quot;request&quot; data member with UnAssigned value (according to its type). */
    public void setRequestUnAssigned(){
        RMRequestInfo aRequest = new RMRequestInfo();
        aRequest.setUnAssignedAll();
        this.setRequest(aRequest);
    }

    /** <b>For NC use only.</b> Assigning the &quot;response&quot; data member with UnAssigned value (according to its type). */
    public void setResponseUnAssigned(){
        RMRequestResponseInfo aResponse = new RMRequestResponseInfo();
        aResponse.setUnAssignedAll();
        this.setResponse(aResponse);
    }

    /** <b>For NC use only.</b> Assigning the &quot;generalRequest&quot; data member with UnAssigned value (according to its type). */
    public void setGeneralRequestUnAssigned(){
        RMRequestGeneralInfo aGeneralRequest = new RMRequestGeneralInfo();
        aGeneralRequest.setUnAssignedAll();
        this.setGeneralRequest(aGeneralRequest);
    }

    /** <b>For NC use only.</b> Assigning the &quot;requestStatus&quot; data member with UnAssigned value (according to its type). */
    public void setRequestStatusUnAssigned(){
        RMRequestStatusInfo aRequestStatus = new RMRequestStatusInfo();
        aRequestStatus.setUnAssignedAll();
        this.setRequestStatus(aRequestStatus);
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; only if all the data members of the 
     * data object are not null and hold unassigned values.
     */
    public boolean isNotAssignedAll(){
        // A single null member makes this false, since every member must be non-null and a marker.
        if( this.getRequested()!=null && this.requested.isNotAssignedAll() && 
          this.getRequest()!=null && this.request.isNotAssignedAll() && 
          this.getResponse()!=null && this.response.isNotAssignedAll() && 
          this.getGeneralRequest()!=null && this.generalRequest.isNotAssignedAll() && 
          this.getRequestStatus()!=null && this.requestStatus.isNotAssignedAll() )
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Completing the unassigned data members of the data object by the 
     * current persistence data. <br>
     * The difference between this method and the method &quot;completeNotAssignedData()&quot; 
     * is if the data member has no default (or assigned) value then the value is taken from 
     * the current persistence data instead of assigning to &quot;null&quot; (still assign 
     * to &quot;null&quot; if there is no current persistence value for that member). 
     * @param currentData the current persistence object data if exists, null if not exists.
     */
    public void completeNotAssignedData(RMRequestDetailsInfo currentData){

        // With no current data, the unassigned markers are completed to null.
        if(currentData==null){
            completeNotAssignedData();
            return;
        }

        // A null member stays null. A whole marker is taken from currentData (null if currentData
        // has none), and a partly assigned member is completed member by member.
        if(this.getRequested()!=null){
            if(this.getRequested().isNotAssignedAll())
                this.setRequested(currentData.getRequested());
            else
                this.getRequested().completeNotAssignedData(currentData.getRequested());
        }

        if(this.getRequest()!=null){
            if(this.getRequest().isNotAssignedAll())
                this.setRequest(currentData.getRequest());
            else
                this.getRequest().completeNotAssignedData(currentData.getRequest());
        }

        if(this.getResponse()!=null){
            if(this.getResponse().isNotAssignedAll())
                this.setResponse(currentData.getResponse());
            else
                this.getResponse().completeNotAssignedData(currentData.getResponse());
        }

        if(this.getGeneralRequest()!=null){
            if(this.getGeneralRequest().isNotAssignedAll())
                this.setGeneralRequest(currentData.getGeneralRequest());
            else
                this.getGeneralRequest().completeNotAssignedData(currentData.getGeneralRequest());
        }

        if(this.getRequestStatus()!=null){
            if(this.getRequestStatus().isNotAssignedAll())
                this.setRequestStatus(currentData.getRequestStatus());
            else
                this.getRequestStatus().completeNotAssignedData(currentData.getRequestStatus());
        }

    }

    /**
     * <b>For NC use only.</b> Completing the unassigned data members of the data object by 
     * assigning them to &quot;null&quot;. <br>
     * Using methods from this object on data objects completed with the above methods can cause 
     * run-time problems.
     */
    public void completeNotAssignedData(){

        // Whole markers become null and partly assigned members are completed recursively. Passing
        // null to a setter always stores null.
        if(this.getRequested()!=null){
            if(this.getRequested().isNotAssignedAll())
                this.setRequested(null);
            else
                this.getRequested().completeNotAssignedData();
        }

        if(this.getRequest()!=null){
            if(this.getRequest().isNotAssignedAll())
                this.setRequest(null);
            else
                this.getRequest().completeNotAssignedData();
        }

        if(this.getResponse()!=null){
            if(this.getResponse().isNotAssignedAll())
                this.setResponse(null);
            else
                this.getResponse().completeNotAssignedData();
        }

        if(this.getGeneralRequest()!=null){
            if(this.getGeneralRequest().isNotAssignedAll())
                this.setGeneralRequest(null);
            else
                this.getGeneralRequest().completeNotAssignedData();
        }

        if(this.getRequestStatus()!=null){
            if(this.getRequestStatus().isNotAssignedAll())
                this.setRequestStatus(null);
            else
                this.getRequestStatus().completeNotAssignedData();
        }

    }



    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;requested&quot; data 
     * member with unassigned value (the value was not initialized).
     * On the other hands, returning &quot;false&quot; if the data member is assigned.
     */
    public boolean isRequestedUnAssigned(){
        // A null member is not "unassigned" here and returns false; null is reported by
        // isRequestedNull() instead.
        if(this.getRequested()!=null && this.requested.isNotAssignedAll())
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;request&quot; data 
     * member with unassigned value (the value was not initialized).
     * On the other hands, returning &quot;false&quot; if the data member is assigned.
     */
    public boolean isRequestUnAssigned(){
        if(this.getRequest()!=null && this.request.isNotAssignedAll())
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;response&quot; data 
     * member with unassigned value (the value was not initialized).
     * On the other hands, returning &quot;false&quot; if the data member is assigned.
     */
    public boolean isResponseUnAssigned(){
        if(this.getResponse()!=null && this.response.isNotAssignedAll())
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;generalRequest&quot; data 
     * member with unassigned value (the value was not initialized).
     * On the other hands, returning &quot;false&quot; if the data member is assigned.
     */
    public boolean isGeneralRequestUnAssigned(){
        if(this.getGeneralRequest()!=null && this.generalRequest.isNotAssignedAll())
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;requestStatus&quot; data 
     * member with unassigned value (the value was not initialized).
     * On the other hands, returning &quot;false&quot; if the data member is assigned.
     */
    public boolean isRequestStatusUnAssigned(){
        if(this.getRequestStatus()!=null && this.requestStatus.isNotAssignedAll())
            return true;
        return false;
    }


    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;requested&quot; data 
     * member with &quot;null&quot; value.
     */
    public boolean isRequestedNull(){
        if(this.getRequested()==null)
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;request&quot; data 
     * member with &quot;null&quot; value.
     */
    public boolean isRequestNull(){
        if(this.getRequest()==null)
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;response&quot; data 
     * member with &quot;null&quot; value.
     */
    public boolean isResponseNull(){
        if(this.getResponse()==null)
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;generalRequest&quot; data 
     * member with &quot;null&quot; value.
     */
    public boolean isGeneralRequestNull(){
        if(this.getGeneralRequest()==null)
            return true;
        return false;
    }

    /**
     * <b>For NC use only.</b> Returning &quot;true&quot; if the &quot;requestStatus&quot; data 
     * member with &quot;null&quot; value.
     */
    public boolean isRequestStatusNull(){
        if(this.getRequestStatus()==null)
            return true;
        return false;
    }

    /** <b>For NC use only.</b> Assigning all the data members with &quot;null&quot; value. */
    public void setNullAll(){
        // A null argument never reaches copyData(), so every member really becomes null.
        this.setRequested(null);
        this.setRequest(null);
        this.setResponse(null);
        this.setGeneralRequest(null);
        this.setRequestStatus(null);
    }





    // Fields members:

    private RMRequestIdInfo requested;
    private RMRequestInfo request;
    private RMRequestResponseInfo response;
    private RMRequestGeneralInfo generalRequest;
    private RMRequestStatusInfo requestStatus;

}
