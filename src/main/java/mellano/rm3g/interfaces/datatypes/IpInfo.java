/*
 * A data type with no fields, whose lifecycle methods all do nothing. Both constructors hand off
 * to an init overload, cloneMe builds a new instance through the copy constructor, and
 * cloneToPublic creates a default instance and passes this one to setCloneToPublic. toString
 * returns an empty string and isNotAssignedAll returns false.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

public class IpInfo implements Cloneable,Serializable {

    public IpInfo() {
        init() ;
    }

    public IpInfo(IpInfo other) {
        init(other);
    }


    public void init() {
    }

    public void init(IpInfo other) {
    }

    public void copyData(IpInfo other) {
    }

    public IpInfo cloneMe() {
        return new IpInfo(this) ;
    }

    public IpInfo cloneToPublic() {
        IpInfo tmp = new IpInfo() ;
        tmp.setCloneToPublic(this) ;
        return tmp ;
    }

    protected void setCloneToPublic(IpInfo other) {
    }

    /**
     * errFields is never filled, so this check ends without throwing.
     */
    public void checkData() throws InvalidDataException {
        HashSet errFields = null ;
        if (errFields != null) throw new InvalidDataException(errFields) ;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer() ;
        return stringBuffer.toString() ;
    }
    public void setUnAssignedAll() {
    }
    public boolean isNotAssignedAll() {
        return false ;
    }

    public void completeNotAssignedData(IpInfo currentData) {
        if (currentData == null) return ;
    }
    public void completeNotAssignedData() {
    }
    public void setNullAll() {
    }
}
