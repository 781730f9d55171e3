/*
 * Holds the input of a request that lists resources by pool: session data, a pool identifier,
 * pagination, request data and a yes/no export flag stored as a byte. Nested members are
 * deep-copied through their own cloneMe and copyData, and the setters copy into an existing member
 * in place when the new value has the same runtime class. Each field can hold a real value, be
 * null, or be un-assigned: a nested object whose isNotAssignedAll is true, or the
 * DOMAINyesnoind.UNASSIGNED code for the flag. setUnAssignedAll produces un-assigned fields;
 * completeNotAssignedData(current) fills them from another instance, and completeNotAssignedData()
 * turns them into nulls. checkData validates only fields that are neither null nor un-assigned.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Input of the unified resource list by pool request.
 */
public class UnifiedResourceListByPoolInputInfo
    implements Cloneable, Serializable
{
    /**
     * Field indices, numbered 0 to 4 in the same order as the FN_ names and the private fields
     * below.
     */
    public static final int FI_RM_SESSION_DATA                               = 0;
    public static final int FI_POOL_ID_INFO                                  = 1;
    public static final int FI_PAGINATION_INFO                               = 2;
    public static final int FI_REQUEST_DATA_INFO                             = 3;
    public static final int FI_EXPORT_TO_FILE                                = 4;

    /**
     * External field names paired with the FI_ indices; checkData and toString report fields by
     * their lower-camel names instead, such as "rmSessionData".
     */
    protected static final String FN_RM_SESSION_DATA                         = "RmSessionData";
    protected static final String FN_POOL_ID_INFO                            = "PoolIdInfo";
    protected static final String FN_PAGINATION_INFO                         = "PaginationInfo";
    protected static final String FN_REQUEST_DATA_INFO                       = "RequestDataInfo";
    protected static final String FN_EXPORT_TO_FILE                          = "ExportToFile";

    /**
     * Nested members: init() gives each a fresh instance, but copying, the setters and setNullAll
     * can leave any of them null, so the methods below null-check before use.
     */
    private RMSessionData                                                    rmSessionData;
    private PoolIdInfo                                                       poolIdInfo;
    private PaginationInfo                                                   paginationInfo;
    private RMRequestDataInfo                                                requestDataInfo;
    /**
     * Yes/no flag held as a byte; its valid, null and un-assigned codes are defined by
     * DOMAINyesnoind.
     */
    private byte                                                             exportToFile;

  /**
   * Creates new instance with default values.
   */
    public UnifiedResourceListByPoolInputInfo()
    {
        // init() creates the four nested objects before the flag takes its domain default, so a
        // new instance starts with no null members.
        init();
        exportToFile = DOMAINyesnoind.getDefaultValue();
    }

  /**
   * Copy Constructor.
   *
   * @param other
   *            instance to copy from.
   */

    public UnifiedResourceListByPoolInputInfo(UnifiedResourceListByPoolInputInfo other)
    {
        // other must be non-null; init(other) clones each nested member, so this instance shares
        // no nested object with other.
        init(other);
        exportToFile = other.exportToFile;
    }

  /**
   * initialize object's members.
   */
    public void init()
    {
        rmSessionData = new RMSessionData();
        poolIdInfo = new PoolIdInfo();
        paginationInfo = new PaginationInfo();
        requestDataInfo = new RMRequestDataInfo();
    }

    /**
     * initialize object with data from another object.
     *
     */
    public void init (UnifiedResourceListByPoolInputInfo other)
    {
        // A null member in other stays null here instead of being replaced by a fresh default.
        rmSessionData = other.rmSessionData==null ? null : other.rmSessionData.cloneMe();
        poolIdInfo = other.poolIdInfo==null ? null : other.poolIdInfo.cloneMe();
        paginationInfo = other.paginationInfo==null ? null : other.paginationInfo.cloneMe();
        requestDataInfo = other.requestDataInfo==null ? null : other.requestDataInfo.cloneMe();
    }

  /**
   * Update the current structure with data from another structure.
   *
   * @param other
   *            instance to copy from.
   */
    public void copyData(UnifiedResourceListByPoolInputInfo other)
    {
        // A null in other clears this member. Otherwise an existing member is updated in place
        // through its copyData, so references held elsewhere see the new data; a null member here
        // receives a clone instead.
        if (other.rmSessionData== null )
        {
            rmSessionData = null;
        }
        else
        {
            if (rmSessionData==null)
              rmSessionData = other.rmSessionData==null ? null : other.rmSessionData.cloneMe();
            else
              rmSessionData.copyData(other.rmSessionData);
        }
        if (other.poolIdInfo== null )
        {
            poolIdInfo = null;
        }
        else
        {
            if (poolIdInfo==null)
              poolIdInfo = other.poolIdInfo==null ? null : other.poolIdInfo.cloneMe();
            else
              poolIdInfo.copyData(other.poolIdInfo);
        }
        if (other.paginationInfo== null )
        {
            paginationInfo = null;
        }
        else
        {
            if (paginationInfo==null)
              paginationInfo = other.paginationInfo==null ? null : other.paginationInfo.cloneMe();
            else
              paginationInfo.copyData(other.paginationInfo);
        }
        if (other.requestDataInfo== null )
        {
            requestDataInfo = null;
        }
        else
        {
            if (requestDataInfo==null)
              requestDataInfo = other.requestDataInfo==null ? null : other.requestDataInfo.cloneMe();
            else
              requestDataInfo.copyData(other.requestDataInfo);
        }
        // The flag is a primitive and is copied by value.
        exportToFile = other.exportToFile;
    }

  /**
   * Create a clone of this object.
   *
   * @return the cloned object
   */
    public UnifiedResourceListByPoolInputInfo cloneMe()
    {
        // Deep copy through the copy constructor, so each nested member is cloned.
        return new UnifiedResourceListByPoolInputInfo(this);
    }

   /**
    * clone to a public object
    */
    public UnifiedResourceListByPoolInputInfo cloneToPublic()
    {
        // The no-argument constructor creates default members first; setCloneToPublic then
        // replaces each with the source's cloneToPublic result, or null.
        UnifiedResourceListByPoolInputInfo outObj = new UnifiedResourceListByPoolInputInfo();
        outObj.setCloneToPublic(this);
        return outObj;
    }

  /**
   * convert this object to public object
   */
    protected void setCloneToPublic(UnifiedResourceListByPoolInputInfo other)
    {
        // Reads the source through its getters, which in this class return the fields directly.
        RMSessionData rmSessionDataValue = other.getRmSessionData();
        rmSessionData = (rmSessionDataValue == null) ? null : rmSessionDataValue.cloneToPublic();
        PoolIdInfo poolIdInfoValue = other.getPoolIdInfo();
        poolIdInfo = (poolIdInfoValue == null) ? null : poolIdInfoValue.cloneToPublic();
        PaginationInfo paginationInfoValue = other.getPaginationInfo();
        paginationInfo = (paginationInfoValue == null) ? null : paginationInfoValue.cloneToPublic();
        RMRequestDataInfo requestDataInfoValue = other.getRequestDataInfo();
        requestDataInfo = (requestDataInfoValue == null) ? null : requestDataInfoValue.cloneToPublic();
        exportToFile = other.exportToFile;
    }

  /**
   * gets the value of rmSessionData.
   *
   * @return the rmSessionData
   */
    public RMSessionData getRmSessionData()
    {
        // Returns the stored reference, not a copy, so changes made through it change this object.
        return rmSessionData;
    }

  /**
   * gets the value of poolIdInfo.
   *
   * @return the poolIdInfo
   */
    public PoolIdInfo getPoolIdInfo()
    {
        return poolIdInfo;
    }

  /**
   * gets the value of paginationInfo.
   *
   * @return the paginationInfo
   */
    public PaginationInfo getPaginationInfo()
    {
        return paginationInfo;
    }

  /**
   * gets the value of requestDataInfo.
   *
   * @return the requestDataInfo
   */
    public RMRequestDataInfo getRequestDataInfo()
    {
        return requestDataInfo;
    }

  /**
   * gets the value of exportToFile.
   *
   * @return the exportToFile
   */
    public byte getExportToFile()
    {
        return exportToFile;
    }

  /**
   * sets the value of rmSessionData.
   *
   * @param aRmSessionData
   *            the rmSessionData value
   */
    public void setRmSessionData(RMSessionData aRmSessionData)
    {
        // When both the current and the new value are non-null and of exactly the same runtime
        // class, the new data is copied into the existing object and the argument itself is not
        // kept. Otherwise the reference is stored as given; for example, passing null always makes
        // the field null.
        if(rmSessionData !=null && aRmSessionData!= null && rmSessionData.getClass()==aRmSessionData.getClass()) {
            rmSessionData.copyData(aRmSessionData);
        }
        else {
            rmSessionData=aRmSessionData;
        }
    }

  /**
   * sets the value of poolIdInfo.
   *
   * @param aPoolIdInfo
   *            the poolIdInfo value
   */
    public void setPoolIdInfo(PoolIdInfo aPoolIdInfo)
    {
        // Same in-place-or-replace rule as setRmSessionData.
        if(poolIdInfo !=null && aPoolIdInfo!= null && poolIdInfo.getClass()==aPoolIdInfo.getClass()) {
            poolIdInfo.copyData(aPoolIdInfo);
        }
        else {
            poolIdInfo=aPoolIdInfo;
        }
    }

  /**
   * sets the value of paginationInfo.
   *
   * @param aPaginationInfo
   *            the paginationInfo value
   */
    public void setPaginationInfo(PaginationInfo aPaginationInfo)
    {
        // Same in-place-or-replace rule as setRmSessionData.
        if(paginationInfo !=null && aPaginationInfo!= null && paginationInfo.getClass()==aPaginationInfo.getClass()) {
            paginationInfo.copyData(aPaginationInfo);
        }
        else {
            paginationInfo=aPaginationInfo;
        }
    }

  /**
   * sets the value of requestDataInfo.
   *
   * @param aRequestDataInfo
   *            the requestDataInfo value
   */
    public void setRequestDataInfo(RMRequestDataInfo aRequestDataInfo)
    {
        // Same in-place-or-replace rule as setRmSessionData.
        if(requestDataInfo !=null && aRequestDataInfo!= null && requestDataInfo.getClass()==aRequestDataInfo.getClass()) {
            requestDataInfo.copyData(aRequestDataInfo);
        }
        else {
            requestDataInfo=aRequestDataInfo;
        }
    }

  /**
   * sets the value of exportToFile.
   *
   * @param aExportToFile
   *            the exportToFile value
   */
    public void setExportToFile(byte aExportToFile)
    {
        // Stores any byte; whether it is a legal DOMAINyesnoind code is only checked in checkData.
        exportToFile=aExportToFile;
    }

  /**
   * Perform deep comparison, field by field, with the given object.
   *
   * @param other
   *            object to compare
   * @return true if equal
   */
    public boolean equals(Object other)
    {
        // instanceof is false for null, so equals(null) returns false. A null member equals only a
        // null member; non-null members use their own equals, and the flag is compared by value.
        if (!(other instanceof UnifiedResourceListByPoolInputInfo))
            return false;
        return (rmSessionData == null ? ((UnifiedResourceListByPoolInputInfo)other).rmSessionData == null : rmSessionData.equals(((UnifiedResourceListByPoolInputInfo)other).rmSessionData))
               && (poolIdInfo == null ? ((UnifiedResourceListByPoolInputInfo)other).poolIdInfo == null : poolIdInfo.equals(((UnifiedResourceListByPoolInputInfo)other).poolIdInfo))
               && (paginationInfo == null ? ((UnifiedResourceListByPoolInputInfo)other).paginationInfo == null : paginationInfo.equals(((UnifiedResourceListByPoolInputInfo)other).paginationInfo))
               && (requestDataInfo == null ? ((UnifiedResourceListByPoolInputInfo)other).requestDataInfo == null : requestDataInfo.equals(((UnifiedResourceListByPoolInputInfo)other).requestDataInfo))
               && exportToFile==((UnifiedResourceListByPoolInputInfo)other).exportToFile;
    }

    // Built from the fields that equals compares.
    public int hashCode()
    {
        // Hashes the same five fields that equals compares; the byte is boxed for Objects.hash.
        return java.util.Objects.hash(rmSessionData, poolIdInfo, paginationInfo, requestDataInfo, exportToFile);
    }

  /**
   * Checks members for legal values.
   *
   * @throws InvalidDataException
   *             if some of the members are invalid
   */
    public void checkData() throws InvalidDataException
    {
        // Gathers the names of every failing field instead of stopping at the first one; the set
        // is created lazily, so if nothing fails no exception is thrown.
        HashSet errFields = null;

        // Null members and wholly un-assigned members are skipped, so only members holding at
        // least some assigned data are validated.
        if (rmSessionData != null && ! isRmSessionDataUnAssigned())
        {
            try
            {
                rmSessionData.checkData();
            }
            catch (InvalidDataException ide)
            {
                // The nested exception's details are not passed on; only this member's name is
                // recorded.
                if (errFields==null) errFields = new HashSet();
                errFields.add("rmSessionData");
            }
        }
        if (poolIdInfo != null && ! isPoolIdInfoUnAssigned())
        {
            try
            {
                poolIdInfo.checkData();
            }
            catch (InvalidDataException ide)
            {
                if (errFields==null) errFields = new HashSet();
                errFields.add("poolIdInfo");
            }
        }
        if (paginationInfo != null && ! isPaginationInfoUnAssigned())
        {
            try
            {
                paginationInfo.checkData();
            }
            catch (InvalidDataException ide)
            {
                if (errFields==null) errFields = new HashSet();
                errFields.add("paginationInfo");
            }
        }
        if (requestDataInfo != null && ! isRequestDataInfoUnAssigned())
        {
            try
            {
                requestDataInfo.checkData();
            }
            catch (InvalidDataException ide)
            {
                if (errFields==null) errFields = new HashSet();
                errFields.add("requestDataInfo");
            }
        }
        // Null and un-assigned flag codes are skipped; only other values reach checkValue.
        if (! DOMAINyesnoind.isNull(exportToFile) && ! DOMAINyesnoind.isNotAssigned(exportToFile))
        {
            try
            {
                DOMAINyesnoind.checkValue(exportToFile);
            }
            catch (InvalidValueException ive)
            {
                if (errFields==null) errFields = new HashSet();
                errFields.add("exportToFile");
            }
        }
        // For example, if poolIdInfo and exportToFile both fail, one exception carries the set
        // {"poolIdInfo", "exportToFile"}.
        if (errFields!=null) throw new InvalidDataException(errFields);
    }

    /**
     * Gets the object in string format.
     */
    public String toString()
    {
        // Produces one bracketed "[name=value]" line per field, the last without a trailing
        // newline; null members print as "null" through String.valueOf.
        StringBuffer stringBuffer = new StringBuffer();
        
        stringBuffer.append(new StringBuffer().append("[").append("rmSessionData").append("=").append(String.valueOf(rmSessionData)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[").append("poolIdInfo").append("=").append(String.valueOf(poolIdInfo)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[").append("paginationInfo").append("=").append(String.valueOf(paginationInfo)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[").append("requestDataInfo").append("=").append(String.valueOf(requestDataInfo)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[").append("exportToFile").append("=").append(DOMAINyesnoind.toString(exportToFile)).append("]").toString());
        
        return stringBuffer.toString();
    }

    /**
     * Resets all fields to un-assigned state
     */
    public void setUnAssignedAll()
    {
        // Each call goes through the matching setter, so an existing member of the same class is
        // overwritten in place with un-assigned data, and a null member receives a new object.
        setRmSessionDataUnAssigned();
        setPoolIdInfoUnAssigned();
        setPaginationInfoUnAssigned();
        setRequestDataInfoUnAssigned();
        setExportToFileUnAssigned();
    }

  /**
   * Sets Rm Session Data to 1/2 assigned state.
   *
   */
    public void setRmSessionDataUnAssigned()
    {
        // Builds a fresh instance, marks all of its fields un-assigned, then hands it to the
        // setter so the in-place copy rule applies.
        RMSessionData aRmSessionData = new RMSessionData();
        aRmSessionData.setUnAssignedAll();
        setRmSessionData(aRmSessionData);
    }

    /**
     * Sets Pool Id Info to 1/2 assigned state.
     *
     */
      public void setPoolIdInfoUnAssigned()
      {
          PoolIdInfo aPoolIdInfo = new PoolIdInfo();
          aPoolIdInfo.setUnAssignedAll();
          setPoolIdInfo(aPoolIdInfo);
      }

      /**
       * Sets Pagination Info to 1/2 assigned state.
       *
       */
        public void setPaginationInfoUnAssigned()
        {
            PaginationInfo aPaginationInfo = new PaginationInfo();
            aPaginationInfo.setUnAssignedAll();
            setPaginationInfo(aPaginationInfo);
        }

  /**
   * Sets Request Data Info to 1/2 assigned state.
   *
   */
    public void setRequestDataInfoUnAssigned()
    {
        RMRequestDataInfo aRequestDataInfo = new RMRequestDataInfo();
        aRequestDataInfo.setUnAssignedAll();
        setRequestDataInfo(aRequestDataInfo);
    }

    /**
     * Sets Export To File to 1/2 assigned state.
     *
     */
      public void setExportToFileUnAssigned()
      {
          // Stores the domain's un-assigned code.
          setExportToFile(DOMAINyesnoind.UNASSIGNED);
      }

    /**
     * checks if all fields are un-assigned, otherwise return false.
     */
    public boolean isNotAssignedAll()
    {
        // Any null member makes the result false, so an instance containing nulls never counts as
        // wholly un-assigned; true needs all four members un-assigned and the flag equal to the
        // un-assigned code.
        if(getRmSessionData()==null || !rmSessionData.isNotAssignedAll())
        {
            return false;
        }
        if(getPoolIdInfo()==null || !poolIdInfo.isNotAssignedAll())
        {
            return false;
        }
        if(getPaginationInfo()==null || !paginationInfo.isNotAssignedAll())
        {
            return false;
        }
        if(getRequestDataInfo()==null || !requestDataInfo.isNotAssignedAll())
        {
            return false;
        }
        if (!DOMAINyesnoind.isNotAssigned(getExportToFile()))
        {
            return false;
        }
      return true;
    }

    /**
    * Fills un-assigned fields with the values of the given current data.
    */
    public void completeNotAssignedData(UnifiedResourceListByPoolInputInfo currentData)
    {
        // A null source leaves this instance unchanged.
        if (currentData == null)
        {
            return;
        }
        // A null member is left alone and not filled. A wholly un-assigned member is replaced
        // through the setter by the source's member, possibly null; a partly assigned member
        // recurses to fill only its own un-assigned fields.
        if(getRmSessionData()!=null)
        {
            if(getRmSessionData().isNotAssignedAll())
                setRmSessionData(currentData.getRmSessionData());
            else
                getRmSessionData().completeNotAssignedData(currentData.getRmSessionData());
        }
        if(getPoolIdInfo()!=null)
        {
            if(getPoolIdInfo().isNotAssignedAll())
                setPoolIdInfo(currentData.getPoolIdInfo());
            else
                getPoolIdInfo().completeNotAssignedData(currentData.getPoolIdInfo());
        }
        if(getPaginationInfo()!=null)
        {
            if(getPaginationInfo().isNotAssignedAll())
                setPaginationInfo(currentData.getPaginationInfo());
            else
                getPaginationInfo().completeNotAssignedData(currentData.getPaginationInfo());
        }
        if(getRequestDataInfo()!=null)
        {
            if(getRequestDataInfo().isNotAssignedAll())
                setRequestDataInfo(currentData.getRequestDataInfo());
            else
                getRequestDataInfo().completeNotAssignedData(currentData.getRequestDataInfo());
        }
        // The flag takes the source's value only while it holds the un-assigned code; an explicit
        // value here wins over the source.
        if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
        {
            setExportToFile(currentData.getExportToFile());
        }
    }

    /**
    * Sets un-assigned fields to null; members that are wholly
    * un-assigned are removed.
    */
    public void completeNotAssignedData()
    {
        // A wholly un-assigned member is dropped by setting it to null, which the setter always
        // stores; a partly assigned member recurses to null its own un-assigned fields.
        if(getRmSessionData()!=null)
        {
            if(getRmSessionData().isNotAssignedAll())
                setRmSessionData(null);
            else
                getRmSessionData().completeNotAssignedData();
        }
        if(getPoolIdInfo()!=null)
        {
            if(getPoolIdInfo().isNotAssignedAll())
                setPoolIdInfo(null);
            else
                getPoolIdInfo().completeNotAssignedData();
        }
        if(getPaginationInfo()!=null)
        {
            if(getPaginationInfo().isNotAssignedAll())
                setPaginationInfo(null);
            else
                getPaginationInfo().completeNotAssignedData();
        }
        if(getRequestDataInfo()!=null)
        {
            if(getRequestDataInfo().isNotAssignedAll())
                setRequestDataInfo(null);
            else
                getRequestDataInfo().completeNotAssignedData();
        }
        if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
        {
            // An un-assigned flag becomes the domain's null code.
            setExportToFile(DOMAINyesnoind.NULL);
        }
    }

    /**
     * checks if this member in 1/2 assigned state
     */
    public boolean isRmSessionDataUnAssigned()
    {
        // A null member returns false, so null and un-assigned remain separate states; checkData
        // relies on this to skip only non-null un-assigned members.
        if(getRmSessionData()==null || !rmSessionData.isNotAssignedAll())
        {
            return false;
        }
      return true;
    }
    /**
     * checks if this member in 1/2 assigned state
     */
      public boolean isPoolIdInfoUnAssigned()
      {
          // Same test as isRmSessionDataUnAssigned, applied to poolIdInfo.
          if(getPoolIdInfo()==null || !poolIdInfo.isNotAssignedAll())
          {
              return false;
          }
        return true;
      }
      /**
       * checks if this member in 1/2 assigned state
       */
        public boolean isPaginationInfoUnAssigned()
        {
            // Same test as isRmSessionDataUnAssigned, applied to paginationInfo.
            if(getPaginationInfo()==null || !paginationInfo.isNotAssignedAll())
            {
                return false;
            }
          return true;
        }
    /**
    * checks if this member in 1/2 assigned state
    */
    public boolean isRequestDataInfoUnAssigned()
    {
        // Same test as isRmSessionDataUnAssigned, applied to requestDataInfo.
        if(getRequestDataInfo()==null || !requestDataInfo.isNotAssignedAll())
        {
            return false;
        }
      return true;
    }
    /**
     * checks if this member in 1/2 assigned state
     */
      public boolean isExportToFileUnAssigned()
      {
          // True only when the flag holds the domain's un-assigned code.
          if (!DOMAINyesnoind.isNotAssigned(getExportToFile()))
          {
              return false;
          }
        return true;
      }

    /**
     * checks if this member is null.
     */
    public boolean isRmSessionDataNull()
    {
        // Tests the reference only; an un-assigned member is not null and returns false.
        if(getRmSessionData()==null)
        {
            return true;
        }
      return false;
    }
    /**
    * checks if this member is null.
    */
      public boolean isPoolIdInfoNull()
      {
          if(getPoolIdInfo()==null)
          {
              return true;
          }
        return false;
      }
      /**
       * checks if this member is null.
       */
        public boolean isPaginationInfoNull()
        {
            if(getPaginationInfo()==null)
            {
                return true;
            }
          return false;
        }
    /**
     * checks if this member is null.
     */
      public boolean isRequestDataInfoNull()
      {
          if(getRequestDataInfo()==null)
          {
              return true;
          }
        return false;
      }
    /**
     * checks if this member is null.
     */
      public boolean isExportToFileNull()
      {
          // For the byte flag, null means holding the domain's null code.
          if(DOMAINyesnoind.isNull(getExportToFile()))
          {
              return true;
          }
        return false;
      }
  /**
   * Sets all fields to null
   */
    public void setNullAll()
    {
        // Passing null always replaces the reference, because the setters copy in place only when
        // both values are non-null.
        setRmSessionData(null);
        setPoolIdInfo(null);
        setPaginationInfo(null);
        setRequestDataInfo(null);
        // The flag gets the domain's null code rather than the un-assigned one, so
        // isExportToFileNull then reports true.
        setExportToFile(DOMAINyesnoind.NULL);
    }
}
