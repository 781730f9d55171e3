/*
 * Holds one activity record to create, an array of activity records and a group count, with deep
 * copy, validation and "unassigned" handling. The copy constructor and init(src) deep-clone each
 * record through cloneMe, copyData reuses existing objects where it can, and cloneToPublic
 * rebuilds every record through its own cloneToPublic. A field counts as unassigned when it holds
 * the domain's UNASSIGNED marker, a record whose fields are all unassigned, or an array whose
 * first entry is such a record. completeNotAssignedData then replaces these markers, either with
 * another instance's values or with nulls. checkData gathers the names of every failing field and
 * throws once at the end.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class GroupUnifiedResourcesListBulkInfo
    implements Cloneable, Serializable
{

    public GroupUnifiedResourcesListBulkInfo()
    {
        // init() must run first so that packageToCreate and listValues start as an empty record
        // and a zero-length array, not null.
        init();
        totalGroups = DOMAINentseqno.getDefaultValue();
    }

    public GroupUnifiedResourcesListBulkInfo(GroupUnifiedResourcesListBulkInfo src)
    {
        init(src);
        totalGroups = src.totalGroups;
    }

    public void init()
    {
        packageToCreate = new UnifiedResourceActivityInfo();
        listValues = new UnifiedResourceActivityInfo[0];
    }

    public void init(GroupUnifiedResourcesListBulkInfo src)
    {
        // Each record is cloned with cloneMe, so the copy shares no mutable record with src; a
        // null record stays null.
        packageToCreate = src.packageToCreate != null ? (src.packageToCreate.cloneMe()) : null;
        if(src.listValues == null)
        {
            listValues = null;
        } else
        {
            // Cloning the array only fixes its length, because the loop below replaces every slot
            // with a clone of the matching source record.
            listValues = src.listValues.clone();
            for(int i = 0; i < src.listValues.length; i++)
                listValues[i] = src.listValues[i] != null ? src.listValues[i].cloneMe() : null;

        }
    }

    /**
     * Unlike init(src), this reuses this object's existing record and array where possible and
     * copies into them.
     */
    public void copyData(GroupUnifiedResourcesListBulkInfo src)
    {
        if(src.packageToCreate == null)
        {
            packageToCreate = null;
        } else
        if(packageToCreate == null)
            packageToCreate = src.packageToCreate != null ? (src.packageToCreate.cloneMe()) : null;
        else
            packageToCreate.copyData(src.packageToCreate);
        if(src.listValues == null)
        {
            listValues = null;
        } else
        {
            // The current array is kept only when its length matches the source; otherwise it is
            // replaced so the loop below cannot go out of bounds. The slots are cloned either way.
            if(listValues == null)
                listValues = src.listValues.clone();
            else
            if(listValues.length != src.listValues.length)
                listValues = src.listValues.clone();
            for(int i = 0; i < src.listValues.length; i++)
                listValues[i] = src.listValues[i] != null ? src.listValues[i].cloneMe() : null;

        }
        totalGroups = src.totalGroups;
    }

    public GroupUnifiedResourcesListBulkInfo cloneMe()
    {
        return new GroupUnifiedResourcesListBulkInfo(this);
    }

    public GroupUnifiedResourcesListBulkInfo cloneToPublic()
    {
        GroupUnifiedResourcesListBulkInfo tmp = new GroupUnifiedResourcesListBulkInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Builds this object from src through the records' own cloneToPublic, not cloneMe, and
     * allocates a fresh array of the same length.
     */
    protected void setCloneToPublic(GroupUnifiedResourcesListBulkInfo src)
    {
        UnifiedResourceActivityInfo tmp1 = src.getPackageToCreate();
        packageToCreate = tmp1 != null ? tmp1.cloneToPublic() : null;
        UnifiedResourceActivityInfo tmp2[] = src.getListValues();
        if(tmp2 == null)
        {
            listValues = null;
        } else
        {
            listValues = new UnifiedResourceActivityInfo[tmp2.length];
            for(int i = 0; i < listValues.length; i++)
                listValues[i] = tmp2[i] != null ? tmp2[i].cloneToPublic() : null;

        }
        totalGroups = src.totalGroups;
    }

    public UnifiedResourceActivityInfo getPackageToCreate()
    {
        return packageToCreate;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its slots change this object.
     */
    public UnifiedResourceActivityInfo[] getListValues()
    {
        return listValues;
    }

    public int getTotalGroups()
    {
        return totalGroups;
    }

    /**
     * The argument is stored as given when either side is null or the classes differ; otherwise
     * its data is copied into the current record, which keeps that record's identity.
     */
    public void setPackageToCreate(UnifiedResourceActivityInfo aPackageToCreate)
    {
        if(packageToCreate == null || aPackageToCreate == null || packageToCreate.getClass() != aPackageToCreate.getClass())
            packageToCreate = aPackageToCreate;
        else
            packageToCreate.copyData(aPackageToCreate);
    }

    /**
     * Stores the caller's array without copying it.
     */
    public void setListValues(UnifiedResourceActivityInfo aListValues[])
    {
        listValues = aListValues;
    }

    public void setTotalGroups(int aTotalGroups)
    {
        totalGroups = aTotalGroups;
    }

    /**
     * Records are compared with equals, the array element by element with Arrays.equals, and
     * totalGroups by value.
     */
    public boolean equals(Object other)
    {
        if(!(other instanceof GroupUnifiedResourcesListBulkInfo))
            return false;
        else
            return (packageToCreate == null ? ((GroupUnifiedResourcesListBulkInfo)other).packageToCreate == null : packageToCreate.equals(((GroupUnifiedResourcesListBulkInfo)other).packageToCreate)) && Arrays.equals(listValues, ((GroupUnifiedResourcesListBulkInfo)other).listValues) && totalGroups == ((GroupUnifiedResourcesListBulkInfo)other).totalGroups;
    }

    public int hashCode()
    {
        return java.util.Objects.hash(packageToCreate, Arrays.hashCode(listValues), totalGroups);
    }

    /**
     * Fields that are null or carry the unassigned marker are skipped. Each failure adds the
     * field's name to errFields, and the InvalidDataException thrown at the end carries all of
     * them.
     */
    public void checkData()
        throws InvalidDataException
    {
        HashSet errFields = null;
        if(packageToCreate != null && !isPackageToCreateUnAssigned())
            try
            {
                packageToCreate.checkData();
            }
            catch(InvalidDataException ide)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("packageToCreate");
            }
        if(listValues != null && !isListValuesUnAssigned())
            try
            {
                // The first record that fails ends the loop because the catch is outside it, so
                // later records are not checked and "listValues" is added only once.
                for(int i = 0; i < listValues.length; i++)
                    if(listValues[i] != null && !listValues[i].isNotAssignedAll())
                        listValues[i].checkData();

            }
            catch(InvalidDataException ide)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("listValues");
            }
        if(!DOMAINentseqno.isNull(totalGroups) && !DOMAINentseqno.isNotAssigned(totalGroups))
            try
            {
                DOMAINentseqno.checkValue(totalGroups);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("totalGroups");
            }
        if(errFields != null)
            throw new InvalidDataException(errFields);
        else
            return;
    }

    public String toString()
    {
        StringBuffer stringBuffer;
        (stringBuffer = new StringBuffer()).append((new StringBuffer()).append("[packageToCreate=").append(String.valueOf(packageToCreate)).append("]\n").toString());
        // Only the number of records is printed, not their contents.
        stringBuffer.append((new StringBuffer()).append("[listValues=").append(listValues != null ? String.valueOf(listValues.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer()).append("[totalGroups=").append(DOMAINentseqno.toString(totalGroups)).append("]").toString());
        return stringBuffer.toString();
    }

    public void setUnAssignedAll()
    {
        setPackageToCreateUnAssigned();
        setListValuesUnAssigned();
        setTotalGroupsUnAssigned();
    }

    public void setPackageToCreateUnAssigned()
    {
        UnifiedResourceActivityInfo aPackageToCreate = new UnifiedResourceActivityInfo();
        aPackageToCreate.setUnAssignedAll();
        setPackageToCreate(aPackageToCreate);
    }

    /**
     * The list is marked unassigned by a one-element array whose single record has all fields
     * unassigned, which is the shape isListValuesUnAssigned and isNotAssignedAll test for.
     */
    public void setListValuesUnAssigned()
    {
        UnifiedResourceActivityInfo temp[] = new UnifiedResourceActivityInfo[1];
        temp[0] = new UnifiedResourceActivityInfo();
        temp[0].setUnAssignedAll();
        setListValues(temp);
    }

    public void setTotalGroupsUnAssigned()
    {
        setTotalGroups(DOMAINentseqno.UNASSIGNED);
    }

    public boolean isNotAssignedAll()
    {
        // True only when all three hold: packageToCreate is non-null and wholly unassigned, the
        // list's first record is non-null and wholly unassigned, and totalGroups carries the
        // unassigned marker. A null package or a null or empty list gives false.
        return (getPackageToCreate() == null || !packageToCreate.isNotAssignedAll()) ? false : !(getListValues() == null || getListValues().length == 0 || getListValues()[0] == null || !getListValues()[0].isNotAssignedAll()) && DOMAINentseqno.isNotAssigned(getTotalGroups());
    }

    /**
     * Fills unassigned parts of this object from currentData. Whole unassigned fields take
     * currentData's value, and partly assigned records are completed recursively. Records taken
     * from currentData are shared, not cloned.
     */
    public void completeNotAssignedData(GroupUnifiedResourcesListBulkInfo currentData)
    {
        if(currentData == null)
            return;
        if(getPackageToCreate() != null)
            if(getPackageToCreate().isNotAssignedAll())
                setPackageToCreate(currentData.getPackageToCreate());
            else
                getPackageToCreate().completeNotAssignedData(currentData.getPackageToCreate());
        if(getListValues() != null && getListValues().length > 0)
            if(getListValues()[0] != null && getListValues()[0].isNotAssignedAll())
            {
                setListValues(currentData.getListValues());
            } else
            {
                // temp is this object's own array, so the loop changes it in place.
                UnifiedResourceActivityInfo temp[] = getListValues();
                int arraySize = currentData.getListValues() != null ? currentData.getListValues().length : 0;
                // Only positions present in both arrays are completed. For example, with 3 records
                // here and 2 in currentData, arraySize is 2, so indices 0 and 1 are completed and
                // index 2 stays as it is.
                if(temp.length < arraySize)
                    arraySize = temp.length;
                for(int i = 0; i < arraySize; i++)
                    if(temp[i] != null)
                        if(temp[i].isNotAssignedAll())
                            temp[i] = currentData.getListValues()[i];
                        else
                            temp[i].completeNotAssignedData(currentData.getListValues()[i]);

                setListValues(temp);
            }
        if(DOMAINentseqno.isNotAssigned(getTotalGroups()))
            setTotalGroups(currentData.getTotalGroups());
    }

    /**
     * Version without a source: every unassigned part becomes null, the list and totalGroups
     * included, and assigned records are completed recursively.
     */
    public void completeNotAssignedData()
    {
        if(getPackageToCreate() != null)
            if(getPackageToCreate().isNotAssignedAll())
                setPackageToCreate(null);
            else
                getPackageToCreate().completeNotAssignedData();
        if(getListValues() != null && getListValues().length > 0)
            if(getListValues()[0] != null && getListValues()[0].isNotAssignedAll())
            {
                setListValues(null);
            } else
            {
                UnifiedResourceActivityInfo temp[] = getListValues();
                for(int i = 0; i < temp.length; i++)
                    if(temp[i] != null)
                        if(temp[i].isNotAssignedAll())
                            temp[i] = null;
                        else
                            temp[i].completeNotAssignedData();

                setListValues(temp);
            }
        if(DOMAINentseqno.isNotAssigned(getTotalGroups()))
            setTotalGroups(DOMAINentseqno.NULL);
    }

    public boolean isPackageToCreateUnAssigned()
    {
        return getPackageToCreate() != null && packageToCreate.isNotAssignedAll();
    }

    public boolean isListValuesUnAssigned()
    {
        // Only the first record is inspected, which matches the one-element marker built by
        // setListValuesUnAssigned.
        return getListValues() != null && getListValues().length != 0 && getListValues()[0] != null && getListValues()[0].isNotAssignedAll();
    }

    public boolean isTotalGroupsUnAssigned()
    {
        return DOMAINentseqno.isNotAssigned(getTotalGroups());
    }

    public boolean isPackageToCreateNull()
    {
        return getPackageToCreate() == null;
    }

    public boolean isListValuesNull()
    {
        return getListValues() == null;
    }

    public boolean isTotalGroupsNull()
    {
        return DOMAINentseqno.isNull(getTotalGroups());
    }

    public void setNullAll()
    {
        setPackageToCreate(null);
        setListValues(null);
        setTotalGroups(DOMAINentseqno.NULL);
    }

    /**
     * Numeric field indexes and field names for the three properties.
     */
    public static final int FI_PACKAGE_TO_CREATE = 0;
    public static final int FI_LIST_VALUES = 1;
    public static final int FI_TOTAL_GROUPS = 2;
    protected static final String FN_PACKAGE_TO_CREATE = "PackageToCreate";
    protected static final String FN_LIST_VALUES = "ListValues";
    protected static final String FN_TOTAL_GROUPS = "TotalGroups";
    private UnifiedResourceActivityInfo packageToCreate;
    private UnifiedResourceActivityInfo listValues[];
    private int totalGroups;
}
