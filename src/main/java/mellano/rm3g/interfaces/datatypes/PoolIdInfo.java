/*
 * Holds a pool id and a resource type name as a standalone value class. It has the same fields,
 * checks and assigned/null helpers as PoolIdData but no superclass, so none of its methods
 * delegate upward. Field identifiers start at 0 here instead of 1000. Copies are plain field
 * assignments because an int and a String need no deep copy, and checkData treats both fields as
 * mandatory and reports all failing names in one exception.
 */
package mellano.rm3g.interfaces.datatypes;

public class PoolIdInfo implements Cloneable ,java.io.Serializable
{

    /**
     * Field identifiers start at 0, in the same order as the FN_ names below.
     */
    static public final int FI_POOL_ID = 0;
    static public final int FI_RESOURCE_TYPE = 1;

    static protected final String FN_POOL_ID = "PoolId";
    static protected final String FN_RESOURCE_TYPE = "ResourceType";

    private int  poolId;
    private String  resourceType;

    /**
     * Both fields start from their domain classes' default values.
     */
    public PoolIdInfo()
    {
        init();
        poolId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
        resourceType = mellano.rm3g.domains.DOMAINrmname.getDefaultValue();
    }

    public PoolIdInfo(PoolIdInfo poolIdInfoRef)
    {
        init(poolIdInfoRef);
        poolId = poolIdInfoRef.poolId;
        resourceType = poolIdInfoRef.resourceType;
    }

    public void init()
    {
    }

    public void init(PoolIdInfo poolIdInfoRef)
    {
    }


    public void copyData(PoolIdInfo poolIdInfoRef)
    {
        poolId = poolIdInfoRef.poolId;
        resourceType = poolIdInfoRef.resourceType;
    }

    /**
     * Returns PoolIdInfo directly, because the class has no BasicData parent; the copy constructor
     * does the work.
     */
    public PoolIdInfo cloneMe()
    {
        return new PoolIdInfo(this);
    }

    /**
     * Starts from a default instance and overwrites both fields through setCloneToPublic.
     */
    public PoolIdInfo cloneToPublic()
    {
        PoolIdInfo poolIdInfoRef = new PoolIdInfo();
        poolIdInfoRef.setCloneToPublic(this);
        return poolIdInfoRef;
    }

    protected void setCloneToPublic(PoolIdInfo poolIdInfoRef)
    {
        poolId = poolIdInfoRef.poolId;
        resourceType = poolIdInfoRef.resourceType;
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
        if (!(obj instanceof PoolIdInfo))
            return false;
        return
            poolId == ((PoolIdInfo)obj).poolId &&
            mellano.rm3g.domains.DOMAINrmname.equal(((PoolIdInfo)obj).resourceType, resourceType);
    }

    // Hashes the fields equals compares, so equal objects share a hash.
    public int hashCode()
    {
        return java.util.Objects.hash(poolId, resourceType);
    }

    /**
     * An empty field is an error in itself, and a non-empty one must also pass its domain check.
     * The names of failing fields go into one set, so an empty resourceType alone yields an
     * exception naming only "resourceType", and nothing is thrown when both fields pass.
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException
    {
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
        stringBuffer.append("[poolId=" + mellano.gen3g.domains.DOMAINentseqno.toString(poolId) + "]\n");
        stringBuffer.append("[resourceType=" + mellano.rm3g.domains.DOMAINrmname.toString(resourceType) + "]");
        return stringBuffer.toString();
    }

    //EMBED-CODE-BEGIN (BasicData.embedMethods) 
    public void setUnAssignedAll()
    {
        // Marks both fields as unassigned; with no superclass there is no further state to mark.
        setPoolIdUnAssigned();
        setResourceTypeUnAssigned();
    }

    /**
     * Integer.MAX_VALUE is the value written to mark the id unassigned.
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
     * Both fields must be unassigned; the first assigned one makes it return false.
     */
    public boolean isNotAssignedAll()
    {
        if (!mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId())) return false;
        if (!mellano.rm3g.domains.DOMAINrmname.isNotAssigned(getResourceType())) return false;
        return true;      
    }

    /**
     * Copies from currentData only the fields still unassigned here and keeps any value already
     * set; a null currentData leaves this object as it is. For example, with resourceType set and
     * poolId unassigned, only the pool id is taken from currentData.
     */
    public void completeNotAssignedData(PoolIdInfo currentData)
    {
        if (currentData == null)
            return;
        
        if(mellano.gen3g.domains.DOMAINentseqno.isNotAssigned(getPoolId()))
            setPoolId(currentData.getPoolId());
        if(mellano.rm3g.domains.DOMAINrmname.isNotAssigned(getResourceType()))
            setResourceType(currentData.getResourceType());
    }             
    
    /**
     * Replaces each still-unassigned field with its domain NULL; assigned fields keep their
     * values.
     */
    public void completeNotAssignedData()
    {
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
     * Checks the NULL state, which is separate from the unassigned state that isPoolIdUnAssigned
     * tests.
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
    }

    //EMBED-CODE-END (BasicData.embedMethods)


}
