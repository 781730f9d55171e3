package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINgnlgcldttp;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * Record holding a logical date, its byte type and an expiration date. Null and "not assigned" are
 * marker values tested through DOMAINdatetime and DOMAINgnlgcldttp, not Java null.
 */
public  class  LogicalDateInfo  implements Cloneable,Serializable
{

    /**
     * field number for logicalDate field
     */
    public final static int FI_LOGICAL_DATE = 0;

    /**
     * field name for logicalDate field
     */
    protected final static String FN_LOGICAL_DATE = "LogicalDate";

    /**
     * field number for logicalDateType field
     */
    public final static int FI_LOGICAL_DATE_TYPE = 1;

    /**
     * field name for logicalDateType field
     */
    protected final static String FN_LOGICAL_DATE_TYPE = "LogicalDateType";

    /**
     * field number for expirationDate field
     */
    public final static int FI_EXPIRATION_DATE = 2;

    /**
     * field name for expirationDate field
     */
    protected final static String FN_EXPIRATION_DATE = "ExpirationDate";

    /**
     * Logical date
     */
    private   Date  logicalDate;
    
    /**
     * Type of the logical date
     */
    private   byte  logicalDateType;
    
    /**
     * Logical date expiration date
     */
    private   Date  expirationDate;

    /**
     * Default constructor
     *
     */
    public LogicalDateInfo()
    {
        // init() does nothing here. The fields come from the domain defaults.
        init();

        logicalDate  =  DOMAINdatetime.getDefaultValue();
        logicalDateType  =  DOMAINgnlgcldttp.getDefaultValue();
        expirationDate  =  DOMAINdatetime.getDefaultValue();
    }

    /**
      * Copy constructor
      *
      * @param other other record to create the new record from
      */
    public LogicalDateInfo(LogicalDateInfo other)
    {
        init(other);

        // Date is mutable, so each date is cloned to keep the copy independent of other.
        logicalDate  =  other.logicalDate==null? null  :  (Date)other.logicalDate.clone();
        logicalDateType  =  other.logicalDateType;
        expirationDate  =  other.expirationDate==null? null  :  (Date)other.expirationDate.clone();
    }

    /**
     * Core initializer
     *
     */
    public void init()
    {

    }

    /**
     * Core copy initializer
     *
     * @param other another record to create the new record from
     */
    public void init(LogicalDateInfo other)
    {

    }

    /**
     * copy data from another record
     *
     * @param other
     */
    public void copyData(LogicalDateInfo other)
    {

        // The Dates are cloned, as in the copy constructor.
        logicalDate  =  (other.logicalDate == null ? null : (Date) other.logicalDate.clone());
        logicalDateType  =  other.logicalDateType;
        expirationDate  =  (other.expirationDate == null ? null : (Date) other.expirationDate.clone());
    }

    /**
     * Create a copy of this record and return it
     *
     * @return a new copy of this record
     */
    public LogicalDateInfo cloneMe()
    {
        return new LogicalDateInfo(this);
    }

    /**
     * Create a copy of this record as a public object and return it
     *
     * @return  a new copy of this record as a public object
     */
    public LogicalDateInfo cloneToPublic()
    {
        LogicalDateInfo result = new LogicalDateInfo();
        result.setCloneToPublic(this);
        return result;
    }

    /**
     * copy data to a public record
     *
     * @param other record to copy data from
     */
    protected void setCloneToPublic(LogicalDateInfo other)
    {

        Date otherLogicalDate = other.getLogicalDate();
        logicalDate  =  otherLogicalDate==null? null  :  (Date)otherLogicalDate.clone();
        logicalDateType  =  other.logicalDateType;
        Date otherExpirationDate = other.getExpirationDate();
        expirationDate  =  otherExpirationDate==null? null  :  (Date)otherExpirationDate.clone();
    }

    /**
     * get the Logical date
     * @return  Date logicalDate 
     */
    public Date getLogicalDate()
    {
        // Returns a clone, so callers cannot change the stored date through it. The setters store
        // the given reference as is.
        return logicalDate==null? null  :  (Date)logicalDate.clone();
    }

    /**
     * get the type of the logical date
     * @return  byte logicalDateType 
     */
    public byte getLogicalDateType()
    {
        return logicalDateType;
    }

    /**
     * get the Logical date expiration date
     * @return  Date expirationDate 
     */
    public Date getExpirationDate()
    {
        return expirationDate==null? null  :  (Date)expirationDate.clone();
    }

    /**
     * set the Logical date
     * @param   aLogicalDate new value
     */
    public void setLogicalDate(Date aLogicalDate)
    {
        logicalDate = aLogicalDate;
    }

    /**
     * set the type of the logical date
     * @param   aLogicalDateType new value
     */
    public void setLogicalDateType(byte aLogicalDateType)
    {
        logicalDateType = aLogicalDateType;
    }

    /**
     * set the Logical date expiration date
     * @param   aExpirationDate new value
     */
    public void setExpirationDate(Date aExpirationDate)
    {
        expirationDate = aExpirationDate;
    }

    /**
     * returns true if all fields of the other LogicalDateInfo record's fields
     * are equal to the same fields of this LogicalDateInfo record.
     *
     * @param other record of LogicalDateInfo to compare with
     * @return true if "other" is equal to "this"
     */
    public boolean equals(Object other)
    {
        if(!(other instanceof LogicalDateInfo)) return false;

        return
            DOMAINdatetime.equal(((LogicalDateInfo)other).logicalDate, logicalDate) &&
            ((LogicalDateInfo)other).logicalDateType == logicalDateType &&
            DOMAINdatetime.equal(((LogicalDateInfo)other).expirationDate, expirationDate);

    }

    /**
     * returns a hash code consistent with equals, over the same fields.
     *
     * @return hash code of this record
     */
    public int hashCode()
    {
        return java.util.Objects.hash(logicalDate, logicalDateType, expirationDate);
    }

    /**
     *   checks the validity of record data.
     *   null and not assigned fields are not checked.
     *
     * @exception InvalidDataException An exception is thrown if a field
     * holds invalid data.
     */
    public void checkData() throws InvalidDataException
    {
        // Null and unassigned fields are not checked. The names of all failing fields are
        // collected before a single throw.
        HashSet errFields=null;
        if (!DOMAINdatetime.isNull(logicalDate) && !DOMAINdatetime.isNotAssigned(logicalDate))
        {
            try {DOMAINdatetime.checkValue(logicalDate);}
            catch (InvalidValueException ive)
            {
                if (errFields==null) errFields=new HashSet();
                errFields.add("logicalDate");
            }
        }
        if (!DOMAINgnlgcldttp.isNull(logicalDateType) && !DOMAINgnlgcldttp.isNotAssigned(logicalDateType))
        {
            try {DOMAINgnlgcldttp.checkValue(logicalDateType);}
            catch (InvalidValueException ive)
            {
                if (errFields==null) errFields=new HashSet();
                errFields.add("logicalDateType");
            }
        }
        if (!DOMAINdatetime.isNull(expirationDate) && !DOMAINdatetime.isNotAssigned(expirationDate))
        {
            try {DOMAINdatetime.checkValue(expirationDate);}
            catch (InvalidValueException ive)
            {
                if (errFields==null) errFields=new HashSet();
                errFields.add("expirationDate");
            }
        }
        if (errFields!=null) throw new InvalidDataException(errFields);

    }

    /**
     * Gets a string describing the data in this record.
     *
     * @return a string describing the data in this record.
     */
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(new StringBuffer().append("[logicalDate=").append(DOMAINdatetime.toString(logicalDate)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[logicalDateType=").append(DOMAINgnlgcldttp.toString(logicalDateType)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[expirationDate=").append(DOMAINdatetime.toString(expirationDate)).append("]").toString());

        return stringBuffer.toString();
    }

    // Methods for initializing all or some of the record's fields as "not assigned".
    // Initializing a field to "not assigned" means initializing it with a constant
    // value for this purpose.

    /**
     * set all fields of the record to Unassigned.
     */
    public void setUnAssignedAll()
    {
        setLogicalDateUnAssigned();
        setLogicalDateTypeUnAssigned();
        setExpirationDateUnAssigned();
    }
    /**
     * set logicalDate field to a not assigned.
     */
    public void setLogicalDateUnAssigned()
    {
        setLogicalDate(DOMAINdatetime.UNASSIGNED);
    }
    /**
     * set logicalDateType field to a not assigned.
     */
    public void setLogicalDateTypeUnAssigned()
    {
        setLogicalDateType(DOMAINgnlgcldttp.UNASSIGNED);
    }
    /**
     * set expirationDate field to a not assigned.
     */
    public void setExpirationDateUnAssigned()
    {
        setExpirationDate(DOMAINdatetime.UNASSIGNED);
    }

    // Methods for checking if all or some of the record's fields are in not-assigned state.

    /**
     * checks if all of the fields of this record
     * are in a "not assigned" state.
     *
     * @return true if every field of this record is in not assigned state
     */
    public boolean isNotAssignedAll()
    {
        // The getters return clones, so this test sees a copy of the stored date rather than the
        // stored object. A match relies on DOMAINdatetime.isNotAssigned comparing by value.
        if(! DOMAINdatetime.isNotAssigned(getLogicalDate())) return false;

        if(! DOMAINgnlgcldttp.isNotAssigned(getLogicalDateType())) return false;

        if(! DOMAINdatetime.isNotAssigned(getExpirationDate())) return false;
        return true;
    }


    /**
     * complete all not assigned fields from another record
     *
     * @param  currentData the other record, containing data for un-assigned fields of this record
     */
    public void completeNotAssignedData(LogicalDateInfo currentData)
    {
        if (currentData == null) return;

        // Only unassigned fields are replaced; null fields are left as they are. The dates come
        // through currentData's getters, so this record gets its own copies.
        if( DOMAINdatetime.isNotAssigned(getLogicalDate())) setLogicalDate(currentData.getLogicalDate());

        if( DOMAINgnlgcldttp.isNotAssigned(getLogicalDateType())) setLogicalDateType(currentData.getLogicalDateType());

        if( DOMAINdatetime.isNotAssigned(getExpirationDate())) setExpirationDate(currentData.getExpirationDate());
    }

    /**
     * complete all not assigned fields leaving them null
     */
    public void completeNotAssignedData()
    {
        if( DOMAINdatetime.isNotAssigned(getLogicalDate())) setLogicalDate( DOMAINdatetime.NULL);

        if( DOMAINgnlgcldttp.isNotAssigned(getLogicalDateType())) setLogicalDateType( DOMAINgnlgcldttp.NULL);

        if( DOMAINdatetime.isNotAssigned(getExpirationDate())) setExpirationDate( DOMAINdatetime.NULL);
    }

    /**
     * checks if field logicalDate
     * is in a "not assigned" state.
     *
     * @return true if field logicalDate is in not assigned state
     */
    public boolean isLogicalDateUnAssigned()
    {
        if(! DOMAINdatetime.isNotAssigned(getLogicalDate())) return false;
        return true;
    }
    /**
     * checks if field logicalDateType
     * is in a "not assigned" state.
     *
     * @return true if field logicalDateType is in not assigned state
     */
    public boolean isLogicalDateTypeUnAssigned()
    {
        if(! DOMAINgnlgcldttp.isNotAssigned(getLogicalDateType())) return false;
        return true;
    }
    /**
     * checks if field expirationDate
     * is in a "not assigned" state.
     *
     * @return true if field expirationDate is in not assigned state
     */
    public boolean isExpirationDateUnAssigned()
    {
        if(! DOMAINdatetime.isNotAssigned(getExpirationDate())) return false;
        return true;
    }

    // Methods for checking if a field is null.

    /**
     * method for checking whether logicalDate is null
     *
     * @return true if the field is null
     */
    public boolean isLogicalDateNull()
    {
        if (DOMAINdatetime.isNull(getLogicalDate())) return true;
        return false;
    }

    /**
     * method for checking whether logicalDateType is null
     *
     * @return true if the field is null
     */
    public boolean isLogicalDateTypeNull()
    {
        if (DOMAINgnlgcldttp.isNull(getLogicalDateType())) return true;
        return false;
    }

    /**
     * method for checking whether expirationDate is null
     *
     * @return true if the field is null
     */
    public boolean isExpirationDateNull()
    {
        if (DOMAINdatetime.isNull(getExpirationDate())) return true;
        return false;
    }

    /**
     * clear all record fields.
     * All fields will be set to null.
     */
    public void setNullAll()
    {
        // The type is a byte and cannot hold Java null, so each field gets its domain's null
        // marker instead.
        setLogicalDate(DOMAINdatetime.NULL);
        setLogicalDateType(DOMAINgnlgcldttp.NULL);
        setExpirationDate(DOMAINdatetime.NULL);
    }

}
