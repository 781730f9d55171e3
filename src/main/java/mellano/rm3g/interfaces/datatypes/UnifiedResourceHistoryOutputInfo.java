package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Holds one history query result: a list of resource entries, the bulk request/response info and
 * the API's logical name. Getters for the two composite fields return deep copies, so callers
 * cannot change this object through them.
 */
public class UnifiedResourceHistoryOutputInfo
    implements Cloneable, Serializable {
  public static final int FI_UNIFIED_RESOURCE_INFO_ARRAY = 0;
  public static final int FI_REQUEST_RESPONSE_INFO = 1;
  public static final int FI_LOGICAL_NAME_OF_API = 2;

  /* field names */

  protected static final String FN_UNIFIED_RESOURCE_INFO_ARRAY =
      "UnifiedResourceInfoArray";
  protected static final String FN_REQUEST_RESPONSE_INFO =
      "RequestResponseInfo";
  protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";

  protected UnifiedResourceInfo[] unifiedResourceInfoArray;
  protected RMBulkRequestResponseInfo requestResponseInfo;
  protected String logicalNameOfApi;

  /**
   * Default Constructor.
   */
  public UnifiedResourceHistoryOutputInfo() {
    init();
    // init() does not set logicalNameOfApi, so its default comes from the text domain here.
    this.logicalNameOfApi = DOMAINtext2000.getDefaultValue();

  }

  /**
   * Clone Constructor.
   *
   * @param source an existing object, where all data fields values are copied
   *                   for the created object
   */
  public UnifiedResourceHistoryOutputInfo(final UnifiedResourceHistoryOutputInfo source) {
    init(source);
    // init(source) covers only the two composite fields, so the name is copied separately. Strings
    // are immutable, so sharing the reference is enough.
    this.logicalNameOfApi = source.logicalNameOfApi;

  }

  /**
   * Initial data fields.
   */
  public void init() {
    unifiedResourceInfoArray = new UnifiedResourceInfo[0];
    requestResponseInfo = new RMBulkRequestResponseInfo();

  }

  /**
   * Initialize data fields by using other object.
   *
   * @param source an existing object, where all data fields values are copied
   */
  public void init(final UnifiedResourceHistoryOutputInfo source) {
    if(source.unifiedResourceInfoArray == null)
      this.unifiedResourceInfoArray = null;
    else {
      // Cloning the array copies only references. Each element is then replaced by its own
      // cloneMe, so no entry is shared with the source. Null entries stay null, and a null array
      // stays null.
      this.unifiedResourceInfoArray = source.unifiedResourceInfoArray.clone();
      for (int i = 0; i<source.unifiedResourceInfoArray.length; i++)
        this.unifiedResourceInfoArray[i] = (source.unifiedResourceInfoArray[i] == null ? null : source.unifiedResourceInfoArray[i].cloneMe());
    }
    this.requestResponseInfo = (source.requestResponseInfo == null ? null : source.requestResponseInfo.cloneMe());

  }

  /**
   * Assign all data fields values from the other object.
   *
   * @param source an existing object, where all data fields values are copied
   *                   for this object
   */
  public void copyData(final UnifiedResourceHistoryOutputInfo source) {
    if(source.unifiedResourceInfoArray == null)
      this.unifiedResourceInfoArray = null;
    else {
      // The existing array is reused only when the lengths match. Either way every slot is then
      // overwritten with a fresh clone, so no source element is shared.
      if (this.unifiedResourceInfoArray == null)
        this.unifiedResourceInfoArray = source.unifiedResourceInfoArray.clone();
      else if (this.unifiedResourceInfoArray.length != source.unifiedResourceInfoArray.length)
        this.unifiedResourceInfoArray = source.unifiedResourceInfoArray.clone();
      for (int i = 0; i<source.unifiedResourceInfoArray.length; i++)
        this.unifiedResourceInfoArray[i] = (source.unifiedResourceInfoArray[i] == null ? null : source.unifiedResourceInfoArray[i].cloneMe());
    }
    if(source.requestResponseInfo == null)
      this.requestResponseInfo = null;
    else {
      // An existing request/response object is updated in place rather than replaced. A null
      // source part clears it.
      if (this.requestResponseInfo == null)
        this.requestResponseInfo = (source.requestResponseInfo == null ? null : source.requestResponseInfo.cloneMe());
      else
        this.requestResponseInfo.copyData(source.requestResponseInfo);
    }
    this.logicalNameOfApi = source.logicalNameOfApi;

  }

  /**
   * Clone the object.
   *
   * @return new object with all data fields values assigned from this object
   */
  public UnifiedResourceHistoryOutputInfo cloneMe() {
    return new UnifiedResourceHistoryOutputInfo(this);
  }

  /**
   * Returns new object with all data fields values assigned from
   * this object.
   *
   * @return new UnifiedResourceHistoryOutputInfo object with all data fields values assigned from this object
   */
  public UnifiedResourceHistoryOutputInfo cloneToPublic() {
    // Starts from a default instance. setCloneToPublic then overwrites every field, including the
    // empty array and the request/response info created by init().
    UnifiedResourceHistoryOutputInfo clone = new UnifiedResourceHistoryOutputInfo();
    clone.setCloneToPublic(this);
    return clone;
  }

  /**
   * Set all data fields values from source data fields values.
   *
   * @param source from where the data fields values are duplicated
   */
  protected void setCloneToPublic(final UnifiedResourceHistoryOutputInfo source) {
    // Each non-null element is converted with cloneToPublic, and null elements stay null.
    UnifiedResourceInfo[] srcUnifiedResourceInfoArray = source.getUnifiedResourceInfoArray();
    if(srcUnifiedResourceInfoArray == null)
      unifiedResourceInfoArray = null;
    else {
      unifiedResourceInfoArray = new UnifiedResourceInfo[srcUnifiedResourceInfoArray.length];
      for (int i=0; i<unifiedResourceInfoArray.length; i++)
        unifiedResourceInfoArray[i] = (srcUnifiedResourceInfoArray[i] == null?null:srcUnifiedResourceInfoArray[i].cloneToPublic());
    }
    RMBulkRequestResponseInfo srcRequestResponseInfo = source.getRequestResponseInfo();
    requestResponseInfo = (srcRequestResponseInfo == null?null:srcRequestResponseInfo.cloneToPublic());
    logicalNameOfApi = source.logicalNameOfApi;

  }

  /**
   * Returns a deep copy of the data field.
   *
   * @return the data field
   */
  public UnifiedResourceInfo[] getUnifiedResourceInfoArray() {
    if (this.unifiedResourceInfoArray == null)
      return null;
    UnifiedResourceInfo[] res = this.unifiedResourceInfoArray.clone();
    for (int i = 0; i < this.unifiedResourceInfoArray.length; i++)
      res[i] = (this.unifiedResourceInfoArray[i] == null ? null : this.unifiedResourceInfoArray[i].cloneMe());
    return res;
  }

  /**
   * Returns a copy of the data field.
   *
   * @return the data field
   */
  public RMBulkRequestResponseInfo getRequestResponseInfo() {
    // Changing the returned object does not affect this one. Use copyData to change the stored
    // value.
    return (this.requestResponseInfo == null ? null : this.requestResponseInfo.cloneMe());
  }

  /**
   * Returns the data field.
   *
   * @return the data field
   */
  public String getLogicalNameOfApi() {
    return this.logicalNameOfApi;
  }

  /*****************************************
   * Overriden and Helper methods
   ****************************************/

  /**
   * Compares this UnifiedResourceHistoryOutputInfo to the specified object.
   * The result is true if and only if the argument is a UnifiedResourceHistoryOutputInfo and all data fields of this object are equal to the data fields
   * of the other object.
   *
   * @param   anObject   The object to compare this UnifiedResourceHistoryOutputInfo against.
   * @return  true if the objects are equal; false otherwise.
   */
  public boolean equals(Object anObject) {
    if (!(anObject instanceof UnifiedResourceHistoryOutputInfo))
      return false;
    // A null on either side is handled for the arrays, and elements are compared one by one.
    // A null requestResponseInfo equals only a null one.
    return (Arrays.equals(unifiedResourceInfoArray, ((UnifiedResourceHistoryOutputInfo)anObject).unifiedResourceInfoArray) &&
            ((requestResponseInfo == null ? ((UnifiedResourceHistoryOutputInfo)anObject).requestResponseInfo == null : requestResponseInfo.equals(((UnifiedResourceHistoryOutputInfo)anObject).requestResponseInfo)) &&
             DOMAINtext2000.equal(((UnifiedResourceHistoryOutputInfo)anObject).logicalNameOfApi, logicalNameOfApi)));
  }

  // Built from the fields that equals compares.
  public int hashCode() {
    return java.util.Objects.hash(Arrays.hashCode(unifiedResourceInfoArray), requestResponseInfo, logicalNameOfApi);
  }

  /**
   * Validates the current object's data values.
   *
   * @throws InvalidDataException invalidDataException is thrown when a data validation fails.
   *         the exception contains a set of invalid fields.
   */
  public void checkData() throws InvalidDataException {
    // Each field is checked in its own try block, so one failure does not stop the others. All
    // invalid field names are reported together in one exception, and nothing is thrown when all
    // checks pass.
    HashSet errFields = null;
    try {
     if (unifiedResourceInfoArray != null) {
        for (int i = 0; i < unifiedResourceInfoArray.length; i++) {
           // Entries that are entirely unassigned are skipped. The first failing entry ends the
           // loop, and the field is reported once however many entries fail.
           if (unifiedResourceInfoArray[i] != null && !unifiedResourceInfoArray[i].isNotAssignedAll()) {
              unifiedResourceInfoArray[i].checkData();
           }
        }
      }
    } catch (InvalidDataException ide) {
      if (errFields==null) {
        errFields = new HashSet();
      }
      errFields.add("unifiedResourceInfoArray");
    }
    try {
     if (requestResponseInfo != null) {
        requestResponseInfo.checkData();
      }
    } catch (InvalidDataException ide) {
      if (errFields==null) {
        errFields = new HashSet();
      }
      errFields.add("requestResponseInfo");
    }
    // A name the domain treats as null is not value-checked.
    if (!DOMAINtext2000.isNull(logicalNameOfApi)) {
    try {
      DOMAINtext2000.checkValue(logicalNameOfApi);
        } catch (InvalidValueException ive) {
          if (errFields==null) {
            errFields = new HashSet();
          }
          errFields.add("logicalNameOfApi");
     }
    }
       if (errFields!=null) {
      throw (new InvalidDataException(errFields));
    }
  }

  /**
   * Returns a string representation of UnifiedResourceHistoryOutputInfo
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    // Only the entry count is printed, not the entries. For example, three entries print
    // "[unifiedResourceInfoArray=3 items]".
    sb.append("[unifiedResourceInfoArray="+(unifiedResourceInfoArray==null?"null":String.valueOf(unifiedResourceInfoArray.length))+" items]\n");
    sb.append("[requestResponseInfo="+requestResponseInfo+"]\n");
    sb.append("[logicalNameOfApi="+DOMAINtext2000.toString(logicalNameOfApi)+"]");
    return sb.toString();
  }

  /**
   * Does nothing for this type.
   */
  public void setUnAssignedAll() {

  }

  /**
   * Always false for this type.
   */
  public boolean isNotAssignedAll() {
    return false;
  }

  /**
   * Does nothing for this type.
   */
  public void completeNotAssignedData(UnifiedResourceHistoryOutputInfo currentData) {
    if (currentData==null) {
      return;
    }
  }

  /**
   * Does nothing for this type.
   */
  public void completeNotAssignedData() {

  }

  /**
   * Does nothing for this type.
   */
  public void setNullAll() {

  }

}
