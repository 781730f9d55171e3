/*
 * Holds three session values, a correlation text, a date-time and a one-byte indicator, and
 * supports copying, comparing, validating and an assigned, unassigned or null state for each. Each
 * field is tested, defaulted and given special values through its own domain helper: DOMAINtext50,
 * DOMAINdatetime or DOMAINyesnoind. Callers can mark fields unassigned with setUnAssignedAll.
 * After filling some fields, completeNotAssignedData fills the rest from another instance or with
 * the domain NULL values. checkData validates only the fields that their domain reports as neither
 * null nor unassigned, and reports all failures together.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINtext50;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

public class RMSessionDataInfo implements Cloneable, Serializable {

    // -----------------------------------------
    //  Field ID static declaration.
    // -----------------------------------------
    /** Field ID: correlationId */
    public static final int FI_CORRELATION_ID = 0;

    /** Field ID: sessionDateTime */
    public static final int FI_SESSION_DATE_TIME = 1;

    /** Field ID: dummyInd */
    public static final int FI_DUMMY_IND = 2;

    // -----------------------------------------
    //  String constants for fields names.
    // -----------------------------------------
    /** Field name: correlationId */
    protected static final String FN_CORRELATION_ID = "CorrelationId";

    /** Field name: sessionDateTime */
    protected static final String FN_SESSION_DATE_TIME = "SessionDateTime";

    /** Field name: dummyInd */
    protected static final String FN_DUMMY_IND = "DummyInd";

    // -----------------------------------------
    //  Fields of the class.
    // -----------------------------------------
    private String correlationId;

    /**
     * Handed out only as a copy by getSessionDateTime, so a caller cannot change it through the
     * returned Date. The setter, however, stores the Date it is given as is.
     */
    private java.util.Date sessionDateTime;

    /**
     * Indicator validated through DOMAINyesnoind. The default constructor sets it from a literal
     * rather than from a domain default.
     */
    private byte dummyInd;

    // -----------------------------------------
    //  Constructors
    // -----------------------------------------
    public RMSessionDataInfo() {
        // init() has an empty body in this class and runs before the defaults are assigned, so
        // anything it set on these fields would be overwritten by the lines below.
        init();
        correlationId = DOMAINtext50.getDefaultValue();
        sessionDateTime = DOMAINdatetime.getDefaultValue();
        dummyInd = 78;
    }

    // Copy Constructor
    public RMSessionDataInfo(RMSessionDataInfo other) {
        // The copy takes the same String reference and a cloned Date, so a later change to the
        // source's Date object does not reach this one.
        init(other);
        correlationId = other.correlationId;
        sessionDateTime = (other.sessionDateTime == null) ? null : (java.util.Date) other.sessionDateTime.clone();
        dummyInd = other.dummyInd;
    }

    // -----------------------------------------
    //  Method for init() 
    // -----------------------------------------
    public void init() {
    }

    /**
     * Empty counterpart of init(); the copy constructor calls it before copying the fields.
     */
    public void init(RMSessionDataInfo other) {
    }

    // -----------------------------------------
    //  Method for copyData().
    // -----------------------------------------
    public void copyData(RMSessionDataInfo other)
    {
        // Assigns each field directly from other, which must not be null. After the call both
        // objects refer to the same Date instance.
        correlationId = other.correlationId;
        sessionDateTime = other.sessionDateTime;
        dummyInd = other.dummyInd;
    }

    // -----------------------------------------
    //  Method for deep clone()
    // -----------------------------------------
    public RMSessionDataInfo cloneMe() {
        // Delegates to the copy constructor, so the result has its own Date instance.
        return new RMSessionDataInfo(this);
    }

    // -----------------------------------------
    //  Method for clone of the PUBLIC object.
    // -----------------------------------------
    public RMSessionDataInfo cloneToPublic() {
        // create new object using the default constructor.
        RMSessionDataInfo copy = new RMSessionDataInfo();
        // copy all fields from system object.
        copy.setCloneToPublic(this);
        return copy;
    }

    /**
     * cloneToPublic first builds an object with domain defaults, then this method overwrites all
     * three fields, so none of those defaults survives into the copy.
     */
    protected void setCloneToPublic(RMSessionDataInfo other) {
        correlationId = other.correlationId;
        // The getter already returns a clone, and that clone is cloned again here, so the copy's
        // Date is separate from the source's.
        java.util.Date dateTime = other.getSessionDateTime();
        sessionDateTime = (dateTime == null) ? null : (java.util.Date) dateTime.clone();
        dummyInd = other.dummyInd;
    }

    // -----------------------------------------
    //  GETTER Methods for fields of the class.
    // -----------------------------------------
    public String getCorrelationId() {
        return correlationId;
    }

    public java.util.Date getSessionDateTime() {
        // Returns a new Date on each call; null stays null.
        return ((sessionDateTime == null) ? null : (java.util.Date)sessionDateTime.clone());
    }

    public byte getDummyInd() {
        return dummyInd;
    }

    // -----------------------------------------
    //  SETTER Methods for fields of the class.
    // -----------------------------------------
    public void setCorrelationId(String aCorrelationId) {
        correlationId = aCorrelationId;
    }

    public void setSessionDateTime(java.util.Date aSessionDateTime) {
        // Keeps the caller's Date itself, so later changes the caller makes to that Date show up
        // in this object.
        sessionDateTime = aSessionDateTime;
    }

    public void setDummyInd(byte aDummyInd) {
        dummyInd = aDummyInd;
    }

    // -----------------------------------------
    //  Method for comparison of the objects.
    // -----------------------------------------
    public boolean equals(Object other) 
    {
        // instanceof is false for null, so equals(null) returns false. The date is compared
        // through DOMAINdatetime.equal rather than Date.equals.
        if (other instanceof RMSessionDataInfo == false) return false;
        return (
            DOMAINtext50.equal(((RMSessionDataInfo)other).correlationId, this.correlationId) 
            && DOMAINdatetime.equal(((RMSessionDataInfo)other).sessionDateTime, this.sessionDateTime) 
            && (((RMSessionDataInfo)other).dummyInd == this.dummyInd) 
            );
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode()
    {
        return java.util.Objects.hash(correlationId, sessionDateTime, dummyInd);
    }

    // -----------------------------------------
    //  Method for domain validation on the object.
    // -----------------------------------------
    public void checkData()
        throws InvalidDataException
    {
        // Gathers the name of every failing field instead of stopping at the first. The set is
        // created only on the first failure, so a valid object throws nothing. For example, if
        // both correlationId and dummyInd fail, one InvalidDataException carries {correlationId,
        // dummyInd}, in no fixed order.
        java.util.HashSet errFields = null;    

        // A field its domain reports as null or unassigned is skipped, so a partly filled object
        // can still pass.
        if (!DOMAINtext50.isNull(correlationId) && !DOMAINtext50.isNotAssigned(correlationId)) {
            try {
                DOMAINtext50.checkValue(correlationId);
            }
            catch (InvalidValueException ive) {   
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("correlationId");
            }
        }
        if (!DOMAINdatetime.isNull(sessionDateTime) && !DOMAINdatetime.isNotAssigned(sessionDateTime)) {
            try {
                DOMAINdatetime.checkValue(sessionDateTime);
            }
            catch (InvalidValueException ive) {   
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("sessionDateTime");
            }
        }
        // dummyInd is the only field here that also goes through checkValidValues after
        // checkValue. A failure in either call adds the field once.
        if (!DOMAINyesnoind.isNull(dummyInd) && !DOMAINyesnoind.isNotAssigned(dummyInd)) {
            try {
                DOMAINyesnoind.checkValue(dummyInd);
                DOMAINyesnoind.checkValidValues(dummyInd);
            }
            catch (InvalidValueException ive) {   
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("dummyInd");
            }
        }
        // Thrown only after all three fields have been checked.
        if (errFields != null) throw new InvalidDataException(errFields);
    }

    // -----------------------------------------
    //  Method for toString().
    // -----------------------------------------
    public String toString() {
        // Each field is rendered by its domain's toString as [name=value], one per line, with no
        // newline after the last.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuffer().append("[correlationId=").append(DOMAINtext50.toString(correlationId)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[sessionDateTime=").append(DOMAINdatetime.toString(sessionDateTime)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[dummyInd=").append(DOMAINyesnoind.toString(dummyInd)).append("]").toString());
        return stringBuffer.toString();
    }
    // -----------------------------------------
    //  Methods for setting object and data fields as UnAssigned
    // -----------------------------------------
    public void setUnAssignedAll() {
        // Sets each field to its domain's UNASSIGNED value through the individual setters.
        setCorrelationIdUnAssigned();
        setSessionDateTimeUnAssigned();
        setDummyIndUnAssigned();
    }
    
    public void setCorrelationIdUnAssigned() {
        setCorrelationId(DOMAINtext50.UNASSIGNED);
    }
    
    public void setSessionDateTimeUnAssigned() {
        setSessionDateTime(DOMAINdatetime.UNASSIGNED);
    }
    
    public void setDummyIndUnAssigned() {
        setDummyInd(DOMAINyesnoind.UNASSIGNED);
    }
    
    // -----------------------------------------
    //  Method for checking object and data Not Assigned pattern
    // -----------------------------------------
    public boolean isNotAssignedAll() {
        // Returns true only when all three fields report unassigned. The first field that does not
        // ends the check with false.
        if (DOMAINtext50.isNotAssigned(this.getCorrelationId()) ==false) return false;
        if (DOMAINdatetime.isNotAssigned(this.getSessionDateTime()) ==false) return false;
        if (DOMAINyesnoind.isNotAssigned(this.getDummyInd()) ==false) return false;
        
        return true;
    }
    
    // -----------------------------------------
    //  Method for completing missing Not Assigned data from event input variable.
    // -----------------------------------------
    public void completeNotAssignedData(RMSessionDataInfo currentData) {
        // A null source leaves this object unchanged.
        if (currentData == null ) return;
    
        // Only fields that are still unassigned take the source's value; fields already set are
        // kept. The Date arrives as a copy because it is read through the source's getter.
        if (DOMAINtext50.isNotAssigned(this.getCorrelationId()))
            this.setCorrelationId(currentData.getCorrelationId());
            
        if (DOMAINdatetime.isNotAssigned(this.getSessionDateTime()))
            this.setSessionDateTime(currentData.getSessionDateTime());
            
        if (DOMAINyesnoind.isNotAssigned(this.getDummyInd()))
            this.setDummyInd(currentData.getDummyInd());
        
    }
    // -----------------------------------------
    //  Method for completing missing Not Assigned data (General for Input variables).
    // -----------------------------------------
    public void completeNotAssignedData() {
        // Replaces each field that is still unassigned with its domain NULL; fields already set
        // keep their values.
        if (DOMAINtext50.isNotAssigned(this.getCorrelationId()))
            this.setCorrelationId(DOMAINtext50.NULL);
            
        if (DOMAINdatetime.isNotAssigned(this.getSessionDateTime()))
            this.setSessionDateTime(DOMAINdatetime.NULL);
            
        if (DOMAINyesnoind.isNotAssigned(this.getDummyInd()))
            this.setDummyInd(DOMAINyesnoind.NULL);
        
    }
    
    // -----------------------------------------
    //  Methods for checking only data Not Assigned pattern
    // -----------------------------------------
    public boolean isCorrelationIdUnAssigned(){
        // Each of these three tests reads its field through the getter and returns whatever the
        // field's domain isNotAssigned reports.
        if (DOMAINtext50.isNotAssigned(this.getCorrelationId()) == false) return false;
            
        return true;
    }
    
    public boolean isSessionDateTimeUnAssigned(){
        if (DOMAINdatetime.isNotAssigned(this.getSessionDateTime()) == false) return false;
            
        return true;
    }
    
    public boolean isDummyIndUnAssigned(){
        if (DOMAINyesnoind.isNotAssigned(this.getDummyInd()) == false) return false;
            
        return true;
    }
    
    // -----------------------------------------
    //  Methods for checking only data NULL pattern
    // -----------------------------------------
    public boolean isCorrelationIdNull(){
        // Each of these three tests returns whatever the field's domain isNull reports for the
        // current value.
        if (DOMAINtext50.isNull(this.getCorrelationId()))
            return true;
    
        return false;
    }
    
    public boolean isSessionDateTimeNull(){
        if (DOMAINdatetime.isNull(this.getSessionDateTime()))
            return true;
    
        return false;
    }
    
    public boolean isDummyIndNull(){
        if (DOMAINyesnoind.isNull(this.getDummyInd()))
            return true;
    
        return false;
    }
    
    // -----------------------------------------
    //  Method for setting all fields as Null
    // -----------------------------------------
    public void setNullAll() {
        // Sets each field to its domain's NULL through the setters.
        setCorrelationId(DOMAINtext50.NULL);
        setSessionDateTime(DOMAINdatetime.NULL);
        setDummyInd(DOMAINyesnoind.NULL);
    }
    // -----------------------------------------
    //  END OF CLASS
    // -----------------------------------------
}
