/*
 * Holds one set of criteria for selecting packages: type, pattern, quantity, attribute entries,
 * pool ids, an action name and an update-mode flag, each checked through a matching DOMAIN helper
 * class. Copying comes in three forms: the copy constructor plus init(instance), copyData for
 * overwriting an existing object, and cloneToPublic built on setCloneToPublic; all three rebuild
 * the arrays and copy the attribute entries. A field can be not assigned, which differs from null.
 * Callers mark fields with the setXxxUnAssigned methods and later fill the marked fields from
 * stored data with completeNotAssignedData(currentData), or turn them into NULL values with
 * completeNotAssignedData(). checkData then validates the result and reports every failing field
 * in one exception.
 */
package mellano.rm3g.interfaces.datatypes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * A mutable data holder built on BasicData; each operation first runs the BasicData version and
 * then handles the seven members declared here.
 */
public class AvailablePackageCriteriaSetData
  extends BasicData
  implements Cloneable, Serializable
{
	/**
	 * Integer identifiers, one for each data member, numbered consecutively in declaration order;
	 * they run parallel to the FN_ names below.
	 */
	public final static int FI_PCKG_TYPE = 1000;
	public final static int FI_PCKG_PATTERN = 1001;
	public final static int FI_PCKG_QUANTITY = 1002;
	public final static int FI_PCKG_ATTR = 1003;
	public final static int FI_POOL_ID = 1004;
	public final static int FI_ACT_NAME = 1005;
	public final static int FI_UPDATE_MODE = 1006;
  
  /**
   * Names of the members, one for each FI_ identifier above; checkData reports errors with
   * lower-camel field names instead.
   */
  protected final static String FN_PCKG_TYPE = "PckgType";
  protected final static String FN_PCKG_PATTERN = "PckgPattern";
  protected final static String FN_PCKG_QUANTITY = "PckgQuantity";
  protected final static String FN_PCKG_ATTR = "PckgAttr";
  protected final static String FN_POOL_ID = "PoolId";
  protected final static String FN_ACT_NAME = "ActName";
  protected final static String FN_UPDATE_MODE = "UpdateMode";

  /**
   * Scalar members get their starting values from the default values of their DOMAIN classes in
   * the no-argument constructor.
   */
  private java.lang.String pckgType;
  private java.lang.String pckgPattern;
  private int pckgQuantity;
  /**
   * Attribute entries; validation, copying and the not-assigned checks treat a one-element array
   * whose element is fully not assigned as the marker for the whole array.
   */
  private mellano.rm3g.interfaces.datatypes.AttributesData pckgAttr[];
  /**
   * Pool ids; here the not-assigned marker for the whole array is decided by element 0 alone.
   */
  private int poolId[];
  private java.lang.String actName;
  /**
   * Held as a byte and checked by the DOMAINyesnoind helpers.
   */
  private byte updateMode;


	/**
	 * Create a empty AvailablePackageCriteriaSetData instance
	 */
  public AvailablePackageCriteriaSetData()
  {
      // No super(...) call is written here, so the implicit no-argument BasicData constructor runs
      // first.
      this.pckgType = mellano.rm3g.domains.DOMAINrmrctp.getDefaultValue();
      this.pckgPattern = mellano.rm3g.domains.DOMAINrmid.getDefaultValue();
      this.pckgQuantity = mellano.rm3g.domains.DOMAINrmrsrqty.getDefaultValue();
      // Starts as an empty array rather than null, so isPoolIdNull() is false for a fresh
      // instance.
      this.poolId = new int []{};
      this.actName = mellano.rm3g.domains.DOMAINrmdicvalue.getDefaultValue();
      this.updateMode = mellano.gen3g.domains.DOMAINyesnoind.getDefaultValue();
  }

	/**
	 * Copy constructor - create instance of AvailablePackageCriteriaSetData as a copy of existing instance
	 * @param aInstance
	 *    the instance to be copied
	 */
  public AvailablePackageCriteriaSetData(AvailablePackageCriteriaSetData aInstance)
  {
      // The base-class part is copied before this class's members are filled in.
      super(aInstance);
      try
      {
          // Deep-copies pckgAttr; this is the only place the copy constructor touches that array.
          init(aInstance);

          this.pckgType = aInstance.pckgType;
          this.pckgPattern = aInstance.pckgPattern;
          this.pckgQuantity = aInstance.pckgQuantity;
      // array members
        if ( aInstance.poolId == null)
          this.poolId = null;
        else
        {
          // clone() already gives an independent int array; the loop below writes the same values
          // over it again.
          this.poolId = aInstance.poolId.clone();
          for (int z_i = 0; z_i < aInstance.poolId.length; z_i++)
          this.poolId[z_i] = aInstance.poolId[z_i];
        }  //end if
          this.actName = aInstance.actName;
          this.updateMode = aInstance.updateMode;
      }
      catch (Throwable z_t)
      {
  			// rethrow lets a checked Throwable escape the constructor without being wrapped or
  			// declared.
  			throw rethrow(z_t);
      }
  }


	/**
	 * Init the AvailablePackageCriteriaSetData members
	 */
   public void init()
   {
    // Resets the base part, then replaces pckgAttr with a new empty array so that the field is
    // non-null afterwards.
    super.init();
  //classes members
    this.pckgAttr = new mellano.rm3g.interfaces.datatypes.AttributesData[0];
   }

	/**
	 * Init the AvailablePackageCriteriaSetData members
	 */
  public void init(AvailablePackageCriteriaSetData aInstance)
  {
      // Each non-null entry becomes an independent copy made with cloneMe, and null entries stay
      // null. For a source of {a, null}, the result is {copy of a, null}.
      try
      {

        // deep copy all of class members
        if (aInstance.pckgAttr == null)
            this.pckgAttr = null;
        else
        {
            // clone() only sizes the array and copies references; the loop then replaces every
            // slot with its own copy.
            this.pckgAttr = aInstance.pckgAttr.clone();
            for (int z_i = 0; z_i < aInstance.pckgAttr.length; z_i++)
                this.pckgAttr[z_i] = (aInstance.pckgAttr[z_i] == null)?null:(mellano.rm3g.interfaces.datatypes.AttributesData) aInstance.pckgAttr[z_i].cloneMe();
        }  //end if
      }
      catch (Throwable z_t)
      {
  			throw rethrow(z_t);
      }
  }

        
	/**
	 * Generic level recursive copy for AvailablePackageCriteriaSetData
	 */
	public void copyData(AvailablePackageCriteriaSetData aInstance)
	{
	    // Overwrites every member of this instance with the values of aInstance; unlike the copy
	    // constructor, it can reuse arrays this instance already holds.
	    try
	    {
		// The base data is copied first, so a failure there leaves this class's members unchanged.
		super.copyData(aInstance);
            this.pckgType = aInstance.pckgType;
            this.pckgPattern = aInstance.pckgPattern;
            this.pckgQuantity = aInstance.pckgQuantity;

      // array members
        if ( aInstance.pckgAttr == null)
          this.pckgAttr = null;
        else
        {
          // The current array is kept when its length matches the source and is replaced
          // otherwise. With lengths 3 and 3 the existing array is written in place, so any other
          // holder of that same array reference sees the new entries.
          if ( this.pckgAttr == null)
            this.pckgAttr = aInstance.pckgAttr.clone();
          else if (this.pckgAttr.length != aInstance.pckgAttr.length)
              this.pckgAttr = aInstance.pckgAttr.clone();
          // Even when clone() has just produced the array, each slot is replaced by a cloneMe
          // copy, so no entry is shared with the source.
          for (int z_i = 0; z_i < aInstance.pckgAttr.length; z_i++)
            this.pckgAttr[z_i] = (aInstance.pckgAttr[z_i] == null)?null:(mellano.rm3g.interfaces.datatypes.AttributesData) aInstance.pckgAttr[z_i].cloneMe();
        }  //end if
      // array members
        if ( aInstance.poolId == null)
          this.poolId = null;
        else
        {
          // Uses the same reuse rule as pckgAttr: a null or wrongly sized array is replaced by a
          // clone, and a matching one is overwritten in place.
          if ( this.poolId == null)
            this.poolId = aInstance.poolId.clone();
          else if (this.poolId.length != aInstance.poolId.length)
              this.poolId = aInstance.poolId.clone();
          for (int z_i = 0; z_i < aInstance.poolId.length; z_i++)
            this.poolId[z_i] = aInstance.poolId[z_i];
        }  //end if
            this.actName = aInstance.actName;
            this.updateMode = aInstance.updateMode;
	    }  //end try
            catch (Throwable z_t)
			{
				throw rethrow(z_t);
			}
	}

	/**
	 * This method creates a clone of the AvailablePackageCriteriaSetData. 
	 * @return
	 *     the result AvailablePackageCriteriaSetData. 
	 */
	public BasicData cloneMe()
	{
		    // Produces a deep copy through the copy constructor.
		    return ( new AvailablePackageCriteriaSetData(this));
	}
	
	/**
	 * This method creates a clone to public of the AvailablePackageCriteriaSetData. 
	 * @return
	 *     the result AvailablePackageCriteriaSetData. 
	 */
	public BasicData cloneToPublic(){
		
		// Starts from a default-constructed instance instead of copying this one directly, then
		// fills it from this instance.
		AvailablePackageCriteriaSetData tmp = new AvailablePackageCriteriaSetData();
		
		// Every member of the new instance is overwritten from this one, so the defaults set by
		// the constructor do not survive.
		tmp.setCloneToPublic(this);
		return (tmp);
	}
	
	/**
	 * Basic  for clone to public without reference to this.
	 * @param other
	 *     the other instance to use
	 */
	protected void setCloneToPublic(AvailablePackageCriteriaSetData other) {

		this.pckgType = other.pckgType;
		this.pckgPattern = other.pckgPattern;
		this.pckgQuantity = other.pckgQuantity;
		// Reads the arrays through the getters, so a subclass that overrides getPckgAttr or
		// getPoolId controls what gets copied.
		mellano.rm3g.interfaces.datatypes.AttributesData[] otherPckgAttr =other.getPckgAttr() ;
	    if ( otherPckgAttr == null)
		    this.pckgAttr = null;
        else
        {
            // Builds a new array of the same length; each entry is copied with cloneToPublic
            // rather than cloneMe, and null entries stay null.
            this.pckgAttr = new  mellano.rm3g.interfaces.datatypes.AttributesData[otherPckgAttr.length];
            for (int z_i = 0; z_i <  this.pckgAttr.length; z_i++)
            {

                // The cast assumes cloneToPublic on an AttributesData returns an AttributesData.
                this.pckgAttr[z_i] = (otherPckgAttr[z_i] == null) ? null : (mellano.rm3g.interfaces.datatypes.AttributesData) otherPckgAttr[z_i].cloneToPublic();
            }
        }
		int[] otherPoolId  = other.getPoolId();
	    if ( otherPoolId == null)
		    this.poolId = null;
        else
        {
            // Copies the ints one by one into a fresh array, so the result never shares the source
            // array.
            this.poolId = new int[otherPoolId.length];
            for (int z_i = 0; z_i <  this.poolId.length; z_i++)
            {
                this.poolId[z_i] = otherPoolId[z_i];
            }
        }
		this.actName = other.actName;
		this.updateMode = other.updateMode;
		// The base-class part is copied last, after all of this class's members.
		super.setCloneToPublic(other);
	}

        
    /**
    *return the PckgType
    */
	public java.lang.String getPckgType(){  
		return (this.pckgType);
	}   

    /**
    *return the PckgPattern
    */
	public java.lang.String getPckgPattern(){  
		return (this.pckgPattern);
	}   

    /**
    *return the PckgQuantity
    */
	public int getPckgQuantity(){  
		return (this.pckgQuantity);
	}   

    /**
    *return the PckgAttr
    */
	public mellano.rm3g.interfaces.datatypes.AttributesData [] getPckgAttr(){  
		// Returns the internal array itself, not a copy; writing into it changes this instance.
		return (this.pckgAttr);
	}   

    /**
    *return the PoolId
    */
	public int [] getPoolId(){  
		return (this.poolId);
	}

    /**
    *return the ActName
    */
	public java.lang.String getActName(){  
		return (this.actName);
	}

    /**
    *return the UpdateMode
    */
	public byte getUpdateMode(){  
		return (this.updateMode);
	}

        
    /**
    *Set the PckgType
    */
	public void setPckgType(java.lang.String aPckgType){  
		this.pckgType = aPckgType;
	}   

    /**
    *Set the PckgPattern
    */
	public void setPckgPattern(java.lang.String aPckgPattern){  
		this.pckgPattern = aPckgPattern;
	}   

    /**
    *Set the PckgQuantity
    */
	public void setPckgQuantity(int aPckgQuantity){  
		this.pckgQuantity = aPckgQuantity;
	}   

    /**
    *Set the PckgAttr
    */
	public void setPckgAttr(mellano.rm3g.interfaces.datatypes.AttributesData [] aPckgAttr){  
		// Stores the caller's array without copying it, so later changes the caller makes show up
		// here.
		this.pckgAttr = aPckgAttr;
	}   

    /**
    *Set the PoolId
    */
	public void setPoolId(int [] aPoolId){  
		// Stores the reference as given; passing null makes isPoolIdNull() true.
		this.poolId = aPoolId;
	}

    /**
    *Set the ActName
    */
	public void setActName(java.lang.String aActName){  
		this.actName = aActName;
	}

    /**
    *Set the UpdateMode
    */
	public void setUpdateMode(byte aUpdateMode){  
		this.updateMode = aUpdateMode;
	}

        
    /**
    *compare the 'this' entity with the other entity
    *@param other The other entity 
    *@return true if both entity are Identical
    */
	public boolean equals(Object other)
	{
		if (!(other instanceof AvailablePackageCriteriaSetData))
			return false;	
		// Strings are compared through each DOMAIN's equal helper, ints and bytes with ==, and
		// arrays with Arrays.equals, which uses each AttributesData's equals element by element
		// and treats two null arrays as equal.
		return    (super.equals(other))&&(mellano.rm3g.domains.DOMAINrmrctp.equal(((AvailablePackageCriteriaSetData)other).pckgType,pckgType))&&(mellano.rm3g.domains.DOMAINrmid.equal(((AvailablePackageCriteriaSetData)other).pckgPattern,pckgPattern))&&(((AvailablePackageCriteriaSetData)other).pckgQuantity == pckgQuantity)&&(Arrays.equals(((AvailablePackageCriteriaSetData)other).pckgAttr,pckgAttr))&&(Arrays.equals(((AvailablePackageCriteriaSetData)other).poolId,poolId))&&(mellano.rm3g.domains.DOMAINrmdicvalue.equal(((AvailablePackageCriteriaSetData)other).actName,actName))&&(((AvailablePackageCriteriaSetData)other).updateMode == updateMode);
	}

	public int hashCode()
	{
		// Arrays are hashed by content with Arrays.hashCode, matching the Arrays.equals comparison
		// used in equals.
		return java.util.Objects.hash(super.hashCode(), pckgType, pckgPattern, pckgQuantity, Arrays.hashCode(pckgAttr), Arrays.hashCode(poolId), actName, updateMode);
	} 

    /**
     * Check public data
     * @throws InvalidDataException 
    */
    public void checkData()
        throws mellano.gen3g.exceptions.InvalidDataException
    {
        super.checkData();
        // Created only when the first error appears; if it is still null at the end, validation
        // passed.
        HashSet errFields = null;
        // pckgType, pckgQuantity and actName are required: an empty value is an error. The other
        // scalar members are only range-checked when they are set.
        if ( mellano.rm3g.domains.DOMAINrmrctp.isEmpty(pckgType))
        {
          if (errFields == null)
            {
               errFields = new HashSet();
            }
          errFields.add("pckgType");
        }
        else
        {
            try
            {
                mellano.rm3g.domains.DOMAINrmrctp.checkValue(pckgType);
            }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
               if (errFields == null)
               {
                   errFields = new HashSet();
               }
               errFields.add("pckgType");
            }
        }
        // An optional field: its value is checked only when it is neither null nor not assigned.
        if ( !mellano.rm3g.domains.DOMAINrmid.isNull(pckgPattern) && !mellano.rm3g.domains.DOMAINrmid.isNotAssigned(pckgPattern))
        {
            try
            {
                mellano.rm3g.domains.DOMAINrmid.checkValue(pckgPattern);
            }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
               if (errFields == null)
               {
                   errFields = new HashSet();
               }
               errFields.add("pckgPattern");
            }
        }
        if ( mellano.rm3g.domains.DOMAINrmrsrqty.isEmpty(pckgQuantity))
        {
          if (errFields == null)
            {
               errFields = new HashSet();
            }
          errFields.add("pckgQuantity");
        }
        else
        {
            try
            {
                mellano.rm3g.domains.DOMAINrmrsrqty.checkValue(pckgQuantity);
            }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
               if (errFields == null)
               {
                   errFields = new HashSet();
               }
               errFields.add("pckgQuantity");
            }
        }
        // The array is skipped when it is null or holds only the not-assigned marker. Otherwise,
        // entries that are null or fully not assigned are skipped, and the others run their own
        // checkData.
        if ( pckgAttr != null && !isPckgAttrUnAssigned())
        {
            try
            {
               // The first entry that fails ends the loop, so later entries are not checked; the
               // field is still reported only once.
               for(int z_i_pckgAttr = 0; z_i_pckgAttr<pckgAttr.length; z_i_pckgAttr++)
                 if ( pckgAttr[z_i_pckgAttr] != null && !pckgAttr[z_i_pckgAttr].isNotAssignedAll())
                 {
                    pckgAttr[z_i_pckgAttr].checkData();
                 }
            }
            catch (mellano.gen3g.exceptions.InvalidDataException ide)
            {
               if (errFields == null)
               {
                   errFields = new HashSet();
               }
               errFields.add("pckgAttr");
            }
        }
        // Uses the same skipping rule as pckgAttr, but decides on element 0 and checks each int
        // through DOMAINentseqno.
        if ( poolId != null && !isPoolIdUnAssigned())
        {
            try
            {
               // Elements that are null or not assigned under DOMAINentseqno are skipped; the
               // first invalid element ends the loop.
               for(int z_i_poolId = 0; z_i_poolId<poolId.length; z_i_poolId++)
                 if ( !mellano.gen3g.domains.DOMAINentseqno.isNull(poolId[z_i_poolId]) && !mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(poolId[z_i_poolId]))
                 {
                    mellano.gen3g.domains.DOMAINentseqno.checkValue(poolId[z_i_poolId]);
                 }
            }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
               if (errFields == null)
               {
                   errFields = new HashSet();
               }
               errFields.add("poolId");
            }
        }
        // Required: it is reported when empty, and otherwise validated by
        // DOMAINrmdicvalue.checkValue.
        if ( mellano.rm3g.domains.DOMAINrmdicvalue.isEmpty(actName))
        {
          if (errFields == null)
            {
               errFields = new HashSet();
            }
          errFields.add("actName");
        }
        else
        {
            try
            {
                mellano.rm3g.domains.DOMAINrmdicvalue.checkValue(actName);
            }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
               if (errFields == null)
               {
                   errFields = new HashSet();
               }
               errFields.add("actName");
            }
        }
        // Optional flag, checked only when it is neither null nor not assigned.
        if ( !mellano.gen3g.domains.DOMAINyesnoind.isNull(updateMode) && !mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(updateMode))
        {
            try
            {
                mellano.gen3g.domains.DOMAINyesnoind.checkValue(updateMode);
            }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
               if (errFields == null)
               {
                   errFields = new HashSet();
               }
               errFields.add("updateMode");
            }
        }
        // All failures are collected before throwing. For example, an empty pckgType and an
        // invalid actName give one exception whose set holds "pckgType" and "actName".
        if (errFields != null)
        {
           throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
        }
       }
        
	/**
	 * return string representation on this AvailablePackageCriteriaSetData
	 */
	public java.lang.String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append( super.toString()+"\n");
		stringBuffer.append("[pckgType="+mellano.rm3g.domains.DOMAINrmrctp.toString(pckgType)+"]"+"\n");
		stringBuffer.append("[pckgPattern="+mellano.rm3g.domains.DOMAINrmid.toString(pckgPattern)+"]"+"\n");
		stringBuffer.append("[pckgQuantity="+mellano.rm3g.domains.DOMAINrmrsrqty.toString(pckgQuantity)+"]"+"\n");
		// Arrays are printed as a count, not as contents: a poolId of {7, 9} prints as "[poolId=2
		// items]", and a null array prints as "[poolId=null items]".
		stringBuffer.append("[pckgAttr="+((pckgAttr==null)?"null":String.valueOf(pckgAttr.length))+" items]"+"\n");
		stringBuffer.append("[poolId="+((poolId==null)?"null":String.valueOf(poolId.length))+" items]"+"\n");
		stringBuffer.append("[actName="+mellano.rm3g.domains.DOMAINrmdicvalue.toString(actName)+"]"+"\n");
		stringBuffer.append("[updateMode="+mellano.gen3g.domains.DOMAINyesnoind.toString(updateMode)+"]");
		return (stringBuffer.toString());
	}

        
	/**
	 * Set whole members of AvailablePackageCriteriaSetData  (class and its containers) to NOT_ASSIGNED, hierarchically
	 */
	public void setUnAssignedAll()
	{
		// Marks this class's members first, then the base-class members.
		setPckgTypeUnAssigned();
		setPckgPatternUnAssigned();
		setPckgQuantityUnAssigned();
		setPckgAttrUnAssigned();
		setPoolIdUnAssigned();
		setActNameUnAssigned();
		setUpdateModeUnAssigned();
		// Together with the calls above, this makes isNotAssignedAll() true, provided the DOMAIN
		// checks recognise the markers these setters store.
		super.setUnAssignedAll();
	}
	
	public void setPckgTypeUnAssigned(){
		setPckgType(mellano.rm3g.domains.DOMAINrmrctp.UNASSIGNED);
	}
	public void setPckgPatternUnAssigned(){
		setPckgPattern(mellano.rm3g.domains.DOMAINrmid.UNASSIGNED);
	}
	public void setPckgQuantityUnAssigned(){
		// Stores Integer.MAX_VALUE in pckgQuantity.
		setPckgQuantity(Integer.MAX_VALUE);
	}
	public void setPckgAttrUnAssigned(){
        // Arrays are marked not assigned by replacing them with a one-element array whose single
        // element is itself marked not assigned.
        AttributesData[] z_arrayMember = new AttributesData[1];
        z_arrayMember[0] = new AttributesData(); 
		z_arrayMember[0].setUnAssignedAll(); 
		setPckgAttr(z_arrayMember);
	}
	public void setPoolIdUnAssigned(){
        int[] z_arrayMember = new int[1];
        // The single element holds Integer.MAX_VALUE, and isPoolIdUnAssigned tests that element
        // through DOMAINentseqno.isNotAssigned.
        z_arrayMember[0] = Integer.MAX_VALUE; 
		setPoolId(z_arrayMember);
	}
	public void setActNameUnAssigned(){
		setActName(mellano.rm3g.domains.DOMAINrmdicvalue.UNASSIGNED);
	}
	public void setUpdateModeUnAssigned(){
		setUpdateMode(mellano.gen3g.domains.DOMAINyesnoind.UNASSIGNED);
	}
	
	/**
	 * Recursively for each member of instance (class and its containers) - return boolean which indicate that this member was NOT Assigned
	 * @return boolean return value which point to NOT_ASSIGNED
	 */
	
	public boolean isNotAssignedAll()
	{
			// Returns false at the first member found assigned; the base class is asked only when
			// every member here is not assigned.
			if (!mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned(getPckgType())){
				return false;
			}	
			if (!mellano.rm3g.domains.DOMAINrmid.isNotAssigned(getPckgPattern())){
				return false;
			}	
			if (!mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(getPckgQuantity())){
				return false;
			}
				
			// A null or empty array counts as assigned, so these return false; only an array whose
			// first element is not assigned passes.
			if (getPckgAttr() == null || getPckgAttr().length==0){
				return false;
			}
			else if (getPckgAttr()[0] == null || !getPckgAttr()[0].isNotAssignedAll()){
					return false;
			}
			// Only element 0 of the pool id array is tested; later elements do not affect the
			// result.
			if (getPoolId() == null || getPoolId().length==0){
				return false;
			}
			else if(!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId()[0])){
				return false;
			}
			if (!mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(getActName())){
				return false;
			}	
			if (!mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getUpdateMode())){
				return false;
			}	
		// After all of this class's members pass, the base class decides the result.
		return super.isNotAssignedAll();
	}
	
	
	/**
	 * Recursively for each member of instance - get the currentData instance values to 'this' instance 
	 * @param currentData
	 * 		Instance to get values from
	 */
	public void completeNotAssignedData(AvailablePackageCriteriaSetData currentData)
	{
	  // Make sure currentData is not null
	  if (currentData == null) 
	  {
	    // With no stored data to copy from, the instance is left unchanged.
	    return; 
	  }
	  
		// Base members are filled first. Then each scalar that is not assigned takes the value
		// from currentData, and assigned scalars stay as they are.
		super.completeNotAssignedData(currentData);
		if (mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned(getPckgType()))
			setPckgType(currentData.getPckgType());
		if (mellano.rm3g.domains.DOMAINrmid.isNotAssigned(getPckgPattern()))
			setPckgPattern(currentData.getPckgPattern());
		if (mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(getPckgQuantity()))
			setPckgQuantity(currentData.getPckgQuantity());
		// A null or empty array is left untouched here.
		if (getPckgAttr() == null || getPckgAttr().length<=0){}// do nothing
		else if (getPckgAttr()[0] != null && getPckgAttr()[0].isNotAssignedAll()){
				// When the whole array is marked not assigned, it is replaced by currentData's
				// array reference itself, with no copy, so both instances share it afterwards.
				setPckgAttr(currentData.getPckgAttr());
		}
			else{
				AttributesData [] temp = (getPckgAttr());
				// Only indexes both arrays have are merged. With 3 entries here and 2 in
				// currentData, arraySize is 2 and the third entry stays as it is.
				int arraySize = (currentData.getPckgAttr() == null) ? 0 : currentData.getPckgAttr().length;
				if (temp.length<arraySize)
					arraySize = temp .length;
				for (int i=0;i < arraySize ; i ++){
					if (temp[i] != null){
						// A fully not-assigned entry is replaced by currentData's entry; a partly
						// assigned entry fills its own gaps recursively. Null entries are skipped,
						// and the merge changes the existing array in place.
						if (temp[i].isNotAssignedAll())
							temp[i] = currentData.getPckgAttr()[i];
						else
							temp[i].completeNotAssignedData(currentData.getPckgAttr()[i]);}
				}
				setPckgAttr(temp);
			}	
		// Pool ids follow the same rules: the whole array is replaced when element 0 is not
		// assigned, and otherwise elements are filled one by one up to the shorter length.
		if (getPoolId() == null || getPoolId().length<=0){}// do nothing
		else if(mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId()[0]))
				setPoolId(currentData.getPoolId());
			else{
				int[] temp = getPoolId ();
				// For 4 ids here and 2 in currentData, arraySize is 2, so only indexes 0 and 1 can
				// be filled.
				int arraySize = Math.min(temp.length, currentData.getPoolId() == null ? 0 : currentData.getPoolId().length);
				for (int i=0;i <  arraySize ; i ++){
					if (mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(temp[i]))
						temp[i] = currentData.getPoolId()[i];
				}
				setPoolId(temp);
			}if (mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(getActName()))
			setActName(currentData.getActName());
		if (mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getUpdateMode()))
			setUpdateMode(currentData.getUpdateMode());
}

	
	/**
	 * Recursively for each member of instance - replace NOT_ASSIGNED values of 'this' instance with NULL values
	 */
	public void completeNotAssignedData()
	{
		// The no-argument form has no source data: each not-assigned value becomes its DOMAIN's
		// NULL value, and the base class is handled first.
		super.completeNotAssignedData();
		if (mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned(getPckgType()))
			setPckgType(mellano.rm3g.domains.DOMAINrmrctp.NULL);
		if (mellano.rm3g.domains.DOMAINrmid.isNotAssigned(getPckgPattern()))
			setPckgPattern(mellano.rm3g.domains.DOMAINrmid.NULL);
		if (mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(getPckgQuantity()))
			setPckgQuantity(mellano.rm3g.domains.DOMAINrmrsrqty.NULL);
		// An empty or null array is left unchanged.
		if (getPckgAttr() == null || getPckgAttr().length<=0){}// do nothing
		else if (getPckgAttr()[0] != null && getPckgAttr()[0].isNotAssignedAll()){
				// A whole array marked not assigned becomes null; otherwise not-assigned entries
				// become null and the other entries are completed recursively.
				setPckgAttr(null);
		}
			else{
				AttributesData [] temp = (getPckgAttr());
				for (int i=0;i < (temp.length) ; i ++){
					if (temp[i] != null)
						if (temp[i].isNotAssignedAll())
							temp[i] = null;
						else
							temp[i].completeNotAssignedData();
				}
				setPckgAttr(temp);
			}	
		// Not-assigned ids become DOMAINentseqno.NULL element by element unless element 0 marks
		// the whole array, in which case the array becomes null.
		if (getPoolId() == null || getPoolId().length<=0){}// do nothing
		else if(mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId()[0]))
				setPoolId(null);
			else{
				int[] temp = getPoolId ();
				for (int i=0;i <  temp .length ; i ++){
					if (mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(temp[i]))
						temp[i] = mellano.gen3g.domains.DOMAINentseqno.NULL;
				}
				setPoolId(temp);
			}if (mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(getActName()))
			setActName(mellano.rm3g.domains.DOMAINrmdicvalue.NULL);
		if (mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getUpdateMode()))
			setUpdateMode(mellano.gen3g.domains.DOMAINyesnoind.NULL);
	}
	
	
	public boolean isPckgTypeUnAssigned(){
			if (!mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned(getPckgType())){
				return false;
			}	
		return true;
	}
	public boolean isPckgPatternUnAssigned(){
			if (!mellano.rm3g.domains.DOMAINrmid.isNotAssigned(getPckgPattern())){
				return false;
			}	
		return true;
	}
	public boolean isPckgQuantityUnAssigned(){
			if (!mellano.rm3g.domains.DOMAINrmrsrqty.isNotAssigned(getPckgQuantity())){
				return false;
			}	
		return true;
	}
	/**
	 * Null and empty arrays return false: only the one-element marker form written by
	 * setPckgAttrUnAssigned, or any array whose element 0 is fully not assigned, counts as not
	 * assigned.
	 */
	public boolean isPckgAttrUnAssigned(){
			if (getPckgAttr() == null || getPckgAttr().length==0)
				return false;
			// A null first element makes the result false.
			if (getPckgAttr()[0] != null && getPckgAttr()[0].isNotAssignedAll())
				return true;
		return false;
	}
	public boolean isPoolIdUnAssigned(){
			// A null or empty array returns false; otherwise element 0 alone decides.
			if (getPoolId() == null || getPoolId().length==0)
				return false;
			if(!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId()[0]))
				return false;
		return true;
	}
	public boolean isActNameUnAssigned(){
			if (!mellano.rm3g.domains.DOMAINrmdicvalue.isNotAssigned(getActName())){
				return false;
			}	
		return true;
	}
	public boolean isUpdateModeUnAssigned(){
			if (!mellano.gen3g.domains.DOMAINyesnoind.isNotAssigned(getUpdateMode())){
				return false;
			}	
		return true;
	}
	
	
	public boolean isPckgTypeNull(){
		if (mellano.rm3g.domains.DOMAINrmrctp.isNull(getPckgType()))
			return true;
		return false;
	}
	public boolean isPckgPatternNull(){
		if (mellano.rm3g.domains.DOMAINrmid.isNull(getPckgPattern()))
			return true;
		return false;
	}
	public boolean isPckgQuantityNull(){
		if (mellano.rm3g.domains.DOMAINrmrsrqty.isNull(getPckgQuantity()))
			return true;
		return false;
	}
	/**
	 * For arrays, null means the Java null reference, not a DOMAIN NULL value.
	 */
	public boolean isPckgAttrNull(){
		if (getPckgAttr() == null)
			return true;
		return false;
	}
	public boolean isPoolIdNull(){
		if (getPoolId() == null)
			return true;
		return false;
	}
	public boolean isActNameNull(){
		if (mellano.rm3g.domains.DOMAINrmdicvalue.isNull(getActName()))
			return true;
		return false;
	}
	public boolean isUpdateModeNull(){
		if (mellano.gen3g.domains.DOMAINyesnoind.isNull(getUpdateMode()))
			return true;
		return false;
	}
	/**
	 * Sets each scalar to its DOMAIN NULL value and each array to null, then does the same for the
	 * base class.
	 */
	public void setNullAll(){
		setPckgType(mellano.rm3g.domains.DOMAINrmrctp.NULL);
		setPckgPattern(mellano.rm3g.domains.DOMAINrmid.NULL);
		setPckgQuantity(mellano.rm3g.domains.DOMAINrmrsrqty.NULL);
		setPckgAttr(null);
		setPoolId(null);
		setActName(mellano.rm3g.domains.DOMAINrmdicvalue.NULL);
		setUpdateMode(mellano.gen3g.domains.DOMAINyesnoind.NULL);
		super.setNullAll();
	}

	/**
	 * Rethrows any throwable, checked ones included, without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, and each call site infers T as RuntimeException, so a
		// checked exception passes through unwrapped. The method never returns normally, which is
		// why callers write throw rethrow(z_t).
		throw (T) thrown;
	}
}
