package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;

import java.io.Serializable;
import java.util.HashSet;

/**
 * This class represents application data entity PackageId.
 *
 */
public class PackageIdData implements Cloneable, Serializable
{
    /**
     * packageId field index.
     */
    public static final int FI_PACKAGE_ID=0;
    /**
     * packageId field name.
     */
    protected static final String FN_PACKAGE_ID="PackageId";

    /**
     * seqId field index.
     */
    public static final int FI_SEQ_ID=1;
    /**
     * seqId field name.
     */
    protected static final String FN_SEQ_ID="SeqId";

    private String packageId;
    private int seqId;

    /**
     * Creates a new PackageIdData object initialized with default values.
     *
     */
    public PackageIdData() 
    {
            // init() runs first and is empty here. The domain defaults assigned after it are what
            // a new entity holds.
            init();
            packageId = DOMAINrmid.getDefaultValue(); 
            seqId = DOMAINentseqno.getDefaultValue(); 
    }


    /**
     * Constructor for creating a data entity and copy information into it
     *
     * @param other data entity from which the information will be copied into the newly
     * 	created data entity
     */
    public PackageIdData(PackageIdData other)
    {
            // Both fields are a String and an int, which cannot be changed in place. Copying them
            // gives an independent copy, so cloneMe and cloneToPublic produce equal results.
            init(other);
            packageId = other.packageId; 
            seqId = other.seqId; 
    }

    /**
     * Initializes this PackageIdData to default values.
     *
     */
    public void init()
    {
    }

    /**
     * Performs copy of data entity's fields used by the copy constructor
     *
     * @param other data entity from which the information will be copied into the newly
     * 	created data entity
     */
    public void init(PackageIdData other)
    {
    }

    /**
     * Copies information from PackageIdData into the current data entity.
     *
     * @param other data entity with the source information
     */
    public void copyData(PackageIdData other)
    {
        packageId = other.packageId; 
        seqId = other.seqId; 
    }


    /**
     * Creates a copy of this entity using the copy constructor.
     *
     * @return a clone of this, as returned from the clone constructor for this type of object
     */
    public PackageIdData cloneMe()
    {
            return new PackageIdData(this);
    }

    /**
     * Creates a copy of this entity with public data. 
     *
     * @return a clone of this entity, with public data, as returned from the call to clone
     */
    public PackageIdData cloneToPublic()
    {
            // This gives the same content as cloneMe, since every field is copied into the public
            // clone.
            PackageIdData tmp=new PackageIdData();
            tmp.setCloneToPublic(this);
            return(tmp);
    }

    /**
     * Given a PackageIdData object with public data, this method prepares the PackageIdData object as a public clone object for PackageIdData. 
     *
     * @param other data entity with public data
     */
    protected void setCloneToPublic(PackageIdData other)
    {
        packageId = other.packageId; 
        seqId = other.seqId; 
    }
 

    /**
     * PackageID Returns the packageId field value
     *
     * @return PackageID
     */
    public String getPackageId()
    {
        return(packageId);
    }


    /**
     * SequenceID Returns the seqId field value
     *
     * @return SequenceID
     */
    public int getSeqId()
    {
        return(seqId);
    }


    /**
     * PackageID Sets the packageId field value
     *
     * @param aPackageId PackageID
     */
    public void setPackageId(String aPackageId)
    {
        packageId=aPackageId;
    }


    /**
     * SequenceID Sets the seqId field value
     *
     * @param aSeqId SequenceID
     */
    public void setSeqId(int aSeqId)
    {
        seqId=aSeqId;
    }


    /**
     * Overrides the equals method in Object
     *
     * @param other The object to compare with
     *
     * @return returns true if the two objects are equal, false if otherwise
     */
    public boolean equals(Object other)
    {
        if (!(other instanceof PackageIdData)) {
            return(false);
        }

        // packageId is compared through DOMAINrmid.equal and seqId by plain ==. Two unassigned
        // seqIds or two null seqIds therefore count as equal.
        return (
        DOMAINrmid.equal(((PackageIdData)other).packageId, packageId)
        &&
            ( ((PackageIdData)other).seqId==seqId));
    }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        return java.util.Objects.hash(packageId, seqId);
    }

    /**
     * Checks that all the PackageIdData field values are valid
     *
     * @exception InvalidDataException If a field value check failed; the failing field names are included.
     */
    public void checkData() throws InvalidDataException
    {
        InvalidDataException ide;

        HashSet errFields=null;
        // Null and unassigned values are not validated; only set values go through checkValue.
        // Every failing field is collected before a single throw. The names reported are
        // "packageId" and "seqId", not the FN_ constants.
        if (!DOMAINrmid.isNull(packageId)&&!DOMAINrmid.isNotAssigned(packageId)) {
            try {
                DOMAINrmid.checkValue(packageId);
            }
            catch (InvalidValueException e) {
                if (errFields==null) {
                    errFields=new HashSet();
                }    
                errFields.add("packageId");
            }
        }

        if (!DOMAINentseqno.isNull(seqId)&&!DOMAINentseqno.isNotAssigned(seqId)) {
            try {
                DOMAINentseqno.checkValue(seqId);
            }
            catch (InvalidValueException e) {
                if (errFields==null) {
                    errFields=new HashSet();
                }    
                errFields.add("seqId");
            }
        }

        if (errFields!=null) {
            ide=new InvalidDataException(errFields);
            throw ide;
        }
    }


    /**
     * Returns a String representing the current object
     *
     * @return String representing the current object.
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("[packageId="+DOMAINrmid.toString(packageId)+"]\n");
        buff.append("[seqId="+DOMAINentseqno.toString(seqId)+"]");
        return buff.toString();
    }

    /**
     * Method to globally set the data unassigned value   
     *
     */
    public void setUnAssignedAll() {
       setPackageIdUnAssigned();
       setSeqIdUnAssigned();
    }

    /**
     * Method to set the field packageId unassigned value   
     *
     */
    public void setPackageIdUnAssigned() {
        setPackageId(DOMAINrmid.UNASSIGNED);
    }

    /**
     * Method to set the field seqId unassigned value   
     *
     */
    public void setSeqIdUnAssigned() {
        // The unassigned seqId is written as Integer.MAX_VALUE, not taken from a DOMAINentseqno
        // constant as the unassigned packageId is.
        setSeqId(Integer.MAX_VALUE);
    }

    /**
     * Method to check if all fields have the unassigned value
     *
     * @return true if all fields have the unassigned value, else false.
     */
    public boolean isNotAssignedAll() {
          // This is true only when both fields are unassigned; one set field is enough for false.
          if (!DOMAINrmid.isNotAssigned(this.getPackageId())) return false;
          if (!DOMAINentseqno.isNotAssigned(this.getSeqId())) return false;
        return true;
    }
    
    /**
     * Method to complete not assigned data.   
     * The fields with unassigned data take their values from currentData.
     *
     * @param currentData reference to data entity where the origin values 
     * of the not assigned fields of the current bean are deposited.
     */
    public void completeNotAssignedData(PackageIdData currentData) {
        // A null currentData leaves every field as it is. Only unassigned fields are taken over;
        // fields already set, including null ones, keep their value.
        if (currentData==null) return;
          if (DOMAINrmid.isNotAssigned(this.getPackageId())) {
              this.setPackageId(currentData.getPackageId());
          }
          if (DOMAINentseqno.isNotAssigned(this.getSeqId())) {
              this.setSeqId(currentData.getSeqId());
          }
    }
  
  /**
   * Method to complete not assigned data with the defined default values.
   */
  public void completeNotAssignedData() {
          // Afterwards no field is unassigned. Unassigned fields become the domain null value,
          // which checkData skips.
          if (DOMAINrmid.isNotAssigned(this.getPackageId())) {
              this.setPackageId(DOMAINrmid.NULL);
          }
          if (DOMAINentseqno.isNotAssigned(this.getSeqId())) {
              // null value of the sequence number domain
              this.setSeqId(DOMAINentseqno.NULL);
          }
  }

    /**
     * Method to check if the field packageId contains unassigned data.   
     *
     * @return true if the field packageId contains unassigned data   
     */
    public boolean isPackageIdUnAssigned() {
        if (!DOMAINrmid.isNotAssigned(this.getPackageId())) return false;
        return true;
    }

    /**
     * Method to check if the field seqId contains unassigned data.   
     *
     * @return true if the field seqId contains unassigned data   
     */
    public boolean isSeqIdUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(this.getSeqId())) return false;
        return true;
    }

  /**
   * Method to check if the field packageId contains null data.
   *
   * @return true if the field contains null data packageId
   */
  public boolean isPackageIdNull() {
      if (DOMAINrmid.isNull(this.getPackageId())) return true;
      return false;
  }
 
  /**
   * Method to check if the field seqId contains null data.
   *
   * @return true if the field contains null data seqId
   */
  public boolean isSeqIdNull() {
      if (DOMAINentseqno.isNull(this.getSeqId())) return true;
      return false;
  }
 
  /**
     * Method to globally set the data null value   
     *
     */
    public void setNullAll() {
        setPackageId(DOMAINrmid.NULL);
        // This uses the same seqId null constant as completeNotAssignedData(), so the two must
        // change together.
        setSeqId(DOMAINentseqno.NULL);
    }
}
