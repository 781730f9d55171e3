package mellano.rm3g.internaldatatypes;

import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CategorySummaryDetailsDataInt;

import java.util.HashMap;

/**
 * Class CategorySummaryDetailsDataExt  extends mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData.
 * It is used for internal operations.
 */
public class CategorySummaryDetailsDataExt extends CategorySummaryDetailsData
implements CategorySummaryDetailsDataInt
{

    //field's map for quick access
    protected static HashMap indexMap = new HashMap();

    //field's number
    public static final int FI_APPLICATION_ID = 100; //ApplicationId
    /**
     * Numbers are local to this class: FI_APPLICATION_ID is 100 here but 106 in
     * CategoryTypeDataExt. A number must always be used with the class that defines it.
     */
    public static final int FI_CAT_VALUE = 101; //CatValue
    public static final int FI_RSC_QUANTITY = 102; //RscQuantity
    public static final int FI_SYS_CREATION_DATE = 103; //SysCreationDate
    public static final int FI_SYS_UPDATE_DATE = 104; //SysUpdateDate
    public static final int FI_DL_UPDATE_DTAMP = 105; //DlUpdateDtamp
    public static final int FI_OPERATOR_ID = 106; //OperatorId
    public static final int FI_DL_SERVICE_CODE = 107; //DlServiceCode
    public static final int FI_RSC_STATUS = 108; //RscStatus

    //field's name
    protected static final String FN_APPLICATION_ID = "ApplicationId"; //applicationId
    protected static final String FN_CAT_VALUE = "CatValue"; //catValue
    protected static final String FN_RSC_QUANTITY = "RscQuantity"; //rscQuantity
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate"; //sysCreationDate
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate"; //sysUpdateDate
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp"; //dlUpdateDtamp
    protected static final String FN_OPERATOR_ID = "OperatorId"; //operatorId
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode"; //dlServiceCode
    protected static final String FN_RSC_STATUS = "RscStatus"; //rscStatus

    /**
     * Filled once when the class loads and shared by all instances. Lookups by name are
     * case-sensitive.
     */
    static
    {
        indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
        indexMap.put(FN_CAT_VALUE, new Integer(FI_CAT_VALUE));
        indexMap.put(FN_RSC_QUANTITY, new Integer(FI_RSC_QUANTITY));
        indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(FN_RSC_STATUS, new Integer(FI_RSC_STATUS));
    }

    //c-tors
    public CategorySummaryDetailsDataExt()
    {
        super();
    }

    public CategorySummaryDetailsDataExt(CategorySummaryDetailsData aCategorySummaryDetailsData)
    {
        super(aCategorySummaryDetailsData);
        if (aCategorySummaryDetailsData instanceof CategorySummaryDetailsDataExt)
        {
        }
    }
    /**
    * init method for an existing instance
    */
    public  void init()
    {
    }
    /**
    * init method copying the data of another instance
    */
    public  void init(CategorySummaryDetailsData aCategorySummaryDetailsData)
    {
    }
    /**
    * copyData method
    */
    public void copyData(CategorySummaryDetailsData aCategorySummaryDetailsData)
    {
        super.copyData(aCategorySummaryDetailsData);
        if (aCategorySummaryDetailsData instanceof CategorySummaryDetailsDataExt)
        {
        }
    }
    /**
    * copyServerData method (Internal implementation)
    */
    public  void copyServerData(BasicDataInt aBasicDataInt)
    {
        // The argument must also be a BasicData, or the cast throws ClassCastException.
        super.copyData((BasicData)aBasicDataInt);
    }
    /**
    * clone method
    */
    public BasicData cloneMe()
    {
        // Returns a new CategorySummaryDetailsDataExt built by the copy constructor, typed as
        // BasicData.
        return new CategorySummaryDetailsDataExt(this);
    }
    /**
    * setRscQuantity method for setting field rscQuantity in the structure
    * @param aRscQuantity int
    */
    public void setRscQuantity(int aRscQuantity)
    {
        // Only rscQuantity, rscStatus and catValue have setters here; the other setters that
        // setData calls are inherited.
        rscQuantity = aRscQuantity;
    }
    /**
    * setRscStatus method for setting field rscStatus in the structure
    * @param aRscStatus String
    */
    public void setRscStatus(String aRscStatus)
    {
        rscStatus = aRscStatus;
    }
    /**
    * setCatValue method for setting field catValue in the structure
    * @param aCatValue String
    */
    public void setCatValue(String aCatValue)
    {
        catValue = aCatValue;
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
            // An unknown name is reported as given, and getData(int) is never reached for it.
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
        // Every known field comes back as a String produced by its domain class, including the int
        // quantity. Callers get text, not the stored value.
        switch(aFieldNumber)
        {
            case FI_APPLICATION_ID:
                return (mellano.gen3g.domains.DOMAINapplid.toString(getApplicationId()));
            case FI_CAT_VALUE:
                return (mellano.rm3g.domains.DOMAINrmcatval.toString(getCatValue()));
            case FI_RSC_QUANTITY:
                return (mellano.rm3g.domains.DOMAINrmrsrqty.toString(getRscQuantity()));
            case FI_SYS_CREATION_DATE:
                return (mellano.gen3g.domains.DOMAINdatetimex.toString(getSysCreationDate()));
            case FI_SYS_UPDATE_DATE:
                return (mellano.gen3g.domains.DOMAINdatetimex.toString(getSysUpdateDate()));
            case FI_DL_UPDATE_DTAMP:
                return (mellano.gen3g.domains.DOMAINdlupdstmp.toString(getDlUpdateDtamp()));
            case FI_OPERATOR_ID:
                return (mellano.gen3g.domains.DOMAINoperid.toString(getOperatorId()));
            case FI_DL_SERVICE_CODE:
                return (mellano.gen3g.domains.DOMAINdlsrvcd.toString(getDlServiceCode()));
            case FI_RSC_STATUS:
                return (mellano.rm3g.domains.DOMAINrmstatus.toString(getRscStatus()));
            default:
            {
                // An unknown number is reported as its decimal text, so 109 gives "109".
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
        // Every value must be a String, since each case casts before parsing, and any other type
        // throws ClassCastException. Each field is parsed by the same domain class getData uses to
        // format it, so a value read with getData can be written back under the same number.
        switch(aFieldNumber)
        {
            case FI_APPLICATION_ID:
                setApplicationId(mellano.gen3g.domains.DOMAINapplid.parse((String)aFieldValue));
                break;
            case FI_CAT_VALUE:
                setCatValue(mellano.rm3g.domains.DOMAINrmcatval.parse((String)aFieldValue));
                break;
            case FI_RSC_QUANTITY:
                // The quantity arrives as text and is parsed into the int the setter takes.
                setRscQuantity(mellano.rm3g.domains.DOMAINrmrsrqty.parse((String)aFieldValue));
                break;
            case FI_SYS_CREATION_DATE:
                setSysCreationDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)aFieldValue));
                break;
            case FI_SYS_UPDATE_DATE:
                setSysUpdateDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)aFieldValue));
                break;
            case FI_DL_UPDATE_DTAMP:
                setDlUpdateDtamp(mellano.gen3g.domains.DOMAINdlupdstmp.parse((String)aFieldValue));
                break;
            case FI_OPERATOR_ID:
                setOperatorId(mellano.gen3g.domains.DOMAINoperid.parse((String)aFieldValue));
                break;
            case FI_DL_SERVICE_CODE:
                setDlServiceCode(mellano.gen3g.domains.DOMAINdlsrvcd.parse((String)aFieldValue));
                break;
            case FI_RSC_STATUS:
                setRscStatus(mellano.rm3g.domains.DOMAINrmstatus.parse((String)aFieldValue));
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
        // True only for names in this class's map, so "RscQuantity" is found but "rscQuantity" is
        // not.
        return indexMap.containsKey(aFieldName);
    }
}
