/*
 * Wraps a request data record (a requests id and general request info) and adds its own
 * parentRequestId, with access by field name or number. A static indexMap maps three names to ids
 * 100 to 102 that getData and setData switch on, and all three values pass through as objects with
 * no string conversion. The parent id is held in this class, not the base. So the copy
 * constructor, copyData, copyServerData, equals, checkData and toServerString each handle it
 * beside the base class's handling of the other fields.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestDataInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMRequestDataInfoExt extends RMRequestDataInfo implements RMRequestDataInfoInt {

	/**
	 * Static and shared by every instance, filled once below; lookups by name and isExist read it.
	 */
	protected static HashMap indexMap = new HashMap();

	public static final int FI_PARENT_REQUEST_ID = 100;

	public static final int FI_REQUESTS_GENERAL = 101;

	public static final int FI_REQUESTS_ID = 102;

	protected static final String FN_PARENT_REQUEST_ID = "ParentRequestId";

	protected static final String FN_REQUESTS_GENERAL = "RequestsGeneral";

	protected static final String FN_REQUESTS_ID = "RequestsId";

	/**
	 * Held only in this subclass, so a copy that goes only through the base class leaves it as it
	 * was.
	 */
	protected RMRequestIdInfo parentRequestId;

	static {
		indexMap.put(RMRequestDataInfoExt.FN_PARENT_REQUEST_ID, new Integer(RMRequestDataInfoExt.FI_PARENT_REQUEST_ID));
		indexMap.put(RMRequestDataInfoExt.FN_REQUESTS_GENERAL, new Integer(RMRequestDataInfoExt.FI_REQUESTS_GENERAL));
		indexMap.put(RMRequestDataInfoExt.FN_REQUESTS_ID, new Integer(RMRequestDataInfoExt.FI_REQUESTS_ID));
	}

	public RMRequestDataInfoExt() {
	}

	public RMRequestDataInfoExt(RMRequestDataInfo other) {
		super(other);
		// Only an RMRequestDataInfoExt source carries a parent id; a plain RMRequestDataInfo
		// source copies just the base fields.
		if (other instanceof RMRequestDataInfoExt) {
			RMRequestDataInfoExt o = (RMRequestDataInfoExt) other;
			// Three cases: a null source sets null; with none held here, the source is cloned
			// through cloneMe so the two share no object; otherwise the held object takes the
			// source's data through copyData.
			if (o.parentRequestId == null) {
				parentRequestId = null;
			} else if (parentRequestId == null) {
				parentRequestId = (o.parentRequestId == null ? null : o.parentRequestId.cloneMe());
			} else {
				parentRequestId.copyData(o.parentRequestId);
			}
		}
	}

	public void init() {
		// All three nested objects start as new Ext instances, the types the Ext getters cast to.
		setParentRequestId(new RMRequestIdInfoExt());
		setRequestsId(new RMRequestIdInfoExt());
		setRequestsGeneral(new RMRequestGeneralInfoExt());
	}

	public void init(RMRequestDataInfo other) {
		// Copies requestsId and requestsGeneral by the same rule: null, a new copy, or a copy in
		// place; parentRequestId is not touched here.
		if (other.getRequestsId() == null) {
			setRequestsId(null);
		} else {
			if (this.getRequestsId() == null) {
				setRequestsId(other.getRequestsId() == null ? null : new RMRequestIdInfoExt(other.getRequestsId()));
			} else {
				this.getRequestsId().copyData(other.getRequestsId());
			}
		}
		if (other.getRequestsGeneral() == null) {
			setRequestsGeneral(null);
		} else {
			if (this.getRequestsGeneral() == null) {
				setRequestsGeneral(other.getRequestsGeneral() == null ? null : new RMRequestGeneralInfoExt(other.getRequestsGeneral()));
			} else {
				this.getRequestsGeneral().copyData(other.getRequestsGeneral());
			}
		}
	}

	public void copyData(RMRequestDataInfo other) {
		super.copyData(other);
		// Same three-case parent id rule as the copy constructor; for a plain RMRequestDataInfo
		// source only the base fields change and the current parent id is kept.
		if (other instanceof RMRequestDataInfoExt) {
			RMRequestDataInfoExt o = (RMRequestDataInfoExt) other;
			if (o.parentRequestId == null) {
				parentRequestId = null;
			} else if (parentRequestId == null) {
				parentRequestId = (o.parentRequestId == null ? null : o.parentRequestId.cloneMe());
			} else {
				parentRequestId.copyData(o.parentRequestId);
			}
		}
	}

	public void copyServerData(RMRequestDataInfoInt other) {
		super.copyData((RMRequestDataInfo) other);
		// The argument is cast to RMRequestDataInfoExt without a check, so any other class throws
		// ClassCastException.
		if (((RMRequestDataInfoExt) other).parentRequestId == null) {
			parentRequestId = null;
		} else if (parentRequestId == null) {
			parentRequestId = (((RMRequestDataInfoExt) other).parentRequestId == null ? null : ((RMRequestDataInfoExt) other).parentRequestId.cloneMe());
		} else {
			parentRequestId.copyData(((RMRequestDataInfoExt) other).parentRequestId);
		}
	}

	public RMRequestDataInfo cloneMe() {
		return new RMRequestDataInfoExt(this);
	}

	public RMRequestIdInfoExt getRequestsIdExt() {
		return (RMRequestIdInfoExt) getRequestsId();
	}

	public RMRequestGeneralInfoExt getRequestsGeneralExt() {
		return (RMRequestGeneralInfoExt) getRequestsGeneral();
	}

	public RMRequestIdInfo getParentRequestId() {
		return parentRequestId;
	}

	public RMRequestIdInfoExt getParentRequestIdExt() {
		return (RMRequestIdInfoExt) getParentRequestId();
	}

	public void setParentRequestId(RMRequestIdInfo aParentRequestId) {
		// With the same runtime class on both sides, data is copied into the held object and its
		// identity is kept, e.g. an RMRequestIdInfoExt given while one is held; null on either
		// side, or a different class, replaces the reference.
		if (this.parentRequestId != null && aParentRequestId != null && this.parentRequestId.getClass() == aParentRequestId.getClass()) {
			this.parentRequestId.copyData(aParentRequestId);
		} else {
			this.parentRequestId = aParentRequestId;
		}
	}

	public boolean equals(Object other) {
		if (!(other instanceof RMRequestDataInfoExt)) {
			return false;
		}
		RMRequestIdInfo otherParentRequestId = ((RMRequestDataInfoExt) other).parentRequestId;
		// Equal only when both are RMRequestDataInfoExt, the base fields match, and the parent ids
		// are both null or equal.
		return super.equals(other) && (parentRequestId == null ? otherParentRequestId == null : parentRequestId.equals(otherParentRequestId));
	}

	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		// Runs after the base check has passed; a failing parent id is recorded under the name
		// "parentRequestId" and reported as one InvalidDataException.
		if (parentRequestId != null) {
			try {
				parentRequestId.checkData();
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("parentRequestId");
			}
		}
		if (errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	public String toServerString() {
		StringBuffer stringBuffer = new StringBuffer();
		// Only the parent id appears, e.g. "[parentRequestId=null]" when none is held.
		stringBuffer.append("[" + "parentRequestId=" + String.valueOf(parentRequestId) + "]");
		return stringBuffer.toString();
	}

	public Object getData(String fieldName) throws FieldNotFoundException {
		if (RMRequestDataInfoExt.indexMap.containsKey(fieldName)) {
			Integer index = (Integer) RMRequestDataInfoExt.indexMap.get(fieldName);
			return getData(index.intValue());
		}
		throw new FieldNotFoundException(fieldName);
	}

	public Object getData(int fieldNumber) throws FieldNotFoundException {
		switch (fieldNumber) {
		case RMRequestDataInfoExt.FI_PARENT_REQUEST_ID:
			// The parent id comes back as the held object itself, so changes made to it affect
			// this record.
			return getParentRequestId();
		case RMRequestDataInfoExt.FI_REQUESTS_GENERAL:
			return getRequestsGeneral();
		case RMRequestDataInfoExt.FI_REQUESTS_ID:
			return getRequestsId();
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException {
		if (RMRequestDataInfoExt.indexMap.containsKey(fieldName)) {
			Integer index = (Integer) RMRequestDataInfoExt.indexMap.get(fieldName);
			setData(index.intValue(), fieldValue);
		} else {
			throw new FieldNotFoundException(fieldName);
		}
	}

	public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException {
		switch (fieldNumber) {
		case RMRequestDataInfoExt.FI_PARENT_REQUEST_ID:
			// Values must be of the nested types or the cast fails; the parent id goes through
			// setParentRequestId, so a value of the same class is copied into the held object
			// instead of being stored.
			setParentRequestId((RMRequestIdInfo) fieldValue);
			break;
		case RMRequestDataInfoExt.FI_REQUESTS_GENERAL:
			setRequestsGeneral((RMRequestGeneralInfo) fieldValue);
			break;
		case RMRequestDataInfoExt.FI_REQUESTS_ID:
			setRequestsId((RMRequestIdInfo) fieldValue);
			break;
		default:
			throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public boolean isExist(String fieldName) {
		return RMRequestDataInfoExt.indexMap.containsKey(fieldName);
	}

}
