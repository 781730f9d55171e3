/*
 * Declares the internal contract for a single byte logical-date type, with cloning, copying,
 * validation, rendering as a server string and property lookup.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.internaldatatypes.stubs.LogicalDateTypeInfoStub;

public interface LogicalDateTypeInfoInt extends InternalDatatype
{
    byte getLogicalDateType();
    
    void setLogicalDateType(byte logicalDateType);
    
    /**
     * Unlike most interfaces here, cloneMe and copyData use LogicalDateTypeInfoStub from the stubs
     * package instead of a public datatype.
     */
    LogicalDateTypeInfoStub cloneMe();
    
    void copyData(LogicalDateTypeInfoStub source);
    
    void copyServerData(LogicalDateTypeInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    String toServerString();
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
