package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Base data type with no fields. Every copy, check and assignment method here does nothing, and
 * equals is not overridden, so instances compare by identity only.
 */
public class GeneralInfo  implements Cloneable, Serializable {
    //////////////////////////////////
    /**
     * Default constructor
     */
    public GeneralInfo() {
        init();
    }

    //////////////////////////////////
    /**
     * Copy constructor
     * @param other init object
     */
    public GeneralInfo(GeneralInfo other) {
        init(other);
    }

    //////////////////////////////////
    /**
     * Set this object parameters with a default data
     */
    public void init() {
    }

    //////////////////////////////////
    /**
     * Set this object parameters with a reference to the init data
     */
    public void init(GeneralInfo other) {
    }

    //////////////////////////////////
    /**
     * Deep copy
     * @param other init object
     */
    public  void copyData( GeneralInfo other) {
    }

    //////////////////////////////////
    /**
     * Clone this object
     * @return      an object equal to this object
     */
    public GeneralInfo cloneMe() {
        // invoke the copy constructor
        return new GeneralInfo(this);
    }

    //////////////////////////////////
    /**
     * create a clone of this object, to be sent
     * to the user of the generated API.
     * @return the new cloned object
     */
    public GeneralInfo cloneToPublic() {
        // Built with the default constructor and then filled, so setCloneToPublic overwrites any
        // defaults set by init().
        GeneralInfo tmp = new GeneralInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    //////////////////////////////////
    /**
     * set this object parameters with the
     * data of an input object
     */
    protected void setCloneToPublic( GeneralInfo other) {

    }

    ///////////////////////////////
    /**
     * checkData
     *
     * check that all the fields of the object are filled with legal data.
     *
     * @exception InvalidDataException: are one or more of the fields
     * missing any data, or does the read values violate the domains
     */
    public void checkData()  throws InvalidDataException {
        // No fields are checked, so errFields stays null and this never throws
        // InvalidDataException.
        HashSet errFields = null;

        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

//////////////////////////////////
    /**
     * Override toString
     * @return      string containing the data of this object
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        return stringBuffer.toString();
    }

 public void setUnAssignedAll() {

    }

    public boolean isNotAssignedAll() {
        // An instance with no fields is never reported as entirely unassigned.
        return false;
    }

    public void completeNotAssignedData(GeneralInfo currentData) {
        // A null currentData is ignored rather than rejected.
        if (currentData == null) {
            return;
        }
    }

    public void completeNotAssignedData() {
    }

    public void setNullAll() {

    }
}
