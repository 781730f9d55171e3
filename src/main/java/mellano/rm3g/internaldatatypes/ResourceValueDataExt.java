/*
 * Extends the resource value data with a generic field access layer. Five field names map through
 * indexMap to FI_ indexes 100 to 104, and getData and setData switch on those indexes to the
 * inherited getters and setters, converting values to and from String with DOMAIN classes. The
 * class keeps no state of its own, so copying, cloning and validation fall through to the
 * superclass, and both init methods do nothing.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.internaldatatypes.interfaces.ResourceValueDataInt;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceValueDataExt extends mellano.rm3g.interfaces.datatypes.ResourceValueData implements ResourceValueDataInt {
    /**
     * Filled once by the static block and shared by all instances. Its FI_ values overlap those of
     * the other data classes in this package: 100 is RscValue here but RscScope in
     * ResourceTypeDetailsDataExt, so an index has meaning only together with its class.
     */
    protected static HashMap indexMap = new HashMap();


	public static final int FI_RSC_VALUE                       = 100;
	public static final int FI_POOL_ID                         = 101;
	public static final int FI_RSC_TYPE                        = 102;
    public static final int FI_SEQ_ID                          = 103;
    public static final int FI_PARTITION_ID                    = 104;


	protected static final String FN_RSC_VALUE                  = "RscValue";
	protected static final String FN_POOL_ID                    = "PoolId";
	protected static final String FN_RSC_TYPE                   = "RscType";
    protected static final String FN_SEQ_ID                     = "SeqId";
    protected static final String FN_PARTITION_ID                = "PartitionId";


	// Maps field names to field indexes
	static{
	   indexMap.put(FN_RSC_VALUE,      new Integer(FI_RSC_VALUE));
	   indexMap.put(FN_POOL_ID,        new Integer(FI_POOL_ID));
	   indexMap.put(FN_RSC_TYPE,       new Integer(FI_RSC_TYPE));
	   indexMap.put(FN_SEQ_ID,         new Integer(FI_SEQ_ID));
	   indexMap.put(FN_PARTITION_ID,   new Integer(FI_PARTITION_ID));
	}


    public ResourceValueDataExt() {
    }

    /**
     * @param      original object to copy
     */
    public ResourceValueDataExt(ResourceValueData original) {
        super(original);
        if (original instanceof ResourceValueDataExt) {
        }
    }

    public void init() {
    }

    public void init(ResourceValueData dataObj) {
    }

    /**
     *  Copies all fields from source to this instance
     */
    public void copyData(ResourceValueData source) {
        super.copyData(source);
        if (source instanceof ResourceValueDataExt) {
        }
    }

    /**
     *  Copies all fields from source to this instance
     */
    public void copyServerData(ResourceValueDataInt source) {
        // The cast throws ClassCastException unless the source is also a ResourceValueData.
        super.copyData((ResourceValueData) source);
    }

    /**
     *  Create a new object of the same type with the same content.
     */
    public ResourceValueData cloneMe() {
        // The copy constructor leaves all copying to the superclass, so the clone holds whatever
        // fields the superclass copies.
        return new ResourceValueDataExt(this);
    }



    /**
     *  Validates the field values and throws if any of them is invalid
     */
    public void checkData() throws InvalidDataException {
        // Only the superclass check can throw here, since no field of this class is tested and
        // errFields stays null.
        super.checkData();
        HashSet errFields = null;
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }


    public Object getData(String fieldName)
		throws FieldNotFoundException{
        if(indexMap.containsKey(fieldName)){
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}
        throw new FieldNotFoundException(fieldName);
    }

	public Object getData(int indexField) throws FieldNotFoundException{
		// PoolId, SeqId and PartitionId all share DOMAINentseqno formatting. An unknown index
		// throws FieldNotFoundException with the index as text.
		switch(indexField){
		case FI_RSC_VALUE:
			return DOMAINrmid.toString(getRscValue());
		case FI_POOL_ID:
			return DOMAINentseqno.toString(getPoolId());
		case FI_RSC_TYPE:
			return DOMAINrmrctp.toString(getRscType());
		case FI_SEQ_ID:
			return DOMAINentseqno.toString(getSeqId());
		case FI_PARTITION_ID:
			return DOMAINentseqno.toString(getPartitionId());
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
		// Every value must be a String, or the cast throws ClassCastException. Anything a DOMAIN
		// parse throws happens before the setter runs, so that field keeps its old value.
		switch(indexField){
		case FI_RSC_VALUE:
			setRscValue(DOMAINrmid.parse((String)value));
			break;
		case FI_POOL_ID:
			setPoolId(DOMAINentseqno.parse((String)value));
			break;
		case FI_RSC_TYPE:
			setRscType(DOMAINrmrctp.parse((String)value));
			break;
		case FI_SEQ_ID:
			setSeqId(DOMAINentseqno.parse((String)value));
			break;
		case FI_PARTITION_ID:
			setPartitionId(DOMAINentseqno.parse((String)value));
			break;
		default:
			throw new FieldNotFoundException(String.valueOf(indexField));
		}
	}

    public boolean isExist(String fieldName){
	   // True for a known field name only; it says nothing about the field's value.
	   return indexMap.containsKey(fieldName);
    }

}
