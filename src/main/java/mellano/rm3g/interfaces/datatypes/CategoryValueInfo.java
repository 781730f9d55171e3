package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Standalone holder of one required category value, with a setter and UNASSIGNED and NULL helpers.
 * It does not extend BasicData.
 */
public class CategoryValueInfo implements java.lang.Cloneable, Serializable {

  public static final int FI_CATEGORY_VALUE = 0;

  protected static final String FN_CATEGORY_VALUE = "CategoryValue";

  private String categoryValue;

  /**
   * Default constructor.
   */
  public CategoryValueInfo() {
    this.init();
    // Starts at the domain default, not at Java null.
    this.categoryValue = DOMAINrmcatval.getDefaultValue();
  }

  public CategoryValueInfo(CategoryValueInfo that) {
    this.init(that);
    // Strings are immutable, so sharing the reference yields an independent copy.
    this.categoryValue = that.categoryValue;
  }

  /**
   * Initialize all members variables of the structure to it's default values This method is called
   * by the structure's default constructor.
   */
  public void init() {
  }

  public void init(CategoryValueInfo that) {
  }

  /**
   * Copies the data members of the structure to it's current instance, mostly useful for
   * substructures manipulation.
   */
  public void copyData(CategoryValueInfo that) {
    this.categoryValue = that.categoryValue;
  }

  /**
   * Creates a clone of the structure, so the new instance will contain the same data as the current
   * one.
   * 
   * @return A clone structure of the current instance.
   */
  public CategoryValueInfo cloneMe() {
    return new CategoryValueInfo(this);
  }

  /**
   * Creates a clone of the structure, Fields of internal domains remains null. So the new instance
   * will contain the same data but only for public fields as the and internal fields will retain
   * their current default values of a new object.
   * 
   * @return A clone structure of the current instance.
   */
  public CategoryValueInfo cloneToPublic() {
    CategoryValueInfo tmp = new CategoryValueInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /**
   * Sets data to current object from another data object where internal values will be leaved to
   * default one.
   */
  protected void setCloneToPublic(CategoryValueInfo that) {
    this.categoryValue = that.categoryValue;
  }

  /**
   * Get the <code>CategoryValue</code> instance.
   * 
   * @return The Category value attribute of the instance.
   */
  public String getCategoryValue() {
    return this.categoryValue;
  }

  /**
   * Set the <code>categoryValue</code> instance.
   * 
   * @param aCategoryValue The Category value new value attribute.
   */
  public void setCategoryValue(String aCategoryValue) {
    categoryValue = aCategoryValue;
  }

  /**
   * Test for equality.
   * 
   * @param anObject An other <code>Object</code> to test for equality
   * @return <code>true</code> only if equal.
   */
  public boolean equals(Object anObject) {
    // Verify correct type
    if (!(anObject instanceof CategoryValueInfo))
      return false;
    // Equality rests on the single field, compared through the domain equal helper.
    return DOMAINrmcatval.equal(((CategoryValueInfo) anObject).categoryValue, this.categoryValue);
  }

  public int hashCode() {
    return java.util.Objects.hash(categoryValue);
  }

  /**
   * This method perform the data check in one shot, and throws an exception when errors found.
   * 
   * @exception InvalidDataException Invalid data was found, <code>fieldErrors</code> set to the list
   *          of fields that was in error.
   */
  public void checkData() throws InvalidDataException {
    HashSet errFields = null;
    // categoryValue is required. An empty value is recorded as an error without calling
    // checkValue, and only non-empty values get the domain check.
    if (DOMAINrmcatval.isEmpty(this.categoryValue)) {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("categoryValue");
    } else {
      try {
        DOMAINrmcatval.checkValue(this.categoryValue);
      } catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("categoryValue");
      }
    }
    // Throws only if the field failed. The set then holds just "categoryValue".
    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
   * Returns a <code>String</code> object representing this Data's value. A newline character is
   * added at the end of each field.
   * 
   * @return A <code>String</code> representation of this Data's object.
   */
  public String toString() {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("[categoryValue=" + DOMAINrmcatval.toString(this.categoryValue) + "]");
    return stringBuffer.toString();
  }

  /**
   * Set all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status.
   */
  public void setUnAssignedAll() {
    // The class has one field, so marking it UNASSIGNED marks the whole object.
    setCategoryValueUnAssigned();
  }

  public void setCategoryValueUnAssigned() {
    this.setCategoryValue(DOMAINrmcatval.UNASSIGNED);
  }

  /**
   * Compare all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status.
   * 
   * @return <CODE>true</CODE> when all the members of the instance of the class are set to
   *           <CODE>UNASSIGNED</CODE> status, <CODE>false</CODE> otherwise.
   */
  public boolean isNotAssignedAll() {
    // With a single field, the object counts as all-unassigned exactly when categoryValue is
    // UNASSIGNED.
    if (!DOMAINrmcatval.isNotAssigned(this.getCategoryValue()))
      return false;
    return true;
  }

  /**
   * Completes all custom fields which had UNASSIGNED values with there current values in the cursor
   * (table).
   * 
   * @param currentData CategoryValueInfo - the current object attributes (values) in cursor.
   */
  public void completeNotAssignedData(CategoryValueInfo currentData) {
    // A null cursor row leaves this object unchanged.
    if (currentData == null)
      return;
    // The current value is copied only while this field is UNASSIGNED, so a value the caller set
    // wins.
    if (DOMAINrmcatval.isNotAssigned(this.getCategoryValue()))
      this.setCategoryValue(currentData.getCategoryValue());
  }

  /**
   * Completes all UNASSIGNED custom fields with NULL.
   */
  public void completeNotAssignedData() {
    // Only an UNASSIGNED value becomes the domain NULL value; any other value is left as is.
    if (DOMAINrmcatval.isNotAssigned(this.getCategoryValue()))
      this.setCategoryValue(DOMAINrmcatval.NULL);
  }

  public boolean isCategoryValueUnAssigned() {
    if (!DOMAINrmcatval.isNotAssigned(this.getCategoryValue()))
      return false;
    return true;
  }

  public boolean isCategoryValueNull() {
    if (DOMAINrmcatval.isNull(this.getCategoryValue()))
      return true;
    return false;
  }

  /**
   * Set all the members of the instance of the class to <CODE>NULL</CODE> status.
   */
  public void setNullAll() {
    // Sets the field to DOMAINrmcatval.NULL, the same value completeNotAssignedData() writes.
    this.setCategoryValue(DOMAINrmcatval.NULL);
  }

}
