/*
 * Holds a resource identifier and an array of activity attribute sets, and provides deep copy,
 * merging, validation and an unassigned-marker convention. A field counts as unassigned when it
 * holds an object whose isNotAssignedAll is true. For the array, that means its first element is
 * such a placeholder, as built by setActivityAttributesUnAssigned. setUnAssignedAll marks both
 * fields. completeNotAssignedData(currentData) then fills each marked field or element from
 * another instance, and the no-argument completeNotAssignedData turns leftover markers into null.
 * checkData gathers the names of every failing field into a single InvalidDataException.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class UnifiedResourceAttributesInfo implements Cloneable, Serializable {
  // Field indexes and names
  public static final int FI_UNIFIED_RESOURCE = 0;
  public static final int FI_ACTIVITY_ATTRIBUTES = 1;

  protected static final String FN_UNIFIED_RESOURCE = "UnifiedResource";
  protected static final String FN_ACTIVITY_ATTRIBUTES = "ActivityAttributes";

  /**
   * Unified Resource Identifier
   */
  private RMEntityIdInfo unifiedResource;
  /**
   * Activity specific attributes values
   */
  private AttributesData[] activityAttributes;

  /** Default Constructor */
  public UnifiedResourceAttributesInfo() {
    // Starts with a fresh identifier and a zero-length array, so neither field is null until a
    // setter or setNullAll makes it so.
    init();
  }


  /** Copy Constructor - Performs a deep copy of the given parameter */
  public UnifiedResourceAttributesInfo(UnifiedResourceAttributesInfo aParam) {
    // Each non-null part is copied with its own cloneMe, so later changes to the copy leave aParam
    // untouched.
    init(aParam);
  }

  /** Initializes the internals of the data type */
  public void init() {
    unifiedResource = new RMEntityIdInfo();
    activityAttributes = new AttributesData[0];

  }


  /** Initializes the internals from the abstract data type */
  public void init(UnifiedResourceAttributesInfo aParam) {
    try {
      unifiedResource = aParam.unifiedResource == null ? null : aParam.unifiedResource.cloneMe();
      if (aParam.activityAttributes == null) {
        activityAttributes = null;
      } else {
        // clone gives an array of the same length that still shares the elements; the loop then
        // replaces each element with its own cloneMe copy and keeps null slots null.
        activityAttributes = aParam.activityAttributes.clone();
        for (int i = 0; i < aParam.activityAttributes.length; i++) {
          activityAttributes[i] = aParam.activityAttributes[i] == null ? null
              : (AttributesData) aParam.activityAttributes[i].cloneMe();
        }
      }
    } catch (Throwable t) {
      // Any throwable raised while copying leaves unchanged; sneakyThrow lets this method pass
      // checked types on without a throws clause.
      throw sneakyThrow(t);
    }
  }

  /** Copies the data from the abstract data type */
  public void copyData(UnifiedResourceAttributesInfo aParam) {
    // Unlike init, this reuses an existing identifier through its copyData, so anyone holding that
    // identifier object sees the new values.
    try {
      if (aParam.unifiedResource == null) {
        unifiedResource = null;
      } else if (unifiedResource == null) {
        unifiedResource = aParam.unifiedResource == null ? null : aParam.unifiedResource.cloneMe();
      } else {
        unifiedResource.copyData(aParam.unifiedResource);
      }
      if (aParam.activityAttributes == null) {
        activityAttributes = null;
      } else {
        // A current array of the same length is kept, and any other length or a null array gets a
        // fresh clone; either way every slot is overwritten below. For example, 3 local and 3
        // source slots reuse the array, while 2 local and 3 source slots give a new 3-slot array.
        if (activityAttributes == null) {
          activityAttributes = aParam.activityAttributes.clone();
        } else {
          if (activityAttributes.length != aParam.activityAttributes.length) {
            activityAttributes = aParam.activityAttributes.clone();
          }
        }
        for (int i = 0; i < aParam.activityAttributes.length; i++) {
          activityAttributes[i] = aParam.activityAttributes[i] == null ? null
              : (AttributesData) aParam.activityAttributes[i].cloneMe();
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Clones the DataType data
   * 
   * @return Clone of this instance
   */
  public UnifiedResourceAttributesInfo cloneMe() {
    return new UnifiedResourceAttributesInfo(this);
  }

  /** Clones the data from the abstract data type to the generated DataType */
  public UnifiedResourceAttributesInfo cloneToPublic() {

    // Starts from a default instance and then overwrites both fields from this, using each part's
    // cloneToPublic rather than cloneMe.
    UnifiedResourceAttributesInfo tmp = new UnifiedResourceAttributesInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /** Clones the data from the abstract data type to an existing datatype instance */
  protected void setCloneToPublic(UnifiedResourceAttributesInfo tmp) {

    // Reads tmp through its getters and stores converted copies in this; a null identifier, a null
    // array and null slots all stay null.
    RMEntityIdInfo tmp1 = tmp.getUnifiedResource();
    unifiedResource = tmp1 == null ? null : tmp1.cloneToPublic();
    AttributesData tmp2[] = tmp.getActivityAttributes();
    if (tmp2 == null) {
      activityAttributes = null;
    } else {
      activityAttributes = new AttributesData[tmp2.length];
      for (int i = 0; i < activityAttributes.length; i++) {
        AttributesData tmp3 = tmp2[i];
        activityAttributes[i] = tmp2[i] == null ? null : (AttributesData) tmp3.cloneToPublic();
      }
    }
  }

  /*
   * --------- Getters Section ---------------------------------
   */

  /**
   * getUnifiedResource returns Unified Resource Identifier
   */
  public RMEntityIdInfo getUnifiedResource() {
    return unifiedResource;
  }

  /**
   * getActivityAttributes returns Activity specific attributes values
   */
  public AttributesData[] getActivityAttributes() {
    return activityAttributes;
  }

  /*
   * ---------Setters Section ---------------------------------
   */

  /**
   * setUnifiedResource assigns Unified Resource Identifier
   */
  public void setUnifiedResource(RMEntityIdInfo aUnifiedResource) {
    // When both objects exist and have exactly the same runtime class, the values go into the
    // current instance via copyData, which keeps its identity. A null on either side, or differing
    // classes, simply stores the given reference.
    if (unifiedResource != null && aUnifiedResource != null
        && unifiedResource.getClass() == aUnifiedResource.getClass()) {
      unifiedResource.copyData(aUnifiedResource);
    } else {
      unifiedResource = aUnifiedResource;
    }
  }

  /**
   * setActivityAttributes assigns Activity specific attributes values
   */
  public void setActivityAttributes(AttributesData[] aActivityAttributes) {
    // Stores the caller's array itself, so later writes to that array show up here.
    activityAttributes = aActivityAttributes;
  }

  /** Ensures data equality with the given parameter */
  public boolean equals(Object aParam) {

    // instanceof is false for null, so a null argument returns false.
    if (!(aParam instanceof UnifiedResourceAttributesInfo)) {
      return false;
    }

    RMEntityIdInfo otherResource = ((UnifiedResourceAttributesInfo) aParam).unifiedResource;
    if (unifiedResource == null ? otherResource != null : !unifiedResource.equals(otherResource)) {
      return false;
    }
    // Arrays.equals compares the lengths, then each pair of elements with equals, treating two
    // nulls as equal.
    if (!Arrays.equals(activityAttributes, ((UnifiedResourceAttributesInfo) aParam).activityAttributes)) {
      return false;
    }
    return true;
  }

  /**
   * Returns a hash code consistent with equals, built from the same two fields.
   */
  public int hashCode() {
    // Uses the same two fields that equals compares, so equal instances hash alike; for example,
    // identifier hash 5 and array hash 7 give 31*5+7 = 162.
    return 31 * (unifiedResource == null ? 0 : unifiedResource.hashCode()) + Arrays.hashCode(activityAttributes);
  }

  /**
   * Validates the data in this UnifiedResourceAttributesInfo data type
   * 
   * @exception InvalidDataException
   */
  public void checkData() throws InvalidDataException {

    // Created only on the first failure, so a valid instance reaches the end without throwing.
    HashSet errFields = null;
    // The identifier is required: null fails in the same way as a failed nested check.
    if (unifiedResource == null) {
      if (errFields == null) {
        errFields = new HashSet();
      }
      errFields.add("unifiedResource");
    } else {
      try {
        unifiedResource.checkData();
      } catch (InvalidDataException ide) {
        if (errFields == null) {
          errFields = new HashSet();
        }
        errFields.add("unifiedResource");
      }
    }
    // A null array, or one whose first element is the unassigned marker, is not checked; null and
    // all-unassigned elements are skipped as well.
    if (activityAttributes != null) {
      if (!isActivityAttributesUnAssigned()) {
        // The try wraps the whole loop, so the first failing element ends it and the field name is
        // recorded once.
        try {
          for (int i = 0; i < activityAttributes.length; i++) {
            if (activityAttributes[i] != null) {
              if (!activityAttributes[i].isNotAssignedAll()) {
                activityAttributes[i].checkData();
              }
            }
          }
        } catch (InvalidDataException ide) {
          if (errFields == null) {
            errFields = new HashSet();
          }
          errFields.add("activityAttributes");
        }
      }
    }
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Returns a string representation of this UnifiedResourceAttributesInfo DataType instance
   * 
   * @return a string representation of this instance
   */
  public String toString() {
    // The array is summarised by its length only, for example [activityAttributes=2 items], not by
    // its contents.
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append("[unifiedResource=").append(String.valueOf((unifiedResource))).append("]\n");
    stringBuffer.append("[activityAttributes=")
        .append(activityAttributes == null ? "null" : String.valueOf(activityAttributes.length)).append(" items]");

    return stringBuffer.toString();
  }

  // Assignment Methods

  public void setUnAssignedAll() {
    setUnifiedResourceUnAssigned();
    setActivityAttributesUnAssigned();
  }

  public void setUnifiedResourceUnAssigned() {
    RMEntityIdInfo aUnifiedResource = new RMEntityIdInfo();
    aUnifiedResource.setUnAssignedAll();
    // Goes through setUnifiedResource, so an existing identifier of exactly this class receives
    // the unassigned values in place instead of being replaced.
    setUnifiedResource(aUnifiedResource);
  }

  public void setActivityAttributesUnAssigned() {
    // Builds the one-element marker array that isActivityAttributesUnAssigned and both
    // completeNotAssignedData forms recognise.
    AttributesData[] temp = new AttributesData[1];
    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setActivityAttributes(temp);
  }

  public boolean isNotAssignedAll() {
    // True only when both fields carry their markers; a null field, an empty array or an assigned
    // first element each gives false.
    if (getUnifiedResource() == null || !unifiedResource.isNotAssignedAll()) {
      return false;
    } else if (getActivityAttributes() == null || getActivityAttributes().length == 0) {
      return false;
    } else if ((getActivityAttributes()[0] == null || !getActivityAttributes()[0].isNotAssignedAll())) {
      return false;
    } else {
      return true;
    }

  }

  public void completeNotAssignedData(UnifiedResourceAttributesInfo currentData) {

    // A null source leaves everything as it is, markers included.
    if (currentData == null) {
      return;
    }
    /* Check the data for the attribute unifiedResource */
    if (getUnifiedResource() != null) {
      // A marked identifier is replaced by the source's identifier reference itself; an assigned
      // one is merged recursively.
      if (getUnifiedResource().isNotAssignedAll()) {
        setUnifiedResource(currentData.getUnifiedResource());
      } else {
        getUnifiedResource().completeNotAssignedData(currentData.getUnifiedResource());
      }
    }
    /* Check the data for the attribute activityAttributes */
    if (getActivityAttributes() != null && getActivityAttributes().length > 0) {
      // Only the first element is tested for the marker. When it is one, the whole array is taken
      // from the source by reference, and that array may be null.
      if (getActivityAttributes()[0] != null && getActivityAttributes()[0].isNotAssignedAll()) {
        setActivityAttributes(currentData.getActivityAttributes());
      } else {
        AttributesData[] temp = getActivityAttributes();
        // Merges element by element over the shorter length. With 3 local and 2 source elements,
        // indexes 0 and 1 are merged and index 2 is left as is. A null source array gives 0, so
        // nothing changes.
        int arraySize = currentData.getActivityAttributes() == null ? 0 : currentData.getActivityAttributes().length;
        if (temp.length < arraySize) {
          arraySize = temp.length;
        }
        for (int i = 0; i < arraySize; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              // The source element is taken by reference, not copied.
              temp[i] = currentData.getActivityAttributes()[i];
            } else {
              temp[i].completeNotAssignedData(currentData.getActivityAttributes()[i]);
            }
          }
        }
        // temp is the array already held; its elements were changed in place above.
        setActivityAttributes(temp);
      }
    }
  }

  /**
   * Clears leftover markers. A marked field becomes null; in an assigned array, each marked
   * element becomes null and the others are cleaned recursively.
   */
  public void completeNotAssignedData() {

    /* Check the data for the attribute unifiedResource */
    if (getUnifiedResource() != null) {
      if (getUnifiedResource().isNotAssignedAll()) {
        setUnifiedResource(null);
      } else {
        getUnifiedResource().completeNotAssignedData();
      }
    }
    /* Check the data for the attribute activityAttributes */
    if (getActivityAttributes() != null && getActivityAttributes().length > 0) {
      if (getActivityAttributes()[0] != null && getActivityAttributes()[0].isNotAssignedAll()) {
        setActivityAttributes(null);
      } else {
        AttributesData[] temp = getActivityAttributes();
        // Walks the whole array, since there is no source length to match here.
        for (int i = 0; i < temp.length; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              temp[i] = null;
            } else {
              temp[i].completeNotAssignedData();
            }
          }
        }
        setActivityAttributes(temp);
      }
    }
  }
  /**
   * Same test as the first branch of isNotAssignedAll; a null identifier counts as not unassigned.
   */
  public boolean isUnifiedResourceUnAssigned() {
    if (getUnifiedResource() == null || !unifiedResource.isNotAssignedAll()) {
      return false;
    } else {
      return true;
    }

  }

  /**
   * Recognises the marker by the first element only, so a longer array whose first element is a
   * marker also counts as unassigned.
   */
  public boolean isActivityAttributesUnAssigned() {
    if (getActivityAttributes() == null || getActivityAttributes().length == 0) {
      return false;
    } else if ((getActivityAttributes()[0] == null || !getActivityAttributes()[0].isNotAssignedAll())) {
      return false;
    } else {
      return true;
    }

  }

  // Null Methods: AttributeNameNull()
  public boolean isUnifiedResourceNull() {
    if (getUnifiedResource() == null) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isActivityAttributesNull() {
    if (getActivityAttributes() == null) {
      return true;
    } else {
      return false;
    }
  }

  public void setNullAll() {
    // The casts only name the parameter types; setUnifiedResource stores null directly because its
    // in-place copy needs both sides non-null.
    setUnifiedResource((RMEntityIdInfo) null);
    setActivityAttributes((AttributesData[]) null);
  }

  /** Rethrows any throwable unchanged, checked ones included, without declaring it */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(t) so the compiler
    // sees the branch end.
    throw (T) thrown;
  }
}
