/*
 * Holds one name and value pair of Strings that starts from domain default values, and is used as
 * an element of ServiceInfo's parameter array. It offers the same copy, validation and
 * unassigned-state methods as ServiceInfo. Both init methods are empty, so every copy is a plain
 * assignment of the two fields. In checkData the name is required and the value optional.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.rm3g.domains.DOMAINrmparamnm;
import mellano.rm3g.domains.DOMAINrmparamval;

/** Class that represents mellano.rm3g.interfaces.datatypes.ServiceParameterInfo          */
public class ServiceParameterInfo implements Cloneable,java.io.Serializable{

    //Field Indexes
    public static final int FI_PARAM_NAME = 0;
    public static final int FI_PARAM_VALUE = 1;

    //Field Names
    protected static final String FN_PARAM_NAME = "ParamName";
    protected static final String FN_PARAM_VALUE = "ParamValue";


    /**
     * The two fields together decide equals, hashCode, the unassigned checks and validation.
     */
    private String paramName;
    private String paramValue;

    /**
     * init() does nothing here, so the object is just the two domain defaults.
     */
    public ServiceParameterInfo() {
        init();

        paramName = DOMAINrmparamnm.getDefaultValue();
        paramValue = DOMAINrmparamval.getDefaultValue();

    }


    /**
     * Copying the two String references gives a full copy, since Strings are immutable.
     */
    public ServiceParameterInfo(ServiceParameterInfo other) {
        init(other);

        paramName = other.paramName;
        paramValue = other.paramValue;

    }


    public void init() {

    }


    public void init(ServiceParameterInfo other) {

    }


    public void copyData(ServiceParameterInfo other) {

        paramName = other.paramName;
        paramValue = other.paramValue;

    }


    /**
     * Because both copy paths assign the same two fields, cloneMe and cloneToPublic produce equal
     * objects for this class.
     */
    public ServiceParameterInfo cloneMe() {
        return new ServiceParameterInfo(this);
    }


    public ServiceParameterInfo cloneToPublic() {
        ServiceParameterInfo tmp = new ServiceParameterInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }


    protected void setCloneToPublic(ServiceParameterInfo other) {
        paramName = other.paramName;
        paramValue = other.paramValue;

    }

    public String getParamName( ) { 
        return (paramName); 
    }

    public String getParamValue( ) { 
        return (paramValue); 
    }

    public void setParamName (String aParamName) { 
        paramName = aParamName; 
    }

    public void setParamValue (String aParamValue) { 
        paramValue = aParamValue; 
    }


    
    /**
     * Both fields go through their domain equal helpers rather than String.equals.
     */
    public boolean equals (Object other) {
        if (!(other instanceof ServiceParameterInfo))
            return false;

        return  DOMAINrmparamnm.equal( ((ServiceParameterInfo)other).paramName, paramName ) &&
         DOMAINrmparamval.equal( ((ServiceParameterInfo)other).paramValue, paramValue );
    }

    // Built from the fields that equals compares.
    public int hashCode() {
        return java.util.Objects.hash(paramName, paramValue);
    }

    
    /**
     * paramName is required: when DOMAINrmparamnm.isEmpty reports it empty, it is flagged without
     * calling checkValue. paramValue is skipped when null or unassigned. Failures are collected,
     * so an empty name and a bad value produce one exception naming {"paramName", "paramValue"}.
     */
    public void checkData () 
    
     throws mellano.gen3g.exceptions.InvalidDataException {
        java.util.HashSet errFields = null;
        
        if (DOMAINrmparamnm.isEmpty(paramName)) {
            if (errFields == null)
                errFields = new java.util.HashSet();
            errFields.add("paramName");
        } else try {
            DOMAINrmparamnm.checkValue(paramName);
        } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
            if (errFields == null)
                errFields = new java.util.HashSet();
            errFields.add("paramName");
        } 
        
        if (DOMAINrmparamval.isNull(paramValue)
        	  || DOMAINrmparamval.isNotAssigned(paramValue)) {
        } else {
            try {
                DOMAINrmparamval.checkValue(paramValue);
            } catch (mellano.gen3g.exceptions.InvalidValueException ive) {
                if (errFields == null)
                    errFields = new java.util.HashSet();
                errFields.add("paramValue");
            } 
         } 
        

        if (errFields != null)
            throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
    }

    
    /**
     * The second entry ends without a newline, unlike the first.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(
            (new StringBuffer("[paramName="))
                .append(DOMAINrmparamnm.toString( paramName))
                .append("]\n")
                .toString()
        );
        stringBuffer.append(
            (new StringBuffer("[paramValue="))
                .append(DOMAINrmparamval.toString( paramValue))
                .append("]")
                .toString()
        );
        return stringBuffer.toString();
    }

    
    /**
     * Setting both fields to UNASSIGNED makes isNotAssignedAll true, which is how ServiceInfo
     * recognises its one-element marker array.
     */
    public void setUnAssignedAll() {
        setParamNameUnAssigned(); 
        setParamValueUnAssigned(); 
    }

    public void setParamNameUnAssigned( ) {
        setParamName(DOMAINrmparamnm.UNASSIGNED); 
    }
    public void setParamValueUnAssigned( ) {
        setParamValue(DOMAINrmparamval.UNASSIGNED); 
    }


    /**
     * True only when both fields are unassigned; a single assigned field gives false.
     */
    public boolean isNotAssignedAll( ) {

        if (!(DOMAINrmparamnm.isNotAssigned(getParamName())))
          return false;

        if (!(DOMAINrmparamval.isNotAssigned(getParamValue())))
          return false;

        return true;

    }

    /**
     * Copies each unassigned field from currentData and keeps assigned ones. For example, an
     * unassigned name with value "x" takes currentData's name and keeps "x". A null currentData
     * changes nothing.
     */
    public void completeNotAssignedData(ServiceParameterInfo currentData) {
        if (currentData == null)
            return;

        if (DOMAINrmparamnm.isNotAssigned(getParamName())) {
            setParamName(currentData.getParamName());
        }

        if (DOMAINrmparamval.isNotAssigned(getParamValue())) {
            setParamValue(currentData.getParamValue());
        }

    }

    /**
     * Only unassigned fields are changed, to the domain NULL constants; assigned values stay.
     */
    public void completeNotAssignedData() {
        if (DOMAINrmparamnm.isNotAssigned(getParamName())) {
            setParamName(DOMAINrmparamnm.NULL);
        }

        if (DOMAINrmparamval.isNotAssigned(getParamValue())) {
            setParamValue(DOMAINrmparamval.NULL);
        }

    }

    public boolean isParamNameUnAssigned( ) {
        if (!(DOMAINrmparamnm.isNotAssigned(getParamName())))
            return false;
        else
            return true;
    }

    public boolean isParamValueUnAssigned( ) {
        if (!(DOMAINrmparamval.isNotAssigned(getParamValue())))
            return false;
        else
            return true;
    }

    public boolean isParamNameNull( ) {
        if (DOMAINrmparamnm.isNull(getParamName()))
            return true;
        else
            return false;
    }

    public boolean isParamValueNull( ) {
        if (DOMAINrmparamval.isNull(getParamValue()))
            return true;
        else
            return false;
    }

    /**
     * Unlike setUnAssignedAll, this leaves isNotAssignedAll false, because NULL is a different
     * value from UNASSIGNED.
     */
    public void setNullAll() {
        setParamName(DOMAINrmparamnm.NULL); 
        setParamValue(DOMAINrmparamval.NULL); 
    }

    
}
