/*
 * Declares the internal contract for a general-info record. It has an extended value, a search
 * key, an update date and a short update stamp. It also declares cloning, copying, validation,
 * rendering as a server string, and property lookup by name or numeric id.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.GeneralInfo;

import java.util.Date;

public interface GeneralInfoInt extends InternalDatatype
{
    String getExtendedValue();
    
    String getSearchKey1();
    
    Date getStUpdateDate();
    
    /**
     * A short holds -32768 to 32767, so an int such as 40000 cast to short before
     * setLastUpdateStamp arrives as -25536.
     */
    short getLastUpdateStamp();
    
    void setExtendedValue(String extendedValue);
    
    void setSearchKey1(String searchKey1);
    
    void setStUpdateDate(Date stUpdateDate);
    
    void setLastUpdateStamp(short lastUpdateStamp);
    
    GeneralInfo cloneMe();
    
    void copyData(GeneralInfo source);
    
    void copyServerData(GeneralInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    String toServerString();
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
