/*
 * Wraps a resource-in-stock record so each of its sixteen fields can be read or written by a text
 * name or by an integer index. A shared static map turns each name into an index, and the switches
 * in getData and setData use that index to convert most field values to and from strings through
 * the matching domain class. The attribute array and the pool data pass through those switches as
 * objects. The init methods build or deep-fill the nested pool data and attribute entries, and
 * setRscPoolData copies into an existing pool of the same class instead of replacing it.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceInStockDataInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Extended resource-in-stock data with field access by name or index.
 *
 * @see mellano.rm3g.interfaces.datatypes.ResourceInStockData
 */
public class ResourceInStockDataExt extends ResourceInStockData implements ResourceInStockDataInt
{
    /**
     * Shared by every instance, this maps each FN_ name to its FI_ index as an Integer, and it
     * drives the name-based getData, setData and isExist.
     */
    protected static HashMap indexMap = new HashMap();

    /**
     * Indices run without gaps from 100 to 115 and serve both as switch labels and as map values,
     * so a new field needs a constant, a name, a map entry and a case in both switches.
     */
    public static final int FI_APPLICATION_ID = 100;
    public static final int FI_SYS_CREATION_DATE = 101;
    public static final int FI_SYS_UPDATE_DATE = 102;
    public static final int FI_RSC_ATTRIBUTES = 103;
    public static final int FI_RSC_TYPE = 104;
    public static final int FI_DL_UPDATE_DTAMP = 105;
    public static final int FI_RRS_ID = 106;
    public static final int FI_OPERATOR_ID = 107;
    public static final int FI_RSC_STATUS_DATE = 108;
    public static final int FI_PARTITION_ID = 109;
    public static final int FI_RSC_POOL_DATA = 110;
    public static final int FI_DL_SERVICE_CODE = 111;
    public static final int FI_RRT_ID = 112;
    public static final int FI_RSC_VALUE = 113;
    public static final int FI_RSC_STATUS = 114;
    public static final int FI_RSC_ACT_DATE = 115;


    /**
     * These exact strings are the map keys, so callers must match their spelling and case.
     */
    protected static final String FN_APPLICATION_ID = "ApplicationId";
    protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
    protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
    protected static final String FN_RSC_ATTRIBUTES = "RscAttributes";
    protected static final String FN_RSC_TYPE = "RscType";
    protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
    protected static final String FN_RRS_ID = "RrsId";
    protected static final String FN_OPERATOR_ID = "OperatorId";
    protected static final String FN_RSC_STATUS_DATE = "RscStatusDate";
    protected static final String FN_PARTITION_ID = "PartitionId";
    protected static final String FN_RSC_POOL_DATA = "RscPoolData";
    protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
    protected static final String FN_RRT_ID = "RrtId";
    protected static final String FN_RSC_VALUE = "RscValue";
    protected static final String FN_RSC_STATUS = "RscStatus";
    protected static final String FN_RSC_ACT_DATE = "RscActDate";

    /**
     * Runs once when the class loads, before any instance can look up a name; the shown code only
     * reads the map afterwards.
     */
    static
    {
        indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
        indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_RSC_ATTRIBUTES, new Integer(FI_RSC_ATTRIBUTES));
        indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
        indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_RRS_ID, new Integer(FI_RRS_ID));
        indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_RSC_STATUS_DATE, new Integer(FI_RSC_STATUS_DATE));
        indexMap.put(FN_PARTITION_ID, new Integer(FI_PARTITION_ID));
        indexMap.put(FN_RSC_POOL_DATA, new Integer(FI_RSC_POOL_DATA));
        indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(FN_RRT_ID, new Integer(FI_RRT_ID));
        indexMap.put(FN_RSC_VALUE, new Integer(FI_RSC_VALUE));
        indexMap.put(FN_RSC_STATUS, new Integer(FI_RSC_STATUS));
        indexMap.put(FN_RSC_ACT_DATE, new Integer(FI_RSC_ACT_DATE));
    }

    /**
     * Default public constructor
     */
    public ResourceInStockDataExt()
    {
        super();
    }

    /**
     * public constructor with object instance as a parameter
     *
     * @param anObject -
     *            Object instance initialization.
     */
    public ResourceInStockDataExt(ResourceInStockData anObject)
    {
        super(anObject);
        if (anObject instanceof ResourceInStockDataExt)
        {

        }


    }

    /**
     * Init Fields of this object
     */
    public void init()
    {
        // Gives the object a non-null empty pool, and an existing PoolDataExt is refilled in place
        // because setRscPoolData copies between pools of the same class.
        setRscPoolData(new PoolDataExt());

        // The zero-length array is created as AttributesDataExt[] so getRscAttributesExt can cast
        // it, and loops over it see no entries.
        setRscAttributes(new AttributesDataExt[ 0 ]);

    }

    /**
     * Fill the pool data and attributes from the given object
     *
     * @param anObject -
     *            object initialization.
     */
    public void init(ResourceInStockData anObject)
    {
        // A null source pool clears this one, since setRscPoolData takes its replace branch
        // whenever its argument is null.
        if (anObject.getRscPoolData() == null)
        {
            setRscPoolData(null);
        }
        else
            if (getRscPoolData() == null)
            {
                // With no pool here yet, a new PoolDataExt built from the source is stored, so
                // this object holds its own pool object rather than the source's instance.
                setRscPoolData(anObject.getRscPoolData() == null ? null : new PoolDataExt(anObject.getRscPoolData()));
            }
            else
            {
                // Otherwise the source values are copied into the pool already held, which keeps
                // that pool's identity for anyone holding a reference to it.
                getRscPoolData().copyData(anObject.getRscPoolData());
            }



        if (anObject.getRscAttributes() == null)
        {
            setRscAttributes(null);
        }
        else
        {
            // The current array is reused only when its length matches the source: a source of 3
            // entries and a current array of 2 gives a new array of 3, while 3 and 3 keep the
            // current array and overwrite its slots.
            if (getRscAttributes() == null)
            {
                setRscAttributes(new AttributesDataExt[anObject.getRscAttributes().length]);
            }
            else
                if (getRscAttributes().length != anObject.getRscAttributes().length)
                {
                    setRscAttributes(new AttributesDataExt[anObject.getRscAttributes().length]);
                }

            for (int counter0 = 0; counter0 < anObject.getRscAttributes().length; counter0++)
            {
                // Each slot gets a new AttributesDataExt copy of the source entry and null source
                // entries stay null, so no entry object is the source's own instance.
                getRscAttributes()[ counter0 ] = anObject.getRscAttributes()[ counter0 ] == null ? null : new AttributesDataExt(anObject.getRscAttributes()[ counter0 ]);
            }
        }


    }

    public void copyData(ResourceInStockData anObject)
    {
        // Field copying is left to the superclass copyData.
        super.copyData(anObject);
        if (anObject instanceof ResourceInStockDataExt)
        {

        }


        return;
    }

    public void copyServerData(BasicDataInt anObject)
    {
        // The argument must be a BasicData at runtime or the cast throws ClassCastException;
        // copying is then done by the superclass copyData for BasicData.
        super.copyData((BasicData) anObject);
    }

    public BasicData cloneMe()
    {
        // The copy constructor always builds a ResourceInStockDataExt, so cloning an instance of a
        // subclass yields this class, not the subclass.
        return new ResourceInStockDataExt(this);
    }

    public PoolData getRscPoolData()
    {
        return rscPoolData;
    }

    public AttributesData[] getRscAttributes()
    {
        return rscAttributes;
    }

    public PoolDataExt getRscPoolDataExt()
    {
        // The cast throws ClassCastException when the pool was set to a PoolData that is not a
        // PoolDataExt, and a null pool returns null.
        return (PoolDataExt) (getRscPoolData());
    }

    public AttributesDataExt[] getRscAttributesExt()
    {
        // An array cast checks the array's own runtime type, so this works for arrays created as
        // AttributesDataExt[], as init creates them, but not for an AttributesData[] that merely
        // holds Ext elements.
        return (AttributesDataExt[]) (getRscAttributes());
    }

    public void setRscType(String aRscType)
    {
        rscType = aRscType;
    }

    public void setRscValue(String aRscValue)
    {
        rscValue = aRscValue;
    }

    public void setRscActDate(Date aRscActDate)
    {
        rscActDate = aRscActDate;
    }

    public void setRscStatus(String aRscStatus)
    {
        rscStatus = aRscStatus;
    }

    public void setRscPoolData(PoolData aRscPoolData)
    {
        // When both pools exist and have exactly the same class, values are copied into the
        // current object instead of swapping references; a different class or a null on either
        // side replaces the reference. For two PoolDataExt instances, the old one is kept and
        // refilled.
        if ((rscPoolData != null) && (aRscPoolData != null) && (rscPoolData.getClass() == aRscPoolData.getClass()))
        {
            rscPoolData.copyData(aRscPoolData);
        }
        else
        {
            rscPoolData = aRscPoolData;
        }
    }

    public void setRscAttributes(AttributesData[] aRscAttributes)
    {
        // Stores the caller's array itself, so later changes to its slots show through this
        // object.
        rscAttributes = aRscAttributes;
    }

    public void setRrsId(int aRrsId)
    {
        rrsId = aRrsId;
    }

    public void setRrtId(int aRrtId)
    {
        rrtId = aRrtId;
    }

    public void setRscStatusDate(Date aRscStatusDate)
    {
        rscStatusDate = aRscStatusDate;
    }



    /**
     * Check the data of this object.
     *
     * @exception InvalidDataException
     */
    public void checkData() throws InvalidDataException
    {
        // Validation is done by the superclass; errFields is not filled here, so super.checkData()
        // is what throws InvalidDataException.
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
     * @return Object -带有此属性值的对象.
     * @exception FieldNotFoundException
     *                - no such field name.
     */
    public Object getData(String aPropertyName) throws FieldNotFoundException
    {
        Integer idx;
        // Names are matched exactly and case-sensitively against the static map: "RrsId" maps to
        // 106 and is read by getData(106), while "rrsid" throws FieldNotFoundException carrying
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
        // Scalar fields come back as strings formatted by their domain class, while the attribute
        // array and the pool data are returned as the objects this instance holds.
        switch (anIndex)
        {
            case FI_APPLICATION_ID:
                return DOMAINapplid.toString(getApplicationId());
            case FI_SYS_CREATION_DATE:
                return DOMAINdatetimex.toString(getSysCreationDate());
            case FI_SYS_UPDATE_DATE:
                return DOMAINdatetimex.toString(getSysUpdateDate());
            case FI_RSC_ATTRIBUTES:
                return getRscAttributes();
            case FI_RSC_TYPE:
                return DOMAINrmrctp.toString(getRscType());
            case FI_DL_UPDATE_DTAMP:
                return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
            case FI_RRS_ID:
                return DOMAINentseqno.toString(getRrsId());
            case FI_OPERATOR_ID:
                return DOMAINoperid.toString(getOperatorId());
            case FI_RSC_STATUS_DATE:
                return DOMAINdate.toString(getRscStatusDate());
            case FI_PARTITION_ID:
                return DOMAINentseqno.toString(getPartitionId());
            case FI_RSC_POOL_DATA:
                return getRscPoolData();
            case FI_DL_SERVICE_CODE:
                return DOMAINdlsrvcd.toString(getDlServiceCode());
            case FI_RRT_ID:
                return DOMAINentseqno.toString(getRrtId());
            case FI_RSC_VALUE:
                return DOMAINrmid.toString(getRscValue());
            case FI_RSC_STATUS:
                return DOMAINrmstatus.toString(getRscStatus());
            case FI_RSC_ACT_DATE:
                return DOMAINdate.toString(getRscActDate());
        }
        // Reached for any index outside 100 to 115, and the message is the decimal index, so 99
        // gives "99".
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
            // Delegates after the name lookup, so a name and its FI_ index set the same field the
            // same way.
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
        // Each scalar case casts the value to String before parsing, so a value of another type
        // throws ClassCastException, and a String the domain parser rejects fails in that parser.
        switch (anIndex)
        {
            case FI_APPLICATION_ID:
                setApplicationId(DOMAINapplid.parse((String) aPropertyValue));
                return;
            case FI_SYS_CREATION_DATE:
                setSysCreationDate(DOMAINdatetimex.parse((String) aPropertyValue));
                return;
            case FI_SYS_UPDATE_DATE:
                setSysUpdateDate(DOMAINdatetimex.parse((String) aPropertyValue));
                return;
            case FI_RSC_ATTRIBUTES:
                // The value is cast and stored as given, so an object that is not an
                // AttributesData[] throws ClassCastException and an accepted array is shared with
                // the caller.
                setRscAttributes((AttributesData[]) aPropertyValue);
                return;
            case FI_RSC_TYPE:
                setRscType(DOMAINrmrctp.parse((String) aPropertyValue));
                return;
            case FI_DL_UPDATE_DTAMP:
                setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) aPropertyValue));
                return;
            case FI_RRS_ID:
                setRrsId(DOMAINentseqno.parse((String) aPropertyValue));
                return;
            case FI_OPERATOR_ID:
                setOperatorId(DOMAINoperid.parse((String) aPropertyValue));
                return;
            case FI_RSC_STATUS_DATE:
                setRscStatusDate(DOMAINdate.parse((String) aPropertyValue));
                return;
            case FI_PARTITION_ID:
                setPartitionId(DOMAINentseqno.parse((String) aPropertyValue));
                return;
            case FI_RSC_POOL_DATA:
                // Goes through setRscPoolData, so a value of the same class as the current pool is
                // copied into it rather than stored.
                setRscPoolData((PoolData) aPropertyValue);
                return;
            case FI_DL_SERVICE_CODE:
                setDlServiceCode(DOMAINdlsrvcd.parse((String) aPropertyValue));
                return;
            case FI_RRT_ID:
                setRrtId(DOMAINentseqno.parse((String) aPropertyValue));
                return;
            case FI_RSC_VALUE:
                setRscValue(DOMAINrmid.parse((String) aPropertyValue));
                return;
            case FI_RSC_STATUS:
                setRscStatus(DOMAINrmstatus.parse((String) aPropertyValue));
                return;
            case FI_RSC_ACT_DATE:
                setRscActDate(DOMAINdate.parse((String) aPropertyValue));
                return;
        }
        // As in getData, an index without a case ends here with the index as text.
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
        // Checks the name alone against the map and says nothing about whether the field currently
        // holds a value.
        return indexMap.containsKey(aPropertyName);
    }
}
