package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Holds one field, catType, checked through the DOMAINrmdicvalue domain. catType is mandatory in
 * checkData and takes part in the UNASSIGNED and NULL handling.
 */
public class CategoryTypeData extends BasicData implements Cloneable, Serializable {

  /**
   * Constant definition of field Id number.
   */
  public static final int FI_CAT_TYPE = 1000;

  /**
   * Constant definition of field name.
   */
  protected static final String FN_CAT_TYPE = "CatType";

  private String catType;

  /**
   * Default constructor.
   */
  public CategoryTypeData() {
    // catType starts at the domain default, not at Java null.
    this.catType = DOMAINrmdicvalue.getDefaultValue();
  }

  public CategoryTypeData(CategoryTypeData that) {
    super(that);
    init(that);
    // Strings are immutable, so sharing the reference yields an independent copy.
    this.catType = that.catType;
  }

  /**
   * Initialize all members variables of the structure to it's default values, including doing the
   * same for base class members. This method is called by the structure's default constructor.
   */
  public void init() {
    super.init();
  }

  public void init(CategoryTypeData that) {
  }

  /**
   * Copies the data members of the structure to it's current instance, mostly useful for
   * substructures manipulation.
   */
  public void copyData(CategoryTypeData that) {
    super.copyData(that);
    this.catType = that.catType;
  }

  /**
   * Creates a clone of the structure, so the new instance will contain the same data as the current
   * one.
   * 
   * @return A clone structure of the current instance.
   */
  public BasicData cloneMe() {
    return new CategoryTypeData(this);
  }

  /**
   * Creates a clone of the structure, Fields of internal domains remains null. So the new instance
   * will contain the same data but only for public fields as the and internal fields will retain
   * their current default values of a new object.
   * 
   * @return A clone structure of the current instance.
   */
  public BasicData cloneToPublic() {
    CategoryTypeData tmp = new CategoryTypeData();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /**
   * Sets data to current object from another data object where internal values will be leaved to
   * default one.
   */
  protected void setCloneToPublic(CategoryTypeData that) {
    this.catType = that.catType;
    super.setCloneToPublic(that);
  }


  /**
   * Get the <code>CatType</code> instance.
   * 
   * @return The Category Type attribute of the instance.
   */
  public String getCatType() {
    return this.catType;
  }

  /**
   * Set the <code>catType</code> instance.
   * 
   * @param aCatType The new Category Type attribute of the instance.
   */
  public void setCatType(String aCatType) {
    catType = aCatType;
  }

  /**
   * Test for equality.
   * 
   * @param anObject An other <code>Object</code> to test for equality
   * @return <code>true</code> only if equal.
   */
  public boolean equals(Object anObject) {
    // Verify correct type
    if (!(anObject instanceof CategoryTypeData))
      return false;
    return super.equals(anObject)
        && DOMAINrmdicvalue.equal(((CategoryTypeData) anObject).catType, this.catType);

  }

  public int hashCode() {
    return java.util.Objects.hash(super.hashCode(), catType);
  }

  /**
   * This method perform the data check in one shot, and throws an exception when errors found.
   * 
   * @exception InvalidDataException Invalid data was found, <code>fieldErrors</code> set to the
   *              list of fields that was in error.
   */
  public void checkData() throws InvalidDataException {
    super.checkData();
    HashSet errFields = null;
    // catType is required. A value the domain reports as empty is recorded as an error without
    // calling checkValue, and only non-empty values get the domain check.
    if (DOMAINrmdicvalue.isEmpty(this.catType)) {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("catType");
    } else {
      try {
        DOMAINrmdicvalue.checkValue(this.catType);
      } catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("catType");
      }
    }
    // Throws only if a field failed. The set holds at most the one name "catType".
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
    stringBuffer.append(super.toString() + "\n");
    stringBuffer.append("[catType=" + DOMAINrmdicvalue.toString(this.catType) + "]");
    return stringBuffer.toString();
  }

  /**
   * Set all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status.
   */
  public void setUnAssignedAll() {
    // The own field is marked UNASSIGNED before the base members are.
    setCatTypeUnAssigned();
    super.setUnAssignedAll();
  }

  public void setCatTypeUnAssigned() {
    this.setCatType(DOMAINrmdicvalue.UNASSIGNED);
  }

  /**
   * Compare all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status.
   * 
   * @return <CODE>true</CODE> when all the members of the instance of the class are set to
   *           <CODE>UNASSIGNED</CODE> status, <CODE>false</CODE> otherwise.
   */
  public boolean isNotAssignedAll() {
    // Short-circuits: an assigned catType returns false without consulting the base members.
    if (!DOMAINrmdicvalue.isNotAssigned(this.getCatType()))
      return false;
    return super.isNotAssignedAll();
  }

  /**
   * Completes all custom fields which had UNASSIGNED values with there current values in the cursor
   * (table).
   * 
   * @param currentData CategoryTypeData - the current object attributes (values) in cursor.
   */
  public void completeNotAssignedData(CategoryTypeData currentData) {
    if (currentData == null)
      return;
    // Base members are completed first. catType is then taken from currentData only while it is
    // still UNASSIGNED, so a value the caller set is kept.
    super.completeNotAssignedData(currentData);
    if (DOMAINrmdicvalue.isNotAssigned(this.getCatType()))
      this.setCatType(currentData.getCatType());
  }

  /**
   * Completes all UNASSIGNED custom fields with NULL.
   */
  public void completeNotAssignedData() {
    super.completeNotAssignedData();
    // Only an UNASSIGNED catType becomes the domain NULL value; any other value is left as is.
    if (DOMAINrmdicvalue.isNotAssigned(this.getCatType()))
      this.setCatType(DOMAINrmdicvalue.NULL);
  }

  public boolean isCatTypeUnAssigned() {
    if (!DOMAINrmdicvalue.isNotAssigned(this.getCatType()))
      return false;
    return true;
  }

  public boolean isCatTypeNull() {
    if (DOMAINrmdicvalue.isNull(this.getCatType()))
      return true;
    return false;
  }

  /**
   * Set all the members of the instance of the class to <CODE>NULL</CODE> status.
   */
  public void setNullAll() {
    // Same DOMAINrmdicvalue class as the import, written fully qualified.
    setCatType(mellano.rm3g.domains.DOMAINrmdicvalue.NULL);
    super.setNullAll();
  }

}
