/*
 * Declares the internal contract for a mask held as an int array, with cloning, copying,
 * validation and property lookup by name or numeric id.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.MaskInfo;

public interface MaskInfoInt extends InternalDatatype
{
    /**
     * Returns an int array reference; the signature does not say whether it is copied on get or
     * set.
     */
    int[] getMask();
    
    void setMask(int[] mask);
    
    MaskInfo cloneMe();
    
    void copyData(MaskInfo source);
    
    void copyServerData(MaskInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
