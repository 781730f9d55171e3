/*
 * Declares the internal contract for a lifecycle transition entry. It holds origin and target
 * statuses both as strings and as int ids, an activity name with its int id, two byte indicators,
 * an int entry id and a pool-treatment string. It also declares cloning, copying, validation,
 * rendering as a server string and property lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.LifeCycleInfo;

public interface LifeCycleInfoInt extends InternalDatatype
{
    String getOriginStatus();
    
    String getTargetStatus();
    
    String getActivityName();
    
    byte getAssignCategoryInd();
    
    byte getDisplayInd();
    
    int getEntryId();
    
    String getPoolTreatment();
    
    /**
     * The int status ids have setters separate from the status strings, and no method here keeps
     * each id and name in step.
     */
    int getOriginStatusId();
    
    int getTargetStatusId();
    
    int getActivityId();
    
    void setOriginStatus(String originStatus);
    
    void setTargetStatus(String targetStatus);
    
    void setActivityName(String activityName);
    
    void setAssignCategoryInd(byte assignCategoryInd);
    
    void setDisplayInd(byte displayInd);
    
    void setEntryId(int entryId);
    
    void setPoolTreatment(String poolTreatment);
    
    void setOriginStatusId(int originStatusId);
    
    void setTargetStatusId(int targetStatusId);
    
    void setActivityId(int activityId);
    
    LifeCycleInfo cloneMe();
    
    void copyData(LifeCycleInfo source);
    
    void copyServerData(LifeCycleInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    String toServerString();
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
