/*
 * Holds a pool id paired with a resource type name as a BasicData value object, and both fields
 * are mandatory. Besides copying, equality and validation, it tracks per-field unassigned and null
 * states. setUnAssignedAll marks both fields as not given, completeNotAssignedData fills such
 * fields from a current record or with the domain NULL, and setNullAll writes NULL to both. Each
 * of these also calls the matching superclass method, so the inherited state goes through the same
 * steps.
 */
package mellano.rm3g.interfaces.datatypes;

public class PoolIdData extends BasicData implements Cloneable ,java.io.Serializable
{

    /**
     * Field identifiers start at 1000, in the same order as the FN_ names below.
     */
    static public final int FI_POOL_ID = 1000;
    static public final int FI_RESOURCE_TYPE = 1001;

    static protected final String FN_POOL_ID = "PoolId";
    static protected final String FN_RESOURCE_TYPE = "ResourceType";

    private int  poolId;
    private String  resourceType;

    public PoolIdData()
    {
        poolId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
        resourceType = mellano.rm3g.domains.DOMAINrmname.getDefaultValue();
    }

    /**
     * Superclass state is copied first; an int and a String need no deep copy, so plain assignment
     * gives an independent object.
     */
    public PoolIdData(PoolIdData poolIdDataRef)
    {
        super(poolIdDataRef);
        init(poolIdDataRef);
        poolId = poolIdDataRef.poolId;
        resourceType = poolIdDataRef.resourceType;
    }

    public void init()
    {
        super.init();
    }

    /**
     * Does nothing, because neither field needs a deep copy.
     */
    public void init(PoolIdData poolIdDataRef)
    {
    }


    public void copyData(PoolIdData poolIdDataRef)
    {
        super.copyData(poolIdDataRef);
        poolId = poolIdDataRef.poolId;
        resourceType = poolIdDataRef.resourceType;
    }

    public BasicData cloneMe()
    {
        return new PoolIdData(this);
    }

    public BasicData cloneToPublic()
    {
        PoolIdData poolIdDataRef = new PoolIdData();
        poolIdDataRef.setCloneToPublic(this);
        return poolIdDataRef;
    }

    /**
     * Both fields are copied before the superclass part.
     */
    protected void setCloneToPublic(PoolIdData poolIdDataRef)
    {
        poolId = poolIdDataRef.poolId;
        resourceType = poolIdDataRef.resourceType;
        super.setCloneToPublic(poolIdDataRef);
    }

    public int getPoolId()
    {
        return poolId;
    }

    public String getResourceType()
    {
        return resourceType;
    }

    public void setPoolId(int aPoolId)
    {
        poolId = aPoolId;
    }

    public void setResourceType(String aResourceType)
    {
        resourceType = aResourceType;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof PoolIdData))
            return false;
        return
            super.equals(obj) &&
            poolId == ((PoolIdData)obj).poolId &&
            mellano.rm3g.domains.DOMAINrmname.equal(((PoolIdData)obj).resourceType, resourceType);
    }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        return java.util.Objects.hash(super.hashCode(), poolId, resourceType);
    }

    /**
     * An empty value here is an error in itself, and a non-empty value still has to pass its
     * domain check. Failures from both fields are collected so one exception names them all; an
     * empty poolId and an invalid resourceType give {"poolId", "resourceType"}. The superclass
     * check runs first, and if it throws, these fields are not checked.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException
    {
        super.checkData();
        java.util.HashSet errFields = null;
        if (mellano.gen3g.domains.DOMAINentseqno.isEmpty(poolId))
        {
            if (errFields == null)
                errFields = new java.util.HashSet();
            errFields.add("poolId");
        }
        else
            try  { mellano.gen3g.domains.DOMAINentseqno.checkValue(poolId); }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("poolId");
            }

        if (mellano.rm3g.domains.DOMAINrmname.isEmpty(resourceType))
        {
            if (errFields == null)
                errFields = new java.util.HashSet();
            errFields.add("resourceType");
        }
        else
            try  { mellano.rm3g.domains.DOMAINrmname.checkValue(resourceType); }
            catch (mellano.gen3g.exceptions.InvalidValueException ive)
            {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("resourceType");
            }

        if (errFields != null)
            throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
    }

    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toString() + "\n");
        stringBuffer.append("[poolId=" + mellano.gen3g.domains.DOMAINentseqno.toString(poolId) + "]\n");
        stringBuffer.append("[resourceType=" + mellano.rm3g.domains.DOMAINrmname.toString(resourceType) + "]");
        return stringBuffer.toString();
    }
    //EMBED-CODE-BEGIN (BasicData.embedMethods)
    public void setUnAssignedAll()
    {
        // This class's fields are marked before the superclass fields.
        setPoolIdUnAssigned();
        setResourceTypeUnAssigned();
        super.setUnAssignedAll();
    }

    /**
     * Marks the id by writing Integer.MAX_VALUE; isPoolIdUnAssigned judges the id through the
     * domain's isNotAssigned.
     */
    public void setPoolIdUnAssigned()
    {
        setPoolId(Integer.MAX_VALUE);
    }

    public void setResourceTypeUnAssigned()
    {
        setResourceType(mellano.rm3g.domains.DOMAINrmname.UNASSIGNED);
    }

    /**
     * True only when both fields and the superclass fields are all unassigned; it returns false at
     * the first assigned one.
     */
    public boolean isNotAssignedAll()
    {
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId()))
            return false;
        if (!mellano.rm3g.domains.DOMAINrmname.isNotAssigned(getResourceType()))
            return false;
        return super.isNotAssignedAll();      
    }

    /**
     * Merges a partial update: fields still unassigned here take their value from currentData, and
     * assigned ones stay. A null currentData changes nothing, not even the superclass fields.
     */
    public void completeNotAssignedData(PoolIdData currentData)
    {
        if (currentData == null)
            return;
        
        super.completeNotAssignedData(currentData);
        if(mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId()))
            setPoolId(currentData.getPoolId());
        if(mellano.rm3g.domains.DOMAINrmname.isNotAssigned(getResourceType()))
            setResourceType(currentData.getResourceType());
    }

    /**
     * Writes the domain NULL into every field still unassigned, instead of copying from a record
     * as the overload does.
     */
    public void completeNotAssignedData()
    {
        super.completeNotAssignedData();
        if(mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId()))
            setPoolId(mellano.gen3g.domains.DOMAINentseqno.NULL);
        if(mellano.rm3g.domains.DOMAINrmname.isNotAssigned(getResourceType()))
            setResourceType(mellano.rm3g.domains.DOMAINrmname.NULL);
    }

    public boolean isPoolIdUnAssigned()
    {
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId())) return false;
        return true;
    }

    public boolean isResourceTypeUnAssigned()
    {
        if (!mellano.rm3g.domains.DOMAINrmname.isNotAssigned(getResourceType())) return false;
        return true;
    }

    /**
     * Tests for the domain NULL value, a separate state from unassigned; setNullAll and
     * completeNotAssignedData write it.
     */
    public boolean isPoolIdNull()
    {
        if (mellano.gen3g.domains.DOMAINentseqno.isNull(getPoolId())) return true;
        return false;
    }

    public boolean isResourceTypeNull()
    {
        if (mellano.rm3g.domains.DOMAINrmname.isNull(getResourceType())) return true;
        return false;
    }

    public void setNullAll()
    {
        setPoolId(mellano.gen3g.domains.DOMAINentseqno.NULL);
        setResourceType(mellano.rm3g.domains.DOMAINrmname.NULL);
        super.setNullAll();
    }

    //EMBED-CODE-END (BasicData.embedMethods)


}
