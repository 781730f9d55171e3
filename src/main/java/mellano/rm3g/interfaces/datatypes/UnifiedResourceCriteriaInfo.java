package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmstatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Mutable value object with ten fields. Each field can hold a real value, a domain NULL value or a
 * not-assigned marker. Not-assigned fields can later be filled from another instance, or turned
 * into null values.
 */
public class UnifiedResourceCriteriaInfo implements Cloneable, Serializable {

// Field Index Constants
public static final int FI_TYPE = 0;
/**
 * The FI_ indexes and FN_ names follow the field declaration order. Keep both lists in step with
 * the fields.
 */
public static final int FI_POOL_ID = 1;
public static final int FI_STATUS = 2;
public static final int FI_PATTERN = 3;
public static final int FI_ACT_NAME = 4;
public static final int FI_CATEGORIES_VALUES = 5;
public static final int FI_ATTRIBUTES_VALUES = 6;
public static final int FI_FROM_VALUE = 7;
public static final int FI_TO_VALUE = 8;
public static final int FI_SERVICE_INFO = 9;
protected static final String FN_TYPE = "Type";
protected static final String FN_POOL_ID = "PoolId";
protected static final String FN_STATUS = "Status";
protected static final String FN_PATTERN = "Pattern";
protected static final String FN_ACT_NAME = "ActName";
protected static final String FN_CATEGORIES_VALUES = "CategoriesValues";
protected static final String FN_ATTRIBUTES_VALUES = "AttributesValues";
protected static final String FN_FROM_VALUE = "FromValue";
protected static final String FN_TO_VALUE = "ToValue";
protected static final String FN_SERVICE_INFO = "ServiceInfo";
//
//  Class Fields Definition
//
private String type;
private int[] poolId;
private String[] status;
private String pattern;
private String actName;
private String[] categoriesValues;
private AttributesData[] attributesValues;
private RMEntityIdInfo fromValue;
private RMEntityIdInfo toValue;
private ServiceInfo serviceInfo;



/**
 * Array fields start as empty arrays, not in the one-element not-assigned form. The string fields
 * take their domain defaults.
 */
public UnifiedResourceCriteriaInfo() {
    init();
    type = DOMAINrmrctp.getDefaultValue();
    poolId = new int[0];
    status = new String[0];
    pattern = DOMAINrmid.getDefaultValue();
    actName = DOMAINrmdicvalue.getDefaultValue();
    categoriesValues = new String[0];
}

/**
 *
 * @param other The original object to clone
 */
public UnifiedResourceCriteriaInfo(UnifiedResourceCriteriaInfo other) {
    // init(other) deep-clones attributesValues and the nested objects. The string and int arrays
    // become new arrays holding the same element values.
    init(other);
    type = other.type;
    if (other.poolId == null) {
        poolId = null;
    }
    else {
        poolId = other.poolId.clone();
        for (int i = 0; i < other.poolId.length; i++) {
            poolId[i] = other.poolId[i];
        }
    }
    if (other.status == null) {
        status = null;
    }
    else {
        status = other.status.clone();
        for (int i = 0; i < other.status.length; i++) {
            status[i] = other.status[i];
        }
    }
    pattern = other.pattern;
    actName = other.actName;
    if (other.categoriesValues == null) {
        categoriesValues = null;
    }
    else {
        categoriesValues = other.categoriesValues.clone();
        for (int i = 0; i < other.categoriesValues.length; i++) {
            categoriesValues[i] = other.categoriesValues[i];
        }
    }
}

/**
 * Initialize all the data members
 */
public void init() {
    // Called first by the default constructor. Nested objects start as fresh instances and
    // attributesValues as an empty array, never null.
    attributesValues = new AttributesData[0];
    fromValue = new RMEntityIdInfo();
    toValue = new RMEntityIdInfo();
    serviceInfo = new ServiceInfo();
}

/**
 * Initialize all the data members by cloning the input object members
 * @param other The original object which contains the members to clone
 */
public void init(UnifiedResourceCriteriaInfo other) {
    if (other.attributesValues == null) {
        attributesValues = null;
    }
    else {
        attributesValues = other.attributesValues.clone();
        for (int i = 0; i < other.attributesValues.length; i++) {
            attributesValues[i] =
                other.attributesValues[i] == null? null : (AttributesData)other.attributesValues[i].cloneMe();
        }
    }
    fromValue = other.fromValue == null? null : other.fromValue.cloneMe();
    toValue = other.toValue == null? null : other.toValue.cloneMe();
    serviceInfo = other.serviceInfo == null? null : other.serviceInfo.cloneMe();
}

/**
 * Copies all the data members values from the input object
 * @param other The original object which contains the values to be copied
 */
public void copyData(UnifiedResourceCriteriaInfo other) {
    type = other.type;
    if (other.poolId == null) {
        poolId = null;
    }
    else {
        // Reuses the existing array when the lengths match and fills it in place, so holders of
        // this object's array see the new values. A null or different-length array is replaced by
        // a copy. Either way the result never shares other's array.
        if (poolId == null) {
            poolId = other.poolId.clone();
        }
        else if (poolId.length != other.poolId.length) {
            poolId = other.poolId.clone();
        }
        for (int i = 0; i < other.poolId.length; i++) {
            poolId[i] = other.poolId[i];
        }
    }
    if (other.status == null) {
        status = null;
    }
    else {
        if (status == null) {
            status = other.status.clone();
        }
        else if (status.length != other.status.length) {
            status = other.status.clone();
        }
        for (int i = 0; i < other.status.length; i++) {
            status[i] = other.status[i];
        }
    }
    pattern = other.pattern;
    actName = other.actName;
    if (other.categoriesValues == null) {
        categoriesValues = null;
    }
    else {
        if (categoriesValues == null) {
            categoriesValues = other.categoriesValues.clone();
        }
        else if (categoriesValues.length != other.categoriesValues.length) {
            categoriesValues = other.categoriesValues.clone();
        }
        for (int i = 0; i < other.categoriesValues.length; i++) {
            categoriesValues[i] = other.categoriesValues[i];
        }
    }
    if (other.attributesValues == null) {
        attributesValues = null;
    }
    else {
        if (attributesValues == null) {
            attributesValues = other.attributesValues.clone();
        }
        else if (attributesValues.length != other.attributesValues.length) {
            attributesValues = other.attributesValues.clone();
        }
        for (int i = 0; i < other.attributesValues.length; i++) {
            // Elements are cloned, so attribute entries are never shared with other, even when the
            // array itself is reused.
            attributesValues[i] =
                other.attributesValues[i] == null? null : (AttributesData)other.attributesValues[i].cloneMe();
        }
    }
    if (other.fromValue == null) {
        fromValue = null;
    }
    else if (fromValue == null) {
        fromValue = other.fromValue == null? null : other.fromValue.cloneMe();
    }
    else {
        // Copies into the existing nested object in place instead of replacing it. A clone is made
        // only when this side is null.
        fromValue.copyData(other.fromValue);
    }
    if (other.toValue == null) {
        toValue = null;
    }
    else if (toValue == null) {
        toValue = other.toValue == null? null : other.toValue.cloneMe();
    }
    else {
        toValue.copyData(other.toValue);
    }
    if (other.serviceInfo == null) {
        serviceInfo = null;
    }
    else if (serviceInfo == null) {
        serviceInfo = other.serviceInfo == null? null : other.serviceInfo.cloneMe();
    }
    else {
        serviceInfo.copyData(other.serviceInfo);
    }
}

/**
 * @return New cloned copy of this object
 */
public UnifiedResourceCriteriaInfo cloneMe() {
    return new UnifiedResourceCriteriaInfo(this);
}

/**
 * Create and returns new clone object of the public class interface.
 * Only the members that belong to this class are copied.
 * @return New cloned copy of this object
 */
public UnifiedResourceCriteriaInfo cloneToPublic() {
    // Starts from a default instance, then setCloneToPublic overwrites every field.
    UnifiedResourceCriteriaInfo tmp = new UnifiedResourceCriteriaInfo();
    tmp.setCloneToPublic(this);
    return tmp;
}

/**
 *
 * @param other
 * @see cloneToPublic
 */
protected void setCloneToPublic(UnifiedResourceCriteriaInfo other) {
    // Arrays are read through the getters, so a subclass overriding them controls what is copied.
    // Every copied array is new and never shared with other. Nested objects are copied with their
    // own cloneToPublic, so they also keep only public-class members.
    type = other.type;
    int[] otherPoolId = other.getPoolId();
    if (otherPoolId == null) {
        poolId = null;
    }
    else {
        poolId = new int[otherPoolId.length];
        for (int i = 0; i < poolId.length; i++) {
            poolId[i] = otherPoolId[i];
        }
    }
    String[] otherStatus = other.getStatus();
    if (otherStatus == null) {
        status = null;
    }
    else {
        status = new String[otherStatus.length];
        for (int i = 0; i < status.length; i++) {
            status[i] = otherStatus[i];
        }
    }
    pattern = other.pattern;
    actName = other.actName;
    String[] otherCategoriesValues = other.getCategoriesValues();
    if (otherCategoriesValues == null) {
        categoriesValues = null;
    }
    else {
        categoriesValues = new String[otherCategoriesValues.length];
        for (int i = 0; i < categoriesValues.length; i++) {
            categoriesValues[i] = otherCategoriesValues[i];
        }
    }
    AttributesData[] otherAttributesValues = other.getAttributesValues();
    if (otherAttributesValues == null) {
        attributesValues = null;
    }
    else {
        attributesValues = new AttributesData[otherAttributesValues.length];
        for (int i = 0; i < attributesValues.length; i++) {
            attributesValues[i] =
                otherAttributesValues[i] == null? null : (AttributesData)otherAttributesValues[i].cloneToPublic();
        }
    }
    RMEntityIdInfo otherFromValue = other.getFromValue();
    fromValue = otherFromValue == null? null : otherFromValue.cloneToPublic();
    RMEntityIdInfo otherToValue = other.getToValue();
    toValue = otherToValue == null? null : otherToValue.cloneToPublic();
    ServiceInfo otherServiceInfo = other.getServiceInfo();
    serviceInfo = otherServiceInfo == null? null : otherServiceInfo.cloneToPublic();
}

//
//  Getters
//
/**
 * @return rmrctp
 */
public String getType() {
    return type;
}

/**
 * @return entseqno[]
 */
public int[] getPoolId() {
    return poolId;
}

/**
 * @return rmstatus[]
 */
public String[] getStatus() {
    return status;
}

/**
 * @return rmid
 */
public String getPattern() {
    return pattern;
}

/**
 * @return rmdicvalue
 */
public String getActName() {
    return actName;
}

/**
 * @return rmcatval[]
 */
public String[] getCategoriesValues() {
    return categoriesValues;
}

/**
 * @return AttributesData[]
 */
public AttributesData[] getAttributesValues() {
    return attributesValues;
}

/**
 * @return RMEntityIdInfo
 */
public RMEntityIdInfo getFromValue() {
    return fromValue;
}

/**
 * @return RMEntityIdInfo
 */
public RMEntityIdInfo getToValue() {
    return toValue;
}

/**
 * @return ServiceInfo
 */
public ServiceInfo getServiceInfo() {
    return serviceInfo;
}

//
//  Setters
//
/**
 * @param aType rmrctp
 */
public void setType(String aType) {
    type = aType;
}

/**
 * @param aPoolId entseqno[]
 */
public void setPoolId(int[] aPoolId) {
    // Stores the caller's array itself, so later edits through either reference are seen by both.
    // The other array setters behave the same way.
    poolId = aPoolId;
}

/**
 * @param aStatus rmstatus[]
 */
public void setStatus(String[] aStatus) {
    status = aStatus;
}

/**
 * @param aPattern rmid
 */
public void setPattern(String aPattern) {
    pattern = aPattern;
}

/**
 * @param aActName rmdicvalue
 */
public void setActName(String aActName) {
    actName = aActName;
}

/**
 * @param aCategoriesValues rmcatval[]
 */
public void setCategoriesValues(String[] aCategoriesValues) {
    categoriesValues = aCategoriesValues;
}

/**
 * @param aAttributesValues AttributesData[]
 */
public void setAttributesValues(AttributesData[] aAttributesValues) {
    attributesValues = aAttributesValues;
}

/**
 * @param aFromValue RMEntityIdInfo object
 */
public void setFromValue(RMEntityIdInfo aFromValue) {
    // When the current object and the new one have the same runtime class, the values are copied
    // into the current object. The caller's argument is then not kept, and anyone holding the
    // current object sees the change. Otherwise the reference itself is replaced, including when
    // the argument is null.
    if (fromValue != null && aFromValue != null && fromValue.getClass() == aFromValue.getClass()) {
        fromValue.copyData(aFromValue);
    }
    else {
        fromValue = aFromValue;
    }
}

/**
 * @param aToValue RMEntityIdInfo object
 */
public void setToValue(RMEntityIdInfo aToValue) {
    // Same rule as setFromValue: copy in place when the runtime class matches, replace the
    // reference otherwise.
    if (toValue != null && aToValue != null && toValue.getClass() == aToValue.getClass()) {
        toValue.copyData(aToValue);
    }
    else {
        toValue = aToValue;
    }
}

/**
 * @param aServiceInfo ServiceInfo object
 */
public void setServiceInfo(ServiceInfo aServiceInfo) {
    // Same rule as setFromValue: copy in place when the runtime class matches, replace the
    // reference otherwise.
    if (serviceInfo != null && aServiceInfo != null && serviceInfo.getClass() == aServiceInfo.getClass()) {
        serviceInfo.copyData(aServiceInfo);
    }
    else {
        serviceInfo = aServiceInfo;
    }
}

public boolean equals(Object other) {

    if (!(other instanceof UnifiedResourceCriteriaInfo))
        return false;

    // String fields compare through their domain equal methods. Arrays compare element by element,
    // and attributesValues uses AttributesData.equals.
    return DOMAINrmrctp.equal(((UnifiedResourceCriteriaInfo)other).type, this.type) &&
        Arrays.equals(this.poolId, ((UnifiedResourceCriteriaInfo)other).poolId) &&
        Arrays.equals(this.status, ((UnifiedResourceCriteriaInfo)other).status) &&
        DOMAINrmid.equal(((UnifiedResourceCriteriaInfo)other).pattern, this.pattern) &&
        DOMAINrmdicvalue.equal(((UnifiedResourceCriteriaInfo)other).actName, this.actName) &&
        Arrays.equals(this.categoriesValues, ((UnifiedResourceCriteriaInfo)other).categoriesValues) &&
        Arrays.equals(this.attributesValues, ((UnifiedResourceCriteriaInfo)other).attributesValues) &&
        (this.fromValue == null ? ((UnifiedResourceCriteriaInfo)other).fromValue == null : this.fromValue.equals(((UnifiedResourceCriteriaInfo)other).fromValue)) &&
        (this.toValue == null ? ((UnifiedResourceCriteriaInfo)other).toValue == null : this.toValue.equals(((UnifiedResourceCriteriaInfo)other).toValue)) &&
        (this.serviceInfo == null ? ((UnifiedResourceCriteriaInfo)other).serviceInfo == null : this.serviceInfo.equals(((UnifiedResourceCriteriaInfo)other).serviceInfo));
}

// Built from the fields that equals compares.
public int hashCode() {
    return java.util.Objects.hash(type, Arrays.hashCode(poolId), Arrays.hashCode(status), pattern, actName, Arrays.hashCode(categoriesValues), Arrays.hashCode(attributesValues), fromValue, toValue, serviceInfo);
}

public void checkData()  throws InvalidDataException
{

    // Collects the name of every failing field and throws once at the end, so one call reports all
    // invalid fields. errFields stays null while nothing has failed.
    HashSet errFields=null;
    // check type
    if (DOMAINrmrctp.isEmpty(type)) {
        if (errFields == null) errFields = new HashSet();
        errFields.add("type");
    }
    else {
        try
        {
            DOMAINrmrctp.checkValue(type);
        }
        catch (InvalidValueException ive)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("type");
        }
    }

    // check poolId
    if (poolId != null && !isPoolIdUnAssigned()) {
        try
        {
            for (int i = 0; i < poolId.length; i++) {
                if (!DOMAINentseqno.isNull(poolId[i]) && !DOMAINentseqno.isNotAssigned(poolId[i])) {
                    DOMAINentseqno.checkValue(poolId[i]);
                }
            }
        }
        catch (InvalidValueException ive)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("poolId");
        }
    }

    // check status
    if (status != null && !isStatusUnAssigned()) {
        try
        {
            for (int i = 0; i < status.length; i++) {
                if (!DOMAINrmstatus.isNull(status[i]) && !DOMAINrmstatus.isNotAssigned(status[i])) {
                    DOMAINrmstatus.checkValue(status[i]);
                }
            }
        }
        catch (InvalidValueException ive)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("status");
        }
    }

    // check pattern
    if (!DOMAINrmid.isNull(pattern) && !DOMAINrmid.isNotAssigned(pattern)) {
        try
        {
            DOMAINrmid.checkValue(pattern);
        }
        catch (InvalidValueException ive)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("pattern");
        }
    }

    // check actName
    if (!DOMAINrmdicvalue.isNull(actName) && !DOMAINrmdicvalue.isNotAssigned(actName)) {
        try
        {
            DOMAINrmdicvalue.checkValue(actName);
        }
        catch (InvalidValueException ive)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("actName");
        }
    }

    // check categoriesValues
    if (categoriesValues != null && !isCategoriesValuesUnAssigned()) {
        try
        {
            for (int i = 0; i < categoriesValues.length; i++) {
                if (!DOMAINrmcatval.isNull(categoriesValues[i]) && !DOMAINrmcatval.isNotAssigned(categoriesValues[i])) {
                    DOMAINrmcatval.checkValue(categoriesValues[i]);
                }
            }
        }
        catch (InvalidValueException ive)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("categoriesValues");
        }
    }

    // check attributes values
    if (attributesValues != null && !isAttributesValuesUnAssigned()) {
        try
        {
            for (int i = 0; i < attributesValues.length; i++) {
                // Entries that are null or fully not assigned are not validated.
                if (attributesValues[i] != null && !attributesValues[i].isNotAssignedAll()) {
                    attributesValues[i].checkData();
                }
            }
        }
        catch (InvalidDataException ide)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("attributesValues");
        }
    }

    // check fromValue
    if (fromValue != null && !isFromValueUnAssigned()) {
        try
        {
            fromValue.checkData();
        }
        catch (InvalidDataException ide)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("fromValue");
        }
    }

    // check toValue
    if (toValue != null && !isToValueUnAssigned()) {
        try
        {
            toValue.checkData();
        }
        catch (InvalidDataException ide)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("toValue");
        }
    }

    // check serviceInfo
    if (serviceInfo != null && !isServiceInfoUnAssigned()) {
        try
        {
            serviceInfo.checkData();
        }
        catch (InvalidDataException ide)
        {
            if (errFields == null) errFields = new HashSet();
            errFields.add("serviceInfo");
        }
    }

    if (errFields != null) throw new InvalidDataException(errFields);
}

public String toString() {

    StringBuffer stringBuffer = new StringBuffer();
    // Start Data Members

    stringBuffer.append(new StringBuffer().append("[type=").append(DOMAINrmrctp.toString(type)).append("]\n").toString());
    // Arrays are shown only by their length, e.g. "[poolId=3 items]", never by their content.
    stringBuffer.append(new StringBuffer().append("[poolId=").append(poolId == null? "null" : String.valueOf(poolId.length)).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[status=").append(status == null? "null" : String.valueOf(status.length)).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[pattern=").append(DOMAINrmid.toString(pattern)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[actName=").append(DOMAINrmdicvalue.toString(actName)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[categoriesValues=").append(categoriesValues == null? "null" : String.valueOf(categoriesValues.length)).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[attributesValues=").append(attributesValues == null? "null" : String.valueOf(attributesValues.length)).append(" items]\n").toString());
    stringBuffer.append(new StringBuffer().append("[fromValue=").append(String.valueOf(fromValue)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[toValue=").append(String.valueOf(toValue)).append("]\n").toString());
    stringBuffer.append(new StringBuffer().append("[serviceInfo=").append(String.valueOf(serviceInfo)).append("]").toString());
    // End Data Members

    return stringBuffer.toString();
}

/**
 * Sets all fields of the object (including sub-objects) to their
 * unassigned values.
 */
public void setUnAssignedAll() {
    setTypeUnAssigned();
    setPoolIdUnAssigned();
    setStatusUnAssigned();
    setPatternUnAssigned();
    setActNameUnAssigned();
    setCategoriesValuesUnAssigned();
    setAttributesValuesUnAssigned();
    setFromValueUnAssigned();
    setToValueUnAssigned();
    setServiceInfoUnAssigned();
}

/**
 * Sets the type to unassigned value.
 */
public void setTypeUnAssigned() {
    setType(DOMAINrmrctp.UNASSIGNED);
}

/**
 * Sets the poolId to unassigned value.
 */
public void setPoolIdUnAssigned() {
    // The not-assigned form of an array field is a one-element array holding the marker, since
    // isPoolIdUnAssigned looks only at entry 0.
    int[] temp = new int[1];
    temp[0] = Integer.MAX_VALUE;
    setPoolId(temp);
}

/**
 * Sets the status to unassigned value.
 */
public void setStatusUnAssigned() {
    String[] temp = new String[1];
    temp[0] = DOMAINrmstatus.UNASSIGNED;
    setStatus(temp);
}

/**
 * Sets the pattern to unassigned value.
 */
public void setPatternUnAssigned() {
    setPattern(DOMAINrmid.UNASSIGNED);
}

/**
 * Sets the actName to unassigned value.
 */
public void setActNameUnAssigned() {
    setActName(DOMAINrmdicvalue.UNASSIGNED);
}

/**
 * Sets the categoriesValues to unassigned value.
 */
public void setCategoriesValuesUnAssigned() {
    String[] temp = new String[1];
    temp[0] = DOMAINrmcatval.UNASSIGNED;
    setCategoriesValues(temp);
}

/**
 * Sets the attributesValues and all its sub-objects to unassigned value.
 */
public void setAttributesValuesUnAssigned() {
    // The not-assigned form here is a one-element array holding a fully not-assigned
    // AttributesData, which is what isAttributesValuesUnAssigned tests for.
    AttributesData[] temp = new AttributesData[1];
    temp[0] = new AttributesData();
    temp[0].setUnAssignedAll();
    setAttributesValues(temp);
}

/**
 * Sets the fromValue and all its sub-objects to unassigned value.
 */
public void setFromValueUnAssigned() {
    // setFromValue copies into an existing RMEntityIdInfo of the same class, so the current object
    // is reset in place rather than replaced.
    RMEntityIdInfo aFromValue = new RMEntityIdInfo();
    aFromValue.setUnAssignedAll();
    setFromValue(aFromValue);
}

/**
 * Sets the toValue and all its sub-objects to unassigned value.
 */
public void setToValueUnAssigned() {
    RMEntityIdInfo aToValue = new RMEntityIdInfo();
    aToValue.setUnAssignedAll();
    setToValue(aToValue);
}

/**
 * Sets the serviceInfo and all its sub-objects to unassigned value.
 */
public void setServiceInfoUnAssigned() {
    ServiceInfo aServiceInfo = new ServiceInfo();
    aServiceInfo.setUnAssignedAll();
    setServiceInfo(aServiceInfo);
}

/**
 * Are all the fields Not Assigned
 *
 * @return true  - If all the fields are Not Assigned
 * @return false - Otherwise
 */
public boolean isNotAssignedAll() {
    if (!DOMAINrmrctp.isNotAssigned(getType())) return false;
    // Every field must be in its not-assigned form. Null or empty arrays and null sub-objects
    // return false, so a freshly constructed object with empty arrays is not "all not assigned".
    if (getPoolId() == null || getPoolId().length == 0) return false;
    if (!DOMAINentseqno.isNotAssigned(getPoolId()[0])) return false;
    if (getStatus() == null || getStatus().length == 0) return false;
    if (!DOMAINrmstatus.isNotAssigned(getStatus()[0])) return false;
    if (!DOMAINrmid.isNotAssigned(getPattern())) return false;
    if (!DOMAINrmdicvalue.isNotAssigned(getActName())) return false;
    if (getCategoriesValues() == null || getCategoriesValues().length == 0) return false;
    if (!DOMAINrmcatval.isNotAssigned(getCategoriesValues()[0])) return false;
    if (getAttributesValues() == null || getAttributesValues().length == 0) return false;
    if (getAttributesValues()[0] == null || !getAttributesValues()[0].isNotAssignedAll()) return false;
    if (getFromValue() == null || !fromValue.isNotAssignedAll()) return false;
    if (getToValue() == null || !toValue.isNotAssignedAll()) return false;
    if (getServiceInfo() == null || !serviceInfo.isNotAssignedAll()) return false;
    return true;
}

/**
 * In case the object was filled only in part. The method will complete the missing
 * data by using the given current data.
 *
 * @param currentData The additional current data to use
 */
public void completeNotAssignedData(UnifiedResourceCriteriaInfo currentData) {
    // A null currentData leaves this object unchanged.
    if (currentData == null) return;
    if (DOMAINrmrctp.isNotAssigned(getType())) {
        setType(currentData.getType());
    }
    // For each array field, entry 0 decides what happens. If it holds the not-assigned marker, the
    // whole array is taken from currentData; this is the same array object, not a copy. Otherwise
    // only the not-assigned entries are filled, each from the entry at the same index in
    // currentData. That array, when non-null, must then be at least as long as this one; a null
    // one fills nothing. A null or empty array here is left as it is.
    if (getPoolId() != null && getPoolId().length > 0) {
        if (DOMAINentseqno.isNotAssigned(getPoolId()[0])) {
            setPoolId(currentData.getPoolId());
        }
        else if (currentData.getPoolId() != null) {
            // temp is this object's own array, so the entries are changed in place; setPoolId only
            // stores the same reference again.
            int[] temp = getPoolId();
            for (int i = 0; i < temp.length; i++) {
                if (DOMAINentseqno.isNotAssigned(temp[i])) {
                    temp[i] = currentData.getPoolId()[i];
                }
            }
            setPoolId(temp);
        }
    }
    if (getStatus() != null && getStatus().length > 0) {
        if (DOMAINrmstatus.isNotAssigned(getStatus()[0])) {
            setStatus(currentData.getStatus());
        }
        else if (currentData.getStatus() != null) {
            String[] temp = getStatus();
            for (int i = 0; i < temp.length; i++) {
                if (DOMAINrmstatus.isNotAssigned(temp[i])) {
                    temp[i] = currentData.getStatus()[i];
                }
            }
            setStatus(temp);
        }
    }
    if (DOMAINrmid.isNotAssigned(getPattern())) {
        setPattern(currentData.getPattern());
    }
    if (DOMAINrmdicvalue.isNotAssigned(getActName())) {
        setActName(currentData.getActName());
    }
    if (getCategoriesValues() != null && getCategoriesValues().length > 0) {
        if (DOMAINrmcatval.isNotAssigned(getCategoriesValues()[0])) {
            setCategoriesValues(currentData.getCategoriesValues());
        }
        else if (currentData.getCategoriesValues() != null) {
            String[] temp = getCategoriesValues();
            for (int i = 0; i < temp.length; i++) {
                if (DOMAINrmcatval.isNotAssigned(temp[i])) {
                    temp[i] = currentData.getCategoriesValues()[i];
                }
            }
            setCategoriesValues(temp);
        }
    }
    if (getAttributesValues() != null && getAttributesValues().length > 0) {
        if (getAttributesValues()[0] != null && getAttributesValues()[0].isNotAssignedAll()) {
            setAttributesValues(currentData.getAttributesValues());
        }
        else {
            AttributesData[] temp = getAttributesValues();
            // Fills only up to the shorter of the two lengths, so extra entries on either side are
            // left alone. Null entries here are skipped.
            int arraySize = currentData.getAttributesValues() == null ? 0 : currentData.getAttributesValues().length;
            if (temp.length < arraySize) {
                arraySize = temp.length;
            }
            for (int i = 0; i < arraySize; i++) {
                if (temp[i] != null) {
                    if (temp[i].isNotAssignedAll()) {
                        // A fully not-assigned entry is replaced by currentData's element object
                        // itself. A partly filled entry is completed from it recursively.
                        temp[i] = currentData.getAttributesValues()[i];
                    }
                    else {
                        temp[i].completeNotAssignedData(currentData.getAttributesValues()[i]);
                    }
                }
            }
            setAttributesValues(temp);
        }
    }
    if (getFromValue() != null) {
        if (getFromValue().isNotAssignedAll()) {
            // Goes through setFromValue, so when both objects have the same class the values are
            // copied and currentData's object is not shared.
            setFromValue(currentData.getFromValue());
        }
        else {
            getFromValue().completeNotAssignedData(currentData.getFromValue());
        }
    }
    if (getToValue() != null) {
        if (getToValue().isNotAssignedAll()) {
            setToValue(currentData.getToValue());
        }
        else {
            getToValue().completeNotAssignedData(currentData.getToValue());
        }
    }
    if (getServiceInfo() != null) {
        if (getServiceInfo().isNotAssignedAll()) {
            setServiceInfo(currentData.getServiceInfo());
        }
        else {
            getServiceInfo().completeNotAssignedData(currentData.getServiceInfo());
        }
    }
}

/**
 * In case that some of the fields were not filled (contains the Not Assigned
 * values), the method will set those fields, and its sub-objects,
 * to the null values.
 */
public void completeNotAssignedData() {
    if (DOMAINrmrctp.isNotAssigned(getType())) {
        setType(DOMAINrmrctp.NULL);
    }
    if (getPoolId() != null && getPoolId().length > 0) {
        if (DOMAINentseqno.isNotAssigned(getPoolId()[0])) {
            // A wholly not-assigned array becomes a null reference. A partly filled array keeps
            // its length, and only its not-assigned entries get the null marker.
            setPoolId(null);
        }
        else {
            int[] temp = getPoolId();
            for (int i = 0; i < temp.length; i++) {
                if (DOMAINentseqno.isNotAssigned(temp[i])) {
                    // null marker value for a pool id
                    temp[i] = DOMAINentseqno.NULL;
                }
            }
            setPoolId(temp);
        }
    }
    if (getStatus() != null && getStatus().length > 0) {
        if (DOMAINrmstatus.isNotAssigned(getStatus()[0])) {
            setStatus(null);
        }
        else {
            String[] temp = getStatus();
            for (int i = 0; i < temp.length; i++) {
                if (DOMAINrmstatus.isNotAssigned(temp[i])) {
                    temp[i] = DOMAINrmstatus.NULL;
                }
            }
            setStatus(temp);
        }
    }
    if (DOMAINrmid.isNotAssigned(getPattern())) {
        setPattern(DOMAINrmid.NULL);
    }
    if (DOMAINrmdicvalue.isNotAssigned(getActName())) {
        setActName(DOMAINrmdicvalue.NULL);
    }
    if (getCategoriesValues() != null && getCategoriesValues().length > 0) {
        if (DOMAINrmcatval.isNotAssigned(getCategoriesValues()[0])) {
            setCategoriesValues(null);
        }
        else {
            String[] temp = getCategoriesValues();
            for (int i = 0; i < temp.length; i++) {
                if (DOMAINrmcatval.isNotAssigned(temp[i])) {
                    temp[i] = DOMAINrmcatval.NULL;
                }
            }
            setCategoriesValues(temp);
        }
    }
    if (getAttributesValues() != null && getAttributesValues().length > 0) {
        if (getAttributesValues()[0] != null && getAttributesValues()[0].isNotAssignedAll()) {
            // Fully not-assigned attribute entries become null references rather than marker
            // objects.
            setAttributesValues(null);
        }
        else {
            AttributesData[] temp = getAttributesValues();
            for (int i = 0; i < temp.length; i++) {
                if (temp[i] != null) {
                    if (temp[i].isNotAssignedAll()) {
                        temp[i] = null;
                    }
                    else {
                        temp[i].completeNotAssignedData();
                    }
                }
            }
            setAttributesValues(temp);
        }
    }
    if (getFromValue() != null) {
        if (getFromValue().isNotAssignedAll()) {
            // Passing null to setFromValue always replaces the reference, because the class check
            // there needs both objects to be non-null.
            setFromValue(null);
        }
        else {
            getFromValue().completeNotAssignedData();
        }
    }
    if (getToValue() != null) {
        if (getToValue().isNotAssignedAll()) {
            setToValue(null);
        }
        else {
            getToValue().completeNotAssignedData();
        }
    }
    if (getServiceInfo() != null) {
        if (getServiceInfo().isNotAssignedAll()) {
            setServiceInfo(null);
        }
        else {
            getServiceInfo().completeNotAssignedData();
        }
    }
}

/**
 * Is type a Not Assigned (NA) value.
 *
 * @return true - If the type is NA.
 * @return false - if the type doesn't contain NA value.
 */
public boolean isTypeUnAssigned() {
    if (!DOMAINrmrctp.isNotAssigned(getType())) return false;
    return true;
}

/**
 * Is poolId a Not Assigned (NA) value.
 *
 * @return true - If the poolId is NA.
 * @return false - if the poolId doesn't contain NA value.
 */
public boolean isPoolIdUnAssigned() {
    // Only entry 0 is examined. An array of [marker, 5] counts as not assigned, while [5, marker]
    // does not. A null or empty array is never treated as not assigned.
    if (getPoolId() == null || getPoolId().length == 0) return false;
    if (!DOMAINentseqno.isNotAssigned(getPoolId()[0])) return false;
    return true;
}

/**
 * Is status a Not Assigned (NA) value.
 *
 * @return true - If the status is NA.
 * @return false - if the status doesn't contain NA value.
 */
public boolean isStatusUnAssigned() {
    if (getStatus() == null || getStatus().length == 0) return false;
    if (!DOMAINrmstatus.isNotAssigned(getStatus()[0])) return false;
    return true;
}

/**
 * Is pattern a Not Assigned (NA) value.
 *
 * @return true - If the pattern is NA.
 * @return false - if the pattern doesn't contain NA value.
 */
public boolean isPatternUnAssigned() {
    if (!DOMAINrmid.isNotAssigned(getPattern())) return false;
    return true;
}

/**
 * Is actName a Not Assigned (NA) value.
 *
 * @return true - If the actName is NA.
 * @return false - if the actName doesn't contain NA value.
 */
public boolean isActNameUnAssigned() {
    if (!DOMAINrmdicvalue.isNotAssigned(getActName())) return false;
    return true;
}

/**
 * Is categoriesValues a Not Assigned (NA) value.
 *
 * @return true - If the categoriesValues is NA.
 * @return false - if the categoriesValues doesn't contain NA value.
 */
public boolean isCategoriesValuesUnAssigned() {
    if (getCategoriesValues() == null || getCategoriesValues().length == 0) return false;
    if (!DOMAINrmcatval.isNotAssigned(getCategoriesValues()[0])) return false;
    return true;
}

/**
 * Is attributesValues a Not Assigned (NA) value.
 *
 * @return true - If the attributesValues is NA.
 * @return false - if the attributesValues doesn't contain NA value.
 */
public boolean isAttributesValuesUnAssigned() {
    if (getAttributesValues() == null || getAttributesValues().length == 0) return false;
    if (getAttributesValues()[0] == null || !getAttributesValues()[0].isNotAssignedAll()) return false;
    return true;
}

/**
 * Is fromValue a Not Assigned (NA) value.
 *
 * @return true - If the fromValue is NA.
 * @return false - if the fromValue doesn't contain NA value.
 */
public boolean isFromValueUnAssigned() {
    if (getFromValue() == null || !fromValue.isNotAssignedAll()) return false;
    return true;
}

/**
 * Is toValue a Not Assigned (NA) value.
 *
 * @return true - If the toValue is NA.
 * @return false - if the toValue doesn't contain NA value.
 */
public boolean isToValueUnAssigned() {
    if (getToValue() == null || !toValue.isNotAssignedAll()) return false;
    return true;
}

/**
 * Is serviceInfo a Not Assigned (NA) value.
 *
 * @return true - If the serviceInfo is NA.
 * @return false - if the serviceInfo doesn't contain NA value.
 */
public boolean isServiceInfoUnAssigned() {
    if (getServiceInfo() == null || !serviceInfo.isNotAssignedAll()) return false;
    return true;
}

/**
 * Is type is Null.
 *
 * @return true - If the type value is null.
 * @return false - if the type doesn't contain null value.
 */
public boolean isTypeNull() {
    if (DOMAINrmrctp.isNull(getType())) return true;
    return false;
}

/**
 * Is poolId is Null.
 *
 * @return true - If the poolId value is null.
 * @return false - if the poolId doesn't contain null value.
 */
public boolean isPoolIdNull() {
    // Only a null reference counts as null here; an array of NULL markers does not. The string
    // fields, by contrast, use their domain isNull.
    if (getPoolId() == null) return true;
    return false;
}

/**
 * Is status is Null.
 *
 * @return true - If the status value is null.
 * @return false - if the status doesn't contain null value.
 */
public boolean isStatusNull() {
    if (getStatus() == null) return true;
    return false;
}

/**
 * Is pattern is Null.
 *
 * @return true - If the pattern value is null.
 * @return false - if the pattern doesn't contain null value.
 */
public boolean isPatternNull() {
    if (DOMAINrmid.isNull(getPattern())) return true;
    return false;
}

/**
 * Is actName is Null.
 *
 * @return true - If the actName value is null.
 * @return false - if the actName doesn't contain null value.
 */
public boolean isActNameNull() {
    if (DOMAINrmdicvalue.isNull(getActName())) return true;
    return false;
}

/**
 * Is categoriesValues is Null.
 *
 * @return true - If the categoriesValues value is null.
 * @return false - if the categoriesValues doesn't contain null value.
 */
public boolean isCategoriesValuesNull() {
    if (getCategoriesValues() == null) return true;
    return false;
}

/**
 * Is attributesValues is Null.
 *
 * @return true - If the attributesValues value is null.
 * @return false - if the attributesValues doesn't contain null value.
 */
public boolean isAttributesValuesNull() {
    if (getAttributesValues() == null) return true;
    return false;
}

/**
 * Is fromValue is Null.
 *
 * @return true - If the fromValue value is null.
 * @return false - if the fromValue doesn't contain null value.
 */
public boolean isFromValueNull() {
    if (getFromValue() == null) return true;
    return false;
}

/**
 * Is toValue is Null.
 *
 * @return true - If the toValue value is null.
 * @return false - if the toValue doesn't contain null value.
 */
public boolean isToValueNull() {
    if (getToValue() == null) return true;
    return false;
}

/**
 * Is serviceInfo is Null.
 *
 * @return true - If the serviceInfo value is null.
 * @return false - if the serviceInfo doesn't contain null value.
 */
public boolean isServiceInfoNull() {
    if (getServiceInfo() == null) return true;
    return false;
}

/**
 * Sets the whole object and its sub-objects to null values.
 */
public void setNullAll() {
    // String fields get their domain NULL values, while array and nested fields become null
    // references. The is...Null methods test each field the matching way.
    setType(DOMAINrmrctp.NULL);
    setPoolId(null);
    setStatus(null);
    setPattern(DOMAINrmid.NULL);
    setActName(DOMAINrmdicvalue.NULL);
    setCategoriesValues(null);
    setAttributesValues(null);
    setFromValue(null);
    setToValue(null);
    setServiceInfo(null);
}
}
