/*
 * Holds one pool record (type, description, an array of attribute records, id and expiry date) as
 * a value object built on BasicData. The scalar fields start from their domain classes' defaults.
 * The copy constructor, cloneToPublic and the array and date getters each hand out their own
 * attribute element copies and their own Date. checkData validates each field through its domain
 * class and collects every failing field name into one InvalidDataException instead of stopping at
 * the first. equals and hashCode combine the superclass result with every field.
 */
package mellano.rm3g.interfaces.datatypes;

public class PoolData extends BasicData implements Cloneable ,java.io.Serializable
{

    /**
     * Numeric field identifiers start at 1000 and follow declaration order; the FN_ constants
     * below give the names in the same order.
     */
    static public final int FI_POOL_TYPE = 1000;
    static public final int FI_POOL_DESCRIPTION = 1001;
    static public final int FI_POOL_ATTR = 1002;
    static public final int FI_POOL_ID = 1003;
    static public final int FI_POOL_EXP_DATE = 1004;

    static protected final String FN_POOL_TYPE = "PoolType";
    static protected final String FN_POOL_DESCRIPTION = "PoolDescription";
    static protected final String FN_POOL_ATTR = "PoolAttr";
    static protected final String FN_POOL_ID = "PoolId";
    static protected final String FN_POOL_EXP_DATE = "PoolExpDate";

    protected byte  poolType;
    protected String  poolDescription;
    /**
     * May be null, and single elements may be null; every copy path here keeps both cases as they
     * are.
     */
    protected AttributesData[] poolAttr;
    protected int  poolId;
    protected java.util.Date  poolExpDate;

    /**
     * Takes each scalar field's starting value from its domain class; poolAttr is not set here.
     */
    public PoolData()
    {
        poolType = mellano.rm3g.domains.DOMAINrmpooltp.getDefaultValue();
        poolDescription = mellano.rm3g.domains.DOMAINrmresdesc.getDefaultValue();
        poolId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
        poolExpDate = mellano.gen3g.domains.DOMAINdate.getDefaultValue();
    }

    /**
     * Makes a deep copy. The superclass part is copied first, then init(PoolData) copies the
     * attribute array element by element, and the expiry date is cloned so the two objects never
     * share a Date.
     */
    public PoolData(PoolData poolDataRef)
    {
        super(poolDataRef);
        init(poolDataRef);
        poolType = poolDataRef.poolType;
        poolDescription = poolDataRef.poolDescription;
        poolId = poolDataRef.poolId;
        poolExpDate = poolDataRef.poolExpDate == null ? null : (java.util.Date )poolDataRef.poolExpDate.clone();
    }

    /**
     * After the superclass reset, poolAttr becomes an empty array rather than null.
     */
    public void init()
    {
        super.init();
        poolAttr = new AttributesData[0];
    }

    public void init(PoolData poolDataRef)
    {
        if (poolDataRef.poolAttr == null)
            poolAttr = null;
        else
        {
            // The array clone only sizes the new array; the loop then replaces each slot with an
            // element copy, so no AttributesData object is shared with the source.
            poolAttr = poolDataRef.poolAttr.clone();
            for (int i = 0 ; i < poolDataRef.poolAttr.length; i++)
                poolAttr[i] = poolDataRef.poolAttr[i] == null ? null : (AttributesData) poolDataRef.poolAttr[i].cloneMe();
        }
    }


    /**
     * Overwrites this object in place from the source, copying attribute elements with cloneMe.
     * The existing array is kept only when its length already matches. With 2 attributes here and
     * 3 in the source, the array is replaced by a length-3 clone and all 3 slots are then
     * overwritten with copies; with 3 and 3, the same array is reused.
     */
    public void copyData(PoolData poolDataRef)
    {
        super.copyData(poolDataRef);
        poolType = poolDataRef.poolType;
        poolDescription = poolDataRef.poolDescription;

        if (poolDataRef.poolAttr == null)
            poolAttr = null;
        else
        {
            if (poolAttr == null)
                poolAttr = poolDataRef.poolAttr.clone();
            else if (poolAttr.length != poolDataRef.poolAttr.length)
                poolAttr = poolDataRef.poolAttr.clone();

            for (int i = 0 ; i < poolDataRef.poolAttr.length; i++)
                poolAttr[i] = poolDataRef.poolAttr[i] == null ? null : (AttributesData) poolDataRef.poolAttr[i].cloneMe();
        }

        poolId = poolDataRef.poolId;
        poolExpDate = poolDataRef.poolExpDate;
    }

    public BasicData cloneMe()
    {
        return new PoolData(this);
    }

    /**
     * Builds a fresh default instance and fills it from this one through setCloneToPublic, so the
     * elements go through cloneToPublic rather than cloneMe.
     */
    public BasicData cloneToPublic()
    {
        PoolData poolDataRef = new PoolData();
        poolDataRef.setCloneToPublic(this);
        return poolDataRef;
    }

    protected void setCloneToPublic(PoolData poolDataRef)
    {
        poolType = poolDataRef.poolType;
        poolDescription = poolDataRef.poolDescription;

        // getPoolAttr already returns element copies; each is then passed through cloneToPublic
        // into a new array of the same length.
        AttributesData[] tmpPoolAttr = poolDataRef.getPoolAttr();
        if (tmpPoolAttr == null)
            poolAttr = null;
        else
        {
            poolAttr = new AttributesData[tmpPoolAttr.length];
            for (int i = 0 ; i < poolAttr.length; i++)
                poolAttr[i] = tmpPoolAttr[i] == null ? null : (AttributesData) tmpPoolAttr[i].cloneToPublic();
        }

        poolId = poolDataRef.poolId;
        java.util.Date tmpPoolExpDate = poolDataRef.getPoolExpDate();
        poolExpDate = tmpPoolExpDate == null ? null : (java.util.Date)tmpPoolExpDate.clone();
        // The superclass part is copied last, after this class's own fields.
        super.setCloneToPublic(poolDataRef);
    }

    public byte getPoolType()
    {
        return poolType;
    }

    public String getPoolDescription()
    {
        return poolDescription;
    }

    /**
     * Returns a new array of element copies, so changes to the result or its elements don't reach
     * this object; null stays null.
     */
    public AttributesData[] getPoolAttr()
    {
        if (poolAttr == null)
            return null;
        AttributesData[] tmpPoolAttr = poolAttr.clone();
        for (int i = 0; i < poolAttr.length; i++)
            tmpPoolAttr[i] = poolAttr[i] == null ? null : (AttributesData) poolAttr[i].cloneMe();
        return tmpPoolAttr;
    }

    public int getPoolId()
    {
        return poolId;
    }

    /**
     * Returns a clone, so the stored date can't be changed through the returned object.
     */
    public java.util.Date getPoolExpDate()
    {
        return poolExpDate == null ? null : (java.util.Date)poolExpDate.clone();
    }

    /**
     * Attributes are compared with Arrays.equals, so two arrays match only when both are null or
     * they have the same length and pairwise equal elements. The description and the date go
     * through their domain classes' equal.
     */
    public boolean equals(Object obj)
    {
        if (!(obj instanceof PoolData))
            return false;
        return
            super.equals(obj) &&
            poolType == ((PoolData)obj).poolType &&
            mellano.rm3g.domains.DOMAINrmresdesc.equal(((PoolData)obj).poolDescription, poolDescription) &&
            java.util.Arrays.equals(poolAttr, ((PoolData)obj).poolAttr) &&
            poolId == ((PoolData)obj).poolId &&
            mellano.gen3g.domains.DOMAINdate.equal(((PoolData)obj).poolExpDate, poolExpDate);
    }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        return java.util.Objects.hash(super.hashCode(), poolType, poolDescription, java.util.Arrays.hashCode(poolAttr), poolId, poolExpDate);
    }

    /**
     * The superclass check runs first; if it throws, this class's fields are not checked. The
     * names of all failing fields are then collected before one exception is thrown. For example,
     * a bad poolType and a bad poolId give an exception carrying {"poolType", "poolId"}.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException
    {
        super.checkData();
        java.util.HashSet errFields = null;
        // Values that are null for their domain are skipped, so every field here is optional.
        if (!mellano.rm3g.domains.DOMAINrmpooltp.isNull(poolType))
            try  { mellano.rm3g.domains.DOMAINrmpooltp.checkValue(poolType); }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("poolType");
            }

        if (!mellano.rm3g.domains.DOMAINrmresdesc.isNull(poolDescription))
            try  { mellano.rm3g.domains.DOMAINrmresdesc.checkValue(poolDescription); }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("poolDescription");
            }
        // The loop sits inside the try, so the first attribute that fails ends the loop and later
        // elements go unchecked; one failure or several add just "poolAttr".
        try
        {
            if (poolAttr != null)
            {
                for (int i = 0 ; i < poolAttr.length; i++)
                {
                    // Null elements are skipped, as are elements whose fields are all unassigned.
                    if (poolAttr[i] != null && !poolAttr[i].isNotAssignedAll())
                        poolAttr[i].checkData();
                }
            }
        }
        catch (mellano.gen3g.exceptions.InvalidDataException ide)
        {
            if (errFields == null)
                errFields = new java.util.HashSet();
            errFields.add("poolAttr");
        }

        if (!mellano.gen3g.domains.DOMAINentseqno.isNull(poolId))
            try  { mellano.gen3g.domains.DOMAINentseqno.checkValue(poolId); }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("poolId");
            }

        if (!mellano.gen3g.domains.DOMAINdate.isNull(poolExpDate))
            try  { mellano.gen3g.domains.DOMAINdate.checkValue(poolExpDate); }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("poolExpDate");
            }

        // The set stays null while everything passes, so in that case nothing is thrown.
        if (errFields != null)
            throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
    }

    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toString() + "\n");
        stringBuffer.append("[poolType=" + mellano.rm3g.domains.DOMAINrmpooltp.toString(poolType) + "]\n");
        stringBuffer.append("[poolDescription=" + mellano.rm3g.domains.DOMAINrmresdesc.toString(poolDescription) + "]\n");
        // Only the element count is printed, e.g. "[poolAttr=3 items]", or "[poolAttr=null items]"
        // when the array is null.
        stringBuffer.append("[poolAttr=" + (poolAttr == null ? "null" : String.valueOf(poolAttr.length)) + " items]\n");
        stringBuffer.append("[poolId=" + mellano.gen3g.domains.DOMAINentseqno.toString(poolId) + "]\n");
        stringBuffer.append("[poolExpDate=" + mellano.gen3g.domains.DOMAINdate.toString(poolExpDate) + "]");
        return stringBuffer.toString();
    }
    //EMBED-CODE-BEGIN (BasicData.embedMethods)

    public void setUnAssignedAll()
    {
        super.setUnAssignedAll();
    }

    public boolean isNotAssignedAll()
    {
        return super.isNotAssignedAll();      
    }

    /**
     * A null source leaves this object unchanged; otherwise only the superclass fields are
     * completed, since this class adds no per-field handling here.
     */
    public void completeNotAssignedData(PoolData currentData)
    {
        if (currentData == null)
            return;
        
        super.completeNotAssignedData(currentData);
    }

    public void completeNotAssignedData()
    {
        super.completeNotAssignedData();
    }

    public void setNullAll()
    {
        super.setNullAll();
    }

    //EMBED-CODE-END (BasicData.embedMethods)


}
