package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.domains.DOMAINrmstatus;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Read-only summary record with three fields and getters only. Values reach an instance through
 * the copy constructor, copyData or setCloneToPublic.
 */
public class CategorySummaryDetailsData extends BasicData implements Cloneable, Serializable {

  public static final int FI_RSC_QUANTITY = 1000;

  public static final int FI_RSC_STATUS = 1001;

  public static final int FI_CAT_VALUE = 1002;

  protected static final String FN_RSC_QUANTITY = "RscQuantity";

  protected static final String FN_RSC_STATUS = "RscStatus";

  protected static final String FN_CAT_VALUE = "CatValue";

  protected int rscQuantity;

  protected String rscStatus;

  protected String catValue;

  /**
   * Default constructor.
   */
  public CategorySummaryDetailsData() {
    // Each field starts at the default of its own domain class, not at Java's 0 or null.
    rscQuantity = DOMAINrmrsrqty.getDefaultValue();
    rscStatus = DOMAINrmstatus.getDefaultValue();
    catValue = DOMAINrmcatval.getDefaultValue();
  }

  /**
   * Copy constructor used by cloneMe. All three fields are an int or immutable Strings, so copying
   * the references gives an independent copy.
   */
  public CategorySummaryDetailsData(CategorySummaryDetailsData that) {
    super(that);
    // init(that) has an empty body in this class, so this call copies nothing.
    init(that);
    this.rscQuantity = that.rscQuantity;
    this.rscStatus = that.rscStatus;
    this.catValue = that.catValue;
  }

  /**
   * Initialize all members variables of the structure to it's default values, including doing the
   * same for base class members. This method is called by the structure's default constructor.
   */
  public void init() {
    super.init();
  }

  public void init(CategorySummaryDetailsData that) {
  }

  /**
   * Copies the data members of the structure to it's current instance, mostly useful for
   * substructures manipulation.
   */
  public void copyData(CategorySummaryDetailsData that) {
    // Base members are copied first, then this class's three fields.
    super.copyData(that);
    this.rscQuantity = that.rscQuantity;
    this.rscStatus = that.rscStatus;
    this.catValue = that.catValue;
  }

  /**
   * Creates a clone of the structure, so the new instance will contain the same data as the current
   * one.
   * 
   * @return A clone structure of the current instance.
   */
  public BasicData cloneMe() {
    return new CategorySummaryDetailsData(this);
  }

  /**
   * Creates a clone of the structure, Fields of internal domains remains null. So the new instance
   * will contain the same data but only for public fields as the and internal fields will retain
   * their current default values of a new object.
   * 
   * @return A clone structure of the current instance.
   */
  public BasicData cloneToPublic() {
    // Starts from a default-constructed object, so anything setCloneToPublic does not copy keeps
    // its new-object default.
    CategorySummaryDetailsData tmp = new CategorySummaryDetailsData();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /**
   * Sets data to current object from another data object where internal values will be leaved to
   * default one.
   */
  protected void setCloneToPublic(CategorySummaryDetailsData that) {
    this.rscQuantity = that.rscQuantity;
    this.rscStatus = that.rscStatus;
    this.catValue = that.catValue;
    super.setCloneToPublic(that);
  }

  /**
   * Get the <code>rscQuantity</code> instance.
   * 
   * @return The Resource quantity attribute of the instance.
   */
  public int getRscQuantity() {
    return this.rscQuantity;
  }

  /**
   * Get the <code>rscStatus</code> instance.
   * 
   * @return The Resource status attribute of the instance.
   */
  public String getRscStatus() {
    return this.rscStatus;
  }

  /**
   * Get the <code>catValue</code> instance.
   * 
   * @return The Category Values attribute of the instance.
   */
  public String getCatValue() {
    return this.catValue;
  }

  /**
   * Test for equality.
   * 
   * @param anObject An other <code>Object</code> to test for equality
   * @return <code>true</code> only if equal.
   */
  public boolean equals(Object anObject) {
    // Verify correct type
    if (!(anObject instanceof CategorySummaryDetailsData))
      return false;
    // The Strings are compared through the domain equal helpers rather than String.equals. The
    // quantity is compared as a plain int.
    return super.equals(anObject)
          && this.rscQuantity == ((CategorySummaryDetailsData) anObject).rscQuantity
          && DOMAINrmstatus.equal(((CategorySummaryDetailsData) anObject).rscStatus, this.rscStatus)
          && DOMAINrmcatval.equal(((CategorySummaryDetailsData) anObject).catValue, this.catValue);

  }

  public int hashCode() {
    return java.util.Objects.hash(super.hashCode(), rscQuantity, rscStatus, catValue);
  }

  /**
   * This method perform the data check in one shot, and throws an exception when errors found.
   * 
   * @exception InvalidDataException Invalid data was found, <code>fieldErrors</code> set to the
   *              list of fields that was in error.
   */
  public void checkData() throws InvalidDataException {
    // The base check runs first. If it throws, none of this class's fields are checked.
    super.checkData();
    // The set is created only on the first failure, so a valid object allocates nothing and throws
    // nothing. Every field is checked before throwing, so the exception lists all bad fields, not
    // just the first.
    HashSet errFields = null;
    // A field holding the domain's null value is skipped, so null passes. Only set values are
    // checked by the domain.
    if (!DOMAINrmrsrqty.isNull(this.rscQuantity)) {
      try {
        DOMAINrmrsrqty.checkValue(this.rscQuantity);
      } catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("rscQuantity");
      }
    }
    if (!DOMAINrmstatus.isNull(this.rscStatus)) {
      try {
        DOMAINrmstatus.checkValue(this.rscStatus);
      } catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("rscStatus");
      }
    }
    if (!DOMAINrmcatval.isNull(this.catValue)) {
      try {
        DOMAINrmcatval.checkValue(this.catValue);
      } catch (InvalidValueException ive) {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("catValue");
      }
    }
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
    // Output puts the base part first and a newline after every field except the last.
    stringBuffer.append(super.toString() + "\n");
    stringBuffer.append("[rscQuantity=" + DOMAINrmrsrqty.toString(this.rscQuantity) + "]\n");
    stringBuffer.append("[rscStatus=" + DOMAINrmstatus.toString(this.rscStatus) + "]\n");
    stringBuffer.append("[catValue=" + DOMAINrmcatval.toString(this.catValue) + "]");
    return stringBuffer.toString();
  }

  /**
   * Set all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status.
   */
  public void setUnAssignedAll() {
    super.setUnAssignedAll();
  }

  /**
   * Compare all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status.
   * 
   * @return <CODE>true</CODE> when all the members of the instance of the class are set to
   *           <CODE>UNASSIGNED</CODE> status, <CODE>false</CODE> otherwise.
   */
  public boolean isNotAssignedAll() {
    return super.isNotAssignedAll();
  }

  /**
   * Completes all custom fields which had UNASSIGNED values with there current values in the cursor
   * (table).
   * 
   * @param currentData CategorySummaryDetailsData - the current object attributes (values) in cursor.
   */
  public void completeNotAssignedData(CategorySummaryDetailsData currentData) {
    // A null cursor row leaves this object unchanged.
    if (currentData == null)
      return;
    super.completeNotAssignedData(currentData);
  }

  /**
   * Completes all UNASSIGNED custom fields with NULL.
   */
  public void completeNotAssignedData() {
    super.completeNotAssignedData();
  }

  /**
   * Set all the members of the instance of the class to <CODE>NULL</CODE> status.
   */
  public void setNullAll() {
    super.setNullAll();
  }

}
