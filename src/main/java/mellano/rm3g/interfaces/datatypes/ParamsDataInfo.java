package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmparamval;

/**
 * This class is a 'Data Object'.
 * It wraps basic types as data fields.
 * This class inherits the fields from the BasicData class.
 */
public class ParamsDataInfo extends BasicData
	implements Cloneable, java.io.Serializable
{

// the Field index in this class of this type of data:
	public static final int FI_PARAM_NAME = 1000;
	public static final int FI_PARAM_VALUE = 1001;


//Field Names
	protected static final String FN_PARAM_NAME = "ParamName"; 
	protected static final String FN_PARAM_VALUE = "ParamValue"; 

	private String paramName;
	private String paramValue;

/**
 * default constructor.
 */
	public ParamsDataInfo() {
		super();
		paramName = DOMAINrmparamval.getDefaultValue();
		paramValue = DOMAINrmparamval.getDefaultValue();
	}

/**
 * copy constructor.
 * @param other an instance whose data is copied into this instance
 */
	public ParamsDataInfo(ParamsDataInfo other) {
		// The base copy constructor copies the base fields. Strings are immutable, so sharing the
		// references below still gives an independent copy.
		super(other);
		init(other);
		paramName = other.paramName;
		paramValue = other.paramValue;
	}

/**
 * Initialize this instance.
 */
	@Override
	public void init() {
		super.init();
	}

/**
 * Initialize this instance, by another instance.
 * This class has no attributes that need cloning, so nothing is done here.
 * @param other The other instance from whom this instance should be initialized.
 */
	public void init(ParamsDataInfo other) {}

/**
 * Copy data of other instance into this instance.
 * @param other The other instance whose data is copied into this instance.
 */
	public void copyData(ParamsDataInfo other) {
		super.copyData(other);
		paramName = other.paramName;
		paramValue = other.paramValue;
	}

/**
 * Return a clone of this entity.
 * The private attributes of the new clone are clones of this instance attributes.
 * @return A clone of this entity.
 */
	public BasicData cloneMe() {
		return new ParamsDataInfo(this);
	}

/**
 * Return the public clone of this entity.
 * @return The public clone of this entity.
 */
	public BasicData cloneToPublic() {
		ParamsDataInfo tmp = new ParamsDataInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

/**
 * Initialize this instance from other instance, other is public clone of this type.
 * Set all attributes of this entity to clone of the public attributes of the other instance.
 * @param other The other instance from whom data is set into this instance.
 */
	protected void setCloneToPublic(ParamsDataInfo other) {
		paramName = other.paramName;
		paramValue = other.paramValue;
		super.setCloneToPublic(other);
	}

/**
 * Return the ParamName field. 
 * @return the ParamName field
 */
	public String getParamName() {
		return paramName;
	}

/**
 * Return the ParamValue field. 
 * @return the ParamValue field
 */
	public String getParamValue() {
		return paramValue;
	}

/**
 * Set this instance ParamName with the specified aParamName. 
 * @param aParamName the data
 */
	public void setParamName(String aParamName) {
		paramName = aParamName;
	}

/**
 * Set this instance ParamValue with the specified aParamValue. 
 * @param aParamValue the data
 */
	public void setParamValue(String aParamValue) {
		paramValue = aParamValue;
	}

/**
 * Checks if it's equal to the other instance
 * @return true if the data is equal else false
 */
	@Override
	public boolean equals(Object other) {
		// A null argument fails instanceof, so equals(null) returns false. Base fields are
		// compared before this class's own fields.
		if ((other instanceof ParamsDataInfo) == false)
			return false;
		return super.equals(other)
			&& DOMAINrmparamval.equal(((ParamsDataInfo)other).paramName,paramName)
			&& DOMAINrmparamval.equal(((ParamsDataInfo)other).paramValue,paramValue)
			;
	}

	// Hashes the fields equals compares, so equal objects share a hash.
	@Override
	public int hashCode() {
		return java.util.Objects.hash(super.hashCode(), paramName, paramValue);
	}

/**
 * Check the specified data validity according to the specified attributes length and format constraints.
 * @throws InvalidDataException if the specified data is not valid for any reason
 */
	public void checkData() throws InvalidDataException {
		// If the base fields fail, this throws before this class's fields are checked, so the
		// exception then names only base fields.
		super.checkData();
		// Collects the name of every failing field so that one exception reports them all. It
		// stays null when all fields pass, and then nothing is thrown.
		java.util.HashSet errFields = null;
		// Null and unassigned values are markers rather than data, so they are not validated.
		if ((!(DOMAINrmparamval.isNull(paramName)))&&(!(DOMAINrmparamval.isNotAssigned(paramName)))) {
			try {
				DOMAINrmparamval.checkValue(paramName);
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields = new java.util.HashSet();
				errFields.add("paramName");
			}
		}
		if ((!(DOMAINrmparamval.isNull(paramValue)))&&(!(DOMAINrmparamval.isNotAssigned(paramValue)))) {
			try {
				DOMAINrmparamval.checkValue(paramValue);
			} catch (InvalidValueException ive) {
				if (errFields==null) errFields = new java.util.HashSet();
				errFields.add("paramValue");
			}
		}
		if (errFields != null) 
			throw new InvalidDataException(errFields);
	}

/**
 * Return String description of this instance.
 */
	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString() +"\n");
		stringBuffer.append("[paramName=" + DOMAINrmparamval.toString(paramName) + "]" + "\n");
		stringBuffer.append("[paramValue=" + DOMAINrmparamval.toString(paramValue) + "]");
		return stringBuffer.toString();
	}

	@Override
	public void setUnAssignedAll() {
		setParamNameUnAssigned();
		setParamValueUnAssigned();
		super.setUnAssignedAll();
	}

	public void setParamNameUnAssigned() {
		setParamName(DOMAINrmparamval.UNASSIGNED);
	}

	public void setParamValueUnAssigned() {
		setParamValue(DOMAINrmparamval.UNASSIGNED);
	}

	@Override
	public boolean isNotAssignedAll() {
		// Returns true only when both own fields and every base field are unassigned. Any assigned
		// field returns false at once.
		if (!(DOMAINrmparamval.isNotAssigned(getParamName()))) return false;
		if (!(DOMAINrmparamval.isNotAssigned(getParamValue()))) return false;
		return super.isNotAssignedAll();
	}

	public void completeNotAssignedData(ParamsDataInfo currentData) {
		// A null source leaves every field unchanged, including the base fields.
		if (currentData == null) return;
		super.completeNotAssignedData(currentData);
		// Only unassigned fields take the value from currentData, and assigned fields keep theirs.
		// A value taken over may itself be unassigned or null.
		if (DOMAINrmparamval.isNotAssigned(getParamName()))
			setParamName(currentData.getParamName());
		if (DOMAINrmparamval.isNotAssigned(getParamValue()))
			setParamValue(currentData.getParamValue());
	}

	@Override
	public void completeNotAssignedData() {
		super.completeNotAssignedData();
		// With no source, any field still unassigned becomes null, so no unassigned marker remains
		// after this call.
		if (DOMAINrmparamval.isNotAssigned(getParamName()))
			setParamName(DOMAINrmparamval.NULL);
		if (DOMAINrmparamval.isNotAssigned(getParamValue()))
			setParamValue(DOMAINrmparamval.NULL);
	}

	public boolean isParamNameUnAssigned() {
        if (!(DOMAINrmparamval.isNotAssigned(getParamName()))) return false;
        return true;
	}

	public boolean isParamValueUnAssigned() {
        if (!(DOMAINrmparamval.isNotAssigned(getParamValue()))) return false;
        return true;
	}

	public boolean isParamNameNull() {
        if ((DOMAINrmparamval.isNull(getParamName()))) return true;
        return false;
	}

	public boolean isParamValueNull() {
        if ((DOMAINrmparamval.isNull(getParamValue()))) return true;
        return false;
	}

	@Override
	public void setNullAll() {
		setParamName(DOMAINrmparamval.NULL);
		setParamValue(DOMAINrmparamval.NULL);
		super.setNullAll();
	}

}
