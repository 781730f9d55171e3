package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UpdateAttrData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;

/**
 * This class represents a collection of attributes which
 * should be changed for a specified package of a specified type
 * 
 */
public interface UpdatePackageAttrDataInt extends InternalDatatype{

    /**
     * Returns type of the package
     * 
     * @return package type
     * @see #setPckgType
     */
    public String getPckgType();

    /**
     * Returns array of attributes, which should be changed
     * 
     * @return array of attributes which should be changed
     * @see #setAttrBuffer
     */
    public UpdateAttrData[] getAttrBuffer();

    /**
     * Returns the specific package pattern that should be used to perform a search
     *
     * @return pattern that should be used to perform a search
     * @see #setPackagePattern    
     */
    public String getPackagePattern();

    /**
     * Sets type of the package
     * 
     * @param pckgType package type
     * @see #getPckgType
     */
    public void setPckgType(String pckgType);

    /**
     * Sets array of attributes, which should be changed
     * 
     * @param attrBuffer array of attributes which should be changed
     * @see #getAttrBuffer
     */
    public void setAttrBuffer(UpdateAttrData[] attrBuffer);

    /**
     * Sets the specific package pattern that should be used to perform a search
     *
     * @param packagePattern pattern that should be used to perform a search
     * @see #getPackagePattern        
     */
    public void setPackagePattern(String packagePattern);   

    /**
     * Method cloneMe.
     * @return a copy of the data.
     */
    public UpdatePackageAttrData cloneMe();

    /**
     * This method copies the information from the data object to this data object.
     *
     * @param data is the data object.
     */
    public void copyData(UpdatePackageAttrData data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(UpdatePackageAttrDataInt	 serverData);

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
