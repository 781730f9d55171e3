package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * Characteristics of Activity that was performed under the relevant Offer.
 * Activity is any event or transaction that has taken place under the relevant Offer and for which charges and / or
 * other consequences are to be calculated by the system
 */
public class ActivityInfo implements Cloneable, Serializable
{

  //***** Fields Indices *****
  public static final int FI_ACTIVITY_NAME = 0;
  /**
   * Each field has both an index and a name constant, in declaration order; a new field needs
   * both.
   */
  public static final int FI_ACTIVITY_DATE = 1;

  //***** Fields Names *****
  protected static final String FN_ACTIVITY_NAME = "ActivityName";
  protected static final String FN_ACTIVITY_DATE = "ActivityDate";

  //***** Data members *****

  /**
   * Name of activity
   */
  private String activityName;

  /**
   * Date of activity
   */
  private Date activityDate;

  //***** Constructors *****

  /**
   * Constructor: This public constructor ensures that an instance of this class has all its attributes initialized.
   *              All predefined attributes are set to their domain default values.
   */
  public ActivityInfo()
  {
    // init() runs before the defaults below, so these assignments win over anything an overriding
    // init() sets through the setters.
    init();
    this.activityName = DOMAINrmdicvalue.getDefaultValue();
    this.activityDate = DOMAINdatetimex.getDefaultValue();
  }

  /**
   * Copy constructor: This public constructor is used for deep clone.
   * All predefined attributes are set to reference to the copied object's attributes.
   * @param other the copied object for clone.
   */
  public ActivityInfo(ActivityInfo other)
  {
    init(other);
    this.activityName = other.activityName;
    // Date is mutable, so it is cloned. The String name is immutable and can be shared.
    this.activityDate = (other.activityDate == null) ? null : (Date) other.activityDate.clone();
  }

  public void init()  /* System Init */
  {
  }

  public void init(ActivityInfo other)  /* System Init */
  {
  }

  public void copyData(ActivityInfo other)
  {
    // Like the copy constructor, the Date is cloned rather than shared.
    this.activityName = other.activityName;
    this.activityDate = (other.activityDate == null) ? null : (Date) other.activityDate.clone();
  }

  /**
   * Clone method.
   * @return deep clone of this object.
   */
  public ActivityInfo cloneMe()
  {
    return new ActivityInfo(this);
  }

  public ActivityInfo cloneToPublic()
  {
    // This starts from domain defaults and then overwrites every field, so init(other) is never
    // invoked on this path.
    ActivityInfo tmp = new ActivityInfo();
    tmp.setCloneToPublic(this);
    return tmp;
  }

  protected void setCloneToPublic(ActivityInfo other)
  {
    this.activityName = other.activityName;
    // getActivityDate already returns a copy; the extra clone makes a second one, still
    // independent of other.
    Date tmp2 = other.getActivityDate();
    this.activityDate = (tmp2 == null) ? null : (Date) tmp2.clone();
  }

  //***** Access methods *****

  /**
   * Returns the value of the attribute activityName.
   * @return Name of activity
   */
  public String getActivityName()
  {
    return activityName;
  }

  /**
   * Returns the value of the attribute activityDate.
   * @return Date of activity
   */
  public Date getActivityDate()
  {
    // This returns a copy so callers cannot change the stored date. The setter, by contrast, keeps
    // the caller's own instance.
    return (activityDate == null) ? null : (Date) activityDate.clone();
  }

  //***** Method for updating values *****

  /**
   * Sets new value for the attribute activityName.
   * @param aActivityName Name of activity
   */
  public void setActivityName(String aActivityName)
  {
    this.activityName = aActivityName;
  }

  /**
   * Sets new value for the attribute activityDate.
   * @param aActivityDate Date of activity
   */
  public void setActivityDate(Date aActivityDate)
  {
    this.activityDate = aActivityDate;
  }

  //***** equality method  *****

  /**
   * Returns true if the object given as parameter equals to this object.
   * @param other the other object to be compared to this object.
   * @return Is this equals to other object's data.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof ActivityInfo))
    {
      return false;
    }

    // Both fields must match, and each comparison uses its domain's equal rather than
    // Object.equals.
    return (DOMAINrmdicvalue.equal(((ActivityInfo)other).activityName, this.activityName) &&
            DOMAINdatetimex.equal(((ActivityInfo)other).activityDate, this.activityDate));
  }

  public int hashCode()
  {
    return java.util.Objects.hash(activityName, activityDate);
  }

  /**
   * The member variables of this class are validated (syntactically).
   * The exception message enumerates the invalid fields.
   */
  public void checkData()
    throws InvalidDataException
  {
    HashSet errFields = null;

    // Null and unassigned values are skipped; only assigned values are validated. Every invalid
    // field is collected, so one exception names all of them.
    if (!DOMAINrmdicvalue.isNull(this.activityName) &&
        !DOMAINrmdicvalue.isNotAssigned(this.activityName))
    {
      try
      {
        DOMAINrmdicvalue.checkValue(this.activityName);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
        {
          errFields = new HashSet();
        }
        errFields.add("activityName");
      }
    }

    if (!DOMAINdatetimex.isNull(this.activityDate) &&
        !DOMAINdatetimex.isNotAssigned(this.activityDate))
    {
      try
      {
        DOMAINdatetimex.checkValue(this.activityDate);
      }
      catch (InvalidValueException ive)
      {
        if (errFields == null)
        {
          errFields = new HashSet();
        }
        errFields.add("activityDate");
      }
    }

    if (errFields != null)
    {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Returns a string representing this object's fields.
   * @return a string representing this object
   */
  public String toString()
  {
    // The output has one bracketed line per field, e.g. "[activityName=...]\n[activityDate=...]",
    // with no trailing newline.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(new StringBuffer().append("[activityName=").append(DOMAINrmdicvalue.toString(this.activityName)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[activityDate=").append(DOMAINdatetimex.toString(this.activityDate)).append("]").toString());

    return stringBuffer.toString();
  }

  /*** the following methods are used for assignment and set of null ***/

  /**
   * Mark all member variables as unassigned
   */
  public void setUnAssignedAll()
  {
    setActivityNameUnAssigned();
    setActivityDateUnAssigned();
  }

  /**
   * Mark activityName as unassigned
   */
  public void setActivityNameUnAssigned()
  {
    setActivityName(DOMAINrmdicvalue.UNASSIGNED);
  }

  /**
   * Mark activityDate as unassigned
   */
  public void setActivityDateUnAssigned()
  {
    setActivityDate(DOMAINdatetimex.UNASSIGNED);
  }

  /**
   * Returns true if all member variables are unassigned
   */
  public boolean isNotAssignedAll()
  {
    if (!DOMAINrmdicvalue.isNotAssigned(getActivityName()))
    {
      return false;
    }
    if (!DOMAINdatetimex.isNotAssigned(getActivityDate()))
    {
      return false;
    }
    return true;
  }

  /**
   * This method receives object Data by parameter. It copies all unAssigned fields (only)
   * from new data object.
   * @param currentData - the info of the activity
   */
  public void completeNotAssignedData(ActivityInfo currentData)
  {
    // A null source is a no-op. Only unassigned fields are filled; fields holding null or a value
    // are kept.
    if (currentData == null)
    {
      return;
    }
    if (DOMAINrmdicvalue.isNotAssigned(getActivityName()))
    {
      setActivityName(currentData.getActivityName());
    }
    if (DOMAINdatetimex.isNotAssigned(getActivityDate()))
    {
      // The source date is read through its getter, so this object receives a copy.
      setActivityDate(currentData.getActivityDate());
    }
  }

  /**
   * This method sets all unassigned member variables to null.
   */
  public void completeNotAssignedData()
  {
    // After this no field is unassigned, because each unassigned one becomes its domain NULL.
    if (DOMAINrmdicvalue.isNotAssigned(getActivityName()))
    {
      setActivityName(DOMAINrmdicvalue.NULL);
    }
    if (DOMAINdatetimex.isNotAssigned(getActivityDate()))
    {
      setActivityDate(DOMAINdatetimex.NULL);
    }
  }

  /**
   * Returns true if activityName is unassigned
   */
  public boolean isActivityNameUnAssigned()
  {
    if (!DOMAINrmdicvalue.isNotAssigned(getActivityName()))
    {
      return false;
    }
    return true;
  }

  /**
   * Returns true if activityDate is unassigned
   */
  public boolean isActivityDateUnAssigned()
  {
    if (!DOMAINdatetimex.isNotAssigned(getActivityDate()))
    {
      return false;
    }
    return true;
  }

  /**
   * Returns true if activityName is null
   */
  public boolean isActivityNameNull()
  {
    if (DOMAINrmdicvalue.isNull(getActivityName()))
    {
      return true;
    }
    return false;
  }

  /**
   * Returns true if activityDate is null
   */
  public boolean isActivityDateNull()
  {
    if (DOMAINdatetimex.isNull(getActivityDate()))
    {
      return true;
    }
    return false;
  }

  /**
   * Mark all member variables as null
   */
  public void setNullAll()
  {
    setActivityName(DOMAINrmdicvalue.NULL);
    setActivityDate(DOMAINdatetimex.NULL);
  }
}
