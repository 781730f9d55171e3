/*
 * Declares the internal contract for invoking an activity on many resources at once, built on
 * BasicDataInt. A request carries a resource type and category, a first value, a ResourceRangeData
 * range, an array of value/partition pairs, an int quantity and a pool id. It also carries an
 * activity name, parameter and attribute arrays, an activity date and a byte request type.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.interfaces.datatypes.ResourceRangeData;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;

import java.util.Date;

public interface InvokeResourceBulkActDataInt extends BasicDataInt, InternalDatatype
{
    String getRscType();
    
    String getFirstRscValue();
    
    String getRscCategory();
    
    ResourceRangeData getRscRange();
    
    ResourceValuePartitionIdData[] getRscValues();
    
    /**
     * rscQuantity is an int, so counts above 2147483647 cannot be represented. Nothing in these
     * signatures links it to the length of rscValues.
     */
    int getRscQuantity();
    
    int getPoolId();
    
    String getActName();
    
    ParamsData[] getParamList();
    
    AttributesData[] getAttributes();
    
    Date getActivityDate();
    
    /**
     * reqType is a byte, so an int such as 300 cast to byte arrives as 44.
     */
    byte getReqType();
    
    void setRscType(String rscType);
    
    void setFirstRscValue(String firstRscValue);
    
    void setRscCategory(String rscCategory);
    
    void setRscRange(ResourceRangeData rscRange);
    
    void setRscValues(ResourceValuePartitionIdData[] rscValues);
    
    void setRscQuantity(int rscQuantity);
    
    void setPoolId(int poolId);
    
    void setActName(String actName);
    
    void setParamList(ParamsData[] paramList);
    
    void setAttributes(AttributesData[] attributes);
    
    void setActivityDate(Date activityDate);
    
    void setReqType(byte reqType);
    
    BasicData cloneMe();
    
    void copyData(InvokeResourceBulkActData source);
    
    void copyServerData(BasicDataInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
