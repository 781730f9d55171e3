package mellano.rm3g.internaldatatypes;

import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategoryTypeData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CategoryTypeDataInt;

import java.util.HashMap;

/**
 * Class CategoryTypeDataExt  extends mellano.rm3g.interfaces.datatypes.CategoryTypeData.
 * It is used for internal operations.
 */
public class CategoryTypeDataExt extends CategoryTypeData
implements CategoryTypeDataInt
{

    //field's map for quick access
    protected static HashMap indexMap = new HashMap();

    //field's number
    public static final int FI_SYS_UPDATE_DATE = 100; //SysUpdateDate
    /**
     * Numbers are local to this class and follow a different order than in
     * CategorySummaryDetailsDataExt, where the same field names have other numbers. A number from
     * one class must never be passed to the other.
     */
    public static final int FI_OPERATOR_ID = 101; //OperatorId
    public static final int FI_CAT_TYPE = 102; //CatType
    public static final int FI_DL_SERVICE_CODE = 103; //DlServiceCode
    public static final int FI_DL_UPDATE_DTAMP = 104; //DlUpdateDtamp
    public static final int FI_SYS_CREATION_DATE = 105; //SysCreationDate
    public static final int FI_APPLICATION_ID = 106; //ApplicationId

    //field's name
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate"; //sysUpdateDate
    protected static final String FN_OPERATOR_ID = "OperatorId"; //operatorId
    protected static final String FN_CAT_TYPE = "CatType"; //catType
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode"; //dlServiceCode
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp"; //dlUpdateDtamp
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate"; //sysCreationDate
    protected static final String FN_APPLICATION_ID = "ApplicationId"; //applicationId

    /**
     * Filled once when the class loads and shared by all instances. Names are case-sensitive keys.
     */
    static
    {
        indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_CAT_TYPE, new Integer(FI_CAT_TYPE));
        indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    }

    //c-tors
    public CategoryTypeDataExt()
    {
        super();
    }

    public CategoryTypeDataExt(CategoryTypeData aCategoryTypeData)
    {
        super(aCategoryTypeData);
        if (aCategoryTypeData instanceof CategoryTypeDataExt)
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
    public  void init(CategoryTypeData aCategoryTypeData)
    {
    }
    /**
    * copyData method
    */
    public void copyData(CategoryTypeData aCategoryTypeData)
    {
        super.copyData(aCategoryTypeData);
        if (aCategoryTypeData instanceof CategoryTypeDataExt)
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
        // Returns a new CategoryTypeDataExt built by the copy constructor, typed as BasicData.
        return new CategoryTypeDataExt(this);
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
        // Every known field is returned as a String formatted by its domain class, not as the
        // stored value.
        switch(aFieldNumber)
        {
            case FI_SYS_UPDATE_DATE:
                return (mellano.gen3g.domains.DOMAINdatetimex.toString(getSysUpdateDate()));
            case FI_OPERATOR_ID:
                return (mellano.gen3g.domains.DOMAINoperid.toString(getOperatorId()));
            case FI_CAT_TYPE:
                // The category type uses DOMAINrmdicvalue both here and in setData, so text read
                // here parses back into the same field.
                return (mellano.rm3g.domains.DOMAINrmdicvalue.toString(getCatType()));
            case FI_DL_SERVICE_CODE:
                return (mellano.gen3g.domains.DOMAINdlsrvcd.toString(getDlServiceCode()));
            case FI_DL_UPDATE_DTAMP:
                return (mellano.gen3g.domains.DOMAINdlupdstmp.toString(getDlUpdateDtamp()));
            case FI_SYS_CREATION_DATE:
                return (mellano.gen3g.domains.DOMAINdatetimex.toString(getSysCreationDate()));
            case FI_APPLICATION_ID:
                return (mellano.gen3g.domains.DOMAINapplid.toString(getApplicationId()));
            default:
            {
                // An unknown number is reported as its decimal text, so 107 gives "107".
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
        // Each value must be a String; any other type throws ClassCastException before parsing.
        // Each case parses with the same domain class getData formats with.
        switch(aFieldNumber)
        {
            case FI_SYS_UPDATE_DATE:
                setSysUpdateDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)aFieldValue));
                break;
            case FI_OPERATOR_ID:
                setOperatorId(mellano.gen3g.domains.DOMAINoperid.parse((String)aFieldValue));
                break;
            case FI_CAT_TYPE:
                setCatType(mellano.rm3g.domains.DOMAINrmdicvalue.parse((String)aFieldValue));
                break;
            case FI_DL_SERVICE_CODE:
                setDlServiceCode(mellano.gen3g.domains.DOMAINdlsrvcd.parse((String)aFieldValue));
                break;
            case FI_DL_UPDATE_DTAMP:
                setDlUpdateDtamp(mellano.gen3g.domains.DOMAINdlupdstmp.parse((String)aFieldValue));
                break;
            case FI_SYS_CREATION_DATE:
                setSysCreationDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)aFieldValue));
                break;
            case FI_APPLICATION_ID:
                setApplicationId(mellano.gen3g.domains.DOMAINapplid.parse((String)aFieldValue));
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
        // True only for names in this class's map, so "CatType" is found but "catType" is not.
        return indexMap.containsKey(aFieldName);
    }
}
