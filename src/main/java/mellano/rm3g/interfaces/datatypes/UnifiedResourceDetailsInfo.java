/*
 * Holds a resource's details as three arrays on top of the fields of UnifiedResourceInfo:
 * attribute entries, categories and component resources. It copies, compares, validates and prints
 * them. Each array has three states: null, an ordinary array, or an array whose element at index 0
 * has every field unassigned, which marks the whole array as unassigned. setUnAssignedAll writes
 * these markers. completeNotAssignedData(currentData) replaces marked arrays with currentData's
 * arrays and merges the other arrays element by element, and completeNotAssignedData() turns
 * markers that are left over into null. Each method treats the three arrays the same way and also
 * calls the matching superclass method for the inherited fields.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Declared Serializable, so every non-null element stored in the three arrays must itself be
 * serializable for Java serialization of an instance to succeed.
 */
public class UnifiedResourceDetailsInfo
    extends UnifiedResourceInfo
    implements Cloneable, Serializable
{

    /**
     * Numeric identifiers for the three array fields, starting at 1000 and following the order in
     * which the arrays are declared.
     */
    public static final int FI_ATTRIBUTES_INFO = 1000;
    public static final int FI_CATEGORY_INFO = 1001;
    public static final int FI_COMPONENTS_INFO = 1002;

    /**
     * Field names written with an upper-case first letter; checkData reports failures with its own
     * lower-case-initial literals rather than with these constants.
     */
    protected static final String FN_ATTRIBUTES_INFO = "AttributesInfo";
    protected static final String FN_CATEGORY_INFO = "CategoryInfo";
    protected static final String FN_COMPONENTS_INFO = "ComponentsInfo";

    /**
     * All members of the dt
     */

    private AttributesData[] attributesInfo;
    /**
     * Same three states as attributesInfo: null for no value, an empty array for no entries, or a
     * marker element at index 0 for unassigned.
     */
    private UnifiedResourceCategoryInfo[] categoryInfo;
    /**
     * Elements are typed as the base class and may be any subclass; copying goes through each
     * element's own cloneMe, so a nested UnifiedResourceDetailsInfo element is copied together
     * with its own arrays.
     */
    private UnifiedResourceInfo[] componentsInfo;

    /**
     * Constructor
     */
    public UnifiedResourceDetailsInfo()
    {
        // The three arrays are not assigned in this constructor; call init() to set them to empty
        // arrays.
        super();
    }

    /**
     * Copy Constructor
     */
    public UnifiedResourceDetailsInfo(UnifiedResourceDetailsInfo other)
    {
        super(other);
        // The superclass copy runs first, then init(other) copies the three arrays, so the new
        // object shares no array with other and holds cloneMe copies of its elements.
        init(other);
    }

    /**
     * init - initializes the elements
     */
    public void init()
    {
        super.init();
        // Empty arrays, not null: the isXNull checks report false, checkData loops over nothing
        // and toString prints 0 items.
        attributesInfo = new AttributesData[0];
        categoryInfo = new UnifiedResourceCategoryInfo[0];
        componentsInfo = new UnifiedResourceInfo[0];
    }

    /**
     * init- initializes the elements of the other resource
     * @param other the other resource
     */
    public void init(UnifiedResourceDetailsInfo other)
    {
        // other must not be null; a null array in other stays null here, which is distinct from an
        // empty array.
        if (other.attributesInfo == null)
        {
            attributesInfo = null;
        }
        else
        {
            // clone() first gives an array of the right length and runtime type, whose slots still
            // point at other's elements; the loop then replaces each slot with a cloneMe copy, and
            // null slots stay null.
            attributesInfo = other.attributesInfo.clone();
            for (int i = 0; i < other.attributesInfo.length; i++)
            {
                attributesInfo[i] = other.attributesInfo[i] == null
                    ? null
                    : (AttributesData) other.attributesInfo[i].cloneMe();
            }
        }
        if (other.categoryInfo == null)
        {
            categoryInfo = null;
        }
        else
        {
            categoryInfo = other.categoryInfo.clone();
            for (int i = 0; i < other.categoryInfo.length; i++)
            {
                categoryInfo[i] =
                    other.categoryInfo[i] == null ? null : other.categoryInfo[i].cloneMe();
            }
        }
        if (other.componentsInfo == null)
        {
            componentsInfo = null;
        }
        else
        {
            componentsInfo = other.componentsInfo.clone();
            for (int i = 0; i < other.componentsInfo.length; i++)
            {
                componentsInfo[i] =
                    other.componentsInfo[i] == null ? null : other.componentsInfo[i].cloneMe();
            }
        }
    }

    /**
     * copyData - copies the data of the other resource to this resource
     * @param other the other resource
     */
    public void copyData(UnifiedResourceDetailsInfo other)
    {
        // The inherited fields are copied first, then each array of other in turn.
        super.copyData(other);
        if (other.attributesInfo == null)
        {
            attributesInfo = null;
        }
        else
        {
            // Unlike init(other), the existing array object is kept when its length already
            // matches, so anyone holding the old array sees the new elements. A new array is made
            // only when this array is null or its length differs.
            if (attributesInfo == null)
            {
                attributesInfo = other.attributesInfo.clone();
            }
            else
            {
                // Example: this holds 2 attributes and other holds 2, so the same array is kept
                // and both slots are overwritten; if other holds 3, a fresh clone of length 3 is
                // filled instead.
                if (attributesInfo.length != other.attributesInfo.length)
                {
                    attributesInfo = other.attributesInfo.clone();
                }
            }
            for (int i = 0; i < other.attributesInfo.length; i++)
            {
                attributesInfo[i] = other.attributesInfo[i] == null
                    ? null
                    : (AttributesData) other.attributesInfo[i].cloneMe();
            }
        }
        // Same rule as for attributesInfo: reuse the array when the lengths match, otherwise
        // clone, then deep-copy each element.
        if (other.categoryInfo == null)
        {
            categoryInfo = null;
        }
        else
        {
            if (categoryInfo == null)
            {
                categoryInfo = other.categoryInfo.clone();
            }
            else
            {
                if (categoryInfo.length != other.categoryInfo.length)
                {
                    categoryInfo = other.categoryInfo.clone();
                }
            }
            for (int i = 0; i < other.categoryInfo.length; i++)
            {
                categoryInfo[i] =
                    other.categoryInfo[i] == null ? null : other.categoryInfo[i].cloneMe();
            }
        }
        // Same reuse-or-clone rule as for the two arrays above.
        if (other.componentsInfo == null)
        {
            componentsInfo = null;
        }
        else
        {
            if (componentsInfo == null)
            {
                componentsInfo = other.componentsInfo.clone();
            }
            else
            {
                if (componentsInfo.length != other.componentsInfo.length)
                {
                    componentsInfo = other.componentsInfo.clone();
                }
            }
            for (int i = 0; i < other.componentsInfo.length; i++)
            {
                componentsInfo[i] =
                    other.componentsInfo[i] == null ? null : other.componentsInfo[i].cloneMe();
            }
        }
    }

    /**
     * cloneMe - creates a copy of the object 
     * @return a clone of the object
     */
    public UnifiedResourceInfo cloneMe()
    {
        // The declared type is the base class, but the object returned is a
        // UnifiedResourceDetailsInfo built by the copy constructor, so all three arrays are copied
        // with it.
        return new UnifiedResourceDetailsInfo(this);
    }

    public UnifiedResourceInfo cloneToPublic()
    {
        // Builds a fresh instance and fills it from this object; each element is copied with its
        // own cloneToPublic rather than cloneMe.
        UnifiedResourceInfo tmp = new UnifiedResourceDetailsInfo();
        ((UnifiedResourceDetailsInfo) tmp).setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(UnifiedResourceDetailsInfo other)
    {
        // Reads other through its getters, so a subclass that overrides a getter decides what is
        // copied. A null array stays null; otherwise a new array of the same length is filled with
        // the cloneToPublic result of each element, and null slots stay null.
        AttributesData[] tmp1 = other.getAttributesInfo();
        if (tmp1 == null)
            this.attributesInfo = null;
        else
        {
            this.attributesInfo = new AttributesData[tmp1.length];
            for (int i = 0; i < this.attributesInfo.length; i++)
                this.attributesInfo[i] =
                    tmp1[i] == null ? null : (AttributesData) tmp1[i].cloneToPublic();
        }
        UnifiedResourceCategoryInfo[] tmp2 = other.getCategoryInfo();
        if (tmp2 == null)
            this.categoryInfo = null;
        else
        {
            this.categoryInfo = new UnifiedResourceCategoryInfo[tmp2.length];
            for (int i = 0; i < this.categoryInfo.length; i++)
                this.categoryInfo[i] = tmp2[i] == null ? null : tmp2[i].cloneToPublic();
        }
        UnifiedResourceInfo[] tmp3 = other.getComponentsInfo();
        if (tmp3 == null)
            this.componentsInfo = null;
        else
        {
            this.componentsInfo = new UnifiedResourceInfo[tmp3.length];
            for (int i = 0; i < this.componentsInfo.length; i++)
                this.componentsInfo[i] = tmp3[i] == null ? null : tmp3[i].cloneToPublic();
        }
        // The superclass part is filled last, after the three arrays.
        super.setCloneToPublic(other);
    }

    /**
     * getter of attributesInfo
     *
     * @return the attributesInfo
     */
    public AttributesData[] getAttributesInfo()
    {
        // Returns the stored array itself, not a copy; writing into it changes this object.
        return attributesInfo;
    }

    /**
     * getter of categoryInfo
     *
     * @return the categoryInfo
     */
    public UnifiedResourceCategoryInfo[] getCategoryInfo()
    {
        return categoryInfo;
    }

    /**
     * getter of componentsInfo
     *
     * @return the componentsInfo
     */
    public UnifiedResourceInfo[] getComponentsInfo()
    {
        return componentsInfo;
    }

    /**
     * setter for attributesInfo
     *
     * @param aAttributesInfo the attributesInfo to set
     */
    public void setAttributesInfo(AttributesData[] aAttributesInfo)
    {
        // Stores the caller's array without copying it, so later changes to that array show here.
        // null and an empty array are both accepted; isXNull tells them apart.
        attributesInfo = aAttributesInfo;
    }

    /**
     * setter for categoryInfo
     *
     * @param aCategoryInfo the categoryInfo to set
     */
    public void setCategoryInfo(UnifiedResourceCategoryInfo[] aCategoryInfo)
    {
        categoryInfo = aCategoryInfo;
    }

    /**
     * setter for componentsInfo
     *
     * @param aComponentsInfo the componentsInfo to set
     */
    public void setComponentsInfo(UnifiedResourceInfo[] aComponentsInfo)
    {
        componentsInfo = aComponentsInfo;
    }

    /**
     * equals
     * @param other
     * @return returns true if other is equal to this
     */

    public boolean equals(Object other)
    {
        if (other == null)
            return false;
        if (!(other instanceof UnifiedResourceDetailsInfo))
            return false;
        // Arrays.equals compares the lengths and then each pair of elements with their equals, and
        // treats two null slots as equal. Two null arrays are equal, but a null array never equals
        // an empty one.
        return super.equals(other) &&
            Arrays.equals(
                attributesInfo,
                ((UnifiedResourceDetailsInfo) other).attributesInfo) &&
            Arrays.equals(
                categoryInfo,
                ((UnifiedResourceDetailsInfo) other).categoryInfo) &&
            Arrays.equals(
                componentsInfo,
                ((UnifiedResourceDetailsInfo) other).componentsInfo);
    }

    /**
     * checkData - checks the data structures
     * @throw InvalidDataException if the data received is not valid
     */

    public void checkData() throws InvalidDataException
    {
        // If the superclass check throws, the arrays here are not checked at all.
        super.checkData();

        // Collects the names of the arrays that failed, so one exception reports every bad array
        // instead of only the first.
        HashSet errFields = null;

        // A null array and a marker array are skipped, as are null elements and fully unassigned
        // elements; only partly filled elements are validated.
        if ((attributesInfo != null) && !isAttributesInfoUnAssigned())
        {
            try
            {
                for (int i = 0; i < attributesInfo.length; i++)
                    if ((attributesInfo[i] != null) && !attributesInfo[i].isNotAssignedAll())
                        attributesInfo[i].checkData();
            }catch (InvalidDataException e)
            {
                if (errFields == null)
                    errFields = new HashSet();
                // The loop stops at the first failing element, so each array adds its name at most
                // once. Example: if attribute element 1 and component element 0 fail, the set is
                // {attributesInfo, componentsInfo}, and the category array is still checked in
                // between.
                errFields.add("attributesInfo");
            }
        }
        if ((categoryInfo != null) && !isCategoryInfoUnAssigned())
        {
            try
            {
                for (int i = 0; i < categoryInfo.length; i++)
                    if ((categoryInfo[i] != null) && !categoryInfo[i].isNotAssignedAll())
                        categoryInfo[i].checkData();
            }catch (InvalidDataException e)
            {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("categoryInfo");
            }
        }
        if ((componentsInfo != null) && !isComponentsInfoUnAssigned())
        {
            try
            {
                for (int i = 0; i < componentsInfo.length; i++)
                    if ((componentsInfo[i] != null) && !componentsInfo[i].isNotAssignedAll())
                        componentsInfo[i].checkData();
            }catch (InvalidDataException e)
            {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("componentsInfo");
            }
        }
        // Thrown only after all three arrays have been checked.
        if (errFields != null)
            throw new InvalidDataException(errFields);
    }

    /**
     * toString 
     * @return this resource as string
     */
    public String toString()
    {
        // Prints only each array's size, or null, never the elements; for example, two attributes
        // give [attributesInfo=2 items].
        StringBuffer s = new StringBuffer();
        s.append(super.toString() + "\n");
        s.append(
            "[attributesInfo=" +
                (attributesInfo == null ? "null" : String.valueOf(attributesInfo.length))
                + " items]\n");
        s.append(
            "[categoryInfo=" +
                (categoryInfo == null ? "null" : String.valueOf(categoryInfo.length))
                + " items]\n");
        s.append(
            "[componentsInfo=" +
                (componentsInfo == null ? "null" : String.valueOf(componentsInfo.length))
                + " items]");
        return s.toString();
    }

    /**
     * setUnAssignedAll sets all "UnAssignedAll" values
     */
    public void setUnAssignedAll()
    {
        // Each array becomes a one-element array that holds a new element with every field
        // unassigned, which is the marker that isXUnAssigned and isNotAssignedAll look for; the
        // inherited fields are marked last.
        setAttributesInfoUnAssigned();
        setCategoryInfoUnAssigned();
        setComponentsInfoUnAssigned();
        super.setUnAssignedAll();
    }

    public void setAttributesInfoUnAssigned()
    {
        // Any previous array is dropped, not changed; the new array has length 1 whatever the old
        // length was.
        AttributesData[] temp = new AttributesData[1];
        temp[0] = new AttributesData();
        temp[0].setUnAssignedAll();
        this.setAttributesInfo(temp);
    }

    public void setCategoryInfoUnAssigned()
    {
        UnifiedResourceCategoryInfo[] temp = new UnifiedResourceCategoryInfo[1];
        temp[0] = new UnifiedResourceCategoryInfo();
        temp[0].setUnAssignedAll();
        this.setCategoryInfo(temp);
    }

    public void setComponentsInfoUnAssigned()
    {
        UnifiedResourceInfo[] temp = new UnifiedResourceInfo[1];
        // The marker element is a plain UnifiedResourceInfo, not a detail object.
        temp[0] = new UnifiedResourceInfo();
        temp[0].setUnAssignedAll();
        this.setComponentsInfo(temp);
    }

    /**
     * isNotAssignedAll checks that all "unassignedALL" values are set to true
     * @return true if all "unassignedALL" values are set to true else false
     */
    public boolean isNotAssignedAll()
    {
        // True only if every array holds the marker at index 0 and the superclass fields are all
        // unassigned. A null or empty array counts as assigned and gives false. Only index 0 is
        // tested, so elements after the marker do not change the result.
        if (this.getAttributesInfo() == null || this.getAttributesInfo().length == 0)
            return false;
        if (this.getAttributesInfo()[0] == null || !this.getAttributesInfo()[0].isNotAssignedAll())
            return false;

        if (this.getCategoryInfo() == null || this.getCategoryInfo().length == 0)
            return false;
        if (this.getCategoryInfo()[0] == null || !this.getCategoryInfo()[0].isNotAssignedAll())
            return false;

        if (this.getComponentsInfo() == null || this.getComponentsInfo().length == 0)
            return false;
        if (this.getComponentsInfo()[0] == null || !this.getComponentsInfo()[0].isNotAssignedAll())
            return false;
        return super.isNotAssignedAll();
    }

    /**
     * completeNotAssignedData receives the current data, and fills the "NotSet"
     * fields by the values received on the other parameter.
     * @param currentData
     */
    public void completeNotAssignedData(UnifiedResourceDetailsInfo currentData)
    {

        // With no currentData nothing is merged, not even the inherited fields.
        if (currentData == null)
            return;

        super.completeNotAssignedData(currentData);

        // A null or empty array is left unchanged.
        if ((this.getAttributesInfo() != null) && (this.getAttributesInfo().length > 0))
        {
            // A marker array is replaced by currentData's array itself, not a copy, so both
            // objects then share it; if currentData's array is null, this array becomes null.
            if (this.getAttributesInfo()[0] != null && this.getAttributesInfo()[0].isNotAssignedAll())
            {
                this.setAttributesInfo(currentData.getAttributesInfo());
            }
            else
            {
                AttributesData[] temp = this.getAttributesInfo();
                // A null array in currentData completes nothing. Only the common prefix is
                // merged: with 3 elements here and 2 in currentData, indices 0 and 1 are merged
                // and index 2 is kept as is.
                int arraySize = currentData.getAttributesInfo() == null ? 0 : currentData.getAttributesInfo().length;
                if (temp.length < arraySize)
                    arraySize = temp.length;
                for (int i = 0; i < arraySize; i++)
                {
                    // Null slots stay null. A fully unassigned element takes currentData's element
                    // at the same index, which is shared and may be null, and a partly set element
                    // merges recursively.
                    if (temp[i] != null)
                    {
                        if (temp[i].isNotAssignedAll())
                            temp[i] = currentData.getAttributesInfo()[i];
                        else
                            temp[i].completeNotAssignedData(currentData.getAttributesInfo()[i]);
                    }
                }
                // temp is the array that is already stored, so this call stores it again; the
                // merge has already happened in place.
                this.setAttributesInfo(temp);
            }
        }

        if ((this.getCategoryInfo() != null) && (this.getCategoryInfo().length > 0))
        {
            // Same marker replacement as for attributesInfo.
            if (this.getCategoryInfo()[0] != null && this.getCategoryInfo()[0].isNotAssignedAll())
            {
                this.setCategoryInfo(currentData.getCategoryInfo());
            }
            else
            {
                UnifiedResourceCategoryInfo[] temp = this.getCategoryInfo();
                // Same common-prefix rule as for attributesInfo; a null array in currentData
                // completes nothing.
                int arraySize = currentData.getCategoryInfo() == null ? 0 : currentData.getCategoryInfo().length;
                if (temp.length < arraySize)
                    arraySize = temp.length;
                for (int i = 0; i < arraySize; i++)
                {
                    if (temp[i] != null)
                    {
                        if (temp[i].isNotAssignedAll())
                            temp[i] = currentData.getCategoryInfo()[i];
                        else
                            temp[i].completeNotAssignedData(currentData.getCategoryInfo()[i]);
                    }
                }
                this.setCategoryInfo(temp);
            }
        }

        if ((this.getComponentsInfo() != null) && (this.getComponentsInfo().length > 0))
        {
            // Same marker replacement as for attributesInfo; the array taken from currentData is
            // shared, not copied.
            if (this.getComponentsInfo()[0] != null
                && this.getComponentsInfo()[0].isNotAssignedAll())
            {
                this.setComponentsInfo(currentData.getComponentsInfo());
            }
            else
            {
                UnifiedResourceInfo[] temp = this.getComponentsInfo();
                // Same common-prefix rule as for attributesInfo; a null array in currentData
                // completes nothing.
                int arraySize = currentData.getComponentsInfo() == null ? 0 : currentData.getComponentsInfo().length;
                if (temp.length < arraySize)
                    arraySize = temp.length;
                for (int i = 0; i < arraySize; i++)
                {
                    if (temp[i] != null)
                    {
                        if (temp[i].isNotAssignedAll())
                            temp[i] = currentData.getComponentsInfo()[i];
                        else
                            temp[i].completeNotAssignedData(currentData.getComponentsInfo()[i]);
                    }
                }
                this.setComponentsInfo(temp);
            }
        }

    }

    /**
     * completeNotAssignedData complete the rest of the values not set
     * that are in "NotSetAll" state.
     */
    public void completeNotAssignedData()
    {
        // The superclass fields are resolved first.
        super.completeNotAssignedData();

        if ((this.getAttributesInfo() != null) && (this.getAttributesInfo().length > 0))
        {
            // A marker array means no value was supplied, so it becomes null; a null or empty
            // array stays as it is.
            if (this.getAttributesInfo()[0] != null && this.getAttributesInfo()[0].isNotAssignedAll())
            {
                this.setAttributesInfo(null);
            }
            else
            {
                AttributesData[] temp = this.getAttributesInfo();
                for (int i = 0; i < temp.length; i++)
                {
                    if (temp[i] != null)
                    {
                        // Inside an ordinary array, a fully unassigned element is cleared to null
                        // while the array keeps its length, and partly set elements resolve their
                        // own unassigned fields. Example: [set, unassigned, null] becomes [set
                        // after completion, null, null].
                        if (temp[i].isNotAssignedAll())
                            temp[i] = null;
                        else
                            temp[i].completeNotAssignedData();
                    }
                }
                this.setAttributesInfo(temp);
            }
        }

        if ((this.getCategoryInfo() != null) && (this.getCategoryInfo().length > 0))
        {
            // Same clearing rules as for attributesInfo.
            if (this.getCategoryInfo()[0] != null && this.getCategoryInfo()[0].isNotAssignedAll())
            {
                this.setCategoryInfo(null);
            }
            else
            {
                UnifiedResourceCategoryInfo[] temp = this.getCategoryInfo();
                for (int i = 0; i < temp.length; i++)
                {
                    if (temp[i] != null)
                    {
                        if (temp[i].isNotAssignedAll())
                            temp[i] = null;
                        else
                            temp[i].completeNotAssignedData();
                    }
                }
                this.setCategoryInfo(temp);
            }
        }

        if ((this.getComponentsInfo() != null) && (this.getComponentsInfo().length > 0))
        {
            // Same clearing rules as for attributesInfo.
            if (this.getComponentsInfo()[0] != null
                && this.getComponentsInfo()[0].isNotAssignedAll())
            {
                this.setComponentsInfo(null);
            }
            else
            {
                UnifiedResourceInfo[] temp = this.getComponentsInfo();
                for (int i = 0; i < temp.length; i++)
                {
                    if (temp[i] != null)
                    {
                        if (temp[i].isNotAssignedAll())
                            temp[i] = null;
                        else
                            temp[i].completeNotAssignedData();
                    }
                }
                this.setComponentsInfo(temp);
            }
        }

    }

    /**
     * @return true if attributesInfo holds the "unassigned" marker element
     */
    public boolean isAttributesInfoUnAssigned()
    {
        // Same index-0 test as isNotAssignedAll, for this array alone; checkData uses it to skip
        // marker arrays.
        if (this.getAttributesInfo() == null || this.getAttributesInfo().length == 0)
            return false;
        if (this.getAttributesInfo()[0] == null || !this.getAttributesInfo()[0].isNotAssignedAll())
            return false;
        return true;
    }

    /**
     * @return true if categoryInfo holds the "unassigned" marker element
     */
    public boolean isCategoryInfoUnAssigned()
    {
        // True only for a non-empty array whose first element is non-null and fully unassigned.
        if (this.getCategoryInfo() == null || this.getCategoryInfo().length == 0)
            return false;
        if (this.getCategoryInfo()[0] == null || !this.getCategoryInfo()[0].isNotAssignedAll())
            return false;
        return true;
    }

    /**
     * @return true if componentsInfo holds the "unassigned" marker element
     */
    public boolean isComponentsInfoUnAssigned()
    {
        // Elements after index 0 are not inspected.
        if (this.getComponentsInfo() == null || this.getComponentsInfo().length == 0)
            return false;
        if (this.getComponentsInfo()[0] == null || !this.getComponentsInfo()[0].isNotAssignedAll())
            return false;
        return true;
    }

    /**
     * @return true if attributesInfo is null
     */
    public boolean isAttributesInfoNull()
    {
        // Tells null apart from the empty array that init() creates; an empty array gives false
        // here.
        return (this.getAttributesInfo() == null);
    }

    /**
     * @return true if categoryInfo is null
     */
    public boolean isCategoryInfoNull()
    {
        return (this.getCategoryInfo() == null);
    }

    /**
     * @return true if componentsInfo is null
     */
    public boolean isComponentsInfoNull()
    {
        return (this.getComponentsInfo() == null);
    }

    public void setNullAll()
    {
        // The arrays become null, the same state that completeNotAssignedData() leaves for marker
        // arrays; the inherited fields follow.
        setAttributesInfo(null);
        setCategoryInfo(null);
        setComponentsInfo(null);
        super.setNullAll();
    }

}
