/*
 * Wraps a list of request data records plus pagination details, with name- and index-based access
 * to both. The stored values themselves come from the superclass through its getters and setters;
 * this class adds no fields of its own. init() resets both parts to empty objects, and init(other)
 * deep-copies them from another list. The shared indexMap turns "RequestsDataInfo" and
 * "PaginationInfo" into indexes 100 and 101 for getData and setData, which pass objects through
 * unconverted.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestIdListInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMRequestIdListInfoExt extends RMRequestIdListInfo implements RMRequestIdListInfoInt {
	
	// Field Index Map : <String> [FN_...] --> <int> [FI_...]
	protected static HashMap indexMap = new HashMap();

	public static final int FI_REQUESTS_DATA_INFO = 100;
	public static final int FI_PAGINATION_INFO = 101;
	protected static final String FN_REQUESTS_DATA_INFO = "RequestsDataInfo";
	protected static final String FN_PAGINATION_INFO = "PaginationInfo";

	static {
		indexMap.put(FN_REQUESTS_DATA_INFO,new Integer(FI_REQUESTS_DATA_INFO));
		indexMap.put(FN_PAGINATION_INFO,new Integer(FI_PAGINATION_INFO));
	}

	public RMRequestIdListInfoExt() {
	}

	/**
	 * The whole copy is done by the superclass, since no fields are declared here.
	 */
	public RMRequestIdListInfoExt(RMRequestIdListInfo other) {
		super(other);
		if (other instanceof RMRequestIdListInfoExt) {
		}
	}

	/**
	 * Afterwards both getters return non-null values: an array of length 0 and a new pagination
	 * object.
	 */
	public void init() {
		setRequestsDataInfo(new RMRequestDataInfoExt[0]);
		setPaginationInfo(new PaginationInfoExt());
	}

	/**
	 * Makes a deep copy: each non-null element becomes a new RMRequestDataInfoExt, null slots stay
	 * null, and a null array in other gives null here.
	 */
	public void init(RMRequestIdListInfo other) {
		if (other.getRequestsDataInfo() == null) {
			setRequestsDataInfo(null);
		} else {
			// The current array is reused only when the lengths match. If this has 3 and other has
			// 5, a new array of length 5 is created; with 5 and 5, the existing slots are
			// overwritten in place.
			if (this.getRequestsDataInfo() == null) {
				setRequestsDataInfo(new RMRequestDataInfoExt[other.getRequestsDataInfo().length]);
			} else if (this.getRequestsDataInfo().length != other.getRequestsDataInfo().length) {
				setRequestsDataInfo(new RMRequestDataInfoExt[other.getRequestsDataInfo().length]);
			}
			for (int i=0;i<other.getRequestsDataInfo().length;i++) {
				getRequestsDataInfo()[i]=(other.getRequestsDataInfo()[i] == null ? null : new RMRequestDataInfoExt(other.getRequestsDataInfo()[i]));
			}
		}
		// Pagination is copied into the existing object through copyData when one is present;
		// otherwise a new PaginationInfoExt is built from other's.
		if (other.getPaginationInfo() == null) {
			setPaginationInfo(null);
		} else if (this.getPaginationInfo() == null) {
			setPaginationInfo(other.getPaginationInfo() == null ? null : new PaginationInfoExt(other.getPaginationInfo()));
		} else {
			this.getPaginationInfo().copyData(other.getPaginationInfo());
		}
	}

	public void copyData(RMRequestIdListInfo other) {
		super.copyData(other);
		if (other instanceof RMRequestIdListInfoExt ) {
		}
	}

	/**
	 * other must be an RMRequestIdListInfo, or the cast throws ClassCastException.
	 */
	public void copyServerData(RMRequestIdListInfoInt other) {
		super.copyData((RMRequestIdListInfo) other);
	}

	public RMRequestIdListInfo cloneMe() {
		return new RMRequestIdListInfoExt(this);
	}

	/**
	 * The cast works only when the array's runtime type is RMRequestDataInfoExt[], as arrays made
	 * by init are. A plain RMRequestDataInfo[] stored through setData makes it throw
	 * ClassCastException.
	 */
	public RMRequestDataInfoExt[] getRequestsDataInfoExt() {
		return (RMRequestDataInfoExt[])getRequestsDataInfo();
	}

	public PaginationInfoExt getPaginationInfoExt() {
		return (PaginationInfoExt)getPaginationInfo();
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) 
			throw new InvalidDataException(errFields);
	}
	
    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Returns the stored objects themselves, not text or copies, so a caller changing them changes
     * this list.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        switch(fieldNumber) {
            case FI_REQUESTS_DATA_INFO:
                return getRequestsDataInfo();
            case FI_PAGINATION_INFO:
                return getPaginationInfo();
            default:
			    throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) 
		throws FieldNotFoundException{
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {
            throw new FieldNotFoundException(fieldName);
        }
	}

	/**
	 * Stores values as given, without parsing. They must be an RMRequestDataInfo[] or a
	 * PaginationInfo, or the cast throws; null passes the cast and is stored.
	 */
	public void setData(int fieldNumber, Object fieldValue)
        throws FieldNotFoundException{
        switch(fieldNumber) {
            case FI_REQUESTS_DATA_INFO:
                setRequestsDataInfo((RMRequestDataInfo[])fieldValue); break;
            case FI_PAGINATION_INFO:
                setPaginationInfo((PaginationInfo)fieldValue); break;
            default:
			    throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }
}
