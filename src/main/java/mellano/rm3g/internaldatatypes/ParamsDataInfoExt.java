/*
 * Wraps ParamsDataInfo with generic field access by name or number. Each of eight parameter fields
 * has a name constant, and the static indexMap maps that name to an index from 100 to 107. The
 * name-based getData and setData look up the index and pass it to the number-based overloads.
 * Those overloads switch on the index: on read they render the field through its DOMAIN class
 * toString, and on write they convert the given String with the matching DOMAIN parse. Copying,
 * cloning and validation pass straight through to ParamsDataInfo.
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
import mellano.rm3g.domains.DOMAINrmparamval;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ParamsDataInfo;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ParamsDataInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class ParamsDataInfoExt extends ParamsDataInfo implements ParamsDataInfoInt {

    /** constructor */
    public ParamsDataInfoExt() {
        super();
        
    }
    /** constructor */
    public ParamsDataInfoExt(ParamsDataInfo other) {
        // Copies every inherited field through the ParamsDataInfo copy constructor. This class
        // declares no instance fields, so this is the full copy that cloneMe relies on.
        super(other);
        if (other instanceof ParamsDataInfoExt) {
        }
    }
    /* init with default values */
    public void init() {
	}
	
	/* init from another object */
	public void init(ParamsDataInfo other) {	
	}
	
	/** copy data from other object of same class */
	public void copyData(ParamsDataInfo other) {
        super.copyData(other);
        if (other instanceof ParamsDataInfoExt) {
        }
	}
	
    /**
     * copy data from another class
     */
    public void copyServerData(BasicDataInt other) {
        // Accepts any BasicDataInt but casts it to BasicData for the inherited copy, so an
        // argument that is not a BasicData throws ClassCastException.
        super.copyData((BasicData)other);
    }
	
	/** clone the object */
	public BasicData cloneMe() {
        // Builds the clone with the copy constructor, so the clone is again a ParamsDataInfoExt
        // and keeps the name and number field access.
        return new ParamsDataInfoExt(this);
	} 
	
	/**
     * Validate domain-limited fields.
	 */
	public void checkData() throws InvalidDataException {
        // Validation comes from ParamsDataInfo.checkData alone, and any InvalidDataException it
        // throws propagates unchanged.
        super.checkData();
        HashSet errFields = null;

       if (errFields != null)
           throw new InvalidDataException(errFields);
	}

	/*-----------------------------------------------
	 * Implementation of ParamsDataInfoInt
	 *-----------------------------------------------*/
	
	// indexes of ParamsDataInfo fields	 
	public static final int 
		FI_SYS_UPDATE_DATE = 100,
		FI_OPERATOR_ID = 101,
		FI_DL_SERVICE_CODE = 102,
		FI_DL_UPDATE_DTAMP = 103,
		FI_SYS_CREATION_DATE = 104,		   
		FI_PARAM_NAME = 105, FI_PARAM_VALUE = 106,
		FI_APPLICATION_ID = 107;
           
	// names map
	protected static HashMap indexMap = new HashMap();
	
	// static table (filled by following static initialization)
	static {
		// The FN_ names are declared below this block, but they are compile-time String constants,
		// so they already hold their values when it runs. A repeated name would overwrite the
		// earlier entry.
		indexMap.put(ParamsDataInfoExt.FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
		indexMap.put(ParamsDataInfoExt.FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
		indexMap.put(ParamsDataInfoExt.FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
		indexMap.put(ParamsDataInfoExt.FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
		indexMap.put(ParamsDataInfoExt.FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
		indexMap.put(ParamsDataInfoExt.FN_PARAM_NAME, new Integer(FI_PARAM_NAME));
		indexMap.put(ParamsDataInfoExt.FN_PARAM_VALUE, new Integer(FI_PARAM_VALUE));
		indexMap.put(ParamsDataInfoExt.FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));		
	}
	// static field names
	protected static final String 
		FN_SYS_UPDATE_DATE = "SysUpdateDate",
		FN_OPERATOR_ID = "OperatorId",
		FN_DL_SERVICE_CODE = "DlServiceCode",
		FN_DL_UPDATE_DTAMP = "DlUpdateDtamp",
		FN_SYS_CREATION_DATE = "SysCreationDate",		   
		FN_PARAM_NAME = "ParamName", FN_PARAM_VALUE = "ParamValue",
		FN_APPLICATION_ID = "ApplicationId";
	
    public Object getData(String fieldName)
		throws FieldNotFoundException {

        // Unknown names, including null, fail here with the name itself in the exception and never
        // reach the switch.
        if (indexMap.containsKey(fieldName)) {
                 Integer index = (Integer) indexMap.get(fieldName);
                 return getData(index.intValue());
        } else {
                throw new FieldNotFoundException(fieldName);
        }
    }

	
    public Object getData(int fieldNumber)
        throws FieldNotFoundException
    {
        // Each case returns the field's String form rather than its raw value; for example, index
        // 105 reads getParamName and renders it with DOMAINrmparamval.
        switch (fieldNumber) {
		case FI_SYS_UPDATE_DATE:
	        return DOMAINdatetimex.toString(getSysUpdateDate());
		case FI_OPERATOR_ID:
	        return DOMAINoperid.toString(getOperatorId());
		case FI_DL_SERVICE_CODE:
	        return DOMAINdlsrvcd.toString(getDlServiceCode());
		case FI_DL_UPDATE_DTAMP:
	        return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
		case FI_SYS_CREATION_DATE:
	        return DOMAINdatetimex.toString(getSysCreationDate());			   
		case FI_PARAM_NAME:
			return DOMAINrmparamval.toString(getParamName());
		case FI_PARAM_VALUE:
			return DOMAINrmparamval.toString(getParamValue());
		case FI_APPLICATION_ID:
			return DOMAINapplid.toString(getApplicationId());
	        default:
	            // A number outside 100 to 107 is reported as its decimal text, so 99 gives a
	            // FieldNotFoundException built from "99".
	            throw new FieldNotFoundException(String.valueOf(fieldNumber));
	     }

    }
	
    public void setData(String fieldName, Object fieldValue)
			throws FieldNotFoundException, InvalidValueException {
		if (indexMap.containsKey(fieldName)) {
		   Integer index = (Integer) indexMap.get(fieldName);
		   setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	public void setData(int fieldNumber, Object fieldValue)
			throws FieldNotFoundException, InvalidValueException {
		// Every case casts fieldValue to String, so any other type throws ClassCastException
		// before parsing. A parse failure propagates before the setter runs and leaves the field
		// as it was.
		switch (fieldNumber) {
		case FI_SYS_UPDATE_DATE:
			setSysUpdateDate(DOMAINdatetimex.parse((String) fieldValue));
			break;
		case FI_OPERATOR_ID:
			setOperatorId(DOMAINoperid.parse((String) fieldValue));
			break;
		case FI_DL_SERVICE_CODE:
			setDlServiceCode(DOMAINdlsrvcd.parse((String) fieldValue));
			break;
		case FI_DL_UPDATE_DTAMP:
			setDlUpdateDtamp(DOMAINdlupdstmp.parse((String) fieldValue));
			break;
		case FI_SYS_CREATION_DATE:
			setSysCreationDate(DOMAINdatetimex.parse((String) fieldValue));
			break;					
		case FI_PARAM_NAME:
			// Name and value share the DOMAINrmparamval domain, so both are parsed by the same
			// rules.
			setParamName(DOMAINrmparamval.parse((String) fieldValue));
			break;
		case FI_PARAM_VALUE:
			setParamValue(DOMAINrmparamval.parse((String) fieldValue));
			break;
		case FI_APPLICATION_ID:
			setApplicationId(DOMAINapplid.parse((String) fieldValue));
			break;
			default:
				throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}

	}
    

    /**
     * Only checks that the name is a key of indexMap; it neither reads the field nor checks its
     * value.
     */
    public boolean isExist(String fieldName) {
		return indexMap.containsKey(fieldName);
    }   
	
}
