package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UpdateLogicalDate;

import java.util.Date;

/**                                      
 * This class is used to provide the new end date or time.
 */

public interface UpdateLogicalDateInt extends InternalDatatype{

    /**
     *  Indicates what date attribute has to be set
     *  0-sets the end date
     *  1-sets the time attribute                                    
     */
    public byte getDateType();          //0-sets the end date;1-sets the time

    /**
     *  Holds a new date to be set
     */
    public Date getUpdateDate();                      

    /**
     * Sets the type of the new date (end date or time)
     *
     * @param dateType type of date (end date or time )                    
     */
    public void setDateType(byte dateType);

       /**                                    
     * Sets the new date (end date or time)
     *
     * @param date date to be set                    
     */
    public void setUpdateDate(Date date);


    /**
     * Method cloneMe.
     * @return a copy of the data.
     */
    public UpdateLogicalDate cloneMe();

    /**
     * This method copies the information from the data object to this data object.
     *
     * @param data is the data object.
     */
    public void copyData(UpdateLogicalDate data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(UpdateLogicalDateInt	 serverData);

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
