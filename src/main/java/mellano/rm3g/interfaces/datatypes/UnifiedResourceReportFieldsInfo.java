/*
 * Holds the eight flat fields of one unified-resource report row and ties each field to a domain
 * class that supplies its default, equality test, null test, validation and text form. The fields
 * are Strings, an int and a long, with no nested objects, so the copy constructor, copyData and
 * setCloneToPublic all copy by plain field assignment. checkData runs every field through its
 * domain and gathers the names of all failing fields into one InvalidDataException. The class
 * exposes getters only: the fields are written here just by the constructors and the two copy
 * methods. The unassigned and null helpers do nothing, because these fields have no unassigned
 * state.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.domains.DOMAINurm1long;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Info object for UnifiedResource_ReportFields.
 */
public class UnifiedResourceReportFieldsInfo
    implements
        Cloneable,
        Serializable  {

    /**
     * The indexes 0 to 7 follow the declaration order of the eight fields below, one index per
     * field.
     */
    public static final int FI_UNIFIED_RESOURCE_TYPE                = 0;
    public static final int FI_UNIFIED_RESOURCE_VALUE               = 1;
    public static final int FI_STATUS                               = 2;
    public static final int FI_POOL_DESC                            = 3;
    public static final int FI_CATEGORY_INDEX                       = 4;
    public static final int FI_PARENT_PACKAGE_TYPE                  = 5;
    public static final int FI_PARENT_PACKAGE_VALUE                 = 6;
    public static final int FI_COUNT                                = 7;
    /**
     * These names are the capitalised field names; checkData reports failures under the lowercase
     * field names instead, not these constants.
     */
    protected static final String FN_UNIFIED_RESOURCE_TYPE          = "UnifiedResourceType";
    protected static final String FN_UNIFIED_RESOURCE_VALUE         = "UnifiedResourceValue";
    protected static final String FN_STATUS                         = "Status";
    protected static final String FN_POOL_DESC                      = "PoolDesc";
    protected static final String FN_CATEGORY_INDEX                 = "CategoryIndex";
    protected static final String FN_PARENT_PACKAGE_TYPE            = "ParentPackageType";
    protected static final String FN_PARENT_PACKAGE_VALUE           = "ParentPackageValue";
    protected static final String FN_COUNT                          = "Count";
    /**
     * The fields are protected and have no setters, so outside of subclasses and same-package
     * code, values arrive only through construction or copying.
     */
    protected String unifiedResourceType;
    protected String unifiedResourceValue;
    protected String status;
    protected String poolDesc;
    /**
     * categoryIndex and count are primitives, so they are never Java null; whether a value counts
     * as null is decided by the domain isNull calls in checkData.
     */
    protected int categoryIndex;
    protected String parentPackageType;
    protected String parentPackageValue;
    protected long count;

    /**
     * init() is empty, so each field starts from its domain default; the two type fields share
     * DOMAINrmrctp and the two value fields share DOMAINrmid.
     */
    public UnifiedResourceReportFieldsInfo() {
        init();
        unifiedResourceType = DOMAINrmrctp.getDefaultValue();
        unifiedResourceValue = DOMAINrmid.getDefaultValue();
        status = DOMAINrmstatus.getDefaultValue();
        poolDesc = DOMAINrmresdesc.getDefaultValue();
        categoryIndex = DOMAINentseqno.getDefaultValue();
        parentPackageType = DOMAINrmrctp.getDefaultValue();
        parentPackageValue = DOMAINrmid.getDefaultValue();
        count = DOMAINurm1long.getDefaultValue();
    }

    /**
     * Every field is a String or a primitive and Strings are immutable, so copying references
     * gives a fully independent copy; other must not be null.
     */
    public UnifiedResourceReportFieldsInfo(UnifiedResourceReportFieldsInfo other) {
        init(other);
        unifiedResourceType = other.unifiedResourceType;
        unifiedResourceValue = other.unifiedResourceValue;
        status = other.status;
        poolDesc = other.poolDesc;
        categoryIndex = other.categoryIndex;
        parentPackageType = other.parentPackageType;
        parentPackageValue = other.parentPackageValue;
        count = other.count;
    }

    /**
     * Empty, and called first by the default constructor, so the field assignments that follow it
     * alone set the state.
     */
    public void init() {
    }

    /**
     * Empty, and called first by the copy constructor before the fields are copied.
     */
    public void init(UnifiedResourceReportFieldsInfo other) {
    }

    /**
     * The same eight assignments appear in the copy constructor and setCloneToPublic; a new field
     * must be added to all three or copies will drop it.
     */
    public void copyData(UnifiedResourceReportFieldsInfo other) {
        unifiedResourceType = other.unifiedResourceType;
        unifiedResourceValue = other.unifiedResourceValue;
        status = other.status;
        poolDesc = other.poolDesc;
        categoryIndex = other.categoryIndex;
        parentPackageType = other.parentPackageType;
        parentPackageValue = other.parentPackageValue;
        count = other.count;
    }

    public UnifiedResourceReportFieldsInfo cloneMe() {
        return new UnifiedResourceReportFieldsInfo(this);
    }

    /**
     * The default instance's values are all overwritten by setCloneToPublic, so the result matches
     * what cloneMe gives for this class.
     */
    public UnifiedResourceReportFieldsInfo cloneToPublic() {
        UnifiedResourceReportFieldsInfo tmp = new UnifiedResourceReportFieldsInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(UnifiedResourceReportFieldsInfo other) {
        unifiedResourceType = other.unifiedResourceType;
        unifiedResourceValue = other.unifiedResourceValue;
        status = other.status;
        poolDesc = other.poolDesc;
        categoryIndex = other.categoryIndex;
        parentPackageType = other.parentPackageType;
        parentPackageValue = other.parentPackageValue;
        count = other.count;
    }

    public String getUnifiedResourceType() {
        return unifiedResourceType;
    }

    public String getUnifiedResourceValue() {
        return unifiedResourceValue;
    }

    public String getStatus() {
        return status;
    }

    public String getPoolDesc() {
        return poolDesc;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public String getParentPackageType() {
        return parentPackageType;
    }

    public String getParentPackageValue() {
        return parentPackageValue;
    }

    public long getCount() {
        return count;
    }

    /**
     * Only instanceof is tested, so an instance of a subclass can compare equal to an instance of
     * this class.
     */
    public boolean equals(Object other) {
        if (!(other instanceof UnifiedResourceReportFieldsInfo))
            return false;
        else {
            // String fields are compared through their domain's equal with the other object's
            // value first; categoryIndex and count are compared with ==.
            return DOMAINrmrctp.equal(((UnifiedResourceReportFieldsInfo) other).unifiedResourceType, this.unifiedResourceType) &&
                   DOMAINrmid.equal(((UnifiedResourceReportFieldsInfo) other).unifiedResourceValue, this.unifiedResourceValue) &&
                   DOMAINrmstatus.equal(((UnifiedResourceReportFieldsInfo) other).status, this.status) &&
                   DOMAINrmresdesc.equal(((UnifiedResourceReportFieldsInfo) other).poolDesc, this.poolDesc) &&
                   categoryIndex == ((UnifiedResourceReportFieldsInfo) other).categoryIndex &&
                   DOMAINrmrctp.equal(((UnifiedResourceReportFieldsInfo) other).parentPackageType, this.parentPackageType) &&
                   DOMAINrmid.equal(((UnifiedResourceReportFieldsInfo) other).parentPackageValue, this.parentPackageValue) &&
                   count == ((UnifiedResourceReportFieldsInfo) other).count;
        }
    }

    // Built from the fields that equals compares.
    public int hashCode() {
        // Objects.hash boxes categoryIndex and count and combines all eight values in declaration
        // order.
        return java.util.Objects.hash(unifiedResourceType, unifiedResourceValue, status, poolDesc, categoryIndex, parentPackageType, parentPackageValue, count);
    }

    public void checkData() throws InvalidDataException {
        // The set is created only on the first failure, so a fully valid object allocates nothing
        // and returns normally.
        HashSet errFields = null;


        // A field its domain reports as null is skipped rather than flagged; for example, if only
        // unifiedResourceType and count fail, the exception carries {"unifiedResourceType",
        // "count"}.
        if (!DOMAINrmrctp.isNull(unifiedResourceType)) {
            try {
                DOMAINrmrctp.checkValue(unifiedResourceType);
            }
            catch (InvalidValueException e) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResourceType");
            }
        }


        if (!DOMAINrmid.isNull(unifiedResourceValue)) {
            try {
                DOMAINrmid.checkValue(unifiedResourceValue);
            }
            catch (InvalidValueException e) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("unifiedResourceValue");
            }
        }


        if (!DOMAINrmstatus.isNull(status)) {
            try {
                DOMAINrmstatus.checkValue(status);
            }
            catch (InvalidValueException e) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("status");
            }
        }


        if (!DOMAINrmresdesc.isNull(poolDesc)) {
            try {
                DOMAINrmresdesc.checkValue(poolDesc);
            }
            catch (InvalidValueException e) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("poolDesc");
            }
        }


        // The primitive categoryIndex goes to DOMAINentseqno.isNull, so which int means null is
        // left to that domain.
        if (!DOMAINentseqno.isNull(categoryIndex)) {
            try {
                DOMAINentseqno.checkValue(categoryIndex);
            }
            catch (InvalidValueException e) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("categoryIndex");
            }
        }


        if (!DOMAINrmrctp.isNull(parentPackageType)) {
            try {
                DOMAINrmrctp.checkValue(parentPackageType);
            }
            catch (InvalidValueException e) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("parentPackageType");
            }
        }


        if (!DOMAINrmid.isNull(parentPackageValue)) {
            try {
                DOMAINrmid.checkValue(parentPackageValue);
            }
            catch (InvalidValueException e) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("parentPackageValue");
            }
        }


        // Like categoryIndex, the long count relies on DOMAINurm1long to say which value stands
        // for null.
        if (!DOMAINurm1long.isNull(count)) {
            try {
                DOMAINurm1long.checkValue(count);
            }
            catch (InvalidValueException e) {
                if (errFields == null)
                    errFields = new HashSet();
                errFields.add("count");
            }
        }

        // All eight checks run before this point, so one exception names every bad field at once
        // rather than stopping at the first.
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Each field is rendered through its own domain's toString as a bracketed line; every line but
     * the last ends in a newline.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuffer().append("[unifiedResourceType=").append(DOMAINrmrctp.toString(unifiedResourceType)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[unifiedResourceValue=").append(DOMAINrmid.toString(unifiedResourceValue)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[status=").append(DOMAINrmstatus.toString(status)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[poolDesc=").append(DOMAINrmresdesc.toString(poolDesc)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[categoryIndex=").append(DOMAINentseqno.toString(categoryIndex)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[parentPackageType=").append(DOMAINrmrctp.toString(parentPackageType)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[parentPackageValue=").append(DOMAINrmid.toString(parentPackageValue)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[count=").append(DOMAINurm1long.toString(count)).append("]").toString());
        return stringBuffer.toString();
    }

    /**
     * No attributes can be unassigned; does nothing.
     */
    public void setUnAssignedAll(){
    }


    /**
     * No attributes can be unassigned.
     * @return always false
     */
    public boolean isNotAssignedAll() {
        // Always false, so no caller can see this object as wholly unassigned, even just after
        // setUnAssignedAll.
        return false;
    }

    /**
     * No attributes can be unassigned, so nothing is completed.
     * @param currentData the data that would fill unassigned attributes
     */
    public void completeNotAssignedData(UnifiedResourceReportFieldsInfo currentData) {
        // The method has no effect whether or not currentData is null; the null check only returns
        // early.
        if(currentData == null)
            return;
    }

    /**
     * No attributes can be unassigned; does nothing.
     */
    public void completeNotAssignedData() {
    }

    /**
     * Primitive and domain attributes are left as they are; does nothing.
     */
    public void setNullAll() {
    }
}
