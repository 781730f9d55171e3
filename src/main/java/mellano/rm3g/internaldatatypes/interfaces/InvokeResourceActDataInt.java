/*
 * Declares the internal contract for invoking an activity on one resource, built on BasicDataInt.
 * It holds a resource value and type, a sequence id, a partition id, an activity name, a source
 * pool id, parameter and attribute arrays and an activity date.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceActData;
import mellano.rm3g.interfaces.datatypes.ParamsData;

import java.util.Date;

public interface InvokeResourceActDataInt extends BasicDataInt, InternalDatatype
{
    String getRscValue();
    
    int getSeqId();
    
    int getPartitionId();
    
    String getRscType();
    
    String getActName();
    
    int getSourcePoolId();
    
    ParamsData[] getParamList();
    
    AttributesData[] getRscAttr();
    
    Date getActivityDate();
    
    void setRscValue(String rscValue);
    
    void setSeqId(int seqId);
    
    void setPartitionId(int partitionId);
    
    void setRscType(String rscType);
    
    void setActName(String actName);
    
    void setSourcePoolId(int sourcePoolId);
    
    void setParamList(ParamsData[] paramList);
    
    void setRscAttr(AttributesData[] rscAttr);
    
    void setActivityDate(Date activityDate);
    
    /**
     * cloneMe returns the base BasicData type, so a caller needing InvokeResourceActData must cast
     * the result.
     */
    BasicData cloneMe();
    
    void copyData(InvokeResourceActData source);
    
    /**
     * Takes the general BasicDataInt, unlike copyData, which takes InvokeResourceActData, so the
     * two copy methods accept different source types.
     */
    void copyServerData(BasicDataInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
