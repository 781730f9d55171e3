/*
 * Wraps a list-status record with access by field name or number: a total required, a total
 * processed successfully, and an array of per-resource activity statuses. A static indexMap turns
 * names into numeric ids that getData and setData switch on. The two counts are converted to and
 * from strings through DOMAINentseqno, while the status array passes through as an object. init()
 * gives an empty array, and init(other) deep-copies the source array element by element; the copy
 * constructor, copyData and copyServerData defer to the base class copy.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityStatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMInvokeActivityListStatusInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMInvokeActivityListStatusInfoExt extends RMInvokeActivityListStatusInfo implements RMInvokeActivityListStatusInfoInt {

	/**
	 * Static and shared by every instance, filled once in the block below; getData, setData and
	 * isExist by name all read it.
	 */
	protected static HashMap indexMap = new HashMap();

	/**
	 * Field ids start at 100; getData(int) and setData(int) accept only these values and throw
	 * FieldNotFoundException for any other number.
	 */
	public static final int FI_TOTAL_REQUIRED = 100;

	public static final int FI_UNIFIED_RESOURCE_STATUS = 101;

	public static final int FI_TOTAL_PROCESSED_SUCCESSFULLY = 102;

	protected static final String FN_TOTAL_REQUIRED = "TotalRequired";

	protected static final String FN_UNIFIED_RESOURCE_STATUS = "UnifiedResourceStatus";

	protected static final String FN_TOTAL_PROCESSED_SUCCESSFULLY = "TotalProcessedSuccessfully";

	static {
		indexMap.put(RMInvokeActivityListStatusInfoExt.FN_TOTAL_REQUIRED, new Integer(RMInvokeActivityListStatusInfoExt.FI_TOTAL_REQUIRED));
		indexMap.put(RMInvokeActivityListStatusInfoExt.FN_UNIFIED_RESOURCE_STATUS, new Integer(RMInvokeActivityListStatusInfoExt.FI_UNIFIED_RESOURCE_STATUS));
		indexMap.put(RMInvokeActivityListStatusInfoExt.FN_TOTAL_PROCESSED_SUCCESSFULLY, new Integer(RMInvokeActivityListStatusInfoExt.FI_TOTAL_PROCESSED_SUCCESSFULLY));
	}

	public RMInvokeActivityListStatusInfoExt() {
	}

	public RMInvokeActivityListStatusInfoExt(RMInvokeActivityListStatusInfo other) {
		super(other);
		if (other instanceof RMInvokeActivityListStatusInfoExt) {
		}
	}

	public void init() {
		// A zero-length array rather than null, so the array's length can be read at once.
		setUnifiedResourceStatus(new RMInvokeActivityStatusInfoExt[0]);
	}

	public void init(RMInvokeActivityListStatusInfo other) {
		// A null source array makes this one null; otherwise the target array is reused when the
		// lengths match and replaced when they differ, e.g. a 3-slot array copying a 2-slot source
		// gets a new 2-slot array.
		if (other.getUnifiedResourceStatus() == null) {
			setUnifiedResourceStatus(null);
		} else {
			if (this.getUnifiedResourceStatus() == null) {
				setUnifiedResourceStatus(new RMInvokeActivityStatusInfoExt[other.getUnifiedResourceStatus().length]);
			} else if (this.getUnifiedResourceStatus().length != other.getUnifiedResourceStatus().length) {
				setUnifiedResourceStatus(new RMInvokeActivityStatusInfoExt[other.getUnifiedResourceStatus().length]);
			}
			for (int i = 0; i < other.getUnifiedResourceStatus().length; i++) {
				// Each element becomes a new RMInvokeActivityStatusInfoExt, so the two lists share
				// no element objects; null slots stay null.
				getUnifiedResourceStatus()[i] = (other.getUnifiedResourceStatus()[i] == null ? null : new RMInvokeActivityStatusInfoExt(other.getUnifiedResourceStatus()[i]));
			}
		}
	}

	public void copyData(RMInvokeActivityListStatusInfo other) {
		super.copyData(other);
		if (other instanceof RMInvokeActivityListStatusInfoExt) {
		}
	}

	public void copyServerData(RMInvokeActivityListStatusInfoInt other) {
		// The argument must also be an RMInvokeActivityListStatusInfo, or the cast throws
		// ClassCastException.
		super.copyData((RMInvokeActivityListStatusInfo) other);
	}

	public RMInvokeActivityListStatusInfo cloneMe() {
		return new RMInvokeActivityListStatusInfoExt(this);
	}

	public RMInvokeActivityStatusInfoExt[] getUnifiedResourceStatusExt() {
		// Needs the stored array's runtime type to be RMInvokeActivityStatusInfoExt[], as init()
		// and init(other) create when they allocate; otherwise the cast throws.
		return (RMInvokeActivityStatusInfoExt[]) getUnifiedResourceStatus();
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String fieldName) throws FieldNotFoundException {
		// E.g. "TotalRequired" maps to 100 and is read through getTotalRequired; an unknown name
		// throws FieldNotFoundException carrying that name.
		if (RMInvokeActivityListStatusInfoExt.indexMap.containsKey(fieldName)) {
			Integer index = (Integer) RMInvokeActivityListStatusInfoExt.indexMap.get(fieldName);
			return getData(index.intValue());
		}
		throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
		case RMInvokeActivityListStatusInfoExt.FI_TOTAL_REQUIRED:
			return DOMAINentseqno.toString(getTotalRequired());
		case RMInvokeActivityListStatusInfoExt.FI_UNIFIED_RESOURCE_STATUS:
			return getUnifiedResourceStatus();
		case RMInvokeActivityListStatusInfoExt.FI_TOTAL_PROCESSED_SUCCESSFULLY:
			return DOMAINentseqno.toString(getTotalProcessedSuccessfully());
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		if (RMInvokeActivityListStatusInfoExt.indexMap.containsKey(fieldName)) {
			Integer index = (Integer) RMInvokeActivityListStatusInfoExt.indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
		case RMInvokeActivityListStatusInfoExt.FI_TOTAL_REQUIRED:
			// The value must be a String: any other type fails the cast, and a string
			// DOMAINentseqno cannot parse may raise InvalidValueException.
			setTotalRequired(DOMAINentseqno.parse((String) fieldValue));
			break;
		case RMInvokeActivityListStatusInfoExt.FI_UNIFIED_RESOURCE_STATUS:
			setUnifiedResourceStatus((RMInvokeActivityStatusInfo[]) fieldValue);
			break;
		case RMInvokeActivityListStatusInfoExt.FI_TOTAL_PROCESSED_SUCCESSFULLY:
			setTotalProcessedSuccessfully(DOMAINentseqno.parse((String) fieldValue));
			break;
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public boolean isExist(String fieldName) {
		return RMInvokeActivityListStatusInfoExt.indexMap.containsKey(fieldName);
	}

}
