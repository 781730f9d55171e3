/*
 * Declares the internal contract for an IP value entry with an int set size, an int set number and
 * a byte separator. It also declares cloning, copying, validation, rendering as a server string
 * and property lookup by name or numeric id.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.IpInfo;

public interface IpInfoInt extends InternalDatatype
{
    String getIpValue();
    
    int getSetSize();
    
    int getSetNumber();
    
    byte getIpSeparator();
    
    void setIpValue(String ipValue);
    
    void setSetSize(int setSize);
    
    void setSetNumber(int setNumber);
    
    void setIpSeparator(byte ipSeparator);
    
    IpInfo cloneMe();
    
    void copyData(IpInfo source);
    
    void copyServerData(IpInfoInt source);
    
    void checkData() throws InvalidDataException;
    
    /**
     * Returns a String and, unlike the getData methods, declares no checked exception.
     */
    String toServerString();
    
    Object getData(String propertyId) throws FieldNotFoundException;
    
    Object getData(int propertyId) throws FieldNotFoundException;
}
