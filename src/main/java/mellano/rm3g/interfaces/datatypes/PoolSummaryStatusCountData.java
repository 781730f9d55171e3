/*
 * Holds a resource quantity and a resource status as a BasicData record, with copying, cloning,
 * equality, hashing, validation and printing for those two fields. No setters exist, so after
 * construction the fields change only through copyData, setCloneToPublic or code with protected
 * access. Validation checks each field only when it is not null. The unassigned and null helpers
 * act only on the base class and leave rscQuantity and rscStatus untouched.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.domains.DOMAINrmstatus;

import java.util.HashSet;

public class PoolSummaryStatusCountData  
              extends BasicData 
              implements java.lang.Cloneable,java.io.Serializable{
   
/**
 * The same numbers 1000 and 1001 are used by PoolSummaryDetailsData, so identifiers are distinct
 * only within one class.
 */
public static final int FI_RSC_QUANTITY=1000;
public static final int FI_RSC_STATUS=1001;
    
protected static final String FN_RSC_QUANTITY="RscQuantity";
protected static final String FN_RSC_STATUS="RscStatus";
    
/**
 * Protected, so subclasses and classes in this package can set the fields directly even without
 * setters.
 */
protected int rscQuantity;
protected String rscStatus;


/**
 * Both fields start at their domain defaults, from DOMAINrmrsrqty and DOMAINrmstatus.
 */
public PoolSummaryStatusCountData(){
    rscQuantity=DOMAINrmrsrqty.getDefaultValue();
    rscStatus=DOMAINrmstatus.getDefaultValue();
    
}

/**
 * Base state is copied first, then the empty init(other), then the two fields.
 */
public PoolSummaryStatusCountData(PoolSummaryStatusCountData other){
    super(other);
init(other);
    rscQuantity=other.rscQuantity;
    rscStatus=other.rscStatus;
    
}

public void init(){
super.init();
}

public void init(PoolSummaryStatusCountData other){
}

/**
 * Overwrites this existing instance in place, base part included.
 */
public void copyData(PoolSummaryStatusCountData other){
super.copyData(other);
    rscQuantity=other.rscQuantity;
    rscStatus=other.rscStatus;
    
}

/**
 * cloneMe uses the copy constructor; cloneToPublic uses the default constructor plus
 * setCloneToPublic.
 */
public BasicData cloneMe(){
 return new PoolSummaryStatusCountData(this);
}


// copies all fields into a new instance through setCloneToPublic
public BasicData cloneToPublic(){
PoolSummaryStatusCountData tmp= 
  new PoolSummaryStatusCountData();

      tmp.setCloneToPublic(this);

return tmp;
}


/**
 * Sets this class's fields before passing the base ones on.
 */
protected void setCloneToPublic(PoolSummaryStatusCountData other){
    rscQuantity=other.rscQuantity;
    rscStatus=other.rscStatus;
    
   super.setCloneToPublic(other);
}


// get field functions

    public int getRscQuantity(){
        return rscQuantity;
    }
    public String getRscStatus(){
        return rscStatus;
    }
    

public boolean equals(Object other){
    // instanceof also rejects null; rscStatus is compared through DOMAINrmstatus.equal rather than
    // String.equals.
    if (!(other instanceof PoolSummaryStatusCountData)) return false;
    
    return super.equals(other) &&
       
        (rscQuantity==((PoolSummaryStatusCountData)other).rscQuantity)
        &&
        DOMAINrmstatus.equal(((PoolSummaryStatusCountData)other).rscStatus,rscStatus)
        ;
}

// Hashes the fields equals compares, so equal objects share a hash.
public int hashCode(){
    return java.util.Objects.hash(super.hashCode(), rscQuantity, rscStatus);
}
//-----------------------------------------------------------------------------------
// Checks all fields and throws with the names of the invalid ones
//-----------------------------------------------------------------------------------

public void checkData()throws InvalidDataException{
// A base-class failure throws here before either field is checked.
super.checkData();
HashSet  errFields=null;
    
    // Neither field is required: only a null value skips checkValue, so any other value, an
    // unassigned marker included, is passed to checkValue.
    if(!DOMAINrmrsrqty.isNull(rscQuantity)){
   try{
    DOMAINrmrsrqty.checkValue( rscQuantity);
    
    }catch (InvalidValueException ive){
       if(errFields==null) errFields=new HashSet();
       errFields.add("rscQuantity");
    }
   }
            
    
    if(!DOMAINrmstatus.isNull(rscStatus)){
   try{
    DOMAINrmstatus.checkValue( rscStatus);
    
    }catch (InvalidValueException ive){
       if(errFields==null) errFields=new HashSet();
       errFields.add("rscStatus");
    }
   }
            
    
// Example: a quantity that DOMAINrmrsrqty rejects and a null status throw one exception whose set
// holds only "rscQuantity".
if(errFields!=null) throw new InvalidDataException(errFields);

}
//----------------------------------------------------------
//	String toString()
//---------------------------------------------------------
	public String toString(){
	  // Output is the base text followed by one bracketed line per field, rendered by the domain
	  // toString methods.
	  StringBuffer stringBuffer=new StringBuffer();
	  stringBuffer.append(super.toString()+"\n");
	  
		stringBuffer.append( "[rscQuantity="+DOMAINrmrsrqty.toString(rscQuantity)+"]"+"\n");
		
		stringBuffer.append( "[rscStatus="+DOMAINrmstatus.toString(rscStatus)+"]");
		
		return stringBuffer.toString();
	}
//----------------------------------------------------------
//  set all fields not assigned
//----------------------------------------------------------
  public void setUnAssignedAll(){
// Only base fields are marked unassigned; rscQuantity and rscStatus keep their values.
super.setUnAssignedAll();
  }

  
  

//----------------------------------------------------------
//  check if all data fields are not assigned
//----------------------------------------------------------
public boolean isNotAssignedAll(){

  // The result depends on base fields only, whatever rscQuantity and rscStatus hold.
  return super.isNotAssignedAll();
}

//----------------------------------------------------------
//   not assigned field are copied from currentData
//
//----------------------------------------------------------
   public void completeNotAssignedData(PoolSummaryStatusCountData currentData){
   // A null source returns early; otherwise only base fields are completed from currentData.
   if(currentData==null) return;
   super.completeNotAssignedData(currentData);
  return; 
   }
   
   public void completeNotAssignedData(){
   super.completeNotAssignedData();
   }


  public void setNullAll(){
// Only base fields are set to null; both fields here keep their values.
super.setNullAll();
  }

  
}
