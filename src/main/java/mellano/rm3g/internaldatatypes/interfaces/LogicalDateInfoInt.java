/*
 * Declares the internal contract for a logical date with a byte type code and an expiration date,
 * plus cloning, copying, validation and property lookup by name or numeric id.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.LogicalDateInfo;

import java.util.Date;

public interface LogicalDateInfoInt extends InternalDatatype
{
    /**
     * Both dates are java.util.Date, a mutable type, so a shared reference can be changed after it
     * is set.
     */
    Date getLogicalDate();
    
    byte getLogicalDateType();
    
    Date getExpirationDate();
    
    void setLogicalDate(Date logicalDate);
    
    void setLogicalDateType(byte logicalDateType);
    
    void setExpirationDate(Date expirationDate);
    
    LogicalDateInfo cloneMe();
    
    void copyData(LogicalDateInfo source);
    
    void copyServerData(LogicalDateInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
