/*
 * Holds a two-field record: a string validated by the rmid domain and an int validated by the
 * entseqno domain. It follows the same pattern as ResourceValueData, restricted to these two
 * fields. Each field can also hold its domain's NULL marker or an unassigned marker.
 * completeNotAssignedData fills unassigned fields either from another record or with NULL.
 * checkData validates only fields holding neither marker and collects every failure before
 * throwing.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;

import java.util.HashSet;

public class ResourceValuePartitionIdData implements java.lang.Cloneable, java.io.Serializable {
    /**
     * Index 0 is rscValue and index 1 is seqId, matching the FN_ names and the declaration order.
     */
    static public final int FI_RSC_VALUE = 0;
    static public final int FI_SEQ_ID = 1;
    static protected final String FN_RSC_VALUE = "RscValue";
    static protected final String FN_SEQ_ID = "SeqId";
    private String rscValue;
    private int seqId;

    /**
     * The domain defaults are assigned after init(), so they overwrite anything an override of
     * init sets.
     */
    public ResourceValuePartitionIdData () {
        init();
        rscValue = mellano.rm3g.domains.DOMAINrmid.getDefaultValue();
        seqId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
    }

    /**
     * A null argument throws NullPointerException; the String value is shared, which is harmless
     * because it is immutable.
     */
    public ResourceValuePartitionIdData (ResourceValuePartitionIdData other) {
        init(other);
        rscValue = other.rscValue;
        seqId = other.seqId;
    }

    public void init() {
        return;
    }

    public void init(ResourceValuePartitionIdData other) {
        return;
    }

    public void copyData(ResourceValuePartitionIdData other) {
        rscValue = other.rscValue;
        seqId = other.seqId;
    }

    public ResourceValuePartitionIdData cloneMe (){
        return new ResourceValuePartitionIdData(this);
    }

    /**
     * Built through the no-argument constructor, so the defaults and init() run before both fields
     * are overwritten; the result holds the same values as cloneMe.
     */
    public ResourceValuePartitionIdData cloneToPublic (){
        ResourceValuePartitionIdData tmp = new ResourceValuePartitionIdData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic (ResourceValuePartitionIdData other){
        rscValue = other.rscValue;
        seqId = other.seqId;
    }

    public String getRscValue() { return this.rscValue; }

    public int getSeqId() { return this.seqId; }

    public void setRscValue(
        String aRscValue) { this.rscValue = aRscValue; }

    public void setSeqId(
        int aSeqId) { this.seqId = aSeqId; }

    /**
     * A null argument gives false through the instanceof test; rscValue is compared by the domain
     * equal method and seqId with ==.
     */
    public boolean equals (Object other){
        if (!(other instanceof ResourceValuePartitionIdData)) return false;
        return (DOMAINrmid.equal(((ResourceValuePartitionIdData)other).rscValue, rscValue) &&
            ((ResourceValuePartitionIdData)other).seqId == seqId);
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode (){
        return java.util.Objects.hash(rscValue, seqId);
    }

    public void checkData ()
        throws mellano.gen3g.exceptions.InvalidDataException {
        // Remains null until a check fails, so valid data creates no set.
        HashSet errFields = null;
        // The guard skips validation when the value is the NULL or unassigned marker.
        if (!DOMAINrmid.isNull(rscValue) && !DOMAINrmid.isNotAssigned(rscValue))
        try {
            DOMAINrmid.checkValue(rscValue);
        }
        catch (InvalidValueException ive) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("rscValue");
        }
        if (!DOMAINentseqno.isNull(seqId) && !DOMAINentseqno.isNotAssigned(seqId))
        try {
            DOMAINentseqno.checkValue(seqId);
        }
        catch (InvalidValueException ive) {
            if (errFields == null) errFields = new HashSet();
            errFields.add("seqId");
        }
        // Thrown once after both checks, so a record with two bad fields reports {"rscValue",
        // "seqId"}, using the lowercase field names.
        if (errFields != null) {
            throw new InvalidDataException(errFields );
        }
    }

    /**
     * Two bracketed lines formatted by the domain toString methods, with no trailing newline.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer ();
        stringBuffer.append(new StringBuffer ().append("[rscValue=").append( mellano.rm3g.domains.DOMAINrmid.toString(rscValue)).append("]\n").toString());
        stringBuffer.append(new StringBuffer ().append("[seqId=").append( mellano.gen3g.domains.DOMAINentseqno.toString(seqId)).append("]").toString());
        return stringBuffer.toString();
    }

    public void setUnAssignedAll() {
        setRscValueUnAssigned();
        setSeqIdUnAssigned();
    }

    public void setRscValueUnAssigned() {
        setRscValue( mellano.rm3g.domains.DOMAINrmid.UNASSIGNED );
    }

    public void setSeqIdUnAssigned() {
        // seqId is marked unassigned with Integer.MAX_VALUE directly, while rscValue uses the
        // domain UNASSIGNED constant.
        setSeqId( Integer.MAX_VALUE );
    }

    /**
     * True only when both fields are unassigned; it returns false as soon as rscValue is found
     * assigned.
     */
    public boolean isNotAssignedAll()
    {
        if (!mellano.rm3g.domains.DOMAINrmid.isNotAssigned( getRscValue() )) return false;
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getSeqId() )) return false;
        return true;
    }

    /**
     * Replaces only unassigned fields with currentData's values; a null currentData leaves both
     * fields unchanged. Example: with rscValue unassigned and seqId 4, the result takes rscValue
     * from currentData and keeps seqId 4.
     */
    public void completeNotAssignedData(ResourceValuePartitionIdData currentData){
        if(null == currentData)
        {
            return;
        }
        if ( mellano.rm3g.domains.DOMAINrmid.isNotAssigned( getRscValue() ))
        {
            setRscValue( currentData.getRscValue() );
        }
        if ( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getSeqId() ))
        {
            setSeqId( currentData.getSeqId() );
        }
    }

    /**
     * Converts any unassigned field to its domain NULL marker and leaves assigned values as they
     * are.
     */
    public void completeNotAssignedData()
    {
        if ( mellano.rm3g.domains.DOMAINrmid.isNotAssigned( getRscValue() ))
        {
            setRscValue( mellano.rm3g.domains.DOMAINrmid.NULL );
        }
        if ( mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getSeqId() ))
        {
            setSeqId( DOMAINentseqno.NULL );
        }
    }

    public boolean isRscValueUnAssigned(){
        if (!mellano.rm3g.domains.DOMAINrmid.isNotAssigned( getRscValue() )) return false;
        return true;
    }

    public boolean isSeqIdUnAssigned(){
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned( getSeqId() )) return false;
        return true;
    }

    /**
     * Tests the NULL marker, which is separate from the unassigned marker tested by
     * isRscValueUnAssigned.
     */
    public boolean isRscValueNull(){
        if (mellano.rm3g.domains.DOMAINrmid.isNull( getRscValue() )) return true;
        return false;
    }

    public boolean isSeqIdNull(){
        if (mellano.gen3g.domains.DOMAINentseqno.isNull( getSeqId() )) return true;
        return false;
    }

    /**
     * Overwrites both fields with NULL whether or not they were assigned.
     */
    public void setNullAll() {
        setRscValue( mellano.rm3g.domains.DOMAINrmid.NULL );
        setSeqId( DOMAINentseqno.NULL );
    }

}
