/*
 * Declares the internal contract for one lifecycle activity, built on BasicDataInt. It holds an
 * activity name, an original and a target status string, a byte display indicator, an
 * ActvParamsData array and a resource attribute array, plus cloning, copying, validation and
 * property lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;

public interface LifeCycleActivitiesDataInt extends BasicDataInt, InternalDatatype
{
    String getActivityName();
    
    String getOrigStatus();
    
    String getTargetStatus();
    
    /**
     * A byte indicator: values outside -128 to 127 wrap when cast, so 128 becomes -128.
     */
    byte getDisplayInd();
    
    ActvParamsData[] getActivityParams();
    
    AttributesData[] getRscAttr();
    
    void setActivityName(String activityName);
    
    void setOrigStatus(String origStatus);
    
    void setTargetStatus(String targetStatus);
    
    void setDisplayInd(byte displayInd);
    
    void setActivityParams(ActvParamsData[] activityParams);
    
    void setRscAttr(AttributesData[] rscAttr);
    
    BasicData cloneMe();
    
    void copyData(LifeCycleActivitiesData source);
    
    /**
     * Takes any BasicDataInt, which is wider than the LifeCycleActivitiesData accepted by
     * copyData.
     */
    void copyServerData(BasicDataInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
