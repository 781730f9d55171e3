package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.util.HashSet;

/**
 * ThresholdCriteriaInfo represent a simple ThresholdCriteriaInfo entity (Element).
 */
public class ThresholdCriteriaInfo implements Cloneable,java.io.Serializable {

	/**
	 * Defines the index of field ThresholdCriteriaId in the imlicit fields array.
	 */
	public static final int FI_THRESHOLD_CRITERIA_ID = 0;
	/**
	 * Defines the index of field ThresholdId in the imlicit fields array.
	 */
	public static final int FI_THRESHOLD_ID = 1;
	/**
	 * Defines the index of field FieldName in the imlicit fields array.
	 */
	public static final int FI_FIELD_NAME = 2;
	/**
	 * Defines the index of field FieldValues in the imlicit fields array.
	 */
	public static final int FI_FIELD_VALUES = 3;
	/**
	 * Defines the attribute name of field ThresholdCriteriaId.
	 */
	final protected static String FN_THRESHOLD_CRITERIA_ID = "ThresholdCriteriaId";
	/**
	 * Defines the attribute name of field ThresholdId.
	 */
	final protected static String FN_THRESHOLD_ID = "ThresholdId";
	/**
	 * Defines the attribute name of field FieldName.
	 */
	final protected static String FN_FIELD_NAME = "FieldName";
	/**
	 * Defines the attribute name of field FieldValues.
	 */
	final protected static String FN_FIELD_VALUES = "FieldValues";


	/**
	 * gen3g domain attribute represent value of ThresholdCriteriaId field.
	 */
	protected int thresholdCriteriaId;
	/**
	 * gen3g domain attribute represent value of ThresholdId field.
	 */
	protected int thresholdId;
	/**
	 * rm3g domain attribute represent value of FieldName field.
	 */
	protected String fieldName;
	/**
	 * gen3g domain attribute represent value of FieldValues field.
	 */
	protected String fieldValues;

	/**
	 * Creates a new ThresholdCriteriaInfo object.
	 */
	public ThresholdCriteriaInfo() {
		// init() runs first, so the assignments below overwrite anything it sets. Both ids start
		// from the same DOMAINentseqno default.
		init();
		this.thresholdCriteriaId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
		this.thresholdId = mellano.gen3g.domains.DOMAINentseqno.getDefaultValue();
		this.fieldName = mellano.rm3g.domains.DOMAINurm1crfdnm.getDefaultValue();
		this.fieldValues = mellano.gen3g.domains.DOMAINtext2000.getDefaultValue();
	}

	/**
	 * Creates a new ThresholdCriteriaInfo object and initilize it's fields from the received object.
	 * @param other      initilize data.
	 */
	public ThresholdCriteriaInfo(ThresholdCriteriaInfo other) {
		init(other);
		// All four fields are ints or Strings, so plain assignment already gives an independent
		// copy. No cloning is needed here, in copyData or in setCloneToPublic.
		this.thresholdCriteriaId = other.thresholdCriteriaId;
		this.thresholdId = other.thresholdId;
		this.fieldName = other.fieldName;
		this.fieldValues = other.fieldValues;
	}

	/**
	 * Initialize all the associated entity (super) attributes.
	 */
	public void init() {
	}

	/**
	 * Initialize(copy as references) all the associated entity (super) attributes.
	 * @param other      initilize data.
	 */
	public void init(ThresholdCriteriaInfo other) {
	}
	/**
	 * Initialize all own attributes.
	 * @param other      inilize data.
	 */
	public void copyData(ThresholdCriteriaInfo other) {
		this.thresholdCriteriaId = other.thresholdCriteriaId;
		this.thresholdId = other.thresholdId;
		this.fieldName = other.fieldName;
		this.fieldValues = other.fieldValues;
	}

	/**
	 * Returns a deep clone of this object.
	 * @return 			New instance of the Object.
	 */
	public ThresholdCriteriaInfo cloneMe() {
		return new ThresholdCriteriaInfo(this);
	}
	/**
	 * Returns a deep clone of this object with only public fields.
	 * @return 			:Name of new ThresholdCriteriaInfo object.
	 */
	public ThresholdCriteriaInfo cloneToPublic() {
		// This starts from the default constructor, then setCloneToPublic overwrites all four
		// fields, so the result holds the same values as cloneMe.
		ThresholdCriteriaInfo tmp = new ThresholdCriteriaInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	/**
	 * Initialize all  attributes that are marked PUBLIC ONLY.
	 * @param other      inilize data.
	 */
	protected void setCloneToPublic(ThresholdCriteriaInfo other) {
		this.thresholdCriteriaId = other.thresholdCriteriaId;
		this.thresholdId = other.thresholdId;
		this.fieldName = other.fieldName;
		this.fieldValues = other.fieldValues;

	}
	/**
	 * thresholdCriteriaId attribute getter.
	 * @return thresholdCriteriaId:thresholdCriteriaId
	 */
	public int getThresholdCriteriaId() {
		// This class has no setters. The fields are protected, so they change only through the
		// copy paths here, from this package, or from a subclass.
		return this.thresholdCriteriaId;
	}

	/**
	 * thresholdId attribute getter.
	 * @return thresholdId:thresholdId
	 */
	public int getThresholdId() {
		return this.thresholdId;
	}

	/**
	 * fieldName attribute getter.
	 * @return fieldName:fieldName
	 */
	public String getFieldName() {
		return this.fieldName;
	}

	/**
	 * fieldValues attribute getter.
	 * @return fieldValues:fieldValues
	 */
	public String getFieldValues() {
		return this.fieldValues;
	}


	/**
	 * Equal method for  ThresholdCriteriaInfo signature.
	 * @param other :other ThresholdCriteriaInfo
	 * @return <code>boolean</code> true if other holds data equal to this object's data.
	 */
	public boolean equals(Object other) {
		if(!(other instanceof ThresholdCriteriaInfo)) {
			return false;
		}
		// Both ids are compared with ==, while fieldName and fieldValues use their domain equal
		// methods.
		return ( (((ThresholdCriteriaInfo)other).thresholdCriteriaId == thresholdCriteriaId) &&
				(((ThresholdCriteriaInfo)other).thresholdId == thresholdId) &&
				mellano.rm3g.domains.DOMAINurm1crfdnm.equal(((ThresholdCriteriaInfo)other).fieldName, fieldName) &&
				mellano.gen3g.domains.DOMAINtext2000.equal(((ThresholdCriteriaInfo)other).fieldValues, fieldValues) );
	}

	/**
	 * Hash code consistent with equals; uses only the fields compared with ==.
	 * @return <code>int</code> hash code of this object's data.
	 */
	public int hashCode() {
		return 31 * thresholdCriteriaId + thresholdId;
	}

	/**
	 * Checks data in the object.
	 * @throws InvalidDataException .
	 */
	public void checkData() throws InvalidDataException {
		// All failing fields are collected before one InvalidDataException is thrown. Nothing is
		// thrown when every field passes.
		HashSet errFields = null;

		// A null value is skipped for every field, so no field is required and only set values
		// reach checkValue.
		if(!mellano.gen3g.domains.DOMAINentseqno.isNull(thresholdCriteriaId)) {
			try {
				mellano.gen3g.domains.DOMAINentseqno.checkValue(thresholdCriteriaId);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("thresholdCriteriaId");
			}
		}
		if(!mellano.gen3g.domains.DOMAINentseqno.isNull(thresholdId)) {
			try {
				mellano.gen3g.domains.DOMAINentseqno.checkValue(thresholdId);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("thresholdId");
			}
		}
		if(!mellano.rm3g.domains.DOMAINurm1crfdnm.isNull(fieldName)) {
			try {
				mellano.rm3g.domains.DOMAINurm1crfdnm.checkValue(fieldName);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("fieldName");
			}
		}
		if(!mellano.gen3g.domains.DOMAINtext2000.isNull(fieldValues)) {
			try {
				mellano.gen3g.domains.DOMAINtext2000.checkValue(fieldValues);
			} catch(InvalidValueException ive) {
				if(errFields == null)
					errFields = new HashSet();
				errFields.add("fieldValues");
			}
		}

		if(errFields != null) {
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * This method is used for debug.
	 * @return <code>String</code> represent object's data.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();

		// Fields print as "[name=value]" in declaration order, joined by newlines, with no newline
		// after the last.
		stringBuffer.append(new StringBuffer().append("[thresholdCriteriaId=")
				.append(mellano.gen3g.domains.DOMAINentseqno.toString(thresholdCriteriaId))
				.append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[thresholdId=")
				.append(mellano.gen3g.domains.DOMAINentseqno.toString(thresholdId))
				.append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[fieldName=")
				.append(mellano.rm3g.domains.DOMAINurm1crfdnm.toString(fieldName))
				.append("]\n").toString());
		stringBuffer.append(new StringBuffer().append("[fieldValues=")
				.append(mellano.gen3g.domains.DOMAINtext2000.toString(fieldValues))
				.append("]").toString());

		return stringBuffer.toString();
	}

/**
 * No fields of this type take part in unassigned handling; does nothing.
 */
	public void setUnAssignedAll()
	{
	}

/**
 * No fields of this type take part in unassigned handling; always returns false.
 */
	public boolean isNotAssignedAll()
	{
		// Because this always returns false, a caller testing it never sees an instance of this
		// type as fully unassigned, even right after setUnAssignedAll.
		return false;
	}

/**
 * No fields of this type take part in unassigned handling; does nothing.
 */
	public void completeNotAssignedData(ThresholdCriteriaInfo currentData)
	{
		if( currentData == null )
		{
			return;
		}
	}

/**
 * No fields of this type take part in unassigned handling; does nothing.
 */
	public void completeNotAssignedData()
	{
	}

/**
 * No fields of this type are reset to NULL; does nothing.
 */
	public void setNullAll()
	{
	}
}
