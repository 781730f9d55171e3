/*
 * Extends the base request record with a large-text request body and a compression indicator byte.
 * Both are carried through the copy constructor, copyData, copyServerData, equals, checkData and
 * toServerString. getData and setData reach these two fields and two inherited ones (requested
 * quantity and request text) by name or index. They go through the shared indexMap and convert
 * each value to and from text with its domain class.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgn1clob;
import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.RMRequestInfo;
import mellano.rm3g.internaldatatypes.interfaces.RMRequestInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class RMRequestInfoExt extends RMRequestInfo implements RMRequestInfoInt {
	
	// Field Index Map : <String> [FN_...] --> <int> [FI_...]
	protected static HashMap indexMap = new HashMap();

	/**
	 * FI_REQUESTED_QUANTITY and FI_REQUEST reach inherited accessors; only the LOB and compress
	 * indicator are fields of this class.
	 */
	public static final int FI_REQUEST_LOB = 100;
	public static final int FI_REQUESTED_QUANTITY = 101;
	public static final int FI_REQUEST = 102;
	public static final int FI_REQUEST_COMPRESS_IND = 103;
	protected static final String FN_REQUEST_LOB = "RequestLob";
	protected static final String FN_REQUESTED_QUANTITY = "RequestedQuantity";
	protected static final String FN_REQUEST = "Request";
	protected static final String FN_REQUEST_COMPRESS_IND = "RequestCompressInd";

	/**
	 * The two fields this class adds. Any new field must also be handled in the constructors, copy
	 * methods, equals, checkData, toServerString and the index tables.
	 */
	protected String requestLob;
	protected byte requestCompressInd;

	static {
		indexMap.put(FN_REQUEST_LOB,new Integer(FI_REQUEST_LOB));
		indexMap.put(FN_REQUESTED_QUANTITY,new Integer(FI_REQUESTED_QUANTITY));
		indexMap.put(FN_REQUEST,new Integer(FI_REQUEST));
		indexMap.put(FN_REQUEST_COMPRESS_IND,new Integer(FI_REQUEST_COMPRESS_IND));
	}

	public RMRequestInfoExt() {
		requestLob = DOMAINgn1clob.getDefaultValue();
		requestCompressInd = DOMAINyesnoind.getDefaultValue();
	}

	/**
	 * A source that is not an RMRequestInfoExt has neither field, so both take their domain
	 * defaults.
	 */
	public RMRequestInfoExt(RMRequestInfo other) {
		super(other);
		if (other instanceof RMRequestInfoExt) {
			this.requestLob = ((RMRequestInfoExt) other).requestLob;
			this.requestCompressInd = ((RMRequestInfoExt) other).requestCompressInd;
		} else {
			requestLob = DOMAINgn1clob.getDefaultValue();
			requestCompressInd = DOMAINyesnoind.getDefaultValue();
		}
	}

	public void init() {
	}

	public void init(RMRequestInfo other) {
	}

	/**
	 * When other is not an RMRequestInfoExt, requestLob and requestCompressInd keep their current
	 * values.
	 */
	public void copyData(RMRequestInfo other) {
		super.copyData(other);
		if (other instanceof RMRequestInfoExt ) {
			this.requestLob = ((RMRequestInfoExt) other).requestLob;
			this.requestCompressInd = ((RMRequestInfoExt) other).requestCompressInd;
		}
	}

	/**
	 * other must be an RMRequestInfoExt, or the cast throws ClassCastException.
	 */
	public void copyServerData(RMRequestInfoInt other) {
		super.copyData((RMRequestInfo) other);
		this.requestLob = ((RMRequestInfoExt) other).requestLob;
		this.requestCompressInd = ((RMRequestInfoExt) other).requestCompressInd;
	}

	public RMRequestInfo cloneMe() {
		return new RMRequestInfoExt(this);
	}

	public String getRequestLob() {
		return requestLob;
	}

	public byte getRequestCompressInd() {
		return requestCompressInd;
	}

	public void setRequestLob(String aRequestLob) {
		this.requestLob = aRequestLob;
	}

	public void setRequestCompressInd(byte aRequestCompressInd) {
		this.requestCompressInd = aRequestCompressInd;
	}
	
	/**
	 * Returns false for null and for other types. The LOB is compared through DOMAINgn1clob.equal
	 * and the indicator byte with ==.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof RMRequestInfoExt)) {
			return false;
		}
		return
				super.equals(other) &&
				DOMAINgn1clob.equal(((RMRequestInfoExt) other).requestLob,this.requestLob)
			 &&
				(((RMRequestInfoExt) other).requestCompressInd==this.requestCompressInd);
	}
	
	/**
	 * Values that their domain reports as null are skipped. Both fields are checked before
	 * throwing, so one InvalidDataException can name both "requestLob" and "requestCompressInd".
	 */
	public void checkData() throws InvalidDataException {
		super.checkData();
		HashSet errFields = null;
		if (!DOMAINgn1clob.isNull(requestLob)) {
			try { DOMAINgn1clob.checkValue(requestLob); }
			catch(InvalidValueException ive) { 
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("requestLob");
			}
		}
		if (!DOMAINyesnoind.isNull(requestCompressInd)) {
			try { DOMAINyesnoind.checkValue(requestCompressInd); }
			catch(InvalidValueException ive) { 
				if (errFields == null) {
					errFields = new HashSet();
				}
				errFields.add("requestCompressInd");
			}
		}
		if (errFields != null) 
			throw new InvalidDataException(errFields);
	}

	/**
	 * Prints only the two fields of this class on two lines, the second without a trailing
	 * newline.
	 */
	public String toServerString() {
		StringBuffer sb = new StringBuffer();
		sb.append("["+"requestLob"+"="+DOMAINgn1clob.toString(requestLob)+"]"+"\n");
		sb.append("["+"requestCompressInd"+"="+DOMAINyesnoind.toString(requestCompressInd)+"]");
		return sb.toString();
	}
	
    public Object getData(String fieldName) throws FieldNotFoundException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            return getData(index.intValue());
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Every case returns text: requestedQuantity through DOMAINentseqno, the request through
     * DOMAINtext4000, and the indicator byte through DOMAINyesnoind.
     */
    public Object getData(int fieldNumber) throws FieldNotFoundException {
        switch(fieldNumber) {
            case FI_REQUEST_LOB:
                return DOMAINgn1clob.toString(getRequestLob());
            case FI_REQUESTED_QUANTITY:
                return DOMAINentseqno.toString(getRequestedQuantity());
            case FI_REQUEST:
                return DOMAINtext4000.toString(getRequest());
            case FI_REQUEST_COMPRESS_IND:
                return DOMAINyesnoind.toString(getRequestCompressInd());
            default:
			    throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

	public void setData(String fieldName, Object fieldValue) 
		throws FieldNotFoundException, InvalidValueException {
        if (indexMap.containsKey(fieldName)) {
            Integer index = (Integer) indexMap.get(fieldName);
            setData(index.intValue(), fieldValue);
        } else {
            throw new FieldNotFoundException(fieldName);
        }
	}

	/**
	 * fieldValue must be a String. A parse failure throws InvalidValueException before the setter
	 * runs, so the field is left unchanged.
	 */
	public void setData(int fieldNumber, Object fieldValue)
        throws FieldNotFoundException, InvalidValueException {
        switch(fieldNumber) {
            case FI_REQUEST_LOB:
                setRequestLob(DOMAINgn1clob.parse((String) fieldValue)); break;
            case FI_REQUESTED_QUANTITY:
                setRequestedQuantity(DOMAINentseqno.parse((String) fieldValue)); break;
            case FI_REQUEST:
                setRequest(DOMAINtext4000.parse((String) fieldValue)); break;
            case FI_REQUEST_COMPRESS_IND:
                setRequestCompressInd(DOMAINyesnoind.parse((String) fieldValue)); break;
            default:
			    throw new FieldNotFoundException(String.valueOf(fieldNumber));
		}
	}

    public boolean isExist(String fieldName) {
        return indexMap.containsKey(fieldName);
    }
}
