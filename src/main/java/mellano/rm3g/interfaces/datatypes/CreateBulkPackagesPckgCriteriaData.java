package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmrsrqty;

import java.io.Serializable;

/**
 * Parameter CreateBulkPackagesPckgCriteriaData.
 */


public class CreateBulkPackagesPckgCriteriaData extends BasicData 
       implements Cloneable, Serializable {

    /** Identifier of the field PckgType */
    public static final int FI_PCKG_TYPE = 1000;

    /** Identifier of the field FirstPckgValue */
    public static final int FI_FIRST_PCKG_VALUE = 1001;

    /** Identifier of the field PckgQuantity */
    public static final int FI_PCKG_QUANTITY = 1002;

        
    /** Name of the field PckgType */
    protected static final String FN_PCKG_TYPE = "PckgType";

    /** Name of the field FirstPckgValue */
    protected static final String FN_FIRST_PCKG_VALUE = "FirstPckgValue";

    /** Name of the field PckgQuantity */
    protected static final String FN_PCKG_QUANTITY = "PckgQuantity";

        
    /** Type of package */
    private String pckgType;
        
    /** Starting value of the packages */
    private String firstPckgValue;
        
    /** Number of packages */
    private int pckgQuantity;
    

    /**
     * Creates new CreateBulkPackagesPckgCriteriaData.
     * Constructor with default values for all fields.
     */
    public CreateBulkPackagesPckgCriteriaData() {
        // Each field starts at its domain's default value. setUnAssignedAll and setNullAll are the
        // ways to switch fields to the UNASSIGNED or NULL markers instead.
        pckgType = DOMAINrmname.getDefaultValue();
        firstPckgValue = DOMAINrmid.getDefaultValue();
        pckgQuantity = DOMAINrmrsrqty.getDefaultValue();
    }
    
    /**
     * Creates new CreateBulkPackagesPckgCriteriaData.
     * Constructor with initial values for all fields.
     * @param other initializing CreateBulkPackagesPckgCriteriaData
     */
    public CreateBulkPackagesPckgCriteriaData(CreateBulkPackagesPckgCriteriaData other) {
        // The superclass copies the BasicData state first. init(other) is the hook for deep
        // references and copies nothing here, because every field is a String or an int.
        super(other);
        
        init(other);
        // Plain assignment is enough, since strings are immutable and the quantity is a primitive.
        // The copy shares no mutable state with its source.
        pckgType = other.pckgType;
        
        firstPckgValue = other.firstPckgValue;
        
        pckgQuantity = other.pckgQuantity;
        
    }
    
    /**
     * init internal references from initializing DO.
     */
    public void init() {
        
        // This class has no references of its own to set up, so only the superclass state is
        // initialised.
        super.init();
    }
    
    /**
     * Init references from initializing DO.
     * @param other initializing CreateBulkPackagesPckgCriteriaData
     */
    public void init (CreateBulkPackagesPckgCriteriaData other) {
    
    }
    
    /**
     * copy data from initializing DO.
     * @param other initializing CreateBulkPackagesPckgCriteriaData
     */
    public void copyData(CreateBulkPackagesPckgCriteriaData other) {
        // This is the same field-by-field copy as the copy constructor, but into an existing
        // instance, so callers keep their reference.
        super.copyData(other);
    
        
        pckgType = other.pckgType;
        
        
        firstPckgValue = other.firstPckgValue;
        
        
        pckgQuantity = other.pckgQuantity;
        
    }
    
    /**
     * Cloning current object
     * @return a clone of the subject object
     */
    public BasicData cloneMe() {
        
            // Going through the copy constructor means the clone carries the BasicData state as
            // well as the three fields.
            return (new CreateBulkPackagesPckgCriteriaData(this));
        
    }
    
    /**
     * Cloning current object to it's equivalent public object
     * @return a clone of the subject object as public object
     */
    public BasicData cloneToPublic() {
        // This starts from a default-valued instance and then overwrites every field, so the
        // result never depends on the defaults.
        CreateBulkPackagesPckgCriteriaData tmp = new CreateBulkPackagesPckgCriteriaData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Copying the current object to it's equivalent public object
     * @param other the source to copy
     */
    protected void setCloneToPublic(CreateBulkPackagesPckgCriteriaData other) {
        
        pckgType = other.pckgType;
        firstPckgValue = other.firstPckgValue;
        pckgQuantity = other.pckgQuantity;
        // Here the own fields are copied before the superclass part, while copyData calls the
        // superclass first.
        super.setCloneToPublic(other);
        
    }    
    
    /**
     * Getter for field PckgType.
     * Type of package 
     * @return PckgType
     * 
     */
    public String getPckgType() {
        return pckgType;
    }
        
    /**
     * Getter for field FirstPckgValue.
     * Starting value of the packages 
     * @return FirstPckgValue
     * 
     */
    public String getFirstPckgValue() {
        return firstPckgValue;
    }
        
    /**
     * Getter for field PckgQuantity.
     * Number of packages 
     * @return PckgQuantity
     * 
     */
    public int getPckgQuantity() {
        return pckgQuantity;
    }
        
    
    /**
     * Setter for field PckgType.
     * Type of package
     * @param aPckgType
     */
    public void setPckgType(String aPckgType) {
        pckgType = aPckgType;
    }
        
    /**
     * Setter for field FirstPckgValue.
     * Starting value of the packages
     * @param aFirstPckgValue
     */
    public void setFirstPckgValue(String aFirstPckgValue) {
        firstPckgValue = aFirstPckgValue;
    }
        
    /**
     * Setter for field PckgQuantity.
     * Number of packages
     * @param aPckgQuantity
     */
    public void setPckgQuantity(int aPckgQuantity) {
        pckgQuantity = aPckgQuantity;
    }
        
    
    /**
     * Equality check for all fields in current CreateBulkPackagesPckgCriteriaData
     * @param other object for equality check with this object
     * @return true if other object is equal to this object; otherwise, false
     */ 
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false before any cast.
        if (!(other instanceof CreateBulkPackagesPckgCriteriaData))    
            return false;
                    
        // The superclass fields are compared first. The strings are compared through their domain
        // helpers and the quantity with ==. The trailing true only closes the && chain.
        return 
                super.equals(other) &&
                
                    DOMAINrmname.equal
                    (
                    ((CreateBulkPackagesPckgCriteriaData)other).pckgType,
                    pckgType    
                    ) &&
                
                    DOMAINrmid.equal
                    (
                    ((CreateBulkPackagesPckgCriteriaData)other).firstPckgValue,
                    firstPckgValue    
                    ) &&
                
                    pckgQuantity == ((CreateBulkPackagesPckgCriteriaData)other).pckgQuantity && 
                true;
    }

    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), pckgType, firstPckgValue, pckgQuantity);
    }
                
    /**
     * This function goes over the fields and checks validity of the fields individually. <br> 
     * Empty fields and fields with values outside their domain are reported as invalid.
     * @throws mellano.gen3g.exceptions.InvalidDataException
     */
    public void checkData() throws InvalidDataException {
        // Superclass fields are checked first. If that call throws, none of this class's fields
        // are checked.
        super.checkData();
        
        // The set is created lazily, so a fully valid object allocates nothing. A non-null set
        // means at least one field failed.
        java.util.HashSet errFields = null;
        
        // All three fields are mandatory here: an empty value is itself reported as an error.
        // Emptiness is decided by the field's domain.
        if (DOMAINrmname.isEmpty(pckgType))    
        {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("pckgType");
        }
        else    
        {
        // checkValue runs only on non-empty values, so each field is added at most once, whether
        // it is empty or out of its domain.
        try
        {
                    
                DOMAINrmname.checkValue(pckgType); 
                    
        }
        catch(InvalidValueException ive)
        {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("pckgType");
        }
        }        
                
        if (DOMAINrmid.isEmpty(firstPckgValue))    
        {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("firstPckgValue");
        }
        else    
        {
        try
        {
                    
                DOMAINrmid.checkValue(firstPckgValue); 
                    
        }
        catch(InvalidValueException ive)
        {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("firstPckgValue");
        }
        }        
                
        // The quantity follows the same empty-then-range rule. It is an int, so emptiness is
        // decided by DOMAINrmrsrqty, never by null.
        if (DOMAINrmrsrqty.isEmpty(pckgQuantity))    
        {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("pckgQuantity");
        }
        else    
        {
        try
        {
                    
                DOMAINrmrsrqty.checkValue(pckgQuantity); 
                    
        }
        catch(InvalidValueException ive)
        {
            if (errFields == null) {
                errFields = new java.util.HashSet();
            }
            errFields.add("pckgQuantity");
        }
        }        
                
        // All fields are checked before throwing, so one exception names every failing field. For
        // example, {"pckgType", "pckgQuantity"} when both are bad. The names are the Java field
        // names, not the FN_ constants.
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * Return a string representation of this object.
     * @return the string representation
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        // The superclass text comes first, then one bracketed line per field. The last line has no
        // trailing newline.
        stringBuffer.append(super.toString() + "\n");
            
        stringBuffer.append("[pckgType=" +
        
            DOMAINrmname.toString(pckgType)
        
        + "]\n");
            
        stringBuffer.append("[firstPckgValue=" +
        
            DOMAINrmid.toString(firstPckgValue)
        
        + "]\n");
            
        stringBuffer.append("[pckgQuantity=" +
        
            DOMAINrmrsrqty.toString(pckgQuantity)
        
        +"]");

        return stringBuffer.toString();
    }

	        
    /**
     * This method is for setting value UNASSIGNED in all possible fields of CreateBulkPackagesPckgCriteriaData
     */
    public void setUnAssignedAll() {
        
            // Own fields are marked first and the superclass last, so this also resets the
            // BasicData part.
            setPckgTypeUnAssigned();
        
            setFirstPckgValueUnAssigned();
        
            setPckgQuantityUnAssigned();
        
	    super.setUnAssignedAll();
    }
	        
    
    /**
     * This method is for Unassible usage for setting value UNASSIGNED in PckgType of CreateBulkPackagesPckgCriteriaData
     */
    public void setPckgTypeUnAssigned(){
    
        setPckgType(DOMAINrmname.UNASSIGNED);
    
        
    }
        
    
    /**
     * This method is for Unassible usage for setting value UNASSIGNED in FirstPckgValue of CreateBulkPackagesPckgCriteriaData
     */
    public void setFirstPckgValueUnAssigned(){
    
        setFirstPckgValue(DOMAINrmid.UNASSIGNED);
    
        
    }
        
    
    /**
     * This method is for Unassible usage for setting value UNASSIGNED in PckgQuantity of CreateBulkPackagesPckgCriteriaData
     */
    public void setPckgQuantityUnAssigned(){
    
        // Integer.MAX_VALUE is the marker written for an unassigned quantity. The NULL state uses
        // a different value, written by setNullAll and completeNotAssignedData().
        setPckgQuantity(Integer.MAX_VALUE);
    
        
    }
        
    
    /**
     * This method checks whether all fields in CreateBulkPackagesPckgCriteriaData hold with UNASSIGNED value
     * @return true if fields were not initialized; otherwise, false
     */
    public boolean isNotAssignedAll() {
    
            // Any assigned field returns false at once. Only when all three are unassigned does
            // the superclass decide.
            if (!DOMAINrmname.isNotAssigned (getPckgType()))
                return false;
        
            if (!DOMAINrmid.isNotAssigned (getFirstPckgValue()))
                return false;
        
            if (!DOMAINrmrsrqty.isNotAssigned (getPckgQuantity()))
                return false;
        
    	return (super.isNotAssignedAll());
        
    }
        
    
    /**
     * This method completes all unassigned fields in CreateBulkPackagesPckgCriteriaData using current instance
     * @param currentData CreateBulkPackagesPckgCriteriaData from which the unassigned values will be completed to the original instance
     */
    public void completeNotAssignedData(CreateBulkPackagesPckgCriteriaData currentData) {

        // A null source leaves this object untouched, including the superclass part.
        if (currentData == null) return;

        super.completeNotAssignedData(currentData);

            
                // Only fields that are still unassigned are taken from currentData. Fields already
                // set here are kept.
                if(DOMAINrmname.isNotAssigned (getPckgType()))
                    setPckgType(currentData.getPckgType());
        
                if(DOMAINrmid.isNotAssigned (getFirstPckgValue()))
                    setFirstPckgValue(currentData.getFirstPckgValue());
        
                if(DOMAINrmrsrqty.isNotAssigned (getPckgQuantity()))
                    setPckgQuantity(currentData.getPckgQuantity());
        
    }
        
    
    /**
     * This method completes all unassigned fields in CreateBulkPackagesPckgCriteriaData from new instance
     */
    public void completeNotAssignedData() {

        super.completeNotAssignedData();

            
                // With no source object, unassigned fields are set to their NULL value instead.
                if(DOMAINrmname.isNotAssigned (getPckgType()))
                    setPckgType(DOMAINrmname.NULL);
        
                if(DOMAINrmid.isNotAssigned (getFirstPckgValue()))
                    setFirstPckgValue(DOMAINrmid.NULL);
        
                if(DOMAINrmrsrqty.isNotAssigned (getPckgQuantity()))
                    setPckgQuantity(DOMAINrmrsrqty.NULL);
        
    }
        
    
    /**
     * This method checks whether PckgType hold with UNASSIGNED value
     * @return true if it was not initialized; otherwise, false
     */
    public boolean isPckgTypeUnAssigned() {
           
        if (!DOMAINrmname.isNotAssigned (getPckgType()))
            return false;
        else
            return true;
           
    }
        
    /**
     * This method checks whether FirstPckgValue hold with UNASSIGNED value
     * @return true if it was not initialized; otherwise, false
     */
    public boolean isFirstPckgValueUnAssigned() {
           
        if (!DOMAINrmid.isNotAssigned (getFirstPckgValue()))
            return false;
        else
            return true;
           
    }
        
    /**
     * This method checks whether PckgQuantity hold with UNASSIGNED value
     * @return true if it was not initialized; otherwise, false
     */
    public boolean isPckgQuantityUnAssigned() {
           
        if (!DOMAINrmrsrqty.isNotAssigned (getPckgQuantity()))
            return false;
        else
            return true;
           
    }
        
    
    /**
     * This method checks whether PckgType holds with NULL value
     * @return isPckgTypeNull
     */
    public boolean isPckgTypeNull() {
                
        if (DOMAINrmname.isNull(getPckgType()))
            return true;
        
        else
            return false;
            
    }
        
    
    /**
     * This method checks whether FirstPckgValue holds with NULL value
     * @return isFirstPckgValueNull
     */
    public boolean isFirstPckgValueNull() {
                
        if (DOMAINrmid.isNull(getFirstPckgValue()))
            return true;
        
        else
            return false;
            
    }
        
    
    /**
     * This method checks whether PckgQuantity holds with NULL value
     * @return isPckgQuantityNull
     */
    public boolean isPckgQuantityNull() {
                
        if (DOMAINrmrsrqty.isNull(getPckgQuantity()))
            return true;
        
        else
            return false;
            
    }
        
        
   
    
    /**
     * This method is for Unassible usage for setting value NULL in all possible fields of CreateBulkPackagesPckgCriteriaData
     */
    public void setNullAll() {
          
        setPckgType(DOMAINrmname.NULL);
             
        setFirstPckgValue(DOMAINrmid.NULL);
             
        setPckgQuantity(DOMAINrmrsrqty.NULL);
             
	// Own fields are set first and the superclass last, the same order as setUnAssignedAll.
	super.setNullAll();
    }
	        
    
}
