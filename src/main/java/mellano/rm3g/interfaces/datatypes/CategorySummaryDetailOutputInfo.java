/*
 * Holds the result of a category summary detail call: an array of CategorySummaryDetailsData, an
 * RMBulkRequestResponseInfo and a logical API name. Unlike the input class it has no base class.
 * Its getters hand out deep copies of the array and the response info, so changing a returned
 * value never alters this object. Only logicalNameOfApi takes part in the unassigned/NULL
 * protocol; setUnAssignedAll, isNotAssignedAll, completeNotAssignedData and setNullAll leave the
 * array and the response info alone. checkData validates the array elements, the response info and
 * the name, collecting the names of failing fields.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import lombok.SneakyThrows;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class CategorySummaryDetailOutputInfo implements Cloneable , Serializable
{
    /**
     * Field identifiers 0 to 2, paired in order with the FN_ name constants below.
     */
    public static final int FI_CATEGORY_SUMMARY_DETAILS_DATA_ARRAY = 0;
    public static final int FI_REQUEST_RESPONSE_INFO = 1;
    public static final int FI_LOGICAL_NAME_OF_API = 2;


    protected static final String FN_CATEGORY_SUMMARY_DETAILS_DATA_ARRAY = "CategorySummaryDetailsDataArray";
    protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo";
    protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi";
    protected CategorySummaryDetailsData[] categorySummaryDetailsDataArray;
    protected RMBulkRequestResponseInfo requestResponseInfo;
    private String logicalNameOfApi;

    public CategorySummaryDetailOutputInfo() {
        // Unlike the input class constructor, this calls init(), so a new object starts with an
        // empty array and a fresh response info.
        init();
        logicalNameOfApi = DOMAINtext2000.getDefaultValue();
    }

    public CategorySummaryDetailOutputInfo
            (CategorySummaryDetailOutputInfo other) {
        init(other);
        logicalNameOfApi = other.logicalNameOfApi;
    }

    public void init() {
        categorySummaryDetailsDataArray = new CategorySummaryDetailsData[0];
        requestResponseInfo = new RMBulkRequestResponseInfo();
    }
    /**
     * Lets any checked exception from element cloning pass through without a throws clause.
     */
    @SneakyThrows
    public void init(CategorySummaryDetailOutputInfo
            other) {
         if (other.categorySummaryDetailsDataArray == null)
            categorySummaryDetailsDataArray = null;
        else {
            // Cloning the array gives the right length. Each slot is then replaced with a clone of
            // its element, so no element is shared, and null slots stay null.
            categorySummaryDetailsDataArray = other.categorySummaryDetailsDataArray.clone();
            for(int i = 0; i < other.categorySummaryDetailsDataArray.length; i++)
                categorySummaryDetailsDataArray[i] = (other.categorySummaryDetailsDataArray[i] == null) ? null : (CategorySummaryDetailsData)other.categorySummaryDetailsDataArray[i].cloneMe();
         }
         requestResponseInfo = (other.requestResponseInfo == null) ? null : other.requestResponseInfo.cloneMe(); }

    @SneakyThrows
    public void copyData(CategorySummaryDetailOutputInfo other) {
        if (other.categorySummaryDetailsDataArray == null)
           categorySummaryDetailsDataArray = null;
        else {
        // The existing array is reused only when its length matches, yet every slot still receives
        // a new clone. For example, if both arrays have 3 slots, the same array gets three new
        // elements; if the source has 5, a new array is made.
        if (categorySummaryDetailsDataArray == null)
           categorySummaryDetailsDataArray = other.categorySummaryDetailsDataArray.clone();
        else if (categorySummaryDetailsDataArray.length != other.categorySummaryDetailsDataArray.length)
           categorySummaryDetailsDataArray = other.categorySummaryDetailsDataArray.clone();
        for(int i = 0; i < other.categorySummaryDetailsDataArray.length; i++)
            categorySummaryDetailsDataArray[i] = (other.categorySummaryDetailsDataArray[i] == null) ? null : (CategorySummaryDetailsData)other.categorySummaryDetailsDataArray[i].cloneMe();
        }
        // When response info already exists, the source's values are copied into it rather than
        // replacing it.
        if (other.requestResponseInfo == null)
        requestResponseInfo = null;
        else if (requestResponseInfo == null)
        requestResponseInfo = (other.requestResponseInfo == null) ? null : other.requestResponseInfo.cloneMe();
        else
           requestResponseInfo.copyData(other.requestResponseInfo);
        logicalNameOfApi = other.logicalNameOfApi;
    }

    public CategorySummaryDetailOutputInfo cloneMe() {
        return new CategorySummaryDetailOutputInfo(this);
    }

    /**
     * Starts from a default instance, whose empty array and response info setCloneToPublic then
     * replaces.
     */
    public CategorySummaryDetailOutputInfo cloneToPublic() {
        CategorySummaryDetailOutputInfo tmp = new CategorySummaryDetailOutputInfo();
        tmp.setCloneToPublic(this);
        return tmp;
     }


    protected void setCloneToPublic(CategorySummaryDetailOutputInfo other) {
        // The getter already returns deep copies, and each element is then cloned again through
        // cloneToPublic.
        CategorySummaryDetailsData[] tmp1 = other.getCategorySummaryDetailsDataArray();
        if (tmp1 == null)
          categorySummaryDetailsDataArray = null;
        else {
          categorySummaryDetailsDataArray = new CategorySummaryDetailsData[tmp1.length];
          for(int i = 0; i < categorySummaryDetailsDataArray.length; i++)
              categorySummaryDetailsDataArray[i] = (tmp1[i] == null) ? null : (CategorySummaryDetailsData)tmp1[i].cloneToPublic();
        }
        RMBulkRequestResponseInfo tmp2 = other.getRequestResponseInfo();
        requestResponseInfo =  (tmp2 == null) ? null : tmp2.cloneToPublic(); logicalNameOfApi = (other.logicalNameOfApi);
    }

    @SneakyThrows
    public CategorySummaryDetailsData[] getCategorySummaryDetailsDataArray() {
        if (categorySummaryDetailsDataArray == null) return null;
        CategorySummaryDetailsData[] res = categorySummaryDetailsDataArray.clone();
        for(int i = 0; i < categorySummaryDetailsDataArray.length; i++)
            res[i] = (categorySummaryDetailsDataArray[i] == null) ? null : (CategorySummaryDetailsData)categorySummaryDetailsDataArray[i].cloneMe();
        return res;
        }
    /**
     * Returns a new clone on each call, so setting values on the result has no effect here.
     */
    public RMBulkRequestResponseInfo getRequestResponseInfo() { return requestResponseInfo == null ? null : requestResponseInfo.cloneMe(); }
    public String getLogicalNameOfApi() { return logicalNameOfApi; }

    public void setLogicalNameOfApi(String aLogicalNameOfApi) { this.logicalNameOfApi = aLogicalNameOfApi; }

    public boolean equals(Object other)
    {
        if (!(other instanceof
                      CategorySummaryDetailOutputInfo))
            return false;
        // Arrays.equals compares the elements in order using their equals. A null array matches
        // only a null array.
        return Arrays.equals(categorySummaryDetailsDataArray,
                             ((CategorySummaryDetailOutputInfo)other).categorySummaryDetailsDataArray) &&
               (requestResponseInfo == null ? ((CategorySummaryDetailOutputInfo)other).requestResponseInfo == null :
                requestResponseInfo.equals(((CategorySummaryDetailOutputInfo)other).requestResponseInfo)) &&
               DOMAINtext2000.equal(((CategorySummaryDetailOutputInfo)other).logicalNameOfApi, logicalNameOfApi);
    }

    public int hashCode()
    {
        // The array is hashed by its contents through Arrays.hashCode, consistent with the
        // equality used for the array in equals.
        return java.util.Objects.hash(Arrays.hashCode(categorySummaryDetailsDataArray), requestResponseInfo, logicalNameOfApi);
    }

  public void checkData() throws InvalidDataException {
    HashSet errFields = null;

    // Null and all-unassigned elements are skipped. The first failing element ends the loop, and
    // the array name is recorded only once.
    if (categorySummaryDetailsDataArray != null) {
    try {
        for(int i = 0; i < categorySummaryDetailsDataArray.length; i++)
            if (categorySummaryDetailsDataArray[i] != null && !categorySummaryDetailsDataArray[i].isNotAssignedAll()) categorySummaryDetailsDataArray[i].checkData();
        } catch (InvalidDataException ide) {
        if (errFields == null)
        errFields = new HashSet();
        errFields.add("categorySummaryDetailsDataArray");
        }
    }
    // Response info is always validated when it is present, with no unassigned exemption.
    if (requestResponseInfo != null) {
    try {
        requestResponseInfo.checkData();
        } catch (InvalidDataException ide) {
        if (errFields == null)
            errFields = new HashSet();
            errFields.add("requestResponseInfo");
        }
    }
    // The name is validated only when it is neither NULL nor UNASSIGNED.
    if (!DOMAINtext2000.isNull(logicalNameOfApi) &&
        !DOMAINtext2000.isNotAssigned(logicalNameOfApi)) {
        try { DOMAINtext2000.checkValue(logicalNameOfApi); } catch(InvalidValueException e) {
  if (errFields == null)
        errFields = new HashSet();
        errFields.add("logicalNameOfApi");
        }
    }
    if (errFields != null)
        throw(new InvalidDataException(errFields));
    }


    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        // Prints only the array length, for example "[categorySummaryDetailsDataArray=3 items]",
        // or "null items" when there is no array.
        stringBuffer.append("[categorySummaryDetailsDataArray=" + (categorySummaryDetailsDataArray == null ? "null" : String.valueOf(categorySummaryDetailsDataArray.length)) + " items]\n");
        stringBuffer.append("[requestResponseInfo=" + String.valueOf(requestResponseInfo) + "]\n");
        stringBuffer.append("[logicalNameOfApi=" + DOMAINtext2000.toString(logicalNameOfApi) + "]");
        return stringBuffer.toString();
    }

   /**
    * Marks only the name; the array and the response info are not changed.
    */
   public void setUnAssignedAll() {
        setLogicalNameOfApiUnAssigned();
    }

    public void setLogicalNameOfApiUnAssigned() { setLogicalNameOfApi(DOMAINtext2000.UNASSIGNED); }

    /**
     * Returns true exactly when the name is unassigned, whatever the array and the response info
     * hold.
     */
    public boolean isNotAssignedAll () {
        boolean res;
        if ((res = DOMAINtext2000.isNotAssigned(getLogicalNameOfApi())) != true) return res;
        return true;
    }


    /**
     * Merges only the name from currentData; a null currentData changes nothing.
     */
    public void completeNotAssignedData (CategorySummaryDetailOutputInfo currentData) {
        if (currentData == null)
            return;
        if (DOMAINtext2000.isNotAssigned(getLogicalNameOfApi()))
            setLogicalNameOfApi(currentData.getLogicalNameOfApi());
    }

    /**
     * An unassigned name becomes NULL; nothing else is touched.
     */
    public void completeNotAssignedData() {
        if (DOMAINtext2000.isNotAssigned(getLogicalNameOfApi()))
            setLogicalNameOfApi(DOMAINtext2000.NULL);
    }

    public boolean isLogicalNameOfApiUnAssigned() { if (DOMAINtext2000.isNotAssigned(getLogicalNameOfApi())) return true; return false; }

    public boolean isLogicalNameOfApiNull() { if (DOMAINtext2000.isNull(getLogicalNameOfApi())) return true; return false; }

    /**
     * Only the name is set to NULL; the array and the response info are kept.
     */
    public void setNullAll() {
        setLogicalNameOfApi(DOMAINtext2000.NULL);
    }
}
