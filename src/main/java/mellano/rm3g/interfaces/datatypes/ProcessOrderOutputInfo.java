/*
 * Carries the result of processing an order as three nested parts: a request identifier, the
 * status of an invoked activity list, and general order data. A new instance starts with a fresh
 * empty object in each part. The copy constructor, cloneMe and the getters hand out each part's
 * cloneMe result rather than the stored object. copyData reuses parts already present and copies
 * into them, while cloneToPublic rebuilds each part through that part's own cloneToPublic.
 * checkData runs the validation of every present part and reports all failing parts in one
 * exception, and the assignment-marker methods do no work here.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Declares no setters, so the parts are replaced only by init, init(one), copyData and
 * setCloneToPublic, or by code with protected access.
 */
public class ProcessOrderOutputInfo
implements     Cloneable, Serializable
{
    //===========================================================================
    //  Variables:
    //===========================================================================

    // Index for fields
    public static final int FI_REQUEST_ID_INFO = 0;
    /**
     * The field indexes run from 0 to 2 in declaration order, parallel to the FN_ names below.
     */
    public static final int FI_ACTIVITY_STATUS_INFO = 1;
    public static final int FI_ORDER_GENERAL_INFO = 2;
    
    

    // Field names
    protected static final String FN_REQUEST_ID_INFO = "RequestIdInfo";
    protected static final String FN_ACTIVITY_STATUS_INFO = "ActivityStatusInfo";
    protected static final String FN_ORDER_GENERAL_INFO = "OrderGeneralInfo";
    

    // field's value
    protected RMRequestIdInfo requestIdInfo;
    /**
     * Like the other two parts, this may be null after init(one) or copyData copies a null part,
     * and every method that reads it tests for null first.
     */
    protected RMInvokeActivityListStatusInfo activityStatusInfo;
    protected OrderGeneralInfo orderGeneralInfo;
    

    //===========================================================================
    //  Constructor:
    //===========================================================================

    public ProcessOrderOutputInfo()
    {
        // Gives each part a new empty object, so a default-constructed instance has no null part.
        init();
    }

	//===========================================================================
    //  Clone:
    //===========================================================================

    public ProcessOrderOutputInfo(ProcessOrderOutputInfo one)
    {
        // Builds the copy from cloneMe on each of one's parts. A null part in one stays null here,
        // and a null one raises NullPointerException.
        init(one);
    }

    //===========================================================================
    //  Initialization:
    //===========================================================================

    public void init()
    {
                requestIdInfo = new RMRequestIdInfo();
                activityStatusInfo = new RMInvokeActivityListStatusInfo();
                orderGeneralInfo = new OrderGeneralInfo();
        
    }

    //===========================================================================
    //  Initialization from other ProcessOrderOutputInfo:
    //===========================================================================

    public void init(ProcessOrderOutputInfo one)
    {
                // Calling this on an existing instance replaces all three part references rather
                // than copying into the old part objects.
                requestIdInfo = (one.requestIdInfo == null ?
                    null : one.requestIdInfo.cloneMe());
                activityStatusInfo = (one.activityStatusInfo == null ?
                    null : one.activityStatusInfo.cloneMe());
                orderGeneralInfo = (one.orderGeneralInfo == null ?
                    null : one.orderGeneralInfo.cloneMe());

        
    }

    //===========================================================================
    //  Copy Method:
    //===========================================================================

    public void copyData(ProcessOrderOutputInfo one)
    {
                // Each part goes through the same three cases. A null part in one makes the part
                // null here, an existing part here takes one's values through its own copyData and
                // stays the same object, and a missing part here is filled with a clone of one's.
                // The argument one must not be null.
                if (one.requestIdInfo == null)
                {
                    this.requestIdInfo = null;
                }
                else
                {
                    if (this.requestIdInfo == null)
                    {
                        
                        // Reached only when one's part is non-null, so this ternary always takes
                        // the cloneMe branch.
                        this.requestIdInfo = (one.requestIdInfo == null ?
                            null : one.requestIdInfo.cloneMe());
                    }
                    else
                    {
                        this.requestIdInfo.copyData(one.requestIdInfo);
                    }   
                }
                if (one.activityStatusInfo == null)
                {
                    this.activityStatusInfo = null;
                }
                else
                {
                    if (this.activityStatusInfo == null)
                    {
                        
                        this.activityStatusInfo = (one.activityStatusInfo == null ?
                            null : one.activityStatusInfo.cloneMe());
                    }
                    else
                    {
                        this.activityStatusInfo.copyData(one.activityStatusInfo);
                    }   
                }
                if (one.orderGeneralInfo == null)
                {
                    this.orderGeneralInfo = null;
                }
                else
                {
                    if (this.orderGeneralInfo == null)
                    {
                        
                        this.orderGeneralInfo = (one.orderGeneralInfo == null ?
                            null : one.orderGeneralInfo.cloneMe());
                    }
                    else
                    {
                        this.orderGeneralInfo.copyData(one.orderGeneralInfo);
                    }   
                }

        
    }

 
    //===========================================================================
    //  Clone Method:
    //===========================================================================

    public ProcessOrderOutputInfo cloneMe()
    {
        // Makes a deep copy through the copy constructor, with the null handling of init(one).
        return new ProcessOrderOutputInfo(this);
    }

    //===========================================================================
    //  CLONE new objects for setting all public fields prior to returning
    //===========================================================================

    public ProcessOrderOutputInfo cloneToPublic()
    {
        // The no-arg constructor first gives tmp empty parts, and setCloneToPublic then replaces
        // all three.
        ProcessOrderOutputInfo tmp = new ProcessOrderOutputInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(ProcessOrderOutputInfo one)
    {
                // The getter already returns a cloneMe copy, and cloneToPublic is then called on
                // that copy, so the source's stored part is never passed to cloneToPublic
                // directly.
                RMRequestIdInfo tmp1 = one.getRequestIdInfo();
                this.requestIdInfo = (tmp1 == null ?
                    null : tmp1.cloneToPublic());
                RMInvokeActivityListStatusInfo tmp2 = one.getActivityStatusInfo();
                this.activityStatusInfo = (tmp2 == null ?
                    null : tmp2.cloneToPublic());
                OrderGeneralInfo tmp3 = one.getOrderGeneralInfo();
                this.orderGeneralInfo = (tmp3 == null ?
                    null : tmp3.cloneToPublic());

        
    }

    //===========================================================================
    //  ACCESSORS:
    //===========================================================================

    public RMRequestIdInfo getRequestIdInfo()
    {
        // Returns the result of cloneMe rather than the stored part, or null when the part is
        // null.
        return (this.requestIdInfo == null ? null : this.requestIdInfo.cloneMe());
    }

    public RMInvokeActivityListStatusInfo getActivityStatusInfo()
    {
        return (this.activityStatusInfo == null ? null : this.activityStatusInfo.cloneMe());
    }

    public OrderGeneralInfo getOrderGeneralInfo()
    {
        return (this.orderGeneralInfo == null ? null : this.orderGeneralInfo.cloneMe());
    }

    

    //===========================================================================
    //  EQUALS Method:
    //===========================================================================

    public boolean equals(Object one)
    {
        // Also returns false for a null argument, since instanceof is false for null.
        if (!(one instanceof ProcessOrderOutputInfo))
        {
            return false;
        }

        // Two null parts count as equal, and a null part against a non-null one counts as unequal.
        // Otherwise the part's own equals decides, and all three parts must match.
        return (this.requestIdInfo == null ? ((ProcessOrderOutputInfo)one).requestIdInfo == null : this.requestIdInfo.equals(((ProcessOrderOutputInfo)one).requestIdInfo)) &&
        (this.activityStatusInfo == null ? ((ProcessOrderOutputInfo)one).activityStatusInfo == null : this.activityStatusInfo.equals(((ProcessOrderOutputInfo)one).activityStatusInfo)) &&
        (this.orderGeneralInfo == null ? ((ProcessOrderOutputInfo)one).orderGeneralInfo == null : this.orderGeneralInfo.equals(((ProcessOrderOutputInfo)one).orderGeneralInfo));

      }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        return java.util.Objects.hash(requestIdInfo, activityStatusInfo, orderGeneralInfo);
    }

    //===========================================================================
    //  CheckData Method:
    //===========================================================================

    public void checkData()
        throws InvalidDataException
    {
        // Stays null while every check passes, so no set is built in the common case; the first
        // failure creates it.
        HashSet errFields = null;

                if (this.requestIdInfo != null)    // if object not built don't do anything
                {
                    try
                    {
                        // The part's InvalidDataException is caught so that the remaining parts
                        // are still checked. Only this part's field name is kept, not the part's
                        // own error details.
                        this.requestIdInfo.checkData();
                    }
                    catch (InvalidDataException ide)
                    {
                        if (errFields == null)
                        {
                            errFields = new HashSet();
                        }
                        errFields.add("requestIdInfo");
                    }
                }
                if (this.activityStatusInfo != null)    // if object not built don't do anything
                {
                    try
                    {
                        this.activityStatusInfo.checkData();
                    }
                    catch (InvalidDataException ide)
                    {
                        if (errFields == null)
                        {
                            errFields = new HashSet();
                        }
                        errFields.add("activityStatusInfo");
                    }
                }
                if (this.orderGeneralInfo != null)    // if object not built don't do anything
                {
                    try
                    {
                        this.orderGeneralInfo.checkData();
                    }
                    catch (InvalidDataException ide)
                    {
                        if (errFields == null)
                        {
                            errFields = new HashSet();
                        }
                        errFields.add("orderGeneralInfo");
                    }
                }

        // Check the status of the errFields
        if (errFields != null)
        {
            // For example, if requestIdInfo and orderGeneralInfo fail while activityStatusInfo
            // passes, the exception carries the set {requestIdInfo, orderGeneralInfo}.
            throw new InvalidDataException(errFields);
        }
    }

    //===========================================================================
    //  ToString Method:
    //===========================================================================

    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();

                // String.valueOf prints a null part as null instead of throwing, and every line
                // except the last ends with a newline.
                stringBuffer.append("[requestIdInfo=" + String.valueOf(requestIdInfo) + "]\n");
                stringBuffer.append("[activityStatusInfo=" + String.valueOf(activityStatusInfo) + "]\n");
                stringBuffer.append("[orderGeneralInfo=" + String.valueOf(orderGeneralInfo) + "]");

        return stringBuffer.toString();
    }

    //===========================================================================
    //  UnAssigned Methods:
    //===========================================================================

    public void setUnAssignedAll()
    {
        
    }

    
    //===========================================================================
    //  IsNotAssignedAll and CompleteNotAssignedData Methods:
    //===========================================================================

    public boolean isNotAssignedAll()
    {
        // Returns false whatever the parts hold.
        return false;
    }
    
    public void completeNotAssignedData(ProcessOrderOutputInfo currentData)
    {
        // Returns early on null, and a non-null argument changes nothing either.
        if (currentData == null)
            return;

        
    }
    

    //===========================================================================
    //  CompleteNotAssignedData Method:
    //===========================================================================

    public void completeNotAssignedData()
    {
        
    }

    //===========================================================================
    //  Null Methods:
    //===========================================================================

    public void setNullAll()
    {
        
    }

    
}
