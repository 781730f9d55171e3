/*
 * Holds a pool's identifier and resource type as a BasicData record, with copying, cloning,
 * equality, hashing, validation and printing. Each field is judged by its domain class,
 * DOMAINentseqno for poolId and DOMAINrmrctp for rscType, which supplies the default, UNASSIGNED
 * and NULL markers and the value checks. setUnAssignedAll marks both fields unassigned, and
 * completeNotAssignedData later fills each still-unassigned field either from a current record or
 * with NULL. Most operations handle the two fields and then pass on to the BasicData version
 * through super.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.util.HashSet;

public class PoolSummaryDetailsData  
              extends BasicData 
              implements java.lang.Cloneable,java.io.Serializable{
   
/**
 * Numeric field identifiers paired with the FN_ names below; the numbers 1000 and 1001 are reused
 * by PoolSummaryStatusCountData, so they are distinct only within one class.
 */
public static final int FI_POOL_ID=1000;
public static final int FI_RSC_TYPE=1001;
    
protected static final String FN_POOL_ID="PoolId";
protected static final String FN_RSC_TYPE="RscType";
    
private int poolId;
private String rscType;


/**
 * Both fields start at their domain defaults rather than the Java defaults 0 and null.
 */
public PoolSummaryDetailsData(){
    poolId=DOMAINentseqno.getDefaultValue();
    rscType=DOMAINrmrctp.getDefaultValue();
    
}

/**
 * Copies the base state first, then runs init(other), which does nothing here, then the two
 * fields; sharing rscType is harmless because String is immutable.
 */
public PoolSummaryDetailsData(PoolSummaryDetailsData other){
    super(other);
init(other);
    poolId=other.poolId;
    rscType=other.rscType;
    
}

public void init(){
super.init();
}

public void init(PoolSummaryDetailsData other){
}

/**
 * Overwrites this existing instance in place, base part included, where the copy constructor
 * builds a new one.
 */
public void copyData(PoolSummaryDetailsData other){
super.copyData(other);
    poolId=other.poolId;
    rscType=other.rscType;
    
}

/**
 * cloneMe goes through the copy constructor, while cloneToPublic starts from the default
 * constructor and fills fields through setCloneToPublic.
 */
public BasicData cloneMe(){
 return new PoolSummaryDetailsData(this);
}


// copies all fields into a new instance through setCloneToPublic
public BasicData cloneToPublic(){
PoolSummaryDetailsData tmp= 
  new PoolSummaryDetailsData();

      tmp.setCloneToPublic(this);

return tmp;
}


/**
 * Sets this class's fields before the base ones; being protected, it is reached through
 * cloneToPublic or from subclasses and the package.
 */
protected void setCloneToPublic(PoolSummaryDetailsData other){
    poolId=other.poolId;
    rscType=other.rscType;
    
   super.setCloneToPublic(other);
}


// get field functions

    public int getPoolId(){
        return poolId;
    }
    public String getRscType(){
        return rscType;
    }
    

// set field functions

    public void setPoolId(int aPoolId){
poolId=aPoolId;
    }
    public void setRscType(String aRscType){
rscType=aRscType;
    }
    

public boolean equals(Object other){
    // instanceof also rejects null, so equals(null) returns false before any cast.
    if (!(other instanceof PoolSummaryDetailsData)) return false;
    
    // poolId is compared with ==, but rscType through DOMAINrmrctp.equal instead of String.equals.
    return super.equals(other) &&
       
        (poolId==((PoolSummaryDetailsData)other).poolId)
        &&
        DOMAINrmrctp.equal(((PoolSummaryDetailsData)other).rscType,rscType)
        ;
}

// Hashes the fields equals compares, so equal objects share a hash.
public int hashCode(){
    return java.util.Objects.hash(super.hashCode(), poolId, rscType);
}
//-----------------------------------------------------------------------------------
// Checks all fields and throws with the names of the invalid ones
//-----------------------------------------------------------------------------------

public void checkData()throws InvalidDataException{
// A base-class failure throws here, before either field of this class is examined.
super.checkData();
// The set is created only on the first error, so a null set at the end means every check passed.
HashSet  errFields=null;
    
    // poolId is required: an empty value is reported without calling checkValue, and any other
    // value must pass checkValue.
    if(DOMAINentseqno.isEmpty( poolId)){
          if(errFields==null) errFields=new HashSet();
          errFields.add("poolId");
     }else {
   try{
    DOMAINentseqno.checkValue( poolId);
    
    }catch (InvalidValueException ive){
       if(errFields==null) errFields=new HashSet();
       errFields.add("poolId");
    }
   }
            
    
    // rscType is optional: a null or unassigned value skips the check entirely, so only a present
    // but rejected value is reported.
    if(!DOMAINrmrctp.isNull(rscType) && !DOMAINrmrctp.isNotAssigned(rscType)){
   try{
    DOMAINrmrctp.checkValue( rscType);
    
    }catch (InvalidValueException ive){
       if(errFields==null) errFields=new HashSet();
       errFields.add("rscType");
    }
   }
            
    
// Example: an empty poolId and a rscType that checkValue rejects give one exception whose set
// holds "poolId" and "rscType".
if(errFields!=null) throw new InvalidDataException(errFields);

}
//----------------------------------------------------------
//	String toString()
//---------------------------------------------------------
	public String toString(){
	  // Output is the base text, then one bracketed line per field, each value rendered by its
	  // domain's toString.
	  StringBuffer stringBuffer=new StringBuffer();
	  stringBuffer.append(super.toString()+"\n");
	  
		stringBuffer.append( "[poolId="+DOMAINentseqno.toString(poolId)+"]"+"\n");
		
		stringBuffer.append( "[rscType="+DOMAINrmrctp.toString(rscType)+"]");
		
		return stringBuffer.toString();
	}
//----------------------------------------------------------
//  set all fields not assigned
//----------------------------------------------------------
  public void setUnAssignedAll(){
setPoolIdUnAssigned();
setRscTypeUnAssigned();
  super.setUnAssignedAll();
  }

  public void setPoolIdUnAssigned(){
this.setPoolId(DOMAINentseqno.UNASSIGNED);
  
  }
  public void setRscTypeUnAssigned(){
this.setRscType(DOMAINrmrctp.UNASSIGNED);
  
  }
        
  

//----------------------------------------------------------
//  check if all data fields are not assigned
//----------------------------------------------------------
public boolean isNotAssignedAll(){

                                                                              
  // Returns false as soon as one field holds something other than the unassigned marker; the base
  // fields are asked only when both of these are unassigned.
  if(! DOMAINentseqno.isNotAssigned(this.getPoolId())) return false;
  
  if(! DOMAINrmrctp.isNotAssigned(this.getRscType())) return false;
  
  return super.isNotAssignedAll();
}

//----------------------------------------------------------
//   not assigned field are copied from currentData
//
//----------------------------------------------------------
   public void completeNotAssignedData(PoolSummaryDetailsData currentData){
   // A null source leaves this object unchanged, base fields included.
   if(currentData==null) return;
   super.completeNotAssignedData(currentData);
  // Example: with poolId unassigned and rscType "X", poolId is taken from currentData and rscType
  // stays "X".
  if(DOMAINentseqno.isNotAssigned(this.getPoolId()))
         this.setPoolId(currentData.getPoolId());
  if(DOMAINrmrctp.isNotAssigned(this.getRscType()))
         this.setRscType(currentData.getRscType());
   return; 
   }
   
   // sets the fields that have not assigned value to the null value 
   public void completeNotAssignedData(){
   super.completeNotAssignedData();
   // After this, neither field is unassigned; unlike the overload above, no source record is
   // needed.
   if(DOMAINentseqno.isNotAssigned(this.getPoolId()))
    this.setPoolId(DOMAINentseqno.NULL);
   if(DOMAINrmrctp.isNotAssigned(this.getRscType()))
    this.setRscType(DOMAINrmrctp.NULL);
   }
//----------------------------------------------------------
//  check if missing value functions
//----------------------------------------------------------

   public boolean isPoolIdUnAssigned(){
  if(! DOMAINentseqno.isNotAssigned(this.getPoolId())) return false;
  
  return true;
   }
  
   public boolean isRscTypeUnAssigned(){
  if(! DOMAINrmrctp.isNotAssigned(this.getRscType())) return false;
  
  return true;
   }
  
  

   /**
    * isPoolIdNull and isPoolIdUnAssigned test different domain markers, set by setNullAll and
    * setUnAssignedAll respectively.
    */
   public boolean isPoolIdNull(){
  if(DOMAINentseqno.isNull(this.getPoolId())) return true;  
  return false;
   }
  
   public boolean isRscTypeNull(){
  if(DOMAINrmrctp.isNull(this.getRscType())) return true;  
  return false;
   }
  
  


  public void setNullAll(){
setPoolId(DOMAINentseqno.NULL);
setRscType(DOMAINrmrctp.NULL);
super.setNullAll();
  }

  
}
