package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CategorySummaryDetailInputDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Common input data for the category summary/detail retrieval.
 *
 */
public class CategorySummaryDetailInputDataExt
    extends CategorySummaryDetailInputData
    implements CategorySummaryDetailInputDataInt
{

    /**
     * Map to hold the index of each reflected field
     */
    protected static HashMap indexMap = new HashMap();
    /**
     * Field Index for ApplicationId
     */
    public static final int FI_APPLICATION_ID = 100;

    /**
     * Field Index for ExportToFile
     */
    public static final int FI_EXPORT_TO_FILE = 101;

    /**
     * Field Index for CatValue
     */
    public static final int FI_CAT_VALUE = 102;

    /**
     * Field Index for RequestDataInfo
     */
    public static final int FI_REQUEST_DATA_INFO = 103;

    /**
     * Field Index for SysCreationDate
     */
    public static final int FI_SYS_CREATION_DATE = 104;

    /**
     * Field Index for SysUpdateDate
     */
    public static final int FI_SYS_UPDATE_DATE = 105;

    /**
     * Field Index for CatType
     */
    public static final int FI_CAT_TYPE = 106;

    /**
     * Field Index for RscType
     */
    public static final int FI_RSC_TYPE = 107;

    /**
     * Field Index for DlUpdateDtamp
     */
    public static final int FI_DL_UPDATE_DTAMP = 108;

    /**
     * Field Index for OperatorId
     */
    public static final int FI_OPERATOR_ID = 109;

    /**
     * Field Index for DlServiceCode
     */
    public static final int FI_DL_SERVICE_CODE = 110;

    /**
     * Field Name for ApplicationId
     */
    protected static final String FN_APPLICATION_ID = "ApplicationId";

    /**
     * Field Name for ExportToFile
     */
    protected static final String FN_EXPORT_TO_FILE = "ExportToFile";

    /**
     * Field Name for CatValue
     */
    protected static final String FN_CAT_VALUE = "CatValue";

    /**
     * Field Name for RequestDataInfo
     */
    protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";

    /**
     * Field Name for SysCreationDate
     */
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";

    /**
     * Field Name for SysUpdateDate
     */
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";

    /**
     * Field Name for CatType
     */
    protected static final String FN_CAT_TYPE = "CatType";

    /**
     * Field Name for RscType
     */
    protected static final String FN_RSC_TYPE = "RscType";

    /**
     * Field Name for DlUpdateDtamp
     */
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";

    /**
     * Field Name for OperatorId
     */
    protected static final String FN_OPERATOR_ID = "OperatorId";

    /**
     * Field Name for DlServiceCode
     */
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";

    /**
     * Fills the name-to-index table once, when the class loads.
     */
    static
    {
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_APPLICATION_ID,
            new Integer(CategorySummaryDetailInputDataExt.FI_APPLICATION_ID));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_EXPORT_TO_FILE,
            new Integer(CategorySummaryDetailInputDataExt.FI_EXPORT_TO_FILE));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_CAT_VALUE,
            new Integer(CategorySummaryDetailInputDataExt.FI_CAT_VALUE));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_REQUEST_DATA_INFO,
            new Integer(CategorySummaryDetailInputDataExt.FI_REQUEST_DATA_INFO));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_SYS_CREATION_DATE,
            new Integer(CategorySummaryDetailInputDataExt.FI_SYS_CREATION_DATE));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_SYS_UPDATE_DATE,
            new Integer(CategorySummaryDetailInputDataExt.FI_SYS_UPDATE_DATE));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_CAT_TYPE,
            new Integer(CategorySummaryDetailInputDataExt.FI_CAT_TYPE));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_RSC_TYPE,
            new Integer(CategorySummaryDetailInputDataExt.FI_RSC_TYPE));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_DL_UPDATE_DTAMP,
            new Integer(CategorySummaryDetailInputDataExt.FI_DL_UPDATE_DTAMP));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_OPERATOR_ID,
            new Integer(CategorySummaryDetailInputDataExt.FI_OPERATOR_ID));
        CategorySummaryDetailInputDataExt.indexMap.put(
            CategorySummaryDetailInputDataExt.FN_DL_SERVICE_CODE,
            new Integer(CategorySummaryDetailInputDataExt.FI_DL_SERVICE_CODE));
    }

    /**
     * Default constructor for objects.
     */
    public CategorySummaryDetailInputDataExt()
    {
    } // End CategorySummaryDetailInputDataExt()

    /**
     * Cloning function constructor for objects. Sets each field to the same
     * value of the given object fields.
     */
    public CategorySummaryDetailInputDataExt(CategorySummaryDetailInputData po)
    {
        // This class declares no fields of its own, so the superclass constructor does all the
        // copying.
        super(po);

        if (po instanceof CategorySummaryDetailInputDataExt)
        {
        }

    } // End CategorySummaryDetailInputDataExt(CategorySummaryDetailInputData po)

    /**
     * Initialize the data object, this function will create any sub objects
     * if needed
     */
    public void init()
    {
        // Starts with an RMRequestDataInfoExt rather than null, so that getRequestDataInfoExt()
        // can cast it.
        setRequestDataInfo(new RMRequestDataInfoExt());
    } // End init()

    /**
     * Initialize the data object, this function will copy any sub objects
     * from the given object (If null, will set to null)
     */
    public void init(CategorySummaryDetailInputData po)
    {

        // po must not be null. When the source has no request data, this object's request data is
        // cleared as well.
        if (po.getRequestDataInfo() == null)
        {
            setRequestDataInfo(null);
        }
        else if (getRequestDataInfo() == null)
        {
            // With no existing sub-object to reuse, a new RMRequestDataInfoExt copy is made. This
            // object therefore never shares the source's sub-object.
            setRequestDataInfo(
                po.getRequestDataInfo() == null
                    ? null
                    : new RMRequestDataInfoExt(po.getRequestDataInfo()));
        }
        else
        {
            // An existing sub-object is overwritten in place and keeps its identity. Any code
            // holding a reference to it sees the copied values.
            getRequestDataInfo().copyData(po.getRequestDataInfo());
        }

    } // End init(CategorySummaryDetailInputData po)

    /**
     * Copy the data from the given data object to this object
     */
    public void copyData(CategorySummaryDetailInputData po)
    {
        // All copying happens in the superclass, because there are no Ext-only fields to transfer.
        super.copyData(po);

        if (po instanceof CategorySummaryDetailInputDataExt)
        {
        }

    } // End copyData(CategorySummaryDetailInputData po)

    /**
     * Copy the data from the given data object to this object
     */
    public void copyServerData(BasicDataInt po)
    {
        // po must also be a BasicData, or the cast throws ClassCastException. The superclass copy
        // taking a BasicData does the work.
        super.copyData((BasicData) po);

    } // End copyServerData(BasicDataInt po)

    /**
     * Responsible for instantiating a new Object and return it.
     */
    public BasicData cloneMe()
    {
        // Goes through the copy constructor, so the clone keeps the Ext runtime type.
        return new CategorySummaryDetailInputDataExt(this);
    } // End BasicData cloneMe()

    /**
     * Returns the field 'RequestDataInfo'
     */
    public RMRequestDataInfoExt getRequestDataInfoExt()
    {
        // The cast holds only while the stored object is an RMRequestDataInfoExt, as both init
        // methods create it. Any other RMRequestDataInfo stored through setRequestDataInfo or
        // setData(103) throws ClassCastException here. Null returns null.
        return (RMRequestDataInfoExt) getRequestDataInfo();
    }

    /**
     * Function to perform a data check on the object
     */
    public void checkData() throws InvalidDataException
    {
        // If the superclass check throws, nothing after it runs.
        super.checkData();

        HashSet errFields = null;

        if (errFields != null)
        {
            throw new InvalidDataException(errFields);
        }
    } // End checkData()

    /**
     * Function to return the field with the given name. See getData(int)
     * for the supported fields.
     */
    public Object getData(String name) throws FieldNotFoundException
    {
        // The name must match an FN_ constant exactly, case included. An unknown name raises
        // FieldNotFoundException carrying that name.
        if (CategorySummaryDetailInputDataExt.indexMap.containsKey(name))
        {
            Integer index =
                (Integer) CategorySummaryDetailInputDataExt.indexMap.get(name);
            return getData(index.intValue());
        } // End if
        throw new FieldNotFoundException(name);
    }

    /**
     * Function to return the field with the given index. Supported index
     * values are : 100 - ApplicationId 101 - ExportToFile 102 - CatValue
     * 103 - RequestDataInfo as RMRequestDataInfo 104 - SysCreationDate 105 -
     * SysUpdateDate 106 - CatType 107 - RscType 108 - DlUpdateDtamp 109 -
     * OperatorId 110 - DlServiceCode; all but RequestDataInfo are returned
     * as String
     */
    public Object getData(int index) throws FieldNotFoundException
    {
        // Each field is turned into text through its own DOMAIN class, and both date fields use
        // DOMAINdatetimex. Only 103 returns the sub-object itself. Any index outside 100 to 110
        // raises FieldNotFoundException with the index as text.
        switch (index)
        {
            case CategorySummaryDetailInputDataExt.FI_APPLICATION_ID :
                return DOMAINapplid.toString(getApplicationId());
            case CategorySummaryDetailInputDataExt.FI_EXPORT_TO_FILE :
                return DOMAINyesnoind.toString(getExportToFile());
            case CategorySummaryDetailInputDataExt.FI_CAT_VALUE :
                return DOMAINrmcatval.toString(getCatValue());
            case CategorySummaryDetailInputDataExt.FI_REQUEST_DATA_INFO :
                return getRequestDataInfo();
            case CategorySummaryDetailInputDataExt.FI_SYS_CREATION_DATE :
                return DOMAINdatetimex.toString(getSysCreationDate());
            case CategorySummaryDetailInputDataExt.FI_SYS_UPDATE_DATE :
                return DOMAINdatetimex.toString(getSysUpdateDate());
            case CategorySummaryDetailInputDataExt.FI_CAT_TYPE :
                return DOMAINrmdicvalue.toString(getCatType());
            case CategorySummaryDetailInputDataExt.FI_RSC_TYPE :
                return DOMAINrmrctp.toString(getRscType());
            case CategorySummaryDetailInputDataExt.FI_DL_UPDATE_DTAMP :
                return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
            case CategorySummaryDetailInputDataExt.FI_OPERATOR_ID :
                return DOMAINoperid.toString(getOperatorId());
            case CategorySummaryDetailInputDataExt.FI_DL_SERVICE_CODE :
                return DOMAINdlsrvcd.toString(getDlServiceCode());
        } //end switch
        throw new FieldNotFoundException(String.valueOf(index));
    }

    /**
     * Function to set the field with the given name. See setData(int,
     * Object) for the supported fields.
     */
    public void setData(String name, Object value)
        throws FieldNotFoundException, InvalidValueException
    {
        // The name must match an FN_ constant exactly, case included. An unknown name raises
        // FieldNotFoundException carrying that name.
        if (CategorySummaryDetailInputDataExt.indexMap.containsKey(name))
        {
            Integer index =
                (Integer) CategorySummaryDetailInputDataExt.indexMap.get(name);
            setData(index.intValue(), value);
            return;
        } // End if
        throw new FieldNotFoundException(name);
    }

    /**
     * Function to set the field with the given index. Supported index values
     * are : 100 - ApplicationId 101 - ExportToFile 102 - CatValue 103 -
     * RequestDataInfo from RMRequestDataInfo 104 - SysCreationDate 105 -
     * SysUpdateDate 106 - CatType 107 - RscType 108 - DlUpdateDtamp 109 -
     * OperatorId 110 - DlServiceCode; all but RequestDataInfo are parsed
     * from String
     */
    public void setData(int index, Object value)
        throws FieldNotFoundException, InvalidValueException
    {
        // value must be a String for every index except 103, which takes an RMRequestDataInfo. Any
        // other type throws ClassCastException. Parse errors from the DOMAIN classes pass to the
        // caller.
        switch (index)
        {
            case CategorySummaryDetailInputDataExt.FI_APPLICATION_ID :
                setApplicationId(DOMAINapplid.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_EXPORT_TO_FILE :
                setExportToFile(DOMAINyesnoind.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_CAT_VALUE :
                setCatValue(DOMAINrmcatval.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_REQUEST_DATA_INFO :
                setRequestDataInfo((RMRequestDataInfo) value);
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_SYS_CREATION_DATE :
                setSysCreationDate(DOMAINdatetimex.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_SYS_UPDATE_DATE :
                setSysUpdateDate(DOMAINdatetimex.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_CAT_TYPE :
                setCatType(DOMAINrmdicvalue.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_RSC_TYPE :
                setRscType(DOMAINrmrctp.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_DL_UPDATE_DTAMP :
                setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_OPERATOR_ID :
                setOperatorId(DOMAINoperid.parse((String) value));
                break; // End case
            case CategorySummaryDetailInputDataExt.FI_DL_SERVICE_CODE :
                setDlServiceCode(DOMAINdlsrvcd.parse((String) value));
                break; // End case
            default :
                throw new FieldNotFoundException(String.valueOf(index));
        } //end switch
    }

    /**
     * Check function to see if a data field with the given name exists in
     * this object.
     */
    public boolean isExist(String name)
    {
        // Answers from indexMap alone. A name counts as present exactly when getData(String) and
        // setData(String, Object) accept it.
        return CategorySummaryDetailInputDataExt.indexMap.containsKey(name);
    } // End isExist(String name)
} // End class CategorySummaryDetailInputDataExt
