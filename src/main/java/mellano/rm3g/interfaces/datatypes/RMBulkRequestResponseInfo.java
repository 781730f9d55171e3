/*
 * Pairs a request identifier with the activity-list status that resulted from processing the
 * request, and adds a not-assigned scheme to copying, equality and validation. The getters return
 * the stored parts themselves. Each setter copies into the existing part when both objects have
 * the same class, and otherwise stores the argument reference. A part whose isNotAssignedAll is
 * true counts as unassigned: checkData skips it, completeNotAssignedData(currentData) fills it
 * from currentData, and completeNotAssignedData() turns it into null. setUnAssignedAll marks both
 * parts this way, and setNullAll removes both.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

public class RMBulkRequestResponseInfo
implements     Cloneable, Serializable
{
    //===========================================================================
    //  Variables:
    //===========================================================================

    // Index for fields
    public static final int FI_REQUEST_ID_INFO = 0;
    public static final int FI_PROCESSREQUEST_RESULT = 1;

    // Field names
    protected static final String FN_REQUEST_ID_INFO = "RequestIdInfo";
    protected static final String FN_PROCESSREQUEST_RESULT = "ProcessrequestResult";

    // field's value
    private RMRequestIdInfo requestIdInfo;
    /**
     * Either part may be null, and checkData, equals, both complete methods and the is...Null
     * tests all treat a null part as absent.
     */
    private RMInvokeActivityListStatusInfo processrequestResult;

    //===========================================================================
    //  Constructor:
    //===========================================================================

    public RMBulkRequestResponseInfo()
    {
        // init gives both parts new empty objects, so a default instance has no null part.
        init();
        
    }

	//===========================================================================
    //  Clone:
    //===========================================================================

    public RMBulkRequestResponseInfo(RMBulkRequestResponseInfo one)
    {
        // Copies each part through its cloneMe and keeps nulls. The argument one must not be null.
        init(one);
    }

    //===========================================================================
    //  Initialization:
    //===========================================================================

    public void init()
    {
                this.requestIdInfo = new RMRequestIdInfo();
                this.processrequestResult = new RMInvokeActivityListStatusInfo();
                
    }

    //===========================================================================
    //  Initialization from other RMBulkRequestResponseInfo:
    //===========================================================================

    public void init(RMBulkRequestResponseInfo one)
    {
        this.requestIdInfo = (one.requestIdInfo == null ?
            null : one.requestIdInfo.cloneMe());
        this.processrequestResult = (one.processrequestResult == null ?
            null : one.processrequestResult.cloneMe());
        
    }

    //===========================================================================
    //  Copy Method:
    //===========================================================================

    public void copyData(RMBulkRequestResponseInfo one)
    {
        // A null part in one clears this part, an existing part here takes one's values through
        // its own copyData, and a missing part here gets a clone of one's.
        if (one.requestIdInfo == null)
        {
            this.requestIdInfo = null;
        }
        else
        {
            if (this.requestIdInfo == null)
            {
                // Reached only when one's part is non-null, so the cloneMe branch is always taken.
                this.requestIdInfo = (one.requestIdInfo == null ?
                    null : one.requestIdInfo.cloneMe());
            }
            else
            {
                this.requestIdInfo.copyData(one.requestIdInfo);
            }
        }
        if (one.processrequestResult == null)
        {
            this.processrequestResult = null;
        }
        else
        {
            if (this.processrequestResult == null)
            {
                this.processrequestResult = (one.processrequestResult == null ?
                    null : one.processrequestResult.cloneMe());
            }
            else
            {
                this.processrequestResult.copyData(one.processrequestResult);
            }
        }

        
    }

 
    //===========================================================================
    //  Clone Method:
    //===========================================================================

    public RMBulkRequestResponseInfo cloneMe()
    {
        return new RMBulkRequestResponseInfo(this);
    }

    //===========================================================================
    //  CLONE new objects for setting all public fields prior to returning
    //===========================================================================

    public RMBulkRequestResponseInfo cloneToPublic()
    {
        // The parts that the no-arg constructor creates are replaced by setCloneToPublic.
        RMBulkRequestResponseInfo tmp = new RMBulkRequestResponseInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(RMBulkRequestResponseInfo one)
    {
                // This getter returns the source's own part, so cloneToPublic is applied to the
                // stored object itself.
                RMRequestIdInfo tmp1 = one.getRequestIdInfo();
                this.requestIdInfo = (tmp1 == null ?
                    null : tmp1.cloneToPublic());
                RMInvokeActivityListStatusInfo tmp2 = one.getProcessrequestResult();
                this.processrequestResult = (tmp2 == null ?
                    null : tmp2.cloneToPublic());
                
    }

    //===========================================================================
    //  ACCESSORS:
    //===========================================================================

    public RMRequestIdInfo getRequestIdInfo()
    {
        // Returns the stored part itself rather than a copy, so any change the caller makes to it
        // changes this object.
        return this.requestIdInfo;
    }

    public RMInvokeActivityListStatusInfo getProcessrequestResult()
    {
        return this.processrequestResult;
    }

    

    //===========================================================================
    //  MUTATORS:
    //===========================================================================

    public void setRequestIdInfo(RMRequestIdInfo aRequestIdInfo)
    {
        //
        //  if the current data exists then we'll preserve any existing valus
        //  so if the data is not null and we're replacing it with an object
        //  of the same class then we'll just use the copy method, otherwise
        //  we'll replace the object entirely.
        //

        if (this.requestIdInfo != null && aRequestIdInfo != null &&
            this.requestIdInfo.getClass() == aRequestIdInfo.getClass())
        {
            // Copying in place keeps this object's existing part object instead of storing the
            // argument's reference.
            this.requestIdInfo.copyData(aRequestIdInfo);
        }
        else
        {
            // In every other case, including a null argument or a different runtime class such as
            // a subclass, the argument reference itself is stored. The caller and this object then
            // share one part, and a null argument clears the part.
            this.requestIdInfo = aRequestIdInfo;
        }
    }

    public void setProcessrequestResult(RMInvokeActivityListStatusInfo aProcessrequestResult)
    {
        //
        //  if the current data exists then we'll preserve any existing valus
        //  so if the data is not null and we're replacing it with an object
        //  of the same class then we'll just use the copy method, otherwise
        //  we'll replace the object entirely.
        //

        if (this.processrequestResult != null && aProcessrequestResult != null &&
            this.processrequestResult.getClass() == aProcessrequestResult.getClass())
        {
            // Same rule as setRequestIdInfo: a matching class copies into the existing part
            // object.
            this.processrequestResult.copyData(aProcessrequestResult);
        }
        else
        {
            // Stores the reference itself, or null, when either side is null or the classes
            // differ.
            this.processrequestResult = aProcessrequestResult;
        }
    }

    

    //===========================================================================
    //  EQUALS Method:
    //===========================================================================

    public boolean equals(Object one)
    {
        if (!(one instanceof RMBulkRequestResponseInfo))
        {
            return false;
        }

        // Both parts must be equal by their own equals, or both be null.
        RMBulkRequestResponseInfo other = (RMBulkRequestResponseInfo)one;
        return (this.requestIdInfo == null ? other.requestIdInfo == null : this.requestIdInfo.equals(other.requestIdInfo)) &&
        (this.processrequestResult == null ? other.processrequestResult == null : this.processrequestResult.equals(other.processrequestResult));
      }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode()
    {
        return java.util.Objects.hash(requestIdInfo, processrequestResult);
    }

    //===========================================================================
    //  CheckData Method:
    //===========================================================================

    public void checkData()
        throws InvalidDataException
    {
        HashSet errFields = null;

        
        // A part that is null or wholly unassigned is skipped, so the parts' own checks never see
        // a fully unassigned part.
        if (this.requestIdInfo != null  // if object not built don't do anything - built only if some data is assigned
            && !isRequestIdInfoUnAssigned() )
        {
            try
            {
                this.requestIdInfo.checkData();
            }
            catch (InvalidDataException ide)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                // Only the field name is kept. For example, if both parts fail, the exception
                // carries {requestIdInfo, processrequestResult}.
                errFields.add("requestIdInfo");
            }
        }
        if (this.processrequestResult != null  // if object not built don't do anything - built only if some data is assigned
            && !isProcessrequestResultUnAssigned() )
        {
            try
            {
                this.processrequestResult.checkData();
            }
            catch (InvalidDataException ide)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }
                errFields.add("processrequestResult");
            }
        }
        // Check the status of the errFields
        if (errFields != null)
        {
            throw new InvalidDataException(errFields);
        }
    }

    //===========================================================================
    //  ToString Method:
    //===========================================================================

    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();

        
        // String.valueOf prints a null part as null, and the first line ends with a newline.
        stringBuffer.append("[requestIdInfo=" + String.valueOf(requestIdInfo) + "]\n");
        stringBuffer.append("[processrequestResult=" + String.valueOf(processrequestResult) + "]");
        return stringBuffer.toString();
    }

    //===========================================================================
    //  UnAssigned Methods:
    //===========================================================================

    public void setUnAssignedAll()
    {
        // Marks every field of both parts as unassigned and reuses the existing part objects where
        // the class matches.
        this.setRequestIdInfoUnAssigned();
        this.setProcessrequestResultUnAssigned();
        
    }

    public void setRequestIdInfoUnAssigned()
    {
        // A fresh object is marked and handed to the setter. When a part of the same class already
        // exists, the setter copies the marks into that part instead of storing the fresh object.
        RMRequestIdInfo aRequestIdInfo = new RMRequestIdInfo();
        aRequestIdInfo.setUnAssignedAll();
        this.setRequestIdInfo(aRequestIdInfo);
    }

    public void setProcessrequestResultUnAssigned()
    {
        // Same pattern as setRequestIdInfoUnAssigned, applied to the result part.
        RMInvokeActivityListStatusInfo aProcessrequestResult = new RMInvokeActivityListStatusInfo();
        aProcessrequestResult.setUnAssignedAll();
        this.setProcessrequestResult(aProcessrequestResult);
    }

    
    //===========================================================================
    //  IsNotAssignedAll and CompleteNotAssignedData Methods:
    //===========================================================================

    public boolean isNotAssignedAll()
    {
        // True only when both parts are present and each reports isNotAssignedAll, so one null
        // part makes the result false.
        if (!(
        
                ( this.getRequestIdInfo() != null
                && this.requestIdInfo.isNotAssignedAll() )
            
        &&
                ( this.getProcessrequestResult() != null
                && this.processrequestResult.isNotAssignedAll() )
            
        ))
            return false;
        return true;
    }
    
    public void completeNotAssignedData(RMBulkRequestResponseInfo currentData)
    {
        // A null currentData leaves both parts as they are.
        if (currentData == null)
            return;

        // RequestIdInfo
        if ( this.getRequestIdInfo() != null )
        {
            // A wholly unassigned part takes currentData's part through the setter, which copies
            // into it when the classes match and otherwise stores that reference, or null. A
            // partly assigned part instead completes its own unassigned fields from currentData's
            // part, and a null part here stays null.
            if (this.getRequestIdInfo().isNotAssignedAll())
            {
                this.setRequestIdInfo(currentData.getRequestIdInfo());
            }
            else
            {
                this.getRequestIdInfo().completeNotAssignedData(currentData.getRequestIdInfo());
            }
        }
        // ProcessrequestResult
        if ( this.getProcessrequestResult() != null )
        {
            if (this.getProcessrequestResult().isNotAssignedAll())
            {
                // Same handling as requestIdInfo, applied to the result part.
                this.setProcessrequestResult(currentData.getProcessrequestResult());
            }
            else
            {
                this.getProcessrequestResult().completeNotAssignedData(currentData.getProcessrequestResult());
            }
        }
    }
    

    //===========================================================================
    //  CompleteNotAssignedData Method:
    //===========================================================================

    public void completeNotAssignedData()
    {
        
        // RequestIdInfo
        if ( this.getRequestIdInfo() != null )
        {
            if (this.getRequestIdInfo().isNotAssignedAll())
            {
                // With no reference data, a wholly unassigned part is dropped to null, while a
                // partly assigned part resolves its own remaining marks.
                this.setRequestIdInfo(null);
            }
            else
            {
                this.getRequestIdInfo().completeNotAssignedData();
            }
        }
        // ProcessrequestResult
        if ( this.getProcessrequestResult() != null )
        {
            if (this.getProcessrequestResult().isNotAssignedAll())
            {
                this.setProcessrequestResult(null);
            }
            else
            {
                this.getProcessrequestResult().completeNotAssignedData();
            }
        }
    }

    
    //===========================================================================
    //  IsUnAssigned Methods:
    //===========================================================================

    public boolean isRequestIdInfoUnAssigned()
    {
        // RequestIdInfo
        if (this.getRequestIdInfo() != null
            && this.requestIdInfo.isNotAssignedAll() )
            return true;
        // Also reached for a null part, so a missing part is reported as not unassigned;
        // isRequestIdInfoNull tests for that case.
        return false;
    }

    public boolean isProcessrequestResultUnAssigned()
    {
        // ProcessrequestResult
        if (this.getProcessrequestResult() != null
            && this.processrequestResult.isNotAssignedAll() )
            return true;
        return false;
    }

    public boolean isRequestIdInfoNull()
    {
        // RequestIdInfo
        if (this.getRequestIdInfo() == null)
            return true;
        // Only a null reference counts, not a part whose fields hold null values.
        return false;
    }

    public boolean isProcessrequestResultNull()
    {
        // ProcessrequestResult
        if (this.getProcessrequestResult() == null)
            return true;
        return false;
    }

    //===========================================================================
    //  Null Methods:
    //===========================================================================

    public void setNullAll()
    {
        // Both setters take their null branch here and clear each reference.
        this.setRequestIdInfo(null);
        this.setProcessrequestResult(null);
        
    }

    
}
