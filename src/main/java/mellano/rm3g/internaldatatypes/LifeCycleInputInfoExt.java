package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.LifeCycleInputInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.StatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.LifeCycleInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/** Information relating to entities and authorized action evaluation
  *
  *
  */

public class LifeCycleInputInfoExt
  extends LifeCycleInputInfo
  implements LifeCycleInputInfoInt
{
    /**
     * Maps each field name to its field number, so the name-based getData, setData and isExist
     * reuse the number-based switches. It is filled once in the static block and only read after
     * that.
     */
    protected static HashMap indexMap = new HashMap();
    /**Fields indexes*/
    public static final int FI_ENTITY_STATUS_INFO            = 100;
    public static final int FI_ACTIVITY_INFO                 = 101;
    public static final int FI_ENTITY_ID_INFO                = 102;
    public static final int FI_ACTIVITY_ATTRIBUTES           = 103;
    /**Fields names*/
    protected static final String FN_ENTITY_STATUS_INFO            = "EntityStatusInfo";
    protected static final String FN_ACTIVITY_INFO                 = "ActivityInfo";
    protected static final String FN_ENTITY_ID_INFO                = "EntityIdInfo";
    protected static final String FN_ACTIVITY_ATTRIBUTES           = "ActivityAttributes";

    /**
     * Each FN_ name must map to its own FI_ number. A name left out here is rejected by
     * getData(String), setData(String, Object) and isExist, even though the switch handles its
     * number.
     */
    static
    {
      indexMap.put(FN_ENTITY_STATUS_INFO,new Integer(FI_ENTITY_STATUS_INFO));
      indexMap.put(FN_ACTIVITY_INFO,new Integer(FI_ACTIVITY_INFO));
      indexMap.put(FN_ENTITY_ID_INFO,new Integer(FI_ENTITY_ID_INFO));
      indexMap.put(FN_ACTIVITY_ATTRIBUTES,new Integer(FI_ACTIVITY_ATTRIBUTES));
    }
    /**
      * constructor - empty
      */
    public LifeCycleInputInfoExt()
    {
    }
    /**
      * constructor
      */
    public LifeCycleInputInfoExt(LifeCycleInputInfo other)
    {
      // The superclass constructor copies all members.
      super(other);
      if (other instanceof LifeCycleInputInfoExt)
      {
      }
    }
    /**
      * initialize all members
      */
    public void init()
    {
      // Every member gets a new empty object, and the attributes get an empty array rather than
      // null, so the getters return non-null values after init.
      setActivityInfo((ActivityInfo)new ActivityInfoExt());
    setActivityAttributes(new AttributesDataExt[0]);
    setEntityStatusInfo((StatusInfo)new StatusInfoExt());
    setEntityIdInfo((RMEntityIdInfo)new RMEntityIdInfoExt());
    }
    /**
      * copy the same members from other object
      *
      * @param other : CLASS : the class to be copied from
      *
      */
    public void init(LifeCycleInputInfo other)
    {
      // A null in other makes this member null. A null member here is replaced by a new Ext copy.
      // Otherwise the existing object is kept and refilled with copyData, so anyone holding a
      // reference to it sees the new values.
      if (other.getActivityInfo() == null)
        setActivityInfo(null);
    else if (getActivityInfo() == null)
        setActivityInfo(other.getActivityInfo() == null ? null : (ActivityInfo)new ActivityInfoExt(other.getActivityInfo()));
    else
        getActivityInfo().copyData(other.getActivityInfo());
      if (other.getActivityAttributes() == null)
        setActivityAttributes(null);
    else
      {
        // The array is kept only when the lengths match; otherwise a new array of other's length
        // is made. For example, 2 elements here and 3 in other give a new array of 3. Elements are
        // always replaced with new copies, never refilled.
        if (getActivityAttributes() == null)
          setActivityAttributes(new AttributesDataExt[other.getActivityAttributes().length]);
        else if (getActivityAttributes().length != other.getActivityAttributes().length)
          setActivityAttributes(new AttributesDataExt[other.getActivityAttributes().length]);
        // Null elements in other stay null here.
        for (int i = 0; i < other.getActivityAttributes().length; ++i)
        {
          getActivityAttributes()[i] = other.getActivityAttributes()[i] == null ? null : (AttributesData)new AttributesDataExt(other.getActivityAttributes()[i]);
        }
      }
      if (other.getEntityStatusInfo() == null)
        setEntityStatusInfo(null);
    else if (getEntityStatusInfo() == null)
        setEntityStatusInfo(other.getEntityStatusInfo() == null ? null : (StatusInfo)new StatusInfoExt(other.getEntityStatusInfo()));
    else
        getEntityStatusInfo().copyData(other.getEntityStatusInfo());
      if (other.getEntityIdInfo() == null)
        setEntityIdInfo(null);
    else if (getEntityIdInfo() == null)
        setEntityIdInfo(other.getEntityIdInfo() == null ? null : (RMEntityIdInfo)new RMEntityIdInfoExt(other.getEntityIdInfo()));
    else
        getEntityIdInfo().copyData(other.getEntityIdInfo());
    }
    public void copyData(LifeCycleInputInfo other)
    {
      // All copying is done by the superclass.
      super.copyData(other);
      if (other instanceof LifeCycleInputInfoExt)
      {
      }
    }
    /**
      * copy the same members from other object
      *
      * @param other : CLASS : the class to be copied from
      *
      */
    public void copyServerData(LifeCycleInputInfoInt other)
    {
      // other must also be a LifeCycleInputInfo, or the cast throws ClassCastException.
      super.copyData((LifeCycleInputInfo)other);
    }
    /**
      * Get a copy of the object
      *
      * @return A copy of this
      *
      */
    public LifeCycleInputInfo cloneMe()
    {
      return new LifeCycleInputInfoExt(this);
    }
        /**
      * get Actual value of ActivityInfo
      *
      * @return value of ActivityInfo
      */
    public ActivityInfoExt getActivityInfoExt()
    {
      // Throws ClassCastException if the member was set to a non-Ext object, for example through
      // setData. A null member returns null.
      return (ActivityInfoExt)getActivityInfo();
    }

        /**
      * get Actual value of ActivityAttributes
      *
      * @return value of ActivityAttributes
      */
    public AttributesDataExt[] getActivityAttributesExt()
    {
      // The array itself must have the runtime type AttributesDataExt[]. An AttributesData[] fails
      // this cast even when every element is an Ext.
      return (AttributesDataExt[])getActivityAttributes();
    }

        /**
      * get Actual value of EntityStatusInfo
      *
      * @return value of EntityStatusInfo
      */
    public StatusInfoExt getEntityStatusInfoExt()
    {
      return (StatusInfoExt)getEntityStatusInfo();
    }

        /**
      * get Actual value of EntityIdInfo
      *
      * @return value of EntityIdInfo
      */
    public RMEntityIdInfoExt getEntityIdInfoExt()
    {
      return (RMEntityIdInfoExt)getEntityIdInfo();
    }

    /**
      * Validates that the values of the object's data members
      * are according to spec.
      *
      * @exception InvalidDataException Failure - attaches to the exception the
      * names of the data members that hold invalid values
      */
    public void checkData() throws InvalidDataException
    {
      // Validation here is whatever super.checkData does; this class adds no checks of its own.
      super.checkData();
      HashSet errFields = null;
      if (errFields != null)
        throw new InvalidDataException(errFields);
    }
    /**
      * Returns field's data according to the indicated field's name.
      *
      * @param fieldName
      * - field's name which its data is requested.
      *
      * @return A field's data according to the field's name.
      *
      * @throws FieldNotFoundException If there's no such field in
      * this class.
      */
    public java.lang.Object getData(String fieldName) throws
                                                         FieldNotFoundException
    {
      // A name not in indexMap, including null, throws FieldNotFoundException carrying that name.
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
    /**
      * Returns data for the indicated field's unique number.
      *
      * @param fieldNumber
      * - field's unique number which its data is requested.
      *
      * @return A field's data according to the field's number.
      *
      * @throws FieldNotFoundException If there's no such field in
      * this class.
      */
    public java.lang.Object getData(int fieldNumber) throws
                                                           FieldNotFoundException
    {
      // Returns the member objects themselves, not copies, so changes made by the caller show up
      // in this object.
      switch(fieldNumber)
      {
        case FI_ENTITY_STATUS_INFO :
        return getEntityStatusInfo();
        case FI_ACTIVITY_INFO :
        return getActivityInfo();
        case FI_ENTITY_ID_INFO :
        return getEntityIdInfo();
        case FI_ACTIVITY_ATTRIBUTES :
        return getActivityAttributes();
        default:
        {
          throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
      }
    }
    /**
      * Sets field's data according to the indicated field's name.
      *
      * @param fieldName
      * - field's name which its data is set.
      *
      * @param fieldValue
      * - field's new value (in dedicated java format).
      *
      * @throws FieldNotFoundException If there's no such field in
      * this class.
      */
    public void setData(java.lang.String fieldName,
                        java.lang.Object fieldValue) throws FieldNotFoundException
    {
      if (indexMap.containsKey(fieldName))
      {
        Integer index = (Integer)indexMap.get(fieldName);
        setData(index.intValue(),fieldValue);
      }
      else
      {
        throw new FieldNotFoundException(fieldName);
      }

    }
    /**
      * Sets data for the indicated field's unique number.
      *
      * @param fieldNumber
      * - field's unique number which its data is set.
      *
      * @param fieldValue
      * - field's new value (in dedicated java format).
      *
      * @throws FieldNotFoundException If there's no such field in
      * this class.
      */
    public void setData(int fieldNumber,
                        java.lang.Object fieldValue)
    throws FieldNotFoundException
    {
      // The value must match the field's type or be null; any other type throws
      // ClassCastException, not FieldNotFoundException.
      switch(fieldNumber)
      {
        case FI_ENTITY_STATUS_INFO :
        setEntityStatusInfo((StatusInfo)fieldValue);
        break;
        case FI_ACTIVITY_INFO :
        setActivityInfo((ActivityInfo)fieldValue);
        break;
        case FI_ENTITY_ID_INFO :
        setEntityIdInfo((RMEntityIdInfo)fieldValue);
        break;
        case FI_ACTIVITY_ATTRIBUTES :
        // After this, getActivityAttributesExt works only if the array passed in is an
        // AttributesDataExt[].
        setActivityAttributes((AttributesData[])fieldValue);
        break;
        default:
        {
          throw new FieldNotFoundException(String.valueOf(fieldNumber));
        }
      }
    }
    /**
      * Checks if there exists a field's name by the indicated field's name.
      *
      * @param fieldName
      * - field's name to look for.
      *
      * @return True if there is a field by this name, false otherwise.
      */
    public boolean isExist(String fieldName)
    {
      return indexMap.containsKey(fieldName);
    }
}
