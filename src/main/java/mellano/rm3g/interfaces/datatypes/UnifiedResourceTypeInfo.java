/*
 * Holds one resource type record of ten fields and lets callers copy, compare, validate and print
 * it, with each field's default, equality, validity and text form delegated to a static domain
 * class such as DOMAINrmname or DOMAINentseqno. Copies come from the copy constructor, cloneMe,
 * cloneToPublic or copyData, and each of them takes the expiration date from the source object.
 * Six fields that have setters (type, display format, database format, minimum and maximum length,
 * and tp type) also support a not-assigned marker. setUnAssignedAll marks them, callers set the
 * ones they mean to change, and completeNotAssignedData then fills the rest from a current record
 * or with each domain's null value. checkData gathers every failing field name and throws once at
 * the end.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.domains.DOMAINrmresdesc;
import mellano.rm3g.domains.DOMAINrmresformat;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.domains.DOMAINrmtype;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

/**
 * A public class for interfaces representing unified ResourceType information.
 */

public class UnifiedResourceTypeInfo implements Cloneable, Serializable {

    //field indexes
    public static final int
        /**
         * Field index.
         */
        FI_TYPE              = 0,
        /**
         * Field index.
         */
        FI_DESCRIPTION       = 1,
        /**
         * Field index.
         */
        FI_DISPLAY_FORMAT    = 2,
        /**
         * Field index.
         */
        FI_DB_FORMAT         = 3,
        /**
         * Field index.
         */
        FI_EXPIRATION_DATE   = 4,
        /**
         * Field index.
         */
        FI_POOL_SCOPE_IND    = 5,
        /**
         * Field index.
         */
        FI_DEVICE_IND        = 6,
        /**
         * Field index.
         */
        FI_MIN_LENGTH        = 7,
        /**
         * Field index.
         */
        FI_MAX_LENGTH        = 8,
        /**
         * Field index.
         */
        FI_TP_TYPE           = 9;


    //field names
    protected static final String
        /**
         * Field name string.
         */
        FN_TYPE              = "Type",
        /**
         * Field name string.
         */
        FN_DESCRIPTION       = "Description",
        /**
         * Field name string.
         */
        FN_DISPLAY_FORMAT    = "DisplayFormat",
        /**
         * Field name string.
         */
        FN_DB_FORMAT         = "DbFormat",
        /**
         * Field name string.
         */
        FN_EXPIRATION_DATE   = "ExpirationDate",
        /**
         * Field name string.
         */
        FN_POOL_SCOPE_IND    = "PoolScopeInd",
        /**
         * Field name string.
         */
        FN_DEVICE_IND        = "DeviceInd",
        /**
         * Field name string.
         */
        FN_MIN_LENGTH        = "MinLength",
        /**
         * Field name string.
         */
        FN_MAX_LENGTH        = "MaxLength",
        /**
         * Field name string.
         */
        FN_TP_TYPE           = "TpType";

    //fields
    private String
        /**
         * Type value.
         */
        type;
    protected String
        /**
         * Description value.
         */
        description;
    private String
        /**
         * Display format value.
         */
        displayFormat;
    private String
        /**
         * Database format value.
         */
        dbFormat;
    /**
     * Mutable, so the copy constructor, setCloneToPublic and getExpirationDate each work on a
     * clone of it, while copyData assigns the same instance.
     */
    protected Date
        /**
         * Resource type expiration date.
         */
        expirationDate;
    protected byte
        /**
         * Pool scope indicator.
         */
        poolScopeInd,
        /**
         * Device indicator.
         */
        deviceInd;
    /**
     * Both lengths use DOMAINentseqno for their default, check and text form, and the length
     * not-assigned setters write Integer.MAX_VALUE into them.
     */
    private int
        /**
         * Minimum length of the resource type value.
         */
        minLength,
        /**
         * Maximum length of the resource type value.
         */
        maxLength;
    private String
        /**
         * resource type associated.
         */
        tpType;

    /**
     * Constructor.
     */
    public UnifiedResourceTypeInfo()
    {
        // init runs before any field is assigned, so an override of it sees the fields still at
        // Java's null and zero. The domain defaults below then overwrite any of these fields it
        // set.
        init();

        // Each field starts from its own domain's default; minLength and maxLength share
        // DOMAINentseqno, so both begin at the same value.
        this.type = DOMAINrmname.getDefaultValue();
        this.description = DOMAINrmresdesc.getDefaultValue();
        this.displayFormat = DOMAINrmresformat.getDefaultValue();
        this.dbFormat = DOMAINrmid.getDefaultValue();
        this.expirationDate = DOMAINdate.getDefaultValue();
        this.poolScopeInd = DOMAINrmresscp.getDefaultValue();
        this.deviceInd = DOMAINyesnoind.getDefaultValue();
        this.minLength = DOMAINentseqno.getDefaultValue();
        this.maxLength = DOMAINentseqno.getDefaultValue();
        this.tpType = DOMAINrmtype.getDefaultValue();
    }

    /**
     * Constructor.
     * @param initData initial data
     */
    public UnifiedResourceTypeInfo(UnifiedResourceTypeInfo initData)
    {
        // The init(initData) hook runs before the copy, while this object's fields are still at
        // Java's null and zero.
        init(initData);

        this.type = initData.type;
        this.description = initData.description;
        this.displayFormat = initData.displayFormat;
        this.dbFormat = initData.dbFormat;
        // The Date is the only mutable field, so it gets its own clone; strings and primitives are
        // copied as they are, and a null date stays null instead of failing on clone.
        this.expirationDate = (initData.expirationDate == null ? null : (Date)initData.expirationDate.clone());
        this.poolScopeInd = initData.poolScopeInd;
        this.deviceInd = initData.deviceInd;
        this.minLength = initData.minLength;
        this.maxLength = initData.maxLength;
        this.tpType = initData.tpType;
    }

    /**
     * Initializes class.
     */
    public void init()
    {
    }

    /**
     * Initializes class.
     * @param initData based on
     */
    public void init(UnifiedResourceTypeInfo initData)
    {
    }

    /**
     * Copy data from initData
     * @param initData copy from
     */
    public void copyData(UnifiedResourceTypeInfo initData)
    {
        this.type = initData.type;
        this.description = initData.description;
        this.displayFormat = initData.displayFormat;
        this.dbFormat = initData.dbFormat;
        // Unlike the copy constructor and setCloneToPublic, this assigns the same Date instance,
        // so both objects hold one expiration date object.
        this.expirationDate = initData.expirationDate;
        this.poolScopeInd = initData.poolScopeInd;
        this.deviceInd = initData.deviceInd;
        this.minLength = initData.minLength;
        this.maxLength = initData.maxLength;
        this.tpType = initData.tpType;
    }

    /**
     * Clones current object.
     * @return Object
     */
    public UnifiedResourceTypeInfo cloneMe()
    {
        // Goes through the copy constructor, so init(initData) runs and the expiration date is
        // cloned.
        return new UnifiedResourceTypeInfo(this);
    }

    /**
     * Builds a default instance first, so init() and all domain defaults run, then overwrites
     * every field through setCloneToPublic. The result is always of this exact class, even when
     * called on a subclass instance.
     */
    public UnifiedResourceTypeInfo cloneToPublic()
    {
        UnifiedResourceTypeInfo tmp = new UnifiedResourceTypeInfo();
        tmp.setCloneToPublic(this);
        return tmp;
    }

    protected void setCloneToPublic(UnifiedResourceTypeInfo initData)
    {
        this.type = initData.type;
        this.description = initData.description;
        this.displayFormat = initData.displayFormat;
        this.dbFormat = initData.dbFormat;
        // The date is read through getExpirationDate, which already returns a clone, and is cloned
        // again here; a null date stays null.
        final Date otherExpirationDate = initData.getExpirationDate();
        this.expirationDate = (otherExpirationDate == null ? null : (Date)otherExpirationDate.clone());
        this.poolScopeInd = initData.poolScopeInd;
        this.deviceInd = initData.deviceInd;
        this.minLength = initData.minLength;
        this.maxLength = initData.maxLength;
        this.tpType = initData.tpType;
    }

    //accessors---------------------------------------------------------------------------------------------------------
    /**
     * Get the type field value.
     * @return field value
     */
    public String getType()
    {
        return this.type;
    }
    /**
     * Get the description field value.
     * @return field value
     */
    public String getDescription()
    {
        return this.description;
    }
    /**
     * Get the display format field value.
     * @return field value
     */
    public String getDisplayFormat()
    {
        return this.displayFormat;
    }
    /**
     * Get the database format field value.
     * @return field value
     */
    public String getDbFormat()
    {
        return this.dbFormat;
    }
    /**
     * Get the expiration date field value.
     * @return field value
     */
    public Date getExpirationDate()
    {
        // Returns a copy, so a caller that changes the returned Date does not change this record;
        // null is passed through.
        return (this.expirationDate == null ? null : (Date)this.expirationDate.clone());
    }
    /**
     * Get the pool scope indicator field value.
     * @return field value
     */
    public byte getPoolScopeInd()
    {
        return this.poolScopeInd;
    }
    /**
     * Get the device indicator field value.
     * @return field value
     */
    public byte getDeviceInd()
    {
        return this.deviceInd;
    }
    /**
     * Get the minimum length of the resource type field value.
     * @return field value
     */
    public int getMinLength()
    {
        return this.minLength;
    }
    /**
     * Get the maximum length of the resource type field value.
     * @return field value
     */
    public int getMaxLength()
    {
        return this.maxLength;
    }
    /**
     * Get the resource type associated field value.
     * @return field value
     */
    public String getTpType()
    {
        return this.tpType;
    }

    /**
     * Set the type field value.
     * @param aType the value to set
     */
    public void setType(String aType)
    {
        this.type = aType;
    }
    /**
     * Set the display format field value.
     * @param aDisplayFormat the value to set
     */
    public void setDisplayFormat(String aDisplayFormat)
    {
        this.displayFormat = aDisplayFormat;
    }
    /**
     * Set the database format field value.
     * @param aDbFormat the value to set
     */
    public void setDbFormat(String aDbFormat)
    {
        this.dbFormat = aDbFormat;
    }
    /**
     * Set the minimum length of the resource type field value.
     * @param aMinLength the value to set
     */
    public void setMinLength(int aMinLength)
    {
        this.minLength = aMinLength;
    }
    /**
     * Set the maximum length of the resource type field value.
     * @param aMaxLength the value to set
     */
    public void setMaxLength(int aMaxLength)
    {
        this.maxLength = aMaxLength;
    }
    /**
     * Set the resource type associated field value.
     * @param aTpType the value to set
     */
    public void setTpType(String aTpType)
    {
        this.tpType = aTpType;
    }


    /**
     * Overridden equals methods.
     * @param o the other object to compare to
     * @return true if equal, false otherwise
     */
    public boolean equals(Object o)
    {
        // Any object that is not a UnifiedResourceTypeInfo, null included, is unequal. The
        // instanceof test also lets a subclass instance compare equal when its ten fields match.
        if (!(o instanceof UnifiedResourceTypeInfo))
            return false;

        // String and date fields are compared through their domain's equal method, while the two
        // byte indicators and the two lengths are compared with ==. All ten must match, and
        // evaluation stops at the first mismatch.
        return  DOMAINrmname.equal(((UnifiedResourceTypeInfo)o)
        .type, type) &&
                DOMAINrmresdesc.equal(((UnifiedResourceTypeInfo)o)
        .description, description) &&
                DOMAINrmresformat.equal(((UnifiedResourceTypeInfo)o)
        .displayFormat, displayFormat) &&
                DOMAINrmid.equal(((UnifiedResourceTypeInfo)o)
        .dbFormat, dbFormat) &&
                DOMAINdate.equal(((UnifiedResourceTypeInfo)o)
        .expirationDate, expirationDate) &&
                poolScopeInd == ((UnifiedResourceTypeInfo)o)
        .poolScopeInd &&
                deviceInd == ((UnifiedResourceTypeInfo)o)
        .deviceInd &&
                minLength == ((UnifiedResourceTypeInfo)o)
        .minLength &&
                maxLength == ((UnifiedResourceTypeInfo)o)
        .maxLength &&
                DOMAINrmtype.equal(((UnifiedResourceTypeInfo)o)
        .tpType, tpType);
    }

    // Built from the fields that equals compares.
    public int hashCode()
    {
        // Objects.hash boxes the bytes and ints, accepts null fields, and combines all ten values
        // in declaration order.
        return java.util.Objects.hash(type, description, displayFormat, dbFormat, expirationDate, poolScopeInd, deviceInd, minLength, maxLength, tpType);
    }

    /**
     * Check current data.
     * For each field verify that the type
     * is of the correct value and non-null if mandatory.
     * If so raise an appropriate exception.
     * @throws InvalidDataException if a field contain data that violates
     *                              the field's value
     */
    public void checkData() throws InvalidDataException
    {
        // The set is created only on the first failure, so a record with no bad field allocates
        // nothing and throws nothing. Once created it collects field names, each at most once.
        HashSet errFields = null;

        // type is the only mandatory field: an empty value is an error by itself, and only a
        // non-empty value goes on to checkValue.
        if (DOMAINrmname.isEmpty(this.type))
        {
            if (errFields == null)
                {
    errFields = new HashSet();
                }
            errFields.add("type");
        }
        else
        {
            try
            {
                DOMAINrmname.checkValue(this.type);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("type");
            }
        }
        // Optional field: a null description is accepted, and any other value must pass
        // checkValue.
        if (!DOMAINrmresdesc.isNull(this.description))
        {
            try
            {
                DOMAINrmresdesc.checkValue(this.description);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("description");
            }
        }
        // Both null and not-assigned display formats are accepted without checking, so a record
        // that went through setUnAssignedAll still passes for this field.
        if (!DOMAINrmresformat.isNull(this.displayFormat) &&
                !DOMAINrmresformat.isNotAssigned(this.displayFormat))
        {
            try
            {
                DOMAINrmresformat.checkValue(this.displayFormat);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("displayFormat");
            }
        }
        if (!DOMAINrmid.isNull(this.dbFormat) &&
                !DOMAINrmid.isNotAssigned(this.dbFormat))
        {
            try
            {
                DOMAINrmid.checkValue(this.dbFormat);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("dbFormat");
            }
        }
        // A null expiration date is accepted; a date is rejected only when DOMAINdate.checkValue
        // throws.
        if (!DOMAINdate.isNull(this.expirationDate))
        {
            try
            {
                DOMAINdate.checkValue(this.expirationDate);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("expirationDate");
            }
        }
        // The indicator bytes are validated against their own domains unless the domain reports
        // them as null.
        if (!DOMAINrmresscp.isNull(this.poolScopeInd))
        {
            try
            {
                DOMAINrmresscp.checkValue(this.poolScopeInd);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("poolScopeInd");
            }
        }
        if (!DOMAINyesnoind.isNull(this.deviceInd))
        {
            try
            {
                DOMAINyesnoind.checkValue(this.deviceInd);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("deviceInd");
            }
        }
        // A not-assigned length is skipped, so both lengths can stay unset through validation. No
        // check here compares minLength with maxLength.
        if (!DOMAINentseqno.isNull(this.minLength) &&
                !DOMAINentseqno.isNotAssigned(this.minLength))
        {
            try
            {
                DOMAINentseqno.checkValue(this.minLength);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("minLength");
            }
        }
        if (!DOMAINentseqno.isNull(this.maxLength) &&
                !DOMAINentseqno.isNotAssigned(this.maxLength))
        {
            try
            {
                DOMAINentseqno.checkValue(this.maxLength);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("maxLength");
            }
        }
        // tpType follows the same rule: null or not assigned is accepted, and anything else must
        // pass DOMAINrmtype.checkValue.
        if (!DOMAINrmtype.isNull(this.tpType) &&
                !DOMAINrmtype.isNotAssigned(this.tpType))
        {
            try
            {
                DOMAINrmtype.checkValue(this.tpType);
            }
            catch (InvalidValueException ive)
            {
                if (errFields == null)
                {
    errFields = new HashSet();
                }
                errFields.add("tpType");
            }
        }
        // For example, an empty type and a maxLength rejected by checkValue give one
        // InvalidDataException carrying the set {type, maxLength}. With no failure the method
        // returns normally.
        if (errFields != null)
        {
            throw new InvalidDataException(errFields);
        }
    }

    /**
     * Create String representation of this object
     * @return String
     */
    public String toString()
    {
        // Each field goes on its own bracketed line, formatted by its domain's toString, and only
        // the last line has no trailing newline.
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("[type=" + DOMAINrmname.toString(this.type) + "]\n");
        stringBuffer.append("[description=" + DOMAINrmresdesc.toString(this.description) + "]\n");
        stringBuffer.append("[displayFormat=" + DOMAINrmresformat.toString(this.displayFormat) + "]\n");
        stringBuffer.append("[dbFormat=" + DOMAINrmid.toString(this.dbFormat) + "]\n");
        stringBuffer.append("[expirationDate=" + DOMAINdate.toString(this.expirationDate) + "]\n");
        stringBuffer.append("[poolScopeInd=" + DOMAINrmresscp.toString(this.poolScopeInd) + "]\n");
        stringBuffer.append("[deviceInd=" + DOMAINyesnoind.toString(this.deviceInd) + "]\n");
        stringBuffer.append("[minLength=" + DOMAINentseqno.toString(this.minLength) + "]\n");
        stringBuffer.append("[maxLength=" + DOMAINentseqno.toString(this.maxLength) + "]\n");
        stringBuffer.append("[tpType=" + DOMAINrmtype.toString(this.tpType) + "]");

        return stringBuffer.toString();
    }


    /**
     * Marks the six settable fields as not assigned. description, expirationDate, poolScopeInd and
     * deviceInd are left untouched because they have no setter and no not-assigned form here.
     */
    public void setUnAssignedAll()
    {
		setTypeUnAssigned();
		setDisplayFormatUnAssigned();
		setDbFormatUnAssigned();
		setMinLengthUnAssigned();
		setMaxLengthUnAssigned();
		setTpTypeUnAssigned();
    }

    public void setTypeUnAssigned()
    {
    	setType(DOMAINrmname.UNASSIGNED);
    }

    public void setDisplayFormatUnAssigned()
    {
    	setDisplayFormat(DOMAINrmresformat.UNASSIGNED);
    }

    public void setDbFormatUnAssigned()
    {
    	setDbFormat(DOMAINrmid.UNASSIGNED);
    }

    /**
     * Integer.MAX_VALUE is written directly as the not-assigned length rather than taken from a
     * domain constant, and setMaxLengthUnAssigned uses the same value.
     */
    public void setMinLengthUnAssigned()
    {
    	setMinLength(Integer.MAX_VALUE);
    }

    public void setMaxLengthUnAssigned()
    {
    	setMaxLength(Integer.MAX_VALUE);
    }

    public void setTpTypeUnAssigned()
    {
    	setTpType(DOMAINrmtype.UNASSIGNED);
    }

    /**
     * Returns true only when all six settable fields report not assigned, stopping at the first
     * that does not. The other four fields play no part.
     */
    public boolean isNotAssignedAll()
    {
		if (!(DOMAINrmname.isNotAssigned(this.getType())))
		{
			return false;
		}
		if (!(DOMAINrmresformat.isNotAssigned(this.getDisplayFormat())))
		{
			return false;
		}
		if (!(DOMAINrmid.isNotAssigned(this.getDbFormat())))
		{
			return false;
		}
		if (!(DOMAINentseqno.isNotAssigned(this.getMinLength())))
		{
			return false;
		}
		if (!(DOMAINentseqno.isNotAssigned(this.getMaxLength())))
		{
			return false;
		}
		if (!(DOMAINrmtype.isNotAssigned(this.getTpType())))
		{
			return false;
		}

        return true;
    }

	/**
	 * Merges a partial update: each of the six fields that still reports not assigned takes the
	 * value from currentData, and fields already set here are kept. With a null currentData
	 * nothing changes, so any markers remain in place.
	 */
	public void completeNotAssignedData(UnifiedResourceTypeInfo currentData)
    {
        if (currentData == null)
        {
            return;
        }

		if (DOMAINrmname.isNotAssigned(this.getType()))
		{
			this.setType(currentData.getType());
		}
		if (DOMAINrmresformat.isNotAssigned(this.getDisplayFormat()))
		{
			this.setDisplayFormat(currentData.getDisplayFormat());
		}
		if (DOMAINrmid.isNotAssigned(this.getDbFormat()))
		{
			this.setDbFormat(currentData.getDbFormat());
		}
		if (DOMAINentseqno.isNotAssigned(this.getMinLength()))
		{
			this.setMinLength(currentData.getMinLength());
		}
		if (DOMAINentseqno.isNotAssigned(this.getMaxLength()))
		{
			this.setMaxLength(currentData.getMaxLength());
		}
		if (DOMAINrmtype.isNotAssigned(this.getTpType()))
		{
			this.setTpType(currentData.getTpType());
		}
	}

	/**
	 * Replaces every remaining not-assigned marker among the six fields with that domain's NULL
	 * value. Fields already set, and the four fields outside this scheme, are kept.
	 */
	public void completeNotAssignedData()
    {

		if (DOMAINrmname.isNotAssigned(this.getType()))
		{
			this.setType(DOMAINrmname.NULL);
		}
		if (DOMAINrmresformat.isNotAssigned(this.getDisplayFormat()))
		{
			this.setDisplayFormat(DOMAINrmresformat.NULL);
		}
		if (DOMAINrmid.isNotAssigned(this.getDbFormat()))
		{
			this.setDbFormat(DOMAINrmid.NULL);
		}
		if (DOMAINentseqno.isNotAssigned(this.getMinLength()))
		{
			this.setMinLength(DOMAINentseqno.NULL);
		}
		if (DOMAINentseqno.isNotAssigned(this.getMaxLength()))
		{
			this.setMaxLength(DOMAINentseqno.NULL);
		}
		if (DOMAINrmtype.isNotAssigned(this.getTpType()))
		{
			this.setTpType(DOMAINrmtype.NULL);
		}
	}

    /**
     * True exactly when the domain reports type as not assigned. Like the other checks below, it
     * reads through the accessor rather than the field.
     */
    public boolean isTypeUnAssigned()
    {
		if (!(DOMAINrmname.isNotAssigned(this.getType())))
		{
			return false;
		}

        return true;
    }

    public boolean isDisplayFormatUnAssigned()
    {
		if (!(DOMAINrmresformat.isNotAssigned(this.getDisplayFormat())))
		{
			return false;
		}

        return true;
    }

    public boolean isDbFormatUnAssigned()
    {
		if (!(DOMAINrmid.isNotAssigned(this.getDbFormat())))
		{
			return false;
		}

        return true;
    }

    public boolean isMinLengthUnAssigned()
    {
		if (!(DOMAINentseqno.isNotAssigned(this.getMinLength())))
		{
			return false;
		}

        return true;
    }

    public boolean isMaxLengthUnAssigned()
    {
		if (!(DOMAINentseqno.isNotAssigned(this.getMaxLength())))
		{
			return false;
		}

        return true;
    }

    public boolean isTpTypeUnAssigned()
    {
		if (!(DOMAINrmtype.isNotAssigned(this.getTpType())))
		{
			return false;
		}

        return true;
    }

    /**
     * Unlike checkData, which tests type with isEmpty, this uses the domain's isNull test.
     */
    public boolean isTypeNull()
    {
		if (DOMAINrmname.isNull(this.getType()))
		{
			return true;
		}

		return false;
    }

    public boolean isDisplayFormatNull()
    {
		if (DOMAINrmresformat.isNull(this.getDisplayFormat()))
		{
			return true;
		}

		return false;
    }

    public boolean isDbFormatNull()
    {
		if (DOMAINrmid.isNull(this.getDbFormat()))
		{
			return true;
		}

		return false;
    }

    public boolean isMinLengthNull()
    {
		if (DOMAINentseqno.isNull(this.getMinLength()))
		{
			return true;
		}

		return false;
    }

    public boolean isMaxLengthNull()
    {
		if (DOMAINentseqno.isNull(this.getMaxLength()))
		{
			return true;
		}

		return false;
    }

    public boolean isTpTypeNull()
    {
		if (DOMAINrmtype.isNull(this.getTpType()))
		{
			return true;
		}

		return false;
    }

	/**
	 * Sets the six settable fields to their domain NULL; description, expirationDate and the two
	 * indicators keep their current values.
	 */
	public void setNullAll()
    {
		setType(DOMAINrmname.NULL);
		setDisplayFormat(DOMAINrmresformat.NULL);
		setDbFormat(DOMAINrmid.NULL);
		setMinLength(DOMAINentseqno.NULL);
		setMaxLength(DOMAINentseqno.NULL);
		setTpType(DOMAINrmtype.NULL);
    }

}
