/*
 * Holds one activity id plus an attribute name and value, handing each field's defaults, null
 * marker, unassigned marker and validation to a domain class (DOMAINentseqno for the id,
 * DOMAINrmattrnm and DOMAINrmattrval for the two strings). Callers can mark fields unassigned and
 * later fill those fields through completeNotAssignedData, either from another instance or with
 * null markers. checkData then validates whatever real values remain. The copy constructor,
 * cloneMe, copyData and cloneToPublic all copy the three fields as they are.
 */
package mellano.rm3g.interfaces.datatypes;

import java.io.Serializable;

public class DependAttrInfo implements Cloneable, Serializable {

  public int getActivityId() {
    return activityId;
  }

  public String getAttrName() {
    return attrName;
  }

  public String getAttrValue() {
    return attrValue;
  }

  public void setActivityId(int aActivityId) {
    activityId = aActivityId;
  }

  public void setAttrName(String aAttrName) {
    attrName = aAttrName;
  }

  public void setAttrValue(String aAttrValue) {
    attrValue = aAttrValue;
  }

  public boolean equals(Object other) {
    // The instanceof test makes a null argument return false; subclass instances pass it and are
    // compared on these three fields only.
    if (!(other instanceof DependAttrInfo)) {
      return false;
    }
    // The id is compared with ==, while both strings go through their domain's equal method rather
    // than String.equals.
    return ((activityId == ((DependAttrInfo) other).activityId)
        && (mellano.rm3g.domains.DOMAINrmattrnm.equal(
            ((DependAttrInfo) other).attrName, attrName))
        && (mellano.rm3g.domains.DOMAINrmattrval.equal(
            ((DependAttrInfo) other).attrValue, attrValue)));
  }

  public int hashCode() {
    // Combines the three raw field values with Objects.hash, which accepts null strings.
    return java.util.Objects.hash(activityId, attrName, attrValue);
  }

  /**
   * Field indexes follow declaration order: activityId 0, attrName 1, attrValue 2; the FN_
   * constants below give the matching names.
   */
  public static final int FI_ACTIVITY_ID = 0;
  public static final int FI_ATTR_NAME = 1;
  public static final int FI_ATTR_VALUE = 2;

  protected static final String FN_ACTIVITY_ID = "ActivityId";
  protected static final String FN_ATTR_NAME = "AttrName";
  protected static final String FN_ATTR_VALUE = "AttrValue";

  public DependAttrInfo() {
    // init() runs before the defaults are assigned, so the domain defaults that follow overwrite
    // any of these fields it sets.
    init();
    activityId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
    attrName = mellano.rm3g.domains.DOMAINrmattrnm.getDefaultValue();
    attrValue = mellano.rm3g.domains.DOMAINrmattrval.getDefaultValue();
  } // default constructor

  public DependAttrInfo(DependAttrInfo other) {
    // init(other) runs before the copy, so the fields always end up equal to other's; a null other
    // throws NullPointerException at the first field read.
    init(other);
    activityId = other.activityId;
    attrName = other.attrName;
    attrValue = other.attrValue;
  } // copy constructor

  public void init() {}

  public void init(DependAttrInfo other) {}

  /**
   * Overwrites this instance's fields in place; the strings are shared with other, which is
   * harmless because String is immutable.
   */
  public void copyData(DependAttrInfo other) {
    activityId = other.activityId;
    attrName = other.attrName;
    attrValue = other.attrValue;
  }

  public DependAttrInfo cloneMe() {
    // Goes through the copy constructor, so init(other) is the hook that runs, not init().
    return new DependAttrInfo(this);
  }

  public DependAttrInfo cloneToPublic() {
    // Starts from a default instance, so init() and the domain defaults run before
    // setCloneToPublic overwrites all three fields; a subclass can override the protected
    // setCloneToPublic to change what is copied.
    DependAttrInfo tmp = new DependAttrInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  protected void setCloneToPublic(DependAttrInfo other) {
    activityId = other.activityId;
    attrName = other.attrName;
    attrValue = other.attrValue;
  }

  @SuppressWarnings("UnusedVariable")
  public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {
    // Created only when the first field fails, so a fully valid instance allocates nothing here.
    java.util.HashSet errFields = null;
    // A field holding the null or unassigned marker is skipped and never rejected; only other
    // values reach checkValue.
    if (!mellano.gen3g.domains.DOMAINentseqno.isNull(activityId)
        && !mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(activityId)) {
      try {
        mellano.gen3g.domains.DOMAINentseqno.checkValue(activityId);
      } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }

        errFields.add("activityId");
      }
    }
    if (!mellano.rm3g.domains.DOMAINrmattrnm.isNull(attrName)
        && !mellano.rm3g.domains.DOMAINrmattrnm.isNotAssigned(attrName)) {
      try {
        mellano.rm3g.domains.DOMAINrmattrnm.checkValue(attrName);
      } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }

        errFields.add("attrName");
      }
    }
    if (!mellano.rm3g.domains.DOMAINrmattrval.isNull(attrValue)
        && !mellano.rm3g.domains.DOMAINrmattrval.isNotAssigned(attrValue)) {
      try {
        mellano.rm3g.domains.DOMAINrmattrval.checkValue(attrValue);
      } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
        if (errFields == null) {
          errFields = new java.util.HashSet();
        }

        errFields.add("attrValue");
      }
    }
    // Every field is checked before throwing, so one exception names all failures: if attrName and
    // attrValue both fail, the set holds "attrName" and "attrValue".
    if (errFields != null) {
      throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
    }
  }

  public String toString() {
    StringBuffer stringBuffer = new StringBuffer();
    // Each field is shown through its domain's toString, one bracketed entry per line, with no
    // newline after the last.
    stringBuffer.append("[activityId=" + mellano.gen3g.domains.DOMAINentseqno.toString(activityId) + "]\n");
    stringBuffer.append("[attrName=" + mellano.rm3g.domains.DOMAINrmattrnm.toString(attrName) + "]\n");
    stringBuffer.append("[attrValue=" + mellano.rm3g.domains.DOMAINrmattrval.toString(attrValue) + "]");
    return stringBuffer.toString();
  }

  /* set all not-assigned values */
  public void setUnAssignedAll() {
    setActivityIdUnAssigned();
    setAttrNameUnAssigned();
    setAttrValueUnAssigned();
  }

  public void setActivityIdUnAssigned() {
    // activityId gets Integer.MAX_VALUE directly, while the two string fields get their domain's
    // UNASSIGNED constant.
    this.setActivityId(Integer.MAX_VALUE);
  }

  public void setAttrNameUnAssigned() {
    this.setAttrName(mellano.rm3g.domains.DOMAINrmattrnm.
                 UNASSIGNED);
  }

  public void setAttrValueUnAssigned() {
    this.setAttrValue(mellano.rm3g.domains.DOMAINrmattrval.
                 UNASSIGNED);
  }

  /** checks if all attributes are "not assigned"
   * @return boolean Will be true if all Attributes are "not assigned"
   */
  public boolean isNotAssignedAll() {
    // Returns false at the first field that is assigned, so the result is true only when all three
    // report unassigned.
    if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(
        this.getActivityId())) {
      return false;
    }
    if (!mellano.rm3g.domains.DOMAINrmattrnm.isNotAssigned(this.
        getAttrName())) {
      return false;
    }
    if (!mellano.rm3g.domains.DOMAINrmattrval.isNotAssigned(this.
        getAttrValue())) {
      return false;
    }

    return true;
  }

  /** fill all "not-assigned attributes" with values from currentData */
  public void completeNotAssignedData(DependAttrInfo currentData) {
    // A null source leaves the instance unchanged rather than throwing.
    if (currentData == null) {
      return;
    }

    // Only unassigned fields are replaced: if only attrName is unassigned, it takes currentData's
    // attrName while activityId and attrValue keep their own values.
    if (mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.
        getActivityId())) {
      this.setActivityId(currentData.getActivityId());
    }
    if (mellano.rm3g.domains.DOMAINrmattrnm.isNotAssigned(this.
        getAttrName())) {
      this.setAttrName(currentData.getAttrName());
    }
    if (mellano.rm3g.domains.DOMAINrmattrval.isNotAssigned(this.
        getAttrValue())) {
      this.setAttrValue(currentData.getAttrValue());
    }
  }

  /** fill all "not-assigned attributes" with null values */
  public void completeNotAssignedData() {
    // Unlike the overload above, unassigned fields get the domain NULL markers instead of another
    // instance's values; assigned fields are left untouched.
    if (mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.
        getActivityId())) {
      this.setActivityId(mellano.gen3g.domains.DOMAINentseqno.NULL);
    }
    if (mellano.rm3g.domains.DOMAINrmattrnm.isNotAssigned(this.
        getAttrName())) {
      this.setAttrName(mellano.rm3g.domains.DOMAINrmattrnm.NULL);
    }
    if (mellano.rm3g.domains.DOMAINrmattrval.isNotAssigned(this.
        getAttrValue())) {
      this.setAttrValue(mellano.rm3g.domains.DOMAINrmattrval.NULL);
    }
  }

  /** checks if ActivityId is "not assigned"
   * @return boolean Will be true if ActivityId is "not assigned"
   */
  public boolean isActivityIdUnAssigned() {
    if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.
        getActivityId())) {
      return false;
    }
    return true;
  }

  /** checks if AttrName is "not assigned"
   * @return boolean Will be true if AttrName is "not assigned"
   */
  public boolean isAttrNameUnAssigned() {
    if (!mellano.rm3g.domains.DOMAINrmattrnm.isNotAssigned(this.
        getAttrName())) {
      return false;
    }
    return true;
  }

  /** checks if AttrValue is "not assigned"
   * @return boolean Will be true if AttrValue is "not assigned"
   */
  public boolean isAttrValueUnAssigned() {
    if (!mellano.rm3g.domains.DOMAINrmattrval.isNotAssigned(this.
        getAttrValue())) {
      return false;
    }
    return true;
  }

  /** checks if ActivityId is "null value"
   * @return boolean Will be true if ActivityId is "null value"
   */
  public boolean isActivityIdNull() {
    if (mellano.gen3g.domains.DOMAINentseqno.isNull(this.
        getActivityId())) {
      return true;
    }
    return false;
  }

  /** checks if AttrName is "null value"
   * @return boolean Will be true if AttrName is "null value"
   */
  public boolean isAttrNameNull() {
    if (mellano.rm3g.domains.DOMAINrmattrnm.isNull(this.
        getAttrName())) {
      return true;
    }
    return false;
  }

  /** checks if AttrValue is "null value"
   * @return boolean Will be true if AttrValue is "null value"
   */
  public boolean isAttrValueNull() {
    if (mellano.rm3g.domains.DOMAINrmattrval.isNull(this.
        getAttrValue())) {
      return true;
    }
    return false;
  }

  /** fill all attributes with "NULL" */
  public void setNullAll() {
    // Unlike completeNotAssignedData(), this overwrites assigned fields too.
    this.setActivityId(mellano.gen3g.domains.DOMAINentseqno.NULL);
    this.setAttrName(mellano.rm3g.domains.DOMAINrmattrnm.NULL);
    this.setAttrValue(mellano.rm3g.domains.DOMAINrmattrval.NULL);
  }

  /**
   * The constructors set it to DOMAINentseqno's default; the domain's NULL marker or
   * Integer.MAX_VALUE can also be stored here.
   */
  private int activityId;
  private String attrName;
  private String attrValue;
}
