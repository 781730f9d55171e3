/*
 * Wraps a single categoryType string, which is set and tested through DOMAINrmvarval as a real
 * value, an UNASSIGNED marker or a NULL marker. It extends nothing but Object, so every method
 * handles only this one field. Its init hooks are empty, and copies, merges and checks follow the
 * same pattern as ResourceTypeAndValueData, reduced to one field.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmvarval;

import java.io.Serializable;
import java.util.HashSet;

public class ResourceTypeCategoryInfo
    implements Cloneable, Serializable
{

    /**
     * Field id 0 pairs with the name CategoryType.
     */
    public static final int FI_CATEGORY_TYPE = 0;
    protected static final String FN_CATEGORY_TYPE = "CategoryType";
    private String categoryType;

    /**
     * init() runs before the default is assigned, so an overriding init cannot see categoryType
     * set.
     */
    public ResourceTypeCategoryInfo()
    {
        init();
        categoryType = DOMAINrmvarval.getDefaultValue();
    }

    public ResourceTypeCategoryInfo(ResourceTypeCategoryInfo other)
    {
        init(other);
        categoryType = other.categoryType;
    }

    public void init()
    {
    }

    public void init(ResourceTypeCategoryInfo other)
    {
    }

    public void copyData(ResourceTypeCategoryInfo other)
    {
        categoryType = other.categoryType;
    }

    /**
     * cloneMe and cloneToPublic both copy the one string, so either copy is equal to the source.
     */
    public ResourceTypeCategoryInfo cloneMe()
    {
        return new ResourceTypeCategoryInfo(this);
    }

    public ResourceTypeCategoryInfo cloneToPublic()
    {
        ResourceTypeCategoryInfo tmp = new ResourceTypeCategoryInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(ResourceTypeCategoryInfo other)
    {
        categoryType = other.categoryType;
    }

    public String getCategoryType()
    {
        return categoryType;
    }

    public void setCategoryType(String aCategoryType)
    {
        categoryType = aCategoryType;
    }

    /**
     * Equality rests solely on DOMAINrmvarval.equal applied to categoryType.
     */
    public boolean equals(Object other)
    {
        if(!(other instanceof ResourceTypeCategoryInfo))
            return false;
        else
            return DOMAINrmvarval.equal(((ResourceTypeCategoryInfo)other).categoryType, categoryType);
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode()
    {
        return java.util.Objects.hashCode(categoryType);
    }

    /**
     * Validates categoryType only when it holds neither marker, and a failure is rethrown as an
     * InvalidDataException naming categoryType.
     */
    public void checkData()
        throws InvalidDataException
    {
        HashSet errFields = null;
        if(!DOMAINrmvarval.isNull(categoryType) && !DOMAINrmvarval.isNotAssigned(categoryType))
            try
            {
                DOMAINrmvarval.checkValue(categoryType);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("categoryType");
            }
        if(errFields != null)
            throw new InvalidDataException(errFields);
        else
            return;
    }

    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append((new StringBuffer()).append("[categoryType=").append(DOMAINrmvarval.toString(categoryType)).append("]").toString());
        return stringBuffer.toString();
    }

    public void setUnAssignedAll()
    {
        setCategoryTypeUnAssigned();
    }

    public void setCategoryTypeUnAssigned()
    {
        setCategoryType(DOMAINrmvarval.UNASSIGNED);
    }

    /**
     * Gives the same result as isCategoryTypeUnAssigned, since there is only one field.
     */
    public boolean isNotAssignedAll()
    {
        if(!DOMAINrmvarval.isNotAssigned(getCategoryType()))
            return false;
        else
            return true;
    }

    /**
     * An unassigned categoryType is taken from currentData even when currentData's own value is
     * unassigned.
     */
    public void completeNotAssignedData(ResourceTypeCategoryInfo currentData)
    {
        if(currentData == null)
            return;
        if(DOMAINrmvarval.isNotAssigned(getCategoryType()))
            setCategoryType(currentData.getCategoryType());
    }

    /**
     * An unassigned value becomes the NULL marker, and any other value is kept.
     */
    public void completeNotAssignedData()
    {
        if(DOMAINrmvarval.isNotAssigned(getCategoryType()))
            setCategoryType(DOMAINrmvarval.NULL);
    }

    public boolean isCategoryTypeUnAssigned()
    {
        if(!DOMAINrmvarval.isNotAssigned(getCategoryType()))
            return false;
        else
            return true;
    }

    public boolean isCategoryTypeNull()
    {
        if(DOMAINrmvarval.isNull(getCategoryType()))
            return true;
        else
            return false;
    }

    public void setNullAll()
    {
        setCategoryType(DOMAINrmvarval.NULL);
    }
}
