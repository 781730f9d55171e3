/*
 * Holds the input for a category summary detail request: a resource type, a category type, a
 * category value, a nested RMRequestDataInfo and a yes/no export flag, added to the state kept by
 * BasicData. Each scalar field is a domain value, and its default, UNASSIGNED and NULL markers
 * come from the matching DOMAIN class. The nested request info follows the same assigned and
 * unassigned protocol through its own methods, and this class delegates to them. The copy
 * constructor, copyData and cloneToPublic each give this object its own request info instead of
 * sharing the source's. checkData gathers the names of every invalid field and then throws a
 * single InvalidDataException.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.HashSet;

public class CategorySummaryDetailInputData extends BasicData implements Cloneable , Serializable
{
    /**
     * Numeric field identifiers in the 1000 range, paired in order with the FN_ name constants
     * below.
     */
    public static final int FI_RSC_TYPE = 1000;
    public static final int FI_CAT_TYPE = 1001;
    public static final int FI_CAT_VALUE = 1002;
    public static final int FI_REQUEST_DATA_INFO = 1003;
    public static final int FI_EXPORT_TO_FILE = 1004;


    protected static final String FN_RSC_TYPE = "RscType";
    protected static final String FN_CAT_TYPE = "CatType";
    protected static final String FN_CAT_VALUE = "CatValue";
    protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";
    protected static final String FN_EXPORT_TO_FILE = "ExportToFile";
    private String rscType;
    private String catType;
    private String catValue;
    private RMRequestDataInfo requestDataInfo;
    private byte exportToFile;

    /**
     * Scalars start at their domain defaults. requestDataInfo is not assigned here; init() is what
     * creates it.
     */
    public CategorySummaryDetailInputData() {
        rscType = DOMAINrmrctp.getDefaultValue();
                catType = DOMAINrmdicvalue.getDefaultValue();
                catValue = DOMAINrmcatval.getDefaultValue();
                exportToFile = DOMAINyesnoind.getDefaultValue();
    }

    public CategorySummaryDetailInputData
            (CategorySummaryDetailInputData other) {
    	        // The base state is copied first. init(other) then deep-clones the request info,
    	        // and the scalars are copied directly because Strings are immutable and the byte
    	        // is copied by value.
    	        super(other);
        init(other);
        rscType = other.rscType;
                catType = other.catType;
                catValue = other.catValue;
                exportToFile = other.exportToFile;
    }

    /**
     * Resets the base state and installs a fresh, empty RMRequestDataInfo.
     */
    public void init() {
        super.init();
        requestDataInfo = new RMRequestDataInfo();
    }
    public void init(CategorySummaryDetailInputData
            other) {
         // Touches only the nested request info: a null source stays null, and otherwise this
         // object gets its own clone.
         requestDataInfo = (other.requestDataInfo == null) ? null : other.requestDataInfo.cloneMe(); }

    /**
     * Copies in place instead of building a new object. When both sides already hold request info,
     * the existing nested object is updated through copyData, so any reference to it sees the new
     * values.
     */
    public void copyData(CategorySummaryDetailInputData other) {
        super.copyData(other);
        rscType = other.rscType;
        catType = other.catType;
        catValue = other.catValue;
        if (other.requestDataInfo == null)
            requestDataInfo = null;
        else if (requestDataInfo == null)
            requestDataInfo = (other.requestDataInfo == null) ? null : other.requestDataInfo.cloneMe();
        else
            requestDataInfo.copyData(other.requestDataInfo);
        exportToFile = other.exportToFile;
    }

    /**
     * The result is a deep copy as far as request info goes, because it is built by the copy
     * constructor.
     */
    public BasicData cloneMe() {
        return new CategorySummaryDetailInputData(this);
    }

    /**
     * Starts from a default instance, then setCloneToPublic overwrites every field with this
     * object's values.
     */
    public BasicData cloneToPublic() {
        CategorySummaryDetailInputData tmp = new CategorySummaryDetailInputData();
        tmp.setCloneToPublic(this);
        return tmp;
     }


    protected void setCloneToPublic(CategorySummaryDetailInputData other) {
        rscType =  (other.rscType);
        catType =  (other.catType);
        catValue =  (other.catValue);
        RMRequestDataInfo tmp4 = other.getRequestDataInfo();
        // The nested info is copied through its own cloneToPublic rather than cloneMe.
        requestDataInfo =  (tmp4 == null) ? null : tmp4.cloneToPublic(); exportToFile = (other.exportToFile);
        // The base class fields are copied after this class's own fields.
        super.setCloneToPublic(other);
    }

    public String getRscType() { return rscType; }
    public String getCatType() { return catType; }
    public String getCatValue() { return catValue; }
    public RMRequestDataInfo getRequestDataInfo() { return requestDataInfo; }
    public byte getExportToFile() { return exportToFile; }

    public void setRscType(String aRscType) { this.rscType = aRscType; }
    public void setCatType(String aCatType) { this.catType = aCatType; }
    public void setCatValue(String aCatValue) { this.catValue = aCatValue; }
    /**
     * If both the current and the new value are non-null and of exactly the same class, the values
     * are copied into the existing object, so later changes to the caller's object do not show
     * here. In every other case, including null or a subclass instance, the reference itself is
     * stored.
     */
    public void setRequestDataInfo(RMRequestDataInfo aRequestDataInfo) {
        if (requestDataInfo != null && aRequestDataInfo != null &&
            requestDataInfo.getClass() == aRequestDataInfo.getClass())
            requestDataInfo.copyData(aRequestDataInfo);
        else
            requestDataInfo = aRequestDataInfo;
    }
    public void setExportToFile(byte aExportToFile) { this.exportToFile = aExportToFile; }

    public boolean equals(Object other)
    {
        // instanceof makes a null argument return false and lets subclass instances compare equal.
        // Scalars are compared through each domain's equal method.
        if (!(other instanceof
                CategorySummaryDetailInputData))
            return false;
        return super.equals(other) && DOMAINrmrctp.equal(((CategorySummaryDetailInputData)other).rscType, rscType) &&
               DOMAINrmdicvalue.equal(((CategorySummaryDetailInputData)other).catType, catType) &&
               DOMAINrmcatval.equal(((CategorySummaryDetailInputData)other).catValue, catValue) &&
               (requestDataInfo == null ? ((CategorySummaryDetailInputData)other).requestDataInfo == null :
                requestDataInfo.equals(((CategorySummaryDetailInputData)other).requestDataInfo)) &&
               exportToFile == ((CategorySummaryDetailInputData)other).exportToFile;
    }

    public int hashCode()
    {
        // exportToFile is boxed to a Byte before hashing.
        return java.util.Objects.hash(super.hashCode(), rscType, catType, catValue, requestDataInfo, exportToFile);
    }

  public void checkData() throws InvalidDataException {
    // The base check runs first; if it throws, none of this class's fields are examined.
    super.checkData();
    HashSet errFields = null;

    // rscType, catType and catValue are required. An empty value is an error; otherwise the
    // domain's checkValue must accept it.
    if (DOMAINrmrctp.isEmpty(rscType)) {
    if (errFields == null)
        errFields = new HashSet();
        errFields.add("rscType");
    } else {
    try { DOMAINrmrctp.checkValue(rscType); } catch(InvalidValueException e) {
    if (errFields == null)
        errFields = new HashSet();
        errFields.add("rscType");
            }
        }
    if (DOMAINrmdicvalue.isEmpty(catType)) {
    if (errFields == null)
        errFields = new HashSet();
        errFields.add("catType");
    } else {
    try { DOMAINrmdicvalue.checkValue(catType); } catch(InvalidValueException e) {
    if (errFields == null)
        errFields = new HashSet();
        errFields.add("catType");
            }
        }
    if (DOMAINrmcatval.isEmpty(catValue)) {
    if (errFields == null)
        errFields = new HashSet();
        errFields.add("catValue");
    } else {
    try { DOMAINrmcatval.checkValue(catValue); } catch(InvalidValueException e) {
    if (errFields == null)
        errFields = new HashSet();
        errFields.add("catValue");
            }
        }
    // Request info is validated only when it is present and not wholly unassigned, so an
    // all-unassigned placeholder passes.
    if (requestDataInfo != null && !isRequestDataInfoUnAssigned()) {
    try {
            requestDataInfo.checkData();
        } catch (InvalidDataException ide) {
        if (errFields == null)
            errFields = new HashSet();
            errFields.add("requestDataInfo");
        }
    }
    // The export flag is optional: NULL and UNASSIGNED skip validation.
    if (!DOMAINyesnoind.isNull(exportToFile) &&
        !DOMAINyesnoind.isNotAssigned(exportToFile)) {
        try { DOMAINyesnoind.checkValue(exportToFile); } catch(InvalidValueException e) {
  if (errFields == null)
        errFields = new HashSet();
        errFields.add("exportToFile");
        }
    }
    // One exception names every failing field. For example, an empty catType together with a bad
    // export flag gives {"catType", "exportToFile"}.
    if (errFields != null)
        throw(new InvalidDataException(errFields));
    }


    /**
     * Writes the base text, then one bracketed line per field. The nested info appears through its
     * own toString, or as "null".
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toString() + "\n");
        stringBuffer.append("[rscType=" + DOMAINrmrctp.toString(rscType) + "]\n");
        stringBuffer.append("[catType=" + DOMAINrmdicvalue.toString(catType) + "]\n");
        stringBuffer.append("[catValue=" + DOMAINrmcatval.toString(catValue) + "]\n");
        stringBuffer.append("[requestDataInfo=" + String.valueOf(requestDataInfo) + "]\n");
        stringBuffer.append("[exportToFile=" + DOMAINyesnoind.toString(exportToFile) + "]");
        return stringBuffer.toString();
    }

   /**
    * Own fields are marked first, then the base fields.
    */
   public void setUnAssignedAll() {
        setRscTypeUnAssigned();
        setCatTypeUnAssigned();
        setCatValueUnAssigned();
        setRequestDataInfoUnAssigned();
        setExportToFileUnAssigned();
        super.setUnAssignedAll();
    }

    public void setRscTypeUnAssigned() { setRscType(DOMAINrmrctp.UNASSIGNED); }
    public void setCatTypeUnAssigned() { setCatType(DOMAINrmdicvalue.UNASSIGNED); }
    public void setCatValueUnAssigned() { setCatValue(DOMAINrmcatval.UNASSIGNED); }
    /**
     * Because setRequestDataInfo copies when the classes match, this fresh object is dropped if an
     * RMRequestDataInfo is already held, and only its unassigned values are taken over.
     */
    public void setRequestDataInfoUnAssigned() { RMRequestDataInfo aRequestDataInfo = new RMRequestDataInfo(); aRequestDataInfo.setUnAssignedAll(); setRequestDataInfo(aRequestDataInfo); }
    public void setExportToFileUnAssigned() { setExportToFile(DOMAINyesnoind.UNASSIGNED); }

    /**
     * Returns false at the first assigned field. Null request info counts as assigned, so it also
     * yields false.
     */
    public boolean isNotAssignedAll () {
        boolean res;
        if ((res = DOMAINrmrctp.isNotAssigned(getRscType())) != true) return res;
        if ((res = DOMAINrmdicvalue.isNotAssigned(getCatType())) != true) return res;
        if ((res = DOMAINrmcatval.isNotAssigned(getCatValue())) != true) return res;
        if (getRequestDataInfo() == null) return false;
        if ((res = requestDataInfo.isNotAssignedAll()) != true) return res;
        if ((res = DOMAINyesnoind.isNotAssigned(getExportToFile())) != true) return res;
        return super.isNotAssignedAll();
    }


    /**
     * Fills each unassigned field from currentData. Request info that is wholly unassigned is
     * replaced through setRequestDataInfo, and if currentData holds none it becomes null. Partly
     * assigned request info is merged field by field, and null request info stays null.
     */
    public void completeNotAssignedData (CategorySummaryDetailInputData currentData) {
        if (currentData == null)
            return;
        super.completeNotAssignedData(currentData);
        if (DOMAINrmrctp.isNotAssigned(getRscType()))
            setRscType(currentData.getRscType());
        if (DOMAINrmdicvalue.isNotAssigned(getCatType()))
            setCatType(currentData.getCatType());
        if (DOMAINrmcatval.isNotAssigned(getCatValue()))
            setCatValue(currentData.getCatValue());
        if (getRequestDataInfo()!= null) {
            if (getRequestDataInfo().isNotAssignedAll())
                setRequestDataInfo(currentData.getRequestDataInfo());
            else
                getRequestDataInfo().completeNotAssignedData(currentData.getRequestDataInfo());
        }
        if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
            setExportToFile(currentData.getExportToFile());
    }

    /**
     * Turns every field still UNASSIGNED into its NULL value. Request info that is wholly
     * unassigned is dropped to null instead of being kept.
     */
    public void completeNotAssignedData() {
        super.completeNotAssignedData();
        if (DOMAINrmrctp.isNotAssigned(getRscType()))
            setRscType(DOMAINrmrctp.NULL);
        if (DOMAINrmdicvalue.isNotAssigned(getCatType()))
            setCatType(DOMAINrmdicvalue.NULL);
        if (DOMAINrmcatval.isNotAssigned(getCatValue()))
            setCatValue(DOMAINrmcatval.NULL);
        if (getRequestDataInfo()!= null) {
            if (getRequestDataInfo().isNotAssignedAll())
                setRequestDataInfo(null);
            else
                getRequestDataInfo().completeNotAssignedData();
        }
        if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
            setExportToFile(DOMAINyesnoind.NULL);
    }

    public boolean isRscTypeUnAssigned() { if (DOMAINrmrctp.isNotAssigned(getRscType())) return true; return false; }
    public boolean isCatTypeUnAssigned() { if (DOMAINrmdicvalue.isNotAssigned(getCatType())) return true; return false; }
    public boolean isCatValueUnAssigned() { if (DOMAINrmcatval.isNotAssigned(getCatValue())) return true; return false; }
    /**
     * Null request info is not "unassigned"; it reports as null through isRequestDataInfoNull.
     */
    public boolean isRequestDataInfoUnAssigned() { if ((getRequestDataInfo() != null) && (requestDataInfo.isNotAssignedAll()))  return true; return false; }
    public boolean isExportToFileUnAssigned() { if (DOMAINyesnoind.isNotAssigned(getExportToFile())) return true; return false; }

    public boolean isRscTypeNull() { if (DOMAINrmrctp.isNull(getRscType())) return true; return false; }
    public boolean isCatTypeNull() { if (DOMAINrmdicvalue.isNull(getCatType())) return true; return false; }
    public boolean isCatValueNull() { if (DOMAINrmcatval.isNull(getCatValue())) return true; return false; }
    public boolean isRequestDataInfoNull() { if (getRequestDataInfo() == null) return true; return false; }
    public boolean isExportToFileNull() { if (DOMAINyesnoind.isNull(getExportToFile())) return true; return false; }

    public void setNullAll() {
        setRscType(DOMAINrmrctp.NULL);
        setCatType(DOMAINrmdicvalue.NULL);
        setCatValue(DOMAINrmcatval.NULL);
        // Request info is removed entirely rather than emptied.
        setRequestDataInfo(null);
        setExportToFile(DOMAINyesnoind.NULL);
        super.setNullAll();
    }
}
