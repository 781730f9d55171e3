/*
 * Holds an array of per-resource activity entries and a process mode string validated by
 * DOMAINrm1actprmd, with the same copy, merge and marker scheme as UnifiedResourceAttributesInfo.
 * The list counts as unassigned when its first element's isNotAssignedAll is true, as built by
 * setListOfValuesUnAssigned. The mode counts as unassigned when DOMAINrm1actprmd.isNotAssigned
 * says so. completeNotAssignedData(currentData) fills marked parts from another instance, while
 * the no-argument form turns leftover markers into null for the list and DOMAINrm1actprmd.NULL for
 * the mode. checkData gathers every failing field name into one InvalidDataException.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class UnifiedResourceBulkActivityListInfo implements Cloneable, Serializable {
  // Field indexes and names
  public static final int FI_LIST_OF_VALUES = 0;
  public static final int FI_PROCESS_MODE = 1;

  protected static final String FN_LIST_OF_VALUES = "ListOfValues";
  protected static final String FN_PROCESS_MODE = "ProcessMode";

  /**
   * Array of resource activity specific information
   */
  private UnifiedResourceActivityInfo[] listOfValues;
  /**
   * Process mode, a DOMAINrm1actprmd value
   */
  private String processMode;

  /** Default Constructor */
  public UnifiedResourceBulkActivityListInfo() {
    init();
    // init() leaves processMode alone, so the constructor sets the domain default itself
    // afterwards.
    processMode = DOMAINrm1actprmd.getDefaultValue();
  }


  /** Copy Constructor - Performs a deep copy of the given parameter */
  public UnifiedResourceBulkActivityListInfo(UnifiedResourceBulkActivityListInfo aParam) {
    init(aParam);
    // init(aParam) copies only the list, so the mode is copied here; sharing the String is enough
    // because strings are immutable.
    processMode = aParam.processMode;
  }

  /** Initializes the internals of the data type */
  public void init() {

    // Only the list is reset, so calling init() on an existing instance keeps its current process
    // mode.
    listOfValues = new UnifiedResourceActivityInfo[0];

  }


  /** Initializes the internals from the abstract data type */
  public void init(UnifiedResourceBulkActivityListInfo aParam) {
    try {
      if (aParam.listOfValues == null) {
        listOfValues = null;
      } else {
        // The clone keeps the length; the loop replaces each element with its own cloneMe copy and
        // keeps null slots null.
        listOfValues = aParam.listOfValues.clone();
        for (int i = 0; i < aParam.listOfValues.length; i++) {
          listOfValues[i] = aParam.listOfValues[i] == null ? null
              : aParam.listOfValues[i].cloneMe();
        }
      }
    } catch (Throwable t) {
      // Rethrows any throwable from the copying unchanged through sneakyThrow, without a throws
      // clause.
      throw sneakyThrow(t);
    }
  }

  /** Copies the data from the abstract data type */
  public void copyData(UnifiedResourceBulkActivityListInfo aParam) {
    try {
      if (aParam.listOfValues == null) {
        listOfValues = null;
      } else {
        // A current array of the same length is reused and its slots overwritten; a null or
        // differently sized array gets a fresh clone. For example, 2 local and 4 source slots give
        // a new 4-slot array.
        if (listOfValues == null) {
          listOfValues = aParam.listOfValues.clone();
        } else {
          if (listOfValues.length != aParam.listOfValues.length) {
            listOfValues = aParam.listOfValues.clone();
          }
        }
        for (int i = 0; i < aParam.listOfValues.length; i++) {
          listOfValues[i] = aParam.listOfValues[i] == null ? null
              : aParam.listOfValues[i].cloneMe();
        }
      }
      // Unlike init(aParam), copyData also takes the process mode.
      processMode = aParam.processMode;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Clones the DataType data
   * 
   * @return Clone of this instance
   */
  public UnifiedResourceBulkActivityListInfo cloneMe() {
    return new UnifiedResourceBulkActivityListInfo(this);
  }

  /** Clones the data from the abstract data type to the generated DataType */
  public UnifiedResourceBulkActivityListInfo cloneToPublic() {

    // Starts from a default instance, whose mode is the domain default, then overwrites both the
    // list and the mode from this.
    UnifiedResourceBulkActivityListInfo tmp = new UnifiedResourceBulkActivityListInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /** Clones the data from the abstract data type to an existing datatype instance */
  protected void setCloneToPublic(UnifiedResourceBulkActivityListInfo tmp) {
    UnifiedResourceActivityInfo tmp1[] = tmp.getListOfValues();
    if (tmp1 == null) {
      listOfValues = null;
    } else {
      listOfValues = new UnifiedResourceActivityInfo[tmp1.length];
      for (int i = 0; i < listOfValues.length; i++) {
        UnifiedResourceActivityInfo tmp2 = tmp1[i];
        // Each element is converted with its own cloneToPublic; null slots stay null.
        listOfValues[i] = tmp1[i] == null ? null : tmp2.cloneToPublic();
      }
    }
    processMode = tmp.processMode;
  }

  /*
   * --------- Getters Section ---------------------------------
   */

  /**
   * getListOfValues returns Array of resource activity specific information
   */
  public UnifiedResourceActivityInfo[] getListOfValues() {
    return listOfValues;
  }

  /**
   * getProcessMode returns the process mode
   */
  public String getProcessMode() {
    return processMode;
  }

  /*
   * ---------Setters Section ---------------------------------
   */

  /**
   * setListOfValues assigns Array of resource activity specific information
   */
  public void setListOfValues(UnifiedResourceActivityInfo[] aListOfValues) {
    // Stores the caller's array itself, so later writes to it show up here.
    listOfValues = aListOfValues;
  }

  /**
   * setProcessMode assigns the process mode
   */
  public void setProcessMode(String aProcessMode) {
    // No domain check happens here; a value outside the domain is reported only by checkData.
    processMode = aProcessMode;
  }

  /** Ensures data equality with the given parameter */
  public boolean equals(Object aParam) {

    // instanceof is false for null, so a null argument returns false.
    if (!(aParam instanceof UnifiedResourceBulkActivityListInfo)) {
      return false;
    }

    if (!Arrays.equals(listOfValues, ((UnifiedResourceBulkActivityListInfo) aParam).listOfValues)) {
      return false;
    }
    // The mode is compared through DOMAINrm1actprmd.equal, with the argument's mode passed first.
    if (!DOMAINrm1actprmd.equal(((UnifiedResourceBulkActivityListInfo) aParam).processMode, processMode)) {
      return false;
    }
    return true;
  }

  // Built from the fields that equals compares.
  public int hashCode() {
    // Objects.hash over the array hash h and the mode gives 31*(31+h) plus the mode's hash, or
    // plus 0 when the mode is null.
    return java.util.Objects.hash(Arrays.hashCode(listOfValues), processMode);
  }

  /**
   * Validates the data in this UnifiedResourceBulkActivityListInfo data type
   * 
   * @exception InvalidDataException
   */
  public void checkData() throws InvalidDataException {

    // Created only on the first failure, so a valid instance throws nothing.
    HashSet errFields = null;
    if (listOfValues != null) {
      // A null list, or one whose first element is the marker, is skipped. Within the loop, null
      // and all-unassigned entries are skipped, and the first failing entry ends the loop.
      if (!isListOfValuesUnAssigned()) {
        try {
          for (int i = 0; i < listOfValues.length; i++) {
            if (listOfValues[i] != null) {
              if (!listOfValues[i].isNotAssignedAll()) {
                listOfValues[i].checkData();
              }
            }
          }
        } catch (InvalidDataException ide) {
          if (errFields == null) {
            errFields = new HashSet();
          }
          errFields.add("listOfValues");
        }
      }
    }
    // A mode that the domain reports as null or unassigned is not validated; any other value must
    // pass checkValue.
    if (!DOMAINrm1actprmd.isNull(processMode) && !DOMAINrm1actprmd.isNotAssigned(processMode)) {
      try {
        DOMAINrm1actprmd.checkValue(processMode);
      } catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("processMode");
      }
    }
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Returns a string representation of this UnifiedResourceBulkActivityListInfo DataType instance
   * 
   * @return a string representation of this instance
   */
  public String toString() {
    // The list is summarised by its length only, not by its entries.
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append("[listOfValues=")
        .append(listOfValues == null ? "null" : String.valueOf(listOfValues.length)).append(" items]\n");
    stringBuffer.append("[processMode=").append(DOMAINrm1actprmd.toString(processMode)).append("]");

    return stringBuffer.toString();
  }

  // Assignment Methods

  public void setUnAssignedAll() {
    setListOfValuesUnAssigned();
    setProcessModeUnAssigned();
  }

  public void setListOfValuesUnAssigned() {
    // Builds the one-element marker list that isListOfValuesUnAssigned and both
    // completeNotAssignedData forms recognise.
    UnifiedResourceActivityInfo[] temp = new UnifiedResourceActivityInfo[1];
    temp[0] = new UnifiedResourceActivityInfo();
    temp[0].setUnAssignedAll();
    setListOfValues(temp);
  }

  public void setProcessModeUnAssigned() {
    // The mode marker is the domain's UNASSIGNED constant.
    setProcessMode(DOMAINrm1actprmd.UNASSIGNED);
  }

  public boolean isNotAssignedAll() {
    // True only when the list carries its marker and the mode is unassigned; a null or empty list,
    // or an assigned first entry, gives false.
    if (getListOfValues() == null || getListOfValues().length == 0) {
      return false;
    } else if ((getListOfValues()[0] == null || !getListOfValues()[0].isNotAssignedAll())) {
      return false;
    } else if (!DOMAINrm1actprmd.isNotAssigned(getProcessMode())) {
      return false;
    } else {
      return true;
    }

  }

  public void completeNotAssignedData(UnifiedResourceBulkActivityListInfo currentData) {

    // A null source leaves everything as it is, markers included.
    if (currentData == null) {
      return;
    }
    /* Check the data for the attribute listOfValues */
    if (getListOfValues() != null && getListOfValues().length > 0) {
      // Only the first entry is tested for the marker. When it is one, the whole list is taken
      // from the source by reference, and that list may be null.
      if (getListOfValues()[0] != null && getListOfValues()[0].isNotAssignedAll()) {
        setListOfValues(currentData.getListOfValues());
      } else {
        UnifiedResourceActivityInfo[] temp = getListOfValues();
        // Merges entry by entry over the shorter length. With 3 local and 2 source entries,
        // indexes 0 and 1 are merged and index 2 is kept. A null source list gives 0, so nothing
        // changes.
        int arraySize = currentData.getListOfValues() == null ? 0 : currentData.getListOfValues().length;
        if (temp.length < arraySize) {
          arraySize = temp.length;
        }
        for (int i = 0; i < arraySize; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              // The source entry is taken by reference, not copied.
              temp[i] = currentData.getListOfValues()[i];
            } else {
              temp[i].completeNotAssignedData(currentData.getListOfValues()[i]);
            }
          }
        }
        setListOfValues(temp);
      }
    }
    /* Check the data for the attribute processMode */
    if (DOMAINrm1actprmd.isNotAssigned(getProcessMode())) {
      // The mode is taken from the source only when this one is unassigned, whatever the source's
      // own mode holds.
      setProcessMode(currentData.getProcessMode());
    }
  }

  /**
   * Clears leftover markers. A marked list becomes null, and a marked entry inside an assigned
   * list becomes null while the other entries are cleaned recursively.
   */
  public void completeNotAssignedData() {

    /* Check the data for the attribute listOfValues */
    if (getListOfValues() != null && getListOfValues().length > 0) {
      if (getListOfValues()[0] != null && getListOfValues()[0].isNotAssignedAll()) {
        setListOfValues(null);
      } else {
        UnifiedResourceActivityInfo[] temp = getListOfValues();
        for (int i = 0; i < temp.length; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              temp[i] = null;
            } else {
              temp[i].completeNotAssignedData();
            }
          }
        }
        setListOfValues(temp);
      }
    }
    /* Check the data for the attribute processMode */
    if (DOMAINrm1actprmd.isNotAssigned(getProcessMode())) {
      // An unassigned mode becomes the domain's NULL constant, not Java null, so isProcessModeNull
      // answers through the domain.
      setProcessMode(DOMAINrm1actprmd.NULL);
    }
  }
  /**
   * Recognises the marker by the first entry only, so a longer list whose first entry is a marker
   * also counts as unassigned.
   */
  public boolean isListOfValuesUnAssigned() {
    if (getListOfValues() == null || getListOfValues().length == 0) {
      return false;
    } else if ((getListOfValues()[0] == null || !getListOfValues()[0].isNotAssignedAll())) {
      return false;
    } else {
      return true;
    }

  }

  public boolean isProcessModeUnAssigned() {
    if (!DOMAINrm1actprmd.isNotAssigned(getProcessMode())) {
      return false;
    } else {
      return true;
    }

  }

  // Null Methods: AttributeNameNull()
  public boolean isListOfValuesNull() {
    if (getListOfValues() == null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Null is decided by the domain's isNull, not by comparing with Java null.
   */
  public boolean isProcessModeNull() {
    if (DOMAINrm1actprmd.isNull(getProcessMode())) {
      return true;
    } else {
      return false;
    }
  }

  public void setNullAll() {
    // Clears the list to Java null but the mode to the domain's NULL constant, matching what the
    // no-argument completeNotAssignedData produces.
    setListOfValues((UnifiedResourceActivityInfo[]) null);
    setProcessMode(DOMAINrm1actprmd.NULL);
  }

  /** Rethrows any throwable unchanged, checked ones included, without declaring it */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves unchanged. The return type
    // only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
