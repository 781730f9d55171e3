package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINtext4000;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmid;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Data type for Error Information
 * @class RMErrorInfo
 * @generated file by generator
 */
public class RMErrorInfo implements Cloneable, Serializable  {


	// constants for field indexes
	public static final int FI_ERROR_CATEGORY = 0;
	public static final int FI_ERROR_CODE = 1;
	public static final int FI_ERROR_MESSAGE = 2;
	// constants for field names
	protected static final String FN_ERROR_CATEGORY = "ErrorCategory";
	protected static final String FN_ERROR_CODE = "ErrorCode";
	protected static final String FN_ERROR_MESSAGE = "ErrorMessage";


	// fields for the class

	// The category of the error
	private String errorCategory;
	// the error code
	private String errorCode;
	// the text information
	private String errorMessage;


	/**
	 * RMErrorInfo constructor
	 * @method RMErrorInfo
	 * @generated
	 */
	public RMErrorInfo () {
		init ();
		errorCategory = DOMAINrmcatval.getDefaultValue ();
		errorCode = DOMAINrmid.getDefaultValue ();
		errorMessage = DOMAINtext4000.getDefaultValue ();
	}


	/**
	 * RMErrorInfo copy constructor
	 * @method RMErrorInfo
	 * @param other original RMErrorInfo object to clone
	 * @generated
	 */
	public RMErrorInfo (RMErrorInfo other) {
		init (other);
		errorCategory = other.errorCategory;
		errorCode = other.errorCode;
		errorMessage = other.errorMessage;
	}


	/**
	  * Initialize constructor when no other object is given as source.
	  * @generated
	  */
	public void init () {
	}


	/**
	  * Initialize constructor when <code>RMErrorInfo</code> object is given as source.
	  *
	  * @param other original <code>RMErrorInfo</code> object to clone
	  * @generated
	  */
	public void init (RMErrorInfo other) {
	}


	/**
	  * Change the data in the lean client object to be the same as the other object.
	  *
	  * @param other original <code>RMErrorInfo</code> object to copy
	  * @generated
	  */
	public void copyData (RMErrorInfo other) {

		/* ----------  Start userCodeForCopy  ---------- */
 
		errorCategory = other.errorCategory;
		errorCode = other.errorCode;
		errorMessage = other.errorMessage;

		/* ----------  End userCodeForCopy  ---------- */
	}


	/**
	  * Clones this DataType using the fields from the DataType.
	  * @return new <code>RMErrorInfo</code> object copied this object
	  * @generated
	  */
	public RMErrorInfo cloneMe () {
		return new RMErrorInfo (this);
	}


	/**
	  * Clones the Public part of this DataType (not only the interface).
	  * @return new <code>RMErrorInfo</code> object copied from this object
	  * @generated
	  */
	public RMErrorInfo cloneToPublic () {

		RMErrorInfo tmp = new RMErrorInfo ();
		tmp.setCloneToPublic (this);

		return tmp;
	}


	/**
	  * Copy data from a PO object (set the fields in this object with the values of the PO object).
	  *
	  * @param other original <code>RMErrorInfo</code> object to extract values from
	  * @generated
	  */
	protected void setCloneToPublic (RMErrorInfo other) {

		errorCategory = other.errorCategory;
		errorCode = other.errorCode;
		errorMessage = other.errorMessage;
	}


	/**
	  * Returns the value of Error Category
	  * @return String value of Error Category
	  * @generated
	  */
	public String getErrorCategory () {
		return errorCategory;
	}


	/**
	  * Returns the value of Error Code
	  * @return String value of Error Code
	  * @generated
	  */
	public String getErrorCode () {
		return errorCode;
	}


	/**
	  * Returns the value of Error Message
	  * @return String value of Error Message
	  * @generated
	  */
	public String getErrorMessage () {
		return errorMessage;
	}


	/**
	  * Overwrite the <code>String</code> object associated with the Error Category
	  * @param aErrorCategory String new Error Category value
	  * @generated
	  */
	public void setErrorCategory (String aErrorCategory) {
		errorCategory = aErrorCategory;
	}


	/**
	  * Overwrite the <code>String</code> object associated with the Error Code
	  * @param aErrorCode String new Error Code value
	  * @generated
	  */
	public void setErrorCode (String aErrorCode) {
		errorCode = aErrorCode;
	}


	/**
	  * Overwrite the <code>String</code> object associated with the Error Message
	  * @param aErrorMessage String new Error Message value
	  * @generated
	  */
	public void setErrorMessage (String aErrorMessage) {
		errorMessage = aErrorMessage;
	}


	/**
	 * Compare two <code>RMErrorInfo</code> objects for equality
	 * @param other value to we comparing to "this"
	 * @return <code>true</code> if other has the same values as this <code>false</code> otherwise
	 * @generated
	 */
	public boolean equals (Object other) {

		if (!(other instanceof RMErrorInfo)) {
			return false;
		}

		return ( true
				&& DOMAINrmcatval.equal (((RMErrorInfo)other).errorCategory, errorCategory)
				&& DOMAINrmid.equal (((RMErrorInfo)other).errorCode, errorCode)
				&& DOMAINtext4000.equal (((RMErrorInfo)other).errorMessage, errorMessage)
		);
	}

	// Built from the fields that equals compares, so equal objects hash alike.
	public int hashCode () {
		return java.util.Objects.hash (errorCategory, errorCode, errorMessage);
	}


	/**
	 * Verify that all fields in the data are valid for the expected domain values
	 * @throws mellano.gen3g.exceptions.InvalidDataException in case of invalid fields
	 * @generated
	 */
	public void checkData () throws InvalidDataException {

		// track the fields which have illegal values.
		HashSet errFields = null;

		// check the value
		if (!DOMAINrmcatval.isNull (errorCategory) && !DOMAINrmcatval.isNotAssigned (errorCategory)) {
			try {
				DOMAINrmcatval.checkValue (errorCategory);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet ();
				}
				errFields.add ("errorCategory");
			}
		}
		// check the value
		if (!DOMAINrmid.isNull (errorCode) && !DOMAINrmid.isNotAssigned (errorCode)) {
			try {
				DOMAINrmid.checkValue (errorCode);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet ();
				}
				errFields.add ("errorCode");
			}
		}
		// check the value
		if (!DOMAINtext4000.isNull (errorMessage) && !DOMAINtext4000.isNotAssigned (errorMessage)) {
			try {
				DOMAINtext4000.checkValue (errorMessage);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet ();
				}
				errFields.add ("errorMessage");
			}
		}

		// handle invalid fields
		if (errFields != null) {
			throw new InvalidDataException (errFields);
		}

	}


	/**
	  * Print the RMErrorInfo object to a string.
	  * @generated
	  */
	public String toString () {

		StringBuffer stringBuffer = new StringBuffer ();

		stringBuffer.append (new StringBuffer ()
			.append ("[")
			.append ("errorCategory")
			.append ("=")
			.append (DOMAINrmcatval.toString (errorCategory))
			.append ("]")
			.append ("\n")
			.toString ());

		stringBuffer.append (new StringBuffer ()
			.append ("[")
			.append ("errorCode")
			.append ("=")
			.append (DOMAINrmid.toString (errorCode))
			.append ("]")
			.append ("\n")
			.toString ());

		stringBuffer.append (new StringBuffer ()
			.append ("[")
			.append ("errorMessage")
			.append ("=")
			.append (DOMAINtext4000.toString (errorMessage))
			.append ("]")
			.toString ());

		return stringBuffer.toString ();
	}



	/* ------ Utilities -------- */


	/**
	  * Utility method that sets this <code>RMErrorInfo</code> to unassigned for all its fields.
	  * @generated
	  */
	public void setUnAssignedAll() {
		setErrorCategoryUnAssigned();
		setErrorCodeUnAssigned();
		setErrorMessageUnAssigned();
	}


	/**
	  * Utility method that sets the Error Category to unassigned.
	  * @generated
	  */
	public void setErrorCategoryUnAssigned() {
		setErrorCategory(DOMAINrmcatval.UNASSIGNED);
	}


	/**
	  * Utility method that sets the Error Code to unassigned.
	  * @generated
	  */
	public void setErrorCodeUnAssigned() {
		setErrorCode(DOMAINrmid.UNASSIGNED);
	}


	/**
	  * Utility method that sets the Error Message to unassigned.
	  * @generated
	  */
	public void setErrorMessageUnAssigned() {
		setErrorMessage(DOMAINtext4000.UNASSIGNED);
	}


	/**
	 * Check if the fields of this <code>RMErrorInfo</code> are unassigned.
	 * @return true if all fields are unassigned, false otherwise
	 * @generated
	 */
	public boolean isNotAssignedAll() {
		 
		if(!DOMAINrmcatval.isNotAssigned(getErrorCategory())) {
			return false;
		}
		 
		if(!DOMAINrmid.isNotAssigned(getErrorCode())) {
			return false;
		}
		 
		if(!DOMAINtext4000.isNotAssigned(getErrorMessage())) {
			return false;
		}
		return true;
	}


	/**
	 * Complete all the unassigned data in this <code>RMErrorInfo</code> from
	 * <code>currentData</code>
	 * @param currentData <code>RMErrorInfo</code> from which to copy the data
	 * @generated
	 */
	public void completeNotAssignedData(RMErrorInfo currentData) {
		if (currentData == null) {
			return;
		}

		if(DOMAINrmcatval.isNotAssigned(getErrorCategory())) {
			setErrorCategory(currentData.getErrorCategory());
		}

		if(DOMAINrmid.isNotAssigned(getErrorCode())) {
			setErrorCode(currentData.getErrorCode());
		}

		if(DOMAINtext4000.isNotAssigned(getErrorMessage())) {
			setErrorMessage(currentData.getErrorMessage());
		}
	}


	/**
	 * Complete all the unassigned data in this <code>RMErrorInfo</code> To null values
	 * @generated
	 */
	public void completeNotAssignedData() {

		if(DOMAINrmcatval.isNotAssigned(getErrorCategory())) {
			setErrorCategory(DOMAINrmcatval.NULL);
		}

		if(DOMAINrmid.isNotAssigned(getErrorCode())) {
			setErrorCode(DOMAINrmid.NULL);
		}

		if(DOMAINtext4000.isNotAssigned(getErrorMessage())) {
			setErrorMessage(DOMAINtext4000.NULL);
		}
	}


	/**
	 * Check if the Error Category is unassigned
	 * @return true if the Error Category is unassigned, false otherwise
	 * @generated
	 */
	public boolean isErrorCategoryUnAssigned() {
		if(!DOMAINrmcatval.isNotAssigned(getErrorCategory())) {
			return false;
		}

		return true;
	}


	/**
	 * Check if the Error Code is unassigned
	 * @return true if the Error Code is unassigned, false otherwise
	 * @generated
	 */
	public boolean isErrorCodeUnAssigned() {
		if(!DOMAINrmid.isNotAssigned(getErrorCode())) {
			return false;
		}

		return true;
	}


	/**
	 * Check if the Error Message is unassigned
	 * @return true if the Error Message is unassigned, false otherwise
	 * @generated
	 */
	public boolean isErrorMessageUnAssigned() {
		if(!DOMAINtext4000.isNotAssigned(getErrorMessage())) {
			return false;
		}

		return true;
	}


	/**
	 * Check if the Error Category is null
	 * @return true if the Error Category is null, false otherwise
	 * @generated
	 */
	public boolean isErrorCategoryNull() {
		if (DOMAINrmcatval.isNull(getErrorCategory())) {
			return true;
		}

		return false;
	}


	/**
	 * Check if the Error Code is null
	 * @return true if the Error Code is null, false otherwise
	 * @generated
	 */
	public boolean isErrorCodeNull() {
		if (DOMAINrmid.isNull(getErrorCode())) {
			return true;
		}

		return false;
	}


	/**
	 * Check if the Error Message is null
	 * @return true if the Error Message is null, false otherwise
	 * @generated
	 */
	public boolean isErrorMessageNull() {
		if (DOMAINtext4000.isNull(getErrorMessage())) {
			return true;
		}

		return false;
	}


	/**
	  * Utility method that sets this <code>RMErrorInfo</code> to null for all its fields.
	  * @generated
	  */
	public void setNullAll() {
		setErrorCategory(DOMAINrmcatval.NULL);
		setErrorCode(DOMAINrmid.NULL);
		setErrorMessage(DOMAINtext4000.NULL);
	}

}
