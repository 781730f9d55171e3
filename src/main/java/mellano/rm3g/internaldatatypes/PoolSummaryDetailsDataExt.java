/*
 * Gives a pool summary details record generic field access by name or by index, so a builder can
 * read and write its eight fields as strings. A static table maps each field name to an index. The
 * name-based getData and setData look that index up and delegate to the index-based versions,
 * which switch on it and convert the value through the matching domain class's toString or parse.
 * Unknown names and unknown indices both end in FieldNotFoundException, while copying, cloning and
 * validation are handed to the superclass.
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
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PoolSummaryDetailsDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class PoolSummaryDetailsDataExt extends PoolSummaryDetailsData implements PoolSummaryDetailsDataInt {

	/**
	 * Shared by every instance and filled once in the static block. Keys are the exact,
	 * case-sensitive FN_ strings, so "poolId" is not found where "PoolId" is.
	 */
	protected static HashMap indexMap = new HashMap();
	
	/**
	 * Indices start at 100 and belong to this class only: another data type may give the same
	 * number to a different field.
	 */
	public static final int FI_SYS_UPDATE_DATE = 100;
	public static final int FI_POOL_ID = 101;
	public static final int FI_OPERATOR_ID = 102;
	public static final int FI_RSC_TYPE = 103;
	public static final int FI_DL_SERVICE_CODE = 104;
	public static final int FI_DL_UPDATE_DTAMP = 105;
	public static final int FI_SYS_CREATION_DATE = 106;
	public static final int FI_APPLICATION_ID = 107;
	
	protected static final String FN_SYS_UPDATE_DATE = "SysUpdateDate";
	protected static final String FN_POOL_ID = "PoolId";
	protected static final String FN_OPERATOR_ID = "OperatorId";
	protected static final String FN_RSC_TYPE = "RscType";
	protected static final String FN_DL_SERVICE_CODE = "DlServiceCode";
	protected static final String FN_DL_UPDATE_DTAMP = "DlUpdateDtamp";
	protected static final String FN_SYS_CREATION_DATE = "SysCreationDate";
	protected static final String FN_APPLICATION_ID = "ApplicationId";

    
    static {
        // A field left out of this table can still be reached by number through getData(int), but
        // not by name and not through isExist.
        indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
        indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
        indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));
        indexMap.put(FN_RSC_TYPE, new Integer(FI_RSC_TYPE));
        indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
        indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
        indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
        indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
    }
    
	public PoolSummaryDetailsDataExt() {}
	
	public PoolSummaryDetailsDataExt(PoolSummaryDetailsData obj) {
		super(obj);
		if (obj instanceof PoolSummaryDetailsDataExt) {}
	}
	
	public void init(){}
	
	public void init(PoolSummaryDetailsData obj){}

	public void copyData(PoolSummaryDetailsData obj) {
		super.copyData(obj);
		if (obj instanceof PoolSummaryDetailsDataExt) {}
	}

    /**
     * Takes the internal interface type and casts it to BasicData before the superclass copy, so
     * an argument that is not a BasicData fails with ClassCastException.
     */
    public void copyServerData(BasicDataInt obj) {
        super.copyData((BasicData)obj);
    }
	
	/**
	 * Built through the copy constructor, so the clone is again an Ext and keeps the name-based
	 * access of this class.
	 */
	public BasicData cloneMe() {
		return new PoolSummaryDetailsDataExt(this);
	}

   
    /**
     * Checks if all the mandatory fields were set.
     * Check correctness of fields set by applying appropriate Domains.
     * @throws mellano.gen3g.exceptions.InvalidDataException with set of <u>Integer</u> objects containing the 
     * index of fields which are not correct, or null. 
     */  	
    public void checkData()
		throws InvalidDataException
	{
    	// Mandatory-field and domain checks come from the superclass; any InvalidDataException it
    	// throws propagates unchanged.
    	super.checkData();
		HashSet errFields = null;

		if (errFields != null) {
		    throw new InvalidDataException(errFields);
		}
	}
	
    /**
     * getData helps the ObjectsBuilder in retrieving object's field values according to the 
     * field name. 
     * @param String fieldName
     */      
    public Object getData(String fieldName) 
        throws FieldNotFoundException
    {
        // Example: "PoolId" maps to 101, so the call becomes getData(101) and returns the pool id
        // formatted by DOMAINentseqno.
        if(indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            return getData(index.intValue()); 
        }
        else {
            // An unknown name is reported with the name itself, while the int overload reports the
            // number as text.
            throw new FieldNotFoundException(fieldName); 
        }
    }
	
    /**
     * getData helps the ObjectsBuilder in retrieving object's field values according to the 
     * index of the field. 
     * @param int fieldNumber
     */        
    public Object getData(int fieldNumber) 
        throws FieldNotFoundException
    {
		// Every branch returns the String produced by the field's domain class, and the two date
		// fields share DOMAINdatetimex.
		switch (fieldNumber) {
			case FI_SYS_UPDATE_DATE:
				return DOMAINdatetimex.toString(getSysUpdateDate());
			case FI_POOL_ID:
				return DOMAINentseqno.toString(getPoolId());
			case FI_OPERATOR_ID:
				return DOMAINoperid.toString(getOperatorId());
			case FI_RSC_TYPE:
				return DOMAINrmrctp.toString(getRscType());
			case FI_DL_SERVICE_CODE:
				return DOMAINdlsrvcd.toString(getDlServiceCode());
			case FI_DL_UPDATE_DTAMP:
				return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
			case FI_SYS_CREATION_DATE:
				return DOMAINdatetimex.toString(getSysCreationDate());
			case FI_APPLICATION_ID:
				return DOMAINapplid.toString(getApplicationId());
		default:
			// Reached for any number outside 100 to 107, for example 99 or 108.
			throw new FieldNotFoundException(String.valueOf(fieldNumber)); 
		}
    }
        
    /**
     * setData helps the ObjectBuilder in setting object's fields according to the 
     * name of the field and its string value.
     * @param String fieldName, Object fieldValue
     */          
    public void setData(String fieldName, Object fieldValue) 
            throws FieldNotFoundException, InvalidValueException
    {
        if(indexMap.containsKey(fieldName)) {
            Integer index = (Integer)indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        }
        else {
            throw new FieldNotFoundException(fieldName); 
        }
    }
    
    /**
     * setData helps the ObjectBuilder in setting object's fields according to the 
     * index of the field and its value.
     * @param int fieldNumber, Object fieldValue
     */    
    public void setData(int fieldNumber, Object fieldValue) 
        throws FieldNotFoundException, InvalidValueException
    {
		// Each value must be a String because it is cast before parsing, so an Integer raises
		// ClassCastException rather than a domain error. The setter runs only after parse returns,
		// which means a parse failure leaves the field unchanged.
		switch (fieldNumber) {
			case FI_SYS_UPDATE_DATE:
				setSysUpdateDate(DOMAINdatetimex.parse((String)fieldValue));
				break;
			case FI_POOL_ID:
				setPoolId(DOMAINentseqno.parse((String)fieldValue));
				break;
			case FI_OPERATOR_ID:
				setOperatorId(DOMAINoperid.parse((String)fieldValue));
				break;
			case FI_RSC_TYPE:
				setRscType(DOMAINrmrctp.parse((String)fieldValue));
				break;
			case FI_DL_SERVICE_CODE:
				setDlServiceCode(DOMAINdlsrvcd.parse((String)fieldValue));
				break;
			case FI_DL_UPDATE_DTAMP:
				setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)fieldValue));
				break;
			case FI_SYS_CREATION_DATE:
				setSysCreationDate(DOMAINdatetimex.parse((String)fieldValue));
				break;
			case FI_APPLICATION_ID:
				setApplicationId(DOMAINapplid.parse((String)fieldValue));
				break;
            default:
                throw new FieldNotFoundException(String.valueOf(fieldNumber)); 
		}
    }
    
    /**
     * Answers from the name table alone without reading any field, and accepts exactly the names
     * that getData(String) and setData(String, Object) accept.
     */
    public boolean isExist(String fieldName)
    {
        return indexMap.containsKey(fieldName);
    }    

}
