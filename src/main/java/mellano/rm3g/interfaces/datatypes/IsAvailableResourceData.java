/*
 * Holds a request to check whether a resource is available: a resource type and value, a partition
 * number, a list of pool numbers, an action name and three arrays of AttributesData records. Each
 * field can carry a per-domain "unassigned" marker (arrays use a one-element array whose first
 * element is unassigned), which the completion methods either fill from another instance or turn
 * into null values. checkData validates every field, gathers the names of all failing fields, and
 * throws them together in one InvalidDataException. The copy constructor and copyData deep-copy
 * attribute elements with cloneMe, while cloneToPublic rebuilds them with each element's
 * cloneToPublic.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Public Data Object for the IsAvailableResourceData.
 */
public class IsAvailableResourceData
    extends BasicData
  implements Cloneable,Serializable
{

    /**
     * Numeric codes for the eight fields, running 1000 through 1007 in the same order as the field
     * declarations and the FN_ names below.
     */
    public static final int FI_RSC_TYPE = 1000;
    public static final int FI_RSC_VALUE = 1001;
    public static final int FI_PARTITION_ID = 1002;
    public static final int FI_RSC_POOL = 1003;
    public static final int FI_ACT_NAME = 1004;
    public static final int FI_RSC_ATTR = 1005;
    public static final int FI_CAT_ATTR = 1006;
    public static final int FI_POOL_ATTR = 1007;

  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_RSC_VALUE = "RscValue";
  protected static final String FN_PARTITION_ID = "PartitionId";
  protected static final String FN_RSC_POOL = "RscPool";
  protected static final String FN_ACT_NAME = "ActName";
  protected static final String FN_RSC_ATTR = "RscAttr";
  protected static final String FN_CAT_ATTR = "CatAttr";
  protected static final String FN_POOL_ATTR = "PoolAttr";
  
  private String rscType;
  private String rscValue;
  private int partitionId;
  private int[] rscPool;
  private String actName;
  private AttributesData[] rscAttr;
  private AttributesData[] catAttr;
  private AttributesData[] poolAttr;

    /**
     * Scalar fields and the pool take their domain defaults here, and the pool starts as an empty
     * array rather than null. The three attribute arrays are not set in this constructor; init()
     * is what gives them empty arrays.
     */
    public IsAvailableResourceData() {
          rscType = DOMAINrmrctp.getDefaultValue();
          rscValue = DOMAINrmid.getDefaultValue();
          partitionId = DOMAINentseqno.getDefaultValue();
          rscPool = new int[0];
          actName = DOMAINrmdicvalue.getDefaultValue();

    }

	/**
	 * Builds an independent copy. Strings are shared, which is harmless because they are
	 * immutable, while the pool and the attribute arrays get arrays of their own, so changing the
	 * copy's arrays does not affect the original.
	 */
	public IsAvailableResourceData(IsAvailableResourceData other) {

		super(other);

		// This calls the init(IsAvailableResourceData) overload, not init(), so the attribute
		// arrays are copied from other instead of being reset to empty.
		init(other);

      rscType = other.rscType;
      rscValue = other.rscValue;
      partitionId = other.partitionId;
      if (other.rscPool == null) {
        rscPool = null;
      } else {
       // clone() already holds other's values; the loop below writes the same values again, and
       // the result is a separate array of equal length.
       rscPool = other.rscPool.clone();
        for (int i=0;i < other.rscPool.length;i++) {
          rscPool[i] = other.rscPool[i];
        }
      }
      actName = other.actName;

	}

	/**
	 * Resets only the three attribute arrays to empty arrays, after the base class has reset its
	 * own state; the scalar fields and rscPool keep their current values.
	 */
	@Override
	public void init() {

		super.init();

      rscAttr = new AttributesData[0];
		catAttr = new AttributesData[0];
		poolAttr = new AttributesData[0];
      
	}

	/**
	 * Deep-copies each attribute array. A null array stays null; otherwise an array of the same
	 * length is made, and each non-null element is replaced by its cloneMe copy. For example, [a,
	 * null] becomes [a', null], where a' is a new object equal to a.
	 */
	public void init(IsAvailableResourceData other) {

      if (other.rscAttr == null) {
        rscAttr = null;
      } else {
        rscAttr = other.rscAttr.clone();
        for (int i=0;i < other.rscAttr.length;i++) {
          rscAttr[i] = (other.rscAttr[i] == null ? null : (AttributesData)other.rscAttr[i].cloneMe());
        }
      }
		if (other.catAttr == null) {
			catAttr = null;
		} else {
			catAttr = other.catAttr.clone();
			for (int i=0;i < other.catAttr.length;i++) {
				catAttr[i] = (other.catAttr[i] == null ? null : (AttributesData)other.catAttr[i].cloneMe());
			}
		}
		if (other.poolAttr == null) {
			poolAttr = null;
		} else {
			poolAttr = other.poolAttr.clone();
			for (int i=0;i < other.poolAttr.length;i++) {
				poolAttr[i] = (other.poolAttr[i] == null ? null : (AttributesData)other.poolAttr[i].cloneMe());
			}
		}

	}

	/**
	 * Copies other into this existing instance rather than building a new one. The receiver's
	 * arrays are reused when their lengths match other's and replaced by a clone when they differ,
	 * so code already holding the receiver's old array sees the new values only in the same-length
	 * case. For example, a receiver pool of length 3 copied from a pool of length 3 is overwritten
	 * in place, but one copied from a pool of length 2 is replaced.
	 */
	public void copyData(IsAvailableResourceData other) {

		super.copyData(other);

      rscType = other.rscType;
      rscValue = other.rscValue;
      partitionId = other.partitionId;
      if (other.rscPool == null) {
        rscPool = null;
      } else if (rscPool == null) {
        rscPool = other.rscPool.clone();
      } else {
        if (rscPool.length != other.rscPool.length) {
          rscPool = other.rscPool.clone();
        }
        for (int i=0;i < other.rscPool.length;i++) {
          rscPool[i] = other.rscPool[i];
        }
      }
      actName = other.actName;
      if (other.rscAttr == null) {
        rscAttr = null;
      } else {
        if (rscAttr == null) {
          rscAttr = other.rscAttr.clone();
        } else if (rscAttr.length != other.rscAttr.length) {
          rscAttr = other.rscAttr.clone();
        }
        // Every element is overwritten with a cloneMe copy, even when the array itself was just
        // cloned from other, so after the copy the receiver shares no AttributesData objects with
        // other.
        for (int i=0;i < other.rscAttr.length;i++) {
          rscAttr[i] = (other.rscAttr[i] == null ? null : (AttributesData)other.rscAttr[i].cloneMe());
        }
      }
		if (other.catAttr == null) {
			catAttr = null;
		} else {
			if (catAttr == null) {
				catAttr = other.catAttr.clone();
			} else if (catAttr.length != other.catAttr.length) {
				catAttr = other.catAttr.clone();
			}
			for (int i=0;i < other.catAttr.length;i++) {
				catAttr[i] = (other.catAttr[i] == null ? null : (AttributesData)other.catAttr[i].cloneMe());
			}
		}
		if (other.poolAttr == null) {
			poolAttr = null;
		} else {
			if (poolAttr == null) {
				poolAttr = other.poolAttr.clone();
			} else if (poolAttr.length != other.poolAttr.length) {
				poolAttr = other.poolAttr.clone();
			}
			for (int i=0;i < other.poolAttr.length;i++) {
				poolAttr[i] = (other.poolAttr[i] == null ? null : (AttributesData)other.poolAttr[i].cloneMe());
			}
		}

	}

	/**
	 * Deep copy through the copy constructor, so attribute elements are duplicated with cloneMe.
	 */
	public BasicData cloneMe() {
		return(new IsAvailableResourceData(this));
	}

  /**
   * Starts from a default instance and overwrites every field from this one. Attribute elements
   * are rebuilt with their own cloneToPublic rather than cloneMe, and the base class fields are
   * copied last.
   */
  public BasicData cloneToPublic()
  {
    IsAvailableResourceData tmp = new IsAvailableResourceData();
    tmp.setCloneToPublic(this);
    return tmp;
  } 
  
  protected void setCloneToPublic(IsAvailableResourceData other)
  {
      rscType = other.rscType;
      rscValue = other.rscValue;
      partitionId = other.partitionId;
      // Arrays are read through the getters rather than the fields, so a subclass that overrides a
      // getter changes what is copied.
      int[] otherRscPool = other.getRscPool();
      if (otherRscPool == null) {
        rscPool = null;
      } else {
       rscPool = new int[otherRscPool.length];
        for (int i=0;i < rscPool.length;i++) {
          rscPool[i] = otherRscPool[i];
        }
      }
      actName = other.actName;
      AttributesData[] otherRscAttr = other.getRscAttr();
      if (otherRscAttr == null) {
        rscAttr = null;
      } else {
        rscAttr = new AttributesData[otherRscAttr.length];
        for (int i=0;i < rscAttr.length;i++) {
          rscAttr[i] = (otherRscAttr[i] == null ? null : (AttributesData)otherRscAttr[i].cloneToPublic());
        }
      }
      AttributesData[] otherCatAttr = other.getCatAttr();
      if (otherCatAttr == null) {
        catAttr = null;
      } else {
        catAttr = new AttributesData[otherCatAttr.length];
        for (int i=0;i < catAttr.length;i++) {
          catAttr[i] = (otherCatAttr[i] == null ? null : (AttributesData)otherCatAttr[i].cloneToPublic());
        }
      }
      AttributesData[] otherPoolAttr = other.getPoolAttr();
      if (otherPoolAttr == null) {
        poolAttr = null;
      } else {
        poolAttr = new AttributesData[otherPoolAttr.length];
        for (int i=0;i < poolAttr.length;i++) {
          poolAttr[i] = (otherPoolAttr[i] == null ? null : (AttributesData)otherPoolAttr[i].cloneToPublic());
        }
    }
      super.setCloneToPublic(other);
  }

  public String getRscType() {

    return rscType;
  }

  public String getRscValue() {

    return rscValue;
  }

  public int getPartitionId() {

    return partitionId;
  }

  /**
   * Returns the internal array itself, not a copy, so changes the caller makes to it are visible
   * in this object.
   */
  public int[] getRscPool() {

    return rscPool;
  }

  public String getActName() {

    return actName;
  }

  public AttributesData[] getRscAttr() {

    return rscAttr;
  }

  public AttributesData[] getCatAttr() {
    
    return catAttr;
  }
  
  public AttributesData[] getPoolAttr() {
    
    return poolAttr;
  }
  
  public void setRscType(String aRscType) {

    rscType = aRscType;
  }

  public void setRscValue(String aRscValue) {

    rscValue = aRscValue;
  }

  public void setPartitionId(int aPartitionId) {

    partitionId = aPartitionId;
  }

  /**
   * Stores the caller's array reference as it is, with no copy; later changes by the caller show
   * through, including changes to the unassigned marker in element 0.
   */
  public void setRscPool(int[] aRscPool) {

    rscPool = aRscPool;
  }

  public void setActName(String aActName) {

    actName = aActName;
  }

  public void setRscAttr(AttributesData[] aRscAttr) {

    rscAttr = aRscAttr;
  }

  public void setCatAttr(AttributesData[] aCatAttr) {

    catAttr = aCatAttr;
  }

  public void setPoolAttr(AttributesData[] aPoolAttr) {

    poolAttr = aPoolAttr;
  }

  /**
   * Uses instanceof, so a subclass instance can compare equal. Strings go through each domain's
   * equal method, and arrays go through Arrays.equals, which compares elements pairwise with
   * AttributesData.equals and treats two null arrays as equal.
   */
  public boolean equals(Object other) {
  
    if (!(other instanceof IsAvailableResourceData)) {
      return false;
    }
  
    return (super.equals(other)
        && DOMAINrmrctp.equal(((IsAvailableResourceData)other).rscType,rscType)
        && DOMAINrmid.equal(((IsAvailableResourceData)other).rscValue,rscValue)
        && partitionId == ((IsAvailableResourceData)other).partitionId
        && Arrays.equals(rscPool,((IsAvailableResourceData)other).rscPool)
        && DOMAINrmdicvalue.equal(((IsAvailableResourceData)other).actName,actName)
        && Arrays.equals(rscAttr,((IsAvailableResourceData)other).rscAttr)
        && Arrays.equals(catAttr,((IsAvailableResourceData)other).catAttr)
        && Arrays.equals(poolAttr,((IsAvailableResourceData)other).poolAttr)
    );

  }

  /**
   * Hashes the same fields that equals compares, using Arrays.hashCode so that arrays with equal
   * contents give equal hashes, and mixes in the base class hash.
   */
  public int hashCode() {
    return java.util.Objects.hash(super.hashCode(), rscType, rscValue, partitionId, Arrays.hashCode(rscPool), actName, Arrays.hashCode(rscAttr), Arrays.hashCode(catAttr), Arrays.hashCode(poolAttr));
  }

  /**
   * Validates all fields before reporting anything, so a single exception lists every failing
   * field name. rscType, rscValue and actName are required: an empty value fails just as an
   * invalid one does. partitionId, the pool and the attribute arrays are checked only when they
   * hold real values.
   */
  public void checkData() throws InvalidDataException {
    
    super.checkData();
    // Created lazily; staying null to the end means no field failed, and no exception is thrown.
    HashSet errFields = null;

    if (DOMAINrmrctp.isEmpty(rscType)) {
      if (errFields == null) { errFields = new HashSet(); }
      errFields.add("rscType");
    } else {
      try {
        DOMAINrmrctp.checkValue(rscType);
      } catch (InvalidValueException ive) {
        if (errFields == null) { errFields = new HashSet(); }
        errFields.add("rscType");
      }
    }
    
    if (DOMAINrmid.isEmpty(rscValue)) {
      if (errFields == null) { errFields = new HashSet(); }
      errFields.add("rscValue");
    } else {
      try {
        DOMAINrmid.checkValue(rscValue);
      } catch (InvalidValueException ive) {
        if (errFields == null) { errFields = new HashSet(); }
        errFields.add("rscValue");
      }
    }
    
    // A null or unassigned partition number is accepted without a check; only a real value is
    // passed to checkValue.
    if (!DOMAINentseqno.isNull(partitionId) && !DOMAINentseqno.isNotAssigned(partitionId)) {
      try {
        DOMAINentseqno.checkValue(partitionId);
      } catch (InvalidValueException ive) {
        if (errFields == null) { errFields = new HashSet(); }
        errFields.add("partitionId");
      }
    }
    
    // The whole pool is skipped when it is null or carries the unassigned marker. Inside the loop,
    // the first invalid element leaves the loop, so "rscPool" is recorded once no matter how many
    // elements are bad.
    if (rscPool != null && !isRscPoolUnAssigned()) {
      try {
        for (int i=0;i < rscPool.length;i++) {
          
          if (!DOMAINentseqno.isNull(rscPool[i]) && !DOMAINentseqno.isNotAssigned(rscPool[i])) {
            DOMAINentseqno.checkValue(rscPool[i]);
          }
          
        }
      } catch (InvalidValueException ive) {
        if (errFields == null) { errFields = new HashSet(); }
        errFields.add("rscPool");
      }
    }
    
    if (DOMAINrmdicvalue.isEmpty(actName)) {
      if (errFields == null) { errFields = new HashSet(); }
      errFields.add("actName");
    } else {
      try {
        DOMAINrmdicvalue.checkValue(actName);
      } catch (InvalidValueException ive) {
        if (errFields == null) { errFields = new HashSet(); }
        errFields.add("actName");
      }
    }
    
    // Null elements and elements that are entirely unassigned are skipped. The first element whose
    // checkData throws stops the loop and records only the array's name, not which element failed.
    if (rscAttr != null && !isRscAttrUnAssigned()) {
      try {
        for (int i=0;i < rscAttr.length;i++) {
          if (rscAttr[i] != null && !rscAttr[i].isNotAssignedAll()) {
            rscAttr[i].checkData();
          }
        }
      } catch (InvalidDataException ide) {
        if (errFields == null) { errFields = new HashSet(); }
        errFields.add("rscAttr");
      }
    }
    
	// Validated the same way as rscAttr; a failure records "catAttr".
	if (catAttr != null && !isCatAttrUnAssigned()) {
      try {
        for (int i=0;i < catAttr.length;i++) {
			if (catAttr[i] != null && !catAttr[i].isNotAssignedAll()) {
          catAttr[i].checkData();
			}
        }
      } catch (InvalidDataException ide) {
        if (errFields == null) { errFields = new HashSet(); }
        errFields.add("catAttr");
      }
    }
	// Validated the same way as rscAttr; a failure records "poolAttr".
	if (poolAttr != null && !isPoolAttrUnAssigned()) {
      try {
        for (int i=0;i < poolAttr.length;i++) {
			if (poolAttr[i] != null && !poolAttr[i].isNotAssignedAll()) {
          poolAttr[i].checkData();
			}
        }
      } catch (InvalidDataException ide) {
        if (errFields == null) { errFields = new HashSet(); }
        errFields.add("poolAttr");
      }
    }
    if (errFields != null) {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Arrays are shown only by length, or the word "null", never by content. For example, a pool of
   * three numbers prints as "[rscPool=3 items]". Every line except the last ends with a newline.
   */
  public String toString() {

    StringBuffer stringBuffer = new StringBuffer();
    
    stringBuffer.append(super.toString() + "\n");
    stringBuffer.append("[rscType=" + DOMAINrmrctp.toString(rscType) + "]\n");
    stringBuffer.append("[rscValue=" + DOMAINrmid.toString(rscValue) + "]\n");
    stringBuffer.append("[partitionId=" + DOMAINentseqno.toString(partitionId) + "]\n");
    stringBuffer.append("[rscPool=" + (rscPool == null ? "null" : String.valueOf(rscPool.length))  + " items]\n");
    stringBuffer.append("[actName=" + DOMAINrmdicvalue.toString(actName) + "]\n");
    stringBuffer.append("[rscAttr=" + (rscAttr == null ? "null" : String.valueOf(rscAttr.length)) + " items]\n");
    stringBuffer.append("[catAttr=" + (catAttr == null ? "null" : String.valueOf(catAttr.length))  + " items]\n");
    stringBuffer.append("[poolAttr=" + (poolAttr == null ? "null" : String.valueOf(poolAttr.length))  + " items]" );
    
    return stringBuffer.toString();
  }

  /** Method that will set the value for each field in the class to be unassigned
   *  value.
   */
  public void setUnAssignedAll() {
    // Each field of this class is marked unassigned first, then the base class fields are marked.
    setRscTypeUnAssigned();
    
    setRscValueUnAssigned();
    
    setPartitionIdUnAssigned();
    
    setRscPoolUnAssigned();
    
    setActNameUnAssigned();
    
    setRscAttrUnAssigned();
    
    setCatAttrUnAssigned();
    
    setPoolAttrUnAssigned();
    
    super.setUnAssignedAll();
    
  }

  public void setRscTypeUnAssigned() {

    setRscType(DOMAINrmrctp.UNASSIGNED);
  }

  public void setRscValueUnAssigned() {

    setRscValue(DOMAINrmid.UNASSIGNED);
  }

  public void setPartitionIdUnAssigned() {

    // The unassigned partition number is stored directly as Integer.MAX_VALUE rather than through
    // a domain constant.
    setPartitionId(Integer.MAX_VALUE);
  }

  /**
   * The unassigned pool is a one-element array holding Integer.MAX_VALUE. isRscPoolUnAssigned and
   * both completion methods look only at element 0, which is why the marker takes this
   * single-element form.
   */
  public void setRscPoolUnAssigned() {
    
    int[] temp = new int[1];

    temp[0] = Integer.MAX_VALUE;
    setRscPool(temp);
  }

  public void setActNameUnAssigned() {

    setActName(DOMAINrmdicvalue.UNASSIGNED);
  }

  /**
   * The marker for an attribute array is a one-element array whose only record has every field
   * unassigned. The matching test checks element 0 with isNotAssignedAll.
   */
  public void setRscAttrUnAssigned() {
    
    AttributesData[] temp = new AttributesData[1];

    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setRscAttr(temp);
  }

  public void setCatAttrUnAssigned() {
    
    AttributesData[] temp = new AttributesData[1];

    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setCatAttr(temp);
  }
  
  public void setPoolAttrUnAssigned() {
    
    AttributesData[] temp = new AttributesData[1];

    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setPoolAttr(temp);
  }
  
  /** Method that will return true if each field in the class is unassigned.
   *  @return true if each field in the class is unassigned, false otherwise
     */
  public boolean isNotAssignedAll() {

      // Returns false at the first field that holds a real value. A null or empty array counts as
      // assigned here, because only the one-element marker form counts as unassigned. The base
      // class check runs last.
      if (!DOMAINrmrctp.isNotAssigned(getRscType())) { return(false); }
      if (!DOMAINrmid.isNotAssigned(getRscValue())) { return(false); }
      if (!DOMAINentseqno.isNotAssigned(getPartitionId())) { return(false); }
      if (getRscPool() == null || getRscPool().length == 0) { return(false); }
      if (!DOMAINentseqno.isNotAssigned(getRscPool()[0])) { return(false); }
      if (!DOMAINrmdicvalue.isNotAssigned(getActName())) { return(false); }
      if (getRscAttr() == null || getRscAttr().length == 0) { return(false); }
      if (getRscAttr()[0] == null || !getRscAttr()[0].isNotAssignedAll()) { return(false); }
	  if (getCatAttr() == null || getCatAttr().length == 0) { return(false); }
	  if (getCatAttr()[0] == null || !getCatAttr()[0].isNotAssignedAll()) { return(false); }
	  if (getPoolAttr() == null || getPoolAttr().length == 0) { return(false); }
	  if (getPoolAttr()[0] == null || !getPoolAttr()[0].isNotAssignedAll()) { return(false); }
      return( super.isNotAssignedAll());
  }

  /**
   * Fills each unassigned field of this instance from currentData and leaves assigned values
   * alone; a null currentData does nothing. Scalars are copied one by one. An array whose element
   * 0 is unassigned takes currentData's whole array reference, so the two instances then share
   * that array.
   */
  public void completeNotAssignedData(IsAvailableResourceData currentData) {
    
    if (currentData == null) { return; }
    super.completeNotAssignedData(currentData);
    if (DOMAINrmrctp.isNotAssigned(getRscType())) {
      setRscType(currentData.getRscType());
    }
    
    if (DOMAINrmid.isNotAssigned(getRscValue())) {
      setRscValue(currentData.getRscValue());
    }
    
    if (DOMAINentseqno.isNotAssigned(getPartitionId())) {
      setPartitionId(currentData.getPartitionId());
    }
    
    // A null or empty local pool is left as it is. Otherwise the array is filled in place: for
    // example, a local [7, U], where U is the unassigned value, merged with a current [1, 2, 3]
    // gives [7, 2].
    if (getRscPool() != null && getRscPool().length > 0) {
      if (DOMAINentseqno.isNotAssigned(getRscPool()[0])) {
        setRscPool(currentData.getRscPool());
      } else {
        int[] temp = getRscPool();

        // Reads currentData's pool at the same index, up to the shorter length; a null pool there
        // fills nothing.
        for (int i = 0; i < Math.min(temp.length, currentData.getRscPool() == null ? 0 : currentData.getRscPool().length); i++) {
          if (DOMAINentseqno.isNotAssigned(temp[i])) {
            temp[i] = currentData.getRscPool()[i];
          }
        }
        setRscPool(temp);
      }
    }
    
    if (DOMAINrmdicvalue.isNotAssigned(getActName())) {
      setActName(currentData.getActName());
    }
    
    // When element 0 is the unassigned record, the whole array is replaced by currentData's array,
    // which may be null. Otherwise the elements are merged one index at a time.
    if (getRscAttr() != null && getRscAttr().length > 0) {
      if (getRscAttr()[0] != null && getRscAttr()[0].isNotAssignedAll()) {
        setRscAttr(currentData.getRscAttr());
      } else {
        AttributesData[] temp = getRscAttr();
        // Only the overlapping part is merged. For example, with 3 local and 2 current elements,
        // index 2 is left untouched. A null array in currentData merges nothing.
        int arraySize = (currentData.getRscAttr() == null) ? 0 : currentData.getRscAttr().length;
        if (temp.length < arraySize) {
          arraySize = temp.length;
        }
        for (int i = 0; i < arraySize; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              // The current element is taken by reference, not cloned, so both objects share that
              // AttributesData.
              temp[i] = currentData.getRscAttr()[i];
            } else {
              // A partly assigned record is completed field by field from the matching current
              // record instead of being replaced.
              temp[i].completeNotAssignedData(currentData.getRscAttr()[i]);
            }
          }
        }
        setRscAttr(temp);
      }
    }
    
	// Merged by the same rules as rscAttr: the whole array is replaced when element 0 is
	// unassigned, and elements are merged index by index otherwise.
	if (getCatAttr() != null && getCatAttr().length > 0) {
		if (getCatAttr()[0] != null && getCatAttr()[0].isNotAssignedAll()) {
			setCatAttr(currentData.getCatAttr());
		} else {
			AttributesData[] temp = getCatAttr();
			int arraySize = (currentData.getCatAttr() == null) ? 0 : currentData.getCatAttr().length;
			if (temp.length < arraySize) {
				arraySize = temp.length;
			}
			for (int i = 0; i < arraySize; i++) {
			if (temp[i] != null) {
				if (temp[i].isNotAssignedAll()) {
					temp[i] = currentData.getCatAttr()[i];
				} else {
					temp[i].completeNotAssignedData(currentData.getCatAttr()[i]);
				}
			}
			}
			setCatAttr(temp);
		}
    }
	// Same merging rules as rscAttr and catAttr.
	if (getPoolAttr() != null && getPoolAttr().length > 0) {
		if (getPoolAttr()[0] != null && getPoolAttr()[0].isNotAssignedAll()) {
			setPoolAttr(currentData.getPoolAttr());
		} else {
			AttributesData[] temp = getPoolAttr();
			int arraySize = (currentData.getPoolAttr() == null) ? 0 : currentData.getPoolAttr().length;
			if (temp.length < arraySize) {
				arraySize = temp.length;
			}
			for (int i = 0; i < arraySize; i++) {
			if (temp[i] != null) {
				if (temp[i].isNotAssignedAll()) {
					temp[i] = currentData.getPoolAttr()[i];
				} else {
					temp[i].completeNotAssignedData(currentData.getPoolAttr()[i]);
				}
			}
			}
			setPoolAttr(temp);
		}
    }
  }

  /**
   * Turns any remaining unassigned markers into null values, so the data no longer carries
   * unassigned fields. Scalars become their domain NULL, and an array in marker form becomes Java
   * null. In any other array, unassigned entries become the null value and assigned attribute
   * records are completed in turn. For example, a pool [5, U] becomes [5, NULL].
   */
  public void completeNotAssignedData() {

    super.completeNotAssignedData();
    if (DOMAINrmrctp.isNotAssigned(getRscType())) {
      setRscType(DOMAINrmrctp.NULL);
    }
    if (DOMAINrmid.isNotAssigned(getRscValue())) {
      setRscValue(DOMAINrmid.NULL);
    }
    if (DOMAINentseqno.isNotAssigned(getPartitionId())) {
      setPartitionId(DOMAINentseqno.NULL);
    }
    // A null or empty pool is left as it is. The loop below rewrites the array in place.
    if (getRscPool() != null && getRscPool().length > 0) {
      if (DOMAINentseqno.isNotAssigned(getRscPool()[0])) {
        setRscPool(null);
      } else {
        int[] temp = getRscPool();
  
        for (int i = 0; i < temp.length; i++) {
          if (DOMAINentseqno.isNotAssigned(temp[i])) {
            temp[i] = DOMAINentseqno.NULL;
          }
        }
        setRscPool(temp);
      }
    }
    if (DOMAINrmdicvalue.isNotAssigned(getActName())) {
      setActName(DOMAINrmdicvalue.NULL);
    }
    // Null elements stay null. Entirely unassigned records become null entries, and the others
    // have their own unassigned fields turned into nulls.
    if (getRscAttr() != null && getRscAttr().length > 0) {
      if (getRscAttr()[0] != null && getRscAttr()[0].isNotAssignedAll()) {
        setRscAttr(null);
      } else {
        AttributesData[] temp = getRscAttr();
        for (int i = 0; i < temp.length; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              temp[i] = null;
            } else {
              temp[i].completeNotAssignedData();
            }
          }
        }
        setRscAttr(temp);
      }
    }
    // Same rules as rscAttr.
    if (getCatAttr() != null && getCatAttr().length > 0) {
      if (getCatAttr()[0] != null && getCatAttr()[0].isNotAssignedAll()) {
        setCatAttr(null);
      } else {
        AttributesData[] temp = getCatAttr();
        for (int i = 0; i < temp.length; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              temp[i] = null;
            } else {
              temp[i].completeNotAssignedData();
            }
          }
        }
        setCatAttr(temp);
      }
    }
	// Same rules as rscAttr.
	if (getPoolAttr() != null && getPoolAttr().length > 0) {
      if (getPoolAttr()[0] != null && getPoolAttr()[0].isNotAssignedAll()) {
        setPoolAttr(null);
      } else {
        AttributesData[] temp = getPoolAttr();
        for (int i = 0; i < temp.length; i++) {
          if (temp[i] != null) {
            if (temp[i].isNotAssignedAll()) {
              temp[i] = null;
            } else {
              temp[i].completeNotAssignedData();
            }
          }
        }
        setPoolAttr(temp);
      }
    }
  }

  public boolean isRscTypeUnAssigned() {

      if (!DOMAINrmrctp.isNotAssigned(getRscType())) { return(false); }
    return(true);
  }

  public boolean isRscValueUnAssigned() {

      if (!DOMAINrmid.isNotAssigned(getRscValue())) { return(false); }
    return(true);
  }

  public boolean isPartitionIdUnAssigned() {

      if (!DOMAINentseqno.isNotAssigned(getPartitionId())) { return(false); }
    return(true);
  }

  /**
   * A null or empty pool returns false, so checkData still runs its loop over such a pool, which
   * for an empty array checks nothing.
   */
  public boolean isRscPoolUnAssigned() {
    
      if (getRscPool() == null || getRscPool().length == 0) { return(false); }
      if (!DOMAINentseqno.isNotAssigned(getRscPool()[0])) { return(false); }
    return(true);
  }

  public boolean isActNameUnAssigned() {

      if (!DOMAINrmdicvalue.isNotAssigned(getActName())) { return(false); }
    return(true);
  }

  /**
   * Only element 0 is tested. Any elements after it play no part in the result.
   */
  public boolean isRscAttrUnAssigned() {

    if (getRscAttr() == null || getRscAttr().length == 0) { return(false); }
    if (getRscAttr()[0] == null || !getRscAttr()[0].isNotAssignedAll()) { return(false); }
    return(true);
  }

  public boolean isCatAttrUnAssigned() {

    if (getCatAttr() == null || getCatAttr().length == 0) { return(false); }
    if (getCatAttr()[0] == null || !getCatAttr()[0].isNotAssignedAll()) { return(false); }
    return(true);
  }  

  public boolean isPoolAttrUnAssigned() {

    if (getPoolAttr() == null || getPoolAttr().length == 0) { return(false); }
    if (getPoolAttr()[0] == null || !getPoolAttr()[0].isNotAssignedAll()) { return(false); }
    return(true);
  }  

  public boolean isRscTypeNull() {

      if (DOMAINrmrctp.isNull(getRscType())) { return(true); }
    return(false);
  }

  public boolean isRscValueNull() {

      if (DOMAINrmid.isNull(getRscValue())) { return(true); }
    return(false);
  }

  public boolean isPartitionIdNull() {

      if (DOMAINentseqno.isNull(getPartitionId())) { return(true); }
    return(false);
  }

  /**
   * Only a Java null counts as null here; an empty array, or one holding the domain NULL value,
   * does not.
   */
  public boolean isRscPoolNull() {

      if (getRscPool() == null) { return(true); }
    return(false);
  }

  public boolean isActNameNull() {

      if (DOMAINrmdicvalue.isNull(getActName())) { return(true); }
    return(false);
  }

  public boolean isRscAttrNull() {

    if (getRscAttr() == null) { return(true); }
    return(false);
  }

  public boolean isCatAttrNull() {

    if (getCatAttr() == null) { return(true); }
    return(false);
  }
  
  public boolean isPoolAttrNull() {

    if (getPoolAttr() == null) { return(true); }
    return(false);
  }

  /** Method that will set the value for each field in the class to be null value.
   */
  public void setNullAll() {
    setRscType(DOMAINrmrctp.NULL);
    setRscValue(DOMAINrmid.NULL);
    setPartitionId(DOMAINentseqno.NULL);
    setRscPool(null);
    setActName(DOMAINrmdicvalue.NULL);
    setRscAttr(null);
    setCatAttr(null);
    setPoolAttr(null);
    super.setNullAll();
  }
  
}
