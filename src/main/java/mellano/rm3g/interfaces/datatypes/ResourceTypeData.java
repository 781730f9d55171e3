package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresformat;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * ResourceType Data Carrier
 *
 */
public class ResourceTypeData extends BasicData implements Cloneable, Serializable
{
  /**
   * Field index for logging of RscType field.
   */
  public static final int FI_RSC_TYPE = 1000;

  /**
   * Field index for logging of RscDisplayFormat field.
   */
  public static final int FI_RSC_DISPLAY_FORMAT = 1001;

  /**
   * Field index for logging of RscExpDate field.
   */
  public static final int FI_RSC_EXP_DATE = 1002;

  /**
   * Field index for logging of ResourceMaxLength field.
   */
  public static final int FI_RESOURCE_MAX_LENGTH = 1003;

  /**
   * The following const's are used in XML conversion
   */
  protected static final String FN_RSC_TYPE = "RscType";
  protected static final String FN_RSC_DISPLAY_FORMAT = "RscDisplayFormat";
  protected static final String FN_RSC_EXP_DATE = "RscExpDate";
  protected static final String FN_RESOURCE_MAX_LENGTH = "ResourceMaxLength";


  // DO NOT DELETE BELOW COMMENT!!! ArgoStart PLACE FOR SDP
  /**
   * RscType - RscType
   * Resource Type Code.
   */
  private String rscType;

  /**
   * RscDisplayFormat - RscDisplayFormat
   * Resource Display Format.
   */
  protected String rscDisplayFormat;

  /**
   * RscExpDate - RscExpDate
   */
  protected Date rscExpDate;

  /**
   * ResourceMaxLength - ResourceMaxLength
   */
  protected int resourceMaxLength;
  // DO NOT DELETE ABOVE COMMENT!!! ArgoEnd PLACE FOR SDP

  /**
   * Constructor for ResourceType Data class.
   * Initialize data with default values.
   *
   */
  public ResourceTypeData()
  {
    this.rscType = DOMAINrmrctp.getDefaultValue();
    this.rscDisplayFormat = DOMAINrmresformat.getDefaultValue();
    this.rscExpDate = DOMAINdate.getDefaultValue();
    this.resourceMaxLength = DOMAINentseqno.getDefaultValue();
  }

  /**
   * Constructor for ResourceType Data class.
   * Initialize data with data passed as argument (deep clone).
   *
   *
   * @param other - the ResourceType Data object to be copied from.
   */
  public ResourceTypeData(ResourceTypeData other)
  {
    super(other);
    // init(other) does nothing in this class. Because it is public, a subclass override runs after
    // the base copy but before the four fields below are assigned.
    init(other);
    this.rscType = other.rscType;
    this.rscDisplayFormat = other.rscDisplayFormat;
    // Date is mutable, so the copy gets its own instance and later changes to either object stay
    // separate. The Strings can be shared because they are immutable.
    this.rscExpDate = (other.rscExpDate == null) ? null : (Date)(other.rscExpDate.clone());
    this.resourceMaxLength = other.resourceMaxLength;
  }

  /**
   * Initialize inner object attribute.
   */
  public void init()
  {
    super.init();
  }

  /**
   * Initialize inner object (not initialized in the clone method).
   *
   * @param other - another ResourceTypeData object
   */
  public void init(ResourceTypeData other)
  {
  }

  /**
   * copyData used for "re-set" of spare objects (setting private data like in clone but drop used data).
   *
   *
   * @param other ResourceTypeData to be copied as new object data.
   */
  public void copyData(ResourceTypeData other)
  {
    super.copyData(other);
    this.rscType = other.rscType;
    this.rscDisplayFormat = other.rscDisplayFormat;
    this.rscExpDate = other.rscExpDate;
    this.resourceMaxLength = other.resourceMaxLength;
  }

  /**
   * Creates a deep copy of this object.
   * @return  a clone of this instance.
   */
  public BasicData cloneMe()
  {
    return new ResourceTypeData(this);
  }

  /**
   * Clone to a new ResourceTypeData Class, but take into account only data that is
   * relevant to the public.
   *
   * @return The new object after cloning it.
   */
  public BasicData cloneToPublic()
  {
    // The target starts from domain defaults, so any field that setCloneToPublic does not copy
    // keeps its default value.
    ResourceTypeData tmp = new ResourceTypeData();

    tmp.setCloneToPublic(this);

    return tmp;
  }

  /**
   * Clone to the attributes that is relevant to the public.
   *
   * @param tmp The new object to take data from.
   */
  protected void setCloneToPublic(ResourceTypeData tmp)
  {
    this.rscType = tmp.rscType;
    this.rscDisplayFormat = tmp.rscDisplayFormat;
    // The date is read through the getter, so an override of getRscExpDate decides which value is
    // exposed.
    Date tmpRscExpDate = tmp.getRscExpDate();
    this.rscExpDate = (tmpRscExpDate == null) ? null : (Date)(tmpRscExpDate.clone());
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
   * Get RscDisplayFormat.
   *
   * @return Resource Display Format.
   */
  public String getRscDisplayFormat()
  {
    return this.rscDisplayFormat;
  }

  /**
   * Get RscExpDate.
   *
   * @return a copy of the RscExpDate.
   */
  public Date getRscExpDate()
  {
    // Returns a copy so callers cannot change the stored date. A null date comes back as null.
    return (this.rscExpDate == null) ? null : (Date)(this.rscExpDate.clone());
  }

  /**
   * Get ResourceMaxLength.
   *
   * @return the ResourceMaxLength.
   */
  public int getResourceMaxLength()
  {
    return this.resourceMaxLength;
  }
  // DO NOT DELETE ABOVE COMMENT!!! ArgoEnd PLACE FOR SDP

  /**
   * setRscType Method - set the resource type.
   * @param aRscType The resource type code.
   */
  public void setRscType(String aRscType)
  {
    this.rscType = aRscType;
  }

  /**
   * Equal method.
   *
   * @param other - another ResourceTypeData object
   * @return true if both objects hold equal data
   */
  public boolean equals(Object other)
  {
    // instanceof is false for null, so equals(null) returns false. An instance of a subclass can
    // still compare equal.
    if (!(other instanceof ResourceTypeData))
      return false;
    // The base comparison runs first and ends the check early when it fails. The String and Date
    // fields are compared through their domain helpers.
    return
        super.equals(other) &&
        DOMAINrmrctp.equal(((ResourceTypeData)other).rscType, rscType) &&
        (DOMAINrmresformat.equal(((ResourceTypeData)other).rscDisplayFormat, rscDisplayFormat)) &&
        (DOMAINdate.equal(((ResourceTypeData)other).rscExpDate, rscExpDate)) &&
        (((ResourceTypeData)other).resourceMaxLength == resourceMaxLength);
  }

  /**
   * Check Valid - check the validity of the ResourceType object,
   * Each field is validated separately according to their domain.
   *
   * @exception InvalidDataException
   */
  public void checkData() throws InvalidDataException
  {
    // Base validation runs first. If it throws, none of this class's fields are checked.
    super.checkData();
    // The set is created only on the first failure. It stays null when every field is valid, so no
    // exception is thrown.
    HashSet errFields = null;

    // rscType is mandatory here. An empty value is reported without calling checkValue, and a
    // non-empty value must also pass the domain check.
    if (DOMAINrmrctp.isEmpty(rscType))
    {
      errFields = (errFields == null) ? new HashSet() : errFields;
      errFields.add("rscType");
    }
    else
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

    // The remaining fields are optional. A domain NULL value skips the check for that field
    // entirely.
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
    // first. For example, a bad display format and a bad max length give {"rscDisplayFormat",
    // "resourceMaxLength"}.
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
    stringBuffer.append(new StringBuffer().append("[rscType=").append(
        DOMAINrmrctp.toString(rscType)).append(
        "]\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscDisplayFormat=").append(DOMAINrmresformat.toString(rscDisplayFormat)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[rscExpDate=").append(DOMAINdate.toString(rscExpDate)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[resourceMaxLength=").append(DOMAINentseqno.toString(resourceMaxLength)).append("]").toString());
    return stringBuffer.toString();
  }

  // Not Assigned Methods

  /**
   * setUnAssignedAll - set all the attribute in the object as "Not Assigned"
   */
  public void setUnAssignedAll()
  {
    // Only rscType has a not-assigned marker in this class. The other three fields keep their
    // values.
    setRscTypeUnAssigned();
    super.setUnAssignedAll();
  }

  /**
   * setRscTypeUnAssigned - set rscType to the UNASSIGNED value
   */
  public void setRscTypeUnAssigned()
  {
    setRscType(DOMAINrmrctp.UNASSIGNED);
  }

  /**
   * isNotAssignedAll - check all the attribute in the object.
   *                     if all are NOT_ASSIGNED_VALUEs - return true
   *                     else return false
   */
  public boolean isNotAssignedAll()
  {
    //1000-ClsObjAttrDtcr Method - check method name appropriates attribute Type
    if (!DOMAINrmrctp.isNotAssigned(getRscType()))
      return false;
    // Reached only when rscType is not assigned. The result is true only if the base-class
    // attributes are not assigned either.
    return super.isNotAssignedAll();
  }

  /**
   * completeNotAssignedData - complete all the attributes
   * in the object that was "NOT ASSIGNED" with the attributes value from given class object
   *
   * @param currentData
   */
  public void completeNotAssignedData(ResourceTypeData currentData)
  {
    // A null source leaves this object unchanged, including its base data.
    if (currentData == null)
      return;
    //2000-ClsObjAttrDtcr Method - check method name appropriates attribute Type
    super.completeNotAssignedData(currentData);
    // Only a not-assigned rscType is replaced. A rscType that is already assigned is kept.
    if (DOMAINrmrctp.isNotAssigned(getRscType()))
      setRscType(currentData.getRscType());
  }

  /**
   * completeNotAssignedData - complete all the attributes
   * in the object that was "NOT ASSIGNED" with the NULL values.
   */
  public void completeNotAssignedData()
  {
    //3000-ClsObjAttrDtcr Method - check method name appropriates attribute Type
    super.completeNotAssignedData();
    // Replaces the not-assigned marker with the domain NULL value.
    if (DOMAINrmrctp.isNotAssigned(getRscType()))
      setRscType(DOMAINrmrctp.NULL);
  }

  /**
   * isRscTypeUnAssigned - check if attribute rscType is NOT_ASSIGNED_VALUE.
   * return true/false respectively
   */
  public boolean isRscTypeUnAssigned()
  {
    if (!DOMAINrmrctp.isNotAssigned(getRscType()))
      return false;
    return true;
  }

  /**
   * isRscTypeNull - check if attribute rscType is NULL.
   * return true/false respectively
   */
  public boolean isRscTypeNull()
  {
    if (DOMAINrmrctp.isNull(getRscType()))
      return true;
    return false;
  }

  /**
   * setNullAll - set all the attribute in the object as "NULL"
   */
  public void setNullAll()
  {
    //3000-ClsObjAttrDtcr Method - check method name appropriates attribute Type
    setRscType(DOMAINrmrctp.NULL);
    super.setNullAll();
  }
}
