package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * Standalone holder of a category value and an expiry date. It does not extend BasicData, so no
 * method here calls a base implementation.
 */
public class CategoryValue implements Cloneable, Serializable {
	
	  public static final int FI_CAT_VALUE = 0;

	  public static final int FI_EXP_DATE = 1;

	  protected static final String FN_CAT_VALUE = "CatValue";

	  protected static final String FN_EXP_DATE = "ExpDate";

	  protected String catValue;

	  protected Date expDate;

	  /**
	   * Default constructor.
	   */
	  public CategoryValue() {
	    // init() has an empty body here. Defaults come from the two assignments that follow.
	    this.init();
	    this.catValue = DOMAINrmcatval.getDefaultValue();
	    this.expDate = DOMAINdate.getDefaultValue();
	  }

	  public CategoryValue(CategoryValue that) {
	    this.init(that);
	    this.catValue = that.catValue;
	    // Date is mutable, so the copy constructor takes its own clone. A null date stays null.
	    this.expDate = that.expDate == null ? null : ((Date) that.expDate.clone());
	  }

	  /**
	   * Initialize all members variables of the structure to it's default values This method is
	   * called by the structure's default constructor.
	   */
	  public void init() {
	  }

	  public void init(CategoryValue that) {
	  }

	  /**
	   * Copies the data members of the structure to it's current instance, mostly useful for
	   * substructures manipulation.
	   */
	  public void copyData(CategoryValue that) {
	    this.catValue = that.catValue;
	    this.expDate = (that.expDate == null ? null : (Date) that.expDate.clone());
	  }

	  /**
	   * Creates a clone of the structure, so the new instance will contain the same data as the
	   * current one.
	   * 
	   * @return A clone structure of the current instance.
	   */
	  public CategoryValue cloneMe() {
	    return new CategoryValue(this);
	  }

	  /**
	   * Creates a clone of the structure, Fields of internal domains remains null. So the new
	   * instance will contain the same data but only for public fields as the and internal fields
	   * will retain their current default values of a new object.
	   * 
	   * @return A clone structure of the current instance.
	   */
	  public CategoryValue cloneToPublic() {
	    CategoryValue tmp = new CategoryValue();
	    tmp.setCloneToPublic(this);
	    return tmp;
	  }

	  /**
	   * Sets data to current object from another data object where internal values will be leaved to
	   * default one.
	   */
	  protected void setCloneToPublic(CategoryValue that) {
	    this.catValue = that.catValue;
	    Date tmp2 = that.getExpDate();
	    // The date is stored as a fresh clone, so this object shares no mutable Date with that.
	    this.expDate = tmp2 == null ? null : ((Date) tmp2.clone());
	  }

	  /**
	   * Get the <code>catValue</code> instance. <P>
	   * 
	   * @return The Category value attribute of the instance.
	   */
	  public String getCatValue() {
	    return this.catValue;
	  }

	  /**
	   * Get the <code>expDate</code> instance. <P>
	   * 
	   * @return The Last influence date attribute of the instance.
	   */
	  public Date getExpDate() {
	    // Returns a clone, so a caller changing the returned Date does not change this object.
	    // Null is returned as null.
	    return this.expDate == null ? null : ((Date) this.expDate.clone());
	  }

	  /**
	   * Test for equality.
	   * 
	   * @param anObject An other <code>Object</code> to test for equality
	   * @return <code>true</code> only if equal.
	   */
	  public boolean equals(Object anObject) {
	    // Verify correct type
	    if (!(anObject instanceof CategoryValue))
	      return false;
	    // Both fields are compared through their domain equal helpers, not Object.equals.
	    return DOMAINrmcatval.equal(((CategoryValue) anObject).catValue, this.catValue)
	          && DOMAINdate.equal(((CategoryValue) anObject).expDate, this.expDate);

	  }

	  public int hashCode() {
	    return java.util.Objects.hash(catValue, expDate);
	  }

	  /**
	   * This method perform the data check in one shot, and throws an exception when errors found.
	   * 
	   * @exception InvalidDataException Invalid data was found, <code>fieldErrors</code> set to the
	   *          list of fields that was in error.
	   */
	  public void checkData() throws InvalidDataException {
	    // Both fields are checked before throwing, so the exception can name catValue, expDate or
	    // both.
	    HashSet errFields = null;
	    // A value the domain reports as null is skipped. Only set values are checked.
	    if (!DOMAINrmcatval.isNull(this.catValue)) {
	      try {
	        DOMAINrmcatval.checkValue(this.catValue);
	      } catch (InvalidValueException ive) {
	        if (errFields == null)
	          errFields = new HashSet();
	        errFields.add("catValue");
	      }
	    }
	    // A null date is skipped, like catValue.
	    if (!DOMAINdate.isNull(this.expDate)) {
	      try {
	        DOMAINdate.checkValue(this.expDate);
	      } catch (InvalidValueException ive) {
	        if (errFields == null)
	          errFields = new HashSet();
	        errFields.add("expDate");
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
	    stringBuffer.append("[catValue=" + DOMAINrmcatval.toString(this.catValue) + "]\n");
	    stringBuffer.append("[expDate=" + DOMAINdate.toString(this.expDate) + "]");
	    return stringBuffer.toString();
	  }

	  /**
	   * Set all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status. <P>
	   */
	  public void setUnAssignedAll() {
	  }

	  /**
	   * Compare all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status. <P>
	   * 
	   * @return <CODE>true</CODE> when all the members of the instance of the class are set to
	   *         <CODE>UNASSIGNED</CODE> status, <CODE>false</CODE> otherwise.
	   */
	  public boolean isNotAssignedAll() {
	    return false;
	  }

	  /**
	   * Completes all custom fields which had UNASSIGNED values with there current values in the
	   * cursor (table). <P>
	   * 
	   * @param currentData CategoryValue - the current object attributes (values) in cursor.
	   */
	  public void completeNotAssignedData(CategoryValue currentData) {
	    if (currentData == null)
	      return;

	  }

	  /**
	   * Completes all UNASSIGNED custom fields with NULL. <P>
	   */
	  public void completeNotAssignedData() {
	  }

	  /**
	   * Set all the members of the instance of the class to <CODE>NULL</CODE> status. <P>
	   */
	  public void setNullAll() {
	  }

}
