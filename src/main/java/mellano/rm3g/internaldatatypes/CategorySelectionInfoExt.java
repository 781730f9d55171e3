package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CategorySelectionInfo;
import mellano.rm3g.internaldatatypes.interfaces.CategorySelectionInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This type holds the additional details regarding the Categorization
 * structures selection
 *
 */
public class CategorySelectionInfoExt
    extends CategorySelectionInfo
    implements CategorySelectionInfoInt
{

    /**
     * Map to hold the index of each reflected field
     */
    protected static HashMap indexMap = new HashMap();
    /**
     * Field Index for DistinctCatTypesForCatValues
     */
    public static final int FI_DISTINCT_CAT_TYPES_FOR_CAT_VALUES = 100;

    /**
     * Field Index for CategoryValues
     */
    public static final int FI_CATEGORY_VALUES = 101;

    /**
     * Field Index for UnifiedResourceTypeId
     */
    public static final int FI_UNIFIED_RESOURCE_TYPE_ID = 102;

    /**
     * Field Index for CategoryAttributes
     */
    public static final int FI_CATEGORY_ATTRIBUTES = 103;

    /**
     * Field Index for DistinctCatTypesForCatAttrs
     */
    public static final int FI_DISTINCT_CAT_TYPES_FOR_CAT_ATTRS = 104;

    /**
     * Field Index for UnifiedResourceType
     */
    public static final int FI_UNIFIED_RESOURCE_TYPE = 105;

    /**
     * Field Name for DistinctCatTypesForCatValues
     */
    protected static final String FN_DISTINCT_CAT_TYPES_FOR_CAT_VALUES = "DistinctCatTypesForCatValues";

    /**
     * Field Name for CategoryValues
     */
    protected static final String FN_CATEGORY_VALUES = "CategoryValues";

    /**
     * Field Name for UnifiedResourceTypeId
     */
    protected static final String FN_UNIFIED_RESOURCE_TYPE_ID = "UnifiedResourceTypeId";

    /**
     * Field Name for CategoryAttributes
     */
    protected static final String FN_CATEGORY_ATTRIBUTES = "CategoryAttributes";

    /**
     * Field Name for DistinctCatTypesForCatAttrs
     */
    protected static final String FN_DISTINCT_CAT_TYPES_FOR_CAT_ATTRS = "DistinctCatTypesForCatAttrs";

    /**
     * Field Name for UnifiedResourceType
     */
    protected static final String FN_UNIFIED_RESOURCE_TYPE = "UnifiedResourceType";

    /**
     * UnifiedResourceTypeId field
     */
    protected int unifiedResourceTypeId;

    /**
     * DistinctCatTypesForCatValues field
     */
    protected int distinctCatTypesForCatValues;

    /**
     * DistinctCatTypesForCatAttrs field
     */
    protected int distinctCatTypesForCatAttrs;

    /**
     * Fills the name-to-index table once, when the class loads.
     */
    static
    {
        CategorySelectionInfoExt.indexMap.put(
            CategorySelectionInfoExt.FN_DISTINCT_CAT_TYPES_FOR_CAT_VALUES,
            new Integer(CategorySelectionInfoExt.FI_DISTINCT_CAT_TYPES_FOR_CAT_VALUES));
        CategorySelectionInfoExt.indexMap.put(
            CategorySelectionInfoExt.FN_CATEGORY_VALUES,
            new Integer(CategorySelectionInfoExt.FI_CATEGORY_VALUES));
        CategorySelectionInfoExt.indexMap.put(
            CategorySelectionInfoExt.FN_UNIFIED_RESOURCE_TYPE_ID,
            new Integer(CategorySelectionInfoExt.FI_UNIFIED_RESOURCE_TYPE_ID));
        CategorySelectionInfoExt.indexMap.put(
            CategorySelectionInfoExt.FN_CATEGORY_ATTRIBUTES,
            new Integer(CategorySelectionInfoExt.FI_CATEGORY_ATTRIBUTES));
        CategorySelectionInfoExt.indexMap.put(
            CategorySelectionInfoExt.FN_DISTINCT_CAT_TYPES_FOR_CAT_ATTRS,
            new Integer(CategorySelectionInfoExt.FI_DISTINCT_CAT_TYPES_FOR_CAT_ATTRS));
        CategorySelectionInfoExt.indexMap.put(
            CategorySelectionInfoExt.FN_UNIFIED_RESOURCE_TYPE,
            new Integer(CategorySelectionInfoExt.FI_UNIFIED_RESOURCE_TYPE));
    }

    /**
     * Default constructor for objects. Sets each field to its default value.
     */
    public CategorySelectionInfoExt()
    {
        // The three counters start at the DOMAINentseqno default, not at Java's 0. This way a new
        // object and one built from a plain CategorySelectionInfo hold the same values.
        unifiedResourceTypeId = DOMAINentseqno.getDefaultValue();
        distinctCatTypesForCatValues = DOMAINentseqno.getDefaultValue();
        distinctCatTypesForCatAttrs = DOMAINentseqno.getDefaultValue();
    } // End CategorySelectionInfoExt()

    /**
     * Cloning function constructor for objects. Sets each field to the same
     * value of the given object fields.
     */
    public CategorySelectionInfoExt(CategorySelectionInfo po)
    {
        // The superclass constructor copies the inherited fields. Only the three int fields below
        // are handled here.
        super(po);

        // Only an Ext source has the three extra fields. Any other CategorySelectionInfo leaves
        // them at their defaults, as the no-argument constructor does.
        if (po instanceof CategorySelectionInfoExt)
        {
            unifiedResourceTypeId =
                ((CategorySelectionInfoExt) po).unifiedResourceTypeId;
            distinctCatTypesForCatValues =
                ((CategorySelectionInfoExt) po).distinctCatTypesForCatValues;
            distinctCatTypesForCatAttrs =
                ((CategorySelectionInfoExt) po).distinctCatTypesForCatAttrs;
        }
        else
        {
            unifiedResourceTypeId = DOMAINentseqno.getDefaultValue();
            distinctCatTypesForCatValues = DOMAINentseqno.getDefaultValue();
            distinctCatTypesForCatAttrs = DOMAINentseqno.getDefaultValue();
        }
    } // End CategorySelectionInfoExt(CategorySelectionInfo po)

    /**
     * Initialize the data object, this function will create any sub objects
     * if needed
     */
    public void init()
    {
        // Starts with an empty array rather than null. It is created as AttributesDataExt[] so
        // that getCategoryAttributesExt() can cast it.
        setCategoryAttributes(new AttributesDataExt[0]);
    } // End init()

    /**
     * Initialize the data object, this function will copy any sub objects
     * from the given object (If null, will set to null)
     */
    public void init(CategorySelectionInfo po)
    {
        // po must not be null. When the source array is null, this one becomes null too instead of
        // keeping its old contents.
        if (po.getCategoryAttributes() == null)
        {
            setCategoryAttributes(null);
        }
        else
        {
            // The current array is kept only when its length already matches. Otherwise a new
            // AttributesDataExt[] of the source length replaces it; for example, a 3-element
            // source over a 2-element array gives a fresh array of 3.
            if (getCategoryAttributes() == null)
            {
                setCategoryAttributes(new AttributesDataExt[po.getCategoryAttributes().length]);
            }
            else if (
                getCategoryAttributes().length
                    != po.getCategoryAttributes().length)
            {
                setCategoryAttributes(new AttributesDataExt[po.getCategoryAttributes().length]);
            }

            for (int i = 0; i < po.getCategoryAttributes().length; i++)
            {
                // Each element is copied into a new AttributesDataExt, so later changes to the
                // source elements don't reach this object. Null entries stay null.
                getCategoryAttributes()[i] =
                    (
                        po.getCategoryAttributes()[i]
                            == null
                            ? null
                            : new AttributesDataExt(po.getCategoryAttributes()[i]));
            }
        }
    } // End init(CategorySelectionInfo po)

    /**
     * Copy the data from the given data object to this object
     */
    public void copyData(CategorySelectionInfo po)
    {
        // A source that is not an Ext leaves the three int fields as they were. The copy
        // constructor instead resets them to defaults.
        super.copyData(po);

        if (po instanceof CategorySelectionInfoExt)
        {
            unifiedResourceTypeId =
                ((CategorySelectionInfoExt) po).unifiedResourceTypeId;
            distinctCatTypesForCatValues =
                ((CategorySelectionInfoExt) po).distinctCatTypesForCatValues;
            distinctCatTypesForCatAttrs =
                ((CategorySelectionInfoExt) po).distinctCatTypesForCatAttrs;
        }

    } // End copyData(CategorySelectionInfo po)

    /**
     * Copy the data from the given data object to this object
     */
    public void copyServerData(CategorySelectionInfoInt po)
    {
        // po must be a CategorySelectionInfoExt. Any other CategorySelectionInfoInt makes the
        // casts here throw ClassCastException.
        super.copyData((CategorySelectionInfo) po);

        unifiedResourceTypeId =
            ((CategorySelectionInfoExt) po).unifiedResourceTypeId;
        distinctCatTypesForCatValues =
            ((CategorySelectionInfoExt) po).distinctCatTypesForCatValues;
        distinctCatTypesForCatAttrs =
            ((CategorySelectionInfoExt) po).distinctCatTypesForCatAttrs;
    } // End copyServerData(CategorySelectionInfoInt po)

    /**
     * Responsible for instantiating a new Object and return it.
     */
    public CategorySelectionInfo cloneMe()
    {
        // Goes through the copy constructor, so the clone keeps this object's runtime type and its
        // three int values.
        return new CategorySelectionInfoExt(this);
    } // End CategorySelectionInfo cloneMe()

    /**
     * Returns the field 'CategoryAttributes'
     */
    public AttributesDataExt[] getCategoryAttributesExt()
    {
        // The cast succeeds only when the stored array was created as AttributesDataExt[], as
        // init() and init(po) create it. An array of plain AttributesData[] type stored through
        // setCategoryAttributes or setData(103) throws ClassCastException here. A null array
        // returns null.
        return (AttributesDataExt[]) getCategoryAttributes();
    }

    /**
     * Returns the field 'UnifiedResourceTypeId'
     */
    public int getUnifiedResourceTypeId()
    {
        return unifiedResourceTypeId;
    }

    /**
     * Returns the field 'DistinctCatTypesForCatValues'
     */
    public int getDistinctCatTypesForCatValues()
    {
        return distinctCatTypesForCatValues;
    }

    /**
     * Returns the field 'DistinctCatTypesForCatAttrs'
     */
    public int getDistinctCatTypesForCatAttrs()
    {
        return distinctCatTypesForCatAttrs;
    }

    /**
     * Sets the field 'UnifiedResourceTypeId'
     */
    public void setUnifiedResourceTypeId(int po)
    {
        unifiedResourceTypeId = po;
    }

    /**
     * Sets the field 'DistinctCatTypesForCatValues'
     */
    public void setDistinctCatTypesForCatValues(int po)
    {
        distinctCatTypesForCatValues = po;
    }

    /**
     * Sets the field 'DistinctCatTypesForCatAttrs'
     */
    public void setDistinctCatTypesForCatAttrs(int po)
    {
        distinctCatTypesForCatAttrs = po;
    }

    /**
     * Function to perform an equals operation on the object
     */
    public boolean equals(Object po)
    {
        // A plain CategorySelectionInfo never equals an Ext, even with identical inherited fields.
        // After the superclass check, all three ints must match exactly.
        if (!(po instanceof CategorySelectionInfoExt))
        {
            return false;
        }
        return (
            super.equals(po)
                && unifiedResourceTypeId
                    == ((CategorySelectionInfoExt) po).unifiedResourceTypeId
                && distinctCatTypesForCatValues
                    == ((CategorySelectionInfoExt) po).distinctCatTypesForCatValues
                && distinctCatTypesForCatAttrs
                    == ((CategorySelectionInfoExt) po).distinctCatTypesForCatAttrs);
    }

    /**
     * Function to perform a data check on the object
     */
    public void checkData() throws InvalidDataException
    {
        // If the superclass check throws, the checks on the three fields below do not run.
        super.checkData();

        // Created only on the first failure. Each field is checked on its own, so the one
        // exception thrown lists every invalid field, not just the first.
        HashSet errFields = null;
        try
        {
            // A value that DOMAINentseqno treats as null skips the range check, so an unset field
            // passes.
            if (!DOMAINentseqno.isNull(unifiedResourceTypeId))
            {
                DOMAINentseqno.checkValue(unifiedResourceTypeId);
            }

        }
        catch (InvalidValueException ive)
        {
            if (errFields == null)
            {
                errFields = new HashSet();
            }
            errFields.add("unifiedResourceTypeId");
        }
        try
        {
            if (!DOMAINentseqno.isNull(distinctCatTypesForCatValues))
            {
                DOMAINentseqno.checkValue(distinctCatTypesForCatValues);
            }

        }
        catch (InvalidValueException ive)
        {
            if (errFields == null)
            {
                errFields = new HashSet();
            }
            errFields.add("distinctCatTypesForCatValues");
        }
        try
        {
            if (!DOMAINentseqno.isNull(distinctCatTypesForCatAttrs))
            {
                DOMAINentseqno.checkValue(distinctCatTypesForCatAttrs);
            }

        }
        catch (InvalidValueException ive)
        {
            if (errFields == null)
            {
                errFields = new HashSet();
            }
            errFields.add("distinctCatTypesForCatAttrs");
        }
        if (errFields != null)
        {
            throw new InvalidDataException(errFields);
        }
    } // End checkData()

    /**
     * Return the data as a string in server format
     */
    public String toServerString()
    {
        // Writes only the three Ext fields, each as one bracketed name=value entry. Entries are
        // joined by newlines, with no newline after the last one.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(
            "[" + "unifiedResourceTypeId=" + DOMAINentseqno.toString(unifiedResourceTypeId) + "]"
                + "\n");
        stringBuffer.append(
            "["
                + "distinctCatTypesForCatValues="
                + DOMAINentseqno.toString(distinctCatTypesForCatValues)
                + "]"
                + "\n");
        stringBuffer.append(
            "["
                + "distinctCatTypesForCatAttrs="
                + DOMAINentseqno.toString(distinctCatTypesForCatAttrs)
                + "]");
        return stringBuffer.toString();
    } // End toServerString()

    /**
     * Function to return the field with the given name. See getData(int)
     * for the supported fields.
     */
    public Object getData(String name) throws FieldNotFoundException
    {
        // The name must match an FN_ constant exactly, case included. An unknown name raises
        // FieldNotFoundException carrying that name.
        if (CategorySelectionInfoExt.indexMap.containsKey(name))
        {
            Integer index = (Integer) CategorySelectionInfoExt.indexMap.get(name);
            return getData(index.intValue());
        } // End if
        throw new FieldNotFoundException(name);
    }

    /**
     * Function to return the field with the given index. Supported index
     * values are : 100 - DistinctCatTypesForCatValues as String 101 -
     * CategoryValues as String[] 102 - UnifiedResourceTypeId as String 103 -
     * CategoryAttributes as AttributesData[] 104 -
     * DistinctCatTypesForCatAttrs as String 105 - UnifiedResourceType as
     * String
     */
    public Object getData(int index) throws FieldNotFoundException
    {
        // The int fields come back as DOMAINentseqno text and 105 as DOMAINrmrctp text. 101 and
        // 103 return whatever their getters return. Any index outside 100 to 105 raises
        // FieldNotFoundException with the index as text.
        switch (index)
        {
            case CategorySelectionInfoExt.FI_DISTINCT_CAT_TYPES_FOR_CAT_VALUES :
                return DOMAINentseqno.toString(getDistinctCatTypesForCatValues());
            case CategorySelectionInfoExt.FI_CATEGORY_VALUES :
                return getCategoryValues();
            case CategorySelectionInfoExt.FI_UNIFIED_RESOURCE_TYPE_ID :
                return DOMAINentseqno.toString(getUnifiedResourceTypeId());
            case CategorySelectionInfoExt.FI_CATEGORY_ATTRIBUTES :
                return getCategoryAttributes();
            case CategorySelectionInfoExt.FI_DISTINCT_CAT_TYPES_FOR_CAT_ATTRS :
                return DOMAINentseqno.toString(getDistinctCatTypesForCatAttrs());
            case CategorySelectionInfoExt.FI_UNIFIED_RESOURCE_TYPE :
                return DOMAINrmrctp.toString(getUnifiedResourceType());
        } //end switch
        throw new FieldNotFoundException(String.valueOf(index));
    }

    /**
     * Function to set the field with the given name. See setData(int,
     * Object) for the supported fields.
     */
    public void setData(String name, Object value)
        throws FieldNotFoundException, InvalidValueException
    {
        if (CategorySelectionInfoExt.indexMap.containsKey(name))
        {
            Integer index = (Integer) CategorySelectionInfoExt.indexMap.get(name);
            setData(index.intValue(), value);
            return;
        } // End if
        throw new FieldNotFoundException(name);
    }

    /**
     * Function to set the field with the given index. Supported index values
     * are : 100 - DistinctCatTypesForCatValues from String 101 -
     * CategoryValues from String[] 102 - UnifiedResourceTypeId from String
     * 103 - CategoryAttributes from AttributesData[] 104 -
     * DistinctCatTypesForCatAttrs from String 105 - UnifiedResourceType from
     * String
     */
    public void setData(int index, Object value)
        throws FieldNotFoundException, InvalidValueException
    {
        // value must have the type its index expects: String for 100, 102, 104 and 105, String[]
        // for 101, and AttributesData[] for 103. Any other type throws ClassCastException. Parse
        // errors from the DOMAIN classes pass to the caller.
        switch (index)
        {
            case CategorySelectionInfoExt.FI_DISTINCT_CAT_TYPES_FOR_CAT_VALUES :
                setDistinctCatTypesForCatValues(DOMAINentseqno.parse((String) value));
                break; // End case
            case CategorySelectionInfoExt.FI_CATEGORY_VALUES :
                setCategoryValues((String[]) value);
                break; // End case
            case CategorySelectionInfoExt.FI_UNIFIED_RESOURCE_TYPE_ID :
                setUnifiedResourceTypeId(DOMAINentseqno.parse((String) value));
                break; // End case
            case CategorySelectionInfoExt.FI_CATEGORY_ATTRIBUTES :
                setCategoryAttributes((AttributesData[]) value);
                break; // End case
            case CategorySelectionInfoExt.FI_DISTINCT_CAT_TYPES_FOR_CAT_ATTRS :
                setDistinctCatTypesForCatAttrs(DOMAINentseqno.parse((String) value));
                break; // End case
            case CategorySelectionInfoExt.FI_UNIFIED_RESOURCE_TYPE :
                setUnifiedResourceType(DOMAINrmrctp.parse((String) value));
                break; // End case
            default :
                throw new FieldNotFoundException(String.valueOf(index));
        } //end switch
    }

    /**
     * Check function to see if a data field with the given name exists in
     * this object.
     */
    public boolean isExist(String name)
    {
        // Answers from indexMap alone. A name counts as present exactly when getData(String) and
        // setData(String, Object) accept it.
        return CategorySelectionInfoExt.indexMap.containsKey(name);
    } // End isExist(String name)
} // End class CategorySelectionInfoExt
