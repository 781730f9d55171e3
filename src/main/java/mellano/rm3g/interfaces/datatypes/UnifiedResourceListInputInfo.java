/*
 * Holds four nested data objects and one yes/no byte, and supports three states per part: a real
 * value, an "unassigned" marker (a nested object whose own isNotAssignedAll is true, or the
 * DOMAINyesnoind.UNASSIGNED byte), or null. Copying is deep: the copy constructor, copyData and
 * cloneToPublic delegate to each nested object's own copy methods. Setters either adopt the given
 * reference or copy into the existing instance, depending on null and runtime class. The usual
 * flow is setUnAssignedAll, then assigning the wanted parts, then completeNotAssignedData with a
 * current instance to fill the gaps, or the no-argument form to turn leftover markers into nulls.
 * checkData validates only the assigned parts.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

public class UnifiedResourceListInputInfo implements Cloneable, Serializable {
  /**
   * The numbers 0 to 4 follow the order in which the five fields are declared below.
   */
  public static final int FI_RM_SESSION_DATA = 0;
  public static final int FI_UNIFIED_RESOURCE_CRITERIA_INFO = 1;
  public static final int FI_PAGINATION_INFO = 2;
  public static final int FI_REQUEST_DATA_INFO = 3;
  public static final int FI_EXPORT_TO_FILE = 4;

  protected static final String FN_RM_SESSION_DATA = "RmSessionData";
  protected static final String FN_UNIFIED_RESOURCE_CRITERIA_INFO =
    "UnifiedResourceCriteriaInfo";
  protected static final String FN_PAGINATION_INFO = "PaginationInfo";
  protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";
  protected static final String FN_EXPORT_TO_FILE = "ExportToFile";

  private RMSessionData rmSessionData;
  private UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo;
  private PaginationInfo paginationInfo;
  private RMRequestDataInfo requestDataInfo;
  /**
   * Holds a DOMAINyesnoind code. Besides real values it can hold the UNASSIGNED and NULL markers,
   * which checkData, isNotAssignedAll and both completeNotAssignedData forms test for separately.
   */
  private byte exportToFile;

  /**
   * init runs first, so every nested object starts as a fresh non-null instance. A new object's
   * getters therefore return non-null values until a setter, copyData or setNullAll stores null.
   */
  public UnifiedResourceListInputInfo(){
    init();
    exportToFile = DOMAINyesnoind.getDefaultValue();
  } 
  /**
   * Makes a deep copy: init(other) clones each nested object with cloneMe and keeps nulls as null,
   * so later changes to either instance do not reach the other.
   */
  public UnifiedResourceListInputInfo(UnifiedResourceListInputInfo other){
    init(other);
    exportToFile = other.exportToFile;
  } 

  public void init() {
    rmSessionData = new RMSessionData();
    unifiedResourceCriteriaInfo = new UnifiedResourceCriteriaInfo();
    paginationInfo = new PaginationInfo();
    requestDataInfo = new RMRequestDataInfo();
  }  
  public void init(UnifiedResourceListInputInfo other) {
    rmSessionData = other.rmSessionData == null ? null
      : other.rmSessionData.cloneMe(); 
    unifiedResourceCriteriaInfo = other.unifiedResourceCriteriaInfo == null
      ? null : other.unifiedResourceCriteriaInfo.cloneMe(); 
    paginationInfo = other.paginationInfo == null ? null
      : other.paginationInfo.cloneMe(); 
    requestDataInfo = other.requestDataInfo == null ? null
      : other.requestDataInfo.cloneMe(); 
  }  
  /**
   * Copies other into this instance and keeps this instance's nested objects where it can. A null
   * in other nulls the field. A null here gets a clone of other's object. When both are present,
   * the existing object is updated through its own copyData, so callers holding that object see
   * the new values.
   */
  public void copyData(UnifiedResourceListInputInfo other) {
    if (other.rmSessionData == null) {
      rmSessionData = null;
    }
    else    
     if (rmSessionData == null) {
      rmSessionData = other.rmSessionData == null ? null
        : other.rmSessionData.cloneMe();
    }
      
    else {
      rmSessionData.copyData(other.rmSessionData);
    }
    if (other.unifiedResourceCriteriaInfo == null) {
      unifiedResourceCriteriaInfo = null;
    }
    else    
     if (unifiedResourceCriteriaInfo == null) {
      unifiedResourceCriteriaInfo = other.unifiedResourceCriteriaInfo == null
        ? null : other.unifiedResourceCriteriaInfo.cloneMe();
    }
      
    else {
      unifiedResourceCriteriaInfo.copyData(other.unifiedResourceCriteriaInfo);
    }
    if (other.paginationInfo == null) {
      paginationInfo = null;
    }
    else    
     if (paginationInfo == null) {
      paginationInfo = other.paginationInfo == null ? null
        : other.paginationInfo.cloneMe();
    }
      
    else {
      paginationInfo.copyData(other.paginationInfo);
    }
    if (other.requestDataInfo == null) {
      requestDataInfo = null;
    }
    else    
     if (requestDataInfo == null) {
      requestDataInfo = other.requestDataInfo == null ? null
        : other.requestDataInfo.cloneMe();
    }
      
    else {
      requestDataInfo.copyData(other.requestDataInfo);
    }
    exportToFile = other.exportToFile;
  }  

  /**
   * Same deep copy as the copy constructor.
   */
  public UnifiedResourceListInputInfo cloneMe() {
    return new UnifiedResourceListInputInfo(this);
  }  
  /**
   * Starts from a default instance whose fresh nested objects are then replaced by
   * setCloneToPublic. The result's nested objects come from each one's cloneToPublic, not cloneMe,
   * and nulls stay null.
   */
  public UnifiedResourceListInputInfo cloneToPublic() {
    UnifiedResourceListInputInfo tmp = new UnifiedResourceListInputInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }  

  protected void setCloneToPublic(UnifiedResourceListInputInfo other) {    RMSessionData tmp1 =
      other.getRmSessionData();
    rmSessionData = tmp1 == null ? null : tmp1.cloneToPublic();
    UnifiedResourceCriteriaInfo tmp2 = other.getUnifiedResourceCriteriaInfo();
    unifiedResourceCriteriaInfo = tmp2 == null ? null : tmp2.cloneToPublic();
    PaginationInfo tmp3 = other.getPaginationInfo();
    paginationInfo = tmp3 == null ? null : tmp3.cloneToPublic();
    RMRequestDataInfo tmp4 = other.getRequestDataInfo();
    requestDataInfo = tmp4 == null ? null : tmp4.cloneToPublic();
    exportToFile = other.exportToFile;
  }

  /**
   * Returns the live reference, not a copy, so a caller that changes the returned object changes
   * this instance too.
   */
  public RMSessionData getRmSessionData() {
    return rmSessionData;
  }
 
  public UnifiedResourceCriteriaInfo getUnifiedResourceCriteriaInfo() {
    return unifiedResourceCriteriaInfo;
  }
 
  public PaginationInfo getPaginationInfo() {
    return paginationInfo;
  }
 
  public RMRequestDataInfo getRequestDataInfo() {
    return requestDataInfo;
  }
 
  public byte getExportToFile() {
    return exportToFile;
  }

  /**
   * Stores the argument itself when either side is null or the runtime classes differ. Otherwise
   * it copies the values into the existing object and does not keep the argument. For example, two
   * plain RMSessionData instances take the copyData path, while passing null always clears the
   * field. The three setters below follow the same rule.
   */
  public void setRmSessionData(
    RMSessionData aRmSessionData) {
    if (rmSessionData == null || aRmSessionData == null
          || rmSessionData.getClass() != aRmSessionData.getClass())
      rmSessionData = aRmSessionData;
    else
      rmSessionData.copyData(aRmSessionData);
  }  

  public void setUnifiedResourceCriteriaInfo(
    UnifiedResourceCriteriaInfo aUnifiedResourceCriteriaInfo) {
    if (unifiedResourceCriteriaInfo == null
          || aUnifiedResourceCriteriaInfo == null
          || unifiedResourceCriteriaInfo.getClass()
            != aUnifiedResourceCriteriaInfo.getClass())
      unifiedResourceCriteriaInfo = aUnifiedResourceCriteriaInfo;
    else
      unifiedResourceCriteriaInfo.copyData(aUnifiedResourceCriteriaInfo);
  }  

  public void setPaginationInfo(PaginationInfo aPaginationInfo) {
    if (paginationInfo == null || aPaginationInfo == null
          || paginationInfo.getClass() != aPaginationInfo.getClass())
      paginationInfo = aPaginationInfo;
    else
      paginationInfo.copyData(aPaginationInfo);
  }  

  public void setRequestDataInfo(RMRequestDataInfo aRequestDataInfo) {
    if (requestDataInfo == null || aRequestDataInfo == null
          || requestDataInfo.getClass() != aRequestDataInfo.getClass())
      requestDataInfo = aRequestDataInfo;
    else
      requestDataInfo.copyData(aRequestDataInfo);
  }  

  public void setExportToFile(byte aExportToFile) {
    exportToFile = aExportToFile;
  }

  /**
   * Compares each nested object with its own equals, treating two nulls as equal, and compares
   * exportToFile as a raw byte. Only an instance of this class or a subclass can be equal.
   */
  public boolean equals(Object other) {
    if (!(other instanceof UnifiedResourceListInputInfo))
      return false;
    return

      (rmSessionData == null
        ? ((UnifiedResourceListInputInfo)other).rmSessionData == null
        : rmSessionData.equals(
        ((UnifiedResourceListInputInfo)other).rmSessionData))
      &&
      (unifiedResourceCriteriaInfo == null
        ? ((UnifiedResourceListInputInfo)other)
          .unifiedResourceCriteriaInfo == null
        : unifiedResourceCriteriaInfo.equals(
        ((UnifiedResourceListInputInfo)other)
          .unifiedResourceCriteriaInfo))
      &&
      (paginationInfo == null
        ? ((UnifiedResourceListInputInfo)other).paginationInfo == null
        : paginationInfo.equals(
        ((UnifiedResourceListInputInfo)other).paginationInfo))
      &&
      (requestDataInfo == null
        ? ((UnifiedResourceListInputInfo)other).requestDataInfo == null
        : requestDataInfo.equals(
        ((UnifiedResourceListInputInfo)other).requestDataInfo))
      &&
      exportToFile == ((UnifiedResourceListInputInfo)other).exportToFile;
  } 

  // Built from the fields that equals compares.
  public int hashCode() {
    return java.util.Objects.hash(rmSessionData, unifiedResourceCriteriaInfo, paginationInfo, requestDataInfo, exportToFile);
  }

  /**
   * Validates every part and collects the names of all failing fields before throwing, so one call
   * reports every problem rather than only the first.
   */
  public void checkData() throws InvalidDataException {
    HashSet errFields = null;    if (rmSessionData != null) {
      // Null parts and parts that are entirely unassigned are skipped, so a freshly marked object
      // passes without checking its nested values.
      if (!isRmSessionDataUnAssigned()) {
        try {
          rmSessionData.checkData();
        }
        catch (InvalidDataException ide) {
          if (errFields == null)
            errFields = new HashSet();
          errFields.add("rmSessionData");
        }
      }
    }
    if (unifiedResourceCriteriaInfo != null) {
      if (!isUnifiedResourceCriteriaInfoUnAssigned()) {
        try {
          unifiedResourceCriteriaInfo.checkData();
        }
        catch (InvalidDataException ide) {
          if (errFields == null)
            errFields = new HashSet();
          errFields.add("unifiedResourceCriteriaInfo");
        }
      }
    }
    if (paginationInfo != null) {
      if (!isPaginationInfoUnAssigned()) {
        try {
          paginationInfo.checkData();
        }
        catch (InvalidDataException ide) {
          if (errFields == null)
            errFields = new HashSet();
          errFields.add("paginationInfo");
        }
      }
    }
    if (requestDataInfo != null) {
      if (!isRequestDataInfoUnAssigned()) {
        try {
          requestDataInfo.checkData();
        }
        catch (InvalidDataException ide) {
          if (errFields == null)
            errFields = new HashSet();
          errFields.add("requestDataInfo");
        }
      }
    }
    // The byte is checked against the domain only when it holds neither the NULL nor the
    // UNASSIGNED marker.
    if (!mellano.gen3g.domains.DOMAINyesnoind.isNull(exportToFile)
          && !mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(exportToFile)) {
      try {
        mellano.gen3g.domains.DOMAINyesnoind.checkValue(exportToFile);
      }
      catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("exportToFile");
      }
    }
    // For example, if paginationInfo and exportToFile both fail, a single exception carries the
    // set {"paginationInfo", "exportToFile"}.
    if (errFields != null)
      throw new InvalidDataException(errFields);
  } 

  /**
   * Produces one "[name=value]" line per field in declaration order, with no newline after the
   * last. Null nested objects print as "null", and the byte is rendered by
   * DOMAINyesnoind.toString.
   */
  public String toString() {    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(new StringBuffer().append("[")
      .append("rmSessionData").append("=")
      .append(String.valueOf(rmSessionData)).append("]").append("\n")
      .toString());
    stringBuffer.append(new StringBuffer().append("[")
      .append("unifiedResourceCriteriaInfo").append("=")
      .append(String.valueOf(unifiedResourceCriteriaInfo)).append("]")
      .append("\n").toString());
    stringBuffer.append(new StringBuffer().append("[")
      .append("paginationInfo").append("=")
      .append(String.valueOf(paginationInfo)).append("]").append("\n")
      .toString());
    stringBuffer.append(new StringBuffer().append("[")
      .append("requestDataInfo").append("=")
      .append(String.valueOf(requestDataInfo)).append("]").append("\n")
      .toString());
    stringBuffer.append(new StringBuffer().append("[")
      .append("exportToFile").append("=")
      .append(mellano.gen3g.domains.DOMAINyesnoind.toString(exportToFile))
      .append("]").toString());
    return stringBuffer.toString();
  } 

  /**
   * Marks every part as unassigned. Because it goes through the setters, an existing nested object
   * of the same class is overwritten in place rather than replaced.
   */
  public void setUnAssignedAll() {    setRmSessionDataUnAssigned();
    setUnifiedResourceCriteriaInfoUnAssigned();
    setPaginationInfoUnAssigned();
    setRequestDataInfoUnAssigned();
    setExportToFileUnAssigned();
  } 

  public void setRmSessionDataUnAssigned() {    RMSessionData aRmSessionData =
      new RMSessionData();
    aRmSessionData.setUnAssignedAll();
    setRmSessionData(aRmSessionData);
  }  

  public void setUnifiedResourceCriteriaInfoUnAssigned() {    UnifiedResourceCriteriaInfo aUnifiedResourceCriteriaInfo =
      new UnifiedResourceCriteriaInfo();
    aUnifiedResourceCriteriaInfo.setUnAssignedAll();
    setUnifiedResourceCriteriaInfo(aUnifiedResourceCriteriaInfo);
  }  

  public void setPaginationInfoUnAssigned() {    PaginationInfo aPaginationInfo = new PaginationInfo();
    aPaginationInfo.setUnAssignedAll();
    setPaginationInfo(aPaginationInfo);
  }  

  public void setRequestDataInfoUnAssigned() {    RMRequestDataInfo aRequestDataInfo = new RMRequestDataInfo();
    aRequestDataInfo.setUnAssignedAll();
    setRequestDataInfo(aRequestDataInfo);
  }  

  public void setExportToFileUnAssigned() {    setExportToFile(DOMAINyesnoind.UNASSIGNED);
  }  

  /**
   * Returns true only when all four nested objects are non-null and fully unassigned and
   * exportToFile equals the UNASSIGNED marker. A null part counts as assigned, so after setNullAll
   * this returns false.
   */
  public boolean isNotAssignedAll() {    if (getRmSessionData() != null) {
      if (!rmSessionData.isNotAssignedAll())
        return false;
    }
    else
      return false;
    if (getUnifiedResourceCriteriaInfo() != null) {
      if (!unifiedResourceCriteriaInfo.isNotAssignedAll())
        return false;
    }
    else
      return false;
    if (getPaginationInfo() != null) {
      if (!paginationInfo.isNotAssignedAll())
        return false;
    }
    else
      return false;
    if (getRequestDataInfo() != null) {
      if (!requestDataInfo.isNotAssignedAll())
        return false;
    }
    else
      return false;
    if (!mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getExportToFile()))
      return false;
    return true;
  } 

  /**
   * Fills this instance's unassigned parts from currentData. A null currentData makes this a
   * no-op, and null parts here stay null.
   */
  public void completeNotAssignedData(UnifiedResourceListInputInfo currentData) {    if (currentData == null)
      return;
    if (getRmSessionData() != null) {
      // A fully unassigned part is replaced as a whole through the setter, which may copy values
      // in or adopt currentData's reference, and becomes null if currentData's part is null. A
      // partly assigned part recurses so that only its own unassigned values are filled.
      if (getRmSessionData().isNotAssignedAll())
        setRmSessionData(currentData.getRmSessionData());
      else
        getRmSessionData().completeNotAssignedData(currentData
          .getRmSessionData());
    }
    if (getUnifiedResourceCriteriaInfo() != null) {
      if (getUnifiedResourceCriteriaInfo().isNotAssignedAll())
        setUnifiedResourceCriteriaInfo(
          currentData.getUnifiedResourceCriteriaInfo());
      else
        getUnifiedResourceCriteriaInfo()
          .completeNotAssignedData(currentData
            .getUnifiedResourceCriteriaInfo());
    }
    if (getPaginationInfo() != null) {
      if (getPaginationInfo().isNotAssignedAll())
        setPaginationInfo(currentData.getPaginationInfo());
      else
        getPaginationInfo().completeNotAssignedData(currentData
          .getPaginationInfo());
    }
    if (getRequestDataInfo() != null) {
      if (getRequestDataInfo().isNotAssignedAll())
        setRequestDataInfo(currentData.getRequestDataInfo());
      else
        getRequestDataInfo().completeNotAssignedData(currentData
          .getRequestDataInfo());
    }
    // The byte is taken from currentData only while it still holds the UNASSIGNED marker. A NULL
    // or real value is kept.
    if (mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getExportToFile()))
      setExportToFile(currentData.getExportToFile());
  } 

  /**
   * Resolves whatever is still unassigned to null. Fully unassigned nested objects become null
   * references, partly assigned ones recurse, and an UNASSIGNED byte becomes DOMAINyesnoind.NULL.
   * After this call isNotAssignedAll cannot return true.
   */
  public void completeNotAssignedData() {    if (getRmSessionData() != null) {
      if (getRmSessionData().isNotAssignedAll())
        setRmSessionData((RMSessionData)null);
      else
        getRmSessionData().completeNotAssignedData();
    }
    if (getUnifiedResourceCriteriaInfo() != null) {
      if (getUnifiedResourceCriteriaInfo().isNotAssignedAll())
        setUnifiedResourceCriteriaInfo((UnifiedResourceCriteriaInfo)null);
      else
        getUnifiedResourceCriteriaInfo().completeNotAssignedData();
    }
    if (getPaginationInfo() != null) {
      if (getPaginationInfo().isNotAssignedAll())
        setPaginationInfo((PaginationInfo)null);
      else
        getPaginationInfo().completeNotAssignedData();
    }
    if (getRequestDataInfo() != null) {
      if (getRequestDataInfo().isNotAssignedAll())
        setRequestDataInfo((RMRequestDataInfo)null);
      else
        getRequestDataInfo().completeNotAssignedData();
    }
    if (mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getExportToFile()))
      setExportToFile(DOMAINyesnoind.NULL);
  } 

  /**
   * A null part is not unassigned, so this returns true only for a non-null object whose own
   * isNotAssignedAll is true. The three methods below behave the same way.
   */
  public boolean isRmSessionDataUnAssigned() {    if (getRmSessionData() != null) {
      if (rmSessionData.isNotAssignedAll())
        return true;
    }
    return false;
  } 

  public boolean isUnifiedResourceCriteriaInfoUnAssigned() {    if (getUnifiedResourceCriteriaInfo() != null) {
      if (unifiedResourceCriteriaInfo.isNotAssignedAll())
        return true;
    }
    return false;
  } 

  public boolean isPaginationInfoUnAssigned() {    if (getPaginationInfo() != null) {
      if (paginationInfo.isNotAssignedAll())
        return true;
    }
    return false;
  } 

  public boolean isRequestDataInfoUnAssigned() {    if (getRequestDataInfo() != null) {
      if (requestDataInfo.isNotAssignedAll())
        return true;
    }
    return false;
  } 

  /**
   * True exactly when the byte equals the UNASSIGNED marker, so a NULL byte gives false.
   */
  public boolean isExportToFileUnAssigned() {    if (!mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getExportToFile()))
      return false;
    return true;
  } 

  /**
   * Checks only for a null reference. An object that exists but is fully unassigned gives false
   * here.
   */
  public boolean isRmSessionDataNull() {    if (getRmSessionData() == null)
      return true;
    return false;
  } 

  public boolean isUnifiedResourceCriteriaInfoNull() {    if (getUnifiedResourceCriteriaInfo() == null)
      return true;
    return false;
  } 

  public boolean isPaginationInfoNull() {    if (getPaginationInfo() == null)
      return true;
    return false;
  } 

  public boolean isRequestDataInfoNull() {    if (getRequestDataInfo() == null)
      return true;
    return false;
  } 

  public boolean isExportToFileNull() {    if (mellano.gen3g.domains.DOMAINyesnoind.isNull(getExportToFile()))
      return true;
    return false;
  } 

  /**
   * Passing null makes each setter take its replace branch, so every nested reference is dropped
   * and the byte is set to the NULL marker rather than UNASSIGNED.
   */
  public void setNullAll() {    setRmSessionData((RMSessionData)null);
    setUnifiedResourceCriteriaInfo((UnifiedResourceCriteriaInfo)null);
    setPaginationInfo((PaginationInfo)null);
    setRequestDataInfo((RMRequestDataInfo)null);
    setExportToFile(DOMAINyesnoind.NULL);
  } 
}
