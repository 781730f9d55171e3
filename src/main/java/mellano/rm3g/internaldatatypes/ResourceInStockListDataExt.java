package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINbufsize;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceInStockListDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Extended list of resource-in-stock data with field access by name or index.
 *
 * @see mellano.rm3g.interfaces.datatypes.ResourceInStockListData
 */
public class ResourceInStockListDataExt extends ResourceInStockListData implements ResourceInStockListDataInt
{
    /**
     * Name-to-index table shared by all instances, filled once by the static block and used by
     * getData, setData and isExist. Entries a subclass adds are seen here too.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * Indexes 100 to 107 must match the cases in both switches, so adding a field needs a name
     * constant, a map entry and two cases. They reuse ResourceInStockDataExt's numbers with other
     * meanings, so an index means something only together with its class.
     */
    public static final int FI_SYS_UPDATE_DATE = 100;
    public static final int FI_OPERATOR_ID = 101;
    public static final int FI_ROW_COUNT = 102;
    public static final int FI_RSC_IN_STOCK = 103;
    public static final int FI_DL_SERVICE_CODE = 104;
    public static final int FI_DL_UPDATE_DTAMP = 105;
    public static final int FI_SYS_CREATION_DATE = 106;
    public static final int FI_APPLICATION_ID = 107;


    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected static final String FN_OPERATOR_ID = "OperatorId";
    protected static final String FN_ROW_COUNT = "RowCount";
    protected static final String FN_RSC_IN_STOCK = "RscInStock";
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected static final String FN_APPLICATION_ID = "ApplicationId";

    static
    {
        indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_ROW_COUNT, new Integer(FI_ROW_COUNT));
        indexMap.put(FN_RSC_IN_STOCK, new Integer(FI_RSC_IN_STOCK));
        indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    }

    /**
     * Default public constructor
     */
    public ResourceInStockListDataExt()
    {
        super();
    }

    /**
     * public constructor with object instance as a parameter
     *
     * @param anObject -
     *            Object instance initialization.
     */
    public ResourceInStockListDataExt(ResourceInStockListData anObject)
    {
        super(anObject);
        if (anObject instanceof ResourceInStockListDataExt)
        {

        }


    }

    /**
     * Init Fields of this object
     */
    public void init()
    {
        // Starts with an empty ResourceInStockDataExt array rather than null, so the cast in
        // getRscInStockExt succeeds.
        setRscInStock(new ResourceInStockDataExt[ 0 ]);

    }

    /**
     * Fill the resource-in-stock entries from the given object
     *
     * @param anObject -
     *            object initialization.
     */
    public void init(ResourceInStockListData anObject)
    {
        // A null source list clears ours. Otherwise the array is reallocated only when missing or
        // of a different length, and a reused array is overwritten in place, so other holders of
        // it see the new entries. Example: 5 source entries into a current array of 5 reuse it,
        // but into one of 4 allocate a new array of 5.
        if (anObject.getRscInStock() == null)
        {
            setRscInStock(null);
        }
        else
        {
            if (getRscInStock() == null)
            {
                setRscInStock(new ResourceInStockDataExt[anObject.getRscInStock().length]);
            }
            else
                if (getRscInStock().length != anObject.getRscInStock().length)
                {
                    setRscInStock(new ResourceInStockDataExt[anObject.getRscInStock().length]);
                }

            for (int counter0 = 0; counter0 < anObject.getRscInStock().length; counter0++)
            {
                // Each non-null entry is rebuilt with the ResourceInStockDataExt copy constructor,
                // which runs only super(anObject) and not its init(ResourceInStockData). Null
                // entries stay null.
                getRscInStock()[ counter0 ] = anObject.getRscInStock()[ counter0 ] == null ? null : new ResourceInStockDataExt(anObject.getRscInStock()[ counter0 ]);
            }
        }


    }

    public void copyData(ResourceInStockListData anObject)
    {
        super.copyData(anObject);
        if (anObject instanceof ResourceInStockListDataExt)
        {

        }


        return;
    }

    public void copyServerData(BasicDataInt anObject)
    {
        // The argument must be a BasicData or the cast throws ClassCastException.
        super.copyData((BasicData) anObject);
    }

    public BasicData cloneMe()
    {
        return new ResourceInStockListDataExt(this);
    }

    public ResourceInStockData[] getRscInStock()
    {
        return rscInStock;
    }

    public ResourceInStockDataExt[] getRscInStockExt()
    {
        // Throws ClassCastException unless the stored array's own runtime type is
        // ResourceInStockDataExt[] or it is null, whatever its elements are.
        return (ResourceInStockDataExt[]) (getRscInStock());
    }

    public void setRscInStock(ResourceInStockData[] aRscInStock)
    {
        // Stores the caller's array reference, so later changes to that array show through this
        // object.
        rscInStock = aRscInStock;
    }

    public void setRowCount(int aRowCount)
    {
        rowCount = aRowCount;
    }



    /**
     * Check the data of this object.
     *
     * @exception InvalidDataException
     */
    public void checkData() throws InvalidDataException
    {
        super.checkData();
        HashSet errFields = null;


        if (errFields != null)
        {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Get the object that is the value of one property.
     *
     * @param aPropertyName -
     *            a Property Name in the Object.
     * @return Object - 带有此属性值的对象.
     * @exception FieldNotFoundException
     *                - no such field name.
     */
    public Object getData(String aPropertyName) throws FieldNotFoundException
    {
        Integer idx;
        // Exact, case-sensitive name lookup. An unknown name throws FieldNotFoundException with
        // that name.
        if (indexMap.containsKey(aPropertyName))
        {
            idx = (Integer) indexMap.get(aPropertyName);
            return getData(idx.intValue());
        }
        else
        {
            throw new FieldNotFoundException(aPropertyName);
        }
    }

    /**
     * Get the object that is the value of one property.
     *
     * @param anIndex -
     *            an index of field (one of the FI_ constants).
     * @return Object - with this property value.
     * @exception FieldNotFoundException
     *                - no such field index.
     */
    public Object getData(int anIndex) throws FieldNotFoundException
    {
        // Scalar fields, RowCount included, come back as domain-formatted strings. RscInStock
        // returns the stored array itself. An unknown index throws FieldNotFoundException with its
        // number as text.
        switch (anIndex)
        {
            case FI_SYS_UPDATE_DATE:
                return DOMAINdatetimex.toString(getSysUpdateDate());
            case FI_OPERATOR_ID:
                return DOMAINoperid.toString(getOperatorId());
            case FI_ROW_COUNT:
                return DOMAINbufsize.toString(getRowCount());
            case FI_RSC_IN_STOCK:
                return getRscInStock();
            case FI_DL_SERVICE_CODE:
                return DOMAINdlsrvcd.toString(getDlServiceCode());
            case FI_DL_UPDATE_DTAMP:
                return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
            case FI_SYS_CREATION_DATE:
                return DOMAINdatetimex.toString(getSysCreationDate());
            case FI_APPLICATION_ID:
                return DOMAINapplid.toString(getApplicationId());
        }
        throw new FieldNotFoundException(String.valueOf(anIndex));
    }

    /**
     * Set the object that is the value of one field.
     *
     * @param aPropertyName -
     *            a Property Name in the Object.
     * @param aPropertyValue -
     *            object value to set..
     * @exception FieldNotFoundException
     *                - no such field name.
     * @exception InvalidValueException
     *                - not a valid value.
     */
    public void setData(String aPropertyName, Object aPropertyValue) throws FieldNotFoundException, InvalidValueException
    {
        Integer idx;
        if (indexMap.containsKey(aPropertyName))
        {
            idx = (Integer) indexMap.get(aPropertyName);
            setData(idx.intValue(), aPropertyValue);
        }
        else
        {
            throw new FieldNotFoundException(aPropertyName);
        }
    }

    /**
     * Set the object that is the value of one field.
     *
     * @param anIndex -
     *            an index of field (one of the FI_ constants).
     * @param aPropertyValue -
     *            object value to set..
     * @exception FieldNotFoundException
     *                - no such field index.
     * @exception InvalidValueException
     *                - not a valid value.
     */
    public void setData(int anIndex, Object aPropertyValue) throws FieldNotFoundException, InvalidValueException
    {
        // Scalar fields need a String value or the cast throws ClassCastException. RscInStock
        // needs a ResourceInStockData[] and stores it as given.
        switch (anIndex)
        {
            case FI_SYS_UPDATE_DATE:
                setSysUpdateDate(DOMAINdatetimex.parse((String) aPropertyValue));
                return;
            case FI_OPERATOR_ID:
                setOperatorId(DOMAINoperid.parse((String) aPropertyValue));
                return;
            case FI_ROW_COUNT:
                setRowCount(DOMAINbufsize.parse((String) aPropertyValue));
                return;
            case FI_RSC_IN_STOCK:
                setRscInStock((ResourceInStockData[]) aPropertyValue);
                return;
            case FI_DL_SERVICE_CODE:
                setDlServiceCode(DOMAINdlsrvcd.parse((String) aPropertyValue));
                return;
            case FI_DL_UPDATE_DTAMP:
                setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) aPropertyValue));
                return;
            case FI_SYS_CREATION_DATE:
                setSysCreationDate(DOMAINdatetimex.parse((String) aPropertyValue));
                return;
            case FI_APPLICATION_ID:
                setApplicationId(DOMAINapplid.parse((String) aPropertyValue));
                return;
        }
        throw new FieldNotFoundException(String.valueOf(anIndex));
    }


    /**
     * Is a given field name exist in this obj.
     *
     * @param aPropertyName -
     *            a Property Name.
     */
    public boolean isExist(String aPropertyName)
    {
        return indexMap.containsKey(aPropertyName);
    }
}
