package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.PoolDataInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds name- and number-based field access to PoolData over eleven fields. Scalar fields are read
 * and written as strings through their domain classes, while PoolAttr is passed as an array
 * object.
 */
public class PoolDataExt extends PoolData implements PoolDataInt {
	
    /**
     * Constructs a new PoolDataExt.
     */
    public PoolDataExt() {
    }

    /**
     * Constructs a new PoolDataExt from another PoolData.
     *
     * @param other original PoolData object
     */
    public PoolDataExt(PoolData other) {
        super(other);

        if (other instanceof PoolDataExt) {
		}
    }

    /**
     * Initialize all member variables.
     * 
     */
    public void init() {
		// Starts with an empty AttributesDataExt array rather than null.
		setPoolAttr(new AttributesDataExt[0]);
    }

    /**
     * Initialize all member variables to be copy of another object.
     *
     * @param other original PoolData object
     *
     */
    public void init(PoolData other) {
								
		if (other.getPoolAttr() == null)
		{
			this.setPoolAttr(null);
		}
		else
		{
			// The current array is reused only when the lengths match. Otherwise an
			// AttributesDataExt array is allocated, which keeps the cast in getPoolAttrExt valid.
			// An empty source yields an empty array.
			if ( this.getPoolAttr() == null )
			{
				this.setPoolAttr( new AttributesDataExt[other.getPoolAttr().length] );
			}
			else if ( this.getPoolAttr().length != other.getPoolAttr().length )
			{
				this.setPoolAttr( new AttributesDataExt[other.getPoolAttr().length] );
			}
			for (int i=0; i < other.getPoolAttr().length; i++)
			{
				// Each element is copied into a new AttributesDataExt; null slots stay null.
				this.getPoolAttr()[i] = other.getPoolAttr()[i]==null ? null : new AttributesDataExt(other.getPoolAttr()[i]);
			}
		}								
    }

    /**
     * Copy argument data into self members.
     *
     * @param other object to copy data from
     *
     */
    public void copyData(PoolData other) {
        super.copyData(other);

        if (other instanceof PoolDataExt) {
        }        
    }

    /**
     * Copy argument InternalData structure data into self members.
     *
     * @param other object to copy data from
     *
     */
    public void copyServerData(BasicDataInt other) {
        // The cast makes overload resolution pick the superclass copyData that takes BasicData,
        // not copyData(PoolData) above. A non-BasicData argument throws ClassCastException.
        super.copyData((BasicData)other);
    }

    /**
     * Create new object and copy data from self.
     *
     * @return a new object with data copied from original object
     */
    public BasicData cloneMe() {
        // Returns a PoolDataExt built by the copy constructor, though the declared type is
        // BasicData.
        return new PoolDataExt(this);
    }


    /**
     * Indexes for fields defined in this class.
     *
     * @aexclude
     */
    public static final int
					FI_POOL_EXP_DATE  = 100,	    							
					FI_APPLICATION_ID  = 101,	    							
					FI_SYS_CREATION_DATE  = 102,	    							
					FI_SYS_UPDATE_DATE  = 103,	    							
					FI_POOL_ID  = 104,	    							
					FI_DL_UPDATE_DTAMP  = 105,	    							
					FI_OPERATOR_ID  = 106,	    							
					FI_DL_SERVICE_CODE  = 107,	    							
					FI_POOL_ATTR  = 108,	    							
					FI_POOL_TYPE  = 109,	    							
					FI_POOL_DESCRIPTION  = 110;
								
    protected static final String
					FN_POOL_EXP_DATE  = "PoolExpDate",	    							
					FN_APPLICATION_ID  = "ApplicationId",	    							
					FN_SYS_CREATION_DATE  = "SysCreationDate",	    							
					FN_SYS_UPDATE_DATE  = "SysUpdateDate",	    							
					FN_POOL_ID  = "PoolId",	    							
					FN_DL_UPDATE_DTAMP  = "DlUpdateDtamp",	    							
					FN_OPERATOR_ID  = "OperatorId",	    							
					FN_DL_SERVICE_CODE  = "DlServiceCode",	    							
					FN_POOL_ATTR  = "PoolAttr",	    							
					FN_POOL_TYPE  = "PoolType",	    							
					FN_POOL_DESCRIPTION  = "PoolDescription";
								
    /**
     * Maps field names for this class into field indexes.
     *
     * @aexclude
     */
    protected static HashMap indexMap = new HashMap();

    static {
							
		// Indexes are local to this class. PoolIdDataExt gives the same names other numbers
		// (PoolId is 104 here, 101 there), so a number is only meaningful with its class. Keys are
		// exact, case-sensitive names, and each needs a case in both switches.
		indexMap.put(FN_POOL_EXP_DATE, new Integer(FI_POOL_EXP_DATE));							
		indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));							
		indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));							
		indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));							
		indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));							
		indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));							
		indexMap.put(FN_OPERATOR_ID, new Integer(FI_OPERATOR_ID));							
		indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));							
		indexMap.put(FN_POOL_ATTR, new Integer(FI_POOL_ATTR));							
		indexMap.put(FN_POOL_TYPE, new Integer(FI_POOL_TYPE));							
		indexMap.put(FN_POOL_DESCRIPTION, new Integer(FI_POOL_DESCRIPTION));							
    }

    /**
     * Returns PoolAttr member variable.
     *
     * @return PoolAttr member variable
     */
     public AttributesData [] getPoolAttr() {
         return poolAttr;
     }


    /**
     * Returns the PoolAttr member variable as AttributesDataExt type.
     *
     * @return The PoolAttr member variable as AttributesDataExt type.
     */
     public AttributesDataExt [] getPoolAttrExt() {
         // Throws ClassCastException when PoolAttr was set as a plain AttributesData array. A null
         // field returns null.
         return (AttributesDataExt[])getPoolAttr();
     }


    /**
     * Sets the PoolType member variable.
     *
     * @param aPoolType field to set
     */
     public void setPoolType(final byte aPoolType) {
         poolType = aPoolType;
     }
    /**
     * Sets the PoolDescription member variable.
     *
     * @param aPoolDescription field to set
     */
     public void setPoolDescription(final String aPoolDescription) {
         poolDescription = aPoolDescription;
     }
    /**
     * Sets the PoolAttr member variable.
     *
     * @param aPoolAttr field to set
     */
     public void setPoolAttr(final mellano.rm3g.interfaces.datatypes.AttributesData [] aPoolAttr) {
         // Keeps the caller's array itself rather than a copy.
         poolAttr = aPoolAttr;
     }
    /**
     * Sets the PoolId member variable.
     *
     * @param aPoolId field to set
     */
     public void setPoolId(final int aPoolId) {
         poolId = aPoolId;
     }
    /**
     * Sets the PoolExpDate member variable.
     *
     * @param aPoolExpDate field to set
     */
     public void setPoolExpDate(final java.util.Date aPoolExpDate) {
         // Keeps the caller's Date itself, so mutating that Date later changes this object's
         // value.
         poolExpDate = aPoolExpDate;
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

        // Every case except FI_POOL_ATTR returns a String from a domain toString, so callers
        // cannot assume a single result type.
        switch (fieldNumber) {
						
			case FI_POOL_EXP_DATE:
				return mellano.gen3g.domains.DOMAINdate.toString(getPoolExpDate());
											
			case FI_APPLICATION_ID:
				return mellano.gen3g.domains.DOMAINapplid.toString(getApplicationId());
											
			case FI_SYS_CREATION_DATE:
				return mellano.gen3g.domains.DOMAINdatetimex.toString(getSysCreationDate());
											
			case FI_SYS_UPDATE_DATE:
				return mellano.gen3g.domains.DOMAINdatetimex.toString(getSysUpdateDate());
											
			case FI_POOL_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getPoolId());
											
			case FI_DL_UPDATE_DTAMP:
				return mellano.gen3g.domains.DOMAINdlupdstmp.toString(getDlUpdateDtamp());
											
			case FI_OPERATOR_ID:
				return mellano.gen3g.domains.DOMAINoperid.toString(getOperatorId());
											
			case FI_DL_SERVICE_CODE:
				return mellano.gen3g.domains.DOMAINdlsrvcd.toString(getDlServiceCode());
											
			case FI_POOL_ATTR:
				return getPoolAttr();
											
			case FI_POOL_TYPE:
				return mellano.rm3g.domains.DOMAINrmpooltp.toString(getPoolType());
											
			case FI_POOL_DESCRIPTION:
				return mellano.rm3g.domains.DOMAINrmresdesc.toString(getPoolDescription());
         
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

        // Scalar cases cast the value to String before parsing, so any other type throws
        // ClassCastException. The string must be in a form the matching domain parse accepts.
        switch (fieldNumber) {
						
			case FI_POOL_EXP_DATE:
				setPoolExpDate(mellano.gen3g.domains.DOMAINdate.parse((String)fieldValue));
			    break;            
											
			case FI_APPLICATION_ID:
				setApplicationId(mellano.gen3g.domains.DOMAINapplid.parse((String)fieldValue));
			    break;            
											
			case FI_SYS_CREATION_DATE:
				setSysCreationDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)fieldValue));
			    break;            
											
			case FI_SYS_UPDATE_DATE:
				setSysUpdateDate(mellano.gen3g.domains.DOMAINdatetimex.parse((String)fieldValue));
			    break;            
											
			case FI_POOL_ID:
				setPoolId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue));
			    break;            
											
			case FI_DL_UPDATE_DTAMP:
				setDlUpdateDtamp(mellano.gen3g.domains.DOMAINdlupdstmp.parse((String)fieldValue));
			    break;            
											
			case FI_OPERATOR_ID:
				setOperatorId(mellano.gen3g.domains.DOMAINoperid.parse((String)fieldValue));
			    break;            
											
			case FI_DL_SERVICE_CODE:
				setDlServiceCode(mellano.gen3g.domains.DOMAINdlsrvcd.parse((String)fieldValue));
			    break;            
											
			case FI_POOL_ATTR:
				// Stores the given array reference as-is, with no per-element copy, unlike
				// init(PoolData).
				setPoolAttr((AttributesData [] )fieldValue);
			    break;            
											
			case FI_POOL_TYPE:
				setPoolType(mellano.rm3g.domains.DOMAINrmpooltp.parse((String)fieldValue));
			    break;            
											
			case FI_POOL_DESCRIPTION:
				setPoolDescription(mellano.rm3g.domains.DOMAINrmresdesc.parse((String)fieldValue));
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
