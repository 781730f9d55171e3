/*
 * Holds the inputs of a bulk resource activity request and adds copying, comparison, validation
 * and a three-state value model to BasicData. The inputs are resource type, first value, category,
 * range, partitioned values, quantity, pool, activity name, parameters, attributes, date and a
 * one-byte request type. Each field holds a real value, an unassigned marker or a domain NULL.
 * Scalar fields take these markers from the DOMAIN classes; an array field counts as unassigned
 * when it is a one-element array whose element is itself fully unassigned. A typical flow marks
 * everything unassigned, fills some fields, fills the gaps from a current record with
 * completeNotAssignedData(current), turns the remaining markers into NULL with
 * completeNotAssignedData(), and then runs checkData. Copies come from the copy constructor and
 * copyData, which use cloneMe on nested data, or from cloneToPublic, which uses the nested
 * cloneToPublic.
 */
package mellano.rm3g.interfaces.datatypes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/**
 * Every override handles this class's own fields and delegates to the matching BasicData method. A
 * new field therefore has to be added to the constructors, init, copyData, setCloneToPublic,
 * equals, hashCode, checkData, toString and every unassigned and null method. The FI_ indexes and
 * FN_ names list the twelve fields in declaration order.
 */
public class InvokeResourceBulkActData extends BasicData
   implements Cloneable, Serializable
{
  // Field Indexes
  public static final int FI_RSC_TYPE = 1000;
  public static final int FI_FIRST_RSC_VALUE = 1001;
  public static final int FI_RSC_CATEGORY = 1002;
  public static final int FI_RSC_RANGE = 1003;
  public static final int FI_RSC_VALUES = 1004;
  public static final int FI_RSC_QUANTITY = 1005;
  public static final int FI_POOL_ID = 1006;
  public static final int FI_ACT_NAME = 1007;
  public static final int FI_PARAM_LIST = 1008;
  public static final int FI_ATTRIBUTES = 1009;
  public static final int FI_ACTIVITY_DATE = 1010;
  public static final int FI_REQ_TYPE = 1011;

  // Field Names
  protected final static String FN_RSC_TYPE = "RscType";
  protected final static String FN_FIRST_RSC_VALUE = "FirstRscValue";
  protected final static String FN_RSC_CATEGORY = "RscCategory";
  protected final static String FN_RSC_RANGE = "RscRange";
  protected final static String FN_RSC_VALUES = "RscValues";
  protected final static String FN_RSC_QUANTITY = "RscQuantity";
  protected final static String FN_POOL_ID = "PoolId";
  protected final static String FN_ACT_NAME = "ActName";
  protected final static String FN_PARAM_LIST = "ParamList";
  protected final static String FN_ATTRIBUTES = "Attributes";
  protected final static String FN_ACTIVITY_DATE = "ActivityDate";
  protected final static String FN_REQ_TYPE = "ReqType";

  //-----------------------------------------
  // Fields.
  //-----------------------------------------
  private String rscType;
  private String firstRscValue;
  private String rscCategory;
  /**
   * Compared, checked and completed as a whole object; setRscRange may copy into the existing
   * instance instead of replacing it.
   */
  private ResourceRangeData rscRange;
  /**
   * Counts as unassigned when element 0 is a fully unassigned ResourceValuePartitionIdData; the
   * unassigned tests never look at later elements.
   */
  private ResourceValuePartitionIdData[] rscValues;
  /**
   * setRscQuantityUnAssigned writes Integer.MAX_VALUE here as its unassigned marker.
   */
  private int rscQuantity;
  private int poolId;
  private String actName;
  private ParamsData[] paramList;
  private AttributesData[] attributes;
  /**
   * Only getActivityDate returns a copy; setActivityDate keeps the caller's Date object, so later
   * changes to that object show through here.
   */
  private java.util.Date activityDate;
  /**
   * A single byte, validated and printed through DOMAINyesnoind.
   */
  private byte reqType;


  //-----------------------------------------
  // Constructors.
  //-----------------------------------------
  public InvokeResourceBulkActData()
  {
    // This constructor does not assign rscRange, rscValues, paramList or attributes; init() gives
    // them their empty starting values.
    super();
    // Each scalar field starts from the default value of its own DOMAIN class.
    rscType = mellano.rm3g.domains.DOMAINrmrctp.getDefaultValue();
    firstRscValue = mellano.rm3g.domains.DOMAINrmid.getDefaultValue();
    rscCategory = mellano.rm3g.domains.DOMAINrmcatval.getDefaultValue();
    //rscRange - defined in Init.()
    //rscValues - defined in Init.()
    rscQuantity = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
    poolId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
    actName = mellano.rm3g.domains.DOMAINrmdicvalue.getDefaultValue();
    //paramList - defined in Init.()
    //attributes - defined in Init.()
    activityDate = mellano.gen3g.domains.DOMAINdate.getDefaultValue();
    // The default request type is the byte value of the character 'N'; it is assigned directly,
    // not taken from a domain default.
    reqType = (byte)'N';
  }


  public InvokeResourceBulkActData(InvokeResourceBulkActData other)
  {
    super (other);
    // The BasicData part is copied first, then init(other) deep-copies the range and the three
    // arrays, and only then are the plain fields taken over.
    init(other);

    rscType = other.rscType;
    firstRscValue = other.firstRscValue;
    rscCategory = other.rscCategory;
    //rscRange - defined in Init(other)
    //rscValues - defined in Init(other)
    rscQuantity = other.rscQuantity;
    poolId = other.poolId;
    actName = other.actName;
    //paramList - defined in Init(other)
    //attributes - defined in Init(other)
    activityDate = other.activityDate == null ? null : (Date)other.activityDate.clone();
    reqType = other.reqType;
  }

  public void init()
  {
    // Gives the reference fields non-null empty values. A zero-length array counts as neither null
    // nor unassigned, so isNotAssignedAll returns false right after this.
    super.init();
    rscRange = new mellano.rm3g.interfaces.datatypes.ResourceRangeData();
    rscValues = new mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData[0];
    paramList = new mellano.rm3g.interfaces.datatypes.ParamsData[0];
    attributes = new mellano.rm3g.interfaces.datatypes.AttributesData[0];
  }
  
  /**
   * Deep-copies only the nested fields and neither calls super.init nor touches scalar fields. A
   * null source stays null. Each array is first shallow-cloned to get the right length, and then
   * every slot is replaced by cloneMe of the source element, so null slots stay null.
   */
  public void init(InvokeResourceBulkActData other)
  {
    rscRange = other.rscRange == null ? null : other.rscRange.cloneMe();
    if (other.rscValues == null)
      rscValues = null;
    else
    {
      // Example: a three-element source gives a new three-slot array that holds three fresh
      // clones, so no source element is shared.
      rscValues = other.rscValues.clone();
      for (int i=0; i < other.rscValues.length; i++)
        rscValues[i] = other.rscValues[i] == null ? null : other.rscValues[i].cloneMe();
    }
    if (other.paramList == null)
      paramList = null;
    else
    {
      paramList = other.paramList.clone();
      for (int i=0; i < other.paramList.length; i++)
        paramList[i] = other.paramList[i] == null ? null : (ParamsData)other.paramList[i].cloneMe();
    }
    if (other.attributes == null)
      attributes = null;
    else
    {
      attributes = other.attributes.clone();
      for (int i=0; i < other.attributes.length; i++)
        attributes[i] = other.attributes[i] == null ? null : (AttributesData)other.attributes[i].cloneMe();
    }
  }


  /**
   * Overwrites this object with other's values and keeps the existing containers where it can, so
   * references that outside code holds to them stay valid.
   */
  public void copyData(InvokeResourceBulkActData other)
  {
    super.copyData((BasicData)other);

    rscType = other.rscType;
    firstRscValue = other.firstRscValue;
    rscCategory = other.rscCategory;

    // An existing range is updated in place through its copyData, and anyone holding that object
    // sees the new values. A null range here is replaced by a clone.
    if (other.rscRange == null)
      rscRange = null;
    else if (rscRange == null)
      rscRange = other.rscRange == null ? null : other.rscRange.cloneMe();
    else
      rscRange.copyData(other.rscRange);

    if (other.rscValues == null)
      rscValues = null;
    else
    {
      // The array object is reused only when the lengths match; otherwise other's array is cloned.
      // Either way every slot is then overwritten with a fresh clone. Example: if this has 3 slots
      // and other has 3, the same array receives 3 new clones; if other has 2, a new 2-slot array
      // replaces it.
      if (rscValues == null)
        rscValues = other.rscValues.clone();
      else if (rscValues.length != other.rscValues.length)
        rscValues = other.rscValues.clone();

      for (int i = 0; i < other.rscValues.length; i++)
        rscValues[i] = other.rscValues[i] == null ? null : other.rscValues[i].cloneMe();
    }
    rscQuantity = other.rscQuantity;
    poolId = other.poolId;
    actName = other.actName;

    // Same reuse-or-reallocate rule as rscValues; attributes below follows it too.
    if (other.paramList == null)
      paramList = null;
    else
    {
      if (paramList == null)
        paramList = other.paramList.clone();
      else if (paramList.length != other.paramList.length)
        paramList = other.paramList.clone();

      for (int i = 0; i < other.paramList.length; i++)
        paramList[i] = other.paramList[i] == null ? null : (ParamsData)other.paramList[i].cloneMe();
    }

    if (other.attributes == null)
      attributes = null;
    else
    {
      if (attributes == null)
        attributes = other.attributes.clone();
      else if (attributes.length != other.attributes.length)
        attributes = other.attributes.clone();

      for (int i = 0; i < other.attributes.length; i++)
        attributes[i] = other.attributes[i] == null ? null : (AttributesData)other.attributes[i].cloneMe();
    }


    // The Date is cloned, as in the copy constructor and setCloneToPublic.
    activityDate = (other.activityDate == null ? null : (Date) other.activityDate.clone());
    reqType = other.reqType;
  }


    public BasicData cloneMe()
    {
        // Deep copy through the copy constructor, returned as BasicData, so callers cast it back.
        return new InvokeResourceBulkActData(this);
    }

    public BasicData cloneToPublic()
    {
      // Starts from a default instance; setCloneToPublic then overwrites every field of this
      // class, so none of the constructor defaults survive.
      InvokeResourceBulkActData clone = new InvokeResourceBulkActData();
      clone.setCloneToPublic(this);
      return clone;
    }

    /**
     * Unlike init(other), this copies nested values with their cloneToPublic and builds each array
     * fresh at the source length, keeping null slots null. It reads the source through its
     * getters.
     */
    protected void setCloneToPublic(InvokeResourceBulkActData other)
    {
      rscType = other.rscType;
      firstRscValue = other.firstRscValue;
      rscCategory = other.rscCategory;
      ResourceRangeData otherRange = other.getRscRange();
      // A null source range stays null instead of becoming an empty ResourceRangeData.
      rscRange = otherRange == null ? null : otherRange.cloneToPublic();
      ResourceValuePartitionIdData[] otherRscValues = other.getRscValues();
      if (otherRscValues == null) {
        rscValues = null;
      } else {
        rscValues = new ResourceValuePartitionIdData[otherRscValues.length];
        for (int i = 0; i < rscValues.length; i++)
          rscValues[i] = otherRscValues[i] == null ? null : otherRscValues[i].cloneToPublic();
      }
      rscQuantity = other.rscQuantity;
      poolId = other.poolId;
      actName = other.actName;
      ParamsData[] otherParamList = other.getParamList();
      if (otherParamList == null) {
        paramList = null;
      } else {
        paramList = new ParamsData[otherParamList.length];
        for (int i = 0; i < paramList.length; i++)
          paramList[i] = otherParamList[i] == null ? null : (ParamsData) otherParamList[i].cloneToPublic();
      }
      AttributesData[] otherAttributes = other.getAttributes();
      if (otherAttributes == null) {
        attributes = null;
      } else {
        attributes = new AttributesData[otherAttributes.length];
        for (int i = 0; i < attributes.length; i++)
          attributes[i] = otherAttributes[i] == null ? null : (AttributesData) otherAttributes[i].cloneToPublic();
      }
      java.util.Date otherActivityDate = other.getActivityDate();
      // getActivityDate already returns a copy, and that copy is cloned once more here, so the
      // clone never shares the source's Date.
      activityDate = otherActivityDate == null ? null : (java.util.Date) otherActivityDate.clone();
      reqType = other.reqType;
      // The BasicData part is copied after this class's own fields, whereas copyData copies it
      // first.
      super.setCloneToPublic(other);
    }


  //-----------------------------------------
  // Helper functions
  //-----------------------------------------
  public String getRscType()
  {
    return rscType;
  }


  public String getFirstRscValue()
  {
    return firstRscValue;
  }


  public String getRscCategory()
  {
    return rscCategory;
  }


  public ResourceRangeData getRscRange()
  {
    return rscRange;
  }


  public ResourceValuePartitionIdData[] getRscValues()
  {
    return rscValues;
  }


  public int getRscQuantity()
  {
    return rscQuantity;
  }


  public int getPoolId()
  {
    return poolId;
  }


  public String getActName()
  {
    return actName;
  }


  public ParamsData[] getParamList()
  {
    return paramList;
  }


  public AttributesData[] getAttributes()
  {
    return attributes;
  }


  public java.util.Date getActivityDate()
  {
    // Returns a new copy on every call, so changing the result does not alter this object; null
    // stays null.
    return activityDate == null ? null : (Date)activityDate.clone();
  }


  public byte getReqType()
  {
    return reqType;
  }


  public void setRscType(String aRscType)
  {
    rscType = aRscType;
  }


  public void setFirstRscValue(String aFirstRscValue)
  {
    firstRscValue = aFirstRscValue;
  }


  public void setRscCategory(String aRscCategory)
  {
    rscCategory = aRscCategory;
  }


  public void setRscRange(ResourceRangeData aRscRange)
  {
    // When both the current and the new range exist and have exactly the same class, the values
    // are copied into the current object and the argument is not kept. Otherwise the reference
    // itself is stored, including null or an instance of a different class. Example: with an
    // existing range A, setRscRange(B) for another ResourceRangeData B leaves this holding A with
    // B's values, and later edits to B do not show here.
    if (rscRange != null && aRscRange != null
      && rscRange.getClass() == aRscRange.getClass())
      rscRange.copyData(aRscRange);
    else
      rscRange = aRscRange;
  }


  public void setRscValues(ResourceValuePartitionIdData[] aRscValues)
  {
    // The array is stored by reference, not copied; setParamList and setAttributes do the same.
    rscValues = aRscValues;
  }


  public void setRscQuantity(int aRscQuantity)
  {
    rscQuantity = aRscQuantity;
  }


  public void setPoolId(int aPoolId)
  {
    poolId = aPoolId;
  }


  public void setActName(String aActName)
  {
    actName = aActName;
  }


  public void setParamList(ParamsData[] aParamList)
  {
    paramList = aParamList;
  }


  public void setAttributes(AttributesData[] aAttributes)
  {
    attributes = aAttributes;
  }


  public void setActivityDate(java.util.Date aActivityDate)
  {
    activityDate = aActivityDate;
  }


  public void setReqType(byte aReqType)
  {
    reqType = aReqType;
  }


  public boolean equals(Object other)
  {
    // Instances of subclasses also pass this instanceof test.
    if (!(other instanceof InvokeResourceBulkActData))
      return false;

    // Strings and the date are compared through their DOMAIN equal methods. The range is compared
    // with its equals, and two null ranges count as equal. Arrays are compared with Arrays.equals,
    // which needs equal length and pairwise equal elements.
    return super.equals(other)
           && mellano.rm3g.domains.DOMAINrmrctp.equal(((InvokeResourceBulkActData)other).rscType, rscType)
           && mellano.rm3g.domains.DOMAINrmid.equal(((InvokeResourceBulkActData)other).firstRscValue, firstRscValue)
           && mellano.rm3g.domains.DOMAINrmcatval.equal(((InvokeResourceBulkActData)other).rscCategory, rscCategory)
           && (rscRange == null ? ((InvokeResourceBulkActData)other).rscRange == null
               : rscRange.equals(((InvokeResourceBulkActData)other).rscRange))
           && Arrays.equals(rscValues, ((InvokeResourceBulkActData)other).rscValues)
           && rscQuantity == ((InvokeResourceBulkActData)other).rscQuantity
           && poolId == ((InvokeResourceBulkActData)other).poolId
           && mellano.rm3g.domains.DOMAINrmdicvalue.equal(((InvokeResourceBulkActData)other).actName, actName)
           && Arrays.equals(paramList, ((InvokeResourceBulkActData)other).paramList)
           && Arrays.equals(attributes, ((InvokeResourceBulkActData)other).attributes)
           && mellano.gen3g.domains.DOMAINdate.equal(((InvokeResourceBulkActData)other).activityDate, activityDate)
           && reqType == ((InvokeResourceBulkActData)other).reqType;
  }

  public int hashCode()
  {
    // Arrays go into the hash through Arrays.hashCode, so element contents rather than array
    // identity decide the value, matching the Arrays.equals used in equals.
    return java.util.Objects.hash(super.hashCode(), rscType, firstRscValue, rscCategory, rscRange, Arrays.hashCode(rscValues), rscQuantity, poolId, actName, Arrays.hashCode(paramList), Arrays.hashCode(attributes), activityDate, reqType);
  }

  /**
   * Validates each field after BasicData's own check and gathers the names of all failing fields,
   * so one call reports every problem. If super.checkData throws, none of this class's fields are
   * checked.
   */
  public void checkData()
    throws mellano.gen3g.exceptions.InvalidDataException
  {
    super.checkData();
    // Created on the first failure; if it is still null at the end, no field failed.
    java.util.HashSet errFields = null;
    try
    {
      // rscType is mandatory, like actName further down, so an empty value is recorded as an
      // error. The optional fields below are skipped when they are NULL or unassigned.
      if (mellano.rm3g.domains.DOMAINrmrctp.isEmpty(rscType))
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("rscType");
      }
      else
        mellano.rm3g.domains.DOMAINrmrctp.checkValue(rscType);
    }
    catch (mellano.gen3g.exceptions.InvalidValueException ive)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("rscType");
    }

    try
    {
      // Optional field: checkValue runs only when the value is neither NULL nor unassigned.
      if (!(mellano.rm3g.domains.DOMAINrmid.isNull(firstRscValue) || mellano.rm3g.domains.DOMAINrmid.isNotAssigned(firstRscValue)))
        mellano.rm3g.domains.DOMAINrmid.checkValue(firstRscValue);
    }
    catch (mellano.gen3g.exceptions.InvalidValueException ive)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("firstRscValue");
    }

    try
    {
      if (!(mellano.rm3g.domains.DOMAINrmcatval.isNull(rscCategory) || mellano.rm3g.domains.DOMAINrmcatval.isNotAssigned(rscCategory)))
        mellano.rm3g.domains.DOMAINrmcatval.checkValue(rscCategory);
    }
    catch (mellano.gen3g.exceptions.InvalidValueException ive)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("rscCategory");
    }

    try
    {
      // A null or fully unassigned range is not validated.
      if (rscRange != null && !(isRscRangeUnAssigned()))
        rscRange.checkData();
    }
    catch (mellano.gen3g.exceptions.InvalidDataException ide)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("rscRange");
    }

    try
    {
      // Elements are checked in order, and null or fully unassigned ones are skipped. The first
      // invalid element ends the loop, and the field name is recorded once however many elements
      // are bad.
      if (rscValues != null && !(isRscValuesUnAssigned()))
        for (int i = 0; i < rscValues.length; i++)
        {
          if (rscValues[i] != null && !(rscValues[i].isNotAssignedAll()))
            rscValues[i].checkData();
        }
    }
    catch (mellano.gen3g.exceptions.InvalidDataException ide)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("rscValues");
    }

    try
    {
      if (!(mellano.rm3g.domains.DOMAINrmrsrqty.isNull(rscQuantity) || mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(rscQuantity)))
        mellano.rm3g.domains.DOMAINrmrsrqty.checkValue(rscQuantity);
    }
    catch (mellano.gen3g.exceptions.InvalidValueException ive)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("rscQuantity");
    }

    try
    {
      if (!(mellano.gen3g.domains.DOMAINentseqno.isNull(poolId) || mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(poolId)))
        mellano.gen3g.domains.DOMAINentseqno.checkValue(poolId);
    }
    catch (mellano.gen3g.exceptions.InvalidValueException ive)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("poolId");
    }

    try
    {
      // The second mandatory field, handled like rscType. An empty value and a checkValue failure
      // both record the same name, which the set holds only once.
      if (mellano.rm3g.domains.DOMAINrmdicvalue.isEmpty(actName))
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("actName");
      }
      else
        mellano.rm3g.domains.DOMAINrmdicvalue.checkValue(actName);
    }
    catch (mellano.gen3g.exceptions.InvalidValueException ive)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("actName");
    }

    try
    {
      if (paramList != null && !(isParamListUnAssigned()))
        for (int i = 0; i < paramList.length; i++)
        {
          if (paramList[i] != null && !(paramList[i].isNotAssignedAll()))
            paramList[i].checkData();
        }
    }
    catch (mellano.gen3g.exceptions.InvalidDataException ide)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("paramList");
    }

    try
    {
      if (attributes != null && !(isAttributesUnAssigned()))
        for (int i = 0; i < attributes.length; i++)
        {
          if (attributes[i] != null && !(attributes[i].isNotAssignedAll()))
            attributes[i].checkData();
        }
    }
    catch (mellano.gen3g.exceptions.InvalidDataException ide)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("attributes");
    }

    try
    {
      if (!(mellano.gen3g.domains.DOMAINdate.isNull(activityDate) || mellano.gen3g.domains.DOMAINdate.isNotAssigned(activityDate)))
        mellano.gen3g.domains.DOMAINdate.checkValue(activityDate);
    }
    catch (mellano.gen3g.exceptions.InvalidValueException ive)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("activityDate");
    }

    try
    {
      // reqType is validated against the DOMAINyesnoind domain.
      if (!(mellano.gen3g.domains.DOMAINyesnoind.isNull(reqType) || mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(reqType)))
        mellano.gen3g.domains.DOMAINyesnoind.checkValue(reqType);
    }
    catch (mellano.gen3g.exceptions.InvalidValueException ive)
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("reqType");
    }

    // Thrown only after every field has been tried, carrying the full set of failing field names.
    if (errFields != null)
      throw new mellano.gen3g.exceptions.InvalidDataException (errFields);
  }

  public String toString()
  {
    // Writes BasicData's text and then one bracketed line per field. Arrays print only their
    // length, e.g. "[rscValues=3 items]", and a null array prints "[rscValues=null items]", so
    // element contents never appear.
    StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append( super.toString() + "\n" );
    stringBuffer.append( "[rscType=" + mellano.rm3g.domains.DOMAINrmrctp.toString(rscType) + "]\n" );
    stringBuffer.append( "[firstRscValue=" + mellano.rm3g.domains.DOMAINrmid.toString(firstRscValue) + "]\n" );
    stringBuffer.append( "[rscCategory=" + mellano.rm3g.domains.DOMAINrmcatval.toString(rscCategory) + "]\n" );
    // String.valueOf prints a null range as null and otherwise uses the range's own toString.
    stringBuffer.append( "[rscRange=" + String.valueOf(rscRange) + "]\n" );
    stringBuffer.append( "[rscValues=" + (rscValues == null ? "null" : String.valueOf(rscValues.length)) + " items]\n" );
    stringBuffer.append( "[rscQuantity=" + mellano.rm3g.domains.DOMAINrmrsrqty.toString(rscQuantity) + "]\n" );
    stringBuffer.append( "[poolId=" + mellano.gen3g.domains.DOMAINentseqno.toString(poolId) + "]\n" );
    stringBuffer.append( "[actName=" + mellano.rm3g.domains.DOMAINrmdicvalue.toString(actName) + "]\n" );
    stringBuffer.append( "[paramList=" + (paramList == null ? "null" : String.valueOf(paramList.length)) + " items]\n" );
    stringBuffer.append( "[attributes=" + (attributes == null ? "null" : String.valueOf(attributes.length)) + " items]\n" );
    stringBuffer.append( "[activityDate=" + mellano.gen3g.domains.DOMAINdate.toString(activityDate) + "]\n" );
    stringBuffer.append( "[reqType=" + mellano.gen3g.domains.DOMAINyesnoind.toString(reqType) + "]" );

    return stringBuffer.toString();
  }


  //-----------------------------------------
  // UnAssigned Functions.
  //-----------------------------------------


  public void setUnAssignedAll()
  {
    // Marks this class's fields first and BasicData's last. Afterwards rscRange holds an
    // unassigned ResourceRangeData and each array is one element long, holding an unassigned
    // element, which is the shape isNotAssignedAll tests for.
    this.setRscTypeUnAssigned();
    this.setFirstRscValueUnAssigned();
    this.setRscCategoryUnAssigned();
    // If a range of the same class is already present, setRscRange writes the unassigned values
    // into that existing object rather than replacing it.
    this.setRscRangeUnAssigned();
    this.setRscValuesUnAssigned();
    this.setRscQuantityUnAssigned();
    this.setPoolIdUnAssigned();
    this.setActNameUnAssigned();
    this.setParamListUnAssigned();
    this.setAttributesUnAssigned();
    this.setActivityDateUnAssigned();
    this.setReqTypeUnAssigned();
    super.setUnAssignedAll();
  }


  public void setRscTypeUnAssigned()
  {
    this.setRscType(mellano.rm3g.domains.DOMAINrmrctp.UNASSIGNED);
  }
  


  public void setFirstRscValueUnAssigned()
  {
    this.setFirstRscValue(mellano.rm3g.domains.DOMAINrmid.UNASSIGNED);
  }
  


  public void setRscCategoryUnAssigned()
  {
    this.setRscCategory(mellano.rm3g.domains.DOMAINrmcatval.UNASSIGNED);
  }
  


  public void setRscRangeUnAssigned()
  {
    mellano.rm3g.interfaces.datatypes.ResourceRangeData aRscRange = new ResourceRangeData();
    aRscRange.setUnAssignedAll();
    this.setRscRange(aRscRange);
  }
  


  public void setRscValuesUnAssigned()
  {
    // The unassigned form of an array is exactly one element long; the is...UnAssigned checks read
    // only that first element.
    mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData[] temp = new mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData[1];
    temp[0] = new mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData();
    temp[0].setUnAssignedAll();
    this.setRscValues(temp);
  }
  


  public void setRscQuantityUnAssigned()
  {
    // Integer.MAX_VALUE is written directly as this int field's unassigned marker;
    // setPoolIdUnAssigned does the same for poolId.
    this.setRscQuantity(Integer.MAX_VALUE);
  }
  


  public void setPoolIdUnAssigned()
  {
    this.setPoolId(Integer.MAX_VALUE);
  }
  


  public void setActNameUnAssigned()
  {
    this.setActName(mellano.rm3g.domains.DOMAINrmdicvalue.UNASSIGNED);
  }
  


  public void setParamListUnAssigned()
  {
    // Same one-element unassigned shape as setRscValuesUnAssigned, here for paramList.
    mellano.rm3g.interfaces.datatypes.ParamsData[] temp = new mellano.rm3g.interfaces.datatypes.ParamsData[1];
    temp[0] = new mellano.rm3g.interfaces.datatypes.ParamsData();
    temp[0].setUnAssignedAll();
    this.setParamList(temp);
  }
  


  public void setAttributesUnAssigned()
  {
    // Same one-element unassigned shape, here for attributes.
    mellano.rm3g.interfaces.datatypes.AttributesData[] temp = new mellano.rm3g.interfaces.datatypes.AttributesData[1];
    temp[0] = new mellano.rm3g.interfaces.datatypes.AttributesData();
    temp[0].setUnAssignedAll();
    this.setAttributes(temp);
  }
  


  public void setActivityDateUnAssigned()
  {
    this.setActivityDate(mellano.gen3g.domains.DOMAINdate.UNASSIGNED);
  }
  


  public void setReqTypeUnAssigned()
  {
    this.setReqType(mellano.gen3g.domains.DOMAINyesnoind.UNASSIGNED);
  }
  


  public boolean isNotAssignedAll()
  {
    // Returns false at the first field that holds anything other than its unassigned marker.
    if (!(mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned(this.getRscType())))
      return false;
    if (!(mellano.rm3g.domains.DOMAINrmid.isNotAssigned(this.getFirstRscValue())))
      return false;
    if (!(mellano.rm3g.domains.DOMAINrmcatval.isNotAssigned(this.getRscCategory())))
      return false;
    // A null range counts as assigned here, since null and unassigned are separate states.
    if (this.getRscRange() == null || !(rscRange.isNotAssignedAll()))
      return false;
    // A null or empty array makes the whole object count as assigned.
    if (this.getRscValues() == null || this.getRscValues().length == 0)
      return false;
    // Only element 0 is tested, so a value such as [unassigned, X] passes whatever X holds.
    if (!(this.getRscValues()[0] != null && this.getRscValues()[0].isNotAssignedAll()))
      return false;
    if (!(mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(this.getRscQuantity())))
      return false;
    if (!(mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.getPoolId())))
      return false;
    if (!(mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(this.getActName())))
      return false;
    if (this.getParamList() == null || this.getParamList().length == 0)
      return false;
    if (!(this.getParamList()[0] != null && this.getParamList()[0].isNotAssignedAll()))
      return false;
    if (this.getAttributes() == null || this.getAttributes().length == 0)
      return false;
    if (!(this.getAttributes()[0] != null && this.getAttributes()[0].isNotAssignedAll()))
      return false;
    if (!(mellano.gen3g.domains.DOMAINdate.isNotAssigned(this.getActivityDate())))
      return false;
    if (!(mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(this.getReqType())))
      return false;
    // Reached only when all twelve of this class's fields are unassigned; the final answer then
    // depends on BasicData.
    return super.isNotAssignedAll();
  }


  public void completeNotAssignedData(InvokeResourceBulkActData currentData)
  {
    // Fills the gaps of this object from currentData, which supplies the value for any field still
    // unassigned; a null currentData changes nothing.
    if (currentData == null)
      return;

    // BasicData's fields are completed before this class's own. Values taken over are not copied,
    // so arrays and nested objects from currentData end up shared with this object.
    super.completeNotAssignedData(currentData);
    if (mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned(this.getRscType()))
      this.setRscType(currentData.getRscType());
    if (mellano.rm3g.domains.DOMAINrmid.isNotAssigned(this.getFirstRscValue()))
      this.setFirstRscValue(currentData.getFirstRscValue());
    if (mellano.rm3g.domains.DOMAINrmcatval.isNotAssigned(this.getRscCategory()))
      this.setRscCategory(currentData.getRscCategory());
    // A null range here stays null. A fully unassigned range is replaced through setRscRange,
    // which may copy into the existing object, and a partly filled range fills its own gaps from
    // currentData's range.
    if (this.getRscRange() != null)
    {
      if (this.getRscRange().isNotAssignedAll())
        this.setRscRange(currentData.getRscRange());
      else
        this.getRscRange().completeNotAssignedData(currentData.getRscRange());
    }
    // A null or empty array is left alone. When element 0 is fully unassigned, the whole array is
    // taken from currentData, which may be null; otherwise the elements are merged pairwise.
    if (this.getRscValues() != null && this.getRscValues().length > 0)
    {
      if (this.getRscValues()[0] != null && this.getRscValues()[0].isNotAssignedAll())
        this.setRscValues(currentData.getRscValues());
      else
      {
        mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData[] temp = this.getRscValues();
        // Only indices present in both arrays are merged. Example: with 3 elements here and 2 in
        // currentData, indices 0 and 1 are merged, index 2 keeps its value, and null slots here
        // stay null.
        int arraySize = currentData.getRscValues() == null ? 0 : currentData.getRscValues().length;
        if (temp.length < arraySize) arraySize = temp.length;
        for (int i=0 ; i < arraySize ; i++)
        {
          if (temp[i] != null)
          {
            // A fully unassigned element is replaced by currentData's element at the same index,
            // while a partly filled one completes itself from that element.
            if (temp[i].isNotAssignedAll())
              temp[i] = currentData.getRscValues()[i];
            else
              temp[i].completeNotAssignedData(currentData.getRscValues()[i]);
          }
        }
        // temp is the same array object as rscValues, so this stores the array that was already
        // edited in place.
        this.setRscValues(temp);
      }
    }
    if (mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(this.getRscQuantity()))
      this.setRscQuantity(currentData.getRscQuantity());
    if (mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.getPoolId()))
      this.setPoolId(currentData.getPoolId());
    if (mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(this.getActName()))
      this.setActName(currentData.getActName());
    // The same merge rules as rscValues, applied to paramList and then to attributes.
    if (this.getParamList() != null && this.getParamList().length > 0)
    {
      if (this.getParamList()[0] != null && this.getParamList()[0].isNotAssignedAll())
        this.setParamList(currentData.getParamList());
      else
      {
        mellano.rm3g.interfaces.datatypes.ParamsData[] temp = this.getParamList();
        int arraySize = currentData.getParamList() == null ? 0 : currentData.getParamList().length;
        if (temp.length < arraySize) arraySize = temp.length;
        for (int i=0 ; i < arraySize ; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
              temp[i] = currentData.getParamList()[i];
            else
              temp[i].completeNotAssignedData(currentData.getParamList()[i]);
          }
        }
        this.setParamList(temp);
      }
    }
    if (this.getAttributes() != null && this.getAttributes().length > 0)
    {
      if (this.getAttributes()[0] != null && this.getAttributes()[0].isNotAssignedAll())
        this.setAttributes(currentData.getAttributes());
      else
      {
        mellano.rm3g.interfaces.datatypes.AttributesData[] temp = this.getAttributes();
        int arraySize = currentData.getAttributes() == null ? 0 : currentData.getAttributes().length;
        if (temp.length < arraySize) arraySize = temp.length;
        for (int i=0 ; i < arraySize ; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
              temp[i] = currentData.getAttributes()[i];
            else
              temp[i].completeNotAssignedData(currentData.getAttributes()[i]);
          }
        }
        this.setAttributes(temp);
      }
    }
    // currentData's getter returns a clone of its date, so the date taken over is not shared with
    // currentData.
    if (mellano.gen3g.domains.DOMAINdate.isNotAssigned(this.getActivityDate()))
      this.setActivityDate(currentData.getActivityDate());
    if (mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(this.getReqType()))
      this.setReqType(currentData.getReqType());
  }



  public void completeNotAssignedData()
  {
    // Turns every remaining unassigned marker into its NULL form, resolving BasicData's part
    // first. Scalar fields get their domain NULL, and nested values that are fully unassigned
    // become null references.
    super.completeNotAssignedData();
    if (mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned(this.getRscType()))
      this.setRscType(mellano.rm3g.domains.DOMAINrmrctp.NULL);
    if (mellano.rm3g.domains.DOMAINrmid.isNotAssigned(this.getFirstRscValue()))
      this.setFirstRscValue(mellano.rm3g.domains.DOMAINrmid.NULL);
    if (mellano.rm3g.domains.DOMAINrmcatval.isNotAssigned(this.getRscCategory()))
      this.setRscCategory(mellano.rm3g.domains.DOMAINrmcatval.NULL);
    if (this.getRscRange() != null)
    {
      // A fully unassigned range becomes null, while a partly filled range resolves its own
      // markers.
      if (this.getRscRange().isNotAssignedAll())
        this.setRscRange(null);
      else
        this.getRscRange().completeNotAssignedData();
    }
    if (this.getRscValues() != null && this.getRscValues().length > 0)
    {
      // If element 0 is fully unassigned, the whole array becomes null. Otherwise each fully
      // unassigned element becomes a null slot and each remaining element resolves its own
      // markers. Example: [A, unassigned] with A partly filled ends as [A resolved, null]. An
      // empty array is kept as it is.
      if (this.getRscValues()[0] != null && this.getRscValues()[0].isNotAssignedAll())
        this.setRscValues(null);
      else
      {
        mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData[] temp = this.getRscValues();
        for (int i=0 ; i < temp.length ; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
              temp[i] = null;
            else
              temp[i].completeNotAssignedData();
          }
        }
        this.setRscValues(temp);
      }
    }
    if (mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(this.getRscQuantity()))
      this.setRscQuantity(mellano.rm3g.domains.DOMAINrmrsrqty.NULL);
    if (mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.getPoolId()))
      this.setPoolId(mellano.gen3g.domains.DOMAINentseqno.NULL);
    if (mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(this.getActName()))
      this.setActName(mellano.rm3g.domains.DOMAINrmdicvalue.NULL);
    // The same resolution rules as rscValues, applied to paramList and then to attributes.
    if (this.getParamList() != null && this.getParamList().length > 0)
    {
      if (this.getParamList()[0] != null && this.getParamList()[0].isNotAssignedAll())
        this.setParamList(null);
      else
      {
        mellano.rm3g.interfaces.datatypes.ParamsData[] temp = this.getParamList();
        for (int i=0 ; i < temp.length ; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
              temp[i] = null;
            else
              temp[i].completeNotAssignedData();
          }
        }
        this.setParamList(temp);
      }
    }
    if (this.getAttributes() != null && this.getAttributes().length > 0)
    {
      if (this.getAttributes()[0] != null && this.getAttributes()[0].isNotAssignedAll())
        this.setAttributes(null);
      else
      {
        mellano.rm3g.interfaces.datatypes.AttributesData[] temp = this.getAttributes();
        for (int i=0 ; i < temp.length ; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
              temp[i] = null;
            else
              temp[i].completeNotAssignedData();
          }
        }
        this.setAttributes(temp);
      }
    }
    if (mellano.gen3g.domains.DOMAINdate.isNotAssigned(this.getActivityDate()))
      this.setActivityDate(mellano.gen3g.domains.DOMAINdate.NULL);
    if (mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(this.getReqType()))
      this.setReqType(mellano.gen3g.domains.DOMAINyesnoind.NULL);
  }

  public boolean isRscTypeUnAssigned()
  {
    // Each per-field unassigned test gives the same answer as the matching step of
    // isNotAssignedAll, so one field can be checked on its own.
    if (!(mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned(this.getRscType())))
      return false;
    return true;
  }

  public boolean isFirstRscValueUnAssigned()
  {
    if (!(mellano.rm3g.domains.DOMAINrmid.isNotAssigned(this.getFirstRscValue())))
      return false;
    return true;
  }

  public boolean isRscCategoryUnAssigned()
  {
    if (!(mellano.rm3g.domains.DOMAINrmcatval.isNotAssigned(this.getRscCategory())))
      return false;
    return true;
  }

  public boolean isRscRangeUnAssigned()
  {
    // A null range is reported as not unassigned.
    if (this.getRscRange() == null || !(rscRange.isNotAssignedAll()))
      return false;
    return true;
  }

  public boolean isRscValuesUnAssigned()
  {
    // False for a null or empty array; true only when element 0 exists and is fully unassigned,
    // whatever follows it.
    if (this.getRscValues() == null || this.getRscValues().length == 0)
      return false;
    if (!(this.getRscValues()[0] != null && this.getRscValues()[0].isNotAssignedAll()))
      return false;
    return true;
  }

  public boolean isRscQuantityUnAssigned()
  {
    if (!(mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(this.getRscQuantity())))
      return false;
    return true;
  }

  public boolean isPoolIdUnAssigned()
  {
    if (!(mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(this.getPoolId())))
      return false;
    return true;
  }

  public boolean isActNameUnAssigned()
  {
    if (!(mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(this.getActName())))
      return false;
    return true;
  }

  public boolean isParamListUnAssigned()
  {
    if (this.getParamList() == null || this.getParamList().length == 0)
      return false;
    if (!(this.getParamList()[0] != null && this.getParamList()[0].isNotAssignedAll()))
      return false;
    return true;
  }

  public boolean isAttributesUnAssigned()
  {
    if (this.getAttributes() == null || this.getAttributes().length == 0)
      return false;
    if (!(this.getAttributes()[0] != null && this.getAttributes()[0].isNotAssignedAll()))
      return false;
    return true;
  }

  public boolean isActivityDateUnAssigned()
  {
    if (!(mellano.gen3g.domains.DOMAINdate.isNotAssigned(this.getActivityDate())))
      return false;
    return true;
  }

  public boolean isReqTypeUnAssigned()
  {
    if (!(mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(this.getReqType())))
      return false;
    return true;
  }


  //-----------------------------------------
  // Null Functions.
  //-----------------------------------------


  public boolean isRscTypeNull()
  {
    // Scalar fields are tested with their DOMAIN isNull, so what counts as null is decided by each
    // domain.
    if (mellano.rm3g.domains.DOMAINrmrctp.isNull(this.getRscType()))
      return true;
    return false;
  }

  public boolean isFirstRscValueNull()
  {
    if (mellano.rm3g.domains.DOMAINrmid.isNull(this.getFirstRscValue()))
      return true;
    return false;
  }

  public boolean isRscCategoryNull()
  {
    if (mellano.rm3g.domains.DOMAINrmcatval.isNull(this.getRscCategory()))
      return true;
    return false;
  }

  public boolean isRscRangeNull()
  {
    // For the range and the arrays, null means a null reference, so an empty array or an
    // unassigned range is not null.
    if (this.getRscRange() == null)
      return true;
    return false;
  }

  public boolean isRscValuesNull()
  {
    if (this.getRscValues() == null)
      return true;
    return false;
  }

  public boolean isRscQuantityNull()
  {
    if (mellano.rm3g.domains.DOMAINrmrsrqty.isNull(this.getRscQuantity()))
      return true;
    return false;
  }

  public boolean isPoolIdNull()
  {
    if (mellano.gen3g.domains.DOMAINentseqno.isNull(this.getPoolId()))
      return true;
    return false;
  }

  public boolean isActNameNull()
  {
    if (mellano.rm3g.domains.DOMAINrmdicvalue.isNull(this.getActName()))
      return true;
    return false;
  }

  public boolean isParamListNull()
  {
    if (this.getParamList() == null)
      return true;
    return false;
  }

  public boolean isAttributesNull()
  {
    if (this.getAttributes() == null)
      return true;
    return false;
  }

  public boolean isActivityDateNull()
  {
    if (mellano.gen3g.domains.DOMAINdate.isNull(this.getActivityDate()))
      return true;
    return false;
  }

  public boolean isReqTypeNull()
  {
    if (mellano.gen3g.domains.DOMAINyesnoind.isNull(this.getReqType()))
      return true;
    return false;
  }


  public void setNullAll()
  { 
    // Puts every field into its NULL state, using null references for the range and the arrays,
    // and then delegates to BasicData. Afterwards isNotAssignedAll returns false, because it needs
    // the range and the arrays to be present.
    this.setRscType(mellano.rm3g.domains.DOMAINrmrctp.NULL);
    this.setFirstRscValue(mellano.rm3g.domains.DOMAINrmid.NULL);
    this.setRscCategory(mellano.rm3g.domains.DOMAINrmcatval.NULL);
    this.setRscRange(null);
    this.setRscValues(null);
    this.setRscQuantity(mellano.rm3g.domains.DOMAINrmrsrqty.NULL);
    this.setPoolId(mellano.gen3g.domains.DOMAINentseqno.NULL);
    this.setActName(mellano.rm3g.domains.DOMAINrmdicvalue.NULL);
    this.setParamList(null);
    this.setAttributes(null);
    this.setActivityDate(mellano.gen3g.domains.DOMAINdate.NULL);
    this.setReqType(mellano.gen3g.domains.DOMAINyesnoind.NULL);
    super.setNullAll();
  }
}
