/*
 * Holds one package record on top of the state BasicData keeps: type, value and status strings, a
 * pool-data object, two numeric ids, effective, expiry and activity dates, a parent id and an
 * array of attribute entries. Copies are deep for the mutable parts. The copy constructor,
 * copyData, cloneMe and the getters clone each Date, the PoolData object and every attribute
 * entry, while strings and ints are shared or copied by value. cloneToPublic takes a second path:
 * it fills a fresh object through the getters and the nested objects' own cloneToPublic. checkData
 * validates each non-null field through its domain class and reports all failing fields in one
 * exception.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmstatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

public class PackageInStockData extends BasicData
  implements Cloneable, Serializable
{
  /**
   * Field ids run from 1000 to 1010, one per data field, in the same order as the FN_ names and
   * the field declarations below.
   */
  public static final int FI_PCKG_TYPE = 1000;
  public static final int FI_PCKG_VALUE = 1001;
  public static final int FI_PCKG_STATUS = 1002;
  public static final int FI_PCKG_POOL_DATA = 1003;
  public static final int FI_PCKG_VALUE_ID = 1004;
  public static final int FI_PCKG_TYPE_ID = 1005;
  public static final int FI_PACKAGE_EFF_DATE = 1006;
  public static final int FI_PACKAGE_EXP_DATE = 1007;
  public static final int FI_PCKG_PARENT_ID = 1008;
  public static final int FI_PCKG_ATTR = 1009;
  public static final int FI_ACTIVITY_DATE = 1010;
  protected static final String FN_PCKG_TYPE = "PckgType";
  protected static final String FN_PCKG_VALUE = "PckgValue";
  protected static final String FN_PCKG_STATUS = "PckgStatus";
  protected static final String FN_PCKG_POOL_DATA = "PckgPoolData";
  protected static final String FN_PCKG_VALUE_ID = "PckgValueId";
  protected static final String FN_PCKG_TYPE_ID = "PckgTypeId";
  protected static final String FN_PACKAGE_EFF_DATE = "PackageEffDate";
  protected static final String FN_PACKAGE_EXP_DATE = "PackageExpDate";
  protected static final String FN_PCKG_PARENT_ID = "PckgParentId";
  protected static final String FN_PCKG_ATTR = "PckgAttr";
  protected static final String FN_ACTIVITY_DATE = "ActivityDate";
  /**
   * Strings and ints are immutable or primitive, so they are copied freely. The Date, PoolData and
   * array fields are mutable, and every copy path in this class clones them.
   */
  protected String pckgType;
  protected String pckgValue;
  protected String pckgStatus;
  protected PoolData pckgPoolData;
  protected int pckgValueId;
  protected int pckgTypeId;
  protected Date packageEffDate;
  protected Date packageExpDate;
  protected String pckgParentId;
  protected AttributesData[] pckgAttr;
  protected Date activityDate;

  /**
   * Sets each scalar field to its domain's default value. pckgPoolData and pckgAttr are not set
   * here; init() gives them an empty PoolData and a zero-length array.
   */
  public PackageInStockData()
  {
    this.pckgType = DOMAINrmname.getDefaultValue();
    this.pckgValue = DOMAINrmid.getDefaultValue();
    this.pckgStatus = DOMAINrmstatus.getDefaultValue();

    this.pckgValueId = DOMAINentseqno.getDefaultValue();
    this.pckgTypeId = DOMAINentseqno.getDefaultValue();
    this.packageEffDate = DOMAINdate.getDefaultValue();
    this.packageExpDate = DOMAINdate.getDefaultValue();
    this.pckgParentId = DOMAINrmid.getDefaultValue();
    this.activityDate = DOMAINdate.getDefaultValue();
  }

  public PackageInStockData(PackageInStockData in) {
    super(in);
    // init(in) deep-copies the pool data and the attribute array. The lines below copy the
    // remaining fields and clone each Date, so the two objects never share one.
    init(in);
    this.pckgType = in.pckgType;
    this.pckgValue = in.pckgValue;
    this.pckgStatus = in.pckgStatus;

    this.pckgValueId = in.pckgValueId;
    this.pckgTypeId = in.pckgTypeId;
    this.packageEffDate = (in.packageEffDate == null ? null : (Date)in.packageEffDate.clone());
    this.packageExpDate = (in.packageExpDate == null ? null : (Date)in.packageExpDate.clone());
    this.pckgParentId = in.pckgParentId;

    this.activityDate = (in.activityDate == null ? null : (Date)in.activityDate.clone());
  }

  /**
   * Runs the base class's own init first, then resets the two nested fields to empty values: a new
   * PoolData and an attribute array of length zero, not null.
   */
  public void init()
  {
    super.init();
    this.pckgPoolData = new PoolData();

    this.pckgAttr = new AttributesData[0];
  }

  public void init(PackageInStockData in)
  {
    try {
      // A null source field stays null; otherwise the PoolData is cloned. Any throwable from
      // cloneMe is rethrown unchanged.
      this.pckgPoolData = (in.pckgPoolData == null ? null : (PoolData)in.pckgPoolData.cloneMe());

      this.pckgAttr = 
        (in.pckgAttr == null ? null : in.pckgAttr.clone());
      // The array clone only copies references, so each slot is then replaced by a clone of its
      // entry. A null slot stays null, and an empty source array gives an empty copy.
      if (in.pckgAttr != null)
        for (int i = 0; i < in.pckgAttr.length; i++)
          this.pckgAttr[i] = 
            (in.pckgAttr[i] == null ? null : (AttributesData)in.pckgAttr[i].cloneMe());
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Overwrites this object's fields with copies of in's, after the base class copies its own part.
   * Unlike the copy constructor, it may reuse this object's existing PoolData and attribute array.
   */
  public void copyData(PackageInStockData in)
  {
    try {
      super.copyData(in);

      this.pckgType = in.pckgType;
      this.pckgValue = in.pckgValue;
      this.pckgStatus = in.pckgStatus;

      // There are three cases. A null source clears the field, a missing target gets a fresh
      // clone, and an existing target receives the source's data in place through
      // PoolData.copyData.
      if (in.pckgPoolData == null)
      {
        this.pckgPoolData = null;
      }
      else if (this.pckgPoolData == null)
      {
        this.pckgPoolData = (in.pckgPoolData == null ? null : (PoolData)in.pckgPoolData.cloneMe());
      }
      else
      {
        this.pckgPoolData.copyData(in.pckgPoolData);
      }

      this.pckgValueId = in.pckgValueId;
      this.pckgTypeId = in.pckgTypeId;
      // As in the copy constructor, the dates are copied here. After copyData,
      // this object and in do not share Date objects.
      this.packageEffDate = (in.packageEffDate == null ? null : (Date)in.packageEffDate.clone());
      this.packageExpDate = (in.packageExpDate == null ? null : (Date)in.packageExpDate.clone());
      this.pckgParentId = in.pckgParentId;

      if (in.pckgAttr == null)
      {
        this.pckgAttr = null;
      }
      else
      {
        // The existing array is kept only when its length matches in's. For example, with two
        // slots here and three in in, a clone of in's array takes its place. Either way the loop
        // below replaces every slot with a clone, so no entry is shared with in.
        if (this.pckgAttr == null)
          this.pckgAttr = in.pckgAttr.clone();
        else if (this.pckgAttr.length != in.pckgAttr.length)
          this.pckgAttr = in.pckgAttr.clone();
        for (int i = 0; i < in.pckgAttr.length; i++) {
          this.pckgAttr[i] = (in.pckgAttr[i] == null ? null : (AttributesData)in.pckgAttr[i].cloneMe());
        }
      }
      this.activityDate = (in.activityDate == null ? null : (Date)in.activityDate.clone());
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Makes a deep copy through the copy constructor, so nested objects and Dates are cloned.
   */
  public BasicData cloneMe()
  {
    return new PackageInStockData(this);
  }

  /**
   * Starts from a default-constructed object and overwrites its fields from this one, so nested
   * objects go through their own cloneToPublic instead of cloneMe.
   */
  public BasicData cloneToPublic()
  {
    PackageInStockData clone = new PackageInStockData();
    clone.setCloneToPublic(this);
    return clone;
  }

  protected void setCloneToPublic(PackageInStockData cloned)
  {
    this.pckgType = cloned.pckgType;
    this.pckgValue = cloned.pckgValue;
    this.pckgStatus = cloned.pckgStatus;

    // The getter already returns a cloneMe copy, and cloneToPublic is then applied to that copy,
    // so this field ends up holding a separate object.
    PoolData tmpPoolData = cloned.getPckgPoolData();
    this.pckgPoolData = (tmpPoolData == null ? null : (PoolData)tmpPoolData.cloneToPublic());

    this.pckgValueId = cloned.pckgValueId;

    this.pckgTypeId = cloned.pckgTypeId;

    Date tmpPackageEffDate = cloned.getPackageEffDate();
    this.packageEffDate = (tmpPackageEffDate == null ? null : (Date)tmpPackageEffDate.clone());

    Date tmpPackageExpDate = cloned.getPackageExpDate();
    this.packageExpDate = (tmpPackageExpDate == null ? null : (Date)tmpPackageExpDate.clone());
    this.pckgParentId = cloned.pckgParentId;

    // getPckgAttr returns cloned entries. Each one is passed through cloneToPublic into a new
    // array of the same length, and null slots stay null.
    AttributesData[] tmpPckgAttr = cloned.getPckgAttr();
    if (tmpPckgAttr == null)
    {
      this.pckgAttr = null;
    }
    else
    {
      this.pckgAttr = new AttributesData[tmpPckgAttr.length];
      for (int i = 0; i < this.pckgAttr.length; i++) {
        this.pckgAttr[i] = (tmpPckgAttr[i] == null ? null : (AttributesData)tmpPckgAttr[i].cloneToPublic());
      }
    }
    Date tmpActivityDate = cloned.getActivityDate();
    this.activityDate = (tmpActivityDate == null ? null : (Date)tmpActivityDate.clone());

    // The base class fields are copied last, after all of this class's fields.
    super.setCloneToPublic(cloned);
  }

	/**
	 * The String and int getters return the field itself. The PoolData, Date and array getters
	 * return copies, so changing a returned value leaves this object unchanged.
	 */
	public String getPckgType() { return this.pckgType; }
	public String getPckgValue() { return this.pckgValue; }
	public String getPckgStatus() { return this.pckgStatus; }
	public PoolData getPckgPoolData() { return this.pckgPoolData == null ? null : (PoolData)this.pckgPoolData.cloneMe(); }
	public int getPckgValueId() { return this.pckgValueId; }
	public int getPckgTypeId() { return this.pckgTypeId; }
	public Date getPackageEffDate() { return this.packageEffDate == null ? null : (Date)this.packageEffDate.clone(); }
	public Date getPackageExpDate() { return this.packageExpDate == null ? null : (Date)this.packageExpDate.clone(); }
	public String getPckgParentId() { return this.pckgParentId; }
	public AttributesData[] getPckgAttr() {
		try {
			if (this.pckgAttr == null) {
				return null;
			}
			// The array clone copies references, so each slot is replaced with a cloneMe copy of
			// its entry. A null array returns null, and a null slot stays null.
			AttributesData[] res = this.pckgAttr.clone();
			for (int i = 0; i < this.pckgAttr.length; i++)
				res[i] = (this.pckgAttr[i] == null ? null : (AttributesData)this.pckgAttr[i].cloneMe());
			return res;
			} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}
	public Date getActivityDate() { return this.activityDate == null ? null : (Date)this.activityDate.clone(); }

	public boolean equals(Object obj)
	{
		if (!(obj instanceof PackageInStockData)) {
			return false;
		}
		// A null obj fails the instanceof test and gives false. Strings, ids and dates compare
		// through their domain classes' equal methods. PoolData compares by its equals, with null
		// matching only null. pckgAttr compares entry by entry through Arrays.equals, where a null
		// array equals only another null array.
		return (
			super.equals(obj) &&
			DOMAINrmname.equal(((PackageInStockData)obj).pckgType, this.pckgType) && 
			DOMAINrmid.equal(((PackageInStockData)obj).pckgValue, this.pckgValue) && 
			DOMAINrmstatus.equal(((PackageInStockData)obj).pckgStatus, this.pckgStatus) && 
			(this.pckgPoolData == null ? ((PackageInStockData)obj).pckgPoolData == null
				: this.pckgPoolData.equals(((PackageInStockData)obj).pckgPoolData)) && 
			this.pckgValueId == ((PackageInStockData)obj).pckgValueId && 
			this.pckgTypeId == ((PackageInStockData)obj).pckgTypeId && 
			DOMAINdate.equal(((PackageInStockData)obj).packageEffDate, this.packageEffDate) && 
			DOMAINdate.equal(((PackageInStockData)obj).packageExpDate, this.packageExpDate) && 
			DOMAINrmid.equal(((PackageInStockData)obj).pckgParentId, this.pckgParentId) && 
			Arrays.equals(this.pckgAttr, ((PackageInStockData)obj).pckgAttr) && 
			DOMAINdate.equal(((PackageInStockData)obj).activityDate, this.activityDate));
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	public int hashCode()
	{
		return java.util.Objects.hash(super.hashCode(), pckgType, pckgValue, pckgStatus, pckgPoolData, pckgValueId, pckgTypeId, packageEffDate, packageExpDate, pckgParentId, Arrays.hashCode(pckgAttr), activityDate);
	}

	public void checkData()
		throws InvalidDataException
	{
		super.checkData();
		// The set is created on the first failure only, and every field is still checked. One
		// InvalidDataException therefore lists all failing field names, for example pckgType and
		// packageExpDate when both fail their checks. Fields the domain class counts as null are
		// skipped.
		HashSet uncheckedFields = null;
		if (!DOMAINrmname.isNull(this.pckgType))
			try {
				DOMAINrmname.checkValue(this.pckgType);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgType");
			}
		if (!DOMAINrmid.isNull(this.pckgValue))
			try {
				DOMAINrmid.checkValue(this.pckgValue);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgValue");
			}
		if (!DOMAINrmstatus.isNull(this.pckgStatus))
			try {
				DOMAINrmstatus.checkValue(this.pckgStatus);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgStatus");
			}
		if (this.pckgPoolData != null)
			try {
				this.pckgPoolData.checkData();
			} catch (InvalidDataException ide) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgPoolData");
			}
		if (!DOMAINentseqno.isNull(this.pckgValueId))
			try {
				DOMAINentseqno.checkValue(this.pckgValueId);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgValueId");
			}
		if (!DOMAINentseqno.isNull(this.pckgTypeId))
			try {
				DOMAINentseqno.checkValue(this.pckgTypeId);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgTypeId");
			}
		if (!DOMAINdate.isNull(this.packageEffDate))
			try {
				DOMAINdate.checkValue(this.packageEffDate);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("packageEffDate");
			}
		if (!DOMAINdate.isNull(this.packageExpDate))
			try {
				DOMAINdate.checkValue(this.packageExpDate);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("packageExpDate");
			}
		if (!DOMAINrmid.isNull(this.pckgParentId))
			try {
				DOMAINrmid.checkValue(this.pckgParentId);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgParentId");
			}
		// Entries that are null or report isNotAssignedAll are skipped. The loop stops at the
		// first entry whose checkData throws, and the whole array is then reported under the
		// single name pckgAttr.
		if (this.pckgAttr != null)
			try {
				for (int i = 0; i < this.pckgAttr.length; i++) {
					if ((this.pckgAttr[i] != null) && 
						(!this.pckgAttr[i].isNotAssignedAll()))
						this.pckgAttr[i].checkData();
				}
			}
			catch (InvalidDataException ide) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("pckgAttr");
			}
		if (!DOMAINdate.isNull(this.activityDate))
			try {
				DOMAINdate.checkValue(this.activityDate);
			} catch (InvalidValueException ive) {
				if (uncheckedFields == null)
					uncheckedFields = new HashSet();
				uncheckedFields.add("activityDate");
			}
		if (uncheckedFields != null)
			throw new InvalidDataException(uncheckedFields);
	}

	/**
	 * Builds one bracketed line per field after the base class text. pckgAttr shows only its entry
	 * count, for example [pckgAttr=3 items], and the last line has no trailing newline.
	 */
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(new StringBuffer(String.valueOf(super.toString())).append("\n").toString());
		stringBuffer.append(new StringBuffer("[pckgType=").append(DOMAINrmname.toString(this.pckgType)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[pckgValue=").append(DOMAINrmid.toString(this.pckgValue)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[pckgStatus=").append(DOMAINrmstatus.toString(this.pckgStatus)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[pckgPoolData=").append(String.valueOf(this.pckgPoolData)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[pckgValueId=").append(DOMAINentseqno.toString(this.pckgValueId)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[pckgTypeId=").append(DOMAINentseqno.toString(this.pckgTypeId)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[packageEffDate=").append(DOMAINdate.toString(this.packageEffDate)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[packageExpDate=").append(DOMAINdate.toString(this.packageExpDate)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[pckgParentId=").append(DOMAINrmid.toString(this.pckgParentId)).append("]\n").toString());
		stringBuffer.append(new StringBuffer("[pckgAttr=").append(
			this.pckgAttr == null ? "null" : 
			String.valueOf(this.pckgAttr.length)).append(" items]").append("\n").toString());
		stringBuffer.append(new StringBuffer("[activityDate=").append(DOMAINdate.toString(this.activityDate)).append("]").toString());
		return stringBuffer.toString();
	}

	/**
	 * This method and the four that follow add nothing to the base class; they only delegate to
	 * it.
	 */
	public void setUnAssignedAll()
	{
		super.setUnAssignedAll();
	}

	public boolean isNotAssignedAll()
	{
		return super.isNotAssignedAll();
	}

	public void completeNotAssignedData(PackageInStockData cd)
	{
		// A null argument returns before the base class is called.
		if (cd == null)
			return;
		super.completeNotAssignedData(cd);
	}

	public void completeNotAssignedData()
	{
		super.completeNotAssignedData();
	}

	public void setNullAll()
	{
		super.setNullAll();
	}

	// Rethrows any throwable unchanged, without having to declare checked exceptions.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// T is erased, so the cast does no check at run time and the original throwable propagates
		// as it is, checked or not. The RuntimeException return type lets callers write throw
		// rethrowUnchecked(t), and the method never returns normally.
		throw (T) thrown;
	}
}
