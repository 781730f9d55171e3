/*
 * Extends ActivityInfo with an integer activityId and gives access by field name or number to
 * three fields as strings. A static map built in the class initializer turns names into numbers.
 * The name-based getData and setData look a name up there and hand off to the number-based
 * versions, which convert values through the domain classes' toString and parse. Copying, equality
 * and validation each run the ActivityInfo logic first and then handle activityId.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.internaldatatypes.interfaces.ActivityInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class ActivityInfoExt extends ActivityInfo implements ActivityInfoInt
{
  /**
   * Shared by all instances and holds only the three names put in by the static block, so any
   * other name is reported as not found.
   */
  protected static HashMap indexMap = new HashMap();
  // Field 100 - fixed
  public static final int FI_ACTIVITY_ID = 100;
  // Field 101 - fixed
  public static final int FI_ACTIVITY_DATE = 101;
  // Field 102 - fixed
  public static final int FI_ACTIVITY_NAME = 102;
  // Field names - fixed
  protected static final String FN_ACTIVITY_ID = "ActivityId";
  protected static final String FN_ACTIVITY_DATE = "ActivityDate";
  protected static final String FN_ACTIVITY_NAME = "ActivityName";

  protected int activityId;

  public ActivityInfoExt()
  {
    activityId = DOMAINentseqno.getDefaultValue();
  }

  /**
   * A plain ActivityInfo carries no activity id, so the DOMAINentseqno default is used instead.
   */
  public ActivityInfoExt(ActivityInfo obj)
  {
    super(obj);
    if (obj instanceof ActivityInfoExt)
    {
      activityId = ((ActivityInfoExt)obj).activityId;
    }
    else
    {
      activityId = DOMAINentseqno.getDefaultValue();
    }
  }

  public void init()
  {
  }

  public void init(ActivityInfo obj)
  {
  }

  /**
   * Unlike copyServerData, this leaves activityId unchanged when obj is a plain ActivityInfo.
   */
  public void copyData(ActivityInfo obj)
  {
    super.copyData(obj);
    if (obj instanceof ActivityInfoExt)
    {
      activityId = ((ActivityInfoExt)obj).activityId;
    }
  }

  /**
   * obj must be an ActivityInfoExt. Otherwise the cast on the next line throws ClassCastException
   * after the superclass fields have already been copied.
   */
  public void copyServerData(ActivityInfoInt obj)
  {
    super.copyData((ActivityInfo)obj);
    activityId = ((ActivityInfoExt)obj).activityId;
  }

  public ActivityInfo cloneMe()
  {
    return new ActivityInfoExt(this);
  }

  public int getActivityId()
  {
    return activityId;
  }

  public void setActivityId(int obj)
  {
    activityId = obj;
  }

  public boolean equals(Object obj)
  {
    // Requires an ActivityInfoExt, so a plain ActivityInfo never compares equal from this side.
    if (!(obj instanceof ActivityInfoExt)) return false;
    return (super.equals(obj) && true
    && (activityId == ((ActivityInfoExt)obj).activityId)
    );
  }

  public void checkData() throws InvalidDataException
  {
    // A superclass failure throws before activityId is checked, so only the superclass's failing
    // fields are reported in that case.
    super.checkData();
    HashSet errFields = null;

    if (DOMAINentseqno.isNull(activityId)) {
      // Ignore empty value
    } else {
      try {
        DOMAINentseqno.checkValue(activityId);
      } catch(InvalidValueException ive) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("activityId");
      }
    }

    if (errFields != null)
    {
      throw new InvalidDataException(errFields);
    }
  }

  /**
   * Covers activityId only, the one field this class adds.
   */
  public String toServerString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("[activityId="+DOMAINentseqno.toString(activityId)+"]");
    return sb.toString();
  }

  /**
   * For example, "ActivityDate" maps to 101 and returns getActivityDate() formatted by
   * DOMAINdatetimex.
   */
  public Object getData(String fieldName) throws FieldNotFoundException
  {
    if (indexMap.containsKey(fieldName))
    {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData(index.intValue());
    }
    else
    {
      throw new FieldNotFoundException(fieldName);
    }
  }

  public Object getData(int fieldNumber) throws FieldNotFoundException
  {
    switch(fieldNumber)
    {
    case FI_ACTIVITY_ID:
      return DOMAINentseqno.toString(getActivityId());
    case FI_ACTIVITY_DATE:
      return DOMAINdatetimex.toString(getActivityDate());
    case FI_ACTIVITY_NAME:
      return DOMAINrmdicvalue.toString(getActivityName());
    default:
      throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }

  /**
   * An unknown name throws FieldNotFoundException before any field changes.
   */
  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
  {
    if (indexMap.containsKey(fieldName))
    {
      Integer index = (Integer)indexMap.get(fieldName);
      setData(index.intValue(), fieldValue);
    }
    else
    {
      throw new FieldNotFoundException(fieldName);
    }
  }

  /**
   * fieldValue must be a String. Each case parses it with the field's domain before calling the
   * setter, so a parse failure leaves the field unchanged.
   */
  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
  {
    switch(fieldNumber)
    {
    case FI_ACTIVITY_ID:
      setActivityId(DOMAINentseqno.parse((String)fieldValue));
      break;
    case FI_ACTIVITY_DATE:
      setActivityDate(DOMAINdatetimex.parse((String)fieldValue));
      break;
    case FI_ACTIVITY_NAME:
      setActivityName(DOMAINrmdicvalue.parse((String)fieldValue));
      break;
    default:
      throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }
  }

  public boolean isExist(String fieldName)
  {
    return indexMap.containsKey(fieldName);
  }

  /**
   * Runs once when the class loads, so the map is complete before any lookup.
   */
  static
  {
    indexMap.put(FN_ACTIVITY_ID, new Integer(FI_ACTIVITY_ID));
    indexMap.put(FN_ACTIVITY_DATE, new Integer(FI_ACTIVITY_DATE));
    indexMap.put(FN_ACTIVITY_NAME, new Integer(FI_ACTIVITY_NAME));
  }

}
