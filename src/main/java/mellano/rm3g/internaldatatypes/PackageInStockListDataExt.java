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
import mellano.rm3g.interfaces.datatypes.PackageInStockData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PackageInStockListDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Field-access wrapper for a stock package list. Fields are reachable by name or by number through
 * getData and setData; the numbers are only meaningful in this class, since other list types reuse
 * 100 upward for different fields.
 */
public class PackageInStockListDataExt
	extends PackageInStockListData
	implements PackageInStockListDataInt
{

	/** The map that maps the field names to there numbers */
	protected static HashMap indexMap;

	public static final int FI_SYS_UPDATE_DATE = 100;
	public static final int FI_OPERATOR_ID = 101;
	public static final int FI_ROW_COUNT = 102;
	public static final int FI_PCKG_IN_STOCK = 103;
	public static final int FI_DL_SERVICE_CODE = 104;
	public static final int FI_DL_UPDATE_DTAMP = 105;
	public static final int FI_SYS_CREATION_DATE = 106;
	public static final int FI_APPLICATION_ID = 107;
	
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_ROW_COUNT = "RowCount";
	protected static final String FN_PCKG_IN_STOCK = "PckgInStock";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	
    static {
        // Built once when the class loads and shared by all instances. Keys are case-sensitive,
        // and a null name is never found.
        indexMap = new HashMap();
		indexMap.put (FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put (FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put (FN_ROW_COUNT, new Integer(FI_ROW_COUNT));
		indexMap.put (FN_PCKG_IN_STOCK, new Integer(FI_PCKG_IN_STOCK));
		indexMap.put (FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put (FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put (FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put (FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));

    }

    public PackageInStockListDataExt ()
    {
        super ();
    }

    public PackageInStockListDataExt (PackageInStockListData aData)
    {
        super (aData);
        if (aData instanceof PackageInStockListDataExt)
        {
        }
    }

    public void init ()
    {
            // Starts with an empty list rather than null. The runtime type is
            // PackageInStockDataExt[], so getPckgInStockExt can cast it.
            setPckgInStock (new PackageInStockDataExt [0]);
    }


    /**
     * Copies the source list element by element into Ext wrappers. A null source list leaves this
     * list null.
     */
    public void init (PackageInStockListData aData)
    {
		if (aData.getPckgInStock () == null)
		{
			setPckgInStock (null);
		}
		else
		{
			if (getPckgInStock () == null)
			{
				setPckgInStock (new PackageInStockDataExt [aData.getPckgInStock ().length]);
			}
			else
			{
				// The current array is kept when its length matches, so anyone holding it sees the
				// new elements. For example, a current length of 3 against a source of 3 is
				// overwritten in place; 5 against 3 gets a new array of 3.
				if (getPckgInStock ().length != aData.getPckgInStock ().length)
				{
					setPckgInStock (new PackageInStockDataExt [aData.getPckgInStock ().length]);
				}
			}
			for (int i = 0; i < aData.getPckgInStock ().length; i++)
			{
				// Null entries stay null; every other entry becomes a new PackageInStockDataExt
				// built from the source entry.
				getPckgInStock ()[i] = aData.getPckgInStock ()[i] == null ? null : new PackageInStockDataExt (aData.getPckgInStock()[i]);
			}
		}
    }

    public void copyData (PackageInStockListData aSource)
    {
        super.copyData (aSource);
        if (aSource instanceof PackageInStockListDataExt)
        {
        }
    }

    public void copyServerData (BasicDataInt aSource)
    {
        // The cast throws ClassCastException for a BasicDataInt that is not a BasicData. The
        // static type BasicData keeps this from calling the copyData(PackageInStockListData)
        // overload above.
        super.copyData ((BasicData) aSource);
    }

    public BasicData cloneMe ()
    {
        return new PackageInStockListDataExt (this);
    }


															public PackageInStockData [] getPckgInStock ()
	{
		return pckgInStock;
	}

          public PackageInStockDataExt [] getPckgInStockExt ()
              {
                // Succeeds only while the stored array was created as PackageInStockDataExt[], as
                // both init methods do. An array of another runtime type passed to setPckgInStock
                // makes this throw ClassCastException.
                return (PackageInStockDataExt []) getPckgInStock ();
              }
        
														public void setPckgInStock (PackageInStockData [] aPckgInStock)
	{
		// Stores the caller's array by reference, and null is accepted.
		pckgInStock = aPckgInStock;
	}

															public void setRowCount (int aRowCount)
	{
		rowCount = aRowCount;
	}

	public void checkData () throws InvalidDataException
    {
        super.checkData ();
        HashSet errFields = null;
        if (errFields != null)
        {
            throw new InvalidDataException (errFields);
        }
    }

    /**
     * Return the value of the internal field with the name aName
     * @param The name of the field to return.
     * @throws FieldNotFoundException If there is no such field.
     */
    public Object getData (String aName) throws FieldNotFoundException
    {
        // A name maps to its number first. For example, "RowCount" gives 102, which returns the
        // row count formatted by DOMAINbufsize.
        if (indexMap.containsKey (aName))
        {
            Integer in = (Integer) indexMap.get (aName);
            return getData (in.intValue ());
        }
        else
        {
            throw new FieldNotFoundException (aName);
        }
    }

    /**
     * Return the value of the internal field with the number aNumber
     * @param The number of the field to return.
     * @throws FieldNotFoundException If there is no such field.
     */
    public Object getData (int aNumber) throws FieldNotFoundException
    {
        switch (aNumber)
        {
			case FI_SYS_UPDATE_DATE:
			return DOMAINdatetimex.toString (getSysUpdateDate ());
		case FI_OPERATOR_ID:
			return DOMAINoperid.toString (getOperatorId ());
		case FI_ROW_COUNT:
			return DOMAINbufsize.toString (getRowCount ());
		case FI_PCKG_IN_STOCK:
			// The list is the only field returned as the array itself; every other field comes
			// back as a String.
			return getPckgInStock ();
		case FI_DL_SERVICE_CODE:
			return DOMAINdlsrvcd.toString (getDlServiceCode ());
		case FI_DL_UPDATE_DTAMP:
			return DOMAINdlupdstmp.toString (getDlUpdateDtamp ());
		case FI_SYS_CREATION_DATE:
			return DOMAINdatetimex.toString (getSysCreationDate ());
		case FI_APPLICATION_ID:
			return DOMAINapplid.toString (getApplicationId ());
	                default:
                throw new FieldNotFoundException ("" + aNumber);
        }
    }

    /**
     * Set the value of the internal field with the name aName
     * @param aName The name of the field to set.
     * @param aValue The value to set to the field.
     * @throws FieldNotFoundException If there is no such field.
     * @throws InvalidValueException if the aValue has a different
     * type from the internal representation.
     */
    public void setData (String aName, Object aValue) throws FieldNotFoundException, InvalidValueException
    {
        if (indexMap.containsKey (aName))
        {
            Integer in = (Integer) indexMap.get (aName);
            setData (in.intValue (), aValue);
        }
        else
        {
            throw new FieldNotFoundException (aName);
        }
    }

    /**
     * Set the value of the internal field with the number aNumber
     * @param aNumber The number of the field to set.
     * @param aValue The value to set to the field.
     * @throws FieldNotFoundException If there is no such field.
     * @throws InvalidValueException if the aValue has a different
     * type from the internal representation.
     */
    public void setData (int aNumber, Object aValue) throws FieldNotFoundException, InvalidValueException
    {
        switch (aNumber)
        {
			case FI_SYS_UPDATE_DATE:
			// Every field except the list must be passed as a String in its domain format. Any
			// other type throws ClassCastException before parsing starts.
			setSysUpdateDate (DOMAINdatetimex.parse ((String) aValue));
			break;
		case FI_OPERATOR_ID:
			setOperatorId (DOMAINoperid.parse ((String) aValue));
			break;
		case FI_ROW_COUNT:
			setRowCount (DOMAINbufsize.parse ((String) aValue));
			break;
		case FI_PCKG_IN_STOCK:
			// The value must be a PackageInStockData[] and is stored by reference.
			setPckgInStock ((PackageInStockData[]) aValue);
			break;
		case FI_DL_SERVICE_CODE:
			setDlServiceCode (DOMAINdlsrvcd.parse ((String) aValue));
			break;
		case FI_DL_UPDATE_DTAMP:
			setDlUpdateDtamp (DOMAINdlupdstmp.parse ((String) aValue));
			break;
		case FI_SYS_CREATION_DATE:
			setSysCreationDate (DOMAINdatetimex.parse ((String) aValue));
			break;
		case FI_APPLICATION_ID:
			setApplicationId (DOMAINapplid.parse ((String) aValue));
			break;
	                default:
                throw new FieldNotFoundException ("" + aNumber);
        }
    }

    /**
     * @param The name of the field.
     * @return true if there is a field with the given name.
     */
    public boolean isExist (String aName)
    {
        return indexMap.containsKey (aName);
    }
}
