package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Request payload of seven fields on top of BasicData. Every operation here handles the BasicData
 * part through super, so a new field must be added to each method, both copy paths and the
 * mandatory or optional check in checkData.
 */
public class NextAvailableResourceData extends BasicData implements Cloneable, Serializable
{

  /**
  *The field index in the BE fields table
  */
  public static final int FI_RSC_TYPE     = 1000;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_CAT_VALUE     = 1001;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_POOL_ID     = 1002;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_RSC_PATTERN     = 1003;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_RSC_QUANTITY     = 1004;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_ACT_NAME     = 1005;

  /**
  *The field index in the BE fields table
  */
  public static final int FI_PARTITION_ID     = 1006;

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_RSC_TYPE     = "RscType";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_CAT_VALUE     = "CatValue";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_POOL_ID     = "PoolId";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_RSC_PATTERN     = "RscPattern";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_RSC_QUANTITY     = "RscQuantity";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_ACT_NAME     = "ActName";

  /**
  *The field name in the BE fields table
  */
  protected static final String FN_PARTITION_ID     = "PartitionId";

  /**
   * NextAvailableResourceData Constructor.
   */
  public NextAvailableResourceData()
  {
    // Each field starts at its domain's default value, not at UNASSIGNED or NULL. isNotAssignedAll
    // on a fresh instance therefore depends on what those defaults are.
    super();
    rscType=DOMAINrmrctp.getDefaultValue();
    catValue=DOMAINrmcatval.getDefaultValue();
    poolId=DOMAINentseqno.getDefaultValue();
    rscPattern=DOMAINrmid.getDefaultValue();
    rscQuantity=DOMAINrmrsrqty.getDefaultValue();
    actName=DOMAINrmdicvalue.getDefaultValue();
    partitionId=DOMAINentseqno.getDefaultValue();
  }
  /**
   * Copy constructor. The String fields share the source's references, which is harmless because
   * Java Strings are immutable.
   */
  public NextAvailableResourceData(NextAvailableResourceData aNextAvailableResourceData)
  {
    // The BasicData part is copied before the local fields, so init(source) and the assignments
    // below see an already populated base.
    super(aNextAvailableResourceData);
    init(aNextAvailableResourceData);
    rscType=aNextAvailableResourceData.rscType;
    catValue=aNextAvailableResourceData.catValue;
    poolId=aNextAvailableResourceData.poolId;
    rscPattern=aNextAvailableResourceData.rscPattern;
    rscQuantity=aNextAvailableResourceData.rscQuantity;
    actName=aNextAvailableResourceData.actName;
    partitionId=aNextAvailableResourceData.partitionId;
  }

  /**
   * Initialize class level members.
   */
  public void init() {
          super.init();
  }

  /**
  * Initialize payload.
  */
  public void init(NextAvailableResourceData aNextAvailableResourceData) {
  }

  /**
  * copy data to payload.
  */
  public void copyData( NextAvailableResourceData aNextAvailableResourceData ) {
    // Base fields are copied first, then the seven local fields. A null argument fails on the
    // super call before anything here changes.
    super.copyData( aNextAvailableResourceData );
    rscType=aNextAvailableResourceData.rscType;
    catValue=aNextAvailableResourceData.catValue;
    poolId=aNextAvailableResourceData.poolId;
    rscPattern=aNextAvailableResourceData.rscPattern;
    rscQuantity=aNextAvailableResourceData.rscQuantity;
    actName=aNextAvailableResourceData.actName;
    partitionId=aNextAvailableResourceData.partitionId;
  }
    /**
     * The declared return type is BasicData, so callers must cast to reach the local getters.
     */
    public BasicData cloneMe() {
      return new NextAvailableResourceData(this);
    }

    public BasicData cloneToPublic() {
      // Starts from a default instance, not a copy, so only what setCloneToPublic writes is
      // carried over from this object.
      NextAvailableResourceData tmp = new NextAvailableResourceData();
      tmp.setCloneToPublic(this);
      return tmp;
    }
    protected void setCloneToPublic(NextAvailableResourceData aNextAvailableResourceData){
      rscType=aNextAvailableResourceData.rscType;
      catValue=aNextAvailableResourceData.catValue;
      poolId=aNextAvailableResourceData.poolId;
      rscPattern=aNextAvailableResourceData.rscPattern;
      rscQuantity=aNextAvailableResourceData.rscQuantity;
      actName=aNextAvailableResourceData.actName;
      partitionId=aNextAvailableResourceData.partitionId;
      // Unlike copyData, the local fields are written before the base part here. Keep that order
      // if base logic may read them.
      super.setCloneToPublic(aNextAvailableResourceData);
     }

  /**
   * Gets the value of rscType field
   * @return The value of rscType field
   */
  public String getRscType() {
    return rscType;
  }

  /**
   * Gets the value of catValue field
   * @return The value of catValue field
   */
  public String getCatValue() {
    return catValue;
  }

  /**
   * Gets the value of poolId field
   * @return The value of poolId field
   */
  public int getPoolId() {
    return poolId;
  }

  /**
   * Gets the value of rscPattern field
   * @return The value of rscPattern field
   */
  public String getRscPattern() {
    return rscPattern;
  }

  /**
   * Gets the value of rscQuantity field
   * @return The value of rscQuantity field
   */
  public int getRscQuantity() {
    return rscQuantity;
  }

  /**
   * Gets the value of actName field
   * @return The value of actName field
   */
  public String getActName() {
    return actName;
  }

  /**
   * Gets the value of partitionId field
   * @return The value of partitionId field
   */
  public int getPartitionId() {
    return partitionId;
  }

    /**
   * Sets the value of rscType field
   * @param aRscType The new value of rscType field
   */
  public void setRscType(String aRscType) {
    rscType=aRscType;
  }

  /**
   * Sets the value of catValue field
   * @param aCatValue The new value of catValue field
   */
  public void setCatValue(String aCatValue) {
    catValue=aCatValue;
  }

  /**
   * Sets the value of poolId field
   * @param aPoolId The new value of poolId field
   */
  public void setPoolId(int aPoolId) {
    poolId=aPoolId;
  }

  /**
   * Sets the value of rscPattern field
   * @param aRscPattern The new value of rscPattern field
   */
  public void setRscPattern(String aRscPattern) {
    rscPattern=aRscPattern;
  }

  /**
   * Sets the value of rscQuantity field
   * @param aRscQuantity The new value of rscQuantity field
   */
  public void setRscQuantity(int aRscQuantity) {
    rscQuantity=aRscQuantity;
  }

  /**
   * Sets the value of actName field
   * @param aActName The new value of actName field
   */
  public void setActName(String aActName) {
    actName=aActName;
  }

  /**
   * Sets the value of partitionId field
   * @param aPartitionId The new value of partitionId field
   */
  public void setPartitionId(int aPartitionId) {
    partitionId=aPartitionId;
  }


  /**
   * checks equality of <code>Object</code> to this.
   * @param aObject <code>Object</code> to compare to.
   * @return <code>true</code> if the objects are equal; <code>false</code> otherwise.
   */

  public boolean equals(Object aObject) {
    // instanceof also rejects null. A subclass instance can still compare equal when all compared
    // fields match.
    if (! (aObject instanceof NextAvailableResourceData)) {
      return false;
      }
    // String fields are compared through each domain's equal method and int fields with ==. The
    // base comparison runs first and can end the check early.
    return
    super.equals(aObject) &&
    DOMAINrmrctp.equal(((NextAvailableResourceData)aObject).rscType,this.rscType) &&
    DOMAINrmcatval.equal(((NextAvailableResourceData)aObject).catValue,this.catValue) &&
    ((NextAvailableResourceData)aObject).poolId == this.poolId &&
    DOMAINrmid.equal(((NextAvailableResourceData)aObject).rscPattern,this.rscPattern) &&
    ((NextAvailableResourceData)aObject).rscQuantity == this.rscQuantity &&
    DOMAINrmdicvalue.equal(((NextAvailableResourceData)aObject).actName,this.actName) &&
    ((NextAvailableResourceData)aObject).partitionId == this.partitionId;
  }

  public int hashCode() {
    return java.util.Objects.hash(super.hashCode(), rscType, catValue, poolId, rscPattern, rscQuantity, actName, partitionId);
  }

  /**
   * checks if the data is valid
   * @throws InvalidDataException if any field is found invalid during validation
   */
  public void checkData() throws InvalidDataException {
    // If the base validation throws, none of the local fields are examined.
    super.checkData();
    // Created lazily, so a fully valid object allocates no set and throws nothing.
    HashSet errFields=null;
    // rscType, rscQuantity and actName are mandatory. An empty value is reported without calling
    // checkValue, and a non-empty value must also pass checkValue.
    if(DOMAINrmrctp.isEmpty(rscType)){
       if(errFields==null){
         errFields=new HashSet();
      }
      errFields.add("rscType");
    }else{
      try{
        DOMAINrmrctp.checkValue(rscType);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("rscType");
      }
    }
    // catValue, poolId, rscPattern and partitionId are optional. A NULL or not-assigned value
    // skips validation entirely, and only other values go through checkValue.
    if(!DOMAINrmcatval.isNull(catValue)&& !DOMAINrmcatval.isNotAssigned(catValue) ){
      try{
        DOMAINrmcatval.checkValue(catValue);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("catValue");
      }
    }
    if(!DOMAINentseqno.isNull(poolId)&& !DOMAINentseqno.isNotAssigned(poolId) ){
      try{
        DOMAINentseqno.checkValue(poolId);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("poolId");
      }
    }
    if(!DOMAINrmid.isNull(rscPattern)&& !DOMAINrmid.isNotAssigned(rscPattern) ){
      try{
        DOMAINrmid.checkValue(rscPattern);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("rscPattern");
      }
    }
    // Same mandatory rule as rscType, applied to the int quantity.
    if(DOMAINrmrsrqty.isEmpty(rscQuantity)){
       if(errFields==null){
         errFields=new HashSet();
      }
      errFields.add("rscQuantity");
    }else{
      try{
        DOMAINrmrsrqty.checkValue(rscQuantity);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("rscQuantity");
      }
    }
    if(DOMAINrmdicvalue.isEmpty(actName)){
       if(errFields==null){
         errFields=new HashSet();
      }
      errFields.add("actName");
    }else{
      try{
        DOMAINrmdicvalue.checkValue(actName);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("actName");
      }
    }
    if(!DOMAINentseqno.isNull(partitionId)&& !DOMAINentseqno.isNotAssigned(partitionId) ){
      try{
        DOMAINentseqno.checkValue(partitionId);
      }catch(InvalidValueException ive){
        if(errFields==null){
          errFields=new HashSet();
        }
        errFields.add("partitionId");
      }
    }

    // All failures are collected first, so one exception names every bad field. For example, an
    // empty rscType plus an empty actName gives a set holding both names.
    if (errFields!=null){throw new InvalidDataException(errFields);}

  }


  /**
  * Dumps the contents of this <code> NextAvailableResourceData </code>
  */
  public String toString() {

    StringBuffer stringBuffer = new StringBuffer();
    // The base dump comes first, on its own line, followed by one bracketed line per local field.
    stringBuffer.append(super.toString()+"\n");
    stringBuffer.append("[rscType=" + DOMAINrmrctp.toString(this.rscType)+"]\n");
    stringBuffer.append("[catValue=" + DOMAINrmcatval.toString(this.catValue)+"]\n");
    stringBuffer.append("[poolId=" + DOMAINentseqno.toString(this.poolId)+"]\n");
    stringBuffer.append("[rscPattern=" + DOMAINrmid.toString(this.rscPattern)+"]\n");
    stringBuffer.append("[rscQuantity=" + DOMAINrmrsrqty.toString(this.rscQuantity)+"]\n");
    stringBuffer.append("[actName=" + DOMAINrmdicvalue.toString(this.actName)+"]\n");
    stringBuffer.append("[partitionId=" + DOMAINentseqno.toString(this.partitionId)+"]");

    return stringBuffer.toString();
}
  /**
  * set all the payload fields to <code> UNASSIGNED </code>
  */
  public void setUnAssignedAll() {

    // Local fields are reset before the base ones. The int fields get Integer.MAX_VALUE and the
    // String fields get their domain's UNASSIGNED constant.
    setRscTypeUnAssigned();
    setCatValueUnAssigned();
    setPoolIdUnAssigned();
    setRscPatternUnAssigned();
    setRscQuantityUnAssigned();
    setActNameUnAssigned();
    setPartitionIdUnAssigned();
    super.setUnAssignedAll();
  }

  /**
  * set <code>rscType</code> field to <code> UNASSIGNED </code>
  */
  public void setRscTypeUnAssigned()  {
    setRscType(DOMAINrmrctp.UNASSIGNED);
  }

  /**
  * set <code>catValue</code> field to <code> UNASSIGNED </code>
  */
  public void setCatValueUnAssigned()  {
    setCatValue(DOMAINrmcatval.UNASSIGNED);
  }

  /**
  * set <code>poolId</code> field to <code> UNASSIGNED </code>
  */
  public void setPoolIdUnAssigned()  {
    // The int unassigned setters all write Integer.MAX_VALUE, whatever the domain class uses.
    setPoolId(Integer.MAX_VALUE);
  }

  /**
  * set <code>rscPattern</code> field to <code> UNASSIGNED </code>
  */
  public void setRscPatternUnAssigned()  {
    setRscPattern(DOMAINrmid.UNASSIGNED);
  }

  /**
  * set <code>rscQuantity</code> field to <code> UNASSIGNED </code>
  */
  public void setRscQuantityUnAssigned()  {
    setRscQuantity(Integer.MAX_VALUE);
  }

  /**
  * set <code>actName</code> field to <code> UNASSIGNED </code>
  */
  public void setActNameUnAssigned()  {
    setActName(DOMAINrmdicvalue.UNASSIGNED);
  }

  /**
  * set <code>partitionId</code> field to <code> UNASSIGNED </code>
  */
  public void setPartitionIdUnAssigned()  {
    setPartitionId(Integer.MAX_VALUE);
  }

  /**
   *  Checks if all the object fields are not assigned
   *@return	true if all the object fields are not assigned
   */
  public boolean isNotAssignedAll() {
    
    // Returns false at the first assigned local field, so the base check only runs when all seven
    // local fields are unassigned.
    if ((!DOMAINrmrctp.isNotAssigned(getRscType()))) {
    return false;
  }

    if ((!DOMAINrmcatval.isNotAssigned(getCatValue()))) {
    return false;
  }

    if ((!DOMAINentseqno.isNotAssigned(getPoolId()))) {
    return false;
  }

    if ((!DOMAINrmid.isNotAssigned(getRscPattern()))) {
    return false;
  }

    if ((!DOMAINrmrsrqty.isNotAssigned(getRscQuantity()))) {
    return false;
  }

    if ((!DOMAINrmdicvalue.isNotAssigned(getActName()))) {
    return false;
  }

    if ((!DOMAINentseqno.isNotAssigned(getPartitionId()))) {
    return false;
  }

    return super.isNotAssignedAll();
  }


  /**
  *  complete the not assigned fields
  *@param currentData the data from which to get the values of the
  * not assigned fields
  */
   public void completeNotAssignedData(NextAvailableResourceData currentData) {
        // A null source returns before the base call as well, so neither the base part nor the
        // local fields change.
        if( currentData == null ) { return; }
    super.completeNotAssignedData(currentData);
    // Only fields still not assigned here take the source's value. Assigned fields, including ones
    // set to NULL, keep their own value.
    if (DOMAINrmrctp.isNotAssigned(getRscType())) {
      setRscType(currentData.getRscType());

    }
    if (DOMAINrmcatval.isNotAssigned(getCatValue())) {
      setCatValue(currentData.getCatValue());

    }
    if (DOMAINentseqno.isNotAssigned(getPoolId())) {
      setPoolId(currentData.getPoolId());

    }
    if (DOMAINrmid.isNotAssigned(getRscPattern())) {
      setRscPattern(currentData.getRscPattern());

    }
    if (DOMAINrmrsrqty.isNotAssigned(getRscQuantity())) {
      setRscQuantity(currentData.getRscQuantity());

    }
    if (DOMAINrmdicvalue.isNotAssigned(getActName())) {
      setActName(currentData.getActName());

    }
    if (DOMAINentseqno.isNotAssigned(getPartitionId())) {
      setPartitionId(currentData.getPartitionId());

    }
  }

  /**
  *  set the not assigned fields to <code>NULL</code>
  */
   public void completeNotAssignedData() {
    // Base fields are completed first. Afterwards, every field that was not assigned holds its
    // NULL form, while assigned values are left alone.
    super.completeNotAssignedData();
    if (DOMAINrmrctp.isNotAssigned(getRscType())) {
      setRscType(DOMAINrmrctp.NULL);

    }
    if (DOMAINrmcatval.isNotAssigned(getCatValue())) {
      setCatValue(DOMAINrmcatval.NULL);

    }
    if (DOMAINentseqno.isNotAssigned(getPoolId())) {
      // This is the value setNullAll also writes into the int fields, so both paths
      // produce the same NULL state.
      setPoolId(DOMAINentseqno.NULL);

    }
    if (DOMAINrmid.isNotAssigned(getRscPattern())) {
      setRscPattern(DOMAINrmid.NULL);

    }
    if (DOMAINrmrsrqty.isNotAssigned(getRscQuantity())) {
      setRscQuantity(DOMAINrmrsrqty.NULL);

    }
    if (DOMAINrmdicvalue.isNotAssigned(getActName())) {
      setActName(DOMAINrmdicvalue.NULL);

    }
    if (DOMAINentseqno.isNotAssigned(getPartitionId())) {
      setPartitionId(DOMAINentseqno.NULL);

    }
  }


  /**
   *  Checks if the <code>rscType</code> field is not assigned
   *@return true if the <code>rscType</code> field is not assigned
   */
  public boolean isRscTypeUnAssigned() { 
    if ((!DOMAINrmrctp.isNotAssigned(getRscType()))) {
      return false;
    }
    return true;
  }

  /**
   *  Checks if the <code>catValue</code> field is not assigned
   *@return true if the <code>catValue</code> field is not assigned
   */
  public boolean isCatValueUnAssigned() { 
    if ((!DOMAINrmcatval.isNotAssigned(getCatValue()))) {
      return false;
    }
    return true;
  }

  /**
   *  Checks if the <code>poolId</code> field is not assigned
   *@return true if the <code>poolId</code> field is not assigned
   */
  public boolean isPoolIdUnAssigned() { 
    if ((!DOMAINentseqno.isNotAssigned(getPoolId()))) {
      return false;
    }
    return true;
  }

  /**
   *  Checks if the <code>rscPattern</code> field is not assigned
   *@return true if the <code>rscPattern</code> field is not assigned
   */
  public boolean isRscPatternUnAssigned() { 
    if ((!DOMAINrmid.isNotAssigned(getRscPattern()))) {
      return false;
    }
    return true;
  }

  /**
   *  Checks if the <code>rscQuantity</code> field is not assigned
   *@return true if the <code>rscQuantity</code> field is not assigned
   */
  public boolean isRscQuantityUnAssigned() { 
    if ((!DOMAINrmrsrqty.isNotAssigned(getRscQuantity()))) {
      return false;
    }
    return true;
  }

  /**
   *  Checks if the <code>actName</code> field is not assigned
   *@return true if the <code>actName</code> field is not assigned
   */
  public boolean isActNameUnAssigned() { 
    if ((!DOMAINrmdicvalue.isNotAssigned(getActName()))) {
      return false;
    }
    return true;
  }

  /**
   *  Checks if the <code>partitionId</code> field is not assigned
   *@return true if the <code>partitionId</code> field is not assigned
   */
  public boolean isPartitionIdUnAssigned() { 
    if ((!DOMAINentseqno.isNotAssigned(getPartitionId()))) {
      return false;
    }
    return true;
  }


  /**
   *  Checks if the <code>rscType</code> field is <code>NULL</code>.
   * @return <code>true</code> if the <code>rscType</code> field is <code>NULL</code>
   */
  public boolean isRscTypeNull() { 
    if (DOMAINrmrctp.isNull(getRscType())) {
      return true;
    }
    return false;
  }

  /**
   *  Checks if the <code>catValue</code> field is <code>NULL</code>.
   * @return <code>true</code> if the <code>catValue</code> field is <code>NULL</code>
   */
  public boolean isCatValueNull() { 
    if (DOMAINrmcatval.isNull(getCatValue())) {
      return true;
    }
    return false;
  }

  /**
   *  Checks if the <code>poolId</code> field is <code>NULL</code>.
   * @return <code>true</code> if the <code>poolId</code> field is <code>NULL</code>
   */
  public boolean isPoolIdNull() { 
    if (DOMAINentseqno.isNull(getPoolId())) {
      return true;
    }
    return false;
  }

  /**
   *  Checks if the <code>rscPattern</code> field is <code>NULL</code>.
   * @return <code>true</code> if the <code>rscPattern</code> field is <code>NULL</code>
   */
  public boolean isRscPatternNull() { 
    if (DOMAINrmid.isNull(getRscPattern())) {
      return true;
    }
    return false;
  }

  /**
   *  Checks if the <code>rscQuantity</code> field is <code>NULL</code>.
   * @return <code>true</code> if the <code>rscQuantity</code> field is <code>NULL</code>
   */
  public boolean isRscQuantityNull() { 
    if (DOMAINrmrsrqty.isNull(getRscQuantity())) {
      return true;
    }
    return false;
  }

  /**
   *  Checks if the <code>actName</code> field is <code>NULL</code>.
   * @return <code>true</code> if the <code>actName</code> field is <code>NULL</code>
   */
  public boolean isActNameNull() { 
    if (DOMAINrmdicvalue.isNull(getActName())) {
      return true;
    }
    return false;
  }

  /**
   *  Checks if the <code>partitionId</code> field is <code>NULL</code>.
   * @return <code>true</code> if the <code>partitionId</code> field is <code>NULL</code>
   */
  public boolean isPartitionIdNull() { 
    if (DOMAINentseqno.isNull(getPartitionId())) {
      return true;
    }
    return false;
  }
  /**
  * set all the payload fields, including the super fields, to <code> NULL </code>
  */

  public void setNullAll() {

    // Local fields are set before the base ones, each to its domain's NULL constant.
    setRscType(DOMAINrmrctp.NULL);
    setCatValue(DOMAINrmcatval.NULL);
    setPoolId(DOMAINentseqno.NULL);
    setRscPattern(DOMAINrmid.NULL);
    setRscQuantity(DOMAINrmrsrqty.NULL);
    setActName(DOMAINrmdicvalue.NULL);
    setPartitionId(DOMAINentseqno.NULL);
    super.setNullAll();
  }

  /**
  * rscType field
  */
  private String rscType;

  /**
  * catValue field
  */
  private String catValue;

  /**
  * poolId field
  */
  private int poolId;

  /**
  * rscPattern field
  */
  private String rscPattern;

  /**
  * rscQuantity field
  */
  private int rscQuantity;

  /**
  * actName field
  */
  private String actName;

  /**
  * partitionId field
  */
  private int partitionId;
}
