/*
 * Gives generic access by field name or field number to the nine scalar fields inherited from
 * CreateBulkPackagesPckgCriteriaData, and each value is converted to and from a String by its
 * matching DOMAIN class. A static name-to-number map is filled once when the class loads. The
 * name-based getData and setData look the name up in that map and pass the number to the
 * number-based overloads, whose switch statements do the conversion. Copying, cloning and
 * validation are left to the superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmrsrqty;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesPckgCriteriaData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CreateBulkPackagesPckgCriteriaDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class CreateBulkPackagesPckgCriteriaDataExt extends CreateBulkPackagesPckgCriteriaData implements CreateBulkPackagesPckgCriteriaDataInt {

    /**
     * Shared by all instances and written only by the static block below, so run-time lookups only
     * read it. Keys are the FN_ names and values are the boxed FI_ numbers. Lookup is exact and
     * case-sensitive, so "pckgQuantity" is not found.
     */
    protected static HashMap indexMap = new HashMap();
                                  
	/**
	 * Field numbers used by getData(int) and setData(int, Object) run from 100 to 108. They must
	 * stay distinct, because two equal values would be duplicate case labels and the switch
	 * statements would not compile.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_SYS_CREATION_DATE = 101;
	public static final int FI_SYS_UPDATE_DATE = 102;
	public static final int FI_DL_UPDATE_DTAMP = 103;
	public static final int FI_PCKG_TYPE = 104;
	public static final int FI_OPERATOR_ID = 105;
	public static final int FI_FIRST_PCKG_VALUE = 106;
	public static final int FI_DL_SERVICE_CODE = 107;
	public static final int FI_PCKG_QUANTITY = 108;

	/**
	 * Names accepted by the string-based accessors; the static block turns them into the indexMap
	 * keys.
	 */
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_PCKG_TYPE = "PckgType";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_FIRST_PCKG_VALUE = "FirstPckgValue";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_PCKG_QUANTITY = "PckgQuantity";

    static
    {
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_PCKG_TYPE, new Integer(FI_PCKG_TYPE));
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_FIRST_PCKG_VALUE, new Integer(FI_FIRST_PCKG_VALUE));
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(CreateBulkPackagesPckgCriteriaDataExt.FN_PCKG_QUANTITY, new Integer(FI_PCKG_QUANTITY));
    }

	public CreateBulkPackagesPckgCriteriaDataExt()
	{
		super();
	}

    /**
     * The superclass copies the field values from source. This class declares no instance fields,
     * so a plain CreateBulkPackagesPckgCriteriaData and an Ext instance give the same copy.
     */
    public CreateBulkPackagesPckgCriteriaDataExt(CreateBulkPackagesPckgCriteriaData source)
    {
         super(source);

        if (source instanceof CreateBulkPackagesPckgCriteriaDataExt)
        {
        }
    }

	public void init()
	{
	}

	public void init(CreateBulkPackagesPckgCriteriaData source)
	{
	}

	public void copyData(CreateBulkPackagesPckgCriteriaData source)
	{
		super.copyData(source);

		if (source instanceof CreateBulkPackagesPckgCriteriaDataExt)
		{
   		}

		return;
	}	

	
    /**
     * The parameter has the internal interface type but is cast to BasicData before copying. The
     * argument must therefore also be a BasicData at run time, or a ClassCastException is thrown.
     */
    public void copyServerData(BasicDataInt source)
    {    	
    	super.copyData((BasicData) source);
    }
	
	/**
	 * Builds the copy through the copy constructor, so the clone holds whatever the superclass
	 * copy constructor copies.
	 */
	public BasicData cloneMe()
	{
		return (new CreateBulkPackagesPckgCriteriaDataExt(this));
	}

	
	/**
	 * Only the superclass checks apply, because this class adds no field checks of its own; any
	 * InvalidDataException comes from super.checkData.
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
	 * Resolves the name to its field number and delegates. For example, "PckgQuantity" maps to
	 * 108, which returns DOMAINrmrsrqty.toString(getPckgQuantity()). An unknown name throws
	 * FieldNotFoundException carrying that name.
	 */
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer) indexMap.get(fieldName);
			return getData(index.intValue());
		} else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Each known number returns its field as a String rendered by its DOMAIN class. The two date
	 * fields both use DOMAINdatetimex.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		switch (fieldNumber)
		{

			case FI_APPLICATION_ID:
			{
					return DOMAINapplid.toString(getApplicationId());
			}
			case FI_SYS_CREATION_DATE:
			{
					return DOMAINdatetimex.toString(getSysCreationDate());
			}
			case FI_SYS_UPDATE_DATE:
			{
					return DOMAINdatetimex.toString(getSysUpdateDate());
			}
			case FI_DL_UPDATE_DTAMP:
			{
					return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			}
			case FI_PCKG_TYPE:
			{
					return DOMAINrmname.toString(getPckgType());
			}
			case FI_OPERATOR_ID:
			{
					return DOMAINoperid.toString(getOperatorId());
			}
			case FI_FIRST_PCKG_VALUE:
			{
					return DOMAINrmid.toString(getFirstPckgValue());
			}
			case FI_DL_SERVICE_CODE:
			{
					return DOMAINdlsrvcd.toString(getDlServiceCode());
			}
			case FI_PCKG_QUANTITY:
			{
					return DOMAINrmrsrqty.toString(getPckgQuantity());
			}
			default:
				// An unknown number is reported as its decimal text; for example, 99 gives a
				// FieldNotFoundException for "99".
				throw new FieldNotFoundException(String.valueOf(fieldNumber));

		}

	}

	/**
	 * Works like getData(String): the name picks the field number, then setData(int, Object)
	 * parses and stores the value.
	 */
	public void setData(String fieldName, Object fieldValue) throws
		FieldNotFoundException, InvalidValueException
	{
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer) indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The value must be a String in the format the field's DOMAIN parse expects. Any other type
	 * fails the cast with a ClassCastException before parsing starts.
	 */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{

		switch (fieldNumber)
		{

			case FI_APPLICATION_ID:
			{
					setApplicationId(DOMAINapplid.parse((String) fieldValue));
				break;
			}
			case FI_SYS_CREATION_DATE:
			{
					setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			}
			case FI_SYS_UPDATE_DATE:
			{
					setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			}
			case FI_DL_UPDATE_DTAMP:
			{
					setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
				break;
			}
			case FI_PCKG_TYPE:
			{
					setPckgType(DOMAINrmname.parse((String) fieldValue));
				break;
			}
			case FI_OPERATOR_ID:
			{
					setOperatorId(DOMAINoperid.parse((String) fieldValue));
				break;
			}
			case FI_FIRST_PCKG_VALUE:
			{
					setFirstPckgValue(DOMAINrmid.parse((String) fieldValue));
				break;
			}
			case FI_DL_SERVICE_CODE:
			{
					setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
				break;
			}
			case FI_PCKG_QUANTITY:
			{
					setPckgQuantity(DOMAINrmrsrqty.parse((String) fieldValue));
				break;
			}
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));

		}
	}

	/**
	 * Checks field names only; there is no matching check for field numbers.
	 */
	public boolean isExist(String fieldName)
	{
		return (indexMap.containsKey(fieldName));
	}

}
