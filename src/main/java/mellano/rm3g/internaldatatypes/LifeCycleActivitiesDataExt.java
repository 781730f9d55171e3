/*
 * Gives a life-cycle activity record name-based and number-based field access, plus deep copying
 * of its two nested arrays. A static table maps each field name to a number from 100 to 111.
 * getData and setData look a name up in that table and then dispatch on the number, so both routes
 * reach the same switch. Scalar fields go out as strings produced by the matching DOMAIN type's
 * toString, and come in through its parse. The ActivityParams and RscAttr arrays are passed
 * through unconverted. init() and init(other) set up or deep-copy those arrays, and the Ext
 * getters rely on them holding Ext-typed arrays.
 */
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
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.LifeCycleActivitiesDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class LifeCycleActivitiesDataExt extends LifeCycleActivitiesData implements LifeCycleActivitiesDataInt 
{

	/**
	 * Static, so every instance shares one name-to-number table; it is filled once in the static
	 * block below and only read afterwards.
	 */
	protected static HashMap indexMap = new HashMap();


	/**
	 * Field numbers belong to this class alone and are only meaningful through its own
	 * getData/setData switches.
	 */
	public static final int FI_APPLICATION_ID = 100;
	public static final int FI_ACTIVITY_PARAMS = 101;
	public static final int FI_ACTIVITY_NAME = 102;
	public static final int FI_SYS_CREATION_DATE = 103; 
	public static final int FI_ORIG_STATUS = 104;
	public static final int FI_RSC_ATTR = 105;
	public static final int FI_SYS_UPDATE_DATE = 106; 
	public static final int FI_DL_UPDATE_DTAMP = 107; 
	public static final int FI_OPERATOR_ID = 108; 
	public static final int FI_DL_SERVICE_CODE = 109; 
	public static final int FI_DISPLAY_IND = 110; 
	public static final int FI_TARGET_STATUS = 111;


	/**
	 * Keys of indexMap. Lookups compare whole strings, so case must match exactly: "OrigStatus" is
	 * found, "origstatus" is not.
	 */
	protected static final String FN_APPLICATION_ID = "ApplicationId";
	protected static final String FN_ACTIVITY_PARAMS = "ActivityParams";	
	protected static final String FN_ACTIVITY_NAME = "ActivityName";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate"; 
	protected static final String FN_ORIG_STATUS = "OrigStatus";
	protected static final String FN_RSC_ATTR = "RscAttr";
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode"; 
	protected static final String FN_DISPLAY_IND = "DisplayInd";
   	protected static final String FN_TARGET_STATUS = "TargetStatus";

	/**
	 * Registers all twelve name/number pairs; a field added to the switches must also be added
	 * here, or name-based access throws FieldNotFoundException for it.
	 */
	static
	{
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
		indexMap.put(FN_ACTIVITY_PARAMS, new Integer(FI_ACTIVITY_PARAMS));
		indexMap.put(FN_ACTIVITY_NAME, new Integer(FI_ACTIVITY_NAME));
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(FN_ORIG_STATUS, new Integer(FI_ORIG_STATUS));
		indexMap.put(FN_RSC_ATTR, new Integer(FI_RSC_ATTR));
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(FN_DISPLAY_IND, new Integer(FI_DISPLAY_IND));		
		indexMap.put(FN_TARGET_STATUS, new Integer(FI_TARGET_STATUS));		
	}


	public LifeCycleActivitiesDataExt()
	{
	}
	
	

  	public LifeCycleActivitiesDataExt(LifeCycleActivitiesData other)
  	{
		super(other);

  	}

   	/**
   	 * Installs empty Ext-typed arrays, so loops over either array see zero elements and the casts
   	 * in getActivityParamsExt/getRscAttrExt succeed.
   	 */
   	public void init()
   	{

   		setActivityParams(new ActvParamsDataExt[0]);
   		setRscAttr(new AttributesDataExt[0]);

   	}  	
   	
   	/**
   	 * Deep-copies other's two arrays into this object; scalar fields are left untouched.
   	 */
   	public void init(LifeCycleActivitiesData other)
   	{
   		
   		// Deep Copy - ActivityParams
   		if(other.getActivityParams() == null)
   		{
   			setActivityParams(null);
   		}
		else
		{
   			// An existing array of the same length is reused and its slots overwritten; otherwise
   			// a new one is made, e.g. this holds 3 params and other holds 2, so a new array of
   			// length 2 replaces it.
   			if (getActivityParams() == null)
   			{
   				setActivityParams(new ActvParamsDataExt[other.getActivityParams().length]);
   			}
   			
			else if (getActivityParams().length != other.getActivityParams().length)
			{
				setActivityParams(new ActvParamsDataExt[other.getActivityParams().length]);
			}

			for (int i = 0; i < other.getActivityParams().length; i++)
			{
				// Each element becomes a fresh ActvParamsDataExt built from the source element,
				// and null slots stay null, so later changes to other's elements do not reach this
				// copy.
				getActivityParams()[i] = (other.getActivityParams()[i] == null ? null : new ActvParamsDataExt(other.getActivityParams()[i]));
			}
		}
   		
   		
   		//Deep Copy - RscAttr
   		if(other.getRscAttr() == null)
   		{
   			setRscAttr(null);
   		}
		else
		{
   			// RscAttr follows the same rules: a null source gives null, a length change gives a
   			// new array, and each non-null element is copied into a new AttributesDataExt.
   			if (getRscAttr() == null)
   			{
   				setRscAttr(new AttributesDataExt[other.getRscAttr().length]);
   			}
   			
			else if (getRscAttr().length != other.getRscAttr().length)
			{
				setRscAttr(new AttributesDataExt[other.getRscAttr().length]);
			}

			for (int i = 0; i < other.getRscAttr().length; i++)
			{
				getRscAttr()[i] = (other.getRscAttr()[i] == null ? null : new AttributesDataExt(other.getRscAttr()[i]));
			}
		}

		
   		
		
   	}

	public void copyData(LifeCycleActivitiesData other)
	{
		super.copyData(other);

	}

	/**
	 * other must also be a BasicData, or the cast throws ClassCastException.
	 */
	public void copyServerData(BasicDataInt other)
	{
		super.copyData((BasicData)other);

	}





     /**
      * clones a life cycle activities structure.
      * @return the cloned life cycle activities structure.
      */   	
  	public BasicData cloneMe()
  	{
		// The clone carries whatever the LifeCycleActivitiesData copy constructor copies; the
		// nested arrays are deep-copied only if init(other) is called on it.
		return new LifeCycleActivitiesDataExt(this);
  	}

	    
    
	public ActvParamsData[] getActivityParams()	{	return activityParams;		}
	public AttributesData[] getRscAttr()	{	return rscAttr;		}
	
	/**
	 * These casts throw ClassCastException when the stored array's runtime type is a plain
	 * ActvParamsData[] or AttributesData[], for example one passed through setData; a null array
	 * is returned as null.
	 */
	public ActvParamsDataExt[] getActivityParamsExt() { return (ActvParamsDataExt[]) getActivityParams(); }
	public AttributesDataExt[] getRscAttrExt() { return (AttributesDataExt[]) getRscAttr(); }

	public void setActivityName(String aActivityName){	activityName = aActivityName;	}
	public void setOrigStatus(String aOrigStatus){	origStatus = aOrigStatus;		}
	public void setTargetStatus(String aTargetStatus){	targetStatus = aTargetStatus;		}
	public void setDisplayInd(byte aDisplayInd){	displayInd = aDisplayInd;		}
	public void setActivityParams(ActvParamsData[] aActivityParams)
	{	activityParams = aActivityParams;		}
	public void setRscAttr(AttributesData[] aRscAttr)
	{	rscAttr = aRscAttr;		}
	
	/** Checks the validation of the data. */
	public void checkData() throws InvalidDataException
	{
		super.checkData();

		// ActivityName has no check.
		
		HashSet errFields = null;

		
		if (errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}

	/** Gets the value of a field according to the field name. */
	public Object getData(String fieldName) throws FieldNotFoundException
	{
		// Resolves the name to its number and delegates, e.g. "OrigStatus" gives 104, which
		// returns DOMAINrmdicvalue.toString(getOrigStatus()).
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer) indexMap.get(fieldName);

			return getData(index.intValue());
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/** Gets the value of a field according to the field index. */
	public Object getData(int fieldNumber) throws FieldNotFoundException
	{
		switch (fieldNumber)
		{
			case FI_APPLICATION_ID:
				return DOMAINapplid.toString(getApplicationId());
			// Array fields return the live array itself, so changes to its elements alter this
			// object.
			case FI_ACTIVITY_PARAMS:
				return getActivityParams();
			case FI_ACTIVITY_NAME:
				return DOMAINrmcatval.toString(getActivityName());
			case FI_SYS_CREATION_DATE:	
				return DOMAINdatetimex.toString(getSysCreationDate());				
			case FI_ORIG_STATUS:
				return DOMAINrmdicvalue.toString(getOrigStatus());
			case FI_RSC_ATTR:
				return getRscAttr();
			case FI_SYS_UPDATE_DATE:	
				return DOMAINdatetimex.toString(getSysUpdateDate());
			case FI_DL_UPDATE_DTAMP:
				return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			case FI_OPERATOR_ID:	
				return DOMAINoperid.toString(getOperatorId());
			case FI_DL_SERVICE_CODE:	
				return DOMAINdlsrvcd.toString(getDlServiceCode());				
			case FI_DISPLAY_IND:
				return DOMAINyesnoind.toString(getDisplayInd());
			case FI_TARGET_STATUS:
				return DOMAINrmdicvalue.toString(getTargetStatus());
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}

	}

	/** Sets a new field value according to the field name. */
	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		if (indexMap.containsKey(fieldName))
		{
			Integer index = (Integer) indexMap.get(fieldName);

			setData(index.intValue(), fieldValue);
		}
		else
		{
			throw new FieldNotFoundException(fieldName);
		}
	}

	/** Sets a new field value according to the field index. */
	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException
	{
		// Scalar values must arrive as String, or the cast throws ClassCastException; parse
		// failures surface as the InvalidValueException this method declares.
		switch (fieldNumber)
		{
			case FI_APPLICATION_ID:
				setApplicationId(DOMAINapplid.parse((String) fieldValue));
				break;
			// The array is stored as given, without copying, so the caller and this object share
			// it.
			case FI_ACTIVITY_PARAMS:
				setActivityParams((ActvParamsData[]) fieldValue);	
				break;
			case FI_ACTIVITY_NAME:
				setActivityName(DOMAINrmcatval.parse((String) fieldValue));
				break;
			case FI_SYS_CREATION_DATE:	
				setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));				
				break;
			case FI_ORIG_STATUS:
				setOrigStatus(DOMAINrmdicvalue.parse((String) fieldValue));
				break;
			case FI_RSC_ATTR:
				setRscAttr((AttributesData[]) fieldValue);
				break;
			case FI_SYS_UPDATE_DATE:	
				setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
				break;
			case FI_DL_UPDATE_DTAMP:
				setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
				break;
			case FI_OPERATOR_ID:	
				setOperatorId(DOMAINoperid.parse((String) fieldValue));
				break;
			case FI_DL_SERVICE_CODE:	
				setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));				
				break;
			case FI_DISPLAY_IND:
				setDisplayInd(DOMAINyesnoind.parse((String) fieldValue));
				break;
			case FI_TARGET_STATUS:
				setTargetStatus(DOMAINrmdicvalue.parse((String) fieldValue));
				break;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	/** Checks whether a field exists according to the field name. */
	public boolean isExist(String fieldName)
	{
		// True only for the twelve registered names; it says nothing about whether the field's
		// value is set.
		return indexMap.containsKey(fieldName);

	}

	
   	
}
