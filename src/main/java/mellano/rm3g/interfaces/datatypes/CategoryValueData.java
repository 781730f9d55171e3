package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/**
 * A category value with an array of attribute records and an expiry date. The clone and getter
 * paths deep-copy the array elements and the Date.
 */
public class CategoryValueData extends BasicData implements Cloneable, Serializable {
	
	  /**
	   * Constant definition of field Id number.
	   */
	  public static final int FI_CAT_VALUE = 1000;

	  /**
	   * Constant definition of field Id number.
	   */
	  public static final int FI_CAT_ATTRIUTES = 1001;

	  /**
	   * Constant definition of field Id number.
	   */
	  public static final int FI_EXP_DATE = 1002;

	  /**
	   * Constant definition of field name.
	   */
	  protected static final String FN_CAT_VALUE = "CatValue";

	  /**
	   * Constant definition of field name.
	   */
	  protected static final String FN_CAT_ATTRIUTES = "CatAttriutes";

	  /**
	   * Constant definition of field name.
	   */
	  protected static final String FN_EXP_DATE = "ExpDate";

	  protected String catValue;

	  /**
	   * May be null. A null array, an empty array and null elements are all handled separately by
	   * the copy, check and print code.
	   */
	  protected AttributesData[] catAttriutes;

	  protected Date expDate;

	  /**
	   * Default constructor.
	   */
	  public CategoryValueData() {
	    this.catValue = DOMAINrmcatval.getDefaultValue();
	    this.expDate = DOMAINdate.getDefaultValue();
	  }

	  public CategoryValueData(CategoryValueData that) {
	    super(that);
	    // Deep-copies the attribute array: the array is cloned for its length and type, and each
	    // slot is replaced by that element's cloneMe copy. No AttributesData instance is shared,
	    // and null slots stay null.
	    init(that);
	    this.catValue = that.catValue;
	    // Date is mutable, so a clone is stored. Null stays null.
	    this.expDate = that.expDate == null ? null : ((Date) that.expDate.clone());
	  }

	  /**
	   * Initialize all members variables of the structure to it's default values, including doing the
	   * same for base class members. This method is called by the structure's default constructor.
	   */
	  public void init() {
	    super.init();
	    // Default init leaves an empty array rather than null.
	    this.catAttriutes = new AttributesData[0];
	  }

	  public void init(CategoryValueData that) {
	    // A null array in the source stays null in the copy, not empty.
	    if (that.catAttriutes == null) {
	      this.catAttriutes = null;
	    } else {
	      this.catAttriutes = that.catAttriutes.clone();
	      for (int i = 0; i < that.catAttriutes.length; i++) {
	        this.catAttriutes[i] = that.catAttriutes[i] == null ? null
	            : (AttributesData) that.catAttriutes[i].cloneMe();
	      }
	    }
	  }

	  /**
	   * Copies the data members of the structure to it's current instance, mostly useful for
	   * substructures manipulation.
	   */
	  public void copyData(CategoryValueData that) {
	    super.copyData(that);
	    this.catValue = that.catValue;
	    if (that.catAttriutes == null) {
	      this.catAttriutes = null;
	    } else {
	      // The existing array is reused only when its length matches. Otherwise it is replaced by
	      // a clone of that's array; for example, 2 slots here and 3 there gives a new 3-slot
	      // array. Every slot is then overwritten with a fresh cloneMe copy, so no element is
	      // shared.
	      if (this.catAttriutes == null) {
	        this.catAttriutes = that.catAttriutes.clone();
	      } else if (this.catAttriutes.length != that.catAttriutes.length) {
	        this.catAttriutes = that.catAttriutes.clone();
	      }
	      for (int i = 0; i < that.catAttriutes.length; i++) {
	        this.catAttriutes[i] = that.catAttriutes[i] == null ? null
	            : (AttributesData) that.catAttriutes[i].cloneMe();
	      }
	    }
	    this.expDate = (that.expDate == null ? null : (Date) that.expDate.clone());
	  }

	  /**
	   * Creates a clone of the structure, so the new instance will contain the same data as the current
	   * one.
	   * 
	   * @return A clone structure of the current instance.
	   */
	  public BasicData cloneMe() {
	    return new CategoryValueData(this);
	  }

	  /**
	   * Creates a clone of the structure, Fields of internal domains remains null. So the new instance
	   * will contain the same data but only for public fields as the and internal fields will retain
	   * their current default values of a new object.
	   * 
	   * @return A clone structure of the current instance.
	   */
	  public BasicData cloneToPublic() {
	    CategoryValueData tmp = new CategoryValueData();
	    tmp.setCloneToPublic(this);
	    return tmp;
	  }

	  /**
	   * Sets data to current object from another data object where internal values will be leaved to
	   * default one.
	   */
	  protected void setCloneToPublic(CategoryValueData that) {
	    this.catValue = that.catValue;
	    // getCatAttriutes already returns a deep copy. Each element is then turned into its
	    // public-only form by cloneToPublic in a new array of the same length.
	    AttributesData[] tmp2 = that.getCatAttriutes();
	    if (tmp2 == null) {
	      this.catAttriutes = null;
	    } else {
	      this.catAttriutes = new AttributesData[tmp2.length];
	      for (int i = 0; i < this.catAttriutes.length; i++) {
	        this.catAttriutes[i] = tmp2[i] == null ? null : (AttributesData) tmp2[i].cloneToPublic();
	      }
	    }
	    Date tmp3 = that.getExpDate();
	    this.expDate = tmp3 == null ? null : ((Date) tmp3.clone());
	    // Own fields are set first, then the base members.
	    super.setCloneToPublic(that);
	  }

	  /**
	   * Returns the <code>catValue</code> instance.
	   * 
	   * @return The Category value attribute of the instance.
	   */
	  public String getCatValue() {
	    return this.catValue;
	  }

	  /**
	   * Returns the <code>catAttriutes</code> instance.
	   * 
	   * @return The Attributes attribute of the instance.
	   */
	  public AttributesData[] getCatAttriutes() {
	    // Returns null when the field is null. Otherwise it returns a new array of cloneMe copies,
	    // so callers cannot change this object's attributes through the result.
	    if (this.catAttriutes == null) {
	      return null;
	    }
	    AttributesData[] res = this.catAttriutes.clone();
	    for (int i = 0; i < this.catAttriutes.length; i++) {
	      res[i] = this.catAttriutes[i] == null ? null : (AttributesData) this.catAttriutes[i].cloneMe();
	    }
	    return res;

	  }

	  /**
	   * Returns the <code>expDate</code> instance.
	   * 
	   * @return The Last influence date attribute of the instance.
	   */
	  public Date getExpDate() {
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
	    if (!(anObject instanceof CategoryValueData))
	      return false;
	    return super.equals(anObject)
	          && DOMAINrmcatval.equal(((CategoryValueData) anObject).catValue, this.catValue)
	          && Arrays.equals(this.catAttriutes, ((CategoryValueData) anObject).catAttriutes)
	          && DOMAINdate.equal(((CategoryValueData) anObject).expDate, this.expDate);

	  }

	  public int hashCode() {
	    return java.util.Objects.hash(super.hashCode(), catValue, Arrays.hashCode(catAttriutes), expDate);
	  }

	  /**
	   * This method perform the data check in one shot, and throws an exception when errors found.
	   * 
	   * @exception InvalidDataException Invalid data was found, <code>fieldErrors</code> set to the
	   *          list of fields that was in error.
	   */
	  public void checkData() throws InvalidDataException {
	    super.checkData();
	    HashSet errFields = null;
	    if (!DOMAINrmcatval.isNull(this.catValue)) {
	      try {
	        DOMAINrmcatval.checkValue(this.catValue);
	      } catch (InvalidValueException ive) {
	        if (errFields == null)
	          errFields = new HashSet();
	        errFields.add("catValue");
	      }
	    }
	    // A null array is skipped. Null elements and elements whose members are all UNASSIGNED are
	    // not checked.
	    if (this.catAttriutes != null) {
	      try {
	        for (int i = 0; i < this.catAttriutes.length; i++) {
	          if (this.catAttriutes[i] != null && !this.catAttriutes[i].isNotAssignedAll())
	            this.catAttriutes[i].checkData();
	        }
	      } catch (InvalidDataException ide) {
	        if (errFields == null)
	          errFields = new HashSet();
	        errFields.add("catAttriutes");
	      }
	    }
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
	    stringBuffer.append(super.toString() + "\n");
	    stringBuffer.append("[catValue=" + DOMAINrmcatval.toString(this.catValue) + "]\n");
	    // Only the element count, or "null", is printed, not the elements themselves.
	    stringBuffer.append("[catAttriutes="
	        + (this.catAttriutes == null ? "null" : String.valueOf(this.catAttriutes.length)) + " items]\n");
	    stringBuffer.append("[expDate=" + DOMAINdate.toString(this.expDate) + "]");
	    return stringBuffer.toString();
	  }

	  /**
	   * Set all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status. <P>
	   */
	  public void setUnAssignedAll() {
	    super.setUnAssignedAll();
	  }

	  /**
	   * Compare all the members of the instance of the class to <CODE>UNASSIGNED</CODE> status. <P>
	   * 
	   * @return <CODE>true</CODE> when all the members of the instance of the class are set to
	   *         <CODE>UNASSIGNED</CODE> status, <CODE>false</CODE> otherwise.
	   */
	  public boolean isNotAssignedAll() {
	    return super.isNotAssignedAll();
	  }

	  /**
	   * Completes all custom fields which had UNASSIGNED values with there current values in the
	   * cursor (table). <P>
	   * 
	   * @param currentData CategoryValueData - the current object attributes (values) in cursor.
	   */
	  public void completeNotAssignedData(CategoryValueData currentData) {
	    if (currentData == null)
	      return;
	    // A null cursor row returns before the base members are completed.
	    super.completeNotAssignedData(currentData);

	  }

	  /**
	   * Completes all UNASSIGNED custom fields with NULL. <P>
	   */
	  public void completeNotAssignedData() {
	    super.completeNotAssignedData();
	  }

	  /**
	   * Set all the members of the instance of the class to <CODE>NULL</CODE> status. <P>
	   */
	  public void setNullAll() {
	    super.setNullAll();
	  }

}
