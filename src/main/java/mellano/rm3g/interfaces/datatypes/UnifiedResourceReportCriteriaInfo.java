/*
 * Holds seventeen criteria fields as a mutable, serializable bean: String and int value arrays,
 * from/to bounds and patterns, three arrays of nested selection objects, and two byte indicators.
 * Each field can hold a value, a domain NULL or an unassigned marker, and that marker drives the
 * partial-update flow: setUnAssignedAll marks every field, completeNotAssignedData either fills
 * marked fields from another instance or turns them into nulls, and isNotAssignedAll tests for a
 * fully marked object. checkData validates assigned values through the DOMAIN helper classes. The
 * copy constructor, copyData, cloneMe and cloneToPublic give copies that clone nested objects and
 * share String elements.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmstatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * An array field here can be null, empty, a one-element array holding its unassigned marker, or a
 * list of values, and the methods below treat these states differently; only element 0 decides
 * whether a whole array counts as unassigned.
 */
public class UnifiedResourceReportCriteriaInfo 
    implements Cloneable, Serializable
{

    /**
     * The FN_ constants give each field's name with a capital first letter, in declaration order;
     * checkData reports invalid fields by their lower-camel field names instead, so these strings
     * never appear in its error set.
     */
    protected static final String FN_UNIFIED_RESOURCE_TYPES = "UnifiedResourceTypes";
    protected static final String FN_UNIFIED_RESOURCE_VALUES = "UnifiedResourceValues";
    protected static final String FN_UNIFIED_RES_FROM_VALUE = "UnifiedResFromValue";
    protected static final String FN_UNIFIED_RES_TO_VALUE = "UnifiedResToValue";
    protected static final String FN_UNIFIED_RES_VALUE_PATTERN = "UnifiedResValuePattern";
    protected static final String FN_STATUSES = "Statuses";
    protected static final String FN_POOL_IDS = "PoolIds";
    protected static final String FN_POOL_ATTRIBUTES = "PoolAttributes";
    protected static final String FN_CATEGORY_SELECTION_INFOS = "CategorySelectionInfos";
    protected static final String FN_UNIFIED_RESOURCE_ATTRIBUTES = "UnifiedResourceAttributes";
    protected static final String FN_PARENT_PACKAGE_TYPES = "ParentPackageTypes";
    protected static final String FN_PARENT_PACKAGE_VALUES = "ParentPackageValues";
    protected static final String FN_PARENT_PCKG_FROM_VALUE = "ParentPckgFromValue";
    protected static final String FN_PARENT_PCKG_TO_VALUE = "ParentPckgToValue";
    protected static final String FN_PARENT_PCKG_VALUE_PATTERN = "ParentPckgValuePattern";
    protected static final String FN_SELECT_INDEPENDENT_UNIFIED_RES_ONLY_INDICATOR = "SelectIndependentUnifiedResOnlyIndicator";
    protected static final String FN_SELECT_CHILD_UNIFIED_RES_ONLY_INDICATOR = "SelectChildUnifiedResOnlyIndicator";
    /**
     * The FI_ constants number the seventeen fields from 0 to 16 in the same order as the FN_
     * names and the field declarations, so inserting a field shifts every later index.
     */
    public static final int FI_UNIFIED_RESOURCE_TYPES = 0;
    public static final int FI_UNIFIED_RESOURCE_VALUES = 1;
    public static final int FI_UNIFIED_RES_FROM_VALUE = 2;
    public static final int FI_UNIFIED_RES_TO_VALUE = 3;
    public static final int FI_UNIFIED_RES_VALUE_PATTERN = 4;
    public static final int FI_STATUSES = 5;
    public static final int FI_POOL_IDS = 6;
    public static final int FI_POOL_ATTRIBUTES = 7;
    public static final int FI_CATEGORY_SELECTION_INFOS = 8;
    public static final int FI_UNIFIED_RESOURCE_ATTRIBUTES = 9;
    public static final int FI_PARENT_PACKAGE_TYPES = 10;
    public static final int FI_PARENT_PACKAGE_VALUES = 11;
    public static final int FI_PARENT_PCKG_FROM_VALUE = 12;
    public static final int FI_PARENT_PCKG_TO_VALUE = 13;
    public static final int FI_PARENT_PCKG_VALUE_PATTERN = 14;
    public static final int FI_SELECT_INDEPENDENT_UNIFIED_RES_ONLY_INDICATOR = 15;
    public static final int FI_SELECT_CHILD_UNIFIED_RES_ONLY_INDICATOR = 16;
    /**
     * The type arrays are validated with DOMAINrmrctp, the value arrays and all six
     * from/to/pattern Strings with DOMAINrmid, and statuses with DOMAINrmstatus.
     */
    private String unifiedResourceTypes[]; //String
    private String unifiedResourceValues[]; //String
    private String unifiedResFromValue; //String
    private String unifiedResToValue; //String
    private String unifiedResValuePattern; //String
    private String statuses[]; //String
    /**
     * Validated element by element with DOMAINentseqno; because the elements are primitive ints,
     * none can be Java null, so null and unassigned exist here only as marker values.
     */
    private int poolIds[]; //int
    /**
     * These three nested object arrays are the only fields whose elements copies clone one by one;
     * the copies of every other array share or copy plain element values.
     */
    private AttributesData poolAttributes[];
    private CategorySelectionInfo categorySelectionInfos[];
    private AttributesData unifiedResourceAttributes[];
    private String parentPackageTypes[]; //String
    private String parentPackageValues[]; //String
    private String parentPckgFromValue; //String
    private String parentPckgToValue; //String
    private String parentPckgValuePattern; //String
    /**
     * Indicators stored as single bytes, compared with == in equals and passed through both
     * checkValue and checkValidValues in checkData.
     */
    private byte selectIndependentUnifiedResOnlyIndicator; //byte
    private byte selectChildUnifiedResOnlyIndicator; //byte

    /**
     * Starts with every array empty rather than null and every scalar at its domain default, so
     * the isXxxNull and isXxxUnAssigned checks of the arrays both report false, and
     * isNotAssignedAll returns false at its first test.
     */
    public UnifiedResourceReportCriteriaInfo()
    {
        // init() supplies the three nested object arrays and the lines after it set the other
        // fourteen fields, so together they cover all seventeen.
        init();
        // The empty arrays give checkData no elements to validate, and completeNotAssignedData
        // skips them because it only acts on non-empty arrays.
        unifiedResourceTypes = new String[0];
        unifiedResourceValues = new String[0];
        unifiedResFromValue = DOMAINrmid.getDefaultValue();
        unifiedResToValue = DOMAINrmid.getDefaultValue();
        unifiedResValuePattern = DOMAINrmid.getDefaultValue();
        statuses = new String[0];
        poolIds = new int[0];
        parentPackageTypes = new String[0];
        parentPackageValues = new String[0];
        parentPckgFromValue = DOMAINrmid.getDefaultValue();
        parentPckgToValue = DOMAINrmid.getDefaultValue();
        parentPckgValuePattern = DOMAINrmid.getDefaultValue();
        selectIndependentUnifiedResOnlyIndicator = DOMAINyesnoind.getDefaultValue();
        selectChildUnifiedResOnlyIndicator = DOMAINyesnoind.getDefaultValue();
    }

    /**
     * Copies other field by field: a null array stays null, String and int arrays become new array
     * objects with the same elements, and init(other) gives the nested arrays cloned elements. A
     * null other throws NullPointerException inside init, and the exception passes both rethrow
     * points unchanged.
     */
    public UnifiedResourceReportCriteriaInfo(UnifiedResourceReportCriteriaInfo other)
    {
        try
        {
            // Runs before the remaining fields so that the three nested arrays are deep-copied
            // first; any failure in a nested cloneMe leaves the constructor through the catch
            // below.
            init(other);
            if(other.unifiedResourceTypes == null)
            {
                unifiedResourceTypes = null;
            } else
            {
                // clone() gives this instance its own array object, so later writes into other's
                // array do not show through here; the String elements themselves are shared, which
                // cannot leak edits because Strings cannot change.
                unifiedResourceTypes = other.unifiedResourceTypes.clone();
                for(int iii = 0; iii < other.unifiedResourceTypes.length; iii++)
                    unifiedResourceTypes[iii] = other.unifiedResourceTypes[iii];

            }
            if(other.unifiedResourceValues == null)
            {
                unifiedResourceValues = null;
            } else
            {
                unifiedResourceValues = other.unifiedResourceValues.clone();
                for(int iii = 0; iii < other.unifiedResourceValues.length; iii++)
                    unifiedResourceValues[iii] = other.unifiedResourceValues[iii];

            }
            // Scalar Strings are assigned by reference; since a String cannot be changed, sharing
            // it between the two objects has no visible effect.
            unifiedResFromValue = other.unifiedResFromValue;
            unifiedResToValue = other.unifiedResToValue;
            unifiedResValuePattern = other.unifiedResValuePattern;
            if(other.statuses == null)
            {
                statuses = null;
            } else
            {
                statuses = other.statuses.clone();
                for(int iii = 0; iii < other.statuses.length; iii++)
                    statuses[iii] = other.statuses[iii];

            }
            if(other.poolIds == null)
            {
                poolIds = null;
            } else
            {
                poolIds = other.poolIds.clone();
                for(int iii = 0; iii < other.poolIds.length; iii++)
                    poolIds[iii] = other.poolIds[iii];

            }
            if(other.parentPackageTypes == null)
            {
                parentPackageTypes = null;
            } else
            {
                parentPackageTypes = other.parentPackageTypes.clone();
                for(int iii = 0; iii < other.parentPackageTypes.length; iii++)
                    parentPackageTypes[iii] = other.parentPackageTypes[iii];

            }
            if(other.parentPackageValues == null)
            {
                parentPackageValues = null;
            } else
            {
                parentPackageValues = other.parentPackageValues.clone();
                for(int iii = 0; iii < other.parentPackageValues.length; iii++)
                    parentPackageValues[iii] = other.parentPackageValues[iii];

            }
            parentPckgFromValue = other.parentPckgFromValue;
            parentPckgToValue = other.parentPckgToValue;
            parentPckgValuePattern = other.parentPckgValuePattern;
            selectIndependentUnifiedResOnlyIndicator = other.selectIndependentUnifiedResOnlyIndicator;
            selectChildUnifiedResOnlyIndicator = other.selectChildUnifiedResOnlyIndicator;
        }
        catch(Throwable thrown)
        {
            // Catches everything, including checked exceptions from nested cloneMe calls, and
            // rethrows the same object; the throw keyword in front only tells the compiler that
            // this path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Resets just poolAttributes, categorySelectionInfos and unifiedResourceAttributes to empty
     * arrays; calling it on an instance already in use leaves the other fourteen fields exactly as
     * they were.
     */
    public void init()
    {
        poolAttributes = new AttributesData[0];
        categorySelectionInfos = new CategorySelectionInfo[0];
        unifiedResourceAttributes = new AttributesData[0];
    }

    /**
     * Deep-copies the three nested object arrays from other: a null array stays null, a null
     * element stays null, and every other element is replaced by its own cloneMe result, so later
     * edits to other's nested objects do not reach this instance. No other field is touched.
     */
    public void init(UnifiedResourceReportCriteriaInfo other)
    {
        try
        {
            if(other.poolAttributes == null)
            {
                poolAttributes = null;
            } else
            {
                // The array clone only fixes the length and element type; each slot is then
                // overwritten with a clone of the matching element, so no nested object ends up
                // shared.
                poolAttributes = other.poolAttributes.clone();
                for(int iii = 0; iii < other.poolAttributes.length; iii++)
                    poolAttributes[iii] = other.poolAttributes[iii] != null ? (AttributesData)other.poolAttributes[iii].cloneMe() : null;

            }
            if(other.categorySelectionInfos == null)
            {
                categorySelectionInfos = null;
            } else
            {
                categorySelectionInfos = other.categorySelectionInfos.clone();
                for(int iii = 0; iii < other.categorySelectionInfos.length; iii++)
                    categorySelectionInfos[iii] = other.categorySelectionInfos[iii] != null ? other.categorySelectionInfos[iii].cloneMe() : null;

            }
            if(other.unifiedResourceAttributes == null)
            {
                unifiedResourceAttributes = null;
            } else
            {
                unifiedResourceAttributes = other.unifiedResourceAttributes.clone();
                for(int iii = 0; iii < other.unifiedResourceAttributes.length; iii++)
                    unifiedResourceAttributes[iii] = other.unifiedResourceAttributes[iii] != null ? (AttributesData)other.unifiedResourceAttributes[iii].cloneMe() : null;

            }
        }
        catch(Throwable thrown)
        {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Overwrites every field with other's values and, unlike the copy constructor, reuses existing
     * arrays where it can. When this array is non-null and as long as other's, elements are
     * written into it in place, so anyone still holding that array, such as the caller of an
     * earlier setter, sees the new contents. Otherwise a fresh clone is taken, and a null in other
     * sets the field to null.
     */
    public void copyData(UnifiedResourceReportCriteriaInfo other)
    {
        try
        {
            if(other.unifiedResourceTypes == null)
            {
                unifiedResourceTypes = null;
            } else
            {
                // Example: an own array of length 2 against other's of length 3 is replaced by a
                // new clone of length 3; lengths 3 and 3 keep the own array object and copy the
                // three elements into it.
                if(unifiedResourceTypes == null)
                {
                    unifiedResourceTypes = other.unifiedResourceTypes.clone();
                } 
                else
                if(unifiedResourceTypes.length != other.unifiedResourceTypes.length)
                    unifiedResourceTypes = other.unifiedResourceTypes.clone();
                // Runs in both branches: after a fresh clone it rewrites the same values, after
                // reuse it is the step that actually carries the data across.
                for(int iii = 0; iii < other.unifiedResourceTypes.length; iii++)
                    unifiedResourceTypes[iii] = other.unifiedResourceTypes[iii];

            }
            if(other.unifiedResourceValues == null)
            {
                unifiedResourceValues = null;
            } else
            {
                if(unifiedResourceValues == null)
                {
                    unifiedResourceValues = other.unifiedResourceValues.clone();
                } 
                else
                if(unifiedResourceValues.length != other.unifiedResourceValues.length)
                    unifiedResourceValues = other.unifiedResourceValues.clone();
                for(int iii = 0; iii < other.unifiedResourceValues.length; iii++)
                    unifiedResourceValues[iii] = other.unifiedResourceValues[iii];

            }
            unifiedResFromValue = other.unifiedResFromValue;
            unifiedResToValue = other.unifiedResToValue;
            unifiedResValuePattern = other.unifiedResValuePattern;
            if(other.statuses == null)
            {
                statuses = null;
            } else
            {
                if(statuses == null)
                {
                    statuses = other.statuses.clone();
                } 
                else
                if(statuses.length != other.statuses.length)
                    statuses = other.statuses.clone();
                for(int iii = 0; iii < other.statuses.length; iii++)
                    statuses[iii] = other.statuses[iii];

            }
            if(other.poolIds == null)
            {
                poolIds = null;
            } else
            {
                if(poolIds == null)
                {
                    poolIds = other.poolIds.clone();
                } 
                else
                if(poolIds.length != other.poolIds.length)
                    poolIds = other.poolIds.clone();
                for(int iii = 0; iii < other.poolIds.length; iii++)
                    poolIds[iii] = other.poolIds[iii];

            }
            // Nested arrays follow the same reuse rule, but each slot receives a fresh cloneMe
            // copy or null, so objects previously held in a reused array are replaced rather than
            // updated.
            if(other.poolAttributes == null)
            {
                poolAttributes = null;
            } else
            {
                if(poolAttributes == null)
                {
                    poolAttributes = other.poolAttributes.clone();
                } 
                else
                if(poolAttributes.length != other.poolAttributes.length)
                    poolAttributes = other.poolAttributes.clone();
                for(int iii = 0; iii < other.poolAttributes.length; iii++)
                    poolAttributes[iii] = other.poolAttributes[iii] != null ? (AttributesData)other.poolAttributes[iii].cloneMe() : null;

            }
            if(other.categorySelectionInfos == null)
            {
                categorySelectionInfos = null;
            } else
            {
                if(categorySelectionInfos == null)
                {
                    categorySelectionInfos = other.categorySelectionInfos.clone();
                } 
                else
                if(categorySelectionInfos.length != other.categorySelectionInfos.length)
                    categorySelectionInfos = other.categorySelectionInfos.clone();
                for(int iii = 0; iii < other.categorySelectionInfos.length; iii++)
                    categorySelectionInfos[iii] = other.categorySelectionInfos[iii] != null ? other.categorySelectionInfos[iii].cloneMe() : null;

            }
            if(other.unifiedResourceAttributes == null)
            {
                unifiedResourceAttributes = null;
            } else
            {
                if(unifiedResourceAttributes == null)
                {
                    unifiedResourceAttributes = other.unifiedResourceAttributes.clone();
                } 
                else
                if(unifiedResourceAttributes.length != other.unifiedResourceAttributes.length)
                    unifiedResourceAttributes = other.unifiedResourceAttributes.clone();
                for(int iii = 0; iii < other.unifiedResourceAttributes.length; iii++)
                    unifiedResourceAttributes[iii] = other.unifiedResourceAttributes[iii] != null ? (AttributesData)other.unifiedResourceAttributes[iii].cloneMe() : null;

            }
            if(other.parentPackageTypes == null)
            {
                parentPackageTypes = null;
            } else
            {
                if(parentPackageTypes == null)
                {
                    parentPackageTypes = other.parentPackageTypes.clone();
                } 
                else
                if(parentPackageTypes.length != other.parentPackageTypes.length)
                    parentPackageTypes = other.parentPackageTypes.clone();
                for(int iii = 0; iii < other.parentPackageTypes.length; iii++)
                    parentPackageTypes[iii] = other.parentPackageTypes[iii];

            }
            if(other.parentPackageValues == null)
            {
                parentPackageValues = null;
            } else
            {
                if(parentPackageValues == null)
                {
                    parentPackageValues = other.parentPackageValues.clone();
                } 
                else
                if(parentPackageValues.length != other.parentPackageValues.length)
                    parentPackageValues = other.parentPackageValues.clone();
                for(int iii = 0; iii < other.parentPackageValues.length; iii++)
                    parentPackageValues[iii] = other.parentPackageValues[iii];

            }
            parentPckgFromValue = other.parentPckgFromValue;
            parentPckgToValue = other.parentPckgToValue;
            parentPckgValuePattern = other.parentPckgValuePattern;
            selectIndependentUnifiedResOnlyIndicator = other.selectIndependentUnifiedResOnlyIndicator;
            selectChildUnifiedResOnlyIndicator = other.selectChildUnifiedResOnlyIndicator;
        }
        catch(Throwable thrown)
        {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Goes through the copy constructor: String and int elements are shared or copied by value,
     * and the nested objects are cloned with their own cloneMe.
     */
    public UnifiedResourceReportCriteriaInfo cloneMe()
    {
        return new UnifiedResourceReportCriteriaInfo(this);
    }

    /**
     * Builds the copy on a default-constructed instance and lets setCloneToPublic overwrite all
     * seventeen fields, so none of the defaults survive; nested elements are converted with
     * cloneToPublic rather than cloneMe.
     */
    public UnifiedResourceReportCriteriaInfo cloneToPublic()
    {
        UnifiedResourceReportCriteriaInfo tmp = new UnifiedResourceReportCriteriaInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    /**
     * Array fields are read through the getters, so a subclass that overrides a getter changes
     * what gets copied, while scalar fields are read straight from other's fields. Every non-null
     * array is rebuilt as a new array of the same length, and a null array stays null.
     */
    protected void setCloneToPublic(UnifiedResourceReportCriteriaInfo other)
    {
        // The getter result is read once into a local, so the null test, the length and the
        // elements all come from the same array.
        String tmp1[] = other.getUnifiedResourceTypes();
        if(tmp1 == null)
        {
            unifiedResourceTypes = null;
        } else
        {
            unifiedResourceTypes = new String[tmp1.length];
            for(int iii = 0; iii < unifiedResourceTypes.length; iii++)
                unifiedResourceTypes[iii] = tmp1[iii];

        }
        String tmp2[] = other.getUnifiedResourceValues();
        if(tmp2 == null)
        {
            unifiedResourceValues = null;
        } else
        {
            unifiedResourceValues = new String[tmp2.length];
            for(int iii = 0; iii < unifiedResourceValues.length; iii++)
                unifiedResourceValues[iii] = tmp2[iii];

        }
        unifiedResFromValue = other.unifiedResFromValue;
        unifiedResToValue = other.unifiedResToValue;
        unifiedResValuePattern = other.unifiedResValuePattern;
        String tmp6[] = other.getStatuses();
        if(tmp6 == null)
        {
            statuses = null;
        } else
        {
            statuses = new String[tmp6.length];
            for(int iii = 0; iii < statuses.length; iii++)
                statuses[iii] = tmp6[iii];

        }
        int tmp7[] = other.getPoolIds();
        if(tmp7 == null)
        {
            poolIds = null;
        } else
        {
            poolIds = new int[tmp7.length];
            for(int iii = 0; iii < poolIds.length; iii++)
                poolIds[iii] = tmp7[iii];

        }
        // Nested entries are converted with cloneToPublic; a null entry stays null at the same
        // index, so positions line up with the source array.
        AttributesData tmp8[] = other.getPoolAttributes();
        if(tmp8 == null)
        {
            poolAttributes = null;
        } else
        {
            poolAttributes = new AttributesData[tmp8.length];
            for(int iii = 0; iii < poolAttributes.length; iii++)
                poolAttributes[iii] = tmp8[iii] != null ? (AttributesData)tmp8[iii].cloneToPublic() : null;

        }
        CategorySelectionInfo tmp9[] = other.getCategorySelectionInfos();
        if(tmp9 == null)
        {
            categorySelectionInfos = null;
        } else
        {
            categorySelectionInfos = new CategorySelectionInfo[tmp9.length];
            for(int iii = 0; iii < categorySelectionInfos.length; iii++)
                categorySelectionInfos[iii] = tmp9[iii] != null ? tmp9[iii].cloneToPublic() : null;

        }
        AttributesData tmp10[] = other.getUnifiedResourceAttributes();
        if(tmp10 == null)
        {
            unifiedResourceAttributes = null;
        } else
        {
            unifiedResourceAttributes = new AttributesData[tmp10.length];
            for(int iii = 0; iii < unifiedResourceAttributes.length; iii++)
                unifiedResourceAttributes[iii] = tmp10[iii] != null ? (AttributesData)tmp10[iii].cloneToPublic() : null;

        }
        String tmp11[] = other.getParentPackageTypes();
        if(tmp11 == null)
        {
            parentPackageTypes = null;
        } else
        {
            parentPackageTypes = new String[tmp11.length];
            for(int iii = 0; iii < parentPackageTypes.length; iii++)
                parentPackageTypes[iii] = tmp11[iii];

        }
        String tmp12[] = other.getParentPackageValues();
        if(tmp12 == null)
        {
            parentPackageValues = null;
        } else
        {
            parentPackageValues = new String[tmp12.length];
            for(int iii = 0; iii < parentPackageValues.length; iii++)
                parentPackageValues[iii] = tmp12[iii];

        }
        parentPckgFromValue = other.parentPckgFromValue;
        parentPckgToValue = other.parentPckgToValue;
        parentPckgValuePattern = other.parentPckgValuePattern;
        selectIndependentUnifiedResOnlyIndicator = other.selectIndependentUnifiedResOnlyIndicator;
        selectChildUnifiedResOnlyIndicator = other.selectChildUnifiedResOnlyIndicator;
    }

    /**
     * Returns the stored array itself, not a copy; writing into it changes this instance, which
     * completeNotAssignedData relies on when it edits arrays in place through the getters.
     */
    public String[] getUnifiedResourceTypes()
    {
        return unifiedResourceTypes;
    }

    public String[] getUnifiedResourceValues()
    {
        return unifiedResourceValues;
    }

    public String getUnifiedResFromValue()
    {
        return unifiedResFromValue;
    }

    public String getUnifiedResToValue()
    {
        return unifiedResToValue;
    }

    public String getUnifiedResValuePattern()
    {
        return unifiedResValuePattern;
    }

    public String[] getStatuses()
    {
        return statuses;
    }

    public int[] getPoolIds()
    {
        return poolIds;
    }

    /**
     * Nested arrays are handed out live as well, and their elements are the stored objects, so
     * changing one of them changes this instance.
     */
    public AttributesData[] getPoolAttributes()
    {
        return poolAttributes;
    }

    public CategorySelectionInfo[] getCategorySelectionInfos()
    {
        return categorySelectionInfos;
    }

    public AttributesData[] getUnifiedResourceAttributes()
    {
        return unifiedResourceAttributes;
    }

    public String[] getParentPackageTypes()
    {
        return parentPackageTypes;
    }

    public String[] getParentPackageValues()
    {
        return parentPackageValues;
    }

    public String getParentPckgFromValue()
    {
        return parentPckgFromValue;
    }

    public String getParentPckgToValue()
    {
        return parentPckgToValue;
    }

    public String getParentPckgValuePattern()
    {
        return parentPckgValuePattern;
    }

    public byte getSelectIndependentUnifiedResOnlyIndicator()
    {
        return selectIndependentUnifiedResOnlyIndicator;
    }

    public byte getSelectChildUnifiedResOnlyIndicator()
    {
        return selectChildUnifiedResOnlyIndicator;
    }

    /**
     * Keeps the caller's array reference; copyData and completeNotAssignedData may later write
     * into that same array in place, and the caller will see those changes.
     */
    public void setUnifiedResourceTypes(String aUnifiedResourceTypes[])
    {
        unifiedResourceTypes = aUnifiedResourceTypes;
    }

    public void setUnifiedResourceValues(String aUnifiedResourceValues[])
    {
        unifiedResourceValues = aUnifiedResourceValues;
    }

    public void setUnifiedResFromValue(String aUnifiedResFromValue)
    {
        unifiedResFromValue = aUnifiedResFromValue;
    }

    public void setUnifiedResToValue(String aUnifiedResToValue)
    {
        unifiedResToValue = aUnifiedResToValue;
    }

    public void setUnifiedResValuePattern(String aUnifiedResValuePattern)
    {
        unifiedResValuePattern = aUnifiedResValuePattern;
    }

    public void setStatuses(String aStatuses[])
    {
        statuses = aStatuses;
    }

    public void setPoolIds(int aPoolIds[])
    {
        poolIds = aPoolIds;
    }

    public void setPoolAttributes(AttributesData aPoolAttributes[])
    {
        poolAttributes = aPoolAttributes;
    }

    public void setCategorySelectionInfos(CategorySelectionInfo aCategorySelectionInfos[])
    {
        categorySelectionInfos = aCategorySelectionInfos;
    }

    public void setUnifiedResourceAttributes(AttributesData aUnifiedResourceAttributes[])
    {
        unifiedResourceAttributes = aUnifiedResourceAttributes;
    }

    public void setParentPackageTypes(String aParentPackageTypes[])
    {
        parentPackageTypes = aParentPackageTypes;
    }

    public void setParentPackageValues(String aParentPackageValues[])
    {
        parentPackageValues = aParentPackageValues;
    }

    public void setParentPckgFromValue(String aParentPckgFromValue)
    {
        parentPckgFromValue = aParentPckgFromValue;
    }

    public void setParentPckgToValue(String aParentPckgToValue)
    {
        parentPckgToValue = aParentPckgToValue;
    }

    public void setParentPckgValuePattern(String aParentPckgValuePattern)
    {
        parentPckgValuePattern = aParentPckgValuePattern;
    }

    public void setSelectIndependentUnifiedResOnlyIndicator(byte aSelectIndependentUnifiedResOnlyIndicator)
    {
        selectIndependentUnifiedResOnlyIndicator = aSelectIndependentUnifiedResOnlyIndicator;
    }

    public void setSelectChildUnifiedResOnlyIndicator(byte aSelectChildUnifiedResOnlyIndicator)
    {
        selectChildUnifiedResOnlyIndicator = aSelectChildUnifiedResOnlyIndicator;
    }

    /**
     * Uses instanceof, so null gives false and a subclass instance can compare equal. Arrays
     * compare by length and element equality through Arrays.equals, nested objects by their own
     * equals, the six scalar Strings through DOMAINrmid.equal and the indicators by byte value;
     * evaluation stops at the first mismatch.
     */
    public boolean equals(Object other)
    {
        if(!(other instanceof UnifiedResourceReportCriteriaInfo))
            return false;
        else
            return Arrays.equals(unifiedResourceTypes, ((UnifiedResourceReportCriteriaInfo)other).unifiedResourceTypes) && Arrays.equals(unifiedResourceValues, ((UnifiedResourceReportCriteriaInfo)other).unifiedResourceValues) && DOMAINrmid.equal(((UnifiedResourceReportCriteriaInfo)other).unifiedResFromValue, unifiedResFromValue) && DOMAINrmid.equal(((UnifiedResourceReportCriteriaInfo)other).unifiedResToValue, unifiedResToValue) && DOMAINrmid.equal(((UnifiedResourceReportCriteriaInfo)other).unifiedResValuePattern, unifiedResValuePattern) && Arrays.equals(statuses, ((UnifiedResourceReportCriteriaInfo)other).statuses) && Arrays.equals(poolIds, ((UnifiedResourceReportCriteriaInfo)other).poolIds) && Arrays.equals(poolAttributes, ((UnifiedResourceReportCriteriaInfo)other).poolAttributes) && Arrays.equals(categorySelectionInfos, ((UnifiedResourceReportCriteriaInfo)other).categorySelectionInfos) && Arrays.equals(unifiedResourceAttributes, ((UnifiedResourceReportCriteriaInfo)other).unifiedResourceAttributes) && Arrays.equals(parentPackageTypes, ((UnifiedResourceReportCriteriaInfo)other).parentPackageTypes) && Arrays.equals(parentPackageValues, ((UnifiedResourceReportCriteriaInfo)other).parentPackageValues) && DOMAINrmid.equal(((UnifiedResourceReportCriteriaInfo)other).parentPckgFromValue, parentPckgFromValue) && DOMAINrmid.equal(((UnifiedResourceReportCriteriaInfo)other).parentPckgToValue, parentPckgToValue) && DOMAINrmid.equal(((UnifiedResourceReportCriteriaInfo)other).parentPckgValuePattern, parentPckgValuePattern) && selectIndependentUnifiedResOnlyIndicator == ((UnifiedResourceReportCriteriaInfo)other).selectIndependentUnifiedResOnlyIndicator && selectChildUnifiedResOnlyIndicator == ((UnifiedResourceReportCriteriaInfo)other).selectChildUnifiedResOnlyIndicator;
    }

    // Built from the fields that equals compares.
    public int hashCode()
    {
        // Arrays.hashCode hashes each array by content and gives 0 for a null array, so two
        // distinct arrays with equal contents hash alike; the two indicator bytes are boxed by
        // Objects.hash.
        return java.util.Objects.hash(Arrays.hashCode(unifiedResourceTypes), Arrays.hashCode(unifiedResourceValues), unifiedResFromValue, unifiedResToValue, unifiedResValuePattern, Arrays.hashCode(statuses), Arrays.hashCode(poolIds), Arrays.hashCode(poolAttributes), Arrays.hashCode(categorySelectionInfos), Arrays.hashCode(unifiedResourceAttributes), Arrays.hashCode(parentPackageTypes), Arrays.hashCode(parentPackageValues), parentPckgFromValue, parentPckgToValue, parentPckgValuePattern, selectIndependentUnifiedResOnlyIndicator, selectChildUnifiedResOnlyIndicator);
    }

    /**
     * Validates every assigned value and throws a single InvalidDataException naming all failing
     * fields rather than stopping at the first. Inside one array the catch sits outside the loop,
     * so checking stops at that array's first bad element and the name is added once. Example: a
     * bad statuses[1] and a bad parentPckgToValue give the set {statuses, parentPckgToValue}.
     */
    public void checkData()
        throws InvalidDataException
    {
        // Created on the first failure only; if it is still null at the end, every check passed
        // and the method returns normally.
        java.util.HashSet errFields = null;
        // An array whose element 0 is the unassigned marker is skipped as a whole, matching the
        // one-element marker arrays that setXxxUnAssigned writes; a null array is skipped too, and
        // an empty one has nothing for its loop to visit.
        if(unifiedResourceTypes != null && !isUnifiedResourceTypesUnAssigned())
            try
            {
                // Elements that are domain NULL or unassigned may appear anywhere in the array and
                // are never passed to checkValue.
                for(int iii = 0; iii < unifiedResourceTypes.length; iii++)
                    if(!DOMAINrmrctp.isNull(unifiedResourceTypes[iii]) && !DOMAINrmrctp.isNotAssigned(unifiedResourceTypes[iii]))
                        DOMAINrmrctp.checkValue(unifiedResourceTypes[iii]);

            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResourceTypes");
            }
        if(unifiedResourceValues != null && !isUnifiedResourceValuesUnAssigned())
            try
            {
                for(int iii = 0; iii < unifiedResourceValues.length; iii++)
                    if(!DOMAINrmid.isNull(unifiedResourceValues[iii]) && !DOMAINrmid.isNotAssigned(unifiedResourceValues[iii]))
                        DOMAINrmid.checkValue(unifiedResourceValues[iii]);

            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResourceValues");
            }
        // Scalars follow the same rule: NULL and unassigned values skip validation, and anything
        // else must pass DOMAINrmid.checkValue.
        if(!DOMAINrmid.isNull(unifiedResFromValue) && !DOMAINrmid.isNotAssigned(unifiedResFromValue))
            try
            {
                DOMAINrmid.checkValue(unifiedResFromValue);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResFromValue");
            }
        if(!DOMAINrmid.isNull(unifiedResToValue) && !DOMAINrmid.isNotAssigned(unifiedResToValue))
            try
            {
                DOMAINrmid.checkValue(unifiedResToValue);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResToValue");
            }
        if(!DOMAINrmid.isNull(unifiedResValuePattern) && !DOMAINrmid.isNotAssigned(unifiedResValuePattern))
            try
            {
                DOMAINrmid.checkValue(unifiedResValuePattern);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResValuePattern");
            }
        if(statuses != null && !isStatusesUnAssigned())
            try
            {
                for(int iii = 0; iii < statuses.length; iii++)
                    if(!DOMAINrmstatus.isNull(statuses[iii]) && !DOMAINrmstatus.isNotAssigned(statuses[iii]))
                        DOMAINrmstatus.checkValue(statuses[iii]);

            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("statuses");
            }
        if(poolIds != null && !isPoolIdsUnAssigned())
            try
            {
                // Each id is tested with DOMAINentseqno on its int value; the first id that fails
                // ends the loop and records poolIds once.
                for(int iii = 0; iii < poolIds.length; iii++)
                    if(!DOMAINentseqno.isNull(poolIds[iii]) && !DOMAINentseqno.isNotAssigned(poolIds[iii]))
                        DOMAINentseqno.checkValue(poolIds[iii]);

            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("poolIds");
            }
        // Nested entries that are Java null or entirely unassigned are skipped; the rest run their
        // own checkData, and any InvalidDataException they raise is reduced to this field's name,
        // without the nested field names it carried.
        if(poolAttributes != null && !isPoolAttributesUnAssigned())
            try
            {
                for(int iii = 0; iii < poolAttributes.length; iii++)
                    if(poolAttributes[iii] != null && !poolAttributes[iii].isNotAssignedAll())
                        poolAttributes[iii].checkData();

            }
            catch(InvalidDataException ide)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("poolAttributes");
            }
        if(categorySelectionInfos != null && !isCategorySelectionInfosUnAssigned())
            try
            {
                for(int iii = 0; iii < categorySelectionInfos.length; iii++)
                    if(categorySelectionInfos[iii] != null && !categorySelectionInfos[iii].isNotAssignedAll())
                        categorySelectionInfos[iii].checkData();

            }
            catch(InvalidDataException ide)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("categorySelectionInfos");
            }
        if(unifiedResourceAttributes != null && !isUnifiedResourceAttributesUnAssigned())
            try
            {
                for(int iii = 0; iii < unifiedResourceAttributes.length; iii++)
                    if(unifiedResourceAttributes[iii] != null && !unifiedResourceAttributes[iii].isNotAssignedAll())
                        unifiedResourceAttributes[iii].checkData();

            }
            catch(InvalidDataException ide)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResourceAttributes");
            }
        if(parentPackageTypes != null && !isParentPackageTypesUnAssigned())
            try
            {
                for(int iii = 0; iii < parentPackageTypes.length; iii++)
                    if(!DOMAINrmrctp.isNull(parentPackageTypes[iii]) && !DOMAINrmrctp.isNotAssigned(parentPackageTypes[iii]))
                        DOMAINrmrctp.checkValue(parentPackageTypes[iii]);

            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("parentPackageTypes");
            }
        if(parentPackageValues != null && !isParentPackageValuesUnAssigned())
            try
            {
                for(int iii = 0; iii < parentPackageValues.length; iii++)
                    if(!DOMAINrmid.isNull(parentPackageValues[iii]) && !DOMAINrmid.isNotAssigned(parentPackageValues[iii]))
                        DOMAINrmid.checkValue(parentPackageValues[iii]);

            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("parentPackageValues");
            }
        if(!DOMAINrmid.isNull(parentPckgFromValue) && !DOMAINrmid.isNotAssigned(parentPckgFromValue))
            try
            {
                DOMAINrmid.checkValue(parentPckgFromValue);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("parentPckgFromValue");
            }
        if(!DOMAINrmid.isNull(parentPckgToValue) && !DOMAINrmid.isNotAssigned(parentPckgToValue))
            try
            {
                DOMAINrmid.checkValue(parentPckgToValue);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("parentPckgToValue");
            }
        if(!DOMAINrmid.isNull(parentPckgValuePattern) && !DOMAINrmid.isNotAssigned(parentPckgValuePattern))
            try
            {
                DOMAINrmid.checkValue(parentPckgValuePattern);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("parentPckgValuePattern");
            }
        // Indicators need two checks, checkValue first and then checkValidValues; either one
        // failing records the field.
        if(!DOMAINyesnoind.isNull(selectIndependentUnifiedResOnlyIndicator) && !DOMAINyesnoind.isNotAssigned(selectIndependentUnifiedResOnlyIndicator))
            try
            {
                DOMAINyesnoind.checkValue(selectIndependentUnifiedResOnlyIndicator);
                DOMAINyesnoind.checkValidValues(selectIndependentUnifiedResOnlyIndicator);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("selectIndependentUnifiedResOnlyIndicator");
            }
        if(!DOMAINyesnoind.isNull(selectChildUnifiedResOnlyIndicator) && !DOMAINyesnoind.isNotAssigned(selectChildUnifiedResOnlyIndicator))
            try
            {
                DOMAINyesnoind.checkValue(selectChildUnifiedResOnlyIndicator);
                DOMAINyesnoind.checkValidValues(selectChildUnifiedResOnlyIndicator);
            }
            catch(InvalidValueException ive)
            {
                if(errFields == null)
                    errFields = new HashSet();
                errFields.add("selectChildUnifiedResOnlyIndicator");
            }
        // Thrown only after all seventeen fields have been examined, so one call reports every
        // problem at once.
        if(errFields != null)
            throw new InvalidDataException(errFields);
        else
            return;
    }

    /**
     * Arrays are summarised by element count only, such as [statuses=2 items], or [statuses=null
     * items] for a null array; scalar values are rendered by the DOMAIN toString helpers. Every
     * entry ends with a newline except the last one.
     */
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append((new StringBuffer("[unifiedResourceTypes=")).append(unifiedResourceTypes != null ? String.valueOf(unifiedResourceTypes.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[unifiedResourceValues=")).append(unifiedResourceValues != null ? String.valueOf(unifiedResourceValues.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[unifiedResFromValue=")).append(DOMAINrmid.toString(unifiedResFromValue)).append("]\n").toString());
        stringBuffer.append((new StringBuffer("[unifiedResToValue=")).append(DOMAINrmid.toString(unifiedResToValue)).append("]\n").toString());
        stringBuffer.append((new StringBuffer("[unifiedResValuePattern=")).append(DOMAINrmid.toString(unifiedResValuePattern)).append("]\n").toString());
        stringBuffer.append((new StringBuffer("[statuses=")).append(statuses != null ? String.valueOf(statuses.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[poolIds=")).append(poolIds != null ? String.valueOf(poolIds.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[poolAttributes=")).append(poolAttributes != null ? String.valueOf(poolAttributes.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[categorySelectionInfos=")).append(categorySelectionInfos != null ? String.valueOf(categorySelectionInfos.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[unifiedResourceAttributes=")).append(unifiedResourceAttributes != null ? String.valueOf(unifiedResourceAttributes.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[parentPackageTypes=")).append(parentPackageTypes != null ? String.valueOf(parentPackageTypes.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[parentPackageValues=")).append(parentPackageValues != null ? String.valueOf(parentPackageValues.length) : "null").append(" items]\n").toString());
        stringBuffer.append((new StringBuffer("[parentPckgFromValue=")).append(DOMAINrmid.toString(parentPckgFromValue)).append("]\n").toString());
        stringBuffer.append((new StringBuffer("[parentPckgToValue=")).append(DOMAINrmid.toString(parentPckgToValue)).append("]\n").toString());
        stringBuffer.append((new StringBuffer("[parentPckgValuePattern=")).append(DOMAINrmid.toString(parentPckgValuePattern)).append("]\n").toString());
        stringBuffer.append((new StringBuffer("[selectIndependentUnifiedResOnlyIndicator=")).append(DOMAINyesnoind.toString(selectIndependentUnifiedResOnlyIndicator)).append("]\n").toString());
        stringBuffer.append((new StringBuffer("[selectChildUnifiedResOnlyIndicator=")).append(DOMAINyesnoind.toString(selectChildUnifiedResOnlyIndicator)).append("]").toString());
        return stringBuffer.toString();
    }

    /**
     * Marks all seventeen fields through their per-field setters, replacing each array with a new
     * one-element marker array and each scalar with its domain UNASSIGNED value; a later
     * completeNotAssignedData call then fills or nulls every one of them.
     */
    public void setUnAssignedAll()
    {
        setUnifiedResourceTypesUnAssigned();
        setUnifiedResourceValuesUnAssigned();
        setUnifiedResFromValueUnAssigned();
        setUnifiedResToValueUnAssigned();
        setUnifiedResValuePatternUnAssigned();
        setStatusesUnAssigned();
        setPoolIdsUnAssigned();
        setPoolAttributesUnAssigned();
        setCategorySelectionInfosUnAssigned();
        setUnifiedResourceAttributesUnAssigned();
        setParentPackageTypesUnAssigned();
        setParentPackageValuesUnAssigned();
        setParentPckgFromValueUnAssigned();
        setParentPckgToValueUnAssigned();
        setParentPckgValuePatternUnAssigned();
        setSelectIndependentUnifiedResOnlyIndicatorUnAssigned();
        setSelectChildUnifiedResOnlyIndicatorUnAssigned();
    }

    /**
     * A one-element array holding the marker is what isUnifiedResourceTypesUnAssigned, checkData
     * and completeNotAssignedData read as whole-array unassigned, because they look only at
     * element 0.
     */
    public void setUnifiedResourceTypesUnAssigned()
    {
        String temp[] = new String[1];
        temp[0] = DOMAINrmrctp.UNASSIGNED;
        setUnifiedResourceTypes(temp);
    }

    public void setUnifiedResourceValuesUnAssigned()
    {
        String temp[] = new String[1];
        temp[0] = DOMAINrmid.UNASSIGNED;
        setUnifiedResourceValues(temp);
    }

    public void setUnifiedResFromValueUnAssigned()
    {
        setUnifiedResFromValue(DOMAINrmid.UNASSIGNED);
    }

    public void setUnifiedResToValueUnAssigned()
    {
        setUnifiedResToValue(DOMAINrmid.UNASSIGNED);
    }

    public void setUnifiedResValuePatternUnAssigned()
    {
        setUnifiedResValuePattern(DOMAINrmid.UNASSIGNED);
    }

    public void setStatusesUnAssigned()
    {
        String temp[] = new String[1];
        temp[0] = DOMAINrmstatus.UNASSIGNED;
        setStatuses(temp);
    }

    /**
     * Writes Integer.MAX_VALUE as the single element, where the String arrays write a DOMAIN
     * UNASSIGNED constant; the readers test element 0 with DOMAINentseqno.isNotAssigned.
     */
    public void setPoolIdsUnAssigned()
    {
        int temp[] = new int[1];
        temp[0] = Integer.MAX_VALUE;
        setPoolIds(temp);
    }

    /**
     * The marker entry is a fresh AttributesData with all its own fields unassigned;
     * isPoolAttributesUnAssigned recognises it through that object's isNotAssignedAll.
     */
    public void setPoolAttributesUnAssigned()
    {
        AttributesData temp[] = new AttributesData[1];
        temp[0] = new AttributesData();
        temp[0].setUnAssignedAll();
        setPoolAttributes(temp);
    }

    /**
     * Same marker shape as the attribute arrays, built from a fresh CategorySelectionInfo with all
     * its fields unassigned.
     */
    public void setCategorySelectionInfosUnAssigned()
    {
        CategorySelectionInfo temp[] = new CategorySelectionInfo[1];
        temp[0] = new CategorySelectionInfo();
        temp[0].setUnAssignedAll();
        setCategorySelectionInfos(temp);
    }

    public void setUnifiedResourceAttributesUnAssigned()
    {
        AttributesData temp[] = new AttributesData[1];
        temp[0] = new AttributesData();
        temp[0].setUnAssignedAll();
        setUnifiedResourceAttributes(temp);
    }

    public void setParentPackageTypesUnAssigned()
    {
        String temp[] = new String[1];
        temp[0] = DOMAINrmrctp.UNASSIGNED;
        setParentPackageTypes(temp);
    }

    public void setParentPackageValuesUnAssigned()
    {
        String temp[] = new String[1];
        temp[0] = DOMAINrmid.UNASSIGNED;
        setParentPackageValues(temp);
    }

    public void setParentPckgFromValueUnAssigned()
    {
        setParentPckgFromValue(DOMAINrmid.UNASSIGNED);
    }

    public void setParentPckgToValueUnAssigned()
    {
        setParentPckgToValue(DOMAINrmid.UNASSIGNED);
    }

    public void setParentPckgValuePatternUnAssigned()
    {
        setParentPckgValuePattern(DOMAINrmid.UNASSIGNED);
    }

    /**
     * Stores DOMAINyesnoind.UNASSIGNED; the readers test it through DOMAINyesnoind.isNotAssigned
     * rather than comparing the byte directly.
     */
    public void setSelectIndependentUnifiedResOnlyIndicatorUnAssigned()
    {
        setSelectIndependentUnifiedResOnlyIndicator(DOMAINyesnoind.UNASSIGNED);
    }

    public void setSelectChildUnifiedResOnlyIndicatorUnAssigned()
    {
        setSelectChildUnifiedResOnlyIndicator(DOMAINyesnoind.UNASSIGNED);
    }

    /**
     * True only when every field holds its unassigned marker: each array must be non-null,
     * non-empty and unassigned at element 0, and each nested element 0 must be non-null and fully
     * unassigned itself. Checks run in field order and return false at the first field that fails,
     * a null or empty array included. A default-constructed instance therefore returns false at
     * once, since its first array is empty.
     */
    public boolean isNotAssignedAll()
    {
        if(getUnifiedResourceTypes() != null && getUnifiedResourceTypes().length != 0)
        {
            if(!DOMAINrmrctp.isNotAssigned(getUnifiedResourceTypes()[0]))
                return false;
            if(getUnifiedResourceValues() != null && getUnifiedResourceValues().length != 0)
            {
                if(!DOMAINrmid.isNotAssigned(getUnifiedResourceValues()[0]))
                    return false;
                if(!DOMAINrmid.isNotAssigned(getUnifiedResFromValue()))
                    return false;
                if(!DOMAINrmid.isNotAssigned(getUnifiedResToValue()))
                    return false;
                if(!DOMAINrmid.isNotAssigned(getUnifiedResValuePattern()))
                    return false;
                if(getStatuses() != null && getStatuses().length != 0)
                {
                    if(!DOMAINrmstatus.isNotAssigned(getStatuses()[0]))
                        return false;
                    if(getPoolIds() != null && getPoolIds().length != 0)
                    {
                        if(!DOMAINentseqno.isNotAssigned(getPoolIds()[0]))
                            return false;
                        if(getPoolAttributes() != null && getPoolAttributes().length != 0)
                        {
                            // A null element 0 counts as assigned here, so the method returns
                            // false instead of throwing.
                            if(getPoolAttributes()[0] == null || !getPoolAttributes()[0].isNotAssignedAll())
                                return false;
                            if(getCategorySelectionInfos() != null && getCategorySelectionInfos().length != 0)
                            {
                                if(getCategorySelectionInfos()[0] == null || !getCategorySelectionInfos()[0].isNotAssignedAll())
                                    return false;
                                if(getUnifiedResourceAttributes() != null && getUnifiedResourceAttributes().length != 0)
                                {
                                    if(getUnifiedResourceAttributes()[0] == null || !getUnifiedResourceAttributes()[0].isNotAssignedAll())
                                        return false;
                                    if(getParentPackageTypes() != null && getParentPackageTypes().length != 0)
                                    {
                                        if(!DOMAINrmrctp.isNotAssigned(getParentPackageTypes()[0]))
                                            return false;
                                        if(getParentPackageValues() != null && getParentPackageValues().length != 0)
                                        {
                                            if(!DOMAINrmid.isNotAssigned(getParentPackageValues()[0]))
                                                return false;
                                            if(!DOMAINrmid.isNotAssigned(getParentPckgFromValue()))
                                                return false;
                                            if(!DOMAINrmid.isNotAssigned(getParentPckgToValue()))
                                                return false;
                                            if(!DOMAINrmid.isNotAssigned(getParentPckgValuePattern()))
                                                return false;
                                            if(!DOMAINyesnoind.isNotAssigned(getSelectIndependentUnifiedResOnlyIndicator()))
                                                return false;
                                            // Last of the seventeen checks; reaching it means
                                            // every earlier field was unassigned.
                                            if(!DOMAINyesnoind.isNotAssigned(getSelectChildUnifiedResOnlyIndicator()))
                                                return false;
                                            else
                                                return true;
                                        } else
                                        {
                                            return false;
                                        }
                                    } else
                                    {
                                        return false;
                                    }
                                } else
                                {
                                    return false;
                                }
                            } else
                            {
                                return false;
                            }
                        } else
                        {
                            return false;
                        }
                    } else
                    {
                        return false;
                    }
                } else
                {
                    return false;
                }
            } else
            {
                return false;
            }
        } else
        {
            // A null or empty unifiedResourceTypes ends the test right here, so none of the other
            // fields is examined.
            return false;
        }
    }

    /**
     * Merges a partial update: fields still carrying the unassigned marker take their values from
     * currentData, while assigned fields are kept. A whole-array marker, with element 0
     * unassigned, takes currentData's array reference directly, which may be null and is then
     * shared by both objects; otherwise single elements are filled. Null or empty arrays of this
     * instance stay unchanged, and a null currentData changes nothing.
     */
    public void completeNotAssignedData(UnifiedResourceReportCriteriaInfo currentData)
    {
        if(currentData == null)
            return;
        // A null or empty array of this instance is skipped, so currentData cannot add values to
        // it.
        if(getUnifiedResourceTypes() != null && getUnifiedResourceTypes().length > 0)
            if(DOMAINrmrctp.isNotAssigned(getUnifiedResourceTypes()[0]))
            {
                // Takes currentData's array object, not a copy, so later in-place edits to either
                // instance's array show up in both.
                setUnifiedResourceTypes(currentData.getUnifiedResourceTypes());
            } else if(currentData.getUnifiedResourceTypes() != null)
            {
                // The element-wise merge writes into this object's own array in place. This
                // applies to every String and int array below. A null array in currentData fills
                // nothing. When any element is unassigned, a non-null array in currentData must be
                // at least as long as this one, or the lookup throws. Example: this holds {"A",
                // second element unassigned} and currentData holds {"X", "Y"}, so the result is
                // {"A", "Y"}.
                String temp[] = getUnifiedResourceTypes();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmrctp.isNotAssigned(temp[iii]))
                        temp[iii] = currentData.getUnifiedResourceTypes()[iii];

                setUnifiedResourceTypes(temp);
            }
        if(getUnifiedResourceValues() != null && getUnifiedResourceValues().length > 0)
            if(DOMAINrmid.isNotAssigned(getUnifiedResourceValues()[0]))
            {
                setUnifiedResourceValues(currentData.getUnifiedResourceValues());
            } else if(currentData.getUnifiedResourceValues() != null)
            {
                String temp[] = getUnifiedResourceValues();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmid.isNotAssigned(temp[iii]))
                        temp[iii] = currentData.getUnifiedResourceValues()[iii];

                setUnifiedResourceValues(temp);
            }
        // A scalar is replaced only when unassigned, and it takes currentData's value as it is,
        // even when that value is itself NULL or unassigned.
        if(DOMAINrmid.isNotAssigned(getUnifiedResFromValue()))
            setUnifiedResFromValue(currentData.getUnifiedResFromValue());
        if(DOMAINrmid.isNotAssigned(getUnifiedResToValue()))
            setUnifiedResToValue(currentData.getUnifiedResToValue());
        if(DOMAINrmid.isNotAssigned(getUnifiedResValuePattern()))
            setUnifiedResValuePattern(currentData.getUnifiedResValuePattern());
        if(getStatuses() != null && getStatuses().length > 0)
            if(DOMAINrmstatus.isNotAssigned(getStatuses()[0]))
            {
                setStatuses(currentData.getStatuses());
            } else if(currentData.getStatuses() != null)
            {
                String temp[] = getStatuses();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmstatus.isNotAssigned(temp[iii]))
                        temp[iii] = currentData.getStatuses()[iii];

                setStatuses(temp);
            }
        // Pool ids are primitive ints, so the element-wise fill copies values rather than
        // references; an unassigned id at index 2 takes currentData.getPoolIds()[2].
        if(getPoolIds() != null && getPoolIds().length > 0)
            if(DOMAINentseqno.isNotAssigned(getPoolIds()[0]))
            {
                setPoolIds(currentData.getPoolIds());
            } else if(currentData.getPoolIds() != null)
            {
                int temp[] = getPoolIds();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINentseqno.isNotAssigned(temp[iii]))
                        temp[iii] = currentData.getPoolIds()[iii];

                setPoolIds(temp);
            }
        // A null element 0 is not treated as a whole-array marker: it falls into the element-wise
        // branch below, where null entries are skipped.
        if(getPoolAttributes() != null && getPoolAttributes().length > 0)
            if(getPoolAttributes()[0] != null && getPoolAttributes()[0].isNotAssignedAll())
            {
                setPoolAttributes(currentData.getPoolAttributes());
            } else
            {
                AttributesData temp[] = getPoolAttributes();
                // The element-wise loop stops at the shorter of the two arrays, so elements beyond
                // currentData's length keep their own values. A null array in currentData completes
                // nothing. Example: 3 own entries against 2 in currentData merges indices 0 and 1
                // only. Null entries in this array are skipped.
                int arraySize = currentData.getPoolAttributes() == null ? 0 : currentData.getPoolAttributes().length;
                if(temp.length < arraySize)
                    arraySize = temp.length;
                // An entirely unassigned entry is swapped for currentData's entry at the same
                // index, shared rather than cloned and possibly null; a partly assigned entry is
                // completed recursively against that entry.
                for(int iii = 0; iii < arraySize; iii++)
                    if(temp[iii] != null)
                        if(temp[iii].isNotAssignedAll())
                            temp[iii] = currentData.getPoolAttributes()[iii];
                        else
                            temp[iii].completeNotAssignedData(currentData.getPoolAttributes()[iii]);

                setPoolAttributes(temp);
            }
        // Category selections follow the same rules as poolAttributes, including the
        // shorter-length bound and the recursive completion of partly assigned entries.
        if(getCategorySelectionInfos() != null && getCategorySelectionInfos().length > 0)
            if(getCategorySelectionInfos()[0] != null && getCategorySelectionInfos()[0].isNotAssignedAll())
            {
                setCategorySelectionInfos(currentData.getCategorySelectionInfos());
            } else
            {
                CategorySelectionInfo temp[] = getCategorySelectionInfos();
                int arraySize = currentData.getCategorySelectionInfos() == null ? 0 : currentData.getCategorySelectionInfos().length;
                if(temp.length < arraySize)
                    arraySize = temp.length;
                for(int iii = 0; iii < arraySize; iii++)
                    if(temp[iii] != null)
                        if(temp[iii].isNotAssignedAll())
                            temp[iii] = currentData.getCategorySelectionInfos()[iii];
                        else
                            temp[iii].completeNotAssignedData(currentData.getCategorySelectionInfos()[iii]);

                setCategorySelectionInfos(temp);
            }
        if(getUnifiedResourceAttributes() != null && getUnifiedResourceAttributes().length > 0)
            if(getUnifiedResourceAttributes()[0] != null && getUnifiedResourceAttributes()[0].isNotAssignedAll())
            {
                setUnifiedResourceAttributes(currentData.getUnifiedResourceAttributes());
            } else
            {
                AttributesData temp[] = getUnifiedResourceAttributes();
                int arraySize = currentData.getUnifiedResourceAttributes() == null ? 0 : currentData.getUnifiedResourceAttributes().length;
                if(temp.length < arraySize)
                    arraySize = temp.length;
                for(int iii = 0; iii < arraySize; iii++)
                    if(temp[iii] != null)
                        if(temp[iii].isNotAssignedAll())
                            temp[iii] = currentData.getUnifiedResourceAttributes()[iii];
                        else
                            temp[iii].completeNotAssignedData(currentData.getUnifiedResourceAttributes()[iii]);

                setUnifiedResourceAttributes(temp);
            }
        if(getParentPackageTypes() != null && getParentPackageTypes().length > 0)
            if(DOMAINrmrctp.isNotAssigned(getParentPackageTypes()[0]))
            {
                setParentPackageTypes(currentData.getParentPackageTypes());
            } else if(currentData.getParentPackageTypes() != null)
            {
                String temp[] = getParentPackageTypes();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmrctp.isNotAssigned(temp[iii]))
                        temp[iii] = currentData.getParentPackageTypes()[iii];

                setParentPackageTypes(temp);
            }
        if(getParentPackageValues() != null && getParentPackageValues().length > 0)
            if(DOMAINrmid.isNotAssigned(getParentPackageValues()[0]))
            {
                setParentPackageValues(currentData.getParentPackageValues());
            } else if(currentData.getParentPackageValues() != null)
            {
                String temp[] = getParentPackageValues();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmid.isNotAssigned(temp[iii]))
                        temp[iii] = currentData.getParentPackageValues()[iii];

                setParentPackageValues(temp);
            }
        if(DOMAINrmid.isNotAssigned(getParentPckgFromValue()))
            setParentPckgFromValue(currentData.getParentPckgFromValue());
        if(DOMAINrmid.isNotAssigned(getParentPckgToValue()))
            setParentPckgToValue(currentData.getParentPckgToValue());
        if(DOMAINrmid.isNotAssigned(getParentPckgValuePattern()))
            setParentPckgValuePattern(currentData.getParentPckgValuePattern());
        // Indicators are filled like the other scalars; an indicator byte that is already assigned
        // is never overwritten from currentData.
        if(DOMAINyesnoind.isNotAssigned(getSelectIndependentUnifiedResOnlyIndicator()))
            setSelectIndependentUnifiedResOnlyIndicator(currentData.getSelectIndependentUnifiedResOnlyIndicator());
        if(DOMAINyesnoind.isNotAssigned(getSelectChildUnifiedResOnlyIndicator()))
            setSelectChildUnifiedResOnlyIndicator(currentData.getSelectChildUnifiedResOnlyIndicator());
    }

    /**
     * Finalises an instance with no source to merge from, turning unassigned markers into nulls. A
     * whole-array marker makes the array Java null, a single unassigned element becomes the domain
     * NULL, a fully unassigned nested entry becomes a null entry, a partly assigned one is
     * completed recursively, and unassigned scalars become their domain NULL. Assigned values and
     * null or empty arrays are left as they are.
     */
    public void completeNotAssignedData()
    {
        if(getUnifiedResourceTypes() != null && getUnifiedResourceTypes().length > 0)
            if(DOMAINrmrctp.isNotAssigned(getUnifiedResourceTypes()[0]))
            {
                // Java null here, unlike the element-level replacement below, so
                // isUnifiedResourceTypesNull reports true afterwards.
                setUnifiedResourceTypes(null);
            } else
            {
                // Edits the stored array in place, so anyone holding it sees the change too.
                // Example: an array of A, an unassigned element and C becomes A,
                // DOMAINrmrctp.NULL, C within the same array object.
                String temp[] = getUnifiedResourceTypes();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmrctp.isNotAssigned(temp[iii]))
                        temp[iii] = DOMAINrmrctp.NULL;

                setUnifiedResourceTypes(temp);
            }
        if(getUnifiedResourceValues() != null && getUnifiedResourceValues().length > 0)
            if(DOMAINrmid.isNotAssigned(getUnifiedResourceValues()[0]))
            {
                setUnifiedResourceValues(null);
            } else
            {
                String temp[] = getUnifiedResourceValues();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmid.isNotAssigned(temp[iii]))
                        temp[iii] = DOMAINrmid.NULL;

                setUnifiedResourceValues(temp);
            }
        if(DOMAINrmid.isNotAssigned(getUnifiedResFromValue()))
            setUnifiedResFromValue(DOMAINrmid.NULL);
        if(DOMAINrmid.isNotAssigned(getUnifiedResToValue()))
            setUnifiedResToValue(DOMAINrmid.NULL);
        if(DOMAINrmid.isNotAssigned(getUnifiedResValuePattern()))
            setUnifiedResValuePattern(DOMAINrmid.NULL);
        if(getStatuses() != null && getStatuses().length > 0)
            if(DOMAINrmstatus.isNotAssigned(getStatuses()[0]))
            {
                setStatuses(null);
            } else
            {
                String temp[] = getStatuses();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmstatus.isNotAssigned(temp[iii]))
                        temp[iii] = DOMAINrmstatus.NULL;

                setStatuses(temp);
            }
        // The whole-array case makes poolIds Java null; otherwise each unassigned int is
        // overwritten in the existing array.
        if(getPoolIds() != null && getPoolIds().length > 0)
            if(DOMAINentseqno.isNotAssigned(getPoolIds()[0]))
            {
                setPoolIds(null);
            } else
            {
                int temp[] = getPoolIds();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINentseqno.isNotAssigned(temp[iii]))
                        temp[iii] = DOMAINentseqno.NULL; // null marker for pool ids

                setPoolIds(temp);
            }
        // The nested whole-array test needs a non-null element 0 that is fully unassigned; a null
        // element 0 leads to the element-wise pass, which leaves null entries untouched.
        if(getPoolAttributes() != null && getPoolAttributes().length > 0)
            if(getPoolAttributes()[0] != null && getPoolAttributes()[0].isNotAssignedAll())
            {
                setPoolAttributes(null);
            } else
            {
                AttributesData temp[] = getPoolAttributes();
                for(int iii = 0; iii < temp.length; iii++)
                    if(temp[iii] != null)
                        if(temp[iii].isNotAssignedAll())
                            temp[iii] = null;
                        else
                            temp[iii].completeNotAssignedData();

                setPoolAttributes(temp);
            }
        if(getCategorySelectionInfos() != null && getCategorySelectionInfos().length > 0)
            if(getCategorySelectionInfos()[0] != null && getCategorySelectionInfos()[0].isNotAssignedAll())
            {
                setCategorySelectionInfos(null);
            } else
            {
                CategorySelectionInfo temp[] = getCategorySelectionInfos();
                for(int iii = 0; iii < temp.length; iii++)
                    if(temp[iii] != null)
                        if(temp[iii].isNotAssignedAll())
                            temp[iii] = null;
                        else
                            temp[iii].completeNotAssignedData();

                setCategorySelectionInfos(temp);
            }
        if(getUnifiedResourceAttributes() != null && getUnifiedResourceAttributes().length > 0)
            if(getUnifiedResourceAttributes()[0] != null && getUnifiedResourceAttributes()[0].isNotAssignedAll())
            {
                setUnifiedResourceAttributes(null);
            } else
            {
                AttributesData temp[] = getUnifiedResourceAttributes();
                for(int iii = 0; iii < temp.length; iii++)
                    if(temp[iii] != null)
                        if(temp[iii].isNotAssignedAll())
                            temp[iii] = null;
                        else
                            temp[iii].completeNotAssignedData();

                setUnifiedResourceAttributes(temp);
            }
        if(getParentPackageTypes() != null && getParentPackageTypes().length > 0)
            if(DOMAINrmrctp.isNotAssigned(getParentPackageTypes()[0]))
            {
                setParentPackageTypes(null);
            } else
            {
                String temp[] = getParentPackageTypes();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmrctp.isNotAssigned(temp[iii]))
                        temp[iii] = DOMAINrmrctp.NULL;

                setParentPackageTypes(temp);
            }
        if(getParentPackageValues() != null && getParentPackageValues().length > 0)
            if(DOMAINrmid.isNotAssigned(getParentPackageValues()[0]))
            {
                setParentPackageValues(null);
            } else
            {
                String temp[] = getParentPackageValues();
                for(int iii = 0; iii < temp.length; iii++)
                    if(DOMAINrmid.isNotAssigned(temp[iii]))
                        temp[iii] = DOMAINrmid.NULL;

                setParentPackageValues(temp);
            }
        if(DOMAINrmid.isNotAssigned(getParentPckgFromValue()))
            setParentPckgFromValue(DOMAINrmid.NULL);
        if(DOMAINrmid.isNotAssigned(getParentPckgToValue()))
            setParentPckgToValue(DOMAINrmid.NULL);
        if(DOMAINrmid.isNotAssigned(getParentPckgValuePattern()))
            setParentPckgValuePattern(DOMAINrmid.NULL);
        if(DOMAINyesnoind.isNotAssigned(getSelectIndependentUnifiedResOnlyIndicator()))
            setSelectIndependentUnifiedResOnlyIndicator(DOMAINyesnoind.NULL);
        if(DOMAINyesnoind.isNotAssigned(getSelectChildUnifiedResOnlyIndicator()))
            setSelectChildUnifiedResOnlyIndicator(DOMAINyesnoind.NULL);
    }

    /**
     * Looks only at element 0: an array whose first entry is unassigned counts as unassigned even
     * when later entries hold values, and a null or empty array counts as assigned.
     */
    public boolean isUnifiedResourceTypesUnAssigned()
    {
        if(getUnifiedResourceTypes() != null && getUnifiedResourceTypes().length != 0)
        {
            if(!DOMAINrmrctp.isNotAssigned(getUnifiedResourceTypes()[0]))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    public boolean isUnifiedResourceValuesUnAssigned()
    {
        if(getUnifiedResourceValues() != null && getUnifiedResourceValues().length != 0)
        {
            if(!DOMAINrmid.isNotAssigned(getUnifiedResourceValues()[0]))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    /**
     * Scalar form of the same test, delegating to DOMAINrmid.isNotAssigned with no null handling
     * of its own.
     */
    public boolean isUnifiedResFromValueUnAssigned()
    {
        if(!DOMAINrmid.isNotAssigned(getUnifiedResFromValue()))
            return false;
        else
            return true;
    }

    public boolean isUnifiedResToValueUnAssigned()
    {
        if(!DOMAINrmid.isNotAssigned(getUnifiedResToValue()))
            return false;
        else
            return true;
    }

    public boolean isUnifiedResValuePatternUnAssigned()
    {
        if(!DOMAINrmid.isNotAssigned(getUnifiedResValuePattern()))
            return false;
        else
            return true;
    }

    public boolean isStatusesUnAssigned()
    {
        if(getStatuses() != null && getStatuses().length != 0)
        {
            if(!DOMAINrmstatus.isNotAssigned(getStatuses()[0]))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    public boolean isPoolIdsUnAssigned()
    {
        if(getPoolIds() != null && getPoolIds().length != 0)
        {
            if(!DOMAINentseqno.isNotAssigned(getPoolIds()[0]))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    /**
     * A null element 0 returns false, so an array that starts with a null entry is treated as
     * assigned.
     */
    public boolean isPoolAttributesUnAssigned()
    {
        if(getPoolAttributes() != null && getPoolAttributes().length != 0)
        {
            if(getPoolAttributes()[0] == null || !getPoolAttributes()[0].isNotAssignedAll())
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    public boolean isCategorySelectionInfosUnAssigned()
    {
        if(getCategorySelectionInfos() != null && getCategorySelectionInfos().length != 0)
        {
            if(getCategorySelectionInfos()[0] == null || !getCategorySelectionInfos()[0].isNotAssignedAll())
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    public boolean isUnifiedResourceAttributesUnAssigned()
    {
        if(getUnifiedResourceAttributes() != null && getUnifiedResourceAttributes().length != 0)
        {
            if(getUnifiedResourceAttributes()[0] == null || !getUnifiedResourceAttributes()[0].isNotAssignedAll())
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    public boolean isParentPackageTypesUnAssigned()
    {
        if(getParentPackageTypes() != null && getParentPackageTypes().length != 0)
        {
            if(!DOMAINrmrctp.isNotAssigned(getParentPackageTypes()[0]))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    public boolean isParentPackageValuesUnAssigned()
    {
        if(getParentPackageValues() != null && getParentPackageValues().length != 0)
        {
            if(!DOMAINrmid.isNotAssigned(getParentPackageValues()[0]))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    public boolean isParentPckgFromValueUnAssigned()
    {
        if(!DOMAINrmid.isNotAssigned(getParentPckgFromValue()))
            return false;
        else
            return true;
    }

    public boolean isParentPckgToValueUnAssigned()
    {
        if(!DOMAINrmid.isNotAssigned(getParentPckgToValue()))
            return false;
        else
            return true;
    }

    public boolean isParentPckgValuePatternUnAssigned()
    {
        if(!DOMAINrmid.isNotAssigned(getParentPckgValuePattern()))
            return false;
        else
            return true;
    }

    public boolean isSelectIndependentUnifiedResOnlyIndicatorUnAssigned()
    {
        if(!DOMAINyesnoind.isNotAssigned(getSelectIndependentUnifiedResOnlyIndicator()))
            return false;
        else
            return true;
    }

    public boolean isSelectChildUnifiedResOnlyIndicatorUnAssigned()
    {
        if(!DOMAINyesnoind.isNotAssigned(getSelectChildUnifiedResOnlyIndicator()))
            return false;
        else
            return true;
    }

    /**
     * Array null checks test for Java null only; an empty array, as the default constructor
     * creates, is not null, and neither is an array of domain NULL elements.
     */
    public boolean isUnifiedResourceTypesNull()
    {
        if(getUnifiedResourceTypes() == null)
            return true;
        else
            return false;
    }

    public boolean isUnifiedResourceValuesNull()
    {
        if(getUnifiedResourceValues() == null)
            return true;
        else
            return false;
    }

    /**
     * Scalar null checks defer to DOMAINrmid.isNull, the same test checkData uses to decide that a
     * value needs no validation.
     */
    public boolean isUnifiedResFromValueNull()
    {
        if(DOMAINrmid.isNull(getUnifiedResFromValue()))
            return true;
        else
            return false;
    }

    public boolean isUnifiedResToValueNull()
    {
        if(DOMAINrmid.isNull(getUnifiedResToValue()))
            return true;
        else
            return false;
    }

    public boolean isUnifiedResValuePatternNull()
    {
        if(DOMAINrmid.isNull(getUnifiedResValuePattern()))
            return true;
        else
            return false;
    }

    public boolean isStatusesNull()
    {
        if(getStatuses() == null)
            return true;
        else
            return false;
    }

    public boolean isPoolIdsNull()
    {
        if(getPoolIds() == null)
            return true;
        else
            return false;
    }

    public boolean isPoolAttributesNull()
    {
        if(getPoolAttributes() == null)
            return true;
        else
            return false;
    }

    public boolean isCategorySelectionInfosNull()
    {
        if(getCategorySelectionInfos() == null)
            return true;
        else
            return false;
    }

    public boolean isUnifiedResourceAttributesNull()
    {
        if(getUnifiedResourceAttributes() == null)
            return true;
        else
            return false;
    }

    public boolean isParentPackageTypesNull()
    {
        if(getParentPackageTypes() == null)
            return true;
        else
            return false;
    }

    public boolean isParentPackageValuesNull()
    {
        if(getParentPackageValues() == null)
            return true;
        else
            return false;
    }

    public boolean isParentPckgFromValueNull()
    {
        if(DOMAINrmid.isNull(getParentPckgFromValue()))
            return true;
        else
            return false;
    }

    public boolean isParentPckgToValueNull()
    {
        if(DOMAINrmid.isNull(getParentPckgToValue()))
            return true;
        else
            return false;
    }

    public boolean isParentPckgValuePatternNull()
    {
        if(DOMAINrmid.isNull(getParentPckgValuePattern()))
            return true;
        else
            return false;
    }

    public boolean isSelectIndependentUnifiedResOnlyIndicatorNull()
    {
        if(DOMAINyesnoind.isNull(getSelectIndependentUnifiedResOnlyIndicator()))
            return true;
        else
            return false;
    }

    public boolean isSelectChildUnifiedResOnlyIndicatorNull()
    {
        if(DOMAINyesnoind.isNull(getSelectChildUnifiedResOnlyIndicator()))
            return true;
        else
            return false;
    }

    /**
     * Arrays become Java null, not empty arrays. Scalars become their domain NULL, and indicators
     * get the same NULL byte that completeNotAssignedData writes.
     */
    public void setNullAll()
    {
        setUnifiedResourceTypes(null);
        setUnifiedResourceValues(null);
        setUnifiedResFromValue(DOMAINrmid.NULL);
        setUnifiedResToValue(DOMAINrmid.NULL);
        setUnifiedResValuePattern(DOMAINrmid.NULL);
        setStatuses(null);
        setPoolIds(null);
        setPoolAttributes(null);
        setCategorySelectionInfos(null);
        setUnifiedResourceAttributes(null);
        setParentPackageTypes(null);
        setParentPackageValues(null);
        setParentPckgFromValue(DOMAINrmid.NULL);
        setParentPckgToValue(DOMAINrmid.NULL);
        setParentPckgValuePattern(DOMAINrmid.NULL);
        setSelectIndependentUnifiedResOnlyIndicator(DOMAINyesnoind.NULL);
        setSelectChildUnifiedResOnlyIndicator(DOMAINyesnoind.NULL);
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
        throws T
    {
        // The cast to T is erased at run time and cannot fail; call sites infer T as an unchecked
        // type, so they need no throws clause, and the declared RuntimeException is never
        // returned.
        throw (T)thrown;
    }
}
