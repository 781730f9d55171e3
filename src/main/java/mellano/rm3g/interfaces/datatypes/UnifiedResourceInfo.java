package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * One history entry made of three composite parts. Each part can be null or unassigned
 * (isNotAssignedAll true), and validation and completion treat these two states differently.
 * Getters return the stored objects themselves, not copies.
 */
public class UnifiedResourceInfo
    implements Cloneable, Serializable {
  public static final int FI_UNIFIED_RESOURCE_ID_INFO = 0;
  public static final int FI_STATUS_INFO = 1;
  public static final int FI_PARENT_ID_INFO = 2;

  /* field names */

  protected static final String FN_UNIFIED_RESOURCE_ID_INFO =
      "UnifiedResourceIdInfo";
  protected static final String FN_STATUS_INFO = "StatusInfo";
  protected static final String FN_PARENT_ID_INFO = "ParentIdInfo";

  private RMEntityIdInfo unifiedResourceIdInfo;
  private StatusInfo statusInfo;
  private RMEntityIdInfo parentIdInfo;

  /**
   * Default Constructor.
   */
  public UnifiedResourceInfo() {
    // After default construction, all three parts are non-null.
    init();

  }

  /**
   * Clone Constructor.
   *
   * @param source an existing object, where all data fields values are copied
   *                   for the created object
   */
  public UnifiedResourceInfo(final UnifiedResourceInfo source) {
    init(source);

  }

  /**
   * Initial data fields.
   */
  public void init() {
    unifiedResourceIdInfo = new RMEntityIdInfo();
    statusInfo = new StatusInfo();
    parentIdInfo = new RMEntityIdInfo();

  }

  /**
   * Initialize data fields by using other object.
   *
   * @param source an existing object, where all data fields values are copied
   */
  public void init(final UnifiedResourceInfo source) {
    // Each part is cloned, so the new object shares no part with the source. Null parts stay null.
    this.unifiedResourceIdInfo = (source.unifiedResourceIdInfo ==
                                  null ? null :
                                  source.unifiedResourceIdInfo.cloneMe());
    this.statusInfo = (source.statusInfo == null ? null :
                       source.statusInfo.cloneMe());
    this.parentIdInfo = (source.parentIdInfo == null ? null :
                         source.parentIdInfo.cloneMe());

  }

  /**
   * Assign all data fields values from the other object.
   *
   * @param source an existing object, where all data fields values are copied
   *                   for this object
   */
  public void copyData(final UnifiedResourceInfo source) {
    // Existing parts are updated in place through copyData. A part is cloned only when this side
    // is null, and it is set to null when the source part is null.
    if (source.unifiedResourceIdInfo == null)
      this.unifiedResourceIdInfo = null;
    else {
      if (this.unifiedResourceIdInfo == null)
        this.unifiedResourceIdInfo = (source.unifiedResourceIdInfo ==
                                      null ? null :
                                      source.unifiedResourceIdInfo.cloneMe());
      else
        this.unifiedResourceIdInfo.copyData(source.unifiedResourceIdInfo);
    }
    if (source.statusInfo == null)
      this.statusInfo = null;
    else {
      if (this.statusInfo == null)
        this.statusInfo = (source.statusInfo == null ? null :
                           source.statusInfo.cloneMe());
      else
        this.statusInfo.copyData(source.statusInfo);
    }
    if (source.parentIdInfo == null)
      this.parentIdInfo = null;
    else {
      if (this.parentIdInfo == null)
        this.parentIdInfo = (source.parentIdInfo == null ? null :
                             source.parentIdInfo.cloneMe());
      else
        this.parentIdInfo.copyData(source.parentIdInfo);
    }

  }

  /**
   * Clone the object.
   *
   * @return new object with all data fields values assigned from this object
   */
  public UnifiedResourceInfo cloneMe() {
    return new UnifiedResourceInfo(this);
  }

  /**
   * Returns new object with all data fields values assigned from
   * this object.
   *
   * @return new UnifiedResourceInfo object with all data fields values assigned from this object
   */
  public UnifiedResourceInfo cloneToPublic() {
    UnifiedResourceInfo clone = new UnifiedResourceInfo();
    clone.setCloneToPublic(this);
    return clone;
  }

  /**
   * Set all data fields values from source data fields values.
   *
   * @param source from where the data fields values are duplicated
   */
  protected void setCloneToPublic(final UnifiedResourceInfo source) {
    // The getters return the stored parts, so cloneToPublic here is what makes the copy.
    RMEntityIdInfo srcUnifiedResourceIdInfo =
      source.getUnifiedResourceIdInfo();
    unifiedResourceIdInfo =
        (srcUnifiedResourceIdInfo == null ? null : srcUnifiedResourceIdInfo.cloneToPublic());
    StatusInfo srcStatusInfo = source.getStatusInfo();
    statusInfo = (srcStatusInfo == null ? null : srcStatusInfo.cloneToPublic());
    RMEntityIdInfo srcParentIdInfo = source.getParentIdInfo();
    parentIdInfo =
        (srcParentIdInfo == null ? null : srcParentIdInfo.cloneToPublic());

  }

  /**
   * Returns the data field.
   *
   * @return the data field
   */
  public RMEntityIdInfo getUnifiedResourceIdInfo() {
    // Returns the stored object, not a copy, so changes made through it alter this entry.
    return this.unifiedResourceIdInfo;
  }

  /**
   * Returns the data field.
   *
   * @return the data field
   */
  public StatusInfo getStatusInfo() {
    return this.statusInfo;
  }

  /**
   * Returns the data field.
   *
   * @return the data field
   */
  public RMEntityIdInfo getParentIdInfo() {
    return this.parentIdInfo;
  }

  /*****************************************
   * Setters and copy methods (composition)
   ****************************************/

  public void setUnifiedResourceIdInfo(RMEntityIdInfo aUnifiedResourceIdInfo) {
    // When both objects exist and have the same runtime class, values are copied into the current
    // instance and the argument is not kept. Otherwise the argument itself is stored and the
    // caller shares it. Passing null always clears the field.
    if (unifiedResourceIdInfo != null &&
        aUnifiedResourceIdInfo != null &&
        unifiedResourceIdInfo.getClass() ==
        aUnifiedResourceIdInfo.getClass())
      unifiedResourceIdInfo.copyData(aUnifiedResourceIdInfo);
    else
      unifiedResourceIdInfo = aUnifiedResourceIdInfo;

  }

  public void setStatusInfo(StatusInfo aStatusInfo) {
    if (statusInfo != null &&
        aStatusInfo != null &&
        statusInfo.getClass() == aStatusInfo.getClass())
      statusInfo.copyData(aStatusInfo);
    else
      statusInfo = aStatusInfo;

  }

  public void setParentIdInfo(RMEntityIdInfo aParentIdInfo) {
    if (parentIdInfo != null &&
        aParentIdInfo != null &&
        parentIdInfo.getClass() == aParentIdInfo.getClass())
      parentIdInfo.copyData(aParentIdInfo);
    else
      parentIdInfo = aParentIdInfo;

  }

  /*****************************************
   * Overriden and Helper methods
   ****************************************/

  /**
   * Compares this UnifiedResourceInfo to the specified object.
   * The result is true if and only if the argument is a UnifiedResourceInfo and all data fields of this object are equal to the data fields
   * of the other object.
   *
   * @param   anObject   The object to compare this UnifiedResourceInfo against.
   * @return  true if the objects are equal; false otherwise.
   */
  public boolean equals(Object anObject) {
    if (!(anObject instanceof UnifiedResourceInfo))
      return false;
    // A null part, for example after setNullAll, equals only a null part.
    return ((unifiedResourceIdInfo == null ? ((UnifiedResourceInfo)anObject).unifiedResourceIdInfo == null : unifiedResourceIdInfo.equals(((UnifiedResourceInfo)anObject).unifiedResourceIdInfo)) &&
            ((statusInfo == null ? ((UnifiedResourceInfo)anObject).statusInfo == null : statusInfo.equals(((UnifiedResourceInfo)anObject).statusInfo)) &&
             (parentIdInfo == null ? ((UnifiedResourceInfo)anObject).parentIdInfo == null : parentIdInfo.equals(((UnifiedResourceInfo)anObject).parentIdInfo))));
  }

  // Built from the fields that equals compares.
  public int hashCode() {
    return java.util.Objects.hash(unifiedResourceIdInfo, statusInfo, parentIdInfo);
  }

  /**
   * Validates the current object's data values, skipping unassigned fields.
   *
   * @throws InvalidDataException invalidDataException is thrown when a data validation fails.
   *         the exception contains a set of invalid fields.
   */
  public void checkData() throws InvalidDataException {
    HashSet errFields = null;
    try {
     // Unassigned parts are skipped. Each part is checked separately, and all failing field names
     // are reported in one exception.
     if (unifiedResourceIdInfo != null && !isUnifiedResourceIdInfoUnAssigned()) {
        unifiedResourceIdInfo.checkData();
      }
    } catch (InvalidDataException ide) {
      if (errFields==null) {
        errFields = new HashSet();
      }
      errFields.add("unifiedResourceIdInfo");
    }
    try {
     if (statusInfo != null && !isStatusInfoUnAssigned()) {
        statusInfo.checkData();
      }
    } catch (InvalidDataException ide) {
      if (errFields==null) {
        errFields = new HashSet();
      }
      errFields.add("statusInfo");
    }
    try {
     if (parentIdInfo != null && !isParentIdInfoUnAssigned()) {
        parentIdInfo.checkData();
      }
    } catch (InvalidDataException ide) {
      if (errFields==null) {
        errFields = new HashSet();
      }
      errFields.add("parentIdInfo");
    }
       if (errFields!=null) {
      throw (new InvalidDataException(errFields));
    }
  }

  /**
   * Returns a string representation of UnifiedResourceInfo
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("[unifiedResourceIdInfo="+unifiedResourceIdInfo+"]\n");
    sb.append("[statusInfo="+statusInfo+"]\n");
    sb.append("[parentIdInfo="+parentIdInfo+"]");
    return sb.toString();
  }

  /**
   * Each setter receives a fresh unassigned object. If the current part has the same class, it is
   * overwritten in place; otherwise it is replaced.
   */
  public void setUnAssignedAll() {

    setUnifiedResourceIdInfoUnAssigned();
    setStatusInfoUnAssigned();
    setParentIdInfoUnAssigned();
  }

  public void setUnifiedResourceIdInfoUnAssigned() {
    RMEntityIdInfo aUnifiedResourceIdInfo =
      new RMEntityIdInfo();
    aUnifiedResourceIdInfo.setUnAssignedAll();
    this.setUnifiedResourceIdInfo(aUnifiedResourceIdInfo);
  }

  public void setStatusInfoUnAssigned() {
    StatusInfo aStatusInfo = new StatusInfo();
    aStatusInfo.setUnAssignedAll();
    this.setStatusInfo(aStatusInfo);
  }

  public void setParentIdInfoUnAssigned() {
    RMEntityIdInfo aParentIdInfo = new RMEntityIdInfo();
    aParentIdInfo.setUnAssignedAll();
    this.setParentIdInfo(aParentIdInfo);
  }

  /**
   * True only when all three parts are non-null and fully unassigned. Any null part gives false.
   */
  public boolean isNotAssignedAll() {
    if (getUnifiedResourceIdInfo() != null && unifiedResourceIdInfo.isNotAssignedAll()) {
      if (getStatusInfo() != null && statusInfo.isNotAssignedAll()) {
        if (getParentIdInfo() != null && parentIdInfo.isNotAssignedAll()) {
          return true;
        }
        else return false;
      }
      else return false;
    }
    else return false;
  }

  /**
   * Fills gaps from currentData. A fully unassigned part is replaced by currentData's part, which
   * may be shared or null. A partly assigned part is completed recursively, and a null part stays
   * null. A null currentData changes nothing.
   */
  public void completeNotAssignedData(UnifiedResourceInfo currentData) {
    if (currentData==null) {
      return;
    }
    if (getUnifiedResourceIdInfo() != null) {
      if (getUnifiedResourceIdInfo().isNotAssignedAll())
        setUnifiedResourceIdInfo(currentData.getUnifiedResourceIdInfo());
      else
        getUnifiedResourceIdInfo().completeNotAssignedData(currentData.getUnifiedResourceIdInfo());
    }
    if (getStatusInfo() != null) {
      if (getStatusInfo().isNotAssignedAll())
        setStatusInfo(currentData.getStatusInfo());
      else
        getStatusInfo().completeNotAssignedData(currentData.getStatusInfo());
    }
    if (getParentIdInfo() != null) {
      if (getParentIdInfo().isNotAssignedAll())
        setParentIdInfo(currentData.getParentIdInfo());
      else
        getParentIdInfo().completeNotAssignedData(currentData.getParentIdInfo());
    }
  }

  /**
   * Fully unassigned parts become null, and the other non-null parts are processed recursively.
   */
  public void completeNotAssignedData() {
    if (getUnifiedResourceIdInfo() != null) {
      if (getUnifiedResourceIdInfo().isNotAssignedAll())
        setUnifiedResourceIdInfo(null);
      else
        getUnifiedResourceIdInfo().completeNotAssignedData();
    }
    if (getStatusInfo() != null) {
      if (getStatusInfo().isNotAssignedAll())
        setStatusInfo(null);
      else
        getStatusInfo().completeNotAssignedData();
    }
    if (getParentIdInfo() != null) {
      if (getParentIdInfo().isNotAssignedAll())
        setParentIdInfo(null);
      else
        getParentIdInfo().completeNotAssignedData();
    }
  }

  /**
   * A null part does not count as unassigned; the same holds for the two checks below.
   */
  public boolean isUnifiedResourceIdInfoUnAssigned() {
    if (getUnifiedResourceIdInfo() != null) {
      if (unifiedResourceIdInfo.isNotAssignedAll()) {
        return true;
      }
    }
    return false;
  }

  public boolean isStatusInfoUnAssigned() {
    if (getStatusInfo() != null) {
      if (statusInfo.isNotAssignedAll()) {
        return true;
      }
    }
    return false;
  }

  public boolean isParentIdInfoUnAssigned() {
    if (getParentIdInfo() != null) {
      if (parentIdInfo.isNotAssignedAll()) {
        return true;
      }
    }
    return false;
  }

  public boolean isUnifiedResourceIdInfoNull() {
    if (getUnifiedResourceIdInfo() == null) {
        return true;
    }
    return false;
  }

  public boolean isStatusInfoNull() {
    if (getStatusInfo() == null) {
        return true;
    }
    return false;
  }

  public boolean isParentIdInfoNull() {
    if (getParentIdInfo() == null) {
        return true;
    }
    return false;
  }

  /**
   * Passing null to each setter always stores null, whatever the current value.
   */
  public void setNullAll() {
    setUnifiedResourceIdInfo(null);
    setStatusInfo(null);
    setParentIdInfo(null);
  }

}
