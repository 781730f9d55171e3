/*
 * Holds a value string, a type string, two int identifiers and an array of AttributesData, on top
 * of the state kept by BasicData. Each scalar field is compared through its domain helper against
 * an UNASSIGNED marker and a NULL marker. The attribute array marks unassigned by holding a first
 * element whose own fields are all unassigned, and marks null by being null. checkData validates
 * only fields holding neither marker and reports every failing field name at once.
 * completeNotAssignedData fills unassigned fields either from a current copy or with NULL markers.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class ResourceTypeAndValueData
    extends BasicData
    implements Cloneable, Serializable
{

    /**
     * Field ids 1000 to 1004 pair in order with the FN_ names below.
     */
    public static final int FI_RSC_VALUE = 1000;
    public static final int FI_SEQ_ID = 1001;
    public static final int FI_RSC_TYPE = 1002;
    public static final int FI_POOL_ID = 1003;
    public static final int FI_RSC_ATTRIBUTES = 1004;
    protected static final String FN_RSC_VALUE = "RscValue";
    protected static final String FN_SEQ_ID = "SeqId";
    protected static final String FN_RSC_TYPE = "RscType";
    protected static final String FN_POOL_ID = "PoolId";
    protected static final String FN_RSC_ATTRIBUTES = "RscAttributes";
    private String rscValue;
    private int seqId;
    private String rscType;
    private int poolId;
    /**
     * A null array is the null state, while a one-element array whose element is all unassigned is
     * the unassigned state (see setRscAttributesUnAssigned).
     */
    private AttributesData rscAttributes[];

    /**
     * Scalars start from their domain defaults; rscAttributes is not set here, so it stays null
     * unless the superclass constructor assigns it.
     */
    public ResourceTypeAndValueData()
    {
        super();
        rscValue = DOMAINrmid.getDefaultValue();
        seqId = DOMAINentseqno.getDefaultValue();
        rscType = DOMAINrmrctp.getDefaultValue();
        poolId = DOMAINentseqno.getDefaultValue();
    }

    public ResourceTypeAndValueData(ResourceTypeAndValueData other)
    {
        super(other);
        // Deep-copies the attribute array first; the strings can be shared because Java strings
        // are immutable.
        init(other);
        rscValue = other.rscValue;
        seqId = other.seqId;
        rscType = other.rscType;
        poolId = other.poolId;
    }

    public void init()
    {
        super.init();
        rscAttributes = new AttributesData[0];
    }

    /**
     * The outer clone only sizes the new array, and each slot is then replaced by a cloneMe copy
     * so the two objects share no AttributesData; a null array stays null and null slots stay
     * null.
     */
    public void init(ResourceTypeAndValueData other)
    {
        if(other.rscAttributes == null)
            rscAttributes = null;
        else
        {
            rscAttributes = other.rscAttributes.clone();
            for(int i = 0; i < other.rscAttributes.length; i++)
                rscAttributes[i] = other.rscAttributes[i] == null ? null : (AttributesData)other.rscAttributes[i].cloneMe();

        }
    }

    /**
     * The attribute array is reused when its length already matches and is otherwise replaced by a
     * fresh clone of other's array; either way every slot then gets its own cloneMe copy. Example:
     * this holds 3 attributes and other holds 2, so a new 2-slot array is made and both slots are
     * refilled with copies.
     */
    public void copyData(ResourceTypeAndValueData other)
    {
        super.copyData(other);
        rscValue = other.rscValue;
        seqId = other.seqId;
        rscType = other.rscType;
        poolId = other.poolId;
        if(other.rscAttributes == null)
            rscAttributes = null;
        else
        {
            if(rscAttributes == null)
            {
                rscAttributes = other.rscAttributes.clone();
            } else
            {
                if(rscAttributes.length != other.rscAttributes.length)
                    rscAttributes = other.rscAttributes.clone();
            }
            for(int i = 0; i < other.rscAttributes.length; i++)
                rscAttributes[i] = other.rscAttributes[i] == null ? null : (AttributesData)other.rscAttributes[i].cloneMe();

        }
    }

    /**
     * Goes through the copy constructor, so the result has deep-copied attributes.
     */
    public BasicData cloneMe()
    {
        return new ResourceTypeAndValueData(this);
    }

    /**
     * Starts from a default instance and copies into it, so each attribute is produced by its own
     * cloneToPublic rather than cloneMe.
     */
    public BasicData cloneToPublic()
    {
        ResourceTypeAndValueData tmp = new ResourceTypeAndValueData();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(ResourceTypeAndValueData other)
    {
        rscValue = other.rscValue;
        seqId = other.seqId;
        rscType = other.rscType;
        poolId = other.poolId;
        // Reads through the getter, so a subclass that overrides getRscAttributes controls what is
        // copied.
        AttributesData tmp[] = other.getRscAttributes();
        if(tmp == null)
            rscAttributes = null;
        else
        {
            // A new array is sized from the source, and each non-null slot is filled with that
            // element's cloneToPublic result.
            rscAttributes = new AttributesData[tmp.length];
            for(int i = 0; i < rscAttributes.length; i++)
                rscAttributes[i] = tmp[i] == null ? null : (AttributesData)tmp[i].cloneToPublic();

        }
        // The superclass part is copied after this class's fields.
        super.setCloneToPublic(other);
    }

    public String getRscValue()
    {
        return rscValue;
    }

    public int getSeqId()
    {
        return seqId;
    }

    public String getRscType()
    {
        return rscType;
    }

    public int getPoolId()
    {
        return poolId;
    }

    public AttributesData[] getRscAttributes()
    {
        return rscAttributes;
    }

    public void setRscValue(String aRscValue)
    {
        rscValue = aRscValue;
    }

    public void setSeqId(int aSeqId)
    {
        seqId = aSeqId;
    }

    public void setRscType(String aRscType)
    {
        rscType = aRscType;
    }

    public void setPoolId(int aPoolId)
    {
        poolId = aPoolId;
    }

    public void setRscAttributes(AttributesData aRscAttributes[])
    {
        rscAttributes = aRscAttributes;
    }

    /**
     * Arrays.equals compares the attribute arrays element by element using AttributesData.equals
     * and treats two null arrays as equal.
     */
    public boolean equals(Object other)
    {
        if(!(other instanceof ResourceTypeAndValueData))
            return false;
        else
            return super.equals(other) && DOMAINrmid.equal(((ResourceTypeAndValueData)other).rscValue, rscValue) && seqId == ((ResourceTypeAndValueData)other).seqId && DOMAINrmrctp.equal(((ResourceTypeAndValueData)other).rscType, rscType) && poolId == ((ResourceTypeAndValueData)other).poolId && Arrays.equals(rscAttributes, ((ResourceTypeAndValueData)other).rscAttributes);
    }

    public void checkData()
        throws InvalidDataException
    {
        // A superclass failure propagates from here before any field of this class is checked.
        super.checkData();
        // Collects failing field names so that one InvalidDataException reports all of them; it
        // stays null while everything passes.
        HashSet errFields = null;
        // A field holding the null or unassigned marker skips validation, so only a set value is
        // checked.
        if(!DOMAINrmid.isNull(rscValue) && !DOMAINrmid.isNotAssigned(rscValue))
            try
            {
                DOMAINrmid.checkValue(rscValue);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("rscValue");
            }
        if(!DOMAINentseqno.isNull(seqId) && !DOMAINentseqno.isNotAssigned(seqId))
            try
            {
                DOMAINentseqno.checkValue(seqId);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("seqId");
            }
        if(!DOMAINrmrctp.isNull(rscType) && !DOMAINrmrctp.isNotAssigned(rscType))
            try
            {
                DOMAINrmrctp.checkValue(rscType);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("rscType");
            }
        if(!DOMAINentseqno.isNull(poolId) && !DOMAINentseqno.isNotAssigned(poolId))
            try
            {
                DOMAINentseqno.checkValue(poolId);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("poolId");
            }
        // The array is checked only when it is non-null and not in the unassigned form; null
        // elements and all-unassigned elements are skipped.
        if(rscAttributes != null && !isRscAttributesUnAssigned())
            try
            {
                // The first failing attribute ends the loop, so later elements go unchecked, and
                // the failure is recorded only under the single name rscAttributes.
                int i = 0;
                for(; i < rscAttributes.length; i++)
                    if(rscAttributes[i] != null && !rscAttributes[i].isNotAssignedAll())
                        rscAttributes[i].checkData();

            }
            catch(InvalidDataException ide)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("rscAttributes");
            }
        if(errFields != null)
            throw new InvalidDataException(errFields);
        else
            return;
    }

    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append((new StringBuffer()).append(super.toString()).append("\n").toString());
        stringBuffer.append((new StringBuffer()).append("[rscValue=").append(DOMAINrmid.toString(rscValue)).append("]\n").toString());
        stringBuffer.append((new StringBuffer()).append("[seqId=").append(DOMAINentseqno.toString(seqId)).append("]\n").toString());
        stringBuffer.append((new StringBuffer()).append("[rscType=").append(DOMAINrmrctp.toString(rscType)).append("]\n").toString());
        stringBuffer.append((new StringBuffer()).append("[poolId=").append(DOMAINentseqno.toString(poolId)).append("]\n").toString());
        // Prints only the attribute count, for example "[rscAttributes=2 items]", or "null items"
        // when the array is null.
        stringBuffer.append((new StringBuffer()).append("[rscAttributes=").append(rscAttributes != null ? String.valueOf(rscAttributes.length) : "null").append(" items]").toString());
        return stringBuffer.toString();
    }

    public void setUnAssignedAll()
    {
        setRscValueUnAssigned();
        setSeqIdUnAssigned();
        setRscTypeUnAssigned();
        setPoolIdUnAssigned();
        setRscAttributesUnAssigned();
        super.setUnAssignedAll();
    }

    public void setRscValueUnAssigned()
    {
        setRscValue(DOMAINrmid.UNASSIGNED);
    }

    public void setSeqIdUnAssigned()
    {
        setSeqId(DOMAINentseqno.UNASSIGNED);
    }

    public void setRscTypeUnAssigned()
    {
        setRscType(DOMAINrmrctp.UNASSIGNED);
    }

    public void setPoolIdUnAssigned()
    {
        setPoolId(DOMAINentseqno.UNASSIGNED);
    }

    /**
     * This one-element array with an all-unassigned AttributesData is exactly what
     * isRscAttributesUnAssigned and isNotAssignedAll test for.
     */
    public void setRscAttributesUnAssigned()
    {
        AttributesData temp[] = new AttributesData[1];
        temp[0] = new AttributesData();
        temp[0].setUnAssignedAll();
        setRscAttributes(temp);
    }

    /**
     * Returns true only when every scalar is unassigned, the array is non-empty with an
     * all-unassigned first element, and the superclass agrees; a null or empty array therefore
     * counts as assigned.
     */
    public boolean isNotAssignedAll()
    {
        if(!DOMAINrmid.isNotAssigned(getRscValue()))
            return false;
        if(!DOMAINentseqno.isNotAssigned(getSeqId()))
            return false;
        if(!DOMAINrmrctp.isNotAssigned(getRscType()))
            return false;
        if(!DOMAINentseqno.isNotAssigned(getPoolId()))
            return false;
        if(getRscAttributes() == null || getRscAttributes().length == 0)
            return false;
        if(getRscAttributes()[0] == null || !getRscAttributes()[0].isNotAssignedAll())
            return false;
        else
            return super.isNotAssignedAll();
    }

    /**
     * Only fields still unassigned here are taken from currentData, and assigned fields are kept;
     * a null currentData changes nothing, superclass fields included.
     */
    public void completeNotAssignedData(ResourceTypeAndValueData currentData)
    {
        if(currentData == null)
            return;
        super.completeNotAssignedData(currentData);
        if(DOMAINrmid.isNotAssigned(getRscValue()))
            setRscValue(currentData.getRscValue());
        if(DOMAINentseqno.isNotAssigned(getSeqId()))
            setSeqId(currentData.getSeqId());
        if(DOMAINrmrctp.isNotAssigned(getRscType()))
            setRscType(currentData.getRscType());
        if(DOMAINentseqno.isNotAssigned(getPoolId()))
            setPoolId(currentData.getPoolId());
        // A null or empty attribute array is left as it is by the empty statement.
        if(getRscAttributes() == null || getRscAttributes().length <= 0);
        else
        if(getRscAttributes()[0] == null || !getRscAttributes()[0].isNotAssignedAll())
        {
            // Merges slot by slot up to the shorter of the two lengths: an all-unassigned element
            // is replaced by currentData's element at that index, and any other non-null element
            // merges recursively. Example: 3 slots here and 2 in currentData merge slots 0 and 1
            // and leave slot 2 untouched.
            int arraySize;
            AttributesData temp[] = getRscAttributes();
            int i = 0;
            arraySize = currentData.getRscAttributes() == null ? 0 : currentData.getRscAttributes().length;
            if(temp.length < arraySize)
                arraySize = temp.length;
            for(; i < arraySize; i++)
                if(temp[i] != null)
                    if(temp[i].isNotAssignedAll())
                        temp[i] = currentData.getRscAttributes()[i];
                    else
                        temp[i].completeNotAssignedData(currentData.getRscAttributes()[i]);

            setRscAttributes(temp);
        } else
        {
            // The unassigned form takes currentData's array reference as it is, without copying
            // it.
            setRscAttributes(currentData.getRscAttributes());
        }
    }

    /**
     * Turns every unassigned field into its NULL marker, superclass fields first.
     */
    public void completeNotAssignedData()
    {
        super.completeNotAssignedData();
        if(DOMAINrmid.isNotAssigned(getRscValue()))
            setRscValue(DOMAINrmid.NULL);
        if(DOMAINentseqno.isNotAssigned(getSeqId()))
            setSeqId(DOMAINentseqno.NULL);
        if(DOMAINrmrctp.isNotAssigned(getRscType()))
            setRscType(DOMAINrmrctp.NULL);
        if(DOMAINentseqno.isNotAssigned(getPoolId()))
            setPoolId(DOMAINentseqno.NULL);
        if(getRscAttributes() == null || getRscAttributes().length <= 0);
        else
        if(getRscAttributes()[0] == null || !getRscAttributes()[0].isNotAssignedAll())
        {
            // All-unassigned elements become null slots and the others are completed recursively;
            // the array length is kept.
            AttributesData temp[] = getRscAttributes();
            for(int i = 0; i < temp.length; i++)
                if(temp[i] != null)
                    if(temp[i].isNotAssignedAll())
                        temp[i] = null;
                    else
                        temp[i].completeNotAssignedData();

            setRscAttributes(temp);
        } else
        {
            // An array in the unassigned form becomes null, which isRscAttributesNull then
            // reports.
            setRscAttributes(null);
        }
    }

    public boolean isRscValueUnAssigned()
    {
        if(!DOMAINrmid.isNotAssigned(getRscValue()))
            return false;
        else
            return true;
    }

    public boolean isSeqIdUnAssigned()
    {
        if(!DOMAINentseqno.isNotAssigned(getSeqId()))
            return false;
        else
            return true;
    }

    public boolean isRscTypeUnAssigned()
    {
        if(!DOMAINrmrctp.isNotAssigned(getRscType()))
            return false;
        else
            return true;
    }

    public boolean isPoolIdUnAssigned()
    {
        if(!DOMAINentseqno.isNotAssigned(getPoolId()))
            return false;
        else
            return true;
    }

    /**
     * Uses the same first-element test as isNotAssignedAll, so a null or empty array is not
     * unassigned.
     */
    public boolean isRscAttributesUnAssigned()
    {
        if(getRscAttributes() == null || getRscAttributes().length == 0)
            return false;
        if(getRscAttributes()[0] == null || !getRscAttributes()[0].isNotAssignedAll())
            return false;
        else
            return true;
    }

    public boolean isRscValueNull()
    {
        if(DOMAINrmid.isNull(getRscValue()))
            return true;
        else
            return false;
    }

    public boolean isSeqIdNull()
    {
        if(DOMAINentseqno.isNull(getSeqId()))
            return true;
        else
            return false;
    }

    public boolean isRscTypeNull()
    {
        if(DOMAINrmrctp.isNull(getRscType()))
            return true;
        else
            return false;
    }

    public boolean isPoolIdNull()
    {
        if(DOMAINentseqno.isNull(getPoolId()))
            return true;
        else
            return false;
    }

    public boolean isRscAttributesNull()
    {
        if(getRscAttributes() == null)
            return true;
        else
            return false;
    }

    /**
     * Sets each scalar to its NULL marker and the array to null, then does the same for the
     * superclass fields.
     */
    public void setNullAll()
    {
        setRscValue(DOMAINrmid.NULL);
        setSeqId(DOMAINentseqno.NULL);
        setRscType(DOMAINrmrctp.NULL);
        setPoolId(DOMAINentseqno.NULL);
        setRscAttributes(null);
        super.setNullAll();
    }
}
