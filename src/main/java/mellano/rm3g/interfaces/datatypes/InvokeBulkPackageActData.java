package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmrsrqty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/**
 * Holds the fields of a bulk package activity. Each field is in one of three states: a value,
 * NULL, or UNASSIGNED. completeNotAssignedData either fills the unassigned fields from another
 * object or turns them into NULL.
 */
public class InvokeBulkPackageActData implements Cloneable, Serializable {

  /**
  * Field index of Package Type
  */
  static public final int FI_PACKAGE_TYPE = 0;

  /**
  * Field index of Package Values
  */
  static public final int FI_PACKAGE_VALUES = 1;

  /**
  * Field index of First Package Id
  */
  static public final int FI_FIRST_PACKAGE_ID = 2;

  /**
  * Field index of Quantity
  */
  static public final int FI_QUANTITY = 3;

  /**
  * Field index of Activity
  */
  static public final int FI_ACTIVITY = 4;

  /**
  * Field index of Source Pool Id
  */
  static public final int FI_SOURCE_POOL_ID = 5;

  /**
  * Field index of Params List
  */
  static public final int FI_PARAMS_LIST = 6;

  /**
  * Field index of Component Attr
  */
  static public final int FI_COMPONENT_ATTR = 7;

  /**
  * Field index of Activity Date
  */
  static public final int FI_ACTIVITY_DATE = 8;

  /**
  * Field name of Package Type
  */
   protected static final String FN_PACKAGE_TYPE = "PackageType";

  /**
  * Field name of Package Values
  */
   protected static final String FN_PACKAGE_VALUES = "PackageValues";

  /**
  * Field name of First Package Id
  */
   protected static final String FN_FIRST_PACKAGE_ID = "FirstPackageId";

  /**
  * Field name of Quantity
  */
   protected static final String FN_QUANTITY = "Quantity";

  /**
  * Field name of Activity
  */
   protected static final String FN_ACTIVITY = "Activity";

  /**
  * Field name of Source Pool Id
  */
   protected static final String FN_SOURCE_POOL_ID = "SourcePoolId";

  /**
  * Field name of Params List
  */
   protected static final String FN_PARAMS_LIST = "ParamsList";

  /**
  * Field name of Component Attr
  */
   protected static final String FN_COMPONENT_ATTR = "ComponentAttr";

  /**
  * Field name of Activity Date
  */
   protected static final String FN_ACTIVITY_DATE = "ActivityDate";

  /**
  * Package Type 
  */
  private String packageType;

  /**
  * Package Values 
  */
  private PackageIdData[] packageValues;

  /**
  * First Package Id 
  */
  private String firstPackageId;

  /**
  * Quantity 
  */
  private int quantity;

  /**
  * Activity 
  */
  private String activity;

  /**
  * Source Pool Id 
  */
  private int sourcePoolId;

  /**
  * Params List 
  */
  private ParamsData[] paramsList;

  /**
  * Component Attr 
  */
  private AttributesData[] componentAttr;

  /**
  * Activity Date 
  */
  private Date activityDate;

  /**
  * Default constructor. Initializes all the class' attributes.
  */
  public InvokeBulkPackageActData()
  {
    super();
    init();
    packageType = DOMAINrmname.getDefaultValue();
    firstPackageId = DOMAINrmid.getDefaultValue();
    quantity = DOMAINrmrsrqty.getDefaultValue();
    activity = DOMAINrmdicvalue.getDefaultValue();
    sourcePoolId = DOMAINentseqno.getDefaultValue();
    activityDate = DOMAINdate.getDefaultValue();
  }

  /**
  * Copy constructor.
  */
  public InvokeBulkPackageActData(InvokeBulkPackageActData other)
  {
    super();
    // init(other) deep-copies the three arrays element by element. Strings are immutable and ints
    // are values, so the direct assignments below keep the copy independent.
    init(other);
    packageType = other.packageType;
    firstPackageId = other.firstPackageId;
    quantity = other.quantity;
    activity = other.activity;
    sourcePoolId = other.sourcePoolId;
    // Date is mutable, so it is cloned to keep this copy from changing with other.
    activityDate = other.activityDate == null ? null : (Date)other.activityDate.clone();
  }

  /**
  * Initializes all the class' arrays.
  */
  public void init()
  {
    // A new object starts with empty arrays, not null. isPackageValuesNull and the like therefore
    // return false for it. An empty array is also not the unassigned marker.
    packageValues = new PackageIdData[0];
    paramsList = new ParamsData[0];
    componentAttr = new AttributesData[0];
  }

  /**
   * Deep-copies other's three arrays into this object. A null array in other stays null here.
   * other must be non-null.
   */
  public void init(InvokeBulkPackageActData other)
  {
    try
    {
      if (other.packageValues == null)
      {
        packageValues = null;
      }
      else
      {
        // The array clone gives the right length and element type. Each slot is then replaced by
        // its element's cloneMe, so no element is shared with other.
        packageValues = other.packageValues.clone();
        for (int i = 0; i < other.packageValues.length; i++)
          this.packageValues[i] = other.packageValues[i] == null ? null : other.packageValues[i].cloneMe();
      }
      if (other.paramsList == null)
      {
        paramsList = null;
      }
      else
      {
        paramsList = other.paramsList.clone();
        for (int i = 0; i < other.paramsList.length; i++)
          this.paramsList[i] = other.paramsList[i] == null ? null : (ParamsData)other.paramsList[i].cloneMe();
      }
      if (other.componentAttr == null)
      {
        componentAttr = null;
      }
      else
      {
        componentAttr = other.componentAttr.clone();
        for (int i = 0; i < other.componentAttr.length; i++)
          this.componentAttr[i] = other.componentAttr[i] == null ? null : (AttributesData)other.componentAttr[i].cloneMe();
      }
    }
    catch (Throwable e)
    {
      // Any Throwable from an element's cloneMe leaves unwrapped. Arrays already copied before the
      // failure keep their new contents.
      throw rethrow(e);
    }
  }
  /**
  * Copies all the field values of other into this object.
  */
  public void copyData(InvokeBulkPackageActData other)
  {
    try
    {
      packageType = other.packageType;
      if (other.packageValues == null)
      {
        packageValues = null;
      }
      else
      {
        // The existing array is reused when the lengths match, and its slots are overwritten in
        // place. Anyone holding the old array reference therefore sees the new elements. A null
        // array or a length change allocates a new array instead.
        if (packageValues == null)
          packageValues = other.packageValues.clone();
        else if (this.packageValues.length != other.packageValues.length)
          packageValues = other.packageValues.clone();
        // Every slot receives a deep copy of other's element; the array clone above only fixes
        // size and type. Null elements stay null.
        for (int i = 0; i < other.packageValues.length; i++)
          this.packageValues[i] = other.packageValues[i] == null ? null : other.packageValues[i].cloneMe();
      }
      firstPackageId = other.firstPackageId;
      quantity = other.quantity;
      activity = other.activity;
      sourcePoolId = other.sourcePoolId;
      if (other.paramsList == null)
      {
        paramsList = null;
      }
      else
      {
        if (paramsList == null)
          paramsList = other.paramsList.clone();
        else if (this.paramsList.length != other.paramsList.length)
          paramsList = other.paramsList.clone();
        for (int i = 0; i < other.paramsList.length; i++)
          this.paramsList[i] = other.paramsList[i] == null ? null : (ParamsData)other.paramsList[i].cloneMe();
      }
      if (other.componentAttr == null)
      {
        componentAttr = null;
      }
      else
      {
        if (componentAttr == null)
          componentAttr = other.componentAttr.clone();
        else if (this.componentAttr.length != other.componentAttr.length)
          componentAttr = other.componentAttr.clone();
        for (int i = 0; i < other.componentAttr.length; i++)
          this.componentAttr[i] = other.componentAttr[i] == null ? null : (AttributesData)other.componentAttr[i].cloneMe();
      }
      // The Date is cloned, as in the copy constructor, so the two objects never share one.
      activityDate = (other.activityDate == null ? null : (Date) other.activityDate.clone());
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  /**
  * Returns a modifiable copy of this object.
  */
  public InvokeBulkPackageActData cloneMe()
  {
    return new InvokeBulkPackageActData(this);
  }


  /**
  * The method returns a public clone, filled with cloned entity objects 
  */
  public InvokeBulkPackageActData cloneToPublic()
  {
    // This starts from a default-constructed object. setCloneToPublic then overwrites all nine
    // fields, so none of the defaults survive.
    InvokeBulkPackageActData result = new InvokeBulkPackageActData();
    result.setCloneToPublic(this);
    return result;
  }


  /**
  * The method set the values ot this object with the values of the from other object. It set also dependent entity objects.
  */
  protected void setCloneToPublic(InvokeBulkPackageActData other)
  {

    this.packageType = other.packageType;
    // Values are read through the getters. Each array is built fresh from its elements'
    // cloneToPublic, and null slots stay null.
    PackageIdData[] otherPackageValues = other.getPackageValues();
    if (otherPackageValues == null)
      this.packageValues = null;
    else
    {
      this.packageValues = new PackageIdData[otherPackageValues.length];
      for(int i = 0; i < this.packageValues.length; i++)
        this.packageValues[i] = otherPackageValues[i] == null ? null : otherPackageValues[i].cloneToPublic();
    }

    this.firstPackageId = other.firstPackageId;

    this.quantity = other.quantity;

    this.activity = other.activity;

    this.sourcePoolId = other.sourcePoolId;
    ParamsData[] otherParamsList = other.getParamsList();
    if (otherParamsList == null)
      this.paramsList = null;
    else
    {
      this.paramsList = new ParamsData[otherParamsList.length];
      for(int i = 0; i < this.paramsList.length; i++)
        this.paramsList[i] = otherParamsList[i] == null ? null : (ParamsData)otherParamsList[i].cloneToPublic();
    }
    AttributesData[] otherComponentAttr = other.getComponentAttr();
    if (otherComponentAttr == null)
      this.componentAttr = null;
    else
    {
      this.componentAttr = new AttributesData[otherComponentAttr.length];
      for(int i = 0; i < this.componentAttr.length; i++)
        this.componentAttr[i] = otherComponentAttr[i] == null ? null : (AttributesData)otherComponentAttr[i].cloneToPublic();
    }

    // getActivityDate already returns a copy; cloning it again here still gives an independent
    // instance.
    Date otherActivityDate = other.getActivityDate();
    this.activityDate = otherActivityDate == null ? null : (Date)otherActivityDate.clone();

  }


  /**
  * Returns the Package Type value.
  */
  public java.lang.String getPackageType()
  {
    return packageType;
  }


  /**
  * Returns the Package Values value.
  */
  public PackageIdData[] getPackageValues()
  {
    return packageValues;
  }


  /**
  * Returns the First Package Id value.
  */
  public java.lang.String getFirstPackageId()
  {
    return firstPackageId;
  }


  /**
  * Returns the Quantity value.
  */
  public int getQuantity()
  {
    return quantity;
  }


  /**
  * Returns the Activity value.
  */
  public java.lang.String getActivity()
  {
    return activity;
  }


  /**
  * Returns the Source Pool Id value.
  */
  public int getSourcePoolId()
  {
    return sourcePoolId;
  }


  /**
  * Returns the Params List value.
  */
  public ParamsData[] getParamsList()
  {
    return paramsList;
  }


  /**
  * Returns the Component Attr value.
  */
  public AttributesData[] getComponentAttr()
  {
    return componentAttr;
  }


  /**
  * Returns the Activity Date value.
  */
  public java.util.Date getActivityDate()
  {
    // Returns a copy so callers cannot change the stored date. setActivityDate, by contrast,
    // stores the given reference as it is.
    return activityDate == null ? null : (Date)activityDate.clone();
  }


  /**
  * Sets the Package Type value.
  */
  public void setPackageType(java.lang.String aPackageType) 
  {
    this.packageType = aPackageType;
  }


  /**
  * Sets the Package Values value.
  */
  public void setPackageValues(PackageIdData[] aPackageValues) 
  {
    this.packageValues = aPackageValues;
  }


  /**
  * Sets the First Package Id value.
  */
  public void setFirstPackageId(java.lang.String aFirstPackageId) 
  {
    this.firstPackageId = aFirstPackageId;
  }


  /**
  * Sets the Quantity value.
  */
  public void setQuantity(int aQuantity) 
  {
    this.quantity = aQuantity;
  }


  /**
  * Sets the Activity value.
  */
  public void setActivity(java.lang.String aActivity) 
  {
    this.activity = aActivity;
  }


  /**
  * Sets the Source Pool Id value.
  */
  public void setSourcePoolId(int aSourcePoolId) 
  {
    this.sourcePoolId = aSourcePoolId;
  }


  /**
  * Sets the Params List value.
  */
  public void setParamsList(ParamsData[] aParamsList) 
  {
    this.paramsList = aParamsList;
  }


  /**
  * Sets the Component Attr value.
  */
  public void setComponentAttr(AttributesData[] aComponentAttr) 
  {
    this.componentAttr = aComponentAttr;
  }


  /**
  * Sets the Activity Date value.
  */
  public void setActivityDate(java.util.Date aActivityDate) 
  {
    this.activityDate = aActivityDate;
  }


  public boolean equals(Object other) 
  {
    if (!(other instanceof InvokeBulkPackageActData)) 
      return false; 
    // A null argument fails the instanceof test. Arrays.equals compares length and then each
    // element's equals, so array equality depends on the element classes.
    return DOMAINrmname.equal(((InvokeBulkPackageActData)other).packageType, packageType) && 
      Arrays.equals(packageValues, ((InvokeBulkPackageActData)other).packageValues) && 
      DOMAINrmid.equal(((InvokeBulkPackageActData)other).firstPackageId, firstPackageId) && 
      quantity == ((InvokeBulkPackageActData)other).quantity && 
      DOMAINrmdicvalue.equal(((InvokeBulkPackageActData)other).activity, activity) && 
      sourcePoolId == ((InvokeBulkPackageActData)other).sourcePoolId && 
      Arrays.equals(paramsList, ((InvokeBulkPackageActData)other).paramsList) && 
      Arrays.equals(componentAttr, ((InvokeBulkPackageActData)other).componentAttr) && 
      DOMAINdate.equal(((InvokeBulkPackageActData)other).activityDate, activityDate); 
  }


  public int hashCode()
  {
    return java.util.Objects.hash(packageType, Arrays.hashCode(packageValues), firstPackageId, quantity, activity, sourcePoolId, Arrays.hashCode(paramsList), Arrays.hashCode(componentAttr), activityDate);
  }


  /**
  * Checks the field values 
  */
  public void checkData() throws InvalidDataException
  {
    // The set is created lazily. Every failing field is gathered before one InvalidDataException
    // is thrown, so a single call reports all bad fields, and the HashSet keeps each name once.
    HashSet errFields = null;

    // packageType is mandatory: an empty value is an error, not skipped like the optional fields.
    if (DOMAINrmname.isEmpty(packageType))
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("packageType");
    }
    else
    {
      try
      {
        DOMAINrmname.checkValue(packageType);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("packageType");
      }
    }
    // An array is checked only when it is non-null and not the unassigned marker. Null and
    // all-unassigned elements are skipped. The first failing element ends the loop, and the field
    // name is added once.
    if (this.packageValues != null && !isPackageValuesUnAssigned())
    {
      try
      {
        for (int i = 0; i < packageValues.length; i++)
        {
          if (packageValues[i] != null && !packageValues[i].isNotAssignedAll())
            packageValues[i].checkData();
        }
      }
      catch (InvalidDataException ide)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("packageValues");
      }
    }
    // Optional scalars are validated only when they hold a real value; a NULL or unassigned value
    // passes.
    if (!(DOMAINrmid.isNull(firstPackageId) || DOMAINrmid.isNotAssigned(firstPackageId)))
    {
      try
      {
        DOMAINrmid.checkValue(firstPackageId);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("firstPackageId");
      }
    }
    if (!(DOMAINrmrsrqty.isNull(quantity) || DOMAINrmrsrqty.isNotAssigned(quantity)))
    {
      try
      {
        DOMAINrmrsrqty.checkValue(quantity);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("quantity");
      }
    }
    // activity is mandatory in the same way as packageType.
    if (DOMAINrmdicvalue.isEmpty(activity))
    {
      if (errFields == null)
        errFields = new HashSet();
      errFields.add("activity");
    }
    else
    {
      try
      {
        DOMAINrmdicvalue.checkValue(activity);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("activity");
      }
    }
    if (!(DOMAINentseqno.isNull(sourcePoolId) || DOMAINentseqno.isNotAssigned(sourcePoolId)))
    {
      try
      {
        DOMAINentseqno.checkValue(sourcePoolId);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("sourcePoolId");
      }
    }
    if (this.paramsList != null && !isParamsListUnAssigned())
    {
      try
      {
        for (int i = 0; i < paramsList.length; i++)
        {
          if (paramsList[i] != null && !paramsList[i].isNotAssignedAll())
            paramsList[i].checkData();
        }
      }
      catch (InvalidDataException ide)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("paramsList");
      }
    }
    if (this.componentAttr != null && !isComponentAttrUnAssigned())
    {
      try
      {
        for (int i = 0; i < componentAttr.length; i++)
        {
          if (componentAttr[i] != null && !componentAttr[i].isNotAssignedAll())
            componentAttr[i].checkData();
        }
      }
      catch (InvalidDataException ide)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("componentAttr");
      }
    }
    if (!(DOMAINdate.isNull(activityDate) || DOMAINdate.isNotAssigned(activityDate)))
    {
      try
      {
        DOMAINdate.checkValue(activityDate);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
          errFields = new HashSet();
        errFields.add("activityDate");
      }
    }

    if (errFields != null)
      throw new InvalidDataException(errFields);
  }

  /**
  * Prints the content of all the fields.
  */
  public String toString() {

    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(new StringBuffer().append("[packageType=").append(DOMAINrmname.toString(packageType)).append("]\n").toString());
    // Arrays are printed as an element count or "null", not as their contents.
    stringBuffer.append(new StringBuffer().append("[packageValues=").append(packageValues == null ? "null" : String.valueOf(packageValues.length)).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[firstPackageId=").append(DOMAINrmid.toString(firstPackageId)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[quantity=").append(DOMAINrmrsrqty.toString(quantity)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[activity=").append(DOMAINrmdicvalue.toString(activity)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[sourcePoolId=").append(DOMAINentseqno.toString(sourcePoolId)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[paramsList=").append(paramsList == null ? "null" : String.valueOf(paramsList.length)).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[componentAttr=").append(componentAttr == null ? "null" : String.valueOf(componentAttr.length)).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[activityDate=").append(DOMAINdate.toString(activityDate)).append("]").toString());
    return stringBuffer.toString();
  }


  /**
  * Set All value to be UNASSIGNED 
  */
  public void setUnAssignedAll() 
  {
    setPackageTypeUnAssigned();
    setPackageValuesUnAssigned();
    setFirstPackageIdUnAssigned();
    setQuantityUnAssigned();
    setActivityUnAssigned();
    setSourcePoolIdUnAssigned();
    setParamsListUnAssigned();
    setComponentAttrUnAssigned();
    setActivityDateUnAssigned();
  }


  /**
  * Set Package Type to be UNASSIGNED 
  */
  public void setPackageTypeUnAssigned() 
  {
   setPackageType(DOMAINrmname.UNASSIGNED);
  }


  /**
  * Set Package Values to be UNASSIGNED 
  */
  public void setPackageValuesUnAssigned() 
  {
    // Arrays have no scalar marker, so UNASSIGNED is encoded as a one-element array whose element
    // has every field unassigned. The isXxxUnAssigned, isNotAssignedAll and
    // completeNotAssignedData methods all recognise exactly this shape.
    PackageIdData[] temp = new PackageIdData[1];
    temp[0] = new PackageIdData();
    temp[0].setUnAssignedAll();
    setPackageValues(temp);
  }


  /**
  * Set First Package Id to be UNASSIGNED 
  */
  public void setFirstPackageIdUnAssigned() 
  {
   setFirstPackageId(DOMAINrmid.UNASSIGNED);
  }


  /**
  * Set Quantity to be UNASSIGNED 
  */
  public void setQuantityUnAssigned() 
  {
   // Integer.MAX_VALUE is the stored UNASSIGNED value for this int field. setNullAll stores a
   // different constant for NULL, so the two states stay distinct.
   setQuantity(java.lang.Integer.MAX_VALUE);
  }


  /**
  * Set Activity to be UNASSIGNED 
  */
  public void setActivityUnAssigned() 
  {
   setActivity(DOMAINrmdicvalue.UNASSIGNED);
  }


  /**
  * Set Source Pool Id to be UNASSIGNED 
  */
  public void setSourcePoolIdUnAssigned() 
  {
   setSourcePoolId(java.lang.Integer.MAX_VALUE);
  }


  /**
  * Set Params List to be UNASSIGNED 
  */
  public void setParamsListUnAssigned() 
  {
    ParamsData[] temp = new ParamsData[1];
    temp[0] = new ParamsData();
    temp[0].setUnAssignedAll();
    setParamsList(temp);
  }


  /**
  * Set Component Attr to be UNASSIGNED 
  */
  public void setComponentAttrUnAssigned() 
  {
    AttributesData[] temp = new AttributesData[1];
    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setComponentAttr(temp);
  }


  /**
  * Set Activity Date to be UNASSIGNED 
  */
  public void setActivityDateUnAssigned() 
  {
   setActivityDate(DOMAINdate.UNASSIGNED);
  }


  /**
  * Return true if All of the value attribute is UNASSIGNED. Other wise return false. 
  */
  public boolean isNotAssignedAll() 
  {
    if (!DOMAINrmname.isNotAssigned(this.getPackageType()))
      return false;
    // An array passes only in marker form, so a null or empty array makes the object count as
    // assigned.
    if (!(this.getPackageValues() != null && this.getPackageValues().length != 0 && this.getPackageValues()[0] != null && this.getPackageValues()[0].isNotAssignedAll()))
      return false;
    if (!DOMAINrmid.isNotAssigned(this.getFirstPackageId()))
      return false;
    if (!DOMAINrmrsrqty.isNotAssigned(this.getQuantity()))
      return false;
    if (!DOMAINrmdicvalue.isNotAssigned(this.getActivity()))
      return false;
    if (!DOMAINentseqno.isNotAssigned(this.getSourcePoolId()))
      return false;
    if (!(this.getParamsList() != null && this.getParamsList().length != 0 && this.getParamsList()[0] != null && this.getParamsList()[0].isNotAssignedAll()))
      return false;
    if (!(this.getComponentAttr() != null && this.getComponentAttr().length != 0 && this.getComponentAttr()[0] != null && this.getComponentAttr()[0].isNotAssignedAll()))
      return false;
    if (!DOMAINdate.isNotAssigned(this.getActivityDate()))
      return false;
    return true;
  }


  /**
  * The method complete all the date thet which assigned in currentData or its' dependences to the current object is not assigned.<br>
  * In other words, if the current object contains value field that is UNASSIGNED, then the object cop the value from currentData 
  * object. This applies also to dependent entities.<br>
  * If currentData is null the method do nothing 
  */
  public void completeNotAssignedData(InvokeBulkPackageActData currentData)
  {
    if (currentData == null)
      return;
    // Only a field holding the unassigned value takes currentData's value; any other value here is
    // kept.
    if (DOMAINrmname.isNotAssigned(this.getPackageType()))
    {
      this.setPackageType(currentData.getPackageType());
    }
    // A null or empty array here is left untouched, whatever currentData holds.
    if ((this.getPackageValues() != null && this.getPackageValues().length > 0))
    {
      // When this array is the unassigned marker, it is replaced by currentData's array reference
      // itself, so both objects then share one array.
      if (this.getPackageValues()[0] != null && this.getPackageValues()[0].isNotAssignedAll())
      {
        this.setPackageValues(currentData.getPackageValues());
      }
      else
      {
        PackageIdData[] temp = this.getPackageValues();
        // A null array in currentData merges nothing. Only the first min(lengths) positions are
        // merged: with 3 elements here and 2 in currentData, index 2 is left as it is.
        int arraySize = (currentData.getPackageValues() == null) ? 0 : currentData.getPackageValues().length;
        if (temp.length < arraySize)
          arraySize = temp.length;

        for (int i = 0; i < arraySize; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
            {
              // An all-unassigned element is replaced by currentData's element object, not a copy.
              // A partly assigned element is merged field by field instead.
              temp[i] = currentData.getPackageValues()[i];
            }
            else
            {
              temp[i].completeNotAssignedData(currentData.getPackageValues()[i]);
            }
          }
        }
        this.setPackageValues(temp);
      }
    }
    if (DOMAINrmid.isNotAssigned(this.getFirstPackageId()))
    {
      this.setFirstPackageId(currentData.getFirstPackageId());
    }
    if (DOMAINrmrsrqty.isNotAssigned(this.getQuantity()))
    {
      this.setQuantity(currentData.getQuantity());
    }
    if (DOMAINrmdicvalue.isNotAssigned(this.getActivity()))
    {
      this.setActivity(currentData.getActivity());
    }
    if (DOMAINentseqno.isNotAssigned(this.getSourcePoolId()))
    {
      this.setSourcePoolId(currentData.getSourcePoolId());
    }
    if ((this.getParamsList() != null && this.getParamsList().length > 0))
    {
      if (this.getParamsList()[0] != null && this.getParamsList()[0].isNotAssignedAll())
      {
        this.setParamsList(currentData.getParamsList());
      }
      else
      {
        ParamsData[] temp = this.getParamsList();
        int arraySize = (currentData.getParamsList() == null) ? 0 : currentData.getParamsList().length;
        if (temp.length < arraySize)
          arraySize = temp.length;

        for (int i = 0; i < arraySize; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
            {
              temp[i] = currentData.getParamsList()[i];
            }
            else
            {
              temp[i].completeNotAssignedData(currentData.getParamsList()[i]);
            }
          }
        }
        this.setParamsList(temp);
      }
    }
    if ((this.getComponentAttr() != null && this.getComponentAttr().length > 0))
    {
      if (this.getComponentAttr()[0] != null && this.getComponentAttr()[0].isNotAssignedAll())
      {
        this.setComponentAttr(currentData.getComponentAttr());
      }
      else
      {
        AttributesData[] temp = this.getComponentAttr();
        int arraySize = (currentData.getComponentAttr() == null) ? 0 : currentData.getComponentAttr().length;
        if (temp.length < arraySize)
          arraySize = temp.length;

        for (int i = 0; i < arraySize; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
            {
              temp[i] = currentData.getComponentAttr()[i];
            }
            else
            {
              temp[i].completeNotAssignedData(currentData.getComponentAttr()[i]);
            }
          }
        }
        this.setComponentAttr(temp);
      }
    }
    if (DOMAINdate.isNotAssigned(this.getActivityDate()))
    {
      this.setActivityDate(currentData.getActivityDate());
    }
  }

  /**
  * Sets the Nulls all the objects that are UNASSIGNED. 
  */
  public void completeNotAssignedData()
  {
    if (DOMAINrmname.isNotAssigned(this.getPackageType()))
    {
      this.setPackageType(DOMAINrmname.NULL);
    }
    // A null or empty array is left as it is.
    if ((this.getPackageValues() != null && this.getPackageValues().length > 0))
    {
      // The marker array becomes a Java null, which is the NULL state for array fields.
      if (this.getPackageValues()[0] != null && this.getPackageValues()[0].isNotAssignedAll())
      {
        this.setPackageValues(null);
      }
      else
      {
        PackageIdData[] temp = this.getPackageValues();
        for (int i = 0; i < temp.length; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
            {
              // All-unassigned elements become null slots in place, so the array length is
              // unchanged. Other elements convert their own unassigned fields recursively.
              temp[i] = null;
            }
            else
            {
              temp[i].completeNotAssignedData();
            }
          }
        }
        this.setPackageValues(temp);
      }
    }
    if (DOMAINrmid.isNotAssigned(this.getFirstPackageId()))
    {
      this.setFirstPackageId(DOMAINrmid.NULL);
    }
    if (DOMAINrmrsrqty.isNotAssigned(this.getQuantity()))
    {
      // This is the same constant setNullAll stores for a NULL quantity; keep the two in step.
      this.setQuantity(DOMAINrmrsrqty.NULL);
    }
    if (DOMAINrmdicvalue.isNotAssigned(this.getActivity()))
    {
      this.setActivity(DOMAINrmdicvalue.NULL);
    }
    if (DOMAINentseqno.isNotAssigned(this.getSourcePoolId()))
    {
      // This is the same constant setNullAll stores for a NULL source pool id; keep the two in
      // step.
      this.setSourcePoolId(DOMAINentseqno.NULL);
    }
    if ((this.getParamsList() != null && this.getParamsList().length > 0))
    {
      if (this.getParamsList()[0] != null && this.getParamsList()[0].isNotAssignedAll())
      {
        this.setParamsList(null);
      }
      else
      {
        ParamsData[] temp = this.getParamsList();
        for (int i = 0; i < temp.length; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
            {
              temp[i] = null;
            }
            else
            {
              temp[i].completeNotAssignedData();
            }
          }
        }
        this.setParamsList(temp);
      }
    }
    if ((this.getComponentAttr() != null && this.getComponentAttr().length > 0))
    {
      if (this.getComponentAttr()[0] != null && this.getComponentAttr()[0].isNotAssignedAll())
      {
        this.setComponentAttr(null);
      }
      else
      {
        AttributesData[] temp = this.getComponentAttr();
        for (int i = 0; i < temp.length; i++)
        {
          if (temp[i] != null)
          {
            if (temp[i].isNotAssignedAll())
            {
              temp[i] = null;
            }
            else
            {
              temp[i].completeNotAssignedData();
            }
          }
        }
        this.setComponentAttr(temp);
      }
    }
    if (DOMAINdate.isNotAssigned(this.getActivityDate()))
    {
      this.setActivityDate(DOMAINdate.NULL);
    }
  }

  /**
  * Returns true if the value of Package Type is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isPackageTypeUnAssigned()
  {
    if (!DOMAINrmname.isNotAssigned(this.getPackageType()))
      return false;
    return true;
  }

  /**
  * Returns true if the value of Package Values is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isPackageValuesUnAssigned()
  {
    // An array counts as unassigned only in the marker form that setPackageValuesUnAssigned
    // builds: non-null, non-empty, with an all-unassigned element at index 0. Only index 0 is
    // inspected. A 3-element array whose first element is all-unassigned is therefore treated as
    // wholly unassigned, and a null or empty array returns false.
    if (this.getPackageValues() != null && this.getPackageValues().length != 0 && this.getPackageValues()[0] != null && this.getPackageValues()[0].isNotAssignedAll())
      return true;
    return false;
  }

  /**
  * Returns true if the value of First Package Id is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isFirstPackageIdUnAssigned()
  {
    if (!DOMAINrmid.isNotAssigned(this.getFirstPackageId()))
      return false;
    return true;
  }

  /**
  * Returns true if the value of Quantity is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isQuantityUnAssigned()
  {
    if (!DOMAINrmrsrqty.isNotAssigned(this.getQuantity()))
      return false;
    return true;
  }

  /**
  * Returns true if the value of Activity is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isActivityUnAssigned()
  {
    if (!DOMAINrmdicvalue.isNotAssigned(this.getActivity()))
      return false;
    return true;
  }

  /**
  * Returns true if the value of Source Pool Id is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isSourcePoolIdUnAssigned()
  {
    if (!DOMAINentseqno.isNotAssigned(this.getSourcePoolId()))
      return false;
    return true;
  }

  /**
  * Returns true if the value of Params List is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isParamsListUnAssigned()
  {
    if (this.getParamsList() != null && this.getParamsList().length != 0 && this.getParamsList()[0] != null && this.getParamsList()[0].isNotAssignedAll())
      return true;
    return false;
  }

  /**
  * Returns true if the value of Component Attr is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isComponentAttrUnAssigned()
  {
    if (this.getComponentAttr() != null && this.getComponentAttr().length != 0 && this.getComponentAttr()[0] != null && this.getComponentAttr()[0].isNotAssignedAll())
      return true;
    return false;
  }

  /**
  * Returns true if the value of Activity Date is UNASSIGNED. Otherwise returns false. 
  */
  public boolean isActivityDateUnAssigned()
  {
    if (!DOMAINdate.isNotAssigned(this.getActivityDate()))
      return false;
    return true;
  }

  /**
  * Returns true if the value of Package Type is NULL. Otherwise returns false. 
  */
  public boolean isPackageTypeNull() 
  {
    if (DOMAINrmname.isNull(this.getPackageType()))
      return true;
    return false;
  }

  /**
  * Returns true if the value of Package Values is NULL. Otherwise returns false. 
  */
  public boolean isPackageValuesNull() 
  {
    if (this.getPackageValues() == null)
      return true;
    return false;
  }

  /**
  * Returns true if the value of First Package Id is NULL. Otherwise returns false. 
  */
  public boolean isFirstPackageIdNull() 
  {
    if (DOMAINrmid.isNull(this.getFirstPackageId()))
      return true;
    return false;
  }

  /**
  * Returns true if the value of Quantity is NULL. Otherwise returns false. 
  */
  public boolean isQuantityNull() 
  {
    if (DOMAINrmrsrqty.isNull(this.getQuantity()))
      return true;
    return false;
  }

  /**
  * Returns true if the value of Activity is NULL. Otherwise returns false. 
  */
  public boolean isActivityNull() 
  {
    if (DOMAINrmdicvalue.isNull(this.getActivity()))
      return true;
    return false;
  }

  /**
  * Returns true if the value of Source Pool Id is NULL. Otherwise returns false. 
  */
  public boolean isSourcePoolIdNull() 
  {
    if (DOMAINentseqno.isNull(this.getSourcePoolId()))
      return true;
    return false;
  }

  /**
  * Returns true if the value of Params List is NULL. Otherwise returns false. 
  */
  public boolean isParamsListNull() 
  {
    if (this.getParamsList() == null)
      return true;
    return false;
  }

  /**
  * Returns true if the value of Component Attr is NULL. Otherwise returns false. 
  */
  public boolean isComponentAttrNull() 
  {
    if (this.getComponentAttr() == null)
      return true;
    return false;
  }

  /**
  * Returns true if the value of Activity Date is NULL. Otherwise returns false. 
  */
  public boolean isActivityDateNull() 
  {
    if (DOMAINdate.isNull(this.getActivityDate()))
      return true;
    return false;
  }

  /**
  * Set All value to be NULL 
  */
  public void setNullAll() 
  {
    this.setPackageType(DOMAINrmname.NULL);
    // Array fields become NULL as a Java null, not as an empty array.
    this.setPackageValues(null);
    this.setFirstPackageId(DOMAINrmid.NULL);
    this.setQuantity(DOMAINrmrsrqty.NULL);
    this.setActivity(DOMAINrmdicvalue.NULL);
    this.setSourcePoolId(DOMAINentseqno.NULL);
    this.setParamsList(null);
    this.setComponentAttr(null);
    this.setActivityDate(DOMAINdate.NULL);
  }

  /**
  * Rethrows any throwable without declaring it.
  */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets the original throwable leave unchanged, checked ones included, with
    // no throws clause. This method never returns normally. Callers write "throw rethrow(e)" only
    // so the compiler sees that branch end.
    throw (T) thrown;
  }

}
