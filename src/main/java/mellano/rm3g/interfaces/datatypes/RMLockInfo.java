/*
 * Holds a Date and a short stamp, each handled through its own DOMAIN helper for defaults,
 * validation, markers and text. The copy constructor, setCloneToPublic and the getter clone the
 * mutable Date, while copyData and the setter store the given Date reference as it is. Each field
 * holds a value, an unassigned marker or a null marker. completeNotAssignedData resolves
 * unassigned markers from a current record or to null markers. checkData validates only the fields
 * that are neither null nor unassigned.
 */
package mellano.rm3g.interfaces.datatypes;

public class RMLockInfo implements java.lang.Cloneable , java.io.Serializable {
public static final int FI_ST_UPDATE_DATE = 0;
public static final int FI_LAST_UPDATE_STAMP = 1;
protected static final String FN_ST_UPDATE_DATE = "StUpdateDate";
protected static final String FN_LAST_UPDATE_STAMP = "LastUpdateStamp"; 

    /**
     * Every getStUpdateDate call returns a fresh clone of this, so changing the returned Date does
     * not change this object.
     */
    private java.util.Date stUpdateDate;                               
    private short lastUpdateStamp;                               
    
    
    /**
     * There are no nested objects, so init() does nothing and both fields start at their domain
     * defaults.
     */
    public RMLockInfo () {
        init();
        stUpdateDate = mellano.gen3g.domains.DOMAINdatetimex.getDefaultValue();
        lastUpdateStamp = mellano.gen3g.domains.DOMAINdlupdstmp.getDefaultValue();
    
    }

    
    /**
     * The Date is cloned so that the two instances do not share one mutable object.
     */
    public RMLockInfo ( RMLockInfo other ) {
        init(other);
        stUpdateDate = other.stUpdateDate == null ? null:(java.util.Date)other.stUpdateDate.clone();
        lastUpdateStamp = other.lastUpdateStamp;
    }

    /**
     * Both init methods are empty because there is nothing nested to create or deep-copy.
     */
    public void init () {}

    public void init ( RMLockInfo other ) {}
  
    /**
     * Unlike the copy constructor, this assigns the source's Date reference directly, so both
     * objects point at the same Date.
     */
    public void copyData (RMLockInfo other) {
        stUpdateDate = other.stUpdateDate;
        lastUpdateStamp = other.lastUpdateStamp;
    }
     
    public RMLockInfo cloneMe () {
        return new RMLockInfo(this);
    }
    
    public RMLockInfo cloneToPublic ( ) {
        RMLockInfo tmp = new RMLockInfo();
        tmp.setCloneToPublic( this );
        return tmp;
    }
    
    protected void setCloneToPublic ( RMLockInfo other ) {
        java.util.Date tmp1 = other.getStUpdateDate();
        stUpdateDate = tmp1 == null ? null:(java.util.Date)tmp1.clone();
        lastUpdateStamp = other.lastUpdateStamp;
    }
    

    /**
     * Returns a copy, or null when the field is null.
     */
    public java.util.Date getStUpdateDate(){ return stUpdateDate == null ? null:(java.util.Date)stUpdateDate.clone();}
    public short getLastUpdateStamp(){ return lastUpdateStamp;}
        
        
    /**
     * Stores the caller's Date reference without cloning it.
     */
    public void setStUpdateDate( java.util.Date aStUpdateDate){
        stUpdateDate = aStUpdateDate;
    }  
    public void setLastUpdateStamp( short aLastUpdateStamp){
        lastUpdateStamp = aLastUpdateStamp;
    }  
        
    /**
     * The date is compared through the domain's equal helper and the stamp by value.
     */
    public boolean equals ( Object other ) {
    	if (!(other instanceof RMLockInfo)) return false;
        return 
        mellano.gen3g.domains.DOMAINdatetimex.equal(((RMLockInfo)other).stUpdateDate,stUpdateDate) &&
        (lastUpdateStamp == ((RMLockInfo)other).lastUpdateStamp );

    }

    /**
     * Uses only the stamp, which equals also compares, so equal objects always hash alike. Two
     * records that differ only in date share a hash.
     */
    public int hashCode () {
        return lastUpdateStamp;
    }

    /**
     * Skips null and unassigned fields, collects the name of each field that fails its domain
     * check, and throws once with the whole set.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException  {
        java.util.HashSet errFields = null;
                
        if(!mellano.gen3g.domains.DOMAINdatetimex.isNull(stUpdateDate) && !mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(stUpdateDate)){
            try {
                mellano.gen3g.domains.DOMAINdatetimex.checkValue(stUpdateDate);
            } catch(mellano.gen3g.exceptions.InvalidValueException e) {
                if (errFields == null) errFields = new java.util.HashSet();
                errFields.add("stUpdateDate");
            }
        }
                
        if(!mellano.gen3g.domains.DOMAINdlupdstmp.isNull(lastUpdateStamp) && !mellano.gen3g.domains.DOMAINdlupdstmp.isNotAssigned(lastUpdateStamp)){
            try {
                mellano.gen3g.domains.DOMAINdlupdstmp.checkValue(lastUpdateStamp);
            } catch(mellano.gen3g.exceptions.InvalidValueException e) {
                if (errFields == null) errFields = new java.util.HashSet();
                errFields.add("lastUpdateStamp");
            }
        }
        	if (errFields != null) 
    	throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
       
    }
        
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuffer().append("[stUpdateDate=").append(mellano.gen3g.domains.DOMAINdatetimex.toString(stUpdateDate)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[lastUpdateStamp=").append(mellano.gen3g.domains.DOMAINdlupdstmp.toString(lastUpdateStamp)).append("]").toString());
        return stringBuffer.toString();
    }

	// NotAssigned implementations
        
    public void setUnAssignedAll() {
    	setStUpdateDateUnAssigned();
    	setLastUpdateStampUnAssigned();
    } 
	
    public void setStUpdateDateUnAssigned() {
    	setStUpdateDate(mellano.gen3g.domains.DOMAINdatetimex.UNASSIGNED);
     }
    public void setLastUpdateStampUnAssigned() {
    	setLastUpdateStamp(mellano.gen3g.domains.DOMAINdlupdstmp.UNASSIGNED);
     }
    
    /**
     * True only when both fields hold their unassigned markers; the date is tested on the clone
     * that the getter returns.
     */
    public boolean isNotAssignedAll() {
    	if (!mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(getStUpdateDate())) return false;
    	if (!mellano.gen3g.domains.DOMAINdlupdstmp.isNotAssigned(getLastUpdateStamp())) return false;
    	return true;
  }

  
    /**
     * Each unassigned field takes the current record's value, with the date arriving as a clone
     * through its getter. A null currentData leaves this object unchanged.
     */
    public void completeNotAssignedData(RMLockInfo currentData) {
    	
    	if (currentData == null) return;
    	if (mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(getStUpdateDate()))
    		setStUpdateDate(currentData.getStUpdateDate());
    	if (mellano.gen3g.domains.DOMAINdlupdstmp.isNotAssigned(getLastUpdateStamp()))
    		setLastUpdateStamp(currentData.getLastUpdateStamp());
     }

    /**
     * Turns each remaining unassigned marker into its domain's null marker.
     */
    public void completeNotAssignedData() {
    	if (mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(getStUpdateDate()))
    		setStUpdateDate(mellano.gen3g.domains.DOMAINdatetimex.NULL);
    	if (mellano.gen3g.domains.DOMAINdlupdstmp.isNotAssigned(getLastUpdateStamp()))
    		// null marker value for the update stamp domain
    		setLastUpdateStamp(mellano.gen3g.domains.DOMAINdlupdstmp.NULL);
     }
	
    
    public boolean isStUpdateDateUnAssigned() {
    	if (!mellano.gen3g.domains.DOMAINdatetimex.isNotAssigned(getStUpdateDate())) return false;
    	else return true;
     }
    public boolean isLastUpdateStampUnAssigned() {
    	if (!mellano.gen3g.domains.DOMAINdlupdstmp.isNotAssigned(getLastUpdateStamp())) return false;
    	else return true;
     }
    
    public boolean isStUpdateDateNull() {
    	if (mellano.gen3g.domains.DOMAINdatetimex.isNull(getStUpdateDate())) return true;
    	else return false;
     }
    public boolean isLastUpdateStampNull() {
    	if (mellano.gen3g.domains.DOMAINdlupdstmp.isNull(getLastUpdateStamp())) return true;
    	else return false;
     }
    
    
    /**
     * Sets both fields to their domain null markers, which the isXxxNull methods then report as
     * true.
     */
    public void setNullAll() {
    	setStUpdateDate(mellano.gen3g.domains.DOMAINdatetimex.NULL);
    	setLastUpdateStamp(mellano.gen3g.domains.DOMAINdlupdstmp.NULL);
     }
  
}
