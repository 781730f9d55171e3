package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmpcksts;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PackageListData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PackageListDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Field-access wrapper for a package list entry. Fields are reachable by name or by number through
 * getData and setData; the numbers are only meaningful in this class, since other list types reuse
 * 100 upward for different fields.
 */
public class PackageListDataExt
	extends PackageListData
	implements PackageListDataInt
{

	/** The map that maps the field names to there numbers */
	protected static HashMap indexMap;

	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_PCKG_ATTR_VALUES = 101;
	public static final int FI_SYS_CREATION_DATE = 102;
	public static final int FI_SYS_UPDATE_DATE = 103;
	public static final int FI_POOL_ID = 104;
	public static final int FI_DL_UPDATE_DTAMP = 105;
	public static final int FI_PCKG_TYPE = 106;
	public static final int FI_PARTITION_ID = 107;
	public static final int FI_OPERATOR_ID = 108;
	public static final int FI_DL_SERVICE_CODE = 109;
	public static final int FI_PCKG_VALUE = 110;
	public static final int FI_PCKG_STATUS = 111;

	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_PCKG_ATTR_VALUES = "PckgAttrValues";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_POOL_ID = "PoolId";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_PCKG_TYPE = "PckgType";
	protected static final String FN_PARTITION_ID = "PartitionId";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_PCKG_VALUE = "PckgValue";
	protected static final String FN_PCKG_STATUS = "PckgStatus";

	
    static {
        // Built once when the class loads and shared by all instances. Keys are case-sensitive,
        // and a null name is never found.
        indexMap = new HashMap();
		indexMap.put (FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put (FN_PCKG_ATTR_VALUES, new Integer(FI_PCKG_ATTR_VALUES));
		indexMap.put (FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put (FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put (FN_POOL_ID, new Integer(FI_POOL_ID));
		indexMap.put (FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put (FN_PCKG_TYPE, new Integer(FI_PCKG_TYPE));
		indexMap.put (FN_PARTITION_ID, new Integer(FI_PARTITION_ID));
		indexMap.put (FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put (FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put (FN_PCKG_VALUE, new Integer(FI_PCKG_VALUE));
		indexMap.put (FN_PCKG_STATUS, new Integer(FI_PCKG_STATUS));

    }

    public PackageListDataExt ()
    {
        super ();
    }

    public PackageListDataExt (PackageListData aData)
    {
        super (aData);
        if (aData instanceof PackageListDataExt)
        {
        }
    }

    public void init ()
    {
            // Starts with an empty attribute list rather than null. The runtime type is
            // AttributesDataExt[], so getPckgAttrValuesExt can cast it.
            setPckgAttrValues (new AttributesDataExt [0]);
    }


    /**
     * Copies the source attributes element by element into Ext wrappers. A null source list leaves
     * this list null.
     */
    public void init (PackageListData aData)
    {
		if (aData.getPckgAttrValues () == null)
		{
			setPckgAttrValues (null);
		}
		else
		{
			if (getPckgAttrValues () == null)
			{
				setPckgAttrValues (new AttributesDataExt [aData.getPckgAttrValues ().length]);
			}
			else
			{
				// The current array is kept when its length matches, so anyone holding it sees the
				// new elements. For example, a current length of 2 against a source of 2 is
				// overwritten in place; 4 against 2 gets a new array of 2.
				if (getPckgAttrValues ().length != aData.getPckgAttrValues ().length)
				{
					setPckgAttrValues (new AttributesDataExt [aData.getPckgAttrValues ().length]);
				}
			}
			for (int i = 0; i < aData.getPckgAttrValues ().length; i++)
			{
				// Null entries stay null; every other entry becomes a new AttributesDataExt built
				// from the source entry.
				getPckgAttrValues ()[i] = aData.getPckgAttrValues ()[i] == null ? null : new AttributesDataExt (aData.getPckgAttrValues()[i]);
			}
		}
    }

    public void copyData (PackageListData aSource)
    {
        super.copyData (aSource);
        if (aSource instanceof PackageListDataExt)
        {
        }
    }

    public void copyServerData (BasicDataInt aSource)
    {
        // The cast throws ClassCastException for a BasicDataInt that is not a BasicData. The
        // static type BasicData keeps this from calling the copyData(PackageListData) overload
        // above.
        super.copyData ((BasicData) aSource);
    }

    public BasicData cloneMe ()
    {
        return new PackageListDataExt (this);
    }


	public AttributesDataExt [] getPckgAttrValuesExt ()
		{
			// Succeeds only while the stored array was created as AttributesDataExt[], as both
			// init methods do. An array of another runtime type makes this throw
			// ClassCastException.
			return (AttributesDataExt []) getPckgAttrValues ();
		}


    /**
     * Checks the package list data.
     */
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
        // A name maps to its number first. For example, "PoolId" gives 104, which returns the pool
        // id formatted by DOMAINentseqno.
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
			case FI_APPLICATION_ID:
			return DOMAINapplid.toString (getApplicationId ());
		case FI_PCKG_ATTR_VALUES:
			// The attribute list is the only field returned as the array itself; every other field
			// comes back as a String.
			return getPckgAttrValues ();
		case FI_SYS_CREATION_DATE:
			return DOMAINdatetimex.toString (getSysCreationDate ());
		case FI_SYS_UPDATE_DATE:
			return DOMAINdatetimex.toString (getSysUpdateDate ());
		case FI_POOL_ID:
			// PoolId and PartitionId share the DOMAINentseqno format.
			return DOMAINentseqno.toString (getPoolId ());
		case FI_DL_UPDATE_DTAMP:
			return DOMAINdlupdstmp.toString (getDlUpdateDtamp ());
		case FI_PCKG_TYPE:
			return DOMAINrmname.toString (getPckgType ());
		case FI_PARTITION_ID:
			return DOMAINentseqno.toString (getPartitionId ());
		case FI_OPERATOR_ID:
			return DOMAINoperid.toString (getOperatorId ());
		case FI_DL_SERVICE_CODE:
			return DOMAINdlsrvcd.toString (getDlServiceCode ());
		case FI_PCKG_VALUE:
			return DOMAINrmid.toString (getPckgValue ());
		case FI_PCKG_STATUS:
			return DOMAINrmpcksts.toString (getPckgStatus ());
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
			case FI_APPLICATION_ID:
			// Every field except the attribute list must be passed as a String in its domain
			// format. Any other type throws ClassCastException before parsing starts.
			setApplicationId (DOMAINapplid.parse ((String) aValue));
			break;
		case FI_PCKG_ATTR_VALUES:
			// The value must be an AttributesData[] and is passed on by reference.
			setPckgAttrValues ((AttributesData[]) aValue);
			break;
		case FI_SYS_CREATION_DATE:
			setSysCreationDate (DOMAINdatetimex.parse ((String) aValue));
			break;
		case FI_SYS_UPDATE_DATE:
			setSysUpdateDate (DOMAINdatetimex.parse ((String) aValue));
			break;
		case FI_POOL_ID:
			setPoolId (DOMAINentseqno.parse ((String) aValue));
			break;
		case FI_DL_UPDATE_DTAMP:
			setDlUpdateDtamp (DOMAINdlupdstmp.parse ((String) aValue));
			break;
		case FI_PCKG_TYPE:
			setPckgType (DOMAINrmname.parse ((String) aValue));
			break;
		case FI_PARTITION_ID:
			setPartitionId (DOMAINentseqno.parse ((String) aValue));
			break;
		case FI_OPERATOR_ID:
			setOperatorId (DOMAINoperid.parse ((String) aValue));
			break;
		case FI_DL_SERVICE_CODE:
			setDlServiceCode (DOMAINdlsrvcd.parse ((String) aValue));
			break;
		case FI_PCKG_VALUE:
			setPckgValue (DOMAINrmid.parse ((String) aValue));
			break;
		case FI_PCKG_STATUS:
			setPckgStatus (DOMAINrmpcksts.parse ((String) aValue));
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
