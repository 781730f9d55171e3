/*
 * Holds one service record of ids, names, resource type, a handler flag and an array of
 * ServiceParameterInfo entries, starting from domain default values. Copying comes in several
 * forms: the copy constructor, cloneMe and copyData make element-by-element copies of the array,
 * while cloneToPublic copies elements through their own cloneToPublic. checkData validates every
 * field and reports all failing field names in one InvalidDataException. The String fields and the
 * array also carry an "unassigned" state. setUnAssignedAll writes it, isNotAssignedAll tests it,
 * and the two completeNotAssignedData methods replace it with values from a current record or with
 * domain NULL values.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1srvname;

import java.util.Arrays;

/** Class that represents mellano.rm3g.interfaces.datatypes.ServiceInfo          */
public class ServiceInfo implements Cloneable,java.io.Serializable{

    //Field Indexes
    public static final int FI_SERVICE_ID = 0;
    /**
     * Indexes run 0 to 6 in the same order as the instance fields declared below.
     */
    public static final int FI_SERVICE_NAME = 1;
    public static final int FI_UNIFIED_RESOURCE_TYPE = 2;
    public static final int FI_UNIFIED_RESOURCE_TYPE_NAME = 3;
    public static final int FI_UNIFIED_RESOURCE_TYPE_ID = 4;
    public static final int FI_HAS_SERVICE_HANDLER = 5;
    public static final int FI_SERVICE_PARAMETER_INFO = 6;

    //Field Names
    protected static final String FN_SERVICE_ID = "ServiceId";
    /**
     * Each name pairs with the FI_ index of the same suffix.
     */
    protected static final String FN_SERVICE_NAME = "ServiceName";
    protected static final String FN_UNIFIED_RESOURCE_TYPE = "UnifiedResourceType";
    protected static final String FN_UNIFIED_RESOURCE_TYPE_NAME = "UnifiedResourceTypeName";
    protected static final String FN_UNIFIED_RESOURCE_TYPE_ID = "UnifiedResourceTypeId";
    protected static final String FN_HAS_SERVICE_HANDLER = "HasServiceHandler";
    protected static final String FN_SERVICE_PARAMETER_INFO = "ServiceParameterInfo";


    /**
     * serviceId, unifiedResourceTypeId and hasServiceHandler have no setter in this class and take
     * no part in the unassigned protocol. They change only through the constructors, copyData and
     * setCloneToPublic, or directly in subclasses, since they are protected.
     */
    protected int serviceId;
    private String serviceName;
    private String unifiedResourceType;
    private String unifiedResourceTypeName;
    protected int unifiedResourceTypeId;
    protected byte hasServiceHandler;
    /**
     * May be null, empty (as after init()), or the one-element marker array built by
     * setServiceParameterInfoUnAssigned; the unassigned checks look only at element 0.
     */
    private ServiceParameterInfo[] serviceParameterInfo;

    /**
     * init() runs first, so a new record starts with an empty parameter array rather than null;
     * the other fields then take their domain defaults.
     */
    public ServiceInfo() {
        init();

        serviceId = DOMAINentseqno.getDefaultValue();
        serviceName = DOMAINurm1srvname.getDefaultValue();
        unifiedResourceType = DOMAINrmtype.getDefaultValue();
        unifiedResourceTypeName = DOMAINrmname.getDefaultValue();
        unifiedResourceTypeId = DOMAINentseqno.getDefaultValue();
        hasServiceHandler = DOMAINyesnoind.getDefaultValue();

    }


    /**
     * The array is copied by init(other) before the plain fields. Sharing the String references is
     * harmless because Strings are immutable.
     */
    public ServiceInfo(ServiceInfo other) {
        init(other);

        serviceId = other.serviceId;
        serviceName = other.serviceName;
        unifiedResourceType = other.unifiedResourceType;
        unifiedResourceTypeName = other.unifiedResourceTypeName;
        unifiedResourceTypeId = other.unifiedResourceTypeId;
        hasServiceHandler = other.hasServiceHandler;

    }


    public void init() {
        serviceParameterInfo = new ServiceParameterInfo[0];

    }


    public void init(ServiceInfo other) {

        // A null array stays null instead of becoming empty, so isServiceParameterInfoNull gives
        // the same answer on the copy.
        if (other.serviceParameterInfo == null) {
            serviceParameterInfo = null;
        } else {
            // clone gives a new array of the same length; the loop then replaces every slot with
            // its own element copy, so no element is shared and null slots stay null.
            serviceParameterInfo =
                other.serviceParameterInfo.clone();

            for (int i = 0; i < other.serviceParameterInfo.length; i++) {
                serviceParameterInfo[i] =
                        other.serviceParameterInfo[i] == null ? null :
                        other.serviceParameterInfo[i].cloneMe();
            }

        }

    }


    /**
     * Overwrites this record with other's values. Unlike the copy constructor, it reuses this
     * object's array when the lengths match: with 3 entries on both sides the same array object
     * gets three new element copies, while 3 against 2 swaps in a clone of other's array first.
     */
    public void copyData(ServiceInfo other) {

        serviceId = other.serviceId;
        serviceName = other.serviceName;
        unifiedResourceType = other.unifiedResourceType;
        unifiedResourceTypeName = other.unifiedResourceTypeName;
        unifiedResourceTypeId = other.unifiedResourceTypeId;
        hasServiceHandler = other.hasServiceHandler;

        if (other.serviceParameterInfo == null) {
            serviceParameterInfo = null;
        } else {
            // A clone of other's array is needed only to get the right slot count; the loop below
            // still replaces every slot with a fresh copy.
            if (serviceParameterInfo == null) {
                serviceParameterInfo =
                    other.serviceParameterInfo.clone();
            } else if (serviceParameterInfo.length != other.serviceParameterInfo.length)
                serviceParameterInfo =
                    other.serviceParameterInfo.clone();

            for (int i = 0; i < other.serviceParameterInfo.length; i++) {
                serviceParameterInfo[i] =
                        other.serviceParameterInfo[i] == null ? null :
                        other.serviceParameterInfo[i].cloneMe();
            }

        }

    }


    /**
     * Element-by-element copy of the array, through the copy constructor.
     */
    public ServiceInfo cloneMe() {
        return new ServiceInfo(this);
    }


    /**
     * The no-arg constructor first fills defaults and an empty array, then setCloneToPublic
     * overwrites all of them.
     */
    public ServiceInfo cloneToPublic() {
        ServiceInfo tmp = new ServiceInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }


    protected void setCloneToPublic(ServiceInfo other) {
        serviceId = other.serviceId;
        serviceName = other.serviceName;
        unifiedResourceType = other.unifiedResourceType;
        unifiedResourceTypeName = other.unifiedResourceTypeName;
        unifiedResourceTypeId = other.unifiedResourceTypeId;
        hasServiceHandler = other.hasServiceHandler;

        // The array is read through the getter rather than the field, so a subclass override of
        // getServiceParameterInfo decides what is copied.
        ServiceParameterInfo[] otherParams =
            other.getServiceParameterInfo();

        if (otherParams == null) {
            serviceParameterInfo = null;
        } else {
            // A fresh array of the same length, filled with each element's cloneToPublic result,
            // so neither the array nor its elements are shared with the source.
            serviceParameterInfo = new ServiceParameterInfo[otherParams.length];

            for (int i = 0;
                 i < serviceParameterInfo.length; i++) {
                serviceParameterInfo[i] =
                        otherParams[i] == null ? null :
                        otherParams[i].cloneToPublic();
            }

        }

    }

    public int getServiceId() { 
        return (serviceId); 
    }

    public String getServiceName( ) { 
        return (serviceName); 
    }

    public String getUnifiedResourceType( ) { 
        return (unifiedResourceType); 
    }

    public String getUnifiedResourceTypeName( ) { 
        return (unifiedResourceTypeName); 
    }

    public int getUnifiedResourceTypeId() { 
        return unifiedResourceTypeId; 
    }

    public byte getHasServiceHandler() { 
        return hasServiceHandler; 
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it or its elements show up in
     * this record.
     */
    public ServiceParameterInfo[] getServiceParameterInfo( ) { 
        return (serviceParameterInfo); 
    }

    public void setServiceName (String aServiceName) { 
        serviceName = aServiceName; 
    }

    public void setUnifiedResourceType (String aUnifiedResourceType) { 
        unifiedResourceType = aUnifiedResourceType; 
    }

    public void setUnifiedResourceTypeName (String aUnifiedResourceTypeName) { 
        unifiedResourceTypeName = aUnifiedResourceTypeName; 
    }


    /**
     * Stores the reference as given, without copying; null is accepted and reads back as the null
     * state.
     */
    public void setServiceParameterInfo (ServiceParameterInfo[] aServiceParameterInfo) { 
        serviceParameterInfo = aServiceParameterInfo; 
    }

    
    /**
     * Compares all seven fields. Strings go through the domain equal helpers and the array through
     * Arrays.equals, which calls ServiceParameterInfo.equals element by element. Two null arrays
     * match, but a null array never matches an empty one.
     */
    public boolean equals (Object other) {
        if (!(other instanceof ServiceInfo))
            return false;

        return serviceId == ((ServiceInfo)other).serviceId &&
         DOMAINurm1srvname.equal( ((ServiceInfo)other).serviceName, serviceName ) &&
         DOMAINrmtype.equal( ((ServiceInfo)other).unifiedResourceType, unifiedResourceType ) &&
         DOMAINrmname.equal( ((ServiceInfo)other).unifiedResourceTypeName, unifiedResourceTypeName ) &&
        unifiedResourceTypeId == ((ServiceInfo)other).unifiedResourceTypeId &&
        hasServiceHandler == ((ServiceInfo)other).hasServiceHandler &&
         Arrays.equals(serviceParameterInfo,  ((ServiceInfo)other).serviceParameterInfo );
    }

    // Built from the fields that equals compares.
    public int hashCode() {
        return java.util.Objects.hash(serviceId, serviceName, unifiedResourceType, unifiedResourceTypeName, unifiedResourceTypeId, hasServiceHandler, Arrays.hashCode(serviceParameterInfo));
    }

    
    /**
     * Each field is checked on its own and failures are only collected, so one exception at the
     * end names every bad field. For example, if serviceName and unifiedResourceTypeId both fail
     * checkValue, the exception carries {"serviceName", "unifiedResourceTypeId"}. Numeric fields
     * are skipped when they hold their domain null value, and String fields when they are null or
     * unassigned.
     */
    public void checkData () 
    
     throws mellano.gen3g.exceptions.InvalidDataException {
        // Created only on the first failure; if it is still null at the end, the record passed.
        java.util.HashSet errFields = null;
        
        if (!DOMAINentseqno.isNull(serviceId))  {
            try {
                DOMAINentseqno.checkValue(serviceId);
            } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("serviceId");
            } 
         } 
        
        if (DOMAINurm1srvname.isNull(serviceName)
        	  || DOMAINurm1srvname.isNotAssigned(serviceName)) {
        } else {
            try {
                DOMAINurm1srvname.checkValue(serviceName);
            } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("serviceName");
            } 
         } 
        
        if (DOMAINrmtype.isNull(unifiedResourceType)
        	  || DOMAINrmtype.isNotAssigned(unifiedResourceType)) {
        } else {
            try {
                DOMAINrmtype.checkValue(unifiedResourceType);
            } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("unifiedResourceType");
            } 
         } 
        
        if (DOMAINrmname.isNull(unifiedResourceTypeName)
        	  || DOMAINrmname.isNotAssigned(unifiedResourceTypeName)) {
        } else {
            try {
                DOMAINrmname.checkValue(unifiedResourceTypeName);
            } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("unifiedResourceTypeName");
            } 
         } 
        
        if (!DOMAINentseqno.isNull(unifiedResourceTypeId))  {
            try {
                DOMAINentseqno.checkValue(unifiedResourceTypeId);
            } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("unifiedResourceTypeId");
            } 
         } 
        
        if (!DOMAINyesnoind.isNull(hasServiceHandler))  {
            try {
                DOMAINyesnoind.checkValue(hasServiceHandler);
            } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("hasServiceHandler");
            } 
         } 
        
        // Skipped when the array is null or is the unassigned marker; otherwise every non-null
        // element that is not wholly unassigned runs its own checkData.
        if (( serviceParameterInfo != null ) && (!(isServiceParameterInfoUnAssigned()))) {
            try {
                // The try surrounds the whole loop, so the first failing element ends it. Only
                // "serviceParameterInfo" is recorded, with no index, and later elements go
                // unchecked.
                for (int i = 0; i < serviceParameterInfo.length; i++) {
                    if (serviceParameterInfo[i] !=null) {
                        if (!(serviceParameterInfo[i].isNotAssignedAll()) ) {
                            serviceParameterInfo[i].checkData();
                        }
                    }
                }
            } catch (mellano.gen3g.exceptions.InvalidDataException ide) {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("serviceParameterInfo");
            }
         }
                

        if (errFields != null)
            throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
    }

    
    /**
     * Prints one bracketed line per field using the domain formatters. The array appears only as a
     * count, such as "[serviceParameterInfo=3 items]", or "null items" when it is null.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(
            (new StringBuffer("[serviceId="))
                .append(DOMAINentseqno.toString( serviceId))
                .append("]\n")
                .toString()
        );
        stringBuffer.append(
            (new StringBuffer("[serviceName="))
                .append(DOMAINurm1srvname.toString( serviceName))
                .append("]\n")
                .toString()
        );
        stringBuffer.append(
            (new StringBuffer("[unifiedResourceType="))
                .append(DOMAINrmtype.toString( unifiedResourceType))
                .append("]\n")
                .toString()
        );
        stringBuffer.append(
            (new StringBuffer("[unifiedResourceTypeName="))
                .append(DOMAINrmname.toString( unifiedResourceTypeName))
                .append("]\n")
                .toString()
        );
        stringBuffer.append(
            (new StringBuffer("[unifiedResourceTypeId="))
                .append(DOMAINentseqno.toString( unifiedResourceTypeId))
                .append("]\n")
                .toString()
        );
        stringBuffer.append(
            (new StringBuffer("[hasServiceHandler="))
                .append(DOMAINyesnoind.toString( hasServiceHandler))
                .append("]\n")
                .toString()
        );
        stringBuffer.append(
            (new StringBuffer("[serviceParameterInfo="))
                .append(serviceParameterInfo == null ? 
                            "null" : String.valueOf(serviceParameterInfo.length))
                .append(" items]")
                .toString()
        );
        return stringBuffer.toString();
    }

    
    /**
     * Marks the three String fields and the array as unassigned; serviceId, unifiedResourceTypeId
     * and hasServiceHandler keep their values.
     */
    public void setUnAssignedAll() {
        setServiceNameUnAssigned(); 
        setUnifiedResourceTypeUnAssigned(); 
        setUnifiedResourceTypeNameUnAssigned(); 
        setServiceParameterInfoUnAssigned(); 
    }

    public void setServiceNameUnAssigned( ) {
        setServiceName(DOMAINurm1srvname.UNASSIGNED); 
    }
    public void setUnifiedResourceTypeUnAssigned( ) {
        setUnifiedResourceType(DOMAINrmtype.UNASSIGNED); 
    }
    public void setUnifiedResourceTypeNameUnAssigned( ) {
        setUnifiedResourceTypeName(DOMAINrmname.UNASSIGNED); 
    }

    /**
     * The marker is a new one-element array whose only element has both of its fields unassigned;
     * it replaces whatever array was there.
     */
    public void setServiceParameterInfoUnAssigned( ) {
        ServiceParameterInfo[] temp = new ServiceParameterInfo[1];
        temp[0] = new ServiceParameterInfo();
        (temp[0]).setUnAssignedAll();
        setServiceParameterInfo(temp); 
    }

    /**
     * True only when all three String fields are unassigned and the array is the marker. A null or
     * empty array gives false, elements after index 0 are ignored, and the numeric fields are not
     * consulted.
     */
    public boolean isNotAssignedAll( ) {

        if (!(DOMAINurm1srvname.isNotAssigned(getServiceName())))
          return false;

        if (!(DOMAINrmtype.isNotAssigned(getUnifiedResourceType())))
          return false;

        if (!(DOMAINrmname.isNotAssigned(getUnifiedResourceTypeName())))
          return false;

        if (( getServiceParameterInfo() == null ) 
                || ( getServiceParameterInfo().length == 0 ))
          return false;
        if (( getServiceParameterInfo()[0] != null ) 
                && (  getServiceParameterInfo()[0].isNotAssignedAll()))
          return true;
        else return false;

    }

    /**
     * Merges unassigned parts from currentData: each unassigned String is taken from it. A marker
     * array is replaced by currentData's array reference itself. Otherwise elements are merged
     * index by index up to the shorter length: wholly unassigned elements are replaced by
     * currentData's element, partly unassigned ones are completed recursively, and null ones are
     * skipped. For example, 3 own entries against 2 current ones merge indexes 0 and 1 and leave
     * index 2 alone.
     */
    public void completeNotAssignedData(ServiceInfo currentData) {
        int i = 0;

        // A null currentData leaves this record unchanged.
        if (currentData == null)
            return;

        if (DOMAINurm1srvname.isNotAssigned(getServiceName())) {
            setServiceName(currentData.getServiceName());
        }

        if (DOMAINrmtype.isNotAssigned(getUnifiedResourceType())) {
            setUnifiedResourceType(currentData.getUnifiedResourceType());
        }

        if (DOMAINrmname.isNotAssigned(getUnifiedResourceTypeName())) {
            setUnifiedResourceTypeName(currentData.getUnifiedResourceTypeName());
        }

        if ((getServiceParameterInfo() != null) &&
                 (  getServiceParameterInfo().length > 0 )) {
            if ((getServiceParameterInfo()[0] != null) &&
                    (  getServiceParameterInfo()[0].isNotAssignedAll())) {
                setServiceParameterInfo(currentData.getServiceParameterInfo());
            } else {
                ServiceParameterInfo[] temp = getServiceParameterInfo();
                // The loop bound is the shorter of the two lengths, so neither array is indexed
                // past its end.
                int arraySize = (currentData.getServiceParameterInfo()).length;
                if (temp.length < arraySize ) {
                    arraySize = temp.length;
                }
                for (i = 0; i<arraySize; i++ ) {
                    if (temp[i] == null) 
                        continue;
                    if (temp[i].isNotAssignedAll()) {
                        temp[i] = (currentData.getServiceParameterInfo())[i];
                    } else {
                        temp[i].completeNotAssignedData((currentData.getServiceParameterInfo())[i]);
                    }
                }
                // temp is the array already stored here and was changed in place, so this sets the
                // same reference again.
                setServiceParameterInfo(temp);
            } 
        }

    }

    /**
     * The same walk as the merging version, except that unassigned parts become domain NULL
     * values. Strings get the NULL constants, a marker array becomes null, wholly unassigned
     * elements become null slots, and partly unassigned elements are completed recursively. For
     * example, [A, U, P] with U fully unassigned and P partly unassigned becomes [A, null, P with
     * its unassigned fields nulled].
     */
    public void completeNotAssignedData() {
        int i = 0;

        if (DOMAINurm1srvname.isNotAssigned(getServiceName())) {
            setServiceName(DOMAINurm1srvname.NULL);
        }

        if (DOMAINrmtype.isNotAssigned(getUnifiedResourceType())) {
            setUnifiedResourceType(DOMAINrmtype.NULL);
        }

        if (DOMAINrmname.isNotAssigned(getUnifiedResourceTypeName())) {
            setUnifiedResourceTypeName(DOMAINrmname.NULL);
        }

        if ((getServiceParameterInfo() != null) &&
                 (  getServiceParameterInfo().length > 0 )) {
            if ((getServiceParameterInfo()[0] != null) &&
                    (  getServiceParameterInfo()[0].isNotAssignedAll())) {
                setServiceParameterInfo(null);
            } else {
                ServiceParameterInfo[] temp = getServiceParameterInfo();
                for (i = 0; i<temp.length; i++ ) {
                    if (temp[i] == null) 
                        continue;
                    if (temp[i].isNotAssignedAll()) {
                        temp[i] = null;
                    } else {
                        temp[i].completeNotAssignedData();
                    }
                }
                setServiceParameterInfo(temp);
            } 
        }

    }

    /**
     * Delegates to the domain's isNotAssigned test on the current name.
     */
    public boolean isServiceNameUnAssigned( ) {
        if (!(DOMAINurm1srvname.isNotAssigned(getServiceName())))
            return false;
        else
            return true;
    }

    public boolean isUnifiedResourceTypeUnAssigned( ) {
        if (!(DOMAINrmtype.isNotAssigned(getUnifiedResourceType())))
            return false;
        else
            return true;
    }

    public boolean isUnifiedResourceTypeNameUnAssigned( ) {
        if (!(DOMAINrmname.isNotAssigned(getUnifiedResourceTypeName())))
            return false;
        else
            return true;
    }

    /**
     * The same marker test that isNotAssignedAll and checkData use: element 0 must be present and
     * wholly unassigned.
     */
    public boolean isServiceParameterInfoUnAssigned( ) {
        if (( getServiceParameterInfo() == null ) 
                || ( getServiceParameterInfo().length == 0 ))
            return false;
        if (( getServiceParameterInfo()[0] != null ) 
                && (  getServiceParameterInfo()[0].isNotAssignedAll()))
            return true;
        else
            return false;
    }

    /**
     * Uses the domain's own null test rather than a Java null check.
     */
    public boolean isServiceNameNull( ) {
        if (DOMAINurm1srvname.isNull(getServiceName()))
            return true;
        else
            return false;
    }

    public boolean isUnifiedResourceTypeNull( ) {
        if (DOMAINrmtype.isNull(getUnifiedResourceType()))
            return true;
        else
            return false;
    }

    public boolean isUnifiedResourceTypeNameNull( ) {
        if (DOMAINrmname.isNull(getUnifiedResourceTypeName()))
            return true;
        else
            return false;
    }

    /**
     * True only for a null reference; an empty array counts as not null.
     */
    public boolean isServiceParameterInfoNull( ) {
        if (getServiceParameterInfo() == null)
            return true;
        else
            return false;
    }

    /**
     * The String fields take the domain NULL constants and the array becomes null; the numeric
     * fields are left as they are.
     */
    public void setNullAll() {
        setServiceName(DOMAINurm1srvname.NULL); 
        setUnifiedResourceType(DOMAINrmtype.NULL); 
        setUnifiedResourceTypeName(DOMAINrmname.NULL); 
        setServiceParameterInfo(null); 
    }

    
}
