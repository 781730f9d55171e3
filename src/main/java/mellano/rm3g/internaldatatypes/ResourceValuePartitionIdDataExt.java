/*
 * Extends the resource value partition id data with name- and index-based access to two fields,
 * RscValue and SeqId. indexMap turns a name into FI_ index 100 or 101, and getData and setData
 * switch on that index to the inherited accessors, converting through DOMAINrmid or
 * DOMAINentseqno. The class has no state of its own, so copying, cloning and checkData go straight
 * to the superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;
import mellano.rm3g.internaldatatypes.interfaces.ResourceValuePartitionIdDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceValuePartitionIdDataExt extends mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData implements ResourceValuePartitionIdDataInt {
    /**
     * Static and shared by all instances. Index 101 is SeqId here but PoolId in
     * ResourceValueDataExt, so indexes do not carry across classes.
     */
    protected static HashMap indexMap = new HashMap();


	public static final int FI_RSC_VALUE                       = 100;
    public static final int FI_SEQ_ID                          = 101;



	protected static final String FN_RSC_VALUE                  = "RscValue";
    protected static final String FN_SEQ_ID                     = "SeqId";


	// Maps field names to field indexes
	static{
	   indexMap.put(FN_RSC_VALUE,      new Integer(FI_RSC_VALUE));
	   indexMap.put(FN_SEQ_ID,         new Integer(FI_SEQ_ID));
	}


    public ResourceValuePartitionIdDataExt() {
    }

    /**
     * @param      original object to copy
     */
    public ResourceValuePartitionIdDataExt(ResourceValuePartitionIdData original) {
        super(original);
        if (original instanceof ResourceValuePartitionIdDataExt) {
        }
    }

    public void init() {
    }

    public void init(ResourceValuePartitionIdData dataObj) {
    }

    /**
     *  Copies all fields from source to this instance
     */
    public void copyData(ResourceValuePartitionIdData source) {
        super.copyData(source);
        if (source instanceof ResourceValuePartitionIdDataExt) {
        }
    }

    /**
     *  Copies all fields from source to this instance
     */
    public void copyServerData(ResourceValuePartitionIdDataInt source) {
        // Any source that is not a ResourceValuePartitionIdData makes the cast throw
        // ClassCastException.
        super.copyData((ResourceValuePartitionIdData) source);
    }

    /**
     *  Create a new object of the same type with the same content.
     */
    public ResourceValuePartitionIdData cloneMe() {
        return new ResourceValuePartitionIdDataExt(this);
    }



    /**
     *  Validates the field values and throws if any of them is invalid
     */
    public void checkData() throws InvalidDataException {
        // Only the superclass validation can fail, since errFields is never filled here.
        super.checkData();
        HashSet errFields = null;
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }


    public Object getData(String fieldName)
		throws FieldNotFoundException{
        // Names are matched exactly, so "seqId" is not found and throws FieldNotFoundException
        // carrying that name.
        if(indexMap.containsKey(fieldName)){
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}
        throw new FieldNotFoundException(fieldName);
    }

	public Object getData(int indexField) throws FieldNotFoundException{
		switch(indexField){
		case FI_RSC_VALUE:
			return DOMAINrmid.toString(getRscValue());
		case FI_SEQ_ID:
			// SeqId is formatted with DOMAINentseqno, the same as the sequence fields in
			// ResourceValueDataExt.
			return DOMAINentseqno.toString(getSeqId());
		default:
			throw new FieldNotFoundException(String.valueOf(indexField));
		}
	}

    public void setData(String fieldName, Object value)
		throws FieldNotFoundException, InvalidValueException{
        if(indexMap.containsKey(fieldName)){
			Integer index = (Integer)indexMap.get(fieldName);
			setData(index.intValue(), value);
            return;
		}
        throw new FieldNotFoundException(fieldName);
    }

	public void setData(int indexField, Object value) throws FieldNotFoundException, InvalidValueException{
		// The value has to be a String, or the cast throws ClassCastException. Any parse exception
		// comes before the setter, so the field keeps its old value.
		switch(indexField){
		case FI_RSC_VALUE:
			setRscValue(DOMAINrmid.parse((String)value));
			break;
		case FI_SEQ_ID:
			setSeqId(DOMAINentseqno.parse((String)value));
			break;
		default:
			throw new FieldNotFoundException(String.valueOf(indexField));
		}
	}

    public boolean isExist(String fieldName){
	   // True for "RscValue" and "SeqId" only; it does not look at the stored values.
	   return indexMap.containsKey(fieldName);
    }

}
