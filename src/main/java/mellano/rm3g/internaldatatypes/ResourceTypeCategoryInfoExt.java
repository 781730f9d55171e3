/*
 * Extends a resource-type-category record with four more fields: a relation id, a resource type
 * id, a category type id and an expiry date. It gives these fields copy, equality, validation and
 * name-based access. A static map links external field names to numeric field indexes, so
 * name-based getData and setData calls look up the index and then dispatch on it. Values cross
 * that interface as strings, converted by the domain helper classes. checkData runs the parent's
 * checks first, then gathers every failing field of its own before throwing once.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmvarval;
import mellano.rm3g.interfaces.datatypes.ResourceTypeCategoryInfo;
import mellano.rm3g.internaldatatypes.interfaces.ResourceTypeCategoryInfoInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class ResourceTypeCategoryInfoExt extends ResourceTypeCategoryInfo
 implements ResourceTypeCategoryInfoInt
{

    /**
     * Maps each external field name to its Integer field index, and is shared by every instance.
     * It is filled once in the static block below and only read by isExist and the name-based
     * getData and setData.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * The FI_ and FN_ constants are declared further down, but they are compile-time constants,
     * so their values are already fixed when this block runs. The keys are the external field
     * names, such as "RelationId", which differ in case from the Java field names that checkData
     * reports.
     */
    static
    {
        indexMap.put(ResourceTypeCategoryInfoExt.FN_RSC_EXP_DATE, new Integer(ResourceTypeCategoryInfoExt.FI_RSC_EXP_DATE));
        indexMap.put(ResourceTypeCategoryInfoExt.FN_RELATION_ID, new Integer(ResourceTypeCategoryInfoExt.FI_RELATION_ID));
        indexMap.put(ResourceTypeCategoryInfoExt.FN_CATEGORY_TYPE_ID, new Integer(ResourceTypeCategoryInfoExt.FI_CATEGORY_TYPE_ID));
        indexMap.put(ResourceTypeCategoryInfoExt.FN_CATEGORY_TYPE, new Integer(ResourceTypeCategoryInfoExt.FI_CATEGORY_TYPE));
        indexMap.put(ResourceTypeCategoryInfoExt.FN_RESOURCE_TYPE_ID, new Integer(ResourceTypeCategoryInfoExt.FI_RESOURCE_TYPE_ID));
    }

    public void init()
    {
    }

    public void init(ResourceTypeCategoryInfo other)
    {
    }

    /**
     * The parent copies its own fields first. The four extra fields are taken only when the source
     * is also this subclass; otherwise they keep their current values rather than being reset,
     * unlike in the copy constructor. The Date reference is assigned, so both objects hold the
     * same Date instance.
     */
    public void copyData(ResourceTypeCategoryInfo other)
    {
        super.copyData(other);

        if (other instanceof ResourceTypeCategoryInfoExt)
        {
            relationId = ((ResourceTypeCategoryInfoExt) other).relationId;
            resourceTypeId =
                ((ResourceTypeCategoryInfoExt) other).resourceTypeId;
            categoryTypeId =
                ((ResourceTypeCategoryInfoExt) other).categoryTypeId;
            rscExpDate = ((ResourceTypeCategoryInfoExt) other).rscExpDate;
        }
    }

    /**
     * Unlike copyData, this casts without an instanceof check, so a source that implements the
     * interface but is not this class ends in a ClassCastException after the parent fields have
     * already been copied.
     */
    public void copyServerData(ResourceTypeCategoryInfoInt other)
    {
        super.copyData((ResourceTypeCategoryInfo) other);

        relationId = ((ResourceTypeCategoryInfoExt) other).relationId;
        resourceTypeId = ((ResourceTypeCategoryInfoExt) other).resourceTypeId;
        categoryTypeId = ((ResourceTypeCategoryInfoExt) other).categoryTypeId;
        rscExpDate = ((ResourceTypeCategoryInfoExt) other).rscExpDate;

    }

    /**
     * Goes through the copy constructor, so the copy shares the expiry Date instance with this
     * object.
     */
    public ResourceTypeCategoryInfo cloneMe()
    {
        return new ResourceTypeCategoryInfoExt(this);
    }

    public int getRelationId()
    {
        return relationId;
    }

    public int getResourceTypeId()
    {
        return resourceTypeId;
    }

    public int getCategoryTypeId()
    {
        return categoryTypeId;
    }

    public Date getRscExpDate()
    {
        // Returns a clone so callers cannot change the stored date through the returned object; a
        // null date stays null.
        return ((rscExpDate == null) ? null : (Date) rscExpDate.clone());
    }

    public void setRelationId(int aRelationId)
    {
        relationId = aRelationId;
    }

    public void setResourceTypeId(int aResourceTypeId)
    {
        resourceTypeId = aResourceTypeId;
    }

    public void setCategoryTypeId(int aCategoryTypeId)
    {
        categoryTypeId = aCategoryTypeId;
    }

    public void setRscExpDate(Date aRscExpDate)
    {
        rscExpDate = aRscExpDate;
    }

    /**
     * The parent's no-argument constructor runs first; the three ids then take the entity-sequence
     * default and the date takes the date domain default.
     */
    public ResourceTypeCategoryInfoExt()
    {
        relationId = DOMAINentseqno.getDefaultValue();
        resourceTypeId = DOMAINentseqno.getDefaultValue();
        categoryTypeId = DOMAINentseqno.getDefaultValue();
        rscExpDate = DOMAINdate.getDefaultValue();
    }

    public ResourceTypeCategoryInfoExt(ResourceTypeCategoryInfo other)
    {
        super(other);

        // A source of the base type has no extra fields, so the else branch gives the same
        // defaults as the no-argument constructor.
        if (other instanceof ResourceTypeCategoryInfoExt)
        {
            relationId = ((ResourceTypeCategoryInfoExt) other).relationId;
            resourceTypeId =
                ((ResourceTypeCategoryInfoExt) other).resourceTypeId;
            categoryTypeId =
                ((ResourceTypeCategoryInfoExt) other).categoryTypeId;
            rscExpDate = ((ResourceTypeCategoryInfoExt) other).rscExpDate;
        }
        else
        {
            relationId = DOMAINentseqno.getDefaultValue();
            resourceTypeId = DOMAINentseqno.getDefaultValue();
            categoryTypeId = DOMAINentseqno.getDefaultValue();
            rscExpDate = DOMAINdate.getDefaultValue();
        }
    }

    public boolean equals(Object other)
    {
        // Rejecting other types first guarantees that the casts below cannot fail. The parent's
        // fields are compared before the four extra ones.
        if (!(other instanceof ResourceTypeCategoryInfoExt))
        {
            return false;
        }

        return (super.equals(other) && (relationId == ((ResourceTypeCategoryInfoExt) other).relationId)
                && (resourceTypeId == ((ResourceTypeCategoryInfoExt) other).resourceTypeId)
                && (categoryTypeId == ((ResourceTypeCategoryInfoExt) other).categoryTypeId)
                && DOMAINdate.equal(((ResourceTypeCategoryInfoExt) other).rscExpDate,
                        rscExpDate));
    }

    public void checkData()
        throws InvalidDataException
    {
        // If the parent's check throws, none of the checks below run, so only the parent's failing
        // fields are reported.
        super.checkData();

        // Created lazily on the first failure; if it is still null at the end, no fields failed
        // and nothing is thrown.
        HashSet errFields = null;

        // check the domain value for relationId
        if (DOMAINentseqno.isEmpty(relationId))
        {
            if (errFields == null)
            {
                errFields = new HashSet();
            }

            // An empty id is reported straight away without a call to checkValue, so each id is
            // listed at most once even though the set would also drop duplicates.
            errFields.add("relationId");
        }
        else
        {
            try
            {
                DOMAINentseqno.checkValue(relationId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }

                errFields.add("relationId");
            }
        }

        // check the domain value for resourceTypeId
        if (DOMAINentseqno.isEmpty(resourceTypeId))
        {
            if (errFields == null)
            {
                errFields = new HashSet();
            }

            errFields.add("resourceTypeId");
        }
        else
        {
            try
            {
                DOMAINentseqno.checkValue(resourceTypeId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }

                errFields.add("resourceTypeId");
            }
        }

        // check the domain value for categoryTypeId
        if (DOMAINentseqno.isEmpty(categoryTypeId))
        {
            if (errFields == null)
            {
                errFields = new HashSet();
            }

            errFields.add("categoryTypeId");
        }
        else
        {
            try
            {
                DOMAINentseqno.checkValue(categoryTypeId);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }

                errFields.add("categoryTypeId");
            }
        }

        // check the domain value for rscExpDate
        if (!DOMAINdate.isNull(rscExpDate))
        {
            // Only a non-null date is validated, so an absent expiry date is accepted, while all
            // three ids must not be empty.
            try
            {
                DOMAINdate.checkValue(rscExpDate);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
                    errFields = new HashSet();
                }

                errFields.add("rscExpDate");
            }
        }

        // Every failure is reported in one exception; for example, an empty relationId and an
        // invalid date throw with the set {"relationId", "rscExpDate"}. These are Java field
        // names, not the external names used by getData.
        if (errFields != null)
        {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Writes one bracketed name=value entry per extra field, separated by newlines with none after
     * the last, and leaves out the parent's fields.
     */
    public String toServerString()
    {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[relationId=" + DOMAINentseqno.toString(relationId)
            + "]\n");
        stringBuffer.append("[resourceTypeId="
            + DOMAINentseqno.toString(resourceTypeId) + "]\n");
        stringBuffer.append("[categoryTypeId="
            + DOMAINentseqno.toString(categoryTypeId) + "]\n");
        stringBuffer.append("[rscExpDate=" + DOMAINdate.toString(rscExpDate)
            + "]");

        return stringBuffer.toString();
    }

    public Object getData(String fieldName)
        throws FieldNotFoundException
    {
        // The lookup is an exact, case-sensitive match on the map keys, so "RelationId" resolves
        // to 101 while "relationId" throws FieldNotFoundException with the name given.
        if (indexMap.containsKey(fieldName))
        {
            Integer index = (Integer) indexMap.get(fieldName);

            return getData(index.intValue());
        }
        else
        {
            throw new FieldNotFoundException(fieldName);
        }
    }

    public Object getData(int fieldNumber)
        throws FieldNotFoundException
    {
        // Each case returns the value's string form through its domain helper; the date goes
        // through getRscExpDate and is therefore formatted from a clone.
        switch (fieldNumber)
        {
        case FI_RSC_EXP_DATE:
            return DOMAINdate.toString(getRscExpDate());

        case FI_RELATION_ID:
            return DOMAINentseqno.toString(getRelationId());

        case FI_CATEGORY_TYPE_ID:
            return DOMAINentseqno.toString(getCategoryTypeId());

        case FI_CATEGORY_TYPE:
            return DOMAINrmvarval.toString(getCategoryType());

        case FI_RESOURCE_TYPE_ID:
            return DOMAINentseqno.toString(getResourceTypeId());
        }

        // Reached only for an index with no case, e.g. 5, which throws with the message "5".
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

    public void setData(String fieldName, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException
    {
        // Resolves the name exactly as getData does, then delegates to the index-based setData.
        if (indexMap.containsKey(fieldName))
        {
            Integer index = (Integer) indexMap.get(fieldName);

            setData(index.intValue(), fieldValue);
        }
        else
        {
            throw new FieldNotFoundException(fieldName);
        }
    }

    public void setData(int fieldNumber, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException
    {
        // Every value is cast to String before parsing, so a non-String argument causes a
        // ClassCastException. A string the domain cannot parse surfaces as InvalidValueException
        // before any setter runs, leaving the field unchanged.
        switch (fieldNumber)
        {
        case FI_RSC_EXP_DATE:
            setRscExpDate(DOMAINdate.parse((String) fieldValue));

            return;

        case FI_RELATION_ID:
            setRelationId(DOMAINentseqno.parse((String) fieldValue));

            return;

        case FI_CATEGORY_TYPE_ID:
            setCategoryTypeId(DOMAINentseqno.parse((String) fieldValue));

            return;

        case FI_CATEGORY_TYPE:
            setCategoryType(DOMAINrmvarval.parse((String) fieldValue));

            return;

        case FI_RESOURCE_TYPE_ID:
            setResourceTypeId(DOMAINentseqno.parse((String) fieldValue));

            return;
        }

        // Each matched case returns, so control reaches this throw only for an unknown index.
        throw new FieldNotFoundException(String.valueOf(fieldNumber));
    }

    public boolean isExist(String fieldName)
    {
        // True only for the five external names registered in the static block.
        return indexMap.containsKey(fieldName);
    }

    /**
     * Field indexes start at 100. Adding a field requires a new index, a new name, a map entry and
     * a case in both switches to keep name and index access in step.
     */
    public static final int FI_RSC_EXP_DATE = 100;
    public static final int FI_RELATION_ID = 101;
    public static final int FI_CATEGORY_TYPE_ID = 102;
    public static final int FI_CATEGORY_TYPE = 103;
    public static final int FI_RESOURCE_TYPE_ID = 104;

    /**
     * External field names: these are the map keys and differ in case from the Java field names
     * that checkData reports.
     */
    protected static final String FN_RSC_EXP_DATE = "RscExpDate";
    protected static final String FN_RELATION_ID = "RelationId";
    protected static final String FN_CATEGORY_TYPE_ID = "CategoryTypeId";
    protected static final String FN_CATEGORY_TYPE = "CategoryType";
    protected static final String FN_RESOURCE_TYPE_ID = "ResourceTypeId";

    /**
     * Set by both constructors to domain defaults or copied values, and compared field by field in
     * equals.
     */
    protected int relationId;
    protected int resourceTypeId;
    protected int categoryTypeId;
    protected Date rscExpDate;

}
