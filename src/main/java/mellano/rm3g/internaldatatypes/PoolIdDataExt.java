package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolIdData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PoolIdDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds name- and number-based access to PoolIdData over eight scalar fields, each read and written
 * as a string through its domain class. No field holds a nested object, so init and
 * init(PoolIdData) have nothing to set up.
 */
public class PoolIdDataExt extends PoolIdData implements PoolIdDataInt {
	
    /**
     * Constructs a new PoolIdDataExt.
     */
    public PoolIdDataExt() {
    }

    /**
     * Constructs a new PoolIdDataExt from another PoolIdData.
     *
     * @param other original PoolIdData object
     */
    public PoolIdDataExt(PoolIdData other) {
        super(other);

        if (other instanceof PoolIdDataExt) {
		}
    }

    /**
     * Initialize all member variables.
     * 
     */
    public void init() {
		
    }

    /**
     * Initialize all member variables to be copy of another object.
     *
     * @param other original PoolIdData object
     *
     */
    public void init(PoolIdData other) {
									
    }

    /**
     * Copy argument data into self members.
     *
     * @param other object to copy data from
     *
     */
    public void copyData(PoolIdData other) {
        super.copyData(other);

        if (other instanceof PoolIdDataExt) {
        }        
    }

    /**
     * Copy argument InternalData structure data into self members.
     *
     * @param other object to copy data from
     *
     */
    public void copyServerData(BasicDataInt other) {
        // The cast makes overload resolution pick the superclass copyData that takes BasicData. A
        // non-BasicData argument throws ClassCastException.
        super.copyData((BasicData)other);
    }

    /**
     * Create new object and copy data from self.
     *
     * @return a new object with data copied from original object
     */
    public BasicData cloneMe() {
        // Returns a PoolIdDataExt built by the copy constructor, though the declared type is
        // BasicData.
        return new PoolIdDataExt(this);
    }


    /**
     * Indexes for fields defined in this class.
     *
     * @aexclude
     */
    public static final int
					FI_SYS_UPDATE_DATE  = 100,	    							
					FI_POOL_ID  = 101,	    							
					FI_OPERATOR_ID  = 102,	    							
					FI_DL_SERVICE_CODE  = 103,	    							
					FI_RESOURCE_TYPE  = 104,	    							
					FI_DL_UPDATE_DTAMP  = 105,	    							
					FI_SYS_CREATION_DATE  = 106,	    							
					FI_APPLICATION_ID  = 107;
								
    protected static final String
					FN_SYS_UPDATE_DATE  = "SysUpdateDate",	    							
					FN_POOL_ID  = "PoolId",	    							
					FN_OPERATOR_ID  = "OperatorId",	    							
					FN_DL_SERVICE_CODE  = "DlServiceCode",	    							
					FN_RESOURCE_TYPE  = "ResourceType",	    							
					FN_DL_UPDATE_DTAMP  = "DlUpdateDtamp",	    							
					FN_SYS_CREATION_DATE  = "SysCreationDate",	    							
					FN_APPLICATION_ID  = "ApplicationId";
								
    /**
     * Maps field names for this class into field indexes.
     *
     * @aexclude
     */
    protected static HashMap indexMap = new HashMap();

    static {
							
		// Indexes run 100 to 107 in this class's own order. The same names map to other numbers in
		// PoolDataExt, for example PoolId is 101 here and 104 there. Each name needs a matching
		// case in both switches.
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));							
		indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));							
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));							
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));							
		indexMap.put(FN_RESOURCE_TYPE, new Integer(FI_RESOURCE_TYPE));							
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));							
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));							
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));							
    }


    /**
     * Checks data validity.
     *
     * @exception mellano.gen3g.exceptions.InvalidDataException if data is invalid
     */
    public void checkData() throws mellano.gen3g.exceptions.InvalidDataException {

        super.checkData();
        HashSet errFields = null;	  								  		

		

        if (errFields != null) {
            throw new mellano.gen3g.exceptions.InvalidDataException(errFields);
        }
    }

    /**
     * Returns data of a specified field.
     *
     * @param fieldName name of field to get data from
     *
     * @return value of the field
     *
     * @exception FieldNotFoundException if field was not found
     */
    public Object getData(final String fieldName)
    throws mellano.gen3g.exceptions.FieldNotFoundException {

        // An unknown name throws FieldNotFoundException carrying that name.
        if (indexMap.containsKey(fieldName)) {

            // we found our field, let's call the index version of getData()
            Integer index = (Integer) indexMap.get(fieldName);

            return getData(index.intValue());
        } else {

            // we didn't find this field name in our list throw exception
            throw new mellano.gen3g.exceptions.FieldNotFoundException(fieldName);
        }
    }

    /**
     * Returns data of a specified field.
     *
     * @param fieldNumber index of field to get data from
     *
     * @return value of the field
     *
     * @exception FieldNotFoundException if field was not found
     */
    public Object getData(final int fieldNumber)
    throws mellano.gen3g.exceptions.FieldNotFoundException {

        // Every case returns a String from a domain toString; both date fields are formatted by
        // DOMAINdatetimex.
        switch (fieldNumber) {
						
			case FI_SYS_UPDATE_DATE:
				return mellano.gen3g.domains.DOMAINdatetimex.toString(getSysUpdateDate());
											
			case FI_POOL_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getPoolId());
											
			case FI_OPERATOR_ID:
				return mellano.gen3g.domains.DOMAINoperid.toString(getOperatorId());
											
			case FI_DL_SERVICE_CODE:
				return mellano.gen3g.domains.DOMAINdlsrvcd.toString(getDlServiceCode());
											
			case FI_RESOURCE_TYPE:
				return mellano.rm3g.domains.DOMAINrmname.toString(getResourceType());
											
			case FI_DL_UPDATE_DTAMP:
				return mellano.gen3g.domains.DOMAINdlupdstmp.toString(getDlUpdateDtamp());
											
			case FI_SYS_CREATION_DATE:
				return mellano.gen3g.domains.DOMAINdatetimex.toString(getSysCreationDate());
											
			case FI_APPLICATION_ID:
				return mellano.gen3g.domains.DOMAINapplid.toString(getApplicationId());
         
        // An unknown number throws FieldNotFoundException carrying the number as decimal text.
        default:
            // we didn't find this field number throw exception
            throw new mellano.gen3g.exceptions.FieldNotFoundException(String
						.valueOf(fieldNumber));
        }
    }


    /**
     * Sets data of a specified field.
     *
     * @param fieldName name of field to set data to
     * @param fieldValue data to set field with
     * @exception FieldNotFoundException if field was not found
     */
    public void setData(final String fieldName, final Object fieldValue)
    throws mellano.gen3g.exceptions.FieldNotFoundException, mellano.gen3g.exceptions.InvalidValueException {

        if (indexMap.containsKey(fieldName)) {

            // we found our field, let's call the index version of setData()
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {

            // we didn't find this field name in our list throw exception
            throw new mellano.gen3g.exceptions.FieldNotFoundException(fieldName);
        }
    }
    /**
     * Sets data of a specified field.
     *
     * @param fieldNumber index of field to set data to
     * @param fieldValue data to set field with
     * @exception FieldNotFoundException if field was not found
     */
    public void setData(final int fieldNumber, final Object fieldValue)
    throws mellano.gen3g.exceptions.FieldNotFoundException, mellano.gen3g.exceptions.InvalidValueException {

        // Each value must be a String that the matching domain parse accepts. Any other type
        // throws ClassCastException.
        switch (fieldNumber) {
						
			case FI_SYS_UPDATE_DATE:
				setSysUpdateDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)fieldValue));
			    break;            
											
			case FI_POOL_ID:
				setPoolId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue));
			    break;            
											
			case FI_OPERATOR_ID:
				setOperatorId(mellano.gen3g.domains.DOMAINoperid.parse((String)fieldValue));
			    break;            
											
			case FI_DL_SERVICE_CODE:
				setDlServiceCode(mellano.gen3g.domains.DOMAINdlsrvcd.parse((String)fieldValue));
			    break;            
											
			// ResourceType is parsed by the rm3g DOMAINrmname domain; every other field here uses
			// a gen3g domain.
			case FI_RESOURCE_TYPE:
				setResourceType(mellano.rm3g.domains.DOMAINrmname.parse((String)fieldValue));
			    break;            
											
			case FI_DL_UPDATE_DTAMP:
				setDlUpdateDtamp(mellano.gen3g.domains.DOMAINdlupdstmp.parse((String)fieldValue));
			    break;            
											
			case FI_SYS_CREATION_DATE:
				setSysCreationDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)fieldValue));
			    break;            
											
			case FI_APPLICATION_ID:
				setApplicationId(mellano.gen3g.domains.DOMAINapplid.parse((String)fieldValue));
			    break;            
                            
        default:
            // we didn't find this field number throw exception
            throw new mellano.gen3g.exceptions.FieldNotFoundException(String
						.valueOf(fieldNumber));
        }        
    }

    /**
     * Looks for specific field name.
     *
     * @param fieldName name of field to look for
     * @return true if field was found false otherwise.
     */
    public boolean isExist(final String fieldName) {

        // Same lookup as getData and setData, but without throwing.
        return indexMap.containsKey(fieldName);
    }
}
