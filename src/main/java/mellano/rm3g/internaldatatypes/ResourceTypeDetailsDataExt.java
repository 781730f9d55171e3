/*
 * Extends the resource-type details data with its own sequence id (rscSeqId) and reaches seventeen
 * named fields through one generic access layer, keyed by name or by numeric index. The static
 * indexMap turns a field name into an FI_ index. getData and setData then switch on that index to
 * the typed getters and setters, converting each value to or from a String through the matching
 * DOMAIN class. The copy constructor, copyData, copyServerData and cloneMe let the superclass copy
 * the inherited fields and then handle rscSeqId here. checkData runs the superclass validation
 * before it checks rscSeqId, and the init variants prepare the attribute array.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINapplid;
import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetimex;
import mellano.gen3g.domains.DOMAINdlsrvcd;
import mellano.gen3g.domains.DOMAINdlupdstmp;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINoperid;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmresformat;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.BasicData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData;
import mellano.rm3g.internaldatatypes.interfaces.BasicDataInt;
import mellano.rm3g.internaldatatypes.interfaces.ResourceTypeDetailsDataInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class ResourceTypeDetailsDataExt extends mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData implements ResourceTypeDetailsDataInt {
    /**
     * Shared by all instances and filled once by the static block below. Every key is an FN_ name
     * and every value is the FI_ index of the same field, so getData, setData and isExist all
     * resolve names through this one table. Keys are case-sensitive: "RscScope" is found but
     * "rscScope" is not.
     */
    protected static HashMap indexMap = new HashMap();

	/**
	 * Field indexes run from 100 to 116 with no gaps, and getData(int) and setData(int) switch on
	 * them. A new field therefore needs a constant here, a name below, an indexMap entry and a
	 * case in both switches.
	 */
	public static final int FI_RSC_SCOPE		               = 100;
	public static final int FI_APPLICATION_ID                  = 101;
	public static final int FI_RSC_DISPLAY_FORMAT              = 102;
	public static final int FI_RSC_DB_FORMAT                   = 103;
	public static final int FI_RSC_DEVICE_IND                  = 104;
	public static final int FI_RESOURCE_MAX_LENGTH             = 105;
	public static final int FI_SYS_CREATION_DATE               = 106;
	public static final int FI_SYS_UPDATE_DATE                 = 107;
	public static final int FI_RSC_ATTRIBUTES                  = 108;
	public static final int FI_RSC_TYPE                        = 109;
	public static final int FI_DL_UPDATE_DTAMP                 = 110;
	public static final int FI_RSC_SEQ_ID                      = 111;
	public static final int FI_OPERATOR_ID                     = 112;
	public static final int FI_RESOURCE_MIN_LENGTH             = 113;
	public static final int FI_DL_SERVICE_CODE                 = 114;
	public static final int FI_RSC_DESCRIPTION                 = 115;
    public static final int FI_RSC_EXP_DATE					   = 116;


	/**
	 * External field names accepted by getData(String), setData(String, Object) and isExist; each
	 * pairs with the FI_ constant of the same suffix.
	 */
	protected static final String FN_RSC_SCOPE			        = "RscScope";
	protected static final String FN_APPLICATION_ID             = "ApplicationId";
	protected static final String FN_RSC_DISPLAY_FORMAT         = "RscDisplayFormat";
	protected static final String FN_RSC_DB_FORMAT              = "RscDbFormat";
	protected static final String FN_RSC_DEVICE_IND             = "RscDeviceInd";
	protected static final String FN_RESOURCE_MAX_LENGTH        = "ResourceMaxLength";
	protected static final String FN_SYS_CREATION_DATE          = "SysCreationDate";
	protected static final String FN_SYS_UPDATE_DATE            = "SysUpdateDate";
	protected static final String FN_RSC_ATTRIBUTES             = "RscAttributes";
	protected static final String FN_RSC_TYPE                   = "RscType";
	protected static final String FN_DL_UPDATE_DTAMP            = "DlUpdateDtamp";
	protected static final String FN_RSC_SEQ_ID                 = "RscSeqId";
	protected static final String FN_OPERATOR_ID                = "OperatorId";
	protected static final String FN_RESOURCE_MIN_LENGTH        = "ResourceMinLength";
	protected static final String FN_DL_SERVICE_CODE            = "DlServiceCode";
	protected static final String FN_RSC_DESCRIPTION            = "RscDescription";
    protected static final String FN_RSC_EXP_DATE				= "RscExpDate";

    /**
     * The one field held by this subclass rather than the superclass; the methods below copy,
     * compare, validate and print it.
     */
    protected int rscSeqId;

	// Maps field names to field indexes
	static{
	   indexMap.put(FN_RSC_SCOPE,      new Integer(FI_RSC_SCOPE));
	   indexMap.put(FN_APPLICATION_ID, new Integer(FI_APPLICATION_ID));
	   indexMap.put(FN_RSC_DISPLAY_FORMAT, new Integer(FI_RSC_DISPLAY_FORMAT));
	   indexMap.put(FN_RSC_DB_FORMAT,  new Integer(FI_RSC_DB_FORMAT));
	   indexMap.put(FN_RSC_DEVICE_IND, new Integer(FI_RSC_DEVICE_IND));
	   indexMap.put(FN_RESOURCE_MAX_LENGTH, new Integer(FI_RESOURCE_MAX_LENGTH));
	   indexMap.put(FN_SYS_CREATION_DATE, new Integer(FI_SYS_CREATION_DATE));
	   indexMap.put(FN_SYS_UPDATE_DATE, new Integer(FI_SYS_UPDATE_DATE));
	   indexMap.put(FN_RSC_ATTRIBUTES, new Integer(FI_RSC_ATTRIBUTES));
	   indexMap.put(FN_RSC_TYPE,       new Integer(FI_RSC_TYPE));
	   indexMap.put(FN_DL_UPDATE_DTAMP, new Integer(FI_DL_UPDATE_DTAMP));
	   indexMap.put(FN_RSC_SEQ_ID,     new Integer(FI_RSC_SEQ_ID));
	   indexMap.put(FN_OPERATOR_ID,    new Integer(FI_OPERATOR_ID));
	   indexMap.put(FN_RESOURCE_MIN_LENGTH, new Integer(FI_RESOURCE_MIN_LENGTH));
	   indexMap.put(FN_DL_SERVICE_CODE, new Integer(FI_DL_SERVICE_CODE));
	   indexMap.put(FN_RSC_DESCRIPTION, new Integer(FI_RSC_DESCRIPTION));
       indexMap.put(FN_RSC_EXP_DATE, new Integer(FI_RSC_EXP_DATE));
	}

    /**
     * Starts rscSeqId at the DOMAINentseqno default; the inherited fields are left to the
     * superclass constructor.
     */
    public ResourceTypeDetailsDataExt() {
        rscSeqId = DOMAINentseqno.getDefaultValue();
    }

    /**
     * @param      original object to copy
     */
    public ResourceTypeDetailsDataExt(ResourceTypeDetailsData original) {
        super(original);
        // Only an Ext source carries rscSeqId, so any other ResourceTypeDetailsData gives this
        // copy the default value instead.
        if (original instanceof ResourceTypeDetailsDataExt) {
            rscSeqId =  ((ResourceTypeDetailsDataExt) original).rscSeqId;
        }
        else {
            rscSeqId = DOMAINentseqno.getDefaultValue();
        }
    }

    /**
     *  Initializes the resource attributes to an empty array.
     */
    public void init() {
        // A zero-length array, unlike null, lets callers loop over the attributes without a null
        // check. Because it is an AttributesDataExt[], it also passes the cast in
        // getRscAttributesExt.
        setRscAttributes(new AttributesDataExt[0]);
    }

    /**
     *  Copies the resource attributes of the given data into this instance,
     *  reusing the current array when its length matches.
     */
    public void init(ResourceTypeDetailsData dataObj) {
        // A null source array makes this array null too, not empty.
        if (dataObj.getRscAttributes() == null) {
            setRscAttributes(null);
        }
        else {
            // The current array is kept only when it exists and has the source's length. For
            // example, 3 current and 3 source entries refill the same array, while 3 current and 2
            // source entries produce a new array of 2.
            if (getRscAttributes() == null) {
                setRscAttributes(new AttributesDataExt[dataObj.getRscAttributes().length]);
            }
            else {
                if (getRscAttributes().length != dataObj.getRscAttributes().length) {
                    setRscAttributes(new AttributesDataExt[dataObj.getRscAttributes().length]);
                }
            }
            // Each non-null source entry is wrapped in a new AttributesDataExt, so no attribute
            // object is shared with dataObj, and null entries stay null. Only the attributes are
            // set here, not the other fields.
            for (int i = 0; i < dataObj.getRscAttributes().length; i++) {
                getRscAttributes()[i] = (dataObj.getRscAttributes()[i] == null ? null : new AttributesDataExt(dataObj.getRscAttributes()[i]));
            }
        }
    }

    /**
     *  Copies all fields from source to this instance
     */
    public void copyData(ResourceTypeDetailsData source) {
        // Unlike the copy constructor, a source that is not an Ext leaves rscSeqId at its current
        // value instead of resetting it to the default.
        super.copyData(source);
        if (source instanceof ResourceTypeDetailsDataExt) {
            rscSeqId = ((ResourceTypeDetailsDataExt) source).rscSeqId;
        }
    }

    /**
     *  Copies all fields from source to this instance
     */
    public void copyServerData(BasicDataInt source) {
        // The source must be a ResourceTypeDetailsDataExt. For any other BasicDataInt the cast on
        // the next line throws ClassCastException after the superclass copy has already changed
        // this object.
        super.copyData((BasicData) source);
        rscSeqId = ((ResourceTypeDetailsDataExt) source).rscSeqId;
    }

    /**
     *  Create a new object of the same type with the same content.
     */
    public BasicData cloneMe() {
        // Goes through the copy constructor, so the clone keeps this object's rscSeqId.
        return new ResourceTypeDetailsDataExt(this);
    }


    /**
     * Returns the field RscAttributes
     */
    public AttributesData[] getRscAttributes() {
        return rscAttributes;
    }

    /**
     * Returns the field RscAttributes
     */
    public AttributesDataExt[] getRscAttributesExt() {
        // The cast succeeds only when the stored array was created as an AttributesDataExt[], as
        // both init methods do. An array passed to setRscAttributes as a plain AttributesData[]
        // makes it throw ClassCastException, and null comes back as null.
        return (AttributesDataExt[]) getRscAttributes();
    }

    /**
     * Returns the field RscSeqId
     */
    public int getRscSeqId() {
        return rscSeqId;
    }

    /**
     * Sets the field RscType
     */
    public void setRscType(String aRscType) {
        rscType = aRscType;
    }

    /**
     * Sets the field RscDescription
     */
    public void setRscDescription(String aRscDescription) {
        rscDescription = aRscDescription;
    }

    /**
     * Sets the field RscScope
     */
    public void setRscScope(byte aRscScope) {
        rscScope = aRscScope;
    }

    /**
     * Sets the field RscDeviceInd
     */
    public void setRscDeviceInd(byte aRscDeviceInd) {
        rscDeviceInd = aRscDeviceInd;
    }

    /**
     * Sets the field RscDisplayFormat
     */
    public void setRscDisplayFormat(String aRscDisplayFormat) {
        rscDisplayFormat = aRscDisplayFormat;
    }

    /**
     * Sets the field RscDbFormat
     */
    public void setRscDbFormat(String aRscDbFormat) {
        rscDbFormat = aRscDbFormat;
    }

    /**
     * Sets the field RscAttributes
     */
    public void setRscAttributes(AttributesData[] aRscAttributes) {
        // Stores the caller's array itself, so later changes to that array show through this
        // object.
        rscAttributes = aRscAttributes;
    }

    /**
     * Sets the field RscExpDate
     */
    public void setRscExpDate(Date aRscExpDate) {
        rscExpDate = aRscExpDate;
    }

    /**
     * Sets the field ResourceMinLength
     */
    public void setResourceMinLength(int aResourceMinLength) {
        resourceMinLength = aResourceMinLength;
    }

    /**
     * Sets the field ResourceMaxLength
     */
    public void setResourceMaxLength(int aResourceMaxLength) {
        resourceMaxLength = aResourceMaxLength;
    }

    /**
     * Sets the field RscSeqId
     */
    public void setRscSeqId(int aRscSeqId) {
        rscSeqId = aRscSeqId;
    }


    /**
     *  Tests if this object equals another
     *
     *   @return     - Is the other object equals to current object
     */
    public boolean equals(Object other) {
        // Only another Ext can be equal, so a plain ResourceTypeDetailsData with the same
        // inherited fields still compares unequal. Beyond the superclass comparison, rscSeqId must
        // also match.
        if (!(other instanceof ResourceTypeDetailsDataExt)) {
            return false;
        }
        return super.equals(other) &&
               rscSeqId ==  ((ResourceTypeDetailsDataExt) other).rscSeqId;
    }

    /**
     *  Validates the field values and throws if any of them is invalid
     */
    public void checkData() throws InvalidDataException {
        // Superclass errors are thrown from here before rscSeqId is examined, so a single
        // exception never reports both kinds of error.
        super.checkData();
        HashSet errFields = null;
        // A rscSeqId that DOMAINentseqno treats as null is allowed and skips the value check.
        if (!DOMAINentseqno.isNull(rscSeqId)) {
            try {
                DOMAINentseqno.checkValue(rscSeqId);
            }
            catch (InvalidValueException ive) {
                // The set is created only on the first error, so errFields stays null and nothing
                // is thrown when every check passes.
                if (errFields == null) errFields = new HashSet();
                errFields.add("rscSeqId");
            }
        }
        if (errFields != null) {
            throw new InvalidDataException(errFields);
        }
    }


    /**
     *   Provides representation of data in String
     *
     */
    public String toServerString() {
        StringBuffer stringBuffer = new StringBuffer();
        // Only rscSeqId is written: "[rscSeqId=" followed by the DOMAINentseqno text and "]". The
        // inherited fields are left out.
        stringBuffer.append("[rscSeqId="  + DOMAINentseqno.toString(rscSeqId) + "]");
        return stringBuffer.toString();
    }


    public Object getData(String fieldName)
		throws FieldNotFoundException{
        // An unknown name throws FieldNotFoundException carrying the name itself.
        if(indexMap.containsKey(fieldName)){
			Integer index = (Integer)indexMap.get(fieldName);
			return getData(index.intValue());
		}
        throw new FieldNotFoundException(fieldName);
    }

	public Object getData(int indexField) throws FieldNotFoundException{
		// Each case formats its value as text through its DOMAIN class, except RscAttributes,
		// which returns the array object unchanged. The minimum and maximum lengths reuse
		// DOMAINentseqno formatting.
		switch(indexField){
		case FI_RSC_SCOPE:
			return DOMAINrmresscp.toString(getRscScope());
		case FI_APPLICATION_ID:
			return DOMAINapplid.toString(getApplicationId());
		case FI_RSC_DISPLAY_FORMAT:
			return DOMAINrmresformat.toString(getRscDisplayFormat());
		case FI_RSC_DB_FORMAT:
			return DOMAINrmid.toString(getRscDbFormat());
		case FI_RSC_DEVICE_IND:
			return DOMAINyesnoind.toString(getRscDeviceInd());
		case FI_RESOURCE_MAX_LENGTH:
			return DOMAINentseqno.toString(getResourceMaxLength());
		case FI_SYS_CREATION_DATE:
			return DOMAINdatetimex.toString(getSysCreationDate());
		case FI_SYS_UPDATE_DATE:
			return DOMAINdatetimex.toString(getSysUpdateDate());
		case FI_RSC_ATTRIBUTES:
			return getRscAttributes();
		case FI_RSC_TYPE:
			return DOMAINrmrctp.toString(getRscType());
		case FI_DL_UPDATE_DTAMP:
			return DOMAINdlupdstmp.toString(getDlUpdateDtamp());
		case FI_RSC_SEQ_ID:
			return DOMAINentseqno.toString(getRscSeqId());
		case FI_OPERATOR_ID:
			return DOMAINoperid.toString(getOperatorId());
		case FI_RESOURCE_MIN_LENGTH:
			return DOMAINentseqno.toString(getResourceMinLength());
		case FI_DL_SERVICE_CODE:
			return DOMAINdlsrvcd.toString(getDlServiceCode());
		case FI_RSC_DESCRIPTION:
			return DOMAINrmresdesc.toString(getRscDescription());
		case FI_RSC_EXP_DATE:
			return DOMAINdate.toString(getRscExpDate());
		default:
			// The index is reported as a decimal string, so asking for 99 throws with the text
			// "99".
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
		// The value must be a String for every field except RscAttributes, which takes an
		// AttributesData[]; any other type throws ClassCastException. Anything a DOMAIN parse
		// throws happens before the setter runs, so a rejected value leaves that field as it was.
		switch(indexField){
		case FI_RSC_SCOPE:
			setRscScope(DOMAINrmresscp.parse((String)value));
			break;
		case FI_APPLICATION_ID:
			setApplicationId(DOMAINapplid.parse((String)value));
			break;
		case FI_RSC_DISPLAY_FORMAT:
			setRscDisplayFormat(DOMAINrmresformat.parse((String)value));
			break;
		case FI_RSC_DB_FORMAT:
			setRscDbFormat(DOMAINrmid.parse((String)value));
			break;
		case FI_RSC_DEVICE_IND:
			setRscDeviceInd(DOMAINyesnoind.parse((String)value));
			break;
		case FI_RESOURCE_MAX_LENGTH:
			setResourceMaxLength(DOMAINentseqno.parse((String)value));
			break;
		case FI_SYS_CREATION_DATE:
			setSysCreationDate(DOMAINdatetimex.parse((String)value));
			break;
		case FI_SYS_UPDATE_DATE:
			setSysUpdateDate(DOMAINdatetimex.parse((String)value));
			break;
		case FI_RSC_ATTRIBUTES:
			// The array is stored as given, with no copy and no check of its entries.
			setRscAttributes((AttributesData[])value);
			break;
		case FI_RSC_TYPE:
			setRscType(DOMAINrmrctp.parse((String)value));
			break;
		case FI_DL_UPDATE_DTAMP:
			setDlUpdateDtamp(DOMAINdlupdstmp.parse((String)value));
			break;
		case FI_RSC_SEQ_ID:
			setRscSeqId(DOMAINentseqno.parse((String)value));
			break;
		case FI_OPERATOR_ID:
			setOperatorId(DOMAINoperid.parse((String)value));
			break;
		case FI_RESOURCE_MIN_LENGTH:
			setResourceMinLength(DOMAINentseqno.parse((String)value));
			break;
		case FI_DL_SERVICE_CODE:
			setDlServiceCode(DOMAINdlsrvcd.parse((String)value));
			break;
		case FI_RSC_DESCRIPTION:
			setRscDescription(DOMAINrmresdesc.parse((String)value));
			break;
		case FI_RSC_EXP_DATE:
			setRscExpDate(DOMAINdate.parse((String)value));
			break;
		default:
			throw new FieldNotFoundException(String.valueOf(indexField));
		}
	}

    public boolean isExist(String fieldName){
	   // Tells only whether the name is known to this class, not whether the field holds a value.
	   return indexMap.containsKey(fieldName);
    }

}
