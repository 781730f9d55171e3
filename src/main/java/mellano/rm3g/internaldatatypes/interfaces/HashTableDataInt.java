/*
 * Declares a key/value pair datatype built on BasicDataInt, exposing a string field key and field
 * value alongside the shared cloning, copying, validation and property-lookup operations.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.HashTableData;

public interface HashTableDataInt extends BasicDataInt, InternalDatatype
{
    String getFieldKey();
    
    String getFieldValue();
    
    void setFieldKey(String fieldKey);
    
    void setFieldValue(String fieldValue);
    
    BasicData cloneMe();
    
    void copyData(HashTableData source);
    
    /**
     * Accepts any BasicDataInt rather than only HashTableDataInt, so the parameter type alone does
     * not restrict which subtype is passed.
     */
    void copyServerData(BasicDataInt source);
    
    void checkData() throws InvalidDataException;
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
