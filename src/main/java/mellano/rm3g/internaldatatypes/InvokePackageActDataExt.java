/*
 * Wraps the InvokeResourceActData record in a generic field-access layer: each of fourteen fields
 * has a public number and a protected name, and a static map joins the two so getData and setData
 * can be called either way. The name overloads look up the number and pass it to the number
 * overloads. Their switches turn scalar fields into strings through the matching DOMAIN type, and
 * back again on set, while the parameter and component-attribute arrays pass through as they are.
 * The init methods fill those two arrays with Ext element arrays, which the Ext getters then cast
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
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.InvokePackageActDataInt;

import java.util.HashMap;
import java.util.HashSet;

/** 
 * works in a 1 to 1 relation with InvokePackageActData
 *
 */
public class InvokePackageActDataExt extends InvokePackageActData implements InvokePackageActDataInt
{
	/**
	 * Maps each field name to its Integer field number, shared by every instance and filled once
	 * in the static block; getData, setData and isExist all read it, so a field added to the
	 * switches also needs an entry here to be reachable by name.
	 */
	protected static HashMap indexMap;

	/**
	 * Field numbers run from 100 to 113 without gaps and belong to this class only; the resource
	 * variant gives the same numbers to other fields, so numbers must not be passed between the
	 * two types.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_COMPONENT_ATTR = 101;
	public static final int FI_RELEASE_PARENT = 102;
	public static final int FI_ACTIVITY = 103;
	public static final int FI_PACKAGE_ID = 104;
	public static final int FI_SYS_CREATION_DATE = 105;
	public static final int FI_ACTIVITY_DATE = 106;
	public static final int FI_SYS_UPDATE_DATE = 107;
	public static final int FI_DL_UPDATE_DTAMP = 108;
	public static final int FI_PARAMS_LIST = 109;
	public static final int FI_OPERATOR_ID = 110;
	public static final int FI_PACKAGE_TYPE = 111;
	public static final int FI_DL_SERVICE_CODE = 112;
	public static final int FI_SOURCE_POOL_ID = 113;

	/**
	 * These names are the keys callers pass to the name-based methods; lookups are case-sensitive,
	 * so "packageId" is not found while "PackageId" is.
	 */
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_COMPONENT_ATTR = "ComponentAttr";
	protected static final String FN_RELEASE_PARENT = "ReleaseParent";
	protected static final String FN_ACTIVITY = "Activity";
	protected static final String FN_PACKAGE_ID = "PackageId";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_ACTIVITY_DATE = "ActivityDate";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_PARAMS_LIST = "ParamsList";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_PACKAGE_TYPE = "PackageType";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_SOURCE_POOL_ID = "SourcePoolId";

	/**
	 * Runs once when the class is loaded, so the map is complete before any instance method can
	 * query it.
	 */
	static
	{
		indexMap = new HashMap();

		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_COMPONENT_ATTR, new Integer(FI_COMPONENT_ATTR));
		indexMap.put(FN_RELEASE_PARENT, new Integer(FI_RELEASE_PARENT));
		indexMap.put(FN_ACTIVITY, new Integer(FI_ACTIVITY));
		indexMap.put(FN_PACKAGE_ID, new Integer(FI_PACKAGE_ID));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_ACTIVITY_DATE, new Integer(FI_ACTIVITY_DATE));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_PARAMS_LIST, new Integer(FI_PARAMS_LIST));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_PACKAGE_TYPE, new Integer(FI_PACKAGE_TYPE));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_SOURCE_POOL_ID, new Integer(FI_SOURCE_POOL_ID));
	}

	/**
	 * default constructor
	 */
	public InvokePackageActDataExt()
	{
		super();
	}

	/**
	 * copy the data from the given data object
	 * @param otherData The object from which the data is copied to this Data object
	 */
	public InvokePackageActDataExt(InvokePackageActData otherData)
	{
		super(otherData);
	}

	/**
	 * Gives both lists empty arrays of the Ext element types, so callers see length 0 rather than
	 * null and the Ext getters can cast the arrays.
	 */
	public void init()
	{
		setParamsList(new ParamsDataExt[0]);
		setComponentAttr(new AttributesDataExt[0]);
	}

	/**
	 * Deep-copies only the two lists from otherData and leaves scalar fields alone: each non-null
	 * element is wrapped in a new Ext copy, null slots stay null, and a null list on otherData
	 * makes this list null as well.
	 */
	public void init(InvokePackageActData otherData)
	{
		if (otherData.getParamsList() == null)
		{
			setParamsList(null);
		}
		else
		{
			// The current array is kept when its length already matches; otherwise a fresh
			// ParamsDataExt array is set. Example: otherData has 3 entries and this object has 2,
			// so a new array of 3 is made; with 3 already present the existing array is
			// overwritten in place.
			if (getParamsList() == null)
			{
				setParamsList(new ParamsDataExt[otherData.getParamsList().length]);
			}
			else
			{
				if (getParamsList().length != otherData.getParamsList().length)
				{
					setParamsList(new ParamsDataExt[otherData.getParamsList().length]);
				}
			}
			for (int i = 0; i < otherData.getParamsList().length; i++)
			{
				getParamsList()[i] =
					(otherData.getParamsList()[i] == null)
						? null
						: new ParamsDataExt(otherData.getParamsList()[i]);
			}
		}
		// Same null handling, reuse-or-reallocate choice and element copy as the parameter list,
		// applied to the component attributes.
		if (otherData.getComponentAttr() == null)
		{
			setComponentAttr(null);
		}
		else
		{
			if (getComponentAttr() == null)
			{
				setComponentAttr(new AttributesDataExt[otherData.getComponentAttr().length]);
			}
			else
			{
				if (getComponentAttr().length != otherData.getComponentAttr().length)
				{
					setComponentAttr(new AttributesDataExt[otherData.getComponentAttr().length]);
				}
			}
			for (int i = 0; i < otherData.getComponentAttr().length; i++)
			{
				getComponentAttr()[i] =
					(otherData.getComponentAttr()[i] == null)
						? null
						: new AttributesDataExt(otherData.getComponentAttr()[i]);
			}
		}
	}

	public void copyData(InvokePackageActData object)
	{
		super.copyData(object);
	}

	/**
	 * The cast makes the call pick the superclass overload that takes a BasicData; an argument
	 * that implements BasicDataInt but is not a BasicData fails with ClassCastException.
	 */
	public void copyServerData(BasicDataInt object)
	{
		super.copyData((BasicData)object);
	}

	/**
	 * Going through the copy constructor makes the clone an InvokePackageActDataExt rather than a
	 * plain InvokePackageActData.
	 */
	public BasicData cloneMe()
	{
		return new InvokePackageActDataExt(this);
	}

	/**
	 * The cast works only when the stored array was created as ParamsDataExt[], as init does, or
	 * is null; an array given to setData with runtime type ParamsData[] makes this throw
	 * ClassCastException.
	 */
	public ParamsDataExt[] getParamsListExt()
	{
		return (ParamsDataExt[])getParamsList();
	}

	public AttributesDataExt[] getComponentAttrExt()
	{
		return (AttributesDataExt[])getComponentAttr();
	}

	/**
	 * This method checks syntactic validity.
	 */
	public void checkData() throws InvalidDataException
	{
		// Only the superclass checks can reject the data here; the local set is assigned null and
		// never filled, so this method raises nothing of its own.
		super.checkData();
		HashSet invalidFields = null;

		if (invalidFields != null)
		{
			throw new InvalidDataException(invalidFields);
		}
		return;
	}

	/**
	 * This method gets data (Attributes of type InvokePackageActData).
	 */
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		// Turns the name into its number and delegates; an unknown name raises
		// FieldNotFoundException carrying that name.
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
	 * This method gets data (Attributes of type InvokePackageActData).
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		Object res;

		// Scalar fields come back as strings from their DOMAIN type's toString, and the two list
		// fields return the getter's array unconverted. Example: "PackageId" maps to 104 and
		// yields DOMAINrmid.toString(getPackageId()).
		switch (fieldNumber)
		{
			case FI_APPLICATION_ID :
				res = DOMAINapplid.toString(getApplicationId());
				break;

			case FI_COMPONENT_ATTR :
				res = getComponentAttr();
				break;

			case FI_RELEASE_PARENT :
				res = DOMAINyesnoind.toString(getReleaseParent());
				break;

			case FI_ACTIVITY :
				res = DOMAINrmdicvalue.toString(getActivity());
				break;

			case FI_PACKAGE_ID :
				res = DOMAINrmid.toString(getPackageId());
				break;

			case FI_SYS_CREATION_DATE :
				res = DOMAINdatetimex.toString(getSysCreationDate());
				break;

			case FI_ACTIVITY_DATE :
				res = DOMAINdate.toString(getActivityDate());
				break;

			case FI_SYS_UPDATE_DATE :
				res = DOMAINdatetimex.toString(getSysUpdateDate());
				break;

			case FI_DL_UPDATE_DTAMP :
				res = DOMAINdlupdstmp.toString(getDlUpdateDtamp());
				break;

			case FI_PARAMS_LIST :
				res = getParamsList();
				break;

			case FI_OPERATOR_ID :
				res = DOMAINoperid.toString(getOperatorId());
				break;

			case FI_PACKAGE_TYPE :
				res = DOMAINrmname.toString(getPackageType());
				break;

			case FI_DL_SERVICE_CODE :
				res = DOMAINdlsrvcd.toString(getDlServiceCode());
				break;

			case FI_SOURCE_POOL_ID :
				res = DOMAINentseqno.toString(getSourcePoolId());
				break;

			// Any number outside 100 to 113 fails with the number as text; 99 gives "99".
			default :
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
		return res;
	}

	/**
	 * This method sets data (Attributes of type InvokePackageActData).
	 */	
	public void setData(String fieldName, Object fieldValue)
		throws FieldNotFoundException, InvalidValueException
	{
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
	 * This method sets data (Attributes of type InvokePackageActData).
	 */	
	public void setData(int fieldNumber, Object fieldValue)
		throws FieldNotFoundException, InvalidValueException
	{

		// Mirror of getData(int): scalar values must be Strings, which the field's DOMAIN type
		// parses, so any other object type fails with ClassCastException. The declared
		// InvalidValueException can only come from those parse calls or the setters.
		switch (fieldNumber)
		{
			case FI_APPLICATION_ID :
				setApplicationId(DOMAINapplid.parse((String)fieldValue));
				break;

			case FI_COMPONENT_ATTR :
				// The array is stored as given and is not converted to AttributesDataExt, so
				// getComponentAttrExt depends on the caller passing an AttributesDataExt[].
				setComponentAttr((AttributesData[])fieldValue);
				break;

			case FI_RELEASE_PARENT :
				setReleaseParent(DOMAINyesnoind.parse((String)fieldValue));
				break;

			case FI_ACTIVITY :
				setActivity(DOMAINrmdicvalue.parse((String)fieldValue));
				break;

			case FI_PACKAGE_ID :
				setPackageId(DOMAINrmid.parse((String)fieldValue));
				break;

			case FI_SYS_CREATION_DATE :
				setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
				break;

			case FI_ACTIVITY_DATE :
				setActivityDate(DOMAINdate.parse((String)fieldValue));
				break;

			case FI_SYS_UPDATE_DATE :
				setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
				break;

			case FI_DL_UPDATE_DTAMP :
				setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
				break;

			case FI_PARAMS_LIST :
				setParamsList((ParamsData[])fieldValue);
				break;

			case FI_OPERATOR_ID :
				setOperatorId(DOMAINoperid.parse((String)fieldValue));
				break;

			case FI_PACKAGE_TYPE :
				setPackageType(DOMAINrmname.parse((String)fieldValue));
				break;

			case FI_DL_SERVICE_CODE :
				setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
				break;

			case FI_SOURCE_POOL_ID :
				setSourcePoolId(DOMAINentseqno.parse((String)fieldValue));
				break;

			default :
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/**
	 * Accepts names only, not numbers, and answers true exactly when the name-based getData and
	 * setData would find the field.
	 */
	public boolean isExist(String fieldName) 
	{
		return indexMap.containsKey(fieldName);
	}
}
