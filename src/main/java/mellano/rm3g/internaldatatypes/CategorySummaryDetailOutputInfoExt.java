package mellano.rm3g.internaldatatypes;

import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.internaldatatypes.interfaces.CategorySummaryDetailOutputInfoInt;

import java.util.HashMap;

/**
 * Class CategorySummaryDetailOutputInfoExt  extends mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo.
 * It is used for internal operations.
 */
public class CategorySummaryDetailOutputInfoExt extends CategorySummaryDetailOutputInfo
implements CategorySummaryDetailOutputInfoInt
{

    //field's map for quick access
    protected static HashMap indexMap = new HashMap();

    //field's number
    public static final int FI_REQUEST_RESPONSE_INFO = 100; //RequestResponseInfo
    /**
     * Field numbers are meaningful only within this class. A new field needs an entry in indexMap
     * and a case in both getData and setData.
     */
    public static final int FI_LOGICAL_NAME_OF_API = 101; //LogicalNameOfApi
    public static final int FI_CATEGORY_SUMMARY_DETAILS_DATA_ARRAY = 102; //CategorySummaryDetailsDataArray

    //field's name
    protected static final String FN_REQUEST_RESPONSE_INFO = "RequestResponseInfo"; //requestResponseInfo
    protected static final String FN_LOGICAL_NAME_OF_API = "LogicalNameOfApi"; //logicalNameOfApi
    protected static final String FN_CATEGORY_SUMMARY_DETAILS_DATA_ARRAY = "CategorySummaryDetailsDataArray"; //categorySummaryDetailsDataArray

    /**
     * Filled once when the class loads and shared by all instances. Names are case-sensitive keys,
     * so "requestResponseInfo" is not found.
     */
    static
    {
        indexMap.put(FN_REQUEST_RESPONSE_INFO, new Integer(FI_REQUEST_RESPONSE_INFO));
        indexMap.put(FN_LOGICAL_NAME_OF_API, new Integer(FI_LOGICAL_NAME_OF_API));
        indexMap.put(FN_CATEGORY_SUMMARY_DETAILS_DATA_ARRAY, new Integer(FI_CATEGORY_SUMMARY_DETAILS_DATA_ARRAY));
    }

    //c-tors
    public CategorySummaryDetailOutputInfoExt()
    {
        super();
    }

    public CategorySummaryDetailOutputInfoExt(CategorySummaryDetailOutputInfo aCategorySummaryDetailOutputInfo)
    {
        super(aCategorySummaryDetailOutputInfo);
        if (aCategorySummaryDetailOutputInfo instanceof CategorySummaryDetailOutputInfoExt)
        {
        }
    }
    /**
    * init method for an existing CategorySummaryDetailOutputInfoExt instance
    */
    public  void init()
    {
        // Leaves an empty array rather than null. If the current info is already an
        // RMBulkRequestResponseInfoExt, the setter copies the fresh object's data into it instead
        // of replacing it.
        setCategorySummaryDetailsDataArray(new CategorySummaryDetailsDataExt[0]);
        setRequestResponseInfo(new RMBulkRequestResponseInfoExt());
    }
    /**
    * init method copying the data of another instance
    */
    public  void init(CategorySummaryDetailOutputInfo aCategorySummaryDetailOutputInfo)
    {
        // A null array in the source makes this array null too, not empty.
        if (aCategorySummaryDetailOutputInfo.getCategorySummaryDetailsDataArray() == null)
        {
            setCategorySummaryDetailsDataArray(null);
        }
        else
        {
            // The current array is reused only when its length matches the source's. For example,
            // a 3-element source and a 5-element current array give a new array of 3. Anyone
            // holding a reused array sees its elements replaced in place.
            if (getCategorySummaryDetailsDataArray() == null)
            {
                // The new array is allocated as CategorySummaryDetailsDataExt[] so that the cast
                // in getCategorySummaryDetailsDataArrayExt keeps working. An array created with
                // the base element type would make that cast throw ClassCastException.
                setCategorySummaryDetailsDataArray(new CategorySummaryDetailsDataExt[aCategorySummaryDetailOutputInfo.getCategorySummaryDetailsDataArray().length]);
            }
            else if (getCategorySummaryDetailsDataArray().length != aCategorySummaryDetailOutputInfo.getCategorySummaryDetailsDataArray().length)
            {
                setCategorySummaryDetailsDataArray(new CategorySummaryDetailsDataExt[aCategorySummaryDetailOutputInfo.getCategorySummaryDetailsDataArray().length]);
            }

            for (int i=0; i < aCategorySummaryDetailOutputInfo.getCategorySummaryDetailsDataArray().length; i++)
            {
                // Each element is copied through the CategorySummaryDetailsDataExt copy
                // constructor, so no element object is shared with the source. Null elements stay
                // null.
                getCategorySummaryDetailsDataArray()[i] =  (aCategorySummaryDetailOutputInfo.getCategorySummaryDetailsDataArray()[i] == null) ? null: new CategorySummaryDetailsDataExt(aCategorySummaryDetailOutputInfo.getCategorySummaryDetailsDataArray()[i]);
            }
        }
        // A null source info clears this one. An existing info object is updated in place through
        // copyData, so references to it stay valid. A new RMBulkRequestResponseInfoExt is made
        // only when none exists yet.
        if (aCategorySummaryDetailOutputInfo.getRequestResponseInfo() == null)
        {
            setRequestResponseInfo(null);
        }
        else if (getRequestResponseInfo() == null)
        {
            setRequestResponseInfo((aCategorySummaryDetailOutputInfo.getRequestResponseInfo() == null)
            ? null: new RMBulkRequestResponseInfoExt(aCategorySummaryDetailOutputInfo.getRequestResponseInfo()));
        }
        else
        {
            getRequestResponseInfo().copyData(aCategorySummaryDetailOutputInfo.getRequestResponseInfo());
        }

    }
    /**
    * copyData method
    */
    public void copyData(CategorySummaryDetailOutputInfo aCategorySummaryDetailOutputInfo)
    {
        super.copyData(aCategorySummaryDetailOutputInfo);
        if (aCategorySummaryDetailOutputInfo instanceof CategorySummaryDetailOutputInfoExt)
        {
        }
    }
    /**
    * copyServerData method (Internal implementation)
    */
    public  void copyServerData(CategorySummaryDetailOutputInfoInt aCategorySummaryDetailOutputInfoInt)
    {
        // The argument must also be a CategorySummaryDetailOutputInfo, or the cast throws
        // ClassCastException.
        super.copyData((CategorySummaryDetailOutputInfo)aCategorySummaryDetailOutputInfoInt);
    }
    /**
    * clone method
    */
    public CategorySummaryDetailOutputInfo cloneMe()
    {
        return new CategorySummaryDetailOutputInfoExt(this);
    }
    /**
    * getCategorySummaryDetailsDataArray method for getting field categorySummaryDetailsDataArray from the structure
    * @return CategorySummaryDetailsData[]
    */
    public CategorySummaryDetailsData[] getCategorySummaryDetailsDataArray()
    {
        return categorySummaryDetailsDataArray;
    }
    /**
    * getRequestResponseInfo method for getting field requestResponseInfo from the structure
    * @return RMBulkRequestResponseInfo
    */
    public RMBulkRequestResponseInfo getRequestResponseInfo()
    {
        return requestResponseInfo;
    }
    /**
    * getCategorySummaryDetailsDataArrayExt method for getting internal type from getCategorySummaryDetailsDataArray
    * @return CategorySummaryDetailsDataExt[]
    */
    public CategorySummaryDetailsDataExt[] getCategorySummaryDetailsDataArrayExt()
    {
        // Throws ClassCastException when the stored array was created with the base element type,
        // even if every element is an Ext. A null array returns null.
        return (CategorySummaryDetailsDataExt[])getCategorySummaryDetailsDataArray();
    }
    /**
    * getRequestResponseInfoExt method for getting internal type from getRequestResponseInfo
    * @return RMBulkRequestResponseInfoExt
    */
    public RMBulkRequestResponseInfoExt getRequestResponseInfoExt()
    {
        // Throws ClassCastException when the stored info is not an RMBulkRequestResponseInfoExt.
        return (RMBulkRequestResponseInfoExt)getRequestResponseInfo();
    }
    /**
    * setCategorySummaryDetailsDataArray method for setting field categorySummaryDetailsDataArray in the structure
    * @param aCategorySummaryDetailsDataArray CategorySummaryDetailsData[]
    */
    public void setCategorySummaryDetailsDataArray(CategorySummaryDetailsData[] aCategorySummaryDetailsDataArray)
    {
        // Stores the caller's array itself, so later changes to that array show through this
        // object.
        categorySummaryDetailsDataArray = aCategorySummaryDetailsDataArray;
    }
    /**
    * setRequestResponseInfo method for setting field requestResponseInfo in the structure
    * @param aRequestResponseInfo RMBulkRequestResponseInfo
    */
    public void setRequestResponseInfo(RMBulkRequestResponseInfo aRequestResponseInfo)
    {
        // When the old and new values are of exactly the same class, the data is copied into the
        // existing object and the passed object is not kept. A null on either side, or a different
        // class, replaces the reference, so passing null clears the field.
        if ((requestResponseInfo != null)&&(aRequestResponseInfo != null)
        && (requestResponseInfo.getClass() == aRequestResponseInfo.getClass()))
        {
            requestResponseInfo.copyData(aRequestResponseInfo);
        }
        else
        {
            requestResponseInfo = aRequestResponseInfo;
        }
    }
    /**
    * checkData - check object data for correction(including all included objects)
    */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException
    {
        super.checkData();
        java.util.HashSet errFields = null;
        if (errFields != null)
        {
            throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
        }
    }
    /**
	* getData method. Used with internal datatypes.
	* @param aFieldName the name of field to return
	* @return  the field of an internal types
	*/
    public Object getData (String aFieldName) throws mellano.gen3g.exceptions.FieldNotFoundException
    {
        if (indexMap.containsKey(aFieldName))
        {
            Integer index = (Integer)indexMap.get(aFieldName);
            return this.getData(index.intValue());
        }
        else
        {
            throw new mellano.gen3g.exceptions.FieldNotFoundException(aFieldName);
        }
    }
	/**
	* getData method. Used with internal datatypes.
	* @param aFieldNumber the number of field to return
	* @return  the field of an internal types
	*/
    public Object getData (int aFieldNumber) throws mellano.gen3g.exceptions.FieldNotFoundException
    {
        switch(aFieldNumber)
        {
            case FI_REQUEST_RESPONSE_INFO:
                return (getRequestResponseInfo());
            case FI_LOGICAL_NAME_OF_API:
                // Only the logical name is turned into text here, and setData parses it back from
                // a String. The other two fields are returned as objects without conversion.
                return (mellano.gen3g.domains.DOMAINtext2000.toString(getLogicalNameOfApi()));
            case FI_CATEGORY_SUMMARY_DETAILS_DATA_ARRAY:
                return (getCategorySummaryDetailsDataArray());
            default:
            {
                throw new mellano.gen3g.exceptions.FieldNotFoundException(String.valueOf(aFieldNumber));
            }
        }
    }

    /**
    * setData method. Used with internal datatypes.
    * @param aFieldName the name of field, to set field value
    * @param aFieldValue the new field of an internal types
    */
    public void setData(String aFieldName, Object aFieldValue) throws mellano.gen3g.exceptions.FieldNotFoundException, mellano.gen3g.exceptions.InvalidValueException
    {
        if (indexMap.containsKey(aFieldName))
        {
            Integer index = (Integer)indexMap.get(aFieldName);
            this.setData(index.intValue(), aFieldValue);
        }
        else
        {
            throw new mellano.gen3g.exceptions.FieldNotFoundException(aFieldName);
        }
    }

    /**
    * setData method. Used with internal datatypes.
    * @param aFieldNumber the number of field, to set field value
    * @param aFieldValue the new field of an internal types
    */
    public void setData(int aFieldNumber, Object aFieldValue) throws mellano.gen3g.exceptions.FieldNotFoundException, mellano.gen3g.exceptions.InvalidValueException
    {
        switch(aFieldNumber)
        {
            case FI_REQUEST_RESPONSE_INFO:
                // The value must already be of the field's own type. Any other type throws
                // ClassCastException.
                setRequestResponseInfo((RMBulkRequestResponseInfo)aFieldValue);
                break;
            case FI_LOGICAL_NAME_OF_API:
                setLogicalNameOfApi(mellano.gen3g.domains.DOMAINtext2000.parse((String)aFieldValue));
                break;
            case FI_CATEGORY_SUMMARY_DETAILS_DATA_ARRAY:
                setCategorySummaryDetailsDataArray((CategorySummaryDetailsData[])aFieldValue);
                break;
            default:
            {
                throw new mellano.gen3g.exceptions.FieldNotFoundException(String.valueOf(aFieldNumber));
            }
        }
    }
    /**
	* isExist method.
	* @param aFieldName
	* @return boolean true - field is found (aFieldName is a valid field in current class).
	*                 false - field is not found
	*/
    public boolean isExist(String aFieldName)
    {
        return indexMap.containsKey(aFieldName);
    }
}
