/*
 * Holds one resource value record of five fields: two strings validated by the rmid and rmrctp
 * domains and three ints validated by the entseqno domain. It offers copying, comparison,
 * validation and printing. Besides a real value, each field can hold its domain's NULL marker or
 * an unassigned marker. The setUnAssigned methods and the isUnAssigned checks set and test the
 * unassigned marker. The two completeNotAssignedData overloads replace it, either from another
 * record or with NULL. checkData validates only fields holding neither marker and reports all
 * failing fields at once.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.util.HashSet;

public class ResourceValueData implements java.lang.Cloneable, java.io.Serializable {
    /**
     * Indexes 0 to 4 follow the declaration order of the five fields below, and each FN_ string is
     * the capitalised name of the same field.
     */
    static public final int FI_RSC_VALUE = 0;
    static public final int FI_PARTITION_ID = 1;
    static public final int FI_SEQ_ID = 2;
    static public final int FI_POOL_ID = 3;
    static public final int FI_RSC_TYPE = 4;
    static protected final String FN_RSC_VALUE = "RscValue";
    static protected final String FN_PARTITION_ID = "PartitionId";
    static protected final String FN_SEQ_ID = "SeqId";
    static protected final String FN_POOL_ID = "PoolId";
    static protected final String FN_RSC_TYPE = "RscType";
    private String rscValue;
    private int partitionId;
    private int seqId;
    private int poolId;
    private String rscType;

    /**
     * init() runs before the domain defaults are assigned, so any field an override of init sets
     * here is overwritten by those defaults.
     */
    public ResourceValueData () {
        init();
        rscValue = mellano.rm3g.domains.DOMAINrmid.getDefaultValue();
        partitionId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
        seqId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
        poolId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
        rscType = mellano.rm3g.domains.DOMAINrmrctp.getDefaultValue();
    }

    /**
     * A null argument throws NullPointerException at the first field read; the two String fields
     * end up shared with other, which is harmless because String is immutable.
     */
    public ResourceValueData (ResourceValueData other) {
        init(other);
        rscValue = other.rscValue;
        partitionId = other.partitionId;
        seqId = other.seqId;
        poolId = other.poolId;
        rscType = other.rscType;
    }

    public void init() {
        return;
    }

    public void init(ResourceValueData other) {
        return;
    }

    /**
     * Same five copies as the copy constructor, but into an existing object and without running
     * either init hook.
     */
    public void copyData(ResourceValueData other) {
        rscValue = other.rscValue;
        partitionId = other.partitionId;
        seqId = other.seqId;
        poolId = other.poolId;
        rscType = other.rscType;
    }

    public ResourceValueData cloneMe (){
        return new ResourceValueData(this);
    }

    /**
     * Goes through the no-argument constructor, so the defaults and init() run before
     * setCloneToPublic overwrites all five fields; the values match cloneMe, only the init hook
     * that runs differs.
     */
    public ResourceValueData cloneToPublic (){
        ResourceValueData tmp = new ResourceValueData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic (ResourceValueData other){
        rscValue = other.rscValue;
        partitionId = other.partitionId;
        seqId = other.seqId;
        poolId = other.poolId;
        rscType = other.rscType;
    }

    public String getRscValue() { return this.rscValue; }

    public int getPartitionId() { return this.partitionId; }

    public int getSeqId() { return this.seqId; }

    public int getPoolId() { return this.poolId; }

    public String getRscType() { return this.rscType; }

    public void setRscValue(
        String aRscValue) { this.rscValue = aRscValue; }

    public void setPartitionId(
        int aPartitionId) { this.partitionId = aPartitionId; }

    public void setSeqId(
        int aSeqId) { this.seqId = aSeqId; }

    public void setPoolId(
        int aPoolId) { this.poolId = aPoolId; }

    public void setRscType(
        String aRscType) { this.rscType = aRscType; }

    /**
     * A null argument fails the instanceof test and gives false; strings are compared through
     * their domain equal methods and ints with ==.
     */
    public boolean equals (Object other){
        if (!(other instanceof ResourceValueData)) return false;
        return (DOMAINrmid.equal(((ResourceValueData)other).rscValue, rscValue) &&
            ((ResourceValueData)other).partitionId == partitionId && ((ResourceValueData)other).seqId == seqId && ((ResourceValueData)other)
            .poolId == poolId && DOMAINrmrctp.equal(((ResourceValueData)other).rscType, rscType));
    }

    /**
     * Uses only the int fields, since the string fields are compared through the domain equal
     * methods.
     */
    public int hashCode (){
        // Example: partitionId 1, seqId 2, poolId 3 gives (1*31+2)*31+3 = 1026; large values such
        // as Integer.MAX_VALUE simply wrap around in int arithmetic.
        return (partitionId * 31 + seqId) * 31 + poolId;
    }

    public void checkData ()
        throws mellano.gen3g.exceptions.InvalidDataException {
        // Stays null while every check passes, so valid data allocates no set.
        HashSet errFields = null;
        // The if guards the whole try/catch, so a field holding the NULL or unassigned marker is
        // not checked at all.
        if (!DOMAINrmid.isNull(rscValue) && !DOMAINrmid.isNotAssigned(rscValue))
        try {
            DOMAINrmid.checkValue(rscValue);
        }
        catch (InvalidValueException ive) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("rscValue");
        }
        if (!DOMAINentseqno.isNull(partitionId) && !DOMAINentseqno.isNotAssigned(partitionId))
        try {
            DOMAINentseqno.checkValue(partitionId);
        }
        catch (InvalidValueException ive) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("partitionId");
        }
        if (!DOMAINentseqno.isNull(seqId) && !DOMAINentseqno.isNotAssigned(seqId))
        try {
            DOMAINentseqno.checkValue(seqId);
        }
        catch (InvalidValueException ive) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("seqId");
        }
        if (!DOMAINentseqno.isNull(poolId) && !DOMAINentseqno.isNotAssigned(poolId))
        try {
            DOMAINentseqno.checkValue(poolId);
        }
        catch (InvalidValueException ive) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("poolId");
        }
        if (!DOMAINrmrctp.isNull(rscType) && !DOMAINrmrctp.isNotAssigned(rscType))
        try {
            DOMAINrmrctp.checkValue(rscType);
        }
        catch (InvalidValueException ive) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("rscType");
        }
        // The exception is thrown only after all five checks, so one call reports every bad field,
        // e.g. {"rscValue", "poolId"}; the entries are the lowercase field names, not the FN_
        // constants.
        if (errFields != null) {
            throw new InvalidDataException(errFields );
        }
    }

    /**
     * One bracketed line per field, each value formatted by its domain's toString, with no newline
     * after the last line.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer ();
        stringBuffer.append(new StringBuffer ().append("[rscValue=").append( mellano.rm3g.domains.DOMAINrmid.toString(rscValue)).append("]\n").toString());
        stringBuffer.append(new StringBuffer ().append("[partitionId=").append( mellano.gen3g.domains.DOMAINentseqno.toString(partitionId)).append("]\n").toString());
        stringBuffer.append(new StringBuffer ().append("[seqId=").append( mellano.gen3g.domains.DOMAINentseqno.toString(seqId)).append("]\n").toString());
        stringBuffer.append(new StringBuffer ().append("[poolId=").append( mellano.gen3g.domains.DOMAINentseqno.toString(poolId)).append("]\n").toString());
        stringBuffer.append(new StringBuffer ().append("[rscType=").append( mellano.rm3g.domains.DOMAINrmrctp.toString(rscType)).append("]").toString());
        return stringBuffer.toString();
    }

    public void setUnAssignedAll() {
        setRscValueUnAssigned();
        setPartitionIdUnAssigned();
        setSeqIdUnAssigned();
        setPoolIdUnAssigned();
        setRscTypeUnAssigned();
    }

    public void setRscValueUnAssigned() {
        setRscValue( mellano.rm3g.domains.DOMAINrmid.UNASSIGNED );
    }

    /**
     * The int fields are marked unassigned with Integer.MAX_VALUE written directly, while the
     * string fields use their domain's UNASSIGNED constant.
     */
    public void setPartitionIdUnAssigned() {
        setPartitionId( Integer.MAX_VALUE );
    }

    public void setSeqIdUnAssigned() {
        setSeqId( Integer.MAX_VALUE );
    }

    public void setPoolIdUnAssigned() {
        setPoolId( Integer.MAX_VALUE );
    }

    public void setRscTypeUnAssigned() {
        setRscType( mellano.rm3g.domains.DOMAINrmrctp.UNASSIGNED );
    }

    /**
     * Returns false at the first field that is assigned, so it is true only when all five fields
     * are unassigned.
     */
    public boolean isNotAssignedAll()
    {
        if (!mellano.rm3g.domains.DOMAINrmid.isNotAssigned( getRscValue() )) return false;
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getPartitionId() )) return false;
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getSeqId() )) return false;
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getPoolId() )) return false;
        if (!mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned( getRscType() )) return false;
        return true;
    }

    /**
     * Merges from currentData: only unassigned fields are replaced, and a null currentData leaves
     * everything unchanged. Example: if this partitionId is unassigned and seqId is 5, and
     * currentData has partitionId 7, the result has partitionId 7 and seqId 5. A value copied in
     * this way may itself be unassigned.
     */
    public void completeNotAssignedData(ResourceValueData currentData){
        if(null == currentData)
        {
            return;
        }
        if ( mellano.rm3g.domains.DOMAINrmid.isNotAssigned( getRscValue() ))
        {
            setRscValue( currentData.getRscValue() );
        }
        if ( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getPartitionId() ))
        {
            setPartitionId( currentData.getPartitionId() );
        }
        if ( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getSeqId() ))
        {
            setSeqId( currentData.getSeqId() );
        }
        if ( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getPoolId() ))
        {
            setPoolId( currentData.getPoolId() );
        }
        if ( mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned( getRscType() ))
        {
            setRscType( currentData.getRscType() );
        }
    }

    /**
     * Turns each unassigned field into its domain NULL marker and leaves assigned fields
     * untouched, so afterwards checkData skips those fields as null.
     */
    public void completeNotAssignedData()
    {
        if ( mellano.rm3g.domains.DOMAINrmid.isNotAssigned( getRscValue() ))
        {
            setRscValue( mellano.rm3g.domains.DOMAINrmid.NULL );
        }
        if ( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getPartitionId() ))
        {
            setPartitionId( DOMAINentseqno.NULL );
        }
        if ( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getSeqId() ))
        {
            setSeqId( DOMAINentseqno.NULL );
        }
        if ( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getPoolId() ))
        {
            setPoolId( DOMAINentseqno.NULL );
        }
        if ( mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned( getRscType() ))
        {
            setRscType( mellano.rm3g.domains.DOMAINrmrctp.NULL );
        }
    }

    /**
     * Per-field form of the test in isNotAssignedAll.
     */
    public boolean isRscValueUnAssigned(){
        if (!mellano.rm3g.domains.DOMAINrmid.isNotAssigned( getRscValue() )) return false;
        return true;
    }

    public boolean isPartitionIdUnAssigned(){
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getPartitionId() )) return false;
        return true;
    }

    public boolean isSeqIdUnAssigned(){
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getSeqId() )) return false;
        return true;
    }

    public boolean isPoolIdUnAssigned(){
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getPoolId() )) return false;
        return true;
    }

    public boolean isRscTypeUnAssigned(){
        if (!mellano.rm3g.domains.DOMAINrmrctp.isNotAssigned( getRscType() )) return false;
        return true;
    }

    /**
     * Tests the NULL marker, which is distinct from the unassigned marker tested by the
     * isUnAssigned methods.
     */
    public boolean isRscValueNull(){
        if (mellano.rm3g.domains.DOMAINrmid.isNull( getRscValue() )) return true;
        return false;
    }

    public boolean isPartitionIdNull(){
        if (mellano.gen3g.domains.DOMAINentseqno.isNull( getPartitionId() )) return true;
        return false;
    }

    public boolean isSeqIdNull(){
        if (mellano.gen3g.domains.DOMAINentseqno.isNull( getSeqId() )) return true;
        return false;
    }

    public boolean isPoolIdNull(){
        if (mellano.gen3g.domains.DOMAINentseqno.isNull( getPoolId() )) return true;
        return false;
    }

    public boolean isRscTypeNull(){
        if (mellano.rm3g.domains.DOMAINrmrctp.isNull( getRscType() )) return true;
        return false;
    }

    /**
     * Unlike completeNotAssignedData(), this overwrites assigned values too.
     */
    public void setNullAll() {
        setRscValue( mellano.rm3g.domains.DOMAINrmid.NULL );
        setPartitionId( DOMAINentseqno.NULL );
        setSeqId( DOMAINentseqno.NULL );
        setPoolId( DOMAINentseqno.NULL );
        setRscType( mellano.rm3g.domains.DOMAINrmrctp.NULL );
    }

}
