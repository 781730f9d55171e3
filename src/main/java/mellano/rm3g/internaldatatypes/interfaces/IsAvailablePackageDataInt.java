/*
 * Declares the internal contract for an availability query on a package, built on BasicDataInt. It
 * holds a package type and value, an int array rscPool, an activity name and separate attribute
 * arrays for the package and the pool.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.IsAvailablePackageData;

public interface IsAvailablePackageDataInt extends BasicDataInt, InternalDatatype
{
    String getPckgType();
    
    String getPckgValue();
    
    /**
     * An int array, so it can hold several values or none; the signature does not forbid null.
     */
    int[] getRscPool();
    
    String getActName();
    
    AttributesData[] getPckgAttr();
    
    AttributesData[] getPoolAttr();
    
    void setPckgType(String pckgType);
    
    void setPckgValue(String pckgValue);
    
    void setRscPool(int[] rscPool);
    
    void setActName(String actName);
    
    void setPckgAttr(AttributesData[] pckgAttr);
    
    void setPoolAttr(AttributesData[] poolAttr);
    
    BasicData cloneMe();
    
    void copyData(IsAvailablePackageData source);
    
    void copyServerData(BasicDataInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
