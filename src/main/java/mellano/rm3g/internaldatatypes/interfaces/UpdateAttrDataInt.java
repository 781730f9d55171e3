package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UpdateAttrData;

/**
 * This class represents a pair of an attribute old value and a new value which should
 * be substituted instead of the old value
 * 
 */
public interface UpdateAttrDataInt extends InternalDatatype{
    
    /**
     * Returns name of the attribute that value is changing
     *
     * @return Name of the attribute
     * @see #setAttrName
     */
    public String getAttrName();

    /**
     * Returns the old value for the attribute. Must exist in the inventory
     *
     * @return Old value of the attribute
     * @see #setAttrOldVal    
     */
    public String getAttrOldVal();

    /**
     * Returns the new value for the attribute. Is required to replace the old value
     *
     * @return New value of the attribute
     * @see #setAttrNewVal    
     */
    public String getAttrNewVal();

    /**
     * Sets the name of the attribute that value is changing
     *
     * @param AttrName Name of the attribute    
     * @see #getAttrName
     */
    public void setAttrName(String AttrName);

    /**
     * Sets the old value for the attribute. Must exist in the inventory
     *
     * @param oldVal Old value of the attribute    
     * @see #getAttrOldVal        
     */
    public void setAttrOldVal(String oldVal);

    /**
     * Sets the new value for the attribute. Is required to replace the old value
     *
     * @param newVal New value of the attribute    
     * @see #getAttrNewVal    
     */
    public void setAttrNewVal(String newVal);   

    /**
     * Method cloneMe.
     * @return a copy of the data.
     */
    public UpdateAttrData cloneMe();

    /**
     * This method copies the information from the data object to this data object.
     *
     * @param data is the data object.
     */
    public void copyData(UpdateAttrData data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(UpdateAttrDataInt	 serverData);

    /**
     * This method checks the data of this object.
     *
     * @exception InvalidDataException is thrown on any invalid data encountered.
     */
    public void checkData() throws InvalidDataException;

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldName is the name of the field to be retrieved.
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException is thrown if no field found corresponding to the fieldName given.
     */
    public Object getData(String fieldName) throws FieldNotFoundException;

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldID is the id of the field to be retrieved. 
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException is thrown if no field found corresponding to the fieldID given.
     */
    public Object getData(int fieldID) throws FieldNotFoundException;
}
