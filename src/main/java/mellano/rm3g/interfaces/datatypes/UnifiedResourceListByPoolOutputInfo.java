package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Output of the unified resource list by pool request.
 */
public  class UnifiedResourceListByPoolOutputInfo
    implements  Cloneable, Serializable
{
    /**
     * Indices 0 to 2 follow the declaration order of the fields and pair with the FN_ names of the
     * same suffix.
     */
    public static final int FI_UNIFIED_RESOURCE_LIST_INFO             =0;
    public static final int FI_REQUEST_RESPONSE_INFO                  =1;
    public static final int FI_LOGICAL_NAME_OF_API                    =2;

    protected static final String FN_UNIFIED_RESOURCE_LIST_INFO       ="UnifiedResourceListInfo";
    protected static final String FN_REQUEST_RESPONSE_INFO            ="RequestResponseInfo";
    protected static final String FN_LOGICAL_NAME_OF_API              ="LogicalNameOfApi";

    protected UnifiedResourceListInfo unifiedResourceListInfo;
    protected RMBulkRequestResponseInfo requestResponseInfo;
    protected String logicalNameOfApi;

  /**
   * Creates new instance with default values.
   */
    public UnifiedResourceListByPoolOutputInfo()
    {
        // Members start as empty instances rather than null, and the API name takes the domain
        // default.
        init();
        logicalNameOfApi = DOMAINtext2000.getDefaultValue();
    }

  /**
   * Copy Constructor.
   *
   * @param other instance to copy from.
   */

    public UnifiedResourceListByPoolOutputInfo(UnifiedResourceListByPoolOutputInfo other)
    {
        init(other);
        // Strings are immutable, so sharing the reference is enough to copy the value.
        logicalNameOfApi = other.logicalNameOfApi;
    }

  /**
   * initialize object's members.
   */
    public void init()
    {
        unifiedResourceListInfo = new UnifiedResourceListInfo();
        requestResponseInfo = new RMBulkRequestResponseInfo();
    }

    /**
   * initialize object with data from another object.
   *
   */
    public void init (UnifiedResourceListByPoolOutputInfo other)
    {
        unifiedResourceListInfo=other.unifiedResourceListInfo==null ? null : other.unifiedResourceListInfo.cloneMe();
        requestResponseInfo=other.requestResponseInfo==null ? null : other.requestResponseInfo.cloneMe();
    }

  /**
   * Update the current structure with data from another structure.
   *
   * @param other instance to copy from.
   */
    public void copyData(UnifiedResourceListByPoolOutputInfo other)
    {
        // Existing member instances are updated in place, so references to them see the copied
        // values. A null member in other clears this one.
        if (other.unifiedResourceListInfo== null )
        {
            unifiedResourceListInfo = null;
        }
        else
        {
            if (unifiedResourceListInfo==null)
              unifiedResourceListInfo = other.unifiedResourceListInfo==null ? null : other.unifiedResourceListInfo.cloneMe();
            else
              unifiedResourceListInfo.copyData(other.unifiedResourceListInfo);
        }
        if (other.requestResponseInfo== null )
        {
            requestResponseInfo = null;
        }
        else
        {
            if (requestResponseInfo==null)
              requestResponseInfo = other.requestResponseInfo==null ? null : other.requestResponseInfo.cloneMe();
            else
              requestResponseInfo.copyData(other.requestResponseInfo);
        }
        logicalNameOfApi = other.logicalNameOfApi;
    }

  /**
   * Create a clone of this object.
   *
   * @return the cloned object
   */
    public UnifiedResourceListByPoolOutputInfo cloneMe()
    {
        return new UnifiedResourceListByPoolOutputInfo(this);
    }

   /**
   * clone to a public object
   */
    public UnifiedResourceListByPoolOutputInfo cloneToPublic()
    {
        UnifiedResourceListByPoolOutputInfo outObj =new UnifiedResourceListByPoolOutputInfo();
        outObj.setCloneToPublic(this);
        return outObj;
    }

  /**
   * convert this object to public object
   */
    protected void setCloneToPublic(UnifiedResourceListByPoolOutputInfo other)
    {
        // The getter already returns a copy, so each member is copied once more by cloneToPublic.
        // A null member stays null.
        UnifiedResourceListInfo unifiedResourceListInfoValue=other.getUnifiedResourceListInfo();
        unifiedResourceListInfo = (unifiedResourceListInfoValue==null) ? null : unifiedResourceListInfoValue.cloneToPublic();
        RMBulkRequestResponseInfo requestResponseInfoValue=other.getRequestResponseInfo();
        requestResponseInfo = (requestResponseInfoValue==null) ? null : requestResponseInfoValue.cloneToPublic();
        logicalNameOfApi = other.logicalNameOfApi;
    }

  /**
   * gets the value of unifiedResourceListInfo .
   *
   * @return the unifiedResourceListInfo 
   */
    public UnifiedResourceListInfo getUnifiedResourceListInfo ()
    {
        // Returns a deep copy, so changes to the result never reach this object. This class has no
        // setters for its members.
        return  unifiedResourceListInfo==null ? null : unifiedResourceListInfo.cloneMe();
    }

  /**
   * gets the value of requestResponseInfo .
   *
   * @return the requestResponseInfo 
   */
    public RMBulkRequestResponseInfo getRequestResponseInfo ()
    {
        return  requestResponseInfo==null ? null : requestResponseInfo.cloneMe();
    }

  /**
   * gets the value of logicalNameOfApi .
   *
   * @return the logicalNameOfApi 
   */
    public String getLogicalNameOfApi ()
    {
        return  logicalNameOfApi ;
    }

  /**
   * Perform deep comparison, field by field, with the given object.
   *
   * @param other object to compare
   * @return true if equal
   */
    public boolean equals(Object other)
    {
        if (!(other instanceof UnifiedResourceListByPoolOutputInfo))
            return false;
        // The API name is compared through the domain's equal rather than String.equals.
        return (unifiedResourceListInfo == null ? ((UnifiedResourceListByPoolOutputInfo)other).unifiedResourceListInfo == null : unifiedResourceListInfo.equals(((UnifiedResourceListByPoolOutputInfo)other).unifiedResourceListInfo))
               &&(requestResponseInfo == null ? ((UnifiedResourceListByPoolOutputInfo)other).requestResponseInfo == null : requestResponseInfo.equals(((UnifiedResourceListByPoolOutputInfo)other).requestResponseInfo))
               &&DOMAINtext2000.equal(((UnifiedResourceListByPoolOutputInfo)other).logicalNameOfApi ,logicalNameOfApi)
               ;
    }

    // Built from the fields that equals compares.
    public int hashCode()
    {
        return java.util.Objects.hash(unifiedResourceListInfo, requestResponseInfo, logicalNameOfApi);
    }

  /**
   * Checks members for legal values.
   *
   * @throws InvalidDataException if some of the members are invalid
   */
    public void checkData() throws InvalidDataException
    {
        // All failing field names are gathered before a single InvalidDataException is thrown, so
        // one call reports every invalid field.
        HashSet errFields=null;


        // Members are checked whenever they are non-null; unlike the input class, there is no
        // exemption for un-assigned members.
        if (unifiedResourceListInfo != null )
        {
            try
                {unifiedResourceListInfo.checkData();
                }
             catch (InvalidDataException ide)
                {
                if (errFields==null) errFields= new HashSet();
                errFields.add("unifiedResourceListInfo");
                }

        }
        if (requestResponseInfo != null )
        {
            try
                {requestResponseInfo.checkData();
                }
             catch (InvalidDataException ide)
                {
                if (errFields==null) errFields= new HashSet();
                errFields.add("requestResponseInfo");
                }

        }
        // The API name is validated only when the domain does not treat it as null.
        if (!DOMAINtext2000.isNull(logicalNameOfApi))
        {
            try
            {
            DOMAINtext2000.checkValue(logicalNameOfApi);
            }
            catch (InvalidValueException ive)
            {
                if (errFields==null) errFields= new HashSet();
                errFields.add("logicalNameOfApi");
            }
        }
        if (errFields!=null) throw new InvalidDataException(errFields);
    }

   /**
    * Gets the object in string format.
    */
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        
        // Each field appears as [name=value] on its own line, the last without a trailing newline.
        stringBuffer.append(new StringBuffer().append("[").append("unifiedResourceListInfo").append("=").append(String.valueOf(unifiedResourceListInfo)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[").append("requestResponseInfo").append("=").append(String.valueOf(requestResponseInfo)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[").append("logicalNameOfApi").append("=").append(DOMAINtext2000.toString(logicalNameOfApi)).append("]").toString());
        
        return stringBuffer.toString();
    }

    /**
     * Does nothing; this output has no un-assigned state.
     */
    public void setUnAssignedAll()
    {
    }


    /**
     * Always false; this output has no un-assigned state.
     */
    public boolean isNotAssignedAll()
    {
      return false;
    }

    /**
     * Does nothing; this output has no un-assigned fields to fill.
     */
    public void completeNotAssignedData(UnifiedResourceListByPoolOutputInfo currentData)
    {
        if (currentData == null)
        {
            return;
        }
    }

/**
   * Does nothing; this output has no un-assigned fields to clear.
   */
    public void completeNotAssignedData()
    {
    }
  /**
   * Does nothing; fields are not reset here.
   */
    public void setNullAll()
    {
    }
}
