/*
 * Declares the internal contract for an availability query on a single resource, built on
 * BasicDataInt. It holds a resource type, value and partition id, an int array rscPool, an
 * activity name, and three attribute arrays: rscAttr, catAttr and poolAttr.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.IsAvailableResourceData;

public interface IsAvailableResourceDataInt extends BasicDataInt, InternalDatatype
{
    String getRscType();
    
    String getRscValue();
    
    int getPartitionId();
    
    int[] getRscPool();
    
    String getActName();
    
    AttributesData[] getRscAttr();
    
    /**
     * catAttr has no counterpart in IsAvailablePackageDataInt, which carries only package and pool
     * attributes.
     */
    AttributesData[] getCatAttr();
    
    AttributesData[] getPoolAttr();
    
    void setRscType(String rscType);
    
    void setRscValue(String rscValue);
    
    void setPartitionId(int partitionId);
    
    void setRscPool(int[] rscPool);
    
    void setActName(String actName);
    
    void setRscAttr(AttributesData[] rscAttr);
    
    void setCatAttr(AttributesData[] catAttr);
    
    void setPoolAttr(AttributesData[] poolAttr);
    
    /**
     * Returns the base BasicData type, so callers cast to reach the resource-specific accessors.
     */
    BasicData cloneMe();
    
    void copyData(IsAvailableResourceData source);
    
    void copyServerData(BasicDataInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
