/*
 * Bundles the input of a request-list call: four nested objects (session data, selection criteria,
 * request data and pagination) and one export indicator byte. Most operations walk the four nested
 * members in the same order, using each member's own copyData, cloneMe, cloneToPublic, checkData,
 * isNotAssignedAll and completeNotAssignedData, then handle the byte through DOMAINyesnoind. When
 * a setter receives an object of the same runtime class as the current member, it copies the data
 * into that member rather than replacing it. A nested member counts as unassigned only when it is
 * non-null and reports all its fields unassigned. A null member is a separate state that
 * validation skips and that the unassigned tests treat as not unassigned.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

public class RequestListInputInfo implements Cloneable, Serializable {

    // -----------------------------------------
    //  Field ID static declaration.
    // -----------------------------------------
    /** Field ID: rmSessionData */
    public static final int FI_RM_SESSION_DATA = 0;

    /** Field ID: requestSelectionCriteria */
    public static final int FI_REQUEST_SELECTION_CRITERIA = 1;

    /** Field ID: requestDataInfo */
    public static final int FI_REQUEST_DATA_INFO = 2;

    /** Field ID: paginationInfo */
    public static final int FI_PAGINATION_INFO = 3;

    /** Field ID: exportToFile */
    public static final int FI_EXPORT_TO_FILE = 4;

    // -----------------------------------------
    //  String constants for fields names.
    // -----------------------------------------
    /** Field name: rmSessionData */
    protected static final String FN_RM_SESSION_DATA = "RmSessionData";

    /** Field name: requestSelectionCriteria */
    protected static final String FN_REQUEST_SELECTION_CRITERIA = "RequestSelectionCriteria";

    /** Field name: requestDataInfo */
    protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";

    /** Field name: paginationInfo */
    protected static final String FN_PAGINATION_INFO = "PaginationInfo";

    /** Field name: exportToFile */
    protected static final String FN_EXPORT_TO_FILE = "ExportToFile";

    // -----------------------------------------
    //  Fields of the class.
    // -----------------------------------------
    private RMSessionData rmSessionData;

    /**
     * Like the other nested members, created fresh by init() in the default constructor. It can
     * later become null through setNullAll, copyData, the setter or completeNotAssignedData.
     */
    private RMRequestSelectionCriteriaInfo requestSelectionCriteria;

    private RMRequestDataInfo requestDataInfo;

    private mellano.rm3g.interfaces.datatypes.PaginationInfo paginationInfo;

    /**
     * Indicator validated with DOMAINyesnoind.checkValue only, without the checkValidValues step
     * used for dummyInd in RMSessionDataInfo.
     */
    private byte exportToFile;

    // -----------------------------------------
    //  Constructors
    // -----------------------------------------
    public RequestListInputInfo() {
        // init() gives each nested member a new default instance, so a freshly built object has no
        // null members. Only the indicator needs a default here.
        init();
        exportToFile = DOMAINyesnoind.getDefaultValue();
    }

    // Copy Constructor
    public RequestListInputInfo(RequestListInputInfo other) {
        // init(other) replaces each nested member with the result of that member's cloneMe, or
        // with null where the source's member is null.
        init(other);
        exportToFile = other.exportToFile;
    }

    // -----------------------------------------
    //  Method for init() 
    // -----------------------------------------
    public void init() {
        // These instances are what the setters later copy into when the incoming object has the
        // same class.
        rmSessionData = new RMSessionData();   
        requestSelectionCriteria = new RMRequestSelectionCriteriaInfo();   
        requestDataInfo = new RMRequestDataInfo();   
        paginationInfo = new mellano.rm3g.interfaces.datatypes.PaginationInfo();   
    }

    /**
     * Does not fall back to init(), so a null member in the source stays null in the copy instead
     * of getting a fresh default.
     */
    public void init(RequestListInputInfo other) {
        rmSessionData = (other.rmSessionData == null) ? null : other.rmSessionData.cloneMe();
        requestSelectionCriteria = (other.requestSelectionCriteria == null) ? null : other.requestSelectionCriteria.cloneMe();
        requestDataInfo = (other.requestDataInfo == null) ? null : other.requestDataInfo.cloneMe();
        paginationInfo = (other.paginationInfo == null) ? null : other.paginationInfo.cloneMe();
    }

    // -----------------------------------------
    //  Method for copyData().
    // -----------------------------------------
    public void copyData(RequestListInputInfo other)
    {
        // Each member has three cases. A null source member makes this one null. If this member is
        // missing, it is filled with a clone of the source's. Otherwise the source's data is
        // copied into the existing instance, so anyone holding that instance sees the new values.
        if (other.rmSessionData == null) {
            rmSessionData = null;
        }
        else if (rmSessionData == null) {
            rmSessionData = (other.rmSessionData == null) ? null : other.rmSessionData.cloneMe();
        }
        else {
            rmSessionData.copyData(other.rmSessionData);
        }
        if (other.requestSelectionCriteria == null) {
            requestSelectionCriteria = null;
        }
        else if (requestSelectionCriteria == null) {
            requestSelectionCriteria = (other.requestSelectionCriteria == null) ? null : other.requestSelectionCriteria.cloneMe();
        }
        else {
            requestSelectionCriteria.copyData(other.requestSelectionCriteria);
        }
        if (other.requestDataInfo == null) {
            requestDataInfo = null;
        }
        else if (requestDataInfo == null) {
            requestDataInfo = (other.requestDataInfo == null) ? null : other.requestDataInfo.cloneMe();
        }
        else {
            requestDataInfo.copyData(other.requestDataInfo);
        }
        if (other.paginationInfo == null) {
            paginationInfo = null;
        }
        else if (paginationInfo == null) {
            paginationInfo = (other.paginationInfo == null) ? null : other.paginationInfo.cloneMe();
        }
        else {
            paginationInfo.copyData(other.paginationInfo);
        }
        // The indicator is a primitive and is simply assigned.
        exportToFile = other.exportToFile;
    }

    // -----------------------------------------
    //  Method for deep clone()
    // -----------------------------------------
    public RequestListInputInfo cloneMe() {
        // Delegates to the copy constructor, which goes through init(other) and each member's
        // cloneMe.
        return new RequestListInputInfo(this);
    }

    // -----------------------------------------
    //  Method for clone of the PUBLIC object.
    // -----------------------------------------
    public RequestListInputInfo cloneToPublic() {
        // create new object using the default constructor.
        RequestListInputInfo copy = new RequestListInputInfo();
        // copy all fields from system object.
        copy.setCloneToPublic(this);
        return copy;
    }

    /**
     * The default constructor's fresh nested instances are discarded here. Each member is replaced
     * by the result of the source member's cloneToPublic, or by null when the source's member is
     * null, so the copy has null in the same places as the source.
     */
    protected void setCloneToPublic(RequestListInputInfo other) {
        RMSessionData sessionData = other.getRmSessionData();
        rmSessionData = (sessionData == null) ? null : sessionData.cloneToPublic();
        RMRequestSelectionCriteriaInfo criteria = other.getRequestSelectionCriteria();
        requestSelectionCriteria = (criteria == null) ? null : criteria.cloneToPublic();
        RMRequestDataInfo dataInfo = other.getRequestDataInfo();
        requestDataInfo = (dataInfo == null) ? null : dataInfo.cloneToPublic();
        PaginationInfo pagination = other.getPaginationInfo();
        paginationInfo = (pagination == null) ? null : pagination.cloneToPublic();
        exportToFile = other.exportToFile;
    }

    // -----------------------------------------
    //  GETTER Methods for fields of the class.
    // -----------------------------------------
    public RMSessionData getRmSessionData() {
        // The getters return the stored nested objects themselves, so changes made through them
        // alter this object directly.
        return rmSessionData;
    }

    public RMRequestSelectionCriteriaInfo getRequestSelectionCriteria() {
        return requestSelectionCriteria;
    }

    public RMRequestDataInfo getRequestDataInfo() {
        return requestDataInfo;
    }

    public mellano.rm3g.interfaces.datatypes.PaginationInfo getPaginationInfo() {
        return paginationInfo;
    }

    public byte getExportToFile() {
        return exportToFile;
    }

    // -----------------------------------------
    //  SETTER Methods for fields of the class.
    // -----------------------------------------
    public void setRmSessionData(RMSessionData aRmSessionData) {
        // When both sides are non-null and have the same runtime class, the data is copied into
        // the existing instance and the argument itself is not kept. In every other case the
        // argument reference is stored: when either side is null, or when the classes differ, such
        // as a subclass instance. Passing null therefore always clears the member.
        if (rmSessionData != null && aRmSessionData != null && rmSessionData.getClass() == aRmSessionData.getClass()) {
            rmSessionData.copyData(aRmSessionData);
        }
        else {
            rmSessionData = aRmSessionData;
        }
    }

    public void setRequestSelectionCriteria(RMRequestSelectionCriteriaInfo aRequestSelectionCriteria) {
        // Follows the same copy-or-store rule as setRmSessionData, as do the next two setters.
        if (requestSelectionCriteria != null && aRequestSelectionCriteria != null && requestSelectionCriteria.getClass() == aRequestSelectionCriteria.getClass()) {
            requestSelectionCriteria.copyData(aRequestSelectionCriteria);
        }
        else {
            requestSelectionCriteria = aRequestSelectionCriteria;
        }
    }

    public void setRequestDataInfo(RMRequestDataInfo aRequestDataInfo) {
        if (requestDataInfo != null && aRequestDataInfo != null && requestDataInfo.getClass() == aRequestDataInfo.getClass()) {
            requestDataInfo.copyData(aRequestDataInfo);
        }
        else {
            requestDataInfo = aRequestDataInfo;
        }
    }

    public void setPaginationInfo(mellano.rm3g.interfaces.datatypes.PaginationInfo aPaginationInfo) {
        if (paginationInfo != null && aPaginationInfo != null && paginationInfo.getClass() == aPaginationInfo.getClass()) {
            paginationInfo.copyData(aPaginationInfo);
        }
        else {
            paginationInfo = aPaginationInfo;
        }
    }

    public void setExportToFile(byte aExportToFile) {
        exportToFile = aExportToFile;
    }

    // -----------------------------------------
    //  Method for comparison of the objects.
    // -----------------------------------------
    public boolean equals(Object other) 
    {
        // Nested members are compared null-safely with their own equals, and a null argument fails
        // the instanceof test and yields false.
        if (other instanceof RequestListInputInfo == false) return false;
        return (
            (rmSessionData == null ? ((RequestListInputInfo)other).rmSessionData == null : rmSessionData.equals(((RequestListInputInfo)other).rmSessionData)) 
            && (requestSelectionCriteria == null ? ((RequestListInputInfo)other).requestSelectionCriteria == null : requestSelectionCriteria.equals(((RequestListInputInfo)other).requestSelectionCriteria)) 
            && (requestDataInfo == null ? ((RequestListInputInfo)other).requestDataInfo == null : requestDataInfo.equals(((RequestListInputInfo)other).requestDataInfo)) 
            && (paginationInfo == null ? ((RequestListInputInfo)other).paginationInfo == null : paginationInfo.equals(((RequestListInputInfo)other).paginationInfo)) 
            && (((RequestListInputInfo)other).exportToFile == this.exportToFile) 
            );
    }

    // Built from the fields that equals compares, so equal objects hash alike.
    public int hashCode()
    {
        return java.util.Objects.hash(rmSessionData, requestSelectionCriteria, requestDataInfo, paginationInfo, exportToFile);
    }

    // -----------------------------------------
    //  Method for domain validation on the object.
    // -----------------------------------------
    public void checkData()
        throws InvalidDataException
    {
        // A failing nested member is recorded only by its own name here. The nested exception and
        // its list of fields are discarded.
        java.util.HashSet errFields = null;    

        // A member is validated only when it is non-null and not wholly unassigned. Null members
        // and all-unassigned members add no error.
        if (rmSessionData != null && !isRmSessionDataUnAssigned()) {
            try {
                rmSessionData.checkData();
            }
            catch (InvalidDataException ide) {   
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("rmSessionData");
            }
        }
        if (requestSelectionCriteria != null && !isRequestSelectionCriteriaUnAssigned()) {
            try {
                requestSelectionCriteria.checkData();
            }
            catch (InvalidDataException ide) {   
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("requestSelectionCriteria");
            }
        }
        if (requestDataInfo != null && !isRequestDataInfoUnAssigned()) {
            try {
                requestDataInfo.checkData();
            }
            catch (InvalidDataException ide) {   
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("requestDataInfo");
            }
        }
        if (paginationInfo != null && !isPaginationInfoUnAssigned()) {
            try {
                paginationInfo.checkData();
            }
            catch (InvalidDataException ide) {   
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("paginationInfo");
            }
        }
        // The indicator is checked with checkValue alone, and only when it is neither null nor
        // unassigned.
        if (!DOMAINyesnoind.isNull(exportToFile) && !DOMAINyesnoind.isNotAssigned(exportToFile)) {
            try {
                DOMAINyesnoind.checkValue(exportToFile);
            }
            catch (InvalidValueException ive) {   
                if (errFields == null) {
                    errFields = new java.util.HashSet();
                }
                errFields.add("exportToFile");
            }
        }
        // Thrown once with every failing name. For example, if both the session data and the
        // indicator fail, the set is {rmSessionData, exportToFile}.
        if (errFields != null) throw new InvalidDataException(errFields);
    }

    // -----------------------------------------
    //  Method for toString().
    // -----------------------------------------
    public String toString() {
        // Nested members go through String.valueOf, so a null member prints as null and a non-null
        // one embeds its own toString output.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuffer().append("[rmSessionData=").append(String.valueOf(rmSessionData)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[requestSelectionCriteria=").append(String.valueOf(requestSelectionCriteria)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[requestDataInfo=").append(String.valueOf(requestDataInfo)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[paginationInfo=").append(String.valueOf(paginationInfo)).append("]\n").toString());
        stringBuffer.append(new StringBuffer().append("[exportToFile=").append(DOMAINyesnoind.toString(exportToFile)).append("]").toString());
        return stringBuffer.toString();
    }
    // -----------------------------------------
    //  Methods for setting object and data fields as UnAssigned
    // -----------------------------------------
    public void setUnAssignedAll() {
        // Gives each nested member all-unassigned content and sets the indicator to UNASSIGNED,
        // each through its own helper.
        setRmSessionDataUnAssigned();
        setRequestSelectionCriteriaUnAssigned();
        setRequestDataInfoUnAssigned();
        setPaginationInfoUnAssigned();
        setExportToFileUnAssigned();
    }
    
    public void setRmSessionDataUnAssigned() {
        // Builds a new instance, marks all its fields unassigned and passes it to the setter. The
        // setter copies those values into the existing member when the classes match, and stores
        // the new instance when the member is null or of another class.
        RMSessionData aRmSessionData = new RMSessionData();        aRmSessionData.setUnAssignedAll();
        setRmSessionData(aRmSessionData);
    }
    
    public void setRequestSelectionCriteriaUnAssigned() {
        RMRequestSelectionCriteriaInfo aRequestSelectionCriteria = new RMRequestSelectionCriteriaInfo();        aRequestSelectionCriteria.setUnAssignedAll();
        setRequestSelectionCriteria(aRequestSelectionCriteria);
    }
    
    public void setRequestDataInfoUnAssigned() {
        RMRequestDataInfo aRequestDataInfo = new RMRequestDataInfo();        aRequestDataInfo.setUnAssignedAll();
        setRequestDataInfo(aRequestDataInfo);
    }
    
    public void setPaginationInfoUnAssigned() {
        PaginationInfo aPaginationInfo = new PaginationInfo();        aPaginationInfo.setUnAssignedAll();
        setPaginationInfo(aPaginationInfo);
    }
    
    public void setExportToFileUnAssigned() {
        setExportToFile(DOMAINyesnoind.UNASSIGNED);
    }
    
    // -----------------------------------------
    //  Method for checking object and data Not Assigned pattern
    // -----------------------------------------
    public boolean isNotAssignedAll() {
        // Each check returns false on a null member, so an object with any null nested member is
        // never all unassigned. The getter is used for the null test, and the field is then read
        // directly.
        if (this.getRmSessionData() == null || !(rmSessionData.isNotAssignedAll())) return false;
        if (this.getRequestSelectionCriteria() == null || !(requestSelectionCriteria.isNotAssignedAll())) return false;
        if (this.getRequestDataInfo() == null || !(requestDataInfo.isNotAssignedAll())) return false;
        if (this.getPaginationInfo() == null || !(paginationInfo.isNotAssignedAll())) return false;
        if (DOMAINyesnoind.isNotAssigned(this.getExportToFile()) ==false) return false;
        
        return true;
    }
    
    // -----------------------------------------
    //  Method for completing missing Not Assigned data from event input variable.
    // -----------------------------------------
    public void completeNotAssignedData(RequestListInputInfo currentData) {
        // A null source changes nothing.
        if (currentData == null ) return;
    
        // A null member stays null and is not taken from the source. A wholly unassigned member is
        // replaced through the setter by the source's member, so a null there clears this member.
        // A partly assigned member fills its own gaps from the source's member.
        if (this.getRmSessionData() != null){
            if (this.getRmSessionData().isNotAssignedAll()){
                this.setRmSessionData(currentData.getRmSessionData());
            } else{
                this.getRmSessionData().completeNotAssignedData(currentData.getRmSessionData());
            }
        }
    
        if (this.getRequestSelectionCriteria() != null){
            if (this.getRequestSelectionCriteria().isNotAssignedAll()){
                this.setRequestSelectionCriteria(currentData.getRequestSelectionCriteria());
            } else{
                this.getRequestSelectionCriteria().completeNotAssignedData(currentData.getRequestSelectionCriteria());
            }
        }
    
        if (this.getRequestDataInfo() != null){
            if (this.getRequestDataInfo().isNotAssignedAll()){
                this.setRequestDataInfo(currentData.getRequestDataInfo());
            } else{
                this.getRequestDataInfo().completeNotAssignedData(currentData.getRequestDataInfo());
            }
        }
    
        if (this.getPaginationInfo() != null){
            if (this.getPaginationInfo().isNotAssignedAll()){
                this.setPaginationInfo(currentData.getPaginationInfo());
            } else{
                this.getPaginationInfo().completeNotAssignedData(currentData.getPaginationInfo());
            }
        }
    
        // The indicator takes the source's value only while it is unassigned.
        if (DOMAINyesnoind.isNotAssigned(this.getExportToFile()))
            this.setExportToFile(currentData.getExportToFile());
        
    }
    // -----------------------------------------
    //  Method for completing missing Not Assigned data (General for Input variables).
    // -----------------------------------------
    public void completeNotAssignedData() {
        // A wholly unassigned member is set to null. A partly assigned one has its remaining
        // unassigned fields completed by its own no-argument completeNotAssignedData. A null
        // member stays null.
        if (this.getRmSessionData() != null){
            if (this.getRmSessionData().isNotAssignedAll() ){
                this.setRmSessionData(null);
            } else{
                this.getRmSessionData().completeNotAssignedData();
            }
        }
    
        if (this.getRequestSelectionCriteria() != null){
            if (this.getRequestSelectionCriteria().isNotAssignedAll() ){
                this.setRequestSelectionCriteria(null);
            } else{
                this.getRequestSelectionCriteria().completeNotAssignedData();
            }
        }
    
        if (this.getRequestDataInfo() != null){
            if (this.getRequestDataInfo().isNotAssignedAll() ){
                this.setRequestDataInfo(null);
            } else{
                this.getRequestDataInfo().completeNotAssignedData();
            }
        }
    
        if (this.getPaginationInfo() != null){
            if (this.getPaginationInfo().isNotAssignedAll() ){
                this.setPaginationInfo(null);
            } else{
                this.getPaginationInfo().completeNotAssignedData();
            }
        }
    
        // An unassigned indicator becomes DOMAINyesnoind.NULL.
        if (DOMAINyesnoind.isNotAssigned(this.getExportToFile()))
            this.setExportToFile(DOMAINyesnoind.NULL);
        
    }
    
    // -----------------------------------------
    //  Methods for checking only data Not Assigned pattern
    // -----------------------------------------
    public boolean isRmSessionDataUnAssigned(){
        // A null member is not counted as unassigned; isRmSessionDataNull covers that case. The
        // next three tests follow the same rule.
        if (this.getRmSessionData() != null && rmSessionData.isNotAssignedAll())
            return true;
    
        return false;
    }
    
    public boolean isRequestSelectionCriteriaUnAssigned(){
        if (this.getRequestSelectionCriteria() != null && requestSelectionCriteria.isNotAssignedAll())
            return true;
    
        return false;
    }
    
    public boolean isRequestDataInfoUnAssigned(){
        if (this.getRequestDataInfo() != null && requestDataInfo.isNotAssignedAll())
            return true;
    
        return false;
    }
    
    public boolean isPaginationInfoUnAssigned(){
        if (this.getPaginationInfo() != null && paginationInfo.isNotAssignedAll())
            return true;
    
        return false;
    }
    
    public boolean isExportToFileUnAssigned(){
        if (DOMAINyesnoind.isNotAssigned(this.getExportToFile()) == false) return false;
            
        return true;
    }
    
    // -----------------------------------------
    //  Methods for checking only data NULL pattern
    // -----------------------------------------
    public boolean isRmSessionDataNull(){
        // These null tests check only the reference, so a non-null member returns false whatever
        // its fields hold.
        if (this.getRmSessionData() == null) 
            return true;
    
        return false;
    }
    
    public boolean isRequestSelectionCriteriaNull(){
        if (this.getRequestSelectionCriteria() == null) 
            return true;
    
        return false;
    }
    
    public boolean isRequestDataInfoNull(){
        if (this.getRequestDataInfo() == null) 
            return true;
    
        return false;
    }
    
    public boolean isPaginationInfoNull(){
        if (this.getPaginationInfo() == null) 
            return true;
    
        return false;
    }
    
    public boolean isExportToFileNull(){
        // The indicator is a byte and cannot be a null reference, so its null state is whatever
        // DOMAINyesnoind.isNull reports.
        if (DOMAINyesnoind.isNull(this.getExportToFile()))
            return true;
    
        return false;
    }
    
    // -----------------------------------------
    //  Method for setting all fields as Null
    // -----------------------------------------
    public void setNullAll() {
        // The copy branch of each setter needs a non-null argument, so passing null makes each
        // setter store null. All four members become null, and the indicator is set to the domain
        // NULL.
        setRmSessionData(null);
        setRequestSelectionCriteria(null);
        setRequestDataInfo(null);
        setPaginationInfo(null);
        setExportToFile(DOMAINyesnoind.NULL);
    }
    // -----------------------------------------
    //  END OF CLASS
    // -----------------------------------------
}
