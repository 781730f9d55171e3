package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Record of four sub-records: activity, its attributes, entity status and entity id. Each field is
 * either a real value, a "not assigned" marker (a sub-record with every field unassigned, or for
 * the array a one-element array whose element is all unassigned), or null. checkData requires
 * activityInfo and entityIdInfo; the other two are optional.
 */
public  class  LifeCycleInputInfo  implements Cloneable,Serializable
{

    /**
     * field number for activityInfo field
     */
    public final static int FI_ACTIVITY_INFO = 0;

    /**
     * field name for activityInfo field
     */
    protected final static String FN_ACTIVITY_INFO = "ActivityInfo";

    /**
     * field number for activityAttributes field
     */
    public final static int FI_ACTIVITY_ATTRIBUTES = 1;

    /**
     * field name for activityAttributes field
     */
    protected final static String FN_ACTIVITY_ATTRIBUTES = "ActivityAttributes";

    /**
     * field number for entityStatusInfo field
     */
    public final static int FI_ENTITY_STATUS_INFO = 2;

    /**
     * field name for entityStatusInfo field
     */
    protected final static String FN_ENTITY_STATUS_INFO = "EntityStatusInfo";

    /**
     * field number for entityIdInfo field
     */
    public final static int FI_ENTITY_ID_INFO = 3;

    /**
     * field name for entityIdInfo field
     */
    protected final static String FN_ENTITY_ID_INFO = "EntityIdInfo";

    /**
     * Activity information
     */
    private   ActivityInfo  activityInfo;
    
    /**
     * Array of activity attributes
     */
    private   AttributesData[]  activityAttributes;
    
    /**
     * Status of entity
     */
    private   StatusInfo  entityStatusInfo;
    
    /**
     * id information
     */
    private   RMEntityIdInfo  entityIdInfo;

    /**
     * Default constructor
     *
     */
    public LifeCycleInputInfo()
    {
        // Starts with non-null empty sub-records and a zero-length array. A zero-length array
        // counts as assigned, so a fresh record is not all-unassigned.
        init();
    }

    /**
      * Copy constructor
      *
      * @param other other record to create the new record from
      */
    public LifeCycleInputInfo(LifeCycleInputInfo other)
    {
        // Deep copy. other must not be null. Null fields in other stay null here.
        init(other);
    }

    /**
     * Core initializer
     *
     */
    public void init()
    {
        activityInfo  =  new ActivityInfo();
        activityAttributes  =  new AttributesData[0];
        entityStatusInfo  =  new StatusInfo();
        entityIdInfo  =  new RMEntityIdInfo();

    }

    /**
     * Core copy initializer
     *
     * @param other another record to create the new record from
     */
    public void init(LifeCycleInputInfo other)
    {

        activityInfo  =  other.activityInfo==null? null  :  other.activityInfo.cloneMe();
        if (other.activityAttributes == null)
        {
            activityAttributes  =  null;
        } else
        {
            // Cloning the array only copies its slots. Each slot is then replaced by a clone of
            // its element, so the two records share no AttributesData object.
            activityAttributes  =  other.activityAttributes.clone();
            for( int i=0 ; i<other.activityAttributes.length ; i++ )
            {
                activityAttributes[i]  =  other.activityAttributes[i]==null? null  :  (AttributesData)other.activityAttributes[i].cloneMe();
            }
        }

        entityStatusInfo  =  other.entityStatusInfo==null? null  :  other.entityStatusInfo.cloneMe();
        entityIdInfo  =  other.entityIdInfo==null? null  :  other.entityIdInfo.cloneMe();

    }

    /**
     * copy data from another record
     *
     * @param other
     */
    public void copyData(LifeCycleInputInfo other)
    {

        // Copies into this record's existing sub-records where they exist, so anyone holding a
        // reference to them sees the new values. A null field in other makes the matching field
        // here null.
        if (other.activityInfo == null)
        {
            activityInfo  =  null;
        } else
        {
            if (activityInfo == null)
            {
                activityInfo  =  other.activityInfo==null? null  :  other.activityInfo.cloneMe();
            } else
            {
                activityInfo.copyData(other.activityInfo);
            }
        }

        if (other.activityAttributes == null)
        {
            activityAttributes  =  null;
        } else
        {
            if (activityAttributes == null)
            {
                activityAttributes  =  other.activityAttributes.clone();
            } else
            {
                // The existing array is kept only when the lengths match. For example, if this
                // record holds 3 items and other holds 2, a new 2-slot array replaces it. Either
                // way the loop below overwrites every slot with a cloned element.
                if (activityAttributes.length != other.activityAttributes.length)
                {
                    activityAttributes  =  other.activityAttributes.clone();

                }
            }
            for( int i=0 ; i<other.activityAttributes.length ; i++ )
            {
                activityAttributes[i]  =  other.activityAttributes[i]==null? null  :  (AttributesData)other.activityAttributes[i].cloneMe();
            }
        }

        if (other.entityStatusInfo == null)
        {
            entityStatusInfo  =  null;
        } else
        {
            if (entityStatusInfo == null)
            {
                entityStatusInfo  =  other.entityStatusInfo==null? null  :  other.entityStatusInfo.cloneMe();
            } else
            {
                entityStatusInfo.copyData(other.entityStatusInfo);
            }
        }

        if (other.entityIdInfo == null)
        {
            entityIdInfo  =  null;
        } else
        {
            if (entityIdInfo == null)
            {
                entityIdInfo  =  other.entityIdInfo==null? null  :  other.entityIdInfo.cloneMe();
            } else
            {
                entityIdInfo.copyData(other.entityIdInfo);
            }
        }

    }

    /**
     * Create a copy of this record and return it
     *
     * @return a new copy of this record
     */
    public LifeCycleInputInfo cloneMe()
    {
        return new LifeCycleInputInfo(this);
    }

    /**
     * Create a copy of this record as a public object and return it
     *
     * @return  a new copy of this record as a public object
     */
    public LifeCycleInputInfo cloneToPublic()
    {
        // Starts from a default record and overwrites every field. Values are read through other's
        // getters and each element's cloneToPublic.
        LifeCycleInputInfo result = new LifeCycleInputInfo();
        result.setCloneToPublic(this);
        return result;
    }

    /**
     * copy data to a public record
     *
     * @param other record to copy data from
     */
    protected void setCloneToPublic(LifeCycleInputInfo other)
    {

        ActivityInfo otherActivityInfo = other.getActivityInfo();
        activityInfo  =  otherActivityInfo==null? null  :  otherActivityInfo.cloneToPublic();
        AttributesData[] otherActivityAttributes = other.getActivityAttributes();
        if (otherActivityAttributes == null)
        {
            activityAttributes  =  null;
        } else
        {
            // The new array has the same length as other's array. Null slots stay null.
            activityAttributes  =  new AttributesData[otherActivityAttributes.length];
            for( int i=0 ; i<activityAttributes.length ; i++ )
            {
                activityAttributes[i]  =  otherActivityAttributes[i]==null? null  :  (AttributesData)otherActivityAttributes[i].cloneToPublic();
            }
        }
        StatusInfo otherEntityStatusInfo = other.getEntityStatusInfo();
        entityStatusInfo  =  otherEntityStatusInfo==null? null  :  otherEntityStatusInfo.cloneToPublic();
        RMEntityIdInfo otherEntityIdInfo = other.getEntityIdInfo();
        entityIdInfo  =  otherEntityIdInfo==null? null  :  otherEntityIdInfo.cloneToPublic();
    }

    /**
     * get the Activity information
     * @return  ActivityInfo activityInfo 
     */
    public ActivityInfo getActivityInfo()
    {
        return activityInfo;
    }

    /**
     * get the Array of activity attributes
     * @return  AttributesData[] activityAttributes 
     */
    public AttributesData[] getActivityAttributes()
    {
        // Returns the live array, not a copy. Changing its slots changes this record.
        return activityAttributes;
    }

    /**
     * get the Status of entity
     * @return  StatusInfo entityStatusInfo 
     */
    public StatusInfo getEntityStatusInfo()
    {
        return entityStatusInfo;
    }

    /**
     * get the id information
     * @return  RMEntityIdInfo entityIdInfo 
     */
    public RMEntityIdInfo getEntityIdInfo()
    {
        return entityIdInfo;
    }

    /**
     * set the Activity information
     * @param   aActivityInfo new value
     */
    public void setActivityInfo(ActivityInfo aActivityInfo)
    {
        // When both objects exist and share the exact runtime class, the values are copied into
        // the held object and the argument is not kept. Otherwise the argument reference itself is
        // stored, including null or a subclass instance.
        if (activityInfo!=null&&aActivityInfo!=null&&activityInfo.getClass()==aActivityInfo.getClass())
        {
            activityInfo.copyData(aActivityInfo);
        }
        else
        {
            activityInfo = aActivityInfo;
        }
    }

    /**
     * set the Array of activity attributes
     * @param   aActivityAttributes new value
     */
    public void setActivityAttributes(AttributesData[] aActivityAttributes)
    {
        // Stores the given array reference without copying it.
        activityAttributes = aActivityAttributes;
    }

    /**
     * set the Status of entity
     * @param   aEntityStatusInfo new value
     */
    public void setEntityStatusInfo(StatusInfo aEntityStatusInfo)
    {
        if (entityStatusInfo!=null&&aEntityStatusInfo!=null&&entityStatusInfo.getClass()==aEntityStatusInfo.getClass())
        {
            entityStatusInfo.copyData(aEntityStatusInfo);
        }
        else
        {
            entityStatusInfo = aEntityStatusInfo;
        }
    }

    /**
     * set the id information
     * @param   aEntityIdInfo new value
     */
    public void setEntityIdInfo(RMEntityIdInfo aEntityIdInfo)
    {
        if (entityIdInfo!=null&&aEntityIdInfo!=null&&entityIdInfo.getClass()==aEntityIdInfo.getClass())
        {
            entityIdInfo.copyData(aEntityIdInfo);
        }
        else
        {
            entityIdInfo = aEntityIdInfo;
        }
    }

    /**
     * returns true if all fields of the other LifeCycleInputInfo record's fields
     * are equal to the same fields of this LifeCycleInputInfo record.
     *
     * @param other record of LifeCycleInputInfo to compare with
     * @return true if "other" is equal to "this"
     */
    public boolean equals(Object other)
    {
        // Compares activityInfo, entityStatusInfo and entityIdInfo with equals; two null fields
        // count as equal. The arrays are compared element by element.
        if(!(other instanceof LifeCycleInputInfo)) return false;

        return
            (activityInfo==null ? ((LifeCycleInputInfo)other).activityInfo==null : activityInfo.equals(((LifeCycleInputInfo)other).activityInfo)) &&

            Arrays.equals(activityAttributes, ((LifeCycleInputInfo)other).activityAttributes) &&

            (entityStatusInfo==null ? ((LifeCycleInputInfo)other).entityStatusInfo==null : entityStatusInfo.equals(((LifeCycleInputInfo)other).entityStatusInfo)) &&

            (entityIdInfo==null ? ((LifeCycleInputInfo)other).entityIdInfo==null : entityIdInfo.equals(((LifeCycleInputInfo)other).entityIdInfo));

    }

    public int hashCode()
    {
        return java.util.Objects.hash(activityInfo, Arrays.hashCode(activityAttributes), entityStatusInfo, entityIdInfo);
    }

    /**
     *   checks the validity of record data.
     *
     * @exception InvalidDataException An exception is thrown if a required
     * field is null or a field holds invalid data.
     */
    public void checkData() throws InvalidDataException
    {
        // Collects the names of all failing fields, then throws once. A failure inside a
        // sub-record is reported under the field name here. activityInfo and entityIdInfo also
        // fail when null. The two optional fields are skipped when null or unassigned.
        HashSet errFields=null;
        if (activityInfo==null)
        {
            if (errFields==null) errFields=new HashSet();
            errFields.add("activityInfo");
        }
        else
        {
            try {activityInfo.checkData();}
            catch (InvalidDataException ide)
            {
                if (errFields==null) errFields=new HashSet();
                errFields.add("activityInfo");
            }
        }
        if (activityAttributes!=null && !isActivityAttributesUnAssigned() )
        {
            try {
                // The first failing element ends the loop, so activityAttributes is reported once
                // however many elements fail. Null elements and all-unassigned elements are
                // skipped.
                for( int i=0 ; i<activityAttributes.length ; i++ )
                {
                    if (activityAttributes[i]!=null && !activityAttributes[i].isNotAssignedAll())
                        activityAttributes[i].checkData();
                }
            }
            catch (InvalidDataException ide)
            {
                if (errFields==null) errFields=new HashSet();
                errFields.add("activityAttributes");
            }
        }
        if (entityStatusInfo!=null && !isEntityStatusInfoUnAssigned() )
        {
            try {entityStatusInfo.checkData();}
            catch (InvalidDataException ide)
            {
                if (errFields==null) errFields=new HashSet();
                errFields.add("entityStatusInfo");
            }
        }
        if (entityIdInfo==null)
        {
            if (errFields==null) errFields=new HashSet();
            errFields.add("entityIdInfo");
        }
        else
        {
            try {entityIdInfo.checkData();}
            catch (InvalidDataException ide)
            {
                if (errFields==null) errFields=new HashSet();
                errFields.add("entityIdInfo");
            }
        }
        if (errFields!=null) throw new InvalidDataException(errFields);

    }

    /**
     * Gets a string describing the data in this record.
     *
     * @return a string describing the data in this record.
     */
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(new StringBuffer().append("[activityInfo=").append(String.valueOf(activityInfo)).append("]\n").toString());
        // Only the item count is printed, for example "[activityAttributes=3 items]".
        stringBuffer.append(new StringBuffer().append("[activityAttributes=").append((activityAttributes == null  ?  "null"  :  String.valueOf(activityAttributes.length))).append(" items]\n").toString());
        stringBuffer.append(new StringBuffer().append("[entityStatusInfo=").append(String.valueOf(entityStatusInfo)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[entityIdInfo=").append(String.valueOf(entityIdInfo)).append("]").toString());

        return stringBuffer.toString();
    }

    // Methods for initializing all or some of the record's fields as "not assigned".
    // Initializing a field to "not assigned" means initializing it with a constant
    // value for this purpose.

    /**
     * set all fields of the record to Unassigned.
     */
    public void setUnAssignedAll()
    {
        setActivityInfoUnAssigned();
        setActivityAttributesUnAssigned();
        setEntityStatusInfoUnAssigned();
        setEntityIdInfoUnAssigned();
    }
    /**
     * set activityInfo field to a not assigned.
     */
    public void setActivityInfoUnAssigned()
    {
        // Goes through the setter, so an existing ActivityInfo of the same class is overwritten in
        // place rather than replaced.
        ActivityInfo aActivityInfo =  null;
        aActivityInfo  =  new ActivityInfo ();
        aActivityInfo.setUnAssignedAll();
        setActivityInfo(aActivityInfo);
    }
    /**
     * set activityAttributes field to a not assigned.
     */
    public void setActivityAttributesUnAssigned()
    {
        // The array's unassigned marker is one element long. The unassigned checks look only at
        // element 0.
        AttributesData[] temp =  new AttributesData[1];
        temp[0]  =  new AttributesData ();
        temp[0].setUnAssignedAll();
        setActivityAttributes(temp);
    }
    /**
     * set entityStatusInfo field to a not assigned.
     */
    public void setEntityStatusInfoUnAssigned()
    {
        StatusInfo aEntityStatusInfo =  null;
        aEntityStatusInfo  =  new StatusInfo ();
        aEntityStatusInfo.setUnAssignedAll();
        setEntityStatusInfo(aEntityStatusInfo);
    }
    /**
     * set entityIdInfo field to a not assigned.
     */
    public void setEntityIdInfoUnAssigned()
    {
        RMEntityIdInfo aEntityIdInfo =  null;
        aEntityIdInfo  =  new RMEntityIdInfo ();
        aEntityIdInfo.setUnAssignedAll();
        setEntityIdInfo(aEntityIdInfo);
    }

    // Methods for checking if all or some of the record's fields are in not-assigned state.

    /**
     * checks if all of the fields of this record
     * are in a "not assigned" state.
     *
     * @return true if every field of this record is in not assigned state
     */
    public boolean isNotAssignedAll()
    {
        // A null field, or an empty or null-first array, counts as assigned, so any of these makes
        // the result false.
        if (getActivityInfo()==null || !getActivityInfo().isNotAssignedAll()) return false;

        if (getActivityAttributes()==null || getActivityAttributes().length == 0) return false;
        if (getActivityAttributes()[0]==null || !getActivityAttributes()[0].isNotAssignedAll()) return false;

        if (getEntityStatusInfo()==null || !getEntityStatusInfo().isNotAssignedAll()) return false;

        if (getEntityIdInfo()==null || !getEntityIdInfo().isNotAssignedAll()) return false;
        return true;
    }


    /**
     * complete all not assigned fields from another record
     *
     * @param  currentData the other record, containing data for un-assigned fields of this record
     */
    public void completeNotAssignedData(LifeCycleInputInfo currentData)
    {
        // A field that is wholly unassigned is replaced through its setter by currentData's field.
        // A partly assigned field is completed recursively. Null fields here are left null.
        if (currentData == null) return;

        if (getActivityInfo()!=null )
        {
            if (getActivityInfo().isNotAssignedAll()) setActivityInfo(currentData.getActivityInfo());
            else getActivityInfo().completeNotAssignedData(currentData.getActivityInfo());
        }

        if (getActivityAttributes()!=null && getActivityAttributes().length>0 )
        {
            // Element 0 alone decides whether the whole array is taken from currentData.
            if (getActivityAttributes()[0]!=null && getActivityAttributes()[0].isNotAssignedAll()) setActivityAttributes(currentData.getActivityAttributes());
            else
            {
                AttributesData[] temp =  getActivityAttributes();
                int arraySize = currentData.getActivityAttributes() == null ? 0 : currentData.getActivityAttributes().length;
                // Only the first min(length, other length) slots are merged. For example, 3 slots
                // here and 2 in currentData merge slots 0 and 1; slot 2 is untouched.
                if (temp.length < arraySize) arraySize =  temp.length;
                for( int i=0 ; i<arraySize ; i++ )
                {
                    // Null slots stay null. An unassigned slot takes currentData's element object
                    // itself, not a copy.
                    if (temp[i]!=null)
                        if (temp[i].isNotAssignedAll()) temp[i]  =  currentData.getActivityAttributes()[i];
                        else temp[i].completeNotAssignedData(currentData.getActivityAttributes()[i]);
                }
                setActivityAttributes(temp);
            }
        }

        if (getEntityStatusInfo()!=null )
        {
            if (getEntityStatusInfo().isNotAssignedAll()) setEntityStatusInfo(currentData.getEntityStatusInfo());
            else getEntityStatusInfo().completeNotAssignedData(currentData.getEntityStatusInfo());
        }

        if (getEntityIdInfo()!=null )
        {
            if (getEntityIdInfo().isNotAssignedAll()) setEntityIdInfo(currentData.getEntityIdInfo());
            else getEntityIdInfo().completeNotAssignedData(currentData.getEntityIdInfo());
        }

    }

    /**
     * complete all not assigned fields leaving them null
     */
    public void completeNotAssignedData()
    {
        // Unassigned fields become null; partly assigned sub-records are completed recursively.
        if (getActivityInfo()!=null )
        {
            if (getActivityInfo().isNotAssignedAll()) setActivityInfo( null);
            else getActivityInfo().completeNotAssignedData();
        }

        if (getActivityAttributes()!=null && getActivityAttributes().length>0 )
        {
            // If element 0 is unassigned the whole array becomes null. Otherwise unassigned
            // elements are nulled one by one.
            if (getActivityAttributes()[0]!=null && getActivityAttributes()[0].isNotAssignedAll()) setActivityAttributes( null);
            else
            {
                AttributesData[] temp =  getActivityAttributes();
                for( int i=0 ; i<temp.length ; i++ )
                {
                    if (temp[i]!=null)
                        if (temp[i].isNotAssignedAll()) temp[i]  =  null;
                        else temp[i].completeNotAssignedData();
                }
                setActivityAttributes(temp);
            }
        }

        if (getEntityStatusInfo()!=null )
        {
            if (getEntityStatusInfo().isNotAssignedAll()) setEntityStatusInfo( null);
            else getEntityStatusInfo().completeNotAssignedData();
        }

        if (getEntityIdInfo()!=null )
        {
            if (getEntityIdInfo().isNotAssignedAll()) setEntityIdInfo( null);
            else getEntityIdInfo().completeNotAssignedData();
        }

    }

    /**
     * checks if field activityInfo
     * is in a "not assigned" state.
     *
     * @return true if field activityInfo is in not assigned state
     */
    public boolean isActivityInfoUnAssigned()
    {
        // A null field is not "not assigned".
        if (getActivityInfo()!=null && getActivityInfo().isNotAssignedAll()) return true;
        return false;
    }
    /**
     * checks if field activityAttributes
     * is in a "not assigned" state.
     *
     * @return true if field activityAttributes is in not assigned state
     */
    public boolean isActivityAttributesUnAssigned()
    {
        if (getActivityAttributes()!=null && getActivityAttributes().length!=0 && getActivityAttributes()[0]!=null && getActivityAttributes()[0].isNotAssignedAll()) return true;
        return false;
    }
    /**
     * checks if field entityStatusInfo
     * is in a "not assigned" state.
     *
     * @return true if field entityStatusInfo is in not assigned state
     */
    public boolean isEntityStatusInfoUnAssigned()
    {
        if (getEntityStatusInfo()!=null && getEntityStatusInfo().isNotAssignedAll()) return true;
        return false;
    }
    /**
     * checks if field entityIdInfo
     * is in a "not assigned" state.
     *
     * @return true if field entityIdInfo is in not assigned state
     */
    public boolean isEntityIdInfoUnAssigned()
    {
        if (getEntityIdInfo()!=null && getEntityIdInfo().isNotAssignedAll()) return true;
        return false;
    }

    // Methods for checking if a field is null.

    /**
     * method for checking whether activityInfo is null
     *
     * @return true if the field is null
     */
    public boolean isActivityInfoNull()
    {
        if (getActivityInfo() == null) return true;
        return false;
    }

    /**
     * method for checking whether activityAttributes is null
     *
     * @return true if the field is null
     */
    public boolean isActivityAttributesNull()
    {
        if (getActivityAttributes() == null) return true;
        return false;
    }

    /**
     * method for checking whether entityStatusInfo is null
     *
     * @return true if the field is null
     */
    public boolean isEntityStatusInfoNull()
    {
        if (getEntityStatusInfo() == null) return true;
        return false;
    }

    /**
     * method for checking whether entityIdInfo is null
     *
     * @return true if the field is null
     */
    public boolean isEntityIdInfoNull()
    {
        if (getEntityIdInfo() == null) return true;
        return false;
    }

    /**
     * clear all record fields.
     * All fields will be set to null.
     */
    public void setNullAll()
    {
        // The setters store null as given, so every field becomes null. checkData then reports
        // activityInfo and entityIdInfo.
        setActivityInfo(null);
        setActivityAttributes(null);
        setEntityStatusInfo(null);
        setEntityIdInfo(null);
    }

}
