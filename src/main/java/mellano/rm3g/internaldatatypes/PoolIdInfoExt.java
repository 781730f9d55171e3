package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.internaldatatypes.interfaces.PoolIdInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds name- and number-based access to PoolIdInfo over two string-valued fields, PoolId and
 * ResourceType. Neither holds a nested object, so both init methods leave the fields as they are.
 */
public class PoolIdInfoExt extends PoolIdInfo implements PoolIdInfoInt {
	
    /**
     * Constructs a new PoolIdInfoExt.
     */
    public PoolIdInfoExt() {
    }

    /**
     * Constructs a new PoolIdInfoExt from another PoolIdInfo.
     *
     * @param other original PoolIdInfo object
     */
    public PoolIdInfoExt(PoolIdInfo other) {
        super(other);

        if (other instanceof PoolIdInfoExt) {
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
     * @param other original PoolIdInfo object
     *
     */
    public void init(PoolIdInfo other) {
								
    }

    /**
     * Copy argument data into self members.
     *
     * @param other object to copy data from
     *
     */
    public void copyData(PoolIdInfo other) {
        super.copyData(other);

        if (other instanceof PoolIdInfoExt) {
        }        
    }

    /**
     * Copy argument InternalData structure data into self members.
     *
     * @param other object to copy data from
     *
     */
    public void copyServerData(PoolIdInfoInt other) {
        // Calls the superclass copyData, not the override above. An argument that is not a
        // PoolIdInfo throws ClassCastException.
        super.copyData((PoolIdInfo)other);
    }

    /**
     * Create new object and copy data from self.
     *
     * @return a new object with data copied from original object
     */
    public PoolIdInfo cloneMe() {
        // The copy is built through the copy constructor, so it is always a PoolIdInfoExt.
        return new PoolIdInfoExt(this);
    }


    /**
     * Indexes for fields defined in this class.
     *
     * @aexclude
     */
    public static final int
					FI_POOL_ID  = 100,	    							
					FI_RESOURCE_TYPE  = 101;
								
    protected static final String
					FN_POOL_ID  = "PoolId",	    							
					FN_RESOURCE_TYPE  = "ResourceType";
								
    /**
     * Maps field names for this class into field indexes.
     *
     * @aexclude
     */
    protected static HashMap indexMap = new HashMap();

    static {
							
		// Indexes 100 and 101 are local to this class. PoolIdDataExt maps the same names to 101
		// and 104, so a number cannot be passed between the two classes.
		indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));							
		indexMap.put(FN_RESOURCE_TYPE, new Integer(FI_RESOURCE_TYPE));							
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

        // Both cases return Strings: PoolId is formatted by DOMAINentseqno and ResourceType by
        // DOMAINrmname.
        switch (fieldNumber) {
						
			case FI_POOL_ID:
				return mellano.gen3g.domains.DOMAINentseqno.toString(getPoolId());
											
			case FI_RESOURCE_TYPE:
				return mellano.rm3g.domains.DOMAINrmname.toString(getResourceType());
         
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

        // The value must be a String that the matching domain parse accepts. Any other type throws
        // ClassCastException.
        switch (fieldNumber) {
						
			case FI_POOL_ID:
				setPoolId(mellano.gen3g.domains.DOMAINentseqno.parse((String)fieldValue));
			    break;            
											
			case FI_RESOURCE_TYPE:
				setResourceType(mellano.rm3g.domains.DOMAINrmname.parse((String)fieldValue));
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
