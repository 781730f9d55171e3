/*
 * Declares the internal contract for the input to a lifecycle step, built from other datatypes: an
 * ActivityInfo, an array of activity attributes, a StatusInfo for the entity and an
 * RMEntityIdInfo. It also declares cloning, copying, validation and property lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.LifeCycleInputInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.StatusInfo;

public interface LifeCycleInputInfoInt extends InternalDatatype
{
    ActivityInfo getActivityInfo();
    
    AttributesData[] getActivityAttributes();
    
    StatusInfo getEntityStatusInfo();
    
    RMEntityIdInfo getEntityIdInfo();
    
    void setActivityInfo(ActivityInfo activityInfo);
    
    void setActivityAttributes(AttributesData[] activityAttributes);
    
    void setEntityStatusInfo(StatusInfo entityStatusInfo);
    
    void setEntityIdInfo(RMEntityIdInfo entityIdInfo);
    
    LifeCycleInputInfo cloneMe();
    
    /**
     * copyData takes the public LifeCycleInputInfo, while copyServerData takes
     * LifeCycleInputInfoInt. These signatures do not say whether the nested objects are copied.
     */
    void copyData(LifeCycleInputInfo source);
    
    void copyServerData(LifeCycleInputInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
