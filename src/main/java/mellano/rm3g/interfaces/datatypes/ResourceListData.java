/*
 * Holds one resource record: type, value, status, partition and pool numbers, category value and
 * an array of AttributesData, with copying, comparison, validation and marker handling built on
 * BasicData. Each scalar field is paired with a DOMAIN helper class that supplies its default, its
 * UNASSIGNED and NULL markers and its checks. The attribute array's unassigned marker is a
 * one-element array whose element is itself all unassigned. The marker methods work together:
 * setUnAssignedAll marks every field, completeNotAssignedData(currentData) replaces marked fields
 * with another record's values, and completeNotAssignedData() turns leftover markers into NULL
 * values.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmstatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Copy, validation and marker methods handle this class's seven fields and then call the BasicData
 * version of the same method for inherited state.
 */
public class ResourceListData extends BasicData implements Cloneable, Serializable {
  
  /**
   * Numeric field identifiers, one per field in declaration order, numbered from 1000.
   */
  public static final int FI_RSC_TYPE = 1000;
  public static final int FI_RSC_VALUE = 1001;
  public static final int FI_RSC_STATUS = 1002;
  public static final int FI_PARTITION_ID = 1003;
  public static final int FI_CATEGORY_VALUE = 1004;
  public static final int FI_POOL_ID = 1005;
  public static final int FI_RSC_ATTR_VALUES = 1006;
  
  
  /**
   * Field names paired with the FI_ identifiers above.
   */
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_RSC_VALUE = "RscValue";
  protected static final String FN_RSC_STATUS = "RscStatus";
  protected static final String FN_PARTITION_ID = "PartitionId";
  protected static final String FN_CATEGORY_VALUE = "CategoryValue";
  protected static final String FN_POOL_ID = "PoolId";
  protected static final String FN_RSC_ATTR_VALUES = "RscAttrValues";
  
  
  private String rscType;
  private String rscValue;
  private String rscStatus;
  private int partitionId;
  private String categoryValue;
  private int poolId;
  /**
   * May be null, empty, the unassigned marker (one all-unassigned element) or a real list, and
   * each case is treated differently below.
   */
  private AttributesData[] rscAttrValues;
  
  /**
   * Scalar fields start at their domain defaults, and partitionId and poolId share the entseqno
   * default; rscAttrValues is not assigned here.
   */
  public ResourceListData() {
    super();
    this.rscType = DOMAINrmrctp.getDefaultValue();
    this.rscValue = DOMAINrmid.getDefaultValue();
    this.rscStatus = DOMAINrmstatus.getDefaultValue();
    this.partitionId = DOMAINentseqno.getDefaultValue();
    this.categoryValue = DOMAINrmcatval.getDefaultValue();
    this.poolId = DOMAINentseqno.getDefaultValue();
  }
  
  /**
   * The annotation is there because rscAttrValues is copied by init(that) rather than by a direct
   * assignment in this body.
   */
  @SuppressWarnings("CopyConstructorMissesField")
  public ResourceListData(ResourceListData that) {
    super(that);
    init(that);
    this.rscType = that.rscType;
    this.rscValue = that.rscValue;
    this.rscStatus = that.rscStatus;
    this.partitionId = that.partitionId;
    this.categoryValue = that.categoryValue;
    this.poolId = that.poolId;
  }
  
  /**
   * Resets the list to an empty array rather than null, so isRscAttrValuesNull reports false and
   * isRscAttrValuesUnAssigned also reports false for it.
   */
  public void init() {
    super.init();
    this.rscAttrValues = new AttributesData[0];
  }
  
  /**
   * Copies only rscAttrValues and leaves the scalar fields alone; null entries stay null and every
   * other entry is replaced by its own cloneMe copy, so the two records share no attribute
   * objects.
   */
  public void init(ResourceListData that) {
    if (that.rscAttrValues == null) {
      this.rscAttrValues = null;
    } else {
      // shallow copy of the array.
      this.rscAttrValues = that.rscAttrValues.clone();
      //deep copy of the objects inside array.
      for (int i = 0; i < that.rscAttrValues.length; i++) {
        this.rscAttrValues[i]
            = (that.rscAttrValues[i] == null ? null :
                        (AttributesData)that.rscAttrValues[i].cloneMe());
      }
    }
  }
  
  /**
   * Overwrites every field of this record from that one; the attribute array is reused when it
   * already has the same length, otherwise it is replaced by a new array.
   */
  public void copyData(ResourceListData that) {
    super.copyData(that);
    this.rscType = that.rscType;
    this.rscValue = that.rscValue;
    this.rscStatus = that.rscStatus;
    this.partitionId = that.partitionId;
    this.categoryValue = that.categoryValue;
    this.poolId = that.poolId;
    if (that.rscAttrValues == null) {
      this.rscAttrValues = null;
    } else {
      // Example: this holds 3 items and that holds 2, so the lengths differ and a new 2-slot array
      // is made; with 2 and 2, this record's existing array is kept and its slots are overwritten.
      if (this.rscAttrValues == null) {
        // shallow copy of the array.
        this.rscAttrValues = that.rscAttrValues.clone();
      } else if (this.rscAttrValues.length != that.rscAttrValues.length) {
        // shallow copy of the array.
        this.rscAttrValues = that.rscAttrValues.clone();
      }
      //deep copy of the objects inside array.
      for (int i = 0; i < that.rscAttrValues.length; i++) {
        this.rscAttrValues[i]
            = (that.rscAttrValues[i] == null ? null : 
                          (AttributesData)that.rscAttrValues[i].cloneMe());
      }
    }
  }
  
  /**
   * Deep copy through the copy constructor, so attribute entries are cloned too.
   */
  public BasicData cloneMe() {
    return new ResourceListData(this);
  }
  
  /**
   * Starts from a default instance and fills it through setCloneToPublic, which uses each entry's
   * cloneToPublic instead of cloneMe.
   */
  public BasicData cloneToPublic() {
    ResourceListData tmp = new ResourceListData();
    tmp.setCloneToPublic(this);
    return tmp;
  }
  
  protected void setCloneToPublic(ResourceListData that) {
    this.rscType = that.rscType;
    this.rscValue = that.rscValue;
    this.rscStatus = that.rscStatus;
    this.partitionId = that.partitionId;
    this.categoryValue = that.categoryValue;
    this.poolId = that.poolId;
    // Read through the getter rather than the field.
    AttributesData[] rsc_attr_values = that.getRscAttrValues();
    if (rsc_attr_values == null) {
      this.rscAttrValues = null;
    } else {
      // complete copy of the array.
      this.rscAttrValues = new AttributesData[rsc_attr_values.length];
      for (int i = 0; i < this.rscAttrValues.length; i++) {
        this.rscAttrValues[i]
            = (rsc_attr_values[i] == null ? null :
                        (AttributesData)rsc_attr_values[i].cloneToPublic());
      }
    }
    // The inherited part is copied after this class's fields.
    super.setCloneToPublic(that);
  }
  
  
  public String getRscType() { return this.rscType; }
  public String getRscValue() { return this.rscValue; }
  public String getRscStatus() { return this.rscStatus; }
  public int getPartitionId() { return this.partitionId; }
  public String getCategoryValue() { return this.categoryValue; }
  public int getPoolId() { return this.poolId; }
  public AttributesData[] getRscAttrValues() { return this.rscAttrValues; }
  
  public void setRscType(String aRscType) { this.rscType = aRscType; }
  public void setRscValue(String aRscValue) { this.rscValue = aRscValue; }
  public void setRscStatus(String aRscStatus) { this.rscStatus = aRscStatus; }
  public void setPartitionId(int aPartitionId) { this.partitionId = aPartitionId; }
  public void setCategoryValue(String aCategoryValue) { this.categoryValue = aCategoryValue; }
  public void setPoolId(int aPoolId) { this.poolId = aPoolId; }
  public void setRscAttrValues(AttributesData[] aRscAttrValues) { this.rscAttrValues = aRscAttrValues; }
  
  
  /**
   * Scalars are compared with each domain's equal method; Arrays.equals compares the attribute
   * arrays item by item with equals, so two null arrays are equal but a null and an empty array
   * are not.
   */
  public boolean equals(Object that) {
    if (!(that instanceof ResourceListData)) return false;
    return (super.equals(that)
         && DOMAINrmrctp.equal(((ResourceListData)that).rscType, this.rscType)
         && DOMAINrmid.equal(((ResourceListData)that).rscValue, this.rscValue)
         && DOMAINrmstatus.equal(((ResourceListData)that).rscStatus, this.rscStatus)
         && ((ResourceListData)that).partitionId == this.partitionId
         && DOMAINrmcatval.equal(((ResourceListData)that).categoryValue, this.categoryValue)
         && ((ResourceListData)that).poolId == this.poolId
         && Arrays.equals(this.rscAttrValues, ((ResourceListData)that).rscAttrValues));
  }
  
  /**
   * Collects the name of every failing field into one set and throws a single InvalidDataException
   * at the end, so callers see all bad fields at once rather than only the first.
   */
  public void checkData() throws InvalidDataException {
    super.checkData();
    HashSet errFields = null;
    
    // rscType is the one required field: an empty value is an error, whereas the other fields are
    // skipped when they hold their NULL or unassigned marker.
    if (DOMAINrmrctp.isEmpty(this.rscType)) {
      if (errFields == null) errFields = new HashSet();
      errFields.add("rscType");
    } else {
        try {
          DOMAINrmrctp.checkValue(this.rscType);
        } catch (InvalidValueException ive) {
          if (errFields == null) errFields = new HashSet();
          errFields.add("rscType");
        }
    }
    if (!DOMAINrmid.isNull(this.rscValue)) {
      if (!DOMAINrmid.isNotAssigned(this.rscValue)) {
        try {
          DOMAINrmid.checkValue(this.rscValue);
        } catch (InvalidValueException ive) {
          if (errFields == null) errFields = new HashSet();
          errFields.add("rscValue");
        }
      }
    }
    if (!DOMAINrmstatus.isNull(this.rscStatus)) {
      if (!DOMAINrmstatus.isNotAssigned(this.rscStatus)) {
        try {
          DOMAINrmstatus.checkValue(this.rscStatus);
        } catch (InvalidValueException ive) {
          if (errFields == null) errFields = new HashSet();
          errFields.add("rscStatus");
        }
      }
    }
    if (!DOMAINentseqno.isNull(this.partitionId)) {
      if (!DOMAINentseqno.isNotAssigned(this.partitionId)) {
        try {
          DOMAINentseqno.checkValue(this.partitionId);
        } catch (InvalidValueException ive) {
          if (errFields == null) errFields = new HashSet();
          errFields.add("partitionId");
        }
      }
    }
    if (!DOMAINrmcatval.isNull(this.categoryValue)) {
      if (!DOMAINrmcatval.isNotAssigned(this.categoryValue)) {
        try {
          DOMAINrmcatval.checkValue(this.categoryValue);
        } catch (InvalidValueException ive) {
          if (errFields == null) errFields = new HashSet();
          errFields.add("categoryValue");
        }
      }
    }
    if (!DOMAINentseqno.isNull(this.poolId)) {
      if (!DOMAINentseqno.isNotAssigned(this.poolId)) {
        try {
          DOMAINentseqno.checkValue(this.poolId);
        } catch (InvalidValueException ive) {
          if (errFields == null) errFields = new HashSet();
          errFields.add("poolId");
        }
      }
    }
    // The whole list is skipped when it is null or is the unassigned marker; inside it, null
    // entries and all-unassigned entries are skipped.
    if (this.rscAttrValues != null) {
      if (!isRscAttrValuesUnAssigned()) {
        try {
          for (int i = 0; i < this.rscAttrValues.length; i++) {
            if (this.rscAttrValues[i] != null) {
              if (!this.rscAttrValues[i].isNotAssignedAll()) {
                this.rscAttrValues[i].checkData();
              }
            }
          }
        } catch (InvalidDataException ide) {
          if (errFields == null) errFields = new HashSet();
          errFields.add("rscAttrValues");
        }
      }
    }
    
    if (errFields != null) throw new InvalidDataException(errFields);
  }
  
  public String toString() {
    StringBuffer stringBuffer;
    stringBuffer=new StringBuffer();
    stringBuffer.append(super.toString() + "\n");
    stringBuffer.append("[rscType="
      +DOMAINrmrctp.toString(this.rscType)
      +"]\n");
    stringBuffer.append("[rscValue="
      +DOMAINrmid.toString(this.rscValue)
      +"]\n");
    stringBuffer.append("[rscStatus="
      +DOMAINrmstatus.toString(this.rscStatus)
      +"]\n");
    stringBuffer.append("[partitionId="
      +DOMAINentseqno.toString(this.partitionId)
      +"]\n");
    stringBuffer.append("[categoryValue="
      +DOMAINrmcatval.toString(this.categoryValue)
      +"]\n");
    stringBuffer.append("[poolId="
      +DOMAINentseqno.toString(this.poolId)
      +"]\n");
    // The list is shown only by its length, for example "[rscAttrValues=2 items]", or "null".
    stringBuffer.append("[rscAttrValues="
      +(this.rscAttrValues == null ? "null" : String.valueOf(this.rscAttrValues.length))
      +" items]");
    return stringBuffer.toString();
  }
  
  
  /**
   * Marks this class's fields first and the inherited fields last.
   */
  public void setUnAssignedAll() {
    setRscTypeUnAssigned();
    setRscValueUnAssigned();
    setRscStatusUnAssigned();
    setPartitionIdUnAssigned();
    setCategoryValueUnAssigned();
    setPoolIdUnAssigned();
    setRscAttrValuesUnAssigned();
    super.setUnAssignedAll();
  }
  
  
  public void setRscTypeUnAssigned() {
    setRscType(DOMAINrmrctp.UNASSIGNED);
  }
  
  public void setRscValueUnAssigned() {
    setRscValue(DOMAINrmid.UNASSIGNED);
  }
  
  public void setRscStatusUnAssigned() {
    setRscStatus(DOMAINrmstatus.UNASSIGNED);
  }
  
  public void setPartitionIdUnAssigned() {
    // unassigned marker for entseqno values
    setPartitionId(Integer.MAX_VALUE);
  }
  
  public void setCategoryValueUnAssigned() {
    setCategoryValue(DOMAINrmcatval.UNASSIGNED);
  }
  
  public void setPoolIdUnAssigned() {
    // unassigned marker for entseqno values
    setPoolId(Integer.MAX_VALUE);
  }
  
  /**
   * The list's marker is a fresh one-element array whose only entry has every field marked
   * unassigned; any list already held is dropped.
   */
  public void setRscAttrValuesUnAssigned() {
    AttributesData[] temp = new AttributesData[1];
    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setRscAttrValues(temp);
  }
  
  /**
   * A null or empty list makes this false, so a record whose list was reset by init() or nulled is
   * never reported as wholly unassigned.
   */
  public boolean isNotAssignedAll() {
    if (!DOMAINrmrctp.isNotAssigned(getRscType())) return false;
    if (!DOMAINrmid.isNotAssigned(getRscValue())) return false;
    if (!DOMAINrmstatus.isNotAssigned(getRscStatus())) return false;
    if (!DOMAINentseqno.isNotAssigned(getPartitionId())) return false;
    if (!DOMAINrmcatval.isNotAssigned(getCategoryValue())) return false;
    if (!DOMAINentseqno.isNotAssigned(getPoolId())) return false;
    if (getRscAttrValues() == null || getRscAttrValues().length == 0) return false;
    else if (getRscAttrValues()[0] == null || !getRscAttrValues()[0].isNotAssignedAll()) return false;
    return super.isNotAssignedAll();
  }
  
  /**
   * Does nothing when currentData is null. Each field still holding its unassigned marker takes
   * currentData's value; a null or empty list is left as it is.
   */
  public void completeNotAssignedData(ResourceListData currentData) {
    if (currentData == null) return;
    super.completeNotAssignedData(currentData);
    if (DOMAINrmrctp.isNotAssigned(getRscType())) {
      setRscType(currentData.getRscType());
    }
    if (DOMAINrmid.isNotAssigned(getRscValue())) {
      setRscValue(currentData.getRscValue());
    }
    if (DOMAINrmstatus.isNotAssigned(getRscStatus())) {
      setRscStatus(currentData.getRscStatus());
    }
    if (DOMAINentseqno.isNotAssigned(getPartitionId())) {
      setPartitionId(currentData.getPartitionId());
    }
    if (DOMAINrmcatval.isNotAssigned(getCategoryValue())) {
      setCategoryValue(currentData.getCategoryValue());
    }
    if (DOMAINentseqno.isNotAssigned(getPoolId())) {
      setPoolId(currentData.getPoolId());
    }
    if (getRscAttrValues() != null && getRscAttrValues().length > 0) {
      // The list is not the marker, so it is merged item by item up to the shorter length.
      // Example: this list has 3 items and currentData's has 2, so items 0 and 1 are merged and
      // item 2 is kept. Null items are skipped, all-unassigned items take currentData's item
      // object itself, and other items are completed recursively.
      if (getRscAttrValues()[0] == null || !getRscAttrValues()[0].isNotAssignedAll()) {
        // temp is the same array object as the field, so the changes are made in place.
        AttributesData[] temp = getRscAttrValues();
        int arraySize = currentData.getRscAttrValues() == null ? 0 : currentData.getRscAttrValues().length;
        if (temp.length < arraySize) arraySize = temp.length;
        for (int i = 0; i < arraySize; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              temp[i] = currentData.getRscAttrValues()[i];
            } else {
              temp[i].completeNotAssignedData(currentData.getRscAttrValues()[i]);
            }
          }
        }
        setRscAttrValues(temp);
      } else {
        // The marker list is replaced by currentData's array reference, which both records then
        // share.
        setRscAttrValues(currentData.getRscAttrValues());
      }
    }
  }
  
  /**
   * Turns every remaining unassigned marker into its domain's NULL value, so the result holds no
   * markers.
   */
  public void completeNotAssignedData() {
    super.completeNotAssignedData();
    if (DOMAINrmrctp.isNotAssigned(getRscType())) {
      setRscType(DOMAINrmrctp.NULL);
    }
    if (DOMAINrmid.isNotAssigned(getRscValue())) {
      setRscValue(DOMAINrmid.NULL);
    }
    if (DOMAINrmstatus.isNotAssigned(getRscStatus())) {
      setRscStatus(DOMAINrmstatus.NULL);
    }
    if (DOMAINentseqno.isNotAssigned(getPartitionId())) {
      // null marker for entseqno values
      setPartitionId(DOMAINentseqno.NULL);
    }
    if (DOMAINrmcatval.isNotAssigned(getCategoryValue())) {
      setCategoryValue(DOMAINrmcatval.NULL);
    }
    if (DOMAINentseqno.isNotAssigned(getPoolId())) {
      setPoolId(DOMAINentseqno.NULL);
    }
    if (getRscAttrValues() != null && getRscAttrValues().length > 0) {
      // In a real list, all-unassigned items become null entries and other items are completed
      // recursively; a marker list becomes a null list.
      if (getRscAttrValues()[0] == null || !getRscAttrValues()[0].isNotAssignedAll()) {
        AttributesData[] temp = getRscAttrValues();
        for (int i = 0; i < temp.length; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              temp[i] = null;
            } else {
              temp[i].completeNotAssignedData();
            }
          }
        }
        setRscAttrValues(temp);
      } else {
        setRscAttrValues(null);
      }
    }
  }
  
  
  
  public boolean isRscTypeUnAssigned() {
    if (!DOMAINrmrctp.isNotAssigned(getRscType())) return false;
    return true;
  }
  
  public boolean isRscValueUnAssigned() {
    if (!DOMAINrmid.isNotAssigned(getRscValue())) return false;
    return true;
  }
  
  public boolean isRscStatusUnAssigned() {
    if (!DOMAINrmstatus.isNotAssigned(getRscStatus())) return false;
    return true;
  }
  
  public boolean isPartitionIdUnAssigned() {
    if (!DOMAINentseqno.isNotAssigned(getPartitionId())) return false;
    return true;
  }
  
  public boolean isCategoryValueUnAssigned() {
    if (!DOMAINrmcatval.isNotAssigned(getCategoryValue())) return false;
    return true;
  }
  
  public boolean isPoolIdUnAssigned() {
    if (!DOMAINentseqno.isNotAssigned(getPoolId())) return false;
    return true;
  }
  
  /**
   * Only item 0 is checked: a list such as [all-unassigned item, real item] still counts as
   * unassigned.
   */
  public boolean isRscAttrValuesUnAssigned() {
    if (getRscAttrValues() == null || getRscAttrValues().length == 0) return false;
    else if (getRscAttrValues()[0] == null || !getRscAttrValues()[0].isNotAssignedAll()) return false;
    return true;
  }
  
  public boolean isRscTypeNull() {
    if (!DOMAINrmrctp.isNull(getRscType())) return false;
    return true;
  }
  
  public boolean isRscValueNull() {
    if (!DOMAINrmid.isNull(getRscValue())) return false;
    return true;
  }
  
  public boolean isRscStatusNull() {
    if (!DOMAINrmstatus.isNull(getRscStatus())) return false;
    return true;
  }
  
  public boolean isPartitionIdNull() {
    if (!DOMAINentseqno.isNull(getPartitionId())) return false;
    return true;
  }
  
  public boolean isCategoryValueNull() {
    if (!DOMAINrmcatval.isNull(getCategoryValue())) return false;
    return true;
  }
  
  public boolean isPoolIdNull() {
    if (!DOMAINentseqno.isNull(getPoolId())) return false;
    return true;
  }
  
  /**
   * Only a null reference counts as null; an empty array does not.
   */
  public boolean isRscAttrValuesNull() {
    if (getRscAttrValues() == null ) return true;
    return false;
  }
  
  /**
   * Sets this class's fields to their NULL values, with a null attribute list, then does the same
   * for the inherited fields.
   */
  public void setNullAll() {
    setRscType(DOMAINrmrctp.NULL);
    setRscValue(DOMAINrmid.NULL);
    setRscStatus(DOMAINrmstatus.NULL);
    // null marker for entseqno values
    setPartitionId(DOMAINentseqno.NULL);
    setCategoryValue(DOMAINrmcatval.NULL);
    setPoolId(DOMAINentseqno.NULL);
    setRscAttrValues(null);
    super.setNullAll();
  }
}
