/*
 * Holds one stock resource's record (type, value, partition, activation and status dates, status,
 * pool data, an attribute list and two numeric ids) and keeps callers from sharing its mutable
 * parts. Dates, pool data and the attribute array are copied on the way in by the copy constructor
 * and on the way out by the getters, cloneMe and cloneToPublic, while copyData refreshes an
 * existing instance in place. checkData validates each field that holds a value against its domain
 * class and reports every failing field in one exception. Only partitionId has its own unassigned
 * marker; the unassigned and null helpers handle it and then call the BasicData versions for the
 * rest.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmstatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

public class ResourceInStockData extends BasicData implements Cloneable, Serializable {

    /** Field identifiers */
    public static final int FI_RSC_TYPE = 1000;
    /**
     * Numeric ids run from 1000 up, one per data member in declaration order; the list class uses
     * 1000 and 1001 for its own fields, so an id only has meaning together with its class.
     */
    public static final int FI_RSC_VALUE = 1001;
    public static final int FI_PARTITION_ID = 1002;
    public static final int FI_RSC_ACT_DATE = 1003;
    public static final int FI_RSC_STATUS = 1004;
    public static final int FI_RSC_POOL_DATA = 1005;
    public static final int FI_RSC_ATTRIBUTES = 1006;
    public static final int FI_RRS_ID = 1007;
    public static final int FI_RRT_ID = 1008;
    public static final int FI_RSC_STATUS_DATE = 1009;
	
    /** Field names */
    protected static final String FN_RSC_TYPE = "RscType";
	protected static final String FN_RSC_VALUE = "RscValue";
	protected static final String FN_PARTITION_ID = "PartitionId";
	protected static final String FN_RSC_ACT_DATE = "RscActDate";
	protected static final String FN_RSC_STATUS = "RscStatus";
	protected static final String FN_RSC_POOL_DATA = "RscPoolData";
	protected static final String FN_RSC_ATTRIBUTES = "RscAttributes";
	protected static final String FN_RRS_ID = "RrsId";
	protected static final String FN_RRT_ID = "RrtId";
	protected static final String FN_RSC_STATUS_DATE = "RscStatusDate";

    //Data members
    protected String rscType;
    protected String rscValue;
    /**
     * The only field here with unassigned handling: Integer.MAX_VALUE marks it unassigned and
     * DOMAINentseqno.NULL marks it null; it is private, so subclasses reach it through
     * getPartitionId and setPartitionId.
     */
    private int partitionId;
    protected java.util.Date rscActDate;
    protected String rscStatus;
    /**
     * rscPoolData and rscAttributes get no value in the no-arg constructor; init() sets an empty
     * PoolData and a zero-length array.
     */
    protected PoolData rscPoolData;
    protected AttributesData[] rscAttributes;
    protected int rrsId;
    protected int rrtId;
    protected java.util.Date rscStatusDate;
    
    //Constructors
    
    public ResourceInStockData (){
        super();
        // Each scalar starts at its domain's default value; partitionId, rrsId and rrtId share the
        // DOMAINentseqno default.
        rscType = DOMAINrmrctp.getDefaultValue();
        rscValue = DOMAINrmid.getDefaultValue();
        partitionId = DOMAINentseqno.getDefaultValue();
        rscActDate = DOMAINdate.getDefaultValue();
        rscStatus = DOMAINrmstatus.getDefaultValue();
        rrsId = DOMAINentseqno.getDefaultValue();
        rrtId = DOMAINentseqno.getDefaultValue();
        rscStatusDate = DOMAINdate.getDefaultValue();
    }
    
    public ResourceInStockData(ResourceInStockData p){
        super(p);
        // init(p) copies the two object fields before the scalars are taken over; both dates are
        // cloned so the copy and p do not hold the same Date objects.
        init(p);
        rscType = p.rscType;
        rscValue = p.rscValue;
        partitionId = p.partitionId;
        rscActDate = p.rscActDate == null ? null : (Date)p.rscActDate.clone();
        rscStatus = p.rscStatus;
        rrsId = p.rrsId;
        rrtId = p.rrtId;
        rscStatusDate = p.rscStatusDate == null ? null : (Date)p.rscStatusDate.clone();
    }
    
    public void init(){
        super.init();
        rscPoolData = new PoolData();
        rscAttributes = new AttributesData[0];
    }
    
    public void init(ResourceInStockData p){
        rscPoolData = p.rscPoolData == null ? null : (PoolData)p.rscPoolData.cloneMe();
        if (p.rscAttributes == null) {
            rscAttributes = null;
        }
        else {
            // The array clone copies references only; the loop below replaces each slot with that
            // element's cloneMe() result and keeps null elements as null.
            rscAttributes = p.rscAttributes.clone();
            for (int i=0; i<p.rscAttributes.length; i++)
                rscAttributes[i] = p.rscAttributes[i]==null ? null : (AttributesData)p.rscAttributes[i].cloneMe();
        }
    }
    

    /**
     * Refreshes this instance from p in place: strings and ints are assigned, the two Date fields
     * take p's Date objects as they are, pool data is copied into the existing PoolData when there
     * is one, and attributes are recopied element by element.
     */
    public void copyData(ResourceInStockData p) {
        super.copyData(p);
        rscType = p.rscType;
        rscValue = p.rscValue;
        partitionId = p.partitionId;
        rscActDate = p.rscActDate;
        rscStatus = p.rscStatus;
        if (p.rscPoolData == null) {
            rscPoolData = null;
        }
        else {
            // An existing PoolData is updated through its copyData, so the same object stays in
            // place; only a null one is replaced by a clone of p's.
            if (rscPoolData == null)
                rscPoolData = p.rscPoolData == null ? null : (PoolData)p.rscPoolData.cloneMe();
            else
                rscPoolData.copyData(p.rscPoolData);
        }
        if (p.rscAttributes == null) {
            rscAttributes = null;
        }
        else {
            if (rscAttributes == null)
                rscAttributes = p.rscAttributes.clone();
            else {
                // The existing array is kept when lengths match and replaced by a clone of p's
                // array otherwise; lengths 3 and 3 reuse this array, while 3 against 2 gives a new
                // length-2 array. Either way the loop overwrites every slot with a clone of p's
                // element.
                if (rscAttributes.length != p.rscAttributes.length) {
                    rscAttributes = p.rscAttributes.clone();
                }
            }
            for (int i=0; i<p.rscAttributes.length; i++)
                rscAttributes[i] = p.rscAttributes[i]==null ? null : (AttributesData)p.rscAttributes[i].cloneMe();
        }
        rrsId = p.rrsId;
        rrtId = p.rrtId;
        rscStatusDate = p.rscStatusDate;
    }

    public BasicData cloneMe(){
        // The copy constructor does all the copying; callers get the result typed as BasicData and
        // cast it back.
        return new ResourceInStockData(this);
    }
    
    public BasicData cloneToPublic(){
        // Starts from a default-constructed instance and fills it with setCloneToPublic instead of
        // the copy constructor, so nested data goes through cloneToPublic.
        ResourceInStockData bd = new ResourceInStockData();
        bd.setCloneToPublic(this);
        return bd;        
    }
    
    protected void setCloneToPublic(ResourceInStockData p){
        rscType = p.rscType;
        rscValue = p.rscValue;
        partitionId = p.partitionId;
        // Values are read through the getters, which already return copies; the dates are cloned
        // again, and pool data and each attribute element pass through cloneToPublic.
        java.util.Date actDate = p.getRscActDate();
        rscActDate = actDate == null ? null : (Date)actDate.clone();
        rscStatus = p.rscStatus;
        PoolData poolData = p.getRscPoolData();
        rscPoolData = poolData == null ? null : (PoolData)poolData.cloneToPublic();
        AttributesData[] attributes = p.getRscAttributes();
        if (attributes == null) {
            rscAttributes = null;
        }
        else {
            // A new array of the same length is built, so a null element in p stays null at the
            // same index.
            rscAttributes = new AttributesData[attributes.length];
            for (int i=0; i<rscAttributes.length; i++)
                rscAttributes[i] = attributes[i]==null ? null : (AttributesData)attributes[i].cloneToPublic();
        }
        rrsId = p.rrsId;
        rrtId = p.rrtId;
        java.util.Date statusDate = p.getRscStatusDate();
        rscStatusDate = statusDate == null ? null : (Date)statusDate.clone();
        // The superclass part is copied last, after every field of this class.
        super.setCloneToPublic(p);
    }

    
    //Getter methods
    
    public String getRscType(){
        return this.rscType;
    }
    public String getRscValue(){
        return this.rscValue;
    }
    public int getPartitionId(){
        return this.partitionId;
    }
    public java.util.Date getRscActDate(){
        // Returns a clone, so changing the returned Date leaves this object unchanged; null stays
        // null.
        return this.rscActDate == null ? null : (Date)this.rscActDate.clone();
    }
    public String getRscStatus(){
        return this.rscStatus;
    }
    public PoolData getRscPoolData(){
        // Returns the pool data's cloneMe() result, not the stored object.
        return this.rscPoolData==null ? null : (PoolData)this.rscPoolData.cloneMe();
    }
    public AttributesData[] getRscAttributes(){
        if (rscAttributes == null) {
            return null;
        }
        else {
            // Copies both the array and each element, so callers that replace or edit entries work
            // on copies.
            AttributesData[] res = rscAttributes.clone();
            for (int i=0; i<rscAttributes.length; i++)
                res[i] = rscAttributes[i]==null ? null : (AttributesData)rscAttributes[i].cloneMe();
            return res;
        }
    }
    public int getRrsId(){
        return this.rrsId;
    }
    public int getRrtId(){
        return this.rrtId;
    }
    public java.util.Date getRscStatusDate(){
        return this.rscStatusDate == null ? null : (Date)this.rscStatusDate.clone();
    }
    
    //Setter methods
    
    public void setPartitionId(int aPartitionId){
        // The only setter; it also stores the unassigned marker and the null value used by the
        // helpers below.
        partitionId = aPartitionId;
    }

    public boolean equals(Object p) {
        if (!(p instanceof ResourceInStockData)) {
            return false;
        }
        // Fields are compared with their domain equal methods or with ==, and rscPoolData
        // null-safely; Arrays.equals requires equal length and pairwise equal elements, and treats
        // two null arrays as equal.
        boolean res = super.equals(p)
                && DOMAINrmrctp.equal(((ResourceInStockData)p).rscType,rscType)
                && DOMAINrmid.equal(((ResourceInStockData)p).rscValue,rscValue)
                && partitionId == ((ResourceInStockData)p).partitionId
                && DOMAINdate.equal(((ResourceInStockData)p).rscActDate,rscActDate)
                && DOMAINrmstatus.equal(((ResourceInStockData)p).rscStatus,rscStatus)
                && (rscPoolData == null ? ((ResourceInStockData)p).rscPoolData == null : rscPoolData.equals(((ResourceInStockData)p).rscPoolData))
                && Arrays.equals(rscAttributes,((ResourceInStockData)p).rscAttributes)
                && rrsId == ((ResourceInStockData)p).rrsId
                && rrtId == ((ResourceInStockData)p).rrtId
                && DOMAINdate.equal(((ResourceInStockData)p).rscStatusDate,rscStatusDate);;
        return res;
    }

    public void checkData() throws InvalidDataException {
        super.checkData();
        // Created only when the first field fails, so a null set at the end means every checked
        // field passed.
        HashSet errFields = null;

        // A field is checked only when it is not null by its domain's rule; null values are
        // skipped.
        if (!DOMAINrmrctp.isNull(rscType)) {
            try {
                DOMAINrmrctp.checkValue(rscType);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rscType");
            }
        }
        if (!DOMAINrmid.isNull(rscValue)) {
            try {
                DOMAINrmid.checkValue(rscValue);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rscValue");
            }
        }
        // partitionId is also skipped when it holds the unassigned marker.
        if (!DOMAINentseqno.isNull(partitionId) && !DOMAINentseqno.isNotAssigned(partitionId)) {
            try {
                DOMAINentseqno.checkValue(partitionId);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("partitionId");
            }
        }
        if (!DOMAINdate.isNull(rscActDate)) {
            try {
                DOMAINdate.checkValue(rscActDate);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rscActDate");
            }
        }
        if (!DOMAINrmstatus.isNull(rscStatus)) {
            try {
                DOMAINrmstatus.checkValue(rscStatus);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rscStatus");
            }
        }
        if (rscPoolData != null) {
            try {
                rscPoolData.checkData();
            }
            catch (InvalidDataException ide) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rscPoolData");
            }
        }
        // One try covers the whole loop, so the first invalid attribute ends the scan and
        // "rscAttributes" is recorded once however many elements are bad; null elements and fully
        // unassigned ones are not checked.
        if (rscAttributes != null)
            try {
                for (int i=0; i<rscAttributes.length; i++)
                    if (rscAttributes[i] != null)
                        if (!rscAttributes[i].isNotAssignedAll())
                            rscAttributes[i].checkData();
            }
            catch (InvalidDataException ide) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rscAttributes");
            }
        if (!DOMAINentseqno.isNull(rrsId)) {
            try {
                DOMAINentseqno.checkValue(rrsId);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rrsId");
            }
        }
        if (!DOMAINentseqno.isNull(rrtId)) {
            try {
                DOMAINentseqno.checkValue(rrtId);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rrtId");
            }
        }
        if (!DOMAINdate.isNull(rscStatusDate)) {
            try {
                DOMAINdate.checkValue(rscStatusDate);
            }
            catch (InvalidValueException ive) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("rscStatusDate");
            }
        }
        
        // Throws a single exception naming every failing field, e.g. rscType and rrsId when those
        // two fail.
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();        
        stringBuffer.append(super.toString() + "\n");
        stringBuffer.append("[rscType=" + DOMAINrmrctp.toString(rscType) + "]\n");
        stringBuffer.append("[rscValue=" + DOMAINrmid.toString(rscValue) + "]\n");
        stringBuffer.append("[partitionId=" + DOMAINentseqno.toString(partitionId) + "]\n");
        stringBuffer.append("[rscActDate=" + DOMAINdate.toString(rscActDate) + "]\n");
        stringBuffer.append("[rscStatus=" + DOMAINrmstatus.toString(rscStatus) + "]\n");
        stringBuffer.append("[rscPoolData=" + rscPoolData + "]\n");
        // Attributes are shown only as a count, e.g. "[rscAttributes=2 items]", or "null items"
        // when the array is null.
        stringBuffer.append("[rscAttributes=" + (rscAttributes==null ? "null" : String.valueOf(rscAttributes.length)) + " items]\n");
        stringBuffer.append("[rrsId=" + DOMAINentseqno.toString(rrsId) + "]\n");
        stringBuffer.append("[rrtId=" + DOMAINentseqno.toString(rrtId) + "]\n");
        stringBuffer.append("[rscStatusDate=" + DOMAINdate.toString(rscStatusDate) + "]");        
        return stringBuffer.toString();
    }
    
    // all attributes unassigned
    public void setUnAssignedAll() {

        // partitionId is marked first, then BasicData marks its own fields.
        setPartitionIdUnAssigned();
        super.setUnAssignedAll();
    }

    
    // set specific attribute to unassigned 
    public void setPartitionIdUnAssigned() {
        // Integer.MAX_VALUE is the value this class stores to mark partitionId unassigned.
        setPartitionId(Integer.MAX_VALUE);
    }

    // check for unassigned. true if all fields are unAssigned
    public boolean isNotAssignedAll() {
        // An assigned partitionId makes the answer false without asking the superclass.
        if (!DOMAINentseqno.isNotAssigned(getPartitionId()))
            return false;
        return super.isNotAssignedAll();
    }

    // fill unAssigned data with their previous value
    public void completeNotAssignedData(ResourceInStockData currentData) {
        // A null currentData leaves this object untouched, superclass fields included.
        if (currentData == null)
            return;
        super.completeNotAssignedData(currentData);
        // Only an unassigned partitionId takes currentData's value; an assigned value is kept.
        if (DOMAINentseqno.isNotAssigned(getPartitionId()))
            setPartitionId(currentData.getPartitionId());

    }

    // set unassigned attributes to null
    public void completeNotAssignedData() {
        super.completeNotAssignedData();
        // Turns the unassigned marker into DOMAINentseqno.NULL.
        if (DOMAINentseqno.isNotAssigned(getPartitionId()))
            setPartitionId(DOMAINentseqno.NULL);

    }

    // check if field is unassigned
    public boolean isPartitionIdUnAssigned() {
        if (!DOMAINentseqno.isNotAssigned(getPartitionId()))
            return false;
        return true;
    }
    // check if field is null
    public boolean isPartitionIdNull() {
        if (DOMAINentseqno.isNull(getPartitionId()))
            return true;
        return false;
    }

    // set all attrubutes to null
    public void setNullAll() {
        setPartitionId(DOMAINentseqno.NULL);
        super.setNullAll();
    }
}
