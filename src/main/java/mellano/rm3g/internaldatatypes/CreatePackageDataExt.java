/*
 * Gives access by field name or number to CreatePackageData. Seven scalar fields are rendered to
 * and parsed from strings by DOMAIN classes. The resource type-and-value list, the package data
 * object, the attribute list and the sub-package list pass through as objects. init() seeds the
 * three lists as empty Ext arrays and the package data as a new PackageDataExt, and init(source)
 * copies all four nested parts from another instance; the typed get...Ext accessors rely on those
 * Ext types. The string-based accessors resolve names through a static map and delegate to the
 * numbered switch methods.
 */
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
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeAndValueData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.CreatePackageDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class CreatePackageDataExt extends CreatePackageData implements CreatePackageDataInt {

    /**
     * Static and shared by all instances; the static block stores eleven entries, mapping names to
     * the numbers 100 through 110.
     */
    protected static HashMap indexMap = new HashMap();
                                  
	/**
	 * Field numbers for the switch statements. The nested parts are 101, 102, 105 and 110, and the
	 * rest are scalars.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_RSC_TYPE_AND_VALUE = 101;
	public static final int FI_PACKAGE_DATA = 102;
	public static final int FI_SYS_CREATION_DATE = 103;
	public static final int FI_SYS_UPDATE_DATE = 104;
	public static final int FI_PACKAGE_ATTR = 105;
	public static final int FI_DL_UPDATE_DTAMP = 106;
	public static final int FI_PACKAGE_POOL = 107;
	public static final int FI_OPERATOR_ID = 108;
	public static final int FI_DL_SERVICE_CODE = 109;
	public static final int FI_SUB_PCKG_TYPE_AND_VALUE = 110;

	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_RSC_TYPE_AND_VALUE = "RscTypeAndValue";
	protected static final String FN_PACKAGE_DATA = "PackageData";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_PACKAGE_ATTR = "PackageAttr";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_PACKAGE_POOL = "PackagePool";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_SUB_PCKG_TYPE_AND_VALUE = "SubPckgTypeAndValue";

    static
    {
        indexMap.put(CreatePackageDataExt.FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
        indexMap.put(CreatePackageDataExt.FN_RSC_TYPE_AND_VALUE, new Integer(FI_RSC_TYPE_AND_VALUE));
        indexMap.put(CreatePackageDataExt.FN_PACKAGE_DATA, new Integer(FI_PACKAGE_DATA));
        indexMap.put(CreatePackageDataExt.FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(CreatePackageDataExt.FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(CreatePackageDataExt.FN_PACKAGE_ATTR, new Integer(FI_PACKAGE_ATTR));
        indexMap.put(CreatePackageDataExt.FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(CreatePackageDataExt.FN_PACKAGE_POOL, new Integer(FI_PACKAGE_POOL));
        indexMap.put(CreatePackageDataExt.FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(CreatePackageDataExt.FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(CreatePackageDataExt.FN_SUB_PCKG_TYPE_AND_VALUE, new Integer(FI_SUB_PCKG_TYPE_AND_VALUE));
    }

	public CreatePackageDataExt()
	{
		super();
	}

    public CreatePackageDataExt(CreatePackageData source)
    {
         super(source);

        if (source instanceof CreatePackageDataExt)
        {
        }
    }

	/**
	 * Starts with empty arrays and a blank PackageDataExt, so the lists read as zero entries
	 * rather than null and the typed Ext getters can cast them.
	 */
	public void init()
	{
		setRscTypeAndValue(new ResourceTypeAndValueDataExt [0]);	
		setSubPckgTypeAndValue(new PackageDataExt [0]);	
		setPackageData(new PackageDataExt());

		setPackageAttr(new AttributesDataExt [0]);	

	}

	/**
	 * Copies the four nested parts from source one after another. A part that is null in source
	 * becomes null here, and each copied non-null element is a new Ext object, so no element
	 * object is shared with source. The scalar fields are not touched by this method.
	 */
	public void init(CreatePackageData source)
	{
		if(source.getRscTypeAndValue() == null)
		{
			setRscTypeAndValue(null);
		}
		else
		{
			// The existing array is kept when its length equals the source's and replaced
			// otherwise. For example, existing length 4 and source length 2 give a fresh array of
			// 2, while equal lengths mean the existing array is overwritten slot by slot.
			if(getRscTypeAndValue() == null)
			{
				setRscTypeAndValue(new ResourceTypeAndValueDataExt [source.getRscTypeAndValue().length]);
			}
			else if(getRscTypeAndValue().length != source.getRscTypeAndValue().length)
			{
				setRscTypeAndValue(new ResourceTypeAndValueDataExt[source.getRscTypeAndValue().length]);
			}
			for(int i=0; i < source.getRscTypeAndValue().length; i++)
			{
				// Null entries stay null; each other entry becomes a new
				// ResourceTypeAndValueDataExt built from the source entry.
				getRscTypeAndValue()[i] = source.getRscTypeAndValue()[i] == null ? null:new ResourceTypeAndValueDataExt(source.getRscTypeAndValue()[i]);
			}
		}
		// The sub-package list follows the same length-and-copy rule, with its elements rebuilt as
		// PackageDataExt.
		if(source.getSubPckgTypeAndValue() == null)
		{
			setSubPckgTypeAndValue(null);
		}
		else
		{
			if(getSubPckgTypeAndValue() == null)
			{
				setSubPckgTypeAndValue(new PackageDataExt [source.getSubPckgTypeAndValue().length]);
			}
			else if(getSubPckgTypeAndValue().length != source.getSubPckgTypeAndValue().length)
			{
				setSubPckgTypeAndValue(new PackageDataExt[source.getSubPckgTypeAndValue().length]);
			}
			for(int i=0; i < source.getSubPckgTypeAndValue().length; i++)
			{
				getSubPckgTypeAndValue()[i] = source.getSubPckgTypeAndValue()[i] == null ? null:new PackageDataExt(source.getSubPckgTypeAndValue()[i]);
			}
		}
		// The single package data object is handled differently from the lists. If none exists
		// here, one is created from the source's; an existing one is updated in place through
		// copyData, so the same object is kept.
		if(source.getPackageData() == null)
		{
			setPackageData(null);
		}
		else
		{
			if(getPackageData()==null)
			{
				setPackageData(source.getPackageData() == null ? null:new PackageDataExt(source.getPackageData()));
			}
			else 
			{
				getPackageData().copyData(source.getPackageData());
			}
		}
		// The attribute list follows the same length-and-copy rule, with its elements rebuilt as
		// AttributesDataExt.
		if(source.getPackageAttr() == null)
		{
			setPackageAttr(null);
		}
		else
		{
			if(getPackageAttr() == null)
			{
				setPackageAttr(new AttributesDataExt [source.getPackageAttr().length]);
			}
			else if(getPackageAttr().length != source.getPackageAttr().length)
			{
				setPackageAttr(new AttributesDataExt[source.getPackageAttr().length]);
			}
			for(int i=0; i < source.getPackageAttr().length; i++)
			{
				getPackageAttr()[i] = source.getPackageAttr()[i] == null ? null:new AttributesDataExt(source.getPackageAttr()[i]);
			}
		}
	}

	public void copyData(CreatePackageData source)
	{
		super.copyData(source);

		if (source instanceof CreatePackageDataExt)
		{
   		}

		return;
	}	

	
    /**
     * The argument is cast to BasicData before the superclass copy, so it must be a BasicData at
     * run time, or a ClassCastException is thrown.
     */
    public void copyServerData(BasicDataInt source)
    {    	
    	super.copyData((BasicData) source);
    }
	
	/**
	 * The clone is built through the copy constructor, so it carries whatever the superclass copy
	 * constructor copies.
	 */
	public BasicData cloneMe()
	{
		return (new CreatePackageDataExt(this));
	}

	/**
	 * This getter and the three below cast the stored value. The cast works when the value was
	 * created as the Ext type, as init() and init(source) do. It throws ClassCastException if
	 * setData stored a base-type array or object.
	 */
	public ResourceTypeAndValueDataExt[] getRscTypeAndValueExt()
	{
		return (ResourceTypeAndValueDataExt[]) getRscTypeAndValue();
	}

	public PackageDataExt[] getSubPckgTypeAndValueExt()
	{
		return (PackageDataExt[]) getSubPckgTypeAndValue();
	}

	public PackageDataExt getPackageDataExt()
	{
		return (PackageDataExt) getPackageData();
	}

	public AttributesDataExt[] getPackageAttrExt()
	{
		return (AttributesDataExt[]) getPackageAttr();
	}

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
	 * Unknown names throw FieldNotFoundException with the name. For example, "PackagePool"
	 * resolves to 107 and returns DOMAINentseqno.toString(getPackagePool()).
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
	 * Returns a String for scalar fields but the stored array or object for the four nested parts,
	 * so callers must know the field's kind before casting the result.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		switch (fieldNumber)
		{

			case FI_APPLICATION_ID:
			{
					return DOMAINapplid.toString(getApplicationId());
			}
			case FI_RSC_TYPE_AND_VALUE:
			{
					return getRscTypeAndValue();
			}
			case FI_PACKAGE_DATA:
			{
					return getPackageData();
			}
			case FI_SYS_CREATION_DATE:
			{
					return DOMAINdatetimex.toString(getSysCreationDate());
			}
			case FI_SYS_UPDATE_DATE:
			{
					return DOMAINdatetimex.toString(getSysUpdateDate());
			}
			case FI_PACKAGE_ATTR:
			{
					return getPackageAttr();
			}
			case FI_DL_UPDATE_DTAMP:
			{
					return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			}
			case FI_PACKAGE_POOL:
			{
					return DOMAINentseqno.toString(getPackagePool());
			}
			case FI_OPERATOR_ID:
			{
					return DOMAINoperid.toString(getOperatorId());
			}
			case FI_DL_SERVICE_CODE:
			{
					return DOMAINdlsrvcd.toString(getDlServiceCode());
			}
			case FI_SUB_PCKG_TYPE_AND_VALUE:
			{
					return getSubPckgTypeAndValue();
			}
			default:
				// An unknown number is reported as its decimal text.
				throw new FieldNotFoundException(String.valueOf(fieldNumber));

		}

	}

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
	 * Scalar fields expect a String for their DOMAIN parse, and nested parts expect the matching
	 * array or object type; for example, FI_PACKAGE_ATTR takes an AttributesData[]. A value of the
	 * wrong type fails its cast with ClassCastException.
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
			case FI_RSC_TYPE_AND_VALUE:
			{
					setRscTypeAndValue((ResourceTypeAndValueData[])fieldValue);
				break;
			}
			case FI_PACKAGE_DATA:
			{
					setPackageData((PackageData)fieldValue);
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
			case FI_PACKAGE_ATTR:
			{
					setPackageAttr((AttributesData[])fieldValue);
				break;
			}
			case FI_DL_UPDATE_DTAMP:
			{
					setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
				break;
			}
			case FI_PACKAGE_POOL:
			{
					setPackagePool(DOMAINentseqno.parse((String) fieldValue));
				break;
			}
			case FI_OPERATOR_ID:
			{
					setOperatorId(DOMAINoperid.parse((String) fieldValue));
				break;
			}
			case FI_DL_SERVICE_CODE:
			{
					setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
				break;
			}
			case FI_SUB_PCKG_TYPE_AND_VALUE:
			{
					setSubPckgTypeAndValue((PackageData[])fieldValue);
				break;
			}
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));

		}
	}

	/**
	 * Answers for field names only, using the same map as the accessors.
	 */
	public boolean isExist(String fieldName)
	{
		return (indexMap.containsKey(fieldName));
	}

}
