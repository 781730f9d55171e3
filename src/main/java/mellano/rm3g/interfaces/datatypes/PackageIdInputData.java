package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.HashSet;

/**
 * This class represents application data entity PackageIdInput.
 *
 */
public class PackageIdInputData implements Cloneable, Serializable
{
    /**
     * rscType field index.
     */
    public static final int FI_RSC_TYPE=0;
    /**
     * rscType field name.
     */
    protected static final String FN_RSC_TYPE="RscType";

    /**
     * subPckgType field index.
     */
    public static final int FI_SUB_PCKG_TYPE=1;
    /**
     * subPckgType field name.
     */
    protected static final String FN_SUB_PCKG_TYPE="SubPckgType";

    /**
     * value field index.
     */
    public static final int FI_VALUE=2;
    /**
     * value field name.
     */
    protected static final String FN_VALUE="Value";

    /**
     * poolId field index.
     */
    public static final int FI_POOL_ID=3;
    /**
     * poolId field name.
     */
    protected static final String FN_POOL_ID="PoolId";

    private String rscType;
    private String subPckgType;
    private String value;
    private int poolId;

    /**
     * Creates a new PackageIdInputData object initialized with default values.
     *
     */
    public PackageIdInputData() 
    {
            // init() is empty and runs before the domain defaults, so the defaults are what a new
            // entity holds.
            init();
            rscType = DOMAINrmrctp.getDefaultValue(); 
            subPckgType = DOMAINrmname.getDefaultValue(); 
            value = DOMAINrmid.getDefaultValue(); 
            poolId = DOMAINentseqno.getDefaultValue(); 
    }


    /**
     * Constructor for creating a data entity and copy information into it
     *
     * @param other data entity from which the information will be copied into the newly
     * 	created data entity
     */
    public PackageIdInputData(PackageIdInputData other)
    {
            // All four fields are Strings or an int, so copying them yields an independent entity.
            // cloneMe and cloneToPublic therefore give equal results.
            init(other);
            rscType = other.rscType; 
            subPckgType = other.subPckgType; 
            value = other.value; 
            poolId = other.poolId; 
    }

    /**
     * Initializes this PackageIdInputData to default values.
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
    public void init(PackageIdInputData other)
    {
    }

    /**
     * Copies information from PackageIdInputData into the current data entity.
     *
     * @param other data entity with the source information
     */
    public void copyData(PackageIdInputData other)
    {
        rscType = other.rscType; 
        subPckgType = other.subPckgType; 
        value = other.value; 
        poolId = other.poolId; 
    }


    /**
     * Creates a copy of this entity using the copy constructor.
     *
     * @return a clone of this, as returned from the clone constructor for this type of object
     */
    public PackageIdInputData cloneMe()
    {
            return new PackageIdInputData(this);
    }

    /**
     * Creates a copy of this entity with public data. 
     *
     * @return a clone of this entity, with public data, as returned from the call to clone
     */
    public PackageIdInputData cloneToPublic()
    {
            // The public clone carries every field, just as cloneMe does.
            PackageIdInputData tmp=new PackageIdInputData();
            tmp.setCloneToPublic(this);
            return(tmp);
    }

    /**
     * Given a PackageIdInputData object with public data, this method prepares the PackageIdInputData object as a public clone object for PackageIdInputData. 
     *
     * @param other data entity with public data
     */
    protected void setCloneToPublic(PackageIdInputData other)
    {
        rscType = other.rscType; 
        subPckgType = other.subPckgType; 
        value = other.value; 
        poolId = other.poolId; 
    }
 

    /**
     * ResourceType Returns the rscType field value
     *
     * @return ResourceType
     */
    public String getRscType()
    {
        return(rscType);
    }


    /**
     * SubPackageType Returns the subPckgType field value
     *
     * @return SubPackageType
     */
    public String getSubPckgType()
    {
        return(subPckgType);
    }


    /**
     * Value Returns the value field value
     *
     * @return Value
     */
    public String getValue()
    {
        return(value);
    }


    /**
     * PoolID Returns the poolId field value
     *
     * @return PoolID
     */
    public int getPoolId()
    {
        return(poolId);
    }


    /**
     * ResourceType Sets the rscType field value
     *
     * @param aRscType ResourceType
     */
    public void setRscType(String aRscType)
    {
        rscType=aRscType;
    }


    /**
     * SubPackageType Sets the subPckgType field value
     *
     * @param aSubPckgType SubPackageType
     */
    public void setSubPckgType(String aSubPckgType)
    {
        subPckgType=aSubPckgType;
    }


    /**
     * Value Sets the value field value
     *
     * @param aValue Value
     */
    public void setValue(String aValue)
    {
        value=aValue;
    }


    /**
     * PoolID Sets the poolId field value
     *
     * @param aPoolId PoolID
     */
    public void setPoolId(int aPoolId)
    {
        poolId=aPoolId;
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
        if (!(other instanceof PackageIdInputData)) {
            return(false);
        }

        // All four fields must match. rscType, subPckgType and value use their domains' equal, and
        // poolId uses plain ==.
        return (
        DOMAINrmrctp.equal(((PackageIdInputData)other).rscType, rscType)
        &&
        DOMAINrmname.equal(((PackageIdInputData)other).subPckgType, subPckgType)
        &&
        DOMAINrmid.equal(((PackageIdInputData)other).value, value)
        &&
            ( ((PackageIdInputData)other).poolId==poolId));
    }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        return java.util.Objects.hash(rscType, subPckgType, value, poolId);
    }

    /**
     * Checks that all the PackageIdInputData field values are valid
     *
     * @exception InvalidDataException If a field value check failed; the failing field names are included.
     */
    public void checkData() throws InvalidDataException
    {
        InvalidDataException ide;

        HashSet errFields=null;
        // rscType, subPckgType and poolId are optional: a null or unassigned value is not
        // validated.
        if (!DOMAINrmrctp.isNull(rscType)&&!DOMAINrmrctp.isNotAssigned(rscType)) {
            try {
                DOMAINrmrctp.checkValue(rscType);
            }
            catch (InvalidValueException e) {
                if (errFields==null) {
                    errFields=new HashSet();
                }    
                errFields.add("rscType");
            }
        }

        if (!DOMAINrmname.isNull(subPckgType)&&!DOMAINrmname.isNotAssigned(subPckgType)) {
            try {
                DOMAINrmname.checkValue(subPckgType);
            }
            catch (InvalidValueException e) {
                if (errFields==null) {
                    errFields=new HashSet();
                }    
                errFields.add("subPckgType");
            }
        }

        // value is the one mandatory field. An empty value is reported without reaching
        // checkValue, and there is no null or unassigned exemption here. A value can fail either
        // as empty or as invalid, and either way it is reported once as "value".
        if (DOMAINrmid.isEmpty(value)) {
            if (errFields==null) {
                errFields=new HashSet();
            }    
            errFields.add("value");
        }
        else {
            try {
                DOMAINrmid.checkValue(value);
            }
            catch (InvalidValueException e) {
                if (errFields==null) {
                    errFields=new HashSet();
                }    
                errFields.add("value");
            }
        }

        if (!DOMAINentseqno.isNull(poolId)&&!DOMAINentseqno.isNotAssigned(poolId)) {
            try {
                DOMAINentseqno.checkValue(poolId);
            }
            catch (InvalidValueException e) {
                if (errFields==null) {
                    errFields=new HashSet();
                }    
                errFields.add("poolId");
            }
        }

        // Failures are gathered before throwing, so one exception names them all. For example, a
        // bad rscType and an empty value give the set {"rscType", "value"}.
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
        buff.append("[rscType="+DOMAINrmrctp.toString(rscType)+"]\n");
        buff.append("[subPckgType="+DOMAINrmname.toString(subPckgType)+"]\n");
        buff.append("[value="+DOMAINrmid.toString(value)+"]\n");
        buff.append("[poolId="+DOMAINentseqno.toString(poolId)+"]");
        return buff.toString();
    }

    /**
     * Method to globally set the data unassigned value   
     *
     */
    public void setUnAssignedAll() {
       setRscTypeUnAssigned();
       setSubPckgTypeUnAssigned();
       setValueUnAssigned();
       setPoolIdUnAssigned();
    }

    /**
     * Method to set the field rscType unassigned value   
     *
     */
    public void setRscTypeUnAssigned() {
        setRscType(DOMAINrmrctp.UNASSIGNED);
    }

    /**
     * Method to set the field subPckgType unassigned value   
     *
     */
    public void setSubPckgTypeUnAssigned() {
        setSubPckgType(DOMAINrmname.UNASSIGNED);
    }

    /**
     * Method to set the field value unassigned value   
     *
     */
    public void setValueUnAssigned() {
        setValue(DOMAINrmid.UNASSIGNED);
    }

    /**
     * Method to set the field poolId unassigned value   
     *
     */
    public void setPoolIdUnAssigned() {
        // An unassigned poolId is written as Integer.MAX_VALUE, the same marker PackageIdData uses
        // for seqId.
        setPoolId(Integer.MAX_VALUE);
    }

    /**
     * Method to check if all fields have the unassigned value
     *
     * @return true if all fields have the unassigned value, else false.
     */
    public boolean isNotAssignedAll() {
          // Any single assigned field makes this false.
          if (!DOMAINrmrctp.isNotAssigned(this.getRscType())) return false;
          if (!DOMAINrmname.isNotAssigned(this.getSubPckgType())) return false;
          if (!DOMAINrmid.isNotAssigned(this.getValue())) return false;
          if (!DOMAINentseqno.isNotAssigned(this.getPoolId())) return false;
        return true;
    }
    
    /**
     * Method to complete not assigned data.   
     * The fields with unassigned data take their values from currentData.
     *
     * @param currentData reference to data entity where the origin values 
     * of the not assigned fields of the current bean are deposited.
     */
    public void completeNotAssignedData(PackageIdInputData currentData) {
        // A null currentData changes nothing. Unassigned fields take currentData's values as they
        // are, even when those are themselves null or unassigned.
        if (currentData==null) return;
          if (DOMAINrmrctp.isNotAssigned(this.getRscType())) {
              this.setRscType(currentData.getRscType());
          }
          if (DOMAINrmname.isNotAssigned(this.getSubPckgType())) {
              this.setSubPckgType(currentData.getSubPckgType());
          }
          if (DOMAINrmid.isNotAssigned(this.getValue())) {
              this.setValue(currentData.getValue());
          }
          if (DOMAINentseqno.isNotAssigned(this.getPoolId())) {
              this.setPoolId(currentData.getPoolId());
          }
    }
  
  /**
   * Method to complete not assigned data with the defined default values.
   */
  public void completeNotAssignedData() {
          // Afterwards no field is unassigned. checkData then skips rscType, subPckgType and
          // poolId, but value is still checked as the mandatory field.
          if (DOMAINrmrctp.isNotAssigned(this.getRscType())) {
              this.setRscType(DOMAINrmrctp.NULL);
          }
          if (DOMAINrmname.isNotAssigned(this.getSubPckgType())) {
              this.setSubPckgType(DOMAINrmname.NULL);
          }
          if (DOMAINrmid.isNotAssigned(this.getValue())) {
              this.setValue(DOMAINrmid.NULL);
          }
          if (DOMAINentseqno.isNotAssigned(this.getPoolId())) {
              // null value of the sequence number domain
              this.setPoolId(DOMAINentseqno.NULL);
          }
  }

    /**
     * Method to check if the field rscType contains unassigned data.   
     *
     * @return true if the field rscType contains unassigned data   
     */
    public boolean isRscTypeUnAssigned() {
        if (!DOMAINrmrctp.isNotAssigned(this.getRscType())) return false;
        return true;
    }

    /**
     * Method to check if the field subPckgType contains unassigned data.   
     *
     * @return true if the field subPckgType contains unassigned data   
     */
    public boolean isSubPckgTypeUnAssigned() {
        if (!DOMAINrmname.isNotAssigned(this.getSubPckgType())) return false;
        return true;
    }

    /**
     * Method to check if the field value contains unassigned data.   
     *
     * @return true if the field value contains unassigned data   
     */
    public boolean isValueUnAssigned() {
        if (!DOMAINrmid.isNotAssigned(this.getValue())) return false;
        return true;
    }

    /**
     * Method to check if the field poolId contains unassigned data.   
     *
     * @return true if the field poolId contains unassigned data   
     */
    public boolean isPoolIdUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(this.getPoolId())) return false;
        return true;
    }

  /**
   * Method to check if the field rscType contains null data.
   *
   * @return true if the field contains null data rscType
   */
  public boolean isRscTypeNull() {
      if (DOMAINrmrctp.isNull(this.getRscType())) return true;
      return false;
  }
 
  /**
   * Method to check if the field subPckgType contains null data.
   *
   * @return true if the field contains null data subPckgType
   */
  public boolean isSubPckgTypeNull() {
      if (DOMAINrmname.isNull(this.getSubPckgType())) return true;
      return false;
  }
 
  /**
   * Method to check if the field value contains null data.
   *
   * @return true if the field contains null data value
   */
  public boolean isValueNull() {
      if (DOMAINrmid.isNull(this.getValue())) return true;
      return false;
  }
 
  /**
   * Method to check if the field poolId contains null data.
   *
   * @return true if the field contains null data poolId
   */
  public boolean isPoolIdNull() {
      if (DOMAINentseqno.isNull(this.getPoolId())) return true;
      return false;
  }
 
  /**
     * Method to globally set the data null value   
     *
     */
    public void setNullAll() {
        setRscType(DOMAINrmrctp.NULL);
        setSubPckgType(DOMAINrmname.NULL);
        setValue(DOMAINrmid.NULL);
        // This must match the poolId null constant used in completeNotAssignedData().
        setPoolId(DOMAINentseqno.NULL);
    }
}
