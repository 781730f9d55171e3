/*
 * Wraps one activity status record with access by field name or number: error details, a unified
 * resource id and a final activity status. A static indexMap turns names into ids 100 to 102 that
 * getData and setData switch on. The two text-like fields are converted to and from strings
 * through DOMAINtext2000 and DOMAINfuncsts, while the resource id passes through as an
 * RMEntityIdInfo object. init() and init(other) set up or copy the nested resource id, and the
 * copy constructor, copyData and copyServerData defer to the base class.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINfuncsts;
import mellano.gen3g.domains.DOMAINtext2000;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityStatusInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMInvokeActivityStatusInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMInvokeActivityStatusInfoExt extends RMInvokeActivityStatusInfo implements RMInvokeActivityStatusInfoInt {

	/**
	 * Static and shared by every instance, filled once below; every lookup by name and isExist
	 * read it.
	 */
	protected static HashMap indexMap = new HashMap();

	public static final int FI_ERROR_DETAILS = 100;

	public static final int FI_UNIFIED_RESOURCE = 101;

	public static final int FI_FINAL_ACTIVITY_STATUS = 102;

	protected static final String FN_ERROR_DETAILS = "ErrorDetails";

	protected static final String FN_UNIFIED_RESOURCE = "UnifiedResource";

	protected static final String FN_FINAL_ACTIVITY_STATUS = "FinalActivityStatus";

	static {
		indexMap.put(RMInvokeActivityStatusInfoExt.FN_ERROR_DETAILS, new Integer(RMInvokeActivityStatusInfoExt.FI_ERROR_DETAILS));
		indexMap.put(RMInvokeActivityStatusInfoExt.FN_UNIFIED_RESOURCE, new Integer(RMInvokeActivityStatusInfoExt.FI_UNIFIED_RESOURCE));
		indexMap.put(RMInvokeActivityStatusInfoExt.FN_FINAL_ACTIVITY_STATUS, new Integer(RMInvokeActivityStatusInfoExt.FI_FINAL_ACTIVITY_STATUS));
	}

	public RMInvokeActivityStatusInfoExt() {
	}

	public RMInvokeActivityStatusInfoExt(RMInvokeActivityStatusInfo other) {
		super(other);
		if (other instanceof RMInvokeActivityStatusInfoExt) {
		}
	}

	public void init() {
		// Starts with a new RMEntityIdInfoExt, the type getUnifiedResourceExt casts to.
		setUnifiedResource(new RMEntityIdInfoExt());
	}

	public void init(RMInvokeActivityStatusInfo other) {
		// Three cases: a null source resource clears this one; with none held here, a new
		// RMEntityIdInfoExt copy is made; with one already held, its data is overwritten in place,
		// so anything else holding that object sees the change.
		if (other.getUnifiedResource() == null) {
			setUnifiedResource(null);
		} else {
			if (this.getUnifiedResource() == null) {
				setUnifiedResource(other.getUnifiedResource() == null ? null : new RMEntityIdInfoExt(other.getUnifiedResource()));
			} else {
				this.getUnifiedResource().copyData(other.getUnifiedResource());
			}
		}
	}

	public void copyData(RMInvokeActivityStatusInfo other) {
		super.copyData(other);
		if (other instanceof RMInvokeActivityStatusInfoExt) {
		}
	}

	public void copyServerData(RMInvokeActivityStatusInfoInt other) {
		// The argument must also be an RMInvokeActivityStatusInfo, or the cast throws
		// ClassCastException.
		super.copyData((RMInvokeActivityStatusInfo) other);
	}

	public RMInvokeActivityStatusInfo cloneMe() {
		return new RMInvokeActivityStatusInfoExt(this);
	}

	public RMEntityIdInfoExt getUnifiedResourceExt() {
		// Throws ClassCastException unless the stored resource is an RMEntityIdInfoExt, as init()
		// and the copy branch of init(other) create.
		return (RMEntityIdInfoExt) getUnifiedResource();
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public Object getData(String fieldName) throws FieldNotFoundException {
		if (RMInvokeActivityStatusInfoExt.indexMap.containsKey(fieldName)) {
			Integer index = (Integer) RMInvokeActivityStatusInfoExt.indexMap.get(fieldName);
			return getData(index.intValue());
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Error details and final status come back as strings and the resource as the stored object;
	 * any other id throws FieldNotFoundException with the number as text.
	 */
	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
		case RMInvokeActivityStatusInfoExt.FI_ERROR_DETAILS:
			return DOMAINtext2000.toString(getErrorDetails());
		case RMInvokeActivityStatusInfoExt.FI_UNIFIED_RESOURCE:
			return getUnifiedResource();
		case RMInvokeActivityStatusInfoExt.FI_FINAL_ACTIVITY_STATUS:
			return DOMAINfuncsts.toString(getFinalActivityStatus());
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		if (RMInvokeActivityStatusInfoExt.indexMap.containsKey(fieldName)) {
			Integer index = (Integer) RMInvokeActivityStatusInfoExt.indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
		switch (fieldNumber) {
		case RMInvokeActivityStatusInfoExt.FI_ERROR_DETAILS:
			// Both string fields expect a String value: any other type fails the cast, and an
			// unparsable string may raise InvalidValueException.
			setErrorDetails(DOMAINtext2000.parse((String) fieldValue));
			break;
		case RMInvokeActivityStatusInfoExt.FI_UNIFIED_RESOURCE:
			// The given object is handed straight to setUnifiedResource; any type other than
			// RMEntityIdInfo fails the cast.
			setUnifiedResource((RMEntityIdInfo) fieldValue);
			break;
		case RMInvokeActivityStatusInfoExt.FI_FINAL_ACTIVITY_STATUS:
			setFinalActivityStatus(DOMAINfuncsts.parse((String) fieldValue));
			break;
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public boolean isExist(String fieldName) {
		return RMInvokeActivityStatusInfoExt.indexMap.containsKey(fieldName);
	}

}
