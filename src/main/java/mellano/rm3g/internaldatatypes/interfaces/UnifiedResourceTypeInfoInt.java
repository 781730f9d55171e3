package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;

import java.util.Date;

/**
 * This class holds generic unified resource data.
 * The data contained in this class is specifically related to various resource types
 * This class is public.
*/

public interface UnifiedResourceTypeInfoInt extends InternalDatatype{

    /**
     * Returns the string identifying the resource type.
     * 
     * @return A string identifying the resource type.
     * @see #setType
     */
    public String getType();

    /**
     * The method returns description for this unified resource level data
     * @return The description value 
     * @see #setDescription
     */
    public String getDescription();

    /**
     * The method returns description format for this unified resource level data
     * @return The display format value 
     * @see #setDisplayFormat
     */
    public String getDisplayFormat();

    /**
     * The method returns field name for this unified resource level data
     * @return The field name value 
     * @see #setDbFormat
     */
    public String getDbFormat();

    /**
     * The expiration date.
     * @return The Date that specifies when this resource type expires.
     * @see #setExpirationDate
     */
    public Date getExpirationDate();

    /**
     * The method returns a scope indicator for this unified resource level data
     * @return A scope indicator value 
     * @see #setPoolScopeInd
     */
    public byte getPoolScopeInd();

    /**
     * The method indicates whether a devie or a SIM card is associated with this resource type
     * @return A device(d)/ SIM value 
     * @see #setDeviceInd(byte)
     */
    public byte getDeviceInd();

    /**
     * The method returns min number for the numeric resource type
     * @return The min number value 
     * @see #setMinLength
     */
    public int getMinLength();

    /**
     * The method returns max number for the numeric resource type
     * @return The max number value 
     * @see #setMaxLength
     */
    public int getMaxLength();

    /**
     * Returns the type of the resource, such as t - for telephone number, m for MDN, etc.
     * 
     * @return A string identifying the tp type of the resource.
     * @see #setTpType
     */
    public String getTpType();

    /**
     * The method returns partition key for this unified resource level data
     * @return The partition key value 
     * @see #setPartitionTypeKey
     */
    public int getPartitionTypeKey();

    /**
     * The method returns an id for this unified resource level data
     * @return The id value 
     * @see #setId
     */
    public int getId();

    /**
     * The method sets the string identifying this unified resource level data
     * @param type The pool resource type
     * @see #getType
     */
    public void setType(String type);

    /**
     * The method sets description for this unified resource level data
     * @param description The description value 
     * @see #getDescription
     */
    public void setDescription(String description);

    /**
     * The method sets description format for the unified resource level data
     * @param displayFormat The display format value 
     * @see #getDisplayFormat
     */
    public void setDisplayFormat(String displayFormat);

    /**
     * The method sets field name for the unified resource level data
     * @param dbFormat The field name value 
     * @see #getDbFormat
     */
    public void setDbFormat(String dbFormat);

    /**
     * The method sets expiration date for the unified resource level data
     * @param expirationDate The expiration date 
     * @see #getExpirationDate
     */
    public void setExpirationDate(Date expirationDate);

    /**
     * The method sets a scope indicator for the unified resource level data
     * @param poolScopeInd A scope indicator value 
     * @see #getPoolScopeInd
     */
    public void setPoolScopeInd(byte poolScopeInd);

    /**
     * The method indicates whether a devie or a SIM card is associated with this resource type
     * @param deviceInd A device(d)/ SIM value 
     * @see #getDeviceInd
     */
    public void setDeviceInd(byte deviceInd);

    /**
     * The method sets min number for the numeric resource type
     * @param minLength The min number value 
     * @see #getMinLength
     */
    public void setMinLength(int minLength);

    /**
     * The method sets max number for the numeric resource type
     * @param maxLength The max number value 
     * @see #getMaxLength
     */
    public void setMaxLength(int maxLength);

    /**
     * The method sets the type of the resource, such as t - for telephone number, m for MDN, etc.
     * @param tpType The tp type resource type
     * @see #getTpType
     */
    public void setTpType(String tpType);

    /**
     * The method sets partition key for the unified resource level data
     * @param partitionTypeKey The partition key value 
     * @see #getPartitionTypeKey
     */
    public void setPartitionTypeKey(int partitionTypeKey);

    /**
     * The method sets an id for this unified resource level data
     * @param id The id value 
     * @see #getId
     */
    public void setId(int id);

    /**
     * Clone this UnifiedResourceTypeInfo object. That is, make a copy of it, and return
     * the copy.
     * 
     * @return A carbon copy of this UnifiedResourceTypeInfoInt object.
     */
    public UnifiedResourceTypeInfo cloneMe();

    /**
     * Copy the contents of the given UnifiedResourceTypeInfo object to this one.
     * 
     * @param data The UnifiedResourceTypeInfo object to copy from.
     */
    public void copyData(UnifiedResourceTypeInfo data);

    /**
     * This method copies the information from the server to this data object.
     *
     * @param serverData is the data received from the server.
     */
    public void copyServerData(UnifiedResourceTypeInfoInt	 serverData); 

    /**
     * Check data to be sure that the "internal representation" of this object
     * is correct.
     * 
     * @exception InvalidDataException  This object's internal representation
     * is incorrect for some reason.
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
     * @exception FieldNotFoundException
     */
    public Object getData(String fieldName) throws FieldNotFoundException;

    /**
     * getData method retrieves the data according to the request.
     *
     * @param fieldID is the id of the field to be retrieved. 
     * @return the Object value of the specified field.
     * @exception FieldNotFoundException
     */
    public Object getData(int fieldID) throws FieldNotFoundException;

}
