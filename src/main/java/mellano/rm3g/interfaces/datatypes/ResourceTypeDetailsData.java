package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmresformat;
import mellano.rm3g.domains.DOMAINrmresscp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/**
 * ResourceTypeDetails Data Carrier
 *
 */
public class ResourceTypeDetailsData extends BasicData implements Cloneable, Serializable
{
  /**
   * Field index for logging of RscType field.
   */
  public static final int FI_RSC_TYPE = 1000;

  /**
   * Field index for logging of RscDescription field.
   */
  public static final int FI_RSC_DESCRIPTION = 1001;

  /**
   * Field index for logging of RscScope field.
   */
  public static final int FI_RSC_SCOPE = 1002;

  /**
   * Field index for logging of RscDeviceInd field.
   */
  public static final int FI_RSC_DEVICE_IND = 1003;

  /**
   * Field index for logging of RscDisplayFormat field.
   */
  public static final int FI_RSC_DISPLAY_FORMAT = 1004;

  /**
   * Field index for logging of RscDbFormat field.
   */
  public static final int FI_RSC_DB_FORMAT = 1005;

  /**
   * Field index for logging of RscAttributes field.
   */
  public static final int FI_RSC_ATTRIBUTES = 1006;

  /**
   * Field index for logging of RscExpDate field.
   */
  public static final int FI_RSC_EXP_DATE = 1007;

  /**
   * Field index for logging of ResourceMinLength field.
   */
  public static final int FI_RESOURCE_MIN_LENGTH = 1008;

  /**
   * Field index for logging of ResourceMaxLength field.
   */
  public static final int FI_RESOURCE_MAX_LENGTH = 1009;

  /**
   * The following const's are used in XML conversion
   */
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_RSC_DESCRIPTION = "RscDescription";
  protected static final String FN_RSC_SCOPE = "RscScope";
  protected static final String FN_RSC_DEVICE_IND = "RscDeviceInd";
  protected static final String FN_RSC_DISPLAY_FORMAT = "RscDisplayFormat";
  protected static final String FN_RSC_DB_FORMAT = "RscDbFormat";
  protected static final String FN_RSC_ATTRIBUTES = "RscAttributes";
  protected static final String FN_RSC_EXP_DATE = "RscExpDate";
  protected static final String FN_RESOURCE_MIN_LENGTH = "ResourceMinLength";
  protected static final String FN_RESOURCE_MAX_LENGTH = "ResourceMaxLength";


  // DO NOT DELETE BELOW COMMENT!!! ArgoStart PLACE FOR SDP
  /**
   * RscType - RscType
   * Resource Type Code. .
   */
  protected String rscType;

  /**
   * RscDescription - RscDescription
   * Resource Type Description. .
   */
  protected String rscDescription;

  /**
   * RscScope - RscScope
   * Resource Scope. .
   */
  protected byte rscScope;

  /**
   * RscDeviceInd - RscDeviceInd
   * Resource Device Indication. .
   */
  protected byte rscDeviceInd;

  /**
   * RscDisplayFormat - RscDisplayFormat
   * Display Format.
   */
  protected String rscDisplayFormat;

  /**
   * RscDbFormat - RscDbFormat
   * Database Format. .
   */
  protected String rscDbFormat;

  /**
   * RscAttributes - RscAttributes
   */
  protected AttributesData[] rscAttributes;

  /**
   * RscExpDate - RscExpDate
   */
  protected Date rscExpDate;

  /**
   * ResourceMinLength - ResourceMinLength
   * Resource Minimum Length. .
   */
  protected int resourceMinLength;

  /**
   * ResourceMaxLength - ResourceMaxLength
   * Resource Maximum Length. .
   */
  protected int resourceMaxLength;
  // DO NOT DELETE ABOVE COMMENT!!! ArgoEnd PLACE FOR SDP

  /**
   * Constructor for ResourceTypeDetails Data class.
   * Initialize data with default values.
   *
   */
  public ResourceTypeDetailsData()
  {
    // Each scalar field starts from its domain default. rscAttributes is not set here; init() sets
    // it to an empty array.
    this.rscType = DOMAINrmrctp.getDefaultValue();
    this.rscDescription = DOMAINrmresdesc.getDefaultValue();
    this.rscScope = DOMAINrmresscp.getDefaultValue();
    this.rscDeviceInd = DOMAINyesnoind.getDefaultValue();
    this.rscDisplayFormat = DOMAINrmresformat.getDefaultValue();
    this.rscDbFormat = DOMAINrmid.getDefaultValue();
    this.rscExpDate = DOMAINdate.getDefaultValue();
    this.resourceMinLength = DOMAINentseqno.getDefaultValue();
    this.resourceMaxLength = DOMAINentseqno.getDefaultValue();
  }

  /**
   * Constructor for ResourceTypeDetails Data class.
   * Initialize data with data passed as argument (deep clone).
   *
   *
   * @param other - the ResourceTypeDetails Data object to be copied from.
   */
  public ResourceTypeDetailsData(ResourceTypeDetailsData other)
  {
    // Base data is copied first. init(other) then deep-copies rscAttributes before the scalar
    // fields are assigned.
    super(other);
    init(other);
    this.rscType = other.rscType;
    this.rscDescription = other.rscDescription;
    this.rscScope = other.rscScope;
    this.rscDeviceInd = other.rscDeviceInd;
    this.rscDisplayFormat = other.rscDisplayFormat;
    this.rscDbFormat = other.rscDbFormat;
    // Date is mutable, so the copy gets its own instance.
    this.rscExpDate = (other.rscExpDate == null) ? null : (Date)(other.rscExpDate.clone());
    this.resourceMinLength = other.resourceMinLength;
    this.resourceMaxLength = other.resourceMaxLength;
  }

  /**
   * Initialize inner object attribute (aggregation or complex attributes).
   */
  public void init()
  {
    super.init();
    // An empty array, not null. toString then shows 0 items and checkData has no elements to
    // check.
    this.rscAttributes = new AttributesData[0];
  }

  /**
   * Initialize inner object (not initialized in the clone method).
   *
   * @param other - another ResourceTypeDetailsData object
   */
  public void init(ResourceTypeDetailsData other)
  {
    try
    {
      // A null array stays null in the copy; it is not replaced by an empty one.
      if (other.rscAttributes == null)
        this.rscAttributes = null;
      else
      {
        // Cloning the array gives a new array of the same length. Each slot is then replaced by a
        // deep copy, so no element is shared between the two objects. Null slots stay null.
        this.rscAttributes = other.rscAttributes.clone();
        for (int i = 0; i < other.rscAttributes.length; i++)
          this.rscAttributes[i] = (other.rscAttributes[i] == null) ? null : (AttributesData)(other.rscAttributes[i].cloneMe());
      }
    }
    catch (Throwable ex)
    {
      // Any failure from an element's cloneMe is passed on unchanged, whether it is checked or
      // not.
      throw rethrow(ex);
    }
  }

  /**
   * copyData used for "re-set" of spare objects (setting private data like in clone but drop used data).
   *
   *
   * @param other ResourceTypeDetailsData to be copied as new object data.
   */
  public void copyData(ResourceTypeDetailsData other)
  {
    try
    {
      super.copyData(other);
      this.rscType = other.rscType;
      this.rscDescription = other.rscDescription;
      this.rscScope = other.rscScope;
      this.rscDeviceInd = other.rscDeviceInd;
      this.rscDisplayFormat = other.rscDisplayFormat;
      this.rscDbFormat = other.rscDbFormat;
      // A null source array makes this array null too, and any current elements are dropped.
      if (other.rscAttributes == null)
        this.rscAttributes = null;
      else
      {
        // The existing array is reused only when its length matches; otherwise a new one is made.
        // Every slot is overwritten with a fresh copy below either way. For example, if this holds
        // 2 elements and the source holds 3, a new 3-slot array is made.
        if (this.rscAttributes == null)
          this.rscAttributes = other.rscAttributes.clone();
        else
          if (this.rscAttributes.length != other.rscAttributes.length)
            this.rscAttributes = other.rscAttributes.clone();
        for (int i = 0; i < other.rscAttributes.length; i++)
          this.rscAttributes[i] = (other.rscAttributes[i] == null) ? null : (AttributesData)(other.rscAttributes[i].cloneMe());
      }
      this.rscExpDate = other.rscExpDate;
      this.resourceMinLength = other.resourceMinLength;
      this.resourceMaxLength = other.resourceMaxLength;
    }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }

  /**
   * Creates a deep copy of this object.
   * @return  a clone of this instance.
   */
  public BasicData cloneMe()
  {
    return new ResourceTypeDetailsData(this);
  }

  /**
   * Clone to a new ResourceTypeDetailsData Class, but take into account only data that is
   * relevant to the public.
   *
   * @return The new object after cloning it.
   */
  public BasicData cloneToPublic()
  {
    // The target starts from domain defaults, so any field that setCloneToPublic does not copy
    // keeps its default value.
    ResourceTypeDetailsData tmp = new ResourceTypeDetailsData();

    tmp.setCloneToPublic(this);

    return tmp;
  }

  /**
   * Clone to the attributes that is relevant to the public.
   *
   * @param tmp The new object to take data from.
   */
  protected void setCloneToPublic(ResourceTypeDetailsData tmp)
  {
    this.rscType = tmp.rscType;
    this.rscDescription = tmp.rscDescription;
    this.rscScope = tmp.rscScope;
    this.rscDeviceInd = tmp.rscDeviceInd;
    this.rscDisplayFormat = tmp.rscDisplayFormat;
    this.rscDbFormat = tmp.rscDbFormat;
    // The getter already returns deep copies, and each copy is then reduced by cloneToPublic. The
    // source elements are never touched, and null slots stay null.
    AttributesData [] tmpRscAttributes = tmp.getRscAttributes();
    if (tmpRscAttributes == null)
      this.rscAttributes = null;
    else
    {
      // A new array of the same length, filled in the same index order as the source.
      this.rscAttributes = new AttributesData[tmpRscAttributes.length];
      for (int i = 0; i < this.rscAttributes.length; i++)
        this.rscAttributes[i] = (tmpRscAttributes[i] == null) ? null : (AttributesData)(tmpRscAttributes[i].cloneToPublic());
    }
    Date tmpRscExpDate = tmp.getRscExpDate();
    this.rscExpDate = (tmpRscExpDate == null) ? null : (Date)(tmpRscExpDate.clone());
    this.resourceMinLength = tmp.resourceMinLength;
    this.resourceMaxLength = tmp.resourceMaxLength;
    // Base-class public data is copied last, after this class's own fields.
    super.setCloneToPublic(tmp);
  }

  // DO NOT DELETE BELOW COMMENT!!! ArgoStart PLACE FOR SDP
  /**
   * Get RscType.
   *
   * @return Resource Type Code.
   */
  public String getRscType()
  {
    return this.rscType;
  }

  /**
   * Get RscDescription.
   *
   * @return Resource Type Description.
   */
  public String getRscDescription()
  {
    return this.rscDescription;
  }

  /**
   * Get RscScope.
   *
   * @return Resource Scope.
   */
  public byte getRscScope()
  {
    return this.rscScope;
  }

  /**
   * Get RscDeviceInd.
   *
   * @return Resource Device Indication.
   */
  public byte getRscDeviceInd()
  {
    return this.rscDeviceInd;
  }

  /**
   * Get RscDisplayFormat.
   *
   * @return Display Format.
   */
  public String getRscDisplayFormat()
  {
    return this.rscDisplayFormat;
  }

  /**
   * Get RscDbFormat.
   *
   * @return Database Format.
   */
  public String getRscDbFormat()
  {
    return this.rscDbFormat;
  }

  /**
   * Get RscAttributes.
   *
   * @return a deep copy of the RscAttributes.
   */
  public AttributesData [] getRscAttributes()
  {
    try
    {
      // Deep copy on every call, so changing the returned array or its elements does not change
      // this object. Each call clones every element.
      if (this.rscAttributes == null)
        return null;
      AttributesData [] tmpRscAttributes = this.rscAttributes.clone();
      for (int i = 0; i < this.rscAttributes.length; i++)
        tmpRscAttributes[i] = (this.rscAttributes[i] == null) ? null : (AttributesData)(this.rscAttributes[i].cloneMe());
      return tmpRscAttributes;
    }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }

  /**
   * Get RscExpDate.
   *
   * @return a copy of the RscExpDate.
   */
  public Date getRscExpDate()
  {
    return (this.rscExpDate == null) ? null : (Date)(this.rscExpDate.clone());
  }

  /**
   * Get ResourceMinLength.
   *
   * @return Resource Minimum Length.
   */
  public int getResourceMinLength()
  {
    return this.resourceMinLength;
  }

  /**
   * Get ResourceMaxLength.
   *
   * @return Resource Maximum Length.
   */
  public int getResourceMaxLength()
  {
    return this.resourceMaxLength;
  }
  // DO NOT DELETE ABOVE COMMENT!!! ArgoEnd PLACE FOR SDP

  /**
   * Equal method.
   *
   * @param other - another ResourceTypeDetailsData object
   * @return true if both objects hold equal data
   */
  public boolean equals(Object other)
  {
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof ResourceTypeDetailsData))
      return false;
    // Arrays.equals compares the attribute arrays in order, element by element, using
    // AttributesData.equals. Two null arrays are equal, but a null array and an empty one are not.
    return
        super.equals(other) &&
        (DOMAINrmrctp.equal(((ResourceTypeDetailsData)other).rscType, rscType)) &&
        (DOMAINrmresdesc.equal(((ResourceTypeDetailsData)other).rscDescription, rscDescription)) &&
        (((ResourceTypeDetailsData)other).rscScope == rscScope) &&
        (((ResourceTypeDetailsData)other).rscDeviceInd == rscDeviceInd) &&
        (DOMAINrmresformat.equal(((ResourceTypeDetailsData)other).rscDisplayFormat, rscDisplayFormat)) &&
        (DOMAINrmid.equal(((ResourceTypeDetailsData)other).rscDbFormat, rscDbFormat)) &&
        (Arrays.equals(rscAttributes, ((ResourceTypeDetailsData)other).rscAttributes)) &&
        (DOMAINdate.equal(((ResourceTypeDetailsData)other).rscExpDate, rscExpDate)) &&
        (((ResourceTypeDetailsData)other).resourceMinLength == resourceMinLength) &&
        (((ResourceTypeDetailsData)other).resourceMaxLength == resourceMaxLength);
  }

  /**
   * Check Valid - check the validity of the ResourceTypeDetails object,
   * Each field is validated separately according to their domain.
   *
   * @exception InvalidDataException
   */
  public void checkData() throws InvalidDataException
  {
    // Base validation runs first. If it throws, none of this class's fields are checked.
    super.checkData();
    HashSet errFields = null;

    // Unlike ResourceTypeData, rscType is optional here, and a NULL value is not checked.
    if (!DOMAINrmrctp.isNull(rscType))
    {
      try
      {
        DOMAINrmrctp.checkValue(rscType);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("rscType");
      }
    }

    if (!DOMAINrmresdesc.isNull(rscDescription))
    {
      try
      {
        DOMAINrmresdesc.checkValue(rscDescription);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("rscDescription");
      }
    }

    if (!DOMAINrmresscp.isNull(rscScope))
    {
      try
      {
        DOMAINrmresscp.checkValue(rscScope);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("rscScope");
      }
    }

    if (!DOMAINyesnoind.isNull(rscDeviceInd))
    {
      try
      {
        DOMAINyesnoind.checkValue(rscDeviceInd);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("rscDeviceInd");
      }
    }

    if (!DOMAINrmresformat.isNull(rscDisplayFormat))
    {
      try
      {
        DOMAINrmresformat.checkValue(rscDisplayFormat);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("rscDisplayFormat");
      }
    }

    if (!DOMAINrmid.isNull(rscDbFormat))
    {
      try
      {
        DOMAINrmid.checkValue(rscDbFormat);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("rscDbFormat");
      }
    }

    if (rscAttributes != null)
    {
      // The first invalid element ends the loop. Only the name "rscAttributes" is recorded, not
      // which element failed or why.
      try
      {
        for (int i = 0; i < rscAttributes.length; i++)
        {
          // Null slots are skipped, as are elements whose attributes are all not assigned.
          if (rscAttributes[i] == null || rscAttributes[i].isNotAssignedAll())
            continue;
          rscAttributes[i].checkData();
        }
      }
      catch (InvalidDataException ide)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("rscAttributes");
      }
    }

    if (!DOMAINdate.isNull(rscExpDate))
    {
      try
      {
        DOMAINdate.checkValue(rscExpDate);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("rscExpDate");
      }
    }

    if (!DOMAINentseqno.isNull(resourceMinLength))
    {
      try
      {
        DOMAINentseqno.checkValue(resourceMinLength);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("resourceMinLength");
      }
    }

    if (!DOMAINentseqno.isNull(resourceMaxLength))
    {
      try
      {
        DOMAINentseqno.checkValue(resourceMaxLength);
      }
      catch (InvalidValueException ive)
      {
        errFields = (errFields == null) ? new HashSet() : errFields;
        errFields.add("resourceMaxLength");
      }
    }

    // All failing field names are reported together in one exception instead of stopping at the
    // first.
    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
   * toString method
   */
  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(new StringBuffer().append(super.toString()).append("\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscType=").append(DOMAINrmrctp.toString(rscType)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscDescription=").append(DOMAINrmresdesc.toString(rscDescription)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscScope=").append(DOMAINrmresscp.toString(rscScope)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscDeviceInd=").append(DOMAINyesnoind.toString(rscDeviceInd)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscDisplayFormat=").append(DOMAINrmresformat.toString(rscDisplayFormat)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscDbFormat=").append(DOMAINrmid.toString(rscDbFormat)).append("]\n").toString());
    // Only the element count is printed. Three elements give "[rscAttributes=3 items]", and a null
    // array gives "[rscAttributes=null items]".
    stringBuffer.append(new StringBuffer().append("[rscAttributes=").append((rscAttributes == null) ? "null" : ""+rscAttributes.length).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscExpDate=").append(DOMAINdate.toString(rscExpDate)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[resourceMinLength=").append(DOMAINentseqno.toString(resourceMinLength)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[resourceMaxLength=").append(DOMAINentseqno.toString(resourceMaxLength)).append("]").toString());
    return stringBuffer.toString();
  }

  // Not Assigned Methods

  /**
   * setUnAssignedAll - set all the attribute in the object as "Not Assigned"
   */
  public void setUnAssignedAll()
  {
    //1000-ClsDtclUknw Method - in case there are no attributes to related class
    super.setUnAssignedAll();
  }

  /**
   * isNotAssignedAll - check all the attribute in the object.
   *                     if all are NOT_ASSIGNED_VALUEs - return true
   *                     else return false
   */
  public boolean isNotAssignedAll()
  {
    //2000-ClsDtclUknw Method - in case there are no attributes to related class
    return super.isNotAssignedAll();
  }

  /**
   * completeNotAssignedData - complete all the attributes
   * in the object that was "NOT ASSIGNED" with the attributes value from given class object
   *
   * @param currentData
   */
  public void completeNotAssignedData(ResourceTypeDetailsData currentData)
  {
    // A null source leaves this object unchanged, including its base data.
    if (currentData == null)
      return;
    //3000-ClsDtclUknw Method - in case there are no attributes to related class
    super.completeNotAssignedData(currentData);

  }

  /**
   * completeNotAssignedData - complete all the attributes
   * in the object that was "NOT ASSIGNED" with the NULL values.
   */
  public void completeNotAssignedData()
  {
    //4000-ClsDtclUknw Method - in case there are no attributes to related class
    super.completeNotAssignedData();
  }

  /**
   * setNullAll - set all the attribute in the object as "NULL"
   */
  public void setNullAll()
  {
    //5000-ClsDtclUknw Method - in case there are no attributes to related class
    super.setNullAll();
  }

  /**
   * Rethrows the given throwable unchanged, without wrapping it or declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased at run time, so any Throwable, checked or not, leaves
    // unchanged. Callers write "throw rethrow(ex)" so the code after it is known to be
    // unreachable. The declared RuntimeException is never actually returned.
    throw (T) thrown;
  }
}
