package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Has no fields, so copying, cloning, checking and the not-assigned methods change nothing. equals
 * is not overridden, so two instances are equal only when they are the same object.
 */
public class GeneralIdInfo implements Cloneable,Serializable {

    //
    // construction and initialisation
    //

  /**
   * Initialisation hooks; empty here, subclasses may override them.
   */
    public void init() {
    }

    public void init(GeneralIdInfo other) {
    }

    /**
     * Default constructor.
     */
    public GeneralIdInfo() {
        // do things required for initialization
        init();

    } // public GeneralIdInfo()

    /**
     * Object's copy constructor.
     * @param other GeneralIdInfo
     */
    public GeneralIdInfo(GeneralIdInfo other) {
        // do things required for initialization
        init(other);

    } // public GeneralIdInfo(GeneralIdInfo other)

    //
    // Public Methods
    //

  /**
   * No-op: this class has no data to copy.
   * @param other GeneralIdInfo
   */
    public void copyData(GeneralIdInfo other) {
    } // public void copyData(GeneralIdInfo other)

    /**
     * Returns a copy of the current GeneralIdInfo 'this'.
     * @return GeneralIdInfo
     */
  public GeneralIdInfo cloneMe() {
        return new GeneralIdInfo(this);
    } // public GeneralIdInfo cloneMe()

    /**
     * This method returns a clone of the current instance of GeneralIdInfo to be used as public.
     * @return GeneralIdInfo
     */
  public GeneralIdInfo cloneToPublic() {
        // The copy carries no state; it is a new instance, never this one.
        GeneralIdInfo tmp = new GeneralIdInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    } // public GeneralIdInfo cloneToPublic()

    protected void setCloneToPublic(GeneralIdInfo other) {
    } // protected void setCloneToPublic(GeneralIdInfo other)

    /**
     * This methods verifies that the instance data is valid.
     * @throws InvalidDataException
     */
    public void checkData() throws InvalidDataException {

        // Never assigned, so checkData never throws.
        HashSet errFields = null;

        if (errFields != null)
            throw new InvalidDataException(errFields);
    } // checkData

    public String toString() {

        StringBuffer stringBuffer = new StringBuffer();
        // The result never has any characters.
        return stringBuffer.toString();
    } // String toString()

  /**
   * No-op: this class has no fields to mark as unassigned.
   */
public void setUnAssignedAll() {

    } // void setUnAssignedAll()

  /**
   * Always false for this class.
   * @return boolean
   */
    public boolean isNotAssignedAll() {
        // Returns false even though there are no fields, so this class never counts as all
        // unassigned.
        return false;
    } // public boolean isNotAssignedAll()

  /**
   * Nothing to complete here.
   * @param currentData GeneralIdInfo
   */
public void completeNotAssignedData(GeneralIdInfo currentData) {
        if (currentData == null)
            return;
    } // void completeNotAssignedData(GeneralIdInfo currentData)

  /**
   * No-op: nothing to complete here.
   */
public void completeNotAssignedData() {

    } // void completeNotAssignedData()

  /**
   * No-op: this class has no fields to mark as null.
   */
public void setNullAll() {

    } // void setNullAll()

} // public class GeneralIdInfo
