package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmname;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class UnifiedResourceCategoryInfo
    implements Cloneable, Serializable {
  public static final int FI_CATEGORY_TYPE_ID = 0;
  public static final int FI_CATEGORY_TYPE = 1;
  public static final int FI_CATEGORY_VALUE_ID = 2;
  public static final int FI_CATEGORY_VALUE = 3;
  public static final int FI_CATEGORY_VALUE_ATTRIBUTS = 4;

  protected static final String FN_CATEGORY_TYPE_ID = "CategoryTypeId";
  protected static final String FN_CATEGORY_TYPE = "CategoryType";
  protected static final String FN_CATEGORY_VALUE_ID = "CategoryValueId";
  protected static final String FN_CATEGORY_VALUE = "CategoryValue";
  protected static final String FN_CATEGORY_VALUE_ATTRIBUTS = "CategoryValueAttributs";

  protected int categoryTypeId;
  private String categoryType;
  protected int categoryValueId;
  private String categoryValue;
  private AttributesData[]  categoryValueAttributs;
  

  /**
   * Default constractor.
   */
  public UnifiedResourceCategoryInfo() {
    init();

    categoryTypeId = DOMAINentseqno.getDefaultValue();
    categoryType = DOMAINrmname.getDefaultValue();
    categoryValueId = DOMAINentseqno.getDefaultValue();
    categoryValue = DOMAINrmcatval.getDefaultValue();
  }

  /**
   * COPY constructor.
   *
   * @param other
   *          Object to be duplicated.
   */
  public UnifiedResourceCategoryInfo(UnifiedResourceCategoryInfo other) {
    // Attributes are copied before the scalar fields. A null source fails here with a
    // NullPointerException.
    init(other);

    categoryTypeId = other.categoryTypeId;
    categoryType = other.categoryType;
    categoryValueId = other.categoryValueId;
    categoryValue = other.categoryValue;
  }
  public void init() {
		  // A default instance starts with an empty array, which is neither null nor the
		  // unassigned marker.
		  categoryValueAttributs = new AttributesData[0];
		  } 

  /**
   * Init - used by COPY constructor.
   *
   * @param other
   *          Object to be duplicated.
   */
  public void init(UnifiedResourceCategoryInfo other) {
    try {
      if (other.categoryValueAttributs == null) {
        categoryValueAttributs = null;
      } else {
        // The array clone supplies the right length; the loop then replaces every slot with a deep
        // copy, so no element is shared with the source.
        categoryValueAttributs = other.categoryValueAttributs.clone();

        for (int i = 0; i < other.categoryValueAttributs.length; i++) {
          categoryValueAttributs[i] =
	    (other.categoryValueAttributs[i] == null ? null : (AttributesData)
                other.categoryValueAttributs[i].cloneMe());
        }
      }
    } catch (Throwable e) {
      // Any failure from cloneMe in the loop reaches the caller as the original exception, not
      // wrapped.
      throw rethrow(e);
    }
  }

  /**
   * Copy data method. Assumes that the data is valid.
   *
   * @param other
   *          Object to be duplicated.
   */
  public void copyData(UnifiedResourceCategoryInfo other) {
    try {
      // The scalar fields are copied first, so they are already updated if an attribute copy below
      // throws.
      categoryTypeId = other.categoryTypeId;
      categoryType = other.categoryType;
      categoryValueId = other.categoryValueId;
      categoryValue = other.categoryValue;

      if (other.categoryValueAttributs == null) {
        categoryValueAttributs = null;
      } else {
        // When the lengths match, the current array is reused and overwritten element by element,
        // so anyone else holding that array sees the new contents.
        if (categoryValueAttributs == null) {
          categoryValueAttributs = other.categoryValueAttributs.clone();
        } else {
          if (categoryValueAttributs.length != other
              .categoryValueAttributs.length) {
            categoryValueAttributs =
              other.categoryValueAttributs.clone();
          }
        }

        for (int i = 0; i < other.categoryValueAttributs.length;
            i++) {
          categoryValueAttributs[i] =
	    (other.categoryValueAttributs[i] == null ? null : (AttributesData)
                other.categoryValueAttributs[i].cloneMe());
        }
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Clones this instance.
   *
   * @return Clone of this instance.
   */
  public UnifiedResourceCategoryInfo cloneMe() {
    return new UnifiedResourceCategoryInfo(this);
  }

  /**
   * cloneToPublic.
   *
   * @return an object
   */
  public UnifiedResourceCategoryInfo cloneToPublic() {
    // Starts from default values and then overwrites every field, so nothing from the defaults
    // survives.
    UnifiedResourceCategoryInfo tmp = new UnifiedResourceCategoryInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  /**
  * setCloneToPublic.
  *
  * @param other an object
  */
  protected void setCloneToPublic(UnifiedResourceCategoryInfo other) {
    categoryTypeId = other.categoryTypeId;
    categoryType = other.categoryType;
    categoryValueId = other.categoryValueId;
    categoryValue = other.categoryValue;

    // Read through the getter, so an overriding getter in a subclass of the source decides what is
    // copied.
    AttributesData[] otherAttributs =
      other.getCategoryValueAttributs();

    if (otherAttributs == null) {
      categoryValueAttributs = null;
    } else {
      categoryValueAttributs =
        new AttributesData[otherAttributs.length];

      for (int i = 0; i < categoryValueAttributs.length; i++) {
        // Elements are copied with cloneToPublic, not cloneMe, unlike the copy constructor.
        categoryValueAttributs[i] = (otherAttributs[i] == null) ? null
                : (AttributesData) otherAttributs[i].cloneToPublic();
      }
    }
  }

  /**
   * getCategoryTypeId.
   *
   * @return an int
   */
  public int getCategoryTypeId() {
    return categoryTypeId;
  }

  /**
   * getCategoryType.
   *
   * @return a String
   */
  public String getCategoryType() {
    return categoryType;
  }

  /**
   * getCategoryValueId.
   *
   * @return an int
   */
  public int getCategoryValueId() {
    return categoryValueId;
  }

  /**
   * getCategoryValue.
   *
   * @return a String
   */
  public String getCategoryValue() {
    return categoryValue;
  }

  /**
   * getCategoryValueAttributs.
   *
   * @return  an array of AttributesData
   */
  public AttributesData[] getCategoryValueAttributs() {
    return categoryValueAttributs;
  }   
  public void setCategoryType(String aCategoryType) {
    categoryType = aCategoryType;
  }

  public void setCategoryValue(String aCategoryValue) {
    categoryValue = aCategoryValue;
  }

  public void setCategoryValueAttributs(AttributesData[] aCategoryValueAttributs) {
    categoryValueAttributs = aCategoryValueAttributs;
  }

  /**
   * Instances equality check.
   *
   * @param other
   *          Instance to compare with.
   * @return TRUE if the instances have identical content; FALSE otherwise.
   */
  public boolean equals(Object other) {
    // A null argument fails instanceof and returns false. Arrays.equals treats two null arrays as
    // equal and compares elements with AttributesData.equals.
    if (!(other instanceof UnifiedResourceCategoryInfo)) {
      return false;
    }

    return
      this.categoryTypeId == ((UnifiedResourceCategoryInfo)
    other).categoryTypeId && DOMAINrmname.equal(((UnifiedResourceCategoryInfo)
          other).categoryType, this.categoryType) &&
      this.categoryValueId == ((UnifiedResourceCategoryInfo)
    other).categoryValueId && DOMAINrmcatval.equal(((UnifiedResourceCategoryInfo)
          other).categoryValue, this.categoryValue) &&
      Arrays.equals(categoryValueAttributs,
        ((UnifiedResourceCategoryInfo)
    other).categoryValueAttributs);
  }

  // Built from the fields that equals compares.
  public int hashCode() {
    return java.util.Objects.hash(categoryTypeId, categoryType, categoryValueId, categoryValue, Arrays.hashCode(categoryValueAttributs));
  }

  /**
   * checkData.
   * 
   * validity check on the assigned field values
   * 
   * @throws InvalidDataException an exception
   */
  public void checkData() throws InvalidDataException {
    // Errors are collected for every field before throwing, so one exception names all failing
    // fields. The set stays null while every field passes.
    HashSet errFields = null;

    // Ids holding the domain's null value are not validated.
    if (!DOMAINentseqno.isNull(categoryTypeId)) {
      try {
        DOMAINentseqno.checkValue(categoryTypeId);
      } catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }

        errFields.add("categoryTypeId");
      }
    }

    // Null and unassigned strings are accepted without a domain check.
    if (!(DOMAINrmname.isNull(categoryType)) &&
        !(DOMAINrmname.isNotAssigned(categoryType))) {
      try {
        DOMAINrmname.checkValue(categoryType);
      } catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }

        errFields.add("categoryType");
      }
    }

    if (!DOMAINentseqno.isNull(categoryValueId)) {
      try {
        DOMAINentseqno.checkValue(categoryValueId);
      } catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }

        errFields.add("categoryValueId");
      }
    }

    if (!(DOMAINrmcatval.isNull(categoryValue)) &&
        !(DOMAINrmcatval.isNotAssigned(categoryValue))) {
      try {
        DOMAINrmcatval.checkValue(categoryValue);
      } catch (InvalidValueException ive) {
        if (errFields == null) {
          errFields = new HashSet();
        }

        errFields.add("categoryValue");
      }
    }

    if ((categoryValueAttributs != null) &&
        !(isCategoryValueAttributsUnAssigned())) {
      try {
        // The loop stops at the first invalid element, and the field name is recorded once however
        // many elements fail. Null elements and fully unassigned elements are skipped.
        for (int i = 0; i < categoryValueAttributs.length;
            i++) {
          if (categoryValueAttributs[i] != null &&
              !categoryValueAttributs[i].isNotAssignedAll()) {
            categoryValueAttributs[i].checkData();
          }
        }
      } catch (InvalidDataException ide) {
        if (errFields == null) {
          errFields = new HashSet();
        }

        errFields.add("categoryValueAttributs");
      }
    }

    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Returns the String representation of the instance.
   * 
   * @return The String representation of the instance.
   */
  public String toString() {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("[categoryTypeId=" +
          DOMAINentseqno.toString(categoryTypeId) + "]\n");
    stringBuffer.append("[categoryType=" +
          DOMAINrmname.toString(categoryType) + "]\n");
    stringBuffer.append("[categoryValueId=" +
          DOMAINentseqno.toString(categoryValueId) + "]\n");
    stringBuffer.append("[categoryValue=" +
          DOMAINrmcatval.toString(categoryValue) + "]\n");
    // Only the attribute count is printed, not the elements, for example
    // "[categoryValueAttributs=2 items]".
    stringBuffer.append("[categoryValueAttributs=" + ((categoryValueAttributs == null) ? "null"
               :
                String.valueOf(categoryValueAttributs.length)) +
            " items]");
    
    return stringBuffer.toString();
  }

    /** 
   * setUnAssignedAll.
   * sets all not assigned
   */
  public void setUnAssignedAll() {
  
    // The two ids are not reset; only the type, the value and the attributes become unassigned.
    setCategoryTypeUnAssigned();
    setCategoryValueUnAssigned();
    setCategoryValueAttributsUnAssigned();
  }

    /** 
   * setCategoryTypeUnAssigned.
   * sets the field categoryType unAssigned
   */
  public void setCategoryTypeUnAssigned() {
    setCategoryType(DOMAINrmname.UNASSIGNED);
  }

    /** 
   * setCategoryValueUnAssigned.
   * sets the field categoryValue unAssigned
   */
  public void setCategoryValueUnAssigned() {
    setCategoryValue(DOMAINrmcatval.UNASSIGNED);
  }

    /** 
   * setCategoryValueAttributsUnAssigned.
   * sets the field categoryValueAttributs unAssigned
   */
  public void setCategoryValueAttributsUnAssigned() {
    // The "unassigned" marker for the attributes field is a one-element array whose element has
    // every field unassigned. All the checks below inspect only element [0] to recognise it.
    AttributesData[] temp = new AttributesData[1];
    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setCategoryValueAttributs(temp);
  }

  

    /** 
   * isNotAssignedAll.
   * check if all fields have not assigned values
   * @return a boolean
   */
  public boolean isNotAssignedAll()  {
    if (!DOMAINrmname.isNotAssigned(getCategoryType())) {
      return false;
    }

    if (!DOMAINrmcatval.isNotAssigned(getCategoryValue())) {
      return false;
    }

    // A null or empty array never counts as unassigned, so an instance whose attributes are null
    // or empty returns false here. The two ids are not looked at.
    if ((getCategoryValueAttributs() != null) && (getCategoryValueAttributs().length != 0)) {
        if ((getCategoryValueAttributs()[0] != null) && (getCategoryValueAttributs()[0].isNotAssignedAll())) {
      return true;
        }
        return false ;        
    }
    return false;
  }


    /** 
   * completeNotAssignedData.
   * complete the data of a not assigned field, with the data of 
   * another instance with values.
   * @param currentData the instance with the data to take.
   */
  public void completeNotAssignedData (UnifiedResourceCategoryInfo currentData) {
    if (currentData == null) return ;
        
        if (DOMAINrmname.isNotAssigned(getCategoryType())) {
          setCategoryType(currentData.getCategoryType());
        }
          
        if (DOMAINrmcatval.isNotAssigned(getCategoryValue())) {
          setCategoryValue(currentData.getCategoryValue());
        }
          
        // If this side holds the unassigned marker, the other instance's array reference is taken
        // as is and shared between both, not copied.
        if ((getCategoryValueAttributs() != null) && (getCategoryValueAttributs().length > 0)) {
           if ((getCategoryValueAttributs()[0] != null) && (getCategoryValueAttributs()[0].isNotAssignedAll())) {
                setCategoryValueAttributs(currentData.getCategoryValueAttributs());
           } else {
             AttributesData[] temp = getCategoryValueAttributs();
	        // A null attributes array in currentData completes nothing. Only the shorter
	        // length is merged: with 3 elements here and 2 there, indices 0 and 1 are completed
	        // and index 2 is left unchanged.
	        int sizeTemp = currentData.getCategoryValueAttributs() == null ? 0 : currentData.getCategoryValueAttributs().length;
	        if (temp.length < sizeTemp) {
		  sizeTemp = temp.length ;
 		} 
	        for (int i=0; i< sizeTemp; ++i) {
	           if (temp[i] != null) {
	              if (temp[i].isNotAssignedAll()) {
		        // An all-unassigned element is replaced by the other instance's element reference,
		        // not a copy. Null elements here stay null.
		        temp[i] = currentData.getCategoryValueAttributs()[i];
	              } else {
	                 temp[i].completeNotAssignedData(currentData.getCategoryValueAttributs()[i]);
	              }
	           }
                }
                setCategoryValueAttributs(temp);
          }
        }         
  }

       /** 
   * completeNotAssignedData.
   * complete the data of a not assigned field to NULL, 
   */
  public void completeNotAssignedData () {
        if (DOMAINrmname.isNotAssigned(getCategoryType())) {
          setCategoryType(DOMAINrmname.NULL);
        }        
        if (DOMAINrmcatval.isNotAssigned(getCategoryValue())) {
          setCategoryValue(DOMAINrmcatval.NULL);
        }        
        if ((getCategoryValueAttributs() != null) && (getCategoryValueAttributs().length > 0)) {
           // The marker array becomes null. Otherwise the existing array is edited in place, with
           // unassigned elements turned into null entries.
           if ((getCategoryValueAttributs()[0] != null) && (getCategoryValueAttributs()[0].isNotAssignedAll())) {
                setCategoryValueAttributs(null);
           } else {
	        AttributesData[] temp = getCategoryValueAttributs();
	        for (int i=0; i < temp.length; ++i) {
	          if (temp[i] != null) {
	            if (temp[i].isNotAssignedAll()) {
		      temp[i] = null ;
	            } else {
	              temp[i].completeNotAssignedData();
                    }        
	          }
	        }
                setCategoryValueAttributs(temp);
          }
        }         
  }


    /** 
   * isCategoryTypeUnAssigned.
   * check if field categoryType is not assigned
	  * @return a boolean value
   */
  public boolean isCategoryTypeUnAssigned() {
    if (!DOMAINrmname.isNotAssigned(getCategoryType())) {
      return false;
    }
    
    return true;
  }

   /** 
   * isCategoryValueUnAssigned.
   * check if field categoryValue is not assigned
	  * @return a boolean value
   */
  public boolean isCategoryValueUnAssigned() {
    if (!DOMAINrmcatval.isNotAssigned(getCategoryValue())) {
      return false;
    }
    
    return true;
  }

   /** 
   * isCategoryValueAttributsUnAssigned.
   * check if field categoryValueAttributs is not assigned
	  * @return a  boolean value
   */
  public boolean isCategoryValueAttributsUnAssigned() {

    if ((getCategoryValueAttributs() != null) && (getCategoryValueAttributs().length != 0)) {
        if ((getCategoryValueAttributs()[0] != null) && (getCategoryValueAttributs()[0].isNotAssignedAll())) {
                return true;
        }
        return false;        
    }
    return false;
  }

    /** 
   * isCategoryTypeNull.
   * check if field categoryType is NULL
	  * @return a boolean 
   */
  public boolean isCategoryTypeNull() {
    if (DOMAINrmname.isNull(getCategoryType())) {
      return true;
    }
    
    return false;
  }

   /** 
   * isCategoryValueNull.
   * check if field categoryValue is NULL
	  * @return a boolean 
   */
  public boolean isCategoryValueNull() {
    if (DOMAINrmcatval.isNull(getCategoryValue())) {
      return true;
    }
    
    return false;
  }

   /** 
   * isCategoryValueAttributsNull.
   * check if field categoryValueAttributs is NULL
	  * @return a boolean 
   */
  public boolean isCategoryValueAttributsNull() {
    if ((getCategoryValueAttributs() == null)) {
      return true;
    }
    return false;
  }

   /** 
   * setNullAll.
   * sets all fields to NULL
   */
  public void setNullAll() {
        // The ids are left as they are. The attributes become a real null, not the unassigned
        // marker.
        setCategoryType(DOMAINrmname.NULL);        
        setCategoryValue(DOMAINrmcatval.NULL);        
        setCategoryValueAttributs(null);
  }

  /**
   * Rethrows any throwable unchanged, without declaring checked exceptions.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic sneaky rethrow. The unchecked cast is erased, so any Throwable, checked ones
    // included, propagates unchanged without being declared or wrapped. The method never returns;
    // callers write "throw rethrow(e)" only so the compiler sees the branch end.
    throw (T) thrown;
  }

}
