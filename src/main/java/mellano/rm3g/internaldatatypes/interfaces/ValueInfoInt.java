package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ValueInfo;

/**
 * This class is used to provide a general information about the value.
 * 
 */
public interface ValueInfoInt extends InternalDatatype{

    /**
     * Returns a string in a view appropriate for GUI. Server format is to be done 
     * as a subinterface implementation. value is set by set-method only if this object
     * is obtained by get-method, thereby meaning it can be output to the GUI
     * where it is to be displayed while the conversion to server format should be used
     * for other purposes.
     *
     * @return A string representing a value in a view appropriate for GUI
     * @see #setValue    
     */
    public String getValue();           // GUI View only

    /**
     * Return type of the value's entity, indicating that this value belongs to: 
     * attribute, TP-field id, etc.
     *  
     * @return A string, indicating the entity
     * @see #setEntityType    
     */
    public String getEntityType();

    /**
     * Return id of the value's entity, providing an additional information:
     * phone number, resource type etc. e.g.:
     * entityType = "Attribute" means that the entity is an attribute, 
     * entityType = "ValueType" means that the type of the value  
     * is to be checked for particular id and provided in other fields
     *  
     * @return id of the entity   
     * @see #setTypeId    
     */
    public int getTypeId();             

    /**
     * Sets a string in a view appropriate for GUI.
     *
     * @param value A string representing a value in a view appropriate for GUI
     * @see #getValue    
     */
    public void setValue(String value);

    /**
     * Sets type of the value's entity, indicating that this value belongs to: 
     * attribute, TP-field id etc.
     * 
     * @param entityType string, indicating the entity
     * @see #getEntityType    
     */
    public void setEntityType(String entityType);

    /**
     * Sets id of the value's entity, providing an additional information:
     * phone number, resource type etc.
     * 
     * @param typeId Id of the value's entity, providing additional information: 
     * phone number, resource type etc.
     * @see #getTypeId    
     */
    public void setTypeId(int typeId);  

    /**
     * Method cloneMe.
     * @return a copy of the data.
     */
    public ValueInfo cloneMe();

    /**
     * This method copies the information from the data object to this data object.
     *
     * @param data is the data object.
     */
    public void copyData(ValueInfo data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(ValueInfoInt	 serverData);

    /**
     * This method checks the data of this object.
     *
     * @exception InvalidDataException something is invalid.
     */
    public void checkData() throws InvalidDataException;

    /**
     * toServerString method creates a string for server from this class given the internal data. 
     * the string is returned to the caller.
     */
    public String toServerString();

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldName is the name of the field to be retrieved.
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException something is invalid.
     */
    public Object getData(String fieldName) throws FieldNotFoundException;

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldID is the id of the field to be retrieved. 
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException something is invalid.
     */
    public Object getData(int fieldID) throws FieldNotFoundException;

}
