/*
 * Declares the internal contract for a single byte date type, with cloning, copying, validation
 * and property lookup by name or numeric id.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;

public interface LogicalDateTypeInt extends InternalDatatype
{
    byte getDateType();
    
    void setDateType(byte dateType);
    
    /**
     * Returns the public LogicalDateType, not this internal interface type.
     */
    LogicalDateType cloneMe();
    
    void copyData(LogicalDateType source);
    
    void copyServerData(LogicalDateTypeInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
