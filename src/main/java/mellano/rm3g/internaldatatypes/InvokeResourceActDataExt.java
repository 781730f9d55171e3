/*
 * Wraps the InvokeResourceActData record in a generic field-access layer: fifteen fields each get
 * a public number and a protected name, and a static map lets getData and setData work by either
 * one. The name overloads resolve the number through the map and delegate to the number overloads.
 * Their switches format scalar fields as strings through each field's DOMAIN type and parse
 * strings back on set, while the parameter and resource-attribute arrays are passed as they are.
 * The init methods fill those two arrays with Ext element arrays, which the Ext getters later cast
 * back to.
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
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceActData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.InvokeResourceActDataInt;

import java.util.HashMap;
import java.util.HashSet;

/** 
 * works in a 1 to 1 relation with InvokeResourceActData
 *
 */
public class InvokeResourceActDataExt extends InvokeResourceActData implements InvokeResourceActDataInt
{
	/**
	 * Maps each field name to its Integer field number, shared by every instance and built once in
	 * the static block; every name-based method depends on it, so a field added to a switch also
	 * needs an entry here.
	 */
	protected static HashMap indexMap;

	/**
	 * Numbers run from 100 to 114 without gaps and belong to this class alone; the package variant
	 * gives the same numbers to other fields, so 102 here is SysCreationDate while there it is
	 * ReleaseParent.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_ACT_NAME = 101;
	public static final int FI_SYS_CREATION_DATE = 102;
	public static final int FI_ACTIVITY_DATE = 103;
	public static final int FI_RSC_ATTR = 104;
	public static final int FI_SYS_UPDATE_DATE = 105;
	public static final int FI_SEQ_ID = 106;
	public static final int FI_RSC_TYPE = 107;
	public static final int FI_DL_UPDATE_DTAMP = 108;
	public static final int FI_OPERATOR_ID = 109;
	public static final int FI_PARTITION_ID = 110;
	public static final int FI_DL_SERVICE_CODE = 111;
	public static final int FI_SOURCE_POOL_ID = 112;
	public static final int FI_RSC_VALUE = 113;
	public static final int FI_PARAM_LIST = 114;

	/**
	 * Keys for the name-based methods, compared case-sensitively; this class spells its list
	 * "ParamList", so "ParamsList" from the package variant is not found here.
	 */
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_ACT_NAME = "ActName";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_ACTIVITY_DATE = "ActivityDate";
	protected static final String FN_RSC_ATTR = "RscAttr";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_SEQ_ID = "SeqId";
	protected static final String FN_RSC_TYPE = "RscType";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_PARTITION_ID = "PartitionId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_SOURCE_POOL_ID = "SourcePoolId";
	protected static final String FN_RSC_VALUE = "RscValue";
	protected static final String FN_PARAM_LIST = "ParamList";

	/**
	 * Runs once at class load, so every instance finds the map complete.
	 */
	static
	{
		indexMap = new HashMap();

		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_ACT_NAME, new Integer(FI_ACT_NAME));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_ACTIVITY_DATE, new Integer(FI_ACTIVITY_DATE));
		indexMap.put(FN_RSC_ATTR, new Integer(FI_RSC_ATTR));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_SEQ_ID, new Integer(FI_SEQ_ID));
		indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_PARTITION_ID, new Integer(FI_PARTITION_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_SOURCE_POOL_ID, new Integer(FI_SOURCE_POOL_ID));
		indexMap.put(FN_RSC_VALUE, new Integer(FI_RSC_VALUE));
		indexMap.put(FN_PARAM_LIST, new Integer(FI_PARAM_LIST));
	}

	/**
	 * default constructor
	 */
	public InvokeResourceActDataExt()
	{
		super();
	}

	/**
	 * copy the data from the given data object
	 * @param otherData The object from which the data is copied to this Data object
	 */
	public InvokeResourceActDataExt(InvokeResourceActData otherData)
	{
		super(otherData);
	}

	/**
	 * Gives both lists empty Ext-typed arrays, so callers see length 0 instead of null and the Ext
	 * getters can cast them.
	 */
	public void init()
	{
		setParamList(new ParamsDataExt[0]);
		setRscAttr(new AttributesDataExt[0]);
	}

	/**
	 * Deep-copies only the two lists from otherData and leaves scalar fields alone: a null list on
	 * otherData makes this list null, null slots stay null, and each other element becomes a new
	 * Ext copy.
	 */
	public void init(InvokeResourceActData otherData)
	{
		if (otherData.getParamList() == null)
		{
			setParamList(null);
		}
		else
		{
			// The existing array is reused when its length matches, otherwise replaced. Example:
			// otherData has 4 parameters and this object has 4, so the same array is overwritten
			// slot by slot; with 1 present a new array of 4 is set first.
			if (getParamList() == null) { setParamList(new ParamsDataExt[otherData.getParamList().length]); }
			else
			{
				if (getParamList().length != otherData.getParamList().length)
				{
					setParamList(new ParamsDataExt[otherData.getParamList().length]);
				}
			}

			for (int i = 0; i < otherData.getParamList().length; i++)
			{
				getParamList()[i] =
					(otherData.getParamList()[i] == null)
						? null
						: new ParamsDataExt(otherData.getParamList()[i]);
			}
		}

		// Resource attributes follow the same null, reuse-or-reallocate and element-copy steps as
		// the parameter list.
		if (otherData.getRscAttr() == null)
		{
			setRscAttr(null);
		}
		else
		{
			if (getRscAttr() == null) { setRscAttr(
				new AttributesDataExt[otherData.getRscAttr().length]); }
			else
			{
				if (getRscAttr().length != otherData.getRscAttr().length)
				{
					setRscAttr(new AttributesDataExt[otherData.getRscAttr().length]);
				}
			}

			for (int i = 0; i < otherData.getRscAttr().length; i++)
			{
				getRscAttr()[i] =
					(otherData.getRscAttr()[i] == null)
						? null
						: new AttributesDataExt(otherData.getRscAttr()[i]);
			}
		}

		return;
	}

	public void copyData(InvokeResourceActData object)
	{
		super.copyData(object);
	}

	/**
	 * The cast picks the superclass overload that takes a BasicData; an argument that implements
	 * BasicDataInt without being a BasicData throws ClassCastException.
	 */
	public void copyServerData(BasicDataInt object)
	{
		super.copyData((BasicData)object);
	}

	/**
	 * The copy constructor makes the clone an InvokeResourceActDataExt rather than a plain
	 * InvokeResourceActData.
	 */
	public BasicData cloneMe()
	{
		return new InvokeResourceActDataExt(this);
	}

	/**
	 * Succeeds only when the stored array is null or was created as ParamsDataExt[], as init does;
	 * an array given through setData with runtime type ParamsData[] throws ClassCastException
	 * here.
	 */
	public ParamsDataExt[] getParamListExt()
	{
		return (ParamsDataExt[])getParamList();
	}

	/**
	 * Same rule for the resource attributes: the stored array must have runtime type
	 * AttributesDataExt[] or be null.
	 */
	public AttributesDataExt[] getRscAttrExt()
	{
		return (AttributesDataExt[])getRscAttr();
	}

	/**
	 * This method checks syntactic validity.
	 */
	public void checkData() throws InvalidDataException
	{
		// Rejection comes only from the superclass checks; the local set stays null, so the throw
		// below is never reached.
		super.checkData();
		HashSet invalidFields = null;

		if (invalidFields != null) { throw new InvalidDataException(invalidFields); }

		return;
	}

	/**
	 * This method gets data (Attributes of type InvokeResourceActData).
	 */
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		// Resolves the name to its number and delegates; an unknown name raises
		// FieldNotFoundException carrying the name.
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer)indexMap.get(fieldName);

			return getData(index.intValue());
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * This method gets data (Attributes of type InvokeResourceActData).
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		Object res;

		// Scalars are returned as strings from their DOMAIN toString, while RscAttr and ParamList
		// return the getter's array unconverted. Example: "RscValue" maps to 113 and yields
		// DOMAINrmid.toString(getRscValue()).
		switch (fieldNumber)
		{
			case FI_APPLICATION_ID:
				res = DOMAINapplid.toString(getApplicationId());

				break;

			case FI_ACT_NAME:
				res = DOMAINrmdicvalue.toString(getActName());

				break;

			case FI_SYS_CREATION_DATE:
				res = DOMAINdatetimex.toString(getSysCreationDate());

				break;

			case FI_ACTIVITY_DATE:
				res = DOMAINdate.toString(getActivityDate());

				break;

			case FI_RSC_ATTR:
				res = getRscAttr();

				break;

			case FI_SYS_UPDATE_DATE:
				res = DOMAINdatetimex.toString(getSysUpdateDate());

				break;

			case FI_SEQ_ID:
				res = DOMAINentseqno.toString(getSeqId());

				break;

			case FI_RSC_TYPE:
				res = DOMAINrmrctp.toString(getRscType());

				break;

			case FI_DL_UPDATE_DTAMP:
				res = DOMAINdlupdstmp.toString(getDlUpdateDtamp());

				break;

			case FI_OPERATOR_ID:
				res = DOMAINoperid.toString(getOperatorId());

				break;

			// SeqId, PartitionId and SourcePoolId all use DOMAINentseqno, so they share one string
			// format.
			case FI_PARTITION_ID:
				res = DOMAINentseqno.toString(getPartitionId());

				break;

			case FI_DL_SERVICE_CODE:
				res = DOMAINdlsrvcd.toString(getDlServiceCode());

				break;

			case FI_SOURCE_POOL_ID:
				res = DOMAINentseqno.toString(getSourcePoolId());

				break;

			case FI_RSC_VALUE:
				res = DOMAINrmid.toString(getRscValue());

				break;

			case FI_PARAM_LIST:
				res = getParamList();

				break;

			default:
				// Any number outside 100 to 114 fails with the number as text; 115 gives "115".
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}

		return res;
	}

	/**
	 * This method sets data (Attributes of type InvokeResourceActData).
	 */	
	public void setData(String fieldName, Object fieldValue)
		throws FieldNotFoundException, InvalidValueException
	{
		// Resolves the name through the map and delegates; an unknown name raises
		// FieldNotFoundException with that name.
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * This method sets data (Attributes of type InvokeResourceActData).
	 */	
	public void setData(int fieldNumber, Object fieldValue)
		throws FieldNotFoundException, InvalidValueException
	{
		// Scalar values must be Strings, parsed by the field's DOMAIN type; another object type
		// throws ClassCastException. The declared InvalidValueException can only come from those
		// parse calls or the setters.
		switch (fieldNumber)
		{
			case FI_APPLICATION_ID:
				setApplicationId(DOMAINapplid.parse((String)fieldValue));

				break;

			case FI_ACT_NAME:
				setActName(DOMAINrmdicvalue.parse((String)fieldValue));

				break;

			case FI_SYS_CREATION_DATE:
				setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));

				break;

			case FI_ACTIVITY_DATE:
				setActivityDate(DOMAINdate.parse((String)fieldValue));

				break;

			case FI_RSC_ATTR:
				// The array is stored as given with no conversion to AttributesDataExt, so
				// getRscAttrExt works afterwards only if the caller passed an AttributesDataExt[].
				setRscAttr((AttributesData[])fieldValue);

				break;

			case FI_SYS_UPDATE_DATE:
				setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));

				break;

			case FI_SEQ_ID:
				setSeqId(DOMAINentseqno.parse((String)fieldValue));

				break;

			case FI_RSC_TYPE:
				setRscType(DOMAINrmrctp.parse((String)fieldValue));

				break;

			case FI_DL_UPDATE_DTAMP:
				setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));

				break;

			case FI_OPERATOR_ID:
				setOperatorId(DOMAINoperid.parse((String)fieldValue));

				break;

			case FI_PARTITION_ID:
				setPartitionId(DOMAINentseqno.parse((String)fieldValue));

				break;

			case FI_DL_SERVICE_CODE:
				setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));

				break;

			case FI_SOURCE_POOL_ID:
				setSourcePoolId(DOMAINentseqno.parse((String)fieldValue));

				break;

			case FI_RSC_VALUE:
				setRscValue(DOMAINrmid.parse((String)fieldValue));

				break;

			case FI_PARAM_LIST:
				// As with RscAttr, no conversion happens here; getParamListExt needs the array
				// passed in to have runtime type ParamsDataExt[].
				setParamList((ParamsData[])fieldValue);

				break;

			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Tells whether the given field name is known to this data type.
	 *
	 * @param fieldName the field name to look up
	 * @return boolean
	 */		
	public boolean isExist(String fieldName) 
	{
		// Checks names only, not numbers, and returns true exactly when the name-based getData and
		// setData would accept the name.
		return indexMap.containsKey(fieldName);
	}
}
